package com.dtg.jsi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.dtg.util.JamConsole;

/**
 * Stand-in for the operator panel service (TTU: a 32 x 16 text display with a keypad behind the
 * ATM) of the ATM platform, which is not here; written from the application's calls. A TTU mask
 * clears the display and writes texts at column and row (display); {@link #show} prints the display
 * as the block "TTU mask" on standard output. An input waits for the operator's lines on standard
 * input (JamConsole.take):
 * <ul>
 * <li>digits, e.g. {@code 1} or {@code 15062024}: keys typed on the keypad, added to the field (up to
 * its length); the input goes on waiting;</li>
 * <li>{@code ENTER}: ends the input with the typed text;</li>
 * <li>{@code ESCAPE}: cancels the input;</li>
 * <li>{@code F1} .. {@code F8}: function keys, they end the input;</li>
 * <li>{@code TIMEOUT}, or a line meant for another wait: the input times out.</li>
 * </ul>
 * {@link #input} returns the typed text after ENTER and null otherwise (cancel, function key,
 * time-out); {@link #inputExtended} returns the typed text, and {@link #getInputExtendedResult} the
 * key that ended it ("ENTER", "ESCAPE", "F1".."F8", "TIMEOUT"). {@link #cancelInput} from another
 * thread ends the pending input as ESCAPE.
 */
public class JamServiceTTU extends JamService {

	private static final int WIDTH = 32;
	private static final int HEIGHT = 16;

	private final char[][] rows = new char[HEIGHT][WIDTH];
	private String inputResult = "";
	private volatile boolean waiting;
	private volatile boolean cancelled;

	public JamServiceTTU() {
		clear();
	}

	public int getWidth() {
		return WIDTH;
	}

	public int getHeight() {
		return HEIGHT;
	}

	public synchronized boolean clear() {
		for (char[] row : rows)
			Arrays.fill(row, ' ');
		return done();
	}

	/** Writes {@code text} from {@code column} on {@code row}; what goes past the display is lost. */
	public synchronized boolean display(int column, int row, int attribute, String text) {
		if (row >= 0 && row < HEIGHT && text != null) {
			for (int i = 0; i < text.length(); i++) {
				int c = column + i;
				if (c >= 0 && c < WIDTH)
					rows[row][c] = text.charAt(i);
			}
		}
		return done();
	}

	/** Prints the display as the block "TTU maskName": its rows down to the last one written. */
	public synchronized void show(String maskName) {
		List<String> lines = new ArrayList<String>();
		int last = -1;
		for (int r = 0; r < HEIGHT; r++) {
			String line = new String(rows[r]).replaceAll("\\s+$", "");
			lines.add(line);
			if (!line.isEmpty())
				last = r;
		}
		JamConsole.block("TTU", maskName, lines.subList(0, last + 1));
	}

	/** The panel waits until the operator's line comes (a time-out is the TIMEOUT line), so the time is not kept. */
	public void setTimeOut(int timeOut) {
	}

	/**
	 * Reads the field at {@code column}, {@code row} of at most {@code length} characters (0: no
	 * limit); the mode and flag arguments (echo and entry options of the keypad) don't change what
	 * is read. Returns the typed text when ENTER ends it, null otherwise.
	 */
	public String input(int column, int row, int mode1, int mode2, int mode3, int length, boolean flag1, boolean flag2) {
		String typed = read(length);
		return inputResult.equals("ENTER") ? typed : null;
	}

	/** Like {@link #input}, but returns the typed text whatever key ended it; see {@link #getInputExtendedResult}. */
	public String inputExtended(int column, int row, int mode1, int mode2, int mode3, int length, boolean flag1, boolean flag2) {
		return read(length);
	}

	/** The key that ended the last input: "ENTER", "ESCAPE", "F1".."F8" or "TIMEOUT". */
	public String getInputExtendedResult() {
		return inputResult;
	}

	/** Ends the pending input, if any, as ESCAPE. */
	public boolean cancelInput() {
		if (waiting) {
			cancelled = true;
			JamConsole.wake();
		}
		return done();
	}

	private String read(int length) {
		StringBuilder typed = new StringBuilder();
		cancelled = false;
		waiting = true;
		try {
			while (true) {
				String line = cancelled ? null : JamConsole.take(JamServiceTTU::isPanelLine, () -> cancelled);
				if (cancelled) {
					inputResult = "ESCAPE";
					break;
				}
				if (line == null) {
					inputResult = "TIMEOUT";
					break;
				}
				if (!Character.isDigit(line.charAt(0))) {
					inputResult = line;
					break;
				}
				typed.append(line);
				if (length > 0 && typed.length() > length)
					typed.setLength(length);
			}
		} finally {
			waiting = false;
		}
		done();
		return typed.toString();
	}

	/** The operator's lines: digits, ENTER, ESCAPE, F1..F8. */
	private static boolean isPanelLine(String line) {
		return line.matches("[0-9]+|ENTER|ESCAPE|F[1-8]");
	}
}
