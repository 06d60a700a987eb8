/*
 * Keeps the state of one card's special handling (wrong PIN, forgotten card, expired card,
 * hardware error) in static fields, builds and reads the ISO 8583 query that asks the host how to
 * handle the card, and turns the result into screen and receipt names. setTarjetaCaso fixes the
 * case and operation code. outputConsultaTrataTarjetas and inputConsultaTrataTarjetas build and
 * parse the query through the shared ISO8583_Transacciones fields. extraerDatosTratamiento copies
 * the host's block, capture, hours and voucher values from Host_Recepcion. The screen and receipt
 * getters then read those fields and write their text into Global's line arrays. inicializar must
 * run between cards, because nothing else clears the shared state.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds only static members, so every caller shares one set of card-handling values until
 * inicializar resets them.
 */
public class Trans_TratamientoMedia {
	// -----------------------------------------------------------------------
	// Constantes para tratamiento de medios de disp.
	public static final String PIN_INCORRECTO = "1";
	public static final String TJTA_OLVIDADA = "2";
	public static final String TJTA_VENCIDA = "3";
	public static final String TJTA_ERRORHW = "4";
	/**
	 * A single space marks "no original case"; setDatosOriginal writes it back when LectTjta_Caso
	 * is empty.
	 */
	public static final String TJTA_CASO_ORIG_DEF = " ";

	// Bloqueada
	public static final String TJTA_NO_BLOQUEADA = "N";
	/**
	 * Block and capture flags both use "S" for yes and "N" for no, the same letters Host_Recepcion
	 * delivers, so extraerDatosTratamiento maps them one to one.
	 */
	public static final String TJTA_BLOQUEADA = "S";

	// Flgas Capturar - Mostrar al cliente si se Capturó o no la tarjeta
	public static final String TJTA_CAPTURAR = "S";
	public static final String TJTA_NOCAPTURAR = "N";

	// Flgas Mostrar Impresión Voucher - Especifica si se Muestra o no al
	// cliente se se imprime el Voucher
	public static final String TJTA_IMP_VOUCHER_MOSTRAR = "S";
	/**
	 * Voucher show/hide values; LectTjta_Mostar_ImpVoucher is copied from the host as received
	 * rather than mapped to these.
	 */
	public static final String TJTA_IMP_VOUCHER_OCULTAR = "N";

	// Estado Captura Marca si la captura llegó al cajero OK
	public static final String TJTA_ESTADO_CAPT_DEFAULT = " ";
	/**
	 * Values for EstadoCaptura; the space default means no capture result has been recorded.
	 */
	public static final String TJTA_ESTADO_CAPT_OK = "1";
	public static final String TJTA_ESTADO_CAPT_NOOK = "2";

	/**
	 * Shared logger for all static methods below.
	 */
	private static Logger log=LogUser.getLogger();

	// -----------------------------------------------------------------------

	// Parametros de Lecturas de configuraciones
	// Operación EEEEAA
	public static String LectTjta_Operacion = "";

	// Caso de TratamientoTarjeta 1.- Ingreso PIN , 2.- Olvida Tarjeta , 3.-
	// Tarjeta Vencida, 4.-Error HW.
	public static String LectTjta_Caso = "";

	// Si debe bloquear la tarjeta temporalmente
	public static String LectTjta_TjtaBloqueada = "";

	// Información sobre la acción a realizar con las tarjetas por caso
	public static String LectTjta_CapturarTjta = "";

	// Cantidad de horas que se solicita que se bloquee la tarjeta si aplica
	public static int LectTjta_HorasBloqueadaTjta = 0;

	// Informa sobre si se debe mostrar e imprimir el voucher
	public static String LectTjta_Mostar_ImpVoucher = "";

	/**
	 * Counter reset to 0 by inicializar at the start of each card.
	 */
	public static int IntentoExpulsionBloqueadaTjta = 0;

	/**
	 * Cleared to false by inicializar for each new card.
	 */
	public static boolean LectTjta_ReintentarIngresoPIN = false;

	// Si la consulta al host fue realizada
	public static boolean ConsultaRealizada = false;

	/**
	 * When true, the screen and receipt getters skip their "blocked" branch even if the host asked
	 * for a block, and it can trigger the fallback capture screen in getPantallaAvisoTratamiento.
	 */
	public static boolean ExcedioIntentoExpulsion = false;
	/**
	 * Cleared to false for each card by inicializar.
	 */
	public static boolean AplicarConsultaParaEstaTarjeta = false;

	// Para guardar temporalmente el nombre del Titular
	public static String TitularPantalla = "";

	// Para guardar la infomacion sobre la captura
	public static String EstadoCaptura = TJTA_ESTADO_CAPT_DEFAULT;

	// Para guardar el caso de la tarjeta, sea por error Emv o cualquier otra
	// causa
	public static String CasoOriginal = TJTA_CASO_ORIG_DEF;

	// Para guardar el status de captura original, sea por error Emv o cualquier
	// otra causa
	public static boolean CapturaOriginal = false;

	// Nos indica si ocurre un error de inserción
	public static boolean ErrorInsercion = false;
	
	// Captura por error de Hw
	public static boolean CapturaPorErrorHW = false;
	
