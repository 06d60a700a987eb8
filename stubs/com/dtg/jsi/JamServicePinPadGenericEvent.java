package com.dtg.jsi;

/**
 * Stand-in for the platform's PIN pad event, which is not here; written from the application's
 * calls. Type {@link #TYPE_KEY} is a key pressed on the PIN pad.
 */
public class JamServicePinPadGenericEvent {

	/** Event type: a key was pressed. */
	public static final int TYPE_KEY = 2;

	private final int eventType;

	public JamServicePinPadGenericEvent(int eventType) {
		this.eventType = eventType;
	}

	public int getEventType() {
		return eventType;
	}
}
