package com.dtg.jsi;

import com.dtg.util.JamConsole;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the platform's notes acceptor service (cash-in), which is not here; written from
 * the application's calls. There is no acceptor on this machine, so the service simulates one with
 * an escrow: the note types it knows (settings key {@code NotesDeposit.Notes}, e.g.
 * {@code PEN 10, PEN 20, USD 100}), the notes the escrow holds ({@code NotesDeposit.MaxStackerCapacity}),
 * a cash-in cassette and a retract bin ({@code NotesDeposit.CassetteCapacity},
 * {@code NotesDeposit.RetractCapacity}).
 *
 * While insertion is enabled, the input line {@code NOTES <count>x<value>[<iso>] ...} (e.g.
 * {@code NOTES 2x50 1x100}) puts notes in the input tray; the currency is that of the enabled note
 * types unless given. Counting (stack) takes the notes of enabled types into the escrow and refuses
 * the rest; the escrow is then stored in the cassette (accept) or returned (ejectStack); refused
 * and uncounted notes are returned too, and returned notes wait at the exit until taken (input
 * line {@code TAKE}) or retracted into the bin.
 *
 * Output under the tag {@code NOTES}: {@code NOTES insert enabled PEN 10 20 50 100 200},
 * {@code NOTES counted 2x50 1x100 PEN, 1 refused}, {@code NOTES stored 2x50 1x100 PEN},
 * {@code NOTES returned 2x50 PEN}, {@code NOTES taken}, {@code NOTES retracted 3 notes}.
 */
public class JamServiceNotesDeposit extends JamService {

	/** Cash-in status: no cash-in active (the last one ended). */
	public static final int CASHIN_OK = 1;
	/** Cash-in status: the last cash-in was returned. */
	public static final int CASHIN_ROLLBACK = 2;
	/** Cash-in status: a cash-in is going on. */
	public static final int CASHIN_ACTIVE = 3;
	/** Cash-in status: the last cash-in was retracted. */
	public static final int CASHIN_RETRACT = 4;

	/** Media status: notes in the input tray. */
	public static final int MEDIA_PRESENT = 1;
	/** Media status: no notes in the input tray. */
	public static final int MEDIA_NOT_PRESENT = 2;

	private static final Pattern NOTE = Pattern.compile("(\\d+)x(\\d+(?:\\.\\d+)?)([A-Z]{3})?");

	protected final JamServiceNotesDepositCashUnit[] noteTypes;
	protected final JamServiceNotesDepositCashUnitEx cassette;
	protected final JamServiceNotesDepositCashUnitEx retractBin;
	protected final int maxStackerCapacity;
	private final List<IJamServiceNotesDepositEventListener> listeners = new ArrayList<IJamServiceNotesDepositEventListener>();

	protected int cashInStatus = CASHIN_OK;
	protected boolean insertEnabled;
	protected boolean exchange;
	/** Notes in the input tray: items as they were typed (value and currency, or unknown). */
	protected final List<Item> input = new ArrayList<Item>();
	/** Notes in the escrow, per note type index. */
	protected int[] escrow;
	/** Refused notes waiting to be returned, and notes at the exit waiting to be taken. */
	protected final List<Item> refused = new ArrayList<Item>();
	protected final List<Item> output = new ArrayList<Item>();
	protected int rejectedNotes;
	protected int retractOperations;
	protected int retractedNotes;

	/** A group of notes of one face value and currency; a null currency is an item of no known kind. */
	protected static final class Item {
		final int count;
		final double value;
		final String iso;

		Item(int count, double value, String iso) {
			this.count = count;
			this.value = value;
			this.iso = iso;
		}
	}

	public JamServiceNotesDeposit() {
		String[] notes = setting("NotesDeposit.Notes", "PEN 10,PEN 20,PEN 50,PEN 100,PEN 200,USD 10,USD 20,USD 50,USD 100").split(",");
		noteTypes = new JamServiceNotesDepositCashUnit[notes.length];
		for (int i = 0; i < notes.length; i++) {
			String[] f = notes[i].trim().split("\\s+");
			noteTypes[i] = new JamServiceNotesDepositCashUnit("" + (i + 1), f[0], Double.parseDouble(f[1]));
		}
		escrow = new int[noteTypes.length];
		maxStackerCapacity = setting("NotesDeposit.MaxStackerCapacity", 100);
		cassette = new JamServiceNotesDepositCashUnitEx(JamServiceNotesDepositCashUnitEx.TYPE_CASH_IN, "CIM1",
				setting("NotesDeposit.CassetteCapacity", 2000));
		retractBin = new JamServiceNotesDepositCashUnitEx(JamServiceNotesDepositCashUnitEx.TYPE_RETRACT, "RET1",
				setting("NotesDeposit.RetractCapacity", 200));
	}

