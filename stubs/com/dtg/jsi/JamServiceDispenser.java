package com.dtg.jsi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import com.dtg.util.JamConsole;

/**
 * Stand-in for the platform's note dispenser service, which is not here; written from the
 * application's calls. There is no dispenser on this machine, so the service simulates one:
 * cassettes and bins with the currency, face value and count of the settings file (keys
 * {@code Dispenser.Unit1}, {@code Dispenser.Unit2}... = {@code <type> <iso> <value> <count>}, type
 * BILL, RECYCLING, COIN, REJECT or RETRACT; {@code Dispenser.MaxDispensedElements},
 * {@code Dispenser.LowThreshold}, {@code Dispenser.BinCapacity}). It denominates an amount into
 * notes per cassette, dispenses them into the stacker, presents them to the customer, waits until
 * they are taken (input line {@code TAKE}) and rejects or retracts them into the bins, keeping
 * every counter.
 *
 * What the customer sees goes to standard output under the tag {@code CASH}:
 * {@code CASH presented 2x50 1x20 PEN}, {@code CASH taken}, {@code CASH retracted 3 notes},
 * {@code CASH rejected 3 notes}.
 */
public class JamServiceDispenser extends JamService {

	/** Present state: the notes were presented. */
	public static final int PRESENT_PRESENTED = 1;
	/** Present state: nothing was presented. */
	public static final int PRESENT_NOT_PRESENTED = 2;

	/** Status of the cash units as a whole: all can dispense. */
	public static final int UNITS_OK = 1;
	/** Status of the cash units as a whole: some are low, empty or out, the rest can dispense. */
	public static final int UNITS_STATE = 2;
	/** Status of the cash units as a whole: nothing can be dispensed. */
	public static final int UNITS_STOP = 3;

	/** Mix algorithm: the fewest notes. */
	public static final int MIX_MINIMUM_NOTES = 1;
	/** Mix algorithm: take so that the cassettes empty evenly. */
	public static final int MIX_EQUAL_EMPTYING = 2;
	/** Mix algorithm: use as many cassettes as possible. */
	public static final int MIX_MAXIMUM_UNITS = 3;

	/** Settings key prefix and output tag of this device. */
	protected final String name;
	protected final String tag;
	protected JamServiceDispenserCashUnit[] cashUnits;
	/** Each cash unit's line of the settings (or of the defaults), split into its words. */
	protected final String[][] unitFields;
	/** The counts the device holds per cash unit; the cash unit objects show them after each refresh. */
	protected int[] initial;
	protected int[] actual;
	protected int[] rejected;
	protected int maxDispensedElements;
	protected int lowThreshold;
	private final List<IJamServiceDispenserEventListener> listeners = new ArrayList<IJamServiceDispenserEventListener>();

	/** Notes in the stacker, as counts per cash unit index; notes at the exit likewise. */
	protected int[] stacker;
	protected int[] output;
	protected int presentState = PRESENT_NOT_PRESENTED;
	protected boolean physicalMode;
	protected boolean exchange;
	protected boolean locked;

	public JamServiceDispenser() {
		this("Dispenser", "CASH", "BILL PEN 20 500|BILL PEN 50 500|BILL PEN 100 500|BILL USD 20 500|REJECT - 0 0", 40);
	}

	/**
	 * A dispenser whose make-up is read from the settings under {@code name}; {@code defaults} are
	 * the units (separated by '|') used when the settings give none.
	 */
	protected JamServiceDispenser(String name, String tag, String defaults, int defaultMax) {
		this.name = name;
		this.tag = tag;
		maxDispensedElements = setting(name + ".MaxDispensedElements", defaultMax);
		lowThreshold = setting(name + ".LowThreshold", 20);
		List<String> specs = new ArrayList<String>();
		for (int i = 1; setting(name + ".Unit" + i, null) != null; i++)
			specs.add(setting(name + ".Unit" + i, null));
		if (specs.isEmpty())
			Collections.addAll(specs, defaults.split("\\|"));
		cashUnits = new JamServiceDispenserCashUnit[specs.size()];
		unitFields = new String[cashUnits.length][];
		initial = new int[cashUnits.length];
		actual = new int[cashUnits.length];
		rejected = new int[cashUnits.length];
		for (int i = 0; i < cashUnits.length; i++) {
			String[] f = unitFields[i] = specs.get(i).trim().split("\\s+");
			String location = (name.startsWith("Coins") ? "HOP" : "SLT") + (i + 1);
			JamServiceDispenserCashUnit u = new JamServiceDispenserCashUnit(i + 1, location, typeCode(f[0]),
					f.length > 1 && !f[1].equals("-") ? f[1] : "", f.length > 2 ? Double.parseDouble(f[2]) : 0, location);
			initial[i] = f.length > 3 ? Integer.parseInt(f[3]) : 0;
			actual[i] = initial[i];
			u.setThreshold(isBin(u) ? setting(name + ".BinCapacity", 200) : lowThreshold);
			cashUnits[i] = u;
		}
		stacker = new int[cashUnits.length];
		output = new int[cashUnits.length];
		refresh();
	}

