package com.dtg.jsi.wincornixdorf;

/**
 * Stand-in for this ATM model's system service, which is not here; written from the application's
 * calls. It is the simulated system service ({@link
 * com.dtg.jsi.simulators.JamServiceSystemSimulator}).
 */
public class JamServiceSystemWincorNixdorf extends com.dtg.jsi.simulators.JamServiceSystemSimulator {
}
