/*
 * Runs the account-selection step of a card operation as a small state machine. Each step method
 * does its work and returns the number of the next step, and executeWallVoid dispatches on that
 * number until a step returns -1. The usual path checks whether the card has accounts to list,
 * draws a one- or two-page account menu, waits for a key, maps it to an account and stores that as
 * the origin in Trans_Cuentas and Global. It then passes the Cliente_CuentaOrigen screen to
 * WallManejo_Diario_Imprimir and ends with result 0. Without a list, a Saga card takes its own PAN
 * as origin and other cards fall back to the first account or to an error screen. Cancel, timeout
 * and refused checks end with result 1 after the general cancel wall, and the return key on a
 * first or only page ends with result 2.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Sección de cuentas:
 * 1.- Menu de cuentas y espera de tecla
 *
 */

public class WallOperaciones_TarjetaPropia_Cuentas implements JamWall
{
    /**
     * Application logger from LogUser, used for the key, screen-name and chosen-account debug
     * lines; the static loggers below carry the step trace.
     */
    Logger log = LogUser.getLogger();
	/**
	 * Whether an account list is shown. Mostrar_cuentas_4 sets it and Set_Datos8 reads it again:
	 * true means the key names an account, false means the first account is taken without asking.
	 */
	boolean mostrarCuentas = false;
	/**
	 * Name of the mask loaded last, built as base name plus page index plus optional _Donaciones
	 * and _Nuevo suffixes. Esperar_Tecla2 and Set_Datos8 decide what a key means by matching it.
	 * On cancel or error it is replaced by the screen that Op_Cancelada6 shows.
	 */
	String Pantalla = "";	
	/**
	 * Page of a two-page list: empty when all accounts fit on one screen, otherwise "1" or "2".
	 * Mostrar_cuentas_4 sets it to "1", and the page keys in Esperar_Tecla2 switch it before the
	 * menu is redrawn.
	 */
	String IndicePantalla = "";
	/**
	 * Zero-based index, as text, of the account button already chosen. It stays empty until one is
	 * chosen, and it decides whether a page key redraws through Menu_Cuentas1 or through
	 * Menu_Cuentas_211, which keeps that button highlighted.
	 */
	String BotonSeleccionado = "";
	/**
	 * True for operations on the newer layout, where picking an account only highlights it and F8
	 * confirms; set once per run in BeginBrick0 and read by both menu steps and Set_Datos8.
	 */
	boolean mostrarNuevoMenu = false;

	/**
	 * Valor de retorno de execute(): la cuenta se eligió
	 */
	public static final int RETURN_OK0 = 0;
	/**
	 * Valor de retorno de execute(): el cliente volvió al menú
	 */
	public static final int RETURN_OPERACIONINTERRUMPIDA2 = 2;
	/**
	 * Etiqueta del comando que inicializa datos
	 */
	protected static final int CMD_BEGINBRICK0             =  0;
	/**
	 * Etiqueta de comando que muestra el menu de cuentas
	 */
	protected static final int CMD_MENU_CUENTAS1           =  1;
	/**
	 * Etiqueta de comando que espera por una opcion del usuario
	 */
	protected static final int CMD_ESPERAR_TECLA2          =  2;
	/**
	 * Etiqueta de comando que indica que flujo ha sido exitoso
	 */
	protected static final int CMD_FIN_OK3                 =  3;
	/**
	 * Etiqueta de comando que indica si hay cuentas asociadas
	 */
	protected static final int CMD_MOSTRAR_CUENTAS_4       =  4;
	/**
	 * Etiqueta de comando que indica que el flujo no ha sido exitoso
	 */
	protected static final int CMD_FIN_NOK5                =  5;
	/**
	 * Etiqueta de comando que muestra la pantalla de operacion cancelada
	 */
	protected static final int CMD_OP_CANCELADA6           =  6;
	/**
	 * Etiqueta de comando que imprime la cuenta de origen en el diario
	 */
	protected static final int CMD_IMP__CUENTA7            =  7;
	/**
	 * Etiqueta de comando que almacena los datos de la cuenta elegida por el usuario
	 */
	protected static final int CMD_SET_DATOS8              =  8;
	/**
	 * Etiqueta de comando que finaliza el proceso de mostrar cuentas (vuelve al menu)
	 */
	protected static final int CMD_FIN_MENU9               =  9;
	/**
	 * Etiqueta de comando que comprueba si la tarjeta es Saga
	 */
	protected static final int CMD_SI_SAGA10               = 10;
	/**
	 * Etiqueta de comando que muestra el menu de cuentas
	 */
	protected static final int CMD_MENU_CUENTAS_211        = 11;
	
	
	/**
	 * Result of the last check or mask load, written and read by several steps to choose their
	 * next step.
	 */
	boolean Returnboolean;
	/**
	 * Last action returned by waitAction, such as a function key name, "ESCAPE" or "TIMEOUT";
	 * Set_Datos8 reads its second character as the button number.
	 */
	String  ReturnString;
	
	/**
	 * Outcome handed back by execute: 0 after a selection (Fin_Ok3), 1 after a cancel or refusal
	 * (Fin_Nok5), 2 when the client returns to the menu (Fin_Menu9).
	 */
	int	    ReturnWall;
	
	
	/**
	 * Shared error logger; every step's catch block writes its exception here.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-wall trace logger for step entry, exit, parameters and return values.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuentas");


	/**
	 * Only logs; all per-run state starts from the field initialisers.
	 */
	public WallOperaciones_TarjetaPropia_Cuentas()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Entry point for the application framework; runs the wall and discards its result code.
	 */
	public void executeApplInit()
	{
		execute();
	}

	/**
	 * Builds a new instance on each call, so the page index, chosen button and screen name never
	 * carry over from an earlier run; the value returned is that instance's ReturnWall.
	 */
	public static int execute( )
	{
		WallOperaciones_TarjetaPropia_Cuentas Wall = new WallOperaciones_TarjetaPropia_Cuentas();

		DtgWallLog.debug( "Begin execute" );

		Wall.executeWallVoid();

		DtgWallLog.debug( "End execute" );

		return( Wall.ReturnWall );
	}

