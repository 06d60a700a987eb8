import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * Holds paired Input and Output string arrays for the EMV, merchant entity type, field 123 and
 * field 44 groups, on top of the base ISO 8583 buffer. Every setter here creates an array of
 * length 1 and copies at most one element, so index 0 is the only slot these methods ever fill.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables {

    /**
     * All fields start as null and are public. Code outside these accessors can read or replace
     * them directly without taking this object's lock.
     */
    public String[] InputEMVData = null;
    public String[] OutputEMVData = null;
    public String[] InputEntityTypeMerchant = null;
    public String[] OutputEntityTypeMerchant = null;
    public String[] InputField123BillAcceptorData = null;
    public String[] OutputField123BillAcceptorData = null;
    public String[] InputField123CoinsDispenserData = null;
    public String[] OutputField123CoinsDispenserData = null;
    public String[] InputField123Data = null;
    public String[] OutputField123Data = null;
    public String[] InputField123DispenserData = null;
    public String[] OutputField123DispenserData = null;
    public String[] InputField123TotalsData = null;
    public String[] OutputField123TotalsData = null;
    public String[] InputField44CommissionData = null;
    public String[] OutputField44CommissionData = null;
    public String[] InputField44CommonData = null;
    public String[] OutputField44CommonData = null;
    public String[] InputField44Data = null;
    public String[] OutputField44Data = null;

    /**
     * Returns a shallow copy, so a caller replacing elements of the result does not change this
     * buffer. The String elements themselves are shared, which is harmless because strings are
     * immutable. Returns null when nothing has been set yet.
     */
    public synchronized String[] getOutputEMVData() {
        if (OutputEMVData != null) {
            return OutputEMVData.clone();
        } else {
            return null;
        }
    }

    /**
     * Returns null both when the array was never created and when index is out of range. The two
     * cases cannot be told apart from the return value, but each one is logged.
     */
    public synchronized String getOutputEMVData(int index) {
        try {
            return OutputEMVData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Same contract as the Output variant: returns a shallow copy, or null while the array is
     * unset.
     */
    public synchronized String[] getInputEMVData() {
        if (InputEMVData != null) {
            return InputEMVData.clone();
        } else {
            return null;
        }
    }

    /**
     * Returns null and logs when the array is unset or index is out of range.
     */
    public synchronized String getInputEMVData(int index) {
        try {
            return InputEMVData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copies only data[0] into slot 0. Any further elements in data are ignored, so passing {"a",
     * "b"} stores just "a". If data is null or empty, the access throws, the error is logged, and
     * slot 0 is set to null, which clears any earlier value.
     */
    public void setOutputEMVData(String[] data) {
        // The array is created lazily on the first write and reused on later writes. Its length
        // stays 1 unless another class replaces the public field directly.
        if (OutputEMVData == null) {
            OutputEMVData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                OutputEMVData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputEMVData[i] = null;
            }
        }
    }

    /**
     * Same single-element copy as setOutputEMVData. A null or empty data sets slot 0 to null after
     * logging.
     */
    public void setInputEMVData(String[] data) {
        if (InputEMVData == null) {
            InputEMVData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                InputEMVData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputEMVData[i] = null;
            }
        }
    }

    /**
     * Writes one slot without clearing the others. If the array was just created with length 1,
     * any index other than 0 throws. That exception is logged and the write is dropped, leaving
     * the array unchanged. A negative index behaves the same way.
     */
    public void setOutputEMVData(String data, int index) {
        if (OutputEMVData == null) {
            OutputEMVData = new String[1];
        }
        try {
            OutputEMVData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Writes a single slot. On a freshly created array only index 0 succeeds; any other index is
     * logged and ignored.
     */
    public void setInputEMVData(String data, int index) {
        if (InputEMVData == null) {
            InputEMVData = new String[1];
        }
        try {
            InputEMVData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Returns a shallow copy, or null while no merchant entity type has been stored.
     */
    public synchronized String[] getOutputEntityTypeMerchant() {
        if (OutputEntityTypeMerchant != null) {
            return OutputEntityTypeMerchant.clone();
        } else {
            return null;
        }
    }

    /**
     * Returns null, after logging, for an unset array or an out-of-range index.
     */
    public synchronized String getOutputEntityTypeMerchant(int index) {
        try {
            return OutputEntityTypeMerchant[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Returns a shallow copy of the input side, or null while it is unset.
     */
    public synchronized String[] getInputEntityTypeMerchant() {
        if (InputEntityTypeMerchant != null) {
            return InputEntityTypeMerchant.clone();
        } else {
            return null;
        }
    }

    /**
     * Returns null with a log entry when the array is unset or the index is bad.
     */
    public synchronized String getInputEntityTypeMerchant(int index) {
        try {
            return InputEntityTypeMerchant[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Stores only data[0]. A null or empty argument resets slot 0 to null.
     */
    public void setOutputEntityTypeMerchant(String[] data) {
        if (OutputEntityTypeMerchant == null) {
            OutputEntityTypeMerchant = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                OutputEntityTypeMerchant[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputEntityTypeMerchant[i] = null;
            }
        }
    }

    /**
     * Stores only data[0]. A null or empty argument resets slot 0 to null.
     */
    public void setInputEntityTypeMerchant(String[] data) {
        if (InputEntityTypeMerchant == null) {
            InputEntityTypeMerchant = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                InputEntityTypeMerchant[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputEntityTypeMerchant[i] = null;
            }
        }
    }

    /**
     * Only index 0 fits the length-1 array created here. Other indexes are logged and the value is
     * discarded.
     */
    public void setOutputEntityTypeMerchant(String data, int index) {
        if (OutputEntityTypeMerchant == null) {
            OutputEntityTypeMerchant = new String[1];
        }
        try {
            OutputEntityTypeMerchant[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Only index 0 fits the length-1 array created here. Other indexes are logged and the value is
     * discarded.
     */
    public void setInputEntityTypeMerchant(String data, int index) {
        if (InputEntityTypeMerchant == null) {
            InputEntityTypeMerchant = new String[1];
        }
        try {
            InputEntityTypeMerchant[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * The field 123 groups follow the same rules as the EMV group. The whole-array getter returns
     * a shallow copy, or null while unset.
     */
    public synchronized String[] getOutputField123BillAcceptorData() {
        if (OutputField123BillAcceptorData != null) {
            return OutputField123BillAcceptorData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getOutputField123BillAcceptorData(int index) {
        try {
            return OutputField123BillAcceptorData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputField123BillAcceptorData() {
        if (InputField123BillAcceptorData != null) {
            return InputField123BillAcceptorData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getInputField123BillAcceptorData(int index) {
        try {
            return InputField123BillAcceptorData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copies only the first element. Missing input clears slot 0 to null after logging.
     */
    public void setOutputField123BillAcceptorData(String[] data) {
        if (OutputField123BillAcceptorData == null) {
            OutputField123BillAcceptorData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                OutputField123BillAcceptorData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputField123BillAcceptorData[i] = null;
            }
        }
    }

    /**
     * Copies only the first element. Missing input clears slot 0 to null after logging.
     */
    public void setInputField123BillAcceptorData(String[] data) {
        if (InputField123BillAcceptorData == null) {
            InputField123BillAcceptorData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                InputField123BillAcceptorData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputField123BillAcceptorData[i] = null;
            }
        }
    }

    /**
     * Any index other than 0 on a length-1 array is logged and the write is skipped.
     */
    public void setOutputField123BillAcceptorData(String data, int index) {
        if (OutputField123BillAcceptorData == null) {
            OutputField123BillAcceptorData = new String[1];
        }
        try {
            OutputField123BillAcceptorData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Any index other than 0 on a length-1 array is logged and the write is skipped.
     */
    public void setInputField123BillAcceptorData(String data, int index) {
        if (InputField123BillAcceptorData == null) {
            InputField123BillAcceptorData = new String[1];
        }
        try {
            InputField123BillAcceptorData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    public synchronized String[] getOutputField123CoinsDispenserData() {
        if (OutputField123CoinsDispenserData != null) {
            return OutputField123CoinsDispenserData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getOutputField123CoinsDispenserData(int index) {
        try {
            return OutputField123CoinsDispenserData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputField123CoinsDispenserData() {
        if (InputField123CoinsDispenserData != null) {
            return InputField123CoinsDispenserData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getInputField123CoinsDispenserData(int index) {
        try {
            return InputField123CoinsDispenserData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setOutputField123CoinsDispenserData(String[] data) {
        if (OutputField123CoinsDispenserData == null) {
            OutputField123CoinsDispenserData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                OutputField123CoinsDispenserData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputField123CoinsDispenserData[i] = null;
            }
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setInputField123CoinsDispenserData(String[] data) {
        if (InputField123CoinsDispenserData == null) {
            InputField123CoinsDispenserData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                InputField123CoinsDispenserData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputField123CoinsDispenserData[i] = null;
            }
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setOutputField123CoinsDispenserData(String data, int index) {
        if (OutputField123CoinsDispenserData == null) {
            OutputField123CoinsDispenserData = new String[1];
        }
        try {
            OutputField123CoinsDispenserData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setInputField123CoinsDispenserData(String data, int index) {
        if (InputField123CoinsDispenserData == null) {
            InputField123CoinsDispenserData = new String[1];
        }
        try {
            InputField123CoinsDispenserData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    public synchronized String[] getOutputField123Data() {
        if (OutputField123Data != null) {
            return OutputField123Data.clone();
        } else {
            return null;
        }
    }

    public synchronized String getOutputField123Data(int index) {
        try {
            return OutputField123Data[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputField123Data() {
        if (InputField123Data != null) {
            return InputField123Data.clone();
        } else {
            return null;
        }
    }

    public synchronized String getInputField123Data(int index) {
        try {
            return InputField123Data[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setOutputField123Data(String[] data) {
        if (OutputField123Data == null) {
            OutputField123Data = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                OutputField123Data[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputField123Data[i] = null;
            }
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setInputField123Data(String[] data) {
        if (InputField123Data == null) {
            InputField123Data = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                InputField123Data[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputField123Data[i] = null;
            }
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setOutputField123Data(String data, int index) {
        if (OutputField123Data == null) {
            OutputField123Data = new String[1];
        }
        try {
            OutputField123Data[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setInputField123Data(String data, int index) {
        if (InputField123Data == null) {
            InputField123Data = new String[1];
        }
        try {
            InputField123Data[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    public synchronized String[] getOutputField123DispenserData() {
        if (OutputField123DispenserData != null) {
            return OutputField123DispenserData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getOutputField123DispenserData(int index) {
        try {
            return OutputField123DispenserData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputField123DispenserData() {
        if (InputField123DispenserData != null) {
            return InputField123DispenserData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getInputField123DispenserData(int index) {
        try {
            return InputField123DispenserData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setOutputField123DispenserData(String[] data) {
        if (OutputField123DispenserData == null) {
            OutputField123DispenserData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                OutputField123DispenserData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputField123DispenserData[i] = null;
            }
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setInputField123DispenserData(String[] data) {
        if (InputField123DispenserData == null) {
            InputField123DispenserData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                InputField123DispenserData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputField123DispenserData[i] = null;
            }
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setOutputField123DispenserData(String data, int index) {
        if (OutputField123DispenserData == null) {
            OutputField123DispenserData = new String[1];
        }
        try {
            OutputField123DispenserData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setInputField123DispenserData(String data, int index) {
        if (InputField123DispenserData == null) {
            InputField123DispenserData = new String[1];
        }
        try {
            InputField123DispenserData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    public synchronized String[] getOutputField123TotalsData() {
        if (OutputField123TotalsData != null) {
            return OutputField123TotalsData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getOutputField123TotalsData(int index) {
        try {
            return OutputField123TotalsData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputField123TotalsData() {
        if (InputField123TotalsData != null) {
            return InputField123TotalsData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getInputField123TotalsData(int index) {
        try {
            return InputField123TotalsData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setOutputField123TotalsData(String[] data) {
        if (OutputField123TotalsData == null) {
            OutputField123TotalsData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                OutputField123TotalsData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputField123TotalsData[i] = null;
            }
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setInputField123TotalsData(String[] data) {
        if (InputField123TotalsData == null) {
            InputField123TotalsData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                InputField123TotalsData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputField123TotalsData[i] = null;
            }
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setOutputField123TotalsData(String data, int index) {
        if (OutputField123TotalsData == null) {
            OutputField123TotalsData = new String[1];
        }
        try {
            OutputField123TotalsData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setInputField123TotalsData(String data, int index) {
        if (InputField123TotalsData == null) {
            InputField123TotalsData = new String[1];
        }
        try {
            InputField123TotalsData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * The field 44 groups share the same rules. The whole-array getter returns a shallow copy, or
     * null while unset.
     */
    public synchronized String[] getOutputField44CommissionData() {
        if (OutputField44CommissionData != null) {
            return OutputField44CommissionData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getOutputField44CommissionData(int index) {
        try {
            return OutputField44CommissionData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputField44CommissionData() {
        if (InputField44CommissionData != null) {
            return InputField44CommissionData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getInputField44CommissionData(int index) {
        try {
            return InputField44CommissionData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setOutputField44CommissionData(String[] data) {
        if (OutputField44CommissionData == null) {
            OutputField44CommissionData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                OutputField44CommissionData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputField44CommissionData[i] = null;
            }
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setInputField44CommissionData(String[] data) {
        if (InputField44CommissionData == null) {
            InputField44CommissionData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                InputField44CommissionData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputField44CommissionData[i] = null;
            }
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setOutputField44CommissionData(String data, int index) {
        if (OutputField44CommissionData == null) {
            OutputField44CommissionData = new String[1];
        }
        try {
            OutputField44CommissionData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setInputField44CommissionData(String data, int index) {
        if (InputField44CommissionData == null) {
            InputField44CommissionData = new String[1];
        }
        try {
            InputField44CommissionData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    public synchronized String[] getOutputField44CommonData() {
        if (OutputField44CommonData != null) {
            return OutputField44CommonData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getOutputField44CommonData(int index) {
        try {
            return OutputField44CommonData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    public synchronized String[] getInputField44CommonData() {
        if (InputField44CommonData != null) {
            return InputField44CommonData.clone();
        } else {
            return null;
        }
    }

    public synchronized String getInputField44CommonData(int index) {
        try {
            return InputField44CommonData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setOutputField44CommonData(String[] data) {
        if (OutputField44CommonData == null) {
            OutputField44CommonData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                OutputField44CommonData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputField44CommonData[i] = null;
            }
        }
    }

    /**
     * Keeps just data[0]. A null or empty input logs and leaves slot 0 null.
     */
    public void setInputField44CommonData(String[] data) {
        if (InputField44CommonData == null) {
            InputField44CommonData = new String[1];
        }
        for (int i = 0; i < 1; i++) {
            try {
                InputField44CommonData[i] = data[i];
            } catch (Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputField44CommonData[i] = null;
            }
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setOutputField44CommonData(String data, int index) {
        if (OutputField44CommonData == null) {
            OutputField44CommonData = new String[1];
        }
        try {
            OutputField44CommonData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * A single-slot write. An out-of-range index is logged, not thrown.
     */
    public void setInputField44CommonData(String data, int index) {
        if (InputField44CommonData == null) {
            InputField44CommonData = new String[1];
        }
        try {
            InputField44CommonData[index] = data;
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Returns a shallow copy, or null while unset.
     */
    public synchronized String[] getOutputField44Data() {
        if (OutputField44Data != null) {
            return OutputField44Data.clone();
        } else {
            return null;
        }
    }

    /**
     * Returns null, after logging, for an unset array or an out-of-range index.
     */
    public synchronized String getOutputField44Data(int index) {
        try {
            return OutputField44Data[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Returns a shallow copy of the input side, or null while unset.
     */
    public synchronized String[] getInputField44Data() {
        if (InputField44Data != null) {
            return InputField44Data.clone();
        } else {
            return null;
        }
    }
}
