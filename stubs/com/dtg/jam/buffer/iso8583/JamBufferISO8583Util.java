package com.dtg.jam.buffer.iso8583;

/**
 * Stand-in for JamBufferISO8583Util of the ATM platform, which is not here; written from the
 * application's calls. Packs and unpacks BCD: every character of a packed text holds two digits,
 * the first in the high nibble ("0123" packs to the two characters 0x01 0x23). The messages carry
 * their numeric values and their packed length prefixes in this form.
 */
public class JamBufferISO8583Util {

	/**
	 * Packs a text of digits (hexadecimal letters are taken too) two to a character. An odd length
	 * gets a leading zero, so "123" packs to 0x01 0x23.
	 */
	public static String pack(String data) {
		if (data == null)
			return null;
		if (data.length() % 2 != 0)
			data = "0" + data;
		StringBuilder packed = new StringBuilder(data.length() / 2);
		for (int i = 0; i < data.length(); i += 2)
			packed.append((char) ((nibble(data.charAt(i)) << 4) | nibble(data.charAt(i + 1))));
		return packed.toString();
	}

	/**
	 * Unpacks each character into its two digits, high nibble first: 0x01 0x23 gives "0123".
	 * Nibbles above 9 come out as 'A' to 'F'.
	 */
	public static String unPack(String data) {
		if (data == null)
			return null;
		StringBuilder plain = new StringBuilder(data.length() * 2);
		for (int i = 0; i < data.length(); i++) {
			plain.append(Character.toUpperCase(Character.forDigit((data.charAt(i) >> 4) & 0x0f, 16)));
			plain.append(Character.toUpperCase(Character.forDigit(data.charAt(i) & 0x0f, 16)));
		}
		return plain.toString();
	}

	/** Value of one digit character: '0'..'9' and 'A'..'F' (either case); anything else counts as 0. */
	private static int nibble(char digit) {
		int value = Character.digit(digit, 16);
		return value < 0 ? 0 : value;
	}
}
