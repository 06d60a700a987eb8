/*
 * Drives a configuration menu as a small state machine that ends with a result code for its
 * caller. execute builds a fresh instance, and executeWallVoid calls the step chosen by the
 * current command code; each step returns the next code, until one returns -1. The path sets the
 * header text and adds a crumb, draws the menu, and waits for a key. It then runs the chosen
 * transaction, goes back, or cancels. Steps share state through instance fields: the key in
 * ReturnString, the cancel screen in Pantalla, and the result in ReturnWall, which ends as 2 (OK),
 * 1 (main menu), 3 (back) or 0 (not OK).
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_Menu_Configurar implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger					log 			= LogUser.getLogger();
	/**
	 * Screen name shown on cancellation; only Esperar_Tecla3 sets it, and Cancelación_General5
	 * reads it.
	 */
	String						Pantalla 	= "";
	/**
	 * Command codes that executeWallVoid dispatches on; -1, which ends the loop, has no constant.
	 */
	protected final static  int CMD_BEGINBRICK0 = 0;
	protected final static  int CMD_FIN_OK__2_1 = 1;
	protected final static  int CMD_MENU_CONFIGURAR2 = 2;
	protected final static  int CMD_ESPERAR_TECLA3 = 3;
	protected final static  int CMD_TXN_CONFIG4 = 4;
	protected final static  int CMD_CANCELACIÓN_GENERAL5 = 5;
	protected final static  int CMD_FIN_NOK__0_6 = 6;
	protected final static  int CMD_VOLVER__3_7 = 7;
	protected final static  int CMD_MNU_PPAL__1_8 = 8;
	protected final static  int CMD_REMOVER_CRUMB9 = 9;

	/**
	 * Results of the latest step, kept in fields so later steps can read them; ReturnWall stays 0
	 * until a terminal step sets it.
	 */
	boolean Returnboolean;
	String	ReturnString;
	int		Returnint;
	int		ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallPrincipal_TarjetaPropia_Menu_Configurar");

	public WallPrincipal_TarjetaPropia_Menu_Configurar() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Runs the menu for its side effects only; the result code from execute is dropped here.
	 */
	public void executeApplInit() {

		execute();
	}

	/**
	 * Each call works on a new instance, so no field values carry over from an earlier run.
	 */
	public static int execute() {
		WallPrincipal_TarjetaPropia_Menu_Configurar Wall = new WallPrincipal_TarjetaPropia_Menu_Configurar();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;

		// Every step catches its own exceptions and still returns a code, so an error changes the
		// route but never leaves this loop early.
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_OK__2_1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK (2)");
				Command = Fin_OK__2_1();
				break;
			case CMD_MENU_CONFIGURAR2:
				DtgWallLog.trace("executeWallVoid: Before Call : Menu Configurar");
				Command = Menu_Configurar2();
				break;
			case CMD_ESPERAR_TECLA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla3();
				break;
			case CMD_TXN_CONFIG4:
				DtgWallLog.trace("executeWallVoid: Before Call : Txn Config");
				Command = Txn_Config4();
				break;
			case CMD_CANCELACIÓN_GENERAL5:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General5();
				break;
			case CMD_FIN_NOK__0_6:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK (0)");
				Command = Fin_NOK__0_6();
				break;
			case CMD_VOLVER__3_7:
				DtgWallLog.trace("executeWallVoid: Before Call : Volver (3)");
				Command = Volver__3_7();
				break;
			case CMD_MNU_PPAL__1_8:
				DtgWallLog.trace("executeWallVoid: Before Call : Mnu Ppal (1)");
				Command = Mnu_Ppal__1_8();
				break;
			case CMD_REMOVER_CRUMB9:
				DtgWallLog.trace("executeWallVoid: Before Call : Remover Crumb");
				Command = Remover_Crumb9();
				break;
			}


		} while (Command != -1);




		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}


	protected int BeginBrick0(){
		// If fetching the header text or adding the crumb throws, the catch still moves on to the
		// menu, so the crumb may be missing.
		try {
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("Begin Wall");
			Global.Operacion = JamStringTable.getText("Cabecera_Configurar",JamApplGlobal.Language);
			Global.addCrumb();
			DtgWallLog.debug("End BeginBrick");
			return CMD_MENU_CONFIGURAR2;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_MENU_CONFIGURAR2;
		}
	}

	protected int Fin_OK__2_1(){
		try {
			DtgWallLog.debug("Begin Fin OK (2)");
			log.debug("FIN OK");
			ReturnWall = 2;
			DtgWallLog.debug("End Fin OK (2)");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin OK (2)");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	protected int Menu_Configurar2(){
		try {
			DtgWallLog.debug("Begin Menu Configurar");
			// This local shadows the Pantalla field, so the menu screen name never reaches
			// Cancelación_General5.
			String Pantalla = new String ("");
			// The touch variant is used only when checkFuncionalidadesTouch passes and
			// HabilitarMenuTouch is exactly "1"; any other value picks the F variant.
			if (Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1")){
				Pantalla = "Cliente_MenuPropiasT_Configurar";
			}else{
				Pantalla = "Cliente_MenuPropiasF_Configurar";
			}
			log.debug("Pantalla de Menu a Mostrar : " + Pantalla);
			DtgWallLog.trace("Menu Configurar: Parameter 1 = " + Pantalla);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			Menus.menuPropiasConfigurar();
			DtgWallLog.trace("Menu Configurar: Return = " + Returnboolean);
			DtgWallLog.debug("End Menu Configurar");
			return CMD_ESPERAR_TECLA3;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Menu Configurar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Menu Configurar");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ESPERAR_TECLA3;
		}
	}

	protected int Esperar_Tecla3(){
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
			// Waits twice the menu timeout; for example, a PantallaMenu of 30 gives 60, in
			// whatever unit setTimeOut takes.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu*2);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú: "+ReturnString);
			// ESCAPE and TIMEOUT only prepare the cancel screen and diary line here; the final
			// else below routes them to cancellation. A null from waitAction throws at equals and
			// is also routed there by the catch.
			if (ReturnString.equals("ESCAPE")){
				Pantalla =  "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS";
			}else if (ReturnString.equals("TIMEOUT")){
				Pantalla =  "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL";
			}
			// matches tests the whole string, so each alternative must equal the key exactly; F4
			// is left out because it means going back.
			if (ReturnString.matches("F1|F2|F3|F5|F6|F7") || ReturnString.matches("LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF")){
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_TXN_CONFIG4;
			}else if (ReturnString.equals("F4")){
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_REMOVER_CRUMB9;
			}else{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_CANCELACIÓN_GENERAL5;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_CANCELACIÓN_GENERAL5;
		}
	}

	protected int Txn_Config4(){
		try {
			DtgWallLog.debug("Begin Txn Config");
			// Default of 4 matches none of the outcomes 1, 2 or 3 below, so a key that selects no
			// transaction ends in Fin NOK.
			Returnint = 4;
			if (ReturnString.matches("F1|LETRAAF")){
				// Only a PIN change that went through gives 2; a failed or cancelled one keeps the
				// 4 above and ends in Fin NOK.
				if (WallOperaciones_TarjetaPropia_CambioPin.execute())
					Returnint = 2;
				// When the PIN change succeeds and chaining is on, the new PIN block becomes the
				// current one and the affiliation result replaces the 2. For example, success
				// followed by an affiliation result of 3 returns to this menu.
				if(Returnint == 2 && Global.Encadenar)
				{
					if(Diebold_Monitorizacion.monitorizar)
					{
						Diebold_Monitorizacion.enviarTransaccion();
					}
					
					Host_Envio.PinBlock = Host_Envio.NewPinBlock;
					Returnint = WallOperaciones_TarjetaPropia_ClaveSMS_Afiliacion.execute();
				}
			}else if (ReturnString.matches("F2|LETRABF")){
				Returnint = (WallOperaciones_TarjetaPropia_ClaveSMS.execute());
			}else if (ReturnString.matches("F3|LETRACF")){
				Returnint = (WallOperaciones_TarjetaPropia_Cuotas_Menu.execute());
			}else if (ReturnString.matches("F5|LETRADF")){
				Returnint = (WallOperaciones_TarjetaPropia_ActualizacionDatos.execute());
			}else if (ReturnString.matches("F6|LETRAEF")){
				Returnint = (WallOperaciones_TarjetaPropia_Donaciones.execute());
			}else if (ReturnString.matches("F7|LETRAFF")){
				Returnint = WallOperaciones_TarjetaPropia_MisPagos.execute();
			}
			
			// Any outcome except 1 is reported when monitoring is on. After a chained PIN change
			// it can be reported twice, once before the chained transaction and once here.
			if(Returnint != 1){
				if (Diebold_Monitorizacion.monitorizar){
					Diebold_Monitorizacion.enviarTransaccion();
				}
			}
			
			// Outcome 3 means return to this menu; the crumbs the transaction added are dropped back
			// to this menu's own, which BeginBrick0 added once and Menu_Configurar2 does not add again.
			if(Returnint == 3)
			{
				Global.removeCrumb(JamStringTable.getText("Cabecera_Configurar",JamApplGlobal.Language));
				
			}
			log.debug("Retorno ejecucion transaccion: "+Returnint +"-Encadenar:"+Global.Encadenar);
			// 2 finishes OK, 1 goes to the main menu, and 3 redraws this menu. Anything else,
			// including 0 and the default 4, finishes not OK.
			if (Returnint == 2){
				DtgWallLog.trace("Txn Config: Return = " + Returnint);
				DtgWallLog.debug("End Txn Config");
				return CMD_FIN_OK__2_1;
			}else if (Returnint == 1){
				DtgWallLog.trace("Txn Config: Return = " + Returnint);
				DtgWallLog.debug("End Txn Config");
				return CMD_MNU_PPAL__1_8;
			}else if (Returnint == 3){
				DtgWallLog.trace("Txn Config: Return = " + Returnint);
				DtgWallLog.debug("End Txn Config");
				return CMD_MENU_CONFIGURAR2;
			}else{
				DtgWallLog.trace("Txn Config: Return = " + Returnint);
				DtgWallLog.debug("End Txn Config");
				return CMD_FIN_NOK__0_6;
			}
		} catch (Exception ReturnException) {
			// Any exception from a transaction ends in Fin NOK, whatever Returnint held at the
			// time.
			ReturnException.printStackTrace();
			log.debug(ReturnException.toString());
			DtgWallLog.trace("Txn Config: Return = " + Returnint);
			DtgWallLog.debug("Exception in Txn Config");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_NOK__0_6;
		}
	}

	protected int Cancelación_General5(){
		try {
			DtgWallLog.debug("Begin Cancelación General");
			DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
			 // Shows the cancel screen for the info timeout and passes the diary line that
			 // Esperar_Tecla3 set. Keys other than ESCAPE and TIMEOUT leave both values as they
			 // were.
			 WallGeneral_OpCancelada_General.execute(Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Cancelación General");
			return CMD_FIN_NOK__0_6;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancelación General");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_NOK__0_6;
		}
	}

	protected int Fin_NOK__0_6(){
		try {
			DtgWallLog.debug("Begin Fin NOK (0)");
			log.debug("FIN NOK");
			// Terminal steps only set ReturnWall and return -1, so the value set last is what
			// execute returns.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin NOK (0)");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin NOK (0)");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	protected int Volver__3_7(){
		try {
			DtgWallLog.debug("Begin Volver (3)");
			log.debug("Volver");
			ReturnWall = 3;
			DtgWallLog.debug("End Volver (3)");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Volver (3)");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	protected int Mnu_Ppal__1_8(){
		try {
			DtgWallLog.debug("Begin Mnu Ppal (1)");
			log.debug("Menú Ppal");
			ReturnWall = 1;
			DtgWallLog.debug("End Mnu Ppal (1)");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Mnu Ppal (1)");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	protected int Remover_Crumb9(){
		try {
			DtgWallLog.debug("Begin Remover Crumb");
			
			// The back path drops a crumb before leaving with 3, while the return-to-menu path in
			// Txn_Config4 removes by this menu's header text instead.
			Global.removeCrumb();
			
			DtgWallLog.debug("End Remover Crumb");
			return CMD_VOLVER__3_7;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Remover Crumb");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_VOLVER__3_7;
		}
	}
}
