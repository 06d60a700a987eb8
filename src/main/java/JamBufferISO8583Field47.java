import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * Field 47 is one variable-length element of up to 999 characters preceded by a 3-digit length, or
 * 2 bytes when packed.
 */
public class JamBufferISO8583Field47 extends JamBufferISO8583Field
{ 
  // Defining the variable number of variable length elements of the field.
  public int getVFieldsNumber()
  {
    return(1); // 1 Element (V47)
  }
  /**
   * Holds at most one value after extractField and is replaced by a fresh array on each call.
   */
  public String [] V47 = null;
  
  // Defining the array of elements of the field.
  public String [] getVField(int Index)
  {
    // Only index 0 exists, matching the single element reported by getVFieldsNumber.
    switch(Index)
    {
      case 0:
        return(V47);    // Defining return of element V47
    }
    return(null);
  }
  
  /**
   * Constructor. Defines the elements of the field and the message.
   * @param NewMessage Message to process.
   */
  public JamBufferISO8583Field47(String NewMessage)
  { 
    Log.debug("Field 47.Constructor ( message: "+NewMessage+"). Begin.");
    FieldType=0;    // Initialises the field type.
    
    // Defining the variable elements.
    super.addVariableName("Field47Data");
    Message=NewMessage;
    // Three length digits allow data lengths up to 999, matching DataLength.
    FieldLength=3; // Field FieldLength. 0 = fixed length
    
    Literal = "47";
    // This is the upper bound for the data; the real length comes from the prefix on extraction.
    DataLength = 999;
    V47 = null;
    /*
    Element 1:
      Type of field: ANS == Alphanumeric == "a" in dataLength length.
      Name of element: Field47Data
    */
    Log.debug ("Field 47.Constructor. End.");
  }
  
