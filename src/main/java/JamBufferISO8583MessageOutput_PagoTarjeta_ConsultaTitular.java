/*
 * Gives the base class one ISO 8583 layout and offers two ways to parse a message and two ways to
 * build one. The constructor writes the type digits and maps, and enables MAC calculation. Every
 * extract or build call creates a new JamBufferISO8583Message that reads this layout, optionally
 * sets bitmap packing, and returns the result of its single operation.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_PagoTarjeta_ConsultaTitular extends JamBufferISO8583BaseMessage 
{

	public JamBufferISO8583MessageOutput_PagoTarjeta_ConsultaTitular()
	{

		this.setISOVersion("9");
		this.setISOClass("1");
		this.setISOFunction("0");
		this.setISOOrigin("0");
		// This is the only class in this set that passes true; how the MapMac maps take part is
		// decided in the base class.
		this.calculateMAC(true);
		// Map1 contains several "2" digits and Map2 has a "2" and a final "1"; these exact strings
		// define the layout, so they must be changed together with whatever reads them.
		this.setBitMap("Map1", "1211000000010000011001010000000100201000110000011002200000000000");
		this.setBitMap("Map2", "0000000000000000000000000000000000000020000000000000000000000001");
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
		// Packing must be fixed before extractMessage so the parse uses it.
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
