/*
 * Holds element values as public String arrays, one Input and one Output array per element name,
 * and wraps each array in four kinds of accessor: a whole-array getter that returns a clone or
 * null, an indexed getter, a whole-array setter and an indexed setter. Every setter creates a
 * one-element array when the field is still null, so an array built only through these setters has
 * a single slot, index 0. Exceptions from indexing, such as a null array, a null or empty argument
 * or an index past the end, are caught and handed to DtgJamLog.error instead of being thrown; the
 * indexed getters then return null. Getters lock this instance; no call order is required, though
 * an indexed getter gives null until some setter or a direct field assignment has created the
 * array.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * Input and output string-array fields for ISO 8583 data elements, with their
 * synchronized getters and their setters that copy values into the arrays and
 * log any indexing errors.
 */
/*
 * Holds the input and output arrays for several ISO 8583 fields, along with their getters and setters.
 * Each field has indexed and whole-array accessors, and errors are logged rather than thrown.
 */
/*
 * Input and output POS capability and PoS data arrays, with their getters and setters.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables {

  /**
   * Every field below starts as null and is public, so code elsewhere may read or replace it
   * directly; the setters in this class only ever create arrays of length 1, so a longer array can
   * come only from a direct assignment.
   */
  public String[] InputAccountIdentification1 = null;
  public String[] OutputAccountIdentification1 = null;

  public String[] InputAccountIdentification2 = null;
  public String[] OutputAccountIdentification2 = null;

  public String[] InputAccountTypeCode1 = null;
  public String[] OutputAccountTypeCode1 = null;

  public String[] InputAccountTypeCode2 = null;
  public String[] OutputAccountTypeCode2 = null;

  public String[] InputAcquiringInstitutionIdentificationCode = null;
  public String[] OutputAcquiringInstitutionIdentificationCode = null;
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

  public String[] InputCurrencyCodeAmountTransaction = null;
  public String[] OutputCurrencyCodeAmountTransaction = null;

  public String[] InputCurrencyExchangeValue = null;
  public String[] OutputCurrencyExchangeValue = null;

  public String[] InputCurrencyMinorUnitAmountCardholderBillingFee = null;
  public String[] OutputCurrencyMinorUnitAmountCardholderBillingFee = null;

  public String[] InputCurrencyMinorUnitAmountReconciliation = null;
  public String[] OutputCurrencyMinorUnitAmountReconciliation = null;

  public String[] InputCurrencyMinorUnitAmountTransaction = null;
  public String[] OutputCurrencyMinorUnitAmountTransaction = null;

  public String[] InputDateLocalTransaction = null;
  public String[] OutputDateLocalTransaction = null;

  public String[] InputDateTimeTransmission = null;
  public String[] OutputDateTimeTransmission = null;
  /**
   * EMVData is stored like every other pair, as opaque Strings; nothing in this class parses or
   * splits the value.
   */
  public String[] InputEMVData = null;
  public String[] OutputEMVData = null;

  public String[] InputEntityTypeMerchant = null;
  public String[] OutputEntityTypeMerchant = null;

  public String[] InputField123BillAcceptorData = null;
  public String[] OutputField123BillAcceptorData = null;

  public String[] InputField123CoinsDispenserData = null;
  public String[] OutputField123CoinsDispenserData = null;

  /**
   * Field123Data sits beside four Field123 sub-element arrays; this class stores each of them on
   * its own and never copies between them.
   */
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
	
  /**
   * Field44Data and the Field44 sub-element arrays around it are independent; setting one never
   * changes another.
   */
  public String[] InputField44Data = null;
  public String[] OutputField44Data = null;

  public String[] InputField44SpecificData = null;
  public String[] OutputField44SpecificData = null;

  /**
   * Holds a length as a String; the class never parses it or checks it against the
   * Field44SpecificData value.
   */
  public String[] InputField44SpecificDataLength = null;
  public String[] OutputField44SpecificDataLength = null;

  public String[] InputField47Data = null;
  public String[] OutputField47Data = null;

  public String[] InputField48CommonData = null;
  public String[] OutputField48CommonData = null;

  /**
   * Field48Data and the Field48 common and specific arrays are kept apart; no accessor combines
   * them.
   */
  public String[] InputField48Data = null;
  public String[] OutputField48Data = null;

  public String[] InputField48SpecificData = null;
  public String[] OutputField48SpecificData = null;

  public String[] InputFunctionCode = null;
  public String[] OutputFunctionCode = null;

  public String[] InputKeyDataEncrypt = null;
  public String[] OutputKeyDataEncrypt = null;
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

  public String[] InputOriginalTransactionData = null;
  public String[] OutputOriginalTransactionData = null;

  /**
   * PAN values are kept as plain Strings; nothing here validates, masks or formats them.
   */
  public String[] InputPAN = null;
  public String[] OutputPAN = null;

  public String[] InputPIN = null;
  public String[] OutputPIN = null;

  /**
   * The POSCapability pairs that follow each use the same accessor pattern and share no state with
   * one another.
   */
  public String[] InputPOSCapabilityApprovalCodeLength = null;
  public String[] OutputPOSCapabilityApprovalCodeLength = null;

  public String[] InputPOSCapabilityCardAcceptorDisplayDataLength = null;
  public String[] OutputPOSCapabilityCardAcceptorDisplayDataLength = null;

  public String[] InputPOSCapabilityCardAcceptorReceiptDataLength = null;
  public String[] OutputPOSCapabilityCardAcceptorReceiptDataLength = null;

  public String[] InputPOSCapabilityCardCapture = null;
  public String[] OutputPOSCapabilityCardCapture = null;

  public String[] InputPOSCapabilityCardholderDisplayDataLength = null;
  public String[] OutputPOSCapabilityCardholderDisplayDataLength = null;

  public String[] InputPOSCapabilityCardholderReceiptDataLength = null;
  public String[] OutputPOSCapabilityCardholderReceiptDataLength = null;

  public String[] InputPOSCapabilityCardholderVerification = null;
  public String[] OutputPOSCapabilityCardholderVerification = null;

  public String[] InputPOSCapabilityCardReading = null;
  public String[] OutputPOSCapabilityCardReading = null;

  public String[] InputPOSCapabilityICCScriptsDataLength = null;
  public String[] OutputPOSCapabilityICCScriptsDataLength = null;

  public String[] InputPOSCapabilityMSTrack3Rewrite = null;
  public String[] OutputPOSCapabilityMSTrack3Rewrite = null;

  public String[] InputPOSCapabilityPINInputLength = null;
  public String[] OutputPOSCapabilityPINInputLength = null;
    
  /**
   * PoSData is a separate pair from the POSDataCode arrays just below; no method here copies
   * between them.
   */
  public String[] InputPoSData = null;
  public String[] OutputPoSData = null;
  public String[] InputPOSDataCodeCardholderVerificationMethod = null;
  public String[] OutputPOSDataCodeCardholderVerificationMethod = null;

  public String[] InputPOSDataCodeCardReadingMethod = null;
  public String[] OutputPOSDataCodeCardReadingMethod = null;

  public String[] InputPOSDataCodeEnviroment = null;
  public String[] OutputPOSDataCodeEnviroment = null;

  public String[] InputPOSDataCodeSecurityCharacteristics = null;
  public String[] OutputPOSDataCodeSecurityCharacteristics = null;

  public String[] InputResolutionCode = null;
  public String[] OutputResolutionCode = null;

  public String[] InputRetrievalReferenceNumber = null;
  public String[] OutputRetrievalReferenceNumber = null;

  public String[] InputSecurityData = null;
  public String[] OutputSecurityData = null;
  /**
   * Note the name uses Systems, unlike the OriginalSystemTraceAuditNumber pair; the accessors keep
   * this spelling.
   */
  public String[] InputSystemsTraceAuditNumber = null;
  public String[] OutputSystemsTraceAuditNumber = null;
	
	
  public String[] InputTimeLocalTransaction = null;
  public String[] OutputTimeLocalTransaction = null;

  public String[] InputTrack2Data = null;
  public String[] OutputTrack2Data = null;

  public String[] InputTrack3Data = null;
  public String[] OutputTrack3Data = null;
	
	
  public String[] InputTransactionTypeCode = null;
  public String[] OutputTransactionTypeCode = null;
	
	
  public String[] InputValueAmountCardholderBillingFee = null;
  public String[] OutputValueAmountCardholderBillingFee = null;

  public String[] InputValueAmountReconciliation = null;
  public String[] OutputValueAmountReconciliation = null;
	
	
  public String[] InputValueAmountTransaction = null;
  public String[] OutputValueAmountTransaction = null;
	
	
  /**
   * Last pair; its accessors are the single-line methods at the end of the class.
   */
  public String[] InputValueAmountTransactionAccount = null;
  public String[] OutputValueAmountTransactionAccount = null;

  /**
   * Returns a clone, so a caller writing into the result leaves OutputAccountIdentification1
   * untouched; returns null while the field is still unset.
   */
  public synchronized String[] getOutputAccountIdentification1() {
    if(this.OutputAccountIdentification1!=null)
      return this.OutputAccountIdentification1.clone();
    else
      return null;
  }

  /**
   * Reads one slot under this instance's lock; a null field or a pos outside the array (any pos
   * but 0 for a setter-built array) is logged and yields null, the same value an unfilled slot
   * gives.
   */
  public synchronized String getOutputAccountIdentification1(int pos) {
    try {
      return this.OutputAccountIdentification1[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

    /**
     * Same clone-or-null rule as the Output getter, applied to InputAccountIdentification1.
     */
    public synchronized String[] getInputAccountIdentification1() {
    if(this.InputAccountIdentification1!=null)
      return this.InputAccountIdentification1.clone();
    else
      return null;
  }

  /**
   * Example: after setInputAccountIdentification1(new String[]{"A"}), pos 0 gives "A", while pos 1
   * throws ArrayIndexOutOfBoundsException, which is logged and answered with null.
   */
  public synchronized String getInputAccountIdentification1(int pos) {
    try {
      return this.InputAccountIdentification1[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }


  /**
   * Creates a one-slot array on first use, then copies only data[0]; for data {"A","B"} the field
   * becomes {"A"} and "B" is dropped.
   */
  public void setOutputAccountIdentification1(String[] data) {
    if (this.OutputAccountIdentification1==null)  this.OutputAccountIdentification1 = new String[1];

    for(int i=0;i<1;i++){
      try {
        this.OutputAccountIdentification1[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        this.OutputAccountIdentification1[i] = null;
      }
    }
  }

  /**
   * A null or empty data makes data[0] throw; the catch logs it and clears slot 0 to null, so
   * passing null erases the earlier value.
   */
  public void setInputAccountIdentification1(String[] data) {
    if (this.InputAccountIdentification1==null)  this.InputAccountIdentification1 = new String[1];

    for(int i=0;i<1;i++){
      try {
        this.InputAccountIdentification1[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        this.InputAccountIdentification1[i] = null;
      }
    }
  }



  /**
   * Writes one slot after lazily creating a length-1 array; pos 0 succeeds, while pos 1 is logged
   * and ignored, leaving a new array as {null}.
   */
  public void setOutputAccountIdentification1(String data,int pos) {
    if (this.OutputAccountIdentification1==null)  this.OutputAccountIdentification1 = new String[1];
    try {
      this.OutputAccountIdentification1[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);

    }
  }

  /**
   * Because the array is created before the write is tried, even a failed call makes
   * getInputAccountIdentification1() return a one-element array instead of null.
   */
  public void setInputAccountIdentification1(String data,int pos) {
    if (this.InputAccountIdentification1==null)  this.InputAccountIdentification1 = new String[1];
    try {
      this.InputAccountIdentification1[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);

    }
  }


  /**
   * Copy of OutputAccountIdentification2 or null; the copy is shallow, but its String elements
   * cannot be changed through it.
   */
  public synchronized String[] getOutputAccountIdentification2() {
    if(this.OutputAccountIdentification2!=null)
      return this.OutputAccountIdentification2.clone();
    else
      return null;
  }

  /**
   * Catches every Exception from the array access, so both a null field and a bad pos come back as
   * null after logging.
   */
  public synchronized String getOutputAccountIdentification2(int pos) {
    try {
      return this.OutputAccountIdentification2[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Clone-or-null getter for InputAccountIdentification2, taken while holding this instance's
   * lock.
   */
  public synchronized String[] getInputAccountIdentification2() {
    if(this.InputAccountIdentification2!=null)
      return this.InputAccountIdentification2.clone();
    else
      return null;
  }

  /**
   * Returns null both for an unset slot and for a failed read; only the log entry tells them
   * apart.
   */
  public synchronized String getInputAccountIdentification2(int pos) {
    try {
      return this.InputAccountIdentification2[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Writes into the existing array rather than replacing it, so if the public field was assigned a
   * longer array directly, slots past 0 keep their old contents.
   */
  public void setOutputAccountIdentification2(String[] data) {
    if (this.OutputAccountIdentification2==null)  this.OutputAccountIdentification2 = new String[1];

    for(int i=0;i<1;i++){
      try {
        this.OutputAccountIdentification2[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        this.OutputAccountIdentification2[i] = null;
      }
    }
  }

  /**
   * Input twin of the method above: lazy one-slot array, only element 0 copied, failures logged
   * and turned into a null slot.
   */
  public void setInputAccountIdentification2(String[] data) {
    if (this.InputAccountIdentification2==null)  this.InputAccountIdentification2 = new String[1];
    for(int i=0;i<1;i++){
      try {
        this.InputAccountIdentification2[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        this.InputAccountIdentification2[i] = null;
      }
    }
  }


  /**
   * Index 0 is the only position that succeeds on an array made here; a negative pos also throws
   * and is only logged.
   */
  public void setOutputAccountIdentification2(String data,int pos) {
    if (this.OutputAccountIdentification2==null)  this.OutputAccountIdentification2 = new String[1];
    try {
      this.OutputAccountIdentification2[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);

    }
  }

  /**
   * Leaves the field non-null even when the write at pos fails, since the lazy allocation happens
   * first.
   */
  public void setInputAccountIdentification2(String data,int pos) {
    if (this.InputAccountIdentification2==null)  this.InputAccountIdentification2 = new String[1];
    try {
      this.InputAccountIdentification2[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);

    }
  }

  /**
   * Each call allocates a new array; two calls return distinct arrays holding the same element
   * references.
   */
  public synchronized String[] getOutputAccountTypeCode1() {
    if(this.OutputAccountTypeCode1!=null)
      return this.OutputAccountTypeCode1.clone();
    else
      return null;
  }

  /**
   * For a field set through setOutputAccountTypeCode1, pos 0 is the only readable slot; other
   * positions are logged and return null.
   */
  public synchronized String getOutputAccountTypeCode1(int pos) {
    try {
      return this.OutputAccountTypeCode1[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Clone-or-null read of InputAccountTypeCode1, synchronized on this instance.
   */
  public synchronized String[] getInputAccountTypeCode1() {
    if(this.InputAccountTypeCode1!=null)
      return this.InputAccountTypeCode1.clone();
    else
      return null;
  }

  /**
   * Exceptions never reach the caller: a missing array or a bad pos is logged and answered with
   * null.
   */
  public synchronized String getInputAccountTypeCode1(int pos) {
    try {
      return this.InputAccountTypeCode1[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * The loop runs once, for i = 0, so at most one value is copied whatever the length of data.
   */
  public void setOutputAccountTypeCode1(String[] data) {
    if (this.OutputAccountTypeCode1==null)  this.OutputAccountTypeCode1 = new String[1];

    for(int i=0;i<1;i++){
      try {
        this.OutputAccountTypeCode1[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        this.OutputAccountTypeCode1[i] = null;
      }
    }
  }

  /**
   * Example: data {} throws ArrayIndexOutOfBoundsException at data[0]; it is logged and slot 0
   * becomes null.
   */
  public void setInputAccountTypeCode1(String[] data) {
    if (this.InputAccountTypeCode1==null)  this.InputAccountTypeCode1 = new String[1];
    for(int i=0;i<1;i++){
      try {
        this.InputAccountTypeCode1[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        this.InputAccountTypeCode1[i] = null;
      }
    }
  }


  /**
   * Lazy one-slot creation, then a guarded write; pos 3 on that array is logged and changes
   * nothing.
   */
  public void setOutputAccountTypeCode1(String data,int pos) {
    if (this.OutputAccountTypeCode1==null)  this.OutputAccountTypeCode1 = new String[1];
    try {
      this.OutputAccountTypeCode1[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  /**
   * Storing null at pos 0 is a normal write and involves no exception; only an invalid pos reaches
   * the catch.
   */
  public void setInputAccountTypeCode1(String data,int pos) {
    if (this.InputAccountTypeCode1==null)  this.InputAccountTypeCode1 = new String[1];
    try {
      this.InputAccountTypeCode1[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  /**
   * Returns a defensive copy, or null if neither a setter nor a direct assignment has created the
   * array.
   */
  public synchronized String[] getOutputAccountTypeCode2() {
    if(this.OutputAccountTypeCode2!=null)
      return this.OutputAccountTypeCode2.clone();
    else
      return null;
  }

  /**
   * A null result means either an unset slot or a failed access that was logged.
   */
  public synchronized String getOutputAccountTypeCode2(int pos) {
    try {
      return this.OutputAccountTypeCode2[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Clone-or-null getter for InputAccountTypeCode2.
   */
  public synchronized String[] getInputAccountTypeCode2() {
    if(this.InputAccountTypeCode2!=null)
      return this.InputAccountTypeCode2.clone();
    else
      return null;
  }

  /**
   * Index 0 reads the only slot the setters here create; other indexes log an exception and return
   * null.
   */
  public synchronized String getInputAccountTypeCode2(int pos) {
    try {
      return this.InputAccountTypeCode2[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Keeps the existing array object, so a reference taken earlier by direct field access still
   * sees the new slot-0 value.
   */
  public void setOutputAccountTypeCode2(String[] data) {
    if (this.OutputAccountTypeCode2==null)  this.OutputAccountTypeCode2 = new String[1];

    for(int i=0;i<1;i++){
      try {
        this.OutputAccountTypeCode2[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        this.OutputAccountTypeCode2[i] = null;
      }
    }
  }

  /**
   * Copies data[0] into slot 0; with a null data the catch logs the exception and stores null
   * there.
   */
  public void setInputAccountTypeCode2(String[] data) {
    if (this.InputAccountTypeCode2==null)  this.InputAccountTypeCode2 = new String[1];
    for(int i=0;i<1;i++){
      try {
        this.InputAccountTypeCode2[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        this.InputAccountTypeCode2[i] = null;
      }
    }
  }


  /**
   * Writes data at pos after ensuring the array exists; out-of-range writes are logged and
   * dropped.
   */
  public void setOutputAccountTypeCode2(String data,int pos) {
    if (this.OutputAccountTypeCode2==null)  this.OutputAccountTypeCode2 = new String[1];
    try {
      this.OutputAccountTypeCode2[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  /**
   * Example: on a null field, pos 0 with "7" yields {"7"}, while pos 2 yields {null} and a log
   * entry.
   */
  public void setInputAccountTypeCode2(String data,int pos) {
    if (this.InputAccountTypeCode2==null)  this.InputAccountTypeCode2 = new String[1];
    try {
      this.InputAccountTypeCode2[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  /**
   * Returns a copy, so changes to the returned array never reach the stored field; null when
   * unset.
   */
  public synchronized String[] getOutputAcquiringInstitutionIdentificationCode() {
    if(this.OutputAcquiringInstitutionIdentificationCode!=null)
      return this.OutputAcquiringInstitutionIdentificationCode.clone();
    else
      return null;
  }

  /**
   * Guarded single-slot read; an exception, from a null field or a pos past the end, is logged and
   * gives null.
   */
  public synchronized String getOutputAcquiringInstitutionIdentificationCode(int pos) {
    try {
      return this.OutputAcquiringInstitutionIdentificationCode[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Clone-or-null read of InputAcquiringInstitutionIdentificationCode.
   */
  public synchronized String[] getInputAcquiringInstitutionIdentificationCode() {
    if(this.InputAcquiringInstitutionIdentificationCode!=null)
      return this.InputAcquiringInstitutionIdentificationCode.clone();
    else
      return null;
  }

  /**
   * Same guarded read as the Output version, against the Input array.
   */
  public synchronized String getInputAcquiringInstitutionIdentificationCode(int pos) {
    try {
      return this.InputAcquiringInstitutionIdentificationCode[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Only the first element of data is kept; if data is null or empty, slot 0 is cleared after
   * logging.
   */
  public void setOutputAcquiringInstitutionIdentificationCode(String[] data) {
    if (this.OutputAcquiringInstitutionIdentificationCode==null)  this.OutputAcquiringInstitutionIdentificationCode = new String[1];

    for(int i=0;i<1;i++){
      try {
        this.OutputAcquiringInstitutionIdentificationCode[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        this.OutputAcquiringInstitutionIdentificationCode[i] = null;
      }
    }
  }

  /**
   * Allocates new String[1] when the field is null, then performs the single guarded copy of
   * data[0].
   */
  public void setInputAcquiringInstitutionIdentificationCode(String[] data) {
    if (this.InputAcquiringInstitutionIdentificationCode==null)  this.InputAcquiringInstitutionIdentificationCode = new String[1];
    for(int i=0;i<1;i++){
      try {
        this.InputAcquiringInstitutionIdentificationCode[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        this.InputAcquiringInstitutionIdentificationCode[i] = null;
      }
    }
  }


  /**
   * After the lazy allocation slot 0 is always writable; other indexes fail unless the array was
   * assigned longer elsewhere.
   */
  public void setOutputAcquiringInstitutionIdentificationCode(String data,int pos) {
    if (this.OutputAcquiringInstitutionIdentificationCode==null)  this.OutputAcquiringInstitutionIdentificationCode = new String[1];
    try {
      this.OutputAcquiringInstitutionIdentificationCode[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  /**
   * A failed write leaves the previous slot contents intact, unlike the array setters, which clear
   * slot 0 on failure.
   */
  public void setInputAcquiringInstitutionIdentificationCode(String data,int pos) {
    if (this.InputAcquiringInstitutionIdentificationCode==null)  this.InputAcquiringInstitutionIdentificationCode = new String[1];
    try {
      this.InputAcquiringInstitutionIdentificationCode[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  /**
   * Returns OutputActionCode.clone() under the instance lock, or null when the field was never
   * created.
   */
  public synchronized String[] getOutputActionCode() {
    if(this.OutputActionCode!=null)
      return this.OutputActionCode.clone();
    else
      return null;
  }

  /**
   * pos 0 on a setter-built array returns the stored value; pos 1 is out of range, is logged, and
   * null is returned.
   */
  public synchronized String getOutputActionCode(int pos) {
    try {
      return this.OutputActionCode[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Copy-or-null getter for InputActionCode.
   */
  public synchronized String[] getInputActionCode() {
    if(this.InputActionCode!=null)
      return this.InputActionCode.clone();
    else
      return null;
  }

    /**
     * Catches Exception broadly, so a null InputActionCode is reported through DtgJamLog.error and
     * returns null instead of throwing NullPointerException.
     */
    public synchronized String getInputActionCode(int index)
    {
        try
        {
            return InputActionCode[index];
        }
        catch (Exception ex)
        {
            DtgJamLog.error( "Buffer8583 Error", ex);
            return null;
        }
    }

    /**
     * Example: data {"X"} stores "X"; a later call with null logs the NullPointerException and
     * resets slot 0 to null.
     */
    public void setOutputActionCode(String[] data)
    {
        if (OutputActionCode == null)
        {
            OutputActionCode = new String[1];
        }
        for (int i = 0; i < 1; i++)
        {
            try
            {
                OutputActionCode[i] = data[i];
            }
            catch (Exception ex)
            {
                DtgJamLog.error( "Buffer8583 Error", ex);
                OutputActionCode[i] = null;
            }
        }
    }

    /**
     * Runs the one-iteration loop against InputActionCode; elements after data[0] are never read.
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
     * Creates the array before the guarded write, so the field is non-null after the call whatever
     * index is given.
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
            DtgJamLog.error( "Buffer8583 Error", ex);
        }
    }

    /**
     * An index of -1, or of 1 or more on a one-slot array, is logged and ignored; slot 0 keeps its
     * old value.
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
     * Each call returns a separate copy; null means the array has not been created yet.
     */
    public synchronized String[] getOutputApprovalCode()
    {
        if (OutputApprovalCode != null)
        {
            return OutputApprovalCode.clone();
        }
        else
        {
            return null;
        }
    }

    /**
     * Read failures are logged and mapped to null, so a caller cannot tell a stored null from an
     * invalid index.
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

    /**
     * Clone-or-null getter for InputApprovalCode.
     */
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

    /**
     * Reads one element; only index 0 exists when the array came from a setter in this class.
     */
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
     * Copies data[0] only; a data of length 3 still leaves OutputApprovalCode with one element.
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
     * A failing read of data[0] is logged and leaves slot 0 null, discarding any earlier value.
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
     * Lazily builds the one-slot array and writes at index; failures are logged without touching
     * slot 0.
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
     * Example: on a null field, setInputApprovalCode("Z", 0) gives {"Z"}, and the same call with
     * index 5 gives {null}.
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
     * Copy-or-null getter; modifying the returned array does not change
     * OutputCardAcceptorIdentificationCode.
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

    /**
     * Logs and returns null on any exception from the indexed access.
     */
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

    /**
     * Clone-or-null getter for InputCardAcceptorIdentificationCode.
     */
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

    /**
     * index 0 is valid for setter-built arrays; other values log and return null.
     */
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
     * Single-slot copy from data; an existing array object is reused rather than replaced.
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
     * If data is null, data[0] throws NullPointerException, which is logged while slot 0 is set to
     * null.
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
     * Guarded write after lazy allocation; out-of-range indexes are only logged.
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

    /**
     * The array is never resized here, so index 1 fails on a one-slot array and is only logged.
     */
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
     * Returns a shallow copy or null; the caller owns the returned array.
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

    /**
     * Single-slot read returning null for a null field, a negative index or an index past the end.
     */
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

    /**
     * Clone-or-null getter for InputCardAcceptorTerminalIdentification.
     */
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

    /**
     * Same guarded read as the Output getter, against the Input array.
     */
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
     * The first call on a null field allocates one slot; later calls reuse whatever array the
     * field holds.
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
     * Example: data {"T1","T2"} stores "T1"; data {} is logged and stores null.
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
     * Ensures the field exists, then writes at index; an exception from the write is logged and
     * swallowed.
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

    /**
     * After any call the field is non-null, so the whole-array getter stops returning null even if
     * this write failed.
     */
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
     * Returns a new array equal to the stored one, or null before the field is created.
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

    /**
     * Logs and returns null for a failed access; a valid index returns the stored reference, which
     * may itself be null.
     */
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

    /**
     * Clone-or-null getter for InputCardSequenceNumber.
     */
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

    /**
     * Index 0 is the only slot the setters guarantee; other reads go through the log-and-null
     * path.
     */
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
     * One iteration, i = 0: copies data[0], or on failure logs and nulls slot 0.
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
     * Ignores data beyond its first element, so a two-element argument loses its second value.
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
     * An out-of-range write leaves the array and its slot 0 unchanged apart from the lazy
     * allocation.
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

    /**
     * Example: index 0 with "01" stores "01"; index 1 with "02" logs an exception and stores
     * nothing.
     */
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
     * Clone-or-null getter for OutputCountryCode, under the instance lock.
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

    /**
     * Returns null after logging when OutputCountryCode is null or index is outside its bounds.
     */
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

    /**
     * Returns a copy of InputCountryCode, so later setter calls do not alter arrays already handed
     * out.
     */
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

    /**
     * Single-slot read with the same log-and-null failure path.
     */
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
     * Writes slot 0 of the existing or newly created array from data[0].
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
     * A null data is not rejected up front; the access throws, and the catch logs it and stores
     * null.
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
     * Lazy allocation, then a guarded write at index; index 0 is the only one that succeeds on a
     * fresh array.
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

    /**
     * The method returns normally whether or not the value was stored; a failed write shows only
     * in the log.
     */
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
     * Returns a copy taken while holding this instance's lock, or null.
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

    /**
     * Logs and returns null for failed reads; a successful read may also return null if slot 0 was
     * cleared.
     */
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

    /**
     * Copy-or-null getter for InputCurrencyCode.
     */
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

    /**
     * Example: with InputCurrencyCode {"C"}, index 0 returns "C", and index -1 logs an exception
     * and returns null.
     */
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
     * Copies data[0] into slot 0; extra elements in data are ignored.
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
     * Allocates the one-slot array when missing, then copies into or clears slot 0.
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
     * The write succeeds only when index lies inside the current array; otherwise it is logged.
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

    /**
     * The lazy allocation happens before the try, so it is not undone when the write fails.
     */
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
     * Clone-or-null getter; callers may modify the returned copy freely.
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

    /**
     * Single guarded read; a failure is logged and reported as null.
     */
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

    /**
     * Clone-or-null getter for InputCurrencyCodeAmountCardholderBillingFee.
     */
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

    /**
     * Same failure handling as the other indexed getters: log, then null.
     */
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
     * Example: {"F"} stores "F" in slot 0, while {null} stores null without any exception.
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
     * An empty or null data is logged and turns slot 0 into null.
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
     * Guarded write after ensuring a one-slot array exists.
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

    /**
     * An index beyond the array length is logged; the stored values stay as they were.
     */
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
     * Copy-or-null getter for OutputCurrencyCodeAmountReconciliation.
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

    /**
     * Returns the element at index, or null after logging when the access throws.
     */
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
     * Copy-or-null getter for InputCurrencyCodeAmountReconciliation.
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

    /**
     * Index 0 is the only position filled by this class's setters.
     */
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
     * Copies data[0]; the array object already in the field is kept.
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


	/**
	 * Same one-slot copy as the Output variant: data[0] is stored, or slot 0 is logged and cleared
	 * when data[0] cannot be read.
	 */
	public void setInputCurrencyCodeAmountReconciliation(final String[] data) {
		if (InputCurrencyCodeAmountReconciliation == null) {
			InputCurrencyCodeAmountReconciliation = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyCodeAmountReconciliation[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyCodeAmountReconciliation[i] = null;
			}
		}
	}

	/**
	 * Lazy one-slot allocation, then a guarded write at index.
	 */
	public void setOutputCurrencyCodeAmountReconciliation(final String data, final int index) {
		if (OutputCurrencyCodeAmountReconciliation == null) {
			OutputCurrencyCodeAmountReconciliation = new String[1];
		}

		try {
			OutputCurrencyCodeAmountReconciliation[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Example: index 0 with "R" stores "R"; index 4 logs ArrayIndexOutOfBoundsException and leaves
	 * slot 0 as it was.
	 */
	public void setInputCurrencyCodeAmountReconciliation(final String data, final int index) {
		if (InputCurrencyCodeAmountReconciliation == null) {
			InputCurrencyCodeAmountReconciliation = new String[1];
		}

		try {
			InputCurrencyCodeAmountReconciliation[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Falls through to null when the field is unset; otherwise returns a copy.
	 */
	public synchronized String[] getOutputCurrencyCodeAmountTransaction() {
		if (OutputCurrencyCodeAmountTransaction != null)
			return OutputCurrencyCodeAmountTransaction.clone();

		return null;
	}

	/**
	 * A failed access is logged and null returned; the method never throws to its caller.
	 */
	public synchronized String getOutputCurrencyCodeAmountTransaction(final int index) {
		try {
			return OutputCurrencyCodeAmountTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Copy-or-null getter for InputCurrencyCodeAmountTransaction.
	 */
	public synchronized String[] getInputCurrencyCodeAmountTransaction() {
		if (InputCurrencyCodeAmountTransaction != null)
			return InputCurrencyCodeAmountTransaction.clone();

		return null;
	}

	/**
	 * Guarded single-element read; null when the slot is empty or the read fails.
	 */
	public synchronized String getInputCurrencyCodeAmountTransaction(final int index) {
		try {
			return InputCurrencyCodeAmountTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * The loop bound of 1 limits the copy to data[0].
	 */
	public void setOutputCurrencyCodeAmountTransaction(final String[] data) {
		if (OutputCurrencyCodeAmountTransaction == null) {
			OutputCurrencyCodeAmountTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputCurrencyCodeAmountTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputCurrencyCodeAmountTransaction[i] = null;
			}
		}
	}

	/**
	 * A null data logs the NullPointerException and stores null in slot 0.
	 */
	public void setInputCurrencyCodeAmountTransaction(final String[] data) {
		if (InputCurrencyCodeAmountTransaction == null) {
			InputCurrencyCodeAmountTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyCodeAmountTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyCodeAmountTransaction[i] = null;
			}
		}
	}

	/**
	 * Ensures the array exists, then writes at index under a broad catch.
	 */
	public void setOutputCurrencyCodeAmountTransaction(final String data, final int index) {
		if (OutputCurrencyCodeAmountTransaction == null) {
			OutputCurrencyCodeAmountTransaction = new String[1];
		}

		try {
			OutputCurrencyCodeAmountTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Writing at index 1 fails on a setter-built array and is only logged.
	 */
	public void setInputCurrencyCodeAmountTransaction(final String data, final int index) {
		if (InputCurrencyCodeAmountTransaction == null) {
			InputCurrencyCodeAmountTransaction = new String[1];
		}

		try {
			InputCurrencyCodeAmountTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Copy-or-null getter; the returned array is never the field itself.
	 */
	public synchronized String[] getOutputCurrencyExchangeValue() {
		if (OutputCurrencyExchangeValue != null)
			return OutputCurrencyExchangeValue.clone();

		return null;
	}

	/**
	 * An index outside 0..length-1 or a null field is logged and yields null.
	 */
	public synchronized String getOutputCurrencyExchangeValue(final int index) {
		try {
			return OutputCurrencyExchangeValue[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Copy-or-null getter for InputCurrencyExchangeValue.
	 */
	public synchronized String[] getInputCurrencyExchangeValue() {
		if (InputCurrencyExchangeValue != null)
			return InputCurrencyExchangeValue.clone();

		return null;
	}

	/**
	 * Example: with the field null, index 0 logs a NullPointerException and returns null.
	 */
	public synchronized String getInputCurrencyExchangeValue(final int index) {
		try {
			return InputCurrencyExchangeValue[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Slot 0 receives data[0]; on failure it is set to null after logging.
	 */
	public void setOutputCurrencyExchangeValue(final String[] data) {
		if (OutputCurrencyExchangeValue == null) {
			OutputCurrencyExchangeValue = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputCurrencyExchangeValue[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputCurrencyExchangeValue[i] = null;
			}
		}
	}

	/**
	 * Reuses the existing array and creates one only when the field is null.
	 */
	public void setInputCurrencyExchangeValue(final String[] data) {
		if (InputCurrencyExchangeValue == null) {
			InputCurrencyExchangeValue = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyExchangeValue[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyExchangeValue[i] = null;
			}
		}
	}

	/**
	 * Writes at index after lazy allocation; a failure is swallowed after logging.
	 */
	public void setOutputCurrencyExchangeValue(final String data, final int index) {
		if (OutputCurrencyExchangeValue == null) {
			OutputCurrencyExchangeValue = new String[1];
		}

		try {
			OutputCurrencyExchangeValue[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * The lazily created array persists even if the write fails.
	 */
	public void setInputCurrencyExchangeValue(final String data, final int index) {
		if (InputCurrencyExchangeValue == null) {
			InputCurrencyExchangeValue = new String[1];
		}

		try {
			InputCurrencyExchangeValue[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Returns a clone or null while holding the instance lock.
	 */
	public synchronized String[] getOutputCurrencyMinorUnitAmountCardholderBillingFee() {
		if (OutputCurrencyMinorUnitAmountCardholderBillingFee != null)
			return OutputCurrencyMinorUnitAmountCardholderBillingFee.clone();

		return null;
	}

	/**
	 * Logs and returns null for any exception from the element read.
	 */
	public synchronized String getOutputCurrencyMinorUnitAmountCardholderBillingFee(final int index) {
		try {
			return OutputCurrencyMinorUnitAmountCardholderBillingFee[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Clone-or-null getter for InputCurrencyMinorUnitAmountCardholderBillingFee.
	 */
	public synchronized String[] getInputCurrencyMinorUnitAmountCardholderBillingFee() {
		if (InputCurrencyMinorUnitAmountCardholderBillingFee != null)
			return InputCurrencyMinorUnitAmountCardholderBillingFee.clone();

		return null;
	}

	/**
	 * Only slot 0 exists on a setter-built array; other indexes log and return null.
	 */
	public synchronized String getInputCurrencyMinorUnitAmountCardholderBillingFee(final int index) {
		try {
			return InputCurrencyMinorUnitAmountCardholderBillingFee[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Example: data {"2","3"} leaves the field as {"2"}.
	 */
	public void setOutputCurrencyMinorUnitAmountCardholderBillingFee(final String[] data) {
		if (OutputCurrencyMinorUnitAmountCardholderBillingFee == null) {
			OutputCurrencyMinorUnitAmountCardholderBillingFee = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputCurrencyMinorUnitAmountCardholderBillingFee[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputCurrencyMinorUnitAmountCardholderBillingFee[i] = null;
			}
		}
	}

	/**
	 * Clears slot 0 when data[0] cannot be read, so a null argument resets the value.
	 */
	public void setInputCurrencyMinorUnitAmountCardholderBillingFee(final String[] data) {
		if (InputCurrencyMinorUnitAmountCardholderBillingFee == null) {
			InputCurrencyMinorUnitAmountCardholderBillingFee = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyMinorUnitAmountCardholderBillingFee[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyMinorUnitAmountCardholderBillingFee[i] = null;
			}
		}
	}

	/**
	 * Lazy allocation, then a guarded write at index.
	 */
	public void setOutputCurrencyMinorUnitAmountCardholderBillingFee(final String data, final int index) {
		if (OutputCurrencyMinorUnitAmountCardholderBillingFee == null) {
			OutputCurrencyMinorUnitAmountCardholderBillingFee = new String[1];
		}

		try {
			OutputCurrencyMinorUnitAmountCardholderBillingFee[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Does not resize; an index past the end is logged and dropped.
	 */
	public void setInputCurrencyMinorUnitAmountCardholderBillingFee(final String data, final int index) {
		if (InputCurrencyMinorUnitAmountCardholderBillingFee == null) {
			InputCurrencyMinorUnitAmountCardholderBillingFee = new String[1];
		}

		try {
			InputCurrencyMinorUnitAmountCardholderBillingFee[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Copy-or-null getter for OutputCurrencyMinorUnitAmountReconciliation.
	 */
	public synchronized String[] getOutputCurrencyMinorUnitAmountReconciliation() {
		if (OutputCurrencyMinorUnitAmountReconciliation != null)
			return OutputCurrencyMinorUnitAmountReconciliation.clone();

		return null;
	}

	/**
	 * A null return covers a missing array, a bad index and a stored null alike.
	 */
	public synchronized String getOutputCurrencyMinorUnitAmountReconciliation(final int index) {
		try {
			return OutputCurrencyMinorUnitAmountReconciliation[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Copy-or-null getter for InputCurrencyMinorUnitAmountReconciliation.
	 */
	public synchronized String[] getInputCurrencyMinorUnitAmountReconciliation() {
		if (InputCurrencyMinorUnitAmountReconciliation != null)
			return InputCurrencyMinorUnitAmountReconciliation.clone();

		return null;
	}

	/**
	 * Guarded read against the Input array, logging and returning null on failure.
	 */
	public synchronized String getInputCurrencyMinorUnitAmountReconciliation(final int index) {
		try {
			return InputCurrencyMinorUnitAmountReconciliation[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * One-slot copy from data[0]; a failure logs and nulls slot 0.
	 */
	public void setOutputCurrencyMinorUnitAmountReconciliation(final String[] data) {
		if (OutputCurrencyMinorUnitAmountReconciliation == null) {
			OutputCurrencyMinorUnitAmountReconciliation = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputCurrencyMinorUnitAmountReconciliation[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputCurrencyMinorUnitAmountReconciliation[i] = null;
			}
		}
	}

	/**
	 * Allocates new String[1] only when null; an existing longer array keeps its slots past 0.
	 */
	public void setInputCurrencyMinorUnitAmountReconciliation(final String[] data) {
		if (InputCurrencyMinorUnitAmountReconciliation == null) {
			InputCurrencyMinorUnitAmountReconciliation = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyMinorUnitAmountReconciliation[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyMinorUnitAmountReconciliation[i] = null;
			}
		}
	}

	/**
	 * Writes at index, logging failures; slot 0 is the only target guaranteed to exist.
	 */
	public void setOutputCurrencyMinorUnitAmountReconciliation(final String data, final int index) {
		if (OutputCurrencyMinorUnitAmountReconciliation == null) {
			OutputCurrencyMinorUnitAmountReconciliation = new String[1];
		}

		try {
			OutputCurrencyMinorUnitAmountReconciliation[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Example: on a null field, index 0 with "2" gives {"2"}, and index 1 gives {null} plus a log
	 * entry.
	 */
	public void setInputCurrencyMinorUnitAmountReconciliation(final String data, final int index) {
		if (InputCurrencyMinorUnitAmountReconciliation == null) {
			InputCurrencyMinorUnitAmountReconciliation = new String[1];
		}

		try {
			InputCurrencyMinorUnitAmountReconciliation[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Clone-or-null getter for OutputCurrencyMinorUnitAmountTransaction.
	 */
	public synchronized String[] getOutputCurrencyMinorUnitAmountTransaction() {
		if (OutputCurrencyMinorUnitAmountTransaction != null)
			return OutputCurrencyMinorUnitAmountTransaction.clone();

		return null;
	}

	/**
	 * Any exception from the read is logged and answered with null.
	 */
	public synchronized String getOutputCurrencyMinorUnitAmountTransaction(final int index) {
		try {
			return OutputCurrencyMinorUnitAmountTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Clone-or-null getter for InputCurrencyMinorUnitAmountTransaction.
	 */
	public synchronized String[] getInputCurrencyMinorUnitAmountTransaction() {
		if (InputCurrencyMinorUnitAmountTransaction != null)
			return InputCurrencyMinorUnitAmountTransaction.clone();

		return null;
	}

	/**
	 * Index 0 reads the setter-created slot; other indexes take the log-and-null path.
	 */
	public synchronized String getInputCurrencyMinorUnitAmountTransaction(final int index) {
		try {
			return InputCurrencyMinorUnitAmountTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Copies only the first element of data into slot 0.
	 */
	public void setOutputCurrencyMinorUnitAmountTransaction(final String[] data) {
		if (OutputCurrencyMinorUnitAmountTransaction == null) {
			OutputCurrencyMinorUnitAmountTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputCurrencyMinorUnitAmountTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputCurrencyMinorUnitAmountTransaction[i] = null;
			}
		}
	}

	/**
	 * Same single-slot copy; an empty data is logged and leaves slot 0 null.
	 */
	public void setInputCurrencyMinorUnitAmountTransaction(final String[] data) {
		if (InputCurrencyMinorUnitAmountTransaction == null) {
			InputCurrencyMinorUnitAmountTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyMinorUnitAmountTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyMinorUnitAmountTransaction[i] = null;
			}
		}
	}

	/**
	 * Lazily allocates, then writes; failures do not alter existing slot values.
	 */
	public void setOutputCurrencyMinorUnitAmountTransaction(final String data, final int index) {
		if (OutputCurrencyMinorUnitAmountTransaction == null) {
			OutputCurrencyMinorUnitAmountTransaction = new String[1];
		}

		try {
			OutputCurrencyMinorUnitAmountTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Returns normally whether or not the write at index succeeded.
	 */
	public void setInputCurrencyMinorUnitAmountTransaction(final String data, final int index) {
		if (InputCurrencyMinorUnitAmountTransaction == null) {
			InputCurrencyMinorUnitAmountTransaction = new String[1];
		}

		try {
			InputCurrencyMinorUnitAmountTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Returns a copy or null; the copy is taken while the lock on this instance is held.
	 */
	public synchronized String[] getOutputDateLocalTransaction() {
		if (OutputDateLocalTransaction != null)
			return OutputDateLocalTransaction.clone();

		return null;
	}

	/**
	 * Guarded read; null for a null field or an out-of-range index.
	 */
	public synchronized String getOutputDateLocalTransaction(final int index) {
		try {
			return OutputDateLocalTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Clone-or-null getter for InputDateLocalTransaction.
	 */
	public synchronized String[] getInputDateLocalTransaction() {
		if (InputDateLocalTransaction != null)
			return InputDateLocalTransaction.clone();

		return null;
	}

	/**
	 * Example: with the field {"D"}, index 0 gives "D" and index 1 logs and gives null.
	 */
	public synchronized String getInputDateLocalTransaction(final int index) {
		try {
			return InputDateLocalTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * One-iteration copy of data[0] into the existing or newly created array.
	 */
	public void setOutputDateLocalTransaction(final String[] data) {
		if (OutputDateLocalTransaction == null) {
			OutputDateLocalTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputDateLocalTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputDateLocalTransaction[i] = null;
			}
		}
	}

	/**
	 * A null data is logged and produces a null slot 0.
	 */
	public void setInputDateLocalTransaction(final String[] data) {
		if (InputDateLocalTransaction == null) {
			InputDateLocalTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputDateLocalTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputDateLocalTransaction[i] = null;
			}
		}
	}

	/**
	 * Guarded single write after lazy allocation.
	 */
	public void setOutputDateLocalTransaction(final String data, final int index) {
		if (OutputDateLocalTransaction == null) {
			OutputDateLocalTransaction = new String[1];
		}

		try {
			OutputDateLocalTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * A failed write leaves a newly created array in place, holding null.
	 */
	public void setInputDateLocalTransaction(final String data, final int index) {
		if (InputDateLocalTransaction == null) {
			InputDateLocalTransaction = new String[1];
		}

		try {
			InputDateLocalTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Clone-or-null getter for OutputDateTimeTransmission.
	 */
	public synchronized String[] getOutputDateTimeTransmission() {
		if (OutputDateTimeTransmission != null)
			return OutputDateTimeTransmission.clone();

		return null;
	}

	/**
	 * Logs and returns null on any failed access.
	 */
	public synchronized String getOutputDateTimeTransmission(final int index) {
		try {
			return OutputDateTimeTransmission[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Clone-or-null getter for InputDateTimeTransmission.
	 */
	public synchronized String[] getInputDateTimeTransmission() {
		if (InputDateTimeTransmission != null)
			return InputDateTimeTransmission.clone();

		return null;
	}

	/**
	 * Index 0 is the only slot the setters here create.
	 */
	public synchronized String getInputDateTimeTransmission(final int index) {
		try {
			return InputDateTimeTransmission[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Copies data[0]; extra elements are dropped, and a missing one is logged and stored as null.
	 */
	public void setOutputDateTimeTransmission(final String[] data) {
		if (OutputDateTimeTransmission == null) {
			OutputDateTimeTransmission = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputDateTimeTransmission[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputDateTimeTransmission[i] = null;
			}
		}
	}

	/**
	 * Same one-slot copy into InputDateTimeTransmission.
	 */
	public void setInputDateTimeTransmission(final String[] data) {
		if (InputDateTimeTransmission == null) {
			InputDateTimeTransmission = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputDateTimeTransmission[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputDateTimeTransmission[i] = null;
			}
		}
	}

	/**
	 * Ensures a one-slot array, then writes at index under a catch-all.
	 */
	public void setOutputDateTimeTransmission(final String data, final int index) {
		if (OutputDateTimeTransmission == null) {
			OutputDateTimeTransmission = new String[1];
		}

		try {
			OutputDateTimeTransmission[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Example: index 1 with "T" on a fresh field logs an exception and leaves {null}.
	 */
	public void setInputDateTimeTransmission(final String data, final int index) {
		if (InputDateTimeTransmission == null) {
			InputDateTimeTransmission = new String[1];
		}

		try {
			InputDateTimeTransmission[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

    /**
     * Returns a copy, so the stored OutputEMVData cannot be changed through the result.
     */
    public synchronized String[] getOutputEMVData() {
        if (OutputEMVData != null) {
            return OutputEMVData.clone();
        } else {
            return null;
        }
    }

    /**
     * Guarded read returning null after logging on failure.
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
     * Clone-or-null getter for InputEMVData.
     */
    public synchronized String[] getInputEMVData() {
        if (InputEMVData != null) {
            return InputEMVData.clone();
        } else {
            return null;
        }
    }

    /**
     * When set through this class's setters, the whole value lives in slot 0.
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
     * Copies only data[0]; a data array with several parts keeps just the first.
     */
    public void setOutputEMVData(String[] data) {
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
     * A null data is logged and stores null at slot 0.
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
     * Writes at index after lazy creation; index 0 is the one that succeeds on a new array.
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
     * Out-of-range indexes are logged; no slot changes.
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
     * Copy-or-null getter for OutputEntityTypeMerchant.
     */
    public synchronized String[] getOutputEntityTypeMerchant() {
        if (OutputEntityTypeMerchant != null) {
            return OutputEntityTypeMerchant.clone();
        } else {
            return null;
        }
    }

    /**
     * Returns null on failure after logging; the method catches every Exception.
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
     * Copy-or-null getter for InputEntityTypeMerchant.
     */
    public synchronized String[] getInputEntityTypeMerchant() {
        if (InputEntityTypeMerchant != null) {
            return InputEntityTypeMerchant.clone();
        } else {
            return null;
        }
    }

    /**
     * Single guarded element read with the log-and-null fallback.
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
     * One-slot copy; the earlier slot 0 value is overwritten or, on failure, cleared.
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
     * Allocates when null, then copies data[0].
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
     * Guarded write after lazy allocation.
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
     * Example: index 0 with "M" stores "M"; index 2 logs and stores nothing.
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
     * Copy-or-null getter for OutputField123BillAcceptorData.
     */
    public synchronized String[] getOutputField123BillAcceptorData() {
        if (OutputField123BillAcceptorData != null) {
            return OutputField123BillAcceptorData.clone();
        } else {
            return null;
        }
    }

    /**
     * Logged null for a missing array or a bad index.
     */
    public synchronized String getOutputField123BillAcceptorData(int index) {
        try {
            return OutputField123BillAcceptorData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copy-or-null getter for InputField123BillAcceptorData.
     */
    public synchronized String[] getInputField123BillAcceptorData() {
        if (InputField123BillAcceptorData != null) {
            return InputField123BillAcceptorData.clone();
        } else {
            return null;
        }
    }

    /**
     * Index 0 is the slot the setters fill; others fail and return null.
     */
    public synchronized String getInputField123BillAcceptorData(int index) {
        try {
            return InputField123BillAcceptorData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copies data[0] only, into the array already held or one created here.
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
     * An empty data is logged and clears slot 0.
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
     * Writes at index; a failure is logged, not thrown.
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
     * The array exists after this call even when the write fails.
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

    /**
     * Copy-or-null getter for OutputField123CoinsDispenserData.
     */
    public synchronized String[] getOutputField123CoinsDispenserData() {
        if (OutputField123CoinsDispenserData != null) {
            return OutputField123CoinsDispenserData.clone();
        } else {
            return null;
        }
    }

    /**
     * Guarded read; null after logging on failure.
     */
    public synchronized String getOutputField123CoinsDispenserData(int index) {
        try {
            return OutputField123CoinsDispenserData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copy-or-null getter for InputField123CoinsDispenserData.
     */
    public synchronized String[] getInputField123CoinsDispenserData() {
        if (InputField123CoinsDispenserData != null) {
            return InputField123CoinsDispenserData.clone();
        } else {
            return null;
        }
    }

    /**
     * Example: with the field null, index 0 logs a NullPointerException and the result is null.
     */
    public synchronized String getInputField123CoinsDispenserData(int index) {
        try {
            return InputField123CoinsDispenserData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * One-slot copy; trailing elements of data are ignored.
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
     * A null data stores null in slot 0 after logging.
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
     * Guarded write after lazy creation of a one-slot array.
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
     * An index past the end is logged; slot 0 is unchanged.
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

    /**
     * Copy-or-null getter for OutputField123Data.
     */
    public synchronized String[] getOutputField123Data() {
        if (OutputField123Data != null) {
            return OutputField123Data.clone();
        } else {
            return null;
        }
    }

    /**
     * Any exception during the read becomes a logged null.
     */
    public synchronized String getOutputField123Data(int index) {
        try {
            return OutputField123Data[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copy-or-null getter for InputField123Data.
     */
    public synchronized String[] getInputField123Data() {
        if (InputField123Data != null) {
            return InputField123Data.clone();
        } else {
            return null;
        }
    }

    /**
     * Guarded single-slot read.
     */
    public synchronized String getInputField123Data(int index) {
        try {
            return InputField123Data[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copies data[0]; any later elements are not stored anywhere.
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
     * Same single copy into InputField123Data, clearing slot 0 on failure.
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
     * Lazy allocation, then a guarded write at index.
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
     * Example: "Q" at index 0 gives {"Q"}; at index 1 it gives a log entry and, on a fresh field,
     * {null}.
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

    /**
     * Copy-or-null getter for OutputField123DispenserData.
     */
    public synchronized String[] getOutputField123DispenserData() {
        if (OutputField123DispenserData != null) {
            return OutputField123DispenserData.clone();
        } else {
            return null;
        }
    }

    /**
     * Null on logged failure, including for a negative index.
     */
    public synchronized String getOutputField123DispenserData(int index) {
        try {
            return OutputField123DispenserData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copy-or-null getter for InputField123DispenserData.
     */
    public synchronized String[] getInputField123DispenserData() {
        if (InputField123DispenserData != null) {
            return InputField123DispenserData.clone();
        } else {
            return null;
        }
    }

    /**
     * Only index 0 exists for setter-built arrays.
     */
    public synchronized String getInputField123DispenserData(int index) {
        try {
            return InputField123DispenserData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * One-slot copy that clears slot 0 when data[0] cannot be read.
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
     * Reuses an existing array, so its length is whatever was last assigned to the field.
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
     * Guarded write at index after the lazy allocation.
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
     * A failure is logged and otherwise silent to the caller.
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

    /**
     * Copy-or-null getter for OutputField123TotalsData.
     */
    public synchronized String[] getOutputField123TotalsData() {
        if (OutputField123TotalsData != null) {
            return OutputField123TotalsData.clone();
        } else {
            return null;
        }
    }

    /**
     * Logged null on any failed access.
     */
    public synchronized String getOutputField123TotalsData(int index) {
        try {
            return OutputField123TotalsData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copy-or-null getter for InputField123TotalsData.
     */
    public synchronized String[] getInputField123TotalsData() {
        if (InputField123TotalsData != null) {
            return InputField123TotalsData.clone();
        } else {
            return null;
        }
    }

    /**
     * Guarded read of one element.
     */
    public synchronized String getInputField123TotalsData(int index) {
        try {
            return InputField123TotalsData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copies data[0] into slot 0 of the existing or new array.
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
     * Example: data {"S1","S2","S3"} stores only "S1".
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
     * Lazy one-slot allocation, then a guarded write.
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
     * An index outside the array is logged; nothing is stored.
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
     * Copy-or-null getter for OutputField44CommissionData.
     */
    public synchronized String[] getOutputField44CommissionData() {
        if (OutputField44CommissionData != null) {
            return OutputField44CommissionData.clone();
        } else {
            return null;
        }
    }

    /**
     * A null field or bad index is logged and returns null.
     */
    public synchronized String getOutputField44CommissionData(int index) {
        try {
            return OutputField44CommissionData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copy-or-null getter for InputField44CommissionData.
     */
    public synchronized String[] getInputField44CommissionData() {
        if (InputField44CommissionData != null) {
            return InputField44CommissionData.clone();
        } else {
            return null;
        }
    }

    /**
     * Reads one element; index 0 for setter-built arrays.
     */
    public synchronized String getInputField44CommissionData(int index) {
        try {
            return InputField44CommissionData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copies data[0] only; a null data logs and stores null.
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
     * Allocates new String[1] when needed, then copies or clears slot 0.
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
     * Guarded write at index; out-of-range writes are logged and dropped.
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
     * Example: index 0 with "K" gives {"K"}; index 1 leaves the field as it was apart from lazy
     * creation.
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

    /**
     * Copy-or-null getter for OutputField44CommonData.
     */
    public synchronized String[] getOutputField44CommonData() {
        if (OutputField44CommonData != null) {
            return OutputField44CommonData.clone();
        } else {
            return null;
        }
    }

    /**
     * Any exception from the read is logged and answered with null.
     */
    public synchronized String getOutputField44CommonData(int index) {
        try {
            return OutputField44CommonData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * Copy-or-null getter for InputField44CommonData.
     */
    public synchronized String[] getInputField44CommonData() {
        if (InputField44CommonData != null) {
            return InputField44CommonData.clone();
        } else {
            return null;
        }
    }

    /**
     * Single guarded element read.
     */
    public synchronized String getInputField44CommonData(int index) {
        try {
            return InputField44CommonData[index];
        } catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
            return null;
        }
    }

    /**
     * One-iteration copy of data[0] into slot 0.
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
     * An empty data is logged and stores null in slot 0.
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
     * Lazily creates a one-slot array, then writes at index.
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
     * Failed writes keep earlier values; only the log records them.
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
     * Copy-or-null getter for OutputField44Data.
     */
    public synchronized String[] getOutputField44Data() {
        if (OutputField44Data != null) {
            return OutputField44Data.clone();
        } else {
            return null;
        }
    }

    /**
     * Logs and returns null when the access throws.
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
     * Copy-or-null getter for InputField44Data.
     */
    public synchronized String[] getInputField44Data() {
        if (InputField44Data != null) {
            return InputField44Data.clone();
        } else {
            return null;
        }
    }

	/**
	 * Example: with InputField44Data {"V"}, pIndex 0 returns "V" and pIndex 1 logs and returns
	 * null.
	 */
	public synchronized String getInputField44Data( int pIndex ) {
		try {
			return InputField44Data[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies only pValues[0]; a null or empty pValues is logged and clears slot 0.
	 */
	public void setOutputField44Data( String[] pValues ) {
		if ( OutputField44Data == null )
			OutputField44Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField44Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField44Data[ i ] = null;
			}
		}
	}


	/**
	 * Same single-slot copy into InputField44Data.
	 */
	public void setInputField44Data( String[] pValues ) {
		if ( InputField44Data == null )
			InputField44Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField44Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField44Data[ i ] = null;
			}
		}
	}


	/**
	 * Lazy one-slot allocation, then a guarded write at pIndex.
	 */
	public void setOutputField44Data( String pValue, int pIndex ) {
		if ( OutputField44Data == null )
			OutputField44Data = new String[ 1 ];

		try {
			OutputField44Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * The array stays allocated even when the write at pIndex fails.
	 */
	public void setInputField44Data( String pValue, int pIndex ) {
		if ( InputField44Data == null )
			InputField44Data = new String[ 1 ];

		try {
			InputField44Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Returns a copy or null; the explicit cast does not change the result.
	 */
	public synchronized String[] getOutputField44SpecificData() {
		if ( OutputField44SpecificData != null )
			return ( String[] ) OutputField44SpecificData.clone();
		else
			return null;
	}


	/**
	 * Guarded read at pIndex with the log-and-null fallback.
	 */
	public synchronized String getOutputField44SpecificData( int pIndex ) {
		try {
			return OutputField44SpecificData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	/**
	 * Copy-or-null getter for InputField44SpecificData.
	 */
	public synchronized String[] getInputField44SpecificData() {
		if ( InputField44SpecificData != null )
			return ( String[] ) InputField44SpecificData.clone();
		else
			return null;
	}


	/**
	 * Only pIndex 0 exists on a setter-built array.
	 */
	public synchronized String getInputField44SpecificData( int pIndex ) {
		try {
			return InputField44SpecificData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies pValues[0]; extra elements are dropped.
	 */
	public void setOutputField44SpecificData( String[] pValues ) {
		if ( OutputField44SpecificData == null )
			OutputField44SpecificData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField44SpecificData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField44SpecificData[ i ] = null;
			}
		}
	}


	/**
	 * A null pValues is logged and sets slot 0 to null.
	 */
	public void setInputField44SpecificData( String[] pValues ) {
		if ( InputField44SpecificData == null )
			InputField44SpecificData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField44SpecificData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField44SpecificData[ i ] = null;
			}
		}
	}


	/**
	 * Writes at pIndex after ensuring the array exists.
	 */
	public void setOutputField44SpecificData( String pValue, int pIndex ) {
		if ( OutputField44SpecificData == null )
			OutputField44SpecificData = new String[ 1 ];

		try {
			OutputField44SpecificData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * An out-of-range pIndex is logged; nothing is stored.
	 */
	public void setInputField44SpecificData( String pValue, int pIndex ) {
		if ( InputField44SpecificData == null )
			InputField44SpecificData = new String[ 1 ];

		try {
			InputField44SpecificData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy-or-null getter for OutputField44SpecificDataLength.
	 */
	public synchronized String[] getOutputField44SpecificDataLength() {
		if ( OutputField44SpecificDataLength != null )
			return ( String[] ) OutputField44SpecificDataLength.clone();
		else
			return null;
	}


	/**
	 * The String is returned as stored; no conversion to a number happens here.
	 */
	public synchronized String getOutputField44SpecificDataLength( int pIndex ) {
		try {
			return OutputField44SpecificDataLength[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	/**
	 * Copy-or-null getter for InputField44SpecificDataLength.
	 */
	public synchronized String[] getInputField44SpecificDataLength() {
		if ( InputField44SpecificDataLength != null )
			return ( String[] ) InputField44SpecificDataLength.clone();
		else
			return null;
	}


	/**
	 * Guarded read; failures are logged and return null.
	 */
	public synchronized String getInputField44SpecificDataLength( int pIndex ) {
		try {
			return InputField44SpecificDataLength[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Example: pValues {"12"} stores "12" as text in slot 0.
	 */
	public void setOutputField44SpecificDataLength( String[] pValues ) {
		if ( OutputField44SpecificDataLength == null )
			OutputField44SpecificDataLength = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField44SpecificDataLength[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField44SpecificDataLength[ i ] = null;
			}
		}
	}


	/**
	 * Same one-slot copy for the Input array, clearing slot 0 on failure.
	 */
	public void setInputField44SpecificDataLength( String[] pValues ) {
		if ( InputField44SpecificDataLength == null )
			InputField44SpecificDataLength = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField44SpecificDataLength[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField44SpecificDataLength[ i ] = null;
			}
		}
	}


	/**
	 * Lazy allocation, then a guarded write at pIndex.
	 */
	public void setOutputField44SpecificDataLength( String pValue, int pIndex ) {
		if ( OutputField44SpecificDataLength == null )
			OutputField44SpecificDataLength = new String[ 1 ];

		try {
			OutputField44SpecificDataLength[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Writes at pIndex never change the separate Field44SpecificData arrays.
	 */
	public void setInputField44SpecificDataLength( String pValue, int pIndex ) {
		if ( InputField44SpecificDataLength == null )
			InputField44SpecificDataLength = new String[ 1 ];

		try {
			InputField44SpecificDataLength[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy-or-null getter for OutputField47Data.
	 */
	public synchronized String[] getOutputField47Data() {
		if ( OutputField47Data != null )
			return ( String[] ) OutputField47Data.clone();
		else
			return null;
	}


	/**
	 * A null field or bad pIndex is logged and returns null.
	 */
	public synchronized String getOutputField47Data( int pIndex ) {
		try {
			return OutputField47Data[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	/**
	 * Copy-or-null getter for InputField47Data.
	 */
	public synchronized String[] getInputField47Data() {
		if ( InputField47Data != null )
			return ( String[] ) InputField47Data.clone();
		else
			return null;
	}


	/**
	 * Single guarded element read.
	 */
	public synchronized String getInputField47Data( int pIndex ) {
		try {
			return InputField47Data[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies pValues[0] into slot 0, or logs and clears it.
	 */
	public void setOutputField47Data( String[] pValues ) {
		if ( OutputField47Data == null )
			OutputField47Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField47Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField47Data[ i ] = null;
			}
		}
	}


	/**
	 * Creates the one-slot array when missing, then does the single copy.
	 */
	public void setInputField47Data( String[] pValues ) {
		if ( InputField47Data == null )
			InputField47Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField47Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField47Data[ i ] = null;
			}
		}
	}


	/**
	 * Guarded write at pIndex; failures are logged.
	 */
	public void setOutputField47Data( String pValue, int pIndex ) {
		if ( OutputField47Data == null )
			OutputField47Data = new String[ 1 ];

		try {
			OutputField47Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Example: pIndex 0 with "W" gives {"W"}; pIndex 3 gives a log entry only.
	 */
	public void setInputField47Data( String pValue, int pIndex ) {
		if ( InputField47Data == null )
			InputField47Data = new String[ 1 ];

		try {
			InputField47Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy-or-null getter for OutputField48CommonData.
	 */
	public synchronized String[] getOutputField48CommonData() {
		if ( OutputField48CommonData != null )
			return ( String[] ) OutputField48CommonData.clone();
		else
			return null;
	}


	/**
	 * Logs and returns null on a failed read.
	 */
	public synchronized String getOutputField48CommonData( int pIndex ) {
		try {
			return OutputField48CommonData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	/**
	 * Copy-or-null getter for InputField48CommonData.
	 */
	public synchronized String[] getInputField48CommonData() {
		if ( InputField48CommonData != null )
			return ( String[] ) InputField48CommonData.clone();
		else
			return null;
	}


	/**
	 * Index 0 is the only slot setters create.
	 */
	public synchronized String getInputField48CommonData( int pIndex ) {
		try {
			return InputField48CommonData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies only pValues[0]; the field's array object is reused.
	 */
	public void setOutputField48CommonData( String[] pValues ) {
		if ( OutputField48CommonData == null )
			OutputField48CommonData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField48CommonData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField48CommonData[ i ] = null;
			}
		}
	}


	/**
	 * A null or empty pValues is logged and leaves slot 0 null.
	 */
	public void setInputField48CommonData( String[] pValues ) {
		if ( InputField48CommonData == null )
			InputField48CommonData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField48CommonData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField48CommonData[ i ] = null;
			}
		}
	}


	/**
	 * Lazy allocation, then a guarded write.
	 */
	public void setOutputField48CommonData( String pValue, int pIndex ) {
		if ( OutputField48CommonData == null )
			OutputField48CommonData = new String[ 1 ];

		try {
			OutputField48CommonData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Returns normally whether or not the write succeeded.
	 */
	public void setInputField48CommonData( String pValue, int pIndex ) {
		if ( InputField48CommonData == null )
			InputField48CommonData = new String[ 1 ];

		try {
			InputField48CommonData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy-or-null getter for OutputField48Data.
	 */
	public synchronized String[] getOutputField48Data() {
		if ( OutputField48Data != null )
			return ( String[] ) OutputField48Data.clone();
		else
			return null;
	}


	/**
	 * Any exception during the read becomes a logged null.
	 */
	public synchronized String getOutputField48Data( int pIndex ) {
		try {
			return OutputField48Data[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	/**
	 * Copy-or-null getter for InputField48Data.
	 */
	public synchronized String[] getInputField48Data() {
		if ( InputField48Data != null )
			return ( String[] ) InputField48Data.clone();
		else
			return null;
	}


	/**
	 * Guarded read at pIndex.
	 */
	public synchronized String getInputField48Data( int pIndex ) {
		try {
			return InputField48Data[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Example: pValues {"P","Q"} stores "P" and ignores "Q".
	 */
	public void setOutputField48Data( String[] pValues ) {
		if ( OutputField48Data == null )
			OutputField48Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField48Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField48Data[ i ] = null;
			}
		}
	}


	/**
	 * Same single copy into InputField48Data.
	 */
	public void setInputField48Data( String[] pValues ) {
		if ( InputField48Data == null )
			InputField48Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField48Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField48Data[ i ] = null;
			}
		}
	}


	/**
	 * Writes at pIndex after lazy allocation; failures are logged.
	 */
	public void setOutputField48Data( String pValue, int pIndex ) {
		if ( OutputField48Data == null )
			OutputField48Data = new String[ 1 ];

		try {
			OutputField48Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * A fresh array stays {null} if the write at pIndex fails.
	 */
	public void setInputField48Data( String pValue, int pIndex ) {
		if ( InputField48Data == null )
			InputField48Data = new String[ 1 ];

		try {
			InputField48Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy-or-null getter for OutputField48SpecificData.
	 */
	public synchronized String[] getOutputField48SpecificData() {
		if ( OutputField48SpecificData != null )
			return ( String[] ) OutputField48SpecificData.clone();
		else
			return null;
	}


	/**
	 * Logs and returns null on any exception.
	 */
	public synchronized String getOutputField48SpecificData( int pIndex ) {
		try {
			return OutputField48SpecificData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	/**
	 * Copy-or-null getter for InputField48SpecificData.
	 */
	public synchronized String[] getInputField48SpecificData() {
		if ( InputField48SpecificData != null )
			return ( String[] ) InputField48SpecificData.clone();
		else
			return null;
	}


	/**
	 * Single element read with the usual fallback.
	 */
	public synchronized String getInputField48SpecificData( int pIndex ) {
		try {
			return InputField48SpecificData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies pValues[0] into slot 0 or clears it on failure.
	 */
	public void setOutputField48SpecificData( String[] pValues ) {
		if ( OutputField48SpecificData == null )
			OutputField48SpecificData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField48SpecificData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField48SpecificData[ i ] = null;
			}
		}
	}


	/**
	 * Allocates when null, then copies the first element only.
	 */
	public void setInputField48SpecificData( String[] pValues ) {
		if ( InputField48SpecificData == null )
			InputField48SpecificData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField48SpecificData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField48SpecificData[ i ] = null;
			}
		}
	}


	/**
	 * Guarded write at pIndex.
	 */
	public void setOutputField48SpecificData( String pValue, int pIndex ) {
		if ( OutputField48SpecificData == null )
			OutputField48SpecificData = new String[ 1 ];

		try {
			OutputField48SpecificData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * An out-of-range pIndex is logged and leaves existing values in place.
	 */
	public void setInputField48SpecificData( String pValue, int pIndex ) {
		if ( InputField48SpecificData == null )
			InputField48SpecificData = new String[ 1 ];

		try {
			InputField48SpecificData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy-or-null getter for OutputFunctionCode.
	 */
	public synchronized String[] getOutputFunctionCode() {
		if ( OutputFunctionCode != null )
			return ( String[] ) OutputFunctionCode.clone();
		else
			return null;
	}


	/**
	 * A null field or bad pIndex is logged and returns null.
	 */
	public synchronized String getOutputFunctionCode( int pIndex ) {
		try {
			return OutputFunctionCode[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	/**
	 * Copy-or-null getter for InputFunctionCode.
	 */
	public synchronized String[] getInputFunctionCode() {
		if ( InputFunctionCode != null )
			return ( String[] ) InputFunctionCode.clone();
		else
			return null;
	}


	/**
	 * Example: with the field null, pIndex 0 logs a NullPointerException and returns null.
	 */
	public synchronized String getInputFunctionCode( int pIndex ) {
		try {
			return InputFunctionCode[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies pValues[0] only.
	 */
	public void setOutputFunctionCode( String[] pValues ) {
		if ( OutputFunctionCode == null )
			OutputFunctionCode = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputFunctionCode[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputFunctionCode[ i ] = null;
			}
		}
	}


	/**
	 * A null pValues is logged and stores null at slot 0.
	 */
	public void setInputFunctionCode( String[] pValues ) {
		if ( InputFunctionCode == null )
			InputFunctionCode = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputFunctionCode[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputFunctionCode[ i ] = null;
			}
		}
	}


	/**
	 * Lazy allocation, then a guarded write.
	 */
	public void setOutputFunctionCode( String pValue, int pIndex ) {
		if ( OutputFunctionCode == null )
			OutputFunctionCode = new String[ 1 ];

		try {
			OutputFunctionCode[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * The array exists after the call whether or not the write succeeded.
	 */
	public void setInputFunctionCode( String pValue, int pIndex ) {
		if ( InputFunctionCode == null )
			InputFunctionCode = new String[ 1 ];

		try {
			InputFunctionCode[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Returns a copy so the caller cannot change OutputKeyDataEncrypt through the result; null
	 * when unset.
	 */
	public synchronized String[] getOutputKeyDataEncrypt() {
		if ( OutputKeyDataEncrypt != null )
			return ( String[] ) OutputKeyDataEncrypt.clone();
		else
			return null;
	}


	/**
	 * Guarded read; failures are logged and return null.
	 */
	public synchronized String getOutputKeyDataEncrypt( int pIndex ) {
		try {
			return OutputKeyDataEncrypt[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	/**
	 * Copy-or-null getter for InputKeyDataEncrypt.
	 */
	public synchronized String[] getInputKeyDataEncrypt() {
		if ( InputKeyDataEncrypt != null )
			return ( String[] ) InputKeyDataEncrypt.clone();
		else
			return null;
	}


	/**
	 * Only pIndex 0 is valid on a setter-built array.
	 */
	public synchronized String getInputKeyDataEncrypt( int pIndex ) {
		try {
			return InputKeyDataEncrypt[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies pValues[0] into slot 0; trailing elements are ignored.
	 */
	public void setOutputKeyDataEncrypt( String[] pValues ) {
		if ( OutputKeyDataEncrypt == null )
			OutputKeyDataEncrypt = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputKeyDataEncrypt[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputKeyDataEncrypt[ i ] = null;
			}
		}
	}


	/**
	 * An empty pValues is logged and clears slot 0.
	 */
	public void setInputKeyDataEncrypt( String[] pValues ) {
		if ( InputKeyDataEncrypt == null )
			InputKeyDataEncrypt = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputKeyDataEncrypt[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputKeyDataEncrypt[ i ] = null;
			}
		}
	}


	/**
	 * Writes at pIndex after lazy one-slot allocation.
	 */
	public void setOutputKeyDataEncrypt( String pValue, int pIndex ) {
		if ( OutputKeyDataEncrypt == null )
			OutputKeyDataEncrypt = new String[ 1 ];

		try {
			OutputKeyDataEncrypt[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Failed writes are logged and change nothing.
	 */
	public void setInputKeyDataEncrypt( String pValue, int pIndex ) {
		if ( InputKeyDataEncrypt == null )
			InputKeyDataEncrypt = new String[ 1 ];

		try {
			InputKeyDataEncrypt[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy-or-null getter for OutputKeyMAC.
	 */
	public synchronized String[] getOutputKeyMAC() {
		if ( OutputKeyMAC != null )
			return ( String[] ) OutputKeyMAC.clone();
		else
			return null;
	}


	/**
	 * Logs and returns null when the read fails.
	 */
	public synchronized String getOutputKeyMAC( int pIndex ) {
		try {
			return OutputKeyMAC[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	/**
	 * Copy-or-null getter for InputKeyMAC.
	 */
	public synchronized String[] getInputKeyMAC() {
		if ( InputKeyMAC != null )
			return ( String[] ) InputKeyMAC.clone();
		else
			return null;
	}


	/**
	 * Single guarded element read.
	 */
	public synchronized String getInputKeyMAC( int pIndex ) {
		try {
			return InputKeyMAC[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies pValues[0]; a failure logs and nulls slot 0.
	 */
	public void setOutputKeyMAC( String[] pValues ) {
		if ( OutputKeyMAC == null )
			OutputKeyMAC = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputKeyMAC[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputKeyMAC[ i ] = null;
			}
		}
	}


	/**
	 * Same single-slot copy into InputKeyMAC.
	 */
	public void setInputKeyMAC( String[] pValues ) {
		if ( InputKeyMAC == null )
			InputKeyMAC = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputKeyMAC[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputKeyMAC[ i ] = null;
			}
		}
	}


    /**
     * repeatedGroupNumber is used directly as the array index, so only 0 succeeds on an array
     * created here.
     */
    public void setOutputKeyMAC(final String data, final int repeatedGroupNumber)
    {
        if (this.OutputKeyMAC == null)
        {
            this.OutputKeyMAC = new String[1];
        }

        try
        {
            this.OutputKeyMAC[repeatedGroupNumber] = data;

        } catch (final Exception e)
        {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    /**
     * Example: repeatedGroupNumber 0 with "k" gives {"k"}; repeatedGroupNumber 1 logs and leaves
     * {null} on a fresh field.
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
     * Returns a copy of OutputKeyPIN or null.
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
     * The group number is the array index; failures are logged and return null.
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

    /**
     * Copy-or-null getter for InputKeyPIN.
     */
    public synchronized String[] getInputKeyPIN()
    {
        if (this.InputKeyPIN != null)
        {
            return (this.InputKeyPIN.clone());
        }
        return null;
    }

    /**
     * Index 0 is the only group setters create.
     */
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
     * Copies data[0] only; a null data logs and stores null.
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
                this.OutputKeyPIN[i] = data[i];

            } catch (final Exception e)
            {
                DtgJamLog.error("Buffer8583 Error", e);
                this.OutputKeyPIN[i] = null;
            }
        }
    }

    /**
     * Creates the one-slot array when missing, then the single copy.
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
     * Guarded write at repeatedGroupNumber after lazy allocation.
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
     * An out-of-range group number is logged; the array keeps its values.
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
     * Copy-or-null getter for OutputKeyTransport.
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
     * Logs and returns null on a failed read.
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

    /**
     * Copy-or-null getter for InputKeyTransport.
     */
    public synchronized String[] getInputKeyTransport()
    {
        if (this.InputKeyTransport != null)
        {
            return (this.InputKeyTransport.clone());
        }
        return null;
    }

    /**
     * Example: with InputKeyTransport {"t"}, group 0 returns "t" and group 2 returns null after
     * logging.
     */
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
     * Copies data[0]; extra elements are ignored.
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
     * An empty data is logged and clears slot 0.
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
     * Lazy allocation, then a guarded write.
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
     * Failures are logged and otherwise silent.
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
     * Copy-or-null getter for OutputMAC.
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
     * A null field or bad group number is logged and returns null.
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

    /**
     * Copy-or-null getter for InputMAC.
     */
    public synchronized String[] getInputMAC()
    {
        if (this.InputMAC != null)
        {
            return (this.InputMAC.clone());
        }
        return null;
    }

    /**
     * Single guarded read at the given group number.
     */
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
     * One-slot copy from data[0], clearing slot 0 on failure.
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
     * Same single copy into InputMAC.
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
     * Writes at the group number after lazy allocation.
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
     * Example: group 0 with "m" stores "m"; group 1 only produces a log entry.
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
     * Copy-or-null getter for OutputMessageReasonCode.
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
     * Logs and returns null when the access throws.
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

    /**
     * Copy-or-null getter for InputMessageReasonCode.
     */
    public synchronized String[] getInputMessageReasonCode()
    {
        if (this.InputMessageReasonCode != null)
        {
            return (this.InputMessageReasonCode.clone());
        }
        return null;
    }

    /**
     * Group 0 is the only slot the setters create.
     */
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
     * Copies data[0] only.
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
     * A null data is logged and leaves slot 0 null.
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
     * Lazy one-slot allocation, then a guarded write.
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
     * The array stays allocated even if the write fails.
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
     * Copy-or-null getter for OutputOriginalAcquiringInstitutionIdentificationCode.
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
     * Logged null for a missing array or out-of-range group.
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

    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputOriginalAcquiringInstitutionIdentificationCode()
    {
        if (this.InputOriginalAcquiringInstitutionIdentificationCode != null)
        {
            return (this.InputOriginalAcquiringInstitutionIdentificationCode.clone());
        }
        return null;
    }

    /**
     * Single guarded element read.
     */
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
     * Copies data[0]; extra elements are dropped.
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
     * An empty data is logged and stores null at slot 0.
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
     * Guarded write after lazy allocation.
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
     * Example: group 0 with "O" gives {"O"}; group 1 leaves the field as it was.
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
     * Copy-or-null getter for OutputOriginalDateTimeLocalTransaction.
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
     * Any exception from the read is logged and answered with null.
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

    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputOriginalDateTimeLocalTransaction()
    {
        if (this.InputOriginalDateTimeLocalTransaction != null)
        {
            return (this.InputOriginalDateTimeLocalTransaction.clone());
        }
        return null;
    }

    /**
     * Group 0 reads the setter-created slot.
     */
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
     * One-iteration copy of data[0].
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
     * A null data is logged and clears slot 0.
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
     * Lazy allocation, then a guarded write.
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
     * Failed writes do not alter existing slots.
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
     * Copy-or-null getter for OutputOriginalMessageTypeIdentifier.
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
     * Logs and returns null on failure.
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

    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputOriginalMessageTypeIdentifier()
    {
        if (this.InputOriginalMessageTypeIdentifier != null)
        {
            return (this.InputOriginalMessageTypeIdentifier.clone());
        }
        return null;
    }

    /**
     * Example: with the field null, group 0 logs a NullPointerException and returns null.
     */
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
     * Copies data[0] into slot 0.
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
     * An empty data is logged and leaves slot 0 null.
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
     * Guarded write at the group number.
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
     * A fresh array stays {null} if the write fails.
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
     * Copy-or-null getter for OutputOriginalSystemTraceAuditNumber.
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
     * A null field or bad group is logged and returns null.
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
     * Copy-or-null getter for the Input array.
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
     * Single guarded element read.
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
     * Copies data[0] only; a failure logs and nulls slot 0.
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
     * Same single copy into the Input array.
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
     * Lazy allocation, then a guarded write.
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
    /**
     * Example: i 0 with "9" stores "9"; i 1 logs and stores nothing.
     */
    public void setInputOriginalSystemTraceAuditNumber(String d,  int i) {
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
     * Copy-or-null getter for OutputOriginalTransactionData.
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
     * On an exception the catch logs it and execution falls through to the final return null.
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
    /**
     * Copy-or-null getter for InputOriginalTransactionData.
     */
    public synchronized String[] getInputOriginalTransactionData() {
        if ( InputOriginalTransactionData != null){
            return InputOriginalTransactionData.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Same fall-through shape: a failed read is logged, then null is returned.
     */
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
     * l is set to 1 below, so the loop copies only d[0] whatever d's length.
     */
    public void setOutputOriginalTransactionData(String[] d) {
        int i,l;
        if (OutputOriginalTransactionData == null){
            OutputOriginalTransactionData = new String[1];
        }
        // Fixing l at 1 matches the one-slot array allocated just above.
        l = 1;
        for (i=0;i<l;i++){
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
     * Same single-slot copy into InputOriginalTransactionData; a null d logs and clears slot 0.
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
     * Lazy one-slot allocation, then a guarded write at i.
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
     * Example: i 0 with "x" gives {"x"}; i 2 logs and leaves {null} on a fresh field.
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
     * Copy-or-null getter for OutputPAN.
     */
    public synchronized String[] getOutputPAN() {
        if ( OutputPAN != null){
            return OutputPAN.clone();
        }
        else {
            return null;
        }
    }
    /**
     * A failed read is logged, then the trailing return yields null.
     */
    public synchronized String getOutputPAN(int i) {
        try {
            return OutputPAN[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    /**
     * Copy-or-null getter for InputPAN.
     */
    public synchronized String[] getInputPAN() {
        if ( InputPAN != null){
            return InputPAN.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Index 0 is the only slot the setters create.
     */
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
     * With l fixed at 1, only d[0] is copied.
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
     * A null or empty d is logged and leaves slot 0 null.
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
     * Guarded write at i after lazy allocation.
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
     * Failed writes are logged and change nothing else.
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
     * Copy-or-null getter for OutputPIN.
     */
    public synchronized String[] getOutputPIN() {
        if ( OutputPIN != null){
            return OutputPIN.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Logs and returns null on a failed read.
     */
    public synchronized String getOutputPIN(int i) {
        try {
            return OutputPIN[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    /**
     * Copy-or-null getter for InputPIN.
     */
    public synchronized String[] getInputPIN() {
        if ( InputPIN != null){
            return InputPIN.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Single guarded element read.
     */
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
     * Copies d[0] into slot 0; extra elements are ignored.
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
     * Example: d {"a","b"} stores "a"; d null stores null after logging.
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
     * Lazy allocation, then a guarded write at i.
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
     * The array stays allocated whether or not the write succeeds.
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
     * Copy-or-null getter for OutputPOSCapabilityApprovalCodeLength.
     */
    public synchronized String[] getOutputPOSCapabilityApprovalCodeLength() {
        if ( OutputPOSCapabilityApprovalCodeLength != null){
            return OutputPOSCapabilityApprovalCodeLength.clone();
        }
        else {
            return null;
        }
    }
    /**
     * The value is returned as a String; nothing here parses it as a length.
     */
    public synchronized String getOutputPOSCapabilityApprovalCodeLength(int i) {
        try {
            return OutputPOSCapabilityApprovalCodeLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityApprovalCodeLength() {
        if ( InputPOSCapabilityApprovalCodeLength != null){
            return InputPOSCapabilityApprovalCodeLength.clone();
        }
        else {
            return null;
        }
    }
    /**
     * A failed read is logged and null returned.
     */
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
     * Copies d[0] only, since l is fixed at 1.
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
     * A null d is logged and clears slot 0.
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
     * Guarded write at i after lazy allocation.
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
     * An out-of-range i is logged; nothing is stored.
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
    /**
     * Copy-or-null getter for OutputPOSCapabilityCardAcceptorDisplayDataLength.
     */
    public synchronized String[] getOutputPOSCapabilityCardAcceptorDisplayDataLength() {
        if ( OutputPOSCapabilityCardAcceptorDisplayDataLength != null){
            return OutputPOSCapabilityCardAcceptorDisplayDataLength.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Logs and returns null on failure.
     */
    public synchronized String getOutputPOSCapabilityCardAcceptorDisplayDataLength(int i) {
        try {
            return OutputPOSCapabilityCardAcceptorDisplayDataLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityCardAcceptorDisplayDataLength() {
        if ( InputPOSCapabilityCardAcceptorDisplayDataLength != null){
            return InputPOSCapabilityCardAcceptorDisplayDataLength.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Index 0 is the only slot the setters create.
     */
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
     * One-slot copy from d[0].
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
     * An empty d is logged and leaves slot 0 null.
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
     * Lazy allocation, then a guarded write.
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
     * Example: i 0 with "40" stores "40"; i 1 logs only.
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
    /**
     * Copy-or-null getter for OutputPOSCapabilityCardAcceptorReceiptDataLength.
     */
    public synchronized String[] getOutputPOSCapabilityCardAcceptorReceiptDataLength() {
        if ( OutputPOSCapabilityCardAcceptorReceiptDataLength != null){
            return OutputPOSCapabilityCardAcceptorReceiptDataLength.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Failed reads are logged, then null is returned.
     */
    public synchronized String getOutputPOSCapabilityCardAcceptorReceiptDataLength(int i) {
        try {
            return OutputPOSCapabilityCardAcceptorReceiptDataLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityCardAcceptorReceiptDataLength() {
        if ( InputPOSCapabilityCardAcceptorReceiptDataLength != null){
            return InputPOSCapabilityCardAcceptorReceiptDataLength.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Single guarded element read.
     */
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
     * Copies d[0]; the rest of d is ignored.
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
     * A null d is logged and stores null in slot 0.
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
     * Guarded write after lazy allocation.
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
     * Failed writes keep the previous contents.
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
    /**
     * Copy-or-null getter for OutputPOSCapabilityCardCapture.
     */
    public synchronized String[] getOutputPOSCapabilityCardCapture() {
        if ( OutputPOSCapabilityCardCapture != null){
            return OutputPOSCapabilityCardCapture.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Logs and returns null on a failed access.
     */
    public synchronized String getOutputPOSCapabilityCardCapture(int i) {
        try {
            return OutputPOSCapabilityCardCapture[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityCardCapture() {
        if ( InputPOSCapabilityCardCapture != null){
            return InputPOSCapabilityCardCapture.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Example: with the field {"1"}, i 0 returns "1" and i 1 logs and returns null.
     */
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
     * Copies d[0] into slot 0.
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
     * An empty d is logged and clears slot 0.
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
     * Lazy allocation, then a guarded write at i.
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
     * The array exists after the call even if the write fails.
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
    /**
     * Copy-or-null getter for OutputPOSCapabilityCardholderDisplayDataLength.
     */
    public synchronized String[] getOutputPOSCapabilityCardholderDisplayDataLength() {
        if ( OutputPOSCapabilityCardholderDisplayDataLength != null){
            return OutputPOSCapabilityCardholderDisplayDataLength.clone();
        }
        else {
            return null;
        }
    }
    /**
     * A failed read is logged and null returned.
     */
    public synchronized String getOutputPOSCapabilityCardholderDisplayDataLength(int i) {
        try {
            return OutputPOSCapabilityCardholderDisplayDataLength[i];
        }
        catch(Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
        return null;
    }
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityCardholderDisplayDataLength() {
        if ( InputPOSCapabilityCardholderDisplayDataLength != null){
            return InputPOSCapabilityCardholderDisplayDataLength.clone();
        }
        else {
            return null;
        }
    }
    /**
     * Single guarded element read.
     */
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
     * Copies d[0] only.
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

    
    /**
     * Same one-slot copy for the Input array; a null data logs and stores null.
     */
    public void setInputPOSCapabilityCardholderDisplayDataLength(String[] data) {
        if (this.InputPOSCapabilityCardholderDisplayDataLength == null) {
            this.InputPOSCapabilityCardholderDisplayDataLength = new String[1];
        }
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
     * Guarded write at index after lazy allocation.
     */
    public void setOutputPOSCapabilityCardholderDisplayDataLength(String data, int index) {
        if (this.OutputPOSCapabilityCardholderDisplayDataLength == null) {
            this.OutputPOSCapabilityCardholderDisplayDataLength = new String[1];
        }
        try {
            this.OutputPOSCapabilityCardholderDisplayDataLength[index] = data;
        }
        catch (Exception e) {
            DtgJamLog.error("Buffer8583 Error", e);
        }
    }

    
    /**
     * Example: index 0 with "20" stores "20"; index 1 logs and changes nothing.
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
     * Copy-or-null getter for OutputPOSCapabilityCardholderReceiptDataLength.
     */
    public synchronized String[] getOutputPOSCapabilityCardholderReceiptDataLength() {
        if (this.OutputPOSCapabilityCardholderReceiptDataLength != null) {
            return (String[])this.OutputPOSCapabilityCardholderReceiptDataLength.clone();
        }
        return null;
    }

    
    /**
     * Logs and returns null on failure.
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

    
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityCardholderReceiptDataLength() {
        if (this.InputPOSCapabilityCardholderReceiptDataLength != null) {
            return (String[])this.InputPOSCapabilityCardholderReceiptDataLength.clone();
        }
        return null;
    }

    
    /**
     * Index 0 is the only slot the setters create.
     */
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
     * Copies data[0]; extra elements are ignored.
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

    
    /**
     * An empty data is logged and leaves slot 0 null.
     */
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
     * Lazy allocation, then a guarded write.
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

    
    /**
     * Failed writes are logged only.
     */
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
     * Copy-or-null getter for OutputPOSCapabilityCardholderVerification.
     */
    public synchronized String[] getOutputPOSCapabilityCardholderVerification() {
        if (this.OutputPOSCapabilityCardholderVerification != null) {
            return (String[])this.OutputPOSCapabilityCardholderVerification.clone();
        }
        return null;
    }

    
    /**
     * A null field or bad index is logged and returns null.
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

    
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityCardholderVerification() {
        if (this.InputPOSCapabilityCardholderVerification != null) {
            return (String[])this.InputPOSCapabilityCardholderVerification.clone();
        }
        return null;
    }

    
    /**
     * Single guarded element read.
     */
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
     * Copies data[0] into slot 0 or clears it on failure.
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

    
    /**
     * Same single copy into the Input array.
     */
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
     * Guarded write after lazy allocation.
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

    
    /**
     * Example: index 0 with "v" stores "v"; index 2 logs only.
     */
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
     * Copy-or-null getter for OutputPOSCapabilityCardReading.
     */
    public synchronized String[] getOutputPOSCapabilityCardReading() {
        if (this.OutputPOSCapabilityCardReading != null) {
            return (String[])this.OutputPOSCapabilityCardReading.clone();
        }
        return null;
    }

    
    /**
     * Logs and returns null when the read fails.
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

    
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityCardReading() {
        if (this.InputPOSCapabilityCardReading != null) {
            return (String[])this.InputPOSCapabilityCardReading.clone();
        }
        return null;
    }

    
    /**
     * Index 0 is the only slot the setters create.
     */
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
     * Copies data[0] only.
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

    
    /**
     * A null data is logged and stores null.
     */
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
     * Lazy allocation, then a guarded write.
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

    
    /**
     * The array stays allocated even on a failed write.
     */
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
     * Copy-or-null getter for OutputPOSCapabilityICCScriptsDataLength.
     */
    public synchronized String[] getOutputPOSCapabilityICCScriptsDataLength() {
        if (this.OutputPOSCapabilityICCScriptsDataLength != null) {
            return (String[])this.OutputPOSCapabilityICCScriptsDataLength.clone();
        }
        return null;
    }

    
    /**
     * A failed read is logged and null returned.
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

    
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityICCScriptsDataLength() {
        if (this.InputPOSCapabilityICCScriptsDataLength != null) {
            return (String[])this.InputPOSCapabilityICCScriptsDataLength.clone();
        }
        return null;
    }

    
    /**
     * Single guarded element read.
     */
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
     * Copies data[0]; the rest is ignored.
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

    
    /**
     * An empty data is logged and clears slot 0.
     */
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
     * Guarded write after lazy allocation.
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

    
    /**
     * Example: index 0 with "64" stores "64"; index 1 logs only.
     */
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
     * Copy-or-null getter for OutputPOSCapabilityMSTrack3Rewrite.
     */
    public synchronized String[] getOutputPOSCapabilityMSTrack3Rewrite() {
        if (this.OutputPOSCapabilityMSTrack3Rewrite != null) {
            return (String[])this.OutputPOSCapabilityMSTrack3Rewrite.clone();
        }
        return null;
    }

    
    /**
     * Logs and returns null on failure.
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

    
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityMSTrack3Rewrite() {
        if (this.InputPOSCapabilityMSTrack3Rewrite != null) {
            return (String[])this.InputPOSCapabilityMSTrack3Rewrite.clone();
        }
        return null;
    }

    
    /**
     * Index 0 is the only slot the setters create.
     */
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
     * Copies data[0] into slot 0.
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

    
    /**
     * A null data is logged and leaves slot 0 null.
     */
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
     * Lazy allocation, then a guarded write.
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

    
    /**
     * Failed writes keep previous contents.
     */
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
     * Copy-or-null getter for OutputPOSCapabilityPINInputLength.
     */
    public synchronized String[] getOutputPOSCapabilityPINInputLength() {
        if (this.OutputPOSCapabilityPINInputLength != null) {
            return (String[])this.OutputPOSCapabilityPINInputLength.clone();
        }
        return null;
    }

    
    /**
     * A failed read is logged and null returned.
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

    
    /**
     * Copy-or-null getter for the Input array.
     */
    public synchronized String[] getInputPOSCapabilityPINInputLength() {
        if (this.InputPOSCapabilityPINInputLength != null) {
            return (String[])this.InputPOSCapabilityPINInputLength.clone();
        }
        return null;
    }

    
    /**
     * Single guarded element read.
     */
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
     * Copies data[0] only.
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

    
    /**
     * An empty data is logged and clears slot 0.
     */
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
     * Guarded write after lazy allocation.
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

    
    /**
     * Example: index 0 with "12" stores "12"; index 1 logs only.
     */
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
     * Copy-or-null getter for OutputPoSData.
     */
    public synchronized String[] getOutputPoSData() {
        if (this.OutputPoSData != null) {
            return (String[])this.OutputPoSData.clone();
        }
        return null;
    }

    
    /**
     * Logs and returns null on a failed read.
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

    
    /**
     * Copy-or-null getter for InputPoSData.
     */
    public synchronized String[] getInputPoSData() {
        if (this.InputPoSData != null) {
            return (String[])this.InputPoSData.clone();
        }
        return null;
    }

    
    /**
     * On an exception the catch logs it and the trailing return yields null.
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
     * Copies data[0] into slot 0.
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

    
    /**
     * A null data is logged and stores null.
     */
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
     * Lazy allocation, then a guarded write at index.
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

    
    /**
     * The array exists after the call even if the write fails.
     */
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

	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputPOSDataCodeCardholderVerificationMethod   //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputPOSDataCodeCardholderVerificationMethod() {
		
		// Returns a copy when the field is set and null otherwise; the casts do not change either
		// result.
		if (OutputPOSDataCodeCardholderVerificationMethod != null)
			return ((String[]) OutputPOSDataCodeCardholderVerificationMethod.clone());
		return ( (String [])null);
	}
	
	/**
	 * Despite its name, the caught exception is passed to DtgJamLog.error before null is returned.
	 */
	public synchronized String getOutputPOSDataCodeCardholderVerificationMethod(int occurence){
		try    {
			return  (OutputPOSDataCodeCardholderVerificationMethod[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copy-or-null getter for InputPOSDataCodeCardholderVerificationMethod.
	 */
	public synchronized String [] getInputPOSDataCodeCardholderVerificationMethod() {
		
		if (InputPOSDataCodeCardholderVerificationMethod != null)
			return ((String [])InputPOSDataCodeCardholderVerificationMethod.clone());
		return ( (String [])null);
	}
	
	/**
	 * occurence is the array index; only 0 exists on setter-built arrays.
	 */
	public synchronized String getInputPOSDataCodeCardholderVerificationMethod(int occurence){
		try    {
			return  (InputPOSDataCodeCardholderVerificationMethod[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies copyInformation[0] only; a null or empty argument is logged and clears slot 0.
	 */
	public void setOutputPOSDataCodeCardholderVerificationMethod (String [] copyInformation) {
		
		if (OutputPOSDataCodeCardholderVerificationMethod == null){
			OutputPOSDataCodeCardholderVerificationMethod = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputPOSDataCodeCardholderVerificationMethod [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputPOSDataCodeCardholderVerificationMethod[occurence] = null;
			         }
		}
		
	}
	
	/**
	 * Same single copy into the Input array.
	 */
	public void setInputPOSDataCodeCardholderVerificationMethod (String [] copyInformation) {
		
		if (InputPOSDataCodeCardholderVerificationMethod == null){
			InputPOSDataCodeCardholderVerificationMethod = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputPOSDataCodeCardholderVerificationMethod [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputPOSDataCodeCardholderVerificationMethod[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Lazy allocation, then a guarded write at occurence.
	 */
	public void setOutputPOSDataCodeCardholderVerificationMethod (String copyInformation, int occurence) {
		
		if (OutputPOSDataCodeCardholderVerificationMethod == null)
			OutputPOSDataCodeCardholderVerificationMethod = new String[1];
		
		try    {
			OutputPOSDataCodeCardholderVerificationMethod [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	/**
	 * Example: occurence 0 with "c" stores "c"; occurence 1 logs only.
	 */
	public void setInputPOSDataCodeCardholderVerificationMethod (String copyInformation, int occurence) {
		
		if (InputPOSDataCodeCardholderVerificationMethod == null)
			InputPOSDataCodeCardholderVerificationMethod = new String[1];
		
		try    {
			InputPOSDataCodeCardholderVerificationMethod [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputPOSDataCodeCardReadingMethod              //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputPOSDataCodeCardReadingMethod() {
		
		// Copy-or-null getter for OutputPOSDataCodeCardReadingMethod.
		if (OutputPOSDataCodeCardReadingMethod != null)
			return ((String [])OutputPOSDataCodeCardReadingMethod.clone());
		return ( (String [])null);
	}
	
	/**
	 * Logs the caught exception and returns null on failure.
	 */
	public synchronized String getOutputPOSDataCodeCardReadingMethod(int occurence){
		try    {
			return  (OutputPOSDataCodeCardReadingMethod[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copy-or-null getter for the Input array.
	 */
	public synchronized String [] getInputPOSDataCodeCardReadingMethod() {
		
		if (InputPOSDataCodeCardReadingMethod != null)
			return ((String [])InputPOSDataCodeCardReadingMethod.clone());
		return ( (String [])null);
	}
	
	/**
	 * Single guarded read at occurence.
	 */
	public synchronized String getInputPOSDataCodeCardReadingMethod(int occurence){
		try    {
			return  (InputPOSDataCodeCardReadingMethod[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies copyInformation[0] into slot 0.
	 */
	public void setOutputPOSDataCodeCardReadingMethod (String [] copyInformation) {
		
		if (OutputPOSDataCodeCardReadingMethod == null){
			OutputPOSDataCodeCardReadingMethod = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputPOSDataCodeCardReadingMethod [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputPOSDataCodeCardReadingMethod[occurence] = null;
			         }
		}
		
	}
	
	/**
	 * A null copyInformation is logged and leaves slot 0 null.
	 */
	public void setInputPOSDataCodeCardReadingMethod (String [] copyInformation) {
		
		if (InputPOSDataCodeCardReadingMethod == null){
			InputPOSDataCodeCardReadingMethod = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputPOSDataCodeCardReadingMethod [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputPOSDataCodeCardReadingMethod[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Guarded write after lazy allocation.
	 */
	public void setOutputPOSDataCodeCardReadingMethod (String copyInformation, int occurence) {
		
		if (OutputPOSDataCodeCardReadingMethod == null)
			OutputPOSDataCodeCardReadingMethod = new String[1];
		
		try    {
			OutputPOSDataCodeCardReadingMethod [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	/**
	 * Failed writes keep earlier values.
	 */
	public void setInputPOSDataCodeCardReadingMethod (String copyInformation, int occurence) {
		
		if (InputPOSDataCodeCardReadingMethod == null)
			InputPOSDataCodeCardReadingMethod = new String[1];
		
		try    {
			InputPOSDataCodeCardReadingMethod [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputPOSDataCodeEnviroment                     //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputPOSDataCodeEnviroment() {
		
		// Copy-or-null getter for OutputPOSDataCodeEnviroment.
		if (OutputPOSDataCodeEnviroment != null)
			return ((String [])OutputPOSDataCodeEnviroment.clone());
		return ( (String [])null);
	}
	
	/**
	 * A null field or bad occurence is logged and returns null.
	 */
	public synchronized String getOutputPOSDataCodeEnviroment(int occurence){
		try    {
			return  (OutputPOSDataCodeEnviroment[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copy-or-null getter for the Input array.
	 */
	public synchronized String [] getInputPOSDataCodeEnviroment() {
		
		if (InputPOSDataCodeEnviroment != null)
			return ((String [])InputPOSDataCodeEnviroment.clone());
		return ( (String [])null);
	}
	
	/**
	 * Index 0 is the only slot the setters create.
	 */
	public synchronized String getInputPOSDataCodeEnviroment(int occurence){
		try    {
			return  (InputPOSDataCodeEnviroment[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies copyInformation[0] only.
	 */
	public void setOutputPOSDataCodeEnviroment (String [] copyInformation) {
		
		if (OutputPOSDataCodeEnviroment == null){
			OutputPOSDataCodeEnviroment = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputPOSDataCodeEnviroment [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputPOSDataCodeEnviroment[occurence] = null;
			         }
		}
		
	}
	
	/**
	 * An empty copyInformation is logged and clears slot 0.
	 */
	public void setInputPOSDataCodeEnviroment (String [] copyInformation) {
		
		if (InputPOSDataCodeEnviroment == null){
			InputPOSDataCodeEnviroment = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputPOSDataCodeEnviroment [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputPOSDataCodeEnviroment[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Lazy allocation, then a guarded write.
	 */
	public void setOutputPOSDataCodeEnviroment (String copyInformation, int occurence) {
		
		if (OutputPOSDataCodeEnviroment == null)
			OutputPOSDataCodeEnviroment = new String[1];
		
		try    {
			OutputPOSDataCodeEnviroment [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	/**
	 * Example: occurence 0 with "e" stores "e"; occurence 2 logs only.
	 */
	public void setInputPOSDataCodeEnviroment (String copyInformation, int occurence) {
		
		if (InputPOSDataCodeEnviroment == null)
			InputPOSDataCodeEnviroment = new String[1];
		
		try    {
			InputPOSDataCodeEnviroment [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputPOSDataCodeSecurityCharacteristics        //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputPOSDataCodeSecurityCharacteristics() {
		
		// Copy-or-null getter for OutputPOSDataCodeSecurityCharacteristics.
		if (OutputPOSDataCodeSecurityCharacteristics != null)
			return ((String [])OutputPOSDataCodeSecurityCharacteristics.clone());
		return ( (String [])null);
	}
	
	/**
	 * Logs and returns null when the read fails.
	 */
	public synchronized String getOutputPOSDataCodeSecurityCharacteristics(int occurence){
		try    {
			return  (OutputPOSDataCodeSecurityCharacteristics[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copy-or-null getter for the Input array.
	 */
	public synchronized String [] getInputPOSDataCodeSecurityCharacteristics() {
		
		if (InputPOSDataCodeSecurityCharacteristics != null)
			return ((String [])InputPOSDataCodeSecurityCharacteristics.clone());
		return ( (String [])null);
	}
	
	/**
	 * Single guarded element read.
	 */
	public synchronized String getInputPOSDataCodeSecurityCharacteristics(int occurence){
		try    {
			return  (InputPOSDataCodeSecurityCharacteristics[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	
	/**
	 * Copies copyInformation[0] into slot 0.
	 */
	public void setOutputPOSDataCodeSecurityCharacteristics (String [] copyInformation) {
		
		if (OutputPOSDataCodeSecurityCharacteristics == null){
			OutputPOSDataCodeSecurityCharacteristics = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputPOSDataCodeSecurityCharacteristics [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputPOSDataCodeSecurityCharacteristics[occurence] = null;
			         }
		}
		
	}
	
	/**
	 * A null copyInformation is logged and stores null.
	 */
	public void setInputPOSDataCodeSecurityCharacteristics (String [] copyInformation) {
		
		if (InputPOSDataCodeSecurityCharacteristics == null){
			InputPOSDataCodeSecurityCharacteristics = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputPOSDataCodeSecurityCharacteristics [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputPOSDataCodeSecurityCharacteristics[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Guarded write after lazy allocation.
	 */
	public void setOutputPOSDataCodeSecurityCharacteristics (String copyInformation, int occurence) {
		
		if (OutputPOSDataCodeSecurityCharacteristics == null)
			OutputPOSDataCodeSecurityCharacteristics = new String[1];
		
		try    {
			OutputPOSDataCodeSecurityCharacteristics [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	/**
	 * The array stays allocated even if the write fails.
	 */
	public void setInputPOSDataCodeSecurityCharacteristics (String copyInformation, int occurence) {
		
		if (InputPOSDataCodeSecurityCharacteristics == null)
			InputPOSDataCodeSecurityCharacteristics = new String[1];
		
		try    {
			InputPOSDataCodeSecurityCharacteristics [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputResolutionCode                            //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputResolutionCode() {
		
		// Copy-or-null getter for OutputResolutionCode.
		if (OutputResolutionCode != null)
			return ((String [])OutputResolutionCode.clone());
		return ( (String [])null);
	}
	
	/**
	 * Logs and returns null on a failed read.
	 */
	public synchronized String getOutputResolutionCode(int occurence){
		try    {
			return  (OutputResolutionCode[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copy-or-null getter for InputResolutionCode.
	 */
	public synchronized String [] getInputResolutionCode() {
		
		if (InputResolutionCode != null)
			return ((String [])InputResolutionCode.clone());
		return ( (String [])null);
	}
	
	/**
	 * Index 0 is the only slot the setters create.
	 */
	public synchronized String getInputResolutionCode(int occurence){
		try    {
			return  (InputResolutionCode[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies copyInformation[0] only.
	 */
	public void setOutputResolutionCode (String [] copyInformation) {
		
		if (OutputResolutionCode == null){
			OutputResolutionCode = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputResolutionCode [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputResolutionCode[occurence] = null;
			         }
		}
		
	}
	
	/**
	 * An empty copyInformation is logged and clears slot 0.
	 */
	public void setInputResolutionCode (String [] copyInformation) {
		
		if (InputResolutionCode == null){
			InputResolutionCode = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputResolutionCode [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputResolutionCode[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Lazy allocation, then a guarded write.
	 */
	public void setOutputResolutionCode (String copyInformation, int occurence) {
		
		if (OutputResolutionCode == null)
			OutputResolutionCode = new String[1];
		
		try    {
			OutputResolutionCode [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	/**
	 * Example: occurence 0 with "r" stores "r"; occurence 1 logs only.
	 */
	public void setInputResolutionCode (String copyInformation, int occurence) {
		
		if (InputResolutionCode == null)
			InputResolutionCode = new String[1];
		
		try    {
			InputResolutionCode [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputRetrievalReferenceNumber                  //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputRetrievalReferenceNumber() {
		
		// Copy-or-null getter for OutputRetrievalReferenceNumber.
		if (OutputRetrievalReferenceNumber != null)
			return ((String [])OutputRetrievalReferenceNumber.clone());
		return ( (String [])null);
	}
	
	/**
	 * A failed read is logged and null returned.
	 */
	public synchronized String getOutputRetrievalReferenceNumber(int occurence){
		try    {
			return  (OutputRetrievalReferenceNumber[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copy-or-null getter for the Input array.
	 */
	public synchronized String [] getInputRetrievalReferenceNumber() {
		
		if (InputRetrievalReferenceNumber != null)
			return ((String [])InputRetrievalReferenceNumber.clone());
		return ( (String [])null);
	}
	
	/**
	 * Single guarded element read.
	 */
	public synchronized String getInputRetrievalReferenceNumber(int occurence){
		try    {
			return  (InputRetrievalReferenceNumber[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies copyInformation[0]; the rest is ignored.
	 */
	public void setOutputRetrievalReferenceNumber (String [] copyInformation) {
		
		if (OutputRetrievalReferenceNumber == null){
			OutputRetrievalReferenceNumber = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputRetrievalReferenceNumber [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputRetrievalReferenceNumber[occurence] = null;
			         }
		}
		
	}
	
	/**
	 * A null copyInformation is logged and leaves slot 0 null.
	 */
	public void setInputRetrievalReferenceNumber (String [] copyInformation) {
		
		if (InputRetrievalReferenceNumber == null){
			InputRetrievalReferenceNumber = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputRetrievalReferenceNumber [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputRetrievalReferenceNumber[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Guarded write after lazy allocation.
	 */
	public void setOutputRetrievalReferenceNumber (String copyInformation, int occurence) {
		
		if (OutputRetrievalReferenceNumber == null)
			OutputRetrievalReferenceNumber = new String[1];
		
		try    {
			OutputRetrievalReferenceNumber [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	/**
	 * Failed writes are logged only.
	 */
	public void setInputRetrievalReferenceNumber (String copyInformation, int occurence) {
		
		if (InputRetrievalReferenceNumber == null)
			InputRetrievalReferenceNumber = new String[1];
		
		try    {
			InputRetrievalReferenceNumber [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputSecurityData                              //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputSecurityData() {
		
		// Copy-or-null getter for OutputSecurityData.
		if (OutputSecurityData != null)
			return ((String [])OutputSecurityData.clone());
		return ( (String [])null);
	}
	
	/**
	 * Logs and returns null on failure.
	 */
	public synchronized String getOutputSecurityData(int occurence){
		try    {
			return  (OutputSecurityData[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copy-or-null getter for InputSecurityData.
	 */
	public synchronized String [] getInputSecurityData() {
		
		if (InputSecurityData != null)
			return ((String [])InputSecurityData.clone());
		return ( (String [])null);
	}
	
	/**
	 * Index 0 is the only slot the setters create.
	 */
	public synchronized String getInputSecurityData(int occurence){
		try    {
			return  (InputSecurityData[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies copyInformation[0] into slot 0.
	 */
	public void setOutputSecurityData (String [] copyInformation) {
		
		if (OutputSecurityData == null){
			OutputSecurityData = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputSecurityData [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputSecurityData[occurence] = null;
			         }
		}
		
	}
	
	/**
	 * An empty copyInformation is logged and clears slot 0.
	 */
	public void setInputSecurityData (String [] copyInformation) {
		
		if (InputSecurityData == null){
			InputSecurityData = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputSecurityData [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputSecurityData[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Lazy allocation, then a guarded write.
	 */
	public void setOutputSecurityData (String copyInformation, int occurence) {
		
		if (OutputSecurityData == null)
			OutputSecurityData = new String[1];
		
		try    {
			OutputSecurityData [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	/**
	 * Example: occurence 0 with "s" stores "s"; occurence 1 logs only.
	 */
	public void setInputSecurityData (String copyInformation, int occurence) {
		
		if (InputSecurityData == null)
			InputSecurityData = new String[1];
		
		try    {
			InputSecurityData [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputSystemsTraceAuditNumber                   //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputSystemsTraceAuditNumber() {
		
		// Copy-or-null getter for OutputSystemsTraceAuditNumber.
		if (OutputSystemsTraceAuditNumber != null)
			return ((String [])OutputSystemsTraceAuditNumber.clone());
		return ( (String [])null);
	}
	
	/**
	 * A failed read is logged and null returned.
	 */
	public synchronized String getOutputSystemsTraceAuditNumber(int occurence){
		try    {
			return  (OutputSystemsTraceAuditNumber[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copy-or-null getter for the Input array.
	 */
	public synchronized String [] getInputSystemsTraceAuditNumber() {
		
		if (InputSystemsTraceAuditNumber != null)
			return ((String [])InputSystemsTraceAuditNumber.clone());
		return ( (String [])null);
	}
	
	/**
	 * Single guarded element read.
	 */
	public synchronized String getInputSystemsTraceAuditNumber(int occurence){
		try    {
			return  (InputSystemsTraceAuditNumber[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies copyInformation[0] only.
	 */
	public void setOutputSystemsTraceAuditNumber (String [] copyInformation) {
		
		if (OutputSystemsTraceAuditNumber == null){
			OutputSystemsTraceAuditNumber = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputSystemsTraceAuditNumber [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputSystemsTraceAuditNumber[occurence] = null;
			         }
		}
		
	}
	
	/**
	 * A null copyInformation is logged and stores null at slot 0.
	 */
	public void setInputSystemsTraceAuditNumber (String [] copyInformation) {
		
		if (InputSystemsTraceAuditNumber == null){
			InputSystemsTraceAuditNumber = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputSystemsTraceAuditNumber [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputSystemsTraceAuditNumber[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Guarded write after lazy allocation.
	 */
	public void setOutputSystemsTraceAuditNumber (String copyInformation, int occurence) {
		
		if (OutputSystemsTraceAuditNumber == null)
			OutputSystemsTraceAuditNumber = new String[1];
		
		try    {
			OutputSystemsTraceAuditNumber [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	/**
	 * Same lazy one-slot allocation and guarded write packed onto one line; index 0 succeeds,
	 * other indexes are logged.
	 */
	public void setInputSystemsTraceAuditNumber( String data, int index ) { if( this.InputSystemsTraceAuditNumber == null ) { this.InputSystemsTraceAuditNumber = new String [1]; }; try { this.InputSystemsTraceAuditNumber[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	
	/**
	 * Checks for null first and returns null, otherwise a copy; same result as the longer getters
	 * above.
	 */
	public synchronized String[] getOutputTimeLocalTransaction() { if( this.OutputTimeLocalTransaction == null ) { return null; }; return (String[]) this.OutputTimeLocalTransaction.clone(); }
	/**
	 * A failed read is logged and null returned.
	 */
	public synchronized String getOutputTimeLocalTransaction( int index ) { try { return this.OutputTimeLocalTransaction[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copy-or-null getter for InputTimeLocalTransaction.
	 */
	public synchronized String[] getInputTimeLocalTransaction() { if( this.InputTimeLocalTransaction == null ) { return null; }; return (String[]) this.InputTimeLocalTransaction.clone(); }
	/**
	 * Single guarded element read.
	 */
	public synchronized String getInputTimeLocalTransaction( int index ) { try { return this.InputTimeLocalTransaction[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copies data[0] into slot 0 or logs and clears it.
	 */
	public void setOutputTimeLocalTransaction( String[] data ) { if( this.OutputTimeLocalTransaction == null ) { this.OutputTimeLocalTransaction = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputTimeLocalTransaction[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputTimeLocalTransaction[i] = null; } } }
	/**
	 * Same one-slot copy into the Input array.
	 */
	public void setInputTimeLocalTransaction( String[] data ) { if( this.InputTimeLocalTransaction == null ) { this.InputTimeLocalTransaction = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputTimeLocalTransaction[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputTimeLocalTransaction[i] = null; } } }
	/**
	 * Lazy allocation, then a guarded write at index.
	 */
	public void setOutputTimeLocalTransaction( String data, int index ) { if( this.OutputTimeLocalTransaction == null ) { this.OutputTimeLocalTransaction = new String [1]; }; try { this.OutputTimeLocalTransaction[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	/**
	 * Example: index 0 with "h" stores "h"; index 1 logs only.
	 */
	public void setInputTimeLocalTransaction( String data, int index ) { if( this.InputTimeLocalTransaction == null ) { this.InputTimeLocalTransaction = new String [1]; }; try { this.InputTimeLocalTransaction[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	
	/**
	 * Copy-or-null getter for OutputTrack2Data.
	 */
	public synchronized String[] getOutputTrack2Data() { if( this.OutputTrack2Data == null ) { return null; }; return (String[]) this.OutputTrack2Data.clone(); }
	/**
	 * Logs and returns null on failure.
	 */
	public synchronized String getOutputTrack2Data( int index ) { try { return this.OutputTrack2Data[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copy-or-null getter for InputTrack2Data.
	 */
	public synchronized String[] getInputTrack2Data() { if( this.InputTrack2Data == null ) { return null; }; return (String[]) this.InputTrack2Data.clone(); }
	/**
	 * Index 0 is the only slot the setters create.
	 */
	public synchronized String getInputTrack2Data( int index ) { try { return this.InputTrack2Data[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copies data[0] only; a null data logs and stores null.
	 */
	public void setOutputTrack2Data( String[] data ) { if( this.OutputTrack2Data == null ) { this.OutputTrack2Data = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputTrack2Data[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputTrack2Data[i] = null; } } }
	/**
	 * Same single copy into InputTrack2Data.
	 */
	public void setInputTrack2Data( String[] data ) { if( this.InputTrack2Data == null ) { this.InputTrack2Data = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputTrack2Data[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputTrack2Data[i] = null; } } }
	/**
	 * Guarded write after lazy allocation.
	 */
	public void setOutputTrack2Data( String data, int index ) { if( this.OutputTrack2Data == null ) { this.OutputTrack2Data = new String [1]; }; try { this.OutputTrack2Data[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	/**
	 * Failed writes keep earlier values.
	 */
	public void setInputTrack2Data( String data, int index ) { if( this.InputTrack2Data == null ) { this.InputTrack2Data = new String [1]; }; try { this.InputTrack2Data[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	
	/**
	 * Copy-or-null getter for OutputTrack3Data.
	 */
	public synchronized String[] getOutputTrack3Data() { if( this.OutputTrack3Data == null ) { return null; }; return (String[]) this.OutputTrack3Data.clone(); }
	/**
	 * A failed read is logged and null returned.
	 */
	public synchronized String getOutputTrack3Data( int index ) { try { return this.OutputTrack3Data[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copy-or-null getter for InputTrack3Data.
	 */
	public synchronized String[] getInputTrack3Data() { if( this.InputTrack3Data == null ) { return null; }; return (String[]) this.InputTrack3Data.clone(); }
	/**
	 * Single guarded element read.
	 */
	public synchronized String getInputTrack3Data( int index ) { try { return this.InputTrack3Data[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copies data[0]; the rest is ignored.
	 */
	public void setOutputTrack3Data( String[] data ) { if( this.OutputTrack3Data == null ) { this.OutputTrack3Data = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputTrack3Data[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputTrack3Data[i] = null; } } }
	/**
	 * An empty data is logged and clears slot 0.
	 */
	public void setInputTrack3Data( String[] data ) { if( this.InputTrack3Data == null ) { this.InputTrack3Data = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputTrack3Data[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputTrack3Data[i] = null; } } }
	/**
	 * Lazy allocation, then a guarded write.
	 */
	public void setOutputTrack3Data( String data, int index ) { if( this.OutputTrack3Data == null ) { this.OutputTrack3Data = new String [1]; }; try { this.OutputTrack3Data[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	/**
	 * The array stays allocated even if the write fails.
	 */
	public void setInputTrack3Data( String data, int index ) { if( this.InputTrack3Data == null ) { this.InputTrack3Data = new String [1]; }; try { this.InputTrack3Data[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	
	/**
	 * Copy-or-null getter for OutputTransactionTypeCode.
	 */
	public synchronized String[] getOutputTransactionTypeCode() { if( this.OutputTransactionTypeCode == null ) { return null; }; return (String[]) this.OutputTransactionTypeCode.clone(); }
	/**
	 * Logs and returns null on failure.
	 */
	public synchronized String getOutputTransactionTypeCode( int index ) { try { return this.OutputTransactionTypeCode[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copy-or-null getter for InputTransactionTypeCode.
	 */
	public synchronized String[] getInputTransactionTypeCode() { if( this.InputTransactionTypeCode == null ) { return null; }; return (String[]) this.InputTransactionTypeCode.clone(); }
	/**
	 * Index 0 is the only slot the setters create.
	 */
	public synchronized String getInputTransactionTypeCode( int index ) { try { return this.InputTransactionTypeCode[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copies data[0] into slot 0.
	 */
	public void setOutputTransactionTypeCode( String[] data ) { if( this.OutputTransactionTypeCode == null ) { this.OutputTransactionTypeCode = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputTransactionTypeCode[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputTransactionTypeCode[i] = null; } } }
	/**
	 * A null data is logged and leaves slot 0 null.
	 */
	public void setInputTransactionTypeCode( String[] data ) { if( this.InputTransactionTypeCode == null ) { this.InputTransactionTypeCode = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputTransactionTypeCode[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputTransactionTypeCode[i] = null; } } }
	/**
	 * Guarded write after lazy allocation.
	 */
	public void setOutputTransactionTypeCode( String data, int index ) { if( this.OutputTransactionTypeCode == null ) { this.OutputTransactionTypeCode = new String [1]; }; try { this.OutputTransactionTypeCode[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	/**
	 * Example: index 0 with "00" stores "00"; index 1 logs only.
	 */
	public void setInputTransactionTypeCode( String data, int index ) { if( this.InputTransactionTypeCode == null ) { this.InputTransactionTypeCode = new String [1]; }; try { this.InputTransactionTypeCode[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	
	/**
	 * Copy-or-null getter for OutputValueAmountCardholderBillingFee.
	 */
	public synchronized String[] getOutputValueAmountCardholderBillingFee() { if( this.OutputValueAmountCardholderBillingFee == null ) { return null; }; return (String[]) this.OutputValueAmountCardholderBillingFee.clone(); }
	/**
	 * A failed read is logged and null returned.
	 */
	public synchronized String getOutputValueAmountCardholderBillingFee( int index ) { try { return this.OutputValueAmountCardholderBillingFee[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copy-or-null getter for the Input array.
	 */
	public synchronized String[] getInputValueAmountCardholderBillingFee() { if( this.InputValueAmountCardholderBillingFee == null ) { return null; }; return (String[]) this.InputValueAmountCardholderBillingFee.clone(); }
	/**
	 * Single guarded element read.
	 */
	public synchronized String getInputValueAmountCardholderBillingFee( int index ) { try { return this.InputValueAmountCardholderBillingFee[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copies data[0] only; amounts stay Strings and are never parsed here.
	 */
	public void setOutputValueAmountCardholderBillingFee( String[] data ) { if( this.OutputValueAmountCardholderBillingFee == null ) { this.OutputValueAmountCardholderBillingFee = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputValueAmountCardholderBillingFee[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputValueAmountCardholderBillingFee[i] = null; } } }
	/**
	 * An empty data is logged and clears slot 0.
	 */
	public void setInputValueAmountCardholderBillingFee( String[] data ) { if( this.InputValueAmountCardholderBillingFee == null ) { this.InputValueAmountCardholderBillingFee = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputValueAmountCardholderBillingFee[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputValueAmountCardholderBillingFee[i] = null; } } }
	/**
	 * Lazy allocation, then a guarded write.
	 */
	public void setOutputValueAmountCardholderBillingFee( String data, int index ) { if( this.OutputValueAmountCardholderBillingFee == null ) { this.OutputValueAmountCardholderBillingFee = new String [1]; }; try { this.OutputValueAmountCardholderBillingFee[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	/**
	 * Failed writes are logged only.
	 */
	public void setInputValueAmountCardholderBillingFee( String data, int index ) { if( this.InputValueAmountCardholderBillingFee == null ) { this.InputValueAmountCardholderBillingFee = new String [1]; }; try { this.InputValueAmountCardholderBillingFee[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	
	/**
	 * Copy-or-null getter for OutputValueAmountReconciliation.
	 */
	public synchronized String[] getOutputValueAmountReconciliation() { if( this.OutputValueAmountReconciliation == null ) { return null; }; return (String[]) this.OutputValueAmountReconciliation.clone(); }
	/**
	 * Logs and returns null on failure.
	 */
	public synchronized String getOutputValueAmountReconciliation( int index ) { try { return this.OutputValueAmountReconciliation[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copy-or-null getter for InputValueAmountReconciliation.
	 */
	public synchronized String[] getInputValueAmountReconciliation() { if( this.InputValueAmountReconciliation == null ) { return null; }; return (String[]) this.InputValueAmountReconciliation.clone(); }
	/**
	 * Index 0 is the only slot the setters create.
	 */
	public synchronized String getInputValueAmountReconciliation( int index ) { try { return this.InputValueAmountReconciliation[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copies data[0] into slot 0.
	 */
	public void setOutputValueAmountReconciliation( String[] data ) { if( this.OutputValueAmountReconciliation == null ) { this.OutputValueAmountReconciliation = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputValueAmountReconciliation[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputValueAmountReconciliation[i] = null; } } }
	/**
	 * A null data is logged and stores null.
	 */
	public void setInputValueAmountReconciliation( String[] data ) { if( this.InputValueAmountReconciliation == null ) { this.InputValueAmountReconciliation = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputValueAmountReconciliation[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputValueAmountReconciliation[i] = null; } } }
	/**
	 * Guarded write after lazy allocation.
	 */
	public void setOutputValueAmountReconciliation( String data, int index ) { if( this.OutputValueAmountReconciliation == null ) { this.OutputValueAmountReconciliation = new String [1]; }; try { this.OutputValueAmountReconciliation[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	/**
	 * Example: index 0 with "100" stores "100"; index 1 logs only.
	 */
	public void setInputValueAmountReconciliation( String data, int index ) { if( this.InputValueAmountReconciliation == null ) { this.InputValueAmountReconciliation = new String [1]; }; try { this.InputValueAmountReconciliation[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	
	/**
	 * Copy-or-null getter for OutputValueAmountTransaction.
	 */
	public synchronized String[] getOutputValueAmountTransaction() { if( this.OutputValueAmountTransaction == null ) { return null; }; return (String[]) this.OutputValueAmountTransaction.clone(); }
	/**
	 * A failed read is logged and null returned.
	 */
	public synchronized String getOutputValueAmountTransaction( int index ) { try { return this.OutputValueAmountTransaction[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copy-or-null getter for InputValueAmountTransaction.
	 */
	public synchronized String[] getInputValueAmountTransaction() { if( this.InputValueAmountTransaction == null ) { return null; }; return (String[]) this.InputValueAmountTransaction.clone(); }
	/**
	 * Single guarded element read.
	 */
	public synchronized String getInputValueAmountTransaction( int index ) { try { return this.InputValueAmountTransaction[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copies data[0]; extra elements are ignored.
	 */
	public void setOutputValueAmountTransaction( String[] data ) { if( this.OutputValueAmountTransaction == null ) { this.OutputValueAmountTransaction = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputValueAmountTransaction[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputValueAmountTransaction[i] = null; } } }
	/**
	 * An empty data is logged and clears slot 0.
	 */
	public void setInputValueAmountTransaction( String[] data ) { if( this.InputValueAmountTransaction == null ) { this.InputValueAmountTransaction = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputValueAmountTransaction[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputValueAmountTransaction[i] = null; } } }
	/**
	 * Lazy allocation, then a guarded write.
	 */
	public void setOutputValueAmountTransaction( String data, int index ) { if( this.OutputValueAmountTransaction == null ) { this.OutputValueAmountTransaction = new String [1]; }; try { this.OutputValueAmountTransaction[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	/**
	 * The array stays allocated even if the write fails.
	 */
	public void setInputValueAmountTransaction( String data, int index ) { if( this.InputValueAmountTransaction == null ) { this.InputValueAmountTransaction = new String [1]; }; try { this.InputValueAmountTransaction[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	
	/**
	 * Copy-or-null getter for OutputValueAmountTransactionAccount.
	 */
	public synchronized String[] getOutputValueAmountTransactionAccount() { if( this.OutputValueAmountTransactionAccount == null ) { return null; }; return (String[]) this.OutputValueAmountTransactionAccount.clone(); }
	/**
	 * Logs and returns null on failure.
	 */
	public synchronized String getOutputValueAmountTransactionAccount( int index ) { try { return this.OutputValueAmountTransactionAccount[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copy-or-null getter for InputValueAmountTransactionAccount.
	 */
	public synchronized String[] getInputValueAmountTransactionAccount() { if( this.InputValueAmountTransactionAccount == null ) { return null; }; return (String[]) this.InputValueAmountTransactionAccount.clone(); }
	/**
	 * Index 0 is the only slot the setters create.
	 */
	public synchronized String getInputValueAmountTransactionAccount( int index ) { try { return this.InputValueAmountTransactionAccount[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } }
	/**
	 * Copies data[0] into slot 0, or logs and clears it.
	 */
	public void setOutputValueAmountTransactionAccount( String[] data ) { if( this.OutputValueAmountTransactionAccount == null ) { this.OutputValueAmountTransactionAccount = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputValueAmountTransactionAccount[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputValueAmountTransactionAccount[i] = null; } } }
	/**
	 * A null data is logged and stores null.
	 */
	public void setInputValueAmountTransactionAccount( String[] data ) { if( this.InputValueAmountTransactionAccount == null ) { this.InputValueAmountTransactionAccount = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputValueAmountTransactionAccount[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputValueAmountTransactionAccount[i] = null; } } }
	/**
	 * Guarded write after lazy allocation.
	 */
	public void setOutputValueAmountTransactionAccount( String data, int index ) { if( this.OutputValueAmountTransactionAccount == null ) { this.OutputValueAmountTransactionAccount = new String [1]; }; try { this.OutputValueAmountTransactionAccount[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
	/**
	 * Example: index 0 with "5" stores "5"; index 1 logs and leaves {null} on a fresh field.
	 */
	public void setInputValueAmountTransactionAccount( String data, int index ) { if( this.InputValueAmountTransactionAccount == null ) { this.InputValueAmountTransactionAccount = new String [1]; }; try { this.InputValueAmountTransactionAccount[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } }
}
