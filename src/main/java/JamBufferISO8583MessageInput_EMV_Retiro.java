/*
 * Describes one message layout for the ISO 8583 buffer library and applies it to parse or build
 * messages. The constructor stores ISO version "1", class, function, origin and four bitmaps in
 * inherited state. Each extract or build creates a new JamBufferISO8583Message around this object
 * and returns that object's JamBufferISO8583MessageData. Compared with EMV_ConsultaSaldo, only
 * Map1 and Map2 differ, each by one more nonzero character.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/** EMV Retiro de efectivo */
public class JamBufferISO8583MessageInput_EMV_Retiro extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_EMV_Retiro() {
        setISOVersion("1");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        // Map1 has '1' as its fourth character, and Map2 gains one more '2' near its end, compared
        // with EMV_ConsultaSaldo.
        setBitMap("Map1", "2111000000010000000000000000000000201210110100002000002000000000");
        setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000200002");
        setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
        setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
    }

   /**
    * Uses the default bitmap packing.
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
     * setPackedBitMap precedes extractMessage, so the choice applies to this parse.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.extractMessage();
    }

    /**
     * Same as the two-argument build, with packing set first.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.buildMessage(repetition);
    }
}
