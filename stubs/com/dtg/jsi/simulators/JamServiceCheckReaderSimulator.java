package com.dtg.jsi.simulators;

/**
 * Stand-in for the platform's simulated check reader, which is not here; written from the
 * application's calls. The check reader service ({@link com.dtg.jsi.JamServiceCheckReader})
 * already simulates the device this machine lacks; this is that simulation under the name the
 * simulator model creates.
 */
public class JamServiceCheckReaderSimulator extends com.dtg.jsi.JamServiceCheckReader {
}
