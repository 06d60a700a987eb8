/*
 * Encodes a fixed ISO 8583 message layout in its constructor and defers all parsing and building
 * to JamBufferISO8583Message, which receives this instance as its definition. Each of the four
 * overrides creates a separate message object, so nothing carries over between calls apart from
 * the constructor's settings.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaConvenios extends JamBufferISO8583BaseMessage {
	
	public JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaConvenios() {
		
		super();
		// Header digits are kept as strings of one character; version here is 9.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		
		// No calcular el MAC
		calculateMAC(false);
		
		// Definicion de MapBits	
		setBitMap("Map1", "2111000000010000011001010000000100101000110000011001100000000000");
		// Map1 above begins with 2 and otherwise holds 0s and 1s; Map2 here has only two nonzero
		// characters, both 2.
		setBitMap("Map2", "0000000000000000000000000000000000000220000000000000000000000000");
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
		// Only addition over the three-argument extract: the packed flag, set before
		// extractMessage.
		MsgRet.setPackedBitMap( packedBitMap); 
		return(MsgRet.extractMessage());
	}
	
	@Override
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		MsgRet.setPackedBitMap( packedBitMap); 
		return MsgRet.buildMessage(repetition);
	}
	
}