	/**
	 * Must run before each new card: it returns the case, host flags, hours, titular name, capture
	 * state and original-case snapshot to their starting values, so no earlier card's result leaks
	 * into screen or receipt choices.
	 */
	public static void inicializar() {
		LectTjta_Operacion = "";
		LectTjta_Caso = "";
		LectTjta_TjtaBloqueada = "";
		LectTjta_CapturarTjta = "";
		LectTjta_HorasBloqueadaTjta = 0;
		LectTjta_Mostar_ImpVoucher = "";
		IntentoExpulsionBloqueadaTjta = 0;
		LectTjta_ReintentarIngresoPIN = false;
		ConsultaRealizada = false;
		ExcedioIntentoExpulsion = false;
		AplicarConsultaParaEstaTarjeta = false;
		TitularPantalla = "";
		EstadoCaptura = TJTA_ESTADO_CAPT_DEFAULT;
		CasoOriginal = TJTA_CASO_ORIG_DEF;
		ErrorInsercion = false;
		CapturaOriginal = false;
	}

	/**
	 * Records the case and derives the operation code used by this flow. With Global.IdOperacion
	 * == -1 (no operation in progress) the code is "380000" followed by "190" formatted by
	 * Util_Translator.formatString with '0' fill and width 4. Otherwise it is the unpacked B3_Out
	 * followed by the unpacked B24_Out of the last outgoing message.
	 */
	public static void setTarjetaCaso(String Caso) {
		LectTjta_Caso = Caso;

		if (Global.IdOperacion == -1) {
			LectTjta_Operacion = "380000"
					+ Util_Translator.formatString("190", '0', 4, 'L');
		} else {
			LectTjta_Operacion = Util_Translator
					.unPack(ISO8583_Transacciones.B3_Out)
					+ Util_Translator.unPack(ISO8583_Transacciones.B24_Out);
		}
		
		// A hardware error always takes its code from B3_Out and B24_Out, even when IdOperacion is
		// -1, replacing the "380000" value set just above.
		if (TJTA_ERRORHW.equals(Caso)) {
			LectTjta_Operacion = Util_Translator
					.unPack(ISO8583_Transacciones.B3_Out)
					+ Util_Translator.unPack(ISO8583_Transacciones.B24_Out);
			log.debug("LectTjta_Operacion"+LectTjta_Operacion);
		}
		
	}

	/**
	 * Copies the host's answer from Host_Recepcion into the LectTjta_ fields read by the screen
	 * and receipt getters. A block or capture value other than "S" or "N" leaves the previous
	 * field unchanged, e.g. still "" after inicializar, and then no block or capture branch
	 * matches later.
	 */
	public static void extraerDatosTratamiento() {

		// Bloqueada tarjeta
		if (Host_Recepcion.BloqueoTarjeta.equals("S"))
			LectTjta_TjtaBloqueada = TJTA_BLOQUEADA;
		else if (Host_Recepcion.BloqueoTarjeta.equals("N"))
			LectTjta_TjtaBloqueada = TJTA_NO_BLOQUEADA;

		// Se captura la tarjeta
		if (Host_Recepcion.CapturaTarjeta.equals("S"))
			LectTjta_CapturarTjta = TJTA_CAPTURAR;
		else if (Host_Recepcion.CapturaTarjeta.equals("N"))
			LectTjta_CapturarTjta = TJTA_NOCAPTURAR;

		// Horas que se bloquea la tarjeta
		LectTjta_HorasBloqueadaTjta = Host_Recepcion.HorasBloqueada;

		// Flags informativo que indica si se MUESTRA o sew IMPRIME Voucher
		LectTjta_Mostar_ImpVoucher = Host_Recepcion.MostrarImprimir;

		// Logs the four values just copied, one per bracket.
		log.debug("Parametros Trata. Tarjeta: [BLOQ: "
				+ LectTjta_TjtaBloqueada + "][CAP: " + LectTjta_CapturarTjta
				+ "][DIAS: " + LectTjta_HorasBloqueadaTjta + "][IMP.V: "
				+ LectTjta_Mostar_ImpVoucher + "]");
	}

	/**
	 * Snapshots the current case and capture flag before a later call overwrites them. An empty
	 * case resets CasoOriginal to its default but leaves CapturaOriginal alone. A hardware-error
	 * case is never stored as the original. CapturaOriginal is only ever set to true here; only
	 * inicializar sets it back to false.
	 */
	public static void setDatosOriginal() {
		log.debug("setDatosOriginal");
		
		log.debug("CapturaOriginal[" + CapturaOriginal + "] CasoOriginal["
				+ CasoOriginal + "] LectTjta_CapturarTjta["
				+ LectTjta_CapturarTjta + "]");

		if (LectTjta_Caso.equals("")) {
			CasoOriginal = Trans_TratamientoMedia.TJTA_CASO_ORIG_DEF;
		} else {
			
			// El caso de error de HW no se guarda como caso original
			if (!LectTjta_Caso.equals(Trans_TratamientoMedia.TJTA_ERRORHW)) {					
				CasoOriginal = LectTjta_Caso;
			}
			
			if (LectTjta_CapturarTjta
					.equals(Trans_TratamientoMedia.TJTA_CAPTURAR)) {
				CapturaOriginal = true;
			} 
		}
		
		log.debug("CapturaOriginal[" + CapturaOriginal + "] CasoOriginal["
				+ CasoOriginal + "] LectTjta_CapturarTjta["
				+ LectTjta_CapturarTjta + "]");
	}

