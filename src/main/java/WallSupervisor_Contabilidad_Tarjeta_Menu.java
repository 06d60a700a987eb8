/*
 * Runs the supervisor card-accounting menu as a loop of numbered steps: executeWallVoid dispatches
 * on an int code, and each step method returns the code of the next step until -1 ends the loop. A
 * run writes an entry line to the journal, shows the menu screen and branches on the key and the
 * typed option. Option 1 runs the captured-card counter view, option 2 runs the counter reset, and
 * ESCAPE or option 9 writes an exit line and ends. Other input, and the return from either
 * sub-flow, goes through a supervisor check that either shows the menu again or takes the exit
 * path.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Tarjeta_Menu implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	/**
	 * Option parsed from the menu entry; reset to 0 on each visit so a choice from an earlier pass
	 * cannot steer the next one.
	 */
	int Opcion = 0;


	/**
	 * Step codes, each returned by one step and dispatched by the switch in executeWallVoid; -1 is
	 * not among them and is the only value that stops the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMPRIMIR_ENTRADA1 = 1;
	protected static final int CMD_MENU_TARJETAS2 = 2;
	protected static final int CMD_FIN3 = 3;
	protected static final int CMD__EN_SUPERVISOR_4 = 4;
	protected static final int CMD_IMPRIMIR_SALIDA5 = 5;
	protected static final int CMD_INICIALIZA_CONTADOR6 = 6;
	protected static final int CMD_VER_CONTADOR7 = 7;

	String ReturnString;
	boolean Returnboolean;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Tarjeta_Menu");

	public WallSupervisor_Contabilidad_Tarjeta_Menu()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
		execute();
	}

	/**
	 * Builds a fresh instance on every call, so Opcion, ReturnString and Returnboolean start clean
	 * for each run.
	 */
	public static void execute()
	{
		WallSupervisor_Contabilidad_Tarjeta_Menu Wall = new WallSupervisor_Contabilidad_Tarjeta_Menu();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Every run starts at CMD_BEGINBRICK0; only FIN3 returns -1, and FIN3 is reached only from
		// Imprimir_SALIDA5.
		int Command = CMD_BEGINBRICK0;
		do
		{   switch(Command) 
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_IMPRIMIR_ENTRADA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
					Command = Imprimir_Entrada1();
					break;
				case CMD_MENU_TARJETAS2:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu Tarjetas");
					Command = Menu_Tarjetas2();
					break;
				case CMD_FIN3:
					DtgWallLog.trace("executeWallVoid: Before Call : FIN");
					Command = FIN3();
					break;
				case CMD__EN_SUPERVISOR_4:
					DtgWallLog.trace("executeWallVoid: Before Call : ¿En Supervisor?");
					Command = __En_Supervisor_4();
					break;
				case CMD_IMPRIMIR_SALIDA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir SALIDA");
					Command = Imprimir_SALIDA5();
					break;
				case CMD_INICIALIZA_CONTADOR6:
					DtgWallLog.trace("executeWallVoid: Before Call : Inicializa contador");
					Command = Inicializa_contador6();
					break;
				case CMD_VER_CONTADOR7:
					DtgWallLog.trace("executeWallVoid: Before Call : Ver Contador");
					Command = Ver_Contador7();
			}
		} while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
	}

	protected int BeginBrick0()
	{
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_IMPRIMIR_ENTRADA1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMPRIMIR_ENTRADA1;
		}
	}

	protected int Imprimir_Entrada1()
	{
		try {
			DtgWallLog.debug("Begin Imprimir Entrada");
			// The journal line goes into the shared global before the print call, so it is in
			// place when WallManejo_Diario_Imprimir runs.
			Global.LineaADiario = "*** CONTABILIDAD TARJETAS***";
			DtgWallLog.trace("Imprimir Entrada: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Entrada");
			return CMD_MENU_TARJETAS2;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Imprimir Entrada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MENU_TARJETAS2;
		}
	}

	protected int Menu_Tarjetas2()
	{
		try {
			DtgWallLog.debug("Begin Menu Tarjetas");
			// Cleared before the screen is shown so that an entry typed on an earlier pass is not
			// parsed again.
			Supervisor.EntradaOpcion = "";
			Opcion = 0;
			DtgWallLog.trace("Menu Tarjetas: Parameter 1 = " + "Supervisor_Contabilidad_Tarjetas_Menu");
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_Tarjetas_Menu");
			if(ReturnString.equals("ENTER"))
			{
				try {
					// A non-numeric entry such as "A" throws inside parseInt; the exception is
					// swallowed and Opcion stays 0, which reaches none of the option branches and
					// falls through to the supervisor check.
					Opcion = Integer.parseInt(Supervisor.EntradaOpcion);
				} catch(Exception e) {
				}
			}
			// Routing: ENTER with 2 resets the counter, ENTER with 1 shows it, and ESCAPE or ENTER
			// with 9 leaves. Any other case, for example ENTER with 5 or another key, goes to the
			// supervisor check.
			if(Opcion == 2 && ReturnString.equals("ENTER"))
			{
				DtgWallLog.trace("Menu Tarjetas: Return = " + ReturnString);
				DtgWallLog.debug("End Menu Tarjetas");
				return CMD_INICIALIZA_CONTADOR6;
			}
			if(Opcion == 1 && ReturnString.equals("ENTER"))
			{
				DtgWallLog.trace("Menu Tarjetas: Return = " + ReturnString);
				DtgWallLog.debug("End Menu Tarjetas");
				return CMD_VER_CONTADOR7;
			}
			if(ReturnString.equals("ESCAPE") || (Opcion == 9 && ReturnString.equals("ENTER")))
			{
				DtgWallLog.trace("Menu Tarjetas: Return = " + ReturnString);
				DtgWallLog.debug("End Menu Tarjetas");
				return CMD_IMPRIMIR_SALIDA5;
			}
			DtgWallLog.trace("Menu Tarjetas: Return = " + ReturnString);
			DtgWallLog.debug("End Menu Tarjetas");
			return CMD__EN_SUPERVISOR_4;
		} catch(Exception ReturnException) {
		    log.error("Excepcion pantalla Supervisor Menu Contabilidad Dispensador: "+ReturnException);
			DtgWallLog.trace("Menu Tarjetas: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Menu Tarjetas");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD__EN_SUPERVISOR_4;
		}
	}

	protected int FIN3()
	{
		try {
			DtgWallLog.debug("Begin FIN");
			DtgWallLog.debug("End FIN");
			return -1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in FIN");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int __En_Supervisor_4()
	{
		try {
			DtgWallLog.debug("Begin ¿En Supervisor?");
			// True loops back to the menu; false, or an exception in the catch below, takes the
			// exit path through Imprimir_SALIDA5.
			Returnboolean = Supervisor.ControlSiSupervisor();
			if(Returnboolean)
			{
				DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
				DtgWallLog.debug("End ¿En Supervisor?");
				return CMD_MENU_TARJETAS2;
			}
			DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
			DtgWallLog.debug("End ¿En Supervisor?");
			return CMD_IMPRIMIR_SALIDA5;
		} catch(Exception ReturnException) {
			DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in ¿En Supervisor?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMPRIMIR_SALIDA5;
		}
	}

	/**
	 * Every exit passes through this step, so the exit line is journalled before FIN3 ends the
	 * loop.
	 */
	protected int Imprimir_SALIDA5()
	{
		try {
			DtgWallLog.debug("Begin Imprimir SALIDA");
			Global.LineaADiario = "*** SALIDA CONTABILIDAD TARJETAS ***";
			DtgWallLog.trace("Imprimir SALIDA: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir SALIDA");
			return CMD_FIN3;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Imprimir SALIDA");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN3;
		}
	}

	/**
	 * Runs the counter reset sub-flow and then goes to the supervisor check. The menu is shown
	 * again only while the supervisor check still returns true.
	 */
	protected int Inicializa_contador6()
	{
		try {
			DtgWallLog.debug("Begin Inicializa contador");
			log.debug("INICIALIZAR CONTADOR TARJETAS");
			WallSupervisor_Contabilidad_Tarjeta_InicializarContadorCaptura.execute();
			DtgWallLog.debug("End Inicializa contador");
			return CMD__EN_SUPERVISOR_4;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Inicializa contador");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD__EN_SUPERVISOR_4;
		}
	}

	/**
	 * Like Inicializa_contador6, the counter view sub-flow returns here and then goes to the
	 * supervisor check, whether it finished normally or threw.
	 */
	protected int Ver_Contador7()
	{
		try {
			DtgWallLog.debug("Begin Ver Contador");
			WallSupervisor_Contabilidad_Tarjeta_VerContador.execute();
			DtgWallLog.debug("End Ver Contador");
			return CMD__EN_SUPERVISOR_4;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Ver Contador");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD__EN_SUPERVISOR_4;
		}
	}


}
