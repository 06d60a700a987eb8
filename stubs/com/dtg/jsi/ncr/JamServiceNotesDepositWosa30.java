package com.dtg.jsi.ncr;

/**
 * Stand-in for this ATM model's notes acceptor service, which is not here; written from the
 * application's calls. The machine has no such device, so the model's service is the simulated
 * notes acceptor ({@link com.dtg.jsi.simulators.JamServiceNotesDepositSimulator}).
 */
public class JamServiceNotesDepositWosa30 extends com.dtg.jsi.simulators.JamServiceNotesDepositSimulator {
}
