/*
 * Runs the loan-number entry step of a cash loan payment as a state machine. executeWallVoid keeps
 * calling one step method, and each step returns the code of the next step until a final step sets
 * ReturnWall and returns -1. On the entry screen the customer types a loan number. F4 ends the
 * flow. F8 checks that the number has 14 characters, prefixes it and checks the payment limit.
 * ENTER queries the host for the loan holder when Global.HabilitarConsultaCuenta is "1". The flags
 * NumCuentaOk, TitularOk and ProcesandoOk carry the result of the last check into the next redraw
 * of the entry screen, and data is shared with other classes through static fields of
 * Trans_PagoPrestamos, Global, Menus and Peripheral.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

//=====================================================================================================================
//
//					Descripción :	Transmite la cuenta para cobro de préstamos. Si la indicacion parametrizada lo indica entonces
//									debe consultar por la cuenta y en caso de ser correcta entonces muestra una nueva pantalla mostrando 
//									el nombre del titular de la cuenta de préstamo solicitada. 
//
//=====================================================================================================================

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros_IngresaPrestamo implements JamWall {

	/***** Atributos Globales *****/
	private static Logger DtgJamLog		= 	Logger.getLogger("ApplExceptions");
	/**
	 * Per-user logger for flow details; DtgWallLog traces each step, and DtgJamLog records every
	 * exception a step catches.
	 */
	Logger log							=	LogUser.getLogger();
	/**
	 * Name of the screen to draw, or of the screen handed to the cancellation step.
	 * Ingresar_prestamo4, Ingresar_prestamo_29, Esperar_Tecla5, Consulta_Deuda_Prestamo10 and
	 * Pantalla_Limites14 reassign it.
	 */
	String Mascara						= 	new String("");
	String Diario						= 	new String("");
	int IndicePantallaCuenta			=	1;
	int CuentaSeleccionada				=	-1;
	/**
	 * Set true after a rejected number, either a wrong length in Set_Datos7 or a failed host
	 * query. While it is true, the next redraw keeps the error icon and text visible and keeps
	 * continue greyed with F8 disabled.
	 */
	boolean NumCuentaOk					= 	false;
	/**
	 * Every assignment in this class sets it false, so each redraw of the entry screen hides the
	 * "msjConsultaTitularCuenta" element.
	 */
	boolean ProcesandoOk				= 	false;
	/**
	 * Set true only after a successful holder query. Then the holder elements stay visible and
	 * Menus.Teclas is emptied, so no keys are disabled on the redraw.
	 */
	boolean TitularOk					= 	false;
	/**
	 * Created in BeginBrick0 only when Peripheral.HasPinPad is true; otherwise it stays null, and
	 * every use checks for null first.
	 */
	Eventos_PinPadListener pinPadListener	=	null;
	
	
	
	
	/***** Commandos Bricks *****/
	protected static final int CMD_BEGINBRICK0				=	0;
	/**
	 * Step codes dispatched by executeWallVoid. Every step method returns one of these, or -1 to
	 * stop the loop.
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA1	=	1;
	protected static final int CMD_FIN_02					=	2;
	protected static final int CMD_FIN_23					=	3;
	protected static final int CMD_INGRESAR_PRESTAMO4		=	4;
	protected static final int CMD_ESPERAR_TECLA5			=	5;
	protected static final int CMD_FIN_36					=	6;
	protected static final int CMD_SET_DATOS7				=	7;
	protected static final int CMD_CONSULTAR_8				=	8;
	protected static final int CMD_INGRESAR_PRESTAMO_29		=	9;
	protected static final int CMD_CONSULTA_DEUDA_PRESTAMO10=	10;
	protected static final int CMD_IMP__ERROR11				=	11;
	protected static final int CMD_TIMEOUT12				=	12;
	protected static final int CMD_IMP__PRESTAMO_INGRESADO13=	13;
	protected static final int CMD_PANTALLA_LIMITES14		=	14;
	protected static final int CMD_LIMITE_MAYOR_ZERO_15		=	15;
	protected static final int CMD_FIN_116					=	16;
	/**** Variables ****/

	boolean Returnboolean;
	/**
	 * Last action string from Peripheral.Screen.waitAction, compared with "ESCAPE", "TIMEOUT",
	 * "F4", "F8" and "ENTER".
	 */
	String ReturnString;
	/**
	 * Result of the whole flow. It is 0 after cancellation, 1 when the limits screen accepts, 2
	 * when the currency limit is non-zero and 3 on F4. Only the four Fin steps return -1, so every
	 * normal exit sets it.
	 */
	int ReturnWall;

	/*** Logger y Condicional para debug ***/
	private static Logger DtgWallLog	= 	Logger.getLogger("WallTrace."+"WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros_IngresaPrestamo");
	/**
	 * Only logs; per-run state comes from the field initialisers and from BeginBrick0.
	 */
	public WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros_IngresaPrestamo()
	{
		DtgWallLog.debug("Executing constructor.");
	}// construction 

	/**
	 * Runs the flow through the static entry point and discards its return code.
	 */
	public void executeApplInit() {
		execute();
	}

	/**
	 * Builds a fresh instance so that the flags and Mascara start from their initial values, runs
	 * the state machine and returns its ReturnWall.
	 */
	public static int execute()
	{
		// Create a new Wall, execute and return an return value (Only for Main Programs).
		WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros_IngresaPrestamo Wall= new WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros_IngresaPrestamo();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	} // execute()

	/**
	 * Dispatch loop. It starts at BeginBrick0, and each step's return value picks the next case.
	 * For example, ENTER with consultation disabled goes Esperar_Tecla5 -> Consultar_8 ->
	 * Ingresar_prestamo4 -> Esperar_Tecla5 until F4, F8 or a cancel.
	 */
	public int executeWallVoid()
	{
	// JAM: Creando el WallVoid de este Wall.
	int Command = CMD_BEGINBRICK0;

	DtgWallLog.debug("Begin executeWallVoid");
	do	
	{
		switch (Command)
		{
			case CMD_BEGINBRICK0:

				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_OP_CANCELADA_EXPULSA1:

				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa1();
				break;
			case CMD_FIN_02:

				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_02();
				break;
			case CMD_FIN_23:

				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command = Fin_23();
				break;
			case CMD_INGRESAR_PRESTAMO4:

				DtgWallLog.trace("executeWallVoid: Before Call : Ingresar prestamo");
				Command = Ingresar_prestamo4();
				break;
			case CMD_ESPERAR_TECLA5:

				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla5();
				break;
			case CMD_FIN_36:

				DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
				Command = Fin_36();
				break;
			case CMD_SET_DATOS7:

				DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
				Command = Set_Datos7();
				break;
			case CMD_CONSULTAR_8:

				DtgWallLog.trace("executeWallVoid: Before Call : Consultar?");
				Command = Consultar_8();
				break;
			case CMD_INGRESAR_PRESTAMO_29:

				DtgWallLog.trace("executeWallVoid: Before Call : Ingresar prestamo 2");
				Command = Ingresar_prestamo_29();
				break;
			case CMD_CONSULTA_DEUDA_PRESTAMO10:

				DtgWallLog.trace("executeWallVoid: Before Call : Consulta Deuda Prestamo");
				Command = Consulta_Deuda_Prestamo10();
				break;
			case CMD_IMP__ERROR11:

				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
				Command = Imp__Error11();
				break;
			case CMD_TIMEOUT12:

				DtgWallLog.trace("executeWallVoid: Before Call : Timeout");
				Command = Timeout12();
				break;
			case CMD_IMP__PRESTAMO_INGRESADO13:

				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Prestamo Ingresado");
				Command = Imp__Prestamo_Ingresado13();
				break;
			case CMD_PANTALLA_LIMITES14:

				DtgWallLog.trace("executeWallVoid: Before Call : Pantalla Limites");
				Command = Pantalla_Limites14();
				break;
			case CMD_LIMITE_MAYOR_ZERO_15:

				DtgWallLog.trace("executeWallVoid: Before Call : Limite mayor Zero?");
				Command = Limite_mayor_Zero_15();
				break;
			case CMD_FIN_116:

				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command = Fin_116();
				break;
		}
	} while(Command != -1);
	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	DtgWallLog.debug("End executeWallVoid");
	return ReturnWall;
	} //executeWallVoid

	/**
	 * Clears the selected loan number and the disabled-key list so the first entry screen starts
	 * empty. It also prepares the PIN pad listener when the device has one. Both the normal path
	 * and the exception path continue to the entry screen.
	 */
	protected int BeginBrick0()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin BeginBrick");
		//BeginBrick
		
		// Si hay PinPad se prepara el listener de sus eventos
		if(Peripheral.HasPinPad)
			pinPadListener	=	new Eventos_PinPadListener();
		

		Trans_PagoPrestamos.NumPrestamoSeleccionado	=	"";

		Menus.Teclas							=	"";

		NextCommand		=	CMD_INGRESAR_PRESTAMO4;

		DtgWallLog.debug("End BeginBrick");
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_INGRESAR_PRESTAMO4;
	} // catch

	return NextCommand;
	} // BeginBrick

	/**
	 * Shows the cancellation screen with whichever Mascara and Global.LineaADiario were set last,
	 * for example "Cliente_Cancelada_TimeOut" after a screen timeout. Its boolean result is only
	 * logged, and the route always leads to Fin 0.
	 */
	protected int Op_Cancelada_Expulsa1()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Op.Cancelada Expulsa");
		//Op. Cancelada Expulsa

		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
		
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
		
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
		Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

		DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
		DtgWallLog.debug("End Op.Cancelada Expulsa");
		NextCommand=CMD_FIN_02;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_FIN_02;
	} // catch

	return NextCommand;
	} // Op_Cancelada_Expulsa

	/**
	 * Ends the flow with code 0, reached only from the cancellation step.
	 */
	protected int Fin_02()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Fin 0");
		//Fin
			
		ReturnWall=0;
		DtgWallLog.debug("End Fin 0");
		NextCommand=-1;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.debug("Exception in Fin 0");
		DtgJamLog.error("Wall Error", e);
		NextCommand=-1;
	} // catch

	return NextCommand;
	} // Fin_0

	/**
	 * Ends the flow with code 2, reached when the configured limit for the loan's currency is
	 * non-zero.
	 */
	protected int Fin_23()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Fin 2");
		// Fin.
		
		ReturnWall=2;
		DtgWallLog.debug("End Fin 2");
		NextCommand=-1;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.debug("Exception in Fin 2");
		DtgJamLog.error("Wall Error", e);
		NextCommand=-1;
	} // catch

	return NextCommand;
	} // Fin_2

	/**
	 * Prepares the entry screen without showing it, adjusts its elements from the three flags and
	 * then shows it. On success and on exception the next step is always the key wait.
	 */
	protected int Ingresar_prestamo4()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Ingresar prestamo");
		// Ingresar préstamo
		
		Mascara="Cliente_PagoPrestamos_Efectivo_IngresaNumeroPrestamo";
		log.debug("Mascara: "+Mascara);
		Menus.inicializar();
		DtgWallLog.trace("Ingresar prestamo: Parameter 1 = " + Mascara);
		Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
		
		log.debug("Menus.Teclas: "+Menus.Teclas);
		log.debug("TitularOk: "+TitularOk+" - NumCuentaOk: "+NumCuentaOk+" - ProcesandoOk: "+ProcesandoOk);
		
		// Continue is greyed and F8 disabled unless the number has exactly 14 characters and
		// NumCuentaOk is false. After a failed host query the number is cleared to length 0, so
		// continue stays off. After a successful query the number is cut back to 14 characters
		// with NumCuentaOk false, so continue stays on.
		if( Trans_PagoPrestamos.NumPrestamoSeleccionado.length() != 14 )
		{
			Peripheral.Screen.executeCommand("TextoContinuar","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
			Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
			Menus.deshabilitarTecla("F8");
		}else {
			log.debug("NumPrestamoSeleccionado es de 14");
			if( NumCuentaOk )
			{
				Peripheral.Screen.executeCommand("TextoContinuar","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
				Menus.deshabilitarTecla("F8");
			}
		}	
		
		// After a successful holder query, the key list filled by the screen handler is emptied so
		// that the disableKeys call below is skipped.
		if( TitularOk )
		{
			log.debug("Titular es true");
			Menus.Teclas 	=	"";
		}
		
		// Each hidden element is shown only while its flag is true, so results from an earlier
		// pass do not linger on a fresh redraw.
		if( !NumCuentaOk )
		{
			Peripheral.Screen.executeCommand("IconoErrorCuenta", "Hide", null);
			Peripheral.Screen.executeCommand("TextoErrorCuenta", "Hide", null);
		}
		if( !ProcesandoOk )
			Peripheral.Screen.executeCommand("msjConsultaTitularCuenta", "Hide", null);
		if( !TitularOk )
		{
			Peripheral.Screen.executeCommand("textoTitularCuenta", "Hide", null);
			Peripheral.Screen.executeCommand("nombreTitularCuenta", "Hide", null);
		}
		if(!Menus.Teclas.equals("")) {
			log.debug("Teclas a deshabilitar: "+Menus.Teclas );
			Peripheral.Screen.disableKeys(Menus.Teclas);
		}
		Peripheral.Screen.show();
			
		DtgWallLog.trace("Ingresar prestamo: Return = " + Returnboolean);
		DtgWallLog.debug("End Ingresar prestamo");
		NextCommand=CMD_ESPERAR_TECLA5;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.trace("Ingresar prestamo: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Ingresar prestamo");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_ESPERAR_TECLA5;
	} // catch

	return NextCommand;
	} // Ingresar_prestamo

	/**
	 * Waits for one customer action with the menu timeout. F4 goes to Fin 3, F8 to Set_Datos7 and
	 * ENTER to Consultar_8. Every other action, ESCAPE and TIMEOUT included, goes to the
	 * cancellation step.
	 */
	protected int Esperar_Tecla5()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Esperar Tecla");
		// Esperar tecla
		
		Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
		Peripheral.Screen.setAutoEnter("ENTER");
		// The PIN pad listener is attached only for the duration of the wait. It is removed
		// afterwards and also in the catch block, so it never stays registered after this step.
		if( pinPadListener != null )
			Peripheral.PinPad.addPinPadListener(pinPadListener);

		ReturnString 	= 	Peripheral.Screen.waitAction();
		log.debug("ReturnString: "+ReturnString);
		
		// Only ESCAPE and TIMEOUT set their own cancellation screen and journal text. Any other
		// unrecognised action reaches the cancellation step with Mascara still naming the entry
		// screen.
		if( ReturnString.equals("ESCAPE") )
		{
			Mascara			=	"Cliente_Cancelada_PorCliente";
			Global.LineaADiario		=	"CANCELADA LA INTRODUCCIÓN DE CUENTA";
		}
		else if( ReturnString.equals("TIMEOUT") )
		{
			Mascara			=	"Cliente_Cancelada_TimeOut";
			Global.LineaADiario		=	"TIMEOUT EN INTRODUCCIÓN DE CUENTA";
		}
		
		if( pinPadListener != null )
			Peripheral.PinPad.removePinPadListener(pinPadListener);
		
		if( ReturnString.equals("F4") )
		{
			NextCommand	=	CMD_FIN_36;
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return NextCommand;
		}
		
		// A pattern made only of plain characters matches just the exact string "F8", the same as
		// equals would.
		if( ReturnString.matches("F8") )
		{
			NextCommand	=	CMD_SET_DATOS7;
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return NextCommand;
		}
		
		if( ReturnString.equals("ENTER") )
		{
			NextCommand	=	CMD_CONSULTAR_8;
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return NextCommand;
		}
		
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Esperar Tecla");
		NextCommand=CMD_OP_CANCELADA_EXPULSA1;
	}
	catch (Exception e)
	{
		// Removes the listener on the failure path too, before routing to the cancellation step.
		if( pinPadListener != null )
			Peripheral.PinPad.removePinPadListener(pinPadListener);
		
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("Exception in Esperar Tecla");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_OP_CANCELADA_EXPULSA1;
	} // catch

	return NextCommand;
	} // Esperar_Tecla

	/**
	 * Ends the flow with code 3, reached when the customer presses F4.
	 */
	protected int Fin_36()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Fin 3");
		//Fin
		
		ReturnWall=3;
		
		DtgWallLog.debug("End Fin 3");
		NextCommand=-1;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.debug("Exception in Fin 3");
		DtgJamLog.error("Wall Error", e);
		NextCommand=-1;
	} // catch

	return NextCommand;
	} // Fin_3

	/**
	 * Runs on F8. A 14-character number is turned into an 18-character one by prefixing "0011" and
	 * goes on to the journal step, so "12345678901234" becomes "001112345678901234". Any other
	 * length clears the number, sets NumCuentaOk, loads a length warning into
	 * Global.LineaAPantalla and returns to the entry screen.
	 */
	protected int Set_Datos7()
	{
	// Setea el número de préstamo y la moneda
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Set Datos");
		// Setear datos
		
		log.debug("SetDatos ==> IngresoNumeroPrestamo");
		
		Returnboolean	=	false;
		
		if( Trans_PagoPrestamos.NumPrestamoSeleccionado.length() == 14 )
		{// Si se ingresó el número de préstamo completo
			Trans_PagoPrestamos.NumPrestamoSeleccionado	=	"0011" + Trans_PagoPrestamos.NumPrestamoSeleccionado;
			Returnboolean	=	true;
			
			// The code logs "604" as SOLES and calls setSoles; any other MonedaPrestamo value
			// calls setDolares.
			if( Trans_PagoPrestamos.MonedaPrestamo.equals("604") )
			{
				Trans_PagoPrestamos.setSoles();
				log.debug("SetDatos ==> Moneda: SOLES");
			}// if
			else
			{
				Trans_PagoPrestamos.setDolares();
				log.debug("SetDatos ==> Moneda: DOLARES");
			}
		}	
		else
		{// Si no se ingresó el número completo
			Trans_PagoPrestamos.NumPrestamoSeleccionado	=	"";
			TitularOk				=	false;
			ProcesandoOk			=	false;
			NumCuentaOk				=	true;
			// The warning text comes from the string table in the current application language.
			Global.LineaAPantalla			=	JamStringTable.getText("PagoCuotaPrestamo_MsjCtaAvisoLongitud",JamApplGlobal.Language);
			Returnboolean	= 	false;
		}
		
		
		if( Returnboolean )
		{
			NextCommand	=	CMD_IMP__PRESTAMO_INGRESADO13;
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("End Set Datos");
			return NextCommand;
		}
		
		NextCommand	=	CMD_INGRESAR_PRESTAMO4;
		
		DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
		DtgWallLog.debug("End Set Datos");
		return NextCommand;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Set Datos");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_INGRESAR_PRESTAMO4;
	} // catch

	return NextCommand;
	} // Set_Datos

	/**
	 * Runs on ENTER. When Global.HabilitarConsultaCuenta equals "1" it goes to the query screen;
	 * otherwise it only redraws the entry screen, with no state changed.
	 */
	protected int Consultar_8()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Consultar?");
		// Consultar?
		
		Returnboolean=Global.HabilitarConsultaCuenta.equals("1");
		
		if( Returnboolean )
		{
			NextCommand	=	CMD_INGRESAR_PRESTAMO_29;
			DtgWallLog.trace("Consultar?: Return = " + Returnboolean);
			DtgWallLog.debug("End Consultar?");
			return NextCommand;
		}
		
		NextCommand	=	CMD_INGRESAR_PRESTAMO4;
		
		DtgWallLog.trace("Consultar?: Return = " + Returnboolean);
		DtgWallLog.debug("End Consultar?");
		return NextCommand;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.trace("Consultar?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Consultar?");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_INGRESAR_PRESTAMO4;
	} // catch

	return NextCommand;
	} // Consultar_

	/**
	 * Redraws the entry screen with continue and return both greyed, and with the error and holder
	 * elements hidden. This way no earlier result is visible while the host query runs. It always
	 * leads to Consulta_Deuda_Prestamo10.
	 */
	protected int Ingresar_prestamo_29()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Ingresar prestamo 2");
		// Ingresar préstamo, con las opciones de continuar y volver inactivas mientras se consulta
		
		Mascara="Cliente_PagoPrestamos_Efectivo_IngresaNumeroPrestamo";
		log.debug("Mascara2: "+Mascara);
		Menus.inicializar();
		DtgWallLog.trace("Ingresar prestamo 2: Parameter 1 = " + Mascara);
		
		Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
		
		log.debug("Menus.Teclas2: "+Menus.Teclas);
		
		Peripheral.Screen.executeCommand("TextoContinuar","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
		Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
		Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
		Peripheral.Screen.executeCommand("TextoVolver","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
		Peripheral.Screen.executeCommand("BotonVolver", "SetImageName", "BT_FuncionPlomo.png");
		Peripheral.Screen.executeCommand("IconoVolver", "SetImageName", "IC_B_FlechaIzquierdaInactivoNuevo.png");
		
		Peripheral.Screen.executeCommand("IconoErrorCuenta","Hide",null);
		Peripheral.Screen.executeCommand("TextoErrorCuenta","Hide",null);
		Peripheral.Screen.executeCommand("textoTitularCuenta","Hide",null);
		Peripheral.Screen.executeCommand("nombreTitularCuenta","Hide",null);
		if(!Menus.Teclas.equals("")) {
			log.debug("Teclas a deshabilitar: "+Menus.Teclas );
			Peripheral.Screen.disableKeys(Menus.Teclas);
		}
		Peripheral.Screen.show();
			
		DtgWallLog.trace("Ingresar prestamo 2: Return = " + Returnboolean);
		DtgWallLog.debug("End Ingresar prestamo 2");
		NextCommand=CMD_CONSULTA_DEUDA_PRESTAMO10;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.trace("Ingresar prestamo 2: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Ingresar prestamo 2");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_CONSULTA_DEUDA_PRESTAMO10;
	} // catch

	return NextCommand;
	} // Ingresar_prestamo_2

	/**
	 * Sends the holder query and sets the flags and screen texts that the next entry-screen redraw
	 * reads. Success returns to the entry screen showing the holder. Action code "9999" goes to
	 * Timeout12. Any other failure or exception goes to the journal print.
	 */
	protected int Consulta_Deuda_Prestamo10()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Consulta Deuda Prestamo");
		// Consulta al host el titular del préstamo ingresado
		
		Trans_PagoPrestamos.NumPrestamoSeleccionado	=	"0011" + Trans_PagoPrestamos.NumPrestamoSeleccionado;
		Host_Envio.setDatosConsultaDeudaPrestamo();
		DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 1 = " + false);
		
		DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 2 = " + null);
		
		DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 3 = " + TimeOuts.RecepcionGeneral);
		Returnboolean = WallCommunications_SendAndReceive.execute(false,  null, TimeOuts.RecepcionGeneral);
		log.debug("Consulta de Titular de Préstamo retorna: "+Returnboolean);
		// On failure, the screen and journal texts come from the action-code table for the
		// received code. The number is cleared, so the redraw disables continue, and NumCuentaOk
		// makes the error elements visible.
		if( !Returnboolean )
		{
			Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
			Global.LineaAPantalla		=	Global.FCodigosAccion.LiteralPantalla;
			Global.LineaADiario		=	Global.FCodigosAccion.LiteralDiario;
			Mascara			=	"Cliente_PagoPrestamos_Efectivo_IngresaNumeroPrestamo";
			Trans_PagoPrestamos.NumPrestamoSeleccionado	=	"";
			log.debug("Global.LineaAPantalla: "+Global.LineaAPantalla);
			log.debug("Global.LineaADiario: "+Global.LineaADiario);
			log.debug("Mascara: "+Mascara);
			TitularOk 				=	false;
			ProcesandoOk			=	false;
			NumCuentaOk				=	true;
		}
		else
		{
			// On success, the holder name is placed in Global.LineaAPantalla for the redraw, and
			// TitularOk becomes the only flag set true.
			Global.LineaAPantalla					=	Trans_PagoPrestamos.TitularPrestamo;
			Mascara							=	"Cliente_PagoPrestamos_Efectivo_IngresaNumeroPrestamo";
			NumCuentaOk				=	false;
			ProcesandoOk			=	false;
			TitularOk				=	true;
			log.debug("Si Titular Prestamo");
			Trans_PagoPrestamos.NumPrestamoSeleccionado		=	Trans_PagoPrestamos.NumPrestamoSeleccionado.substring(4);
		}
		
		// Records for other classes whether this query succeeded.
		Trans_PagoPrestamos.HiceConsultaCuotaPrestamo	=	Returnboolean;
		
		if( Returnboolean )
		{
			NextCommand	=	CMD_INGRESAR_PRESTAMO4;
			DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + Returnboolean);
			DtgWallLog.debug("End Consulta Deuda Prestamo");
			return NextCommand;
		}
		
		if ( ISO8583_Transacciones.B39_ActionCode.equals("9999") )
		{
			NextCommand	=	CMD_TIMEOUT12;
			DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + Returnboolean);
			DtgWallLog.debug("End Consulta Deuda Prestamo");
			return NextCommand;
		}
		
		NextCommand	=	CMD_IMP__ERROR11;
		
		DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + Returnboolean);
		DtgWallLog.debug("End Consulta Deuda Prestamo");
		return NextCommand;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Consulta Deuda Prestamo");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_IMP__ERROR11;
	} // catch

	return NextCommand;
	} // Consulta_Deuda_Prestamo

	/**
	 * Prints the journal with the "General_ConFecha" layout, using the journal text the failed
	 * query loaded from the action-code table, then returns to the entry screen.
	 */
	protected int Imp__Error11()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Imp. Error");
		// Imprimir Diario
		
		DtgWallLog.trace("Imp. Error: Parameter 1 = " + "General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		
		DtgWallLog.debug("End Imp. Error");
		NextCommand=CMD_INGRESAR_PRESTAMO4;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.debug("Exception in Imp. Error");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_INGRESAR_PRESTAMO4;
	} // catch

	return NextCommand;
	} // Imp__Error

	/**
	 * Returns straight to the entry screen. Unlike other failures, it skips the journal print.
	 */
	protected int Timeout12()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Timeout");
		// Timeout
		
		DtgWallLog.debug("End Timeout");
		NextCommand=CMD_INGRESAR_PRESTAMO4;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.debug("Exception in Timeout");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_INGRESAR_PRESTAMO4;
	} // catch

	return NextCommand;
	} // Timeout

	/**
	 * Journals the 18-character prefixed number through the picture "####-####-##########", which
	 * groups it as 4, 4 and 10 digits. It then checks the limit, even when printing fails.
	 */
	protected int Imp__Prestamo_Ingresado13()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Imp. Prestamo Ingresado");
		// Imp. Prestamo Ingresado
		
		Global.LineaADiario		=	"CUENTA PRESTAMO ING. : " + (new JamValidatorPicture()).getString(Trans_PagoPrestamos.NumPrestamoSeleccionado, "####-####-##########");
		DtgWallLog.trace("Imp. Prestamo Ingresado: Parameter 1 = " + "General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		
		DtgWallLog.debug("End Imp. Prestamo Ingresado");
		NextCommand=CMD_LIMITE_MAYOR_ZERO_15;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.debug("Exception in Imp. Prestamo Ingresado");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_LIMITE_MAYOR_ZERO_15;
	} // catch

	return NextCommand;
	} // Imp__Prestamo_Ingresado

	/**
	 * Runs the limits screen for the loan currency. True ends with code 1. False clears Mascara
	 * and goes to the cancellation step, which then receives an empty screen name.
	 */
	protected int Pantalla_Limites14()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Pantalla Limites");
		// Pantalla Limites
		
		String Recibo="";
		
		DtgWallLog.trace("Pantalla Limites: Parameter 1 = " + "Cliente_PagoPrestamos_LimiteMoneda");
		
		DtgWallLog.trace("Pantalla Limites: Parameter 2 = " + TimeOuts.PantallaMenu);
		Returnboolean = WallOperaciones_TarjetaPropia_PagoPrestamos_Limites.execute("Cliente_PagoPrestamos_LimiteMoneda", TimeOuts.PantallaMenu);
		log.debug("Control Limites ==> Returnboolean: "+Returnboolean);
		log.debug("Control Limites ==> Global.Encadenar: "+Global.Encadenar);
		Mascara="";
		
		if( Returnboolean )
		{
			NextCommand	=	CMD_FIN_116;
			DtgWallLog.trace("Pantalla Limites: Return = " + Returnboolean);
			DtgWallLog.debug("End Pantalla Limites");
			return NextCommand;
		}
		
		NextCommand	=	CMD_OP_CANCELADA_EXPULSA1;
		
		DtgWallLog.trace("Pantalla Limites: Return = " + Returnboolean);
		DtgWallLog.debug("End Pantalla Limites");
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.trace("Pantalla Limites: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Pantalla Limites");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_OP_CANCELADA_EXPULSA1;
	} // catch

	return NextCommand;
	} // Pantalla_Limites

	/**
	 * Chooses one of four configured limits. MonedaPrestamo "604" selects a soles limit and any
	 * other value a dollar limit. Global.SinTarjeta true selects the ST field and false the CT
	 * field. A non-zero limit ends with code 2, while zero, or an exception, leads to the limits
	 * screen. For example, soles with SinTarjeta false and PagoPrestamoLimiteSolesCT equal to 0
	 * goes to Pantalla_Limites14.
	 */
	protected int Limite_mayor_Zero_15()
	{
	// Verifica si para la moneda de la cuenta que se paga existe limite parametrizado
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Limite mayor Zero?");
		// Limite mayor Zero?
		
		boolean LimiteMayorCero=true;
		
		if (Trans_PagoPrestamos.MonedaPrestamo.equals("604"))
		{// Soles
			if (Global.SinTarjeta)
			{
					if(Global.PagoPrestamoLimiteSolesST==0)
					LimiteMayorCero=false;
			}
			else {
				if(Global.PagoPrestamoLimiteSolesCT==0)
					LimiteMayorCero=false;
			}
		}else { // Dolares
			if (Global.SinTarjeta)
			{
					if(Global.PagoPrestamoLimiteDolaresST==0)
						LimiteMayorCero=false;
			}
			else {
 					if(Global.PagoPrestamoLimiteDolaresCT==0)
						LimiteMayorCero=false;
			}
		}
		Returnboolean=LimiteMayorCero;
		
		if( Returnboolean )
		{
			NextCommand	=	CMD_FIN_23;
			DtgWallLog.trace("Limite mayor Zero?: Return = " + Returnboolean);
			DtgWallLog.debug("End Limite mayor Zero?");
			return NextCommand;
		}
		
		NextCommand	=	CMD_PANTALLA_LIMITES14;
		
		DtgWallLog.trace("Limite mayor Zero?: Return = " + Returnboolean);
		DtgWallLog.debug("End Limite mayor Zero?");
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.trace("Limite mayor Zero?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Limite mayor Zero?");
		DtgJamLog.error("Wall Error", e);
		NextCommand=CMD_PANTALLA_LIMITES14;
	} // catch

	return NextCommand;
	} // Limite_mayor_Zero

	/**
	 * Ends the flow with code 1, reached only when the limits screen returns true.
	 */
	protected int Fin_116()
	{
	int NextCommand;

	try 
	{
		DtgWallLog.debug("Begin Fin 1");
		//Fin
		
		ReturnWall=1;
		
		DtgWallLog.debug("End Fin 1");
		NextCommand=-1;
	}
	catch (Exception e)
	{
		// Indicamos en el LOG que ocurrió una excepción en la ejecución de este método
		DtgWallLog.debug("Exception in Fin 1");
		DtgJamLog.error("Wall Error", e);
		NextCommand=-1;
	} // catch

	return NextCommand;
	} // Fin_1

}
