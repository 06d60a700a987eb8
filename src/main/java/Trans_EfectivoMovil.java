/*
 * Prepares screen and receipt data for a mobile cash withdrawal and builds and parses its two ISO
 * 8583 exchanges with the host, a query and an authorization. An authorized query reply lets
 * Host_Recepcion.extraerDatosEfectivoMovilConsulta fill the Host_Recepcion fields that
 * fijarDatosParaPantalla copies, and fijarDatosRecibo splits the copied payer name into receipt
 * lines. Both output methods append the MAC that setMAC leaves in ISO8583_Transacciones.B128_MAC
 * before adding a four-character length prefix. Both input methods strip that prefix and, when
 * Global.HabilitarValidacionMAC is 1, check the trailing MAC. All state is static and shared
 * through ISO8583_Transacciones, Host_Recepcion and Global.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;

import org.apache.log4j.Logger;

public class Trans_EfectivoMovil {
	public static final String OP_TELEFONICA = "TF";
	public static final String OP_CLARO = "CL";	
	public static final String OP_NEXTEL = "NX";
	private static Logger log = LogUser.getLogger();
	public static String Clave = new String();
	public static String ClaveEnc = new String();
	
	public static String LiteralOp = new String();

	public static String NombreOrdenante = new String();
	public static String Importe = new String();
	public static String NumTelefono = new String();
	
	public static String Moneda = new String();

	public static String MonedaSigno = new String();

	public static String MonedaCodIso = new String();

	/**
	 * Amount parsed from Host_Recepcion.Importe by Util_Translator.getImporte, and reset to 0 at
	 * the start of fijarDatosParaPantalla.
	 */
	public static double ImporteADispensar = 0.0d;
	public static String NombreOperacion = "EFECTIVO MOVIL";
	/**
	 * The two halves of NombreOrdenante after fijarDatosRecibo splits it at 19 characters.
	 */
	public static String NombreOrdLinea1 = new String();
	public static String NombreOrdLinea2 = new String();
	/**
	 * Taken from ISO8583_Transacciones.B38_ApprovalCode by fijarDatosParaPantalla.
	 */
	public static String NumeroEfectMovil = new String();
	public static String ImporteComparar = new String();

	/**
	 * Marks this operation as current in Global, using the label from the string table for the
	 * current language, the image and IdOperacion 9. It also clears the name, the amount, the
	 * receipt lines and Trans_Retiro.MezclaReclamo. Moneda, MonedaSigno and ImporteADispensar are
	 * left for fijarDatosParaPantalla to reset or set.
	 */
	public static void inicializarDatos() {
        Global.Operacion = JamStringTable.getText("EfectivoMovil_Boton", JamApplGlobal.Language);
        Global.ImagenOperacion = "?Images/IC_B_TelefoniaMovil.png";
        Global.IdOperacion = 9;

		NombreOrdenante		= "";
		Importe				= "";
		NombreOperacion		= "EFECTIVO MOVIL";
		NombreOrdLinea1		= "";
		NombreOrdLinea2		= "";
		NumeroEfectMovil	= "";
		ImporteComparar		= "";
		Trans_Retiro.MezclaReclamo = "";
	}

	/**
	 * Copies the payer name, amount and currency that the last query extraction left in
	 * Host_Recepcion. The name, amount, ImporteADispensar and Moneda are cleared before the try.
	 * An exception, which is swallowed, therefore leaves any field not yet reached empty or zero
	 * rather than holding an earlier operation's value.
	 */
	public static void fijarDatosParaPantalla() {
		NombreOrdenante = "";
		Importe = "";
		ImporteADispensar = 0.0d;
		Moneda = "";

		try {
			// Datos visualizados
			NombreOrdenante	= Host_Recepcion.NombreOrdenante;
			Importe			= Host_Recepcion.Importe;
			ImporteADispensar	= Util_Translator.getImporte(Importe,0);
			NumeroEfectMovil	= ISO8583_Transacciones.B38_ApprovalCode;

			// Code 840 selects US$ and USD; any other code, including an empty one, selects S/ and
			// PEN.
			if(Host_Recepcion.Moneda.equals("840")) {
				MonedaSigno	= "US$";
				MonedaCodIso	= "USD";
			} else {
				MonedaSigno	= "S/";
				MonedaCodIso	= "PEN";
			}
			Moneda = Host_Recepcion.Moneda;
			log.debug("fijarDatosParaPantalla.NombreOrdenante: " + NombreOrdenante + "-Importe: " + ImporteADispensar + "-Moneda:" + Moneda );
		} catch(Exception e) {

		}
	}

	/**
	 * Rebuilds the receipt through Global.initRecibo, then writes the masked PAN into the first
	 * receipt line unless the operation runs without a card. Exceptions are swallowed, leaving the
	 * receipt fields as far as they got.
	 */
	public static void fijarDatosRecibo() {
		try {
			Global.initRecibo();

			if(!Global.SinTarjeta) {
				Global.MultiLineaARecibo[0]	= "NUMERO DE TARJETA : " + Tarjeta_Pista2.PanMasked;
			}
			log.debug("fijarDatosRecibo.NombreOrdenante:"+ NombreOrdenante+"Long:"+NombreOrdenante.length());
			if (NombreOrdenante.length()>19){
				NombreOrdLinea1	= NombreOrdenante.substring(0,19);
				NombreOrdLinea2	= NombreOrdenante.substring(19,NombreOrdenante.length());
				
			}else{
				NombreOrdLinea1	= NombreOrdenante;
				NombreOrdLinea2	= ""; 
			}

			log.debug("fijarDatosRecibo.NombreOrdLinea1:"+ NombreOrdLinea1+"-NombreOrdLinea2:"+NombreOrdLinea2+
					"-NumeroEfectMovil: " + NumeroEfectMovil);
		}catch(Exception e) {

		}
	}


	//-------------------- MENSAJES ISO8583

	public static String outputEfectivoMovil_Consulta() {
		// Builds the query request in a fresh Vars: the common client data, B3 from 38/00/00, and
		// B24 205 when Global.SinTarjeta is set or 204 when a card is used. Exceptions are
		// swallowed without logging, so the caller may get an empty string or the builder's error
		// text instead of a message.
		String	Aux	= "";

		try {
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_EfectivoMovil_Consulta DataMsg
				= new JamBufferISO8583MessageOutput_EfectivoMovil_Consulta();
	            ISO8583_Transacciones.setDatosComunesCliente();
				ISO8583_Transacciones.setB3("38","00","00");
				if (Global.SinTarjeta) {
					ISO8583_Transacciones.setB24("205");
				}else{
					ISO8583_Transacciones.setB24("204");
				}
				
	            DataMsg.setPackedHeader(true);
	            DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData	Result	= DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			if(ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario	= new JamBufferISO8583BitMap();
			}
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // setMAC runs after build and before B128_MAC is read below.
            ISO8583_Transacciones.setMAC();

			Aux = Result.getError();
			if(Aux.length() > 0) {
				log.debug("*** ERROR '" + Aux + "' al construir mensaje de envío.");
			}

			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

			// The MAC is appended outside the builder, so the length prefix counts it: a
			// 200-character message with a 16-character MAC gives 216.
			Aux	= Result.getMessage() + ISO8583_Transacciones.B128_MAC;
			String	header = Integer.valueOf(Aux.length()).toString();
			header = Util_Translator.formatString(header, '0', 4, 'L');
			Aux = header + Aux;

			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(Aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} catch(Exception xe) {
		}
		return(Aux);
	}

	/**
	 * Parses the query reply with the same prefix stripping and bitmap logging as the other input
	 * methods, so a reply under 18 characters after the prefix throws, uncaught. Returns false
	 * only when extraction reports an error or a message other than OK.
	 */
	public static boolean inputEfectivoMovil_Consulta(String Received) {
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_EfectivoMovil_Consulta DataMsg
			= new JamBufferISO8583MessageInput_EfectivoMovil_Consulta();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

		// Eliminamos cabecera
		Received = Received.substring(4);

		log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));

		log.debug("Mapa bits recibido1: " + Received.substring(2, 10)
				+ ".Traducido: " + Util_Translator.unPack(Received.substring(2, 10)));
		log.debug("Mapa bits recibido2: " + Received.substring(10, 18)
				+ ".Traducido: " + Util_Translator.unPack(Received.substring(10, 18)));

		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(),
				ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " +  ResultRet.toString());

		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		if((ResultRet.getError().length() > 0)
				|| ! ResultRet.getMessage().equals("OK")) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '"
					+ ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}

		ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
		ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
		if(ISO8583_Transacciones.MapaBits_Secundario == null) {
			ISO8583_Transacciones.MapaBits_Secundario	= new JamBufferISO8583BitMap();
		}

		log.debug("*** Mensaje recibido bitmap1 " +  ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		log.debug("*** Mensaje recibido bitmap1 generado" +  ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		ISO8583_Transacciones.getDatosComunesCliente();
		// When MAC checking is on, the last Global.LongitudMAC characters of the reply after the
		// prefix are stored in B128_MAC before Global.controlarMAC is called. Its outcome does not
		// change the value this method returns.
		if (Global.HabilitarValidacionMAC.equals("1")) {
			// Sacar MAC del mensaje recibido y controlar
			ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
			Global.controlarMAC();
		}
		
		// Only an authorized reply fills Host_Recepcion for fijarDatosParaPantalla; a well-formed
		// but unauthorized reply still returns true.
		if(ISO8583_Transacciones.validaAutorizada()) {
			Host_Recepcion.extraerDatosEfectivoMovilConsulta();
		}
		return true;
	}
	
	/**
	 * Builds the authorization request with the common client data, B3 from 44/00/00, B24 100 and
	 * B123 from 1. MAC appending, the length prefix and silent exception handling work as in the
	 * query request.
	 */
	public static String outputEfectivoMovil() {
		String	Aux	= "";

		try {
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_EfectivoMovil_Autorizacion DataMsg	= new JamBufferISO8583MessageOutput_EfectivoMovil_Autorizacion();
            ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("44","00","00");
			ISO8583_Transacciones.setB24("100");
			ISO8583_Transacciones.setB123(1);
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			if(ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario	= new JamBufferISO8583BitMap();
			}
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
            ISO8583_Transacciones.setMAC();

			Aux = Result.getError();
			if(Aux.length() > 0) {
				log.debug("*** ERROR '" + Aux + "' al construir mensaje de envío.");
			}

			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

			Aux	= Result.getMessage() + ISO8583_Transacciones.B128_MAC;
			String	header = Integer.valueOf(Aux.length()).toString();
			header = Util_Translator.formatString(header, '0', 4, 'L');
			Aux = header + Aux;

			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(Aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} catch(Exception xe) {
		}
		return(Aux);
	}

	/**
	 * Parses the authorization reply like inputEfectivoMovil_Consulta, including the optional MAC
	 * check, but extracts no reply data into Host_Recepcion. A true result means only that the
	 * reply parsed; validaAutorizada is not consulted here.
	 */
	public static boolean inputEfectivoMovil(String Received) {
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_EfectivoMovil_Autorizacion DataMsg
			= new JamBufferISO8583MessageInput_EfectivoMovil_Autorizacion();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

		// Eliminamos cabecera
		Received = Received.substring(4);

		log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));

		log.debug("Mapa bits recibido1: " + Received.substring(2, 10)
				+ ".Traducido: " + Util_Translator.unPack(Received.substring(2, 10)));
		log.debug("Mapa bits recibido2: " + Received.substring(10, 18)
				+ ".Traducido: " + Util_Translator.unPack(Received.substring(10, 18)));

		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(),
				ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " +  ResultRet.toString());

		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		if((ResultRet.getError().length() > 0)
				|| ! ResultRet.getMessage().equals("OK")) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '"
					+ ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}

		ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
		ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
		if(ISO8583_Transacciones.MapaBits_Secundario == null) {
			ISO8583_Transacciones.MapaBits_Secundario	= new JamBufferISO8583BitMap();
		}

		log.debug("*** Mensaje recibido bitmap1 " +  ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		log.debug("*** Mensaje recibido bitmap1 generado" +  ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		ISO8583_Transacciones.getDatosComunesCliente();
		if (Global.HabilitarValidacionMAC.equals("1")) {
			// Sacar MAC del mensaje recibido y controlar
			ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
			Global.controlarMAC();
		}
		return true;
	}

}
