package com.dtg.jsi.simulators;

/**
 * Stand-in for the platform's simulated notes acceptor, which is not here; written from the
 * application's calls. The notes acceptor service ({@link com.dtg.jsi.JamServiceNotesDeposit})
 * already simulates the device this machine lacks; this is that simulation under the name the
 * simulator model creates.
 */
public class JamServiceNotesDepositSimulator extends com.dtg.jsi.JamServiceNotesDeposit {
}
