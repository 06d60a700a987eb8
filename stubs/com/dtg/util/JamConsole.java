package com.dtg.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the people in front of the ATM (not a class of the real platform): what the
 * customer and the operator do comes from standard input, one line a user action (a key, typed
 * text, a card, a PIN, notes, the operator switch); what the screen shows and the printers print
 * goes to standard output in tagged blocks. Every device stand-in reads and writes through here.
 *
 * Rules shared by every wait of every device: a wait takes the next line if it is meant for it;
 * if the next line is meant for another wait, it leaves the line and returns its time-out at once;
 * if there is no line yet, it blocks until one comes. The line {@code TIMEOUT} is taken by the
 * next wait as its time-out. At the end of input the program ends.
 */
public final class JamConsole {

	/** The real standard output, kept before anybody redirects System.out. */
	private static final PrintStream OUT = new PrintStream(System.out, true, StandardCharsets.UTF_8);

	/** A line that no wait takes in this many tries is dropped, so an unexpected line can't stall a run. */
	private static final int MAX_REFUSALS = 500;

	private static BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
	private static String next;
	private static boolean eof;
	private static int refusals;

	private JamConsole() {
	}

	/** Reads standard input from another source (tests). */
	public static synchronized void setInput(BufferedReader reader) {
		in = reader;
		next = null;
		eof = false;
		refusals = 0;
	}

	/** Prints one block: "TAG title", then each line indented by two spaces. */
	public static synchronized void block(String tag, String title, List<String> lines) {
		StringBuilder sb = new StringBuilder(tag);
		if (title != null && !title.isEmpty())
			sb.append(' ').append(title);
		for (String l : lines)
			sb.append("\n  ").append(l);
		OUT.println(sb);
	}

	/** Prints a one-line event: "TAG text". */
	public static synchronized void line(String tag, String text) {
		OUT.println(text == null || text.isEmpty() ? tag : tag + " " + text);
	}

	/**
	 * Waits for the next input line. Returns it, taken, if {@code accepts} takes it; returns null at
	 * once, leaving the line, if it is meant for another wait; returns null, taking it, if it is
	 * {@code TIMEOUT}. Blocks while no line has come. Ends the program at the end of input.
	 */
	public static synchronized String take(Predicate<String> accepts) {
		String line = peek();
		if (line.equals("TIMEOUT")) {
			next = null;
			refusals = 0;
			return null;
		}
		if (accepts.test(line)) {
			next = null;
			refusals = 0;
			return line;
		}
		if (++refusals >= MAX_REFUSALS) {
			line("IGNORED", line);
			next = null;
			refusals = 0;
		}
		return null;
	}

	/** Like {@link #take}, but never blocks: null when no line has come yet. */
	public static synchronized String poll(Predicate<String> accepts) {
		try {
			if (next == null && !eof && !in.ready())
				return null;
		} catch (IOException e) {
			return null;
		}
		return take(accepts);
	}

	/** The next input line, left in place; blocks until it comes; ends the program at the end of input. */
	public static synchronized String peek() {
		while (next == null) {
			String l = null;
			try {
				l = in.readLine();
			} catch (IOException e) {
				// treated as the end of input
			}
			if (l == null) {
				eof = true;
				line("END", "of input");
				OUT.flush();
				Runtime.getRuntime().halt(0);
			}
			l = l.trim();
			if (!l.isEmpty() && !l.startsWith("#"))
				next = l;
		}
		return next;
	}
}
