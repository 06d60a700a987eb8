/*
 * Decodes and encodes ISO 8583 field 49 as one fixed two-character numeric value with no length
 * prefix. extractField makes an inner SubField over the current message. The SubField validates
 * the leading characters against the pattern "n2", records the value, and returns the rest of the
 * message. When MAC collection is on, it also returns the MAC data with the value appended. The
 * outer method stores the value in V49 and passes the remainder on. buildField validates element 0
 * of a String[] and returns it without any prefix.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

public class JamBufferISO8583Field49 extends JamBufferISO8583Field {
	/**
	 * Holds the value from the latest extractField. It is a fresh one-slot array each time, and
	 * the slot stays null if the message was empty or the SubField failed.
	 */
	public String[] V49=null;

	public int getVFieldsNumber(){
		return 1;
	}
	
	/**
	 * Serves V49 for index 0 and null for any other index or before any extraction.
	 */
	public String[] getVField(int index){
		if (index==0)
			return V49;
		else
			return null;
	}

	// Constructor
	public JamBufferISO8583Field49(String message) {
		Log.debug("Field 49."+"Constructor. Begin.");
		FieldType=0;
		addVariableName("CurrencyCode");

		Message = message;
		// FieldLength 0 marks a fixed-length field with no prefix, so DataLength 2 is the value
		// length itself.
		FieldLength = 0;
		Literal = "49";
		DataLength = 2;
		V49=null;
		
		Log.debug("Field 49."+"Constructor. End.");	
	}

	public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
		Log.debug("Field 49."+"extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;
		
		// Gets field length.
		if (FieldLength > 0) { 
			if (getPackedVariableLength()){
				Length = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2 ? 2 : 1))))).intValue();
			}else{
				Length = (new Integer(Message.substring(0, FieldLength))).intValue();
			}
		} else {
			Length = DataLength;
		}

		// Extract all subfields.
		try {
			V49 = new String[1];
			// At most one pass. A null or empty message skips it and returns that message
			// unchanged, with V49[0] still null.
			while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(mac, macData);
				// SubField's error paths set no message, so a null message means the value could
				// not be read.
				if (FieldResult.getMessage() == null) {
					Result.setError("SubField"+Index+" of Field"+Literal);
	                Log.debug("Field 49."+"extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				V49[Index] = ((SubField)TheElement).getVSubField();
				Length -= V49[Index].length();
				// The message advances past the value; for example, "12XYZ" leaves "XYZ" when the
				// validator returned "12".
				Message = FieldResult.getMessage();
				if (mac) macData = FieldResult.getMACData();
				if (Message == null) {
					Result.setError("The rest of the Field 49"+" is null.");
					Log.debug("Field 49."+"extractField. Rest = null. Return.");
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
		Log.debug("Field 49."+"extractField. Return.");
		return Result;
	}

	public JamBufferISO8583MessageData buildField(Object variableValue) {
		Log.debug("Field 49."+"buildField ( variable: " + variableValue.toString() + "). Begin.");
		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;

		try {
			// A value that is not a String[] throws ClassCastException, which the catch turns into
			// an error result.
			String [] ArrayStrs = (String[]) variableValue;
			Vector<String> VectorStrs = new Vector<String>();

			// Change from String[] to Vector<String>.
			for(int i=0;i<ArrayStrs.length;i++)
				VectorStrs.addElement(ArrayStrs[i]);

			// Only element 0 is used. A null or empty element skips the loop and yields an empty
			// message.
			while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !((String)VectorStrs.elementAt(Index)).equals("") && Index<1) {

				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));

				// An empty SubField message returns the fresh Result without this method setting a
				// message or error.
				if (ResultField.getMessage().equals("")){
					Log.debug("Field 49."+"buildField. Empty Message. Return.");
					return Result;
				}
		
				Temporal += ResultField.getMessage();
				Index++;
			}

			// Nothing is prepended because the field has fixed length; the MAC data is the same
			// string.
			Result.setMessage(Temporal);
			Result.setMACData(Temporal);
		} catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}

		Log.debug("Field 49."+"buildField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	/**
	 * Reads or formats the single two-digit value. It is built over the outer message for
	 * extraction and over null for building.
	 */
	public class SubField extends JamBufferISO8583Field {

		public String VSubField=null;

		public String getVSubField(){
			return VSubField;
		}

		// Constructor
		public SubField(String message) {
			Log.debug("Field 49.SubField. "+"Constructor. Begin.");
			
			Message = message;
			FieldLength = 0;
			Literal = "49";
			DataLength = 2;
			// Together with DataLength this forms the validator pattern "n2": numeric, no variable
			// indicator, length 2.
			Format = "n";
			VariableIndicator = "";
			VSubField=null;

			Log.debug("Field 49.SubField. "+"Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
			Log.debug("Field 49.SubField."+"extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			
			try {

				// FieldLength 0 makes RealFieldLength 0, so the prefix block is skipped and
				// validation starts at the first character.
				int RealFieldLength=FieldLength;

				// Gets field length.
				if (FieldLength > 0) {
					if (getPackedVariableLength()){
						RealFieldLength=(FieldLength > 2 ? 2 : 1);
						DataLength = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength)))).intValue();
					}else{
						DataLength = (new Integer(Message.substring(0, RealFieldLength))).intValue();
					}
					if (DataLength == 0) {
						Log.debug("Field 49."+"SubField.extractField. DataLength = 0. Returns.");
						Result.setError("Length " + Literal + " = 0");
						return Result;
					}
				}
				
				// Validator of the field.
				Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + VariableIndicator + DataLength);

				// An empty validator result is treated as a failed field and returns before the
				// message is advanced.
				if (Field.equals("")) {
					Log.debug("Field 49."+"SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
					return Result;
				} else {
					// With RealFieldLength 0, the rest is everything after the validated value.
					Result.setMessage(Message.substring(RealFieldLength + Field.length()));
					VSubField = Field;
					// Only the value is appended to the MAC data, since there is no prefix.
					if (mac) Result.setMACData(macData + Field);
				}
			} catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField" + ": " + e.getMessage());
                Log.error(e);
			}

			Log.debug("Field 49."+"SubField.extractField. Return.");
			return Result;
		}

		public JamBufferISO8583MessageData buildField(Object variableValue) {
			Log.debug("Field 49."+"SubField.buildField ( variable: " + variableValue.toString() + "). Begin.");
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try {
				// The pattern is "n2", built from Format, the empty VariableIndicator, and
				// DataLength.
				String Temporal = new JamBufferISO8583Validator().getString((String) variableValue, Format + VariableIndicator + Integer.toString(DataLength));
				if (Temporal == null || Temporal.equals("")) {
					Log.debug("Field 49."+"SubField.buildField. Empty message. Returns.");
					Result.setError("Error in validator of literal " +  Literal + ".");
					return Result;
				} else {
				    // False with FieldLength 0. If set, the value length would be formatted with
				    // Format plus FieldLength and put in front.
				    if (FieldLength > 0) {
				        Temporal = (new JamBufferISO8583Validator().getString(Temporal.length(), Format + Integer.toString(FieldLength))) + Temporal;
				    }
					Result.setMessage(Temporal);
					Result.setMACData(Temporal);
				}
			} catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField" + ": " + e.getMessage());
                Log.error(e);
			}

			Log.debug("Field 49."+"SubField.buildField. Return. Result: " + Result.toString() + ".");
			return Result;
		}
	}
}
