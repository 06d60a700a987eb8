package com.dtg.dm;

/**
 * Stand-in for IDMWrapper of the marketing campaign client library, which is not here; written from the application's calls.
 */
public interface IDMWrapper {
}
