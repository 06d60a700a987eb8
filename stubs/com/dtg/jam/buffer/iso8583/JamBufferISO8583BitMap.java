package com.dtg.jam.buffer.iso8583;

/**
 * Stand-in for JamBufferISO8583BitMap of the ATM platform, which is not here; written from the application's calls.
 */
public class JamBufferISO8583BitMap {
}
