package com.dtg.util;

/**
 * Stand-in for JamTimer of the ATM platform, which is not here; written from the application's calls.
 */
public class JamTimer {
}
