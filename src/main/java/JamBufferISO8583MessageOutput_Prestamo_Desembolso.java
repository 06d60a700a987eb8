/*
 * Describes one ISO 8583 layout and handles both parsing and building of that message through a
 * helper. The constructor fixes the type digits, turns MAC off and sets four 64-character maps on
 * the base class. Each public method makes a new JamBufferISO8583Message around this instance,
 * which reads those settings. The helper runs one extract or build, after optionally setting
 * bitmap packing.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_Prestamo_Desembolso extends JamBufferISO8583BaseMessage 
{

	public JamBufferISO8583MessageOutput_Prestamo_Desembolso()
	{
		this.setISOVersion("9");
		this.setISOClass("1");
		this.setISOFunction("0");
		this.setISOOrigin("0");
		this.calculateMAC(false);
		// Map1 differs from Prestamo_Consulta's only in its first character, "1" here instead of
		// "0".
		this.setBitMap("Map1", "1112000000010000011001010000000100201000110000012002100000000000");
		// Map2 holds a single 1 and otherwise zeros; Prestamo_Consulta's Map2 is all zeros.
		this.setBitMap("Map2", "0000000000000000000000000000000000000010000000000000000000000000");
		this.setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
		this.setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
	}

	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String variablePrefix)
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, variablePrefix);

		return MsgRet.extractMessage();
	}

	/**
	 * messageIncludeHeader is forwarded to buildMessage; bitmap packing stays at the helper's
	 * default in this two-argument form.
	 */
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean messageIncludeHeader)
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);

		return MsgRet.buildMessage(messageIncludeHeader);
	}
	
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String variablePrefix, boolean packedBitMap)
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, variablePrefix);
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.extractMessage();
	}

	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean messageIncludeHeader, boolean packedBitMap)
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		// Packing is applied before buildMessage, so the built output uses it.
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.buildMessage(messageIncludeHeader);
	}
	
}
