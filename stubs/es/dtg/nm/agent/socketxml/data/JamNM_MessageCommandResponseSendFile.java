package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageCommandResponseSendFile of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageCommandResponseSendFile extends JamNM_MessageCommand {
}
