package com.dtg.jsi.simulators;

/**
 * Stand-in for JamServiceReceiptSimulatorWosa of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceReceiptSimulatorWosa extends com.dtg.jsi.JamServiceReceipt {
}
