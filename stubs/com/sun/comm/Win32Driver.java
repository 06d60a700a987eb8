package com.sun.comm;

/**
 * Stand-in for Win32Driver of the serial port library, which is not here; written from the application's calls.
 */
public class Win32Driver {
}
