/*
 * Runs the main own-card menu as a small state machine. executeWallVoid loops over integer
 * commands, and each step method does its work and then returns the next command, until a closing
 * step returns -1. The path starts at BeginBrick, draws the touch or function-key menu and waits
 * for a key. It then runs a transaction sub-wall, opens the more-operations or offers sub-wall, or
 * shows a cancellation screen. Steps share state through instance fields: the pressed key in
 * ReturnString, the cancel screen name in Pantalla and sub-wall results in Returnint, with the
 * outcome handed to the caller as ReturnWall.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Instances carry state between steps, so each run needs its own object; the static execute
 * creates one per call.
 */
public class WallPrincipal_TarjetaPropia_Menu_Tipo1 implements JamWall {

	/**
	 * Receives every exception caught by a step, logged at error level as "Wall Error", while the
	 * step traces go to DtgWallLog.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger(); // log de fichero

	// Flag que indica la pantalla a mostrar
	String Pantalla = "";
	// Commands definitions

	protected static final int CMD_BEGINBRICK0 = 0;

	protected static final int CMD_FIN_OK1 = 1;

	protected static final int CMD_MENU_NIVEL12 = 2;

	protected static final int CMD_ESPERAR_TECLA3 = 3;

	protected static final int CMD_CANCELACIÓN_GENERAL4 = 4;

	protected static final int CMD_TRANSACCION5 = 5;

	protected static final int CMD_FIN_NOK6 = 6;

	protected static final int CMD_MAS_OPERACIONES7 = 7;

	protected static final int CMD_MIS_OFERTAS8 = 8;

	// Variables used to call other Bricks and Walls
	boolean Returnboolean;
	/**
	 * Key returned by waitAction in Esperar Tecla; Transaccion reads it later to pick the
	 * operation, relying on the wait step having stored it first.
	 */
	String ReturnString;
	/**
	 * Result code of the last sub-wall call, compared by value against this class's command
	 * constants; for example a sub-wall returning 2 matches CMD_MENU_NIVEL12.
	 */
	int Returnint;

	// Variable for returning a value to the caller Brick/Wall
	boolean ReturnWall;

	// Wall logger (use the name of the Brick in the getLogger method)
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallPrincipal_TarjetaPropia_Menu_Tipo1");

	// Constructor
	public WallPrincipal_TarjetaPropia_Menu_Tipo1() {
		String DtgMethodName = "constructor";
		DtgWallLog.debug("Executing " + DtgMethodName + ".");
	}

	/**
	 * Startup entry point; the boolean result of execute is not used here.
	 */
	public void executeApplInit() {
		execute();

	}

	/**
	 * In this Wall there are no method parameters. The Wall parameters should
	 * be associated with flags (ex., "boolean initOK"), which can be tested by
	 * the caller Brick/Wall.
	 */
	public static boolean execute() {
		String DtgMethodName = "execute";
		// A fresh instance per call, so Pantalla, ReturnString and ReturnWall start from their
		// defaults on every run.
		WallPrincipal_TarjetaPropia_Menu_Tipo1 Wall = new WallPrincipal_TarjetaPropia_Menu_Tipo1();

		DtgWallLog.debug("Begin " + DtgMethodName);
		Wall.executeWallVoid();
		DtgWallLog.debug("End " + DtgMethodName);

		// True only if the run ended through Fin OK; Fin NOK sets it to false.
		return Wall.ReturnWall;
	}

