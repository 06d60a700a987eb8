package com.dtg.jsi.dieboldopteva;

/**
 * Stand-in for this ATM model's notes acceptor service, which is not here; written from the
 * application's calls. The machine has no such device, so the model's service is the simulated
 * notes acceptor ({@link com.dtg.jsi.simulators.JamServiceNotesDepositSimulator}).
 */
public class JamServiceNotesDepositXFS310 extends com.dtg.jsi.simulators.JamServiceNotesDepositSimulator {
}
