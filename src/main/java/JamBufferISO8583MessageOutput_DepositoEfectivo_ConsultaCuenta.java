import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_DepositoEfectivo_ConsultaCuenta extends JamBufferISO8583BaseMessage {
	public JamBufferISO8583MessageOutput_DepositoEfectivo_ConsultaCuenta() {
		// MTI 9-1-0-0: version 9 is private use in ISO 8583, class 1 authorization, function 0
		// request, origin 0 acquirer.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		// A MAC is calculated for this message.
		calculateMAC(true);
		setBitMap("Map1", "1211000000010000011001010000000100201000110000011002200000000000");
		// Map2 covers fields 65 to 128, one character each, 64 in all like Map1.
		setBitMap("Map2", "0000000000000000000000000000000000000020000000000000000000000001");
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
		// New message object per call, so no packed flag or other state carries over from an
		// earlier call.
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
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		// Must come before buildMessage to affect this build.
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.buildMessage(repetition);
	}
}
