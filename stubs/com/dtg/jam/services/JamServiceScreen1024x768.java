package com.dtg.jam.services;

/**
 * Stand-in for JamServiceScreen1024x768 of the ATM platform, which is not here; written from the
 * application's calls: the screen service of a 1024 x 768 display. The stand-in draws no pixels, so
 * it is the screen service as it is.
 */
public class JamServiceScreen1024x768 extends JamServiceScreen {
}
