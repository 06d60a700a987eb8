package com.dtg.jam.buffer.iso8583;

/**
 * Stand-in for JamBufferISO8583BaseMessage of the ATM platform, which is not here; written from the application's calls.
 */
public class JamBufferISO8583BaseMessage {
}
