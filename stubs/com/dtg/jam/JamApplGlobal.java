package com.dtg.jam;

/**
 * Stand-in for the ATM platform's application globals, which is not here: the language of the
 * customer's session. The stand-in masks, screens, receipts and texts are run in Language.
 */
public class JamApplGlobal {

	/** Language of the screens, receipts and texts of the current session (the application's codes, 0 Spanish, 1 English...). */
	public static int Language = 0;

	/** The platform's own language code for the session; the application only logs it. */
	public static int InternalLanguage = 0;
}
