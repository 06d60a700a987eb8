/*
 * Runs the step of a transfer in which the customer picks the destination account, as a state
 * machine. executeWallVoid starts at the begin brick and calls the brick method for the current
 * command code; each brick returns the next code, and the loop stops when one returns -1. Donation
 * transfers go to a separate donation account wall, while other transfers either go through a
 * paged bank picker and a typed interbank account, or go to a screen that lists the customer's
 * accounts or accepts a typed account number. The chosen account, its type and its currency are
 * stored in static fields of Trans_Transferencia and written to the journal before finishing. The
 * instance fields Pantalla, boton, BancoSeleccionado, IndicePantalla and CtaDestinoValidador carry
 * state between bricks when the flow loops back to an earlier screen, and the finish bricks set
 * ReturnWall to 0 for success, 1 for going back and 2 for a cancelled operation.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * WallOperaciones_TarjetaPropia_Transferencia_CtaDestino
 */
public class WallOperaciones_TarjetaPropia_Transferencia_CtaDestino implements JamWall
{
    /**
     * Receives every exception caught by a brick, while DtgWallLog traces brick entry, exit and
     * results.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Application debug log, used for the keys pressed, the screens chosen and the accounts
     * selected.
     */
    Logger log = LogUser.getLogger();
    
    /**
     * Name of the screen mask most recently chosen by a brick of this wall. Esperar_Tecla2
     * compares it to decide whether function keys pick account buttons, and Op_Cancelada_Expulsa10
     * passes it to the cancel wall as the screen to show.
     */
    String Pantalla = new String("");
    /**
     * Created only when the terminal has a pin pad and null otherwise. The two account wait bricks
     * register it just before waiting and remove it afterwards, and each checks for null first.
     */
    Eventos_PinPadListener pinPadListener = null;
    /**
     * Set to false when a typed interbank account fails the length check, so that the redisplayed
     * screen shows the error frame. A new bank choice in Esperar_Tecla15 sets it back to true.
     */
    boolean CtaDestinoValidador = true;
    /**
     * Slot 0 to 5 of the bank picked on the current bank page, or -1 before any pick.
     */
    int BancoSeleccionado = -1;
    /**
     * Zero-based page of the bank list, with six banks per page. F8 on the bank screen raises it,
     * and F4 lowers it only while it is above zero.
     */
    int IndicePantalla = 0;
    /**
     * Slot 0 to 5 of the account button last pressed on a list screen, or -1. It is kept across
     * redisplays so that Cuenta_Destino1 can highlight it and Set_Datos5 can map it to an account.
     */
    int boton = -1;

    /**
     * Bricks
     */
    protected final static int CMD_BEGINBRICK0                 = 0;
    /**
     * Each code names one brick, and executeWallVoid dispatches on these values. The value -1,
     * which is not among them, ends the loop.
     */
    protected final static int CMD_CUENTA_DESTINO1              = 1;
    protected final static int CMD_ESPERAR_TECLA2               = 2;
    protected final static int CMD_FIN_OK3                      = 3;
    protected final static int CMD_FIN_NOK4                     = 4;
    protected final static int CMD_SET_DATOS5                   = 5;
    protected final static int CMD_VALIDAR_TECLEADA6            = 6;
    protected final static int CMD_IMP__CTA__DESTINO7           = 7;
    protected final static int CMD_SIN_DATOS8                   = 8;
    protected final static int CMD_FIN_RETROCEDER9              = 9;
    protected final static int CMD_OP_CANCELADA_EXPULSA10       = 10;
    protected final static int CMD_CUENTA_DESTINO_CAMPAÑA11     = 11;
    protected final static int CMD_ESPERAR_TECLA_CAMPAÑA12      = 12;
    protected final static int CMD_INTERBANCARIA_13             = 13;
    protected final static int CMD_BANCO_DESTINO14              = 14;
    protected final static int CMD_ESPERAR_TECLA15              = 15;
    protected final static int CMD_DONACION16                   = 16;
    protected final static int CMD_SELE__CUENTA_DESTINO17       = 17;
    protected final static int CMD_INTERB__ON18                 = 18;

    /**
     * Results shared between bricks: Returnboolean holds the last test or screen result,
     * ReturnString the last key or sub-wall result, and ReturnWall the final code returned by
     * executeWallVoid and execute.
     */
    boolean       Returnboolean;
    String        ReturnString;
    int           ReturnWall;

