package com.dtg.jam.buffer;

/**
 * Stand-in for JamBuffer of the ATM platform, which is not here; written from the application's calls.
 */
public class JamBuffer {
}
