import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/**
 * Layout for one output message. The constructor fixes the type-indicator digits, the MAC setting
 * and the field bitmaps. Each extract and build creates a fresh JamBufferISO8583Message around
 * this instance, so these settings govern both directions.
 */
public class JamBufferISO8583MessageOutput_EMV_Retiro extends JamBufferISO8583BaseMessage {
	
	/**
	 * Constructor
	 */
	public JamBufferISO8583MessageOutput_EMV_Retiro() {
		super();
		
		// Version, class, function and origin form the type indicator in that order, giving 1100
		// here.
		this.setISOVersion("1");
		this.setISOClass("1");
		this.setISOFunction("0");
		this.setISOOrigin("0");
		
		// MAC calculation is on for this message, unlike EMV_ConsultaSaldo, whose maps differ only
		// in a few positions.
		this.calculateMAC(true);
		
		// Each map is a 64-character positional string, one position per field. Keep the length,
		// because a shifted character moves every later field.
		this.setBitMap("Map1",    "1111000000010000011001110001000100101000110000011001101000000000");
		// Map2 covers fields 65 to 128.
		this.setBitMap("Map2",    "0000000000000000000000000000000000000200000000000000000000100001");
		this.setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
		this.setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
	}
	
	/**
	 * Obtiene el JamBufferISO8583MessageData a partir del mensaje que llega
	 * por parámetro.
	 * @param message
	 * 	El mensaje ISO 8583 tal y como llega.
	 * @param variables
	 * 	Variables ISO 8583 a utilizar.
	 * @param transactionType
	 * 	Tipo de transacción.
	 * @return
	 * 	JamBufferISO8583MessageData con los datos del mensaje recibido.
	 */
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType) {
		//Creamos el mensaje en formato JamBufferISO8583Message
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);

		//Planchamos el mensaje a los campos
		return MsgRet.extractMessage();		
	}
	
	/**
	 * Construye un mensaje ISO 8583 a partir de las variables.
	 * @param variables
	 * 	Datos del mensaje ISO 8583 (valores para los campos)
	 * @param repetition
	 * 	Indicador de repetición que se pasa a la construcción del mensaje.
	 * @return
	 * 	JamBufferISO8583MessageData con el mensaje construido.
	 */
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
		//Preparar el formato base
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		
		//Planchamos el mensaje a los campos
		return MsgRet.buildMessage(repetition);		
	}
	
	/**
	 * Obtiene el JamBufferISO8583MessageData a partir del mensaje que llega
	 * por parámetro.
	 * @param message
	 * 	El mensaje ISO 8583 tal y como llega.
	 * @param variables
	 * 	Variables ISO 8583 a utilizar.
	 * @param transactionType
	 * 	Tipo de transacción.
	 * @param packedBitMap
	 * 	Indica si el BitMap viene en Hexadecimal y lo debe convertir o si lo debe dejar como cadena de caracteres.  
	 * @return
	 * 	JamBufferISO8583MessageData con los datos del mensaje recibido.
	 */
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap) {
		//Creamos el mensaje en formato JamBufferISO8583Message
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
		// Set before extractMessage so the parse uses it; the overload without packedBitMap keeps
		// the message default.
		MsgRet.setPackedBitMap(packedBitMap);

		//Planchamos el mensaje a los campos
		return MsgRet.extractMessage();				
	}
	
	/**
	 * Construye un mensaje ISO 8583 a partir de las variables.
	 * @param variables
	 * 	Datos del mensaje ISO 8583 (valores para los campos)
	 * @param repetition
	 * 	Indicador de repetición que se pasa a la construcción del mensaje.
	 * @param packedBitMap
	 * 	Indica si el BitMap los genera en Hexadecimal o como cadena de caracteres.
	 * @return
	 * 	JamBufferISO8583MessageData con el mensaje construido.
	 */
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
		//Preparar el formato base
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		// Applied before buildMessage so the bitmap is produced in the requested form.
		MsgRet.setPackedBitMap(packedBitMap);
		
		//Planchamos el mensaje a los campos
		return MsgRet.buildMessage(repetition);		
	}

}
