/*
 * Builds ISO 8583 messages from JamBufferISO8583Variables with a layout class, then extracts them
 * with the same or a matching layout into a fresh Variables object and reads the values back
 * through its input getters. Each layout is set to a packed header and packed length prefixes
 * before build and extract, so both sides read the bytes the same way. Expected bytes are put
 * together with pack and compared after unPack, so a failed assertion shows digits rather than raw
 * bytes. No state is shared between tests: each one makes its own variables and layouts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;

import org.junit.Test;

/**
 * The wire format of the host messages, through the application's layouts and field classes:
 * packed header, bitmaps and length prefixes, the secondary bitmap, the MAC field the jobs append
 * themselves, and answers carrying fields their layout doesn't list.
 */
public class JamBufferISO8583MessageTest {

	/**
	 * Sixteen digits, so its variable-length prefix below is pack("16").
	 */
	private static final String PAN = "4551030012345678";
	/**
	 * Twenty-four characters (16 of the PAN plus 8 after it), which gives the pack("24") prefix in
	 * the expected request.
	 */
	private static final String TRACK2 = PAN + "=2512101";

	/**
	 * Turns a digit string into packed bytes, two digits per char, so pack("9100") takes two chars
	 * of the message.
	 */
	private static String pack(String digits) {
		return JamBufferISO8583Util.pack(digits);
	}

	/** The PIN change request as the job fills it (ISO8583_Transacciones.setDatosComunesCliente, setB3, setB4, setB24). */
	private static JamBufferISO8583Variables cambioPinRequest() {
		// Index 0 of each setter is the single occurrence of the field that the request carries.
		JamBufferISO8583Variables vars = new JamBufferISO8583Variables();
		vars.setOutputPAN(PAN, 0);
		vars.setOutputTransactionTypeCode(pack("71"), 0);
		vars.setOutputAccountTypeCode1(pack("01"), 0);
		vars.setOutputAccountTypeCode2(pack("00"), 0);
		// Sixteen zero digits of amount, even though the request moves no money.
		vars.setOutputValueAmountTransaction(pack("0000000000000000"), 0);
		vars.setOutputDateLocalTransaction(pack("20240131"), 0);
		vars.setOutputTimeLocalTransaction(pack("093005"), 0);
		vars.setOutputEntityTypeMerchant(pack("6011"), 0);
		// Three digits in; the expected message shows them as pack("0604") with a leading zero.
		vars.setOutputCountryCode(pack("604"), 0);
		vars.setOutputPoSData("210101213144", 0);
		vars.setOutputFunctionCode(pack("000"), 0);
		vars.setOutputAcquiringInstitutionIdentificationCode("492112", 0);
		vars.setOutputTrack2Data(TRACK2, 0);
		vars.setOutputRetrievalReferenceNumber(pack("000000001234"), 0);
		vars.setOutputCardAcceptorTerminalIdentification("ATM00001        ", 0);
		vars.setOutputCardAcceptorIdentificationCode("0011-0123      ", 0);
		// Sixty-nine characters, so the expected message has a two-byte prefix pack("0069") ahead
		// of them.
		vars.setOutputField48Data("H".repeat(69), 0);
		vars.setOutputCurrencyCode(pack("604"), 0);
		vars.setOutputPIN(pack("0123456789ABCDEF"), 0);
		vars.setOutputSecurityData(pack("2202100002000000"), 0);
		return vars;
	}

