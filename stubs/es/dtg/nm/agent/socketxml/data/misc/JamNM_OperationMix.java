package es.dtg.nm.agent.socketxml.data.misc;

/**
 * Stand-in for JamNM_OperationMix of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_OperationMix {
}
