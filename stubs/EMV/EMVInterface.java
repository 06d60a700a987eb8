package EMV;

import EMV.Interface.EMVInterfaceCard;
import EMV.Interface.EMVInterfacePinPad;

import static EMV.Criptograma.bytes;
import static EMV.Criptograma.chars;
import static EMV.Criptograma.hex;
import static EMV.Criptograma.parse;
import static EMV.Criptograma.tlv;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * Stand-in for EMVInterface of the EMV kernel library, which is not here; written from the
 * application's calls. A plain contact EMV kernel for an online-only ATM: it talks to the chip with
 * the EMV commands (SELECT, GET PROCESSING OPTIONS, READ RECORD, GET DATA, VERIFY, INTERNAL and
 * EXTERNAL AUTHENTICATE, GENERATE AC, issuer scripts) through the reader it is handed, and keeps the
 * data of the transaction. It checks no signature and computes no cryptogram: the card's
 * cryptograms go to the host as they come.
 * <p>
 * The terminal's data come from {@link #CONFIGURATION_FILE}: one property a tag, the tag in hex and
 * its value in hex (e.g. {@code 9F1A=0604}), and {@code AID}, the applications the terminal supports
 * (hex, separated by commas; a card application is taken when its name starts with one of them).
 * <p>
 * Data are strings of bytes, one char (0..255) a byte, as the application keeps them. Every method
 * that returns a String starts it with a result digit and a separator: {@code "d;"} and then
 * BER-TLV data; {@link #completion} ends it with {@code ";"} and the issuer script results (hex).
 */
public class EMVInterface {

	/** The terminal's configuration file (EMV_Global switches EMV on when it exists). */
	public static final String CONFIGURATION_FILE = "/EMV/EMVTerminal.properties";

	private static final Logger log = Logger.getLogger(EMVInterface.class);

	private static final String PSE = "1PAY.SYS.DDF01";
	private static final int SW_OK = 0x9000;

	/** Tags whose value is numeric (n): padded and cut on the left in a data object list. */
	private static final String NUMERIC_TAGS = ",9F02,9F03,5F2A,5F36,9F1A,9A,9C,9F21,9F41,9F15,";

	/** Tags of the data returned after each GENERATE AC. */
	private static final String[] CRYPTOGRAM_TAGS = { "9F27", "9F26", "9F36", "9F10", "95", "9B", "9F37",
			"9F34", "8A", "9F02", "9F03", "9A", "9C", "5F2A", "9F1A", "82", "9F33", "9F35" };

	/** The candidate list tags, in the order the application reads them. */
	private static final String[] CANDIDATE_TAGS = { "84", "50", "87", "5F2D", "9F11", "9F12" };

	private EMVInterfaceCard reader;
	private EMVInterfacePinPad pinPad;
	private int chipProtocol = 1;

	/** Terminal data by tag (hex). */
	private final Map<String, String> terminal = new LinkedHashMap<String, String>();
	/** Applications supported by the terminal (their names). */
	private final List<String> terminalAids = new ArrayList<String>();

	/** Card and transaction data by tag (hex), of the application in progress. */
	private final Map<String, String> data = new LinkedHashMap<String, String>();
	private final List<Map<String, String>> candidates = new ArrayList<Map<String, String>>();
	private final List<String> blocked = new ArrayList<String>();
	private String selected;
	private byte[] tvr = new byte[5];
	private byte[] tsi = new byte[2];

	/** Cardholder verification: the card's rules, the next one to try, the one in progress. */
	private List<int[]> cvmRules;
	private int cvmNext;
	private int[] cvm;
	private int pinTryCounter = -1;
	/** Cryptogram asked for in the first GENERATE AC (0x80 ARQC, 0x00 AAC). */
	private int cryptogram = 0x80;
	private String scriptResults = "";

	private final Random random = new Random();

	// ------------------------------------------------------------------------------------------
	// Devices and settings

	/** Takes the chip reader to work through. */
	public boolean setReader(EMVInterfaceCard card) {
		reader = card;
		return reader != null;
	}

	/** Takes the pinpad; true when it is there and working. */
	public boolean setPinPad(EMVInterfacePinPad pinpad) {
		pinPad = pinpad;
		return pinPad != null && pinPad.isOk();
	}

	/** The chip's protocol: 1 T=0 (default), 2 T=1. */
	public void setChipProtocol(int protocol) {
		chipProtocol = protocol;
	}

	/**
	 * Reads the terminal's configuration.
	 *
	 * @return "0;" and the terminal data objects; "1;" when there is no usable configuration
	 */
	public String initialize() {
		terminal.clear();
		terminalAids.clear();
		try (InputStream in = new FileInputStream(CONFIGURATION_FILE)) {
			Properties p = new Properties();
			p.load(in);
			for (String key : p.stringPropertyNames()) {
				String value = p.getProperty(key).trim();
				if (key.equalsIgnoreCase("AID")) {
					for (String aid : value.split(","))
						if (isHex(aid.trim()))
							terminalAids.add(bytes(aid.trim()));
				} else if (isHex(key) && isHex(value)) {
					terminal.put(key.toUpperCase(), bytes(value));
				}
			}
		} catch (IOException | RuntimeException e) {
			log.error("EMV configuration " + CONFIGURATION_FILE + " not read: " + e);
			return "1;";
		}
		if (terminalAids.isEmpty()) {
			log.error("EMV configuration without AID");
			return "1;";
		}
		StringBuilder sb = new StringBuilder("0;");
		for (Map.Entry<String, String> e : terminal.entrySet())
			sb.append(tlv(e.getKey(), e.getValue()));
		return sb.toString();
	}

	/**
	 * Sets one terminal data object in the configuration file.
	 *
	 * @param tag   the tag, hex
	 * @param value the value, hex
	 * @return whether the file was written
	 */
	public boolean updateConfigurationFile(String tag, String value) {
		try {
			File file = new File(CONFIGURATION_FILE);
			List<String> lines = new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1));
			String entry = tag.toUpperCase() + "=" + value;
			boolean found = false;
			for (int i = 0; i < lines.size(); i++) {
				String l = lines.get(i).trim();
				if (l.toUpperCase().matches(tag.toUpperCase() + "\\s*[=:].*")) {
					lines.set(i, entry);
					found = true;
				}
			}
			if (!found)
				lines.add(entry);
			Files.write(file.toPath(), lines, StandardCharsets.ISO_8859_1);
			return true;
		} catch (IOException | RuntimeException e) {
			log.error("EMV configuration not updated: " + e);
			return false;
		}
	}

	// ------------------------------------------------------------------------------------------
	// Application selection

	/**
	 * Builds the list of applications that both the card and the terminal support (from the card's
	 * payment system directory, or else by selecting each of the terminal's applications).
	 *
	 * @return "0;" and the candidate list (84, 50, 87, 5F2D, 9F11, 9F12 of each) for the customer to
	 *         choose; "1;" and the application's data when the only candidate was selected on its own;
	 *         "4;0" no common application, "4;1" the common ones are blocked, "4;2" the card is
	 *         blocked
	 */
	public String applicationSelection() {
		candidates.clear();
		blocked.clear();
		newApplication();
		if (reader == null)
			return "4;1";
		String answer = exchange(select(PSE, true));
		if (sw(answer) == 0x6A81)
			return "4;2";
		if (sw(answer) == SW_OK)
			readDirectory(answer);
		if (candidates.isEmpty() && !selectEachAid())
			return "4;2";
		if (candidates.isEmpty())
			return blocked.isEmpty() ? "4;0" : "4;1";
		candidates.sort((a, b) -> priority(a) - priority(b));
		if (candidates.size() == 1 && (first(candidates.get(0), "87") & 0x80) == 0) {
			String result = selectApplication(candidates.get(0).get("84"));
			return result.startsWith("0") ? "1" + result.substring(1) : "4;1";
		}
		return "0;" + candidateList();
	}

	/** The applications found blocked in the last selection (84 of each); "" when none. */
	public String getBlockedList() {
		StringBuilder sb = new StringBuilder();
		for (String name : blocked)
			sb.append(tlv("84", name));
		return sb.toString();
	}

	/**
	 * Selects the card application with this name.
	 *
	 * @return "0;" and its data (9F06, 84, 50, 87, 9F38, 5F2D, 9F11, 9F12); "2;" blocked; "1;" not
	 *         selected
	 */
	public String selectApplication(String dfName) {
		newApplication();
		if (reader == null || dfName == null || dfName.isEmpty())
			return "1;";
		String answer = exchange(select(dfName, true));
		if (sw(answer) == 0x6283) {
			if (!blocked.contains(dfName))
				blocked.add(dfName);
			return "2;";
		}
		if (sw(answer) != SW_OK)
			return "1;";
		Map<String, String> fci = new LinkedHashMap<String, String>();
		collect(body(answer), fci);
		selected = fci.containsKey("84") ? fci.get("84") : dfName;
		data.put("9F06", selected);
		for (String tag : new String[] { "84", "50", "87", "9F38", "5F2D", "9F11", "9F12" })
			if (fci.containsKey(tag))
				data.put(tag, fci.get(tag));
		data.put("84", selected);
		return "0;" + objects("9F06", "84", "50", "87", "9F38", "5F2D", "9F11", "9F12");
	}

	// ------------------------------------------------------------------------------------------
	// Transaction

	/**
	 * Starts the selected application (GET PROCESSING OPTIONS) and reads its records.
	 *
	 * @param sequenceCounter the terminal's transaction sequence counter (9F41), packed
	 * @return "0;" and the application's data; "1;" and the remaining candidates (or "1;null") when
	 *         the card refused the application or could not be read
	 */
	public String initApplicationExecution(String sequenceCounter) {
		if (reader == null || selected == null)
			return "1;null";
		data.put("9F41", sequenceCounter);
		tvr = new byte[5];
		tsi = new byte[2];
		cvmRules = null;
		pinTryCounter = -1;
		String pdol = data.containsKey("9F38") ? dol(data.get("9F38")) : "";
		String answer = exchange(command(0x80, 0xA8, 0, 0, tlv("83", pdol)));
		if (sw(answer) == 0x6985) {
			String refused = selected;
			candidates.removeIf(c -> refused.equals(c.get("84")));
			selected = null;
			return candidates.isEmpty() ? "1;null" : "1;" + candidateList();
		}
		if (sw(answer) != SW_OK)
			return "1;null";
		List<String[]> gpo = parse(body(answer));
		if (gpo.isEmpty())
			return "1;null";
		if (gpo.get(0)[0].equals("80")) {
			String v = gpo.get(0)[1];
			if (v.length() < 2)
				return "1;null";
			data.put("82", v.substring(0, 2));
			data.put("94", v.substring(2));
		} else {
			collect(body(answer), data);
		}
		StringBuilder records = new StringBuilder();
		String afl = data.containsKey("94") ? data.get("94") : "";
		for (int i = 0; i + 4 <= afl.length(); i += 4) {
			int sfi = afl.charAt(i) >> 3;
			for (int rec = afl.charAt(i + 1); rec <= afl.charAt(i + 2); rec++) {
				answer = exchange(command(0x00, 0xB2, rec, (sfi << 3) | 4, null));
				List<String[]> record = parse(body(answer));
				if (sw(answer) != SW_OK || record.isEmpty() || !record.get(0)[0].equals("70"))
					return "1;null";
				for (String[] o : parse(record.get(0)[1])) {
					if (!data.containsKey(o[0]))
						data.put(o[0], o[1]);
					records.append(tlv(o[0], o[1]));
				}
			}
		}
		if (!data.containsKey("5A") || !data.containsKey("8C"))
			return "1;null";
		return "0;" + objects("82", "94", "9F41") + records;
	}

	/**
	 * Offline data authentication: dynamic (INTERNAL AUTHENTICATE) when the card offers it, static
	 * otherwise; the card's signatures are not checked.
	 *
	 * @return false when the card failed the dynamic authentication
	 */
	public boolean cardAuthentication() {
		String aip = data.get("82");
		if (reader == null || aip == null)
			return false;
		if ((aip.charAt(0) & 0x21) != 0) {
			tsi[0] |= 0x80;
			data.put("9F37", randomBytes(4));
			String ddol = data.containsKey("9F49") ? data.get("9F49") : bytes("9F3704");
			String answer = exchange(command(0x00, 0x88, 0, 0, dol(ddol)));
			Map<String, String> signed = new HashMap<String, String>();
			collect(body(answer), signed);
			if (sw(answer) != SW_OK || !(signed.containsKey("80") || signed.containsKey("9F4B"))) {
				tvr[0] |= 0x08;
				return false;
			}
			data.put("9F4B", signed.containsKey("9F4B") ? signed.get("9F4B") : signed.get("80"));
		} else if ((aip.charAt(0) & 0x40) != 0) {
			tsi[0] |= 0x80;
			if (!data.containsKey("93") || !data.containsKey("90"))
				tvr[0] |= 0x40;
		} else {
			tvr[0] |= 0x80;
		}
		return true;
	}

	/**
	 * The next cardholder verification method to apply, from the card's CVM list.
	 *
	 * @param transaction the transaction's data objects (9F02, 9F03, 9C)
	 * @return "0;" the method (EMV_Constantes codes; 0xFF no more methods) ";" and '1' when the next
	 *         method may be tried if this one fails, '0' otherwise
	 */
	public String getCardholderVerificationMethod(String transaction) {
		collect(transaction, data);
		if (cvmRules == null) {
			cvmRules = new ArrayList<int[]>();
			cvmNext = 0;
			String list = data.get("8E");
			String aip = data.get("82");
			if (list != null && aip != null && (aip.charAt(0) & 0x10) != 0) {
				for (int i = 8; i + 2 <= list.length(); i += 2)
					cvmRules.add(new int[] { list.charAt(i), list.charAt(i + 1) });
			} else {
				data.put("9F34", "\u003f\u0000\u0000");
				return "0;\u00ff;0";
			}
		}
		while (cvmNext < cvmRules.size()) {
			int[] rule = cvmRules.get(cvmNext++);
			if (!conditionMet(rule[1]))
				continue;
			int method = method(rule[0]);
			if (method >= 0) {
				cvm = rule;
				tsi[0] |= 0x40;
				return "0;" + (char) method + ";" + ((rule[0] & 0x40) != 0 ? '1' : '0');
			}
			tvr[2] |= 0x40;
			data.put("9F34", "" + (char) rule[0] + (char) rule[1] + '\u0001');
			if ((rule[0] & 0x40) == 0)
				break;
		}
		tvr[2] |= 0x80;
		tsi[0] |= 0x40;
		if (!data.containsKey("9F34"))
			data.put("9F34", "\u003f\u0000\u0001");
		return "0;\u00ff;0";
	}

	/** The card's PIN try counter (GET DATA 9F17); -1 when the card does not give it. */
	public int getPINTryCounter() {
		if (reader == null)
			return -1;
		String answer = exchange(command(0x80, 0xCA, 0x9F, 0x17, null));
		Map<String, String> o = new HashMap<String, String>();
		collect(body(answer), o);
		if (sw(answer) != SW_OK || !o.containsKey("9F17") || o.get("9F17").isEmpty())
			return -1;
		data.put("9F17", o.get("9F17"));
		pinTryCounter = o.get("9F17").charAt(0);
		return pinTryCounter;
	}

	/**
	 * Applies the method given by the last {@link #getCardholderVerificationMethod}: the offline PIN
	 * is verified by the card (plaintext PIN block), the online PIN is kept for the host.
	 *
	 * @param verification the PIN (tag 99, plain digits) when the customer typed it
	 * @param bypass       whether the customer declined to enter the PIN
	 * @return "0" verified, "4" a signature is needed, "2" a PIN is needed, "1" failed and the next
	 *         method may be tried, "3" failed
	 */
	public String cardholderVerification(String verification, boolean bypass) {
		if (cvm == null)
			return "3";
		Map<String, String> given = new HashMap<String, String>();
		collect(verification, given);
		String pin = given.get("99");
		int method = cvm[0] & 0x3F;
		String result;
		switch (method) {
		case 0x1F:
			result = "0";
			break;
		case 0x1E:
			result = "4";
			break;
		case 0x02:
			if (bypass) {
				tvr[2] |= 0x08;
				result = null;
			} else if (pin == null || pin.isEmpty()) {
				return "2";
			} else {
				tvr[2] |= 0x04;
				data.put("99", pin);
				data.put("9F34", "" + (char) cvm[0] + (char) cvm[1] + '\u0000');
				return "0";
			}
			break;
		case 0x01:
		case 0x03:
		case 0x04:
		case 0x05:
			if (bypass) {
				tvr[2] |= 0x08;
				result = null;
			} else if (pinTryCounter == 0) {
				tvr[2] |= 0x20;
				result = null;
			} else if (pin == null || pin.isEmpty()) {
				return "2";
			} else {
				result = verifyOfflinePin(pin);
			}
			break;
		default:
			result = null;
		}
		if (result != null) {
			data.put("9F34", "" + (char) cvm[0] + (char) cvm[1] + (method == 0x1E ? '\u0000' : '\u0002'));
			return result;
		}
		data.put("9F34", "" + (char) cvm[0] + (char) cvm[1] + '\u0001');
		if ((cvm[0] & 0x40) != 0)
			return "1";
		tvr[2] |= 0x80;
		return "3";
	}

	/**
	 * Sets the transaction's data and applies the card's processing restrictions (application
	 * versions, effective and expiration dates, usage at ATMs).
	 *
	 * @param transaction the transaction's data objects (9A, the date YYMMDD)
	 * @return false when there is no application or no date
	 */
	public boolean selectOperation(String transaction) {
		collect(transaction, data);
		String date = data.get("9A");
		if (selected == null || date == null || date.length() != 3)
			return false;
		Calendar now = Calendar.getInstance();
		data.put("9F21", bcd(now.get(Calendar.HOUR_OF_DAY)) + bcd(now.get(Calendar.MINUTE)) + bcd(now.get(Calendar.SECOND)));
		data.put("9F37", randomBytes(4));
		String cardVersion = data.get("9F08");
		String terminalVersion = value("9F09");
		if (cardVersion != null && terminalVersion != null && !cardVersion.equals(terminalVersion))
			tvr[1] |= 0x80;
		String expiry = data.get("5F24");
		if (expiry != null && expiry.compareTo(date) < 0)
			tvr[1] |= 0x40;
		String effective = data.get("5F25");
		if (effective != null && effective.compareTo(date) > 0)
			tvr[1] |= 0x20;
		String usage = data.get("9F07");
		if (usage != null && usage.length() > 0 && (usage.charAt(0) & 0x02) == 0)
			tvr[1] |= 0x10;
		return true;
	}

	/**
	 * Terminal action analysis: the terminal is online only, so it asks the card for an online
	 * cryptogram (ARQC), or declines (AAC) when the verification results meet the issuer's denial
	 * codes.
	 */
	public boolean terminalActionAnalysis() {
		if (selected == null)
			return false;
		String denial = data.get("9F0E");
		cryptogram = 0x80;
		for (int i = 0; denial != null && i < 5 && i < denial.length(); i++)
			if ((denial.charAt(i) & tvr[i]) != 0)
				cryptogram = 0x00;
		return true;
	}

	/**
	 * Card action analysis: the first GENERATE AC, with the card's CDOL1.
	 *
	 * @param transaction more transaction data objects, if any
	 * @return "0;" and the cryptogram's data when the card asks to go online (ARQC); "1;" and the data
	 *         when it declines (AAC); "2;" otherwise
	 */
	public String cardActionAnalysis(String transaction) {
		collect(transaction, data);
		if (reader == null || selected == null || !data.containsKey("8C"))
			return "2;";
		tsi[0] |= 0x20;
		int cid = generateAC(cryptogram, data.get("8C"));
		if (cid < 0)
			return "2;";
		String objects = objects(CRYPTOGRAM_TAGS);
		if ((cid & 0xC0) == 0x80)
			return "0;" + objects;
		if ((cid & 0xC0) == 0x00)
			return "1;" + objects;
		return "2;" + objects;
	}

	/**
	 * Completes the transaction after the host's answer: issuer authentication (EXTERNAL
	 * AUTHENTICATE), the issuer's scripts before and after, and the second GENERATE AC, asking for a
	 * certificate (TC) when the transaction is accepted and approved online, a decline (AAC)
	 * otherwise.
	 *
	 * @param hostData the host's EMV data objects (8A, 91, 71, 72...)
	 * @param accepted whether the terminal accepts the transaction (e.g. the cash was dispensed)
	 * @param online   whether the host answered
	 * @return "0;" approved (TC), "1;" declined (AAC), "4;" the card could not complete; then the
	 *         cryptogram's data, ";" and the script results in hex (5 bytes a script)
	 */
	public String completion(String hostData, boolean accepted, boolean online) {
		if (reader == null || selected == null)
			return "4;";
		scriptResults = "";
		List<String[]> host = parse(hostData == null ? "" : hostData);
		for (String[] o : host)
			if (!o[0].equals("71") && !o[0].equals("72"))
				data.put(o[0], o[1]);
		if (!online && !data.containsKey("8A"))
			data.put("8A", "Z3");
		String aip = data.containsKey("82") ? data.get("82") : "\u0000\u0000";
		if (online && data.containsKey("91") && (aip.charAt(0) & 0x04) != 0) {
			tsi[0] |= 0x10;
			if (sw(exchange(command(0x00, 0x82, 0, 0, data.get("91"), false))) != SW_OK)
				tvr[4] |= 0x40;
		}
		runScripts(host, "71", 0x20);
		String arc = data.get("8A");
		boolean approve = accepted && online && ("00".equals(arc) || "08".equals(arc) || "10".equals(arc) || "11".equals(arc));
		int cid = data.containsKey("8D") ? generateAC(approve ? 0x40 : 0x00, data.get("8D")) : -1;
		runScripts(host, "72", 0x10);
		String status = cid < 0 ? "4" : (cid & 0xC0) == 0x40 ? "0" : "1";
		return status + ";" + objects(CRYPTOGRAM_TAGS) + ";" + hex(scriptResults);
	}

	// ------------------------------------------------------------------------------------------
	// Steps

	/** Forgets the application in progress. */
	private void newApplication() {
		data.clear();
		selected = null;
		tvr = new byte[5];
		tsi = new byte[2];
		cvmRules = null;
		cvm = null;
		pinTryCounter = -1;
		cryptogram = 0x80;
	}

	/** Reads the payment system directory named in the PSE's answer; its applications become candidates. */
	private void readDirectory(String pseAnswer) {
		Map<String, String> fci = new HashMap<String, String>();
		collect(body(pseAnswer), fci);
		if (!fci.containsKey("88") || fci.get("88").isEmpty())
			return;
		int sfi = fci.get("88").charAt(0);
		for (int rec = 1; rec < 32; rec++) {
			String answer = exchange(command(0x00, 0xB2, rec, (sfi << 3) | 4, null));
			if (sw(answer) != SW_OK)
				break;
			for (String[] record : parse(body(answer))) {
				if (!record[0].equals("70"))
					continue;
				for (String[] entry : parse(record[1])) {
					if (!entry[0].equals("61"))
						continue;
					Map<String, String> app = new LinkedHashMap<String, String>();
					collect(entry[1], app);
					String name = app.get("4F");
					if (name != null && supported(name)) {
						app.put("84", name);
						candidates.add(app);
					}
				}
			}
		}
	}

	/**
	 * Selects each of the terminal's applications (and the card's next ones that share the name);
	 * those the card has become candidates, those it has blocked go to the blocked list.
	 *
	 * @return false when the card is blocked
	 */
	private boolean selectEachAid() {
		for (String aid : terminalAids) {
			boolean next = false;
			for (int n = 0; n < 16; n++) {
				String answer = exchange(select(aid, !next));
				next = true;
				Map<String, String> fci = new LinkedHashMap<String, String>();
				collect(body(answer), fci);
				String name = fci.containsKey("84") ? fci.get("84") : aid;
				if (sw(answer) == 0x6A81)
					return false;
				if (sw(answer) == 0x6283) {
					if (!blocked.contains(name))
						blocked.add(name);
					continue;
				}
				if (sw(answer) != SW_OK || !name.startsWith(aid))
					break;
				boolean known = false;
				for (Map<String, String> c : candidates)
					known |= name.equals(c.get("84"));
				if (known)
					break;
				fci.put("84", name);
				candidates.add(fci);
			}
		}
		return true;
	}

	/** Whether the terminal supports the application with this name. */
	private boolean supported(String name) {
		for (String aid : terminalAids)
			if (name.startsWith(aid))
				return true;
		return false;
	}

	private String candidateList() {
		StringBuilder sb = new StringBuilder();
		for (Map<String, String> c : candidates)
			for (String tag : CANDIDATE_TAGS)
				if (c.containsKey(tag))
					sb.append(tlv(tag, c.get(tag)));
		return sb.toString();
	}

	/** Order of a candidate: its priority (1 first), those without one last. */
	private static int priority(Map<String, String> candidate) {
		int p = first(candidate, "87") & 0x0F;
		return p == 0 ? 16 : p;
	}

	/** Whether the condition of a CVM rule holds for this (ATM) transaction. */
	private boolean conditionMet(int condition) {
		String type = data.containsKey("9C") ? data.get("9C") : "\u0000";
		boolean cash = type.length() > 0 && type.charAt(type.length() - 1) == 0x01;
		switch (condition) {
		case 0x00:
			return true;
		case 0x01:
			return cash;
		case 0x02:
			return !cash;
		case 0x03:
			return true;
		case 0x06:
		case 0x07:
		case 0x08:
		case 0x09:
			String list = data.get("8E");
			String currency = data.get("9F42");
			if (list == null || list.length() < 8 || (currency != null && !currency.equals(value("5F2A"))))
				return false;
			long limit = number(list.substring(condition < 0x08 ? 0 : 4, condition < 0x08 ? 4 : 8));
			long amount = Long.parseLong("0" + hex(data.containsKey("9F02") ? data.get("9F02") : ""));
			return condition == 0x06 || condition == 0x08 ? amount < limit : amount > limit;
		default:
			return false;
		}
	}

	/** The application's code for a CVM of the card's list (EMV_Constantes), or -1 when not applicable. */
	private int method(int cvmCode) {
		String capabilities = value("9F33");
		int supported = capabilities != null && capabilities.length() > 1 ? capabilities.charAt(1) : 0xFF;
		switch (cvmCode & 0x3F) {
		case 0x01:
			return (supported & 0x80) != 0 ? 0x80 : -1;
		case 0x02:
			return (supported & 0x40) != 0 ? 0x40 : -1;
		case 0x03:
			return (supported & 0xA0) == 0xA0 ? 0xA0 : -1;
		case 0x04:
			return (supported & 0x10) != 0 ? 0x10 : -1;
		case 0x05:
			return (supported & 0x30) == 0x30 ? 0x30 : -1;
		case 0x1E:
			return (supported & 0x20) != 0 ? 0x20 : -1;
		case 0x1F:
			return (supported & 0x08) != 0 ? 0x00 : -1;
		default:
			return -1;
		}
	}

	/** VERIFY with a plaintext PIN block; the result of {@link #cardholderVerification}, or null if failed. */
	private String verifyOfflinePin(String pin) {
		if (pin.length() < 4 || pin.length() > 12 || !pin.matches("[0-9]+")) {
			tvr[2] |= 0x08;
			return null;
		}
		StringBuilder nibbles = new StringBuilder("2").append(Integer.toHexString(pin.length()).toUpperCase()).append(pin);
		while (nibbles.length() < 16)
			nibbles.append('F');
		int sw = sw(exchange(command(0x00, 0x20, 0x00, 0x80, bytes(nibbles.toString()), false)));
		if (sw == SW_OK)
			return (cvm[0] & 0x3F) == 0x03 || (cvm[0] & 0x3F) == 0x05 ? "4" : "0";
		if ((sw & 0xFFF0) == 0x63C0)
			pinTryCounter = sw & 0x0F;
		if (pinTryCounter == 0 || sw == 0x6983 || sw == 0x6984)
			tvr[2] |= 0x20;
		return null;
	}

	/** GENERATE AC asking for {@code type}; the cryptogram information data, or -1 if the card failed. */
	private int generateAC(int type, String cdol) {
		String answer = exchange(command(0x80, 0xAE, type, 0x00, dol(cdol)));
		List<String[]> o = parse(body(answer));
		if (sw(answer) != SW_OK || o.isEmpty())
			return -1;
		if (o.get(0)[0].equals("80")) {
			String v = o.get(0)[1];
			if (v.length() < 11)
				return -1;
			data.put("9F27", v.substring(0, 1));
			data.put("9F36", v.substring(1, 3));
			data.put("9F26", v.substring(3, 11));
			if (v.length() > 11)
				data.put("9F10", v.substring(11));
		} else {
			Map<String, String> r = new HashMap<String, String>();
			collect(body(answer), r);
			if (!r.containsKey("9F27") || r.get("9F27").isEmpty())
				return -1;
			data.putAll(r);
		}
		return data.get("9F27").charAt(0);
	}

	/** Sends the commands (86) of the host's scripts of this kind (71 or 72) and notes their results. */
	private void runScripts(List<String[]> host, String kind, int failedBit) {
		for (String[] script : host) {
			if (!script[0].equals(kind))
				continue;
			tsi[0] |= 0x04;
			String id = "\u0000\u0000\u0000\u0000";
			int sequence = 0;
			int result = 0x20;
			for (String[] o : parse(script[1])) {
				if (o[0].equals("9F18") && o[1].length() == 4) {
					id = o[1];
				} else if (o[0].equals("86") && result == 0x20) {
					sequence = Math.min(sequence + 1, 15);
					int sw = sw(exchange(o[1]));
					if (sw != SW_OK && (sw >> 8) != 0x62 && (sw >> 8) != 0x63) {
						result = 0x10 | sequence;
						tvr[4] |= failedBit;
					}
				}
			}
			scriptResults += (char) result + id;
		}
	}

	// ------------------------------------------------------------------------------------------
	// Card commands

	private String select(String name, boolean first) {
		return command(0x00, 0xA4, 0x04, first ? 0x00 : 0x02, name);
	}

	/** An APDU that expects data back: header, then Lc and the data when there are data, then Le 00. */
	private static String command(int cla, int ins, int p1, int p2, String commandData) {
		return command(cla, ins, p1, p2, commandData, true);
	}

	/** An APDU: header, then Lc and the data when there are data, then Le 00 if {@code le}. */
	private static String command(int cla, int ins, int p1, int p2, String commandData, boolean le) {
		StringBuilder sb = new StringBuilder().append((char) cla).append((char) ins).append((char) p1).append((char) p2);
		if (commandData != null && !commandData.isEmpty())
			sb.append((char) commandData.length()).append(commandData);
		if (le)
			sb.append('\u0000');
		return sb.toString();
	}

	/**
	 * Sends a command and returns the card's answer with its status bytes ("" if the reader
	 * failed); under T=0, fetches the answer the card has waiting (61xx) or repeats with the length it
	 * asks for (6Cxx).
	 */
	private String exchange(String apdu) {
		int protocol = chipProtocol == 2 ? reader.getChipT1() : reader.getChipT0();
		String answer = "";
		for (int tries = 0; tries < 8; tries++) {
			if (!reader.chipWrite(protocol, apdu))
				return "";
			answer = reader.getChipData();
			if (answer == null || answer.length() < 2)
				return "";
			int sw = sw(answer);
			if ((sw >> 8) == 0x61)
				apdu = command(0x00, 0xC0, 0x00, 0x00, null, false) + (char) (sw & 0xFF);
			else if ((sw >> 8) == 0x6C)
				apdu = apdu.substring(0, apdu.length() - 1) + (char) (sw & 0xFF);
			else
				break;
		}
		log.debug("EMV C-APDU " + hex(apdu) + " R-APDU " + hex(answer));
		return answer;
	}

	private static int sw(String answer) {
		if (answer == null || answer.length() < 2)
			return 0;
		return (answer.charAt(answer.length() - 2) << 8) | answer.charAt(answer.length() - 1);
	}

	private static String body(String answer) {
		return answer == null || answer.length() < 2 ? "" : answer.substring(0, answer.length() - 2);
	}

	// ------------------------------------------------------------------------------------------
	// Data objects

	/** A data object's value: the transaction's or card's, else the terminal's; null if none. */
	private String value(String tag) {
		if (tag.equals("95"))
			return chars(tvr);
		if (tag.equals("9B"))
			return chars(tsi);
		return data.containsKey(tag) ? data.get(tag) : terminal.get(tag);
	}

	/** The values asked for by a data object list (tag and length pairs), fitted to their lengths. */
	private String dol(String list) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < list.length()) {
			int start = i;
			if ((list.charAt(i++) & 0x1F) == 0x1F)
				while (i < list.length() && (list.charAt(i++) & 0x80) != 0)
					;
			if (i >= list.length())
				break;
			String tag = hex(list.substring(start, i));
			int length = list.charAt(i++);
			String v = value(tag);
			if (v == null)
				v = "";
			boolean numeric = NUMERIC_TAGS.contains("," + tag + ",");
			if (v.length() > length)
				v = numeric ? v.substring(v.length() - length) : v.substring(0, length);
			StringBuilder pad = new StringBuilder();
			for (int p = v.length(); p < length; p++)
				pad.append('\u0000');
			sb.append(numeric ? pad + v : v + pad);
		}
		return sb.toString();
	}

	/** TLV of each tag given that has a value. */
	private String objects(String... tags) {
		StringBuilder sb = new StringBuilder();
		for (String tag : tags) {
			String v = value(tag);
			if (v != null)
				sb.append(tlv(tag, v));
		}
		return sb.toString();
	}

	/** Puts every primitive data object of {@code tlvData} (templates opened) into {@code into}. */
	private static void collect(String tlvData, Map<String, String> into) {
		for (String[] o : parse(tlvData)) {
			if ((Integer.parseInt(o[0].substring(0, 2), 16) & 0x20) != 0)
				collect(o[1], into);
			else
				into.put(o[0], o[1]);
		}
	}

	private static int first(Map<String, String> o, String tag) {
		String v = o.get(tag);
		return v == null || v.isEmpty() ? 0 : v.charAt(0);
	}

	private static long number(String binary) {
		long n = 0;
		for (int i = 0; i < binary.length(); i++)
			n = (n << 8) | binary.charAt(i);
		return n;
	}

	private String randomBytes(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++)
			sb.append((char) random.nextInt(256));
		return sb.toString();
	}

	private static String bcd(int twoDigits) {
		return "" + (char) (((twoDigits / 10) << 4) | (twoDigits % 10));
	}

	private static boolean isHex(String s) {
		return s.length() > 0 && s.length() % 2 == 0 && s.matches("[0-9A-Fa-f]+");
	}
}
