/*
 * Runs the "more operations" menu as a chain of bricks. executeWallVoid starts at BeginBrick0 and
 * keeps calling whichever brick the previous one named, until a brick returns -1. BeginBrick sets
 * Global.Operacion and the header image path, the menu brick loads a touch or non-touch mask and
 * fills it, and the wait brick reads an action. F1–F3 and F5–F8 run an operation chosen from
 * Global.OperacionMasOps by reflection, F4 goes back, and anything else cancels. The terminal
 * bricks leave 0 (Fin NOK), 1 (Mnu Ppal), 2 (Fin OK) or 3 (Volver) in ReturnWall, which execute
 * returns. The bricks share the chosen key and the cancellation screen through instance fields.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_Menu_MasOperaciones_Dinamico implements JamWall{

	/**
	 * Logger shared by all instances; every brick's catch block reports the exception it swallows
	 * here before moving on to a fixed next brick.
	 */
	private static Logger DtgJamLog  = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Name of the cancellation screen. Esperar_Tecla4 sets it for ESCAPE or TIMEOUT, and
	 * Cancelación_General1 passes it on, so both must run on the same instance.
	 */
	String Pantalla = "";
	/**
	 * Brick identifiers dispatched by the switch in executeWallVoid. Each brick returns one of
	 * these to choose the next step, or -1 to stop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_CANCELACIÓN_GENERAL1 = 1;
	protected static final int CMD_FIN_NOK__0_2 = 2;
	protected static final int CMD_MENU_MASOPERAC_3 = 3;
	protected static final int CMD_ESPERAR_TECLA4 = 4;
	protected static final int CMD_TXN_OPERACIONES5 = 5;
	protected static final int CMD_VOLVER__3_6 = 6;
	protected static final int CMD_MNU_PPAL__1_7 = 7;
	protected static final int CMD_FIN_OK__2_8 = 8;
	
	/**
	 * Results of the last screen calls. ReturnString holds the action read by Esperar_Tecla4,
	 * which Txn_Operaciones5 later parses. ReturnWall is the outcome code set by the terminal
	 * bricks.
	 */
	boolean Returnboolean;
	String ReturnString;
	int Returnint;
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallPrincipal_TarjetaPropia_Menu_MasOperaciones_Dinamico" );

	public WallPrincipal_TarjetaPropia_Menu_MasOperaciones_Dinamico (  ) {
		DtgWallLog.debug( "Executing constructor." );
	}

	public void executeApplInit(){

		execute();
	}
	
	/**
	 * Builds a fresh instance so every run starts with empty fields, runs the bricks and returns
	 * the code left in ReturnWall. executeApplInit discards that code.
	 */
	public static int execute (  ){

		WallPrincipal_TarjetaPropia_Menu_MasOperaciones_Dinamico Wall = new WallPrincipal_TarjetaPropia_Menu_MasOperaciones_Dinamico();

		DtgWallLog.debug( "Begin execute" );

		Wall.executeWallVoid(  );

		DtgWallLog.debug( "End execute" );

		return Wall.ReturnWall;
	}

	public int executeWallVoid (  ){

		DtgWallLog.debug( "Begin executeWallVoid" );

		// Every run begins at BeginBrick0. The loop ends only when a brick returns -1, and only
		// the four terminal bricks do that.
		int Command = CMD_BEGINBRICK0;

		do {
			switch( Command ){
				case CMD_BEGINBRICK0:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );

						Command = BeginBrick0(  );

						break;
					}
				case CMD_CANCELACIÓN_GENERAL1:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Cancelación General" );

						Command = Cancelación_General1(  );

						break;
					}
				case CMD_FIN_NOK__0_2:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Fin NOK (0)" );

						Command = Fin_NOK__0_2(  );

						break;
					}
				case CMD_MENU_MASOPERAC_3:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Menu MasOperac." );

						Command = Menu_MasOperac_3(  );

						break;
					}
				case CMD_ESPERAR_TECLA4:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );

						Command = Esperar_Tecla4(  );

						break;
					}
				case CMD_TXN_OPERACIONES5:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Txn Operaciones" );

						Command = Txn_Operaciones5(  );

						break;
					}
				case CMD_VOLVER__3_6:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Volver (3)" );

						Command = Volver__3_6(  );

						break;
					}
				case CMD_MNU_PPAL__1_7:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Mnu Ppal (1)" );

						Command = Mnu_Ppal__1_7(  );

						break;
					}
				case CMD_FIN_OK__2_8:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Fin OK (2)" );

						Command = Fin_OK__2_8(  );

						break;
					}
			}
		} while( Command != -1 );

		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );

		DtgWallLog.debug( "End executeWallVoid" );

		return ReturnWall;
	}

	/**
	*@return Command the next brick to execute
	**/
	protected int BeginBrick0 (  ){

		try {
			DtgWallLog.debug( "Begin BeginBrick" );
			log.debug("Begin Wall");
			// Sets the operation text for the current language and records it with addCrumb before
			// the menu is built. If this throws, the exception is logged and the menu is still
			// shown.
			Global.Operacion = JamStringTable.getText("Cabecera_MasOperaciones",JamApplGlobal.Language);

			Global.addCrumb();
			Global.ImagenOperacionCabecera = "?Images/IC_E_Cabecera_MasOperaciones.png";
			
			DtgWallLog.debug( "End BeginBrick" );

			return CMD_MENU_MASOPERAC_3;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return CMD_MENU_MASOPERAC_3;
		}

	}

	/**
	*Cancela la operación y muestra la pantalla de cancelación
	*@return Command the next brick to execute
	**/
	protected int Cancelación_General1 (  ){

		try {
			DtgWallLog.debug( "Begin Cancelación General" );
			DtgWallLog.trace( "Cancelación General: Parameter 1 = " + Pantalla );
			DtgWallLog.trace( "Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Cancelación General: Parameter 3 = " + Global.LineaADiario );

			// Shows the cancellation screen with the reason stored by Esperar_Tecla4, then goes to
			// Fin NOK even if this call throws.
			WallGeneral_OpCancelada_General.execute( Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario );

			DtgWallLog.debug( "End Cancelación General" );

			return CMD_FIN_NOK__0_2;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in Cancelación General" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return CMD_FIN_NOK__0_2;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Fin_NOK__0_2 (  ){

		try {
			DtgWallLog.debug( "Begin Fin NOK (0)" );
			log.debug("FIN NOK");
			ReturnWall = 0;
	
			DtgWallLog.debug( "End Fin NOK (0)" );

			return -1;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in Fin NOK (0)" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return -1;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Menu_MasOperac_3 (  ){

		try {
			DtgWallLog.debug( "Begin Menu MasOperac." );
			// This local shadows the Pantalla field, so choosing the menu mask leaves the
			// cancellation screen name untouched.
			String Pantalla = new String("");
			if (Global.Tactil)
				Pantalla =  "Cliente_MenuPropiasT_MasOperaciones_Dinamico";
			else
				Pantalla =  "Cliente_MenuPropiasF_MasOperaciones_Dinamico";

			
			log.debug("Pantalla de Menu a Mostrar : " + Pantalla);
			
			DtgWallLog.trace( "Menu MasOperac.: Parameter 1 = " + Pantalla );
	
			// The mask is loaded without being shown, and then the dynamic menu contents are
			// filled in. The boolean result is only traced, and a failure still leads on to
			// waiting for a key.
			Returnboolean = Peripheral.Screen.maskWithoutShow( Pantalla );
			
			Menus.menuPropiasMasOperacionesDinamico();
	
			DtgWallLog.trace( "Menu MasOperac.: Return = " + Returnboolean );

			DtgWallLog.debug( "End Menu MasOperac." );

			return CMD_ESPERAR_TECLA4;
		}
		catch( Exception ReturnException ){
			DtgWallLog.trace( "Menu MasOperac.: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Menu MasOperac." );
			DtgJamLog.error( "Wall Error",ReturnException );

			return CMD_ESPERAR_TECLA4;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Esperar_Tecla4 (  ){

		try {
			DtgWallLog.debug( "Begin Esperar Tecla" );
	
			// Se usa el timeout del menu multiplicado por 2
			Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu * 2 );
	
			ReturnString = Peripheral.Screen.waitAction();
	
			log.debug("Tecla pulsada en menú: " + ReturnString);

			// ESCAPE and TIMEOUT only set the cancellation screen and diary line here. The branch
			// below sends them, like any other unlisted action, to Cancelación General, which for
			// other actions reuses whatever Pantalla and LineaADiario already hold.
			if (ReturnString.equals("ESCAPE"))
			{
				Pantalla =  "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU MAS OPERACIONES";
			}
			else
				if (ReturnString.equals("TIMEOUT"))
				{
					Pantalla =  "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT EN MENU MAS OPERACIONES";
				}
			
			
			// F4 is left out of this set because it leads to Volver. A null action throws and also
			// ends in cancellation through the catch.
			if (ReturnString.matches("F1|F2|F3|F5|F6|F7|F8"))
			{
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return CMD_TXN_OPERACIONES5;
			}
			else
				if (ReturnString.equals("F4"))
				{
					DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
					DtgWallLog.debug( "End Esperar Tecla" );
					return CMD_VOLVER__3_6;
				}
				else
				{
					DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
					DtgWallLog.debug( "End Esperar Tecla" );
					return CMD_CANCELACIÓN_GENERAL1;
				}
			
				
	
		}
		catch( Exception ReturnException ){
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Esperar Tecla" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return CMD_CANCELACIÓN_GENERAL1;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Txn_Operaciones5 (  ){

		try {
			DtgWallLog.debug( "Begin Txn Operaciones" );
			
			// Starts at -1 so that any failure while finding or running the operation falls
			// through to Fin NOK.
			Returnint = -1;
			
			String Ope = "";
			// Ejecuta por reflexion la wall asociada al boton pulsado
			try {
				// The digit after F picks the slot: F3 gives index 2 of Global.OperacionMasOps.
				// That code is then looked up in listaBotonesMenu, and element 3 of the entry is
				// the class name to load.
				int boton = Integer.parseInt(ReturnString.substring(1, 2)) - 1;
				Ope = Global.OperacionMasOps[boton]; 
				log.debug("Ope: " + Ope);
				String[] prop = Global.listaBotonesMenu.get(Ope);
				String Wall = prop[3];
				log.debug("Wall: " + Wall);
				// The class needs a public no-argument constructor and a public no-argument
				// execute method returning an int. If any lookup, cast or call fails, the error is
				// only logged and Returnint stays -1.
				Class<?> c = Class.forName(Wall);
				Object object = (Object) c.newInstance();
				Method method = c.getMethod("execute");
				Returnint = (Integer) method.invoke(object);
			} catch (Exception e) {
				log.error("Exception: " + e.getMessage());
			}
			
			log.debug("Returnint: " + Returnint);
			log.debug("Ope: " + Ope);

			// For MOF, the called wall's codes are mapped onto this wall's: 3 to 1, 2 to 3, 0 to
			// 2, and anything else to 0. For example, a returned 2 becomes 3 and redisplays this
			// menu.
			if( Ope.matches( "MOF" ) )
			{
				// Traduce el codigo de retorno de mas ofertas
				if( Returnint == 3 )
				{
					Returnint = 1;
				}
				else if( Returnint == 2 )
				{
					Returnint = 3;
				}
				else if( Returnint == 0 )
				{
					Returnint = 2;
				}
				else
				{
					Returnint = 0;
				}
			}
			
			// Every outcome except a return to the main menu is reported through
			// enviarTransaccion, and only when the monitorizar flag is set.
			if (Returnint != 1){
				// Se notifica la transaccion a la monitorizacion
				if (Diebold_Monitorizacion.monitorizar){
					Diebold_Monitorizacion.enviarTransaccion();
				}
			}
			
			log.debug("Retorno ejecucion transaccion: " + Returnint + "-Encadenar:"+ Global.Encadenar);
			
			// 1 leads to the main-menu exit and 2 to Fin OK. 3 goes back to this menu for another
			// choice, and anything else, including -1, goes to Fin NOK.
			if( Returnint == 1 ){
				DtgWallLog.trace( "Txn Operaciones: Return = " + Returnint );

				DtgWallLog.debug( "End Txn Operaciones" );

				return CMD_MNU_PPAL__1_7;
			}else if( Returnint == 2 ){
				DtgWallLog.trace( "Txn Operaciones: Return = " + Returnint );
	
				DtgWallLog.debug( "End Txn Operaciones" );
	
				return CMD_FIN_OK__2_8;
			}else if( Returnint == 3 ){
				DtgWallLog.trace( "Txn Operaciones: Return = " + Returnint );

				DtgWallLog.debug( "End Txn Operaciones" );

				return CMD_MENU_MASOPERAC_3;
			}else{
				DtgWallLog.trace( "Txn Operaciones: Return = " + Returnint );

				DtgWallLog.debug( "End Txn Operaciones" );

				return CMD_FIN_NOK__0_2;
			}
		}
		catch( Exception ReturnException ){
			ReturnException.printStackTrace();
			log.debug(ReturnException.toString());
			DtgWallLog.trace( "Txn Operaciones: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Txn Operaciones" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return CMD_FIN_NOK__0_2;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Volver__3_6 (  ){

		try {
			DtgWallLog.debug( "Begin Volver (3)" );
			log.debug("Volver");

			// Terminal bricks only set the outcome code and return -1 to stop the loop: 3 here, 1
			// for Mnu Ppal, 2 for Fin OK and 0 for Fin NOK.
			ReturnWall = 3;
	
			DtgWallLog.debug( "End Volver (3)" );

			return -1;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in Volver (3)" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return -1;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Mnu_Ppal__1_7 (  ){

		try {
			DtgWallLog.debug( "Begin Mnu Ppal (1)" );
			log.debug("Menú Ppal");

			ReturnWall = 1;
	
			DtgWallLog.debug( "End Mnu Ppal (1)" );

			return -1;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in Mnu Ppal (1)" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return -1;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Fin_OK__2_8 (  ){

		try {
			DtgWallLog.debug( "Begin Fin OK (2)" );
			log.debug("Fin OK");

			ReturnWall = 2;
	
			DtgWallLog.debug( "End Fin OK (2)" );

			return -1;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in Fin OK (2)" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return -1;
		}

	}
}
