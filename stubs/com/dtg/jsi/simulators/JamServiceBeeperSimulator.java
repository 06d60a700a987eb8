package com.dtg.jsi.simulators;

/**
 * Stand-in for the platform's simulated beeper, which is not here; written from the application's
 * calls. The beeper service ({@link com.dtg.jsi.JamServiceBeeper}) already simulates the device
 * this machine lacks; this is that simulation under the name the simulator model creates.
 */
public class JamServiceBeeperSimulator extends com.dtg.jsi.JamServiceBeeper {
}
