import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * Field 42 is one fixed-length element of 15 characters with no length prefix; extraction and
 * building are delegated to the inner SubField.
 */
public class JamBufferISO8583Field42 extends JamBufferISO8583Field
{ 
  // Defining the variable number of variable length elements of the field.
	public int getVFieldsNumber()
	{
		return(1); // 1 Element (V42)
	}
	/**
	 * Holds at most one value after extractField; it is replaced by a new one-slot array on every
	 * extraction, so earlier results are not kept.
	 */
	public String [] V42 = null;
  
  // Defining the array of elements of the field.
	public String [] getVField(int Index)
	{
		// Only index 0 is defined because getVFieldsNumber reports a single element; any other
		// index yields null.
		switch(Index)
		{
		  case 0:
		  	return(V42);    // Defining return of element V42
		}
		return(null);
	}
	
  /**
   * Constructor. Defines the elements of the field and the message.
   * @param NewMessage Message to process.
   */
	public JamBufferISO8583Field42(String NewMessage)
	{ 
    Log.debug("Field 42.Constructor ( message: "+NewMessage+"). Begin.");
    FieldType=0;    // Initialises the field type.
    
    // Defining the variable elements.
    super.addVariableName("CardAcceptorIdentificationCode");
    Message=NewMessage;
    // With FieldLength at 0 the length-prefix branches in extractField and SubField are skipped
    // and DataLength alone sets the size.
    FieldLength=0; // Field FieldLength. 0 = fixed length
    
    Literal = "42";
    // A 15-character width: SubField asks the validator for format "a15".
    DataLength = 15;
    V42 = null;

		/*
    Element 1: (Code of card acceptor i.d.)
      Type of field: ANS == Alphanumeric == "a" in dataLength length.
      Name of element: CardAcceptorIdentificationCode
    */
    
    Log.debug("Field 42.Constructor. End.");
  }
  
  /**
   * Procedure that builds the field from a string on a message.
   * @param mac <CODE>true</CODE> Add the field and its data to the MACBlock.
   * @param macData MACBlock.
   */
  public JamBufferISO8583MessageData extractField(boolean mac,String macData)
  { 
    Log.debug("Field 42.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");
		int Index = 0;
		int Length = 0;
    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(); // Result
    // Reset of data result of the extraction of elements subfields.
    JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
    
    // Calculates the data length.
    if (FieldLength>0)
    {
      // Not reached while FieldLength stays 0; if a prefix length were set, the packed form reads
      // 1 byte for up to 2 digits and 2 bytes beyond that.
      if (getPackedVariableLength())
        Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
      else
        Length = new Integer(Message.substring(0,FieldLength)).intValue();
    }
		else
		  Length = DataLength;
    
    // Process of dataset.
		try
		{
			// Sized to one slot to match getVFieldsNumber, so the loop guard Index<1 must change
			// with it.
			V42 = new String[1]; // Allocates the length of the element datasets.
			// Main cycle of int of message.
			while ((Message!=null)&&(!Message.equals(""))&&(Length>0)&&(Index<1))
			{
				// SubField starts from the whole remaining message and returns whatever follows
				// its own data, so the loop consumes the message front to back.
				SubField TheElement = new SubField(Message);   // Init the processing of the set.
				TheElement.setPackedVariableLength(getPackedVariableLength()); // Copy the PackedVariableLength
				// macData is passed in and the updated block comes back in FieldResult; it is only
				// taken over when mac is true.
				FieldResult = TheElement.extractField(mac,macData); // Process the extraction.
				// A null remaining message signals that SubField failed, since it sets a message
				// only on success.
				if (FieldResult.getMessage()==null) // Process of the data.
				{
					Result.setError("SubField"+Index+" of Field42");
          Log.debug ("Field 42.extractField. FieldResult.getMessage() == null. Return.");
					return(Result);
				}
				V42[Index] = TheElement.getVSubField();  // Copies the value extracted only the data.
				// For a fixed field Length starts at 15 and the validator returns 15 characters,
				// so Length drops to 0 and the loop would stop even without Index<1.
				Length-=(V42[Index]).length();   // Reset of the length.
				Message = FieldResult.getMessage();     // Reset of the message.
				if (mac)
					macData = FieldResult.getMACData();
				
				if (Message == null)
				{
					Result.setError("The rest of the Field 42 is null.");
          Log.debug("Field 42.extractField. Rest = null. Return.");
					return(Result);
				}				
				Index++;
			}
      // The process of extraction was OK. Copy the rest of the field.
		 	Result.setMessage(Message);
		 	// If the loop never ran, because the message was empty or null, the message passes
		 	// through unchanged and V42 keeps its single null slot.
		 	Result.setMACData(macData);
		}
		catch(Exception e)
		{
      // Exceptions, such as a non-numeric length prefix, are turned into an error on the result
      // instead of propagating.
      Result.setError("Error in field "+Literal+": "+e.getMessage());
	   	Log.error(e);
    }
    Log.debug("Field 42.extractField. Return. Result: "+Result.toString()+".");
    return(Result);
  }
  
