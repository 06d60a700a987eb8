import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * Each field is an array of repeated group values, one slot per group number. The setters shown
 * size a new array to exactly one slot, so only group 0 can be stored unless a larger array is
 * assigned directly to the public field. Errors never leave these methods. They are logged and
 * turned into a null return or a dropped write.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables
{
    /**
     * Public and initially null. Null means no value has ever been set; the setters allocate the
     * array on first use.
     */
    public String[] InputKeyMAC = null;

    public String[] OutputKeyMAC = null;

    public String[] InputKeyPIN = null;

    public String[] OutputKeyPIN = null;

    public String[] InputKeyTransport = null;

    public String[] OutputKeyTransport = null;

    public String[] InputMAC = null;

    public String[] OutputMAC = null;

    public String[] InputMessageReasonCode = null;

    public String[] OutputMessageReasonCode = null;

    public String[] InputOriginalAcquiringInstitutionIdentificationCode = null;

    public String[] OutputOriginalAcquiringInstitutionIdentificationCode = null;

    public String[] InputOriginalDateTimeLocalTransaction = null;

    public String[] OutputOriginalDateTimeLocalTransaction = null;

    public String[] InputOriginalMessageTypeIdentifier = null;

    public String[] OutputOriginalMessageTypeIdentifier = null;

    public String[] InputOriginalSystemTraceAuditNumber = null;

    public String[] OutputOriginalSystemTraceAuditNumber = null;


    /**
     * Stores data at the given group number. If the field is null, a one-slot array is created
     * first, so only index 0 succeeds on a fresh object. Any other index, such as 1 or -1, throws
     * ArrayIndexOutOfBoundsException, which is logged and discarded. The value is then silently
     * lost and the array is left as it was.
     */
    public void setOutputKeyMAC(final String data, final int repeatedGroupNumber)
    {
        if (this.OutputKeyMAC == null)
        {
            this.OutputKeyMAC = new String[1];
        }

        try
        {
            // A null data value is stored as is. It cannot be told apart from a slot that was
            // never written.
            this.OutputKeyMAC[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Same rule as setOutputKeyMAC: lazy one-slot allocation, and an out-of-range group number is
     * logged and ignored, not thrown.
     */
    public void setInputKeyMAC(final String data, final int repeatedGroupNumber)
    {
        if (this.InputKeyMAC == null)
        {
            this.InputKeyMAC = new String[1];
        }

        try
        {
            this.InputKeyMAC[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Returns a shallow copy, so a caller who replaces elements in the result does not change this
     * object. Returns null when nothing has been set. Callers must handle null, because no empty
     * array is ever returned.
     */
    public synchronized String[] getOutputKeyPIN()
    {
        if (this.OutputKeyPIN != null)
        {
            return (this.OutputKeyPIN.clone());
        }
        return null;
    }

    /**
     * Returns null in two cases: when the slot holds null, and when the field is unset or the
     * index is out of range. In the second case the exception is logged first. A null result
     * therefore does not tell the caller which case happened.
     */
    public synchronized String getOutputKeyPIN(final int repeatedGroupNumber)
    {
        try
        {
            return (this.OutputKeyPIN[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputKeyPIN()
    {
        if (this.InputKeyPIN != null)
        {
            return (this.InputKeyPIN.clone());
        }
        return null;
    }

    public synchronized String getInputKeyPIN(final int repeatedGroupNumber)
    {
        try
        {
            return (this.InputKeyPIN[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copies only element 0 of data, because the loop bound is fixed at 1. Any further elements
     * are ignored. If the field already holds a longer array, its slots beyond 0 keep their old
     * values. The array passed in is not kept, so later changes to it do not affect this object.
     */
    public void setOutputKeyPIN(final String[] data)
    {
        if (this.OutputKeyPIN == null)
        {
            this.OutputKeyPIN = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                // If data is null or empty, the access throws. The catch below then clears slot 0
                // rather than keeping its previous value.
                this.OutputKeyPIN[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                // Clearing the slot on failure means a bad input array always removes any earlier
                // value at index 0.
                this.OutputKeyPIN[i] = null;
            }
        }
    }

    /**
     * Mirrors setOutputKeyPIN for the input side. Only data[0] is taken, and a null or empty array
     * leaves slot 0 null.
     */
    public void setInputKeyPIN(final String[] data)
    {
        if (this.InputKeyPIN == null)
        {
            this.InputKeyPIN = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.InputKeyPIN[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputKeyPIN[i] = null;
            }
        }
    }

    /**
     * Single-value form. Unlike the array form, a failure here keeps the slot's previous content.
     * The invalid index is logged and nothing is written.
     */
    public void setOutputKeyPIN(final String data, final int repeatedGroupNumber)
    {
        if (this.OutputKeyPIN == null)
        {
            this.OutputKeyPIN = new String[1];
        }

        try
        {
            this.OutputKeyPIN[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Lazy one-slot allocation again. On a fresh object, group numbers other than 0 are logged and
     * dropped.
     */
    public void setInputKeyPIN(final String data, final int repeatedGroupNumber)
    {
        if (this.InputKeyPIN == null)
        {
            this.InputKeyPIN = new String[1];
        }

        try
        {
            this.InputKeyPIN[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Shallow copy, or null if never set. This matches the other array getters.
     */
    public synchronized String[] getOutputKeyTransport()
    {
        if (this.OutputKeyTransport != null)
        {
            return (this.OutputKeyTransport.clone());
        }
        return null;
    }

    /**
     * Null on an unset field or a bad index, after logging. It is also null when the slot holds
     * null.
     */
    public synchronized String getOutputKeyTransport(final int repeatedGroupNumber)
    {
        try
        {
            return (this.OutputKeyTransport[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputKeyTransport()
    {
        if (this.InputKeyTransport != null)
        {
            return (this.InputKeyTransport.clone());
        }
        return null;
    }

    public synchronized String getInputKeyTransport(final int repeatedGroupNumber)
    {
        try
        {
            return (this.InputKeyTransport[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Takes only data[0]. A null or empty argument is logged, and slot 0 is set to null.
     */
    public void setOutputKeyTransport(final String[] data)
    {
        if (this.OutputKeyTransport == null)
        {
            this.OutputKeyTransport = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.OutputKeyTransport[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputKeyTransport[i] = null;
            }
        }
    }

    /**
     * Input-side twin of setOutputKeyTransport with the same one-element copy and the same
     * null-on-failure rule.
     */
    public void setInputKeyTransport(final String[] data)
    {
        if (this.InputKeyTransport == null)
        {
            this.InputKeyTransport = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.InputKeyTransport[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputKeyTransport[i] = null;
            }
        }
    }

    /**
     * A write outside the current array length is logged and ignored. The array is never grown
     * here.
     */
    public void setOutputKeyTransport(final String data, final int repeatedGroupNumber)
    {
        if (this.OutputKeyTransport == null)
        {
            this.OutputKeyTransport = new String[1];
        }

        try
        {
            this.OutputKeyTransport[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Same as setOutputKeyTransport(String, int). A fresh field only accepts group 0.
     */
    public void setInputKeyTransport(final String data, final int repeatedGroupNumber)
    {
        if (this.InputKeyTransport == null)
        {
            this.InputKeyTransport = new String[1];
        }

        try
        {
            this.InputKeyTransport[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Returns a copy so that callers cannot change the stored slots through the result.
     */
    public synchronized String[] getOutputMAC()
    {
        if (this.OutputMAC != null)
        {
            return (this.OutputMAC.clone());
        }
        return null;
    }

    /**
     * An error is logged and reported as null, never thrown to the caller.
     */
    public synchronized String getOutputMAC(final int repeatedGroupNumber)
    {
        try
        {
            return (this.OutputMAC[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputMAC()
    {
        if (this.InputMAC != null)
        {
            return (this.InputMAC.clone());
        }
        return null;
    }

    public synchronized String getInputMAC(final int repeatedGroupNumber)
    {
        try
        {
            return (this.InputMAC[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copies one element only. Extra entries in data are ignored, and missing or null input leaves
     * slot 0 null.
     */
    public void setOutputMAC(final String[] data)
    {
        if (this.OutputMAC == null)
        {
            this.OutputMAC = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.OutputMAC[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputMAC[i] = null;
            }
        }
    }

    /**
     * Same one-element copy as setOutputMAC, applied to InputMAC.
     */
    public void setInputMAC(final String[] data)
    {
        if (this.InputMAC == null)
        {
            this.InputMAC = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.InputMAC[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputMAC[i] = null;
            }
        }
    }

    /**
     * The previous value survives a failed write, because this form has no reset in its catch
     * block.
     */
    public void setOutputMAC(final String data, final int repeatedGroupNumber)
    {
        if (this.OutputMAC == null)
        {
            this.OutputMAC = new String[1];
        }

        try
        {
            this.OutputMAC[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Lazy one-slot allocation. Out-of-range group numbers are logged and dropped.
     */
    public void setInputMAC(final String data, final int repeatedGroupNumber)
    {
        if (this.InputMAC == null)
        {
            this.InputMAC = new String[1];
        }

        try
        {
            this.InputMAC[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * A shallow copy, or null when the field was never populated.
     */
    public synchronized String[] getOutputMessageReasonCode()
    {
        if (this.OutputMessageReasonCode != null)
        {
            return (this.OutputMessageReasonCode.clone());
        }
        return null;
    }

    /**
     * Null covers three cases: an unset field, an out-of-range index, and a stored null.
     */
    public synchronized String getOutputMessageReasonCode(final int repeatedGroupNumber)
    {
        try
        {
            return (this.OutputMessageReasonCode[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputMessageReasonCode()
    {
        if (this.InputMessageReasonCode != null)
        {
            return (this.InputMessageReasonCode.clone());
        }
        return null;
    }

    public synchronized String getInputMessageReasonCode(final int repeatedGroupNumber)
    {
        try
        {
            return (this.InputMessageReasonCode[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Only data[0] is copied. A null or empty argument is logged, and slot 0 is cleared.
     */
    public void setOutputMessageReasonCode(final String[] data)
    {
        if (this.OutputMessageReasonCode == null)
        {
            this.OutputMessageReasonCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.OutputMessageReasonCode[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputMessageReasonCode[i] = null;
            }
        }
    }

    /**
     * Input-side counterpart with the same one-element, clear-on-failure behaviour.
     */
    public void setInputMessageReasonCode(final String[] data)
    {
        if (this.InputMessageReasonCode == null)
        {
            this.InputMessageReasonCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.InputMessageReasonCode[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputMessageReasonCode[i] = null;
            }
        }
    }

    /**
     * Writes into the existing array without resizing it. Any invalid index is logged and has no
     * effect.
     */
    public void setOutputMessageReasonCode(final String data, final int repeatedGroupNumber)
    {
        if (this.OutputMessageReasonCode == null)
        {
            this.OutputMessageReasonCode = new String[1];
        }

        try
        {
            this.OutputMessageReasonCode[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Same single-value rules as setOutputMessageReasonCode(String, int).
     */
    public void setInputMessageReasonCode(final String data, final int repeatedGroupNumber)
    {
        if (this.InputMessageReasonCode == null)
        {
            this.InputMessageReasonCode = new String[1];
        }

        try
        {
            this.InputMessageReasonCode[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Returns a copy, so changes to the result's elements never reach the field.
     */
    public synchronized String[] getOutputOriginalAcquiringInstitutionIdentificationCode()
    {
        if (this.OutputOriginalAcquiringInstitutionIdentificationCode != null)
        {
            return (this.OutputOriginalAcquiringInstitutionIdentificationCode.clone());
        }
        return null;
    }

    /**
     * Failures are logged and returned as null.
     */
    public synchronized String getOutputOriginalAcquiringInstitutionIdentificationCode(final int repeatedGroupNumber)
    {
        try
        {
            return (this.OutputOriginalAcquiringInstitutionIdentificationCode[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputOriginalAcquiringInstitutionIdentificationCode()
    {
        if (this.InputOriginalAcquiringInstitutionIdentificationCode != null)
        {
            return (this.InputOriginalAcquiringInstitutionIdentificationCode.clone());
        }
        return null;
    }

    public synchronized String getInputOriginalAcquiringInstitutionIdentificationCode(final int repeatedGroupNumber)
    {
        try
        {
            return (this.InputOriginalAcquiringInstitutionIdentificationCode[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copies data[0] only. Later elements are ignored, and bad input nulls slot 0.
     */
    public void setOutputOriginalAcquiringInstitutionIdentificationCode(final String[] data)
    {
        if (this.OutputOriginalAcquiringInstitutionIdentificationCode == null)
        {
            this.OutputOriginalAcquiringInstitutionIdentificationCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.OutputOriginalAcquiringInstitutionIdentificationCode[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputOriginalAcquiringInstitutionIdentificationCode[i] = null;
            }
        }
    }

    /**
     * Mirrors the output-side array setter.
     */
    public void setInputOriginalAcquiringInstitutionIdentificationCode(final String[] data)
    {
        if (this.InputOriginalAcquiringInstitutionIdentificationCode == null)
        {
            this.InputOriginalAcquiringInstitutionIdentificationCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.InputOriginalAcquiringInstitutionIdentificationCode[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputOriginalAcquiringInstitutionIdentificationCode[i] = null;
            }
        }
    }

    /**
     * On a fresh object, only group 0 is stored. Other indexes are logged and the value is lost.
     */
    public void setOutputOriginalAcquiringInstitutionIdentificationCode(final String data, final int repeatedGroupNumber)
    {
        if (this.OutputOriginalAcquiringInstitutionIdentificationCode == null)
        {
            this.OutputOriginalAcquiringInstitutionIdentificationCode = new String[1];
        }

        try
        {
            this.OutputOriginalAcquiringInstitutionIdentificationCode[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Same behaviour for the input side.
     */
    public void setInputOriginalAcquiringInstitutionIdentificationCode(final String data, final int repeatedGroupNumber)
    {
        if (this.InputOriginalAcquiringInstitutionIdentificationCode == null)
        {
            this.InputOriginalAcquiringInstitutionIdentificationCode = new String[1];
        }

        try
        {
            this.InputOriginalAcquiringInstitutionIdentificationCode[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * A copy of the array, or null if unset.
     */
    public synchronized String[] getOutputOriginalDateTimeLocalTransaction()
    {
        if (this.OutputOriginalDateTimeLocalTransaction != null)
        {
            return (this.OutputOriginalDateTimeLocalTransaction.clone());
        }
        return null;
    }

    /**
     * Null on error after logging, or when the slot itself holds null.
     */
    public synchronized String getOutputOriginalDateTimeLocalTransaction(final int repeatedGroupNumber)
    {
        try
        {
            return (this.OutputOriginalDateTimeLocalTransaction[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputOriginalDateTimeLocalTransaction()
    {
        if (this.InputOriginalDateTimeLocalTransaction != null)
        {
            return (this.InputOriginalDateTimeLocalTransaction.clone());
        }
        return null;
    }

    public synchronized String getInputOriginalDateTimeLocalTransaction(final int repeatedGroupNumber)
    {
        try
        {
            return (this.InputOriginalDateTimeLocalTransaction[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * One-element copy. A null or empty argument is logged and clears slot 0.
     */
    public void setOutputOriginalDateTimeLocalTransaction(final String[] data)
    {
        if (this.OutputOriginalDateTimeLocalTransaction == null)
        {
            this.OutputOriginalDateTimeLocalTransaction = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.OutputOriginalDateTimeLocalTransaction[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputOriginalDateTimeLocalTransaction[i] = null;
            }
        }
    }

    /**
     * Input-side twin with identical rules.
     */
    public void setInputOriginalDateTimeLocalTransaction(final String[] data)
    {
        if (this.InputOriginalDateTimeLocalTransaction == null)
        {
            this.InputOriginalDateTimeLocalTransaction = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.InputOriginalDateTimeLocalTransaction[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputOriginalDateTimeLocalTransaction[i] = null;
            }
        }
    }

    /**
     * An invalid index leaves the array unchanged. The error is only logged.
     */
    public void setOutputOriginalDateTimeLocalTransaction(final String data, final int repeatedGroupNumber)
    {
        if (this.OutputOriginalDateTimeLocalTransaction == null)
        {
            this.OutputOriginalDateTimeLocalTransaction = new String[1];
        }

        try
        {
            this.OutputOriginalDateTimeLocalTransaction[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Lazy allocation of one slot, then a guarded write.
     */
    public void setInputOriginalDateTimeLocalTransaction(final String data, final int repeatedGroupNumber)
    {
        if (this.InputOriginalDateTimeLocalTransaction == null)
        {
            this.InputOriginalDateTimeLocalTransaction = new String[1];
        }

        try
        {
            this.InputOriginalDateTimeLocalTransaction[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Shallow copy, or null if never set.
     */
    public synchronized String[] getOutputOriginalMessageTypeIdentifier()
    {
        if (this.OutputOriginalMessageTypeIdentifier != null)
        {
            return (this.OutputOriginalMessageTypeIdentifier.clone());
        }
        return null;
    }

    /**
     * Exceptions become a logged null return.
     */
    public synchronized String getOutputOriginalMessageTypeIdentifier(final int repeatedGroupNumber)
    {
        try
        {
            return (this.OutputOriginalMessageTypeIdentifier[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputOriginalMessageTypeIdentifier()
    {
        if (this.InputOriginalMessageTypeIdentifier != null)
        {
            return (this.InputOriginalMessageTypeIdentifier.clone());
        }
        return null;
    }

    public synchronized String getInputOriginalMessageTypeIdentifier(final int repeatedGroupNumber)
    {
        try
        {
            return (this.InputOriginalMessageTypeIdentifier[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Takes data[0] only. Failure sets slot 0 to null.
     */
    public void setOutputOriginalMessageTypeIdentifier(final String[] data)
    {
        if (this.OutputOriginalMessageTypeIdentifier == null)
        {
            this.OutputOriginalMessageTypeIdentifier = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.OutputOriginalMessageTypeIdentifier[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputOriginalMessageTypeIdentifier[i] = null;
            }
        }
    }

    /**
     * Same as the output-side array setter.
     */
    public void setInputOriginalMessageTypeIdentifier(final String[] data)
    {
        if (this.InputOriginalMessageTypeIdentifier == null)
        {
            this.InputOriginalMessageTypeIdentifier = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.InputOriginalMessageTypeIdentifier[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputOriginalMessageTypeIdentifier[i] = null;
            }
        }
    }

    /**
     * Writes a single slot. An index of 1 or more on a fresh field is logged and dropped.
     */
    public void setOutputOriginalMessageTypeIdentifier(final String data, final int repeatedGroupNumber)
    {
        if (this.OutputOriginalMessageTypeIdentifier == null)
        {
            this.OutputOriginalMessageTypeIdentifier = new String[1];
        }

        try
        {
            this.OutputOriginalMessageTypeIdentifier[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Input-side single-value form with the same rules.
     */
    public void setInputOriginalMessageTypeIdentifier(final String data, final int repeatedGroupNumber)
    {
        if (this.InputOriginalMessageTypeIdentifier == null)
        {
            this.InputOriginalMessageTypeIdentifier = new String[1];
        }

        try
        {
            this.InputOriginalMessageTypeIdentifier[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * A copy of the array, or null when unset.
     */
    public synchronized String[] getOutputOriginalSystemTraceAuditNumber()
    {
        if (this.OutputOriginalSystemTraceAuditNumber != null)
        {
            return (this.OutputOriginalSystemTraceAuditNumber.clone());
        }
        return null;
    }

    /**
     * Null covers an unset field, a bad index, and a stored null.
     */
    public synchronized String getOutputOriginalSystemTraceAuditNumber(final int repeatedGroupNumber)
    {
        try
        {
            return (this.OutputOriginalSystemTraceAuditNumber[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Returns a copy so callers cannot alter the stored slots.
     */
    public synchronized String[] getInputOriginalSystemTraceAuditNumber()
    {
        if (this.InputOriginalSystemTraceAuditNumber != null)
        {
            return (this.InputOriginalSystemTraceAuditNumber.clone());
        }
        return null;
    }

    /**
     * Errors are logged and reported as null.
     */
    public synchronized String getInputOriginalSystemTraceAuditNumber(final int repeatedGroupNumber)
    {
        try
        {
            return (this.InputOriginalSystemTraceAuditNumber[repeatedGroupNumber]);
        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copies one element. Bad input clears slot 0 after logging.
     */
    public void setOutputOriginalSystemTraceAuditNumber(final String[] data)
    {
        if (this.OutputOriginalSystemTraceAuditNumber == null)
        {
            this.OutputOriginalSystemTraceAuditNumber = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.OutputOriginalSystemTraceAuditNumber[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputOriginalSystemTraceAuditNumber[i] = null;
            }
        }
    }

    /**
     * Input-side array setter with the same one-element behaviour.
     */
    public void setInputOriginalSystemTraceAuditNumber(final String[] data)
    {
        if (this.InputOriginalSystemTraceAuditNumber == null)
        {
            this.InputOriginalSystemTraceAuditNumber = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                this.InputOriginalSystemTraceAuditNumber[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputOriginalSystemTraceAuditNumber[i] = null;
            }
        }
    }

    /**
     * A write outside the array's length is logged and ignored. The array is never resized.
     */
    public void setOutputOriginalSystemTraceAuditNumber(final String data, final int repeatedGroupNumber)
    {
        if (this.OutputOriginalSystemTraceAuditNumber == null)
        {
            this.OutputOriginalSystemTraceAuditNumber = new String[1];
        }

        try
        {
            this.OutputOriginalSystemTraceAuditNumber[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

}
