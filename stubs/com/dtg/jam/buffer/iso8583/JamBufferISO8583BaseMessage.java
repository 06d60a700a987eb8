package com.dtg.jam.buffer.iso8583;

import java.util.Hashtable;

/**
 * Stand-in for JamBufferISO8583BaseMessage of the ATM platform, which is not here; written from the
 * application's calls. The base of the application's message layouts
 * ({@code JamBufferISO8583MessageInput_*}/{@code Output_*}): a layout gives the message type digits
 * (version, class, function, origin), whether the message carries a MAC, and four bitmaps of digits
 * set by name: "Map1" (fields 1-64), "Map2" (fields 65-128), "MapMac1"/"MapMac2" (the fields the MAC
 * is computed over). In Map1/Map2 a digit 0 means the field is never sent, 1 always, 2 when its
 * variable has a value; the digit of field 1 says the same of the secondary bitmap (2: present when
 * a field of Map2 is sent). The caller chooses packed or plain header and packed or plain length
 * prefixes; {@link JamBufferISO8583Message} does the work.
 */
public class JamBufferISO8583BaseMessage {

	private String ISOVersion = "0";
	private String ISOClass = "0";
	private String ISOFunction = "0";
	private String ISOOrigin = "0";
	private boolean MAC = false;
	private boolean PackedHeader = false;
	private boolean PackedVariableLength = false;
	private final Hashtable<String, JamBufferISO8583BitMap> BitMaps = new Hashtable<String, JamBufferISO8583BitMap>();

	public void setISOVersion(String version) {
		ISOVersion = version;
	}

	public void setISOClass(String isoClass) {
		ISOClass = isoClass;
	}

	public void setISOFunction(String function) {
		ISOFunction = function;
	}

	public void setISOOrigin(String origin) {
		ISOOrigin = origin;
	}

	public String getISOVersion() {
		return ISOVersion;
	}

	public String getISOClass() {
		return ISOClass;
	}

	public String getISOFunction() {
		return ISOFunction;
	}

	public String getISOOrigin() {
		return ISOOrigin;
	}

	/** The message type: version, class, function and origin digits, e.g. "9110". */
	public String getMessageType() {
		return ISOVersion + ISOClass + ISOFunction + ISOOrigin;
	}

	/** Whether the message carries a MAC; when it does, the results give the MAC data. */
	public void calculateMAC(boolean mac) {
		MAC = mac;
	}

	public boolean getCalculateMAC() {
		return MAC;
	}

	/** Sets a bitmap of the layout by name ("Map1", "Map2", "MapMac1", "MapMac2"), 64 digits. */
	public void setBitMap(String name, String digits) {
		BitMaps.put(name, new JamBufferISO8583BitMap(digits));
	}

	/** A bitmap of the layout by name; all zero when it was not set. */
	public JamBufferISO8583BitMap getBitMap(String name) {
		JamBufferISO8583BitMap map = BitMaps.get(name);
		return map == null ? new JamBufferISO8583BitMap() : map;
	}

	/** Packed header: the 4 type digits go as 2 BCD characters instead of 4 digits. */
	public void setPackedHeader(boolean packed) {
		PackedHeader = packed;
	}

	public boolean getPackedHeader() {
		return PackedHeader;
	}

	/** Packed length prefixes of the variable fields (BCD instead of digits). */
	public void setPackedVariableLength(boolean packed) {
		PackedVariableLength = packed;
	}

	public boolean getPackedVariableLength() {
		return PackedVariableLength;
	}

	/**
	 * Extracts a received message (without the length the link adds) into the "Input" variables,
	 * with plain bitmaps. transactionType is not used (the callers pass null).
	 */
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType) {
		return new JamBufferISO8583Message(message, variables, this, transactionType).extractMessage();
	}

	/** Same, with packed (binary) or plain (hexadecimal) bitmaps. */
	public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap) {
		JamBufferISO8583Message msg = new JamBufferISO8583Message(message, variables, this, transactionType);
		msg.setPackedBitMap(packedBitMap);
		return msg.extractMessage();
	}

	/** Builds the message from the "Output" variables, with plain bitmaps. */
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
		return new JamBufferISO8583Message(variables, this).buildMessage(repetition);
	}

	/** Same, with packed (binary) or plain (hexadecimal) bitmaps. */
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
		JamBufferISO8583Message msg = new JamBufferISO8583Message(variables, this);
		msg.setPackedBitMap(packedBitMap);
		return msg.buildMessage(repetition);
	}
}
