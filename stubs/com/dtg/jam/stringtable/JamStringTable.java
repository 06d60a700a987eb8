package com.dtg.jam.stringtable;

/**
 * Stand-in for the ATM platform's string table, which is not here: the application's texts by key
 * and language.
 */
public class JamStringTable {

	/** The text of the key in the language; a "Key:Default text" key gives its default text. */
	public static String getText(String key, int language) {
		int colon = key.indexOf(':');
		return colon < 0 ? key : key.substring(colon + 1);
	}
}
