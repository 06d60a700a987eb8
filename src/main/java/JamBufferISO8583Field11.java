import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * ISO8583 Field 11. System Trace Audit Number. ISO Specifications: FieldType: 0, Fixed Data Length. Type: n. DataLength : 4.
 */
public class JamBufferISO8583Field11 extends JamBufferISO8583Field
{

	// ///////////////////////////////////////////////////////////////////////////
	// Properties.

	/**
	 * Field value.
	 */
	public String[] V11 = null;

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
			return V11;
		default:
			return null;
		}
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Constructors.

	/**
	 * Constructor of JamBufferISO8583Field11 with one parameter.
	 * @param message Is the message with the packed data without being treated.
	 */
	public JamBufferISO8583Field11(String message)
	{
		Log.debug("Field 11.Constructor ( message: " + message + "). Begin.");
		this.FieldType = 0;
		addVariableName("SystemsTraceAuditNumber");
		this.Message = message;
		// FieldLength 0 marks a fixed-length field with no prefix; the value is always DataLength,
		// four numeric characters.
		this.FieldLength = 0;
		this.Literal = "11";
		this.DataLength = 4;
		this.V11 = null;
		Log.debug("Field 11.Constructor. End.");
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
		Log.debug("Field 11.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;

		// Extracting the field length.
		int Length = 0;
		// With FieldLength 0 no prefix is read and Length starts at DataLength, 4, so a valid
		// four-character value brings it to zero.
		if (FieldLength > 0)
		{
			if (getPackedVariableLength())
			{
				Length = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2) ? 2 : 1)))).intValue();
			}
			else
			{
				Length = (new Integer(Message.substring(0, FieldLength))).intValue();
			}
		}
		else
			Length = DataLength;

		try
		{
			// Extracting the field value.
			V11 = new String[1];
			// Index < 1 caps extraction at one subfield; an empty or null Message leaves V11[0]
			// null and returns Message unchanged.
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
				V11[Index] = TheElement.getVSubField();
				Length -= V11[Index].length();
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
		Log.debug("Field 11.buildField ( variable: " + variableValue.toString() + "). Begin.");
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
					Log.debug("Field 11.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index++;
			}

			// All done.
			Result.setMessage(Temporal);
			// No length prefix is added because the field is fixed length; the fragment is the
			// validated value alone.
			Result.setMACData(Temporal);
		}
		catch (Exception e)
		{
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 11.buildField. Return. Result: " + Result.toString() + ".");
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
			Log.debug("Field 11.SubField. Constructor ( message: " + message + "). Begin.");
			this.Message = message;
			this.FieldLength = 0;
			this.Literal = "11";
			this.DataLength = 4;
			this.Format = "n";
			this.VariableIndicator = "";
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
						DataLength = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength))));
					}
					else
					{
						DataLength = (new Integer(Message.substring(0, RealFieldLength)));
					}
					if (DataLength == 0)
					{
						Log.debug("Field " + Literal + ".SubField.extractField. DataLength = 0. Returns.");
						Result.setError("Length " + Literal + " = 0");
						return Result;
					}
				}

				// Extracting the field value.
				Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + "" + DataLength);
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
					// With no prefix, only the value is appended to the MAC data.
					Result.setMACData(macData + Field);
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
				Temporal = new JamBufferISO8583Validator().getString(((String) variableValue), Format + VariableIndicator + Integer.toString(DataLength));
				if ((Temporal == null) || (Temporal.equals("")))
				{
					Log.debug("Field " + Literal + ".SubField.buildField. Empty message. Returns.");
					Result.setError("Error in validator of literal " + Literal + ".");
					return Result;
				}

				// FieldLength is 0 for this field, so no prefix is ever added here; the branch
				// only applies if FieldLength is changed.
				if (FieldLength > 0)
				{
					Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;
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
