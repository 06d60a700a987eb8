package com.dtg.jam.mask;

import com.dtg.jsi.JamServiceTTU;

/**
 * Stand-in for JamMaskTTU of the ATM platform, which is not here; written from the application's
 * calls. An operator panel mask (JamMaskTTU + the mask's name) writes its texts on the panel in a
 * language (execute) and reads the operator's entry: getInput gives whether an entry was read,
 * getInputExtended the key that ended it.
 */
public abstract class JamMaskTTU {

	/** Writes the mask on the panel in the language. */
	public abstract void execute(JamServiceTTU ttu, int language);

	/** Reads the operator's entry into the application's variables; false if none was read. */
	public boolean getInput(JamServiceTTU ttu, int language) {
		return false;
	}

	/** Reads the operator's entry into the application's variables and returns the key that ended it. */
	public String getInputExtended(JamServiceTTU ttu, int language) {
		return "";
	}
}
