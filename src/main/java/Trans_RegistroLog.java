/*
 * Records the outcome of a previous host transaction by sending an ISO 8583 log message.
 * setDatosEnvio reads the processing code, function code and action code of the last exchange from
 * ISO8583_Transacciones, builds the application data for the supported operation, and then sets
 * Transaccion to "16900". outputRegistroLog builds the message with processing code 16/00/00 and
 * function code 900, and uses the captured CodProceso to decide whether fields 102 and 103 are
 * sent. inputRegistroLog parses the reply and reads only the common client fields. setDatosEnvio
 * must run first: after inicializar, CodProceso is "" and the substring checks throw inside the
 * build, so it returns "".
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

import org.apache.log4j.Logger;

public class Trans_RegistroLog
{
  /**
   * Static fields hold the captured codes and data for a single log record shared across callers.
   */
  private static Logger log = LogUser.getLogger(); 
  public static String  CodProceso         = "";
  public static String  CodFuncion         = "";
  public static String  CodRespuesta       = "";
  public static String  DataAplicativa     = "";

  public Trans_RegistroLog()
  {
  }
  
  public static void inicializar()
  {
    CodProceso         = "";
    CodFuncion         = "";
    CodRespuesta       = "";
    DataAplicativa     = "";
  }
  
  
  public static void setDatosEnvio()
  {
    CodProceso   = Util_Translator.unPack(ISO8583_Transacciones.B3_Out);
    CodFuncion   = Util_Translator.unPack(ISO8583_Transacciones.B24_Out);
    // Drops the first character of the action code, so "000" becomes "00". A null or empty action
    // code throws here.
    CodRespuesta =  ISO8583_Transacciones.B39_ActionCode.substring(1);
    
    // Only Transaccion "48 ", with its trailing space, produces application data. Any other value
    // leaves DataAplicativa unchanged, so it keeps the "" from inicializar or an earlier value. A
    // null Transaccion throws in the switch.
    switch (ISO8583_Transacciones.Transaccion){
      case "48 ": DataAplicativa = setDataMisPagos();
      break;
      default:
      log.debug("Esta operaci\u00f3n no se puede registrar en el log");
    }
    
    // Transaccion is overwritten only after the switch, so the switch still sees the transaction
    // being logged.
    ISO8583_Transacciones.Transaccion = "16900";
    log.debug("CodProceso: " + CodProceso + " CodFuncion: " + CodFuncion + " CodRespuesta: " + CodRespuesta);
    log.debug("DataAplicativa: " + DataAplicativa);
  }
  
  /**
   * Builds a fixed-width record. The client id goes first unpadded, followed by the category (2)
   * and agreement code (7), which are zero-padded on the left, and the agreement name (30), which
   * is space-padded on the right. Then come the maximum amount (12) and currency (3), which are
   * zero-padded, and the entered parameter (48), which is space-padded. The result is 102
   * characters plus the length of the client id.
   */
  public static String setDataMisPagos(){
    
    String str = Host_Recepcion.IdCliente_DM
                 + Util_Translator.formatString(Trans_MisPagos.CodRubroSeleccionado,'0',2,'L')
                 + Util_Translator.formatString(Trans_MisPagos.CodConvenioSeleccionado,'0',7,'L')
                 + Util_Translator.formatString(Trans_MisPagos.NomConvenioSeleccionado, ' ', 30, 'R')
                 + Util_Translator.formatString(Trans_MisPagos.ImporteMaximo, '0' , 12, 'L')                   
                 + Util_Translator.formatString(Trans_MisPagos.CodMoneda, '0' , 3, 'L')
                 + Util_Translator.formatString(Trans_MisPagos.ParametroIngresado, ' ', 48, 'R');
    return str;
  }
  
  
  /**
   * Pads four numeric values to 15, 15, 11 and 15 digits and appends three unpadded codes. The
   * whole string is then prefixed with its length as three zero-padded digits. For example, 56
   * padded characters plus codes of 10, 3 and 3 characters give 72, so the result starts with
   * "072".
   */
  public static String setDataRetiroDCC(){
   
    String DataAux = Util_Translator.formatString(Trans_Retiro.ImporteCargoVoucher ,'0',15,'L')
                    + Util_Translator.formatString(Host_Recepcion.TotalCargarDCC ,'0' , 15,'L' )
                    + Util_Translator.formatString(Host_Recepcion.TipoCambioPref,'0',11,'L') 
                    + Util_Translator.formatString(Host_Recepcion.importeComision,'0',15,'L')
                    + Host_Recepcion.CodigoCotizacion 
                    + Trans_Retiro.CodMoneda 
                    + Host_Recepcion.MonedaDCC;
    Integer lenAux = new Integer(DataAux.length());
    String len = lenAux.toString();
    len = Util_Translator.formatString(len, '0', 3, 'L');
    
    return len + DataAux;
  }
  
  public static String outputRegistroLog()
  {
      String aux = "";
      
      try
      {
              // INICIALIZA LA TABLA DE DATA DE LOS BITS            
              ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

              // INICIALIZA LA CLASE CONTENEDORA DE LA DATA A SER INGRESADA
              JamBufferISO8583MessageOutput_RegistroLog  DataMsg  = new JamBufferISO8583MessageOutput_RegistroLog ();
              JamBufferISO8583MessageData Result = null;

              ISO8583_Transacciones.setDatosComunesCliente();

              
              ISO8583_Transacciones.setB3("16", "00", "00");
              ISO8583_Transacciones.setB24("900");

              // Characters 2–3 and 4–5 of the captured processing code decide whether the account
              // fields 102 and 103 go into the log message. A "00" in either pair leaves that
              // field out.
              if (!CodProceso.substring(2, 4).equals("00"))
                ISO8583_Transacciones.setB102();
              if (!CodProceso.substring(4,6).equals("00"))                        
                ISO8583_Transacciones.setB103();

              DataMsg.setPackedHeader(true);
              DataMsg.setPackedVariableLength(true);

              log.debug("Build Message Before init.");

              // INVOCA LA RECREACION DEL BUFFER A PARTIR DE LA DATA INICIALIZADA
              Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

              log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

              aux = Result.getError();

              if (aux.length() > 0)
              {
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
              } // if

              log.debug("*** DATOS PARA EL MAC=" + Tarjeta_Pista2.enmascararTrack2(String.valueOf(Result.getMACData())) + ".");


              aux = Result.getMessage();
              String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0', 4, 'L');
              aux = header + aux;

              log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));          
      }
      catch (Exception e)
      {
      } // try/catch
      
      return aux;
  } 
  
  
  /**
   * Parses the log reply with the same extraction and 4-character header stripping as the other
   * input methods. It checks no authorization and copies no data beyond the common client fields.
   */
  public static boolean inputRegistroLog(String Received)
  {
      JamBufferISO8583MessageInput_RegistroLog DataMsg = null;
      JamBufferISO8583MessageData         ResultRet = null;

      // INICIALIZA LA TABLA DE DATA DE LOS BITS            
      ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

      // INICIALIZA LA CLASE CONTENEDORA DE LA DATA A SER INGRESADA
      DataMsg = new JamBufferISO8583MessageInput_RegistroLog();

      DataMsg.setPackedHeader(true);
      DataMsg.setPackedVariableLength(true);

      log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
      Received = Received.substring(4);

      // INVOCA AL EXTRACT CREANDO UNA DATA EN BASE AL RESULTADO RECIBIDO                        
      ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

      log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));

      log.debug("*** DATOS PARA EL MAC=" + Tarjeta_Pista2.enmascararTrack2(String.valueOf(ResultRet.getMACData())) + ".");

      if ((ResultRet.getError().length() <= 0) && (ResultRet.getMessage().equals("OK")))
      {
        // EXTRAE EL MAPA DE BITS DEL MENSAJE RECIBIDO                  
        ISO8583_Transacciones.MapaBits_Primario   = ResultRet.getBitMap1();  
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null){
          ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        ISO8583_Transacciones.getDatosComunesCliente();                                  
      }//end if
      else
      {
          log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
          return false;
      }//end else

      return true;
  }
  
  
}
