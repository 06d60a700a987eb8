package com.dtg.jsi.ncr;

/**
 * Stand-in for this ATM model's vendor diagnostics service, which is not here; written from the
 * application's calls. The machine has no such device, so the model's service is the diagnostics
 * service ({@link com.dtg.jsi.JamServiceDiagnostics}), as the simulator model has no diagnostics
 * of its own.
 */
public class JamServiceDiagnosticsWosa30 extends com.dtg.jsi.JamServiceDiagnostics {
}
