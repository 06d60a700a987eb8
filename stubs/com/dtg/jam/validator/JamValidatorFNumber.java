package com.dtg.jam.validator;

/**
 * Stand-in for JamValidatorFNumber of the ATM platform, which is not here; written from the
 * application's calls. Writes a fixed-point amount in a number picture. A value written with
 * digits only (the host's amounts, kept as text or int) holds the amount in units of the picture's
 * last decimal: "1250" or 1250 with "9,990.00" gives "   12.50", "34560" with "9990.00000" gives
 * "   0.34560". A value with a decimal point, as a double is, holds the amount itself: 1234.5
 * with "9,999,999,999,990.00" gives "1,234.50". A value that is not a number comes back as it is.
 * The pictures are described in NumberPicture.
 */
public class JamValidatorFNumber extends NumberValidator {

	public JamValidatorFNumber() {
		super(true);
	}
}
