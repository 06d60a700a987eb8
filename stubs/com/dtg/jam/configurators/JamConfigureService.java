package com.dtg.jam.configurators;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

import com.dtg.jsi.JamService;

/**
 * Stand-in for JamConfigureService of the ATM platform, which is not here; written from the
 * application's calls. A configurator (an application class JamConfigureService + name) keeps the
 * settings of a device service: load reads them, save writes them, execute gives them to the service.
 * The settings are kept as "key=value" lines in the file ".\JamConfigureService&lt;name&gt;.ini" of the
 * working folder, the file the application itself reads (".\JamConfigureServiceTcpIpConfigurator.ini"
 * for TCPIPConfigurator). The platform ran on Windows, whose file names don't tell capitals apart: an
 * existing file whose name differs only in capitals is that file.
 */
public abstract class JamConfigureService {

	private static Logger log = Logger.getLogger("ApplExceptions");

	/** Gives the settings to the service. */
	public abstract void execute(JamService service);

	/** Writes the settings to the file. */
	public abstract void save();

	/** Reads the settings from the file. */
	public abstract void load();

	/** The setting in the file, or the default when the file or the key is missing. */
	protected String read(String key, String defaultValue) {
		return settings().getProperty(key, defaultValue);
	}

	/** Sets the setting in the file. */
	protected void write(String key, String value) {
		Properties settings = settings();
		settings.setProperty(key, value == null ? "" : value);
		try (OutputStream out = new FileOutputStream(file())) {
			settings.store(out, null);
		} catch (IOException e) {
			log.error("Configurator " + getClass().getSimpleName() + ": cannot write " + key, e);
		}
	}

	private Properties settings() {
		Properties settings = new Properties();
		File file = file();
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				settings.load(in);
			} catch (IOException e) {
				log.error("Configurator " + getClass().getSimpleName() + ": cannot read " + file, e);
			}
		}
		return settings;
	}

	private File file() {
		String name = ".\\" + getClass().getSimpleName() + ".ini";
		File[] files = new File(".").listFiles();
		if (files != null)
			for (File f : files)
				if (f.getName().equalsIgnoreCase(name))
					return f;
		return new File(name);
	}
}
