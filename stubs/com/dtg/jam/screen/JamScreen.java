package com.dtg.jam.screen;

/**
 * Stand-in for JamScreen of the ATM platform, which is not here; written from the masks' calls:
 * the screen's input modes, which devices (card reader MSR, keyboard KBD) feed it and what they
 * type (financial keys, numbers, letters). The idle carousel masks switch on them; no mode changes
 * what the stand-in screen shows or accepts.
 */
public class JamScreen {

	public static final int MSR_KBD_FINANCIAL = 1;
	public static final int MSR_FINANCIAL = 2;
	public static final int KBD_FINANCIAL = 3;
	public static final int MSR_NUMERIC = 4;
	public static final int KBD_NUMERIC = 5;
	public static final int KBD_ALPHA_FINANCIAL = 6;
	public static final int KBD_ALPHA_NUMERIC = 7;
}
