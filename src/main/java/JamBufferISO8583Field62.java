/*
 * Decodes and encodes a single length-prefixed alphanumeric value registered under the variable
 * name KeyDataEncrypt. extractField reads the outer length prefix and consumes a bare zero-length
 * prefix itself. Otherwise it passes the untouched Message to a SubField, which re-reads the same
 * prefix, cuts out the value, returns the remainder and, when mac is true, appends prefix and
 * value to the MAC data. buildField runs the other way: a SubField formats the first non-empty
 * value, then the outer method prepends a FieldLength-digit prefix, packed when packed variable
 * length is on. Each SubField needs the packed flag copied in before use.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

public class JamBufferISO8583Field62 extends JamBufferISO8583Field
{
  /**
   * Holds the decoded value at index 0; null until extractField runs, then replaced by a fresh
   * one-slot array on each call.
   */
  public String [] V62 = null;

  /**
     allows to access to the number of effectively variabled fiels
     @return int
  */
  public int getVFieldsNumber ()
  {
    // Always 1, matching the single slot of V62.
    return 1;
  }
  /**
     allows to access to the variabled fiels
     @return String []
  */
  public String [] getVField(int n)
  {
    // Only n == 0 returns V62; any other index gives null.
    String [] vectorStrings = null;
    if (n == 0) vectorStrings = V62;
    return vectorStrings;
  }


  public JamBufferISO8583Field62 (String message)
  {
    super();
    Log.debug ("Field 62.Constructor. Begin.");
    FieldType = 0;
    // Registers KeyDataEncrypt as this field's variable name.
    addVariableName("KeyDataEncrypt");
    Message = message;
    // FieldLength 3 means extractField reads a 3-character decimal prefix, or 2 characters in
    // packed mode; DataLength 40 becomes the length only when FieldLength is 0 or less.
    FieldLength = 3;
    Literal = "62";
    DataLength = 40;
    V62 = null;

    Log.debug ("Field 62.Constructor. End.");
  }


  public JamBufferISO8583MessageData extractField (
    boolean mac,
    String macData)
  {
    Log.debug ("Field 62.extractField ( mac: " +
               mac + "). Begin.");

    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData ();
    JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();

    SubField TheElement;

    int Index = 0;

    int Length = 0;

    try
      {
	if(FieldLength > 0){
	    if(super.getPackedVariableLength()){
		// Packed prefix: for FieldLength 3 the first 2 characters are unpacked and the result
		// parsed as the decimal length.
		Length = new Integer(
			     JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength > 2) ? 2 : 1))).intValue();
	    }
	    else {
		   // Unpacked prefix: Message "012..." gives Length 12; non-digit text throws
		   // NumberFormatException, which the catch reports as an error.
		   Length =
		     new Integer (
				  Message.substring(0, FieldLength)).intValue
		     ();
	    }
	} else
		    Length = DataLength;

	// A new array on every call, so a value from an earlier decode never survives into this one.
	V62 = new String [1];

	// A zero length prefix is consumed here, leaving V62[0] null.
	if ((FieldLength > 0) && (Length == 0))
	  {
	    int PrefixLength = super.getPackedVariableLength() ? ((FieldLength > 2) ? 2 : 1) : FieldLength;
	    if (mac) macData = macData + Message.substring(0, PrefixLength);
	    Message = Message.substring(PrefixLength);
	  }

	// Index < 1 limits the loop to one pass; an empty Message or a zero length leaves V62[0] null
	// and returns the remaining Message.
	while ((Message != null)
	       && (!Message.equals (""))
	       && (Length > 0)
	       && (Index < 1))
	  {
	    // The SubField receives Message with the prefix still in front and parses that prefix
	    // itself; the outer Length only decides whether it runs.
	    TheElement = new SubField (Message);
	    // Copies the outer packed flag so both levels read the prefix with the same width; the
	    // SubField constructor does not set it.
	    TheElement.setPackedVariableLength(super.getPackedVariableLength());
	    FieldResult = TheElement.extractField (mac, macData);
	    // A failing SubField returns without a message, so a null message is the failure signal;
	    // the error names the subfield index.
	    if (FieldResult.getMessage() == null)
	      {
		Result.setError("SubField"+Index+" of Field62");
		Log.debug("Field 62.extractField. FieldResult.getMessage() == null. Return.");
		return Result;
	      }
	    V62 [Index] = TheElement.getVSubField();
	    // Length shrinks by the value's length, but the loop still stops after one pass because
	    // Index reaches 1.
	    Length = Length - V62 [Index].length();
	    Message = FieldResult.getMessage();
	    // With mac false the SubField leaves its MAC data unset, so macData is only replaced when
	    // mac is true.
	    if (mac)
	      {
		macData = FieldResult.getMACData();
	      }
	    // The field 62 has only one tag so that the following verify should not be necessary
	    if(Message == null){
	      Result.setError("The rest of the Field 62 is null.");
	      Log.debug("Field 62.extractField. Rest = null. Return.");
	      return Result;
	    }
	    Index++;
	  }
	// Fin del while

	Result.setMessage (Message);
	// The unread remainder goes on to the next field; if no value was read, macData is the
	// incoming text plus any zero-length prefix.
	Result.setMACData (macData);
      }
    catch (Exception e)
      {
	// Exceptions such as a null Message or one too short for substring land here as an error
	// naming field 62.
	Result.setError("Error in field "+Literal+": "+e.getMessage());
	Log.error(e);
      }
    Log.debug ("Field 62.extractField. Return.");
    return Result;
  }

  /**
   * @param variableValue String [] with the values to build
   * builds the field returning the tram
   */
  public JamBufferISO8583MessageData buildField(Object variableValue)
  {
     Log.debug ("Field 62.buildField ( variable: " +variableValue.toString() + "). Begin.");
     String Temporal = "";
     JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData ();
     JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData ();
     SubField TheElement;
     int Index = 0;

     try
        {
           // Copy from the parameter the 62 vector and copying  it on a local
           String toBuild[] = (String[])variableValue;
           // A variableValue that is not a String[] fails the cast above and is reported through
           // the catch; only element 0 is ever read.
           Vector<String> TramHijo = new Vector<String> ();
           for (int ind = 0; ind < toBuild.length; ind++)
              TramHijo.addElement(toBuild[ind]);
           // An empty array, or a null or empty first element, skips the loop, leaving Temporal
           // empty so the output is just a zero-length prefix, which extractField consumes without
           // a SubField.
           while ((Index < toBuild.length) &&
           		(TramHijo.elementAt(Index) != null) &&
           		(!TramHijo.elementAt (Index).equals ("")) &&
           		(Index < 1))
              {
                 // A null message is enough here because SubField.buildField reads only the value
                 // and its DataLength of 40, never a prefix.
                 TheElement = new SubField (null);
	    		 TheElement.setPackedVariableLength(super.getPackedVariableLength());
                 ResultField = TheElement.buildField (TramHijo.elementAt(Index));
                 // Empty subfield output stops building and returns Result with no message set.
                 if (ResultField.getMessage ().equals (""))
                    {
                      Log.debug("Field 62.buildField. Empty Message. Return.");
                       return Result;
                    }
                 Temporal = Temporal + ResultField.getMessage ();
                 Index++;
              }
    	  // The Length is added
	  if (FieldLength > 0)
	    {
	    	// The prefix encodes Temporal.length() with format n3, so a 7-character value gets a
	    	// 3-digit prefix for 7; in packed mode that text goes through pack, and extractField
	    	// reads 2 characters in that mode.
	    	if(super.getPackedVariableLength())
	    		Temporal = JamBufferISO8583Util.pack(
	    				new JamBufferISO8583Validator().getString (
	    						Temporal.length(), "n" + Integer.toString (FieldLength))) +
	    						Temporal;
	    	else
	    		Temporal =
	    			new JamBufferISO8583Validator(). getString (
	    					Temporal.length (), "n" + Integer.toString (FieldLength)) +
	    					Temporal;
      }
	// Message and MAC data are the same full text, prefix included.
	Result.setMessage (Temporal);
	// The MAC information is obtained
	Result.setMACData (Temporal);
      }

    catch (Exception e)
      {
	Result.setError ("Error in field " + Literal +": "+ e.getMessage ());
	Log.error (e);
      }
    Log.debug ("Field 62.buildField. Return.");
    return Result;
  }

  /**
   * Handles one prefixed value: extraction reads prefix and value from the start of its Message,
   * building formats a value without any prefix.
   */
  public class SubField extends JamBufferISO8583Field
  {

    /**
     * Set only by a successful extractField; stays null otherwise.
     */
    public String VSubField = null;

    /**
       maintains the element of field 62
       @return String
    */
    public String getVSubField ()
    {
      return VSubField;
    }


    public SubField (String message)
    {
      super ();
      Log.debug ("Field 62.SubField. Constructor. Begin.");
      Message = message;
      // Same 3-character prefix and DataLength 40 as the outer field; Format a plus indicator v
      // gives validator formats such as av40.
      FieldLength = 3;
      Literal = "62";
      DataLength = 40;
      Format = "a";
      VariableIndicator = "v";
      VSubField = null;

      Log.debug ("Field 62.SubField. Constructor. End.");

    }


    public JamBufferISO8583MessageData extractField (
      boolean mac,
      String macData)
    {
      Log.debug ("Field 62.SubField.extractField ( mac: " +
		 mac + "). Begin.");
      String Field = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData ();

      try
	{
	  // RealFieldLength is how many prefix characters are skipped: 3 unpacked, 2 packed for
	  // FieldLength 3.
	  int RealFieldLength = FieldLength;
	  if (FieldLength > 0)
	    {
	        if(super.getPackedVariableLength()){
	        	RealFieldLength = (FieldLength > 2) ? 2 : 1;
	        	// DataLength is overwritten with the decoded length, so the instance keeps the
	        	// last value read.
	        	DataLength = new Integer(
	        			JamBufferISO8583Util.
	        			unPack(Message.substring(0,RealFieldLength))).intValue();
	          	// La longitud del campo es expandido de acuerdo a lo obtenido
            }
	        else {
	    		DataLength =  new Integer (Message.substring (0, FieldLength)).intValue ();
	        }

	      // Zero is an error at this level, which is why the outer extractField handles
	      // zero-length prefixes itself.
	      if (DataLength == 0)
		{
		  Log.debug("Field 62.SubField.extractField. DataLength = 0. Returns.");
		  Result.setError ("Length " + Literal + " = 0");
		  return Result;
		}
	    }
	  // The text after the prefix is checked with a format such as av5 for prefix 005, and the
	  // returned string is taken as the value.
	  Field = new JamBufferISO8583Validator().getString (
		   Message.substring (RealFieldLength),
		   Format + "v" + DataLength);

	  // An empty validator result counts as failure and leaves the message unset.
	  if (Field.equals (""))
	    {
	      Log.debug("Field 62.SubField.extractField. Validator returns null. Returns.");
	      Result.setError (
			   "Error invalidator of literal " + Literal +
			   ", it returns null.");
	      return Result;
	    }
	  // Skips prefix plus returned value: prefix 005 and returned value HELLO consume 3 + 5 = 8
	  // characters.
	  Result.setMessage(Message.substring(RealFieldLength + Field.length()));
	  VSubField = Field;
	  if (mac)
	    {
	      // Appends the raw prefix text and the value, so the MAC data mirrors exactly the
	      // consumed characters.
	      Result.setMACData (macData + Message.substring(0, RealFieldLength) + Field);
	    }
	}
      catch (Exception e)
	{
	  Result.setError ("Error in field " + Literal + ".SubField: " +
			   e.getMessage ());
	  Log.error (e);
	}
      Log.debug ("Field 62.SubField.extractField. Return.");
      return Result;
    }

    /**
     * @param variableValue String with the value to build
     * builds the field returning the tram
     */
    public JamBufferISO8583MessageData buildField(Object variableValue)
    {
       Log.debug ("Field 62.SubField.buildField. Begin.");
       JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData ();
       String Temporal;
       try
          {
    	  		 // DataLength is still the constructor's 40 here, since this instance never ran
    	  		 // extractField, so the format is av40.
    	  		 Temporal = new JamBufferISO8583Validator().getString ((String) variableValue, Format + VariableIndicator +
        		 Integer.toString(DataLength));
             // Null or empty validator output becomes an error result without a message.
             if (Temporal == null || Temporal.equals (""))
                {
                  Log.debug("Field 62.SubField.buildField. Empty message. Returns.");
                  Result.setError ("Error in validator of literal " + Literal + ".");
                  return Result;
                }
             Result.setMessage (Temporal);
             Result.setMACData (Temporal);
          }
          catch (Exception e)
          {
                 Result.setError ("Error in field " + Literal +".SubField: "+ e.getMessage());
                 Log.error (e);
          }
       Log.debug ("Field 62.SubField.buildField. Return.");
       return Result;
    }

  }
  // Fin de SubField


}
