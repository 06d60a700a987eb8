package com.dtg.jsi.dieboldopteva;

/**
 * Stand-in for JamServiceNotesDepositXFS310 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceNotesDepositXFS310 extends com.dtg.jsi.JamServiceNotesDeposit {
}
