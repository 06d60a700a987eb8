/*
 * Runs the account-and-receipt selection step of a bill payment as a state machine.
 * executeWallVoid starts at BeginBrick and calls one step method at a time; each step returns the
 * label of the next step, or -1 after one of the Fin steps has set ReturnWall. The path checks
 * that a usable account exists, may ask the host for pending receipts, and shows a paged selection
 * screen. It then copies the chosen account and receipt into the static fields of
 * Trans_PagoRecaudos and Trans_Cuentas, and either asks for an amount, validates one, or prints
 * the fixed amount to the journal. Page numbers, selections, the screen name and the amount-check
 * flag travel between steps in instance fields, while each step catches its own exceptions and
 * falls back to a fixed next step.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_RecibosCuenta implements JamWall {

    /**
     * Receives the stack traces of exceptions caught in the step methods, separate from the
     * step-by-step trace written to DtgWallLog.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Per-instance logger used for the key, selection and amount diagnostics.
     */
    Logger log = LogUser.getLogger();
    /**
     * Name of the screen that Op_Cancelada_Expulsa1 hands to the cancellation wall; whichever step
     * ran last before a cancel sets it, so it decides what the customer sees there, for example
     * Cliente_Cancelada_TimeOut after a timeout. The drawing steps also use it for the screen they
     * load.
     */
    String Mascara = new String("");
    String Diario = new String("");
    /**
     * One-based page number of the account list; on page 1 the keys F1 to F3 pick positions, on
     * later pages F1 goes back a page and only F2 and F3 pick.
     */
    int IndicePantallaCuenta = 1;
    /**
     * One-based page number of the receipt list, with the same rules as the account list but on
     * keys F5 to F7.
     */
    int IndicePantallaRecibo = 1;
    /**
     * Receipt button chosen on the current page (0 to 2), or -1 for none; Set_Datos16 replaces it
     * with the receipt's index in Host_Recepcion.RecibosPendientes, which is the value
     * Validar_importe11 reads.
     */
    int ReciboSeleccionado = -1;
    /**
     * On-page receipt position saved by Set_Datos16 before that replacement, so Esperar_Importe14
     * can restore the highlighted button when the customer goes back with F4.
     */
    int PosicionRecibo = -1;
    /**
     * Account button chosen on the current page, or -1 for none; it starts at 0, so the first
     * account is already highlighted when the screen first appears.
     */
    int CuentaSeleccionada = 0;
    /**
     * Result of the last amount check; a failed validation sets it false and nothing in this class
     * sets it true again, so the DiferenteCero element stays visible and the limits stay red on
     * every later drawing.
     */
    boolean montoOk = true;

    //Label constants
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Labels of the steps dispatched by executeWallVoid; each step method returns one of these, or
     * -1 to end the loop.
     */
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN_02 = 2;
    protected static final int CMD_FIN_13 = 3;
    protected static final int CMD_FIN_24 = 4;
    protected static final int CMD_SOLICITAR_RECIBOS5 = 5;
    protected static final int CMD_RECIBOS_Y_CUENTAS6 = 6;
    protected static final int CMD_ESPERAR_TECLA7 = 7;
    protected static final int CMD_HAY_RECIBOS_8 = 8;
    protected static final int CMD_FIN_39 = 9;
    protected static final int CMD_CONSULTA_HOST_10 = 10;
    protected static final int CMD_VALIDAR_IMPORTE11 = 11;
    protected static final int CMD_VALIDAR_IMPORTE112 = 12;
    protected static final int CMD_IMPORTE13 = 13;
    protected static final int CMD_ESPERAR_IMPORTE14 = 14;
    protected static final int CMD_IMP__IMPORTE15 = 15;
    protected static final int CMD_SET_DATOS16 = 16;
    protected static final int CMD_HAY_CUENTAS_17 = 17;
    //Local Variables
    boolean Returnboolean;
    /**
     * Last action string from waitAction, such as F1 to F8, ESCAPE or TIMEOUT; it is kept in a
     * field so the catch blocks can still log it.
     */
    String ReturnString;
    //Wall Parameters
    boolean ConsultarRecibos; //PARAMETER
    //Return Value
    int ReturnWall;
    //Logger
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_RecibosCuenta");

    /**
     * Only logs; the state comes from the field initialisers and from execute.
     */
    public WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_RecibosCuenta() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * A wall that takes a parameter cannot run as the application's first wall, so this only
     * prints a message and runs no steps.
     */
    @Override
    public void executeApplInit() {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Creates a fresh instance for each call, so page numbers, selections and montoOk start from
     * their initial values. It then sets the parameter and runs the state machine. The result is 0
     * or 1 from the cancellation path (depending on that wall's result), 2 once the payment data
     * is complete, or 3 when the customer presses F4 on the selection screen.
     */
    public static int execute(boolean paramConsultarRecibos) {
        WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_RecibosCuenta Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_RecibosCuenta();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter ConsultarRecibos = " + paramConsultarRecibos);
        Wall.ConsultarRecibos = paramConsultarRecibos;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Every run starts at BeginBrick; the loop ends only when a step returns -1, which the
        // four Fin steps do after setting ReturnWall.
        int Command = CMD_BEGINBRICK0;
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_OP_CANCELADA_EXPULSA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa1();
                    break;
                case CMD_FIN_02:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_02();
                    break;
                case CMD_FIN_13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                    Command = Fin_13();
                    break;
                case CMD_FIN_24:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_24();
                    break;
                case CMD_SOLICITAR_RECIBOS5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Recibos");
                    Command = Solicitar_Recibos5();
                    break;
                case CMD_RECIBOS_Y_CUENTAS6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Recibos y Cuentas");
                    Command = Recibos_y_Cuentas6();
                    break;
                case CMD_ESPERAR_TECLA7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla7();
                    break;
                case CMD_HAY_RECIBOS_8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Hay recibos?");
                    Command = Hay_recibos_8();
                    break;
                case CMD_FIN_39:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
                    Command = Fin_39();
                    break;
                case CMD_CONSULTA_HOST_10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta host?");
                    Command = Consulta_host_10();
                    break;
                case CMD_VALIDAR_IMPORTE11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar importe");
                    Command = Validar_importe11();
                    break;
                case CMD_VALIDAR_IMPORTE112:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar importe1");
                    Command = Validar_importe112();
                    break;
                case CMD_IMPORTE13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Importe");
                    Command = Importe13();
                    break;
                case CMD_ESPERAR_IMPORTE14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Importe");
                    Command = Esperar_Importe14();
                    break;
                case CMD_IMP__IMPORTE15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Importe");
                    Command = Imp__Importe15();
                    break;
                case CMD_SET_DATOS16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
                    Command = Set_Datos16();
                    break;
                case CMD_HAY_CUENTAS_17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Hay cuentas?");
                    Command = Hay_cuentas_17();
                    break;
                default:
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            // MostrarCTS is cleared before Hay_cuentas_17 counts accounts, so accounts of the
            // private debit type are subtracted from the usable count. The amount is reset to "0"
            // so an amount from an earlier payment does not carry into this one.
            Trans_Cuentas.MostrarCTS = false;
            Trans_PagoRecaudos.Importe = "0";
            // These run before Hay cuentas? reads Trans_Cuentas.CantidadCuentas and TipoCuentas.
            Trans_Cuentas.hayCuentas();
            Trans_PagoRecaudos.prepararCuentasCargo();

            DtgWallLog.debug("End BeginBrick");
            return CMD_HAY_CUENTAS_17;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            // Even after an exception the flow goes on to the account check, which decides from
            // whatever counts are present.
            return CMD_HAY_CUENTAS_17;
        }
    }

    protected int Op_Cancelada_Expulsa1() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Shows the screen in Mascara with the journal line set by the failing step; a false
            // result ends the wall with 1 and a true result with 0. An exception here also ends
            // with 0.
            Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            if (!Returnboolean) {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                return CMD_FIN_13;
            } else {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                return CMD_FIN_02;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_02;
        }
    }

    /**
     * Terminal step: it sets the return code and returns -1 to stop executeWallVoid; Fin_13,
     * Fin_24 and Fin_39 differ only in the code they set.
     */
    protected int Fin_02() {
        try {
            DtgWallLog.debug("Begin Fin 0");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int Fin_13() {
        try {
            DtgWallLog.debug("Begin Fin 1");
            ReturnWall = 1;
            DtgWallLog.debug("End Fin 1");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int Fin_24() {
        try {
            DtgWallLog.debug("Begin Fin 2");
            ReturnWall = 2;
            DtgWallLog.debug("End Fin 2");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int Solicitar_Recibos5() {
        try {
            DtgWallLog.debug("Begin Solicitar Recibos");
            // Fills the request fields for the pending-receipts query before the send, then waits
            // up to TimeOuts.RecepcionGeneral for the reply.
            Host_Envio.setDatosConsultaRecibosPagoRecaudos();
            DtgWallLog.trace("Solicitar Recibos: Parameter 1 = true");
            DtgWallLog.trace("Solicitar Recibos: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Recibos: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            if (Returnboolean) {
                // On success the commission data is prepared and the flow moves to Hay recibos?.
                Global.prepararComision();
            } else {
                // On failure the host action code in ISO8583_Transacciones.B39_ActionCode selects
                // the screen text and the screen name, which the cancellation wall then shows.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                Mascara = ISO8583_CodigosAccion.PantallaPropia;
            }
            if (Returnboolean) {
                DtgWallLog.trace("Solicitar Recibos: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Recibos");
                return CMD_HAY_RECIBOS_8;
            } else {
                DtgWallLog.trace("Solicitar Recibos: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Recibos");
                return CMD_OP_CANCELADA_EXPULSA1;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Solicitar Recibos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Solicitar Recibos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    protected int Recibos_y_Cuentas6() {
        try {
            DtgWallLog.debug("Begin Recibos y Cuentas");
            // Fills the account buttons for the current page. In receipt mode (ValBBDD) the
            // receipt-selection screen is used and its receipt buttons are filled too. Otherwise
            // Cliente_PagoRecaudos_Funcion_SeleccionImporteCuenta is used with no receipts, and
            // Validar_importe112 later reads Trans_PagoRecaudos.Importe.
            Trans_PagoRecaudos.setCuentasAPantallaFuncion(IndicePantallaCuenta);
            if (Trans_PagoRecaudos.ValBBDD) {
                Mascara = "Cliente_PagoRecaudos_Funcion_SeleccionRecibosCuenta";
                Trans_PagoRecaudos.setRecibosAPantallaFuncion(IndicePantallaRecibo);
            } else {
                Mascara = "Cliente_PagoRecaudos_Funcion_SeleccionImporteCuenta";
            }

            // Resets the menu state before this drawing; keys to disable are collected in
            // Menus.Teclas and applied just before the screen is shown.
            Menus.inicializar();

            DtgWallLog.trace("Recibos y Cuentas: Parameter 1 = " + Mascara);
            // The screen is loaded without being shown so buttons can be restyled first;
            // Peripheral.Screen.show below makes the finished screen visible, and showing it
            // earlier would display the unstyled buttons.
            Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
            Trans_PagoRecaudos.CuentasDisponiblesFuncion(IndicePantallaCuenta);
            if (Trans_PagoRecaudos.ValBBDD) {
                Trans_PagoRecaudos.RecibosDisponiblesFuncion(IndicePantallaRecibo);
            }

            // Continue (F8) is greyed out and disabled while no account is chosen or, in receipt
            // mode, no receipt is chosen. Paging sets the selection to -1, so moving to another
            // page disables Continue until a new pick is made.
            if (CuentaSeleccionada == -1 || (ReciboSeleccionado == -1 && Trans_PagoRecaudos.ValBBDD)) {
                //Botón de continuar deshabilitado
                Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
                Menus.deshabilitarTecla("F8");
            }

            // DiferenteCero is hidden only while montoOk is true, so it stays visible after a
            // failed amount check.
            if (montoOk) {
                Peripheral.Screen.executeCommand("DiferenteCero", "Hide", null);
            }

            // Highlights the chosen buttons; the element names are built from the on-page
            // position, so CuentaSeleccionada 2 restyles BotonCuenta2 and TextoCuenta2.
            if (CuentaSeleccionada != -1) {
                Peripheral.Screen.executeCommand("BotonCuenta" + CuentaSeleccionada, "SetImageName", "BT_FuncionCeleste_On.png");
                Peripheral.Screen.executeCommand("TextoCuenta" + CuentaSeleccionada, "SetForeground", Menus.COLOR_BLANCO);
            }

            if (ReciboSeleccionado != -1) {
                Peripheral.Screen.executeCommand("BotonRecibo" + ReciboSeleccionado, "SetImageName", "BT_FuncionCeleste_On.png");
                Peripheral.Screen.executeCommand("TextoRecibo" + ReciboSeleccionado, "SetForeground", Menus.COLOR_BLANCO);
            }

            // An empty Menus.Teclas means there are no keys to disable.
            if (!Menus.Teclas.equals("")) {
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }

            Peripheral.Screen.show();

            log.debug("Trans_PagoRecaudos.Importe: " + Trans_PagoRecaudos.Importe);
            log.debug("CuentaSeleccionada: " + CuentaSeleccionada);
            log.debug("ReciboSeleccionado: " + ReciboSeleccionado);
            log.debug("Trans_PagoRecaudos.ValBBDD: " + Trans_PagoRecaudos.ValBBDD);
            DtgWallLog.trace("Recibos y Cuentas: Return = " + Returnboolean);
            DtgWallLog.debug("End Recibos y Cuentas");
            return CMD_ESPERAR_TECLA7;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Recibos y Cuentas: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Recibos y Cuentas");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA7;
        }
    }

    /**
     * Waits for one customer action on the selection screen, updates the page and selection
     * fields, and routes by key.
     */
    protected int Esperar_Tecla7() {
        try {
            DtgWallLog.debug("Begin Esperar Tecla");
            // Waits up to TimeOuts.PantallaMenu; a TIMEOUT result is handled further down.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("ReturnString: " + ReturnString);
            // On page 1, F1 to F3 pick positions 0 to 2, since the key digit minus 1 gives the
            // position (F2 gives 2 − 1 = 1). With more than three accounts, F3 on page 1 moves to
            // page 2 and clears the pick instead. The pick is set first and then cleared, so the
            // order of the two checks matters.
            int numCuentas = Trans_PagoRecaudos.ContadorCtas;
            if (IndicePantallaCuenta == 1) {
                if (ReturnString.matches("F1|F2|F3")) {
                    CuentaSeleccionada = Integer.parseInt(ReturnString.substring(1, 2)) - 1; //PARA QUE SE META EL Nº DE CUENTA 1,2 O 3 EN LA POSICION 0,1,2 DE LA LISTA
                }

                if (numCuentas > 3 && ReturnString.equals("F3")) {
                    IndicePantallaCuenta += 1;
                    CuentaSeleccionada = -1;
                }
            } else {
                // On later pages F1 goes back a page, and F2 and F3 pick positions 1 and 2. F3
                // moves forward only while accounts remain beyond this page. Example with 5
                // accounts: on page 2, F3 moves on since 5 > 2 + 2; on page 3, 5 > 3 + 2 is false,
                // so F3 picks position 2.
                if (ReturnString.equals("F1")) {
                    IndicePantallaCuenta -= 1;
                    CuentaSeleccionada = -1;
                }

                if (ReturnString.matches("F2|F3")) {
                    CuentaSeleccionada = Integer.parseInt(ReturnString.substring(1, 2)) - 1; //PARA QUE SE META EL Nº DE CUENTA 1,2 O 3 EN LA POSICION 0,1,2 DE LA LISTA
                }

                if (numCuentas > IndicePantallaCuenta + 2 && ReturnString.equals("F3")) {
                    IndicePantallaCuenta += 1;
                    CuentaSeleccionada = -1;
                }
            }

            // Receipt keys F5 to F7 follow the same paging rules, with 5 subtracted from the key
            // digit, so F6 picks position 1. Account and receipt keys are separate, so one key
            // press changes at most one of the two lists.
            int numRecibos = Trans_PagoRecaudos.CantidadRecibos;
            if (IndicePantallaRecibo == 1) {
                if (ReturnString.matches("F5|F6|F7")) {
                    ReciboSeleccionado = Integer.parseInt(ReturnString.substring(1, 2)) - 5; //PARA QUE SE META EL Nº DE RECIBO 1,2 O 3 EN LA POSICION 0,1,2 DE LA LISTA
                }

                if (numRecibos > 3 && ReturnString.equals("F7")) {
                    IndicePantallaRecibo += 1;
                    ReciboSeleccionado = -1;
                }
            } else {
                if (ReturnString.equals("F5")) {
                    IndicePantallaRecibo -= 1;
                    ReciboSeleccionado = -1;
                }

                if (ReturnString.matches("F6|F7")) {
                    ReciboSeleccionado = Integer.parseInt(ReturnString.substring(1, 2)) - 5; //PARA QUE SE META EL Nº DE RECIBO 1,2 O 3 EN LA POSICION 0,1,2 DE LA LISTA
                }

                if (numRecibos > IndicePantallaRecibo + 2 && ReturnString.equals("F7")) {
                    IndicePantallaRecibo += 1;
                    ReciboSeleccionado = -1;
                }
            }

            // ESCAPE and TIMEOUT only set the cancellation screen and journal line here; they
            // reach the cancellation wall through the final return below, as does any action not
            // matched by the checks that follow.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELADA LA SELECCION DE RECIBO Y CUENTA POR EL CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION DE RECIBO Y CUENTA";
            }

            // F4 leaves the wall with code 3 without copying any selection.
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_FIN_39;
            }
            // Selection and paging keys redraw the screen with the updated page and highlights.
            if (ReturnString.matches("F1|F2|F3|F5|F6|F7")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_RECIBOS_Y_CUENTAS6;
            }
            // F8 goes on to copy the chosen account and receipt; the drawing step disables F8
            // while either is missing.
            if (ReturnString.equals("F8")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_SET_DATOS16;
            }
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return CMD_OP_CANCELADA_EXPULSA1;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    protected int Hay_recibos_8() {
        try {
            DtgWallLog.debug("Begin Hay recibos?");
            // Prepares the receipt list for display. A false result means the pending receipts
            // could not be read, and the customer sees the CodigoError0683 text on
            // Cliente_MensajeOpciones through the cancellation wall.
            Returnboolean = Trans_PagoRecaudos.setPantallaRecibos();
            if (!Returnboolean) {
                Global.LineaADiario = "ERROR AL EXTRAER DATOS DE RECIBOS PENDIENTES";
                Global.LineaAPantalla = JamStringTable.getText("CodigoError0683", JamApplGlobal.Language);
                Mascara = "Cliente_MensajeOpciones";
            }
            if (Returnboolean) {
                DtgWallLog.trace("Hay recibos?: Return = " + Returnboolean);
                DtgWallLog.debug("End Hay recibos?");
                return CMD_RECIBOS_Y_CUENTAS6;
            } else {
                DtgWallLog.trace("Hay recibos?: Return = " + Returnboolean);
                DtgWallLog.debug("End Hay recibos?");
                return CMD_OP_CANCELADA_EXPULSA1;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Hay recibos?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Hay recibos?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    protected int Fin_39() {
        try {
            DtgWallLog.debug("Begin Fin 3");
            ReturnWall = 3;
            DtgWallLog.debug("End Fin 3");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 3");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int Consulta_host_10() {
        try {
            DtgWallLog.debug("Begin Consulta host?");
            // The host is queried only in receipt mode (ValBBDD) and only when the caller passed
            // ConsultarRecibos true; otherwise the flow skips the query and goes straight to the
            // selection screen.
            Returnboolean = Trans_PagoRecaudos.ValBBDD && ConsultarRecibos;
            if (Returnboolean) {
                DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta host?");
                return CMD_SOLICITAR_RECIBOS5;
            } else {
                DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta host?");
                return CMD_RECIBOS_Y_CUENTAS6;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consulta host?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_RECIBOS_Y_CUENTAS6;
        }
    }

    protected int Validar_importe11() {
        try {
            DtgWallLog.debug("Begin Validar importe");
            Returnboolean = true;
            log.debug("Entrando a validar importe");
            // An empty amount is treated as "0", which then fails the above-zero check instead of
            // making parseDouble throw.
            if (Trans_PagoRecaudos.Importe.equals("")) {
                Trans_PagoRecaudos.Importe = "0";
            }

            double importe = Double.parseDouble(Trans_PagoRecaudos.Importe);
            // ReciboSeleccionado here is the index into RecibosPendientes set by Set_Datos16, not
            // the on-page position.
            double importeMin = Double.parseDouble(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].ImporteMin);
            double importeMax = Double.parseDouble(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].ImporteMax);

            log.debug("importeMin: " + importeMin + " importe: " + importe + " importeMax: " + importeMax);

            // The amount must lie within the receipt's limits and be above zero. Example: with
            // limits 10.00 and 100.00, an entry of 150 fails, montoOk becomes false and Importe13
            // redraws the entry screen with the limits in red. An entry of 50 passes, and two
            // journal lines are printed before the wall ends with 2.
            if (importeMin > importe || importe > importeMax || importe <= 0) {
                Returnboolean = false;
                montoOk = false;
            } else {
                log.debug("Recibo Seleccionado: " + Trans_PagoRecaudos.NumRecibo + " .Fecha: " + Trans_PagoRecaudos.FechaVencimiento + " .Importe: " + Trans_PagoRecaudos.SignoMoneda + " " + Trans_PagoRecaudos.Importe);

                // Each journal line is put in Global.LineaADiario and printed with the
                // General_ConFecha format before the next line overwrites it.
                Global.LineaADiario = "RECIBO: " + Trans_PagoRecaudos.NumRecibo.trim();
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                Global.LineaADiario = "F.VCTO: " + Trans_PagoRecaudos.FechaVencimiento + " IMPORTE: " + Trans_PagoRecaudos.SignoMoneda + " " + (new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "9,999,990.00")).trim();
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }

            log.debug("Returnboolean: " + Returnboolean);
            if (!Returnboolean) {
                DtgWallLog.trace("Validar importe: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar importe");
                return CMD_IMPORTE13;
            } else {
                DtgWallLog.trace("Validar importe: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar importe");
                return CMD_FIN_24;
            }
        } catch (Exception ReturnException) {
            // A non-numeric amount or limit, or an index outside RecibosPendientes, is handled
            // like an out-of-range amount and returns to the entry screen.
            Returnboolean = false;
            montoOk = false;
            DtgWallLog.trace("Validar importe: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Validar importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMPORTE13;
        }
    }

    protected int Validar_importe112() {
        try {
            DtgWallLog.debug("Begin Validar importe1");
            Returnboolean = true;
            log.debug("Entrando a validar importe");
            if (Trans_PagoRecaudos.Importe.equals("")) {
                Trans_PagoRecaudos.Importe = "0";
            }

            // Without receipts there are no limits, only the check that the amount is above zero.
            // The amount is parsed as a whole number, so text such as "12.50" throws and is
            // handled by the catch below.
            int importe = Integer.parseInt(Trans_PagoRecaudos.Importe);
            log.debug("importe: " + importe);
            if (importe <= 0) {
                Returnboolean = false;
                montoOk = false;
            } else {
                log.debug("Importe: " + Trans_PagoRecaudos.SignoMoneda + " " + Trans_PagoRecaudos.Importe);
                // On success one journal line with the formatted amount is printed and the wall
                // ends with 2.
                Global.LineaADiario = "IMPORTE: " + Trans_PagoRecaudos.SignoMoneda + " " + (new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "9,999,999,990.00")).trim();
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }

            log.debug("Returnboolean: " + Returnboolean);

            // A failed amount returns to the selection screen, where montoOk false keeps
            // DiferenteCero visible.
            if (!Returnboolean) {
                DtgWallLog.trace("Validar importe1: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar importe1");
                return CMD_RECIBOS_Y_CUENTAS6;
            } else {
                DtgWallLog.trace("Validar importe1: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar importe1");
                return CMD_FIN_24;
            }
        } catch (Exception ReturnException) {
            Returnboolean = false;
            montoOk = false;
            DtgWallLog.trace("Validar importe1: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Validar importe1");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_RECIBOS_Y_CUENTAS6;
        }
    }

    protected int Importe13() {
        try {
            DtgWallLog.debug("Begin Importe");
            // Resets the amount to "0" before the entry screen. Validar_importe11 reads
            // Trans_PagoRecaudos.Importe again after F8, and an amount still at "0" fails its
            // above-zero check.
            Mascara = "Cliente_PagoRecaudos_Importe";

            Trans_PagoRecaudos.Importe = "0";
            DtgWallLog.trace("Importe: Parameter 1 = " + Mascara);
            Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
            
            // After a failed check the minimum and maximum texts are drawn in red; they stay red
            // on every later drawing because montoOk is not set true again.
            if(!montoOk){
                Peripheral.Screen.executeCommand("TextoMinimo", "SetForeground", Menus.COLOR_ROJO);
                Peripheral.Screen.executeCommand("TextoMaximo", "SetForeground", Menus.COLOR_ROJO);
            }
            
            // DiferenteCero is hidden on this screen whatever the value of montoOk.
            Peripheral.Screen.executeCommand("DiferenteCero", "Hide", null);
            Peripheral.Screen.show();
            DtgWallLog.trace("Importe: Return = " + Returnboolean);
            DtgWallLog.debug("End Importe");
            return CMD_ESPERAR_IMPORTE14;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Importe: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_IMPORTE14;
        }
    }

    protected int Esperar_Importe14() {
        try {
            DtgWallLog.debug("Begin Esperar Importe");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("ReturnString: " + ReturnString);

            // ESCAPE and TIMEOUT only choose the cancellation screen and journal line; both then
            // fall through to the cancellation wall.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELADA INGRESO DE IMPORTE POR EL CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
            }
            // F8 validates the entered amount against the selected receipt's limits.
            if (ReturnString.equals("F8")) {
                DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Importe");
                return CMD_VALIDAR_IMPORTE11;
            }
            if (ReturnString.equals("F4")) {
                // F4 returns to the selection screen. ReciboSeleccionado is set back from the
                // array index to the on-page position, so the same receipt button is highlighted
                // and Set_Datos16 can map it again.
                ReciboSeleccionado = PosicionRecibo;
                DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Importe");
                return CMD_RECIBOS_Y_CUENTAS6;
            }
            // Any other action ends in the cancellation wall with the screen name set above, or
            // Cliente_PagoRecaudos_Importe when neither ESCAPE nor TIMEOUT matched.
            DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Importe");
            return CMD_OP_CANCELADA_EXPULSA1;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    protected int Imp__Importe15() {
        try {
            DtgWallLog.debug("Begin Imp. Importe");
            log.debug("Recibo Seleccionado: " + Trans_PagoRecaudos.NumRecibo + " .Fecha: " + Trans_PagoRecaudos.FechaVencimiento + " .Importe: " + Trans_PagoRecaudos.SignoMoneda + " " + Trans_PagoRecaudos.Importe);
            // Both lines carry the same formatted system date prefix and are printed together with
            // the General_Lineas2 format. This step is reached only in receipt mode with
            // BBDDImporte false, so the amount printed is the ImporteMax default set by
            // Set_Datos16.
            String fecha = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");
            fecha = fecha + " ";
            Global.MultiLineaADiario[0] = fecha + "RECIBO: " + Trans_PagoRecaudos.NumRecibo.trim();
            Global.MultiLineaADiario[1] = fecha + "F.VCTO: " + Trans_PagoRecaudos.FechaVencimiento + " IMPORTE: " + Trans_PagoRecaudos.SignoMoneda + " " + (new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "9,999,990.00")).trim();

            DtgWallLog.trace("Imp. Importe: Parameter 1 = General_Lineas2");
            WallManejo_Diario_Imprimir.execute("General_Lineas2");
            DtgWallLog.debug("End Imp. Importe");
            return CMD_FIN_24;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_24;
        }
    }

    protected int Set_Datos16() {
        try {
            DtgWallLog.debug("Begin Set Datos");
            // Maps the on-page account position to the index passed to
            // Trans_Cuentas.setCuentaOrigen; the chosen account is printed to the journal before
            // any receipt data is copied.
            int indice = Trans_PagoRecaudos.IndiceCuentaAPantallaFuncion[CuentaSeleccionada];
            Trans_Cuentas.setCuentaOrigen(indice);
            WallManejo_Diario_Imprimir.execute("Cliente_CuentaOrigen");
            if (Trans_PagoRecaudos.ValBBDD) {
                // The on-page receipt position is saved in PosicionRecibo before
                // ReciboSeleccionado is overwritten with the receipt's index in RecibosPendientes.
                // The order matters because Esperar_Importe14 restores the saved position on F4.
                PosicionRecibo = ReciboSeleccionado;
                ReciboSeleccionado = Trans_PagoRecaudos.IndiceReciboAPantallaFuncion[ReciboSeleccionado];
                Trans_PagoRecaudos.NumRecibo = Host_Recepcion.RecibosPendientes[ReciboSeleccionado].NumRecibo;
                // The received due date is split as characters 0 to 2, 2 to 4 and 4 to 8, joined
                // with "/". A value shorter than 8 characters throws, and the exception sends the
                // flow to the cancellation screen.
                Trans_PagoRecaudos.FechaVencimiento = Host_Recepcion.RecibosPendientes[ReciboSeleccionado].FechaVencimiento.substring(0, 2) + "/" + Host_Recepcion.RecibosPendientes[ReciboSeleccionado].FechaVencimiento.substring(2, 4) + "/" + Host_Recepcion.RecibosPendientes[ReciboSeleccionado].FechaVencimiento.substring(4, 8);
                Trans_PagoRecaudos.FechaVencimientoRecibida = Host_Recepcion.RecibosPendientes[ReciboSeleccionado].FechaVencimiento;
                Trans_PagoRecaudos.CodMoneda = Host_Recepcion.RecibosPendientes[ReciboSeleccionado].Moneda;

                // An empty currency code is replaced by a fixed default before the currency sign
                // is looked up.
                if (Trans_PagoRecaudos.CodMoneda.equals("")) {
                    Trans_PagoRecaudos.CodMoneda = "604";
                }
                // The amount defaults to the receipt's maximum, and both limits are formatted into
                // literalMinimo and literalMaximo with the receipt's currency sign.
                Trans_PagoRecaudos.Importe = Host_Recepcion.RecibosPendientes[ReciboSeleccionado].ImporteMax;
                Trans_PagoRecaudos.literalMinimo = "Monto mínimo: " + Global.getSignoMoneda(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].Moneda) + " " + (new JamValidatorFNumber().getString(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].ImporteMin, "9,999,999,990.00")).trim();
                Trans_PagoRecaudos.literalMaximo = "Monto máximo: " + Global.getSignoMoneda(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].Moneda) + " " + (new JamValidatorFNumber().getString(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].ImporteMax, "9,999,999,990.00")).trim();

                Trans_PagoRecaudos.SignoMoneda = Global.getSignoMoneda(Trans_PagoRecaudos.CodMoneda);
            }
            log.debug("Es ValBBDD ? : " + Trans_PagoRecaudos.ValBBDD);
            // In receipt mode, BBDDImporte false goes to Imp. Importe, which prints the fixed
            // amount and ends with 2, while BBDDImporte true asks for the amount. Outside receipt
            // mode, the amount from the selection screen is validated.
            if (Trans_PagoRecaudos.ValBBDD && !Trans_PagoRecaudos.BBDDImporte) {
                DtgWallLog.debug("End Set Datos");
                return CMD_IMP__IMPORTE15;
            } else if (Trans_PagoRecaudos.ValBBDD && Trans_PagoRecaudos.BBDDImporte) {
                DtgWallLog.debug("End Set Datos");
                return CMD_IMPORTE13;
            }
            DtgWallLog.debug("End Set Datos");
            return CMD_VALIDAR_IMPORTE112;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Set Datos");
            DtgJamLog.error("Wall Error", ReturnException);
            // A failure while copying receipt data is reported with the CodigoError0683 text
            // through the cancellation wall; outside receipt mode the flow still goes on to
            // Validar_importe112.
            if (Trans_PagoRecaudos.ValBBDD) {
                Global.LineaADiario = "ERROR AL EXTRAER DATOS DE RECIBOS PENDIENTES";
                Global.LineaAPantalla = JamStringTable.getText("CodigoError0683", JamApplGlobal.Language);
                Mascara = "Cliente_MensajeOpciones";
                return CMD_OP_CANCELADA_EXPULSA1;
            }
            return CMD_VALIDAR_IMPORTE112;
        }
    }

    protected int Hay_cuentas_17() {
        try {
            DtgWallLog.debug("Begin Hay cuentas?");
            // Starts from the total and subtracts each account whose type is hidden: credit
            // accounts unless MostrarCredito is set, and private debit accounts unless MostrarCTS
            // is set. Example: 4 accounts with one credit and one private debit account, both
            // hidden, leave 2, so the flow continues.
            int CantidadCuentasValidas = Trans_Cuentas.CantidadCuentas;
            for (int i = 0; i < Trans_Cuentas.CantidadCuentas; i++) {
                if ((!Trans_Cuentas.MostrarCredito && Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) 
                    || (!Trans_Cuentas.MostrarCTS && Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))){
                    CantidadCuentasValidas--;
                }
            }
            
            log.debug("CantidadCuentasValidas: " + CantidadCuentasValidas);
            
            // With no usable account, the customer sees the Cuentas_NoValidas text on
            // Cliente_MensajeOpciones and the wall ends through the cancellation wall.
            if (CantidadCuentasValidas >= 1) {
                Returnboolean = true;
            } else {
                Returnboolean = false;
                Mascara = "Cliente_MensajeOpciones";
                Global.LineaADiario = "SIN CUENTAS VALIDAS PARA PAGAR";
                Global.LineaAPantalla = JamStringTable.getText("Cuentas_NoValidas", JamApplGlobal.Language);
            }
            
            if (Returnboolean) {
                DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
                DtgWallLog.debug("End Hay cuentas?");
                return CMD_CONSULTA_HOST_10;
            } else {
                DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
                DtgWallLog.debug("End Hay cuentas?");
                return CMD_OP_CANCELADA_EXPULSA1;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Hay cuentas?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

}
