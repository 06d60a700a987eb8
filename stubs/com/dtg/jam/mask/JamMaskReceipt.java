package com.dtg.jam.mask;

import com.dtg.jsi.JamServiceReceipt;

/**
 * Stand-in for JamMaskReceipt of the ATM platform, which is not here; written from the application's
 * calls. A receipt mask (JamMaskReceipt + the form's name) fills and prints a form on the receipt
 * printer in a language (execute). The language codes are the application's (Global.CASTELLANO 0,
 * Global.INGLES 1, Global.PORTUGUES 7); the platform has no language code of its own for Vietnamese,
 * which the application never uses.
 */
public abstract class JamMaskReceipt {

	public static final int ESPANIOL = 0;
	public static final int INGLES = 1;
	public static final int PORTUGESA = 7;
	public static final int VIETNAMITA = 9;

	/** Fills and prints the form in the language. */
	public abstract void execute(JamServiceReceipt receipt, int language);
}
