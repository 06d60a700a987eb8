package javax.comm;

/**
 * Stand-in for SerialPortEventListener of the serial port library, which is not here; written from the application's calls.
 */
public interface SerialPortEventListener {
}