	public static void setDatosErrorHW() {
		log.debug("Error de HW");
		
		// The snapshot has to be taken before setTarjetaCaso below replaces LectTjta_Caso with the
		// hardware-error code, otherwise the earlier case would be lost.
		Trans_TratamientoMedia.setDatosOriginal();

		// The literal 0 printed as TARJETA_PROPIA is the value tested against Global.TarjetaPropia
		// below.
		log.debug("ErrorHW- Global.TarjetaPropia: " + Global.TarjetaPropia
				+ " Global.TARJETA_PROPIA: " + 0
				+ " Caso: " + Trans_TratamientoMedia.LectTjta_Caso + " Caso Orig: "
				+ Trans_TratamientoMedia.CasoOriginal + " CapturaOriginal: "
				+ Trans_TratamientoMedia.CapturaOriginal);

		// Only when Global.TarjetaPropia is 0 does the case switch to hardware error; for any
		// other value the current case and its operation code stay as they were.
		if (Global.TarjetaPropia == 0) {
			Trans_TratamientoMedia.setTarjetaCaso(Trans_TratamientoMedia.TJTA_ERRORHW);
		}

		log.debug("ErrorHW- Global.TarjetaPropia: " + Global.TarjetaPropia
				+ " Global.TARJETA_PROPIA: " + 0
				+ " Caso: " + Trans_TratamientoMedia.LectTjta_Caso + " Caso Orig: "
				+ Trans_TratamientoMedia.CasoOriginal + " CapturaOriginal: "
				+ Trans_TratamientoMedia.CapturaOriginal);
	}

