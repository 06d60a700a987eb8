/*
 * Parses and builds ISO 8583 field 53, exposed under the variable name SecurityData, as one
 * numeric value of 8 characters with no length prefix. The outer class uses one SubField per call.
 * extractField passes the remaining message to SubField.extractField, keeps the returned text in
 * V53[0], and hands back the unread remainder with the MAC data gathered so far. buildField
 * formats the first entry of a String array through SubField.buildField and returns it unchanged.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

public class JamBufferISO8583Field53 extends JamBufferISO8583Field {

	/**
	 * Holds the parsed value at index 0. It stays null until extractField runs, which replaces it
	 * with a fresh one-element array on every call; the slot stays null when the message is empty.
	 */
	public String V53[] = null;

	public int getVFieldsNumber() {
		return 1;
	}

	/**
	 * Only index 0 is valid; any other index gives null rather than an exception.
	 */
	public String[] getVField(int index) {
		if (index == 0) {
			return V53;
		} else {
			return null;
		}
	}

	/**
	 * FieldLength 0 makes extractField use DataLength directly as the length, instead of reading a
	 * prefix from the message.
	 */
	public JamBufferISO8583Field53(String message) {
		Log.debug("Field 53.Constructor ( message: " + message + "). Begin.");
		FieldType = 0;
		addVariableName("SecurityData");
		Message = message;
		FieldLength = 0;
		Literal = "53";
		DataLength = 8;
		V53 = null;
		Log.debug("Field 53.Constructor. End.");
	}

	public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
		Log.debug("Field 53.extractField ( mac: " + mac + ", macData: "
				+ macData + "). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;
		// The constructor sets FieldLength to 0, so this branch is skipped and Length is simply 8;
		// the prefix parsing only runs if FieldLength is changed after construction.
		if (FieldLength > 0) {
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
		try {
			V53 = new String[1];
			// Index < 1 limits this to one pass. An empty Message skips the loop, leaves V53[0]
			// null and returns the empty remainder with no error.
			while (Message != null && !Message.equals("") && Length > 0
					&& Index < 1) {
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(mac, macData);
				// A null remainder is how a failed subfield is detected here; only the subfield
				// index is reported, not the subfield's own error text.
				if (FieldResult.getMessage() == null) {
					Result.setError("SubField" + Index + " of Field53");
					Log.debug("Field 53.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				V53[Index] = TheElement.getVSubField();
				Length -= V53[Index].length();
				Message = FieldResult.getMessage();
				// The subfield fills in MAC data only when mac is set; otherwise the caller's
				// macData is returned unchanged.
				if (mac) {
					macData = FieldResult.getMACData();
				}
				if (Message == null) {
					Result.setError("The rest of the Field 53 is null.");
					Log.debug("Field 53.extractField. Rest = null. Return.");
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
		Log.debug("Field 53.extractField. Return. Result: "
				+ Result.toString() + ".");
		return Result;
	}

	/**
	 * variableValue must be non-null, because it is dereferenced for logging before the try block.
	 * A value that is not a String array fails the cast inside the try and becomes an error
	 * result.
	 */
	public JamBufferISO8583MessageData buildField(Object variableValue) {
		Log.debug("Field 53.buildField ( variable: "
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
			// Only the first array element is used. A null or empty first element skips the loop,
			// so the result is an empty message with no error.
			while (Index < ArrayStrs.length
					&& VectorStrs.elementAt(Index) != null
					&& !VectorStrs.elementAt(Index).equals("") && Index < 1) {
				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField = TheElement.buildField(VectorStrs
						.elementAt(Index));
				// An empty subfield message returns a Result that this method has given neither a
				// message nor error text.
				if (ResultField.getMessage().equals("")) {
					Log.debug("Field 53.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index++;
			}
			Result.setMessage(Temporal);
			// Message and MAC data are the same because this fixed-length field gets no length
			// prefix.
			Result.setMACData(Temporal);
		} catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 53.buildField. Return. Result: "
				+ Result.toString() + ".");
		return Result;
	}

	/**
	 * Converts one value using format n and width DataLength. A new instance is created for every
	 * call, so state set during one conversion never carries over to the next.
	 */
	public class SubField extends JamBufferISO8583Field {
		public String VSubField = null;

		public String getVSubField() {
			return VSubField;
		}

		public SubField(String message) {
			Log.debug("Field 53.SubField. Constructor ( message: " + message + "). Begin.");
			Message = message;
			FieldLength = 0;
			Literal = "53";
			DataLength = 8;
			Format = "n";
			VariableIndicator = "";
			VSubField = null;
			Log.debug("Field 53.SubField. Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField(boolean mac,
				String macData) {
			Log.debug("Field 53.SubField.extractField ( mac: " + mac
					+ ", macData: " + macData + "). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				// RealFieldLength stays 0 because FieldLength is 0, so the validator sees the
				// message from its first character and no prefix is consumed.
				int RealFieldLength = FieldLength;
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
					if (DataLength == 0) {
						Log.debug("Field 53.SubField.extractField. DataLength = 0. Returns.");
						Result.setError("Length " + Literal + " = 0");
						return Result;
					}
				}
				// The format passed here is n8: Format, an empty string and DataLength joined
				// together.
				Field = new JamBufferISO8583Validator().getString(Message
						.substring(RealFieldLength), Format + ""
						+ DataLength);
				if (Field.equals("")) {
					Log.debug("Field 53.SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal " + Literal
							+ ", it returns null.");
					return Result;
				}
				// The remainder starts after the prefix and the validated text. For example, a
				// 20-character message with an 8-character field and no prefix leaves the last 12
				// characters.
				Result.setMessage(Message.substring(RealFieldLength
						+ Field.length()));
				VSubField = Field;
				if (mac) {
					// Only the field text is appended, since there is no prefix to include.
					Result.setMACData(macData + Field);
				}
			} catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField: "
						+ e.getMessage());
				Log.error(e);
			}
			Log.debug("Field 53.SubField.extractField. Return. Result: "
					+ Result.toString() + ".");
			return Result;
		}

		public JamBufferISO8583MessageData buildField(Object variableValue) {
			Log.debug("Field 53.SubField.buildField ( variable: "
					+ variableValue.toString() + "). Begin.");
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				String Temporal = new JamBufferISO8583Validator().getString(
						(String) variableValue, Format + VariableIndicator
								+ Integer.toString(DataLength));
				if (Temporal == null || Temporal.equals("")) {
					Log.debug("Field 53.SubField.buildField. Empty message. Returns.");
					Result.setError("Error in validator of literal " + Literal
							+ ".");
					return Result;
				}
				// FieldLength is 0, so this branch does not run and the output is the validated
				// value alone.
				if (FieldLength > 0) {
					Temporal = (new JamBufferISO8583Validator().getString(
							(Temporal.length()), Format
									+ Integer.toString(FieldLength)) + Temporal);
				}
				Result.setMessage(Temporal);
				Result.setMACData(Temporal);
			} catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField: "
						+ e.getMessage());
				Log.error(e);
			}
			Log.debug("Field 53.SubField.buildField. Return. Result: "
					+ Result.toString() + ".");
			return Result;
		}
	}

}
