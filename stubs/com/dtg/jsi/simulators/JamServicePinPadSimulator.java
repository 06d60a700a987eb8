package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServicePinPadSimulator of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServicePinPadSimulator extends com.dtg.jsi.JamServicePinPad {
}
