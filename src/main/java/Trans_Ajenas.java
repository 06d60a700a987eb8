/*
 * Builds and parses the ISO 8583 exchanges for withdrawals and balance inquiries (commission
 * queries, plain and chip (EMV) requests, the DCC quote 503 and settlement 504), and fills screen
 * headers and receipt text. Every output method replaces the shared ISO8583_Transacciones.Vars,
 * fills it through its setter helpers, builds with packed header and lengths, and puts a
 * four-character length in front. Every input method strips those four characters, extracts into a
 * fresh Vars and, on success, stores the bitmaps and reads fields back. Results land in
 * Host_Recepcion and in the public static fields here, which the screen and receipt methods then
 * format.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Holds only static members and is never instantiated. Its state lives in public static fields
 * shared with the rest of the program, so values persist from one transaction to the next until
 * something overwrites them.
 */
public class Trans_Ajenas {
    
        
        /**
         * Logger from LogUser. The exceptions caught in this class are reported only at debug
         * level, so they leave no trace unless debug logging is on.
         */
        private static Logger log = LogUser.getLogger();
        /**
         * Screen title text. initCabeceraPantallasConsulta sets it from the Consulta_Tarjeta
         * string in the current language.
         */
        public static String tituloOp = "";
        /**
         * Receipt heading built by fijarDatosCabeceraRecibo: the operation text, a space, then the
         * voucher text for the account type.
         */
        public static String nombreOperacion = "";
        /**
         * Formatted balance of the first entry in Host_Recepcion.SaldoCuenta, written by
         * fijarDatosReciboConsulta.
         */
        public static String saldoDisponible = "";
        /**
         * Currency label for saldoDisponible. It is USD for code 840; otherwise it is looked up in
         * Global.literalISO, and it is left unchanged when the code is not found.
         */
        public static String monedaSaldo = "";
        /**
         * No method of this class writes the fields from here down to backDCC. Other classes set
         * and read them, and their values carry over between transactions until those classes
         * reset them.
         */
        public static String simboloDCC = ""; 
        public static String monedaAjena = "";
        public static String literalTipoCambio = "";    
        public static int estadoDCC = 0;
        public static int encadenaDCC = 0;
        public static String autB12 = "";
        public static String autB37 = "";
        /**
         * Set once, when the class is loaded, to the moment of loading; nothing here refreshes it
         * per transaction.
         */
        public static Date fechaDCC = new Date();
        public static String numOP = "";
        
        public static boolean estadoAnulacionDCC = false; //false sin anular operacion, true anulacion
        
        public static String reciboTipoCambio = "";
        public static String reciboTotalDCC = "";
        public static String codISOOperacion = "";
        public static String retiroADiario = "";
        public static String literalTotalDCC = "";
        public static String literalTotal = "";
        public static String tipoToolTip = ""; 
        /**
         * Fixed notice fragments in Spanish and English, kept as separate pieces and not chosen by
         * JamApplGlobal.Language. This class never joins them itself.
         */
        public static String literalAvisoEsp = "La operacion podr\u00eda estar sujeta a ";
        public static String literalAvisoEng = "This operation could be subject to ";           
        public static String literalAviso2Eng = "from your bank";
        public static String literalAviso2Esp = "por parte del";
        public static String literalAviso3Esp = "banco de tu tarjeta.";
        public static String literalAviso4Esp = "cargos adicionales en";
        public static String literalAviso4Eng = "additional charges in";
    
    /**
     * Public flag that no method of this class reads or writes.
     */
    public static boolean backDCC = false;

    // Inicializa los datos de la cabecera de las pantallas si se entra en el flujo de Retiros.
    public static void initCabeceraPantallasRetiro() {
        // Uses the current language for the title. IdOperacion 0 identifies this flow, against 1
        // set by initCabeceraPantallasConsulta.
        Global.Operacion = JamStringTable.getText("Retiro",JamApplGlobal.Language);
        Global.ImagenOperacion =  "?Images/IC_E_Cabecera_Retirar.png";
        // Adds a breadcrumb with explicit text, whereas the inquiry flow calls the no-argument
        // addCrumb.
        Global.addCrumb(JamStringTable.getText("Retiro_Ajenas",JamApplGlobal.Language));
        Global.IdOperacion = 0;        
    }
    
