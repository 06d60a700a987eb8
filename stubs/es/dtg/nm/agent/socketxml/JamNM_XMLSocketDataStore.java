package es.dtg.nm.agent.socketxml;

/**
 * Stand-in for JamNM_XMLSocketDataStore of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_XMLSocketDataStore {
}
