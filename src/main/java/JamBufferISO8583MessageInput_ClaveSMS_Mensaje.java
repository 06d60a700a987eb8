/*
 * Fixes an ISO 8583 message layout at construction and uses it to parse incoming text and build
 * outgoing text. The constructor fills in the header values, the MAC setting and four named
 * bitmaps. Each extract or build makes a fresh JamBufferISO8583Message given `this`, runs it once
 * and returns its data. The packedBitMap variants set that helper option before running, and
 * nothing besides the constructor's settings is kept between calls.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_ClaveSMS_Mensaje extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_ClaveSMS_Mensaje() {

        super();

        // The header values match the other ClaveSMS classes: version "9", with class and function
        // "1" and origin "0".
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);

        // The Map1 and Map2 literals are the same as those in ClaveSMS_Datos and
        // ClaveSMS_Comision.
        setBitMap("Map1", "2110000000010000000000000000000000201210110100002000000000000000");

        setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000000002");

        // The MAC bitmaps are set even with calculateMAC(false) above.
        setBitMap("MapMac1", "0100000000000000" + "0000000000000000" + "0000000000000000" + "0000000000000000");

        setBitMap("MapMac2", "0000000000000000" + "0000000000000000" + "0000000000000000" + "0000000000000000");

    }

    @Override
    public JamBufferISO8583MessageData extract(final String message,
            final JamBufferISO8583BaseVariables variables,
            final String transactionType) {

        JamBufferISO8583Message MsgRet;

        // The message, variables and transactionType are forwarded as given, together with this
        // layout.
        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition) {

        JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(variables, this);
        // The helper returned by the constructor call is used once and then dropped.
        return MsgRet.buildMessage(repetition);
    }

    @Override
    public JamBufferISO8583MessageData extract(final String message,
            final JamBufferISO8583BaseVariables variables,
            final String transactionType,
            final boolean packedBitMap) {

        JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);

        // The packing choice has to be made before extractMessage, since the helper applies it
        // during that call.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition,
            final boolean packedBitMap) {

        JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(variables, this);

        // The same holds for building: the packing option is applied first, then buildMessage runs
        // with repetition unchanged.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.buildMessage(repetition);
    }

}
