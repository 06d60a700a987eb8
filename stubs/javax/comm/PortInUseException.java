package javax.comm;

/**
 * Stand-in for PortInUseException of the serial port library, which is not here; written from the application's calls.
 */
public class PortInUseException extends Exception {
}
