import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/* 
 * <p>Field 8: Customized field. Implements all the subfields of Field8.
 * Each subfield extends from JamBufferISO8583Field.
 * </p>
 */
public class JamBufferISO8583Field8 extends JamBufferISO8583Field {

    public String[] V0;
    public String[] V1;
    public String[] V2;


    /**
     * <p>Returns the number of fields with "v" character preceding.</p>
     * @return int with the number of fields.
     */
    public int getVFieldsNumber() {
        // This must match the number of cases handled in getVField and the number of variable
        // names added in the constructor.
        return 3;
    }


    /**
     * <p>Returns the array of values of a field with "v" character preceding.</p>
     * @param Index Index of the "v" field.
     * @return String[] with the values of the "v" field, or null for an unknown index.
     */
    public String[] getVField(int Index) {
        // The indices follow the order of the addVariableName calls in the constructor: 0 is 8_0,
        // 1 is 8_1 and 2 is 8_2. Any other index returns null.
        switch (Index) {
            case 0:
                return V0;
            case 1:
                return V1;
            case 2:
                return V2;
        }
        return null;
    }


    /** Creates a new instance of Field8 */
    public JamBufferISO8583Field8(String message) {
        Log.debug("Field 8.Constructor ( message: " + message + "). Begin.");

        // The subfield names are added in the same order as V0, V1 and V2 and as the subfields are
        // parsed, so their positions line up.
        FieldType = 1;
        addVariableName("CurrencyCodeAmountCardholderBillingFee");
        addVariableName("CurrencyMinorUnitAmountCardholderBillingFee");
        addVariableName("ValueAmountCardholderBillingFee");
        Message = message;
        Literal = "8";

        Log.debug("Field 8.Constructor. End.");
    }

    /** <p>Extracts the content of the field.</p>
     *  <p>As the field is CUSTOM, it extracts the three subfields of the field one after the other.</p>
     *  @param generateData Boolean that indicates if it is required MAC Data.
     *  @param lastMACData The previous MAC Data string.
     *  @return JamBufferISO8583MessageData containing the next message to process, and the MACData string for field 8.
     */
    public JamBufferISO8583MessageData extractField(boolean generateData, String lastMACData) {
        Log.debug("Field 8.extractField ( mac: " + generateData + ", macData: " + lastMACData + "). Begin.");

        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();

        try {
            // SUBFIELD 1
            SubField0 TheElement0 = new SubField0(Message);
            // The three subfields must be read in the order 8_0, 8_1, 8_2, because each one starts
            // where the previous one stopped. With no length indicators they take 3, 1 and 8
            // characters, 12 in all. For example, "123400000567XYZ" gives V0 = {"123"}, V1 =
            // {"4"}, V2 = {"00000567"} and leaves "XYZ" as the rest of the message.
            ResultField = TheElement0.extractField(generateData, lastMACData);
            // A null rest marks a failed subfield. V0 to V2 are filled only up to the subfield
            // that failed, so a partial parse can leave later ones at their old values.
            if (ResultField.getMessage() == null) {
                Result.setError("Error extracting Field8");
                Log.debug("Field 8.extractField. Message is null. Returns.");
                return Result;
            }

            Message = ResultField.getMessage();
            V0 = TheElement0.getSubField();
            // MAC data is only chained forward when generateData is true; otherwise lastMACData is
            // passed on unchanged to the next subfield.
            if (generateData) {
                lastMACData = ResultField.getMACData();
            }

            // SUBFIELD 2
            SubField1 TheElement1 = new SubField1(Message);
            ResultField = TheElement1.extractField(generateData, lastMACData);
            if (ResultField.getMessage() == null) {
                Result.setError("Error extracting Field8");
                Log.debug("Field 8.extractField. Message is null. Returns.");
                return Result;
            }

            Message = ResultField.getMessage();
            V1 = TheElement1.getSubField();
            if (generateData) {
                lastMACData = ResultField.getMACData();
            }

            // SUBFIELD 3
            SubField2 TheElement2 = new SubField2(Message);
            ResultField = TheElement2.extractField(generateData, lastMACData);
            if (ResultField.getMessage() == null) {
                Result.setError("Error extracting Field8");
                Log.debug("Field 8.extractField. Message is null. Returns.");
                return Result;
            }

            Message = ResultField.getMessage();
            // The third subfield is read last, so the rest of the message it leaves is what the
            // next field of the message is parsed from.
            V2 = TheElement2.getSubField();
            if (generateData) {
                lastMACData = ResultField.getMACData();
            }

            // Message now holds only what follows field 8, and the MAC data holds everything
            // accumulated through the third subfield.
            Result.setMessage(Message);
            Result.setMACData(lastMACData);
        } catch (Exception e) {
            // Any runtime failure, such as a short message making substring throw, ends up here as
            // an error result with no message set.
            Result.setError("Error in field " + Literal + ": " + e.getMessage());
            Log.error(e);
        }


        Log.debug("Field 8.extractField. Return. Result: " + Result.toString() + ".");
        return Result;
    }

