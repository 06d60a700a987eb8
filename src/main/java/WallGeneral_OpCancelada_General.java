/*
 * Runs the general cancelled-operation sequence as a step state machine. The static execute stores
 * the screen name, timeout and journal text on a new instance, and executeWallVoid calls step
 * methods by command code until one returns -1. The flow may show a screen and may print the
 * caller's journal line, then ejects the card, prints "OPERACION CANCELADA" and exits. Each step
 * catches its own exceptions and returns the same next command as on success, so every run reaches
 * the eject, cancellation-line and exit steps. Both journal steps set the static
 * Global.LineaADiario before each print call.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_OpCancelada_General implements JamWall { 
    private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
    Logger log=LogUser.getLogger();
    /**
     * Command codes dispatched by executeWallVoid; -1 ends the loop, so a new step needs both a
     * unique code and a matching case.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_MOSTRAR_PANTALLA1 = 1;
    protected static final int CMD_IMPRIMIR_EN_DIARIO2 = 2;
    protected static final int CMD_EXPULSAR_TARJETA3 = 3;
    protected static final int CMD_IMPRIMIR_CANCELADA4 = 4;
    protected static final int CMD_EXIT5 = 5;
    protected static final int CMD_CHECK_SI_PANTALLA6 = 6;
    protected static final int CMD_CHECK_DIARIO7 = 7;
    /**
     * Decision results kept as fields so the catch blocks can trace the last value set.
     */
    int Returnint;
    boolean Returnboolean;
    /**
     * Inputs set by execute; Mostrar_Pantalla1 may overwrite Pantalla before showing it.
     */
    String Pantalla;
    int timeOutPantalla;
    String datosADiario;
    // Trace
    private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallGeneral_OpCancelada_General");
    public WallGeneral_OpCancelada_General() {
        DtgWallLog.debug("Executing constructor.");
    }
    /**
     * Prints a message and runs no steps, because the flow needs the values that only execute
     * supplies.
     */
    public void executeApplInit() {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }
    /**
     * Uses a fresh instance per call, so a Pantalla rewritten in one run never reaches the next.
     */
    public static void execute(String paramPantalla,int paramtimeOutPantalla,String paramdatosADiario) {
        WallGeneral_OpCancelada_General wall=new WallGeneral_OpCancelada_General();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter Pantalla" + " = " + paramPantalla);
        DtgWallLog.trace("execute: Parameter timeOutPantalla" + " = " + paramtimeOutPantalla);
        DtgWallLog.trace("execute: Parameter datosADiario" + " = " + paramdatosADiario);
        wall.Pantalla=paramPantalla;
        wall.timeOutPantalla=paramtimeOutPantalla;
        wall.datosADiario=paramdatosADiario;
        wall.executeWallVoid();
        DtgWallLog.debug("End execute");
    }
    /**
     * Loops until a step returns -1, which only Exit5 does; the order of visits comes from the
     * return values, not from the order of the cases.
     */
    public void executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command=CMD_BEGINBRICK0;
        do {
            switch (Command) {
                case CMD_BEGINBRICK0 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command=BeginBrick0();
                    break;
                case CMD_MOSTRAR_PANTALLA1 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Pantalla");
                    Command=Mostrar_Pantalla1();
                    break;
                case CMD_IMPRIMIR_EN_DIARIO2 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir en Diario");
                    Command=Imprimir_en_Diario2();
                    break;
                case CMD_EXPULSAR_TARJETA3 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
                    Command=Expulsar_Tarjeta3();
                    break;
                case CMD_IMPRIMIR_CANCELADA4 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Cancelada");
                    Command=Imprimir_Cancelada4();
                    break;
                case CMD_EXIT5 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Exit");
                    Command=Exit5();
                    break;
                case CMD_CHECK_SI_PANTALLA6 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Check si pantalla");
                    Command=Check_si_pantalla6();
                    break;
                case CMD_CHECK_DIARIO7 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Check Diario");
                    Command=Check_Diario7();
                    break;
            }
        }while (Command != -1);
        DtgWallLog.debug("End executeWallVoid");
    }
    /**
     * Always moves to the screen check first.
     */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            log.debug("Begin Wall");
            DtgWallLog.debug("End BeginBrick");
            return CMD_CHECK_SI_PANTALLA6; 
        } catch(Exception exception) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_CHECK_SI_PANTALLA6; 
    }
    /**
     * Pantalla is non-null here because only Check_si_pantalla6 routes to this step, after a
     * non-empty test. Two names are swapped for others before the call; for example,
     * "Cliente_MensajeOpciones" becomes "Cliente_Mensaje". The field itself is overwritten.
     */
    protected int Mostrar_Pantalla1() {
        try {
            DtgWallLog.debug("Begin Mostrar Pantalla");
            if(Pantalla.equals("Cliente_MensajeOpciones"))
	    {
	      Pantalla="Cliente_Mensaje";
	    } else if(Pantalla.equals("Cliente_Mensaje_Coronita_BotonAzulyRojo")){
		Pantalla="Cliente_Mensaje_Coronita_SinBotones";
	    }
                                    log.debug("Mostrar Pantalla: "+Pantalla+ " timeout: " + timeOutPantalla);
            DtgWallLog.trace("Mostrar Pantalla: Parameter 1" + " = " + Pantalla);
            DtgWallLog.trace("Mostrar Pantalla: Parameter 2" + " = " + timeOutPantalla);
            WallManejo_Pantalla_Informar.execute(Pantalla,timeOutPantalla);
            DtgWallLog.debug("End Mostrar Pantalla");
            return CMD_CHECK_DIARIO7; 
        } catch(Exception exception) {
            DtgWallLog.debug("Exception in Mostrar Pantalla");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_CHECK_DIARIO7; 
    }
    /**
     * Prints datosADiario by setting Global.LineaADiario before calling the print wall with the
     * "General_ConFecha" format, then moves to ejection on both the normal and the exception path.
     */
    protected int Imprimir_en_Diario2() {
        try {
            DtgWallLog.debug("Begin Imprimir en Diario");
            Global.LineaADiario=datosADiario;
            DtgWallLog.trace("Imprimir en Diario: Parameter 1" + " = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imprimir en Diario");
            return CMD_EXPULSAR_TARJETA3; 
        } catch(Exception exception) {
            DtgWallLog.debug("Exception in Imprimir en Diario");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_EXPULSAR_TARJETA3; 
    }
    /**
     * Coronita flows get their own retire-card screen; the result is only traced, and the flow
     * continues to the cancellation line.
     */
    protected int Expulsar_Tarjeta3() {
        try {
            DtgWallLog.debug("Begin Expulsar Tarjeta");
            String pantalla = "Tarjeta_Expulsar";
	    if (Global.esFlujoCoronita()) 
	     pantalla = "Cliente_Retiro_Coronita_RetireTarjeta";
            DtgWallLog.trace("Expulsar Tarjeta: Parameter 1" + " = " + pantalla);
            Returnint=WallManejo_Tarjeta_Expulsar.execute(pantalla);
            DtgWallLog.trace("Expulsar Tarjeta: Return" + " = " + Returnint);
            DtgWallLog.debug("End Expulsar Tarjeta");
            return CMD_IMPRIMIR_CANCELADA4; 
        } catch(Exception exception) {
            DtgWallLog.trace("Expulsar Tarjeta: Return" + " = " + Returnint);
            DtgWallLog.debug("Exception in Expulsar Tarjeta");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_IMPRIMIR_CANCELADA4; 
    }
    /**
     * Reached after ejection on every path, so each run prints this line just before exit.
     */
    protected int Imprimir_Cancelada4() {
        try {
            DtgWallLog.debug("Begin Imprimir Cancelada");
            Global.LineaADiario="OPERACION CANCELADA";
            DtgWallLog.trace("Imprimir Cancelada: Parameter 1" + " = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imprimir Cancelada");
            return CMD_EXIT5; 
        } catch(Exception exception) {
            DtgWallLog.debug("Exception in Imprimir Cancelada");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_EXIT5; 
    }
    protected int Exit5() {
        try {
            DtgWallLog.debug("Begin Exit");
                                    log.debug("FIN");
            DtgWallLog.debug("End Exit");
            return -1; 
        } catch(Exception exception) {
            DtgWallLog.debug("Exception in Exit");
            DtgJamLog.error("Wall Error",exception);
        }
        return -1; 
    }
    /**
     * Shows the screen only for a non-empty Pantalla, and Trans_PagoTarjeta.cancelada equal to "1"
     * suppresses it even then. For example, Pantalla "Cliente_Mensaje" with cancelada "0" shows
     * the screen, while the same Pantalla with cancelada "1" goes straight to the journal check.
     */
    protected int Check_si_pantalla6() {
        try {
            DtgWallLog.debug("Begin Check si pantalla");
            Returnboolean=false;
            if (Pantalla!=null && Pantalla.length()>0)
                Returnboolean=true;
	    if (Trans_PagoTarjeta.cancelada.equals("1"))
	     Returnboolean=false;
            if (Returnboolean)
            {
                DtgWallLog.trace("Check si pantalla: Return" + " = " + Returnboolean);
                DtgWallLog.debug("End Check si pantalla");
                return CMD_MOSTRAR_PANTALLA1; 
            }
            else
                {
                    DtgWallLog.trace("Check si pantalla: Return" + " = " + Returnboolean);
                    DtgWallLog.debug("End Check si pantalla");
                    return CMD_CHECK_DIARIO7; 
                }
        } catch(Exception exception) {
            DtgWallLog.trace("Check si pantalla: Return" + " = " + Returnboolean);
            DtgWallLog.debug("Exception in Check si pantalla");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_CHECK_DIARIO7; 
    }
    /**
     * Both a null and an empty datosADiario count as absent here, so only non-empty text is
     * printed before ejection.
     */
    protected int Check_Diario7() {
        try {
            DtgWallLog.debug("Begin Check Diario");
            Returnboolean=false;
            if (datosADiario!=null && datosADiario.length()>0)
                Returnboolean=true;
            if (Returnboolean)
            {
                DtgWallLog.debug("End Check Diario");
                return CMD_IMPRIMIR_EN_DIARIO2; 
            }
            else
                {
                    DtgWallLog.debug("End Check Diario");
                    return CMD_EXPULSAR_TARJETA3; 
                }
        } catch(Exception exception) {
            DtgWallLog.debug("Exception in Check Diario");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_EXPULSAR_TARJETA3; 
    }
}
