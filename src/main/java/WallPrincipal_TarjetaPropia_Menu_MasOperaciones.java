/*
 * Runs the own-card "more operations" menu as a small state machine: executeWallVoid starts at
 * BeginBrick0 and keeps calling the brick whose CMD_ number the previous brick returned, until a
 * brick returns -1. Each menu brick prepares a screen, and the Esperar_Tecla brick after it stores
 * the pressed key in ReturnString and picks the next brick. The Txn bricks run a sub-wall chosen
 * by that key and map its integer result to a terminal brick or back to a menu. Instance fields
 * carry data between bricks, Global crumbs are pushed when the configure or pay submenu opens, and
 * the terminal bricks set ReturnWall to 0, 1, 2 or 3 for execute to return.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;


public class WallPrincipal_TarjetaPropia_Menu_MasOperaciones implements JamWall {
	
	/**
	 * Shared error logger: every brick's catch block sends its exception here as "Wall Error" and
	 * then falls through to that brick's fallback command.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Business-level logger for the screen chosen, the key pressed and each sub-wall result, kept
	 * apart from the per-wall trace logger below.
	 */
	Logger log = LogUser.getLogger();
	

	/**
	 * Cancellation screen name handed from the Esperar_Tecla bricks to the Cancelación_General
	 * bricks; ESCAPE and TIMEOUT set it, and any other key that falls to cancellation leaves the
	 * previous value. The Menu_ bricks declare a local with the same name, so choosing a menu
	 * screen never overwrites this field.
	 */
	String Pantalla = "";

	/**
	 * Brick ids dispatched by executeWallVoid; each brick returns one of these or -1 to stop. Some
	 * double as sub-wall result codes in the Txn bricks, for example CMD_FIN_OK1 == 1 and
	 * CMD_FIN_NOK3 == 3.
	 */
	protected final static int CMD_BEGINBRICK0 = 0;
	protected final static int CMD_FIN_OK1 = 1;
	protected final static int CMD_CANCELACIÓN_GENERAL2 = 2;
	protected final static int CMD_FIN_NOK3 = 3;
	protected final static int CMD_MENU_CONFIGURAR4 = 4;
	protected final static int CMD_ESPERAR_TECLA5 = 5;
	protected final static int CMD_TXN_CONFIG6 = 6;
	protected final static int CMD_CANCELACIÓN_GENERAL7 = 7;
	protected final static int CMD_FIN_NOK8 = 8;
	protected final static int CMD_MENU_MASOPERAC_9 = 9;
	protected final static int CMD_ESPERAR_TECLA10 = 10;
	protected final static int CMD_TXN_OPERACIONES11 = 11;
	protected final static int CMD_MENU_PAGAR12 = 12;
	protected final static int CMD_ESPERAR_TECLA13 = 13;
	protected final static int CMD_TXN_PAGAR14 = 14;
	protected final static int CMD_VOLVER15 = 15;
	protected final static int CMD_MNU_PPAL16 = 16;
	protected final static int CMD_FIN_OK17 = 17;
	protected final static int CMD_REMOVER_CRUMB18 = 18;

	/**
	 * Scratch state between bricks: ReturnString holds the last action from waitAction and is
	 * re-read by the following Txn brick, Returnint holds the sub-wall result, and ReturnWall is
	 * the final result that execute returns.
	 */
	boolean Returnboolean;
	String ReturnString;
	int Returnint;
	int ReturnWall;

	/**
	 * Per-wall trace logger named "WallTrace." plus the simple class name, so its level can be set
	 * for this wall alone.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace." + WallPrincipal_TarjetaPropia_Menu_MasOperaciones.class.getSimpleName ());

	public WallPrincipal_TarjetaPropia_Menu_MasOperaciones ()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	/**
	 * Runs the wall through execute; the ReturnWall result is discarded on this path.
	 */
	public void executeApplInit()
	{

		execute ();
 	}
	
 	/**
 	 * Builds a fresh instance on each call, so ReturnString, Returnint, Pantalla and ReturnWall
 	 * start over for every run.
 	 */
 	public static int execute ()
 	{
 		WallPrincipal_TarjetaPropia_Menu_MasOperaciones Wall = new WallPrincipal_TarjetaPropia_Menu_MasOperaciones ();

 		DtgWallLog.debug("Begin execute");

 		Wall.executeWallVoid ();

 		DtgWallLog.debug("End execute");

 		return Wall.ReturnWall;
 	}

	public int executeWallVoid ()
	{
		// Starting at 0 makes the first pass run BeginBrick0.
		int Command = 0;

		DtgWallLog.debug("Begin executeWallVoid");

		do
		{
			// Each case runs one brick and stores its return value as the next command; only
			// Fin_OK1, Fin_NOK3, Fin_NOK8, Volver15, Mnu_Ppal16 and Fin_OK17 return -1 and end the
			// loop.
			switch(Command)
			{
			case CMD_BEGINBRICK0 :
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_OK1 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = Fin_OK1();
				break;
			case CMD_CANCELACIÓN_GENERAL2 :
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General2();
				break;
			case CMD_FIN_NOK3 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
				Command = Fin_NOK3();
				break;
			case CMD_MENU_CONFIGURAR4 :
				DtgWallLog.trace("executeWallVoid: Before Call : Menu Configurar");
				Command = Menu_Configurar4();
				break;
			case CMD_ESPERAR_TECLA5 :
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla5();
				break;
			case CMD_TXN_CONFIG6 :
				DtgWallLog.trace("executeWallVoid: Before Call : Txn Config");
				Command = Txn_Config6();
				break;
			case CMD_CANCELACIÓN_GENERAL7 :
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General7();
				break;
			case CMD_FIN_NOK8 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
				Command = Fin_NOK8();
				break;
			case CMD_MENU_MASOPERAC_9 :
				DtgWallLog.trace("executeWallVoid: Before Call : Menu MasOperac.");
				Command = Menu_MasOperac_9();
				break;
			case CMD_ESPERAR_TECLA10 :
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla10();
				break;
			case CMD_TXN_OPERACIONES11 :
				DtgWallLog.trace("executeWallVoid: Before Call : Txn Operaciones");
				Command = Txn_Operaciones11();
				break;
			case CMD_MENU_PAGAR12 :
				DtgWallLog.trace("executeWallVoid: Before Call : Menu Pagar");
				Command = Menu_Pagar12();
				break;
			case CMD_ESPERAR_TECLA13 :
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla13();
				break;
			case CMD_TXN_PAGAR14 :
				DtgWallLog.trace("executeWallVoid: Before Call : Txn Pagar");
				Command = Txn_Pagar14();
				break;
			case CMD_VOLVER15 :
				DtgWallLog.trace("executeWallVoid: Before Call : Volver");
				Command = Volver15();
				break;
			case CMD_MNU_PPAL16 :
				DtgWallLog.trace("executeWallVoid: Before Call : Mnu Ppal");
				Command = Mnu_Ppal16();
				break;
			case CMD_FIN_OK17 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = Fin_OK17();
				break;
			case CMD_REMOVER_CRUMB18 :
				DtgWallLog.trace("executeWallVoid: Before Call : Remover Crumb");
				Command = Remover_Crumb18();
				break;
			}
		} while(Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall );
		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;
	}



