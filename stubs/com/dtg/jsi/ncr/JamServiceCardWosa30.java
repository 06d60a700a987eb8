package com.dtg.jsi.ncr;

/**
 * Stand-in for JamServiceCardWosa30 of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceCardWosa30 extends com.dtg.jsi.JamServiceCard {
}
