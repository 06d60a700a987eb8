/*
 * Reads and writes ISO 8583 field 5 as three fixed-length numeric parts of 3, 1 and 12 characters,
 * handled in that order. During extraction, the outer class gives its message text to SubField0.
 * It then passes the unconsumed remainder and the running MAC data on to SubField1 and SubField2,
 * and stores each part's values in V0, V1 and V2. During building, it takes a Vector of three
 * String arrays, has each part format the first element of its array, and joins the results in the
 * same order. Each part delegates the validator call to its nested SubField, and failures caught
 * in the try blocks come back as the error of a JamBufferISO8583MessageData.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

public class JamBufferISO8583Field5
	extends com.dtg.jam.buffer.iso8583.JamBufferISO8583Field
{

	/**
	 * Holds the first part's one-element array once extractField gets past that part. It stays
	 * null before that, and it keeps its value if a later part fails.
	 */
	public String[] V0;
	public String[] V1;
	public String[] V2;

	/**
	 * The count of three matches the indices 0 to 2 that getVField answers. Any other index there
	 * returns null.
	 */
	public int getVFieldsNumber()
	{
		return 3;
	}
	public String[] getVField(int i)
	{
		switch (i)
		{
			case 0: return V0;
			case 1: return V1;
			case 2: return V2;
		}
		return null;
	}

	/**
	 * The three variable names are added in the same order in which extractField fills V0, V1 and
	 * V2.
	 */
	public JamBufferISO8583Field5(String m)
	{
		Log.debug("Field 5.Constructor ( message: "+m+"). Begin.");

		FieldType = 1;

		addVariableName("CurrencyCodeAmountReconciliation");
		addVariableName("CurrencyMinorUnitAmountReconciliation");
		addVariableName("ValueAmountReconciliation");

		// The message given here is raw text that starts at field 5. extractField consumes it from
		// the front.
		Message = m;
		Literal = "5";

		Log.debug("Field 5.Constructor. End.");
	}

	/**
	 * Each part runs only after the one before it succeeds, because each part is built from the
	 * remainder its predecessor returned. When mac is true, macData grows by each part's text.
	 * When mac is false, the original macData is carried through unchanged and returned at the
	 * end.
	 */
	public JamBufferISO8583MessageData extractField (boolean mac, String macData)
	{
		Log.debug("Field 5.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");

		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();

		try
		{
			SubField0 TheElement0 = new SubField0(Message);
			ResultField = TheElement0.extractField(mac, macData);

			// A null remainder marks a failed part. Returning here leaves any V arrays filled by
			// earlier parts in place.
			if (ResultField.getMessage() == null)
			{
				Result.setError("Error extracting Field" + Literal);
				Log.debug("Field " + Literal + ".extractField. Message is null. Returns.");
				return Result;
			}

			// Message is overwritten with the remainder. After a successful call this instance
			// therefore holds the text that follows field 5, and a second extractField call on the
			// same instance would start from there.
			Message = ResultField.getMessage();
			V0 = TheElement0.getSubField();
			if (mac)
				macData = ResultField.getMACData();
			
			// Example: if the first part's validator returned 3 characters out of a 20-character
			// message, SubField1 starts from the remaining 17.
			SubField1 TheElement1 = new SubField1(Message);
			ResultField = TheElement1.extractField(mac, macData);

			if (ResultField.getMessage() == null)
			{
				Result.setError("Error extracting Field" + Literal);
				Log.debug("Field " + Literal + ".extractField. Message is null. Returns.");
				return Result;
			}

			Message = ResultField.getMessage();
			V1 = TheElement1.getSubField();
			if (mac)
				macData = ResultField.getMACData();
			
			SubField2 TheElement2 = new SubField2(Message);
			ResultField = TheElement2.extractField(mac, macData);

			if (ResultField.getMessage() == null)
			{
				Result.setError("Error extracting Field" + Literal);
				Log.debug("Field " + Literal + ".extractField. Message is null. Returns.");
				return Result;
			}

			Message = ResultField.getMessage();
			V2 = TheElement2.getSubField();
			if (mac)
				macData = ResultField.getMACData();
			
			// If every validator result has its configured length, field 5 has consumed 3 + 1 + 12
			// = 16 characters, and Message is whatever follows them.
			Result.setMessage(Message);
			Result.setMACData(macData);
		}
		catch(Exception e)
		{
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}

		Log.debug("Field "+Literal+".extractField. Return. Result: "+Result.toString()+".");

		return Result;
	}

	/**
	 * thevar must be a non-null Vector, because its cast and its toString() in the log call both
	 * run before the try block. Elements 0 to 2 must be String arrays, since each part casts its
	 * argument to String[]. A missing element makes elementAt throw, and the catch turns that into
	 * an error result.
	 */
	public JamBufferISO8583MessageData buildField (Object thevar)
	{
		Log.debug("Field 5.buildField ( variable: "+thevar.toString()+"). Begin.");

		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();

		Vector TheVector = (Vector)thevar;

		try
		{
			SubField0 TheElement0 = new SubField0(null);
			ResultField = TheElement0.buildField(TheVector.elementAt(0));

			// Here an empty string counts as failure as well as null. A part returns an empty
			// message when the first value of its array is null or empty.
			if (ResultField.getMessage() == null || ResultField.getMessage().equals("") )
			{
				Result.setError("Error building Field" + Literal);
				Log.debug("Field " + Literal + ".buildField. Message is null. Returns.");
				return Result;
			}

			// Parts are appended in the fixed order 0, 1, 2 with no separator, which is the same
			// order extractField reads them back.
			Temporal += ResultField.getMessage();
			
			SubField1 TheElement1 = new SubField1(null);
			ResultField = TheElement1.buildField(TheVector.elementAt(1));

			if (ResultField.getMessage() == null || ResultField.getMessage().equals("") )
			{
				Result.setError("Error building Field" + Literal);
				Log.debug("Field " + Literal + ".buildField. Message is null. Returns.");
				return Result;
			}

			Temporal += ResultField.getMessage();
			
			SubField2 TheElement2 = new SubField2(null);
			ResultField = TheElement2.buildField(TheVector.elementAt(2));

			if (ResultField.getMessage() == null || ResultField.getMessage().equals("") )
			{
				Result.setError("Error building Field" + Literal);
				Log.debug("Field " + Literal + ".buildField. Message is null. Returns.");
				return Result;
			}

			Temporal += ResultField.getMessage();

			Result.setMessage(Temporal);
			// The MAC data is the whole built field text on its own. Nothing from earlier MAC data
			// is carried into it.
			Result.setMACData(Temporal);
		}
		catch(Exception e)
		{
			Result.setError("Error in field " + Literal + ": " + e.getMessage());
			Log.error(e);
		}

		Log.debug("Field "+Literal+".buildField. Return. Result: "+Result.toString()+".");

		return Result;
	}

