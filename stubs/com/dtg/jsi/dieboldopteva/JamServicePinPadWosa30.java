package com.dtg.jsi.dieboldopteva;

/**
 * Stand-in for this ATM model's PIN pad service, which is not here; written from the application's
 * calls. The machine has no such device, so the model's service is the simulated PIN pad ({@link
 * com.dtg.jsi.simulators.JamServicePinPadSimulator}).
 */
public class JamServicePinPadWosa30 extends com.dtg.jsi.simulators.JamServicePinPadSimulator {
}
