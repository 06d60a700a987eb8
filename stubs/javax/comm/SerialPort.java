package javax.comm;

import com.dtg.util.JamConsole;

import java.io.IOException;
import java.io.OutputStream;
import java.util.TooManyListenersException;

/**
 * Stand-in for SerialPort of the serial port library, which is not here; written from the
 * application's calls. Nothing is wired to the port: every write shows on standard output as one
 * line "SCATI &lt;port&gt; &lt;data&gt;" (the device on COM1 is the CCTV recorder), bytes that are not
 * printable as &lt;XX&gt; in hex.
 */
public class SerialPort {

	private final String name;
	private SerialPortEventListener listener;
	private boolean open = true;

	SerialPort(String name) {
		this.name = name;
	}

	public OutputStream getOutputStream() throws IOException {
		if (!open)
			throw new IOException("Port " + name + " is closed");
		return new OutputStream() {
			@Override
			public void write(int b) throws IOException {
				write(new byte[] { (byte) b }, 0, 1);
			}

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				if (!open)
					throw new IOException("Port " + name + " is closed");
				StringBuilder sb = new StringBuilder();
				for (int i = off; i < off + len; i++) {
					int c = b[i] & 0xFF;
					if (c >= 0x20 && c < 0x7F)
						sb.append((char) c);
					else
						sb.append(String.format("<%02X>", c));
				}
				JamConsole.line("SCATI", name + " " + sb);
			}
		};
	}

	/** Takes the one listener of the port's events; nothing sends any, as nothing is wired to it. */
	public void addEventListener(SerialPortEventListener lsnr) throws TooManyListenersException {
		if (listener != null)
			throw new TooManyListenersException();
		listener = lsnr;
	}

	/**
	 * Empty, so no DATA_AVAILABLE events follow, unlike javax.comm, which enables them for
	 * incoming data.
	 */
	public void notifyOnDataAvailable(boolean enable) {
	}

	/** Speed, data bits, stop bits and parity mean nothing to a port with no line. */
	public void setSerialPortParams(int baudrate, int dataBits, int stopBits, int parity) {
	}

	public void close() {
		if (open) {
			open = false;
			listener = null;
			CommPortIdentifier.release(name);
		}
	}
}
