package com.dtg.jam.file;

/**
 * Stand-in for JamFileFixed of the ATM platform, which is not here; written from the application's
 * calls. A record file with a fixed number of records, given by the subclass (JamFileGlobal: 1,
 * JamFileOff: 2). {@link #create()} writes every record from the fields as they are then;
 * {@link #write()} writes the record at the position; {@link #update()} saves the fields into the
 * record at the position, opening and closing the file itself when it is closed (the application
 * updates its one-record files without opening them). See {@link JamFile} for the file itself.
 */
public abstract class JamFileFixed extends JamFile {

	private final int MaxRegisters;

	public JamFileFixed(int maxRegisters) {
		MaxRegisters = maxRegisters;
	}

	public int getMaxRegisters() {
		return MaxRegisters;
	}

	/** Creates the file with all its records, each from the current fields, and leaves it open. */
	public synchronized boolean create() {
		if (!super.create())
			return false;
		for (int register = 0; register < MaxRegisters; register++)
			if (!writeRecord((long) register * getRecordSize()))
				return false;
		return true;
	}

	/** Writes the fields into the record at the position; false past the last record. */
	public synchronized boolean write() {
		if (getPosition() + getRecordSize() > (long) MaxRegisters * getRecordSize())
			return false;
		return updateRegister();
	}

	/**
	 * Saves the fields into the record at the position (the first when the file is closed). A
	 * closed file is opened (made if missing) and closed again.
	 */
	public synchronized boolean update() {
		if (isOpen())
			return write();
		if (!open() && !create())
			return false;
		boolean result = write();
		close();
		return result;
	}
}