  /**
   * Procedure that formats the field to add to a message.
   * @param variable Element of the set to format.
   */
  public JamBufferISO8583MessageData buildField(Object variable)
  { 
    // variable must not be null: toString here runs outside the try block and would throw before
    // any error handling.
    Log.debug("Field 42.buildField ( variable: "+variable.toString()+"). Begin.");
    String Temporal = "";
    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(); // Result
    // Reset of data result of the extraction of elements subfields.
    JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;
    
		// Reset of datasets.
		try
		{
      // The caller must pass a String array; any other type is caught below and reported as an
      // error.
      String [] ArrayStrs = (String [])variable;
      Vector<String> VectorStrs = new Vector<String>();
      int i;
      
      // Vector of elements.
      for (i=0;i<ArrayStrs.length;i++)
        VectorStrs.addElement(ArrayStrs[i]);
      
			// Main cycle of the set.
			while ((Index<ArrayStrs.length) && (VectorStrs.elementAt(Index)!=null) && (!VectorStrs.elementAt(Index).equals("")) && (Index<1))
			{
        // No message is needed for building; the inner class only formats the given value.
        SubField TheElement = new SubField(null);// Init the processing of sub-field.
    		TheElement.setPackedVariableLength(getPackedVariableLength()); // Copies the PackedVariableLength
        
        // Set of the dataset element.
        ResultField = TheElement.buildField((String)VectorStrs.elementAt(Index));
        // An empty first element stops the loop before this point, so Temporal stays "" and an
        // empty message is returned without error.
        if (ResultField.getMessage().equals(""))
        {
          Log.debug ("Field 42.buildField. Empty Message. Return.");
          return(Result);
        }
        // No length prefix is added here, unlike fields 44 and 47, since field 42 is fixed length.
        Temporal+=ResultField.getMessage();
				Index++;
      }
			Result.setMessage(Temporal); // Return the field.
      Result.setMACData(Temporal);
		}
		catch(Exception e)
		{
      // The process of building was not OK.
      Result.setError("Error in field "+Literal+": "+e.getMessage());
		 	Log.error(e);
    }
    Log.debug("Field 42.buildField. Return. Result: "+Result.toString()+".");
    return(Result);
  }
  
