package com.dtg.jsi.simulators;

/**
 * Stand-in for the platform's simulated PIN pad, which is not here; written from the application's
 * calls. The PIN pad service ({@link com.dtg.jsi.JamServicePinPad}) already simulates the device
 * this machine lacks; this is that simulation under the name the simulator model creates.
 */
public class JamServicePinPadSimulator extends com.dtg.jsi.JamServicePinPad {
}