    // Inicializa los datos de la cabecera de las pantallas si se entra en el flujo de consultas.
    public static void initCabeceraPantallasConsulta() {
        // Clears any balance left by an earlier inquiry before the new inquiry flow starts.
        Trans_Consultas.SaldoCuenta = 0;
        Global.Operacion = JamStringTable.getText("Consultas",JamApplGlobal.Language);
        Global.ImagenOperacion = "?Images/IC_E_Cabecera_Consultar.png";
        // In this flow the operation image and the header image point to the same picture; the
        // withdrawal flow sets only ImagenOperacion.
        Global.ImagenOperacionCabecera = "?Images/IC_E_Cabecera_Consultar.png";
        Global.addCrumb();// realiza lo necesario para agregar una pantalla mas a la migaja
        Global.IdOperacion = 1;
        tituloOp = JamStringTable.getText("Consulta_Tarjeta",JamApplGlobal.Language);
    }
    
    
    /**
     * Maps an account type to its label in the current language. The savings label is the default,
     * so an unknown type gets it. A null type also gets it, because the equals call throws and the
     * catch returns the label already chosen.
     */
    public static String getLiteralCuenta(String tipoCuenta){
        String literal = "";
        // The default is assigned before the try so the label is still returned when an exception
        // is caught.
        literal = JamStringTable.getText("Ajenas_Literal_CuentaAhorro", JamApplGlobal.Language);
        try{
            if(tipoCuenta.equals(Trans_Cuentas.TYPE_CUENTA_AHORRO_VISTA))
                literal = JamStringTable.getText("Ajenas_Literal_CuentaAhorro", JamApplGlobal.Language);
            if(tipoCuenta.equals(Trans_Cuentas.TYPE_CUENTA_CORRIENTE))
                literal = JamStringTable.getText("Ajenas_Literal_CuentaCorriente", JamApplGlobal.Language);
            if(tipoCuenta.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
                literal = JamStringTable.getText("Ajenas_Literal_CuentaCredito", JamApplGlobal.Language);
        }
        catch(Exception e){
            // Reached, for example, with a null tipoCuenta; the method then returns the savings
            // label set above.
            log.debug("Excepcion: "+e.getMessage());
        }
        return literal;
    }
    
    // Compone el nombre de la operacion del recibo segun la operacion y el tipo de cuenta
    public static void fijarDatosCabeceraRecibo(String operacion, String tipoCuenta){try{
        
        log.debug("fijarDatosCabecerRecibo.operacion:"+operacion+"-TipoCuenta:"+tipoCuenta);
        
        // The trailing space stays even when no voucher text follows. With operacion "Retiro" and
        // tipoCuenta "20" the result is "Retiro " plus the Voucher_Corriente text; with "40" it is
        // just "Retiro ". A null tipoCuenta throws after this assignment, so the operation text
        // and space remain.
        nombreOperacion = operacion+" ";
        
        // Codes 10, 20 and 30 are compared as literals here, unlike getLiteralCuenta, which uses
        // Trans_Cuentas constants. At most one branch matches, since each compares against a
        // different literal.
        if(tipoCuenta.equals("10"))  nombreOperacion += JamStringTable.getText("Voucher_Ahorro", JamApplGlobal.Language); 
        if(tipoCuenta.equals("20"))  nombreOperacion += JamStringTable.getText("Voucher_Corriente", JamApplGlobal.Language);
        if(tipoCuenta.equals("30"))  nombreOperacion += JamStringTable.getText("Voucher_Credito", JamApplGlobal.Language);
        
    } catch(Exception e) { log.debug("Excepcion: "+e.getMessage()); } }
    
    // asigna los datos al recibo de retiros de la transaccion
    public static void fijarDatosReciboRetiro(){try{
        
        // Takes the account type selected as origin in Trans_Cuentas, so that selection has to be
        // made before this receipt text is built.
        fijarDatosCabeceraRecibo(JamStringTable.getText("Voucher_Retiro", JamApplGlobal.Language), Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
        
    } catch(Exception e) { log.debug("Excepcion: "+e.getMessage()); } }
    
    // asigna los datos al recibo de consultas
    public static void fijarDatosReciboConsulta() {try{
            String saldoAux = "";
            // The heading is built first, so an exception in the balance part below still leaves
            // nombreOperacion set.
            fijarDatosCabeceraRecibo(JamStringTable.getText("Voucher_Consulta", JamApplGlobal.Language), Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
            // Reads only the first balance entry. If there is none, the array access throws, the
            // catch logs it, and saldoDisponible and monedaSaldo keep their earlier values.
            saldoAux = Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[0].Saldo);
            JamValidatorFNumber vnuevo = new JamValidatorFNumber ();
            // Uses the same numeric picture as setDatosPantallaConsSaldo, so receipt and screen
            // show the balance the same way.
            saldoDisponible = vnuevo.getString(saldoAux, "9,999,999,990.00");           
            // 840 is the ISO 4217 numeric code for US dollars and is mapped directly. Other codes
            // rely on Global.codigoISO and Global.literalISO being parallel lists: the label is
            // taken from the same index as the code.
            if(Host_Recepcion.SaldoCuenta[0].Iso.equals("840"))     monedaSaldo="USD";
            else {
                for(String codISO:Global.codigoISO){
                    if(codISO.equals(Host_Recepcion.SaldoCuenta[0].Iso)){      
                        // indexOf returns the first equal entry, which is the one this loop just
                        // matched, so a code listed twice always resolves to its first label.
                        monedaSaldo = Global.literalISO.get(Global.codigoISO.indexOf(codISO));  
                        break;
                    }                   
                }
            }
            
        } catch(Exception e) { log.debug("Excepcion: "+e.getMessage()); } }
    
    
        //Metodo para armar el mensaje de consulta para el calculo de la comisiones ajenas Retiros
    public static String outputComisionRetiro() {
        String aux = "";
    try{
        // A fresh Vars keeps field values from the previous exchange out of this message. The
        // setter helpers below write into it, so it must be created before they are called.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageOutput_Ajenas_Retiro_Comision dataMsg = new JamBufferISO8583MessageOutput_Ajenas_Retiro_Comision();
        // Fills the client fields shared by every message; each output method calls it right after
        // creating Vars and before its own setters.
        ISO8583_Transacciones.setDatosComunesCliente();

        // Campo 3
        ISO8583_Transacciones.setB3("38",Host_Envio.TipoCuentaOrigen,"00");

        // Campo 24 = 201
        ISO8583_Transacciones.setB24("201");
        // Campo 123 = 1
        ISO8583_Transacciones.setB123(1);

        // Both header and variable lengths are packed. The matching input methods set the same two
        // flags, so both directions use one encoding.
        dataMsg.setPackedHeader(true);
        dataMsg.setPackedVariableLength(true);
            
        log.debug("Build Message Before init.");
        // The result carries the message text, any error text, the MAC data and the bitmaps used
        // below.
        JamBufferISO8583MessageData result = dataMsg.build (ISO8583_Transacciones.Vars, false,true);
        log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(result.toString()));

            // A build error is only logged. The method still goes on and returns the message, so
            // callers cannot detect the failure from the returned string.
            aux = result.getError();
            if (aux.length() > 0 )
                log.debug("*** ERROR '"+aux+"' al construir mensaje de env\u00edo.");

            log.debug("*** DATOS PARA EL MAC="+result.getMACData() + ".");

        aux = result.getMessage();
        // The prefix counts the characters of the built message, filled with '0' on the left: a
        // 123-character message gets 0123. Every input method strips exactly four leading
        // characters, so the prefix must stay four long.
        String header = Util_Translator.formatString(Integer.toString(aux.length()),'0',4,'L');
        aux = header + aux;
        
        // If the secondary bitmap is null, this log line throws after aux is complete, and the
        // caught exception still returns the full message.
        log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + result.getBitMap1().getBitMapString(false) + ". bitmap2" + result.getBitMap2().getBitMapString(false));

    } catch(Exception e) { log.debug("Excepcion: "+e.getMessage()); } 
    
    return aux;
    }
    
    
    //Metodo para realizar la separacion de respuesta de consula de comisiones de retiros del 38
    public static boolean inputComisionRetiro(String received) {
        
        // Parses the answer to the withdrawal commission query. It returns false only when
        // extraction reports an error or a result other than OK; a declined answer still returns
        // true. There is no try block, so input that is null or shorter than four characters
        // throws to the caller.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Ajenas_Retiro_Comision dataMsg = new JamBufferISO8583MessageInput_Ajenas_Retiro_Comision();

        dataMsg.setPackedHeader(true);
        dataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(received));

