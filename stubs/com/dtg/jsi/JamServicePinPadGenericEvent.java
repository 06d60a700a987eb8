package com.dtg.jsi;

/**
 * Stand-in for JamServicePinPadGenericEvent of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServicePinPadGenericEvent {
}
