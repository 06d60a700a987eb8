package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceBeeperSimulator of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceBeeperSimulator extends com.dtg.jsi.JamServiceBeeper {
}
