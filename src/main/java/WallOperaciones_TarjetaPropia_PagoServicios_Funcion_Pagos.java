/*
 * Runs a bill-payment flow on a screen-driven terminal as a state machine. executeWallVoid starts
 * at CMD_BEGINBRICK0, calls one step method per command code, and takes the code each step returns
 * as the next command, until a step returns -1. The steps share state through instance fields
 * (Mascara, ConsultarRecibos and the Return fields) and through static fields of
 * Trans_PagoServicios, Global and Trans_Cuentas. The usual path is menu, key choice, journal
 * print, company and code or number entry, pending receipts, account selection and authorization.
 * Every step catches its own exceptions, logs them and returns a fixed next command, so a failure
 * moves the flow on instead of aborting it.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Pagos implements JamWall {

    /**
     * Receives only the exception stack traces written in the catch blocks; DtgWallLog carries the
     * step-by-step trace.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Written only when the key read is ESCAPE or TIMEOUT, in either of the two key-wait steps,
     * and read by the two cancellation steps. Any other route to cancellation shows whatever value
     * it held last, which is the empty initial string if neither case has occurred.
     */
    String Mascara = new String("");//Almacena el nombre de la mascara que se siplara en las operaciones canceladas
    String Diario = new String("");//Almacena el mensaje que se añadir_ al diario
    /**
     * Numero9 sets it back to true on every visit, and Recibos_pendientes13 clears it after its
     * first call. Re-entries from account selection (result 2) or authorization (result 3)
     * therefore pass false until a new number is entered.
     */
    boolean ConsultarRecibos = true;//Flag que indica si debe realizar o no la consulta de un recibo
    /**
     * Each constant is the case value the dispatch switch uses for one step; -1 is not a constant
     * here and is the only value that ends the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_MENU_PAGOS1 = 1;
    protected static final int CMD_WAITS_FOR_A_KEY2 = 2;
    protected static final int CMD_OP_CANCELADA_EXPULSA3 = 3;
    protected static final int CMD_FIN_14 = 4;
    protected static final int CMD_FIN_05 = 5;
    protected static final int CMD_IMP__OPERACION6 = 6;
    protected static final int CMD_EMPRESA7 = 7;
    protected static final int CMD_WAITS_FOR_A_KEY8 = 8;
    protected static final int CMD_NUMERO9 = 9;
    protected static final int CMD_CODIGO10 = 10;
    protected static final int CMD_OP_CANCELADA_EXPULSA11 = 11;
    protected static final int CMD_FIN_012 = 12;
    protected static final int CMD_RECIBOS_PENDIENTES13 = 13;
    protected static final int CMD_SELEC__CUENTA14 = 14;
    protected static final int CMD_AUTORIZACION15 = 15;
    protected static final int CMD_FIN_216 = 16;
    protected static final int CMD_RECARGA17 = 17;
    /**
     * Hold the last result of a screen or sub-flow call so the trace and catch logging can print
     * it. ReturnWall is the wall's overall result, set only by the Fin steps to 0, 1 or 2.
     */
    boolean Returnboolean;//Interfaz
    String ReturnString;//Interfaz
    int Returnint;//Interfaz
    int ReturnWall;//Interfaz
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Pagos");

    /**
     * Only logs; the flow's state starts from the field initializers above.
     */
    public WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Pagos() {

        DtgWallLog.debug("Executing constructor.");
        
    }

    /**
     * Delegates to the static execute, which runs the flow on a new instance, so this instance's
     * fields are untouched and the int result is dropped.
     */
    public void executeApplInit() {

        execute();
        
    }

    /**
     * A new instance per call means Mascara starts empty and ConsultarRecibos starts true on every
     * run. The value returned is whatever the final Fin step wrote to ReturnWall.
     */
    public static int execute() {

        WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Pagos Wall = new WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Pagos();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();
        
        DtgWallLog.debug("End execute");

        return Wall.ReturnWall;

    }

    /**
     * Runs the step loop on this instance and returns ReturnWall. Only Fin_14, Fin_05, Fin_012 and
     * Fin_216 return -1, so every run ends in one of them. For example, an F4 on the first menu
     * goes BeginBrick0 to Menu_Pagos1 to Waits_for_a_key2 to Fin_14, and the run returns 1.
     */
    public int executeWallVoid() {

        DtgWallLog.debug("Begin executeWallVoid");

        // Every run starts with BeginBrick0, which resets the account-type flags before any screen
        // is shown.
        int Command = CMD_BEGINBRICK0;
        do {

            // Each case logs the step name and then replaces Command with that step's return
            // value, which selects the next case on the following pass.
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_MENU_PAGOS1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu Pagos");
                    Command = Menu_Pagos1();
                    break;
                case CMD_WAITS_FOR_A_KEY2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key");
                    Command = Waits_for_a_key2();
                    break;
                case CMD_OP_CANCELADA_EXPULSA3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa3();
                    break;
                case CMD_FIN_14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                    Command = Fin_14();
                    break;
                case CMD_FIN_05:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_05();
                    break;
                case CMD_IMP__OPERACION6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Operacion");
                    Command = Imp__Operacion6();
                    break;
                case CMD_EMPRESA7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Empresa");
                    Command = Empresa7();
                    break;
                case CMD_WAITS_FOR_A_KEY8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key");
                    Command = Waits_for_a_key8();
                    break;
                case CMD_NUMERO9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Numero");
                    Command = Numero9();
                    break;
                case CMD_CODIGO10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Codigo");
                    Command = Codigo10();
                    break;
                case CMD_OP_CANCELADA_EXPULSA11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa11();
                    break;
                case CMD_FIN_012:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_012();
                    break;
                case CMD_RECIBOS_PENDIENTES13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Recibos pendientes");
                    Command = Recibos_pendientes13();
                    break;
                case CMD_SELEC__CUENTA14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Selec. cuenta");
                    Command = Selec__cuenta14();
                    break;
                case CMD_AUTORIZACION15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion");
                    Command = Autorizacion15();
                    break;
                case CMD_FIN_216:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_216();
                    break;
                case CMD_RECARGA17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Recarga");
                    Command = Recarga17();
                    break;
                    
            }

        } while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        
        DtgWallLog.debug("End executeWallVoid");

        // Holds the value set by the Fin step that ended the loop.
        return ReturnWall;

    }

    /**
     * Clears two Trans_Cuentas flags before the account-selection sub-flow can run later. It goes
     * to the menu step whether or not the assignments throw.
     */
    protected int BeginBrick0() {

        try {
            DtgWallLog.debug("Begin BeginBrick");
            
            Trans_Cuentas.MostrarCTS = false;
            Trans_Cuentas.MostrarCredito = false;

            DtgWallLog.debug("End BeginBrick");

            return CMD_MENU_PAGOS1;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MENU_PAGOS1;
        }

    }

    /**
     * Chooses the menu screen from Trans_PagoServicios.SeleccionMenuPpal: F1 is telephony and F2
     * is TV/Internet. For any other value Menu stays empty, the globals keep their old values, and
     * no Menus call is made.
     */
    protected int Menu_Pagos1() {

        try {
            DtgWallLog.debug("Begin Menu Pagos");

            String Menu = "";

            if (Trans_PagoServicios.SeleccionMenuPpal.equals("F1")) {//Telefonia
                Menu = "Cliente_PagoServicios_Funcion_MenuTelefonia";
                Global.Operacion = JamStringTable.getText("PagoServicios_ServTelf", JamApplGlobal.Language);
                Global.ImagenOperacion = "?Images/IC_E_TelefoniaFijaLogo.png";

            } else if (Trans_PagoServicios.SeleccionMenuPpal.equals("F2")) {//TV/Internet
                Menu = "Cliente_PagoServicios_Funcion_MenuTVInternet";
                Global.Operacion = JamStringTable.getText("PagoServicios_TVInternet", JamApplGlobal.Language);
                Global.ImagenOperacion = "?Images/IC_E_ConsultaPosicionGlobalLogo.png";
            }

            DtgWallLog.trace("Menu Pagos: Parameter 1 = " + Menu);
            // The mask is loaded without being shown, and then the matching Menus call runs. The
            // step always goes to the key wait, even when an exception is thrown.
            Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Menu);

            if (Trans_PagoServicios.SeleccionMenuPpal.equals("F1")) {
                Menus.MenuPagoServiciosTelefonia();
            } else if (Trans_PagoServicios.SeleccionMenuPpal.equals("F2")) {
                Menus.MenuPagoServiciosTVInternet();
                // Operacion and ImagenOperacion are assigned again after the Menus call, so for F2
                // they hold the TV/Internet values once this step returns.
                Global.Operacion = JamStringTable.getText("PagoServicios_TVInternet", JamApplGlobal.Language);
                Global.ImagenOperacion = "?Images/IC_E_ConsultaPosicionGlobalLogo.png";
            }

            DtgWallLog.trace("Menu Pagos: Return = " + Returnboolean);

            DtgWallLog.debug("End Menu Pagos");

            return CMD_WAITS_FOR_A_KEY2;

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Menu Pagos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Menu Pagos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_WAITS_FOR_A_KEY2;
        }

    }

    /**
     * Reads one key with the PantallaMenu timeout and then does two separate things. First, it
     * records the chosen service in globals and Trans_PagoServicios, keyed by both the main-menu
     * choice and the key. Second, it routes on the key alone, whatever the menu was.
     */
    protected int Waits_for_a_key2() {

        try {
            DtgWallLog.debug("Begin Waits for a key");
            // The timeout is set before waitAction, so an unanswered screen yields "TIMEOUT" and
            // not an indefinite wait.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();

            if (Trans_PagoServicios.SeleccionMenuPpal.equals("F1")) {
                // The telephony prefix is set first, and each recognised key appends its service
                // name. For example, F5 produces the prefix followed by "TELEFONIA MOVIL".
                Global.LineaADiario = "PAGO DE SERVICIOS TELEFONICOS: ";
                if (ReturnString.equals("F1")) //Telefonia fija
                {
                    Global.Operacion = JamStringTable.getText("PagoServicios_TelefoniaFija", JamApplGlobal.Language);
                    Global.ImagenOperacion = "?Images/IC_E_TelefoniaFijaLogo.png";
                    Global.LineaADiario += "TELEFONIA FIJA";
                    // TipoServicio is the code later tested by Empresa7 (T or M hides the second
                    // company) and by Numero9 (C picks the cell-number screen).
                    Trans_PagoServicios.TipoServicio = "T";
                    Trans_PagoServicios.TipoOperacion = JamStringTable.getText("PagoServicios_TipoTelefoniaFija", JamApplGlobal.Language);
                }

                if (ReturnString.equals("F2")) //Telefonia publica
                {
                    Global.Operacion = JamStringTable.getText("PagoServicios_TelefoniaPublica", JamApplGlobal.Language);
                    Global.ImagenOperacion = "?Images/IC_E_TelefoniaFijaLogo.png";
                    Global.LineaADiario += "TELEFONIA PUBLICA";
                    Trans_PagoServicios.TipoServicio = "M";
                    Trans_PagoServicios.TipoOperacion = JamStringTable.getText("PagoServicios_TipoTelefoniaPublica", JamApplGlobal.Language);
                }

                if (ReturnString.equals("F5")) //Telefonia movil
                {
                    Global.Operacion = JamStringTable.getText("PagoServicios_TelefoniaMovil", JamApplGlobal.Language);
                    Global.ImagenOperacion = "?Images/IC_E_TelefoniaMovilLogo.png";
                    Global.LineaADiario += "TELEFONIA MOVIL";
                    Trans_PagoServicios.TipoServicio = "C";
                    Trans_PagoServicios.TipoOperacion = JamStringTable.getText("PagoServicios_TipoTelefoniaMovil", JamApplGlobal.Language);
                }
                
                if (ReturnString.equals("F6")) //Recarga telefonica
                {
                    Global.Operacion = JamStringTable.getText("PagoServicios_RecargasComprasTitulo", JamApplGlobal.Language);
                    Global.ImagenOperacion = "?Images/IC_E_TelefoniaMovilLogo.png";
                    Global.LineaADiario += "RECARGA DE CELIULAR";
                    Trans_PagoServicios.TipoServicio = "C";
                    Trans_PagoServicios.TipoOperacion = JamStringTable.getText("PagoServicios_RecargasComprasTitulo", JamApplGlobal.Language);                    
                    // Only the recharge key sets IdOperacion, and it then routes to Recarga17, not
                    // to the journal print.
                    Global.IdOperacion = 14;
                }

                // ESCAPE and TIMEOUT replace the whole journal line, not append to it, and choose
                // the cancellation mask.
                if (ReturnString.equals("ESCAPE")) {
                    Mascara = "Cliente_Cancelada_PorCliente";
                    Global.LineaADiario = "SELECCION TELEFONIA CANCELADA POR CLIENTE";
                } else if (ReturnString.equals("TIMEOUT")) {
                    Mascara = "Cliente_Cancelada_TimeOut";
                    Global.LineaADiario = "TIMEOUT SELECCION TELEFONIA";
                }

            } else if (Trans_PagoServicios.SeleccionMenuPpal.equals("F2")) {
                // In the TV/Internet menu, the company and receipt company are fixed here. This
                // branch goes from the journal print straight to number entry and skips the
                // company screen.
                Global.LineaADiario = "PAGO DE SERVICIOS DE INTERNET Y TV: ";
                if (ReturnString.equals("F1")) //Cable Magico
                {
                    Global.Operacion = JamStringTable.getText("PagoServicios_CableMagico", JamApplGlobal.Language);
                    Global.ImagenOperacion = "?Images/IC_E_ConsultaPosicionGlobalLogo.png";
                    Global.LineaADiario += "CABLE MAGICO";
                    Trans_PagoServicios.TipoServicio = "L";
                    Trans_PagoServicios.Empresa = "Telefónica";
                    Trans_PagoServicios.EmpresaRecibo = "Telefonica";
                    Trans_PagoServicios.TipoOperacion = JamStringTable.getText("PagoServicios_TipoCableMagico", JamApplGlobal.Language);
                }

                if (ReturnString.equals("F5")) //Internet Terra
                {
                    Global.Operacion = JamStringTable.getText("PagoServicios_Terra", JamApplGlobal.Language);
                    Global.ImagenOperacion = "?Images/IC_E_ConsultaPosicionGlobalLogo.png";
                    Global.LineaADiario += "INTERNET TERRA";
                    Trans_PagoServicios.TipoServicio = "U";
                    Trans_PagoServicios.Empresa = "Telefónica";
                    Trans_PagoServicios.EmpresaRecibo = "Telefonica";
                    Trans_PagoServicios.TipoOperacion = JamStringTable.getText("PagoServicios_TipoTerra", JamApplGlobal.Language);
                }

                if (ReturnString.equals("ESCAPE")) {
                    Mascara = "Cliente_Cancelada_PorCliente";
                    Global.LineaADiario = "SELECCION TV INTERNET CANCELADA POR CLIENTE";
                } else if (ReturnString.equals("TIMEOUT")) {
                    Mascara = "Cliente_Cancelada_TimeOut";
                    Global.LineaADiario = "TIMEOUT SELECCION TV INTERNET";
                }
            }

            // Routing uses only the key. F4 ends with ReturnWall 1. F1, F2 and F5 go to the
            // journal print, and F6 goes to the recharge sub-flow. Any other string, including
            // ESCAPE and TIMEOUT, goes to cancellation. For example, TIMEOUT in the telephony menu
            // sets the timeout mask, then Op_Cancelada_Expulsa3 runs, then Fin_05, and the result
            // is ReturnWall 0.
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
                DtgWallLog.debug("End Waits for a key");
                return CMD_FIN_14;
            }
            if (ReturnString.equals("F1") || ReturnString.equals("F2") || ReturnString.equals("F5")) {
                DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
                DtgWallLog.debug("End Waits for a key");
                return CMD_IMP__OPERACION6;
            }
            if (ReturnString.equals("F6")) {
                DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
                DtgWallLog.debug("End Waits for a key");
                return CMD_RECARGA17;
            } else {
                DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
                DtgWallLog.debug("End Waits for a key");
                return CMD_OP_CANCELADA_EXPULSA3;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Waits for a key");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA3;
        }

    }

    /**
     * Shows the cancellation screen with Mascara, the PantallaInfo timeout and the current journal
     * line. It always continues to Fin_05, even if the call throws.
     */
    protected int Op_Cancelada_Expulsa3() {

        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);            
            
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");

            return CMD_FIN_05;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_05;
        }

    }

    /**
     * Ends the loop with ReturnWall 1; it is reached from F4 on the first menu or from recharge
     * result 1.
     */
    protected int Fin_14() {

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

    /**
     * Ends the loop with ReturnWall 0; it is reached only from the first cancellation step.
     */
    protected int Fin_05() {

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

    /**
     * Prints the journal with the "General_ConFecha" format, then branches on the main menu.
     * Telephony goes to company selection. TV/Internet, any other value, and any exception go
     * straight to number entry.
     */
    protected int Imp__Operacion6() {

        try {
            DtgWallLog.debug("Begin Imp. Operacion");

            DtgWallLog.trace("Imp. Operacion: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            if (Trans_PagoServicios.SeleccionMenuPpal.equals("F1")) {

                DtgWallLog.debug("End Imp. Operacion");

                return CMD_EMPRESA7;
            }

            DtgWallLog.debug("End Imp. Operacion");

            return CMD_NUMERO9;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Operacion");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_NUMERO9;
        }

    }

    /**
     * Loads the company screen without showing it and calls operadoresDisponibles. It then adjusts
     * the screen for fixed or public telephony before the single show call, so the changes are in
     * place when the screen first appears.
     */
    protected int Empresa7() {

        try {
            DtgWallLog.debug("Begin Empresa");

            DtgWallLog.trace("Empresa: Parameter 1 = Cliente_PagoServicios_Funcion_Empresa");
            Returnboolean = WallManejo_Pantalla_SinMostrar.execute("Cliente_PagoServicios_Funcion_Empresa");
            Trans_PagoServicios.operadoresDisponibles();
            // For service types T and M, the three controls of the second company are hidden and
            // F5 is disabled. In that case only F1, F4, ESCAPE or TIMEOUT can reach the next key
            // wait.
            if (Trans_PagoServicios.TipoServicio.equals("T") || Trans_PagoServicios.TipoServicio.equals("M")) { //Telefonia fija o publica
                Peripheral.Screen.executeCommand("BotonClaro", "Hide", null);
                Peripheral.Screen.executeCommand("TextoClaro", "Hide", null);
                Peripheral.Screen.executeCommand("IconoClaro", "Hide", null);
                Peripheral.Screen.disableKeys("F5");
            }
            Peripheral.Screen.show();


            DtgWallLog.trace("Empresa: Return = " + Returnboolean);

            DtgWallLog.debug("End Empresa");

            return CMD_WAITS_FOR_A_KEY8;

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Empresa: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Empresa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_WAITS_FOR_A_KEY8;
        }

    }

    /**
     * Reads the company key with the PantallaMenu timeout. F1 and F5 each set Empresa,
     * EmpresaRecibo and a company journal line, then go to code entry. F4 restarts from the
     * service menu. Anything else cancels through Op_Cancelada_Expulsa11 and ends with ReturnWall
     * 0.
     */
    protected int Waits_for_a_key8() {

        try {
            DtgWallLog.debug("Begin Waits for a key");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();

            if (ReturnString.equals("F1")) {
                Trans_PagoServicios.Empresa = "Telefónica";
                Global.LineaADiario = "EMPRESA: TELEFONICA";
                Trans_PagoServicios.EmpresaRecibo = "Telefonica";
            }

            if (ReturnString.equals("F5")) {
                Trans_PagoServicios.Empresa = "Claro";
                Global.LineaADiario = "EMPRESA: CLARO";
                // For F5, the receipt company is copied from Empresa. For F1, the two fields get
                // different spellings.
                Trans_PagoServicios.EmpresaRecibo = Trans_PagoServicios.Empresa;
            }
            
            // The journal is printed only after LineaADiario has been replaced by the company
            // line, and only for a valid company key.
            if(ReturnString.equals("F1") || ReturnString.equals("F5")){
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }

            // As in the first key wait, these two cases only set the mask and journal line;
            // routing to cancellation happens below.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION EMPRESA CANCELADA POR CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT SELECCION EMPRESA";
            }


            if (ReturnString.equals("F1") || ReturnString.equals("F5")) {
                DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
                DtgWallLog.debug("End Waits for a key");
                return CMD_CODIGO10;
            }
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
                DtgWallLog.debug("End Waits for a key");
                return CMD_MENU_PAGOS1;
            } else {
                DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
                DtgWallLog.debug("End Waits for a key");
                return CMD_OP_CANCELADA_EXPULSA11;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Waits for a key");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA11;
        }

    }

    /**
     * Runs the number-entry sub-flow and re-arms the receipt query first. A service type of C uses
     * the cell-number screen; every other type uses the customer-number screen.
     */
    protected int Numero9() {

        try {
            DtgWallLog.debug("Begin Numero");

            String Pantalla = "Cliente_PagoServicio_NumeroCliente";
            ConsultarRecibos = true; //Indicamos que debe hacer la consulta del recibo
            if (Trans_PagoServicios.TipoServicio.equals("C")) {
                Pantalla = "Cliente_PagoServicio_NumeroCelular";
            }

            DtgWallLog.trace("Numero: Parameter 1 = " + Pantalla);
            // Result 1 is a step back, whose target depends on the menu: telephony returns to code
            // entry and TV/Internet returns to the service menu. Result 2 goes on to pending
            // receipts. Anything else, including 1 when the menu is neither F1 nor F2, ends with
            // ReturnWall 0.
            Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Numero.execute(Pantalla);

            if (Returnint == 1 && Trans_PagoServicios.SeleccionMenuPpal.equals("F1")) {

                DtgWallLog.trace("Numero: Return = " + Returnint);

                DtgWallLog.debug("End Numero");

                return CMD_CODIGO10;
            }

            if (Returnint == 1 && Trans_PagoServicios.SeleccionMenuPpal.equals("F2")) {

                DtgWallLog.trace("Numero: Return = " + Returnint);

                DtgWallLog.debug("End Numero");

                return CMD_MENU_PAGOS1;
            }
            if (Returnint == 2) {

                DtgWallLog.trace("Numero: Return = " + Returnint);

                DtgWallLog.debug("End Numero");

                return CMD_RECIBOS_PENDIENTES13;
            } else {

                DtgWallLog.trace("Numero: Return = " + Returnint);

                DtgWallLog.debug("End Numero");

                return CMD_FIN_012;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Numero: Return = " + Returnint);
            DtgWallLog.debug("Exception in Numero");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_012;
        }

    }

    /**
     * Runs the local-code sub-flow. Result 2 goes forward to number entry, result 1 goes back to
     * the company screen, and anything else ends with ReturnWall 0. With Numero9's result 1, this
     * gives a chain of back steps from number entry to code to company.
     */
    protected int Codigo10() {

        try {
            DtgWallLog.debug("Begin Codigo");

            Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CodigoLocal.execute();

            if (Returnint == 2) {

                DtgWallLog.trace("Codigo: Return = " + Returnint);

                DtgWallLog.debug("End Codigo");

                return CMD_NUMERO9;
            }
            if (Returnint == 1) {

                DtgWallLog.trace("Codigo: Return = " + Returnint);

                DtgWallLog.debug("End Codigo");

                return CMD_EMPRESA7;
            } else {

                DtgWallLog.trace("Codigo: Return = " + Returnint);

                DtgWallLog.debug("End Codigo");

                return CMD_FIN_012;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Codigo: Return = " + Returnint);
            DtgWallLog.debug("Exception in Codigo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_012;
        }

    }

    /**
     * Same cancellation screen and arguments as Op_Cancelada_Expulsa3, but it is reached from the
     * company key wait and continues to Fin_012. Both paths end with ReturnWall 0.
     */
    protected int Op_Cancelada_Expulsa11() {

        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);            
            
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo,Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");

            return CMD_FIN_012;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_012;
        }

    }

    /**
     * The common failure exit, giving ReturnWall 0. Most sub-flow results that are not recognised,
     * and exceptions after the first menu, arrive here.
     */
    protected int Fin_012() {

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

    /**
     * Queries and shows pending receipts. Trans_PagoServicios.ConsultaPrevia is true only while
     * the sub-flow runs, and the current ConsultarRecibos value is passed in.
     */
    protected int Recibos_pendientes13() {

        try {
            DtgWallLog.debug("Begin Recibos pendientes");

            Trans_PagoServicios.ConsultaPrevia = true;//Indicamos que se trata de una consulta de recibo
            DtgWallLog.trace("Recibos pendientes: Parameter 1 = " + ConsultarRecibos);
            Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_RecibosPendientes.execute(ConsultarRecibos);

            // Both flags are cleared only after a normal return. If the call throws, this is
            // skipped, but the catch ends the run anyway.
            ConsultarRecibos = false;//Indicamos que ya se realizo la consulta del recibo
            Trans_PagoServicios.ConsultaPrevia = false;

            // Result 1 is folded into 0 and also sets Global.Encadenar. For example, a sub-flow
            // result of 1 becomes 0 with Encadenar true, goes to Fin_216, and yields ReturnWall 2.
            if (Returnint == 1) {
                Returnint = 0;
                Global.Encadenar = true;
            }
            // Result 4 goes back to number entry, which re-arms ConsultarRecibos. Result 2 goes
            // forward to account selection. Result 0 completes with ReturnWall 2. Anything else
            // ends with ReturnWall 0.
            if (Returnint == 4) {
                DtgWallLog.trace("Recibos pendientes: Return = " + Returnint);

                DtgWallLog.debug("End Recibos pendientes");

                return CMD_NUMERO9;

            }
            if (Returnint == 2) {
                DtgWallLog.trace("Recibos pendientes: Return = " + Returnint);

                DtgWallLog.debug("End Recibos pendientes");

                return CMD_SELEC__CUENTA14;
            }
            if (Returnint == 0) {
                DtgWallLog.trace("Recibos pendientes: Return = " + Returnint);

                DtgWallLog.debug("End Recibos pendientes");

                return CMD_FIN_216;
            } else {
                DtgWallLog.trace("Recibos pendientes: Return = " + Returnint);

                DtgWallLog.debug("End Recibos pendientes");
                return CMD_FIN_012;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Recibos pendientes: Return = " + Returnint);
            DtgWallLog.debug("Exception in Recibos pendientes");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_012;
        }

    }

    /**
     * Runs the account-selection sub-flow. Result 2 goes back to pending receipts, now with
     * ConsultarRecibos false. Result 0 goes on to authorization, and anything else ends with
     * ReturnWall 0.
     */
    protected int Selec__cuenta14() {

        try {
            DtgWallLog.debug("Begin Selec. cuenta");

            Returnint = WallOperaciones_TarjetaPropia_Cuentas.execute();

            if (Returnint == 2) {

                DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);

                DtgWallLog.debug("End Selec. cuenta");

                return CMD_RECIBOS_PENDIENTES13;
            }
            if (Returnint == 0) {

                DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);

                DtgWallLog.debug("End Selec. cuenta");

                return CMD_AUTORIZACION15;
            } else {

                DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);

                DtgWallLog.debug("End Selec. cuenta");

                return CMD_FIN_012;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);
            DtgWallLog.debug("Exception in Selec. cuenta");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_012;
        }

    }

    /**
     * Runs the payment transaction with false for the initial PIN request. Its results are handled
     * like the receipt step: 1 becomes 0 with Global.Encadenar set, 0 completes with ReturnWall 2,
     * 3 goes back to pending receipts, and anything else ends with ReturnWall 0.
     */
    protected int Autorizacion15() {

        try {
            DtgWallLog.debug("Begin Autorizacion");

            boolean Peticion_PIN_Inicial = false;
            DtgWallLog.trace("Autorizacion: Parameter 1 = " + Peticion_PIN_Inicial);
            Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Transaccion.execute(Peticion_PIN_Inicial);

            if(Returnint == 1){
                Returnint = 0;
                Global.Encadenar = true;
            }

            if (Returnint == 0) {

                DtgWallLog.trace("Autorizacion: Return = " + Returnint);

                DtgWallLog.debug("End Autorizacion");

                return CMD_FIN_216;
            }
            if (Returnint == 3) {

                DtgWallLog.trace("Autorizacion: Return = " + Returnint);

                DtgWallLog.debug("End Autorizacion");

                return CMD_RECIBOS_PENDIENTES13;
            } else {

                DtgWallLog.trace("Autorizacion: Return = " + Returnint);

                DtgWallLog.debug("End Autorizacion");

                return CMD_FIN_012;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Autorizacion: Return = " + Returnint);
            DtgWallLog.debug("Exception in Autorizacion");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_012;
        }

    }

    /**
     * Ends the loop with ReturnWall 2; it is reached from receipts result 0 or 1, authorization
     * result 0 or 1, or recharge result 2.
     */
    protected int Fin_216() {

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

    /**
     * Runs the recharge sub-flow chosen by F6 in the first key wait. Result 1 maps to ReturnWall 1
     * through Fin_14, result 2 maps to ReturnWall 2 through Fin_216, and anything else or an
     * exception maps to ReturnWall 0 through Fin_012.
     */
    protected int Recarga17() {

        try {
            DtgWallLog.debug("Begin Recarga");

            Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas.execute();

            if (Returnint == 1) {

                DtgWallLog.trace("Recarga: Return = " + Returnint);

                DtgWallLog.debug("End Recarga");

                return CMD_FIN_14;
            }
            if (Returnint == 2) {

                DtgWallLog.trace("Recarga: Return = " + Returnint);

                DtgWallLog.debug("End Recarga");

                return CMD_FIN_216;
            } else {

                DtgWallLog.trace("Recarga: Return = " + Returnint);

                DtgWallLog.debug("End Recarga");

                return CMD_FIN_012;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Recarga: Return = " + Returnint);
            DtgWallLog.debug("Exception in Recarga");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_012;
        }

    }
}
