import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/**
 * Layout of the host answer to the withdrawal insurance enrolment request (transaction 48100), read
 * by Trans_Retiro.inputSeguro.
 * Type indicator 9110, the answer to JamBufferISO8583MessageOutput_Seguro_Alta (9100): version 9,
 * that of the messages listed in ISO8583_Transacciones.TransactionToHost.
 * Fields read: 2, 3, 12, 37, 39, 41, 42, 44, 47 required, and 4, 6, 10, 35, 38, 49, 102, 128 when
 * the host sends them.
 * Field 47 is required: inputSeguro keeps its first 107 characters for the reversal whatever the
 * action code.
 */
public class JamBufferISO8583MessageInput_Seguro_Alta extends JamBufferISO8583BaseMessage {

	/**
	 * Sets the type indicator digits, the MAC setting and the field maps of this message.
	 */
	public JamBufferISO8583MessageInput_Seguro_Alta() {
		super();
		// The four digits set here join into the type indicator: "9", "1", "1" and "0" read 9110,
		// so changing any one of them changes the type this layout stands for.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("1");
		setISOOrigin("0");
		calculateMAC(false);
		// One character per field, Map1 for fields 1 to 64 and Map2 for 65 to 128: 1
		// always present, 2 present when set, 0 absent. Field 1 marks the second map.
		setBitMap("Map1", "2112020002010000000000000000000000201210110100102000000000000000");
		// In Map1 above, position 47 is 1, where the Seguro_Consulta layout has 2, and positions 6
		// and 10 are 2. Here position 38 is field 102 (64 + 38) and position 64 is field 128, both
		// 2.
		setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000000002");
		// MapMac1 has field 2 as its only 1, and MapMac2 has none.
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
		// A new JamBufferISO8583Message is made on each call, so this layout object holds no parse
		// state. The packed bitmap flag of the four-argument extract never carries over into this
		// one.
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
		// Passing this gives the builder the 9110 digits and the maps from the constructor, so a
		// built message follows the same layout as a parsed one.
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
