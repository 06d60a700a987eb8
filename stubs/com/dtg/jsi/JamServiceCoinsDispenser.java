package com.dtg.jsi;

import com.dtg.util.JamConsole;

/**
 * Stand-in for the platform's coin dispenser service (hoppers), which is not here; written from the
 * application's calls. It is simulated like the note dispenser ({@link JamServiceDispenser}), with
 * hoppers from the settings keys {@code CoinsDispenser.Unit1}... ({@code COIN <iso> <value>
 * <count>}), {@code CoinsDispenser.MaxDispensedElements} and {@code CoinsDispenser.LowThreshold};
 * coins fall into the cup as they are dispensed, so nothing waits for them to be taken. A fifth
 * number on a hopper's line is the coins really in it when fewer than its count (a hopper that
 * runs dry before its count says): a dispense then delivers what the hoppers have, leaves the
 * coins really delivered in each {@code getDispense()} and fails.
 *
 * Output under the tag {@code COINS}: {@code COINS presented 1x5 2x0.5 PEN}, {@code COINS emptied
 * HOP1 120}.
 */
public class JamServiceCoinsDispenser extends JamServiceDispenser {

	/** Coins really in each hopper, or -1: as many as its count. */
	private final int[] inHopper;

	public JamServiceCoinsDispenser() {
		super("CoinsDispenser", "COINS", "COIN PEN 0.1 500|COIN PEN 0.5 500|COIN PEN 1 500|COIN PEN 2 500|COIN PEN 5 500", 50);
		inHopper = new int[cashUnits.length];
		for (int i = 0; i < cashUnits.length; i++)
			inHopper[i] = unitFields[i].length > 4 ? Integer.parseInt(unitFields[i][4]) : -1;
	}

	/** Dispenses the coins of every hopper's {@code getDispense()} straight into the cup. */
	public boolean dispenseAndPresent() {
		boolean dry = false;
		for (int i = 0; i < cashUnits.length; i++) {
			if (inHopper[i] < 0)
				continue;
			if (cashUnits[i].getDispense() > inHopper[i]) {
				cashUnits[i].setDispense(inHopper[i]);
				dry = true;
			}
			inHopper[i] -= cashUnits[i].getDispense();
		}
		if (!dispense())
			return false;
		if (!present())
			return false;
		for (int i = 0; i < output.length; i++)
			output[i] = 0;
		return dry ? done(COMMAND_ERROR, "ERR_CDM_NOTDISPENSABLE") : done();
	}

	/**
	 * Empties the hopper at the physical location {@code location} into the cup ({@code toCup}) or
	 * the bin; the number of coins counted out is left in the hopper's {@code getDispense()}.
	 */
	public boolean count(boolean toCup, String location) {
		for (int i = 0; i < cashUnits.length; i++) {
			JamServiceDispenserPhysicalCashUnit p = cashUnits[i].getPhysicalCashUnits().elementAt(0);
			if (p.getLocationName().equals(location)) {
				int[] before = statuses();
				int n = actual[i];
				cashUnits[i].setDispense(n);
				actual[i] = 0;
				refresh();
				statusChanges(before);
				JamConsole.line(tag, "emptied " + location + " " + n);
				return done();
			}
		}
		return done(COMMAND_INVALID, "ERR_CDM_INVALIDCASHUNIT");
	}
}
