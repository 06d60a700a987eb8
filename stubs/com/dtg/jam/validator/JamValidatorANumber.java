package com.dtg.jam.validator;

import java.math.BigDecimal;

/**
 * Stand-in for JamValidatorANumber of the ATM platform, which is not here; written from the
 * application's calls. Writes an amount or a count as it is (the value holds the number itself,
 * "150" is 150) in a number picture: 150 with "9,990.00" gives "  150.00". A value that is not a
 * number comes back as it is. The pictures are described in NumberPicture.
 */
public class JamValidatorANumber extends JamValidator {

	public String getString(String value, String picture) {
		if (picture == null || picture.length() == 0)
			return value;
		BigDecimal number = NumberPicture.read(value, picture, false);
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
