package com.dtg.jsi;

/**
 * Stand-in for the platform's document (ticket) printer service, which is not here; written from
 * the application's calls. The application only declares it (no model creates one, and nothing is
 * called on it but what every service has).
 */
public class JamServiceDocument extends JamService {
}
