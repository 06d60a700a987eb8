package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageCommandApplStatus of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageCommandApplStatus extends JamNM_MessageCommand {
}