	private static int typeCode(String type) {
		switch (type.toUpperCase()) {
		case "REJECT":
			return JamServiceDispenserCashUnit.TYPE_REJECT;
		case "RETRACT":
			return JamServiceDispenserCashUnit.TYPE_RETRACT;
		case "COIN":
			return JamServiceDispenserCashUnit.TYPE_COIN;
		case "RECYCLING":
			return JamServiceDispenserCashUnit.TYPE_RECYCLING;
		default:
			return JamServiceDispenserCashUnit.TYPE_BILL;
		}
	}

	protected static boolean isBin(JamServiceDispenserCashUnit u) {
		return u.getType() == JamServiceDispenserCashUnit.TYPE_REJECT || u.getType() == JamServiceDispenserCashUnit.TYPE_RETRACT;
	}

	/** True for units this device pays out from. */
	protected boolean isDispensing(JamServiceDispenserCashUnit u) {
		return u.getType() == JamServiceDispenserCashUnit.TYPE_BILL || u.getType() == JamServiceDispenserCashUnit.TYPE_RECYCLING
				|| u.getType() == JamServiceDispenserCashUnit.TYPE_COIN;
	}

	public void addDispenserListener(IJamServiceDispenserEventListener listener) {
		listeners.add(listener);
	}

	// ---------------------------------------------------------------- cash units

	public JamServiceDispenserCashUnit[] getCashUnit() {
		return cashUnits;
	}

	/** The cash unit at {@code index} (0 for the first). */
	public JamServiceDispenserCashUnit getCashUnit(int index) {
		return cashUnits[index];
	}

	public int getNumberOfCashUnits() {
		return cashUnits.length;
	}

	/**
	 * Reads the cash units' counts and statuses from the device into the cash unit objects, dropping
	 * what was set on them and not committed.
	 */
	public boolean getCashUnitInfo() {
		refresh();
		return done();
	}

	/** Writes the counts set on the cash unit objects into the device. */
	public boolean setCashUnitInfo() {
		int[] before = statuses();
		commit();
		statusChanges(before);
		return done();
	}

	/**
	 * Physical mode: the counts set on the physical units make the logical counts when committed;
	 * otherwise the logical counts are copied to the physical units.
	 */
	public boolean setPhysicalMode(boolean physical) {
		physicalMode = physical;
		return done();
	}

	public boolean setPhysicalCashUnitInitialValue(int unit, int physical, int value) {
		physicalUnit(unit, physical).setInitial(value);
		return done();
	}

	public boolean setPhysicalCashUnitActualValue(int unit, int physical, int value) {
		physicalUnit(unit, physical).setActual(value);
		return done();
	}

	public boolean setPhysicalCashUnitRejectedValue(int unit, int physical, int value) {
		physicalUnit(unit, physical).setRejected(value);
		return done();
	}

	private JamServiceDispenserPhysicalCashUnit physicalUnit(int unit, int physical) {
		return cashUnits[unit].getPhysicalCashUnits().elementAt(physical);
	}

