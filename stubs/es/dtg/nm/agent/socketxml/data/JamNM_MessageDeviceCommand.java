package es.dtg.nm.agent.socketxml.data;

/**
 * Stand-in for JamNM_MessageDeviceCommand of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_MessageDeviceCommand extends JamNM_Message {
}
