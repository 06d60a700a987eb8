package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageCommand of the network-management agent library, which is not here;
 * written from the application's calls: an order of a console user to the application (and, in its
 * JamNM_MessageCommandResponse kind, the application's answer to it).
 */
public class JamNM_MessageCommand extends JamNM_Message {

	private final String nmUser;

	protected JamNM_MessageCommand(Date messageDate, String nmUser) {
		super(messageDate);
		this.nmUser = nmUser;
	}

	public String getNMUser() {
		return nmUser;
	}
}
