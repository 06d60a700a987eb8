/*
 * Decodes and encodes ISO 8583 field 30 as one fixed-length value of 8 digits, with no length
 * header on either side. extractField hands the shared Message to an inner SubField. The SubField
 * reads the digits through the validator, and extractField stores them in V30 and passes back the
 * remaining message and MAC data. buildField runs the reverse path through a fresh SubField. The
 * outer field and each SubField are separate instances, so the outer Message changes only from the
 * SubField's result.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * FieldLength 0 here means fixed-length data of DataLength characters with no header before it.
 */
public class JamBufferISO8583Field30
    extends
      JamBufferISO8583Field
{
  //-----------------------------------------------------------------------
  // JamBufferISO8583Field30
  // - 30 (iso8583 variable data field [0..n], !a/s !n/ns or z with fix or
  //       variable length)
  //
  // Use 'ValueAmountCardholderBillingFee' as default variable name.
  //
  // NOTE: the number of n digits on the header is set with the field length.

  public String V30[] = null;

  /**
   * Exactly one value slot, matching the single-element V30 array and the Index < 1 cap in both
   * loops.
   */
  public int getVFieldsNumber()
  {
    return 1;
  }

  /**
   * Any index but 0 gives null, and so does index 0 before the first extraction, because V30
   * starts out null.
   */
  public String[] getVField(int i)
  {
    if (i == 0)
      return V30;
    else
      return null;
  }

  //-----------------------------------------------------------------------
  public JamBufferISO8583Field30(String m)
  {
    Log.debug("Field 30.Constructor ( message length: "
        + (m == null ? 0 : m.length()) + "). Begin.");
    FieldType = 0;
    addVariableName("ValueAmountCardholderBillingFee");
    Message = m;
    // FieldLength 0 sends extractField down the fixed-length path, so Length starts at DataLength
    // (8) and no prefix is read.
    FieldLength = 0;
    Literal = "30";
    DataLength = 8;
    V30 = null;
    Log.debug("Field 30.Constructor. End.");
    return;
  }

  //-----------------------------------------------------------------------
  public JamBufferISO8583MessageData extractField(boolean mac, String macData)
  {
    Log.debug(
        "Field 30.extractField ( mac: " + mac + "). Begin.");
    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
    JamBufferISO8583MessageData FieldResult
        = new JamBufferISO8583MessageData();
    int Index = 0;
    int Length = 0;
    // The prefix branches matter only if FieldLength is changed; even then they only read the
    // header, and the SubField parses Message from the same start.
    if (FieldLength > 0)
      if (getPackedVariableLength())
        Length = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0,
            FieldLength > 2 ? 2 : 1)))).intValue();
      else
        Length = (new Integer(Message.substring(0,
            FieldLength))).intValue();
    else
      Length = DataLength;
    try
    {
      // A new one-slot array is made on every call, so a value from an earlier extraction is
      // dropped even when this one fails.
      V30 = new String[1];
      // Runs at most once. A null or empty Message skips it, returning Message unchanged with
      // V30[0] still null.
      while (Message != null && !Message.equals("") && Length > 0 && Index < 1)
      {
        // The SubField has its own FieldLength 0, so it reads 8 digits starting at the first
        // character of Message.
        SubField TheElement = new SubField(Message);
                TheElement.setPackedVariableLength(getPackedVariableLength());
        FieldResult = TheElement.extractField(mac, macData);
        // The SubField sets a message only on success, so a null message here is treated as its
        // failure.
        if (FieldResult.getMessage() == null)
        {
          Result.setError("SubField" + Index + " of Field30");
          Log.debug(
              "Field 30.extractField. FieldResult.getMessage() == null. Return.");
          return Result;
        }
        V30[Index] = TheElement.getVSubField();
        // Example: an 8-digit value takes Length from 8 to 0. That would also end the loop,
        // besides the Index cap.
        Length -= V30[Index].length();
        // Message now starts right after the 8 digits, ready for the next field to parse.
        Message = FieldResult.getMessage();
        // The SubField appended the digits to macData, so the running MAC input is carried forward
        // only when mac is on.
        if (mac)
          macData = FieldResult.getMACData();
        if (Message == null)
        {
          Result.setError("The rest of the Field 30 is null.");
          Log.debug(
              "Field 30.extractField. Rest = null. Return.");
          return Result;
        }
        Index++;
      }
      // With no subfield read, the returned MAC data is the macData passed in, unchanged.
      Result.setMessage(Message);
      Result.setMACData(macData);
    }
    catch (Exception e)
    {
      // An exception, such as a substring past the end of a short message, becomes an error result
      // instead of propagating.
      Result.setError("Error in field " + Literal + ": " + e.getMessage());
      Log.error(e);
    }
    Log.debug("Field 30.extractField. Return.");
    return Result;
  }

  //-----------------------------------------------------------------------
  public JamBufferISO8583MessageData buildField(Object variable)
  {
    Log.debug(
        "Field 30.buildField ( variable: " + variable.toString() + "). Begin.");
    String Temporal = "";
    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
    JamBufferISO8583MessageData ResultField
        = new JamBufferISO8583MessageData();
    int Index = 0;
    try
    {
      // variable must be a String array; any other type throws ClassCastException, which is
      // reported as an error result.
      String ArrayStrs[] = (String[])variable;
      Vector<String> VectorStrs = new Vector<String>();
      for (int i = 0; i < ArrayStrs.length; i++)
        VectorStrs.addElement(ArrayStrs[i]);
      // Only the first element is encoded. A null or empty first element, or an empty array, gives
      // an empty message with no error.
      while (Index < ArrayStrs.length
             &&
             VectorStrs.elementAt(Index) != null
             &&
             !VectorStrs.elementAt(Index).equals("")
             &&
             Index < 1)
      {
        SubField TheElement = new SubField(null);
        TheElement.setPackedVariableLength(getPackedVariableLength());
        // The SubField validates against format n8, and with FieldLength 0 it adds no length
        // header.
        ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
        // An empty message means validation failed; the untouched Result is returned without the
        // SubField's error.
        if (ResultField.getMessage().equals(""))
        {
          Log.debug("Field 30.buildField. Empty Message. Return.");
          return Result;
        }
        Temporal += ResultField.getMessage();
        Index++;
      }
      // The built text serves as both the wire data and the MAC input.
      Result.setMessage(Temporal);
      Result.setMACData(Temporal);
    }
    catch (Exception e)
    {
      Result.setError("Error in field " + Literal + ": " + e.getMessage());
      Log.error(e);
    }
    Log.debug("Field 30.buildField. Return. Result: " + Result.toString() + ".");
    return Result;
  }

  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  // Subfield.
  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  public class SubField
      extends
        JamBufferISO8583Field
  {
    //-----------------------------------------------------------------------
    // Subfield variables.
    //-----------------------------------------------------------------------
    public String VSubField = null;

    /**
     * Holds the value from the last successful extractField; null before that or after a failed
     * read.
     */
    public String getVSubField()
    {
      return VSubField;
    }

    //-----------------------------------------------------------------------
    public SubField(String m)
    {
      Log.debug(
          "Field 30.SubField. Constructor ( message length: "
          + (m == null ? 0 : m.length()) + "). Begin.");
      Message = m;
      FieldLength = 0;
      Literal = "30";
      DataLength = 8;
      // Format n with an empty VariableIndicator yields the fixed format n8 when building, unlike
      // the nv form in fields 32 and 35.
      Format = "n";
      VariableIndicator = "";
      VSubField = null;
      Log.debug("Field 30.SubField. Constructor. End.");
      return;
    }

    //-----------------------------------------------------------------------
    public JamBufferISO8583MessageData extractField(boolean mac, String macData)
    {
      Log.debug(
          "Field 30.SubField.extractField ( mac: " + mac + "). Begin.");
      String Field = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      try
      {
        // RealFieldLength is the number of header characters. With FieldLength 0 it stays 0, and
        // the data is read from the first character.
        int RealFieldLength = FieldLength;
        if (FieldLength > 0)
        {
          if (getPackedVariableLength())
          {
            // A packed header takes one character for up to two digits and two characters beyond
            // that; for example, FieldLength 3 gives 2.
            RealFieldLength = (FieldLength > 2 ? 2 : 1);
            DataLength
                = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength)))).
                  intValue();
          }
          else
            DataLength = (new Integer(Message.substring(0,
                RealFieldLength))).intValue();
          //Error if the length read is 0.
          if (DataLength == 0)
          {
            Log.debug("Field 30.SubField.extractField. DataLength = 0. Returns.");
            Result.setError("Length " + Literal + " = 0");
            return Result;
          }
        }
        //Read the subfield with the Validator object.
        Field = (new JamBufferISO8583Validator()).getString(Message.substring(RealFieldLength),
                            Format +
                            "" + DataLength);
        //Empty if the subfield could not be read.
        if (Field.equals(""))
        {
          Log.debug(
              "Field 30.SubField.extractField. Validator returns null. Returns.");
          Result.setError("Error invalidator of literal " + Literal
                          + ", it returns null.");
          return Result;
        }
        //Advance the message past the length header and the subfield.
        Result.setMessage(Message.substring(RealFieldLength + Field.length()));
        // Set only after the message has been advanced, so a failed read leaves VSubField null.
        VSubField = Field;
        // Only the data characters are appended to the MAC input, never a header, unlike fields 32
        // and 35.
        if (mac)
          Result.setMACData(macData + Field);
      }
      catch (Exception e)
      {
        Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 30.SubField.extractField. Return.");
      return Result;
    }

    //-----------------------------------------------------------------------
    public JamBufferISO8583MessageData buildField(Object variable)
    {
      Log.debug(
          "Field 30.SubField.buildField ( variable: " + variable.toString() +
          "). Begin.");
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      try
      {
        // Validates and formats the value with the format string Format + VariableIndicator +
        // DataLength, here n8.
        String Temporal = (new JamBufferISO8583Validator()).getString( (
            String) variable, Format + VariableIndicator +
            Integer.toString(DataLength));
        // A null or an empty validator result alike becomes an error with no message set.
        if (Temporal == null || Temporal.equals(""))
        {
          Log.debug("Field 30.SubField.buildField. Empty message. Returns.");
          Result.setError("Error in validator of literal " + Literal + ".");
          return Result;
        }

        // A length header, in numeric format of FieldLength digits, is prepended only when
        // FieldLength is set; with the constructor's 0 nothing is added.
        if (FieldLength > 0)
          Temporal = (new JamBufferISO8583Validator()).getString(Temporal.length(),
              Format + Integer.toString(FieldLength)) + Temporal;

        Result.setMessage(Temporal);
        Result.setMACData(Temporal);
      }
      catch (Exception e)
      {
        Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 30.SubField.buildField. Return. Result: " + Result.toString() + ".");
      return Result;
    }
  };
}
