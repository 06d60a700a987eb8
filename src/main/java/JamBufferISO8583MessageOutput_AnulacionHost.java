/*
 * Describes an outgoing ISO 8583 layout whose message type digits differ from the request layouts
 * in this set: class 4 and function 2, with version 9. The constructor records those digits,
 * disables MAC calculation and loads the bitmaps. Extract and build then wrap the caller's
 * variables with this descriptor in a new JamBufferISO8583Message, optionally setting the
 * packed-bitmap flag first.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_AnulacionHost extends JamBufferISO8583BaseMessage
{
    public JamBufferISO8583MessageOutput_AnulacionHost()
    {
        setISOVersion( "9" );
        setISOClass( "4" );
        setISOFunction( "2" );
        setISOOrigin( "0" );

        calculateMAC( false );

        // Map1 and Map2 contain the digit 2 as well as 0 and 1; Map1's first position is non-zero
        // and Map2 has entries.
        setBitMap( "Map1", "2211000000010000011001011000000100201000110000011002000100000000" );
        setBitMap( "Map2", "0000000000000000000000000000000000000200000000000000000000200000" );
        setBitMap( "MapMac1",   "0100000000000000000000000000000000000000000000000000000000000000" );
        setBitMap( "MapMac2",   "0000000000000000000000000000000000000000000000000000000000000000" );
     }

    @Override
    public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( message, variables, this, transactionType );

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables, boolean repetition  )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

        // Repetition is forwarded unchanged; this class never inspects it.
        return MsgRet.buildMessage( repetition );
    }

    @Override
    public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap  )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( message, variables, this, transactionType );

        MsgRet.setPackedBitMap( packedBitMap );

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap  )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

        // Placed before buildMessage so the encoding follows it; the two-argument build skips this
        // call.
        MsgRet.setPackedBitMap( packedBitMap );

        return MsgRet.buildMessage( repetition );
    }
}
