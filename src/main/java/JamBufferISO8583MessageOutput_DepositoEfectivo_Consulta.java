import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_DepositoEfectivo_Consulta extends JamBufferISO8583BaseMessage {
	public JamBufferISO8583MessageOutput_DepositoEfectivo_Consulta() {
		// MTI digits 9-1-0-0; ISO 8583 leaves version 9 for private use, class 1 is authorization
		// and function 0 request.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		// MAC calculation is on for this message.
		calculateMAC(true);
		// Each map has 64 characters, one per field; Map1 covers fields 1 to 64, Map2 65 to 128.
		setBitMap("Map1", "1211000000010000011001010000000100201000110000011002200000000000");
		setBitMap("Map2", "0000000000000000000000000000000000000020000000000000000000100001");
		// Only the second position of MapMac1 is marked.
		setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
		
	}
	
	@Override
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
		return MsgRet.extractMessage();
	}
	
	@Override
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		return MsgRet.buildMessage(repetition);
	}
	
	// Versiones Packeadas
	
	/**
	 * Extraccion a partir de String con Mensaje ya convertido a ASCII
	 * @param message - String con el INPUT_ASCII a convertir
	 * @param variables - Coleccion de variables / posiciones de la transaccion
	 * @param transactionType - Tipo de transaccion
	 * @param packedBitMap - Si el Bitmap es Packed o no
	 * @return JamBufferISO8583MessageData con el mensaje extraido
	 */
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this,transactionType);
		// Must precede extractMessage; the flag is held by this call's message object only.
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		// Same ordering for buildMessage.
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.buildMessage(repetition);
	}
}
