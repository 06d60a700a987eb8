/*
 * Runs one screen step of a card payment where the customer may give a phone number and pick one
 * of four operators, returning 0 for back, 1 for cancel or 2 for continue. execute() builds a
 * fresh instance and executeWallVoid() acts as a state machine: each step method returns the code
 * of the next step, and -1 ends the loop. The steps share the instance fields Pantalla,
 * SeleccionOperador, Error and ReturnWall, plus the static Trans_PagoTarjeta and Global fields.
 * The typical path is BeginBrick, InfoOperacion, Esperar Tecla and Validar Datos, then Imp.Celuar
 * or Ok.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_DatosPersonales implements JamWall 
{
    /**
     * Receives every exception caught by the step methods, logged at error level with its stack
     * trace.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Per-instance logger for customer actions, such as the operator key pressed and the raw key
     * string.
     */
    Logger log = LogUser.getLogger();

    /**
     * Screen name shared between steps: InfoOperacion sets the data screen and Esperar Tecla
     * replaces it with a cancel screen for ESCAPE or TIMEOUT; Op.Cancelada Expulsa then passes it
     * on.
     */
    String Pantalla = "";
    /**
     * Operator index 0..3 chosen by F2, F3, F6 or F7; -1 means none chosen yet. It stays set
     * across redraws because each instance lives for one execute() call.
     */
    int SeleccionOperador = -1;
    /**
     * Set by Validar Datos on a failed check so the next InfoOperacion leaves the error icon and
     * text visible; InfoOperacion then clears it, so a later redraw hides them again.
     */
    boolean Error = false;

    /**
     * Step codes used by executeWallVoid's switch; each step method returns one of these values or
     * -1.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OK1 = 1;
    protected static final int CMD_CANCEL2 = 2;
    protected static final int CMD_VALIDAR_DATOS3 = 3;
    protected static final int CMD_INFOOPERACION4 = 4;
    protected static final int CMD_RETROCEDER5 = 5;
    protected static final int CMD_OP_CANCELADA_EXPULSA6 = 6;
    protected static final int CMD_ESPERAR_TECLA7 = 7;
    protected static final int CMD_IMP_CELUAR8 = 8;

    /**
     * Scratch results of the last screen or validation call, kept as fields so the catch blocks
     * can still log them.
     */
    boolean Returnboolean;
    String ReturnString;
    /**
     * Final result read by execute(); only Retroceder (0), Cancel (1) and Ok (2) set it, and they
     * are the only steps that return -1.
     */
    int ReturnWall;
    
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_DatosPersonales");

    //Constructor del Wall
    public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_DatosPersonales()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    @Override
    public void executeApplInit()
    {
        // The int result is discarded here; callers that need the outcome call execute() directly.
        execute();
    }

    //Instancia el Wall, ejecuta executeWallVoid() y devuelve el valor de ReturnWall.
    public static int execute()
    {
        // A new instance each call, so SeleccionOperador and Error start at -1 and false on every
        // run.
        WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_DatosPersonales Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_DatosPersonales();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    //Recorre los bloques del Wall hasta que uno devuelve -1; la salida queda en ReturnWall.
    public int executeWallVoid() 
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // Every run starts at BeginBrick; any value other than -1 loops back through the switch.
        int Command = CMD_BEGINBRICK0;
        do
        {
            switch(Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_OK1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Ok");
                    Command = Ok1();
                    break;
                case CMD_CANCEL2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
                    Command = Cancel2();
                    break;
                case CMD_VALIDAR_DATOS3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
                    Command = Validar_Datos3();
                    break;
                case CMD_INFOOPERACION4:
                    DtgWallLog.trace("executeWallVoid: Before Call : InfoOperacion");
                    Command = InfoOperacion4();
                    break;
                case CMD_RETROCEDER5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
                    Command = Retroceder5();
                    break;
                case CMD_OP_CANCELADA_EXPULSA6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa6();
                    break;
                case CMD_ESPERAR_TECLA7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla7();
                    break;
                case CMD_IMP_CELUAR8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp.Celuar");
                    Command = Imp_Celuar8();
                    break;
            }
        }while ( Command!=-1 );
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        // Each step that ends the loop sets ReturnWall first, so this value is always 0, 1 or 2.
        return ReturnWall;
    }

    protected int BeginBrick0()
    {
        try 
        {
            DtgWallLog.debug("Begin BeginBrick");
            log.debug("Begin");
            // Clears any phone number left from an earlier run, so an empty number with no
            // operator counts as skipping the optional data.
            Trans_PagoTarjeta.numCelular = "";
            DtgWallLog.debug("End BeginBrick");
            // Goes to InfoOperacion (4) whether or not an exception occurred, so the screen is
            // always drawn.
            return 4;
        }
        catch( Exception ReturnException ) 
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return 4;
        }
    }

    protected int Ok1()
    {
        try 
        {
            DtgWallLog.debug("Begin Ok");
            // 2 marks the data as accepted, reached from Validar Datos directly or after
            // Imp.Celuar.
            ReturnWall = 2;
            DtgWallLog.debug("End Ok");
            return -1;
        }
        catch( Exception ReturnException ) 
        {
            DtgWallLog.debug("Exception in Ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int Cancel2()
    {
        try 
        {
            DtgWallLog.debug("Begin Cancel");
            // 1 marks cancellation, reached only after Op.Cancelada Expulsa has run.
            ReturnWall = 1;
            DtgWallLog.debug("End Cancel");
            return -1;
        }
        catch( Exception ReturnException ) 
        {
            DtgWallLog.debug("Exception in Cancel");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int Validar_Datos3()
    {
        try 
        {
            DtgWallLog.debug("Begin Validar Datos");
            // Starts as valid so the skip case (no number, no operator) passes without calling the
            // phone check.
            Returnboolean = true;
            // Both must be empty to skip; choosing an operator without a number still runs the
            // phone check on the empty string.
            if ( Trans_PagoTarjeta.numCelular.equals("") && SeleccionOperador == -1 )
            {
                //Sin celular ni operador no hay datos opcionales que validar
            }
            else
            {
                // Only when the number passes is the operator mapped; a bad number goes straight
                // to the phone error text.
                Returnboolean = Util_Translator.ValidarTelefono( Trans_PagoTarjeta.numCelular );
                if ( Returnboolean )
                {
                    // Stores a two-letter operator code in the transaction, for example F3 gives
                    // index 1 and then "CL".
                    switch ( SeleccionOperador )
                    {
                        case 0:
                            Trans_PagoTarjeta.operadorCel = "TE";
                            break;
                        case 1:
                            Trans_PagoTarjeta.operadorCel = "CL";
                            break;
                        case 2:
                            Trans_PagoTarjeta.operadorCel = "NE";
                            break;
                        case 3:
                            Trans_PagoTarjeta.operadorCel = "BI";
                            break;
                        // A valid number with no operator (index -1) ends up here and is reported
                        // as an operator error.
                        default:
                            Global.LineaAPantalla = JamStringTable.getText( "Transferencia_Interbancaria_ErrorOperador", JamApplGlobal.Language );
                            Error = true;
                            Returnboolean = false;
                            break;
                    }
                }
                else
                {
                    // Loads the localized error text in the current language and marks Error so
                    // the next redraw keeps the error widgets shown.
                    Global.LineaAPantalla = JamStringTable.getText( "Transferencia_Interbancaria_ErrorCelular", JamApplGlobal.Language );
                    Error = true;
                    Returnboolean = false;
                }
            }
            // Valid with a number goes to Imp.Celuar (8) so the masked number is journaled before
            // Ok.
            if ( Returnboolean && !Trans_PagoTarjeta.numCelular.equals( "" ) )
            {
                DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar Datos");
                return 8;
            }
            else if ( Returnboolean && Trans_PagoTarjeta.numCelular.equals( "" ) )
            {
                DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar Datos");
                // Valid with no number skips journaling and goes straight to Ok (1); this happens
                // for the skip case, or if the phone check accepts an empty string.
                return 1;
            }
            else
            {
                DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar Datos");
                // Any failure redraws the screen (4) with the error left visible; an exception
                // does the same without setting Error.
                return 4;
            }
        }
        catch( Exception ReturnException ) 
        {
            DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Validar Datos");
            DtgJamLog.error("Wall Error", ReturnException);
            return 4;
        }
    }

    protected int InfoOperacion4()
    {
        try 
        {
            DtgWallLog.debug("Begin InfoOperacion");
            // The optional-data screen is redrawn each time this step runs, including after every
            // operator key.
            Pantalla = "Cliente_PagoTarjeta_Funcion_TIN_DataOpcional";
            DtgWallLog.trace("InfoOperacion: Parameter 1 = " + Pantalla);
            // The mask is loaded without displaying it, so the radio-button image and the error
            // hiding below take effect before show().
            Returnboolean = Peripheral.Screen.maskWithoutShow( Pantalla );
            // Lights only the radio button for the current index; with -1 nothing is marked.
            if ( SeleccionOperador != -1 )
            {
                if ( SeleccionOperador == 0 )
                {
                    log.debug("El cliente elije Movistar");
                    Peripheral.Screen.executeCommand("CheckMovistar", "SetImageName", 
                            "IC_I_RadioButon_Activado.png");
                }
                else
                    if ( SeleccionOperador == 1 )
                    {
                        log.debug("El cliente elije Claro");
                        Peripheral.Screen.executeCommand("CheckClaro", "SetImageName", 
                            "IC_I_RadioButon_Activado.png");
                    }
                    else
                        if ( SeleccionOperador == 2 )
                        {
                            log.debug("El cliente elije Entel");
                            Peripheral.Screen.executeCommand("CheckEntel", "SetImageName", 
                            "IC_I_RadioButon_Activado.png");
                        }
                        else
                            if ( SeleccionOperador == 3 )
                            {
                                log.debug("El cliente elije Bitel");
                                Peripheral.Screen.executeCommand("CheckBitel", "SetImageName", 
                            "IC_I_RadioButon_Activado.png");
                            }
            }
            // Without a pending error the error widgets are hidden; with one, they stay visible
            // for this draw only, because the flag is reset.
            if ( !Error )
            {
                Peripheral.Screen.executeCommand( "IconoError", "Hide", null );
                Peripheral.Screen.executeCommand( "TextoError", "Hide", null );
            }
            else
            {
                Error = false;
            }
            Peripheral.Screen.show();
            DtgWallLog.trace("InfoOperacion: Return = " + Returnboolean);
            DtgWallLog.debug("End InfoOperacion");
            // Always waits for a key next (7), even after an exception.
            return 7;
        }
        catch( Exception ReturnException ) 
        {
            DtgWallLog.trace("InfoOperacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in InfoOperacion");
            DtgJamLog.error("Wall Error", ReturnException);
            return 7;
        }
    }

    protected int Retroceder5()
    {
        try 
        {
            DtgWallLog.debug("Begin Retroceder");
            // 0 signals going back, chosen only by the F4 key.
            ReturnWall = 0;
            DtgWallLog.debug("End Retroceder");
            return -1;
        }
        catch( Exception ReturnException ) 
        {
            DtgWallLog.debug("Exception in Retroceder");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int Op_Cancelada_Expulsa6()
    {
        try 
        {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Shows the cancel screen chosen earlier with the journal line; for a key other than
            // ESCAPE or TIMEOUT, Pantalla still holds the data screen name and the journal line is
            // left unchanged.
            WallGeneral_OpCancelada_General.execute( Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario );
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            // Always continues to Cancel (2), so the result is 1 after this step.
            return 2;
        }
        catch( Exception ReturnException ) 
        {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            return 2;
        }
    }

    protected int Esperar_Tecla7()
    {
        try 
        {
            DtgWallLog.debug("Begin Esperar Tecla");
            // The wait is bounded by the menu timeout, which makes waitAction return a value that
            // the TIMEOUT branch below handles.
            Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu );
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("ReturnString: " + ReturnString);
            // Operator keys only change the selection; the caller redraws, for example F6 sets
            // index 2 and returns 4 so CheckEntel is marked.
            if ( ReturnString.equals( "F2" ) )
            {
                SeleccionOperador = 0;
            }
            else
                if ( ReturnString.equals( "F3" ) )
                {
                    SeleccionOperador = 1;
                }
                else
                    if ( ReturnString.equals( "F6" ) )
                    {
                        SeleccionOperador = 2;
                    }
                    else
                        if ( ReturnString.equals( "F7" ) )
                        {
                            SeleccionOperador = 3;
                        }
            // Prepares the screen and journal text for the cancel step; other unlisted keys leave
            // both as they are.
            if ( ReturnString.equals( "ESCAPE" ) )
            {
                Pantalla = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "INGRESO DE CELULAR CANCELADO POR CLIENTE";
            }
            else
                if ( ReturnString.equals( "TIMEOUT" ) )
                {
                    Pantalla = "Cliente_Cancelada_TimeOut";
                    Global.LineaADiario = "TIMEOUT EN INGRESO DE CELULAR";
                }
            // Operator keys loop back to InfoOperacion (4) to show the new choice.
            if ( ReturnString.equals( "F2" ) || ReturnString.equals( "F3" ) || ReturnString.equals( "F6" )
                    || ReturnString.equals( "F7" ) )
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return 4;
            }
            else if ( ReturnString.equals( "ENTER" ) || ReturnString.equals( "F8" ) )
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                // ENTER and F8 submit the screen to Validar Datos (3).
                return 3;
            }
            else if ( ReturnString.equals( "F4" ) )
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                // F4 goes to Retroceder (5), ending the run with 0.
                return 5;
            }
            else
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                // Every other key, including ESCAPE and TIMEOUT, cancels via Op.Cancelada Expulsa
                // (6); an exception, such as one raised if waitAction returns null, does the same.
                return 6;
            }
        }
        catch( Exception ReturnException ) 
        {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return 6;
        }
    }

    protected int Imp_Celuar8()
    {
        try 
        {
            DtgWallLog.debug("Begin Imp.Celuar");
            // Only the masked form of the number is written to the journal line.
            Global.LineaADiario = "CELULAR: " + Global.enmascararCelular( Trans_PagoTarjeta.numCelular );
            DtgWallLog.trace("Imp.Celuar: Parameter 1 = General_ConFecha");
            // Prints the journal line with the General_ConFecha layout before the run ends.
            WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
            DtgWallLog.debug("End Imp.Celuar");
            // Goes to Ok (1) even if printing throws, so a journal failure never blocks the
            // payment step.
            return 1;
        }
        catch( Exception ReturnException ) 
        {
            DtgWallLog.debug("Exception in Imp.Celuar");
            DtgJamLog.error("Wall Error", ReturnException);
            return 1;
        }
    }
}
