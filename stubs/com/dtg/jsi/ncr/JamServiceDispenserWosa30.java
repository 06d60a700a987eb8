package com.dtg.jsi.ncr;

/**
 * Stand-in for this ATM model's note dispenser service, which is not here; written from the
 * application's calls. The machine has no such device, so the model's service is the simulated
 * note dispenser ({@link com.dtg.jsi.simulators.JamServiceDispenserSimulator}).
 */
public class JamServiceDispenserWosa30 extends com.dtg.jsi.simulators.JamServiceDispenserSimulator {
}
