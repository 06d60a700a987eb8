package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceReceiptSimulatorWosa of the ATM platform's device layer, which is not here; written from the
 * application's calls. The simulated receipt printer behaves like {@link com.dtg.jsi.JamServiceReceipt}.
 */
public class JamServiceReceiptSimulatorWosa extends com.dtg.jsi.JamServiceReceipt {
}
