/*
 * Parses and builds ISO 8583 field 27 as eleven fixed-length subfields that sit back to back with
 * no separators. Field27.extractField walks the shared Message string through SubField0 to
 * SubField10 in wire order. Each step consumes its slice, stores its value in the matching V slot,
 * and hands the remainder on to the next step, together with the MAC text when mac is true.
 * Field27.buildField goes the other way: it takes a Vector of eleven String arrays, has each
 * SubFieldN encode the first string of its array, and concatenates the pieces. Every SubFieldN
 * delegates the character work to its own inner SubField, which asks JamBufferISO8583Validator for
 * a value of format "a" or "n" with a fixed DataLength. Exceptions raised inside the try blocks
 * are caught and turned into an error on the returned JamBufferISO8583MessageData.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * Holds the decoded values of field 27 in V0 to V10. extractField overwrites Message as it goes,
 * so a second call on the same instance would start from the remainder left by the first call, not
 * from the original text.
 */
public class JamBufferISO8583Field27 extends JamBufferISO8583Field {

  /**
   * Each Vn receives the array returned by SubFieldN.getSubField(): a one-element array whose
   * element is null when that subfield's loop did not run, for example on an empty remainder. The
   * slots stay null until extractField reaches them.
   */
  public String V0[];
  public String V1[];
  public String V2[];
  public String V3[];
  public String V4[];
  public String V5[];
  public String V6[];
  public String V7[];
  public String V8[];
  public String V9[];
  /**
   * Last slot, filled by SubField10. A failure at an earlier step leaves it at its previous value,
   * which is null on a fresh instance.
   */
  public String V10[];

  /**
   * Fixed at 11 to match V0 to V10, the eleven addVariableName calls and the eleven SubFieldN
   * steps. All four must change together if a subfield is added.
   */
  public int getVFieldsNumber() {
    return 11;
  }

  /**
   * Maps an index straight to its slot, so 3 returns V3. Any index outside 0 to 10, including a
   * negative one, falls to default and returns null instead of throwing.
   */
  public String[] getVField(int index) {
    switch(index) {
      case 0: return V0;
      case 1: return V1;
      case 2: return V2;
      case 3: return V3;
      case 4: return V4;
      case 5: return V5;
      case 6: return V6;
      case 7: return V7;
      case 8: return V8;
      case 9: return V9;
      case 10: return V10;
      default: return null;
    }
  }

  /**
   * Constructor that initialices attributes
   *
   * @param message Message to extract field from it
   */
  public JamBufferISO8583Field27(String message) {
    Log.debug("Field 27.Constructor ( message: " + message + "). Begin.");
    // The constructor only records state and does no parsing. extractField must run before
    // getVField returns anything other than null.
    FieldType = 1;
    // The eleven names are added in the same order as V0 to V10 and SubField0 to SubField10.
    // Inserting or reordering one needs the same change in every one of those sequences.
    addVariableName("CardReadingPOSCapability");
    addVariableName("CardholderVerificationPOSCapability");
    addVariableName("ApprovalCodeLengthPOSCapability");
    addVariableName("CardholderReceiptDataLengthPOSCapability");
    addVariableName("CardAcceptorReceiptDataLengthPOSCapability");
    addVariableName("CardholderDisplayDataLengthPOSCapability");
    addVariableName("CardAcceptorDisplayDataLengthPOSCapability");
    addVariableName("ICCScriptsDataLengthPOSCapability");
    addVariableName("MSTrack3RewritePOSCapability");
    addVariableName("CardCapturePOSCapability");
    addVariableName("PINInputLengthPOSCapability");
    // Message is the raw text that starts at this field. extractField replaces it with each
    // successive remainder.
    Message = message;
    // Literal feeds the catch-block error texts, giving for example "Error in field 27: " followed
    // by the exception message.
    Literal = "27";
    Log.debug("Field 27.Constructor. End.");
  }

