package com.dtg.jsi.wincornixdorf;

/**
 * Stand-in for JamServiceSystemWincorNixdorf of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceSystemWincorNixdorf extends com.dtg.jsi.JamServiceSystem {
}
