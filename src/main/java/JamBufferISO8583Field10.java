import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * Field 10 has exactly one numeric subfield of 4 digits, parsed and built through the inner
 * SubField class.
 */
public class JamBufferISO8583Field10 extends JamBufferISO8583Field
{
//====================================================
  /**
   * V10 data (SubField[])
   * 
   */
  public String[] V10 = null;

//====================================================

  /**
   * Constructor.
   * 
   * @param message Message of the field.
   * 
   */
  public JamBufferISO8583Field10(String message)
  {
    Log.debug("Field 10.Constructor ( message: " + message + "). Begin.");

    FieldType = 0;
    addVariableName("CurrencyExchangeValue");

    Message = message;
    FieldLength = 0;
    Literal = "10";
    // FieldLength 0 marks a fixed-length field, so extraction uses DataLength as the remaining
    // length instead of reading a prefix.
    DataLength = 4; // Every SubField is 4 data digits
    V10 = null;

    Log.debug("Field 10.Constructor. End.");
  } // Fin Constructor

//====================================================

  /**
   * Extract the field.
   * 
   * @param mac Indicates if MAC must be generated. <I>True</I> if MAC must be generated, <I>false</I> otherwise.
   * @param macData Data for MAC calculation.
   * @return JamBufferISO8583MessageData A JamBufferISO8583MessageData instance with the values set (read the class specification).
   */
  @Override
  public JamBufferISO8583MessageData extractField(boolean mac, String macData)
  {
    Log.debug("Field 10.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");

    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
    JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
    int Index = 0;
    int Length = 0;

    if (FieldLength > 0)
    {
      // Check if the length is packed or not
      if (getPackedVariableLength())
      {
        // A packed length prefix takes 1 byte for prefix sizes up to 2 digits and 2 bytes above
        // that, for example FieldLength 3 gives substring(0,2).
        Length = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2) ? 2 : 1)))).intValue();
      }
      else
      {
        Length = (new Integer(Message.substring(0, FieldLength))).intValue();
      }
    }
    else
    {
      Length = DataLength;
    }

    try
    {
      V10 = new String[1]; // This field only has one SubField
      // Index < 1 caps parsing at one subfield even if Length remains. Length only falls by the
      // subfield's value length, so it serves as a guard and not as an exact count.
      while ((Message != null) && (Message.equals("") == false) && (Length > 0) && (Index < 1)) // The message is not empty
      {
        SubField TheElement = new SubField(Message);

        TheElement.setPackedVariableLength(getPackedVariableLength());
        FieldResult = TheElement.extractField(mac, macData);

        // Previous FieldResult.setMessage(null) if there was error
        if (FieldResult.getMessage() == null)
        {
          Result.setError("SubField" + Index + " of Field" + 10);
          Log.debug("Field 10.extractField. FieldResult.getMessage() == null. Return.");
          return Result;
        }

        V10[Index] = TheElement.getVSubField(); // Collect the value of the subfield
        Length -= V10[Index].length();
        Message = FieldResult.getMessage();
        // The MAC data accumulates through each subfield in turn, so it is only carried forward
        // when MAC generation is on.
        if (mac) macData = FieldResult.getMACData();

        // We must assure that the rest is not null
        if (Message == null)
        {
          Result.setError("The rest of the Field " + 10 + " is null.");
          Log.debug("Field 10.extractField. Rest = null. Return.");
          return Result;
        }
        Index++;
      } // end while
      Result.setMessage(Message);
      Result.setMACData(macData);
    }
    catch (Exception e)
    {
      Result.setError("Error in field " + Literal + ": " + e.getMessage());
      Log.error(e);
    }

    Log.debug("Field 10.extractField. Return. Result: " + Result.toString() + ".");
    return Result;
  } // fin extractField

//====================================================

  /**
   * Build the field.
   * 
   * @param variable Content of the field, formed by: <BR>
   *        (String array) AllSubFields (String) Content of each SubField <BR>
   * 
   * @return JamBufferISO8583MessageData A JamBufferISO8583MessageData instance with the values set (read the class specification).
   */
  @Override
  public JamBufferISO8583MessageData buildField(Object variable)
  {
    // The variable must be a String[]. A null variable throws before the try block, and any other
    // type is turned into an error by the catch. Only element 0 is used, and a null or empty first
    // element builds an empty message without an error.
    Log.debug("Field 10.buildField ( variable: " + variable.toString() + "). Begin.");

    String Temporal = "";
    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
    JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
    int Index = 0;

    try
    {
      // Build the array of objects to iterate through it
      String[] ArrayStrs = (String[]) variable;
      Vector<String> VectorStrs = new Vector<String>();
      for (int i = 0; i < ArrayStrs.length; i++) VectorStrs.addElement(ArrayStrs[i]);

      while ((Index < ArrayStrs.length) && (VectorStrs.elementAt(Index) != null) && (VectorStrs.elementAt(Index).equals("") == false) && (Index < 1)) // The message is not empty
      {
        SubField TheElement = new SubField(null);

        TheElement.setPackedVariableLength(getPackedVariableLength());
        ResultField = TheElement.buildField(VectorStrs.elementAt(Index));

        // An empty subfield message returns a Result whose message was never set, unlike the
        // normal path, which sets both message and MAC data.
        if (ResultField.getMessage().equals(""))
        {
          Log.debug("Field 10.buildField. Empty Message. Return.");
          return Result;
        }

        Temporal = Temporal + ResultField.getMessage();
        Index++;
      } // end while

      Result.setMessage(Temporal);
      Result.setMACData(Temporal);
    }
    catch (Exception e)
    {
      Result.setError("Error in field " + Literal + ": " + e.getMessage());
      Log.error(e);
    }

    Log.debug("Field 10.buildField. Return. Result: " + Result.toString() + ".");
    return Result;
  } //fin buildField

