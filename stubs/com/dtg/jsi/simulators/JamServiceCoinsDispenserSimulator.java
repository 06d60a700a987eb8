package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceCoinsDispenserSimulator of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceCoinsDispenserSimulator extends com.dtg.jsi.JamServiceCoinsDispenser {
}
