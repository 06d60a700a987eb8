package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceDispenserSimulator of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceDispenserSimulator extends com.dtg.jsi.JamServiceDispenser {
}
