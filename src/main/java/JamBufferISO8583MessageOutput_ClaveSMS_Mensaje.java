/*
 * Sets the layout for one ISO 8583 exchange and delegates to JamBufferISO8583Message: version 9,
 * class 1, function 0, origin 0, MAC calculation on, then four bitmap strings. Every extract and
 * build call wraps the caller's variables and this descriptor in a new JamBufferISO8583Message.
 * The packed-bitmap overloads set that flag on it before running.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_ClaveSMS_Mensaje extends JamBufferISO8583BaseMessage
{
    public JamBufferISO8583MessageOutput_ClaveSMS_Mensaje()
    {
        setISOVersion( "9" );
        setISOClass( "1" );
        setISOFunction( "0" );
        setISOOrigin( "0" );

        calculateMAC( true );

        // Map1's first position is 1, and Map2 holds a 2 as well as a final 1.
        setBitMap( "Map1", "1111000000010000011001010000000100101000110000011001100000000000" );
        setBitMap( "Map2", "0000000000000000000000000000000000000200000000000000000000000001" );
        setBitMap( "MapMac1","0100000000000000000000000000000000000000000000000000000000000000" );
        setBitMap( "MapMac2","0000000000000000000000000000000000000000000000000000000000000000" );
    }

    @Override
    public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType )
    {
        // A new message object is made for every call rather than kept on the descriptor.
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( message, variables, this, transactionType );

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables, boolean repetition  )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

        return MsgRet.buildMessage( repetition );
    }

    @Override
    public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap  )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( message, variables, this, transactionType );

        // Set ahead of extractMessage so that this parse uses it; the three-argument extract
        // leaves the default.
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
