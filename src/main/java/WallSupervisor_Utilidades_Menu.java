/*
 * Runs the supervisor utilities menu as a small state machine. executeWallVoid starts at
 * BeginBrick0 and calls the step that matches the current command code; each step returns the code
 * of the next step, until -1 ends the loop. The route goes through Imprimir_Entrada2 to
 * Tipo_Menu12, which picks Menu_14 or Menu_Sin_C_Pantalla11 depending on whether a screen-switch
 * script exists. The chosen menu turns the operator's option into a version query, file
 * initialisation, one of two scripts, or the exit steps. After each action, __En_Supervisor_6 asks
 * Supervisor.ControlSiSupervisor whether to show the menu again or to leave through
 * Imprimir_Salida7 and Fin_Ok1. Steps share state only through instance fields and the static
 * Global and Supervisor fields.
 */
import com.dtg.jam.wall.JamWall;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * Each step method catches any exception, logs it and then returns the same next command as its
 * normal fall-through path. A failing step therefore never changes the route; it only skips the
 * rest of its own work.
 */
public class WallSupervisor_Utilidades_Menu implements JamWall {
	/**
	 * Receives each step's caught exception with its stack trace, under the "ApplExceptions"
	 * logger name, shared by all instances.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Used only for the extra messages from the two menu catch blocks and from the script-file
	 * check in Tipo_Menu12.
	 */
	private static Logger log = LogUser.getLogger();

	// LOCAL DECLARATIONS 

	int Opcion;
	String Mascara = "";
	String Rdo = "";

	// APPLICATION COMMANDS
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_OK1 = 1;
	protected static final int CMD_IMPRIMIR_ENTRADA2 = 2;
	protected static final int CMD_CONSULTA_DE_VERSIONES3 = 3;
	protected static final int CMD_MENU_14 = 4;
	protected static final int CMD_PANTALLA_TRASERA5 = 5;
	protected static final int CMD__EN_SUPERVISOR_6 = 6;
	protected static final int CMD_IMPRIMIR_SALIDA7 = 7;
	protected static final int CMD_PANTALLA_CLIENTE8 = 8;
	protected static final int CMD_IMPRIMIR_PANTALLA9 = 9;
	protected static final int CMD_INICIALIZAR_FICHEROS10 = 10;
	protected static final int CMD_MENU_SIN_C_PANTALLA11 = 11;
	protected static final int CMD_TIPO_MENU12 = 12;

	// RETURN VALUES AND CONDITION DECLARATIONS	
	boolean returnBoolean;
	String returnString;

	/**
	 * Per-class trace logger: debug marks entry to and exit from each step, trace records
	 * parameters, screen keys and results.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Utilidades_Menu");

	
	// Constructor:
	public WallSupervisor_Utilidades_Menu() {
		super();
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * JamWall entry point. It does not use this instance; execute builds a fresh one, so every run
	 * starts with Opcion at 0 and null return fields.
	 */
	public void executeApplInit() {
		WallSupervisor_Utilidades_Menu.execute();
	}

	/* /////////////////////////////////////////////////
		execute			
	///////////////////////////////////////////////// */
	public static void execute() {
		WallSupervisor_Utilidades_Menu Wall = new WallSupervisor_Utilidades_Menu();

		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");
	}

