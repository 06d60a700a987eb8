/*
 * Holds an ISO 8583 layout for one message kind and offers parse and build operations that apply
 * it. The header values, the MAC setting and four bitmaps are stored once in the constructor. Each
 * operation wraps this instance in a fresh JamBufferISO8583Message and returns its single result,
 * so nothing from one call carries over to the next. The packedBitMap overloads only set the
 * helper's packing option before delegating.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Consulta_Saldo extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_Consulta_Saldo() {
        super();
        // The header values and data bitmaps are the same as in Consulta_PosGlobal and
        // Consulta_CuentasConvenio, so those classes produce the same layout.
        setISOVersion("1");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);

        // Map1 is fixed at 64 characters; the helper reads it through `this` on every call.
        setBitMap("Map1", "2110000000010000000000000000000000201210110100002000000000000000");

        setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000000002");

        // MapMac1 and MapMac2 are set although calculateMAC was given false.
        setBitMap("MapMac1", "0100000000000000" + "0000000000000000"
                + "0000000000000000" + "0000000000000000");

        setBitMap("MapMac2", "0000000000000000" + "0000000000000000"
                + "0000000000000000" + "0000000000000000");

    }

    @Override
    public JamBufferISO8583MessageData extract(final String message,
            final JamBufferISO8583BaseVariables variables,
            final String transactionType) {

        final JamBufferISO8583Message MsgRet;

        // Message text, variables and transactionType are passed to the helper without any checks
        // here.
        MsgRet = new JamBufferISO8583Message(message, variables, this,
                transactionType);
        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables,
            final boolean repetition) {

        final JamBufferISO8583Message MsgRet;

        // Only variables and this layout are needed to build; repetition is forwarded as given.
        MsgRet = new JamBufferISO8583Message(variables, this);
        return MsgRet.buildMessage(repetition);
    }

    @Override
    public JamBufferISO8583MessageData extract(final String message,
            final JamBufferISO8583BaseVariables variables,
            final String transactionType,
            final boolean packedBitMap) {

        final JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(message, variables, this,
                transactionType);

        // The option is applied before extractMessage, which produces the returned data.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition,
            final boolean packedBitMap) {

        final JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(variables, this);

        // The packing option is set before buildMessage for the same reason.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.buildMessage(repetition);
    }

}
