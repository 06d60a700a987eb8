/*
 * Parses and builds ISO 8583 field 54, exposed under the variable name Field54AddAmmounts, as one
 * value in format a behind a 3-character numeric length prefix. extractField reads the prefix and
 * consumes it itself when it is zero. Otherwise it passes the whole message, prefix included, to a
 * fresh SubField, which reads the prefix again, validates the value and returns the remainder and
 * MAC data. buildField does the reverse: SubField.buildField validates the first array entry, then
 * the outer method prepends the length prefix, packing it when getPackedVariableLength() is set.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

public class JamBufferISO8583Field54 extends JamBufferISO8583Field {

	/**
	 * Holds the parsed value at index 0. It is reset to a new one-element array on each
	 * extraction, and its slot stays null when the prefix is zero or the message is empty.
	 */
	public String V54[] = null;

	public int getVFieldsNumber() {
		return 1;
	}

	public String[] getVField(int index) {
		if (index == 0) {
			return V54;
		} else {
			return null;
		}
	}

	/**
	 * FieldLength 3 is the width of the unpacked length prefix. DataLength 120 is the limit passed
	 * to the validator when building.
	 */
	public JamBufferISO8583Field54(String message) {
		Log.debug("Field 54.Constructor ( message: " + message + "). Begin.");
		FieldType = 0;
		addVariableName("Field54AddAmmounts");
		Message = message;
		FieldLength = 3;
		Literal = "54";
		DataLength = 120;
		V54 = null;
		Log.debug("Field 54.Constructor. End.");
	}

	public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
		Log.debug("Field 54.extractField ( mac: " + mac + ", macData: "
				+ macData + "). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;
		// This outer read only checks that the prefix is nonzero; the subfield reads the same
		// prefix again, because Message is not advanced here unless the prefix is zero.
		try {
		if (FieldLength > 0) {
			// In packed form the prefix is 2 characters when FieldLength is above 2 (otherwise 1),
			// so here it is 2. unPack turns those characters into text that is parsed as the
			// length.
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
			// A zero length means an empty field. The prefix is skipped and added to the MAC data:
			// for example, 000rest leaves Message as rest, and Length 0 then keeps the loop from
			// running.
			if (Length == 0) {
				int PrefixLength = getPackedVariableLength() ? (FieldLength > 2 ? 2 : 1) : FieldLength;
				if (mac) {
					macData = macData + Message.substring(0, PrefixLength);
				}
				Message = Message.substring(PrefixLength);
			}
			V54 = new String[1];
			// This runs at most once, and the SubField receives Message with its prefix still at
			// the front.
			while (Message != null && !Message.equals("") && Length > 0
					&& Index < 1) {
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(mac, macData);
				// A null remainder marks a failed subfield; its own error text is not copied into
				// this result.
				if (FieldResult.getMessage() == null) {
					Result.setError("SubField" + Index + " of Field54");
					Log.debug("Field 54.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				V54[Index] = TheElement.getVSubField();
				Length -= V54[Index].length();
				Message = FieldResult.getMessage();
				// Taking the MAC data from the subfield only when mac is set keeps the caller's
				// macData unchanged otherwise.
				if (mac) {
					macData = FieldResult.getMACData();
				}
				if (Message == null) {
					Result.setError("The rest of the Field 54 is null.");
					Log.debug("Field 54.extractField. Rest = null. Return.");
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
		Log.debug("Field 54.extractField. Return. Result: "
				+ Result.toString() + ".");
		return Result;
	}

	public JamBufferISO8583MessageData buildField(Object variableValue) {
		Log.debug("Field 54.buildField ( variable: "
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
			// Only the first element is used. If it is null or empty, Temporal stays empty and
			// only a prefix for length 0 is emitted, which extractField reads back as an empty
			// field.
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
					Log.debug("Field 54.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index++;
			}
			// The prefix holds the character count of the validated value. For example, a
			// 42-character value makes the validator format 42 under n3, and that text is packed
			// first when getPackedVariableLength() is true.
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
			// The MAC data equals the message with its prefix, matching what extractField adds to
			// the MAC data in both the zero and nonzero cases.
			Result.setMACData(Temporal);
		} catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 54.buildField. Return. Result: "
				+ Result.toString() + ".");
		return Result;
	}

	/**
	 * Reads the prefix and validates one value. Each extraction creates a new instance, so the
	 * DataLength it overwrites from the prefix does not carry into the next message.
	 */
	public class SubField extends JamBufferISO8583Field {
		public String VSubField = null;

		public String getVSubField() {
			return VSubField;
		}

		public SubField(String message) {
			Log.debug("Field 54.SubField. Constructor ( message: " + message + "). Begin.");
			Message = message;
			FieldLength = 3;
			Literal = "54";
			DataLength = 120;
			Format = "a";
			VariableIndicator = "v";
			VSubField = null;
			Log.debug("Field 54.SubField. Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField(boolean mac,
				String macData) {
			Log.debug("Field 54.SubField.extractField ( mac: " + mac
					+ ", macData: " + macData + "). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				int RealFieldLength = FieldLength;
				// Packed prefixes give DataLength from 2 packed characters; unpacked ones give it
				// from the first 3 characters.
				if (FieldLength > 0) {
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
					// A zero length is reported as an error here, but extractField consumes a zero
					// prefix itself and never calls the subfield for it.
					if (DataLength == 0) {
						Log.debug("Field 54.SubField.extractField. DataLength = 0. Returns.");
						Result.setError("Length " + Literal + " = 0");
						return Result;
					}
				}
				// The format uses the length read from the prefix (prefix 005 gives av5), not the
				// 120 set in the constructor.
				Field = (new JamBufferISO8583Validator()).getString(
						Message.substring(RealFieldLength), Format + "v"
								+ DataLength);
				if (Field.equals("")) {
					Log.debug("Field 54.SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal " + Literal
							+ ", it returns null.");
					return Result;
				}
				// The remainder skips the prefix and the field: with prefix 005 and a 5-character
				// field, it starts at index 8.
				Result.setMessage(Message.substring(RealFieldLength
						+ Field.length()));
				VSubField = Field;
				// The MAC data includes the raw prefix as well as the value, so it covers every
				// character consumed.
				if (mac) {
					Result.setMACData(macData
							+ Message.substring(0, RealFieldLength) + Field);
				}
			} catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField: "
						+ e.getMessage());
				Log.error(e);
			}
			Log.debug("Field 54.SubField.extractField. Return. Result: "
					+ Result.toString() + ".");
			return Result;
		}

		public JamBufferISO8583MessageData buildField(Object variableValue) {
			Log.debug("Field 54.SubField.buildField ( variable: "
					+ variableValue.toString() + "). Begin.");
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				// Building uses av120 and adds no prefix; the outer buildField prepends the prefix
				// once the value's length is known.
				String Temporal = new JamBufferISO8583Validator().getString(
						(String) variableValue, Format + VariableIndicator
								+ Integer.toString(DataLength));
				if (Temporal == null || Temporal.equals("")) {
					Log.debug("Field 54.SubField.buildField. Empty message. Returns.");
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
			Log.debug("Field 54.SubField.buildField. Return. Result: "
					+ Result.toString() + ".");
			return Result;
		}
	}

}