/**
 * Entry brick: logs the start and goes to the more-operations menu, even if logging throws.
 */
protected int BeginBrick0()
{
	try
	{
		DtgWallLog.debug("Begin BeginBrick");

		log.debug("Begin Wall");

		DtgWallLog.debug("End BeginBrick");
		return CMD_MENU_MASOPERAC_9;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_MENU_MASOPERAC_9;
	}
}


/**
 * Terminal brick for a successful configure or pay operation (sub-wall result 2); sets ReturnWall
 * to 0.
 */
protected int Fin_OK1()
{
	try
	{
		DtgWallLog.debug("Begin Fin OK");

		log.debug("FIN OK");
		ReturnWall = 0;

		DtgWallLog.debug("End Fin OK");
		return -1;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Fin OK");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}
}


/**
 * Shows the Pantalla screen through the shared cancellation wall, passing TimeOuts.PantallaInfo
 * and the journal line, then ends not OK through Fin_NOK3; used by the more-operations and pay key
 * waits.
 */
protected int Cancelación_General2()
{
	try
	{
		DtgWallLog.debug("Begin Cancelación General");
		DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
		DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
		DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
		WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario );
		
		DtgWallLog.debug("End Cancelación General");
		return CMD_FIN_NOK3;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Cancelación General");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_FIN_NOK3;
	}
}


