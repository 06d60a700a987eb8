package com.dtg.jsi;

/**
 * Stand-in for the platform's listener of PIN pad events, which is not here; written from the
 * application's calls. The PIN pad calls it when keys are pressed.
 */
public interface IJamServicePinPadEventListener {

	void getGenericEvent(JamServicePinPadGenericEvent evt);
}
