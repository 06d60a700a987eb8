/*
 * Follows the same layout recipe: the constructor puts message type digits, MAC calculation off
 * and bitmap strings onto this descriptor, and the four overrides wrap it with the caller's
 * variables in a new JamBufferISO8583Message on every call. Its settings match
 * JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Cotizacion value for value.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Liquidacion extends JamBufferISO8583BaseMessage
{
    public JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_Liquidacion()
    {
        setISOVersion( "8" );
        setISOClass( "1" );
        setISOFunction( "0" );
        setISOOrigin( "0" );

        calculateMAC( false );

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
        // The build path takes no raw message or transaction type; everything it encodes comes
        // from variables, and repetition goes straight through to buildMessage.
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

        return MsgRet.buildMessage( repetition );
    }

    @Override
    public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap  )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( message, variables, this, transactionType );

        // MsgRet is new on every call, so this flag affects only this one extraction and is not
        // stored on the descriptor.
        MsgRet.setPackedBitMap( packedBitMap );

        return MsgRet.extractMessage();
    }

    @Override
    public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap  )
    {
        JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );

        // Set before buildMessage so the encoding uses the chosen bitmap form.
        MsgRet.setPackedBitMap( packedBitMap );

        return MsgRet.buildMessage( repetition );
    }
}
