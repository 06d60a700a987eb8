package com.dtg.jsi.wincornixdorf;

/**
 * Stand-in for this ATM model's sensors and indicators service, which is not here; written from
 * the application's calls. The machine has no such device, so the model's service is the simulated
 * sensors and indicators ({@link com.dtg.jsi.simulators.JamServiceSensorsSimulator}).
 */
public class JamServiceSensorsWosa30 extends com.dtg.jsi.simulators.JamServiceSensorsSimulator {
}
