import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/*
 * This class represents the field 28 of ISO8583.
 */
public class JamBufferISO8583Field28 extends JamBufferISO8583Field {
	/** The variable that represents the field. */
	public String[] V28 = null;

	/**
	 * Always one value slot, which matches the single-element V28 array.
	 */
	public int getVFieldsNumber() {
      return 1;
   }

   /**
    * Only index 0 is valid; other indexes give null.
    */
   public String[] getVField(int Index) {
      if (Index == 0)
         return V28;
      else
         return null;
   }

	/**
	 * Create an instance of Field of ISO 8583.
	 * @param Message original information of the field.
	 */
	public JamBufferISO8583Field28(String Message) {
		Log.debug("Field 28.Constructor ( message: " + Message + "). Begin.");

		// 0 is with TLV, 1 is without TLV.
		FieldType = 0;
		addVariableName("ValueAmountCardholderBillingFee");
		this.Message = Message;
		// Zero length digits makes this a fixed-length field of DataLength characters.
		FieldLength = 0;
		Literal = "28";
		// Four characters, with the numeric format "n4" set in SubField.
		DataLength = 4;
		V28 = null;
		Log.debug("Field 28.Constructor. End.");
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
		Log.debug("Field 28.extractField ( mac: " + MAC + ", macData: " + MACData + "). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;

		// The prefix width is one byte for FieldLength 1 or 2, two otherwise. A non-numeric prefix
		// throws outside the try.
		if (FieldLength > 0)
			if (getPackedVariableLength())
				Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, FieldLength >
				 2 ? 2 : 1)));
			else
				Length = new Integer(Message.substring(0, FieldLength));
		else
			Length = DataLength;

		try {
			// The slot is reset before parsing, so a failure leaves V28[0] null.
			V28 = new String[1];

			// A null or empty message skips parsing. At most one subfield is read.
			while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(MAC, MACData);

				// A null message from SubField means it failed.
				if (FieldResult.getMessage() == null) {
					Result.setError("SubField" + Index + " of Field28");
					Log.debug("Field 28.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				else {
					V28[Index] = TheElement.getVSubField();
					// With 4 characters, one subfield brings Length from 4 to 0.
					Length -= V28[Index].length();
					Message = FieldResult.getMessage();
					if (MAC)
						MACData = FieldResult.getMACData();
					if (Message == null) {
						Result.setError("The rest of the Field 28 is null.");
						Log.debug("Field 28.extractField. Rest = null. Return.");
						return Result;
					}
				}
				Index++;
			}
			// The input is returned minus four characters on success.
			Result.setMessage(Message);
			Result.setMACData(MACData);
		}
		catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 28.extractField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	/** 
	 * Create message for send.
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
		Log.debug("Field 28.buildField ( variable: " + variable.toString() + "). Begin.");
		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;

		try {
			// Tenemos el "Field 28 variable".
			String[] ArrayStrs = (String[]) variable;
			Vector<String> VectorStrs = new Vector<String>();

			for (int i = 0; i < ArrayStrs.length; i++)
				VectorStrs.addElement(ArrayStrs[i]);

			// A null or empty first element gives an empty message and no error. Only element 0 is
			// encoded.
			while (Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null &&
				    !VectorStrs.elementAt(Index).equals("") && Index < 1) {
				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
				// A failed subfield's null message throws here, and the catch reports it.
				if (ResultField.getMessage().equals("")) {
					Log.debug("Field 28.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index++;
			}
			Result.setMessage(Temporal);
			// The MAC data equals the encoded text.
			Result.setMACData(Temporal);
		}
		catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 28.buildField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	/**
	 * It represents the structural parts of this field.
	 */
	public class SubField extends JamBufferISO8583Field {
		public String VSubField = null;
		
		public String getVSubField() {
			return VSubField;
		}

		/**
		 * Create an instance of the SubField of ISO 8583.
		 * @param Message original information of the field.
		 */
		public SubField(String Message) {
			Log.debug("Field 28.SubField. Constructor ( message: " + Message + "). Begin.");
			this.Message = Message;
			// No length prefix, so the pattern is "n4".
			FieldLength = 0;
			Literal = "28";
			DataLength = 4;
			Format = "n";
			VariableIndicator = "";
			VSubField = null;
			Log.debug("Field 28.SubField. Constructor. End.");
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
			Log.debug("Field 28.SubField.extractField ( mac: " + MAC + ", macData: " + MACData + "). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				int RealFieldLength = FieldLength;
				// If there variable is compressed number the length.
				if (FieldLength > 0) {
					// We calculate the real length of the field.
					if (getPackedVariableLength()) {
						// The packed prefix is one or two bytes wide.
						RealFieldLength = FieldLength > 2 ? 2 : 1;
						DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength)));			
					}
					else
						DataLength = new Integer(Message.substring(0, RealFieldLength));
						
					// A zero declared length is an error.
					if (DataLength == 0) {
						Log.debug("Field 28.SubField.extractField. DataLength = 0. Returns.");
						Result.setError(
							"Length " + Literal + " = 0");
						return Result;
					}
				}

				Field = new JamBufferISO8583Validator().getString(Message.substring(
						RealFieldLength), Format + "" + DataLength);

				// An empty validator output means validation failed.
				if (Field.equals("")) {
					Log.debug("Field 28.SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal " +
						Literal + ", it returns null.");
					return Result;
				}
				else {
					// For example, "123456" with no prefix and a value of 4 leaves "56".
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
			Log.debug("Field 28.SubField.extractField. Return. Result: " + Result.toString() + ".");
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
			Log.debug("Field 28.SubField.buildField ( variable: " + variable.toString() + "). Begin.");
			String Temporal;
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try {
				Temporal = new JamBufferISO8583Validator().getString(((String) variable),
				 Format + VariableIndicator + Integer.toString(DataLength));
				if (Temporal == null || Temporal.equals("")) {
					Log.debug("Field 28.SubField.buildField. Empty message. Returns.");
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
			Log.debug("Field 28.SubField.buildField. Return. Result: " + Result.toString() + ".");
			return Result;
		}	
	}	
}
