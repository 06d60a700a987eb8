/*
 * Describes one ISO 8583 message: the constructor sets header digits, leaves the MAC off and loads
 * four bitmap strings, and the extract and build overloads pass this description to a newly
 * created JamBufferISO8583Message whose extractMessage or buildMessage result they return.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaParametros extends JamBufferISO8583BaseMessage {
	
	public JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaParametros() {
		
		super();
		// Header digits are one-character strings and stay fixed after construction.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		
		// No calcular el MAC
		calculateMAC(false);
		
		// Definicion de MapBits
		setBitMap("Map1", "2111000000010000011001010000000100101000110000011001100000000000");
		// Map1 above starts with 2 followed by 0s and 1s; Map2 here is zero except for two
		// adjacent 2s, and each map is 64 characters long.
		setBitMap("Map2", "0000000000000000000000000000000000000220000000000000000000000000");
		// MapMac1 flags only its second character and MapMac2 flags none.
		setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
		
	}

	@Override
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
		return(MsgRet.extractMessage());
	}
	
	@Override
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		return MsgRet.buildMessage(repetition);
	}
	

	@Override
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
		MsgRet.setPackedBitMap( packedBitMap); 
		return(MsgRet.extractMessage());
	}
	
	@Override
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		// Set before buildMessage so this build uses the chosen packing; the two-argument build
		// leaves the default.
		MsgRet.setPackedBitMap( packedBitMap); 
		return MsgRet.buildMessage(repetition);
	}
	
}
