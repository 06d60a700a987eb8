/*
 * Runs a fixed sequence of steps that disables the card reader's insert function, writes the
 * outcome to the journal, then checks the card media status and ejects through another wall if
 * needed. Each step method does its work and returns the command code of the next step, and
 * executeWallVoid dispatches on that code until a step returns -1. The boolResult and intResult
 * fields hold each step's last reading for its trace lines. wallResult is set by one of the two
 * ending steps and is what execute returns.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Tarjeta_Deshabilitar implements JamWall {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	boolean ErrorDeshabilitando = false;
	/**
	 * Command codes for the step methods, one per case in executeWallVoid; -1, which is not listed
	 * here, ends the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_DESHABILITAR1 = 1;
	protected static final int CMD_TARJETA_DENTRO_2 = 2;
	protected static final int CMD_FIN_NOOK3 = 3;
	protected static final int CMD_FIN_OK4 = 4;
	protected static final int CMD_EXPULSAR5 = 5;
	protected static final int CMD___INTALADO_LECTOR__6 = 6;
	protected static final int CMD___HABILITADO__7 = 7;
	protected static final int CMD_IMPRIMIR_RESULTADO8 = 8;
	/**
	 * Scratch values shared between steps; each step that uses them overwrites them.
	 */
	boolean boolResult;
	int intResult;
	/**
	 * Outcome of the run: Fin_Ok4 sets it true and Fin_NoOk3 sets it false. As a Java boolean
	 * field it is false until one of them runs.
	 */
	boolean wallResult;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Tarjeta_Deshabilitar");

	public WallManejo_Tarjeta_Deshabilitar() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Builds a fresh instance on every call, so the step fields start clean, then runs the steps
	 * and returns wallResult.
	 */
	public static boolean execute() {
		WallManejo_Tarjeta_Deshabilitar Wall = new WallManejo_Tarjeta_Deshabilitar();

		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		return Wall.wallResult;
	}

	/**
	 * Init hook; the boolean from execute is discarded.
	 */
	public void executeApplInit() {
		execute();
	}

	public boolean executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");

		// Starts at BeginBrick0. One run with the reader installed and enabled and a media status
		// of 2 goes 0, 6, 7, 1, 8, 2, 4, and Fin_Ok4 then returns -1.
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;

			case CMD_DESHABILITAR1:
				DtgWallLog.trace("executeWallVoid: Before Call : Deshabilitar");
				Command = Deshabilitar1();
				break;

			case CMD_TARJETA_DENTRO_2:
				DtgWallLog.trace("executeWallVoid: Before Call : Tarjeta dentro?");
				Command = Tarjeta_dentro_2();
				break;

			case CMD_FIN_NOOK3:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
				Command = Fin_NoOk3();
				break;

			case CMD_FIN_OK4:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok4();
				break;

			case CMD_EXPULSAR5:
				DtgWallLog.trace("executeWallVoid: Before Call : Expulsar");
				Command = Expulsar5();
				break;

			case CMD___INTALADO_LECTOR__6:
				DtgWallLog.trace("executeWallVoid: Before Call : ¿ Intalado lector ?");
				Command = ___Intalado_lector__6();
				break;

			case CMD___HABILITADO__7:
				DtgWallLog.trace("executeWallVoid: Before Call : ¿ Habilitado ?");
				Command = ___Habilitado__7();
				break;

			case CMD_IMPRIMIR_RESULTADO8:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Resultado");
				Command = Imprimir_Resultado8();
				break;

			default:
				break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
		DtgWallLog.debug("End executeWallVoid");
		return wallResult;
	}

	/**
	 * Entry step; it only logs, and it moves to the reader check even after an exception.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");

			log.debug("BeginBrcik");

			DtgWallLog.debug("End BeginBrick");
			return CMD___INTALADO_LECTOR__6;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
		}

		return CMD___INTALADO_LECTOR__6;
	}

	protected int Deshabilitar1() {
		try {
			DtgWallLog.debug("Begin Deshabilitar");

			// boolResult starts as the return value of disableInsert, and either check below can
			// force it to false.
			boolResult = Peripheral.Card.disableInsert();

			if (boolResult == true)
				Global.LineaADiario = new StringBuilder().append("LECTOR DESHABILITADO: ")
						.append(Peripheral.Card.getCommandStatusString()).toString();
			// Device status 6 marks the card as suspended in Dispositivos and fails the result.
			// Because boolResult is then false, the next check replaces this journal line with the
			// error text.
			if (Peripheral.Card.getDeviceStatus() == 6) {
				Dispositivos.TarjetaSuspendida = true;
				Global.LineaADiario = new StringBuilder().append("LECTOR EN SUSPEND: ")
						.append(Peripheral.Card.getCommandStatusString()).toString();
				boolResult = false;
			}

			// Counts as success only when disableInsert returned true and the command status
			// equals 100; otherwise the journal line becomes the error text.
			if ((boolResult != true) || ((boolResult == true) && (Peripheral.Card
					.getCommandStatus() != 100))) {
				Global.LineaADiario = new StringBuilder().append("ERROR DESHABILITANDO LECTOR TARJETAS: ")
						.append(Peripheral.Card.getCommandStatusString()).toString();
				boolResult = false;
			}

			DtgWallLog.trace(new StringBuilder().append("Deshabilitar: Return = ").append(boolResult).toString());
			DtgWallLog.debug("End Deshabilitar");
			// The flow goes on to printing whatever the outcome; no later step uses boolResult to
			// choose a path.
			return CMD_IMPRIMIR_RESULTADO8;
		} catch (Exception e) {
			DtgWallLog.trace(new StringBuilder().append("Deshabilitar: Return = ").append(boolResult).toString());
			DtgWallLog.debug("Exception in Deshabilitar");
			DtgJamLog.error("Wall Error", e);
		}

		return CMD_IMPRIMIR_RESULTADO8;
	}

	protected int Tarjeta_dentro_2() {
		try {
			DtgWallLog.debug("Begin Tarjeta dentro?");

			// Refreshes the status before reading the media status. A value of 2 ends at Fin_Ok4
			// without ejecting, while any other value, or an exception, leads to Expulsar5.
			Peripheral.Card.getStatus();
			intResult = Peripheral.Card.getMediaStatus();

			if (intResult == 2) {
				DtgWallLog.trace(new StringBuilder().append("Tarjeta dentro?: Return = ").append(intResult).toString());

				DtgWallLog.debug("End Tarjeta dentro?");
				return CMD_FIN_OK4;
			}

			DtgWallLog.trace(new StringBuilder().append("Tarjeta dentro?: Return = ").append(intResult).toString());
			DtgWallLog.debug("End Tarjeta dentro?");
			return CMD_EXPULSAR5;
		} catch (Exception e) {
			DtgWallLog.trace(new StringBuilder().append("Tarjeta dentro?: Return = ").append(intResult).toString());
			DtgWallLog.debug("Exception in Tarjeta dentro?");
			DtgJamLog.error("Wall Error", e);
		}

		return CMD_EXPULSAR5;
	}

	protected int Fin_NoOk3() {
		try {
			DtgWallLog.debug("Begin Fin NoOk");

			log.debug("Fin NOK");
			// Terminal step; returning -1 stops the dispatch loop with a false result.
			this.wallResult = false;

			DtgWallLog.debug("End Fin NoOk");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin NoOk");
			DtgJamLog.error("Wall Error", e);
		}

		return -1;
	}

	protected int Fin_Ok4() {
		try {
			DtgWallLog.debug("Begin Fin Ok");

			log.debug("Fin OK");
			// Terminal step for every path that does not fail the eject; returning -1 stops the
			// loop.
			this.wallResult = true;

			DtgWallLog.debug("End Fin Ok");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", e);
		}

		return -1;
	}

	protected int Expulsar5() {

		try {
			DtgWallLog.debug("Begin Expulsar");

			DtgWallLog.trace(new StringBuilder().append("Expulsar: Parameter 1 = ").append((Object) null).toString());
			// A return of -1 from the eject wall ends the run with wallResult false; any other
			// value, or an exception here, ends it with true.
			intResult = WallManejo_Tarjeta_Expulsar_Control.execute(null);
			if (intResult == -1) {
				DtgWallLog.trace(new StringBuilder().append("Expulsar: Return = ").append(intResult).toString());

				DtgWallLog.debug("End Expulsar");
				return CMD_FIN_NOOK3;
			}

			DtgWallLog.trace(new StringBuilder().append("Expulsar: Return = ").append(intResult).toString());
			DtgWallLog.debug("End Expulsar");
			return CMD_FIN_OK4;
		} catch (Exception e) {
			DtgWallLog.trace(new StringBuilder().append("Expulsar: Return = ").append(intResult).toString());
			DtgWallLog.debug("Exception in Expulsar");
			DtgJamLog.error("Wall Error", e);
		}

		return CMD_FIN_OK4;
	}

	protected int ___Intalado_lector__6() {
		try {
			DtgWallLog.debug("Begin ¿ Intalado lector ?");

			// With no reader installed the run ends at Fin_Ok4 at once. With one installed, sensor
			// 15 is set to 1006 before the enabled check.
			boolResult = Peripheral.HasCard;
			if (boolResult) {
				Dispositivos.setSensor(15, 1006);
			}
			if (boolResult == true) {
				DtgWallLog.trace(new StringBuilder().append("¿ Intalado lector ?: Return = ").append(boolResult)
						.toString());
				DtgWallLog.debug("End ¿ Intalado lector ?");
				return CMD___HABILITADO__7;
			}
			DtgWallLog.trace(new StringBuilder().append("¿ Intalado lector ?: Return = ").append(boolResult)
					.toString());
			DtgWallLog.debug("End ¿ Intalado lector ?");
			return CMD_FIN_OK4;
		} catch (Exception e) {
			DtgWallLog.trace(new StringBuilder().append("¿ Intalado lector ?: Return = ").append(boolResult)
					.toString());
			DtgWallLog.debug("Exception in ¿ Intalado lector ?");
			DtgJamLog.error("Wall Error", e);
		}

		return CMD_FIN_OK4;
	}

	protected int ___Habilitado__7() {
		try {
			DtgWallLog.debug("Begin ¿ Habilitado ?");

			// Once read, the enabled flag is cleared whichever branch follows. If it was already
			// false there is nothing to disable and the run ends at Fin_Ok4.
			boolResult = Dispositivos.LectorTarjetaHabilitado;

			Dispositivos.LectorTarjetaHabilitado = false;
			if (boolResult == false) {
				DtgWallLog.trace(new StringBuilder().append("¿ Habilitado ?: Return = ").append(boolResult).toString());

				DtgWallLog.debug("End ¿ Habilitado ?");
				return CMD_FIN_OK4;
			}
			DtgWallLog.trace(new StringBuilder().append("¿ Habilitado ?: Return = ").append(boolResult).toString());

			DtgWallLog.debug("End ¿ Habilitado ?");
			return CMD_DESHABILITAR1;
		} catch (Exception e) {
			DtgWallLog.trace(new StringBuilder().append("¿ Habilitado ?: Return = ").append(boolResult).toString());
			DtgWallLog.debug("Exception in ¿ Habilitado ?");
			DtgJamLog.error("Wall Error", e);
		}

		// After an exception this step still goes on to disable the reader.
		return CMD_DESHABILITAR1;
	}

	protected int Imprimir_Resultado8() {

		try {
			DtgWallLog.debug("Begin Imprimir Resultado");

			DtgWallLog.trace("Imprimir Resultado: Parameter 1 = General_ConFecha");
			// Prints the journal with the General_ConFecha argument; the media check follows
			// whether or not this throws.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Resultado");
			return CMD_TARJETA_DENTRO_2;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imprimir Resultado");
			DtgJamLog.error("Wall Error", e);
		}

		return CMD_TARJETA_DENTRO_2;
	}
}
