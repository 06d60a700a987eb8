package es.dtg.nm.agent.socketxml.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for JamNM_MessageCommandDeviceReset of the network-management agent library, which is not
 * here; written from the application's calls: the console orders a reset of devices, given by their
 * codes as JamNM_Global numbers them ("70" card reader, "80" pinpad...).
 */
public class JamNM_MessageCommandDeviceReset extends JamNM_MessageCommand {

	private final List<String> deviceList;

	public JamNM_MessageCommandDeviceReset(Date messageDate, String nmUser, List<String> deviceList) {
		super(messageDate, nmUser);
		this.deviceList = new ArrayList<String>(deviceList);
	}

	public List<String> getDeviceList() {
		return deviceList;
	}
}
