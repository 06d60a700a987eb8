package com.dtg.jsi.wincornixdorf;

/**
 * Stand-in for JamServiceDispenserWosa30 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceDispenserWosa30 extends com.dtg.jsi.JamServiceDispenser {
}
