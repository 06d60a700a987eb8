package com.dtg.jsi.simulators;

/**
 * Stand-in for the platform's simulated card reader, which is not here; written from the
 * application's calls. The card reader service ({@link com.dtg.jsi.JamServiceCard}) already
 * simulates the device this machine lacks; this is that simulation under the name the simulator
 * model creates.
 */
public class JamServiceCardSimulator extends com.dtg.jsi.JamServiceCard {
}