/**
 * Terminal brick: sets ReturnWall to 1 (not OK) and stops the loop.
 */
protected int Fin_NOK3()
{
	try
	{
		DtgWallLog.debug("Begin Fin NOK");

		log.debug("FIN NOK");
		ReturnWall = 1;

		DtgWallLog.debug("End Fin NOK");
		return -1;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Fin NOK");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}
}


/**
 * Prepares the configure submenu, reached from F1 on the more-operations menu and again from
 * Txn_Config6 when a sub-wall returns 3.
 */
protected int Menu_Configurar4()
{
	try
	{
		DtgWallLog.debug("Begin Menu Configurar");

		String Pantalla = new String("");

		// The touch mask ("T") is used only when checkFuncionalidadesTouch() is true and
		// HabilitarMenuTouch is "1"; because of &&, the flag is not even read on non-touch
		// terminals, which get the "F" mask.
		if(Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1")) {
			Pantalla = "Cliente_MenuPropiasT_Configurar";		
		}else {
			Pantalla = "Cliente_MenuPropiasF_Configurar";
		}
		log.debug("Pantalla de Menu a Mostrar : "+Pantalla);	
		DtgWallLog.trace("Menu Configurar: Parameter 1 = " + Pantalla);
		// The boolean result is only traced; the brick goes on to Esperar_Tecla5 whether it is
		// true or false.
		Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
		

		Menus.menuPropiasConfigurar();
		
		
		DtgWallLog.trace("Menu Configurar: Return = " + Returnboolean );
		DtgWallLog.debug("End Menu Configurar");
		return CMD_ESPERAR_TECLA5;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Menu Configurar: Return = " + Returnboolean );
		DtgWallLog.debug("Exception in Menu Configurar");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_ESPERAR_TECLA5;
	}
}


/**
 * Waits for a key on the configure submenu and chooses between running a configure operation,
 * going back, or cancelling.
 */
protected int Esperar_Tecla5()
{
	try
	{
		DtgWallLog.debug("Begin Esperar Tecla");

		// The wait is twice the menu timeout, e.g. a PantallaMenu of 30 gives setTimeOut(60).
		Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu*2);
		ReturnString = Peripheral.Screen.waitAction();	
		log.debug("Tecla pulsada en menú: " + ReturnString );

		// ESCAPE and TIMEOUT set the cancellation screen and journal line before routing, because
		// both fall to the final else and Cancelación_General7 reads these values.
		if (ReturnString.equals("ESCAPE")){
			Pantalla ="Cliente_Cancelada_PorCliente";
			Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS";
		}else if (ReturnString.equals("TIMEOUT")){
			Pantalla ="Cliente_Cancelada_TimeOut";
			Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL";
		}
		
		// String.matches must match the whole string, so only these exact names route to
		// Txn_Config6, which re-reads ReturnString to choose the sub-wall. F4 is handled apart as
		// "back" through Remover_Crumb18.
		if (ReturnString.matches("F1|F2|F3|F5|F6|F7") || ReturnString.matches("LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF")){
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_TXN_CONFIG6;
		}else if (ReturnString.equals("F4")){
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_REMOVER_CRUMB18;
		}else{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_CANCELACIÓN_GENERAL7;
		}
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("Exception in Esperar Tecla");
		DtgJamLog.error("Wall Error", ReturnException);
		// Any exception while waiting, including one from calling equals on a null ReturnString,
		// ends in the configure path's cancellation.
		return CMD_CANCELACIÓN_GENERAL7;
	}
}


