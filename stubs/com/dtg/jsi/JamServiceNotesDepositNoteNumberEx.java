package com.dtg.jsi;

/**
 * Stand-in for the platform's count of one note type in a physical unit of a notes acceptor, which
 * is not here; written from the application's calls.
 */
public class JamServiceNotesDepositNoteNumberEx {

	private final int noteID;
	private int count;

	public JamServiceNotesDepositNoteNumberEx(int noteID, int count) {
		this.noteID = noteID;
		this.count = count;
	}

	/** The note type ({@link JamServiceNotesDepositCashUnit#getNoteId()} as a number). */
	public int getNoteID() {
		return noteID;
	}

	public int getCount() {
		return count;
	}

	void add(int n) {
		count += n;
	}
}
