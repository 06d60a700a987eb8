package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageCommandUpdateProperty of the network-management agent library, which is
 * not here; written from the application's calls: the console sets a property of a settings file
 * (the property named "File.Key", e.g. "TimeOuts.PantallaInfo" of "TimeOuts.properties").
 */
public class JamNM_MessageCommandUpdateProperty extends JamNM_MessageCommand {

	private final String fileName;
	private final String propertyName;
	private final String propertyValue;

	public JamNM_MessageCommandUpdateProperty(Date messageDate, String nmUser, String fileName,
			String propertyName, String propertyValue) {
		super(messageDate, nmUser);
		this.fileName = fileName;
		this.propertyName = propertyName;
		this.propertyValue = propertyValue;
	}

	public String getFileName() {
		return fileName;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public String getPropertyValue() {
		return propertyValue;
	}
}
