/*
 * Provides an ISO 8583 layout for one message kind, along with operations that parse and build
 * messages with it. The constructor stores the header values, a false MAC setting and four
 * bitmaps. Each public method wraps this instance in a new JamBufferISO8583Message and returns the
 * result of a single extractMessage or buildMessage call. The extra packedBitMap argument only
 * switches the helper's packing option before that call.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Consulta_CuentasConvenio extends JamBufferISO8583BaseMessage {
    
    public JamBufferISO8583MessageInput_Consulta_CuentasConvenio() {
        
        super();
        // The version here is "1", unlike the "9" used by CambioPin and the ClaveSMS classes,
        // which share the rest of this header and the same Map1/Map2.
        setISOVersion("1");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        
        // Map1 and Map2 are fixed for the life of the object; since the helpers read them through
        // `this`, changing them here changes every message of this kind.
        setBitMap("Map1", "2110000000010000000000000000000000201210110100002000000000000000");
        
        setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000000002");
        
        // MAC bitmaps are defined although calculateMAC was given false.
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
        
        // Each parse uses its own helper, so results never mix between calls.
        MsgRet = new JamBufferISO8583Message(message, variables, this,
                transactionType);
        return MsgRet.extractMessage();
    }
    
    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition) {
        
        JamBufferISO8583Message MsgRet;
        
        // The variables supply the content and this object supplies the layout; repetition is
        // forwarded unchanged.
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
        
        // The option is set ahead of extractMessage; after that call it could no longer affect the
        // returned data.
        MsgRet.setPackedBitMap(packedBitMap);
        
        return MsgRet.extractMessage();
    }
    
    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition,
            final boolean packedBitMap) {
        
        JamBufferISO8583Message MsgRet;
        
        MsgRet = new JamBufferISO8583Message(variables, this);
        
        // The same ordering applies here: packing first, then buildMessage.
        MsgRet.setPackedBitMap(packedBitMap);
        
        return MsgRet.buildMessage(repetition);
    }
    
}
