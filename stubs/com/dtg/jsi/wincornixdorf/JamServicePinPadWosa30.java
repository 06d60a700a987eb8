package com.dtg.jsi.wincornixdorf;

/**
 * Stand-in for JamServicePinPadWosa30 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServicePinPadWosa30 extends com.dtg.jsi.JamServicePinPad {
}