	@Test
	public void requestGoesWithPackedHeaderBitmapAndLengthsAndComesBack() {
		// The same request is used for the byte check and for the round trip, so both look at one
		// message.
		JamBufferISO8583Variables vars = cambioPinRequest();
		JamBufferISO8583MessageOutput_CambioPin layout = new JamBufferISO8583MessageOutput_CambioPin();
		layout.setPackedHeader(true);
		layout.setPackedVariableLength(true);

		// An empty error string marks success; the built bytes are in getMessage.
		JamBufferISO8583MessageData built = layout.build(vars, false, true);

		assertEquals("", built.getError());
		// Two packed header bytes and an eight-byte primary bitmap come first, then each field in
		// bitmap order with its packed prefix where the field has a variable length (06 for the
		// six-character acquirer code, 24 for track 2).
		String expected = pack("9100") + pack("7010650128C19800")
			+ pack("16") + PAN + pack("71") + pack("01") + pack("00") + pack("0000000000000000")
			+ pack("20240131") + pack("093005") + pack("6011") + pack("0604") + "210101213144" + pack("0000")
			+ pack("06") + "492112" + pack("24") + TRACK2 + pack("000000001234")
			+ "ATM00001        " + "0011-0123      " + pack("0069") + "H".repeat(69)
			+ pack("0604") + pack("0123456789ABCDEF") + pack("2202100002000000");
		assertEquals(JamBufferISO8583Util.unPack(expected), JamBufferISO8583Util.unPack(built.getMessage()));

		JamBufferISO8583Variables received = new JamBufferISO8583Variables();
		// A good extract gives the message "OK" and leaves the values in received.
		JamBufferISO8583MessageData extracted = layout.extract(built.getMessage(), received, null, true);

		assertEquals("", extracted.getError());
		assertEquals("OK", extracted.getMessage());
		assertEquals(PAN, received.getInputPAN(0));
		assertEquals("71", JamBufferISO8583Util.unPack(received.getInputTransactionTypeCode(0)));
		assertEquals("093005", JamBufferISO8583Util.unPack(received.getInputTimeLocalTransaction(0)));
		assertEquals(TRACK2, received.getInputTrack2Data(0));
		assertEquals("H".repeat(69), received.getInputField48Data(0));
		assertEquals("0123456789ABCDEF", JamBufferISO8583Util.unPack(received.getInputPIN(0)));
		// The security data is read straight from the array field, because no getter is called for
		// it here.
		assertEquals("2202100002000000", JamBufferISO8583Util.unPack(received.InputSecurityData[0]));
	}

	/** The PIN change answer as the host sends it, with or without the optional account (102) and MAC (128). */
	private static JamBufferISO8583Variables cambioPinAnswer() {
		// The same identifying fields as the request, plus an action code and field 44, with no
		// PIN or security data.
		JamBufferISO8583Variables vars = new JamBufferISO8583Variables();
		vars.setOutputPAN(PAN, 0);
		vars.setOutputTransactionTypeCode(pack("71"), 0);
		vars.setOutputAccountTypeCode1(pack("01"), 0);
		vars.setOutputAccountTypeCode2(pack("00"), 0);
		vars.setOutputDateLocalTransaction(pack("20240131"), 0);
		vars.setOutputTimeLocalTransaction(pack("093005"), 0);
		vars.setOutputRetrievalReferenceNumber(pack("000000001234"), 0);
		vars.setOutputActionCode(pack("000"), 0);
		vars.setOutputCardAcceptorTerminalIdentification("ATM00001        ", 0);
		vars.setOutputCardAcceptorIdentificationCode("0011-0123      ", 0);
		// Two hundred nine characters, which goes out behind the three-digit prefix pack("0209").
		vars.setOutputField44Data("C".repeat(209), 0);
		return vars;
	}

	@Test
	public void secondaryBitmapGoesOnlyWithAFieldOfIt() {
		JamBufferISO8583MessageInput_CambioPin layout = new JamBufferISO8583MessageInput_CambioPin();
		layout.setPackedHeader(true);
		layout.setPackedVariableLength(true);

		JamBufferISO8583MessageData plain = layout.build(cambioPinAnswer(), false, true);
		JamBufferISO8583Variables received = new JamBufferISO8583Variables();
		JamBufferISO8583MessageData extracted = layout.extract(plain.getMessage(), received, null, true);

		assertEquals("", plain.getError());
		// Chars 2 to 10 are the primary bitmap after the two header bytes; with no field above 64
		// set, no secondary bitmap follows.
		assertEquals("601000000AD00000", JamBufferISO8583Util.unPack(plain.getMessage().substring(2, 10)));
		assertTrue(extracted.getBitMap2().isEmpty());
		assertEquals("C".repeat(209), received.getInputField44Data(0));
		// Field 102 was never sent, so its array stays null and is not an empty array.
		assertNull(received.InputAccountIdentification1);

		JamBufferISO8583Variables answer = cambioPinAnswer();
		// Setting field 102 and field 128 brings in the secondary bitmap.
		answer.setOutputAccountIdentification1("00110123020012345678        ", 0);
		answer.setOutputMAC("0123456789ABCDEF", 0);
		JamBufferISO8583MessageData full = layout.build(answer, false, true);
		received = new JamBufferISO8583Variables();
		extracted = layout.extract(full.getMessage(), received, null, true);

		// Now 16 bitmap bytes: the first hex digit goes from 6 to E, which sets the ISO 8583
		// secondary-bitmap bit, and the second map holds only fields 102 and 128.
		assertEquals("E01000000AD00000" + "0000000004000001", JamBufferISO8583Util.unPack(full.getMessage().substring(2, 18)));
		assertEquals("", extracted.getError());
		assertEquals("00110123020012345678        ", received.getInputAccountIdentification1(0));
		assertEquals("0123456789ABCDEF", received.getInputMAC(0));
		assertEquals("C".repeat(209), received.getInputField44Data(0));
	}