	/* /////////////////////////////////////////////////
		executeWallVoid			
	///////////////////////////////////////////////// */	
	public void executeWallVoid() {
		// Code of the next step to run, always one of the CMD_ constants or -1.
		int Command;

		DtgWallLog.debug("Begin executeWallVoid");
		Command = WallSupervisor_Utilidades_Menu.CMD_BEGINBRICK0;

		// Example for a two-screen installation where the operator picks option 3 and is still in
		// supervisor afterwards: 0, 2, 12, 4, 3, 6, 12, 4 and so on. Choosing 9 then gives 7, 1
		// and -1, which ends the loop.
		do {
			switch (Command) {
				case WallSupervisor_Utilidades_Menu.CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_FIN_OK1:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok1();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_ENTRADA2:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
					Command = Imprimir_Entrada2();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_CONSULTA_DE_VERSIONES3:
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta de Versiones");
					Command = Consulta_de_Versiones3();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_MENU_14:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu 1");
					Command = Menu_14();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_PANTALLA_TRASERA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Pantalla Trasera");
					Command = Pantalla_Trasera5();
					break;
				case WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6:
					DtgWallLog.trace("executeWallVoid: Before Call : ¿En Supervisor?");
					Command = __En_Supervisor_6();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_SALIDA7:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Salida");
					Command = Imprimir_Salida7();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_PANTALLA_CLIENTE8:
					DtgWallLog.trace("executeWallVoid: Before Call : Pantalla Cliente");
					Command = Pantalla_Cliente8();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_PANTALLA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Pantalla");
					Command = Imprimir_Pantalla9();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_INICIALIZAR_FICHEROS10:
					DtgWallLog.trace("executeWallVoid: Before Call : Inicializar ficheros");
					Command = Inicializar_ficheros10();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_MENU_SIN_C_PANTALLA11:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu Sin C.Pantalla");
					Command = Menu_Sin_C_Pantalla11();
					break;
				case WallSupervisor_Utilidades_Menu.CMD_TIPO_MENU12:
					DtgWallLog.trace("executeWallVoid: Before Call : Tipo Menu");
					Command = Tipo_Menu12();
					break;
			}

		} while (Command != -1);

		DtgWallLog.debug("End executeWallVoid");
	}

	/* /////////////////////////////////////////////////
		BeginBrick
	///////////////////////////////////////////////// */
	protected int BeginBrick0() {

		try {
			// Does no work besides logging, and on every path hands over to Imprimir_Entrada2.
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");
			return WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_ENTRADA2;
		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_ENTRADA2;
	}

	/* /////////////////////////////////////////////////
		Fin_Ok	
	///////////////////////////////////////////////// */
	protected int Fin_Ok1() {

		try {
			DtgWallLog.debug("Begin Fin Ok");

			DtgWallLog.debug("End Fin Ok");
			// -1 ends the command loop
			return -1;
		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ex);
		}

		return -1;
	}