  /**
   * Returns the elements of the extracted field.
   *
   * @param mac If it's expected to return the field with MAC data
   * @param macData Aditional MAC data to complete MAC of the message.
   */
  public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
    Log.debug("Field 27.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
    // Result only gets its message and MAC data at the very end. Every early return below
    // therefore carries just the error text set on it.
    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
    JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
    try {
      // Every step has the same pattern: build SubFieldN on the current Message, extract, stop on
      // a null remainder, store the remainder in Message, copy the subfield array into Vn and,
      // when mac is true, carry the grown MAC text forward. The order SubField0 to SubField10 is
      // the wire order; swapping two steps would misread every subfield after them.
      SubField0 TheElement0 = new SubField0(Message);
      ResultField = TheElement0.extractField(mac,macData);
      // A null remainder is how a subfield signals failure. Only the generic text "Error
      // extracting Field27" is passed up; the subfield's own error text is dropped here.
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      // Writing the remainder back to Message is what advances the cursor. Without it, SubField1
      // would read the same characters as SubField0.
      Message=ResultField.getMessage();
      // V0 is set only after the null check passed. A failure at step n therefore leaves V0 to
      // V(n-1) filled and the later slots untouched.
      V0 = TheElement0.getSubField();
      // With mac true, the returned MAC data is the earlier macData plus this subfield's text, so
      // "X" becomes "XABCD" after a value of "ABCD". With mac false, macData passes along
      // unchanged.
      if(mac) macData = ResultField.getMACData();
      // SubField1 has the same layout as SubField0: format "a" and DataLength 4. It reads from the
      // text just after the first value.
      SubField1 TheElement1 = new SubField1(Message);
      ResultField = TheElement1.extractField(mac,macData);
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      Message=ResultField.getMessage();
      V1 = TheElement1.getSubField();
      if(mac) macData = ResultField.getMACData();
      // SubField2 requests a single character in format "n".
      SubField2 TheElement2 = new SubField2(Message);
      ResultField = TheElement2.extractField(mac,macData);
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      Message=ResultField.getMessage();
      V2 = TheElement2.getSubField();
      if(mac) macData = ResultField.getMACData();
      // SubField3 to SubField7 each request format "n" with DataLength 3, one after another.
      SubField3 TheElement3 = new SubField3(Message);
      ResultField = TheElement3.extractField(mac,macData);
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      Message=ResultField.getMessage();
      V3 = TheElement3.getSubField();
      if(mac) macData = ResultField.getMACData();
      SubField4 TheElement4 = new SubField4(Message);
      ResultField = TheElement4.extractField(mac,macData);
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      Message=ResultField.getMessage();
      V4 = TheElement4.getSubField();
      if(mac) macData = ResultField.getMACData();
      SubField5 TheElement5 = new SubField5(Message);
      ResultField = TheElement5.extractField(mac,macData);
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      Message=ResultField.getMessage();
      V5 = TheElement5.getSubField();
      if(mac) macData = ResultField.getMACData();
      SubField6 TheElement6 = new SubField6(Message);
      ResultField = TheElement6.extractField(mac,macData);
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      Message=ResultField.getMessage();
      V6 = TheElement6.getSubField();
      if(mac) macData = ResultField.getMACData();
      SubField7 TheElement7 = new SubField7(Message);
      ResultField = TheElement7.extractField(mac,macData);
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      Message=ResultField.getMessage();
      V7 = TheElement7.getSubField();
      if(mac) macData = ResultField.getMACData();
      // SubField8 to SubField10 each request one character in format "a".
      SubField8 TheElement8 = new SubField8(Message);
      ResultField = TheElement8.extractField(mac,macData);
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      Message=ResultField.getMessage();
      V8 = TheElement8.getSubField();
      if(mac) macData = ResultField.getMACData();
      SubField9 TheElement9 = new SubField9(Message);
      ResultField = TheElement9.extractField(mac,macData);
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      Message=ResultField.getMessage();
      V9 = TheElement9.getSubField();
      if(mac) macData = ResultField.getMACData();
      SubField10 TheElement10 = new SubField10(Message);
      ResultField = TheElement10.extractField(mac,macData);
      if(ResultField.getMessage()==null) {
       Result.setError("Error extracting Field27");
       Log.debug("Field 27.extractField. Message is null. Returns." );
       return Result;
      }
      Message=ResultField.getMessage();
      V10 = TheElement10.getSubField();
      if(mac) macData = ResultField.getMACData();
      // Reached only when all eleven steps succeed. If each validator call returns exactly
      // DataLength characters, the steps consume 4+4+1+3+3+3+3+3+1+1+1 = 27 characters, so a
      // 30-character input leaves 3 characters in Message.
      Result.setMessage( Message );
      // When mac is false this is the macData argument exactly as received. When mac is true it
      // has the text of all eleven subfields appended in order.
      Result.setMACData( macData );
    }
    catch(Exception e) {
     // Exceptions thrown by the steps above become an error that carries the exception text. The V
     // slots filled before the exception keep their values.
     Result.setError("Error in field " + Literal + ": " + e.getMessage());
     Log.error(e);
    }
    Log.debug("Field 27.extractField. Return. Result: " + Result.toString() + "." );
    return Result;
  }

