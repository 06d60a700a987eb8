package com.dtg.jam.wall;

/**
 * Stand-in for JamWall of the ATM platform, which is not here; written from the application's calls.
 */
public interface JamWall {
}
