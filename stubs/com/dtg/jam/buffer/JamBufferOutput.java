package com.dtg.jam.buffer;

/**
 * Stand-in for JamBufferOutput of the ATM platform, which is not here; written from the application's calls.
 */
public class JamBufferOutput {
}
