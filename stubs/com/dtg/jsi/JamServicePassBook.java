package com.dtg.jsi;

/**
 * Stand-in for JamServicePassBook of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServicePassBook extends JamService {
}
