package com.dtg.jam.configurators;

/**
 * Stand-in for JamConfigureService of the ATM platform, which is not here; written from the application's calls.
 */
public class JamConfigureService {
}
