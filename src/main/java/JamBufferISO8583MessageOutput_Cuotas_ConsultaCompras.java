import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_Cuotas_ConsultaCompras extends JamBufferISO8583BaseMessage {
	public JamBufferISO8583MessageOutput_Cuotas_ConsultaCompras() {
		// These four digits form the ISO 8583 MTI, 9-1-0-0 here; version 9 is the one ISO 8583
		// leaves for private use.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		// No MAC is computed for this message.
		calculateMAC(false);
		// One character per field: Map1 covers fields 1 to 64, Map2 fields 65 to 128. Both must
		// stay 64 long.
		setBitMap("Map1", "2111000000010000011001010000000100101000110000011001100000000000");
		setBitMap("Map2", "0000000000000000000000000000000000000220000000000000000000000000");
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
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
		// Set before extractMessage runs; each call has its own message object, so the flag never
		// carries over.
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.buildMessage(repetition);
	}
	
}
