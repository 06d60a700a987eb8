import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/*
 * Input and output POS capability and PoS data arrays, with their getters and setters.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables {
    
    /**
     * Every array here starts as null and gets a single slot on the first set call. The getters
     * treat null as "not set".
     */
    public String InputPoSData[] = null;
    
    public String OutputPoSData[] = null;
    public String InputPOSCapabilityCardholderDisplayDataLength[] = null;
    public String OutputPOSCapabilityCardholderDisplayDataLength[] = null;
    public String InputPOSCapabilityCardholderReceiptDataLength[] = null;
    public String OutputPOSCapabilityCardholderReceiptDataLength[] = null;
    public String InputPOSCapabilityCardholderVerification[] = null;
    public String OutputPOSCapabilityCardholderVerification[] = null;
    public String InputPOSCapabilityCardReading[] = null;
    public String OutputPOSCapabilityCardReading[] = null;
    public String InputPOSCapabilityICCScriptsDataLength[] = null;
    public String OutputPOSCapabilityICCScriptsDataLength[] = null;
    public String InputPOSCapabilityMSTrack3Rewrite[] = null;
    public String OutputPOSCapabilityMSTrack3Rewrite[] = null;
    public String InputPOSCapabilityPINInputLength[] = null;
    public String OutputPOSCapabilityPINInputLength[] = null;

    
    /**
     * This replaces slot 0 from data[0] and creates the one-slot array on first use. For example,
     * {"12","34"} stores only "12".
     */
    public void setInputPOSCapabilityCardholderDisplayDataLength(String[] data) {
        if (this.InputPOSCapabilityCardholderDisplayDataLength == null) {
            this.InputPOSCapabilityCardholderDisplayDataLength = new String[1];
        }
        // Only slot 0 is copied. Any further elements of data are ignored, and an existing array
        // longer than one keeps its other slots unchanged.
        for (int i = 0; i < 1; ++i) {
            try {
                this.InputPOSCapabilityCardholderDisplayDataLength[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputPOSCapabilityCardholderDisplayDataLength[i] = null;
            }
        }
    }

    
    /**
     * A first call creates a one-slot array, so only index 0 can be stored. Any other index is
     * logged and the value dropped, with no exception reaching the caller.
     */
    public void setOutputPOSCapabilityCardholderDisplayDataLength(String data, int index) {
        if (this.OutputPOSCapabilityCardholderDisplayDataLength == null) {
            this.OutputPOSCapabilityCardholderDisplayDataLength = new String[1];
        }
        // A negative or too-large index fails here and is only logged. The array keeps its
        // previous contents, so callers can't tell the write was lost.
        try {
            this.OutputPOSCapabilityCardholderDisplayDataLength[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    /**
     * This works like the output variant. On a fresh array only index 0 is accepted, and other
     * indexes are logged and ignored.
     */
    public void setInputPOSCapabilityCardholderDisplayDataLength(String data, int index) {
        if (this.InputPOSCapabilityCardholderDisplayDataLength == null) {
            this.InputPOSCapabilityCardholderDisplayDataLength = new String[1];
        }
        try {
            this.InputPOSCapabilityCardholderDisplayDataLength[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    /**
     * This returns a copy of the array, so replacing an element in the result leaves the stored
     * field as it was. It returns null while nothing has been set.
     */
    public synchronized String[] getOutputPOSCapabilityCardholderReceiptDataLength() {
        if (this.OutputPOSCapabilityCardholderReceiptDataLength != null) {
            return (String[])this.OutputPOSCapabilityCardholderReceiptDataLength.clone();
        }
        return null;
    }

    
    /**
     * This returns null both when the array is unset and when the index is out of range. The two
     * cases differ only in the log.
     */
    public synchronized String getOutputPOSCapabilityCardholderReceiptDataLength(int index) {
        try {
            return this.OutputPOSCapabilityCardholderReceiptDataLength[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    public synchronized String[] getInputPOSCapabilityCardholderReceiptDataLength() {
        if (this.InputPOSCapabilityCardholderReceiptDataLength != null) {
            return (String[])this.InputPOSCapabilityCardholderReceiptDataLength.clone();
        }
        return null;
    }

    
    public synchronized String getInputPOSCapabilityCardholderReceiptDataLength(int index) {
        try {
            return this.InputPOSCapabilityCardholderReceiptDataLength[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    /**
     * As with the other array setters, only element 0 is taken. A null or empty input stores null
     * in slot 0.
     */
    public void setOutputPOSCapabilityCardholderReceiptDataLength(String[] data) {
        if (this.OutputPOSCapabilityCardholderReceiptDataLength == null) {
            this.OutputPOSCapabilityCardholderReceiptDataLength = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.OutputPOSCapabilityCardholderReceiptDataLength[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputPOSCapabilityCardholderReceiptDataLength[i] = null;
            }
        }
    }

    
    public void setInputPOSCapabilityCardholderReceiptDataLength(String[] data) {
        if (this.InputPOSCapabilityCardholderReceiptDataLength == null) {
            this.InputPOSCapabilityCardholderReceiptDataLength = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.InputPOSCapabilityCardholderReceiptDataLength[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputPOSCapabilityCardholderReceiptDataLength[i] = null;
            }
        }
    }

    
    /**
     * A freshly created array has length one, so an index of 1 or more is logged and discarded.
     */
    public void setOutputPOSCapabilityCardholderReceiptDataLength(String data, int index) {
        if (this.OutputPOSCapabilityCardholderReceiptDataLength == null) {
            this.OutputPOSCapabilityCardholderReceiptDataLength = new String[1];
        }
        try {
            this.OutputPOSCapabilityCardholderReceiptDataLength[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    public void setInputPOSCapabilityCardholderReceiptDataLength(String data, int index) {
        if (this.InputPOSCapabilityCardholderReceiptDataLength == null) {
            this.InputPOSCapabilityCardholderReceiptDataLength = new String[1];
        }
        try {
            this.InputPOSCapabilityCardholderReceiptDataLength[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    /**
     * This gives a copy so callers can't change the stored elements through the result. It returns
     * null if the field was never set.
     */
    public synchronized String[] getOutputPOSCapabilityCardholderVerification() {
        if (this.OutputPOSCapabilityCardholderVerification != null) {
            return (String[])this.OutputPOSCapabilityCardholderVerification.clone();
        }
        return null;
    }

    
    /**
     * An out-of-range index or an unset array yields null after logging. It never throws.
     */
    public synchronized String getOutputPOSCapabilityCardholderVerification(int index) {
        try {
            return this.OutputPOSCapabilityCardholderVerification[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    public synchronized String[] getInputPOSCapabilityCardholderVerification() {
        if (this.InputPOSCapabilityCardholderVerification != null) {
            return (String[])this.InputPOSCapabilityCardholderVerification.clone();
        }
        return null;
    }

    
    public synchronized String getInputPOSCapabilityCardholderVerification(int index) {
        try {
            return this.InputPOSCapabilityCardholderVerification[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    /**
     * This copies only data[0]. Missing or null input leaves slot 0 as null.
     */
    public void setOutputPOSCapabilityCardholderVerification(String[] data) {
        if (this.OutputPOSCapabilityCardholderVerification == null) {
            this.OutputPOSCapabilityCardholderVerification = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.OutputPOSCapabilityCardholderVerification[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputPOSCapabilityCardholderVerification[i] = null;
            }
        }
    }

    
    public void setInputPOSCapabilityCardholderVerification(String[] data) {
        if (this.InputPOSCapabilityCardholderVerification == null) {
            this.InputPOSCapabilityCardholderVerification = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.InputPOSCapabilityCardholderVerification[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputPOSCapabilityCardholderVerification[i] = null;
            }
        }
    }

    
    /**
     * Only index 0 is valid on a newly created one-slot array. Other indexes are logged and
     * ignored.
     */
    public void setOutputPOSCapabilityCardholderVerification(String data, int index) {
        if (this.OutputPOSCapabilityCardholderVerification == null) {
            this.OutputPOSCapabilityCardholderVerification = new String[1];
        }
        try {
            this.OutputPOSCapabilityCardholderVerification[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    public void setInputPOSCapabilityCardholderVerification(String data, int index) {
        if (this.InputPOSCapabilityCardholderVerification == null) {
            this.InputPOSCapabilityCardholderVerification = new String[1];
        }
        try {
            this.InputPOSCapabilityCardholderVerification[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    /**
     * This returns a copy of the stored array, or null when it is unset.
     */
    public synchronized String[] getOutputPOSCapabilityCardReading() {
        if (this.OutputPOSCapabilityCardReading != null) {
            return (String[])this.OutputPOSCapabilityCardReading.clone();
        }
        return null;
    }

    
    /**
     * This returns null on a bad index or an unset array, with the error logged.
     */
    public synchronized String getOutputPOSCapabilityCardReading(int index) {
        try {
            return this.OutputPOSCapabilityCardReading[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    public synchronized String[] getInputPOSCapabilityCardReading() {
        if (this.InputPOSCapabilityCardReading != null) {
            return (String[])this.InputPOSCapabilityCardReading.clone();
        }
        return null;
    }

    
    public synchronized String getInputPOSCapabilityCardReading(int index) {
        try {
            return this.InputPOSCapabilityCardReading[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    /**
     * This takes data[0] only. An empty or null input clears slot 0.
     */
    public void setOutputPOSCapabilityCardReading(String[] data) {
        if (this.OutputPOSCapabilityCardReading == null) {
            this.OutputPOSCapabilityCardReading = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.OutputPOSCapabilityCardReading[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputPOSCapabilityCardReading[i] = null;
            }
        }
    }

    
    public void setInputPOSCapabilityCardReading(String[] data) {
        if (this.InputPOSCapabilityCardReading == null) {
            this.InputPOSCapabilityCardReading = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.InputPOSCapabilityCardReading[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputPOSCapabilityCardReading[i] = null;
            }
        }
    }

    
    /**
     * On first use the array holds one slot, so index 0 is the only one that stores.
     */
    public void setOutputPOSCapabilityCardReading(String data, int index) {
        if (this.OutputPOSCapabilityCardReading == null) {
            this.OutputPOSCapabilityCardReading = new String[1];
        }
        try {
            this.OutputPOSCapabilityCardReading[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    public void setInputPOSCapabilityCardReading(String data, int index) {
        if (this.InputPOSCapabilityCardReading == null) {
            this.InputPOSCapabilityCardReading = new String[1];
        }
        try {
            this.InputPOSCapabilityCardReading[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    /**
     * This returns a copy, or null if the field was never assigned.
     */
    public synchronized String[] getOutputPOSCapabilityICCScriptsDataLength() {
        if (this.OutputPOSCapabilityICCScriptsDataLength != null) {
            return (String[])this.OutputPOSCapabilityICCScriptsDataLength.clone();
        }
        return null;
    }

    
    /**
     * Errors are logged and mapped to null, so null can mean unset, out of range, or a stored
     * null.
     */
    public synchronized String getOutputPOSCapabilityICCScriptsDataLength(int index) {
        try {
            return this.OutputPOSCapabilityICCScriptsDataLength[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    public synchronized String[] getInputPOSCapabilityICCScriptsDataLength() {
        if (this.InputPOSCapabilityICCScriptsDataLength != null) {
            return (String[])this.InputPOSCapabilityICCScriptsDataLength.clone();
        }
        return null;
    }

    
    public synchronized String getInputPOSCapabilityICCScriptsDataLength(int index) {
        try {
            return this.InputPOSCapabilityICCScriptsDataLength[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    /**
     * Only the first element is copied, and failure to read it stores null.
     */
    public void setOutputPOSCapabilityICCScriptsDataLength(String[] data) {
        if (this.OutputPOSCapabilityICCScriptsDataLength == null) {
            this.OutputPOSCapabilityICCScriptsDataLength = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.OutputPOSCapabilityICCScriptsDataLength[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputPOSCapabilityICCScriptsDataLength[i] = null;
            }
        }
    }

    
    public void setInputPOSCapabilityICCScriptsDataLength(String[] data) {
        if (this.InputPOSCapabilityICCScriptsDataLength == null) {
            this.InputPOSCapabilityICCScriptsDataLength = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.InputPOSCapabilityICCScriptsDataLength[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputPOSCapabilityICCScriptsDataLength[i] = null;
            }
        }
    }

    
    /**
     * An index beyond the current length is logged and the value dropped.
     */
    public void setOutputPOSCapabilityICCScriptsDataLength(String data, int index) {
        if (this.OutputPOSCapabilityICCScriptsDataLength == null) {
            this.OutputPOSCapabilityICCScriptsDataLength = new String[1];
        }
        try {
            this.OutputPOSCapabilityICCScriptsDataLength[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    public void setInputPOSCapabilityICCScriptsDataLength(String data, int index) {
        if (this.InputPOSCapabilityICCScriptsDataLength == null) {
            this.InputPOSCapabilityICCScriptsDataLength = new String[1];
        }
        try {
            this.InputPOSCapabilityICCScriptsDataLength[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    /**
     * This returns a copy of the array, or null when it is absent.
     */
    public synchronized String[] getOutputPOSCapabilityMSTrack3Rewrite() {
        if (this.OutputPOSCapabilityMSTrack3Rewrite != null) {
            return (String[])this.OutputPOSCapabilityMSTrack3Rewrite.clone();
        }
        return null;
    }

    
    /**
     * A bad index or a missing array gives null rather than an exception.
     */
    public synchronized String getOutputPOSCapabilityMSTrack3Rewrite(int index) {
        try {
            return this.OutputPOSCapabilityMSTrack3Rewrite[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    public synchronized String[] getInputPOSCapabilityMSTrack3Rewrite() {
        if (this.InputPOSCapabilityMSTrack3Rewrite != null) {
            return (String[])this.InputPOSCapabilityMSTrack3Rewrite.clone();
        }
        return null;
    }

    
    public synchronized String getInputPOSCapabilityMSTrack3Rewrite(int index) {
        try {
            return this.InputPOSCapabilityMSTrack3Rewrite[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    /**
     * This copies data[0] into slot 0. A missing element stores null.
     */
    public void setOutputPOSCapabilityMSTrack3Rewrite(String[] data) {
        if (this.OutputPOSCapabilityMSTrack3Rewrite == null) {
            this.OutputPOSCapabilityMSTrack3Rewrite = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.OutputPOSCapabilityMSTrack3Rewrite[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputPOSCapabilityMSTrack3Rewrite[i] = null;
            }
        }
    }

    
    public void setInputPOSCapabilityMSTrack3Rewrite(String[] data) {
        if (this.InputPOSCapabilityMSTrack3Rewrite == null) {
            this.InputPOSCapabilityMSTrack3Rewrite = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.InputPOSCapabilityMSTrack3Rewrite[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputPOSCapabilityMSTrack3Rewrite[i] = null;
            }
        }
    }

    
    /**
     * Only index 0 fits a newly created array. Other writes are logged and lost.
     */
    public void setOutputPOSCapabilityMSTrack3Rewrite(String data, int index) {
        if (this.OutputPOSCapabilityMSTrack3Rewrite == null) {
            this.OutputPOSCapabilityMSTrack3Rewrite = new String[1];
        }
        try {
            this.OutputPOSCapabilityMSTrack3Rewrite[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    public void setInputPOSCapabilityMSTrack3Rewrite(String data, int index) {
        if (this.InputPOSCapabilityMSTrack3Rewrite == null) {
            this.InputPOSCapabilityMSTrack3Rewrite = new String[1];
        }
        try {
            this.InputPOSCapabilityMSTrack3Rewrite[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    /**
     * This returns a copy so the stored array can't be changed through the result. It returns null
     * if unset.
     */
    public synchronized String[] getOutputPOSCapabilityPINInputLength() {
        if (this.OutputPOSCapabilityPINInputLength != null) {
            return (String[])this.OutputPOSCapabilityPINInputLength.clone();
        }
        return null;
    }

    
    /**
     * Any lookup failure is logged and returned as null.
     */
    public synchronized String getOutputPOSCapabilityPINInputLength(int index) {
        try {
            return this.OutputPOSCapabilityPINInputLength[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    public synchronized String[] getInputPOSCapabilityPINInputLength() {
        if (this.InputPOSCapabilityPINInputLength != null) {
            return (String[])this.InputPOSCapabilityPINInputLength.clone();
        }
        return null;
    }

    
    public synchronized String getInputPOSCapabilityPINInputLength(int index) {
        try {
            return this.InputPOSCapabilityPINInputLength[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    /**
     * This copies element 0 only. A null or empty input sets it to null.
     */
    public void setOutputPOSCapabilityPINInputLength(String[] data) {
        if (this.OutputPOSCapabilityPINInputLength == null) {
            this.OutputPOSCapabilityPINInputLength = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.OutputPOSCapabilityPINInputLength[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputPOSCapabilityPINInputLength[i] = null;
            }
        }
    }

    
    public void setInputPOSCapabilityPINInputLength(String[] data) {
        if (this.InputPOSCapabilityPINInputLength == null) {
            this.InputPOSCapabilityPINInputLength = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.InputPOSCapabilityPINInputLength[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputPOSCapabilityPINInputLength[i] = null;
            }
        }
    }

    
    /**
     * On a fresh one-slot array any index but 0 is logged and skipped.
     */
    public void setOutputPOSCapabilityPINInputLength(String data, int index) {
        if (this.OutputPOSCapabilityPINInputLength == null) {
            this.OutputPOSCapabilityPINInputLength = new String[1];
        }
        try {
            this.OutputPOSCapabilityPINInputLength[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    public void setInputPOSCapabilityPINInputLength(String data, int index) {
        if (this.InputPOSCapabilityPINInputLength == null) {
            this.InputPOSCapabilityPINInputLength = new String[1];
        }
        try {
            this.InputPOSCapabilityPINInputLength[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    /**
     * This returns a copy of the stored data, or null while unset.
     */
    public synchronized String[] getOutputPoSData() {
        if (this.OutputPoSData != null) {
            return (String[])this.OutputPoSData.clone();
        }
        return null;
    }

    
    /**
     * This returns null on a bad index or a missing array, after logging.
     */
    public synchronized String getOutputPoSData(int index) {
        try {
            return this.OutputPoSData[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    
    public synchronized String[] getInputPoSData() {
        if (this.InputPoSData != null) {
            return (String[])this.InputPoSData.clone();
        }
        return null;
    }

    
    /**
     * The null return after the catch covers only the failure path. A successful read returns
     * inside the try.
     */
    public synchronized String getInputPoSData(int index) {
        try {
            return this.InputPoSData[index];
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }

    
    /**
     * Only data[0] is kept. An empty or null input stores null in slot 0.
     */
    public void setOutputPoSData(String[] data) {
        if (this.OutputPoSData == null) {
            this.OutputPoSData = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.OutputPoSData[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputPoSData[i] = null;
            }
        }
    }

    
    public void setInputPoSData(String[] data) {
        if (this.InputPoSData == null) {
            this.InputPoSData = new String[1];
        }
        for (int i = 0; i < 1; ++i) {
            try {
                this.InputPoSData[i] = data[i];
            }
            catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                this.InputPoSData[i] = null;
            }
        }
    }

    
    /**
     * Writes past the current length are logged and not stored.
     */
    public void setOutputPoSData(String data, int index) {
        if (this.OutputPoSData == null) {
            this.OutputPoSData = new String[1];
        }
        try {
            this.OutputPoSData[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    public void setInputPoSData(String data, int index) {
        if (this.InputPoSData == null) {
            this.InputPoSData = new String[1];
        }
        try {
            this.InputPoSData[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
}
