import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/**
 * Layout of the fee query for a withdrawal with another bank's card request (transaction 38201),
 * built by Trans_Ajenas.outputComisionRetiro.
 * Type indicator 9100: the request whose answer is
 * JamBufferISO8583MessageInput_Ajenas_Retiro_Comision (9110).
 * Fields: 2, 3, 4, 12, 18, 19, 22, 24, 32, 35, 37, 41, 42, 48, 49, 52, 53, 123 always set.
 */
public class JamBufferISO8583MessageOutput_Ajenas_Retiro_Comision extends JamBufferISO8583BaseMessage {

	/**
	 * Sets the type indicator digits, the MAC setting and the field maps of this message.
	 */
	public JamBufferISO8583MessageOutput_Ajenas_Retiro_Comision() {
		super();
		// Version 9, class 1, function 0 and origin 0, in this order, make the type indicator
		// 9100.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		// Off, as Map2 leaves field 128 at 0; the profile layouts, which carry field 128, turn it
		// on.
		calculateMAC(false);
		// One character per field, Map1 for fields 1 to 64 and Map2 for 65 to 128: 1
		// always present, 2 present when set, 0 absent. Field 1 marks the second map.
		setBitMap("Map1", "1111000000010000011001010000000100101000110000011001100000000000");
		// The 1 at position 59 is field 123 (64 + 59), the only field past 64, which is why field
		// 1 in Map1 is 1 and not 2.
		setBitMap("Map2", "0000000000000000000000000000000000000000000000000000000000100000");
		// Same one-character-per-field form: MapMac1 marks only field 2 and MapMac2 marks none.
		setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");
	}

	/**
	 * Parses a message with this layout.
	 *
	 * @param message the message as received, without the length prefix
	 * @param variables the variables that receive the fields
	 * @param transactionType the transaction type, or null
	 * @return the extraction result
	 */
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType) {
		// A new message object on every call, so no setting carries over between calls.
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
		return MsgRet.extractMessage();
	}

	/**
	 * Builds a message with this layout.
	 *
	 * @param variables the variables that hold the fields
	 * @param repetition true for a repeated message
	 * @return the build result
	 */
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		return MsgRet.buildMessage(repetition);
	}

	/**
	 * Parses a message with this layout.
	 *
	 * @param message the message as received, without the length prefix
	 * @param variables the variables that receive the fields
	 * @param transactionType the transaction type, or null
	 * @param packedBitMap true when the bitmaps come packed (8 characters each)
	 * @return the extraction result
	 */
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap) {
		// Packed, each map shrinks from 64 characters to 8, so one character stands for 8 fields.
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
		// Set before extractMessage, which reads the bitmaps in this form.
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.extractMessage();
	}

	/**
	 * Builds a message with this layout.
	 *
	 * @param variables the variables that hold the fields
	 * @param repetition true for a repeated message
	 * @param packedBitMap true to write the bitmaps packed (8 characters each)
	 * @return the build result
	 */
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
		// Set before buildMessage, which writes the bitmaps in this form.
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.buildMessage(repetition);
	}
}
