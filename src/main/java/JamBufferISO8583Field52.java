/*
 * Decodes and encodes ISO 8583 field 48's neighbour, field 52, registered under the variable name
 * "PIN", as one fixed eight-character alphanumeric value with no length prefix. extractField makes
 * an inner SubField over the current message. The SubField validates the leading characters
 * against the pattern "a8", stores the value, and returns the rest of the message. When MAC
 * collection is on, it returns the MAC data extended by the value. The outer method keeps the
 * value in V52. buildField validates element 0 of a String[] and returns it as both message and
 * MAC data.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

public class JamBufferISO8583Field52 extends JamBufferISO8583Field {
	/**
	 * Holds the value from the latest extractField. It is a new one-slot array each time, and the
	 * slot is left null when the message is empty or the SubField fails.
	 */
	public String[] V52=null;

	public int getVFieldsNumber(){
		return 1;
	}
	
	/**
	 * Serves V52 for index 0 and null for any other index, or before any extraction.
	 */
	public String[] getVField(int index){
		if (index==0)
			return V52;
		else
			return null;
	}

	// Constructor
	public JamBufferISO8583Field52(String message) {
		Log.debug("Field 52."+"Constructor. Begin.");
		FieldType=0;
		addVariableName("PIN");

		Message = message;
		// FieldLength 0 means no length prefix; DataLength 8 is the exact value length.
		FieldLength = 0;
		Literal = "52";
		DataLength = 8;
		V52=null;
		
		Log.debug("Field 52."+"Constructor. End.");	
	}

	public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
		Log.debug("Field 52."+"extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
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
			V52 = new String[1];
			// Index < 1 allows one pass. A null or empty message skips it and is returned
			// unchanged.
			while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(mac, macData);
				// SubField's failures return without a message, so a null message stops extraction
				// with an error naming the subfield.
				if (FieldResult.getMessage() == null) {
					Result.setError("SubField"+Index+" of Field"+Literal);
	                Log.debug("Field 52."+"extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				V52[Index] = ((SubField)TheElement).getVSubField();
				Length -= V52[Index].length();
				// The message moves past the eight validated characters; for example,
				// "ABCDEFGH0012" leaves "0012" when the validator returned "ABCDEFGH".
				Message = FieldResult.getMessage();
				if (mac) macData = FieldResult.getMACData();
				if (Message == null) {
					Result.setError("The rest of the Field 52"+" is null.");
					Log.debug("Field 52."+"extractField. Rest = null. Return.");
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
		Log.debug("Field 52."+"extractField. Return.");
		return Result;
	}

	public JamBufferISO8583MessageData buildField(Object variableValue) {
		Log.debug("Field 52."+"buildField ( variable: " + variableValue.toString() + "). Begin.");
		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;

		try {
			// Any value other than a String[] throws ClassCastException, which the catch reports
			// as an error result.
			String [] ArrayStrs = (String[]) variableValue;
			Vector<String> VectorStrs = new Vector<String>();

			// Change from String[] to Vector<String>.
			for(int i=0;i<ArrayStrs.length;i++)
				VectorStrs.addElement(ArrayStrs[i]);

			// Only element 0 is encoded. A null or empty element skips the loop, leaving an empty
			// message.
			while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !((String)VectorStrs.elementAt(Index)).equals("") && Index<1) {

				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));

				// An empty SubField message returns the fresh Result without this method setting a
				// message or error.
				if (ResultField.getMessage().equals("")){
					Log.debug("Field 52."+"buildField. Empty Message. Return.");
					return Result;
				}
		
				Temporal += ResultField.getMessage();
				Index++;
			}

			// No prefix is added for the fixed-length field; the MAC data is identical to the
			// message.
			Result.setMessage(Temporal);
			Result.setMACData(Temporal);
		} catch (Exception e) {
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}

		Log.debug("Field 52."+"buildField. Return.");
		return Result;
	}

	/**
	 * Reads or formats the single eight-character value. Unlike the outer class, it has Format and
	 * VariableIndicator set, which form the validator pattern.
	 */
	public class SubField extends JamBufferISO8583Field {

		public String VSubField=null;

		public String getVSubField(){
			return VSubField;
		}

		// Constructor
		public SubField(String message) {
			Log.debug("Field 52.SubField. "+"Constructor. Begin.");
			
			Message = message;
			FieldLength = 0;
			Literal = "52";
			DataLength = 8;
			// With the empty VariableIndicator and DataLength 8, the validator pattern becomes
			// "a8".
			Format = "a";
			VariableIndicator = "";
			VSubField=null;

			Log.debug("Field 52.SubField. "+"Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
			Log.debug("Field 52.SubField."+"extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			
			try {

				// RealFieldLength stays 0 because FieldLength is 0, so the prefix block is skipped
				// and validation reads from the first character.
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
						Log.debug("Field 52."+"SubField.extractField. DataLength = 0. Returns.");
						Result.setError("Length " + Literal + " = 0");
						return Result;
					}
				}
				
				// Validator of the field.
				Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + VariableIndicator + DataLength);

				// An empty validator result counts as failure, and the message is not advanced.
				if (Field.equals("")) {
					Log.debug("Field 52."+"SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
					return Result;
				} else {
					// The remaining message starts right after the value because there is no
					// prefix.
					Result.setMessage(Message.substring(RealFieldLength + Field.length()));
					VSubField = Field;
					// Only the value is appended to the MAC data.
					if (mac) Result.setMACData(macData + Field);
				}
			} catch (Exception e) {
				Result.setError("Error in field " + Literal + ".SubField" + ": " + e.getMessage());
                Log.error(e);
			}

			Log.debug("Field 52."+"SubField.extractField. Return.");
			return Result;
		}

		public JamBufferISO8583MessageData buildField(Object variableValue) {
			// The PIN value is not written to the log.
			Log.debug("Field 52."+"SubField.buildField ( variable: ****). Begin.");
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try {
				// The value is checked against "a8" before it is used as the encoded field.
				String Temporal = new JamBufferISO8583Validator().getString((String) variableValue, Format + VariableIndicator + Integer.toString(DataLength));
				if (Temporal == null || Temporal.equals("")) {
					Log.debug("Field 52."+"SubField.buildField. Empty message. Returns.");
					Result.setError("Error in validator of literal " +  Literal + ".");
					return Result;
				} else {
				    // False with FieldLength 0. If set, the length would be formatted with Format
				    // plus FieldLength and prepended.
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

			Log.debug("Field 52."+"SubField.buildField. Return.");
			return Result;
		}
	}
}
