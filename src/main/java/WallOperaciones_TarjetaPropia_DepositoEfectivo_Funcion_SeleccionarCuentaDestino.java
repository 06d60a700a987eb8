/*
 * Runs the destination-account and currency choice of a cash deposit as a state machine:
 * executeWallVoid starts at BeginBrick0 and keeps calling whichever step method matches the CMD_
 * number the previous step returned, until one returns -1. The path prepares the account lists,
 * draws a paged touch screen and waits for a key, then loops back to redraw until F8 confirms, F4
 * goes back, or any other result cancels. On confirm it writes the currency and account to the
 * journal and, when enabled, asks the host about the account before finishing. The instance fields
 * carry the page, chosen account and chosen currency from one step to the next. ReturnWall tells
 * the caller the outcome: 2 finished, 1 back, 0 cancelled.
 */
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_SeleccionarCuentaDestino implements JamWall
{
    /**
     * Receives the exception from every step's catch block; each catch still returns a next
     * command, so an exception reroutes the flow instead of stopping the loop.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    // [START] Variables Globales

    Logger log = LogUser.getLogger();

    /**
     * Screen mask name: Cuenta_Destino3 rebuilds it from the page number, and Esperar_Tecla5
     * replaces it with a cancel screen on ESCAPE or TIMEOUT, which Op_Cancelada_Expulsa7 then
     * shows.
     */
    String Mascara = "";
    /**
     * Stays null when the terminal has no pin pad; every use below checks for null first.
     */
    Eventos_PinPadListener pinPadListener = null;
    /**
     * Page of the selection screen, from 1 to 3, appended to the mask name and moved by F1 (back)
     * and F3 (forward) in Esperar_Tecla5.
     */
    int IndicePantalla = 1;
    /**
     * -1 means no currency chosen yet, 0 goes with setSoles and 1 with setDolares.
     */
    int MonedaSeleccionada = -1;
    boolean Error = false;
    /**
     * Position in Trans_DepositoEfectivo.CuentaDestinoIndex counted across all pages, not within
     * the page; -1 means none, and any page change resets it to -1.
     */
    int CuentaSeleccionada = -1;
    /**
     * Set in Esperar_Tecla5 when the account's currency differs from the chosen one, read in
     * Cuenta_Destino3 to show the matching message.
     */
    boolean MsjCompraMoneda = false;
    boolean MsjVentaMoneda = false;
    /**
     * Set true once an account and a currency have both been chosen; nothing in this class sets it
     * back to false.
     */
    boolean btnContinuar = false;
    /**
     * Starts false and is only ever assigned false, so Cuenta_Destino3 hides the currency messages
     * on every draw before the flags re-show them.
     */
    boolean seleccionTodo = false;


    // [END] Variables Globales

    protected static final int CMD_BEGINBRICK0                                = 0;
    /**
     * Step numbers for the switch in executeWallVoid; each step returns one of these, or -1 to end
     * the loop.
     */
    protected static final int CMD_FIN1                                       = 1;
    protected static final int CMD_IMP__CTA__DESTINO2                         = 2;
    protected static final int CMD_CUENTA_DESTINO3                            = 3;
    protected static final int CMD_SET_DATOS4                                 = 4;
    protected static final int CMD_ESPERAR_TECLA5                             = 5;
    protected static final int CMD_FIN_NO_OK6                                 = 6;
    protected static final int CMD_OP_CANCELADA_EXPULSA7                      = 7;
    protected static final int CMD_VOLVER8                                    = 8;
    protected static final int CMD_CONSULTAR_AUTORIZACION9                    = 9;
    protected static final int CMD_IMP__ERROR10                               = 10;
    protected static final int CMD_TIMEOUT11                                  = 11;
    protected static final int CMD_PREPARAR_CTAS_DESTINO12                    = 12;
    protected static final int CMD_IMP__MONEDA13                              = 13;

    // Variables
    boolean Returnboolean;
    String ReturnString;
    /**
     * Outcome read by execute: 2 from Fin1, 1 from Volver8, 0 from Fin_NO_Ok6.
     */
    int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_SeleccionarCuentaDestino");

    public WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_SeleccionarCuentaDestino()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit()
    {
        // The result of execute is dropped here.
        execute();
    }
    public static int execute()
    {
        // A fresh instance per call, so page, account and currency choices start from their
        // initial values every time.
        WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_SeleccionarCuentaDestino wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_SeleccionarCuentaDestino();
        DtgWallLog.debug("Begin execute");
        wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return wall.ReturnWall;
    }

    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = CMD_BEGINBRICK0;

        do
        {
            // Only -1 ends the loop, so a new step needs both a constant and a case here.
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_FIN1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin1();
                    break;
                case CMD_IMP__CTA__DESTINO2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cta. Destino");
                    Command = Imp__Cta__Destino2();
                    break;
                case CMD_CUENTA_DESTINO3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Destino");
                    Command = Cuenta_Destino3();
                    break;
                case CMD_SET_DATOS4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
                    Command = Set_Datos4();
                    break;
                case CMD_ESPERAR_TECLA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla5();
                    break;
                case CMD_FIN_NO_OK6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin NO Ok");
                    Command = Fin_NO_Ok6();
                    break;
                case CMD_OP_CANCELADA_EXPULSA7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa7();
                    break;
                case CMD_VOLVER8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                    Command = Volver8();
                    break;
                case CMD_CONSULTAR_AUTORIZACION9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consultar Autorizacion");
                    Command = Consultar_Autorizacion9();
                    break;
                case CMD_IMP__ERROR10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
                    Command = Imp__Error10();
                    break;
                case CMD_TIMEOUT11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Timeout");
                    Command = Timeout11();
                    break;
                case CMD_PREPARAR_CTAS_DESTINO12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Preparar Ctas Destino");
                    Command = Preparar_Ctas_Destino12();
                    break;
                case CMD_IMP__MONEDA13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Moneda");
                    Command = Imp__Moneda13();
                    break;
            }

        } while(Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");

            // Inicializaciones de ciclo

            // [START] Inicializar pinPadListener

            if(Peripheral.HasPinPad){
                // Created once per run; it is registered with the pin pad only while
                // Esperar_Tecla5 waits for input.
                pinPadListener = new Eventos_PinPadListener();
            }

            // [END] Inicializar pinPadListener

            DtgWallLog.debug("End BeginBrick");
            return CMD_PREPARAR_CTAS_DESTINO12;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            return CMD_PREPARAR_CTAS_DESTINO12;
        }
    }

    protected int Fin1()
    {
        try
        {
            DtgWallLog.debug("Begin Fin");

            ReturnWall = 2;

            DtgWallLog.debug("End Fin");
            return -1;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    protected int Imp__Cta__Destino2()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Cta. Destino");

            Global.LineaADiario = "CUENTA A DEPOSITAR: ";
            // Formats the chosen account number through the picture mask; for an account of type
            // "30" this is the masked card number built in Esperar_Tecla5.
            Global.LineaADiario += new JamValidatorPicture().getString(Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "####-####-##########");
            Global.LineaADiario += " / SELECCIONADA";

            DtgWallLog.trace("Imp. Cta. Destino: Parameter 1 = " + "General_ConFecha");
            // Prints the journal line held in Global.LineaADiario.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            // The host check runs only when the flag is "1" and the deposit type is non-zero;
            // otherwise the flow finishes directly.
            if(Global.HabilitarConsultaCuenta.equals("1") && (Trans_DepositoEfectivo.TipoDeposito != 0))
            {
                DtgWallLog.debug("End Imp. Cta. Destino");
                return CMD_CONSULTAR_AUTORIZACION9;
            }

            DtgWallLog.debug("End Imp. Cta. Destino");
            return CMD_FIN1;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Imp. Cta. Destino");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN1;
        }
    }

    protected int Cuenta_Destino3()
    {
        try
        {
            DtgWallLog.debug("Begin Cuenta Destino");

            // The page number picks the mask, e.g. IndicePantalla 2 gives
            // "Cliente_DepositoEfectivo_Funcion_SeleccionarCuentaMoneda2".
            Mascara = "Cliente_DepositoEfectivo_Funcion_SeleccionarCuentaMoneda" + IndicePantalla;
            Global.LineaAPantalla = " ";
            Menus.inicializar();

            log.debug("Mascara: " + Mascara);
            DtgWallLog.trace("Cuenta Destino: Parameter 1 = " + Mascara);

            // Loads the mask without showing it, so all the button and text changes below are
            // applied before the single show call at the end.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
            // Fills the account buttons for the current page.
            Trans_DepositoEfectivo.setCtasDestinoPantallaFuncion(IndicePantalla);

            // Highlights the chosen account; the widget names are built from the index, e.g.
            // CuentaSeleccionada 1 targets BotonCuenta1, TextoCuenta1 and TextoMoneda1.
            if(CuentaSeleccionada != -1) {
                Peripheral.Screen.executeCommand("BotonCuenta" + CuentaSeleccionada, "SetImageName", "BT_FuncionCeleste_On.png");
                Peripheral.Screen.executeCommand("TextoCuenta" + CuentaSeleccionada, "SetForeground", Menus.COLOR_BLANCO); //cambio de color
                Peripheral.Screen.executeCommand("TextoMoneda" + CuentaSeleccionada, "SetForeground", Menus.COLOR_BLANCO); //cambio de color
            }
            // A currency not allowed for this deposit is greyed out and its key (F5 soles, F6
            // dollars) is disabled.
            if (!Ingresador.PermitidoSoles) {//para ocultar el circulo de la derecha si no esta permitido
                Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                Peripheral.Screen.executeCommand("BotonSoles", "SetImageName", "BT_FuncionPlomo.png");
                Menus.deshabilitarTecla("F5");
            }
            if (!Ingresador.PermitidoDolares) {
                Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);//ocultar texto en circulo
                Peripheral.Screen.executeCommand("BotonDolares", "SetImageName", "BT_FuncionPlomo.png");//deshabilitar circulo e importe
                Menus.deshabilitarTecla("F6");//ocultar circulo
            }
            // Highlights the currency chosen by key or set from the account's currency in
            // Esperar_Tecla5.
            if(MonedaSeleccionada == 0){
                Peripheral.Screen.executeCommand("BotonSoles", "SetImageName", "BT_FuncionCeleste_On.png");
                Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_BLANCO);
            }else if(MonedaSeleccionada == 1){
                Peripheral.Screen.executeCommand("BotonDolares", "SetImageName", "BT_FuncionCeleste_On.png");
                Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_BLANCO);
            }

            // The continue key F8 stays greyed and disabled until both an account and a currency
            // are set.
            if (CuentaSeleccionada == -1 || MonedaSeleccionada == -1) {
                Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);//ocultar texto en circulo
                Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");//deshabilitar circulo e importe
                Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
                Menus.deshabilitarTecla("F8");//ocultar circulo
            }

            // Hides every currency message first; the two blocks below re-show the one that
            // applies.
            if(!seleccionTodo) {
                Peripheral.Screen.executeCommand("IconoError", "Hide", null);
                Peripheral.Screen.executeCommand("MsjMonedaTipo", "Hide", null);
                Peripheral.Screen.executeCommand("MsjMonedaCompra", "Hide", null);
                Peripheral.Screen.executeCommand("MsjCompra", "Hide", null);
                Peripheral.Screen.executeCommand("MsjVenta", "Hide", null);
                Peripheral.Screen.executeCommand("MsjMonedaVenta", "Hide", null);
            }

            // Shown when the account's currency is "840" and soles were chosen.
            if(MsjCompraMoneda) {
                Peripheral.Screen.executeCommand("IconoError", "Show", null);
                Peripheral.Screen.executeCommand("MsjMonedaTipo", "Show", null);
                Peripheral.Screen.executeCommand("MsjMonedaCompra", "Show", null);
                Peripheral.Screen.executeCommand("MsjCompra", "Show", null);
                Peripheral.Screen.executeCommand("MsjVenta", "Hide", null);
                Peripheral.Screen.executeCommand("MsjMonedaVenta", "Hide", null);
            }
            // Shown when the account's currency is "604" and dollars were chosen.
            if(MsjVentaMoneda) {
                Peripheral.Screen.executeCommand("IconoError", "Show", null);
                Peripheral.Screen.executeCommand("MsjMonedaTipo", "Show", null);
                Peripheral.Screen.executeCommand("MsjMonedaCompra", "Hide", null);
                Peripheral.Screen.executeCommand("MsjCompra", "Hide", null);
                Peripheral.Screen.executeCommand("MsjVenta", "Show", null);
                Peripheral.Screen.executeCommand("MsjMonedaVenta", "Show", null);
            }

            // Uses Peripheral.Screen.disableKeys directly, where the block above goes through
            // Menus.deshabilitarTecla.
            if (!btnContinuar) {
                Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);//ocultar texto en circulo
                Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");//deshabilitar circulo e importe
                Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
                Peripheral.Screen.disableKeys("F8");//ocultar circulo
            }
            // Keys gathered in Menus.Teclas are disabled in one call, only when the list is
            // non-empty.
            if(!Menus.Teclas.equals("")){
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }

            Peripheral.Screen.show();

            DtgWallLog.trace("Cuenta Destino: Return = " + Returnboolean);
            DtgWallLog.debug("End Cuenta Destino");
            return CMD_ESPERAR_TECLA5;
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Cuenta Destino: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Cuenta Destino");
            DtgJamLog.error("Wall Error", e);
            return CMD_ESPERAR_TECLA5;
        }
    }

    protected int Set_Datos4()
    {
        try
        {
            DtgWallLog.debug("Begin Set Datos");

            // Returnboolean is set true just above, so the flow goes on to Imp__Moneda13; only an
            // exception leads back to Cuenta_Destino3.
            Returnboolean = true;

            if (Returnboolean)
            {
                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Datos");
                return CMD_IMP__MONEDA13;
            }
            else
            {
                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Datos");
                return CMD_CUENTA_DESTINO3;
            }
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Set Datos");
            DtgJamLog.error("Wall Error", e);
            return CMD_CUENTA_DESTINO3;
        }
    }

    protected int Esperar_Tecla5()
    {
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");

            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

            // The listener is added just before the wait and removed after it, and in the catch
            // block too, so pin pad events reach it only during this wait.
            if(pinPadListener != null){
                Peripheral.PinPad.addPinPadListener(pinPadListener);
            }

            ReturnString = Peripheral.Screen.waitAction();

            log.debug("Tecla pulsada en menú de cuentas de DestinoConTarjeta: " + ReturnString);

            log.debug("ReturnString: " + ReturnString);

            log.debug("ContadorCtasDestino: " + Trans_DepositoEfectivo.ContadorCtasDestino);

            // Maps keys to account positions per page: page 1 gives F1 = 0 and F2 = 1; page 2
            // gives F2 = 2 and F3 = 3; page 3 gives F2 = 2 + 1 = 3 and F3 = 3 + 1 = 4. F1 on pages
            // 2 and 3 goes back a page.
            if(IndicePantalla == 1) {
                if(ReturnString.matches("F1|F2")) {
                    // The digit after "F" minus one, e.g. "F2" gives 2 - 1 = 1.
                    CuentaSeleccionada = Integer.parseInt(ReturnString.substring(1, 2)) - 1;
                }
                // With exactly three accounts F3 picks the third one; with more than three F3
                // opens the next page and clears the choice.
                if(Trans_DepositoEfectivo.ContadorCtasDestino == 3) {
                        if(ReturnString.equals("F3")){
                            CuentaSeleccionada = Integer.parseInt(ReturnString.substring(1, 2)) - 1;
                        }
                } else if(Trans_DepositoEfectivo.ContadorCtasDestino > 3) {
                        if(ReturnString.equals("F3")) {
                            IndicePantalla++;
                            CuentaSeleccionada = -1;
                        }
                }
            } else if(IndicePantalla == 2) {
                if(ReturnString.equals("F1")) {
                    IndicePantalla--;
                    CuentaSeleccionada = -1;
                }
                if(ReturnString.equals("F2")) {
                    // No minus one here, so "F2" on page 2 gives 2, the third account overall.
                    CuentaSeleccionada = Integer.parseInt(ReturnString.substring(1, 2));
                }
                    // Same rule as page 1, moved by one: exactly four accounts makes F3 pick
                    // position 3, more than four makes F3 open page 3.
                    if(Trans_DepositoEfectivo.ContadorCtasDestino == 4) {
                        if(ReturnString.equals("F3")) {
                            CuentaSeleccionada = Integer.parseInt(ReturnString.substring(1, 2));
                        }
                    } else if(Trans_DepositoEfectivo.ContadorCtasDestino > 4) {
                            if(ReturnString.equals("F3")) {
                                IndicePantalla++;
                                CuentaSeleccionada = -1;
                            }
                    }
            } else if(IndicePantalla == 3) {
                if(ReturnString.equals("F1")) {
                    IndicePantalla--;
                    CuentaSeleccionada = -1;
                }
                if(ReturnString.matches("F2|F3")) {
                    CuentaSeleccionada = Integer.parseInt(ReturnString.substring(1, 2)) + 1;
                }
            }
            if (CuentaSeleccionada != -1) {
                // CuentaDestinoIndex turns the screen position into an index into the
                // Trans_Cuentas arrays.
                Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino   = Trans_Cuentas.CodMoneda[Trans_DepositoEfectivo.CuentaDestinoIndex[CuentaSeleccionada]];
                log.debug("Moneda de cuenta seleccionada: " + Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino);
            }
            // On any key but F8 the currency follows the chosen account's currency code ("604"
            // goes with soles, "840" with dollars). This runs before the F5/F6 check, so an
            // explicit choice wins for that key. F8 skips it, so confirming keeps an explicit
            // choice, while any other key resets the currency to the account's. When no account is
            // selected, the code left from an earlier selection still applies.
            if(!ReturnString.equals("F8")) {
                if (Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino.equals("604")) {
                    log.debug("Auto-Seleccona SOLES");
                    Trans_DepositoEfectivo.setSoles();
                    MonedaSeleccionada = 0;
                } else if (Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino.equals("840")) {
                    log.debug("Auto-Seleccona DOLARES");
                    Trans_DepositoEfectivo.setDolares();
                    MonedaSeleccionada = 1;
                }
            }
            if(ReturnString.equals("F5")) {
                log.debug("El cliente elije SOLES");
                Trans_DepositoEfectivo.setSoles();
                MonedaSeleccionada = 0;
            }else if(ReturnString.equals("F6")) {
                log.debug("El cliente elije DOLARES");
                Trans_DepositoEfectivo.setDolares();
                MonedaSeleccionada = 1;
            }

            // Sets the cancel screen and journal line for Op_Cancelada_Expulsa7; any other result
            // that ends in cancel keeps the current Mascara and journal line.
            if (ReturnString.equals("ESCAPE"))
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELADA LA INTRODUCCIÓN DE CUENTA DESTINO POR EL CLIENTE";
            }
            else if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN INTRODUCCIÓN DE CUENTA DESTINO";
            }

            if(pinPadListener != null){
                Peripheral.PinPad.removePinPadListener(pinPadListener);
            }
            // With both choices made, the mismatch flags are cleared, the account's number, type
            // and currency are copied from Trans_Cuentas, and the flags are set again if the
            // currencies differ.
            if (CuentaSeleccionada != -1 && MonedaSeleccionada != -1) {
                btnContinuar = true;
                seleccionTodo = false;
                MsjVentaMoneda = false;
                MsjCompraMoneda = false;
                Trans_DepositoEfectivo.CuentaSeleccionadaDestino       = Trans_Cuentas.NumCuentas[Trans_DepositoEfectivo.CuentaDestinoIndex[CuentaSeleccionada]];
                Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino   = Trans_Cuentas.TipoCuentas[Trans_DepositoEfectivo.CuentaDestinoIndex[CuentaSeleccionada]];
                Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino   = Trans_Cuentas.CodMoneda[Trans_DepositoEfectivo.CuentaDestinoIndex[CuentaSeleccionada]];
                // Currency name in upper case, taken from Global.getLiteralMoneda for the
                // account's currency code.
                Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino = Global.getLiteralMoneda(Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino).toUpperCase();
                log.debug("Tipo de moneda cuenta:" + Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino);
                log.debug("Moneda:" + MonedaSeleccionada);
                if(Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino.equals("604") && (MonedaSeleccionada == 1)) {
                    MsjVentaMoneda = true;
                    MsjCompraMoneda = false;
                    log.debug("Venta Moneda");
                }
                if(Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino.equals("840") && (MonedaSeleccionada == 0)) {
                    MsjCompraMoneda = true;
                    MsjVentaMoneda = false;
                    log.debug("Compra Moneda");
                }
                // Type "30" is logged as the credit account; its number is replaced by the card's
                // first six digits, six asterisks and the last four digits.
                if (Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino.equals("30")) {
                    log.debug("Se eligio la cuenta de credito");
                    Trans_DepositoEfectivo.CuentaSeleccionadaDestino = Tarjeta_Pista2.Pan.substring(0, 6)+"******"+Tarjeta_Pista2.Pan4ultimos;
                }
                log.debug("Se eligio la cuenta: " + CuentaSeleccionada + " = " + Trans_DepositoEfectivo.CuentaSeleccionadaDestino + " - Tipo: " + Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino);
            }

            // F8 confirms, F4 goes back, selection and currency keys redraw the screen, and
            // anything else, including ESCAPE and TIMEOUT, cancels.
            if (ReturnString.equals("F8"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_SET_DATOS4;
            }
            else if (ReturnString.equals("F4"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_VOLVER8;
            }
            else if (ReturnString.matches("F1|F2|F3|F5|F6"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_CUENTA_DESTINO3;
            }
            else
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_OP_CANCELADA_EXPULSA7;
            }
        }
        catch (Exception e)
        {

            // The listener must also be removed on failure, because the normal removal above may
            // have been skipped.
            if(pinPadListener != null){
                Peripheral.PinPad.removePinPadListener(pinPadListener);
            }

            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA7;
        }
    }

    protected int Fin_NO_Ok6()
    {
        try
        {
            DtgWallLog.debug("Begin Fin NO Ok");

            // Cancel outcome; Op_Cancelada_Expulsa7 is the step before this one.
            ReturnWall = 0;

            DtgWallLog.debug("End Fin NO Ok");
            return -1;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Fin NO Ok");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    protected int Op_Cancelada_Expulsa7()
    {
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Shows the cancel screen for the info timeout and records the journal line before
            // ending.
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_NO_OK6;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_NO_OK6;
        }
    }

    protected int Volver8()
    {
        try
        {
            DtgWallLog.debug("Begin Volver");

            // Back outcome, used for F4.
            ReturnWall = 1;

            DtgWallLog.debug("End Volver");
            return -1;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    protected int Consultar_Autorizacion9()
    {
        try
        {
            DtgWallLog.debug("Begin Consultar Autorizacion");

            log.debug("Entro a la consulta de titular");

            // Prepares the account query, which is then sent with a wait of
            // TimeOuts.RecepcionGeneral.
            Host_Envio.setDatosConsultaCuentaDeposito();

            DtgWallLog.trace("Consultar Autorizacion: Parameter 1 = " + true);
            DtgWallLog.trace("Consultar Autorizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Consultar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            log.debug("Consulta de Titular de Cuenta retorna: " + Returnboolean);

            if (!Returnboolean)
            {
                // On failure the action code's texts are loaded; only the journal line is used
                // later, because Cuenta_Destino3 resets Mascara and LineaAPantalla when the screen
                // is redrawn.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                Mascara = ISO8583_CodigosAccion.PantallaPropia;
                Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;
                Error = true;
            }

            if (Returnboolean)
            {
                DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Consultar Autorizacion");
                return CMD_FIN1;
            }
            else if (ISO8583_Transacciones.B39_ActionCode.equals("9999"))
            {
                DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Consultar Autorizacion");
                return CMD_TIMEOUT11;
            }
            else
            {
                DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Consultar Autorizacion");
                return CMD_IMP__ERROR10;
            }
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consultar Autorizacion");
            DtgJamLog.error("Wall Error", e);
            return CMD_IMP__ERROR10;
        }
    }

    protected int Imp__Error10()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Error");

            DtgWallLog.trace("Imp. Error: Parameter 1 = " + "General_ConFecha");
            // Prints the action code's journal line, then returns to the selection screen with the
            // previous page and choices kept.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Error");
            return CMD_CUENTA_DESTINO3;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Imp. Error");
            DtgJamLog.error("Wall Error", e);
            return CMD_CUENTA_DESTINO3;
        }
    }

    protected int Timeout11()
    {
        try
        {
            DtgWallLog.debug("Begin Timeout");

            log.debug("No valida titular de cuenta");

            // Tells later steps that the account holder was not checked, then finishes normally.
            Global.NoValidar = true;

            DtgWallLog.debug("End Timeout");
            return CMD_FIN1;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Timeout");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN1;
        }
    }

    protected int Preparar_Ctas_Destino12()
    {
        try
        {
            DtgWallLog.debug("Begin Preparar Ctas Destino");

            // Loads the account lists and clears any earlier destination before the first screen
            // is drawn.
            Trans_Cuentas.hayCuentas();
            Trans_DepositoEfectivo.prepararCuentasDestino();
            Trans_DepositoEfectivo.CuentaSeleccionadaDestino = "";

            DtgWallLog.debug("End Preparar Ctas Destino");
            return CMD_CUENTA_DESTINO3;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Preparar Ctas Destino");
            DtgJamLog.error("Wall Error", e);
            return CMD_CUENTA_DESTINO3;
        }
    }

    protected int Imp__Moneda13()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Moneda");

            // Any value other than 0 prints DOLARES.
            if (MonedaSeleccionada == 0)
            {
                Global.LineaADiario = "MONEDA DEL DEPOSITO: SOLES";
            }
            else
            {
                Global.LineaADiario = "MONEDA DEL DEPOSITO: DOLARES";
            }

            DtgWallLog.trace("Imp. Moneda: Parameter 1 = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Moneda");
            return CMD_IMP__CTA__DESTINO2;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Imp. Moneda");
            DtgJamLog.error("Wall Error", e);
            return CMD_IMP__CTA__DESTINO2;
        }
    }

}