	/**
	 * This method implements the functions performed by the Wall. Parameters
	 * should be handled with instance Wall variables.
	 */
	public boolean executeWallVoid() {
		String DtgMethodName = "executeWallVoid";

		int Command = CMD_BEGINBRICK0;

		DtgWallLog.debug("Begin " + DtgMethodName);

		// Each pass runs one step and stores the command it returns. Only Fin OK and Fin NOK
		// return -1, on both their normal and exception paths, so the loop always ends through one
		// of them.
		do {

			switch (Command) {

			// BeginBrick

			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0(); // call the method
				break;

			// Fin OK

			case CMD_FIN_OK1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = Fin_OK1(); // call the method
				break;

			// Menu Nivel1

			case CMD_MENU_NIVEL12:
				DtgWallLog.trace("executeWallVoid: Before Call : Menu Nivel1");
				Command = Menu_Nivel12(); // call the method
				break;

			// Esperar Tecla

			case CMD_ESPERAR_TECLA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla3(); // call the method
				break;

			// Cancelación General

			case CMD_CANCELACIÓN_GENERAL4:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General4(); // call the method
				break;

			// Transaccion

			case CMD_TRANSACCION5:
				DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
				Command = Transaccion5(); // call the method
				break;

			// Fin NOK

			case CMD_FIN_NOK6:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
				Command = Fin_NOK6(); // call the method
				break;

			// Mas Operaciones

			case CMD_MAS_OPERACIONES7:
				DtgWallLog.trace("executeWallVoid: Before Call : Mas Operaciones");
				Command = Mas_Operaciones7(); // call the method
				break;

			// Mis Ofertas

			case CMD_MIS_OFERTAS8:
				DtgWallLog.trace("executeWallVoid: Before Call : Mis Ofertas");
				Command = Mis_Ofertas8(); // call the method
				break;

			}

		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End " + DtgMethodName);

		return (ReturnWall);

	}

	/**
	 * Description: BeginBrick
	 */

	protected int BeginBrick0() {

		try {
			String DtgBrickName = "BeginBrick";

			DtgWallLog.debug("Begin " + DtgBrickName);
			log.debug("Begin Wall");
			DtgWallLog.debug("End " + DtgBrickName);

			// The normal and exception paths both go on to draw the menu.
			return CMD_MENU_NIVEL12;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MENU_NIVEL12;
		}

	}

	/**
	 * Description: Fin OK
	 */

	protected int Fin_OK1() {

		try {
			String DtgBrickName = "Fin OK";

			DtgWallLog.debug("Begin " + DtgBrickName);
			log.debug("FIN OK");
			
			// Fin OK
			ReturnWall = true;

			DtgWallLog.debug("End " + DtgBrickName);

			// -1 is the stop value checked by the loop in executeWallVoid, and ReturnWall was set
			// just before it so the caller sees success.
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	/**
	 * Description: Menu Nivel1
	 */

	protected int Menu_Nivel12() {

		try {
			String DtgBrickName = "Menu Nivel1";

			DtgWallLog.debug("Begin " + DtgBrickName);

			// This local variable hides the Pantalla field, so the menu screen name chosen here is
			// never seen by Cancelación General, which reads the field.
			String Pantalla = new String("");

			// inicializar variables transacción
			Global.initVarsTransaccion();

			// Cabecera
			Global.initCabeceraMenuPrincipal();

			// Seleccion de pantalla en funcion de si es o no tactil
			if (Global.checkFuncionalidadesTouch()
					&& Global.HabilitarMenuTouch.equals("1")) {
				// The touch screen is used only when the terminal reports touch support and
				// HabilitarMenuTouch is exactly "1"; any other value gives the function-key
				// screen.
				Pantalla = "Cliente_MenuPropiasT_MenuTipo1";

			} else {
				Pantalla = "Cliente_MenuPropiasF_MenuTipo1";
			}

			log.debug("Pantalla de Menu a Mostrar : " + Pantalla);

			Trans_Retiro.inicializar();
			// Trazas
			log.debug("Menu Ppal. Lenguage: " + JamApplGlobal.Language
					+ " Internal: " + JamApplGlobal.InternalLanguage);
			DtgWallLog.trace(DtgBrickName + ": Parameter 1 = " + Pantalla); // Brick
			// Parameters

			// To BrickCtl.WaitPeripherals
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);

			// Display
			if (Global.checkFuncionalidadesTouch()
					&& Global.HabilitarMenuTouch.equals("1")) {
				// The same test as for the screen name, so the menu drawn matches the mask loaded
				// above.
				Menus.menuPropiasTactilTipo1(); //menu transacciones propias tactil
			} else {
				Menus.menuPropiasTipo1(); //menu transacciones propias NO tactil
			}

			DtgWallLog.trace(DtgBrickName + ": Return = " + Returnboolean);
			DtgWallLog.debug("End " + DtgBrickName);

			// Even if building the menu throws, the flow still moves on to waiting for a key.
			return CMD_ESPERAR_TECLA3;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Menu Nivel1" + ": Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Menu Nivel1");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA3;
		}

	}

	/**
	 * Description: Esperar Tecla
	 */

	protected int Esperar_Tecla3() {

		try {
			String DtgBrickName = "Esperar Tecla";

			DtgWallLog.debug("Begin " + DtgBrickName);

			// To BrickCtl.WaitKey
			Peripheral.Screen
					.setTimeOut(TimeOuts.PantallaMenu * 2);
			// Waits up to twice the menu timeout, and the returned action name drives the branches
			// below.
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú: " + ReturnString);

			// ESCAPE and TIMEOUT only set the cancel screen and the journal line. Neither matches
			// a key branch below, so both fall into the cancellation return.
			if (ReturnString.equals("ESCAPE")) {
				Pantalla = "Cliente_Cancelada_PorCliente";
				// linea a diario
				Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS";
			} else if (ReturnString.equals("TIMEOUT")) {
				Pantalla = "Cliente_Cancelada_TimeOut";
				// linea a diario
				Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL";
			}

			// F7 opens offers; F1, F2, F5 and F6 run a transaction; F3 opens more operations;
			// anything else cancels. For a key outside these and ESCAPE/TIMEOUT, Pantalla keeps
			// its earlier value, which is the empty string on a fresh run.
			if (ReturnString.equals("F7")) {
				DtgWallLog.trace(DtgBrickName + ": Return = " + ReturnString);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_MIS_OFERTAS8;
			} else if (ReturnString.equals("F1") || ReturnString.equals("F2")
					|| ReturnString.equals("F5") || ReturnString.equals("F6")) {
				DtgWallLog.trace(DtgBrickName + ": Return = " + ReturnString);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_TRANSACCION5;
			} else if (ReturnString.equals("F3")) {
				DtgWallLog.trace(DtgBrickName + ": Return = " + ReturnString);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_MAS_OPERACIONES7;
			} else {

				DtgWallLog.trace(DtgBrickName + ": Return = " + ReturnString);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_CANCELACIÓN_GENERAL4;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla" + ": Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			// If waitAction returns null, the first equals call throws and the run also goes to
			// cancellation.
			return CMD_CANCELACIÓN_GENERAL4;
		}

	}

	/**
	 * Description: Cancelación General
	 */

	protected int Cancelación_General4() {

		try {
			String DtgBrickName = "Cancelación General";

			DtgWallLog.debug("Begin " + DtgBrickName);

			// Trazas
			DtgWallLog.trace(DtgBrickName + ": Parameter 1 = " + Pantalla); // Brick
			// Parameters
			DtgWallLog.trace(DtgBrickName + ": Parameter 2 = "
					+ TimeOuts.PantallaInfo);
			DtgWallLog.trace(DtgBrickName + ": Parameter 3 = "
					+ Global.LineaADiario);

			// Shows the screen named by Pantalla for the info timeout and passes the journal line
			// set in Esperar Tecla; whatever this call returns is not used, and the step always
			// moves on to Fin NOK.
			WallGeneral_OpCancelada_General.execute(Pantalla,
					TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End " + DtgBrickName);

			return CMD_FIN_NOK6;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancelación General");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK6;
		}

	}

	/**
	 * Description: Transaccion
	 */

	protected int Transaccion5() {

		try {
			String DtgBrickName = "Transaccion";

			DtgWallLog.debug("Begin " + DtgBrickName);
			/* Conformar operacion a ejecutar */
			Returnint = CMD_CANCELACIÓN_GENERAL4;
			// Returnint was preset to 4, so a key other than F1, F2, F5 or F6 reaches the final
			// else below and ends in Fin NOK.
			if (ReturnString.equals("F1")) {
				// retirada de efectivo

				// Marcamos cajero de salida con cuentas o sin ellas
				Trans_Cuentas.hayCuentas();

				// Trans_Cuentas.hayCuentas runs before the withdrawal sub-wall, and the menu
				// header is rebuilt after it returns so the next menu draw starts from the main
				// heading.
				Returnint = WallOperaciones_TarjetaPropia_Retiro.execute();
				// Inicializar cabecera del menu en operaciones
				Global.initCabeceraMenuPrincipal();

			
				
			} else if (ReturnString.equals("F2")) {
				// consultas
				Returnint = WallOperaciones_TarjetaPropia_Consultas_Menu
						.execute();
			} else if (ReturnString.equals("F5")) {
				// ingresos (deposito efectivo)
				Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo
						.execute();
			} else if (ReturnString.equals("F6")) {
				// adelanto de sueldo
				Returnint = WallOperaciones_TarjetaPropia_AdelantoSueldo
						.execute();
			}
			// Monitoring is sent for every result except 1, including the unmatched-key default of
			// 4, and only while monitorizar is enabled.
			if (Returnint != 1 && Diebold_Monitorizacion.monitorizar) {
				Diebold_Monitorizacion.enviarTransaccion();
			}
			
			log.debug("Retorno ejecucion transaccion: " + Returnint+"-Encadenar:"+Global.Encadenar );
			
			// encadenamiento de operaciones
			if (Returnint == CMD_MENU_NIVEL12) {
				DtgWallLog.trace(DtgBrickName + ": Return = " + Returnint);
				DtgWallLog.debug("End " + DtgBrickName);

				// Codes are matched by value: a sub-wall result of 2 ends this wall with Fin OK, 1
				// redraws the menu, and any other value ends with Fin NOK. Example: F2 consultas
				// returning 1 brings the customer back to the main menu.
				return CMD_FIN_OK1;
			} else if (Returnint == CMD_FIN_OK1) {
				DtgWallLog.trace(DtgBrickName + ": Return = " + Returnint);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_MENU_NIVEL12;
			} else {

				DtgWallLog.trace(DtgBrickName + ": Return = " + Returnint);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_FIN_NOK6;
			}
		} catch (Exception ReturnException) {
			// Any exception from the sub-walls or from monitoring is printed, logged to the file
			// log and the error log, and then ends the run in Fin NOK.
			ReturnException.printStackTrace();
			log.debug(ReturnException.toString());
			DtgWallLog.trace("Transaccion" + ": Return = " + Returnint);
			DtgWallLog.debug("Exception in Transaccion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK6;
		}

	}

	/**
	 * Description: Fin NOK
	 */

	protected int Fin_NOK6() {

		try {
			String DtgBrickName = "Fin NOK";

			DtgWallLog.debug("Begin " + DtgBrickName);
			log.debug("FIN NOK");

			//Fin NOK
			ReturnWall = false;

			DtgWallLog.debug("End " + DtgBrickName);

			// The false stored in ReturnWall above is what the static execute returns to the
			// caller.
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	/**
	 * Description: Mas Operaciones
	 */

	protected int Mas_Operaciones7() {

		try {
			String DtgBrickName = "Mas Operaciones";

			DtgWallLog.debug("Begin " + DtgBrickName);

			// Inicializar cabecera del menu en operaciones
			
			Global.Operacion=JamStringTable.getText("Cabecera_MasOperaciones", JamApplGlobal.Language);
			// The header text, a breadcrumb and the header image are set before the sub-menu runs,
			// so it draws under the more-operations heading.
			Global.addCrumb();
			Global.ImagenOperacionCabecera="?Images/IC_E_Cabecera_MasOperaciones.png";
			
			// Subfunction Call
			Returnint = WallPrincipal_TarjetaPropia_Menu_MasOperaciones.execute();
			
			// The breadcrumb is removed only for a result of 2; a result of 3 also returns to the
			// menu but keeps the crumb added above.
			if (Returnint == CMD_MENU_NIVEL12) {
				//cabecera
				Global.removeCrumb();
				
			}
			if (Returnint == CMD_ESPERAR_TECLA3
					|| Returnint == CMD_MENU_NIVEL12) {
				DtgWallLog.trace(DtgBrickName + ": Return = " + Returnint);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_MENU_NIVEL12;
			} else if (Returnint == 0) {
				DtgWallLog.trace(DtgBrickName + ": Return = " + Returnint);
				DtgWallLog.debug("End " + DtgBrickName);

				// A result of 0 ends the wall with Fin OK, and anything other than 0, 2 or 3 ends
				// it with Fin NOK.
				return CMD_FIN_OK1;
			} else {

				DtgWallLog.trace(DtgBrickName + ": Return = " + Returnint);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_FIN_NOK6;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Mas Operaciones" + ": Return = " + Returnint);
			DtgWallLog.debug("Exception in Mas Operaciones");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK6;
		}

	}

	/**
	 * Description: Mis Ofertas
	 */

	protected int Mis_Ofertas8() {

		try {
			String DtgBrickName = "Mis Ofertas";

			DtgWallLog.debug("Begin " + DtgBrickName);

			// Inicializar cabecera del menu en operaciones
			
			Global.Operacion=JamStringTable.getText("Cabecera_MisOfertas", JamApplGlobal.Language);
			// Header text, crumb and image are prepared the same way as in Mas Operaciones, before
			// the offers sub-wall runs.
			Global.addCrumb();
			Global.ImagenOperacionCabecera="?Images/IC_E_Cabecera_MisOfertas.png";

			// Subfunction Call
			Returnint = WallPrincipal_TarjetaPropia_Menu_MisOfertas.execute();
			//cabecera
			Global.removeCrumb();
			// Unlike Mas Operaciones, the crumb is removed for every result before branching; 2 or
			// 3 returns to the menu, 0 ends with Fin OK, and any other value ends with Fin NOK.
			if (Returnint == CMD_MENU_NIVEL12
					|| Returnint == CMD_ESPERAR_TECLA3) {
				DtgWallLog.trace(DtgBrickName + ": Return = " + Returnint);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_MENU_NIVEL12;
			} else if (Returnint == 0) {
				DtgWallLog.trace(DtgBrickName + ": Return = " + Returnint);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_FIN_OK1;
			} else {

				DtgWallLog.trace(DtgBrickName + ": Return = " + Returnint);
				DtgWallLog.debug("End " + DtgBrickName);

				return CMD_FIN_NOK6;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Mis Ofertas" + ": Return = " + Returnint);
			DtgWallLog.debug("Exception in Mis Ofertas");
			DtgJamLog.error("Wall Error", ReturnException);
			// If the offers sub-wall throws, removeCrumb is skipped, so the crumb stays in place
			// and the run ends in Fin NOK.
			return CMD_FIN_NOK6;
		}

	}

}
