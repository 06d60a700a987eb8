import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * Holds the ISO 8583 buffer values for each field as a pair of String arrays, one for the input
 * side and one for the output side. Getters are synchronized and setters are not, so a getter only
 * waits for other getters on this instance, never for a setter. Every field starts as null and is
 * only created, with length 1, by its first setter call.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables
{
    //Variables
    public String[] InputActionCode = null;
    public String[] OutputActionCode = null;
    public String[] InputApprovalCode = null;
    public String[] OutputApprovalCode = null;
    public String[] InputCardAcceptorIdentificationCode = null;
    public String[] OutputCardAcceptorIdentificationCode = null;
    public String[] InputCardAcceptorTerminalIdentification = null;
    public String[] OutputCardAcceptorTerminalIdentification = null;
    public String[] InputCardSequenceNumber = null;
    public String[] OutputCardSequenceNumber = null;
    public String[] InputCountryCode = null;
    public String[] OutputCountryCode = null;
    public String[] InputCurrencyCode = null;
    public String[] OutputCurrencyCode = null;
    public String[] InputCurrencyCodeAmountCardholderBillingFee = null;
    public String[] OutputCurrencyCodeAmountCardholderBillingFee = null;
    public String[] InputCurrencyCodeAmountReconciliation = null;
    public String[] OutputCurrencyCodeAmountReconciliation = null;

    /**
     * Returns the value at index, or null when the field has never been set or the index is out of
     * range. A null return therefore cannot be told apart from a stored null.
     */
    public synchronized String getInputActionCode(int index)
    {
        try
        {
            return InputActionCode[index];
        }
        catch (Exception ex)
        {
            // Out-of-range and never-set cases both end here. Both are logged as errors, and the
            // caller gets null back.
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * Creates the array on first use, then stores data[0] into slot 0. For example, {"00","01"}
     * stores only "00".
     */
    public void setOutputActionCode(String[] data)
    {
        if (OutputActionCode == null)
        {
            OutputActionCode = new String[1];
        }
        // The loop bound is fixed at 1, so only data[0] is copied. Any further entries in data are
        // ignored, and the stored array keeps whatever length it already had.
        for (int i = 0; i < 1; i++)
        {
            try
            {
                // The stored array keeps its own slot, so changing data after this call does not
                // change the stored value.
                OutputActionCode[i] = data[i];
            }
            catch (Exception ex)
            {
                // A null data array or an empty one lands here. Slot 0 is then cleared to null, so
                // the previous value is lost rather than kept.
                DtgJamLog.error( "Buffer8583 Error", ex);
                OutputActionCode[i] = null;
            }
        }
    }

    /**
     * Same rule as the output setter: one slot, taken from data[0]. A null or empty data clears
     * slot 0 to null after logging.
     */
    public void setInputActionCode(String[] data)
    {
        if (InputActionCode == null)
        {
            InputActionCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                InputActionCode[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                InputActionCode[i] = null;
            }
        }
    }

    /**
     * The index setter never grows the array. On a freshly created array of length 1, only index 0
     * can be stored. Any other index, including a negative one, is logged and dropped, and the
     * existing contents stay as they were.
     */
    public void setOutputActionCode(String data, int index)
    {
        if (OutputActionCode == null)
        {
            OutputActionCode = new String[1];
        }
        try
        {
            OutputActionCode[index] = data;
        }
        catch (Exception ex)
        {
            // The exception is logged and not rethrown, so a caller cannot tell that the value was
            // not stored.
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }

    /**
     * Writes one slot without checking the index first. The array is created with length 1 if it
     * is missing, so index 0 is the only one that succeeds on a new array.
     */
    public void setInputActionCode(String data, int index)
    {
        if (InputActionCode == null)
        {
            InputActionCode = new String[1];
        }
        try
        {
            InputActionCode[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }




    /**
     * Returns a copy of the array, so callers can replace its entries without touching this
     * buffer. The copy is a copy of the array only; the strings inside it are the same objects.
     * Returns null when the field has never been set.
     */
    public synchronized String[] getOutputApprovalCode()
    {
        if (OutputApprovalCode != null)
        {
            // The copy has the same length as the field, which is 1 whenever the field was created
            // here.
            return OutputApprovalCode.clone();
        }
        else
        {
            return null;
        }
    }

    /**
     * Single-slot read. An out-of-range index or a never-set field is logged, and null is returned
     * instead of throwing.
     */
    public synchronized String getOutputApprovalCode(int index)
    {
        try
        {
            return OutputApprovalCode[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    public synchronized String[] getInputApprovalCode()
    {
        if (InputApprovalCode != null)
        {
            return InputApprovalCode.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getInputApprovalCode(int index)
    {
        try
        {
            return InputApprovalCode[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * Creates the array if needed, then copies data[0] only. An empty or null data stores null in
     * slot 0.
     */
    public void setOutputApprovalCode(String[] data)
    {
        if (OutputApprovalCode == null)
        {
            OutputApprovalCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                OutputApprovalCode[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                OutputApprovalCode[i] = null;
            }
        }
    }

    /**
     * Input counterpart of the approval code array setter, with the same single-slot copy rule.
     */
    public void setInputApprovalCode(String[] data)
    {
        if (InputApprovalCode == null)
        {
            InputApprovalCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                InputApprovalCode[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                InputApprovalCode[i] = null;
            }
        }
    }

    /**
     * Stores into one slot. An index past the current length is logged and ignored rather than
     * growing the array.
     */
    public void setOutputApprovalCode(String data, int index)
    {
        if (OutputApprovalCode == null)
        {
            OutputApprovalCode = new String[1];
        }
        try
        {
            OutputApprovalCode[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }

    /**
     * Same single-slot rule for the input approval code. A failed store leaves the array as it
     * was.
     */
    public void setInputApprovalCode(String data, int index)
    {
        if (InputApprovalCode == null)
        {
            InputApprovalCode = new String[1];
        }
        try
        {
            InputApprovalCode[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }




    /**
     * Returns a copy of the output card acceptor identification code, or null if it has never been
     * set.
     */
    public synchronized String[] getOutputCardAcceptorIdentificationCode()
    {
        if (OutputCardAcceptorIdentificationCode != null)
        {
            return OutputCardAcceptorIdentificationCode.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getOutputCardAcceptorIdentificationCode(int index)
    {
        try
        {
            return OutputCardAcceptorIdentificationCode[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    public synchronized String[] getInputCardAcceptorIdentificationCode()
    {
        if (InputCardAcceptorIdentificationCode != null)
        {
            return InputCardAcceptorIdentificationCode.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getInputCardAcceptorIdentificationCode(int index)
    {
        try
        {
            return InputCardAcceptorIdentificationCode[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * Copies only data[0] into a length-1 array that is created on first use. If data cannot be
     * read, slot 0 is set to null.
     */
    public void setOutputCardAcceptorIdentificationCode(String[] data)
    {
        if (OutputCardAcceptorIdentificationCode == null)
        {
            OutputCardAcceptorIdentificationCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                OutputCardAcceptorIdentificationCode[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                OutputCardAcceptorIdentificationCode[i] = null;
            }
        }
    }

    /**
     * Input side of the card acceptor identification code, with the same first-element-only copy.
     */
    public void setInputCardAcceptorIdentificationCode(String[] data)
    {
        if (InputCardAcceptorIdentificationCode == null)
        {
            InputCardAcceptorIdentificationCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                InputCardAcceptorIdentificationCode[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                InputCardAcceptorIdentificationCode[i] = null;
            }
        }
    }

    /**
     * Index write. An index other than 0 fails on an array created here and only produces a log
     * entry.
     */
    public void setOutputCardAcceptorIdentificationCode(String data, int index)
    {
        if (OutputCardAcceptorIdentificationCode == null)
        {
            OutputCardAcceptorIdentificationCode = new String[1];
        }
        try
        {
            OutputCardAcceptorIdentificationCode[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }

    public void setInputCardAcceptorIdentificationCode(String data, int index)
    {
        if (InputCardAcceptorIdentificationCode == null)
        {
            InputCardAcceptorIdentificationCode = new String[1];
        }
        try
        {
            InputCardAcceptorIdentificationCode[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }




    /**
     * Returns a copy of the terminal identification array, or null when it has never been set.
     */
    public synchronized String[] getOutputCardAcceptorTerminalIdentification()
    {
        if (OutputCardAcceptorTerminalIdentification != null)
        {
            return OutputCardAcceptorTerminalIdentification.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getOutputCardAcceptorTerminalIdentification(int index)
    {
        try
        {
            return OutputCardAcceptorTerminalIdentification[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    public synchronized String[] getInputCardAcceptorTerminalIdentification()
    {
        if (InputCardAcceptorTerminalIdentification != null)
        {
            return InputCardAcceptorTerminalIdentification.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getInputCardAcceptorTerminalIdentification(int index)
    {
        try
        {
            return InputCardAcceptorTerminalIdentification[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * Stores data[0] for the output terminal identification. Extra elements are dropped, and a
     * null or empty input clears the slot.
     */
    public void setOutputCardAcceptorTerminalIdentification(String[] data)
    {
        if (OutputCardAcceptorTerminalIdentification == null)
        {
            OutputCardAcceptorTerminalIdentification = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                OutputCardAcceptorTerminalIdentification[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                OutputCardAcceptorTerminalIdentification[i] = null;
            }
        }
    }

    /**
     * Input terminal identification, with the same first-element-only rule.
     */
    public void setInputCardAcceptorTerminalIdentification(String[] data)
    {
        if (InputCardAcceptorTerminalIdentification == null)
        {
            InputCardAcceptorTerminalIdentification = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                InputCardAcceptorTerminalIdentification[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                InputCardAcceptorTerminalIdentification[i] = null;
            }
        }
    }

    /**
     * Single-index write that logs and skips when the index is out of range.
     */
    public void setOutputCardAcceptorTerminalIdentification(String data, int index)
    {
        if (OutputCardAcceptorTerminalIdentification == null)
        {
            OutputCardAcceptorTerminalIdentification = new String[1];
        }
        try
        {
            OutputCardAcceptorTerminalIdentification[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }

    public void setInputCardAcceptorTerminalIdentification(String data, int index)
    {
        if (InputCardAcceptorTerminalIdentification == null)
        {
            InputCardAcceptorTerminalIdentification = new String[1];
        }
        try
        {
            InputCardAcceptorTerminalIdentification[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }




    /**
     * Returns a copy of the output card sequence number, or null if it has never been set.
     */
    public synchronized String[] getOutputCardSequenceNumber()
    {
        if (OutputCardSequenceNumber != null)
        {
            return OutputCardSequenceNumber.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getOutputCardSequenceNumber(int index)
    {
        try
        {
            return OutputCardSequenceNumber[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    public synchronized String[] getInputCardSequenceNumber()
    {
        if (InputCardSequenceNumber != null)
        {
            return InputCardSequenceNumber.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getInputCardSequenceNumber(int index)
    {
        try
        {
            return InputCardSequenceNumber[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * Copies data[0] only, into an array created with length 1 when missing.
     */
    public void setOutputCardSequenceNumber(String[] data)
    {
        if (OutputCardSequenceNumber == null)
        {
            OutputCardSequenceNumber = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                OutputCardSequenceNumber[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                OutputCardSequenceNumber[i] = null;
            }
        }
    }

    /**
     * Input card sequence number, with the same copy rule as its output counterpart.
     */
    public void setInputCardSequenceNumber(String[] data)
    {
        if (InputCardSequenceNumber == null)
        {
            InputCardSequenceNumber = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                InputCardSequenceNumber[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                InputCardSequenceNumber[i] = null;
            }
        }
    }

    /**
     * Index write. A failure is logged and does not change the stored values.
     */
    public void setOutputCardSequenceNumber(String data, int index)
    {
        if (OutputCardSequenceNumber == null)
        {
            OutputCardSequenceNumber = new String[1];
        }
        try
        {
            OutputCardSequenceNumber[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }

    public void setInputCardSequenceNumber(String data, int index)
    {
        if (InputCardSequenceNumber == null)
        {
            InputCardSequenceNumber = new String[1];
        }
        try
        {
            InputCardSequenceNumber[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }

    /**
     * Returns a copy of the output country code array, or null when it has never been set.
     */
    public synchronized String[] getOutputCountryCode()
    {
        if (OutputCountryCode != null)
        {
            return OutputCountryCode.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getOutputCountryCode(int index)
    {
        try
        {
            return OutputCountryCode[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    public synchronized String[] getInputCountryCode()
    {
        if (InputCountryCode != null)
        {
            return InputCountryCode.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getInputCountryCode(int index)
    {
        try
        {
            return InputCountryCode[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * Copies the first element only. If data is null or empty, slot 0 becomes null.
     */
    public void setOutputCountryCode(String[] data)
    {
        if (OutputCountryCode == null)
        {
            OutputCountryCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                OutputCountryCode[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                OutputCountryCode[i] = null;
            }
        }
    }

    /**
     * Input country code, using the same single-element copy.
     */
    public void setInputCountryCode(String[] data)
    {
        if (InputCountryCode == null)
        {
            InputCountryCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                InputCountryCode[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                InputCountryCode[i] = null;
            }
        }
    }

    /**
     * Writes one index without growing the array, so only index 0 works on an array created here.
     */
    public void setOutputCountryCode(String data, int index)
    {
        if (OutputCountryCode == null)
        {
            OutputCountryCode = new String[1];
        }
        try
        {
            OutputCountryCode[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }

    public void setInputCountryCode(String data, int index)
    {
        if (InputCountryCode == null)
        {
            InputCountryCode = new String[1];
        }
        try
        {
            InputCountryCode[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }




    /**
     * Returns a copy of the output currency code array, or null when it has never been set.
     */
    public synchronized String[] getOutputCurrencyCode()
    {
        if (OutputCurrencyCode != null)
        {
            return OutputCurrencyCode.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getOutputCurrencyCode(int index)
    {
        try
        {
            return OutputCurrencyCode[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    public synchronized String[] getInputCurrencyCode()
    {
        if (InputCurrencyCode != null)
        {
            return InputCurrencyCode.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getInputCurrencyCode(int index)
    {
        try
        {
            return InputCurrencyCode[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * First-element-only copy. A missing or empty input clears slot 0.
     */
    public void setOutputCurrencyCode(String[] data)
    {
        if (OutputCurrencyCode == null)
        {
            OutputCurrencyCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                OutputCurrencyCode[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                OutputCurrencyCode[i] = null;
            }
        }
    }

    /**
     * Input currency code, following the same copy rule.
     */
    public void setInputCurrencyCode(String[] data)
    {
        if (InputCurrencyCode == null)
        {
            InputCurrencyCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                InputCurrencyCode[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                InputCurrencyCode[i] = null;
            }
        }
    }

    /**
     * Index write. An out-of-range index is logged and the value is discarded.
     */
    public void setOutputCurrencyCode(String data, int index)
    {
        if (OutputCurrencyCode == null)
        {
            OutputCurrencyCode = new String[1];
        }
        try
        {
            OutputCurrencyCode[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }

    public void setInputCurrencyCode(String data, int index)
    {
        if (InputCurrencyCode == null)
        {
            InputCurrencyCode = new String[1];
        }
        try
        {
            InputCurrencyCode[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }




    /**
     * Returns a copy of the output currency code for the cardholder billing fee amount, or null
     * when it has never been set.
     */
    public synchronized String[] getOutputCurrencyCodeAmountCardholderBillingFee()
    {
        if (OutputCurrencyCodeAmountCardholderBillingFee != null)
        {
            return OutputCurrencyCodeAmountCardholderBillingFee.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getOutputCurrencyCodeAmountCardholderBillingFee(int index)
    {
        try
        {
            return OutputCurrencyCodeAmountCardholderBillingFee[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    public synchronized String[] getInputCurrencyCodeAmountCardholderBillingFee()
    {
        if (InputCurrencyCodeAmountCardholderBillingFee != null)
        {
            return InputCurrencyCodeAmountCardholderBillingFee.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getInputCurrencyCodeAmountCardholderBillingFee(int index)
    {
        try
        {
            return InputCurrencyCodeAmountCardholderBillingFee[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * Stores data[0] into a length-1 array that is created on first use.
     */
    public void setOutputCurrencyCodeAmountCardholderBillingFee(String[] data)
    {
        if (OutputCurrencyCodeAmountCardholderBillingFee == null)
        {
            OutputCurrencyCodeAmountCardholderBillingFee = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                OutputCurrencyCodeAmountCardholderBillingFee[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                OutputCurrencyCodeAmountCardholderBillingFee[i] = null;
            }
        }
    }

    /**
     * Input side of the cardholder billing fee currency code, with the same copy rule.
     */
    public void setInputCurrencyCodeAmountCardholderBillingFee(String[] data)
    {
        if (InputCurrencyCodeAmountCardholderBillingFee == null)
        {
            InputCurrencyCodeAmountCardholderBillingFee = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                InputCurrencyCodeAmountCardholderBillingFee[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                InputCurrencyCodeAmountCardholderBillingFee[i] = null;
            }
        }
    }

    /**
     * Single-slot write. It logs and ignores an index outside the current array.
     */
    public void setOutputCurrencyCodeAmountCardholderBillingFee(String data, int index)
    {
        if (OutputCurrencyCodeAmountCardholderBillingFee == null)
        {
            OutputCurrencyCodeAmountCardholderBillingFee = new String[1];
        }
        try
        {
            OutputCurrencyCodeAmountCardholderBillingFee[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }

    public void setInputCurrencyCodeAmountCardholderBillingFee(String data, int index)
    {
        if (InputCurrencyCodeAmountCardholderBillingFee == null)
        {
            InputCurrencyCodeAmountCardholderBillingFee = new String[1];
        }
        try
        {
            InputCurrencyCodeAmountCardholderBillingFee[index] = data;
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }




    /**
     * Returns a copy of the output reconciliation currency code, or null when it has never been
     * set.
     */
    public synchronized String[] getOutputCurrencyCodeAmountReconciliation()
    {
        if (OutputCurrencyCodeAmountReconciliation != null)
        {
            return OutputCurrencyCodeAmountReconciliation.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getOutputCurrencyCodeAmountReconciliation(int index)
    {
        try
        {
            return OutputCurrencyCodeAmountReconciliation[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * Returns a copy of the input reconciliation currency code, or null when it has never been
     * set.
     */
    public synchronized String[] getInputCurrencyCodeAmountReconciliation()
    {
        if (InputCurrencyCodeAmountReconciliation != null)
        {
            return InputCurrencyCodeAmountReconciliation.clone();
        }
        else
        {
            return null;
        }
    }

    public synchronized String getInputCurrencyCodeAmountReconciliation(int index)
    {
        try
        {
            return InputCurrencyCodeAmountReconciliation[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * Copies only data[0]. An unreadable input leaves slot 0 set to null after logging.
     */
    public void setOutputCurrencyCodeAmountReconciliation(String[] data)
    {
        if (OutputCurrencyCodeAmountReconciliation == null)
        {
            OutputCurrencyCodeAmountReconciliation = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                OutputCurrencyCodeAmountReconciliation[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                OutputCurrencyCodeAmountReconciliation[i] = null;
            }
        }
    }
}
