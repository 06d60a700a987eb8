package com.dtg.jam.buffer.iso8583;

/**
 * Stand-in for JamBufferISO8583Validator of the ATM platform, which is not here; written from the application's calls.
 */
public class JamBufferISO8583Validator {
}
