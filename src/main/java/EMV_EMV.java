import java.util.Vector;

import org.apache.log4j.Logger;

public class EMV_EMV
{

  public static class CurrentApplication
   {
     public static String AID = "";
     public static String PDOL = "";
     public static String ICCVersionNumber = "";
     public static String TerminalVersionNumber = "";
     public static String AmountAuthorized = "";
     public static String AmountAuthorizedNumeric = "";
     public static String OtherAmount = "";
     public static String OtherAmountNumeric = "";
     public static String AmountReferenceCurrency = "";
     public static String ApplicationCryptogram = "";
     public static String ApplicationCurrencyCode = "";
     public static String ApplicationCurrencyExponent = "";
     public static String ApplicationDiscretionaryData = "";
     public static String ApplicationEffectiveDate = "";
     public static String ApplicationExpirationDate = "";
     public static String AFL = "";
     public static String AIP = "";
     public static String ApplicationPAN = "";
     public static String ApplicationPANSecuenceNumber = "";
     public static String ApplicationReferenceCurrency = "";
     public static String ApplicationReferenceCurrencyExponent = "";
     public static String ApplicationTemplate = "";
     public static String ApplicationTransactionCounter = "";
     public static String ApplicatonUsageControl = "";
     public static String ApplicationPriorityIndicator = "";
     public static String AuthorizationCode = "";
     public static String AuthorizationResponseCode = "";
     public static String CDOL1 = "";
     public static String CDOL2 = "";
     public static String CardholderName = "";
     public static String CardholderNameExtended = "";
     public static String CVMList = "";
     public static String CVMResults = "";
     public static String CertificationAuthorityPublicKeyIndex = "";
     public static String CryptogramInformationData = "";
     public static String DataAuthenticationCode = "";
     public static String DDOL = "";
     public static String TDOL = "";
     public static String ICCDynamicNumber = "";
     public static String ICCPINEnciphermentPublicKeyCertificate = "";
     public static String ICCPINEnciphermentPublicKeyExponent = "";
     public static String ICCPINEnciphermentPublicKeyRemainder = "";
     public static String ICCPublicKeyCertificate = "";
     public static String ICCPublicKeyExponent = "";
     public static String ICCPublicKeyRemainder = "";
     public static String IssuerActionCodeDefault = "";
     public static String IssuerActionCodeDenial = "";
     public static String IssuerActionCodeOnline = "";
     public static String IssuerApplicationData = "";
     public static String IssuerAuthenticationData = "";
     public static String IssuerCodeTableIndex = "";
     public static String ApplicationPreferredName = "";
     public static String IssuerCountryCode = "";
     public static String IssuerPublicKeyCertificate = "";
     public static String IssuerPublicKeyExponent = "";
     public static String IssuerPublicKeyRemainder = "";
     public static String IssuerScriptCommand = "";
     public static String IssuerScriptIdentifier = "";
     public static String IssuerScriptTemplate1 = "";
     public static String IssuerScriptTemplate2 = "";
     public static String IssuerURL = "";
     public static String LastOnlineATC = "";
     public static String LowerConsecutiveOfflineLimit = "";
     public static String PINTryCounter = "";
     public static String ServiceCode = "";
     public static String SignedDynamicApplicationData = "";
     public static String SignedStaticApplicationData = "";
     public static String StaticDataAuthenticationTagList = "";
     public static String Track1DiscretionaryData = "";
     public static String Track2DiscretionaryData = "";
     public static String Track2EquivalentData = "";
     public static String TransactionCertificateHashValue = "";
     public static String TransactionDate = "";
     public static String PINData = "";
     public static String TransactionTime = "";
     public static String TransactionType = "";
     public static String UnpredictableNumber = "";
     public static String UpperConsecutiveOfflineLimit = "";
     public static String DFName = "";
     public static String Label = "";
     public static String LanguagePreference = "";
     public static String IssuerScriptResult = "";
     public static String LogEntry = "";
     public static String MerchantNameLocation = "";
     public static String LogFormat = "";
     public static String AccountType = "";
   }


  private static Logger log = LogUser.getLogger();


  public static final int OK = 0;
  public static final int OK_APLICACION_SELECCIONADA = 1;
  public static final int APLICACION_SELECCIONADA_BLOQUEADA = 2;
  public static final int SELECCION_NO_SATISFECHA = 3;
  public static final int ERROR_GENERAL = 4;


