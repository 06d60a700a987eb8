package com.dtg.jam.mask;

/**
 * Stand-in for JamMaskReceipt of the ATM platform, which is not here; written from the application's calls.
 */
public class JamMaskReceipt {
}
