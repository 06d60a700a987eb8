/*
 * Runs the own-card cash withdrawal step where the customer picks a currency and an amount, as a
 * loop of numbered steps in which each step returns the command code of the next one. The static
 * execute creates a fresh instance and calls executeWallVoid, which dispatches on the command
 * until a step returns -1. The steps share state through instance fields (chosen currency, chosen
 * amount slot, screen mask name, last key read) and through the shared Trans_Retiro,
 * Trans_Cuentas, Global and Peripheral objects. A typical path is reset, automatic currency
 * choice, screen drawing, key wait, amount fixing, validation and dispenser mix, ending in a step
 * that stores the result code in ReturnWall. Every step catches its own exceptions and still
 * returns a next command, so errors send the flow to a fallback step instead of leaving the loop.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Implements JamWall. Each protected step method ends in one of a few exits, and the four Fin_
 * steps are the only ones that return -1 to stop the loop.
 */
public class WallOperaciones_TarjetaPropia_Retiro_Funcion_Importe implements JamWall {

	/**
	 * Logger named "ApplExceptions". Every step's catch block sends the caught exception here with
	 * the message "Wall Error".
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Business-level logger from LogUser. It records the chosen amount, the mask name, validation
	 * codes and mix results, separately from the step trace in DtgWallLog.
	 */
	Logger log = LogUser.getLogger();
	
	/**
	 * Name of the screen mask. Moneda_e_Importe8 sets it to the selection screen, and the ESCAPE
	 * or TIMEOUT branches set it to a cancellation mask that Op_Cancelada10 later shows.
	 */
	String Mascara = new String("");
	/**
	 * 0 means soles and 1 means dollars, as the setSoles and setDolares calls in
	 * Validacion_Cta_Moneda_importe1 and Set_Moneda13 show.
	 */
	int MonedaSeleccionada = 0;
	/**
	 * -1 means no amount chosen, 0 to 3 is the index of a preset amount button (F2, F3, F6, F7),
	 * and 4 means an amount typed on the keypad.
	 */
	int ImporteSeleccionado = -1;
	boolean MostrarLimites = false;
	
    /**
     * Valor de retorno de execute(): importe elegido
     */
    public static final int RETURN_OTRO_IMPORTE0 = 0;
    /**
     * Valor de retorno de execute(): el cliente pidió otra cuenta
     */
    public static final int RETURN_OTRA_CUENTA2 = 2;
    /**
     * Valor de retorno de execute(): el cliente volvió al menú principal
     */
    public static final int RETURN_OPERACIONINTERRUMPIDA3 = 3;
    /**
     * Each CMD_ value selects one step in executeWallVoid. The numeric suffix matches the suffix
     * of that step's method name, and -1, which has no constant, ends the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_VALIDACION_CTA_MONEDA_IMPORTE1 = 1;
    protected static final int CMD_ERROR_CTS2 = 2;
    protected static final int CMD_FIJAR_IMPORTE3 = 3;
    protected static final int CMD_VALIDAR_IMPORTE4 = 4;
    protected static final int CMD_IMPORTE_ERROR5 = 5;
    protected static final int CMD_FIN_CANCEL6 = 6;
    protected static final int CMD_FIN_OK7 = 7;
    protected static final int CMD_MONEDA_E_IMPORTE8 = 8;
    protected static final int CMD_ESPERAR_TECLA9 = 9;
    protected static final int CMD_OP_CANCELADA10 = 10;
    protected static final int CMD_FIN_RETROCEDER11 = 11;
    protected static final int CMD_MEZCLA12 = 12;
    protected static final int CMD_SET_MONEDA13 = 13;
    protected static final int CMD_SET_IMPORTE14 = 14;
    protected static final int CMD_FIN_MENUPPAL15 = 15;

    boolean Returnboolean;  // Return of the action if boolean
    /**
     * Holds the last key or screen result across steps. Fijar_Importe3 and Set_Importe14 read the
     * key that Esperar_Tecla9 stored here.
     */
    String ReturnString;    // Return of the action if String
    int Returnint;          // Return of the action if int

    /**
     * Set only by the end steps: 0 in Fin_Ok7, 1 in Fin_Cancel6, 2 in Fin_Retroceder11 and 3 in
     * Fin_MenuPpal15. Because only those steps return -1, every finished run has gone through one
     * of them.
     */
    int ReturnWall;         // The final return of the Wall

    /**
     * Trace logger named "WallTrace." plus the simple class name. It records each step's entry,
     * parameters and return value.
     */
    private static Logger DtgWallLog = Logger.getLogger ("WallTrace." + WallOperaciones_TarjetaPropia_Retiro_Funcion_Importe.class.getSimpleName ());
    

