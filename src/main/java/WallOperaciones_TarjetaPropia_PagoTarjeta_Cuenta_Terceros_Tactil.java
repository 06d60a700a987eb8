/*
 * Runs a touch-screen flow that charges a card payment to one of the customer's accounts. It lets
 * the customer pick a charge account page by page and enter a 16-digit card number, optionally
 * asks the host for the card holder, and writes journal lines. It then hands off to the
 * debt-display wall. Each step method returns the code of the next step, and executeWallVoid
 * dispatches on that code until a step returns -1. Steps share state through Mascara (the screen
 * mask to show or pass on), ErrorTarjeta and the static fields of Trans_PagoTarjeta. The run ends
 * with ReturnWall set to 1 for back, 2 or 0 otherwise.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * One instance is one run of the flow; its fields hold per-run state, while everything kept in
 * Trans_PagoTarjeta, Global and Trans_Cuentas outlives the instance.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Tactil implements JamWall {

    /**
     * Receives the exception that each step's catch block logs before it carries on to a fallback
     * step.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Name of the screen mask that the next screen step loads. Consultar_Titular4 also passes it
     * to the host call, and Op_Cancelada_Expulsa11 passes it to the cancellation wall.
     */
    String Mascara = new String("");
    String Diario = new String("");
    /**
     * Set true when the holder query fails or Set_Datos12 rejects the input. While it is true, the
     * selection screen keeps Continue disabled and leaves the account error labels visible; it is
     * cleared by a successful holder query or a debt-wall result of 2.
     */
    boolean ErrorTarjeta = false;
    /**
     * Created only when a pin pad is present, and registered with it only for the duration of a
     * single waitAction call.
     */
    Eventos_PinPadListener pinPadListener = null;


    //Attributes and flags.
