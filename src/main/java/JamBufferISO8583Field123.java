/*
 * Parses and builds field 123 as one alphanumeric value behind a three-character length prefix, or
 * a two-character prefix when packed lengths are on. extractField reads the prefix only to learn
 * the outer length. It then passes the whole message, prefix included, to an inner SubField, which
 * reads the same prefix again, takes the data and returns the remainder. The outer object stores
 * the value in V123 and passes on the remainder and the accumulated MAC data. buildField works the
 * other way: SubField validates the raw value without a prefix, and the outer method prepends the
 * length. Failures inside either method become the error of the returned
 * JamBufferISO8583MessageData.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/** Field 123.
*/
public class JamBufferISO8583Field123 extends JamBufferISO8583Field
{
	/**
	 * Holds the single extracted value at index 0. Each extraction replaces it with a fresh
	 * one-slot array, so the slot stays null when no subfield is read.
	 */
	public String [] V123 = null;

	public int getVFieldsNumber()
	{
		return 1;
	}

	public String [] getVField(int i)
	{
		if (i == 0)
			return V123;
		else
			return null;
	}

	public JamBufferISO8583Field123 (String message)
	{
		Log.debug ("Field 123.Constructor ( message: " + message + "). Begin.");
		FieldType = 0;

		addVariableName("Field123Data");

		Message = message;
		FieldLength = 3;
		Literal = "123";
		DataLength = 999;
		V123 = null;

		Log.debug ("Field 123.Constructor. End.");
	}

