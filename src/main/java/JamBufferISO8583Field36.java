/*
 * Reads and writes ISO 8583 field 36 (variable name Track3Data) as one alphanumeric value behind a
 * length prefix of FieldLength characters, which shrinks to one character when packed lengths are
 * on. extractField reads the prefix and then hands the whole message to an inner SubField. The
 * SubField parses the prefix again, validates the value and returns the unread rest and the grown
 * MAC data, and the value is stored in V36. buildField goes the other way: the SubField validates
 * the value and the outer method puts the length prefix in front. Exceptions inside the main
 * bodies become an error on the returned JamBufferISO8583MessageData.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

public class JamBufferISO8583Field36 extends JamBufferISO8583Field {

    /**
     * Holds the extracted value in slot 0. It is null until extractField runs, and each call
     * replaces it with a fresh one-slot array, so a failed extract can leave a null entry.
     */
    public String[] V36 = null;



    // **********************************************************************************
    // ****** ABSTRACT METHODS **********************************************************

    public int getVFieldsNumber() {
        // One value slot, matching the single entry of V36 that getVField(0) serves.
        return 1;
    }


    /**
     * Only index 0 is served. Any other index yields null, and so does 0 before any extract.
     */
    public String[] getVField(int index) {
        if (index == 0) {
            return V36;
        } else {
            return null;
        }
    }


    // **********************************************************************************
    // ****** CONSTRUCTOR AND EXTRACT/BUILD METHODS *************************************

    public JamBufferISO8583Field36 ( String message ) {
        Log.debug("Field 36.Constructor. Begin.");
        FieldType = 0;
        addVariableName("Track3Data");
        Message = message;
        // The prefix width in plain form. At 0, extract would use DataLength as the length and
        // build would add no prefix.
        FieldLength = 2;
        Literal = "36";
        // Read by the outer extract only when FieldLength is 0. The SubField keeps its own
        // DataLength.
        DataLength = 40;
        V36 = null;
        Log.debug("Field 36.Constructor. End.");
    }


    public JamBufferISO8583MessageData extractField ( boolean mac, String macData  ) {
        Log.debug("Field 36.extractField ( mac: " + mac + "). Begin.");

        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
        SubField TheElement;
        
        int Index = 0;
        int Length = 0;

        try {
            // With FieldLength 2 the length prefix is read from the front of Message. When packed,
            // only one character is unpacked, since FieldLength > 2 ? 2 : 1 gives 1 for a two-digit
            // prefix.
            if (FieldLength > 0) {
                if ( getPackedVariableLength() ) {
                    Length = new Integer(
                            JamBufferISO8583Util.unPack(Message.substring(0, FieldLength > 2 ? 2 : 1)) ).intValue();
                } else {
                    // Plain prefix: "05ABCDE" gives Length 5. A non-numeric prefix throws and ends
                    // in the catch below.
                    Length = new Integer(Message.substring(0, FieldLength)).intValue();
                }
            } else {
                Length = DataLength;
            }

            // Reset before parsing so that a value from an earlier call never survives a new
            // extract.
            V36 = new String[ 1 ];
            // Runs at most once because of Index < 1. A zero Length (empty field) or an empty
            // message skips the loop and leaves V36[0] null.
            while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
                // The SubField gets the message with its prefix still in front and parses that
                // prefix again itself. The outer read above only decides whether to call it.
                TheElement = new SubField(Message);
                TheElement.setPackedVariableLength(getPackedVariableLength());
                FieldResult = TheElement.extractField(mac, macData);
                // A null rest is taken as a SubField failure, and extraction stops with an error
                // naming the subfield index.
                if ( FieldResult.getMessage() == null ) {
                    Result.setError("SubField" + Index + " of Field36");
                    Log.debug("Field 36.extractField. FieldResult.getMessage() == null. Return.");
                    return Result;
                }
                V36[Index] = TheElement.getVSubField();
                // Length matters afterwards only for the zero-length check. For "05ABCDE" with
                // five characters returned, it drops from 5 to 0, but Index is then 1, so the
                // branch below is skipped.
                Length -= V36[Index].length();
                Message = FieldResult.getMessage();
                // MAC data advances only when mac is set. It takes the SubField's copy, which
                // already has the prefix and value appended.
                if (mac) macData = FieldResult.getMACData();
                if (Message == null) {
                    Result.setError("The rest of the Field 36 is null.");
                    Log.debug("Field 36.extractField. Rest = null. Return.");
                    return Result;
                } else
                    Index++;
            }
            // A zero-length field has no data; its length prefix is still consumed.
            if (FieldLength > 0 && Length == 0 && Index == 0) {
                // The prefix width as stored: 1 when packed, else FieldLength (2). For "00REST"
                // this strips "00" and leaves "REST".
                int RealFieldLength = getPackedVariableLength() ? (FieldLength > 2 ? 2 : 1) : FieldLength;
                // Keeps MAC data in step by appending the consumed prefix, as the SubField does
                // for a non-empty value.
                if (mac) macData = macData + Message.substring(0, RealFieldLength);
                Message = Message.substring(RealFieldLength);
            }
            // The next field parses the rest from here. MAC data comes back unchanged when mac is
            // false.
            Result.setMessage(Message);
            Result.setMACData(macData);
        } catch (Exception e) {
            // Any parse failure, such as a short message in substring or a non-numeric prefix,
            // becomes an error on the result. V36 may already hold a new array by this point.
            Result.setError("Error in field " + Literal + ": " + e.getMessage());
            Log.error(e);
        }

        Log.debug("Field 36.extractField. Return.");
        return Result;
    }



    public JamBufferISO8583MessageData buildField( Object variableValue ) {
        Log.debug("Field 36.buildField ( variable: " + variableValue.toString() + "). Begin.");

        String Temporal = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
        SubField TheElement;
        String[] ArrayStrs;
        Vector<String> VectorStrs;

        int Index = 0;

        try {
            // The value must be a String[]; anything else throws ClassCastException, which the
            // catch turns into an error. Only element 0 is ever encoded.
            ArrayStrs = (String[]) variableValue;
            VectorStrs = new Vector<String>();
            for (int i=0; i<ArrayStrs.length; i++)
                VectorStrs.addElement(ArrayStrs[i]);
            // Skips encoding when element 0 is null or empty. Temporal then stays "" and gets only
            // a prefix for length 0.
            while ( Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null &&
                    !VectorStrs.elementAt(Index).equals("") && Index < 1 )
            {
                // A null message is fine here because the SubField's buildField never reads
                // Message.
                TheElement = new SubField(null);
                TheElement.setPackedVariableLength(getPackedVariableLength());
                // The SubField validates against "av40" and returns the value without a length
                // prefix.
                ResultField = TheElement.buildField(VectorStrs.elementAt(Index));
                // An empty SubField message returns the still blank result, and this method sets
                // no error of its own.
                if (ResultField.getMessage().equals("")) {
                    Log.debug("Field 36.buildField. Empty Message. Return.");
                    return Result;
                }
                Temporal += ResultField.getMessage();
                Index++;
            }
            // The prefix counts the characters of the value. The validator formats that count as
            // numeric with FieldLength digits ("n2"), and it is then packed when packed lengths
            // are on. An empty value still gets a prefix for length 0, which the zero-length
            // branch of extractField consumes.
            if (FieldLength > 0)
                if ( getPackedVariableLength() )
                    Temporal = JamBufferISO8583Util.pack(
                            new JamBufferISO8583Validator().getString(
                                    Temporal.length(), "n" + Integer.toString(FieldLength))) +
                            Temporal;
                else
                    Temporal = new JamBufferISO8583Validator().getString(
                            Temporal.length(), "n" + Integer.toString(FieldLength)) +
                            Temporal;
            // The same text, prefix included, serves as both message and MAC data. This matches
            // what extractField appends to MAC data.
            Result.setMessage(Temporal);
            Result.setMACData(Temporal);
        } catch (Exception e) {
            Result.setError("Error in field " + Literal + ": " + e.getMessage());
            Log.error(e);
        }

        Log.debug("Field 36.buildField. Return.");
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
            Log.debug("Field 36.SubField. Constructor. Begin.");
            Message = message;
            // Same prefix width as the outer field, so both read the same leading characters of
            // the message.
            FieldLength = 2;
            Literal = "36";
            DataLength = 40;
            // Format "a" with indicator "v" gives the validator a pattern such as "av40" when
            // building, or "av" plus the parsed length when extracting.
            Format = "a";
            VariableIndicator = "v";
            VSubField = null;
            Log.debug("Field 36.SubField. Constructor. End.");
        }



        // *****************************************************
        // ****** EXTRACT AND BUILD METHOD *********************

        public JamBufferISO8583MessageData extractField ( boolean mac, String macData  ) {
            Log.debug("Field 36.SubField.extractField ( mac: " + mac + "). Begin.");

            String Field = "";
            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

            try {

                // Characters taken by the prefix: FieldLength in plain form, reset below to 1 when
                // packed.
                int RealFieldLength = FieldLength;
                if (FieldLength > 0) {
                    if ( getPackedVariableLength() ) {
                        RealFieldLength = FieldLength > 2 ? 2 : 1;
                        // DataLength is overwritten by the parsed prefix. After an extract, the 40
                        // set in the constructor no longer applies to this instance.
                        DataLength = new Integer(
                                JamBufferISO8583Util.unPack(
                                        Message.substring(0, RealFieldLength)) ).intValue();
                    } else {
                        DataLength = new Integer(Message.substring(0, RealFieldLength)).intValue();
                    }
                    // A zero length is an error here. The outer extractField only calls in when
                    // its own Length is above zero.
                    if (DataLength == 0) {
                        Log.debug("Field 36.SubField.extractField. DataLength = 0. Returns.");
                        Result.setError("Length " + Literal + " = 0");
                        return Result;
                    }
                }
                // The value after the prefix is checked with "av" plus the length, e.g. "av5" for
                // prefix "05".
                Field = new JamBufferISO8583Validator().getString(
                    Message.substring(RealFieldLength), Format + VariableIndicator + DataLength);
                if (Field.equals("")) {
                    Log.debug("Field 36.SubField.extractField. Validator returns null. Returns.");
                    Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
                    return Result;
                }

                // The rest skips the prefix plus the returned value. The value's length, not
                // DataLength, decides how far the message advances.
                Result.setMessage(Message.substring( RealFieldLength + Field.length() ) );
                VSubField = Field;
                // MAC data grows only when mac is set. Otherwise the result carries none, and the
                // outer method does not read it.
                if (mac) Result.setMACData(macData + Message.substring(0, RealFieldLength) + Field);

            } catch (Exception e) {
                Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
                Log.error(e);
            }

            Log.debug("Field 36.SubField.extractField. Return.");
            return Result;
        }



        public JamBufferISO8583MessageData buildField( Object variableValue ) {
            Log.debug("Field 36.SubField.buildField. Begin.");

            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

            try {
                // Building validates against DataLength 40 from the constructor, because the outer
                // buildField always uses a fresh instance that no extract has changed.
                String Temporal = new JamBufferISO8583Validator().getString(
                    (String) variableValue, Format + VariableIndicator + Integer.toString(DataLength));
                if ( Temporal == null || Temporal.equals("") ) {
                    Log.debug("Field 36.SubField.buildField. Empty message. Returns.");
                    Result.setError("Error in validator of literal " + Literal + ".");
                    return Result;
                }
                // No prefix is added here; the outer buildField adds it.
                Result.setMessage(Temporal);
                Result.setMACData(Temporal);

            } catch (Exception e) {
                Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
                Log.error(e);
            }

            Log.debug("Field 36.SubField.buildField. Return.");

            return Result;
        }

    }
    
}
