package com.dtg.jsi.wincornixdorf;

/**
 * Stand-in for this ATM model's card reader service, which is not here; written from the
 * application's calls. The machine has no such device, so the model's service is the simulated
 * card reader ({@link com.dtg.jsi.simulators.JamServiceCardSimulator}).
 */
public class JamServiceCardWosa30 extends com.dtg.jsi.simulators.JamServiceCardSimulator {
}
