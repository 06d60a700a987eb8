package com.dtg.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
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
 *
 * Some things the user does take no wait: {@code LINK DOWN} pulls out the ATM's network cable and
 * {@code LINK UP} puts it back (see {@link #linkDown}); {@code FAULT <device>} (Card, Receipt,
 * Dispenser... as the service is named) makes that device fail, and {@code CASSETTE <unit> <notes>}
 * leaves a cash unit of the dispenser with that many notes, put in or taken out by hand (see
 * {@link #byHand}). Such a line is done as soon as the line before it has been taken.
 */
public final class JamConsole {

	/** The real standard output, kept before anybody redirects System.out. */
	private static PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);

	private static final Object OUTPUT = new Object();

	/**
	 * A line that this many waits in a row leave is dropped, so an unexpected line can't stall a
	 * run. From the second refusal on, a wait gives the line up to a second to be taken by another
	 * thread's wait before it times out, so a wall that shows its screen again and again while the
	 * line waits for another thread doesn't spin.
	 */
	private static final int MAX_REFUSALS = 10;

	/** Guards the input state below; waiting for a line releases it, so output never waits for input. */
	private static final Object INPUT = new Object();

	private static String next;
	private static boolean eof;
	private static volatile boolean linkDown;
	/** What the user did by hand to a device ("FAULT CARD", "CASSETTE 1"), with its value, until its service takes it. */
	private static final java.util.Map<String, String> HANDS = java.util.Collections.synchronizedMap(new java.util.HashMap<String, String>());
	private static int refusals;
	/** The waits that are never given up. */
	private static final BooleanSupplier NEVER = () -> false;
	/** The reader thread of an older input stops handing on lines when this changes. */
	private static int generation;
	private static boolean started;

	private JamConsole() {
	}

	/** Reads the user's lines from another source (tests). */
	public static void setInput(BufferedReader reader) {
		synchronized (INPUT) {
			next = null;
			eof = false;
			refusals = 0;
			started = true;
			startReader(reader, ++generation);
		}
	}

	/** Writes the output to another stream (tests). */
	public static void setOutput(PrintStream stream) {
		synchronized (OUTPUT) {
			out = stream;
		}
	}

	private static void startReader(final BufferedReader reader, final int gen) {
		Thread t = new Thread("JamConsole input") {
			public void run() {
				while (true) {
					String l;
					try {
						l = reader.readLine();
					} catch (IOException e) {
						l = null;
					}
					synchronized (INPUT) {
						while (gen == generation && next != null && l != null)
							try {
								INPUT.wait();
							} catch (InterruptedException e) {
								return;
							}
						if (gen != generation)
							return;
						if (l == null) {
							eof = true;
							INPUT.notifyAll();
							return;
						}
						l = l.trim();
						if (l.equals("LINK DOWN") || l.equals("LINK UP")) {
							linkDown = l.equals("LINK DOWN");
							line("LINK", linkDown ? "down" : "up");
						} else if (l.startsWith("FAULT ") || l.startsWith("CASSETTE ")) {
							String[] w = l.split("\\s+");
							HANDS.put((w[0] + " " + w[1]).toUpperCase(), w.length > 2 ? w[2] : "");
							line(w[0], l.substring(w[0].length() + 1));
						} else if (!l.isEmpty() && !l.startsWith("#")) {
							next = l;
							INPUT.notifyAll();
						}
					}
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	/** Whether the ATM's network cable is out (LINK DOWN): then no host can be reached. */
	public static boolean linkDown() {
		return linkDown;
	}

	/**
	 * What the user did by hand since the last call, e.g. {@code FAULT Card} or {@code CASSETTE 1}: its
	 * value ("" for a fault), taken once by the device's service; null if nothing.
	 */
	public static String byHand(String what) {
		return HANDS.remove(what.toUpperCase());
	}

	/** Prints one block: "TAG title", then each line indented by two spaces. */
	public static void block(String tag, String title, List<String> lines) {
		StringBuilder sb = new StringBuilder(tag);
		if (title != null && !title.isEmpty())
			sb.append(' ').append(title);
		for (String l : lines)
			sb.append("\n  ").append(l);
		synchronized (OUTPUT) {
			out.println(sb);
		}
	}

	/** Prints a one-line event: "TAG text". */
	public static void line(String tag, String text) {
		synchronized (OUTPUT) {
			out.println(text == null || text.isEmpty() ? tag : tag + " " + text);
		}
	}

	/**
	 * Waits for the next input line. Returns it, taken, if {@code accepts} takes it; returns null at
	 * once, leaving the line, if it is meant for another wait; returns null, taking it, if it is
	 * {@code TIMEOUT}. Blocks while no line has come. Ends the program at the end of input.
	 */
	public static String take(Predicate<String> accepts) {
		return take(accepts, NEVER);
	}

	/** What a wait does with the line that has come, {@code line}; called holding the input state. */
	private static String take(String line, Predicate<String> accepts, boolean waiting) {
		synchronized (INPUT) {
			if (line.equals("TIMEOUT")) {
				if (waiting)
					taken();
				return null;
			}
			if (accepts.test(line)) {
				taken();
				return line;
			}
			if (!waiting)
				return null;
			if (++refusals >= MAX_REFUSALS) {
				line("IGNORED", line);
				taken();
			} else if (refusals > 1) {
				try {
					INPUT.wait(1000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
			return null;
		}
	}

	/**
	 * Like {@link #take}, but gives up with null, taking nothing, once {@code abandon} is true while
	 * no line has come: the wait of a device whose pending input is ended from another thread, which
	 * then calls {@link #wake}.
	 */
	public static String take(Predicate<String> accepts, BooleanSupplier abandon) {
		synchronized (INPUT) {
			String line = peek(abandon);
			return line == null ? null : take(line, accepts, true);
		}
	}

	/** Wakes the waits, so that one given up (see {@link #take(Predicate, BooleanSupplier)}) ends. */
	public static void wake() {
		synchronized (INPUT) {
			INPUT.notifyAll();
		}
	}

	/** Like {@link #take}, but never blocks: null when no line has come yet; leaves TIMEOUT to the waits. */
	public static String poll(Predicate<String> accepts) {
		synchronized (INPUT) {
			start();
			if (next == null && !eof)
				return null;
			return take(peek(), accepts, false);
		}
	}

	/** The next input line, left in place; blocks until it comes; ends the program at the end of input. */
	public static String peek() {
		return peek(NEVER);
	}

	/**
	 * Like {@link #peek()}, but null once {@code abandon} is true: it is asked before each look at
	 * the input, before the end of input too.
	 */
	private static String peek(BooleanSupplier abandon) {
		synchronized (INPUT) {
			start();
			while (true) {
				if (abandon.getAsBoolean())
					return null;
				if (next != null)
					return next;
				if (eof) {
					line("END", "of input");
					out.flush();
					Runtime.getRuntime().halt(0);
				}
				try {
					INPUT.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new IllegalStateException("interrupted while waiting for input", e);
				}
			}
		}
	}

	private static void taken() {
		next = null;
		refusals = 0;
		INPUT.notifyAll();
	}

	private static void start() {
		if (!started) {
			started = true;
			startReader(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), ++generation);
		}
	}
}