	@Test
	public void emptyFieldLeavesTheFieldsAfterItInPlace() {
		JamBufferISO8583MessageInput_CambioPin layout = new JamBufferISO8583MessageInput_CambioPin();
		layout.setPackedHeader(true);
		layout.setPackedVariableLength(true);
		JamBufferISO8583Variables answer = cambioPinAnswer();
		answer.setOutputAccountIdentification1("00110123020012345678        ", 0);
		answer.setOutputMAC("0123456789ABCDEF", 0);
		String built = layout.build(answer, false, true).getMessage();
		// field 44 sent empty: its length prefix alone
		String sent = built.replace(pack("0209") + "C".repeat(209), pack("0000"));
		JamBufferISO8583Variables received = new JamBufferISO8583Variables();
		JamBufferISO8583MessageData extracted = layout.extract(sent, received, null, true);

		// The fields after the empty one must still be found at their shifted offsets, so 102 and
		// 128 are read back below.
		assertEquals(built.length() - 209, sent.length());
		assertEquals("", extracted.getError());
		assertEquals("00110123020012345678        ", received.getInputAccountIdentification1(0));
		assertEquals("0123456789ABCDEF", received.getInputMAC(0));
	}

	@Test
	public void macFieldIsLeftToTheJobAndMacDataIsTheMarkedFields() {
		JamBufferISO8583Variables vars = cambioPinRequest();
		// With the PIN and security data cleared, the only field above 64 is the MAC.
		vars.OutputPIN = null;
		vars.OutputSecurityData = null;
		JamBufferISO8583MessageOutput_ClaveSMS_Comision layout = new JamBufferISO8583MessageOutput_ClaveSMS_Comision();
		layout.setPackedHeader(true);
		layout.setPackedVariableLength(true);

		// The layout marks bit 128 but writes no MAC bytes itself.
		JamBufferISO8583MessageData built = layout.build(vars, false, true);
		// Trans_ClaveSMS.outputComisionClaveSMS: Result.getMessage() + ISO8583_Transacciones.B128_MAC
		String sent = built.getMessage() + "89ABCDEF        ";
		JamBufferISO8583Variables received = new JamBufferISO8583Variables();
		JamBufferISO8583MessageData extracted = layout.extract(sent, received, null, true);

		// Chars 10 to 18 are the secondary bitmap, where only the last bit (field 128) is set.
		assertEquals("0000000000000001", JamBufferISO8583Util.unPack(built.getMessage().substring(10, 18)));
		assertEquals("", extracted.getError());
		assertEquals("89ABCDEF        ", received.getInputMAC(0));
		// The MAC data is only the marked field with its prefix, here the PAN and its length 16.
		assertEquals(pack("16") + PAN, built.getMACData());
		// The receiver works out the same MAC data as the sender, so a MAC computed over it can be
		// compared.
		assertEquals(built.getMACData(), extracted.getMACData());
	}