    /**
     * Trace logger for this wall, named after the class under the WallTrace prefix.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallOperaciones_TarjetaPropia_Transferencia_CtaDestino");

    /**
     * Constructor.
     */
    public WallOperaciones_TarjetaPropia_Transferencia_CtaDestino()
    {
        // Only logs. All of the state comes from field initializers, so every new instance starts
        // with boton, BancoSeleccionado and IndicePantalla as shown above.
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Runs the flow on a separate new instance through the static execute and discards its result,
     * so the fields of this instance are never used.
     */
    public void executeApplInit()
    {
        execute();
    }

    /**
     * execute.
     */
    public static int execute()
    {
        // A fresh instance per call resets the instance state. The shared Trans_Transferencia
        // fields are not reset here but in BeginBrick0.
        WallOperaciones_TarjetaPropia_Transferencia_CtaDestino Wall = new WallOperaciones_TarjetaPropia_Transferencia_CtaDestino();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // The code set by the finish brick that ended the loop.
        return Wall.ReturnWall;
    }

    /**
     * executeWallVoid.
     */
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // Every run starts at the begin brick, which clears earlier selections before any screen
        // is shown.
        int Command = CMD_BEGINBRICK0;

        do
        {
            // The switch has no default case, so each brick must return one of the CMD_ codes or
            // -1.
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_CUENTA_DESTINO1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Destino");
                    Command = Cuenta_Destino1();
                    break;

                case CMD_ESPERAR_TECLA2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla2();
                    break;

                case CMD_FIN_OK3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    Command = Fin_Ok3();
                    break;

                case CMD_FIN_NOK4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
                    Command = Fin_Nok4();
                    break;

                case CMD_SET_DATOS5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
                    Command = Set_Datos5();
                    break;

                case CMD_VALIDAR_TECLEADA6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar tecleada");
                    Command = Validar_tecleada6();
                    break;

                case CMD_IMP__CTA__DESTINO7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cta. Destino");
                    Command = Imp__Cta__Destino7();
                    break;

                case CMD_SIN_DATOS8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Sin datos");
                    Command = Sin_datos8();
                    break;

                case CMD_FIN_RETROCEDER9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Retroceder");
                    Command = Fin_Retroceder9();
                    break;

                case CMD_OP_CANCELADA_EXPULSA10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa10();
                    break;

                case CMD_CUENTA_DESTINO_CAMPAÑA11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Destino Campaña");
                    Command = Cuenta_Destino_Campaña11();
                    break;

                case CMD_ESPERAR_TECLA_CAMPAÑA12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla Campaña");
                    Command = Esperar_Tecla_Campaña12();
                    break;

                case CMD_INTERBANCARIA_13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Interbancaria?");
                    Command = Interbancaria_13();
                    break;

                case CMD_BANCO_DESTINO14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Banco Destino");
                    Command = Banco_Destino14();
                    break;

                case CMD_ESPERAR_TECLA15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla15();
                    break;

                case CMD_DONACION16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Donacion");
                    Command = Donacion16();
                    break;

                case CMD_SELE__CUENTA_DESTINO17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Sele. cuenta destino");
                    Command = Sele__cuenta_destino17();
                    break;

                case CMD_INTERB__ON18:
                    DtgWallLog.trace("executeWallVoid: Before Call : Interb. On");
                    Command = Interb__On18();
                    break;

            }

        }
        while (Command != -1);

