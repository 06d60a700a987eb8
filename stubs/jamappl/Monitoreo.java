package jamappl;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.dtg.util.JamConsole;

/**
 * Stand-in for the bank's monitoring tool that the application's Diebold_Monitorizacion reports to
 * (not a class of the real platform nor of the tool): it listens where the ATM's settings
 * {@code ./Config/MonitoreoDiebold.properties} send the events, {@code TransactionHost} and
 * {@code TransactionPort}, when the host is this machine. The ATM opens a connection for each event,
 * writes it as an XML {@code MessageInfo} and closes it; each event shows on standard output as
 * {@code MONITOR <source>: <name>=<value> ...} with the variables of the equipment and of the
 * message. It also takes the ATM's command connection ({@code CommandPort}) and keeps it open; it
 * sends no command, as the application's command texts are empty.
 * The launcher starts it ({@link #start()}) before the application's first wall.
 */
public final class Monitoreo {

	private static final String SETTINGS = "./Config/MonitoreoDiebold.properties";
	private static final Pattern VARIABLE = Pattern.compile("<Name>([^<]*)</Name>\\s*<Value>([^<]*)</Value>");
	private static final Pattern EQUIPO = Pattern.compile("<EquipmentCode>([^<]*)</EquipmentCode>");
	private static final Pattern ORIGEN = Pattern.compile("<SystemSource>([^<]*)</SystemSource>");

	private Monitoreo() {
	}

	/** Starts listening if the settings name this machine; does nothing otherwise. */
	public static void start() {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(SETTINGS)) {
			settings.load(in);
		} catch (IOException e) {
			return;
		}
		String host = settings.getProperty("TransactionHost", "").trim();
		try {
			InetAddress address = InetAddress.getByName(host);
			if (host.isEmpty() || !address.isLoopbackAddress())
				return;
			escuchar(address, Integer.parseInt(settings.getProperty("TransactionPort", "29005").trim()), true);
			escuchar(address, Integer.parseInt(settings.getProperty("CommandPort", "8887").trim()), false);
		} catch (IOException | NumberFormatException e) {
			JamConsole.line("MONITOR", "cannot listen: " + e.getMessage());
		}
	}

	/** Serves one port: events (each connection one event) or the command connection. */
	private static void escuchar(InetAddress address, int port, final boolean eventos) throws IOException {
		final ServerSocket server = new ServerSocket();
		server.bind(new InetSocketAddress(address, port));
		Thread t = new Thread("Monitoreo " + port) {
			public void run() {
				List<Socket> comandos = new ArrayList<Socket>();
				while (true) {
					try {
						Socket s = server.accept();
						if (!eventos) {
							// the command connection stays open; no command is sent on it
							comandos.add(s);
							continue;
						}
						try (Socket evento = s) {
							ByteArrayOutputStream data = new ByteArrayOutputStream();
							evento.getInputStream().transferTo(data);
							mostrar(new String(data.toByteArray(), StandardCharsets.ISO_8859_1));
						}
					} catch (IOException e) {
						return;
					}
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	/** Shows one event: its source and its variables, in the order they came. */
	static void mostrar(String xml) {
		if (xml.trim().isEmpty())
			return;
		StringBuilder sb = new StringBuilder();
		Matcher m = ORIGEN.matcher(xml);
		sb.append(m.find() && !m.group(1).isEmpty() ? m.group(1) : "event");
		m = EQUIPO.matcher(xml);
		if (m.find())
			sb.append(" from ATM ").append(m.group(1));
		sb.append(':');
		m = VARIABLE.matcher(xml);
		while (m.find())
			sb.append(' ').append(m.group(1)).append('=').append(m.group(2));
		JamConsole.line("MONITOR", sb.toString());
	}
}