	/**
	 * Picks the warning screen for the current case and, as a side effect, fills
	 * Global.MultiLineaAPantalla or Global.LineaAPantalla. Within each case a capture request
	 * beats a block request, and a block counts only while ExcedioIntentoExpulsion is false.
	 * Example: case "2", capture "N", block "S", 24 hours gives
	 * "Cliente_MensajeFinalizarVoucher2", and the "#[]#" in the text is replaced by "24".
	 */
	public static String getPantallaAvisoTratamiento() {
		String Pantalla = "";
		// Se Captura la Tarjeta
		if (LectTjta_Caso.equals(Trans_TratamientoMedia.TJTA_OLVIDADA)) {
			if (LectTjta_CapturarTjta.equals(Trans_TratamientoMedia.TJTA_CAPTURAR)) {

				Pantalla = "Cliente_MensajeFinalizarVoucher2";
				Global.MultiLineaAPantalla[0] = JamStringTable.getText(
						"Tarjeta_Capturada_Literal1", JamApplGlobal.Language)
						+ "\n\n"
						+ JamStringTable.getText("Tarjeta_Capturada_Literal2",
								JamApplGlobal.Language);
			} // Bloquear Tarjeta
			else if ((LectTjta_TjtaBloqueada
					.equals(Trans_TratamientoMedia.TJTA_BLOQUEADA))
					&& !ExcedioIntentoExpulsion) {
				Pantalla = "Cliente_MensajeFinalizarVoucher2";
				if (LectTjta_HorasBloqueadaTjta > 0) {
					Global.MultiLineaAPantalla[0] = JamStringTable.getText(
							"Tarjeta_Capturada_Literal3",
							JamApplGlobal.Language)
							+ "\n\n"
							+ JamStringTable.getText("Tarjeta_Capturada_Literal4",
									JamApplGlobal.Language);
					// The "#[]#" placeholder in the literal receives the hour count.
					Global.MultiLineaAPantalla[0] = Global.MultiLineaAPantalla[0]
							.replace("#[]#", "" + LectTjta_HorasBloqueadaTjta);
				} else {
					Global.MultiLineaAPantalla[0] = JamStringTable.getText(
							"Tarjeta_Capturada_Literal3",
							JamApplGlobal.Language)
							+ "\n\n"
							+ JamStringTable.getText("Tarjeta_Capturada_Literal5",
									JamApplGlobal.Language);
				}
			} // No hacer nada, no bloquear ni capturar
			else {
				// Neither capture nor an effective block: only a single cancellation line is
				// shown.
				Pantalla = "Cliente_Mensaje";
				Global.LineaAPantalla = JamStringTable.getText(
						"Cancelada_NoDisponible", JamApplGlobal.Language);
			}

		}

		else if (LectTjta_Caso.equals(Trans_TratamientoMedia.PIN_INCORRECTO)) {
			// Wrong-PIN case; the wording depends on Global.HabilitarTransaccionesCoronita being
			// "1" or not.
			if (LectTjta_CapturarTjta.equals(Trans_TratamientoMedia.TJTA_CAPTURAR)) {
				// With the flag "1", the retained-card screen is chosen without writing any text
				// lines here.
				if(Global.HabilitarTransaccionesCoronita.equals("1")){
					Pantalla = "Cliente_Mensaje_Coronita_Retenida";
				}
				else{
					Pantalla = "Cliente_MensajeFinalizarVoucher2Nuevo";
					Global.MultiLineaAPantalla[0] = JamStringTable.getText(
						"Tarjeta_ClaveIncorrecta_Capturada",
						JamApplGlobal.Language);
				}
			} // Bloquear Tarjeta
			else if ((LectTjta_TjtaBloqueada
					.equals(Trans_TratamientoMedia.TJTA_BLOQUEADA))
					&& !ExcedioIntentoExpulsion) {


				// Switch on the String flag: a value other than "1" or "0" leaves Pantalla empty,
				// so the fallback at the end decides. The "1" texts use a "##" placeholder, the
				// "0" texts use "#[]#".
				switch (Global.HabilitarTransaccionesCoronita){
					case "1":{
						if (LectTjta_HorasBloqueadaTjta > 0) {
							Pantalla = "Cliente_Mensaje_Coronita_ClaveBloqueo";
							Global.MultiLineaAPantalla[1] = JamStringTable.getText(
								"AvisoErrorTarjeta_SuperasteIntentos",JamApplGlobal.Language);
							Global.MultiLineaAPantalla[1] = Global.MultiLineaAPantalla[1].replace("##",
									String.valueOf(LectTjta_HorasBloqueadaTjta));
						}else {
							Pantalla = "Cliente_Mensaje_Coronita_ClaveBloqueo";
							Global.MultiLineaAPantalla[1] = JamStringTable.getText(
								"AvisoErrorTarjeta_SupIntentosSFecha",JamApplGlobal.Language);
							JamStringTable.getText(
								"AvisoErrorTarjeta_SupIntentosSFecha",JamApplGlobal.Language);
						}
						break;			
					}
					// Blocked with an hour count gets the hours put into the text; zero or
					// negative hours use the undated literal.
					case "0":{
						Pantalla = "Cliente_MensajeFinalizarVoucher2Nuevo";
						if (LectTjta_HorasBloqueadaTjta > 0) {
							Global.MultiLineaAPantalla[0] = JamStringTable.getText(
									"Tarjeta_ClaveIncorrecta_Bloqueada",
									JamApplGlobal.Language);
							Global.MultiLineaAPantalla[0] = Global.MultiLineaAPantalla[0]
									.replace("#[]#", ""
											+ LectTjta_HorasBloqueadaTjta);
						} else {
							Global.MultiLineaAPantalla[0] = JamStringTable.getText(
									"Tarjeta_ClaveIncorrecta_Bloqueada2",
									JamApplGlobal.Language);
						}
					}
				}
			} // No hacer nada, no bloquear ni capturar
			else {
				// The plain cancellation message is set first and then replaced when the flag is
				// "1".
				Pantalla = "Cliente_Mensaje";
				Global.LineaAPantalla = JamStringTable.getText(
						"Cancelada_NoDisponible", JamApplGlobal.Language);
				if(Global.HabilitarTransaccionesCoronita.equals("1")){
					Pantalla = "Cliente_Mensaje_Coronita_SinBotones";
					Global.MultiLineaAPantalla[0] = JamStringTable.getText(
						"AvisoErrServicio_Titulo",JamApplGlobal.Language);
					Global.MultiLineaAPantalla[1] = JamStringTable.getText(
						"AvisoErrServicio_Detalle",JamApplGlobal.Language);
				}
			}

		}

		else if (LectTjta_Caso.equals(Trans_TratamientoMedia.TJTA_VENCIDA)) {
			// Expired-card case; again a flag value other than "1" or "0" leaves Pantalla empty
			// for the fallback.
			switch (Global.HabilitarTransaccionesCoronita){
				case "1":{
					// The checks run capture "S" first, then capture "N", then block, so the block
					// branch is reached only when the capture flag is neither letter, e.g. still
					// "" because the host sent another value.
					if (LectTjta_CapturarTjta.equals(Trans_TratamientoMedia.TJTA_CAPTURAR)) {
						Pantalla = "Cliente_Mensaje_Coronita_BotonAzulyRojo";
						Global.MultiLineaAPantalla[0] = JamStringTable.getText(
							"AvisoErrTarjeta_VencidaRetenida",JamApplGlobal.Language);
						Global.MultiLineaAPantalla[1] = JamStringTable.getText(
							"AvisoErrTarjeta_ParaSeguirOperando",JamApplGlobal.Language);
						Global.MultiLineaAPantalla[2]= JamStringTable.getText(
							"Literal_ImprimirVoucher",JamApplGlobal.Language);
					} else if (LectTjta_CapturarTjta.equals(Trans_TratamientoMedia.TJTA_NOCAPTURAR)) {
						Pantalla = "Cliente_Mensaje_Coronita_BotonAzulyRojo";
						Global.MultiLineaAPantalla[0] = JamStringTable.getText(
							"AvisoErrTarjeta_Vencida",JamApplGlobal.Language);
						Global.MultiLineaAPantalla[1] = JamStringTable.getText(
							"AvisoErrTarjeta_ParaSeguirOperando",JamApplGlobal.Language);
						Global.MultiLineaAPantalla[2]= JamStringTable.getText(
							"Literal_ImprimirVoucher",JamApplGlobal.Language);
					}
					else if (LectTjta_TjtaBloqueada.equals(Trans_TratamientoMedia.TJTA_BLOQUEADA)) {	
						Pantalla = "Cliente_Mensaje_Coronita_BotonAzulyRojo";
						Global.MultiLineaAPantalla[0] = JamStringTable.getText(
							"AvisoErrTarjeta_Vencida",JamApplGlobal.Language);
						Global.MultiLineaAPantalla[1] = JamStringTable.getText(
							"AvisoErrTarjeta_ParaSeguirOperando",JamApplGlobal.Language);
						Global.MultiLineaAPantalla[2]= JamStringTable.getText(
							"Literal_ImprimirVoucher",JamApplGlobal.Language);
					}// No hacer nada, no bloquear ni capturar
					else {
						Pantalla = "Cliente_Mensaje_Coronita_SinBotones";
						Global.MultiLineaAPantalla[0] = JamStringTable.getText(
							"AvisoErrServicio_Titulo",JamApplGlobal.Language);
						Global.MultiLineaAPantalla[1] = JamStringTable.getText(
							"AvisoErrServicio_Detalle",JamApplGlobal.Language);				
					}	
					break;			
				}
				// Builds the greeting from the first word of the trimmed titular name. Example:
				// Titular "  X Y " gives TitularPantalla "X" and Estimado = literal + " X:". A
				// blank titular gives literal + ":".
				case "0":{
					String Estimado = JamStringTable.getText(
						"Literal_Estimado", JamApplGlobal.Language);
					if (Host_Recepcion.Titular.trim().length() > 0) {
						// TitularPantalla is kept for getRecibo, which prints it on the
						// expired-card receipts, so this method should run before getRecibo for
						// that case.
						TitularPantalla = Host_Recepcion.Titular.trim().split(" ")[0];
						Estimado += " " + TitularPantalla;
					}
					Estimado += ":";
					if (LectTjta_CapturarTjta.equals(Trans_TratamientoMedia.TJTA_CAPTURAR)) {			
						Pantalla = "Cliente_MensajeFinalizarVoucher2_Titulo";
						Global.MultiLineaAPantalla[0] = JamStringTable.getText(
							"Tarjeta_Vencida_Titulo", JamApplGlobal.Language);
						Global.MultiLineaAPantalla[1] = JamStringTable.getText(
							"Tarjeta_Vencida_Capturada", JamApplGlobal.Language);
						Global.MultiLineaAPantalla[1] = Estimado
								+ "\n\n" + Global.MultiLineaAPantalla[1];
					}
					else if (LectTjta_CapturarTjta.equals(Trans_TratamientoMedia.TJTA_NOCAPTURAR)) {			
						// This screen takes six separate lines: the greeting plus five literals.
						Pantalla = "Cliente_MensajeFinalizarVoucher_Especial";	
						Global.MultiLineaAPantalla[0] = Estimado;	
						Global.MultiLineaAPantalla[1] = JamStringTable.getText(
							"Tarjeta_Vencida_NoCapturada_Lit1", JamApplGlobal.Language);
						Global.MultiLineaAPantalla[2] = JamStringTable.getText(
							"Tarjeta_Vencida_NoCapturada_Lit2",JamApplGlobal.Language);
						Global.MultiLineaAPantalla[3] = JamStringTable.getText(
							"Tarjeta_Vencida_NoCapturada_Lit3", JamApplGlobal.Language);
						Global.MultiLineaAPantalla[4] = JamStringTable.getText(
							"Tarjeta_Vencida_NoCapturada_Lit4", JamApplGlobal.Language);
						Global.MultiLineaAPantalla[5] = JamStringTable.getText(
							"Tarjeta_Vencida_NoCapturada_Lit5", JamApplGlobal.Language);
					}
					else if (LectTjta_TjtaBloqueada.equals(Trans_TratamientoMedia.TJTA_BLOQUEADA)) {			
						Pantalla = "Cliente_MensajeFinalizarVoucher2_Titulo";
						Global.MultiLineaAPantalla[0] = JamStringTable.getText(
							"Tarjeta_Vencida_Titulo", JamApplGlobal.Language);
						Global.MultiLineaAPantalla[1] = JamStringTable.getText(
							"Tarjeta_Vencida_Bloqueada", JamApplGlobal.Language);
						Global.MultiLineaAPantalla[1] =Estimado
								+ "\n\n" + Global.MultiLineaAPantalla[1];
					}// No hacer nada, no bloquear ni capturar
					else {
						Pantalla = "Cliente_Mensaje";
						Global.LineaAPantalla = JamStringTable.getText(
								"Cancelada_NoDisponible", JamApplGlobal.Language);
					}	
				}
			}	
		}
				
		// Fallback when no branch chose a screen, for example when the case is empty or the flag
		// switches got an unknown value. The capture screen is shown if the query is disabled
		// (ConsultaTratamientoTarjeta "0"), or if attempts were exceeded or the host captures the
		// card while the answer asked for neither block nor capture.
		if (Pantalla.equals("")) {
			// Si la consulta de trata tarjeta no está habilitada para todos los
			// usuarios o
			// SI se excedió el número de intentos (y está habilietada capturar
			// tarjeta por host)
			// o se consultó al host pero no se cuenta con autorización para
			// bloqueo y/o captura
			if (Global.ConsultaTratamientoTarjeta.equals("0")
					|| ((ExcedioIntentoExpulsion || Global.CapturaTarjetaHost)
							&& !LectTjta_TjtaBloqueada
									.equals(Trans_TratamientoMedia.TJTA_BLOQUEADA) && !LectTjta_CapturarTjta
								.equals(Trans_TratamientoMedia.TJTA_CAPTURAR))) {

				Pantalla = "Cliente_MensajeFinalizarVoucher2";
				Global.MultiLineaAPantalla[0] = JamStringTable.getText(
						"Tarjeta_Capturada_Literal1", JamApplGlobal.Language)
						+ "\n\n"
						+ JamStringTable.getText("Tarjeta_Capturada_Literal2",
								JamApplGlobal.Language);

			}
		}
		// Can still be "" if no branch and no fallback applied; callers get the empty name.
		return Pantalla;

	}
	