  public static final int FALLO_LECTOR = 1;
  public static final int TARJETA_BLOQUEADA = 2;


  public static String ListaCandidatas = null;

  public static Vector Applications = new Vector();
  public static CurrentApplication Application;
  public static byte[] TSI = new byte[2];
  public static byte[] TVR = new byte[5];
  public static String AdquirerIdentifier = "";
  public static String AditionalTerminalCapabilities = "";
  public static String InterfaceDeviceSerialNumber = "";
  public static String MerchantCodeCategory = "";
  public static String MerchantIdentifier = "";
  public static String TerminalCapabilities = "";
  public static String TerminalCountryCode = "";
  public static String TerminalFloorLimit = "";
  public static String TerminalIdentification = "";
  public static String TerminalRiskManagementData = "";
  public static String TerminalType = "";
  public static String TransactionCurrencyCode = "";
  public static String TransactionCurrencyExponent = "";
  public static String TransactionDate = "";
  public static String TransactionReferenceCurrencyCode = "";
  public static String TransactionReferenceCurrencyExponent = "";
  public static String TransactionSequenceCounter = "";
  public static String TransactionType = "";
  public static String TerminalDDOL = "";
  public static String TransactionCategoryCode = "";
  public static String POSEntryMode = "";


  public EMV_EMV()
  {
  }


  public static void inicializar()
   {
     ListaCandidatas = null;
     Applications.removeAllElements();
   }



