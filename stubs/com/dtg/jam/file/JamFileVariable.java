package com.dtg.jam.file;

/**
 * Stand-in for JamFileVariable of the ATM platform, which is not here; written from the application's calls.
 */
public class JamFileVariable {
}
