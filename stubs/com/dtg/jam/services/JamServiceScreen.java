package com.dtg.jam.services;

/**
 * Stand-in for JamServiceScreen of the ATM platform, which is not here; written from the application's calls.
 */
public class JamServiceScreen {
}
