/*
 * Runs a client through the origin-affiliation step for an SMS key as a small state machine: each
 * step method returns the number of the next step, and executeWallVoid dispatches on it until a
 * step returns -1. A run sets Trans_ClaveSMS.afiliacionOrigen to true and picks one of two
 * confirmation screens by Global.HabilitarAfiliacionToken. It then shows that screen, records the
 * pressed key in Global.LineaADiario, prints the journal and, on F8, hands off to
 * WallOperaciones_TarjetaPropia_ClaveSMS. Every path ends in Fin3 or Exit5, which clear
 * afiliacionOrigen and set ReturnWall to 2 or 1. Steps share state only through instance fields,
 * above all ReturnString, which a confirmation step writes and Imp__seleccion1 reads.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * execute() builds a fresh instance on each call, so fields such as ReturnString never carry over
 * from an earlier run.
 */
public class WallOperaciones_TarjetaPropia_ClaveSMS_Afiliacion implements JamWall {

    /**
     * Receives the error and stack trace whenever a step's catch block runs, while DtgWallLog
     * below carries the step-by-step trace.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Screen name chosen by Confirmacion4 or Confirmacion_Clave_SMS7 and passed to
     * WallManejo_Pantalla_ReturnString.
     */
    String pantalla = "";

    /**
     * Step numbers used as the state of executeWallVoid; each step method returns one of these, or
     * -1 to stop, and the trailing digit of each name equals its value.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_IMP__SELECCION1 = 1;
    protected static final int CMD_CLAVE_SMS2 = 2;
    protected static final int CMD_FIN3 = 3;
    protected static final int CMD_CONFIRMACION4 = 4;
    protected static final int CMD_EXIT5 = 5;
    protected static final int CMD_FUNC__CLAVE_SMS_6 = 6;
    protected static final int CMD_CONFIRMACION_CLAVE_SMS7 = 7;

    /**
     * Results shared between steps: Returnint holds the SMS-key wall result, ReturnString the key
     * from the confirmation screen, Returnboolean the token check, and ReturnWall the value handed
     * back by execute, 1 after Exit5 and 2 after Fin3.
     */
    int Returnint;
    String ReturnString;
    boolean Returnboolean;
    int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_ClaveSMS_Afiliacion");
    public WallOperaciones_TarjetaPropia_ClaveSMS_Afiliacion() {
        DtgWallLog.debug("Executing constructor.");

    }

    /**
     * Runs the flow and drops its result; execute() makes its own instance, so this object's
     * fields stay untouched.
     */
    public void executeApplInit() {
          execute();
    }

    /**
     * Example: a client who presses F8 and whose SMS-key wall then returns 1 gets back 1; any
     * other outcome, including a timeout on the screen, yields 2.
     */
    public static int execute() {

        WallOperaciones_TarjetaPropia_ClaveSMS_Afiliacion Wall = new WallOperaciones_TarjetaPropia_ClaveSMS_Afiliacion();
        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;

    }