//---- SubFieldN

	public class SubField0
		extends com.dtg.jam.buffer.iso8583.JamBufferISO8583Field
	{
		/**
		 * Filled by extractField with a new one-element array. Slot 0 stays null when the message
		 * is null or empty at the start.
		 */
		public String[] V5_0 = null;

		public String[] getSubField()	{ return V5_0; }

		/**
		 * FieldLength 0 marks this part as fixed length. extractField then uses DataLength 3 as
		 * the expected length instead of reading a length prefix from the message.
		 */
		public SubField0(String m)
		{
			Log.debug("Field 5_0.Constructor ( message: "+m+"). Begin.");

			Message = m;
			FieldLength = 0;
			Literal = "5_0";
			DataLength = 3;
			V5_0 = null;

			Log.debug("Field 5_0.Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField (boolean mac, String macData)
		{
			Log.debug("Field 5_0.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");

			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
			int Index = 0, Length = 0;

			// With FieldLength 0 this branch is skipped, and Length starts at DataLength. When
			// FieldLength is positive, a packed prefix takes 2 characters if FieldLength exceeds 2
			// and 1 otherwise, while an unpacked prefix takes FieldLength digit characters. This
			// runs outside the try block.
			if (FieldLength > 0)
			{
				if (getPackedVariableLength())
					Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2)?2:1))).intValue();
				else
					Length = new Integer(Message.substring(0, FieldLength)).intValue();
			}
			else
				Length = DataLength;

			try
			{
				V5_0 = new String[1];

				// Index < 1 limits the loop to a single element. Example: with Length 3 and a
				// 3-character value, Length drops to 0 and Index rises to 1, and either condition
				// ends the loop.
				while (Message != null && !Message.equals("") && Length > 0 && Index < 1)
				{
					SubField TheElement = new SubField(Message);
					// The nested reader copies this part's packed-length setting, so any prefix it
					// reads is decoded the same way.
					TheElement.setPackedVariableLength(getPackedVariableLength());

					FieldResult = TheElement.extractField(mac, macData);

					if (FieldResult.getMessage() == null)
					{
						Result.setError("SubField" + Index + " of Field" + Literal);
						Log.debug("Field 5_0.extractField. FieldResult.getMessage() == null. Return.");
						return Result;
					}

					// A value whose length differs from DataLength leaves Length nonzero, but the
					// Index bound still stops the loop after one pass.
					V5_0[Index] = TheElement.getVSubField();
					Length -= V5_0[Index].length();

					Message = FieldResult.getMessage();
					if (mac)
						macData = FieldResult.getMACData();

					if (Message == null)
					{
						Result.setError("The rest of the Field 5_0 is null.");
						Log.debug("Field 5_0.extractField. Rest = null. Return.");
						return Result;
					}

					Index ++;
				}

				// If Message was null or empty at the start, the loop is skipped and Message comes
				// back unchanged. The outer field then treats null as failure, but treats an empty
				// string as success with V5_0[0] left null.
				Result.setMessage(Message);
				Result.setMACData(macData);
			}
			catch(Exception e)
			{
				Result.setError("Error in field " + Literal + ": " + e.getMessage());
				Log.error(e);
			}

			Log.debug("Field 5_0.extractField. Return. Result: "+Result.toString()+".");

			return Result;
		}

		/**
		 * Only the first array element is ever built, and copying the array into a Vector only
		 * feeds the null and empty checks. A null or empty first element, or an empty array, skips
		 * the loop and returns an empty message, which the outer buildField rejects.
		 */
		public JamBufferISO8583MessageData buildField (Object thevar)
		{
			Log.debug("Field 5_0.buildField ( variable: "+thevar.toString()+"). Begin.");

			String Temporal = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
			int Index = 0;

			try
			{
				String[] ArrayStrs = (String[])thevar;

				Vector VectorStrs = new Vector();
				for (int i=0;i<ArrayStrs.length;i++)
					VectorStrs.addElement(ArrayStrs[i]);

				while (Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null && !VectorStrs.elementAt(Index).equals("") && Index < 1)
				{
					SubField TheElement = new SubField(null);
					TheElement.setPackedVariableLength(getPackedVariableLength());

					ResultField = TheElement.buildField(VectorStrs.elementAt(Index));

					// An empty built text returns Result before any message has been set on it.
					if ( ResultField.getMessage().equals("") )
					{
						Log.debug("Field 5_0.buildField. Empty Message. Return.");
						return Result;
					}

					Temporal += ResultField.getMessage();

					Index ++;
				}

				Result.setMessage(Temporal);
				Result.setMACData(Temporal);
			}
			catch(Exception e)
			{
				Result.setError("Error in field " + Literal + ": " + e.getMessage());
				Log.error(e);
			}

			Log.debug("Field 5_0.buildField. Return. Result: "+Result.toString()+".");

			return Result;
	}

		/**
		 * Performs the single validator read or format for part 5_0. Its Literal matches the
		 * enclosing part, so error texts name 5_0.
		 */
		public class SubField
			extends com.dtg.jam.buffer.iso8583.JamBufferISO8583Field
		{
			public String VSubField = null;

			public String getVSubField()	{ return VSubField; }

			/**
			 * Format "n", an empty VariableIndicator and DataLength 3 combine into the validator
			 * spec "n3". Both extractField and buildField use that spec.
			 */
			public SubField(String m)
			{
				Log.debug("Field 5_0.SubField. Constructor ( message: "+m+"). Begin.");

				Message = m;
				FieldLength = 0;
				Literal = "5_0";
				DataLength = 3;
				Format = "n";
				VariableIndicator = "";
				VSubField = null;

				Log.debug("Field 5_0.SubField. Constructor. End.");
			}

			public JamBufferISO8583MessageData extractField (boolean mac, String macData)
			{
				Log.debug("Field 5_0.SubField.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");

				String Field = "";
				JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
				// RealFieldLength is the number of leading prefix characters to skip. It stays 0
				// while FieldLength is 0, so the value is read from the start of Message.
				int RealFieldLength = FieldLength;

				try
				{
					if (FieldLength > 0)
					{
						if (getPackedVariableLength())
						{
							// With a packed prefix, 1 character is read when FieldLength is 1 or
							// 2, and 2 characters when it is larger. The unpacked number then
							// replaces DataLength.
							RealFieldLength = (FieldLength > 2) ?  2 : 1;
							DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength))).intValue();
						}
						else
							DataLength = new Integer(Message.substring(0, RealFieldLength)).intValue();

						// A declared length of zero is reported as an error rather than returned
						// as an empty value.
						if (DataLength == 0)
						{
							Log.debug("Field 5_0.SubField.extractField. DataLength = 0. Returns.");
							Result.setError("Length " + Literal + " = 0");
							return Result;
						}
					}

					// The remainder is cut after the prefix plus Field.length() characters. The
					// cut therefore follows what the validator actually returned, not DataLength.
					Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + "" + DataLength);

					if (Field.equals(""))
					{
						Log.debug("Field 5_0.SubField.extractField. Validator returns null. Returns.");
						Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
						return Result;
					}

					// Example: if the validator returns "123" from "12345" with no prefix, the
					// remainder is "45" and VSubField is "123".
					Result.setMessage(Message.substring(RealFieldLength + Field.length()));
					VSubField = Field; 
					// MAC data is set only when mac is true. Callers read it only under the same
					// flag.
					if (mac)
						Result.setMACData(macData + Field);
				}
				catch(Exception e)
				{
					Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
					Log.error(e);
				}

				Log.debug("Field 5_0.SubField.extractField. Return. Result: "+Result.toString()+".");

				return Result;
			}

			public JamBufferISO8583MessageData buildField (Object thevar)
			{
				Log.debug("Field 5_0.SubField.buildField ( variable: "+thevar.toString()+"). Begin.");

				JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

				try
				{
					// The value is formatted to the spec "n3". A null or empty result from the
					// validator is treated as failure.
					String Temporal = new JamBufferISO8583Validator().getString((String)thevar, Format + VariableIndicator + Integer.toString(DataLength));

					if (Temporal == null || Temporal.equals(""))
					{
						Log.debug("Field 5_0.SubField.buildField. Empty message. Returns.");
						Result.setError("Error in validator of literal " + Literal + ".");
						return Result;
					}

					// With FieldLength 0 no prefix is added. When FieldLength is positive, the
					// value's length is formatted to that many digits and placed in front of the
					// value.
					if (FieldLength > 0)
						Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;

					Result.setMessage(Temporal);
					Result.setMACData(Temporal);
				}
				catch(Exception e)
				{
					Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
					Log.error(e);
				}

				Log.debug("Field 5_0.SubField.buildField. Return. Result: "+Result.toString()+".");

				return Result;
			}
		}
	}

	/**
	 * Second part, one character long. It follows the same steps as SubField0, but with DataLength
	 * 1, so its value is read and written with spec "n1".
	 */
	public class SubField1
		extends com.dtg.jam.buffer.iso8583.JamBufferISO8583Field
	{
		public String[] V5_1 = null;

		public String[] getSubField()	{ return V5_1; }

		public SubField1(String m)
		{
			Log.debug("Field 5_1.Constructor ( message: "+m+"). Begin.");

			Message = m;
			FieldLength = 0;
			Literal = "5_1";
			// DataLength 1 makes extractField start Length at 1. A one-character value brings it
			// to 0.
			DataLength = 1;
			V5_1 = null;

			Log.debug("Field 5_1.Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField (boolean mac, String macData)
		{
			Log.debug("Field 5_1.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");

			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
			int Index = 0, Length = 0;

			if (FieldLength > 0)
			{
				if (getPackedVariableLength())
					Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2)?2:1))).intValue();
				else
					Length = new Integer(Message.substring(0, FieldLength)).intValue();
			}
			else
				Length = DataLength;

			try
			{
				V5_1 = new String[1];

				// If earlier parts consumed the whole message, Message is empty here. The loop is
				// then skipped, V5_1[0] stays null, and the empty Message is passed on as success.
				while (Message != null && !Message.equals("") && Length > 0 && Index < 1)
				{
					SubField TheElement = new SubField(Message);
					TheElement.setPackedVariableLength(getPackedVariableLength());

					FieldResult = TheElement.extractField(mac, macData);

					if (FieldResult.getMessage() == null)
					{
						Result.setError("SubField" + Index + " of Field" + Literal);
						Log.debug("Field 5_1.extractField. FieldResult.getMessage() == null. Return.");
						return Result;
					}

					V5_1[Index] = TheElement.getVSubField();
					Length -= V5_1[Index].length();

					Message = FieldResult.getMessage();
					if (mac)
						macData = FieldResult.getMACData();

					if (Message == null)
					{
						Result.setError("The rest of the Field 5_1 is null.");
						Log.debug("Field 5_1.extractField. Rest = null. Return.");
						return Result;
					}

					Index ++;
				}

				Result.setMessage(Message);
				Result.setMACData(macData);
			}
			catch(Exception e)
			{
				Result.setError("Error in field " + Literal + ": " + e.getMessage());
				Log.error(e);
			}

			Log.debug("Field 5_1.extractField. Return. Result: "+Result.toString()+".");

			return Result;
		}

		public JamBufferISO8583MessageData buildField (Object thevar)
		{
			Log.debug("Field 5_1.buildField ( variable: "+thevar.toString()+"). Begin.");

			String Temporal = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
			int Index = 0;

			try
			{
				String[] ArrayStrs = (String[])thevar;

				Vector VectorStrs = new Vector();
				for (int i=0;i<ArrayStrs.length;i++)
					VectorStrs.addElement(ArrayStrs[i]);

				// Example: new String[]{"7"} is built through the nested SubField with spec "n1".
				// {""} or {null} yields an empty message instead.
				while (Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null && !VectorStrs.elementAt(Index).equals("") && Index < 1)
				{
					SubField TheElement = new SubField(null);
					TheElement.setPackedVariableLength(getPackedVariableLength());

					ResultField = TheElement.buildField(VectorStrs.elementAt(Index));

					if ( ResultField.getMessage().equals("") )
					{
						Log.debug("Field 5_1.buildField. Empty Message. Return.");
						return Result;
					}

					Temporal += ResultField.getMessage();

					Index ++;
				}

				Result.setMessage(Temporal);
				Result.setMACData(Temporal);
			}
			catch(Exception e)
			{
				Result.setError("Error in field " + Literal + ": " + e.getMessage());
				Log.error(e);
			}

			Log.debug("Field 5_1.buildField. Return. Result: "+Result.toString()+".");

			return Result;
	}

		/**
		 * Nested reader and writer for part 5_1. Its Literal is 5_1, so its error texts name this
		 * part.
		 */
		public class SubField
			extends com.dtg.jam.buffer.iso8583.JamBufferISO8583Field
		{
			public String VSubField = null;

			public String getVSubField()	{ return VSubField; }

			public SubField(String m)
			{
				Log.debug("Field 5_1.SubField. Constructor ( message: "+m+"). Begin.");

				Message = m;
				FieldLength = 0;
				Literal = "5_1";
				DataLength = 1;
				Format = "n";
				VariableIndicator = "";
				VSubField = null;

				Log.debug("Field 5_1.SubField. Constructor. End.");
			}

			public JamBufferISO8583MessageData extractField (boolean mac, String macData)
			{
				Log.debug("Field 5_1.SubField.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");

				String Field = "";
				JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
				int RealFieldLength = FieldLength;

				try
				{
					if (FieldLength > 0)
					{
						if (getPackedVariableLength())
						{
							RealFieldLength = (FieldLength > 2) ?  2 : 1;
							DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength))).intValue();
						}
						else
							DataLength = new Integer(Message.substring(0, RealFieldLength)).intValue();

						if (DataLength == 0)
						{
							Log.debug("Field 5_1.SubField.extractField. DataLength = 0. Returns.");
							Result.setError("Length " + Literal + " = 0");
							return Result;
						}
					}

					// If the validator returns one character here, the next part starts one
					// character later in the message.
					Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + "" + DataLength);

					if (Field.equals(""))
					{
						Log.debug("Field 5_1.SubField.extractField. Validator returns null. Returns.");
						Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
						return Result;
					}

					Result.setMessage(Message.substring(RealFieldLength + Field.length()));
					VSubField = Field; 
					if (mac)
						Result.setMACData(macData + Field);
				}
				catch(Exception e)
				{
					Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
					Log.error(e);
				}

				Log.debug("Field 5_1.SubField.extractField. Return. Result: "+Result.toString()+".");

				return Result;
			}

			public JamBufferISO8583MessageData buildField (Object thevar)
			{
				Log.debug("Field 5_1.SubField.buildField ( variable: "+thevar.toString()+"). Begin.");

				JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

				try
				{
					// The spec is "n1" because VariableIndicator is empty and DataLength is 1.
					String Temporal = new JamBufferISO8583Validator().getString((String)thevar, Format + VariableIndicator + Integer.toString(DataLength));

					if (Temporal == null || Temporal.equals(""))
					{
						Log.debug("Field 5_1.SubField.buildField. Empty message. Returns.");
						Result.setError("Error in validator of literal " + Literal + ".");
						return Result;
					}

					if (FieldLength > 0)
						Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;

					Result.setMessage(Temporal);
					Result.setMACData(Temporal);
				}
				catch(Exception e)
				{
					Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
					Log.error(e);
				}

				Log.debug("Field 5_1.SubField.buildField. Return. Result: "+Result.toString()+".");

				return Result;
			}
		}
	}

	/**
	 * Third and longest part, 12 characters, read with spec "n12". Whatever remains after it is
	 * the text that follows field 5.
	 */
	public class SubField2
		extends com.dtg.jam.buffer.iso8583.JamBufferISO8583Field
	{
		public String[] V5_2 = null;

		public String[] getSubField()	{ return V5_2; }

		public SubField2(String m)
		{
			Log.debug("Field 5_2.Constructor ( message: "+m+"). Begin.");

			Message = m;
			FieldLength = 0;
			Literal = "5_2";
			DataLength = 12;
			V5_2 = null;

			Log.debug("Field 5_2.Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField (boolean mac, String macData)
		{
			Log.debug("Field 5_2.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");

			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
			int Index = 0, Length = 0;

			// FieldLength is 0 here as well, so no prefix is read and Length starts at 12.
			if (FieldLength > 0)
			{
				if (getPackedVariableLength())
					Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2)?2:1))).intValue();
				else
					Length = new Integer(Message.substring(0, FieldLength)).intValue();
			}
			else
				Length = DataLength;

			try
			{
				V5_2 = new String[1];

				// One 12-character value brings Length from 12 to 0. The Index bound ends the loop
				// in any case.
				while (Message != null && !Message.equals("") && Length > 0 && Index < 1)
				{
					SubField TheElement = new SubField(Message);
					TheElement.setPackedVariableLength(getPackedVariableLength());

					FieldResult = TheElement.extractField(mac, macData);

					if (FieldResult.getMessage() == null)
					{
						Result.setError("SubField" + Index + " of Field" + Literal);
						Log.debug("Field 5_2.extractField. FieldResult.getMessage() == null. Return.");
						return Result;
					}

					V5_2[Index] = TheElement.getVSubField();
					Length -= V5_2[Index].length();

					Message = FieldResult.getMessage();
					if (mac)
						macData = FieldResult.getMACData();

					if (Message == null)
					{
						Result.setError("The rest of the Field 5_2 is null.");
						Log.debug("Field 5_2.extractField. Rest = null. Return.");
						return Result;
					}

					Index ++;
				}

				// Through the outer extractField, the message set here becomes the remainder after
				// the whole field.
				Result.setMessage(Message);
				Result.setMACData(macData);
			}
			catch(Exception e)
			{
				Result.setError("Error in field " + Literal + ": " + e.getMessage());
				Log.error(e);
			}

			Log.debug("Field 5_2.extractField. Return. Result: "+Result.toString()+".");

			return Result;
		}

		public JamBufferISO8583MessageData buildField (Object thevar)
		{
			Log.debug("Field 5_2.buildField ( variable: "+thevar.toString()+"). Begin.");

			String Temporal = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
			int Index = 0;

			try
			{
				// thevar must be a String[]. Any other type throws a ClassCastException inside the
				// try, which becomes an error result.
				String[] ArrayStrs = (String[])thevar;

				Vector VectorStrs = new Vector();
				for (int i=0;i<ArrayStrs.length;i++)
					VectorStrs.addElement(ArrayStrs[i]);

				while (Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null && !VectorStrs.elementAt(Index).equals("") && Index < 1)
				{
					SubField TheElement = new SubField(null);
					TheElement.setPackedVariableLength(getPackedVariableLength());

					ResultField = TheElement.buildField(VectorStrs.elementAt(Index));

					if ( ResultField.getMessage().equals("") )
					{
						Log.debug("Field 5_2.buildField. Empty Message. Return.");
						return Result;
					}

					Temporal += ResultField.getMessage();

					Index ++;
				}

				Result.setMessage(Temporal);
				Result.setMACData(Temporal);
			}
			catch(Exception e)
			{
				Result.setError("Error in field " + Literal + ": " + e.getMessage());
				Log.error(e);
			}

			Log.debug("Field 5_2.buildField. Return. Result: "+Result.toString()+".");

			return Result;
	}

		/**
		 * Nested reader and writer for part 5_2, with spec "n12" and no length prefix while
		 * FieldLength is 0.
		 */
		public class SubField
			extends com.dtg.jam.buffer.iso8583.JamBufferISO8583Field
		{
			public String VSubField = null;

			public String getVSubField()	{ return VSubField; }

			public SubField(String m)
			{
				Log.debug("Field 5_2.SubField. Constructor ( message: "+m+"). Begin.");

				Message = m;
				FieldLength = 0;
				Literal = "5_2";
				DataLength = 12;
				Format = "n";
				VariableIndicator = "";
				VSubField = null;

				Log.debug("Field 5_2.SubField. Constructor. End.");
			}

			public JamBufferISO8583MessageData extractField (boolean mac, String macData)
			{
				Log.debug("Field 5_2.SubField.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");

				String Field = "";
				JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
				int RealFieldLength = FieldLength;

				try
				{
					if (FieldLength > 0)
					{
						if (getPackedVariableLength())
						{
							RealFieldLength = (FieldLength > 2) ?  2 : 1;
							DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength))).intValue();
						}
						else
							DataLength = new Integer(Message.substring(0, RealFieldLength)).intValue();

						if (DataLength == 0)
						{
							Log.debug("Field 5_2.SubField.extractField. DataLength = 0. Returns.");
							Result.setError("Length " + Literal + " = 0");
							return Result;
						}
					}

					// Example: if the validator returns "000000012345" from "000000012345XYZ", the
					// remainder passed back is "XYZ".
					Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + "" + DataLength);

					if (Field.equals(""))
					{
						Log.debug("Field 5_2.SubField.extractField. Validator returns null. Returns.");
						Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
						return Result;
					}

					Result.setMessage(Message.substring(RealFieldLength + Field.length()));
					VSubField = Field; 
					if (mac)
						Result.setMACData(macData + Field);
				}
				catch(Exception e)
				{
					Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
					Log.error(e);
				}

				Log.debug("Field 5_2.SubField.extractField. Return. Result: "+Result.toString()+".");

				return Result;
			}

			public JamBufferISO8583MessageData buildField (Object thevar)
			{
				Log.debug("Field 5_2.SubField.buildField ( variable: "+thevar.toString()+"). Begin.");

				JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

				try
				{
					// The value is formatted to the spec "n12". A null or empty result is reported
					// as a validator error for 5_2.
					String Temporal = new JamBufferISO8583Validator().getString((String)thevar, Format + VariableIndicator + Integer.toString(DataLength));

					if (Temporal == null || Temporal.equals(""))
					{
						Log.debug("Field 5_2.SubField.buildField. Empty message. Returns.");
						Result.setError("Error in validator of literal " + Literal + ".");
						return Result;
					}

					// With FieldLength 0 no prefix is added, so the built text is exactly the
					// validator output.
					if (FieldLength > 0)
						Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;

					Result.setMessage(Temporal);
					Result.setMACData(Temporal);
				}
				catch(Exception e)
				{
					Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
					Log.error(e);
				}

				Log.debug("Field 5_2.SubField.buildField. Return. Result: "+Result.toString()+".");

				return Result;
			}
		}
	}

}