	/**
	 * Runs the step loop: each case calls one step and stores the command number it returns, so
	 * the steps themselves decide the order. The loop ends only when a step returns -1, which
	 * Fin_Ok3, Fin_Nok5 and Fin_Menu9 do after setting ReturnWall. Every step catches its own
	 * exceptions and still returns a next command, so a failing step does not leave the loop.
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug( "Begin executeWallVoid" );

		int  Command;

		// Every run starts at BeginBrick0, which clears the origin fields that the menu steps
		// later test for emptiness.
		Command = CMD_BEGINBRICK0;

		do
		{
			switch( Command )
			{
				case CMD_BEGINBRICK0      :  DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
					Command = BeginBrick0();
					break;

				case CMD_MENU_CUENTAS1    :  DtgWallLog.trace( "executeWallVoid: Before Call : Menu Cuentas" );
					Command = Menu_Cuentas1();
					break;

				case CMD_ESPERAR_TECLA2   :  DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );
					Command = Esperar_Tecla2();
					break;

				case CMD_FIN_OK3          :  DtgWallLog.trace( "executeWallVoid: Before Call : Fin Ok" );
					Command = Fin_Ok3();
					break;

				case CMD_MOSTRAR_CUENTAS_4:  DtgWallLog.trace( "executeWallVoid: Before Call : Mostrar cuentas?" );
					Command = Mostrar_cuentas_4();
					break;

				case CMD_FIN_NOK5         :  DtgWallLog.trace( "executeWallVoid: Before Call : Fin Nok" );
					Command = Fin_Nok5();
					break;

				case CMD_OP_CANCELADA6    :  DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada" );
					Command = Op_Cancelada6();
					break;

				case CMD_IMP__CUENTA7     :  DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Cuenta" );
					Command = Imp__Cuenta7();
					break;

				case CMD_SET_DATOS8       :  DtgWallLog.trace( "executeWallVoid: Before Call : Set Datos" );
					Command = Set_Datos8();
					break;

				case CMD_FIN_MENU9        :  DtgWallLog.trace( "executeWallVoid: Before Call : Fin Menu" );
					Command = Fin_Menu9();
					break;

				case CMD_SI_SAGA10        :  DtgWallLog.trace( "executeWallVoid: Before Call : Si Saga" );
					Command = Si_Saga10();
					break;

				case CMD_MENU_CUENTAS_211 :  DtgWallLog.trace( "executeWallVoid: Before Call : Menu Cuentas 2" );
					Command = Menu_Cuentas_211();
					break;

				default:
					break;
			}
		}
		while( Command != -1 );

		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
		DtgWallLog.debug( "End executeWallVoid" );

		return( ReturnWall );
	}

	/**
	 * Clears the origin-account fields in Trans_Cuentas so the first menu drawing sees no account
	 * chosen and hides the continue buttons, then fixes the layout for the whole run. For example,
	 * operation 6 uses the new layout only when it is not a donation, so a donation transfer keeps
	 * the classic masks with the _Donaciones suffix. Both the normal end and an exception lead to
	 * Mostrar_cuentas_4.
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug( "Begin BeginBrick" );
			/*Inicio de constructor del TN*/
		    Trans_Cuentas.CuentaSeleccionadaOrigen = "";
		    Trans_Cuentas.TipoCuentaSeleccionadaOrigen = "";
		    Trans_Cuentas.TipoMonedaSeleccionadaOrigen = "" ;
		    Trans_Cuentas.ImagenTipoCambio = "";
		    Trans_Cuentas.AvisoTipoCambio = "";
		    Trans_Cuentas.TextoTipoCambio = "";
		    
		    // Operaciones que usan el menu de cuentas nuevo
		    mostrarNuevoMenu = Global.IdOperacion == 0 
				       || Global.IdOperacion == 3
				       || Global.IdOperacion == 2
				       || Global.IdOperacion == 1
				       || Global.IdOperacion == 4
				       || (Global.IdOperacion == 6 && !Trans_Transferencia.esDonacion)
				       || Global.IdOperacion == 30
				       || Global.IdOperacion == 14;
			
