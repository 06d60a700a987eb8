package com.dtg.jsi.system;

/**
 * Stand-in for JamServiceSystemNT of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceSystemNT extends com.dtg.jsi.JamServiceSystem {
}
