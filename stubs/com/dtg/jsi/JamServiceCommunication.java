package com.dtg.jsi;

/**
 * Stand-in for the platform's communication service (the link to the bank's host), which is not
 * here; written from the application's calls: once configured and opened, it sends whole messages
 * and hands out the messages received, one at a time.
 */
public abstract class JamServiceCommunication extends JamService {

	/** True while the link to the host is up. */
	public abstract boolean isOnline();

	/** Sends one message to the host. */
	public abstract boolean send(String message);

	/** The next message received from the host, waiting up to {@code timeout} seconds; null if none came. */
	public abstract String receive(int timeout);
}
