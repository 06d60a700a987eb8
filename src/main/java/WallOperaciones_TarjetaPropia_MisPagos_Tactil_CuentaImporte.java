/*
 * Runs the touch-screen flow in which a customer picks a charge account and chooses whether to cap
 * the amount. If a cap is wanted, the customer enters the amount and currency. The chosen account
 * and amount are then printed to the journal. executeWallVoid is a command loop: each step method
 * returns the constant of the next step, and the loop stops when a step returns -1. Steps share
 * the selection fields, the screen name in Mascara, and static data in Trans_MisPagos and Global.
 * The run returns wallReturn: 0 or 1 after the cancellation screen, 2 after printing, or 3 when
 * the customer goes back.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_MisPagos_Tactil_CuentaImporte implements JamWall
{
    /**
     * Receives the stack trace of every exception caught by a step; the step's own flow continues
     * after logging.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Per-user logger used for key results and the disabled-key list, separate from the step trace
     * in DtgWallLog.
     */
    Logger log = LogUser.getLogger();
    /**
     * Created in BeginBrick0 only when the terminal has a pin pad; while null, Esperar_Tecla12
     * neither adds nor removes a listener.
     */
    Eventos_PinPadListener pinPadListener = null;
    //Variables Globales del Wall
    String Mascara = new String("");
    String Diario = new String("");
    /**
     * Page of accounts shown on the touch screen; F1 lowers it and F3 raises it by one, with no
     * bound checked in this class.
     */
    int IndicePantalla = 1;
    /**
     * Set to 0 when the customer chooses F2 and 1 for F6, alongside the matching Trans_MisPagos
     * currency call.
     */
    int MonedaSeleccionada = 0;
    /**
     * Screen slot of the chosen account, 0 to 2 taken from the key "0F", "1F" or "2F", or -1 when
     * nothing is chosen; paging resets it to -1.
     */
    int CuentaSeleccionada = -1;
    /**
     * -1 until the customer answers whether to fix an amount; LETRASF sets 1 (ask for an amount)
     * and LETRANF sets 0 (no cap).
     */
    int FijarImporte = -1;
    /**
     * False only between a failed Validar_Importe14 and the next Importe11 redraw, which leaves
     * the error visible once and then resets it.
     */
    boolean importeOk = true;

    /**
     * Only logs; all state is set by the field initialisers and the steps.
     */
    public WallOperaciones_TarjetaPropia_MisPagos_Tactil_CuentaImporte()
    {
        DtgWallLog.debug( "Executing constructor." );
    }

    /**
     * Runs the flow and discards its return code.
     */
    public void executeApplInit()
    {
        execute();
    }

    /**
     * Each call builds a new instance, so the selection fields start from their defaults on every
     * run; the value returned is wallReturn after the loop ends.
     */
    public static int execute()
    {
        WallOperaciones_TarjetaPropia_MisPagos_Tactil_CuentaImporte wall = new WallOperaciones_TarjetaPropia_MisPagos_Tactil_CuentaImporte();
        DtgWallLog.debug( "Begin execute" );
        wall.executeWallVoid();
        DtgWallLog.debug( "End execute" );
        return wall.wallReturn;
    }

    /**
     * Each constant is the case the loop dispatches on; -1, the stop value, has no constant.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN_02 = 2;
    protected static final int CMD_FIN_13 = 3;
    protected static final int CMD_FIN_24 = 4;
    protected static final int CMD_CUENTA5 = 5;
    protected static final int CMD_ESPERAR_TECLA6 = 6;
    protected static final int CMD_SET_DATOS7 = 7;
    protected static final int CMD_RETROCEDER8 = 8;
    protected static final int CMD_IMP__IMPORTE9 = 9;
    protected static final int CMD_IMP__CUENTA10 = 10;
    protected static final int CMD_IMPORTE11 = 11;
    protected static final int CMD_ESPERAR_TECLA12 = 12;
    protected static final int CMD_PEDIR_IMPORTE_13 = 13;
    protected static final int CMD_VALIDAR_IMPORTE14 = 14;

    /**
     * Last boolean result of a step, kept in a field so that the catch blocks can log it too.
     */
    boolean resultBoolean;
    String resultString;
    /**
     * Left at 0 unless a Fin step or Retroceder8 sets it.
     */
    int wallReturn;

    private static Logger DtgWallLog = Logger.getLogger( "WallTrace." + "WallOperaciones_TarjetaPropia_MisPagos_Tactil_CuentaImporte" );

    /**
     * Starts at BeginBrick0 and keeps calling the step whose constant was returned. Since every
     * step returns a valid constant or -1, even from its catch block, an exception never leaves
     * the loop early. A value with no case would loop forever without calling anything.
     */
    public int executeWallVoid()
    {
        DtgWallLog.debug( "Begin executeWallVoid" );
        int Command = 0;
        do
        {
            switch( Command )
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
                    Command = BeginBrick0();
                    break;
                case CMD_OP_CANCELADA_EXPULSA1:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada Expulsa" );
                    Command = Op_Cancelada_Expulsa1();
                    break;
                case CMD_FIN_02:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
                    Command = Fin_02();
                    break;
                case CMD_FIN_13:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 1" );
                    Command = Fin_13();
                    break;
                case CMD_FIN_24:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
                    Command = Fin_24();
                    break;
                case CMD_CUENTA5:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Cuenta" );
                    Command = Cuenta5();
                    break;
                case CMD_ESPERAR_TECLA6:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );
                    Command = Esperar_Tecla6();
                    break;
                case CMD_SET_DATOS7:
                    DtgWallLog.trace( "executeWallVoid: Before Call : set Datos" );
                    Command = set_Datos7();
                    break;
                case CMD_RETROCEDER8:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Retroceder" );
                    Command = Retroceder8();
                    break;
                case CMD_IMP__IMPORTE9:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Imp. importe " );
                    Command = Imp__importe9();
                    break;
                case CMD_IMP__CUENTA10:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Cuenta" );
                    Command = Imp__Cuenta10();
                    break;
                case CMD_IMPORTE11:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Importe" );
                    Command = Importe11();
                    break;
                case CMD_ESPERAR_TECLA12:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );
                    Command = Esperar_Tecla12();
                    break;
                case CMD_PEDIR_IMPORTE_13:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Pedir Importe?" );
                    Command = Pedir_Importe_13();
                    break;
                case CMD_VALIDAR_IMPORTE14:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Validar Importe" );
                    Command = Validar_Importe14();
                    break;
            }
        }
        while( Command != -1 );
        DtgWallLog.trace( "executeWallVoid: Return = " + wallReturn );
        DtgWallLog.debug( "End executeWallVoid" );
        return wallReturn;
    }

    /**
     * Prepares the charge accounts and defaults the currency to soles before the first screen;
     * even on failure the flow goes on to the account screen.
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug( "Begin BeginBrick" );
            Trans_MisPagos.prepararCuentasCargo();
            Trans_MisPagos.setSoles();
            if( Peripheral.HasPinPad )
                pinPadListener = new Eventos_PinPadListener();
            DtgWallLog.debug( "End BeginBrick" );
            return CMD_CUENTA5;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug( "Exception in BeginBrick" );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_CUENTA5;
        }
    }

    /**
     * Shows the cancellation screen named in Mascara for TimeOuts.PantallaInfo with the journal
     * line in Global.LineaADiario. These were set by the key step that led here, so this step must
     * follow one. A false result ends with code 1; true or an exception ends with code 0.
     */
    protected int Op_Cancelada_Expulsa1()
    {
        try
        {
            DtgWallLog.debug( "Begin Op.Cancelada Expulsa" );
            DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 1 = " + Mascara );
            DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
            DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );
            resultBoolean = WallGeneral_OpCancelada_GeneralOpciones.execute( Mascara, TimeOuts.PantallaInfo, Global.LineaADiario );
            if( resultBoolean == false )
            {
                DtgWallLog.trace( "Op.Cancelada Expulsa: Return = " + resultBoolean );
                DtgWallLog.debug( "End Op.Cancelada Expulsa" );
                return CMD_FIN_13;
            }
            else
            {
                DtgWallLog.trace( "Op.Cancelada Expulsa: Return = " + resultBoolean );
                DtgWallLog.debug( "End Op.Cancelada Expulsa" );
                return CMD_FIN_02;
            }
        }
        catch( Exception ex )
        {
            DtgWallLog.trace( "Op.Cancelada Expulsa: Return = " + resultBoolean );
            DtgWallLog.debug( "Exception in Op.Cancelada Expulsa" );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_FIN_02;
        }
    }

    /**
     * Terminal step: records code 0 and returns -1 to stop the loop.
     */
    protected int Fin_02()
    {
        try
        {
            DtgWallLog.debug( "Begin Fin 0" );
            wallReturn = 0;
            DtgWallLog.debug( "End Fin 0" );
            return -1;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug( "Exception in Fin 0" );
            DtgJamLog.error( "Wall Error", ex );
            return -1;
        }
    }

    /**
     * Terminal step: records code 1 when the cancellation screen returned false.
     */
    protected int Fin_13()
    {
        try
        {
            DtgWallLog.debug( "Begin Fin 1" );
            wallReturn = 1;
            DtgWallLog.debug( "End Fin 1" );
            return -1;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug( "Exception in Fin 1" );
            DtgJamLog.error( "Wall Error", ex );
            return -1;
        }
    }

    /**
     * Terminal step reached after both journal prints; code 2 marks a completed selection.
     */
    protected int Fin_24()
    {
        try
        {
            DtgWallLog.debug( "Begin Fin 2" );
            wallReturn = 2;
            DtgWallLog.debug( "End Fin 2" );
            return -1;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug( "Exception in Fin 2" );
            DtgJamLog.error( "Wall Error", ex );
            return -1;
        }
    }

    /**
     * Rebuilds the account screen on every visit. It loads the screen without showing it, then
     * marks the current choices, then calls show(), so all changes are in place when it appears.
     * ImporteMaximo is cleared here, so going back from the amount screen drops any amount typed.
     */
    protected int Cuenta5()
    {
        try
        {
            DtgWallLog.debug( "Begin Cuenta" );
            Mascara = "Cliente_MisPagos_Tactil_Cuenta";
            // Fills the screen with the accounts for the current page before the screen is loaded.
            Trans_MisPagos.setCuentasAPantallaTactil( IndicePantalla );
            Trans_MisPagos.setSoles();
            Trans_MisPagos.ImporteMaximo = "";
            Menus.inicializar();
            DtgWallLog.trace( "Cuenta: Parameter 1 = " + Mascara );
            resultBoolean = WallManejo_Pantalla_SinMostrar.execute( Mascara );
            // Called after loading the screen, against the same page index.
            Trans_MisPagos.CuentasDisponiblesTactil( IndicePantalla );
            // Lights the button of the answer already given so it survives redraws after paging or
            // choosing an account.
            if( FijarImporte == 0 )
            {
                Peripheral.Screen.executeCommand( "BotonNo", "SetImageName", "BT_TactilTipo_On.png" );
                Peripheral.Screen.executeCommand( "TextoNo", "SetForeground", Menus.COLOR_BLANCO );
            }
            else if( FijarImporte == 1 )
            {
                Peripheral.Screen.executeCommand( "BotonSi", "SetImageName", "BT_TactilTipo_On.png" );
                Peripheral.Screen.executeCommand( "TextoSi", "SetForeground", Menus.COLOR_BLANCO );
            }
            // Button and text names are built from the slot, e.g. slot 1 gives "BotonCuenta1" and
            // "TextoCuenta1".
            if( CuentaSeleccionada != -1 )
            {
                Peripheral.Screen.executeCommand( "BotonCuenta" + CuentaSeleccionada, "SetImageName", "BT_Central_On.png" );
                Peripheral.Screen.executeCommand( "TextoCuenta" + CuentaSeleccionada, "SetForeground", Menus.COLOR_BLANCO );
            }
            // Continue is greyed out and F8 disabled until both an account and a fixed-amount
            // answer exist. This is why Pedir_Importe_13 and set_Datos7 can rely on both being
            // set.
            if( CuentaSeleccionada == -1 || FijarImporte == -1 )
            {
                Peripheral.Screen.executeCommand( "TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL );
                Peripheral.Screen.executeCommand( "BotonContinuar", "SetImageName", "BT_FuncionPlomo.png" );
                Peripheral.Screen.executeCommand( "IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png" );
                Menus.deshabilitarTecla( "F8" );
            }
            // Disables every key collected in Menus.Teclas, if any, before the screen is shown.
            if( !Menus.Teclas.equals( "" ) )
            {
                log.debug( "Teclas a deshabilitar: " + Menus.Teclas );
                Peripheral.Screen.disableKeys( Menus.Teclas );
            }
            Peripheral.Screen.show();
            DtgWallLog.trace( "Cuenta: Return = " + resultBoolean );
            DtgWallLog.debug( "End Cuenta" );
            return CMD_ESPERAR_TECLA6;
        }
        catch( Exception ex )
        {
            DtgWallLog.trace( "Cuenta: Return = " + resultBoolean );
            DtgWallLog.debug( "Exception in Cuenta" );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_ESPERAR_TECLA6;
        }
    }

    /**
     * Waits for one action on the account screen and maps it. Account, paging and yes/no keys
     * update state and redraw via Cuenta5. F8 continues to the amount decision and F4 goes back.
     * Everything else, including ESCAPE, TIMEOUT and unknown results, goes to the cancellation
     * step.
     */
    protected int Esperar_Tecla6()
    {
        try
        {
            DtgWallLog.debug( "Begin Esperar Tecla" );
            Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu );
            resultString = Peripheral.Screen.waitAction();
            log.debug( "ReturnString: " + resultString );
            // matches needs the whole string to fit, so only the exact codes count; the first
            // character is the slot, e.g. "2F" gives 2.
            if( resultString.matches( "0F|1F|2F" ) )
                CuentaSeleccionada = Integer.parseInt( resultString.substring( 0, 1 ) );
            else if( resultString.equals( "F1" ) )
            {
                IndicePantalla--;
                CuentaSeleccionada = -1;
            }
            else if( resultString.equals( "F3" ) )
            {
                IndicePantalla++;
                CuentaSeleccionada = -1;
            }
            else if( resultString.equals( "LETRASF" ) )
                FijarImporte = 1;
            else if( resultString.equals( "LETRANF" ) )
                FijarImporte = 0;

            // Only ESCAPE and TIMEOUT change the cancellation screen and journal text. Any other
            // unmapped result reaches the cancellation step with Mascara still naming the account
            // screen.
            if( resultString.equals( "ESCAPE" ) ) // Escape ==> Cancela la operacion
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION DE CUENTA CANCELADA POR EL CLIENTE";
            }
            else if( resultString.equals( "TIMEOUT" ) ) // TimeOut
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION DE CUENTA";
            }
            // Every key that only changes a selection or the page returns to Cuenta5 so the screen
            // reflects it.
            if( resultString.matches( "0F|1F|2F|F1|F3|LETRASF|LETRANF" ) )
            {
                DtgWallLog.trace( "Esperar Tecla: Return = " + resultString );
                DtgWallLog.debug( "End Esperar Tecla" );
                return CMD_CUENTA5;
            }
            else if( resultString.equals( "F8" ) )
            {
                DtgWallLog.trace( "Esperar Tecla: Return = " + resultString );
                DtgWallLog.debug( "End Esperar Tecla" );
                return CMD_PEDIR_IMPORTE_13;
            }
            else if( resultString.equals( "F4" ) )
            {
                DtgWallLog.trace( "Esperar Tecla: Return = " + resultString );
                DtgWallLog.debug( "End Esperar Tecla" );
                return CMD_RETROCEDER8;
            }
            else
            {
                DtgWallLog.trace( "Esperar Tecla: Return = " + resultString );
                DtgWallLog.debug( "End Esperar Tecla" );
                return CMD_OP_CANCELADA_EXPULSA1;
            }
        }
        catch( Exception ex )
        {
            DtgWallLog.trace( "Esperar Tecla: Return = " + resultString );
            DtgWallLog.debug( "Exception in Esperar Tecla" );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    /**
     * Maps the chosen screen slot to the account's index through
     * Trans_MisPagos.IndiceCuentaAPantalla and makes it the source account. A -1 entry means no
     * account sits in that slot, and the customer is sent back to the account screen. Reached only
     * with CuentaSeleccionada set, because F8 stays disabled otherwise.
     */
    protected int set_Datos7()
    {
        try
        {
            DtgWallLog.debug( "Begin set Datos" );
            resultBoolean = true;
            int indiceCuenta = Trans_MisPagos.IndiceCuentaAPantalla[CuentaSeleccionada];
            if( indiceCuenta != -1 )
                Trans_Cuentas.setCuentaOrigen( indiceCuenta );
            else
                resultBoolean = false;
            log.debug( "Returnboolean: " + resultBoolean );
            if( resultBoolean == true )
            {
                DtgWallLog.trace( "set Datos: Return = " + resultBoolean );
                DtgWallLog.debug( "End set Datos" );
                return CMD_IMP__CUENTA10;
            }
            else
            {
                DtgWallLog.trace( "set Datos: Return = " + resultBoolean );
                DtgWallLog.debug( "End set Datos" );
                return CMD_CUENTA5;
            }
        }
        catch( Exception ex )
        {
            DtgWallLog.trace( "set Datos: Return = " + resultBoolean );
            DtgWallLog.debug( "Exception in set Datos" );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_CUENTA5;
        }
    }

    /**
     * Terminal step for F4 on the account screen: code 3 tells the caller the customer went back.
     */
    protected int Retroceder8()
    {
        try
        {
            DtgWallLog.debug( "Begin Retroceder" );
            wallReturn = 3;
            DtgWallLog.debug( "End Retroceder" );
            return -1;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug( "Exception in Retroceder" );
            DtgJamLog.error( "Wall Error", ex );
            return -1;
        }
    }

    /**
     * Builds the journal line from the currency sign and ImporteMaximo formatted with the pattern
     * "9,999,999,990.00", then prints the "General_ConFecha" form. Without a cap, ImporteMaximo
     * holds "999999999999" from Pedir_Importe_13.
     */
    protected int Imp__importe9()
    {
        try
        {
            DtgWallLog.debug( "Begin Imp. importe " );
            Global.LineaADiario = "MONEDA: " + Global.getLiteralMoneda( Trans_MisPagos.CodMoneda ).toUpperCase();
            Global.LineaADiario = "MONTO MAXIMO DE CARGO: " + Trans_MisPagos.SignoMoneda + " " + new JamValidatorFNumber().getString( Trans_MisPagos.ImporteMaximo, "9,999,999,990.00" ).trim();
            DtgWallLog.trace( "Imp. importe : Parameter 1 = General_ConFecha" );
            WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
            DtgWallLog.debug( "End Imp. importe " );
            return CMD_FIN_24;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug( "Exception in Imp. importe " );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_FIN_24;
        }
    }

    /**
     * Prints the source account set by set_Datos7; it runs before Imp__importe9, so the journal
     * shows the account first, then the amount.
     */
    protected int Imp__Cuenta10()
    {
        try
        {
            DtgWallLog.debug( "Begin Imp. Cuenta" );
            DtgWallLog.trace( "Imp. Cuenta: Parameter 1 = Cliente_CuentaOrigen" );
            WallManejo_Diario_Imprimir.execute( "Cliente_CuentaOrigen" );
            DtgWallLog.debug( "End Imp. Cuenta" );
            return CMD_IMP__IMPORTE9;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug( "Exception in Imp. Cuenta" );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_IMP__IMPORTE9;
        }
    }

    /**
     * Loads the amount screen and hides the currency buttons before showing it. Esperar_Tecla12
     * returns here after each currency change.
     */
    protected int Importe11()
    {
        try
        {
            DtgWallLog.debug( "Begin Importe" );
            Mascara = "Cliente_MisPagos_Importe";
            DtgWallLog.trace( "Importe: Parameter 1 = " + Mascara );
            resultBoolean = WallManejo_Pantalla_SinMostrar.execute( Mascara );
            Peripheral.Screen.executeCommand( "BotonSoles", "Hide", null );
            Peripheral.Screen.executeCommand( "TextoSoles", "Hide", null );
            Peripheral.Screen.executeCommand( "BotonDolares", "Hide", null );
            Peripheral.Screen.executeCommand( "TextoDolares", "Hide", null );
            Peripheral.Screen.disableKeys( "F2,F6" );
            // The error text and icon stay visible only right after a failed validation. Resetting
            // the flag means the next redraw, such as after a currency change, hides them again.
            if( importeOk )
            {
                Peripheral.Screen.executeCommand( "TextoError", "Hide", null );
                Peripheral.Screen.executeCommand( "IconoError", "Hide", null );
            }
            else
                importeOk = true;
            Peripheral.Screen.show();
            DtgWallLog.trace( "Importe: Return = " + resultBoolean );
            DtgWallLog.debug( "End Importe" );
            return CMD_ESPERAR_TECLA12;
        }
        catch( Exception ex )
        {
            DtgWallLog.trace( "Importe: Return = " + resultBoolean );
            DtgWallLog.debug( "Exception in Importe" );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_ESPERAR_TECLA12;
        }
    }

    /**
     * Waits for one action on the amount screen. The pin pad listener is attached only for the
     * duration of this wait and removed on both the normal and the exception path. F2 and F6
     * switch currency and redraw, F8 validates, and F4 returns to the account screen. Anything
     * else cancels.
     */
    protected int Esperar_Tecla12()
    {
        try
        {
            DtgWallLog.debug( "Begin Esperar Tecla" );
            Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu );
            if( pinPadListener != null )
                Peripheral.PinPad.addPinPadListener( pinPadListener );
            resultString = Peripheral.Screen.waitAction();
            log.debug( "ReturnString: " + resultString );
            if( resultString.equals( "F2" ) )
            {//Soles
                log.debug( "El cliente elije SOLES" );
                Trans_MisPagos.setSoles();
                MonedaSeleccionada = 0;
            }
            else if( resultString.equals( "F6" ) )
            {//Dolares
                log.debug( "El cliente elije DOLARES" );
                Trans_MisPagos.setDolares();
                MonedaSeleccionada = 1;
            }

            // Sets the cancellation screen and journal text only for ESCAPE and TIMEOUT; these
            // cancel texts name amount entry, unlike the ones in Esperar_Tecla6.
            if( resultString.equals( "ESCAPE" ) ) // Escape ==> Cancela la operacion
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "INGRESO DE IMPORTE CANCELADO POR EL CLIENTE";
            }
            else if( resultString.equals( "TIMEOUT" ) ) // TimeOut
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
            }

            if( pinPadListener != null )
                Peripheral.PinPad.removePinPadListener( pinPadListener );
            if( resultString.matches( "F2|F6" ) )
            {
                DtgWallLog.trace( "Esperar Tecla: Return = " + resultString );
                DtgWallLog.debug( "End Esperar Tecla" );
                return CMD_IMPORTE11;
            }
            else if( resultString.equals( "F8" ) )
            {
                DtgWallLog.trace( "Esperar Tecla: Return = " + resultString );
                DtgWallLog.debug( "End Esperar Tecla" );
                return CMD_VALIDAR_IMPORTE14;
            }
            else if( resultString.equals( "F4" ) )
            {
                DtgWallLog.trace( "Esperar Tecla: Return = " + resultString );
                DtgWallLog.debug( "End Esperar Tecla" );
                return CMD_CUENTA5;
            }
            else
            {
                DtgWallLog.trace( "Esperar Tecla: Return = " + resultString );
                DtgWallLog.debug( "End Esperar Tecla" );
                return CMD_OP_CANCELADA_EXPULSA1;
            }
        }
        catch( Exception ex )
        {
            if( pinPadListener != null )
                Peripheral.PinPad.removePinPadListener( pinPadListener );
            DtgWallLog.trace( "Esperar Tecla: Return = " + resultString );
            DtgWallLog.debug( "Exception in Esperar Tecla" );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    /**
     * Chooses between asking for an amount and skipping it. When FijarImporte is 0 (no cap), this
     * step stores "999999999999" as the maximum, switches to soles, and clears both confirmation
     * strings. It then goes straight to set_Datos7. When FijarImporte is 1, it goes to the amount
     * screen. Cuenta5 disables F8 until the answer exists, so FijarImporte is never -1 here.
     */
    protected int Pedir_Importe_13()
    {
        try
        {
            DtgWallLog.debug( "Begin Pedir Importe?" );
            resultBoolean = true;

            if( FijarImporte == 0 )
            {
                resultBoolean = false;
                Trans_MisPagos.ImporteMaximo = "999999999999";
                Trans_MisPagos.setSoles();
                Trans_MisPagos.LiteralImporteConf = "";
                Trans_MisPagos.ImporteConf = "";
            }
            if( resultBoolean == true )
            {
                DtgWallLog.trace( "Pedir Importe?: Return = " + resultBoolean );
                DtgWallLog.debug( "End Pedir Importe?" );
                return CMD_IMPORTE11;
            }
            else
            {
                DtgWallLog.trace( "Pedir Importe?: Return = " + resultBoolean );
                DtgWallLog.debug( "End Pedir Importe?" );
                return CMD_SET_DATOS7;
            }
        }
        catch( Exception ex )
        {
            DtgWallLog.trace( "Pedir Importe?: Return = " + resultBoolean );
            DtgWallLog.debug( "Exception in Pedir Importe?" );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_SET_DATOS7;
        }
    }

    /**
     * Accepts only a maximum above zero. An empty entry becomes "0" and is rejected, e.g. ""
     * parses as 0.0 and returns to the amount screen. The message "ValidarImporte_NoCero" is
     * placed in Global.LineaAPantalla with line breaks turned into spaces. A value such as "150"
     * passes and builds the confirmation label and the signed, formatted amount for later screens.
     */
    protected int Validar_Importe14()
    {
        try
        {
            DtgWallLog.debug( "Begin Validar Importe" );
            resultBoolean = true;
            if( Trans_MisPagos.ImporteMaximo.equals( "" ) )
                Trans_MisPagos.ImporteMaximo = "0";
            // Text that is not a number throws here. The catch returns to the amount screen
            // without changing importeOk, so the error text is hidden on that redraw.
            double importe = Double.parseDouble( Trans_MisPagos.ImporteMaximo );
            if( importe <= 0 )
            {
                resultBoolean = false;
                Global.LineaAPantalla = JamStringTable.getText( "ValidarImporte_NoCero", JamApplGlobal.Language ).replace( "\n", " " );
            }
            else
            {
                Trans_MisPagos.LiteralImporteConf = JamStringTable.getText( "MisPagos_ImporteMaxCargar", JamApplGlobal.Language );
                Trans_MisPagos.ImporteConf = Trans_MisPagos.SignoMoneda + " " + new JamValidatorFNumber().getString( Trans_MisPagos.ImporteMaximo, "9,999,999,990.00" ).trim();
            }
            // Recorded before branching, so the redraw in Importe11 knows whether to keep the
            // error visible.
            importeOk = resultBoolean;
            if( resultBoolean == true )
            {
                DtgWallLog.trace( "Validar Importe: Return = " + resultBoolean );
                DtgWallLog.debug( "End Validar Importe" );
                return CMD_SET_DATOS7;
            }
            else
            {
                DtgWallLog.trace( "Validar Importe: Return = " + resultBoolean );
                DtgWallLog.debug( "End Validar Importe" );
                return CMD_IMPORTE11;
            }
        }
        catch( Exception ex )
        {
            DtgWallLog.trace( "Validar Importe: Return = " + resultBoolean );
            DtgWallLog.debug( "Exception in Validar Importe" );
            DtgJamLog.error( "Wall Error", ex );
            return CMD_IMPORTE11;
        }
    }
}
