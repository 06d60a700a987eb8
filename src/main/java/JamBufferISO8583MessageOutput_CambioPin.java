/*
 * Configures a request layout (version 9, class 1, function 0, origin 0) with MAC calculation off
 * and lets JamBufferISO8583Message do the work. Extract turns a raw message into
 * JamBufferISO8583MessageData using this layout and the caller's variables, and build encodes
 * those variables into one. The packed-bitmap overloads differ only by setting that flag on the
 * new message object before running.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_CambioPin extends JamBufferISO8583BaseMessage
{
    public JamBufferISO8583MessageOutput_CambioPin()
    {
        setISOVersion( "9" );
        setISOClass( "1" );
        setISOFunction( "0" );
        setISOOrigin( "0" );

        calculateMAC( false );

        // Map1's first position is non-zero, and Map2 is not all zeros.
        setBitMap( "Map1", "2111000000010000011001010000000100101000110000011001100000000000" );
        setBitMap( "Map2", "0000000000000000000000000000000000000200000000000000000000000000" );
        setBitMap( "MapMac1", "0100000000000000000000000000000000000000000000000000000000000000" );
        setBitMap( "MapMac2", "0000000000000000000000000000000000000000000000000000000000000000" );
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
        // The two-argument build never calls setPackedBitMap, so the message object's own default
        // applies.
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

        return MsgRet.buildMessage( repetition );
    }

    @Override
    public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap  )
    {
        // Each call constructs its own MsgRet, so concurrent calls on one descriptor do not share
        // a message object.
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( message, variables, this, transactionType );

        MsgRet.setPackedBitMap( packedBitMap );

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap  )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

        MsgRet.setPackedBitMap( packedBitMap );

        return MsgRet.buildMessage( repetition );
    }
}
