package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceNotesDepositSimulator of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceNotesDepositSimulator extends com.dtg.jsi.JamServiceNotesDeposit {
}
