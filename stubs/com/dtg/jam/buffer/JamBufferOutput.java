package com.dtg.jam.buffer;

import org.apache.log4j.Logger;

/**
 * Stand-in for JamBufferOutput of the ATM platform, which is not here; written from the
 * application's calls. The base of the application's output buffers
 * ({@code JamBufferOutput<Name>}, e.g. the SCATI overlay texts): the subclass puts the texts in
 * {@code toBuffer} and returns the buffer; {@link #execute(String)} makes one by name.
 */
public class JamBufferOutput extends JamBuffer {

	private static Logger Log = Logger.getLogger("JamBuffer");

	public JamBufferOutput() {
		super("");
	}

	/** Appends a text as it is. */
	public void putString(String value) {
		Buffer.append(value == null ? "" : value);
	}

	/** Appends a text as it is; the description only names it. */
	public void putString(String value, String description) {
		putString(value);
	}

	/** Appends a text padded with blanks or cut to the width; the description only names it. */
	public void putString(String value, int length, String description) {
		putString(value, length);
	}

	/** Overridden by the application's buffers: puts the texts and returns the buffer. */
	public String toBuffer() {
		return getBuffer();
	}

	/**
	 * Makes the application's buffer {@code JamBufferOutput<name>} and returns its text; "" when the
	 * buffer doesn't exist or fails.
	 */
	public static String execute(String name) {
		try {
			JamBufferOutput buffer = (JamBufferOutput) Class.forName("JamBufferOutput" + name).getConstructor().newInstance();
			String text = buffer.toBuffer();
			return text == null ? "" : text;
		} catch (Exception e) {
			Log.error("JamBufferOutput" + name, e);
			return "";
		}
	}
}
