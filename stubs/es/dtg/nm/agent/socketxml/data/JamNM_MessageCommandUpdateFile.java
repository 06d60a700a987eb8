package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageCommandUpdateFile of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageCommandUpdateFile extends JamNM_MessageCommand {
}
