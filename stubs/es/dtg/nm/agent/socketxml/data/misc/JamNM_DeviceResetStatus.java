package es.dtg.nm.agent.socketxml.data.misc;

/**
 * Stand-in for JamNM_DeviceResetStatus of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_DeviceResetStatus {
}
