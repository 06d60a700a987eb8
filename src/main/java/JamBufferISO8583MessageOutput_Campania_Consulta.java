/*
 * Builds and parses one ISO 8583 layout by pairing the caller's variables with this configured
 * descriptor in a new JamBufferISO8583Message. The constructor sets version 9, class 1, function 0
 * and origin 0, turns MAC calculation on and loads a non-empty primary and secondary bitmap. The
 * packed-bitmap overloads set that flag on the message object before it runs.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_Campania_Consulta extends JamBufferISO8583BaseMessage
{
    public JamBufferISO8583MessageOutput_Campania_Consulta()
    {
        setISOVersion( "9" );
        setISOClass( "1" );
        setISOFunction( "0" );
        setISOOrigin( "0" );

        calculateMAC( true );

        // Map1 mixes the digits 0, 1 and 2 and starts with 1; in ISO 8583, field 1 flags a
        // secondary bitmap, and Map2 here is not all zeros.
        setBitMap( "Map1", "1211000000010000011001010000000100201000110000012002200000000000" );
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
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

        // The result comes straight from buildMessage; this class adds nothing to it.
        return MsgRet.buildMessage( repetition );
    }

    @Override
    public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap  )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( message, variables, this, transactionType );

        // The flag lives on this per-call MsgRet, not on the descriptor.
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
