package es.dtg.nm.appl.socketxml;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.CompactWriter;

import es.dtg.nm.agent.socketxml.JamNM_XMLSocketDataStore;
import es.dtg.nm.agent.socketxml.data.JamNM_Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;

import org.apache.log4j.Logger;

/**
 * Stand-in for JamNM_XMLSocketAppl of the network-management agent library, which is not here;
 * written from the application's calls: the application's end of the XML-over-socket link with the
 * management console (JamNM_Console stands in for the console). The application listens on its server
 * port for the console's orders and connects to the console's port on this machine to send what it
 * reports. On the wire every message is one line: the message as compact XML (XStream), in UTF-8.
 */
public class JamNM_XMLSocketAppl {

	/** {@link #startServer}: listening. */
	public static final int SERVER_STARTED = 0;
	/** {@link #startServer}: the server could not start. */
	public static final int SERVER_FAILED = 1;
	/** {@link #startServer}: the port is taken; try again later. */
	public static final int SERVER_PORT_BUSY = 2;

	private static final Logger log = Logger.getLogger(JamNM_XMLSocketAppl.class);

	/** Pause of the sender while there is nothing to send, or after the console could not be reached. */
	private static final int SEND_IDLE_MILLIS = 500;
	private static final int SEND_RETRY_MILLIS = 5000;

	/** The XML codec of the link; it reads only the message types of this library. */
	private static final XStream XSTREAM = new XStream();

	static {
		XSTREAM.allowTypesByWildcard(new String[] { "es.dtg.nm.**" });
	}

	private final JamNM_XMLSocketDataStore data = new JamNM_XMLSocketDataStore();
	private ServerSocket server;

	/** The queues of this link. */
	public JamNM_XMLSocketDataStore getData() {
		return data;
	}

	/**
	 * Listens on {@code port} of this machine for the console's orders; each message read goes to the
	 * end of the received queue.
	 *
	 * @return {@link #SERVER_STARTED}, {@link #SERVER_PORT_BUSY} or {@link #SERVER_FAILED}
	 */
	public synchronized int startServer(int port) {
		if (server != null)
			return SERVER_STARTED;
		try {
			server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		} catch (BindException e) {
			log.debug("JamNM server port " + port + " busy: " + e.getMessage());
			return SERVER_PORT_BUSY;
		} catch (IOException e) {
			log.error("JamNM server on port " + port + " failed: " + e);
			return SERVER_FAILED;
		}
		final ServerSocket listening = server;
		daemon("JamNM server " + port, new Runnable() {
			public void run() {
				while (!listening.isClosed()) {
					try {
						final Socket socket = listening.accept();
						daemon("JamNM reader " + socket.getPort(), new Runnable() {
							public void run() {
								receive(socket, data.getMessagesReceived()::add);
							}
						});
					} catch (IOException e) {
						log.debug("JamNM server stops: " + e.getMessage());
					}
				}
			}
		});
		return SERVER_STARTED;
	}

	/**
	 * Sends, in order, every message put in the queue to send, to the console at {@code host}:{@code
	 * port}. While the console cannot be reached the messages wait in the queue.
	 */
	public void startMessageToAgentProcessing(final String host, final int port) {
		daemon("JamNM sender " + port, new Runnable() {
			public void run() {
				List<Object> toSend = data.getMessagesToSend();
				Socket socket = null;
				Writer out = null;
				while (true) {
					if (toSend.isEmpty()) {
						pause(SEND_IDLE_MILLIS);
						continue;
					}
					try {
						if (socket == null) {
							socket = new Socket();
							socket.connect(new InetSocketAddress(host, port), SEND_RETRY_MILLIS);
							out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
						}
						out.write(toXml(toSend.get(0)));
						out.write('\n');
						out.flush();
						toSend.remove(0);
					} catch (IOException e) {
						log.debug("JamNM console " + host + ":" + port + " not reachable: " + e.getMessage());
						close(socket);
						socket = null;
						pause(SEND_RETRY_MILLIS);
					}
				}
			}
		});
	}

	/**
	 * Reads messages, one a line, from {@code socket} until it closes, and hands each to {@code into}.
	 * Used by both ends of the link.
	 */
	public static void receive(Socket socket, Consumer<JamNM_Message> into) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				if (line.trim().isEmpty())
					continue;
				try {
					Object message = XSTREAM.fromXML(line);
					if (message instanceof JamNM_Message)
						into.accept((JamNM_Message) message);
					else
						log.error("JamNM: not a message: " + line);
				} catch (RuntimeException e) {
					log.error("JamNM: unreadable message: " + line, e);
				}
			}
		} catch (IOException e) {
			log.debug("JamNM link closed: " + e.getMessage());
		} finally {
			close(socket);
		}
	}

	/** One message as a line of compact XML, without the line end. */
	public static String toXml(Object message) {
		StringWriter sw = new StringWriter();
		XSTREAM.marshal(message, new CompactWriter(sw));
		return sw.toString();
	}

	/** Runs {@code body} in a daemon thread, so the link never keeps the program alive. */
	public static void daemon(String name, Runnable body) {
		Thread t = new Thread(body, name);
		t.setDaemon(true);
		t.start();
	}

	private static void pause(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private static void close(Socket socket) {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}
}