//====================================================

  /**
   * Return the number of VFields.
   * 
   * @return int Number of VFields.
   */
  public int getVFieldsNumber()
  {
    // Always 1, which matches the single slot in V10.
    return 1;
  }

  /**
   * Return one V Field on the basis of its number.
   * 
   * @param number Number of the V Field. The first is number 0.
   * @return String[] VField[number] data.
   */
  public String[] getVField(int number)
  {
    if (number == 0) return V10;
    return null;
  }

//====================================================
//====================================================
//====================================================

  // Subfield subclass, built as an internal class
  public class SubField extends JamBufferISO8583Field
  {
    public String VSubField = null;

    /**
     * Get the value of the SubField
     * @return String SubField value.
     */
    public String getVSubField()
    {
      return VSubField;
    }

    /**
     * Constructor.
     * 
     * @param message Message of the field.
     */
    public SubField(String message)
    {
      Log.debug("Field 10.SubField. Constructor ( message: " + message + "). Begin.");

      Message = message;
      FieldLength = 0;
      Literal = "10";
      DataLength = 4;
      Format = "n";
      VariableIndicator = "";
      VSubField = null;

      Log.debug("Field 10.SubField. Constructor. End.");
    } // Fin Constructor

//====================================================

    /** 
     * Extract the field.
     * 
     * @param mac Indicates if MAC must be generated. <I>True</I> if MAC must be generated, <I>false</I> otherwise.
     * @param macData Data for MAC calculation.
     * @return JamBufferISO8583MessageData A JamBufferISO8583MessageData instance with the values set (read the class specification).
     */
    @Override
    public JamBufferISO8583MessageData extractField(boolean mac, String macData)
    {
      Log.debug("Field 10.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin.");

      String Field = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      try
      {
        int RealFieldLength = FieldLength;
        if (FieldLength > 0)
        {
          // Check if the length is packed or not
          if (getPackedVariableLength())
          {
            // With a variable length, the bytes read from the prefix override DataLength for this
            // instance, and a declared length of zero is an error. The SubField constructor sets
            // FieldLength to 0, so the fixed 4-digit path is the one used unless FieldLength is
            // changed later.
            RealFieldLength = (FieldLength > 2) ? 2 : 1; // It's packed: we must extract 1 or 2 bytes
            DataLength = (new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength)))).intValue();
          }
          else
          {
            DataLength = (new Integer(Message.substring(0, RealFieldLength))).intValue();
          }

          if (DataLength == 0)
          {
            Log.debug("Field 10.SubField.extractField. DataLength = 0. Returns.");
            Result.setError("Length " + Literal + " = 0");
            return Result;
          }
        }

        // The validator is given the format plus the length, for example "n4". An empty result
        // means the data did not validate. The rest of the message starts after the prefix and the
        // validated value.
        Field = (new JamBufferISO8583Validator()).getString(Message.substring(RealFieldLength),"" + Format + DataLength);
        if (Field.equals(""))
        {
          Log.debug("Field 10.SubField.extractField. Validator returns null. Returns.");
          Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
          return Result;
        }
        Result.setMessage(Message.substring(RealFieldLength + Field.length()));
        VSubField = Field;

        if (mac)
        {
          Result.setMACData(macData + Field);
        }
      }
      catch (Exception e)
      {
        Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 10.SubField.extractField. Return. Result: " + Result.toString() + ".");
      return Result;
    } // fin extractField

//====================================================

    /** 
     * Build the field.
     * 
     * @param variable SubField value.
     * @return JamBufferISO8583MessageData A JamBufferISO8583MessageData instance with the values set (read the class specification).
     */
    @Override
    public JamBufferISO8583MessageData buildField(Object variable)
    {
      Log.debug("Field 10.SubField.buildField ( variable: " + variable.toString() + "). Begin.");

      String FieldValue = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      try
      {
      // Validates the value against format, variable indicator and length, for example "n4" when
      // the indicator is empty. The length prefix is added only for variable fields and is padded
      // to FieldLength digits in the same format.
      FieldValue = (new JamBufferISO8583Validator()).getString((String) variable,"" + Format + VariableIndicator + Integer.toString(DataLength));

      if ((FieldValue == null) || FieldValue.equals(""))
      {
        Log.debug("Field 10.SubField.buildField. Empty message. Returns.");
        Result.setError("Error in validator of literal " + Literal + ".");
        return Result;
      }
      else
      {
        // Prefix the value with its length when the field carries one
        if (FieldLength > 0)
        {
          FieldValue =  (new JamBufferISO8583Validator()).getString(FieldValue.length(),""+Format + FieldLength) + FieldValue;
        }

        Result.setMessage(FieldValue);
        Result.setMACData(FieldValue);
      }

      }
      catch (Exception e)
      {
        Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 10.SubField.buildField. Return. Result: " + Result.toString() + ".");
      return Result;
    } // fin buildField
  } // fin SubField
}
