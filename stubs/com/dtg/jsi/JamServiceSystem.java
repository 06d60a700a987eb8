package com.dtg.jsi;

import com.dtg.util.JamConsole;

import java.time.Duration;
import java.time.LocalDateTime;

/**
 * Stand-in for the platform's system service (clock, watchdog, reboot), which is not here; written
 * from the application's calls. The clock is this machine's clock moved by the date the host sets
 * (setDate), without touching the machine's; a reboot ends the program, as the machine's reboot
 * would.
 *
 * Output under the tag {@code SYSTEM}: {@code SYSTEM reboot}.
 */
public class JamServiceSystem extends JamService {

	/** Reboot cause: not known. */
	public static final int REBOOT_UNKNOWN = 1;

	/** How far the service's clock is from the machine's. */
	protected Duration offset = Duration.ZERO;
	protected LocalDateTime date = LocalDateTime.now();

	/** Reads the clock; the parts are then given by getYear()... getSeconds(). */
	public boolean getDate() {
		date = LocalDateTime.now().plus(offset);
		return done();
	}

	public int getYear() {
		return date.getYear();
	}

	public int getMonth() {
		return date.getMonthValue();
	}

	public int getDay() {
		return date.getDayOfMonth();
	}

	public int getHour() {
		return date.getHour();
	}

	public int getMinutes() {
		return date.getMinute();
	}

	public int getSeconds() {
		return date.getSecond();
	}

	/** Sets the clock to the given date and time. */
	public boolean setDate(int year, int month, int day, int hour, int minutes, int seconds) {
		try {
			offset = Duration.between(LocalDateTime.now(), LocalDateTime.of(year, month, day, hour, minutes, seconds));
		} catch (Exception e) {
			return done(COMMAND_INVALID, "ERR_INVALID_DATE");
		}
		return getDate();
	}

	/** Tells the watchdog the application is alive. */
	public boolean alive() {
		return done();
	}

	/**
	 * The supervisor menu turns off the machine's own reboots (its watchdog: the application sends
	 * no alive while the operator works) for its session; a reboot the application asks for, like
	 * the supervisor's restart, still takes place. The stand-in has no watchdog, so both only succeed.
	 */
	public boolean disableReboot() {
		return done();
	}

	public boolean enableReboot() {
		return done();
	}

	/** Cause of the last reboot of the machine: not known. */
	public int getRebootStatus() {
		return REBOOT_UNKNOWN;
	}

	/** Reboots the machine: ends the program. */
	public boolean reboot() {
		JamConsole.line("SYSTEM", "reboot");
		System.exit(0);
		return done();
	}
}
