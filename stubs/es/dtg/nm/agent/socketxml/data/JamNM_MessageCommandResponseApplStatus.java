package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageCommandResponseApplStatus of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageCommandResponseApplStatus extends JamNM_MessageCommand {
}
