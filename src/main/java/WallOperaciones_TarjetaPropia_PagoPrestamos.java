/*
 * Runs a card holder's loan-payment flow as a state machine. executeWallVoid starts at the begin
 * step and calls the step method for the current command code. Each step returns the next code,
 * until a Fin step returns -1. Along the way the flow writes the operation to the journal, may
 * check for a receipt, and shows a menu where the customer picks an own or third-party loan and
 * payment by account or cash. It maps that choice to Trans_PagoPrestamos.tipoPago, runs the
 * matching payment sub-flow and, when that asks for it, an authorization step. Steps share
 * instance fields (Pantalla, TipoOperacion, FormaPago, Returnboolean, Returnint), so each decision
 * reads what earlier steps left, and the end code 0 to 3 set by the Fin step reached is what
 * execute returns.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos implements JamWall {

    /**
     * Every exception caught by a step is logged here as "Wall Error". DtgWallLog only traces step
     * entry, exit, parameters and results.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
    /**
     * Screen name passed to Cancelación_General7. Recibo_4 sets it, Esperar_tecla9 sets it on
     * ESCAPE or TIMEOUT, and Menú8 sets it to the menu screen. A cancellation reached by any other
     * key therefore passes whichever value was set last.
     */
    String Pantalla ="";
    /**
     * The pair (TipoOperacion, FormaPago) picks tipoPago in Imp__Tipo13: (0,0) gives 1, (0,1)
     * gives 2 and (1,0) gives 3.
     */
    int TipoOperacion = 0;	/*0: PROPIO - 1: TERCERO*/
    /**
     * -1 means no form has been chosen yet. While it is -1, Menú8 greys out Continuar and disables
     * F8, so F8 cannot leave the menu until F5, F6 or F2 sets a form.
     */
    int FormaPago = -1;	/*PROPIO: 0 CUENTA - 1 EFECTIVO; TERCERO: 0 EFECTIVO*/
    /**
     * Created in BeginBrick0 only when the device has a pin pad. Esperar_tecla9 registers it just
     * for the duration of one waitAction call.
     */
    Eventos_PinPadListener pinPadListener = null;

    /**
     * BEGINBRICK (statement 0)
     */
    protected static final int CMD_BEGINBRICK0 = 0;

    /**
     * FIN_0 (statement 1)
     */
    protected static final int CMD_FIN_01 = 1;

    /**
     * FIN_1 (statement 2)
     */
    protected static final int CMD_FIN_12 = 2;

    /**
     * IMP. PAGOS (statement 3)
     */
    protected static final int CMD_IMP__PAGOS3 = 3;

    /**
     * ?RECIBO? (statement 4)
     */
    protected static final int CMD_RECIBO_4 = 4;

    /**
     * FIN_2 (statement 5)
     */
    protected static final int CMD_FIN_25 = 5;

    /**
     * EJECUCIÓN WALL (statement 6)
     */
    protected static final int CMD_EJECUCIÓN_WALL6 = 6;

    /**
     * CANCELACIÓN_GENERAL (statement 7)
     */
    protected static final int CMD_CANCELACIÓN_GENERAL7 = 7;

    /**
     * MENÚ (statement 8)
     */
    protected static final int CMD_MENÚ8 = 8;

    /**
     * ESPERAR TECLA (statement 9)
     */
    protected static final int CMD_ESPERAR_TECLA9 = 9;

    /**
     * FIN_3 (statement 10)
     */
    protected static final int CMD_FIN_310 = 10;

    /**
     * AUTORIZACIÓN (statement 11)
     */
    protected static final int CMD_AUTORIZACIÓN11 = 11;

    /**
     * ?EFECTIVO HABILITADO? (statement 12)
     */
    protected static final int CMD_EFECTIVO_HABILITADO_12 = 12;

    /**
     * IMP. TIPO (statement 13)
     */
    protected static final int CMD_IMP__TIPO13 = 13;

    /**
     * ?NVO. MENÚ? (statement 14)
     */
    protected static final int CMD_NVO__MENÚ_14 = 14;

    /**
     * Results shared between steps. Returnboolean is written by Recibo_4, Menú8,
     * Efectivo_Habilitado_12 and Nvo__Menú_14 and read later by Ejecución_Wall6, so its value
     * there depends on which steps ran before. Returnint holds the last sub-flow or transaction
     * result.
     */
    boolean Returnboolean;
    int Returnint;
    String ReturnString;
    /**
     * End code, written only by the Fin steps: 0 by Fin_01, 1 by Fin_12, 2 by Fin_25 and 3 by
     * Fin_310.
     */
    int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallOperaciones_TarjetaPropia_PagoPrestamos");

    /**
     * Constructor
     */
    public WallOperaciones_TarjetaPropia_PagoPrestamos() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * executeApplInit
     */
    public void executeApplInit() {
        // The end code returned by execute is discarded here.
        execute();
    }

    /**
     * execute
     */
    public static int execute() {
        // A new instance per call, so TipoOperacion, FormaPago and the other fields start from
        // their initial values each time the flow runs.
        WallOperaciones_TarjetaPropia_PagoPrestamos Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // Returns the end code 0 to 3 left by the Fin step that finished the run.
        return Wall.ReturnWall;
    }

    /**
     * executeWallVoid
     */
    public int executeWallVoid () {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command;
        Command = CMD_BEGINBRICK0;
        // Each step returns the code of the next step. Only the Fin steps return -1, in both their
        // normal and exception paths, so every finished run passes through exactly one Fin step.
        do {
            switch (Command) {
            case CMD_BEGINBRICK0 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "BeginBrick");
                Command = BeginBrick0();
                break;
            case CMD_FIN_01 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin 0");
                Command = Fin_01();
                break;
            case CMD_FIN_12 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin 1");
                Command = Fin_12();
                break;
            case CMD_IMP__PAGOS3 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Imp. Pagos");
                Command = Imp__Pagos3();
                break;
            case CMD_RECIBO_4 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Recibo?");
                Command = Recibo_4();
                break;
            case CMD_FIN_25 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin 2");
                Command = Fin_25();
                break;
            case CMD_EJECUCIÓN_WALL6 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Ejecución Wall");
                Command = Ejecución_Wall6();
                break;
            case CMD_CANCELACIÓN_GENERAL7 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Cancelación General");
                Command = Cancelación_General7();
                break;
            case CMD_MENÚ8 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Menú");
                Command = Menú8();
                break;
            case CMD_ESPERAR_TECLA9 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Esperar tecla");
                Command = Esperar_tecla9();
                break;
            case CMD_FIN_310 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin 3");
                Command = Fin_310();
                break;
            case CMD_AUTORIZACIÓN11 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Autorización");
                Command = Autorización11();
                break;
            case CMD_EFECTIVO_HABILITADO_12 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Efectivo Habilitado?");
                Command = Efectivo_Habilitado_12();
                break;
            case CMD_IMP__TIPO13 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Imp. Tipo");
                Command = Imp__Tipo13();
                break;
            case CMD_NVO__MENÚ_14 :
                DtgWallLog.trace("executeWallVoid: Before Call : " + "Nvo. Menú?");
                Command = Nvo__Menú_14();
                break;
            default :
                // invalid state must not happen
                break;
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return this.ReturnWall;
    }

    /**
     * BEGINBRICK
     */
    protected int BeginBrick0 () {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            if (Peripheral.HasPinPad){
                pinPadListener = new Eventos_PinPadListener();
            }

            // Runs before any later step reads Trans_PagoPrestamos.tipoPago or
            // PagoEfectivoDisponible.
            Trans_PagoPrestamos.inicializar();
            log.debug("Ingreso a Wall Pago Prestamos");

            // Captura de imagen.
            Ingresador.initVarCapturaImagen();

            DtgWallLog.debug("End BeginBrick");
            // The normal and exception paths both continue to journaling, so a failure during
            // setup does not stop the flow.
            return CMD_IMP__PAGOS3;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__PAGOS3;
        }
    }

    /**
     * FIN_0
     */
    protected int Fin_01 () {
        try {
            DtgWallLog.debug("Begin Fin 0");
            // The accepted-notes list is cleared only on this exit, and only on machines with note
            // deposit hardware.
            if (Peripheral.HasNotesDeposit) {
                // initialize accepted notes array
                Ingresador.clearAccepted();
            }
            // Code 0 is the catch-all end: cancellation, unmatched sub-flow or transaction
            // results, and exceptions in Ejecución_Wall6, Cancelación_General7 and Autorización11
            // all lead here.
            this.ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * FIN_1
     */
    protected int Fin_12 () {
        try {
            DtgWallLog.debug("Begin Fin 1");
            // Reached only when the payment sub-flow returns 1.
            this.ReturnWall = 1;
            DtgWallLog.debug("End Fin 1");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * IMP. PAGOS
     */
    protected int Imp__Pagos3 () {
        try {
            DtgWallLog.debug("Begin Imp. Pagos");
            // LineaADiario is set before the print call, which receives only the format name
            // "General_ConFecha". Imp__Tipo13 follows the same order with its own text.
            Global.LineaADiario = "PAGO DE PRESTAMOS";

            DtgWallLog.trace("Imp. Pagos: Parameter 1 = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Pagos");
            // Next comes the check that decides whether the receipt question is asked at all.
            return CMD_NVO__MENÚ_14;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Pagos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_NVO__MENÚ_14;
        }
    }

    /**
     * ?RECIBO?
     */
    protected int Recibo_4 () {
        try {
            DtgWallLog.debug("Begin Recibo?");
            // On false, the screen and journal text are prepared for Cancelación_General7. On
            // true, the flow moves on to the cash availability check.
            Returnboolean = WallManejo_Recibo_Comprobar.execute();
            if (!Returnboolean) {
                Pantalla = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
            }

            if( Returnboolean == true ) {
                DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
                DtgWallLog.debug("End Recibo?");
                return CMD_EFECTIVO_HABILITADO_12;
            }
            DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
            DtgWallLog.debug("End Recibo?");
            return CMD_CANCELACIÓN_GENERAL7;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Recibo?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CANCELACIÓN_GENERAL7;
        }
    }

    /**
     * FIN_2
     */
    protected int Fin_25 () {
        try {
            DtgWallLog.debug("Begin Fin 2");
            log.debug("Fin OK");
            // Reached only from Autorización11, so code 2 means the transaction returned 1 or 2.
            this.ReturnWall = 2;
            DtgWallLog.debug("End Fin 2");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * EJECUCIÓN WALL
     */
    protected int Ejecución_Wall6 () {
        try {
            DtgWallLog.debug("Begin Ejecución Wall");
            // Returnboolean here is whatever the last writer left. Coming through the menu, that
            // is the mask result from Menú8. When Efectivo_Habilitado_12 skipped the menu, it is
            // false.
            log.debug("Trans_PagoPrestamos.tipoPago: " + Trans_PagoPrestamos.tipoPago + " - Returnboolean: " + Returnboolean + " - Returnint: " + Returnint);

            // tipoPago 1, 2 and 3 select the own-account, own-cash and third-party-cash sub-flows.
            // Any other value runs none and leaves Returnint from before.
            if (Trans_PagoPrestamos.tipoPago == 1){
                Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias.execute();
            }else if (Trans_PagoPrestamos.tipoPago == 2){
                Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias.execute();
            }else if (Trans_PagoPrestamos.tipoPago == 3){
                Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros.execute();
            }

            log.debug("Returnboolean: " + Returnboolean + " - Returnint: " + Returnint);

            // Routing of the sub-flow result: 2 goes to authorization and 1 ends with code 1. A
            // result of 3 returns to the menu when Returnboolean is true, or ends with code 3 when
            // it is false. Anything else ends with code 0. Example: with cash unavailable
            // (Returnboolean false), a result of 3 gives end code 3, because no menu was shown to
            // return to.
            if (Returnint == 2){
                DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
                DtgWallLog.debug("End Ejecución Wall");
                return CMD_AUTORIZACIÓN11;
            }else if (Returnint == 1){
                DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
                DtgWallLog.debug("End Ejecución Wall");
                return CMD_FIN_12;
            }else
                if (Returnint == 3 && Returnboolean == true){
                    DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
                    DtgWallLog.debug("End Ejecución Wall");
                    return CMD_MENÚ8;
                }else
                    if (Returnint == 3 && Returnboolean == false){
                        DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
                        DtgWallLog.debug("End Ejecución Wall");
                        return CMD_FIN_310;
                    }
            DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
            DtgWallLog.debug("End Ejecución Wall");
            return CMD_FIN_01;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
            DtgWallLog.debug("Exception in Ejecución Wall");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_01;
        }
    }

    /**
     * CANCELACIÓN GENERAL
     */
    protected int Cancelación_General7 () {
        try {
            DtgWallLog.debug("Begin Cancelación General");

            // Parameter:  Pantalla
            DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);

            // Parameter:  PantallaInfo
            DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);

            // Parameter:  LineaADiario
            DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
            // Passes the screen, the info timeout and the journal line prepared by whichever step
            // routed here. The flow then always ends with code 0.
            WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

            DtgWallLog.debug("End Cancelación General");
            return CMD_FIN_01;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Cancelación General");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_01;
        }
    }

    /**
     * MENÚ
     */
    protected int Menú8 () {
        try {
            DtgWallLog.debug("Begin Menú");
            // Both calls run before the mask is loaded and before any key is marked disabled in
            // this step.
            Menus.inicializar();
            Trans_PagoPrestamos.setFormaPagoDisponible(TipoOperacion);
            Pantalla = "Cliente_PagoPrestamos_MenuPago";
            log.debug("Pantalla de Menu a Mostrar : " + Pantalla);

            // Parameter:  Pantalla
            DtgWallLog.trace("Menú: Parameter 1 = " + Pantalla);
            // The mask is loaded without showing it, so all element changes below apply before the
            // single show() call at the end.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
            Menus.menuPpalPagoPrestamo(FormaPago);
            // Highlights the selected loan type. For a third-party loan (1), the second payment
            // form elements are hidden and F6 is disabled, leaving form 0 as the only choice.
            if (TipoOperacion == 0) {
                Peripheral.Screen.executeCommand ("TextoPrestamoPropio", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand ("BotonPrestamoPropio", "SetImageName", "BT_FuncionBlanco_Off.png");
                Peripheral.Screen.executeCommand ("IconoPrestamoPropio", "SetImageName", "IC_B_FlechaIzquierdaPequeña.png");
            }else if (TipoOperacion == 1) {
                Peripheral.Screen.executeCommand ("TextoPrestamoTercero", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand ("BotonPrestamoTercero", "SetImageName", "BT_FuncionBlanco_Off.png");
                Peripheral.Screen.executeCommand ("IconoPrestamoTercero", "SetImageName", "IC_B_FlechaIzquierdaPequeña.png");
                Peripheral.Screen.executeCommand ("TextoFormaPago1", "Hide", null);
                Peripheral.Screen.executeCommand ("ImagenFormaPago1", "Hide", null);
                Peripheral.Screen.executeCommand ("BotonFormaPago1", "Hide", null);
                Menus.deshabilitarTecla("F6");
            }
            // The chosen form is highlighted by appending its number to the element names; for
            // example, FormaPago 1 targets "ImagenFormaPago1". With no choice (-1), Continuar is
            // greyed out and F8 is disabled.
            if (FormaPago != -1) {
                Peripheral.Screen.executeCommand ("ImagenFormaPago" + FormaPago, "SetImageName", "IC_B_FlechaDerechaPequeña.png");
                Peripheral.Screen.executeCommand ("TextoFormaPago" + FormaPago, "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand ("BotonFormaPago" + FormaPago, "SetImageName", "BT_FuncionBlanco_Off.png");
            }else {
                Peripheral.Screen.executeCommand ("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                Peripheral.Screen.executeCommand ("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand ("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
                Menus.deshabilitarTecla("F8");
            };

            // Menus.Teclas is logged and passed to disableKeys only when it is not empty.
            if (!Menus.Teclas.equals("")) {
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }

            Peripheral.Screen.show();
            DtgWallLog.trace("Menú: Return = " + Returnboolean);
            DtgWallLog.debug("End Menú");
            return CMD_ESPERAR_TECLA9;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Menú: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Menú");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA9;
        }
    }

    /**
     * ESPERAR TECLA
     */
    protected int Esperar_tecla9 () {
        try {
            DtgWallLog.debug("Begin Esperar tecla");
            // The listener is added just before waiting and removed afterwards, on both the normal
            // and exception paths, so it stays registered only during this wait.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            if( pinPadListener != null ) {
                Peripheral.PinPad.addPinPadListener(pinPadListener);
            }
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("Tecla pulsada en menú de cuentas de DestinoConTarjeta: " + ReturnString);
            // F1 and F2 switch the loan type, and the form is reset only when the type actually
            // changes. Switching to own sets -1, so a form must be chosen again; switching to
            // third party sets 0, its only form. F5 and F6 pick form 0 or 1 without changing the
            // type.
            if( ReturnString.equals("F1") ) {
                if (TipoOperacion != 0){
                    TipoOperacion = 0;
                    FormaPago = -1;
                }
            }else if( ReturnString.equals("F2") ) {
                if (TipoOperacion != 1){
                    TipoOperacion = 1;
                    FormaPago = 0;
                }
            }else if( ReturnString.equals("F5") ) {
                FormaPago = 0;
            }else if( ReturnString.equals("F6") ) {
                FormaPago = 1;
            }
            // ESCAPE and TIMEOUT only prepare the cancellation screen and journal text. The
            // routing below sends them, and any key not listed, to Cancelación_General7.
            if (ReturnString.equals("ESCAPE")){
                /*CANCELACION*/
                Pantalla = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION DE OPCION CANCELADA POR CLIENTE";
            }else if (ReturnString.equals("TIMEOUT")){
                /*TIMEOUT*/
                Pantalla = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT SELECCION DE OPCION";
            }
            if( pinPadListener != null ) {
                Peripheral.PinPad.removePinPadListener(pinPadListener);
            }
            // Example: pressing F6 sets FormaPago to 1 and redraws the menu through Menú8.
            // Pressing F8 then goes to Imp__Tipo13, which maps (0,1) to tipoPago 2.
            if( ReturnString.matches("F1|F2|F5|F6") ) {
                DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar tecla");
                return CMD_MENÚ8;
            }
            if( ReturnString.equals("F8") ) {
                DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar tecla");
                return CMD_IMP__TIPO13;
            }
            // F4 ends the flow with code 3 without running any payment sub-flow.
            if( ReturnString.equals("F4") ) {
                DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar tecla");
                return CMD_FIN_310;
            }
            DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar tecla");
            return CMD_CANCELACIÓN_GENERAL7;
        } catch (Exception ReturnException) {
            if( pinPadListener != null ) {
                Peripheral.PinPad.removePinPadListener(pinPadListener);
            }
            DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar tecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CANCELACIÓN_GENERAL7;
        }
    }

    /**
     * FIN_3
     */
    protected int Fin_310 () {
        try {
            DtgWallLog.debug("Begin Fin 3");
            // Reached from F4 in the menu, or from a sub-flow result of 3 while Returnboolean is
            // false.
            this.ReturnWall = 3;
            DtgWallLog.debug("End Fin 3");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 3");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * AUTORIZACIÓN
     */
    protected int Autorización11 () {
        try {
            DtgWallLog.debug("Begin Autorización");

            DtgWallLog.trace("Autorización: Parameter 1 = " + "false");
            // A transaction result of 1 is folded into 2 with Global.Encadenar set, so results 1
            // and 2 both end with code 2. A result of 3 reruns the payment sub-flow through
            // Ejecución_Wall6, and anything else ends with code 0.
            Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_Transaccion.execute( false);
            if (Returnint == 1) {
                Returnint = 2;
                Global.Encadenar = true;
            }
            // The notes summary is written after every transaction call that returns normally,
            // before its result is routed.
            Ingresador.escribirResumenBilletes();
            if( Returnint == 2 ) {
                DtgWallLog.trace("Autorización: Return = " + Returnint);
                DtgWallLog.debug("End Autorización");
                return CMD_FIN_25;
            }
            if( Returnint == 3 ) {
                DtgWallLog.trace("Autorización: Return = " + Returnint);
                DtgWallLog.debug("End Autorización");
                return CMD_EJECUCIÓN_WALL6;
            }
            DtgWallLog.trace("Autorización: Return = " + Returnint);
            DtgWallLog.debug("End Autorización");
            return CMD_FIN_01;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Autorización: Return = " + Returnint);
            DtgWallLog.debug("Exception in Autorización");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_01;
        }
    }

    /**
     * ?EFECTIVO HABILITADO?
     */
    protected int Efectivo_Habilitado_12 () {
        try {
            DtgWallLog.debug("Begin Efectivo Habilitado?");
            // When cash payment is unavailable, the menu is skipped and the choice is forced to
            // own loan by account (0,0), which Imp__Tipo13 turns into tipoPago 1. The false left
            // in Returnboolean is later read by Ejecución_Wall6.
            Returnboolean = true;
            if (Trans_PagoPrestamos.PagoEfectivoDisponible == false){
                Returnboolean = false;
                TipoOperacion = 0;
                FormaPago = 0;
            }
            log.debug("Trans_PagoPrestamos.tipoPago: " + Trans_PagoPrestamos.tipoPago
            		+ " - FormaPago: " + FormaPago
            		+ " - TipoOperacion: " + TipoOperacion
            		+ " - Returnboolean: " + Returnboolean
            		+ " - Returnint: " + Returnint);
            if( Returnboolean == true ) {
                DtgWallLog.trace("Efectivo Habilitado?: Return = " + Returnboolean);
                DtgWallLog.debug("End Efectivo Habilitado?");
                return CMD_MENÚ8;
            }
            DtgWallLog.trace("Efectivo Habilitado?: Return = " + Returnboolean);
            DtgWallLog.debug("End Efectivo Habilitado?");
            return CMD_IMP__TIPO13;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Efectivo Habilitado?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Efectivo Habilitado?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__TIPO13;
        }
    }

    /**
     * IMP. TIPO
     */
    protected int Imp__Tipo13 () {
        try {
            DtgWallLog.debug("Begin Imp. Tipo");
            log.debug("TipoOperacion: " + TipoOperacion + " - FormaPago: " + FormaPago);
            // Only three pairs are mapped. Any other pair leaves tipoPago and LineaADiario as they
            // were before this step.
            if (TipoOperacion == 0){
                if (FormaPago == 0){
                    Trans_PagoPrestamos.tipoPago = 1;
                    Global.LineaADiario = "PAGO DE PRESTAMO PROPIO CON CARGO A CUENTA";
                }else if(FormaPago == 1){
                    Trans_PagoPrestamos.tipoPago = 2;
                    Global.LineaADiario = "PAGO DE PRESTAMO PROPIO CON EFECTIVO";
                }
            }else if (TipoOperacion == 1){
                if(FormaPago == 0){
                    Trans_PagoPrestamos.tipoPago = 3;
                    Global.LineaADiario = "PAGO DE PRESTAMO DE TERCERO CON EFECTIVO";
                }
            }

            DtgWallLog.trace("Imp. Tipo: Parameter 1 = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Tipo");
            return CMD_EJECUCIÓN_WALL6;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Tipo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_EJECUCIÓN_WALL6;
        }
    }

    /**
     * ?NVO. MENÚ?
     */
    protected int Nvo__Menú_14 () {
        try {
            DtgWallLog.debug("Begin Nvo. Menú?");
            // A HabilitarLookMenu value of exactly "1" or "2" (matches checks the whole string)
            // turns on the receipt check. Any other value goes straight to the cash availability
            // check. A null value throws, and the catch sends the flow there as well.
            Returnboolean = Global.HabilitarLookMenu.matches("1|2");
            if( Returnboolean == true ) {
                DtgWallLog.trace("Nvo. Menú?: Return = " + Returnboolean);
                DtgWallLog.debug("End Nvo. Menú?");
                return CMD_RECIBO_4;
            }
            DtgWallLog.trace("Nvo. Menú?: Return = " + Returnboolean);
            DtgWallLog.debug("End Nvo. Menú?");
            return CMD_EFECTIVO_HABILITADO_12;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Nvo. Menú?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Nvo. Menú?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_EFECTIVO_HABILITADO_12;
        }
    }

}