	public JamBufferISO8583MessageData extractField (boolean mac, String macData)
	{
		Log.debug ("Field 123.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");

		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();

		int Index = 0;
		int Length = 0;

		try
		{
			if (FieldLength > 0)
			{
				// Reads the prefix without consuming it. With packed lengths a three-digit prefix
				// takes 2 characters, and a FieldLength of 2 or less takes 1. The SubField later
				// reads these same characters again as its own prefix.
				if (getPackedVariableLength())
					Length = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength > 2) ? 2 : 1)))).intValue();
				else
					Length = (new Integer(Message.substring(0,FieldLength))).intValue();
			}
			else
				Length = DataLength;

			V123 = new String [1];

			// A zero length prefix carries no data, so only the prefix itself is consumed.
			if ((FieldLength > 0) && (Length == 0))
			{
				// Repeats the 2-or-3 choice so that a zero prefix moves Message past exactly those
				// characters; the loop then sees Length 0 and leaves V123[0] null.
				int PrefixLength = getPackedVariableLength() ? ((FieldLength > 2) ? 2 : 1) : FieldLength;
				if (mac) macData = macData + Message.substring(0, PrefixLength);
				Message = Message.substring(PrefixLength);
			}

			// Runs at most once because V123 has one slot; with a null or empty message the
			// current Message is returned unchanged as the remainder.
			while ( (Message != null) && (!Message.equals("")) && (Length > 0) && (Index < V123.length) )
			{
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());

				FieldResult = TheElement.extractField(mac, macData);
				// The SubField sets a message only on success, so null here covers all of its
				// failures: zero length, an empty validator result or an exception.
				if (FieldResult.getMessage() == null)
				{
					Result.setError("SubField" + Index + " of Field123");

					Log.debug ("Field 123.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}

				V123[Index] = TheElement.getVSubField();
				// Example: '005HELLOrest' gives Length 5; if the SubField returns 'HELLO', Length
				// drops to 0 and Message becomes 'rest'.
				Length -= V123[Index].length();
				Message = FieldResult.getMessage();

				// The SubField's MAC data already holds the incoming macData plus this prefix and
				// value, so it replaces the local copy rather than being appended.
				if (mac)
					macData = FieldResult.getMACData();

				if (Message == null)
				{
					Result.setError("The rest of the Field 123 is null.");

					Log.debug ("Field 123.extractField. Rest = null. Return.");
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

		Log.debug ("Field 123.extractField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	public JamBufferISO8583MessageData buildField (Object variableValue)
	{
		Log.debug ("Field 123.buildField ( variable: " + variableValue.toString() + "). Begin.");

		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();

		int Index = 0;

		try
		{
			// Any argument other than a String[] throws here and ends as an error result. Only the
			// first element is ever encoded, because of the Index < 1 bound below.
			String [] ArrayStrs = (String []) variableValue;
			Vector<String> VectorStrs = new Vector<String>();
			for (int i = 0; i < ArrayStrs.length; i++)
				VectorStrs.addElement(ArrayStrs[i]);

			// A null or empty first element skips the loop, so Temporal stays empty and only a
			// zero length prefix is produced.
			while ( (Index < ArrayStrs.length) && (VectorStrs.elementAt(Index) != null) && (!VectorStrs.elementAt(Index).equals("")) && (Index < 1) )
			{
				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());

				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
				if ( ResultField.getMessage().equals("") )
				{
					Log.debug ("Field 123.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index ++;
			}

			// The prefix is the encoded value's length, formatted with spec 'n3' and packed when
			// packed lengths are on; extractField reads this prefix back through the SubField.
			if (FieldLength > 0)
			{
				if (getPackedVariableLength())
					Temporal = JamBufferISO8583Util.pack(
						new JamBufferISO8583Validator().getString( Temporal.length(), "n" + Integer.toString(FieldLength))) + Temporal;
				else
					Temporal = new JamBufferISO8583Validator().getString(
						Temporal.length(), "n" + Integer.toString(FieldLength)) + Temporal;
			}

			Result.setMessage(Temporal);
			Result.setMACData(Temporal);
		}
		catch (Exception e)
		{
			Result.setError(
					"Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}

		Log.debug ("Field 123.buildField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	public class SubField extends JamBufferISO8583Field
	{
		public String VSubField = null;

		public String getVSubField()
		{
			return VSubField;
		}

		public SubField (String message)
		{
			Log.debug ("Field 123.SubField. Constructor ( message: " + message + "). Begin.");

			Message = message;
			FieldLength = 3;
			Literal = "123";
			DataLength = 999;
			Format = "a";
			VariableIndicator = "v";
			VSubField = null;

			Log.debug ("Field 123.SubField. Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField (boolean mac, String macData)
		{
			Log.debug ("Field 123.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");

			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try
			{
				// Counts the prefix characters in Message; it starts as FieldLength for unpacked
				// text.
				int RealFieldLength = FieldLength;

				if (FieldLength > 0)
				{
					if (getPackedVariableLength())
					{
						RealFieldLength = (FieldLength > 2) ? 2 : 1;
						// Overwrites DataLength with the decoded prefix, so the spec below uses
						// the actual length, e.g. 'av5' for a prefix of 5.
						DataLength = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength)))).intValue();
					}
					else
						DataLength = (new Integer(Message.substring(0,RealFieldLength))).intValue();

					// Zero is an error here; the outer extractField handles a zero prefix itself
					// before creating a SubField.
					if (DataLength == 0)
					{
						Log.debug ("Field 123.SubField.extractField. DataLength = 0. Returns.");

						Result.setError(
						"Length " + Literal + " = 0");
						return Result;
					}
				}

				// The length of what the validator returns decides how far the message advances:
				// the remainder starts at RealFieldLength + Field.length().
				Field = new JamBufferISO8583Validator().getString (Message.substring(RealFieldLength), Format + "v" + DataLength);
				if ( Field.equals("") )
				{
					Log.debug ("Field 123.SubField.extractField. Validator returns null. Returns.");

					Result.setError(
					"Error invalidator of literal " + Literal + ", it returns null.");
					return Result;
				}
				Result.setMessage(Message.substring(RealFieldLength + Field.length()));

				VSubField = Field;

				// Appends the raw prefix characters and the value to the incoming MAC data, so the
				// caller gets the whole accumulated string.
				if (mac)
					Result.setMACData(new StringBuffer().append(macData).append(Message.substring(0,RealFieldLength)).append(Field).toString());
			}
			catch (Exception e)
			{
				Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
				Log.error(e);
			}

			Log.debug ("Field 123.SubField.extractField. Return. Result: " + Result.toString() + ".");
			return Result;
		}

		public JamBufferISO8583MessageData buildField (Object variableValue)
		{
			Log.debug ("Field 123.SubField.buildField ( variable: " + variableValue.toString() + "). Begin.");

			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try
			{
				// A SubField made for building keeps DataLength 999, so the spec is 'av999'; the
				// outer buildField adds the prefix.
				String Temporal = new JamBufferISO8583Validator().getString( (String)variableValue, Format + VariableIndicator +Integer.toString(DataLength));
				if ((Temporal == null) || (Temporal.equals("")))
				{
					Log.debug ("Field 123.SubField.buildField. Empty message. Returns.");

					Result.setError(
						"Error in validator of literal " + Literal + ".");
					return Result;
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

			Log.debug ("Field 123.SubField.buildField. Return. Result: " + Result.toString() + ".");
			return Result;
		}
	}
}
