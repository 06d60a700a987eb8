package com.dtg.jsi.dieboldopteva;

/**
 * Stand-in for JamServiceTTUWosa30 of the ATM platform's device layer, which is not here; written from the
 * application's calls. The vendor's operator panel behaves like {@link com.dtg.jsi.JamServiceTTU}.
 */
public class JamServiceTTUWosa30 extends com.dtg.jsi.JamServiceTTU {
}
