import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

import org.apache.log4j.Logger;

public class Trans_Retiro {

	private static Logger log = LogUser.getLogger();
	public static String CodigoTipoCuotas = "";
	/**
	 * Shared static flow flags. They are read across requests, so each must be reset by the caller
	 * between customer sessions.
	 */
	public static boolean RetiroCuotas = false;
	public static boolean RetiroSinCuotasTC = false;
	public static String denominacionPrima = "S/";
	public static boolean aceptoSeguro = false;
	public static String dateRetiro[], timeRetiro[], refNumberRetiro[];

	
		/**
		 * Builds the installment withdrawal authorization request from the shared
		 * ISO8583_Transacciones state. Vars is reset first, so values left from a previous message
		 * never leak into this one.
		 */
		public static String outputRetiroCuotasPropias() {

			String aux = "";
			try { 
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				JamBufferISO8583MessageOutput_Retiro_Autorizacion DataMsg = new JamBufferISO8583MessageOutput_Retiro_Autorizacion();
				ISO8583_Transacciones.setDatosComunesCliente();

				
				// Processing code selection: limit id 3 under the new installment flow sends "39"
				// as the middle pair, any other received limit sends "38", and otherwise the
				// caller must have set CodigoTipoCuotas before this call.
				if (Host_Recepcion.limitesRecibidos != null
						&& Host_Recepcion.limitesRecibidos.getLimiteId() == 3 &&  Global.HabilitarNuevoFlujoCuotas.equals("1")) {
					ISO8583_Transacciones.setB3("01", "39", "00");	
				} else if (Host_Recepcion.limitesRecibidos != null && Global.HabilitarNuevoFlujoCuotas.equals("1")) {
					ISO8583_Transacciones.setB3("01", "38", "00");
				} else {
					ISO8583_Transacciones.setB3("01", CodigoTipoCuotas, "00");
				}

				
				ISO8583_Transacciones.setB24("100");
				ISO8583_Transacciones.setB123(1);

				// The date, time and reference number are captured only when insurance was
				// accepted. They are read from Vars after setB24/setB123 and before build, so they
				// reflect the values already placed by setDatosComunesCliente.
				if (aceptoSeguro) {
					// These one-element arrays are replaced right away by the arrays returned from
					// Vars; only the returned references are kept.
					dateRetiro = new String[1];
					timeRetiro = new String[1];
					refNumberRetiro = new String[1];
					
					dateRetiro = ISO8583_Transacciones.Vars.getOutputDateLocalTransaction();
					timeRetiro = ISO8583_Transacciones.Vars.getOutputTimeLocalTransaction();
					refNumberRetiro = ISO8583_Transacciones.Vars.getOutputRetrievalReferenceNumber();
					
					log.debug("Datos de Retiro guardados para el alta.");
					log.debug("Fecha: " + dateRetiro);
					log.debug("Hora: " + timeRetiro);
					log.debug("Numero de Referencia: " + refNumberRetiro);
					
				}

				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(
						ISO8583_Transacciones.Vars, false, true);

				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();

				ISO8583_Transacciones.MapaBits_Secundario = Result
						.getBitMap2();

				// An empty secondary bitmap replaces null so later code can call getBitMapString
				// on it without a null check.
				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}

				log.debug("Build Message Result : "
						+ Tarjeta_Pista2.enmascararTrack2(Result.toString()));
				// setMAC runs after build so it can work from the built message; B128_MAC is then
				// appended to the message body below.
				ISO8583_Transacciones.setMAC();

				aux = Result.getError();

				if (aux.length() > 0) {
					log.debug("*** ERROR '" + aux
							+ "' al construir mensaje de envío.");
				}
				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

				// Length prefix example: a 250-character body plus MAC gives "0250", left-padded
				// with zeros to four digits. The prefix counts the MAC but not itself.
				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

				String header = Util_Translator.formatString(Integer
						.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje="
						+ Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "
						+ Result.getBitMap1().getBitMapString(false)
						+ ". bitmap2"
						+ Result.getBitMap2().getBitMapString(false));

			} catch (Exception e) {
			}

