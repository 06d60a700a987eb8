/*
 * Describes one ISO 8583 message layout: the constructor fixes four header digits, disables the
 * MAC and loads the bitmaps, and every extract or build hands this instance to a fresh
 * JamBufferISO8583Message that parses or assembles the text. No method here changes those settings
 * afterwards.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_MisPagos_ConfirmacionAfiliacion extends JamBufferISO8583BaseMessage {
	
	public JamBufferISO8583MessageOutput_MisPagos_ConfirmacionAfiliacion() {
		
		super();
		// Header digits are one-character strings; this layout uses 8, then 1, 0 and 0.
		setISOVersion("8");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		
		// No calcular el MAC
		calculateMAC(false);
		
		// Definicion de MapBits
		setBitMap("Map1", "2111000000010000011001010000000100101000110000011001100000000000");
		// Map1 above and Map2 here are 64-character strings of 0, 1 and 2; Map1 opens with 2, and
		// Map2 has only two nonzero characters, both 2.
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
		// Set before extractMessage so parsing sees the flag; the three-argument extract leaves it
		// at the message's default.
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
