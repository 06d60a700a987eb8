/*
 * Builds the ISO 8583 PIN-change request and processes the host reply. inicializarCambioPin sets
 * the operation label, image and id used for this operation. outputCambioPin fills
 * ISO8583_Transacciones.Vars through its setters and returns the message with a four-digit length
 * prefix. inputCambioPin extracts the reply into fresh Vars and, when
 * ISO8583_Transacciones.validaAutorizada holds, hands the result to
 * Host_Recepcion.extraerDatosCambioPin.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;

import org.apache.log4j.Logger;

public class Trans_CambioPin {

  private static Logger log = LogUser.getLogger();
  public static boolean CambioObligatorio = false;

  public static void inicializarCambioPin() {
    // The label is looked up in the string table for the current application language.
    Global.Operacion = JamStringTable.getText("CambioPin", JamApplGlobal.Language);
    Global.ImagenOperacion = "?Images/IC_E_CambioClaveLogo.png";
    Global.IdOperacion = 5;
  }

  public static String outputCambioPin() {    
    String aux = "";
    try {
      ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
      JamBufferISO8583MessageOutput_CambioPin DataMsg = 
        new JamBufferISO8583MessageOutput_CambioPin();

      // Common client fields go in first, then processing code with the origin account type from
      // Host_Envio, then amount.
      ISO8583_Transacciones.setDatosComunesCliente();
      // DE 3 -Processing Code
      ISO8583_Transacciones.setB3("71", Host_Envio.TipoCuentaOrigen, "00");
      // DE 4 -Amount, Transaction
      ISO8583_Transacciones.setB4();
      // DE 24 -Function Code
      if(Global.TarjetaPropia==4){
          ISO8583_Transacciones.setB24("217");
      }else{
          ISO8583_Transacciones.setB24("000");
      }

      DataMsg.setPackedHeader(true);
      DataMsg.setPackedVariableLength(true);      
      if(Global.TarjetaPropia==4){
          DataMsg.setISOVersion("1");
      }

      log.debug("Build Message Before init.");
      JamBufferISO8583MessageData Result = 
        DataMsg.build(ISO8583_Transacciones.Vars, false, true);

      log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
      // A build error is only logged; the message is still built into aux below.
      aux = Result.getError();
      if (aux.length() > 0) {
        log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
      }
      log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
      
      // mensaje precedido de la longitud en 4 digitos
          aux = Result.getMessage();
          // Left-pads the length with '0' to four digits, e.g. an 87-character message becomes
          // "0087" plus the message.
          String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
          aux = header + aux;
      log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + 
        Result.getBitMap1().getBitMapString(false) + ". bitmap2" + 
        Result.getBitMap2().getBitMapString(false));

    } catch (Exception e) { aux = ""; }

    // Any exception above leaves aux as the empty string, so callers get "" instead of a message.
    return aux;
  }


  
  /**
   * Procesa la respuesta al mensaje de cambio de pin.
   * 
   * @param Received mensaje recibido, con la longitud en los 4 primeros caracteres
   * @return false si el mensaje no se pudo extraer
   */
  public static boolean inputCambioPin(String Received) {

    // There is no try block here, so exceptions from extraction reach the caller.
    ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
    JamBufferISO8583MessageInput_CambioPin DataMsg = 
      new JamBufferISO8583MessageInput_CambioPin();
         DataMsg.setPackedHeader(true);
         DataMsg.setPackedVariableLength(true);
      
      log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
          // Needs 4 length characters plus 18 more so the bitmap logging below can read up to
          // index 18, hence 4 + 18 = 22.
          if (Received.length() < 22) {
            return false;
          }
          Received = Received.substring(4);
          log.debug("Mensaje recibido tras eliminar longitud: "+Tarjeta_Pista2.enmascararTrack2(Received));
      // Characters 2 to 9 and 10 to 17 after the prefix are logged as both packed and unpacked
      // bitmaps before extraction.
      log.debug("Mapa bits recibido1: "+Received.substring(2,10)+".Traducido: "+Util_Translator.unPack(Received.substring(2,10)));
      log.debug("Mapa bits recibido2: "+Received.substring(10,18)+".Traducido: "+Util_Translator.unPack(Received.substring(10,18)));
      JamBufferISO8583MessageData ResultRet = 
        DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

      log.debug("Extract Message Result : "+ResultRet.toString());
      log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

      if (ResultRet.getError()
                   .length() <= 0
            && ResultRet.getMessage()
                        .equals("OK")) {

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null) {
          ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }
        log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        // Only an authorized reply updates the PIN-change data; the method still returns true for
        // a well-formed but refused reply.
        if (ISO8583_Transacciones.validaAutorizada()) {
          // Pin cambiado correctamente
          Host_Recepcion.extraerDatosCambioPin();
        }

      } else {
        log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");

        return false;
      }
      return true;
  }
}