/**
 * Runs the configure operation chosen by the key stored in ReturnString, reports it for
 * monitoring, and maps the sub-wall result to the next brick.
 */
protected int Txn_Config6()
{
	try
	{
		DtgWallLog.debug("Begin Txn Config");

		// 4 is none of the handled results 1, 2 or 3, so a key with no branch here ends in
		// Fin_NOK8.
		Returnint=CMD_MENU_CONFIGURAR4;

		if (ReturnString.matches("F1|LETRAAF")){
			// A PIN change that went through marks success with 2; one that failed or was
			// cancelled keeps the 4 above (not OK). After a change, when Encadenar is set, the
			// result of the chained SMS key enrolment replaces it, and the new PIN block becomes
			// the current one first.
			if (WallOperaciones_TarjetaPropia_CambioPin.execute())
				Returnint = 2;
			
			if (Returnint == 2 && Global.Encadenar==true){
				Host_Envio.PinBlock = Host_Envio.NewPinBlock;
				Returnint = WallOperaciones_TarjetaPropia_ClaveSMS_Afiliacion.execute();
			}
		}else if (ReturnString.matches("F2|LETRABF")){
			Returnint = WallOperaciones_TarjetaPropia_ClaveSMS.execute();
		}
else if (ReturnString.matches("F3|LETRACF")){
			Returnint = WallOperaciones_TarjetaPropia_Cuotas_Menu.execute();
			}else if (ReturnString.matches("F5|LETRADF")){
				Returnint = WallOperaciones_TarjetaPropia_ActualizacionDatos.execute();
				}else if (ReturnString.matches("F6|LETRAEF")){
					Returnint = WallOperaciones_TarjetaPropia_Donaciones.execute();	
					}	
					else if (ReturnString.matches("F7|LETRAFF")){
					Returnint = WallOperaciones_TarjetaPropia_MisPagos.execute();
					}

// Every result except 1 (back to the main menu), including the default 4, is reported through the
// monitoring hook when its monitorizar flag is set.
if(Returnint != 1)
	if(Diebold_Monitorizacion.monitorizar)
		Diebold_Monitorizacion.enviarTransaccion();

// A result of 3 returns to the configure menu, so the crumbs the sub-operation added are dropped
// back to the configure menu's own before the menu is drawn again.
if (Returnint == 3)
 	Global.removeCrumb(JamStringTable.getText("Cabecera_Configurar",JamApplGlobal.Language));

log.debug("Retorno ejecucion transaccion: " + Returnint + "-Encadenar:" + Global.Encadenar);   
		// Result mapping: 2 goes to Fin_OK1 (ReturnWall 0), 1 to Mnu_Ppal16 (ReturnWall 3), 3
		// redraws the configure menu, and anything else, such as 0 or 4, goes to Fin_NOK8
		// (ReturnWall 1).
		if(Returnint == 2)
		{
			DtgWallLog.trace("Txn Config: Return = " + Returnint);
			DtgWallLog.debug("End Txn Config");
			return CMD_FIN_OK1;
		}
		if(Returnint == 1)
		{
			DtgWallLog.trace("Txn Config: Return = " + Returnint);
			DtgWallLog.debug("End Txn Config");
			return CMD_MNU_PPAL16;
		}
		if(Returnint == 3)
		{
			DtgWallLog.trace("Txn Config: Return = " + Returnint);
			DtgWallLog.debug("End Txn Config");
			return CMD_MENU_CONFIGURAR4;
		}
		else
		{
			DtgWallLog.trace("Txn Config: Return = " + Returnint);
			DtgWallLog.debug("End Txn Config");
			return CMD_FIN_NOK8;
		}
	}
	catch(Exception ReturnException)
	{
		// An exception skips monitoring and crumb trimming and ends not OK.
		ReturnException.printStackTrace();
		log.debug(ReturnException.toString());
		DtgWallLog.trace("Txn Config: Return = " + Returnint);
		DtgWallLog.debug("Exception in Txn Config");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_FIN_NOK8;
	}
}


