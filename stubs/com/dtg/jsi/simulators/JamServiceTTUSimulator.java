package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceTTUSimulator of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceTTUSimulator extends com.dtg.jsi.JamServiceTTU {
}
