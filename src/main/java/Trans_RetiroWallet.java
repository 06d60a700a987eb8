/*
 * Builds and parses the host messages for a mobile-wallet cash withdrawal, done as two exchanges:
 * a consultation and an authorization, each with an output method that builds the request and an
 * input method that parses the reply. State is kept in public static fields here and in shared
 * statics of ISO8583_Transacciones, Global and Host_Recepcion, so the order of calls matters.
 * inicializarDatos clears the per-transaction fields, fijarDatosParaPantalla copies what
 * Host_Recepcion holds into them, and fijarDatosRecibo turns them into receipt lines. Each output
 * method rebuilds ISO8583_Transacciones.Vars, appends the MAC and adds a four-character length
 * prefix, which each input method strips before extracting.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;

import org.apache.log4j.Logger;

public class Trans_RetiroWallet {
    
    public static final String OP_TELEFONICA    = "TF";
    public static final String OP_CLARO         = "CL";
    public static final String OP_NEXTEL        = "NX";

    private static Logger log = LogUser.getLogger();
    
    //Variables tarjeta
    public static String    Clave                   = new String();
    public static String    ClaveEnc                = new String();
    
    //Variables Recepcion Host
    public static String    LiteralOp               = new String();
    public static String    NombreOrdenante         = new String();
    public static String    Importe                 = new String();
    public static String    NumTelefono             = new String();
    public static String    Moneda                  = new String();
    /**
     * Set together with MonedaCodIso from Host_Recepcion.Moneda: "840" gives "US$" and "USD", and
     * any other code gives "S/" and "PEN".
     */
    public static String    MonedaSigno             = new String();
    public static String    MonedaCodIso            = new String();
    /**
     * Amount parsed from Importe by fijarDatosParaPantalla; it is 0.0 whenever that parse fails or
     * has not yet run for the current reply.
     */
    public static double    ImporteADispensar       = 0.0;
    
    //Variable nombre
    public static String    NombreOperacion         = "RETIRO WALLET";
    
    //Variables para el Recibo
    public static String    NombreOrdLinea1         = new String();
    public static String    NombreOrdLinea2         = new String();
    /**
     * Filled from ISO8583_Transacciones.B38_ApprovalCode in fijarDatosParaPantalla and logged by
     * fijarDatosRecibo alongside the name lines.
     */
    public static String    NumeroEfectMovil        = new String();
    public static String    ImporteComparar         = new String();
    
    /**
     * Resets the per-transaction fields before a new withdrawal; the currency fields and
     * ImporteADispensar are set later by fijarDatosParaPantalla.
     */
    public static void inicializarDatos(){
        //Globales
        Global.Operacion            = JamStringTable.getText("EfectivoMovil_Boton2", JamApplGlobal.Language);
        Global.ImagenOperacion      = "?Images/IC_B_RetiroWallet.png";
        Global.IdOperacion          = 25;
        
        //Host_Recepcion
        NombreOrdenante             = "";
        Importe                     = "";
        NombreOperacion             = "RETIRO WALLET";
        
        //Recibo
        NombreOrdLinea1             = "";
        NombreOrdLinea2             = "";
        NumeroEfectMovil            = "";
        ImporteComparar             = "";
        // Clears a field owned by Trans_Retiro, so a value set during an earlier transaction of
        // that class is not seen during this one.
        Trans_Retiro.MezclaReclamo = "";
    }

    //Setear la informacion de la recepción del host para estructura de pantalla.
    public static void fijarDatosParaPantalla(){
        // Cleared first, so that if reading Host_Recepcion throws partway through, the fields hold
        // empty values and not values from an earlier reply.
        NombreOrdenante         = "";
        Importe                 = "";
        ImporteADispensar       = 0.0;

        Moneda                  = "";
        try
        {
            NombreOrdenante         = Host_Recepcion.NombreOrdenante;
            Importe                 = Host_Recepcion.Importe;
            // Importe is parsed here; if parsing throws, ImporteADispensar stays at the 0.0 set
            // above, since the catch below swallows the error.
            ImporteADispensar       = Util_Translator.getImporte(Importe, 0);
            // The approval code from the reply becomes the number shown for this withdrawal.
            NumeroEfectMovil = ISO8583_Transacciones.B38_ApprovalCode;
            // Any code other than "840" falls to the else branch, so an unexpected currency code
            // is still labelled as "S/" and "PEN".
            if(Host_Recepcion.Moneda.equals("840")){
                 MonedaSigno             = "US$";
                MonedaCodIso            = "USD";
            }else{
                 MonedaSigno             = "S/";
                MonedaCodIso            = "PEN";
            }
            // Assigned last, so Moneda stays "" if any earlier step in the try block throws.
            Moneda                  = Host_Recepcion.Moneda;
            log.debug("fijarDatosParaPantalla.NombreOrdenante: "+NombreOrdenante+"-"+"Importe: "+ImporteADispensar+"-"+"Moneda:"+Moneda);
        }
        catch(Exception e){}
    }
     
    //Forma los datos que se mostraran en el multiline del Recibo.
    public static void fijarDatosRecibo(){
  // Global.initRecibo is called before MultiLineaARecibo is filled, and the card line goes into
  // slot 0.
  try
     {
    Global.initRecibo();
    // For cardless withdrawals no card line is written. Otherwise only the masked PAN from
    // Tarjeta_Pista2 is used.
    if(!Global.SinTarjeta) 
      Global.MultiLineaARecibo[0] = "NUMERO DE TARJETA : "+Tarjeta_Pista2.PanMasked;
      
      log.debug("fijarDatosRecibo.NombreOrdenante:"+NombreOrdenante + "Long:"+NombreOrdenante.length());
      // Divide el nombre del ordenante en dos lineas de 19 caracteres como maximo la primera
      if(NombreOrdenante.length()>19){
          NombreOrdLinea1 = NombreOrdenante.substring(0,19);
          NombreOrdLinea2 = NombreOrdenante.substring(19,NombreOrdenante.length());
       }else{
          NombreOrdLinea1 = NombreOrdenante;
          NombreOrdLinea2 = "";
       }
   
      log.debug("fijarDatosRecibo.NombreOrdLinea1:"+NombreOrdLinea1+
                  "-NombreOrdLinea2:"+NombreOrdLinea2+"-NumeroRetiroWallet: "+
                  NumeroEfectMovil);
     }
     catch(Exception e){}
    }
    
    /**
     * Builds the consultation request. It returns whatever aux held when an exception was caught:
     * "" if the failure came early, the build error text if the failure came after the error was
     * read, or the full framed message if only the final log failed.
     */
    public static String outputRetiroWallet_Consulta() {
        String aux = "";
        try{
            // Clean Variables
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // Load Buffer to build
            JamBufferISO8583MessageOutput_EfectivoMovil_Consulta DataMsg = new JamBufferISO8583MessageOutput_EfectivoMovil_Consulta();
            
            // Load Vars
            ISO8583_Transacciones.setDatosComunesCliente();
            // Processing code for the consultation; outputRetiroWallet sends "44" here instead.
            ISO8583_Transacciones.setB3("38", "00", "00");
            // Field 24 is "205" when the withdrawal is done without a card and "204" when a card
            // was read.
            if(Global.SinTarjeta) 
                ISO8583_Transacciones.setB24("205");
            else
                ISO8583_Transacciones.setB24("204");
            // Headers
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            // Build Message
            log.debug("Build Message Before init.");
            
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars,false , true);
            // Load Buffer with bitmaps recovered from built message
            ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
            // If no secondary bitmap, generate it to control MAC
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

                // Every message logged in this class goes through Tarjeta_Pista2.enmascararTrack2
                // first.
                log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // Get MAC and set it to buffer
            ISO8583_Transacciones.setMAC();
            // A build error is only logged: the message is still framed and returned, so callers
            // cannot tell from the return value that the build reported an error.
            aux   = Result.getError();
            if (aux.length()>0)
            {
                    log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
            // Ensambla MAC
            aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
            // Add Header
            String header =  Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');
            // The prefix is the length of the message plus the MAC, formatted to four characters
            // with '0' fill. The input methods remove exactly these four characters with
            // substring(4).
            aux = header + aux;
            // Result.getBitMap2() is read directly here, not the replacement bitmap. If that call
            // throws, the exception is caught, and aux already holds the framed message, so that
            // message is still returned.
            log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
        }
        catch(Exception e){}
        
        return aux;
    }
    
    
    /**
     * Parses the consultation reply. It returns false only when extraction reports an error or a
     * message other than "OK". Other exceptions are not caught here and reach the caller. True
     * means the reply was parsed, not that it was approved or that its MAC matched.
     */
    public static boolean inputRetiroWallet_Consulta(String Received) {
        // Clean Variables
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // Load Buffer to build
        JamBufferISO8583MessageInput_EfectivoMovil_Consulta DataMsg = new JamBufferISO8583MessageInput_EfectivoMovil_Consulta();
        // Headers
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        // Extract message received from Host
        log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
        // Cut Header
        Received = Received.substring(4);
        log.debug("Mensaje recibido tras eliminar longitud: "+Tarjeta_Pista2.enmascararTrack2(Received));
        // Debug
        log.debug("Mapa bits recibido1: "+Received.substring(2,10)+".Traducido: "+Util_Translator.unPack(Received.substring(2,10)));
        log.debug("Mapa bits recibido2: "+Received.substring(10,18)+".Traducido: "+Util_Translator.unPack(Received.substring(10,18)));
        // Extract message
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars,null,true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        // Debug data for MAC
        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
        // Validate extraction
        if (ResultRet.getError().length()>0 || !ResultRet.getMessage().equals("OK"))
        {
            log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
            // On failure the bitmaps and common client data in ISO8583_Transacciones are left as
            // they were before this call.
            return false;
        }
        else
        {
            // Load Buffer with bitmaps recovered from message
            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            // If no secondary bitmap, generate it to control MAC
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            // Debug Bitmaps
            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            // Get data
            ISO8583_Transacciones.getDatosComunesCliente();

            // Get MAC
            if ((Global.HabilitarValidacionMAC.equals("1")))
            {
                    // The MAC is taken as the last LongitudMAC characters of the reply after the
                    // prefix is removed. For example, with a length of 16 and a 300-character
                    // reply, it is characters 284 to 299. The result of controlarMAC does not
                    // change the return value.
                    ISO8583_Transacciones.B128_MAC = Received.substring(Received.length()-Global.LongitudMAC);
                    // Verify MAC
                    Global.controlarMAC();
            }

            // Host_Recepcion.extraerDatosRetiroWalletConsulta runs only for an authorized reply,
            // so fijarDatosParaPantalla reads data from this reply only when the host approved the
            // consultation.
            if(ISO8583_Transacciones.validaAutorizada())
            {
                Host_Recepcion.extraerDatosRetiroWalletConsulta();
            }

            return true;
        }
    }
    
    /**
     * Builds the authorization request in the same way as the consultation. It differs in
     * processing code "44", field 24 "100" and the added field 123. Vars is rebuilt here, so
     * nothing set for the consultation is carried into this message.
     */
    public static String outputRetiroWallet(){
        String aux = "";
        try{
            // Clean Variables
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // Load Buffer to build
            JamBufferISO8583MessageOutput_EfectivoMovil_Autorizacion DataMsg = new JamBufferISO8583MessageOutput_EfectivoMovil_Autorizacion();
            
            // Load Vars
            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("44", "00", "00");
            ISO8583_Transacciones.setB24("100");
            // Field 123 is set only for the authorization, never for the consultation request.
            ISO8583_Transacciones.setB123(1);
            // Headers
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            // Build Message
            log.debug("Build Message Before init.");
            
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars,false , true);
            // Load Buffer with bitmaps recovered from built message
            ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
            // If no secondary bitmap, generate it to control MAC
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

                // As in the consultation, a build error and the final bitmap log only affect what
                // is logged and returned, since exceptions are swallowed below.
                log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // Get MAC and set it to buffer
            ISO8583_Transacciones.setMAC();
            aux   = Result.getError();
            if (aux.length()>0)
            {
                    log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
            // Ensambla MAC
            aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
            // Add Header
            String header =  Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');
            aux = header + aux;
            log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
        }
        catch(Exception e){}
        
        return aux;
    }
    
    
    /**
     * Parses the authorization reply with the same steps and return rules as
     * inputRetiroWallet_Consulta. It does not call Host_Recepcion, so the screen and receipt
     * fields keep the data taken from the consultation reply.
     */
    public static boolean inputRetiroWallet(String Received){
        // Clean Variables
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // Load Buffer to build
        JamBufferISO8583MessageInput_EfectivoMovil_Autorizacion DataMsg = new JamBufferISO8583MessageInput_EfectivoMovil_Autorizacion();
        // Headers
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        // Extract message received from Host
        log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
        // Cut Header
        Received = Received.substring(4);
        log.debug("Mensaje recibido tras eliminar longitud: "+Tarjeta_Pista2.enmascararTrack2(Received));
        // Debug
        log.debug("Mapa bits recibido1: "+Received.substring(2,10)+".Traducido: "+Util_Translator.unPack(Received.substring(2,10)));
        log.debug("Mapa bits recibido2: "+Received.substring(10,18)+".Traducido: "+Util_Translator.unPack(Received.substring(10,18)));
        // Extract message
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars,null,true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        // Debug data for MAC
        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
        // Validate extraction
        if (ResultRet.getError().length()>0 || !ResultRet.getMessage().equals("OK"))
        {
            log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
            return false;
        }
        else
        {
            // Load Buffer with bitmaps recovered from message
            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            // If no secondary bitmap, generate it to control MAC
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            // Debug Bitmaps
            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            // Get data
            ISO8583_Transacciones.getDatosComunesCliente();

            // Get MAC
            if ((Global.HabilitarValidacionMAC.equals("1")))
            {
                    ISO8583_Transacciones.B128_MAC = Received.substring(Received.length()-Global.LongitudMAC);
                    // Verify MAC
                    Global.controlarMAC();
            }

            // True only means the reply was extracted; approval must be checked separately through
            // ISO8583_Transacciones.
            return true;
        }
    }
}
