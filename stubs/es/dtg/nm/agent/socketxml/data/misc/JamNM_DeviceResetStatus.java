package es.dtg.nm.agent.socketxml.data.misc;

/**
 * Stand-in for JamNM_DeviceResetStatus of the network-management agent library, which is not here;
 * written from the application's calls: how the reset of one device went (a text only when it
 * failed).
 */
public class JamNM_DeviceResetStatus {

	private final String device;
	private final boolean result;
	private final String text;

	public JamNM_DeviceResetStatus(String device, boolean result, String text) {
		this.device = device;
		this.result = result;
		this.text = text;
	}

	public String getDevice() {
		return device;
	}

	public boolean getResult() {
		return result;
	}

	public String getText() {
		return text;
	}
}
