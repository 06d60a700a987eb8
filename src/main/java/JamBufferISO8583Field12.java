/*
 * Reads and writes ISO 8583 field 12 as two subfields taken back to back, one with data length 4
 * stored in V0 and one with data length 3 stored in V1. Extraction passes the buffer inward:
 * Field12 hands Message to SubField0, which hands it to its own inner SubField. Each level
 * consumes characters from the front and passes the remainder back up, along with the MAC text
 * grown by what it read; Field12 then feeds that remainder to SubField1 in the same way. Building
 * runs the same chain in the same order and joins the pieces. Failures come back as an error on
 * the returned JamBufferISO8583MessageData instead of being thrown.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * An instance parses its Message once. extractField overwrites Message with each remainder, so a
 * second call would start where the first one stopped.
 */
public class JamBufferISO8583Field12
   extends JamBufferISO8583Field
{
   // Subfields: local transaction date and local transaction time
   public String[] V0;
   public String[] V1;

   /**
    * Index 0 gives V0 and index 1 gives V1. Any other index falls through to null, and both arrays
    * are also null before extraction.
    */
   public String[] getVField(int vSubField)
   {
      switch (vSubField)
      {
         case 0 : return V0;
         case 1 : return V1;
      }
      return null;
   }
   /**
    * Matches the two names registered in the constructor and the two cases handled by getVField.
    */
   public int getVFieldsNumber() { return 2; }

   /**
    * Stores the raw buffer that extractField will parse. The names are registered date first and
    * time second, which lines up with indexes 0 and 1 of getVField.
    */
   public JamBufferISO8583Field12(String Message)
   {
      Log.debug("Field 12.Constructor ( message: " + Message + "). Begin.");

      FieldType = 1;
      addVariableName("DateLocalTransaction");
      addVariableName("TimeLocalTransaction");
      this.Message = Message;
      Literal = "12";

      Log.debug("Field 12.Constructor. End.");
   }

   public JamBufferISO8583MessageData extractField(boolean MAC,
      String MACData)
   {
      Log.debug("Field 12.extractField ( mac: " + MAC + ", macData: " +
         MACData + "). Begin.");
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(),
                                  FieldResult = new JamBufferISO8583MessageData();
      try
      {
         // The date subfield reads from the front of the buffer. A null remainder signals that it
         // failed, and the subfield's own error text is replaced here by a generic field 12 error.
         SubField0 element0 = new SubField0(Message);
         FieldResult = element0.extractField(MAC, MACData);
         if (FieldResult.getMessage() == null)
         {
            Result.setError("Error extracting Field12");
            Log.debug("Field 12.extractField. Message is null. Returns.");
            return Result;
         }

         // The remainder replaces Message so that the time subfield starts right after the date.
         // MACData is taken from the subfield result only when MAC is true, because the inner
         // level sets MAC text only in that case.
         Message = FieldResult.getMessage();
         V0 = element0.getSubField();
         if (MAC)
            MACData = FieldResult.getMACData();

         // Same steps for the time subfield. Its remainder is what the caller gets back,
         // positioned for whatever follows field 12.
         SubField1 element1 = new SubField1(Message);
         FieldResult = element1.extractField(MAC, MACData);
         if (FieldResult.getMessage() == null)
         {
            Result.setError("Error extracting Field12");
            Log.debug("Field 12.extractField. Message is null. Returns.");
            return Result;
         }

         Message = FieldResult.getMessage();
         V1 = element1.getSubField();
         if (MAC)
            MACData = FieldResult.getMACData();

         // When MAC is false, MACData here is still the value that was passed in, unchanged.
         Result.setMessage(Message);
         Result.setMACData(MACData);
      }
      catch(Exception e)
      {
         // Any exception from the subfields or the validator becomes an error naming field 12. V0
         // may already be set when this happens even though V1 is not.
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 12.extractField. Return. Result: " +
         Result.toString() + ".");
      return Result;
   }

   public JamBufferISO8583MessageData buildField(Object Variable)
   {
      // Variable must not be null, because its toString runs before the try and a null would
      // escape as an exception instead of an error result.
      Log.debug("Field 12.buildField ( variable: " + Variable.toString() +
         "). Begin.");
      String Temporal = "";
      JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(),
                                  FieldResult = new JamBufferISO8583MessageData();
      // Variable must be a Vector holding the date values at element 0 and the time values at
      // element 1, each as a String[]. A non-Vector fails this cast outside the try, but a missing
      // element fails inside it and is caught.
      Vector<String[]> theVector = (Vector<String[]>)Variable;
      try
      {
         SubField0 element0 = new SubField0(null);
         // Only the first string of each array is built. A null or empty result, for example when
         // that first string is empty, stops the build with a generic field 12 error.
         FieldResult = element0.buildField(theVector.elementAt(0));
         if (FieldResult.getMessage() == null ||
             FieldResult.getMessage().equals(""))
         {
            Result.setError("Error building Field12");
            Log.debug("Field 12.buildField. Message is null. Returns.");
            return Result;
         }

         Temporal += FieldResult.getMessage();

         SubField1 element1 = new SubField1(null);
         FieldResult = element1.buildField(theVector.elementAt(1));
         if (FieldResult.getMessage() == null ||
             FieldResult.getMessage().equals(""))
         {
            Result.setError("Error building Field12");
            Log.debug("Field 12.buildField. Message is null. Returns.");
            return Result;
         }

         Temporal += FieldResult.getMessage();
         // The date piece and time piece are joined with no separator and no length prefix, since
         // FieldLength is 0 in both subfields. The same text serves as both message and MAC data.
         Result.setMessage(Temporal);
         Result.setMACData(Temporal);
      }
      catch(Exception e)
      {
         Result.setError("Error in field " + Literal + ": " + e.getMessage());
         Log.error(e);
      }
      Log.debug("Field 12.buildField. Return. Result: " + Result.toString() + ".");
      return Result;
   }

   /*  local transaction date sub field  */
   public class SubField0
      extends JamBufferISO8583Field
   {
      /**
       * One-slot array filled by extractField; getSubField hands it to Field12, which stores it as
       * V0.
       */
      public String[] V12_0 = null;

      public String[] getSubField() { return V12_0; }

      /**
       * FieldLength 0 means the subfield has no length prefix, so extraction uses DataLength 4 as
       * the total to read.
       */
      public SubField0(String Message)
      {
         Log.debug("Field 12_0.Constructor ( message: " + Message + "). Begin.");

         this.Message = Message;
         FieldLength = 0;
         Literal = "12_0";
         DataLength = 4; // fixed
         V12_0 = null;

         Log.debug("Field 12_0.Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean MAC, String MACData)
      {
         Log.debug("Field 12_0.extractField ( mac: " + MAC + ", macData: " +
            MACData + "). Begin.");
         JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(),
                                     FieldResult = new JamBufferISO8583MessageData();
         int i = 0, totalLength = 0;

         // Detecta cuanto tiene el campo
         if (FieldLength > 0)
         {
            // With a prefix, the length is read from the front of the buffer. A packed prefix
            // takes 2 characters when FieldLength is over 2 and 1 otherwise, then is unpacked; a
            // plain one takes FieldLength digits, so FieldLength 2 and "04" give 4. This runs
            // outside the try, so a bad prefix would throw to the caller, but neither path runs
            // while FieldLength stays 0.
            if (getPackedVariableLength())
               totalLength =  new Integer(JamBufferISO8583Util.unPack(
                  Message.substring(0, (FieldLength > 2 ? 2 : 1)))).intValue();
            else
               totalLength =  new Integer(Message.substring(0, FieldLength)).intValue();
         } // end of if (FieldLength > 0) ...
         else
            totalLength = DataLength;

         try
         {
            // The array is new on every call. If Message is empty, the loop is skipped and an
            // empty remainder is returned with the slot still null, which Field12 accepts. A null
            // Message comes back as a null remainder, which Field12 reports as an error.
            V12_0 = new String[1];
            // i < 1 caps the loop at one pass to match the one-slot array. totalLength only
            // prevents the pass when it is already zero or less.
            while (Message != null && !Message.equals("") && totalLength > 0 &&
                   i < 1)
            {
               // The inner SubField does the actual read. It inherits this level's packed-length
               // flag so that both levels interpret a prefix the same way.
               SubField element = new SubField(Message);
               element.setPackedVariableLength(getPackedVariableLength());
               FieldResult = element.extractField(MAC, MACData);
               if (FieldResult.getMessage() == null)
               {
                  Result.setError("SubField" + i + " of Field12_0" );
                  Log.debug("Field 12_0.extractField. FieldResult.getMessage() == " +
                     "null. Return.");
                  return Result;
               }

               // totalLength drops by the number of characters read, so 4 minus 4 leaves 0. The
               // remainder then becomes Message, though i < 1 ends the loop regardless.
               V12_0[i] = element.getVSubField();
               totalLength -= V12_0[i].length();
               Message = FieldResult.getMessage();
               if (MAC)
                  MACData = FieldResult.getMACData();
               if (Message == null)
               {
                  Result.setError("The rest of the Field 12_0 is null.");
                  Log.debug("Field 12_0.extractField. Rest = null. Return.");
                  return Result;
               }
               i++;
            }
            // End of while (Message != null && !Message.equals("") &&totalLength > 0) ...
            Result.setMessage(Message);
            // The remainder and the MAC text go back to Field12, which continues from them.
            Result.setMACData(MACData);
         }
         catch(Exception e)
         {
            Result.setError("Error in field " + Literal + ": " + e.getMessage());
            Log.error(e);
         }
         Log.debug("Field 12_0.extractField. Return. Result: " +
            Result.toString() + ".");
         return Result;
      }

      public JamBufferISO8583MessageData buildField(Object Variable)
      {
         Log.debug("Field 12_0.buildField ( variable: " + Variable.toString() +
            "). Begin.");
         String Temporal = "";
         JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(),
                                     FieldResult = new JamBufferISO8583MessageData();
         int i = 0;
         try
         {
            // Expects a String[]; a different type throws here and is caught below. The values are
            // copied into a Vector, and only the first is built because of i < 1.
            String[] Strings = (String[])Variable;
            Vector<String> Temp = new Vector<String>();
            for (int j = 0; j < Strings.length; j++)
            {
               Temp.addElement(Strings[j]);
            }
            // A null or empty first string skips the loop entirely. That leaves an empty message,
            // which Field12 treats as a build error.
            while (i < Strings.length && Temp.elementAt(i) != null &&
                   !Temp.elementAt(i).equals("") &&
                   i < 1)
            {
               SubField element = new SubField(null);
               element.setPackedVariableLength(getPackedVariableLength());
               FieldResult = element.buildField(Temp.elementAt(i));
               // When the piece comes back empty, the result returns with no message and no error
               // set at this level. Field12 turns that into its own error.
               if (FieldResult.getMessage().equals(""))
               {
                  Log.debug("Field 12_0.buildField. Empty Message. Return.");
                  return Result;
               }
               // End of if (Message.equals (""))...
               Temporal += FieldResult.getMessage();
               i++;
            } // End of while (i < Strings.length) ...
            Result.setMessage(Temporal);
            Result.setMACData(Temporal);
         }
         catch (Exception e)
         {
            Result.setError("Error in field " + Literal + ": " + e.getMessage());
            Log.error(e);
         }
         Log.debug("Field 12_0.buildField. Return. Result: " + Result.toString() + ".");
         return Result;
      }

      /**
       * Reads or writes the raw characters of the date subfield. Its settings repeat SubField0's,
       * so a read covers the same DataLength of 4.
       */
      public class SubField
         extends JamBufferISO8583Field
      {
         public String VSubField = null;

         public String getVSubField()
         {
            return VSubField;
         }

         /**
          * Format "a", the empty VariableIndicator and DataLength combine into the validator
          * format text, which here is "a4".
          */
         public SubField(String Message)
         {
            Log.debug("Field 12_0.SubField. Constructor ( message: " + Message +
               "). Begin.");

            this.Message = Message;
            FieldLength = 0;
            Literal = "12_0";
            DataLength = 4;
            Format = "a";
            VariableIndicator = "";
            VSubField = null;

            Log.debug("Field 12_0.SubField. Constructor. End.");
         }

         public JamBufferISO8583MessageData extractField(boolean MAC,
            String MACData)
         {
            Log.debug("Field 12_0.SubField.extractField ( mac: " + MAC + ", " +
               "macData: " + MACData + "). Begin.");
            String Temporal = "";
            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
            // subfieldLength is the number of prefix characters to skip before the data. It stays
            // 0 here because FieldLength is 0.
            int subfieldLength = FieldLength;
            try
            {
               if (FieldLength > 0)
               {
                  if (getPackedVariableLength())
                  {
                     // A packed prefix takes 2 characters when FieldLength is over 2 and 1
                     // otherwise, and its unpacked value becomes DataLength. A plain prefix takes
                     // FieldLength characters parsed as a decimal number.
                     subfieldLength = (FieldLength > 2 ? 2 : 1);
                     DataLength = new Integer(JamBufferISO8583Util.unPack(
                        Message.substring(0, subfieldLength))).intValue();
                  } // end of if (getPackedVariableLength()) ...
                  else
                     DataLength = new Integer(Message.substring(0, subfieldLength)).
                        intValue();
                  if (DataLength == 0) // Esto se considera un error, no se repetiran mas bloques
                  {
                     Log.debug("Field 12_0.SubField.extractField. " +
                        "DataLength = 0. Returns.");
                     Result.setError("Length " + Literal + " = 0");
                     return Result;
                  }
               }

               // End of if (FieldLength > 0)...
               Temporal = new JamBufferISO8583Validator().getString(
                  Message.substring(subfieldLength), Format + "" + DataLength);

               // The validator gets the buffer after the prefix together with a format like "a4".
               // An empty answer is treated as failure, and the result then carries an error and
               // no remainder.
               if (Temporal.equals (""))
               {
                  Log.debug("Field 12_0.SubField.extractField. Validator " +
                     "returns null. Returns.");
                  Result.setError("Error invalidator of literal " + Literal +
                     ", it returns null.");
                  return Result;
               }
               // End of if (Temporal.equals (""))...
               Result.setMessage(Message.substring(subfieldLength+Temporal.length()));
               // The remainder starts after the prefix plus the validated text, so a 10-character
               // buffer with 4 characters validated leaves 6. The MAC text grows by those same
               // characters, but only when MAC is on.
               VSubField = Temporal;
               if (MAC)
                  Result.setMACData(MACData + Temporal);
            }
            catch(Exception e)
            {
               // Any exception, whether from the prefix parse, the validator or substring, becomes
               // an error with no remainder.
               Result.setError("Error in field " + Literal + ".SubField: " +
                  e.getMessage());
               Log.error(e);
            }
            Log.debug("Field 12_0.SubField.extractField. Return. Result: " +
               Result.toString() + ".");
            return Result;
         }

         public JamBufferISO8583MessageData buildField(Object Variable)
         {
            Log.debug("Field 12_0.SubField.buildField ( variable: " + Variable.toString() + "). Begin.");
            String Temporal;
            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
            try
            {
               // The raw value is formatted with the same "a4" format used for reading. A null or
               // empty output is an error and leaves no message.
               Temporal = new JamBufferISO8583Validator().getString((String)Variable, Format +
                  VariableIndicator + Integer.toString(DataLength));

               if (Temporal == null || Temporal.equals (""))
               {
                  Log.debug("Field 12_0.SubField.buildField. Empty message. Returns.");
                  Result.setError("Error in validator of literal " + Literal + ".");
                  return Result;
               }
               // End of if (Temporal == null || Temporal.equals ("")) ...
               if (FieldLength > 0)
                  Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),
                     Format + Integer.toString(FieldLength)) + Temporal;
               // With FieldLength 0, no length prefix is added. Otherwise the validator would
               // format the data length at a width of FieldLength and place it before the data.
               // Message and MAC data are set to the same text.
               Result.setMessage(Temporal);
               Result.setMACData(Temporal);
            }
            catch(Exception e)
            {
               Result.setError("Error in field " + Literal + ".SubField: " +
                  e.getMessage());
               Log.error(e);
            }
            Log.debug("Field 12_0.SubField.buildField. Return. Result: " +
               Result.toString() + ".");
            return Result;
         }
      }
   }

   /* local transaction time sub field */
   public class SubField1
      extends JamBufferISO8583Field
   {
      /**
       * One-slot array filled by extractField; Field12 stores it as V1.
       */
      public String[] V12_1 = null;

      public String[] getSubField()
      {
         return V12_1;
      }

      /**
       * Same layout as SubField0 except that DataLength is 3, so the time subfield reads 3
       * characters from wherever the date left off.
       */
      public SubField1(String Message)
      {
         Log.debug("Field 12_1.Constructor ( message: " + Message + "). Begin.");

         this.Message = Message;
         FieldLength = 0;
         Literal = "12_1";
         DataLength = 3; // fixed
         V12_1 = null;

         Log.debug("Field 12_1.Constructor. End.");
      }

      public JamBufferISO8583MessageData extractField(boolean MAC, String MACData)
      {
         Log.debug("Field 12_1.extractField ( mac: " + MAC + ", macData: " +
            MACData + "). Begin.");
         JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(),
                                     FieldResult = new JamBufferISO8583MessageData();
         int i = 0, totalLength = 0;

         // Detecta cuanto tiene el campo
         if (FieldLength > 0)
         {
            // Prefix handling as in SubField0: 2 or 1 packed characters, or FieldLength plain
            // digits. It runs outside the try and is unused while FieldLength is 0.
            if (getPackedVariableLength())
               totalLength =  new Integer(JamBufferISO8583Util.unPack(
                  Message.substring(0, (FieldLength > 2 ? 2 : 1)))).intValue();
            else
               totalLength =  new Integer(Message.substring(0, FieldLength)).intValue();
         } // end of if (FieldLength > 0) ...
         else
            totalLength = DataLength;

         try
         {
            // An empty Message skips the loop and returns an empty remainder with the slot still
            // null. A null Message returns a null remainder, which Field12 reports as an error.
            V12_1 = new String[1];
            while (Message != null && !Message.equals("") && totalLength > 0 &&
                   i < 1)
            {
               // One pass at most. The inner SubField reads DataLength 3 characters, using the
               // same packed-length flag as this level.
               SubField element = new SubField(Message);
               element.setPackedVariableLength(getPackedVariableLength());
               FieldResult = element.extractField(MAC, MACData);
               if (FieldResult.getMessage() == null)
               {
                  Result.setError("SubField" + i + " of Field12_1" );
                  Log.debug("Field 12_1.extractField. FieldResult.getMessage() == " +
                     "null. Return.");
                  return Result;
               }

               // totalLength drops from 3 by the number of characters read. The remainder becomes
               // Message and is what Field12 finally returns.
               V12_1[i] = element.getVSubField();
               totalLength -= V12_1[i].length();
               Message = FieldResult.getMessage();
               if (MAC)
                  MACData = FieldResult.getMACData();
               if (Message == null)
               {
                  Result.setError("The rest of the Field 12_1 is null.");
                  Log.debug("Field 12_1.extractField. Rest = null. Return.");
                  return Result;
               }
               i++;
            }
            // End of while (Message != null && !Message.equals("") && totalLength > 0) ...

            Result.setMessage(Message);
            // MACData is the caller's value, extended only when MAC is true.
            Result.setMACData(MACData);
         }
         catch(Exception e)
         {
            Result.setError("Error in field " + Literal + ": " + e.getMessage());
            Log.error(e);
         }
         Log.debug("Field 12_1.extractField. Return. Result: " +
            Result.toString() + ".");
         return Result;
      }

      public JamBufferISO8583MessageData buildField(Object Variable)
      {
         Log.debug("Field 12_1.buildField ( variable: " + Variable.toString() +
            "). Begin.");
         String Temporal = "";
         JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData(),
                                     FieldResult = new JamBufferISO8583MessageData();
         int i = 0;
         try
         {
            // Only the first string of the array is built. A null or empty first string leaves an
            // empty message, which Field12 treats as an error.
            String[] Strings = (String[])Variable;
            Vector<String> Temp = new Vector<String>();
            for (int j = 0; j < Strings.length; j++)
            {
               Temp.addElement(Strings[j]);
            }
            while (i < Strings.length && Temp.elementAt(i) != null &&
                   !Temp.elementAt(i).equals("") &&
                   i < 1)
            {
               SubField element = new SubField(null);
               element.setPackedVariableLength(getPackedVariableLength());
               FieldResult = element.buildField(Temp.elementAt(i));
               // An empty piece returns a result with no message and no error set here; Field12
               // reports the failure.
               if (FieldResult.getMessage().equals(""))
               {
                  Log.debug("Field 12_1.buildField. Empty Message. Return.");
                  return Result;
               }
               // End of if (Message.equals (""))...
               Temporal += FieldResult.getMessage();
               i++;
            } // End of while (i < Strings.length) ...
            Result.setMessage(Temporal);
            Result.setMACData(Temporal);
         }
         catch (Exception e)
         {
            Result.setError("Error in field " + Literal + ": " + e.getMessage());
            Log.error(e);
         }
         Log.debug("Field 12_1.buildField. Return. Result: " + Result.toString() + ".");
         return Result;
      }

      /**
       * Raw reader and writer for the time subfield, configured like SubField1 with DataLength 3.
       */
      public class SubField
         extends JamBufferISO8583Field
      {
         public String VSubField = null;

         public String getVSubField()
         {
            return VSubField;
         }

         /**
          * The format text here becomes "a3" for both reading and building.
          */
         public SubField(String Message)
         {
            Log.debug("Field 12_1.SubField. Constructor ( message: " + Message +
               "). Begin.");
            this.Message = Message;
            FieldLength = 0;
            Literal = "12_1";
            DataLength = 3;
            Format = "a";
            VariableIndicator = "";
            VSubField = null;
            Log.debug("Field 12_1.SubField. Constructor. End.");
         }

         public JamBufferISO8583MessageData extractField(boolean MAC,
            String MACData)
         {
            Log.debug("Field 12_1.SubField.extractField ( mac: " + MAC + ", " +
               "macData: " + MACData + "). Begin.");
            String Temporal = "";
            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
            // No prefix while FieldLength is 0, so the data starts at index 0 of Message.
            int subfieldLength = FieldLength;
            try
            {
               if (FieldLength > 0)
               {
                  if (getPackedVariableLength())
                  {
                     subfieldLength = (FieldLength > 2 ? 2 : 1);
                     DataLength = new Integer(JamBufferISO8583Util.unPack(
                        Message.substring(0, subfieldLength))).intValue();
                  }
                  else
                     DataLength = new Integer(Message.substring(0, subfieldLength)).
                        intValue();
                  if (DataLength == 0) // Esto se considera un error, no se repetiran mas bloques
                  {
                     Log.debug("Field 12_1.SubField.extractField. " +
                        "DataLength = 0. Returns.");
                     Result.setError("Length " + Literal + " = 0");
                     return Result;
                  }
               }
               // End of if (FieldLength > 0)...
               Temporal = new JamBufferISO8583Validator().getString(
                  Message.substring(subfieldLength), Format + "" + DataLength);
               // An empty validator answer is a failure, and the result carries an error with no
               // remainder.
               if (Temporal.equals (""))
               {
                  Log.debug("Field 12_1.SubField.extractField. Validator " +
                     "returns null. Returns.");
                  Result.setError("Error invalidator of literal " + Literal +
                     ", it returns null.");
                  return Result;
               }
               // End of if (Temporal.equals (""))...
               Result.setMessage(Message.substring(subfieldLength+Temporal.length()));
               // The remainder skips the prefix and the validated text, so 3 characters read from
               // a 6-character buffer leave 3. MAC text is appended only when MAC is true.
               VSubField = Temporal;
               if (MAC)
                  Result.setMACData(MACData + Temporal);
            }
            catch(Exception e)
            {
               Result.setError("Error in field " + Literal + ".SubField: " +
                  e.getMessage());
               Log.error(e);
            }
            Log.debug("Field 12_1.SubField.extractField. Return. Result: " +
               Result.toString() + ".");
            return Result;
         }

         public JamBufferISO8583MessageData buildField(Object Variable)
         {
            Log.debug("Field 12_1.SubField.buildField ( variable: " + Variable.toString() + "). Begin.");
            String Temporal;
            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
            try
            {
               // Formats the value as "a3". A null or empty output is reported as an error with no
               // message.
               Temporal = new JamBufferISO8583Validator().getString((String)Variable, Format +
                  VariableIndicator + Integer.toString(DataLength));

               if (Temporal == null || Temporal.equals (""))
               {
                  Log.debug("Field 12_1.SubField.buildField. Empty message. Returns.");
                  Result.setError("Error in validator of literal " + Literal + ".");
                  return Result;
               }
               // End of if (Temporal == null || Temporal.equals ("")) ...

               if (FieldLength > 0)
                  Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),
                     Format + Integer.toString(FieldLength)) + Temporal;
               // Returns the piece unprefixed while FieldLength is 0, with the same text as
               // message and MAC data.
               Result.setMessage(Temporal);
               Result.setMACData(Temporal);
            }
            catch(Exception e)
            {
               Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
               Log.error(e);
            }
            Log.debug("Field 12_1.SubField.buildField. Return. Result: " + Result.toString() + ".");
            return Result;
         }
      }
   }
}
