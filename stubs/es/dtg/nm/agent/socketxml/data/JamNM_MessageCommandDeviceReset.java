package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageCommandDeviceReset of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageCommandDeviceReset extends JamNM_MessageCommand {
}
