package com.dtg.jsi.ncr;

/**
 * Stand-in for JamServiceReceiptWosa30 of the ATM platform's device layer, which is not here; written from the
 * application's calls. The vendor's receipt printer behaves like {@link com.dtg.jsi.JamServiceReceipt}.
 */
public class JamServiceReceiptWosa30 extends com.dtg.jsi.JamServiceReceipt {
}
