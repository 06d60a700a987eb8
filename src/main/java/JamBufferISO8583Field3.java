import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * Definition of the Field 3 ISO 8583
 *   Literal: 3_0 // Transaction Type Code
 *   Literal: 3_1 // Account Type Code1
 *   Literal: 3_2 // Account Type Code2
 */
public class JamBufferISO8583Field3 extends JamBufferISO8583Field
{
  /**
   * Definition of the Sub Field Literal number 3_0
   */
  public class SubField0 extends JamBufferISO8583Field
  {
    /**
     * Definition of the Sub Field variable for this Sub Field Literal number 3_0
     */
    public String V3_0[] = null;
    /**
     * Function to return the Sub Field variable of this Sub Field Literal number 3_0
     * @return String[].
     */
    public String[] getSubField() {return V3_0;}

    /**
     * Definition of the Sub Field Literal number 3_0 Constructor.
     * @param message The ISO 8583 Message.
     */
    public SubField0(String message)
    {
      Log.debug("Field 3_0.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "3_0";
      DataLength = 1;
      V3_0 = null;
      Log.debug("Field 3_0.Constructor. End.");
    }

    /**
     * Function to extract the Sub Field Literal number 3_0 from ISO 8583 Message
     * @param mac .
     * @param macData .
     * @return JamBufferISO8583MessageData object.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData)
    {
      Log.debug("Field 3_0.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      SubField TheElement;
      int Index = 0;
      int Length = 0;
      // The outer length comes from a prefix only when FieldLength is positive. A packed prefix
      // takes 2 characters when FieldLength is above 2, else 1; for example, FieldLength 3 packed
      // reads the first 2 characters. With FieldLength 0, as set in the constructor, Length is
      // simply DataLength, which is 1.
      if (FieldLength > 0){
        if (getPackedVariableLength()) {
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,FieldLength>2?2:1))).intValue();
        }
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      } else
        Length = DataLength;
      try
      {
        // There is room for exactly one value, so the loop also stops at Index 1 whatever Length
        // says.
        V3_0 = new String[1];
        // A null or empty message skips the loop and still succeeds. V3_0 then holds a single null
        // entry, and the empty message is passed on to the next sub field.
        while ((Message != null) && (!Message.equals("")) && (Length>0) && (Index<1))
        {
          TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac, macData);
          if (FieldResult.getMessage() == null){
            Result.setError("SubField" + Index + " of Field3_0");
            Log.debug("Field 3_0.extractField. FieldResult.getMessage() == null. Return.");
            return Result;
          }
          V3_0[Index] = TheElement.getVSubField();
          // Length counts down by the characters actually read. With DataLength 1 and one digit
          // read, Length reaches 0 and the loop ends.
          Length -= V3_0[Index].length();
          Message=FieldResult.getMessage();
          if ( mac )
            macData = FieldResult.getMACData();
          // The inner extract never returns a message that is null after the check above, so this
          // is a second guard on the same condition.
          if (Message==null)
          {
            Result.setError("The rest of the Field 3_0 is null.");
            Log.debug("Field 3_0.extractField. Rest = null. Return.");
            return Result;
          }
          Index++;
        }
        Result.setMessage(Message);
        Result.setMACData(macData);
      }
      catch (Exception e)
      {
        Result.setError("Error in field "+ Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 3_0.extractField. Return. Result: " + Result.toString() + ".");
      return Result;
    } // Fin extractField 3_0

        /**
     * Function to build the Sub Field Literal number 3_0 within ISO 8583 Message
     * @param variableValue .
     * @return JamBufferISO8583MessageData object.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue)
    {
      Log.debug("Field 3_0.buildField ( variable: " + variableValue.toString() + "). Begin.");
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      SubField TheElement;
      int Index = 0;
      try
      {
        String[] ArrayStrs = (String[])variableValue;
        Vector VectorStrs = new Vector ();
        for( int i=0; i < ArrayStrs.length; i++)
          VectorStrs.addElement(ArrayStrs[i]);
        // Building stops at the first null or empty entry and never uses more than one entry. An
        // empty first entry leaves Temporal empty, which the caller treats as a failure.
        while ((Index < ArrayStrs.length) && (VectorStrs.elementAt(Index)!=null) && (!VectorStrs.elementAt(Index).equals(""))&& (Index<1))
        {
          TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          // An inner failure returns a result that has neither a message nor an error set here, so
          // only the caller's check reports it.
          if(ResultField.getMessage().equals("")){
            Log.debug("Field 3_0.buildField. Empty Message. Return.");
            return Result;
          }
          Temporal += ResultField.getMessage();
          Index++;
        }
        Result.setMessage(Temporal);
        Result.setMACData(Temporal);
      }
      catch (Exception e)
      {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 3_0.buildField. Return. Result: " + Result.toString() + ".");
      return Result;
    } // After buildField 3_0

    public class SubField extends JamBufferISO8583Field
    {
      /**
       * Definition of the Sub Field Literal number 3_0
       */
      public String VSubField = null;
      /**
       * Function to return the Sub Field variable of this Sub Field Literal number 3_0
       * @return String, the Sub Field of this Sub Field Literal number 3_0.
       */
      public String getVSubField() {return VSubField;}

      /**
       * Definition of the Sub Field Literal number 3_0 ID Constructor.
       * @param message The ISO 8583 Message.
       */
      public SubField(String message)
      {
        Log.debug("Field 3_0.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "3_0";
        DataLength = 1;
        // Format n with DataLength 1 makes the validator pattern "n1": one numeric character.
        // VariableIndicator is empty, so the fixed pattern is used both when reading and when
        // writing.
        Format = "n";
        VariableIndicator = "";
        VSubField = null;
        Log.debug("Field 3_0.SubField. Constructor. End.");
      }

      /**
       * Function to extract the Sub Field Literal number 3_0 ID from ISO 8583 Message
       * @param mac .
       * @param macData .
       * @return JamBufferISO8583MessageData object.
       */
      public JamBufferISO8583MessageData extractField(boolean mac, String macData)
      {
        Log.debug("Field 3_0.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try
        {
          // RealFieldLength is the number of prefix characters to skip. It is 0 for this fixed sub
          // field, so the value starts at the first character of Message.
          int RealFieldLength = FieldLength;
          if (FieldLength > 0){
            if (getPackedVariableLength()) {
              // A packed length prefix occupies 2 characters when FieldLength is above 2,
              // otherwise 1, and DataLength is replaced by the decoded length.
              RealFieldLength = FieldLength>2?2:1;
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            // A declared length of zero is refused rather than read as an empty value.
            if (DataLength == 0)
            {
              Log.debug("Field 3_0.SubField.extractField. DataLength = 0. Returns.");
              Result.setError("Length "+Literal+" = 0");
              return Result;
            }
          }
          // The validator reads DataLength characters of the given Format from the text after the
          // prefix. An empty return means the text did not match.
          Field = (new JamBufferISO8583Validator()).getString(Message.substring(RealFieldLength), Format+""+DataLength);
          if (Field.equals(""))
          {
            Log.debug("Field 3_0.SubField.extractField. Validator returns null. Returns.");
            Result.setError("Error invalidator of literal "+ Literal + ", it returns null.");
            return Result;
          }
          // The rest of the message starts after both the prefix and the value that was read. For
          // example, "123" with no prefix leaves "23".
          Result.setMessage(Message.substring(RealFieldLength + Field.length()));
          VSubField = Field;
          // Only the raw value, without its length prefix, is appended to the MAC data.
          if ( mac )
            Result.setMACData(macData+Field);
        }
        catch (Exception e)
        {
          Result.setError("Error in field "+ Literal + ".SubField: " + e.getMessage());
          Log.error(e);
        }
        Log.debug("Field 3_0.SubField.extractField. Return. Result: " + Result.toString() + ".");
        return Result;
      } // Fin extractField 3_0 ID

          /**
       * Function to build the Sub Field Literal number 3_0 ID within ISO 8583 Message
       * @param variableValue .
       * @return JamBufferISO8583MessageData object.
       */
      public JamBufferISO8583MessageData buildField(Object variableValue)
      {
        Log.debug("Field 3_0.SubField.buildField ( variable: " + variableValue.toString() + "). Begin.");
        String Temporal = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try
        {
          // The value is checked and formatted against the same "n1" pattern used for reading.
          // Non-matching input gives an empty string and an error result.
          Temporal = (new JamBufferISO8583Validator()).getString((String)variableValue, Format+VariableIndicator+Integer.toString(DataLength));
          if (Temporal == null || Temporal.equals("")){
            Log.debug("Field 3_0.SubField.buildField. Empty message. Returns.");
            Result.setError("Error in validator of literal "+ Literal + ".");
            return Result;
          }
          // With a length prefix configured, the value's length is formatted by the validator to
          // FieldLength digits and placed in front of the value. With FieldLength 0 nothing is
          // added.
          if (FieldLength>0)
          	Temporal=((new JamBufferISO8583Validator()).getString(Temporal.length(),Format+Integer.toString(FieldLength)))+Temporal;
          Result.setMessage(Temporal);
          // For a built sub field, the MAC data equals the text written.
          Result.setMACData(Temporal);
        }
        catch (Exception e)
        {
          Result.setError("Error in field "+ Literal + ".SubField: " + e.getMessage());
          Log.error(e);
        }
        Log.debug("Field 3_0.SubField.buildField. Return. Result: " + Result.toString() + ".");
        return Result;
      } // After buildField 3_0 ID
    }; // End class
  }; // End class

  /**
   * Definition of the Sub Field Literal number 3_1
   */
  public class SubField1 extends JamBufferISO8583Field
  {
    /**
     * Definition of the Sub Field variable for this Sub Field Literal number 3_1
     */
    public String V3_1[] = null;
    /**
     * Function to return the Sub Field variable of this Sub Field Literal number 3_1
     * @return String[]
     */
    public String[] getSubField() {return V3_1;}

    /**
     * Definition of the Sub Field Literal number 3_1 Constructor.
     * @param message The ISO 8583 Message.
     */
    public SubField1(String message)
    {
      Log.debug("Field 3_1.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "3_1";
      DataLength = 1;
      V3_1 = null;
      Log.debug("Field 3_1.Constructor. End.");
    }

    /**
     * Function to extract the Sub Field Literal number 3_1 from ISO 8583 Message
     * @param mac .
     * @param macData .
     * @return JamBufferISO8583MessageData object.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData)
    {
      Log.debug("Field 3_1.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      SubField TheElement;
      int Index = 0;
      int Length = 0;
      // Same length rule as 3_0. A packed prefix takes 2 characters when FieldLength is above 2,
      // else 1, and FieldLength 0 leaves Length at DataLength, which is 1.
      if (FieldLength > 0){
        if (getPackedVariableLength()) {
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,FieldLength>2?2:1))).intValue();
        }
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      } else
        Length = DataLength;
      try
      {
        V3_1 = new String[1];
        // An empty or null message succeeds with V3_1 holding one null entry. At most one value is
        // read.
        while ((Message != null) && (!Message.equals("")) && (Length>0) && (Index<1))
        {
          TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac, macData);
          if (FieldResult.getMessage() == null){
            Result.setError("SubField" + Index + " of Field3_1");
            Log.debug("Field 3_1.extractField. FieldResult.getMessage() == null. Return.");
            return Result;
          }
          V3_1[Index] = TheElement.getVSubField();
          Length -= V3_1[Index].length();
          Message=FieldResult.getMessage();
          if ( mac )
            macData = FieldResult.getMACData();
          if (Message==null)
          {
            Result.setError("The rest of the Field 3_1 is null.");
            Log.debug("Field 3_1.extractField. Rest = null. Return.");
            return Result;
          }
          Index++;
        }
        Result.setMessage(Message);
        Result.setMACData(macData);
      }
      catch (Exception e)
      {
        Result.setError("Error in field "+ Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 3_1.extractField. Return. Result: " + Result.toString() + ".");
      return Result;
    } // Fin extractField 3_1

        /**
     * Function to build the Sub Field Literal number 3_1 within ISO 8583 Message
     * @param variableValue .
     * @return JamBufferISO8583MessageData object.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue)
    {
      Log.debug("Field 3_1.buildField ( variable: " + variableValue.toString() + "). Begin.");
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      SubField TheElement;
      int Index = 0;
      try
      {
        String[] ArrayStrs = (String[])variableValue;
        Vector VectorStrs = new Vector ();
        for( int i=0; i < ArrayStrs.length; i++)
          VectorStrs.addElement(ArrayStrs[i]);
        // Only the first entry is used, and a null or empty one leaves the result empty, which
        // Field 3 reports as a failure.
        while ((Index < ArrayStrs.length) && (VectorStrs.elementAt(Index)!=null) && (!VectorStrs.elementAt(Index).equals(""))&& (Index<1))
        {
          TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
            Log.debug("Field 3_1.buildField. Empty Message. Return.");
            return Result;
          }
          Temporal += ResultField.getMessage();
          Index++;
        }
        Result.setMessage(Temporal);
        Result.setMACData(Temporal);
      }
      catch (Exception e)
      {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 3_1.buildField. Return. Result: " + Result.toString() + ".");
      return Result;
    } // After buildField 3_1

    public class SubField extends JamBufferISO8583Field
    {
      /**
       * Definition of the Sub Field Literal number 3_1
       */
      public String VSubField = null;
      /**
       * Function to return the Sub Field variable of this Sub Field Literal number 3_1
       * @return String, the Sub Field of this Sub Field Literal number 3_1.
       */
      public String getVSubField() {return VSubField;}

      /**
       * Definition of the Sub Field Literal number 3_1 ID Constructor.
       * @param message The ISO 8583 Message.
       */
      public SubField(String message)
      {
        Log.debug("Field 3_1.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "3_1";
        DataLength = 1;
        // The pattern is "n1": one numeric character, the same when reading and writing.
        Format = "n";
        VariableIndicator = "";
        VSubField = null;
        Log.debug("Field 3_1.SubField. Constructor. End.");
      }

      /**
       * Function to extract the Sub Field Literal number 3_1 ID from ISO 8583 Message
       * @param mac .
       * @param macData .
       * @return JamBufferISO8583MessageData object.
       */
      public JamBufferISO8583MessageData extractField(boolean mac, String macData)
      {
        Log.debug("Field 3_1.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try
        {
          int RealFieldLength = FieldLength;
          if (FieldLength > 0){
            if (getPackedVariableLength()) {
              // A packed prefix is 2 characters when FieldLength is above 2, otherwise 1.
              RealFieldLength = FieldLength>2?2:1;
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if (DataLength == 0)
            {
              Log.debug("Field 3_1.SubField.extractField. DataLength = 0. Returns.");
              Result.setError("Length "+Literal+" = 0");
              return Result;
            }
          }
          Field = (new JamBufferISO8583Validator()).getString(Message.substring(RealFieldLength), Format+""+DataLength);
          if (Field.equals(""))
          {
            Log.debug("Field 3_1.SubField.extractField. Validator returns null. Returns.");
            Result.setError("Error invalidator of literal "+ Literal + ", it returns null.");
            return Result;
          }
          // The remainder skips both the prefix and the value read.
          Result.setMessage(Message.substring(RealFieldLength + Field.length()));
          VSubField = Field;
          if ( mac )
            Result.setMACData(macData+Field);
        }
        catch (Exception e)
        {
          Result.setError("Error in field "+ Literal + ".SubField: " + e.getMessage());
          Log.error(e);
        }
        Log.debug("Field 3_1.SubField.extractField. Return. Result: " + Result.toString() + ".");
        return Result;
      } // Fin extractField 3_1 ID

          /**
       * Function to build the Sub Field Literal number 3_1 ID within ISO 8583 Message
       * @param variableValue .
       * @return JamBufferISO8583MessageData object.
       */
      public JamBufferISO8583MessageData buildField(Object variableValue)
      {
        Log.debug("Field 3_1.SubField.buildField ( variable: " + variableValue.toString() + "). Begin.");
        String Temporal = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try
        {
          Temporal = (new JamBufferISO8583Validator()).getString((String)variableValue, Format+VariableIndicator+Integer.toString(DataLength));
          if (Temporal == null || Temporal.equals("")){
            Log.debug("Field 3_1.SubField.buildField. Empty message. Returns.");
            Result.setError("Error in validator of literal "+ Literal + ".");
            return Result;
          }
          // The length prefix is written only when FieldLength is positive, formatted to
          // FieldLength digits.
          if (FieldLength>0)
          	Temporal=((new JamBufferISO8583Validator()).getString(Temporal.length(),Format+Integer.toString(FieldLength)))+Temporal;
          Result.setMessage(Temporal);
          Result.setMACData(Temporal);
        }
        catch (Exception e)
        {
          Result.setError("Error in field "+ Literal + ".SubField: " + e.getMessage());
          Log.error(e);
        }
        Log.debug("Field 3_1.SubField.buildField. Return. Result: " + Result.toString() + ".");
        return Result;
      } // After buildField 3_1 ID
    }; // End class
  }; // End class

  /**
   * Definition of the Sub Field Literal number 3_2
   */
  public class SubField2 extends JamBufferISO8583Field
  {
    /**
     * Definition of the Sub Field variable for this Sub Field Literal number 3_2
     */
    public String V3_2[] = null;
    /**
     * Function to return the Sub Field variable of this Sub Field Literal number 3_2
     * @return String[]
     */
    public String[] getSubField() {return V3_2;}

    /**
     * Definition of the Sub Field Literal number 3_2 Constructor.
     * @param message The ISO 8583 Message.
     */
    public SubField2(String message)
    {
      Log.debug("Field 3_2.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "3_2";
      DataLength = 1;
      V3_2 = null;
      Log.debug("Field 3_2.Constructor. End.");
    }

    /**
     * Function to extract the Sub Field Literal number 3_2 from ISO 8583 Message
     * @param mac .
     * @param macData .
     * @return JamBufferISO8583MessageData object.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData)
    {
      Log.debug("Field 3_2.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      SubField TheElement;
      int Index = 0;
      int Length = 0;
      // Same length rule as 3_0 and 3_1. FieldLength 0 gives Length equal to DataLength, which is
      // 1.
      if (FieldLength > 0){
        if (getPackedVariableLength()) {
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,FieldLength>2?2:1))).intValue();
        }
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      } else
        Length = DataLength;
      try
      {
        V3_2 = new String[1];
        // An empty or null message succeeds with V3_2 holding one null entry. Otherwise exactly
        // one value is read.
        while ((Message != null) && (!Message.equals("")) && (Length>0) && (Index<1))
        {
          TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac, macData);
          if (FieldResult.getMessage() == null){
            Result.setError("SubField" + Index + " of Field3_2");
            Log.debug("Field 3_2.extractField. FieldResult.getMessage() == null. Return.");
            return Result;
          }
          V3_2[Index] = TheElement.getVSubField();
          Length -= V3_2[Index].length();
          Message=FieldResult.getMessage();
          if ( mac )
            macData = FieldResult.getMACData();
          if (Message==null)
          {
            Result.setError("The rest of the Field 3_2 is null.");
            Log.debug("Field 3_2.extractField. Rest = null. Return.");
            return Result;
          }
          Index++;
        }
        Result.setMessage(Message);
        Result.setMACData(macData);
      }
      catch (Exception e)
      {
        Result.setError("Error in field "+ Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 3_2.extractField. Return. Result: " + Result.toString() + ".");
      return Result;
    } // Fin extractField 3_2

        /**
     * Function to build the Sub Field Literal number 3_2 within ISO 8583 Message
     * @param variableValue .
     * @return JamBufferISO8583MessageData object.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue)
    {
      Log.debug("Field 3_2.buildField ( variable: " + variableValue.toString() + "). Begin.");
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      SubField TheElement;
      int Index = 0;
      try
      {
        String[] ArrayStrs = (String[])variableValue;
        Vector VectorStrs = new Vector ();
        for( int i=0; i < ArrayStrs.length; i++)
          VectorStrs.addElement(ArrayStrs[i]);
        // Only the first entry is used, and a null or empty one leads to a Field 3 failure.
        while ((Index < ArrayStrs.length) && (VectorStrs.elementAt(Index)!=null) && (!VectorStrs.elementAt(Index).equals(""))&& (Index<1))
        {
          TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
            Log.debug("Field 3_2.buildField. Empty Message. Return.");
            return Result;
          }
          Temporal += ResultField.getMessage();
          Index++;
        }
        Result.setMessage(Temporal);
        Result.setMACData(Temporal);
      }
      catch (Exception e)
      {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 3_2.buildField. Return. Result: " + Result.toString() + ".");
      return Result;
    } // After buildField 3_2

    public class SubField extends JamBufferISO8583Field
    {
      /**
       * Definition of the Sub Field Literal number 3_2
       */
      public String VSubField = null;
      /**
       * Function to return the Sub Field variable of this Sub Field Literal number 3_2
       * @return String, the Sub Field of this Sub Field Literal number 3_2.
       */
      public String getVSubField() {return VSubField;}

      /**
       * Definition of the Sub Field Literal number 3_2 ID Constructor.
       * @param message The ISO 8583 Message.
       */
      public SubField(String message)
      {
        Log.debug("Field 3_2.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "3_2";
        DataLength = 1;
        // The pattern is "n1": one numeric character, the same when reading and writing.
        Format = "n";
        VariableIndicator = "";
        VSubField = null;
        Log.debug("Field 3_2.SubField. Constructor. End.");
      }

      /**
       * Function to extract the Sub Field Literal number 3_2 ID from ISO 8583 Message
       * @param mac .
       * @param macData .
       * @return JamBufferISO8583MessageData object.
       */
      public JamBufferISO8583MessageData extractField(boolean mac, String macData)
      {
        Log.debug("Field 3_2.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try
        {
          int RealFieldLength = FieldLength;
          if (FieldLength > 0){
            if (getPackedVariableLength()) {
              // A packed prefix is 2 characters when FieldLength is above 2, otherwise 1.
              RealFieldLength = FieldLength>2?2:1;
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if (DataLength == 0)
            {
              Log.debug("Field 3_2.SubField.extractField. DataLength = 0. Returns.");
              Result.setError("Length "+Literal+" = 0");
              return Result;
            }
          }
          Field = (new JamBufferISO8583Validator()).getString(Message.substring(RealFieldLength), Format+""+DataLength);
          if (Field.equals(""))
          {
            Log.debug("Field 3_2.SubField.extractField. Validator returns null. Returns.");
            Result.setError("Error invalidator of literal "+ Literal + ", it returns null.");
            return Result;
          }
          // The remainder skips both the prefix and the value read. It becomes the unread rest
          // returned to Field 3.
          Result.setMessage(Message.substring(RealFieldLength + Field.length()));
          VSubField = Field;
          if ( mac )
            Result.setMACData(macData+Field);
        }
        catch (Exception e)
        {
          Result.setError("Error in field "+ Literal + ".SubField: " + e.getMessage());
          Log.error(e);
        }
        Log.debug("Field 3_2.SubField.extractField. Return. Result: " + Result.toString() + ".");
        return Result;
      } // Fin extractField 3_2 ID

          /**
       * Function to build the Sub Field Literal number 3_2 ID within ISO 8583 Message
       * @param variableValue .
       * @return JamBufferISO8583MessageData object.
       */
      public JamBufferISO8583MessageData buildField(Object variableValue)
      {
        Log.debug("Field 3_2.SubField.buildField ( variable: " + variableValue.toString() + "). Begin.");
        String Temporal = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try
        {
          Temporal = (new JamBufferISO8583Validator()).getString((String)variableValue, Format+VariableIndicator+Integer.toString(DataLength));
          if (Temporal == null || Temporal.equals("")){
            Log.debug("Field 3_2.SubField.buildField. Empty message. Returns.");
            Result.setError("Error in validator of literal "+ Literal + ".");
            return Result;
          }
          // The length prefix is written only when FieldLength is positive, formatted to
          // FieldLength digits.
          if (FieldLength>0)
          	Temporal=((new JamBufferISO8583Validator()).getString(Temporal.length(),Format+Integer.toString(FieldLength)))+Temporal;
          Result.setMessage(Temporal);
          Result.setMACData(Temporal);
        }
        catch (Exception e)
        {
          Result.setError("Error in field "+ Literal + ".SubField: " + e.getMessage());
          Log.error(e);
        }
        Log.debug("Field 3_2.SubField.buildField. Return. Result: " + Result.toString() + ".");
        return Result;
      } // After buildField 3_2 ID
    }; // End class
  }; // End class

    /**
     * The variable of the Sub Field variable number 0, this will be always the first.
     */
    public String V0[];
    /**
     * Function to return the Sub Fields according with param
     * @param field index of the Field in the message.
     * @return All the Sub Fields.
     */
    public String[] getVField(int field)
    {
      // Only indexes 0 to 2 are valid, matching getVFieldsNumber. Any other index returns null.
      switch(field)
      {
        case 0:
          return V0;
        case 1:
          return V1;
        case 2:
          return V2;
      }
      return null;
    }
    /**
     * Returns the number of Sub Fields.
     * @return int, the number of Sub Fields of this Field.
     */
    public int getVFieldsNumber(){return 3;}

    /**
     * The variable of the Sub Field variable number 1, this will be always the second.
     */
    public String V1[];
    /**
     * The variable of the Sub Field variable number 2, this will be always the third.
     */
    public String V2[];
    /**
	 * Creates a new Field 3 object for a given message.
	 * @param message .
	 */
  public JamBufferISO8583Field3(String message)
  {
    Log.debug("Field 3.Constructor ( message: " + message + "). Begin.");
	// The variable names are added in the same order as V0, V1 and V2 and as the sub fields are
	// read. Keep the three lists aligned.
	FieldType=1;
	addVariableName("TransactionTypeCode");
    addVariableName("AccountTypeCode1");
    addVariableName("AccountTypeCode2");
    Message = message;
    Literal = "3";
    Log.debug("Field 3.Constructor. End.");
  }

  /**
   * Function to extract the Field Literal number 3 from ISO 8583 Message
   * @param mac .
   * @param macData .
   * @return JamBufferISO8583MessageData object.
   */
  public JamBufferISO8583MessageData extractField(boolean mac, String macData)
  {
    Log.debug("Field 3.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");
    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
    JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
    SubField0 TheElement0;
    SubField1 TheElement1;
    SubField2 TheElement2;
    try
    {
      // Sub fields are read strictly in order 3_0, 3_1, 3_2. Each one starts where the previous
      // one stopped, because Message is replaced by the unread rest after every step. Reordering
      // these blocks would shift every value.
      TheElement0 = new SubField0(Message);
      ResultField= TheElement0.extractField(mac, macData);
      // An error result from a sub field carries no message, so a null message is the signal to
      // stop. The field then fails as a whole, and the sub fields already read stay stored in V0
      // or V1.
      if (ResultField.getMessage() == null){
        Result.setError("Error extracting Field3");
        Log.debug("Field 3.extractField. Message is null. Returns.");
        return Result;
      }
      // Message is instance state, so this object keeps the unread remainder after extraction.
      // Calling extractField twice on the same object continues from that remainder rather than
      // from the start.
      Message = ResultField.getMessage();
      V0 = TheElement0.getSubField();
      // The MAC data grows only when mac is set. Otherwise the caller's macData passes through
      // unchanged.
      if(mac)
        macData = ResultField.getMACData();
      TheElement1 = new SubField1(Message);
      ResultField= TheElement1.extractField(mac, macData);
      if (ResultField.getMessage() == null){
        Result.setError("Error extracting Field3");
        Log.debug("Field 3.extractField. Message is null. Returns.");
        return Result;
      }
      Message = ResultField.getMessage();
      V1 = TheElement1.getSubField();
      if(mac)
        macData = ResultField.getMACData();
      TheElement2 = new SubField2(Message);
      ResultField= TheElement2.extractField(mac, macData);
      if (ResultField.getMessage() == null){
        Result.setError("Error extracting Field3");
        Log.debug("Field 3.extractField. Message is null. Returns.");
        return Result;
      }
      Message = ResultField.getMessage();
      V2 = TheElement2.getSubField();
      if(mac)
        macData = ResultField.getMACData();
      Result.setMessage(Message);
      Result.setMACData(macData);
    }
    catch (Exception e)
    {
      // Any exception becomes an error result with no message, which the caller sees the same way
      // as the explicit failures above.
      Result.setError("Error in field "+ Literal + ": " + e.getMessage());
      Log.error(e);
    }
    Log.debug("Field 3.extractField. Return. Result: " + Result.toString() + ".");
    return Result;
  } // Fin extractField 3

    /**
     * Function to build the Field Literal number 3 within ISO 8583 Message
     * @param variableValue .
     * @return JamBufferISO8583MessageData object.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue)
    {
      Log.debug("Field 3.buildField ( variable: " + variableValue.toString() + "). Begin.");
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      // The value must be a Vector holding at least three String[] entries, one per sub field in
      // order 3_0, 3_1, 3_2. This cast sits outside the try block, so a value of another type
      // throws to the caller instead of coming back as an error result. A null value fails even
      // earlier, at the toString call in the log line.
      Vector TheVector=(Vector)variableValue;
      SubField0 TheElement0;
      SubField1 TheElement1;
      SubField2 TheElement2;
      try
      {
        TheElement0 = new SubField0(null);
        // Each sub field must produce a non-empty string. A null or empty first entry in a sub
        // field's array yields an empty string, so it makes the whole Field 3 fail here.
        ResultField = TheElement0.buildField(TheVector.elementAt(0));
        if (ResultField.getMessage() == null || ResultField.getMessage().equals("")){
          Result.setError("Error building Field3");
          Log.debug("Field 3.buildField. Message is null. Returns.");
          return Result;
        }
        Temporal += ResultField.getMessage();
        TheElement1 = new SubField1(null);
        ResultField = TheElement1.buildField(TheVector.elementAt(1));
        if (ResultField.getMessage() == null || ResultField.getMessage().equals("")){
          Result.setError("Error building Field3");
          Log.debug("Field 3.buildField. Message is null. Returns.");
          return Result;
        }
        Temporal += ResultField.getMessage();
        TheElement2 = new SubField2(null);
        ResultField = TheElement2.buildField(TheVector.elementAt(2));
        if (ResultField.getMessage() == null || ResultField.getMessage().equals("")){
          Result.setError("Error building Field3");
          Log.debug("Field 3.buildField. Message is null. Returns.");
          return Result;
        }
        Temporal += ResultField.getMessage();
        // The built field is the three sub field strings joined in order. The MAC data is the same
        // text.
        Result.setMessage(Temporal);
        Result.setMACData(Temporal);
      }
      catch (Exception e)
      {
        Result.setError("Error in field "+ Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 3.buildField. Return. Result: " + Result.toString() + ".");
      return Result;
    } // After buildField 3
}; // End public class