	public void addNotesDepositListener(IJamServiceNotesDepositEventListener listener) {
		listeners.add(listener);
	}

	// ---------------------------------------------------------------- note types and units

	public JamServiceNotesDepositCashUnit[] getCashUnit() {
		return noteTypes;
	}

	/** The note type at {@code index} (0 for the first). */
	public JamServiceNotesDepositCashUnit getCashUnit(int index) {
		return noteTypes[index];
	}

	public int getNumberOfCashUnits() {
		return noteTypes.length;
	}

	/** Reads the note types' counts: they are always up to date. */
	public boolean getCashUnitInfo() {
		return done();
	}

	/** Reads the physical units; see {@link #getCashUnitInfoEx()}. */
	public boolean getCashUnitEx() {
		return done();
	}

	/** The physical units ({@link JamServiceNotesDepositCashUnitEx}): the cash-in cassette and the retract bin. */
	public Vector getCashUnitInfoEx() {
		Vector<JamServiceNotesDepositCashUnitEx> units = new Vector<JamServiceNotesDepositCashUnitEx>();
		units.add(cassette);
		units.add(retractBin);
		return units;
	}

	/** Whether the acceptor is part of a recycler shared with the dispenser: no. */
	public boolean getCompound() {
		return false;
	}

	public int getMaxStackerCapacity() {
		return maxStackerCapacity;
	}

	public boolean startExchange() {
		if (exchange)
			return done(COMMAND_INVALID, "ERR_EXCHANGEACTIVE");
		exchange = true;
		return done();
	}

	public boolean endExchange() {
		if (!exchange)
			return done(COMMAND_INVALID, "ERR_NOEXCHANGEACTIVE");
		exchange = false;
		return done();
	}

	/** The units were emptied: every count (accepted totals, cassette, retract bin) starts again at 0. */
	public boolean resetAcceptCount() {
		for (JamServiceNotesDepositCashUnit t : noteTypes)
			t.setTotalAccepted(0);
		cassette.clear();
		retractBin.clear();
		retractOperations = 0;
		retractedNotes = 0;
		return done();
	}

	// ---------------------------------------------------------------- cash-in

	/** Opens the input for notes of the enabled types, starting a cash-in if none is going on. */
	public boolean enableInsert() {
		if (exchange)
			return done(COMMAND_INVALID, "ERR_EXCHANGEACTIVE");
		if (cassette.room() == 0)
			return done(COMMAND_ERROR, "ERR_CIM_CASHUNITFULL");
		if (cashInStatus != CASHIN_ACTIVE) {
			cashInStatus = CASHIN_ACTIVE;
			for (int i = 0; i < noteTypes.length; i++) {
				escrow[i] = 0;
				noteTypes[i].setAccepted(0);
			}
		}
		if (!insertEnabled) {
			StringBuilder sb = new StringBuilder("insert enabled");
			String iso = "";
			for (JamServiceNotesDepositCashUnit t : noteTypes) {
				if (!t.isEnabled())
					continue;
				if (!t.getIso().equals(iso))
					sb.append(' ').append(iso = t.getIso());
				sb.append(' ').append(value(t.getValue()));
			}
			JamConsole.line("NOTES", sb.toString());
		}
		insertEnabled = true;
		return done();
	}

	/** Same as {@link #enableInsert()}: only the enabled note types are taken. */
	public boolean enableInsertByNotesType() {
		return enableInsert();
	}

	public boolean disableInsert() {
		insertEnabled = false;
		return done();
	}

