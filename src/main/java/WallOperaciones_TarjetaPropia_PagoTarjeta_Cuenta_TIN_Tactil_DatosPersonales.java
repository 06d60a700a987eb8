/*
 * Drives a touch-screen form where the customer can pick one of four mobile operators and enter a
 * mobile number and an email address for a card payment, then validates them, writes them masked
 * to the journal, and reports how the form ended. The static execute builds a fresh instance and
 * runs executeWallVoid, a loop that calls one step method at a time; each step returns the command
 * code of the next step, and -1 stops the loop. Steps share the static Trans_PagoTarjeta fields
 * numCelular, email and operadorCel, plus instance fields for the chosen operator, the field being
 * edited and a pending error flag. The usual path is reset, draw screen, wait for a key, then
 * enter data, validate or leave, returning to the screen after each input or failed check.
 * ReturnWall tells the caller the outcome: 2 accepted, 1 back, 0 cancelled.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Implements JamWall, and one instance holds the state of a single run of the form, so values kept
 * in instance fields do not outlive that run.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_DatosPersonales implements JamWall {

    /**
     * DtgJamLog receives the exceptions caught in every step, while DtgWallLog receives the begin,
     * end and parameter trace of each step.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_DatosPersonales");
Logger log = LogUser.getLogger();    

    // Global Variables
    String Pantalla = "";
    /**
     * Index 0 to 3 of the operator button the customer touched, or -1 while none is chosen;
     * Esperar_Tecla8 sets it, InfoOperacion5 highlights it and Validar_Datos3 maps it to an
     * operator code.
     */
    int SeleccionOperador = -1;
    /**
     * Holds "CELULAR" or "CORREO" after the matching key, so Ingresar_Datos9 knows which prompt to
     * open and which Trans_PagoTarjeta field to fill.
     */
    String EditarCampo = "";
    /**
     * Set by Validar_Datos3 when a check fails so the next drawing of the screen leaves the error
     * icon and text visible; InfoOperacion5 clears it after that one drawing.
     */
    boolean Error = false;
    // Commands
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OK1 = 1;
    protected static final int CMD_CANCEL2 = 2;
    protected static final int CMD_VALIDAR_DATOS3 = 3;
    protected static final int CMD_IMP__DATOS4 = 4;
    protected static final int CMD_INFOOPERACION5 = 5;
    protected static final int CMD_RETROCEDER6 = 6;
    protected static final int CMD_OP_CANCELADA_EXPULSA7 = 7;
    protected static final int CMD_ESPERAR_TECLA8 = 8;
    protected static final int CMD_INGRESAR_DATOS9 = 9;

    // Procedia Calls
    boolean Returnboolean;
    /**
     * Last action string read from the screen, tested by Esperar_Tecla8.
     */
    String ReturnString;
    /**
     * Result of the keyboard entry wall, where 2 stores the entry, 0 cancels and any other value
     * returns to the screen.
     */
    int Returnint;
    /**
     * Only Ok1, Cancel2 and Retroceder6 set this, and they are the only steps that return -1, so
     * the loop always ends with it set.
     */
    int ReturnWall;

    public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_DatosPersonales() {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit() {
        execute();
    }    // /public void executeApplInit()

    /**
     * Each call makes a new instance, so SeleccionOperador, EditarCampo and Error start clean; the
     * shared Trans_PagoTarjeta fields are reset by BeginBrick0 instead.
     */
    public static int execute() {
        WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_DatosPersonales Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_DatosPersonales();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }    // /public static int execute()

    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Every run starts at BeginBrick0, which resets the shared fields before the screen is
        // first drawn.
        int Command = CMD_BEGINBRICK0;
        do {
            switch (Command) {

                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_OK1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Ok");
                    Command = Ok1();
                    break;

                case CMD_CANCEL2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
                    Command = Cancel2();
                    break;

                case CMD_VALIDAR_DATOS3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
                    Command = Validar_Datos3();
                    break;

                case CMD_IMP__DATOS4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Datos");
                    Command = Imp__Datos4();
                    break;

                case CMD_INFOOPERACION5:
                    DtgWallLog.trace("executeWallVoid: Before Call : InfoOperacion");
                    Command = InfoOperacion5();
                    break;

                case CMD_RETROCEDER6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
                    Command = Retroceder6();
                    break;

                case CMD_OP_CANCELADA_EXPULSA7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa7();
                    break;

                case CMD_ESPERAR_TECLA8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla8();
                    break;

                case CMD_INGRESAR_DATOS9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Ingresar Datos");
                    Command = Ingresar_Datos9();
                    break;

                default:
                    break;
            }

        } while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;

    }    // /public int executeWallVoid()

    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
