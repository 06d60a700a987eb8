/*
 * Defines a message layout for the ISO 8583 buffer library and parses or builds messages with it.
 * The constructor writes header values and bitmap strings into state inherited from
 * JamBufferISO8583BaseMessage. extract and build then wrap this object in a new
 * JamBufferISO8583Message and return the result of extractMessage or buildMessage. Every value
 * matches the DepositoEfectivo_Consulta class, and editing one of the two classes does not change
 * the other.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/** Depositos (Consulta de cuenta y autorizacion de deposito) **/
public class JamBufferISO8583MessageInput_DepositoEfectivo_ConsultaCuenta extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_DepositoEfectivo_ConsultaCuenta() {
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        // Map1 and Map2 are 64-character digit strings, and MapMac1 has a single '1', in its
        // second character.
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
     * repetition reaches buildMessage unchanged.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        return MsgRet.buildMessage(repetition);
    }

    /**
     * The packing flag is set on the fresh object before extraction, so it affects this call only.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.extractMessage();
    }

    /**
     * Equivalent to the two-argument build, with the packing chosen first.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.buildMessage(repetition);
    }
}
