package com.dtg.util;

/**
 * Stand-in for JamProfile of the ATM platform, which is not here; written from the application's calls.
 */
public class JamProfile {
}
