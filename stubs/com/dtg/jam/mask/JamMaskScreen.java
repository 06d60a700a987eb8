package com.dtg.jam.mask;

import com.dtg.jam.services.JamServiceScreen;

/**
 * Stand-in for JamMaskScreen of the ATM platform, which is not here; written from the application's
 * calls. A screen mask (JamMaskScreen + the screen's name) fills the screen service with its items
 * and variables in a language (execute), and copies what the customer typed into its input fields
 * back to the application's variables once a key has ended the wait (getInput). The language
 * codes are the application's (Global.CASTELLANO 0, Global.INGLES 1, Global.PORTUGUES 7).
 */
public abstract class JamMaskScreen {

	public static final int IDIOMA_ESP = 0;
	public static final int IDIOMA_ENG = 1;
	public static final int IDIOMA_POR = 7;

	/** Builds the screen on the service in the language. */
	public abstract void execute(JamServiceScreen screen, int language);

	/** Copies the input fields back to the application's variables. */
	public void getInput(JamServiceScreen screen) {
	}

	/** Copies one input field back to the application's variable. */
	public void getInput(JamServiceScreen screen, String field) {
	}
}
