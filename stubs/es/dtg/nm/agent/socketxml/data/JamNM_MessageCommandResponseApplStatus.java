package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageCommandResponseApplStatus of the network-management agent library, which
 * is not here; written from the application's calls: the answer to a state or reset order.
 */
public class JamNM_MessageCommandResponseApplStatus extends JamNM_MessageCommandResponse {

	private final int solicitedStatus;

	public JamNM_MessageCommandResponseApplStatus(Date messageDate, int commandState, String nmUser,
			int solicitedStatus) {
		super(messageDate, commandState, nmUser);
		this.solicitedStatus = solicitedStatus;
	}

	public int getSolicitedStatus() {
		return solicitedStatus;
	}
}
