package com.dtg.jsi.wincornixdorf;

/**
 * Stand-in for this ATM model's beeper service, which is not here; written from the application's
 * calls. The machine has no such device, so the model's service is the simulated beeper ({@link
 * com.dtg.jsi.simulators.JamServiceBeeperSimulator}).
 */
public class JamServiceBeeperWosa30 extends com.dtg.jsi.simulators.JamServiceBeeperSimulator {
}