  /**
   * Procedure that builds the field from a string on a message.
   * @param mac <CODE>true</CODE> Add the field and its data to the MACBlock.
   * @param macData MACBlock.
   */
  public JamBufferISO8583MessageData extractField(boolean mac,String macData)
  { 
    Log.debug("Field 47.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");
    int Index = 0;
    int Length = 0;
    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(); // Result
    // Reset of data result of the extraction of elements subfields.
    JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
    
    try
    {
      // Calculates the data FieldLength.
      if (FieldLength>0)
      {
        // Packed mode reads 2 bytes, because FieldLength is above 2; otherwise the 3 ASCII digits,
        // such as "045" giving 45.
        if (getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
    
      // Process of dataset.
      // One slot to match getVFieldsNumber and the Index<1 loop bound.
      V47 = new String[1]; // Allocates the length of the element datasets.
      // An empty value is sent as a zero length prefix alone, which is consumed here.
      if ((FieldLength>0)&&(Length==0))
      {
        int PrefixLength = (getPackedVariableLength()?(FieldLength>2?2:1):FieldLength);
        if (mac)
          macData+=Message.substring(0,PrefixLength);
        Message = Message.substring(PrefixLength);
      }
      // Main cycle of int of message.
      while ((Message!=null)&&(!Message.equals(""))&&(Length>0)&&(Index<1))
      {
        // SubField reads its own length prefix again; the Length computed above only gates and
        // counts down the loop.
        SubField TheElement = new SubField(Message);   // Init the processing of the set.
        TheElement.setPackedVariableLength(getPackedVariableLength()); // Copy the PackedVariableLength
        FieldResult = TheElement.extractField(mac,macData); // Process the extraction.
        // A null remaining message means SubField failed, because it sets the message only on
        // success.
        if (FieldResult.getMessage()==null) // Process of the data.
        {
          Result.setError("SubField"+Index+" of Field47");
          Log.debug ("Field 47.extractField. FieldResult.getMessage() == null. Return.");
          return(Result);
        }
        V47[Index] = TheElement.getVSubField();  // Copies the value extracted only the data.
        // Length counts only data characters, not the prefix; with "045" and 45 characters of data
        // it reaches 0.
        Length-=(V47[Index]).length();   // Reset of the length.
        Message = FieldResult.getMessage();     // Reset of the message.
        if (mac)
          macData = FieldResult.getMACData();
        
        if (Message == null)
        {
          Result.setError("The rest of the Field 47 is null.");
          Log.debug ("Field 47.extractField. Rest = null. Return.");
          return(Result);
        }
        Index++;
      }
      // The process of extraction was OK. Copy the rest of the field.
      Result.setMessage(Message);
      // If the loop never ran, only a zero length prefix is consumed and V47 holds one null entry.
      Result.setMACData(macData);
    }
    catch(Exception e)
    {
      // Exceptions, such as a malformed length prefix, become an error on the result.
      Result.setError("Error in field "+Literal+": "+e.getMessage());
      Log.error(e);
    }
    Log.debug ("Field 47.extractField. Return. Result: "+Result.toString()+".");
    return(Result);
  }
  
  /**
   * Procedure that formats the field to add to a message.
   * @param variable Element of the set to format.
   */
  public JamBufferISO8583MessageData buildField(Object variable)
  { 
    // variable must not be null, because this call is made outside the try block.
    Log.debug("Field 47.buildField ( variable: "+variable.toString()+"). Begin.");
    String Temporal = "";
    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(); // Result
    // Reset of data result of the extraction of elements subfields.
    JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
    int Index = 0;
    
    // Reset of datasets.
    try
    {
      String [] ArrayStrs = (String [])variable;
      Vector<String> VectorStrs = new Vector<String>();
      int i;
      
      // Vector of elements.
      for (i=0;i<ArrayStrs.length;i++)
        VectorStrs.addElement(ArrayStrs[i]);
      
      // Main cycle of the set.
      while ((Index<ArrayStrs.length) && (VectorStrs.elementAt(Index)!=null) && (!VectorStrs.elementAt(Index).equals("")) && (Index<1))
      {
        SubField TheElement = new SubField(null);// Init the processing of sub-field.
        TheElement.setPackedVariableLength(getPackedVariableLength()); // Copies the PackedVariableLength
        
        // Set of the dataset element.
        ResultField = TheElement.buildField((String)VectorStrs.elementAt(Index));
        // Any empty element stops the loop first, so an empty input builds an empty field with
        // only a "000" length prefix.
        if (ResultField.getMessage().equals(""))
        {
          Log.debug("Field 47.buildField. Empty Message. Return.");
          return(Result);
        }
        Temporal+=ResultField.getMessage();
        Index++;
      }
      
      // Prepends the length of the data.
      if (FieldLength>0)
      {
        // The prefix is added here and not in SubField.buildField, so it appears exactly once; the
        // packed form compresses the 3 digits.
        if (getPackedVariableLength())
          Temporal = JamBufferISO8583Util.pack(((new JamBufferISO8583Validator()).getString(Temporal.length(),"n"+Integer.toString(FieldLength))))+Temporal;
        else
          Temporal = (new JamBufferISO8583Validator()).getString(Temporal.length(),"n"+Integer.toString(FieldLength))+Temporal;
      }
      Result.setMessage(Temporal); // Return the field.
      // The MAC block gets the prefix as well as the data, the same as in SubField.extractField.
      Result.setMACData(Temporal);
    }
    catch(Exception e)
    {
      // The process of building was not OK.
      Result.setError("Error in field "+Literal+": "+e.getMessage());
      Log.error(e);
    }
    Log.debug ("Field 47.buildField. Return. Result: "+Result.toString()+".");
    return(Result);
  }
  
  /**
   * Inner class for element processing, the length of which has not been defined.
   * @see JamBufferISO8583Field47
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
      Log.debug("Field 47.SubField. Constructor ( message: "+NewMessage+"). Begin.");
      Message=NewMessage;
      // A non-zero value makes extractField read a length prefix before the data.
      FieldLength=3; // Field FieldLength. 0 = fixed length.
      
      // Init of field.
      Literal = "47";
      DataLength = 999;
      
      // Element 1
      Format = "a"; // Field type: alphanumeric.
      // "v" makes the validator accept up to DataLength characters instead of padding to a fixed
      // width.
      VariableIndicator = "v";
      VSubField = null;
      
      Log.debug("Field 47.SubField. Constructor. End.");
    }
    
    
    /**
     * Procedure that builds the field from a string on a message.
     * @param mac <CODE>true</CODE> Add the field and its data to the MACBlock.
     * @param macData MACBlock.
     */
    public JamBufferISO8583MessageData extractField(boolean mac,String macData)
    { 
      Log.debug("Field 47.SubField.extractField ( mac: "+mac+", macData: "+macData+"). Begin.");
      String Field = ""; // Subfield.
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(); // Result
      
      try
      {
        // init variables.
        int RealFieldLength = FieldLength; // Assigns the length to a temporary field.
        if (FieldLength>0) // Extracts the data length. Different from zero, variable length
        {
          if (getPackedVariableLength()) // Packed length. One/two bytes.
          {
            // A 3-digit length fits in 2 packed bytes, so the offset to the data is 2 instead of
            // 3.
            RealFieldLength = (FieldLength>2?2:1);
            DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
          }
          else
            DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
          // A zero length prefix is treated as an error, not as an empty value.
          if (DataLength == 0) // Error when Length = 0
          {
            Log.debug ("Field 47.SubField.extractField. DataLength = 0. Returns.");
            Result.setError("Length "+Literal+" = 0");
            return(Result);
          }
        }
        
        // DataLength now holds the parsed prefix, so the format reads exactly that many
        // characters, for example "av45".
        Field = (new JamBufferISO8583Validator()).getString(Message.substring(RealFieldLength),Format+"v"+DataLength); // Extracts the element.
        if (Field.equals("")) // Extraction error.
        {
          Log.debug("Field 47.SubField.extractField. Validator returns null. Returns.");
          Result.setError("Error invalidator of literal "+Literal+", it returns null.");
          return(Result);
        }
        // Extraction correct.
        Result.setMessage(Message.substring(RealFieldLength+Field.length())); // Reset of message.
        VSubField = Field;
        if (mac)
        {
          // The raw prefix, packed or not, joins the MAC block along with the data, matching the
          // bytes on the wire.
          Result.setMACData(macData+Message.substring(0,RealFieldLength)+Field); // Include field in MAC
        }
      }
      catch(Exception e)
      {
        Result.setError("Error in field "+Literal+".SubField: "+e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 47.SubField.extractField. Return. Result: "+Result.toString()+".");
      return(Result);
    }
    
    /**
     * Procedure that formats the field to add to a message.
     * @param variable The element of the set to format.
     */
    public JamBufferISO8583MessageData buildField(Object variable)
    { 
      Log.debug("Field 47.SubField.buildField ( variable: "+variable.toString()+"). Begin.");
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(); // Result
      
      try
      {
        // Format "av999": the value may be at most 999 characters; the length prefix is added by
        // the enclosing buildField.
        String Temporal = (new JamBufferISO8583Validator()).getString((String)variable,Format+VariableIndicator+Integer.toString(DataLength));   // Formats the field.
        if ((Temporal==null)||(Temporal.equals(""))) // Process of the field.
        {
          Log.debug("Field 47.SubField.buildField. Empty message. Returns.");
          Result.setError("Error in validator of literal "+Literal+".");
          return(Result);
        }
        
        // Validator OK.
        Result.setMessage(Temporal); // Result
        Result.setMACData(Temporal);
      }
      catch(Exception e)
      {
        Result.setError("Error in field "+Literal+".SubField: "+e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 47.SubField.buildField. Return. Result: "+Result.toString()+".");
      return(Result);
    }
  }
}
