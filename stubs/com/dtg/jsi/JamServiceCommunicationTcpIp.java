package com.dtg.jsi;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import com.dtg.util.JamConsole;

/**
 * Stand-in for the platform's TCP/IP communication service, which is not here; written from the
 * application's calls. A TCP client: configure gives the host's {@code Address} and {@code Port}
 * (and, for a secure link, {@code SECURECONNECTION}, {@code TRUSTSTORE}, {@code TRUSTSTORETYPE},
 * {@code TRUSTSTOREPASSWORD}, {@code SSLCONTEXTPROTOCOL}, {@code CIPHERSUITE},
 * {@code TRUSTMANAGERPROVIDER}, {@code TRUSTMANAGERALGORITHM}); open connects, and a reader
 * thread queues what arrives. On the wire a message is its characters as ISO-8859-1 bytes, as the
 * application hands it (it carries its own 4-digit length, by which the application puts together
 * what receive returns in pieces). The link is on line from a successful
 * open until the host closes it, an error, or close; while the ATM's network cable is out
 * ({@link JamConsole#linkDown}, input line {@code LINK DOWN}) the open link drops and no link opens.
 *
 * Several links can be used at once by number (the forms with a connection argument); the forms
 * without one use link 0.
 */
public class JamServiceCommunicationTcpIp extends JamServiceCommunication {

	/** Milliseconds allowed to connect. */
	private static final int CONNECT_TIMEOUT = 5000;

	private final Map<Integer, Link> links = new HashMap<Integer, Link>();

	/** One TCP link: its settings, socket and the queue of messages received. */
	private static final class Link {
		final Properties settings = new Properties();
		Socket socket;
		DataOutputStream out;
		final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<String>();
		volatile boolean online;

		String get(String name) {
			for (String key : settings.stringPropertyNames())
				if (key.equalsIgnoreCase(name))
					return settings.getProperty(key);
			return null;
		}
	}

	private synchronized Link link(int connection) {
		Link l = links.get(connection);
		if (l == null) {
			l = new Link();
			links.put(connection, l);
		}
		return l;
	}

	// ---------------------------------------------------------------- link 0

	@Override
	public boolean configure(String name, String value) {
		return configure(0, name, value);
	}

	@Override
	public boolean open() {
		return open(0);
	}

	@Override
	public boolean close() {
		return close(0);
	}

	/** Drops the link; the application opens it again. */
	@Override
	public boolean reset() {
		return close(0);
	}

	@Override
	public boolean isOnline() {
		return cabled(link(0)).online;
	}

	@Override
	public boolean send(String message) {
		return send(0, message);
	}

	@Override
	public String receive(int timeout) {
		return receive(0, timeout);
	}

	// ---------------------------------------------------------------- numbered links

	public boolean configure(int connection, String name, String value) {
		if (name == null)
			return done(COMMAND_INVALID, "ERR_INVALID_DATA");
		link(connection).settings.setProperty(name, value == null ? "" : value);
		return done();
	}

	public boolean open(int connection) {
		Link l = link(connection);
		closeLink(l);
		String address = l.get("Address");
		String port = l.get("Port");
		if (address == null || port == null)
			return done(COMMAND_NO_MEDIA, "ERR_NOT_CONFIGURED");
		if (JamConsole.linkDown())
			return done(COMMAND_ERROR, "ERR_CONNECT network cable out");
		try {
			Socket s = "true".equalsIgnoreCase(l.get("SECURECONNECTION")) ? secureSocket(l) : new Socket();
			s.connect(new InetSocketAddress(hostAddress(address), Integer.parseInt(port.trim())), CONNECT_TIMEOUT);
			if (s instanceof SSLSocket)
				((SSLSocket) s).startHandshake();
			l.socket = s;
			l.out = new DataOutputStream(s.getOutputStream());
			l.received.clear();
			l.online = true;
			Thread reader = new Thread(() -> read(l, s), "JamServiceCommunicationTcpIp-" + connection);
			reader.setDaemon(true);
			reader.start();
			return done();
		} catch (Exception e) {
			closeLink(l);
			return done(COMMAND_ERROR, "ERR_CONNECT " + e.getMessage());
		}
	}

