package com.dtg.jsi;

import java.util.Vector;

/**
 * Stand-in for the platform's physical unit of a notes acceptor (a cassette or bin), which is not
 * here; written from the application's calls: its type (11 cash-in, 13 retract, 14 reject), the
 * kind of items it takes, its status (1 ok, 2 full, 3 high), how many notes it holds and how many
 * of each note type ({@link JamServiceNotesDepositNoteNumberEx}).
 */
public class JamServiceNotesDepositCashUnitEx {

	public static final int TYPE_CASH_IN = 11;
	public static final int TYPE_RETRACT = 13;
	public static final int TYPE_REJECT = 14;

	/** Item type: all notes. */
	public static final int ITEMS_ALL = 1;

	public static final int STATUS_OK = 1;
	public static final int STATUS_FULL = 2;
	public static final int STATUS_HIGH = 3;

	private final int type;
	private final String locationName;
	private final int capacity;
	private int cashInCount;
	private final Vector<JamServiceNotesDepositNoteNumberEx> noteNumberList = new Vector<JamServiceNotesDepositNoteNumberEx>();

	public JamServiceNotesDepositCashUnitEx(int type, String locationName, int capacity) {
		this.type = type;
		this.locationName = locationName;
		this.capacity = capacity;
	}

	public int getType() {
		return type;
	}

	public String getLocationName() {
		return locationName;
	}

	public int getItemType() {
		return ITEMS_ALL;
	}

	/** 1 ok, 3 high (90% of the capacity), 2 full. */
	public int getStatus() {
		if (cashInCount >= capacity)
			return STATUS_FULL;
		if (cashInCount * 10 >= capacity * 9)
			return STATUS_HIGH;
		return STATUS_OK;
	}

	/** Notes room left. */
	int room() {
		return Math.max(0, capacity - cashInCount);
	}

	public int getCashInCount() {
		return cashInCount;
	}

	/** The notes in the unit per note type ({@link JamServiceNotesDepositNoteNumberEx}). */
	public Vector<JamServiceNotesDepositNoteNumberEx> getNoteNumberList() {
		return noteNumberList;
	}

	/** Puts {@code n} notes of note type {@code noteID} (0 for notes of no known type) in the unit. */
	void add(int noteID, int n) {
		cashInCount += n;
		for (JamServiceNotesDepositNoteNumberEx nn : noteNumberList) {
			if (nn.getNoteID() == noteID) {
				nn.add(n);
				return;
			}
		}
		noteNumberList.add(new JamServiceNotesDepositNoteNumberEx(noteID, n));
	}

	/** Empties the unit. */
	void clear() {
		cashInCount = 0;
		noteNumberList.clear();
	}
}
