package com.dtg.jsi;

import com.dtg.jam.services.JamServiceScreen;
import com.dtg.util.JamConsole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the platform's encrypting PIN pad service, which is not here; written from the
 * application's calls. There is no PIN pad on this machine, so the service simulates one: it holds
 * DES / triple-DES keys by name, loads keys sent encrypted under a key it holds, gives their check
 * values, builds encrypted PIN blocks (ISO 9564 format 0, IBM 3624), MACs (ANSI X9.19) and
 * encrypts or decrypts data. The key {@code MASTER}, which the remote key loader puts in the PIN
 * pad, is the hex value of the settings key {@code PinPad.MasterKey}; clearing the keys leaves it.
 *
 * In secure mode the customer's PIN is the input line {@code PIN <digits>}, which secure mode
 * takes if it is the next line; like the platform's PIN pad, it passes the screen one hidden key
 * ("0") per digit for the PIN field, and the keys that follow (ENTER, ESCAPE...) go to the screen.
 * Output under the tag {@code PINPAD}: {@code PINPAD enter PIN (up to 4 digits)}.
 */
public class JamServicePinPad extends JamService {

	/** Key use: key-encrypting key. */
	public static final int USE_KEYENCKEY = 8;

	/** PIN block formats. */
	public static final int FORMAT_3624 = 1;
	public static final int FORMAT_ANSI = 2;
	public static final int FORMAT_ISO0 = 4;
	public static final int FORMAT_EMV = 2048;

	/** Encryption algorithms. */
	public static final int ALGORITHM_DES_ECB = 1;
	public static final int ALGORITHM_DES_CBC = 2;
	public static final int ALGORITHM_TRIDES_ECB = 64;
	public static final int ALGORITHM_TRIDES_CBC = 128;

	/** Check value modes: the key encrypting itself, or a block of zeros. */
	public static final int KCV_SELF = 1;
	public static final int KCV_ZERO = 2;

	protected static final String MASTER = "MASTER";

	protected final Map<String, byte[]> keys = new HashMap<String, byte[]>();
	protected final Map<String, Integer> keyUses = new HashMap<String, Integer>();
	protected String keyCheckValue = "";
	protected String pin = "";
	private final List<IJamServicePinPadEventListener> listeners = new ArrayList<IJamServicePinPadEventListener>();

	public JamServicePinPad() {
		loadMaster();
	}

	private void loadMaster() {
		try {
			keys.put(MASTER, hex(setting("PinPad.MasterKey", "0123456789ABCDEFFEDCBA9876543210")));
			keyUses.put(MASTER, USE_KEYENCKEY);
		} catch (IllegalArgumentException e) {
			// a bad master key in the settings leaves the PIN pad without it
		}
	}

	public void addPinPadListener(IJamServicePinPadEventListener listener) {
		listeners.add(listener);
	}

	public void removePinPadListener(IJamServicePinPadEventListener listener) {
		listeners.remove(listener);
	}

	public String getSerialNumber() {
		return setting("PinPad.SerialNumber", "SIM00000001");
	}

	// ---------------------------------------------------------------- PIN entry

	/**
	 * Starts secure PIN entry of up to {@code maxLength} digits: takes the next input line if it is
	 * {@code PIN <digits>}, keeps the PIN for pinBlock and hands the screen a hidden key per digit.
	 * A next line of another kind (ESCAPE, TIMEOUT...) is left for the screen, and no PIN is kept.
	 */
	public boolean enableSecureMode(int maxLength, boolean autoEnd) {
		pin = "";
		JamConsole.line("PINPAD", "enter PIN (up to " + maxLength + " digits)");
		if (!JamConsole.peek().startsWith("PIN "))
			return done();
		String digits = JamConsole.take(l -> l.startsWith("PIN ")).substring(4).trim();
		if (!digits.matches("[0-9]{4,}") || digits.length() > maxLength)
			return done(COMMAND_INVALID, "ERR_PIN_INVALIDPIN");
		pin = digits;
		JamServiceScreen.pinPadKeys(digits.replaceAll("[0-9]", "0"));
		for (IJamServicePinPadEventListener l : listeners)
			l.getGenericEvent(new JamServicePinPadGenericEvent(JamServicePinPadGenericEvent.TYPE_KEY));
		return done();
	}

