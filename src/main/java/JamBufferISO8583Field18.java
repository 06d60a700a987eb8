/*
 * Parses and builds field 18 as a fixed two-character numeric value with no length prefix.
 * extractField hands the message to an inner SubField, which asks the validator for an 'n2' value,
 * keeps it in VSubField, and returns the remainder and the extended MAC data. The outer object
 * copies the value into V18 and passes both on. buildField takes a String array, lets a SubField
 * validate its first element, and returns the result as both message and MAC data. Failures inside
 * either method are reported through the returned JamBufferISO8583MessageData.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/** Field 18. Merchant's Type
*/
public class JamBufferISO8583Field18 extends JamBufferISO8583Field
{
	/**
	 * One-slot array filled by extractField. It is recreated on each call, so its slot is null
	 * when nothing was read.
	 */
	public String [] V18 = null;

	public int getVFieldsNumber()
	{
		return 1;
	}

	public String [] getVField(int i)
	{
		if (i == 0)
			return V18;
		else
			return null;
	}

	public JamBufferISO8583Field18 (String message)
	{
		Log.debug ("Field 18.Constructor ( message: " + message + "). Begin.");
		FieldType = 0;

		addVariableName("EntityTypeMerchant");

		Message = message;
		// FieldLength 0 means there is no length prefix, so the outer Length comes from
		// DataLength, 2.
		FieldLength = 0;
		Literal = "18";
		DataLength = 2;
		V18 = null;

		Log.debug ("Field 18.Constructor. End.");
	}

	public JamBufferISO8583MessageData extractField (boolean mac, String macData)
	{
		Log.debug ("Field 18.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");

		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();

		int Index = 0;
		int Length = 0;

		// Sits outside the try, but with FieldLength 0 it never touches Message, so Length is
		// always 2 here.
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
			V18 = new String [1];

			// Makes at most one pass; with a null or empty Message the loop is skipped and that
			// Message is returned as the remainder.
			while ( (Message != null) && (!Message.equals("")) && (Length > 0) && (Index < V18.length) )
			{
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());

				FieldResult = TheElement.extractField(mac, macData);
				// The SubField sets a message only on success, so null here stands for any of its
				// failures.
				if (FieldResult.getMessage() == null)
				{
					Result.setError("SubField" + Index + " of Field18");

					Log.debug ("Field 18.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}

				V18[Index] = TheElement.getVSubField();
				// Example: with '05rest' and the validator returning '05', Length goes from 2 to 0
				// and Message becomes 'rest'.
				Length -= V18[Index].length();
				Message = FieldResult.getMessage();

				// The SubField's MAC data already contains the incoming macData plus this value,
				// so it replaces the local copy.
				if (mac)
					macData = FieldResult.getMACData();

				if (Message == null)
				{
					Result.setError("The rest of the Field 18 is null.");

					Log.debug ("Field 18.extractField. Rest = null. Return.");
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

		Log.debug ("Field 18.extractField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	public JamBufferISO8583MessageData buildField (Object variableValue)
	{
		Log.debug ("Field 18.buildField ( variable: " + variableValue.toString() + "). Begin.");

		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();

		int Index = 0;

		try
		{
			// Only a String[] is accepted; anything else throws inside the try and ends as an
			// error result. Only the first element is encoded, because of Index < 1.
			String [] ArrayStrs = (String []) variableValue;
			Vector<String> VectorStrs = new Vector<String>();
			for (int i = 0; i < ArrayStrs.length; i++)
				VectorStrs.addElement(ArrayStrs[i]);

			// A null or empty first element skips the loop and gives an empty message without an
			// error.
			while ( (Index < ArrayStrs.length) && (VectorStrs.elementAt(Index) != null) && (!VectorStrs.elementAt(Index).equals("")) && (Index < 1) )
			{
				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());

				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
				// On an empty subfield result the method returns with no message set.
				if ( ResultField.getMessage().equals("") )
				{
					Log.debug ("Field 18.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index ++;
			}

			// No prefix is added because the value has a fixed length; message and MAC data are
			// the same string.
			Result.setMessage(Temporal);
			Result.setMACData(Temporal);
		}
		catch (Exception e)
		{
			Result.setError(
					"Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}

		Log.debug ("Field 18.buildField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	/**
	 * Holds the format for the value: numeric ('n'), no variable indicator, two characters.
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
			Log.debug ("Field 18.SubField. Constructor ( message: " + message + "). Begin.");

			Message = message;
			FieldLength = 0;
			Literal = "18";
			DataLength = 2;
			Format = "n";
			VariableIndicator = "";
			VSubField = null;

			Log.debug ("Field 18.SubField. Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField (boolean mac, String macData)
		{
			Log.debug ("Field 18.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");

			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try
			{
				// With FieldLength 0 the prefix branch is skipped and RealFieldLength stays 0, so
				// the data starts at index 0.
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
						Log.debug ("Field 18.SubField.extractField. DataLength = 0. Returns.");

						Result.setError(
						"Length " + Literal + " = 0");
						return Result;
					}
				}

				// Spec 'n2'. The remainder starts right after the returned value, e.g. index 2 for
				// a two-character result.
				Field = new JamBufferISO8583Validator().getString (Message.substring(RealFieldLength), Format + "" + DataLength);
				if ( Field.equals("") )
				{
					Log.debug ("Field 18.SubField.extractField. Validator returns null. Returns.");

					Result.setError(
					"Error invalidator of literal " + Literal + ", it returns null.");
					return Result;
				}
				Result.setMessage(Message.substring(RealFieldLength + Field.length()));

				VSubField = Field;

				// Only the value is appended to the MAC data, since there are no prefix
				// characters.
				if (mac)
					Result.setMACData(new StringBuffer().append(macData).append(Field).toString());
			}
			catch (Exception e)
			{
				Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
				Log.error(e);
			}

			Log.debug ("Field 18.SubField.extractField. Return. Result: " + Result.toString() + ".");
			return Result;
		}

		public JamBufferISO8583MessageData buildField (Object variableValue)
		{
			Log.debug ("Field 18.SubField.buildField ( variable: " + variableValue.toString() + "). Begin.");

			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try
			{
				// Formats the value with spec 'n2'; a null or empty result is treated as a
				// validator failure.
				String Temporal = new JamBufferISO8583Validator().getString( (String)variableValue, Format + VariableIndicator + Integer.toString(DataLength));
				if ((Temporal == null) || (Temporal.equals("")))
				{
					Log.debug ("Field 18.SubField.buildField. Empty message. Returns.");

					Result.setError(
						"Error in validator of literal " + Literal + ".");
					return Result;
				}

				// Never taken while FieldLength is 0; if it were, a length of FieldLength digits
				// would be put in front of the value.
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

			Log.debug ("Field 18.SubField.buildField. Return. Result: " + Result.toString() + ".");
			return Result;
		}
	}
}
