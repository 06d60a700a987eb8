package com.dtg.jsi;

/**
 * Stand-in for IJamServiceNotesDepositEventListener of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public interface IJamServiceNotesDepositEventListener {
}
