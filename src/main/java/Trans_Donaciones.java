/*
 * Turns the host's list of donation campaigns into an ordered, indexed set for the screens and
 * picks a default campaign. It also builds and parses the ISO 8583 exchange that fetches that
 * list. When inputConsultaDonaciones gets an authorized reply,
 * Host_Recepcion.extraerDatosConsultaDonaciones fills Host_Recepcion.Donaciones, which
 * procesarDatosDonaciones then reads. All state is static, so the default campaign and
 * apagarTransferencia from an earlier call survive unless inicializar runs first.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class Trans_Donaciones {

	private static Logger log		= LogUser.getLogger();
	
	/**
	 * Default campaign fields, copied from the last campaign in order whose prioridad is exactly S
	 * or P. They stay empty when no campaign has either priority.
	 */
	public static String			nombreCampania ="";
	public static String			cuentaSoles = "";
	public static String			cuentaSolesMasked = "";
	public static String			cuentaDolares = "";
	public static String			cuentaDolaresMasked = "";
	public static String			prioridad = "";
	public static int				orden;
	
	public static String			cuentaSeleccionadaMasked ="";
	
	public static String					nombreImagen="";
	public static String					tipoOperacion="";
	
	
	/**
	 * Campaigns keyed 0, 1, 2 and so on in ascending orden, and rebuilt on every
	 * procesarDatosDonaciones call.
	 */
	public static Map<Integer, Donacion> 	donaciones;
	
	/**
	 * Campaign names at the same indices as donaciones; slots past the last campaign stay null.
	 */
	public static String[] campaniasPantalla;
	
	public static boolean					aMenuPpal = false;
	
	/**
	 * Set true by procesarDatosDonaciones when any campaign has prioridad P or R, and cleared only
	 * by inicializar.
	 */
	public static boolean					apagarTransferencia = false;
	
	public Trans_Donaciones() {}

	/**
	 * Clears the default campaign and the donation flags held in Trans_DepositoEfectivo and
	 * Trans_Transferencia; donaciones and campaniasPantalla keep their contents.
	 */
	public static void inicializar() {
		nombreCampania = "";
	    cuentaSoles = "";
		cuentaSolesMasked = "";
		cuentaDolares = "";
		cuentaDolaresMasked = "";
		prioridad = "";
		orden = 0;
		
		cuentaSeleccionadaMasked = "";
		
		Trans_DepositoEfectivo.Donacion	= false;
		Trans_Transferencia.esDonacion	= false;
		apagarTransferencia				= false;
	}

	public static void procesarDatosDonaciones(){
		log.debug(Host_Recepcion.Donaciones.size());
		// Sorts by a double key so that campaigns sharing an orden keep their arrival order. A
		// repeat gets orden plus a suborden that grows by 0.1 on every collision in the whole
		// list, not per orden value: orden values 1, 1, 2, 2 give keys 1.0, 1.1, 2.0, 2.2.
		Map<Double, Donacion> tempdonaciones = new TreeMap<Double, Donacion>();
		donaciones = new TreeMap<Integer, Donacion>();
		double ind=0;
		double suborden=0;
		for(Donacion Dona: Host_Recepcion.Donaciones){
			ind=Dona.orden;
			if(tempdonaciones.containsKey(ind)){
				suborden=suborden+0.1;
				ind=Dona.orden+suborden;
				log.debug(ind);
			}
			tempdonaciones.put(ind, Dona);
		}
		log.debug(tempdonaciones.size());
		// Renumbers the sorted entries from 0 so donaciones and campaniasPantalla share dense
		// indices.
		int j=0;
		for(Map.Entry<Double, Donacion> entryTemp : tempdonaciones.entrySet()) {
			double		ky = entryTemp.getKey();
			Donacion	dona   = entryTemp.getValue();
			donaciones.put(j++, dona);
		}
		
		// Room for at least nine names, and for every campaign when the host sends more.
		campaniasPantalla = new String[Math.max(9, donaciones.size())];
		int i=0;
		for(Map.Entry<Integer, Donacion> entry : donaciones.entrySet()) {
			int			ky = entry.getKey();
			Donacion    dona   = entry.getValue();
			// An account equal to the all-asterisk string, in either its plain or its masked form,
			// is cleared in both forms. These edits change the same Donacion objects that
			// Host_Recepcion.Donaciones holds.
			if(dona.cuentaDolares.equals("******************") || dona.cuentaDolaresMasked.equals("******************")){
				dona.cuentaDolares		= "";
				dona.cuentaDolaresMasked= "";
			}
			if(dona.cuentaSoles.equals("******************") || dona.cuentaSolesMasked.equals("******************")){
				dona.cuentaSoles		= "";
				dona.cuentaSolesMasked	= "";
			}
			campaniasPantalla[i]=dona.nombre;
			log.debug(" Nombre\t\t\t\t: " +	dona.nombre);
			log.debug(" cuentaSoles\t\t: " +	dona.cuentaSoles);
			log.debug(" cuentaSolesMasked\t: "  +	dona.cuentaSolesMasked);
			log.debug(" cuentaDolares\t\t: "   +	dona.cuentaDolares);
			log.debug(" cuentaDolaresMasked: " +	dona.cuentaDolaresMasked);
			log.debug(" prioridad\t\t\t: "		+	dona.prioridad);
			log.debug(" orden\t\t\t\t: " 		+	dona.orden);
			
			i++;
			
			// matches needs the whole prioridad to be S or P, and each later match overwrites the
			// earlier one.
			if(dona.prioridad.matches("S|P")){ //guardamos datos de donacion por defecto.
				nombreCampania		= dona.nombre;
				cuentaSoles			= dona.cuentaSoles;
				cuentaSolesMasked	= dona.cuentaSolesMasked;
				cuentaDolares		= dona.cuentaDolares;
				cuentaDolaresMasked	= dona.cuentaDolaresMasked;
				prioridad			= dona.prioridad;
				orden				= dona.orden;
				
			}
			
			if(dona.prioridad.matches("P|R")){
				apagarTransferencia = true;
			}
		}
	}

	/**
	 * Builds the campaign-list request in a fresh ISO8583_Transacciones.Vars: the common client
	 * data, B3 from 38/00/00, B4, B23 and B24 291. A build error is only logged, and the message
	 * is still returned. If an exception is thrown, _aux is returned as it stood, which may be
	 * empty or the builder's error text.
	 */
	public static String outputConsultaDonaciones() {

		String	_aux	= "";

		try {
			Host_Envio.init();

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_Donaciones DataMsg	= null;
			DataMsg = new JamBufferISO8583MessageOutput_Donaciones();
			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("38", "00", "00");
			ISO8583_Transacciones.setB4();
			ISO8583_Transacciones.setB23();
			ISO8583_Transacciones.setB24("291");

			DataMsg.setPackedHeader(true);

			DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");
			
			JamBufferISO8583MessageData Result	= null;
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			if(ISO8583_Transacciones.MapaBits_Secundario == null)	{
				ISO8583_Transacciones.MapaBits_Secundario	= new JamBufferISO8583BitMap();
			}
			log.debug("Build Message result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			_aux = Result.getError();
			if(_aux.length() > 0) {
				log.debug("*** ERROR '" + _aux + "' al construir mensaje de envío.");
			}

			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

			_aux	= Result.getMessage();

			// The prefix is the decimal length formatted with '0', 4 and 'L'. The input methods
			// drop these four characters with substring(4).
			String	header = Integer.toString(_aux.length());
			header = Util_Translator.formatString(header, '0', 4, 'L');
			_aux = header + _aux;

			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(_aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} catch(Exception e) {
			log.error("Exception: " + e.getMessage());
		}
		return(_aux);
	}

	/**
	 * Parses the reply to outputConsultaDonaciones. Characters 2 to 10 and 10 to 18 after the
	 * prefix are only logged, so a shorter reply makes substring throw, and nothing here catches
	 * it. Returns false when extraction reports an error or a message other than OK. Otherwise it
	 * returns true even when validaAutorizada fails and nothing is extracted.
	 */
	public static boolean inputConsultaDonaciones(String received) {
	
		ISO8583_Transacciones.Vars	= new JamBufferISO8583Variables();
		
		JamBufferISO8583MessageInput_Donaciones DataMsg = new JamBufferISO8583MessageInput_Donaciones();
		
		DataMsg.setPackedHeader(true);
		
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(received));
		
		received = received.substring(4);
		
		log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(received));
		
		log.debug("Mapa bits recibido1: " + received.substring(2, 10) + ".Traducido: " + Util_Translator.unPack(received.substring(2, 10)));
		log.debug("Mapa bits recibido2: " + received.substring(10, 18) + ".Traducido: " + Util_Translator.unPack(received.substring(10, 18)));
		
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(received.toString(), ISO8583_Transacciones.Vars, null, true);

		log.debug("Extract Message Result : " +  ResultRet.toString());
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		if((ResultRet.getError().length() > 0) || ! ResultRet.getMessage().equals("OK")) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}
		
		ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
		ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
		// A missing secondary bitmap is replaced by an empty one, so later readers of
		// MapaBits_Secundario get an object rather than null.
		if(ISO8583_Transacciones.MapaBits_Secundario == null) {
			ISO8583_Transacciones.MapaBits_Secundario	= new JamBufferISO8583BitMap();
		}
	
		log.debug("*** Mensaje recibido bitmap1 " +  ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " +  ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		log.debug("*** Mensaje recibido bitmap1 generado" +  ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " +  ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		ISO8583_Transacciones.getDatosComunesCliente();

		if(ISO8583_Transacciones.validaAutorizada()) {
			Host_Recepcion.extraerDatosConsultaDonaciones();
		}
		return true;
	}

}
