package com.dtg.jsi;

/**
 * Stand-in for the platform's listener of dispenser events, which is not here; written from the
 * application's calls. The dispenser calls it after a command that changed its state.
 */
public interface IJamServiceDispenserEventListener {

	void getDispenserEvent(JamServiceDispenserGenericEvent evt);
}