	/**
	 * The PIN block of the PIN entered, in format {@code format}, encrypted with the key
	 * {@code key}: for ISO 9564 format 0, {@code customerData} is the 12 account digits; the PIN is
	 * filled with the nibble {@code padding}. Without a key name an EMV block stays in clear. Empty
	 * when no PIN was entered or the key is missing.
	 */
	public String pinBlock(String customerData, String xorData, byte padding, int format, String key, String keyEncKey) {
		if (pin.isEmpty()) {
			done(COMMAND_NO_MEDIA, "ERR_PIN_NOPIN");
			return "";
		}
		String pad = Integer.toHexString(padding & 0x0F).toUpperCase();
		StringBuilder block = new StringBuilder();
		switch (format) {
		case FORMAT_ISO0:
		case FORMAT_ANSI:
			block.append('0').append(Integer.toHexString(pin.length()).toUpperCase()).append(pin);
			break;
		case FORMAT_EMV:
			block.append('2').append(Integer.toHexString(pin.length()).toUpperCase()).append(pin);
			break;
		case FORMAT_3624:
			block.append(pin);
			break;
		default:
			done(COMMAND_INVALID, "ERR_PIN_FORMATNOTSUPP");
			return "";
		}
		while (block.length() < 16)
			block.append(pad);
		byte[] clear = hex(block.toString());
		if (format == FORMAT_ISO0 || format == FORMAT_ANSI) {
			String account = customerData == null ? "" : customerData;
			if (!account.matches("[0-9]{1,12}")) {
				done(COMMAND_INVALID, "ERR_PIN_INVALIDDATA");
				return "";
			}
			byte[] pan = hex("0000" + "000000000000".substring(account.length()) + account);
			for (int i = 0; i < 8; i++)
				clear[i] ^= pan[i];
		}
		if (format == FORMAT_EMV && (key == null || key.isEmpty())) {
			done();
			return hex(clear);
		}
		byte[] k = keys.get(key);
		if (k == null) {
			done(COMMAND_ERROR, "ERR_PIN_KEYNOTFOUND");
			return "";
		}
		done();
		return hex(cipher(k, Cipher.ENCRYPT_MODE, false, null, clear));
	}

	// ---------------------------------------------------------------- keys

	/**
	 * Loads the key {@code name} for use {@code use}: {@code value} is the key in hex, encrypted
	 * (ECB) under the key {@code encKeyName}, or in clear when no key name is given.
	 */
	@Deprecated
	public boolean loadType(String name, String encKeyName, String value, int use) {
		byte[] k;
		try {
			k = hex(value);
		} catch (IllegalArgumentException e) {
			return done(COMMAND_INVALID, "ERR_PIN_INVALIDKEYLENGTH");
		}
		if (k.length != 8 && k.length != 16 && k.length != 24)
			return done(COMMAND_INVALID, "ERR_PIN_INVALIDKEYLENGTH");
		if (encKeyName != null && !encKeyName.isEmpty()) {
			byte[] kek = keys.get(encKeyName);
			if (kek == null)
				return done(COMMAND_ERROR, "ERR_PIN_KEYNOTFOUND");
			k = cipher(kek, Cipher.DECRYPT_MODE, false, null, k);
		}
		keys.put(name, k);
		keyUses.put(name, use);
		return done();
	}

	/** Loads an EMV public key (kept as given); RSA operations are not simulated. */
	public boolean loadEmv(String name, int scheme, String key, String signatureKey, int type) {
		if (name == null || key == null)
			return done(COMMAND_INVALID, "ERR_PIN_INVALIDDATA");
		keys.put(name, key.getBytes());
		keyUses.put(name, type);
		return done();
	}

	/** Erases every key but the master key. */
	public boolean clearKeys() {
		keys.clear();
		keyUses.clear();
		loadMaster();
		return done();
	}

	/**
	 * Computes the check value of the key {@code name}: {@link #KCV_ZERO} encrypts a block of zeros
	 * with it, {@link #KCV_SELF} the key's first block; read it with {@link #getKeyCheckValue()}.
	 */
	public boolean generatetKeyCheckValueDesKey(String name, int mode) {
		keyCheckValue = "";
		byte[] k = keys.get(name);
		if (k == null)
			return done(COMMAND_ERROR, "ERR_PIN_KEYNOTFOUND");
		byte[] data = new byte[8];
		if (mode == KCV_SELF)
			System.arraycopy(k, 0, data, 0, 8);
		else if (mode != KCV_ZERO)
			return done(COMMAND_INVALID, "ERR_PIN_INVALIDDATA");
		keyCheckValue = hex(cipher(k, Cipher.ENCRYPT_MODE, false, null, data));
		return done();
	}

	/** The check value of the last generatetKeyCheckValueDesKey, in hex. */
	public String getKeyCheckValue() {
		return keyCheckValue;
	}

	// ---------------------------------------------------------------- encryption

