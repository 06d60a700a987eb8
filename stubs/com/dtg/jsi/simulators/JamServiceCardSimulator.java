package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceCardSimulator of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceCardSimulator extends com.dtg.jsi.JamServiceCard {
}
