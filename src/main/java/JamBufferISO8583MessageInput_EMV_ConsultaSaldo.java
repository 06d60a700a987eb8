/*
 * Fixes a message layout for the ISO 8583 buffer library and parses or builds messages with it.
 * The constructor writes ISO version "1", class, function, origin and four bitmaps into inherited
 * state. extract and build then wrap this object in a new JamBufferISO8583Message on each call and
 * return what extractMessage or buildMessage yields. The EMV_Retiro class uses the same header
 * values and differs only in its Map1 and Map2.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/** EMV Consulta de saldo */
public class JamBufferISO8583MessageInput_EMV_ConsultaSaldo extends JamBufferISO8583BaseMessage {

    /**
     * calculateMAC receives false, and the MAC bitmaps are still set.
     */
    public JamBufferISO8583MessageInput_EMV_ConsultaSaldo() {
        setISOVersion("1");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        // The fourth character of Map1 is '0' here and '1' in the EMV_Retiro class.
        setBitMap("Map1", "2110000000010000000000000000000000201210110100002000002000000000");
        setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000000002");
        setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
        setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
    }

    /**
     * Default packing applies because none is set.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        return MsgRet.extractMessage();
    }

    /**
     * repetition passes unchanged to buildMessage.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        return MsgRet.buildMessage(repetition);
    }

    /**
     * Packing is set on the new object before extraction.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.extractMessage();
    }

    /**
     * Packing is set before building, and each call gets its own message object.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.buildMessage(repetition);
    }
}
