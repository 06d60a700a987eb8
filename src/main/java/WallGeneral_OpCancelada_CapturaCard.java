/*
 * Runs a cancelled-operation sequence as a small state machine. The static execute stores the
 * screen name, timeout and journal text on a fresh instance, and executeWallVoid calls one step
 * method per command code until a step returns -1. The first decision reads the ISO 8583 action
 * code and Global.TarjetaPropia to choose a path. One path is the card-capture path: show the
 * screen, print an optional journal line, capture the card, then print "OPERACION CANCELADA". The
 * other is a query path that can end in a card notice and ejection instead. Steps share state
 * through instance fields and static fields of Global, ISO8583_Transacciones and
 * Trans_TratamientoMedia, and each step catches its own exceptions, logs them and still returns a
 * next command.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_OpCancelada_CapturaCard implements JamWall { 
    /**
     * Receives every exception caught by the step methods under the "ApplExceptions" category,
     * while DtgWallLog below carries the per-step trace.
     */
    private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
    Logger log=LogUser.getLogger();
    /**
     * Command codes returned by the step methods and dispatched in executeWallVoid; each value
     * must stay unique and have a matching case there, and -1 is kept apart as the stop value.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_MOSTRAR_PANTALLA1 = 1;
    protected static final int CMD_IMPRIMIR_EN_DIARIO2 = 2;
    protected static final int CMD_IMPRIMIR_CANCELADA3 = 3;
    protected static final int CMD_EXIT4 = 4;
    protected static final int CMD_CAPTURA_TARJETA5 = 5;
    protected static final int CMD_EXPULSAR_TARJETA6 = 6;
    protected static final int CMD_TRATA_TARJETAS_7 = 7;
    protected static final int CMD_CONSULTA_DE_TRATA_DE_TARJETA8 = 8;
    protected static final int CMD_ENVIO_DE_NOTIFICACION9 = 9;
    protected static final int CMD_AVISO_SOBRE_TARJETA10 = 10;
    protected static final int CMD_MOSTRAR_AVISO_11 = 11;
    /**
     * Scratch results of the last called wall or decision, kept as fields so the catch blocks can
     * trace whatever value was set before a failure.
     */
    int Returnint;
    boolean Returnboolean;
    /**
     * Inputs copied in by execute before the loop starts: Pantalla and timeOutPantalla go to the
     * screen step, and datosADiario decides whether a journal line is printed.
     */
    String Pantalla;
    int timeOutPantalla;
    String datosADiario;
    // Trace
    private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallGeneral_OpCancelada_CapturaCard");
    public WallGeneral_OpCancelada_CapturaCard() {
        DtgWallLog.debug("Executing constructor.");
    }
    /**
     * Prints a message and runs no steps, since the flow depends on the three values that only
     * execute supplies.
     */
    public void executeApplInit() {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }
    /**
     * Builds a new instance per call, so no field state carries over between runs, then sets the
     * inputs and blocks until the state machine finishes.
     */
    public static void execute(String paramPantalla,int paramtimeOutPantalla,String paramdatosADiario) {
        WallGeneral_OpCancelada_CapturaCard wall=new WallGeneral_OpCancelada_CapturaCard();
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
     * Each step returns the code of the next step, and the loop ends once a step returns -1; only
     * Exit4 returns -1, so every finished run passes through it.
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
                case CMD_CAPTURA_TARJETA5 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Captura tarjeta");
                    Command=Captura_tarjeta5();
                    break;
                case CMD_MOSTRAR_PANTALLA1 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Pantalla");
                    Command=Mostrar_Pantalla1();
                    break;
                case CMD_IMPRIMIR_EN_DIARIO2 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir en Diario");
                    Command=Imprimir_en_Diario2();
                    break;
                case CMD_IMPRIMIR_CANCELADA3 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Cancelada");
                    Command=Imprimir_Cancelada3();
                    break;
                case CMD_EXIT4 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Exit");
                    Command=Exit4();
                    break;
                case CMD_EXPULSAR_TARJETA6 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
                    Command=Expulsar_Tarjeta6();
                    break;
                case CMD_TRATA_TARJETAS_7 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Trata Tarjetas?");
                    Command=Trata_Tarjetas_7();
                    break;
                case CMD_CONSULTA_DE_TRATA_DE_TARJETA8 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta de Trata de Tarjeta");
                    Command=Consulta_de_Trata_de_Tarjeta8();
                    break;
                case CMD_ENVIO_DE_NOTIFICACION9 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Envio de notificacion");
                    Command=Envio_de_notificacion9();
                    break;
                case CMD_AVISO_SOBRE_TARJETA10 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Aviso sobre tarjeta");
                    Command=Aviso_sobre_tarjeta10();
                    break;
                case CMD_MOSTRAR_AVISO_11 : 
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Aviso?");
                    Command=Mostrar_Aviso_11();
                    break;
            }
        }while (Command != -1);
        DtgWallLog.debug("End executeWallVoid");
    }
    /**
     * Logs the start and moves to the card-treatment decision on both the normal and the exception
     * path.
     */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            log.debug("Begin Wall");
            DtgWallLog.debug("End BeginBrick");
            return CMD_TRATA_TARJETAS_7; 
        } catch(Exception exception) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_TRATA_TARJETAS_7; 
    }
    /**
     * Shows Pantalla for timeOutPantalla, then goes to the journal step only when datosADiario is
     * non-null, otherwise straight to capture; if the screen call throws, the journal step is
     * skipped as well.
     */
    protected int Mostrar_Pantalla1() {
        try {
            DtgWallLog.debug("Begin Mostrar Pantalla");
                                    log.debug("Mostrar Pantalla: "+Pantalla+ " timeout: " + timeOutPantalla);
            DtgWallLog.trace("Mostrar Pantalla: Parameter 1" + " = " + Pantalla);
            DtgWallLog.trace("Mostrar Pantalla: Parameter 2" + " = " + timeOutPantalla);
            WallManejo_Pantalla_Informar.execute(Pantalla,timeOutPantalla);
            if (datosADiario!=null)
            {
                DtgWallLog.debug("End Mostrar Pantalla");
                return CMD_IMPRIMIR_EN_DIARIO2; 
            }
            else
            {
                DtgWallLog.debug("End Mostrar Pantalla");
                return CMD_CAPTURA_TARJETA5; 
            }
        } catch(Exception exception) {
            DtgWallLog.debug("Exception in Mostrar Pantalla");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_CAPTURA_TARJETA5; 
    }
    /**
     * Global.LineaADiario is set before the print call, which itself receives only the
     * "General_ConFecha" format name; the flow then continues to capture the card.
     */
    protected int Imprimir_en_Diario2() {
        try {
            DtgWallLog.debug("Begin Imprimir en Diario");
            Global.LineaADiario=datosADiario;
            DtgWallLog.trace("Imprimir en Diario: Parameter 1" + " = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imprimir en Diario");
            return CMD_CAPTURA_TARJETA5; 
        } catch(Exception exception) {
            DtgWallLog.debug("Exception in Imprimir en Diario");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_CAPTURA_TARJETA5; 
    }
    /**
     * Same journal mechanism with the fixed "OPERACION CANCELADA" text; it runs only after the
     * capture step, so the ejection path ends without this line.
     */
    protected int Imprimir_Cancelada3() {
        try {
            DtgWallLog.debug("Begin Imprimir Cancelada");
            Global.LineaADiario="OPERACION CANCELADA";
            DtgWallLog.trace("Imprimir Cancelada: Parameter 1" + " = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imprimir Cancelada");
            return CMD_EXIT4; 
        } catch(Exception exception) {
            DtgWallLog.debug("Exception in Imprimir Cancelada");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_EXIT4; 
    }
    /**
     * The only step that returns -1, which ends the loop in executeWallVoid.
     */
    protected int Exit4() {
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
     * Captures the card under the "Tarjeta_Capturada" name; the returned code is only traced, and
     * the flow moves to the cancellation journal line whether or not the call throws.
     */
    protected int Captura_tarjeta5() {
        try {
            DtgWallLog.debug("Begin Captura tarjeta");
            DtgWallLog.trace("Captura tarjeta: Parameter 1" + " = " + "Tarjeta_Capturada");
            Returnint=WallManejo_Tarjeta_Capturar.execute("Tarjeta_Capturada");
            DtgWallLog.trace("Captura tarjeta: Return" + " = " + Returnint);
            DtgWallLog.debug("End Captura tarjeta");
            return CMD_IMPRIMIR_CANCELADA3; 
        } catch(Exception exception) {
            DtgWallLog.trace("Captura tarjeta: Return" + " = " + Returnint);
            DtgWallLog.debug("Exception in Captura tarjeta");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_IMPRIMIR_CANCELADA3; 
    }
    /**
     * Ejects the card, using the Coronita retire-card screen when Global.esFlujoCoronita() is
     * true, then exits without printing the cancellation line.
     */
    protected int Expulsar_Tarjeta6() {
        try {
            DtgWallLog.debug("Begin Expulsar Tarjeta");
            String pantalla = "Tarjeta_Expulsar";
	    if (Global.esFlujoCoronita()) 
	     pantalla = "Cliente_Retiro_Coronita_RetireTarjeta";
            DtgWallLog.trace("Expulsar Tarjeta: Parameter 1" + " = " + pantalla);
            Returnint=WallManejo_Tarjeta_Expulsar.execute(pantalla);
            DtgWallLog.trace("Expulsar Tarjeta: Return" + " = " + Returnint);
            DtgWallLog.debug("End Expulsar Tarjeta");
            return CMD_EXIT4; 
        } catch(Exception exception) {
            DtgWallLog.trace("Expulsar Tarjeta: Return" + " = " + Returnint);
            DtgWallLog.debug("Exception in Expulsar Tarjeta");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_EXIT4; 
    }
    /**
     * The special-treatment flag and the Trans_TratamientoMedia case are set only when
     * Global.TarjetaPropia is 0, but the "0201" branch below tests the action code alone.
     * TarjetaPropia 0 with "0206" sets case "1" and goes to the notification. TarjetaPropia 0 with
     * "0201" sets case "3" and goes to the query. TarjetaPropia 1 with "0201" still goes to the
     * query, with no case set. TarjetaPropia 1 with "0206", or any other code, goes to the screen
     * step.
     */
    protected int Trata_Tarjetas_7() {
        try {
            DtgWallLog.debug("Begin Trata Tarjetas?");
            Returnboolean=false;
            if (Global.TarjetaPropia==0)
            {
                // String.matches needs the whole value to match the pattern, so only exactly
                // "0206" or "0201" sets the flag.
                if (ISO8583_Transacciones.B39_ActionCode.matches("0206|0201"))
                {
                    log.debug("Tratamiento Especial de tarjetas");
                    Returnboolean=true;
                }
                if (ISO8583_Transacciones.B39_ActionCode.equals("0201"))
                    Trans_TratamientoMedia.setTarjetaCaso("3");
                else
                    if (ISO8583_Transacciones.B39_ActionCode.equals("0206"))
                        Trans_TratamientoMedia.setTarjetaCaso("1");
            }
            // Returnboolean can be true only when TarjetaPropia was 0, so a "0206" code on any
            // other card falls through to the screen step.
            if (Returnboolean && ISO8583_Transacciones.B39_ActionCode.equals("0206"))
            {
                DtgWallLog.trace("Trata Tarjetas?: Return" + " = " + Returnboolean);
                DtgWallLog.debug("End Trata Tarjetas?");
                return CMD_ENVIO_DE_NOTIFICACION9; 
            }
            else
                if (ISO8583_Transacciones.B39_ActionCode.equals("0201"))
                {
                    DtgWallLog.trace("Trata Tarjetas?: Return" + " = " + Returnboolean);
                    DtgWallLog.debug("End Trata Tarjetas?");
                    return CMD_CONSULTA_DE_TRATA_DE_TARJETA8; 
                }
                else
	                {
	                    DtgWallLog.trace("Trata Tarjetas?: Return" + " = " + Returnboolean);
	                    DtgWallLog.debug("End Trata Tarjetas?");
	                    return CMD_MOSTRAR_PANTALLA1; 
	                }
        } catch(Exception exception) {
            // A failure in the decision takes the plain capture path through the screen step.
            DtgWallLog.trace("Trata Tarjetas?: Return" + " = " + Returnboolean);
            DtgWallLog.debug("Exception in Trata Tarjetas?");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_MOSTRAR_PANTALLA1; 
    }
    /**
     * Runs the capture query and marks it done in Trans_TratamientoMedia.ConsultaRealizada, even
     * when the result is not 1. A result of 1 calls setDatosOriginal and continues to the screen
     * and capture path; any other result, or an exception, goes to the notice decision, which
     * leads to ejection.
     */
    protected int Consulta_de_Trata_de_Tarjeta8() {
        try {
            DtgWallLog.debug("Begin Consulta de Trata de Tarjeta");
            Returnint=WallManejo_Tarjeta_Capturar_Consulta.execute();
            Trans_TratamientoMedia.ConsultaRealizada=true;
            if (Returnint==1)
                Trans_TratamientoMedia.setDatosOriginal();
            if (Returnint==1)
            {
                DtgWallLog.trace("Consulta de Trata de Tarjeta: Return" + " = " + Returnint);
                DtgWallLog.debug("End Consulta de Trata de Tarjeta");
                return CMD_MOSTRAR_PANTALLA1; 
            }
            else
                {
                    DtgWallLog.trace("Consulta de Trata de Tarjeta: Return" + " = " + Returnint);
                    DtgWallLog.debug("End Consulta de Trata de Tarjeta");
                    return CMD_MOSTRAR_AVISO_11; 
                }
        } catch(Exception exception) {
            DtgWallLog.trace("Consulta de Trata de Tarjeta: Return" + " = " + Returnint);
            DtgWallLog.debug("Exception in Consulta de Trata de Tarjeta");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_MOSTRAR_AVISO_11; 
    }
    /**
     * Sends the "NOTAU001" notification; its result is only traced, and the flow always continues
     * to the capture query, so a failed send does not block it.
     */
    protected int Envio_de_notificacion9() {
        try {
            DtgWallLog.debug("Begin Envio de notificacion");
            DtgWallLog.trace("Envio de notificacion: Parameter 1" + " = " + "NOTAU001");
            Returnint=WallManejo_Recibo_Digital_Notificacion.execute("NOTAU001");
            DtgWallLog.trace("Envio de notificacion: Return" + " = " + Returnint);
            DtgWallLog.debug("End Envio de notificacion");
            return CMD_CONSULTA_DE_TRATA_DE_TARJETA8; 
        } catch(Exception exception) {
            DtgWallLog.trace("Envio de notificacion: Return" + " = " + Returnint);
            DtgWallLog.debug("Exception in Envio de notificacion");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_CONSULTA_DE_TRATA_DE_TARJETA8; 
    }
    /**
     * Shows the card notice screen; the result is only traced, and the card is then ejected.
     */
    protected int Aviso_sobre_tarjeta10() {
        try {
            DtgWallLog.debug("Begin Aviso sobre tarjeta");
            DtgWallLog.trace("Aviso sobre tarjeta: Parameter 1" + " = " + "");
            Returnint=WallManejo_Pantalla_Trata_Tarjeta.execute("");
            DtgWallLog.trace("Aviso sobre tarjeta: Return" + " = " + Returnint);
            DtgWallLog.debug("End Aviso sobre tarjeta");
            return CMD_EXPULSAR_TARJETA6; 
        } catch(Exception exception) {
            DtgWallLog.trace("Aviso sobre tarjeta: Return" + " = " + Returnint);
            DtgWallLog.debug("Exception in Aviso sobre tarjeta");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_EXPULSAR_TARJETA6; 
    }
    /**
     * Shows the notice only for cases "3" and "1", the values Trata_Tarjetas_7 sets for "0201" and
     * "0206"; any other case, or an exception, goes straight to ejection.
     */
    protected int Mostrar_Aviso_11() {
        try {
            DtgWallLog.debug("Begin Mostrar Aviso?");
            Returnboolean=(Trans_TratamientoMedia.LectTjta_Caso.equals("3") || Trans_TratamientoMedia.LectTjta_Caso.equals("1"));
            if (Returnboolean)
            {
                DtgWallLog.trace("Mostrar Aviso?: Return" + " = " + Returnboolean);
                DtgWallLog.debug("End Mostrar Aviso?");
                return CMD_AVISO_SOBRE_TARJETA10; 
            }
            else
                {
                    DtgWallLog.trace("Mostrar Aviso?: Return" + " = " + Returnboolean);
                    DtgWallLog.debug("End Mostrar Aviso?");
                    return CMD_EXPULSAR_TARJETA6; 
                }
        } catch(Exception exception) {
            DtgWallLog.trace("Mostrar Aviso?: Return" + " = " + Returnboolean);
            DtgWallLog.debug("Exception in Mostrar Aviso?");
            DtgJamLog.error("Wall Error",exception);
        }
        return CMD_EXPULSAR_TARJETA6; 
    }
}
