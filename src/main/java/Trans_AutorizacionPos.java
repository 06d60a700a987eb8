/*
 * Saves the fields of a pending withdrawal authorization into the stored record
 * Global.FAutorizacionPos, later rebuilds an ISO 8583 withdrawal-authorization request from that
 * record, parses the host reply, and prints the record to the journal before clearing its flag.
 * Data moves between the static fields of ISO8583_Transacciones (Vars, the B*_Out values, the
 * bitmaps) and the fields of the record. guardarDatosAutorizacionPos copies the current outgoing
 * B*_Out values into the record, unpacking B3, B4, B24 and B49 so they are stored in readable
 * form. outputAutorizacionRetiro reverses this by packing those same fields again. Both build and
 * extract methods replace ISO8583_Transacciones.Vars, so whatever the previous message left there
 * is lost.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

import org.apache.log4j.Logger;

public class Trans_AutorizacionPos {

    private static Logger log = LogUser.getLogger();

    /**
     * Must run after the outgoing B*_Out values for the current withdrawal have been set, since it
     * only copies them. Returns the result of update(), so false means the record was not
     * persisted.
     */
    public static boolean guardarDatosAutorizacionPos() {
        boolean result = false;
        // guardar
        Global.FAutorizacionPos.B2 = ISO8583_Transacciones.B2_Out;
        // Stored unpacked; outputAutorizacionRetiro packs B3, B4, B24 and B49 back with
        // Util_Translator.pack before sending.
        Global.FAutorizacionPos.B3 = Util_Translator.unPack(ISO8583_Transacciones.B3_Out);
        Global.FAutorizacionPos.B4 = Util_Translator.unPack(ISO8583_Transacciones.B4_Out);
        Global.FAutorizacionPos.B22 = ISO8583_Transacciones.B22_Out;
        Global.FAutorizacionPos.B24 = Util_Translator.unPack(ISO8583_Transacciones.B24_Out);
        Global.FAutorizacionPos.B35 = ISO8583_Transacciones.B35_Out;
        Global.FAutorizacionPos.B49 = Util_Translator.unPack(ISO8583_Transacciones.B49_Out);


        log.debug("Host_Envio.PinBlock ********");
        // The PIN block is kept as received from Host_Envio; the log lines around it print only
        // asterisks so the value never reaches the log.
        Global.FAutorizacionPos.B52 = Host_Envio.PinBlock;
        log.debug("Global.FAutorizacionPos.B52: ********");

        Global.FAutorizacionPos.B102 = ISO8583_Transacciones.B102_Out;
        // setB123(1) fills B123_Out, which is read on the next line, so this call must stay before
        // the copy.
        ISO8583_Transacciones.setB123(1);
        Global.FAutorizacionPos.B123 = ISO8583_Transacciones.B123_Out;


        Global.FAutorizacionPos.Transaccion = ISO8583_Transacciones.Transaccion;
        // The record is written with Flag false here; borrarAutorizacionPos prints the full field
        // lines only when Flag is true.
        Global.FAutorizacionPos.Flag = false;
        result = Global.FAutorizacionPos.update();
        log.debug("Resultado grabacion autorizacion pendiente: " + result);
        return result;
    }

    public static String outputAutorizacionRetiro() {
        String aux = "";
        try {
            // A fresh Vars container is created so no field from an earlier message leaks into
            // this one; every setter below writes into it.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Retiro_Autorizacion DataMsg =
                    new JamBufferISO8583MessageOutput_Retiro_Autorizacion();

            // B2, B22, B35, B102 and B123 are added only when non-blank after trim; B3, B4, B24,
            // B49 and B52 are always set.
            if (!Global.FAutorizacionPos.B2.trim().equals("")) {
                String[] Pan = new String[1];
                Pan[0] = Global.FAutorizacionPos.B2.trim();
                ISO8583_Transacciones.Vars.setOutputPAN(Pan);
                ISO8583_Transacciones.B2_Out = Pan[0];
                log.debug("B2 AutorizacionPos:" + Tarjeta_Pista2.enmascararPan(Pan[0]));
                log.debug("Global.FAutorizacionPos.B2: " + Tarjeta_Pista2.enmascararPan(Pan[0]));
            }

            // B3: tipo de transaccion y tipos de cuenta
            String[] TCT = new String[1];
            // B3 must hold at least six characters; it is split into three two-character parts,
            // e.g. "123456" gives "12", "34" and "56", each packed separately and then
            // concatenated into B3_Out.
            TCT[0] = Util_Translator.pack(Global.FAutorizacionPos.B3.substring(0, 2));
            ISO8583_Transacciones.Vars.setOutputTransactionTypeCode(TCT);
            String[] ATC1 = new String[1];
            ATC1[0] = Util_Translator.pack(Global.FAutorizacionPos.B3.substring(2, 4));
            ISO8583_Transacciones.Vars.setOutputAccountTypeCode1(ATC1);
            String[] ATC2 = new String[1];
            ATC2[0] = Util_Translator.pack(Global.FAutorizacionPos.B3.substring(4, 6));
            ISO8583_Transacciones.Vars.setOutputAccountTypeCode2(ATC2);
            ISO8583_Transacciones.B3_Out = TCT[0] + ATC1[0] + ATC2[0];
            log.debug("B3 Out:" + Util_Translator.unPack(ISO8583_Transacciones.B3_Out));
            log.debug("B3 AutorizacionPos:" + Util_Translator.unPack(TCT[0] + ATC1[0] + ATC2[0]));

            String[] Importe = new String[1];
            Importe[0] = Util_Translator.pack(Global.FAutorizacionPos.B4);
            ISO8583_Transacciones.Vars.setOutputValueAmountTransaction(Importe);
            ISO8583_Transacciones.B4_Out = Importe[0];
            log.debug("B4 Out:" + Util_Translator.unPack(ISO8583_Transacciones.B4_Out));
            log.debug("B4 AutorizacionPos:" + Util_Translator.unPack(Importe[0]));

            if (!Global.FAutorizacionPos.B22.trim().equals("")) {
                String[] PS = new String[1];
                PS[0] = Global.FAutorizacionPos.B22;
                ISO8583_Transacciones.Vars.setOutputPoSData(PS);
                log.debug("B22 AutorizacionPos:" + PS[0]);
            } else {
                // With no stored B22, ISO8583_Transacciones supplies its own value instead.
                ISO8583_Transacciones.setB22();
            }

            String[] FC = new String[1];
            FC[0] = Util_Translator.pack(Global.FAutorizacionPos.B24);
            ISO8583_Transacciones.Vars.setOutputFunctionCode(FC);
            ISO8583_Transacciones.B24_Out = FC[0];
            log.debug("B24 Out:" + Util_Translator.unPack(ISO8583_Transacciones.B24_Out));
            log.debug("B24 AutorizacionPos:" + Util_Translator.unPack(FC[0]));

            if (!Global.FAutorizacionPos.B35.trim().equals("")) {
                String[] Track2 = new String[1];
                Track2[0] = Global.FAutorizacionPos.B35.trim();
                ISO8583_Transacciones.Vars.setOutputTrack2Data(Track2);
                log.debug("B35 AutorizacionPos:" + Tarjeta_Pista2.enmascararTrack2(Track2[0]));
            }

            String[] CurrencyCode = new String[1];
            CurrencyCode[0] = Util_Translator.pack(Global.FAutorizacionPos.B49);
            ISO8583_Transacciones.Vars.setOutputCurrencyCode(CurrencyCode);
            ISO8583_Transacciones.B49_Out = CurrencyCode[0];
            log.debug("B49 AutorizacionPos:" + Util_Translator.unPack(CurrencyCode[0]));

            String[] Pinblock = new String[1];
            // The stored PIN block is packed before being placed in the message; its value is not
            // logged.
            Pinblock[0] = Util_Translator.pack(Global.FAutorizacionPos.B52);
            ISO8583_Transacciones.Vars.setOutputPIN(Pinblock);
            log.debug("B52 AutorizacionPos:********");

            if (!Global.FAutorizacionPos.B102.trim().equals("")) {
                String[] Account1 = new String[1];
                Account1[0] = Global.FAutorizacionPos.B102;
                ISO8583_Transacciones.Vars.setOutputAccountIdentification1(Account1);
                ISO8583_Transacciones.B102_Out = Account1[0];
                log.debug("B102 AutorizacionPos:" + Account1[0]);
            }

            if (!Global.FAutorizacionPos.B123.trim().equals("")) {
                String[] Byte123Data = new String[1];
                Byte123Data[0] = Global.FAutorizacionPos.B123.trim();
                ISO8583_Transacciones.Vars.setOutputField123Data(Byte123Data);
                log.debug("B123 AutorizacionPos:" + Byte123Data[0]);
            }

            // These fields are not taken from the record; each is filled by the
            // ISO8583_Transacciones helpers at send time.
            ISO8583_Transacciones.setB12();
            ISO8583_Transacciones.setB18();
            ISO8583_Transacciones.setB19();
            ISO8583_Transacciones.setB32();
            ISO8583_Transacciones.setB37();
            ISO8583_Transacciones.setB41();
            ISO8583_Transacciones.setB42();
            ISO8583_Transacciones.setB48();
            ISO8583_Transacciones.setB53();

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            // Packed header and packed variable-length settings must be applied before build,
            // since they shape the produced message.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

            ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
            // When the message has no secondary bitmap, an empty one is stored so later code can
            // read it without a null check.
            if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            }

            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            // A build error is only logged; aux is overwritten below, so the message is still
            // returned.
            aux = Result.getError();
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

            // mensaje + MAC, precedido de la longitud en 4 digitos
          aux = Result.getMessage();
          // The MAC in B128_MAC is appended after the message, and the length prefix below counts
          // message plus MAC.
          aux = aux + ISO8583_Transacciones.B128_MAC;
          // The length is left-padded with '0' to four digits, e.g. 123 characters become "0123"
          // followed by the 123 characters.
          String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
          aux = header + aux;
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
        }
        return aux;
    }

    /**
     * Returns true only when extraction reports no error and the message "OK"; any exception also
     * yields false.
     */
    public static boolean inputAutorizacionRetiro(String Received) {

        try {

            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageInput_Retiro_Autorizacion DataMsg =
                    new JamBufferISO8583MessageInput_Retiro_Autorizacion();

       DataMsg.setPackedHeader(true);
       DataMsg.setPackedVariableLength(true);
            // The first four characters are the length prefix and are dropped before extraction.
            log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
            // se quita la longitud de 4 digitos
            Received = Received.substring(4);

            JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            // On success the bitmaps are kept in ISO8583_Transacciones and the common client
            // fields, B6, B10 and B123 are read into its static state by the getters below.
            if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK")) {

                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                ISO8583_Transacciones.getDatosComunesCliente();
                ISO8583_Transacciones.getB6();
                ISO8583_Transacciones.getB10();
                ISO8583_Transacciones.getB123();



            } else {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return false;
            }
        } catch (Exception e) {
            log.debug("Excepcion procesando mensaje autorizacion retiro pendiente: " + e.getMessage() + "-" + e.toString());
            return false;
        }
        return true;
    }

     /**
      * Prints the stored authorization to the journal and clears its flag; file errors are
      * journalled and the file is recreated.
      */
     public static void borrarAutorizacionPos( ) {

        try {

            // se abre para leer
            if ( Global.FAutorizacionPos.open() ) {

                // leemos todos los datos
                if ( Global.FAutorizacionPos.read() ) {

                    // comprobar si tiene datos
                    if (Global.FAutorizacionPos.Flag ) {

                        // The PAN is printed with characters 6 to 11 replaced by asterisks. A PAN
                        // shorter than 12 characters is left out.
                        Global.MultiLineaADiario[0] = Global.FAutorizacionPos.Flag +
                                (Global.FAutorizacionPos.B2.length() >= 12
                                        ? Global.FAutorizacionPos.B2.substring(0, 6) + "******" +
                                                Global.FAutorizacionPos.B2.substring(12).trim()
                                        : "") + Global.FAutorizacionPos.B3 +
                                Global.FAutorizacionPos.B4 + Global.FAutorizacionPos.B24+ Global.FAutorizacionPos.B49;

                        // Second journal line holds B102 followed by B22.
                        Global.MultiLineaADiario[1] = Global.FAutorizacionPos.B102+ Global.FAutorizacionPos.B22;

                        // The two-line journal format is used only when Flag was set; otherwise
                        // one line is printed.
                        WallManejo_Diario_Imprimir.execute("General_Lineas2");


                    }else{

                        // In this branch Flag is false, so the line is the text "false".
                        Global.MultiLineaADiario[0] = ""+Global.FAutorizacionPos.Flag;
                        WallManejo_Diario_Imprimir.execute("General_Lineas1");
                        
                    }


                } else {
                    Global.LineaADiario = "ERROR AL LEER DATOS DEL FICHERO";
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");
                    // After a failed read the file is recreated with create(), so the next open
                    // starts from a new record.
                    Global.FAutorizacionPos.create();
                }
                // borramos el flag
                Global.FAutorizacionPos.Flag = false;
                // Runs whether or not the read succeeded, as long as the open worked, so the flag
                // is persisted as false either way.
                Global.FAutorizacionPos.update();
                
            } else {
                Global.LineaADiario = "ERROR AL ABRIR EL FICHERO";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                Global.FAutorizacionPos.create();
            }
            Global.FAutorizacionPos.close();

        } catch (Exception e) {
            log.error("Excepcion borrando anulacion: " + e);
        }
        // close is also called here, after the catch, so it runs on the exception path as well.
        Global.FAutorizacionPos.close();
    }
}
