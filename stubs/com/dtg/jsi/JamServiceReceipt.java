package com.dtg.jsi;

/**
 * Stand-in for JamServiceReceipt of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceReceipt extends JamService {
}
