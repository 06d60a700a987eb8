import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_Cuotas_ConsultaMovs extends JamBufferISO8583BaseMessage {
	public JamBufferISO8583MessageOutput_Cuotas_ConsultaMovs() {
		// Version, class, function and origin are the four MTI digits, giving 9-1-0-0; ISO 8583
		// reserves version 9 for private use.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		// MAC calculation is off for this message.
		calculateMAC(false);
		setBitMap("Map1", "2111000000010000011001010000000100101000110000011001100000000000");
		// Map2 holds fields 65 to 128, one character each, and must stay 64 characters long like
		// Map1.
		setBitMap("Map2", "0000000000000000000000000000000000000220000000000000000000000000");
		setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
	}
	
	@Override
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType) {
		// A fresh JamBufferISO8583Message per call, so nothing persists between extractions.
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
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		// Must precede buildMessage to take effect on this call.
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.buildMessage(repetition);
	}
	
}
