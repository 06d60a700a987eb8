package javax.comm;

/**
 * Stand-in for PortInUseException of the serial port library, which is not here; written from the
 * application's calls: the port is open by another owner.
 */
public class PortInUseException extends Exception {
}
