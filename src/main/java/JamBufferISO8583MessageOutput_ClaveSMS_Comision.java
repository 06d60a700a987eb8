/*
 * Holds the fixed settings for one ISO 8583 layout (version 9, class 1, function 0, origin 0, MAC
 * calculation on and four bitmap strings). Each extract or build goes to a new
 * JamBufferISO8583Message built from those settings and the caller's variables. Its settings match
 * JamBufferISO8583MessageOutput_ClaveSMS_Datos value for value.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_ClaveSMS_Comision extends JamBufferISO8583BaseMessage
{
    public JamBufferISO8583MessageOutput_ClaveSMS_Comision()
    {
        setISOVersion( "9" );
        setISOClass( "1" );
        setISOFunction( "0" );
        setISOOrigin( "0" );

        // MAC calculation is requested here, whereas several sibling layouts pass false.
        calculateMAC( true );

        // Map1 starts with 1 and Map2 ends with a 1, so both bitmap halves carry entries.
        setBitMap( "Map1", "1111000000010000011001010000000100101000110000012001100000000000" );
        setBitMap( "Map2", "0000000000000000000000000000000000000000000000000000000000000001" );
        setBitMap( "MapMac1","0100000000000000000000000000000000000000000000000000000000000000" );
        setBitMap( "MapMac2","0000000000000000000000000000000000000000000000000000000000000000" );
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
        // The build constructor receives no transaction type and no raw text.
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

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

        // Set before buildMessage; the two-argument build omits it.
        MsgRet.setPackedBitMap( packedBitMap );

        return MsgRet.buildMessage( repetition );
    }
}
