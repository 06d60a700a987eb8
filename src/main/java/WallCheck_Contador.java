/*
 * Runs a counter-check routine as a small state machine: executeWallVoid keeps calling step
 * methods, and each one returns the code of the next step, with -1 meaning stop. The path is Begin
 * → Existe Properties?, which either ends through Fin or goes on to Leer Contador → Sleep → Hacer
 * la Validacion?. From there it moves to Comparar or back to Sleep, and Comparar moves to Sleep or
 * Realizar Accion. No step after Existe Properties? returns Fin or -1, so once the properties
 * check passes, the loop cycles between sleeping and validating without end. The steps share the
 * Returnboolean field of one instance, and execute and executeRun each build a fresh instance.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallCheck_Contador implements JamWall, Runnable {
	/**
	 * Receives every exception a step catches, while DtgWallLog traces entry and exit of each
	 * step.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Step codes returned by the step methods to pick the next one; executeWallVoid maps each code
	 * to exactly one method.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_SLEEP_51 = 1;
	protected static final int CMD_FIN2 = 2;
	protected static final int CMD_LEER_CONTADOR3 = 3;
	protected static final int CMD_EXISTE_PROPERTIES_4 = 4;
	protected static final int CMD_COMPARAR5 = 5;
	protected static final int CMD_HACER_LA_VALIDACION_6 = 6;
	protected static final int CMD_REALIZAR_ACCION7 = 7;
	String ReturnString;
	/**
	 * Carries the last yes/no decision between steps; it starts false on each new instance and
	 * later steps overwrite it.
	 */
	boolean Returnboolean;
	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallCheck_Contador");

	public WallCheck_Contador() {
		DtgWallLog.debug("Executing constructor.");
	}

	@Override
	public void run() {
		DtgWallLog.debug("Begin run");
		executeWallVoid();
		DtgWallLog.debug("End run");
	}

	/**
	 * Runs the loop on a new thread and returns at once, so the caller can keep or join the
	 * thread.
	 */
	public static Thread executeRun() {
		WallCheck_Contador Wall = new WallCheck_Contador();

		DtgWallLog.debug("Begin executeRun");
		Thread WallThread = new Thread(Wall);
		WallThread.start();
		DtgWallLog.debug("End executeRun");
		return WallThread;
	}

	/**
	 * Ignores this instance and runs a fresh one on the caller's thread, blocking until the loop
	 * returns -1.
	 */
	public void executeApplInit() {
		execute();
	}

	public static void execute() {
		WallCheck_Contador Wall = new WallCheck_Contador();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	/** Runs the bricks in turn until one returns -1. */
	public void executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;

		// Every step returns one of the listed codes or -1, so each pass dispatches to a real
		// step.
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog
						.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;

			case CMD_SLEEP_51:
				DtgWallLog.trace("executeWallVoid: Before Call : Sleep 5");
				Command = Sleep_51();
				break;

			case CMD_FIN2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin2();
				break;

			case CMD_LEER_CONTADOR3:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Leer Contador");
				Command = Leer_Contador3();
				break;

			case CMD_EXISTE_PROPERTIES_4:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Existe Properties?");
				Command = Existe_Properties_4();
				break;

			case CMD_COMPARAR5:
				DtgWallLog.trace("executeWallVoid: Before Call : Comparar");
				Command = Comparar5();
				break;

			case CMD_HACER_LA_VALIDACION_6:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Hacer la Validacion?");
				Command = Hacer_la_Validacion_6();
				break;

			case CMD_REALIZAR_ACCION7:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Realizar Accion");
				Command = Realizar_Accion7();
				break;
			}

		} while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
	}

	/**
	 * Only logs and hands off to the properties check; its catch picks the same next step.
	 */
	protected int BeginBrick0() { // THIS IS THE BEGIN BRICK.
		try {
			DtgWallLog.debug("Begin BeginBrick");
			// Step 0
			log.debug("In Check Contador");

			DtgWallLog.debug("End BeginBrick");
			return CMD_EXISTE_PROPERTIES_4;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXISTE_PROPERTIES_4;
		}
	}

	protected int Sleep_51() {
		try {
			DtgWallLog.debug("Begin Sleep 5");
			// Step 1
			int timer = TimeOuts.CheckContador * 60000;
			DtgWallLog.trace("Sleep 5: Parameter 1 = " + timer);
			JamTimer.sleep(timer);

			DtgWallLog.debug("End Sleep 5");
			// Even if the sleep throws, the loop still continues to the validation check.
			return CMD_HACER_LA_VALIDACION_6;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Sleep 5");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_HACER_LA_VALIDACION_6;
		}
	}

	protected int Fin2() {
		try {
			DtgWallLog.debug("Begin Fin");
			// Step 2
			log.debug("Termina el thread sin lanzar el Agente.");
			DtgWallLog.debug("End Fin");
			// -1 ends executeWallVoid; this step is reached only when the properties check fails
			// or throws.
			return -1;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Leer_Contador3() {
		try {
			DtgWallLog.debug("Begin Leer Contador");
			// Step 3
			log.debug("leer contador");

			DtgWallLog.trace("Leer Contador: Return = " + ReturnString);
			DtgWallLog.debug("End Leer Contador");
			return CMD_SLEEP_51;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Leer Contador: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Leer Contador");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SLEEP_51;
		}
	}

	protected int Existe_Properties_4() {
		try {
			DtgWallLog.debug("Begin Existe Properties?");
			// Step 4
			//Constatacion
			if (Global.AccionCheckContadores.matches("1|2|3")
					&& TimeOuts.CheckContador > 0 && Peripheral.HasDispenser) {
				Returnboolean = true;
			}
			log.debug("Returnboolean Existe properties?"+Returnboolean);
			// The field is never cleared here, but each instance reaches this step once, starting
			// from false.
			if (Returnboolean) {
				DtgWallLog.trace("Existe Properties?: Return = " + Returnboolean);
				DtgWallLog.debug("End Existe Properties?");
				return CMD_LEER_CONTADOR3;
			}

			DtgWallLog.trace("Existe Properties?: Return = " + Returnboolean);
			DtgWallLog.debug("End Existe Properties?");
			return CMD_FIN2;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Existe Properties?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Existe Properties?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}

	protected int Comparar5() {
		try {
			DtgWallLog.debug("Begin Comparar");
			// Step 5
			Returnboolean = Global.validarContadores();
			if(Returnboolean) {
				Global.realizarAccion(true);
				log.debug("Enviar alarma de todo esta OK");
			}
			log.debug("Returnboolean  Realizar accion?"+Returnboolean);
			if (Returnboolean) {
				DtgWallLog.trace("Comparar: Return = " + Returnboolean);
				DtgWallLog.debug("End Comparar");
				return CMD_SLEEP_51;
			}

			DtgWallLog.trace("Comparar: Return = " + Returnboolean);
			DtgWallLog.debug("End Comparar");
			return CMD_REALIZAR_ACCION7;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Comparar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Comparar");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_REALIZAR_ACCION7;
		}
	}

	protected int Hacer_la_Validacion_6() {
		try {
			DtgWallLog.debug("Begin Hacer la Validacion?");
			// Step 6
			Returnboolean = Global.deboValidar();
			if (Returnboolean) {
				DtgWallLog.trace("Hacer la Validacion?: Return = " + Returnboolean);
				DtgWallLog.debug("End Hacer la Validacion?");
				return CMD_COMPARAR5;
			}

			DtgWallLog.trace("Hacer la Validacion?: Return = " + Returnboolean);
			DtgWallLog.debug("End Hacer la Validacion?");
			return CMD_SLEEP_51;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Hacer la Validacion?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Hacer la Validacion?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SLEEP_51;
		}
	}

	protected int Realizar_Accion7() {
		try {
			DtgWallLog.debug("Begin Realizar Accion");
			// Step 7
			Global.realizarAccion(false);
			log.debug("Enviar alarma que fallo la validacion");
			DtgWallLog.trace("Realizar Accion: Return = " + Returnboolean);
			DtgWallLog.debug("End Realizar Accion");
			return CMD_SLEEP_51;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Realizar Accion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Realizar Accion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SLEEP_51;
		}
	}
}
