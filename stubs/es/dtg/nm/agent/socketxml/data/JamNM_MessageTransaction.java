package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageTransaction of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageTransaction extends JamNM_Message {
}