        // Removes the four-character length prefix before extraction.
        received = received.substring(4);
        // Extraction fills the new Vars. The null argument and the true flag match every other
        // extract call in this class.
        JamBufferISO8583MessageData ResultRet = dataMsg.extract(received, ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());

        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData() + ".");

        // Both checks must pass: no error text, and a result message of exactly OK.
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
            return false;
        }
        else {
            // The answer's bitmaps replace the request's bitmaps in the shared fields; the field
            // readers and log lines below use them.
            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            // A missing secondary bitmap is replaced by an empty one, so the getBitMapString calls
            // below never dereference null.
            if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            }
            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            // Copies values out of Vars into the shared transaction state; besides the common
            // fields, this answer has fields 6, 10 and 123 read back.
            ISO8583_Transacciones.getDatosComunesCliente();
            ISO8583_Transacciones.getB6();
            ISO8583_Transacciones.getB10();
            ISO8583_Transacciones.getB123();

            // Commission data reaches Host_Recepcion only for an authorized answer; otherwise
            // Host_Recepcion keeps whatever it held before.
            if (ISO8583_Transacciones.validaAutorizada()) {
                Host_Recepcion.extraerDatosConsultaComisionAjenas();
            }
            return true;

        }
    }    

    //Preparar mensaje para el caso de EMV 
    //Metodo para armar el mensaje de retiro de Ajenas
    public static String outputEMVRetiro() {
        // Builds the chip withdrawal request. It matches outputRetiro except that it also sets
        // field 23 and the chip data in field 55. The MAC is appended before the length prefix is
        // computed.
        String aux = "";
        try{
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_EMV_Retiro dataMsg = new JamBufferISO8583MessageOutput_EMV_Retiro();
            ISO8583_Transacciones.setDatosComunesCliente();

            // Campo 3
            ISO8583_Transacciones.setB3("01",Host_Envio.TipoCuentaOrigen,"00");

            // Campo 23
            ISO8583_Transacciones.setB23();

            // Campo 24: 402 con DCC, 100 sin DCC
            if(Global.RetiroAjenaDCC && !Global.HabilitarAjenasDCC.equals("0")){                
                // 402 is sent only when DCC was chosen for this withdrawal and HabilitarAjenasDCC
                // is anything other than 0. With HabilitarAjenasDCC equal to 0, or with
                // RetiroAjenaDCC false, the value is 100.
                ISO8583_Transacciones.setB24("402");
            }
            else
                ISO8583_Transacciones.setB24("100");

            if(Global.RetiroAjenaDCC && Global.HabilitarAjenasDCC.equals("1")){                
                log.debug("Se envia mensaje con DCC seleccionado");
            }
            else 
                log.debug("Se envia mensaje sin DCC");

            // Reformats the shared commission amount in place to eight characters, filled with
            // spaces on the left; the balance builders use fifteen. setB28 takes no arguments and
            // is called after this, and the widened value stays in Host_Recepcion for later
            // readers.
            Host_Recepcion.importeComision = Util_Translator.formatString(Host_Recepcion.importeComision, ' ', 8, 'L');
            log.debug("outputretiro.Importe comision: " + Host_Recepcion.importeComision);
            ISO8583_Transacciones.setB28();

            ISO8583_Transacciones.setB55();
            ISO8583_Transacciones.setB123(1);

            dataMsg.setPackedHeader(true);
            dataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData result = dataMsg.build (ISO8583_Transacciones.Vars, false,true);
            // The built bitmaps replace the shared ones before setMAC() is called.
            ISO8583_Transacciones.MapaBits_Primario = result.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = result.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(result.toString()));

            // setMAC() runs before B128_MAC is read and appended below.
            ISO8583_Transacciones.setMAC();

            aux = result.getError();
            if (aux.length() > 0 )
                    log.debug("*** ERROR '"+aux+"' al construir mensaje de env\u00edo.");

            log.debug("*** DATOS PARA EL MAC="+result.getMACData() + ".");

            // The MAC goes after the built message and inside the length count: a 200-character
            // message with an 8-character MAC gives 208 and the prefix 0208.
            aux = result.getMessage() + ISO8583_Transacciones.B128_MAC;
            String header = Util_Translator.formatString(Integer.toString(aux.length()),'0',4,'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + result.getBitMap1().getBitMapString(false) + ". bitmap2" + result.getBitMap2().getBitMapString(false));

        } catch(Exception e) { log.debug("Excepcion: "+e.getMessage()); } 
        return aux;
    }

    //Preparar mensaje para el caso de EMV 
    //Metodo para realizar la separacion de la respuesta del retiro de Ajenas
    public static boolean inputEMVRetiro(String received) {
        // Parses the chip withdrawal answer. It reads fields 6, 10, 55 and 123, checks the MAC
        // when that is enabled, and on authorization loads balance data. As in the other input
        // methods, true means only that extraction succeeded.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

        JamBufferISO8583MessageInput_EMV_Retiro dataMsg = new JamBufferISO8583MessageInput_EMV_Retiro();

        dataMsg.setPackedHeader(true);
        dataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(received));

        // From here on, received is the bare message; the MAC check below takes its tail.
        received = received.substring(4);
        JamBufferISO8583MessageData ResultRet = dataMsg.extract(received, ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());

        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData() + ".");

        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
            return false;
        }
        else {
            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null) 
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            // Field 55 is read back, so the chip response data of the answer reaches the shared
            // transaction state.
            ISO8583_Transacciones.getDatosComunesCliente();
            ISO8583_Transacciones.getB6();
            ISO8583_Transacciones.getB10();
            ISO8583_Transacciones.getB55();
            ISO8583_Transacciones.getB123();

            // When MAC checking is on, the last LongitudMAC characters are taken as the received
            // MAC and handed to Global.controlarMAC through the shared field. The outcome of that
            // check does not affect this method's return value, and a message shorter than
            // LongitudMAC throws here.
            if (Global.HabilitarValidacionMAC.equals("1")) {
                ISO8583_Transacciones.B128_MAC = received.substring(received.length() - Global.LongitudMAC);
                Global.controlarMAC();
            }

            // After an authorized withdrawal, it is balance data, not commission data, that is
            // copied into Host_Recepcion.
            if (ISO8583_Transacciones.validaAutorizada()) {
                Host_Recepcion.extraerDatosConsultaSaldo();
            }
            return true;
        }
    }

    
    
    //INICIO -- MENSAJES DCC PARA AJENAS 
    
        //Envia el mensaje de liquidacion 504.
    public static String outputRegistraOperacionClienteEMV(){
        // Builds the 504 message, with type 57 and 00 for both accounts, in the DCC settlement
        // layout. Its content is identical to outputRegistraOperacionCliente, and no MAC is
        // appended.
        String aux = "";
        try{
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Liquidacion DataMsg =
        new JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Liquidacion();
        ISO8583_Transacciones.setDatosComunesCliente();

            ISO8583_Transacciones.setB3("57","00","00");

        // Campo 24
        ISO8583_Transacciones.setB24("504");

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build (ISO8583_Transacciones.Vars, false,true);
            log.debug("Build Message Result : " +Tarjeta_Pista2.enmascararTrack2( Result.toString()));

            aux = Result.getError();
            if (aux.length() > 0 )
                    log.debug("*** ERROR '"+Tarjeta_Pista2.enmascararTrack2(aux)+"' al construir mensaje de env\u00edo.");

            log.debug("*** DATOS PARA EL MAC="+Result.getMACData() + ".");

        aux = Result.getMessage();
        String Header = Util_Translator.formatString(Integer.toString(aux.length()),'0',4,'L');
        aux = Header + aux;
        log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        }catch(Exception e){log.debug("Excepcion: "+e.getMessage());}
        return aux;
    }

    // Mensaje de liquidacion de la operacion 504, recibe el mensaje del host.
    public static boolean inputRegistraOperacionClienteEMV(String Received) {        
        // Parses the 504 answer. Only the common client fields are read back; there is no MAC
        // check and no authorization test, so true means only that extraction succeeded.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Ajenas_Retiro_DCC_Liquidacion DataMsg =
        new JamBufferISO8583MessageInput_Ajenas_Retiro_DCC_Liquidacion();
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);

        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")){            
            log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
            return false;
        }
        else{
            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            ISO8583_Transacciones.getDatosComunesCliente();

            return true;
        }

    }
    
    //Envia el mensaje de retiro de Ajenas (402 con DCC, 100 sin DCC).
    public static String outputRetiro(){
        // Builds the withdrawal request without chip data: type 01, 402 or 100 in field 24 under
        // the same rule as the chip version, the commission in field 28 and field 123 set to 1,
        // with the MAC appended inside the length count.
        String aux = "";
        try{
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageOutput_Ajenas_Retiro DataMsg =
        new JamBufferISO8583MessageOutput_Ajenas_Retiro();
        ISO8583_Transacciones.setDatosComunesCliente();

        ISO8583_Transacciones.setB3("01",Host_Envio.TipoCuentaOrigen,"00");


        // Campo 24        
        if(Global.RetiroAjenaDCC && !Global.HabilitarAjenasDCC.equals("0")){                
                ISO8583_Transacciones.setB24("402");
            }
            else
                ISO8583_Transacciones.setB24("100");

         if(Global.RetiroAjenaDCC){               
                log.debug("Se envia mensaje con DCC seleccionado");
            }
            else
               log.debug("Se envia mensaje sin DCC");        

        // Same eight-character, left space-filled formatting of the shared amount as the chip
        // withdrawal, done before setB28().
        Host_Recepcion.importeComision = Util_Translator.formatString(Host_Recepcion.importeComision, ' ', 8, 'L');
        log.debug("outputretiro.Importe comision: " + Host_Recepcion.importeComision);
        ISO8583_Transacciones.setB28();

        ISO8583_Transacciones.setB123(1);

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build (ISO8583_Transacciones.Vars,false, true);
            // The built bitmaps go to the shared fields before setMAC() is called, in the same
            // order as the chip builder.
            ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

            log.debug("Build Message Result : " +Tarjeta_Pista2.enmascararTrack2( Result.toString()));

            ISO8583_Transacciones.setMAC();

            aux = Result.getError();
            if (aux.length() > 0 )
                    log.debug("*** ERROR '"+aux+"' al construir mensaje de env\u00edo.");

            log.debug("*** DATOS PARA EL MAC="+Result.getMACData() + ".");

         // Appends the MAC before the length is counted, so the prefix covers message plus MAC.
         aux = Result.getMessage()+ISO8583_Transacciones.B128_MAC;
        String Header = Util_Translator.formatString(Integer.toString(aux.length()),'0',4,'L');
        aux = Header + aux;
        log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        }catch(Exception e){log.debug("Excepcion: "+e.getMessage());}       
    return aux;
    }

    // Respuesta del retiro de Ajenas, recibe el mensaje del host.
    public static boolean inputRetiro(String Received) {        
        // Parses the withdrawal answer with the authorization layout. It reads fields 6, 10 and
        // 123 but not 55, checks the MAC when that is enabled, and loads balance data when
        // authorized.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Retiro_Autorizacion DataMsg =
        new JamBufferISO8583MessageInput_Retiro_Autorizacion();
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);

        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")){            
            log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
            return false;
        }

        else{

            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            ISO8583_Transacciones.getDatosComunesCliente();
            ISO8583_Transacciones.getB6();
            ISO8583_Transacciones.getB10();
            ISO8583_Transacciones.getB123();
            
            if (Global.HabilitarValidacionMAC.equals("1")) {
                // Takes the MAC from the tail of the message in the same way as the chip
                // withdrawal answer.
                ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
                Global.controlarMAC();
            }           

            if (ISO8583_Transacciones.validaAutorizada()) {
                Host_Recepcion.extraerDatosConsultaSaldo();
           }
            return true;
        }     

    }
    //prepara el mensaje de liquidacion 504 de la operacion del cliente.
    public static String outputRegistraOperacionCliente(){
        // Builds the same 504 message as outputRegistraOperacionClienteEMV; the two produce the
        // same fields.
        String aux = "";
        try{
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Liquidacion DataMsg =
        new JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Liquidacion();
        ISO8583_Transacciones.setDatosComunesCliente();

        ISO8583_Transacciones.setB3("57","00","00");

        // Campo 24
        ISO8583_Transacciones.setB24("504");

        
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build (ISO8583_Transacciones.Vars, false,true);
            log.debug("Build Message Result : " +Tarjeta_Pista2.enmascararTrack2( Result.toString()));

            aux = Result.getError();
            if (aux.length() > 0 )
                    log.debug("*** ERROR '"+Tarjeta_Pista2.enmascararTrack2(aux)+"' al construir mensaje de env\u00edo.");

            log.debug("*** DATOS PARA EL MAC="+Result.getMACData() + ".");

        aux = Result.getMessage();
        String Header = Util_Translator.formatString(Integer.toString(aux.length()),'0',4,'L');
        aux = Header + aux;

        log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        }catch(Exception e){log.debug("Excepcion: "+e.getMessage());}
        return aux;
    }
    
    // Mensaje de liquidacion de la operacion 504, recibe el mensaje del host.
    public static boolean inputRegistraOperacionCliente(String Received) {        
        // Parses the answer in the same way as inputRegistraOperacionClienteEMV: common fields
        // only, with no MAC or authorization check.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Ajenas_Retiro_DCC_Liquidacion DataMsg =
        new JamBufferISO8583MessageInput_Ajenas_Retiro_DCC_Liquidacion();
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);

        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")){            
            log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
            return false;
        }
        else{
            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));


            ISO8583_Transacciones.getDatosComunesCliente();

            return true;
        }

    }

    // Prepara el mensaje de cotizacion DCC 503.
    public static String outputCotizacionDCC(){
        // Builds the 503 DCC quote request. Beyond the common fields it sets only fields 3 (type
        // 57 with 00 accounts) and 24, and it appends no MAC. Its catch block is empty, so a
        // failure leaves no log entry, and aux is returned as it stood.
        String aux = "";
        try{
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Cotizacion DataMsg =
        new JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Cotizacion();
        ISO8583_Transacciones.setDatosComunesCliente();

        ISO8583_Transacciones.setB3("57","00","00");

        // Campo 24
        ISO8583_Transacciones.setB24("503");

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build (ISO8583_Transacciones.Vars, false,true);
            log.debug("Build Message Result : " +Tarjeta_Pista2.enmascararTrack2( Result.toString()));

            aux = Result.getError();
            if (aux.length() > 0 )
                    log.debug("*** ERROR '"+aux+"' al construir mensaje de env\u00edo.");

            log.debug("*** DATOS PARA EL MAC="+Result.getMACData() + ".");

        aux = Result.getMessage();
        // Integer.valueOf(...).toString() yields the same decimal text as the Integer.toString
        // used by the other builders.
        String Header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');
        aux = Header + aux;
        log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        }catch(Exception e){}
        return aux;
    }

    /**
     * Parses the 503 answer. It reads fields 6, 10 and 123 and, when authorized, hands the quote
     * data to Host_Recepcion through extraerDatosCotizacionDcc. There is no MAC check, and true
     * means only that extraction succeeded.
     */
    public static boolean inputCotizacionDCC(String Received) {
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Ajenas_Retiro_DCC_Cotizacion DataMsg =
        new JamBufferISO8583MessageInput_Ajenas_Retiro_DCC_Cotizacion();
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("me quede aqui : " + Tarjeta_Pista2.enmascararTrack2(Received));
        log.debug("Mensaje recibido 2: " + Tarjeta_Pista2.enmascararTrack2(Received));

        Received = Received.substring(4);

        // toString() on a String returns the same text; extraction receives the message without
        // its prefix.
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")){
            log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
                return false;
        }
        else{
            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));


            ISO8583_Transacciones.getDatosComunesCliente();
            ISO8583_Transacciones.getB6();
            ISO8583_Transacciones.getB10();
            ISO8583_Transacciones.getB123();

            if (ISO8583_Transacciones.validaAutorizada()) {
                Host_Recepcion.extraerDatosCotizacionDcc();
            }
            return true;
        }

    }

    // Metodo para armar el mensaje de consulta para el calculo de la comisiones ajenas Consultas
    public static String outputComisionConsultaSaldo() {
        // Builds the commission query sent before a balance inquiry: type 38, field 4 and 200 in
        // field 24. Unlike the withdrawal query, it sets field 4 but not field 123.
        String aux = "";        
    try{
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageOutput_Ajenas_Consulta_Comision dataMsg = new JamBufferISO8583MessageOutput_Ajenas_Consulta_Comision();
        ISO8583_Transacciones.setDatosComunesCliente();

        // Campo 3
        ISO8583_Transacciones.setB3("38",Host_Envio.TipoCuentaOrigen,"00");

        // Campo 4
        ISO8583_Transacciones.setB4();

        // Campo 24 = 200
        ISO8583_Transacciones.setB24("200");

        dataMsg.setPackedHeader(true);
        dataMsg.setPackedVariableLength(true);
            
        log.debug("Build Message Before init.");
        JamBufferISO8583MessageData result = dataMsg.build (ISO8583_Transacciones.Vars, false,true);
        log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(result.toString()));

            aux = result.getError();
            if (aux.length() > 0 )
                log.debug("*** ERROR '"+aux+"' al construir mensaje de env\u00edo.");

            log.debug("*** DATOS PARA EL MAC="+result.getMACData() + ".");

        aux = result.getMessage();
        String header = Util_Translator.formatString(Integer.toString(aux.length()),'0',4,'L');
        aux = header + aux;
        
        log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + result.getBitMap1().getBitMapString(false) + ". bitmap2" + result.getBitMap2().getBitMapString(false));

    } catch(Exception e) { log.debug("Excepcion: "+e.getMessage()); } 
    
    return aux;
    }
    
    
    //Metodo para realizar la separacion de respuesta de consula de comisiones de consultas del 38
    public static boolean inputComisionConsultaSaldo(String received) {
        
        // Parses the inquiry commission answer. Only the common fields are read back, and an
        // authorized answer loads balance data into Host_Recepcion.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Ajenas_Consulta_Comision dataMsg = new JamBufferISO8583MessageInput_Ajenas_Consulta_Comision();

        dataMsg.setPackedHeader(true);
        dataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(received));

        received = received.substring(4);
        log.debug("Mensaje recibido tras eliminar longitud: " +Tarjeta_Pista2.enmascararTrack2(received));

            // These debug lines slice characters 2 to 10 and 10 to 18 of the bare message. An
            // answer shorter than 18 characters after the prefix therefore throws
            // StringIndexOutOfBoundsException to the caller before extraction is reached.
            log.debug("Mapa bits recibido1: "+received.substring(2,10)+".Traducido: "+Util_Translator.unPack(received.substring(2,10)));
            log.debug("Mapa bits recibido2: "+received.substring(10,18)+".Traducido: "+Util_Translator.unPack(received.substring(10,18)));
        JamBufferISO8583MessageData ResultRet = dataMsg.extract(received, ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());

        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData() + ".");

        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
                return false;
            }
        else{

            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null) 
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            ISO8583_Transacciones.getDatosComunesCliente();
            
            if (ISO8583_Transacciones.validaAutorizada()) {
                Host_Recepcion.extraerDatosConsultaSaldo();
            }
            return true;
        }
    }
      
    // Metodo para armar el mensaje de consulta de saldo de Ajenas
    public static String outputConsultaSaldo() {
        // Builds the balance inquiry: type 30, field 4, 000 in field 24 and the commission in
        // field 28. It appends no MAC and sets no field 123.
        String aux = "";    
    try{
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageOutput_Ajenas_Consulta_Saldo dataMsg = new JamBufferISO8583MessageOutput_Ajenas_Consulta_Saldo();
        ISO8583_Transacciones.setDatosComunesCliente();

        // Campo 3
        ISO8583_Transacciones.setB3("30",Host_Envio.TipoCuentaOrigen,"00");

        // Campo 4
        ISO8583_Transacciones.setB4();

        // Campo 24 = 000
        ISO8583_Transacciones.setB24("000");

        // Fifteen characters, filled with spaces on the left, against eight for withdrawals; the
        // shared field keeps this width afterwards.
        Host_Recepcion.importeComision = Util_Translator.formatString(Host_Recepcion.importeComision, ' ', 15, 'L');
        log.debug("outputConsulta.Importe comision: " + Host_Recepcion.importeComision);
        ISO8583_Transacciones.setB28();

        dataMsg.setPackedHeader(true);
        dataMsg.setPackedVariableLength(true);
            
        log.debug("Build Message Before init.");
        JamBufferISO8583MessageData result = dataMsg.build (ISO8583_Transacciones.Vars, false,true);
        log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(result.toString()));

            aux = result.getError();
            if (aux.length() > 0 )
                log.debug("*** ERROR '"+aux+"' al construir mensaje de env\u00edo.");

            log.debug("*** DATOS PARA EL MAC="+result.getMACData() + ".");

        aux = result.getMessage();
        String header = Util_Translator.formatString(Integer.toString(aux.length()),'0',4,'L');
        aux = header + aux;
        
        log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + result.getBitMap1().getBitMapString(false) + ". bitmap2" + result.getBitMap2().getBitMapString(false));

    } catch(Exception e) { log.debug("Excepcion: "+e.getMessage()); } 
    
    return aux;
    }
    
    
    //Metodo para realizar la separacion de la respuesta de consulta de saldo
    public static boolean inputConsultaSaldo(String received) {
        
        // Parses the balance answer. On an authorized result, Host_Recepcion receives the balances
        // that setDatosPantallaConsSaldo and fijarDatosReciboConsulta later format.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Consulta_Saldo dataMsg = new JamBufferISO8583MessageInput_Consulta_Saldo();

        dataMsg.setPackedHeader(true);
        dataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(received));

        received = received.substring(4);
        log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(received));

            // Because of these slices, the same 18-character minimum after the prefix applies as
            // for the commission answer.
            log.debug("Mapa bits recibido1: "+received.substring(2,10)+".Traducido: "+Util_Translator.unPack(received.substring(2,10)));
            log.debug("Mapa bits recibido2: "+received.substring(10,18)+".Traducido: "+Util_Translator.unPack(received.substring(10,18)));
        JamBufferISO8583MessageData ResultRet = dataMsg.extract(received, ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());

        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData() + ".");

        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
                return false;
            }
        else{

            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            ISO8583_Transacciones.getDatosComunesCliente();
            
            if (ISO8583_Transacciones.validaAutorizada()) {
                Host_Recepcion.extraerDatosConsultaSaldo();
            }
            return true;
        }
    }
    
    
      
    // ASIGNAR EL SALDO ENCONTRADO A LA LINEA DE PANTALLA PARA PODER MOSTRARLE AL USUARIO 
    public static void setDatosPantallaConsSaldo() {
        
        try{
            // Resets the receipt and screen buffers, then walks numSaldos balances. Each balance
            // gets a currency label, but only the first is written to Global.LineaAPantalla, as
            // currency, a space and the formatted amount. Any exception is caught and logged,
            // leaving whatever had already been set.
            Global.initRecibo();
            Global.initPantalla();          
            // Declared outside the loop, so an entry whose code is not in codigoISO reuses the
            // previous entry's label, or an empty label for the first entry.
            String moneda="";
            
            // If numSaldos exceeds the entries present in SaldoCuenta, the access throws and the
            // catch ends the loop.
            for(int i=0;i<Host_Recepcion.numSaldos;i++){//parseo de los saldos encontrados                
                
                if(!Host_Recepcion.SaldoCuenta[i].Iso.equals("840")){
                    for(String codISO:Global.codigoISO){
                        if(codISO.equals(Host_Recepcion.SaldoCuenta[i].Iso)){      
                            moneda=Global.literalISO.get(Global.codigoISO.indexOf(codISO));                          
                            break;
                        }                   
                    }                   
                }
                else
                    moneda="USD";
                
                /* Limpia los zeros izquierdos del saldo*/
                String saldoAux = Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[i].Saldo);

                // Only index 0 reaches the screen; later entries have their label and amount
                // computed but not shown.
                if(i==0){ 
                    /* Formatea la moneda y el saldo */                
                    Global.LineaAPantalla = new JamValidatorPicture().getString(moneda, "#[3]#")+" "+new JamValidatorFNumber().getString(saldoAux, "9,999,999,990.00");               
                }
                
                // Clears the first receipt line on every pass. With zero balances the body never
                // runs, and the line stays as initRecibo left it.
                Global.MultiLineaARecibo[0]="";//limpia el arreglo para su nueva busqueda
            }
            
        }
        catch(Exception e){log.debug("Exception: "+e.toString());}
        
    }
    
    
    // Solo activa imprimir si no hay problemas con la impresora
    public static void saldosDisponibles() {
        // Printing starts enabled and is switched off only when the receipt printer reports a
        // problem. In that case the print button and its text are hidden and F3 is disabled, so
        // the screen offers no print action.
        Global.ImprimirActivado = true;
        if( !Peripheral.Receipt.isOk()){
                    Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
                Peripheral.Screen.disableKeys("F3");
                Global.ImprimirActivado = false;
        }
    }
    
 
    /**
     * Builds the chip balance inquiry: outputConsultaSaldo's fields plus field 23 and the chip
     * data in field 55, with the fifteen-character commission. It appends no MAC and sets no field
     * 123.
     */
    public static String outputEMVConsultaSaldo(){
        String aux = "";
        try{

        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

        JamBufferISO8583MessageOutput_EMV_ConsultaSaldo DataMsg =
        new JamBufferISO8583MessageOutput_EMV_ConsultaSaldo();

        ISO8583_Transacciones.setDatosComunesCliente();


        //Enviamos  OP  30
        ISO8583_Transacciones.setB3("30",Host_Envio.TipoCuentaOrigen,"00");

        ISO8583_Transacciones.setB4();

        ISO8583_Transacciones.setB23();

        ISO8583_Transacciones.setB24("000");

        Host_Recepcion.importeComision = Util_Translator.formatString(Host_Recepcion.importeComision, ' ', 15, 'L');
        log.debug("outputConsulta.Importe comision: " + Host_Recepcion.importeComision);
        ISO8583_Transacciones.setB28();

        ISO8583_Transacciones.setB55();

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build (ISO8583_Transacciones.Vars, false,true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            aux = Result.getError();
            if (aux.length() > 0 )
                    log.debug("*** ERROR '"+aux+"' al construir mensaje de env\u00edo.");

            log.debug("*** DATOS PARA EL MAC="+Result.getMACData() + ".");

        aux = Result.getMessage();
        String Header = Util_Translator.formatString(Integer.toString(aux.length()),'0',4,'L');
        aux = Header + aux;

        log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        }catch(Exception e){log.debug("Excepcion: "+e.getMessage());}
        return aux;
    }

    /**
     * Parses the chip balance answer. It reads back the common fields and field 55, does no MAC
     * check, and on authorization loads balances. The debug slices below need at least 18
     * characters after the prefix.
     */
    public static boolean inputEMVConsultaSaldo(String Received) {
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_EMV_ConsultaSaldo DataMsg =
        new JamBufferISO8583MessageInput_EMV_ConsultaSaldo();
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        Received = Received.substring(4);
        log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));

            log.debug("Mapa bits recibido1: "+Received.substring(2,10)+".Traducido: "+Util_Translator.unPack(Received.substring(2,10)));
            log.debug("Mapa bits recibido2: "+Received.substring(10,18)+".Traducido: "+Util_Translator.unPack(Received.substring(10,18)));
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());

        log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData() + ".");

        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
                log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
                return false;
            }

        else{

            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

            log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
            log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            ISO8583_Transacciones.getDatosComunesCliente();
            // Field 55 is read back only after the common fields; the authorization test that
            // follows gates the balance extraction.
            ISO8583_Transacciones.getB55();

            if (ISO8583_Transacciones.validaAutorizada()) {
                Host_Recepcion.extraerDatosConsultaSaldo();
            }
            return true;
        }
    }
    
    
	}
