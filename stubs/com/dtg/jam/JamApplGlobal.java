package com.dtg.jam;

/**
 * Stand-in for JamApplGlobal of the ATM platform, which is not here; written from the application's calls.
 */
public class JamApplGlobal {
}
