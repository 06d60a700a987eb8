import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/*
 * This class represents the field 24 of ISO8583.
 */
public class JamBufferISO8583Field24 extends JamBufferISO8583Field {
	/** The variable that represents the field. */
	public String[] V24 = null;

	/**
	 * Always one value slot, which matches the single-element V24 array that extractField fills.
	 */
	public int getVFieldsNumber() {
      return 1;
   }

   /**
    * Index 0 is the only valid slot; any other index returns null instead of throwing.
    */
   public String[] getVField(int Index) {
      if (Index == 0)
         return V24;
      else
         return null;
   }

	/**
	 * Create an instance of Field of ISO 8583.
	 * @param Message original information of the field.
	 */
	public JamBufferISO8583Field24(String Message) {
		// The raw message text is logged, so whatever the caller passes in appears in debug
		// output.
		Log.debug("Field 24.Constructor ( message: " + Message + "). Begin.");

		// 0 is with TLV, 1 is without TLV.
		FieldType = 0;
		addVariableName("FunctionCode");
		this.Message = Message;
		// Zero length digits makes this a fixed-length field: extractField then reads exactly
		// DataLength characters with no length prefix.
		FieldLength = 0;
		Literal = "24";
		// Two characters, with the numeric format "n" that SubField sets.
		DataLength = 2;
		V24 = null;
		Log.debug("Field 24.Constructor. End.");
	}

