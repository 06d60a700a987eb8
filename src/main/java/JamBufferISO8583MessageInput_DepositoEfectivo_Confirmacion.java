/*
 * Defines one message layout for the ISO 8583 buffer library and uses it to parse incoming text or
 * to build messages from variables. The constructor stores header values and four named bitmap
 * strings in inherited state. Each extract or build call creates a new JamBufferISO8583Message
 * that takes this object as its layout, so calls share only that configuration. The settings equal
 * those of the DepositoEfectivo_Consulta class, except that ISO version is "1" here instead of
 * "9".
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/** Depositos (Confirmacion de deposito) **/
public class JamBufferISO8583MessageInput_DepositoEfectivo_Confirmacion extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_DepositoEfectivo_Confirmacion() {
        setISOVersion("1");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        // Each bitmap is a 64-character digit string, and MapMac2 has no nonzero character.
        setBitMap("Map1", "2211000000010000000000000000000000201210110100002000000000000000");
        setBitMap("Map2", "0000000000000000000000000000000000000020000000000000000000200002");
        setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
        setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
    }

    /**
     * Parses with the message object's default bitmap packing.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        return MsgRet.extractMessage();
    }

    /**
     * repetition is passed unchanged to buildMessage.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        return MsgRet.buildMessage(repetition);
    }

    /**
     * setPackedBitMap runs before extractMessage so that the chosen packing applies to this parse.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.extractMessage();
    }

    /**
     * Works like the two-argument build, but the packing is set on the new object before building.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.buildMessage(repetition);
    }
}
