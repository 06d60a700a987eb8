package com.dtg.jam;

/**
 * Stand-in for the ATM platform's application globals, which are not here: the language of the
 * customer's session.
 */
public class JamApplGlobal {

	/** Language of the screens, receipts and texts of the current session. */
	public static int Language = 0;

	public static int InternalLanguage = 0;
}
