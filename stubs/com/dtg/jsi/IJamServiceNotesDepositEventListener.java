package com.dtg.jsi;

/**
 * Stand-in for the platform's listener of notes acceptor events, which is not here; written from
 * the application's calls. The acceptor calls it after a command that changed its state.
 */
public interface IJamServiceNotesDepositEventListener {

	void getNotesDepositEvent(JamServiceNotesDepositGenericEvent evt);
}