	@Test
	public void answerGivesTheKeysItCarriesBeyondItsLayout() {
		JamBufferISO8583Variables answer = new JamBufferISO8583Variables();
		answer.setOutputTransactionTypeCode(pack("91"), 0);
		answer.setOutputAccountTypeCode1(pack("90"), 0);
		answer.setOutputAccountTypeCode2(pack("00"), 0);
		answer.setOutputDateLocalTransaction(pack("20240131"), 0);
		answer.setOutputTimeLocalTransaction(pack("093005"), 0);
		answer.setOutputRetrievalReferenceNumber(pack("000000001234"), 0);
		answer.setOutputActionCode(pack("000"), 0);
		answer.setOutputCardAcceptorTerminalIdentification("ATM00001        ", 0);
		answer.setOutputCardAcceptorIdentificationCode("0011-0123      ", 0);
		answer.setOutputField44Data("C".repeat(209), 0);
		answer.setOutputKeyPIN(new String[] { "06A1B2C30123456789ABCDEF0123456789ABCDEF" });
		answer.setOutputKeyMAC(new String[] { "06D4E5F6FEDCBA9876543210FEDCBA9876543210" });
		// The host's layout: the puesta en servicio answer plus the keys (61, 63) of a key load.
		JamBufferISO8583MessageInput_Adm_ServicioClaves hostLayout = new JamBufferISO8583MessageInput_Adm_ServicioClaves();
		// The host side's own bitmap adds the key fields 61 and 63 to the ones this layout lists.
		hostLayout.setBitMap("Map1", "0010000000010000" + "0000000000000000" + "0000101011010000" + "0000000000002020");
		hostLayout.setPackedHeader(true);
		hostLayout.setPackedVariableLength(true);
		// The message is built on the host layout and read below with the plain layout, which
		// keeps its own bitmap.
		String sent = hostLayout.build(answer, false, true).getMessage();

		// Trans_Administrativa.inputPuestaServicio
		JamBufferISO8583MessageInput_Adm_ServicioClaves layout = new JamBufferISO8583MessageInput_Adm_ServicioClaves();
		layout.setPackedHeader(true);
		layout.setPackedVariableLength(true);
		JamBufferISO8583Variables received = new JamBufferISO8583Variables();
		// The extract follows the bitmap the message carries, so fields 61 and 63 come through
		// even though this layout's own bitmap does not list them.
		JamBufferISO8583MessageData extracted = layout.extract(sent, received, null, true);

		assertEquals("", extracted.getError());
		// The two header bytes come from the host layout that built the message.
		assertEquals("1814", JamBufferISO8583Util.unPack(sent.substring(0, 2)));
		assertEquals("06A1B2C30123456789ABCDEF0123456789ABCDEF", received.getInputKeyPIN(0));
		assertEquals("06D4E5F6FEDCBA9876543210FEDCBA9876543210", received.getInputKeyMAC(0));
		assertEquals("C".repeat(209), received.getInputField44Data(0));
	}

	@Test
	public void unreadableLengthPrefixGivesAnErrorResult() {
		// a packed length byte that is no digit pair: each variable-length field reports it
		String rest = "\u00FFAB";
		// Every variable-length field class gets the same bad bytes, so each one's prefix check is
		// tested by itself.
		JamBufferISO8583Field[] fields = { new JamBufferISO8583Field32(rest), new JamBufferISO8583Field35(rest),
			new JamBufferISO8583Field36(rest), new JamBufferISO8583Field44(rest), new JamBufferISO8583Field47(rest),
			new JamBufferISO8583Field48(rest), new JamBufferISO8583Field55(rest), new JamBufferISO8583Field56(rest),
			new JamBufferISO8583Field60(rest), new JamBufferISO8583Field61(rest), new JamBufferISO8583Field62(rest),
			new JamBufferISO8583Field63(rest), new JamBufferISO8583Field102(rest), new JamBufferISO8583Field103(rest),
			new JamBufferISO8583Field123(rest) };
		for (JamBufferISO8583Field field : fields) {
			// The bad byte is read as a packed prefix only in this mode.
			field.setPackedVariableLength(true);
			JamBufferISO8583MessageData extracted = field.extractField(false, "");
			// A failed field gives a null message, not a partial value, so a caller can tell it
			// apart from an empty field.
			assertNull(extracted.getMessage());
			assertTrue(extracted.getError(), extracted.getError().startsWith("Error in field"));
		}
	}
}
