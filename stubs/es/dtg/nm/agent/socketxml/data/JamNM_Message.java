package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_Message of the network-management agent library, which is not here; written from
 * the application's calls: a message between the application and the management console, stamped
 * with its date. Messages travel as XML (see JamNM_XMLSocketAppl).
 */
public class JamNM_Message {

	private final Date messageDate;

	protected JamNM_Message(Date messageDate) {
		this.messageDate = messageDate;
	}

	public Date getMessageDate() {
		return messageDate;
	}
}
