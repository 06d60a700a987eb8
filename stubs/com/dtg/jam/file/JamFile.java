package com.dtg.jam.file;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

import org.apache.log4j.Logger;

/**
 * Part of the stand-in for the record files of the ATM platform (JamFileFixed, JamFileVariable),
 * which are not here; written from the application's calls. A record file on disk: records of
 * {@code getRecordSize()} characters one after another from the start of the file, one byte a
 * character (ISO-8859-1, so packed characters keep their value), nothing else in the file. The
 * application's subclass turns its fields into a record ({@code toBuffer}) and back
 * ({@code fromBuffer}).
 *
 * The file is the one given with {@link #setFileName(String)}; without one it is
 * "..\Ficheros\" + the class name without "JamFile" + ".dat" (JamFileGlobal: "..\Ficheros\Global.dat"),
 * the folder and form of the names the application gives its other record files. The name is used
 * as written, relative to the working folder.
 *
 * There is one position, in characters: {@link #seekRegister(int)} puts it at a record,
 * {@link #seek(long)} anywhere, {@link #open()} at the start. {@link #read()} and
 * {@link #updateRegister()} work on the record at the position and don't move it.
 */
public abstract class JamFile {

	private static Logger Log = Logger.getLogger("JamFile");

	private String FileName = null;
	private RandomAccessFile Handle = null;
	private long Position = 0;

	/** The record of the subclass's fields. */
	public abstract String toBuffer();

	/** Sets the subclass's fields from a record. */
	public abstract void fromBuffer(String buffer);

	/** Characters of a record. */
	public abstract int getRecordSize();

	public synchronized void setFileName(String fileName) {
		close();
		FileName = fileName;
	}

	/** The file name: the one set, or the default from the class name. */
	public synchronized String getFileName() {
		if (FileName != null)
			return FileName;
		String name = getClass().getSimpleName();
		if (name.startsWith("JamFile"))
			name = name.substring("JamFile".length());
		return "..\\Ficheros\\" + name + ".dat";
	}

	/** Opens the file if it exists, at its start; false when it doesn't. */
	public synchronized boolean open() {
		close();
		File file = new File(getFileName());
		if (!file.isFile())
			return false;
		try {
			Handle = new RandomAccessFile(file, "rw");
			Position = 0;
			return true;
		} catch (IOException e) {
			Log.error("open " + getFileName(), e);
			return false;
		}
	}

	/** Creates the file empty (a file that was there is emptied) and leaves it open at its start. */
	public synchronized boolean create() {
		close();
		try {
			File file = new File(getFileName());
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			Handle = new RandomAccessFile(file, "rw");
			Handle.setLength(0);
			Position = 0;
			return true;
		} catch (IOException e) {
			Log.error("create " + getFileName(), e);
			close();
			return false;
		}
	}

	/** Closes the file; true also when it was not open. */
	public synchronized boolean close() {
		if (Handle == null)
			return true;
		try {
			Handle.close();
			return true;
		} catch (IOException e) {
			Log.error("close " + getFileName(), e);
			return false;
		} finally {
			Handle = null;
		}
	}

	/** True while the file is open. */
	public synchronized boolean isOpen() {
		return Handle != null;
	}

	/** Puts the position at a character of the file. */
	public synchronized boolean seek(long offset) {
		if (offset < 0)
			return false;
		Position = offset;
		return true;
	}

	/** Puts the position at the start of a record (the first is 0). */
	public synchronized boolean seekRegister(int register) {
		return seek((long) register * getRecordSize());
	}

	/** Number of whole records in the file. */
	public synchronized int getTotalRegisters() {
		try {
			long length = Handle != null ? Handle.length() : new File(getFileName()).length();
			return (int) (length / getRecordSize());
		} catch (IOException e) {
			Log.error("length " + getFileName(), e);
			return 0;
		}
	}

	/** Reads the record at the position into the fields; false when the file is not open or has no whole record there. */
	public synchronized boolean read() {
		if (Handle == null)
			return false;
		try {
			byte[] record = new byte[getRecordSize()];
			if (Position + record.length > Handle.length())
				return false;
			Handle.seek(Position);
			Handle.readFully(record);
			fromBuffer(new String(record, StandardCharsets.ISO_8859_1));
			return true;
		} catch (Exception e) {
			Log.error("read " + getFileName(), e);
			return false;
		}
	}

	/** Reads a record: puts the position at it and reads it. */
	public synchronized boolean read(int register) {
		return seekRegister(register) && read();
	}

	/** Writes a text at the position as it is, and moves the position after it. */
	public synchronized boolean write(String data) {
		if (Handle == null || data == null)
			return false;
		try {
			Handle.seek(Position);
			Handle.write(data.getBytes(StandardCharsets.ISO_8859_1));
			Position += data.length();
			return true;
		} catch (IOException e) {
			Log.error("write " + getFileName(), e);
			return false;
		}
	}

	/** Writes the fields over the record at the position; false when the file is not open. */
	public synchronized boolean updateRegister() {
		return writeRecord(Position);
	}

	/** Writes the fields as a record at a character of the file, without moving the position. */
	protected synchronized boolean writeRecord(long offset) {
		if (Handle == null)
			return false;
		try {
			String record = toBuffer();
			StringBuilder text = new StringBuilder(record == null ? "" : record);
			if (text.length() > getRecordSize())
				text.setLength(getRecordSize());
			while (text.length() < getRecordSize())
				text.append(' ');
			Handle.seek(offset);
			Handle.write(text.toString().getBytes(StandardCharsets.ISO_8859_1));
			return true;
		} catch (Exception e) {
			Log.error("write " + getFileName(), e);
			return false;
		}
	}

	/** Length of the file in characters (0 when it is not open). */
	protected synchronized long length() {
		try {
			return Handle == null ? 0 : Handle.length();
		} catch (IOException e) {
			return 0;
		}
	}

	protected synchronized long getPosition() {
		return Position;
	}
}