// ----------------------
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Step codes used by the dispatch switch; every step returns one of these or -1, so each loop
     * pass lands in a case.
     */
    protected static final int CMD_SELEC_CTA_Y_INGRESA_TJ1 = 1;
    protected static final int CMD_WAITS_FOR_A_KEY_2 = 2;
    protected static final int CMD_FIN_VOLVER3 = 3;
    protected static final int CMD_CONSULTAR_TITULAR4 = 4;
    protected static final int CMD_CONSULTAR_5 = 5;
    protected static final int CMD_TIMEOUT6 = 6;
    protected static final int CMD_IMP__ERROR7 = 7;
    protected static final int CMD_MOSTRAR_DEUDA8 = 8;
    protected static final int CMD_FIN_29 = 9;
    protected static final int CMD_FIN_010 = 10;
    protected static final int CMD_OP_CANCELADA_EXPULSA11 = 11;
    protected static final int CMD_SET_DATOS12 = 12;
    protected static final int CMD_PROCESANDO_CONS_TJ13 = 13;
    protected static final int CMD_RETOCESO_DE_CONFIRMACIÓN_14 = 14;
    protected static final int CMD_IMP__TARJETA15 = 15;
    protected static final int CMD_IMP__CUENTA16 = 16;

    /**
     * Scratch results of the latest step, kept in fields so that the catch blocks can log them.
     */
    boolean Returnboolean;
    String ReturnString;
    int Returnint;
    /**
     * Final result of the run, written only by Fin_volver3 (1), Fin_29 (2) and Fin_010 (0).
     */
    int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Tactil");

    public int executeWallVoid() 
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // Every run starts at BeginBrick0 regardless of where a previous run stopped.
        int Command = CMD_BEGINBRICK0;
        
        do 
        {
            switch(Command)
            {
                case CMD_BEGINBRICK0:

                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");

                    Command = BeginBrick0();
                    break;

                case CMD_SELEC_CTA_Y_INGRESA_TJ1:

                    DtgWallLog.trace("executeWallVoid: Before Call : Selec Cta y Ingresa tj");

                    Command = Selec_Cta_y_Ingresa_tj1();
                    break;

                case CMD_WAITS_FOR_A_KEY_2:

                    DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key_");

                    Command = Waits_for_a_key_2();
                    break;

                case CMD_FIN_VOLVER3:

                    DtgWallLog.trace("executeWallVoid: Before Call : Fin volver");

                    Command = Fin_volver3();
                    break;

                case CMD_CONSULTAR_TITULAR4:

                    DtgWallLog.trace("executeWallVoid: Before Call : Consultar Titular");

                    Command = Consultar_Titular4();
                    break;

                case CMD_CONSULTAR_5:

                    DtgWallLog.trace("executeWallVoid: Before Call : Consultar?");

                    Command = Consultar_5();
                    break;

                case CMD_TIMEOUT6:

                    DtgWallLog.trace("executeWallVoid: Before Call : Timeout");

                    Command = Timeout6();
                    break;

                case CMD_IMP__ERROR7:

                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");

                    Command = Imp__Error7();
                    break;

                case CMD_MOSTRAR_DEUDA8:

                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Deuda");

                    Command = Mostrar_Deuda8();
                    break;

                case CMD_FIN_29:

                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");

                    Command = Fin_29();
                    break;

                case CMD_FIN_010:

                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");

                    Command = Fin_010();
                    break;

                case CMD_OP_CANCELADA_EXPULSA11:

                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");

                    Command = Op_Cancelada_Expulsa11();
                    break;

                case CMD_SET_DATOS12:

                    DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");

                    Command = Set_Datos12();
                    break;

                case CMD_PROCESANDO_CONS_TJ13:

                    DtgWallLog.trace("executeWallVoid: Before Call : Procesando Cons.TJ");

                    Command = Procesando_Cons_TJ13();
                    break;

                case CMD_RETOCESO_DE_CONFIRMACIÓN_14:

                    DtgWallLog.trace("executeWallVoid: Before Call : Retoceso de Confirmación?");

                    Command = Retoceso_de_Confirmación_14();
                    break;

                case CMD_IMP__TARJETA15:

                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Tarjeta");

                    Command = Imp__Tarjeta15();
                    break;

                case CMD_IMP__CUENTA16:

                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cuenta");

                    Command = Imp__Cuenta16();
                    break;
            } // switch ends.

        } while(!(Command == -1));

        // ReturnWall was set by whichever Fin step returned -1.
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    // Constructor.

    public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Tactil() 
    {
        DtgWallLog.debug("Executing constructor.");

    }

    /**
     * Starts a run from application init; the run's result is not used here.
     */
    public void executeApplInit()
    {
        execute();
    }

    // Execute Methods.

    public static int execute() {
        // A new instance gives each run a fresh Mascara, ErrorTarjeta and listener, but the static
        // transaction state carries over from earlier runs.
        WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Tactil Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Tactil();

        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;

    }
    
    /**
     * Prepares the charge accounts and the initial card-entry mask, then always goes to
     * Retoceso_de_Confirmación_14, even when an exception is thrown.
     */
    protected int BeginBrick0()
    {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            // Must run before the selection screen, which pages through these accounts by
            // Trans_PagoTarjeta.indicePantallaCuenta.
            Trans_PagoTarjeta.prepararCuentasCargo();

            if(Peripheral.HasPinPad)
                pinPadListener = new Eventos_PinPadListener();

            // Default mask for card entry; later steps switch to the holder or processing variants
            // and back again.
            Mascara = "Cliente_PagoTarjeta_Tactil_IngresaTarjeta";

            DtgWallLog.debug("End BeginBrick");

            // Retoceso_de_Confirmación_14 decides whether to resume at the debt screen or start at
            // account selection.
            return CMD_RETOCESO_DE_CONFIRMACIÓN_14;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_RETOCESO_DE_CONFIRMACIÓN_14;
        }
    }

    /**
     * Builds and shows the account and card screen, then always moves on to Waits_for_a_key_2.
     */
    protected int Selec_Cta_y_Ingresa_tj1() {
         try {
            DtgWallLog.debug("Begin Selec Cta y Ingresa tj");

            // Cleared on every visit, so a later run's BeginBrick0 jumps to the debt screen only
            // if this run's last screen step was Mostrar_Deuda8.
            Trans_PagoTarjeta.retrocesoConfirmacion = false;

            log.debug("Mascara: " + Mascara);

            Menus.inicializar();

            /*Asignar valores a las variables para poder pasarlas a la pantalla*/
            Trans_PagoTarjeta.setCuentasAPantallaTactil(Trans_PagoTarjeta.indicePantallaCuenta);

            DtgWallLog.trace("Selec Cta y Ingresa tj: Parameter 1 = " + Mascara);

            // The mask is loaded without being shown, so the label and button commands below take
            // effect before the single show() call at the end.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

            Trans_PagoTarjeta.cuentasDisponiblesTactil(Trans_PagoTarjeta.indicePantallaCuenta);

            // Warnings start hidden on every redraw and come back only when the card's first six
            // digits pass validarBinCongelado below.
            Peripheral.Screen.executeCommand("IconoAdvertencia","Hide",null);
            Peripheral.Screen.executeCommand("IconoAdvertencia1","Hide",null);
            Peripheral.Screen.executeCommand("TextoAdvertencia","Hide",null);
            Peripheral.Screen.executeCommand("TextoAdvertencia1","Hide",null);

            // Continue (F8) is greyed out and disabled unless an account is picked, there is no
            // card error and the card number has exactly 16 characters. For example, with account
            // 1 chosen but a 15-character number it stays disabled.
            if((Trans_PagoTarjeta.cuentaSeleccionada == -1) || ErrorTarjeta || Trans_PagoTarjeta.numTarjetaCredito.length() != 16)
            {
                log.debug("Ocultar Continuar: " + Trans_PagoTarjeta.cuentaSeleccionada + " " + ErrorTarjeta + " " + Trans_PagoTarjeta.numTarjetaCredito.length());
                Peripheral.Screen.executeCommand("TextoContinuar","SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                Peripheral.Screen.executeCommand("BotonContinuar","SetImageName", "BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand("IconoContinuar","SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
                Menus.deshabilitarTecla("F8");
            }


            // Button and label names are built from the on-page position, so position 2 lights
            // BotonCuenta2 and TextoCuenta2.
            if(Trans_PagoTarjeta.cuentaSeleccionada != -1)
            {
                Peripheral.Screen.executeCommand("BotonCuenta" + Trans_PagoTarjeta.cuentaSeleccionada,"SetImageName", "BT_Central_On.png");
                Peripheral.Screen.executeCommand("TextoCuenta" + Trans_PagoTarjeta.cuentaSeleccionada,"SetForeground", Menus.COLOR_BLANCO);
            }
            
            // The substring is reached only after the length test, so taking the first six
            // characters cannot fail here.
            if((Trans_PagoTarjeta.numTarjetaCredito.length() == 16) && Trans_PagoTarjeta.validarBinCongelado(Trans_PagoTarjeta.numTarjetaCredito.substring(0,6)))
            {
                Peripheral.Screen.executeCommand("IconoAdvertencia","Show",null);
                Peripheral.Screen.executeCommand("IconoAdvertencia1","Show",null);
                Peripheral.Screen.executeCommand("TextoAdvertencia","Show",null);
                Peripheral.Screen.executeCommand("TextoAdvertencia1","Show",null);
            }
 
            
            if((Trans_PagoTarjeta.numTarjetaCredito.length() == 16) && Trans_PagoTarjeta.validarBinCongelado(Trans_PagoTarjeta.numTarjetaCredito.substring(0,6)))
            {
                Peripheral.Screen.executeCommand("IconoAdvertencia","Show",null);
                Peripheral.Screen.executeCommand("IconoAdvertencia1","Show",null);
                Peripheral.Screen.executeCommand("TextoAdvertencia","Show",null);
                Peripheral.Screen.executeCommand("TextoAdvertencia1","Show",null);
            }

            // With ErrorTarjeta set, the error labels stay as the mask defines them and show the
            // literal set by the failing step.
            if(!ErrorTarjeta){
                Peripheral.Screen.executeCommand("IconoErrorCuenta","Hide",null);
                Peripheral.Screen.executeCommand("TextoErrorCuenta","Hide",null);
            }

            // Skipped when empty, so disableKeys is only called when there is at least one key to
            // disable.
            if (!Menus.Teclas.equals("")) {
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }

            Peripheral.Screen.show();

            DtgWallLog.trace("Selec Cta y Ingresa tj: Return = " + Returnboolean);

            DtgWallLog.debug("End Selec Cta y Ingresa tj");

            return CMD_WAITS_FOR_A_KEY_2;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Selec Cta y Ingresa tj: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Selec Cta y Ingresa tj");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_WAITS_FOR_A_KEY_2;
        }
    }

    /**
     * Waits for one screen action under the menu timeout, updates selection or paging state, and
     * routes to the next step by the action string.
     */
    protected int Waits_for_a_key_2()
    {
        try {
            DtgWallLog.debug("Begin Waits for a key_");


            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            Peripheral.Screen.setAutoEnter("ENTER");

            // The listener is attached only while waiting and is removed on both the normal path
            // and the exception path.
            if(pinPadListener!=null)
                Peripheral.PinPad.addPinPadListener(pinPadListener);

            ReturnString = Peripheral.Screen.waitAction();
            log.debug("ReturnString: " + ReturnString);

            // Account buttons report "0F", "1F" or "2F"; the leading digit becomes the on-page
            // index, so "1F" sets cuentaSeleccionada to 1.
            if(ReturnString.matches("0F|1F|2F"))
            {
                Trans_PagoTarjeta.cuentaSeleccionada = Integer.parseInt(ReturnString.substring(0,1));
                log.debug("Trans_PagoTarjeta.cuentaSeleccionada: " + Trans_PagoTarjeta.cuentaSeleccionada);
            }
            else if(ReturnString.equals("F3"))
            {
                // F3 pages forward and F1 back; the selection is cleared because the index refers
                // to a position on the page just left.
                Trans_PagoTarjeta.indicePantallaCuenta++;
                Trans_PagoTarjeta.cuentaSeleccionada = -1;
            }
            else if(ReturnString.equals("F1"))
            {
                Trans_PagoTarjeta.indicePantallaCuenta--;
                Trans_PagoTarjeta.cuentaSeleccionada = -1;
            }

            // Both cancellations set the mask and journal line that Op_Cancelada_Expulsa11 uses.
            // Any other unmatched action reaches that step with the mask and journal line left as
            // they were.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "TECLEO DE T. CREDITO CANCELADA POR CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT TECLEO DE T. CREDITO";
            }

            if(pinPadListener!=null)
                Peripheral.PinPad.removePinPadListener(pinPadListener);

            // Routing: F8 goes to validation, F4 goes back, ENTER goes to the optional holder
            // query, and account or page keys redraw. Anything else, including ESCAPE and TIMEOUT,
            // cancels.
            if (ReturnString.equals("F8")) {

                DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);

                DtgWallLog.debug("End Waits for a key_");

                return CMD_SET_DATOS12;

            } else if (ReturnString.equals("F4")) {

                DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);

                DtgWallLog.debug("End Waits for a key_");

                return CMD_FIN_VOLVER3;

            } else if (ReturnString.equals("ENTER")) {
                {

                    DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);

                    DtgWallLog.debug("End Waits for a key_");

                    return CMD_CONSULTAR_5;
                }
            } 
            else if (ReturnString.matches("0F|1F|2F|F1|F3")) 
            {

                DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);

                DtgWallLog.debug("End Waits for a key_");

                return CMD_SELEC_CTA_Y_INGRESA_TJ1;

            } else {


                DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);

                DtgWallLog.debug("End Waits for a key_");

                return CMD_OP_CANCELADA_EXPULSA11;
            }
        } catch (Exception ReturnException) {
            if(pinPadListener!=null)
                Peripheral.PinPad.removePinPadListener(pinPadListener);
            DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Waits for a key_");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA11;
        }
    }

    /**
     * Ends the run with ReturnWall 1 when the customer chooses back (F4).
     */
    protected int Fin_volver3() 
    {
        try 
        {
            DtgWallLog.debug("Begin Fin volver");

            log.debug("volver");

            ReturnWall = 1;

            DtgWallLog.debug("End Fin volver");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin volver");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Queries the host for the card holder using the mask left by Procesando_Cons_TJ13. It sets
     * the next mask and error state from the outcome, then routes.
     */
    protected int Consultar_Titular4() 
    {
        try 
        {
            DtgWallLog.debug("Begin Consultar Titular");
            log.debug("Entro a la consulta de titular");

            // Fills the request data before SendAndReceive, which sends it and waits up to
            // TimeOuts.RecepcionGeneral.
            Host_Envio.setDatosConsultaTitular();

            DtgWallLog.trace("Consultar Titular: Parameter 1 = false");
            DtgWallLog.trace("Consultar Titular: Parameter 2 = " + Mascara);
            DtgWallLog.trace("Consultar Titular: Parameter 3 = " + TimeOuts.RecepcionGeneral);

            Returnboolean = WallCommunications_SendAndReceive.execute(false, Mascara, TimeOuts.RecepcionGeneral);

            log.debug("Consulta de Titular de Tarjeta retorna: " + Returnboolean);

            if (!Returnboolean) 
            {
                // Looks up the host action code to get both the on-screen literal and the journal
                // line; Imp__Error7 prints the journal line.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Trans_PagoTarjeta.literalError = Global.FCodigosAccion.LiteralPantalla;
                Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
   
                Mascara = "Cliente_PagoTarjeta_Tactil_IngresaTarjeta";
                ErrorTarjeta = true;
                // Clearing the number keeps F8 disabled until a new 16-character number is
                // entered.
                Trans_PagoTarjeta.numTarjetaCredito = "";
            } 
            else 
            {
                Trans_PagoTarjeta.titular = Host_Recepcion.Beneficiario;

                // On success the holder variant of the mask is used for the next selection screen.
                Mascara = "Cliente_PagoTarjeta_Tactil_IngresaTarjeta_Titular";
                ErrorTarjeta = false;
            }

            // Action code "9999" is checked before the success flag, so it always routes to
            // Timeout6 and skips the error print.
            if (ISO8583_Transacciones.B39_ActionCode.equals("9999")) 
            {
                DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);

                DtgWallLog.debug("End Consultar Titular");
                return CMD_TIMEOUT6;

            }
            else if (Returnboolean) 
            {
                DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);

                DtgWallLog.debug("End Consultar Titular");
                return CMD_SELEC_CTA_Y_INGRESA_TJ1;
            } 
            else 
            {
                DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);

                DtgWallLog.debug("End Consultar Titular");
                return CMD_IMP__ERROR7;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consultar Titular");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__ERROR7;
        }
    }

    /**
     * The holder query runs only when Global.HabilitarConsultaTitular is exactly "1"; any other
     * value, such as "0", just redraws the selection screen.
     */
    protected int Consultar_5() {
        try {
            DtgWallLog.debug("Begin Consultar?");

            Returnboolean = Global.HabilitarConsultaTitular.equals("1");

            if (Returnboolean) {
                DtgWallLog.trace("Consultar?: Return = " + Returnboolean);

                DtgWallLog.debug("End Consultar?");
                return CMD_PROCESANDO_CONS_TJ13;

            } else {
                DtgWallLog.trace("Consultar?: Return = " + Returnboolean);

                DtgWallLog.debug("End Consultar?");
                return CMD_SELEC_CTA_Y_INGRESA_TJ1;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consultar?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consultar?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SELEC_CTA_Y_INGRESA_TJ1;
        }
    }

    /**
     * Sets Global.NoValidar after the "9999" host result and returns to selection without printing
     * a journal line.
     */
    protected int Timeout6() 
    {
        try 
        {
            DtgWallLog.debug("Begin Timeout");
            log.debug("No valida titular de cuenta");
            Global.NoValidar = true;

            DtgWallLog.debug("End Timeout");
            return CMD_SELEC_CTA_Y_INGRESA_TJ1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Timeout");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SELEC_CTA_Y_INGRESA_TJ1;
        }
    }

    /**
     * Prints the journal line set by the failed holder query, then returns to selection, where the
     * error literal is shown.
     */
    protected int Imp__Error7() {
        try {
            DtgWallLog.debug("Begin Imp. Error");

            DtgWallLog.trace("Imp. Error: Parameter 1 = General_ConFecha");

            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Error");
            return CMD_SELEC_CTA_Y_INGRESA_TJ1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Error");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SELEC_CTA_Y_INGRESA_TJ1;
        }
    }

    /**
     * Runs the debt wall and maps its result onto this wall. A result of 2 clears the card and
     * goes back to selection; 0 ends this run with 2; any other value ends it with 0.
     */
    protected int Mostrar_Deuda8() {
        try {
            DtgWallLog.debug("Begin Mostrar Deuda");
            Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda.execute();

            if(Returnint == 2)
            {
                Trans_PagoTarjeta.numTarjetaCredito = "";
                ErrorTarjeta = false;
                Mascara = "Cliente_PagoTarjeta_Tactil_IngresaTarjeta";
            }
            // Set after every result. On result 2, Selec_Cta_y_Ingresa_tj1 clears it again at
            // once, so it stays true only when this run ends here.
            Trans_PagoTarjeta.retrocesoConfirmacion = true;

            if(Returnint == 2)
            {
                DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);

                DtgWallLog.debug("End Mostrar Deuda");
                return CMD_SELEC_CTA_Y_INGRESA_TJ1;
            }
            else if(Returnint == 0)
            {
                DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);

                DtgWallLog.debug("End Mostrar Deuda");
                return CMD_FIN_29;
            }
            else
            {
                DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);

                DtgWallLog.debug("End Mostrar Deuda");
                return CMD_FIN_010;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
            DtgWallLog.debug("Exception in Mostrar Deuda");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_010;
        }
    }

    /**
     * Ends the run with ReturnWall 2, reached only when the debt wall returns 0.
     */
    protected int Fin_29() {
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
     * Ends the run with ReturnWall 0; this is the end point for cancellations and for other
     * debt-wall results.
     */
    protected int Fin_010() {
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

    protected int Op_Cancelada_Expulsa11() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

            // The cancellation wall shows Mascara for TimeOuts.PantallaInfo and journals
            // Global.LineaADiario, both set by Waits_for_a_key_2 on ESCAPE or TIMEOUT.
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_010;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_010;
        }
    }

    /**
     * Re-checks on F8 the same account and length conditions that disable F8 on screen. It sets
     * the charge account on success, or the error state on failure.
     */
    protected int Set_Datos12() {
       try {
            DtgWallLog.debug("Begin Set Datos");

            Returnboolean = false;

            // Only the length is logged; the full card number stays out of the log
            log.debug("Trans_PagoTarjeta.numTarjetaCredito length: " + (Trans_PagoTarjeta.numTarjetaCredito == null ? 0 : Trans_PagoTarjeta.numTarjetaCredito.length()));

           
            // The account test comes first; with an account picked and a null card number the
            // length call throws and the catch goes back to selection.
            if((Trans_PagoTarjeta.cuentaSeleccionada != -1) && (Trans_PagoTarjeta.numTarjetaCredito.length() == 16))
            {
                Returnboolean = true;
                // Maps the on-page position to the account's index in the full list, so the same
                // button position refers to different accounts on different pages.
                int indiceCuenta = Trans_PagoTarjeta.indiceCuentaAPantallaTactil[Trans_PagoTarjeta.cuentaSeleccionada];
                Trans_Cuentas.setCuentaOrigen(indiceCuenta);
            }
            else
            {
                ErrorTarjeta=true;
                // Error literal comes from the string table in the current application language
                // and is shown on the redrawn selection screen.
                Trans_PagoTarjeta.literalError=JamStringTable.getText("PagoTarjeta_ErrorTarjeta",JamApplGlobal.Language);
                Mascara = "Cliente_PagoTarjeta_Tactil_IngresaTarjeta";
            }
                
            log.debug("Returnboolean: " + Returnboolean);

            if (Returnboolean) {
                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);

                DtgWallLog.debug("End Set Datos");
                // On success the journal gets the charge account, then the card, and then the debt
                // screen is shown.
                return CMD_IMP__CUENTA16;
            } else {

                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);

                DtgWallLog.debug("End Set Datos");
                return CMD_SELEC_CTA_Y_INGRESA_TJ1;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Set Datos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SELEC_CTA_Y_INGRESA_TJ1;
        }
    }

    /**
     * Shows the processing mask with the current selection while every key is disabled, so there
     * is no input during the host query that follows.
     */
    protected int Procesando_Cons_TJ13() {
        try 
        {
            DtgWallLog.debug("Begin Procesando Cons.TJ");

            // This mask name stays in Mascara and is what Consultar_Titular4 passes to the host
            // call.
            Mascara = "Cliente_PagoTarjeta_Tactil_IngresaTarjeta_Procesando";
            log.debug("Mascara: " + Mascara);
            
            DtgWallLog.trace("Procesando Cons.TJ: Parameter 1 = " + Mascara);

            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
            
            Trans_PagoTarjeta.cuentasDisponiblesTactil(Trans_PagoTarjeta.indicePantallaCuenta);
            
            if(Trans_PagoTarjeta.cuentaSeleccionada != -1)
            {
                Peripheral.Screen.executeCommand("BotonCuenta" + Trans_PagoTarjeta.cuentaSeleccionada,"SetImageName", "BT_Central_On.png");
                Peripheral.Screen.executeCommand("TextoCuenta" + Trans_PagoTarjeta.cuentaSeleccionada,"SetForeground", Menus.COLOR_BLANCO);
            }

            Peripheral.Screen.disableAllKeys();
            Peripheral.Screen.show();

            DtgWallLog.trace("Procesando Cons.TJ: Return = " + Returnboolean);

            DtgWallLog.debug("End Procesando Cons.TJ");
            return CMD_CONSULTAR_TITULAR4;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Procesando Cons.TJ: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Procesando Cons.TJ");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CONSULTAR_TITULAR4;
        }
    }

    /**
     * Routes to the debt screen when Trans_PagoTarjeta.retrocesoConfirmacion is still true from an
     * earlier visit, and to account selection otherwise.
     */
    protected int Retoceso_de_Confirmación_14() {
        try {
            DtgWallLog.debug("Begin Retoceso de Confirmación?");

            Returnboolean = Trans_PagoTarjeta.retrocesoConfirmacion;

            if (Returnboolean) {
                DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);

                DtgWallLog.debug("End Retoceso de Confirmación?");
                return CMD_MOSTRAR_DEUDA8;
            } else {
                DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);

                DtgWallLog.debug("End Retoceso de Confirmación?");
                return CMD_SELEC_CTA_Y_INGRESA_TJ1;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Retoceso de Confirmación?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SELEC_CTA_Y_INGRESA_TJ1;
        }
    }

    /**
     * Journals the card number with its middle masked, then shows the debt screen.
     */
    protected int Imp__Tarjeta15() {
        try {
            DtgWallLog.debug("Begin Imp. Tarjeta");

            // Keeps characters 0–5 and 12–15, so a 16-digit number shows its first six digits, six
            // asterisks and its last four. Set_Datos12 ensures the length is 16 before this step.
            Trans_PagoTarjeta.numTarjetaPantalla = Trans_PagoTarjeta.numTarjetaCredito.substring(0,6) + "******" + Trans_PagoTarjeta.numTarjetaCredito.substring(12,16);
            Global.LineaADiario = "NUM. TARJETA A PAGAR: " + Trans_PagoTarjeta.numTarjetaPantalla + " / INGRESADA";

            DtgWallLog.trace("Imp. Tarjeta: Parameter 1 = General_ConFecha");

            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Tarjeta");
            return CMD_MOSTRAR_DEUDA8;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Tarjeta");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MOSTRAR_DEUDA8;
        }
    }

    /**
     * Journals the chosen charge account and then goes on to journal the card.
     */
    protected int Imp__Cuenta16() {
        try {
            DtgWallLog.debug("Begin Imp. Cuenta");

            // The picture groups the account as four, four and ten characters for the journal
            // line.
            Global.LineaADiario = "CUENTA DE CARGO: " + new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########");

            DtgWallLog.trace("Imp. Cuenta: Parameter 1 = General_ConFecha");

            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Cuenta");
            return CMD_IMP__TARJETA15;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Cuenta");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__TARJETA15;
        }
    }


}
