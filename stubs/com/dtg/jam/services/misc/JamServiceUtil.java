package com.dtg.jam.services.misc;

import org.apache.log4j.Logger;

import com.dtg.jam.configurators.JamConfigureService;
import com.dtg.jsi.JamService;

/**
 * Stand-in for JamServiceUtil of the ATM platform, which is not here; written from the application's
 * calls: configuring a device service by its configurator, and reading what the operator typed on
 * the operator panel.
 */
public class JamServiceUtil {

	private static Logger log = Logger.getLogger("ApplExceptions");

	/**
	 * Configures the service with the configurator JamConfigureService + name (an application class):
	 * the configurator loads its settings and gives them to the service. False if there is no such
	 * configurator or it fails.
	 */
	public static boolean configure(JamService service, String name) {
		try {
			JamConfigureService configurator = (JamConfigureService) Class.forName("JamConfigureService" + name)
					.getDeclaredConstructor().newInstance();
			configurator.load();
			configurator.execute(service);
			return true;
		} catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
			log.error("Configurator " + name + " failed", e);
			return false;
		}
	}

	/** The text the operator typed, without surrounding blanks; nothing typed (null) is "". */
	public static String getString(String input) {
		return input == null ? "" : input.trim();
	}

	/** The number the operator typed; nothing typed is 0, a text that is not a number throws NumberFormatException. */
	public static int getint(String input) {
		String text = getString(input);
		return text.isEmpty() ? 0 : Integer.parseInt(text);
	}
}
