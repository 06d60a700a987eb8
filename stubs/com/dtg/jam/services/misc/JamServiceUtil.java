package com.dtg.jam.services.misc;

/**
 * Stand-in for JamServiceUtil of the ATM platform, which is not here; written from the application's calls.
 */
public class JamServiceUtil {
}
