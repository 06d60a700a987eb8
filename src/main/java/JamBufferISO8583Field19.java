/*
 * Parses and builds field 19 as a fixed two-character numeric value with no length prefix. On
 * extraction an inner SubField asks the validator for an 'n2' value from the front of the message.
 * The outer extractField then stores that value in V19 and hands on the remainder and the MAC
 * data, now including the value. On building, the first element of a String array goes through the
 * same SubField format and is returned unchanged as message and MAC data. Failures inside either
 * method are recorded as the error of the returned JamBufferISO8583MessageData.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/** Field 19. Country Code
*/
public class JamBufferISO8583Field19 extends JamBufferISO8583Field
{
	/**
	 * Recreated as a one-slot array on each extraction; index 0 stays null if the message was
	 * empty or the subfield failed.
	 */
	public String [] V19 = null;

	public int getVFieldsNumber()
	{
		return 1;
	}

	public String [] getVField(int i)
	{
		if (i == 0)
			return V19;
		else
			return null;
	}

	public JamBufferISO8583Field19 (String message)
	{
		Log.debug ("Field 19.Constructor ( message: " + message + "). Begin.");
		FieldType = 0;

		addVariableName("CountryCode");

		Message = message;
		// No length prefix: the outer Length falls back to DataLength, which is 2.
		FieldLength = 0;
		Literal = "19";
		DataLength = 2;
		V19 = null;

		Log.debug ("Field 19.Constructor. End.");
	}