	/**
	 * Maps the wrong-PIN attempt count to a screen. Attempts 1 to 3 show a title plus a message
	 * whose key ends in the number, e.g. 2 reads "Tarjeta_ClaveIncorrecta_Mensaje2". Attempt 4
	 * uses the final voucher screen. Any other number returns "Cliente_Pin_Coronita_Error" without
	 * writing text.
	 */
	public static String getPantallaIntentosPIN(int intento) {
		
		String pantalla = "Cliente_Pin_Coronita_Error";
		switch (intento) {
		case 1:
		case 2:
		case 3:
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("Tarjeta_ClaveIncorrecta",
					JamApplGlobal.Language);
			Global.MultiLineaAPantalla[1] = JamStringTable.getText("Tarjeta_ClaveIncorrecta_Mensaje" + intento,
					JamApplGlobal.Language);
			pantalla = "Cliente_Mensaje_Titulo";
			break;
		case 4:
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("Tarjeta_ClaveIncorrecta_Mensaje" + intento,
					JamApplGlobal.Language);
			pantalla = "Cliente_MensajeFinalizarVoucher2Nuevo";
			break;
		}
		
		return pantalla;
	}
		
	public static String getPantallaCoronitaIntentosPIN(int intento) {
		
		String pantalla = "Cliente_Pin_Coronita_Error";
		
		switch (intento) {
			case 1: 
				pantalla = "Cliente_Pin_Coronita_Error";
				Global.MultiLineaAPantalla[1] = JamStringTable.getText(
						"AvisoErrorClaveSecreta_SiNoRecuerdas", JamApplGlobal.Language);
				break;
			case 2: 
				pantalla = "Cliente_Pin_Coronita_Error";
				Global.MultiLineaAPantalla[1] = JamStringTable.getText(
							"AvisoErrorClaveSecreta_SiNoRecuerdas", JamApplGlobal.Language);
				break;
			case 3: 
				pantalla = "Cliente_Pin_Coronita_ErrorAvisoSupera";
				break;
			case 4: 
				String mensaje;
				if (LectTjta_HorasBloqueadaTjta > 0) {
					mensaje = JamStringTable.getText(
							"AvisoErrorTarjeta_SuperasteIntentos", JamApplGlobal.Language);
					mensaje = mensaje.replace("##",
							String.valueOf(LectTjta_HorasBloqueadaTjta));
					pantalla="Cliente_Mensaje_Coronita_ClaveBloqueo";
					Global.MultiLineaAPantalla[1] = mensaje;
				}else {
					pantalla="Cliente_Mensaje_Coronita_ClaveBloqueo";
					Global.MultiLineaAPantalla[1] = JamStringTable.getText(
							"AvisoErrorTarjeta_SupIntentosSFecha",JamApplGlobal.Language);
					JamStringTable.getText(
							"AvisoErrorTarjeta_SupIntentosSFecha",JamApplGlobal.Language);
				}
				break;		
		}
		return pantalla;
	}
	
	
	/**
	 * Chooses the receipt layout for the current case with the same capture-before-block order as
	 * the warning screen. Case "2" with neither capture nor an effective block keeps the initial
	 * "Cliente_Tarjeta_Capturada". An unknown or empty case returns that default too.
	 */
	public static String getRecibo() {
		String Recibo = "Cliente_Tarjeta_Capturada";

		if(LectTjta_Caso.equals(Trans_TratamientoMedia.TJTA_OLVIDADA)) {
			if(LectTjta_CapturarTjta.equals(Trans_TratamientoMedia.TJTA_CAPTURAR)){
				Recibo = "Cliente_Tarjeta_Capturada";
			}
			else if ((LectTjta_TjtaBloqueada.equals(Trans_TratamientoMedia.TJTA_BLOQUEADA))
					&& !ExcedioIntentoExpulsion){
				Recibo = "Cliente_Tarjeta_Bloqueada";
			}
			
		}
		
		else if(LectTjta_Caso.equals(Trans_TratamientoMedia.PIN_INCORRECTO)) {
			// The PIN case defaults to the capture receipt, so only an effective block changes it.
			Recibo = "Cliente_Tarjeta_Capturada_PIN";
			if(LectTjta_CapturarTjta.equals(Trans_TratamientoMedia.TJTA_CAPTURAR)) {
				Recibo = "Cliente_Tarjeta_Capturada_PIN";
			}
			else if ((LectTjta_TjtaBloqueada.equals(Trans_TratamientoMedia.TJTA_BLOQUEADA))
					&& !ExcedioIntentoExpulsion){
				Recibo = "Cliente_Tarjeta_Bloqueada_PIN";
			}
		}
		
		else if(LectTjta_Caso.equals(Trans_TratamientoMedia.TJTA_VENCIDA)) {
			Recibo = "Cliente_Tarjeta_Bloqueada_Vencida";
			if(LectTjta_CapturarTjta.equals(Trans_TratamientoMedia.TJTA_CAPTURAR)) {
				Recibo = "Cliente_Tarjeta_Capturada_Vencida";
				Global.MultiLineaARecibo[0] = (new JamValidatorPicture()).getString(TitularPantalla.trim(), "#[24]#");
				Global.MultiLineaARecibo[0] = Global.MultiLineaARecibo[0].trim()+":";
			}
			else if ((LectTjta_TjtaBloqueada.equals(Trans_TratamientoMedia.TJTA_BLOQUEADA))
					&& !ExcedioIntentoExpulsion){
				Recibo = "Cliente_Tarjeta_Bloqueada_Vencida";
				Global.MultiLineaARecibo[0] = (new JamValidatorPicture()).getString(TitularPantalla.trim(), "#[24]#");
				Global.MultiLineaARecibo[0] = Global.MultiLineaARecibo[0].trim()+":";
			}
			else if ((LectTjta_CapturarTjta.equals(Trans_TratamientoMedia.TJTA_NOCAPTURAR))){
				Recibo = "Cliente_Tarjeta_NoCapturada_Vencida";
				Global.MultiLineaARecibo[0] = (new JamValidatorPicture()).getString(TitularPantalla.trim(), "#[24]#");
				Global.MultiLineaARecibo[0] = Global.MultiLineaARecibo[0].trim()+":";
			}
		}

		
		return Recibo;
	}
	
