package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageCommandResponseUpdateProperty of the network-management agent library,
 * which is not here; written from the application's calls: the answer to a property update.
 */
public class JamNM_MessageCommandResponseUpdateProperty extends JamNM_MessageCommandResponse {

	private String fileName;
	private final String propertyName;
	private final String propertyValue;

	public JamNM_MessageCommandResponseUpdateProperty(Date messageDate, int commandState, String nmUser,
			String fileName, String propertyName, String propertyValue) {
		super(messageDate, commandState, nmUser);
		this.fileName = fileName;
		this.propertyName = propertyName;
		this.propertyValue = propertyValue;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public String getPropertyValue() {
		return propertyValue;
	}
}
