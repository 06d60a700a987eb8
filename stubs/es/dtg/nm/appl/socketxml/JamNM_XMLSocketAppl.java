package es.dtg.nm.appl.socketxml;

/**
 * Stand-in for JamNM_XMLSocketAppl of the network-management agent library, which is not here; written from the application's calls.
 */
public class JamNM_XMLSocketAppl {
}
