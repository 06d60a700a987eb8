package com.dtg.jsi;

/**
 * Stand-in for the platform's note type of a notes acceptor, which is not here; written from the
 * application's calls. One per currency and face value the acceptor knows: whether it is enabled
 * for the next cash-in, how many notes of it the current cash-in accepted ({@link #getAccepted()})
 * and how many the acceptor has taken in since its counts were last reset
 * ({@link #getTotalAccepted()}). The acceptor's own objects are handed out; the application may
 * set the counts on them.
 */
public class JamServiceNotesDepositCashUnit {

	/** Type of every note type: cash-in. */
	public static final int TYPE_CASH_IN = 11;

	private final String noteId;
	private final String iso;
	private final double value;
	private boolean enabled = true;
	private int accepted;
	private int totalAccepted;

	public JamServiceNotesDepositCashUnit(String noteId, String iso, double value) {
		this.noteId = noteId;
		this.iso = iso;
		this.value = value;
	}

	/** Identifier of the note type (a number, as text). */
	public String getNoteId() {
		return noteId;
	}

	public String getIso() {
		return iso;
	}

	public double getValue() {
		return value;
	}

	public int getType() {
		return TYPE_CASH_IN;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** Whether the next cash-in takes notes of this type. */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getAccepted() {
		return accepted;
	}

	public void setAccepted(int accepted) {
		this.accepted = accepted;
	}

	public int getTotalAccepted() {
		return totalAccepted;
	}

	public void setTotalAccepted(int totalAccepted) {
		this.totalAccepted = totalAccepted;
	}
}