			/*Fin de constructor del TN*/
			DtgWallLog.debug( "End BeginBrick" );
			return( CMD_MOSTRAR_CUENTAS_4 );
		}
		catch( Exception ReturnException )
		{
			// If the exception came before the layout was decided, mostrarNuevoMenu keeps its
			// default false and the classic layout is used.
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_MOSTRAR_CUENTAS_4 );
		}
	}

	/**
	 * Draws the account menu for the current page. It builds the mask name, chooses image and icon
	 * for the left return key, loads the mask, shows or hides widgets and then calls
	 * Menus.menuCuentas. The left key gets main-menu or back-arrow images depending on operation,
	 * account count and page. It always continues to Esperar_Tecla2, also after an exception.
	 */
	protected int Menu_Cuentas1()
	{
		try
		{
			DtgWallLog.debug( "Begin Menu Cuentas" );
			/*Inicio de constructor del TN*/
			Menus.inicializar () ;
			// With IndicePantalla empty this gives "Cliente_SeleccionCuentas"; with 8 accounts on
			// page 1 of the new layout it becomes "Cliente_SeleccionCuentas1_Nuevo" once the
			// suffix below is added.
			Pantalla = "Cliente_SeleccionCuentas" + IndicePantalla;
			if (Trans_Transferencia.esDonacion)
				Pantalla += "_Donaciones" ;
			Trans_Cuentas.LiteralSeleccionCtas = JamStringTable.getText("Seleccione_Cuenta", JamApplGlobal.Language);
			/*Fin de constructor del TN*/
			log.debug(Pantalla);
			/*Inicio de caso del TN*/
			if (mostrarNuevoMenu){
				// For operation 0 the left key shows the main-menu images with at most five
				// accounts or on page 1, and the back arrow on page 2; every other new-layout
				// operation always gets the back arrow.
				Pantalla += "_Nuevo"; 
				if(Global.IdOperacion == 0)
				{
				   if(Trans_Cuentas.CantidadCuentas <=5)
				   {
				      Trans_Cuentas.ImagenTecla = "?Images/BT_MenuPrincipal_On.png";
				      Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipalNuevo.png";
				   }
				   else
				   {
				      if(IndicePantalla.equals("1"))
				      {
				         Trans_Cuentas.ImagenTecla = "?Images/BT_MenuPrincipal_On.png";
				         Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipalNuevo.png";
				      }
				      else
				      {
				         Trans_Cuentas.ImagenTecla = "?Images/BT_FuncionAzul_On.png";
				         Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierdaNuevo.png"; 
				      }
				   }
				}
				else
				{
				    Trans_Cuentas.ImagenTecla = "?Images/BT_FuncionAzul_On.png";
				    Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierdaNuevo.png";
				}
			}
			else if (Global.IdOperacion == 27){
				Pantalla += "_Nuevo";
				Trans_Cuentas.ImagenTecla = "?Images/BT_FuncionAzul_On.png";
				Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierdaNuevo.png";
			}
			else if (Global.IdOperacion == 30){
				Pantalla += "_Nuevo";
				Trans_ProteccionTarjetas.SetDatosPantallaSeleccionaCtas();
				Trans_Cuentas.ImagenTecla = "?Images/BT_FuncionAzul_On.png";
				Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierdaNuevo.png";
			}
			else if (!Global.HabilitarTransferenciasInter.equals("1") && !Global.HabilitarPagoTarjetaInter.equals("1")){
				if (Trans_Cuentas.CantidadCuentas <= 7){
					if (Global.IdOperacion == 0){
						Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo1_On.png";
						Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipal.png";
					}
					else{
						if (Global.IdOperacion == 6 && !Trans_Transferencia.transferDirect && Global.IdOperacion != 11)
						{
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
						}
						else if (Global.IdOperacion == 14) {
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
						} else {
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo1_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipal.png";
						}	
					}
				}
				else{
					if (IndicePantalla.equals("1")){
						// On page 1, operation 0, a direct transfer on operation 6 and operation
						// 11 keep the main-menu images; other operations get the back arrow, as
						// does every page 2.
						if (Global.IdOperacion == 0 || ((Global.IdOperacion == 6 && Trans_Transferencia.transferDirect)) || Global.IdOperacion == 11) {
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo1_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipal.png";
						}
						else{
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
						}
					}
					else{
						Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
						Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
					}
				}
			}
			else{
				if(Trans_Cuentas.CantidadCuentas <=7){
					// && binds tighter than ||, so this reads as (operation 6 with transfer type
					// 3) or (operation 12 with payment type 5); only these cases switch the
					// international layout to the _Nuevo mask.
					if (Global.IdOperacion == 6 && Trans_Transferencia.tipoTransferencia == 3 || Global.IdOperacion == 12 && Trans_PagoTarjeta.tipoPago == 5){
						Pantalla += "_Nuevo";
						Trans_Cuentas.ImagenTecla = "?Images/BT_FuncionAzul_On.png";
						Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierdaNuevo.png";
					}
					else{
						if (Global.IdOperacion == 6 && !Trans_Transferencia.transferDirect && Global.IdOperacion != 11){
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
						}
						else if (Global.IdOperacion == 14) {
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
						}
						else{
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo1_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipal.png";
						}
					}
				}
				else{
					if (IndicePantalla.equals("1")){
						if (Global.IdOperacion == 0 || ((Global.IdOperacion == 6 && Trans_Transferencia.transferDirect)) || Global.IdOperacion == 11) {
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo1_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipal.png";
						}
						else{
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
						}
					}
					else{
						Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
						Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
					}
				}
			}
			/*Fin de caso del TN*/
			log.debug(Pantalla);
			DtgWallLog.trace( "Menu Cuentas: Parameter 1 = " + Pantalla );
			// Loads the named mask; its result is only logged here, while Menu_Cuentas_211
			// branches on it.
			Returnboolean = Peripheral.Screen.maskWithoutShow( Pantalla );
			/*Inicio de constructor del TN*/
			if (Pantalla.contains("_Nuevo")){
				if (Trans_Cuentas.CuentaSeleccionadaOrigen.equals("")){
					Peripheral.Screen.executeCommand("BotonContinuar1", "Hide" , null);			
					Peripheral.Screen.executeCommand("BotonContinuar2", "Hide" , null);
					Peripheral.Screen.executeCommand("BotonContinuar", "Hide" , null);
					Menus.deshabilitarTecla("F8");}
				else
					if(!Trans_Cuentas.CuentaSeleccionadaOrigen.equals("")) {
						Peripheral.Screen.executeCommand("BotonContinuar1", "Show" , null);			
						Peripheral.Screen.executeCommand("BotonContinuar2", "Show" , null);
						Peripheral.Screen.executeCommand("BotonContinuar", "Show" , null);
					}
			}
			// Operation 0 hides TextoRecuerdaCancelar; every other operation hides the two
			// banknote notices instead.
			if(Global.IdOperacion == 0){
				Peripheral.Screen.executeCommand("TextoRecuerdaCancelar", "Hide" , null);
			}else{
				Peripheral.Screen.executeCommand("AvisoBilletesDisponibles", "Hide" , null);
				Peripheral.Screen.executeCommand("TextoBilletesDisponibles", "Hide" , null);
			}
			// The new layout hides Global.Operacion and ImagenOperacion2, the classic one hides
			// Global.OperacionCabecera and ImagenOperacion.
			if(mostrarNuevoMenu)
			{
				Peripheral.Screen.executeCommand("Global.Operacion", "Hide" , null);
				Peripheral.Screen.executeCommand("ImagenOperacion2", "Hide" , null);
			}
			else
			{
				Peripheral.Screen.executeCommand("Global.OperacionCabecera", "Hide" , null);
				Peripheral.Screen.executeCommand("ImagenOperacion", "Hide" , null);
			}
			/*Fin de constructor del TN*/
			/*Inicio de caso del TN*/
			if (Trans_Cuentas.CantidadCuentas == 1) {
				BotonSeleccionado = "0";
				if (Pantalla.contains("_Nuevo"))
				{
				   Peripheral.Screen.executeCommand("BotonCuenta" + BotonSeleccionado, "SetImageName", "BT_FuncionCeleste_On.png");
				   Peripheral.Screen.executeCommand("TextoCuenta" + BotonSeleccionado, "SetForeground", Menus.COLOR_BLANCO);
				   Peripheral.Screen.executeCommand("BotonContinuar1", "Show" , null);			
				   Peripheral.Screen.executeCommand("BotonContinuar2", "Show" , null);
				   Peripheral.Screen.executeCommand("BotonContinuar", "Show" , null);
				   Menus.inicializar () ;
				   Trans_Cuentas.setCuentaOrigen (0) ;
				}
			}
			Menus.menuCuentas () ;
			/*Fin de caso del TN*/

			DtgWallLog.trace( "Menu Cuentas: Return = " + Returnboolean );
			DtgWallLog.debug( "End Menu Cuentas" );
			return( CMD_ESPERAR_TECLA2 );
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Menu Cuentas: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Menu Cuentas" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_ESPERAR_TECLA2 );
		}
	}

	/**
	 * Waits for one action with the menu timeout and routes it. Page keys first update
	 * IndicePantalla while Pantalla still names the screen on display, so the checks below test
	 * the page the key was pressed on. The checks run in order and the first match wins, so
	 * reordering them changes what a key means. Anything unmatched, including ESCAPE, TIMEOUT and
	 * an exception, goes to Op_Cancelada6.
	 */
	protected int Esperar_Tecla2()
	{
		try
		{
			DtgWallLog.debug( "Begin Esperar Tecla" );
			Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu );
			ReturnString = Peripheral.Screen.waitAction();
			/*Inicio de constructor del TN*/
			log.debug("Tecla pulsada en menú de cuentas: " + ReturnString);
			/*Fin de constructor del TN*/
			/*Inicio de caso del TN*/
			if (Pantalla.matches("Cliente_SeleccionCuentas1_Nuevo") && ReturnString.equals("F7"))
				IndicePantalla = "2";
			// On a classic first page F8 (Mas Cuentas) turns to the second page; F7 there is the
			// sixth account.
			if (Pantalla.matches("Cliente_SeleccionCuentas1|Cliente_SeleccionCuentas1_Donaciones") && ReturnString.equals("F8"))
				IndicePantalla = "2";
			// F4 on any second page goes back to page 1; like the F7 and F8 checks above, this
			// only sets the index, and the redraw is chosen further down.
			if (Pantalla.matches("Cliente_SeleccionCuentas2|Cliente_SeleccionCuentas2_Donaciones|Cliente_SeleccionCuentas2_Nuevo") && ReturnString.equals("F4"))
				IndicePantalla = "1";
			// ESCAPE and TIMEOUT replace Pantalla with a cancel screen and set the diary line. No
			// later check matches that action, so both end in Op_Cancelada6, which shows that
			// screen.
			if (ReturnString.equals("ESCAPE"))
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA SELECCION DE CUENTA POR EL CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT"))
			{
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE CUENTA";
			}
			/*Fin de caso del TN*/
			if (ReturnString.equals("F4"))
				StatisticLog.setEvent(16, 38);
			else if (ReturnString.equals("ESCAPE"))
				StatisticLog.setEvent(16, 39);
			else if (ReturnString.equals("TIMEOUT"))
				StatisticLog.setEvent(16, 0);
			else
				StatisticLog.setEvent(16, 37);

			/*Inicio de if del TN*/
			if (		ReturnString.equals("F1") ||
					ReturnString.equals("F2") ||
					ReturnString.equals("F3") ||
					ReturnString.equals("F5") ||
					ReturnString.equals("F6") ||
					(ReturnString.equals("F7") && Pantalla.matches("Cliente_SeleccionCuentas|Cliente_SeleccionCuentas_Donaciones|Cliente_SeleccionCuentas_Nuevo|Cliente_SeleccionCuentas1|Cliente_SeleccionCuentas1_Donaciones|Cliente_SeleccionCuentasTIN|Cliente_SeleccionCuentasTIN1|Cliente_SeleccionCuentasTIN2"))
			)
			{
				// F1-F3, F5 and F6 always name an account. F7 does so on a single-page screen, on
				// a classic first page and on the TIN screens, while on the new first page it
				// turns the page. Set_Datos8 turns the key into an index.
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return( CMD_SET_DATOS8 );
			}
			/*Fin de if del TN*/
			/*Inicio de if del TN*/
			if (	(ReturnString.equals("F4") && (Pantalla.matches("Cliente_SeleccionCuentas1|Cliente_SeleccionCuentas1_Donaciones|Cliente_SeleccionCuentas1_Nuevo") 
					|| Pantalla.matches("Cliente_SeleccionCuentas|Cliente_SeleccionCuentas_Donaciones|Cliente_SeleccionCuentas_Nuevo")
					|| Pantalla.matches("Cliente_SeleccionCuentasTIN|Cliente_SeleccionCuentasTIN1|Cliente_SeleccionCuentasTIN2"))	
					)
			)
			{
				// F4 on a screen with no previous page ends the wall with result 2 through
				// Fin_Menu9.
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return( CMD_FIN_MENU9 );
			}
			/*Fin de if del TN*/
			/*Inicio de if del TN*/
			if (	(BotonSeleccionado.equals(""))
					&&
					(
							(ReturnString.equals("F7") && Pantalla.matches("Cliente_SeleccionCuentas1_Nuevo"))
							||
							(ReturnString.equals("F8") && Pantalla.matches("Cliente_SeleccionCuentas1|Cliente_SeleccionCuentas1_Donaciones"))
							||
							(ReturnString.equals("F4") && Pantalla.matches("Cliente_SeleccionCuentas2|Cliente_SeleccionCuentas2_Donaciones|Cliente_SeleccionCuentas2_Nuevo|Cliente_SeleccionCuentasTIN|Cliente_SeleccionCuentasTIN1|Cliente_SeleccionCuentasTIN2"))
					)
			)
			{
				// A page key with nothing chosen redraws through Menu_Cuentas1 using the index set
				// above. For example, F7 on "Cliente_SeleccionCuentas1_Nuevo" sets the index to
				// "2", and the next mask is "Cliente_SeleccionCuentas2_Nuevo".
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return( CMD_MENU_CUENTAS1 );
			}
			/*Fin de if del TN*/
			/*Inicio de if del TN*/
			if (		ReturnString.equals("F8")
			)
			{
				// Any F8 still unmatched confirms the stored account and ends with result 0
				// through Imp__Cuenta7 and Fin_Ok3. On a classic first page with nothing chosen,
				// F8 was already taken as a page key above.
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return( CMD_IMP__CUENTA7 );
			}
			/*Fin de if del TN*/
			/*Inicio de if del TN*/
			if (	(!BotonSeleccionado.equals(""))
					&&
					(
							(ReturnString.equals("F7") && Pantalla.matches("Cliente_SeleccionCuentas1|Cliente_SeleccionCuentas1_Donaciones|Cliente_SeleccionCuentas1_Nuevo"))
							||
							(ReturnString.equals("F4") && Pantalla.matches("Cliente_SeleccionCuentas2|Cliente_SeleccionCuentas2_Donaciones|Cliente_SeleccionCuentas2_Nuevo|Cliente_SeleccionCuentasTIN|Cliente_SeleccionCuentasTIN1|Cliente_SeleccionCuentasTIN2"))
					)
			)
			{
				// A page key after an account is chosen redraws through Menu_Cuentas_211, so the
				// chosen button stays highlighted.
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return( CMD_MENU_CUENTAS_211 );
			}
			/*Fin de if del TN*/

			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "End Esperar Tecla" );
			return( CMD_OP_CANCELADA6 );
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Esperar Tecla" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_OP_CANCELADA6 );
		}
	}

	/**
	 * Sets result 0 and returns -1, which stops the step loop.
	 */
	protected int Fin_Ok3()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin Ok" );
			ReturnWall = 0;
			DtgWallLog.debug( "End Fin Ok" );
			return( -1 );
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin Ok" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( -1 );
		}
	}

	/**
	 * Decides whether a list is shown and how many pages it needs. A card with TarjetaPropia 4
	 * asks hayCuentasMiBanco; other cards ask hayCuentas, and operation 12 also accepts exactly
	 * one account. A debit card on operation 12 with third-party card payment and the card list
	 * both "0" never gets a list, and Set_Datos8 tests that case again to refuse it. True goes to
	 * Menu_Cuentas1; false or an exception goes to Si_Saga10.
	 */
	protected int Mostrar_cuentas_4()
	{
		try
		{
			DtgWallLog.debug( "Begin Mostrar cuentas?" );
			/*Inicio de constructor del TN*/
			if(Global.TarjetaPropia == 4)
				mostrarCuentas = Trans_Cuentas.hayCuentasMiBanco();
			else
			{
				if(Global.IdOperacion == 12)
					mostrarCuentas = Trans_Cuentas.hayCuentas() || Trans_Cuentas.CantidadCuentas == 1;
				else
					mostrarCuentas = Trans_Cuentas.hayCuentas();
				
				if(Bines_Gestion.tipoDeTarjeta == Bines_Gestion.DEBITO && 
				   Global.IdOperacion == 12 &&
				   Global.HabilitarPagoTarjetaTerceros.equals("0") &&
				   Global.MostrarListadoTarjetas.equals("0"))
				{
					mostrarCuentas = false;
				}
			}
			
			Returnboolean=mostrarCuentas;
			/*Fin de constructor del TN*/
			/*Inicio de constructor del TN*/
			Pantalla = "Cliente_SeleccionCuentas";
			// Operation 0 needs a second page above five accounts, other operations above six;
			// otherwise IndicePantalla stays empty and one screen is used. For example, 7 accounts
			// give page "1" in both cases, while 6 accounts give page "1" only for operation 0.
			if(Global.IdOperacion != 0)
			{
				if(Trans_Cuentas.CantidadCuentas > 6)
					IndicePantalla = "1";
			}
			else
				if(Trans_Cuentas.CantidadCuentas > 5)
					IndicePantalla = "1";
			/*Fin de constructor del TN*/
			log.debug("Hay cuentas?: " + mostrarCuentas);
			log.debug("Hay cuentas.Trans_Cuentas.CantidadCuentas: " + Trans_Cuentas.CantidadCuentas);
			if (Returnboolean)
			{
				DtgWallLog.trace( "Mostrar cuentas?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Mostrar cuentas?" );
				return( CMD_MENU_CUENTAS1 );
			}
			else
			{
				DtgWallLog.trace( "Mostrar cuentas?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Mostrar cuentas?" );
				return( CMD_SI_SAGA10 );
			}
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Mostrar cuentas?: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Mostrar cuentas?" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_SI_SAGA10 );
		}
	}

	/**
	 * Sets result 1 and stops the loop; only Op_Cancelada6 leads here.
	 */
	protected int Fin_Nok5()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin Nok" );
			ReturnWall = 1;
			DtgWallLog.debug( "End Fin Nok" );
			return( -1 );
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin Nok" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( -1 );
		}
	}

	/**
	 * Shows the cancel or error screen through the general cancel wall, passing the current
	 * Pantalla and Global.LineaADiario. That is the ESCAPE or TIMEOUT screen from Esperar_Tecla2,
	 * or "Cliente_Mensaje" with its error text from Set_Datos8. It ends with result 1 even if that
	 * wall throws.
	 */
	protected int Op_Cancelada6()
	{
		try
		{
			DtgWallLog.debug( "Begin Op.Cancelada" );
			DtgWallLog.trace( "Op.Cancelada: Parameter 1 = " + Pantalla );
			DtgWallLog.trace( "Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Op.Cancelada: Parameter 3 = " + Global.LineaADiario );
			WallGeneral_OpCancelada_General.execute( Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario );
			DtgWallLog.debug( "End Op.Cancelada" );
			return( CMD_FIN_NOK5 );
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Op.Cancelada" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_FIN_NOK5 );
		}
	}

	/**
	 * Passes the Cliente_CuentaOrigen screen to the diary wall, then ends with result 0, also when
	 * that wall throws.
	 */
	protected int Imp__Cuenta7()
	{
		try
		{
			DtgWallLog.debug( "Begin Imp. Cuenta" );
			DtgWallLog.trace( "Imp. Cuenta: Parameter 1 = Cliente_CuentaOrigen" );
			WallManejo_Diario_Imprimir.execute( "Cliente_CuentaOrigen");
			DtgWallLog.debug( "End Imp. Cuenta" );
			return( CMD_FIN_OK3 );
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Imp. Cuenta" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_FIN_OK3 );
		}
	}

	/**
	 * Stores the chosen origin account. With a list, the key becomes an array index. Without one,
	 * the first account is taken unless card and operation forbid it; then an error message is
	 * prepared and Returnboolean becomes false. On success it fills the diary line and the Global
	 * account fields, then either redraws with the highlight or goes on to Imp__Cuenta7. A
	 * refusal, or any exception such as a key with no digit or an index past the arrays, goes to
	 * Op_Cancelada6.
	 */
	protected int Set_Datos8()
	{
		try
		{
			DtgWallLog.debug( "Begin Set Datos" );
			/*Inicio de constructor del TN*/
			Returnboolean = true;
			/*Fin de constructor del TN*/
			/*Inicio de if del TN*/
			if (mostrarCuentas){
				// Reads the single character after "F", so "F5" gives 5. Keys above F4 move down
				// by one because F4 is the return or page key, which keeps the account buttons
				// numbered without a gap; on the new first page only F5 and F6 move, since F7
				// turns the page there.
				int boton = Integer.parseInt(ReturnString.substring(1, 2));
				if (Pantalla.matches("Cliente_SeleccionCuentas1_Nuevo"))
					{if (boton > 4 && boton <= 6) boton--;}
				else
					{if (boton > 4 && boton <= 7) boton--;}
					
				// Second pages add the accounts of the first page: 6 on classic masks and 5 on new
				// ones. For example, F5 on "Cliente_SeleccionCuentas2" gives 5, then 4, then 10,
				// so index 9 is read from NumCuentas, TipoCuentas and CodMoneda.
				if (Pantalla.matches("Cliente_SeleccionCuentas2|Cliente_SeleccionCuentas2_Donaciones"))
					boton += 6;
				if (Pantalla.matches("Cliente_SeleccionCuentas2_Nuevo"))
					boton += 5;
				
				// Kept one below the button number, so it matches the array index and the
				// BotonCuenta suffix that Menu_Cuentas_211 highlights.
				BotonSeleccionado = (boton - 1) + "";
				Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[boton - 1];
				Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TipoCuentas[boton - 1];
				Trans_Cuentas.TipoMonedaSeleccionadaOrigen = Trans_Cuentas.CodMoneda[boton - 1];
				// For a credit account the card's Tarjeta_Pista2.Pan replaces the account number
				// as origin.
				if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
					Trans_Cuentas.CuentaSeleccionadaOrigen = Tarjeta_Pista2.Pan;
				else Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[boton - 1];
			}
			else
			{
				// Without a list, operation 6 is refused for a credit card, and for a mixed card
				// whose first account is neither of the two allowed account types.
				if (Bines_Gestion.tipoDeTarjeta == Bines_Gestion.CREDITO && Global.IdOperacion == 6){
					Global.LineaADiario = "TARJETA SOLO CREDITO. OPERACION NO PERMITIDA.";
					Global.LineaAPantalla = JamStringTable.getText("CodigoError0104", JamApplGlobal.Language);
					Pantalla = "Cliente_Mensaje";	
					Returnboolean = false;
				}
				else if (Bines_Gestion.tipoDeTarjeta == Bines_Gestion.MIXTA && Global.IdOperacion == 6 &&
						!Trans_Cuentas.TipoCuentas[0].equals(Trans_Cuentas.TYPE_CUENTA_AHORRO_VISTA) && 
						!Trans_Cuentas.TipoCuentas[0].equals(Trans_Cuentas.TYPE_CUENTA_CORRIENTE)){
					Global.LineaADiario = "TARJETA MIXTA. OPERACION NO PERMITIDA.";
					Global.LineaAPantalla = JamStringTable.getText("CodigoError0104", JamApplGlobal.Language);
					Pantalla = "Cliente_Mensaje";	
					Returnboolean = false;
				}
				else if (Trans_Cuentas.CantidadCuentas > 0) {
					Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TipoCuentas[0];
					Trans_Cuentas.TipoMonedaSeleccionadaOrigen = Trans_Cuentas.CodMoneda[0];
					if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
						Trans_Cuentas.CuentaSeleccionadaOrigen = Tarjeta_Pista2.Pan;
					else
						Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[0];				
				} 
				else{
					Global.LineaADiario = "NO SE RECIBIERON CUENTAS ASOCIADAS";
					Global.LineaAPantalla = JamStringTable.getText("CodigoError0104", JamApplGlobal.Language);
					Pantalla = "Cliente_Mensaje";	
					Returnboolean = false;
				}
				
				// Same debit-card test as in Mostrar_cuentas_4. It is checked after the others, so
				// it refuses even when a first account was already stored.
				if (Bines_Gestion.tipoDeTarjeta == Bines_Gestion.DEBITO && 
					Global.IdOperacion == 12 &&
					Global.HabilitarPagoTarjetaTerceros.equals("0") &&
					Global.MostrarListadoTarjetas.equals("0"))
			{
				Global.LineaADiario = "NO TIENE TARJETA DE CREDITO ASOCIADA. OPERACION NO PERMITIDA";
				Global.LineaAPantalla = JamStringTable.getText("CodigoError0104", JamApplGlobal.Language);
				Pantalla = "Cliente_Mensaje";	
				Returnboolean = false;
			}
			
			}
			// Non-credit origin: the diary line is the account number followed by "S/ " for
			// currency code "604" or "US$" for any other code, and the display field uses the
			// "#### #### ##########" picture. Credit origin: diary and display both show the
			// pictured Pan and Pan4ultimos with six asterisks between them.
			if (Returnboolean){
				if (!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)){
					String monedaCuenta = (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")) ? "S/ " : "US$";
					Global.LineaADiario = Trans_Cuentas.CuentaSeleccionadaOrigen + monedaCuenta;
					Global.LiteralCuentaOTarjeta = JamStringTable.getText("Numero_Cuenta_2Puntos", JamApplGlobal.Language);
					Global.CuentaOTarjeta = new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########");
					Global.CuentaOTarjetaSinFormato = new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "##################");
				}
				else{
					Global.LineaADiario = new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#")+"******"+new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#");
					Global.LiteralCuentaOTarjeta = JamStringTable.getText("Numero_Tarjeta_2Puntos", JamApplGlobal.Language);
					Global.CuentaOTarjeta = new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#")+"******"+new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#");
					Global.CuentaOTarjetaSinFormato = Global.CuentaOTarjeta;
				}
			}
			// Runs whether or not a check refused the selection.
			Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda (Trans_Cuentas.TipoMonedaSeleccionadaOrigen) ;
			/*Fin de if del TN*/
			log.debug("Cuenta Seleccionada: " + Trans_Cuentas.CuentaSeleccionadaOrigen + " .Moneda Seleccionada: " + Trans_Cuentas.TipoMonedaSeleccionadaOrigen + " .Tipo Cuenta Seleccionada: " + Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
			/*Inicio de if del TN*/
			log.debug(Returnboolean + " " + Global.IdOperacion);
			// On the new layout with several accounts the choice is only highlighted, and the
			// client confirms with F8 from the redrawn menu.
			if (Returnboolean && mostrarNuevoMenu && Trans_Cuentas.CantidadCuentas > 1)
				{
					DtgWallLog.trace( "Set Datos: Return = " + Returnboolean );
					DtgWallLog.debug( "End Set Datos" );
					return( CMD_MENU_CUENTAS_211 );
				}
			/*Fin de if del TN*/
			/*Inicio de if del TN*/
			if (Returnboolean && (!mostrarNuevoMenu || mostrarNuevoMenu && Trans_Cuentas.CantidadCuentas == 1))
			{
				// The classic layout, or the new one with a single account, goes straight to
				// Imp__Cuenta7. A refusal, or the new layout with no accounts, falls through to
				// Op_Cancelada6.
				DtgWallLog.trace( "Set Datos: Return = " + Returnboolean );
				DtgWallLog.debug( "End Set Datos" );
				return( CMD_IMP__CUENTA7 );
			}
			/*Fin de if del TN*/

			DtgWallLog.trace( "Set Datos: Return = " + Returnboolean );
			DtgWallLog.debug( "End Set Datos" );
			return( CMD_OP_CANCELADA6 );
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Set Datos: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Set Datos" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_OP_CANCELADA6 );
		}
	}

	/**
	 * Sets result 2, the value of RETURN_OPERACIONINTERRUMPIDA2, and stops the loop.
	 */
	protected int Fin_Menu9()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin Menu" );
			ReturnWall = 2;
			DtgWallLog.debug( "End Fin Menu" );
			return( -1 );
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin Menu" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( -1 );
		}
	}

	/**
	 * Reached only when no list is shown. A card with TarjetaPropia 5 ends with result 0 at once,
	 * skipping Set_Datos8 and Imp__Cuenta7, so no diary line or Global account fields are set for
	 * it. Other cards, and an exception, go to Set_Datos8, where the first account is taken.
	 */
	protected int Si_Saga10()
	{
		try
		{
			DtgWallLog.debug( "Begin Si Saga" );
			/*Inicio de constructor del TN*/
			Returnboolean = Global.TarjetaPropia == 5;
			// A Saga card has no account list: its operations go on the card's credit in soles
			if (Returnboolean)
			{
				Trans_Cuentas.CuentaSeleccionadaOrigen = Tarjeta_Pista2.Pan;
				Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TYPE_CUENTA_CREDITO;
				Trans_Cuentas.TipoMonedaSeleccionadaOrigen = "604";
			}
			/*Fin de constructor del TN*/

			if (Returnboolean)
			{
				DtgWallLog.trace( "Si Saga: Return = " + Returnboolean );
				DtgWallLog.debug( "End Si Saga" );
				return( CMD_FIN_OK3 );
			}
			else
			{
				DtgWallLog.trace( "Si Saga: Return = " + Returnboolean );
				DtgWallLog.debug( "End Si Saga" );
				return( CMD_SET_DATOS8 );
			}
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Si Saga: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Si Saga" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_SET_DATOS8 );
		}
	}

	/**
	 * Redraws the menu after an account is chosen, building the mask name as Menu_Cuentas1 does
	 * and highlighting button BotonSeleccionado. Unlike Menu_Cuentas1 it has no continue-button
	 * handling and no single-account pre-selection. The classic image choice changes at five
	 * accounts, with BT_IzquierdoPlomo images for the main-menu key. If the mask load fails it
	 * goes straight to Imp__Cuenta7 with the stored account; otherwise, and after an exception, it
	 * waits for a key again.
	 */
	protected int Menu_Cuentas_211()
	{
		try
		{
			DtgWallLog.debug( "Begin Menu Cuentas 2" );
			/*Inicio de constructor del TN*/
			Menus.inicializar () ;
			// Uses the page index as Esperar_Tecla2 last set it, so a page key after a choice
			// lands on the other page.
			Pantalla = "Cliente_SeleccionCuentas" + IndicePantalla;
			if (Trans_Transferencia.esDonacion)
				Pantalla += "_Donaciones" ;
			Trans_Cuentas.LiteralSeleccionCtas = JamStringTable.getText("Seleccione_Cuenta", JamApplGlobal.Language);
			/*Fin de constructor del TN*/
			log.debug(Pantalla);
			/*Inicio de caso del TN*/
			if (mostrarNuevoMenu){
				Pantalla += "_Nuevo";
				if(Global.IdOperacion == 0)
				{
				   if(Trans_Cuentas.CantidadCuentas <=5)
				   {
				      Trans_Cuentas.ImagenTecla = "?Images/BT_MenuPrincipal_On.png";
				      Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipalNuevo.png";
				   }
				   else
				   {
				      if(IndicePantalla.equals("1"))
				      {
				         Trans_Cuentas.ImagenTecla = "?Images/BT_MenuPrincipal_On.png";
				         Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipalNuevo.png";
				      }
				      else
				      {
				         Trans_Cuentas.ImagenTecla = "?Images/BT_FuncionAzul_On.png";
				         Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierdaNuevo.png"; 
				      }
				   }
				}
				else
				{
				    Trans_Cuentas.ImagenTecla = "?Images/BT_FuncionAzul_On.png";
				    Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierdaNuevo.png";
				}
			}
			else if (Global.IdOperacion == 27){
				Pantalla += "_Nuevo";
				Trans_Cuentas.ImagenTecla = "?Images/BT_FuncionAzul_On.png";
				Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierdaNuevo.png";
			}
			else if (Global.IdOperacion == 30){
				Pantalla += "_Nuevo";
				Trans_ProteccionTarjetas.SetDatosPantallaSeleccionaCtas();
				Trans_Cuentas.ImagenTecla = "?Images/BT_FuncionAzul_On.png";
				Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierdaNuevo.png";
			}
			else{
				log.debug("Trans_Cuentas.CantidadCuentas: " + Trans_Cuentas.CantidadCuentas);
				log.debug("Global.IdOperacion == Global.TRANSFERENCIA: " + (Global.IdOperacion == 6));
				log.debug("Trans_Transferencia.transferDirect: " + Trans_Transferencia.transferDirect);
				log.debug("Global.IdOperacion == Global.TRANSFERENCIA && Trans_Transferencia.transferDirect: " + (Global.IdOperacion == 6 && Trans_Transferencia.transferDirect));
				// Classic layout: the single-screen images here apply up to five accounts, not
				// seven as in Menu_Cuentas1.
				if (!Global.HabilitarTransferenciasInter.equals("1") && !Global.HabilitarPagoTarjetaInter.equals("1")){
					if (Trans_Cuentas.CantidadCuentas <= 5){
						if (Global.IdOperacion == 0){
							Trans_Cuentas.ImagenTecla = "?Images/BT_IzquierdoPlomo_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipal.png";
						}
						else{
							if (Global.IdOperacion == 6 && !Trans_Transferencia.transferDirect && Global.IdOperacion != 11)
							{
								Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
								Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
							}
							else{
								Trans_Cuentas.ImagenTecla = "?Images/BT_IzquierdoPlomo_On.png";
								Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipal.png";
							}
						}
					}
					else{
						if (IndicePantalla.equals("1")){
							if (Global.IdOperacion == 0 || ((Global.IdOperacion == 6 && Trans_Transferencia.transferDirect)) || Global.IdOperacion == 11) {
								Trans_Cuentas.ImagenTecla = "?Images/BT_IzquierdoPlomo_On.png";
								Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipal.png";
							}
							else{
								Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
								Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
							}
						}
						else{
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
						}
					}
				}
				else{
					if (Trans_Cuentas.CantidadCuentas <=5) {
						// Same grouping as in Menu_Cuentas1: (operation 6 with transfer type 3) or
						// (operation 12 with payment type 5) switch to the _Nuevo mask.
						if(Global.IdOperacion == 6 && Trans_Transferencia.tipoTransferencia == 3 || Global.IdOperacion == 12 && Trans_PagoTarjeta.tipoPago == 5){
							Pantalla += "_Nuevo";
							Trans_Cuentas.ImagenTecla = "?Images/BT_FuncionAzul_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierdaNuevo.png";
						}
						else{
							if (Global.IdOperacion == 6 && !Trans_Transferencia.transferDirect && Global.IdOperacion != 11)
							{
								Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
								Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
							}
							else if (Global.IdOperacion == 14) {
								Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
								Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";	
							}
							else{
								Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo1_On.png";
								Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipal.png";
							}
						}
					}
					else{
						if (IndicePantalla.equals("1")){
							if (Global.IdOperacion == 0 || ((Global.IdOperacion == 6 && Trans_Transferencia.transferDirect)) || Global.IdOperacion == 11) {
								Trans_Cuentas.ImagenTecla = "?Images/BT_IzquierdoPlomo_On.png";
								Trans_Cuentas.ImagenIcono = "?Images/IC_B_MenuPrincipal.png";
							}
							else{
								Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
								Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
							}
						}
						else{
							Trans_Cuentas.ImagenTecla = "?Images/BT_Izquierdo2_On.png";
							Trans_Cuentas.ImagenIcono = "?Images/IC_B_FlechaIzquierda.png";
						}
					}
				}
			}
			/*Fin de caso del TN*/
			log.debug(Pantalla);
			DtgWallLog.trace( "Menu Cuentas 2: Parameter 1 = " + Pantalla );
			// Unlike in Menu_Cuentas1, this load result decides the next step below.
			Returnboolean = Peripheral.Screen.maskWithoutShow( Pantalla );
			/*Inicio de constructor del TN*/
			Peripheral.Screen.executeCommand("BotonCuenta" + BotonSeleccionado, "SetImageName", "BT_FuncionCeleste_On.png");
			Peripheral.Screen.executeCommand("TextoCuenta" + BotonSeleccionado, "SetForeground", Menus.COLOR_BLANCO);
			if(Global.IdOperacion == 0){
				Peripheral.Screen.executeCommand("TextoRecuerdaCancelar", "Hide" , null);
			}else{
				Peripheral.Screen.executeCommand("AvisoBilletesDisponibles", "Hide" , null);
				Peripheral.Screen.executeCommand("TextoBilletesDisponibles", "Hide" , null);
			}
			if(mostrarNuevoMenu)
			{
				Peripheral.Screen.executeCommand("Global.Operacion", "Hide" , null);
				Peripheral.Screen.executeCommand("ImagenOperacion2", "Hide" , null);
			}
			else
			{
				Peripheral.Screen.executeCommand("Global.OperacionCabecera", "Hide" , null);
				Peripheral.Screen.executeCommand("ImagenOperacion", "Hide" , null);
			}
			Menus.menuCuentas () ;
			/*Fin de constructor del TN*/
			/*Inicio de if del TN*/
			if (!Returnboolean)
			{
				DtgWallLog.trace( "Menu Cuentas 2: Return = " + Returnboolean );
				DtgWallLog.debug( "End Menu Cuentas 2" );
				// A failed mask load confirms the stored account without waiting for F8.
				return( CMD_IMP__CUENTA7 );
			}
			/*Fin de if del TN*/

			DtgWallLog.trace( "Menu Cuentas 2: Return = " + Returnboolean );
			DtgWallLog.debug( "End Menu Cuentas 2" );
			return( CMD_ESPERAR_TECLA2 );
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Menu Cuentas 2: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Menu Cuentas 2" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_ESPERAR_TECLA2 );
		}
	}
}
