package com.dtg.jam.file;

/**
 * Stand-in for JamFileVariable of the ATM platform, which is not here; written from the
 * application's calls. A record file whose records are added one by one: {@link #create()} makes
 * it empty, {@link #write()} adds a record at the end, {@link #updateRegister()} rewrites the
 * record at the position and {@code getTotalRegisters()} counts them. See {@link JamFile} for the
 * file itself.
 */
public abstract class JamFileVariable extends JamFile {

	/** Adds the fields as a new record at the end of the file; false when it is not open. */
	public synchronized boolean write() {
		return writeRecord(length() / getRecordSize() * getRecordSize());
	}
}
