package com.dtg.jsi.ncr;

/**
 * Stand-in for JamServiceNotesDepositXFS320 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceNotesDepositXFS320 extends com.dtg.jsi.JamServiceNotesDeposit {
}
