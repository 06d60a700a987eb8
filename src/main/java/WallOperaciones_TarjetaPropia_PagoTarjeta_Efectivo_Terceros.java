/*
 * Collects a 16-digit card number for a payment and then hands over to a bills wall, as a state
 * machine of numbered bricks. executeWallVoid starts at CMD_BEGINBRICK0 and calls the brick for
 * the current command id; each brick returns the next id, and -1 ends the loop. The bricks share
 * instance state (the screen mask name, the card error flag, the chosen currency, the last screen
 * action) and static state in Trans_PagoTarjeta and Global, above all the card number itself. F8
 * validates and journals the card and then asks for bills, ENTER may run a holder lookup with the
 * host, F5/F6 switch currency, and the wall returns 0 on cancellation, 1 for F4 and 2 once the
 * bills wall succeeds.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Meant to be used once per run: the static execute builds a fresh instance, so field values such
 * as ErrorTarjeta and MonedaSeleccionada start from their defaults each time.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Terceros implements JamWall {
    
   /**
    * Receives the exception of every brick's catch block; the bricks themselves never rethrow, so
    * errors only show up here and in the command chosen by each catch.
    */
   private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
   /**
    * User-level log, used for the mask names, the chosen currency and the masked card number.
    */
   Logger log = LogUser.getLogger();
    
    
    /**
     * Name of the screen mask. Teclear_tarjeta1 draws it and Op_Cancelada_Expulsa3 passes it to
     * the cancel wall, so bricks that set it decide what those two show next, for example the
     * holder variant after a successful lookup or the cancel masks after ESCAPE or TIMEOUT.
     */
    String Mascara=new String("");
    String Diario=new String("");
    /**
     * Set true by a card length error in Set_Datos12 or by a host rejection other than action code
     * 9999; only a successful holder lookup clears it, and while it is true Teclear_tarjeta1 keeps
     * F8 disabled and leaves the error icons visible.
     */
    boolean ErrorTarjeta=false;
    /**
     * Only 0 (after F5) or 1 (after F6) is ever stored; Set_Datos12 forces it back to 0 when the
     * card has a frozen BIN.
     */
    int MonedaSeleccionada = 0;
    /**
     * Stays null when the terminal has no pin pad; otherwise it is registered only for the
     * duration of waitAction in Waits_for_a_key_2.
     */
    Eventos_PinPadListener pinPadListener = null;
    // Start Brick Id List ------------------------------------------------------
    protected static final int CMD_BEGINBRICK0                                      = 0;
    /**
     * Each id is a case of the switch in executeWallVoid; -1 is not an id but the value that stops
     * the loop, and only the three Fin bricks return it.
     */
    protected static final int CMD_TECLEAR_TARJETA1                                 = 1;
    protected static final int CMD_WAITS_FOR_A_KEY_2                                = 2;
    protected static final int CMD_OP_CANCELADA_EXPULSA3                            = 3;
    protected static final int CMD_FIN_04                                           = 4;
    protected static final int CMD_FIN_VOLVER5                                      = 5;
    protected static final int CMD_CONSULTAR_TITULAR6                               = 6;
    protected static final int CMD_CONSULTAR_7                                      = 7;
    protected static final int CMD_TIMEOUT8                                         = 8;
    protected static final int CMD_IMP__ERROR9                                      = 9;
    protected static final int CMD_FIN_210                                          = 10;
    protected static final int CMD_BILLETES11                                       = 11;
    protected static final int CMD_SET_DATOS12                                      = 12;
    protected static final int CMD_PROCESANDO_CONS_TJ13                             = 13;
    protected static final int CMD_IMP__TARJETA14                                   = 14;
    // End Brick Id List --------------------------------------------------------

    // Members -----------------------------------------------------------------
    boolean                Returnboolean;
    /**
     * Last action returned by waitAction, such as "F8", "ENTER", "ESCAPE" or "TIMEOUT"; the
     * routing in Waits_for_a_key_2 depends on it.
     */
    String                 ReturnString;
    /**
     * Result of the wall: 0 from Fin_04, 1 from Fin_volver5, 2 from Fin_210; nothing else writes
     * it.
     */
    int                    ReturnWall;
    // -------------------------------------------------------------------------
    private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Terceros");
    
    public WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Terceros () {
        DtgWallLog.debug ("Executing constructor.");
    }
    // -------------------------------------------------------------------------
    public void executeApplInit () {
        // Delegates to the static execute, which runs the flow on a new instance and drops the
        // returned code.
        execute();
    }
    
    // -------------------------------------------------------------------------
    public static int execute()
    
    {
        // A new instance per call gives the flow fresh instance state, while the static
        // Trans_PagoTarjeta and Global values carry over until BeginBrick0 resets part of them.
        WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Terceros Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Terceros();
        DtgWallLog.debug ("Begin execute");
        Wall.executeWallVoid();
        
        DtgWallLog.debug ("End execute");
        // Read after the loop, so it is the code set by whichever Fin brick ended the run.
        return Wall.ReturnWall;
    }
    
    // -------------------------------------------------------------------------
    public int executeWallVoid()
    
    {
        DtgWallLog.debug ("Begin executeWallVoid");
        // The flow always starts at BeginBrick0, which resets the shared card and bill state
        // before any screen is shown.
        int Command = CMD_BEGINBRICK0;
        
        // Each pass runs one brick and replaces Command with the id it returns; the loop can cycle
        // many times between the card screen and the key wait (for example on F5, F6 or ENTER)
        // before a Fin brick returns -1.
        do
            
        {
            switch (Command) {
                case CMD_BEGINBRICK0: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                    
                }
                case CMD_TECLEAR_TARJETA1: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Teclear tarjeta");
                    Command = Teclear_tarjeta1();
                    break;
                    
                }
                case CMD_WAITS_FOR_A_KEY_2: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Waits for a key_");
                    Command = Waits_for_a_key_2();
                    break;
                    
                }
                case CMD_OP_CANCELADA_EXPULSA3: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa3();
                    break;
                    
                }
                case CMD_FIN_04: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_04();
                    break;
                    
                }
                case CMD_FIN_VOLVER5: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Fin volver");
                    Command = Fin_volver5();
                    break;
                    
                }
                case CMD_CONSULTAR_TITULAR6: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Consultar Titular");
                    Command = Consultar_Titular6();
                    break;
                    
                }
                case CMD_CONSULTAR_7: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Consultar?");
                    Command = Consultar_7();
                    break;
                    
                }
                case CMD_TIMEOUT8: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Timeout");
                    Command = Timeout8();
                    break;
                    
                }
                case CMD_IMP__ERROR9: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Imp. Error");
                    Command = Imp__Error9();
                    break;
                    
                }
                case CMD_FIN_210: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_210();
                    break;
                    
                }
                case CMD_BILLETES11: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Billetes");
                    Command = Billetes11();
                    break;
                    
                }
                case CMD_SET_DATOS12: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Set Datos");
                    Command = Set_Datos12();
                    break;
                    
                }
                case CMD_PROCESANDO_CONS_TJ13: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Procesando Cons.TJ");
                    Command = Procesando_Cons_TJ13();
                    break;
                    
                }
                case CMD_IMP__TARJETA14: {
                    DtgWallLog.trace ("executeWallVoid: Before Call : Imp. Tarjeta");
                    Command = Imp__Tarjeta14();
                    break;
                    
                }
            }
        } while (Command != -1);
        // ReturnWall is logged here because the Fin brick that set it has already returned -1.
        DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug ("End executeWallVoid");
        
        return ReturnWall;
    }
    
    // Brick Methods ===========================================================
    
    // CMD_BEGINBRICK0 ---------------------------------------------------------
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug ("Begin BeginBrick");
            
            // Without a pin pad the listener stays null, and Waits_for_a_key_2 then skips adding
            // and removing it.
            if (Peripheral.HasPinPad) pinPadListener = new Eventos_PinPadListener();
            
            //--------------------------------------------------------------------------------
            Trans_PagoTarjetaEfectivo.initCabeceraPantallas();
            
            // Bill timeout flags and counters are cleared so values left over from an earlier cash
            // transaction are not read by the bills wall of this one.
            Trans_DepositoEfectivo.BilletesAceptadosTimeOut =false;
            Trans_PagoTarjetaEfectivo.billetesAceptadosTimeOut = false;
            Trans_PagoTarjetaEfectivo.billetesRechazados = 0;
            Trans_PagoTarjetaEfectivo.billetesReconocidos = 0;
            
            //--------------------------------------------------------------------------------
            
            Global.Operacion = JamStringTable.getText("TipoOp_PagoTarjetaTerceroEfectivo", JamApplGlobal.Language);
            
            //--------------------------------------------------------------------------------
            Mascara = "Cliente_PagoTarjeta_Efectivo_IngresaTarjeta";
            
            //--------------------------------------------------------------------------------
            //Set NumTargeta
            Trans_PagoTarjeta.numTarjetaCredito = "";
            // Both card fields start empty, so the first draw of the card screen fails the
            // 16-digit check and shows F8 disabled.
            Trans_PagoTarjeta.numTarjetaPantalla = "";
            
            //--------------------------------------------------------------------------------
            
            Ingresador.setNombreCarpetaImagenTarget();// colocar al inicio de toda transacion
            
            
            DtgWallLog.debug ("End BeginBrick");
            // Both the normal path and the catch go to the card screen, so a failed reset does not
            // stop the flow.
            return CMD_TECLEAR_TARJETA1;
            
        } catch (Exception e) {
            DtgWallLog.debug ("Exception in BeginBrick");
            DtgJamLog.error ("Wall Error", e);
            return CMD_TECLEAR_TARJETA1;
        }
    }
    
    // CMD_TECLEAR_TARJETA1 ----------------------------------------------------
    protected int Teclear_tarjeta1() {
        try {
            DtgWallLog.debug ("Begin Teclear tarjeta");
            
            log.debug("Mascara: " + Mascara);
            Menus.inicializar();
            
            DtgWallLog.trace ("Teclear tarjeta: Parameter 1 = " + Mascara);
            // The mask is loaded without display so the element commands below can change it
            // first; Peripheral.Screen.show near the end makes it visible with all changes
            // applied.
            Returnboolean = Peripheral.Screen.maskWithoutShow (Mascara);
            Trans_PagoTarjeta.comprobarLimites();
            
            
            //--------------------------------------------------------------
            Peripheral.Screen.executeCommand ("IconoAdvertencia","Hide", null);
            Peripheral.Screen.executeCommand ("IconoAdvertencia1","Hide", null);
            Peripheral.Screen.executeCommand ("TextoAdvertencia","Hide", null);
            Peripheral.Screen.executeCommand ("TextoAdvertencia1","Hide", null);
            
            // By default the ITF warning is visible and the frozen BIN warning hidden; the frozen
            // BIN block below swaps them.
            Peripheral.Screen.executeCommand ("IconoAdvertenciaITF","Show", null);
            Peripheral.Screen.executeCommand ("TextoAdvertenciaITF","Show", null);
            //--------------------------------------------------------------
            
            if(MonedaSeleccionada==0){
                // Highlights the button of the current currency: BotonDeuda1 for 0 and BotonDeuda2
                // for 1, so the display follows the last F5 or F6.
                Peripheral.Screen.executeCommand ("BotonDeuda1","SetImageName", "BT_FuncionCeleste_On.png");
                Peripheral.Screen.executeCommand ("TextoDeuda1","SetForeground", Menus.COLOR_BLANCO);
            }else if(MonedaSeleccionada==1){
                Peripheral.Screen.executeCommand ("BotonDeuda2","SetImageName", "BT_FuncionCeleste_On.png");
                Peripheral.Screen.executeCommand ("TextoDeuda2","SetForeground", Menus.COLOR_BLANCO);
            }
            
            // Disable F8 (continue) until a valid card number is entered
            if(Trans_PagoTarjeta.numTarjetaCredito.length()!=16||ErrorTarjeta){
                Peripheral.Screen.executeCommand ("TextoContinuar","SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                Peripheral.Screen.executeCommand ("BotonContinuar","SetImageName", "BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand ("IconoContinuar","SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
                Menus.deshabilitarTecla("F8");
            }
            
            // Frozen BIN: show the warning and disable the second currency (F6)
            if(Trans_PagoTarjeta.numTarjetaCredito.length()==16&&Trans_PagoTarjeta.validarBinCongelado(Trans_PagoTarjeta.numTarjetaCredito.substring(0,6))){
                Peripheral.Screen.executeCommand ("IconoAdvertencia","Show", null);
                Peripheral.Screen.executeCommand ("IconoAdvertencia1","Show", null);
                Peripheral.Screen.executeCommand ("TextoAdvertencia","Show", null);
                Peripheral.Screen.executeCommand ("TextoAdvertencia1","Show", null);
                
                Peripheral.Screen.executeCommand ("IconoAdvertenciaITF","Hide", null);
                Peripheral.Screen.executeCommand ("TextoAdvertenciaITF","Hide", null);
                
                Peripheral.Screen.executeCommand ("TextoDeuda2","SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                Peripheral.Screen.executeCommand ("BotonDeuda2","SetImageName", "BT_FuncionPlomo.png");
                Menus.deshabilitarTecla("F6");
            }
            
            // The card error icons are hidden only while there is no error, so a host or length
            // error from a previous pass stays on the redrawn screen.
            if(!ErrorTarjeta){
                Peripheral.Screen.executeCommand ("IconoErrorCuenta","Hide", null);
                Peripheral.Screen.executeCommand ("TextoErrorCuenta","Hide", null);
            }else{
                ErrorTarjeta = true;
            }
            
            // Menus.Teclas is applied to the screen only when it is non-empty; Menus.inicializar
            // runs before the checks above that may mark F8 or F6.
            if(!Menus.Teclas.equals("")){
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }
            //-----------------------------------------------------
            
            Peripheral.Screen.show();
            
            DtgWallLog.trace ("Teclear tarjeta: Return = " + Returnboolean);
            DtgWallLog.debug ("End Teclear tarjeta");
            // Even on an exception the flow goes on to the key wait, with whatever state the
            // screen reached.
            return CMD_WAITS_FOR_A_KEY_2;
            
        } catch (Exception e) {
            DtgWallLog.trace ("Teclear tarjeta: Return = " + Returnboolean);
            DtgWallLog.debug ("Exception in Teclear tarjeta");
            DtgJamLog.error ("Wall Error", e);
            return CMD_WAITS_FOR_A_KEY_2;
        }
    }
    
    // CMD_WAITS_FOR_A_KEY_2 ---------------------------------------------------
    protected int Waits_for_a_key_2() {
        try {
            DtgWallLog.debug ("Begin Waits for a key_");
            
            // The menu timeout and auto enter are set before waitAction blocks, since a timeout
            // comes back as the "TIMEOUT" action that leads to cancellation.
            Peripheral.Screen.setTimeOut (TimeOuts.PantallaMenu);
            Peripheral.Screen.setAutoEnter("ENTER");
            if(pinPadListener != null)
                Peripheral.PinPad.addPinPadListener(pinPadListener);
            // The pin pad listener is attached only while this call waits, and is removed again
            // below on both the normal and the exception path.
            ReturnString = Peripheral.Screen.waitAction();
            
            // The currency is stored before routing, so the redraw that follows an F5 or F6
            // highlights the matching button.
            if(ReturnString.equals("F5")){
                MonedaSeleccionada = 0;
            }else if(ReturnString.equals("F6")){
                MonedaSeleccionada = 1;
            }
            
            // Only ESCAPE and TIMEOUT set the cancel mask and journal line; any other action that
            // reaches the cancel brick keeps the current Mascara and Global.LineaADiario.
            if (ReturnString.equals ("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "TECLEO DE T. CREDITO CANCELADA POR CLIENTE";
            } else if (ReturnString.equals ("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT TECLEO DE T. CREDITO";
            }
            // Only the last digits of the card number go to the log
            String tarjetaLog = Trans_PagoTarjeta.numTarjetaCredito;
            if (tarjetaLog != null)
                tarjetaLog = tarjetaLog.length() > 4 ? "****" + tarjetaLog.substring(tarjetaLog.length() - 4) : "****";
            log.debug("Moneda y tarjeta de credito a pagar : "+Trans_PagoTarjeta.monTarjetaCredito +"  "+tarjetaLog);
            if(pinPadListener != null)
                Peripheral.PinPad.removePinPadListener(pinPadListener);
            
            // F8 goes to validation, F4 returns code 1, ENTER goes to the holder lookup check, F5
            // or F6 redraws the card screen, and every other action, including ESCAPE and TIMEOUT,
            // cancels.
            if (ReturnString.equals ("F8")) {
                DtgWallLog.trace ("Waits for a key_: Return = " + ReturnString);
                DtgWallLog.debug ("End Waits for a key_");
                return CMD_SET_DATOS12;
                
            } else if (ReturnString.equals ("F4")) {
                DtgWallLog.trace ("Waits for a key_: Return = " + ReturnString);
                DtgWallLog.debug ("End Waits for a key_");
                return CMD_FIN_VOLVER5;
                
            }else if (ReturnString.equals ("ENTER")) {
                DtgWallLog.trace ("Waits for a key_: Return = " + ReturnString);
                DtgWallLog.debug ("End Waits for a key_");
                return CMD_CONSULTAR_7;//enter
                
            }else if(ReturnString.matches("F5|F6")){
                DtgWallLog.trace ("Waits for a key_: Return = " + ReturnString);
                DtgWallLog.debug ("End Waits for a key_");
                return CMD_TECLEAR_TARJETA1;
            }
            else{
                DtgWallLog.trace ("Waits for a key_: Return = " + ReturnString);
                DtgWallLog.debug ("End Waits for a key_");
                return CMD_OP_CANCELADA_EXPULSA3;
            }
            
        } catch (Exception e) {
            // The listener must be removed here too, since the exception may come from waitAction
            // before the removal above ran.
            if(pinPadListener != null)
                Peripheral.PinPad.removePinPadListener(pinPadListener);
            
            DtgWallLog.trace ("Waits for a key_: Return = " + ReturnString);
            DtgWallLog.debug ("Exception in Waits for a key_");
            DtgJamLog.error ("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA3;
        }
    }
    
    // CMD_OP_CANCELADA_EXPULSA3 -----------------------------------------------
    protected int Op_Cancelada_Expulsa3() {
        try {
            DtgWallLog.debug ("Begin Op.Cancelada Expulsa");
            
            DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Shows the cancel mask for TimeOuts.PantallaInfo and hands over the journal line; the
            // next brick ends the wall with code 0.
            WallGeneral_OpCancelada_General.execute (Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            
            DtgWallLog.debug ("End Op.Cancelada Expulsa");
            return CMD_FIN_04;
            
        } catch (Exception e) {
            DtgWallLog.debug ("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error ("Wall Error", e);
            return CMD_FIN_04;
        }
    }
    
    // CMD_FIN_04 --------------------------------------------------------------
    protected int Fin_04() {
        try {
            DtgWallLog.debug ("Begin Fin 0");
            
            // Code 0 marks an ended or cancelled operation, reached only through
            // Op_Cancelada_Expulsa3.
            ReturnWall = 0;
            
            DtgWallLog.debug ("End Fin 0");
            return -1;
            
        } catch (Exception e) {
            DtgWallLog.debug ("Exception in Fin 0");
            DtgJamLog.error ("Wall Error", e);
            return -1;
        }
    }
    
    // CMD_FIN_VOLVER5 ---------------------------------------------------------
    protected int Fin_volver5() {
        try {
            DtgWallLog.debug ("Begin Fin volver");
            
            log.debug("volver");
            // Code 1 is returned only for the F4 key on the card screen.
            ReturnWall = 1;
            
            DtgWallLog.debug ("End Fin volver");
            return -1;
            
        } catch (Exception e) {
            DtgWallLog.debug ("Exception in Fin volver");
            DtgJamLog.error ("Wall Error", e);
            return -1;
        }
    }
    
    // CMD_CONSULTAR_TITULAR6 --------------------------------------------------
    protected int Consultar_Titular6() {
        try {
            DtgWallLog.debug ("Begin Consultar Titular");
            log.debug("Entro a la consulta de titular");
            
            // The request data is prepared before the exchange, and the processing screen drawn by
            // Procesando_Cons_TJ13 stays visible during it.
            Host_Envio.setDatosConsultaTitular();
            
            DtgWallLog.trace ("Consultar Titular: Parameter 1 = false");
            DtgWallLog.trace ("Consultar Titular: Parameter 2 = " + null);
            DtgWallLog.trace ("Consultar Titular: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // A false result means the exchange or the host reply failed; B39_ActionCode then
            // tells a host timeout ("9999") from a rejection.
            Returnboolean = WallCommunications_SendAndReceive.execute (false,null,TimeOuts.RecepcionGeneral);
            log.debug("Consulta de Titular Pago Tarjeta: " + Returnboolean);
            // On failure the screen and journal texts come from the host action code. Except on a
            // host timeout, the card number is then cleared, so the next draw of the card screen
            // disables F8 until a new number is entered.
            if (Returnboolean==false) {
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Trans_PagoTarjeta.literalError=ISO8583_CodigosAccion.LiteralPantalla;
                Global.LineaADiario=ISO8583_CodigosAccion.LiteralDiario;
                Mascara = "Cliente_PagoTarjeta_Efectivo_IngresaTarjeta";
                ErrorTarjeta = !ISO8583_Transacciones.B39_ActionCode.equals ("9999");
                if (ErrorTarjeta) Trans_PagoTarjeta.numTarjetaCredito = "";
            }
            else{
                // On success the holder name is stored and the card screen is redrawn with the
                // holder mask.
                Trans_PagoTarjeta.titular=Host_Recepcion.Beneficiario;
                Mascara = "Cliente_PagoTarjeta_Efectivo_IngresaTarjeta_Titular";
                ErrorTarjeta = false;
            }
            
            
            // The timeout check runs before the success check, so action code 9999 always leads to
            // Timeout8, whatever Returnboolean holds.
            if (ISO8583_Transacciones.B39_ActionCode.equals ("9999")) {
                DtgWallLog.trace ("Consultar Titular: Return = " + Returnboolean);
                DtgWallLog.debug ("End Consultar Titular");
                return CMD_TIMEOUT8;
            }
            if (Returnboolean) {
                DtgWallLog.trace ("Consultar Titular: Return = " + Returnboolean);
                DtgWallLog.debug ("End Consultar Titular");
                return CMD_TECLEAR_TARJETA1;
            }
            DtgWallLog.trace ("Consultar Titular: Return = " + Returnboolean);
            DtgWallLog.debug ("End Consultar Titular");
            // A rejection other than 9999 prints the journal line set from the action code and
            // then redraws the card screen with the error literal.
            return CMD_IMP__ERROR9;
            
        } catch (Exception e) {
            DtgWallLog.trace ("Consultar Titular: Return = " + Returnboolean);
            DtgWallLog.debug ("Exception in Consultar Titular");
            DtgJamLog.error ("Wall Error", e);
            return CMD_IMP__ERROR9;
        }
    }
    
    // CMD_CONSULTAR_7 ---------------------------------------------------------
    protected int Consultar_7() {
        try {
            DtgWallLog.debug ("Begin Consultar?");
            
            // The lookup runs only when the setting holds exactly "1"; any other value, including
            // an empty one, sends ENTER straight back to the card screen with no host traffic.
            Returnboolean = Global.HabilitarConsultaTitular.equals("1");
            
            if (Returnboolean) {
                DtgWallLog.trace ("Consultar?: Return = " + Returnboolean);
                DtgWallLog.debug ("End Consultar?");
                return CMD_PROCESANDO_CONS_TJ13;
            }
            DtgWallLog.trace ("Consultar?: Return = " + Returnboolean);
            DtgWallLog.debug ("End Consultar?");
            return CMD_TECLEAR_TARJETA1;
            
        } catch (Exception e) {
            DtgWallLog.trace ("Consultar?: Return = " + Returnboolean);
            DtgWallLog.debug ("Exception in Consultar?");
            DtgJamLog.error ("Wall Error", e);
            return CMD_TECLEAR_TARJETA1;
        }
    }
    
    // CMD_TIMEOUT8 ------------------------------------------------------------
    protected int Timeout8() {
        // After a host timeout the card number and ErrorTarjeta are left as they were, and the
        // card screen is drawn again.
        try {
            DtgWallLog.debug ("Begin Timeout");
            log.debug("No valida titular de cuenta");
            Global.NoValidar = true;// si hubo TimeOut ponerla en true
            
            DtgWallLog.debug ("End Timeout");
            return CMD_TECLEAR_TARJETA1;
            
        } catch (Exception e) {
            DtgWallLog.debug ("Exception in Timeout");
            DtgJamLog.error ("Wall Error", e);
            return CMD_TECLEAR_TARJETA1;
        }
    }
    
    // CMD_IMP__ERROR9 ---------------------------------------------------------
    protected int Imp__Error9() {
        try {
            DtgWallLog.debug ("Begin Imp. Error");
            
            DtgWallLog.trace ("Imp. Error: Parameter 1 = General_ConFecha");
            // Prints Global.LineaADiario, which on this path holds the journal literal of the host
            // action code.
            WallManejo_Diario_Imprimir.execute ("General_ConFecha");
            
            DtgWallLog.debug ("End Imp. Error");
            return CMD_TECLEAR_TARJETA1;
            
        } catch (Exception e) {
            DtgWallLog.debug ("Exception in Imp. Error");
            DtgJamLog.error ("Wall Error", e);
            return CMD_TECLEAR_TARJETA1;
        }
    }
    
    // CMD_FIN_210 -------------------------------------------------------------
    protected int Fin_210() {
        try {
            DtgWallLog.debug ("Begin Fin 2");
            
            // Code 2 is set only after the bills wall reports success.
            ReturnWall = 2;
            
            DtgWallLog.debug ("End Fin 2");
            return -1;
            
        } catch (Exception e) {
            DtgWallLog.debug ("Exception in Fin 2");
            DtgJamLog.error ("Wall Error", e);
            return -1;
        }
    }
    
    // CMD_BILLETES11 ----------------------------------------------------------
    protected int Billetes11() {
        try {
            DtgWallLog.debug ("Begin Billetes");
            log.debug("ENTRA A PEDIR BILLETES");
            // Control passes to the bills wall; its boolean result alone decides between ending
            // with code 2 and cancelling.
            Returnboolean = WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Billetes.execute();
            log.debug("SALIO DE PEDIR BILLETES");
            // The mask is cleared before routing, so a cancellation after the bills wall passes an
            // empty mask name and the current Global.LineaADiario to the cancel wall.
            Mascara = "";
            if (Returnboolean) {
                DtgWallLog.trace ("Billetes: Return = " + Returnboolean);
                DtgWallLog.debug ("End Billetes");
                return CMD_FIN_210;
            }
            DtgWallLog.trace ("Billetes: Return = " + Returnboolean);
            DtgWallLog.debug ("End Billetes");
            return CMD_OP_CANCELADA_EXPULSA3;
            
        } catch (Exception e) {
            DtgWallLog.trace ("Billetes: Return = " + Returnboolean);
            DtgWallLog.debug ("Exception in Billetes");
            DtgJamLog.error ("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA3;
        }
    }
    
    // CMD_SET_DATOS12 ---------------------------------------------------------
    protected int Set_Datos12() {
        try {
            DtgWallLog.debug ("Begin Set Datos");
            
            // Starts as valid; either check below can turn it false, and both may apply on the
            // same pass.
            Returnboolean = true;
            
            //Control de tarjeta
            if (Trans_PagoTarjeta.numTarjetaCredito.length() != 16) {
                ErrorTarjeta = true;
                Returnboolean=false;
                Trans_PagoTarjeta.literalError = JamStringTable.getText("PagoTarjeta_ErrorTarjeta", JamApplGlobal.Language);
                Mascara = "Cliente_PagoTarjeta_Efectivo_IngresaTarjeta";
            }
            // A frozen BIN cannot use the second currency: the selection goes back to the first
            // one and the card screen is shown again.
            if (MonedaSeleccionada == 1 && Trans_PagoTarjeta.numTarjetaCredito.length() == 16 && Trans_PagoTarjeta.validarBinCongelado(Trans_PagoTarjeta.numTarjetaCredito.substring(0,6))) {
                MonedaSeleccionada = 0;
                Returnboolean = false;
            }
            // Only the values 0 and 1 are ever set, so exactly one of setSoles or
            // setDolares runs.
            if (MonedaSeleccionada == 0) {
                Trans_PagoTarjeta.setSoles();
            }if (MonedaSeleccionada == 1) {
                Trans_PagoTarjeta.setDolares();
            }
            
            // Only a valid pass goes on to print the card; every failure, including an exception,
            // redraws the card screen.
            if (Returnboolean) {
                DtgWallLog.trace ("Set Datos: Return = " + Returnboolean);
                DtgWallLog.debug ("End Set Datos");
                return CMD_IMP__TARJETA14;
            }
            DtgWallLog.trace ("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug ("End Set Datos");
            return CMD_TECLEAR_TARJETA1;
            
        } catch (Exception e) {
            DtgWallLog.trace ("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug ("Exception in Set Datos");
            DtgJamLog.error ("Wall Error", e);
            return CMD_TECLEAR_TARJETA1;
        }
    }
    
    // CMD_PROCESANDO_CONS_TJ13 ------------------------------------------------
    protected int Procesando_Cons_TJ13() {
        try {
            DtgWallLog.debug ("Begin Procesando Cons.TJ");
            
            //------------------------------------------------
            Mascara = "Cliente_PagoTarjeta_Efectivo_IngresaTarjeta_Procesando";
            log.debug("Mascara: " + Mascara);
            
            DtgWallLog.trace ("Procesando Cons.TJ: Parameter 1 = " + Mascara);
            // The processing mask shows while the host lookup of the next brick runs, and it is
            // displayed before that lookup starts.
            Returnboolean = Peripheral.Screen.maskWithoutShow (Mascara);
            Trans_PagoTarjeta.comprobarLimites();
            // Fills the account choices of the processing screen from
            // Trans_PagoTarjeta.indicePantallaCuenta before it is shown.
            Trans_PagoTarjeta.cuentasDisponiblesFuncion(Trans_PagoTarjeta.indicePantallaCuenta);
            Peripheral.Screen.show();
            
            //------------------------------------------------
            log.debug("CuentaSeleccionada: " + Trans_PagoTarjeta.cuentaSeleccionada);
            
            DtgWallLog.trace ("Procesando Cons.TJ: Return = " + Returnboolean);
            DtgWallLog.debug ("End Procesando Cons.TJ");
            // Both the normal path and the catch go to the holder lookup, so the host is asked
            // even if drawing this screen failed.
            return CMD_CONSULTAR_TITULAR6;
            
        } catch (Exception e) {
            DtgWallLog.trace ("Procesando Cons.TJ: Return = " + Returnboolean);
            DtgWallLog.debug ("Exception in Procesando Cons.TJ");
            DtgJamLog.error ("Wall Error", e);
            return CMD_CONSULTAR_TITULAR6;
        }
    }
    
    // CMD_IMP__TARJETA14 ------------------------------------------------------
    protected int Imp__Tarjeta14() {
        try {
            DtgWallLog.debug ("Begin Imp. Tarjeta");
            
            // Relies on the 16-digit check in Set_Datos12; for example "1234567890123456" becomes
            // "123456******3456", keeping the first six and the last four digits.
            Trans_PagoTarjeta.numTarjetaPantalla=Trans_PagoTarjeta.numTarjetaCredito.substring(0,6)+"******"+Trans_PagoTarjeta.numTarjetaCredito.substring(12,16);
            Global.LineaADiario = "NUM. TARJETA A PAGAR: "+Trans_PagoTarjeta.numTarjetaPantalla + " / "+
                    "INGRESADA";
            DtgWallLog.trace ("Imp. Tarjeta: Parameter 1 = General_ConFecha");
            // The journal line built above, such as "NUM. TARJETA A PAGAR: 123456******3456 /
            // INGRESADA", is printed before any bill is asked for.
            WallManejo_Diario_Imprimir.execute ("General_ConFecha");
            
            DtgWallLog.debug ("End Imp. Tarjeta");
            // The bills wall is reached even if masking or printing threw, as the catch returns
            // the same command.
            return CMD_BILLETES11;
            
        } catch (Exception e) {
            DtgWallLog.debug ("Exception in Imp. Tarjeta");
            DtgJamLog.error ("Wall Error", e);
            return CMD_BILLETES11;
        }
    }
}
