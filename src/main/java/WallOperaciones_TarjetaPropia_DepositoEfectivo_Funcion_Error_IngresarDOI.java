/*
 * Asks the customer to pick a document type and key in its number, then journals the outcome.
 * executeWallVoid runs a state machine on a command code: each step method does its work and
 * returns the next code, and -1 ends the loop. The flow starts with setup and a journal entry. It
 * then alternates between drawing the screen and waiting for a key, until F8, F4, cancel, timeout
 * or another key leads to journaling and Fin_Ok3. The steps share tipoDOI and errorDOI on the
 * instance, plus static fields on Trans_DepositoEfectivo, Global and Menus that the printing walls
 * read.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_IngresarDOI implements JamWall {

    /**
     * Receives the exception stack traces from every step's catch block, separately from the
     * per-class trace logger DtgWallLog.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    String Pantalla = "";
    String Mascara = new String("");
    /**
     * Selected document type: 0, 1 or 2, set by F1, F2 and F3. It picks the digit limit (8, 10 or
     * 11), the highlighted radio button and the journal prefix.
     */
    int tipoDOI = 0;
    /**
     * True while the typed number is shorter than the limit for tipoDOI; while true, F4 and F8 are
     * disabled and their buttons are drawn grey.
     */
    boolean errorDOI = false;
    /**
     * Created only when the device reports a PIN pad; when it is non-null, Esperar_Tecla2
     * registers it around each wait.
     */
    Eventos_PinPadListener pinPadListener = null;

    public WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_IngresarDOI() {
        DtgWallLog.debug("Executing constructor.");
    }
    /**
     * Step codes for the dispatcher: each step method returns one of these, or -1 to stop the
     * loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_TECLEO_DOI1 = 1;
    protected static final int CMD_ESPERAR_TECLA2 = 2;
    protected static final int CMD_FIN_OK3 = 3;
    protected static final int CMD_IMP__DOI4 = 4;
    protected static final int CMD_IMP__DIARIO5 = 5;
    protected static final int CMD_IMP__ENTRADA_DE_DOI6 = 6;
    protected static final int CMD_IMPRIME_RECIBO7 = 7;
    protected static final int CMD_ESPERA_PANTALLA8 = 8;
    /**
     * Hold the latest results of screen, key and print calls so the logs in both the normal and
     * catch paths can show them.
     */
    boolean Returnboolean;
    String ReturnString;
    /**
     * Result handed back by execute; only Fin_Ok3 sets it.
     */
    int ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace." + WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_IngresarDOI.class.getSimpleName());

    public void executeApplInit() {
        execute();
    }

    /**
     * Runs the flow on a fresh instance, so tipoDOI, errorDOI and the listener start over on each
     * call, while the static fields it touches keep their values between runs.
     */
    public static int execute() {
        WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_IngresarDOI Wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_IngresarDOI();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Starting at CMD_BEGINBRICK0, each pass calls the step for the current code and replaces the
     * code with that step's return. Every step catches its own exceptions and still returns a
     * code, so the loop only ends when Fin_Ok3 returns -1. For example, pressing F8 gives the
     * codes 0, 6, 1, 2, 4, 3 and then -1.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");

        int Command = CMD_BEGINBRICK0;

        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_TECLEO_DOI1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Tecleo DOI");
                    Command = Tecleo_DOI1();
                    break;
                case CMD_ESPERAR_TECLA2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla2();
                    break;
                case CMD_FIN_OK3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    Command = Fin_Ok3();
                    break;
                case CMD_IMP__DOI4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. DOI");
                    Command = Imp__DOI4();
                    break;
                case CMD_IMP__DIARIO5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Diario");
                    Command = Imp__Diario5();
                    break;                
                case CMD_IMP__ENTRADA_DE_DOI6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Entrada de DOI");
                    Command = Imp__Entrada_de_DOI6();
                    break;
                case CMD_IMPRIME_RECIBO7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo");
                    Command = Imprime_Recibo7();
                    break;
                case CMD_ESPERA_PANTALLA8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera Pantalla");
                    Command = Espera_Pantalla8();
                    break;
                default:
                    break;
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    /**
     * Resets the shared deposit identification, starts with type 0 and an incomplete number, and
     * sets the eight-dash placeholder that matches the type 0 limit.
     */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            Trans_DepositoEfectivo.inicializarIdentificacionDepositoST();
            tipoDOI = 0;
            errorDOI = true;
            Trans_DepositoEfectivo.guionesDni = "--------";
            if(Peripheral.HasPinPad) {
                    pinPadListener = new Eventos_PinPadListener();
            }
            
            DtgWallLog.debug("End BeginBrick");
            // Journals the entry into the form before the screen is first drawn; an exception here
            // still goes the same way.
            return CMD_IMP__ENTRADA_DE_DOI6;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__ENTRADA_DE_DOI6;
        }

    }

    /**
     * Loads the form without showing it, applies highlight and button styles, disables keys, then
     * shows it once, so the customer sees the styled screen in a single redraw.
     */
    protected int Tecleo_DOI1() {
        try {
            DtgWallLog.debug("Begin Tecleo DOI");
            // Cleared on each redraw so the disabled-key list is rebuilt from errorDOI alone and
            // does not build up over repeated passes.
            Menus.Teclas = "";
            DtgWallLog.trace("Tecleo DOI: Parameter 1 = Cliente_DepositoEfectivo_Funcion_Error_IngreseDOI");
            Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_DepositoEfectivo_Funcion_Error_IngreseDOI");
            Trans_DepositoEfectivo.literalError = "";
            // Only the chosen type's radio image, label and box are changed; the other two keep
            // whatever the loaded form defines.
            if (tipoDOI == 0) {
                Peripheral.Screen.executeCommand("literalImagenDNI", "SetImageName", "IC_I_RadioButon_Activado.png");
                Peripheral.Screen.executeCommand("literalDNI", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("literalCajaDNI", "SetImageName", "BT_FuncionBlanco_Off.png");
            } else if (tipoDOI == 1) {
                Peripheral.Screen.executeCommand("literalmagenPasaporte", "SetImageName", "IC_I_RadioButon_Activado.png");
                Peripheral.Screen.executeCommand("literalPasaporte", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("literalCajaPasaporte", "SetImageName", "BT_FuncionBlanco_Off.png");
            } else if (tipoDOI == 2) {
                Peripheral.Screen.executeCommand("literalImagenOtro", "SetImageName", "IC_I_RadioButon_Activado.png");
                Peripheral.Screen.executeCommand("literalOtro", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("literalCajaOtro", "SetImageName", "BT_FuncionBlanco_Off.png");
            }
            // While the number is incomplete, F4 and F8 are added to the keys to disable, so only
            // a full number lets the customer reach Imprime_Recibo7 or Imp__DOI4.
            if (errorDOI) {
                Peripheral.Screen.executeCommand("botonQuieroVoucher", "SetImageName", "BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand("BotonFinalizar", "SetImageName", "BT_FuncionPlomo.png");
                Menus.Teclas = Menus.Teclas.concat(",F4,F8");
            } else {
                Peripheral.Screen.executeCommand("botonQuieroVoucher", "SetImageName", "BT_FuncionAzul_On.png");
                Peripheral.Screen.executeCommand("BotonFinalizar", "SetImageName", "BT_FuncionAzul_On.png");
                Peripheral.Screen.executeCommand("textoQuieroVoucher", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("textoFinalizar", "SetForeground", Menus.COLOR_BLANCO);
            }
            // Skipped when the number is complete, which leaves Teclas empty and no keys disabled.
            if (!Menus.Teclas.equals("")) {
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }
            Peripheral.Screen.show();
            DtgWallLog.trace("Tecleo DOI: Return = " + Returnboolean);
            DtgWallLog.debug("End Tecleo DOI");
            return CMD_ESPERAR_TECLA2;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Tecleo DOI: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Tecleo DOI");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA2;
        }

    }

    /**
     * Waits for one key, updates the type and the typed number, and maps the key to the next step;
     * each call handles exactly one key.
     */
    protected int Esperar_Tecla2() {
        try {
            DtgWallLog.debug("Begin Esperar Tecla");
            log.debug("Initial teclado ini");
            // Timeout for the wait; the code below treats a TIMEOUT result as the customer not
            // entering a document.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            // The PIN pad listener is attached only for the duration of the wait and removed right
            // after it.
            if(pinPadListener != null)
                Peripheral.PinPad.addPinPadListener(pinPadListener);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("End teclado ini");
            log.debug("Tecla pulsada en tecleo de DOI: " + ReturnString + " tipoDOI: " + tipoDOI);
            // Changing the type wipes the typed number and resets the placeholder to the new
            // limit: 8, 10 or 11 dashes.
            if (ReturnString.equals("F1")) {
                tipoDOI = 0;
                Trans_DepositoEfectivo.guionesDni = "--------";
                Trans_DepositoEfectivo.dniError = "";
                errorDOI = true;
            } else if (ReturnString.equals("F2")) {
                tipoDOI = 1;
                Trans_DepositoEfectivo.guionesDni = "----------";
                Trans_DepositoEfectivo.dniError = "";
                errorDOI = true;
            } else if (ReturnString.equals("F3")) {
                tipoDOI = 2;
                Trans_DepositoEfectivo.guionesDni = "-----------";
                Trans_DepositoEfectivo.dniError = "";
                errorDOI = true;
            }
            if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")) { //Solo teclas de dni.

                if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9")) {//Me llega un valor numerico.
                    // Digits past the limit are dropped. For example, with tipoDOI 1 and ten
                    // digits typed, an eleventh press leaves the number unchanged.
                    if (tipoDOI == 0 && Trans_DepositoEfectivo.dniError.length() < 8) {
                        Trans_DepositoEfectivo.dniError += ReturnString;
                    }
                    if (tipoDOI == 1 && Trans_DepositoEfectivo.dniError.length() < 10) {
                        Trans_DepositoEfectivo.dniError += ReturnString;
                    }
                    if (tipoDOI == 2 && Trans_DepositoEfectivo.dniError.length() < 11) {
                        Trans_DepositoEfectivo.dniError += ReturnString;
                    }
                    // Reaching the exact limit marks the number complete. For example, tipoDOI 0
                    // with 1234567 typed plus 8 gives length 8, so errorDOI turns false and F4 and
                    // F8 are enabled on the next redraw.
                    if ((tipoDOI == 0 && Trans_DepositoEfectivo.dniError.length() == 8) || (tipoDOI == 1 && Trans_DepositoEfectivo.dniError.length() == 10) || (tipoDOI == 2 && Trans_DepositoEfectivo.dniError.length() == 11)) {
                        errorDOI = false;
                    }

                } else {
                    // CLEAR removes the last digit and does nothing on an empty number; CLEARALL,
                    // the only other key that reaches this else, empties it.
                    if (ReturnString.equals("CLEAR")) {//Me llega un CLEAR.
                        if (Trans_DepositoEfectivo.dniError.length() > 0) {
                            Trans_DepositoEfectivo.dniError = Trans_DepositoEfectivo.dniError.substring(0, Trans_DepositoEfectivo.dniError.length() - 1);
                        }
                        if (Trans_DepositoEfectivo.dniError.length() == 0) {
                            Trans_DepositoEfectivo.dniError = "";
                        }
                    } else {
                        Trans_DepositoEfectivo.dniError = "";
                    }
                    // Tras borrar, el DOI queda incompleto
                    errorDOI = true;
                }
            }
            // Both cancel keys set the journal line that Imp__Diario5 prints; any other unmatched
            // key leaves the line from Imp__Entrada_de_DOI6 or an earlier step.
            if (ReturnString.equals("ESCAPE"))
            {
                Pantalla = "Cliente_Cancelada_PorCliente"; //Cancelo el usuario.
                Global.LineaADiario = "CANCELADA EL INGRESO DE DATOS POR EL CLIENTE";
            } else {
                if (ReturnString.equals("TIMEOUT")) {
                    Pantalla = "Cliente_Cancelada_TimeOut";
                    Global.LineaADiario = "CLIENTE NO INGRESO DOI - TIMEOUT";
                }
            }
            if(pinPadListener != null)
                Peripheral.PinPad.removePinPadListener(pinPadListener);
            // Editing keys loop back to Tecleo_DOI1 to redraw; F8 journals the number, and F4
            // prints a receipt first. Every other result, including ESCAPE and TIMEOUT, goes to
            // Imp__Diario5.
            if (ReturnString.matches("F1|F2|F3|0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_TECLEO_DOI1;
            } else {
                if (ReturnString.equals("F8")) {
                    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                    DtgWallLog.debug("End Esperar Tecla");
                    return CMD_IMP__DOI4;
                } else {
                    if (ReturnString.equals("F4")) {
                        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                        DtgWallLog.debug("End Esperar Tecla");
                        return CMD_IMPRIME_RECIBO7;
                    } else {
                        if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9")) {
                            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                            DtgWallLog.debug("End Esperar Tecla");
                            return CMD_TECLEO_DOI1;
                        } else {
                            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                            DtgWallLog.debug("End Esperar Tecla");
                            return CMD_IMP__DIARIO5;
                        }
                    }
                }
            }
        } catch (Exception ReturnException) {
            // An exception during the wait or key handling ends the flow through the journal step
            // rather than retrying.
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__DIARIO5;
        }

    }

    /**
     * Sole exit of the loop: sets the result to 0 and returns -1, which stops executeWallVoid.
     */
    protected int Fin_Ok3() {
        try {
            DtgWallLog.debug("Begin Fin Ok");

            log.debug("Fin del wallet de doi");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }

    }

    /**
     * Builds the journal line as a type prefix plus the typed number and prints it with the
     * General_ConFecha form. For example, tipoDOI 2 with 12345678901 becomes CARNET EXTRANJERIA:
     * 12345678901.
     */
    protected int Imp__DOI4() {
        try {
            DtgWallLog.debug("Begin Imp. DOI");
            log.debug("Initial imprimir doi");
            
            String descTipoDOI = "";
            // A tipoDOI outside 0 to 2 leaves the prefix empty, so only the number is journaled.
            switch(tipoDOI){
                 case 0:
                     descTipoDOI = "DNI: ";
                     
                     break;
                 case 1:
                      descTipoDOI = "PASAPORTE: ";
                     break;
                 case 2:
                      descTipoDOI = "CARNET EXTRANJERIA: ";    
                     break;
            }
            
            Global.LineaADiario = descTipoDOI + Trans_DepositoEfectivo.dniError;
            DtgWallLog.trace("Imp. DOI: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. DOI");
            return CMD_FIN_OK3;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. DOI");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_OK3;
        }

    }
    
    /**
     * Prints whatever Global.LineaADiario holds at this point; it does not set the line itself.
     */
    protected int Imp__Diario5() {
        try {
            DtgWallLog.debug("Begin Imp. Diario");
            log.debug("CLIENTE NO INGRESO DATOS");
            DtgWallLog.trace("Imp. Diario: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Diario");
            return CMD_FIN_OK3;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Diario");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_OK3;
        }

    }

    /**
     * Journals a fixed message before the first screen draw; it runs once per execute, since no
     * later step returns its code.
     */
    protected int Imp__Entrada_de_DOI6() {
        try {
            DtgWallLog.debug("Begin Imp. Entrada de DOI");
            log.debug("INGRESANDO A FORM DE SOLICITUD DE DOI");
            Global.LineaADiario = "OCURRIO UN ERROR - SE MUESTRA PANTALLA DOI. SOLICITANDO.";
            DtgWallLog.trace("Imp. Entrada de DOI: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Entrada de DOI");
            return CMD_TECLEO_DOI1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Entrada de DOI");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_TECLEO_DOI1;
        }

    }

    /**
     * Puts a fixed message in the first receipt line and prints the three named forms in one call;
     * the boolean result is only traced, and the flow moves on either way.
     */
    protected int Imprime_Recibo7() {
        try {
            DtgWallLog.debug("Begin Imprime Recibo");
            String formulario1 = "Cabecera_Error";
            String formulario2 = "General_Lineas1_Central";
            String formulario3 = "Cliente_DepEfectivo_Error_Detalle_ST";
            Global.MultiLineaARecibo[0] = "NO SE COMPLET\u00d3 TU OPERACI\u00d3N.";
            DtgWallLog.trace("Imprime Recibo: Parameter 1 = " + formulario1);
            DtgWallLog.trace("Imprime Recibo: Parameter 2 = " + formulario2);
            DtgWallLog.trace("Imprime Recibo: Parameter 3 = " + formulario3);
            Returnboolean = WallManejo_Recibo_ImprimirVarios.execute(formulario1, formulario2, formulario3);
            DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
            DtgWallLog.debug("End Imprime Recibo");
            return CMD_ESPERA_PANTALLA8;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Imprime Recibo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERA_PANTALLA8;
        }

    }

    /**
     * Pauses with JamTimer.sleep(3000) after the receipt, then continues to Imp__DOI4 so the F4
     * path journals the number as well.
     */
    protected int Espera_Pantalla8() {
        try {
            DtgWallLog.debug("Begin Espera Pantalla");
            DtgWallLog.trace("Espera Pantalla: Parameter 1 = 3000");
            JamTimer.sleep(3000);
            DtgWallLog.debug("End Espera Pantalla");
            return CMD_IMP__DOI4;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Espera Pantalla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__DOI4;
        }

    }

}
