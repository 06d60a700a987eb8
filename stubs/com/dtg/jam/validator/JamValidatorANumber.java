package com.dtg.jam.validator;

/**
 * Stand-in for JamValidatorANumber of the ATM platform, which is not here; written from the
 * application's calls. Writes an amount or a count as it is (the value holds the number itself,
 * "150" is 150) in a number picture: 150 with "9,990.00" gives "  150.00". A value that is not a
 * number comes back as it is. The pictures are described in NumberPicture.
 */
public class JamValidatorANumber extends NumberValidator {

	public JamValidatorANumber() {
		super(false);
	}
}
