package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageCommandResponseUpdateProperty of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageCommandResponseUpdateProperty extends JamNM_MessageCommand {
}
