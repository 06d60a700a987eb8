package com.dtg.jam.buffer.iso8583;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Stand-in for JamBufferISO8583Field of the ATM platform, which is not here; written from the
 * application's calls. The base of the application's field classes ({@code JamBufferISO8583FieldN}
 * for field N, and their subfields): the field's definition, which the subclass sets in its
 * constructor, and the names of the variables it carries. The subclasses do the work in
 * {@code extractField}/{@code buildField}; {@link JamBufferISO8583Message} walks them in field order.
 *
 * Definition: {@code FieldLength} the digits of the length prefix (0 for a fixed-length field; when
 * the prefix is packed it takes one character for up to two digits and two for three),
 * {@code DataLength} the length (fixed) or maximum length (variable), {@code Format} and
 * {@code VariableIndicator} the parts of the validator format ("a"/"n" and "v"), {@code FieldType}
 * 0 for a field with one variable (its value is a String[]) and 1 for a field made of subfields
 * (its value is a Vector of one String[] per variable, in the order the names were added).
 */
public class JamBufferISO8583Field {

	/** Log of the field classes. */
	protected static Logger Log = Logger.getLogger("JamBufferISO8583");

	/** The message: on extract the rest of the received message that starts with this field. */
	protected String Message = null;
	/** Field number as text, "3", or subfield, "3_1". */
	protected String Literal = "";
	protected int FieldLength = 0;
	protected int DataLength = 0;
	protected String Format = "";
	protected String VariableIndicator = "";
	protected int FieldType = 0;

	private final Vector<String> VariableNames = new Vector<String>();
	private boolean PackedVariableLength = false;

	/**
	 * Adds the name of a variable the field carries: the message reads "Output" + name of the
	 * variables when it builds and writes "Input" + name when it extracts.
	 */
	public void addVariableName(String name) {
		VariableNames.addElement(name);
	}

	/** The variable names in the order they were added. */
	public Vector<String> getVariableNames() {
		return VariableNames;
	}

	/** True when the length prefix is packed BCD. */
	public boolean getPackedVariableLength() {
		return PackedVariableLength;
	}

	public void setPackedVariableLength(boolean packed) {
		PackedVariableLength = packed;
	}

	public int getDataLength() {
		return DataLength;
	}

	public int getFieldLength() {
		return FieldLength;
	}

	public int getFieldType() {
		return FieldType;
	}

	public String getLiteral() {
		return Literal;
	}

	/** Number of values the field gives after an extract (one per variable name). */
	public int getVFieldsNumber() {
		return 0;
	}

	/** The value of the variable at that index after an extract. */
	public String[] getVField(int index) {
		return null;
	}

	/** Overridden by every field class; the base has nothing to extract. */
	public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
		JamBufferISO8583MessageData result = new JamBufferISO8583MessageData();
		result.setError("Field " + Literal + " has no extract.");
		return result;
	}

	/** Overridden by every field class; the base has nothing to build. */
	public JamBufferISO8583MessageData buildField(Object variableValue) {
		JamBufferISO8583MessageData result = new JamBufferISO8583MessageData();
		result.setError("Field " + Literal + " has no build.");
		return result;
	}
}
