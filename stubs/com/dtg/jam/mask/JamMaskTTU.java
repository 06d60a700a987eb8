package com.dtg.jam.mask;

/**
 * Stand-in for JamMaskTTU of the ATM platform, which is not here; written from the application's calls.
 */
public class JamMaskTTU {
}
