/*
 * Runs the version-query sub-flow with the same command-loop pattern. BeginBrick0 clears
 * Global.LineaADiario, Imprimir_Versión2 prints with "Supervisor_Utilidades_Version", and
 * Mostrar_Versión1 shows the screen of the same name. Fin3 then sets returnWall and returns -1.
 * Every step returns its next command even after a caught exception, so the sequence never varies.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Utilidades_Versiones implements JamWall {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();

	// APPLICATION COMMANDS
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_MOSTRAR_VERSIÓN1 = 1;
	protected static final int CMD_IMPRIMIR_VERSIÓN2 = 2;
	protected static final int CMD_FIN3 = 3;

	// RETURN VALUES AND CONDITION DECLARATIONS	
	String returnString;
	/**
	 * Defaults to false, and only Fin3 sets it to true. Every route reaches Fin3, so execute
	 * returns true whenever the loop completes.
	 */
	boolean returnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Utilidades_Versiones");

	
	// Constructor:
	public WallSupervisor_Utilidades_Versiones() {
		super();
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * JamWall entry point. It runs a fresh instance through execute and discards the boolean
	 * result.
	 */
	public void executeApplInit() {
		WallSupervisor_Utilidades_Versiones.execute();
	}

	/* /////////////////////////////////////////////////
		execute			
	///////////////////////////////////////////////// */
	public static boolean execute() {
		// A new instance per call, so returnWall starts false on every run.
		WallSupervisor_Utilidades_Versiones Wall = new WallSupervisor_Utilidades_Versiones();

		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		return Wall.returnWall;
	}

	/* /////////////////////////////////////////////////
		executeWallVoid			
	///////////////////////////////////////////////// */	
	public boolean executeWallVoid() {
		int Command;

		DtgWallLog.debug("Begin executeWallVoid");
		Command = WallSupervisor_Utilidades_Versiones.CMD_BEGINBRICK0;

		// The order is fixed at 0, 2, 1, 3 and then -1, so the version is printed before the
		// screen is shown, not after.
		do {
			switch (Command) {
				case WallSupervisor_Utilidades_Versiones.CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case WallSupervisor_Utilidades_Versiones.CMD_MOSTRAR_VERSIÓN1:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Versión");
					Command = Mostrar_Versión1();
					break;
				case WallSupervisor_Utilidades_Versiones.CMD_IMPRIMIR_VERSIÓN2:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Versión");
					Command = Imprimir_Versión2();
					break;
				case WallSupervisor_Utilidades_Versiones.CMD_FIN3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin3();
					break;
			}

		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return returnWall;
	}

	/* /////////////////////////////////////////////////
		BeginBrick			
	///////////////////////////////////////////////// */
	protected int BeginBrick0() {

		try {

			DtgWallLog.debug("Begin BeginBrick");

			// Cleared so that text a caller left in Global.LineaADiario, such as the menu's entry
			// text, is no longer there when the print step runs.
			Global.LineaADiario="";

			DtgWallLog.debug("End BeginBrick");

		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Versiones.CMD_IMPRIMIR_VERSIÓN2;
	}

	/* /////////////////////////////////////////////////
		Mostrar Versión	
	///////////////////////////////////////////////// */
	protected int Mostrar_Versión1() {

		try {

			DtgWallLog.debug("Begin Mostrar Versión");

			DtgWallLog.trace("Mostrar Versión: Parameter 1 = Supervisor_Utilidades_Version");
			// The key that closes the screen is only logged; any key leads to Fin3.
			returnString = WallSupervisor_Pantalla.execute("Supervisor_Utilidades_Version");


			DtgWallLog.trace("Mostrar Versión: Return = " + returnString);
			

			DtgWallLog.debug("End Mostrar Versión");

		}
		catch (Exception ex) {
			DtgWallLog.trace("Mostrar Versión: Return = " + returnString);
			DtgWallLog.debug("Exception in Mostrar Versión");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Versiones.CMD_FIN3;
	}

	/* /////////////////////////////////////////////////
		Imprimir Versión	
	///////////////////////////////////////////////// */
	protected int Imprimir_Versión2() {

		try {

			DtgWallLog.debug("Begin Imprimir Versión");

			DtgWallLog.trace("Imprimir Versión: Parameter 1 = Supervisor_Utilidades_Version");
			WallManejo_Diario_Imprimir.execute("Supervisor_Utilidades_Version");


			DtgWallLog.debug("End Imprimir Versión");

		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in Imprimir Versión");
			DtgJamLog.error("Wall Error", ex);
		}

		return WallSupervisor_Utilidades_Versiones.CMD_MOSTRAR_VERSIÓN1;
	}

	/* /////////////////////////////////////////////////
		Fin				
	///////////////////////////////////////////////// */	
	protected int Fin3() {

		try {

			DtgWallLog.debug("Begin Fin");

			// Reaching this line is what makes execute return true to Consulta_de_Versiones3 in
			// the menu.
			returnWall=true;

			DtgWallLog.debug("End Fin");

		}
		catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ex);
		}

		// -1 ends the command loop
		return -1;
	}
}
