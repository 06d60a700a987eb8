package com.dtg.jam.buffer;

import java.math.BigDecimal;

/**
 * Stand-in for JamBuffer of the ATM platform, which is not here; written from the application's
 * calls. A fixed-format text buffer: values are put one after another, each in the width given,
 * and got back in the same order and widths from an offset that moves forward. The record files
 * ({@code JamFile*}) keep their records in this form.
 *
 * Formats: a text is padded on the right with blanks (null is all blanks) and cut to the width; a
 * number is written in decimal right-aligned and padded on the left with zeros ("0042"; a negative
 * one "-042"), keeping its last digits when it is wider; a double with no fraction is written like
 * a long, otherwise in plain decimal ("0012.5"); a boolean is "1" or "0" padded with blanks. On
 * reading, a number of blanks only is 0 and a boolean is true when its first character is "1".
 */
public class JamBuffer {

	/** The text of the buffer. */
	protected StringBuilder Buffer;
	/** Where the next get reads. */
	protected int Offset = 0;

	public JamBuffer() {
		this("");
	}

	public JamBuffer(String buffer) {
		Buffer = new StringBuilder(buffer == null ? "" : buffer);
	}

	/** The whole text of the buffer. */
	public String getBuffer() {
		return Buffer.toString();
	}

	public int getOffset() {
		return Offset;
	}

	/** Appends a text padded or cut to the width. */
	public void putString(String value, int length) {
		Buffer.append(fit(value, length));
	}

	public void putint(int value, int length) {
		putlong(value, length);
	}

	public void putlong(long value, int length) {
		Buffer.append(number(String.valueOf(Math.abs(value)), value < 0, length));
	}

	public void putdouble(double value, int length) {
		String digits;
		if (value == Math.rint(value) && !Double.isInfinite(value))
			digits = String.valueOf((long) Math.abs(value));
		else
			digits = BigDecimal.valueOf(Math.abs(value)).toPlainString();
		Buffer.append(number(digits, value < 0, length));
	}

	public void putboolean(boolean value, int length) {
		putString(value ? "1" : "0", length);
	}

	/** The next characters, as many as the width (fewer at the end of the buffer). */
	public String getString(int length) {
		int end = Math.min(Buffer.length(), Offset + Math.max(length, 0));
		String value = Offset < end ? Buffer.substring(Offset, end) : "";
		Offset = Math.max(Offset, end);
		return value;
	}

	public int getint(int length) {
		return (int) getlong(length);
	}

	public long getlong(int length) {
		String value = getString(length).trim();
		return value.length() == 0 ? 0 : Long.parseLong(value);
	}

	public double getdouble(int length) {
		String value = getString(length).trim();
		return value.length() == 0 ? 0 : Double.parseDouble(value);
	}

	public boolean getboolean(int length) {
		return getString(length).startsWith("1");
	}

	/** The text padded on the right with blanks or cut to the width; null gives blanks. */
	protected static String fit(String value, int length) {
		StringBuilder text = new StringBuilder(value == null ? "" : value);
		if (text.length() > length)
			text.setLength(Math.max(length, 0));
		while (text.length() < length)
			text.append(' ');
		return text.toString();
	}

	/** Digits padded on the left with zeros to the width (after the sign), keeping the last digits. */
	private static String number(String digits, boolean negative, int length) {
		int room = negative ? length - 1 : length;
		if (digits.length() > room)
			digits = digits.substring(digits.length() - Math.max(room, 0));
		StringBuilder text = new StringBuilder(digits);
		while (text.length() < room)
			text.insert(0, '0');
		if (negative)
			text.insert(0, '-');
		return text.toString();
	}
}
