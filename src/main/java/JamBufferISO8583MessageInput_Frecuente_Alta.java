/*
 * Defines one message layout for the ISO 8583 buffer library and runs parsing or building through
 * it. The constructor stores ISO version "9", class, function, origin and four bitmap strings in
 * inherited state. Each extract or build creates a new JamBufferISO8583Message that takes this
 * object as its layout and returns its JamBufferISO8583MessageData. No state other than this
 * configuration is shared between calls.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/** Frecuentes (Alta) **/
public class JamBufferISO8583MessageInput_Frecuente_Alta extends JamBufferISO8583BaseMessage {

    /**
     * calculateMAC receives false, and the MAC bitmaps are still set below.
     */
    public JamBufferISO8583MessageInput_Frecuente_Alta() {
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        // Map1 begins with the same four characters as in Donaciones ("2112"), but its later
        // digits differ, and Map2 contains two adjacent '2' characters.
        setBitMap("Map1", "2112000000010000000000000000000000201210220100002000000000000000");
        setBitMap("Map2", "0000000000000000000000000000000000000220000000000000000000000002");
        setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
        setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
    }

    /**
     * Default bitmap packing applies.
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
     * Packing is set on the new object before extractMessage runs.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.extractMessage();
    }

    /**
     * Packing is set before buildMessage, so the chosen packing governs this build.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.buildMessage(repetition);
    }
}