	/** Takes the counts set on the cash unit objects as the device's. */
	protected void commit() {
		for (int i = 0; i < cashUnits.length; i++) {
			JamServiceDispenserCashUnit u = cashUnits[i];
			if (physicalMode) {
				initial[i] = 0;
				actual[i] = 0;
				rejected[i] = 0;
				for (JamServiceDispenserPhysicalCashUnit p : u.getPhysicalCashUnits()) {
					initial[i] += p.getInitial();
					actual[i] += p.getActual();
					rejected[i] += p.getRejected();
				}
			} else {
				initial[i] = u.getInitial();
				actual[i] = u.getActual();
				rejected[i] = u.getRejected();
			}
		}
		refresh();
	}

	/**
	 * Shows the device's counts and statuses on the cash unit objects; a unit the user filled or
	 * emptied by hand (CASSETTE) counts the notes it was left with.
	 */
	protected void refresh() {
		for (int i = 0; i < cashUnits.length; i++) {
			// CASSETTE lines are the note dispenser's, not the coin dispenser's that inherits this
			String byHand = name.equals("Dispenser") ? JamConsole.byHand("CASSETTE " + (i + 1)) : null;
			if (byHand != null && byHand.matches("\\d+"))
				actual[i] = Integer.parseInt(byHand);
			JamServiceDispenserCashUnit u = cashUnits[i];
			u.setInitial(initial[i]);
			u.setActual(actual[i]);
			u.setRejected(rejected[i]);
			Vector<JamServiceDispenserPhysicalCashUnit> phys = u.getPhysicalCashUnits();
			for (int j = 0; j < phys.size(); j++) {
				phys.get(j).setInitial(j == 0 ? initial[i] : 0);
				phys.get(j).setActual(j == 0 ? actual[i] : 0);
				phys.get(j).setRejected(j == 0 ? rejected[i] : 0);
			}
		}
		updateStatuses();
	}

	/** Start of a replenishment: the cassettes may be taken out and nothing is dispensed. */
	public boolean startExchange() {
		if (exchange)
			return done(COMMAND_INVALID, "ERR_EXCHANGEACTIVE");
		exchange = true;
		return done();
	}

	/** End of a replenishment: the counts set meanwhile are committed. */
	public boolean endExchange() {
		if (!exchange)
			return done(COMMAND_INVALID, "ERR_NOEXCHANGEACTIVE");
		exchange = false;
		return setCashUnitInfo();
	}

	/**
	 * Calibrates the cassette with identifier {@code id}: {@code notes} notes are taken from it into
	 * the reject bin.
	 */
	public boolean calibrateCashUnit(int id, int notes) {
		for (int i = 0; i < cashUnits.length; i++) {
			JamServiceDispenserCashUnit u = cashUnits[i];
			if (u.getId() == id && isDispensing(u)) {
				int[] before = statuses();
				int n = Math.min(notes, actual[i]);
				actual[i] -= n;
				rejected[i] += n;
				int bin = bin(JamServiceDispenserCashUnit.TYPE_REJECT);
				if (bin >= 0)
					actual[bin] += n;
				refresh();
				statusChanges(before);
				return n == notes ? done() : done(COMMAND_ERROR, "ERR_CDM_CASHUNITERROR");
			}
		}
		return done(COMMAND_INVALID, "ERR_CDM_INVALIDCASHUNIT");
	}

	public int getMaxDispensedElements() {
		return maxDispensedElements;
	}

	public boolean getHasIntermediateStacker() {
		return true;
	}

	public boolean lockAccess() {
		locked = true;
		return done();
	}

	public boolean unlockAccess() {
		locked = false;
		return done();
	}

	// ---------------------------------------------------------------- denomination

	/** Clears the number of notes to dispense of every cash unit. */
	public boolean clearDispenseValues() {
		for (JamServiceDispenserCashUnit u : cashUnits)
			u.setDispense(0);
		return done();
	}

	/**
	 * Denominates {@code amount} of currency {@code iso} with the fewest notes; the notes to take
	 * from each cash unit are left in its {@code getDispense()}.
	 */
	public boolean minimumNotes(double amount, String iso) {
		return denominate(iso, 1, MIX_MINIMUM_NOTES, amount);
	}

