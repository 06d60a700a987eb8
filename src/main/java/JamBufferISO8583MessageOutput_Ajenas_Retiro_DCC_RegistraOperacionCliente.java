/*
 * Configures a JamBufferISO8583BaseMessage descriptor and hands each extract or build to
 * JamBufferISO8583Message. Compared with the Cotizacion and Liquidacion layouts, it uses version
 * digit 9, turns MAC calculation on and adds a non-empty secondary bitmap. Each call creates its
 * own JamBufferISO8583Message from the caller's variables and this descriptor, so the optional
 * packed-bitmap flag lasts only for that call.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_RegistraOperacionCliente extends JamBufferISO8583BaseMessage
{
    public JamBufferISO8583MessageOutput_Ajenas_Retiro_DCC_RegistraOperacionCliente()
    {
        setISOVersion( "9" );
        setISOClass( "1" );
        setISOFunction( "0" );
        setISOOrigin( "0" );
        // Passes true, the opposite of the Cotizacion and Liquidacion layouts.
        calculateMAC( true );

        // Position 1 of Map1 is 1 and Map2 is not all zeros; in ISO 8583, bit 1 signals that a
        // secondary bitmap follows, which Map2 describes.
        setBitMap( "Map1", "1111000000010000011001010000000100101000110000011001100000000000" );
        setBitMap( "Map2", "0000000000000000000000000000000000000000000000000000000000000001" );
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

        // Set before extractMessage so that this parse uses it.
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