	/**
	 * True when notes are in the input tray: while insertion is enabled, takes the next input line
	 * if it inserts notes ({@code NOTES ...}). False, with the command done, when none came.
	 */
	public boolean waitForInsert(int timeout) {
		if (!input.isEmpty())
			return done();
		String line = insertEnabled ? JamConsole.take(l -> l.startsWith("NOTES ")) : null;
		if (line == null) {
			done();
			return false;
		}
		String iso = null;
		for (JamServiceNotesDepositCashUnit t : noteTypes)
			if (t.isEnabled() && iso == null)
				iso = t.getIso();
		for (String token : line.substring(6).trim().split("\\s+")) {
			Matcher m = NOTE.matcher(token);
			if (m.matches())
				input.add(new Item(Integer.parseInt(m.group(1)), Double.parseDouble(m.group(2)), m.group(3) != null ? m.group(3) : iso));
			else
				input.add(new Item(1, 0, null));
		}
		insertEnabled = false;
		return done();
	}

	/** 1 notes in the input tray, 2 none. */
	public int getMediaStatus() {
		return input.isEmpty() ? MEDIA_NOT_PRESENT : MEDIA_PRESENT;
	}

	public String getMediaStatusString() {
		return input.isEmpty() ? "NOT PRESENT" : "PRESENT";
	}

	/**
	 * Counts the notes of the input tray: those of an enabled note type go to the escrow while it
	 * has room, the rest are refused ({@link #getNumberOfRejectedNotes()}) and wait to be returned.
	 */
	public boolean stack() {
		if (cashInStatus != CASHIN_ACTIVE)
			return done(COMMAND_INVALID, "ERR_CIM_NOCASHINACTIVE");
		if (input.isEmpty())
			return done(COMMAND_NO_MEDIA, "ERR_CIM_NOITEMS");
		int[] counted = new int[noteTypes.length];
		int room = Math.min(maxStackerCapacity - total(escrow), cassette.room() - total(escrow));
		rejectedNotes = 0;
		for (Item item : input) {
			int type = noteType(item, true);
			int taken = type < 0 ? 0 : Math.min(item.count, Math.max(0, room));
			if (taken > 0) {
				counted[type] += taken;
				escrow[type] += taken;
				noteTypes[type].setAccepted(noteTypes[type].getAccepted() + taken);
				room -= taken;
			}
			if (item.count > taken) {
				refused.add(new Item(item.count - taken, item.value, item.iso));
				rejectedNotes += item.count - taken;
			}
		}
		input.clear();
		JamConsole.line("NOTES", "counted " + (total(counted) > 0 ? describe(counted) : "nothing")
				+ (rejectedNotes > 0 ? ", " + rejectedNotes + " refused" : ""));
		for (IJamServiceNotesDepositEventListener l : listeners)
			l.getNotesDepositEvent(new JamServiceNotesDepositInfoAvailableEvent(0, 0, total(counted), rejectedNotes));
		return done();
	}

	/** Notes refused by the last count. */
	public int getNumberOfRejectedNotes() {
		return rejectedNotes;
	}

	/** Ends the cash-in: the notes of the escrow go into the cassette and count as accepted. */
	public boolean accept() {
		if (cashInStatus != CASHIN_ACTIVE)
			return done(COMMAND_INVALID, "ERR_CIM_NOCASHINACTIVE");
		int before = cassette.getStatus();
		for (int i = 0; i < escrow.length; i++) {
			if (escrow[i] == 0)
				continue;
			cassette.add(i + 1, escrow[i]);
			noteTypes[i].setTotalAccepted(noteTypes[i].getTotalAccepted() + escrow[i]);
		}
		if (total(escrow) > 0)
			JamConsole.line("NOTES", "stored " + describe(escrow));
		escrow = new int[noteTypes.length];
		cashInStatus = CASHIN_OK;
		insertEnabled = false;
		unitChange(cassette, before);
		return done();
	}

	/** Returns the notes of the input tray (not yet counted) to the exit. */
	public boolean eject() {
		if (input.isEmpty())
			return done(COMMAND_NO_MEDIA, "ERR_CIM_NOITEMS");
		output.addAll(input);
		input.clear();
		JamConsole.line("NOTES", "returned " + describe(output));
		return done();
	}

