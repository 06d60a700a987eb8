/*
 * Sets up a fixed ISO 8583 message layout and uses it to parse and to build messages. The
 * constructor stores the header values, a false MAC setting and four named bitmaps on the
 * instance. Each method creates a new JamBufferISO8583Message that receives `this`, then returns
 * what its single extractMessage or buildMessage call yields. The overloads that take packedBitMap
 * first set that option on the helper.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Consulta_PosGlobal extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_Consulta_PosGlobal() {

        super();
        // Version "1" with class and function "1" and origin "0" matches Consulta_CuentasConvenio
        // and Consulta_Saldo, which also share these bitmaps.
        setISOVersion("1");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);

        // Map1 and Map2 stay fixed after construction; every helper reads them through `this`.
        setBitMap("Map1", "2110000000010000000000000000000000201210110100002000000000000000");

        setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000000002");

        // MAC bitmaps are registered even though calculateMAC received false.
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

        // A new helper per call keeps parsed data off this shared layout object.
        MsgRet = new JamBufferISO8583Message(message, variables, this,
                transactionType);
        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition) {

        final JamBufferISO8583Message MsgRet;

        // The helper takes its layout from `this` and its content from variables; repetition goes
        // to buildMessage unchanged.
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

        // The option must precede extractMessage, because the returned data is produced during
        // that call.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition,
            final boolean packedBitMap) {

        final JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(variables, this);

        // Packing is likewise set before buildMessage runs.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.buildMessage(repetition);
    }

}
