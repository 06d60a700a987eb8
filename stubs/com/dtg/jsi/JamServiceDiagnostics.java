package com.dtg.jsi;

/**
 * Stand-in for the platform's vendor diagnostics service, which is not here; written from the
 * application's calls. The machine has no vendor diagnostics tool, so a diagnostics session
 * starts and ends at once (mode 5: ended).
 */
public class JamServiceDiagnostics extends JamService {

	/** Mode: no session. */
	public static final int MODE_IDLE = 1;
	/** Mode: the session ended. */
	public static final int MODE_ENDED = 5;

	protected int mode = MODE_IDLE;

	/** Starts a diagnostics session. */
	public boolean active() {
		mode = MODE_ENDED;
		return done();
	}

	public int getModeStatus() {
		return mode;
	}
}
