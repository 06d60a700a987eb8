/*
 * Runs an account-type selection for a foreign-card operation as a small state machine.
 * executeWallVoid dispatches on a command code, each step method returns the next code, and -1
 * ends the loop. The flow shows a menu screen, waits for a key and records a statistic event for
 * it. F1, F2 or F5 map to an origin account type, write a journal line and finish; F4 finishes
 * toward the main menu; any other key shows a cancellation screen. TeclaPulsada and Pantalla carry
 * the key and screen name between steps, and every finishing step returns the pressed key from
 * execute.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaAjena_Cuentas implements JamWall
{

	/**
	 * Every exception caught in a step is logged here under the shared "ApplExceptions" category,
	 * while DtgWallLog traces the step flow.
	 */
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );

	Logger log = LogUser.getLogger();

	/**
	 * Key returned by waitAction, kept so Set_Datos7 and the finishing steps can read it after
	 * Esperar_Tecla2. It starts empty, so if the wait step throws before assigning it, the
	 * finishing step returns an empty string.
	 */
	String TeclaPulsada = "";

	/**
	 * Screen name: first the menu mask chosen in Menu_Cuentas1, then overwritten by Esperar_Tecla2
	 * with the cancellation screen that Op_Cancelada5 passes on.
	 */
	String Pantalla = "";

	/**
	 * Step codes dispatched by executeWallVoid; each step returns one of these, or -1 to stop the
	 * loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_MENU_CUENTAS1 = 1;
	protected static final int CMD_ESPERAR_TECLA2 = 2;
	protected static final int CMD_CUENTA_SELECCIONADA3 = 3;
	protected static final int CMD_FIN_NOK4 = 4;
	protected static final int CMD_OP_CANCELADA5 = 5;
	protected static final int CMD_IMP__CUENTA6 = 6;
	protected static final int CMD_SET_DATOS7 = 7;
	protected static final int CMD_A_MUNÚ_PPAL_8 = 8;

	/**
	 * Returnboolean and ReturnString only hold the last call result for tracing and branching;
	 * ReturnWall is what execute hands back, and only the three finishing steps set it.
	 */
	boolean Returnboolean;
	String ReturnString;
	String ReturnWall;


	private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallOperaciones_TarjetaAjena_Cuentas" );

	public WallOperaciones_TarjetaAjena_Cuentas()
	{
		DtgWallLog.debug( "Executing constructor." );
	}


	public void executeApplInit()
	{
		this.execute();
	}


	/**
	 * Builds a fresh instance on each call, so the key and screen fields never carry over from an
	 * earlier run, then returns the key stored by whichever finishing step ran.
	 */
	public static String execute()
	{
		WallOperaciones_TarjetaAjena_Cuentas Wall;

		Wall = new WallOperaciones_TarjetaAjena_Cuentas();
		DtgWallLog.debug( "Begin execute" );
		Wall.executeWallVoid();
		DtgWallLog.debug( "End execute" );

		return Wall.ReturnWall;
	}


	/**
	 * Starts at BeginBrick0 and keeps feeding each step's returned code back into the switch until
	 * a step returns -1.
	 */
	public String executeWallVoid()
	{
		int Command;

		DtgWallLog.debug( "Begin executeWallVoid" );
		Command = CMD_BEGINBRICK0;
		do
		{
			switch ( Command )
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "BeginBrick" );
					Command = BeginBrick0();
					break;
				case CMD_MENU_CUENTAS1:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Menu Cuentas" );
					Command = Menu_Cuentas1();
					break;
				case CMD_ESPERAR_TECLA2:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Esperar Tecla" );
					Command = Esperar_Tecla2();
					break;
				case CMD_CUENTA_SELECCIONADA3:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Cuenta seleccionada" );
					Command = Cuenta_seleccionada3();
					break;
				case CMD_FIN_NOK4:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Fin Nok" );
					Command = Fin_Nok4();
					break;
				case CMD_OP_CANCELADA5:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Op.Cancelada" );
					Command = Op_Cancelada5();
					break;
				case CMD_IMP__CUENTA6:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Imp. Cuenta" );
					Command = Imp__Cuenta6();
					break;
				case CMD_SET_DATOS7:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Set Datos" );
					Command = Set_Datos7();
					break;
				case CMD_A_MUNÚ_PPAL_8:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "A Munú Ppal." );
					Command = A_Munú_Ppal_8();
					break;
				default:
					break;
			}
		} while ( Command != -1 );
		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
		DtgWallLog.debug( "End executeWallVoid" );
		return ReturnWall;
	}


	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug( "Begin BeginBrick" );

			DtgWallLog.debug( "End BeginBrick" );
			return CMD_MENU_CUENTAS1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_MENU_CUENTAS1;
		}
	}


	protected int Menu_Cuentas1()
	{
		try
		{
			DtgWallLog.debug( "Begin Menu Cuentas" );

			// Picks the touch-screen or the function-key variant of the same menu mask.
			if ( Global.checkTactil() )
			{
				Pantalla = "Cliente_SeleccionCuentasAjena_Tactil";
			}
			else
			{
				Pantalla = "Cliente_SeleccionCuentasAjena_Funcion";
			}
			DtgWallLog.trace( "Menu Cuentas: Parameter 1 = " + Pantalla );
			// The mask is loaded without display and then shown explicitly; its boolean result is
			// only traced and does not change the next step.
			Returnboolean = Peripheral.Screen.maskWithoutShow( Pantalla );
			Peripheral.Screen.show();
			DtgWallLog.trace( "Menu Cuentas: Return = " + Returnboolean );

			DtgWallLog.debug( "End Menu Cuentas" );
			return CMD_ESPERAR_TECLA2;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Menu Cuentas: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Menu Cuentas" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_ESPERAR_TECLA2;
		}
	}


	protected int Esperar_Tecla2()
	{
		try
		{
			DtgWallLog.debug( "Begin Esperar Tecla" );
			// The menu timeout bounds the wait; the code treats the returned string "TIMEOUT" as
			// the expiry case.
			Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu );
			ReturnString = Peripheral.Screen.waitAction();

			log.debug( "Tecla pulsada en menú de cuentas: " + ReturnString );
			TeclaPulsada = ReturnString;
			// ESCAPE and TIMEOUT only prepare the screen and journal text here; the routing below
			// sends both to Op_Cancelada5.
			if ( ReturnString.equals( "ESCAPE" ) )
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA SELECCION DE CUENTA POR EL CLIENTE";
			}
			else if ( ReturnString.equals( "TIMEOUT" ) )
			{
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE CUENTA";
			}

			// Records one statistic event in category 53 with a code per key; a key outside these
			// six records nothing.
			if ( ReturnString.equals( "F1" ) )
			{
				StatisticLog.setEvent( 53, 113 );
			}
			else if ( ReturnString.equals( "F2" ) )
			{
				StatisticLog.setEvent( 53, 114 );
			}
			else if ( ReturnString.equals( "F5" ) )
			{
				StatisticLog.setEvent( 53, 116 );
			}
			else if ( ReturnString.equals( "F4" ) )
			{
				StatisticLog.setEvent( 53, 115 );
			}
			else if ( ReturnString.equals( "ESCAPE" ) )
			{
				StatisticLog.setEvent( 53, 111 );
			}
			else if ( ReturnString.equals( "TIMEOUT" ) )
			{
				StatisticLog.setEvent( 53, 112 );
			}

			// F1, F2 and F5 pick an account type, F4 returns to the main menu, and every other key
			// goes to cancellation. A null from waitAction makes these equals calls throw, and the
			// catch also routes to cancellation.
			if ( ReturnString.equals( "F1" ) || ReturnString.equals( "F2" ) || ReturnString.equals( "F5" ) )
			{
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return CMD_SET_DATOS7;
			}
			else if ( ReturnString.equals( "F4" ) )
			{
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return CMD_A_MUNÚ_PPAL_8;
			}

			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "End Esperar Tecla" );
			return CMD_OP_CANCELADA5;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Esperar Tecla" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_OP_CANCELADA5;
		}
	}


	/**
	 * Success end: runs after Imp__Cuenta6 and returns the pressed key, for example "F2", to the
	 * caller.
	 */
	protected int Cuenta_seleccionada3()
	{
		try
		{
			DtgWallLog.debug( "Begin Cuenta seleccionada" );

			log.debug( "SELECCION CUENTAS AJENAS: " + TeclaPulsada + " CUENTA" );

			ReturnWall = TeclaPulsada;

			DtgWallLog.debug( "End Cuenta seleccionada" );
			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Cuenta seleccionada" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}


	/**
	 * End after cancellation, reached only from Op_Cancelada5; returns the key that caused it,
	 * such as "ESCAPE" or "TIMEOUT".
	 */
	protected int Fin_Nok4()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin Nok" );
			log.debug( "SELECCION CUENTAS AJENAS: " + TeclaPulsada + " FIN NOK" );

			ReturnWall = TeclaPulsada;

			DtgWallLog.debug( "End Fin Nok" );
			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin Nok" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}


	/**
	 * Delegates the cancellation screen, its display time and the journal line to the general
	 * cancellation wall, then ends through Fin_Nok4 whether or not that call throws.
	 */
	protected int Op_Cancelada5()
	{
		try
		{
			DtgWallLog.debug( "Begin Op.Cancelada" );
			DtgWallLog.trace( "Op.Cancelada: Parameter 1 = " + Pantalla );
			DtgWallLog.trace( "Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Op.Cancelada: Parameter 3 = " + Global.LineaADiario );
			WallGeneral_OpCancelada_General.execute( Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario );

			DtgWallLog.debug( "End Op.Cancelada" );
			return CMD_FIN_NOK4;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Op.Cancelada" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_NOK4;
		}
	}


	/**
	 * Prefixes the system date, formatted by the given pattern, to a line naming the literal
	 * Set_Datos7 stored, puts it in the first journal slot and prints it with the one-line
	 * template. It moves on to Cuenta_seleccionada3 even if printing throws.
	 */
	protected int Imp__Cuenta6()
	{
		try
		{
			DtgWallLog.debug( "Begin Imp. Cuenta" );
			String fecha = new JamValidatorDate().getString( Global.FechaSistema, "DD/MM/YY hh:mm:ss " );
			Global.MultiLineaADiario[0] = fecha + "TIPO DE CUENTA SELECCIONADA: " + Global.LiteralCuentaOTarjeta;
			DtgWallLog.trace( "Imp. Cuenta: Parameter 1 = " + "General_Lineas1" );
			WallManejo_Diario_Imprimir.execute( "General_Lineas1" );

			DtgWallLog.debug( "End Imp. Cuenta" );
			return CMD_CUENTA_SELECCIONADA3;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Imp. Cuenta" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_CUENTA_SELECCIONADA3;
		}
	}


	/**
	 * Maps the key to an origin account type: F1 gives "10", F2 gives "20", F5 gives "30". For
	 * example, F2 stores "20", and Trans_Ajenas.getLiteralCuenta("20") supplies the literal
	 * journaled by Imp__Cuenta6. Returnboolean is set to true here and never cleared, so only an
	 * exception leads to Op_Cancelada5.
	 */
	protected int Set_Datos7()
	{
		try
		{
			DtgWallLog.debug( "Begin Set Datos" );

			Returnboolean = true;

			if ( TeclaPulsada.equals( "F1" ) )
			{
				Trans_Cuentas.TipoCuentaSeleccionadaOrigen = "10";
			}
			if ( TeclaPulsada.equals( "F2" ) )
			{
				Trans_Cuentas.TipoCuentaSeleccionadaOrigen = "20";
			}
			if ( TeclaPulsada.equals( "F5" ) )
			{
				Trans_Cuentas.TipoCuentaSeleccionadaOrigen = "30";
			}

			Global.LiteralCuentaOTarjeta = Trans_Ajenas.getLiteralCuenta( Trans_Cuentas.TipoCuentaSeleccionadaOrigen );
			log
					.debug( "Cuenta Seleccionada: " + Trans_Cuentas.TipoCuentaSeleccionadaOrigen + " Literal: " + Global.LiteralCuentaOTarjeta );

			if ( Returnboolean )
			{
				DtgWallLog.trace( "Set Datos: Return = " + Returnboolean );
				DtgWallLog.debug( "End Set Datos" );
				return CMD_IMP__CUENTA6;
			}
			else
			{
				DtgWallLog.trace( "Set Datos: Return = " + Returnboolean );
				DtgWallLog.debug( "End Set Datos" );
				return CMD_OP_CANCELADA5;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Set Datos: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Set Datos" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_OP_CANCELADA5;
		}
	}


	/**
	 * End for F4: returns the key, so the caller receives "F4".
	 */
	protected int A_Munú_Ppal_8()
	{
		try
		{
			DtgWallLog.debug( "Begin A Munú Ppal." );

			log.debug( "SELECCION CUENTAS AJENAS: " + TeclaPulsada + " A MENU PPAL." );

			ReturnWall = TeclaPulsada;

			DtgWallLog.debug( "End A Munú Ppal." );
			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in A Munú Ppal." );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}


}
