package com.dtg.jam.wall;

/**
 * Stand-in for JamWall of the ATM platform, which is not here; written from the application's calls.
 * A wall is one of the application's state machines. The platform starts the application by calling
 * executeApplInit of its initial wall (WallInit); walls then run each other through their own static
 * execute methods, whose parameters and results differ from wall to wall.
 */
public interface JamWall {

	/** Runs the wall as the application's initial wall. */
	void executeApplInit();
}
