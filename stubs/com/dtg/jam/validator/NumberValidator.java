package com.dtg.jam.validator;

import java.math.BigDecimal;

/**
 * What the number validators of the stand-in share: a value written in a number picture (see
 * NumberPicture), a digits-only value read either as the number itself or with the picture's
 * decimals implied. A value that is not a number comes back as it is.
 */
abstract class NumberValidator extends JamValidator {

	/** Whether a digits-only value holds the amount in units of the picture's last decimal. */
	private final boolean impliedDecimals;

	NumberValidator(boolean impliedDecimals) {
		this.impliedDecimals = impliedDecimals;
	}

	public String getString(String value, String picture) {
		if (picture == null || picture.length() == 0)
			return value;
		BigDecimal number = NumberPicture.read(value, picture, impliedDecimals);
		return number == null ? value : NumberPicture.format(number, picture);
	}

	public String getString(int value, String picture) {
		return getString(String.valueOf(value), picture);
	}

	public String getString(double value, String picture) {
		if (picture == null || picture.length() == 0)
			return String.valueOf(value);
		return NumberPicture.format(BigDecimal.valueOf(value), picture);
	}
}
