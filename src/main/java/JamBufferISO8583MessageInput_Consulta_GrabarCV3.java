/*
 * Supplies a fixed ISO 8583 layout and parse and build entry points that apply it. The header
 * values, the MAC setting and four named bitmaps are written once in the constructor. extract
 * feeds message text through a new JamBufferISO8583Message bound to `this`, and build does the
 * same starting from variables. The packedBitMap overloads set the helper's packing option first,
 * and no per-call state is kept on this object.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Consulta_GrabarCV3 extends JamBufferISO8583BaseMessage {
    
    public JamBufferISO8583MessageInput_Consulta_GrabarCV3() {
        
        super();
        // The header values match Campania_Consulta; the layouts differ only in Map1.
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        
        // This Map1 literal differs from the one in Campania_Consulta and Consulta_Perfil at one
        // position near its middle; Map2 is the same four-group literal they use.
        setBitMap("Map1", "2112000000010000000000000000000000201210110100002000000000000000");
        
        setBitMap("Map2", "0000000000000000" + "0000000000000000"
                + "0000000000000000" + "0000000000000002");
        
        // The MAC bitmaps are present although calculateMAC received false.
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
        
        // The helper is created for this call only and reads the layout through `this`.
        MsgRet = new JamBufferISO8583Message(message, variables, this,
                transactionType);
        return MsgRet.extractMessage();
    }
    
    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition) {
        
        JamBufferISO8583Message MsgRet;
        
        // Building takes only the variables and this layout; repetition is passed to buildMessage
        // as is.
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
        
        // The option must be set before extractMessage, which produces the data that is returned.
        MsgRet.setPackedBitMap(packedBitMap);
        
        return MsgRet.extractMessage();
    }
    
    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition,
            final boolean packedBitMap) {
        
        JamBufferISO8583Message MsgRet;
        
        MsgRet = new JamBufferISO8583Message(variables, this);
        
        // The packing option is likewise applied before buildMessage.
        MsgRet.setPackedBitMap(packedBitMap);
        
        return MsgRet.buildMessage(repetition);
    }
    

}