	/**
	 * The ANSI X9.19 MAC (X9.9 with a single-length key) of the hex {@code data} with the key
	 * {@code keyName}, in hex; the data is filled with zeros to whole blocks.
	 */
	public String encrypt3DesMac(String keyName, String keyEncKey, String startValueKey, String startValue, int padding, int compression, String data) {
		byte[] k = keys.get(keyName);
		if (k == null) {
			done(COMMAND_ERROR, "ERR_PIN_KEYNOTFOUND");
			return "";
		}
		byte[] d;
		try {
			d = padded(hex(data == null ? "" : data), (byte) padding);
		} catch (IllegalArgumentException e) {
			done(COMMAND_INVALID, "ERR_PIN_INVALIDDATA");
			return "";
		}
		byte[] k1 = java.util.Arrays.copyOfRange(k, 0, 8);
		byte[] chained = cipher(k1, Cipher.ENCRYPT_MODE, true, new byte[8], d);
		byte[] mac = java.util.Arrays.copyOfRange(chained, chained.length - 8, chained.length);
		if (k.length > 8) {
			byte[] k2 = java.util.Arrays.copyOfRange(k, 8, 16);
			mac = cipher(k1, Cipher.ENCRYPT_MODE, false, null, cipher(k2, Cipher.DECRYPT_MODE, false, null, mac));
		}
		done();
		return hex(mac);
	}

	public String encrypt(int algorithm, boolean useKey, String keyName, String keyEncKey, String startValueKey, String startValue, byte padding, byte compression, String data) {
		return crypt(Cipher.ENCRYPT_MODE, algorithm, keyName, startValue, padding, data);
	}

	public String decrypt(int algorithm, boolean useKey, String keyName, String keyEncKey, String startValueKey, String startValue, byte padding, byte compression, String data) {
		return crypt(Cipher.DECRYPT_MODE, algorithm, keyName, startValue, padding, data);
	}

	private String crypt(int mode, int algorithm, String keyName, String startValue, byte padding, String data) {
		boolean cbc;
		switch (algorithm) {
		case ALGORITHM_DES_ECB:
		case ALGORITHM_TRIDES_ECB:
			cbc = false;
			break;
		case ALGORITHM_DES_CBC:
		case ALGORITHM_TRIDES_CBC:
			cbc = true;
			break;
		default:
			done(COMMAND_INVALID, "ERR_PIN_ALGORITHMNOTSUPP");
			return "";
		}
		byte[] k = keys.get(keyName);
		if (k == null) {
			done(COMMAND_ERROR, "ERR_PIN_KEYNOTFOUND");
			return "";
		}
		try {
			byte[] iv = startValue == null || startValue.isEmpty() ? new byte[8] : hex(startValue);
			byte[] d = padded(hex(data == null ? "" : data), padding);
			String result = hex(cipher(k, mode, cbc, iv, d));
			done();
			return result;
		} catch (IllegalArgumentException e) {
			done(COMMAND_INVALID, "ERR_PIN_INVALIDDATA");
			return "";
		}
	}

	// ---------------------------------------------------------------- helpers

	/** DES (8-byte key) or triple DES (16 or 24 bytes), ECB or CBC, without padding. */
	protected static byte[] cipher(byte[] key, int mode, boolean cbc, byte[] iv, byte[] data) {
		try {
			boolean single = key.length == 8;
			byte[] k = key;
			if (key.length == 16) {
				k = new byte[24];
				System.arraycopy(key, 0, k, 0, 16);
				System.arraycopy(key, 0, k, 16, 8);
			}
			String algorithm = single ? "DES" : "DESede";
			Cipher c = Cipher.getInstance(algorithm + (cbc ? "/CBC/NoPadding" : "/ECB/NoPadding"));
			if (cbc)
				c.init(mode, new SecretKeySpec(k, algorithm), new IvParameterSpec(iv));
			else
				c.init(mode, new SecretKeySpec(k, algorithm));
			return c.doFinal(data);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static byte[] padded(byte[] data, byte padding) {
		int n = data.length % 8 == 0 && data.length > 0 ? data.length : (data.length / 8 + 1) * 8;
		byte[] out = java.util.Arrays.copyOf(data, n);
		for (int i = data.length; i < n; i++)
			out[i] = padding;
		return out;
	}

	protected static byte[] hex(String s) {
		if (s == null || s.length() % 2 != 0 || !s.matches("[0-9A-Fa-f]*"))
			throw new IllegalArgumentException("not hex: " + s);
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	protected static String hex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b)
			sb.append(String.format("%02X", x & 0xFF));
		return sb.toString();
	}
}
