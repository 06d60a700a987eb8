import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/*
 * Holds the input and output arrays for several ISO 8583 fields, along with their getters and setters.
 * Each field has indexed and whole-array accessors, and errors are logged rather than thrown.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables {

    /**
     * Each field lives in a one-element array that is created on the first set call, so until some
     * setter runs, the whole-array getter returns null and the indexed getter logs an error and
     * returns null.
     */
    public String[] InputOriginalSystemTraceAuditNumber = null;
    /**
     * Index 0 is the only one that works: any other index falls into the catch, gets logged, and
     * leaves the stored array unchanged.
     */
    public void setInputOriginalSystemTraceAuditNumber(String d,  int i) {
        // The lazy creation here is not synchronized, unlike the getters, so two threads setting
        // at once can each create their own array and one of the writes is lost.
        if (InputOriginalSystemTraceAuditNumber == null){
            InputOriginalSystemTraceAuditNumber = new String[1];
        }
        try {        
            InputOriginalSystemTraceAuditNumber[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }
    /**
     * Every field below follows the same pattern as this one: a public array, a synchronized
     * whole-array getter that returns a clone, a synchronized indexed getter, a whole-array setter
     * and an indexed setter.
     */
    public String[] OutputOriginalTransactionData = null;
    /**
     * Cloning means a caller can change the returned array without touching the stored one, but
     * the String elements themselves are shared.
     */
    public synchronized String[] getOutputOriginalTransactionData() {
        if ( OutputOriginalTransactionData != null){
            return OutputOriginalTransactionData.clone();
        }
        else {
            return null;
        }
    }
    /**
     * A null array or an index other than 0 throws inside the try; the exception is logged and
     * null is returned, so a caller can't tell a failed read from a stored null.
     */
    public synchronized String getOutputOriginalTransactionData(int i) {
        try {
            return OutputOriginalTransactionData[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    public String[] InputOriginalTransactionData = null;
    public synchronized String[] getInputOriginalTransactionData() {
        if ( InputOriginalTransactionData != null){
            return InputOriginalTransactionData.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getInputOriginalTransactionData(int i) {
        try {
            return InputOriginalTransactionData[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }

    /**
     * Only element 0 of d is copied, however long d is; the loop bound is fixed at 1 rather than
     * taken from d.length.
     */
    public void setOutputOriginalTransactionData(String[] d) {
        // l is the number of elements copied, which always matches the one-element storage array
        // created below.
        int i,l;
        if (OutputOriginalTransactionData == null){
            OutputOriginalTransactionData = new String[1];
        }
        // Setting l to d.length would go past the end of the one-element storage whenever d is
        // longer than one, and the catch would then overwrite that slot with null.
        l = 1;
        for (i=0;i<l;i++){
            // If d is null or empty, reading d[0] throws; the catch logs it and clears slot 0 to
            // null, so a bad argument erases the stored value rather than leaving it in place.
            try {
                OutputOriginalTransactionData[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputOriginalTransactionData[i] = null;
            }
        }
    }

    /**
     * Same rule as the output version: only d[0] is kept, and a null or empty d stores null after
     * logging.
     */
    public void setInputOriginalTransactionData(String[] d) {
        int i,l;
        if (InputOriginalTransactionData == null){
            InputOriginalTransactionData = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                InputOriginalTransactionData[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputOriginalTransactionData[i] = null;
            }
        }
    }

    /**
     * The array is created before the write so that index 0 always succeeds on first use; any
     * other index is logged and ignored, with no growing of the array.
     */
    public void setOutputOriginalTransactionData(String d, int i) {
        if (OutputOriginalTransactionData == null){
            OutputOriginalTransactionData = new String[1];
        }
        try {        
            OutputOriginalTransactionData[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Same indexed-write rule as the output side: only index 0 is kept, and every other index is
     * logged and dropped.
     */
    public void setInputOriginalTransactionData(String d, int i) {
        if (InputOriginalTransactionData == null){
            InputOriginalTransactionData = new String[1];
        }
        try {        
            InputOriginalTransactionData[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }
    /**
     * The PAN arrays follow the same one-slot pattern; the public field lets callers read or
     * replace the array directly, skipping both the clone and the synchronization.
     */
    public String[] OutputPAN = null;
    public synchronized String[] getOutputPAN() {
        if ( OutputPAN != null){
            return OutputPAN.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getOutputPAN(int i) {
        try {
            return OutputPAN[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    public String[] InputPAN = null;
    public synchronized String[] getInputPAN() {
        if ( InputPAN != null){
            return InputPAN.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getInputPAN(int i) {
        try {
            return InputPAN[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setOutputPAN(String[] d) {
        int i,l;
        if (OutputPAN == null){
            OutputPAN = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                OutputPAN[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputPAN[i] = null;
            }
        }
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setInputPAN(String[] d) {
        int i,l;
        if (InputPAN == null){
            InputPAN = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                InputPAN[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputPAN[i] = null;
            }
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setOutputPAN(String d, int i) {
        if (OutputPAN == null){
            OutputPAN = new String[1];
        }
        try {        
            OutputPAN[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setInputPAN(String d, int i) {
        if (InputPAN == null){
            InputPAN = new String[1];
        }
        try {        
            InputPAN[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }
    /**
     * The PIN arrays use the same one-slot pattern; the getters hand back the same String objects
     * as the stored array, because clone copies only the array, not its contents.
     */
    public String[] OutputPIN = null;
    public synchronized String[] getOutputPIN() {
        if ( OutputPIN != null){
            return OutputPIN.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getOutputPIN(int i) {
        try {
            return OutputPIN[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    public String[] InputPIN = null;
    public synchronized String[] getInputPIN() {
        if ( InputPIN != null){
            return InputPIN.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getInputPIN(int i) {
        try {
            return InputPIN[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setOutputPIN(String[] d) {
        int i,l;
        if (OutputPIN == null){
            OutputPIN = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                OutputPIN[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputPIN[i] = null;
            }
        }
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setInputPIN(String[] d) {
        int i,l;
        if (InputPIN == null){
            InputPIN = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                InputPIN[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputPIN[i] = null;
            }
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setOutputPIN(String d, int i) {
        if (OutputPIN == null){
            OutputPIN = new String[1];
        }
        try {        
            OutputPIN[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setInputPIN(String d, int i) {
        if (InputPIN == null){
            InputPIN = new String[1];
        }
        try {        
            InputPIN[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }
    /**
     * These length fields are held as Strings, so nothing here checks that they are numeric.
     */
    public String[] OutputPOSCapabilityApprovalCodeLength = null;
    public synchronized String[] getOutputPOSCapabilityApprovalCodeLength() {
        if ( OutputPOSCapabilityApprovalCodeLength != null){
            return OutputPOSCapabilityApprovalCodeLength.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getOutputPOSCapabilityApprovalCodeLength(int i) {
        try {
            return OutputPOSCapabilityApprovalCodeLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    public String[] InputPOSCapabilityApprovalCodeLength = null;
    public synchronized String[] getInputPOSCapabilityApprovalCodeLength() {
        if ( InputPOSCapabilityApprovalCodeLength != null){
            return InputPOSCapabilityApprovalCodeLength.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getInputPOSCapabilityApprovalCodeLength(int i) {
        try {
            return InputPOSCapabilityApprovalCodeLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setOutputPOSCapabilityApprovalCodeLength(String[] d) {
        int i,l;
        if (OutputPOSCapabilityApprovalCodeLength == null){
            OutputPOSCapabilityApprovalCodeLength = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                OutputPOSCapabilityApprovalCodeLength[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputPOSCapabilityApprovalCodeLength[i] = null;
            }
        }
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setInputPOSCapabilityApprovalCodeLength(String[] d) {
        int i,l;
        if (InputPOSCapabilityApprovalCodeLength == null){
            InputPOSCapabilityApprovalCodeLength = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                InputPOSCapabilityApprovalCodeLength[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputPOSCapabilityApprovalCodeLength[i] = null;
            }
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setOutputPOSCapabilityApprovalCodeLength(String d, int i) {
        if (OutputPOSCapabilityApprovalCodeLength == null){
            OutputPOSCapabilityApprovalCodeLength = new String[1];
        }
        try {        
            OutputPOSCapabilityApprovalCodeLength[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setInputPOSCapabilityApprovalCodeLength(String d, int i) {
        if (InputPOSCapabilityApprovalCodeLength == null){
            InputPOSCapabilityApprovalCodeLength = new String[1];
        }
        try {        
            InputPOSCapabilityApprovalCodeLength[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }
    public String[] OutputPOSCapabilityCardAcceptorDisplayDataLength = null;
    public synchronized String[] getOutputPOSCapabilityCardAcceptorDisplayDataLength() {
        if ( OutputPOSCapabilityCardAcceptorDisplayDataLength != null){
            return OutputPOSCapabilityCardAcceptorDisplayDataLength.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getOutputPOSCapabilityCardAcceptorDisplayDataLength(int i) {
        try {
            return OutputPOSCapabilityCardAcceptorDisplayDataLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    public String[] InputPOSCapabilityCardAcceptorDisplayDataLength = null;
    public synchronized String[] getInputPOSCapabilityCardAcceptorDisplayDataLength() {
        if ( InputPOSCapabilityCardAcceptorDisplayDataLength != null){
            return InputPOSCapabilityCardAcceptorDisplayDataLength.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getInputPOSCapabilityCardAcceptorDisplayDataLength(int i) {
        try {
            return InputPOSCapabilityCardAcceptorDisplayDataLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setOutputPOSCapabilityCardAcceptorDisplayDataLength(String[] d) {
        int i,l;
        if (OutputPOSCapabilityCardAcceptorDisplayDataLength == null){
            OutputPOSCapabilityCardAcceptorDisplayDataLength = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                OutputPOSCapabilityCardAcceptorDisplayDataLength[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputPOSCapabilityCardAcceptorDisplayDataLength[i] = null;
            }
        }
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setInputPOSCapabilityCardAcceptorDisplayDataLength(String[] d) {
        int i,l;
        if (InputPOSCapabilityCardAcceptorDisplayDataLength == null){
            InputPOSCapabilityCardAcceptorDisplayDataLength = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                InputPOSCapabilityCardAcceptorDisplayDataLength[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputPOSCapabilityCardAcceptorDisplayDataLength[i] = null;
            }
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setOutputPOSCapabilityCardAcceptorDisplayDataLength(String d, int i) {
        if (OutputPOSCapabilityCardAcceptorDisplayDataLength == null){
            OutputPOSCapabilityCardAcceptorDisplayDataLength = new String[1];
        }
        try {        
            OutputPOSCapabilityCardAcceptorDisplayDataLength[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setInputPOSCapabilityCardAcceptorDisplayDataLength(String d, int i) {
        if (InputPOSCapabilityCardAcceptorDisplayDataLength == null){
            InputPOSCapabilityCardAcceptorDisplayDataLength = new String[1];
        }
        try {        
            InputPOSCapabilityCardAcceptorDisplayDataLength[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }
    public String[] OutputPOSCapabilityCardAcceptorReceiptDataLength = null;
    public synchronized String[] getOutputPOSCapabilityCardAcceptorReceiptDataLength() {
        if ( OutputPOSCapabilityCardAcceptorReceiptDataLength != null){
            return OutputPOSCapabilityCardAcceptorReceiptDataLength.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getOutputPOSCapabilityCardAcceptorReceiptDataLength(int i) {
        try {
            return OutputPOSCapabilityCardAcceptorReceiptDataLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    public String[] InputPOSCapabilityCardAcceptorReceiptDataLength = null;
    public synchronized String[] getInputPOSCapabilityCardAcceptorReceiptDataLength() {
        if ( InputPOSCapabilityCardAcceptorReceiptDataLength != null){
            return InputPOSCapabilityCardAcceptorReceiptDataLength.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getInputPOSCapabilityCardAcceptorReceiptDataLength(int i) {
        try {
            return InputPOSCapabilityCardAcceptorReceiptDataLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setOutputPOSCapabilityCardAcceptorReceiptDataLength(String[] d) {
        int i,l;
        if (OutputPOSCapabilityCardAcceptorReceiptDataLength == null){
            OutputPOSCapabilityCardAcceptorReceiptDataLength = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                OutputPOSCapabilityCardAcceptorReceiptDataLength[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputPOSCapabilityCardAcceptorReceiptDataLength[i] = null;
            }
        }
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setInputPOSCapabilityCardAcceptorReceiptDataLength(String[] d) {
        int i,l;
        if (InputPOSCapabilityCardAcceptorReceiptDataLength == null){
            InputPOSCapabilityCardAcceptorReceiptDataLength = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                InputPOSCapabilityCardAcceptorReceiptDataLength[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputPOSCapabilityCardAcceptorReceiptDataLength[i] = null;
            }
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setOutputPOSCapabilityCardAcceptorReceiptDataLength(String d, int i) {
        if (OutputPOSCapabilityCardAcceptorReceiptDataLength == null){
            OutputPOSCapabilityCardAcceptorReceiptDataLength = new String[1];
        }
        try {        
            OutputPOSCapabilityCardAcceptorReceiptDataLength[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setInputPOSCapabilityCardAcceptorReceiptDataLength(String d, int i) {
        if (InputPOSCapabilityCardAcceptorReceiptDataLength == null){
            InputPOSCapabilityCardAcceptorReceiptDataLength = new String[1];
        }
        try {        
            InputPOSCapabilityCardAcceptorReceiptDataLength[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }
    public String[] OutputPOSCapabilityCardCapture = null;
    public synchronized String[] getOutputPOSCapabilityCardCapture() {
        if ( OutputPOSCapabilityCardCapture != null){
            return OutputPOSCapabilityCardCapture.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getOutputPOSCapabilityCardCapture(int i) {
        try {
            return OutputPOSCapabilityCardCapture[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    public String[] InputPOSCapabilityCardCapture = null;
    public synchronized String[] getInputPOSCapabilityCardCapture() {
        if ( InputPOSCapabilityCardCapture != null){
            return InputPOSCapabilityCardCapture.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getInputPOSCapabilityCardCapture(int i) {
        try {
            return InputPOSCapabilityCardCapture[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setOutputPOSCapabilityCardCapture(String[] d) {
        int i,l;
        if (OutputPOSCapabilityCardCapture == null){
            OutputPOSCapabilityCardCapture = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                OutputPOSCapabilityCardCapture[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputPOSCapabilityCardCapture[i] = null;
            }
        }
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setInputPOSCapabilityCardCapture(String[] d) {
        int i,l;
        if (InputPOSCapabilityCardCapture == null){
            InputPOSCapabilityCardCapture = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                InputPOSCapabilityCardCapture[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                InputPOSCapabilityCardCapture[i] = null;
            }
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setOutputPOSCapabilityCardCapture(String d, int i) {
        if (OutputPOSCapabilityCardCapture == null){
            OutputPOSCapabilityCardCapture = new String[1];
        }
        try {        
            OutputPOSCapabilityCardCapture[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Writes to any index other than 0 are logged and dropped.
     */
    public void setInputPOSCapabilityCardCapture(String d, int i) {
        if (InputPOSCapabilityCardCapture == null){
            InputPOSCapabilityCardCapture = new String[1];
        }
        try {        
            InputPOSCapabilityCardCapture[i] = d;
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }
    public String[] OutputPOSCapabilityCardholderDisplayDataLength = null;
    public synchronized String[] getOutputPOSCapabilityCardholderDisplayDataLength() {
        if ( OutputPOSCapabilityCardholderDisplayDataLength != null){
            return OutputPOSCapabilityCardholderDisplayDataLength.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getOutputPOSCapabilityCardholderDisplayDataLength(int i) {
        try {
            return OutputPOSCapabilityCardholderDisplayDataLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    public String[] InputPOSCapabilityCardholderDisplayDataLength = null;
    public synchronized String[] getInputPOSCapabilityCardholderDisplayDataLength() {
        if ( InputPOSCapabilityCardholderDisplayDataLength != null){
            return InputPOSCapabilityCardholderDisplayDataLength.clone();
        }
        else {
            return null;
        }
    }
    public synchronized String getInputPOSCapabilityCardholderDisplayDataLength(int i) {
        try {
            return InputPOSCapabilityCardholderDisplayDataLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }

    /**
     * Only d[0] is copied; a null or empty d logs an error and sets slot 0 to null.
     */
    public void setOutputPOSCapabilityCardholderDisplayDataLength(String[] d) {
        int i,l;
        if (OutputPOSCapabilityCardholderDisplayDataLength == null){
            OutputPOSCapabilityCardholderDisplayDataLength = new String[1];
        }
        l = 1;
        for (i=0;i<l;i++){
            try {
                OutputPOSCapabilityCardholderDisplayDataLength[i] = d[i];
            }
            catch(Exception e) {
                DtgJamLog.error("Buffer8583 Error", e);
                OutputPOSCapabilityCardholderDisplayDataLength[i] = null;
            }
        }
    }

}
