package es.dtg.nm.console;

import com.dtg.util.JamConsole;

import es.dtg.nm.agent.socketxml.data.JamNM_Message;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageApplStatus;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandApplStatus;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandDeviceReset;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponse;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponseApplStatus;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponseDeviceReset;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponseSendFile;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponseUpdateFile;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponseUpdateProperty;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandSendFile;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandUpdateFile;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandUpdateProperty;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageDeviceCommand;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageKeepAlive;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageTransaction;
import es.dtg.nm.agent.socketxml.data.misc.JamNM_DeviceResetStatus;
import es.dtg.nm.agent.socketxml.data.misc.JamNM_OperationMix;
import es.dtg.nm.appl.socketxml.JamNM_XMLSocketAppl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Stand-in for the network-management console (not a class of the agent library): the server that
 * watches and commands the ATMs is not here, so this plays it for the one ATM of this machine, in the
 * same process. It reads the ATM's settings from {@code ./Config/JamNMConfiguration.properties}
 * (START_JAMNM_AGENT, SERVER_PORT, CLIENT_PORT): it listens on CLIENT_PORT for what the ATM reports and
 * shows it on standard output, tag {@code NM} (state, alarms, keep-alive, transactions, answers to
 * orders); it sends the orders typed on standard input to the ATM's SERVER_PORT:
 * <pre>
 * NM STATE 1|2|3                        in service / temporarily / permanently out of service
 * NM RESET                              reset the application
 * NM RESETDEV 70 80 ...                 reset devices (JamNM_Global device codes)
 * NM PROPERTY File.properties File.Key value
 * NM FILE name content...               write a file below the application's folder
 * NM SENDFILE name                      ask for a file
 * </pre>
 * The launcher starts it ({@link #start()}) before the application's first wall.
 */
public final class JamNM_Console {

	/** Name of the console user that gives the orders. */
	public static final String USER = "console";

	private static final String SETTINGS = "./Config/JamNMConfiguration.properties";
	private static final int INPUT_POLL_MILLIS = 250;

	private static final String[] STATES = { "", "in service", "out of service", "supervisor" };

	private static volatile boolean started;
	private static ServerSocket server;

	private JamNM_Console() {
	}

	/** Starts the console if the ATM's settings switch its agent on; does nothing otherwise. */
	public static void start() {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(SETTINGS)) {
			settings.load(in);
		} catch (IOException e) {
			return;
		}
		// Read as the application reads them: any value but "0" switches the agent on.
		String agent = settings.getProperty("START_JAMNM_AGENT");
		if (agent == null || agent.equals("0"))
			return;
		start(port(settings, "SERVER_PORT", 5566), port(settings, "CLIENT_PORT", 5555));
	}

	private static int port(Properties settings, String key, int byDefault) {
		try {
			return Integer.parseInt(settings.getProperty(key, "").trim());
		} catch (NumberFormatException e) {
			return byDefault;
		}
	}

	/**
	 * Starts the console: it sends orders to the ATM's port {@code atmPort} and listens for its
	 * reports on {@code consolePort}, both on this machine.
	 */
	public static synchronized void start(final int atmPort, int consolePort) {
		if (started)
			return;
		final ServerSocket listening;
		try {
			listening = new ServerSocket(consolePort, 50, InetAddress.getLoopbackAddress());
		} catch (IOException e) {
			JamConsole.line("NM", "console cannot listen on port " + consolePort + ": " + e.getMessage());
			return;
		}
		server = listening;
		started = true;
		JamNM_XMLSocketAppl.daemon("JamNM console " + consolePort, new Runnable() {
			public void run() {
				while (true) {
					try {
						final Socket socket = listening.accept();
						JamNM_XMLSocketAppl.daemon("JamNM console reader", new Runnable() {
							public void run() {
								JamNM_XMLSocketAppl.receive(socket, JamNM_Console::show);
							}
						});
					} catch (IOException e) {
						return;
					}
				}
			}
		});
		JamNM_XMLSocketAppl.daemon("JamNM console input", new Runnable() {
			public void run() {
				while (started) {
					String line = JamConsole.poll(l -> l.startsWith("NM "));
					if (line == null) {
						try {
							Thread.sleep(INPUT_POLL_MILLIS);
						} catch (InterruptedException e) {
							return;
						}
						continue;
					}
					JamNM_Message order = order(line.substring(3).trim());
					if (order == null)
						JamConsole.line("NM", "unknown order: " + line);
					else
						send(order, atmPort);
				}
			}
		});
	}

	/** Stops the console: it no longer listens nor reads orders. */
	public static synchronized void stop() {
		if (!started)
			return;
		started = false;
		try {
			server.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/** The order an input line asks for, or null. */
	private static JamNM_Message order(String line) {
		String[] w = line.split("\\s+", 4);
		Date now = new Date();
		try {
			switch (w[0].toUpperCase()) {
			case "STATE":
				int state = Integer.parseInt(w[1]);
				return state >= 1 && state <= 3 ? new JamNM_MessageCommandApplStatus(now, USER, state) : null;
			case "RESET":
				return new JamNM_MessageCommandApplStatus(now, USER, 4);
			case "RESETDEV":
				List<String> devices = Arrays.asList(line.split("\\s+"));
				return devices.size() > 1 ? new JamNM_MessageCommandDeviceReset(now, USER, devices.subList(1, devices.size())) : null;
			case "PROPERTY":
				return new JamNM_MessageCommandUpdateProperty(now, USER, w[1], w[2], w[3]);
			case "FILE":
				String[] f = line.split("\\s+", 3);
				return new JamNM_MessageCommandUpdateFile(now, USER, f[1], f.length > 2 ? f[2] : "");
			case "SENDFILE":
				return new JamNM_MessageCommandSendFile(now, USER, w[1]);
			default:
				return null;
			}
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static void send(JamNM_Message order, int atmPort) {
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), atmPort), 5000);
			Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
			out.write(JamNM_XMLSocketAppl.toXml(order));
			out.write('\n');
			out.flush();
		} catch (IOException e) {
			JamConsole.line("NM", "ATM not listening on port " + atmPort + ": " + e.getMessage());
		}
	}

	/** Shows one report of the ATM. */
	private static void show(JamNM_Message m) {
		if (m instanceof JamNM_MessageKeepAlive) {
			JamConsole.line("NM", "keep-alive");
		} else if (m instanceof JamNM_MessageApplStatus) {
			JamNM_MessageApplStatus s = (JamNM_MessageApplStatus) m;
			JamConsole.line("NM", "status " + s.getStatus() + " " + name(s.getStatus()) + ", cause " + s.getCause());
		} else if (m instanceof JamNM_MessageDeviceCommand) {
			JamNM_MessageDeviceCommand d = (JamNM_MessageDeviceCommand) m;
			JamConsole.line("NM", "alarm " + d.getPropertyName() + " = " + d.getPropertyValue());
		} else if (m instanceof JamNM_MessageTransaction) {
			JamNM_MessageTransaction t = (JamNM_MessageTransaction) m;
			List<String> lines = new ArrayList<String>();
			for (Map.Entry<String, String> e : new TreeMap<String, String>(t.getFields()).entrySet())
				lines.add(e.getKey() + " = " + e.getValue());
			for (Object o : t.getMix()) {
				JamNM_OperationMix mix = (JamNM_OperationMix) o;
				lines.add("mix " + mix.getCount() + " x " + mix.getValue() + " " + mix.getCurrency());
			}
			JamConsole.block("NM", "transaction " + t.getCode(), lines);
		} else if (m instanceof JamNM_MessageCommandResponse) {
			JamNM_MessageCommandResponse r = (JamNM_MessageCommandResponse) m;
			String outcome = r.getCommandState() == 1 ? "taken"
					: "done, " + (r.getExecutionResult() == 1 ? "ok" : "failed");
			List<String> lines = new ArrayList<String>();
			if (r instanceof JamNM_MessageCommandResponseDeviceReset) {
				for (JamNM_DeviceResetStatus s : ((JamNM_MessageCommandResponseDeviceReset) r).getResetStatusList())
					lines.add("device " + s.getDevice() + " " + (s.getResult() ? "reset" : "not reset: " + s.getText()));
			}
			JamConsole.block("NM", "answer to " + what(r) + " from " + r.getNMUser() + ": " + outcome, lines);
		} else {
			JamConsole.line("NM", m.getClass().getSimpleName());
		}
	}

	/** The order an answer is about. */
	private static String what(JamNM_MessageCommandResponse r) {
		if (r instanceof JamNM_MessageCommandResponseApplStatus) {
			int state = ((JamNM_MessageCommandResponseApplStatus) r).getSolicitedStatus();
			return state == 4 ? "reset" : "state " + state;
		}
		if (r instanceof JamNM_MessageCommandResponseUpdateProperty) {
			JamNM_MessageCommandResponseUpdateProperty p = (JamNM_MessageCommandResponseUpdateProperty) r;
			return "property " + p.getPropertyName() + "=" + p.getPropertyValue() + " of " + p.getFileName();
		}
		if (r instanceof JamNM_MessageCommandResponseUpdateFile)
			return "file update " + ((JamNM_MessageCommandResponseUpdateFile) r).getFileName();
		if (r instanceof JamNM_MessageCommandResponseSendFile)
			return "file request " + ((JamNM_MessageCommandResponseSendFile) r).getFileName();
		return "device reset";
	}

	private static String name(int state) {
		return state > 0 && state < STATES.length ? "(" + STATES[state] + ")" : "";
	}
}