	/**
	 * Denominates {@code amount} of currency {@code iso} with the mix algorithm {@code algorithm}
	 * ({@link #MIX_MINIMUM_NOTES}, {@link #MIX_EQUAL_EMPTYING}, {@link #MIX_MAXIMUM_UNITS} or above);
	 * {@code mixType} 1 asks for an algorithm of the device. False, with every count at 0, when the
	 * cash units can't make the amount within {@link #getMaxDispensedElements()} items.
	 */
	public boolean denominate(String iso, int mixType, int algorithm, double amount) {
		clearDispenseValues();
		if (exchange)
			return done(COMMAND_INVALID, "ERR_EXCHANGEACTIVE");
		List<Integer> usable = new ArrayList<Integer>();
		for (int i = 0; i < cashUnits.length; i++) {
			JamServiceDispenserCashUnit u = cashUnits[i];
			if (isDispensing(u) && u.getIso().equals(iso) && u.getValue() > 0 && actual[i] > 0
					&& u.getStatus() < JamServiceDispenserCashUnit.STATUS_EMPTY)
				usable.add(i);
		}
		// highest face value first
		usable.sort((a, b) -> Double.compare(cashUnits[b].getValue(), cashUnits[a].getValue()));
		long cents = Math.round(amount * 100);
		long[] values = new long[usable.size()];
		int[] available = new int[usable.size()];
		for (int k = 0; k < values.length; k++) {
			values[k] = Math.round(cashUnits[usable.get(k)].getValue() * 100);
			available[k] = actual[usable.get(k)];
		}
		Mix mix = new Mix(values, available, algorithm, maxDispensedElements);
		if (cents <= 0 || !mix.search(cents))
			return done(COMMAND_ERROR, "ERR_CDM_NOTDISPENSABLE");
		for (int k = 0; k < values.length; k++)
			cashUnits[usable.get(k)].setDispense(mix.best[k]);
		return done();
	}

	/** Search of the counts per cash unit that make an amount, best first by the algorithm's score. */
	private static final class Mix {
		final long[] values;
		final int[] available;
		final int algorithm;
		final int maxItems;
		final int[] counts;
		int[] best;
		long bestScore = Long.MAX_VALUE;

		Mix(long[] values, int[] available, int algorithm, int maxItems) {
			this.values = values;
			this.available = available;
			this.algorithm = algorithm;
			this.maxItems = maxItems;
			counts = new int[values.length];
		}

		boolean search(long amount) {
			search(0, amount, 0);
			return best != null;
		}

		private void search(int k, long left, int items) {
			if (left == 0) {
				for (int j = k; j < counts.length; j++)
					counts[j] = 0;
				long score = score(items);
				if (score < bestScore) {
					bestScore = score;
					best = counts.clone();
				}
				return;
			}
			if (k == counts.length)
				return;
			// with the fewest notes, more items than the best can't win
			if (algorithm == MIX_MINIMUM_NOTES && best != null && items >= bestScore)
				return;
			int most = (int) Math.min(Math.min(available[k], left / values[k]), maxItems - items);
			for (int c = most; c >= 0; c--) {
				counts[k] = c;
				search(k + 1, left - c * values[k], items + c);
			}
			counts[k] = 0;
		}

		private long score(int items) {
			if (algorithm == MIX_MINIMUM_NOTES)
				return items;
			if (algorithm == MIX_EQUAL_EMPTYING) {
				// the smallest spread of what stays in the cassettes, then the fewest notes
				long most = Long.MIN_VALUE, least = Long.MAX_VALUE;
				for (int j = 0; j < counts.length; j++) {
					most = Math.max(most, available[j] - counts[j]);
					least = Math.min(least, available[j] - counts[j]);
				}
				return (most - least) * 1000 + items;
			}
			// the most cassettes used, then the fewest notes
			int used = 0;
			for (int c : counts)
				if (c > 0)
					used++;
			return (counts.length - used) * 1000L + items;
		}
	}

	// ---------------------------------------------------------------- dispense and present

