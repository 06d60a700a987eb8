package es.dtg.nm.agent.socketxml.data;

import es.dtg.nm.agent.socketxml.data.misc.JamNM_DeviceResetStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for JamNM_MessageCommandResponseDeviceReset of the network-management agent library, which
 * is not here; written from the application's calls: the answer to a device reset, with the outcome
 * of each device.
 */
public class JamNM_MessageCommandResponseDeviceReset extends JamNM_MessageCommandResponse {

	private final List<JamNM_DeviceResetStatus> resetStatusList;

	public JamNM_MessageCommandResponseDeviceReset(Date messageDate, int commandState, String nmUser,
			List<JamNM_DeviceResetStatus> resetStatusList) {
		super(messageDate, commandState, nmUser);
		this.resetStatusList = new ArrayList<JamNM_DeviceResetStatus>(resetStatusList);
	}

	public List<JamNM_DeviceResetStatus> getResetStatusList() {
		return resetStatusList;
	}
}
