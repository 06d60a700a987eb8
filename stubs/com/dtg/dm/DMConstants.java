package com.dtg.dm;

/**
 * Stand-in for DMConstants of the marketing campaign client library, which is not here; written from
 * the application's calls: the keys of the maps that configure the client and describe a search.
 */
public class DMConstants {

	/** Connection: server host. */
	public static final String IP = "ip";
	/** Connection: server port. */
	public static final String PORT = "port";
	/** Connection: time-out of a request, in seconds (an Integer). */
	public static final String REQUEST_TIMEOUT = "requestTimeout";

	/** Search: terminal identifier. */
	public static final String TERMINAL_ID = "terminalId";
	/** Search: language of the customer. */
	public static final String LANGUAGE = "language";
	/** Search: screen resolution. */
	public static final String RESOLUTION = "resolution";
	/** Search: channel. */
	public static final String CHANNEL_ID = "channelId";
	/** Search: moment of the customer's visit. */
	public static final String FLOWPOSITION = "flowPosition";
	/** Search: customer identifier given by the host. */
	public static final String EXTERNAL_ID = "externalId";
}
