package com.dtg.jam.mask;

/**
 * Stand-in for JamMaskJournal of the ATM platform, which is not here; written from the application's calls.
 */
public class JamMaskJournal {
}
