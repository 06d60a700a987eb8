package com.dtg.jsi;

/**
 * Stand-in for the platform's notes acceptor event, which is not here; written from the
 * application's calls. Type 1 is a device status change, type 2 a cash unit change, type 4 the
 * note information of the last count ({@link JamServiceNotesDepositInfoAvailableEvent}).
 */
public class JamServiceNotesDepositGenericEvent {

	public static final int TYPE_DEVICE_STATUS = 1;
	public static final int TYPE_CASH_UNIT = 2;
	public static final int TYPE_INFO_AVAILABLE = 4;

	private final int eventType;

	public JamServiceNotesDepositGenericEvent(int eventType) {
		this.eventType = eventType;
	}

	public int getEventType() {
		return eventType;
	}
}
