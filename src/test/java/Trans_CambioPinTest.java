/*
 * Checks both directions of the PIN change message against the ISO 8583 layouts. The first test
 * sets the card, terminal and branch globals, lets Host_Envio and Trans_CambioPin build the
 * request, then parses it with the request layout and compares each field. The second test builds
 * an answer with the answer layout, adds the 4-digit length prefix the receiver expects, and
 * checks that Trans_CambioPin.inputCambioPin fills the static host-response fields.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jsi.JamServiceSystem;

import org.junit.Test;

/**
 * The PIN change job's messages: the request the job sends is read back by the host with the
 * same layout, and the host's answer built with the answer layout reaches the job's data.
 */
public class Trans_CambioPinTest {

	private static final String PAN = "4551030012345678";
	private static final String TRACK2 = PAN + "=2512101";

	/**
	 * Turns a packed field back into digit text so the asserts can compare readable values.
	 */
	private static String unPack(String packed) {
		return JamBufferISO8583Util.unPack(packed);
	}

	@Test
	public void requestTheJobSendsIsReadBackByTheHost() {
		// These statics feed the request builder and are set here explicitly, since other tests in
		// the same run can change them.
		Global.SinTarjeta = false;
		Global.OperacionEMV = false;
		Tarjeta_Pista2.Pan = PAN;
		Tarjeta_Pista2.Buffer = TRACK2;
		JamFileGlobal.TerminalID = "ATM00001        ";
		JamFileGlobal.Oficina = "0011-0123      ";
		Peripheral.SystemService = new JamServiceSystem();
		// WallOperaciones_TarjetaPropia_CambioPin: the data, the new PIN block, then WallCommunications_SendToHost
		Host_Envio.setDatosCambioPin();
		// The PIN block is set after the data and before the message is built, in the wall's
		// order.
		Host_Envio.PinBlock = "0123456789ABCDEF";
		String sent = Trans_CambioPin.outputCambioPin();

		// The first four characters give the decimal length of the rest; a 120-character body
		// would start with "0120".
		assertEquals(sent.length() - 4, Integer.parseInt(sent.substring(0, 4)));
		JamBufferISO8583MessageOutput_CambioPin layout = new JamBufferISO8583MessageOutput_CambioPin();
		// These are the sender's settings; parsed without packed header and lengths, the fields
		// would be read from the wrong offsets.
		layout.setPackedHeader(true);
		layout.setPackedVariableLength(true);
		JamBufferISO8583Variables request = new JamBufferISO8583Variables();
		// substring(4) drops the length prefix so the layout starts at the message type.
		JamBufferISO8583MessageData extracted = layout.extract(sent.substring(4), request, null, true);

		assertEquals("", extracted.getError());
		assertEquals("9100", unPack(sent.substring(4, 6)));
		assertEquals(PAN, request.getInputPAN(0));
		assertEquals(TRACK2, request.getInputTrack2Data(0));
		// The processing code is stored as three 2-digit parts, so joining them gives 710000.
		assertEquals("710000", unPack(request.getInputTransactionTypeCode(0) + request.getInputAccountTypeCode1(0) + request.getInputAccountTypeCode2(0)));
		assertEquals("0000", unPack(request.getInputFunctionCode(0)));
		assertEquals("0123456789ABCDEF", unPack(request.getInputPIN(0)));
		// The date and time in the request must equal the value the build left in B12_Out.
		assertEquals(ISO8583_Transacciones.B12_Out, request.getInputDateLocalTransaction(0) + request.getInputTimeLocalTransaction(0));
		assertEquals("ATM00001        ", request.getInputCardAcceptorTerminalIdentification(0));
		assertEquals("0604", unPack(request.getInputCurrencyCode(0)));
	}

	@Test
	public void answerTheHostBuildsReachesTheJob() {
		// Called again so the job's data are ready even when this test runs on its own.
		Host_Envio.setDatosCambioPin();
		JamBufferISO8583Variables answer = new JamBufferISO8583Variables();
		answer.setOutputPAN(PAN, 0);
		answer.setOutputTransactionTypeCode(JamBufferISO8583Util.pack("71"), 0);
		answer.setOutputAccountTypeCode1(JamBufferISO8583Util.pack("00"), 0);
		answer.setOutputAccountTypeCode2(JamBufferISO8583Util.pack("00"), 0);
		answer.setOutputDateLocalTransaction(JamBufferISO8583Util.pack("20240131"), 0);
		answer.setOutputTimeLocalTransaction(JamBufferISO8583Util.pack("093005"), 0);
		answer.setOutputRetrievalReferenceNumber(JamBufferISO8583Util.pack("000000001234"), 0);
		answer.setOutputActionCode(JamBufferISO8583Util.pack("0000"), 0);
		answer.setOutputCardAcceptorTerminalIdentification("ATM00001        ", 0);
		answer.setOutputCardAcceptorIdentificationCode("0011-0123      ", 0);
		// Field 44 is 209 filler characters and then an 18-character tail; the "07" at positions
		// 12–13 of that tail becomes CodOperador.
		answer.setOutputField44Data("C".repeat(209) + "999555123456070000", 0);
		JamBufferISO8583MessageInput_CambioPin layout = new JamBufferISO8583MessageInput_CambioPin();
		layout.setPackedHeader(true);
		layout.setPackedVariableLength(true);
		String message = layout.build(answer, false, true).getMessage();

		// WallCommunications_ReceiveFromHost: the message with its 4-digit length
		assertTrue(Trans_CambioPin.inputCambioPin(String.format("%04d", message.length()) + message));

		assertEquals("0000", ISO8583_Transacciones.B39_ActionCode);
		assertEquals("000000001234", ISO8583_Transacciones.B37_RefNumber);
		assertEquals("20240131", ISO8583_Transacciones.B12_Date);
		// The 16-character terminal ID sent with padding comes back trimmed.
		assertEquals("ATM00001", ISO8583_Transacciones.B41_TerminalID);
		assertEquals("999555123456070000", ISO8583_Transacciones.B44_SpecificData);
		assertEquals("07", Host_Recepcion.CodOperador);
	}
}
