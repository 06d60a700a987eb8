package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceCheckReaderSimulator of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceCheckReaderSimulator extends com.dtg.jsi.JamServiceCheckReader {
}
