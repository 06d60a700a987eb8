package com.dtg.jsi;

/**
 * Stand-in for the platform's envelope deposit service, which is not here; written from the
 * application's calls. No model creates one, so it stays abstract.
 */
public abstract class JamServiceDeposit extends JamService {

	/** State of the envelope dispenser, "ENVDISPENSER OK" when it can give envelopes. */
	public abstract String getEnvDispenserStatusString();
}
