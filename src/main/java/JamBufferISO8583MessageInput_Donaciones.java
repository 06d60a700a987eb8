/*
 * Defines one message layout for the ISO 8583 buffer library and runs parsing or building through
 * it. The constructor stores ISO version "9", class, function, origin and four bitmap strings in
 * inherited state. Each extract or build creates a new JamBufferISO8583Message that takes this
 * object as its layout and returns its JamBufferISO8583MessageData. Its Map1 and Map2 differ from
 * those of every other class in the document, while its header values match the Consulta classes.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/** Donaciones **/
public class JamBufferISO8583MessageInput_Donaciones extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_Donaciones() {
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        // Map2 holds a single nonzero digit, as its last character, and MapMac2 holds none.
        setBitMap("Map1", "2112000000010000000000000000000000201210110100202000000000000000");
        setBitMap("Map2", "0000000000000000000000000000000000000000000000000000000000000002");
        setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
        setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
    }

    /**
     * Uses the message object's default bitmap packing.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        return MsgRet.extractMessage();
    }

    /**
     * repetition is handed unchanged to buildMessage.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        return MsgRet.buildMessage(repetition);
    }

    /**
     * Packing is chosen before extractMessage, so it applies to this parse.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.extractMessage();
    }

    /**
     * Packing is set first, and repetition then reaches buildMessage.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.buildMessage(repetition);
    }
}
