import com.dtg.util.JamConsole;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects what the stand-ins print on standard output during a test: every test that reads the
 * output goes through it.
 */
final class ConsoleCapture {

	private static final ByteArrayOutputStream BUFFER = new ByteArrayOutputStream();

	static {
		// Set once, when the class is first used. Anything printed before that is not captured.
		JamConsole.setOutput(new PrintStream(BUFFER, true, StandardCharsets.UTF_8));
	}

	private ConsoleCapture() {
	}

	/** Forgets what was printed so far. */
	static synchronized void reset() {
		BUFFER.reset();
	}

	/** What was printed since the last reset, with "\n" line ends. */
	static synchronized String text() {
		// UTF-8 on both sides, so accented text comes back as it was printed.
		return BUFFER.toString(StandardCharsets.UTF_8).replace("\r\n", "\n");
	}
}
