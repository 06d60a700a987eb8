/*
 * Defines one ISO 8583 message layout and applies it in both directions: extract parses message
 * text against it, and build assembles message text from variables. The constructor writes the
 * header fields, MAC setting and four bitmaps into this instance. Every public method creates a
 * new JamBufferISO8583Message bound to `this`, so the helper reads that layout and each call
 * starts fresh. The four-argument extract and three-argument build additionally set bitmap packing
 * on the helper before running it.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Campania_Consulta extends JamBufferISO8583BaseMessage {
    
    public JamBufferISO8583MessageInput_Campania_Consulta() {
        
        super();
        // The header values must be set in the constructor because every helper created below is
        // handed this instance and the values set here.
        setISOVersion("9");
        setISOClass("1");
        setISOFunction("1");
        setISOOrigin("0");
        calculateMAC(false);
        
        // This Map1 literal is the same as the one in Consulta_Perfil and differs from the
        // CambioPin and ClaveSMS layouts; Map2 is written as four 16-character groups totalling
        // 64.
        setBitMap("Map1", "2112000000010000000000000000000000201210110100202000000000000000");
        
        setBitMap("Map2", "0000000000000000" + "0000000000000000"
                + "0000000000000000" + "0000000000000002");
        
        // MAC maps are registered even though calculateMAC received false.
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
        
        // The helper is discarded after extractMessage returns, so nothing parsed is stored on
        // this layout object.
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
        
        // Set before extractMessage runs; setting it afterwards would not affect data that has
        // already been returned.
        MsgRet.setPackedBitMap(packedBitMap);
        
        return MsgRet.extractMessage();
    }
    
    @Override
    public JamBufferISO8583MessageData build(final JamBufferISO8583BaseVariables variables, final boolean repetition,
            final boolean packedBitMap) {
        
        JamBufferISO8583Message MsgRet;
        
        MsgRet = new JamBufferISO8583Message(variables, this);
        
        // The same order holds for building: the packing flag first, then buildMessage with
        // repetition passed through.
        MsgRet.setPackedBitMap(packedBitMap);
        
        return MsgRet.buildMessage(repetition);
    }
    

}
