package com.dtg.jsi.ncr;

/**
 * Stand-in for JamServiceNotesDepositWosa30 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceNotesDepositWosa30 extends com.dtg.jsi.JamServiceNotesDeposit {
}
