package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageKeepAlive of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageKeepAlive extends JamNM_Message {
}