	public JamBufferISO8583MessageData extractField (boolean mac, String macData)
	{
		Log.debug ("Field 19.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");

		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();

		int Index = 0;
		int Length = 0;

		// Outside the try but harmless here, because FieldLength 0 sends control to the else
		// branch without reading Message.
		if (FieldLength > 0)
		{
			if (getPackedVariableLength())
				Length = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength > 2) ? 2 : 1)))).intValue();
			else
				Length = (new Integer(Message.substring(0,FieldLength))).intValue();
		}
		else
			Length = DataLength;

		try
		{
			V19 = new String [1];

			// One slot means one pass at most; an empty or null Message leaves the loop untouched
			// and is returned as is.
			while ( (Message != null) && (!Message.equals("")) && (Length > 0) && (Index < V19.length) )
			{
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());

				FieldResult = TheElement.extractField(mac, macData);
				// SubField only sets a message when it succeeds, so a null here reflects a zero
				// length, an empty validator result or an exception.
				if (FieldResult.getMessage() == null)
				{
					Result.setError("SubField" + Index + " of Field19");

					Log.debug ("Field 19.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}

				V19[Index] = TheElement.getVSubField();
				// Example: '34abc' with the validator giving '34' takes Length from 2 to 0 and
				// leaves 'abc' as the remainder.
				Length -= V19[Index].length();
				Message = FieldResult.getMessage();

				// The SubField returns macData with this value already appended, so the local copy
				// is replaced.
				if (mac)
					macData = FieldResult.getMACData();

				if (Message == null)
				{
					Result.setError("The rest of the Field 19 is null.");

					Log.debug ("Field 19.extractField. Rest = null. Return.");
					return Result;
				}

				Index ++;
			}

			Result.setMessage(Message);
			Result.setMACData(macData);
		}
		catch (Exception e)
		{
			Result.setError(
				"Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}

		Log.debug ("Field 19.extractField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	public JamBufferISO8583MessageData buildField (Object variableValue)
	{
		Log.debug ("Field 19.buildField ( variable: " + variableValue.toString() + "). Begin.");

		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();

		int Index = 0;

		try
		{
			// Only a String[] is accepted; any other type fails the cast and is caught as an
			// error. The Index < 1 bound limits encoding to the first element.
			String [] ArrayStrs = (String []) variableValue;
			Vector<String> VectorStrs = new Vector<String>();
			for (int i = 0; i < ArrayStrs.length; i++)
				VectorStrs.addElement(ArrayStrs[i]);

			// A null or empty first element produces an empty message and no error.
			while ( (Index < ArrayStrs.length) && (VectorStrs.elementAt(Index) != null) && (!VectorStrs.elementAt(Index).equals("")) && (Index < 1) )
			{
				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());

				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
				// An empty subfield result ends the method with no message set.
				if ( ResultField.getMessage().equals("") )
				{
					Log.debug ("Field 19.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index ++;
			}

			// The value has a fixed length, so nothing is prepended; the same string serves as
			// message and MAC data.
			Result.setMessage(Temporal);
			Result.setMACData(Temporal);
		}
		catch (Exception e)
		{
			Result.setError(
					"Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}

		Log.debug ("Field 19.buildField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	/**
	 * Describes the value itself: numeric format, empty variable indicator, length 2.
	 */
	public class SubField extends JamBufferISO8583Field
	{
		public String VSubField = null;

		public String getVSubField()
		{
			return VSubField;
		}

		public SubField (String message)
		{
			Log.debug ("Field 19.SubField. Constructor ( message: " + message + "). Begin.");

			Message = message;
			FieldLength = 0;
			Literal = "19";
			DataLength = 2;
			Format = "n";
			VariableIndicator = "";
			VSubField = null;

			Log.debug ("Field 19.SubField. Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField (boolean mac, String macData)
		{
			Log.debug ("Field 19.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");

			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try
			{
				// FieldLength 0 keeps RealFieldLength at 0 and skips prefix parsing, so the value
				// is read from the first character.
				int RealFieldLength = FieldLength;

				if (FieldLength > 0)
				{
					if (getPackedVariableLength())
					{
						RealFieldLength = (FieldLength > 2) ? 2 : 1;
						DataLength = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength)))).intValue();
					}
					else
						DataLength = (new Integer(Message.substring(0,RealFieldLength))).intValue();

					if (DataLength == 0)
					{
						Log.debug ("Field 19.SubField.extractField. DataLength = 0. Returns.");

						Result.setError(
						"Length " + Literal + " = 0");
						return Result;
					}
				}

				// Spec 'n2'. The message advances by exactly the returned value's length, e.g. 2
				// characters for '34'.
				Field = new JamBufferISO8583Validator().getString (Message.substring(RealFieldLength), Format + "" + DataLength);
				if ( Field.equals("") )
				{
					Log.debug ("Field 19.SubField.extractField. Validator returns null. Returns.");

					Result.setError(
					"Error invalidator of literal " + Literal + ", it returns null.");
					return Result;
				}
				Result.setMessage(Message.substring(RealFieldLength + Field.length()));

				VSubField = Field;

				// Appends only the value to the MAC data, because this field has no prefix
				// characters.
				if (mac)
					Result.setMACData(new StringBuffer().append(macData).append(Field).toString());
			}
			catch (Exception e)
			{
				Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
				Log.error(e);
			}

			Log.debug ("Field 19.SubField.extractField. Return. Result: " + Result.toString() + ".");
			return Result;
		}

		public JamBufferISO8583MessageData buildField (Object variableValue)
		{
			Log.debug ("Field 19.SubField.buildField ( variable: " + variableValue.toString() + "). Begin.");

			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try
			{
				// The validator is given spec 'n2'; null or empty output counts as a failure.
				String Temporal = new JamBufferISO8583Validator().getString( (String)variableValue, Format + VariableIndicator + Integer.toString(DataLength));
				if ((Temporal == null) || (Temporal.equals("")))
				{
					Log.debug ("Field 19.SubField.buildField. Empty message. Returns.");

					Result.setError(
						"Error in validator of literal " + Literal + ".");
					return Result;
				}

				// Skipped while FieldLength is 0; it would put a length of FieldLength digits in
				// front of the value.
				if (FieldLength > 0)
				{
					Temporal = new JamBufferISO8583Validator().getString( Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;
				}

				Result.setMessage(Temporal);
				Result.setMACData(Temporal);
			}
			catch (Exception e)
			{
				Result.setError(
					"Error in field " + Literal + ".SubField: " + e.getMessage());
				Log.error(e);
			}

			Log.debug ("Field 19.SubField.buildField. Return. Result: " + Result.toString() + ".");
			return Result;
		}
	}
}
