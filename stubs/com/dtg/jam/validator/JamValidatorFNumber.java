package com.dtg.jam.validator;

/**
 * Stand-in for JamValidatorFNumber of the ATM platform, which is not here; written from the application's calls.
 */
public class JamValidatorFNumber extends JamValidator {

	public String getString(String value, String picture) {
		return value;
	}
}
