package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageCommandResponseUpdateFile of the network-management agent library, which
 * is not here; written from the application's calls: the answer to a file update.
 */
public class JamNM_MessageCommandResponseUpdateFile extends JamNM_MessageCommandResponse {

	private final String fileName;

	public JamNM_MessageCommandResponseUpdateFile(Date messageDate, int commandState, String nmUser,
			String fileName) {
		super(messageDate, commandState, nmUser);
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}
}
