package javax.comm;

import java.util.EventListener;

/**
 * Stand-in for SerialPortEventListener of the serial port library, which is not here; written from
 * the application's calls.
 */
public interface SerialPortEventListener extends EventListener {

	void serialEvent(SerialPortEvent event);
}
