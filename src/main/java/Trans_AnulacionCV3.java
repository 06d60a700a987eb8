import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.validator.JamValidatorENumber;

import org.apache.log4j.Logger;

public class Trans_AnulacionCV3 {

	private static Logger	log	= LogUser.getLogger();

	// **********************************************************************************************
	// **** Rutinas relacionadas con el destino Chip V3
	// **********************************************************************************************

	/**
	 * Graba los datos del mensaje enviado en el fichero de anulacion CV3
	 * 
	 * @return true si se ha podido grabar el fichero
	 */
	public static boolean guardarDatosAnulacion() {

		Global.FAnulacionCV3.B2 = ISO8583_Transacciones.B2_Out;
		Global.FAnulacionCV3.B3 = Util_Translator.unPack( ISO8583_Transacciones.B3_Out);
		Global.FAnulacionCV3.B4 = Util_Translator.unPack( ISO8583_Transacciones.B4_Out);
		Global.FAnulacionCV3.B24 = Util_Translator.unPack( ISO8583_Transacciones.B24_Out);
		Global.FAnulacionCV3.B25 = "4001";
		Global.FAnulacionCV3.B35 = ISO8583_Transacciones.B35_Out;
		Global.FAnulacionCV3.B49 = Util_Translator.unPack( ISO8583_Transacciones.B49_Out);
		String IDTM = "9100";
		// B56 layout is the fixed "9100" prefix, then the unpacked B37 and B12, then a two-digit
		// length of B32 followed by B32 itself. getNumReferenciaAnu and the MTI checks read this
		// layout back, so the order here must not change.
		Global.FAnulacionCV3.B56 = IDTM
				+ Util_Translator.unPack( ISO8583_Transacciones.B37_Out)
				+ Util_Translator.unPack( ISO8583_Transacciones.B12_Out)
				+ new JamValidatorENumber().getString( ISO8583_Transacciones.B32_Out.length(), "00")
				+ ISO8583_Transacciones.B32_Out;
		Global.FAnulacionCV3.B123 = ISO8583_Transacciones.B123_Out;
		Global.FAnulacionCV3.B102 = ISO8583_Transacciones.B102_Out;
		Global.FAnulacionCV3.B103 = ISO8583_Transacciones.B103_Out;
		Global.FAnulacionCV3.Flag = true;

		log.debug( "guardarDatosAnulacion() " + "Flag:" + Global.FAnulacionCV3.Flag);
		log.debug( "guardarDatosAnulacion() " + "CV3:" + Global.FAnulacionCV3.B2 + ""
				+ Global.FAnulacionCV3.B3 + "" + Global.FAnulacionCV3.B4 + ""
				+ Global.FAnulacionCV3.B24 + "" + Global.FAnulacionCV3.B25 + ""
				+ Tarjeta_Pista2.enmascararTrack2( Global.FAnulacionCV3.B35) + ""
				+ Global.FAnulacionCV3.B49 + "" + Global.FAnulacionCV3.B56 + ""
				+ Global.FAnulacionCV3.B123 + "" + Global.FAnulacionCV3.B102 + ""
				+ Global.FAnulacionCV3.B103);

		// Flag is set true before writing so the stored record is marked pending; if the write
		// fails, only the in-memory Flag is reset and false is returned.
		Boolean resultGrabacion = Global.FAnulacionCV3.update();
		if (resultGrabacion == false) {
			Global.FAnulacionCV3.Flag = false;
		}

		log.debug( "Resultado grabacion anulacion CV3: " + resultGrabacion);

		return resultGrabacion;
	}

	/**
	 * Actualiza la causa de anulacion de una operacion
	 */
	public static void actualizarCausa( String reasonCode) {
		// The reason code replaces the "4001" written by guardarDatosAnulacion; the result of
		// update() is not checked here.
		Global.FAnulacionCV3.B25 = reasonCode;
		Global.FAnulacionCV3.update();
	}

