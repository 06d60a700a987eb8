package com.dtg.jsi.system;

/**
 * Stand-in for the platform's system service of the machine's operating system, which is not here;
 * written from the application's calls. It is the simulated system service ({@link
 * com.dtg.jsi.simulators.JamServiceSystemSimulator}): clock, watchdog and reboot.
 */
public class JamServiceSystemNT extends com.dtg.jsi.simulators.JamServiceSystemSimulator {
}
