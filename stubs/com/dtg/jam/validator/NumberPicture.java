package com.dtg.jam.validator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * The number pictures shared by the number validators of the stand-in ("9,990.00", "000",
 * "99.990", "990.00 %"...). In a picture '9' is a digit place that stays blank while the number has
 * only leading zeros, '0' is a digit place that is always written (and makes every place after it
 * written), '.' or ',' is the decimal mark or the thousands separator, and any other character is
 * written as it is. The decimal mark is the rightmost '.' or ','; when the picture has only one
 * kind of them and exactly three digit places follow the rightmost, it separates thousands and the
 * picture has no decimals ("999,999", "99.990"). A thousands separator is written only after a
 * written digit. The number is rounded half up to the picture's decimals; digits beyond the
 * picture's integer places are not written (the picture limits the number). A negative number gets
 * '-' before its first written character. For example 1250.5 with "999,990.00" gives
 * "  1,250.50" and 0 gives "      0.00".
 */
final class NumberPicture {

	private NumberPicture() {
	}

	/** Index of the decimal mark in the picture, or -1 if it has none. */
	static int decimalMark(String picture) {
		int point = picture.lastIndexOf('.');
		int comma = picture.lastIndexOf(',');
		if (point < 0 && comma < 0)
			return -1;
		int mark = Math.max(point, comma);
		if (point >= 0 && comma >= 0)
			return mark;
		return digitPlaces(picture, mark + 1, picture.length()) == 3 ? -1 : mark;
	}

	/** Number of digit places after the decimal mark. */
	static int decimals(String picture) {
		int mark = decimalMark(picture);
		return mark < 0 ? 0 : digitPlaces(picture, mark + 1, picture.length());
	}

	/**
	 * The number a value's text holds: its digits, with a decimal point if it has one. Without a
	 * decimal point, and when impliedDecimals is set, the last digits are the picture's decimals
	 * ("1250" with two decimals is 12.50). An empty text is zero; null if the text is not a number.
	 */
	static BigDecimal read(String value, String picture, boolean impliedDecimals) {
		String text = value == null ? "" : value.trim().replace(",", "");
		if (text.startsWith("+"))
			text = text.substring(1);
		if (text.length() == 0)
			return BigDecimal.ZERO;
		try {
			if (text.indexOf('.') >= 0 || text.indexOf('e') >= 0 || text.indexOf('E') >= 0 || !impliedDecimals)
				return new BigDecimal(text);
			return new BigDecimal(new BigInteger(text), decimals(picture));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** The number written by the picture. */
	static String format(BigDecimal number, String picture) {
		int mark = decimalMark(picture);
		int integerPlaces = digitPlaces(picture, 0, mark < 0 ? picture.length() : mark);
		int decimalPlaces = mark < 0 ? 0 : digitPlaces(picture, mark + 1, picture.length());
		BigDecimal rounded = number.setScale(decimalPlaces, RoundingMode.HALF_UP);
		String digits = rounded.unscaledValue().abs().toString();
		int places = integerPlaces + decimalPlaces;
		if (digits.length() < places)
			digits = repeat('0', places - digits.length()) + digits;
		else
			digits = digits.substring(digits.length() - places);

		StringBuilder result = new StringBuilder();
		boolean written = false;
		int next = 0;
		for (int i = 0; i < picture.length(); i++) {
			char c = picture.charAt(i);
			boolean decimal = mark >= 0 && i > mark;
			if (c == '9' || c == '0') {
				char digit = digits.charAt(next++);
				if (decimal || written || c == '0' || digit != '0') {
					written = true;
					result.append(digit);
				} else {
					result.append(' ');
				}
			} else if (i == mark) {
				result.append(c);
			} else if ((c == ',' || c == '.') && !decimal) {
				result.append(written ? c : ' ');
			} else {
				result.append(c);
			}
		}
		if (rounded.signum() < 0 && digits.matches(".*[1-9].*")) {
			int first = 0;
			while (first < result.length() && result.charAt(first) == ' ')
				first++;
			if (first > 0)
				result.setCharAt(first - 1, '-');
			else
				result.insert(0, '-');
		}
		return result.toString();
	}

	private static int digitPlaces(String picture, int from, int to) {
		int places = 0;
		for (int i = from; i < to; i++)
			if (picture.charAt(i) == '9' || picture.charAt(i) == '0')
				places++;
		return places;
	}

	private static String repeat(char c, int times) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < times; i++)
			text.append(c);
		return text.toString();
	}
}