  /**
   * Returns the message of the field.
   *
   * @param variableValue Attribute that contain the data.
   */
  public JamBufferISO8583MessageData buildField( Object variableValue ) {
    // variableValue.toString() runs before the try block. A null argument therefore throws
    // NullPointerException to the caller instead of producing an error result.
    Log.debug("Field 27.buildField ( variable: " + variableValue.toString() + "). Begin." );
    // Temporal collects the encoded subfields in wire order.
    String Temporal = "";
    JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
    JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
    // This cast also sits outside the try block, so a non-Vector argument throws
    // ClassCastException to the caller. Each element must be a String array; that is checked
    // later, inside each SubFieldN.buildField.
    Vector<String[]> TheVector = (Vector<String[]>)variableValue;
    try {
      SubField0 TheElement0 = new SubField0(null);
      // If the Vector has fewer than eleven elements, elementAt throws
      // ArrayIndexOutOfBoundsException at the first missing index. The catch below turns that into
      // an error result.
      ResultField = TheElement0.buildField(TheVector.elementAt(0));
      // An empty piece counts as a failure as well. Every one of the eleven arrays must therefore
      // yield text; an array whose first string is null or "" makes the whole build fail.
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      // Pieces are appended with no separator and, with FieldLength 0 in every subfield, no length
      // prefix. Their boundaries come only from each subfield's fixed DataLength.
      Temporal+=ResultField.getMessage();
      SubField1 TheElement1 = new SubField1(null);
      ResultField = TheElement1.buildField(TheVector.elementAt(1));
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      Temporal+=ResultField.getMessage();
      SubField2 TheElement2 = new SubField2(null);
      // Element 2 of the Vector goes to SubField2, and the same index-to-subfield pairing holds
      // for every step. A Vector in a different order would encode values in the wrong positions.
      ResultField = TheElement2.buildField(TheVector.elementAt(2));
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      Temporal+=ResultField.getMessage();
      SubField3 TheElement3 = new SubField3(null);
      ResultField = TheElement3.buildField(TheVector.elementAt(3));
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      Temporal+=ResultField.getMessage();
      SubField4 TheElement4 = new SubField4(null);
      ResultField = TheElement4.buildField(TheVector.elementAt(4));
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      Temporal+=ResultField.getMessage();
      SubField5 TheElement5 = new SubField5(null);
      ResultField = TheElement5.buildField(TheVector.elementAt(5));
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      Temporal+=ResultField.getMessage();
      SubField6 TheElement6 = new SubField6(null);
      ResultField = TheElement6.buildField(TheVector.elementAt(6));
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      Temporal+=ResultField.getMessage();
      SubField7 TheElement7 = new SubField7(null);
      ResultField = TheElement7.buildField(TheVector.elementAt(7));
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      Temporal+=ResultField.getMessage();
      SubField8 TheElement8 = new SubField8(null);
      ResultField = TheElement8.buildField(TheVector.elementAt(8));
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      Temporal+=ResultField.getMessage();
      SubField9 TheElement9 = new SubField9(null);
      ResultField = TheElement9.buildField(TheVector.elementAt(9));
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      Temporal+=ResultField.getMessage();
      SubField10 TheElement10 = new SubField10(null);
      ResultField = TheElement10.buildField(TheVector.elementAt(10));
      if(ResultField.getMessage()==null || ResultField.getMessage().equals("")) {
       Result.setError("Error building Field27");
       Log.debug("Field 27.buildField. Message is null. Returns." );
       return Result;
      }
      Temporal+=ResultField.getMessage();
      // Message and MAC data are set to the same concatenated string. With pieces "ABCD", "EFGH",
      // "5" and so on, each of its DataLength, the result is one 27-character string.
      Result.setMessage(Temporal);
      Result.setMACData(Temporal);
    }
    catch(Exception e) {
     // The error names Literal "27". Temporal built so far is not placed on Result.
     Result.setError("Error in field " + Literal + ": " + e.getMessage());
     Log.error(e);
    }
    Log.debug("Field 27.buildField. Return. Result: " + Result.toString() + "." );
    return Result;
  }

  /**
   * Reads and writes the first subfield of field 27: one value requested from the validator as
   * format "a" with DataLength 4. The inner SubField does the text handling, and this class keeps
   * its output in a one-element array for Field27.
   */
  public class SubField0 extends JamBufferISO8583Field {
  
    /**
     * Set to null by the constructor and replaced by a new one-element array at the start of every
     * extractField call.
     */
    public String V27_0[] = null;
    /**
     * Returns the array itself; Field27 stores that same array in V0.
     */
    public String[] getSubField() {
      return V27_0;
    }

    public SubField0(String message) {
      Log.debug("Field 27_0.Constructor ( message: " + message + "). Begin.");
      Message = message;
      // FieldLength 0 means no length prefix precedes the value, so extractField uses DataLength
      // as the expected size.
      FieldLength = 0;
      Literal = "27_0";
      DataLength = 4;
      V27_0 = null;
      Log.debug("Field 27_0.Constructor. End.");
    }