  /**
   * Inner class for element processing, the length of which has not been defined.
   * @see JamBufferISO8583Field42
   */
  public class SubField extends JamBufferISO8583Field
  {
	  public String VSubField = null;
	  public String getVSubField()
	  {
		  return(VSubField);
	  }
    /**
     * Constructor. Defines the elements of the field.
     * @param NewMessage Message to process.
     */
    public SubField(String NewMessage)
    { 
      Log.debug("Field 42.SubField. Constructor ( message: "+NewMessage+"). Begin.");
      
      Message=NewMessage;
      // Zero keeps RealFieldLength at 0 in extractField, so the data starts at the first character
      // of the message.
      FieldLength=0; // Field FieldLength. 0 = fixed length.
      
      // Init of field.
      Literal = "42";
      DataLength = 15;
      
      // Element 1: (Code of card acceptor i.d.)
      Format = "a"; // Field type: alphanumeric.
      // An empty indicator makes the format "a15", a fixed width, instead of the "v" variable form
      // used by fields 44 and 47.
      VariableIndicator = "";
		  VSubField = null;
      
      Log.debug("Field 42.SubField. Constructor. End.");
    }
    
    
    /**
     * Procedure that builds the field from a string on a message.
     * @param mac <CODE>true</CODE> Add the field and its data to the MACBlock.
     * @param macData MACBlock.
     */
    public JamBufferISO8583MessageData extractField(boolean mac,String macData)
    { 
      Log.debug("Field 42.SubField.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");
      String Field = ""; // Subfield.
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(); // Result
      
      try
      {
        int RealFieldLength = FieldLength; // Assign the length to a temporary field.
        if (FieldLength>0) // Length different from 0, data variable length.
        {
          if (getPackedVariableLength()) // Packed length. One/two bytes.
          {
            RealFieldLength = (FieldLength>2?2:1);
            // With FieldLength 3 this reads 2 packed bytes, which unpack to the decimal length
            // digits.
            DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
          }
          else
            DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
          // A zero length prefix is treated as an error, not as an empty value.
          if (DataLength == 0) // Error if the length = 0
          {
            Log.debug("Field 42.SubField.extractField. DataLength = 0. Returns.");
            Result.setError("Length "+Literal+" = 0");
            return(Result);
          }
        }
        
        // The validator reads DataLength characters from just after the prefix; an empty string
        // means the data did not fit the format.
        Field = (new JamBufferISO8583Validator()).getString(Message.substring(RealFieldLength),Format+""+DataLength); // Extract the element.
        if (Field.equals("")) // Extraction error.
        {
          Log.debug("Field 42.SubField.extractField. Validator returns null. Returns.");
          Result.setError("Error invalidator of literal "+Literal+", it returns null.");
          return(Result);
        }
        // Extraction correct.
        Result.setMessage(Message.substring(RealFieldLength+Field.length())); // Reset of message.
		    VSubField = Field;
        if (mac)
        {
          // Only the data joins the MAC block, since this field has no prefix to include.
          Result.setMACData(macData+Field); // Include field in MAC
        }
      }
      catch(Exception e)
      {
        Result.setError("Error in field "+Literal+".SubField: "+e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 42.SubField.extractField. Return. Result: "+Result.toString()+".");
      return(Result);
    }
    
    /**
     * Procedure that formats the field to add to a message.
     * @param variable Element of the set to format.
     */
    public JamBufferISO8583MessageData buildField(Object variable)
    { 
      Log.debug("Field 42.SubField.buildField ( variable: "+variable.toString()+"). Begin.");
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(); // Result
      
      try
      {
        // The validator pads or checks the value to 15 characters; null or empty means it was
        // rejected.
        String Temporal = (new JamBufferISO8583Validator()).getString((String)variable,Format+VariableIndicator+DataLength);   // Formats the field.
        if ((Temporal==null)||(Temporal.equals(""))) // Process of the field.
        {
          Log.debug("Field 42.SubField.buildField. Empty message. Returns.");
          Result.setError("Error in validator of literal "+Literal+".");
          return(Result);
        }
        
        // Validator OK. Calculate the length and the processing.
        if (FieldLength>0)
          Temporal = (new JamBufferISO8583Validator()).getString(Temporal.length(),Format+Integer.toString(FieldLength))+Temporal;
        Result.setMessage(Temporal); // Return the field.
        Result.setMACData(Temporal);
      }
      catch(Exception e)
      {
        Result.setError("Error in field "+Literal+".SubField: "+e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 42.SubField.buildField. Return. Result: "+Result.toString()+".");
      return(Result);
    }
  }
  
}
