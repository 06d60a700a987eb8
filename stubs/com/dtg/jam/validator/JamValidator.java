package com.dtg.jam.validator;

/**
 * Stand-in for the common base of the ATM platform's field validators, which is not here: a
 * validator formats a value by a picture for a screen, a receipt or the journal. An empty picture
 * formats nothing: the value comes back as it is.
 */
public abstract class JamValidator {

	/** The value formatted by the picture. */
	public abstract String getString(String value, String picture);
}
