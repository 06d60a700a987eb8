package com.dtg.jsi;

/**
 * Stand-in for the platform's beeper service, which is not here; written from the application's
 * calls. There is no beeper on this machine: the service keeps whether it would be sounding, and
 * nothing shows.
 */
public class JamServiceBeeper extends JamService {

	protected boolean sounding;

	/** Beeps {@code times} in a row for up to {@code duration}, {@code interval} ms apart. */
	public boolean beep(int times, int duration, int interval) {
		sounding = true;
		return done();
	}

	public boolean stop() {
		sounding = false;
		return done();
	}
}
