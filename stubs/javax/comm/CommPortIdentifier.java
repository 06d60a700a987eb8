package javax.comm;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for CommPortIdentifier of the serial port library, which is not here; written from the
 * application's calls. Every serial port name ("COM1"...) names a port of this machine's stand-in;
 * a port can be open by one owner at a time.
 */
public class CommPortIdentifier {

	/** Port type of a serial port. */
	public static final int PORT_SERIAL = 1;

	/** Names of the ports that are open now. */
	private static final Set<String> openPorts = new HashSet<String>();

	private final String name;

	private CommPortIdentifier(String name) {
		this.name = name;
	}

	/** The identifier of the serial port with this name; names other than "COMn" are not ports. */
	public static CommPortIdentifier getPortIdentifier(String portName) throws NoSuchPortException {
		if (portName == null || !portName.matches("COM[0-9]+"))
			throw new NoSuchPortException();
		return new CommPortIdentifier(portName);
	}

	public int getPortType() {
		return PORT_SERIAL;
	}

	public String getName() {
		return name;
	}

	/** Opens the port for {@code appName}; fails while another owner holds it open. */
	public SerialPort open(String appName, int timeout) throws PortInUseException {
		// Timeout is ignored: a held port fails at once; javax.comm waits timeout milliseconds
		// first.
		synchronized (openPorts) {
			if (!openPorts.add(name))
				throw new PortInUseException();
		}
		return new SerialPort(name);
	}

	/** Frees the port when its owner closes it. */
	static void release(String portName) {
		synchronized (openPorts) {
			openPorts.remove(portName);
		}
	}
}
