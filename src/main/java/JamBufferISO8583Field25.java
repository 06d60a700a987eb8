import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/*
 * This class represents the field 25 of ISO8583.
 */
public class JamBufferISO8583Field25 extends JamBufferISO8583Field {
	/** The variable that represents the field. */
	public String[] V25 = null;

	/**
	 * Always one value slot, which matches the single-element V25 array that extractField fills.
	 */
	public int getVFieldsNumber() {
      return 1;
   }

   /**
    * Index 0 is the only valid slot; other indexes give null.
    */
   public String[] getVField(int Index) {
      if (Index == 0)
         return V25;
      else
         return null;
   }

	/**
	 * Create an instance of Field of ISO 8583.
	 * @param Message original information of the field.
	 */
	public JamBufferISO8583Field25(String Message) {
		Log.debug("Field 25.Constructor ( message: " + Message + "). Begin.");

		// 0 is with TLV, 1 is without TLV.
		FieldType = 0;
		addVariableName("MessageReasonCode");
		this.Message = Message;
		// Zero length digits makes this a fixed-length field: extractField reads exactly
		// DataLength characters.
		FieldLength = 0;
		Literal = "25";
		DataLength = 2;
		V25 = null;
		Log.debug("Field 25.Constructor. End.");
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
		Log.debug("Field 25.extractField ( mac: " + MAC + ", macData: " + MACData + "). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;

		// The prefix width matches SubField: one byte for FieldLength 1 or 2, two otherwise. A bad
		// prefix throws outside the try.
		if (FieldLength > 0)
			if (getPackedVariableLength())
				Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, FieldLength >
				 2 ? 2 : 1)));
			else
				Length = new Integer(Message.substring(0, FieldLength));
		else
			Length = DataLength;

		try {
			// The old value is discarded before parsing, so a failure leaves V25[0] null.
			V25 = new String[1];

			// An empty or null message skips parsing and returns the message unchanged. At most
			// one subfield is read.
			while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(MAC, MACData);

				// A null message from SubField marks a failed subfield.
				if (FieldResult.getMessage() == null) {
					Result.setError("SubField" + Index + " of Field25");
					Log.debug("Field 25.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				else {
					V25[Index] = TheElement.getVSubField();
					// With a fixed length of 2, one subfield brings Length to 0.
					Length -= V25[Index].length();
					Message = FieldResult.getMessage();
					if (MAC)
						MACData = FieldResult.getMACData();
					if (Message == null) {
						Result.setError("The rest of the Field 25 is null.");
						Log.debug("Field 25.extractField. Rest = null. Return.");
						return Result;
					}
				}
				Index++;
			}
			// The input is returned minus this field; the MAC data grows only when MAC is true.
			Result.setMessage(Message);
			Result.setMACData(MACData);
		}
		catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 25.extractField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	/** 
	 *  Create message for send.
	 * @param variable Object with necessary data for the generation of the field.
	 * @return Object that contains:
	 * - Error, if it was not possible to generate the field.
	 * - Message, with the field, if everything went well. 
	 * - MAC, if it applies. 
	 * @see JamBufferISO8583Field
	 * @see JamBufferISO8583MessageData
	 */
	public JamBufferISO8583MessageData buildField(Object variable) {
		// A null variable throws before the try.
		Log.debug("Field 25.buildField ( variable: " + variable.toString() + "). Begin.");
		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;

		try {
			// We have the "Field 25 variable".
			String[] ArrayStrs = (String[]) variable;
			Vector<String> VectorStrs = new Vector<String>();

			for (int i = 0; i < ArrayStrs.length; i++)
				VectorStrs.addElement(ArrayStrs[i]);

			// A null or empty first element yields an empty message without an error. Only index 0
			// is encoded.
			while (Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null &&
				    !VectorStrs.elementAt(Index).equals("") && Index < 1) {
				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
				// A failed SubField has a null message, so this line throws and the catch reports
				// it. An empty message returns no data and no error.
				if (ResultField.getMessage().equals("")) {
					Log.debug("Field 25.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index++;
			}
			Result.setMessage(Temporal);
			// The MAC data is identical to the encoded text.
			Result.setMACData(Temporal);
		}
		catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 25.buildField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	/**
	 * It represents the structural parts of this field.
	 */
	public class SubField extends JamBufferISO8583Field {
		/**
		 * Set only by a successful extractField.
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
			Log.debug("Field 25.SubField. Constructor ( message: " + Message + "). Begin.");
			this.Message = Message;
			// No length prefix; the value is exactly "n2".
			FieldLength = 0;
			Literal = "25";
			DataLength = 2;
			Format = "n";
			VariableIndicator = "";
			VSubField = null;
			Log.debug("Field 25.SubField. Constructor. End.");
		}
		
		/** 
		 * Extract value of the field from Message and it is reducing in this.length.
		 * @param MAC Indicate, if we are generating MACData for MAC.
		 * @param MACData Information used to calculate the MAC if it has 128 and MAC indicator.
		 * @return Object that contains:
		 * - Error, if it was not possible to extract the field.
		 * - Message, without the field, if everything went well.
		 * - MAC, if it applies.
		 */
		public JamBufferISO8583MessageData extractField(boolean MAC, String MACData) {
			Log.debug("Field 25.SubField.extractField ( mac: " + MAC + ", macData: " + MACData + "). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				// With no prefix the value starts at offset 0.
				int RealFieldLength = FieldLength;
				// If there variable is compressed number the length.
				if (FieldLength > 0) {
					// We calculate the real length of the field.
					if (getPackedVariableLength()) {
						// The packed prefix width is one or two bytes.
						RealFieldLength = FieldLength > 2 ? 2 : 1;
						DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength)));			
					}
					else
						DataLength = new Integer(Message.substring(0, RealFieldLength));
						
					// A declared length of zero is an error.
					if (DataLength == 0) {
						Log.debug("Field 25.SubField.extractField. DataLength = 0. Returns.");
						Result.setError(
							"Length " + Literal + " = 0");
						return Result;
					}	
				}
				
				Field = new JamBufferISO8583Validator().getString(Message.substring(
						RealFieldLength), Format + "" + DataLength);

				// An empty validator result means validation failed.
				if (Field.equals("")) {
					Log.debug("Field 25.SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal " +
						Literal + ", it returns null.");
					return Result;
				}
				else {
					// For example, "1234" with a prefix of 0 and a value of 2 leaves "34".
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
			Log.debug("Field 25.SubField.extractField. Return. Result: " + Result.toString() + ".");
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
			Log.debug("Field 25.SubField.buildField ( variable: " + variable.toString() + "). Begin.");
			String Temporal;
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try {
				Temporal = new JamBufferISO8583Validator().getString(((String) variable),
				 Format + VariableIndicator + Integer.toString(DataLength));
				if (Temporal == null || Temporal.equals("")) {
					Log.debug("Field 25.SubField.buildField. Empty message. Returns.");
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
			Log.debug("Field 25.SubField.buildField. Return. Result: " + Result.toString() + ".");
			return Result;
		}	
	}	
}
