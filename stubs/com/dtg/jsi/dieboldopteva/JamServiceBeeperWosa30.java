package com.dtg.jsi.dieboldopteva;

/**
 * Stand-in for JamServiceBeeperWosa30 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceBeeperWosa30 extends com.dtg.jsi.JamServiceBeeper {
}
