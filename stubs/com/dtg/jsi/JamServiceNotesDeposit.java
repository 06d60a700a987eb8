package com.dtg.jsi;

/**
 * Stand-in for JamServiceNotesDeposit of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceNotesDeposit extends JamService {
}
