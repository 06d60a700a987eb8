package es.dtg.nm.agent.socketxml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for JamNM_XMLSocketDataStore of the network-management agent library, which is not here;
 * written from the application's calls: the two queues of the link with the console. The link puts
 * each message it receives at the end of the first; the application takes them from its head. The
 * application puts what it reports at the end of the second; the link sends them in order.
 */
public class JamNM_XMLSocketDataStore {

	private final List<Object> messagesReceived = Collections.synchronizedList(new ArrayList<Object>());
	private final List<Object> messagesToSend = Collections.synchronizedList(new ArrayList<Object>());

	public List<Object> getMessagesReceived() {
		return messagesReceived;
	}

	public List<Object> getMessagesToSend() {
		return messagesToSend;
	}
}
