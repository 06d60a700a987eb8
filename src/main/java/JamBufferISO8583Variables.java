import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * Input and output string-array fields for ISO 8583 data elements, with their
 * synchronized getters and their setters that copy values into the arrays and
 * log any indexing errors.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables {

  /**
   * Each data element is held as an Input/Output pair of string arrays. Both start as null, and
   * the accessors below treat null as unset. The fields are public, so direct assignment skips the
   * lazy one-slot allocation and the copying done by the setters.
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

  public String[] InputField44SpecificData = null;
  public String[] OutputField44SpecificData = null;

  public String[] InputField44SpecificDataLength = null;
  public String[] OutputField44SpecificDataLength = null;

  public String[] InputField47Data = null;
  public String[] OutputField47Data = null;

  public String[] InputField48CommonData = null;
  public String[] OutputField48CommonData = null;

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

  public String[] InputPAN = null;
  public String[] OutputPAN = null;

  public String[] InputPIN = null;
  public String[] OutputPIN = null;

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

  public String[] InputValueAmountTransactionAccount = null;
  public String[] OutputValueAmountTransactionAccount = null;

  /**
   * Returns a copy of the array, so a caller that writes into the result leaves this buffer
   * unchanged; the strings themselves are shared. Returns null while the field has never been set.
   */
  public synchronized String[] getOutputAccountIdentification1() {
    if(this.OutputAccountIdentification1!=null)
      return this.OutputAccountIdentification1.clone();
    else
      return null;
  }

  /**
   * Reads one slot. An out-of-range or negative pos, or a field still null, is logged and answered
   * with null, so a null result does not tell an empty slot from a bad index.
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
     * Same contract as the Output getter: a shallow copy, or null when unset.
     */
    public synchronized String[] getInputAccountIdentification1() {
    if(this.InputAccountIdentification1!=null)
      return this.InputAccountIdentification1.clone();
    else
      return null;
  }

  /**
   * Same as the Output indexed getter: a bad pos or an unset field is logged, and null is
   * returned.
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
   * Copies only data[0] into slot 0 and never keeps the caller's array, so later changes to data
   * do not reach this buffer. Any slots past index 0 in an existing field keep their old values.
   */
  public void setOutputAccountIdentification1(String[] data) {
    // The field is created with one slot only on first use. An array assigned straight to the
    // public field keeps its own length.
    if (this.OutputAccountIdentification1==null)  this.OutputAccountIdentification1 = new String[1];

    // The bound of 1 matches the one-slot array created above. With a longer field, only index 0
    // is still written.
    for(int i=0;i<1;i++){
      try {
        // A null or empty data throws here. The catch below logs it and clears slot 0, so a bad
        // argument wipes the previous value instead of keeping it.
        this.OutputAccountIdentification1[i] = data[i];
      } catch (Exception e){
        DtgJamLog.error("Buffer8583 Error",e);
        // This runs for every failed copy, leaving slot 0 null.
        this.OutputAccountIdentification1[i] = null;
      }
    }
  }

  /**
   * Same as the Output array setter: only data[0] is copied, and a null or empty data clears slot
   * 0 after logging.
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
   * Writes one slot. On a field created here with one slot, any pos other than 0 is logged and
   * nothing is stored; the field is still left allocated.
   */
  public void setOutputAccountIdentification1(String data,int pos) {
    // This allocation happens before the bounds check, so even a failed write leaves a non-null
    // one-slot array behind, and the whole-array getter then returns a copy holding null.
    if (this.OutputAccountIdentification1==null)  this.OutputAccountIdentification1 = new String[1];
    try {
      // An out-of-range pos is logged and the old contents stay as they were, unlike the array
      // setter, which clears slot 0 on failure.
      this.OutputAccountIdentification1[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);

    }
  }

  /**
   * Same as the Output indexed setter: only pos 0 fits a freshly created field, and a failed write
   * leaves the old value in place.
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
   * A copy of the array, or null when unset. Writing into the returned array does not change the
   * field.
   */
  public synchronized String[] getOutputAccountIdentification2() {
    if(this.OutputAccountIdentification2!=null)
      return this.OutputAccountIdentification2.clone();
    else
      return null;
  }

  /**
   * A bad pos or an unset field is logged, and null is returned.
   */
  public synchronized String getOutputAccountIdentification2(int pos) {
    try {
      return this.OutputAccountIdentification2[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  public synchronized String[] getInputAccountIdentification2() {
    if(this.InputAccountIdentification2!=null)
      return this.InputAccountIdentification2.clone();
    else
      return null;
  }

  public synchronized String getInputAccountIdentification2(int pos) {
    try {
      return this.InputAccountIdentification2[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Keeps only data[0]. A null or empty data is logged and slot 0 becomes null.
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
   * Creates a one-slot field if needed. Any pos but 0 then fails, is logged and stores nothing.
   */
  public void setOutputAccountIdentification2(String data,int pos) {
    if (this.OutputAccountIdentification2==null)  this.OutputAccountIdentification2 = new String[1];
    try {
      this.OutputAccountIdentification2[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);

    }
  }

  public void setInputAccountIdentification2(String data,int pos) {
    if (this.InputAccountIdentification2==null)  this.InputAccountIdentification2 = new String[1];
    try {
      this.InputAccountIdentification2[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);

    }
  }

  /**
   * A copy of the array, or null when unset.
   */
  public synchronized String[] getOutputAccountTypeCode1() {
    if(this.OutputAccountTypeCode1!=null)
      return this.OutputAccountTypeCode1.clone();
    else
      return null;
  }

  /**
   * A bad pos or an unset field is logged, and null is returned.
   */
  public synchronized String getOutputAccountTypeCode1(int pos) {
    try {
      return this.OutputAccountTypeCode1[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  public synchronized String[] getInputAccountTypeCode1() {
    if(this.InputAccountTypeCode1!=null)
      return this.InputAccountTypeCode1.clone();
    else
      return null;
  }

  public synchronized String getInputAccountTypeCode1(int pos) {
    try {
      return this.InputAccountTypeCode1[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Keeps only data[0]. A null or empty data is logged and slot 0 becomes null.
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
   * Creates a one-slot field if needed. Any pos but 0 then fails, is logged and stores nothing.
   */
  public void setOutputAccountTypeCode1(String data,int pos) {
    if (this.OutputAccountTypeCode1==null)  this.OutputAccountTypeCode1 = new String[1];
    try {
      this.OutputAccountTypeCode1[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  public void setInputAccountTypeCode1(String data,int pos) {
    if (this.InputAccountTypeCode1==null)  this.InputAccountTypeCode1 = new String[1];
    try {
      this.InputAccountTypeCode1[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  /**
   * A copy of the array, or null when unset.
   */
  public synchronized String[] getOutputAccountTypeCode2() {
    if(this.OutputAccountTypeCode2!=null)
      return this.OutputAccountTypeCode2.clone();
    else
      return null;
  }

  /**
   * A bad pos or an unset field is logged, and null is returned.
   */
  public synchronized String getOutputAccountTypeCode2(int pos) {
    try {
      return this.OutputAccountTypeCode2[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  public synchronized String[] getInputAccountTypeCode2() {
    if(this.InputAccountTypeCode2!=null)
      return this.InputAccountTypeCode2.clone();
    else
      return null;
  }

  public synchronized String getInputAccountTypeCode2(int pos) {
    try {
      return this.InputAccountTypeCode2[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Keeps only data[0]. A null or empty data is logged and slot 0 becomes null.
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
   * Creates a one-slot field if needed. Any pos but 0 then fails, is logged and stores nothing.
   */
  public void setOutputAccountTypeCode2(String data,int pos) {
    if (this.OutputAccountTypeCode2==null)  this.OutputAccountTypeCode2 = new String[1];
    try {
      this.OutputAccountTypeCode2[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  public void setInputAccountTypeCode2(String data,int pos) {
    if (this.InputAccountTypeCode2==null)  this.InputAccountTypeCode2 = new String[1];
    try {
      this.InputAccountTypeCode2[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  /**
   * A copy of the array, or null when unset.
   */
  public synchronized String[] getOutputAcquiringInstitutionIdentificationCode() {
    if(this.OutputAcquiringInstitutionIdentificationCode!=null)
      return this.OutputAcquiringInstitutionIdentificationCode.clone();
    else
      return null;
  }

  /**
   * A bad pos or an unset field is logged, and null is returned.
   */
  public synchronized String getOutputAcquiringInstitutionIdentificationCode(int pos) {
    try {
      return this.OutputAcquiringInstitutionIdentificationCode[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  public synchronized String[] getInputAcquiringInstitutionIdentificationCode() {
    if(this.InputAcquiringInstitutionIdentificationCode!=null)
      return this.InputAcquiringInstitutionIdentificationCode.clone();
    else
      return null;
  }

  public synchronized String getInputAcquiringInstitutionIdentificationCode(int pos) {
    try {
      return this.InputAcquiringInstitutionIdentificationCode[pos];
    } catch (Exception e) {
      DtgJamLog.error("Buffer8583 Error",e);
      return null;
    }
  }

  /**
   * Keeps only data[0]. A null or empty data is logged and slot 0 becomes null.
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
   * Creates a one-slot field if needed. Any pos but 0 then fails, is logged and stores nothing.
   */
  public void setOutputAcquiringInstitutionIdentificationCode(String data,int pos) {
    if (this.OutputAcquiringInstitutionIdentificationCode==null)  this.OutputAcquiringInstitutionIdentificationCode = new String[1];
    try {
      this.OutputAcquiringInstitutionIdentificationCode[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  public void setInputAcquiringInstitutionIdentificationCode(String data,int pos) {
    if (this.InputAcquiringInstitutionIdentificationCode==null)  this.InputAcquiringInstitutionIdentificationCode = new String[1];
    try {
      this.InputAcquiringInstitutionIdentificationCode[pos] = data;
    } catch (Exception e){
     DtgJamLog.error("Buffer8583 Error",e);
    }
  }

  /**
   * A copy of the array, or null when unset.
   */
  public synchronized String[] getOutputActionCode() {
    if(this.OutputActionCode!=null)
      return this.OutputActionCode.clone();
    else
      return null;
  }

  /**
   * A bad pos or an unset field is logged, and null is returned.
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
   * A copy of the array, or null when unset.
   */
  public synchronized String[] getInputActionCode() {
    if(this.InputActionCode!=null)
      return this.InputActionCode.clone();
    else
      return null;
  }
}
