package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceSensorsSimulator of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceSensorsSimulator extends com.dtg.jsi.JamServiceSensors {
}
