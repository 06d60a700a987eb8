package com.dtg.util;

/**
 * Stand-in for JamTimer of the ATM platform, which is not here; written from the application's calls:
 * a time-out of some seconds that runs from when it is made (or restarted), and a pause.
 */
public class JamTimer {

	private final long millis;
	private long start;

	/** A timer that runs out after the seconds given, from now. */
	public JamTimer(int seconds) {
		this.millis = seconds * 1000L;
		restart();
	}

	/** Starts counting again from now. */
	public void restart() {
		start = System.currentTimeMillis();
	}

	/** True once the seconds have passed since the timer was made or restarted. */
	public boolean expired() {
		return System.currentTimeMillis() - start >= millis;
	}

	/** Pauses the calling thread for the milliseconds given. */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
