/*
 * Runs the chip power-on step for an EMV card as a small state machine. A loop dispatches on an
 * integer command, each step method does its work and returns the next command, and -1 ends the
 * run. The flow resets EMV state, checks whether the card and the settings call for a power-on,
 * then reads the ATR, retrying while EMV_Global.ErrorPowerOn flags a failure, up to a third failed
 * attempt. Steps share the fields returnBoolean, returnInt, IntentosPowerOn and returnWall, plus
 * many static Global settings. The result is returnWall: 0 for a good ATR, 1 when no power-on is
 * needed or a failure is not cancelled, and 2 after cancelling.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallEMVPropia_Inicio_PowerOn implements JamWall {

	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger
			.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	String Pantalla = "";
	String RetornoEjecucionAplicacion = "";
	boolean Iguales = false;
	/**
	 * Counts failed power-on attempts, but only those flagged by EMV_Global.ErrorPowerOn; execute
	 * builds a new instance for each run, so counting starts at zero each time.
	 */
	int IntentosPowerOn = 0;
	boolean TarjetaEMV_Valida = false;

	/**
	 * Command codes for executeWallVoid, each naming the step method with the same suffix; a step
	 * returns -1 instead of a code to stop the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_OK1 = 1;
	protected static final int CMD_CANCELACIÓN_GENERAL2 = 2;
	protected static final int CMD_SI_EMV_Y_COMP__ACTIVA3 = 3;
	protected static final int CMD_FIN_NOK4 = 4;
	protected static final int CMD_POWERON5 = 5;
	protected static final int CMD_TRATAR_ERROR6 = 6;
	protected static final int CMD_FIN_OK7 = 7;
	// Brick returnable variables
	boolean returnBoolean;
	/**
	 * Outcome chosen in Tratar_Error6: 0 retries the power-on, 1 cancels, 2 finishes through
	 * Fin_OK1.
	 */
	int returnInt;
	/**
	 * Final code read by execute: 0 set by Fin_OK7, 1 by Fin_OK1, 2 by Fin_NOK4.
	 */
	int returnWall;

	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger
			.getLogger("WallTrace.WallEMVPropia_Inicio_PowerOn");

	public WallEMVPropia_Inicio_PowerOn() {
		DtgWallLog.debug("Executing constructor.");
	}
	/**
	 * Runs the flow through the static execute on another new instance; the result code is not
	 * kept.
	 */
	public void executeApplInit(){
		execute();
	}

	public static int execute() {
		WallEMVPropia_Inicio_PowerOn Wall = new WallEMVPropia_Inicio_PowerOn();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.returnWall;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		// Steps keep running until one returns -1, and only the three Fin steps do.
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_OK1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = Fin_OK1();
				break;
			case CMD_CANCELACIÓN_GENERAL2:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General2();
				break;
			case CMD_SI_EMV_Y_COMP__ACTIVA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Si EMV y Comp. Activa");
				Command = Si_EMV_y_Comp__Activa3();
				break;
			case CMD_FIN_NOK4:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
				Command = Fin_NOK4();
				break;
			case CMD_POWERON5:
				DtgWallLog.trace("executeWallVoid: Before Call : PowerOn");
				Command = PowerOn5();
				break;
			case CMD_TRATAR_ERROR6:
				DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
				Command = Tratar_Error6();
				break;
			case CMD_FIN_OK7:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = Fin_OK7();
				break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return (returnWall);
	}

	/**
	 * Resets the chip-validation flag and the host EMV block before any check, then continues to
	 * the EMV check even when an exception is caught.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("BeginBrick");
			Global.DesactivarCV3PorValidacionChip = false;
			Host_Envio.BloqueEMV = "";
			DtgWallLog.debug("End BeginBrick");
			return (CMD_SI_EMV_Y_COMP__ACTIVA3);
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return (CMD_SI_EMV_Y_COMP__ACTIVA3);
		}
	}

	/**
	 * Reached when no power-on is needed, when an ATR failure does not cancel, or after an
	 * exception in those checks; sets code 1.
	 */
	protected int Fin_OK1() {
		try {
			DtgWallLog.debug("Begin Fin OK");
			returnWall = 1;
			DtgWallLog.debug("End Fin OK");
			return (-1);
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ex);
			return (-1);
		}
	}

	/**
	 * Shows the operation-cancelled screen with the read-error screen name and the info timeout,
	 * then goes to Fin_NOK4 even if the display throws.
	 */
	protected int Cancelación_General2() {
		try {
			DtgWallLog.debug("Begin Cancelación General");
			String pantalla = Trans_TratamientoMedia
					.getPantallaCoronitaErrorLectura();
			DtgWallLog.trace("Cancelación General: Parameter 1 = " + pantalla);
			DtgWallLog.trace("Cancelación General: Parameter 2 = "
					+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = TARJETA PROPIA EMV NO VALIDA");
			WallGeneral_OpCancelada_General.execute(pantalla,
					TimeOuts.PantallaInfo, "TARJETA PROPIA EMV NO VALIDA");
			DtgWallLog.debug("End Cancelación General");
			return (CMD_FIN_NOK4);
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Cancelación General");
			DtgJamLog.error("Wall Error", ex);
			return (CMD_FIN_NOK4);
		}
	}

	/**
	 * A power-on is needed only when the terminal supports EMV, the card validates as EMV, and at
	 * least one power-on related setting is active; only then is returnBoolean set, a wait screen
	 * shown and PowerOn5 chosen, otherwise the flow ends through Fin_OK1 with code 1.
	 */
	protected int Si_EMV_y_Comp__Activa3() {
		try {
			DtgWallLog.debug("Begin Si EMV y Comp. Activa");
			returnBoolean = false;
			log.debug("CheckPanEMVPropias: " + Global.CheckPanEMVPropias
					+ ". CancelarPorErrorPowerOn: "
					+ Global.CancelarPorErrorPowerOn
					+ "Check propias EMV : "
					+ Global.HabilitarValidacionEMVPropias.matches("1|2"));
			String Pantalla="";
			if (EMV_Global.verSiSoportaEMV() && EMV_Global.validarTarjetaEMV()) {
				// Solo muestro la pantalla si se va a hacer reversa de
				// PowerOn
				if (Global.CheckPanEMVPropias.equals("1")
						|| Global.CancelarPorErrorPowerOn.equals("1")
						|| Global.CancelarPorErrorPowerOn
								.equals("2")|| Global.HabilitarValidacionEMVPropias.matches("1|2")) {
					returnBoolean = true;
					// Debo mostrar esta pantalla solo si esta activa la
					// Coronita
					if (Global.HabilitarTransaccionesCoronita.equals("1")) {
						Pantalla = "Sistema_Coronita_Espere";
					} else {
						Pantalla = "Sistema_EspereChip";
					}
					Peripheral.Screen.mask(Pantalla);
				}
				// Set for any card that passes both EMV checks, even when no power-on will follow.
				Global.EsPropiaEMV = true;
			}
			// Reads the global flag, not this method's result, so a true value already set before
			// this run also leads here. ValidarPropiaEMV is only ever set to true here: setting 1
			// needs a PAN starting with 4, setting 2 also accepts the prefix 519348, and setting 5
			// accepts any PAN.
			if (Global.EsPropiaEMV) {
				if (Global.HabilitarValidacionEMVPropias.equals("1")) {
					if (Tarjeta_Pista2.Pan.startsWith("4"))
						Global.ValidarPropiaEMV = true;
				} else if (Global.HabilitarValidacionEMVPropias
						.equals("2")) {
					if (Tarjeta_Pista2.Pan.startsWith("4")
							|| Tarjeta_Pista2.Pan.startsWith("519348"))
						Global.ValidarPropiaEMV = true;
				} else if (Global.HabilitarValidacionEMVPropias.equals("5")) {
					Global.ValidarPropiaEMV = true;
				}
			}

			if (returnBoolean) {
				DtgWallLog.trace("Si EMV y Comp. Activa: Return = "
						+ returnBoolean);
				DtgWallLog.debug("End Si EMV y Comp. Activa");
				return (CMD_POWERON5);
			} else {
				DtgWallLog.trace("Si EMV y Comp. Activa: Return = "
						+ returnBoolean);
				DtgWallLog.debug("End Si EMV y Comp. Activa");
				return (CMD_FIN_OK1);
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Si EMV y Comp. Activa: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Si EMV y Comp. Activa");
			DtgJamLog.error("Wall Error", ex);
			// On an exception no power-on is tried and the run ends with code 1.
			return (CMD_FIN_OK1);
		}
	}

	protected int Fin_NOK4() {
		try {
			DtgWallLog.debug("Begin Fin NOK");
			returnWall = 2;
			DtgWallLog.debug("End Fin NOK");
			return (-1);
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error", ex);
			return (-1);
		}
	}

	/**
	 * Reads the card's ATR. On success it journals the attempt, raises alarm property.143 with
	 * true and ends through Fin_OK7 with code 0; on failure or an exception it goes to
	 * Tratar_Error6.
	 */
	protected int PowerOn5() {
		try {
			DtgWallLog.debug("Begin PowerOn");
			returnBoolean = EMV_Global.verificarATR();
			if (returnBoolean == true) {
				// The attempt number is 1-based: after two counted failures IntentosPowerOn is 2,
				// so the line reports INTENTO 3.
				Global.LineaADiario = "                  *** OK  ATR  INTENTO " + (IntentosPowerOn + 1)
						+ "  CHIPPOWER: "
						+ EMV_Global.StatusChipPower;
				WallManejo_Diario_Imprimir.execute("General");
				JamNM_Global.proccesAlarm("property.143", true);
			}
			if (returnBoolean) {
				DtgWallLog.trace("PowerOn: Return = " + returnBoolean);
				DtgWallLog.debug("End PowerOn");
				return (CMD_FIN_OK7);
			} else {
				DtgWallLog.trace("PowerOn: Return = " + returnBoolean);
				DtgWallLog.debug("End PowerOn");
				return (CMD_TRATAR_ERROR6);
			}
		} catch (Exception ex) {
			DtgWallLog.trace("PowerOn: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in PowerOn");
			DtgJamLog.error("Wall Error", ex);
			return (CMD_TRATAR_ERROR6);
		}
	}

	/**
	 * Decides what follows a failed ATR. With EMV_Global.ErrorPowerOn false, the failure is final
	 * on that pass; with it true, the attempt is counted and retried until the third failure.
	 */
	protected int Tratar_Error6() {
		try {
			DtgWallLog.debug("Begin Tratar Error");
			// Default outcome: finish through Fin_OK1 unless a branch below changes it.
			returnInt = 2;
			if (EMV_Global.ErrorPowerOn == false) {
				// Journal lines and the ErrorATR monitor message go out for
				// CancelarPorErrorPowerOn 1 or 2, or validation setting 1 or 2. Only
				// CancelarPorErrorPowerOn 1 or the validation setting cancels, so with
				// CancelarPorErrorPowerOn 2 alone the run still ends with code 1.
				if (Global.CancelarPorErrorPowerOn.equals("1")
						|| Global.CancelarPorErrorPowerOn
								.equals("2")|| Global.HabilitarValidacionEMVPropias.matches("1|2")) {
					Global.LineaADiario = "                  *** ERR ATR  INTENTO " + (IntentosPowerOn + 1)
							+ "  CHIPPOWER: "
							+ EMV_Global.StatusChipPower;
					WallManejo_Diario_Imprimir.execute("General");
					Global.LineaADiario = "                  *** COD: "
							+ Tarjeta_Pista2.CodigoServicio;
					WallManejo_Diario_Imprimir.execute("General");

					Diebold_Monitorizacion.enviarMonitoreo("ErrorATR");
					if (Global.CancelarPorErrorPowerOn.equals("1") ||Global.HabilitarValidacionEMVPropias.matches("1|2")) {
						returnInt = 1;
					}
				}
				JamNM_Global.proccesAlarm(
						"property.143", true);
			} else {
				IntentosPowerOn++;
				// Trace: the first and second failures leave IntentosPowerOn at 1 and 2 with
				// returnInt 0, so PowerOn5 runs again. The third makes it 3, switches alarm
				// property.143 to false and chooses cancel or finish as in the other branch.
				if (IntentosPowerOn >= 3) {
					JamNM_Global.proccesAlarm("property.143", false);
					if (Global.CancelarPorErrorPowerOn.equals("1")
							|| Global.CancelarPorErrorPowerOn
									.equals("2")|| Global.HabilitarValidacionEMVPropias.matches("1|2")) {
						// The counter is already incremented, so this prints the same 1-based
						// number that the other branch gets from IntentosPowerOn + 1.
						Global.LineaADiario = "                  *** ERR ATR  INTENTO "
								+ IntentosPowerOn + "  CHIPPOWER: "
								+ EMV_Global.StatusChipPower;
						WallManejo_Diario_Imprimir.execute("General");
						Global.LineaADiario = "                  *** COD: "
								+ Tarjeta_Pista2.CodigoServicio;
						WallManejo_Diario_Imprimir.execute("General");

						Diebold_Monitorizacion.enviarMonitoreo("ErrorATR");
						if (Global.CancelarPorErrorPowerOn.equals("1") ||Global.HabilitarValidacionEMVPropias.matches("1|2")) {
							returnInt = 1;
						}
					}
				} else {
					returnInt = 0;
				}
			}
			// returnInt is 0 only in the retry branch, where the counter is below 3, so the second
			// test holds whenever the first does.
			if (returnInt == 0 && IntentosPowerOn < 3) {
				DtgWallLog.trace("Tratar Error: Return = " + returnInt);
				DtgWallLog.debug("End Tratar Error");
				return (CMD_POWERON5);
			} else if (returnInt == 1) {
				DtgWallLog.trace("Tratar Error: Return = " + returnInt);
				DtgWallLog.debug("End Tratar Error");
				// Cancelling shows the cancelled screen and then ends through Fin_NOK4 with code
				// 2.
				return (CMD_CANCELACIÓN_GENERAL2);
			} else {
				DtgWallLog.trace("Tratar Error: Return = " + returnInt);
				DtgWallLog.debug("End Tratar Error");
				return (CMD_FIN_OK1);
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Tratar Error: Return = " + returnInt);
			DtgWallLog.debug("Exception in Tratar Error");
			DtgJamLog.error("Wall Error", ex);
			// An exception here ends the run with code 1 and no further attempts.
			return (CMD_FIN_OK1);
		}
	}

	/**
	 * Reached only after a good ATR; code 0 tells it apart from Fin_OK1.
	 */
	protected int Fin_OK7() {
		try {
			DtgWallLog.debug("Begin Fin OK");
			returnWall = 0;
			DtgWallLog.debug("End Fin OK");
			return (-1);
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ex);
			return (-1);
		}
	}
}
