/*
 * Defines one outgoing ISO 8583 message layout and leaves the actual encoding and parsing to
 * JamBufferISO8583Message. The constructor fixes the message type digits, disables MAC calculation
 * and loads four bitmap strings. Each extract and build call then pairs the caller's variables
 * with this configured descriptor in a new JamBufferISO8583Message, so only the constructor
 * settings last from one call to the next.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Cotizacion extends JamBufferISO8583BaseMessage
{
    public JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Cotizacion()
    {
        // Version, class, function and origin are the four digit positions of the ISO 8583 message
        // type indicator.
        setISOVersion( "8" );
        setISOClass( "1" );
        setISOFunction( "0" );
        setISOOrigin( "0" );

        calculateMAC( false );

        // Each bitmap string holds 64 characters, one per field position.
        setBitMap( "Map1", "0111000000010000011001010000000100101000110000011001100000000000" );
        setBitMap( "Map2", "0000000000000000000000000000000000000000000000000000000000000000" );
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
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

        return MsgRet.buildMessage( repetition );
    }

    @Override
    public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap  )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( message, variables, this, transactionType );

        // Applied before extractMessage so that this parse sees the requested bitmap form; the
        // three-argument extract never sets it and keeps whatever default the message object has.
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
