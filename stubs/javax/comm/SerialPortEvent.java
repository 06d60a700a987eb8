package javax.comm;

/**
 * Stand-in for SerialPortEvent of the serial port library, which is not here; written from the application's calls.
 */
public class SerialPortEvent {
}
