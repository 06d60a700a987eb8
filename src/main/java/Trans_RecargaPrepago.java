/*
 * Drives a prepaid card top-up: it keeps the amount, card number and chosen currency in static
 * fields, fills the receipt lines, and builds and parses the ISO 8583 query and confirmation
 * messages for the host. inicializar clears the state, and setSoles or setDolares then picks the
 * currency and copies in its limits. Each output method starts a fresh ISO8583_Transacciones.Vars,
 * fills it through the shared setters and returns the packed request. Each input method replaces
 * Vars with a new table, extracts the reply into it and stores the bitmaps back in
 * ISO8583_Transacciones. Because of that, a request must be built and sent before the next call
 * resets the shared table, and the reply must be parsed before another message is built.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class Trans_RecargaPrepago
{  
  private static Logger log = LogUser.getLogger();
  
  /**
   * Static fields hold the state of a single top-up at a time and are shared by every caller of
   * this class.
   */
  public static String  Importe             = "";
  public static String  NumTarjetaPrepago   = "";
  public static String  NumTarjetaPantalla  = "";
  /**
   * Per-currency amount limits. Maximo and Minimo stay 0.00 until setSoles or setDolares copies
   * one pair into them.
   */
  public static double  ImporteMinimo_Soles = 50.00;
  public static double  ImporteMaximo_Soles = 1700.00;
  public static double  ImporteMinimo_Dolares = 20.00;
  public static double  ImporteMaximo_Dolares = 500.00;
  public static double  Maximo              = 0.00;
  public static double  Minimo              = 0.00;
  public static double  TasaCambio          = 0.00;
  public static String  CodMoneda           = new String("000");
  public static String  CodIsoMoneda        = new String("000");
  public static String  SignoMoneda         = new String("");
  public Trans_RecargaPrepago()
  {

  }
  
  /**
   * Resets the transaction state and the reply fields before a new top-up. Maximo, Minimo,
   * TasaCambio and NumTarjetaPantalla keep their previous values, so a later setSoles or
   * setDolares call is what sets the limits.
   */
  public static void inicializar()
  {
    CodMoneda    = "000";
    CodIsoMoneda = "";
    SignoMoneda  = "";
    Importe      = "";
    NumTarjetaPrepago = "";
    
    // The operation caption is read from the string table in the current language, and IdOperacion
    // 11 tags the running operation in Global.
    Global.Operacion      = JamStringTable.getText("RecargaPrepago", JamApplGlobal.Language);
    Global.ImagenOperacion = "?Images/IC_E_PagoTrajetasLogo.png";
    Global.IdOperacion = 11;

    // Clears the reply values left by a previous transaction so they cannot appear in this one.
    Host_Recepcion.Beneficiario    = "";
    Host_Recepcion.ImporteCtaCargo = "0";
    Host_Recepcion.ImporteCtaAbono = "0";
    Host_Recepcion.MonedaCtaAbono  = "";
    Host_Recepcion.MonedaCtaCargo  = "";
    
    Trans_Cuentas.MostrarCredito = true;
    Trans_Cuentas.MostrarCTS     = false;
    
  }
  
  public static void setSoles()
  {
    try{
      // 604 and 840 are the ISO 4217 numeric codes for PEN and USD, and they match the alphabetic
      // codes set next to them.
      CodMoneda    = "604";
      CodIsoMoneda = "PEN";
      SignoMoneda  = "S/";  
      Maximo       = ImporteMaximo_Soles;
      Minimo       = ImporteMinimo_Soles;
    }catch (Exception e){}
  } 
  public static void setDolares()
  {
    try{
      CodMoneda    = "840"; 
      CodIsoMoneda = "USD";
      SignoMoneda  = "US$";
      Maximo       = ImporteMaximo_Dolares;
      Minimo       = ImporteMinimo_Dolares;
    }catch (Exception e){}
  } 
  
  public static void setDatosRecibo()
  {
    try{      
      Global.MultiLineaARecibo[0] = " ";                      
      Global.MultiLineaARecibo[1] = " ";
      if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0){
        Global.MultiLineaARecibo[1] = "TIPO DE CAMBIO    :          " + (new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"));
      }
      // Chooses card or account by comparing the displayed label with the localized card-number
      // label. Whitespace is removed first so the picture gets only digits. A card prints as 18
      // digits in one block, and an account prints grouped 4, 4 and 10.
      if (Global.LiteralCuentaOTarjeta.equals(JamStringTable.getText("Numero_Tarjeta_2Puntos", JamApplGlobal.Language))){                    
        Global.MultiLineaARecibo[0] = "TARJETA DE CARGO  :    " + (new JamValidatorPicture()).getString(Global.CuentaOTarjeta.replaceAll("\\s", ""), "##################");
      } else {
        Global.MultiLineaARecibo[0] = "CUENTA DE CARGO   :" + (new JamValidatorPicture()).getString(Global.CuentaOTarjeta.replaceAll("\\s", ""), "#### #### ##########");
      }
        
    }catch (Exception e) {}
  }
  
  /**
   * Builds the top-up query request. The processing code is built from "38", the origin account
   * type and "30", and the function code is "110". Field 102 is added only when the origin account
   * type is not "30", and field 103 is always added. A build error is only logged, and the message
   * is still returned. If an exception occurs, the method returns whatever aux held at that point,
   * which is "" if the throw came before the build.
   */
  public static String outputConsultaRecargaPrepago()
  {
      String aux = "";
      
      try
      {
              // INICIALIZA LA TABLA DE DATA DE LOS BITS            
              ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

              // INICIALIZA LA CLASE CONTENEDORA DE LA DATA A SER INGRESADA
              JamBufferISO8583MessageOutput_RecargaPrepago_Consulta  DataMsg  = new JamBufferISO8583MessageOutput_RecargaPrepago_Consulta ();
              JamBufferISO8583MessageData Result = null;

              ISO8583_Transacciones.setDatosComunesCliente();

              
              ISO8583_Transacciones.setB3("38", Host_Envio.TipoCuentaOrigen , "30");
             
              ISO8583_Transacciones.setB24("110");

              if (!Host_Envio.TipoCuentaOrigen.equals("30"))
              {
                ISO8583_Transacciones.setB102();
              }
              ISO8583_Transacciones.setB103();

              DataMsg.setPackedHeader(true);
              DataMsg.setPackedVariableLength(true);

              log.debug("Build Message Before init.");

              // INVOCA LA RECREACION DEL BUFFER A PARTIR DE LA DATA INICIALIZADA
              Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

              // Log text passes through enmascararTrack2 so the card data in the buffer is masked
              // before it is written.
              log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

              aux = Result.getError();

              if (aux.length() > 0)
              {
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
              } // if

              log.debug("*** DATOS PARA EL MAC=" + Tarjeta_Pista2.enmascararTrack2(String.valueOf(Result.getMACData())) + ".");


              aux = Result.getMessage();
              // Prefixes the message with its length as four zero-padded digits, so a
              // 250-character message becomes "0250" followed by the message.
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
   * Parses the query reply. It returns false only when extraction reports an error or a message
   * other than "OK". A reply that was extracted but not authorized still returns true, without
   * copying any reply data. The 4-character length header added by the output side is stripped
   * first, so a null input or one shorter than four characters throws, and nothing here catches
   * it.
   */
  public static boolean inputConsultaRecargaPrepago(String Received)
  {
      JamBufferISO8583MessageInput_RecargaPrepago_Consulta DataMsg = null;
      JamBufferISO8583MessageData         ResultRet = null;

      // INICIALIZA LA TABLA DE DATA DE LOS BITS            
      ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

      // INICIALIZA LA CLASE CONTENEDORA DE LA DATA A SER INGRESADA
      DataMsg = new JamBufferISO8583MessageInput_RecargaPrepago_Consulta();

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
        // The reply may carry no secondary bitmap. An empty one is stored instead so the log calls
        // and later readers of MapaBits_Secundario do not hit null.
        if (ISO8583_Transacciones.MapaBits_Secundario == null){
          ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        ISO8583_Transacciones.getDatosComunesCliente();
        // getDatosComunesCliente must run before validaAutorizada, and the top-up reply fields are
        // copied into Host_Recepcion only for an authorized response.
        if (ISO8583_Transacciones.validaAutorizada())
        {
          Host_Recepcion.extraerDatosRecargaPrepago();
        }//if
      }//end if
      else
      {
          log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
          return false;
      }//end else

      return true;
  }
  
  
  /**
   * Builds the confirmation request. It follows the same steps as the query, but the processing
   * code starts with "19" and the function code is "100". Fields 102 and 103 follow the same rule.
   */
  public static String outputConfirmacionRecargaPrepago()
  {
      String aux = "";
      
      try
      {
              // INICIALIZA LA TABLA DE DATA DE LOS BITS            
              ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

              // INICIALIZA LA CLASE CONTENEDORA DE LA DATA A SER INGRESADA
              JamBufferISO8583MessageOutput_RecargaPrepago_Confirmacion  DataMsg  = new JamBufferISO8583MessageOutput_RecargaPrepago_Confirmacion ();
              JamBufferISO8583MessageData Result = null;

              ISO8583_Transacciones.setDatosComunesCliente();

              
              ISO8583_Transacciones.setB3("19", Host_Envio.TipoCuentaOrigen , "30");
             
              ISO8583_Transacciones.setB24("100");

              if (!Host_Envio.TipoCuentaOrigen.equals("30"))
              {
                ISO8583_Transacciones.setB102();
              }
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
   * Parses the confirmation reply in the same way as the query reply, with the same return rule
   * and the same 4-character header stripping.
   */
  public static boolean inputConfirmacionRecargaPrepago(String Received)
  {
      JamBufferISO8583MessageInput_RecargaPrepago_Confirmacion DataMsg = null;
      JamBufferISO8583MessageData         ResultRet = null;

      // INICIALIZA LA TABLA DE DATA DE LOS BITS            
      ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

      // INICIALIZA LA CLASE CONTENEDORA DE LA DATA A SER INGRESADA
      DataMsg = new JamBufferISO8583MessageInput_RecargaPrepago_Confirmacion();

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
        // The confirmation reply also reads fields 6 and 10 into the shared transaction state
        // before the authorization check, which the query reply does not do.
        ISO8583_Transacciones.getB6();
        ISO8583_Transacciones.getB10();                
        if (ISO8583_Transacciones.validaAutorizada())
        {
          Host_Recepcion.extraerDatosRecargaPrepago();
        }//if
      }//end if
      else
      {
          log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
          return false;
      }//end else

      return true;
  }
  
  
}
