/*
 * Runs a card-eject flow as a small state machine and reports how it ended as an integer. The
 * static execute builds a fresh instance, stores the screen argument and runs executeWallVoid,
 * which keeps dispatching on a command number. Each brick method does one step and returns the
 * next command, and -1 ends the loop. The path starts at BeginBrick0 and checks
 * Peripheral.HasCard. It then tries a physical eject through
 * WallManejo_Tarjeta_Expulsar_EjectFisico and, when that does not succeed, falls back to capture
 * through WallManejo_Tarjeta_Capturar. Only the three Fin bricks return -1, and each sets
 * wallResult: 0 when the card left or was never present, 1 when it was captured, -1 on error.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Tarjeta_Expulsar_Control implements JamWall {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	/**
	 * Command numbers read by executeWallVoid; each value selects one brick, and the bricks return
	 * these values to chain to the next step.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_RETIRADA1 = 1;
	protected static final int CMD_CAPTURAR2 = 2;
	protected static final int CMD_FIN_ERROR3 = 3;
	protected static final int CMD_FIN_CAPTURADA4 = 4;
	protected static final int CMD_WALL_EJECT5 = 5;
	protected static final int CMD_TARJETA_CAPTURADA6 = 6;
	protected static final int CMD_HAS_CARD7 = 7;
	/**
	 * Result of the last sub-wall call, kept as a field so the catch blocks can still log it.
	 */
	int returnCode;
	boolean hasCard;
	/**
	 * Only tested for null: when it is non-null, the capture steps pass the fixed screen name
	 * Tarjeta_Capturada, otherwise they pass null.
	 */
	String Pantalla;
	/**
	 * Outcome returned to the caller; only the Fin bricks write it.
	 */
	int wallResult;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Tarjeta_Expulsar_Control");
	public WallManejo_Tarjeta_Expulsar_Control() {
		DtgWallLog.debug("Executing constructor.");
	}

	@Override
	public void executeApplInit() {
		// This wall needs the Pantalla argument, so this entry point does nothing but report that.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * Each call uses a new instance, so wallResult, returnCode and hasCard never carry over
	 * between runs. Example: with no card present, the flow goes BeginBrick0, Has_Card7,
	 * Fin_Retirada1 and returns 0.
	 */
	public static int execute(String paramPantalla) {
		WallManejo_Tarjeta_Expulsar_Control Wall = new WallManejo_Tarjeta_Expulsar_Control();
		DtgWallLog.debug("Begin execute");
 		DtgWallLog.trace("execute: Parameter Pantalla = " + paramPantalla);
		Wall.Pantalla = paramPantalla;
 		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.wallResult;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Each brick returns a command constant or -1, and every path reaches a Fin brick, so the
		// loop ends after at most five brick calls, e.g. BeginBrick0, Has_Card7, Wall_Eject5,
		// Capturar2, Fin_Error3.
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_RETIRADA1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Retirada");
				Command = Fin_Retirada1();
				break;
			case CMD_CAPTURAR2:
				DtgWallLog.trace("executeWallVoid: Before Call : Capturar");
				Command = Capturar2();
				break;
			case CMD_FIN_ERROR3:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
				Command = Fin_Error3();
				break;
			case CMD_FIN_CAPTURADA4:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Capturada");
				Command = Fin_Capturada4();
				break;
			case CMD_WALL_EJECT5:
				DtgWallLog.trace("executeWallVoid: Before Call : Wall Eject");
				Command = Wall_Eject5();
				break;
			case CMD_TARJETA_CAPTURADA6:
				DtgWallLog.trace("executeWallVoid: Before Call : Tarjeta capturada");
				Command = Tarjeta_capturada6();
				break;
			case CMD_HAS_CARD7:
				DtgWallLog.trace("executeWallVoid: Before Call : Has Card");
				Command = Has_Card7();
				break;
			}
		} while (Command != -1);
			DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
		DtgWallLog.debug("End executeWallVoid");
		return wallResult;
	}

	/*
	 * Implementaciones de todos los Bricks
	 */

	/**************************************************************************************************************/
	/*																											
	 *  BEGIN BRICK																					 		/*!!!
	 */
	protected int BeginBrick0() {
		// Does no work of its own; it always moves on to the card check, even if logging throws.
		try {
		DtgWallLog.debug("Begin BeginBrick");
		DtgWallLog.debug("End BeginBrick");
		return CMD_HAS_CARD7;
		} catch(Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",e);
			return CMD_HAS_CARD7;
		}
	}
	/**************************************************************************************************************/
	
	/**************************************************************************************************************/
	/*																											
	 *  Fin Retirada																											/*!!!
	 */
	protected int Fin_Retirada1() {
		try {
		DtgWallLog.debug("Begin Fin Retirada");

		//Establecer que no se ha terminado por tarjeta capturada

		log.debug("Fin Tarjeta Retirada");
		// 0 marks that the flow ended without a capture.
		wallResult = 0;
		DtgWallLog.debug("End Fin Retirada");
		return -1;

		} catch(Exception e) {
			DtgWallLog.debug("Exception in Fin Retirada");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}

	/**************************************************************************************************************/
	
	/**************************************************************************************************************/
	/*																											
	 *  Capturar																											/*!!!
	 */
	protected int Capturar2() {
		try {
		DtgWallLog.debug("Begin Capturar");

		// Capture gets the fixed screen name only when the caller passed a screen; with a null
		// Pantalla the capture wall receives null.
		String PantallaCaptura = null;
		if (Pantalla != null)
			PantallaCaptura = "Tarjeta_Capturada";

		DtgWallLog.trace("Capturar: Parameter 1 = "+ PantallaCaptura);
		returnCode = WallManejo_Tarjeta_Capturar.execute(PantallaCaptura);
		// Any non-zero result, like an exception below, leads to Fin_Error3 and an overall result
		// of -1.
		if(returnCode == 0){
			DtgWallLog.trace("Capturar: Return = "+ returnCode);
			DtgWallLog.debug("End Capturar");
			return CMD_FIN_CAPTURADA4;
		}
			DtgWallLog.trace("Capturar: Return = "+ returnCode);
		DtgWallLog.debug("End Capturar");
		return CMD_FIN_ERROR3;

		} catch(Exception e) {
			DtgWallLog.trace("Capturar: Return = "+ returnCode);
			DtgWallLog.debug("Exception in Capturar");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_ERROR3;
		}
	}

	/**************************************************************************************************************/
	
	/**************************************************************************************************************/
	/*																											
	 *  Fin Error																											/*!!!
	 */
	protected int Fin_Error3() {
		try {
		DtgWallLog.debug("Begin Fin Error");

		//Establecer que no se ha terminado por tarjeta capturada
		log.debug("Fin Error");
		// -1 is the error outcome, reached only when capture itself fails.
		wallResult = -1;
		DtgWallLog.debug("End Fin Error");
		return -1;

		} catch(Exception e) {
			DtgWallLog.debug("Exception in Fin Error");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}

	/**************************************************************************************************************/
	
	/**************************************************************************************************************/
	/*																											
	 *  Fin Capturada																											/*!!!
	 */
	protected int Fin_Capturada4() {
		try {
		DtgWallLog.debug("Begin Fin Capturada");

		//Establecer que se ha terminado por tarjeta capturada

		log.debug("Fin por Tarjeta Capturada");
		// 1 marks a captured card, whether it came through Capturar2 or Tarjeta_capturada6.
		wallResult = 1;
		DtgWallLog.debug("End Fin Capturada");
		return -1;

		} catch(Exception e) {
			DtgWallLog.debug("Exception in Fin Capturada");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}

	/**************************************************************************************************************/
	
	/**************************************************************************************************************/
	/*																											
	 *  Wall Eject																											/*!!!
	 */
	protected int Wall_Eject5() {
		try {
		DtgWallLog.debug("Begin Wall Eject");
		// The physical eject is called with a null screen no matter what Pantalla holds.
		String PantallaAux = null;

		DtgWallLog.trace("Wall Eject: Parameter 1 = "+ PantallaAux);
		returnCode = WallManejo_Tarjeta_Expulsar_EjectFisico.execute(PantallaAux);

		// A -1 from the eject records hardware error data first, then falls through to capture
		// like any code other than 0 and 1.
		if (returnCode == -1)
			Trans_TratamientoMedia.setDatosErrorHW();
		if(returnCode == 0){
			DtgWallLog.trace("Wall Eject: Return = "+ returnCode);
			DtgWallLog.debug("End Wall Eject");
			return CMD_FIN_RETIRADA1;
		}
		// 1 goes to Tarjeta_capturada6, which shows the captured-card screen and finishes as
		// captured without calling WallManejo_Tarjeta_Capturar.
		if(returnCode == 1){
			DtgWallLog.trace("Wall Eject: Return = "+ returnCode);
			DtgWallLog.debug("End Wall Eject");
			return CMD_TARJETA_CAPTURADA6;
		}
			DtgWallLog.trace("Wall Eject: Return = "+ returnCode);
		DtgWallLog.debug("End Wall Eject");
		return CMD_CAPTURAR2;

		} catch(Exception e) {
			DtgWallLog.trace("Wall Eject: Return = "+ returnCode);
			DtgWallLog.debug("Exception in Wall Eject");
			DtgJamLog.error("Wall Error",e);
			// An exception during the eject also falls back to capture rather than ending the
			// flow.
			return CMD_CAPTURAR2;
		}
	}

	/**************************************************************************************************************/
	
	/**************************************************************************************************************/
	/*																											
	 *  Tarjeta capturada																		/*!!!
	 */
	protected int Tarjeta_capturada6() {
		try {
		DtgWallLog.debug("Begin Tarjeta capturada");

		String PantallaCaptura = null;
		if (Pantalla != null)
			PantallaCaptura = "Tarjeta_Capturada";

		DtgWallLog.trace("Tarjeta capturada: Parameter 1 = "+ PantallaCaptura);
		DtgWallLog.trace("Tarjeta capturada: Parameter 2 = "+ TimeOuts.PantallaInfo);
		// Shows the screen for TimeOuts.PantallaInfo; the call's result is ignored, and the flow
		// ends as captured either way.
		WallManejo_Pantalla_Informar.execute(PantallaCaptura, TimeOuts.PantallaInfo);
		DtgWallLog.debug("End Tarjeta capturada");
		return CMD_FIN_CAPTURADA4;

		} catch(Exception e) {
			DtgWallLog.debug("Exception in Tarjeta capturada");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_CAPTURADA4;
		}
	}

	/**************************************************************************************************************/
	
	/**************************************************************************************************************/
	/*																											
	 *  Has Card																												/*!!!
	 */
	protected int Has_Card7() {
		try {
		DtgWallLog.debug("Begin Has Card");

		// Reads the static Peripheral.HasCard once: a card leads to the eject, while no card, or
		// an exception, ends as removed with result 0.
		hasCard = Peripheral.HasCard;
		if(hasCard){
			DtgWallLog.trace("Has Card: Return = "+ hasCard);
			DtgWallLog.debug("End Has Card");
			return CMD_WALL_EJECT5;
		}
			DtgWallLog.trace("Has Card: Return = "+ hasCard);
		DtgWallLog.debug("End Has Card");
		return CMD_FIN_RETIRADA1;

		} catch(Exception e) {
			DtgWallLog.trace("Has Card: Return = "+ hasCard);
			DtgWallLog.debug("Exception in Has Card");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_RETIRADA1;
		}
	}

	/**************************************************************************************************************/
	
}
