package com.dtg.jam.buffer;

import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Stand-in for JamBufferInput of the ATM platform, which is not here; written from the
 * application's calls. The base of the application's input buffers
 * ({@code JamBufferInput<Name>}, e.g. the card tracks): the subclass reads the buffer in
 * {@code fromBuffer}; {@link #execute(String, String)} makes one by name over a text.
 *
 * Reading goes forward from an offset. A sub-buffer ({@link #startStringSubBuffer(String)}) runs
 * from the offset to the next separator (not included), or to the end; {@link #getSubBufferLength()}
 * is what is left of it, or of the whole buffer when there is none. Once the reading passes the
 * separator the sub-buffer is over.
 */
public class JamBufferInput extends JamBuffer {

	private static Logger Log = Logger.getLogger("JamBuffer");

	/** End of the sub-buffer (the separator's index); -1 when there is none. */
	private int SubBufferEnd = -1;

	public JamBufferInput() {
		super("");
	}

	public JamBufferInput(String buffer) {
		super(buffer);
	}

	/** Overridden by the application's buffers: reads the buffer. */
	public void fromBuffer() {
	}

	/** What is left of the buffer from the offset. */
	public String getBufferFromOffset() {
		return Offset < Buffer.length() ? Buffer.substring(Offset) : "";
	}

	/** Starts a sub-buffer that ends at the next separator, or at the end of the buffer. */
	public void startStringSubBuffer(String separator) {
		int end = Buffer.indexOf(separator, Offset);
		SubBufferEnd = end < 0 ? Buffer.length() : end;
	}

	public void endSubBuffer() {
		SubBufferEnd = -1;
	}

	/** Characters left in the sub-buffer, or in the whole buffer when there is no sub-buffer. */
	public int getSubBufferLength() {
		if (SubBufferEnd >= 0 && Offset > SubBufferEnd)
			SubBufferEnd = -1;
		int end = SubBufferEnd >= 0 ? SubBufferEnd : Buffer.length();
		return Math.max(end - Offset, 0);
	}

	/** The next characters; the description only names them. */
	public String getString(int length, String description) {
		return getString(length);
	}

	/** The next characters, as many as the picture is wide, laid out by the picture. */
	public String getString(JamValidatorPicture validator, String picture, String description) {
		int width = validator.getString("", picture).length();
		return validator.getString(getString(width), picture);
	}

	/** The next character laid out by the picture (a blank at the end of the buffer). */
	public char getchar(JamValidatorPicture validator, String picture, String description) {
		String value = getString(validator, picture, description);
		return value.length() > 0 ? value.charAt(0) : ' ';
	}

	/**
	 * Makes the application's buffer {@code JamBufferInput<name>} over the text and reads it; false
	 * when the buffer doesn't exist or fails.
	 */
	public static boolean execute(String name, String buffer) {
		try {
			JamBufferInput input = (JamBufferInput) Class.forName("JamBufferInput" + name).getConstructor(String.class).newInstance(buffer);
			input.fromBuffer();
			return true;
		} catch (Exception e) {
			Log.error("JamBufferInput" + name, e);
			return false;
		}
	}
}