    /**
     * Starts at step 0 and calls the current step until it returns -1; the switch has no default
     * case, so each step has to return a listed constant or -1.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");

        int Command;

        Command = CMD_BEGINBRICK0;
        do {
            switch (Command) {

                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_IMP__SELECCION1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. seleccion");
                    Command = Imp__seleccion1();
                    break;

                case CMD_CLAVE_SMS2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Clave SMS");
                    Command = Clave_SMS2();
                    break;

                case CMD_FIN3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin3();
                    break;

                case CMD_CONFIRMACION4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Confirmacion");
                    Command = Confirmacion4();
                    break;

                case CMD_EXIT5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Exit");
                    Command = Exit5();
                    break;

                case CMD_FUNC__CLAVE_SMS_6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Func. Clave SMS?");
                    Command = Func__Clave_SMS_6();
                    break;

                case CMD_CONFIRMACION_CLAVE_SMS7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Confirmacion Clave SMS");
                    Command = Confirmacion_Clave_SMS7();
                    break;

            } //switch

        } while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");

        return ReturnWall;

    }

    protected int BeginBrick0() {

        try {
            int newCommand = 0;

            DtgWallLog.debug("Begin BeginBrick");
            // Set before any screen is shown and cleared again in Fin3 and Exit5, so the flag
            // stays true for the length of this flow.
            Trans_ClaveSMS.afiliacionOrigen = true;
            newCommand = CMD_FUNC__CLAVE_SMS_6;

            DtgWallLog.debug("End BeginBrick");

            return newCommand;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            // Even on failure the flow moves on to the token check instead of stopping.
            return CMD_FUNC__CLAVE_SMS_6;

        }

    }

    protected int Imp__seleccion1() {

        try {
            int newCommand = 0;

            DtgWallLog.debug("Begin Imp. seleccion");

            DtgWallLog.trace("Imp. seleccion: Parameter 1 = General_ConFecha");
            // The journal is printed before the branch, so it is printed whether or not the client
            // goes on to the SMS-key wall.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            // ReturnString still holds the key pressed on the confirmation screen
            if (ReturnString.equals("F8")) {
                newCommand = CMD_CLAVE_SMS2;
                DtgWallLog.debug("End Imp. seleccion");

                return newCommand;
            }
            // Any key other than F8, including F4, ESCAPE and TIMEOUT, ends the flow through Fin3.
            newCommand = CMD_FIN3;
            DtgWallLog.debug("End Imp. seleccion");

            return newCommand;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in Imp. seleccion");
            DtgJamLog.error("Wall Error", e);
            // If ReturnString is null, for example because the screen call threw before assigning
            // it, equals throws above and the flow ends here through Fin3.
            return CMD_FIN3;

        }

    }

    protected int Clave_SMS2() {

        try {
            int newCommand = 0;

            DtgWallLog.debug("Begin Clave SMS");

            // Cleared right before the SMS-key wall runs.
            Global.Encadenar = false;
            Returnint = WallOperaciones_TarjetaPropia_ClaveSMS.execute();

            // Only a result of exactly 1 leads to Exit5 (ReturnWall 1); 0, 2 or any other value
            // goes to Fin3 (ReturnWall 2).
            if (Returnint == 1) {
                DtgWallLog.trace("Clave SMS: Return = " + Returnint);
                newCommand = CMD_EXIT5;
                DtgWallLog.debug("End Clave SMS");

                return newCommand;
            }
            DtgWallLog.trace("Clave SMS: Return = " + Returnint);

            newCommand = CMD_FIN3;
            DtgWallLog.debug("End Clave SMS");

            return newCommand;

        } catch (Exception e) {
            DtgWallLog.trace("Clave SMS: Return = " + Returnint);
            DtgWallLog.debug("Exception in Clave SMS");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN3;

        }

    }

    protected int Fin3() {

        try {
            int newCommand = 0;

            DtgWallLog.debug("Begin Fin");

            log.debug("No continua con la afiliacion");
            Trans_ClaveSMS.afiliacionOrigen = false;

            // 2 tells the caller of execute that the affiliation was not completed here.
            ReturnWall = 2;

            newCommand = -1;
            DtgWallLog.debug("End Fin");

            return newCommand;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", e);
            return -1;

        }

    }

    protected int Confirmacion4() {

        try {
            int newCommand = 0;

            DtgWallLog.debug("Begin Confirmacion");

            // A client with status A and a non-empty NumTelefono gets the update screen; status A
            // with an empty number, or any other status, gets the affiliate screen.
            if(Host_Recepcion.Afiliado.equals("A") && !Host_Recepcion.NumTelefono.equals("") ){
                pantalla = "Cliente_ClaveSMS_Actualizar";
            }else{
                pantalla = "Cliente_ClaveSMS_Afiliar";
            }
            
            // Sets the text line for the screen by service code: 1 and 4 each have their own
            // string-table key, any other code uses the _Otro key, all in the current language.
            if(Host_Recepcion.ServicioAfiliado.equals("1")){                                
                Global.LineaAPantalla = JamStringTable.getText("ClaveSMS_CelularAfiliado", JamApplGlobal.Language );
                
            } else if(Host_Recepcion.ServicioAfiliado.equals("4")){
                Global.LineaAPantalla = JamStringTable.getText("SmartToken_CelularAfiliado", JamApplGlobal.Language );                                
            } else {
                Global.LineaAPantalla = JamStringTable.getText("ClaveSMS_CelularAfiliado_Otro", JamApplGlobal.Language );                                                
            }
            


            DtgWallLog.trace("Confirmacion: Parameter 1 = " + pantalla);
            DtgWallLog.trace("Confirmacion: Parameter 2 = " + TimeOuts.PantallaMenu);
            ReturnString = WallManejo_Pantalla_ReturnString.execute(pantalla, TimeOuts.PantallaMenu);

            // Any key other than these four leaves Global.LineaADiario at its previous value.
            if (ReturnString.equals("F8")) {
                Global.LineaADiario = "CLIENTE INGRESA EN AFILIACION EN ORIGEN";
            } else if (ReturnString.equals("F4") || ReturnString.equals("ESCAPE")) {
                Global.LineaADiario = "CLIENTE CANCELA AFILIACION EN ORIGEN";
            } else if (ReturnString.equals("TIMEOUT")) {
                Global.LineaADiario = "TIMEOUT EN INGRESO A AFILIACION EN ORIGEN";
            }

            DtgWallLog.trace("Confirmacion: Return = " + ReturnString);

            // Both the normal path and the catch go to Imp__seleccion1, which decides from
            // ReturnString whether to continue.
            newCommand = CMD_IMP__SELECCION1;
            DtgWallLog.debug("End Confirmacion");

            return newCommand;

        } catch (Exception e) {
            DtgWallLog.trace("Confirmacion: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Confirmacion");
            DtgJamLog.error("Wall Error", e);
            return CMD_IMP__SELECCION1;

        }

    }

    protected int Exit5() {

        try {
            int newCommand = 0;

            DtgWallLog.debug("Begin Exit");

            Trans_ClaveSMS.afiliacionOrigen = false;

            // 1 tells the caller of execute that the SMS-key wall reported success.
            ReturnWall = 1;
            newCommand = -1;
            DtgWallLog.debug("End Exit");

            return newCommand;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in Exit");
            DtgJamLog.error("Wall Error", e);
            return -1;

        }

    }

    protected int Func__Clave_SMS_6() {

        try {
            int newCommand = 0;

            DtgWallLog.debug("Begin Func. Clave SMS?");

            // Only the exact string 3 selects the _2 screens through Confirmacion_Clave_SMS7; any
            // other value goes to Confirmacion4.
            Returnboolean = Global.HabilitarAfiliacionToken.equals("3");

            if (Returnboolean) {
                DtgWallLog.trace("Func. Clave SMS?: Return = " + Returnboolean);
                newCommand = CMD_CONFIRMACION_CLAVE_SMS7;
                DtgWallLog.debug("End Func. Clave SMS?");

                return newCommand;
            }
            DtgWallLog.trace("Func. Clave SMS?: Return = " + Returnboolean);

            newCommand = CMD_CONFIRMACION4;
            DtgWallLog.debug("End Func. Clave SMS?");

            return newCommand;

        } catch (Exception e) {
            DtgWallLog.trace("Func. Clave SMS?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Func. Clave SMS?");
            DtgJamLog.error("Wall Error", e);
            // If the comparison throws, for example on a null HabilitarAfiliacionToken, the flow
            // falls back to Confirmacion4.
            return CMD_CONFIRMACION4;

        }

    }

    protected int Confirmacion_Clave_SMS7() {

        try {
            int newCommand = 0;

            DtgWallLog.debug("Begin Confirmacion Clave SMS");

            // Same choice as in Confirmacion4 but between the _2 screens, and this step leaves
            // Global.LineaAPantalla unchanged.
            if(Host_Recepcion.Afiliado.equals("A") && !Host_Recepcion.NumTelefono.equals("") ){
                pantalla = "Cliente_ClaveSMS_Actualizar_2";
            }else{
                pantalla = "Cliente_ClaveSMS_Afiliar_2";
            }
            
            DtgWallLog.trace("Confirmacion Clave SMS: Parameter 1 = " + pantalla);
            DtgWallLog.trace("Confirmacion Clave SMS: Parameter 2 = " + TimeOuts.PantallaMenu);
            ReturnString = WallManejo_Pantalla_ReturnString.execute(pantalla, TimeOuts.PantallaMenu);

            // Key handling matches Confirmacion4, so both confirmation screens write the same
            // three journal lines.
            if (ReturnString.equals("F8")) {
                Global.LineaADiario = "CLIENTE INGRESA EN AFILIACION EN ORIGEN";
            } else if (ReturnString.equals("F4") || ReturnString.equals("ESCAPE")) {
                Global.LineaADiario = "CLIENTE CANCELA AFILIACION EN ORIGEN";
            } else if (ReturnString.equals("TIMEOUT")) {
                Global.LineaADiario = "TIMEOUT EN INGRESO A AFILIACION EN ORIGEN";
            }

            DtgWallLog.trace("Confirmacion Clave SMS: Return = " + ReturnString);

            newCommand = CMD_IMP__SELECCION1;
            DtgWallLog.debug("End Confirmacion Clave SMS");

            return newCommand;

        } catch (Exception e) {
            DtgWallLog.trace("Confirmacion Clave SMS: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Confirmacion Clave SMS");
            DtgJamLog.error("Wall Error", e);
            return CMD_IMP__SELECCION1;

        }

    }

}