	/**
	 * "0" gives the chip error screen and "1" gives the two-line invalid-card text; any other flag
	 * value returns "".
	 */
	public static String getPantallaCoronitaErrorLectura(){
		String pantalla="";		
		switch (Global.HabilitarTransaccionesCoronita){
			case "0": 
				pantalla = "Cliente_Cancelada_ErrorChip";
				break;
			case "1":
				pantalla = "Cliente_Mensaje_Coronita_SinBotones";
				Global.MultiLineaAPantalla[0] = JamStringTable.getText(
						"AvisoErrLectura_TarjetaInvalida",JamApplGlobal.Language);	
				Global.MultiLineaAPantalla[1] = JamStringTable.getText(
						"AvisoErrLectura_TarjetaInvalidaCuerpo",JamApplGlobal.Language);	
				break;
		}
		return pantalla;
	}
	
	/**
	 * Global.esFlujoCoronita() decides between the two-line text screen and the fixed cancellation
	 * screen.
	 */
	public static String getPantallaCoronitaOperacionNoRealizable() {
	    String pantalla = "";
	    if (Global.esFlujoCoronita()) {
	        pantalla = "Cliente_Mensaje_Coronita_SinBotones";
	        Global.MultiLineaAPantalla[0] = JamStringTable.getText(
	                "AvisoErrorTarjeta_NoRealizableTitulo", JamApplGlobal.Language);
	        Global.MultiLineaAPantalla[1] = JamStringTable.getText(
	                "AvisoErrorTarjeta_NoRealizableCuerpo", JamApplGlobal.Language);
	    } else {
	        pantalla = "Cliente_Cancelada_NoRealizable";
	    }
	    return pantalla;
	}
	
