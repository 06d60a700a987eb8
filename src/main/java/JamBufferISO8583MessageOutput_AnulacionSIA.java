/*
 * Sets up an ISO 8583 layout with version digit 1, class 4, function 2 and origin 0, MAC
 * calculation off and four bitmap strings. Each extract or build is then handed to a new
 * JamBufferISO8583Message built from the caller's variables and this descriptor. Its Map1 matches
 * JamBufferISO8583MessageOutput_AnulacionHost, while the version digit and Map2 differ.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_AnulacionSIA extends JamBufferISO8583BaseMessage
{
    public JamBufferISO8583MessageOutput_AnulacionSIA()
    {
        setISOVersion( "1" );
        setISOClass( "4" );
        setISOFunction( "2" );
        setISOOrigin( "0" );

        calculateMAC( false );

        setBitMap( "Map1", "2211000000010000011001011000000100201000110000011002000100000000" );
        setBitMap( "Map2", "0000000000000000000000000000000000000220000000000000000000200000" );
        setBitMap( "MapMac1",   "0100000000000000000000000000000000000000000000000000000000000000" );
        setBitMap( "MapMac2",   "0000000000000000000000000000000000000000000000000000000000000000" );
     }

    @Override
    public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType )
    {
        // The transactionType argument is only passed through to the message constructor; nothing
        // here branches on it.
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

        // A new MsgRet is made per call, so the flag cannot carry over into later extractions.
        MsgRet.setPackedBitMap( packedBitMap );

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap  )
    {
        // Unlike extract, the build constructor receives no message text and no transaction type.
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

        MsgRet.setPackedBitMap( packedBitMap );

        return MsgRet.buildMessage( repetition );
    }
}
