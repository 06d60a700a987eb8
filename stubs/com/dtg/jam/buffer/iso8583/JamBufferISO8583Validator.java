package com.dtg.jam.buffer.iso8583;

/**
 * Stand-in for JamBufferISO8583Validator of the ATM platform, which is not here; written from the
 * application's calls. Fits a value to a field format: a type letter ("n" numeric, "a"
 * alphanumeric), an optional "v" for a variable length, and the length, e.g. "n8", "a16", "av48",
 * "nv11". The field classes use it both to take a field's characters from the front of a received
 * message and to check a value before it is sent.
 *
 * The numeric fields of the messages hold packed BCD (the application packs the digits before it
 * stores them in the variables), so the content is not checked against the type: the format gives
 * the width and the padding.
 */
public class JamBufferISO8583Validator {

	/**
	 * Fits a text to the format. Variable length: at most the length (a longer text is cut, so on a
	 * received message it takes the declared number of characters). Fixed length: exactly the
	 * length, a longer text is cut and a shorter one padded, numeric on the left with NUL (a packed
	 * zero) and the others on the right with blanks. Returns "" for a null value or a format that
	 * can't be read.
	 */
	public String getString(String value, String format) {
		if (value == null)
			return "";
		Format spec = Format.parse(format);
		if (spec == null)
			return "";
		if (value.length() >= spec.Length)
			return value.substring(0, spec.Length);
		if (spec.Variable)
			return value;
		StringBuilder padded = new StringBuilder(spec.Length);
		if (spec.Numeric) {
			for (int i = value.length(); i < spec.Length; i++)
				padded.append('\0');
			padded.append(value);
		} else {
			padded.append(value);
			for (int i = value.length(); i < spec.Length; i++)
				padded.append(' ');
		}
		return padded.toString();
	}

	/**
	 * Writes a number in decimal digits, zero-padded on the left to the format's length ("n2" and 5
	 * give "05"); this is how the field classes write a length prefix. A number with more digits
	 * than the length is written whole. Returns "" for a format that can't be read.
	 */
	public String getString(int value, String format) {
		Format spec = Format.parse(format);
		if (spec == null)
			return "";
		StringBuilder digits = new StringBuilder(String.valueOf(value));
		while (digits.length() < spec.Length)
			digits.insert(0, '0');
		return digits.toString();
	}

	/** A parsed format: type, variable indicator and length. */
	private static class Format {
		boolean Numeric;
		boolean Variable;
		int Length;

		static Format parse(String format) {
			if (format == null)
				return null;
			int digits = format.length();
			while (digits > 0 && Character.isDigit(format.charAt(digits - 1)))
				digits--;
			if (digits == format.length())
				return null;
			Format spec = new Format();
			spec.Length = Integer.parseInt(format.substring(digits));
			String type = format.substring(0, digits);
			if (type.endsWith("v")) {
				spec.Variable = true;
				type = type.substring(0, type.length() - 1);
			}
			spec.Numeric = type.equals("n");
			return spec;
		}
	}
}
