package com.dtg.jam.stringtable;

/**
 * Stand-in for JamStringTable of the ATM platform, which is not here; written from the application's calls.
 */
public class JamStringTable {
}