    /**
     * Only logs. The selection fields keep their declared defaults until BeginBrick0 resets them
     * again.
     */
    public WallOperaciones_TarjetaPropia_Retiro_Funcion_Importe() {
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * Runs the withdrawal amount flow through the static execute, on a separate new instance, and
     * discards the result code.
     */
    public void executeApplInit() {
        execute();
    }

    /**
     * A new instance on each call means the selection fields never carry over from an earlier
     * withdrawal. The caller receives ReturnWall: 0 amount accepted, 1 cancelled, 2 back, 3 main
     * menu.
     */
    public static int execute() {
        WallOperaciones_TarjetaPropia_Retiro_Funcion_Importe Wall = new WallOperaciones_TarjetaPropia_Retiro_Funcion_Importe();
        
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");

        return Wall.ReturnWall;
    }

    /**
     * Starts at BeginBrick0 and keeps calling the step for the current command until a step
     * returns -1. Example: F2 then F8 follows 0, 1, 8, 9, 14, 8, 9, 3, 4, 12 and 7, and ReturnWall
     * ends as 0 if validation and the mix succeed.
     */
    public int executeWallVoid() {
        int Command = CMD_BEGINBRICK0;
                
        DtgWallLog.debug("Begin executeWallVoid");
        
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_VALIDACION_CTA_MONEDA_IMPORTE1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validacion Cta-Moneda-importe");
                    Command = Validacion_Cta_Moneda_importe1();
                    break;
                case CMD_ERROR_CTS2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Error Cts");
                    Command = Error_Cts2();
                    break;
                case CMD_FIJAR_IMPORTE3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fijar Importe");
                    Command = Fijar_Importe3();
                    break;
                case CMD_VALIDAR_IMPORTE4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar Importe");
                    Command = Validar_Importe4();
                    break;
                case CMD_IMPORTE_ERROR5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Importe Error");
                    Command = Importe_Error5();
                    break;
                case CMD_FIN_CANCEL6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Cancel");
                    Command = Fin_Cancel6();
                    break;
                case CMD_FIN_OK7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    Command = Fin_Ok7();
                    break;
                case CMD_MONEDA_E_IMPORTE8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Moneda e Importe");
                    Command = Moneda_e_Importe8();
                    break;
                case CMD_ESPERAR_TECLA9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla9();
                    break;
                case CMD_OP_CANCELADA10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
                    Command = Op_Cancelada10();
                    break;
                case CMD_FIN_RETROCEDER11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Retroceder");
                    Command = Fin_Retroceder11();
                    break;
                case CMD_MEZCLA12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mezcla");
                    Command = Mezcla12();
                    break;
                case CMD_SET_MONEDA13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Moneda");
                    Command = Set_Moneda13();
                    break;
                case CMD_SET_IMPORTE14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Importe");
                    Command = Set_Importe14();
                    break;
                case CMD_FIN_MENUPPAL15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin MenuPpal");
                    Command = Fin_MenuPpal15();
                    break;
                default:
                    break;
            }
        } while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");

