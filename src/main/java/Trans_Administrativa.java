/*
 * Builds and parses the administrative ISO 8583 exchanges of a terminal: key session, cash load,
 * batch close, synchronism, totals query and the notes-acceptor totals, three of them with an
 * offline variant. Each output method resets the shared ISO8583_Transacciones.Vars, fills it
 * through setDatosComunesAdm and message-specific setters, lets a JamBuffer message class build
 * the body, and puts a four-character length in front. Each input method strips that prefix,
 * extracts the reply into a fresh Vars, stores both bitmaps in ISO8583_Transacciones and calls the
 * getters for the fields it needs. Some replies, when authorized, also update the ISO8583_Comms
 * counters, the system clock and the load data. Every method works on static state, so calls must
 * run one at a time.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

import org.apache.log4j.Logger;

public class Trans_Administrativa {

    /**
     * Logger taken once from LogUser; every step and every caught exception in this class is
     * written to it at debug level only.
     */
    private static Logger log = LogUser.getLogger();

    //Sincronismo
    public static String EchoB12_Date = "";
    /**
     * EchoB12_Date and this field are copied from B12_Date and B12_Time of the last reply parsed
     * by inputSincronismo, then packed by outputSincronismo into the local date and time it sends
     * back; both start empty, so inputSincronismo has to run first.
     */
    public static String EchoB12_Time = "";
    /**
     * Keeps B49_Currency from the last synchronism reply, set in inputSincronismo together with
     * the two fields above.
     */
    public static String EchoB49 = "";

    //Variables auxiliares para la puesta en servicio
    public static final int CARGA_PIN_MAC = 1;
    /**
     * Matched against TipoPuestaServicio in inputPuestaServicio: with this value the reply is also
     * read through getB60, while CARGA_PIN_MAC, value 1, reads getB61 and getB63 instead.
     */
    public static final int CARGA_CTC = 3;
    /**
     * No branch of inputPuestaServicio tests for this value, so with it, as with the initial 0,
     * the reply is read only through getDatosComunesAdm and the handling of the authorized case.
     */
    public static final int PUESTA_SERVICIO = 4;
    /**
     * Selects which extra fields inputPuestaServicio extracts; it is read when the reply is
     * parsed, not when the request is built, so it must keep the right type until then, and
     * nothing in this class changes it.
     */
    public static int TipoPuestaServicio = 0;

    /**
     * Middle code passed to setB3 by outputCargaEfectivo and outputCargaEfectivoOff, between the
     * fixed 80 and 00; it has to be set before either is called, or its initial value goes to
     * setB3.
     */
    public static String DispCode = "";

    /**
     * Last framed message from outputCierreRemesa, reset at the start of each build and reassigned
     * at the end, so outputCierreRemesaString can hand the same frame out again without touching
     * Vars.
     */
    public static String CierreRemesaString = "";
    /**
     * Same role for outputCierreRemesaOff and outputCierreRemesaOffString; it is only overwritten
     * once the build ends, not reset before it starts.
     */
    public static String CierreRemesaOffString = "";
    /**
     * True while the depositor's close (83800) is being sent: the message is built and read as the
     * close of the notes acceptor's totals instead of as the totals query.
     */
    public static boolean CierreIngresador = false;

    /**
     * Sesión de claves.
     *
     * @return Cadena con el mensaje a enviar.
     *
     */
    public static String outputPuestaServicio() {
        // aux first holds the build error text and then the framed message; the catch leaves it as
        // it was, so an exception before its first assignment yields an empty string.
        String aux = "";
        String header = "";

        try {
            // Vars is replaced before any setter runs, so nothing from an earlier exchange is
            // carried into this message; setDatosComunesAdm and the setB calls below then run
            // against this fresh instance, which build reads.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Adm_SesionClaves DataMsg
                    = new JamBufferISO8583MessageOutput_Adm_SesionClaves();
            ISO8583_Transacciones.setDatosComunesAdm();
            // The three codes and the 380 below are passed on unchanged; outputSincronismo sends
            // the same pair, while outputCierreRemesa keeps 380 but starts with 95.
            ISO8583_Transacciones.setB3("91", "90", "00");
            ISO8583_Transacciones.setB24("380"); // Carga de Clave

            // FORMATEO BUFFER. CABECERA EN BINARIO, LONG VARIABLE EN BINARIO
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            // build reads the values placed in Vars; the returned data carries the body, any error
            // text, the MAC input and both bitmaps, all of which are logged below.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message SalResult : " + Result.toString());
            aux = Result.getError();
            // A build error is only logged: execution goes on and the message returned by the
            // result is still framed and returned.
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // Añadimos la longitud del mensaje
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // The body length, written by formatString with '0' filler to four places, goes in
            // front, so a 123-character body is sent as 0123 followed by the body; the input
            // methods cut exactly four characters, so both sides must keep this width.
            aux = header + aux;
            log.debug("*** Mensaje=" + aux + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                    + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            // Any exception, including one from build, is logged and swallowed; the caller only
            // sees the returned string.
            log.debug("Exception: " + e.getMessage());
        }
        return aux;
    }

    /**
     * Parses the reply to the key session sent by outputPuestaServicio and returns true when it
     * was extracted cleanly, whether or not the host authorized it; on authorization it also
     * brings the transaction and batch counters in step and sets the system clock from the reply.
     * Any exception, from a short frame to a non-numeric field, ends in false.
     */
    public static boolean inputPuestaServicio(String Received) {
        try {
            // A fresh Vars receives the extracted values, replacing the one the last output method
            // built.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageInput_Adm_ServicioClaves DataMsg
                    = new JamBufferISO8583MessageInput_Adm_ServicioClaves();

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            // Eliminamos la longitud
            log.debug("Mensaje recibido: " + Received);
            // Drops the four-character length prefix without comparing it with the real length; a
            // frame shorter than four characters, or null, throws here and the method returns
            // false through the catch.
            Received = Received.substring(4);
            log.debug("Mensaje recibido tras eliminar longitud: " + Received);
            // These logs take characters 2 to 9 and 10 to 17 of the stripped frame as the packed
            // bitmaps, so a frame shorter than 18 characters fails here, before extract is
            // reached.
            log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(2, 10)));
            log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(10, 18)));
            // extract fills the fresh Vars from the frame, and its result holds the two bitmaps
            // and the status checked next.
            JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            // Extraction counts as failed if there is any error text or the result message is
            // anything but exactly OK; then neither the stored bitmaps nor the ISO8583_Comms
            // counters are touched.
            if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK"))) {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return false;
            } else {
                // Both bitmaps are stored in ISO8583_Transacciones before the getters run,
                // replacing those of the previous message.
                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                // A reply without a secondary bitmap gets an empty one, so the log calls below,
                // which call getBitMapString on it, do not throw.
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                // Reads the common administrative fields first and the type-specific ones next,
                // before anything is decided from them.
                ISO8583_Transacciones.getDatosComunesAdm();

                // Only types 1 and 3 add getters; the two checks are separate ifs but cannot both
                // match, since they test the same value.
                if (TipoPuestaServicio == CARGA_PIN_MAC) {
                    ISO8583_Transacciones.getB61();
                    ISO8583_Transacciones.getB63();
                }
                if (TipoPuestaServicio == CARGA_CTC) {
                    ISO8583_Transacciones.getB60();
                }

                // On an authorized reply, B44_SpecificData carries the reference number in
                // characters 22 to 33 and the batch number in 18 to 21; for example 0042 there
                // gives batch 42 and 000000001234 gives reference 1234. The log call parses both
                // before anything changes, so a non-numeric field throws here with the counters
                // untouched.
                if (ISO8583_Transacciones.validaAutorizada()) { //Actualización valor de Remesa y Número de transacciones
                    log.debug("Referencia recibida: " + Long.parseLong(ISO8583_Transacciones.B44_SpecificData.substring(22, 34))
                            + " Remesa recibida:" + Long.parseLong(ISO8583_Transacciones.B44_SpecificData.substring(18, 22)));
                    // Each counter is written only if it differs from the value the host sent, so
                    // setNumTransaccion and setNumRemesa are skipped when the terminal is already
                    // in step.
                    if (ISO8583_Comms.NumTransaccion != Long.parseLong(ISO8583_Transacciones.B44_SpecificData.substring(22, 34))) {
                        ISO8583_Comms.setNumTransaccion(Long.parseLong(ISO8583_Transacciones.B44_SpecificData.substring(22, 34)));
                    }
                    if (ISO8583_Comms.NumRemesa != Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(18, 22))) {
                        ISO8583_Comms.setNumRemesa(Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(18, 22)));
                    }
                    // The year comes from the first four characters of B12_Date, while month, day,
                    // hour, minute and second are two-character pieces of B44_CommonData from
                    // index 5 to 14; a parse failure here leaves the counter updates above in
                    // place and returns false.
                    Peripheral.SystemService.setDate(Integer.parseInt(ISO8583_Transacciones.B12_Date.substring(0, 4)), //Año
                            Integer.parseInt(ISO8583_Transacciones.B44_CommonData.substring(5, 7)), //Mes
                            Integer.parseInt(ISO8583_Transacciones.B44_CommonData.substring(7, 9)), //Día
                            Integer.parseInt(ISO8583_Transacciones.B44_CommonData.substring(9, 11)), //Hora
                            Integer.parseInt(ISO8583_Transacciones.B44_CommonData.substring(11, 13)), //Minutos
                            Integer.parseInt(ISO8583_Transacciones.B44_CommonData.substring(13, 15))); // Segundos
                }

                // Also reached for replies that validaAutorizada rejects; true only says the frame
                // was extracted.
                return true;
            }
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * Carga de efectivo.
     *
     * @return Cadena con el mensaje a enviar.
     *
     */
    public static String outputCargaEfectivo() {

        // Same build-and-frame sequence as outputPuestaServicio with other codes and another
        // message class; the result is the framed message or, on an exception before aux is first
        // set, an empty string.
        String aux = "";
        String header = "";

        try {
            // Fresh Vars again, so only the values set in this call reach the body.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Adm_Billetaje DataMsg
                    = new JamBufferISO8583MessageOutput_Adm_Billetaje();
            ISO8583_Transacciones.setDatosComunesAdm();
            // DispCode fills the middle code; the function code is 800 and B123 is built with 0,
            // where the close and totals messages use 1.
            ISO8583_Transacciones.setB3("80", DispCode, "00");
            ISO8583_Transacciones.setB24("800");
            ISO8583_Transacciones.setB123(0);

            // FORMATEO BUFFER. CABECERA EN BINARIO, LONG VARIABLE EN BINARIO
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            // The Billetaje class shapes the body from the values now in Vars.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message SalResult : " + Result.toString());
            aux = Result.getError();
            // As in the other builds, an error string does not stop the framing below.
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // Añadimos la longitud del mensaje
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // Same four-character prefix that inputCargaEfectivo strips from the reply.
            aux = header + aux;
            log.debug("*** Mensaje=" + aux + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                    + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            // Logged and swallowed; aux is returned as it stood.
            log.debug("Exception: " + e.getMessage());
        }
        return aux;
    }

    /**
     * Carga de efectivo para operación offline.
     *
     * @return Cadena con el mensaje a enviar.
     *
     */
    public static String outputCargaEfectivoOff() {

        // Same codes and steps as outputCargaEfectivo; only the BilletajeOff message class
        // differs, so the same values are laid out by another class.
        String aux = "";
        String header = "";

        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Adm_BilletajeOff DataMsg
                    = new JamBufferISO8583MessageOutput_Adm_BilletajeOff();
            ISO8583_Transacciones.setDatosComunesAdm();
            // Same 80, DispCode and 00 codes, so DispCode must be set for the offline load too.
            ISO8583_Transacciones.setB3("80", DispCode, "00");
            ISO8583_Transacciones.setB24("800");
            ISO8583_Transacciones.setB123(0);

            // FORMATEO BUFFER. CABECERA EN BINARIO, LONG VARIABLE EN BINARIO
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            // Built with the same arguments as the online load.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message SalResult : " + Result.toString());
            aux = Result.getError();
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // Añadimos la longitud del mensaje
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // Framed like every other output, with the four-character length in front.
            aux = header + aux;
            log.debug("*** Mensaje=" + aux + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                    + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            // On an exception the method still returns aux, empty if the build never returned.
            log.debug("Exception: " + e.getMessage());
        }
        return aux;
    }

    /**
     * Parses the cash-load reply: strips the length, extracts, stores the bitmaps and reads the
     * common fields and B123. It updates no counter or clock and does no authorization check, so
     * true only means a clean extraction.
     */
    public static boolean inputCargaEfectivo(String Received) {
        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // The Billetaje input class has to match the one used to build the request.
            JamBufferISO8583MessageInput_Adm_Billetaje DataMsg = new JamBufferISO8583MessageInput_Adm_Billetaje();

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            // Eliminamos la longitud
            log.debug("Mensaje recibido: " + Received);
            // Same four-character strip; a frame under 18 characters after it fails in the bitmap
            // logs below and returns false.
            Received = Received.substring(4);
            log.debug("Mensaje recibido tras eliminar longitud: " + Received);
            log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(2, 10)));
            log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(10, 18)));
            JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            // Same rule as the other inputs: any error text, or a message other than OK, means
            // false.
            if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK"))) {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return false;
            } else {
                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                ISO8583_Transacciones.getDatosComunesAdm();
                // Reads B123 after the common fields, the same pair that the offline variant
                // reads.
                ISO8583_Transacciones.getB123();
                return true;
            }
        } catch (Exception e) {
            // Any exception, including a short frame, is turned into false.
            log.debug("Exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * Carga de efectivo offline.
     *
     * @return Si ha procesado mensaje correctamente o no
     *
     */
    public static boolean inputCargaEfectivoOff(String Received) {
        // Offline cash-load reply, handled exactly like inputCargaEfectivo but through the
        // BilletajeOff input class.
        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageInput_Adm_BilletajeOff DataMsg = new JamBufferISO8583MessageInput_Adm_BilletajeOff();

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            // Eliminamos la longitud
            log.debug("Mensaje recibido: " + Received);
            // Strips the length prefix written by the sender.
            Received = Received.substring(4);
            log.debug("Mensaje recibido tras eliminar longitud: " + Received);
            log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(2, 10)));
            log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(10, 18)));
            JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            // Extraction error or a status other than OK gives false before any state beyond Vars
            // changes.
            if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK"))) {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return false;
            } else {
                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    // Keeps the secondary bitmap non-null for the log calls below.
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                ISO8583_Transacciones.getDatosComunesAdm();
                // Reads B123; no counters, clock or load data are touched here.
                ISO8583_Transacciones.getB123();
                return true;
            }
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * Cierre de remesa.
     *
     * @return Cadena con el mensaje a enviar.
     *
     */
    public static String outputCierreRemesa() {

        String aux = "";
        String header = "";
        // Reset at the start and reassigned from aux once the build ends or throws, so it always
        // matches the last attempt.
        CierreRemesaString = "";
        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Adm_CierreRemesa DataMsg
                    = new JamBufferISO8583MessageOutput_Adm_CierreRemesa();
            ISO8583_Transacciones.setDatosComunesAdm();
            // Batch close: 95 with 90 and 00, function code 380 and B123 built with 1;
            // outputCierreRemesaOff sends the same codes through its own message class.
            ISO8583_Transacciones.setB3("95", "90", "00");
            ISO8583_Transacciones.setB24("380");
            ISO8583_Transacciones.setB123(1);

            // FORMATEO BUFFER. CABECERA EN BINARIO, LONG VARIABLE EN BINARIO
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            // Built from the Vars just filled, like the other outputs.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message SalResult : " + Result.toString());
            aux = Result.getError();
            // The error is logged, yet the message is still framed and stored.
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // Añadimos la longitud del mensaje
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // The framed close, with its four-character length, is what gets stored below.
            aux = header + aux;
            log.debug("*** Mensaje=" + aux + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                    + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
        }
        // Stored whether or not the build succeeded, so after an exception before aux was first
        // set outputCierreRemesaString returns an empty string.
        CierreRemesaString = aux;
        return aux;
    }

    /**
     * Cierre de remesa.
     *
     * @return Cadena con el último mensaje de cierre de remesa construido.
     *
     */
    public static String outputCierreRemesaString() {

        // Returns the stored frame without rebuilding it; it stays empty until outputCierreRemesa
        // has run once.
        return CierreRemesaString;

    }

    /**
     * Cierre de remesa offline.
     *
     * @return Cadena con el mensaje a enviar.
     *
     */
    public static String outputCierreRemesaOff() {

        String aux = "";
        String header = "";
        try {
            // Fresh Vars for the offline close, built like the online one.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Adm_CierreRemesaOff DataMsg
                    = new JamBufferISO8583MessageOutput_Adm_CierreRemesaOff();
            ISO8583_Transacciones.setDatosComunesAdm();
            // Same codes and B123 value as outputCierreRemesa.
            ISO8583_Transacciones.setB3("95", "90", "00");
            ISO8583_Transacciones.setB24("380");
            ISO8583_Transacciones.setB123(1);

            // FORMATEO BUFFER. CABECERA EN BINARIO, LONG VARIABLE EN BINARIO
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            // The CierreRemesaOff class lays out the body.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message SalResult : " + Result.toString());
            aux = Result.getError();
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // Añadimos la longitud del mensaje
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;
            log.debug("*** Mensaje=" + aux + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                    + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
        }
        // Stored for outputCierreRemesaOffString, including after a failed build.
        CierreRemesaOffString = aux;
        return aux;
    }

    /**
     * Cierre de remesa offline.
     *
     * @return Cadena con el último mensaje de cierre de remesa offline construido.
     *
     */
    public static String outputCierreRemesaOffString() {

        // Returns the last offline close without rebuilding; empty until outputCierreRemesaOff has
        // run.
        return CierreRemesaOffString;

    }

    /**
     * Parses the batch-close reply; on authorization it overwrites both counters with the host's
     * values, sets the clock and then calls Host_Recepcion.extraerDatosCarga, in that order.
     * Returns true for any reply that extracts cleanly, authorized or not.
     */
    public static boolean inputCierreRemesa(String Received) {
        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageInput_Adm_CierreRemesa DataMsg = new JamBufferISO8583MessageInput_Adm_CierreRemesa();

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            // Eliminamos la longitud
            log.debug("Mensaje recibido: " + Received);
            // Length prefix removed as in the other inputs; too short a frame ends in false.
            Received = Received.substring(4);
            log.debug("Mensaje recibido tras eliminar longitud: " + Received);
            log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(2, 10)));
            log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(10, 18)));
            JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            // Failed extraction returns false before the bitmaps are stored.
            if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK"))) {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return false;
            } else {
                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    // Empty secondary bitmap keeps the log call below from throwing.
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                ISO8583_Transacciones.getDatosComunesAdm();
                // Reads B123 as well as the common fields, before the authorization check.
                ISO8583_Transacciones.getB123();
                // Here B44_SpecificData is laid out differently from the key session reply: the
                // reference is characters 16 to 27 and the batch 28 to 31, e.g. 000000000500 and
                // then 0003 give reference 500 and batch 3; the log call parses both first, so a
                // bad field throws before any counter changes.
                if (ISO8583_Transacciones.validaAutorizada()) {
                    //Actualización valor de Remesa y Número de transacciones
                    log.debug("Remesa: " + Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(28, 32))
                            + " Referencia:" + Long.parseLong(ISO8583_Transacciones.B44_SpecificData.substring(16, 28)));
                    // Both counters are set without comparing them with the current values, unlike
                    // inputPuestaServicio.
                    ISO8583_Comms.setNumRemesa(Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(28, 32)));
                    ISO8583_Comms.setNumTransaccion(Long.parseLong(ISO8583_Transacciones.B44_SpecificData.substring(16, 28)));
                    // Same clock source as the key session reply: year from B12_Date, the rest
                    // from B44_CommonData indexes 5 to 14; extraerDatosCarga runs only after the
                    // clock is set, so a failed date parse skips it and returns false with the
                    // counters already changed.
                    Peripheral.SystemService.setDate(Integer.parseInt(ISO8583_Transacciones.B12_Date.substring(0, 4)), //Año
                            Integer.parseInt(ISO8583_Transacciones.B44_CommonData.substring(5, 7)), //Mes
                            Integer.parseInt(ISO8583_Transacciones.B44_CommonData.substring(7, 9)), //Día
                            Integer.parseInt(ISO8583_Transacciones.B44_CommonData.substring(9, 11)), //Hora
                            Integer.parseInt(ISO8583_Transacciones.B44_CommonData.substring(11, 13)), //Minutos
                            Integer.parseInt(ISO8583_Transacciones.B44_CommonData.substring(13, 15))); //Segundos

                    //Extracción y grabación de datos al cierre de remesa
                    Host_Recepcion.extraerDatosCarga();

                }
                return true;
            }
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * Cierre de remesa offline.
     *
     * @return Si ha procesado mensaje correctamente o no
     *
     */
    public static boolean inputCierreRemesaOff(String Received) {
        // Offline close reply: same extraction as inputCierreRemesa through the CierreRemesaOff
        // class, reading only the common fields and B123; no counters, clock or load data are
        // touched.
        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageInput_Adm_CierreRemesaOff DataMsg = new JamBufferISO8583MessageInput_Adm_CierreRemesaOff();

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            // Eliminamos la longitud
            log.debug("Mensaje recibido: " + Received);
            // Strips the four-character length.
            Received = Received.substring(4);
            log.debug("Mensaje recibido tras eliminar longitud: " + Received);
            log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(2, 10)));
            log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(10, 18)));
            JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            // Error text or a status other than OK gives false.
            if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK"))) {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return false;
            } else {
                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                ISO8583_Transacciones.getDatosComunesAdm();
                // Reads B123 and returns true without checking authorization.
                ISO8583_Transacciones.getB123();

                return true;
            }
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * Sincronismo
     */
    public static String outputSincronismo() {
        // aux is returned as an empty string if anything throws before the build result is read.
        String aux = "";
        String header = "";

        try {
            // Host_Envio.init runs first and inside the try, so an exception from it also ends in
            // an empty string.
            Host_Envio.init();
            // Vars is replaced after init, so the values set below are the only ones the build
            // sees.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Adm_Sincronismo DataMsg
                    = new JamBufferISO8583MessageOutput_Adm_Sincronismo();
            ISO8583_Transacciones.setDatosComunesAdm();
            // setB39 is called only in this output; the date, time and currency are then written
            // straight into Vars, each as a one-element array holding a packed string.
            ISO8583_Transacciones.setB39();
            String[] DLT = new String[1];
            // Echoes the date kept by inputSincronismo, packed with Util_Translator.pack; the log
            // unpacks it again to show the readable value.
            DLT[0] = Util_Translator.pack(EchoB12_Date);
            log.debug("Fecha: " + Util_Translator.unPack(DLT[0]));
            ISO8583_Transacciones.Vars.setOutputDateLocalTransaction(DLT);
            String[] TLT = new String[1];
            // Time is echoed the same way from EchoB12_Time.
            TLT[0] = Util_Translator.pack(EchoB12_Time);
            log.debug("Hora: " + Util_Translator.unPack(TLT[0]));
            ISO8583_Transacciones.Vars.setOutputTimeLocalTransaction(TLT);
            String[] CurrencyCode = new String[1];
            // The currency is the fixed 0604, packed the same way as date and time.
            CurrencyCode[0] = Util_Translator.pack("0604");
            ISO8583_Transacciones.Vars.setOutputCurrencyCode(CurrencyCode);
            log.debug("B49 resp. sincronismo:" + Util_Translator.unPack(CurrencyCode[0]));

            // Same codes and function code as outputPuestaServicio.
            ISO8583_Transacciones.setB3("91", "90", "00");
            ISO8583_Transacciones.setB24("380");
            // FORMATEO BUFFER. CABECERA EN BINARIO, LONG VARIABLE EN BINARIO
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            // Built and framed like the other outputs.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message SalResult : " + Result.toString());
            aux = Result.getError();
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // Añadimos la longitud del mensaje
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // Four-character length in front, as every input method here expects.
            aux = header + aux;
            log.debug("*** Mensaje=" + aux + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                    + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
        }
        return aux;
    }

    /**
     * Sincronismo.
     *
     * @param Received mensaje recibido
     * @return Si ha procesado mensaje correctamente o no
     *
     */
    public static boolean inputSincronismo(String Received) {
        // Parses a synchronism message from the host: on a clean extraction it keeps date, time
        // and currency for the echo, then brings the counters in step and sets the clock, all
        // without an authorization check. Returns false on any extraction error or exception.
        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

            JamBufferISO8583MessageInput_Adm_Sincronismo DataMsg = new JamBufferISO8583MessageInput_Adm_Sincronismo();
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            // Eliminamos la longitud
            log.debug("Mensaje recibido: " + Received);
            // Strips the length; a frame shorter than 22 characters fails on this or the bitmap
            // logs and returns false.
            Received = Received.substring(4);
            log.debug("Mensaje recibido tras eliminar longitud: " + Received);
            log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(2, 10)));
            log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(10, 18)));
            JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            // Any error text or a status other than OK ends the method with false.
            if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK"))) {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return false;
            } else {
                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    // Empty secondary bitmap when the reply has none.
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                ISO8583_Transacciones.getDatosComunesAdm();
                // B48 is read because its header supplies the batch number used below.
                ISO8583_Transacciones.getB48();

                // The echo fields are set before any parsing below, so they keep the new values
                // even if a later parse throws and false is returned.
                EchoB12_Date = ISO8583_Transacciones.B12_Date;
                EchoB12_Time = ISO8583_Transacciones.B12_Time;
                EchoB49 = ISO8583_Transacciones.B49_Currency;
                // The batch is characters 56 to 59 of B48_Header and the reference is the whole
                // B37_RefNumber; e.g. 0012 there gives batch 12. A header under 60 characters
                // throws here and returns false, before the counters change.
                log.debug("Recibido en sincronismo: Remesa-" + ISO8583_Transacciones.B48_Header.substring(56, 60) + ".RefNumber-" + ISO8583_Transacciones.B37_RefNumber);
                //Actualización valor de Remesa y Número de transacciones
                if (ISO8583_Comms.NumTransaccion != Long.parseLong(ISO8583_Transacciones.B37_RefNumber)) {
                    ISO8583_Comms.setNumTransaccion(Long.parseLong(ISO8583_Transacciones.B37_RefNumber));
                }
                if (ISO8583_Comms.NumRemesa != Integer.parseInt(ISO8583_Transacciones.B48_Header.substring(56, 60))) {
                    ISO8583_Comms.setNumRemesa(Integer.parseInt(ISO8583_Transacciones.B48_Header.substring(56, 60)));
                }
                //Actualización Fecha
                Peripheral.SystemService.setDate(Integer.parseInt(ISO8583_Transacciones.B12_Date.substring(0, 4)), //Año
                        Integer.parseInt(ISO8583_Transacciones.B12_Date.substring(4, 6)), //Mes
                        Integer.parseInt(ISO8583_Transacciones.B12_Date.substring(6, 8)), //Día
                        Integer.parseInt(ISO8583_Transacciones.B12_Time.substring(0, 2)), //Hora
                        Integer.parseInt(ISO8583_Transacciones.B12_Time.substring(2, 4)), //Minutos
                        Integer.parseInt(ISO8583_Transacciones.B12_Time.substring(4, 6))); // Segundos

                return true;
            }
        } catch (Exception e1) {
            log.debug("Exception: " + e1.getMessage());
            return false;

        }
    }

    /**
     * Consulta de totales.
     *
     * @return Cadena con el mensaje a enviar.
     *
     */
    public static String outputConsultaTotales() {

        // Totals query built with the close's message class, with the same framing as every other
        // output.
        String aux = "";
        String header = "";

        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // The close's output class is reused; only the codes below set it apart: 83, 85, 00
            // and 800, with B123 built with 1 as in the close.
            JamBufferISO8583MessageOutput_Adm_CierreRemesa DataMsg
                    = new JamBufferISO8583MessageOutput_Adm_CierreRemesa();
            ISO8583_Transacciones.setDatosComunesAdm();
            ISO8583_Transacciones.setB3("83", "85", "00");
            ISO8583_Transacciones.setB24("800");
            ISO8583_Transacciones.setB123(1);

            // FORMATEO BUFFER. CABECERA EN BINARIO, LONG VARIABLE EN BINARIO
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            // Build result handled like every other output.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message SalResult : " + Result.toString());
            aux = Result.getError();
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // Añadimos la longitud del mensaje
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // Framed with the four-character length.
            aux = header + aux;
            log.debug("*** Mensaje=" + aux + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                    + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
        }
        return aux;
    }

    /**
     * Consulta de totales.
     *
     * @return Si ha procesado mensaje correctamente o no
     *
     */
    public static boolean inputConsultaTotales(String Received) {
        // Parses the totals reply with the close's input class; only if authorized does it call
        // extraerDatosCarga, and it touches neither counters nor clock. True means a clean
        // extraction.
        try {

            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageInput_Adm_CierreRemesa DataMsg = new JamBufferISO8583MessageInput_Adm_CierreRemesa();

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            // Eliminamos la longitud
            log.debug("Mensaje recibido: " + Received);
            // Length prefix removed; short or null input ends in false.
            Received = Received.substring(4);
            log.debug("Mensaje recibido tras eliminar longitud: " + Received);
            log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(2, 10)));
            log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(10, 18)));
            JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            // Error text or a status other than OK gives false.
            if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK"))) {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return false;
            } else {
                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                ISO8583_Transacciones.getDatosComunesAdm();
                ISO8583_Transacciones.getB123();

                // Load data is extracted only for an authorized reply, after the common fields and
                // B123 are read.
                if (ISO8583_Transacciones.validaAutorizada()) {
                    //Extracción y grabación de datos de carga
                    Host_Recepcion.extraerDatosCarga();
                }

                return true;
            }
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * Puesta en servicio ingresador billetero.
     *
     * @return Cadena con el mensaje a enviar.
     *
     */
    public static String outputTotalesInitIngresador() {

        // Notes-acceptor totals request, built with the close's message class like
        // outputConsultaTotales.
        String aux = "";
        String header = "";

        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Adm_CierreRemesa DataMsg
                    = new JamBufferISO8583MessageOutput_Adm_CierreRemesa();
            ISO8583_Transacciones.setDatosComunesAdm();
            // Only the third code, 01 instead of 00, sets this apart from outputConsultaTotales;
            // the class, 800 and the B123 value are the same.
            ISO8583_Transacciones.setB3("83", "85", "01");
            ISO8583_Transacciones.setB24("800");
            ISO8583_Transacciones.setB123(1);

            // FORMATEO BUFFER. CABECERA EN BINARIO, LONG VARIABLE EN BINARIO
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            // Same build and error logging as the other outputs.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message SalResult : " + Result.toString());
            aux = Result.getError();
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // Añadimos la longitud del mensaje
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;
            log.debug("*** Mensaje=" + aux + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                    + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
        }
        return aux;
    }

    /**
     * Puesta en servicio ingresador billetero offline.
     *
     * @return Cadena con el mensaje a enviar.
     *
     */
    public static String outputTotalesInitIngresadorOff() {

        // Offline form of outputTotalesInitIngresador.
        String aux = "";
        String header = "";

        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // Same codes as outputTotalesInitIngresador, built through the offline close class.
            JamBufferISO8583MessageOutput_Adm_CierreRemesaOff DataMsg
                    = new JamBufferISO8583MessageOutput_Adm_CierreRemesaOff();
            ISO8583_Transacciones.setDatosComunesAdm();
            ISO8583_Transacciones.setB3("83", "85", "01");
            ISO8583_Transacciones.setB24("800");
            ISO8583_Transacciones.setB123(1);

            // FORMATEO BUFFER. CABECERA EN BINARIO, LONG VARIABLE EN BINARIO
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message SalResult : " + Result.toString());
            aux = Result.getError();
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // Añadimos la longitud del mensaje
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // Framed with the four-character length.
            aux = header + aux;
            log.debug("*** Mensaje=" + aux + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                    + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
        }
        return aux;
    }

    /**
     * Puesta en servicio ingresador billetero.
     *
     * @return Si ha procesado mensaje correctamente o no
     *
     */
    public static boolean inputTotalesInitIngresador(String Received) {
        // Same steps as inputConsultaTotales: extraction, bitmaps, common fields, B123, and
        // extraerDatosCarga only on authorization.
        try {

            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageInput_Adm_CierreRemesa DataMsg = new JamBufferISO8583MessageInput_Adm_CierreRemesa();

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            // Eliminamos la longitud
            log.debug("Mensaje recibido: " + Received);
            // Strips the length prefix.
            Received = Received.substring(4);
            log.debug("Mensaje recibido tras eliminar longitud: " + Received);
            log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(2, 10)));
            log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(10, 18)));
            JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            // Failed extraction gives false.
            if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK"))) {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return false;
            } else {
                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                ISO8583_Transacciones.getDatosComunesAdm();
                ISO8583_Transacciones.getB123();

                // Authorized replies trigger extraerDatosCarga; the result is true either way.
                if (ISO8583_Transacciones.validaAutorizada()) {
                    //Extracción y grabación de datos de carga
                    Host_Recepcion.extraerDatosCarga();
                }

                return true;
            }
        } catch (Exception e) {
            log.debug("Exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * Puesta en servicio ingresador billetero offline.
     *
     * @return Si ha procesado mensaje correctamente o no
     *
     */
    public static boolean inputTotalesInitIngresadorOff(String Received) {
        // Offline notes-acceptor totals reply, handled like inputTotalesInitIngresador through the
        // CierreRemesaOff input class.
        try {

            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageInput_Adm_CierreRemesaOff DataMsg = new JamBufferISO8583MessageInput_Adm_CierreRemesaOff();

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            // Eliminamos la longitud
            log.debug("Mensaje recibido: " + Received);
            // Strips the length prefix written by the sender.
            Received = Received.substring(4);
            log.debug("Mensaje recibido tras eliminar longitud: " + Received);
            log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(2, 10)));
            log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: "
                    + Util_Translator.unPack(Received.substring(10, 18)));
            JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
            log.debug("Extract Message Result : " + ResultRet.toString());
            log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

            // Error text or a status other than OK gives false.
            if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK"))) {
                log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
                return false;
            } else {
                ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
                if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                    ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
                }
                log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

                log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                        + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
                ISO8583_Transacciones.getDatosComunesAdm();
                ISO8583_Transacciones.getB123();

                // Unlike inputCierreRemesaOff, this offline reply calls extraerDatosCarga when
                // authorized.
                if (ISO8583_Transacciones.validaAutorizada()) {
                    //Extracción y grabación de datos de carga
                    Host_Recepcion.extraerDatosCarga();
                }

                return true;
            }
        } catch (Exception e) {
            // Any exception is logged and reported as false.
            log.debug("Exception: " + e.getMessage());
            return false;
        }
    }
}