	/** Returns the notes of the escrow to the exit, ending the cash-in. */
	public boolean ejectStack() {
		if (total(escrow) == 0)
			return done(COMMAND_NO_MEDIA, "ERR_CIM_NOITEMS");
		for (int i = 0; i < escrow.length; i++)
			if (escrow[i] > 0)
				output.add(new Item(escrow[i], noteTypes[i].getValue(), noteTypes[i].getIso()));
		JamConsole.line("NOTES", "returned " + describe(escrow));
		escrow = new int[noteTypes.length];
		cashInStatus = CASHIN_ROLLBACK;
		insertEnabled = false;
		return done();
	}

	/** Returns the refused notes to the exit. */
	public boolean ejectReject() {
		if (refused.isEmpty())
			return done(COMMAND_NO_MEDIA, "ERR_CIM_NOITEMS");
		output.addAll(refused);
		refused.clear();
		JamConsole.line("NOTES", "returned " + describe(output));
		return done();
	}

	/** Waits up to {@code timeout} for the notes at the exit to be taken (input line {@code TAKE}). */
	public boolean waitForEject(int timeout) {
		if (output.isEmpty())
			return done();
		if (JamConsole.take(l -> l.equals("TAKE")) == null)
			return done(COMMAND_TIMEOUT, "");
		output.clear();
		JamConsole.line("NOTES", "taken");
		return done();
	}

	public boolean waitForEjectStack(int timeout) {
		return waitForEject(timeout);
	}

	public boolean waitForEjectReject(int timeout) {
		return waitForEject(timeout);
	}

	/**
	 * Takes every note left in the acceptor (at the exit, refused, in the input tray or in the
	 * escrow) into the retract bin; a cash-in going on ends as retracted.
	 */
	public boolean retract() {
		int n = count(output) + count(refused) + count(input) + total(escrow);
		if (n == 0)
			return done(COMMAND_NO_MEDIA, "ERR_CIM_NOITEMS");
		if (retractBin.room() < n)
			return done(COMMAND_ERROR, "ERR_CIM_RETRACTBINFULL");
		int before = retractBin.getStatus();
		List<Item> items = new ArrayList<Item>(output);
		items.addAll(refused);
		items.addAll(input);
		for (Item item : items)
			retractBin.add(noteType(item, false) + 1, item.count);
		for (int i = 0; i < escrow.length; i++)
			if (escrow[i] > 0)
				retractBin.add(i + 1, escrow[i]);
		if (total(escrow) > 0 || cashInStatus == CASHIN_ACTIVE)
			cashInStatus = CASHIN_RETRACT;
		output.clear();
		refused.clear();
		input.clear();
		escrow = new int[noteTypes.length];
		insertEnabled = false;
		retractOperations++;
		retractedNotes += n;
		JamConsole.line("NOTES", "retracted " + n + " notes");
		unitChange(retractBin, before);
		return done();
	}

	/** Whether the acceptor can retract: while its retract bin has room. */
	public boolean getCanRetract() {
		return retractBin.room() > 0;
	}

	public int getNumberOfRetractOperations() {
		return retractOperations;
	}

	public int getNumberOfRetractedNotes() {
		return retractedNotes;
	}

	/** Information about one counted note: the simulated acceptor reads none. */
	public boolean queryItemInfo(int level, int index, int mode) {
		return done(COMMAND_INVALID, "ERR_UNSUPP_COMMAND");
	}

	public JamServiceNotesDepositItemInfoData getItemInfoData() {
		return new JamServiceNotesDepositItemInfoData("", "");
	}

	// ---------------------------------------------------------------- status

	public int getCashInStatus() {
		return cashInStatus;
	}

	public String getCashInStatusString() {
		switch (cashInStatus) {
		case CASHIN_ROLLBACK:
			return "ROLLBACK";
		case CASHIN_ACTIVE:
			return "ACTIVE";
		case CASHIN_RETRACT:
			return "RETRACT";
		default:
			return "OK";
		}
	}

	/** Escrow: 1 empty, 2 not empty, 3 full. */
	public int getStackerStatus() {
		int n = total(escrow);
		return n == 0 ? 1 : n >= maxStackerCapacity ? 3 : 2;
	}

	public String getStackerStatusString() {
		switch (getStackerStatus()) {
		case 1:
			return "EMPTY";
		case 2:
			return "NOT EMPTY";
		default:
			return "FULL";
		}
	}

