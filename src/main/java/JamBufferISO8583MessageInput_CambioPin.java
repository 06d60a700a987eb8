/*
 * Holds one fixed ISO 8583 message layout and uses it to turn wire text into variables and
 * variables into wire text. The constructor stores header settings and four named bitmaps on this
 * instance. Each extract or build call then creates a new JamBufferISO8583Message and passes it
 * this instance as its layout, so no per-call state is kept here. The packedBitMap overloads
 * differ only in setting a packing flag on that helper before it runs.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_CambioPin extends JamBufferISO8583BaseMessage {

    public JamBufferISO8583MessageInput_CambioPin() {

        super();
        // The four header values are stored as one-character strings; the version is "9" here,
        // while the Consulta_CuentasConvenio, PosGlobal and Saldo classes use "1".
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);

        // Map1 and Map2 are single 64-character literals; the MAC maps below reach the same length
        // by joining four 16-character groups.
        setBitMap("Map1", "2110000000010000000000000000000000201210110100002000000000000000");

        setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000000002");

        // The MAC bitmaps are still registered even though calculateMAC was given false above.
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

        // A fresh helper per call means concurrent or repeated extracts share only the
        // constructor's settings; transactionType is forwarded unchanged.
        MsgRet = new JamBufferISO8583Message(message, variables, this,
                transactionType);
        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition) {

        JamBufferISO8583Message MsgRet;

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

        // The flag must be set before extractMessage, because the returned data is produced by
        // that call.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition,
            final boolean packedBitMap) {

        JamBufferISO8583Message MsgRet;

        MsgRet = new JamBufferISO8583Message(variables, this);

        // As in extract, packing is applied before buildMessage produces the result; repetition is
        // forwarded as given.
        MsgRet.setPackedBitMap(packedBitMap);

        return MsgRet.buildMessage(repetition);
    }

}