	public static String getPantallaCoronitaOperacionCancelada() {
	    String pantalla = "";
	    if (Global.esFlujoCoronita()) {
	        pantalla = "Cliente_Mensaje_Coronita_SinBotones";
	        Global.MultiLineaAPantalla[0] = JamStringTable.getText(
	                "AvisoErrPin_OpCancelada", JamApplGlobal.Language);
	        Global.MultiLineaAPantalla[1] = JamStringTable.getText(
	                "AvisoErr_Coronita_OperacionCanceladaCuerpo2", JamApplGlobal.Language);
	    } else {
	        pantalla = "Cliente_Cancelada_PorCliente";
	    }
	    return pantalla;
	}
	
	/**
	 * Both branches append Global.IdCajero formatted with the picture "####" to the delayed-notes
	 * message.
	 */
	public static String getPantallaCoronitaBilletesDemorados() {
	    String pantalla = "";
	    if (Global.esFlujoCoronita()) {
	        pantalla = "Cliente_Mensaje_Coronita_SinBotones";
	        Global.MultiLineaAPantalla[0] = JamStringTable.getText(
	                "AvisoError_BilletesDemorados_Titulo", JamApplGlobal.Language);
	        Global.MultiLineaAPantalla[1] = JamStringTable.getText(
	                "AvisoError_BilletesDemorados_Cuerpo", JamApplGlobal.Language)
	                + " " + (new JamValidatorPicture()).getString(Global.IdCajero, "####");
	    } else {
	        pantalla = "Cliente_Mensaje";
	        Global.LineaAPantalla = JamStringTable.getText("Mensaje_BilletesDemorados", JamApplGlobal.Language)
	                + " " + (new JamValidatorPicture()).getString(Global.IdCajero, "####");
	    }
	    return pantalla;
	}
	
	/**
	 * Shows the amount actually dispensed. Example: dispensadoReal 100 appends "S/ 100 " and the
	 * result of Util_Translator.capitalize("soles"). In the other flow the amount goes on its own
	 * line after "\n", and a third line starts with two blank lines.
	 */
	public static String getPantallaCoronitaMontoParcial(int dispensadoReal) {
	    String pantalla = "";
	    if (Global.esFlujoCoronita()) {
	        pantalla = "Cliente_Mensaje_Coronita_SinBotones";
	        Global.MultiLineaAPantalla[0] = JamStringTable.getText(
	                "AvisoAlerta_MontoNoDispensable_Titulo", JamApplGlobal.Language);
	        Global.MultiLineaAPantalla[1] = JamStringTable.getText(
	                "AvisoAlerta_MontoNoDispensable_Cuerpo", JamApplGlobal.Language)
	                + " " + "S/" + " " + dispensadoReal + " " + Util_Translator.capitalize("soles");
	    } else {
	        pantalla = "Cliente_Mensaje_Lineas4";
	        Global.MultiLineaAPantalla[0] = JamStringTable.getText(
	                "Monto_Parcial_Disculpas", JamApplGlobal.Language);
	        Global.MultiLineaAPantalla[1] = JamStringTable.getText(
	                "Monto_Parcial_Ajustamos", JamApplGlobal.Language)
	                + "\n" + "S/" + " " + dispensadoReal + " " + Util_Translator.capitalize("soles");
	        Global.MultiLineaAPantalla[2] = "\n\n"
	                + JamStringTable.getText("Monto_Parcial_Disculpas2", JamApplGlobal.Language);
	    }
	    return pantalla;
	}
	