/**
 * Same cancellation as Cancelación_General2, but reached from the configure submenu and ending
 * through Fin_NOK8.
 */
protected int Cancelación_General7()
{
	try
	{
		DtgWallLog.debug("Begin Cancelación General");
		DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
		DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
		DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
		WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario );
		
		DtgWallLog.debug("End Cancelación General");
		return CMD_FIN_NOK8;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Cancelación General");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_FIN_NOK8;
	}
}


/**
 * Terminal brick with the same result as Fin_NOK3 (ReturnWall 1), reached from the configure path:
 * Cancelación_General7 and Txn_Config6.
 */
protected int Fin_NOK8()
{
	try
	{
		DtgWallLog.debug("Begin Fin NOK");

		log.debug("FIN NOK");
		ReturnWall = 1;

		DtgWallLog.debug("End Fin NOK");
		return -1;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Fin NOK");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}
}


/**
 * Prepares the top more-operations menu, reached from BeginBrick0 and from Remover_Crumb18 after
 * F4 in a submenu.
 */
protected int Menu_MasOperac_9()
{
	try
	{
		DtgWallLog.debug("Begin Menu MasOperac.");

		String Pantalla = new String("");

		if(Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1")) {
			Pantalla = "Cliente_MenuPropiasT_MasOperaciones";		
		}else {
			Pantalla = "Cliente_MenuPropiasF_MasOperaciones";
		}
		log.debug("Pantalla de Menu a Mostrar : "+Pantalla);		
		DtgWallLog.trace("Menu MasOperac.: Parameter 1 = " + Pantalla);
		Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
		

		Menus.menuPropiasMasOperaciones();
		
		DtgWallLog.trace("Menu MasOperac.: Return = " + Returnboolean );
		DtgWallLog.debug("End Menu MasOperac.");
		return CMD_ESPERAR_TECLA10;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Menu MasOperac.: Return = " + Returnboolean );
		DtgWallLog.debug("Exception in Menu MasOperac.");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_ESPERAR_TECLA10;
	}
}


/**
 * Waits for a key on the more-operations menu and routes it to a submenu, a direct operation,
 * back, or cancellation.
 */
protected int Esperar_Tecla10()
{
	try
	{
		DtgWallLog.debug("Begin Esperar Tecla");

		Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu*2);
		ReturnString = Peripheral.Screen.waitAction();	
		log.debug("Tecla pulsada en menú: " + ReturnString );

		// Only F1 (configure) and F6 (pay) push a crumb, using the header text in the current
		// language; Remover_Crumb18 removes it again when F4 is pressed in that submenu.
		if (ReturnString.equals("F1")){
			Global.Operacion = JamStringTable.getText("Cabecera_Configurar",JamApplGlobal.Language);
			Global.addCrumb();
		}else if (ReturnString.equals("F6")){
			Global.Operacion = JamStringTable.getText("Cabecera_Pagar",JamApplGlobal.Language);
			Global.addCrumb();
		}

		if (ReturnString.equals("ESCAPE")){
			Pantalla ="Cliente_Cancelada_PorCliente";
			Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS";
		}else if (ReturnString.equals("TIMEOUT")){
			Pantalla ="Cliente_Cancelada_TimeOut";
			Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL";
		}
		
		if(ReturnString.equals("F1"))
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_MENU_CONFIGURAR4;
		}
		// These keys run an operation directly through Txn_Operaciones11, with no submenu and no
		// crumb.
		if(ReturnString.matches("F2|F5") || ReturnString.matches("LETRABF|LETRACF"))
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_TXN_OPERACIONES11;
		}
		if(ReturnString.equals("F6"))
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_MENU_PAGAR12;
		}
		// F4 here ends the wall with Volver15 (ReturnWall 2) and changes no crumbs.
		if(ReturnString.equals("F4"))
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_VOLVER15;
		}
		else
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			// ESCAPE, TIMEOUT and any unrouted key cancel through Cancelación_General2 and
			// Fin_NOK3.
			return CMD_CANCELACIÓN_GENERAL2;
		}
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("Exception in Esperar Tecla");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_CANCELACIÓN_GENERAL2;
	}
}


