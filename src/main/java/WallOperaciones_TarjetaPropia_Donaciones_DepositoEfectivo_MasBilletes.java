/*
 * Runs a cash donation deposit as a state machine: it may collect a glosa before the bills go in,
 * runs the bill-entry flow, checks the amount against a limit, shows a confirmation screen and
 * reacts to the customer's key by confirming, taking more bills or cancelling with ejection.
 * executeWallVoid starts at command 0 and calls one step method per command. Each step returns the
 * next command, and -1 from Fin3 stops the loop. The steps share state through instance fields and
 * through static fields of Global and Trans_DepositoEfectivo. For example, accion, set while
 * waiting for a key, later decides whether ejected bills lead to a retry. Every step catches its
 * own exceptions, logs them and moves to a fixed next command.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Implements JamWall; executeApplInit does not run this instance but builds a fresh one through
 * the static execute.
 */
public class WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_MasBilletes implements JamWall {

	/**
	 * Receives the exceptions caught in every step, separate from the per-wall trace logger below.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();

	/**
	 * Stays false unless the flow passes through Retorno_operacion_ok13; Fin3 copies it into
	 * resultadoWall.
	 */
	boolean retorno = false;

	/**
	 * Set again at the start of both glosa checks, so a value from an earlier pass through the
	 * loop never carries over.
	 */
	boolean agregaGlosa = false;

	/**
	 * Command codes returned by the step methods; the loop exit value -1 is not among them, and
	 * codes 5 and 9 both eject bills but route differently afterwards.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_INGRESA_BILLETES1 = 1;
	protected static final int CMD_CONFIRMAR2 = 2;
	protected static final int CMD_FIN3 = 3;
	protected static final int CMD_IMP__MAS_BILLS4 = 4;
	protected static final int CMD_EXPULSAR_BILLETES5 = 5;
	protected static final int CMD_IMP__CANCELADA6 = 6;
	protected static final int CMD_ESPERA_TECLA7 = 7;
	protected static final int CMD_LIMITE_SUPERADO8 = 8;
	protected static final int CMD_EXPULSAR_BILLETES9 = 9;
	protected static final int CMD_GLOSA10 = 10;
	protected static final int CMD_GLOSA_ANTES_INGRESO11 = 11;
	protected static final int CMD_GLOSA_DESPUES_INGRESO12 = 12;
	protected static final int CMD_RETORNO_OPERACION_OK13 = 13;

	/**
	 * Scratch results shared by the steps: resultadoEntero holds the result of the bill-entry and
	 * glosa sub-flows, resultadoBooleano the last screen or ejection result.
	 */
	int resultadoEntero;
	boolean resultadoBooleano;
	/**
	 * Last customer action string; Limite_superado8 sets it and Expulsar_billetes9 reads it to
	 * decide on a retry, so those two must run in that order.
	 */
	String accion;

	/**
	 * Only Fin3 assigns this, so it keeps its default false if the loop ends any other way.
	 */
	boolean resultadoWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_MasBilletes");

	public WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_MasBilletes() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/**
	 * A new instance per call means retorno, agregaGlosa and accion start at their defaults for
	 * every deposit.
	 */
	public static boolean execute() {
		WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_MasBilletes Wall = new WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_MasBilletes();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.resultadoWall;
	}