	/** Refused notes: 1 none, 2 waiting to be returned. */
	public int getRejectBinStatus() {
		return refused.isEmpty() ? 1 : 2;
	}

	public String getRejectBinStatusString() {
		return refused.isEmpty() ? "EMPTY" : "NOT EMPTY";
	}

	/** Exit: 1 empty, 2 notes waiting to be taken. */
	public int getOutputStatus() {
		return output.isEmpty() ? 1 : 2;
	}

	public String getOutputStatusString() {
		return output.isEmpty() ? "EMPTY" : "NOT EMPTY";
	}

	/** Input shutter: 1 closed, 2 open. */
	public int getInputShutterStatus() {
		return insertEnabled ? 2 : 1;
	}

	/** Output shutter: 1 closed, 2 open. */
	public int getOutputShutterStatus() {
		return output.isEmpty() ? 1 : 2;
	}

	public String getShutterStatusString(int status) {
		return status == 2 ? "OPEN" : "CLOSED";
	}

	/** Notes in the input transport: 1 empty. */
	public int getItemsInputTransportStatus() {
		return 1;
	}

	/** Notes in the output transport: 1 empty. */
	public int getItemsOutputTransportStatus() {
		return 1;
	}

	public String getItemsTransportStatusString(int status) {
		return status == 1 ? "EMPTY" : "NOT EMPTY";
	}

	/** The cash-in cassette's state: OK, HIGH or FULL. */
	public String getAcceptBinStatusString() {
		switch (cassette.getStatus()) {
		case JamServiceNotesDepositCashUnitEx.STATUS_FULL:
			return "FULL";
		case JamServiceNotesDepositCashUnitEx.STATUS_HIGH:
			return "HIGH";
		default:
			return "OK";
		}
	}

	// ---------------------------------------------------------------- helpers

	/** Index of the note type of the item (only enabled ones if {@code enabledOnly}), -1 if none. */
	private int noteType(Item item, boolean enabledOnly) {
		if (item.iso == null)
			return -1;
		for (int i = 0; i < noteTypes.length; i++)
			if ((noteTypes[i].isEnabled() || !enabledOnly) && noteTypes[i].getIso().equals(item.iso) && noteTypes[i].getValue() == item.value)
				return i;
		return -1;
	}

	private void unitChange(JamServiceNotesDepositCashUnitEx unit, int before) {
		if (unit.getStatus() != before)
			for (IJamServiceNotesDepositEventListener l : listeners)
				l.getNotesDepositEvent(new JamServiceNotesDepositCashUnitEvent(JamServiceNotesDepositCashUnitEvent.SUBTYPE_STATUS,
						unit.getType(), unit.getLocationName(), unit.getStatus()));
	}

	private static int total(int[] counts) {
		int n = 0;
		for (int c : counts)
			n += c;
		return n;
	}

	private static int count(List<Item> items) {
		int n = 0;
		for (Item i : items)
			n += i.count;
		return n;
	}

	private static String value(double v) {
		return v == Math.rint(v) ? "" + (long) v : "" + v;
	}

	/** "2x50 1x100 PEN" for counts per note type. */
	private String describe(int[] counts) {
		Map<String, StringBuilder> byIso = new LinkedHashMap<String, StringBuilder>();
		for (int i = 0; i < counts.length; i++)
			if (counts[i] > 0)
				byIso.computeIfAbsent(noteTypes[i].getIso(), k -> new StringBuilder()).append(counts[i]).append('x')
						.append(value(noteTypes[i].getValue())).append(' ');
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, StringBuilder> e : byIso.entrySet())
			sb.append(sb.length() == 0 ? "" : " ").append(e.getValue()).append(e.getKey());
		return sb.toString();
	}

	/** "2x50 PEN 1 unknown" for groups of items. */
	private static String describe(List<Item> items) {
		StringBuilder sb = new StringBuilder();
		int unknown = 0;
		for (Item i : items) {
			if (i.iso == null)
				unknown += i.count;
			else
				sb.append(sb.length() == 0 ? "" : " ").append(i.count).append('x').append(value(i.value)).append(' ').append(i.iso);
		}
		if (unknown > 0)
			sb.append(sb.length() == 0 ? "" : " ").append(unknown).append(" unknown");
		return sb.toString();
	}
}