/**
 * Runs the query or transfer operation chosen on the more-operations menu and maps its result to a
 * terminal brick; no result reopens a menu here.
 */
protected int Txn_Operaciones11()
{
	try
	{
		DtgWallLog.debug("Begin Txn Operaciones");
		// Default 4 matches neither 1 nor 2, so an unbranched key ends in Fin_NOK3.
		Returnint=4;

		if (ReturnString.matches("F2|LETRABF")){
			Returnint = WallOperaciones_TarjetaPropia_Consultas_Menu.execute();
		}
		else if (ReturnString.equals("F5")){
			// F5 always uses the plain transfer wall; the touch key LETRACF uses the touch
			// transfer wall only when HabilitarTransferenciasInter or HabilitarRecargaPrepago is
			// "1".
			Returnint = WallOperaciones_TarjetaPropia_Transferencia.execute();
		}
		else if (ReturnString.equals("LETRACF")){
			if(Global.HabilitarTransferenciasInter.equals("1") || Global.HabilitarRecargaPrepago.equals("1"))
				Returnint = WallOperaciones_TarjetaPropia_TransferenciaTactil.execute();
			else
				Returnint = WallOperaciones_TarjetaPropia_Transferencia.execute();
		}

			// CMD_FIN_OK1 is the value 1 here, the main-menu result, which skips monitoring as in
			// Txn_Config6.
			if(Returnint != CMD_FIN_OK1)
				if(Diebold_Monitorizacion.monitorizar)
					Diebold_Monitorizacion.enviarTransaccion();


			log.debug("Retorno ejecucion transaccion: " + Returnint + "-Encadenar:" + Global.Encadenar);
		
		// Result 1 goes to Mnu_Ppal16, 2 to Fin_OK17, and every other value, including 3 and the
		// default 4, to Fin_NOK3.
		if(Returnint == CMD_FIN_OK1)
		{
			DtgWallLog.trace("Txn Operaciones: Return = " + Returnint);
			DtgWallLog.debug("End Txn Operaciones");
			return CMD_MNU_PPAL16;
		}
		if(Returnint == 2)
		{
			DtgWallLog.trace("Txn Operaciones: Return = " + Returnint);
			DtgWallLog.debug("End Txn Operaciones");
			return CMD_FIN_OK17;
		}
		else
		{
			DtgWallLog.trace("Txn Operaciones: Return = " + Returnint);
			DtgWallLog.debug("End Txn Operaciones");
			return CMD_FIN_NOK3;
		}
	}
	catch(Exception ReturnException)
	{
		ReturnException.printStackTrace();
		log.debug(ReturnException.toString());
		DtgWallLog.trace("Txn Operaciones: Return = " + Returnint);
		DtgWallLog.debug("Exception in Txn Operaciones");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_FIN_NOK3;
	}
}


/**
 * Prepares the pay submenu, reached from F6 on the more-operations menu and from Txn_Pagar14 when
 * a sub-wall returns 3.
 */
