/*
 * Reads and writes ISO 8583 field 7 as one fixed ten-character value handled by an inner SubField.
 * extractField hands the remaining message to a SubField, which slices its value off the front
 * and, when MAC data is wanted, appends it to the MAC string. The outer field keeps the value in
 * V7[0] and returns the rest of the message for the next field. buildField turns the first string
 * of a String[] into field text through SubField.buildField. The outer field copies its
 * packed-length flag into each SubField before use, so both read a length prefix the same way.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583ValidatorDate;

import java.text.DateFormat;
import java.util.Vector;

public class JamBufferISO8583Field7 extends JamBufferISO8583Field 
{
	/**
	 * Holds extracted values in one slot; each extractField call replaces it with a new
	 * one-element array, so V7[0] stays null when that call's loop does not run.
	 */
	public String [] V7 = null;
	
	public int getVFieldsNumber()
	{
		return 1;	
	}
	
	public String [] getVField(int index)
	{
		if(index == 0)
			return V7;
		else
			return null;	
	}
		
	/**
	 * FieldLength 0 means no length prefix, so extraction falls back to the fixed DataLength of
	 * 10; Literal "7" names the field in error texts.
	 */
	public JamBufferISO8583Field7 (String message) 
	{
		Log.debug("Field 7.Constructor ( message: " + message + "). Begin.");
		FieldType=0;
		addVariableName("DateTimeTransmission");
		Message=message;
		FieldLength=0;
		Literal="7";
		DataLength=10;
		V7 = null;
		Log.debug("Field 7.Constructor. End.");
	}
	
    public JamBufferISO8583MessageData extractField(boolean mac,String macData) 
	{
    	Log.debug("Field 7.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
		JamBufferISO8583MessageData Result=new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult=new JamBufferISO8583MessageData();
		int Index=0;
		int Length=0;
		
		// With a prefix, a packed length is read from 2 characters when FieldLength exceeds 2 and
		// from 1 otherwise; with the constructor's FieldLength 0, Length is just 10. These parses
		// sit before the try, so a non-numeric prefix throws out of the method.
		if(FieldLength>0)
		{
			if(getPackedVariableLength())
			{
				Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
			}
			else
				Length=new Integer(Message.substring(0,FieldLength)).intValue();
		}
		else
			Length=DataLength;	
			
		try
		{
			V7 = new String[1]; 
			// Index<1 caps this at one pass; a null or empty message, or a zero Length, skips the
			// loop and returns the message as it came.
			while(Message != null && !Message.equals("") && Length>0 && Index<1)
			{
				SubField TheElement=new SubField(Message);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				FieldResult=TheElement.extractField(mac, macData);
				if(FieldResult.getMessage()==null) 
				{
					Result.setError("SubField"+Index+" of Field7");
					Log.debug("Field 7.extractField. FieldResult.getMessage() == null. Return.");
					return Result;
				}
				V7[Index] = TheElement.getVSubField();
				// Counts down the field: 10 - 10 leaves 0 after the single subfield.
				Length-=TheElement.getDataLength();
				Message=FieldResult.getMessage();
				// The subfield has already appended its value to macData, so the accumulated
				// string is taken back only when MAC data is wanted.
				if(mac)
					macData=FieldResult.getMACData();						
				if(Message==null) 
				{
					Result.setError("The rest of the Field 7 is null.");
					Log.debug("Field 7.extractField. Rest = null. Return.");
					return Result;
				}
				Index++;
			}
			Result.setMessage(Message);
			Result.setMACData(macData);

		}
		catch(Exception e)
		{
			Result.setError("Error in field "+Literal+": "+e.getMessage());
			Log.error(e);
		} 
		Log.debug("Field 7.extractField. Return. Result: " + Result.toString() +".");
		return Result;
	}

    public JamBufferISO8583MessageData buildField(Object variableValue) 
	{
		Log.debug("Field 7.buildField ( variable: " + variableValue.toString()+"). Begin.");
		String [] ArrayStrs = null;
		String Temporal="";
		JamBufferISO8583MessageData Result=new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField=new JamBufferISO8583MessageData();
		int Index=0;
		
		try
		{
			ArrayStrs = (String[]) variableValue; 
			
			Vector<String> VectorStrs = new Vector<String>();
			
			for(int i=0;i< ArrayStrs.length;i++)
			{
				VectorStrs.addElement(ArrayStrs[i]);
			}
			
			// Testing Index against the array length first keeps an empty array from reaching
			// elementAt; only the first element is built, and a null or empty one yields an empty
			// message.
			while (Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null && !VectorStrs.elementAt(Index).equals("") && Index<1)
			{
				SubField TheElement=new SubField(null);
				TheElement.setPackedVariableLength(getPackedVariableLength());
				ResultField=TheElement.buildField(VectorStrs.elementAt(Index));
				if(ResultField.getMessage().equals(""))
				{
					Log.debug("Field 7.buildField. Empty Message. Return.");
					return Result;
				}
				Temporal+=ResultField.getMessage();
				Index++;
			}
			Result.setMessage(Temporal);
			Result.setMACData(Temporal);

		}
		catch(Exception e)
		{
			Result.setError("Error in field "+Literal+": "+e.getMessage());
			Log.error(e);
		}
		Log.debug("Field 7.buildField. Return. Result: " + Result.toString() +".");
		return Result;
	}

	public class SubField extends JamBufferISO8583Field
	{
		public String VSubField = null;
		
		public String getVSubField()
		{
			return VSubField;
		}
		
		/**
		 * Format "MMDDhhmmss" has ten characters, matching DataLength 10; message is null when the
		 * instance is used only for building.
		 */
		public SubField (String message)
		{
			Log.debug("Field 7.SubField. Constructor ( message: " + message + "). Begin.");
			Message=message;
			FieldLength=0;
			Literal="7";
			DataLength=10;
			Format="MMDDhhmmss";
			VariableIndicator="";
			VSubField = null;
			Log.debug("Field 7.SubField. Constructor. End.");
		}

		public JamBufferISO8583MessageData extractField(boolean mac,String macData) 
		{
			Log.debug("Field 7.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
			String Field="";
			JamBufferISO8583MessageData Result=new JamBufferISO8583MessageData();
			
			try
			{
				int RealFieldLength=FieldLength;
				if(FieldLength>0)
				{
					if(getPackedVariableLength())
					{
						RealFieldLength=(FieldLength>2?2:1);
						DataLength=new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
						
					}
					else
						DataLength=new Integer(Message.substring(0,RealFieldLength)).intValue();
					// A declared length of zero is an error, not an empty value.
					if(DataLength==0) 
					{
						Log.debug("Field 7.SubField.extractField. DataLength = 0. Returns.");
						Result.setError("Length "+Literal+" = 0");
						return Result;
					}
				}
				// Takes DataLength characters after the prefix; a shorter message throws
				// StringIndexOutOfBoundsException, which is caught below. Without a prefix,
				// "0612143000XYZ" gives "0612143000" and leaves "XYZ".
				Field=Message.substring(FieldLength,DataLength+FieldLength);
				if(Field.equals("")) 
				{
					Log.debug("Field 7.SubField.extractField. Validator returns null. Returns.");
					Result.setError("Error invalidator of literal "+Literal+", it returns null.");
					return Result;
				}
				Result.setMessage(Message.substring(FieldLength+DataLength));
				VSubField = Field;
				if(mac)
					Result.setMACData(macData+Field);
			}
			catch(Exception e)
			{
				Result.setError("Error in field "+Literal+".SubField: "+e.getMessage());
				Log.error(e);
			} 
			Log.debug("Field 7.SubField.extractField. Return. Result: " + Result.toString() +".");
			return Result;
		}
	
		public JamBufferISO8583MessageData buildField(Object variableValue) 
		{
			Log.debug("Field 7.SubField.buildField ( variable: " + variableValue.toString() +"). Begin.");
			JamBufferISO8583MessageData Result=new JamBufferISO8583MessageData();
			
			try
			{
				// The input is parsed with DateFormat.getInstance(), the default locale's short
				// date-and-time style, then reformatted with Format; text that does not parse
				// throws ParseException, which is caught below.
				String Temporal=new JamBufferISO8583ValidatorDate().getString(DateFormat.getInstance().parse((String)variableValue),Format);
				if(Temporal==null || Temporal.equals("")) 
				{
					Log.debug("Field 7.SubField.buildField. Empty message. Returns.");
					Result.setError("Error in validator of literal "+Literal+".");
					return Result;
				}
				// A prefix built from the text length is put in front only when a prefix width is
				// configured.
				if(FieldLength>0) 
					Temporal=new JamBufferISO8583Validator().getString(Temporal.length(),Format+Integer.toString(FieldLength))+Temporal;
				Result.setMessage(Temporal);
				Result.setMACData(Temporal);
			}
			catch(Exception e)
			{
				Result.setError("Error in field "+Literal+".SubField: "+e.getMessage());
				Log.error(e);
			}
			Log.debug("Field 7.SubField.buildField. Return. Result: " + Result.toString() +".");
			return Result;
		}
	}


}
