package com.dtg.jsi.simulators;

/**
 * Stand-in for the platform's simulated coin dispenser, which is not here; written from the
 * application's calls. The coin dispenser service ({@link com.dtg.jsi.JamServiceCoinsDispenser})
 * already simulates the device this machine lacks; this is that simulation under the name the
 * simulator model creates.
 */
public class JamServiceCoinsDispenserSimulator extends com.dtg.jsi.JamServiceCoinsDispenser {
}
