package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageApplStatus of the network-management agent library, which is not here;
 * written from the application's calls: the application's state (1 in service, 2 out of service, 3
 * supervisor) and its cause, as JamNM_Global numbers them.
 */
public class JamNM_MessageApplStatus extends JamNM_Message {

	private final int status;
	private final int cause;

	public JamNM_MessageApplStatus(Date messageDate, int status, int cause) {
		super(messageDate);
		this.status = status;
		this.cause = cause;
	}

	public int getStatus() {
		return status;
	}

	public int getCause() {
		return cause;
	}
}
