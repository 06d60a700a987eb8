package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageCommandUpdateProperty of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageCommandUpdateProperty extends JamNM_MessageCommand {
}
