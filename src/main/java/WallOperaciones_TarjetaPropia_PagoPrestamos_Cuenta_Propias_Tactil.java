/*
 * Runs a small command loop that chains two sub-walls (selecting a loan and account, then showing
 * debt details) and turns their numeric results into one final return code. The static execute
 * creates a new instance and calls executeWallVoid. That method calls one brick per pass and uses
 * the brick's return value as the next command until a brick returns -1. Control starts at
 * BeginBrick0 and moves between Préstamos___Cuenta3 and Detalle_de_Deuda4. It ends in a Fin brick,
 * which stores the result in ReturnWall.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil implements JamWall {

	/**
	 * Static logger that receives the exception from every brick's catch block.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Per-instance user logger, used only by Fin_02 to record its "Fin OK" message.
	 */
	Logger log = LogUser.getLogger();
	

	/**
	 * Each command code is a switch case in executeWallVoid and a return value of some brick; none
	 * may equal -1, which the loop reserves as the stop signal.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_11 = 1;
	protected static final int CMD_FIN_02 = 2;
	protected static final int CMD_PRÉSTAMOS___CUENTA3 = 3;
	protected static final int CMD_DETALLE_DE_DEUDA4 = 4;
	protected static final int CMD_FIN_25 = 5;
	protected static final int CMD_FIN_36 = 6;

	/**
	 * subResult holds the latest sub-wall result; ReturnWall holds the code set by whichever Fin
	 * brick ended the run.
	 */
	int subResult;
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil");

	public WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil() {
		DtgWallLog.debug("Executing constructor.");
	}// constructor

	/**
	 * Runs the wall and discards its result code.
	 */
	public void executeApplInit() {
		execute();
	}

	/**
	 * A new instance per call means subResult and ReturnWall start at 0 on every run, so nothing
	 * carries over between runs.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil Wall;
		Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return (Wall.ReturnWall);
	}// execute

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");

		int Command;

		Command = CMD_BEGINBRICK0;

		// each brick returns the next command; -1 ends the wall
		do {

			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;

			case CMD_FIN_11:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command = Fin_11();
				break;

			case CMD_FIN_02:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_02();
				break;

			case CMD_PRÉSTAMOS___CUENTA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Préstamos & Cuenta");
				Command = Préstamos___Cuenta3();
				break;

			case CMD_DETALLE_DE_DEUDA4:
				DtgWallLog.trace("executeWallVoid: Before Call : Detalle de Deuda");
				Command = Detalle_de_Deuda4();
				break;

			case CMD_FIN_25:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command = Fin_25();
				break;

			case CMD_FIN_36:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
				Command = Fin_36();
				break;

			default:
				break;
			}// switch

		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;

	}// executeWallVoid

	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");
			// The first step is always the loan and account selection, even if an exception is
			// caught.
			return CMD_PRÉSTAMOS___CUENTA3;

		} catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);

			return CMD_PRÉSTAMOS___CUENTA3;
		}
	}// method BeginBrick

	protected int Fin_11() {
		try {
			DtgWallLog.debug("Begin Fin 1");
			// Code 1 is passed up unchanged from either sub-wall, and returning -1 stops the loop.
			ReturnWall = 1;
			DtgWallLog.debug("End Fin 1");
			return -1;

		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", e);

			return -1;
		}
	}// method Fin 1

	protected int Fin_02() {
		try {
			DtgWallLog.debug("Begin Fin 0");
			
			log.debug("Fin OK");
			
			// Code 0 covers unmatched sub-wall results and failures in both sub-wall bricks.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;

		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", e);

			return -1;
		}
	}// method Fin 0

	protected int Préstamos___Cuenta3() {
		try {
			DtgWallLog.debug("Begin Préstamos & Cuenta");

			// Result 2 leads to debt details, 1 to Fin 1, and 3 to Fin 3; for example, a result of
			// 2 followed by 3 from the detail wall brings control back here.
			subResult = WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil_SeleccionPrestamoCuenta
					.execute();
			if (subResult == 2) {
				DtgWallLog.trace("Préstamos & Cuenta: Return = " + subResult);
				DtgWallLog.debug("End Préstamos & Cuenta");
				return CMD_DETALLE_DE_DEUDA4;
			}

			if (subResult == 1) {
				DtgWallLog.trace("Préstamos & Cuenta: Return = " + subResult);
				DtgWallLog.debug("End Préstamos & Cuenta");
				return CMD_FIN_11;
			}

			if (subResult == 3) {
				DtgWallLog.trace("Préstamos & Cuenta: Return = " + subResult);
				DtgWallLog.debug("End Préstamos & Cuenta");
				return CMD_FIN_36;
			}

			DtgWallLog.trace("Préstamos & Cuenta: Return = " + subResult);
			DtgWallLog.debug("End Préstamos & Cuenta");
			// Any other result, such as 0 or 4, ends through Fin 0 with code 0.
			return CMD_FIN_02;
		} catch (Exception e) {
			// If the sub-wall threw, subResult was not reassigned, so this logs the value from the
			// previous call, or 0.
			DtgWallLog.trace("Préstamos & Cuenta: Return = " + subResult);
			DtgWallLog.debug("Exception in Préstamos & Cuenta");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_02;
		}
	}// method Préstamos & Cuenta

	protected int Detalle_de_Deuda4() {
		try {
			DtgWallLog.debug("Begin Detalle de Deuda");

			// Result 3 returns to selection, 1 goes to Fin 1, and 2 goes to Fin 2; the loop can
			// alternate between the two sub-walls until one of them gives a result that leads to a
			// Fin brick.
			subResult = WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_DetalleDeuda
					.execute();
			if (subResult == 3) {
				DtgWallLog.trace("Detalle de Deuda: Return = " + subResult);
				DtgWallLog.debug("End Detalle de Deuda");
				return CMD_PRÉSTAMOS___CUENTA3;
			}

			if (subResult == 1) {
				DtgWallLog.trace("Detalle de Deuda: Return = " + subResult);
				DtgWallLog.debug("End Detalle de Deuda");
				return CMD_FIN_11;
			}

			if (subResult == 2) {
				DtgWallLog.trace("Detalle de Deuda: Return = " + subResult);
				DtgWallLog.debug("End Detalle de Deuda");
				return CMD_FIN_25;
			}

			DtgWallLog.trace("Detalle de Deuda: Return = " + subResult);
			DtgWallLog.debug("End Detalle de Deuda");
			// Unmatched results and exceptions both end the run with code 0 through Fin 0.
			return CMD_FIN_02;
		} catch (Exception e) {
			DtgWallLog.trace("Detalle de Deuda: Return = " + subResult);
			DtgWallLog.debug("Exception in Detalle de Deuda");
			DtgJamLog.error("Wall Error", e);
			
			return CMD_FIN_02;
		}
	}// method Detalle de Deuda

	protected int Fin_25() {
		try {
			DtgWallLog.debug("Begin Fin 2");
			// Code 2 can only come from the detail wall; a 2 from selection leads to details
			// instead.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin 2");
			return -1;

		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", e);

			return -1;
		}
	}// method Fin 2

	protected int Fin_36() {
		try {
			DtgWallLog.debug("Begin Fin 3");
			// Code 3 can only come from the selection wall; a 3 from details leads back to
			// selection instead.
			ReturnWall = 3;
			DtgWallLog.debug("End Fin 3");
			return -1;

		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", e);

			return -1;
		}
	}// method Fin 3

}// CLASS
