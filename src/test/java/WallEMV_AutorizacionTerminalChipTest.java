import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.dtg.jsi.simulators.JamServiceSystemSimulator;

import EMV.Interface.EMVInterfaceCard;

/**
 * The chip authorization walls drive the EMV kernel in the application's order: cardholder
 * verification (PIN try counter, then the card checks the PIN) and then the first GENERATE AC,
 * which must ask the card for an online cryptogram.
 */
public class WallEMV_AutorizacionTerminalChipTest {

	/** A chip card with one application, offline PIN 1234 as its only verification method. */
	private static class ChipCard implements EMVInterfaceCard {

		static final String AID = bytes("A0000009991010");

		final List<String> commands = new ArrayList<String>();
		String pinBlock = "";
		int generateAcType = -1;
		private String answer = "";

		public boolean chipWrite(int protocol, String apdu) {
			int ins = apdu.charAt(1);
			String data = apdu.length() > 5 ? apdu.substring(5, 5 + apdu.charAt(4)) : "";
			commands.add(String.format("%02X", ins));
			String ok = bytes("9000");
			if (ins == 0xA4) {
				answer = tlv("6F", tlv("84", AID) + tlv("A5", tlv("50", "TEST DEBIT"))) + ok;
			} else if (ins == 0xA8) {
				answer = tlv("80", bytes("1800" + "08010100")) + ok;
			} else if (ins == 0xB2) {
				answer = tlv("70", tlv("5A", bytes("4000001234567899")) + tlv("57", bytes("4000001234567899D2512201000000000000000F"))
						+ tlv("5F24", bytes("301231")) + tlv("8C", bytes("9F02069F03069F1A0295059A039C019F3704"))
						+ tlv("8D", bytes("8A0295059F3704")) + tlv("8E", bytes("0000000000000000" + "0100"))) + ok;
			} else if (ins == 0xCA) {
				answer = tlv("9F17", bytes("03")) + ok;
			} else if (ins == 0x20) {
				pinBlock = hex(data);
				answer = ok;
			} else if (ins == 0xAE) {
				generateAcType = apdu.charAt(2);
				answer = tlv("80", bytes("80" + "0001" + "1122334455667788" + "06010A03A00000")) + ok;
			} else {
				answer = bytes("6D00");
			}
			return true;
		}

		public String getChipData() {
			return answer;
		}

		public int getChipT0() {
			return 1;
		}

		public int getChipT1() {
			return 2;
		}

		static String tlv(String tag, String value) {
			return bytes(tag) + (char) value.length() + value;
		}

		static String bytes(String hex) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < hex.length(); i += 2)
				sb.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
			return sb.toString();
		}

		static String hex(String s) {
			StringBuilder sb = new StringBuilder();
			for (char c : s.toCharArray())
				sb.append(String.format("%02X", (int) c));
			return sb.toString();
		}
	}

	@After
	public void forgetPin() {
		Global.PinTecleado = "";
	}

	@Test
	public void verifiesThePinOnTheChipAndAsksTheCardToGoOnline() {
		Peripheral.SystemService = new JamServiceSystemSimulator();
		ChipCard card = new ChipCard();
		EMV_Global.Card = new EMV_Service_Card(null);
		EMV_Global.InterfaceEMV.setReader(card);
		// Application chosen and started, as the foreign-card withdrawal does before authorizing.
		assertEquals('0', EMV_Global.InterfaceEMV.selectApplication(ChipCard.AID).charAt(0));
		assertEquals('0', EMV_Global.InterfaceEMV.initApplicationExecution(EMV_Util.pack("1")).charAt(0));
		EMV_EMV.Application.TransactionType = "\u0001";
		EMV_EMV.Application.AmountAuthorizedNumeric = EMV_Util.hexStringToString("10000", 'L', '0');
		EMV_EMV.Application.OtherAmountNumeric = EMV_Util.hexStringToString("0", 'L', '0');
		Global.PinTecleado = "1234";
		card.commands.clear();

		assertTrue(WallEMV_AutorizacionTerminalChip.execute());

		assertEquals(Arrays.asList("CA", "20", "AE"), card.commands);
		assertEquals("241234FFFFFFFFFF", card.pinBlock);
		assertEquals(0x80, card.generateAcType);
	}

	/** A requested data list with a tag the application does not keep skips that tag. */
	@Test(timeout = 10000)
	public void requestedDataListSkipsATagItDoesNotKeep() {
		assertTrue(EMV_EMV.getCurrentApplicationData("\u009f\u0017\u0095").startsWith("\u0095\u0005"));
	}

	/** A known tag at the end of the data without its length byte is kept, not a crash. */
	@Test
	public void deleteKeepsAKnownTagCutBeforeItsLength() {
		assertEquals("_4\u0001\u0001_*", EMV_EMV.deleteTLVData("_*", "_4\u0001\u0001_*"));
	}

	/** A known tag whose length is cut short at the end of the data is kept, not a crash. */
	@Test
	public void utilDeleteKeepsAKnownTagWithItsLengthCutShort() {
		assertEquals("_4\u0001\u0001_*\u0082\u0001", EMV_UtilTags.deleteTLVData("_4\u0001\u0001_*\u0082\u0001", "_*"));
	}
}