	/** 
	 * Extract value of the field from Message and it is reducing in this.length.
	 * @param MAC Indicate, if we are generating MACData for MAC.
	 * @param MACData Information used to calculate the MAC if it has 128 and MAC indicator.
	 * @return Object that contains:
	 * - Error, if it was not possible to extract the field.
	 * - Message, without the field, if everything went well.
	 * - MAC, if it applies.
	 * @see JamBufferISO8583MessageData
	 * @see JamBufferISO8583Field
	 */
	public JamBufferISO8583MessageData extractField(boolean MAC, String MACData) {
		Log.debug("Field 24.extractField ( mac: " + MAC + ", macData: " + MACData + "). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;

		// With a prefix, one length byte is read when FieldLength is 1 or 2 and two bytes when it
		// is larger, matching SubField. A non-numeric prefix throws NumberFormatException here,
		// outside the try, so the caller gets an exception and no error Result.
		if (FieldLength > 0)
			if (getPackedVariableLength())
				Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, FieldLength > 2 ? 2 : 1)));
			else
				Length = new Integer(Message.substring(0, FieldLength));
		else
			Length = DataLength;

		try {
			// The array is replaced before parsing, so a failed extraction leaves the previous
			// value lost and the slot possibly null.
			V24 = new String[1];

			// A null or empty remaining message skips the loop and returns the message unchanged
			// with V24[0] still null. Index < 1 limits extraction to one subfield.
			while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(MAC, MACData);

				// A null message from SubField signals failure, and an error result carries no
				// message.
				if (FieldResult.getMessage() == null) {
					Result.setError("SubField" + Index + " of Field24");
					Log.debug("Field 24.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				else {
					V24[Index] = TheElement.getVSubField();
					// Length only limits the loop; with the fixed length of 2 it drops to 0 after
					// one subfield.
					Length -= V24[Index].length();
					// Message now holds only the bytes after this field, ready for the next field.
					Message = FieldResult.getMessage();
					if (MAC)
						MACData = FieldResult.getMACData();
					if (Message == null) {
						Result.setError("The rest of the Field 24 is null.");
						Log.debug("Field 24.extractField. Rest = null. Return.");
						return Result;
					}
				}
				Index++;
			}
			// On success, the returned message is the input minus this field's bytes, and the MAC
			// data has the field appended when MAC is true.
			Result.setMessage(Message);
			Result.setMACData(MACData);
		}
		catch (Exception e) {
			// Any runtime failure, such as a short message, becomes an error result rather than
			// being thrown.
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 24.extractField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	
	/** 
	 * Create the message for send.
	 * @param variable Object with necessary data for the generation of the field.
	 * @return Object that contains:
	 * - Error, if it was not possible to generate the field.
	 * - Message, with the field, if everything went well. 
	 * - MAC, if it applies. 
	 * @see JamBufferISO8583Field
	 * @see JamBufferISO8583MessageData
	 */
	public JamBufferISO8583MessageData buildField(Object variable) {
		// A null variable throws here, before the try, so the caller gets the exception.
		Log.debug("Field 24.buildField ( variable: " + variable.toString() + "). Begin.");
		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;

		try {
			// We have the "Field 24 variable".
			String[] ArrayStrs = (String[]) variable;
			// The vector only mirrors the array; the loop bound uses ArrayStrs.length, so an empty
			// array builds an empty message.
			Vector<String> VectorStrs = new Vector<String>();

			for (int i = 0; i < ArrayStrs.length; i++)
				VectorStrs.addElement(ArrayStrs[i]);

			// A null or empty first element stops the loop, which yields an empty message and no
			// error. Only element 0 is ever encoded.
			while (Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null &&
				    !VectorStrs.elementAt(Index).equals("") && Index < 1) {
				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
				// The return reports neither error nor message. A failed subfield has a null
				// message, so this line throws and the catch below reports it.
				if (ResultField.getMessage().equals("")) {
					Log.debug("Field 24.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index++;
			}
			Result.setMessage(Temporal);
			// The MAC data is the same encoded text as the message.
			Result.setMACData(Temporal);
		}
		catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 24.buildField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	/**
	 * It represents the structural parts of this field.
	 */
	public class SubField extends JamBufferISO8583Field {
		/**
		 * Holds the parsed text of the last extractField call, and stays null until that call
		 * succeeds.
		 */
		public String VSubField = null;
		
		public String getVSubField() {
			return VSubField;
		}

		/**
		 * Create an instance of the SubField of ISO 8583.
		 * @param Message original information of the field.
		 */
		public SubField(String Message) {
			Log.debug("Field 24.SubField. Constructor ( message: " + Message + "). Begin.");
			this.Message = Message;
			// Zero means no length prefix, so the validator pattern is "n2".
			FieldLength = 0;
			Literal = "24";
			DataLength = 2;
			Format = "n";
			VariableIndicator = "";
			VSubField = null;
			Log.debug("Field 24.SubField. Constructor. End.");
		}
		
		/** 
		 * Extract value of the field from Message and it is reducing in this.length.
		 * @param MAC Indicate, if we are generating MACData for MAC.
		 * @param MACData Information used to calculate the MAC if it has 128 and MAC indicator.
		 * @return Object that contains:
		 * - Error, if it was not possible to extract field.
		 * - Message, without the field, if everything went well.
		 * - MAC, if it applies.
		 * @see JamBufferISO8583MessageData
		 * @see JamBufferISO8583Field
		 */
		public JamBufferISO8583MessageData extractField(boolean MAC, String MACData) {
			Log.debug("Field 24.SubField.extractField ( mac: " + MAC + ", macData: " + MACData + "). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				// Without a prefix the read starts at offset 0.
				int RealFieldLength = FieldLength;
				// If there variable is compressed number the length.
				if (FieldLength > 0) {
					// We calculate the real length of the field.
					if (getPackedVariableLength()) {
						// A packed prefix takes one or two bytes, not FieldLength characters.
						RealFieldLength = FieldLength > 2 ? 2 : 1;
						DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength)));			
					}
					else
						DataLength = new Integer(Message.substring(0, RealFieldLength));
						
					// A zero declared length counts as an error, not as an empty value.
					if (DataLength == 0) {
						Log.debug("Field 24.SubField.extractField. DataLength = 0. Returns.");
						Result.setError(
							"Length " + Literal + " = 0");
						return Result;
					}
   			}

				// The pattern is format plus length, for example "n" + 2 gives "n2".
				Field = new JamBufferISO8583Validator().getString(Message.substring(
						RealFieldLength), Format + "" + DataLength);

				// An empty string from the validator marks input that failed validation.
				if (Field.equals("")) {
					Log.debug("Field 24.SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal " +
					 Literal + ", it returns null.");
					return Result;
				}
				else {
					// The remainder skips the prefix plus the value length, e.g. 0 + 2 for "1234"
					// leaves "34".
					Result.setMessage(Message.substring(RealFieldLength + Field.length()));
					VSubField = Field;
					if (MAC)
						Result.setMACData(MACData + Field);
				}
			}
			catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
				Log.error(e);
			}
			Log.debug("Field 24.SubField.extractField. Return. Result: " + Result.toString() + ".");
			return Result;
		}
	
		/** 
		 * Create the message for send.
		 * @param variable Object with necessary data for the generation of the field.
		 * @return Object that contains:
		 * - Error, if it was not possible to generate field.
		 * - Message, with the field, if everything went well. 
		 * - MAC, if it applies. 
		 * @see JamBufferISO8583Field
		 * @see JamBufferISO8583MessageData
		 */
		public JamBufferISO8583MessageData buildField(Object variable) {
			Log.debug("Field 24.SubField.buildField ( variable: " + variable.toString() + "). Begin.");
			String Temporal;
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try {
				Temporal = new JamBufferISO8583Validator().getString(((String) variable),
				 Format + VariableIndicator + Integer.toString(DataLength));
				if (Temporal == null || Temporal.equals("")) {
					Log.debug("Field 24.SubField.buildField. Empty message. Returns.");
					Result.setError("Error in validator of literal " + Literal + '.');
					return Result;
				}
				else
	  			if (FieldLength > 0)
					Temporal = new JamBufferISO8583Validator().getString(
						Temporal.length(), Format + Integer.toString(
						FieldLength)) + Temporal;

				Result.setMessage(Temporal);
				Result.setMACData(Temporal);
			}
			catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
				Log.error(e);
			}
			Log.debug("Field 24.SubField.buildField. Return. Result: " + Result.toString() + ".");
			return Result;
		}	
	}	
}
