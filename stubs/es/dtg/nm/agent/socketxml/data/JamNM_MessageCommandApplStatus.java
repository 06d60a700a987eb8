package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageCommandApplStatus of the network-management agent library, which is not
 * here; written from the application's calls: the console orders a state (1 in service, 2
 * temporarily out of service, 3 permanently out of service) or a reset of the application (4).
 */
public class JamNM_MessageCommandApplStatus extends JamNM_MessageCommand {

	private final int solicitedStatus;

	public JamNM_MessageCommandApplStatus(Date messageDate, String nmUser, int solicitedStatus) {
		super(messageDate, nmUser);
		this.solicitedStatus = solicitedStatus;
	}

	public int getSolicitedStatus() {
		return solicitedStatus;
	}
}
