package com.dtg.jam.util;

import java.io.IOException;

/**
 * Stand-in for JamProfile of the ATM platform, which is not here; written from the application's
 * calls: the same ini file reader and writer as com.dtg.util.JamProfile, under the name some walls
 * import.
 */
public class JamProfile extends com.dtg.util.JamProfile {

	public JamProfile(String fileName, boolean autoSave) throws IOException {
		super(fileName, autoSave);
	}

	public JamProfile(String fileName, String section, boolean autoSave) throws IOException {
		super(fileName, section, autoSave);
	}
}