	/** Takes the notes of every cash unit's {@code getDispense()} into the stacker. */
	public boolean dispense() {
		if (exchange)
			return done(COMMAND_INVALID, "ERR_EXCHANGEACTIVE");
		if (total(stacker) > 0 || total(output) > 0)
			return done(COMMAND_INVALID, "ERR_CDM_STACKERNOTEMPTY");
		int items = 0;
		for (int i = 0; i < cashUnits.length; i++) {
			JamServiceDispenserCashUnit u = cashUnits[i];
			if (u.getDispense() < 0 || (u.getDispense() > 0 && !isDispensing(u)))
				return done(COMMAND_INVALID, "ERR_CDM_INVALIDDENOMINATION");
			if (u.getDispense() > actual[i])
				return done(COMMAND_ERROR, "ERR_CDM_NOTDISPENSABLE");
			items += u.getDispense();
		}
		if (items == 0)
			return done(COMMAND_INVALID, "ERR_CDM_NOTDISPENSABLE");
		if (items > maxDispensedElements)
			return done(COMMAND_INVALID, "ERR_CDM_TOOMANYITEMS");
		int[] before = statuses();
		for (int i = 0; i < cashUnits.length; i++) {
			actual[i] -= cashUnits[i].getDispense();
			stacker[i] += cashUnits[i].getDispense();
		}
		refresh();
		statusChanges(before);
		return done();
	}

	/** Moves the notes of the stacker to the exit and opens the shutter. */
	public boolean present() {
		if (total(stacker) == 0)
			return done(COMMAND_INVALID, "ERR_CDM_NOITEMS");
		for (int i = 0; i < stacker.length; i++) {
			output[i] += stacker[i];
			stacker[i] = 0;
		}
		presentState = PRESENT_PRESENTED;
		JamConsole.line(tag, "presented " + describe(output));
		return done();
	}

	/**
	 * Waits up to {@code timeout} for the customer to take the notes at the exit (input line
	 * {@code TAKE}); true at once when there are none.
	 */
	public boolean waitForBillsTaken(int timeout) {
		if (total(output) == 0)
			return done();
		if (JamConsole.take(l -> l.equals("TAKE")) == null)
			return done(COMMAND_TIMEOUT, "");
		for (int i = 0; i < output.length; i++)
			output[i] = 0;
		JamConsole.line(tag, "taken");
		return done();
	}

	/** Updates the present state ({@link #getPresentState()}). */
	public boolean presentStatus() {
		return done();
	}

	public int getPresentState() {
		return presentState;
	}

	public String getPresentStateString() {
		return presentState == PRESENT_PRESENTED ? "PRESENTED" : "NOT PRESENTED";
	}

	/** Takes the notes left at the exit (or in the stacker) into the retract bin. */
	public boolean retract() {
		int n = total(output) + total(stacker);
		if (n == 0)
			return done(COMMAND_NO_MEDIA, "ERR_CDM_NOITEMS");
		int bin = bin(JamServiceDispenserCashUnit.TYPE_RETRACT);
		if (bin < 0)
			bin = bin(JamServiceDispenserCashUnit.TYPE_REJECT);
		if (bin < 0)
			return done(COMMAND_ERROR, "ERR_CDM_NORETRACTBIN");
		int[] before = statuses();
		actual[bin] += n;
		for (int i = 0; i < output.length; i++) {
			output[i] = 0;
			stacker[i] = 0;
		}
		refresh();
		statusChanges(before);
		JamConsole.line(tag, "retracted " + n + " notes");
		return done();
	}

	/** Takes the notes of the stacker into the reject bin, counted as rejected from their cassettes. */
	public boolean reject() {
		int n = total(stacker);
		if (n == 0)
			return done(COMMAND_NO_MEDIA, "ERR_CDM_NOITEMS");
		int bin = bin(JamServiceDispenserCashUnit.TYPE_REJECT);
		if (bin < 0)
			return done(COMMAND_ERROR, "ERR_CDM_NOREJECTBIN");
		int[] before = statuses();
		for (int i = 0; i < stacker.length; i++) {
			rejected[i] += stacker[i];
			stacker[i] = 0;
		}
		actual[bin] += n;
		refresh();
		statusChanges(before);
		JamConsole.line(tag, "rejected " + n + " notes");
		return done();
	}

	// ---------------------------------------------------------------- status

	/** Status of the cash units as a whole: {@link #UNITS_OK}, {@link #UNITS_STATE} or {@link #UNITS_STOP}. */
	public int getDispenserCashUnitsStatus() {
		boolean any = false, all = true;
		for (JamServiceDispenserCashUnit u : cashUnits) {
			if (!isDispensing(u))
				continue;
			if (u.getStatus() < JamServiceDispenserCashUnit.STATUS_EMPTY)
				any = true;
			if (u.getStatus() != JamServiceDispenserCashUnit.STATUS_OK)
				all = false;
		}
		return !any ? UNITS_STOP : all ? UNITS_OK : UNITS_STATE;
	}

