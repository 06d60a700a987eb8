/*
 * Reads and writes the PoSData element as exactly twelve characters of format "a", with no length
 * prefix. extractField wraps the remaining message in one SubField, stores the value it accepts as
 * the only entry of V22, and hands back the unread rest of the message and the MAC data.
 * buildField takes the first string of an array, has a SubField validate it, and returns that text
 * as both message and MAC data. The constructor sets the field length, literal and data length
 * that both classes depend on.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

// Class that manages the Field 22 of the ISO 8583 message.
//---------------------------------------------------------
public class JamBufferISO8583Field22 extends JamBufferISO8583Field
{
  /**
   * Holds the last extracted value at index 0. extractField replaces it with a new one-element
   * array on each call, so a call that skips its loop leaves index 0 null.
   */
  public String  V22[] = null;

  /**
   * Reports a single value slot, which matches getVField: it returns V22 only for index 0 and null
   * for any other index.
   */
  public int        getVFieldsNumber() { return 1; }
  public String []  getVField ( int num )
  {
    if ( num == 0 ) return V22;
    else            return null;
  }

  // Constructor of the class.
  //--------------------------
  public JamBufferISO8583Field22 ( String message )
  {
    Log.debug ( "Field 22.Constructor. Begin." );

    FieldType = 0;
    addVariableName( "PoSData" );
    Message         = message;
    // A field length of 0 means there is no length prefix. extractField then uses DataLength as
    // the length, and the subfield reads exactly DataLength characters.
    FieldLength     = 0;
    Literal         = "22";
    DataLength      = 12;
    V22         = null;

    Log.debug ( "Field 22.Constructor. End." );
  }

  // Method that extracts and validates this field from the ISO 8583 message.
  //-------------------------------------------------------------------------
  public JamBufferISO8583MessageData  extractField ( boolean mac, String macData )
  {
    Log.debug ( "Field 22.extractField ( mac: " + mac + "). Begin." );

    JamBufferISO8583MessageData Result      = new JamBufferISO8583MessageData(),
                              FieldResult = new JamBufferISO8583MessageData();
    int                       Index       = 0,
                              Length      = 0;

    // FieldLength is 0 from the constructor, so this branch is not taken and Length starts at
    // DataLength, 12.
    if ( FieldLength > 0 )
    {
      // The first characters of the message hold the length of the information field
      if ( getPackedVariableLength() )
        Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2) ? 2 : 1))).intValue();
      else
        Length = new Integer(Message.substring(0, FieldLength)).intValue();
    }
    else
      Length = DataLength;

    try
    {
      V22 = new String[1];

      // Runs at most once. A null or empty message skips it and is returned unchanged, together
      // with the incoming macData. With Length 12, one pass takes off the value's length, for
      // example 12 - 12 = 0.
      for(;
          Message != null && !Message.equals("") && // The message to process is not null
          Length > 0 &&                             // The length is greater than zero
          Index < 1; Index++)                       // Don't exceed the maximal number of elements
      {
        SubField  TheElement = new SubField(Message);

        TheElement.setPackedVariableLength ( getPackedVariableLength() );
        FieldResult = TheElement.extractField(mac, macData);
        // The subfield's error paths return without setting a message, so a null message here ends
        // extraction with an error naming subfield index 0 and field 22.
        if ( FieldResult.getMessage() == null )
        {
          Result.setError ( "SubField" + Index + " of Field" + Literal );
          Log.debug ( "Field 22.extractField. FieldResult.getMessage() == null. Return." );
          return Result;
        }
        V22[Index] = TheElement.getVSubField();
        Length   -= V22[Index].length();
        Message   = FieldResult.getMessage();
        // MAC data moves forward only when mac is true. Otherwise the macData passed in is handed
        // on unchanged by the setMACData call after the loop.
        if ( mac )
          macData = FieldResult.getMACData();
        if ( Message == null )
        {
          Result.setError ( "The rest of the Field " + Literal + " is null." );
          Log.debug ( "Field 22.extractField. Rest = null. Return." );
          return Result;
        }
      }
      Result.setMessage(Message);
      Result.setMACData(macData);
    }
    catch(Exception e)
    {
      Result.setError ( "Error in field " + Literal + ": " + e.getMessage() );
      Log.error ( e );
    }

    Log.debug ( "Field 22.extractField. Return." );
    return Result;
  }

  // Method that builds the Field 22 of the ISO message.
  //----------------------------------------------------
  public JamBufferISO8583MessageData  buildField ( Object variableValue )
  {
    Log.debug ( "Field 22.buildField ( variable: " + (variableValue.toString()) + "). Begin." );

    String                          Temporal = "";
    JamBufferISO8583MessageData         Result = new JamBufferISO8583MessageData(),
                                  ResultField = new JamBufferISO8583MessageData();
                                  int                             Index = 0;

    try
    {
      // A value that is not a String array throws ClassCastException, which the catch below turns
      // into an error result.
      String[] ArrayStrs = (String[])variableValue;
      Vector<String> VectorStrs = new Vector<String>();

      for(int i=0; i<ArrayStrs.length; i++) VectorStrs.addElement(ArrayStrs[i]);

      // Only index 0 is ever built. An empty array, or a null or empty first element, skips the
      // loop and returns an empty message and empty MAC data with no error set.
      for(; Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null &&
            !VectorStrs.elementAt(Index).equals("") && Index < 1;
            Index++)
      {
        SubField TheElement = new SubField ( null );

        TheElement.setPackedVariableLength ( getPackedVariableLength() );
        ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
        // On an empty subfield message this returns the Result as first created, with neither a
        // message nor an error set by this method.
        if ( ResultField.getMessage().equals("") )
        {
          Log.debug ( "Field 22.buildField. Empty Message. Return." );
          return Result;
        }
        Temporal += ResultField.getMessage();
      }

      // Message and MAC data get the same text, because no length prefix is added for this field.
      Result.setMessage ( Temporal );
      Result.setMACData ( Temporal );
    }
    catch(Exception e)
    {
      Result.setError ( "Error in field " + Literal + ": " + e.getMessage() );
      Log.error ( e );
    }

    Log.debug ( "Field 22.buildField. Return. Result: " + Result.toString() + "." );
    return Result;
  }

  // Defines the subfield of this fields. This represents the information of the subfield
  // which we want to process.
  //---------------------------------------------------------------------------------------------
  public class SubField extends JamBufferISO8583Field
  {
    /**
     * Set only after the validator accepts the characters, so it stays null when subfield
     * extraction fails.
     */
    public String  VSubField = null;
    public String getVSubField() { return VSubField; }

    // Constructor of the class.
    //--------------------------
    public SubField ( String message )
    {
      Log.debug ( "Field 22.SubField. Constructor. Begin." );

      Message         = message;
      // Zero means the subfield reads no length prefix. It checks the value against the format
      // a12, made from Format, the empty VariableIndicator and DataLength.
      FieldLength     = 0;
      Literal         = "22";
      DataLength      = 12;
      Format          = "a";
      VariableIndicator = "";
      VSubField         = null;

      Log.debug ( "Field 22.SubField. Constructor. End." );
    }

    // Method that extracts and validates this subfield from the ISO 8583 message.
    //----------------------------------------------------------------------------
    public JamBufferISO8583MessageData  extractField ( boolean mac, String macData )
    {
      Log.debug ( "Field 22.SubField.extractField ( mac: " + mac + "). Begin." );

      String                    Field = "";
      JamBufferISO8583MessageData Result      = new JamBufferISO8583MessageData();
      int                       RealFieldLength;

      try
      {
        // RealFieldLength is the number of leading characters that form the length prefix. It
        // stays 0 for this field, so the value starts at the first character of Message.
        RealFieldLength = FieldLength;
        if(FieldLength > 0)
        {
          if ( getPackedVariableLength() )
          {
            RealFieldLength = (FieldLength > 2)? 2: 1;
            DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength))).intValue();
          }
          else
            DataLength = new Integer(Message.substring(0, RealFieldLength)).intValue(); // Las dos primeras posiciones representan la longitud.
          if(DataLength == 0) // Significa que no hay mas elementos
          {
            Log.debug ( "Field 22.SubField.extractField. DataLength = 0. Returns." );
            Result.setError ( "Length " + Literal + " = 0" );
            return Result; // No len hace falta extraer el siguiente si no hay mas
          }
        }
        // The format passed here is "a12". An empty result from the validator counts as a rejected
        // value and is reported as an error with no message.
        Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + VariableIndicator + DataLength);
        if(Field.equals(""))
        {
          Log.debug ( "Field 22.SubField.extractField. Validator returns null. Returns." );
          Result.setError ( "Error invalidator of literal " + Literal + ", it returns null." );
          return Result;
        }
        // Skips the prefix and the accepted value. For example, a 12-character value at offset 0
        // leaves the message from index 12 onward for the next field.
        Result.setMessage(Message.substring(RealFieldLength + Field.length()));
        VSubField = Field;
        // With no prefix, only the value is added to the incoming MAC data. When mac is false,
        // this method sets no MAC data on the result.
        if ( mac )
          Result.setMACData(macData + Field);
      }
      catch(Exception e)
      {
        Result.setError ( "Error in field " + Literal + ".SubField: " + e.getMessage() );
        Log.error ( e );
      }

      Log.debug ( "Field 22.SubField.extractField. Return." );

      return Result;
    }

    // Method that builds the subfield of the Field 22.
    //-------------------------------------------------
    public JamBufferISO8583MessageData  buildField ( Object variableValue )
    {
      Log.debug ( "Field 22.SubField.buildField ( variable: " + (variableValue.toString()) + "). Begin." );

      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

      try
      {
        // The validator gets the value and the format "a12". A null or empty return is treated as
        // an invalid value and reported as an error without a message.
        String Temporal = new JamBufferISO8583Validator().getString(((String)variableValue), (Format + VariableIndicator + Integer.toString(DataLength)));
        if(Temporal == null || Temporal.equals("")) // If Temporal = "", it is not a good value.
        {
          Log.debug ( "Field 22.SubField.buildField. Empty message. Returns." );
          Result.setError ( "Error in validator of literal " + Literal + "." );
          return Result;
        }
        // Never taken here because FieldLength is 0, so the built text carries no length prefix
        // and message and MAC data are equal.
        if(FieldLength > 0)
          Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;
        Result.setMessage ( Temporal );
        Result.setMACData ( Temporal );
      }
      catch (Exception e)
      {
        Result.setError ( "Error in field " + Literal + ".SubField: " + e.getMessage() );
        Log.error ( e );
      }

      Log.debug ( "Field 22.SubField.buildField. Return. Result: " + Result.toString() + "." );

      return Result;
    }
  }
}
