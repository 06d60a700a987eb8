package com.dtg.jsi.simulators;

/**
 * Stand-in for the platform's simulated sensors and indicators, which is not here; written from
 * the application's calls. The sensors and indicators service ({@link
 * com.dtg.jsi.JamServiceSensors}) already simulates the device this machine lacks; this is that
 * simulation under the name the simulator model creates.
 */
public class JamServiceSensorsSimulator extends com.dtg.jsi.JamServiceSensors {
}