	public boolean close(int connection) {
		closeLink(link(connection));
		return done();
	}

	public synchronized boolean send(int connection, String message) {
		Link l = cabled(link(connection));
		if (!l.online)
			return done(COMMAND_ERROR, "ERR_NOT_CONNECTED");
		byte[] data = message.getBytes(StandardCharsets.ISO_8859_1);
		try {
			l.out.write(data);
			l.out.flush();
			return done();
		} catch (Exception e) {
			closeLink(l);
			return done(COMMAND_ERROR, "ERR_SEND " + e.getMessage());
		}
	}

	/** What came next on link {@code connection}, waiting up to {@code timeout} seconds; null if nothing came. */
	public String receive(int connection, int timeout) {
		Link l = cabled(link(connection));
		try {
			String message = l.received.poll(Math.max(0, timeout), TimeUnit.SECONDS);
			if (message != null) {
				done();
				return message;
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (l.online)
			done(COMMAND_TIMEOUT, "");
		else
			done(COMMAND_ERROR, "ERR_NOT_CONNECTED");
		return null;
	}

	// ---------------------------------------------------------------- helpers

	/** Queues what arrives on {@code s}, as it arrives, until the link ends. */
	private static void read(Link l, Socket s) {
		try {
			InputStream in = s.getInputStream();
			byte[] data = new byte[8192];
			int n;
			while ((n = in.read(data)) > 0)
				l.received.add(new String(data, 0, n, StandardCharsets.ISO_8859_1));
		} catch (Exception e) {
			// the host closed the link, or close() did
		}
		if (l.socket == s)
			l.online = false;
	}

	/** The link, dropped first if the network cable is out. */
	private static Link cabled(Link l) {
		if (JamConsole.linkDown() && l.online)
			closeLink(l);
		return l;
	}

	private static void closeLink(Link l) {
		l.online = false;
		if (l.socket != null) {
			try {
				l.socket.close();
			} catch (Exception e) {
				// already closed
			}
		}
		l.socket = null;
		l.out = null;
	}

	/** The address without the leading zeros the settings write in each number (127.000.000.001). */
	private static String hostAddress(String address) {
		String a = address.trim();
		if (!a.matches("\\d{1,3}(\\.\\d{1,3}){3}"))
			return a;
		StringBuilder sb = new StringBuilder();
		for (String part : a.split("\\."))
			sb.append(sb.length() == 0 ? "" : ".").append(Integer.parseInt(part));
		return sb.toString();
	}

	private static Socket secureSocket(Link l) throws Exception {
		KeyStore store = KeyStore.getInstance(valueOr(l.get("TRUSTSTORETYPE"), "JKS"));
		String password = l.get("TRUSTSTOREPASSWORD");
		try (InputStream in = new FileInputStream(l.get("TRUSTSTORE"))) {
			store.load(in, password == null ? null : password.toCharArray());
		}
		String algorithm = valueOr(l.get("TRUSTMANAGERALGORITHM"), TrustManagerFactory.getDefaultAlgorithm());
		String provider = l.get("TRUSTMANAGERPROVIDER");
		TrustManagerFactory tmf = provider == null || provider.isEmpty() ? TrustManagerFactory.getInstance(algorithm)
				: TrustManagerFactory.getInstance(algorithm, provider);
		tmf.init(store);
		SSLContext context = SSLContext.getInstance(valueOr(l.get("SSLCONTEXTPROTOCOL"), "TLS"));
		context.init(null, tmf.getTrustManagers(), null);
		SSLSocket s = (SSLSocket) context.getSocketFactory().createSocket();
		String suite = l.get("CIPHERSUITE");
		if (suite != null && !suite.isEmpty())
			s.setEnabledCipherSuites(new String[] { suite });
		return s;
	}

	private static String valueOr(String value, String def) {
		return value == null || value.isEmpty() ? def : value;
	}
}
