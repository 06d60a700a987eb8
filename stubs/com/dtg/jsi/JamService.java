package com.dtg.jsi;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import com.dtg.util.JamConsole;

/**
 * Stand-in for the base of the ATM platform's device services, which is not here; written from the
 * application's calls. Every command (open, init, reset, close, getStatus...) returns whether it
 * went well and leaves the outcome of the last command for the application to read: a command
 * status (100 = done), a device status (1 = on line) and the vendor's error text.
 *
 * The machine has none of the devices, so the services simulate them; a simulated device takes its
 * make-up (cassettes, notes, keys...) from the settings file {@link #SETTINGS_FILE} in the working
 * folder, or from the defaults of each service when the file or a key is missing. A device the user
 * makes fail (input line {@code FAULT <device>}, the device named as its service is, e.g.
 * {@code FAULT Card} for JamServiceCard) is in hardware error until it is reset.
 */
public class JamService {

	/** Command status: the last command was done. */
	public static final int COMMAND_OK = 100;
	/** Command status: the wait ran out before the awaited action. */
	public static final int COMMAND_TIMEOUT = 101;
	/** Command status: there was no media (card, notes) to act on. */
	public static final int COMMAND_NO_MEDIA = 104;
	/** Command status: the command was refused in the device's present state. */
	public static final int COMMAND_INVALID = 106;
	/** Command status: the media was retained. */
	public static final int COMMAND_RETAINED = 108;
	/** Command status: any other failure. */
	public static final int COMMAND_ERROR = 199;

	/** Device status: on line. */
	public static final int DEVICE_ONLINE = 1;
	/** Device status: off line (closed). */
	public static final int DEVICE_OFFLINE = 2;
	/** Device status: hardware error. */
	public static final int DEVICE_HW_ERROR = 7;

	/** Settings file of the simulated devices, in the working folder. */
	public static final String SETTINGS_FILE = "Simulator.properties";

	private static Properties settings;

	protected int commandStatus = COMMAND_OK;
	protected int deviceStatus = DEVICE_ONLINE;
	protected String vendorInfoError = "";
	protected boolean opened;
	/** Values given by configure(name, value). */
	protected Properties configuration = new Properties();
	/** The device's name, as the input line FAULT names it (see {@link #device(Class)}). */
	private final String device = device(getClass());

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
		deviceStatus = DEVICE_ONLINE;
		return done();
	}

	public boolean init() {
		return done();
	}

	public boolean reset() {
		failed();
		if (deviceStatus == DEVICE_HW_ERROR)
			deviceStatus = DEVICE_ONLINE;
		return done();
	}

	public boolean close() {
		opened = false;
		return done();
	}

	public boolean getStatus() {
		return done();
	}

	/** Stores a setting of the service under its name, as the configurators give it. */
	public boolean configure(String name, String value) {
		if (name == null)
			return done(COMMAND_INVALID, "ERR_INVALID_DATA");
		configuration.setProperty(name, value == null ? "" : value);
		return done();
	}

	/** True while the device is on line. */
	public boolean isOk() {
		return failed() == DEVICE_ONLINE;
	}

	/** The device status, in hardware error from the moment the user made the device fail. */
	private int failed() {
		if (JamConsole.byHand("FAULT " + device) != null)
			deviceStatus = DEVICE_HW_ERROR;
		return deviceStatus;
	}

	/**
	 * The device's name: its platform service's, the first class of this package in its hierarchy,
	 * e.g. Card for JamServiceCard and its simulators, CoinsDispenser for JamServiceCoinsDispenser.
	 */
	private static String device(Class<?> c) {
		while (!c.getPackageName().equals(JamService.class.getPackageName()))
			c = c.getSuperclass();
		return c.getSimpleName().replaceFirst("^JamService", "");
	}

	public int getCommandStatus() {
		return commandStatus;
	}

	public String getCommandStatusString() {
		switch (commandStatus) {
		case COMMAND_OK:
			return "OK";
		case COMMAND_TIMEOUT:
			return "TIMEOUT";
		case COMMAND_NO_MEDIA:
			return "NO MEDIA";
		case COMMAND_INVALID:
			return "INVALID COMMAND";
		case COMMAND_RETAINED:
			return "MEDIA RETAINED";
		default:
			return "UNKNOWN ERROR";
		}
	}

	public int getDeviceStatus() {
		return failed();
	}

	public String getDeviceStatusString() {
		switch (failed()) {
		case DEVICE_ONLINE:
			return "ON LINE";
		case DEVICE_OFFLINE:
			return "OFF LINE";
		case 3:
			return "POWER OFF";
		case 4:
			return "BUSY";
		case 5:
			return "NO DEVICE";
		case 6:
			return "USER ERROR";
		case DEVICE_HW_ERROR:
			return "HW ERROR";
		default:
			return "UNKNOWN";
		}
	}

	public String getVendorInfoError() {
		return vendorInfoError;
	}

	/**
	 * A setting of the simulated devices: the value of {@code key} in {@link #SETTINGS_FILE}, or
	 * {@code def} when the file or the key is missing. The file is read once.
	 */
	protected static synchronized String setting(String key, String def) {
		if (settings == null) {
			settings = new Properties();
			try (InputStream in = new FileInputStream(SETTINGS_FILE)) {
				settings.load(in);
			} catch (Exception e) {
				// no file: every device keeps its defaults
			}
		}
		String value = settings.getProperty(key);
		return value == null ? def : value.trim();
	}

	protected static int setting(String key, int def) {
		try {
			return Integer.parseInt(setting(key, "" + def));
		} catch (NumberFormatException e) {
			return def;
		}
	}
}
