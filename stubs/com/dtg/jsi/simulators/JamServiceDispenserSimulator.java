package com.dtg.jsi.simulators;

/**
 * Stand-in for the platform's simulated note dispenser, which is not here; written from the
 * application's calls. The note dispenser service ({@link com.dtg.jsi.JamServiceDispenser})
 * already simulates the device this machine lacks; this is that simulation under the name the
 * simulator model creates.
 */
public class JamServiceDispenserSimulator extends com.dtg.jsi.JamServiceDispenser {
}
