package com.dtg.dm;

/**
 * Stand-in for DMWrapper of the marketing campaign client library, which is not here; written from the application's calls.
 */
public class DMWrapper implements IDMWrapper {
}
