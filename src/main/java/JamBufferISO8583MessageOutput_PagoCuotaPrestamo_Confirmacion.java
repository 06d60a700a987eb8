/*
 * Sets up the layout of one ISO 8583 message and lets JamBufferISO8583Message do the parsing and
 * assembly: the constructor stores header digits, a disabled MAC and four bitmaps, and each
 * extract or build wraps this instance in a new message object before delegating.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_PagoCuotaPrestamo_Confirmacion extends JamBufferISO8583BaseMessage {
	
	public JamBufferISO8583MessageOutput_PagoCuotaPrestamo_Confirmacion() {
		
		super();
		setISOVersion("1");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		
		// No calcular el MAC
		calculateMAC(false);
		
		// Definicion de MapBits
		setBitMap("Map1", "2211000000010000011001010000000100201000110000011002200000000000");
		// Map1 above has several 2s, including its first two characters, and Map2 here has 2s both
		// in the middle and as its last character; the strings stay at 64 characters.
		setBitMap("Map2", "0000000000000000000000000000000000000220000000000000000000200002");
		// MapMac1 flags only its second character; MapMac2 flags nothing.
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
		// The repetition flag goes straight to buildMessage; nothing else is added here.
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
		// Packed flag applied before buildMessage, so it is in place when the message is
		// assembled.
		MsgRet.setPackedBitMap( packedBitMap); 
		return MsgRet.buildMessage(repetition);
	}
	
}
