package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageKeepAlive of the network-management agent library, which is not here;
 * written from the application's calls: the application tells the console it is alive.
 */
public class JamNM_MessageKeepAlive extends JamNM_Message {

	public JamNM_MessageKeepAlive(Date messageDate) {
		super(messageDate);
	}
}
