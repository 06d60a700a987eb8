/*
 * Turns ISO 8583 message text into variables and back, using a layout fixed in the constructor.
 * That layout consists of the header values, a false MAC setting and four named bitmaps stored on
 * this instance. Each method builds a throwaway JamBufferISO8583Message around `this` and returns
 * what its extractMessage or buildMessage produces. The overloads taking packedBitMap only add a
 * packing option on the helper first.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_ClaveSMS_Datos extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_ClaveSMS_Datos() {

        super();
        // The header values and data bitmaps here repeat CambioPin and the other ClaveSMS classes,
        // so their messages share one layout.
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);

        setBitMap("Map1", "2110000000010000000000000000000000201210110100002000000000000000");

        // Map2 is the single 64-character literal form; the MAC maps below join four 16-character
        // groups.
        setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000000002");

        // These MAC bitmaps are kept although calculateMAC was passed false.
        setBitMap("MapMac1", "0100000000000000" + "0000000000000000" + "0000000000000000" + "0000000000000000");

        setBitMap("MapMac2", "0000000000000000" + "0000000000000000" + "0000000000000000" + "0000000000000000");

    }

    @Override
    public JamBufferISO8583MessageData extract(final String message,
            final JamBufferISO8583BaseVariables variables,
            final String transactionType) {

        JamBufferISO8583Message MsgRet;

        // A new helper is created per call, so repeated parses do not see each other's data.
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition) {

        JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(variables, this);
        // repetition is passed unchanged to buildMessage; this class adds no logic of its own
        // around it.
        return MsgRet.buildMessage(repetition);
    }

    @Override
    public JamBufferISO8583MessageData extract(final String message,
            final JamBufferISO8583BaseVariables variables,
            final String transactionType,
            final boolean packedBitMap) {

        JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);

        // The option is applied before extractMessage, because that call produces the returned
        // data.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition,
            final boolean packedBitMap) {

        JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(variables, this);

        // The option is likewise set before buildMessage is called.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.buildMessage(repetition);
    }

}