	/* /////////////////////////////////////////////////
		Imprimir Entrada	
	///////////////////////////////////////////////// */
	protected int Imprimir_Entrada2() {

		try {
			DtgWallLog.debug("Begin Imprimir Entrada");

			boolean UnaPantalla;
			UnaPantalla = true;
			// Set before the print call so the entry text is already in place when
			// WallManejo_Diario_Imprimir runs with "General". Imprimir_Salida7 uses the same order
			// for the exit text.
			Global.LineaADiario = "3.- UTILIDADES";
			DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General");
			WallManejo_Diario_Imprimir.execute("General");

			DtgWallLog.debug("End Imprimir Entrada");
			return WallSupervisor_Utilidades_Menu.CMD_TIPO_MENU12;
		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in Imprimir Entrada");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD_TIPO_MENU12;
	}

	/* /////////////////////////////////////////////////
		Consulta de Versiones	
	///////////////////////////////////////////////// */
	protected int Consulta_de_Versiones3() {

		try {
			DtgWallLog.debug("Begin Consulta de Versiones");

			// The result is only logged; the next step is __En_Supervisor_6 whatever it returns.
			// The shown Versiones flow yields true whenever it completes.
			returnBoolean = WallSupervisor_Utilidades_Versiones.execute();

			DtgWallLog.trace("Consulta de Versiones: Return = " + returnBoolean);
			DtgWallLog.debug("End Consulta de Versiones");
			return WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6;
		}
		catch (Exception ex) {
			DtgWallLog.trace("Consulta de Versiones: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Consulta de Versiones");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6;
	}

	/* /////////////////////////////////////////////////
		Menu 1	
	///////////////////////////////////////////////// */
	protected int Menu_14() {

		try {
			DtgWallLog.debug("Begin Menu 1");

			// Clearing the shared input and Opcion before showing the screen stops a value from an
			// earlier pass from being reused when the operator closes the screen with another key.
			Supervisor.EntradaOpcion="";
			Opcion=0;
			DtgWallLog.trace("Menu 1: Parameter 1 = Supervisor_Utilidades_MenuPantallaSistema");
			// returnString is the key that closed the screen. A null would make the equals call
			// throw NullPointerException, and the outer catch would then route to
			// __En_Supervisor_6.
			returnString = WallSupervisor_Pantalla.execute("Supervisor_Utilidades_MenuPantallaSistema");

			if (returnString.equals("ENTER")) {
				try 
				{
					// Non-numeric input, for example "x" or "", throws NumberFormatException,
					// which is swallowed here. Opcion stays 0, matches none of the branches below
					// and falls through to __En_Supervisor_6.
					Opcion = Integer.parseInt(Supervisor.EntradaOpcion);
				}
				catch (Exception EF)
				{
				}
			}

			// Option 2 goes to Pantalla_Cliente8, 1 to Pantalla_Trasera5, 9 to Imprimir_Salida7, 3
			// to Consulta_de_Versiones3 and 4 to Inicializar_ficheros10, each only when the screen
			// was closed with ENTER.
			if ((Opcion==2) && (returnString.equals("ENTER"))) {
				DtgWallLog.trace("Menu 1: Return = " + returnString);
				DtgWallLog.debug("End Menu 1");
				return WallSupervisor_Utilidades_Menu.CMD_PANTALLA_CLIENTE8;
			}

			if ((Opcion==1) && (returnString.equals("ENTER"))) {
				DtgWallLog.trace("Menu 1: Return = " + returnString);
				DtgWallLog.debug("End Menu 1");
				return WallSupervisor_Utilidades_Menu.CMD_PANTALLA_TRASERA5;
			}

			if ((Opcion==9) && (returnString.equals("ENTER"))) {
				DtgWallLog.trace("Menu 1: Return = " + returnString);
				DtgWallLog.debug("End Menu 1");
				return WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_SALIDA7;
			}

			if ((Opcion==3) && (returnString.equals("ENTER"))) {
				DtgWallLog.trace("Menu 1: Return = " + returnString);
				DtgWallLog.debug("End Menu 1");
				return WallSupervisor_Utilidades_Menu.CMD_CONSULTA_DE_VERSIONES3;
			}

			if ((Opcion==4) && (returnString.equals("ENTER"))) {
				DtgWallLog.trace("Menu 1: Return = " + returnString);
				DtgWallLog.debug("End Menu 1");
				return WallSupervisor_Utilidades_Menu.CMD_INICIALIZAR_FICHEROS10;
			}

			// Any other number, any key other than ENTER, or a failed parse ends here.
			// __En_Supervisor_6 then normally shows the menu again.
			DtgWallLog.trace("Menu 1: Return = " + returnString);
			DtgWallLog.debug("End Menu 1");
			return WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6;
		}
		catch (Exception ex) {
			log.debug("Excepcion pantalla Supervisor: "+ex);
			DtgWallLog.trace("Menu 1: Return = " + returnString);
			DtgWallLog.debug("Exception in Menu 1");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6;
	}

	/* /////////////////////////////////////////////////
		Pantalla Trasera	
	///////////////////////////////////////////////// */
	protected int Pantalla_Trasera5() {

		try {
			DtgWallLog.debug("Begin Pantalla Trasera");

			// "cmd /c start" launches the batch script in its own window, and exec does not wait
			// for it, so the state machine moves on at once. If exec throws, the
			// Global.LineaADiario assignment below is skipped and the catch still routes to
			// Imprimir_Pantalla9.
			Runtime.getRuntime().exec("cmd /c start C:\\Ficheros\\PPALSistema\\CambioPantalla.bat");
			// Stored here for Imprimir_Pantalla9, which never sets Global.LineaADiario itself.
			Global.LineaADiario = "PASO CONTROL TTU";

			DtgWallLog.debug("End Pantalla Trasera");
			return WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_PANTALLA9;
		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in Pantalla Trasera");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_PANTALLA9;
	}

	/* /////////////////////////////////////////////////
		¿En Supervisor?	
	///////////////////////////////////////////////// */
	protected int __En_Supervisor_6() {

		try {
			DtgWallLog.debug("Begin ¿En Supervisor?");

			// True sends the flow back through Tipo_Menu12, which re-checks the script file and
			// shows the menu again. False, or an exception, leads to the exit entry and then
			// Fin_Ok1.
			returnBoolean = Supervisor.ControlSiSupervisor();

			if (returnBoolean) {
				DtgWallLog.trace("¿En Supervisor?: Return = " + returnBoolean);
				DtgWallLog.debug("End ¿En Supervisor?");
				return WallSupervisor_Utilidades_Menu.CMD_TIPO_MENU12;
			}

			DtgWallLog.trace("¿En Supervisor?: Return = " + returnBoolean);
			DtgWallLog.debug("End ¿En Supervisor?");
			return WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_SALIDA7;
		}
		catch (Exception ex) {
			DtgWallLog.trace("¿En Supervisor?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in ¿En Supervisor?");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_SALIDA7;
	}

	/* /////////////////////////////////////////////////
		Imprimir Salida
	///////////////////////////////////////////////// */
	protected int Imprimir_Salida7() {

		try {
			DtgWallLog.debug("Begin Imprimir Salida");

			// Set before the print call, mirroring the entry text written in Imprimir_Entrada2.
			Global.LineaADiario= "SALIDA UTILIDADES";
			DtgWallLog.trace("Imprimir Salida: Parameter 1 = General");
			WallManejo_Diario_Imprimir.execute("General");

			DtgWallLog.debug("End Imprimir Salida");
			return WallSupervisor_Utilidades_Menu.CMD_FIN_OK1;
		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in Imprimir Salida");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD_FIN_OK1;
	}

	/* /////////////////////////////////////////////////
		Pantalla Cliente	
	///////////////////////////////////////////////// */
	protected int Pantalla_Cliente8() {

		try {
			DtgWallLog.debug("Begin Pantalla Cliente");

			// Same pattern as Pantalla_Trasera5 but with the other batch script: a launch that is
			// not awaited, then the text for Imprimir_Pantalla9.
			Runtime.getRuntime().exec("cmd /c start C:\\Ficheros\\PPALSistema\\PantallaExtendida.bat");
			Global.LineaADiario = "PASO CONTROL PANTALLA y REINICIO";

			DtgWallLog.debug("End Pantalla Cliente");
			return WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_PANTALLA9;
		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in Pantalla Cliente");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_PANTALLA9;
	}

	/* /////////////////////////////////////////////////
		Imprimir Pantalla	
	///////////////////////////////////////////////// */
	protected int Imprimir_Pantalla9() {

		try {
			DtgWallLog.debug("Begin Imprimir Pantalla");

			DtgWallLog.trace("Imprimir Pantalla: Parameter 1 = General_ConFecha");
			// Uses "General_ConFecha" rather than "General". Only Pantalla_Trasera5 and
			// Pantalla_Cliente8 lead here, so Global.LineaADiario still holds the text one of them
			// just stored.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imprimir Pantalla");
			return WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6;
		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in Imprimir Pantalla");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6;
	}

	/* /////////////////////////////////////////////////
		Inicializar ficheros	
	///////////////////////////////////////////////// */
	protected int Inicializar_ficheros10() {

		try {
			DtgWallLog.debug("Begin Inicializar ficheros");

			// Whether or not the call succeeds, control returns to __En_Supervisor_6 and normally
			// back to the menu.
			WallSupervisor_Utilidades_BorrarFicheros.execute();

			DtgWallLog.debug("End Inicializar ficheros");
			return WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6;
		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in Inicializar ficheros");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6;
	}

	/* /////////////////////////////////////////////////
		Menu Sin C.Pantalla	
	///////////////////////////////////////////////// */
	protected int Menu_Sin_C_Pantalla11() {

		try {
			DtgWallLog.debug("Begin Menu Sin C.Pantalla");

			Supervisor.EntradaOpcion="";
			Opcion=0;
			DtgWallLog.trace("Menu Sin C.Pantalla: Parameter 1 = Supervisor_Utilidades_Menu");
			// The single-screen variant shows "Supervisor_Utilidades_Menu" and numbers its options
			// differently: 1 is the version query, 2 is file initialisation and 9 is exit. For
			// example, entering 3 here falls through to __En_Supervisor_6.
			returnString = WallSupervisor_Pantalla.execute("Supervisor_Utilidades_Menu");

			if (returnString.equals("ENTER")) {
				try 
				{
					Opcion = Integer.parseInt(Supervisor.EntradaOpcion);
				}
				catch (Exception EF)
				{
				}
			}

			if ((Opcion==1) && (returnString.equals("ENTER"))) {
				DtgWallLog.trace("Menu Sin C.Pantalla: Return = " + returnString);
				DtgWallLog.debug("End Menu Sin C.Pantalla");
				return WallSupervisor_Utilidades_Menu.CMD_CONSULTA_DE_VERSIONES3;
			}

			if ((Opcion==2) && (returnString.equals("ENTER"))) {
				DtgWallLog.trace("Menu Sin C.Pantalla: Return = " + returnString);
				DtgWallLog.debug("End Menu Sin C.Pantalla");
				return WallSupervisor_Utilidades_Menu.CMD_INICIALIZAR_FICHEROS10;
			}

			if ((Opcion==9) && (returnString.equals("ENTER"))) {
				DtgWallLog.trace("Menu Sin C.Pantalla: Return = " + returnString);
				DtgWallLog.debug("End Menu Sin C.Pantalla");
				return WallSupervisor_Utilidades_Menu.CMD_IMPRIMIR_SALIDA7;
			}

			DtgWallLog.trace("Menu Sin C.Pantalla: Return = " + returnString);
			DtgWallLog.debug("End Menu Sin C.Pantalla");
			return WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6;
		}
		catch (Exception ex) {
			log.debug("Excepcion pantalla Supervisor: "+ex);
			DtgWallLog.trace("Menu Sin C.Pantalla: Return = " + returnString);
			DtgWallLog.debug("Exception in Menu Sin C.Pantalla");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD__EN_SUPERVISOR_6;
	}

	/* /////////////////////////////////////////////////
		Tipo Menu	
	///////////////////////////////////////////////// */
	protected int Tipo_Menu12() {

		try {
			DtgWallLog.debug("Begin Tipo Menu");

			boolean UnaPantalla;
			UnaPantalla= true;
			File f;
			File r;
			f = new File("C:\\Ficheros\\PPALSistema\\CambioPantalla.bat");
			r = new File("C:\\Ficheros\\PPALSistema\\PantallaExtendida.bat");

			// The screen-switch script only exists on two-screen installations
			try	{
				// If the file exists, the two-screen Menu_14 is chosen. A missing file, or a
				// SecurityException from exists caught below, leaves UnaPantalla true and selects
				// Menu_Sin_C_Pantalla11.
				if (f.exists())	{
					UnaPantalla=false;
				}	
			}
			catch (Exception esd)
			{
				log.debug("Excepcion comprobando fichero cambio pantalla sistema");
			}

			if (!UnaPantalla) {
				DtgWallLog.trace("Tipo Menu: Return = " + returnBoolean);
				DtgWallLog.debug("End Tipo Menu");
				return WallSupervisor_Utilidades_Menu.CMD_MENU_14;
			}

			DtgWallLog.trace("Tipo Menu: Return = " + returnBoolean);
			DtgWallLog.debug("End Tipo Menu");
			return WallSupervisor_Utilidades_Menu.CMD_MENU_SIN_C_PANTALLA11;
		}
		catch (Exception ex) {
			DtgWallLog.trace("Tipo Menu: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Tipo Menu");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Menu.CMD_MENU_SIN_C_PANTALLA11;
	}

}
