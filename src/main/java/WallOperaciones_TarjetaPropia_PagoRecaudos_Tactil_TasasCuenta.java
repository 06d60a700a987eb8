/*
 * Runs a payment flow as a state machine: it checks that the customer has accounts it can use,
 * optionally asks the host for a list of payable rates, and shows that list a page at a time on a
 * touch screen. It then takes the chosen rate's amount or asks the customer to type one, writes
 * the choice to the journal and hands over to an account-selection wall. The static execute
 * creates an instance, copies in the two flags and runs executeWallVoid. That loop calls one step
 * method per command id; each step returns the id of the next step, and a Fin step returns -1 to
 * stop the loop. Steps share state through instance fields such as Mascara, IndicePantalla,
 * ServicioSeleccionado and montoOk, and through static fields of Trans_PagoRecaudos,
 * Trans_Cuentas, Host_Recepcion and Global. Each step catches its own exceptions and returns a
 * fixed next id.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each call to execute uses a new instance, so these fields start from their initial values on
 * every run and carry state only between the steps of that one run.
 */
public class WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_TasasCuenta implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Name of the screen mask passed to both cancellation steps. Several steps overwrite it, so
	 * whichever step set it last before a cancellation decides which screen is shown.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Zero-based page of the rate list. Only the paging keys in Esperar_Tecla7 change it, and it
	 * is kept when the flow returns to Servicios6, so going back from amount entry or account
	 * selection reopens the same page.
	 */
	int IndicePantalla = 0;
	/**
	 * Holds the on-page position 0 to 5 after a letter key, or -1 for no choice. Set_Datos11 then
	 * replaces it with the absolute index into Host_Recepcion.Tasa.
	 */
	int ServicioSeleccionado = -1;
	int CuentaSeleccionada = 0;
	/**
	 * Set to false only when Validar_importe17 rejects an amount. Importe12 reads it to decide
	 * whether the non-zero warning stays visible, then sets it back to true.
	 */
	boolean montoOk = true;

	// Declaration of the return variables
	boolean Returnboolean;
	/**
	 * Scratch results of the latest step; the catch blocks read them again in their trace lines.
	 */
	String ReturnString;
	int Returnint;

	// Wall parameters
	boolean ConsultarRecibos;
	/**
	 * ConsultarRecibos decides in Consulta_host_10 whether rates are requested from the host or
	 * the list already in Host_Recepcion is shown. RetrocesoConfirmacion, together with more than
	 * one account, sends the run straight to account selection in A_cuentas_18.
	 */
	boolean RetrocesoConfirmacion;

	/**
	 * Result handed back by execute. Only the Fin steps set it: 0 from Fin_02 and Fin_022, 1 from
	 * Fin_13, 2 from Fin_24 and 3 from Fin_39. Only those steps return -1, so the loop never ends
	 * without one of them running.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_TasasCuenta");

	public WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_TasasCuenta()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Only writes a message to standard error; this wall gets its flags solely through the static
	 * execute.
	 */
	public void executeApplInit()
	{
		System.err
				.println("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * Entry point for callers. Example: a customer who presses F4 on the rate list ends in Fin_39,
	 * so the call returns 3.
	 */
	static public int execute(boolean paramConsultarRecibos,
			boolean paramRetrocesoConfirmacion)
	{
		WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_TasasCuenta Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_TasasCuenta();

		DtgWallLog.debug("Begin execute");

		// StateBlock options
		DtgWallLog.trace("execute: Parameter ConsultarRecibos = "
				+ paramConsultarRecibos);
		DtgWallLog.trace("execute: Parameter RetrocesoConfirmacion = "
				+ paramRetrocesoConfirmacion);

		// Setting the value of the parameters
		Wall.ConsultarRecibos = paramConsultarRecibos;
		Wall.RetrocesoConfirmacion = paramRetrocesoConfirmacion;

		// Runs the whole flow synchronously; control returns here only after a Fin step has
		// stopped the loop.
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * Dispatch loop. Command holds the id of the next step, every step method returns the id that
	 * follows it, and -1 ends the loop. Every run starts at BeginBrick0.
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do
		{
			// Each case calls the step whose constant is declared below; the step's return value
			// becomes the next Command.
			switch(Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_OP_CANCELADA_OPCIONES1:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opciones");
					Command = Op_Cancelada_Opciones1();
					break;
				case CMD_FIN_02:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_02();
					break;
				case CMD_FIN_13:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_13();
					break;
				case CMD_FIN_24:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_24();
					break;
				case CMD_SOLICITAR_TASAS5:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Tasas");
					Command = Solicitar_Tasas5();
					break;
				case CMD_SERVICIOS6:
					DtgWallLog.trace("executeWallVoid: Before Call : Servicios");
					Command = Servicios6();
					break;
				case CMD_ESPERAR_TECLA7:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla7();
					break;
				case CMD_HAY_SERVICIOS_8:
					DtgWallLog.trace("executeWallVoid: Before Call : Hay servicios?");
					Command = Hay_servicios_8();
					break;
				case CMD_FIN_39:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
					Command = Fin_39();
					break;
				case CMD_CONSULTA_HOST_10:
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta host?");
					Command = Consulta_host_10();
					break;
				case CMD_SET_DATOS11:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos11();
					break;
				case CMD_IMPORTE12:
					DtgWallLog.trace("executeWallVoid: Before Call : Importe");
					Command = Importe12();
					break;
				case CMD_ESPERAR_IMPORTE13:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Importe");
					Command = Esperar_Importe13();
					break;
				case CMD_IMP__DATOS14:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Datos");
					Command = Imp__Datos14();
					break;
				case CMD_HAY_CUENTAS_15:
					DtgWallLog.trace("executeWallVoid: Before Call : Hay cuentas?");
					Command = Hay_cuentas_15();
					break;
				case CMD_TRAER_MÁS_SERVICIOS_16:
					DtgWallLog.trace("executeWallVoid: Before Call : Traer más servicios?");
					Command = Traer_más_servicios_16();
					break;
				case CMD_VALIDAR_IMPORTE17:
					DtgWallLog.trace("executeWallVoid: Before Call : Validar importe");
					Command = Validar_importe17();
					break;
				case CMD_A_CUENTAS_18:
					DtgWallLog.trace("executeWallVoid: Before Call : A cuentas?");
					Command = A_cuentas_18();
					break;
				case CMD_CUENTAS19:
					DtgWallLog.trace("executeWallVoid: Before Call : Cuentas");
					Command = Cuentas19();
					break;
				case CMD_VOLVER20:
					DtgWallLog.trace("executeWallVoid: Before Call : Volver");
					Command = Volver20();
					break;
				case CMD_OP_CANCELADA21:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada21();
					break;
				case CMD_FIN_022:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_022();
					break;
				case CMD_CRITERIO_INVÁLIDO23:
					DtgWallLog.trace("executeWallVoid: Before Call : Criterio Inválido");
					Command = Criterio_Inválido23();
					break;
				case CMD_IMPORTE_0_24:
					DtgWallLog.trace("executeWallVoid: Before Call : Importe 0?");
					Command = Importe_0_24();
					break;
			}
		} while(Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return (ReturnWall);
	}

	// Protected definitions for load
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_OP_CANCELADA_OPCIONES1 = 1;
	protected static final int CMD_FIN_02 = 2;
	protected static final int CMD_FIN_13 = 3;
	protected static final int CMD_FIN_24 = 4;
	protected static final int CMD_SOLICITAR_TASAS5 = 5;
	protected static final int CMD_SERVICIOS6 = 6;
	protected static final int CMD_ESPERAR_TECLA7 = 7;
	protected static final int CMD_HAY_SERVICIOS_8 = 8;
	protected static final int CMD_FIN_39 = 9;
	protected static final int CMD_CONSULTA_HOST_10 = 10;
	protected static final int CMD_SET_DATOS11 = 11;
	protected static final int CMD_IMPORTE12 = 12;
	protected static final int CMD_ESPERAR_IMPORTE13 = 13;
	protected static final int CMD_IMP__DATOS14 = 14;
	protected static final int CMD_HAY_CUENTAS_15 = 15;
	protected static final int CMD_TRAER_MÁS_SERVICIOS_16 = 16;
	protected static final int CMD_VALIDAR_IMPORTE17 = 17;
	protected static final int CMD_A_CUENTAS_18 = 18;
	protected static final int CMD_CUENTAS19 = 19;
	protected static final int CMD_VOLVER20 = 20;
	protected static final int CMD_OP_CANCELADA21 = 21;
	protected static final int CMD_FIN_022 = 22;
	protected static final int CMD_CRITERIO_INVÁLIDO23 = 23;
	protected static final int CMD_IMPORTE_0_24 = 24;

	/**
	 * First step. It prepares the account data before any account check and always continues to
	 * A_cuentas_18, on the error path as well.
	 */
	protected int BeginBrick0()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			// Command implementation
			Trans_Cuentas.MostrarCTS = false;
			// MostrarCTS is cleared before these calls, so Hay_cuentas_15 later counts every
			// account of type TYPE_CUENTA_DEBITO_PRIVADA as not valid.
			Trans_Cuentas.hayCuentas();
			Trans_PagoRecaudos.prepararCuentasCargo();
			ReturnCommand = CMD_A_CUENTAS_18;
			DtgWallLog.debug("End BeginBrick");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return (18);
		}
	} // end BeginBrick0

	/**
	 * Shows the options variant of the cancellation screen with the current Mascara, the info
	 * timeout and the journal line. A true result ends with ReturnWall 0 and false with 1. It is
	 * reached when no account is valid or the host request fails.
	 */
	protected int Op_Cancelada_Opciones1()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Opciones");
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = "
					+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = "
					+ Global.LineaADiario);
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(
					Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			if(Returnboolean)
			{
				ReturnCommand = CMD_FIN_02;
			}
			else
			{
				ReturnCommand = CMD_FIN_13;
			}
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Opciones");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Op.Cancelada Opciones");
			DtgJamLog.error("Wall Error", ReturnException);
			// 2 is CMD_FIN_02, so an error here ends the run with 0.
			return (2);
		}
	} // end Op_Cancelada_Opciones1

	/**
	 * Ending step for result 0; returning -1 stops the dispatch loop.
	 */
	protected int Fin_02()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Fin 0");
			// Command implementation
			ReturnWall = 0;
			ReturnCommand = -1;
			DtgWallLog.debug("End Fin 0");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return (-1);
		}
	} // end Fin_02

	/**
	 * Ending step for result 1, reached only when the options cancellation screen returns false.
	 */
	protected int Fin_13()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Fin 1");
			// Command implementation
			ReturnWall = 1;
			ReturnCommand = -1;
			DtgWallLog.debug("End Fin 1");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return (-1);
		}
	} // end Fin_13

	/**
	 * Ending step for result 2, reached only when the account-selection wall returns 0.
	 */
	protected int Fin_24()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Fin 2");
			// Command implementation
			log.debug("CantidadParametros: "
					+ Trans_PagoRecaudos.CantidadParametros);
			ReturnWall = 2;
			ReturnCommand = -1;
			DtgWallLog.debug("End Fin 2");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ReturnException);
			return (-1);
		}
	} // end Fin_24

	/**
	 * Sends the fixed transaction code set on the next line through SendAndReceive with the
	 * general receive timeout. On success it prepares the commission and checks how many rates
	 * arrived. On failure it turns the response action code into a screen text and mask for
	 * Op_Cancelada_Opciones1. Traer_más_servicios_16 also comes here, after raising
	 * IndicadorGrupoTasas, to fetch a further group.
	 */
	protected int Solicitar_Tasas5()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Solicitar Tasas");
			// Command implementation
			ISO8583_Transacciones.Transaccion = "32310";
			DtgWallLog.trace("Solicitar Tasas: Parameter 1 = " + true);
			DtgWallLog.trace("Solicitar Tasas: Parameter 2 = " + (Object)null);
			DtgWallLog.trace("Solicitar Tasas: Parameter 3 = "
					+ TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true,
					null, TimeOuts.RecepcionGeneral);
			if(Returnboolean)
			{
				Global.prepararComision();
			}
			else
			{
				// After this lookup by the response action code, the next two lines take
				// LiteralPantalla and PantallaPropia from ISO8583_CodigosAccion for the
				// cancellation screen.
				Global.FCodigosAccion
						.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
				Mascara = ISO8583_CodigosAccion.PantallaPropia;
			}
			if(Returnboolean)
			{
				ReturnCommand = CMD_HAY_SERVICIOS_8;
			}
			else
			{
				ReturnCommand = CMD_OP_CANCELADA_OPCIONES1;
			}
			DtgWallLog.trace("Solicitar Tasas: Return = " + Returnboolean);
			DtgWallLog.debug("End Solicitar Tasas");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Solicitar Tasas: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Tasas");
			DtgJamLog.error("Wall Error", ReturnException);
			// 1 is CMD_OP_CANCELADA_OPCIONES1; on this path Mascara keeps whatever an earlier step
			// left in it.
			return (1);
		}
	} // end Solicitar_Tasas5

	/**
	 * Builds and shows the current page of the rate list. Each time the list is shown, Importe
	 * starts at "0". The menu state is initialised before the screen is loaded and the page's
	 * rates are placed. Keys listed in Menus.Teclas are disabled after the screen is loaded and
	 * before it is shown.
	 */
	protected int Servicios6()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Servicios");
			// Command implementation
			Trans_PagoRecaudos.setTasasAPantalla(IndicePantalla);
			// Set_Datos11 later replaces this with the chosen rate's own amount.
			Trans_PagoRecaudos.Importe = "0";

			Mascara = "Cliente_PagoRecaudos_Tactil_SeleccionServicio";

			Menus.inicializar();

			DtgWallLog.trace("Servicios: Parameter 1 = " + Mascara);
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
			Trans_PagoRecaudos
					.TasasDisponiblesTactil(IndicePantalla);
			
			// Menus.Teclas is read after TasasDisponiblesTactil has run for this page; an empty
			// string means no key is disabled.
			if(!Menus.Teclas.equals(""))
			{
				log.debug("Teclas a deshabilitar: " + Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			Peripheral.Screen.show();
			ReturnCommand = CMD_ESPERAR_TECLA7;
			DtgWallLog.trace("Servicios: Return = " + Returnboolean);
			DtgWallLog.debug("End Servicios");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Servicios: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Servicios");
			DtgJamLog.error("Wall Error", ReturnException);
			// 7 is CMD_ESPERAR_TECLA7, so the flow still waits for a key even if building the page
			// failed.
			return (7);
		}
	} // end Servicios6

	/**
	 * Waits for a touch on the rate list using the menu timeout, records the choice or page move,
	 * and routes to the next step.
	 */
	protected int Esperar_Tecla7()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			// Command implementation
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: " + ReturnString);
			// If waitAction returns null, switching on the String throws NullPointerException and
			// the catch sends the flow to Op_Cancelada21.
			switch(ReturnString)
			{
				case "LETRAAF":
					ServicioSeleccionado = 0;
					break;
				case "LETRABF":
					ServicioSeleccionado = 1;
					break;
				case "LETRACF":
					ServicioSeleccionado = 2;
					break;
				case "LETRADF":
					ServicioSeleccionado = 3;
					break;
				case "LETRAEF":
					ServicioSeleccionado = 4;
					break;
				case "LETRAFF":
					ServicioSeleccionado = 5;
					break;
				// 1F moves one page back and 2F one page forward. Traer_más_servicios_16 then
				// decides whether the new page needs another host request.
				case "1F":
					IndicePantalla--;
					break;
				case "2F":
					IndicePantalla++;
					break;
				// Any other key, including F4, ESCAPE and TIMEOUT, clears the selection to -1.
				default:
					ServicioSeleccionado = -1;
			}

			// Only ESCAPE and TIMEOUT set their own mask and journal line. Other unlisted keys
			// reach Op_Cancelada21 with the Mascara and LineaADiario that earlier steps left.
			if(ReturnString.equals("ESCAPE"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA SELECCION DE TASAS POR EL CLIENTE";
			}
			else if(ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE TASAS";
			}

			// F4 ends the run with result 3 through Fin_39 without any cancellation screen.
			if(ReturnString.equals("F4"))
			{
				ReturnCommand = CMD_FIN_39;
			}
			else if(ReturnString.matches("LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF"))
			{
				ReturnCommand = CMD_SET_DATOS11;
			}
			else if(ReturnString.matches("1F|2F"))
			{
				ReturnCommand = CMD_TRAER_MÁS_SERVICIOS_16;
			}
			else
			{
				ReturnCommand = CMD_OP_CANCELADA21;
			}
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return (21);
		}
	} // end Esperar_Tecla7

	/**
	 * Decides whether the host sent any rates. With NumTasas above zero it marks the rate screen
	 * active and shows the list. With zero or less it writes and prints a journal line, sets the
	 * error text for the screen and goes to Criterio_Inválido23.
	 */
	protected int Hay_servicios_8()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Hay servicios?");
			// Command implementation
			Returnboolean = false;
			if(Host_Recepcion.NumTasas > 0)
			{
				Returnboolean = true;
				Trans_PagoRecaudos.setPantallaTasas(true);
			}
			else
			{
				Global.LineaADiario = "NO SE RECIBIO NINGUN SERVICIO A PAGAR";
				Global.LineaAPantalla = JamStringTable.getText(
						"PagoRecaudos_ErrorCriterio", JamApplGlobal.Language);
				// Prints the journal line set just above using the General_ConFecha layout.
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			if(Returnboolean)
			{
				ReturnCommand = CMD_SERVICIOS6;
			}
			else
			{
				ReturnCommand = CMD_CRITERIO_INVÁLIDO23;
			}
			DtgWallLog.trace("Hay servicios?: Return = " + Returnboolean);
			DtgWallLog.debug("End Hay servicios?");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Hay servicios?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Hay servicios?");
			DtgJamLog.error("Wall Error", ReturnException);
			// 23 is CMD_CRITERIO_INVÁLIDO23, the same target as the no-rates path.
			return (23);
		}
	} // end Hay_servicios_8

	/**
	 * Ending step for result 3. It is reached from F4 on the rate list and after
	 * Criterio_Inválido23.
	 */
	protected int Fin_39()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Fin 3");
			// Command implementation
			ReturnWall = 3;
			ReturnCommand = -1;
			DtgWallLog.debug("End Fin 3");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", ReturnException);
			return (-1);
		}
	} // end Fin_39

	/**
	 * ConsultarRecibos true asks the host for rates first; false shows the list already held in
	 * Host_Recepcion straight away.
	 */
	protected int Consulta_host_10()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Consulta host?");
			Returnboolean = ConsultarRecibos;
			if(Returnboolean)
			{
				ReturnCommand = CMD_SOLICITAR_TASAS5;
			}
			else
			{
				ReturnCommand = CMD_SERVICIOS6;
			}
			DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
			DtgWallLog.debug("End Consulta host?");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta host?");
			DtgJamLog.error("Wall Error", ReturnException);
			// 6 is CMD_SERVICIOS6, the same target as the false branch.
			return (6);
		}
	} // end Consulta_host_10

	/**
	 * Turns the on-page choice into an index into the full rate array and copies that rate's data
	 * and amount into Trans_PagoRecaudos.
	 */
	protected int Set_Datos11()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Set Datos");
			// Command implementation
			int servicioxpantalla = Trans_PagoRecaudos.TasasAPantalla.length;
			// Worked case: with 6 rates per page, IndicePantalla 2 and LETRACF (position 2), the
			// index is 2*6+2 = 14, the fifteenth entry of Host_Recepcion.Tasa.
			ServicioSeleccionado = IndicePantalla * servicioxpantalla
					+ ServicioSeleccionado;

			// Slots 1 to 3 are filled here; Imp__Datos14 prints these same slots next to
			// Host_Recepcion.Parametro[1] to [3]. Slot 0 is not touched.
			Trans_PagoRecaudos.ParametrosIngresados[1] = Host_Recepcion.Tasa[ServicioSeleccionado].Codigo;
			Trans_PagoRecaudos.ParametrosIngresados[2] = Host_Recepcion.Tasa[ServicioSeleccionado].Concepto;
			Trans_PagoRecaudos.ParametrosIngresados[3] = Host_Recepcion.Tasa[ServicioSeleccionado].NombreTributo;

			// The rate's own amount. Importe_0_24 uses it to decide whether the customer has to
			// type an amount.
			Trans_PagoRecaudos.Importe = Host_Recepcion.Tasa[ServicioSeleccionado].Importe;

			// The currency comes from the agreement's currency code, and its sign is derived from
			// that code for the journal's amount line.
			Trans_PagoRecaudos.CodMoneda = Trans_PagoRecaudos.CodMonedaConvenio;
			Trans_PagoRecaudos.SignoMoneda = Global
					.getSignoMoneda(Trans_PagoRecaudos.CodMoneda);

			ReturnCommand = CMD_IMPORTE_0_24;
			DtgWallLog.debug("End Set Datos");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			// An index outside Host_Recepcion.Tasa throws and the catch returns 6, which reopens
			// the rate list.
			return (6);
		}
	} // end Set_Datos11

	/**
	 * Loads the amount-entry screen without showing it, adjusts which messages are visible, then
	 * shows it.
	 */
	protected int Importe12()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Importe");
			// Command implementation
			Mascara = "Cliente_PagoRecaudos_Importe";

			// Importe is reset before the entry screen is loaded.
			Trans_PagoRecaudos.Importe = "0";
			DtgWallLog.trace("Importe: Parameter 1 = " + Mascara);
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);

			// The minimum and maximum texts are hidden every time. DiferenteCero is hidden only
			// when montoOk is true. Example: after "0" is rejected, montoOk is false, so the
			// warning stays visible; it is then reset to true so the next showing hides it again.
			Peripheral.Screen.executeCommand("TextoMinimo", "Hide", null);
			Peripheral.Screen.executeCommand("TextoMaximo", "Hide", null);
			if(montoOk)
			{
				Peripheral.Screen.executeCommand("DiferenteCero", "Hide", null);
			}

			montoOk = true;
			Peripheral.Screen.show();
			ReturnCommand = CMD_ESPERAR_IMPORTE13;

			DtgWallLog.trace("Importe: Return = " + Returnboolean);
			DtgWallLog.debug("End Importe");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Importe: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			// 13 is CMD_ESPERAR_IMPORTE13, so the flow still waits for input.
			return (13);
		}
	} // end Importe12

	/**
	 * F8 sends the amount to validation and F4 goes back to the rate list. ESCAPE and TIMEOUT set
	 * their cancellation mask and journal line, and every other result cancels. A null result
	 * throws on equals and the catch also cancels.
	 */
	protected int Esperar_Importe13()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Esperar Importe");
			// Command implementation
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: " + ReturnString);
			if(ReturnString.equals("ESCAPE"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA INGRESO DE IMPORTE POR EL CLIENTE";
			}
			else if(ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
			}
			if(ReturnString.equals("F8"))
			{
				ReturnCommand = CMD_VALIDAR_IMPORTE17;
			}
			else if(ReturnString.equals("F4"))
			{
				ReturnCommand = CMD_VOLVER20;
			}
			else
			{
				ReturnCommand = CMD_OP_CANCELADA21;
			}
			DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Importe");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			// 21 is CMD_OP_CANCELADA21.
			return (21);
		}
	} // end Esperar_Importe13

	/**
	 * Sets the confirmation data, builds four journal lines stamped with the system date and
	 * prints them, then goes to account selection.
	 */
	protected int Imp__Datos14()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Imp. Datos");
			// Command implementation
			log.debug("CantidadParametros: "
					+ Trans_PagoRecaudos.CantidadParametros);
			Trans_PagoRecaudos.setDatosConfirmacionTasas();
			log.debug("CantidadParametros: "
					+ Trans_PagoRecaudos.CantidadParametros);

			JamValidatorDate validator = new JamValidatorDate();
			// Each line starts with the formatted system time followed by one space.
			String fecha = validator.getString(Global.FechaSistema,
					"DD/MM/YY hh:mm:ss");
			fecha += " ";
			// Line k pairs the description of Host_Recepcion.Parametro[k+1] with
			// ParametrosIngresados[k+1], for k from 0 to 2, with both sides trimmed.
			Global.MultiLineaADiario[0] = fecha
					+ Host_Recepcion.Parametro[1].Descripcion.trim() + ": "
					+ Trans_PagoRecaudos.ParametrosIngresados[1].trim();
			Global.MultiLineaADiario[1] = fecha
					+ Host_Recepcion.Parametro[2].Descripcion.trim() + ": "
					+ Trans_PagoRecaudos.ParametrosIngresados[2].trim();
			Global.MultiLineaADiario[2] = fecha
					+ Host_Recepcion.Parametro[3].Descripcion.trim() + ": "
					+ Trans_PagoRecaudos.ParametrosIngresados[3].trim();
			// The fourth line shows the currency sign from Set_Datos11 and Importe formatted with
			// the mask "9,999,990.00".
			Global.MultiLineaADiario[3] = fecha
					+ "IMPORTE: "
					+ Trans_PagoRecaudos.SignoMoneda
					+ " "
					+ new JamValidatorFNumber().getString(
							Trans_PagoRecaudos.Importe, "9,999,990.00").trim();

			DtgWallLog.trace("Imp. Datos: Parameter 1 = General_Lineas4");
			// The four lines are printed with the General_Lineas4 layout. An error here returns
			// 19, the same target, so account selection runs even if building or printing the
			// lines fails.
			WallManejo_Diario_Imprimir.execute("General_Lineas4");
			ReturnCommand = CMD_CUENTAS19;
			DtgWallLog.debug("End Imp. Datos");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return (19);
		}
	} // end Imp__Datos14

	/**
	 * Counts the accounts that may be charged, starting from the full count and subtracting
	 * excluded ones. Example: three accounts, one credit with MostrarCredito false, one private
	 * debit with MostrarCTS false (as BeginBrick0 sets it) and one other, leaves 1, so the flow
	 * goes on. If only the two excluded ones existed the count is 0, and the options cancellation
	 * screen shows the Cuentas_NoValidas text.
	 */
	protected int Hay_cuentas_15()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Hay cuentas?");
			int CantidadCuentasValidas = Trans_Cuentas.CantidadCuentas;
			for(int i = 0; i < Trans_Cuentas.CantidadCuentas; i++)
			{
				// && binds tighter than ||, so an account is dropped when it is credit while
				// MostrarCredito is false, or private debit while MostrarCTS is false.
				if(!Trans_Cuentas.MostrarCredito
						&& Trans_Cuentas.TipoCuentas[i]
								.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)
						|| !Trans_Cuentas.MostrarCTS
								&& Trans_Cuentas.TipoCuentas[i]
										.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
				{
					CantidadCuentasValidas--;
				}
			}
			log.debug("CantidadCuentasValidas: " + CantidadCuentasValidas);
			if(CantidadCuentasValidas >= 1)
			{
				Returnboolean = true;
			}

			else
			{
				Returnboolean = false;
				Mascara = "Cliente_MensajeOpciones";
				Global.LineaADiario = "SIN CUENTAS VALIDAS PARA PAGAR";
				Global.LineaAPantalla = JamStringTable.getText(
						"Cuentas_NoValidas", JamApplGlobal.Language);
			}
			if(Returnboolean)
			{
				ReturnCommand = CMD_CONSULTA_HOST_10;
			}
			else
			{
				ReturnCommand = CMD_OP_CANCELADA_OPCIONES1;
			}
			DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
			DtgWallLog.debug("End Hay cuentas?");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Hay cuentas?");
			DtgJamLog.error("Wall Error", ReturnException);
			// 1 is CMD_OP_CANCELADA_OPCIONES1; Mascara is only set here on the no-accounts branch.
			return (1);
		}
	} // end Hay_cuentas_15

	/**
	 * Runs after a paging key and decides whether the page now selected needs rates beyond those
	 * already received.
	 */
	protected int Traer_más_servicios_16()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Traer más servicios?");
			// Command implementation
			Returnboolean = false;

			int NumServicios;
			int servicioxpantalla = Trans_PagoRecaudos.TasasAPantalla.length;
			// NumServicios is the number of entries up to the end of the selected page,
			// (IndicePantalla+1) times the page size. Example: page size 6, NumTasas 12, moving to
			// page 2 gives 18 > 12; if hayMasTasas is true, IndicadorGrupoTasas rises and the host
			// is asked again. On page 1, 12 is not above 12, so the list is just redrawn.
			NumServicios = IndicePantalla * servicioxpantalla
					+ servicioxpantalla;

			log.debug("NumServicios: " + NumServicios
					+ " IndicePantallaServicio: " + IndicePantalla
					+ " Host_Recepcion.NumTasas: " + Host_Recepcion.NumTasas);
			log.debug("hay mas servicios? "
					+ Trans_PagoRecaudos.hayMasTasas);
			if(NumServicios > Host_Recepcion.NumTasas
					&& Trans_PagoRecaudos.hayMasTasas)
			{
				Returnboolean = true;
				// IndicadorGrupoTasas is raised only here, just before Solicitar_Tasas5 runs.
				Trans_PagoRecaudos.IndicadorGrupoTasas++;
			}
			if(Returnboolean)
			{
				ReturnCommand = CMD_SOLICITAR_TASAS5;
			}
			else
			{
				ReturnCommand = CMD_SERVICIOS6;
			}
			DtgWallLog.trace("Traer más servicios?: Return = " + Returnboolean);
			DtgWallLog.debug("End Traer más servicios?");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Traer más servicios?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Traer más servicios?");
			DtgJamLog.error("Wall Error", ReturnException);
			// 6 is CMD_SERVICIOS6, which redraws the list at the current page.
			return (6);
		}
	} // end Traer_más_servicios_16

	/**
	 * Accepts only a positive amount. An empty Importe is treated as "0". Examples: "0" or "-5"
	 * set montoOk false and return to Importe12; "25.5" goes on to the journal step. A non-numeric
	 * value throws in parseDouble, and the catch returns 12 with montoOk still true, so the
	 * warning stays hidden.
	 */
	protected int Validar_importe17()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Validar importe");
			// Command implementation
			Returnboolean = true;

			log.debug("Entrando a validar importe");
			if(Trans_PagoRecaudos.Importe.equals(""))
				Trans_PagoRecaudos.Importe = "0";
			double importe = Double.parseDouble(Trans_PagoRecaudos.Importe);
			if(importe <= 0)
			{
				Returnboolean = false;
				montoOk = false;
			}

			log.debug("Returnboolean: " + Returnboolean);
			if(Returnboolean)
			{
				ReturnCommand = CMD_IMP__DATOS14;
			}
			else
			{
				ReturnCommand = CMD_IMPORTE12;
			}
			DtgWallLog.trace("Validar importe: Return = " + Returnint);
			DtgWallLog.debug("End Validar importe");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Validar importe: Return = " + Returnint);
			DtgWallLog.debug("Exception in Validar importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return (12);
		}
	} // end Validar_importe17

	/**
	 * Decides where the run starts after BeginBrick0: straight at account selection, or at the
	 * account check.
	 */
	protected int A_cuentas_18()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin A cuentas?");
			// Uses the raw CantidadCuentas, not the filtered count from Hay_cuentas_15. Example:
			// with exactly one account this is false even when RetrocesoConfirmacion is true.
			Returnboolean = RetrocesoConfirmacion
					&& Trans_Cuentas.CantidadCuentas > 1;
			if(Returnboolean)
			{
				ReturnCommand = CMD_CUENTAS19;
			}
			else
			{
				ReturnCommand = CMD_HAY_CUENTAS_15;
			}
			DtgWallLog.trace("A cuentas?: Return = " + Returnboolean);
			DtgWallLog.debug("End A cuentas?");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("A cuentas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in A cuentas?");
			DtgJamLog.error("Wall Error", ReturnException);
			// 15 is CMD_HAY_CUENTAS_15, the same as the false branch.
			return (15);
		}
	} // end A_cuentas_18

	/**
	 * Runs the account-selection wall. Its result 2 goes back to the rate list, 0 ends with
	 * ReturnWall 2, and any other value ends with 0. An exception returns 2, which is CMD_FIN_02.
	 */
	protected int Cuentas19()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Cuentas");
			// Command implementation
			Returnint = WallOperaciones_TarjetaPropia_Cuentas
					.execute();

			if(Returnint == 2)
			{
				ReturnCommand = CMD_VOLVER20;
			}
			else if(Returnint == 0)
			{
				ReturnCommand = CMD_FIN_24;
			}
			else
			{
				ReturnCommand = CMD_FIN_02;
			}

			DtgWallLog.trace("Cuentas: Return = " + Returnint);
			DtgWallLog.debug("End Cuentas");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Cuentas: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cuentas");
			DtgJamLog.error("Wall Error", ReturnException);
			return (2);
		}
	} // end Cuentas19

	/**
	 * Reopens the rate list at the same IndicePantalla. It is reached from F4 in amount entry and
	 * from result 2 of account selection.
	 */
	protected int Volver20()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Volver");
			// Command implementation
			log.debug("Mostrar pantalla de tasas.");
			ReturnCommand = CMD_SERVICIOS6;
			DtgWallLog.debug("End Volver");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Volver");
			DtgJamLog.error("Wall Error", ReturnException);
			return (6);
		}
	} // end Volver20

	/**
	 * Shows the general cancellation screen with the current Mascara, the info timeout and
	 * LineaADiario. Its result is ignored, and this path always ends with ReturnWall 0.
	 */
	protected int Op_Cancelada21()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada");
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = "
					+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = "
					+ Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara,
					TimeOuts.PantallaInfo, Global.LineaADiario);
			ReturnCommand = CMD_FIN_022;
			DtgWallLog.debug("End Op.Cancelada");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return (22);
		}
	} // end Op_Cancelada21

	/**
	 * Same effect as Fin_02, reached only from Op_Cancelada21.
	 */
	protected int Fin_022()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Fin 0");
			// Command implementation
			ReturnWall = 0;
			ReturnCommand = -1;
			DtgWallLog.debug("End Fin 0");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return (-1);
		}
	} // end Fin_022

	/**
	 * Shows the Cliente_Mensaje screen for the info timeout, then ends with result 3 through
	 * Fin_39. The error path returns 9, the same target.
	 */
	protected int Criterio_Inválido23()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Criterio Inválido");
			// Command implementation
			DtgWallLog.trace("Criterio Inválido: Parameter 1 = Cliente_Mensaje");
			DtgWallLog.trace("Criterio Inválido: Parameter 2 = "
					+ TimeOuts.PantallaInfo);
			WallManejo_Pantalla_Informar.execute("Cliente_Mensaje",
					TimeOuts.PantallaInfo);
			ReturnCommand = CMD_FIN_39;
			DtgWallLog.debug("End Criterio Inválido");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Criterio Inválido");
			DtgJamLog.error("Wall Error", ReturnException);
			return (9);
		}
	} // end Criterio_Inválido23

	/**
	 * Checks the amount copied from the chosen rate. An empty value becomes "0". Example: "0.00"
	 * parses to 0 and asks the customer for an amount in Importe12, while "120.00" skips entry and
	 * goes to the journal step. A non-numeric value throws, and the catch returns 14,
	 * CMD_IMP__DATOS14, with the amount left as it was.
	 */
	protected int Importe_0_24()
	{
		// Declaration of the local variables
		int ReturnCommand;
		try
		{
			DtgWallLog.debug("Begin Importe 0?");
			// Command implementation
			Returnboolean = false;
			if(Trans_PagoRecaudos.Importe.equals(""))
				Trans_PagoRecaudos.Importe = "0";
			double importe = Double.parseDouble(Trans_PagoRecaudos.Importe);
			if(importe == 0)
				Returnboolean = true;

			if(Returnboolean)
			{
				ReturnCommand = CMD_IMPORTE12;
			}
			else
			{
				ReturnCommand = CMD_IMP__DATOS14;
			}
			DtgWallLog.trace("Importe 0?: Return = " + Returnint);
			DtgWallLog.debug("End Importe 0?");
			return ReturnCommand;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Importe 0?: Return = " + Returnint);
			DtgWallLog.debug("Exception in Importe 0?");
			DtgJamLog.error("Wall Error", ReturnException);
			return (14);
		}
	} // end Importe_0_24
} // end of Wall
