package com.dtg.jsi;

/**
 * Stand-in for the platform's dispenser event, which is not here; written from the application's
 * calls. Type 1 is a device status change ({@link JamServiceDispenserDeviceStatusEvent}), type 3 a
 * cash unit change ({@link JamServiceDispenserCashUnitEvent}).
 */
public class JamServiceDispenserGenericEvent {

	public static final int TYPE_DEVICE_STATUS = 1;
	public static final int TYPE_CASH_UNIT = 3;

	private final int eventType;

	public JamServiceDispenserGenericEvent(int eventType) {
		this.eventType = eventType;
	}

	public int getEventType() {
		return eventType;
	}
}
