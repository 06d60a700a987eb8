/*
 * Provides a fixed ISO 8583 message definition: header digits, a disabled MAC and the bitmaps are
 * set once in the constructor, and the extract and build overloads each pass a raw string or the
 * variables, plus this definition, to a new JamBufferISO8583Message and return its result.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_PagoCuotaPrestamo_Consulta extends JamBufferISO8583BaseMessage {
	
	public JamBufferISO8583MessageOutput_PagoCuotaPrestamo_Consulta() {
		
		super();
		// Header digits are stored as one-character strings; this class uses version 9.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		
		// No calcular el MAC
		calculateMAC(false);
		
		// Definicion de MapBits
		setBitMap("Map1", "2211000000010000011001010000000100101000110000011001100000000000");
		// Map1 above opens 2211 and uses only 0, 1 and 2; Map2 here is zero apart from two
		// adjacent 2s.
		setBitMap("Map2", "0000000000000000000000000000000000000220000000000000000000000000");
		setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");	
		setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");	
		
	}
	
	@Override
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType) {
		// transactionType is handed to the message unchanged; this class does not inspect it.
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
		// The four-argument overload only adds this flag before extractMessage.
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
