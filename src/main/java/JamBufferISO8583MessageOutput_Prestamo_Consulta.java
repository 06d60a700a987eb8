/*
 * Configures one ISO 8583 message layout and reuses it for each parse or build request. The
 * constructor stores the type digits, a disabled MAC and four 64-character maps on the inherited
 * base. The two extract overloads parse a string into JamBufferISO8583MessageData, and the two
 * build overloads produce one from variables. Each call uses its own JamBufferISO8583Message bound
 * to this instance.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_Prestamo_Consulta extends JamBufferISO8583BaseMessage 
{

	public JamBufferISO8583MessageOutput_Prestamo_Consulta()
	{

		// Type digits and maps match Prestamo_Simulacion exactly, so both classes describe the
		// same layout.
		this.setISOVersion("9");
		this.setISOClass("1");
		this.setISOFunction("0");
		this.setISOOrigin("0");
		this.calculateMAC(false);
		this.setBitMap("Map1", "0112000000010000011001010000000100201000110000012002100000000000");
		// Map2 is all zeros; Map1 begins "0112", and the base class decides how its 0, 1 and 2
		// digits are read.
		this.setBitMap("Map2", "0000000000000000000000000000000000000000000000000000000000000000");
		this.setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
		this.setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
	}

	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String variablePrefix)
	{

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
		// The flag is set first so that extractMessage parses with the requested packing instead
		// of the default.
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
