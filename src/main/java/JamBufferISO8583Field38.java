/*
 * Reads and writes ISO 8583 field 38 (variable name ApprovalCode) as one alphanumeric value of
 * DataLength characters with no length prefix. extractField hands the message to an inner
 * SubField, which validates the leading characters with pattern "a7". The value is stored in V38,
 * and the SubField returns the unread rest plus MAC data with the value appended. buildField
 * passes element 0 of a String[] to a fresh SubField for the same validation and returns its text
 * as both message and MAC data. Exceptions inside the try blocks become an error on the returned
 * JamBufferISO8583MessageData.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

public class JamBufferISO8583Field38 extends JamBufferISO8583Field {

    /**
     * Holds the extracted value in slot 0. It is null until extractField runs and replaced by a
     * fresh one-slot array on each call.
     */
    public String[] V38 = null;



    // **********************************************************************************
    // ****** ABSTRACT METHODS **********************************************************

    public int getVFieldsNumber() {
        // One value slot, served by getVField(0).
        return 1;
    }


    /**
     * Only index 0 is served; other indexes give null, as does 0 before any extract.
     */
    public String[] getVField(int index) {
        if (index == 0) {
            return V38;
        } else {
            return null;
        }
    }


    // **********************************************************************************
    // ****** CONSTRUCTOR AND EXTRACT/BUILD METHODS *************************************

    public JamBufferISO8583Field38 ( String message ) {
        Log.debug("Field 38.Constructor. Begin.");
        FieldType = 0;
        addVariableName("ApprovalCode");
        Message = message;
        // Zero means no length prefix: extract uses DataLength as the length, and build adds
        // nothing in front.
        FieldLength = 0;
        Literal = "38";
        // Seven characters, given to the validator by the SubField as "a7".
        DataLength = 7;
        V38 = null;
        Log.debug("Field 38.Constructor. End.");
    }


    public JamBufferISO8583MessageData extractField ( boolean mac, String macData  ) {
        Log.debug("Field 38.extractField ( mac: " + mac + "). Begin.");

        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
        SubField TheElement;
        
        int Index = 0;
        int Length = 0;

        // With FieldLength 0, this sets Length to DataLength, 7.
        if (FieldLength > 0) {
            if ( getPackedVariableLength() ) {
                Length = new Integer(
                        JamBufferISO8583Util.unPack(Message.substring(0, FieldLength > 2 ? 2 : 1)) ).intValue();
            } else {
                Length = new Integer(Message.substring(0, FieldLength)).intValue();
            }
        } else {
            Length = DataLength;
        }

        try {
            // Reset before parsing so that an earlier value never survives a new extract.
            V38 = new String[ 1 ];
            // At most one pass. A null or empty message skips the loop, leaving V38[0] null and
            // returning that message with no error set.
            while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
                // Parsing starts at offset 0 of the message, since there is no prefix.
                TheElement = new SubField(Message);
                TheElement.setPackedVariableLength(getPackedVariableLength());
                FieldResult = TheElement.extractField(mac, macData);
                // A null rest is taken as a SubField failure and ends extraction with an error
                // naming the subfield index.
                if ( FieldResult.getMessage() == null ) {
                    Result.setError("SubField" + Index + " of Field38");
                    Log.debug("Field 38.extractField. FieldResult.getMessage() == null. Return.");
                    return Result;
                }
                V38[Index] = TheElement.getVSubField();
                // Length falls from 7 to 0 when seven characters come back. It is not read again,
                // since the loop stops at Index 1 anyway.
                Length -= V38[Index].length();
                Message = FieldResult.getMessage();
                // MAC data advances only when mac is set, taking the SubField's copy with the
                // value appended.
                if (mac) macData = FieldResult.getMACData();
                if (Message == null) {
                    Result.setError("The rest of the Field 38 is null.");
                    Log.debug("Field 38.extractField. Rest = null. Return.");
                    return Result;
                } else
                    Index++;
            }
            // If the validator returns "AB12345" from "AB12345XY", the rest "XY" goes on to the
            // next field.
            Result.setMessage(Message);
            Result.setMACData(macData);
        } catch (Exception e) {
            // Any exception in parsing turns into an error naming literal 38.
            Result.setError("Error in field " + Literal + ": " + e.getMessage());
            Log.error(e);
        }

        Log.debug("Field 38.extractField. Return.");
        return Result;
    }



    public JamBufferISO8583MessageData buildField( Object variableValue ) {
        Log.debug("Field 38.buildField ( variable: " + variableValue.toString() + "). Begin.");

        String Temporal = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
        SubField TheElement;
        String[] ArrayStrs;
        Vector<String> VectorStrs;

        int Index = 0;

        try {
            // The value must be a String[]; anything else throws ClassCastException, which the
            // catch turns into an error.
            ArrayStrs = (String[]) variableValue;
            VectorStrs = new Vector<String>();
            for (int i=0; i<ArrayStrs.length; i++)
                VectorStrs.addElement(ArrayStrs[i]);
            // Only element 0 is encoded. If it is null or empty, the loop never runs, and the
            // message and MAC data both come back empty with no error set.
            while ( Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null &&
                    !VectorStrs.elementAt(Index).equals("") && Index < 1 )
            {
                // A null message is fine, since the SubField's buildField never reads Message.
                TheElement = new SubField(null);
                TheElement.setPackedVariableLength(getPackedVariableLength());
                // Produces the "a7" form of the value. No prefix is added, since FieldLength is 0
                // in the SubField too.
                ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
                // An empty SubField message returns the still blank result without an error set
                // here.
                if (ResultField.getMessage().equals("")) {
                    Log.debug("Field 38.buildField. Empty Message. Return.");
                    return Result;
                }
                Temporal += ResultField.getMessage();
                Index++;
            }
            // The same text serves as message and MAC data, matching what the SubField appends to
            // MAC data on extract.
            Result.setMessage(Temporal);
            Result.setMACData(Temporal);
        } catch (Exception e) {
            Result.setError("Error in field " + Literal + ": " + e.getMessage());
            Log.error(e);
        }

        Log.debug("Field 38.buildField. Return.");
        return Result;
    }



    // **********************************************************************************
    // ****** SUBFIELD INTERNAL CLASS ***************************************************

    public class SubField extends JamBufferISO8583Field {

        /**
         * The value parsed by the last extractField call. It stays null after a failed call.
         */
        public String VSubField = null;



        // *****************************************************
        // ****** ATTRIBUTE GET METHODS ************************

        public String getVSubField() {
            return VSubField;
        }



        // *****************************************************
        // ****** CONSTRUCTOR **********************************

        public SubField ( String message ) {
            Log.debug("Field 38.SubField. Constructor. Begin.");
            Message = message;
            // No prefix: RealFieldLength stays 0 in extract, and build skips the length step.
            FieldLength = 0;
            Literal = "38";
            DataLength = 7;
            // Alphanumeric format with no variable indicator gives the pattern "a7".
            Format = "a";
            VariableIndicator = "";
            VSubField = null;
            Log.debug("Field 38.SubField. Constructor. End.");
        }



        // *****************************************************
        // ****** EXTRACT AND BUILD METHOD *********************

        public JamBufferISO8583MessageData extractField ( boolean mac, String macData  ) {
            Log.debug("Field 38.SubField.extractField ( mac: " + mac + "). Begin.");

            String Field = "";
            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

            try {

                // With FieldLength 0, the prefix block is skipped, RealFieldLength stays 0, and
                // DataLength keeps its 7.
                int RealFieldLength = FieldLength;
                if (FieldLength > 0) {
                    if ( getPackedVariableLength() ) {
                        RealFieldLength = FieldLength > 2 ? 2 : 1;
                        DataLength = new Integer(
                                JamBufferISO8583Util.unPack(
                                        Message.substring(0, RealFieldLength)) ).intValue();
                    } else {
                        DataLength = new Integer(Message.substring(0, RealFieldLength)).intValue();
                    }
                    if (DataLength == 0) {
                        Log.debug("Field 38.SubField.extractField. DataLength = 0. Returns.");
                        Result.setError("Length " + Literal + " = 0");
                        return Result;
                    }
                }
                // Validates the start of the message with "a7", since the prefix width is 0.
                Field = new JamBufferISO8583Validator().getString(
                    Message.substring(RealFieldLength), Format + VariableIndicator + DataLength);
                // An empty validator answer counts as rejection and returns an error with no rest.
                if (Field.equals("")) {
                    Log.debug("Field 38.SubField.extractField. Validator returns null. Returns.");
                    Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
                    return Result;
                }

                // Advances by the returned value's length only. For "AB12345XY", the rest is "XY"
                // when all seven characters come back.
                Result.setMessage(Message.substring( RealFieldLength + Field.length() ) );
                VSubField = Field;
                // Only the value is appended, because there is no prefix to include. This equals
                // the MAC data that buildField returns.
                if (mac) Result.setMACData(macData + Field);

            } catch (Exception e) {
                Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
                Log.error(e);
            }

            Log.debug("Field 38.SubField.extractField. Return.");
            return Result;
        }



        public JamBufferISO8583MessageData buildField( Object variableValue ) {
            Log.debug("Field 38.SubField.buildField. Begin.");

            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

            try {
                // Validates the caller's string against "a7". A non-String value throws
                // ClassCastException, which becomes an error.
                String Temporal = new JamBufferISO8583Validator().getString(
                    (String) variableValue, Format + VariableIndicator + Integer.toString(DataLength));
                if ( Temporal == null || Temporal.equals("") ) {
                    Log.debug("Field 38.SubField.buildField. Empty message. Returns.");
                    Result.setError("Error in validator of literal " + Literal + ".");
                    return Result;
                }
                // Skipped with FieldLength 0. Otherwise it would prepend the length, formatted
                // with this field's own format.
                if (FieldLength > 0)
                    Temporal = new JamBufferISO8583Validator().getString(
                        Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;

                // The same text is returned as message and MAC data.
                Result.setMessage(Temporal);
                Result.setMACData(Temporal);

            } catch (Exception e) {
                Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
                Log.error(e);
            }

            Log.debug("Field 38.SubField.buildField. Return.");

            return Result;
        }

    }
    
}