protected int Menu_Pagar12()
{
	try
	{
		DtgWallLog.debug("Begin Menu Pagar");

		String Pantalla = new String("");

		if(Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1")) {
			Pantalla = "Cliente_MenuPropiasT_Pagar";
		}else {
			Pantalla = "Cliente_MenuPropiasF_Pagar";
		}
		log.debug("Pantalla de Menu a Mostrar : "+Pantalla);
		DtgWallLog.trace("Menu Pagar: Parameter 1 = " + Pantalla);
		Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
		

		Menus.menuPropiasPagar();
		
		DtgWallLog.trace("Menu Pagar: Return = " + Returnboolean );
		DtgWallLog.debug("End Menu Pagar");
		return CMD_ESPERAR_TECLA13;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Menu Pagar: Return = " + Returnboolean );
		DtgWallLog.debug("Exception in Menu Pagar");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_ESPERAR_TECLA13;
	}
}


/**
 * Waits for a key on the pay submenu; unlike Esperar_Tecla5, cancellation here goes through
 * Cancelación_General2 and Fin_NOK3.
 */
protected int Esperar_Tecla13()
{
	try
	{
		DtgWallLog.debug("Begin Esperar Tecla");

		Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu*2);
		ReturnString = Peripheral.Screen.waitAction();	
		log.debug("Tecla pulsada en menú: " + ReturnString );

		if (ReturnString.equals("ESCAPE")){
			Pantalla ="Cliente_Cancelada_PorCliente";
			Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS";
		}else if (ReturnString.equals("TIMEOUT")){
			Pantalla ="Cliente_Cancelada_TimeOut";
			Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL";
		}
		
		// The pay menu routes the function keys and the LETRAAF, LETRABF and LETRACF touch letters
		// to Txn_Pagar14.
		if(ReturnString.matches("F1|F5|F2") || ReturnString.matches("LETRAAF|LETRABF|LETRACF"))
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_TXN_PAGAR14;
		}
		// F4 returns to the more-operations menu through Remover_Crumb18, which removes the pay
		// crumb pushed by Esperar_Tecla10.
		if (ReturnString.equals("F4")){
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_REMOVER_CRUMB18;
		}
		else
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_CANCELACIÓN_GENERAL2;
		}
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("Exception in Esperar Tecla");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_CANCELACIÓN_GENERAL2;
	}
}


/**
 * Runs the payment chosen on the pay submenu, reports it for monitoring, and maps the result to a
 * terminal brick or back to the pay menu.
 */
