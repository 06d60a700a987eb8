package com.dtg.jsi.ncr;

/**
 * Stand-in for this ATM model's coin dispenser service, which is not here; written from the
 * application's calls. The machine has no such device, so the model's service is the simulated
 * coin dispenser ({@link com.dtg.jsi.simulators.JamServiceCoinsDispenserSimulator}).
 */
public class JamServiceCoinsDispenserWosa30 extends com.dtg.jsi.simulators.JamServiceCoinsDispenserSimulator {
}
