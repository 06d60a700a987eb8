package com.dtg.jsi;

/**
 * Stand-in for the platform's notes acceptor device status event, which is not here; written from
 * the application's calls: the acceptor's new device status.
 */
public class JamServiceNotesDepositDeviceStatusEvent extends JamServiceNotesDepositGenericEvent {

	private final int deviceStatus;

	public JamServiceNotesDepositDeviceStatusEvent(int deviceStatus) {
		super(TYPE_DEVICE_STATUS);
		this.deviceStatus = deviceStatus;
	}

	public int getDeviceStatus() {
		return deviceStatus;
	}
}
