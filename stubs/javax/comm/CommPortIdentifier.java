package javax.comm;

/**
 * Stand-in for CommPortIdentifier of the serial port library, which is not here; written from the application's calls.
 */
public class CommPortIdentifier {
}
