package com.sun.comm;

/**
 * Stand-in for Win32Driver of the serial port library, which is not here; written from the
 * application's calls. The driver of the stand-in ports (javax.comm) needs no loading.
 */
public class Win32Driver {

	/**
	 * Does nothing in this stub, unlike the library's driver, which loads native code and
	 * registers ports.
	 */
	public void initialize() {
	}
}
