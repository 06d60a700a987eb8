/*
 * Holds the layout of one message for the ISO 8583 buffer library and uses it to parse or build
 * messages. Construction fixes ISO version "9", class, function and origin, plus four named
 * bitmaps, on inherited state. Every extract or build makes a fresh JamBufferISO8583Message around
 * this object, so no state carries between calls. The ConsultaCuenta and Consulta_Aut classes set
 * identical values, and the Confirmacion class differs only in version.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/** Depositos (Consulta de cuenta y autorizacion de deposito) **/
public class JamBufferISO8583MessageInput_DepositoEfectivo_Consulta extends JamBufferISO8583BaseMessage {

    /**
     * calculateMAC is given false, yet both MAC bitmaps are still set below.
     */
    public JamBufferISO8583MessageInput_DepositoEfectivo_Consulta() {
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        setBitMap("Map1", "2211000000010000000000000000000000201210110100002000000000000000");
        setBitMap("Map2", "0000000000000000000000000000000000000020000000000000000000200002");
        setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
        setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
    }

    /**
     * No packing is set, so the message object's default applies.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        return MsgRet.extractMessage();
    }

    /**
     * The result is whatever buildMessage returns for these variables, with repetition passed
     * through unchanged.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        return MsgRet.buildMessage(repetition);
    }

    /**
     * Packing is set on the new object before extractMessage runs.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.extractMessage();
    }

    /**
     * Packing is set before buildMessage, and repetition passes through unchanged.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.buildMessage(repetition);
    }
}
