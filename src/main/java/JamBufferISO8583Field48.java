/*
 * Decodes and encodes ISO 8583 field 48 as one variable-length alphanumeric value behind a length
 * prefix. The prefix is three digits, or two characters when the packed flag is on. extractField
 * reads the prefix, then hands the message, with the prefix still in place, to an inner SubField.
 * The SubField reads the same prefix again and validates that many characters. It returns the
 * remaining text and, when MAC collection is on, the MAC data extended by prefix and value. The
 * value is kept in V48 for getVField. buildField goes the other way: SubField validates the first
 * array element and the outer method puts the length prefix in front.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

public class JamBufferISO8583Field48 extends JamBufferISO8583Field {
	/**
	 * Holds the value from the latest extractField. A new one-slot array is made on each
	 * extraction, and the slot is filled only after the SubField succeeds, so a failed extraction
	 * leaves it null.
	 */
	public String[] V48=null;

	public int getVFieldsNumber(){
		return 1;
	}
	
	/**
	 * Serves V48 for index 0 and null for any other index; before any extraction V48 itself is
	 * null.
	 */
	public String[] getVField(int index){
		if (index==0)
			return V48;
		else
			return null;
	}

	// Constructor
	public JamBufferISO8583Field48(String message) {
		Log.debug("Field 48."+"Constructor. Begin.");
		FieldType=0;
		addVariableName("Field48Data");

		Message = message;
		// FieldLength is the size of the length prefix (3 characters), and DataLength is 999, the
		// largest count three digits can express.
		FieldLength = 3;
		Literal = "48";
		DataLength = 999;
		V48=null;
		
		Log.debug("Field 48."+"Constructor. End.");	
	}

	public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
		Log.debug("Field 48."+"extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;
		
		try {
			// Gets field length.
			if (FieldLength > 0) { 
				// The packed prefix takes 2 characters when FieldLength exceeds 2, else 1; with
				// FieldLength 3 that is 2. Otherwise the 3 leading characters are parsed, so
				// "012..." gives Length 12. A non-numeric prefix throws, and the catch turns that
				// into an error result.
				if (getPackedVariableLength()){
					Length = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2 ? 2 : 1))))).intValue();
				}else{
					Length = (new Integer(Message.substring(0, FieldLength))).intValue();
				}
			} else {
				// Fixed-length fallback, reached only if FieldLength is 0 or less.
				Length = DataLength;
			}

			// Extract all subfields.
			V48 = new String[1];
			// A zero-length field has no subfield to read its prefix, so the prefix is consumed here.
			if (FieldLength > 0 && Length == 0) {
				int PrefixLength = getPackedVariableLength() ? (FieldLength > 2 ? 2 : 1) : FieldLength;
				// The prefix goes into the MAC data here just as SubField adds it for non-empty
				// values, so the MAC data covers the field's characters in both cases.
				if (mac) macData = macData + Message.substring(0, PrefixLength);
				Message = Message.substring(PrefixLength);
			}
			// Index < 1 limits this to one pass. A zero Length skips it, so only the prefix
			// consumed above is removed.
			while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(mac, macData);
				// SubField's error paths return without setting a message; a null message is taken
				// as that failure.
				if (FieldResult.getMessage() == null) {
					Result.setError("SubField"+Index+" of Field"+Literal);
	                Log.debug("Field 48."+"extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				V48[Index] = ((SubField)TheElement).getVSubField();
				Length -= V48[Index].length();
				// Message now begins after prefix and value. For example, "005HELLO49..." leaves
				// "49..." when the validator returned "HELLO".
				Message = FieldResult.getMessage();
				if (mac) macData = FieldResult.getMACData();
				if (Message == null) {
					Result.setError("The rest of the Field 48"+" is null.");
					Log.debug("Field 48."+"extractField. Rest = null. Return.");
					return Result;
				}
				Index++;
			}
			// On success the caller gets the remaining message and the accumulated MAC data to
			// continue with the next field.
			Result.setMessage(Message);
			Result.setMACData(macData);
		} catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 48."+"extractField. Return.");
		return Result;
	}

	public JamBufferISO8583MessageData buildField(Object variableValue) {
		Log.debug("Field 48."+"buildField ( variable: " + variableValue.toString() + "). Begin.");
		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;

		try {
			// The value must be a String[]; any other type throws ClassCastException, which the
			// catch reports as an error result.
			String [] ArrayStrs = (String[]) variableValue;
			Vector<String> VectorStrs = new Vector<String>();

			// Change from String[] to Vector<String>.
			for(int i=0;i<ArrayStrs.length;i++)
				VectorStrs.addElement(ArrayStrs[i]);

			// Only element 0 is encoded. A null or empty first element skips the loop, leaving
			// Temporal empty, so only a length prefix for zero characters is produced.
			while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !((String)VectorStrs.elementAt(Index)).equals("") && Index<1) {

				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));

				// An empty SubField message ends the build early, returning the fresh Result
				// without setting a message or error here.
				if (ResultField.getMessage().equals("")){
					Log.debug("Field 48."+"buildField. Empty Message. Return.");
					return Result;
				}
		
				Temporal += ResultField.getMessage();
				Index++;
			}

			// The value's length is formatted with the validator pattern "n3" and put in front; in
			// packed mode that string goes through pack first.
			if (FieldLength > 0) {  
				if (getPackedVariableLength()){
					Temporal = JamBufferISO8583Util.pack(new JamBufferISO8583Validator().getString(Temporal.length(), "n" + Integer.toString(FieldLength))) + Temporal;
				} else { 
					Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), "n" + Integer.toString(FieldLength)) + Temporal; 
				}
			}

			Result.setMessage(Temporal);
			// The MAC data equals the encoded field, prefix included.
			Result.setMACData(Temporal);
		} catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}

		Log.debug("Field 48."+"buildField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	/**
	 * Parses or formats the single value. extractField overwrites DataLength with the prefix
	 * value, while buildField uses the constructor's 999 as the bound.
	 */
	public class SubField extends JamBufferISO8583Field {

		public String VSubField=null;

		public String getVSubField(){
			return VSubField;
		}

		// Constructor
		public SubField(String message) {
			Log.debug("Field 48.SubField. "+"Constructor. Begin.");
			
			Message = message;
			FieldLength = 3;
			Literal = "48";
			DataLength = 999;
			// The validator pattern is Format + VariableIndicator + DataLength, for example
			// "av999" when building or "av5" after reading a prefix of 5.
			Format = "a";
			VariableIndicator = "v";
			VSubField=null;

			Log.debug("Field 48.SubField. "+"Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
			Log.debug("Field 48.SubField."+"extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			
			try {

				// RealFieldLength is how many characters the prefix occupies: FieldLength digits,
				// or the shorter packed form.
				int RealFieldLength=FieldLength;

				// Gets field length.
				if (FieldLength > 0) {
					if (getPackedVariableLength()){
						RealFieldLength=(FieldLength > 2 ? 2 : 1);
						DataLength = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength)))).intValue();
					}else{
						DataLength = (new Integer(Message.substring(0, RealFieldLength))).intValue();
					}
					// A zero length is an error here. The outer extractField avoids this case by
					// consuming the prefix itself when its length is zero.
					if (DataLength == 0) {
						Log.debug("Field 48."+"SubField.extractField. DataLength = 0. Returns.");
						Result.setError("Length " + Literal + " = 0");
						return Result;
					}
				}
				
				// Validator of the field.
				Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + VariableIndicator + DataLength);

				// It is the length of the returned value, not DataLength, that decides how far the
				// message advances below.
				if (Field.equals("")) {
					Log.debug("Field 48."+"SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
					return Result;
				} else {
					Result.setMessage(Message.substring(RealFieldLength + Field.length()));
					VSubField = Field;
					// The MAC data gets the prefix text followed by the value, in message order.
					if (mac) Result.setMACData(macData + ((FieldLength > 0) ? Message.substring(0, RealFieldLength) + Field : Field));
				}
			} catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField" + ": " + e.getMessage());
                Log.error(e);
			}

			Log.debug("Field 48."+"SubField.extractField. Return.");
			return Result;
		}

		public JamBufferISO8583MessageData buildField(Object variableValue) {
			Log.debug("Field 48."+"SubField.buildField ( variable: " + variableValue.toString() + "). Begin.");
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try {
				// No prefix is added here; the outer buildField prepends it.
				String Temporal = new JamBufferISO8583Validator().getString((String) variableValue, Format + VariableIndicator + Integer.toString(DataLength));
				if (Temporal == null || Temporal.equals("")) {
					Log.debug("Field 48."+"SubField.buildField. Empty message. Returns.");
					Result.setError("Error in validator of literal " +  Literal + ".");
					return Result;
				} else {
					Result.setMessage(Temporal);
					Result.setMACData(Temporal);
				}
			} catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField" + ": " + e.getMessage());
                Log.error(e);
			}

			Log.debug("Field 48."+"SubField.buildField. Return. Result: " + Result.toString() + ".");
			return Result;
		}
	}
}
