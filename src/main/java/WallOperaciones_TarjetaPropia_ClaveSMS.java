/*
 * Runs a card-based SMS key operation as a numbered state machine. executeWallVoid starts at brick
 * 0 and keeps calling whichever brick the previous one's returned code selects, until one returns
 * -1. The normal path initializes Trans_ClaveSMS, prints a journal line, collects data through the
 * OperadorCelular sub-wall and authorizes through the Autorizacion sub-wall. It then shows a
 * success screen and waits for a key that finishes, ejects the card or cancels. Only the terminal
 * bricks set ReturnWall (0 from either Exit NoK, 1 from Fin Menu Ppal, 2 from Fin Ok, 3 from Fin
 * Retroceder), and execute hands that code back to its caller.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_ClaveSMS implements JamWall {
    /**
     * Receives the "Wall Error" entry, with its exception, from every brick's catch block, kept
     * apart from the per-wall trace logger below.
     */
    private static Logger DtgJamLog  = Logger.getLogger("ApplExceptions");
    /**
     * Per-instance logger from LogUser, used only by the Fin Ok, Fin Retroceder and Fin Menu Ppal
     * bricks to record how the flow ended.
     */
    Logger log = LogUser.getLogger();
    /**
     * Passed as the first argument to the cancelled-operation wall in Op_Cancelada4;
     * Esperar_Tecla8, the only brick that leads there, resets it to empty just before.
     */
    String pantalla = "";

    /**
     * Each constant is both a switch label in executeWallVoid and the value a brick returns to
     * pick the next brick; -1 is not among them and is the value that ends the loop.
     */
    protected static final int CMD_BEGINBRICK0                   = 0;
    protected static final int CMD_IMP__CLAVE_SMS1               = 1;
    protected static final int CMD_DATOS2                        = 2;
    /**
     * Codes 3 and 9 both lead to an Exit NoK brick, and the two bricks behave the same, each
     * setting ReturnWall to 0 and stopping the loop.
     */
    protected static final int CMD_EXIT_NOK3                     = 3;
    protected static final int CMD_OP_CANCELADA4                 = 4;
    protected static final int CMD_FIN_OK5                       = 5;
    protected static final int CMD_EXITO6                        = 6;
    protected static final int CMD_EXPULSAR_TARJETA7             = 7;
    protected static final int CMD_ESPERAR_TECLA8                = 8;
    protected static final int CMD_EXIT_NOK9                     = 9;
    protected static final int CMD_AUTORIZACIÓN10                = 10;
    protected static final int CMD_FIN_RETROCEDER11              = 11;
    protected static final int CMD_FIN_MENU_PPAL12               = 12;

    /**
     * Latest result of a called sub-wall; Datos2, Expulsar_Tarjeta7 and Autorización10 overwrite
     * it, and Fin_Ok5 only logs it.
     */
    int Returnint;
    /**
     * Result of loading the success mask in Exito6; it is only written to the trace log and never
     * changes which brick runs next.
     */
    boolean Returnboolean;
    /**
     * Key string returned by Peripheral.Screen.waitAction in Esperar_Tecla8, compared there
     * against "F4" and "F8".
     */
    String ReturnString;
    /**
     * Exit code of the whole wall; it keeps the int default 0 until a terminal brick assigns it,
     * and execute returns it.
     */
    int ReturnWall;
    /**
     * Static trace logger named after this wall, shared by every instance and used for the
     * Begin/End and Parameter/Return entries of each brick.
     */
    private static Logger DtgWallLog  = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_ClaveSMS");

    public WallOperaciones_TarjetaPropia_ClaveSMS() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Runs the full flow through execute and discards the exit code, so callers that need the
     * outcome must call execute directly.
     */
    public void executeApplInit() {
        execute();
    }

    /**
     * Ejecuta el flujo completo y devuelve el codigo de salida del muro.
     */
    public static int execute() {
        // A fresh instance on each call means pantalla and the Return fields start from their
        // initial values on every run, while the static loggers are shared.
        WallOperaciones_TarjetaPropia_ClaveSMS Wall = new WallOperaciones_TarjetaPropia_ClaveSMS();

        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");
        // Whichever terminal brick ran last decides this value; for example, Datos2 receiving 1
        // leads to Fin_Retroceder11, so this returns 3.
        return Wall.ReturnWall;
    }

    /**
     * Recorre los bricks hasta que uno devuelve -1.
     */
    public int executeWallVoid() {
        int Command;
        DtgWallLog.debug("Begin executeWallVoid");

        // Every run starts at brick 0, so Trans_ClaveSMS is initialized before any data entry or
        // screen work.
        Command = CMD_BEGINBRICK0;

        // Each case calls one brick and stores its return as the next command, so the order of
        // bricks is decided entirely by those return values.
        do {
            switch (Command) {
            //---------------------------------------------------------
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command  = BeginBrick0();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_IMP__CLAVE_SMS1:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Clave SMS");
                Command  = Imp__Clave_SMS1();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_DATOS2:
                DtgWallLog.trace("executeWallVoid: Before Call : Datos");
                Command  = Datos2();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_EXIT_NOK3:
                DtgWallLog.trace("executeWallVoid: Before Call : Exit NoK");
                Command  = Exit_NoK3();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_OP_CANCELADA4:
                DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
                Command  = Op_Cancelada4();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_FIN_OK5:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                Command  = Fin_Ok5();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_EXITO6:
                DtgWallLog.trace("executeWallVoid: Before Call : Exito");
                Command  = Exito6();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_EXPULSAR_TARJETA7:
                DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
                Command  = Expulsar_Tarjeta7();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_ESPERAR_TECLA8:
                DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                Command  = Esperar_Tecla8();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_EXIT_NOK9:
                DtgWallLog.trace("executeWallVoid: Before Call : Exit NoK");
                Command  = Exit_NoK9();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_AUTORIZACIÓN10:
                DtgWallLog.trace("executeWallVoid: Before Call : Autorizaci\u00f3n");
                Command  = Autorización10();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_FIN_RETROCEDER11:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Retroceder");
                Command  = Fin_Retroceder11();
                //---------------------------------------------------------
                break;
            //---------------------------------------------------------
            case CMD_FIN_MENU_PPAL12:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Menu Ppal");
                Command  = Fin_Menu_Ppal12();
                //---------------------------------------------------------
                break;
            }
        } while (Command != -1);

        // By this point a terminal brick has returned -1 and set ReturnWall to a value from 0 to
        // 3.
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    //---------------------------------------------------------
    //            #[BeginBrick]

    protected int BeginBrick0() {
        // Both the success and the exception path below overwrite this with 1, so the flow always
        // moves on to the journal print.
        int Return = -1;
        try {
            DtgWallLog.debug("Begin BeginBrick");
            // If initialization throws, the catch still returns 1, so a failure here is only
            // logged and the operation carries on.
            Trans_ClaveSMS.inicializarClaveSMS();

            //EXIT: Return  = 1
            Return = 1;
            DtgWallLog.debug("End BeginBrick");
        }
        catch(Exception e) {
            //EXIT: Return  = 1
            DtgWallLog.debug("Exception in BeginBrick");
            Return = 1;
            DtgJamLog.error("Wall Error", e);
        }
        return Return;

    }

    //---------------------------------------------------------
    //            #[Imp. Clave SMS]

    protected int Imp__Clave_SMS1() {
        int Return = -1;
        try {
            DtgWallLog.debug("Begin Imp. Clave SMS");
                // Stores the upper-cased operation name in the shared journal line; Op_Cancelada4
                // later passes this same global on, so it must be set before any cancellation.
                Global.LineaADiario = Global.Operacion.toUpperCase();
DtgWallLog.trace("Imp. Clave SMS: Parameter 1 = General_ConFecha");

// The result of the journal print is not checked, and an exception here also leads to brick 2, so
// printing never stops the flow.
WallManejo_Diario_Imprimir.execute("General_ConFecha");
                //EXIT: Return  = 2
                Return = 2;
            DtgWallLog.debug("End Imp. Clave SMS");
        }
        catch(Exception e) {
            //EXIT: Return  = 2
            DtgWallLog.debug("Exception in Imp. Clave SMS");
            Return = 2;
            DtgJamLog.error("Wall Error", e);
        }
        return Return;

    }

    //---------------------------------------------------------
    //            #[Datos]

    protected int Datos2() {
        int Return = -1;
        try {
            DtgWallLog.debug("Begin Datos");
                // Maps the data-entry sub-wall result: 0 goes to authorization, 1 to Fin
                // Retroceder (ReturnWall 3), 3 to Fin Menu Ppal (ReturnWall 1), and any other
                // value or an exception to Exit NoK (ReturnWall 0).
                Returnint = WallOperaciones_TarjetaPropia_ClaveSMS_OperadorCelular.execute();
                if (Returnint == 0) {
                //***Return***
                    DtgWallLog.trace("Datos: Return = " + Returnint);
                    DtgWallLog.debug("End Datos");
                    return CMD_AUTORIZACIÓN10;
                }
                //---------------------------------------------------------
                if (Returnint == 1) {
                //***Return***
                    DtgWallLog.trace("Datos: Return = " + Returnint);
                    DtgWallLog.debug("End Datos");
                    return CMD_FIN_RETROCEDER11;
                }
                //---------------------------------------------------------
                if (Returnint == 3) {
                //***Return***
                    DtgWallLog.trace("Datos: Return = " + Returnint);
                    DtgWallLog.debug("End Datos");
                    return CMD_FIN_MENU_PPAL12;
                }
                //---------------------------------------------------------
            DtgWallLog.trace("Datos: Return = " + Returnint);
            // Reached for any result other than 0, 1 or 3; for example, a result of 2 falls
            // through to exit code 3, which is Exit NoK.
            DtgWallLog.debug("End Datos");
            //EXIT: Return  = 3
            //EXIT: Return  = 3
            Return = 3;
        }
        catch(Exception e) {
            // Returnint may still hold its earlier value here if the sub-wall threw before
            // returning.
            DtgWallLog.trace("Datos: Return = " + Returnint);
            DtgWallLog.debug("Exception in Datos");
            //EXIT: Return  = 3
            //EXIT: Return  = 3
            Return = 3;
            DtgJamLog.error("Wall Error", e);
        }
        return Return;

    }

    //---------------------------------------------------------
    //            #[Exit NoK]

    protected int Exit_NoK3() {
        try {
            DtgWallLog.debug("Begin Exit NoK");

            // Exit code 0 ends the wall; the same code is returned when data entry or
            // authorization gives an unhandled result and after a cancelled operation.
            ReturnWall = 0;
            DtgWallLog.debug("End Exit NoK");
            return -1;
        }
        catch(Exception e) {
            DtgWallLog.debug("Exception in Exit NoK");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }

    }

    //---------------------------------------------------------
    //            #[Op.Cancelada]

    protected int Op_Cancelada4() {
        int Return = -1;
        try {
            DtgWallLog.debug("Begin Op.Cancelada");

                DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + pantalla);
                DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
                DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);

                // Shows the cancelled-operation screen with the info-screen timeout and the
                // journal line built in Imp__Clave_SMS1; whatever the outcome, the flow then goes
                // to Exit NoK.
                WallGeneral_OpCancelada_General.execute(pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
                //EXIT: Return  = 3
                //EXIT: Return  = 3
                Return = 3;
            DtgWallLog.debug("End Op.Cancelada");
        }
        catch(Exception e) {
            //EXIT: Return  = 3
            //EXIT: Return  = 3
            DtgWallLog.debug("Exception in Op.Cancelada");
            Return = 3;
            DtgJamLog.error("Wall Error", e);
        }
        return Return;

    }

    //---------------------------------------------------------
    //            #[Fin Ok]

    protected int Fin_Ok5() {
        try {
            DtgWallLog.debug("Begin Fin Ok");
            // On every path into this brick Returnint was last set to 0, either by Autorización10
            // before the success screen or by a successful card ejection.
            log.debug("RETORNO OK:"+Returnint+"- Telefono: "+Trans_ClaveSMS.numTelefono);

            // Global.Encadenar is true here when the F4 key led to this brick, since
            // Esperar_Tecla8 sets it only for F4.
            log.debug("Flag anulacion a la salida =: "+Global.FAnulacion.Flag+"-Encadenar:"+Global.Encadenar);
            // Exit code 2 is the only successful completion of the wall.
            ReturnWall = 2;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        }
        catch(Exception e) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }

    }

    //---------------------------------------------------------
    //            #[Exito]

    protected int Exito6() {
        int Return = -1;
        try {
            DtgWallLog.debug("Begin Exito");
                    boolean afiliado = false;
                    // Records step 3 in the shared Trans_ClaveSMS state before preparing the data
                    // for the authorization screen.
                    Trans_ClaveSMS.paso              = 3;

                Trans_ClaveSMS.fijarDatosParaPantallaAutorizacion();
                
            
                DtgWallLog.trace("Exito: Parameter 1 = Cliente_ClaveSMS_Exito");

                // The mask is loaded without being displayed, so one of its texts can be hidden
                // before Screen.show makes it visible.
                Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_ClaveSMS_Exito");
                // Oculta el texto que no corresponde al servicio afiliado antes de mostrar la pantalla
                if (Trans_ClaveSMS.servicioAfiliacion.equals("1")) {   
                    // A service value of "1" hides TextoSmartToken; any other value hides
                    // TextoClaveSMS. A null servicioAfiliacion throws, and the catch then returns
                    // 8 without showing the screen.
                    Peripheral.Screen.executeCommand("TextoSmartToken","Hide",null);
                } else {   
                    Peripheral.Screen.executeCommand("TextoClaveSMS","Hide",null);
                }
                
                // Displays the mask only after the unused text has been hidden, so the customer
                // never sees both texts.
                Peripheral.Screen.show();
    DtgWallLog.trace("Exito: Return = " + Returnboolean);
            DtgWallLog.debug("End Exito");
            //EXIT: Return  = 8
            //EXIT: Return  = 8
            Return = 8;
        }
        catch(Exception e) {
            DtgWallLog.trace("Exito: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Exito");
            //EXIT: Return  = 8
            //EXIT: Return  = 8
            Return = 8;
            DtgJamLog.error("Wall Error", e);
        }
        return Return;

    }

    //---------------------------------------------------------
    //            #[Expulsar Tarjeta]

    protected int Expulsar_Tarjeta7() {
        int Return = -1;
        try {
            DtgWallLog.debug("Begin Expulsar Tarjeta");
                DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");

                // Only a result of 0 from the ejection wall counts as success and leads to Fin Ok;
                // any other result or an exception goes to Exit NoK via code 9.
                Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
                if (Returnint == 0) {
                //***Return***
                    DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
                    DtgWallLog.debug("End Expulsar Tarjeta");
                    return CMD_FIN_OK5;
                }
                //---------------------------------------------------------
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
            DtgWallLog.debug("End Expulsar Tarjeta");
            //EXIT: Return  = 9
            //EXIT: Return  = 9
            Return = 9;
        }
        catch(Exception e) {
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
            DtgWallLog.debug("Exception in Expulsar Tarjeta");
            //EXIT: Return  = 9
            //EXIT: Return  = 9
            Return = 9;
            DtgJamLog.error("Wall Error", e);
        }
        return Return;

    }

    //---------------------------------------------------------
    //            #[Esperar Tecla]

    protected int Esperar_Tecla8() {
        int Return = -1;
        try {
            DtgWallLog.debug("Begin Esperar Tecla");
                
                // Sets the menu timeout before waiting, so the wait below uses
                // TimeOuts.PantallaMenu rather than an earlier screen's timeout.
                Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
                // A null result would make the equals calls below throw, and the catch then sends
                // the flow to Op.Cancelada through code 4.
                ReturnString  = Peripheral.Screen.waitAction();
                // Clears pantalla before the cancel path can reach Op_Cancelada4, which passes it
                // on as the screen argument.
                pantalla      = "";
                if (ReturnString.equals("F4")) {
                    // Only F4 sets the chaining flag, and this brick only ever sets it to true;
                    // Fin_Ok5 then logs its value.
                    Global.Encadenar=true;
                }
           
                if (ReturnString.equals("F4")) {
                //***Return***
                    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                    DtgWallLog.debug("End Esperar Tecla");
                    return CMD_FIN_OK5;
                }
                // F8 ejects the card first; Fin Ok is reached only if that ejection returns 0.
                if (ReturnString.equals("F8")) {
                //***Return***
                    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                    DtgWallLog.debug("End Esperar Tecla");
                    return CMD_EXPULSAR_TARJETA7;
                }
                //---------------------------------------------------------
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            // Any key string other than F4 or F8 is treated as a cancellation and leads to
            // Op.Cancelada.
            DtgWallLog.debug("End Esperar Tecla");
            //EXIT: Return  = 4
            //EXIT: Return  = 4
            Return = 4;
        }
        catch(Exception e) {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            //EXIT: Return  = 4
            //EXIT: Return  = 4
            Return = 4;
            DtgJamLog.error("Wall Error", e);
        }
        return Return;

    }

    //---------------------------------------------------------
    //            #[Exit NoK]

    protected int Exit_NoK9() {
        try {
            DtgWallLog.debug("Begin Exit NoK");

            // Reached only when card ejection fails or throws, and ends the wall with the same
            // code 0 as Exit_NoK3.
            ReturnWall = 0;
            DtgWallLog.debug("End Exit NoK");
            return -1;
        }
        catch(Exception e) {
            DtgWallLog.debug("Exception in Exit NoK");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }

    }

    //---------------------------------------------------------
    //            #[Autorización]

    protected int Autorización10() {
        int Return = -1;
        try {
            DtgWallLog.debug("Begin Autorizaci\u00f3n");
                // Maps the authorization sub-wall result: 0 shows the success screen, 1 ends at
                // the main menu with ReturnWall 1, and anything else or an exception leads to Exit
                // NoK.
                Returnint = WallOperaciones_TarjetaPropia_ClaveSMS_Autorizacion.execute();
                if (Returnint == 0) {
                //***Return***
                    DtgWallLog.trace("Autorizaci\u00f3n: Return = " + Returnint);
                    DtgWallLog.debug("End Autorizaci\u00f3n");
                    return CMD_EXITO6;
                }
                //---------------------------------------------------------
                if (Returnint == 1) {
                //***Return***
                    DtgWallLog.trace("Autorizaci\u00f3n: Return = " + Returnint);
                    DtgWallLog.debug("End Autorizaci\u00f3n");
                    return CMD_FIN_MENU_PPAL12;
                }
                //---------------------------------------------------------
            DtgWallLog.trace("Autorizaci\u00f3n: Return = " + Returnint);
            DtgWallLog.debug("End Autorizaci\u00f3n");
            //EXIT: Return  = 3
            //EXIT: Return  = 3
            Return = 3;
        }
        catch(Exception e) {
            DtgWallLog.trace("Autorizaci\u00f3n: Return = " + Returnint);
            DtgWallLog.debug("Exception in Autorizaci\u00f3n");
            //EXIT: Return  = 3
            //EXIT: Return  = 3
            Return = 3;
            DtgJamLog.error("Wall Error", e);
        }
        return Return;

    }

    //---------------------------------------------------------
    //            #[Fin Retroceder]

    protected int Fin_Retroceder11() {
        try {
            DtgWallLog.debug("Begin Fin Retroceder");
            log.debug("RETORNO Retroceder");

            // Exit code 3 is reached only when the data-entry sub-wall returns 1.
            ReturnWall = 3;
            DtgWallLog.debug("End Fin Retroceder");
            return -1;
        }
        catch(Exception e) {
            DtgWallLog.debug("Exception in Fin Retroceder");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }

    }

    //---------------------------------------------------------
    //            #[Fin Menu Ppal]

    protected int Fin_Menu_Ppal12() {
        try {
            DtgWallLog.debug("Begin Fin Menu Ppal");
            log.debug("RETORNO Menu Principal");

            // Exit code 1 is reached when the data-entry sub-wall returns 3 or the authorization
            // sub-wall returns 1.
            ReturnWall = 1;
            DtgWallLog.debug("End Fin Menu Ppal");
            return -1;
        }
        catch(Exception e) {
            DtgWallLog.debug("Exception in Fin Menu Ppal");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }

    }



}
