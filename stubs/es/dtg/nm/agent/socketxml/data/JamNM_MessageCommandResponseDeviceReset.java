package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageCommandResponseDeviceReset of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageCommandResponseDeviceReset extends JamNM_MessageCommand {
}
