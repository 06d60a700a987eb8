/*
 * Lets the user type a free-text reference for a cash deposit on a keyboard screen and, if one is
 * given, prints it to the journal. execute() builds a new instance and runs executeWallVoid, which
 * repeatedly calls the brick for the current command code; each brick returns the next code, and
 * -1 ends the loop. The text and its remaining length live in static fields of
 * Trans_DepositoEfectivo, so callers read the result from there. BeginBrick0 resets them, then
 * Teclado2 and Esperar_Tecla3 alternate once per key until F8, F4, TIMEOUT or ESCAPE. returnWall
 * ends as 2 on confirm, 1 on F4 and 0 on timeout or escape.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_Glosa implements JamWall {
	// Default EventLog Definition
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	// User EventLog Definition
	Logger log = LogUser.getLogger();
	String Pantalla = "";

	// Command Definitions
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each code is both a case in executeWallVoid and a value a brick returns to choose the next
	 * brick; -1 is kept apart to stop the loop.
	 */
	protected static final int CMD_VOLVER1 = 1;
	protected static final int CMD_TECLADO2 = 2;
	protected static final int CMD_ESPERAR_TECLA3 = 3;
	protected static final int CMD_OK4 = 4;
	protected static final int CMD_NO_OK5 = 5;
	protected static final int CMD_INGRESO_GLOSA_6 = 6;
	protected static final int CMD_IMPRIMIR_GLOSA7 = 7;

	// Return Variables
	boolean returnBoolean;
	/**
	 * Holds the last action from waitAction; the exception handler in Esperar_Tecla3 also logs it.
	 */
	String returnString;
	// Return Wall Variables
	int returnWall;
	// Wall Log Definition
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_Glosa");

	/**
	 * Builder of WallOperaciones_TarjetaPropia_DepositoEfectivo_Glosa.
	 */
	public WallOperaciones_TarjetaPropia_DepositoEfectivo_Glosa() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Invoke Execute() for application initialization.
	 */
	public void executeApplInit() {
		// Invoke Execute() method
		execute();
	}

	/**
	 * Static Methods for Execute. This method is used to invoke this Wall.
	 * WallOperaciones_TarjetaPropia_DepositoEfectivo_Glosa
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_DepositoEfectivo_Glosa Wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_Glosa();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// The final brick sets returnWall: Volver1 sets 1, Ok4 sets 2 and No_Ok5 sets 0.
		return Wall.returnWall;
	}

	/**
	 * Runs the bricks of this Wall until a brick returns -1.
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");

		// Starting at 0 runs BeginBrick0 first, so each run begins with an empty reference.
		int Command = 0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_VOLVER1:
				DtgWallLog.trace("executeWallVoid: Before Call : Volver");
				Command = Volver1();
				break;
			case CMD_TECLADO2:
				DtgWallLog.trace("executeWallVoid: Before Call : Teclado");
				Command = Teclado2();
				break;
			case CMD_ESPERAR_TECLA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla3();
				break;
			case CMD_OK4:
				DtgWallLog.trace("executeWallVoid: Before Call : Ok");
				Command = Ok4();
				break;
			case CMD_NO_OK5:
				DtgWallLog.trace("executeWallVoid: Before Call : No Ok");
				Command = No_Ok5();
				break;
			case CMD_INGRESO_GLOSA_6:
				DtgWallLog.trace("executeWallVoid: Before Call : Ingreso Glosa?");
				Command = Ingreso_Glosa_6();
				break;
			case CMD_IMPRIMIR_GLOSA7:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Glosa");
				Command = Imprimir_Glosa7();
				break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return returnWall;
	}

	/**
	 * Begin BeginBrick
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			// The text starts empty with the full allowance, and "XX" in the literal is replaced
			// by the maximum length; with LongitudGlosa 30 the message reads "...30...".
			Trans_DepositoEfectivo.Glosa = "";
			Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa;
			Trans_DepositoEfectivo.MensajeReferencia = JamStringTable
					.getText("Literal_CaracteresGlosa", JamApplGlobal.Language);
			Trans_DepositoEfectivo.MensajeReferencia = Trans_DepositoEfectivo.MensajeReferencia.replace("XX",
					String.valueOf(Global.LongitudGlosa));
			DtgWallLog.debug("End BeginBrick");
			return CMD_TECLADO2;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			// Even on failure the flow continues to the keyboard screen.
			return CMD_TECLADO2;
		}
	}

	/**
	 * Begin Volver
	 */
	protected int Volver1() {
		try {
			DtgWallLog.debug("Begin Volver");
			returnWall = 1;
			DtgWallLog.debug("End Volver");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Volver");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * Begin Teclado
	 */
	protected int Teclado2() {
		try {
			DtgWallLog.debug("Begin Teclado");
			String pantalla = "Cliente_DepositoEfectivo_Glosa_Teclado";
			// Rebuilt on every pass so the counter follows the text; with 25 characters left the
			// label is the "maximum" literal, " 25 ", then the "characters" literal.
			Global.LiteralLongRestante = JamStringTable.getText("Teclado_LiteralMaximo", JamApplGlobal.Language)
					+ " " + Trans_DepositoEfectivo.LongitudRestanteGlosa + " "
					+ JamStringTable.getText("Teclado_LiteralCaracteres", JamApplGlobal.Language);
			DtgWallLog.trace("Teclado: Parameter 1 = " + pantalla);
			// The mask is loaded without showing and then shown explicitly.
			returnBoolean = Peripheral.Screen.maskWithoutShow(pantalla);
			Peripheral.Screen.show();
			DtgWallLog.trace("Teclado: Return = " + returnBoolean);
			DtgWallLog.debug("End Teclado");
			return CMD_ESPERAR_TECLA3;
		} catch (Exception e) {
			DtgWallLog.trace("Teclado: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Teclado");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESPERAR_TECLA3;
		}
	}

	/**
	 * Begin Esperar Tecla
	 */
	protected int Esperar_Tecla3() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
			// When the timeout expires, waitAction returns "TIMEOUT", which is handled below.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			returnString = Peripheral.Screen.waitAction();
			// Editing happens only for keys other than F8, F4 and TIMEOUT. ESCAPE also passes
			// through here, but No_Ok5 clears the text afterwards.
			if (returnString.matches("F8|F4|TIMEOUT") == false && Trans_DepositoEfectivo.LongitudRestanteGlosa >= 0) {
				if (returnString.equals("CLEARF")) {
					// Deleting from an empty text does nothing.
					if (Trans_DepositoEfectivo.Glosa.length() > 0) {
						Trans_DepositoEfectivo.Glosa = Trans_DepositoEfectivo.Glosa.substring(0,
								Trans_DepositoEfectivo.Glosa.length() - 1);
					}
				} else {
					if (returnString.equals("CLEARALLF")) {
						Trans_DepositoEfectivo.Glosa = "";
						Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa;
					} else if (Trans_DepositoEfectivo.LongitudRestanteGlosa > 0) {
						Trans_DepositoEfectivo.Glosa = Trans_DepositoEfectivo.Glosa
								+ (new Util_Translator()).getValue(returnString);
					}
				}
				// Recomputed from the actual length rather than counted per key; for example, with
				// a maximum of 30 and 28 characters the value is 2, and after one CLEARF it is 3.
				Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa
						- Trans_DepositoEfectivo.Glosa.length();
			}
			// Going back discards whatever was typed.
			if (returnString.equals("F4")) {
				Trans_DepositoEfectivo.Glosa = "";
				Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa;
			}

			// A timeout discards the text and writes a journal line through
			// WallManejo_Diario_Imprimir before routing to No_Ok5.
			if (returnString.equals("TIMEOUT")) {
				Trans_DepositoEfectivo.Glosa = "";
				Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa;
				Global.LineaADiario = "TIMEOUT EN INGRESO DE REFERENCIA";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			// Routing: F8 confirms, F4 goes back, and TIMEOUT or ESCAPE cancels. Any other key
			// falls through to Teclado2 to redraw the screen with the updated counter.
			if (returnString.equals("F8")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_INGRESO_GLOSA_6;
			} else {
				if (returnString.equals("F4")) {
					DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
					DtgWallLog.debug("End Esperar Tecla");
					return CMD_VOLVER1;
				} else {
					if (returnString.equals("TIMEOUT") || returnString.equals("ESCAPE")) {
						DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
						DtgWallLog.debug("End Esperar Tecla");
						return CMD_NO_OK5;
					}
				}
			}
			DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_TECLADO2;
		} catch (Exception e) {
			DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", e);
			// On error the keyboard screen is shown again instead of ending the Wall.
			return CMD_TECLADO2;
		}
	}

	/**
	 * Begin Ok
	 */
	protected int Ok4() {
		try {
			DtgWallLog.debug("Begin Ok");
			returnWall = 2;
			DtgWallLog.debug("End Ok");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Ok");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * Begin No Ok
	 */
	protected int No_Ok5() {
		try {
			DtgWallLog.debug("Begin No Ok");
			// Cancelling leaves no reference behind for the caller and reports 0.
			Trans_DepositoEfectivo.Glosa = "";
			Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa;
			returnWall = 0;
			DtgWallLog.debug("End No Ok");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in No Ok");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * Begin Ingreso Glosa?
	 */
	protected int Ingreso_Glosa_6() {
		try {
			DtgWallLog.debug("Begin Ingreso Glosa?");
			returnBoolean = true;
			// The trimmed value is kept, so text made only of spaces counts as empty. For example,
			// "  ABC " becomes "ABC" and is printed, while "   " goes straight to Ok4 without
			// printing.
			Trans_DepositoEfectivo.Glosa = Trans_DepositoEfectivo.Glosa.trim();
			log.debug("Glosa: " + Trans_DepositoEfectivo.Glosa);
			if (Trans_DepositoEfectivo.Glosa.equals(""))
				returnBoolean = false;
			if (returnBoolean == true) {
				DtgWallLog.trace("Ingreso Glosa?: Return = " + returnBoolean);
				DtgWallLog.debug("End Ingreso Glosa?");
				return CMD_IMPRIMIR_GLOSA7;
			} else {
				DtgWallLog.trace("Ingreso Glosa?: Return = " + returnBoolean);
				DtgWallLog.debug("End Ingreso Glosa?");
				return CMD_OK4;
			}
		} catch (Exception e) {
			DtgWallLog.trace("Ingreso Glosa?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Ingreso Glosa?");
			DtgJamLog.error("Wall Error", e);
			return CMD_OK4;
		}
	}

	/**
	 * Begin Imprimir Glosa
	 */
	protected int Imprimir_Glosa7() {
		try {
			DtgWallLog.debug("Begin Imprimir Glosa");
			// The journal line is "REFERENCIA: " followed by the text, printed with the
			// General_ConFecha format.
			Global.LineaADiario = "REFERENCIA: " + Trans_DepositoEfectivo.Glosa;
			DtgWallLog.trace("Imprimir Glosa: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Glosa");
			return CMD_OK4;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imprimir Glosa");
			DtgJamLog.error("Wall Error", e);
			// A printing failure still ends through Ok4, so the caller sees a confirmed result.
			return CMD_OK4;
		}
	}

}
