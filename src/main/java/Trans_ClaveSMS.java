/*
 * Runs the SMS-key affiliation flow for a phone number. It keeps screen and receipt state in
 * public static fields and exchanges three ISO 8583 request/response pairs with the host. Each
 * output method resets ISO8583_Transacciones.Vars, fills the common client fields, the processing
 * code (B3), field 24 and field 48, builds the message, sets the MAC, and returns the message
 * prefixed with a four-digit length. Each input method strips that prefix, extracts into fresh
 * Vars, stores the bitmaps, optionally checks the MAC and, if authorized, hands off to a
 * Host_Recepcion extractor. Vars, the bitmaps and B128_MAC live in ISO8583_Transacciones, so a
 * request and its response share that state and two transactions must not interleave.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;

import org.apache.log4j.Logger;

public class Trans_ClaveSMS {
  
  /**
   * Two-letter operator codes compared in getLiteraloperador, which only gives a literal for TF,
   * NX and CL; BI falls through to an empty string there.
   */
  public static final String OP_TELEFONICA = "TF";
  public static final String OP_CLARO = "CL";
  public static final String OP_NEXTEL = "NX";
  public static final String OP_BITEL = "BI";
  public static final String CLAVE_SMS = "1";
  public static final String SMART_TOKEN = "4";

  private static Logger log = LogUser.getLogger();

  /**
   * Flow state is static, so only one affiliation flow can be in progress at a time;
   * inicializarClaveSMS clears most of it before a new flow starts.
   */
  public static String operador = "";
  public static String literalOp = "";
  public static String numTelefono = "";
  public static String literalAfiliado = "";
  public static String numAfiliado = "";
  public static String numAfiliadoRecibido = "";
  public static String nombreOperacion = "CELULAR SEGURO/CLAVE SMS";
  public static String tipoOperacion = "Celular seguro/Clave SMS";
  /**
   * Picks the wording on screen and on the receipt: true gives the affiliation texts, false the
   * update texts.
   */
  public static boolean noAfiliado = false;

  public static boolean afiliacionOrigen=false;

  /**
   * Step counters for the flow; inicializarClaveSMS sets them back to 3 total and step 0.
   */
  public static int pasos = 3;
  public static int paso = 0;
  public static String servicioAfiliacion = "";
  public static String servicioAfiliado = "";
  
  /**
   * Prepares a new flow: sets the operation title from the string table, the header image and
   * operation id 8, and blanks the number, operator, service and type fields.
   */
  public static void inicializarClaveSMS(){
		  
	  String tempNombre = "Tecla_SMS_Token";
	  
	  // Only the value "3" selects the Tecla_ClaveSMS title key; any other value keeps
	  // Tecla_SMS_Token.
	  if (Global.HabilitarAfiliacionToken.equals("3")) {
		  tempNombre = "Tecla_ClaveSMS";
	  }
	  
	  Global.Operacion = JamStringTable.getText( tempNombre, JamApplGlobal.Language );
	  
	  Global.addCrumb();
	  Global.ImagenOperacionCabecera = "?Images/IC_E_Cabecera_Consultar.png";
	  Global.IdOperacion = 8;

	  numAfiliadoRecibido = "";
	  numAfiliado = "";
	  numTelefono = "";
	  operador = "";
	  servicioAfiliacion = "";
	  servicioAfiliado = "";
	  // tipoOperacion is cleared too, so literals built later read "Afiliación " or "Actualización
	  // " followed by whatever tipoOperacion holds when the screen helpers run.
	  tipoOperacion = "";
	  pasos = 3;
	  paso = 0;

  }
  
  /**
   * The three checks are independent ifs, not else-ifs, but the codes differ, so at most one
   * matches. The parameter hides the static field of the same name. A null operador throws inside
   * the try, is logged, and "" is returned.
   */
  public static String getLiteraloperador( String operador ) {
    String literal = "";
  
    try {
      if ( operador.equals( OP_TELEFONICA ) )
    	literal = JamStringTable.getText( "Literal_Operador0", JamApplGlobal.Language );
      if ( operador.equals( OP_NEXTEL ) )
        literal = JamStringTable.getText( "Literal_Operador1", JamApplGlobal.Language );
      if ( operador.equals( OP_CLARO ) )
        literal = JamStringTable.getText( "Literal_Operador2", JamApplGlobal.Language );
    }
    catch ( Exception e ) {
      log.error( "Error: " + e.getMessage() );
    }
    return literal;
  }
  
  
  /**
   * Llena los datos que se mostrarán en pantalla
   */
  public static void fijarDatosParaPantalla( boolean afiliado ) {
	// numAfiliado and the literal are blanked first, so if an exception is caught below the screen
	// shows empty values rather than ones from an earlier pass.
	literalAfiliado = "";  
    numAfiliado = "";

    Global.LineaAPantalla = "";

    try {
		// The number shown is always the one entered in numTelefono, not the one the host
		// returned.
		numAfiliado = numTelefono;
	    	    		    	    
		// Three cases. afiliado false gives affiliation. afiliado true with noAfiliado true also
		// gives affiliation. afiliado true with noAfiliado false gives update, and only that case
		// copies the host's phone number into numAfiliadoRecibido.
		if (!afiliado) {
			literalAfiliado = "Afiliaci\u00f3n " + tipoOperacion;
		} else {
			if (noAfiliado) {
				literalAfiliado = "Afiliaci\u00f3n " + tipoOperacion;
			} else {
				literalAfiliado = "Actualizaci\u00f3n " + tipoOperacion;
				numAfiliadoRecibido = Host_Recepcion.NumTelefono;
			}
		}
		
    log.debug("fijarDatosParaPantalla.LiteralAfiliado: "+literalAfiliado+" numAfiliado: "+numAfiliado);
    }
    catch ( Exception e ) {
      log.error( "Error: " + e.getMessage() );
    }

  }
  
  /**
   * Llena los datos que se mostrarán en pantalla tras la autorización
   */
  public static void fijarDatosParaPantallaAutorizacion()  
  {
	    // Same literal choice as fijarDatosParaPantalla, but driven only by noAfiliado; it touches
	    // neither numAfiliado nor numAfiliadoRecibido.
	    literalAfiliado = "";
	    
	    try {
	   		if (noAfiliado) {
	   			literalAfiliado = "Afiliaci\u00f3n " + tipoOperacion;
	   		} else {
	   			literalAfiliado = "Actualizaci\u00f3n " + tipoOperacion;
	   		}
	   
	    log.debug("fijarDatosParaPantalla.LiteralAfiliado: "+literalAfiliado+" Tf recibido:"+ Host_Recepcion.NumTelefono);
	    }
	    catch ( Exception e ) {
	      log.error( "Error: " + e.getMessage() );
	    }
  }

  /**
   * Llena los datos necesarios para una correcta impresion del recibo
   */
  public static void setDatosRecibo() {
    //Preparamos los datos para el recibo
    try {

      if ( noAfiliado ) {
        nombreOperacion = "AFILIACION CELULAR SEGURO/CLAVE SMS";
        Global.MultiLineaARecibo[0] = "SU CELULAR HA SIDO AFILIADO";
        Global.MultiLineaARecibo[1] = "PARA REALIZAR OPERACIONES";
        Global.MultiLineaARecibo[2] = "EN BANCA POR INTERNET";
      }
      else {
        nombreOperacion = "ACTUALIZACION CELULAR SEGURO/CLAVE SMS";
        Global.MultiLineaARecibo[0] = "SU CELULAR HA SIDO ACTUALIZADO";
        Global.MultiLineaARecibo[1] = "PARA REALIZAR OPERACIONES";
        Global.MultiLineaARecibo[2] = "EN BANCA POR INTERNET";
      }
      Global.MultiLineaARecibo[3] = "MAS INFORMACION  WWW.BANCO.EXAMPLE";
      Global.MultiLineaARecibo[4] = "LINEA DE ATENCION AL CLIENTE(01)555-0100";
    }
    catch ( Exception e ) {
      log.error( "Error: " + e.getMessage() );
    }
  }

  /**
   * Builds the affiliation query request with processing code 38/00/00 and field 24 "174"; its
   * reply goes to inputClaveSMS_Afiliacion_Consulta.
   */
  public static String outputClaveSMS_Afiliacion_Consulta() {
    JamBufferISO8583MessageData result;
    String aux = "";

    try {
      // A fresh Vars keeps fields set for a previous message out of this one; the setters that
      // follow write into it.
      ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
      JamBufferISO8583MessageOutput_ClaveSMS_Datos dataMsg = new JamBufferISO8583MessageOutput_ClaveSMS_Datos();

      // Asignamos los valores de algunos campos.
      ISO8583_Transacciones.setDatosComunesCliente();
      ISO8583_Transacciones.setB3( "38", "00", "00" );
      ISO8583_Transacciones.setB24( "174" );
      ISO8583_Transacciones.setB48();

      dataMsg.setPackedHeader( true );
      dataMsg.setPackedVariableLength( true );
      log.debug( "Build Message Before init." );

      result = dataMsg.build( ISO8583_Transacciones.Vars, false, true );
      ISO8583_Transacciones.MapaBits_Primario = result.getBitMap1();
      ISO8583_Transacciones.MapaBits_Secundario = result.getBitMap2();
      // A missing secondary bitmap is replaced by an empty one, so later readers of
      // MapaBits_Secundario never get null.
      if ( ISO8583_Transacciones.MapaBits_Secundario == null )
        ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
      log.debug( "Build Message Result : " + Tarjeta_Pista2.enmascararTrack2( result.toString() ) );

      // Asignamos el MAC.
      ISO8583_Transacciones.setMAC();

      // Comprobamos el mensaje.
      aux = result.getError();
      // Build errors are only logged; the method still goes on and returns the framed message.
      if ( aux.length() > 0 )
        log.debug( "*** ERROR '" + Tarjeta_Pista2.enmascararTrack2( aux ) + "' al construir mensaje de env\u00edo." );

      log.debug( "*** DATOS PARA EL MAC=" + result.getMACData() + "." );
      
      // Se antepone la longitud del mensaje con 4 dígitos.
      aux = result.getMessage() + ISO8583_Transacciones.B128_MAC;
      // The length counts the message plus MAC, not the header itself, and is zero-padded to four
      // digits. For example, a 230-character message with a 16-character MAC gives 246, so the
      // header is "0246".
      String header = Util_Translator.formatString( Integer.toString( aux.length() ).toString(), '0', 4, 'L' );
      aux = header + aux;
      log.debug( "*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2( aux ) + ". bitmap1 " + result.getBitMap1().getBitMapString( false ) + ". bitmap2" + result.getBitMap2().getBitMapString( false ) );
    }
    catch ( Exception e ) {
      log.error( "Error: " + e.getMessage() );
    }

    // On an exception the caller gets whatever aux last held: "" if it happened before the build,
    // otherwise the build error text or the message without or with its header.
    return aux;
  }

  /**
   * Parses the affiliation query reply. It has no try block, so a received string too short for
   * the substrings below throws to the caller.
   */
  public static boolean inputClaveSMS_Afiliacion_Consulta( String received ) {
    JamBufferISO8583MessageData resultRet;

    ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
    JamBufferISO8583MessageInput_ClaveSMS_Datos dataMsg = new JamBufferISO8583MessageInput_ClaveSMS_Datos();

    // Si el mensaje viene con la longitud en formato pack o 0x, indicarlo.
    dataMsg.setPackedHeader( true );
    dataMsg.setPackedVariableLength( true );


    log.debug( "Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2( received ) );
    // Drops the four-character length header that the output methods add; every offset below is
    // relative to the remaining text.
    received = received.substring( 4 ); // Eliminar los bytes de la longitud.
    log.debug( "Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2( received ) );

    // Characters 2 to 10 and 10 to 18 are logged as the two bitmaps for tracing only; extract
    // itself parses the whole string.
    log.debug( "Mapa bits recibido1: " + received.substring( 2, 10 ) + ".Traducido: " + Util_Translator.unPack( received.substring( 2, 10 ) ) );
    log.debug( "Mapa bits recibido2: " + received.substring( 10, 18 ) + ".Traducido: " + Util_Translator.unPack( received.substring( 10, 18 ) ) );
    resultRet = dataMsg.extract( received, ISO8583_Transacciones.Vars, null, true );
    log.debug( "Extract Message Result : " + resultRet.toString() );
    log.debug( "*** DATOS PARA EL MAC=" + resultRet.getMACData() + "." );
    
    // Si hay error, se saca un mensaje de error y se finaliza.
    if ( resultRet.getError().length() > 0 || ( !resultRet.getMessage().equals( "OK" ) ) ) {
      log.debug( "*** RESULT : " + resultRet.getMessage() + " ERROR '" + resultRet.getError() + "' al extraer el mensaje recibido." );
      return false;
    }

    // Obtenemos el mapa de bits.
    ISO8583_Transacciones.MapaBits_Primario = resultRet.getBitMap1();
    ISO8583_Transacciones.MapaBits_Secundario = resultRet.getBitMap2();
    if ( ISO8583_Transacciones.MapaBits_Secundario == null )
      ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
    log.debug( "*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString( false ) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString( false ) );
    log.debug( "*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString( false ) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString( false ) );

    // Comprobamos si los campos más comunes son correctos.
    ISO8583_Transacciones.getDatosComunesCliente();

    // Recibimos el MAC.
    if ( Global.HabilitarValidacionMAC.equals( "1" ) ) {
      // The MAC is taken as the last LongitudMAC characters of the stripped message, and only when
      // validation is switched on with "1". For example, a length of 200 and a LongitudMAC of 16
      // give substring(184).
      ISO8583_Transacciones.B128_MAC = received.substring( received.length() - Global.LongitudMAC );
      Global.controlarMAC();
    }

    // Comprobamos los códigos de respuesta, etc.
    if ( ISO8583_Transacciones.validaAutorizada() ) {

      // Extraemos los datos comunes.
    	Host_Recepcion.extraerDatosConsultaAfiliacion();
    }
    // true only means the reply parsed; a reply that validaAutorizada rejects also returns true
    // without extracting data, so the caller has to check the authorization result separately.
    return true;
  }

  /**
   * Builds the fee query request: same code 38/00/00 as the affiliation query, but field 24 "176"
   * and the Comision message layout.
   */
  public static String outputClaveSMS_Comision() {
    JamBufferISO8583MessageData result;
    String aux = "";

    try {
      ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
      JamBufferISO8583MessageOutput_ClaveSMS_Comision dataMsg = new JamBufferISO8583MessageOutput_ClaveSMS_Comision();

      // Asignamos los valores de algunos campos.
      ISO8583_Transacciones.setDatosComunesCliente();
      ISO8583_Transacciones.setB3( "38", "00", "00" );
      ISO8583_Transacciones.setB24( "176" );
      ISO8583_Transacciones.setB48();
      
      //Prepara mensaje de salida
      
      dataMsg.setPackedHeader( true );
      dataMsg.setPackedVariableLength( true );
      log.debug( "Build Message Before init." );

      result = dataMsg.build( ISO8583_Transacciones.Vars, false, true );
      ISO8583_Transacciones.MapaBits_Primario = result.getBitMap1();
      ISO8583_Transacciones.MapaBits_Secundario = result.getBitMap2();
      if ( ISO8583_Transacciones.MapaBits_Secundario == null )
        ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
      log.debug( "Build Message Result : " + Tarjeta_Pista2.enmascararTrack2( result.toString()) );

      // Asignamos el MAC.
      ISO8583_Transacciones.setMAC();

      // Comprobamos el mensaje.
      aux = result.getError();
      if ( aux.length() > 0 )
        log.debug( "*** ERROR '"  + Tarjeta_Pista2.enmascararTrack2( aux ) + "' al construir mensaje de env\u00edo." );

      log.debug( "*** DATOS PARA EL MAC=" + result.getMACData() + "." );
      // Framing is the same as in the other output methods: message plus MAC, then a four-digit
      // zero-padded length in front.
      aux = result.getMessage() + ISO8583_Transacciones.B128_MAC;
      String header = Util_Translator.formatString( Integer.toString( aux.length() ).toString(), '0', 4, 'L' );
      aux = header + aux;
      log.debug( "*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2( aux ) + ". bitmap1 " + result.getBitMap1().getBitMapString( false ) + ". bitmap2" + result.getBitMap2().getBitMapString( false ) );
    }
    catch ( Exception e ) {
      log.error( "Error: " + e.getMessage() );
    }

    return aux;
  }

  /**
   * Parses the fee query reply with the Comision input layout; apart from that and the final
   * extractor it follows inputClaveSMS_Afiliacion_Consulta step by step.
   */
  public static boolean inputClaveSMS_Comision( String received ) {
    JamBufferISO8583MessageData resultRet;

    ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
    JamBufferISO8583MessageInput_ClaveSMS_Comision dataMsg = new JamBufferISO8583MessageInput_ClaveSMS_Comision();

    // Si el mensaje viene con la longitud en formato pack o 0x, indicarlo.
    dataMsg.setPackedHeader( true );
    dataMsg.setPackedVariableLength( true );


    log.debug( "Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2( received ) );
    // Removes the length header, so a reply shorter than 22 characters fails at the bitmap
    // substrings below with an uncaught exception.
    received = received.substring( 4 ); // Eliminar los bytes de la longitud.
    log.debug( "Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2( received ) );

    log.debug( "Mapa bits recibido1: " + received.substring( 2, 10 ) + ".Traducido: " + Util_Translator.unPack( received.substring( 2, 10 ) ) );
    log.debug( "Mapa bits recibido2: " + received.substring( 10, 18 ) + ".Traducido: " + Util_Translator.unPack( received.substring( 10, 18 ) ) );
    resultRet = dataMsg.extract( received, ISO8583_Transacciones.Vars, null, true );
    log.debug( "Extract Message Result : " + resultRet.toString() );
    log.debug( "*** DATOS PARA EL MAC=" + resultRet.getMACData() + "." );

    // Si hay error, se saca un mensaje de error y se finaliza.
    if ( resultRet.getError().length() > 0 || ( !resultRet.getMessage().equals( "OK" ) ) ) {
      log.debug( "*** RESULT : " + resultRet.getMessage() + " ERROR '" + resultRet.getError() + "' al extraer el mensaje recibido." );
      return false;
    }

    // Obtenemos el mapa de bits.
    ISO8583_Transacciones.MapaBits_Primario = resultRet.getBitMap1();
    ISO8583_Transacciones.MapaBits_Secundario = resultRet.getBitMap2();
    if ( ISO8583_Transacciones.MapaBits_Secundario == null )
      ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
    log.debug( "*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString( false ) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString( false ) );
    log.debug( "*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString( false ) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString( false ) );

    // Comprobamos si los campos más comunes son correctos.
    ISO8583_Transacciones.getDatosComunesCliente();

    // Recibimos el MAC.
    if ( Global.HabilitarValidacionMAC.equals( "1" ) ) {
      // Same MAC rule: the tail of the stripped message, of length Global.LongitudMAC, is stored
      // before Global.controlarMAC runs.
      ISO8583_Transacciones.B128_MAC = received.substring( received.length() - Global.LongitudMAC );
      Global.controlarMAC();
    }
    // Comprobamos los códigos de respuesta, etc.
    if ( ISO8583_Transacciones.validaAutorizada() ) {

      // Extraemos los datos comunes.
      Host_Recepcion.extraerDatosClaveSMSConsulta();
    }
    // true whenever parsing succeeded; extraerDatosClaveSMSConsulta has run only if the reply was
    // authorized.
    return true;
  }

  /**
   * Builds the SMS-key message request with processing code 76/00/00 and field 24 "191", using the
   * Mensaje output layout.
   */
  public static String outputClaveSMS() {
    JamBufferISO8583MessageData result;
    String aux = "";

    try {
      ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
      JamBufferISO8583MessageOutput_ClaveSMS_Mensaje dataMsg = new JamBufferISO8583MessageOutput_ClaveSMS_Mensaje();
      
      // Asignamos los valores de algunos campos.
      ISO8583_Transacciones.setDatosComunesCliente();
      ISO8583_Transacciones.setB3( "76", "00", "00" );
      ISO8583_Transacciones.setB24( "191" );
      ISO8583_Transacciones.setB48();

      dataMsg.setPackedHeader( true );
      dataMsg.setPackedVariableLength( true );
      log.debug( "Build Message Before init." );

      result = dataMsg.build( ISO8583_Transacciones.Vars, false, true );
      ISO8583_Transacciones.MapaBits_Primario = result.getBitMap1();
      ISO8583_Transacciones.MapaBits_Secundario = result.getBitMap2();
      if ( ISO8583_Transacciones.MapaBits_Secundario == null )
        ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
      log.debug( "Build Message Result : " + Tarjeta_Pista2.enmascararTrack2( result.toString()) );

      // Asignamos el MAC.
      ISO8583_Transacciones.setMAC();

      // Comprobamos el mensaje.
      aux = result.getError();
      if ( aux.length() > 0 )
        log.debug( "*** ERROR '" + Tarjeta_Pista2.enmascararTrack2( aux ) + "' al construir mensaje de env\u00edo." );
      log.debug( "*** DATOS PARA EL MAC=" + result.getMACData() + "." );

      // The MAC set by setMAC above is appended after the built message, so setMAC has to run
      // before this concatenation.
      aux = result.getMessage() + ISO8583_Transacciones.B128_MAC;
      String header = Util_Translator.formatString( Integer.toString( aux.length() ).toString(), '0', 4, 'L' );
      aux = header + aux;
      log.debug( "*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2( aux ) + ". bitmap1 " + result.getBitMap1().getBitMapString( false ) + ". bitmap2" + result.getBitMap2().getBitMapString( false ) );
    }
    catch ( Exception e ) {
      log.error( "Error: " + e.getMessage() );
    }

    // As in the other builders, an empty result means the exception happened before the build;
    // callers should not send an empty string.
    return aux;
  }

  /**
   * Parses the reply to outputClaveSMS with the Mensaje input layout and, if authorized, passes
   * the data to Host_Recepcion.extraerDatosClaveSMS.
   */
  public static boolean inputClaveSMS( String received ) {
    JamBufferISO8583MessageData resultRet;

    ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
    JamBufferISO8583MessageInput_ClaveSMS_Mensaje dataMsg = new JamBufferISO8583MessageInput_ClaveSMS_Mensaje();

    // Si el mensaje viene con la longitud en formato pack o 0x, indicarlo.
    dataMsg.setPackedHeader( true );
    dataMsg.setPackedVariableLength( true );


    log.debug( "Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2( received ) );
    received = received.substring( 4 ); // Eliminar los bytes de la longitud.
    log.debug( "Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2( received ) );

    log.debug( "Mapa bits recibido1: " + received.substring( 2, 10 ) + ".Traducido: " + Util_Translator.unPack( received.substring( 2, 10 ) ) );
    log.debug( "Mapa bits recibido2: " + received.substring( 10, 18 ) + ".Traducido: " + Util_Translator.unPack( received.substring( 10, 18 ) ) );
    resultRet = dataMsg.extract( received, ISO8583_Transacciones.Vars, null, true );
    log.debug( "Extract Message Result : " + resultRet.toString() );
    log.debug( "*** DATOS PARA EL MAC=" + resultRet.getMACData() + "." );

    // Si hay error, se saca un mensaje de error y se finaliza.
    if ( resultRet.getError().length() > 0 || ( !resultRet.getMessage().equals( "OK" ) ) ) {
      log.debug( "*** RESULT : " + resultRet.getMessage() + " ERROR '" + resultRet.getError() + "' al extraer el mensaje recibido." );
      return false;
    }

    // Obtenemos el mapa de bits.
    ISO8583_Transacciones.MapaBits_Primario = resultRet.getBitMap1();
    ISO8583_Transacciones.MapaBits_Secundario = resultRet.getBitMap2();
    if ( ISO8583_Transacciones.MapaBits_Secundario == null )
      ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
    log.debug( "*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString( false ) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString( false ) );
    log.debug( "*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString( false ) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString( false ) );

    // Comprobamos si los campos más comunes son correctos.
    ISO8583_Transacciones.getDatosComunesCliente();

    // Recibimos el MAC.
    if ( Global.HabilitarValidacionMAC.equals( "1" ) ) {
      // MAC capture only happens when HabilitarValidacionMAC is "1"; otherwise B128_MAC keeps the
      // value set while building the request.
      ISO8583_Transacciones.B128_MAC = received.substring( received.length() - Global.LongitudMAC );
      Global.controlarMAC();
    }

    // Comprobamos los códigos de respuesta, etc.
    if ( ISO8583_Transacciones.validaAutorizada() ) {

      // Extraemos los datos comunes.
      Host_Recepcion.extraerDatosClaveSMS();
    }
    // Same contract as the other input methods: false for a parse failure, true otherwise,
    // whatever the authorization outcome.
    return true;
  }

}
