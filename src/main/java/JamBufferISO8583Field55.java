/*
 * Parses and builds ISO 8583 field 55, exposed under the variable name EMVData, as one value in
 * format a behind a 3-character numeric length prefix. extractField reads the prefix first and
 * consumes a zero length on the spot. Any other length passes the whole message, prefix included,
 * to a fresh SubField, which reads the prefix again, validates the value and returns the rest of
 * the message with the MAC data. buildField validates the first entry of a String array through
 * SubField.buildField, then prepends the length prefix, packing it when getPackedVariableLength()
 * is set.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

public class JamBufferISO8583Field55 extends JamBufferISO8583Field {

	/**
	 * Holds the parsed value at index 0. Every extraction replaces it with a new one-element
	 * array, whose slot stays null when the prefix is zero or the message is empty.
	 */
	public String V55[] = null;

	public int getVFieldsNumber() {
		return 1;
	}

	public String[] getVField(int index) {
		if (index == 0) {
			return V55;
		} else {
			return null;
		}
	}

	/**
	 * FieldLength 3 is the width of the unpacked length prefix. DataLength 999 is the limit passed
	 * to the validator when building.
	 */
	public JamBufferISO8583Field55(String message) {
		Log.debug("Field 55.Constructor ( message: " + message + "). Begin.");
		FieldType = 0;
		addVariableName("EMVData");
		Message = message;
		FieldLength = 3;
		Literal = "55";
		DataLength = 999;
		V55 = null;
		Log.debug("Field 55.Constructor. End.");
	}

	public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
		Log.debug("Field 55.extractField ( mac: " + mac + ", macData: "
				+ macData + "). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;
		try {
			// The length read here only decides whether the field is empty. For a nonzero length
			// the SubField reads the same prefix again, so Message is not advanced yet.
			if (FieldLength > 0) {
				// A packed prefix is 2 characters when FieldLength is above 2 (otherwise 1);
				// unPack's output is parsed as the integer length.
				if (getPackedVariableLength()) {
					Length = (new Integer(JamBufferISO8583Util
							.unPack(Message
									.substring(
											0,
											(FieldLength > 2 ? 2
													: 1))))).intValue();
				} else {
					Length = (new Integer(Message.substring(0, FieldLength)))
							.intValue();
				}
			} else {
				Length = DataLength;
			}
			V55 = new String[1];
			// For a zero prefix, the prefix is stripped and added to the MAC data. For example,
			// 000rest leaves Message as rest with 000 appended to macData, and Length 0 then skips
			// the loop.
			if (FieldLength > 0 && Length == 0) {
				int PrefixLength = getPackedVariableLength() ? (FieldLength > 2 ? 2 : 1) : FieldLength;
				if (mac) {
					macData = macData + Message.substring(0, PrefixLength);
				}
				Message = Message.substring(PrefixLength);
			}
			// This runs at most once, so only one value is ever read from the message.
			while (Message != null && !Message.equals("") && Length > 0
					&& Index < 1) {
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(mac, macData);
				// A null remainder marks a failed subfield; only the subfield index goes into the
				// error text.
				if (FieldResult.getMessage() == null) {
					Result.setError("SubField" + Index + " of Field55");
					Log.debug("Field 55.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				V55[Index] = TheElement.getVSubField();
				Length -= V55[Index].length();
				Message = FieldResult.getMessage();
				// Without mac, the caller's macData passes through unchanged.
				if (mac) {
					macData = FieldResult.getMACData();
				}
				if (Message == null) {
					Result.setError("The rest of the Field 55 is null.");
					Log.debug("Field 55.extractField. Rest = null. Return.");
					return Result;
				}
				Index++;
			}
			Result.setMessage(Message);
			Result.setMACData(macData);
		} catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 55.extractField. Return. Result: "
				+ Result.toString() + ".");
		return Result;
	}

	public JamBufferISO8583MessageData buildField(Object variableValue) {
		Log.debug("Field 55.buildField ( variable: "
				+ variableValue.toString() + "). Begin.");
		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;
		try {
			String[] ArrayStrs = (String[]) variableValue;
			Vector<String> VectorStrs = new Vector<String>();
			for (int i = 0; i < ArrayStrs.length; i++) {
				VectorStrs.addElement(ArrayStrs[i]);
			}
			// Only the first element is used. A null or empty first element leaves Temporal empty,
			// so the output is just the prefix for length 0, which extractField later treats as an
			// empty field.
			while (Index < ArrayStrs.length
					&& VectorStrs.elementAt(Index) != null
					&& !VectorStrs.elementAt(Index).equals("") && Index < 1) {
				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField = TheElement.buildField(VectorStrs
						.elementAt(Index));
				// An empty subfield message returns a Result with neither a message nor an error
				// set by this method.
				if (ResultField.getMessage().equals("")) {
					Log.debug("Field 55.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index++;
			}
			// The prefix is the character count of the validated value formatted under n3. For
			// example, a 200-character value asks the validator to format 200, and that text is
			// packed when getPackedVariableLength() is true.
			if (FieldLength > 0) {
				if (getPackedVariableLength()) {
					Temporal = (JamBufferISO8583Util.pack(new JamBufferISO8583Validator()
							.getString(Temporal.length(), "n"
									+ Integer.toString(FieldLength))) + Temporal);
				} else {
					Temporal = (new JamBufferISO8583Validator().getString(
							(Temporal.length()), "n"
									+ Integer.toString(FieldLength)) + Temporal);
				}
			}
			Result.setMessage(Temporal);
			// The MAC data is the message with its prefix, the same characters extractField would
			// add to the MAC data when reading it back.
			Result.setMACData(Temporal);
		} catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 55.buildField. Return. Result: "
				+ Result.toString() + ".");
		return Result;
	}

	/**
	 * Reads the prefix and validates one value. A new instance per extraction keeps the DataLength
	 * it overwrites from leaking between messages.
	 */
	public class SubField extends JamBufferISO8583Field {
		public String VSubField = null;

		public String getVSubField() {
			return VSubField;
		}

		public SubField(String message) {
			Log.debug("Field 55.SubField. Constructor ( message: " + message + "). Begin.");
			Message = message;
			FieldLength = 3;
			Literal = "55";
			DataLength = 999;
			Format = "a";
			VariableIndicator = "v";
			VSubField = null;
			Log.debug("Field 55.SubField. Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField(boolean mac,
				String macData) {
			Log.debug("Field 55.SubField.extractField ( mac: " + mac
					+ ", macData: " + macData + "). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				int RealFieldLength = FieldLength;
				if (FieldLength > 0) {
					// DataLength is replaced by the prefix value: from 2 packed characters when
					// packing is on, otherwise from the first 3 characters.
					if (getPackedVariableLength()) {
						RealFieldLength = (FieldLength > 2 ? 2 : 1);
						DataLength = (new Integer(JamBufferISO8583Util
								.unPack(Message
										.substring(0, RealFieldLength))))
								.intValue();
					} else {
						DataLength = (new Integer(Message.substring(0,
								RealFieldLength))).intValue();
					}
					// A zero length is rejected here, but extractField consumes a zero prefix
					// before creating the subfield, so this only fires if the subfield is used
					// directly.
					if (DataLength == 0) {
						Log.debug("Field 55.SubField.extractField. DataLength = 0. Returns.");
						Result.setError("Length " + Literal + " = 0");
						return Result;
					}
				}
				// The format uses the length just read, so prefix 120 gives av120 instead of the
				// constructor's 999.
				Field = (new JamBufferISO8583Validator()).getString(
						Message.substring(RealFieldLength), Format + "v"
								+ DataLength);
				if (Field.equals("")) {
					Log.debug("Field 55.SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal " + Literal
							+ ", it returns null.");
					return Result;
				}
				// The remainder starts after the prefix and the field: a prefix of 3 characters
				// and a 120-character field leave everything from index 123.
				Result.setMessage(Message.substring(RealFieldLength
						+ Field.length()));
				VSubField = Field;
				// The MAC data gets the raw prefix plus the value, so it covers exactly the
				// characters consumed from Message.
				if (mac) {
					Result.setMACData(macData
							+ Message.substring(0, RealFieldLength) + Field);
				}
			} catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField: "
						+ e.getMessage());
				Log.error(e);
			}
			Log.debug("Field 55.SubField.extractField. Return. Result: "
					+ Result.toString() + ".");
			return Result;
		}

		public JamBufferISO8583MessageData buildField(Object variableValue) {
			Log.debug("Field 55.SubField.buildField ( variable: "
					+ variableValue.toString() + "). Begin.");
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				// Building validates against av999 and adds no prefix; the outer buildField
				// prepends the prefix after the value's length is known.
				String Temporal = new JamBufferISO8583Validator().getString(
						(String) variableValue, Format + VariableIndicator
								+ Integer.toString(DataLength));
				if (Temporal == null || Temporal.equals("")) {
					Log.debug("Field 55.SubField.buildField. Empty message. Returns.");
					Result.setError("Error in validator of literal " + Literal
							+ ".");
					return Result;
				}
				Result.setMessage(Temporal);
				Result.setMACData(Temporal);
			} catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField: "
						+ e.getMessage());
				Log.error(e);
			}
			Log.debug("Field 55.SubField.buildField. Return. Result: "
					+ Result.toString() + ".");
			return Result;
		}
	}

}
