package com.dtg.jsi.ncr;

/**
 * Stand-in for JamServiceNotesDepositBNAWosa30 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceNotesDepositBNAWosa30 extends com.dtg.jsi.JamServiceNotesDeposit {
}
