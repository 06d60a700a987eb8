import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * The start command (bin/atm) runs the ATM through WallInit, the key loading and the sign-on
 * with the bank's host stand-in, to the idle screen in service; an own card with its PIN reaches
 * the own-card menu, ESCAPE gives the card back and the idle screen comes again; a wrong PIN is
 * refused; the end of the input ends the program.
 */
public class SesionCajeroTest {

	private static final long ESPERA_MS = 120_000;

	private Process cajero;
	private Writer entrada;
	private final List<String> salida = new ArrayList<String>();
	private int leidas;

	@After
	public void terminar() {
		if (cajero != null) {
			cajero.descendants().forEach(ProcessHandle::destroyForcibly);
			cajero.destroyForcibly();
		}
	}

	@Test
	public void sesionConTarjetaPropia() throws Exception {
		arrancar();
		// the idle carousel comes only in service: after the key loading and the sign-on
		esperar("SCREEN Carrusel");

		enviar("CARD 4999010000000012=30121010000000000123");
		esperar("PINPAD enter PIN");
		enviar("PIN 1234");
		esperar("SCREEN Cliente_MenuPropias");
		enviar("ESCAPE");
		esperar("SCREEN Cliente_Cancelada_PorCliente");
		enviar("TAKE");
		esperar("CARD taken");
		esperar("SCREEN Cliente_Gracias");
		enviar("TIMEOUT");
		esperar("SCREEN Carrusel");

		enviar("CARD 4999010000000012=30121010000000000123");
		esperar("PINPAD enter PIN");
		enviar("PIN 9999");
		esperar("NO AUTORIZADA CON CODIGO: 0117");
		esperar("SCREEN Cliente_Mensaje_Titulo");
		enviar("ESCAPE");
		esperar("SCREEN Cliente_Cancelada_PorCliente");
		enviar("TAKE");
		esperar("CARD taken");

		entrada.close();
		esperar("END of input");
		assertTrue("the program did not end with its input", cajero.waitFor(30, TimeUnit.SECONDS));
	}

	private void arrancar() throws Exception {
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		int puerto;
		try (ServerSocket libre = new ServerSocket(0)) {
			puerto = libre.getLocalPort();
		}
		ProcessBuilder pb = new ProcessBuilder("bash", "bin/atm");
		pb.environment().put("ATM_CLASSPATH", classPath);
		pb.environment().put("ATM_RUN", new File("target/run-test").getAbsolutePath());
		pb.environment().put("ATM_PORT", Integer.toString(puerto));
		pb.redirectErrorStream(true);
		cajero = pb.start();
		entrada = new OutputStreamWriter(cajero.getOutputStream(), StandardCharsets.UTF_8);
		Thread lector = new Thread(() -> {
			try (BufferedReader r = new BufferedReader(new InputStreamReader(cajero.getInputStream(), StandardCharsets.UTF_8))) {
				for (String l; (l = r.readLine()) != null;)
					synchronized (salida) {
						salida.add(l);
						salida.notifyAll();
					}
			} catch (Exception e) {
				// the process ended
			}
		});
		lector.setDaemon(true);
		lector.start();
	}

	private void enviar(String linea) throws Exception {
		entrada.write(linea + "\n");
		entrada.flush();
	}

	/** The next output line that starts with (or contains) the text, after the last one found. */
	private String esperar(String texto) throws Exception {
		long fin = System.currentTimeMillis() + ESPERA_MS;
		synchronized (salida) {
			while (true) {
				for (; leidas < salida.size(); leidas++)
					if (salida.get(leidas).contains(texto))
						return salida.get(leidas++);
				long falta = fin - System.currentTimeMillis();
				if (falta <= 0 || !cajero.isAlive() && leidas >= salida.size())
					break;
				salida.wait(Math.min(falta, 1000));
			}
			int desde = Math.max(0, salida.size() - 40);
			fail("no \"" + texto + "\" in the output; last lines:\n" + String.join("\n", salida.subList(desde, salida.size())));
			return null;
		}
	}
}
