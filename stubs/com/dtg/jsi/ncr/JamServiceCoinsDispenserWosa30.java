package com.dtg.jsi.ncr;

/**
 * Stand-in for JamServiceCoinsDispenserWosa30 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceCoinsDispenserWosa30 extends com.dtg.jsi.JamServiceCoinsDispenser {
}
