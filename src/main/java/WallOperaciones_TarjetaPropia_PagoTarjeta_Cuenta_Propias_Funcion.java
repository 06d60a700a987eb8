/*
 * Runs a card-payment screen flow as a loop of steps: executeWallVoid calls one step method at a
 * time, and each step returns the id of the next step, or -1 to stop. The run prepares the charge
 * accounts first. It then goes straight to the debt wall when the shared retrocesoConfirmacion
 * flag is set, or otherwise to an account-and-card selection screen. That screen and the key wait
 * alternate, paging and selecting with F1–F3 for accounts and F5–F7 for cards. F8 stores the
 * chosen account and card, writes two journal lines and runs the debt wall. Shared state lives in
 * Trans_PagoTarjeta and Global fields, plus this instance's Mascara and Return* fields.
 */
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Funcion implements JamWall {


    /**
     * Every step's catch block sends its exception here as "Wall Error", while DtgWallLog only
     * traces step entry, exit and results.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Instance logger used by the selection and key-wait steps to record selections, page indices
     * and the keys being disabled.
     */
    Logger log = LogUser.getLogger();

    /**
     * Screen mask name. The selection step sets it to the selection mask, and ESCAPE or TIMEOUT
     * replaces it with a cancellation mask. Op_Cancelada_Expulsa1 then passes it on, so any other
     * unrecognised action passes the selection mask name.
     */
    String Mascara = new String("");
    String Diario = new String("");
    boolean ConsultaTjOK = true;
    boolean EsTjCredito = false;
    /**
     * Only read in the key-wait catch block, which detaches it from the pin pad when it is
     * non-null.
     */
    Eventos_PinPadListener pinPadListener = null;
    // CALL's ids
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Together with CMD_BEGINBRICK0, each id is both a case in executeWallVoid and a return value
     * of the step methods, so ids must stay distinct; -1 is kept for "stop the loop".
     */
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN_02 = 2;
    protected static final int CMD_SELECCION_CTA_TJ3 = 3;
    protected static final int CMD_ESPERAR_TECLA4 = 4;
    protected static final int CMD_VOLVER5 = 5;
    protected static final int CMD_SET_DATOS6 = 6;
    protected static final int CMD_MOSTRAR_DEUDA7 = 7;
    protected static final int CMD_FIN_28 = 8;
    protected static final int CMD_FIN_09 = 9;
    protected static final int CMD_IMP__TARJETA10 = 10;
    protected static final int CMD_IMP__CUENTA11 = 11;
    protected static final int CMD_MOSTRAR_DEUDA_12 = 12;

    // Returns
    boolean Returnboolean;
    /**
     * Last action string from Peripheral.Screen.waitAction, such as "F3", "ESCAPE" or "TIMEOUT".
     */
    String ReturnString;
    /**
     * Result of the debt wall; it chooses the exit step in Mostrar_Deuda7.
     */
    int Returnint;

    /**
     * Exit code of this wall, set only by the finish steps: 0 by Fin_02 and Fin_09, 1 by Volver5,
     * 2 by Fin_28.
     */
    int ReturnWall;

    // Wall's logger
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Funcion");

    /**
     * Constructor.
     */
    public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Funcion() {
        // Only logs; the fields keep their declared initial values.
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Executes this Wall when Jam.Application.executeInit
     * is called.
     */
    public void executeApplInit() {
        // Runs a fresh instance through the static execute; the exit code is discarded here.
        execute();
    }

    /**
     * Executes this Wall.
     */
    public static int execute() {
        // A new instance per run resets Mascara and the Return* fields, while the
        // Trans_PagoTarjeta fields keep their values between runs.
        WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Funcion wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Funcion();
        DtgWallLog.debug("Begin execute");
        wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // Each finish step sets ReturnWall before returning -1, so this is that finish step's
        // code.
        return wall.ReturnWall;
    }

    /**
     * Executes Wall
     *
     * @return <code>int</code> to indicate the inner Bricks Return code.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Every run begins at BeginBrick0; each step method returns one of the CMD ids or -1.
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
                case CMD_SELECCION_CTA_TJ3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Seleccion Cta-TJ");
                    Command = Seleccion_Cta_TJ3();
                    break;
                case CMD_ESPERAR_TECLA4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla4();
                    break;
                case CMD_VOLVER5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                    Command = Volver5();
                    break;
                case CMD_SET_DATOS6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
                    Command = Set_Datos6();
                    break;
                case CMD_MOSTRAR_DEUDA7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Deuda");
                    Command = Mostrar_Deuda7();
                    break;
                case CMD_FIN_28:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_28();
                    break;
                case CMD_FIN_09:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_09();
                    break;
                case CMD_IMP__TARJETA10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Tarjeta");
                    Command = Imp__Tarjeta10();
                    break;
                case CMD_IMP__CUENTA11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cuenta");
                    Command = Imp__Cuenta11();
                    break;
                case CMD_MOSTRAR_DEUDA_12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Deuda?");
                    Command = Mostrar_Deuda_12();
                    break;
                default:
                    break;
            }
        } while (Command != -1);
        // Reached only after a step returned -1.
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    /**
     * Executes Begin Brick BeginBrick0.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int BeginBrick0() {
        try {
            // Both the normal and the exception path continue at Mostrar_Deuda_12, so a failure
            // while preparing the charge accounts still lets the flow go on.
            DtgWallLog.debug("Begin BeginBrick");
            /*
             * Rutinas de PagoTarjeta
             */

            Trans_PagoTarjeta.prepararCuentasCargo();

            DtgWallLog.debug("End BeginBrick");
            return CMD_MOSTRAR_DEUDA_12; // Sin Error
        } catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            return CMD_MOSTRAR_DEUDA_12; // Con Error
        }
    }

    /**
     * Executes Wall Call Op.Cancelada Expulsa1.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Op_Cancelada_Expulsa1() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            // Parameter 1 = Mascara;
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            // Parameter 2 = TimeOuts.PantallaInfo;
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            // Parameter 3 = Global.LineaADiario;
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Hands over the mask, the info-screen timeout and the journal line set in
            // Esperar_Tecla4. The boolean result is only logged, and both paths end at Fin_02,
            // exit code 0.
            Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_02; // Sin Error
        } catch (Exception e) {
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_02; // Con Error
        }
    }

    /**
     * Executes Finish 02.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Fin_02() {
        try {
            DtgWallLog.debug("Begin Fin 0");
            // Always set Return Value

            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            // -1 makes the do-while in executeWallVoid stop.
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    /**
     * Executes Wall Call Seleccion Cta-TJ3.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Seleccion_Cta_TJ3() {
        try {
            DtgWallLog.debug("Begin Seleccion Cta-TJ");
            // Clearing the shared flag here means the next run of this wall opens on this screen,
            // not on the debt wall; Mostrar_Deuda7 sets it back to true.
            Trans_PagoTarjeta.retrocesoConfirmacion = false;
            /*
             * ¿Se debe inicializar los indices (indicePantallaTarjeta,indicePantallaCuenta)? *
             */
            Trans_PagoTarjeta.setCuentasAPantallaFuncion(Trans_PagoTarjeta.indicePantallaCuenta);
            // The account page and then the card page are loaded for the screen from the current
            // page indices, which Esperar_Tecla4 moves up and down.
            Trans_PagoTarjeta.setTarjetaAPantallaFuncion(Trans_PagoTarjeta.indicePantallaTarjeta);
            // Kept in Mascara so the cancel step still has a mask when the key wait returns an
            // unrecognised action.
            Mascara = "Cliente_PagoTarjeta_Funcion_SeleccionaCuentaTarjeta";
            Menus.inicializar();

            DtgWallLog.trace("Seleccion Cta-TJ: Parameter 1 = " + Mascara);

            // The mask is loaded without being shown, so the button commands below are applied
            // before Peripheral.Screen.show displays it.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
            Trans_PagoTarjeta.tarjetasDisponiblesFuncion(Trans_PagoTarjeta.indicePantallaTarjeta);
            Trans_PagoTarjeta.cuentasDisponiblesFuncion(Trans_PagoTarjeta.indicePantallaCuenta);

            // While either side has no selection (-1), the continue button is greyed and F8 is
            // disabled, so Set_Datos6 is reached through F8 only when both were picked on screen.
            if ((Trans_PagoTarjeta.tarjetaSeleccionada == -1) || (Trans_PagoTarjeta.cuentaSeleccionada == -1)) {
                Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
                Menus.deshabilitarTecla("F8");
            }

            // Control names are built from the on-screen slot 0–2; for example cuentaSeleccionada
            // 1 highlights BotonCuenta1, TextoCuenta1 and FlechaCuenta1.
            if (Trans_PagoTarjeta.cuentaSeleccionada != -1) {
                Peripheral.Screen.executeCommand("BotonCuenta" + Trans_PagoTarjeta.cuentaSeleccionada, "SetImageName",
                        "BT_FuncionCeleste_On.png");
                Peripheral.Screen.executeCommand("TextoCuenta" + Trans_PagoTarjeta.cuentaSeleccionada, "SetForeground",
                        Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("FlechaCuenta" + Trans_PagoTarjeta.cuentaSeleccionada, "SetImageName",
                        "IC_B_FlechaIzquierdaPequeña.png");
            }

            // Same highlighting for the card slot, whose 0–2 slot comes from keys F5–F7.
            if (Trans_PagoTarjeta.tarjetaSeleccionada != -1) {
                Peripheral.Screen.executeCommand("BotonTarjeta" + Trans_PagoTarjeta.tarjetaSeleccionada, "SetImageName",
                        "BT_FuncionCeleste_On.png");
                Peripheral.Screen.executeCommand("TextoTarjeta" + Trans_PagoTarjeta.tarjetaSeleccionada, "SetForeground",
                        Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("FlechaTarjeta" + Trans_PagoTarjeta.tarjetaSeleccionada, "SetImageName",
                        "IC_B_FlechaDerechaPequeña.png");
            }
            

            // disableKeys is called only when Menus.Teclas is non-empty, for example after F8 was
            // added above.
            if (!Menus.Teclas.equals("")) {
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }


            // Shown last, after all button states were set on the hidden mask.
            Peripheral.Screen.show();

            log.debug("TarjetaSeleccionada: " + Trans_PagoTarjeta.tarjetaSeleccionada);
            log.debug("CuentaSeleccionada: " + Trans_PagoTarjeta.cuentaSeleccionada);
            DtgWallLog.trace("Seleccion Cta-TJ: Return = " + Returnboolean);
            DtgWallLog.debug("End Seleccion Cta-TJ");
            // Both paths go to the key wait, so an error while building the screen still leaves
            // the customer at a key prompt.
            return CMD_ESPERAR_TECLA4; // Sin Error
        } catch (Exception e) {
            DtgWallLog.trace("Seleccion Cta-TJ: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Seleccion Cta-TJ");
            DtgJamLog.error("Wall Error", e);
            return CMD_ESPERAR_TECLA4; // Con Error
        }
    }

    /**
     * Executes Wall Call Esperar Tecla4.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Esperar_Tecla4() {
        try {
            DtgWallLog.debug("Begin Esperar Tecla");
            // The menu timeout bounds the wait; a "TIMEOUT" result is handled further down like a
            // cancel.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("ReturnString: " + ReturnString);

            /* CUENTAS */
            // TODO Crear Metodo para Seleccionar Cuenta!
            int numCuentas = Trans_PagoTarjeta.contadorCtas;
            // On the first account page F1–F3 pick slots 0–2. For example "F2" gives substring
            // "2", and 2 − 1 = 1.
            if (Trans_PagoTarjeta.indicePantallaCuenta == 1) {
                if (ReturnString.matches("F1|F2|F3")) {
                    Trans_PagoTarjeta.cuentaSeleccionada = Integer.parseInt((ReturnString.substring(1, 2))) - 1;
                }
                // With more than three accounts, F3 on page 1 overrides the selection just made:
                // it moves to the next page and clears the selection, so only slots 0 and 1 can be
                // picked on that page.
                if ((numCuentas > 3) && (ReturnString.equals("F3"))) {
                    Trans_PagoTarjeta.indicePantallaCuenta++;
                    Trans_PagoTarjeta.cuentaSeleccionada = -1;
                }
            } else {
                // La condicion "numCuentas>Trans_PagoTarjeta.indicePantallaCuenta+2" indica que hay mas cuentas en la siguiente pantalla
                if (ReturnString.equals("F1")) {
                    // On later pages F1 is a back key: it returns one page and clears the
                    // selection, so slot 0 can't be picked there.
                    Trans_PagoTarjeta.indicePantallaCuenta--;
                    Trans_PagoTarjeta.cuentaSeleccionada = -1;
                }
                // F2/F3 select slots 1/2 on later pages, with the same arithmetic as above.
                if (ReturnString.matches("F2|F3")) {
                    Trans_PagoTarjeta.cuentaSeleccionada = Integer.parseInt((ReturnString.substring(1, 2))) - 1;
                }
                // F3 moves forward only while accounts remain beyond this page. For example, with
                // 5 accounts on page 2, 5 > 4 moves to page 3; on page 3, 5 > 5 is false, so F3
                // selects slot 2.
                if ((numCuentas > Trans_PagoTarjeta.indicePantallaCuenta + 2) && (ReturnString.equals("F3"))) {
                    Trans_PagoTarjeta.indicePantallaCuenta++;
                    Trans_PagoTarjeta.cuentaSeleccionada = -1;
                }
            }

            /* TARJETAS */
            // TODO Crear Metodo para Seleccionar Tarjeta!
            int numTarjetas = Trans_PagoTarjeta.cantidadTarjetas;
            // Cards use F5–F7 with an offset of 5: "F6" gives 6 − 5 = 1, so slot 1.
            if (Trans_PagoTarjeta.indicePantallaTarjeta == 1) {
                if (ReturnString.matches("F5|F6|F7")) {
                    Trans_PagoTarjeta.tarjetaSeleccionada = Integer.parseInt((ReturnString.substring(1, 2))) - 5;
                }
                // More than three cards turns F7 on page 1 into "next page", dropping the slot-2
                // selection made just above.
                if ((numTarjetas > 3) && (ReturnString.equals("F7"))) {
                    Trans_PagoTarjeta.indicePantallaTarjeta++;
                    Trans_PagoTarjeta.tarjetaSeleccionada = -1;
                }
            } else {
                // La condicion "numTarjetas>Trans_PagoTarjeta.indicePantallaTarjeta+2" indica que hay mas tarjetas en la siguiente pantalla
                if (ReturnString.equals("F5")) {
                    // F5 pages back and clears the card selection, like F1 does for accounts.
                    Trans_PagoTarjeta.indicePantallaTarjeta--;
                    Trans_PagoTarjeta.tarjetaSeleccionada = -1;
                }
                // F6/F7 pick card slots 1/2 on later pages.
                if (ReturnString.matches("F6|F7")) {
                    Trans_PagoTarjeta.tarjetaSeleccionada = Integer.parseInt((ReturnString.substring(1, 2))) - 5;
                }
                // Same forward-paging test as for accounts. For example, 4 cards on page 2: 4 > 4
                // is false, so F7 selects slot 2.
                if ((numTarjetas > Trans_PagoTarjeta.indicePantallaTarjeta + 2) && (ReturnString.equals("F7"))) {
                    Trans_PagoTarjeta.indicePantallaTarjeta++;
                    Trans_PagoTarjeta.tarjetaSeleccionada = -1;
                }
            }

            log.debug("Trans_PagoTarjeta.indicePantallaCuenta: " + Trans_PagoTarjeta.indicePantallaCuenta);
            log.debug("Trans_PagoTarjeta.indicePantallaTarjeta: " + Trans_PagoTarjeta.indicePantallaTarjeta);

            // Only ESCAPE and TIMEOUT replace the mask and the journal line; both then fall
            // through to the cancel step at the end.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELADA LA SELECCION DE CUENTA Y TARJETA POR EL CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION DE CUENTA Y TARJETA POR EL CLIENTE";
            }

            // Paging and selection keys redraw the selection screen with the updated indices and
            // selections.
            if (ReturnString.matches("F1|F2|F3|F5|F6|F7")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_SELECCION_CTA_TJ3; // Sin Error
            } else if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_VOLVER5; // Sin Error
            } else if (ReturnString.equals("F8")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_SET_DATOS6; // Sin Error
            }

            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            // Any action not matched above, including ESCAPE and TIMEOUT, goes to the cancellation
            // step and then exits with code 0.
            return CMD_OP_CANCELADA_EXPULSA1; // Sin Error
        } catch (Exception e) {
            // On an exception the pin-pad listener is detached before the flow goes to the
            // cancellation step.
            if (pinPadListener != null) {
                Peripheral.PinPad.removePinPadListener(pinPadListener);
            }
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA1; // Con Error
        }
    }

    /**
     * Executes Finish Volver5.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Volver5() {
        try {
            DtgWallLog.debug("Begin Volver");
            // Always set Return Value

            ReturnWall = 1;
            DtgWallLog.debug("End Volver");
            // Ends the loop with exit code 1.
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    /**
     * Executes Wall Call Set Datos6.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Set_Datos6() {
        try {
            DtgWallLog.debug("Begin Set Datos");
            /*
             * ¿Es invocado si hay alguna tarjeta o cuenta válida
             * Cerciorarse indices.
             */
            Returnboolean = true;
            // Maps the on-screen slot to an index into the host card list, where -1 marks a slot
            // with no list entry. A selection of -1 makes this array access throw, and the catch
            // block returns to the selection screen.
            int indiceTarjeta = Trans_PagoTarjeta.indiceTarjetaAPantallaFuncion[Trans_PagoTarjeta.tarjetaSeleccionada];
            int indiceCuenta = Trans_PagoTarjeta.indiceCuentaAPantallaFuncion[Trans_PagoTarjeta.cuentaSeleccionada];
            // With neither slot mapped there is nothing to charge or pay, so the flow returns to
            // the selection screen.
            if ((indiceTarjeta == -1) && (indiceCuenta == -1)) {
                // TODO Hacer If cuando se selecciona boton que ni una
                Returnboolean = false;
            } else {

                // The charge account is set only when the account slot maps to a real list entry.
                if (indiceCuenta != -1) {
                    Trans_Cuentas.setCuentaOrigen(indiceCuenta);
                }

                if (indiceTarjeta != -1) {

                    // Takes the first 16 characters of the card number and the first 3 of its
                    // currency code. A shorter string throws and sends the flow back to selection.
                    Trans_PagoTarjeta.numTarjetaCredito = Host_Recepcion.TarjetasCredito[indiceTarjeta].tarjeta.substring(0, 16);
                    Trans_PagoTarjeta.monTarjetaCredito = Host_Recepcion.TarjetasCredito[indiceTarjeta].monedaTarjeta.substring(0, 3);
                } else {

                    // An unmapped card slot 0 stands for the card read from track 2: its PAN is
                    // used, and its currency comes from obtieneMonedaTarjeta. An unmapped slot 1
                    // or 2 leaves numTarjetaCredito as it was.
                    if (Trans_PagoTarjeta.tarjetaSeleccionada == 0) {
                        Trans_PagoTarjeta.numTarjetaCredito = Tarjeta_Pista2.Pan;
                        Trans_PagoTarjeta.monTarjetaCredito = Trans_PagoTarjeta.obtieneMonedaTarjeta(Tarjeta_Pista2.Pan);
                    }
                }
            }

            log.debug("Returnboolean: " + Returnboolean);
            // Success continues with the account journal line, then the card line, then the debt
            // wall.
            if (Returnboolean) {
                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Datos");
                return CMD_IMP__CUENTA11; // Sin Error Si se puede avanzar
            }

            DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug("End Set Datos");
            return CMD_SELECCION_CTA_TJ3; // Con Error
        } catch (Exception e) {
            DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Set Datos");
            DtgJamLog.error("Wall Error", e);
            return CMD_SELECCION_CTA_TJ3; // Con Error
        }
    }

    /**
     * Executes Wall Call Mostrar Deuda7.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Mostrar_Deuda7() {
        try {
            DtgWallLog.debug("Begin Mostrar Deuda");
            // The debt wall's result chooses the exit below.
            Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda.execute();
            // Set after the debt wall returns, so the next run of this wall goes straight to the
            // debt wall through Mostrar_Deuda_12.
            Trans_PagoTarjeta.retrocesoConfirmacion = true;
            // 0 leads to Fin_28 (exit code 2); 2 returns to the selection screen; any other value,
            // or an exception, leads to Fin_09 (exit code 0).
            if (Returnint == 0) {
                DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
                DtgWallLog.debug("End Mostrar Deuda");
                return CMD_FIN_28; // Sin Error
            } else if (Returnint == 2) {
                DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
                DtgWallLog.debug("End Mostrar Deuda");
                return CMD_SELECCION_CTA_TJ3; // Sin Error
            }
            DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
            DtgWallLog.debug("End Mostrar Deuda");
            return CMD_FIN_09; // Sin Error
        } catch (Exception e) {
            DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
            DtgWallLog.debug("Exception in Mostrar Deuda");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_09; // Con Error
        }
    }

    /**
     * Executes Finish 28.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Fin_28() {
        try {
            DtgWallLog.debug("Begin Fin 2");
            // Always set Return Value

            ReturnWall = 2;
            DtgWallLog.debug("End Fin 2");
            // Ends the loop with exit code 2.
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    /**
     * Executes Finish 09.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Fin_09() {
        try {
            DtgWallLog.debug("Begin Fin 0");
            // Always set Return Value

            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            // Ends the loop with exit code 0, the same code as Fin_02.
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    /**
     * Executes Wall Call Imp. Tarjeta10.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Imp__Tarjeta10() {
        try {
            DtgWallLog.debug("Begin Imp. Tarjeta");
            // Keeps the first 6 and the last 4 of 16 digits around six asterisks, for 16
            // characters. A number shorter than 16 characters throws, skips the print and still
            // goes on to the debt wall.
            Trans_PagoTarjeta.numTarjetaPantalla= Trans_PagoTarjeta.numTarjetaCredito.substring(0, 6)+"******"+Trans_PagoTarjeta.numTarjetaCredito.substring(12, 16);
            // The journal print takes only a format name, so the line to print is left in
            // Global.LineaADiario just before the call.
            Global.LineaADiario = "NUM. TARJETA A PAGAR: " + Trans_PagoTarjeta.numTarjetaPantalla + " / SELECCIONADA";
            // Parameter 1 = General_ConFecha;
            DtgWallLog.trace("Imp. Tarjeta: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Tarjeta");
            // Both paths reach the debt wall, so a failed journal print doesn't block the payment
            // flow.
            return CMD_MOSTRAR_DEUDA7; // Sin Error
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Imp. Tarjeta");
            DtgJamLog.error("Wall Error", e);
            return CMD_MOSTRAR_DEUDA7; // Con Error
        }
    }

    /**
     * Executes Wall Call Imp. Cuenta11.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Imp__Cuenta11() {
        try {
            DtgWallLog.debug("Begin Imp. Cuenta");
            // The charge account chosen in Set_Datos6 is formatted through the picture pattern
            // before it is written to the journal line.
            Global.LineaADiario= "CUENTA DE CARGO: "+new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########");
            // Parameter 1 = General_ConFecha;
            DtgWallLog.trace("Imp. Cuenta: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Cuenta");
            // The card line is printed next, after the account line.
            return CMD_IMP__TARJETA10; // Sin Error
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Imp. Cuenta");
            DtgJamLog.error("Wall Error", e);
            return CMD_IMP__TARJETA10; // Con Error
        }
    }

    /**
     * Executes Wall Call Mostrar Deuda?12.
     *
     * @return <code>int</code> to indicate the next Brick to run. -1 indicates
     *         the end of execution.
     */
    protected int Mostrar_Deuda_12() {
        try {
            DtgWallLog.debug("Begin Mostrar Deuda?");
            /*
             * Indica si se desea mostrar nuevamente la pantalla de Deuda, asi se puede validar si se regreso hacia atras.
             * Esta funcionalidad se implemento para que al regresar desde la confirmacion hacia la deuda y luego hacia
             * atras, se mantengan los datos de cuenta y tarjeta.
             */
            Returnboolean = Trans_PagoTarjeta.retrocesoConfirmacion;
            // True only after a previous run reached the debt wall without later returning to
            // selection. In that case the selection screen is skipped and the earlier account and
            // card are kept.
            if (Returnboolean) {
                DtgWallLog.trace("Mostrar Deuda?: Return = " + Returnboolean);
                DtgWallLog.debug("End Mostrar Deuda?");
                return CMD_MOSTRAR_DEUDA7; // Sin Error
            }
            DtgWallLog.trace("Mostrar Deuda?: Return = " + Returnboolean);
            DtgWallLog.debug("End Mostrar Deuda?");
            // A first run, or one after a return to selection, starts at the selection screen.
            return CMD_SELECCION_CTA_TJ3; // Sin retroceso
        } catch (Exception e) {
            DtgWallLog.trace("Mostrar Deuda?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Mostrar Deuda?");
            DtgJamLog.error("Wall Error", e);
            return CMD_SELECCION_CTA_TJ3; // Con Error
        }
    }
}
