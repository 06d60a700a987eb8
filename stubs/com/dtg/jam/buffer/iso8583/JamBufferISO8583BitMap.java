package com.dtg.jam.buffer.iso8583;

/**
 * Stand-in for JamBufferISO8583BitMap of the ATM platform, which is not here; written from the
 * application's calls. One bitmap of an ISO 8583 message: 64 positions, read with a zero-based
 * position (position 0 is the first field of the map, so in the primary map position 1 is field 2
 * and in the secondary map position 0 is field 65). A map taken from a message holds 0 or 1 in each
 * position. A map given by a layout ({@code setBitMap}) holds the layout's digit: 0 the field is
 * never sent, 1 it is always sent, 2 it is sent when it has a value.
 */
public class JamBufferISO8583BitMap {

	/** Number of positions of a map. */
	public static final int SIZE = 64;

	private final int[] Bits = new int[SIZE];

	/** An empty map: every position 0. */
	public JamBufferISO8583BitMap() {
	}

	/**
	 * A map from a layout's text of digits, one character a position; a shorter text leaves the
	 * remaining positions at 0 and characters that are not digits count as 0.
	 */
	public JamBufferISO8583BitMap(String digits) {
		for (int i = 0; digits != null && i < digits.length() && i < SIZE; i++) {
			int value = Character.digit(digits.charAt(i), 10);
			Bits[i] = value < 0 ? 0 : value;
		}
	}

	/** Value at a zero-based position; 0 out of range. */
	public int getBitValue(int position) {
		if (position < 0 || position >= SIZE)
			return 0;
		return Bits[position];
	}

	/** Sets the value at a zero-based position; out of range does nothing. */
	public void setBitValue(int position, int value) {
		if (position >= 0 && position < SIZE)
			Bits[position] = value;
	}

	/** True when no position is set. */
	public boolean isEmpty() {
		for (int i = 0; i < SIZE; i++)
			if (Bits[i] != 0)
				return false;
		return true;
	}

	/**
	 * The map as it goes on the wire: packed, 8 characters of 8 bits each (the first position is the
	 * high bit of the first character); otherwise 16 hexadecimal digits (uppercase).
	 */
	public String getBitMapString(boolean packed) {
		StringBuilder text = new StringBuilder(packed ? 8 : 16);
		for (int octet = 0; octet < 8; octet++) {
			int value = 0;
			for (int bit = 0; bit < 8; bit++)
				if (Bits[octet * 8 + bit] != 0)
					value |= 0x80 >> bit;
			if (packed)
				text.append((char) value);
			else
				text.append(Character.toUpperCase(Character.forDigit(value >> 4, 16)))
					.append(Character.toUpperCase(Character.forDigit(value & 0x0f, 16)));
		}
		return text.toString();
	}

	/**
	 * Reads a map from the wire text made by {@link #getBitMapString(boolean)}: 8 characters when
	 * packed, 16 hexadecimal digits otherwise. Returns null when the text has the wrong length or
	 * a digit is not hexadecimal.
	 */
	public static JamBufferISO8583BitMap fromBitMapString(String text, boolean packed) {
		if (text == null || text.length() != (packed ? 8 : 16))
			return null;
		JamBufferISO8583BitMap map = new JamBufferISO8583BitMap();
		for (int octet = 0; octet < 8; octet++) {
			int value;
			if (packed)
				value = text.charAt(octet) & 0xff;
			else {
				int high = Character.digit(text.charAt(octet * 2), 16);
				int low = Character.digit(text.charAt(octet * 2 + 1), 16);
				if (high < 0 || low < 0)
					return null;
				value = (high << 4) | low;
			}
			for (int bit = 0; bit < 8; bit++)
				if ((value & (0x80 >> bit)) != 0)
					map.Bits[octet * 8 + bit] = 1;
		}
		return map;
	}

	/** The 64 positions as digits, e.g. "1011000...". */
	public String toString() {
		StringBuilder text = new StringBuilder(SIZE);
		for (int i = 0; i < SIZE; i++)
			text.append(Bits[i]);
		return text.toString();
	}
}
