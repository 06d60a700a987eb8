package com.dtg.jam.services.misc;

/**
 * Stand-in for JamServiceUtilReceipt of the ATM platform, which is not here; written from the application's calls.
 */
public class JamServiceUtilReceipt {
}