	/**
	 * Obtiene el numero de referencia interno de los datos B56 de la anulacion
	 * 
	 * @return numero de referencia, o cadena vacia si no se puede obtener
	 */
	public static String getNumReferenciaAnu() {
		try {
			// B56
			// 4 (MTI) 12 (Numero de referencia interno)
			// 9100 00180432401610 00 010000031000

			// Si el B56 es nulo, devolvemos cadena vacia
			if (Global.FAnulacionCV3.B56 == null) {
				return "";
			}

			// Si el B56 tiene menos de 16 caracteres de longitud, devolvemos cadena
			// vacia
			if (Global.FAnulacionCV3.B56.length() < 16) {
				return "";
			}

			// B56 es MTI 4 + Numero de referencia interno 12. Me quedo con el
			// numero de referencia interno. Es del caracter 4 al 16
			return Global.FAnulacionCV3.B56.substring( 4, 16);

		} catch (Exception e) {
			// Si me salto la excepcion, el numero es erroneo
			return "";
		}
	}

	/**
	 * Construye un mensaje ISO8583 con los datos de anulacion
	 */
	public static String outputAnulacion() {

		String aux = "";

		// Genero resultado de envio
		try {
			// Pongo todas las variables inicializadas para comenzar una
			// transaccion
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			// **************************************************************************************
			// Inicializacion de variables del objeto 8583
			// **************************************************************************************
			JamBufferISO8583BaseMessage DataMsg = new JamBufferISO8583BaseMessage();

			// **************************************************************************************
			// Seleccion del mensaje de anulacion segun el MTI guardado en el B56
			// **************************************************************************************
			if (Global.FAnulacionCV3.B56.startsWith( "1100")) {
				DataMsg = new JamBufferISO8583MessageOutput_AnulacionSIA();
			} else {
				DataMsg = new JamBufferISO8583MessageOutput_AnulacionHost();
			}

			// **************************************************************************************
			// FORMATEO DE LOS DATOS DE LA ANULACION (CAMPOS DE
			// TRANSACCION)
			// **************************************************************************************
			String Pan[] = new String[1];
			if ( !Global.FAnulacionCV3.B2.trim().equals( "")) {
				Pan[0] = Global.FAnulacionCV3.B2.trim();
				ISO8583_Transacciones.Vars.setOutputPAN( Pan);
				log.debug( "B2 Anulacion:" + Tarjeta_Pista2.enmascararPan( Pan[0]));
			}

			// Tipo de transaccion
			String TCT[] = new String[1];
			// B3 is kept unpacked, so it must hold at least 6 characters; each two-character slice
			// is packed back separately as type code, "from" account and "to" account.
			TCT[0] = Util_Translator.pack( Global.FAnulacionCV3.B3.substring( 0, 2));
			ISO8583_Transacciones.Vars.setOutputTransactionTypeCode( TCT);

			// Seleccion de cuenta "From"
			String ATC1[] = new String[1];
			ATC1[0] = Util_Translator.pack( Global.FAnulacionCV3.B3.substring( 2, 4));
			ISO8583_Transacciones.Vars.setOutputAccountTypeCode1( ATC1);

			// Seleccion de cuenta "To"
			String ATC2[] = new String[1];
			ATC2[0] = Util_Translator.pack( Global.FAnulacionCV3.B3.substring( 4, 6));
			ISO8583_Transacciones.Vars.setOutputAccountTypeCode2( ATC2);
			log.debug( "B3 Anulacion:" + Util_Translator.unPack( TCT[0] + ATC1[0] + ATC2[0]));

			// Importe
			String Importe[] = new String[1];
			Importe[0] = Util_Translator.pack( Global.FAnulacionCV3.B4);
			ISO8583_Transacciones.Vars.setOutputValueAmountTransaction( Importe);
			log.debug( "B4 Anulacion:" + Util_Translator.unPack( Importe[0]));

			// Function code
			String FC[] = new String[1];
			FC[0] = Util_Translator.pack( Global.FAnulacionCV3.B24);
			ISO8583_Transacciones.Vars.setOutputFunctionCode( FC);
			log.debug( "B24 Anulacion:" + Util_Translator.unPack( FC[0]));

			// Track2
			if ( !Global.FAnulacionCV3.B35.trim().equals( "")) {
				String Track2[] = new String[1];
				Track2[0] = Global.FAnulacionCV3.B35.trim();
				ISO8583_Transacciones.Vars.setOutputTrack2Data( Track2);
				log.debug( "B35 Anulacion:"
						+ Tarjeta_Pista2.enmascararTrack2( Track2[0]));
			}

			// Numero de referencia: numero de referencia interno del B56,
			// 12 digitos rellenos con ceros a la izquierda
			String RefNumber[] = new String[1];
			// getNumReferenciaAnu returns "" when B56 is null or shorter than 16 characters, and
			// Long.valueOf("") throws, so the build aborts into the catch and an empty message is
			// returned. Normalising through Long also drops any non-digit content and re-pads to
			// 12, e.g. "001804324016" stays "001804324016".
			String NumTrans = Util_Translator.formatString( Long.valueOf(
					getNumReferenciaAnu()).toString(), '0', 12, 'L');
			RefNumber[0] = Util_Translator.pack( NumTrans);
			ISO8583_Transacciones.Vars.setOutputRetrievalReferenceNumber( RefNumber);
			log.debug( "B37:" + Util_Translator.unPack( RefNumber[0]));

			// Campos privados
			String DatosB48 = "";
			String Remesa = Util_Translator.formatString( Integer.valueOf(
					ISO8583_Comms.NumRemesaHost).toString(), '0', 4, 'L');
			// Fixed-width layout: 2 + 6 + 6 + 39 (IP, space padded right) + 4 (remesa) + 3 + 1 + 5
			// = 66 characters. An IP longer than 39 characters would change the total, which is
			// why the length prefix is computed rather than fixed.
			DatosB48 = "01" + // reservado
					"      " + // SSC
					"000000" + // TERMINALID
					Util_Translator.formatString( Global.IPAddressATM, ' ', 39, 'R') + // IP
					Remesa + // Num Remesa
					"604" + // Juego paquetes data sets
					"0" + // version pin
					"1.0.0"; // version software
			// Prepends a three-digit length, e.g. "066" for the 66 characters above.
			DatosB48 = Util_Translator.formatString( Integer.valueOf( DatosB48.length()).toString(),
					'0', 3, 'L')
					+ DatosB48;
			String Byte48Data[] = new String[1];
			Byte48Data[0] = DatosB48;
			log.debug( "B48 length:" + Byte48Data[0].length());
			ISO8583_Transacciones.Vars.setOutputField48Data( Byte48Data);
			log.debug( "B48:" + Byte48Data[0]);

			// Currency code
			String CurrencyCode[] = new String[1];
			CurrencyCode[0] = Util_Translator.pack( Global.FAnulacionCV3.B49);
			ISO8583_Transacciones.Vars.setOutputCurrencyCode( CurrencyCode);
			log.debug( "B49 Anulacion:"
					+ Util_Translator.unPack( CurrencyCode[0]));

			// Original transaction data B56
			String LastTransactionData[] = new String[1];
			LastTransactionData[0] = Global.FAnulacionCV3.B56.trim();
			ISO8583_Transacciones.Vars.setOutputOriginalTransactionData( LastTransactionData);
			log.debug( "B56 Last transaction data:" + LastTransactionData[0]);

			// Account 1 B102. Solo se informa si tiene contenido
			if ( !Global.FAnulacionCV3.B102.trim().equals( "")) {
				String Account1[] = new String[1];
				Account1[0] = Global.FAnulacionCV3.B102;
				ISO8583_Transacciones.Vars.setOutputAccountIdentification1( Account1);
				log.debug( "B102 Anulacion:" + Account1[0]);
			}

			// Account 2 B103. Solo se informa si tiene contenido
			if ( !Global.FAnulacionCV3.B103.trim().equals( "")) {
				String Account2[] = new String[1];
				Account2[0] = Global.FAnulacionCV3.B103;
				ISO8583_Transacciones.Vars.setOutputAccountIdentification2( Account2);
				log.debug( "B103 Anulacion:" + Account2[0]);
			}

			// Data field
			if ( !Global.FAnulacionCV3.B123.trim().equals( "")) {
				// Si tengo campo 123, lo informo. Si no, no lo informo y
				// probablemente no tenia chip
				String Byte123Data[] = new String[1];
				Byte123Data[0] = Global.FAnulacionCV3.B123.trim();
				ISO8583_Transacciones.Vars.setOutputField123Data( Byte123Data);
				log.debug( "B123 Anulacion:" + Byte123Data[0]);
			}

			// **************************************************************************************
			// FORMATEO DE LOS DATOS COMUNES (CAMPOS DE TRANSACCION)
			// **************************************************************************************
			ISO8583_Transacciones.setB12();
			ISO8583_Transacciones.setB18();
			ISO8583_Transacciones.setB19();
			ISO8583_Transacciones.setB22();
			ISO8583_Transacciones.setB25();
			ISO8583_Transacciones.setB32();
			ISO8583_Transacciones.setB41();
			ISO8583_Transacciones.setB42();

			// **************************************************************************************
			// Configuro el buffer ISO8583 (no genera nada)
			// **************************************************************************************
			DataMsg.setPackedHeader( true);
			DataMsg.setPackedVariableLength( true);

			// **************************************************************************************
			// Cargo los datos en el buffer ISO8583
			// **************************************************************************************
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			if (Global.FAnulacionCV3.B56.startsWith( "1100")) {
				// The cast must match the class created above for the same B56 prefix; if the two
				// tests diverge this throws ClassCastException and the method returns "".
				Result = ((JamBufferISO8583MessageOutput_AnulacionSIA) DataMsg).build(
						ISO8583_Transacciones.Vars, false, true);
			} else {
				Result = ((JamBufferISO8583MessageOutput_AnulacionHost) DataMsg).build(
						ISO8583_Transacciones.Vars, false, true);
			}
			// **************************************************************************************
			// Devuelve el resultado de la solicitud
			// **************************************************************************************
			log.debug( "Build Message SalResult : "
					+ Tarjeta_Pista2.enmascararTrack2( Result.toString()));

			// Recojo los datos a enviar
			aux = Result.getError();
			// A build error is only logged; the message returned below is whatever getMessage()
			// holds, so callers cannot tell a failed build from the return value alone.
			if (aux.length() > 0) {
				log.debug( "*** ERROR '" + aux + "' al construir mensaje de envío.");
			}
			log.debug( "*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();

			// Longitud de mensaje en 4 digitos
			String header = Util_Translator.formatString( Integer.valueOf( aux.length()).toString(),
					'0', 4, 'L');
			// Antepongo la longitud al mensaje
			aux = header + aux;
			log.debug( "*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2( aux) + ". "
					+ "bitmap1 " + Result.getBitMap1().getBitMapString( false) + ". bitmap2"
					+ Result.getBitMap2().getBitMapString( false));

		} catch (Exception e) {
			// On any exception aux keeps its last value, which is "" if the failure came before
			// getMessage().
			log.debug( "Exception: " + e.getMessage());
		}

		return aux;

	}

	/**
	 * Procesa la respuesta a la anulacion
	 * 
	 * @return Exito
	 */
	public static boolean inputAnulacion( String Received) {

		try {
			// Pongo todas las variables inicializadas para comenzar una
			// transaccion
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			// **************************************************************************************
			// Inicializacion de variables del objeto 8583
			// **************************************************************************************
			JamBufferISO8583BaseMessage DataMsg = new JamBufferISO8583BaseMessage();

			if (Global.FAnulacionCV3.B56.startsWith( "1100")) {
				DataMsg = new JamBufferISO8583MessageInput_AnulacionSIA();
			} else {
				DataMsg = new JamBufferISO8583MessageInput_AnulacionHost();
			}
			DataMsg.setPackedHeader( true);
			DataMsg.setPackedVariableLength( true);

			log.debug( "Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2( Received));

			// **************************************************************************************
			// CARGA EN EL OBJETO ISO8583 EL MENSAJE RECIBIDO
			// **************************************************************************************

			// Quito la longitud del mensaje
			Received = Received.substring( 4);
			log.debug( "Mensaje recibido tras eliminar longitud: "
					+ Tarjeta_Pista2.enmascararTrack2( Received));

			// Mostramos mapa de bits recibido
			log.debug( "Mapa bits recibido1: " + Received.substring( 2, 10) + "."
					+ "Traducido: " + Util_Translator.unPack( Received.substring( 2, 10)));
			log.debug( "Mapa bits recibido2: " + Received.substring( 10, 18) + "."
					+ "Traducido: " + Util_Translator.unPack( Received.substring( 10, 18)));

			JamBufferISO8583MessageData ResultRet = new JamBufferISO8583MessageData();
			// The reply parser is chosen with the same B56 prefix test as the request, so the
			// stored B56 must not change between sending and receiving.
			if (Global.FAnulacionCV3.B56.startsWith( "1100")) {
				ResultRet = ((JamBufferISO8583MessageInput_AnulacionSIA) DataMsg).extract(
						Received.toString(), ISO8583_Transacciones.Vars, null, true);
			} else {
				ResultRet = ((JamBufferISO8583MessageInput_AnulacionHost) DataMsg).extract(
						Received.toString(), ISO8583_Transacciones.Vars, null, true);
			}

			log.debug( "Extract Message Result : " + ResultRet.toString());

			// **************************************************************************************
			// TRATAMIENTO DE LOS DATOS RECIBIDOS Y TOMA DE DECISIONES ELECTRONICAS
			// **************************************************************************************
			log.debug( "*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
			// Success needs both an empty error and the message text "OK"; anything else is
			// treated as a rejected reply.
			if ( !(ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals( "OK")) ) {
				log.debug( "*** RESULT : " + ResultRet.getMessage() + " "
						+ "ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
				return false;
			}

			// Si todo va bien, guardamos los bitmaps
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

			// Si no existe bitmap secundario, lo creo vacio
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}

			log.debug( "*** Mensaje recibido " + "bitmap1 "
					+ ISO8583_Transacciones.MapaBits_Primario.getBitMapString( false) + ". "
					+ "bitmap2 "
					+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString( false));
			log.debug( "*** Mensaje recibido " + "bitmap1 generado"
					+ ISO8583_Transacciones.MapaBits_Primario.getBitMapString( false) + ". "
					+ "bitmap2 generado "
					+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString( false));

			// Recupero los datos
			ISO8583_Transacciones.getDatosComunesAdm();

			return true;
		} catch (Exception e) {
			log.debug( "Excepcion procesando mensaje anulacion: " + e.getMessage() + "-"
					+ e.toString());
		}

		return false;
	}

	/*
	 * Anota en el diario la anulacion CV3 pendiente y la marca como borrada
	 */
	public static void borrarAnulacionCV3() {
		try {

			if ( Global.FAnulacionCV3.open()) {
				if ( Global.FAnulacionCV3.read()) {
					if ( Global.FAnulacionCV3.Flag) {
						// En el diario ira el B2 enmascarado y el resto de campos de la anulacion
						Global.MultiLineaADiario[0] = Global.FAnulacionCV3.Flag
								+ (Global.FAnulacionCV3.B2.length() >= 12
										? Global.FAnulacionCV3.B2.substring( 0, 6) + "******"
												+ Global.FAnulacionCV3.B2.substring( 12).trim()
										: "")
								+ Global.FAnulacionCV3.B3
								+ Global.FAnulacionCV3.B4
								+ Global.FAnulacionCV3.B24
								+ Global.FAnulacionCV3.B49
								+ Global.FAnulacionCV3.B56
								+ Global.FAnulacionCV3.B25;
						Global.MultiLineaADiario[1] = Global.FAnulacionCV3.B102
								+ Global.FAnulacionCV3.B103;

						WallManejo_Diario_Imprimir.execute( "General_Lineas2");
					} else {
						Global.MultiLineaADiario[0] = "" + Global.FAnulacionCV3.Flag;
						WallManejo_Diario_Imprimir.execute( "General_Lineas1");
					}
				} else {
					Global.LineaADiario = "ERROR AL LEER DATOS DEL FICHERO";
					WallManejo_Diario_Imprimir.execute( "General_ConFecha");
					// A file that cannot be read is recreated, then marked not pending below.
					Global.FAnulacionCV3.create();
				}

				// Whatever branch was taken, the record is left with Flag false, so the same void
				// is not logged again.
				Global.FAnulacionCV3.Flag = false;
				Global.FAnulacionCV3.update();
			} else {
				// No se ha podido abrir el fichero para borrar los datos
				Global.LineaADiario = "ERROR AL ABRIR EL FICHERO";
				WallManejo_Diario_Imprimir.execute( "General_ConFecha");
				Global.FAnulacionCV3.create();
			}

			Global.FAnulacionCV3.close();

		} catch (Exception e) {
			log.error( "Excepcion borrando anulacion CV3: " + e);

		}

		// close() runs again after the try so the file is also closed when an exception skipped
		// the first close.
		Global.FAnulacionCV3.close();

	}

}
