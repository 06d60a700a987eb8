/*
 * A touch-screen step where the customer picks a source account from paged buttons, picks soles or
 * dollars, and confirms an amount, which is checked against a per-currency maximum and then
 * written to the journal. executeWallVoid runs a loop in which each step method returns the
 * command number of the next step, and the loop stops when a Fin step returns -1 after setting the
 * exit code ReturnWall. The happy path is BeginBrick0, Hay_cuentas_10, then Datos5 and
 * Esperar_Tecla6 repeating until F8, then Validar_Importe12, Set_Cuenta_Org_8, Imp__Cuenta_Org_11,
 * Imp__Importe9 and Fin_24. Instance fields such as Mascara, IndicePantalla, CuentaSeleccionada,
 * MonedaSeleccionada and montoOk carry the screen state between redisplays within one run.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_CuentaImporte implements JamWall {
    /**
     * Every step's catch block sends its stack trace here, separate from the per-step trace logger
     * DtgWallLog.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();

    /**
     * Holds the screen name. Datos5 builds it from a prefix plus IndicePantalla, and
     * Esperar_Tecla6 or Hay_cuentas_10 overwrite it with a cancel screen name before
     * Op_Cancelada_Expulsa1 passes it on.
     */
    String Mascara = new String("");
    String Diario = new String("");
    
    /**
     * Page of accounts being shown, starting at 1. F1 lowers it by one and F3 raises it by one.
     * Datos5 uses it both in the screen name and as the argument to
     * Trans_Cuentas.setDatosAPantallaTactil.
     */
    int  IndicePantalla = 1;
    /**
     * Index 0 to 7 taken from keys "0F" to "7F", or -1 when no account is chosen after paging. It
     * starts at 0, so the first button is highlighted on the first display.
     */
    int CuentaSeleccionada = 0;
    /**
     * 0 highlights the soles button and 1 highlights the dollars button. It changes together with
     * the Trans_PagoTarjeta currency setter in Esperar_Tecla6.
     */
    int MonedaSeleccionada = 0;
    /**
     * False only between a failed Validar_Importe12 and the next Datos5, which leaves the error
     * icon and text visible for that one display and then resets this flag.
     */
    boolean montoOk = true;
    boolean CtaDestinoValidador = true;

    /**
     * Each step returns one of these codes to pick the next step. -1 is not among them and is what
     * ends the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;  // Begin Brick 
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;  // Op.Cancelada Expulsa 
    protected static final int CMD_FIN_02 = 2;          
    protected static final int CMD_FIN_13 = 3;          
    protected static final int CMD_FIN_24 = 4;          
    protected static final int CMD_DATOS5 = 5;  // Datos 
    protected static final int CMD_ESPERAR_TECLA6 = 6;  // Esperar Tecla 
    protected static final int CMD_FIN_37 = 7;          
    protected static final int CMD_SET_CUENTA_ORG_8 = 8;  // Set Cuenta Org. 
    protected static final int CMD_IMP__IMPORTE9 = 9;  // Imp. Importe 
    protected static final int CMD_HAY_CUENTAS_10 = 10;  // Hay cuentas? 
    protected static final int CMD_IMP__CUENTA_ORG_11 = 11;  // Imp. Cuenta Org. 
    protected static final int CMD_VALIDAR_IMPORTE12 = 12;  // Validar Importe 

    // Variables auxiliares a la transacción
    boolean Returnboolean;
    /**
     * Last action string returned by Peripheral.Screen.waitAction; Esperar_Tecla6 routes on its
     * value.
     */
    String ReturnString;
    /**
     * Exit code of the run, 0 to 3, set only by the Fin steps and returned by execute.
     */
    int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_CuentaImporte");


    public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_CuentaImporte() {  
        DtgWallLog.debug("Executing constructor.");
    }


    /**
     * Runs the static execute, which works on a fresh instance, so this instance's fields are not
     * touched and the exit code is discarded.
     */
    public void executeApplInit() {
        execute();
    }


    /**
     * A new instance is built for every run, so each call starts from the field defaults: page 1,
     * account 0, soles, montoOk true.
     */
    public static int execute() {

        WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_CuentaImporte Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_CuentaImporte();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }


    /**
     * Starts at CMD_BEGINBRICK0. The loop ends only when a step returns -1, and only Fin_02,
     * Fin_13, Fin_24 and Fin_37 do so.
     */
    public int executeWallVoid(){
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = CMD_BEGINBRICK0;
        
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:                              // Begin Brick 
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_OP_CANCELADA_EXPULSA1:                              // Op.Cancelada Expulsa 
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa1();
                    break;
                case CMD_FIN_02:                              // Fin 0 
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_02();
                    break;
                case CMD_FIN_13:                              // Fin 1 
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                    Command = Fin_13();
                    break;
                case CMD_FIN_24:                              // Fin 2 
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_24();
                    break;
                case CMD_DATOS5:                              // Datos 
                    DtgWallLog.trace("executeWallVoid: Before Call : Datos");
                    Command = Datos5();
                    break;
                case CMD_ESPERAR_TECLA6:                              // Esperar Tecla 
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla6();
                    break;
                case CMD_FIN_37:                              // Fin 3 
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
                    Command = Fin_37();
                    break;
                case CMD_SET_CUENTA_ORG_8:                              // Set Cuenta Org. 
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Cuenta Org.");
                    Command = Set_Cuenta_Org_8();
                    break;
                case CMD_IMP__IMPORTE9:                              // Imp. Importe 
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Importe");
                    Command = Imp__Importe9();
                    break;
                case CMD_HAY_CUENTAS_10:                              // Hay cuentas? 
                    DtgWallLog.trace("executeWallVoid: Before Call : Hay cuentas?");
                    Command = Hay_cuentas_10();
                    break;
                case CMD_IMP__CUENTA_ORG_11:                              // Imp. Cuenta Org. 
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cuenta Org.");
                    Command = Imp__Cuenta_Org_11();
                    break;
                case CMD_VALIDAR_IMPORTE12:                              // Validar Importe 
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar Importe");
                    Command = Validar_Importe12();
                    break;
                default:
                    // Nothing to execute 
                    break;
            }
        } while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);

        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }


    /**
     * Resets shared transaction state before anything is shown: the amount goes back to "0", the
     * currency to soles, and the screen error line is cleared so no text from an earlier run
     * appears. The next step is the account check even after an exception.
     */
    protected int BeginBrick0(){
        try {
            DtgWallLog.debug("Begin BeginBrick");

            Trans_Cuentas.MostrarCredito = false;
            Trans_Cuentas.MostrarCTS = false;
            
            Trans_PagoTarjeta.importe = "0";
            Trans_PagoTarjeta.setSoles();
            
            Global.LineaAPantalla = "";

            DtgWallLog.debug("End BeginBrick");
            return CMD_HAY_CUENTAS_10;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            return CMD_HAY_CUENTAS_10;
        }
    }


    /**
     * Passes the current screen name, the info timeout and the journal line to the cancel
     * sub-wall. A false result ends with code 1, while a true result or an exception ends with
     * code 0.
     */
    protected int Op_Cancelada_Expulsa1(){
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);

            Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute (Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

            if (!Returnboolean) {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = "+Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                return CMD_FIN_13;
            }
            else {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = "+Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                return CMD_FIN_02;
            }

        } catch (Exception e) {
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_02;
        }
    }


    /**
     * Each Fin step only stores its exit code and returns -1, which stops the loop in
     * executeWallVoid.
     */
    protected int Fin_02(){
        try {
            DtgWallLog.debug("Begin Fin 0");

            ReturnWall=0;
            DtgWallLog.debug("End Fin 0");
            return -1;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }


    protected int Fin_13(){
        try {
            DtgWallLog.debug("Begin Fin 1");

            ReturnWall=1;
            DtgWallLog.debug("End Fin 1");
            return -1;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }


    protected int Fin_24(){
        try {
            DtgWallLog.debug("Begin Fin 2");

            ReturnWall=2;
            DtgWallLog.debug("End Fin 2");
            return -1;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }


    /**
     * Builds the screen name, for example "Cliente_PagoTarjeta_Tactil_TIN_CuentaImporte2" for page
     * 2, and loads it without showing it. Highlights, disabled keys and the error line are then
     * applied, and the screen is shown only at the end. Menus.inicializar runs first, so key
     * disabling starts from its reset state on every redisplay.
     */
    protected int Datos5(){
        try {
            DtgWallLog.debug("Begin Datos");

            Mascara = "Cliente_PagoTarjeta_Tactil_TIN_CuentaImporte"+IndicePantalla;
            
            Menus.inicializar();

            DtgWallLog.trace("Datos: Parameter 1 = "+Mascara);

            Returnboolean = WallManejo_Pantalla_SinMostrar.execute (Mascara);
            
           //Mostrar las cuentas.
            Trans_Cuentas.setDatosAPantallaTactil(IndicePantalla);
            
            //Cuenta Seleccionada
            if (CuentaSeleccionada!=-1)
            {
                // Button names come from the index, so account 3 lights "BotonCuenta3" and
                // "TextoCuenta3".
                Peripheral.Screen.executeCommand("BotonCuenta"+CuentaSeleccionada,"SetImageName", "BT_Central_On.png");
                Peripheral.Screen.executeCommand("TextoCuenta"+CuentaSeleccionada,"SetForeground",Menus.COLOR_BLANCO);
            }    
            
            //Moneda Seleccionada
            if (MonedaSeleccionada==0)
            {
                Peripheral.Screen.executeCommand("BotonSoles", "SetImageName","BT_Central_Izquierdo_On.png");
                Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_BLANCO);
            }    
            else if (MonedaSeleccionada==1)
            {
                Peripheral.Screen.executeCommand("BotonDolares", "SetImageName","BT_Central_Derecho_On.png");
                Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_BLANCO);
            }
            
            // With no account chosen, the continue button is greyed and F8 is registered as
            // disabled through Menus.deshabilitarTecla before Menus.Teclas is read further down.
            if (CuentaSeleccionada==-1)
            {
                Peripheral.Screen.executeCommand("BotonContinuar","SetImageName","BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand("TextoContinuar","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
                Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName","IC_B_FlechaDerechaInactivoNuevo.png");
                
                //deshabilitado el botón continuar
                Menus.deshabilitarTecla("F8");
            }

            //Escondemos el icono e texto de error que simboliza el aviso
            //Error de límite de importe máximo
            if (montoOk)
            {
                // The error icon and text are hidden only when the last validation did not fail,
                // so a rejected amount shows its message on this redraw.
                Peripheral.Screen.executeCommand("IconoError","Hide",null);
                Peripheral.Screen.executeCommand("TextoError", "Hide", null);
            }
            
            // Reset here so the error is shown on just the one display right after the rejection.
            montoOk = true;


            //Gestion de Teclas

            if (!Menus.Teclas.equals("")){
                
                log.debug("Teclas a deshabilitar: " +Menus.Teclas);
                
                // Menus.Teclas is only passed on when non-empty. It can hold keys such as the F8
                // registered above.
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }
    
            
            //Hacer visible todo antes de esperar la tecla
            Peripheral.Screen.show();
            

            DtgWallLog.trace("Datos: Return = "+Returnboolean);

            DtgWallLog.debug("End Datos");
            return CMD_ESPERAR_TECLA6;

        } catch (Exception e) {
            DtgWallLog.trace("Datos: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Datos");
            DtgJamLog.error("Wall Error", e);
            return CMD_ESPERAR_TECLA6;
        }
    }


    protected int Esperar_Tecla6(){
        try {
            DtgWallLog.debug("Begin Esperar Tecla");

            // Waits up to the menu timeout. The handled results are "0F" to "7F", F1, F3, LETRASF,
            // LETRAUF, F4, F8, ESCAPE and TIMEOUT.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            
            log.debug("ReturnString: " + ReturnString);
            
// Controlar que las teclas siempre sean F
            if (ReturnString.matches("0F|1F|2F|3F|4F|5F|6F|7F"))
            {
                // The first character is the account digit, so "5F" selects account 5.
                CuentaSeleccionada = Integer.parseInt(ReturnString.substring(0, 1));
            }
            else if (ReturnString.equals("F1"))
            {
                // Paging clears the selection, so the next Datos5 greys continue until an account
                // on the new page is chosen.
                CuentaSeleccionada = -1;
                IndicePantalla--;
            }
            else if (ReturnString.equals("F3"))
            {
                CuentaSeleccionada = -1;
                IndicePantalla++;
            }
            else if (ReturnString.equals("LETRASF"))
            {
                log.debug("El cliente elije SOLES");
                
                // Currency is switched in the shared transaction at once. Validar_Importe12 later
                // picks the maximum by the resulting codMoneda.
                Trans_PagoTarjeta.setSoles();
                MonedaSeleccionada = 0;
          
            }
            else if (ReturnString.equals("LETRAUF"))
            {
                log.debug("El cliente elije DOLARES");
                
                Trans_PagoTarjeta.setDolares();
                MonedaSeleccionada = 1;
            }
            
            
            // ESCAPE and TIMEOUT only prepare the cancel screen and journal text here. The routing
            // below sends them, and any other unlisted result, to the cancel step. An unlisted
            // result reaches that step with Mascara still holding the current page's screen name.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION DE CUENTA E IMPORTE CANCELADA POR EL CLIENTE";
            }
            
            else if (ReturnString.equals("TIMEOUT")){
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION DE CUENTA E IMPORTE"; 
            }
            
            // F4 ends with code 3 without journaling. Selection, paging and currency keys loop
            // back to redraw, and F8 goes to validation.
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);

                DtgWallLog.debug("End Esperar Tecla");
                return CMD_FIN_37;
            }
            else
                if (ReturnString.matches("0F|1F|2F|3F|4F|5F|6F|7F|F1|F3|LETRASF|LETRAUF")) {
                    DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);

                    DtgWallLog.debug("End Esperar Tecla");
                    return CMD_DATOS5;
            }
                else
                    if (ReturnString.equals("F8")) {
                        DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);

                        DtgWallLog.debug("End Esperar Tecla");
                        return CMD_VALIDAR_IMPORTE12;
                    }
                    else {
                        DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);

                        DtgWallLog.debug("End Esperar Tecla");
                        return CMD_OP_CANCELADA_EXPULSA1;
                
                    }

        } catch (Exception e) {
            DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", e);
            // Any exception here, including one from a null ReturnString reaching matches, is
            // treated as a cancellation.
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }


    protected int Fin_37(){
        try {
            DtgWallLog.debug("Begin Fin 3");

            ReturnWall=3;
            DtgWallLog.debug("End Fin 3");
            return -1;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 3");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }


    /**
     * Reached only after Validar_Importe12 accepts the amount, and passes the chosen account index
     * as the origin account.
     */
    protected int Set_Cuenta_Org_8(){
        try {
            DtgWallLog.debug("Begin Set Cuenta Org.");
            
            Trans_Cuentas.setCuentaOrigen(CuentaSeleccionada);

            DtgWallLog.debug("End Set Cuenta Org.");
            return CMD_IMP__CUENTA_ORG_11;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in Set Cuenta Org.");
            DtgJamLog.error("Wall Error", e);
            return CMD_IMP__CUENTA_ORG_11;
        }
    }


    /**
     * Global.LineaADiario must be filled before the print call, which is given the journal name
     * "General_ConFecha". The line joins the currency sign with the amount formatted by the
     * "9,999,990.00" mask and trimmed.
     */
    protected int Imp__Importe9(){
        try {
            DtgWallLog.debug("Begin Imp. Importe");
            
            String Journal = "";

            Journal = "General_ConFecha";
            
            Global.LineaADiario = "IMPORTE TRANSFERENCIA: "+Trans_PagoTarjeta.signoMoneda+" "+new JamValidatorFNumber().getString (Trans_PagoTarjeta.importe, "9,999,990.00").trim();

            DtgWallLog.trace("Imp. Importe: Parameter 1 = "+Journal);

            WallManejo_Diario_Imprimir.execute (Journal);

            DtgWallLog.debug("End Imp. Importe");
            return CMD_FIN_24;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in Imp. Importe");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_24;
        }
    }


    /**
     * hayCuentas is called first so that CantidadCuentasAMostrar is current. With zero accounts
     * the cancel screen is prepared along with the journal line "NO HAY CUENTAS A MOSTRAR".
     */
    protected int Hay_cuentas_10(){
        try {
            DtgWallLog.debug("Begin Hay cuentas?");

            Trans_Cuentas.hayCuentas();

            Returnboolean = Trans_Cuentas.CantidadCuentasAMostrar>=1;
            if (!Returnboolean){
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "NO HAY CUENTAS A MOSTRAR";
            }
            
            log.debug("Hay cuentas." + "Trans_Cuentas.CantidadCuentas: " + Trans_Cuentas.CantidadCuentas);

            if (Returnboolean) {
            
                DtgWallLog.trace("Hay cuentas?: Return = "+Returnboolean);

                DtgWallLog.debug("End Hay cuentas?");
                return CMD_DATOS5;
            }
            else {
                DtgWallLog.trace("Hay cuentas?: Return = "+Returnboolean);

                DtgWallLog.debug("End Hay cuentas?");
                return CMD_OP_CANCELADA_EXPULSA1;
            }

        } catch (Exception e) {
            DtgWallLog.trace("Hay cuentas?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Hay cuentas?");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }


    /**
     * Journals the origin account set by the preceding Set_Cuenta_Org_8, then moves on to journal
     * the amount.
     */
    protected int Imp__Cuenta_Org_11(){
        try {
            DtgWallLog.debug("Begin Imp. Cuenta Org.");

            DtgWallLog.trace("Imp. Cuenta Org.: Parameter 1 = Cliente_CuentaOrigen");

            WallManejo_Diario_Imprimir.execute ("Cliente_CuentaOrigen");

            DtgWallLog.debug("End Imp. Cuenta Org.");
            return CMD_IMP__IMPORTE9;

        } catch (Exception e) {
            DtgWallLog.debug("Exception in Imp. Cuenta Org.");
            DtgJamLog.error("Wall Error", e);
            return CMD_IMP__IMPORTE9;
        }
    }


    /**
     * The accepted range is above 0 up to and including the maximum. With a maximum of 5000, an
     * amount of 5000 passes, while 5000.01 and 0 are sent back to the screen.
     */
    protected int Validar_Importe12(){
        try {
            DtgWallLog.debug("Begin Validar Importe");

            Returnboolean=true;
            
            log.debug("Importe tecleado "+Trans_PagoTarjeta.importe);

            // An empty entry becomes "0" so that getImporte receives a number. The amount is then
            // rejected because it is not above 0.
            if (Trans_PagoTarjeta.importe.equals(""))
                Trans_PagoTarjeta.importe="0";

            double importe = Util_Translator.getImporte (Trans_PagoTarjeta.importe, 2);
            
            log.debug("Importe obtenido "+importe);

            
            double maximo=0;
            
            // Currency code "604" selects the soles maximum, and any other code selects the
            // dollars maximum.
            if (Trans_PagoTarjeta.codMoneda.equals("604"))
            {
                maximo=Global.PagoDeTarjetaInterbancariaMaximoSoles;
            } else
            {
                maximo=Global.PagoDeTarjetaInterbancariaMaximoDolares;
            }
            
            if (importe>0 && importe <= maximo) {
                    Returnboolean=true;
            }    
            else {
                
                Returnboolean=false;
                // On rejection the amount is cleared and montoOk is set false. The error line is
                // built from the string table text, the currency sign and the maximum formatted
                // with "999,999.00", so Datos5 shows it on the next display.
                Trans_PagoTarjeta.importe="0";
                montoOk = false;
                
                Global.LineaAPantalla = JamStringTable.getText ("Transferencia_Interbancaria_ErrorImporte", JamApplGlobal.Language) + Trans_PagoTarjeta.signoMoneda + " " + 
                        new JamValidatorANumber().getString (maximo, "999,999.00").trim();
            }
            
            log.debug("Returnboolean: " + Returnboolean);
            
            if (Returnboolean) {
                DtgWallLog.trace("Validar Importe: Return = "+Returnboolean);

                DtgWallLog.debug("End Validar Importe");
                return CMD_SET_CUENTA_ORG_8;
            }
            else {
                DtgWallLog.trace("Validar Importe: Return = "+Returnboolean);

                DtgWallLog.debug("End Validar Importe");
                return CMD_DATOS5;
            }

        } catch (Exception e) {
            DtgWallLog.trace("Validar Importe: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Validar Importe");
            DtgJamLog.error("Wall Error", e);
            // An exception returns to the screen with montoOk unchanged, so no new error message
            // is shown.
            return CMD_DATOS5;
        }
    }

}
