package jamappl;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

import com.dtg.jam.wall.JamWall;

/**
 * Stand-in for the ATM platform's loader of the application (not a class of the real platform):
 * what the platform does before the application runs, and no more. It keeps standard output for
 * the devices' tagged blocks (the platform's console goes to a file), has the application
 * configure its logging from {@code .\Config\LogTraces.properties}, and runs the first wall named
 * in its setting file {@code JamAppl.properties} ({@code InitialWall}, {@code WallInit}) through
 * the method the platform calls on an initial wall, {@code executeApplInit()}. The walls go on by
 * themselves from there; the program ends when the input ends.
 *
 * Run it with the run folder's {@code JamAppl} as working folder.
 */
public final class Launcher {

	/** The platform's setting file of the application, in the working folder. */
	static final String SETTINGS = "JamAppl.properties";

	/** Where the platform's console (what the application prints with System.out) goes. */
	static final String CONSOLE = "../Logs/JamConsole.log";

	private Launcher() {
	}

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(SETTINGS)) {
			settings.load(in);
		}
		String initialWall = settings.getProperty("InitialWall", "WallInit").trim();

		// The devices write their blocks through JamConsole, which keeps the real standard output
		// when it is first loaded; the application's own console lines go to a file.
		Class.forName("com.dtg.util.JamConsole");
		// The management console the network-management agent reports to (when the agent is on).
		es.dtg.nm.console.JamNM_Console.start();
		// The bank's monitoring tool the application sends its events to (when set to this machine).
		Monitoreo.start();
		System.setOut(new PrintStream(new FileOutputStream(CONSOLE, true), true, "UTF-8"));

		// The project's LogUser configures log4j from .\Config\LogTraces.properties.
		Class.forName("LogUser").getMethod("configure").invoke(null);

		JamWall wall = (JamWall) Class.forName(initialWall).getDeclaredConstructor().newInstance();
		wall.executeApplInit();
	}
}
