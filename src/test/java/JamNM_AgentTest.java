import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

import com.dtg.util.JamConsole;

import es.dtg.nm.console.JamNM_Console;

/**
 * The network-management agent obeys the console: an order typed at the console stand-in reaches
 * the application over the XML socket link, the agent carries it out and the console shows its
 * answers.
 */
public class JamNM_AgentTest {

	@After
	public void stopConsole() {
		JamNM_Console.stop();
		// The flag is static; it is reset so that a later test doesn't start out of service.
		JamNM_Global.setFSTemporal(false);
	}

	@Test
	public void agentTakesTheConsolesOrderToGoTemporarilyOutOfService() throws Exception {
		ConsoleCapture.reset();
		JamNM_Agent.ApplicationServerPort = freePort();
		JamNM_Agent.ApplicationClientPort = freePort();
		PipedWriter console = new PipedWriter();
		JamConsole.setInput(new BufferedReader(new PipedReader(console)));
		JamNM_Console.start(JamNM_Agent.ApplicationServerPort, JamNM_Agent.ApplicationClientPort);
		JamNM_Agent agent = new JamNM_Agent();
		agent.startAgent();
		// Cleared after start so that the true asserted below can only come from the console's
		// order.
		JamNM_Global.setFSTemporal(false);

		console.write("NM STATE 2\n");
		console.flush();
		String answer = "NM answer to state 2 from console: done, ok";
		// Polls up to 100 times, 100 ms apart (about 10 s), calling getMessage() on each turn
		// until the final answer shows.
		for (int i = 0; i < 100 && !ConsoleCapture.text().contains(answer); i++) {
			agent.getMessage();
			Thread.sleep(100);
		}

		assertTrue(JamNM_Global.getFSTemporal());
		// The console shows two answers in order, taken and then done.
		assertTrue(ConsoleCapture.text(), ConsoleCapture.text().contains("NM answer to state 2 from console: taken\n" + answer + "\n"));
	}

	private static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}
}
