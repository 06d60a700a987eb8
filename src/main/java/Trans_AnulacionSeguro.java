/*
 * Stores, rebuilds, parses and clears a pending insurance cancellation held in the persistent
 * record Global.FAnulacionSeguro. guardarDatosAnulacion copies the last outgoing ISO 8583 fields
 * from the static B*_Out values of ISO8583_Transacciones into that record and saves it.
 * outputAnulacion reads the record back into a fresh ISO8583_Transacciones.Vars and the B*_Out
 * values, then builds the outgoing message. inputAnulacion parses the reply into a new Vars and
 * the shared bitmaps. borrarAnulacion journals whatever is pending and clears the record's Flag.
 * The prefix of the stored B56 picks the SIA or Host message layouts in both directions.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.validator.JamValidatorENumber;

import org.apache.log4j.Logger;

//****************************************************************************************************************
//************************************************* Definicion de la Clase ***************************************
//****************************************************************************************************************
public class Trans_AnulacionSeguro {
	/**
	 * Shared logger from LogUser; every trace in this class goes through it, mostly at debug
	 * level.
	 */
	private static Logger log = LogUser.getLogger();
	//****************************************************************************************************************
	//****************************************************************************************************************
	//****************************************************************************************************************
	public static boolean guardarDatosAnulacion() {
		// Prefix written at the start of B56; outputAnulacion and inputAnulacion later check B56
		// for "1100" or "9100" to choose message classes and the batch counter.
		String IDTM="9100";
		
		// With no card, B2 and B35 are stored blank, and outputAnulacion then leaves the PAN and
		// track 2 fields out of the rebuilt message.
		if (!Global.SinTarjeta){
			Global.FAnulacionSeguro.B2	= ISO8583_Transacciones.B2_Out;
		} else {
			Global.FAnulacionSeguro.B2	= "";
		}
		// Packed outgoing values are unpacked before storage, so the record keeps readable text
		// and outputAnulacion packs them again.
		Global.FAnulacionSeguro.B3			= Util_Translator.unPack(ISO8583_Transacciones.B3_Out);
		Global.FAnulacionSeguro.B4			= Util_Translator.unPack(ISO8583_Transacciones.B4_Out);
		Global.FAnulacionSeguro.B22			= ISO8583_Transacciones.B22_Out;
		Global.FAnulacionSeguro.B24			= Util_Translator.unPack(ISO8583_Transacciones.B24_Out);
		// Default reason code; actualizarCausa can later overwrite it with the real cause.
		Global.FAnulacionSeguro.B25			= "4001";
		if (!Global.SinTarjeta){
			Global.FAnulacionSeguro.B35		= ISO8583_Transacciones.B35_Out;
		} else {
			Global.FAnulacionSeguro.B35		= "";
		}
		Global.FAnulacionSeguro.B49			= Util_Translator.unPack(ISO8583_Transacciones.B49_Out);
		// IDTM + B37 + B12 + longitud de B32 (2 digitos) + B32
		Global.FAnulacionSeguro.B56			= IDTM + Util_Translator.unPack(ISO8583_Transacciones.B37_Out) + Util_Translator.unPack(ISO8583_Transacciones.B12_Out)
												+  new JamValidatorENumber().getString(ISO8583_Transacciones.B32_Out.length(),"00") + ISO8583_Transacciones.B32_Out;
		
		// B56, assembled just above, is laid out as 4 prefix characters, 12 reference characters
		// from B37 and the B12 date and time, then a two-digit B32 length and B32 itself. A
		// 6-character B32 adds "06" before it. getNumReferenciaAnu reads positions 4 to 16,
		// getDateAnu 16 to 24, and getTimeAnu 24 to 30, so B12 is expected to unpack to 14
		// characters.
		Global.FAnulacionSeguro.B123  = ISO8583_Transacciones.B123_Out;
		Global.FAnulacionSeguro.B102  = ISO8583_Transacciones.B102_Out;
		Global.FAnulacionSeguro.B103  = ISO8583_Transacciones.B103_Out;
		Global.FAnulacionSeguro.B48   = ISO8583_Transacciones.B48_SpecificData_Out;
		Global.FAnulacionSeguro.B37	  = Util_Translator.unPack(ISO8583_Transacciones.B37_Out);
		Global.FAnulacionSeguro.B12	  = Util_Translator.unPack(ISO8583_Transacciones.B12_Out);

		log.debug("B48 en Fichero Anulacion: " + Global.FAnulacionSeguro.B48);
		Global.FAnulacionSeguro.SysId		= ISO8583_Transacciones.B48_SysId;
		// Flag marks the record as holding a pending cancellation; borrarAnulacion journals the
		// full record only while it is true.
		Global.FAnulacionSeguro.Flag		= true;

		// If the save fails, Flag is reset in memory so the object does not claim a pending
		// cancellation that was never written.
		boolean resultGrabacion=Global.FAnulacionSeguro.update();
		if (!resultGrabacion){
			Global.FAnulacionSeguro.Flag	= false;
		}
		
		log.debug("Resultado grabacion anulacion: "+resultGrabacion);
		return resultGrabacion;
	}
	//****************************************************************************************************************
	//****************************************************************************************************************
	//****************************************************************************************************************
	public static void actualizarCausa(String reasonCode) {
		// Replaces the stored reason code and saves at once; the result of update is not checked,
		// so the method gives no sign of a failed write.
		Global.FAnulacionSeguro.B25				= reasonCode;
		Global.FAnulacionSeguro.update();
		return;
	}
	//****************************************************************************************************************
	//****************************************************************************************************************
	//****************************************************************************************************************
	// 1. Obtengo de la clase ATM los campos para generar el mensaje
	// 2. Relleno el buffer con esos campos
	// 3. Llamo a la funcion que genera el Output String del mensaje
	// Salida Mensaje de Anulacion
	public static String outputAnulacion() {
		// Returns "" when an exception is thrown before the message is built, because the catch
		// only logs and falls through to return aux.
		String aux = "";

		try {
			// A fresh Vars drops any fields left over from an earlier message; the setters below
			// fill only what this cancellation needs.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583BaseMessage DataMsg = new JamBufferISO8583BaseMessage();
			// A B56 starting with "1100" selects the SIA layout and anything else the Host layout.
			// The same test at the build step casts DataMsg back to the matching class.
			if (Global.FAnulacionSeguro.B56.startsWith("1100")) {
				DataMsg = new JamBufferISO8583MessageOutput_AnulacionSIA();
			} else  {
				DataMsg = new JamBufferISO8583MessageOutput_AnulacionHost();
			}

			if (!Global.FAnulacionSeguro.B2.trim().equals("")) {
				String Pan[] = new String[1];
				Pan[0] = Global.FAnulacionSeguro.B2.trim();
				ISO8583_Transacciones.Vars.setOutputPAN(Pan);

				log.debug("B2 Anulacion:" + Tarjeta_Pista2.enmascararPan(Pan[0]));
			}

			String TCT[] = new String[1];
			// B3 must hold at least six characters: two each for transaction type, account type 1
			// and account type 2. A shorter B3 makes substring throw, and the method returns "".
			TCT[0] = Util_Translator.pack(Global.FAnulacionSeguro.B3.substring(0, 2));
			ISO8583_Transacciones.Vars.setOutputTransactionTypeCode(TCT);

			String ATC1[] = new String[1];
			ATC1[0] = Util_Translator.pack(Global.FAnulacionSeguro.B3.substring(2,4));
			ISO8583_Transacciones.Vars.setOutputAccountTypeCode1(ATC1);

			String ATC2[] = new String[1];
			ATC2[0] = Util_Translator.pack(Global.FAnulacionSeguro.B3.substring(4,6));
			ISO8583_Transacciones.Vars.setOutputAccountTypeCode2(ATC2);

			// The packed parts are joined back into B3_Out, so later code that reads the static
			// value sees the cancellation's processing code.
			ISO8583_Transacciones.B3_Out = TCT[0] + ATC1[0] + ATC2[0];
			log.debug("B3 Out:" + Util_Translator.unPack(ISO8583_Transacciones.B3_Out));
			log.debug("B3 Anulacion:" + Util_Translator.unPack(TCT[0] + ATC1[0] + ATC2[0]));

			String Importe[] = new String[1];
			Importe[0] = Util_Translator.pack(Global.FAnulacionSeguro.B4);
			ISO8583_Transacciones.Vars.setOutputValueAmountTransaction(Importe);
			ISO8583_Transacciones.B4_Out = Importe[0];
			log.debug("B4 Out:" + Util_Translator.unPack(ISO8583_Transacciones.B4_Out));
			log.debug("B4 Anulacion:" + Util_Translator.unPack(Importe[0]));

			String DLT[] = new String[1];
			String TLT[] = new String[1];
			// The original date and time are taken from B56, not the clock; if B56 is too short
			// both getters return "" and empty values are packed.
			DLT[0] = Util_Translator.pack(getDateAnu());
			TLT[0] = Util_Translator.pack(getTimeAnu());
			log.debug("Fecha: "+Util_Translator.unPack(DLT[0]));
			ISO8583_Transacciones.Vars.setOutputDateLocalTransaction(DLT);
			log.debug("Hora: "+Util_Translator.unPack(TLT[0]));
			ISO8583_Transacciones.Vars.setOutputTimeLocalTransaction(TLT);
			ISO8583_Transacciones.B12_Out = DLT[0] + TLT[0];

			// Create Response P18,19 if necessary: DATE-SETTLEMENT, ACQUIRING-INST-COUNTRY-CODE
			ISO8583_Transacciones.setB18();
			// Settlement date and country code come from the shared setters, not from the stored
			// record.
			ISO8583_Transacciones.setB19();

			// Create Response P22 if necessary: PoS DATA
			if (!Global.FAnulacionSeguro.B22.trim().equals("")) {
				String PS[] = new String[1];
				PS[0] = Global.FAnulacionSeguro.B22;
				ISO8583_Transacciones.Vars.setOutputPoSData(PS);

				log.debug("B22 Anulacion:" + PS[0]);
			}else{
				// When no PoS data was stored, the shared setter supplies the field instead.
				ISO8583_Transacciones.setB22();
			}

			String FC[] = new String[1];
			FC[0] = Util_Translator.pack(Global.FAnulacionSeguro.B24);
			ISO8583_Transacciones.Vars.setOutputFunctionCode(FC);
			ISO8583_Transacciones.B24_Out = FC[0];
			log.debug("B24 Out:" + Util_Translator.unPack(ISO8583_Transacciones.B24_Out));
			log.debug("B24 Anulacion:" + Util_Translator.unPack(FC[0]));

			// Create Response P25 if necessary: MESSAGE-REASON-CODE
			ISO8583_Transacciones.setB25();

			// The reason code and B32 are set by shared setters here, so the B25 held in the
			// record is not placed into the message by this method.
			ISO8583_Transacciones.setB32();

			if (!Global.FAnulacionSeguro.B35.trim().equals("")) {
				String   Track2[] = new String[1];
				Track2[0]         = Global.FAnulacionSeguro.B35.trim();
				ISO8583_Transacciones.Vars.setOutputTrack2Data(Track2);
				log.debug("B35 Anulacion:" + Tarjeta_Pista2.enmascararPan(Track2[0]));
			}
			
			String RefNumber[] = new String[1];
			// The retrieval reference number is the 12-character slice of B56, not the B37 saved
			// with the record.
			RefNumber[0] = Util_Translator.pack(getNumReferenciaAnu());
			ISO8583_Transacciones.Vars.setOutputRetrievalReferenceNumber(RefNumber);
			ISO8583_Transacciones.B37_Out = RefNumber[0];
			log.debug("B37:" + Util_Translator.unPack(RefNumber[0]));

			// Create Response P41,42 if necessary: TERMINAL ID. COMMERCE ID
			ISO8583_Transacciones.setB41(); 
			// Terminal and merchant identifiers come from the shared setters.
			ISO8583_Transacciones.setB42();

			// Create Response P48 if necessary: ADDITIONAL DATA
			String DatosB48 = "";
			String B48DatosEsp = "";
			// Batch number padded left with zeros to 4 digits, so 7 becomes "0007"; the Host
			// counter replaces it for records whose B56 starts with "9100".
			String Remesa = Util_Translator.formatString(Integer.valueOf(ISO8583_Comms.NumRemesa).toString(), '0', 4, 'L');
			
			if (Global.FAnulacionSeguro.B56.startsWith("9100")) 
				Remesa = Util_Translator.formatString(Integer.valueOf(ISO8583_Comms.NumRemesaHost).toString(), '0', 4, 'L');
			
			// The generic part of field 48 is "01", the SysId, "  000000", the ATM IP padded right
			// to 39 characters, the 4-digit batch number, "604", "0" and the software version cut
			// or padded to exactly 5 characters.
			DatosB48 = "01" + Global.FAnulacionSeguro.SysId + "  000000" + Util_Translator.formatString(Global.IPAddressATM, ' ', 39, 'R') + Remesa
					+ "604"
					+ "0" + Util_Translator.formatString(Global.versionSW, ' ', 5, 'R').substring(0, 5);
			// The generic part is prefixed with its own length as three zero-padded digits. A
			// 60-character block gets "060", and the stored specific data is appended after it,
			// outside that length.
			DatosB48 = Util_Translator.formatString(Integer.valueOf(DatosB48.length()).toString(), '0', 3, 'L') + DatosB48;
			
			B48DatosEsp = Global.FAnulacionSeguro.B48;
			String Byte48Data[] = new String[1];
			Byte48Data[0] = DatosB48 + B48DatosEsp;
			ISO8583_Transacciones.Vars.setOutputField48Data(Byte48Data);
			log.debug("B48 length:" + Byte48Data[0].length());
			log.debug("B48:" + Byte48Data[0]);

			String CurrencyCode[] = new String[1];
			CurrencyCode[0] = Util_Translator.pack(Global.FAnulacionSeguro.B49);
			ISO8583_Transacciones.Vars.setOutputCurrencyCode(CurrencyCode);
			ISO8583_Transacciones.B49_Out = CurrencyCode[0];
			log.debug("B49 Anulacion:" + Util_Translator.unPack(CurrencyCode[0]));

			// The shared setter builds the message's field 56; the B56 in the record is used only
			// for routing and for the embedded reference, date and time.
			ISO8583_Transacciones.setB56();
			// Optional fields are sent only when the stored value is not blank after trimming.
			// B102 and B103 are sent untrimmed, while B123 is trimmed.
			if (!Global.FAnulacionSeguro.B102.trim().equals("")) {
				String   Account1[] = new String[1];
				Account1[0]         = Global.FAnulacionSeguro.B102;
				ISO8583_Transacciones.Vars.setOutputAccountIdentification1(Account1);
				ISO8583_Transacciones.B102_Out = Account1[0];
				log.debug("B102 Anulacion:" + Account1[0]);
			}				

			if (!Global.FAnulacionSeguro.B103.trim().equals("")) {

				String   Account2[] = new String[1];
				Account2[0]         = Global.FAnulacionSeguro.B103;
				ISO8583_Transacciones.Vars.setOutputAccountIdentification2(Account2);
				ISO8583_Transacciones.B103_Out = Account2[0];
				log.debug("B103 Anulacion:" + Account2[0]);
			}

			if (!Global.FAnulacionSeguro.B123.trim().equals("")) {

				String   Byte123Data[] = new String[1];
				Byte123Data[0]         = Global.FAnulacionSeguro.B123.trim();
				ISO8583_Transacciones.Vars.setOutputField123Data(Byte123Data);
				log.debug("B123 Anulacion:" + Byte123Data[0]);
			}
			
			// Build Data Message Required send to communications
			DataMsg.setPackedHeader(true);
			// Packed header and packed variable lengths must match what inputAnulacion sets on the
			// reply parser.
			DataMsg.setPackedVariableLength(true);
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			if (Global.FAnulacionSeguro.B56.startsWith("1100")) {
				Result = ((JamBufferISO8583MessageOutput_AnulacionSIA) DataMsg).build(ISO8583_Transacciones.Vars, false,
					true);
			} else {
				Result = ((JamBufferISO8583MessageOutput_AnulacionHost) DataMsg).build(ISO8583_Transacciones.Vars, false,
						true);
			}
			log.debug("Build Message SalResult : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			// A build error is only logged; the message text is still returned, so a caller cannot
			// tell a failed build from a good one by this method alone.
			aux = Result.getError();
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
			}
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			// add message header size
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			// A 4-digit zero-padded length header is prepended, for example "0250" for a
			// 250-character message; inputAnulacion strips the same 4 characters from the reply.
			aux = header + aux;
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false)
							+ ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} catch (Exception e) {
			log.debug("Exception: " + e.getMessage());
		}
		return aux;
	}
	//****************************************************************************************************************
	//****************************************************************************************************************
	//****************************************************************************************************************
	// 1. Recibo Mensaje y extraigo los campos
	// 2. Rellenar Buffer de Variables ISO8583
	// Entrada Mensaje de Anulacion
	public static boolean inputAnulacion(String Received) {

		// Returns false when parsing fails or throws, and true once the reply's fields have been
		// loaded into the shared state.
		try {
			// Replacing Vars discards the fields set by outputAnulacion, so the reply's values are
			// what remain afterwards.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583BaseMessage DataMsg = new JamBufferISO8583BaseMessage();
			if (Global.FAnulacionSeguro.B56.startsWith("1100")) {
				DataMsg = new JamBufferISO8583MessageInput_AnulacionSIA();
			} else  {
				DataMsg = new JamBufferISO8583MessageInput_AnulacionHost();
			}

			// Prepare Input cointainer MESSAGE HEADER
			DataMsg.setPackedHeader(true);
			// These settings mirror the ones used when the request was built.
			DataMsg.setPackedVariableLength(true);

			log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
			// Removes the 4-character length header; the bitmap slices logged next assume the
			// message type sits in the first 2 packed characters.
			Received = Received.substring(4);
			log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));

			log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: "
					+ Util_Translator.unPack(Received.substring(2, 10)));
			log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: "
					+ Util_Translator.unPack(Received.substring(10, 18)));
			// Create a JamBufferISO8583MessageData data structure to store the
			// extract message result
			JamBufferISO8583MessageData ResultRet = new JamBufferISO8583MessageData();
			// The reply parser is chosen with the same B56 prefix test as the request, so B56 must
			// not change between sending and receiving.
			if (Global.FAnulacionSeguro.B56.startsWith("1100")) {
				ResultRet = ((JamBufferISO8583MessageInput_AnulacionSIA) DataMsg).extract(Received.toString(),
						ISO8583_Transacciones.Vars, null, true);
			} else {
				ResultRet = ((JamBufferISO8583MessageInput_AnulacionHost) DataMsg).extract(Received.toString(),
						ISO8583_Transacciones.Vars, null, true);
			}

			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

			// Extraction counts as successful only with an empty error and a message of exactly
			// "OK".
			if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK"))) {
				log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError()
								+ "' al extraer el mensaje recibido.");
				return false;
			}
			// The bitmaps are kept in shared statics for the code that reads the reply's fields
			// after this method.
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			// Si no viene, creo un bitmap vacio para poder hacer las comparaciones correctas
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				// An empty secondary bitmap stands in when the reply has none, so later bit checks
				// need no null test.
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();				
			}
			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
							+ ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
							+ ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Common administrative data is copied out of the freshly filled Vars and bitmaps; it
			// must run after them.
			ISO8583_Transacciones.getDatosComunesAdm();

		} catch (Exception e) {
			log.debug("Excepcion procesando mensaje anulacion: " + e.getMessage()+ "-"+e.toString());
			return false;
		}
		return true;

	}
	//****************************************************************************************************************
	//****************************************************************************************************************
	//****************************************************************************************************************
	public static boolean actualizarFichero() {
		// Stays false if an exception comes before the read, so the caller sees a failure.
		boolean Resultado 	= false;
		try{
			// The file is opened, positioned and closed, then reopened, so the read below starts
			// from a fresh open.
			Global.FAnulacionSeguro.open();
			Global.FAnulacionSeguro.seek(1233);
			Global.FAnulacionSeguro.close();

			Global.FAnulacionSeguro.open();
			// The record's fields are reloaded from disk, and the read's outcome becomes the
			// method's result.
			Resultado=Global.FAnulacionSeguro.read();
			log.debug("Read tras actualizacion: " + Resultado);
			Global.FAnulacionSeguro.close();

			if (Resultado){
				log.debug("Fichero AnulacionSeguro Actualizado");
			} else {
				log.debug("Error actualizando Fichero AnulacionSeguro");
			}		
		} catch (Exception e) {
			log.error("Excepcion actualizando fichero: " + e);
		}
		return Resultado;
	}
	//****************************************************************************************************************
	//****************************************************************************************************************
	//****************************************************************************************************************
	public static void borrarAnulacion() {

		// Every branch ends with the record reset or recreated, so no pending cancellation
		// survives this call in the file.
		try{
			if (Global.FAnulacionSeguro.open()) {
				// A failed read journals an error and recreates the file instead of clearing Flag
				// on unreadable data.
				if (Global.FAnulacionSeguro.read()){
					if (Global.FAnulacionSeguro.Flag){
						// Masks the PAN as first six characters, six asterisks and the rest from
						// position 12; B2 shorter than 12 characters is left out.
						Global.MultiLineaADiario[0]	= Global.FAnulacionSeguro.Flag+(Global.FAnulacionSeguro.B2.length()>=12 ? Global.FAnulacionSeguro.B2.substring(0,6)+"******"+Global.FAnulacionSeguro.B2.substring(12).trim() : "")+
								Global.FAnulacionSeguro.B3+Global.FAnulacionSeguro.B4+Global.FAnulacionSeguro.B24+Global.FAnulacionSeguro.B49+Global.FAnulacionSeguro.B56+Global.FAnulacionSeguro.B25;
						// The second journal line carries the accounts, PoS data and field 48
						// data, concatenated with no separators.
						Global.MultiLineaADiario[1]	= Global.FAnulacionSeguro.B102+Global.FAnulacionSeguro.B103+Global.FAnulacionSeguro.B22+Global.FAnulacionSeguro.B48;
						// The two-line journal template is used only when a pending cancellation
						// exists; otherwise the one-line template records just the Flag value.
						WallManejo_Diario_Imprimir.execute("General_Lineas2");
					} else {
						// The line is cleared first, so the journal shows only "false".
						Global.MultiLineaADiario[0]	="";
						Global.MultiLineaADiario[0]=Global.MultiLineaADiario[0]+Global.FAnulacionSeguro.Flag;
						WallManejo_Diario_Imprimir.execute("General_Lineas1");
					}
				} else {
					Global.LineaADiario			= "ERROR AL LEER DATOS DEL FICHERO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");

					// A new file replaces the unreadable one before Flag is cleared and saved
					// below.
					Global.FAnulacionSeguro.create();
				}
				// Clearing Flag and saving marks the cancellation as done, so a later
				// borrarAnulacion only journals "false".
				Global.FAnulacionSeguro.Flag	= false;
				Global.FAnulacionSeguro.update();
			} else {
				// When the file cannot be opened it is recreated; nothing is journaled from the
				// record and Flag is not saved.
				Global.LineaADiario			= "ERROR AL ABRIR EL FICHERO";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				Global.FAnulacionSeguro.create();
			}
			Global.FAnulacionSeguro.close();			
		} catch (Exception e) {
			log.error("Excepcion borrando anulacion: " + e);
		}
		// Closes again after the try, so the file is closed even when an exception skipped the
		// close inside it.
		Global.FAnulacionSeguro.close();			
	}
	//****************************************************************************************************************
	//****************************************************************************************************************
	//****************************************************************************************************************
	public static String getNumReferenciaAnu() {
		// Returns the 12 reference characters of B56. A null or too-short B56, or any exception,
		// gives "".
		try {
			if (Global.FAnulacionSeguro.B56 == null) return "";
			if (Global.FAnulacionSeguro.B56.length() < 16) return "";
			return Global.FAnulacionSeguro.B56.substring(4,16);
		} catch (Exception e) {
			return "";
		}
	}
	//****************************************************************************************************************
	//****************************************************************************************************************
	//****************************************************************************************************************
	public static String getDateAnu() {
		// Returns the 8 characters after the reference. It needs at least 30 characters, so that
		// date and time are both present.
		try {
			if (Global.FAnulacionSeguro.B56 == null) return "";
			if (Global.FAnulacionSeguro.B56.length() < 30) return "";
			return Global.FAnulacionSeguro.B56.substring(16,24);
		} catch (Exception e) {
			return "";
		}
	}
	//****************************************************************************************************************
	//****************************************************************************************************************
	//****************************************************************************************************************
	public static String getTimeAnu() {
		// Returns the 6 characters after the date. It is guarded at 16 characters, so a B56 of 16
		// to 29 characters throws in substring and the catch returns "".
		try {
			if (Global.FAnulacionSeguro.B56 == null) return "";
			if (Global.FAnulacionSeguro.B56.length() < 16) return "";
			return Global.FAnulacionSeguro.B56.substring(24,30);
		} catch (Exception e) {
			return "";
		}
	}
}