protected int Txn_Pagar14()
{
	try
	{
		DtgWallLog.debug("Begin Txn Pagar");
		// Default 4 falls to the final else and Fin_NOK3 if no key branch runs.
		Returnint=4;

		if (ReturnString.matches("F1|LETRAAF")){
			Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta.execute();		
		}else if (ReturnString.matches("F5")){
			// Bill payments first set the journal line to "PAGOS" and call
			// WallManejo_Diario_Imprimir with "General_ConFecha", before the payments wall runs.
			Global.LineaADiario = "PAGOS";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			// F5 uses the same touch test as the menu screens, choosing the ServInst wall on touch
			// terminals and the Funcion wall otherwise; LETRABF below always uses ServInst.
			if(Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1"))
				Returnint = WallOperaciones_TarjetaPropia_Pagos_ServInst.execute();
			else{
				Returnint = WallOperaciones_TarjetaPropia_Pagos_Funcion.execute();
			}
		}else if (ReturnString.matches("LETRABF")){
			Global.LineaADiario = "PAGOS";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			Returnint = WallOperaciones_TarjetaPropia_Pagos_ServInst.execute();
		}else if (ReturnString.matches("F2|LETRACF")){
			Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos.execute();
		}

			// As in the other Txn bricks, only result 1 skips monitoring.
			if(Returnint != CMD_FIN_OK1)
				if(Diebold_Monitorizacion.monitorizar)
					Diebold_Monitorizacion.enviarTransaccion();

			// Result 3 trims the crumbs back to the pay header, as Txn_Config6 does for configure,
			// before the pay menu reopens.
			if (Returnint == 3)
				Global.removeCrumb(JamStringTable.getText("Cabecera_Pagar",JamApplGlobal.Language));

			log.debug("Retorno ejecucion transaccion: " + Returnint + "- Encadenar:" + Global.Encadenar); 
		
		// Result 2 ends OK through Fin_OK1 (ReturnWall 0).
		if(Returnint == 2)
		{
			DtgWallLog.trace("Txn Pagar: Return = " + Returnint);
			DtgWallLog.debug("End Txn Pagar");
			return CMD_FIN_OK1;
		}
		// CMD_FIN_OK1 and CMD_FIN_NOK3 are used here as the sub-wall result values 1 and 3: 1 goes
		// to the main menu and 3 reopens the pay menu, after the crumbs the sub-wall added were removed above.
		if(Returnint == CMD_FIN_OK1)
		{
			DtgWallLog.trace("Txn Pagar: Return = " + Returnint);
			DtgWallLog.debug("End Txn Pagar");
			return CMD_MNU_PPAL16;
		}
		if(Returnint == CMD_FIN_NOK3)
		{
			DtgWallLog.trace("Txn Pagar: Return = " + Returnint);
			DtgWallLog.debug("End Txn Pagar");
			return CMD_MENU_PAGAR12;
		}
		else
		{
			// Any other result, e.g. the default 4, ends not OK through Fin_NOK3.
			DtgWallLog.trace("Txn Pagar: Return = " + Returnint);
			DtgWallLog.debug("End Txn Pagar");
			return CMD_FIN_NOK3;
		}
	}
	catch(Exception ReturnException)
	{
		// An exception skips monitoring and crumb trimming and ends not OK.
		ReturnException.printStackTrace();
		log.debug(ReturnException.toString());
		DtgWallLog.trace("Txn Pagar: Return = " + Returnint);
		DtgWallLog.debug("Exception in Txn Pagar");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_FIN_NOK3;
	}
}


/**
 * Terminal brick for F4 on the more-operations menu: sets ReturnWall to 2 (back).
 */
protected int Volver15()
{
	try
	{
		DtgWallLog.debug("Begin Volver");

		log.debug("Volver");
		ReturnWall = 2;

		DtgWallLog.debug("End Volver");
		return -1;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Volver");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}
}


/**
 * Terminal brick reached when any Txn brick gets result 1: sets ReturnWall to 3 (main menu).
 */
protected int Mnu_Ppal16()
{
	try
	{
		DtgWallLog.debug("Begin Mnu Ppal");

		log.debug("Mnu Ppal");
		ReturnWall = 3;

		DtgWallLog.debug("End Mnu Ppal");
		return -1;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Mnu Ppal");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}
}


/**
 * Terminal brick with the same result as Fin_OK1 (ReturnWall 0), reached only from
 * Txn_Operaciones11 on result 2.
 */
protected int Fin_OK17()
{
	try
	{
		DtgWallLog.debug("Begin Fin OK");

		log.debug("Fin OK");
		ReturnWall = 0;

		DtgWallLog.debug("End Fin OK");
		return -1;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Fin OK");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}
}


/**
 * Calls the no-argument Global.removeCrumb(), pairing with the addCrumb that Esperar_Tecla10 made
 * when F1 or F6 opened the submenu, then redraws the more-operations menu, which it also does on
 * exception.
 */
protected int Remover_Crumb18()
{
	try
	{
		DtgWallLog.debug("Begin Remover Crumb");

		Global.removeCrumb();

		DtgWallLog.debug("End Remover Crumb");
		return CMD_MENU_MASOPERAC_9;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Remover Crumb");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_MENU_MASOPERAC_9;
	}
}

}
