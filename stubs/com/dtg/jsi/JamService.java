package com.dtg.jsi;

/**
 * Stand-in for the base of the ATM platform's device services, which is not here; written from the
 * application's calls. Every command (open, init, reset, close, getStatus...) returns whether it
 * went well and leaves the outcome of the last command for the application to read: a command
 * status (100 = done), a device status and the vendor's error text.
 */
public class JamService {

	/** Command status: the last command was done. */
	public static final int COMMAND_OK = 100;

	protected int commandStatus = COMMAND_OK;
	protected int deviceStatus = 0;
	protected String vendorInfoError = "";
	protected boolean opened;

	/** Records the outcome of the last command and returns whether it went well. */
	protected boolean done(int status, String vendorInfo) {
		commandStatus = status;
		vendorInfoError = vendorInfo == null ? "" : vendorInfo;
		return status == COMMAND_OK;
	}

	protected boolean done() {
		return done(COMMAND_OK, "");
	}

	public boolean open() {
		opened = true;
		return done();
	}

	public boolean init() {
		return done();
	}

	public boolean reset() {
		return done();
	}

	public boolean close() {
		opened = false;
		return done();
	}

	public boolean getStatus() {
		return done();
	}

	public boolean isOk() {
		return commandStatus == COMMAND_OK;
	}

	public int getCommandStatus() {
		return commandStatus;
	}

	public String getCommandStatusString() {
		return commandStatus == COMMAND_OK ? "OK" : "ERROR " + commandStatus;
	}

	public int getDeviceStatus() {
		return deviceStatus;
	}

	public String getDeviceStatusString() {
		return deviceStatus == 0 ? "ONLINE" : "STATUS " + deviceStatus;
	}

	public String getVendorInfoError() {
		return vendorInfoError;
	}
}
