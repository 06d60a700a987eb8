/*
 * Checks the inserted card's expiry state and, when needed, shows a notice, writes a journal line
 * and ejects the card, reporting the outcome as a boolean. executeWallVoid runs a step loop: each
 * step method returns the command code of the next step, and the -1 returned by Fin_Ok1 or
 * Fin_NoOk2 stops it. Steps share state through instance fields: __Caducada_3 sets Pantalla and
 * TarjetaCaducada, which Retire_Tarjeta4 then reads. Each step catches its own exceptions and
 * still returns a fixed next command, and the step graph has no cycles, so every run ends in one
 * of the two end steps.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Tarjeta_Caducidad implements JamWall{

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    
    /**
     * Screen name shown by Retire_Tarjeta4; it is set only by __Caducada_3 when the card is
     * expired or close to expiry.
     */
    String Pantalla;
    /**
     * True only when comprobarCaducidad returned 2; it sends Retire_Tarjeta4 on to the journal and
     * eject steps instead of ending OK.
     */
    boolean TarjetaCaducada;

    /**
     * Each command code must equal its case label in executeWallVoid, because the loop switches on
     * the returned value.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN_OK1 = 1;
    protected static final int CMD_FIN_NOOK2 = 2;
    protected static final int CMD__CADUCADA_3 = 3;
    protected static final int CMD_RETIRE_TARJETA4 = 4;
    protected static final int CMD_IMPRIMIR_RETIRADA5 = 5;
    protected static final int CMD_EXPULSAR_TARJ6 = 6;

    boolean Returnboolean;


    int Returnint;
    /**
     * Result of the flow; it is written only by Fin_Ok1 (true) and Fin_NoOk2 (false).
     */
    boolean ReturnWall;


    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Tarjeta_Caducidad");


    /**
     * Constructor primario de clase
     * 
     */
    public WallManejo_Tarjeta_Caducidad() {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit(){
        execute();
    }

    /**
     * Uses a fresh instance, so field state never carries over from an earlier run; the caller
     * gets the ReturnWall value left by the end step.
     */
    public static boolean execute() {
        WallManejo_Tarjeta_Caducidad Wall = new WallManejo_Tarjeta_Caducidad();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        return Wall.ReturnWall;
    }

    public boolean executeWallVoid(){
        DtgWallLog.debug("Begin executeWallVoid");

        // Each step returns the next command to run; -1 ends the flow
        int Command = 0;
        // Trace of the paths: 0→3→1 when the card is valid, 0→3→4→1 when it is close to expiry,
        // and 0→3→4→5→6→2 when it is expired.
        do {
            switch (Command) {
                case 0:              
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");                  
                    Command = BeginBrick0();
                    break;
                case 1:              
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");                  
                    Command = Fin_Ok1();
                    break;
                case 2:              
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");                  
                    Command = Fin_NoOk2();
                    break;
                case 3:              
                    DtgWallLog.trace("executeWallVoid: Before Call : ¿Caducada?");                  
                    Command = __Caducada_3();
                    break;
                case 4:              
                    DtgWallLog.trace("executeWallVoid: Before Call : Retire Tarjeta");                  
                    Command = Retire_Tarjeta4();
                    break;
                case 5:              
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Retirada");                  
                    Command = Imprimir_Retirada5();
                    break;
                case 6:              
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarj");                  
                    Command = Expulsar_Tarj6();
                    break;
            }
            // A command value with no case simply repeats the loop, so every step must return
            // either a listed code or -1.
            if (Command == -1)
            break;
        }
        while(true);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

        DtgWallLog.debug("End executeWallVoid");

        return ReturnWall;
    }

    protected int BeginBrick0(){
        try{
            DtgWallLog.debug("Begin BeginBrick");

            log.debug("Begin Wall");

            // Pantalla is cleared so that a run which shows no screen leaves no stale screen name.
            Pantalla = "";
            Global.actualizaFechaSistema();

            DtgWallLog.debug("End BeginBrick");
            return CMD__CADUCADA_3;
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ex );
            // Even when the setup fails, the flow still goes on to the expiry check.
            return CMD__CADUCADA_3;
        }
    }

    protected int Fin_Ok1(){
        try{
            DtgWallLog.debug("Begin Fin Ok");

            log.debug("Fin OK");
            ReturnWall = true;

            DtgWallLog.debug("End Fin Ok");
            return -1;
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", ex );
            return -1;
        }
    }

    protected int Fin_NoOk2(){
        try{
            DtgWallLog.debug("Begin Fin NoOk");

            log.debug("Fin NOK");
            ReturnWall = false;

            DtgWallLog.debug("End Fin NoOk");
            return -1;
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Fin NoOk");
            DtgJamLog.error("Wall Error", ex );
            return -1;
        }
    }

    protected int __Caducada_3(){
        try{
            DtgWallLog.debug("Begin ¿Caducada?");

            // The flags are reset first, so their values reflect only this check.
            TarjetaCaducada = false;
            Returnboolean = false;
            Returnint = Tarjeta_General.comprobarCaducidad();

            // A result of 1 sets the near-expiry screen but leaves TarjetaCaducada false, so the
            // card is only warned about and the flow ends OK. A result of 2 also marks the card as
            // expired. Any other value takes neither branch and goes straight to Fin_Ok1.
            if (Returnint == 1) {
                Pantalla = "Cliente_Tarjeta_ProximaCaducar";
                Returnboolean = true;
            } else if (Returnint == 2) {
                Pantalla = "Cliente_Tarjeta_Caducada";
                TarjetaCaducada = true;
                Returnboolean = true;
            }

            if (Returnboolean == true) {
                DtgWallLog.trace("¿Caducada?: Return = " + Returnboolean);
                DtgWallLog.debug("End ¿Caducada?");
                return CMD_RETIRE_TARJETA4;
            } else {
                DtgWallLog.trace("¿Caducada?: Return = " + Returnboolean);
                DtgWallLog.debug("End ¿Caducada?");
                return CMD_FIN_OK1;
            }
        }
        catch (Exception ex){
            DtgWallLog.trace("¿Caducada?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in ¿Caducada?");
            DtgJamLog.error("Wall Error", ex );
            // If the expiry check fails, the card is treated as not expired and the flow ends OK.
            return CMD_FIN_OK1;
        }
    }

    protected int Retire_Tarjeta4(){
        try{
            DtgWallLog.debug("Begin Retire Tarjeta");

            DtgWallLog.trace("Retire Tarjeta: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Retire Tarjeta: Parameter 2 = " + TimeOuts.PantallaInfo);
            // Shows the screen chosen by __Caducada_3, using the TimeOuts.PantallaInfo value as
            // the second argument.
            WallManejo_Pantalla_Informar.execute(Pantalla,TimeOuts.PantallaInfo);
            if (TarjetaCaducada) {
                DtgWallLog.debug("End Retire Tarjeta");
                return CMD_IMPRIMIR_RETIRADA5;
            }

            DtgWallLog.debug("End Retire Tarjeta");
            return CMD_FIN_OK1;
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Retire Tarjeta");
            DtgJamLog.error("Wall Error", ex );
            // On failure the flow ends OK and skips the journal and eject steps, even for an
            // expired card.
            return CMD_FIN_OK1;
        }
    }

    protected int Imprimir_Retirada5(){
        try{
            DtgWallLog.debug("Begin Imprimir Retirada");

            // The journal text is stored in Global before the print call that uses the
            // "General_ConFecha" name.
            Global.LineaADiario = "TARJETA CADUCADA";
            DtgWallLog.trace("Imprimir Retirada: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imprimir Retirada");
            return CMD_EXPULSAR_TARJ6;
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Imprimir Retirada");
            DtgJamLog.error("Wall Error", ex );
            // Eject still runs when journal printing fails.
            return CMD_EXPULSAR_TARJ6;
        }
    }

    protected int Expulsar_Tarj6(){
        try{
            DtgWallLog.debug("Begin Expulsar Tarj");

            String pantalla = ("Tarjeta_Expulsar");
            // The Coronita flow replaces the default eject screen with its own retire-card screen.
            if (Global.esFlujoCoronita()){
                pantalla = ("Cliente_Retiro_Coronita_RetireTarjeta");
            }
            DtgWallLog.trace("Expulsar Tarj: Parameter 1 = " + pantalla);
            // The eject result is only traced; whatever it is, the flow continues to Fin_NoOk2.
            Returnint= WallManejo_Tarjeta_Expulsar.execute(pantalla);
            DtgWallLog.trace("Expulsar Tarj: Return = " + Returnint);

            DtgWallLog.debug("End Expulsar Tarj");
            // An expired card always ends the flow with a false result, whether or not the eject
            // succeeded.
            return CMD_FIN_NOOK2;
        }
        catch (Exception ex){
            DtgWallLog.trace("Expulsar Tarj: Return = " + Returnint);
            DtgWallLog.debug("Exception in Expulsar Tarj");
            DtgJamLog.error("Wall Error", ex );
            return CMD_FIN_NOOK2;
        }
    }
}
