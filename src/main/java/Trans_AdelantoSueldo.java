/*
 * Runs a salary-advance transaction on a terminal. It reads the host's reply code to decide
 * whether an advance can be offered and how many screen steps follow. It formats the offered
 * amount, the commission and the email or postal delivery text for the screens, and builds and
 * parses the ISO 8583 consulta and confirmation messages. All state is held in public static
 * fields and shared with Global, Host_Recepcion and ISO8583_Transacciones. After
 * inputConsultaAdelanto fills Host_Recepcion, adelantoDisponible, setDatosOferta, prepararComision
 * and prepararDatosContrato read those values to drive the screens.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class Trans_AdelantoSueldo {

	private static Logger log = LogUser.getLogger();

	/**
	 * Single-letter codes for tipoEnvio; inicializar resets tipoEnvio to TIPO_NINGUNO before each
	 * transaction.
	 */
	public static final String TIPO_NINGUNO = "N";
	public static final String TIPO_CORREO = "C";
	public static final String TIPO_DIRECCION = "D";

	/**
	 * Screen header, body and footer texts come from JamStringTable in the current language.
	 * adelantoDisponible fills them and inicializar clears them.
	 */
	public static String msjPantalla = "";
	public static String piePantalla = "";
	public static String cabeceraPantalla = "";
	public static String codigoRespuesta = "";

	public static String importeAdelanto = "";
	public static String monedaAdelanto = "";
	public static String cuentaAbono = "";
	public static String monedaAbono = "";
	public static String tipoEnvio = "";
	public static String envio = "";
	public static String tipoEnvioPantalla = "";
	public static String correoPantalla = "";
	public static String direccionPantalla = "";
	/**
	 * pasoPantalla holds a step caption with a blank gap for the current step number; pasos is the
	 * total and paso the current step, both set by adelantoDisponible.
	 */
	public static String pasoPantalla = "";
	public static int pasos = 0;
	public static int paso = 0;

	/**
	 * montoAdelanto is the host amount divided by 100 with integer division, so "150050" gives
	 * 1500. monto starts equal to it.
	 */
	public static int montoAdelanto = 0;
	public static int monto = 0;
	public static String signoMoneda = "";

	/**
	 * Delivery choice read by botonesContrato: -1 means none, 0 means email and 1 means address.
	 */
	public static int indSeleccion = -1;

	/**
	 * Clears screen and delivery state and labels the operation as id 10. Amounts, pasos, paso and
	 * signoMoneda are left as they were.
	 */
	public static void inicializar() {
		msjPantalla = "";
		cabeceraPantalla = "";
		piePantalla = "";
		codigoRespuesta = "";

		tipoEnvio = TIPO_NINGUNO;
		tipoEnvioPantalla = "";
		envio = "";
		correoPantalla = "";
		direccionPantalla = "";
		pasoPantalla = "";
		Global.Operacion = JamStringTable.getText("TipoOp_AdelantoSueldo", JamApplGlobal.Language);
		Global.ImagenOperacion = "?Images/IC_E_TraspasosLogo.png";
		Global.IdOperacion = 10;
		indSeleccion = -1;
	}

	/********* CONSULTAR ADELANTO *********/

	public static boolean adelantoDisponible() {
		boolean result = false;

		// Default footer; only the branches that offer an advance overwrite it.
		piePantalla = JamStringTable.getText("Adelanto_MsjPie", JamApplGlobal.Language);

		log.debug(Host_Recepcion.Correo + " " + Host_Recepcion.Direccion + " " + Host_Recepcion.ImporteAdelanto);

		// String.matches needs the whole code to match, so only exactly "UGE2741" passes. The
		// branch also needs an email, an address or touch support, plus an amount other than "0".
		// A UGE2741 reply without them matches no later branch and ends as bloqueado.
		if (Host_Recepcion.CodigoRespuesta.matches("UGE2741")
				&& (!Host_Recepcion.Correo.equals("") || !Host_Recepcion.Direccion.equals("") || Global.checkFuncionalidadesTouch()) && !Host_Recepcion.ImporteAdelanto.equals("0")) {
			cabeceraPantalla = JamStringTable.getText("Adelanto_CabeceraDisponible", JamApplGlobal.Language);
			msjPantalla = JamStringTable.getText("Adelanto_InfoDisponible", JamApplGlobal.Language);
			piePantalla = JamStringTable.getText("Adelanto_PieDisponible", JamApplGlobal.Language);
			Global.LineaADiario = "NO AFILIADO CON ADELANTO DISPONIBLE";
			// Only this branch uses three steps; the other offering branches use two.
			pasos = 3;
			paso = 1;
			pasoPantalla = "Paso   de 3";
			result = true;
		} else if (Host_Recepcion.CodigoRespuesta.equals("UGE2731")) {
			msjPantalla = JamStringTable.getText("Adelanto_MsjYaEfectuado", JamApplGlobal.Language);
			Global.LineaADiario = "ADELANTO SUELDO YA EFECTUADO";
			result = false;
		} else if (Host_Recepcion.CodigoRespuesta.matches("UGE2720|UGE2732|UGE2743|UGE2739")) {
			msjPantalla = JamStringTable.getText("Adelanto_MsjNoAprobado", JamApplGlobal.Language);
			Global.LineaADiario = "ADELANTO SUELDO NO APROBADO";
			result = false;
		} else if (Host_Recepcion.CodigoRespuesta.matches("MSG0001|UGE2719")) {
			cabeceraPantalla = JamStringTable.getText("Adelanto_CabeceraDisponible", JamApplGlobal.Language);
			msjPantalla = JamStringTable.getText("Adelanto_InfoDisponible", JamApplGlobal.Language);
			piePantalla = JamStringTable.getText("Adelanto_PieDisponible", JamApplGlobal.Language);
			Global.LineaADiario = "ADELANTO SUELDO DISPONIBLE";
			result = true;
			pasos = 2;
			paso = 1;
			pasoPantalla = "Paso   de 2";
		} else if (Host_Recepcion.CodigoRespuesta.equals("MSG0000")) {
			cabeceraPantalla = JamStringTable.getText("Adelanto_CabeceraDisponible", JamApplGlobal.Language);
			msjPantalla = JamStringTable.getText("Adelanto_InfoDisponible", JamApplGlobal.Language);
			piePantalla = JamStringTable.getText("Adelanto_PieDisponible", JamApplGlobal.Language);
			Global.LineaADiario = "INCREMENTO ADELANTO DISPONIBLE";
			result = true;
			pasos = 2;
			paso = 1;
			pasoPantalla = "Paso   de 2";
		} else {
			msjPantalla = JamStringTable.getText("Adelanto_MsjNoDisponible", JamApplGlobal.Language);
			Global.LineaADiario = "ADELANTO SUELDO BLOQUEADO";
			result = false;
		}
		// The journal line chosen above is printed for every outcome, whether or not an advance is
		// offered.
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		return result;
	}

	public static void setDatosOferta() {
		// The screen is reset before MultiLineaAPantalla is filled.
		Global.initPantalla();

		// A non-numeric ImporteAdelanto throws NumberFormatException, which is not caught here, so
		// the host data must already have been extracted.
		montoAdelanto = Integer.parseInt(Host_Recepcion.ImporteAdelanto.trim()) / 100;
		monto = montoAdelanto;
		signoMoneda = Host_Recepcion.MonedaAdelanto;

		log.debug(" signoMoneda: " + signoMoneda + " Monto: " + monto);

		// Index 1 shows the currency sign, then the amount formatted with the "999,990" mask and
		// trimmed.
		Global.MultiLineaAPantalla[1] = signoMoneda + " " + new JamValidatorFNumber().getString(monto, "999,990").trim();
	}

	public static void prepararComision() {
		try {
			// Parsing through Integer already drops leading zeros, so "000250" becomes "250". A
			// non-numeric value throws, and the empty catch then leaves the Global commission
			// fields as they were.
			Host_Recepcion.importeComision = Util_Translator.deleteCerosLeft(new Integer(Host_Recepcion.ComisionAdelanto).toString());
			Host_Recepcion.monedaComision = Host_Recepcion.monedaComisionAdelanto;
			Global.LiteralComision = JamStringTable.getText("Comision_Literal", JamApplGlobal.Language) + " " + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "990.00");

			// 840 and 604 are the ISO 4217 numeric codes for US dollars and Peruvian soles. Any
			// other code keeps the earlier MonedaComision and adds no currency word.
			if (Host_Recepcion.monedaComision.equals("840")) {
				Global.MonedaComision = "US$";
				Global.LiteralPantallaMoneda = "d\u00f3lares";
				Global.LiteralComision += " " + JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
			}

			if (Host_Recepcion.monedaComision.equals("604")) {
				Global.MonedaComision = "S/";
				Global.LiteralPantallaMoneda = "soles";
				Global.LiteralComision += " " + JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
			}

		} catch (Exception e) {
		}

		log.debug("LiteralComision: " + Global.LiteralComision);
	}

	public static void prepararDatosContrato(boolean pantallaSeleccion) {
		// The selection screen wraps at 40 characters with one newline; the other screen wraps at
		// 60 with a blank line.
		int tamLinea = 40;
		String salto = "\n";

		if (!pantallaSeleccion) {
			tamLinea = 60;
			salto = "\n\n";
		}

		// Only one break is inserted: a 100-character email on the 40-wide screen becomes 40
		// characters, a break, then the other 60. correoPantalla is not cleared when Correo is
		// empty, so it relies on inicializar.
		if (!Host_Recepcion.Correo.equals("")) {
			if (Host_Recepcion.Correo.length() > tamLinea) {
				correoPantalla = Host_Recepcion.Correo.substring(0, tamLinea) + salto + Host_Recepcion.Correo.substring(tamLinea);
			} else
				correoPantalla = Host_Recepcion.Correo;
		}
		if (!Host_Recepcion.Direccion.equals("")) {
			direccionPantalla = "";
			int longitud = 0;
			// Splits on single whitespace characters, so two spaces in a row yield an empty word
			// that still adds one to longitud.
			List<String> Palabras = Arrays.asList(Host_Recepcion.Direccion.split("\\s"));
			for (String palabra : Palabras) {
				// longitud counts each word plus its trailing space. With tamLinea 40, longitud 36
				// and a 6-letter word, 42 > 40, so the word starts a new line and longitud becomes
				// 7. A first word longer than tamLinea is placed after a leading break and is
				// never cut.
				if (longitud + palabra.length() > tamLinea) {
					direccionPantalla += salto + palabra + " ";
					longitud = palabra.length() + 1;
				} else {
					direccionPantalla += palabra + " ";
					longitud += palabra.length() + 1;
				}
			}
		}
	}

	public static void botonesContrato() {

		// The touch layout hides all address controls and disables the LETRADF key when there is
		// no address.
		if (Global.checkFuncionalidadesTouch()) {
			if (Host_Recepcion.Direccion.equals("")) {
				Peripheral.Screen.executeCommand("InputDireccion", "Hide", null);
				Peripheral.Screen.executeCommand("TextoDireccion", "Hide", null);
				Peripheral.Screen.executeCommand("CheckDireccion", "Hide", null);
				Peripheral.Screen.executeCommand("LiteralDireccion", "Hide", null);
				Peripheral.Screen.disableKeys("LETRADF");
			}

			// An email choice counts only if the email is not blank. Otherwise the else branch
			// greys the continue button and disables F8 until a valid choice is made.
			if (indSeleccion == 0 && !Host_Recepcion.Correo.trim().equals("")) {

				Peripheral.Screen.executeCommand("CheckCorreo", "SetImageName", "IC_I_RadioButon_Activado.png");
				Peripheral.Screen.executeCommand("CheckDireccion", "SetImageName", "IC_I_RadioButon_Desactivado.png");
			} else if (indSeleccion == 1) {
				Peripheral.Screen.executeCommand("CheckDireccion", "SetImageName", "IC_I_RadioButon_Activado.png");
				Peripheral.Screen.executeCommand("CheckCorreo", "SetImageName", "IC_I_RadioButon_Desactivado.png");
			} else {
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_DerechoPlomo_On.png");
				Peripheral.Screen.disableKeys("F8");
			}
		} else {
			// The key layout greys each missing channel's button, hides its text with
			// COLOR_OCULTAR and disables F5 or F6.
			if (Host_Recepcion.Correo.equals("")) {
				Peripheral.Screen.executeCommand("BotonCorreo", "SetImageName", "BT_DerechoPlomo_On.png");
				Peripheral.Screen.executeCommand("TextoCorreo", "SetForeground", Menus.COLOR_OCULTAR);
				Peripheral.Screen.disableKeys("F5");
			}
			if (Host_Recepcion.Direccion.equals("")) {
				Peripheral.Screen.executeCommand("BotonDireccion", "SetImageName", "BT_DerechoPlomo_On.png");
				Peripheral.Screen.executeCommand("TextoDireccion", "SetForeground", Menus.COLOR_OCULTAR);
				Peripheral.Screen.disableKeys("F6");
			}
		}
		// All commands above are issued before the screen is shown.
		Peripheral.Screen.show();
	}

	public static String outputConsultaAdelanto() {
		String aux = "";
		try {

			// A fresh variable set is used, so fields from an earlier message do not carry into
			// this build.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_Adelanto_Consulta DataMsg = new JamBufferISO8583MessageOutput_Adelanto_Consulta();

			// Seteo de mensajes de nmonico producto.
			ISO8583_Transacciones.setDatosComunesCliente();

			// Se setean B3 y B24.
			ISO8583_Transacciones.setB3("38", "00", "00");
			// B24 "215" marks the consulta message; the confirmation uses "216" with the same B3.
			ISO8583_Transacciones.setB24("215");

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			// An empty secondary bitmap replaces null, so later code that reads
			// MapaBits_Secundario has an object to use.
			if (ISO8583_Transacciones.MapaBits_Secundario == null)
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			// setea siempre la clave MAC para poder ser enviada al host.
			ISO8583_Transacciones.setMAC();

			// aux holds the build error only for logging; a build error does not stop the message
			// from being assembled.
			aux = Result.getError();
			if (aux.length() > 0)
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");

			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

			// setMAC runs first so that B128_MAC is filled before it is appended to the message.
			aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

			// The length prefix is four digits, left-padded with zeros: a 187-character message
			// gets "0187".
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');

			aux = header + aux;

			// This reads Result.getBitMap2() directly rather than the replaced field; the message
			// in aux is already complete before this log line.
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

		} catch (Exception e) {

		}

		// On an exception the method returns aux as it stood: empty if the failure came before the
		// error text was read.
		return aux;
	}

	public static boolean inputConsultaAdelanto(String Received) {

		JamBufferISO8583MessageData ResultRet;
		// This method has no try block, so exceptions from substring or extract reach the caller.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		// Se instancia la clase input consultar adelanto.
		JamBufferISO8583MessageInput_Adelanto_Consulta DataMsg = new JamBufferISO8583MessageInput_Adelanto_Consulta();

		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		// The four-character length prefix is removed before extraction; input shorter than four
		// characters throws StringIndexOutOfBoundsException.
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

		// se saca el header para dar el mensaje correcto.
		Received = Received.substring(4);

		// Se extraen los datos del mensaje recibido
		ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

		log.debug("Extract Message Result : " + ResultRet.toString());

		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		// Needs both an empty error and the message "OK". On failure it returns false without
		// touching the shared bitmaps.
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}

		ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
		ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

		if (ISO8583_Transacciones.MapaBits_Secundario == null)
			ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
		log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

		// getDatosComunesCliente y MAC
		ISO8583_Transacciones.getDatosComunesCliente();

		if (Global.HabilitarValidacionMAC.equals("1")) {
			// The received MAC is taken as the last LongitudMAC characters of the message after
			// the prefix is removed, and is then checked by controlarMAC.
			ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
			Global.controlarMAC();
		}

		// Consulta data is copied into Host_Recepcion only when the reply is authorized.
		if (ISO8583_Transacciones.validaAutorizada()) {
			// si la transaccion esta autorizada se manda a extraer la informaci&oacute;n.
			Host_Recepcion.extraerDatosConsultaAdelanto();
		}

		// True means the reply was parsed, not that it was authorized; adelantoDisponible
		// interprets CodigoRespuesta afterwards.
		return true;
	}

	/********* CONFIRMACION ADELANTO *********/

	public static String outputConfirmacionAdelanto() {
		String aux = "";
		try {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_Adelanto_Confirmacion DataMsg = new JamBufferISO8583MessageOutput_Adelanto_Confirmacion();

			// Seteo de mensajes de nmonico producto.
			ISO8583_Transacciones.setDatosComunesCliente();

			// Se setean B3 y B24.
			ISO8583_Transacciones.setB3("38", "00", "00");
			// B24 "216" marks the confirmation message; apart from this it is built exactly like
			// outputConsultaAdelanto.
			ISO8583_Transacciones.setB24("216");

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			if (ISO8583_Transacciones.MapaBits_Secundario == null)
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			// setea siempre la clave MAC para poder ser enviada al host.
			ISO8583_Transacciones.setMAC();

			aux = Result.getError();
			if (aux.length() > 0)
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");

			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

			aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');

			aux = header + aux;

			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

		} catch (Exception e) {

		}

		return aux;
	}

	public static boolean inputConfirmacionAdelanto(String Received) {

		// Unlike the consulta parser, any exception here is logged and reported as false.
		try {
			JamBufferISO8583MessageData ResultRet;
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			// Se instancia la clase input confirmacion adelanto.
			JamBufferISO8583MessageInput_Adelanto_Confirmacion DataMsg = new JamBufferISO8583MessageInput_Adelanto_Confirmacion();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

			// se saca el header para dar el mensaje correcto.
			Received = Received.substring(4);

			// Se extraen los datos del mensaje recibido
			ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

			log.debug("Extract Message Result : " + ResultRet.toString());

			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

			if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
				log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
				return false;
			}

			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

			if (ISO8583_Transacciones.MapaBits_Secundario == null)
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado "
					+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

			// getDatosComunesCliente y MAC
			ISO8583_Transacciones.getDatosComunesCliente();

			if (Global.HabilitarValidacionMAC.equals("1")) {
				ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
				Global.controlarMAC();
			}

			// Authorized confirmations fill the advance result through extraerDatosAdelantoSueldo
			// rather than the consulta extractor.
			if (ISO8583_Transacciones.validaAutorizada()) {
				// si la transaccion esta autorizada se manda a extraer la informaci&oacute;n.
				Host_Recepcion.extraerDatosAdelantoSueldo();
			}

			// Returns true once parsing succeeds, whether or not the reply was authorized.
			return true;

		} catch (Exception e) {
			log.error("Error inputConfirmacionAdelanto: " + e);
			return false;
		}
	}
}
