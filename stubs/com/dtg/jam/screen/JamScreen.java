package com.dtg.jam.screen;

/**
 * Stand-in for JamScreen of the ATM platform, which is not here; written from the application's calls.
 */
public class JamScreen {
}
