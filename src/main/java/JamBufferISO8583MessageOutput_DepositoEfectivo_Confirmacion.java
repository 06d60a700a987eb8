import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_DepositoEfectivo_Confirmacion extends JamBufferISO8583BaseMessage {
	public JamBufferISO8583MessageOutput_DepositoEfectivo_Confirmacion() {
		// Version digit is 1 here, giving MTI 1-1-0-0; class 1 is authorization and function 0
		// request under ISO 8583.
		this.setISOVersion("1");
		this.setISOClass("1");
		this.setISOFunction("0");
		this.setISOOrigin("0");
		// MAC calculation is on for this message.
		this.calculateMAC(true);
		// 64 characters per map, one per field: Map1 fields 1 to 64, Map2 65 to 128.
		this.setBitMap("Map1", "1211000000010000011001010000020100201000110000011002200000000000");
		this.setBitMap("Map2", "0000000000000000000000000000000000000020000000000000000000100001");
		// MapMac1 marks only the second position; MapMac2 marks none.
		this.setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
		this.setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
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
		// Set before extractMessage; each call makes its own message object, so the flag does not
		// persist.
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.buildMessage(repetition);
	}
}
