package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceSystemSimulator of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceSystemSimulator extends com.dtg.jsi.JamServiceSystem {
}
