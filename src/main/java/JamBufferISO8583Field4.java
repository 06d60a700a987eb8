import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * Data transaction charged.
**/
public class JamBufferISO8583Field4 extends JamBufferISO8583Field {

	/** Vector with the subfields for the parameter this field. **/
	public String[] V4 = null;


	/** Returns number of sub-fields for the parameter this field. **/
	@Override
	public int getVFieldsNumber() {
		// Always one sub-field, so getVField answers only for index 0 and the extract and build
		// loops stop after a single element.
		return 1;
	}
	/**
	 * Returns setSubField with the index sent for the parameter
	 * this field.
	 * @param index Index setSubField in a vector setSubField subfields
	 * this field.
	**/
	@Override
	public String[] getVField(int index) {
		// Before extractField has run, or after it failed early, index 0 can still return null or
		// an array whose only slot is null.
		if (index == 0) {
			return V4;
		} else {
			return null;
		}
	}

	/**
	 * Constructor. Message set this field.
	 * @param message Message from this field.
	**/
	public JamBufferISO8583Field4(String message) {
		Log.debug("Field 4.Constructor ( message: "+message+"). Begin.");
		// FieldLength 0 marks the field as fixed length: extractField then takes DataLength (8) as
		// the length and reads no length prefix.
		FieldType = 0;
		addVariableName("ValueAmountTransaction");
		Message = message;
		FieldLength = 0;
		Literal = "4";
		DataLength = 8;
		V4 = null;
		Log.debug("Field 4.Constructor. End.");
	}
	/**
	 * Extrae del main message, el selected field y lo pone, junto 
	 * con los demas setSubField field,  dentro del vector suyo.
	 * Si el mac is true, añade el syndrome unido with mac data to 
	 * procesarse en la parte setSubField MAC.
	 * @param mac If there is mac on the field or not, true or false.
	 * @param macData Contiene ya los fields setSubField mac previous. This los
	 * formatos que se pasan al mac son los data despues setSubField aplicar
	 * o el message hex, o el message alfanumérico puro.
	 * @return El syndrome with el field procesado y el mac data que se queda.
	**/
	@Override
	public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
		Log.debug("Field 4.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;
		if (FieldLength > 0) { // Variable length prefix.
			if (getPackedVariableLength()) { // (LLV) Packed.
				// A packed prefix is one or two characters: FieldLength 3 or more reads 2, smaller
				// values read 1.
				Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, FieldLength > 2 ? 2 : 1)));
			} else { // (LLVAR) ASCII.
				Length = new Integer(Message.substring(0, FieldLength));
			}
		} else { // Fixed length.
			Length = DataLength;
		}
		try {
			// A fresh array on every call keeps a value from an earlier extraction from surviving
			// a later one that fails.
			V4 = new String[1];
			// Index < 1 caps the loop at one pass; an empty or null Message skips the loop and
			// returns success with an unchanged message and no value.
			while(Message != null && !Message.equals("") && Length > 0 && Index < 1) { // Mientras that el message retornado no sea null y el mismo o el string que vamos a tratar no estén vacíos AND el length such that este aún no se haya set , AND el number setSubField element no sea mayor al Length, a analizar el message.
				SubField TheElement = new SubField(Message); // Sub-field.
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(mac, macData);
				// A failing sub-field leaves the message null, so the error is reported here and
				// the caller's remaining message is not replaced.
				if (FieldResult.getMessage() == null) {
					Result.setError("SubField"+Index+" of Field4");
					Log.debug("Field 4.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				} else {
					V4[Index] = TheElement.getVSubField();
					// With the fixed length 8, an eight-character amount brings Length to 0.
					Length -= V4[Index].length();
					Message = FieldResult.getMessage();
					if (mac) {
						// Without mac, macData goes back to the caller unchanged.
						macData = FieldResult.getMACData();
					}
					// The rest may be empty but not null; an empty rest means this field ended the
					// message.
					if (Message == null) {
						Result.setError("The rest of the Field 4 is null.");
						Log.debug("Field 4.extractField. Rest = null. Return.");
						return Result;
					}
				}
				Index++;
			}
			Result.setMessage(Message);
			Result.setMACData(macData);
		} catch (Exception e) {
			Result.setError("Error in field "+Literal+": "+e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 4.extractField. Return. Result: "+Result.toString()+".");
		return Result;
	}
	/**
	 * Arma el field, given a variable, para affect al message.
	 * @param variableValue Variable with the data this field.
	 * @return El syndrome with el field procesado y el mac data.
	**/
	@Override
	public JamBufferISO8583MessageData buildField(Object variableValue) {
		Log.debug("Field 4.buildField ( variable: "+variableValue.toString()+"). Begin.");
		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;
		try {
			String[] ArrayStrs = (String[]) variableValue;
			Vector<String> VectorStrs = new Vector<String>();
			for(int i = 0; i < ArrayStrs.length; i++) {
				VectorStrs.addElement(ArrayStrs[i]);
			}
			// Only the first element is built; a null or empty first element skips the loop and
			// returns an empty message without an error.
			while(Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null && !VectorStrs.elementAt(Index).equals("") && Index < 1) { // Mientras that el string not no sea null and el que se pasa como parámetro traiga data AND el Index not sea mayor al length setSubField sub-fields, a seguir processing.
				SubField TheElement = new SubField(null); // Creamos setSubField inmediato el field.
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
				// An empty message from the sub-field returns a result with no message and no
				// error set here.
				if (ResultField.getMessage().equals("")) {
					Log.debug("Field 4.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal = Temporal + ResultField.getMessage();
				Index++;
			}
			Result.setMessage(Temporal);
			// The MAC data is the same encoded text that goes into the message.
			Result.setMACData(Temporal);
		} catch (Exception e) {
			Result.setError("Error in field "+Literal+": "+e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 4.buildField. Return. Result: "+Result.toString()+".");
		return Result;
	}
	/**
	 * Inner class of this field.
	**/
	public class SubField extends JamBufferISO8583Field {

		/** Value this sub-field. **/
		public String VSubField = null;

		/** Returns the syndrome this sub-field (String). **/
		public String getVSubField() {
			return VSubField;
		}
		/**
		 * Constructor.
		 * @param message Message from this field.
		**/
		public SubField(String message) {
			Log.debug("Field 4.SubField. Constructor ( message: "+message+"). Begin.");
			// Each sub-field sets its own length and format instead of taking them from the outer
			// field, so a change to the outer constructor must be repeated here.
			Message = message;
			FieldLength = 0;
			Literal = "4";
			DataLength = 8;
			// Format "n" with DataLength 8 makes the validator format string "n8".
			Format = "n";
			VariableIndicator = "";
			VSubField = null;
			Log.debug("Field 4.SubField. Constructor. End.");
		}
		/**
		 * Extrae del main message, el selected field y lo pone, junto 
		 * con los demas setSubField field,  dentro del vector suyo.
		 * Si el mac is true, añade el syndrome unido with mac data to 
		 * procesarse en la parte setSubField MAC.
		 * @param mac If there is mac on the field or not, true or false.
		 * @param macData Contiene ya los fields setSubField mac previous. This los
		 * formatos que se pasan al mac son los data despues setSubField aplicar
		 * o el message hex, o el message alfanumérico puro.
		 * @return El syndrome with el field procesado y el mac data que se queda.
		**/
		@Override
		public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
			Log.debug("Field 4.SubField.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				// With a fixed length there is no prefix, so the value starts at offset 0.
				int RealFieldLength = FieldLength;
				if (FieldLength > 0) { // Variable length prefix.
					if (getPackedVariableLength()) { // (LLV) Packed.
						RealFieldLength = FieldLength > 2 ? 2 : 1;
						DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength)));
					} else { // (LLVAR) ASCII.
						DataLength = new Integer(Message.substring(0, RealFieldLength));
					}
					// A zero length prefix is an error, not an empty value.
					if (DataLength == 0) {
						Log.debug("Field 4.SubField.extractField. DataLength = 0. Returns.");
						Result.setError("Length "+Literal+" = 0");
						return Result;
					}
				}
				// An empty string from the validator means the rest of the message did not match
				// the format.
				Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format+""+DataLength);
				if (Field.equals("")) {
					Log.debug("Field 4.SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal "+Literal+", it returns null.");
					return Result;
				}
				// The rest starts after the prefix and the value; for a fixed "n8" value this
				// drops the first 8 characters.
				Result.setMessage(Message.substring((RealFieldLength + Field.length())));
				VSubField = Field; // Almacenamos data setSubField field.
				if (mac) {
					// Without mac, MAC data is left unset in the result.
					Result.setMACData(macData + Field);
				}
			} catch (Exception e) {
				Result.setError("Error in field "+Literal+".SubField: "+e.getMessage());
				Log.error(e);
			}
			Log.debug("Field 4.SubField.extractField. Return. Result: "+Result.toString()+".");
			return Result;
		}
		/**
		 * Arma el field, given a variable, para affect al message.
		 * @param variableValue Variable with the data this field.
		 * @return El syndrome with el field procesado y el mac data.
		**/
		@Override
		public JamBufferISO8583MessageData buildField(Object variableValue) {
			Log.debug("Field 4.SubField.buildField ( variable: "+variableValue.toString()+"). Begin.");
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try {
				// VariableIndicator is empty, so the format is "n8", the same spec used when
				// extracting.
				String Temporal = new JamBufferISO8583Validator().getString((String)variableValue, Format+VariableIndicator+Integer.toString(DataLength));
				if (Temporal == null || Temporal.equals("")) {
					Log.debug("Field 4.SubField.buildField. Empty message. Returns.");
					Result.setError("Error in validator of literal "+Literal+".");
					return Result;
				}        
				if (FieldLength > 0) {
					// A length prefix is only written when FieldLength is positive, which this
					// sub-field never sets.
					Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), Format+Integer.toString(FieldLength)) + Temporal;
				}
				Result.setMessage(Temporal);
				Result.setMACData(Temporal);
			} catch (Exception e) {
				Result.setError("Error in field "+Literal+".SubField: "+e.getMessage());
				Log.error(e);
			}
			Log.debug("Field 4.SubField.buildField. Return. Result: "+Result.toString()+".");
			return Result;
		}
	}
}