	/**
	 * Typical confirmed run without glosa: 0 → 11 → 1 → 2 → 7 → 12 → 13 → 3 → -1, returning true.
	 */
	public boolean executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = 0;

		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_INGRESA_BILLETES1:
					DtgWallLog.trace("executeWallVoid: Before Call : Ingresa billetes");
					Command = Ingresa_billetes1();
					break;
				case CMD_CONFIRMAR2:
					DtgWallLog.trace("executeWallVoid: Before Call : Confirmar");
					Command = Confirmar2();
					break;
				case CMD_FIN3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin3();
					break;
				case CMD_IMP__MAS_BILLS4:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Mas Bills");
					Command = Imp__Mas_Bills4();
					break;
				case CMD_EXPULSAR_BILLETES5:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
					Command = Expulsar_billetes5();
					break;
				case CMD_IMP__CANCELADA6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cancelada");
					Command = Imp__Cancelada6();
					break;
				case CMD_ESPERA_TECLA7:
					DtgWallLog.trace("executeWallVoid: Before Call : Espera tecla");
					Command = Espera_tecla7();
					break;
				case CMD_LIMITE_SUPERADO8:
					DtgWallLog.trace("executeWallVoid: Before Call : Limite superado");
					Command = Limite_superado8();
					break;
				case CMD_EXPULSAR_BILLETES9:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
					Command = Expulsar_billetes9();
					break;
				case CMD_GLOSA10:
					DtgWallLog.trace("executeWallVoid: Before Call : Glosa");
					Command = Glosa10();
					break;
				case CMD_GLOSA_ANTES_INGRESO11:
					DtgWallLog.trace("executeWallVoid: Before Call : Glosa antes ingreso");
					Command = Glosa_antes_ingreso11();
					break;
				case CMD_GLOSA_DESPUES_INGRESO12:
					DtgWallLog.trace("executeWallVoid: Before Call : Glosa despues ingreso");
					Command = Glosa_despues_ingreso12();
					break;
				case CMD_RETORNO_OPERACION_OK13:
					DtgWallLog.trace("executeWallVoid: Before Call : Retorno operacion ok");
					Command = Retorno_operacion_ok13();
					break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + resultadoWall);
		DtgWallLog.debug("End executeWallVoid");
		return resultadoWall;
	}

	/**
	 * Clears the delayed-bills flag and prepares the image folder before any bills are taken; it
	 * goes on to the glosa check even if either call fails.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");

			log.debug("Begin");
			Global.BilletesDemorados = false;

			Ingresador.crearCarpetaImagen();

			DtgWallLog.debug("End BeginBrick");
			return CMD_GLOSA_ANTES_INGRESO11;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_GLOSA_ANTES_INGRESO11;
		}
	}

	/**
	 * The order of the checks matters: a sub-flow result of 2 ejects at once, before the amount is
	 * compared with the limit.
	 */
	protected int Ingresa_billetes1() {
		try {
			DtgWallLog.debug("Begin Ingresa billetes");

			resultadoEntero = WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_IngresarBilletes.execute();

			log.debug("Ingresado: " + Trans_DepositoEfectivo.ImporteIngresadoBilletes + " Limite: "
							+ Trans_DepositoEfectivo.Limite);

			if (resultadoEntero == 2) {
				DtgWallLog.trace("Ingresa billetes: Return = " + resultadoEntero);
				DtgWallLog.debug("End Ingresa billetes");
				return CMD_EXPULSAR_BILLETES5;
			} else {
				// Confirmation needs result 0, a positive limit and an amount within it; for
				// example Limite 1000 with 800 entered goes to Confirmar2.
				if (resultadoEntero == 0 && Trans_DepositoEfectivo.Limite > 0
								&& Trans_DepositoEfectivo.ImporteIngresadoBilletes <= Trans_DepositoEfectivo.Limite) {
					DtgWallLog.trace("Ingresa billetes: Return = " + resultadoEntero);
					DtgWallLog.debug("End Ingresa billetes");
					return CMD_CONFIRMAR2;
				} else {
					// Reached for any result other than 2, so a result of 1 with 1200 entered
					// against Limite 1000 still goes to the limit screen.
					if (Trans_DepositoEfectivo.Limite > 0
									&& Trans_DepositoEfectivo.ImporteIngresadoBilletes > Trans_DepositoEfectivo.Limite) {
						DtgWallLog.trace("Ingresa billetes: Return = " + resultadoEntero);
						DtgWallLog.debug("End Ingresa billetes");
						return CMD_LIMITE_SUPERADO8;
					} else {
						// Covers a limit of zero or less and non-zero results within the limit;
						// the run ends with retorno still false.
						DtgWallLog.trace("Ingresa billetes: Return = " + resultadoEntero);
						DtgWallLog.debug("End Ingresa billetes");
						return CMD_FIN3;
					}
				}
			}
		} catch (Exception e) {
			DtgWallLog.trace("Ingresa billetes: Return = " + resultadoEntero);
			DtgWallLog.debug("Exception in Ingresa billetes");
			DtgJamLog.error("Wall Error", e);
			// A failure here ends the run without ejecting.
			return CMD_FIN3;
		}
	}

	/**
	 * The confirmation data is set before the mask loads and the screen is filled before show, so
	 * the customer never sees an empty screen; any failure still goes on to wait for a key.
	 */
	protected int Confirmar2() {
		try {
			DtgWallLog.debug("Begin Confirmar");
			String pantalla = "";

			pantalla = "Cliente_Donaciones_Deposito_Confirmar";
			Trans_DepositoEfectivo.setDatosPantallaConfirmacionDonaciones();

			DtgWallLog.trace("Confirmar: Parameter 1 = " + pantalla);
			resultadoBooleano = Peripheral.Screen.maskWithoutShow(pantalla);
			Trans_DepositoEfectivo.pantallaConfirmacionDonaciones();
			Peripheral.Screen.show();

			DtgWallLog.trace("Confirmar: Return = " + resultadoBooleano);
			DtgWallLog.debug("End Confirmar");
			return CMD_ESPERA_TECLA7;
		} catch (Exception e) {
			DtgWallLog.trace("Confirmar: Return = " + resultadoBooleano);
			DtgWallLog.debug("Exception in Confirmar");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESPERA_TECLA7;
		}
	}

	/**
	 * The only step that returns -1 and the only place where the wall result is set.
	 */
	protected int Fin3() {
		try {
			DtgWallLog.debug("Begin Fin");

			log.debug("End. Return: " + retorno);
			resultadoWall = retorno;
			DtgWallLog.debug("End Fin");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * Prints the journal line "INGRESAR MAS BILLETES" that Espera_tecla7 left in
	 * Global.LineaADiario, then returns to bill entry.
	 */
	protected int Imp__Mas_Bills4() {
		try {
			DtgWallLog.debug("Begin Imp. Mas Bills");
			DtgWallLog.trace("Imp. Mas Bills: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Mas Bills");
			return CMD_INGRESA_BILLETES1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. Mas Bills");
			DtgJamLog.error("Wall Error", e);
			return CMD_INGRESA_BILLETES1;
		}
	}

	/**
	 * Ejects and ends; retorno is still false here because only step 13 sets it, and step 13
	 * always goes straight to Fin3.
	 */
	protected int Expulsar_billetes5() {
		try {
			DtgWallLog.debug("Begin Expulsar billetes");
			resultadoBooleano = WallManejo_Ingresador_Expulsar.execute();
			DtgWallLog.trace("Expulsar billetes: Return = " + resultadoBooleano);
			DtgWallLog.debug("End Expulsar billetes");
			return CMD_FIN3;
		} catch (Exception e) {
			DtgWallLog.trace("Expulsar billetes: Return = " + resultadoBooleano);
			DtgWallLog.debug("Exception in Expulsar billetes");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN3;
		}
	}

	/**
	 * Prints the cancel or timeout line set by Espera_tecla7, then ejects through step 5, which
	 * ends the run.
	 */
	protected int Imp__Cancelada6() {
		try {
			DtgWallLog.debug("Begin Imp. Cancelada");
			DtgWallLog.trace("Imp. Cancelada: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Cancelada");
			return CMD_EXPULSAR_BILLETES5;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. Cancelada");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXPULSAR_BILLETES5;
		}
	}

	/**
	 * Waits with the menu timeout; any action except ENTER, F8 or F4 counts as a cancellation.
	 */
	protected int Espera_tecla7() {
		try {
			DtgWallLog.debug("Begin Espera tecla");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			accion = Peripheral.Screen.waitAction();

			// ENTER and F8 print the deposit amount to the journal at once, while for other
			// actions the line is only stored and printed later by step 4 or 6.
			if (!accion.equals("ENTER") && !accion.equals("F8")) {
				if (accion.equals("F4")) {
						Global.LineaADiario= "INGRESAR MAS BILLETES";
						log.debug("INGRESAR MAS BILLETES");
						
				} else if (accion.equals("ESCAPE")) {
						Global.LineaADiario= "CANCELACION CLIENTE";
						log.debug("CANCELACION CLIENTE CONFIRMAR DATOS TRANSACCION");
				} else
					if (accion.equals("TIMEOUT")) {
						Global.LineaADiario= "CANCELACION TIMEOUT";
						log.debug("CANCELACION TIMEOUT CONFIRMAR DATOS TRANSACCION");
					}
			} else {
				Global.LineaADiario = "IMPORTE DEPOSITO: " + Trans_DepositoEfectivo.SignoMoneda + " " + new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes,
						"999,990.00");
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				log.debug("CONFIRMACION DEL CLIENTE");
			}
			
			
			
			// Transaccion Confirmada
			if (accion.equals("ENTER") || accion.equals("F8")) {
				DtgWallLog.trace("Espera tecla: Return = " + accion);
				DtgWallLog.debug("End Espera tecla");
				return CMD_GLOSA_DESPUES_INGRESO12;
			} else {
				// Ingresar mas BIlletes
				if (accion.equals("F4")) {
					DtgWallLog.trace("Espera tecla: Return = " + accion);
					DtgWallLog.debug("End Espera tecla");
					return CMD_IMP__MAS_BILLS4;
				} else {
					// Cancelar por cliente o por Timeout
					DtgWallLog.trace("Espera tecla: Return = " + accion);
					DtgWallLog.debug("End Espera tecla");
					return CMD_IMP__CANCELADA6;
				}
			}

		} catch (Exception e) {
			DtgWallLog.trace("Espera tecla: Return = " + accion);
			DtgWallLog.debug("Exception in Espera tecla");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMP__CANCELADA6;
		}
	}

	/**
	 * Shows the limit-exceeded text, then writes two journal lines: the excess itself and the
	 * customer's choice.
	 */
	protected int Limite_superado8() {
		try {
			DtgWallLog.debug("Begin Limite superado");

			Global.LineaAPantalla = JamStringTable.getText("Deposito_LimiteExcedido", JamApplGlobal.Language);

			DtgWallLog.trace("Limite superado: Parameter 1 = Cliente_Donaciones_Deposito_NoOkContinuar");
			DtgWallLog.trace("Limite superado: Parameter 2 = " + TimeOuts.PantallaMenu);
			accion = WallManejo_Pantalla_ReturnString.execute("Cliente_Donaciones_Deposito_NoOkContinuar",
							TimeOuts.PantallaMenu);

			Global.LineaADiario = "IMPORTE INGRESADO SUPERA EL LIMITE PERMITIDO";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			log.debug("ReturnString: " + accion);
			// Only F8 counts as a retry; any other action, including a timeout, finishes the
			// deposit.
			if (accion.equals("F8"))
				Global.LineaADiario = "REINTENTAR DEPOSITO";
			else
				Global.LineaADiario = "FINALIZAR DEPOSITO";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.trace("Limite superado: Return = " + accion);
			DtgWallLog.debug("End Limite superado");
			// Always ejects next, because bills over the limit are never kept.
			return CMD_EXPULSAR_BILLETES9;
		} catch (Exception e) {
			DtgWallLog.trace("Limite superado: Return = " + accion);
			DtgWallLog.debug("Exception in Limite superado");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXPULSAR_BILLETES9;
		}
	}

	/**
	 * Returns to bill entry only when the ejection succeeded and accion is F8; a failed ejection
	 * ends the run even if the customer asked to retry.
	 */
	protected int Expulsar_billetes9() {
		try {
			DtgWallLog.debug("Begin Expulsar billetes");
			resultadoBooleano = WallManejo_Ingresador_Expulsar.execute();
			log.debug(accion);
			if (resultadoBooleano && accion.equals("F8")) {
				DtgWallLog.trace("Expulsar billetes: Return = " + resultadoBooleano);
				DtgWallLog.debug("End Expulsar billetes");
				return CMD_INGRESA_BILLETES1;
			} else {
				DtgWallLog.trace("Expulsar billetes: Return = " + resultadoBooleano);
				DtgWallLog.debug("End Expulsar billetes");
				return CMD_FIN3;
			}
		} catch (Exception e) {
			DtgWallLog.trace("Expulsar billetes: Return = " + resultadoBooleano);
			DtgWallLog.debug("Exception in Expulsar billetes");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN3;
		}
	}

	/**
	 * Routing depends on when the glosa was asked for; sub-flow result 1 is taken as abandoning
	 * the glosa.
	 */
	protected int Glosa10() {
		try {
			DtgWallLog.debug("Begin Glosa");

			log.debug("Ingreso de Glosa. Hab_Glosa:" + Global.HabilitarGlosa);
			resultadoEntero = WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Glosa.execute();
			log.debug("Salida de Glosa. Return: " + resultadoEntero);

			// Mode "1" (before bills): any result other than 1 goes on to bill entry, and result 1
			// ends without success.
			if (Global.HabilitarGlosa.equals("1") && resultadoEntero != 1) {
				DtgWallLog.trace("Glosa: Return = " + resultadoEntero);
				DtgWallLog.debug("End Glosa");
				return CMD_INGRESA_BILLETES1;
			} else {

				// Mode "2" (after confirmation): result 1 ejects the bills already taken, and any
				// other result falls through to success.
				if (Global.HabilitarGlosa.equals("2") && (resultadoEntero == 1)) {
					DtgWallLog.trace("Glosa: Return = " + resultadoEntero);
					DtgWallLog.debug("End Glosa");
					return CMD_EXPULSAR_BILLETES5;
				} else {

					if (Global.HabilitarGlosa.equals("1") && resultadoEntero == 1) {
						DtgWallLog.trace("Glosa: Return = " + resultadoEntero);
						DtgWallLog.debug("End Glosa");
						return CMD_FIN3;
					} else {
						DtgWallLog.trace("Glosa: Return = " + resultadoEntero);
						DtgWallLog.debug("End Glosa");
						// Any other mode value also counts as success.
						return CMD_RETORNO_OPERACION_OK13;
					}
				}
			}
		} catch (Exception e) {
			DtgWallLog.trace("Glosa: Return = " + resultadoEntero);
			DtgWallLog.debug("Exception in Glosa");
			DtgJamLog.error("Wall Error", e);
			return CMD_RETORNO_OPERACION_OK13;
		}
	}

	/**
	 * The glosa screen is offered before bills only in mode "1" on screen type "T"; otherwise the
	 * existing glosa is just trimmed.
	 */
	protected int Glosa_antes_ingreso11() {
		try {
			DtgWallLog.debug("Begin Glosa antes ingreso");
			agregaGlosa = false;

			log.debug("Glosa en ingreso de billetes: " + Global.HabilitarGlosa);
			if (Global.HabilitarGlosa.equals("1") && Global.TipoPantalla.equals("T")) {
				agregaGlosa = true;
				log.debug("Glosa antes de ingreso de billetes");
			} else {

				// Assumes Glosa is non-null; if the trim fails, the catch still sends the flow to
				// bill entry.
				Trans_DepositoEfectivo.Glosa = Trans_DepositoEfectivo.Glosa.trim();
			}

			log.debug("Glosa: " + Trans_DepositoEfectivo.Glosa);

			if (agregaGlosa) {
				DtgWallLog.debug("End Glosa antes ingreso");
				return CMD_GLOSA10;
			} else {
				DtgWallLog.debug("End Glosa antes ingreso");
				return CMD_INGRESA_BILLETES1;
			}
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Glosa antes ingreso");
			DtgJamLog.error("Wall Error", e);
			return CMD_INGRESA_BILLETES1;
		}
	}

	/**
	 * Mirrors the check before entry for mode "2"; without a glosa step the confirmed deposit goes
	 * straight to success.
	 */
	protected int Glosa_despues_ingreso12() {
		try {
			DtgWallLog.debug("Begin Glosa despues ingreso");
			agregaGlosa = false;

			if (Global.HabilitarGlosa.equals("2") && Global.TipoPantalla.equals("T")) {
				agregaGlosa = true;
				log.debug("Glosa despues de ingreso de billetes");
			} else {
				Trans_DepositoEfectivo.Glosa = Trans_DepositoEfectivo.Glosa.trim();
			}

			if (agregaGlosa) {
				DtgWallLog.debug("End Glosa despues ingreso");
				return CMD_GLOSA10;
			} else {
				DtgWallLog.debug("End Glosa despues ingreso");
				return CMD_RETORNO_OPERACION_OK13;
			}
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Glosa despues ingreso");
			DtgJamLog.error("Wall Error", e);
			return CMD_RETORNO_OPERACION_OK13;
		}
	}

	/**
	 * The only place retorno becomes true, so reaching this step is what makes the wall report
	 * success.
	 */
	protected int Retorno_operacion_ok13() {
		try {
			DtgWallLog.debug("Begin Retorno operacion ok");

			retorno = true;

			DtgWallLog.debug("End Retorno operacion ok");
			return CMD_FIN3;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Retorno operacion ok");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN3;
		}
	}

}