	/**
	 * Builds the card-handling query and returns it as a string with a length header, or "" if any
	 * exception is thrown. A fresh Vars object replaces the shared ISO8583_Transacciones.Vars, so
	 * the set calls that follow fill this message only. B3 is processing code 38/00/00 and B24 is
	 * "192".
	 */
	public static String outputConsultaTrataTarjetas() {
		String Aux = "";

		try {
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();


			JamBufferISO8583MessageOutput_TratamientoTarjeta DataMsg = new JamBufferISO8583MessageOutput_TratamientoTarjeta();


			// Se asignan valores de los TAGS
			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("38", "00", "00");
			ISO8583_Transacciones.setB24("192");

			// Header and variable-length prefixes are packed, matching the settings used when
			// parsing the reply in inputConsultaTrataTarjetas.
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData Result = DataMsg.build(
					ISO8583_Transacciones.Vars, false, true);

			// The bitmaps go into the shared fields; an absent secondary bitmap is replaced by an
			// empty one so later readers of MapaBits_Secundario do not get null.
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();

			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}

			// Output passes through Tarjeta_Pista2.enmascararTrack2 before logging so track 2 data
			// is masked.
			log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			// setMAC runs after build, and B128_MAC is appended to the built message below.
			ISO8583_Transacciones.setMAC();
			Aux = Result.getError();
			// A build error is only logged; the message is still assembled and returned.
			if (Aux.length() > 0) {
				log.debug("*** ERROR '" + Aux + "' al construir mensaje de envío.");
			}

			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			// The header counts the characters of message plus MAC, formatted with '0' fill to
			// width 4 and placed in front.
			Aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
			// Calculamos el tamaño del mensaje de datos
			String Header = Util_Translator.formatString(
					Integer.valueOf(Aux.length()).toString(), '0', 4, 'L');

			Aux = Header + Aux;
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(Aux) + ". bitmap1 "
					+ Result.getBitMap1().getBitMapString(false) + ". bitmap2"
					+ Result.getBitMap2().getBitMapString(false));
		}

		catch (Exception ex) {
			// Any exception during build, MAC or logging makes the method return "" instead of a
			// partial message.
			log.error("*** ERROR al construir mensaje de consulta de tratamiento de tarjeta.", ex);
			Aux = "";
		}
		return (Aux);
	}

	/**
	 * Parses the host's reply to the query. It returns true only when extraction reports no error
	 * and the message "OK". On success it updates the shared bitmaps and client data, loads B47,
	 * checks the MAC if enabled, and hands B47 to Host_Recepcion. On failure it only logs and
	 * returns false, leaving the shared bitmaps as they were.
	 */
	public static boolean inputConsultaTrataTarjetas(String Received) {
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_TratamientoTarjeta DataMsg = new JamBufferISO8583MessageInput_TratamientoTarjeta();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		// Drops the four-character length header that outputConsultaTrataTarjetas also prepends;
		// input shorter than four characters throws StringIndexOutOfBoundsException, which is not
		// caught here.
		Received = Received.substring(4); // Se quita el header de longitud
											// del protocolo del Host.
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(),
				ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + ResultRet.toString());
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		if (ResultRet.getError().length() <= 0
				&& ResultRet.getMessage().equals("OK")) {
			// Se asignan losMapa de Bits
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

			// Same null guard as on output, so MapaBits_Secundario is never left null after a
			// successful parse.
			if (ISO8583_Transacciones.MapaBits_Secundario == null)
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

			log.debug("*** Mensaje recibido bitmap1 "
					+ ISO8583_Transacciones.MapaBits_Primario
							.getBitMapString(false) + ". bitmap2 "
					+ ISO8583_Transacciones.MapaBits_Secundario
							.getBitMapString(false));

			log.debug("*** Mensaje recibido bitmap1 generado"
					+ ISO8583_Transacciones.MapaBits_Primario
							.getBitMapString(false) + ". bitmap2 generado "
					+ ISO8583_Transacciones.MapaBits_Secundario
							.getBitMapString(false));

			// Common client data must be read before B47 and the MAC check, because they work from
			// what this step loaded into the shared fields.
			ISO8583_Transacciones.getDatosComunesCliente();
			
			// Carga el valor del B47
			ISO8583_Transacciones.getB47();
			
			// Si se debe utilizar el MAC para validación de mensajes recibidos
			if (Global.HabilitarValidacionMAC.equals("1")) {
				// With validation on, the MAC is taken as the last Global.LongitudMAC characters
				// of the reply after the header is stripped, then checked by Global.controlarMAC.
				ISO8583_Transacciones.B128_MAC = Received.substring(Received.length()-Global.LongitudMAC);
				Global.controlarMAC();
			}
			
			// Analiza el resultado del B47
			Host_Recepcion.extraerDatosTratamientoTarjeta();
			
			// Block, capture and hours values are now in Host_Recepcion, ready for
			// extraerDatosTratamiento.
			return true;
		} else {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '"
					+ ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}
	}

}