			return aux;
		}

		/**
		 * Parses the withdrawal authorization reply into shared state. It returns true whenever
		 * extraction succeeds, authorized or not.
		 */
		public static boolean inputRetiroCuotasPropias(String Received) {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_Retiro_Autorizacion DataMsg = new JamBufferISO8583MessageInput_Retiro_Autorizacion();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			

			log.debug("Mensaje recibido: "
					+ Tarjeta_Pista2.enmascararTrack2(Received));
			// The first four characters are the length prefix that the output builders prepend;
			// extraction expects the body only. A string shorter than four characters throws here,
			// and nothing in this method catches it.
			Received = Received.substring(4);

			JamBufferISO8583MessageData ResultRet = DataMsg.extract(
					Received.toString(), ISO8583_Transacciones.Vars, null, true);

			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

			// Success needs both an empty error and the message "OK". A parsed but unauthorized
			// reply still returns true; authorization is checked separately below, so callers must
			// read the action code themselves.
			if (ResultRet.getError().length() <= 0
					&& ResultRet.getMessage().equals("OK")) {

				// Copia de los bitmap a las variables globales
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet
						.getBitMap2();

				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}

				log.debug("*** Mensaje recibido "
						+ "bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				log.debug("*** Mensaje recibido "
						+ "bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				
				ISO8583_Transacciones.getDatosComunesCliente();
				ISO8583_Transacciones.getB6();
				ISO8583_Transacciones.getB10();
				ISO8583_Transacciones.getB123();
			

				if (Global.HabilitarValidacionMAC.equals("1")) {
					// The MAC is taken as the last Global.LongitudMAC characters of the body after
					// the length prefix has been cut off, so the slice does not include the
					// prefix.
					ISO8583_Transacciones.B128_MAC = Received
							.substring(Received.length()
									- Global.LongitudMAC);
					Global.controlarMAC();
				}
				
				if (ISO8583_Transacciones.validaAutorizada()) {
					
					Host_Recepcion.extraerCargoCuenta();
					
					// The display currency is filled only when still empty, so a value set earlier
					// in the session is never overwritten. A charge-account currency other than
					// "S/" or "US$" leaves it empty.
					if (Trans_Cuentas.MonedaOrigenPantalla.equals("")) {

						if (Host_Recepcion.MonedaCtaCargo
								.equals("S/")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
						}
						if (Host_Recepcion.MonedaCtaCargo
								.equals("US$")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840"); 
						}
					}

				}

				return true;
			} else {
				log.debug("*** RESULT : " + ResultRet.getMessage()
						+ " ERROR '" + ResultRet.getError()
						+ "' al extraer el mensaje recibido.");
			}

			return false;
		}

		/**
		 * Builds the installment conditions query: processing code 48/00/00 with function code
		 * 311.
		 */
		public static String outputConsultaConditiosCuotas() {
			String aux = "";
			try { 
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				JamBufferISO8583MessageOutput_Retiro_Consulta_CondCuotas DataMsg = new JamBufferISO8583MessageOutput_Retiro_Consulta_CondCuotas();
				ISO8583_Transacciones.setDatosComunesCliente();
				ISO8583_Transacciones.setB3("48", "00", "00");
				ISO8583_Transacciones.setB24("311");
				
				
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(
						ISO8583_Transacciones.Vars, false, true);

				log.debug("Build Message Result : "
						+ Tarjeta_Pista2.enmascararTrack2(Result.toString()));

				aux = Result.getError();

				if (aux.length() > 0) {
					log.debug("*** ERROR '" + aux
							+ "' al construir mensaje de envío.");
				}
				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

				String header = Util_Translator.formatString(Integer
						.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje="
						+ Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "
						+ Result.getBitMap1().getBitMapString(false)
						+ ". bitmap2"
						+ Result.getBitMap2().getBitMapString(false));

			} catch (Exception e) {
			}

			return aux;
		}

		/**
		 * Parses the conditions reply. When authorized, it also loads the installment types and
		 * limits that outputRetiroCuotasPropias later reads through
		 * Host_Recepcion.limitesRecibidos.
		 */
		public static boolean inputConsultaConditiosCuotas(String Received) {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_Retiro_Consulta_CondCuotas DataMsg = new JamBufferISO8583MessageInput_Retiro_Consulta_CondCuotas();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Mensaje recibido: "
					+ Tarjeta_Pista2.enmascararTrack2(Received));
			Received = Received.substring(4);

			JamBufferISO8583MessageData ResultRet = DataMsg.extract(
					Received.toString(), ISO8583_Transacciones.Vars, null, true);

			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

			if (ResultRet.getError().length() <= 0
					&& ResultRet.getMessage().equals("OK")) {

				// Copia de los bitmap a las variables globales
				ISO8583_Transacciones.MapaBits_Primario = ResultRet
						.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet
						.getBitMap2();

				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}

				log.debug("*** Mensaje recibido "
						+ "bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				log.debug("*** Mensaje recibido "
						+ "bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

				
				ISO8583_Transacciones.getDatosComunesCliente();
				
			

				if (ISO8583_Transacciones.validaAutorizada()) {
					
					Host_Recepcion.extraerCargoCuenta();
					
					if (Trans_Cuentas.MonedaOrigenPantalla.equals("")) {

						if (Host_Recepcion.MonedaCtaCargo
								.equals("S/")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
						}
						if (Host_Recepcion.MonedaCtaCargo
								.equals("US$")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840"); 
						}
					}
					
					Host_Recepcion.extraerDatosConsultaTiposRetiroCuotasLimites();
				}

				return true;
			} else {
				log.debug("*** RESULT : " + ResultRet.getMessage()
						+ " ERROR '" + ResultRet.getError()
						+ "' al extraer el mensaje recibido.");
			}
			return false;
		}

		/**
		 * Builds the installment simulation request with function code 500. CodigoTipoCuotas is
		 * only logged here and does not go into the processing code.
		 */
		public static String outputSimulacionCuotas() {
			String aux = "";
			try { 
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				JamBufferISO8583MessageOutput_Retiro_Consulta_SimulacionCuotas DataMsg = new JamBufferISO8583MessageOutput_Retiro_Consulta_SimulacionCuotas();
				ISO8583_Transacciones.setDatosComunesCliente();
				log.debug("CodigoTipoCuotas: " + CodigoTipoCuotas);

				ISO8583_Transacciones.setB3("48", "00", "00");
								
				ISO8583_Transacciones.setB24("500");
				
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(
						ISO8583_Transacciones.Vars, false, true);

				log.debug("Build Message Result : "
						+ Tarjeta_Pista2.enmascararTrack2(Result.toString()));

				aux = Result.getError();

				if (aux.length() > 0) {
					log.debug("*** ERROR '" + aux
							+ "' al construir mensaje de envío.");
				}
				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

				String header = Util_Translator.formatString(Integer
						.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje="
						+ Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "
						+ Result.getBitMap1().getBitMapString(false)
						+ ". bitmap2"
						+ Result.getBitMap2().getBitMapString(false));
			} catch (Exception e) {
			}
			return aux;
		}

		/**
		 * Parses the simulation reply.
		 */
		public static boolean inputSimulacionCuotas(String Received) {
			
			log.debug("inputkriss");
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_Retiro_Consulta_SimulacionCuotas DataMsg = new JamBufferISO8583MessageInput_Retiro_Consulta_SimulacionCuotas();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
			Received = Received.substring(4);

			JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,
					true);

			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

			if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK")) {
				
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}
				
				log.debug("*** Mensaje recibido " + "bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				
				log.debug("*** Mensaje recibido "
						+ "bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

				ISO8583_Transacciones.getDatosComunesCliente();
				// Action code "0703" is accepted alongside an authorized reply, so simulation data
				// is extracted in both cases.
				if (ISO8583_Transacciones.validaAutorizada() || ISO8583_Transacciones.B39_ActionCode.equals("0703")) {
					
					Host_Recepcion.extraerCargoCuenta();
					
					if (Trans_Cuentas.MonedaOrigenPantalla.equals("")) {

						if (Host_Recepcion.MonedaCtaCargo
								.equals("S/")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
						}
						if (Host_Recepcion.MonedaCtaCargo
								.equals("US$")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840"); 
						}
					}
						
					 Host_Recepcion.extraerDatosSimulacionCashAdvance();
					
				}
				
				return true;
			} else {
				log.debug("*** RESULT : " + ResultRet.getMessage()
						+ " ERROR '" + ResultRet.getError()
						+ "' al extraer el mensaje recibido.");
			}
			return false;
		}
		
		/**
		 * Builds the insurance query. B3 is read before Vars is reset, so tipoCuenta comes from
		 * the previous message's processing code.
		 */
		public static String outputConsultaSeguro() {

			log.debug("segurok: 38");

			String aux = "", tipoCuenta = "";
			
			ISO8583_Transacciones.getB3();
			tipoCuenta = ISO8583_Transacciones.B3_Account1;
			
			try {
				
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				JamBufferISO8583MessageOutput_Seguro_Consulta DataMsg = new JamBufferISO8583MessageOutput_Seguro_Consulta();

				ISO8583_Transacciones.setDatosComunesCliente();
				
				//b03
				if(RetiroCuotas && Global.HabilitarNuevoFlujoCuotas.equals("1")){
					// This assumes limitesRecibidos is non-null when RetiroCuotas is set. If it is
					// null, the exception is caught and logged and an empty string is returned.
					if (Host_Recepcion.limitesRecibidos.getLimiteId() == 3) {
						ISO8583_Transacciones.setB3("38","39", "00");
					} else {
						ISO8583_Transacciones.setB3("48", "38", "00");
					}
				}else if(RetiroSinCuotasTC && Global.HabilitarNuevoFlujoCuotas.equals("1")){
					ISO8583_Transacciones.setB3("38",Trans_Cuentas.TYPE_CUENTA_CREDITO,"00");
				}else{
					ISO8583_Transacciones.setB3("38",tipoCuenta,"00");
				}

				//b24
				ISO8583_Transacciones.setB24("112");

				// b102 solo si la cuenta de origen no es de tipo "30"
				if (!Host_Envio.TipoCuentaOrigen.equals("30")) {
					// Field 102 is left out when the origin account type is "30".
					ISO8583_Transacciones.setB102();
				}
				
				

				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				// construcción del mensaje de salida
				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

				// salida del mensaje construido
				log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

				aux = Result.getError();

				if (aux.length() > 0) {
					log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
				}
				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

				// Unlike the other builders, no MAC is appended here, so the length prefix covers
				// only the built message.
				aux = Result.getMessage();

				// obtención de la longitud del mensaje
				String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1: "
						+ Result.getBitMap1().getBitMapString(false) + ". bitmap2: "
						+ Result.getBitMap2().getBitMapString(false));

			} catch (Exception e) {
				log.debug("Exception e-> "+e.getMessage());
			}
			return aux;
		}
		
		/**
		 * Parses the insurance query reply. When authorized, it sets the premium currency label:
		 * "604" maps to "S/" and any other code to "US$".
		 */
		public static boolean inputConsultaSeguro(String Received) {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_Seguro_Consulta DataMsg = new JamBufferISO8583MessageInput_Seguro_Consulta();

			// set de la propiedad empaquetado longitud y cabecera
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			//salida del mensaje recibido
			log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
			
			// Extracción de la longitud del mensaje
			Received = Received.substring(4);

			// extracción de los datos de la trama de respuesta
			JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,true);

			//salida del mensaje extraído
			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

			if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK")) {
			
				// Copia de los bitmap a las clases
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}

				log.debug("*** Mensaje recibido bitmap1: " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". " 
						+ "bitmap2: "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				
				log.debug("*** Mensaje recibido bitmap1 generado: " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". " 
						+ "bitmap2 generado: "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

				ISO8583_Transacciones.getDatosComunesCliente();
				
				//b06
				ISO8583_Transacciones.getB6();
				
				//b10
				ISO8583_Transacciones.getB10();
				
				//b47
				ISO8583_Transacciones.getB47();
				 
				if (ISO8583_Transacciones.validaAutorizada()) {
					Host_Recepcion.extraerDatosSeguro("consulta");
					
					if(Host_Recepcion.monedaPrima.equals("604")){
						denominacionPrima = "S/";
					} else {
						denominacionPrima = "US$";
					}
					
					log.debug("Prima: " + Host_Recepcion.importePrima + " Moneda: " + Host_Recepcion.monedaPrima + " Correo: " + Host_Recepcion.correoCliente);
				}
				
				return true;
			} else {
				log.debug("*** RESULT : " + ResultRet.getMessage()
						+ " ERROR '" + ResultRet.getError()
						+ "' al extraer el mensaje recibido.");
			}

			return false;
		}
}
