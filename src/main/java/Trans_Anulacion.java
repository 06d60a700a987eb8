/*
 * Saves the data needed to cancel the current ISO 8583 transaction into the shared record
 * Global.FAnulacion, later rebuilds a cancellation request from that record, and parses the reply.
 * guardarDatosAnulacion copies the outgoing field values held in ISO8583_Transacciones into the
 * record and writes it. outputAnulacion loads the record into a fresh ISO8583_Transacciones.Vars
 * and the static *_Out fields, builds the request and adds a 4-digit length header; inputAnulacion
 * strips that header from the reply and extracts it into Vars. The first four characters of B56
 * ("1100" or "9100") choose the SIA or Host message classes in both directions, so the record must
 * not change between building and parsing. actualizarFichero and borrarAnulacion maintain the
 * record file and print its contents to the journal.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.validator.JamValidatorENumber;

import org.apache.log4j.Logger;

public class Trans_Anulacion {
    private static Logger log = LogUser.getLogger();

    public static boolean guardarDatosAnulacion() {
        String IDTM = "1100";
        // Card-less transactions store a blank PAN and track 2; outputAnulacion sends B2 and B35
        // only when they are non-blank, so these fields are then left out of the message.
        if (!Global.SinTarjeta) {
            Global.FAnulacion.B2 = ISO8583_Transacciones.B2_Out;
        } else {
            Global.FAnulacion.B2 = "";
        }
        // Packed values are stored unpacked so that outputAnulacion can slice them by character;
        // it packs them again before sending.
        Global.FAnulacion.B3 = Util_Translator.unPack(ISO8583_Transacciones.B3_Out);
        Global.FAnulacion.B4 = Util_Translator.unPack(ISO8583_Transacciones.B4_Out);
        Global.FAnulacion.B22 = ISO8583_Transacciones.B22_Out;
        Global.FAnulacion.B24 = Util_Translator.unPack(ISO8583_Transacciones.B24_Out);
        // Default reason code for field 25; actualizarCausa can overwrite it later.
        Global.FAnulacion.B25 = "4001";
        if (!Global.SinTarjeta) {
            Global.FAnulacion.B35 = ISO8583_Transacciones.B35_Out;
        } else {
            Global.FAnulacion.B35 = "";
        }
        Global.FAnulacion.B49 = Util_Translator.unPack(ISO8583_Transacciones.B49_Out);
        // The prefix becomes "9100" when TransactionToHost() is true. Later it selects the Host
        // message classes and the host batch number in outputAnulacion.
        if (ISO8583_Transacciones.TransactionToHost()) {
            IDTM = "9100";
        }
        // B56 layout: the 4-character prefix, unpacked B37, unpacked B12, the length of B32
        // formatted with the pattern "00", then B32 itself. getNumReferenciaAnu reads characters 4
        // to 16, so it expects the unpacked B37 to be 12 characters long. With B32 "123456", for
        // example, the value ends in "06123456".
        Global.FAnulacion.B56 = IDTM + Util_Translator.unPack(ISO8583_Transacciones.B37_Out) + Util_Translator.unPack(ISO8583_Transacciones.B12_Out) + new JamValidatorENumber().getString(ISO8583_Transacciones.B32_Out.length(), "00") + ISO8583_Transacciones.B32_Out;
        Global.FAnulacion.B123 = ISO8583_Transacciones.B123_Out;
        Global.FAnulacion.B102 = ISO8583_Transacciones.B102_Out;
        Global.FAnulacion.B103 = ISO8583_Transacciones.B103_Out;
        // The claim flag always starts false; actualizarReclamo is the only method here that sets
        // it.
        Global.FAnulacion.MandarReclamo = false;
        Global.FAnulacion.SysId = ISO8583_Transacciones.B48_SysId;
        Global.FAnulacion.Flag = true;
        if (ISO8583_Transacciones.Transaccion.equals("46100")) {
            // Cash-out extra data: tag "70", a 5-wide filler, the phone number zero-filled on the
            // left to 12, Clave, then NroMovPDP space-filled on the right to 20.
            String ExtraDatos = "70" + Util_Translator.formatString("", '3', 5, 'R') + Util_Translator.formatString(Host_Envio.NumTelefono, '0', 12, 'L') +
                    Host_Envio.Clave + Util_Translator.formatString(Trans_CashOut.NroMovPDP, ' ', 20, 'R');
            // The 3-digit length prefix counts the whole string, including the "70" tag.
            ExtraDatos = Util_Translator.formatString(Integer.valueOf(ExtraDatos.length()).toString(), '0', 3, 'L') + ExtraDatos;
            Global.FAnulacion.Extra = ExtraDatos;
        }/*DCC*/ else if (ISO8583_Transacciones.Transaccion.equals("01402")) {
            // DCC extra data: total amount zero-filled to 12, the currency, then the commission
            // zero-filled to 8.
            String ExtraDatos = Util_Translator.formatString(Host_Recepcion.TotalCargarDCC, '0', 12, 'L') + Host_Recepcion.MonedaDCC
                    + Util_Translator.formatString(Host_Recepcion.ComisionDCC, '0', 8, 'L');
            // The +2 counts the "72" tag, which goes between the prefix and the data, so in both
            // formats the prefix covers tag plus data. Example: 12 + 3-character currency + 8 =
            // 23, giving "025" + "72" + data, 28 characters in all.
            ExtraDatos = Util_Translator.formatString(Integer.valueOf(ExtraDatos.length() + 2).toString(), '0', 3, 'L') + "72" + ExtraDatos;
            Global.FAnulacion.Extra = ExtraDatos;
            log.debug("Datos Grabados DCC para Anulacion: " + ExtraDatos);

        }
        boolean resultGrabacion = false;
        // The result of the write decides the return value. Flag stays true in memory only when
        // the write succeeded.
        resultGrabacion = Global.FAnulacion.update();
        if (!resultGrabacion) {
            Global.FAnulacion.Flag = false;
        }
        log.debug("Resultado grabacion anulacion: " + resultGrabacion);
        return (resultGrabacion);
    }//guardarDatosAnulacion

    /**
     * Actualiza la causa de anulacion para enviarla en el campo 25.
     */
    public static void actualizarCausa(String reasonCode) {
        // Written at once; the result of update() is ignored, so a failed write goes unnoticed by
        // the caller.
        Global.FAnulacion.B25 = reasonCode;
        Global.FAnulacion.update();
    }

    /**
     * Actualiza la flag de reclamo para anulacion
     */
    public static void actualizarReclamo(boolean mandarReclamo) {
        // Also written at once, with the result ignored.
        Global.FAnulacion.MandarReclamo = mandarReclamo;
        Global.FAnulacion.update();
    }

    /**
     * recoge el Numero de Referencia de anulacion.
     */
    public static String getNumReferenciaAnu() {
        // Returns the 12 characters that follow the 4-character prefix of B56, which
        // guardarDatosAnulacion filled from B37. Returns "" when B56 is null, shorter than 16, or
        // on any exception. outputAnulacion parses the result with Long.valueOf, so "" makes the
        // whole build fail there.
        try {
            if (Global.FAnulacion.B56 == null) {
                return "";
            } else if (Global.FAnulacion.B56.length() < 16) {
                return "";
            } else {
                String NumRefMID = Global.FAnulacion.B56.substring(4, 16);
                return NumRefMID;
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Construir mensaje a partir del fichero de anulacion
     */
    public static String outputAnulacion() {
        // Stays "" when an exception is thrown while the fields are being filled, which is how the
        // caller sees a failed build.
        String aux = "";
        try {
            // A fresh Vars drops the values of the previous transaction. The static *_Out fields
            // are overwritten below so that code reading them sees the cancellation values.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583BaseMessage DataMsg = new JamBufferISO8583BaseMessage();
            // Uses the same prefix test as inputAnulacion, so the request and the reply use
            // matching SIA or Host layouts.
            if (Global.FAnulacion.B56.startsWith("1100")) {
                DataMsg = new JamBufferISO8583MessageOutput_AnulacionSIA();
            } else {
                DataMsg = new JamBufferISO8583MessageOutput_AnulacionHost();
            }

            // A null B2 throws here; the exception is caught and the method returns "".
            if (!Global.FAnulacion.B2.trim().equals("")) {
                String[] Pan = new String[1];
                Pan[0] = Global.FAnulacion.B2.trim();
                ISO8583_Transacciones.Vars.setOutputPAN(Pan);
                log.debug("B2 Anulacion:" + Tarjeta_Pista2.enmascararPan(Pan[0]));
            }

            String[] TCT = new String[1];
            // B3 is kept as 6 unpacked characters and split into three 2-character parts, each
            // packed on its own. A shorter B3 throws and the method returns "".
            TCT[0] = Util_Translator.pack(Global.FAnulacion.B3.substring(0, 2));
            ISO8583_Transacciones.Vars.setOutputTransactionTypeCode(TCT);

            String[] ATC1 = new String[1];
            ATC1[0] = Util_Translator.pack(Global.FAnulacion.B3.substring(2, 4));
            ISO8583_Transacciones.Vars.setOutputAccountTypeCode1(ATC1);

            String[] ATC2 = new String[1];
            ATC2[0] = Util_Translator.pack(Global.FAnulacion.B3.substring(4, 6));
            ISO8583_Transacciones.Vars.setOutputAccountTypeCode2(ATC2);
            ISO8583_Transacciones.B3_Out = TCT[0] + ATC1[0] + ATC2[0];
            log.debug("B3 Out:" + Util_Translator.unPack(ISO8583_Transacciones.B3_Out));
            log.debug("B3 Anulacion:" + Util_Translator.unPack((TCT[0] + ATC1[0] + ATC2[0])));

            String[] Importe = new String[1];
            Importe[0] = Util_Translator.pack(Global.FAnulacion.B4);
            ISO8583_Transacciones.Vars.setOutputValueAmountTransaction(Importe);
            ISO8583_Transacciones.B4_Out = Importe[0];
            log.debug("B4 Out:" + Util_Translator.unPack(ISO8583_Transacciones.B4_Out));
            log.debug("B4 Anulacion:" + Util_Translator.unPack(Importe[0]));

            // A blank stored B22 falls back to whatever ISO8583_Transacciones.setB22() produces.
            if (!Global.FAnulacion.B22.trim().equals("")) {
                String[] PS = new String[1];
                PS[0] = Global.FAnulacion.B22;
                ISO8583_Transacciones.Vars.setOutputPoSData(PS);
                log.debug("B22 Anulacion:" + PS[0]);
            } else {
                ISO8583_Transacciones.setB22();
            }

            String[] FC = new String[1];
            FC[0] = Util_Translator.pack(Global.FAnulacion.B24);
            ISO8583_Transacciones.Vars.setOutputFunctionCode(FC);
            ISO8583_Transacciones.B24_Out = FC[0];
            log.debug("B24 Out:" + Util_Translator.unPack(ISO8583_Transacciones.B24_Out));
            log.debug("B24 Anulacion:" + Util_Translator.unPack(FC[0]));


            if (!Global.FAnulacion.B35.trim().equals("")) {
                String[] Track2 = new String[1];
                Track2[0] = Global.FAnulacion.B35.trim();
                ISO8583_Transacciones.Vars.setOutputTrack2Data(Track2);
                log.debug("B35 Anulacion:" + Tarjeta_Pista2.enmascararTrack2(Track2[0]));
            }

            String[] RefNumber = new String[1];
            // Long.valueOf drops leading zeros and formatString zero-fills back to 12. For
            // example, "000000012345" becomes 12345 and then "000000012345" again. An empty or
            // non-numeric reference throws NumberFormatException, so the method returns "".
            String NumTrans = Util_Translator.formatString(Long.valueOf(Trans_Anulacion.getNumReferenciaAnu()).toString(), '0', 12, 'L');
            RefNumber[0] = Util_Translator.pack(NumTrans);
            ISO8583_Transacciones.Vars.setOutputRetrievalReferenceNumber(RefNumber);
            ISO8583_Transacciones.B37_Out = RefNumber[0];
            log.debug("B37:" + Util_Translator.unPack(RefNumber[0]));

            String DatosB48 = "", B48DatosEsp = "";
            // The batch number is NumRemesa by default and NumRemesaHost when the record prefix is
            // "9100"; either way it is zero-filled to 4 digits.
            String Remesa = Util_Translator.formatString(Integer.valueOf(ISO8583_Comms.NumRemesa).toString(), '0', 4, 'L');

            if (Global.FAnulacion.B56.startsWith("9100")) {
                Remesa = Util_Translator.formatString(Integer.valueOf(ISO8583_Comms.NumRemesaHost).toString(), '0', 4, 'L');
            }

            // The packed first two digits of the processing code plus the packed function code; it
            // is compared below with packed literals of the same shape.
            String Transaccion = TCT[0] + FC[0];
            // Common field 48 data. The software version is padded to 5 and then cut to exactly 5
            // characters, so a longer version string is truncated.
            DatosB48 = "01" + Global.FAnulacion.SysId + "  000000" + Util_Translator.formatString(Global.IPAddressATM, ' ', 39, 'R')
                    + Remesa + "604" + "0" + Util_Translator.formatString(Global.versionSW, ' ', 5, 'R').substring(0, 5);
            // A 3-digit length prefix covers only this common part; any extra data added below
            // carries its own prefix.
            DatosB48 = Util_Translator.formatString(Integer.valueOf(DatosB48.length()).toString(), '0', 3, 'L') + DatosB48;

            // For cash-out, the 3-digit prefix of Extra gives the data length, and the slice keeps
            // the prefix plus that many characters. For example, "025…" yields 28 characters. If
            // Extra is shorter, substring throws and the method returns "".
            if (Transaccion.equals(Util_Translator.pack("46") + Util_Translator.pack("100"))) { //Solo es CashOut.
                log.debug("Entro a recoger la data especifica");
                log.debug("Global.FAnulacion.Extra: " + Global.FAnulacion.Extra);
                int pos = 0;
                int DataLen = Integer.parseInt(Global.FAnulacion.Extra.substring(pos, pos + 3));
                pos += 3;
                B48DatosEsp = Global.FAnulacion.Extra.substring(0, pos + DataLen);
            }/*DCC*/ else if (Transaccion.equals(Util_Translator.pack("01") + Util_Translator.pack("402"))) {
                log.debug("Entro a recoger la data especifica DCC");
                log.debug("Global.FAnulacion.Extra: " + Global.FAnulacion.Extra);
                int pos = 0;
                int DataLen = Integer.parseInt(Global.FAnulacion.Extra.substring(pos, pos + 3));
                pos += 3;
                B48DatosEsp = Global.FAnulacion.Extra.substring(0, pos + DataLen);
            }

            String Byte48Data[] = new String[1];
            // Transactions other than these two send only the common part.
            Byte48Data[0] = DatosB48 + B48DatosEsp;
            log.debug("B48 length:" + Byte48Data[0].length());
            ISO8583_Transacciones.Vars.setOutputField48Data(Byte48Data);
            log.debug("B48:" + Byte48Data[0]);

            String[] CurrencyCode = new String[1];
            CurrencyCode[0] = Util_Translator.pack(Global.FAnulacion.B49);
            ISO8583_Transacciones.Vars.setOutputCurrencyCode(CurrencyCode);
            ISO8583_Transacciones.B49_Out = CurrencyCode[0];
            log.debug("B49 Anulacion:" + Util_Translator.unPack(CurrencyCode[0]));
            ISO8583_Transacciones.setB56();

            if (!Global.FAnulacion.B102.trim().equals("")) {
                String[] Account1 = new String[1];
                Account1[0] = Global.FAnulacion.B102;
                ISO8583_Transacciones.Vars.setOutputAccountIdentification1(Account1);
                ISO8583_Transacciones.B102_Out = Account1[0];
                log.debug("B102 Anulacion:" + Account1[0]);
            }
            if (!Global.FAnulacion.B103.trim().equals("")) {
                String[] Account2 = new String[1];
                Account2[0] = Global.FAnulacion.B103;
                ISO8583_Transacciones.Vars.setOutputAccountIdentification2(Account2);
                ISO8583_Transacciones.B103_Out = Account2[0];
                log.debug("B103 Anulacion:" + Account2[0]);
            }
            if (!Global.FAnulacion.B123.trim().equals("")) {
                String[] Byte123Data = new String[1];
                Byte123Data[0] = Global.FAnulacion.B123.trim();
                ISO8583_Transacciones.Vars.setOutputField123Data(Byte123Data);
                log.debug("B123 Anulacion:" + Byte123Data[0]);
            }
            // These fields are filled by ISO8583_Transacciones setters, not from the record read
            // here.
            ISO8583_Transacciones.setB12();
            ISO8583_Transacciones.setB18();
            ISO8583_Transacciones.setB19();
            ISO8583_Transacciones.setB25();
            ISO8583_Transacciones.setB32();
            ISO8583_Transacciones.setB41();
            ISO8583_Transacciones.setB42();
            //Preparar datos
            DataMsg.setPackedHeader(true);
            // Packed header and packed variable lengths, the same settings inputAnulacion uses to
            // parse the reply.
            DataMsg.setPackedVariableLength(true);

            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(); //Result contains all data from the full message built
            if (Global.FAnulacion.B56.startsWith("1100")) {
                Result = ((JamBufferISO8583MessageOutput_AnulacionSIA) DataMsg).build(ISO8583_Transacciones.Vars, false, true);
            } else {
                Result = ((JamBufferISO8583MessageOutput_AnulacionHost) DataMsg).build(ISO8583_Transacciones.Vars, false, true);
            }
            log.debug("Build Message SalResult : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            //Optional processing if an error occurred while building the message
            aux = Result.getError();
            // A build error is only logged; the message text is still returned below.
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

            // recuperar el mensaje construído
            aux = Result.getMessage();

            // A 4-digit zero-filled length header is added; for example, a 150-character message
            // gets "0150". inputAnulacion removes four characters from the reply for the same
            // reason.
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        } catch (Exception e) {
            // Exceptions are swallowed; the caller only sees what aux held when the exception was
            // thrown.
            log.debug("Exception: " + e.getMessage());
        }
        return aux;
    }

    /*
     * ProcessReceivedMessage
     */
    public static boolean inputAnulacion(String Received) {
        // Returns true only when extraction reports no error and the message "OK". Any exception
        // returns false.
        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables(); //ISO8583_Transacciones.Vars used to manipulate the data
            JamBufferISO8583BaseMessage DataMsg = new JamBufferISO8583BaseMessage();
            // B56 is unchanged since outputAnulacion ran, so this picks the input class that
            // matches the request sent.
            if (Global.FAnulacion.B56.startsWith("1100")) {  //Identificador de Envio
                DataMsg = new JamBufferISO8583MessageInput_AnulacionSIA();
            } else {
                DataMsg = new JamBufferISO8583MessageInput_AnulacionHost();
            }

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
            // Removes the 4-character length header. The log lines below assume 2 characters
            // before an 8-character primary bitmap, so a reply shorter than 18 characters throws
            // here and returns false.
            Received = Received.substring(4);//Se quita longitud.
            log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));
            log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: " + Util_Translator.unPack(Received.substring(2, 10)));
            log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: " + Util_Translator.unPack(Received.substring(10, 18)));

            JamBufferISO8583MessageData ResultRet = new JamBufferISO8583MessageData(); //Result contains all data from the full message built
            if (Global.FAnulacion.B56.startsWith("1100")) {
                ResultRet = ((JamBufferISO8583MessageInput_AnulacionSIA) DataMsg).extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            } else {
                ResultRet = ((JamBufferISO8583MessageInput_AnulacionHost) DataMsg).extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            }
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            //Validate result of the operation
            if ((ResultRet.getError().length() > 0) || !ResultRet.getMessage().equals("OK")) {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return (false);
            } else {
                // The bitmaps go into shared static fields that other code reads after this method
                // returns.
                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                // When the reply has no secondary bitmap, an empty one is stored so the
                // getBitMapString calls below do not throw on null.
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                // Runs only after extraction succeeded and the bitmaps were stored.
                ISO8583_Transacciones.getDatosComunesAdm();
            }
            return (true);
        } catch (Exception e) {
            log.debug("Excepcion procesando mensaje anulacion: " + e.getMessage() + "-" + e.toString());
            return (false);
        }
    }//ProcessReceivedMessage

    /**
     * Escribe un '0' en la posicion 1233 del fichero de anulacion y despues
     * comprueba que el fichero se puede leer.
     */
    public static boolean actualizarFichero() {
        // Stays false if an exception is thrown before the reread completes.
        boolean Resultado = false;
        try {
            Global.FAnulacion.open();
            Global.FAnulacion.seek(1233);
            Global.FAnulacion.write("0");
            Global.FAnulacion.close();

            // The record is reopened and read again, and the method returns whether that read
            // succeeds.
            Global.FAnulacion.open();
            Resultado = Global.FAnulacion.read();
            log.debug("Read tras actualizacion: " + Resultado);
            Global.FAnulacion.close();
            if (Resultado) {
                log.debug("Fichero Anulacion Actualizado");
            } else {
                log.debug("Error actualizando Fichero Anulacion");
            }
        }//try
        catch (Exception e) {
            log.error("Excepcion actualizando fichero: " + e);
        }//catch
        return (Resultado);
    }//actualizarFichero

    /**
     * Prints the stored record to the journal, then clears its Flag. When the file cannot be
     * opened or read, the record is created again instead.
     */
    public static void borrarAnulacion() {
        try {
            if (Global.FAnulacion.open()) {
                if (Global.FAnulacion.read()) {
                    // A true Flag prints the full two-line record; otherwise only the flag value
                    // is printed.
                    if (Global.FAnulacion.Flag) {
                        // pintar diario
                        Global.MultiLineaADiario[0] = Global.FAnulacion.Flag + (Global.FAnulacion.B2.length() >= 12 ? Global.FAnulacion.B2.substring(0, 6) + "******" + Global.FAnulacion.B2.substring(12).trim() : "") + Global.FAnulacion.B3 + Global.FAnulacion.B4 + Global.FAnulacion.B24 + Global.FAnulacion.B49 + Global.FAnulacion.B56 + Global.FAnulacion.B25;
                        Global.MultiLineaADiario[1] = Global.FAnulacion.B102 + Global.FAnulacion.B103 + Global.FAnulacion.B22;
                        WallManejo_Diario_Imprimir.execute("General_Lineas2");
                    } else {
                        Global.MultiLineaADiario[0] = "" + Global.FAnulacion.Flag;
                        WallManejo_Diario_Imprimir.execute("General_Lineas1");
                    }//else
                } else {
                    // On a read failure, an error line with the date is printed and the record is
                    // created again.
                    Global.LineaADiario = "ERROR AL LEER DATOS DEL FICHERO";
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");
                    Global.FAnulacion.create();
                }//else
                // Runs after a successful open whether or not the read succeeded, so the Flag is
                // cleared and written even after create().
                Global.FAnulacion.Flag = false;
                Global.FAnulacion.update();
            } else {
                Global.LineaADiario = "ERROR AL ABRIR EL FICHERO";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                // When the file cannot be opened, an error line is printed and the record is
                // created again.
                Global.FAnulacion.create();
            }//else
            Global.FAnulacion.close();
        }//try
        catch (Exception e) {
            log.error("Excepcion borrando anulacion: " + e);
        }//catch
        // Runs after the catch as well, so the record is closed even when an exception skipped the
        // close inside the try.
        Global.FAnulacion.close();
    }
}
