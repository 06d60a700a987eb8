package com.dtg.jsi;

/**
 * Stand-in for the platform's check reader service, which is not here; written from the
 * application's calls, which only open, configure and ask whether it is on line.
 */
public class JamServiceCheckReader extends JamService {
}
