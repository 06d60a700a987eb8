package com.dtg.jsi;

/**
 * Stand-in for the platform's dispenser device status event, which is not here; written from the
 * application's calls: the dispenser's new device status.
 */
public class JamServiceDispenserDeviceStatusEvent extends JamServiceDispenserGenericEvent {

	private final int deviceStatus;

	public JamServiceDispenserDeviceStatusEvent(int deviceStatus) {
		super(TYPE_DEVICE_STATUS);
		this.deviceStatus = deviceStatus;
	}

	public int getDeviceStatus() {
		return deviceStatus;
	}
}
