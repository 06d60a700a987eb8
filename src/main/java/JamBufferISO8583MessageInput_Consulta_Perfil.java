/*
 * Encapsulates one ISO 8583 layout and the operations that read and write messages with it. The
 * constructor sets the header values, disables nothing else but passes false to calculateMAC, and
 * stores four bitmaps. Every extract and build call makes a new JamBufferISO8583Message around
 * `this` and returns its output, so calls share only that configuration. The packedBitMap
 * overloads set the helper's packing option before delegating.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Consulta_Perfil extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_Consulta_Perfil() {

        super();
        // This header and these bitmaps match Campania_Consulta exactly, so the two classes yield
        // the same layout.
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);

        // Map1 is a single 64-character literal, while Map2 is built from four 16-character groups
        // of the same total length.
        setBitMap("Map1", "2112000000010000000000000000000000201210110100202000000000000000");

        setBitMap("Map2", "0000000000000000" + "0000000000000000"
                + "0000000000000000" + "0000000000000002");

        setBitMap("MapMac1", "0100000000000000" + "0000000000000000"
                + "0000000000000000" + "0000000000000000");

        setBitMap("MapMac2", "0000000000000000" + "0000000000000000"
                + "0000000000000000" + "0000000000000000");

    }

    @Override
    public JamBufferISO8583MessageData extract(final String message,
            final JamBufferISO8583BaseVariables variables,
            final String transactionType) {

        // The local is declared final here, so it is assigned exactly once before use.
        final JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(message, variables, this,
                transactionType);
        // Parsing happens entirely inside the helper; this class adds no validation of message or
        // transactionType.
        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition) {

        final JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(variables, this);
        // repetition is forwarded unchanged to buildMessage.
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

        // The option is applied before extractMessage, since it must be in place while the data is
        // produced.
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