        // ReturnWall is 0, 1 or 2 depending on whether Fin_Ok3, Fin_Retroceder9 or Fin_Nok4 ended
        // the loop.
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }


    /**
     * Begin Brick : BeginBrick
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            
            // Clears the destination account, the campaign flag and both interbank account parts,
            // so that nothing from an earlier transfer is read as the customer's input.
            Trans_Transferencia.cuentaSeleccionadaDestino = "";
            Trans_Transferencia.campania = false;
            Trans_Transferencia.ctaSeleccionDestinoCCI1 = "";
            Trans_Transferencia.ctaSeleccionDestinoCCI2 = "";

            // Without a pin pad the listener stays null, and the wait bricks then skip registering
            // it.
            if (Peripheral.HasPinPad)
                pinPadListener = new Eventos_PinPadListener();

            DtgWallLog.debug("End BeginBrick");
            // The flow always continues with the donation test, even after an exception.
            return CMD_DONACION16;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_DONACION16;
        }
    }

    /**
     * Screen Brick : Cuenta Destino
     */
    protected int Cuenta_Destino1()
    {
        try
        {
            DtgWallLog.debug("Begin Cuenta Destino");

            // Se limpian las variables de la cuenta destino elegida
            Trans_Transferencia.cuentaSeleccionadaDestino = "";
            // Only the second interbank part is cleared here. The first part holds the bank prefix
            // set in Esperar_Tecla15 and must survive redisplays of this screen.
            Trans_Transferencia.ctaSeleccionDestinoCCI2 = "";

            // Se preparan los array de las cuentas destino
            Trans_Transferencia.prepararCuentasDestino();
            // Cleared on every display because Esperar_Tecla_Campaña12 returns here after a
            // campaign is declined. Set_Datos5 sets it again only when a campaign button is
            // chosen.
            Trans_Transferencia.campania = false;
            
                log.debug("Trans_Transferencia.tipoTransferencia: "+Trans_Transferencia.tipoTransferencia);
            
                // With interbank transfers enabled, the screen depends on the transfer type: 0
                // shows the account list, 2 the typed-account screen and 3 the interbank account
                // screen. Any other type leaves Pantalla as it was. With interbank transfers
                // disabled, the CtaDestino2 screen is always used.
                if (Global.HabilitarTransferenciasInter.equals("1"))
                {                    
                    if (Trans_Transferencia.tipoTransferencia == 0)
                        Pantalla = "Cliente_Transferencia_CtaDestino";
                    else if (Trans_Transferencia.tipoTransferencia == 2)
                        Pantalla = "Cliente_Transferencia_IngresoCtaDestino"; 
                    else if (Trans_Transferencia.tipoTransferencia == 3) 
                        Pantalla = "Cliente_Transferencia_TIN_CtaDestino";                   
                }
                else
                    Pantalla = "Cliente_Transferencia_CtaDestino2";
            
            log.debug("Pantalla: "+Pantalla);
            
            DtgWallLog.trace("Cuenta Destino: Parameter 1 = " + Pantalla);
            // The mask is loaded without being shown so that the menu entries, error marks and
            // button states can be set before a single show.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);

            if (Global.HabilitarTransferenciasInter.equals("1"))
            {
                // For every type except 3, the account buttons come from Menus.menuCuentasDestino.
                // For type 3, the error icon and text are hidden unless the last validation
                // failed, in which case the CCI field frame is switched to its error image.
                if (Trans_Transferencia.tipoTransferencia != 3)
                    Menus.menuCuentasDestino();
                else if (!(Trans_Transferencia.tipoTransferencia == 0))
                {

                    if (CtaDestinoValidador)
                    {
                        Peripheral.Screen.executeCommand("IconoError", "Hide", null);
                        Peripheral.Screen.executeCommand("TextoError", "Hide", null);
                    }
                    else
                        Peripheral.Screen.executeCommand("MarcoCuentaInterbancaria", "SetImageName", "IM_CampoCCI_Error.png");

                    Peripheral.Screen.show();
                }
            }
            else
                Menus.menuCuentasDestino();

            // A button pressed earlier is redrawn as selected, with its label in white. If no
            // button has been pressed yet and the type is 0, the Continue button, text and icon
            // are hidden until an account is chosen.
            if (boton>=0)
            {
                Peripheral.Screen.executeCommand("BotonCuenta"+Integer.toString(boton), "SetImageName", "BT_FuncionCeleste_On.png");
                Peripheral.Screen.executeCommand("TextoCuenta"+Integer.toString(boton), "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.show();
            }   
            else if (Trans_Transferencia.tipoTransferencia == 0)
            {
                Peripheral.Screen.executeCommand("BotonContinuar", "Hide", null);
                Peripheral.Screen.executeCommand("TextoContinuar", "Hide", null);
                Peripheral.Screen.executeCommand("IconoContinuar", "Hide", null);
                Peripheral.Screen.show();
            }      

            DtgWallLog.trace("Cuenta Destino: Return = " + Returnboolean);
            DtgWallLog.debug("End Cuenta Destino");
            // Always continues to the wait brick, even after an exception, so the customer can
            // still act or cancel.
            return CMD_ESPERAR_TECLA2;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Cuenta Destino: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Cuenta Destino");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA2;
        }
    }

    /**
     * Wait Brick : Esperar Tecla
     */
    protected int Esperar_Tecla2()
    {
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");
            // The wait ends with a key name, or with "TIMEOUT" when the menu timeout expires; both
            // kinds of value are compared below.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

            // The pin pad listener is attached only while waiting and is removed before the key is
            // routed.
            if (pinPadListener != null)
                Peripheral.PinPad.addPinPadListener(pinPadListener);


            ReturnString = Peripheral.Screen.waitAction();
            log.debug("Tecla pulsada en menú de cuentas de Destino: " + ReturnString);  
            
            // For interbank transfers the account is rebuilt as the bank prefix followed by the
            // typed part. Once a bank has been picked, the account is therefore non-empty and the
            // ENTER/F8 branch goes on to the length check in Validar_tecleada6.
            if (Trans_Transferencia.tipoTransferencia == 3)
                Trans_Transferencia.cuentaSeleccionadaDestino = Trans_Transferencia.ctaSeleccionDestinoCCI1 + Trans_Transferencia.ctaSeleccionDestinoCCI2;
            
            // ESCAPE and TIMEOUT only set the cancel screen and the journal text here. No routing
            // branch below matches them, so they end in the cancel brick.
            if (ReturnString.equals("ESCAPE"))
            {
                Pantalla = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELADA LA INTRODUCCIÓN DE CUENTA DESTINO POR EL CLIENTE";
            }   
            else if (ReturnString.equals("TIMEOUT"))
            {
                Pantalla = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN INTRODUCCIÓN DE CUENTA DESTINO";
            }

            // Function keys map to button slots only on the two list screens: F1 to F3 give 0 to 2
            // and F5 to F7 give 3 to 5. F4 is skipped because it means going back.
            if (Pantalla.equals("Cliente_Transferencia_CtaDestino")||Pantalla.equals("Cliente_Transferencia_CtaDestino2"))
            {
                if (ReturnString.equals("F1"))
                    boton = 0;
                else if (ReturnString.equals("F2"))
                    boton = 1;
                else if (ReturnString.equals("F3"))
                    boton = 2;
                else if (ReturnString.equals("F5"))
                    boton = 3;
                else if (ReturnString.equals("F6"))
                    boton = 4;
                else if (ReturnString.equals("F7"))
                    boton = 5;
            } 

            // Removing the listener before any return ensures it is never left registered when the
            // next brick runs.
            if (pinPadListener != null)
                Peripheral.PinPad.removePinPadListener(pinPadListener);


            // The branch order matters. A function key redisplays the screen with the highlight.
            // ENTER or F8 with a non-empty account goes to validation. ENTER or F8 with an empty
            // account on any screen except the type 0 list goes to Sin_datos8 and waits again. F4
            // goes back, or to the bank screen for interbank transfers. F8 with type 0 reaches
            // Set_Datos5 only when the account is empty on the type 0 list screen.
            if (ReturnString.equals("F1") || ReturnString.equals("F2") || ReturnString.equals("F3") || ReturnString.equals("F5") ||
                    ReturnString.equals("F6") || ReturnString.equals("F7"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_CUENTA_DESTINO1;
            }
            else if ((ReturnString.equals("ENTER") || ReturnString.equals("F8")) && Trans_Transferencia.cuentaSeleccionadaDestino.length() > 0)
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_VALIDAR_TECLEADA6;
            }
            else if ((ReturnString.equals("ENTER") || ReturnString.equals("F8")) && Trans_Transferencia.cuentaSeleccionadaDestino.length() == 0 && !Pantalla.equals("Cliente_Transferencia_CtaDestino"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_SIN_DATOS8;
            }
            else if (ReturnString.equals("F4") && Trans_Transferencia.tipoTransferencia != 3)
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_FIN_RETROCEDER9;
            }
            else if (ReturnString.equals("F4") && Trans_Transferencia.tipoTransferencia == 3)
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_BANCO_DESTINO14;
            }
            else if (ReturnString.equals("F8") && Trans_Transferencia.tipoTransferencia == 0)
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_SET_DATOS5;
            }
            else
            {
                // Every other key ends here, including ESCAPE, TIMEOUT and ENTER with an empty
                // account on the type 0 list screen. The result is a cancelled operation.
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_OP_CANCELADA_EXPULSA10;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA10;
        }
    }

    /**
     * Finish Brick : Fin Ok
     */
    protected int Fin_Ok3()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Ok");
            // Success code read by the caller through execute.
            ReturnWall = 0;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Finish Brick : Fin Nok
     */
    protected int Fin_Nok4()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Nok");
            // Code for a cancelled operation, reached only through Op_Cancelada_Expulsa10.
            ReturnWall = 2;
            DtgWallLog.debug("End Fin Nok");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin Nok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Script Brick : Set Datos
     */
    protected int Set_Datos5()
    {
        try
        {
            DtgWallLog.debug("Begin Set Datos");
            
            // When boton is -1 nothing is selected here. The campaign flag is still false from
            // Cuenta_Destino1, so the flow goes straight to printing the account already stored.
            log.debug("Boton: "+boton);

            
            if (boton != -1)
            {
                log.debug("Boton: "+boton);

                //*** CAMPAÑA ***
                if (Global.PonleCorazon.equals("1") && (boton==4 && Global.CuentaCampaniaSoles.trim().length()>0 || boton==5 && Global.CuentaCampaniaDolares.trim().length()>0))
                {
                    Trans_Transferencia.campania = true;
                    Trans_Transferencia.nombreOperacion = JamStringTable.getText("TipoOp_TransferenciaTerceros", JamApplGlobal.Language);
                    // A campaign choice forces transfer type 2 and stores the masked campaign
                    // account as a current account, with the currency code fixed by the button.
                    Trans_Transferencia.tipoTransferencia = 2;
                    if (boton == 4) 
                    {
                        Trans_Transferencia.cuentaSeleccionadaDestino = Global.CuentaCampaniaSolesMask;
                        Trans_Transferencia.tipoCuentaSeleccionadaDestino = Trans_Cuentas.TYPE_CUENTA_CORRIENTE; 
                        Trans_Transferencia.tipoMonedaSeleccionadaDestino = "604";
                    }
                    else if (boton == 5) 
                    {
                        Trans_Transferencia.cuentaSeleccionadaDestino = Global.CuentaCampaniaDolaresMask;
                        Trans_Transferencia.tipoCuentaSeleccionadaDestino = Trans_Cuentas.TYPE_CUENTA_CORRIENTE; 
                        Trans_Transferencia.tipoMonedaSeleccionadaDestino = "840";
                    }
                    
                    log.debug("Se eligio la cuenta = "+Trans_Transferencia.cuentaSeleccionadaDestino+" - Tipo: "+Trans_Transferencia.tipoCuentaSeleccionadaDestino);
                }
                //*** CAMPAÑA ***
                
                else
                {            
                    // cuentaDestinoIndex maps the button slot to a row of the parallel
                    // Trans_Cuentas arrays NumCuentas, TipoCuentas and CodMoneda, so the same row
                    // gives the number, type and currency.
                    Trans_Transferencia.cuentaSeleccionadaDestino = Trans_Cuentas.NumCuentas[Trans_Transferencia.cuentaDestinoIndex[boton]];
                    Trans_Transferencia.tipoCuentaSeleccionadaDestino = Trans_Cuentas.TipoCuentas[Trans_Transferencia.cuentaDestinoIndex[boton]];
                    Trans_Transferencia.tipoMonedaSeleccionadaDestino = Trans_Cuentas.CodMoneda[Trans_Transferencia.cuentaDestinoIndex[boton]];
                    Trans_Transferencia.nombreOperacion = JamStringTable.getText("TipoOp_TransferenciaTerceros", JamApplGlobal.Language);



                    // An account of type "30" sets transfer type 1 and replaces the account with a
                    // masked card number: the first six PAN digits, six asterisks and the last
                    // four digits. For example, a PAN starting 123456 and ending 7890 gives
                    // 123456******7890.
                    if (Trans_Transferencia.tipoCuentaSeleccionadaDestino.equals("30"))
                    {
                        log.debug("Se eligio la cuenta de credito");
                        Trans_Transferencia.tipoTransferencia = 1;
                        Trans_Transferencia.cuentaSeleccionadaDestino = Tarjeta_Pista2.Pan.substring(0, 6) + "******" + Tarjeta_Pista2.Pan4ultimos;
                    }
                    else
                    {
                        // Every other account type becomes type 0, and the operation name set
                        // above is replaced by the own-account label.
                        Trans_Transferencia.tipoTransferencia = 0;
                        Trans_Transferencia.nombreOperacion = JamStringTable.getText("TipoOp_TransferenciaPropias", JamApplGlobal.Language);
                    }
                    
                    log.debug("Se eligio la cuenta del botón: "+boton+" = "+Trans_Transferencia.cuentaSeleccionadaDestino+" - Tipo: "+Trans_Transferencia.tipoCuentaSeleccionadaDestino);
                }
            }

            //*** CAMPAÑA ***
            if (Trans_Transferencia.campania)
            {
                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Datos");
                return CMD_CUENTA_DESTINO_CAMPAÑA11;
            }
            //*** CAMPAÑA ***
            else
            {
                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Datos");
                return CMD_IMP__CTA__DESTINO7;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Set Datos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__CTA__DESTINO7;
        }
    }

    /**
     * Script Brick : Validar tecleada
     */
    protected int Validar_tecleada6()
    {
        try
        {
            DtgWallLog.debug("Begin Validar tecleada");
            log.debug("entra a script de validacion cuenta");
            // Starts as failed, so a transfer type other than 2 or 3 always returns to the account
            // screen.
            Returnboolean = false;
            if (Trans_Transferencia.tipoTransferencia == 2)
            {    
                log.debug("Trans_Transferencia.cuentaSeleccionadaDestino: "+Trans_Transferencia.cuentaSeleccionadaDestino);
                // A typed account for type 2 must have exactly 14 characters and is extended with
                // a fixed four-character prefix to 18. For example, 12345678901234 becomes
                // 001112345678901234 with account type "10". Any other length clears the account.
                if (Trans_Transferencia.cuentaSeleccionadaDestino.length() == 14)
                {
                    Trans_Transferencia.cuentaSeleccionadaDestino = "0011" + Trans_Transferencia.cuentaSeleccionadaDestino;
                    Trans_Transferencia.tipoCuentaSeleccionadaDestino = "10";
                    log.debug("entra aqui ");
                    log.debug("1tr " + Trans_Transferencia.tipoTransferencia);
                    log.debug("2tr 2");

                        Returnboolean = true;
                }
                else
                {
                    Trans_Transferencia.cuentaSeleccionadaDestino = "";
                    log.debug("no valida ");
                }

            }
            else if (Trans_Transferencia.tipoTransferencia == 3)
            {
                // The interbank account is the bank prefix plus the typed part, and together they
                // must have exactly 20 characters. For example, a 3-character prefix needs 17
                // typed characters. On failure the account is cleared, the error flag is set and
                // an error text is stored for the redisplayed screen.
                Trans_Transferencia.cuentaSeleccionadaDestino = Trans_Transferencia.ctaSeleccionDestinoCCI1 + Trans_Transferencia.ctaSeleccionDestinoCCI2; 
                log.debug("Trans_Transferencia.cuentaSeleccionadaDestino: "+Trans_Transferencia.cuentaSeleccionadaDestino);
                if (Trans_Transferencia.cuentaSeleccionadaDestino.length() == 20)
                {
                    Trans_Transferencia.tipoCuentaSeleccionadaDestino = Trans_Cuentas.TYPE_CUENTA_INTERBANCARIA; 
                    Returnboolean = true;
                }
                else
                {
                    Trans_Transferencia.cuentaSeleccionadaDestino = "";
                    CtaDestinoValidador = false;
                    Trans_Transferencia.literalErrorCta=JamStringTable.getText("Transferencia_Interbancaria_ErrorCtaInterbancaria", JamApplGlobal.Language);
                }
            }

            // A valid account is journaled and the wall finishes. An invalid one redisplays the
            // account screen, which shows the error state set above.
            if (Returnboolean)
            {
                DtgWallLog.trace("Validar tecleada: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar tecleada");
                return CMD_IMP__CTA__DESTINO7;
            }
            else
            {
                DtgWallLog.trace("Validar tecleada: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar tecleada");
                return CMD_CUENTA_DESTINO1;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Validar tecleada: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Validar tecleada");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CUENTA_DESTINO1;
        }
    }

    /**
     * Screen Brick : Imp. Cta. Destino
     */
    protected int Imp__Cta__Destino7()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Cta. Destino");

            // The journal label depends on whether this is a donation. The account itself is
            // appended below in either case.
            if (Trans_Transferencia.esDonacion)
                Global.LineaADiario = "CUENTA DONACION REAL         : ";
            else
                Global.LineaADiario = "CUENTA DESTINO     : ";
            // The picture groups the account into 4, 4 and 10 positions, 18 in all, which is the
            // length of the accounts built in Validar_tecleada6 for type 2.
            Global.LineaADiario = Global.LineaADiario + (new JamValidatorPicture().getString(Trans_Transferencia.cuentaSeleccionadaDestino, "####-####-##########"));

            DtgWallLog.trace("Imp. Cta. Destino: Parameter 1 = Cliente_Transferencia_CuentaDestino");
            // Prints the journal line built above. The wall then finishes successfully, even if
            // printing throws.
            WallManejo_Diario_Imprimir.execute("Cliente_Transferencia_CuentaDestino");

            DtgWallLog.debug("End Imp. Cta. Destino");
            return CMD_FIN_OK3;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp. Cta. Destino");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_OK3;
        }
    }

    /**
     * Empty Brick : Sin datos
     */
    protected int Sin_datos8()
    {
        try
        {
            // Does nothing, so the wait resumes on the screen already shown and the customer can
            // still enter an account.
            DtgWallLog.debug("Begin Sin datos");
            DtgWallLog.debug("End Sin datos");
            return CMD_ESPERAR_TECLA2;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Sin datos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA2;
        }
    }

    /**
     * Finish Brick : Fin Retroceder
     */
    protected int Fin_Retroceder9()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Retroceder");
            // Code asking the caller to return to its previous step.
            ReturnWall = 1;
            DtgWallLog.debug("End Fin Retroceder");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin Retroceder");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Expulsion Brick : Op.Cancelada Expulsa
     */
    protected int Op_Cancelada_Expulsa10()
    {
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Passes the screen and journal text chosen by the wait brick that routed here. After
            // ESCAPE or TIMEOUT they are the cancel screen and message. After any other key,
            // Pantalla and LineaADiario keep whatever values they already held.
            WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_NOK4;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_NOK4;
        }
    }

    /**
     * Screen Brick : Cuenta Destino Campaña
     */
    protected int Cuenta_Destino_Campaña11()
    {
        try
        {
            DtgWallLog.debug("Begin Cuenta Destino Campaña");
            // This local variable shadows the field, so the field keeps the account screen name
            // that Esperar_Tecla2 and the cancel brick read later.
            String Pantalla = "Cliente_MensajeCampaña";
            DtgWallLog.trace("Cuenta Destino Campaña: Parameter 1 = " + Pantalla);
            Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
            Peripheral.Screen.show();
            DtgWallLog.trace("Cuenta Destino Campaña: Return = " + Returnboolean);
            DtgWallLog.debug("End Cuenta Destino Campaña");
            return CMD_ESPERAR_TECLA_CAMPAÑA12;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Cuenta Destino Campaña: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Cuenta Destino Campaña");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA_CAMPAÑA12;
        }
    }

    /**
     * Wait Brick : Esperar Tecla Campaña
     */
    protected int Esperar_Tecla_Campaña12()
    {
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla Campaña");
            // Uses the same menu timeout as the account screen, and the pin pad listener is
            // attached only for this wait.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

            if (pinPadListener != null)
                Peripheral.PinPad.addPinPadListener(pinPadListener);

            ReturnString = Peripheral.Screen.waitAction();
            
            // F4 and TIMEOUT clear the campaign flag, while F8 keeps it. Each of the three keys
            // writes its own journal line.
            if (ReturnString.equals("F4"))
            {
                Global.LineaADiario = "SELECCIÓN EN CONSULTA DE CAMPAÑA: RETROCEDER";
                log.debug("Tecla pulsada en mensaje campaña: " + ReturnString+"=RETROCEDER");
                Trans_Transferencia.campania = false;
            }

            if (ReturnString.equals("F8"))
            {
                Global.LineaADiario = "SELECCIÓN EN CONSULTA DE CAMPAÑA: CONTINUAR";
                log.debug("Tecla pulsada en mensaje campaña: " + ReturnString+"=CONTINUAR");
            }   

            if (ReturnString.equals("TIMEOUT"))
            {
                Global.LineaADiario = "SELECCIÓN EN CONSULTA DE CAMPAÑA: TIMEOUT";
                log.debug("Tecla pulsada en mensaje campaña: " + ReturnString);
                Trans_Transferencia.campania = false;
            }

            // The journal line is printed for every key. A key other than F4, F8 or TIMEOUT prints
            // whatever LineaADiario already held.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            if (pinPadListener != null)
                Peripheral.PinPad.removePinPadListener(pinPadListener);


            // Only F8 accepts the campaign account and prints it. Every other key, TIMEOUT
            // included, returns to the account screen, which clears the campaign flag again,
            // instead of cancelling.
            if (ReturnString.equals("F8"))
            {
                DtgWallLog.trace("Esperar Tecla Campaña: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla Campaña");
                return CMD_IMP__CTA__DESTINO7;
            }
            else
            {
                DtgWallLog.trace("Esperar Tecla Campaña: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla Campaña");
                return CMD_CUENTA_DESTINO1;
            }

        }
        catch (Exception ReturnException)
        {
            // The listener is also removed on failure, so an exception does not leave it
            // registered.
            if (pinPadListener != null)
                Peripheral.PinPad.removePinPadListener(pinPadListener);

            DtgWallLog.trace("Esperar Tecla Campaña: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla Campaña");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CUENTA_DESTINO1;
        }
    }

    /**
     * Conditional Brick : Interbancaria?
     */
    protected int Interbancaria_13()
    {
        try
        {
            DtgWallLog.debug("Begin Interbancaria?");
            Returnboolean = false;
            
            // The bank picker is used only when interbank transfers are enabled and the type is 3.
            // Every other case, including an exception, goes to the account screen.
            if (Global.HabilitarTransferenciasInter.equals("1"))
                Returnboolean = Trans_Transferencia.tipoTransferencia == 3;
            
            log.debug("Trans_Transferencia.tipoTransferencia: "+Trans_Transferencia.tipoTransferencia);

            if (Returnboolean)
            {
                DtgWallLog.trace("Interbancaria?: Return = " + Returnboolean);
                DtgWallLog.debug("End Interbancaria?");
                return CMD_BANCO_DESTINO14;
            }
            else
            {
                DtgWallLog.trace("Interbancaria?: Return = " + Returnboolean);
                DtgWallLog.debug("End Interbancaria?");
                return CMD_CUENTA_DESTINO1;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Interbancaria?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Interbancaria?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CUENTA_DESTINO1;
        }
    }

    /**
     * Screen Brick : Banco Destino
     */
    protected int Banco_Destino14()
    {
        try
        {
            DtgWallLog.debug("Begin Banco Destino");

            // The bank and its prefix are cleared on every page display, so paging with F8 or F4
            // discards a bank chosen earlier.
            Trans_Transferencia.bancoDestino = "";
            Trans_Transferencia.ctaSeleccionDestinoCCI1 = "";

            Pantalla = "Cliente_Transferencia_TIN_BcoDestino";

            // The bank names for the current page are loaded before the mask, and the available
            // banks are set after it. Menus.inicializar runs in between, and Menus.Teclas, when
            // non-empty after these calls, lists the keys to disable before the single show.
            Trans_Transferencia.setBancosPantalla(IndicePantalla);
            
            log.debug("Pantalla: "+Pantalla);
            Menus.inicializar();

            DtgWallLog.trace("Banco Destino: Parameter 1 = " + Pantalla);
            Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);

            Trans_Transferencia.setBcosDestinoDisponibles(IndicePantalla);

            if (!Menus.Teclas.equals(""))
            {
                log.debug("Deshabilitando teclas: "+Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }     
            
            Peripheral.Screen.show();

            DtgWallLog.trace("Banco Destino: Return = " + Returnboolean);
            DtgWallLog.debug("End Banco Destino");
            return CMD_ESPERAR_TECLA15;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Banco Destino: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Banco Destino");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA15;
        }
    }
        
    /**
     * Wait Brick : Esperar Tecla
     */
    protected int Esperar_Tecla15()
    {
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            // There is no pin pad listener on this wait, unlike the account waits.
            ReturnString = Peripheral.Screen.waitAction();

            log.debug("Tecla pulsada en selección de Banco Destino: " + ReturnString);  
            
            // Function keys map to bank slots: F1 to F3 give 0 to 2 and F5 to F7 give 3 to 5. F4
            // means previous page or back, and F8 means next page.
            if (ReturnString.equals("F1"))
            {
                BancoSeleccionado = 0;
            }
            else if (ReturnString.equals("F2"))
            {
                BancoSeleccionado = 1;
            }
            else if (ReturnString.equals("F3"))
            {
                BancoSeleccionado = 2;
            }
            else if (ReturnString.equals("F5"))
            {
                BancoSeleccionado = 3;
            }
            else if (ReturnString.equals("F6"))
            {
                BancoSeleccionado = 4;
            }
            else if (ReturnString.equals("F7"))
            {
                BancoSeleccionado = 5;
            }
            
            if (BancoSeleccionado != -1)
            {
                // A new bank choice clears any earlier interbank error so that the account screen
                // is shown without the error frame.
                CtaDestinoValidador = true;
                // Turns the page and slot into a position in the bank arrays. For example, page 1
                // with F2 gives 1*6+1 = 7, which reads bancos[7] for the name and CCI[7] for the
                // account prefix.
                int indiceBanco = ((IndicePantalla*6)+BancoSeleccionado);
                Trans_Transferencia.bancoDestino = Trans_Transferencia.bancos[indiceBanco];
                Trans_Transferencia.ctaSeleccionDestinoCCI1 = Trans_Transferencia.CCI[indiceBanco];
                // The chosen bank name is journaled in upper case together with the date.
                Global.LineaADiario = "BANCO DESTINO: "+Trans_Transferencia.bancoDestino.toUpperCase();
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
            else
            {
                Trans_Transferencia.bancoDestino = "";
                Trans_Transferencia.ctaSeleccionDestinoCCI1 = "";
            }
            
            // F8 moves to the next page. F4 on a page above zero moves back one page and is
            // rewritten as F8 so the routing below redisplays the bank screen. For example, F4 on
            // page 2 shows page 1, while F4 on page 0 ends the wall with the back code.
            if (ReturnString.equals("F8"))
            {
                IndicePantalla++;
            }
            else if (ReturnString.equals("F4")&&IndicePantalla>0)
            {
                IndicePantalla--;
                ReturnString = "F8";
            }
   
            // The cancel screen and journal text are used by Op_Cancelada_Expulsa10 when this key
            // is routed to it below.
            if (ReturnString.equals("ESCAPE"))
            {
                Pantalla = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELADA LA SELECCION DE BANCO DESTINO POR EL CLIENTE";
            }   
            else if (ReturnString.equals("TIMEOUT"))
            {
                Pantalla = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN LA SELECCION DE BANCO DESTINO";
            }

            // F8, whether pressed or rewritten, redisplays the bank screen. A bank slot key goes
            // to the account screen for the typed part. F4 on page 0 goes back, and anything else
            // cancels.
            if (ReturnString.equals("F8"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_BANCO_DESTINO14;
            }
            else if (ReturnString.matches("F1|F2|F3|F5|F6|F7"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_CUENTA_DESTINO1;
            }
            else if (ReturnString.equals("F4"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_FIN_RETROCEDER9;
            }
            else
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_OP_CANCELADA_EXPULSA10;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA10;
        }
    }
    
    /**
     * Conditional Brick : Donacion
     */
    protected int Donacion16()
    {
        try
        {
            DtgWallLog.debug("Begin Donacion");
            // Donations take their own account selection path, and everything else goes on to the
            // interbank test.
            Returnboolean = Trans_Transferencia.esDonacion;

            if (Returnboolean)
            {
                DtgWallLog.trace("Donacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Donacion");
                return CMD_SELE__CUENTA_DESTINO17;
            }
            else
            {
                DtgWallLog.trace("Donacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Donacion");
                return CMD_INTERBANCARIA_13;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Donacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Donacion");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_INTERBANCARIA_13;
        }
    }

    /**
     * Internal Wall Brick : Sele. cuenta destino
     */
    protected int Sele__cuenta_destino17()
    {
        try
        {
            DtgWallLog.debug("Begin Sele. cuenta destino");
            // Runs the donation account wall and routes on its string result: F1 or F2 goes to
            // journaling the account, "1" goes back, and any other result cancels the operation.
            ReturnString = WallOperaciones_TarjetaPropia_Donaciones_CuentaDestino.execute();

            if (ReturnString.matches("F1|F2"))
            {
                DtgWallLog.trace("Sele. cuenta destino: Return = " + ReturnString);
                DtgWallLog.debug("End Sele. cuenta destino");
                return CMD_IMP__CTA__DESTINO7;
            }
            else if (ReturnString.equals("1"))
            {
                DtgWallLog.trace("Sele. cuenta destino: Return = " + ReturnString);
                DtgWallLog.debug("End Sele. cuenta destino");
                return CMD_FIN_RETROCEDER9;
            }
            else
            {
                DtgWallLog.trace("Sele. cuenta destino: Return = " + ReturnString);
                DtgWallLog.debug("End Sele. cuenta destino");
                return CMD_OP_CANCELADA_EXPULSA10;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Sele. cuenta destino: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Sele. cuenta destino");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA10;
        }
    }

    /**
     * Conditional Brick : Interb. On
     */
    protected int Interb__On18()
    {
        try
        {
            DtgWallLog.debug("Begin Interb. On");
            // Stores whether interbank transfers are enabled in Returnboolean and ends the loop
            // without setting ReturnWall.
            Returnboolean = Global.HabilitarTransferenciasInter.equals("1");

            DtgWallLog.trace("Interb. On: Return = " + Returnboolean);
            DtgWallLog.debug("End Interb. On");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Interb. On: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Interb. On");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;

        }
    }

}
