package com.dtg.jsi;

/**
 * Stand-in for JamServiceDocument of the ATM platform's device layer, which is not here; written from the application's calls.
 */
public class JamServiceDocument extends JamService {
}
