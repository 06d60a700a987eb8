/*
 * Sets up one ISO 8583 message layout and delegates parsing and building to a per-call
 * JamBufferISO8583Message. The constructor writes the type digits, a disabled MAC and four
 * 64-character maps to the inherited base state. The helper reads this configuration through the
 * reference it is given. The overloads with packedBitMap let the caller choose the bitmap packing
 * before the helper runs.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_ProteccionTarjetas_Confirmacion extends JamBufferISO8583BaseMessage 
{

	public JamBufferISO8583MessageOutput_ProteccionTarjetas_Confirmacion()
	{		
		this.setISOVersion("9");
		this.setISOClass("1");
		this.setISOFunction("0");
		this.setISOOrigin("0");
		this.calculateMAC(false);
		// Map1 equals the one in PagoTarjeta_ConsultaDeuda, but Map2 below has two adjacent "2"
		// digits, so the two layouts are not the same.
		this.setBitMap("Map1", "2111000000010000011001010000000100101000110000011001100000000000");
		this.setBitMap("Map2", "0000000000000000000000000000000000000220000000000000000000000000");
		this.setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
		this.setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
	}

	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String variablePrefix)
	{
		// Parses message with this layout; variablePrefix is handed to the helper with the
		// variables, and packing uses the helper's default.
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, variablePrefix);
		return MsgRet.extractMessage();
	}

	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean messageIncludeHeader)
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		return MsgRet.buildMessage(messageIncludeHeader);
	}
	
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String variablePrefix, boolean packedBitMap)
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, variablePrefix);
		// The flag is set before extractMessage so that this parse, and only this helper, uses the
		// chosen packing.
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.extractMessage();
	}

	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean messageIncludeHeader, boolean packedBitMap)
	{
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.buildMessage(messageIncludeHeader);
	}
}
