package com.dtg.jsi;

/**
 * Stand-in for the platform's information about one note of a notes acceptor (serial number, image
 * file), which is not here; written from the application's calls. The simulated acceptor reads
 * neither, so both are empty.
 */
public class JamServiceNotesDepositItemInfoData {

	private final String serialNumber;
	private final String imageFileName;

	public JamServiceNotesDepositItemInfoData(String serialNumber, String imageFileName) {
		this.serialNumber = serialNumber;
		this.imageFileName = imageFileName;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getImageFileName() {
		return imageFileName;
	}
}