        return ReturnWall;
    }
    
    /**
     * Clears both the per-instance selections and the shared withdrawal amount so that nothing
     * from an earlier attempt is shown or validated. It moves on to validation even if an
     * exception occurs.
     */
    protected int BeginBrick0() {
        
        try {
            DtgWallLog.debug("Begin BeginBrick");
            
            // Inicializo las variables de moneda e importe
            MonedaSeleccionada = 0;
            ImporteSeleccionado = -1;
            MostrarLimites = false;
            // Trans_Retiro.Importe is shared state that Fijar_Importe3, Validar_Importe4 and
            // Mezcla12 read later, so it must start at zero.
            Trans_Retiro.Importe = 0;
            
            DtgWallLog.debug("End BeginBrick");
            return CMD_VALIDACION_CTA_MONEDA_IMPORTE1;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_VALIDACION_CTA_MONEDA_IMPORTE1;
        }
    }

    /**
     * Picks the default currency and decides whether the account can be served with the cassettes
     * that are available. It always stores a currency, and it goes to the selection screen if the
     * check passed or to Error_Cts2 if it failed.
     */
    protected int Validacion_Cta_Moneda_importe1() {
        
        try {
            DtgWallLog.debug("Begin Validacion Cta-Moneda-importe");
            
            // Validaciones
            Returnboolean = true;
            
            // Starts as dollars. Only the rules below switch it to soles.
            boolean monedaSoles=false;
            
            // Without limits received, the default follows the origin account's currency code.
            // With limits received, the dispenser availability is refreshed first and the
            // withdrawal's own currency code decides.
            if (Trans_Retiro.RecibidosLimites==false)
            {
                // Si se trata de una cuenta soles, marco por defecto soles
                if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604"))
                {
                	monedaSoles = true;
                }
            }else {

                // Busco cajetin de soles y dolares para dispensar
                if (Peripheral.HasCoinsDispenser)
                {
                    // Uses the coin hopper routine when a coin dispenser is fitted and the
                    // cassette routine otherwise. It runs only when limits were received, and
                    // before the availability flags are read below.
                    DispensadorMonedas.HoppersDisponiblesDispensar();
                }else{
                    Dispensador.CajetinesDisponiblesDispensar();
                }

                // Si la moneda del retiro es soles
                if (Trans_Retiro.CodMoneda.equals("604"))
                {
                	monedaSoles = true;
                }
            }

            // Compruebo si ambos cajetines están disponibles.
            if (!Trans_Retiro.SolesDisponibles || !Trans_Retiro.DolaresDisponibles)
            {
            	// Si no esta disponible al menos un cajetin, esta habilitado solo uno (osea soles o dolares)
            	if (Trans_Retiro.SolesDisponibles)
            	{
            		// Marco a soles si esta disponible soles
            		monedaSoles = true;
            	}else {
            		// Si solo dolar esta disponible e intentan sacar soles no dejo usar la operacion
            		// Tarjeta Débito
            		if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
            		{
                		// Only dollars can be paid out, so a private debit account whose currency
                		// code is the soles code "604" fails the check. Other account types are
                		// not rejected here.
                		if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604"))
                		{
                            // Al menos uno de los cajetines no esta disponible
                            Returnboolean = false;
                		}
            		}
            	}
            	
            	
            	
            	// Runs after the soles check, so its result wins. With only soles available
            	// monedaSoles stays true, with only dollars available it becomes false, and with
            	// neither it keeps its earlier value.
            	if (Trans_Retiro.DolaresDisponibles)
            	{
            		// Paso a dolares si esta disponible dolares
            		monedaSoles = false;
            	}else {
            		// Si solo soles esta disponible e intentan sacar dolares no dejo usar la operacion
            		// Tarjeta Débito
            		if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
            		{
                		// Only soles can be paid out, so a private debit account whose currency
                		// code is the dollars code "840" fails the check. Example: soles
                		// available, dollars not, debit account in "840" gives soles as the
                		// default but Returnboolean becomes false.
                		if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840"))
                		{
                            // Al menos uno de los cajetines no esta disponible
                            Returnboolean = false;
                		}
            		}
            	}
            	
            }
            
            // Copies the decision into MonedaSeleccionada, which Moneda_e_Importe8 uses to
            // highlight the currency, and into Trans_Retiro. Global.LineaADiario is set just
            // before the journal print call.
            if (monedaSoles==true)
            {
            	// Los marco como si hubiera pulsado el usuario
                MonedaSeleccionada = 0;
                Trans_Retiro.setSoles();

                Global.LineaADiario="MONEDA AUTOSELECCIONADA: SOLES";
                // Imprimo en el diario
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                
            }else {

            	MonedaSeleccionada = 1;
                Trans_Retiro.setDolares();

                Global.LineaADiario="MONEDA AUTOSELECCIONADA: DÓLARES";
                // Imprimo en el diario
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                
            }
            
            // The currency has already been set, even when the check failed and the flow goes to
            // Error_Cts2.
            if(Returnboolean) {
                DtgWallLog.trace("Validacion Cta-Moneda-importe: Return = " + Returnboolean);
                DtgWallLog.debug("End Validacion Cta-Moneda-importe");
                return CMD_MONEDA_E_IMPORTE8;
            }

            DtgWallLog.trace("Validacion Cta-Moneda-importe: Return = " + Returnboolean);
            DtgWallLog.debug("End Validacion Cta-Moneda-importe");
            return CMD_ERROR_CTS2;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Validacion Cta-Moneda-importe: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Validacion Cta-Moneda-importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ERROR_CTS2;
        }
    }
    
    
    /**
     * Shows the error message screen with the menu timeout. F4 leads to Fin_MenuPpal15 (ReturnWall
     * 3), and any other result, including a timeout or an exception, leads to the cancellation
     * step.
     */
    protected int Error_Cts2() {
        
        try {
            DtgWallLog.debug("Begin Error Cts");
            
            // Looks up the message text by key in the string table for the current language and
            // places it in the global screen line for the mask to display.
            Global.LineaAPantalla = JamStringTable.getText("CodigoCTS_Error", JamApplGlobal.Language);
            
            DtgWallLog.trace("Error Cts: Parameter 1 = Cliente_MensajeOpcionesNuevo");
            DtgWallLog.trace("Error Cts: Parameter 2 = "+ TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_MensajeOpcionesNuevo", TimeOuts.PantallaMenu);
            
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Error Cts: Return = " + ReturnString);
                DtgWallLog.debug("End Error Cts");
                return CMD_FIN_MENUPPAL15;
            }
            
            DtgWallLog.trace("Error Cts: Return = " + ReturnString);
            DtgWallLog.debug("End Error Cts");
            return CMD_OP_CANCELADA10;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Error Cts: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Error Cts");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA10;
        }
    }
    /**
     * Reached on F8. It settles the final amount and then goes to validation, unless the stored
     * key is ESCAPE or TIMEOUT, in which case it goes to cancellation.
     */
    protected int Fijar_Importe3() {
        
        try {
            DtgWallLog.debug("Begin Fijar Importe");
            
            Returnboolean = true;
            
            // For a preset button (0 to 3), the amount is read from the list that matches the
            // dispenser type. For a typed amount (4), Esperar_Tecla9 has already stored it in
            // Trans_Retiro.Importe.
            if (ImporteSeleccionado!=-1)
            {
            	// Importe elegido con boton (4 es importe tecleado)
            	if (ImporteSeleccionado!=4)
            	{
                    if (Peripheral.HasCoinsDispenser)
                    {
                        // Example: F6 set ImporteSeleccionado to 2, so element [2] is parsed. A
                        // non-numeric entry throws NumberFormatException, and the catch block
                        // sends the flow to cancellation.
                        Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[ImporteSeleccionado]);
                    }else{
                        Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.Importes[ImporteSeleccionado]);
                    }
            	}
            }
            
            // Si se cancela la operacion
            if (ReturnString.equals("ESCAPE"))
            {
                // The cancellation mask and journal line are consumed later by Op_Cancelada10.
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";

                Returnboolean = false;
            }
            
            // Timeout
            if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION DE IMPORTE";

                Returnboolean = false;
            }

            log.debug("Importe seleccionado por el cliente: " + Trans_Retiro.Importe);
            
            if (Returnboolean) {
                DtgWallLog.trace("Fijar Importe: Return = " + Returnboolean);
                DtgWallLog.debug("End Fijar Importe");
                return CMD_VALIDAR_IMPORTE4;
            }

            DtgWallLog.trace("Fijar Importe: Return = " + Returnboolean);
            DtgWallLog.debug("End Fijar Importe");
            return CMD_OP_CANCELADA10;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Fijar Importe: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Fijar Importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA10;
        }
    }
    /**
     * Delegates the check to Trans_Retiro.validarImporte. Code 1 goes to the dispenser mix, 2
     * redraws the selection screen, and any other code or an exception goes to Importe_Error5.
     */
    protected int Validar_Importe4() {
        
        try {
            DtgWallLog.debug("Begin Validar Importe");
            
            Returnint = Trans_Retiro.validarImporte();
            log.debug( "Validar Importe: " + Returnint );
            
            // 1: importe valido, se hace la mezcla
            if (Returnint==1)
            {
                DtgWallLog.trace("Validar Importe: Return = " + Returnint);
                DtgWallLog.debug("End Validar Importe");
                return CMD_MEZCLA12;
            }
            
            // 2: se vuelve a seleccionar el importe
            if (Returnint==2)
            {
                DtgWallLog.trace("Validar Importe: Return = " + Returnint);
                DtgWallLog.debug("End Validar Importe");
                return CMD_MONEDA_E_IMPORTE8;
            }
            
            DtgWallLog.trace("Validar Importe: Return = " + Returnint);
            DtgWallLog.debug("End Validar Importe");
            return CMD_IMPORTE_ERROR5;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Validar Importe: Return = " + Returnint);
            DtgWallLog.debug("Exception in Validar Importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMPORTE_ERROR5;
        }
    }
    /**
     * Clears the amount, shows the message screen with the info timeout and records a statistics
     * event. The key result is not examined, and the flow always returns to the selection screen.
     */
    protected int Importe_Error5() {
        
        try {
            DtgWallLog.debug("Begin Importe Error");
            log.info("Mostrando info Error");
            
            // Inicializo el importe seleccionado
            Trans_Retiro.Importe=0;
            
            DtgWallLog.trace("Importe Error: Parameter 1 = Cliente_MensajeConCancel");
            DtgWallLog.trace("Importe Error: Parameter 2 = "+ TimeOuts.PantallaInfo);
            // ImporteSeleccionado is left unchanged, so a preset button stays highlighted when the
            // screen is redrawn.
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_MensajeConCancel", TimeOuts.PantallaInfo);
            
            // Registro el evento en estadística
            StatisticLog.setEvent (20, 42);
            
            DtgWallLog.trace("Importe Error: Return = " + ReturnString);
            DtgWallLog.debug("End Importe Error");
            return CMD_MONEDA_E_IMPORTE8;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Importe Error: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Importe Error");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MONEDA_E_IMPORTE8;
        }
    }
    /**
     * Cancellation exit: stores result code 1 and ends the loop.
     */
    protected int Fin_Cancel6() {
        
        try {
            DtgWallLog.debug("Begin Fin Cancel");
            ReturnWall = 1;
            DtgWallLog.debug("End Fin Cancel");
            return -1;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Cancel");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    /**
     * Success exit: stores 0, the value named RETURN_OTRO_IMPORTE0, and ends the loop.
     */
    protected int Fin_Ok7() {
        
        try {
            DtgWallLog.debug("Begin Fin Ok");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    /**
     * Loads the selection mask without showing it, sets the state of its buttons, texts and keys
     * from the current selections, and only then shows it. Showing it last means the screen
     * appears with every change already applied.
     */
    protected int Moneda_e_Importe8() {
        
        try {
            DtgWallLog.debug("Begin Moneda e Importe");
            
            Mascara = "Cliente_Retiro_Funcion_MonedaImporte";
            
            // Mascara distinta si hay dispensador de monedas
            if (Peripheral.HasCoinsDispenser)
            {
                // With a coin dispenser the mask name becomes the base name followed by
                // "Monedero".
                Mascara += "Monedero";
            }
            
            // Inicializa valores en pantalla
            Menus.inicializar();
            
            // Si se recibieron limites se pone el aviso de franja horaria
            if (Trans_Retiro.RecibidosLimites)
            {
                Trans_Retiro.setAvisoFranjaHoraria();
            }
            
            log.debug("Mascara: " + Mascara);
            // Muestro los valores por pantalla
            DtgWallLog.trace("Moneda e Importe: Parameter 1 = " + Mascara);
            // The result is kept in Returnboolean but only logged. The flow goes to the key wait
            // whatever it is.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
            
            // Agrego los importes posibles
            if (Peripheral.HasCoinsDispenser)
            {
                // Fills in the available amounts after the mask is loaded, using the coin list or
                // the note list to match the dispenser type.
                Trans_Retiro.importesDisponiblesMonedas();
            }else{
                Trans_Retiro.importesDisponiblesPropia();
            }
            
            // Marco moneda
            if (MonedaSeleccionada==0)
            {
            	// Highlights the currency chosen in MonedaSeleccionada: white button, white text,
            	// active radio icon and the matching limits image.
            	Peripheral.Screen.executeCommand("BotonRetiroSoles", "SetImageName", "BT_FuncionBlanco_Off.png");
            	Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_BLANCO);
            	Peripheral.Screen.executeCommand("CheckSoles", "SetImageName", "IC_I_RadioButon_Activado.png");
            	Peripheral.Screen.executeCommand("LiteralLimites", "SetImageName", "IM_MontoSoles.png");
        	}else{
            	Peripheral.Screen.executeCommand("BotonRetiroDolares", "SetImageName", "BT_FuncionBlanco_Off.png");
            	Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_BLANCO);
            	Peripheral.Screen.executeCommand("CheckDolares", "SetImageName", "IC_I_RadioButon_Activado.png");
            	Peripheral.Screen.executeCommand("LiteralLimites", "SetImageName", "IM_MontoDolares.png");
            }

            // Marco importe
            if (ImporteSeleccionado!=-1)
            {
            	// The button and text names end in the preset index 0 to 3. A typed amount (4)
            	// highlights no button.
            	if (ImporteSeleccionado!=4)
            	{
                	Peripheral.Screen.executeCommand("BotonImporte"+ImporteSeleccionado, "SetImageName", "BT_FuncionBlanco_Off.png");
                	Peripheral.Screen.executeCommand("TextoImporte"+ImporteSeleccionado, "SetForeground", Menus.COLOR_BLANCO);
            	}
            }else{
            	// Si no hay importe seleccionado, esta deshabilitado el boton continuar
            	Peripheral.Screen.executeCommand("BotonContinuar","SetImageName","BT_FuncionPlomo.png");
            	// With no amount chosen, the continue button is greyed and F8 is passed to
            	// Menus.deshabilitarTecla.
            	Peripheral.Screen.executeCommand("IconoContinuar","SetImageName","IC_B_FlechaDerechaInactivoNuevo.png");
            	Peripheral.Screen.executeCommand("TextoContinuar","SetForeground",Menus.COLOR_GRIS);
                Menus.deshabilitarTecla("F8");
            }
            
            // Si esta seleccionado tarjeta credito
        	if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
        	{
                // Y está seleccionado soles
                if (MonedaSeleccionada==0)
                {
                	// Solo si no se recibieron limites
                	if (Trans_Retiro.RecibidosLimites == false)
                	{
                   	 	// The CuotasITF element is shown only for a credit account in soles when
                   	 	// no limits were received. It is hidden in every other case.
                   	 	Peripheral.Screen.executeCommand("CuotasITF", "Show", null);
                	}else {
                		Peripheral.Screen.executeCommand("CuotasITF", "Hide", null);
                	}
                }else {
                	Peripheral.Screen.executeCommand("CuotasITF", "Hide", null);
                }
        	} else { Peripheral.Screen.executeCommand("CuotasITF", "Hide", null); }


        	// Si no se recibieron limites, limpia espacios que muestran info de limites
        	if (Trans_Retiro.RecibidosLimites==false)
        	{
            	Peripheral.Screen.executeCommand("IconoAlerta", "Hide", null);

            	Peripheral.Screen.executeCommand("TextoError0", "Hide", null);
		    	Peripheral.Screen.executeCommand("TextoError1", "Hide", null);
		    	Peripheral.Screen.executeCommand("TextoError2", "Hide", null);
		    	Peripheral.Screen.executeCommand("TextoError3", "Hide", null);
		    	Peripheral.Screen.executeCommand("TextoError4", "Hide", null);
		    	Peripheral.Screen.executeCommand("TextoError5", "Hide", null);
		    	Peripheral.Screen.executeCommand("TextoError6", "Hide", null);
        	}

            // A currency that cannot be paid out has its button greyed and its selection key
            // disabled: F1 for soles, F5 for dollars.
            if (Trans_Retiro.SolesDisponibles == false)
            {
                Peripheral.Screen.executeCommand("BotonRetiroSoles", "SetImageName", "BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                Menus.deshabilitarTecla("F1");
            }
            
            if (Trans_Retiro.DolaresDisponibles == false)
            {
                Peripheral.Screen.executeCommand("BotonRetiroDolares", "SetImageName", "BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                Menus.deshabilitarTecla("F5");
            }
            
        	// Si no hubo limites, se oculta la línea para mensajes en pantalla
        	if (Trans_Retiro.RecibidosLimites==false)
        	{
                // Both multi-line message slots are hidden when no limits were received.
                Peripheral.Screen.executeCommand("Global.MultiLineaAPantalla[0]", "Hide", null);
                Peripheral.Screen.executeCommand("Global.MultiLineaAPantalla[1]", "Hide", null);
        	}
            
            // disableKeys is called only when Menus.Teclas is not empty.
            if (!Menus.Teclas.equals("")) {
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }
            
            // Se oculta este aviso
            Peripheral.Screen.executeCommand("AvisoRecuerda", "Hide", null);
            
            // Por ultimo se muestra la pantalla
            Peripheral.Screen.show ();
            
            DtgWallLog.trace("Moneda e Importe: Return = " + Returnboolean);
            DtgWallLog.debug("End Moneda e Importe");
            
            return CMD_ESPERAR_TECLA9;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Moneda e Importe: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Moneda e Importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA9;
        }
    }
    /**
     * Waits for one action with the menu timeout and saves it in ReturnString. It first updates
     * the selection state for the key and then routes on it.
     */
    protected int Esperar_Tecla9() {
        
        try {
            DtgWallLog.debug("Begin Esperar Tecla");
            
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();

            // Seleccion de moneda
            if (ReturnString.equals("F1"))
            {
                log.debug("El cliente elije SOLES");
            	// Choosing soles clears the amount, the amount slot and both limit flags, so the
            	// redrawn screen shows no amount from the other currency.
            	MonedaSeleccionada=0;
            	ImporteSeleccionado=-1;
                Trans_Retiro.Importe=0;

                Trans_Retiro.RecibidosLimites=false;
                Trans_Retiro.LimiteCruzado=false;
            }
            
            if (ReturnString.equals("F5"))
            {
                log.debug("El cliente elije DOLARES");
            	MonedaSeleccionada=1;
            	ImporteSeleccionado=-1;
                Trans_Retiro.Importe=0;
                
                Trans_Retiro.RecibidosLimites=false;
                Trans_Retiro.LimiteCruzado=false;
            }
            
            // Digit keys build the typed amount, up to 4 digits, from the current amount. Example:
            // 25 and then 0 gives 250 with slot 4, while 1234 and then 5 stays 1234.
            if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR"))
            {
            	// Se pulso un importe por teclado
            	String temp = "";
            	// An amount of 0 starts from an empty string, so typing replaces a cleared preset
            	// amount instead of appending to it.
            	if (Trans_Retiro.Importe>0)
            	{
            		temp = String.valueOf(Trans_Retiro.Importe);
            	}
            	
            	if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9"))
            	{
            		if (temp.length()<4)
            		{
                		temp += ReturnString;
                		ImporteSeleccionado=4;
            		}
            	}else if (ReturnString.equals("CLEAR")){
            		// Un pulso de C, resta una posición 
            		if (temp.length()>1)
            		{
            			temp = temp.substring(0, temp.length() - 1);
            		}else {
            			temp = "0";
            			ImporteSeleccionado = -1;
            		}
            	}
            	
            	Trans_Retiro.Importe = Integer.parseInt(temp);
            }
            
            // Retroceso
            if (ReturnString.equals("F4"))
            {
                // Going back clears the instalment and limit flags, then routes to
                // Fin_Retroceder11 (ReturnWall 2).
                Trans_Retiro.RetrocesoCuotas = false;
                Trans_Retiro.RecibidosLimites = false;
                Trans_Retiro.LimiteCruzado=false;
            }
                        
            // Si se cancela la operacion
            if (ReturnString.equals("ESCAPE"))
            {
                // Sets the cancellation mask and journal line. These keys match none of the routes
                // below, so they fall through to the cancellation step.
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
            }
            
            // Timeout
            if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION DE MONEDA";
            }

            // Routing order: F4 back, F1 or F5 currency, F8 fix amount, F2, F3, F6 or F7 preset
            // amount, digits or CLEAR redraw. Any other result, including ESCAPE and TIMEOUT,
            // cancels.
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Esperar Tecla: Return = "+ ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_FIN_RETROCEDER11;
            }
            if (ReturnString.equals("F1") || ReturnString.equals("F5")) {
                DtgWallLog.trace("Esperar Tecla: Return = "+ ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_SET_MONEDA13;
            }
            if (ReturnString.equals("F8")) {
                DtgWallLog.trace("Esperar Tecla: Return = "+ ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_FIJAR_IMPORTE3;
            }
            if (ReturnString.matches("F2|F3|F6|F7")) {
                DtgWallLog.trace("Esperar Tecla: Return = "+ ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_SET_IMPORTE14;
            }
            // The screen is redrawn so that the typed amount is shown.
            if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR")) {
                DtgWallLog.trace("Esperar Tecla: Return = "+ ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_MONEDA_E_IMPORTE8;
            }
            
            DtgWallLog.trace("Esperar Tecla: Return = "+ ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return CMD_OP_CANCELADA10;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Esperar Tecla: Return = "+ ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA10;
        }
    }
    /**
     * Passes the current mask, the info timeout and the journal line to the general cancellation
     * step. It then clears the journal line so the text is not reused, and ends through
     * Fin_Cancel6.
     */
    protected int Op_Cancelada10() {
        
        try {
            DtgWallLog.debug("Begin Op.Cancelada");
            DtgWallLog.trace("Op.Cancelada: Parameter 1 = "+ Mascara);
            DtgWallLog.trace("Op.Cancelada: Parameter 2 = "+ TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada: Parameter 3 = "+ Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            Global.LineaADiario="";
            DtgWallLog.debug("End Op.Cancelada");
            return CMD_FIN_CANCEL6;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_CANCEL6;
        }
    }
    /**
     * Back exit: stores result code 2, the value named RETURN_OTRA_CUENTA2, and ends the loop.
     */
    protected int Fin_Retroceder11() {
        
        try {
            DtgWallLog.debug("Begin Fin Retroceder");
            ReturnWall = 2;
            DtgWallLog.debug("End Fin Retroceder");
            return -1;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Retroceder");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    /**
     * Asks the dispenser mix step whether the amount can be paid in the chosen currency. Success
     * leads to Fin_Ok7; failure or an exception leads to Importe_Error5 after the screen message
     * has been prepared.
     */
    protected int Mezcla12() {
        
        try {
            DtgWallLog.debug("Begin Mezcla");
            
            log.debug("Haciendo la mezcla. Importe = " + Trans_Retiro.Importe + " - Moneda = " +  Trans_Retiro.CodIsoMoneda);
            
            DtgWallLog.trace("Mezcla: Parameter 1 = "+ Trans_Retiro.Importe);
            DtgWallLog.trace("Mezcla: Parameter 2 = "+ Trans_Retiro.CodIsoMoneda);
            Returnboolean = WallManejo_Dispensador_Mezcla.execute(Trans_Retiro.Importe,  Trans_Retiro.CodIsoMoneda);
            
            log.debug("Resultado de Mezcla: " + Returnboolean);
            log.debug("ResultadoMezclaBilletes: " + Trans_Retiro.ResultadoMezclaBilletes);
            
            // On failure, ResultadoMezclaBilletes chooses the message. If it is true, the "not
            // possible to dispense" text is used; otherwise the "not dispensable" text is followed
            // by a blank line and Trans_Retiro.DenominacionesPosibles.
            if (Returnboolean==false) {
            	// Si viene con el problema de mezcla de billetes
            	if (Trans_Retiro.ResultadoMezclaBilletes==true)
            	{
            		// Filtro si se trata de billetes o de monedas
            		String coinMensaje = "Billetes.";
        			int restaCantidad = 0;
            		
                    if (Peripheral.HasCoinsDispenser)
                    {
                		coinMensaje = "Monedas.";
                    }
                    
                    // Cantidad en que se supera el máximo a dispensar
                    if (Trans_Retiro.SuperaMaximoBilletesDispensar)
                    {
                        if (Peripheral.HasCoinsDispenser)
                        {
                        	restaCantidad = Trans_Retiro.MonedasADispensar - Trans_Retiro.MaxMonedas;
                        }else{
                        	restaCantidad = Trans_Retiro.BilletesADispensar - Trans_Retiro.MaxBilletes;
                        }
                    }

                // Mensaje completo desde la tabla de textos
                Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoEsPosibleDispensar", JamApplGlobal.Language);
            	}else {
                	// Mensaje No Dispensable
            	    Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoDispensable", JamApplGlobal.Language)+".\n \n"+ Trans_Retiro.DenominacionesPosibles;
                }

            	log.debug("Global.LineaAPantalla: "+Global.LineaAPantalla);
            }
           
            
            if (Returnboolean) {
                DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
                DtgWallLog.debug("End Mezcla");
                return CMD_FIN_OK7;
            }

            DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
            DtgWallLog.debug("End Mezcla");
            return CMD_IMPORTE_ERROR5;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Mezcla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMPORTE_ERROR5;
        }
    }
    
    /**
     * MonedaSeleccionada was already set by Esperar_Tecla9. This step applies the currency to
     * Trans_Retiro, writes it to the journal and clears the amount before the screen is redrawn.
     */
    protected int Set_Moneda13() {
        
        try {
            DtgWallLog.debug("Begin Set Moneda");
            
            log.debug("ReturnString: " + ReturnString);
            
            // Si selecciono soles
            if (MonedaSeleccionada==0)
            {
                Trans_Retiro.setSoles();
    
                // Registro en diario
                Global.LineaADiario = "MONEDA SELECCIONADA: SOLES";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                // This mask name is replaced again when Moneda_e_Importe8 runs next.
                if (Trans_Retiro.RecibidosLimites==false)
                {
                    Mascara = "Cliente_Retiro_Botonera_MonedaImporte";
                }
            }
            
            if (MonedaSeleccionada==1)
            {
                Trans_Retiro.setDolares();

                // Registro en diario
                Global.LineaADiario = "MONEDA SELECCIONADA: DÓLARES";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                if (Trans_Retiro.RecibidosLimites==false)
                {
                    Mascara = "Cliente_Retiro_Botonera_MonedaImporte";
                }
            }
            // Al cambiar de moneda, dejamos el importe a cero para que se elija de nuevo
            Trans_Retiro.Importe = 0;
            // Changing currency also clears the amount slot, so the continue button is greyed
            // until a new amount is chosen.
            ImporteSeleccionado=-1;
            
            DtgWallLog.debug("End Set Moneda");
            return CMD_MONEDA_E_IMPORTE8;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Set Moneda");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MONEDA_E_IMPORTE8;
        }
    }
    /**
     * Maps F2, F3, F6 and F7 to preset slots 0 to 3. Only these keys reach this step. The amount
     * is zeroed because Fijar_Importe3 reads the preset value from the amount list when F8 is
     * pressed.
     */
    protected int Set_Importe14() {
        
        try {
            DtgWallLog.debug("Begin Set Importe");
            
            if (ReturnString.equals("F2"))
            {
            	ImporteSeleccionado=0;
            }else if (ReturnString.equals("F3")){
            	ImporteSeleccionado=1;
            }else if (ReturnString.equals("F6")){
            	ImporteSeleccionado=2;
            }else if (ReturnString.equals("F7")){
            	ImporteSeleccionado=3;
            }
            
            Trans_Retiro.Importe = 0;
            
            DtgWallLog.debug("End Set Importe");
            return CMD_MONEDA_E_IMPORTE8;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Set Importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MONEDA_E_IMPORTE8;
        }
    }
    
    /**
     * Main menu exit: stores 3, the value named RETURN_OPERACIONINTERRUMPIDA3, and ends the loop.
     */
    protected int Fin_MenuPpal15() {
        
        try {
            DtgWallLog.debug("Begin Fin MenuPpal");
            ReturnWall = 3;
            DtgWallLog.debug("End Fin MenuPpal");
            return -1;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin MenuPpal");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
}
