import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

// Class that manages the Field 2 of the ISO 8583 message.
//--------------------------------------------------------
public class JamBufferISO8583Field2 extends JamBufferISO8583Field
{
  /**
   * Holds the extracted value; the field carries at most one element, so the array has one slot,
   * filled only after a successful extract.
   */
  public String  V2[] = null;

  public int        getVFieldsNumber() { return 1; }
  public String []  getVField ( int num )
  {
    if ( num == 0 ) return V2;
    else            return null;
  }

  // Constructor of the class.
  //--------------------------
  public JamBufferISO8583Field2 ( String message )
  {
    Log.debug ( "Field 2.Constructor. Begin." );

    // Field 2 uses a two-character length prefix followed by up to 48 characters of data, and that
    // data is the single subfield.
    FieldType = 0;
    addVariableName( "PAN" );
    Message         = message;
    FieldLength     = 2;
    Literal         = "2";
    DataLength      = 48;
    V2              = null;

    Log.debug ( "Field 2.Constructor. End." );
  }

  // Method that extracts and validates this field from the ISO 8583 message.
  //-------------------------------------------------------------------------
  public JamBufferISO8583MessageData  extractField ( boolean mac, String macData )
  {
    Log.debug ( "Field 2.extractField ( mac: " + mac + "). Begin." );

    JamBufferISO8583MessageData Result      = new JamBufferISO8583MessageData(),
                              FieldResult = new JamBufferISO8583MessageData();
    int                         Index       = 0,
                              Length      = 0;

    try
    {
      // A fresh array is made on each call, so a failed extract leaves V2 with a null slot rather
      // than an old value.
      V2 = new String[1];

      // With a positive FieldLength the total length is read from the message head; when the prefix
      // is packed, a 2-digit prefix takes one character, and three or more digits take two.
      if ( FieldLength > 0 && Message != null && !Message.equals("") )
      {
        // The first characters of the message hold the length of the information field
        if ( getPackedVariableLength() )
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2) ? 2 : 1))).intValue();
        else
          Length = new Integer(Message.substring(0, FieldLength)).intValue();
      }
      else
        Length = DataLength;

      // A zero length prefix carries no data, so only the prefix itself is consumed.
      if ( FieldLength > 0 && Length == 0 )
      {
        int PrefixLength = getPackedVariableLength() ? ( FieldLength > 2 ? 2 : 1 ) : FieldLength;
        if ( mac )
          macData = macData + Message.substring(0, PrefixLength);
        Message = Message.substring(PrefixLength);
      }

      // The loop runs at most once, and it is skipped entirely for a null or empty message, which
      // comes back unchanged with the MAC data, or a zero length.
      for(;
          Message != null && !Message.equals("") && // The message to process is not null
          Length > 0 &&                             // The length is greater than zero
          Index < 1; Index++)                       // Don't exceed the maximal number of elements
      {
        // The subfield gets the whole remaining message, prefix included, because it reads the
        // length prefix again on its own; the outer Length is only used to decide whether to enter
        // the loop.
        SubField  TheElement = new SubField(Message);

        TheElement.setPackedVariableLength ( getPackedVariableLength() );
        FieldResult = TheElement.extractField(mac, macData);
        // A null message from the subfield is taken as failure, and that covers a zero-length
        // prefix and a failed validation.
        if ( FieldResult.getMessage() == null )
        {
          Result.setError ( "SubField" + Index + " of Field" + Literal );
          Log.debug ( "Field 2.extractField. FieldResult.getMessage() == null. Return." );
          return Result;
        }
        V2[Index] = TheElement.getVSubField();
        // Length goes down by the characters consumed; with a single element this only matters if
        // the loop bound is raised.
        Length   -= V2[Index].length();
        Message   = FieldResult.getMessage();
        // MAC data is replaced by the subfield's result, which already holds the input macData
        // plus this field, so it must not be appended again here.
        if ( mac )
          macData = FieldResult.getMACData();
        if ( Message == null )
        {
          Result.setError ( "The rest of the Field " + Literal + " is null." );
          Log.debug ( "Field 2.extractField. Rest = null. Return." );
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

    Log.debug ( "Field 2.extractField. Return." );
    return Result;
  }

  // Method that builds the Field 2 of the ISO message.
  //---------------------------------------------------
  public JamBufferISO8583MessageData  buildField ( Object variableValue )
  {
    Log.debug ( "Field 2.buildField ( variable: " + (variableValue.toString()) + "). Begin." );

    String                          Temporal = "";
    JamBufferISO8583MessageData         Result = new JamBufferISO8583MessageData(),
                                  ResultField = new JamBufferISO8583MessageData();
                                  int                             Index = 0;

    try
    {
      // The value must be a String[]; any other type throws ClassCastException, which the catch
      // below turns into an error result.
      String[] ArrayStrs = (String[])variableValue;
      Vector<String> VectorStrs = new Vector<String>();

      for(int i=0; i<ArrayStrs.length; i++) VectorStrs.addElement(ArrayStrs[i]);

      // Building stops at the first null or empty entry; only the first element is used, and an
      // array whose first entry is empty yields an empty field.
      for(; Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null &&
            !VectorStrs.elementAt(Index).equals("") && Index < 1;
            Index++)
      {
        SubField TheElement = new SubField ( null );

        TheElement.setPackedVariableLength ( getPackedVariableLength() );
        ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
        // An empty subfield result returns Result without a message and without an error; callers
        // must check for a null message, not only for an error.
        if ( ResultField.getMessage().equals("") )
        {
          Log.debug ( "Field 2.buildField. Empty Message. Return." );
          return Result;
        }
        Temporal += ResultField.getMessage();
      }

      // Add the field length at the beginning
      if ( FieldLength > 0 )
      {
        if ( getPackedVariableLength() )
          Temporal = JamBufferISO8583Util.pack(new JamBufferISO8583Validator().getString(Temporal.length(), "n" + Integer.toString(FieldLength))) + Temporal;
        else
          Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), "n" + Integer.toString(FieldLength)) + Temporal;
      }
      Result.setMessage ( Temporal );
      // MAC data here is the complete encoded field, prefix included, the same bytes that
      // extractField appends.
      Result.setMACData ( Temporal );
    }
    catch(Exception e)
    {
      Result.setError ( "Error in field " + Literal + ": " + e.getMessage() );
      Log.error ( e );
    }

    Log.debug ( "Field 2.buildField. Return." );
    return Result;
  }

  // Defines the subfield of this fields. This represents the information of the subfield
  // which we want to process.
  //---------------------------------------------------------------------------------------------
  public class SubField extends JamBufferISO8583Field
  {
    public String  VSubField = null;
    public String getVSubField() { return VSubField; }

    // Constructor of the class.
    //--------------------------
    public SubField ( String message )
    {
      Log.debug ( "Field 2.SubField. Constructor. Begin." );

      Message         = message;
      // The subfield repeats the parent's prefix width so that it can parse the length prefix by
      // itself.
      FieldLength     = 2;
      Literal         = "2";
      DataLength      = 48;
      Format          = "a";
      VariableIndicator = "v";
      VSubField         = null;

      Log.debug ( "Field 2.SubField. Constructor. End." );
    }

    // Method that extracts and validates this subfield from the ISO 8583 message.
    //----------------------------------------------------------------------------
    public JamBufferISO8583MessageData  extractField ( boolean mac, String macData )
    {
      Log.debug ( "Field 2.SubField.extractField ( mac: " + mac + "). Begin." );

      String                    Field = "";
      JamBufferISO8583MessageData Result      = new JamBufferISO8583MessageData();
      int                       RealFieldLength;

      try
      {
        RealFieldLength = FieldLength;
        if(FieldLength > 0)
        {
          if ( getPackedVariableLength() )
          {
            // A packed prefix takes one character for up to two digits and two characters beyond
            // that, which matches the way the parent computes it.
            RealFieldLength = (FieldLength > 2)? 2: 1;
            DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength))).intValue();
          }
          else
            DataLength = new Integer(Message.substring(0, RealFieldLength)).intValue(); // Las dos primeras posiciones representan la longitud.
          // A zero length is reported as an error with no message, which makes the parent stop and
          // report failure for the whole field.
          if(DataLength == 0) // Significa que no hay mas elementos
          {
            Log.debug ( "Field 2.SubField.extractField. DataLength = 0. Returns." );
            Result.setError ( "Length " + Literal + " = 0" );
            return Result; // No len hace falta extraer el siguiente si no hay mas
          }
        }
        // The format spec is built by concatenation, for example "a" + "v" + 16 gives "av16", so
        // the validator takes a variable alphanumeric value of the length declared in the prefix.
        Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + VariableIndicator + DataLength);
        if(Field.equals(""))
        {
          Log.debug ( "Field 2.SubField.extractField. Validator returns null. Returns." );
          Result.setError ( "Error invalidator of literal " + Literal + ", it returns null." );
          return Result;
        }
        // What remains of the message starts right after the prefix and the validated data; this
        // assumes the validator returns exactly the characters it consumed.
        Result.setMessage(Message.substring(RealFieldLength + Field.length()));
        VSubField = Field;
        if ( mac )
          Result.setMACData(macData + Message.substring(0, RealFieldLength) + Field);
      }
      catch(Exception e)
      {
        Result.setError ( "Error in field " + Literal + ".SubField: " + e.getMessage() );
        Log.error ( e );
      }

      Log.debug ( "Field 2.SubField.extractField. Return." );

      return Result;
    }

    // Method that builds the subfield of the Field 2.
    //------------------------------------------------
    public JamBufferISO8583MessageData  buildField ( Object variableValue )
    {
      Log.debug ( "Field 2.SubField.buildField. Begin." );

      String            Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

      try
      {
        // The spec uses DataLength, which a previous extract on the same instance may have
        // overwritten; a new SubField starts at 48.
        Temporal = new JamBufferISO8583Validator().getString(((String)variableValue), (Format + VariableIndicator + Integer.toString(DataLength)));
        if(Temporal == null || Temporal.equals("")) // If Temporal = "", it is not a good value.
        {
          Log.debug ( "Field 2.SubField.buildField. Empty message. Returns." );
          Result.setError ( "Error in validator of literal " + Literal + "." );
          return Result;
        }
        Result.setMessage ( Temporal );
        Result.setMACData ( Temporal );
      }
      catch (Exception e)
      {
        Result.setError ( "Error in field " + Literal + ".SubField: " + e.getMessage() );
        Log.error ( e );
      }

      Log.debug ( "Field 2.SubField.buildField. Return." );

      return Result;
    }
  }
}
