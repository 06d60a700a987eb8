import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/**
 * Layout of the cash withdrawal authorisation request (transactions 01100, 01217), built by
 * Trans_AutorizacionPos.outputAutorizacionRetiro, Trans_Retiro.outputRetiro,
 * Trans_Retiro.outputCuotas and Trans_Retiro.outputRetiroCuotasPropias.
 * Type indicator 1100: version 1, that of the financial messages in neither TransactionToHost nor
 * TransaccionToServicio.
 * Fields: 3, 4, 12, 18, 19, 22, 24, 32, 37, 41, 42, 48, 49, 52, 53 always set, and 2, 35, 102, 123,
 * 128 when set.
 * Trans_AutorizacionPos sends 2, 35, 102 and 123 only when the stored record holds them; 102 goes
 * only for accounts other than type 30. Trans_Retiro.outputRetiro and outputRetiroCuotasPropias
 * append the MAC after the build, outputCuotas and Trans_AutorizacionPos append none: field 128 is
 * optional, so it stays out of the bitmap (its variable is empty while the message is built) and an
 * appended MAC follows the last field.
 */
public class JamBufferISO8583MessageOutput_Retiro_Autorizacion extends JamBufferISO8583BaseMessage {

	/**
	 * Sets the type indicator digits, the MAC setting and the field maps of this message.
	 */
	public JamBufferISO8583MessageOutput_Retiro_Autorizacion() {
		super();
		// The version, class, function and origin digits set here, in that order, give the type
		// indicator 1100. Version 1 sets this request apart from the 9100 host queries and the
		// 8100 service queries.
		setISOVersion("1");
		setISOClass("1");
		setISOFunction("0");
		setISOOrigin("0");
		// The MAC setting is on, yet field 128 is marked 2 in Map2. A build therefore leaves it
		// out while its variable is empty, and a MAC appended afterwards follows the last field.
		calculateMAC(true);
		// One character per field, Map1 for fields 1 to 64 and Map2 for 65 to 128: 1
		// always present, 2 present when set, 0 absent. Field 1 marks the second map.
		setBitMap("Map1", "2211000000010000011001010000000100201000110000011001100000000000");
		// Fields 102, 123 and 128 are 2, not 1. Field 102 goes only for accounts other than type
		// 30, and some senders append no MAC. Field 1 in Map1 is also 2, since the second map
		// holds only optional fields.
		setBitMap("Map2", "0000000000000000000000000000000000000200000000000000000000200002");
		// Only field 2 is marked in MapMac1; MapMac2 marks no field.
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
