package com.dtg.dm;

/**
 * Stand-in for DMException of the marketing campaign client library, which is not here; written from
 * the application's calls: the campaign server could not be reached or did not answer.
 */
public class DMException extends Exception {

	private final String description;

	public DMException(String description, Throwable cause) {
		super(description, cause);
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
