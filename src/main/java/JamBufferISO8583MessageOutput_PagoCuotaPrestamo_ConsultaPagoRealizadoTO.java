/*
 * Defines an ISO 8583 message whose constructor switches MAC calculation on, alongside setting the
 * header digits and bitmaps. The extract and build overloads delegate to a fresh
 * JamBufferISO8583Message built around this instance, optionally setting the packed-bitmap flag
 * first.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_PagoCuotaPrestamo_ConsultaPagoRealizadoTO extends JamBufferISO8583BaseMessage {
	
	public JamBufferISO8583MessageOutput_PagoCuotaPrestamo_ConsultaPagoRealizadoTO() {
		
		super();
		// Header values are single-digit strings; this definition uses version 9.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		
		// Calcular el MAC
		calculateMAC(true);
		
		// Definicion de MapBits
		setBitMap("Map1", "1211000000010000011001010000000100201000110000011002200100000000");
		// Map1 above begins 12 and holds three 2s; Map2 here has one 2 and two 1s, the last at its
		// final character.
		setBitMap("Map2", "0000000000000000000000000000000000000020000000000000000000100001");
		// MapMac1 holds a single 1 in its second character; MapMac2 is all zeros.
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
		// Applied before extractMessage so the flag is already set when parsing starts.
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