	public String getDispenserCashUnitsStatusString() {
		switch (getDispenserCashUnitsStatus()) {
		case UNITS_OK:
			return "OK";
		case UNITS_STATE:
			return "STATE";
		default:
			return "STOP";
		}
	}

	/** Stacker: 1 empty, 2 not empty. */
	public int getStackerStatus() {
		return total(stacker) == 0 ? 1 : 2;
	}

	public String getStackerStatusString() {
		return getStackerStatus() == 1 ? "EMPTY" : "NOT EMPTY";
	}

	/** Shutter: 1 closed, 2 open (notes at the exit). */
	public int getShutterStatus() {
		return total(output) == 0 ? 1 : 2;
	}

	public String getShutterStatusString() {
		return getShutterStatus() == 1 ? "CLOSED" : "OPEN";
	}

	/** Exit: 1 empty, 2 not empty. */
	public int getOutputStatus() {
		return total(output) == 0 ? 1 : 2;
	}

	public String getOutputStatusString() {
		return getOutputStatus() == 1 ? "EMPTY" : "NOT EMPTY";
	}

	/** Transport: 1 ok. */
	public int getTransportStatus() {
		return 1;
	}

	public String getTransportStatusString() {
		return "OK";
	}

	/** Notes in the transport: 1 empty. */
	public int getItemsTransportStatus() {
		return 1;
	}

	public String getItemsTransportStatusString() {
		return "EMPTY";
	}

	// ---------------------------------------------------------------- helpers

	/** Index of the first cash unit of {@code type}, -1 if none. */
	protected int bin(int type) {
		for (int i = 0; i < cashUnits.length; i++)
			if (cashUnits[i].getType() == type)
				return i;
		return -1;
	}

	protected static int total(int[] counts) {
		int n = 0;
		for (int c : counts)
			n += c;
		return n;
	}

	/** "2x50 1x20 PEN" for the counts per cash unit. */
	protected String describe(int[] counts) {
		StringBuilder sb = new StringBuilder();
		String iso = "";
		for (int i = 0; i < counts.length; i++) {
			if (counts[i] == 0)
				continue;
			double v = cashUnits[i].getValue();
			sb.append(counts[i]).append('x').append(v == Math.rint(v) ? "" + (long) v : "" + v).append(' ');
			if (!iso.contains(cashUnits[i].getIso()))
				iso += (iso.isEmpty() ? "" : "/") + cashUnits[i].getIso();
		}
		return sb.append(iso).toString().trim();
	}

	protected int[] statuses() {
		int[] s = new int[cashUnits.length];
		for (int i = 0; i < s.length; i++)
			s[i] = cashUnits[i].getStatus();
		return s;
	}

	/** Sets every unit's status from its count: empty, low or ok; a bin full, high or ok. */
	protected void updateStatuses() {
		for (JamServiceDispenserCashUnit u : cashUnits) {
			int status;
			if (isBin(u))
				status = u.getActual() >= u.getThreshold() ? JamServiceDispenserCashUnit.STATUS_FULL
						: u.getActual() >= u.getThreshold() * 9 / 10 ? JamServiceDispenserCashUnit.STATUS_HIGH
								: JamServiceDispenserCashUnit.STATUS_OK;
			else
				status = u.getActual() <= 0 ? JamServiceDispenserCashUnit.STATUS_EMPTY
						: u.getActual() <= u.getThreshold() ? JamServiceDispenserCashUnit.STATUS_LOW
								: JamServiceDispenserCashUnit.STATUS_OK;
			u.setStatus(status);
		}
	}

	/** Tells the listeners of every cash unit whose status is no longer the one in {@code before}. */
	protected void statusChanges(int[] before) {
		for (int i = 0; i < cashUnits.length; i++)
			if (cashUnits[i].getStatus() != before[i])
				for (IJamServiceDispenserEventListener l : listeners)
					l.getDispenserEvent(new JamServiceDispenserCashUnitEvent(JamServiceDispenserCashUnitEvent.SUBTYPE_STATUS, i));
	}
}