    /**
     * Reads one value from Message through the inner SubField and returns the remainder. For an
     * empty Message the loop runs zero times: V27_0[0] stays null and "" is returned, which
     * Field27 accepts as success. For a null Message the returned remainder is null, which Field27
     * treats as failure.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_0.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      // Length is the character budget for the loop. With FieldLength 0 it is DataLength, 4 here.
      // The prefix branch would read 1 or 2 characters when packed (2 when FieldLength is above 2)
      // or FieldLength characters otherwise. This block is outside the try, so an exception in it
      // would reach the caller.
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        // A fresh array is made on every call, so a value from an earlier extraction is not
        // carried over into this one.
        V27_0 = new String[1];
        // The loop stops when no text is left, when the budget is spent or after one element,
        // because of Index<1.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          // The inner element gets this object's packed-length flag. The flag only affects
          // decoding when FieldLength is above 0.
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          // The inner SubField reports failure as a null remainder. The error names the index and
          // Literal, for example "SubField0 of Field27_0".
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_0.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          V27_0[Index] = TheElement.getVSubField();
          // The budget drops by the characters taken, so 4 - 4 = 0. That would end the loop even
          // without the Index cap.
          Length-=V27_0[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_0.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        // The remainder and MAC text go back to Field27.extractField, which starts the next
        // subfield on them.
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_0.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Encodes the first string of a String array; later elements are ignored because of Index<1. A
     * null or empty first string skips the loop and leaves an empty message, which
     * Field27.buildField rejects.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_0.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        // A non-array argument throws ClassCastException here, which the catch below reports as an
        // error.
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // Index<ArrayStrs.length is tested first, so an empty array ends the loop before
        // elementAt(0) could throw.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          // On an empty piece, this returns Result without setting its message, so any text
          // collected in Temporal is dropped.
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_0.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        // Message and MAC data carry the same encoded text, which Field27.buildField appends to
        // its running string.
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_0.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Does the character-level work for SubField0: format "a", DataLength 4, no length prefix and
     * an empty VariableIndicator. VSubField keeps the value from the last successful extraction.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_0.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_0";
        DataLength = 4;
        // Format and DataLength are joined into the validator's format string, which is "a4" for
        // this subfield.
        Format = "a";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_0.SubField. Constructor. End.");
      }

      /**
       * Takes the value at the start of Message and returns everything after it as the new
       * message.
       */
      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_0.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // RealFieldLength is the width of the prefix to skip: FieldLength when not packed, 1 or
          // 2 when packed, and 0 here since FieldLength is 0.
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            // A declared length of zero is reported as an error rather than giving an empty value.
            if(DataLength == 0) {
              Log.debug("Field 27_0.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // The text after the prefix and the format string go to the validator, for example
          // "ABCDEFGH5..." with "a4". Whatever string the validator returns is taken as the value.
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          // An empty string from the validator is handled as an error, and no remainder is set on
          // Result.
          if(Field.equals("")) {
            Log.debug("Field 27_0.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // The remainder starts after the prefix plus the length of the returned value, not after
          // DataLength. So 0 + 4 = 4 turns "ABCDEFGH5" into "EFGH5".
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          // MAC text is set only when mac is true. The value is appended to the MAC text earlier
          // subfields contributed.
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_0.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      /**
       * Turns one string into its wire text through the validator, using "a" + "" + "4" = "a4".
       */
      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_0.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          // A null or empty result from the validator is an error, and the outer buildField then
          // sees no usable piece.
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_0.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          // With FieldLength 0 no prefix is added. If FieldLength were above 0, the validator
          // would format Temporal.length() to FieldLength places and put it in front of the value.
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_0.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

  /**
   * Reads and writes the second subfield, which is laid out like SubField0: format "a", DataLength
   * 4. It starts where SubField0 stopped, so from "EFGH5..." it takes "EFGH".
   */
  public class SubField1 extends JamBufferISO8583Field {
  
    /**
     * One-element array copied into V1 by Field27. Its element is null if the loop did not run.
     */
    public String V27_1[] = null;
    public String[] getSubField() {
      return V27_1;
    }

    public SubField1(String message) {
      Log.debug("Field 27_1.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "27_1";
      // DataLength 4 also sets the loop budget, because FieldLength is 0.
      DataLength = 4;
      V27_1 = null;
      Log.debug("Field 27_1.Constructor. End.");
    }

    /**
     * A null Message gives a null remainder and an empty Message gives "". In both cases V27_1[0]
     * stays null.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_1.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      // With FieldLength 0 this branch is skipped and Length becomes 4.
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        V27_1 = new String[1];
        // At most one pass, so a message holding more text still yields a single value. The rest
        // is left for SubField2.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_1.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          V27_1[Index] = TheElement.getVSubField();
          // The budget falls by the value's length, which ends the loop together with Index
          // reaching 1.
          Length-=V27_1[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_1.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        // The remainder returned here is what SubField2 starts from.
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_1.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Uses only the first element of the array, for example "EFGH" from {"EFGH"}. A null or empty
     * first element produces an empty message.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_1.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // The null and empty checks come before the inner build, so a blank value never reaches
        // the validator.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_1.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_1.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Does the character work for SubField1 with the same settings as SubField0's inner class.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_1.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_1";
        DataLength = 4;
        // Together with DataLength this gives the format string "a4".
        Format = "a";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_1.SubField. Constructor. End.");
      }

      /**
       * Runs on the remainder after SubField0, skipping no prefix because FieldLength is 0.
       */
      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_1.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if(DataLength == 0) {
              Log.debug("Field 27_1.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // The validator gets the whole remaining text and the format "a4". The length of its
          // returned string decides how far the cursor moves.
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          if(Field.equals("")) {
            Log.debug("Field 27_1.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // For "EFGH5120..." a returned "EFGH" leaves "5120...", the start of SubField2.
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          // The MAC text grows from "ABCD" to "ABCDEFGH" in the running example when mac is true.
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_1.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      /**
       * Formats one value for the second position using "a4".
       */
      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_1.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // The value passes through unchanged in type; a non-String argument throws
          // ClassCastException, which the catch reports.
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_1.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          // No length prefix is written, because FieldLength is 0.
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_1.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

  /**
   * Reads and writes the third subfield: one character in format "n". From "5120..." it takes "5".
   */
  public class SubField2 extends JamBufferISO8583Field {
  
    public String V27_2[] = null;
    public String[] getSubField() {
      return V27_2;
    }

    public SubField2(String message) {
      Log.debug("Field 27_2.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "27_2";
      // DataLength 1 makes this the shortest subfield and also sets the loop budget to 1.
      DataLength = 1;
      V27_2 = null;
      Log.debug("Field 27_2.Constructor. End.");
    }

    /**
     * Same flow as SubField0.extractField, with a budget of 1 instead of 4.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_2.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        V27_2 = new String[1];
        // Both Length>0 and Index<1 are true only before the first pass, so one character is read
        // at most.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_2.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          // Budget 1 minus a one-character value gives 0.
          V27_2[Index] = TheElement.getVSubField();
          Length-=V27_2[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_2.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_2.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Encodes the first array element with the format "n1". The outer builder rejects an empty
     * result.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_2.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // An array such as {"5", "7"} encodes only "5"; the second element is never read.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_2.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_2.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Character-level worker for SubField2, requesting format "n" with DataLength 1.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_2.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_2";
        DataLength = 1;
        // Format "n" with DataLength 1 gives "n1".
        Format = "n";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_2.SubField. Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_2.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if(DataLength == 0) {
              Log.debug("Field 27_2.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // The validator receives "5120..." and "n1". The returned string, expected to be "5",
          // becomes VSubField.
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          if(Field.equals("")) {
            Log.debug("Field 27_2.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // Skipping 0 + 1 characters turns "5120..." into "120...", where SubField3 begins.
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_2.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_2.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // Builds the wire text for one "n1" value. An empty validator result is treated as an
          // error.
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_2.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          // Skipped with FieldLength 0, so the single character is written with no prefix.
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_2.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

  /**
   * Reads and writes the fourth subfield: format "n" with DataLength 3. It is the first of five
   * consecutive three-character numeric subfields, SubField3 to SubField7.
   */
  public class SubField3 extends JamBufferISO8583Field {
  
    public String V27_3[] = null;
    public String[] getSubField() {
      return V27_3;
    }

    public SubField3(String message) {
      Log.debug("Field 27_3.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "27_3";
      // DataLength 3 sets both the validator width and the loop budget.
      DataLength = 3;
      V27_3 = null;
      Log.debug("Field 27_3.Constructor. End.");
    }

    /**
     * Runs on the text after SubField2. A null remainder from the inner SubField makes Field27
     * stop before SubField4.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_3.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        V27_3 = new String[1];
        // One pass at most: with budget 3 and Index<1, the loop ends after the first value.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_3.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          V27_3[Index] = TheElement.getVSubField();
          // Budget 3 minus a three-character value gives 0.
          Length-=V27_3[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_3.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_3.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Encodes the first array element as "n3"; further elements are ignored.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_3.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // A null first element stops the loop before the inner build, giving an empty message.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_3.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_3.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Character-level worker for SubField3, with format "n", DataLength 3 and no prefix.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_3.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_3";
        DataLength = 3;
        // Forms "n3" together with DataLength.
        Format = "n";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_3.SubField. Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_3.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if(DataLength == 0) {
              Log.debug("Field 27_3.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // For "120040..." the validator is asked for "n3". A returned "120" is stored as
          // VSubField.
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          if(Field.equals("")) {
            Log.debug("Field 27_3.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // 0 + 3 characters are skipped, so "120040..." leaves "040...", the start of SubField4.
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_3.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_3.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // Produces the wire text for one "n3" value; FieldLength 0 means no prefix is added
          // afterwards.
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_3.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_3.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

  /**
   * Reads and writes the fifth subfield, format "n" with DataLength 3. It starts where SubField3
   * stopped.
   */
  public class SubField4 extends JamBufferISO8583Field {
  
    public String V27_4[] = null;
    public String[] getSubField() {
      return V27_4;
    }

    public SubField4(String message) {
      Log.debug("Field 27_4.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "27_4";
      // Three characters, the same width as SubField3, SubField5, SubField6 and SubField7.
      DataLength = 3;
      V27_4 = null;
      Log.debug("Field 27_4.Constructor. End.");
    }

    /**
     * On success returns the text after this three-character value. An empty input returns "" and
     * leaves V27_4[0] null.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_4.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        V27_4 = new String[1];
        // Reads one value at most; any further text stays in the remainder for SubField5.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_4.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          // The stored value is the string the validator returned, which Field27 then copies into
          // V4 as part of this array.
          V27_4[Index] = TheElement.getVSubField();
          Length-=V27_4[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_4.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_4.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Encodes element 0 of the array with "n3". An empty result makes Field27.buildField fail the
     * whole field.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_4.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // The bounds test comes first, so a zero-length array ends the loop without an exception.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_4.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_4.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Character-level worker for SubField4, configured like SubField3's inner class.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_4.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_4";
        DataLength = 3;
        // Format "n" with DataLength 3 gives "n3".
        Format = "n";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_4.SubField. Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_4.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if(DataLength == 0) {
              Log.debug("Field 27_4.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // In the running example the validator sees "040080..." with "n3" and returns "040".
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          if(Field.equals("")) {
            Log.debug("Field 27_4.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // After "040" is taken, "080..." is left for SubField5.
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_4.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_4.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // Builds one "n3" value; a null or empty result from the validator is reported as an
          // error.
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_4.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_4.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

  /**
   * Reads and writes the sixth subfield, format "n" with DataLength 3, sixth in wire order.
   */
  public class SubField5 extends JamBufferISO8583Field {
  
    public String V27_5[] = null;
    public String[] getSubField() {
      return V27_5;
    }

    public SubField5(String message) {
      Log.debug("Field 27_5.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "27_5";
      // DataLength 3 drives both the validator format and the loop budget.
      DataLength = 3;
      V27_5 = null;
      Log.debug("Field 27_5.Constructor. End.");
    }

    /**
     * Takes the text left by SubField4 and returns the text after this value.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_5.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        V27_5 = new String[1];
        // The loop is entered only for non-null, non-empty text, so an exhausted message leaves
        // V27_5[0] null without an error.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_5.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          // V27_5[0] holds the value; Field27 stores this array as V5.
          V27_5[Index] = TheElement.getVSubField();
          Length-=V27_5[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_5.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_5.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Encodes element 0 of the array in format "n3".
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_5.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // Extra array elements are ignored because the loop stops at Index 1.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_5.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_5.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Character-level worker for SubField5, with format "n", DataLength 3 and no length prefix.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_5.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_5";
        DataLength = 3;
        // Produces "n3" with DataLength.
        Format = "n";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_5.SubField. Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_5.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if(DataLength == 0) {
              Log.debug("Field 27_5.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // The validator gets "080040..." and "n3". Its returned string, expected to be "080",
          // decides the cursor move.
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          if(Field.equals("")) {
            Log.debug("Field 27_5.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // Leaves "040..." for SubField6 in the running example.
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_5.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_5.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // Formats one "n3" value for the sixth position; the caught exception text goes into the
          // error.
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_5.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_5.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

  /**
   * Reads and writes the seventh subfield, format "n" with DataLength 3.
   */
  public class SubField6 extends JamBufferISO8583Field {
  
    public String V27_6[] = null;
    public String[] getSubField() {
      return V27_6;
    }

    public SubField6(String message) {
      Log.debug("Field 27_6.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "27_6";
      // Three characters, matching the other numeric subfields from SubField3 onward.
      DataLength = 3;
      V27_6 = null;
      Log.debug("Field 27_6.Constructor. End.");
    }

    /**
     * Continues from SubField5's remainder and returns what follows this value.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_6.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        V27_6 = new String[1];
        // At most one element is read, even though V27_6 could in principle be larger.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_6.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          // The value taken by the inner SubField becomes the only element of the array.
          V27_6[Index] = TheElement.getVSubField();
          Length-=V27_6[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_6.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_6.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Encodes the first array element with "n3"; a blank first element yields an empty message.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_6.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // Null or "" at index 0 skips the encode step, which Field27.buildField then reports as
        // failure.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_6.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_6.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Character-level worker for SubField6, with settings identical to SubField3's inner class.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_6.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_6";
        DataLength = 3;
        // Gives the format "n3".
        Format = "n";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_6.SubField. Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_6.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if(DataLength == 0) {
              Log.debug("Field 27_6.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // With input "040080016..." and "n3", a returned "040" becomes the value.
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          if(Field.equals("")) {
            Log.debug("Field 27_6.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // Leaves "080016..." for SubField7.
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_6.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_6.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // Builds one "n3" value with no prefix.
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_6.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_6.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

  /**
   * Reads and writes the eighth subfield, the last of the three-character numeric ones, format "n"
   * with DataLength 3.
   */
  public class SubField7 extends JamBufferISO8583Field {
  
    public String V27_7[] = null;
    public String[] getSubField() {
      return V27_7;
    }

    public SubField7(String message) {
      Log.debug("Field 27_7.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "27_7";
      // DataLength 3 again; after this subfield, the widths drop to 1.
      DataLength = 3;
      V27_7 = null;
      Log.debug("Field 27_7.Constructor. End.");
    }

    /**
     * Takes the text after SubField6 and returns the text that SubField8 will read.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_7.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        V27_7 = new String[1];
        // A single pass at most; the loop exits once Index reaches 1.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_7.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          // Stores the value, and the budget then drops from 3 to 0.
          V27_7[Index] = TheElement.getVSubField();
          Length-=V27_7[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_7.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_7.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Encodes element 0 of its array in format "n3".
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_7.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // The null and empty checks protect the inner build from a blank value.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_7.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_7.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Character-level worker for SubField7, with format "n", DataLength 3 and no prefix.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_7.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_7";
        DataLength = 3;
        // Together with DataLength this gives "n3".
        Format = "n";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_7.SubField. Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_7.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if(DataLength == 0) {
              Log.debug("Field 27_7.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // The validator receives "080016YNA..." and "n3"; a return of "080" moves the cursor by
          // 3.
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          if(Field.equals("")) {
            Log.debug("Field 27_7.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // Leaves "016YNA..."; the "016" is then read by SubField8's own "n3" step. SubField8
          // itself is set to "a1", so the example shifts as follows. With the widths as coded,
          // SubField7 takes "080", and the next one-character step reads "0".
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_7.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_7.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // Formats one "n3" value for the eighth position.
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_7.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_7.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

  /**
   * Reads and writes the ninth subfield: one character in format "a". It is the first of the three
   * one-character alphanumeric-format subfields that end field 27.
   */
  public class SubField8 extends JamBufferISO8583Field {
  
    public String V27_8[] = null;
    public String[] getSubField() {
      return V27_8;
    }

    public SubField8(String message) {
      Log.debug("Field 27_8.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "27_8";
      // DataLength 1 sets the loop budget to 1.
      DataLength = 1;
      V27_8 = null;
      Log.debug("Field 27_8.Constructor. End.");
    }

    /**
     * Returns the text after one character. An empty input gives "" and a null V27_8[0], which
     * Field27 accepts.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_8.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        V27_8 = new String[1];
        // One character is read at most.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_8.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          // The one-character value is stored, and the budget drops to 0.
          V27_8[Index] = TheElement.getVSubField();
          Length-=V27_8[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_8.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_8.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Encodes the first array element with "a1".
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_8.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // Only index 0 is used; a longer array contributes nothing beyond its first string.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_8.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_8.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Character-level worker for SubField8, with format "a", DataLength 1 and no prefix.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_8.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_8";
        DataLength = 1;
        // Format "a" with DataLength 1 gives "a1".
        Format = "a";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_8.SubField. Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_8.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if(DataLength == 0) {
              Log.debug("Field 27_8.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // The validator gets the remaining text and "a1". For "YNA", the expected return is "Y".
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          if(Field.equals("")) {
            Log.debug("Field 27_8.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // Skipping one character turns "YNA" into "NA" for SubField9.
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_8.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_8.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // Builds one "a1" value; an empty result is reported through the error.
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_8.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_8.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

  /**
   * Reads and writes the tenth subfield: one character in format "a".
   */
  public class SubField9 extends JamBufferISO8583Field {
  
    public String V27_9[] = null;
    public String[] getSubField() {
      return V27_9;
    }

    public SubField9(String message) {
      Log.debug("Field 27_9.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "27_9";
      // DataLength 1, the same as SubField8 and SubField10.
      DataLength = 1;
      V27_9 = null;
      Log.debug("Field 27_9.Constructor. End.");
    }

    /**
     * Continues from SubField8's remainder and returns the text for SubField10.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_9.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        V27_9 = new String[1];
        // The loop body runs once when text remains and not at all otherwise.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_9.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          // A single character becomes V27_9[0], which Field27 stores in V9.
          V27_9[Index] = TheElement.getVSubField();
          Length-=V27_9[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_9.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_9.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Encodes element 0 with "a1".
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_9.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // A null or empty first element gives an empty message, which fails the outer build.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_9.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_9.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Character-level worker for SubField9, with format "a", DataLength 1 and no prefix.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_9.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_9";
        DataLength = 1;
        // Produces the format string "a1".
        Format = "a";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_9.SubField. Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_9.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if(DataLength == 0) {
              Log.debug("Field 27_9.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // For "NA" the validator is asked for "a1"; a returned "N" is the value.
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          if(Field.equals("")) {
            Log.debug("Field 27_9.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // After "N" is skipped, "A" remains for SubField10.
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_9.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_9.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // Formats one "a1" value for the tenth position.
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_9.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_9.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

  /**
   * Reads and writes the eleventh and last subfield: one character in format "a". Its remainder is
   * what Field27 returns as the text after field 27.
   */
  public class SubField10 extends JamBufferISO8583Field {
  
    public String V27_10[] = null;
    public String[] getSubField() {
      return V27_10;
    }

    public SubField10(String message) {
      Log.debug("Field 27_10.Constructor ( message: " + message + "). Begin.");
      Message = message;
      FieldLength = 0;
      Literal = "27_10";
      // DataLength 1, the final width in the 27-character total.
      DataLength = 1;
      V27_10 = null;
      Log.debug("Field 27_10.Constructor. End.");
    }

    /**
     * Takes the text left by SubField9. Its returned remainder becomes Field27's Message after a
     * successful extraction.
     */
    public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
      Log.debug("Field 27_10.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
      int Index=0;
      int Length=0;
      if(FieldLength > 0) {
        if(getPackedVariableLength())
          Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,(FieldLength>2?2:1)))).intValue();
        else
          Length = new Integer(Message.substring(0,FieldLength)).intValue();
      }
      else
        Length = DataLength;
      try {
        V27_10 = new String[1];
        // One pass at most. On an empty remainder, V27_10[0] stays null and "" is returned.
        while(Message!=null && !Message.equals("") && Length>0 && Index<1) {
          SubField TheElement = new SubField(Message);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          FieldResult = TheElement.extractField(mac,macData);
          if(FieldResult.getMessage()==null) {
            Result.setError("SubField" + (Index) + " of Field" + Literal);
            Log.debug("Field 27_10.extractField. FieldResult.getMessage() == null. Return." );
            return Result;
          }
          // The last value, stored for Field27's V10.
          V27_10[Index] = TheElement.getVSubField();
          Length-=V27_10[Index].length();
          Message = FieldResult.getMessage();
          if(mac) macData = FieldResult.getMACData();
          if(Message==null) {
            Result.setError("The rest of the Field " + this.Literal + " is null." );
            Log.debug("Field 27_10.extractField. Rest = null. Return." );
            return Result;
          }
          Index++;
        }
        // The remainder here is the text following all of field 27, for example "" once "A" has
        // been taken from "A".
        Result.setMessage( Message );
        Result.setMACData( macData );
      }
      catch(Exception e) {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 27_10.extractField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Encodes element 0 with "a1"; its output is the last piece appended by Field27.buildField.
     */
    public JamBufferISO8583MessageData buildField(Object variableValue) {
      Log.debug("Field 27_10.buildField ( variable: " + variableValue.toString() + "). Begin." );
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
      JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
      int Index=0;
      try {
        String[] ArrayStrs = (String[])variableValue;
        Vector<String> VectorStrs = new Vector<String>();
        for(int i=0;i<ArrayStrs.length;i++) VectorStrs.addElement(ArrayStrs[i]);
        // Bounds, null and empty checks run in that order, so an empty or blank array yields an
        // empty message.
        while(Index<ArrayStrs.length && VectorStrs.elementAt(Index)!=null && !VectorStrs.elementAt(Index).equals("") && Index<1 ) {
          SubField TheElement = new SubField(null);
          TheElement.setPackedVariableLength(getPackedVariableLength());
          ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
          if(ResultField.getMessage().equals("")){
           Log.debug("Field 27_10.buildField. Empty Message. Return." );
           return Result;
          }
          Temporal+=ResultField.getMessage();
          Index++;
        }
        Result.setMessage( Temporal );
        Result.setMACData( Temporal );
      }
      catch(Exception e) {
        Result.setError("Error in field " + Literal + ": " + e.getMessage());
        Log.error(e);
      }
      Log.debug("Field 27_10.buildField. Return. Result: " + Result.toString() + "." );
      return Result;
    }

    /**
     * Character-level worker for SubField10, with format "a", DataLength 1 and no prefix.
     */
    public class SubField extends JamBufferISO8583Field {
     public String VSubField=null;
     public String getVSubField() {return this.VSubField;}

      public SubField(String message) {
        Log.debug("Field 27_10.SubField. Constructor ( message: " + message + "). Begin.");
        Message = message;
        FieldLength = 0;
        Literal = "27_10";
        DataLength = 1;
        // Produces "a1" together with DataLength.
        Format = "a";
        VariableIndicator="";
        VSubField=null;
        Log.debug("Field 27_10.SubField. Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean mac, String macData) {
        Log.debug("Field 27_10.SubField.extractField ( mac: " + mac + ", macData: " + macData + "). Begin." );
        String Field = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          int RealFieldLength = this.FieldLength;
          if(FieldLength > 0) {
            if(getPackedVariableLength()) {
              RealFieldLength = (FieldLength>2?2:1);
              DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0,RealFieldLength))).intValue();
            }
            else
              DataLength = new Integer(Message.substring(0,RealFieldLength)).intValue();
            if(DataLength == 0) {
              Log.debug("Field 27_10.SubField.extractField. DataLength = 0. Returns." );
              Result.setError("Length " + Literal + " = 0");
              return Result;
            }
          }
          // The validator gets the final text and "a1"; the length of its returned string decides
          // what follows field 27.
          Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength),Format + "" + this.DataLength );
          if(Field.equals("")) {
            Log.debug("Field 27_10.SubField.extractField. Validator returns null. Returns." );
            Result.setError("Error invalidator of literal " + this.Literal + ", it returns null.");
            return Result;
          }
          // For input "A" the remainder is "".
          Result.setMessage( Message.substring(RealFieldLength+Field.length()) );
          VSubField = Field;
          if(mac) Result.setMACData( macData + Field);
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_10.SubField.extractField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

      public JamBufferISO8583MessageData buildField(Object variableValue) {
        Log.debug("Field 27_10.SubField.buildField ( variable: " + variableValue.toString() + "). Begin." );
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        try {
          // Formats the last "a1" value; a null or empty result becomes an error.
          String Temporal = new JamBufferISO8583Validator().getString((String)variableValue,Format + VariableIndicator + Integer.toString(this.DataLength));
          if(Temporal==null || Temporal.equals("")) {
           Log.debug("Field 27_10.SubField.buildField. Empty message. Returns." );
           Result.setError("Error in validator of literal " + this.Literal + ".");
           return Result;
          }
          // No prefix is written with FieldLength 0, so the field ends with this single character.
          if(FieldLength > 0)
           Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),Format + Integer.toString(this.FieldLength))+ Temporal;
          Result.setMessage( Temporal );
          Result.setMACData( Temporal );
        }
        catch(Exception e) {
         Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
         Log.error(e);
        }
        Log.debug("Field 27_10.SubField.buildField. Return. Result: " + Result.toString() + "." );
        return Result;
      }

    }

  }

}
