package com.dtg.jam.buffer.iso8583;

/**
 * Stand-in for JamBufferISO8583MessageData of the ATM platform, which is not here; written from the
 * application's calls. The result of building or extracting a message or one of its fields:
 * the message (null until set: the fields take a null message as failure; after a whole message is
 * extracted it is "OK"), the error text ("" when none), the data the MAC is computed over, and the
 * two bitmaps of the message.
 */
public class JamBufferISO8583MessageData {

	private String Message = null;
	private String Error = "";
	private String MACData = "";
	private JamBufferISO8583BitMap BitMap1 = null;
	private JamBufferISO8583BitMap BitMap2 = null;

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	/** The error text, "" when there was none. */
	public String getError() {
		return Error;
	}

	public void setError(String error) {
		Error = error == null ? "" : error;
	}

	public String getMACData() {
		return MACData;
	}

	public void setMACData(String macData) {
		MACData = macData;
	}

	/** The primary bitmap of the message built or extracted. */
	public JamBufferISO8583BitMap getBitMap1() {
		return BitMap1;
	}

	public void setBitMap1(JamBufferISO8583BitMap bitMap) {
		BitMap1 = bitMap;
	}

	/** The secondary bitmap; all zero when the message has none. */
	public JamBufferISO8583BitMap getBitMap2() {
		return BitMap2;
	}

	public void setBitMap2(JamBufferISO8583BitMap bitMap) {
		BitMap2 = bitMap;
	}

	/**
	 * A summary for the logs: the length of the message (not its text, which carries card data),
	 * the error and the bitmaps.
	 */
	public String toString() {
		return "Message length: " + (Message == null ? "null" : String.valueOf(Message.length()))
			+ ". Error: " + Error
			+ ". BitMap1: " + (BitMap1 == null ? "null" : BitMap1.getBitMapString(false))
			+ ". BitMap2: " + (BitMap2 == null ? "null" : BitMap2.getBitMapString(false));
	}
}
