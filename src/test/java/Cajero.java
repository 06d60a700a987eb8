import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * The ATM as a user starts it, for the tests that drive a job: bin/atm with its run folder under
 * target/, free ports on this machine and the settings of the run (bin/atm's arguments
 * {@code <file>:<key>=<value>}); lines go in as the user's actions, the output is read in order.
 */
final class Cajero implements AutoCloseable {

	/**
	 * 120,000 ms, i.e. two minutes, applies to each esperar, including the first screen after
	 * startup.
	 */
	private static final long ESPERA_MS = 120_000;

	private final Process proceso;
	private final Writer entrada;
	private final List<String> salida = new ArrayList<String>();
	/**
	 * Index of the first output line not yet searched. It only grows, so each line matches at most
	 * one esperar.
	 */
	private int leidas;

	/** Starts the ATM in the run folder target/run-{name} with these settings of bin/atm. */
	Cajero(String nombre, String... ajustes) throws Exception {
		// Under Surefire the test class path is in its own property; otherwise java.class.path is
		// used.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		int puerto = puertosLibres();
		List<String> orden = new ArrayList<String>(Arrays.asList("bash", "bin/atm"));
		orden.addAll(Arrays.asList(ajustes));
		ProcessBuilder pb = new ProcessBuilder(orden);
		pb.environment().put("ATM_CLASSPATH", classPath);
		pb.environment().put("ATM_RUN", new File("target/run-" + nombre).getAbsolutePath());
		pb.environment().put("ATM_PORT", Integer.toString(puerto));
		// Error lines join the output, so a failure message shows them and a single reader drains
		// both streams.
		pb.redirectErrorStream(true);
		proceso = pb.start();
		entrada = new OutputStreamWriter(proceso.getOutputStream(), StandardCharsets.UTF_8);
		// Reads each line as it comes, so the ATM never blocks on a full pipe, and wakes any
		// esperar that is waiting.
		Thread lector = new Thread(() -> {
			try (BufferedReader r = new BufferedReader(new InputStreamReader(proceso.getInputStream(), StandardCharsets.UTF_8))) {
				for (String l; (l = r.readLine()) != null;)
					synchronized (salida) {
						salida.add(l);
						salida.notifyAll();
					}
			} catch (Exception e) {
				// the process ended
			}
		});
		// A daemon thread, so a reader still blocked does not keep the test JVM alive.
		lector.setDaemon(true);
		lector.start();
	}

	/**
	 * The first of five free ports of this machine (the host link, then the agent's and the monitoring
	 * tool's links), below the range the system gives outgoing connections, which could take the next
	 * ones while the ATM starts.
	 */
	private static int puertosLibres() {
		Random azar = new Random();
		for (;;) {
			// base is a multiple of 5 from 20000 to 29995, so base + 4 is at most 29999.
			int base = 20000 + 5 * azar.nextInt(2000);
			// All five ports are opened at once, so one busy port rejects the whole block. They
			// close when the try ends: the ports are found free but not held for the ATM.
			try (ServerSocket a = new ServerSocket(base); ServerSocket b = new ServerSocket(base + 1);
					ServerSocket c = new ServerSocket(base + 2); ServerSocket d = new ServerSocket(base + 3);
					ServerSocket e = new ServerSocket(base + 4)) {
				return base;
			} catch (IOException ocupado) {
				// another one
			}
		}
	}

	/**
	 * Starts the ATM as the constructor does and waits for its idle screen; an ATM that does not
	 * get there is closed.
	 */
	static Cajero arrancar(String nombre, String... ajustes) throws Exception {
		Cajero cajero = new Cajero(nombre, ajustes);
		try {
			cajero.esperar("SCREEN Carrusel");
		} catch (Throwable e) {
			cajero.close();
			throw e;
		}
		return cajero;
	}

	/** User actions (input lines), one after another. */
	void enviar(String... lineas) throws Exception {
		for (String linea : lineas) {
			entrada.write(linea + "\n");
			// Flushed per line, so the ATM receives each action on its own.
			entrada.flush();
		}
	}

	/** The next output line that contains the text, after the last one found; fails after 2 minutes. */
	String esperar(String texto) throws Exception {
		long fin = System.currentTimeMillis() + ESPERA_MS;
		synchronized (salida) {
			while (true) {
				// leidas moves past the match, so the next search starts after it.
				for (; leidas < salida.size(); leidas++)
					if (salida.get(leidas).contains(texto))
						return salida.get(leidas++);
				long falta = fin - System.currentTimeMillis();
				// A process that has ended, with every line searched, can bring nothing more, so
				// this fails now instead of after two minutes.
				if (falta <= 0 || !proceso.isAlive() && leidas >= salida.size())
					break;
				// Waits at most a second, so the deadline and the process state are checked even
				// when no output arrives.
				salida.wait(Math.min(falta, 1000));
			}
			// The last 40 lines, or all of them if there are fewer.
			int desde = Math.max(0, salida.size() - 40);
			fail("no \"" + texto + "\" in the output; last lines:\n" + String.join("\n", salida.subList(desde, salida.size())));
			// Never reached, because fail throws.
			return null;
		}
	}

	/** Card and PIN at the idle screen, to the screen that follows (e.g. the main menu). */
	void entrar(String tarjeta, String pin, String pantalla) throws Exception {
		enviar(tarjeta);
		esperar("PINPAD enter PIN");
		enviar("PIN " + pin);
		esperar(pantalla);
	}

	/** The journal's authorisation of the next request of this name. */
	void autorizada(String solicitud) throws Exception {
		esperar("SOLICITUD DE TRANSACCION: " + solicitud);
		esperar("AUTORIZADA CON CODIGO: 0000");
	}

	/** The card back and the idle screen again. */
	void fin() throws Exception {
		esperar("CARD taken");
		esperar("SCREEN Carrusel");
	}

	/**
	 * Takes the card the ATM gives back (the line also ends the wait of a message on the way, as
	 * a customer who does nothing); the idle screen comes again.
	 */
	void retirarTarjeta() throws Exception {
		enviar("TAKE");
		esperar("CARD taken");
		gracias();
	}

	/** The thank-you screen times out and the idle screen comes again. */
	void gracias() throws Exception {
		esperar("SCREEN Cliente_Gracias");
		enviar("TIMEOUT");
		esperar("SCREEN Carrusel");
	}

	/** ESCAPE on a screen of the session: the session cancelled by the customer, the card taken. */
	void cancelar() throws Exception {
		enviar("ESCAPE");
		esperar("SCREEN Cliente_Cancelada_PorCliente");
		enviar("TAKE");
		esperar("CARD taken");
	}

	/** Ends the input and waits for the program to end. */
	boolean terminar() throws Exception {
		entrada.close();
		esperar("END of input");
		// Returns false if the process is still running after 30 seconds.
		return proceso.waitFor(30, TimeUnit.SECONDS);
	}

	/** Ends the input, checks that the program ends with it, and closes it in any case. */
	void terminarYCerrar() throws Exception {
		try {
			assertTrue("the program did not end with its input", terminar());
		} finally {
			close();
		}
	}

	@Override
	public void close() {
		// Children go first, while the shell still has them. bash runs bin/atm, which starts the
		// program beneath it, and killing only the shell could leave that program running.
		proceso.descendants().forEach(ProcessHandle::destroyForcibly);
		proceso.destroyForcibly();
	}
}
