package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageCommandResponseSendFile of the network-management agent library, which is
 * not here; written from the application's calls: the answer to a file request, naming the file that
 * the application offers (its path).
 */
public class JamNM_MessageCommandResponseSendFile extends JamNM_MessageCommandResponse {

	private String fileName;

	public JamNM_MessageCommandResponseSendFile(Date messageDate, int commandState, String nmUser,
			String fileName) {
		super(messageDate, commandState, nmUser);
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
