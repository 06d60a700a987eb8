package com.dtg.jsi.dieboldopteva;

/**
 * Stand-in for JamServiceDiagnosticsWosa30 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceDiagnosticsWosa30 extends com.dtg.jsi.JamServiceDiagnostics {
}
