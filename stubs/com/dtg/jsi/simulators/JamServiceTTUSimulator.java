package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceTTUSimulator of the ATM platform's device layer, which is not here; written from the
 * application's calls. The simulated operator panel behaves like {@link com.dtg.jsi.JamServiceTTU}.
 */
public class JamServiceTTUSimulator extends com.dtg.jsi.JamServiceTTU {
}
