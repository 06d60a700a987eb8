/*
 * Builds an ISO 8583 request for HMAC generation and parses the host's reply to it. Both methods
 * share state through the static fields of ISO8583_Transacciones. outputGeneracionHMAC builds the
 * message with fields 3 and 24 and prefixes its length. inputGeneracionHMAC strips that prefix,
 * extracts the reply into fresh Vars and stores the bitmaps. When validaAutorizada returns true,
 * it calls Host_Recepcion.extraerDatosHMAC.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

import org.apache.log4j.Logger;

public class Trans_HMAC
{
  //variabl para Logger
  private static Logger log                   = LogUser.getLogger();
  public static boolean Recibido              = false;
  public static String  CodHMAC               = "";
  public static String  Fecha                 = "";
  public static String  NumAleatorio          = "";

  /**
   * Sets the four static fields back to false and empty strings.
   */
  public static void inicializar()
  {
    Recibido    =false;
    CodHMAC     ="";
    Fecha       ="";
    NumAleatorio="";
  }

  public static String outputGeneracionHMAC()
  {

    String aux;

    aux= "";
    try
    {
      //crea el tipo de variables
      ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

      // Vars was replaced just above, so the build sees only values set by the calls below and
      // nothing left from an earlier transaction.
      JamBufferISO8583MessageOutput_HMAC_Generar DataMsg = new JamBufferISO8583MessageOutput_HMAC_Generar();
      ISO8583_Transacciones.setDatosComunesCliente();
      ISO8583_Transacciones.setB3("55", "00", "00");

      ISO8583_Transacciones.setB24("293");

      DataMsg.setPackedHeader(true);
      DataMsg.setPackedVariableLength(true);
      log.debug("Build Message Before init.");
      JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars,false, true);
      log.debug("Build Message Result : "+ Tarjeta_Pista2.enmascararTrack2(Result.toString()));
      // A non-empty error is only logged, and building goes on.
      aux = Result.getError();
      if (aux.length()>0){
          log.debug("*** ERROR '"+ aux +"' al construir mensaje de env\u00edo.");
      }

      log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");


      aux = Result.getMessage();
      // Pads the length with '0' to four characters, so a 120-character message is sent as "0120"
      // followed by the message.
      String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
      aux = header + aux;
      log.debug("*** Mensaje="+ Tarjeta_Pista2.enmascararTrack2(aux) +". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));

    }
    catch(Exception ex)
    {
        // Returns aux as it stood when the exception was thrown. That is empty before the error
        // was read, the error text after it, or the message without its length prefix once that
        // was read.
        return aux;
    }
    return aux;
  }

  public static boolean inputGeneracionHMAC(String Received)
  {

        //crea el tipo de variables
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

        JamBufferISO8583MessageInput_HMAC_Generar DataMsg =  new JamBufferISO8583MessageInput_HMAC_Generar();
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        //Mensaje que ha generado el host y recibido por el AG
        log.debug("Mensaje recibido: "+ Tarjeta_Pista2.enmascararTrack2(Received));
        // Drops the four-character length prefix. Input shorter than four characters throws here,
        // and this method does not catch it.
        Received = Received.substring(4);

        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(),ISO8583_Transacciones.Vars,null,true);
        log.debug("Extract Message Result : "+ResultRet.toString());
        //datos necesarios para realizar el mac

        // MACData mensaje donde están los datos necesarios para realizar el mac
        log.debug("*** DATOS PARA EL MAC="+ ResultRet.getMACData() + ".");


        // Success needs both an empty error and a message equal to "OK". Otherwise the bitmaps are
        // left untouched.
        if(ResultRet.getError().length() > 0 || ! ResultRet.getMessage().equals("OK")){
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return false;
        } else {

            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            // A missing secondary bitmap is replaced with an empty one, so the getBitMapString
            // calls below do not fail on null.
            if(ISO8583_Transacciones.MapaBits_Secundario == null) {
               ISO8583_Transacciones.MapaBits_Secundario =  new JamBufferISO8583BitMap();
            }
            log.debug("*** Mensaje recibido bitmap1 "+ ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            log.debug("*** Mensaje recibido bitmap1 generado"+ ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                // Extrae los datos comunes al cliente
            ISO8583_Transacciones.getDatosComunesCliente();

            // Only authorized replies have their HMAC data extracted. True is returned either way
            // once extraction succeeded.
            if (ISO8583_Transacciones.validaAutorizada())
            {
                Host_Recepcion.extraerDatosHMAC();
            }
        }

        return true;
  }



}
