/*
 * Runs the payments menu as a state machine. execute creates a fresh instance, and executeWallVoid
 * repeatedly calls the block whose CMD_ code is current, using that block's return value as the
 * next code until a block returns -1. A run resets payment state and may check that a receipt is
 * available before showing the main payments menu. Service, recaudo and loan choices hand off to
 * their own sub-flows, whose integer result re-shows a menu or picks a Fin block. Fin blocks store
 * 0, 1 or 2 in returnWall, which execute returns; blocks share Pantalla, the selection and the
 * last key through instance fields.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Pagos_Funcion implements JamWall
{
	/**
	 * Receives only errors caught in the block methods, each logged as "Wall Error" together with
	 * the exception.
	 */
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
	/**
	 * Per-instance logger from LogUser, used for the menu screen name, the disabled keys and the
	 * Fin 2 message.
	 */
	Logger log = LogUser.getLogger();
	
	/**
	 * Name of the screen to show. Menú_Tipo8 sets it to the main menu, and the ESCAPE, TIMEOUT,
	 * no-receipt and loan paths set a cancellation screen that Cancelación_General10 then
	 * displays.
	 */
	String Pantalla = "";
	/**
	 * Set to 1 after the recaudos sub-flow returns and to 0 after the services sub-flow returns.
	 */
	int indPantalla = 0;
	/**
	 * Index of the category picked in a submenu, where -1 means none; it is reset to -1 each time
	 * a services or recaudos sub-flow returns.
	 */
	int RubroSeleccionado = -1;

	/**
	 * Each CMD_ value is a state code handled by one case in executeWallVoid. A block method
	 * returns the next code, and -1 ends the loop; 0 is the start state.
	 */
	protected final static int CMD_BEGINBRICK0 = 0 ; // FIRST COMMAND
	protected final static int CMD_FIN_21 = 1 ;
	protected final static int CMD_FIN_12 = 2 ;
	protected final static int CMD_PAGO_DE_RECAUDOS3 = 3 ;
	protected final static int CMD_PAGO_DE_SERVICIOS4 = 4 ;
	protected final static int CMD_FIN_05 = 5 ;
	protected final static int CMD_FIN_16 = 6 ;
	protected final static int CMD_FIN_27 = 7 ;
	protected final static int CMD_MENÚ_TIPO8 = 8 ;
	protected final static int CMD_SELECCIONA_OPCIÓN9 = 9 ;
	protected final static int CMD_CANCELACIÓN_GENERAL10 = 10 ;
	protected final static int CMD_MENU_SERVICIOS11 = 11 ;
	protected final static int CMD_WAITS_FOR_A_KEY12 = 12 ;
	protected final static int CMD_MENU_RECAUDOS13 = 13 ;
	protected final static int CMD_WAITS_FOR_A_KEY14 = 14 ;
	protected final static int CMD_RECIBO_15 = 15 ;
	protected final static int CMD_NVO_MENU_16 = 16 ;
	protected final static int CMD_PAGO_DE_PRESTAMOS17 = 17 ;

	/**
	 * Scratch results shared across blocks: returnInt holds the last sub-flow result,
	 * returnBoolean the last screen or check result, and returnString the last key read by
	 * waitAction.
	 */
	int returnInt;
	boolean returnBoolean;
	String returnString;
	/**
	 * Final outcome of the run, set only by Fin blocks: 0 from Fin_05, 1 from Fin_12 and Fin_16,
	 * and 2 from Fin_21 and Fin_27. It stays at the int default 0 if no Fin block runs.
	 */
	int returnWall;
	/**
	 * Trace logger named after this class; it records each block's entry, exit and chosen return.
	 */
	private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallOperaciones_TarjetaPropia_Pagos_Funcion" );

	public WallOperaciones_TarjetaPropia_Pagos_Funcion() {

		DtgWallLog.debug( "Executing constructor." );

	} // constructor

	/**
	 * Entry point for the framework's init hook; it ignores the outcome that execute returns.
	 */
	public void executeApplInit() {
	
		execute();

	}
	
	/**
	 * Builds a new instance on every call, so Pantalla, RubroSeleccionado and the scratch fields
	 * start from their initial values on each run. The static Global and Trans_ state is not reset
	 * here; BeginBrick0 and the menu blocks reset it.
	 */
	public static int execute() { 
		WallOperaciones_TarjetaPropia_Pagos_Funcion wall = new WallOperaciones_TarjetaPropia_Pagos_Funcion(); 

		DtgWallLog.debug( "Begin execute" );

		wall.executeWallVoid();

		DtgWallLog.debug( "End execute" );
		// Returns the outcome stored by the Fin block that ended the loop.
		return wall.returnWall; 
	}


	public int executeWallVoid() {

		DtgWallLog.debug( "Begin executeWallVoid" );

		
		// Every block returns either a CMD_ code or -1, and -1 is the only value that stops the
		// loop.
		int Command = CMD_BEGINBRICK0;
		do
		{
			switch(Command) {

				 case CMD_BEGINBRICK0:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
				 	Command = BeginBrick0();
				 	break;

				 case CMD_FIN_21:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
				 	Command = Fin_21();
				 	break;

				 case CMD_FIN_12:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Fin 1" );
				 	Command = Fin_12();
				 	break;

				 case CMD_PAGO_DE_RECAUDOS3:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Pago de Recaudos" );
				 	Command = Pago_de_Recaudos3();
				 	break;

				 case CMD_PAGO_DE_SERVICIOS4:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Pago de Servicios" );
				 	Command = Pago_de_Servicios4();
				 	break;

				 case CMD_FIN_05:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
				 	Command = Fin_05();
				 	break;

				 case CMD_FIN_16:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Fin 1" );
				 	Command = Fin_16();
				 	break;

				 case CMD_FIN_27:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
				 	Command = Fin_27();
				 	break;

				 case CMD_MENÚ_TIPO8:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Menú Tipo" );
				 	Command = Menú_Tipo8();
				 	break;

				 case CMD_SELECCIONA_OPCIÓN9:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Selecciona Opción" );
				 	Command = Selecciona_Opción9();
				 	break;

				 case CMD_CANCELACIÓN_GENERAL10:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Cancelación General" );
				 	Command = Cancelación_General10();
				 	break;

				 case CMD_MENU_SERVICIOS11:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Menu servicios" );
				 	Command = Menu_servicios11();
				 	break;

				 case CMD_WAITS_FOR_A_KEY12:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Waits for a key" );
				 	Command = Waits_for_a_key12();
				 	break;

				 case CMD_MENU_RECAUDOS13:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Menu Recaudos" );
				 	Command = Menu_Recaudos13();
				 	break;

				 case CMD_WAITS_FOR_A_KEY14:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Waits for a key" );
				 	Command = Waits_for_a_key14();
				 	break;

				 case CMD_RECIBO_15:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Recibo?" );
				 	Command = Recibo_15();
				 	break;

				 case CMD_NVO_MENU_16:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Nvo Menu?" );
				 	Command = Nvo_Menu_16();
				 	break;

				 case CMD_PAGO_DE_PRESTAMOS17:
				 	DtgWallLog.trace( "executeWallVoid: Before Call : Pago de Prestamos" );
				 	Command = Pago_de_Prestamos17();
				 	break;


			}
		} while (Command != -1);

		DtgWallLog.trace( "executeWallVoid: Return = " + returnWall );
		DtgWallLog.debug( "End executeWallVoid" );

		return returnWall;
	}


	// Begin Block CMD_BEGINBRICK0

	protected int BeginBrick0() {
		try { // Start block beginBrick0

			DtgWallLog.debug( "Begin BeginBrick" );


			// Resets the service payment state and clears the recaudo category fields, so values
			// from an earlier payment do not carry into this one. The operation title is read from
			// the string table in the session language.
			Trans_PagoServicios.inicializar(); 
			Global.Operacion = JamStringTable.getText("Pagos", JamApplGlobal.Language);
			Global.ImagenOperacion = "?Images/IC_E_PagosLogo.png";
			Trans_PagoRecaudos.Rubro 		= "";
			Trans_PagoRecaudos.RubroAPantalla = "";

			DtgWallLog.debug( "End BeginBrick" );
			// Both the normal path and the exception path continue to the menu-look check, so a
			// failed reset never ends the run.
			return CMD_NVO_MENU_16;

		} // End block beginBrick0
		catch (Exception e) // Catch errors
		{
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error" , e );
			return CMD_NVO_MENU_16 ; // Failure
		}
	}
	// End Block CMD_BEGINBRICK0

	// Begin Block CMD_FIN_21

	protected int Fin_21() {
		try { // Start block Fin2

			DtgWallLog.debug( "Begin Fin 2" );

			log.debug("Fin OK");
			// Outcome 2, reached when the services or loan sub-flow returns 2.
			returnWall = 2 ;
			DtgWallLog.debug( "End Fin 2" );
			return -1; // Normal Exit from Bricks (Fin)

		} // End block Fin2
		catch (Exception e) // Catch errors
		{
			DtgWallLog.debug( "Exception in Fin 2" );
			DtgJamLog.error( "Wall Error" , e );
			// Fin blocks return -1 even on an exception, so the loop always stops once a Fin block
			// is entered.
			return -1 ; // Exit with Failure
		}
	}
	// End Block CMD_FIN_21

	// Begin Block CMD_FIN_12

	protected int Fin_12() {
		try { // Start block Fin1

			DtgWallLog.debug( "Begin Fin 1" );

			// Outcome 1, reached when the recaudos, services or loan sub-flow returns 1.
			returnWall = 1 ; // Return Value
			DtgWallLog.debug( "End Fin 1" );
			return -1; // Normal Exit from Bricks (Fin)

		} // End block Fin1
		catch (Exception e) // Catch errors
		{
			DtgWallLog.debug( "Exception in Fin 1" );
			DtgJamLog.error( "Wall Error" , e );
			return -1 ; // Exit with Failure
		}
	}
	// End Block CMD_FIN_12

	// Begin Block CMD_PAGO_DE_RECAUDOS3

	protected int Pago_de_Recaudos3() {
		try { // Start block PagodeRecaudos

			DtgWallLog.debug( "Begin Pago de Recaudos" );


			// Runs the recaudo payment sub-flow for the category stored in Trans_PagoRecaudos by
			// Waits_for_a_key14, then maps its integer result to the next state.
			returnInt = WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion.execute() ;

			// The recaudo sub-flow has finished, so the category choice is cleared before routing.
			indPantalla = 1;
			RubroSeleccionado = -1;

			// Result 2 ends with outcome 2 and result 1 with outcome 1. Result 3 re-shows the
			// recaudos menu so the customer can pick another category, and any other value,
			// including 0, ends with outcome 0.
			if (returnInt == 2) {

				DtgWallLog.trace( "Pago de Recaudos: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Recaudos" );
				return CMD_FIN_27 ;

			} else if (returnInt == 1) {

				DtgWallLog.trace( "Pago de Recaudos: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Recaudos" );
				return CMD_FIN_12 ;

			} else if (returnInt == 3) {
				DtgWallLog.trace( "Pago de Recaudos: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Recaudos" );
				return CMD_MENU_RECAUDOS13 ;
				
			} else {

				DtgWallLog.trace( "Pago de Recaudos: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Recaudos" );
				return CMD_FIN_05 ;

			}



		} // End block PagodeRecaudos
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Pago de Recaudos: Return = " + returnInt );
			DtgWallLog.debug( "Exception in Pago de Recaudos" );
			DtgJamLog.error( "Wall Error" , e );
			// A failure inside the sub-flow ends the run with outcome 0.
			return CMD_FIN_05 ; // Failure
		}
	}
	// End Block CMD_PAGO_DE_RECAUDOS3

	// Begin Block CMD_PAGO_DE_SERVICIOS4

	protected int Pago_de_Servicios4() {
		try { // Start block PagodeServicios

			DtgWallLog.debug( "Begin Pago de Servicios" );


			// Runs the service payment sub-flow, which uses the
			// Trans_PagoServicios.SeleccionMenuPpal value set by Waits_for_a_key12.
			returnInt = WallOperaciones_TarjetaPropia_PagoServicios_Funcion.execute() ;

			indPantalla = 0;
			RubroSeleccionado = -1;

			// Same mapping as for recaudos, except that result 3 returns to the services menu. For
			// example, a result of 3 leads to Menu_servicios11, which re-initializes the service
			// state and loads the category screen again.
			if (returnInt == 2) {

				DtgWallLog.trace( "Pago de Servicios: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Servicios" );
				return CMD_FIN_21 ;

			} else if (returnInt == 1) {

				DtgWallLog.trace( "Pago de Servicios: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Servicios" );
				return CMD_FIN_12 ;

			} else if (returnInt == 3) {
				DtgWallLog.trace( "Pago de Servicios: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Servicios" );
				return CMD_MENU_SERVICIOS11 ;
				
			} else {

				DtgWallLog.trace( "Pago de Servicios: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Servicios" );
				return CMD_FIN_05 ;

			}



		} // End block PagodeServicios
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Pago de Servicios: Return = " + returnInt );
			DtgWallLog.debug( "Exception in Pago de Servicios" );
			DtgJamLog.error( "Wall Error" , e );
			return CMD_FIN_05 ; // Failure
		}
	}
	// End Block CMD_PAGO_DE_SERVICIOS4

	// Begin Block CMD_FIN_05

	protected int Fin_05() {
		try { // Start block Fin0

			DtgWallLog.debug( "Begin Fin 0" );

			// Outcome 0, reached after a cancellation, an unexpected sub-flow result or a sub-flow
			// exception.
			returnWall = 0 ;
			DtgWallLog.debug( "End Fin 0" );
			return -1; // Normal Exit from Bricks (Fin)

		} // End block Fin0
		catch (Exception e) // Catch errors
		{
			DtgWallLog.debug( "Exception in Fin 0" );
			DtgJamLog.error( "Wall Error" , e );
			return -1 ; // Exit with Failure
		}
	}
	// End Block CMD_FIN_05

	// Begin Block CMD_FIN_16

	protected int Fin_16() {
		try { // Start block Fin1

			DtgWallLog.debug( "Begin Fin 1" );

			// Outcome 1, reached when the customer presses F4 on the main payments menu.
			returnWall = 1 ; // Return Value
			DtgWallLog.debug( "End Fin 1" );
			return -1; // Normal Exit from Bricks (Fin)

		} // End block Fin1
		catch (Exception e) // Catch errors
		{
			DtgWallLog.debug( "Exception in Fin 1" );
			DtgJamLog.error( "Wall Error" , e );
			return -1 ; // Exit with Failure
		}
	}
	// End Block CMD_FIN_16

	// Begin Block CMD_FIN_27

	protected int Fin_27() {
		try { // Start block Fin2

			DtgWallLog.debug( "Begin Fin 2" );

			log.debug("Fin OK");
			// Outcome 2, reached when the recaudos sub-flow returns 2.
			returnWall = 2 ;
			DtgWallLog.debug( "End Fin 2" );
			return -1; // Normal Exit from Bricks (Fin)

		} // End block Fin2
		catch (Exception e) // Catch errors
		{
			DtgWallLog.debug( "Exception in Fin 2" );
			DtgJamLog.error( "Wall Error" , e );
			return -1 ; // Exit with Failure
		}
	}
	// End Block CMD_FIN_27

	// Begin Block CMD_MENÚ_TIPO8

	protected int Menú_Tipo8() {
		try { // Start block MenúTipo

			DtgWallLog.debug( "Begin Menú Tipo" );

			// Menus.inicializar runs before any deshabilitarTecla call below. The mask is loaded
			// without being shown, so buttons can be greyed out or hidden before the single show
			// at the end.
			Menus.inicializar(); 
			Pantalla = "Cliente_Pagos_Funcion_Tipo";
			Global.Operacion = JamStringTable.getText("Pagos", JamApplGlobal.Language);
			Global.ImagenOperacion = "?Images/IC_E_PagosLogo.png";

			log.debug ("Pantalla de Menu a Mostrar : " + Pantalla);

			DtgWallLog.trace( "Menú Tipo: Parameter 1 = " + Pantalla );
			returnBoolean = Peripheral.Screen.maskWithoutShow (Pantalla);


			// Whether the card has origin accounts; only the loan button decision uses this value.
			boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();


			// When service payments are disabled, the button is greyed, its text is hidden from
			// touch, the icon is switched off and key F1 is disabled.
			if ( !Trans_PagoServicios.checkEnablePagoServicios() ) {
				Peripheral.Screen.executeCommand ("BotonServPublicos", "SetImageName" , "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand ("TextoServPublicos", "SetForeground" , Menus.COLOR_OCULTAR_TACTIL) ;
				Peripheral.Screen.executeCommand ("IconoServPublicos", "SetImageName" , "IC_B_F_Empresas_Off.png") ;
				Menus.deshabilitarTecla("F1");
			}
			
			// When recaudo payments are disabled, the institutions button gets the same treatment
			// and key F5 is disabled.
			if ( !Trans_PagoRecaudos.checkEnablePagoRecaudos() ) {
				Peripheral.Screen.executeCommand ("BotonInstitucEmp", "SetImageName" , "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand ("TextoInstitucEmp", "SetForeground" , Menus.COLOR_OCULTAR_TACTIL) ;
				Peripheral.Screen.executeCommand ("IconoInstitucEmp", "SetImageName" , "IC_B_F_Municipalidad_Off.png") ;
				Menus.deshabilitarTecla("F5");
			}
			
			// With any menu look other than "0", the loan option is hidden entirely. With "0" it
			// is only greyed out when cash payment is unavailable and account payment is either
			// switched off or has no origin account. For example, cash unavailable,
			// HabilitarPagoPrestamoCuenta "1" and accounts present leaves F2 enabled.
			if (!Global.HabilitarLookMenu.equals("0")) {
				Peripheral.Screen.executeCommand ("BotonPrestamos", "Hide" , null);
				Peripheral.Screen.executeCommand ("TextoPrestamos", "Hide" , null) ;
				Peripheral.Screen.executeCommand ("IconoPrestamos", "Hide" , null) ;
				Menus.deshabilitarTecla("F2");
				
			} else {
                if ( !Trans_PagoPrestamos.DisponibilidadPagoEfectivo() && (Global.HabilitarPagoPrestamoCuenta.equals("0") || !hayCtasAsoc) ) {
                    Peripheral.Screen.executeCommand ("BotonPrestamos", "SetImageName" , "BT_FuncionPlomo.png");
                    Peripheral.Screen.executeCommand ("TextoPrestamos", "SetForeground" , Menus.COLOR_OCULTAR_TACTIL) ;
                    Peripheral.Screen.executeCommand ("IconoPrestamos", "SetImageName" , "IC_B_FlechaIzquierdaInactivoNuevo.png") ;
                    Menus.deshabilitarTecla("F2");
                }
			}
			
			// Menus.Teclas is passed to disableKeys only when it is non-empty.
			if (!Menus.Teclas.equals("")) {
				log.debug ("Teclas a deshabilitar: " + Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas) ;
			}


			Peripheral.Screen.show();

			DtgWallLog.trace( "Menú Tipo: Return = " + returnBoolean );
			DtgWallLog.debug( "End Menú Tipo" );
			// The key wait is reached even after an exception, so the customer still gets a chance
			// to choose or cancel.
			return CMD_SELECCIONA_OPCIÓN9 ;



		} // End block MenúTipo
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Menú Tipo: Return = " + returnBoolean );
			DtgWallLog.debug( "Exception in Menú Tipo" );
			DtgJamLog.error( "Wall Error" , e );
			return CMD_SELECCIONA_OPCIÓN9 ; // Failure
		}
	}
	// End Block CMD_MENÚ_TIPO8

	// Begin Block CMD_SELECCIONA_OPCIÓN9

	protected int Selecciona_Opción9() {
		try { // Start block SeleccionaOpción

			DtgWallLog.debug( "Begin Selecciona Opción" );

			// Waits for a key with the menu timeout. The result is compared against key names and
			// against the strings ESCAPE and TIMEOUT.
			Peripheral.Screen.setTimeOut (TimeOuts.PantallaMenu);
			returnString = Peripheral.Screen.waitAction() ;

			// ESCAPE and TIMEOUT only set the cancellation screen and the journal line here. The
			// routing below sends them, and any key other than F1, F2, F4 and F5, to
			// Cancelación_General10.
			if (returnString.equals("ESCAPE")) { 
				Pantalla = "Cliente_Cancelada_PorCliente";
			    Global.LineaADiario = "SELECCION DE OPCION CANCELADA POR CLIENTE";
			    
			} else if (returnString.equals("TIMEOUT")) { 
				Pantalla = "Cliente_Cancelada_TimeOut";		
				Global.LineaADiario = "TIMEOUT SELECCION DE OPCION";								   
			}
			
			

			// F1 opens the services menu, F5 the recaudos menu and F2 the loan sub-flow, while F4
			// ends the run with outcome 1.
			if (returnString.equals("F1")) {

				DtgWallLog.trace( "Selecciona Opción: Return = " + returnString );
				DtgWallLog.debug( "End Selecciona Opción" );
				return CMD_MENU_SERVICIOS11 ;

			} else if (returnString.equals("F4")) {

				DtgWallLog.trace( "Selecciona Opción: Return = " + returnString );
				DtgWallLog.debug( "End Selecciona Opción" );
				return CMD_FIN_16 ;

			} else if (returnString.equals("F5")) {

				DtgWallLog.trace( "Selecciona Opción: Return = " + returnString );
				DtgWallLog.debug( "End Selecciona Opción" );
				return CMD_MENU_RECAUDOS13 ;

			} else if (returnString.equals("F2")) {

				DtgWallLog.trace( "Selecciona Opción: Return = " + returnString );
				DtgWallLog.debug( "End Selecciona Opción" );
				return CMD_PAGO_DE_PRESTAMOS17 ;

			} else {

				DtgWallLog.trace( "Selecciona Opción: Return = " + returnString );
				DtgWallLog.debug( "End Selecciona Opción" );
				return CMD_CANCELACIÓN_GENERAL10 ;

			}


		} // End block SeleccionaOpción
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Selecciona Opción: Return = " + returnString );
			DtgWallLog.debug( "Exception in Selecciona Opción" );
			DtgJamLog.error( "Wall Error" , e );
			// Any failure while waiting for the key is treated as a cancellation.
			return CMD_CANCELACIÓN_GENERAL10 ; // Failure
		}
	}
	// End Block CMD_SELECCIONA_OPCIÓN9

	// Begin Block CMD_CANCELACIÓN_GENERAL10

	protected int Cancelación_General10() {
		try { // Start block CancelaciónGeneral

			DtgWallLog.debug( "Begin Cancelación General" );

			DtgWallLog.trace( "Cancelación General: Parameter 1 = " + Pantalla );
			DtgWallLog.trace( "Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Cancelación General: Parameter 3 = " + Global.LineaADiario );
			// Shows the previously chosen cancellation screen for the info timeout and passes the
			// journal line. Its result is not used, and the run always ends with outcome 0, even
			// on an exception.
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario );
			DtgWallLog.debug( "End Cancelación General" );
			return CMD_FIN_05;

		} // End block CancelaciónGeneral
		catch (Exception e) // Catch errors
		{
			DtgWallLog.debug( "Exception in Cancelación General" );
			DtgJamLog.error( "Wall Error" , e );
			return CMD_FIN_05 ; // Failure
		}
	}
	// End Block CMD_CANCELACIÓN_GENERAL10

	// Begin Block CMD_MENU_SERVICIOS11

	protected int Menu_servicios11() {
		try { // Start block Menuservicios

			DtgWallLog.debug( "Begin Menu servicios" );


			// Re-initializes the service payment state every time this menu is shown, including on
			// returns from the sub-flow with result 3.
			Trans_PagoServicios.inicializar(); 

			DtgWallLog.trace( "Menu servicios: Parameter 1 = Cliente_Pagos_Funcion_MenuServPublicos" );
			// Loads the services category screen without showing it; Menus.MenuPpalPagoServicios
			// then prepares the menu before the key wait.
			returnBoolean = WallManejo_Pantalla_SinMostrar.execute("Cliente_Pagos_Funcion_MenuServPublicos");

			Menus.MenuPpalPagoServicios();
			
			DtgWallLog.trace( "Menu servicios: Return = " + returnBoolean );
			DtgWallLog.debug( "End Menu servicios" );
			return CMD_WAITS_FOR_A_KEY12 ;



		} // End block Menuservicios
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Menu servicios: Return = " + returnBoolean );
			DtgWallLog.debug( "Exception in Menu servicios" );
			DtgJamLog.error( "Wall Error" , e );
			return CMD_WAITS_FOR_A_KEY12 ; // Failure
		}
	}
	// End Block CMD_MENU_SERVICIOS11

	// Begin Block CMD_WAITS_FOR_A_KEY12

	protected int Waits_for_a_key12() {
		try { // Start block WaitsforaKey

			DtgWallLog.debug( "Begin Waits for a key" );

			Peripheral.Screen.setTimeOut (TimeOuts.PantallaMenu);
			returnString = Peripheral.Screen.waitAction() ;

			// Each recognized key sets the operation title from the string table, the logo, the
			// main-menu selection passed to the sub-flow and the category index: F1 gives 0, F2
			// gives 2, F3 gives 3, F5 gives 4 and F6 gives 5.
			if (returnString.equals("F1")) { // Telefonia fija
				Global.Operacion = JamStringTable.getText("PagoServicios_ServTelf", JamApplGlobal.Language);
				// Este texto está en StringTable (Identificador: "PagoServicios_ServTelf")
				Global.ImagenOperacion = "?Images/IC_E_TelefoniaFijaLogo.png";
				Trans_PagoServicios.SeleccionMenuPpal = "F1";
				RubroSeleccionado = 0;
			} else if (returnString.equals("F2")) { // Tv por cable
				Global.Operacion = JamStringTable.getText("PagoServicios_TVInternet", JamApplGlobal.Language);
				// Este texto está en StringTable (Identificador: "PagoServicios_TVInternet")
				Global.ImagenOperacion = "?Images/IC_E_ConsultaPosicionGlobalLogo.png";
				Trans_PagoServicios.SeleccionMenuPpal = "F2";
				RubroSeleccionado = 2;
			} else if (returnString.equals("F3")) { // Agua
				Global.Operacion = JamStringTable.getText("PagoServicios_Agua", JamApplGlobal.Language);
				// Este texto está en StringTable (Identificador: "PagoServicios_Agua")
				Global.ImagenOperacion = "?Images/IC_E_PagoServiciosAgua.png";
				Trans_PagoServicios.SeleccionMenuPpal = "F3";
				RubroSeleccionado = 3;
			} else if (returnString.equals("F5")) { // Electricos
				Global.Operacion = JamStringTable.getText("PagoServicios_Electricos", JamApplGlobal.Language);
				// Este texto está en StringTable (Identificador: "PagoServicios_Electricos")
				Global.ImagenOperacion = "?Images/IC_E_PagoServiciosElectricos.png";
				Trans_PagoServicios.SeleccionMenuPpal = "F5";
				RubroSeleccionado = 4;
			} else if (returnString.equals("F6")) { // Gas
				Global.Operacion = JamStringTable.getText("PagoServicios_Gas", JamApplGlobal.Language);
				// Este texto está en StringTable (Identificador: "PagoServicios_Gas")
				Global.ImagenOperacion = "?Images/IC_E_PagoServiciosGas.png";
				Trans_PagoServicios.SeleccionMenuPpal = "F6";
				RubroSeleccionado = 5;
			} 

			// The cancel reasons are set here, but the screen and journal line are used only when
			// the routing below chooses cancellation.
			if (returnString.equals("ESCAPE")) { 
				Pantalla = "Cliente_Cancelada_PorCliente";
			    Global.LineaADiario = "SELECCION DE RUBRO CANCELADA POR CLIENTE";
			    
			} else if (returnString.equals("TIMEOUT")) { 
				Pantalla = "Cliente_Cancelada_TimeOut";	
				Global.LineaADiario = "TIMEOUT SELECCION DE RUBRO";
			}

			// Category keys go to the services sub-flow, F4 goes back to the main payments menu,
			// and everything else, including ESCAPE and TIMEOUT, cancels.
			if (returnString.matches("F1|F2|F3|F5|F6|F7")) {

				DtgWallLog.trace( "Waits for a key: Return = " + returnString );
				DtgWallLog.debug( "End Waits for a key" );
				return CMD_PAGO_DE_SERVICIOS4 ;

			} else if (returnString.equals("F4")) {

				DtgWallLog.trace( "Waits for a key: Return = " + returnString );
				DtgWallLog.debug( "End Waits for a key" );
				return CMD_MENÚ_TIPO8 ;

			} else {

				DtgWallLog.trace( "Waits for a key: Return = " + returnString );
				DtgWallLog.debug( "End Waits for a key" );
				return CMD_CANCELACIÓN_GENERAL10 ;

			}


		} // End block WaitsforaKey
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Waits for a key: Return = " + returnString );
			DtgWallLog.debug( "Exception in Waits for a key" );
			DtgJamLog.error( "Wall Error" , e );
			// As in the main menu, a failure during the wait leads to cancellation.
			return CMD_CANCELACIÓN_GENERAL10 ; // Failure
		}
	}
	// End Block CMD_WAITS_FOR_A_KEY12

	// Begin Block CMD_MENU_RECAUDOS13

	protected int Menu_Recaudos13() {
		try { // Start block MenuRecaudos

			DtgWallLog.debug( "Begin Menu Recaudos" );

			
			// Sets the operation title, logo and operation id for recaudos before the category
			// screen is loaded without being shown and then prepared by
			// Menus.MenuPpalPagoRecaudos.
			Global.Operacion 	   = JamStringTable.getText("Pago_Recaudos", JamApplGlobal.Language);
			Global.ImagenOperacion = "?Images/IC_E_PagoEmpresasLogo.png";
			Global.IdOperacion	   = 27 ;

			DtgWallLog.trace( "Menu Recaudos: Parameter 1 = Cliente_Pagos_Funcion_MenuInstitucEmp");
			returnBoolean = WallManejo_Pantalla_SinMostrar.execute("Cliente_Pagos_Funcion_MenuInstitucEmp");

			Menus.MenuPpalPagoRecaudos();

			DtgWallLog.trace( "Menu Recaudos: Return = " + returnBoolean );
			DtgWallLog.debug( "End Menu Recaudos" );
			return CMD_WAITS_FOR_A_KEY14 ;



		} // End block MenuRecaudos
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Menu Recaudos: Return = " + returnBoolean );
			DtgWallLog.debug( "Exception in Menu Recaudos" );
			DtgJamLog.error( "Wall Error" , e );
			return CMD_WAITS_FOR_A_KEY14 ; // Failure
		}
	}
	// End Block CMD_MENU_RECAUDOS13

	// Begin Block CMD_WAITS_FOR_A_KEY14

	protected int Waits_for_a_key14() {
		try { // Start block WaitsforaKey

			DtgWallLog.debug( "Begin Waits for a key" );

			Peripheral.Screen.setTimeOut (TimeOuts.PantallaMenu);
			returnString = Peripheral.Screen.waitAction() ;

			// Each category key sets Rubro, TipoRecaudo and RubroSeleccionado. The two strings
			// differ only for F6 and F8, where TipoRecaudo gets a different text from Rubro.
			if (returnString.matches("F1|F2|F3|F5|F6|F7|F8")) {
				if (returnString.equals("F1")) {
					Trans_PagoRecaudos.Rubro 	  = "MUNICIPALIDAD";
					Trans_PagoRecaudos.TipoRecaudo = "MUNICIPALIDAD";
					RubroSeleccionado = 0;
				} else if (returnString.equals("F2")) {
					Trans_PagoRecaudos.Rubro	    = "BELLEZA";
					Trans_PagoRecaudos.TipoRecaudo = "BELLEZA";
					RubroSeleccionado = 1;
				} else if (returnString.equals("F3")) {
					Trans_PagoRecaudos.Rubro	    = "UNIVERSIDADES";
					Trans_PagoRecaudos.TipoRecaudo = "UNIVERSIDADES";
					RubroSeleccionado = 2;
				} else if (returnString.equals("F5")) {
					Trans_PagoRecaudos.Rubro	    = "COLEGIOS";
					Trans_PagoRecaudos.TipoRecaudo = "COLEGIOS";
					RubroSeleccionado = 3;
				} else if (returnString.equals("F6")) {
					Trans_PagoRecaudos.Rubro	    = "CE ESTUDIOS";
					Trans_PagoRecaudos.TipoRecaudo = "INSTITUTOS Y ACADEMIAS";
					RubroSeleccionado = 4;
				} else if (returnString.equals("F7")) {
					Trans_PagoRecaudos.Rubro	    = "EMPRESAS";
					Trans_PagoRecaudos.TipoRecaudo = "EMPRESAS";
					RubroSeleccionado = 5;
				} else if (returnString.equals("F8")) {
					Trans_PagoRecaudos.Rubro	    = "OTROS";
					Trans_PagoRecaudos.TipoRecaudo = "INSTITUC. Y EMPRESAS";
					RubroSeleccionado = 9;
				} 
				// Builds the display form of the category by keeping the first character and
				// lower-casing the rest, so "MUNICIPALIDAD" becomes "Municipalidad" and "CE
				// ESTUDIOS" becomes "Ce estudios". This runs only after a category key, so Rubro
				// is non-empty here.
				Trans_PagoRecaudos.RubroAPantalla =  Trans_PagoRecaudos.Rubro.substring(0,1) + Trans_PagoRecaudos.Rubro.substring(1).toLowerCase(); 
			}  


			if (returnString.equals("ESCAPE")) { 
				Pantalla = "Cliente_Cancelada_PorCliente";
			    Global.LineaADiario = "SELECCION DE RUBRO CANCELADA POR CLIENTE";
			    
			} else if (returnString.equals("TIMEOUT")) { 
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT SELECCION DE RUBRO";
			}


			// F4 is checked first and returns to the main payments menu. Category keys go to the
			// recaudos sub-flow, and anything else cancels.
			if (returnString.equals("F4")) {

				DtgWallLog.trace( "Waits for a key: Return = " + returnString );
				DtgWallLog.debug( "End Waits for a key" );
				return CMD_MENÚ_TIPO8 ;

			} else if (returnString.matches("F1|F2|F3|F5|F6|F7|F8")) {

				DtgWallLog.trace( "Waits for a key: Return = " + returnString );
				DtgWallLog.debug( "End Waits for a key" );
				return CMD_PAGO_DE_RECAUDOS3 ;

			} else {

				DtgWallLog.trace( "Waits for a key: Return = " + returnString );
				DtgWallLog.debug( "End Waits for a key" );
				return CMD_CANCELACIÓN_GENERAL10 ;

			}


		} // End block WaitsforaKey
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Waits for a key: Return = " + returnString );
			DtgWallLog.debug( "Exception in Waits for a key" );
			DtgJamLog.error( "Wall Error" , e );
			return CMD_CANCELACIÓN_GENERAL10 ; // Failure
		}
	}
	// End Block CMD_WAITS_FOR_A_KEY14

	// Begin Block CMD_RECIBO_15

	protected int Recibo_15() {
		try { // Start block Recibo?

			DtgWallLog.debug( "Begin Recibo?" );


			// Checks whether a receipt can be given. If not, the run goes to cancellation, and the
			// main menu is never shown.
			returnBoolean = WallManejo_Recibo_Comprobar.execute();

			// Sets the cancellation screen and journal reason that Cancelación_General10 will use.
			if (!returnBoolean) { // No se dispone de recibo 
				Pantalla = "Cliente_Cancelada_PorCliente";
			    Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			    
			} 

			if (returnBoolean) {

				DtgWallLog.trace( "Recibo?: Return = " + returnBoolean );
				DtgWallLog.debug( "End Recibo?" );
				return CMD_MENÚ_TIPO8 ;

			} else {

				DtgWallLog.trace( "Recibo?: Return = " + returnBoolean );
				DtgWallLog.debug( "End Recibo?" );
				return CMD_CANCELACIÓN_GENERAL10 ;

			}



		} // End block Recibo?
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Recibo?: Return = " + returnBoolean );
			DtgWallLog.debug( "Exception in Recibo?" );
			DtgJamLog.error( "Wall Error" , e );
			return CMD_CANCELACIÓN_GENERAL10 ; // Failure
		}
	}
	// End Block CMD_RECIBO_15

	// Begin Block CMD_NVO_MENU_16

	protected int Nvo_Menu_16() {
		try { // Start block Nvo Menu?

			DtgWallLog.debug( "Begin Nvo Menu?" );

			// Only menu looks "1" and "2" run the receipt check before the main menu. Any other
			// value, or an exception, goes straight to the menu.
			returnBoolean = Global.HabilitarLookMenu.matches("1|2") ;

			if (returnBoolean) { // Se habilitan los servicios nuevo look
				DtgWallLog.trace( "Nvo Menu?: Return = " + returnBoolean );
				DtgWallLog.debug( "End Nvo Menu?" );
				return CMD_RECIBO_15 ;

			} else {

				DtgWallLog.trace( "Nvo Menu?: Return = " + returnBoolean );
				DtgWallLog.debug( "End Nvo Menu?" );
				return CMD_MENÚ_TIPO8 ;

			}




		} // End block Nvo Menu?
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Nvo Menu?: Return = " + returnBoolean );
			DtgWallLog.debug( "Exception in Nvo Menu?" );
			DtgJamLog.error( "Wall Error" , e );
			return CMD_MENÚ_TIPO8 ; // Failure
		}
	}
	// End Block CMD_NVO_MENU_16

	// Begin Block CMD_PAGO_DE_PRESTAMOS17

	protected int Pago_de_Prestamos17() {
		try { // Start block PagodePrestamos

			DtgWallLog.debug( "Begin Pago de Prestamos" );

			// Runs the loan payment sub-flow; a result of 0 selects the customer-cancelled screen.
			returnInt = WallOperaciones_TarjetaPropia_PagoPrestamos.execute() ;

			if (returnInt == 0)
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
			}
			
			// returnString still holds the key last read by a waitAction in this run, which on the
			// route through Selecciona_Opción9 is "F2".
			if (returnString.equals("ESCAPE")) { 
				Pantalla = "Cliente_Cancelada_PorCliente";
			    Global.LineaADiario = "SELECCION DE RUBRO CANCELADA POR CLIENTE";
			    
			} else if (returnString.equals("TIMEOUT")) { 
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT SELECCION DE RUBRO";
			}

			// Result 3 returns to the main payments menu, 1 ends with outcome 1 and 2 with outcome
			// 2. Any other value, including 0, or an exception ends with outcome 0.
			if (returnInt == 3) {
				DtgWallLog.trace( "Pago de Prestamos: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Prestamos" );
				return CMD_MENÚ_TIPO8 ;
				
			} else if (returnInt == 1) {

				DtgWallLog.trace( "Pago de Prestamos: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Prestamos" );
				return CMD_FIN_12 ;
				
			} else if (returnInt == 2) {

				DtgWallLog.trace( "Pago de Prestamos: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Prestamos" );
				return CMD_FIN_21 ;
				
			} else {

				DtgWallLog.trace( "Pago de Prestamos: Return = " + returnInt );
				DtgWallLog.debug( "End Pago de Prestamos" );
				return CMD_FIN_05 ;

			}




		} // End block PagodePrestamos
		catch (Exception e) // Catch errors
		{
			DtgWallLog.trace( "Pago de Prestamos: Return = " + returnInt );
			DtgWallLog.debug( "Exception in Pago de Prestamos" );
			DtgJamLog.error( "Wall Error" , e );
			return CMD_FIN_05 ; // Failure
		}
	}
	// End Block CMD_PAGO_DE_PRESTAMOS17

}
