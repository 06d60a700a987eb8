/*
 * Runs one touch-screen step that collects up to three entry parameters, as a small state machine.
 * executeWallVoid loops on an int command: each step method does its work and returns the next
 * command, and -1 stops the loop. The loop checks that parameters are available, draws the entry
 * screen, waits for a key, edits one parameter through the keyboard step, stores it and redraws.
 * F8 writes the values to the journal and ends with 2, F4 ends with 3, and other cancellations end
 * with 0 or 1. Steps pass state through this object's fields and through static fields of
 * Trans_PagoRecaudos, Global and Menus.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Parametros implements JamWall 
{
	/**
	 * Every step's catch block logs its exception here; DtgWallLog below traces step entry and
	 * exit.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
        /**
         * Gets debug messages about which fields are hidden and which keys are disabled.
         */
        Logger log = LogUser.getLogger();

	//Parameter Declarations
	String Mascara = new String("");
	/**
	 * Mascara is the screen name handed to the screen and cancellation steps. Parámetros1 sets it
	 * to the entry screen, Hay_parámetros_8 sets it to a message screen on failure, and
	 * Waits_for_a_key9 sets it to a cancellation screen on ESCAPE or TIMEOUT.
	 */
	String Diario = new String("");
	/**
	 * Zero-based index of the parameter being edited, or -1 when none is selected.
	 * Waits_for_a_key9 sets it, Set_parámetro11 writes to that slot and then resets it.
	 */
	int EditarParametro = -1;
	/**
	 * Title, length and data type are copied from the Trans_PagoRecaudos arrays for the selected
	 * index, then passed unchanged to WallManejo_Teclado.
	 */
	String TituloParametro = "";
	int LongitudParametro = 0;
	String TipoDatoParametro = "";
	
	//Return_Command Definitions
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each command code matches one case in executeWallVoid. Step methods return one of these
	 * codes, or -1, which is not a case here and ends the loop.
	 */
	protected static final int CMD_PARÁMETROS1 = 1;
	protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
	protected static final int CMD_FIN_33 = 3;
	protected static final int CMD_FIN_04 = 4;
	protected static final int CMD_FIN_25 = 5;
	protected static final int CMD_OP_CANCELADA_OPCIONES6 = 6;
	protected static final int CMD_FIN_17 = 7;
	protected static final int CMD_HAY_PARÁMETROS_8 = 8;
	protected static final int CMD_WAITS_FOR_A_KEY9 = 9;
	protected static final int CMD_INGRESO_PARÁMETRO10 = 10;
	protected static final int CMD_SET_PARÁMETRO11 = 11;
	protected static final int CMD_IMP__PARÁMETROS12 = 12;
	
    //Internal Variable declarations

	boolean Returnboolean;
	/**
	 * Holds the last action string from Peripheral.Screen.waitAction, such as a key name, "ESCAPE"
	 * or "TIMEOUT".
	 */
	String ReturnString;
	int Returnint;
	/**
	 * Outcome code returned to the caller. Only the Fin steps set it: 0 for cancel or abort, 1
	 * from the options cancellation, 2 after printing, 3 on F4.
	 */
	int ReturnWall;
    
  	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Parametros");

    public WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Parametros() 
    {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit() 
    {
        // The result of execute is discarded here, and the work runs on a new instance rather than
        // on this one.
        WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Parametros.execute();
    }

    /**
     * Each call builds a new instance, so EditarParametro and the other fields start from their
     * declared defaults on every run.
     */
    public static int execute() 
    {
        WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Parametros Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Parametros();
        DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }


    /**
     * Runs the step loop and returns ReturnWall. Because every step catches its own exceptions and
     * returns a command, the loop only exits when a Fin step returns -1.
     */
    public int executeWallVoid()
    {
	
        int Command;
	DtgWallLog.debug("Begin executeWallVoid");
        // The loop always starts at BeginBrick, which moves straight on to the parameter check.
        Command=CMD_BEGINBRICK0;
        do
        {
		switch (Command)
		{
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "BeginBrick");
				Command = BeginBrick0();
				break;
				
			case CMD_PARÁMETROS1:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Parámetros");
				Command = Parámetros1();
				break;
				
			case CMD_OP_CANCELADA_EXPULSA2:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa2();
				break;
				
			case CMD_FIN_33:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin 3");
				Command = Fin_33();
				break;
				
			case CMD_FIN_04:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin 0");
				Command = Fin_04();
				break;
				
			case CMD_FIN_25:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin 2");
				Command = Fin_25();
				break;
				
			case CMD_OP_CANCELADA_OPCIONES6:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Op.Cancelada Opciones");
				Command = Op_Cancelada_Opciones6();
				break;
				
			case CMD_FIN_17:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin 1");
				Command = Fin_17();
				break;
				
			case CMD_HAY_PARÁMETROS_8:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Hay parámetros?");
				Command = Hay_parámetros_8();
				break;
				
			case CMD_WAITS_FOR_A_KEY9:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Waits for a key");
				Command = Waits_for_a_key9();
				break;
				
			case CMD_INGRESO_PARÁMETRO10:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Ingreso parámetro");
				Command = Ingreso_parámetro10();
				break;
				
			case CMD_SET_PARÁMETRO11:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Set parámetro");
				Command = Set_parámetro11();
				break;
				
			case CMD_IMP__PARÁMETROS12:
				DtgWallLog.trace("executeWallVoid: Before Call : " + "Imp. Parámetros");
				Command = Imp__Parámetros12();
				break;
				

			default:
			break;
		}
        }while (Command != -1);
	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
	// Holds the value set by whichever Fin step ended the loop.
	return ReturnWall;
    }

	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			// Has no work of its own and only hands control to the availability check.
			return CMD_HAY_PARÁMETROS_8;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_HAY_PARÁMETROS_8;
		}

	}

	protected int Parámetros1()
	{
		try
		{
			DtgWallLog.debug("Begin Parámetros");
                        // The screen name gains the suffix "Tasas" when TipoConvenio is 1, giving
                        // "Cliente_PagoRecaudos_Tactil_IngresoParametroTasas".
                        Mascara = "Cliente_PagoRecaudos_Tactil_IngresoParametro";
                        if(Trans_PagoRecaudos.TipoConvenio == 1)
                            Mascara += "Tasas";
                        // Runs before the deshabilitarTecla calls below and before Menus.Teclas is
                        // read at the end of this step.
                        Menus.inicializar();
                        
			DtgWallLog.trace("Parámetros: Parameter 1 = " + Mascara);
			// Loads the screen without displaying it, so the hide and set commands below apply
			// before Peripheral.Screen.show. Returnboolean is only logged.
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
			//Oculta los campos de acuerdo a la cantidad de parametros
                        String teclas = "";                      
                                                
                        // Fields are numbered from 0. With fewer than 3 parameters, field 2 is
                        // hidden and key 2F disabled; with fewer than 2, field 1 and key 1F go
                        // too. For example, CantidadParametros = 1 leaves only field 0 and key 0F.
                        // Because the checks are nested, field 1 is hidden only when field 2 is.
                        if(Trans_PagoRecaudos.CantidadParametros < 3)
                        {
                            log.debug("Ocultando parámetro 3");
                            Peripheral.Screen.executeCommand("TituloParametro2", "Hide", null);
                            Peripheral.Screen.executeCommand("CajaParametro2", "Hide", null);
                            Peripheral.Screen.executeCommand("TextoParametro2", "Hide", null);
                            Peripheral.Screen.executeCommand("TextoIngresaParametro2", "Hide", null);
                            Peripheral.Screen.executeCommand("IconoParametro2", "Hide", null);
                            
                            Menus.deshabilitarTecla("2F");
                            
                            if(Trans_PagoRecaudos.CantidadParametros < 2)
                            {
                                log.debug("Ocultando parámetro 2");
                                Peripheral.Screen.executeCommand("TituloParametro1", "Hide", null);
                                Peripheral.Screen.executeCommand("CajaParametro1", "Hide", null);
                                Peripheral.Screen.executeCommand("TextoParametro1", "Hide", null);
                                Peripheral.Screen.executeCommand("TextoIngresaParametro1", "Hide", null);
                                Peripheral.Screen.executeCommand("IconoParametro1", "Hide", null);
                                Menus.deshabilitarTecla("1F");
                            }
                        }
                        
                        // For TipoConvenio 1, the prompt of field 1 joins two string-table texts
                        // around the trimmed descriptions of Host_Recepcion.Parametro entries 1 to
                        // 3, separated by " / ".
                        if(Trans_PagoRecaudos.TipoConvenio == 1)
                        {
                            String tmp = JamStringTable.getText("PagoRecaudos_BotonParametroBuscar1", JamApplGlobal.Language);
                            tmp += " ";
                            tmp += Host_Recepcion.Parametro[1].Descripcion.trim();
                            tmp += " / ";
                            tmp += Host_Recepcion.Parametro[2].Descripcion.trim();
                            tmp += " / ";
                            tmp += Host_Recepcion.Parametro[3].Descripcion.trim();
                            tmp += " ";
                            tmp += JamStringTable.getText("PagoRecaudos_BotonParametroBuscar2", JamApplGlobal.Language);
                            
                            Peripheral.Screen.executeCommand("TextoIngresaParametro1", "SetText", tmp);
                            
                            // claseConvenio must parse as an int. A value that does not parse
                            // throws, and the catch block skips show but still goes on to wait for
                            // a key.
                            int tempInt = Integer.parseInt(Trans_PagoRecaudos.claseConvenio);
                            // Class 11 hides the four informative elements of the screen.
                            if(tempInt == 11)
                            {
                                Peripheral.Screen.executeCommand("RecuadroInformativo", "Hide", null);
                                Peripheral.Screen.executeCommand("IconoInformativo", "Hide", null);
                                Peripheral.Screen.executeCommand("TextoInformativo1", "Hide", null);
                                Peripheral.Screen.executeCommand("TextoInformativo2", "Hide", null);                                
                            }
                        }
                        
                        // Becomes true when a required value is still empty, which greys out the
                        // search. For TipoConvenio 1 every pass checks only slot 0, and prompt 1
                        // is hidden once CriterioBusquedaTasas is non-empty. Otherwise slot i is
                        // checked and prompt i is hidden once filled. For example, two parameters
                        // holding "123" and "" hide prompt 0 and disable the search.
                        boolean deshabilitarBusqueda = false;
                        for(int i=0 ; i < Trans_PagoRecaudos.CantidadParametros ; i++)
                        {
                            log.debug("Trans_PagoRecaudos.ParametrosIngresados["+i+"]: "+Trans_PagoRecaudos.ParametrosIngresados[i]);
                            if(Trans_PagoRecaudos.TipoConvenio == 1)
                            {
                                if(Trans_PagoRecaudos.ParametrosIngresados[0].equals(""))
                                    deshabilitarBusqueda = true;
                                else
                                    Peripheral.Screen.executeCommand("TextoIngresaParametro"+0, "Hide", null);
                                if(!Trans_PagoRecaudos.CriterioBusquedaTasas.equals(""))
                                    Peripheral.Screen.executeCommand("TextoIngresaParametro"+1, "Hide", null);
                            }
                            else
                            {
                                if(Trans_PagoRecaudos.ParametrosIngresados[i].equals(""))
                                    deshabilitarBusqueda = true;
                                else
                                    Peripheral.Screen.executeCommand("TextoIngresaParametro"+i, "Hide", null);
                            }
                        }
                        // Greys the search button and disables F8, so the print step cannot be
                        // reached until the required values are filled.
                        if(deshabilitarBusqueda)
                        {
                            Peripheral.Screen.executeCommand("BotonBuscar", "SetImageName", "BT_FuncionPlomo.png");
                            Peripheral.Screen.executeCommand("TextoBuscar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);                            
                            Peripheral.Screen.executeCommand("IconoBuscar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
                            Menus.deshabilitarTecla("F8");
                        }
                        
                        // Applies every key collected through Menus.deshabilitarTecla during this
                        // draw, but only if at least one key was added.
                        if(!Menus.Teclas.equals(""))
                        {
                            log.debug("teclas a deshabilitar: "+Menus.Teclas);
                            Peripheral.Screen.disableKeys(Menus.Teclas);
                        }
                        // Shows the screen only now, after all hide, text and image changes are in
                        // place.
                        Peripheral.Screen.show();
                    
			DtgWallLog.trace("Parámetros: Return = " + Returnboolean);
			DtgWallLog.debug("End Parámetros");
			return CMD_WAITS_FOR_A_KEY9;
		}
		catch (Exception ReturnException)
		{
            // Reached on any exception during drawing. The screen may not have been shown, yet
            // control still goes to the key wait.
            DtgWallLog.trace("Parámetros: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Parámetros");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_WAITS_FOR_A_KEY9;
		}

	}

	protected int Op_Cancelada_Expulsa2()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			// Mascara is the cancellation screen set on ESCAPE or TIMEOUT. For any other
			// unexpected action it is still the entry screen name from Parámetros1.
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			// This cancellation always ends the step with 0, even if the cancellation step throws.
			return CMD_FIN_04;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_04;
		}

	}

	protected int Fin_33()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 3");
			// Reached only by F4 from the key wait.
			ReturnWall =3;
			DtgWallLog.debug("End Fin 3");
			return -1;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Fin 3");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
		}

	}

	protected int Fin_04()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 0");
			// The shared outcome for cancellation, keyboard abort, and errors in the keyboard and
			// cancellation steps.
			ReturnWall =0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
		}

	}

	protected int Fin_25()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 2");
			// Reached only after the print step, whether or not printing threw.
			ReturnWall =2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
		}

	}

	protected int Op_Cancelada_Opciones6()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Opciones");
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = " + TimeOuts.PantallaInfoError);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = " + Global.LineaADiario);
			// A false result ends with 1; true, or an exception, ends with 0.
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara,TimeOuts.PantallaInfoError,Global.LineaADiario);
			if (Returnboolean != true)
			{
				DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Opciones");
				return CMD_FIN_17;
			}
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Opciones");
			return CMD_FIN_04;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Op.Cancelada Opciones");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_04;
		}

	}

	protected int Fin_17()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 1");
			// Reached only when the options cancellation step returns false.
			ReturnWall =1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
		}
	}

	protected int Hay_parámetros_8()
	{
		try
		{
			DtgWallLog.debug("Begin Hay parámetros?");
			// Trans_PagoRecaudos.setPantallaParametros decides whether the entry screen can be
			// built. On false, the two checks below first prepare the journal line, the screen
			// text and the message screen, then route to the options cancellation. An exception
			// takes the same route without these assignments, so Mascara keeps its initial empty
			// value.
			Returnboolean = Trans_PagoRecaudos.setPantallaParametros();
			if (Returnboolean != true)
			{
				Global.LineaADiario = "ERROR AL EXTRAER DATOS DE PARAMETROS";
				Global.LineaAPantalla = JamStringTable.getText("CodigoError0104", JamApplGlobal.Language);
				Mascara = "Cliente_MensajeOpciones";
			}
			if (Returnboolean != true)
			{
				DtgWallLog.trace("Hay parámetros?: Return = " + Returnboolean);
				DtgWallLog.debug("End Hay parámetros?");
				return CMD_OP_CANCELADA_OPCIONES6;
			}
			DtgWallLog.trace("Hay parámetros?: Return = " + Returnboolean);
			DtgWallLog.debug("End Hay parámetros?");
			return CMD_PARÁMETROS1;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.trace("Hay parámetros?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Hay parámetros?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES6;
		}

	}

	protected int Waits_for_a_key9()
	{
		try
		{
			DtgWallLog.debug("Begin Waits for a key");
			// The wait is bounded by TimeOuts.PantallaMenu, after which waitAction is expected to
			// return "TIMEOUT".
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
               // Keys 0F, 1F and 2F select a parameter. Util_Translator turns the key into an
               // index string, which is parsed into EditarParametro and used to copy that slot's
               // title, length and type. 1F and 2F are disabled in Parámetros1 when fewer
               // parameters exist.
               if(ReturnString.matches("0F|1F|2F"))
               {
                   //Indice del parametro segun la tecla pulsada
                   String aux = "";
                   aux += new Util_Translator().getValue(ReturnString);
                   EditarParametro = Integer.parseInt(aux);
                   TituloParametro = Trans_PagoRecaudos.Parametros[EditarParametro];
                   LongitudParametro = Trans_PagoRecaudos.LongParametro[EditarParametro];
                   TipoDatoParametro = Trans_PagoRecaudos.TipoParametro[EditarParametro];
               }
			// ESCAPE and TIMEOUT only set the cancellation screen and journal line here; both then
			// fall through to the cancel-and-expel step at the end.
			if (ReturnString.equals("ESCAPE"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "INGRESO DE PARAMETROS CANCELADA POR CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT INGRESO DE PARAMETROS";
			}

			// Routing order: parameter keys go to editing, F4 ends with 3, F8 prints, and anything
			// else, including ESCAPE and TIMEOUT, goes to cancel-and-expel.
			if (ReturnString.matches("0F|1F|2F"))
			{
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");
				return CMD_INGRESO_PARÁMETRO10;
			}
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");
				return CMD_FIN_33;
			}
                        // F8 arrives here only when Parámetros1 left it enabled, that is, with no
                        // required value empty.
                        if (ReturnString.equals("F8"))
			{
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");
				return CMD_IMP__PARÁMETROS12;
			}
			DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
			DtgWallLog.debug("End Waits for a key");
			return CMD_OP_CANCELADA_EXPULSA2;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Waits for a key");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA2;
		}

	}

	protected int Ingreso_parámetro10()
	{
		try
		{
			DtgWallLog.debug("Begin Ingreso parámetro");
			DtgWallLog.trace("Ingreso parámetro: Parameter 1 = " + TituloParametro);
			DtgWallLog.trace("Ingreso parámetro: Parameter 2 = " + LongitudParametro);
			DtgWallLog.trace("Ingreso parámetro: Parameter 3 = " + TipoDatoParametro);
			// A keyboard result of 2 stores the value, 1 redraws without storing it, and any other
			// value ends with 0.
			Returnint = WallManejo_Teclado.execute(TituloParametro,LongitudParametro,TipoDatoParametro);
			if (Returnint == 2)
			{
				DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso parámetro");
				return CMD_SET_PARÁMETRO11;
			}
			else if (Returnint == 1)
			{
				DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso parámetro");
				return CMD_PARÁMETROS1;
			}
			DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
			DtgWallLog.debug("End Ingreso parámetro");
			return CMD_FIN_04;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
            DtgWallLog.debug("Exception in Ingreso parámetro");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_04;
		}

	}

	protected int Set_parámetro11()
	{
		try
		{
			DtgWallLog.debug("Begin Set parámetro");
			// Copies Global.Campo into the slot chosen in the key wait. For TipoConvenio 1 and
			// slot 1 it also becomes CriterioBusquedaTasas, which Parámetros1 checks to hide
			// prompt 1.
			Trans_PagoRecaudos.ParametrosIngresados[EditarParametro] = Global.Campo;
                        if(Trans_PagoRecaudos.TipoConvenio == 1 && EditarParametro == 1)
                            Trans_PagoRecaudos.CriterioBusquedaTasas = Global.Campo;
			// Clears the selection so a later store cannot reuse a stale index.
			EditarParametro = -1;
			DtgWallLog.debug("End Set parámetro");
			// Returns to drawing so hidden prompts and the search button state are recomputed with
			// the new value.
			return CMD_PARÁMETROS1;
		}
		catch (Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Set parámetro");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PARÁMETROS1;
		}

	}

	protected int Imp__Parámetros12()
	{
		try
		{
                    DtgWallLog.debug("Begin Imp. Parámetros");
                    String MascaraJournal = "";
                    // Every journal line starts with the system date in this format plus a space,
                    // followed by "title: value" for each parameter. Global.MultiLineaADiario must
                    // have at least CantidadParametros entries.
                    String fecha = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");
                    fecha += " ";
                    for(int i=0 ; i<Trans_PagoRecaudos.CantidadParametros ; i++)
                        Global.MultiLineaADiario[i] = fecha + Trans_PagoRecaudos.Parametros[i] + ": " +Trans_PagoRecaudos.ParametrosIngresados[i];
                    
                    // The journal template name carries the line count; three parameters give
                    // "General_Lineas3".
                    MascaraJournal = "General_Lineas";
                    MascaraJournal += Trans_PagoRecaudos.CantidadParametros;
                    
                    DtgWallLog.trace("Imp. Parámetros: Parameter 1 = " + MascaraJournal);
                    WallManejo_Diario_Imprimir.execute(MascaraJournal);
                    DtgWallLog.debug("End Imp. Parámetros");
                    // Always ends with 2, including when writing to the journal throws.
                    return CMD_FIN_25;
		}
		catch (Exception ReturnException)
		{
                    DtgWallLog.debug("Exception in Imp. Parámetros");
                    DtgJamLog.error("Wall Error", ReturnException);
                    return CMD_FIN_25;
		}

	}

}
