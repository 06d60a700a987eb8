/*
 * Describes a single ISO 8583 message layout and exposes parse and build operations that apply it.
 * The constructor records the header values, the MAC setting and four bitmaps on the instance.
 * extract and build delegate to a new JamBufferISO8583Message per call, handing it `this` as the
 * layout; the overloads taking packedBitMap set that option on the helper before delegating. Only
 * the constructor's settings are shared between calls.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_ClaveSMS_Comision extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_ClaveSMS_Comision() {

        super();
        // The header values and Map1/Map2 match CambioPin exactly, so both classes produce the
        // same layout.
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);

        // Both data bitmaps are fixed 64-character strings set once, so every message built or
        // parsed by this class uses the same field presence.
        setBitMap("Map1", "2110000000010000000000000000000000201210110100002000000000000000");

        setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000000002");

        // MapMac1 and MapMac2 are defined even though calculateMAC was given false above.
        setBitMap("MapMac1", "0100000000000000" + "0000000000000000"
                + "0000000000000000" + "0000000000000000");

        setBitMap("MapMac2", "0000000000000000" + "0000000000000000"
                + "0000000000000000" + "0000000000000000");

    }

    @Override
    public JamBufferISO8583MessageData extract(final String message,
            final JamBufferISO8583BaseVariables variables,
            final String transactionType) {

        JamBufferISO8583Message MsgRet;

        // The transactionType argument is passed straight to the helper; this class does not
        // inspect it.
        MsgRet = new JamBufferISO8583Message(message, variables, this,
                transactionType);
        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition) {

        JamBufferISO8583Message MsgRet;

        // Building needs only the variables and this layout; repetition is forwarded unchanged to
        // buildMessage.
        MsgRet = new JamBufferISO8583Message(variables, this);
        return MsgRet.buildMessage(repetition);
    }

    @Override
    public JamBufferISO8583MessageData extract(final String message,
            final JamBufferISO8583BaseVariables variables,
            final String transactionType,
            final boolean packedBitMap) {

        JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(message, variables, this,
                transactionType);

        // The option must be applied before extractMessage, which produces the returned data.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition,
            final boolean packedBitMap) {

        JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(variables, this);

        // The packing option is set before buildMessage for the same reason.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.buildMessage(repetition);
    }

}