log.debug("Begin");
            // Reset Values
            Trans_PagoTarjeta.operadorCel = "";
            Trans_PagoTarjeta.numCelular = "";
            Trans_PagoTarjeta.email = "";
            DtgWallLog.debug("End BeginBrick");
            // The catch block returns the same next step as success, as every step here does, so
            // an exception is only logged and the flow goes on.
            return CMD_INFOOPERACION5;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_INFOOPERACION5;
    }    // /protected int BeginBrick0()

    protected int Ok1() {
        try {
            DtgWallLog.debug("Begin Ok");
            // 2 tells the caller the data step finished normally, with or without data entered.
            ReturnWall = 2;
            DtgWallLog.debug("End Ok");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Ok");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }    // /protected int Ok1()

    protected int Cancel2() {
        try {
            DtgWallLog.debug("Begin Cancel");
            // 0 marks cancellation, reached from the cancel screen or from a cancelled keyboard
            // entry.
            ReturnWall = 0;
            DtgWallLog.debug("End Cancel");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Cancel");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }    // /protected int Cancel2()

    protected int Validar_Datos3() {
        try {
            DtgWallLog.debug("Begin Validar Datos");
            // Call Procedia: Validar Datos
            Returnboolean = true;

            // The operator and phone rules apply only once either a phone number or an operator is
            // given, so an email alone or nothing at all skips them. Example: operator 1 chosen
            // with no phone sets operadorCel to "CL" and then fails the phone check; a phone with
            // no operator hits the default case.
            if ((!Trans_PagoTarjeta.numCelular.equals("")) || (SeleccionOperador != -1)) {
                switch (SeleccionOperador) {
                    case 0:
                        Trans_PagoTarjeta.operadorCel = "TE";
                        break;
                    case 1:
                        Trans_PagoTarjeta.operadorCel = "CL";
                        break;
                    case 2:
                        Trans_PagoTarjeta.operadorCel = "NE";
                        break;
                    case 3:
                        Trans_PagoTarjeta.operadorCel = "BI";
                        break;
                    default:
                        // When both checks fail, the phone message below is assigned later and
                        // replaces this one on the screen.
                        Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_ErrorOperador", JamApplGlobal.Language);
                        Error = true;
                        Returnboolean = false;
                        break;
                }
                if (Trans_PagoTarjeta.numCelular.equals("")) {
                    Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_ErrorCelular", JamApplGlobal.Language);
                    Error = true;
                    Returnboolean = false;
                }
            }

            // Valid with at least one field filled goes to the journal step, valid with both empty
            // goes straight to Ok1, and a failed check returns to the screen with Error set.
            if ((Returnboolean) && ((!Trans_PagoTarjeta.numCelular.equals("")) || (!Trans_PagoTarjeta.email.equals("")))) {
                DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar Datos");
                return CMD_IMP__DATOS4;
            } else if ((Returnboolean) && (Trans_PagoTarjeta.numCelular.equals("")) && (Trans_PagoTarjeta.email.equals(""))) {
                DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar Datos");
                return CMD_OK1;
            }
            DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
            DtgWallLog.debug("End Validar Datos");
            return CMD_INFOOPERACION5;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Validar Datos");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_INFOOPERACION5;
    }    // /protected int Validar_Datos3()

    protected int Imp__Datos4() {
        try {
            DtgWallLog.debug("Begin Imp. Datos");
            // The journal name gets the number of lines appended, for example "General_Lineas2"
            // when both phone and email are filled, or "General_Lineas1" with only an email, whose
            // line then sits at index 0.
            String Journal = "General_Lineas";
            int lineas = 0;
            // The system date is formatted once and prefixed to each journal line, followed by a
            // space.
            String fecha = (new JamValidatorDate()).getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");
            fecha = fecha + " ";
            if (!Trans_PagoTarjeta.numCelular.equals("")) {
                // The number is masked through the Global helper before it reaches the journal.
                Global.MultiLineaADiario[lineas++] = fecha + "CELULAR: " +Global.enmascararCelular(Trans_PagoTarjeta.numCelular);
                
            }
            if (!Trans_PagoTarjeta.email.equals("")) {
                Global.MultiLineaADiario[lineas++] = fecha + "CORREO: " +Global.enmascararCorreo(Trans_PagoTarjeta.email);
            }
            Journal = Journal + lineas;

            DtgWallLog.trace("Imp. Datos: Parameter 1 = " + Journal);
            // The return value of the print wall is not used; the form continues to Ok1 whatever
            // it reports.
            WallManejo_Diario_Imprimir.execute(Journal);
            DtgWallLog.debug("End Imp. Datos");
            return CMD_OK1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Datos");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_OK1;
    }    // /protected int Imp__Datos4()

    protected int InfoOperacion5() {
        try {
            DtgWallLog.debug("Begin InfoOperacion");
	    // Pantalla also serves as the screen name passed to the cancel wall, unless Esperar_Tecla8
	    // replaces it on ESCAPE or TIMEOUT.
	    Pantalla = "Cliente_PagoTarjeta_Tactil_TIN_DataOpcional";            
            DtgWallLog.trace("InfoOperacion: Parameter 1 = " + Pantalla);
            // The screen is loaded without being shown, so the button, prompt and error changes
            // below apply before show displays it.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
            
            if (SeleccionOperador != -1) {
                // Control names are built from the index, for example "BotonOperador2" and
                // "TextoOperador2" for operator 2, to paint the selected button.
                Peripheral.Screen.executeCommand("BotonOperador" + SeleccionOperador, "SetImageName", "BT_Rectangulo_Azul.png");
                Peripheral.Screen.executeCommand("TextoOperador" + SeleccionOperador, "SetForeground", Menus.COLOR_BLANCO);
            }

            if (!Trans_PagoTarjeta.numCelular.equals("")) {
                // A filled field hides its entry prompt; the email prompt below follows the same
                // rule.
                Peripheral.Screen.executeCommand("TextoIngresaCelular", "Hide", null);
            }
            if (!Trans_PagoTarjeta.email.equals("")) {
                Peripheral.Screen.executeCommand("TextoIngresaCorreo", "Hide", null);
            }
            // The error icon and text are hidden unless a check just failed; resetting Error means
            // the message appears only on the drawing right after the failure.
            if (!Error) {
                Peripheral.Screen.executeCommand("IconoError", "Hide", null);
                Peripheral.Screen.executeCommand("TextoError", "Hide", null);
            } else {
                Error = false;
            }

            Peripheral.Screen.show();
            DtgWallLog.trace("InfoOperacion: Return = " + Returnboolean);
            DtgWallLog.debug("End InfoOperacion");
            return CMD_ESPERAR_TECLA8;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("InfoOperacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in InfoOperacion");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_ESPERAR_TECLA8;
    }    // /protected int InfoOperacion5()

    protected int Retroceder6() {
        try {
            DtgWallLog.debug("Begin Retroceder");
            ReturnWall = 1;
            DtgWallLog.debug("End Retroceder");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Retroceder");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }    // /protected int Retroceder6()

    protected int Op_Cancelada_Expulsa7() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            // Call Wall: Op.Cancelada Expulsa
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // The cancel wall receives the screen name and journal line chosen in Esperar_Tecla8,
            // then the flow moves to Cancel2 and returns 0.
            WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_CANCEL2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_CANCEL2;
    }    // /protected int Op_Cancelada_Expulsa7()

    protected int Esperar_Tecla8() {
        try {
            DtgWallLog.debug("Begin Esperar Tecla");
            // Waiting uses the menu timeout, after which waitAction reports "TIMEOUT".
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
log.debug("ReturnString: "+ReturnString);
            // This first chain only records state from the key; the chain further down picks the
            // next step, so both must agree on the key strings.
            if (ReturnString.matches("0F|1F|2F|3F")) {
                // The first character of the key is the operator index, for example "2F" gives 2.
                SeleccionOperador = Integer.parseInt(ReturnString.substring(0, 1));
            } else if (ReturnString.equals("LETRAAF")) {
                EditarCampo = "CELULAR";
            } else if (ReturnString.equals("LETRABF")) {
                EditarCampo = "CORREO";
            }

            // These values are read later by Op_Cancelada_Expulsa7, which both keys reach through
            // the fallthrough at the end.
            if (ReturnString.equals("ESCAPE")) {
                Pantalla = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "INGRESO DE CELULAR CANCELADO POR CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Pantalla = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN INGRESO DE CELULAR";
            }

            if ((ReturnString.equals("0F")) || (ReturnString.equals("1F")) || (ReturnString.equals("2F")) || (ReturnString.equals("3F"))) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_INFOOPERACION5;
            } else if ((ReturnString.equals("ENTER")) || (ReturnString.equals("F8"))) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_VALIDAR_DATOS3;
            } else if ((ReturnString.equals("LETRAAF")) || (ReturnString.equals("LETRABF"))) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_INGRESAR_DATOS9;
            } else if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_RETROCEDER6;
            }
            // Any other action, including ESCAPE, TIMEOUT or an unknown key, leads to the cancel
            // screen; for an unknown key Pantalla and LineaADiario keep their earlier values.
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return CMD_OP_CANCELADA_EXPULSA7;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_OP_CANCELADA_EXPULSA7;
    }    // /protected int Esperar_Tecla8()

    protected int Ingresar_Datos9() {
        try {
            DtgWallLog.debug("Begin Ingresar Datos");
            String Titulo = "";
            // These defaults are replaced by one of the two branches below, because this step is
            // reached only after EditarCampo has been set.
            int Longitud = 20;
            String TipoDato = "N";

            if (EditarCampo.equals("CELULAR")) {
                Titulo = JamStringTable.getText("Transferencia_Interbancaria_IngresaCelularTitulo", JamApplGlobal.Language);
                Longitud = 9;
                TipoDato = "T";
            } else if (EditarCampo.equals("CORREO")) {
                Titulo = JamStringTable.getText("Transferencia_Interbancaria_IngresaCorreoTitulo", JamApplGlobal.Language);
                Longitud = 50;
                TipoDato = "C";
            }
            
            DtgWallLog.trace("Ingresar Datos: Parameter 1 = " + Titulo);
            DtgWallLog.trace("Ingresar Datos: Parameter 2 = " + Longitud);
            DtgWallLog.trace("Ingresar Datos: Parameter 3 = " + TipoDato);
            // The keyboard wall leaves the typed text in Global.Campo and returns a result code.
            Returnint = WallManejo_Teclado.execute(Titulo, Longitud, TipoDato);
            // A value is stored only when the entry is accepted and not empty, so submitting a
            // blank leaves the earlier value in place rather than clearing it.
            if (!Global.Campo.equals("") && (Returnint == 2)) {
                if (EditarCampo.equals("CELULAR")) {
                    Trans_PagoTarjeta.numCelular = Global.Campo;
                }
                if (EditarCampo.equals("CORREO")) {
                    Trans_PagoTarjeta.email = Global.Campo;
                }
            }

            // Any non-zero result redraws the form; 0 ends it through Cancel2 without showing the
            // cancel screen.
            if (Returnint != 0) {
                DtgWallLog.trace("Ingresar Datos: Return = " + Returnint);
                DtgWallLog.debug("End Ingresar Datos");
                return CMD_INFOOPERACION5;
            }
            DtgWallLog.trace("Ingresar Datos: Return = " + Returnint);
            DtgWallLog.debug("End Ingresar Datos");
            return CMD_CANCEL2;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Ingresar Datos: Return = " + Returnint);
            DtgWallLog.debug("Exception in Ingresar Datos");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_CANCEL2;
    }    // /protected int Ingresar_Datos9()

}		// /public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_DatosPersonales
