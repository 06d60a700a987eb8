/*
 * Keeps the state of a BIM cash withdrawal in static fields and turns it into ISO 8583 request and
 * reply messages. inicializarDatos resets that state and sets the operation fields in Global.
 * outputRetiroBIM builds the packed request into a fresh ISO8583_Transacciones.Vars and adds a
 * four-character length prefix. inputRetiroBIM strips that prefix from the reply, extracts it into
 * another fresh Vars and passes authorised replies on to Host_Recepcion and Trans_Anulacion.
 * fijarDatosRecibo composes receipt values from NumTelefono, NroMovPDP and the outgoing fields
 * B12_Out and B37_Out.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;

import org.apache.log4j.Logger;

public class Trans_CashOut {

    private static Logger log = LogUser.getLogger();

    public static String Clave = new String();
    public static String LiteralError = "";
    public static String NumTelefono = new String();
    public static String CelularMask = "";
    /**
     * Moneda is the numeric currency code paired with MonedaCodIso "PEN", and MonedaSigno is its
     * printed symbol.
     */
    public static String Moneda       = "604";
    public static String MonedaSigno  = "S/";
    public static String MonedaCodIso = "PEN";
    public static String MontoRetiro = new String();
    public static String NombreOperacion = "RETIRO BIM";
    public static String NroMovPDP = "";
    public static String ClaveValidacion = "";

    /**
     * Clave and NumTelefono are not reset here, so they keep whatever value they last held.
     */
    public static void inicializarDatos() {
       Global.Operacion = JamStringTable.getText( "TipoOp_RetiroBIM", JamApplGlobal.Language );
       Global.ImagenOperacion = "?Images/IC_E_CashOut_BIM.png";
       Global.IdOperacion = 29;
       CelularMask         = "";
       LiteralError        = "";
       Trans_Retiro.getDenominacionesPosibles( "PEN" );
       MontoRetiro = "";
       NombreOperacion     = "RETIRO BIM";
       NroMovPDP = "";
       Trans_Retiro.MezclaReclamo = "";
       ClaveValidacion = "";
    }

   public  static void fijarDatosRecibo(){
      try{

        CelularMask = NumTelefono;
        // Concatenates three parts: the unpacked B12_Out, the trimmed terminal ID passed through
        // formatString with '0', width 8 and side 'L', and B37_Out as a number at width 5. Because
        // B37 goes through Integer.valueOf, leading zeros are dropped before formatting, so
        // "000000000042" becomes "42" and then the five-character form.
        ClaveValidacion = Util_Translator.unPack(ISO8583_Transacciones.B12_Out) +
        		          Util_Translator.formatString(Global.FGlobal.TerminalID.trim(), '0', 8, 'L') +
          		  Util_Translator.formatString(Integer.valueOf(Util_Translator.unPack(ISO8583_Transacciones.B37_Out)).toString(), '0', 5, 'L');
        // Integer.valueOf throws on an empty or non-numeric NroMovPDP or on one above the int
        // range. The catch then skips this assignment and the log line, and NroMovPDP keeps its
        // raw text while ClaveValidacion is already set.
        NroMovPDP = Util_Translator.formatString(Integer.valueOf(NroMovPDP.trim()).toString(), '0', 15, 'L');
        log.debug("ClaveValidacion: "+ClaveValidacion);

     }
     catch( Exception e ){log.debug("e. -> "+e.getMessage());}
   }

   /**
    * Every exception is swallowed, and the method returns whatever aux holds at that moment: empty
    * if the failure came before the build result was read.
    */
   public static String outputRetiroBIM(){
        String aux = "";
        try {
           // A new Vars is created for each request, and the build on the following lines reads
           // from it.
           ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
           JamBufferISO8583MessageOutput_RetiroBIM_Autorizacion DataMsg = new JamBufferISO8583MessageOutput_RetiroBIM_Autorizacion();
           JamBufferISO8583MessageData Result;

           ISO8583_Transacciones.setDatosComunesCliente();
           ISO8583_Transacciones.setB3("46","00","00");
           ISO8583_Transacciones.setB24("100");
           ISO8583_Transacciones.setB123(1);

           DataMsg.setPackedHeader(true);
           DataMsg.setPackedVariableLength(true);

           log.debug("Build Message Before init.");
           Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
           ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
           ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
           // If the build gives no secondary bitmap, an empty one is stored so that later readers
           // of MapaBits_Secundario do not get null.
           if (ISO8583_Transacciones.MapaBits_Secundario == null) {
             ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
           }

           log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
           aux = Result.getError();

           // A build error is only logged; the message is still assembled and returned.
           if (aux.length() > 0) {
             log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
           }

           log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
           // The MAC is appended after the built message, so the length header counts both. For
           // example, 136 characters in total give "0136".
           aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
           String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0',  4, 'L');
           aux = header+aux;
           log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false)+ ". bitmap2" + Result.getBitMap2().getBitMapString(false));
       } catch(Exception e) {}

       return (aux);
     }

	/**
	 * Returns false only when extraction fails. A declined reply still returns true, so callers
	 * must check authorisation separately. Received must be long enough for the substrings below,
	 * because nothing here catches the exception they would throw.
	 */
	public static boolean inputRetiroBIM(String Received) {

      ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
      JamBufferISO8583MessageInput_RetiroBIM_Autorizacion DataMsg = new JamBufferISO8583MessageInput_RetiroBIM_Autorizacion();
      JamBufferISO8583MessageData ResultRet = null;

      DataMsg.setPackedHeader(true);
      DataMsg.setPackedVariableLength(true);


      log.debug("Mensaje recibido: " + Received);
      // Removes the four-character length prefix that outputRetiroBIM adds to requests.
      Received = Received.substring(4); //Longitud
      log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));
      log.debug("Mapa bits recibido1: " + Received.substring(2,10) +".Traducido: "+Util_Translator.unPack(Received.substring(2,10)));
      log.debug("Mapa bits recibido2: " + Received.substring(10,18)+".Traducido: "+Util_Translator.unPack(Received.substring(10,18)));
      ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
      log.debug("Extract Message Result : " + ResultRet.toString());

      log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

      // Evaluamos si la extraccion del mensaje fue correcta
      if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
    	  log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
          return false;
      }

      // Bitmaps are stored only after a successful extraction, so a failed reply leaves the
      // previous bitmaps in place.
      ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
      ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
      if (ISO8583_Transacciones.MapaBits_Secundario == null) {
        ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
      }

      log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+ ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
      log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+ ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

      ISO8583_Transacciones.getDatosComunesCliente();

      // Withdrawal data is extracted and reversal data saved only for an authorised reply.
      if (ISO8583_Transacciones.validaAutorizada()) {
    	  Host_Recepcion.extraerDatosRetiroBIM();
    	  Trans_Anulacion.guardarDatosAnulacion();
      }

      return true;
    }

}
