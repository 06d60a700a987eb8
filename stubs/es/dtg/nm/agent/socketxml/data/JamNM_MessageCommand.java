package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageCommand of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageCommand extends JamNM_Message {
}
