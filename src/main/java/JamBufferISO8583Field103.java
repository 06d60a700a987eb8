import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * ISO8583 Field 103. Account Identification 2. ISO Specifications: FieldLength: 2, Variable Length Field (LLVAR). Type: Alphanumeric. DataLength : 38.
 */
public class JamBufferISO8583Field103 extends JamBufferISO8583Field
{

	// ///////////////////////////////////////////////////////////////////////////
	// Properties.

	/**
	 * Field value.
	 */
	public String[] V103 = null;

	/**
	 * One value slot per field; getVField returns it at index 0 and null for any other index.
	 */
	@Override
	public int getVFieldsNumber()
	{
		return 1;
	}

	@Override
	public String[] getVField(int FieldIndex)
	{
		switch (FieldIndex)
		{
		case (0):
			return V103;
		default:
			return null;
		}
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Constructors.

	/**
	 * Constructor of JamBufferISO8583Field103 with one parameter.
	 * @param message Is the message with the packed data without being treated.
	 */
	public JamBufferISO8583Field103(String message)
	{
		// Field 103 is an LLVAR with a two-digit length prefix and up to 38 alphanumeric
		// characters.
		Log.debug("Field 103.Constructor ( message: " + message + "). Begin.");
		this.FieldType = 0;
		addVariableName("AccountIdentification2");
		this.Message = message;
		this.FieldLength = 2;
		this.Literal = "103";
		this.DataLength = 38;
		this.V103 = null;
		Log.debug("Field 103.Constructor. End.");
	}

	// //////////////////////////////////////////////////////////////////////////
	// Functions.

	/**
	 * extractField Extracts the field specified from the message. Treat how receive the specialized field.
	 * @param mac True if you need to calculate the MAC, otherwise false (generally a 127 field packet).
	 * @param macData Accumulated data fields processed to calculate the MAC value.
	 * @return A MessageData entity with the Message and MacData updated, and the new field value entity.
	 */
	public JamBufferISO8583MessageData extractField(boolean mac, String macData)
	{
		Log.debug("Field 103.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;

		// Extracting the field length.
		int Length = 0;
		try
		{
			if (FieldLength > 0)
			{
				if (getPackedVariableLength())
				{
					// The length prefix is read from the front of Message but not consumed here;
					// SubField reads the same prefix again, so Message must still start at the prefix
					// when the loop begins.
					Length = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2) ? 2 : 1)))).intValue();
				}
				else
				{
					Length = (new Integer(Message.substring(0, FieldLength))).intValue();
				}
			}
			else
				Length = DataLength;

			// Extracting the field value.
			V103 = new String[1];
			// A zero length prefix carries no data, so only the prefix itself is consumed.
			if ((FieldLength > 0) && (Length == 0))
			{
				int PrefixLength = getPackedVariableLength() ? ((FieldLength > 2) ? 2 : 1) : FieldLength;
				if (mac) macData = macData + Message.substring(0, PrefixLength);
				Message = Message.substring(PrefixLength);
			}
			// Index < 1 caps extraction at one subfield, matching getVFieldsNumber; an empty or
			// null Message, or a zero length, leaves V103[0] null and returns the remaining Message.
			while ((Message != null) && (!Message.equals("")) && (Length > 0) && (Index < 1))
			{
				SubField TheElement = new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult = TheElement.extractField(mac, macData);
				// SubField reports failure by leaving the message unset, so a null message is the
				// only failure signal checked here.
				if (FieldResult.getMessage() == null)
				{
					Result.setError("SubField" + Index + " of Field" + Literal);
					Log.debug("Field " + Literal + ".extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				V103[Index] = TheElement.getVSubField();
				// Length is decremented by the value length only, not the prefix, so after one
				// subfield it is zero when the prefix matched the data.
				Length -= V103[Index].length();
				Message = FieldResult.getMessage();
				// MAC data advances only when mac is true; otherwise the caller's macData is
				// passed through untouched.
				if (mac) macData = FieldResult.getMACData();

				if (Message == null)
				{
					Result.setError("The rest of the Field " + Literal + " is null.");
					Log.debug("Field " + Literal + ".extractField. Rest = null. Return.");
					return Result;
				}
				Index++;
			}

			// Returning the results.
			Result.setMessage(Message);
			Result.setMACData(macData);
		}
		catch (Exception e)
		{
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field " + Literal + ".extractField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	/**
	 * buildField Constructs the message fragment of the field and its MacData, treating the way the specialized field will be built.
	 * @param variableValue Field value to be built.
	 * @return A MessageData entity with the built field message and its MacData, and where it is the new value of it (it can be different because it needs
	 *         to have a valid content).
	 */
	public JamBufferISO8583MessageData buildField(Object variableValue)
	{
		Log.debug("Field 103.buildField ( variable: " + variableValue.toString() + "). Begin.");
		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;

		try
		{
			String ArrayStrs[] = ((String[]) variableValue);
			Vector<String> VectorStrs = new Vector<String>();
			for (int i = 0; i < ArrayStrs.length; i++)
				VectorStrs.addElement(ArrayStrs[i]);

			// Building stops at the first null or empty element and takes at most one; an empty
			// array or a leading empty string yields an empty body.
			while ((Index < ArrayStrs.length) && (VectorStrs.elementAt(Index) != null) && (!VectorStrs.elementAt(Index).equals("")) && (Index < 1))
			{
				SubField TheElement = new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
				// An empty subfield message returns Result with nothing set, so the caller sees
				// neither a message nor an error.
				if (ResultField.getMessage().equals(""))
				{
					Log.debug("Field 103.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index++;
			}

			// This is the length of the field.
			if (FieldLength > 0)
			{
				if (getPackedVariableLength())
				{
					// The prefix is the body length formatted as FieldLength numeric digits, e.g.
					// a 12-character value gives "12" before packing; an empty body still gets a
					// prefix of zero.
					Temporal = JamBufferISO8583Util
							.pack(new JamBufferISO8583Validator().getString(Temporal.length(), "n" + Integer.toString(FieldLength)))
							+ Temporal;
				}
				else
				{
					Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), "n" + Integer.toString(FieldLength)) + Temporal;
				}
			}

			// All done.
			Result.setMessage(Temporal);
			// MAC data for the field is the whole built fragment including its length prefix.
			Result.setMACData(Temporal);
		}
		catch (Exception e)
		{
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 103.buildField. Return. Result: " + Result.toString() + ".");
		return Result;
	}

	// //////////////////////////////////////////////////////////////////////////
	// Auxiliary Classes.

	/**
	 * Auxiliar Class SubField. It was made to allow just a subfield, but can be changed.
	 */
	public class SubField extends JamBufferISO8583Field
	{
		// Field value.
		public String VSubField = null;

		/**
		 * getVSubField
		 * @return The value of the subfield.
		 */
		public String getVSubField()
		{
			return VSubField;
		}

		/**
		 * Constructor
		 * @param message
		 */
		public SubField(String message)
		{
			Log.debug("Field 103.SubField. Constructor ( message: " + message + "). Begin.");
			this.Message = message;
			this.FieldLength = 2;
			this.Literal = "103";
			this.DataLength = 38;
			this.Format = "a";
			this.VariableIndicator = "v";
			this.VSubField = null;
			Log.debug("Field " + Literal + ".SubField. Constructor. End.");
		}

		/**
		 * extractField Extracts the field specified from the message. Treat how receive the specialized field.
		 * @param mac True if you need to calculate the MAC, otherwise false (generally a 127 field paquet).
		 * @param macData Accumulated data fields processed to calculate the MAC value.
		 * @return A MessageData entity with the Message and MacData updated, and the new field value entity.
		 */
		public JamBufferISO8583MessageData extractField(boolean mac, String macData)
		{
			Log.debug("Field " + Literal + ".SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try
			{
				// Extracting field length.
				int RealFieldLength = FieldLength;
				if (FieldLength > 0)
				{
					if (getPackedVariableLength())
					{
						RealFieldLength = (FieldLength > 2) ? 2 : 1;
						// DataLength is overwritten with the received length, so this instance's
						// limit becomes the actual value length; a fresh SubField is made per
						// extraction for that reason.
						DataLength = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength))));
					}
					else
					{
						DataLength = (new Integer(Message.substring(0, RealFieldLength)));
					}
					// A zero length prefix is treated as an error, so an empty value cannot be
					// extracted.
					if (DataLength == 0)
					{
						Log.debug("Field " + Literal + ".SubField.extractField. DataLength = 0. Returns.");
						Result.setError("Length " + Literal + " = 0");
						return Result;
					}
				}

				// Extracting the field value.
				Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + "v" + DataLength);
				if (Field.equals(""))
				{
					Log.debug("Field " + Literal + ".SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
					return Result;
				}

				// Setting results.
				Result.setMessage(Message.substring(RealFieldLength + Field.length()));
				VSubField = Field;
				if (mac)
				{
					// MAC data includes the raw length prefix followed by the value, in message
					// order.
					Result.setMACData(macData + Message.substring(0, RealFieldLength) + Field);
				}

			}
			catch (Exception e)
			{
				Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
				Log.error(e);
			}
			Log.debug("Field " + Literal + ".SubField.extractField. Return. Result: " + Result.toString() + ".");
			return Result;
		}

		/**
		 * buildField Constructs the message fragment of the field and its MacData, treating the way the specialized field will be built.
		 * @param variableValue Field value to be built.
		 * @return A MessageData entity with the built field message and its MacData, and where it is the new value of it (it can be different because it needs
		 *         to have a valid content).
		 */
		public JamBufferISO8583MessageData buildField(Object variableValue)
		{
			Log.debug("Field " + Literal + ".SubField.buildField ( variable: " + variableValue.toString() + "). Begin.");
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			String Temporal;
			try
			{
				// Building ignores any length prefix here; the outer buildField adds it, so
				// calling this directly gives the bare value.
				Temporal = new JamBufferISO8583Validator().getString(((String) variableValue), Format + VariableIndicator + Integer.toString(DataLength));
				if ((Temporal == null) || (Temporal.equals("")))
				{
					Log.debug("Field " + Literal + ".SubField.buildField. Empty message. Returns.");
					Result.setError("Error in validator of literal " + Literal + ".");
					return Result;
				}
				Result.setMessage(Temporal);
				Result.setMACData(Temporal);
			}
			catch (Exception e)
			{
				Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
				Log.error(e);
			}
			Log.debug("Field " + Literal + ".SubField.buildField. Return. Result: " + Result.toString() + ".");
			return Result;
		}
	}
}
