/*
 * Runs the offers menu as a chain of bricks. executeWallVoid begins at BeginBrick0 and calls
 * whichever brick the previous one named, until one returns -1. BeginBrick sets Global.Operacion
 * from the string table and adds a crumb, the menu brick loads a touch or non-touch mask and fills
 * it, and the wait brick reads an action. F1, F2, F5 and F6 each run a fixed operation wall, F4
 * goes back, and anything else cancels. The terminal bricks leave 0 (Fin OK), 1 (Fin NOK), 2
 * (Volver) or 3 (Mnu Ppal) in ReturnWall, which execute returns.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_Menu_MisOfertas implements JamWall{

	private static Logger DtgJamLog  = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Name of the cancellation screen. It is set by Esperar_Tecla5 for ESCAPE or TIMEOUT and read
	 * by Cancelación_General2 on the same instance.
	 */
	String Pantalla = "";
	/**
	 * Brick identifiers dispatched by the switch in executeWallVoid. A brick returns one of these
	 * to pick the next step, or -1 to stop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_OK1 = 1;
	protected static final int CMD_CANCELACIÓN_GENERAL2 = 2;
	protected static final int CMD_FIN_NOK3 = 3;
	protected static final int CMD_MENU_OFERTAS4 = 4;
	protected static final int CMD_ESPERAR_TECLA5 = 5;
	protected static final int CMD_TXN_OFERTAS6 = 6;
	protected static final int CMD_VOLVER7 = 7;
	protected static final int CMD_MNU_PPAL8 = 8;
	
	boolean Returnboolean;
	/**
	 * Action read by Esperar_Tecla5. Txn_Ofertas6 tests it again to decide which operation wall to
	 * run.
	 */
	String ReturnString;
	int Returnint;
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallPrincipal_TarjetaPropia_Menu_MisOfertas" );

	public WallPrincipal_TarjetaPropia_Menu_MisOfertas (  ) {
		DtgWallLog.debug( "Executing constructor." );
	}

	public void executeApplInit(){

		execute();
	}
	
	/**
	 * A new instance per call means the fields start empty on every run. The code returned is
	 * whatever the terminal brick left in ReturnWall.
	 */
	public static int execute (  ){

		WallPrincipal_TarjetaPropia_Menu_MisOfertas Wall = new WallPrincipal_TarjetaPropia_Menu_MisOfertas();

		DtgWallLog.debug( "Begin execute" );

		Wall.executeWallVoid(  );

		DtgWallLog.debug( "End execute" );

		return Wall.ReturnWall;
	}

	public int executeWallVoid (  ){

		DtgWallLog.debug( "Begin executeWallVoid" );

		// The loop runs until a brick returns -1, which only the four terminal bricks do.
		int Command = CMD_BEGINBRICK0;

		do {
			switch( Command ){
				case CMD_BEGINBRICK0:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );

						Command = BeginBrick0(  );

						break;
					}
				case CMD_FIN_OK1:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Fin OK" );

						Command = Fin_OK1(  );

						break;
					}
				case CMD_CANCELACIÓN_GENERAL2:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Cancelación General" );

						Command = Cancelación_General2(  );

						break;
					}
				case CMD_FIN_NOK3:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Fin NOK" );

						Command = Fin_NOK3(  );

						break;
					}
				case CMD_MENU_OFERTAS4:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Menu Ofertas" );

						Command = Menu_Ofertas4(  );

						break;
					}
				case CMD_ESPERAR_TECLA5:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );

						Command = Esperar_Tecla5(  );

						break;
					}
				case CMD_TXN_OFERTAS6:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Txn Ofertas" );

						Command = Txn_Ofertas6(  );

						break;
					}
				case CMD_VOLVER7:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Volver" );

						Command = Volver7(  );

						break;
					}
				case CMD_MNU_PPAL8:
					{
						DtgWallLog.trace( "executeWallVoid: Before Call : Mnu Ppal" );

						Command = Mnu_Ppal8(  );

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


			// Sets the operation text for the current language and adds a crumb. On an exception,
			// it is logged and the menu is still shown.
			Global.Operacion = JamStringTable.getText("Cabecera_MisOfertas",JamApplGlobal.Language);

			Global.addCrumb();
			
			DtgWallLog.debug( "End BeginBrick" );

			return CMD_MENU_OFERTAS4;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return CMD_MENU_OFERTAS4;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Fin_OK1 (  ){

		try {
			DtgWallLog.debug( "Begin Fin OK" );
			log.debug("FIN OK");
			// Fin OK reports 0 to the caller, while Fin NOK below reports 1.
			ReturnWall = 0;
	
			DtgWallLog.debug( "End Fin OK" );

			return -1;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in Fin OK" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return -1;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Cancelación_General2 (  ){

		try {
			DtgWallLog.debug( "Begin Cancelación General" );
			DtgWallLog.trace( "Cancelación General: Parameter 1 = " + Pantalla );
			DtgWallLog.trace( "Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Cancelación General: Parameter 3 = " + Global.LineaADiario );

			// Shows the cancellation screen with the reason stored by Esperar_Tecla5, then goes to
			// Fin NOK whether or not this call throws.
			WallGeneral_OpCancelada_General.execute( Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario );

			DtgWallLog.debug( "End Cancelación General" );

			return CMD_FIN_NOK3;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in Cancelación General" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return CMD_FIN_NOK3;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Fin_NOK3 (  ){

		try {
			DtgWallLog.debug( "Begin Fin NOK" );
			log.debug("FIN NOK");
			ReturnWall = 1;
	
			DtgWallLog.debug( "End Fin NOK" );

			return -1;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in Fin NOK" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return -1;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Menu_Ofertas4 (  ){

		try {
			DtgWallLog.debug( "Begin Menu Ofertas" );
			// This local shadows the Pantalla field, so the cancellation screen name is not
			// changed here.
			String Pantalla = new String("");
			// The touch mask is used only when checkFuncionalidadesTouch returns true and
			// HabilitarMenuTouch is exactly "1". If touch is available and HabilitarMenuTouch is
			// null, this throws, and the catch skips the mask and goes straight to waiting for a
			// key.
			if (Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1"))
				Pantalla =  "Cliente_MenuPropiasT_Ofertas";
			else
				Pantalla =  "Cliente_MenuPropiasF_Ofertas";

			
			log.debug("Pantalla de Menu a Mostrar : " + Pantalla);
			
			DtgWallLog.trace( "Menu Ofertas: Parameter 1 = " + Pantalla );
	
			Returnboolean = Peripheral.Screen.maskWithoutShow( Pantalla );
			
			Menus.menuPropiasOferta();
	
			DtgWallLog.trace( "Menu Ofertas: Return = " + Returnboolean );

			DtgWallLog.debug( "End Menu Ofertas" );

			return CMD_ESPERAR_TECLA5;
		}
		catch( Exception ReturnException ){
			DtgWallLog.trace( "Menu Ofertas: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Menu Ofertas" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return CMD_ESPERAR_TECLA5;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Esperar_Tecla5 (  ){

		try {
			DtgWallLog.debug( "Begin Esperar Tecla" );
	
			// Se usa el timeout del menu multiplicado por 2
			Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu * 2 );
	
			ReturnString = Peripheral.Screen.waitAction();
	
			log.debug("Tecla pulsada en menú: " + ReturnString);

			// ESCAPE and TIMEOUT set the cancellation screen and diary line. Any other unlisted
			// action reaches cancellation with whatever values those fields already hold.
			if (ReturnString.equals("ESCAPE"))
			{
				Pantalla =  "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS";
			}
			else
				if (ReturnString.equals("TIMEOUT"))
				{
					Pantalla =  "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL";
				}
			
			
			// Only these four keys run an operation and F4 goes back. A null action throws and
			// ends in cancellation through the catch.
			if (ReturnString.matches("F1|F2|F5|F6"))
			{
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return CMD_TXN_OFERTAS6;
			}
			else
				if (ReturnString.equals("F4"))
				{
					DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
					DtgWallLog.debug( "End Esperar Tecla" );
					return CMD_VOLVER7;
				}
				else
				{
					DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
					DtgWallLog.debug( "End Esperar Tecla" );
					return CMD_CANCELACIÓN_GENERAL2;
				}
			
				
	
		}
		catch( Exception ReturnException ){
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Esperar Tecla" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return CMD_CANCELACIÓN_GENERAL2;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Txn_Ofertas6 (  ){

		try {
			DtgWallLog.debug( "Begin Txn Ofertas" );
			// Starts at 4, which the checks below treat as neither OK nor main menu. So if no
			// branch runs, the result is Fin NOK.
			Returnint = 4;
			
	
			// matches requires the whole action to equal the pattern, so each branch accepts
			// exactly one key.
			if (ReturnString.matches("F1"))
			{
				Returnint = WallOperaciones_TarjetaPropia_AdelantoSueldo.execute();
			}
			else
				if (ReturnString.matches("F2"))
				{
					Returnint = WallOperaciones_TarjetaPropia_SolicitudTC.execute();
				}
				else
					if (ReturnString.matches("F5"))
					{
						Returnint = WallOperaciones_TarjetaPropia_PrestamoAlToque.execute();
					}
					else
						if (ReturnString.matches("F6"))
						{
							Returnint = WallOperaciones_TarjetaPropia_ProteccionTarjetas.execute();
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
			
			// 2 ends as Fin OK (ReturnWall 0), 1 as the main-menu exit (ReturnWall 3), and any
			// other code as Fin NOK (ReturnWall 1). No code leads back to this menu.
			if( Returnint == 2 ){
				DtgWallLog.trace( "Txn Ofertas: Return = " + Returnint );

				DtgWallLog.debug( "End Txn Ofertas" );

				return CMD_FIN_OK1;
			}else if( Returnint == 1 ){
				DtgWallLog.trace( "Txn Ofertas: Return = " + Returnint );
	
				DtgWallLog.debug( "End Txn Ofertas" );
	
				return CMD_MNU_PPAL8;
			}else{
				DtgWallLog.trace( "Txn Ofertas: Return = " + Returnint );

				DtgWallLog.debug( "End Txn Ofertas" );

				return CMD_FIN_NOK3;
			}
		}
		catch( Exception ReturnException ){
			ReturnException.printStackTrace();
			log.debug(ReturnException.toString());
			DtgWallLog.trace( "Txn Ofertas: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Txn Ofertas" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return CMD_FIN_NOK3;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Volver7 (  ){

		try {
			DtgWallLog.debug( "Begin Volver" );
			// Only this exit calls removeCrumb. It then reports 2 to the caller.
			Global.removeCrumb();
			log.debug("FIN Volver");

			ReturnWall = 2;
	
			DtgWallLog.debug( "End Volver" );

			return -1;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in Volver" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return -1;
		}

	}

	/**
	*@return Command the next brick to execute
	**/
	protected int Mnu_Ppal8 (  ){

		try {
			DtgWallLog.debug( "Begin Mnu Ppal" );
			log.debug("FIN Mnu Ppal");
			// The main-menu exit reports 3 to the caller.
			ReturnWall = 3;
	
			DtgWallLog.debug( "End Mnu Ppal" );

			return -1;
		}
		catch( Exception ReturnException ){
			DtgWallLog.debug( "Exception in Mnu Ppal" );
			DtgJamLog.error( "Wall Error",ReturnException );

			return -1;
		}

	}
}
