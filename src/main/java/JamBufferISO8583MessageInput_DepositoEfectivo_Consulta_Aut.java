/*
 * Sets up and applies one message layout for the ISO 8583 buffer library. Its constructor records
 * ISO version "9", class, function, origin and four bitmaps in inherited fields. Each public
 * method builds a new JamBufferISO8583Message from this layout and returns the
 * JamBufferISO8583MessageData that it extracts or builds. The values here are the same as in the
 * ConsultaCuenta class, character for character.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/** Depositos (Consulta de cuenta y autorizacion de deposito) **/
public class JamBufferISO8583MessageInput_DepositoEfectivo_Consulta_Aut extends JamBufferISO8583BaseMessage {

    /**
     * MAC calculation is configured with false, while MapMac1 and MapMac2 are still registered.
     */
    public JamBufferISO8583MessageInput_DepositoEfectivo_Consulta_Aut() {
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
    * Delegates to extractMessage with the default bitmap packing.
    */
   public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        return MsgRet.extractMessage();
    }

    /**
     * Builds from variables, and repetition reaches buildMessage unchanged.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        return MsgRet.buildMessage(repetition);
    }

    /**
     * The packing flag is set on the fresh object before extraction, so each call can choose its
     * own packing.
     */
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables,String transactionType, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.extractMessage();
    }

    /**
     * Works the same way as the four-argument extract, but for building.
     */
    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
        JamBufferISO8583Message MsgRet;
        MsgRet = new JamBufferISO8583Message(variables, this);
        MsgRet.setPackedBitMap(packedBitMap);
        return MsgRet.buildMessage(repetition);
    }
}
