package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageCommandSendFile of the network-management agent library, which is not
 * here; written from the application's calls: the console asks for a file of the application.
 */
public class JamNM_MessageCommandSendFile extends JamNM_MessageCommand {

	private final String fileName;

	public JamNM_MessageCommandSendFile(Date messageDate, String nmUser, String fileName) {
		super(messageDate, nmUser);
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}
}
