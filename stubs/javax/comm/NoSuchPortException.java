package javax.comm;

/**
 * Stand-in for NoSuchPortException of the serial port library, which is not here; written from the
 * application's calls: the name asked for is not a port.
 */
public class NoSuchPortException extends Exception {
}
