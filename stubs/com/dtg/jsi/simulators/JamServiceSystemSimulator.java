package com.dtg.jsi.simulators;

/**
 * Stand-in for the platform's simulated system service, which is not here; written from the
 * application's calls. The system service service ({@link com.dtg.jsi.JamServiceSystem}) already
 * simulates the device this machine lacks; this is that simulation under the name the simulator
 * model creates.
 */
public class JamServiceSystemSimulator extends com.dtg.jsi.JamServiceSystem {
}
