/*
 * Runs the card-retention sequence as a step machine. execute stores the screen name and drives
 * executeWallVoid, which calls one step method at a time; each step returns the constant of the
 * next step, or -1 to stop. A run journals the retained-card counter, asks the reader to retain
 * the card, then takes one of three paths: it journals a hardware error, it ends because no card
 * was present, or it picks a screen, journals the retained card and may run a follow-up query.
 * Steps share state through instance fields (capturada, TCode, MStatus, resultadoConsulta) and
 * through statics such as Global.LineaADiario and Trans_TratamientoMedia. The result is
 * codigoRetorno: 0 after a retained card, 1 when no card was present, 2 after a capture error.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Tarjeta_Capturar implements JamWall {

	/**
	 * Receives the exception from every step's catch block, logged at error level as "Wall Error".
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Carries the card-handling messages, kept apart from the step trace in DtgWallLog.
	 */
	private static org.apache.log4j.Logger log = LogUser.getLogger();

	/**
	 * Hardware codes taken from the reader's error text. They stay empty unless a capture-error
	 * block fills them, and Imprimir_Error4 prints them only when both are non-blank.
	 */
	String TCode = "";
	String MStatus = "";
	/**
	 * Keys passed to Util_Properties.extraeValor to pick the two codes out of the error text.
	 */
	String TCODE_STRING = "TCode";
	String MSTATUS_STRING = "MStatus";

	/**
	 * Step identifiers. Each one is a case in executeWallVoid, and each step method returns one of
	 * them or -1 to stop, so -1 must stay outside this range.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_CAPTURAR_TARJETA1 = 1;
	protected static final int CMD_FIN_OK2 = 2;
	protected static final int CMD_FIN_NOOK3 = 3;
	protected static final int CMD_IMPRIMIR_ERROR4 = 4;
	protected static final int CMD_IMPRIMIR_CAPTURA5 = 5;
	protected static final int CMD_NO_MEDIA6 = 6;
	protected static final int CMD_TARJETA_CAPTURADA7 = 7;
	protected static final int CMD_SHOW_SCREEN_TRATA_TJTA8 = 8;
	protected static final int CMD_TRATA_TJTAS_9 = 9;
	protected static final int CMD_CONTADORES_INICIO10 = 10;
	protected static final int CMD_CONTADOR_FIN11 = 11;
	/**
	 * Two separate steps that share a label. Step 11 follows a capture error and may pass through
	 * step 14 on its way to Fin_NoOk3. Step 12 follows a retained card and may pass through step
	 * 13 on its way to Fin_Ok2.
	 */
	protected static final int CMD_CONTADOR_FIN12 = 12;
	protected static final int CMD_CONS_TRATA_DE_TJTA13 = 13;
	protected static final int CMD_CONS_TRATA_DE_TJTA14 = 14;
	protected static final int CMD_TARJETA_AJENA_CAPTURADA15 = 15;

	/**
	 * Set only by the end steps: 0 in Fin_Ok2, 1 in No_Media6, 2 in Fin_NoOk3.
	 */
	int codigoRetorno;
	/**
	 * Screen name given to execute and passed on unchanged to WallManejo_Pantalla_Trata_Tarjeta.
	 */
	String Pantalla;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Tarjeta_Capturar");

	/**
	 * Used twice. First it holds the hardware verdict in Capturar_tarjeta1, then Trata_Tjtas_9
	 * overwrites it with the blocked/capture-flag decision.
	 */
	boolean capturada;
	/**
	 * Filled by steps 8, 13 and 14 but only traced; no routing depends on it.
	 */
	int resultadoConsulta;

	public WallManejo_Tarjeta_Capturar() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Only prints the notice to stderr. This wall needs a screen name, so it is started through
	 * execute.
	 */
	public void executeApplInit() {
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * Each call builds a fresh instance, so capturada, TCode and MStatus start from their defaults
	 * on every run. Pantalla must be set before executeWallVoid because Show_Screen_Trata_tjta8
	 * reads it.
	 */
	public static int execute(String paramPantalla) {
		WallManejo_Tarjeta_Capturar wall = new WallManejo_Tarjeta_Capturar();

		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter Pantalla = " + paramPantalla);
		wall.Pantalla = paramPantalla;
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return wall.codigoRetorno;

	}

	/**
	 * Command starts at 0, so every run enters through BeginBrick0. The loop's only exit is a step
	 * returning -1, and the method returns codigoRetorno as the last end step left it.
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = 0;

		for (;;) {

			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;

			case CMD_CAPTURAR_TARJETA1:
				DtgWallLog.trace("executeWallVoid: Before Call : Capturar tarjeta");
				Command = Capturar_tarjeta1();
				break;

			case CMD_FIN_OK2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok2();
				break;

			case CMD_FIN_NOOK3:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
				Command = Fin_NoOk3();
				break;

			case CMD_IMPRIMIR_ERROR4:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
				Command = Imprimir_Error4();
				break;

			case CMD_IMPRIMIR_CAPTURA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Captura");
				Command = Imprimir_Captura5();
				break;

			case CMD_NO_MEDIA6:
				DtgWallLog.trace("executeWallVoid: Before Call : No Media");
				Command = No_Media6();
				break;

			case CMD_TARJETA_CAPTURADA7:
				DtgWallLog.trace("executeWallVoid: Before Call : Tarjeta Capturada");
				Command = Tarjeta_Capturada7();
				break;

			case CMD_SHOW_SCREEN_TRATA_TJTA8:
				DtgWallLog.trace("executeWallVoid: Before Call : Show Screen Trata tjta");
				Command = Show_Screen_Trata_tjta8();
				break;

			case CMD_TRATA_TJTAS_9:
				DtgWallLog.trace("executeWallVoid: Before Call : Trata Tjtas?");
				Command = Trata_Tjtas_9();
				break;

			case CMD_CONTADORES_INICIO10:
				DtgWallLog.trace("executeWallVoid: Before Call : Contadores Inicio");
				Command = Contadores_Inicio10();
				break;

			case CMD_CONTADOR_FIN11:
				DtgWallLog.trace("executeWallVoid: Before Call : Contador Fin");
				Command = Contador_Fin11();
				break;

			case CMD_CONTADOR_FIN12:
				DtgWallLog.trace("executeWallVoid: Before Call : Contador Fin");
				Command = Contador_Fin12();
				break;

			case CMD_CONS_TRATA_DE_TJTA13:
				DtgWallLog.trace("executeWallVoid: Before Call : Cons Trata de Tjta");
				Command = Cons_Trata_de_Tjta13();
				break;

			case CMD_CONS_TRATA_DE_TJTA14:
				DtgWallLog.trace("executeWallVoid: Before Call : Cons Trata de Tjta");
				Command = Cons_Trata_de_Tjta14();
				break;

			case CMD_TARJETA_AJENA_CAPTURADA15:
				DtgWallLog.trace("executeWallVoid: Before Call : Tarjeta Ajena Capturada");
				Command = Tarjeta_Ajena_Capturada15();
				break;

			default:
				break;
			}

			// -1 ends the wall
			if (Command == -1) {
				break;
			}
		}

		DtgWallLog.trace("executeWallVoid: Return = " + codigoRetorno);

		DtgWallLog.debug("End executeWallVoid");
		return codigoRetorno;
	}

	/**
	 * After an insertion error, sets case "4" (the value Contador_Fin11 and Contador_Fin12 look
	 * for in LectTjta_Caso) and flags that there is no card. Every outcome, including an
	 * exception, continues to Contadores_Inicio10.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			if (Trans_TratamientoMedia.ErrorInsercion) {
				Trans_TratamientoMedia.setTarjetaCaso("4");
				Global.SinTarjeta = true;
			}
			DtgWallLog.debug("End BeginBrick");
			return CMD_CONTADORES_INICIO10;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CONTADORES_INICIO10;
		}
	}

	protected int Capturar_tarjeta1() {
		try {
			DtgWallLog.debug("Begin Capturar tarjeta");

			log.debug("CAPTURAR TARJETA");

			// retain() gives the first verdict, but the status checks below can still overturn it.
			capturada = Peripheral.Card.retain();

			// device status 6: user error
			if (Peripheral.Card.getDeviceStatus() == 6) {
				log.debug("USER_ERROR. TARJETA A SUSPEND");
				// Device status 6 counts the capture as failed even if retain returned true. The
				// block below then runs too and takes TCode and MStatus again, this time from the
				// journal line.
				Dispositivos.TarjetaSuspendida = true;
				capturada = false;
				String vi = Peripheral.Card.getVendorInfoError();
				TCode = Util_Properties.extraeValor(vi, TCODE_STRING, 2);
				MStatus = Util_Properties.extraeValor(vi, MSTATUS_STRING, 2);
				Trans_TratamientoMedia.setDatosErrorHW();
			}

			// command status 100: retained correctly
			if (!capturada || (capturada && Peripheral.Card.getCommandStatus() != 100)) {
				log.debug("ERROR CAPTURANDO TARJETA");
				// The condition equals !capturada || status != 100. Example: retain true with
				// status 100 skips this block. Retain false, or true with any other status, builds
				// the error journal line and extracts both codes from it.
				Global.LineaADiario = Dispositivos.getInfoError("ERROR CAPTURANDO TARJETA", Peripheral.Card);
				capturada = false;
				log.debug(Global.LineaADiario);
				TCode = Util_Properties.extraeValor(Global.LineaADiario, TCODE_STRING, 2);
				MStatus = Util_Properties.extraeValor(Global.LineaADiario, MSTATUS_STRING, 2);
				Trans_TratamientoMedia.setDatosErrorHW();
			}
			// command status 104: no card present
			if (!capturada && Peripheral.Card.getCommandStatus() == 104) {
				log.info("CAPTURA y NO HAY TARJETA");
			}
			// EstadoCaptura records "1" for a retained card and "2" for every failure, including
			// the no-card case.
			if (capturada) {
				Trans_TratamientoMedia.EstadoCaptura = "1";
			} else {
				Trans_TratamientoMedia.EstadoCaptura = "2";
			}

			if (capturada) {
				DtgWallLog.trace("Capturar tarjeta: Return = " + capturada);
				DtgWallLog.debug("End Capturar tarjeta");
				return CMD_TRATA_TJTAS_9;
			}
			// A retained card goes to Trata_Tjtas_9. A failure with command status 104 goes to
			// No_Media6. Every other failure, and any exception, goes to Imprimir_Error4.
			if (!capturada && Peripheral.Card.getCommandStatus() == 104) {
				DtgWallLog.trace("Capturar tarjeta: Return = " + capturada);
				DtgWallLog.debug("End Capturar tarjeta");
				return CMD_NO_MEDIA6;
			}

			DtgWallLog.trace("Capturar tarjeta: Return = " + capturada);
			DtgWallLog.debug("End Capturar tarjeta");
			return CMD_IMPRIMIR_ERROR4;
		} catch (Exception ex) {
			DtgWallLog.trace("Capturar tarjeta: Return = " + capturada);
			DtgWallLog.debug("Exception in Capturar tarjeta");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMPRIMIR_ERROR4;
		}
	}

	protected int Fin_Ok2() {
		try {
			DtgWallLog.debug("Begin Fin Ok");
			log.debug("End OK manejo tarjeta capturar");
			// Resets card-handling state and sets TarjetaPropia to 2 before returning 0. If a call
			// throws first, the wall still stops and codigoRetorno keeps its default 0.
			Trans_TratamientoMedia.inicializar();
			Global.TarjetaPropia = 2;
			Global.SinTarjeta = false;
			codigoRetorno = 0;
			DtgWallLog.debug("End Fin Ok");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}

	protected int Fin_NoOk3() {
		try {
			DtgWallLog.debug("Begin Fin NoOk");
			log.debug("End NOK manejo tarjeta capturar");
			// Same reset as Fin_Ok2, but with code 2. An exception before the assignment leaves a
			// fresh instance's 0.
			Trans_TratamientoMedia.inicializar();
			Global.TarjetaPropia = 2;
			Global.SinTarjeta = false;
			codigoRetorno = 2;
			DtgWallLog.debug("End Fin NoOk");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin NoOk");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}

	protected int Imprimir_Error4() {
		try {
			DtgWallLog.debug("Begin Imprimir Error");

			DtgWallLog.trace("Imprimir Error: Parameter 1 = General_ConFecha");
			// Called while LineaADiario still holds whatever Capturar_tarjeta1 last put there; on
			// the failed-capture path that is the error text.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			// The extra codes line is written only when the manufacturer prefix tested here
			// matches and both codes are non-blank after trimming.
			if (Global.Fabricante.startsWith("NCR") && !TCode.trim().equals("") && !MStatus.trim().equals("")) {
				Global.LineaADiario = "                      TCODE: " + TCode + " MSTATUS: " + MStatus;
				WallManejo_Diario_Imprimir.execute("General");
			}
			Global.LineaADiario = "";
			DtgWallLog.debug("End Imprimir Error");
			return CMD_CONTADOR_FIN11;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Imprimir Error");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CONTADOR_FIN11;
		}
	}

	protected int Imprimir_Captura5() {
		try {
			DtgWallLog.debug("Begin Imprimir Captura");
			String PAN = "";
			// Any exception while reading the masked PAN is swallowed, leaving the empty string
			// for the check below.
			try {
				PAN = Tarjeta_Pista2.PanMasked;
			} catch (Exception e) {
				;
			}
			if (PAN == null || (PAN != null && PAN.length() <= 0)) {
				PAN = "DESCONOCIDA";
			}
			// Example: a null or empty PanMasked gives "TARJETA CAPTURADA : DESCONOCIDA".
			Global.LineaADiario = "TARJETA CAPTURADA : " + PAN;

			DtgWallLog.trace("Imprimir Captura: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Captura");
			return CMD_CONTADOR_FIN12;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Imprimir Captura");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CONTADOR_FIN12;
		}
	}

	protected int No_Media6() {
		try {
			DtgWallLog.debug("Begin No Media");
			log.debug("End No Media manejo tarjeta capturar");
			// Unlike the other two end steps, it leaves Global.TarjetaPropia unchanged.
			Trans_TratamientoMedia.inicializar();
			Global.SinTarjeta = false;
			codigoRetorno = 1;
			DtgWallLog.debug("End No Media");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in No Media");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}

	protected int Tarjeta_Capturada7() {
		try {
			DtgWallLog.debug("Begin Tarjeta Capturada");
			String pantalla = "Tarjeta_Capturada";
			if (Global.HabilitarTransaccionesCoronita.equals("1")) {
				pantalla = "Cliente_Mensaje_Coronita_SinBotones";
				Global.MultiLineaAPantalla[0] = JamStringTable.getText("AvisoErrorTarjeta_Retenida",
						JamApplGlobal.Language);
				Global.MultiLineaAPantalla[1] = JamStringTable.getText("AvisoErrorTarjeta_RetenidaCuerpo",
						JamApplGlobal.Language);
			}
			DtgWallLog.trace("Tarjeta Capturada: Parameter 1 = " + pantalla);
			DtgWallLog.trace("Tarjeta Capturada: Parameter 2 = " + TimeOuts.PantallaInfo);
			// Both screens are shown with the same TimeOuts.PantallaInfo value, and the flow
			// continues to Imprimir_Captura5.
			WallManejo_Pantalla_Informar.execute(pantalla, TimeOuts.PantallaInfo);
			DtgWallLog.debug("End Tarjeta Capturada");
			return CMD_IMPRIMIR_CAPTURA5;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Tarjeta Capturada");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMPRIMIR_CAPTURA5;
		}
	}

	protected int Show_Screen_Trata_tjta8() {
		try {
			DtgWallLog.debug("Begin Show Screen Trata tjta");
			DtgWallLog.trace("Show Screen Trata tjta: Parameter 1 = " + Pantalla);
			// The returned value is stored and traced only; the flow continues to
			// Imprimir_Captura5 whatever it is.
			resultadoConsulta = WallManejo_Pantalla_Trata_Tarjeta.execute(Pantalla);
			DtgWallLog.trace("Show Screen Trata tjta: Return = " + resultadoConsulta);
			DtgWallLog.debug("End Show Screen Trata tjta");
			return CMD_IMPRIMIR_CAPTURA5;
		} catch (Exception ex) {
			DtgWallLog.trace("Show Screen Trata tjta: Return = " + resultadoConsulta);
			DtgWallLog.debug("Exception in Show Screen Trata tjta");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMPRIMIR_CAPTURA5;
		}
	}

	protected int Trata_Tjtas_9() {
		try {
			DtgWallLog.debug("Begin Trata Tjtas?");

			// Either flag equal to "S" sends the card to the treatment screen. A null flag throws,
			// and the catch also routes to step 8.
			capturada = (Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S"))
					|| (Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S"));
			log.debug(Trans_TratamientoMedia.LectTjta_TjtaBloqueada + " - "
					+ Trans_TratamientoMedia.LectTjta_CapturarTjta);
			// Example: blocked "", capture "N", TarjetaPropia 1 goes to step 7. Blocked "N",
			// capture "", TarjetaPropia 2 goes to step 15.
			if (capturada) {
				DtgWallLog.trace("Trata Tjtas?: Return = " + capturada);
				DtgWallLog.debug("End Trata Tjtas?");
				return CMD_SHOW_SCREEN_TRATA_TJTA8;
			} else if ((Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals(""))
					&& (!(Global.TarjetaPropia == 2))) {
				DtgWallLog.trace("Trata Tjtas?: Return = " + capturada);
				DtgWallLog.debug("End Trata Tjtas?");
				return CMD_TARJETA_CAPTURADA7;
			} else if (((Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals(""))
					|| (Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("")))
					&& (Global.TarjetaPropia == 2)) {
				DtgWallLog.trace("Trata Tjtas?: Return = " + capturada);
				DtgWallLog.debug("End Trata Tjtas?");
				return CMD_TARJETA_AJENA_CAPTURADA15;
			}
			// Reached when neither flag is "S" and no empty-flag branch matched, e.g. blocked "N",
			// capture "N": falls back to the treatment screen.
			DtgWallLog.trace("Trata Tjtas?: Return = " + capturada);
			DtgWallLog.debug("End Trata Tjtas?");
			return CMD_SHOW_SCREEN_TRATA_TJTA8;
		} catch (Exception ex) {
			DtgWallLog.trace("Trata Tjtas?: Return = " + capturada);
			DtgWallLog.debug("Exception in Trata Tjtas?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_SHOW_SCREEN_TRATA_TJTA8;
		}
	}

	protected int Contadores_Inicio10() {
		try {
			DtgWallLog.debug("Begin Contadores Inicio");
			String PAN = "";
			try {
				PAN = Tarjeta_Pista2.PanMasked;
			} catch (Exception e) {
				;
			}
			if (PAN == null || (PAN != null && PAN.length() <= 0)) {
				PAN = "DESCONOCIDA";
			}
			// Journals the reader's retained-card count before retain() runs. The FIN line written
			// after capture gives the matching second reading.
			Global.LineaADiario = "INICIO TARJETAS CAPTURADAS: " + Peripheral.Card.getCardsRetained();
			DtgWallLog.trace("Contadores Inicio: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Contadores Inicio");
			return CMD_CAPTURAR_TARJETA1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Contadores Inicio");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CAPTURAR_TARJETA1;
		}
	}

	protected int Contador_Fin11() {
		try {
			DtgWallLog.debug("Begin Contador Fin");
			String PAN = "";
			try {
				PAN = Tarjeta_Pista2.PanMasked;
			} catch (Exception e) {
				;
			}
			if (PAN == null || (PAN != null && PAN.length() <= 0)) {
				PAN = "DESCONOCIDA";
			}
			Global.LineaADiario = "FIN TARJETAS CAPTURADAS: " + Peripheral.Card.getCardsRetained();
			DtgWallLog.trace("Contador Fin: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			// Only case "4" gets the follow-up query. Either way this error path ends in Fin_NoOk3
			// with code 2.
			if (Trans_TratamientoMedia.LectTjta_Caso.equals("4")) {
				DtgWallLog.debug("End Contador Fin");
				return CMD_CONS_TRATA_DE_TJTA14;
			}
			DtgWallLog.debug("End Contador Fin");
			return CMD_FIN_NOOK3;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Contador Fin");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_NOOK3;
		}
	}

	protected int Contador_Fin12() {
		try {
			DtgWallLog.debug("Begin Contador Fin");
			String PAN = "";
			try {
				PAN = Tarjeta_Pista2.PanMasked;
			} catch (Exception e) {
				;
			}
			if (PAN == null || (PAN != null && PAN.length() <= 0)) {
				PAN = "DESCONOCIDA";
			}
			Global.LineaADiario = "FIN TARJETAS CAPTURADAS: " + Peripheral.Card.getCardsRetained();

			DtgWallLog.trace("Contador Fin: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			// Reduces to case "4" and (CasoOriginal is " " or CapturaOriginal is false). Example:
			// case "4", CasoOriginal "1", CapturaOriginal true skips the query and goes straight
			// to Fin_Ok2.
			if (Trans_TratamientoMedia.LectTjta_Caso.equals("4")
					&& (Trans_TratamientoMedia.CasoOriginal.equals(" ") || !Trans_TratamientoMedia.CasoOriginal.equals(
							" ") && !Trans_TratamientoMedia.CapturaOriginal)) {
				DtgWallLog.debug("End Contador Fin");
				return CMD_CONS_TRATA_DE_TJTA13;
			}

			DtgWallLog.debug("End Contador Fin");
			return CMD_FIN_OK2;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Contador Fin");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_OK2;
		}
	}

	protected int Cons_Trata_de_Tjta13() {
		try {
			DtgWallLog.debug("Begin Cons Trata de Tjta");
			// The result is only traced. Both "query done" flags are set right after the call, but
			// an exception inside the call skips them.
			resultadoConsulta = WallManejo_Tarjeta_Capturar_Consulta.execute();
			Trans_TratamientoMedia.ConsultaRealizada = true;
			Global.TrataConsultaRealizada = true;
			DtgWallLog.trace("Cons Trata de Tjta: Return = " + resultadoConsulta);
			DtgWallLog.debug("End Cons Trata de Tjta");
			return CMD_FIN_OK2;
		} catch (Exception ex) {
			DtgWallLog.trace("Cons Trata de Tjta: Return = " + resultadoConsulta);
			DtgWallLog.debug("Exception in Cons Trata de Tjta");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_OK2;
		}
	}

	protected int Cons_Trata_de_Tjta14() {
		try {
			DtgWallLog.debug("Begin Cons Trata de Tjta");
			// Same query and flags as step 13, but on the error path, so it ends in Fin_NoOk3.
			resultadoConsulta = WallManejo_Tarjeta_Capturar_Consulta.execute();
			Trans_TratamientoMedia.ConsultaRealizada = true;
			Global.TrataConsultaRealizada = true;
			DtgWallLog.trace("Cons Trata de Tjta: Return = " + resultadoConsulta);
			DtgWallLog.debug("End Cons Trata de Tjta");
			return CMD_FIN_NOOK3;
		} catch (Exception ex) {
			DtgWallLog.trace("Cons Trata de Tjta: Return = " + resultadoConsulta);
			DtgWallLog.debug("Exception in Cons Trata de Tjta");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_NOOK3;
		}
	}

	protected int Tarjeta_Ajena_Capturada15() {
		try {
			DtgWallLog.debug("Begin Tarjeta Ajena Capturada");

			DtgWallLog.trace("Tarjeta Ajena Capturada: Parameter 1 = Tarjeta_Capturada_Ajenas");
			DtgWallLog.trace("Tarjeta Ajena Capturada: Parameter 2 = " + TimeOuts.PantallaInfo);
			// The foreign-card screen, chosen by Trata_Tjtas_9 when TarjetaPropia is 2. Like step
			// 7, it continues to Imprimir_Captura5.
			WallManejo_Pantalla_Informar.execute("Tarjeta_Capturada_Ajenas", TimeOuts.PantallaInfo);
			DtgWallLog.debug("End Tarjeta Ajena Capturada");
			return CMD_IMPRIMIR_CAPTURA5;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Tarjeta Ajena Capturada");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMPRIMIR_CAPTURA5;
		}
	}
}
