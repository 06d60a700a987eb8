package com.dtg.jam.services;

/**
 * Stand-in for JamServiceScreen1024x768 of the ATM platform, which is not here; written from the application's calls.
 */
public class JamServiceScreen1024x768 extends JamServiceScreen {
}
