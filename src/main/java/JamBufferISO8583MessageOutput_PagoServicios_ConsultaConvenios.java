/*
 * Provides one ISO 8583 output message definition that JamBufferISO8583Message uses to parse and
 * assemble messages. Settings are fixed in the constructor and never changed by the other methods.
 * Each extract or build creates a new JamBufferISO8583Message bound to this definition, applies
 * packedBitMap when that overload is used, and returns the MessageData it produces.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_PagoServicios_ConsultaConvenios extends JamBufferISO8583BaseMessage 
{
	public JamBufferISO8583MessageOutput_PagoServicios_ConsultaConvenios()
	{
		super();
		this.setISOVersion("9");
		this.setISOClass("1");
		this.setISOFunction("0");
		this.setISOOrigin("0");
		this.calculateMAC(false);
		// The four bitmap strings here are identical to those in the PagoServicios_ConsultaRecibos
		// class.
		setBitMap("Map1","2111000000010000011001010000000100101000110000011001100000000000");
		setBitMap("Map2","0000000000000000000000000000000000000220000000000000000000000000");
		setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");
	}
	
	/**
	 * Decodes message using this definition and the given transactionType.
	 */
	public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType)
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType );
		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables, boolean repetition )
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );
		return MsgRet.buildMessage(repetition);
	}
	
	public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap)
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType );
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.extractMessage();
	}
	
	/**
	 * packedBitMap is applied after the message object is created around variables and before
	 * buildMessage runs.
	 */
	public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap)
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.buildMessage(repetition);
	}
}
