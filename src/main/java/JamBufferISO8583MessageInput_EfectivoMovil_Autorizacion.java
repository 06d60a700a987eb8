/*
 * Defines one message layout for the ISO 8583 buffer library and parses or builds messages with
 * it. Construction places ISO version "1", class, function, origin and four bitmaps in inherited
 * state. Each extract or build wraps this object in a new JamBufferISO8583Message, so calls share
 * only the configuration. The EfectivoMovil_Consulta class uses identical bitmaps and differs only
 * in its ISO version, "9".
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/** Efectivo Movil **/
public class JamBufferISO8583MessageInput_EfectivoMovil_Autorizacion extends JamBufferISO8583BaseMessage {

    /**
     * calculateMAC is given false, while MapMac1 and MapMac2 are still set.
     */
    public JamBufferISO8583MessageInput_EfectivoMovil_Autorizacion() {
        setISOVersion("1");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        // All four strings are 64 digit characters long.
        setBitMap("Map1", "2210000000010000000000000000000000201210110100002000000000000000");
        setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000000002");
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
     * repetition is passed through unchanged.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        return MsgRet.buildMessage(repetition);
    }

    /**
     * Packing is set on the fresh object before extractMessage runs.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.extractMessage();
    }

    /**
     * Packing is set before buildMessage.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.buildMessage(repetition);
    }
}