  public static void processTLVs(String data) {
    int Length = 0;
    int TagLength = 0;
    int LengthSize = 0;
    String Tag = "";
    String AuxString = "";

    log.debug("processTLVs.Begin");
    log.debug("    data: ");
    log.debug(Tarjeta_Pista2.enmascararTrack2(Util_Translator.hexaToString(data, 0, data.length())));

    while (data.length() > 0) {
      try {
        TagLength = EMV_UtilTags.getTagLength(data);
        if (TagLength > 0) {
          Tag = data.substring(0, TagLength);

          if (EMV_UtilTags.knownTag(Tag)) {
            Length = EMV_UtilTags.getDataTagLength(data, TagLength);

            LengthSize = (char) new Integer(data.charAt(TagLength)).intValue();
            if (LengthSize >= 128)
              LengthSize = LengthSize - 127;
            else
              LengthSize = 1;

            if (Length == 0) {
              data = data.substring(TagLength + LengthSize);
              log.debug("fillCurrentData: ERROR DATA TAG LENGTH.");
              continue;
            }

            if (data.length() < TagLength + Length + LengthSize) {
              log.debug("fillCurrentData: END ERROR NOT ENOUGH DATA.");
              return;
            }

            if (data.substring(0, TagLength).equals("P")) {
              Application.Label = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("W")) {
              Application.Track2EquivalentData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("Z")) {
              Application.ApplicationPAN = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("a")) {
              Application.ApplicationTemplate = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("q")) {
              Application.IssuerScriptTemplate1 += data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("r")) {
              Application.IssuerScriptTemplate2 += data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0081")) {
              Application.AmountAuthorized = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0082")) {
              Application.AIP = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
              log.debug("TAG-82: " + Util_Translator.hexaToString(Application.AIP,0,Application.AIP.length()));
            }
            else if (data.substring(0, TagLength).equals("\u0084")) {
              Application.DFName = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0086")) {
              Application.IssuerScriptCommand = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0087")) {
              Application.ApplicationPriorityIndicator = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0089")) {
              Application.AuthorizationCode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u008a")) {
              Application.AuthorizationResponseCode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u008c")) {
              Application.CDOL1 = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u008d")) {
              Application.CDOL2 = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u008e")) {
              Application.CVMList = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u008f")) {
              Application.CertificationAuthorityPublicKeyIndex = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0090")) {
              Application.IssuerPublicKeyCertificate = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0091")) {
              Application.IssuerAuthenticationData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0092")) {
              Application.IssuerPublicKeyRemainder = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0093")) {
              Application.SignedStaticApplicationData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0094")) {
              Application.AFL = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0095")) {
              TVR = EMV_Util.stringToByteArray(data.substring(TagLength + LengthSize , TagLength + LengthSize + Length));
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0097")) {
              Application.TDOL = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0098")) {
              Application.TransactionCertificateHashValue = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u0099")) {
              Application.PINData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009a")) {
              Application.TransactionDate = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009b")) {
              TSI = EMV_Util.stringToByteArray(data.substring(TagLength + LengthSize , TagLength + LengthSize + Length));
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009c")) {
              Application.TransactionType = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_ ")) {
              Application.CardholderName = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_$")) {
              Application.ApplicationExpirationDate = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_%")) {
              Application.ApplicationEffectiveDate = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_(")) {
              Application.IssuerCountryCode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_*")) {
              TransactionCurrencyCode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_-")) {
              Application.LanguagePreference = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_0")) {
              Application.ServiceCode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_4")) {
              Application.ApplicationPANSecuenceNumber = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_6")) {
              TransactionCurrencyExponent = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_P")) {
              Application.IssuerURL = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("_W")) {
              Application.AccountType = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0001")) {
              AdquirerIdentifier = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0002")) {
              Application.AmountAuthorizedNumeric = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0003")) {
              Application.OtherAmountNumeric = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0004")) {
              Application.OtherAmount = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0005")) {
              Application.ApplicationDiscretionaryData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0006")) {
              Application.AID = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0007")) {
              Application.ApplicatonUsageControl = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\b")) {
              Application.ICCVersionNumber = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\t")) {
              Application.TerminalVersionNumber = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u000b")) {
              Application.CardholderNameExtended = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\r")) {
              Application.IssuerActionCodeDefault = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u000e")) {
              Application.IssuerActionCodeDenial = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u000f")) {
              Application.IssuerActionCodeOnline = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0010")) {
              Application.IssuerApplicationData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
              log.debug("TAG-9F10: " + Util_Translator.hexaToString(Application.IssuerApplicationData,0,Application.IssuerApplicationData.length()));
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0011")) {
              Application.IssuerCodeTableIndex = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0012")) {
              Application.ApplicationPreferredName = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0013")) {
              Application.LastOnlineATC = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0014")) {
              Application.LowerConsecutiveOfflineLimit = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0015")) {
              MerchantCodeCategory = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0016")) {
              MerchantIdentifier = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0017")) {
              Application.PINTryCounter = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u0018")) {
              Application.IssuerScriptIdentifier = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u001a")) {
              TerminalCountryCode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u001b")) {
              TerminalFloorLimit = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u001c")) {
              TerminalIdentification = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u001d")) {
              TerminalRiskManagementData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u001e")) {
              InterfaceDeviceSerialNumber = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\u001f")) {
              Application.Track1DiscretionaryData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f ")) {
              Application.Track2DiscretionaryData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f!")) {
              Application.TransactionTime = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\"")) {
              Application.CertificationAuthorityPublicKeyIndex = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f#")) {
              Application.UpperConsecutiveOfflineLimit = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f&")) {
              Application.ApplicationCryptogram = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f\'")) {
              Application.CryptogramInformationData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f-")) {
              Application.ICCPINEnciphermentPublicKeyCertificate = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f.")) {
              Application.ICCPINEnciphermentPublicKeyExponent = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f/")) {
              Application.ICCPINEnciphermentPublicKeyRemainder = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f2")) {
              Application.IssuerPublicKeyExponent = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f3")) {
              TerminalCapabilities = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f4")) {
              Application.CVMResults = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f5")) {
              TerminalType = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f6")) {
              Application.ApplicationTransactionCounter = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f7")) {
              Application.UnpredictableNumber = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f8")) {
              Application.PDOL = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f9")) {
              POSEntryMode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f:")) {
              Application.AmountReferenceCurrency = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f;")) {
              Application.ApplicationReferenceCurrency = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f<")) {
              TransactionReferenceCurrencyCode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f=")) {
              TransactionReferenceCurrencyExponent = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009f@")) {
              AditionalTerminalCapabilities = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fA")) {
              TransactionSequenceCounter = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fB")) {
              Application.ApplicationCurrencyCode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fC")) {
              Application.ApplicationReferenceCurrencyExponent = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fD")) {
              Application.ApplicationCurrencyExponent = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fE")) {
              Application.DataAuthenticationCode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fF")) {
              Application.ICCPublicKeyCertificate = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fG")) {
              Application.ICCPublicKeyExponent = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fH")) {
              Application.ICCPublicKeyRemainder = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fI")) {
              Application.DDOL = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fJ")) {
              Application.StaticDataAuthenticationTagList = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fK")) {
              Application.SignedDynamicApplicationData = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fL")) {
              Application.ICCDynamicNumber = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fM")) {
              Application.LogEntry = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fN")) {
              Application.MerchantNameLocation = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fO")) {
              Application.LogFormat = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else if (data.substring(0, TagLength).equals("\u009fS")) {
              TransactionCategoryCode = data.substring(TagLength + LengthSize , TagLength + LengthSize + Length);
              data = data.substring(TagLength + LengthSize + Length);
            }
            else {
              log.debug("processTLVs: TAG KNOWN BUT NOT PROCESSED: " + Util_Translator.hexaToString(Tag, 0, Tag.length()));
              data = data.substring(TagLength + LengthSize + Length);
            }
          }
          else {
            log.debug("processTLVs: UNKNOWN TAG: " + Util_Translator.hexaToString(Tag, 0, Tag.length()));

            Length = EMV_UtilTags.getDataTagLength(data, TagLength);
            if (Length == 0) {
              log.debug("processTLVs: END ERROR DATA TAG LENGTH.");
              return;
            }

            LengthSize = (char) new Integer(data.charAt(TagLength)).intValue();
            if (LengthSize >= 128)
              LengthSize = LengthSize - 127;
            else
              LengthSize = 1;

            if (data.length() < TagLength + Length + LengthSize) {
              log.debug("processTLVs: END ERROR NOT ENOUGH DATA.");
              return;
            }

            data = data.substring(TagLength + LengthSize + Length);
          }
        }
        else {
          if (data.equals(""))
             log.debug("processTLVs: END WRONG LENGTH PADDING.");
          else {
            data = "";
            log.debug("processTLVs: END WRONG LENGTH.");
            return;
          }
        }
      }
      catch (Exception e) {
          data = "";
          log.debug("Exception: " + e.toString());
          log.debug("processTLVs: END WRONG DATA.");
      }
    }
    log.debug("processTLVs.End");
  }


  public static boolean establecerListaAplicaciones()
  {
    int Length = 0;
    boolean AddApplication = false;
    EMV_ApplicationData Data = new EMV_ApplicationData();
    String AuxString = new String(ListaCandidatas);

    while (AuxString.length() > 0) {
      if ((AuxString.charAt(0) == '\u0084') && (AuxString.length() > 1)) {
        Length = new Integer( AuxString.charAt(1));
        if (Length + 2 > AuxString.length())
          break;

        if (AddApplication)
          Applications.addElement(Data);

        AddApplication = true;
        Data = new EMV_ApplicationData();

        if (Length > 0) {
          Data.DFName = AuxString.substring(2,Length + 2);
          AuxString = AuxString.substring(Length+2);
        }
        else
          AuxString = AuxString.substring(2);
        log.debug("Data.DFName                   = " + Data.DFName);
      }
      else if ((AuxString.charAt(0) == 'P') && (AuxString.length() > 1)) {
        Length = new Integer( AuxString.charAt(1));
        if (Length + 2 > AuxString.length())
          break;
        if (Length > 0) {
          Data.ApplicationLabel = AuxString.substring(2,Length + 2);
          AuxString = AuxString.substring(Length+2);
        }
        else
          AuxString = AuxString.substring(2);
        log.debug("Data.ApplicationLabel         = " + Data.ApplicationLabel);
      }
      else if ((AuxString.charAt(0) == '\u0087') && (AuxString.length() > 1)) {
        Length = new Integer( AuxString.charAt(1));
        if (Length + 2 > AuxString.length())
          break;
        if (Length > 0) {
          Data.PriorityIndicator = AuxString.substring(2,Length + 2);
          AuxString = AuxString.substring(Length+2);
        }
        else
          AuxString = AuxString.substring(2);
        log.debug("Data.PriorityIndicator        = " + Data.PriorityIndicator);
      }
      else if ((AuxString.length() > 2) && (AuxString.charAt(0) == '_') && (AuxString.charAt(1) == '-')) {
        Length = new Integer( AuxString.charAt(2));
        if (Length + 3 > AuxString.length())
          break;
        if (Length > 0) {
          Data.LanguagePreferred = AuxString.substring(3, Length + 3);
          AuxString = AuxString.substring(Length + 3);
        }
        else
          AuxString = AuxString.substring(3);
        log.debug("Data.LanguagePreferred        = " + Data.LanguagePreferred);
      }
      else if ((AuxString.length() > 2) && (AuxString.charAt(0) == '\u009f') && (AuxString.charAt(1) == '\u0011')) {
        Length = new Integer( AuxString.charAt(2));
        if (Length + 3 > AuxString.length())
          break;
        if (Length > 0) {
          Data.IssuerCode = AuxString.substring(3, Length + 3);
          AuxString = AuxString.substring(Length + 3);
        }
        else
          AuxString = AuxString.substring(3);
        log.debug("Data.IssuerCode               = " + Data.IssuerCode);
      }
      else if ((AuxString.length() > 2) && (AuxString.charAt(0) == '\u009f') && (AuxString.charAt(1) == '\u0012')) {
        Length = new Integer( AuxString.charAt(2));
        if (Length + 3 > AuxString.length())
          break;
        if (Length > 0) {
          Data.ApplicationPreferredName = AuxString.substring(3, Length + 3);
          AuxString = AuxString.substring(Length + 3);
        }
        else
          AuxString = AuxString.substring(3);
        log.debug("Data.ApplicationPreferredName = " + Data.ApplicationPreferredName);
      }
      else
        break;
    }

    if (Data.DFName != null && !Data.DFName.equals(""))
      Applications.addElement(Data);


    if (Applications.size() > 0)
      return true;

    return false;
  }



  public static String deleteTLVData(String Tag, String Data)
   {
     boolean Found = false;
     String AuxData = "";
     String AuxTag = "";
     int TagLength = 0;
     int Length = 0;
     int LengthSize = 0;

     log.debug("Data: ");
     log.debug(Tarjeta_Pista2.enmascararTrack2(Util_Translator.hexaToString(Data,0, Data.length())));

     while ((!Found) && (Data.length() > 0)) {
       TagLength = EMV_UtilTags.getTagLength(Data);
       if (TagLength > 0) {
         AuxTag = Data.substring(0, TagLength);
         if (EMV_UtilTags.knownTag(AuxTag)) {
           Length = EMV_UtilTags.getDataTagLength(Data, TagLength);
           LengthSize = (Data.length() > TagLength) ? (char) new Integer(Data.charAt(TagLength)).intValue() : 0;
           if (LengthSize >= 128)
             LengthSize = LengthSize - 127;
           else
             LengthSize = 1;

           if ((Length == 0) && (Data.length() >= TagLength + LengthSize)) {
             Data = Data.substring(TagLength + LengthSize);
             continue;
           }

           if (Data.length() < TagLength + Length + LengthSize) {
             AuxData += Data;
             log.debug("AuxData1 = ");
             log.debug(Tarjeta_Pista2.enmascararTrack2(Util_Translator.hexaToString(AuxData,0, AuxData.length())));
             return AuxData;
           }

           if (Data.substring(0,TagLength).equals(Tag)) {
             Found = true;
             Data = Data.substring(TagLength + LengthSize + Length);
             AuxData += Data;
           }
           else {
             AuxData += Data.substring(0, TagLength + LengthSize + Length);
             Data = Data.substring(TagLength + LengthSize + Length);
           }
         }
         else {
           Length = EMV_UtilTags.getDataTagLength(Data, TagLength);
           if (Length == 0) {
             AuxData += Data;
             log.debug("AuxData = ");
             log.debug(Tarjeta_Pista2.enmascararTrack2(Util_Translator.hexaToString(AuxData,0, AuxData.length())));
             return AuxData;
           }

           LengthSize = (char) new Integer(Data.charAt(TagLength)).intValue();
           if (LengthSize >= 128)
             LengthSize = LengthSize - 127;
           else
             LengthSize = 1;

           if (Data.length() < TagLength + Length + LengthSize) {
             AuxData += Data;
             log.debug("AuxData = ");
             log.debug(Tarjeta_Pista2.enmascararTrack2(Util_Translator.hexaToString(AuxData,0, AuxData.length())));
             return AuxData;
           }
           else {
             Data = Data.substring(TagLength + LengthSize + Length);
             continue;
           }
         }
       }
       else {
         AuxData += Data;
         log.debug("AuxData = ");
         log.debug(Tarjeta_Pista2.enmascararTrack2(Util_Translator.hexaToString(AuxData,0, AuxData.length())));
         return AuxData;
       }
     }

     log.debug("AuxData = ");
     log.debug(Tarjeta_Pista2.enmascararTrack2(Util_Translator.hexaToString(AuxData,0, AuxData.length())));
     return AuxData;
   }


  public static void initializeCurrentData() {
    CurrentApplication.AID = "";
    CurrentApplication.PDOL = "";
    CurrentApplication.ICCVersionNumber = "";
    CurrentApplication.TerminalVersionNumber = "";
    CurrentApplication.AmountAuthorized = "";
    CurrentApplication.AmountAuthorizedNumeric = "";
    CurrentApplication.OtherAmount = "";
    CurrentApplication.OtherAmountNumeric = "";
    CurrentApplication.AmountReferenceCurrency = "";
    CurrentApplication.ApplicationCryptogram = "";
    CurrentApplication.ApplicationCurrencyCode = "";
    CurrentApplication.ApplicationCurrencyExponent = "";
    CurrentApplication.ApplicationDiscretionaryData = "";
    CurrentApplication.ApplicationEffectiveDate = "";
    CurrentApplication.ApplicationExpirationDate = "";
    CurrentApplication.ApplicationPriorityIndicator = "";
    CurrentApplication.AFL = "";
    CurrentApplication.AIP = "";
    CurrentApplication.ApplicationPAN = "";
    CurrentApplication.ApplicationPANSecuenceNumber = "";
    CurrentApplication.ApplicationReferenceCurrency = "";
    CurrentApplication.ApplicationReferenceCurrencyExponent = "";
    CurrentApplication.ApplicationTemplate = "";
    CurrentApplication.ApplicationTransactionCounter = "";
    CurrentApplication.ApplicatonUsageControl = "";
    CurrentApplication.AuthorizationCode = "";
    CurrentApplication.AuthorizationResponseCode = "";
    CurrentApplication.CDOL1 = "";
    CurrentApplication.CDOL2 = "";
    CurrentApplication.CardholderName = "";
    CurrentApplication.CardholderNameExtended = "";
    CurrentApplication.CVMList = "";
    CurrentApplication.CVMResults = "";
    CurrentApplication.CertificationAuthorityPublicKeyIndex = "";
    CurrentApplication.CryptogramInformationData = "";
    CurrentApplication.DataAuthenticationCode = "";
    CurrentApplication.DDOL = "";
    CurrentApplication.TDOL = "";
    CurrentApplication.ICCDynamicNumber = "";
    CurrentApplication.ICCPINEnciphermentPublicKeyCertificate = "";
    CurrentApplication.ICCPINEnciphermentPublicKeyExponent = "";
    CurrentApplication.ICCPINEnciphermentPublicKeyRemainder = "";
    CurrentApplication.ICCPublicKeyCertificate = "";
    CurrentApplication.ICCPublicKeyExponent = "";
    CurrentApplication.ICCPublicKeyRemainder = "";
    CurrentApplication.IssuerActionCodeDefault = "";
    CurrentApplication.IssuerActionCodeDenial = "";
    CurrentApplication.IssuerActionCodeOnline = "";
    CurrentApplication.IssuerApplicationData = "";
    CurrentApplication.IssuerAuthenticationData = "";
    CurrentApplication.IssuerCodeTableIndex = "";
    CurrentApplication.ApplicationPreferredName = "";
    CurrentApplication.IssuerCountryCode = "";
    CurrentApplication.IssuerPublicKeyCertificate = "";
    CurrentApplication.IssuerPublicKeyExponent = "";
    CurrentApplication.IssuerPublicKeyRemainder = "";
    CurrentApplication.IssuerScriptCommand = "";
    CurrentApplication.IssuerScriptIdentifier = "";
    CurrentApplication.IssuerScriptTemplate1 = "";
    CurrentApplication.IssuerScriptTemplate2 = "";
    CurrentApplication.IssuerURL = "";
    CurrentApplication.LastOnlineATC = "";
    CurrentApplication.LowerConsecutiveOfflineLimit = "";
    CurrentApplication.PINTryCounter = "";
    CurrentApplication.ServiceCode = "";
    CurrentApplication.SignedDynamicApplicationData = "";
    CurrentApplication.SignedStaticApplicationData = "";
    CurrentApplication.StaticDataAuthenticationTagList = "";
    CurrentApplication.Track1DiscretionaryData = "";
    CurrentApplication.Track2DiscretionaryData = "";
    CurrentApplication.Track2EquivalentData = "";
    CurrentApplication.TransactionCertificateHashValue = "";
    CurrentApplication.TransactionDate = "";
    CurrentApplication.PINData = "";
    CurrentApplication.TransactionTime = "";
    CurrentApplication.TransactionType = "";
    CurrentApplication.UnpredictableNumber = "";
    CurrentApplication.UpperConsecutiveOfflineLimit = "";
    CurrentApplication.DFName = "";
    CurrentApplication.Label = "";
    CurrentApplication.LanguagePreference = "";

    for (int i=0; i<2; i++)
      TSI[i] = 0;
      for (int i=0; i<5; i++)
        TVR[i] = 0;

    CurrentApplication.LogEntry = "";
    CurrentApplication.MerchantNameLocation = "";
    CurrentApplication.LogFormat = "";
    CurrentApplication.IssuerScriptResult = "";
  }



  public static void fillCurrentData(String data)
   {
     log.debug("fillCurrentData. Inicio");

     if (data.length() > 0)
       processTLVs(data);

     log.debug("fillCurrentData. Fin");
   }



  public static String getCurrentApplicationData(String data)
   {
     String AuxString = "";

     log.debug("getCurrentApplicationData. Inicio");

     while (data.length() > 0) {
       log.debug("    data: ");
       log.debug(Util_Translator.hexaToString(data, 0, data.length()));

       if (data.charAt(0) == '\u0081') {
         if (!CurrentApplication.AmountAuthorized.equals(""))
           AuxString += "\u0081" + ((char) CurrentApplication.AmountAuthorized.length()) + CurrentApplication.AmountAuthorized;
         data = data.substring(1);
       }
       else if (data.charAt(0) == '\u008a') {
         if (!CurrentApplication.AuthorizationResponseCode.equals(""))
           AuxString += "\u008a" + ((char) CurrentApplication.AuthorizationResponseCode.length()) + CurrentApplication.AuthorizationResponseCode;
         data = data.substring(1);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '\u0002')) {
         if (!CurrentApplication.AmountAuthorizedNumeric.equals(""))
           AuxString += '\u009f' + "\u0002" + ((char) CurrentApplication.AmountAuthorizedNumeric.length()) + CurrentApplication.AmountAuthorizedNumeric;
         data = data.substring(2);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '\u0004')) {
         if (!CurrentApplication.OtherAmount.equals(""))
           AuxString += '\u009f' + "\u0004" + ((char) CurrentApplication.OtherAmount.length()) + CurrentApplication.OtherAmount;
         data = data.substring(2);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '\u0003')) {
         if (!CurrentApplication.OtherAmountNumeric.equals(""))
           AuxString += '\u009f' + "\u0003" + ((char) CurrentApplication.OtherAmountNumeric.length()) + CurrentApplication.OtherAmountNumeric;
         data = data.substring(2);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '&')) {
         if (!CurrentApplication.ApplicationCryptogram.equals(""))
           AuxString += '\u009f' + "&" + ((char) CurrentApplication.ApplicationCryptogram.length()) + CurrentApplication.ApplicationCryptogram;
         data = data.substring(2);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '\'')) {
         if (!CurrentApplication.CryptogramInformationData.equals(""))
           AuxString += '\u009f' + "\'" + ((char) CurrentApplication.CryptogramInformationData.length()) + CurrentApplication.CryptogramInformationData;
         data = data.substring(2);
       }
       else if (data.charAt(0) == '\u0082') {
         if (!CurrentApplication.AIP.equals(""))
           AuxString += "\u0082" + ((char) CurrentApplication.AIP.length()) + CurrentApplication.AIP;
         log.debug("TAG-82: " + Util_Translator.hexaToString(CurrentApplication.AIP,0,CurrentApplication.AIP.length()));
         data = data.substring(1);
       }
       else if ((data.charAt(0) == '_') && (data.charAt(1) == '4')) {
         if (!CurrentApplication.ApplicationPANSecuenceNumber.equals(""))
           AuxString += '_' + "4" + ((char) CurrentApplication.ApplicationPANSecuenceNumber.length()) + CurrentApplication.ApplicationPANSecuenceNumber;
         data = data.substring(2);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '6')) {
         if (!CurrentApplication.ApplicationTransactionCounter.equals(""))
           AuxString += '\u009f' + "6" + ((char) CurrentApplication.ApplicationTransactionCounter.length()) + CurrentApplication.ApplicationTransactionCounter;
         data = data.substring(2);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '\u001e')) {
         if (!InterfaceDeviceSerialNumber.equals(""))
           AuxString += '\u009f' + "\u001e" + ((char) InterfaceDeviceSerialNumber.length()) + InterfaceDeviceSerialNumber;
         data = data.substring(2);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '\u0010')) {
         if (!CurrentApplication.IssuerApplicationData.equals(""))
           AuxString += '\u009f' + "\u0010" + ((char) CurrentApplication.IssuerApplicationData.length()) + CurrentApplication.IssuerApplicationData;
         log.debug("TAG-9F10: " + Util_Translator.hexaToString(CurrentApplication.IssuerApplicationData,0,CurrentApplication.IssuerApplicationData.length()));
         data = data.substring(2);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '3')) {
         if (!TerminalCapabilities.equals(""))
           AuxString += '\u009f' + "3" + ((char) TerminalCapabilities.length()) + TerminalCapabilities;
         data = data.substring(2);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '\u001a')) {
         if (!TerminalCountryCode.equals(""))
           AuxString += '\u009f' + "\u001a" + ((char) TerminalCountryCode.length()) + TerminalCountryCode;
         data = data.substring(2);
       }
       else if (data.charAt(0) == '\u0095') {
         AuxString += '\u0095' + "\u0005" + EMV_Util.byteArrayToString(TVR);
         data = data.substring(1);
       }
       else if ((data.charAt(0) == '_') && (data.charAt(1) == '*')) {
         if (!TransactionCurrencyCode.equals(""))
           AuxString += '_' + "*" + ((char) TransactionCurrencyCode.length()) + TransactionCurrencyCode;
         data = data.substring(2);
       }
       else if (data.charAt(0) == '\u009a') {
         if (!CurrentApplication.TransactionDate.equals(""))
           AuxString += "\u009a" + ((char) CurrentApplication.TransactionDate.length()) + CurrentApplication.TransactionDate;
         data = data.substring(1);
       }
       else if (data.charAt(0) == 'Z') {
         if (!CurrentApplication.ApplicationPAN.equals(""))
           AuxString += "Z" + ((char) CurrentApplication.ApplicationPAN.length()) + CurrentApplication.ApplicationPAN;
         data = data.substring(1);
       }
       else if (data.charAt(0) == '\u009c') {
         if (!CurrentApplication.TransactionType.equals(""))
           AuxString += "\u009c" + ((char) CurrentApplication.TransactionType.length()) + CurrentApplication.TransactionType;
         data = data.substring(1);
       }
       else if (data.charAt(0) == '\u0099') {
         if (!CurrentApplication.PINData.equals(""))
           AuxString += "\u0099" + ((char) CurrentApplication.PINData.length()) + CurrentApplication.PINData;
         data = data.substring(1);
       }
       else if ((data.charAt(0) == '\u009f') && (data.charAt(1) == '7')) {
         if (!CurrentApplication.UnpredictableNumber.equals(""))
           AuxString += '\u009f' + "7" + ((char) CurrentApplication.UnpredictableNumber.length()) + CurrentApplication.UnpredictableNumber;
         data = data.substring(2);
       }
       else
         data = data.substring(Math.max(1, EMV_UtilTags.getTagLength(data)));
     }

     log.debug("getCurrentApplicationData. Fin");
     return AuxString;
   }



  public static void initializeTerminalData()
   {
      AdquirerIdentifier = "";
      AditionalTerminalCapabilities = "";
      InterfaceDeviceSerialNumber = "";
      MerchantCodeCategory = "";
      MerchantIdentifier = "";
      TerminalCapabilities = "";
      TerminalCountryCode = "";
      TerminalFloorLimit = "";
      TerminalIdentification = "";
      TerminalRiskManagementData = "";
      TerminalType = "";
      TransactionCurrencyCode = "";
      TransactionCurrencyExponent = "";
      TransactionReferenceCurrencyCode = "";
      TransactionReferenceCurrencyExponent = "";
      TransactionSequenceCounter = "";
      TerminalDDOL = "";
      TransactionCategoryCode = "";
      POSEntryMode = "";
   }


  public static void fillTerminalData(String data)
   {
     log.debug("fillTerminalData.Begin");

     if (data.length() > 0)
       processTLVs(data);

     log.debug("fillTerminalData.End");
   }
}