    /** <p>Builds the field 8.</p>
     *  <p>As the field is CUSTOM, it builds the three subfields of the field and concatenates them.</p>
     *  @param variable Value of the field, a Vector with one String[] per subfield.
     *  @return JamBufferISO8583MessageData containing the field string, and the MACData string for field 8.
     */
    public JamBufferISO8583MessageData buildField(Object variable) {
        // variable must be non-null here, because toString is called before the try block. The
        // cast below is also outside the try, so a value that is not a Vector throws out of the
        // method instead of producing an error result.
        Log.debug("Field 8.buildField ( variable: " + variable.toString() + "). Begin.");

        String Temporal = "";
        JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
        JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
        // The Vector must hold at least three elements, one String[] per subfield, in the order
        // 8_0, 8_1, 8_2. Fewer elements make elementAt throw, and that is caught as an error
        // result.
        Vector TheVector = (Vector) (variable);

        try {
            SubField0 TheElement0 = new SubField0(null);
            ResultField = TheElement0.buildField((Object) TheVector.elementAt(0));

            // An empty string counts as a failure here. A subfield whose first value is null or
            // empty builds nothing, so field 8 is only produced when all three subfields yield
            // text.
            if (ResultField.getMessage() == null || ResultField.getMessage().equals("")) {
                Result.setError("Error building Field8");
                Log.debug("Field 8.buildField. Message is null. Returns.");
                return Result;
            }

            Temporal += ResultField.getMessage();

            // SUBFIELD 2
            SubField1 TheElement1 = new SubField1(null);
            ResultField = TheElement1.buildField((Object) TheVector.elementAt(1));



            if (ResultField.getMessage() == null || ResultField.getMessage().equals("")) {
                Result.setError("Error building Field8");
                Log.debug("Field 8.buildField. Message is null. Returns.");
                return Result;
            }

            Temporal += ResultField.getMessage();



            // SUBFIELD 3
            SubField2 TheElement2 = new SubField2(null);
            ResultField = TheElement2.buildField((Object) TheVector.elementAt(2));



            if (ResultField.getMessage() == null || ResultField.getMessage().equals("")) {
                Result.setError("Error building Field8");
                Log.debug("Field 8.buildField. Message is null. Returns.");
                return Result;
            }

            // The subfields are simply concatenated with no separator or length prefix, mirroring
            // the fixed-width layout that extractField reads back.
            Temporal += ResultField.getMessage();

            Result.setMessage(Temporal);
            // The MAC data for a built field is the whole built string, not a chained value as in
            // extractField.
            Result.setMACData(Temporal);
        } catch (Exception e) {
            Result.setError("Error in field " + Literal + ": " + e.getMessage());
            Log.error(e);
        }


        Log.debug("Field 8.buildField. Return. Result: " + Result.toString() + ".");
        return Result;
    }

    /** SUBFIELD 8_0 of Field 8. It's of fixed length.
     */
    public class SubField0 extends JamBufferISO8583Field {

        /** <p>Array of Java value objects.</p>
         */
        public String[] V8_0 = null;

        /**<p>Returns the typed value of the field.</p>
         *@return the array of values.
         */
        public String[] getSubField() {
            return V8_0;
        }

        /** Creates a new instance of Field8_0
         */
        public SubField0(String message) {
            Log.debug("Field 8_0.Constructor ( message: " + message + "). Begin.");

            Message = message;
            // A FieldLength of 0 means there is no length indicator, so the subfield is a fixed 3
            // characters.
            FieldLength = 0;
            Literal = "8_0";
            DataLength = 3;
            V8_0 = null;

            Log.debug("Field 8_0.Constructor. End.");

        }

