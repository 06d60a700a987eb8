package com.dtg.jsi.wincornixdorf;

/**
 * Stand-in for JamServiceSensorsWosa30 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceSensorsWosa30 extends com.dtg.jsi.JamServiceSensors {
}
