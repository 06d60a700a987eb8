package com.dtg.jsi;

/**
 * Stand-in for JamServiceCoinsDispenser of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceCoinsDispenser extends JamService {
}