        /** <p>Extracts the content of the field.</p>
         *  <p>Extracts at most one inner subfield while the message is not empty.</p>
         *  @param generateData Boolean that indicates if it is required MAC Data.
         *  @param lastMACData The previous MAC Data string.
         *  @return JamBufferISO8583MessageData containing the next message to process, and the MACData string for subfield 8_0.
         */
        public JamBufferISO8583MessageData extractField(boolean generateData, String lastMACData) {
            Log.debug("Field 8_0.extractField ( mac: " + generateData + ", macData: " + lastMACData + "). Begin.");

            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
            JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
            int Index = 0;
            int Length = 0;
            // FieldLength is 0 for this class, so Length is always DataLength here. This part runs
            // outside the try block, so a short Message in the indicator branches would throw to
            // the caller.
            if (FieldLength > 0) {
                if (this.getPackedVariableLength()) {
                    // A packed indicator takes 1 character when FieldLength is 2 or less, and 2
                    // characters otherwise.
                    Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2) ? 2 : 1))).intValue();
                } else {
                    Length = new Integer(Message.substring(0, FieldLength)).intValue();
                }
            } else {
                Length = DataLength;
            }

            try {
                // A fresh one-element array is allocated on each call. If Message is null or empty
                // the loop does not run, V8_0[0] stays null and the unchanged message is returned,
                // so field 8 carries on instead of reporting an error.
                V8_0 = new String[1];
                // Index < 1 limits the loop to a single inner element. Length is reduced by the
                // value read, but the limit on Index ends the loop first.
                while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
                    SubField TheElement = new SubField(Message);
                    TheElement.setPackedVariableLength(this.getPackedVariableLength());
                    FieldResult = TheElement.extractField(generateData, lastMACData);
                    if (FieldResult.getMessage() == null) {
                        Result.setError("SubField" + Index + " of Field8_0");
                        Log.debug("Field 8_0.extractField. FieldResult.getMessage() == null. Return.");
                        return Result;
                    }
                    V8_0[Index] = TheElement.getVSubField();
                    // The length is taken from the extracted value, so a null value from the inner
                    // subfield would throw here and be caught below.
                    Length -= V8_0[Index].length();

                    Message = FieldResult.getMessage();
                    if (generateData) {
                        lastMACData = FieldResult.getMACData();
                    }
                    if (Message == null) {
                        Result.setError("The rest of the Field 8_0 is null.");
                        Log.debug("Field 8_0.extractField. Rest = null. Return.");
                        return Result;
                    }
                    Index++;
                }
                Result.setMessage(Message);
                Result.setMACData(lastMACData);

            } catch (Exception e) {
                Result.setError("Error in field " + Literal + ": " + e.getMessage());
                Log.error(e);
            }

            Log.debug("Field 8_0.extractField. Return. Result: " + Result.toString() + ".");
            return Result;
        }

        /** <p>Builds the subfield 8_0 of Field 8.</p>
         *  <p>Builds at most one inner subfield from the given array of values.</p>
         *  @param variable Value of the subfield, a String[].
         *  @return JamBufferISO8583MessageData containing the field string, and the MACData string for subfield 8_0.
         */
        public JamBufferISO8583MessageData buildField(Object variable) {
            Log.debug("Field 8_0.buildField ( variable: " + variable.toString() + "). Begin.");

            String Temporal = "";
            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
            JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();

            int Index = 0;

            try {
                String[] ArrayStrs = (String[]) variable;
                Vector VectorStrs = new Vector();
                // The array is copied into a Vector only so that elements can be accessed by index
                // below. The check against ArrayStrs.length keeps an empty array from reaching
                // elementAt.
                for (int i = 0; i < ArrayStrs.length; i++) {
                    VectorStrs.addElement(ArrayStrs[i]);
                }
                // Only the first entry is built. A null or empty first entry leaves Temporal
                // empty, and the caller treats that as an error.
                while (Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null && !VectorStrs.elementAt(Index).equals("") && Index < 1) {
                    SubField TheElement = new SubField(null);
                    TheElement.setPackedVariableLength(this.getPackedVariableLength());
                    ResultField = TheElement.buildField((Object) VectorStrs.elementAt(Index));
                    // On this early return Result carries neither message nor error set here.
                    if (ResultField.getMessage().equals("")) {
                        Log.debug("Field 8_0.buildField. Empty Message. Return.");
                        return Result;
                    }
                    Temporal += ResultField.getMessage();
                    Index ++;
                }
                Result.setMessage(Temporal);
                Result.setMACData(Temporal);

            } catch (Exception e) {
                Result.setError("Error in field " + Literal + ": " + e.getMessage());
                Log.error(e);
            }

            Log.debug("Field 8_0.buildField. Return. Result: " + Result.toString() + ".");
            return Result;
        }

        /**
         * Inner subfield of Field 8_0: numeric, fixed length.
         */
        public class SubField extends JamBufferISO8583Field {

            /**
             * <p>Value of the field by default.</p>
             */
            public String VSubField = null;

            /**<p>Returns the typed value of the subfield.</p>
             *@return the value.
             */
            public String getVSubField() {
                return VSubField;
            }

            /**
             * Creates a new instance of Field8_0_SUBFIELD.
             */
            public SubField(String message) {
                Log.debug("Field 8_0.SubField. Constructor ( message: " + message + "). Begin.");

                Message = message;
                // The inner subfield repeats the fixed 3-character numeric format of its owner,
                // using "n" with a length of 3.
                FieldLength = 0;
                Literal = "8_0";
                DataLength = 3;
                Format = "n";
                VariableIndicator = "";
                VSubField = null;

                Log.debug("Field 8_0.SubField. Constructor. End.");

            }

            /**
             * <p>Extracts the content of the subfield Field8_0.</p>
             * <p>The length of the field can be a packed value or a string (depending on the value of the PackedVariableLength property).</p>
             *
             * @param generateData Boolean that indicates if it is required MAC Data.
             * @param lastMACData The previous MAC Data string.
             * @return JamBufferISO8583MessageData containing the next message to process, and the MACData string for this subfield.
             */
            public JamBufferISO8583MessageData extractField(boolean generateData, String lastMACData) {
                Log.debug("Field 8_0.SubField.extractField ( mac: " + generateData + ", macData: " + lastMACData + "). Begin.");

                String Field = "";

                JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
                try {
                    int RealFieldLength = FieldLength;
                    // This branch only applies when a length indicator is present. With
                    // FieldLength 0, RealFieldLength stays 0 and the content is read from the
                    // start of Message.
                    if (FieldLength > 0) // Then there is a length indicator.
                    {
                        if (this.getPackedVariableLength()) {
                            // A packed indicator takes 1 character when FieldLength is 2 or less,
                            // and 2 characters otherwise. The unpacked value replaces DataLength
                            // for this call.
                            RealFieldLength = (FieldLength > 2) ? 2 : 1;
                            DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength))).intValue();
                        } else {
                            DataLength = new Integer(Message.substring(0, RealFieldLength)).intValue();
                        }
                        // A declared length of zero is rejected instead of yielding an empty
                        // value.
                        if (DataLength == 0) { // Length Error...
                            Log.debug("Field 8_0.SubField.extractField. DataLength = 0. Returns.");
                            Result.setError("Length " + Literal + " = 0");
                            return Result;
                        }
                    }


                    // Now, extracts the CONTENT. We know the exact length.
                    Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + "" + DataLength);
                    if (Field.equals("")) {
                        Log.debug("Field 8_0.SubField.extractField. Validator returns null. Returns.");
                        Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
                        return Result;
                    }
                    // The rest starts just past the indicator and the content. For example, with
                    // no indicator and "123400000567", the rest is "400000567".
                    Result.setMessage(Message.substring(RealFieldLength + Field.length()));
                    VSubField = Field;
                    // MAC data is only set when requested, and callers only read it in that case.
                    if (generateData) {
                        Result.setMACData(lastMACData + Field);
                    }
                } catch (Exception e) {
                    Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
                    Log.error(e);
                }

                Log.debug("Field 8_0.SubField.extractField. Return. Result: " + Result.toString() + ".");
                return Result;
            }

            /**
             * Builds the subfield Field8_0_SUBFIELD.
             *
             * @param variable Value of the subfield.
             * @return JamBufferISO8583MessageData containing the field string, and the MACData string for this subfield.
             */
            public JamBufferISO8583MessageData buildField(Object variable) {
                Log.debug("Field 8_0.SubField.buildField ( variable: " + variable.toString() + "). Begin.");

                String Temporal = "";
                JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

                try {
                    // The value is formatted to "n3". VariableIndicator is empty, so nothing is
                    // added between type and length.
                    Temporal = new JamBufferISO8583Validator().getString((String) variable, Format + VariableIndicator + Integer.toString(DataLength));
                    if (Temporal == null || Temporal.equals("")) {
                        Log.debug("Field 8_0.SubField.buildField. Empty message. Returns.");
                        Result.setError("Error in validator of literal " + Literal + ".");
                        return Result;
                    }
                    if (FieldLength > 0) { // Then there is a length indicator.
                        // The length prefix is formatted with the indicator width. For example, a
                        // 3-character value with FieldLength 2 would get a 2-digit prefix for the
                        // length 3. With FieldLength 0 there is no prefix.
                        Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;
                    }
                    Result.setMessage(Temporal);
                    Result.setMACData(Temporal);
                } catch (Exception e) {
                    Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
                    Log.error(e);
                }

                Log.debug("Field 8_0.SubField.buildField. Return. Result: " + Result.toString() + ".");
                return Result;
            }
        }
    }

    /** SUBFIELD 8_1 of Field 8. It's of fixed length.
     */
    public class SubField1 extends JamBufferISO8583Field {

        /** <p>Array of Java value objects.</p>
         */
        public String[] V8_1 = null;

        /**<p>Returns the typed value of the field.</p>
         *@return the array of values.
         */
        public String[] getSubField() {
            return V8_1;
        }

        /** Creates a new instance of Field8_1
         */
        public SubField1(String message) {
            Log.debug("Field 8_1.Constructor ( message: " + message + "). Begin.");

            Message = message;
            // A FieldLength of 0 means there is no length indicator, so the subfield is a fixed 1
            // character.
            FieldLength = 0;
            Literal = "8_1";
            DataLength = 1;
            V8_1 = null;

            Log.debug("Field 8_1.Constructor. End.");

        }

        /** <p>Extracts the content of the field.</p>
         *  <p>Extracts at most one inner subfield while the message is not empty.</p>
         *  @param generateData Boolean that indicates if it is required MAC Data.
         *  @param lastMACData The previous MAC Data string.
         *  @return JamBufferISO8583MessageData containing the next message to process, and the MACData string for subfield 8_1.
         */
        public JamBufferISO8583MessageData extractField(boolean generateData, String lastMACData) {
            Log.debug("Field 8_1.extractField ( mac: " + generateData + ", macData: " + lastMACData + "). Begin.");

            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
            JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
            int Index = 0;
            int Length = 0;
            // FieldLength is 0 for this class, so Length is always DataLength, which is 1.
            if (FieldLength > 0) {
                if (this.getPackedVariableLength()) {
                    Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2) ? 2 : 1))).intValue();
                } else {
                    Length = new Integer(Message.substring(0, FieldLength)).intValue();
                }
            } else {
                Length = DataLength;
            }

            try {
                // A fresh one-element array is allocated on each call. If Message is empty the
                // loop does not run, V8_1[0] stays null and the message is passed on unchanged.
                V8_1 = new String[1];
                // Index < 1 limits the loop to a single inner element.
                while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
                    SubField TheElement = new SubField(Message);
                    TheElement.setPackedVariableLength(this.getPackedVariableLength());
                    FieldResult = TheElement.extractField(generateData, lastMACData);
                    if (FieldResult.getMessage() == null) {
                        Result.setError("SubField" + Index + " of Field8_1");
                        Log.debug("Field 8_1.extractField. FieldResult.getMessage() == null. Return.");
                        return Result;
                    }
                    V8_1[Index] = TheElement.getVSubField();
                    Length -= V8_1[Index].length();

                    Message = FieldResult.getMessage();
                    if (generateData) {
                        lastMACData = FieldResult.getMACData();
                    }
                    if (Message == null) {
                        Result.setError("The rest of the Field 8_1 is null.");
                        Log.debug("Field 8_1.extractField. Rest = null. Return.");
                        return Result;
                    }
                    Index++;
                }
                Result.setMessage(Message);
                Result.setMACData(lastMACData);

            } catch (Exception e) {
                Result.setError("Error in field " + Literal + ": " + e.getMessage());
                Log.error(e);
            }

            Log.debug("Field 8_1.extractField. Return. Result: " + Result.toString() + ".");
            return Result;
        }

        /** <p>Builds the subfield 8_1 of Field 8.</p>
         *  <p>Builds at most one inner subfield from the given array of values.</p>
         *  @param variable Value of the subfield, a String[].
         *  @return JamBufferISO8583MessageData containing the field string, and the MACData string for subfield 8_1.
         */
        public JamBufferISO8583MessageData buildField(Object variable) {
            Log.debug("Field 8_1.buildField ( variable: " + variable.toString() + "). Begin.");

            String Temporal = "";
            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
            JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();

            int Index = 0;

            try {
                String[] ArrayStrs = (String[]) variable;
                Vector VectorStrs = new Vector();
                for (int i = 0; i < ArrayStrs.length; i++) {
                    VectorStrs.addElement(ArrayStrs[i]);
                }
                // Only the first entry is built. A null or empty first entry leaves the result
                // empty, which the caller reports as an error.
                while (Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null && !VectorStrs.elementAt(Index).equals("") && Index < 1) {
                    SubField TheElement = new SubField(null);
                    TheElement.setPackedVariableLength(this.getPackedVariableLength());
                    ResultField = TheElement.buildField((Object) VectorStrs.elementAt(Index));
                    if (ResultField.getMessage().equals("")) {
                        Log.debug("Field 8_1.buildField. Empty Message. Return.");
                        return Result;
                    }
                    Temporal += ResultField.getMessage();
                    Index ++;
                }
                Result.setMessage(Temporal);
                Result.setMACData(Temporal);

            } catch (Exception e) {
                Result.setError("Error in field " + Literal + ": " + e.getMessage());
                Log.error(e);
            }

            Log.debug("Field 8_1.buildField. Return. Result: " + Result.toString() + ".");
            return Result;
        }

        /**
         * Inner subfield of Field 8_1: numeric, fixed length.
         */
        public class SubField extends JamBufferISO8583Field {

            /**
             * <p>Value of the field by default.</p>
             */
            public String VSubField = null;

            /**<p>Returns the typed value of the subfield.</p>
             *@return the value.
             */
            public String getVSubField() {
                return VSubField;
            }

            /**
             * Creates a new instance of Field8_1_SUBFIELD.
             */
            public SubField(String message) {
                Log.debug("Field 8_1.SubField. Constructor ( message: " + message + "). Begin.");

                Message = message;
                // The inner subfield uses a fixed 1-character numeric format, "n1".
                FieldLength = 0;
                Literal = "8_1";
                DataLength = 1;
                Format = "n";
                VariableIndicator = "";
                VSubField = null;

                Log.debug("Field 8_1.SubField. Constructor. End.");

            }

            /**
             * <p>Extracts the content of the subfield Field8_1.</p>
             * <p>The length of the field can be a packed value or a string (depending on the value of the PackedVariableLength property).</p>
             *
             * @param generateData Boolean that indicates if it is required MAC Data.
             * @param lastMACData The previous MAC Data string.
             * @return JamBufferISO8583MessageData containing the next message to process, and the MACData string for this subfield.
             */
            public JamBufferISO8583MessageData extractField(boolean generateData, String lastMACData) {
                Log.debug("Field 8_1.SubField.extractField ( mac: " + generateData + ", macData: " + lastMACData + "). Begin.");

                String Field = "";

                JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
                try {
                    int RealFieldLength = FieldLength;
                    // With FieldLength 0 there is no indicator, and the single character is read
                    // from the start of Message.
                    if (FieldLength > 0) // Then there is a length indicator.
                    {
                        if (this.getPackedVariableLength()) {
                            RealFieldLength = (FieldLength > 2) ? 2 : 1;
                            DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength))).intValue();
                        } else {
                            DataLength = new Integer(Message.substring(0, RealFieldLength)).intValue();
                        }
                        if (DataLength == 0) { // Length Error...
                            Log.debug("Field 8_1.SubField.extractField. DataLength = 0. Returns.");
                            Result.setError("Length " + Literal + " = 0");
                            return Result;
                        }
                    }


                    // Now, extracts the CONTENT. We know the exact length.
                    Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + "" + DataLength);
                    if (Field.equals("")) {
                        Log.debug("Field 8_1.SubField.extractField. Validator returns null. Returns.");
                        Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
                        return Result;
                    }
                    // The rest is the message after the indicator and the character. For example,
                    // "400000567" leaves "00000567".
                    Result.setMessage(Message.substring(RealFieldLength + Field.length()));
                    VSubField = Field;
                    if (generateData) {
                        Result.setMACData(lastMACData + Field);
                    }
                } catch (Exception e) {
                    Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
                    Log.error(e);
                }

                Log.debug("Field 8_1.SubField.extractField. Return. Result: " + Result.toString() + ".");
                return Result;
            }

            /**
             * Builds the subfield Field8_1_SUBFIELD.
             *
             * @param variable Value of the subfield.
             * @return JamBufferISO8583MessageData containing the field string, and the MACData string for this subfield.
             */
            public JamBufferISO8583MessageData buildField(Object variable) {
                Log.debug("Field 8_1.SubField.buildField ( variable: " + variable.toString() + "). Begin.");

                String Temporal = "";
                JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

                try {
                    Temporal = new JamBufferISO8583Validator().getString((String) variable, Format + VariableIndicator + Integer.toString(DataLength));
                    if (Temporal == null || Temporal.equals("")) {
                        Log.debug("Field 8_1.SubField.buildField. Empty message. Returns.");
                        Result.setError("Error in validator of literal " + Literal + ".");
                        return Result;
                    }
                    if (FieldLength > 0) { // Then there is a length indicator.
                        // The length prefix is added only when there is an indicator, and with
                        // FieldLength 0 there never is one.
                        Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;
                    }
                    Result.setMessage(Temporal);
                    Result.setMACData(Temporal);
                } catch (Exception e) {
                    Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
                    Log.error(e);
                }

                Log.debug("Field 8_1.SubField.buildField. Return. Result: " + Result.toString() + ".");
                return Result;
            }
        }
    }

    /** SUBFIELD 8_2 of Field 8. It's of fixed length.
     */
    public class SubField2 extends JamBufferISO8583Field {

        /** <p>Array of Java value objects.</p>
         */
        public String[] V8_2 = null;

        /**<p>Returns the typed value of the field.</p>
         *@return the array of values.
         */
        public String[] getSubField() {
            return V8_2;
        }

        /** Creates a new instance of Field8_2
         */
        public SubField2(String message) {
            Log.debug("Field 8_2.Constructor ( message: " + message + "). Begin.");

            Message = message;
            // A FieldLength of 0 means there is no length indicator, so the subfield is a fixed 8
            // characters.
            FieldLength = 0;
            Literal = "8_2";
            DataLength = 8;
            V8_2 = null;

            Log.debug("Field 8_2.Constructor. End.");

        }

        /** <p>Extracts the content of the field.</p>
         *  <p>Extracts at most one inner subfield while the message is not empty.</p>
         *  @param generateData Boolean that indicates if it is required MAC Data.
         *  @param lastMACData The previous MAC Data string.
         *  @return JamBufferISO8583MessageData containing the next message to process, and the MACData string for subfield 8_2.
         */
        public JamBufferISO8583MessageData extractField(boolean generateData, String lastMACData) {
            Log.debug("Field 8_2.extractField ( mac: " + generateData + ", macData: " + lastMACData + "). Begin.");

            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
            JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
            int Index = 0;
            int Length = 0;
            // FieldLength is 0 for this class, so Length is always DataLength, which is 8.
            if (FieldLength > 0) {
                if (this.getPackedVariableLength()) {
                    Length = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, (FieldLength > 2) ? 2 : 1))).intValue();
                } else {
                    Length = new Integer(Message.substring(0, FieldLength)).intValue();
                }
            } else {
                Length = DataLength;
            }

            try {
                // A fresh one-element array is allocated on each call. If Message is empty the
                // loop does not run and V8_2[0] stays null.
                V8_2 = new String[1];
                // Index < 1 limits the loop to a single inner element.
                while (Message != null && !Message.equals("") && Length > 0 && Index < 1) {
                    SubField TheElement = new SubField(Message);
                    TheElement.setPackedVariableLength(this.getPackedVariableLength());
                    FieldResult = TheElement.extractField(generateData, lastMACData);
                    if (FieldResult.getMessage() == null) {
                        Result.setError("SubField" + Index + " of Field8_2");
                        Log.debug("Field 8_2.extractField. FieldResult.getMessage() == null. Return.");
                        return Result;
                    }
                    V8_2[Index] = TheElement.getVSubField();
                    Length -= V8_2[Index].length();

                    Message = FieldResult.getMessage();
                    if (generateData) {
                        lastMACData = FieldResult.getMACData();
                    }
                    if (Message == null) {
                        Result.setError("The rest of the Field 8_2 is null.");
                        Log.debug("Field 8_2.extractField. Rest = null. Return.");
                        return Result;
                    }
                    Index++;
                }
                Result.setMessage(Message);
                Result.setMACData(lastMACData);

            } catch (Exception e) {
                Result.setError("Error in field " + Literal + ": " + e.getMessage());
                Log.error(e);
            }

            Log.debug("Field 8_2.extractField. Return. Result: " + Result.toString() + ".");
            return Result;
        }

        /** <p>Builds the subfield 8_2 of Field 8.</p>
         *  <p>Builds at most one inner subfield from the given array of values.</p>
         *  @param variable Value of the subfield, a String[].
         *  @return JamBufferISO8583MessageData containing the field string, and the MACData string for subfield 8_2.
         */
        public JamBufferISO8583MessageData buildField(Object variable) {
            Log.debug("Field 8_2.buildField ( variable: " + variable.toString() + "). Begin.");

            String Temporal = "";
            JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
            JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();

            int Index = 0;

            try {
                String[] ArrayStrs = (String[]) variable;
                Vector VectorStrs = new Vector();
                for (int i = 0; i < ArrayStrs.length; i++) {
                    VectorStrs.addElement(ArrayStrs[i]);
                }
                // Only the first entry is built. A null or empty first entry leaves the result
                // empty, which the caller reports as an error.
                while (Index < ArrayStrs.length && VectorStrs.elementAt(Index) != null && !VectorStrs.elementAt(Index).equals("") && Index < 1) {
                    SubField TheElement = new SubField(null);
                    TheElement.setPackedVariableLength(this.getPackedVariableLength());
                    ResultField = TheElement.buildField((Object) VectorStrs.elementAt(Index));
                    if (ResultField.getMessage().equals("")) {
                        Log.debug("Field 8_2.buildField. Empty Message. Return.");
                        return Result;
                    }
                    Temporal += ResultField.getMessage();
                    Index ++;
                }
                Result.setMessage(Temporal);
                Result.setMACData(Temporal);

            } catch (Exception e) {
                Result.setError("Error in field " + Literal + ": " + e.getMessage());
                Log.error(e);
            }

            Log.debug("Field 8_2.buildField. Return. Result: " + Result.toString() + ".");
            return Result;
        }

        /**
         * Inner subfield of Field 8_2: numeric, fixed length.
         */
        public class SubField extends JamBufferISO8583Field {

            /**
             * <p>Value of the field by default.</p>
             */
            public String VSubField = null;

            /**<p>Returns the typed value of the subfield.</p>
             *@return the value.
             */
            public String getVSubField() {
                return VSubField;
            }

            /**
             * Creates a new instance of Field8_2_SUBFIELD.
             */
            public SubField(String message) {
                Log.debug("Field 8_2.SubField. Constructor ( message: " + message + "). Begin.");

                Message = message;
                // The inner subfield uses a fixed 8-character numeric format, "n8".
                FieldLength = 0;
                Literal = "8_2";
                DataLength = 8;
                Format = "n";
                VariableIndicator = "";
                VSubField = null;

                Log.debug("Field 8_2.SubField. Constructor. End.");

            }

            /**
             * <p>Extracts the content of the subfield Field8_2.</p>
             * <p>The length of the field can be a packed value or a string (depending on the value of the PackedVariableLength property).</p>
             *
             * @param generateData Boolean that indicates if it is required MAC Data.
             * @param lastMACData The previous MAC Data string.
             * @return JamBufferISO8583MessageData containing the next message to process, and the MACData string for this subfield.
             */
            public JamBufferISO8583MessageData extractField(boolean generateData, String lastMACData) {
                Log.debug("Field 8_2.SubField.extractField ( mac: " + generateData + ", macData: " + lastMACData + "). Begin.");

                String Field = "";

                JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
                try {
                    int RealFieldLength = FieldLength;
                    // With FieldLength 0 there is no indicator, and the 8 characters are read from
                    // the start of Message.
                    if (FieldLength > 0) // Then there is a length indicator.
                    {
                        if (this.getPackedVariableLength()) {
                            RealFieldLength = (FieldLength > 2) ? 2 : 1;
                            DataLength = new Integer(JamBufferISO8583Util.unPack(Message.substring(0, RealFieldLength))).intValue();
                        } else {
                            DataLength = new Integer(Message.substring(0, RealFieldLength)).intValue();
                        }
                        if (DataLength == 0) { // Length Error...
                            Log.debug("Field 8_2.SubField.extractField. DataLength = 0. Returns.");
                            Result.setError("Length " + Literal + " = 0");
                            return Result;
                        }
                    }


                    // Now, extracts the CONTENT. We know the exact length.
                    Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + "" + DataLength);
                    if (Field.equals("")) {
                        Log.debug("Field 8_2.SubField.extractField. Validator returns null. Returns.");
                        Result.setError("Error invalidator of literal " + Literal + ", it returns null.");
                        return Result;
                    }
                    // The rest is everything after these 8 characters and becomes the input for
                    // whatever follows field 8.
                    Result.setMessage(Message.substring(RealFieldLength + Field.length()));
                    VSubField = Field;
                    if (generateData) {
                        Result.setMACData(lastMACData + Field);
                    }
                } catch (Exception e) {
                    Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
                    Log.error(e);
                }

                Log.debug("Field 8_2.SubField.extractField. Return. Result: " + Result.toString() + ".");
                return Result;
            }

            /**
             * Builds the subfield Field8_2_SUBFIELD.
             *
             * @param variable Value of the subfield.
             * @return JamBufferISO8583MessageData containing the field string, and the MACData string for this subfield.
             */
            public JamBufferISO8583MessageData buildField(Object variable) {
                Log.debug("Field 8_2.SubField.buildField ( variable: " + variable.toString() + "). Begin.");

                String Temporal = "";
                JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

                try {
                    // The value is formatted to "n8" before any length prefix is added.
                    Temporal = new JamBufferISO8583Validator().getString((String) variable, Format + VariableIndicator + Integer.toString(DataLength));
                    if (Temporal == null || Temporal.equals("")) {
                        Log.debug("Field 8_2.SubField.buildField. Empty message. Returns.");
                        Result.setError("Error in validator of literal " + Literal + ".");
                        return Result;
                    }
                    if (FieldLength > 0) { // Then there is a length indicator.
                        Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;
                    }
                    Result.setMessage(Temporal);
                    Result.setMACData(Temporal);
                } catch (Exception e) {
                    Result.setError("Error in field " + Literal + ".SubField: " + e.getMessage());
                    Log.error(e);
                }

                Log.debug("Field 8_2.SubField.buildField. Return. Result: " + Result.toString() + ".");
                return Result;
            }
        }
    }
}
