package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageCommandUpdateFile of the network-management agent library, which is not
 * here; written from the application's calls: the console sends a file for the application to write.
 */
public class JamNM_MessageCommandUpdateFile extends JamNM_MessageCommand {

	private final String fileName;
	private final String fileContent;

	public JamNM_MessageCommandUpdateFile(Date messageDate, String nmUser, String fileName, String fileContent) {
		super(messageDate, nmUser);
		this.fileName = fileName;
		this.fileContent = fileContent;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileContent() {
		return fileContent;
	}
}
