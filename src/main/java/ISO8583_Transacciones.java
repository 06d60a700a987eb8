/*
 * Builds and reads the fields of ISO 8583 messages exchanged between the ATM and its host, and
 * keeps every sent and received value in static fields shared with the rest of the program. The
 * setB* methods compute one outgoing field each, pass it to the shared Vars buffer and usually
 * keep a copy in a *_Out field. The getB* methods read a field from Vars only when its bit is set
 * in MapaBits_Primario or MapaBits_Secundario, and store it unpacked. setDatosComunesAdm and
 * setDatosComunesCliente clear the sent copies and then fill the common fields in a fixed order;
 * the two getDatosComunes methods do the same for replies. The static Transaccion key decides the
 * field 48 content, the sequence counters and the date handling, so it must be set before any
 * setter runs.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.validator.JamValidatorDate;

import java.util.Date;

import org.apache.log4j.Logger;

public class ISO8583_Transacciones
{
  private static Logger log = LogUser.getLogger();

  /**
   * TIPO_ATM is packed into field 18 by setB18. PAIS_PERU is packed into field 19 by setB19 and
   * also written into the field 48 header, together with IDM_ESPANOL.
   */
  public static final String TIPO_ATM = "6011";
  public static final String PAIS_PERU = "604";
  public static final String PAIS_USA = "840";
  public static final String IDM_ESPANOL = "0";
  /**
   * These are the two acquiring institution codes for field 32. setB32 sends the first by default
   * and switches to the second only under the conditions it checks.
   */
  public static final String BBVA_CONTINENTAL = "492112";
  public static final String BBVA_VISA_DCC = "455103";

  /**
   * These currency prefixes open the two totals blocks that getByte123 appends to field 123.
   */
  public static final String SOLES = "604";
  public static final String DOLARES = "840";
  //Numero de servicios-----------------------
  public static final String COD_SIMULACION = "00";
  /**
   * These are two-digit service codes. Followed by a three-digit CF_* function code, they line up
   * with the five-character Transaccion keys: COD_ADM_INICIO_SESION plus CF_INICIO_SESION gives
   * "91380", which getByte48 handles as session start.
   */
  public static final String COD_RETIRO = "01";
  public static final String COD_DES_PRESTAMO = "09";
  public static final String COD_TLF_RECARGA = "14";
  public static final String COD_INSCRIPCION_TARJ = "16";
  public static final String COD_SIM_PRESTAMO = "17";
  public static final String COD_TLF_VENTA = "18";
  public static final String COD_RECARGA_PREPAGO = "19";
  public static final String COD_DEPOSITO = "25";
  public static final String COD_CONSULTA_CTA = "30"; // saldo
  public static final String COD_MOVIMIENTOS = "31";
  public static final String COD_CONSULTA_CTAS = "32";
  public static final String COD_SOLICITUD_TC = "33";
  public static final String COD_CONSULTA_TARJ = "35";
  public static final String COD_VOUCHER_DIG = "36";
  public static final String COD_CONSULTAS = "38";
  public static final String COD_SOLICITUD = "39";
  public static final String COD_TRANS_TERCEROS = "40";
  public static final String COD_TRANS_PROPIA = "41";
  public static final String COD_EFECTIVO_MOVIL = "44";
  public static final String COD_TRASLADO_CUOTAS = "45";
  public static final String COD_RETIRO_WALLET = "44";
  public static final String COD_RETIRO_BIM = "46";
  public static final String COD_SEGURO_ALTA = "48";
  public static final String COD_PAGOS = "50";
public static final String COD_GEN_HMAC="55";
  public static final String COD_DCC = "57";
  public static final String COD_CFIJA = "50";
  public static final String COD_EFECTIVO_TC = "48";
  public static final String COD_CAMBIO_PIN = "71";
  public static final String COD_CLAVE_SMS = "76";
  public static final String COD_CAMBIO_PIN_FORAN = "94";
  public static final String COD_CONSULTA_AUTORIZACION = "98";

  /**
   * Each of the four keys accepted by TransactionAdmin begins with one of these administrative
   * codes: "91", "80", "95" or "83".
   */
  public static final String COD_ADM_CARGA = "80";
  public static final String COD_ADM_ANADIR = "81";
  public static final String COD_ADM_QUITAR = "82";
  public static final String COD_ADM_TOTALES = "83";
  public static final String COD_ADM_INICIO_SESION = "91";
  public static final String COD_ADM_CIERRE_REMESA = "95";

  //CODIGO DE OPERACION----------------------------------------------
  public static final String CF_DEFAULT = "000";
  /**
   * These are three-digit function codes. setB56 looks for "298" and "798", the values of
   * CF_CONSULTA_AUTORIZACION_DEP and CF_PAGO_CUOTA_PRESTAMOS_STJ, inside the unpacked field 24.
   */
  public static final String CF_AMOUNT_ACC = "100";  // mandar el importe
  public static final String CF_PAGOTARJETA = "101";
  public static final String CF_CONSULTA_TARJETAS_CLIENTE="101";
  public static final String CF_PRESTAMO = "103";
  public static final String CF_RETIRO_CUOTAS = "108";
  public static final String CF_CONSULTA_TRANSF = "109";
  public static final String CF_CONSULTA_R_PREPAGO = "110";
  public static final String CF_CONSULTA_RETIRO = "111";
  public static final String CF_CONSULTA_SEGURO = "112";
  public static final String CF_CONSULTA_RETIRO_CUOTAS = "118";
  public static final String CF_CONSULTA_AFILIACION = "174";
  public static final String CF_CLAVE_SMS = "176";
  public static final String CF_PAGOS = "178";
  public static final String CF_RECARGA_CELULAR = "179";
  public static final String CF_COMPRA_TJT_TELF = "180";
  public static final String CF_DEPOSITO_NOCARD = "181";
  public static final String CF_PAGO_SERV_BASICOS = "182";
  public static final String CF_CONSULTA_CAMBIO = "183";
  public static final String CF_CONSULTA_GLOBAL = "185";
  public static final String CF_CUOTAS_SIMULACION = "188";
  public static final String CF_CUOTAS_SIM_RANGO = "189";
  public static final String CF_CONSULTA_PERFIL = "190";
  public static final String CF_CLAVESMS_OP = "191";
  public static final String CF_CONSULTA_TRATA_TJTA = "192";
  public static final String CF_CONSULTA_TRASLADO_CUOTAS = "198";
  public static final String CF_CONSULTA_GRABAR_CV3 = "199";
  public static final String CF_CONSULTA_SALDO_F = "200";
  public static final String CF_CONSULTA_RETIRO_F = "201";
  public static final String CF_CONSULTA_DEPOSITO = "202";
  public static final String CF_CONSULTA_DEPOSITO_NOCARD = "203";
  public static final String CF_CONSULTA_EFECTIVOMOVIL = "204";
  public static final String CF_CONSULTA_EFECMOVILNOCARD = "205";
  public static final String CF_EFECTIVOMOVIL = "206";
  public static final String CF_EFECTIVOMOVIL_NOCARD = "207";

  public static final String CF_FRECUENTE_DETALLE = "208";
  public static final String CF_FRECUENTE_ALTA = "209";
  public static final String CF_FRECUENTE_BAJA = "210";
  public static final String CF_FRECUENTE_CONSULTA = "211";

  public static final String CF_CONSULTA_PERFIL_ENC= "212";
  public static final String CF_CONSULTA_ADELANTO = "215";
  public static final String CF_ADELANTOSUELDO = "216";
  public static final String CF_MIBANCO = "217";
  public static final String CF_CUOTAS_CONSULTA_SALDO = "288";
  public static final String CF_CUOTAS_CONSULTA_MOVS = "289";
  public static final String CF_CONSULTA_CUENTA_DEP = "290";
  public static final String CF_CONSULTA_DONACIONES = "291";
  public static final String CF_CONSULTA_TITULAR_TC = "292";
  public static final String CF_CONSULTA_HMAC_CAMBIO = "293";
  public static final String CF_GEN_HMAC="293";
  public static final String CF_CONSULTA_AUTORIZACION_DEP = "298";
  public static final String CF_PUBLI_INTERACTIVA = "301";
  public static final String CF_CONSULTA_ACT_DATOS = "305";
  public static final String CF_ACTUALIZACION_DATOS = "306";
  public static final String CF_PAGO_RECAUDOS = "310";
  public static final String CF_AFILIACION_PAGOS = " ";
  public static final String CF_TRANS_INTERBANCARIA = "312";
  public static final String CF_PAGOTARJETA_INTERBANCARIA = "312";
  public static final String CF_CAMPANIA_CONSULTA = "320";
  public static final String CF_CAMPANIA_REGISTRO = "321";

  public static final String CF_INICIO_SESION = "380";

  public static final String CF_PROTECCION_TARJETAS = "400";
  public static final String CF_RETIRO_DCC = "402";
  public static final String CF_COTIZACION_DCC = "503";
  public static final String CF_LIQUIDACION_DCC = "504";
  public  static final String CF_CONSULTA_DEUDA_FIJA = "313";
  public static final String CF_RETIRO_CONDITIONS = "311";
  public static final String CF_RETIRO_BONIFICACION = "500";

  public static final String CF_PAGO_CUOTA_PRESTAMOS_STJ = "798";
  public static final String CF_PAGO_CUOTA_PRESTAMOS = "799";
  public static final String CF_BILLETAJE = "800";
  public static final String CF_CONSULTA_CLI = "800";
  public static final String CF_CONFIRMACION_CLI = "801";
  public static final String CF_VOUCHER_DIG = "802";
  public static final String CF_REGISTRA_DCC = "401";
  public static final String CF_REGISTRA_OPERA_CLI = "802";
  public static final String CF_REGISTRA_LOG="900";




  public static final String DEFAULT = "00";

  //Numero de tipo cuenta
  public static final String CTA_AHORRO = "10";
  /**
   * Account type codes of this kind appear in the unpacked B3_Out at characters 2 to 4, right
   * after the two-character transaction type. getByte48 compares that slice with the Trans_Cuentas
   * types.
   */
  public static final String CTA_AHORRO_VIVIENDA = "11";
  public static final String CTA_AHORRO_PZO_DIF = "12";
  public static final String CTA_AHORRO_PZO_INC = "13";
  public static final String CTA_DEBITO_PRIVADA = "18";
  public static final String CTA_CORRIENTE = "20";
  public static final String CTA_CREDITO = "30";
  public static final String CTA_CREDITO_EPLUS = "37";
  public static final String CTA_CREDITO_CUOTAS = "38";
  public static final String CTA_CREDITO_COUTAS_C = "39";
  public static final String CTA_TJT_MONEDERO = "40";
  public static final String CTA_CREDITO_FINANC = "50";
  public static final String CTA_INVERSION = "60";
  public static final String CTA_JUBILACION = "70";
  public static final String CTA_PRESTAMO_ROTAT = "80";
  public static final String CTA_PRESTAMO_PLZOS = "81";
  public static final String CTA_PRETAMOS_HIPOT = "82";

  public static final String ADM_ALL_DEVICES = "85";
  public static final String ADM_BILL_DISP = "86";
  public static final String ADM_COIN_DISP = "87";
  public static final String ADM_BILL_ACCEPTOR = "88";
  public static final String ADM_START_SESSION = "90";

  //Tipo de saldo
  public static final String SALDO_DISP_DEBITO = "01";
  public static final String SALDO_DEBITO = "02";
  public static final String SALDO_DIARIO_DEB_ATM = "04";
  public static final String SALDO_DIARIO_DEBITO = "05";
  public static final String SALDO_PREPAGO = "07";
  public static final String SALDO_CREDITO = "50";
  public static final String SALDO_REVOLVENTE = "51";
  public static final String SALDO_DIARIO_TJT = "52";
  public static final String SALDO_DIARIO_TJT_ATM = "53";
  public static final String SALDO_DISP_CUOTAS = "54";

  //Propiedad 3er Campana
  public static final String DEUDA_VENCIDA = "80";
  public static final String PAGO_MINIMO = "81";
  public static final String PAGO_TOTAL = "82";
  public static final String CREDITO_UTITLIZADO = "83";
  public static final String CREDITO_POR_PROCESAR = "84";
  public static final String SALDO_TOTAL = "85";

  ////////// Bit 39
  public static final String NO_COMPLETADA = "4001";
  /**
   * These action codes are in the 4xxx range. validaAutorizada accepts only "0000" and "0800", and
   * validaAutorizadaAnulacion only "0400", so none of these values counts as an approval there.
   */
  public static final String USER_ERROR_CV3 = "4002";
  public static final String INV_MEDIA_CV3 = "4003"; // TARJETA
  public static final String HW_ERROR_CV3 = "4004";
  public static final String OTHER_ERROR_CV3 = "4005";
  public static final String RESPUESTA_TARDIA = "4006";
  public static final String ERROR_COMERCIO = "4007";
  public static final String DINERO_NO_DISPENSADO = "4018";
  public static final String TARJETA_RETENIDA = "4019";
  public static final String RECHAZO_COMISION = "4351";
  public static final String ANULACION_EMV = "4352";
  public static final String ANULACION_CV3 = "4353";


  /**
   * These are the bitmaps of the last received message and must be assigned before any getB* call.
   * Each getter tests one bit. The index is the field number minus 1 on the primary map and minus
   * 65 on the secondary map, so field 102 is bit 37 of MapaBits_Secundario.
   */
  public static JamBufferISO8583BitMap MapaBits_Primario;
  public static JamBufferISO8583BitMap MapaBits_Secundario;
  /**
   * Vars is the shared message buffer. Setters write through setOutput* calls and getters read
   * with getInput*(0). While Vars is null, every setter and getter fails inside its own try block
   * and leaves its static copy untouched.
   */
  public static JamBufferISO8583Variables Vars = null;
  /**
   * Transaccion is the five-character key of the transaction being built. TransactionToHost,
   * TransactionAdmin, TransaccionDeApoyo, TransaccionToServicio and setB32 compare it with literal
   * lists, and setB48 passes it to getByte48.
   */
  public static String Transaccion = "";
  /**
   * These are copies of the values sent in the current request. Fields 3, 4, 12, 24, 37 and 49 are
   * held packed, as Util_Translator.pack returns them; fields 2, 22, 32, 35, 102, 103 and 123 are
   * held as built. validaCoherencia, setB56, getByte48 and setDatosMonitoreo read them back.
   */
  public static String B2_Out = "";
  public static String B3_Out = "";
  public static String B4_Out = "";
  public static String B12_Out = "";
  public static String B22_Out = "";
  public static String B24_Out = "";
  public static String B32_Out = "";
  public static String B35_Out = "";
  public static String B37_Out = "";
  public static String B48_SpecificData_Out = "";
  public static String B49_Out = "";
  public static String B55_Out = "";
  public static String B102_Out = "";
  public static String B103_Out = "";
  public static String B123_Out = "";

  /**
   * These hold the last reply. Numeric fields are stored after Util_Translator.unPack and text
   * fields as received. initReceivedData resets them to the empty string, so a field missing from
   * the reply reads as "" rather than as a leftover value.
   */
  public static String B2_Pan = "";
  public static String B3_TransactionType = "";
  public static String B3_Account1 = "";
  public static String B3_Account2 = "";
  public static String B4_Amount = "";
  public static String B6_AmountAccount = "";
  public static String B10_ExchangeRate = "";
  public static String B12_Date = "";
  public static String B12_Time = "";
  public static String B18_EstablishmentCode = "";
  public static String B19_AdqCountry = "";
  public static String B22_PoSData = "";
  public static String B24_FunctionCode = "";
  public static String B32_AdqID = "";
  public static String B35_Track2 = "";
  public static String B37_RefNumber = "";
  public static String B38_ApprovalCode = "";
  public static String B39_ActionCode = "";
  public static String B41_TerminalID = "";
  public static String B42_BranchID = "";
  public static String B44_CommonData = "";
  public static String B44_CommissionData = "";
  public static String B44_SpecificData = "";
  public static String B47_Data = "";
  public static String B48_Header = "";
  public static String B48_SpecificData = "";
  /**
   * B48_SysId starts as four spaces, the same default getByte48 uses. Each getByte48 call
   * overwrites it with the system id placed in the request header, and initReceivedData puts the
   * four spaces back.
   */
  public static String B48_SysId = "    ";

  public static String B49_Currency = "";
  public static String B52_PinBlock = "";
  public static String B53_SecurityData = "";
  public static String B55_EMVData = "";
  /**
   * getB60, getB61 and getB63 fill these by splitting each received key field into a check value
   * and a key. initReceivedData does not reset them, so they keep the last keys read.
   */
  public static String B60_KCV = "";
  public static String B60_Key = "";
  public static String B61_KCV = "";
  public static String B61_Key = "";
  public static String B63_KCV = "";
  public static String B63_Key = "";
  public static String B102_AccNumber1 = "";
  public static String B103_AccNumber2 = "";
  public static String B123_BillDispCounters = "";
  public static String B123_CoinDispCounters = "";
  public static String B123_BillAcceptorCounters = "";
  public static String B123_Totals = "";
  public static String B128_MAC = "";

  //Datos que se necesitan para monitoreo
  public static String B3_Mon = "";
  /**
   * setDatosMonitoreo fills this snapshot of the request plus the reply's action code.
   * initSentData and initReceivedData never touch these fields, so the snapshot survives until the
   * next setDatosMonitoreo call.
   */
  public static String B4_Mon = "";
  public static String B12_Mon = "";
  public static String B24_Mon = "";
  public static String B37_Mon = "";
  public static String B39_Mon = "";
  public static String B49_Mon = "";
  public static String B102_Mon = "";
  public static String B103_Mon = "";

  /**
   * When true, TransaccionDeApoyo returns true whatever Transaccion holds. setB12 then keeps the
   * previous transaction date, setB37 reuses Global.OperacionVoucher as the reference, and getB44
   * skips commission and accounting-date extraction.
   */
  public static boolean extraerComision=false;

  /**
   * Every member is static, so an instance carries no state of its own.
   */
  public ISO8583_Transacciones()
  {
  }

  /**
   * Resets most sent copies before a new request is built. B22_Out and B48_SpecificData_Out are
   * not in this list; they keep their last values until setB22 or getByte48 overwrite them.
   * B128_MAC is shared with the reply side, so both reset methods clear it.
   */
  public static void initSentData()
  {
    B2_Out = "";
    // B3_Out is kept: some callers set field 3 before the common data, whose field 48 reads it.
    B4_Out = "";
    B12_Out = "";
    B24_Out = "";
    B32_Out = "";
    B35_Out = "";
    B37_Out = "";
    B49_Out = "";
    B102_Out = "";
    B103_Out = "";
    B123_Out = "";
    B128_MAC = "";
  }

  /**
   * Clears every reply field, so a field absent from the next reply cannot carry a value from the
   * previous message. B48_SysId returns to four spaces. Both getDatosComunes methods call this
   * first.
   */
  public static void initReceivedData()
  {
    B2_Pan = "";
    B3_TransactionType = "";
    B3_Account1 = "";
    B3_Account2 = "";
    B4_Amount = "";
    B6_AmountAccount = "";
    B10_ExchangeRate = "";
    B12_Date = "";
    B12_Time = "";
    B18_EstablishmentCode = "";
    B19_AdqCountry = "";
    B22_PoSData = "";
    B24_FunctionCode = "";
    B32_AdqID = "";
    B35_Track2 = "";
    B37_RefNumber = "";
    B38_ApprovalCode = "";
    B39_ActionCode = "";
    B41_TerminalID = "";
    B42_BranchID = "";
    B44_CommonData = "";
    B44_CommissionData = "";
    B44_SpecificData = "";
    B47_Data = "";
    B48_Header = "";
    B48_SpecificData = "";
    B48_SysId = "    ";
    B49_Currency = "";
    B52_PinBlock = "";
    B53_SecurityData = "";
    B55_EMVData = "";
    B102_AccNumber1 = "";
    B103_AccNumber2 = "";
    B123_BillDispCounters = "";
    B123_CoinDispCounters = "";
    B123_BillAcceptorCounters = "";
    B123_Totals = "";
    B128_MAC = "";
  }

  /**
   * Fills the common fields of an administrative request: first it clears the old sent copies,
   * then it sets date, merchant type, country, PoS data, acquirer, reference, terminal, office,
   * field 48 and security data. Fields 2, 4, 35, 49 and 52 are not part of this set. Each setter
   * catches its own exceptions, so a failed field leaves its *_Out copy empty while the rest still
   * run; the outer catch only logs what escapes the setters.
   */
  public static void setDatosComunesAdm()
  {
    try
    {
      initSentData();
      setB12();
      setB18();
      setB19();
      setB22();
      setB32();
      setB37();
      setB41();
      setB42();
      setB48();
      setB53();
    }
    catch (Exception e)
    {
      log.debug("Excepcion seteando datos comunes: " + e);
    }
  }

  /**
   * Reads the administrative reply after initReceivedData has cleared the previous one. PAN,
   * amount, approval code, currency and field 102 are not read here, so they stay empty. getB44
   * may also trigger Host_Recepcion's commission and accounting-date extraction.
   */
  public static void getDatosComunesAdm()
  {
    try
    {
      initReceivedData();
      getB3();
      getB12();
      getB37();
      getB39();
      getB41();
      getB42();
      getB44();
      getB128();
    }
    catch (Exception e)
    {
      log.debug("Excepcion obteniendo datos comunes: " + e);
    }
  }

  /**
   * Fills the common fields of a customer request. Global.SinTarjeta drops the card-based fields
   * 2, 35, 52 and 53. With a card, setB2 must run before setB32, because setB2 sets
   * Host_Envio.Visa_Resolutor and setB32 reads it to choose the acquirer code. setB48 reads
   * B3_Out, which initSentData deliberately leaves in place.
   */
  public static void setDatosComunesCliente()
  {
    try
    {
      initSentData();
      if (!Global.SinTarjeta) setB2();
      setB4();
      setB12();
      setB18();
      setB19();
      setB22();
      setB32();
      if (!Global.SinTarjeta) setB35();
      setB37();
      setB41();
      setB42();
      setB48();
      setB49();
      if (!Global.SinTarjeta)
      {
        setB52();
        setB53();
      }
    }
    catch (Exception e)
    {
      log.debug("Excepcion seteando datos comunes del cliente: " + e);
    }
  }

  /**
   * Reads the customer reply fields. Compared with the administrative read, it adds PAN, amount,
   * track 2, approval code, currency and field 102. getB44 runs before getB49, so the commission
   * extraction it may trigger sees the reply currency from the previous message state, not this
   * one.
   */
  public static void getDatosComunesCliente()
  {
    try
    {
      initReceivedData();
      getB2();
      getB3();
      getB4();
      getB12();
      getB35();
      getB37();
      getB38();
      getB39();
      getB41();
      getB42();
      getB44();
      getB49();
      getB102();
      getB128();
    }
    catch (Exception e)
    {
      log.debug("Excepcion obteniendo datos comunes del cliente: " + e);
    }
  }

  /**
   * Compares the reply with the request. It returns 1 when the reply's transaction type differs
   * from the first two characters of the unpacked B3_Out. It returns 2 when the type matches but,
   * for a card transaction that is not administrative, the reply PAN differs from B2_Out.
   * Otherwise it returns 0. Example: a request B3 that unpacks to "011000" and a reply type "01"
   * pass the first test. setB3 must have filled B3_Out beforehand.
   */
  public static int validaCoherencia()
  {
    String auxB3 = "";

    auxB3 = B3_TransactionType;

    //comparamos que el TC sea el mismo
    if (auxB3.equals(Util_Translator.unPack(B3_Out).substring(0, 2)))
    {
      if (!TransactionAdmin() && !Global.SinTarjeta)
      {
        if (!B2_Pan.equals(B2_Out))
        {
          return 2;
        }
      }
    }
    else
    {
      return 1;
    }

    return 0;
  }

  /**
   * Only "0000" and "0800" count as approval. Any other value is a denial, including the empty
   * string initReceivedData leaves when field 39 is absent.
   */
  public static boolean validaAutorizada()
  {
    if (B39_ActionCode.equals("0000")||B39_ActionCode.equals("0800"))
    {
      log.debug("Autorizada. Action code: " + B39_ActionCode);
      return true;
    }

    log.debug("Denegada. Action code: " + B39_ActionCode);
    return false;
  }

  /**
   * Reversal replies use the same test, but only "0400" counts as approved.
   */
  public static boolean validaAutorizadaAnulacion()
  {
    if (B39_ActionCode.equals("0400"))
    {
      log.debug("Autorizada Anulacion. Action code: " + B39_ActionCode);
      return true;
    }

    log.debug("Denegada Anulacion. Action code: " + B39_ActionCode);
    return false;
  }

  /**
   * Builds the 12-character field 22 value from three choices. With EMV support, capTerm is "5"
   * unless TarjetaPropia is 2 on a non-chip, non-fallback operation that has a card, in which case
   * it is "2". Without EMV support, capTerm is "2" unless TarjetaPropia is 3 or a fallback is
   * being resolved, in which case it is "5".
   */
  public static String getPoSData()
  {
    String salida = "";
    String capTerm;
    String preTarj = "1";
    String enterData;

    if (EMV_Global.SoportaEMV)
    {
      capTerm = "5"; // lectura manual + Chip EMV
      if (Global.TarjetaPropia == 2 && !Global.OperacionEMV && !Global.ResolverFallback
        && !Global.SinTarjeta)
      {
        capTerm = "2";
      }
    }
    else
    {
      capTerm = "2"; // solo lectura manual
      if (Global.TarjetaPropia == 3 || Global.ResolverFallback)
      {
        capTerm = "5";
      }
    }

    // The entry mode is chosen in this order: no card, then fallback, then chip, then magnetic
    // stripe. Only the no-card case changes preTarj, from "1" to "0".
    if (Global.SinTarjeta)
    {
      preTarj = "0";
      enterData = "6";
    }
    else if (Global.ResolverFallback)
    {
      enterData = "S"; // manual con fallback
    }
    else if (Global.OperacionEMV)
    {
      enterData = "5"; // Mediante microcircuito CAP. ICC (chip chip)
    } else
      {
      enterData = "2"; // Mediante banda CAP. Magnetica (swipe)
    }
    // Example: EMV supported, chip read, card present gives "5" + "1120" + "1" + "5" + "13144" =
    // "511201513144". A no-card request on a terminal without EMV and without fallback gives
    // "211200613144".
    salida = capTerm + "1120" + preTarj + enterData + "13144";

    return salida;
  }

  /**
   * setB53 pads this constant on the right with zeros to 16 characters, "2202100002000000", before
   * packing it.
   */
  public static String getSecurityData()
  {
    return "2202100002";
  }

  /**
   * Concatenates "00", "58", Trans_Retiro.CodMoneda, "D" and the amount times 100, left-padded
   * with zeros to 12 digits. Example: Importe 150 becomes "15000", and the loop pads it to
   * "000000015000".
   */
  public static String getByte54()
  {
    String tipoCuenta = "00", tipoImporte = "58", monedaISO = Trans_Retiro.CodMoneda,
      indicadorDH = "D";
    String formattedAmount = String.valueOf(Trans_Retiro.Importe * 100);
    while (formattedAmount.length() < 12)
    {
      formattedAmount = "0" + formattedAmount;
    }

    return tipoCuenta + tipoImporte + monedaISO + indicadorDH + formattedAmount;
  }

  /**
   * Builds field 48 as a header common to all transactions, followed by a block chosen by
   * comparing transaccion with literal keys. Each block reads static state from Host_Envio,
   * Host_Recepcion and the Trans_* classes. The blocks are separate if statements, so when two of
   * them match, the later one overwrites DatosEspecificos. A key that matches no block leaves the
   * specific part empty, and only the header is sent.
   */
  public static String getByte48(String transaccion)
  {
    String DatosCabecera = "";
    String DatosEspecificos = "";
    // The batch number is left-padded to four digits, so a NumRemesa of 7 becomes "0007".
    String remesa = Util_Translator.formatString(Integer.toString(ISO8583_Comms.NumRemesa), '0', 4,
        'L');
    String PrefijoGnet = "  ";
    String SysId = "    ";

    // TransactionToHost reads the static Transaccion field, not the transaccion argument. The two
    // must agree for NumRemesaHost to be picked for host-bound keys.
    if (TransactionToHost())
    {
      remesa = Util_Translator.formatString(Integer.toString(ISO8583_Comms.NumRemesaHost), '0', 4,
          'L');
    }

    // For "38190", PrefijoGnet becomes Global.HabilitarPublicidadInteractiva followed by a space.
    // The system id becomes "0   " when CV3 is switched off by configuration or by chip
    // validation. Each call also writes the CV3 decision to the journal.
    if (transaccion.equals("38190"))
    {
      PrefijoGnet = Global.HabilitarPublicidadInteractiva + " ";

      if (Global.DesactivarCV3.equals("1") || Global.DesactivarCV3PorValidacionChip)
      {
        SysId = "0   ";
        log.debug("No aplica CV3");
        Global.LineaADiario = "INDICADOR CV3: NO APLICA (0)";
      }
      else
      {
        Global.LineaADiario = "INDICADOR CV3: APLICA (\" \")";
      }
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
    }

    // When TarjetaPropia is 0 and the key is not "38190", the system id comes from
    // Host_Recepcion.TarjetaMigrada followed by three spaces. If CV3 is off by any of its three
    // flags and the trimmed value is exactly "1" to "4", the character is shifted by 0x10 into a
    // letter: "3" is 0x33, and 0x33 + 0x10 = 0x43, which is "C".
    if (Global.TarjetaPropia == 0 && !transaccion.equals("38190"))
    {
      if ((Global.DesactivarCV3.equals("1") || Global.DesactivarCV3PorValidacionChip || Global.DesactivarCV3PorHost) &&
        Host_Recepcion.TarjetaMigrada.trim().matches("1|2|3|4"))
      {
        log.debug("No aplica CV3. Traduciendo indicador.");
        // desplaza el indicador numerico a su letra equivalente ('1' -> 'A', ...)
        int indicador = Host_Recepcion.TarjetaMigrada.charAt(0);
        indicador = indicador + 0x10;
        SysId = Util_Translator.formatString(Character.toString((char) indicador), ' ', 1, 'R') + "   ";
      }
      else
      {
        SysId = Util_Translator.formatString(Host_Recepcion.TarjetaMigrada, ' ', 1, 'R') + "   ";
      }
    }
    B48_SysId = SysId;
    // The header is "01", the four-character system id, the two-character prefix, "000000", the IP
    // address padded to 39, the 4-digit batch, PAIS_PERU, IDM_ESPANOL and the first five
    // characters of the padded version. With each part at its nominal width, this adds up to
    // 2+4+2+6+39+4+3+1+5 = 66 characters.
    DatosCabecera = "01" + SysId + PrefijoGnet + "000000" + Util_Translator.formatString(
      Global.IPAddressATM, ' ', 39, 'R') + remesa + PAIS_PERU + IDM_ESPANOL
      + Util_Translator.formatString(Global.versionSW, ' ', 5, 'R').substring(0, 5);
    // A three-digit length goes in front, "066" in the nominal case. That makes the header 69
    // characters, the same width getB48 cuts from the front of the reply's field 48.
    DatosCabecera = Util_Translator.formatString(Integer.valueOf(DatosCabecera.length()).toString(), '0', 3, 'L') + DatosCabecera;

    // Every block below follows the same pattern: a two-character tag, the payload, then the
    // length of tag plus payload left-padded to three digits and placed in front. A 20-character
    // block gets the prefix "020".
    if (transaccion.equals("91380")) // inicio de sesion
    {
      DatosEspecificos = "49" + Trans_Administrativa.TipoPuestaServicio + Util_Translator.formatString(Global.NumeroEPP,' ',16,'R') + "                                      ";
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    if (transaccion.equals("38183")) // consulta HMAC
    {
      // The HMAC query block is "91" followed by Host_Envio.CodHMAC, Fecha and NumAleatorio and
      // Host_Recepcion.IdCliente_DM, none of them padded, so the length prefix depends on what
      // those fields currently hold.
      DatosEspecificos = "91" +
        Host_Envio.CodHMAC
        + Host_Envio.Fecha
        + Host_Envio.NumAleatorio +
        Host_Recepcion.IdCliente_DM;

      log.debug("Host_Envio.CodHMAC" + Host_Envio.CodHMAC + " Host_Envio.Fecha:" +
                Host_Envio.Fecha + " Host_Envio.NumAleatorio" + Host_Envio.NumAleatorio +
                " Host_Envio.CodClienteHMAC" + Host_Recepcion.IdCliente_DM);
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;

    }

    if (transaccion.equals("31000")) // SOLICITUD MOVIMIENTOS
    {
      // Host_Envio.NumBloque and NumMovs are appended as they are, with no padding, so their
      // widths must already match what the receiving side expects.
      DatosEspecificos =
        "40" + Host_Envio.NumBloque + Host_Envio.NumMovs;
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    if (transaccion.equals("71000") || transaccion.equals("71217"))
    {
      // The new PIN block is packed before the tag is added. The length prefix counts the string
      // as it stands after packing.
      DatosEspecificos = "34" + Util_Translator.pack(Host_Envio.NewPinBlock);
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    if (transaccion.equals("41183") || transaccion.equals("40183") || transaccion.equals("41100") ||
      transaccion.equals("40100"))
    {

      // This literal block never changes, so its three-digit length prefix is the same on every
      // call.
      DatosEspecificos = "42                                            0";
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    if (transaccion.equals("38176") || transaccion.equals("76191"))
    {
      // The operator, the phone number padded with spaces to 12 and the affiliation service follow
      // tag "50"; Operador and ServicioAfilia are not padded.
      DatosEspecificos = "50" + Host_Envio.Operador + Util_Translator.formatString(Host_Envio.NumTelefono,' ',12,'R') + Host_Envio.ServicioAfilia;
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    if (transaccion.equals("38210") || transaccion.equals("38208"))
    {
      DatosEspecificos = "52" + Host_Envio.Afiliacion + Host_Envio.CodOperacion + Util_Translator.formatString(Host_Envio.Alias,' ',10,'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    if (transaccion.equals("38209"))
    {
      // This block concatenates the Host_Envio fields without any padding. Its layout therefore
      // depends entirely on the widths those fields already have when setB48 runs.
      DatosEspecificos = "53" + Host_Envio.CodOperacion + Host_Envio.Alias + Host_Envio.CuentaOrigen +
        Host_Envio.AliasLargo + Host_Envio.IBAN + Host_Envio.CuentaDestino + Host_Envio.Titular +
        Host_Envio.Importe + Host_Envio.CodMoneda + Host_Envio.TarjetaTercero + Host_Envio.TipoTarjeta +
        Host_Envio.MonedaTarjeta + Host_Envio.CodigoAcceso + Host_Envio.Clase + Host_Envio.Arreglo +
        Host_Envio.CodEntidad + Host_Envio.Descripcion + Host_Envio.NumSuministro + Host_Envio.TipoServicio +
        Host_Envio.NumTelefono + Host_Envio.Localidad + Host_Envio.CodOperador + Host_Envio.NumCuotas;
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    //Efectivo Movil (Sin tarjeta)
    if ((transaccion.equals("38205") || transaccion.equals("38204") || transaccion.equals("44100")) &&
    	Global.IdOperacion == 9
    	)
    {
        log.debug("Efectivo movil");
      // Two blocks share the keys "38205", "38204" and "44100". Global.IdOperacion (9 or 25) picks
      // one, and they differ only in the five characters after tag "46". The phone number is
      // left-padded with zeros to 12, fixed zero and space filler follows, and Host_Envio.Clave
      // comes last, padded to 4.
      DatosEspecificos = "4600000" + Util_Translator.formatString(Host_Envio.NumTelefono,'0',12,'L') +
        Util_Translator.formatString("",'0',21,'R') + Util_Translator.formatString("",' ',15,'R') +
        Util_Translator.formatString("",'0',28,'R') + Util_Translator.formatString("",' ',15,'R')
        + "000   0000000000" + Util_Translator.formatString(Host_Envio.Clave,' ',4,'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
//RETIRO WALLET
    if ((transaccion.equals("38205") || transaccion.equals("38204") || transaccion.equals("44100")) &&
    	Global.IdOperacion == 25)
    {
    	log.debug("Retiro Wallet");
      DatosEspecificos = "4622222" + Util_Translator.formatString(Host_Envio.NumTelefono,'0',12,'L') +
        Util_Translator.formatString("",'0',21,'R') + Util_Translator.formatString("",' ',15,'R') +
        Util_Translator.formatString("",'0',28,'R') + Util_Translator.formatString("",' ',15,'R')
        + "000   0000000000" + Util_Translator.formatString(Host_Envio.Clave,' ',4,'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

	if ((transaccion.equals("01100") &&( Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO_CUOTAS) || Trans_Retiro.RetiroCuotas))||
	    transaccion.equals("38118")||transaccion.equals("01188")||transaccion.equals("00188"))
	{
    	// The installment count follows tag "36", left-padded to three digits, so 6 becomes "006".
    	// For "01100" this block is added only when the origin account is the installment credit
    	// type or Trans_Retiro.RetiroCuotas is set; for "38118", "01188" and "00188" it is always
    	// added.
    	DatosEspecificos = "36" + Util_Translator.formatString(Host_Envio.NumCuotas,'0',3,'L');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    
    // "38178" and "38182" are split by the first account type, which is characters 2 to 4 of the
    // unpacked B3_Out, so setB3 must run before setB48. For "38182" with
    // TYPE_CUENTA_SIN_ESPECIFICAR, the tag "54" block is built first and then replaced by the tag
    // "55" block further down.
    if (transaccion.equals("38178") && Util_Translator.unPack(B3_Out).substring(2, 4).equals(Trans_Cuentas.TYPE_CUENTA_AHORRO_VISTA))
    {
      DatosEspecificos = "54" + Host_Envio.CodOperador + Util_Translator.formatString(Host_Envio.TipoServicio,' ',2,'R') +
      Util_Translator.formatString(Host_Envio.NumTelefono,' ',12,'R');
      DatosEspecificos = Util_Translator.formatString(Integer.valueOf(DatosEspecificos.length()).toString(), '0', 3, 'L') + DatosEspecificos;
    }
    else if(transaccion.equals("38182"))
    {
	  DatosEspecificos = "54" + Util_Translator.formatString(Trans_PagoServicios.tipoConvenio, ' ', 3, 'R') + 
      Util_Translator.formatString(Trans_PagoServicios.codigoConvenio, ' ', 7, 'R') + 	  
	  Util_Translator.formatString(Trans_PagoServicios.claseConvenio, ' ', 3, 'R') + Util_Translator.formatString(Trans_PagoServicios.Numero, ' ', 50, 'R');
	  DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    if ((transaccion.equals("38178") && Util_Translator.unPack(B3_Out).substring(2, 4).equals(Trans_Cuentas.TYPE_CUENTA_SIN_ESPECIFICAR)) || transaccion.equals("50178"))
    {
      // For unspecified-account bill payments, the receipt number and the issue value are
      // left-padded with zeros and the section code is right-padded with spaces. All widths are
      // fixed, so the block length is fixed whenever CodOperador has a fixed width.
      DatosEspecificos = "55" + Host_Envio.CodOperador + Util_Translator.formatString(Host_Envio.TipoServicio,' ',2,'R')
        + Util_Translator.formatString(Host_Envio.NumTelefono,' ',12,'R') + Util_Translator.formatString(Host_Envio.NumRecibo,'0',10,'L')
        + Util_Translator.formatString(Host_Envio.FechaEmision,'0',8,'L') + Util_Translator.formatString(Host_Envio.CodSeccion,' ',8,'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    else if ((transaccion.equals("38182") && Util_Translator.unPack(B3_Out).substring(2, 4).equals(Trans_Cuentas.TYPE_CUENTA_SIN_ESPECIFICAR)) || transaccion.equals("50182"))
    {
      DatosEspecificos = "55" + Util_Translator.formatString(Trans_PagoServicios.tipoConvenio, ' ', 3, 'R')             +
      Util_Translator.formatString(Trans_PagoServicios.codigoConvenio, ' ', 7, 'R') + Util_Translator.formatString(Trans_PagoServicios.claseConvenio, ' ', 3, 'R') + Util_Translator.formatString(Trans_PagoServicios.Numero, ' ', 10, 'R')
      + Util_Translator.formatString(Trans_PagoServicios.NumRecibo, ' ', 40, 'R') ;
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    // Recarga de Celular
    if (transaccion.equals("38179")||transaccion.equals("14179"))
    {
    	// Trans_PagoServicios.otroOperador chooses the layout. When it is false, the block is
    	// Host_Envio.CodOperador plus the phone. When it is true, two blanks take the operator's
    	// place and the agreement data plus Host_Recepcion.glosa, padded to 48, follow the phone.
    	if(!Trans_PagoServicios.otroOperador)
    	{
    		DatosEspecificos = "38" + Host_Envio.CodOperador + Util_Translator.formatString(Host_Envio.NumTelefono,' ',12,'R');
    	}
    	else
    	{
    		DatosEspecificos = "38" + "  " + Util_Translator.formatString(Host_Envio.NumTelefono,' ',12,'R') + 
    		Util_Translator.formatString(Trans_PagoServicios.tipoConvenio, ' ', 3, 'R')       +	
    	    Util_Translator.formatString(Trans_PagoServicios.codigoConvenio, ' ', 7, 'R') + 	  
    		Util_Translator.formatString(Trans_PagoServicios.claseConvenio, ' ', 3, 'R') + 
    		Util_Translator.formatString(Host_Recepcion.glosa, ' ', 48, 'R') ;
    	}

      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    // Compra ventas
    if (transaccion.equals("38180")||transaccion.equals("18180"))
    {
      DatosEspecificos = "56" + Host_Envio.TipoTarjeta + Host_Envio.CodServicio;
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    if (transaccion.equals("38198") || transaccion.equals("45000"))
    { // Traslado de cuotas
      // The installment count is padded to 3 and the merchant name to 20; FechaCompra and
      // NumCompra are appended as stored.
      DatosEspecificos = "57" + Util_Translator.formatString(Host_Envio.NumCuotas,'0',3,'L')
        +Util_Translator.formatString(Host_Envio.Comercio,' ',20,'R')
        + Host_Envio.FechaCompra
        +Host_Envio.NumCompra;
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //campañas
    if(transaccion.equals("38301"))
    {
    	// The campaign block pads the customer code, reaction, authorization, locality, operator,
    	// phone and additional data to fixed widths; only CodCamp is taken as stored.
    	DatosEspecificos = "58" + Host_Envio.CodCamp + Util_Translator.formatString(Host_Envio.CodCliente,' ',8,'R') +
    	Util_Translator.formatString(Host_Envio.Reaccion,' ',2,'R') + Util_Translator.formatString(Host_Envio.CodAut,' ',2,'R') +
    	Util_Translator.formatString(Host_Envio.Localidad,' ',3,'R') + Util_Translator.formatString(Host_Envio.CodOperador,' ',4,'R') +
    	Util_Translator.formatString(Host_Envio.NumTelefono,' ',20,'R') + Util_Translator.formatString(Host_Envio.DatosAdicionales,' ',10,'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    
    //actualización de datos
    if(transaccion.equals("38306"))
    {
    	DatosEspecificos = "59" + Util_Translator.formatString(Host_Envio.ListaTelefonos,' ',50,'R') +
    	Util_Translator.formatString(Host_Envio.CorreoActualizado,' ',50,'R') + Util_Translator.formatString(Host_Envio.IndicadorOp,' ',1,'R') +
    	Util_Translator.formatString(Host_Envio.IndicadorAut,' ',1,'R') + Util_Translator.formatString(Host_Envio.IndicadorAutN,' ',1,'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //contrato adelanto
    if(transaccion.equals("38216"))
    {
    	DatosEspecificos = "60" + Util_Translator.formatString(Host_Envio.TipoEnvio,' ',1,'R') + Util_Translator.formatString(Host_Envio.Envio,' ',100,'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //alta de seguro
    if(transaccion.equals("48100"))
    {
    	// The premium amount is left-padded with zeros to 12. The currency uses 'L' with a space
    	// filler, so a short currency code gets its spaces on the left. The e-mail address is
    	// right-padded to 60.
    	DatosEspecificos = "61" + Util_Translator.formatString(String.valueOf(Host_Recepcion.importePrima),'0',12,'L') +
    		Util_Translator.formatString(Host_Recepcion.monedaPrima,' ',3,'L')+
    		Util_Translator.formatString(Host_Recepcion.correoCliente,' ',60,'R');
        DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    if(transaccion.equals("35101") || transaccion.equals("32103"))
    {
      DatosEspecificos = "62" + Util_Translator.formatString(String.valueOf(Host_Recepcion.IdCliente_DM),' ',8,'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //simulacion de prestamo
    if(transaccion.equals("17103"))
    {
    	// For the loan simulation, the customer code is padded to 8, fechaPago is taken as stored,
    	// and the term, maximum installment and rate are zero-padded on the left to 3, 8 and 10
    	// characters.
    	DatosEspecificos = "63" + Util_Translator.formatString(String.valueOf(Host_Envio.CodCliente),' ',8,'R') +
    	Host_Envio.fechaPago + Util_Translator.formatString(Trans_PrestamoAlToque.plazoMaximo,'0',3,'L') +
    	Util_Translator.formatString(Trans_PrestamoAlToque.cuotaMaxima,'0',8,'L') +
    	Util_Translator.formatString(Trans_PrestamoAlToque.tasaTEA,'0',10,'L');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //desembolso de prestamo
    if(transaccion.equals("09103"))
    {
    	DatosEspecificos = "64" + Util_Translator.formatString(String.valueOf(Host_Envio.CodCliente),' ',8,'R') +
    	Host_Envio.fechaPago + Util_Translator.formatString(Host_Envio.plazoSeleccion,'0',3,'L') +Util_Translator.formatString(Host_Envio.correo,' ',100,'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    //Deposito
    if (transaccion.equals("25000") ||transaccion.equals("25181"))
    {
      // Deposits send the gloss right-padded with spaces to 40 characters behind tag "68".
      DatosEspecificos = "68" + Util_Translator.formatString(Host_Envio.Glosa,' ',40,'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    //RUBROS DE PAGO DE SERVICIOS
    if(transaccion.equals("30182"))
    {
    	DatosEspecificos = "69" + Util_Translator.formatString(String.valueOf(Trans_PagoServicios.codigoRubroServicio),' ',50,'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    //ACTUALIZACION DE SOLICITUD TARJETA
    if(transaccion.equals("33800"))
    {
      DatosEspecificos = "XX" + Util_Translator.formatString(Host_Envio.TipoDocumento, ' ', 1, 'R') + Util_Translator.formatString(Host_Envio.Documento, ' ', 12, 'R')
      + Util_Translator.formatString(Host_Recepcion.CorreoCliente, ' ', 50, 'R') + Util_Translator.formatString(Host_Recepcion.NumCel, ' ', 9, 'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    //CONFIRMACION SOLICITUD TARJETA
    if(transaccion.equals("33801"))
    {
      DatosEspecificos = "XX" + Util_Translator.formatString(Host_Envio.TipoDocumento,' ',1,'R') + Util_Translator.formatString(Host_Envio.Documento,' ',12,'R') + Util_Translator.formatString(Trans_SolicitudTC.Correlativo,' ',22,'R') + Trans_SolicitudTC.ProgramaSeleccionado
      + Util_Translator.formatString(Trans_SolicitudTC.TEA, ' ', 6, 'R') + Util_Translator.formatString(Trans_SolicitudTC.DiaSeleccionado,' ',2,'R') + Util_Translator.formatString(Trans_SolicitudTC.NombreEnTarjeta,' ',22,'R') + Util_Translator.formatString(Trans_SolicitudTC.Correo,' ',50,'R') + Util_Translator.formatString(Trans_SolicitudTC.NumeroCelular,' ',15,'R') +
      Util_Translator.formatString(Trans_SolicitudTC.Direccion,' ',150,'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    //NUEVO PAGO RECAUDOS
    if(transaccion.equals("30310"))
    {
    	DatosEspecificos = "69" + Util_Translator.formatString(String.valueOf(Trans_PagoRecaudos.Rubro),' ',50,'R') + Util_Translator.formatString(String.valueOf(Trans_PagoRecaudos.IndicadorGrupo),'0',2,'L');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //NUEVO PAGO RECAUDOS
    if(transaccion.equals("30310"))
    {
    	DatosEspecificos = "69" + Util_Translator.formatString(String.valueOf(Trans_PagoRecaudos.Rubro),' ',50,'R') + Util_Translator.formatString(String.valueOf(Trans_PagoRecaudos.IndicadorGrupo),'0',2,'L') +
    		Util_Translator.formatString(String.valueOf(Trans_PagoRecaudos.CriterioBusqueda),' ',20,'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //NUEVO PAGO RECAUDOS TASAS
    if(transaccion.equals("31310"))
    {
    	DatosEspecificos = "71" + Util_Translator.formatString(Trans_PagoRecaudos.tipoConvenio, ' ', 3, 'R')
    	+ Util_Translator.formatString(Trans_PagoRecaudos.codigoConvenio, ' ', 7, 'R')+ Util_Translator.formatString(Trans_PagoRecaudos.claseConvenio, ' ', 3, 'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //NUEVO PAGO RECAUDOS TASAS (ITF)
    if(transaccion.equals("32310"))
    {
    	DatosEspecificos = "71" + Util_Translator.formatString(Trans_PagoRecaudos.tipoConvenio, ' ', 3, 'R')
    	+ Util_Translator.formatString(Trans_PagoRecaudos.codigoConvenio, ' ', 7, 'R')+ Util_Translator.formatString(Trans_PagoRecaudos.claseConvenio, ' ', 3, 'R')+
    	Util_Translator.formatString(String.valueOf(Trans_PagoRecaudos.IndicadorGrupoTasas),'0',2,'L') + Util_Translator.formatString(String.valueOf(Trans_PagoRecaudos.CriterioBusquedaTasas),' ',60,'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    if(transaccion.equals("38310"))
    {
      DatosEspecificos = "54" + Util_Translator.formatString(Trans_PagoRecaudos.tipoConvenio, ' ', 3, 'R') + Util_Translator.formatString(Trans_PagoRecaudos.codigoConvenio, ' ', 7, 'R') + Util_Translator.formatString(Trans_PagoRecaudos.claseConvenio, ' ', 3, 'R')
    		+ Util_Translator.formatString(Host_Envio.Referencia, ' ', 50, 'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    if(transaccion.equals("50310"))
    {
      // The reference is widened to 55 characters here, against 50 in the "38310" block above, and
      // the agreement name sits in between, padded to 30.
      DatosEspecificos = "55" + Util_Translator.formatString(Trans_PagoRecaudos.tipoConvenio, ' ', 3, 'R') + Util_Translator.formatString(Trans_PagoRecaudos.codigoConvenio, ' ', 7, 'R') + Util_Translator.formatString(Trans_PagoRecaudos.claseConvenio, ' ', 3, 'R')
      + Util_Translator.formatString(Trans_PagoRecaudos.Convenio, ' ', 30, 'R') + Util_Translator.formatString(Host_Envio.Referencia, ' ', 55, 'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
//VOUCHER DIGITAL
    if (transaccion.equals("36802"))
    {
      // The voucher block uses fixed widths from 3 to 500 characters. Channel and template id are
      // padded with spaces on the left; every other part is padded on the right, so the block
      // length is constant.
      DatosEspecificos = "88" +
        Util_Translator.formatString(Trans_VoucherDigital.CanalReceptor,' ',3,'L')
        + Util_Translator.formatString(Trans_VoucherDigital.IdPlantilla,' ',8,'L')
        + Util_Translator.formatString(Trans_VoucherDigital.IdSesion,' ',30,'R') +
        Util_Translator.formatString(Host_Recepcion.IdCliente_DM, ' ',8,'R') +
        Util_Translator.formatString(Host_Recepcion.NumDocumento, ' ',12,'R') +
        Util_Translator.formatString(Trans_VoucherDigital.Remitente, ' ',60, 'R') +
        Util_Translator.formatString(Trans_VoucherDigital.Destinatario, ' ',60, 'R') +
        Util_Translator.formatString(Trans_VoucherDigital.TipoDest, ' ',5, 'R') +
        Util_Translator.formatString(Trans_VoucherDigital.Asunto, ' ',80, 'R') +
        Util_Translator.formatString(Trans_VoucherDigital.CuerpoMsj, ' ',500, 'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
//Registro Operaciones Cliente
    if (transaccion.equals("16802"))
    {
      DatosEspecificos = "XX"+
        Util_Translator.formatString(Trans_SolicitudTC.OperacClienteRealizada,' ',3,'R') + Util_Translator.formatString(Trans_SolicitudTC.CodigoRespuesta,' ',4,'R') + Util_Translator.formatString(Trans_SolicitudTC.DescripcionRespuesta,' ',30,'R') + Util_Translator.formatString(Trans_SolicitudTC.Tipo,' ',3,'R')
      +Util_Translator.formatString(Host_Envio.TipoDocumento,' ',1,'R') +Util_Translator.formatString(Host_Envio.Documento,' ',12,'R')+ Util_Translator.formatString(Trans_SolicitudTC.CodigoProd,' ',2,'R')+Util_Translator.formatString(Trans_SolicitudTC.DescripcionProd,' ',20,'R')
      +Util_Translator.formatString(Trans_SolicitudTC.DescripcionSubProd,' ',30,'R') +Util_Translator.formatString(Trans_SolicitudTC.ProgramaSeleccionado,' ',2,'R') +Util_Translator.formatString(Host_Recepcion.IdCliente_DM,' ',8,'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //RETIRO BIM
    if (transaccion.equals("46100"))
    {
      // formatString with an empty value and '3' as filler yields five "3" characters after tag
      // "70". Host_Envio.Clave is appended without padding, between the zero-padded phone and the
      // movement number padded to 20.
      DatosEspecificos = "70" + Util_Translator.formatString("",'3',5,'R') +
      Util_Translator.formatString(Host_Envio.NumTelefono,'0',12,'L')+Host_Envio.Clave +
      Util_Translator.formatString(Trans_CashOut.NroMovPDP,' ',20,'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //CONSULTA PREGUNTAS SEGURIDAD
    if(transaccion.equals("38174"))
    {
      DatosEspecificos = "89" + Util_Translator.formatString(Host_Recepcion.IdCliente_DM, ' ', 9, 'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //Tratamiento de tarjeta
    if (transaccion.equals("38192"))
    {
      // The card-treatment block puts LectTjta_Caso, the operation padded to 10, CasoOriginal and
      // EstadoCaptura in a row, followed by two spaces.
      DatosEspecificos = "90" + Trans_TratamientoMedia.LectTjta_Caso + Util_Translator.formatString(Trans_TratamientoMedia.LectTjta_Operacion,' ',10,'R') + Trans_TratamientoMedia.CasoOriginal + Trans_TratamientoMedia.EstadoCaptura +"  ";
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //consultas mis pagos
    if(transaccion.equals("30 "))
    {
   	DatosEspecificos = "75" + Util_Translator.formatString(Trans_MisPagos.CodRubroSeleccionado, '0',2,'L');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //Transferencia (Operador celular y Correo)
    if(transaccion.equals("38312") && Global.IdOperacion == 6)
    {
    	// For the same "38312" and "40312" keys, IdOperacion 6 takes contact data from
    	// Trans_Transferencia and 12 takes it from Trans_PagoTarjeta. The "40312" variants add a
    	// six-character simulation id and widen the e-mail from 50 to 60 characters.
    	DatosEspecificos = "690" + Util_Translator.formatString(Trans_Transferencia.operador, ' ', 2, 'R') + Util_Translator.formatString(Trans_Transferencia.numCelular, ' ', 9, 'R') +
    	Util_Translator.formatString(Trans_Transferencia.email, ' ', 50, 'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    if(transaccion.equals("40312") && Global.IdOperacion == 6)
    {
    	DatosEspecificos = "690" + Util_Translator.formatString(Trans_Transferencia.idSimulacion, ' ', 6, 'R') +
    	 Util_Translator.formatString(Trans_Transferencia.operador, ' ', 2, 'R') + Util_Translator.formatString(Trans_Transferencia.numCelular, ' ', 9, 'R') +
    	 Util_Translator.formatString(Trans_Transferencia.email, ' ', 60, 'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //Pago Tarjeta de Crédito (Operador celular y Correo)
    if(transaccion.equals("38312") && Global.IdOperacion == 12)
    {
    	DatosEspecificos = "690" + Util_Translator.formatString(Trans_PagoTarjeta.operadorCel, ' ', 2, 'R') + Util_Translator.formatString(Trans_PagoTarjeta.numCelular, ' ', 9, 'R') +
    	Util_Translator.formatString(Trans_PagoTarjeta.email, ' ', 50, 'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    //Pago Tarjeta de Crédito IF (Operador celular y Correo)
    if(transaccion.equals("40312") && Global.IdOperacion == 12)
    {
      DatosEspecificos = "690" + Util_Translator.formatString(Trans_PagoTarjeta.idSimulacion, ' ', 6, 'R') + Util_Translator.formatString(Trans_PagoTarjeta.operadorCel, ' ', 2, 'R') + Util_Translator.formatString(Trans_PagoTarjeta.numCelular, ' ', 9, 'R') +
      Util_Translator.formatString(Trans_PagoTarjeta.email, ' ', 60, 'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    if (transaccion.equals("32400"))
    {
      DatosEspecificos = "92" + Util_Translator.formatString(String.valueOf(Host_Recepcion.IdCliente_DM), ' ', 8, 'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    if (transaccion.equals("09400"))
    {
      // Host_Recepcion.IdCliente_DM and Host_Envio.IndModCorreo are appended unpadded, ahead of
      // the e-mail address right-padded to 60.
      DatosEspecificos = "93" + Host_Recepcion.IdCliente_DM + Host_Envio.IndModCorreo +
        Util_Translator.formatString(Host_Envio.correo, ' ', 60, 'R');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    if(transaccion.equals("39321"))
    {
      DatosEspecificos = "94" + Host_Recepcion.IdCliente_DM + Util_Translator.formatString(Trans_Campania.DescripcionOperacion, ' ', 15, 'L');
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    if(transaccion.equals("32799"))
    {
    	DatosEspecificos = "93" + Util_Translator.formatString(String.valueOf(Host_Recepcion.IdCliente_DM),' ',8,'R');
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }

    if(transaccion.equals("38799"))
    {
    }

    if(transaccion.equals("50799"))
    {	log.debug("1DatosEspecificosxxx: "+DatosEspecificos);
	    // The change amount is fixed at "0", which the padding turns into twelve zeros. The
	    // selected total is zero-padded to 12 and the destination account space-padded to 20,
	    // after Trans_PagoPrestamos.tipoPagoPrestamo.
	    String importeVuelto = "0";
      DatosEspecificos = "71" + Trans_PagoPrestamos.tipoPagoPrestamo
          + Util_Translator.formatString(Trans_PagoPrestamos.MontoTotalSeleccionado, '0', 12, 'L')
          + Util_Translator.formatString(Trans_PagoPrestamos.CuentaSeleccionadaDestino, ' ', 20, 'R')
          + Util_Translator.formatString(importeVuelto, '0', 12, 'L');

      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    	 log.debug("2DatosEspecificosxxx: "+DatosEspecificos);
    }

    if(transaccion.equals("30798"))
    {
    }
    //DCC REFERENCIAL
    if (transaccion.equals("01402"))
    {
      log.debug("Host_Recepcion.TotalCargarDC: " + Host_Recepcion.TotalCargarDCC);
      log.debug("Host_Recepcion.ComisionDCC: " + Host_Recepcion.ComisionDCC);
      // The data is the DCC total zero-padded to 12, then MonedaDCC, then "0000" padded to eight
      // zeros.
      DatosEspecificos = Util_Translator.formatString(Host_Recepcion.TotalCargarDCC, '0', 12, 'L') + Host_Recepcion.MonedaDCC + Util_Translator.formatString("0000", '0', 8, 'L');
      // Here the tag "72" sits between the length and the data, so the length adds 2 for it. With
      // a 3-character MonedaDCC the data is 12 + 3 + 8 = 23 characters, and the prefix becomes
      // "025".
      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length() + 2), '0', 3, 'L') + "72" + DatosEspecificos;
      log.debug("Datos Enviados DCC: " + DatosEspecificos);
    } else if (transaccion.equals("57504"))
    {
      // The settlement block has no tag. It starts with "00", followed by "A" when
      // Trans_Ajenas.estadoDCC is 1 or 2 and "L" for any other value.
      DatosEspecificos="00";
      if(Trans_Ajenas.estadoDCC==2||Trans_Ajenas.estadoDCC==1)
      {
        DatosEspecificos+="A";
      }else
      {
        DatosEspecificos+="L";
      }

       // This relies on Trans_Ajenas.autB37 and autB12, which setB37 and setB12 captured during
       // the earlier "01402" request. parseDateToServiceLiq needs autB12 to hold at least 14
       // characters; otherwise substring throws, setB48 swallows the exception and field 48 is not
       // set.
       DatosEspecificos+=Host_Recepcion.CodigoCotizacion+Host_Recepcion.SubTotal+Trans_Ajenas.autB37+Trans_Retiro.CodMoneda+
         Util_Translator.formatString(Host_Recepcion.TotalCargarRecibo, '0', 17, 'L')+Util_Translator.formatString(Host_Recepcion.ComisionReciboDCC, '0', 17, 'L') +
         Host_Recepcion.LiteralDCC+Util_Translator.formatString(Host_Recepcion.TotalCargarDCC, '0', 17, 'L');
         DatosEspecificos+=Util_Translator.formatString(Host_Recepcion.dolaresAsoles, '0', 17, 'L') +parseDateToServiceLiq(Trans_Ajenas.autB12)+Host_Recepcion.MonedaDCC;
        DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
        log.debug("Datos Liquidacionn DCC: " + DatosEspecificos);

    } else if (transaccion.equals("57503"))
    {
      // tipoOp_DCC is "252" when Host_Envio.Visa_Resolutor is true (setB2 derives it from the
      // PAN's first digit) and "251" otherwise. The first nine PAN digits are zero-padded to 19,
      // then "T" and characters 11 to 14 of JamFileGlobal.Oficina follow. Both strings must be
      // long enough for these substrings.
      String tipoOp_DCC = new String("252");
      if(!Host_Envio.Visa_Resolutor)
      {
        tipoOp_DCC = "251";
      }
      DatosEspecificos=Util_Translator.formatString(Host_Recepcion.TotalCargarRecibo, '0', 17, 'L')+Trans_Retiro.CodMoneda+
       tipoOp_DCC+ Util_Translator.formatString(Tarjeta_Pista2.Pan.substring(0,9), '0',19,'L')+"T"+JamFileGlobal.Oficina.substring(11,15);
       DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
      log.debug("Datos Cotizacion DCC: " + DatosEspecificos);

    }
    //Registro Log
    if(transaccion.equals("16900"))
    {
    	DatosEspecificos = "88" +
    		Trans_RegistroLog.CodFuncion+
    		Trans_RegistroLog.CodProceso +
    		Trans_RegistroLog.CodRespuesta +
    		Trans_RegistroLog.DataAplicativa;
    	DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 3, 'L') + DatosEspecificos;
    }
    if(transaccion.equals("50313")){
      // The service-bound blocks for "50313", "48311" and "48500" put a two-digit length before
      // the tag "91", and that length does not count the tag. For example, 80 characters of data
      // become "80" + "91" + data.
      DatosEspecificos = Trans_HMAC.CodHMAC+
          Trans_HMAC.Fecha+
          Trans_HMAC.NumAleatorio +
          Host_Recepcion.IdCliente_DM +
          Util_Translator.formatString(Trans_PagoTarjeta.numTarjetaCredito, '0', 19, 'L');
        DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 2, 'L') + "91" + DatosEspecificos;
      log.debug("datos de entrada getCard: "+DatosEspecificos);
        }
    
				  if (transaccion.equals("48311")) { // consulta HMAC (funciones)
				      DatosEspecificos = Trans_HMAC.CodHMAC+
				          Trans_HMAC.Fecha+
				          Trans_HMAC.NumAleatorio +
				          Host_Recepcion.IdCliente_DM ;
				      // After the HMAC prefix come the PAN zero-padded to 19 and a fixed 12-digit
				      // code. Next comes the amount in hundredths padded to 13, so Importe 200
				      // gives "0000000020000", and then Trans_Retiro.CodIsoMoneda.
				      DatosEspecificos+=Util_Translator.formatString(Tarjeta_Pista2.Pan, '0', 19, 'L')+"000000000313";
				      DatosEspecificos+=Util_Translator.formatString(Integer.toString(Trans_Retiro.Importe * 100), '0', 13, 'L') + 
				      					Trans_Retiro.CodIsoMoneda;
				      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 2, 'L') + "91" + DatosEspecificos;
				      log.debug("datos de entrada listConditions, longitud: " + DatosEspecificos.length());
				    }
    if(transaccion.equals("48500"))
    	{
    		// "48500" builds the same HMAC and PAN prefix for two cases: installment withdrawals
    		// and Trans_Retiro.RetiroSinCuotasTC. For installments, the fixed code depends on
    		// whether limitesRecibidos.getLimiteId() is 3. When neither flag is set, nothing is
    		// built for this key.
    		if (Trans_Retiro.RetiroCuotas){
    			DatosEspecificos = Trans_HMAC.CodHMAC+
				          Trans_HMAC.Fecha+
				          Trans_HMAC.NumAleatorio +
				          Host_Recepcion.IdCliente_DM ;
				      DatosEspecificos+=Util_Translator.formatString(Tarjeta_Pista2.Pan, '0', 19, 'L')+"XX";
				      DatosEspecificos+=Util_Translator.formatString(Integer.toString(Trans_Retiro.Importe * 100), '0', 13, 'L') + 
				      					Trans_Retiro.CodIsoMoneda;
				      if(Host_Recepcion.limitesRecibidos.getLimiteId() == 3)
				      {
				    	  // The installment count is padded to 2 digits. The amount is repeated,
				    	  // in hundredths padded to 13, after the fixed 12-digit code.
				    	  DatosEspecificos+=Util_Translator.formatString(Trans_Retiro.NumCuotas, '0', 2, 'L') +
				      					"000000000113"+ Util_Translator.formatString(new Integer(Trans_Retiro.Importe * 100).toString(), '0', 13, 'L') ;
				      }
				      else
				      { 
				    	  DatosEspecificos+=Util_Translator.formatString(Trans_Retiro.NumCuotas, '0', 2, 'L') +
					      					"000000000112"+ Util_Translator.formatString(new Integer(Trans_Retiro.Importe * 100).toString(), '0', 13, 'L') ;
				      }
				      
				      
				      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 2, 'L') + "91" + DatosEspecificos;
				      log.debug("datos de entrada cashAdvanceSimulate: " + DatosEspecificos);
    		}else if(Trans_Retiro.RetiroSinCuotasTC)
    		{
    			DatosEspecificos = Trans_HMAC.CodHMAC+
				          Trans_HMAC.Fecha+
				          Trans_HMAC.NumAleatorio +
				          Host_Recepcion.IdCliente_DM ;
				      DatosEspecificos+=Util_Translator.formatString(Tarjeta_Pista2.Pan, '0', 19, 'L')+"XX";
				      DatosEspecificos+=Util_Translator.formatString(Integer.toString(Trans_Retiro.Importe * 100), '0', 13, 'L') + 
				      					Trans_Retiro.CodIsoMoneda;

				    	  DatosEspecificos+=Util_Translator.formatString(Trans_Retiro.NumCuotas, '0', 2, 'L') +
				      					"000000000111"+ Util_Translator.formatString(Integer.toString(Trans_Retiro.Importe * 100), '0', 13, 'L') ;
				      
				      DatosEspecificos = Util_Translator.formatString(Integer.toString(DatosEspecificos.length()), '0', 2, 'L') + "91" + DatosEspecificos;
				      log.debug("datos de entrada cashAdvanceSimulate sin cuotas: " + DatosEspecificos);
    		}
    		
    		
    	}
    
    // Only the specific part is stored for later reads. The header is rebuilt on every call from
    // the current counters and globals.
    B48_SpecificData_Out = DatosEspecificos;

    return DatosCabecera + DatosEspecificos;
  }

  /**
   * Takes a value laid out as year (4 characters), then month, day, hours, minutes and seconds (2
   * each), which is the form setB12 stores in Trans_Ajenas.autB12. It separates the parts and
   * appends a fixed ".000-0500". An input shorter than 14 characters makes substring throw.
   */
  private static String parseDateToServiceLiq(String autB12)
  {// formato yyyy-MM-ddTHH:mm:ss.000-0500
    String anio=autB12.substring(0,4);
    String mes=autB12.substring(4,6);
    String dia=autB12.substring(6,8);
    String horas=autB12.substring(8,10);
    String minutos=autB12.substring(10,12);
    String segundos=autB12.substring(12,14);
    String fechahora=anio+"-"+mes+"-"+dia+"T"+horas+":"+minutos+":"+segundos+".000-0500";
    log.debug("fechahora:"+fechahora);
     return fechahora;
  }

  /**
   * Concatenates the cash counters from Dispensador, Ingresador and, when a coin dispenser exists,
   * DispensadorMonedas, then two totals blocks. Without a coin dispenser, nine 13-zero strings
   * (117 characters) fill the coin block. The coin totals are also forced to fifteen zeros before
   * the totals below read them.
   */
  public static String getByte123(int tipo)
  {
    String salida = "";
    String[] DispMonedas = {"0000000000000", "0000000000000", "0000000000000",
      "0000000000000", "0000000000000", "0000000000000", "0000000000000",
      "0000000000000", "0000000000000"};

    //Billetaje Actual + ULTIMAS 3 DISPENSACIONES de DISPENSADOR
    salida += Dispensador.setDAT_BILL_DISP(tipo);

    //ULTIMAS 3 INGRESACIONES de INGRESADOR
    salida += Ingresador.setDAT_BILL_INGR(tipo);

    //Billetaje Actual + ULTIMAS 3 DISPENSACIONES de DISPENSADOR DE MONEDAS
    if (Peripheral.HasCoinsDispenser)
    {
      salida += DispensadorMonedas.setDAT_MON_DISP(tipo);
    }
    else
    {
      Dispensador.FTotalesSIA.MonedasSoles = "000000000000000";
      Dispensador.FTotalesSIA.MonedasDolares = "000000000000000";
      for (int i = 0; i < 9; i++)
      {
        salida += DispMonedas[i];
      }
    }

    //Totales de transacciones en soles y dolares
    String Totales = "";
    // A blank IngresadoSoles or IngresadoDolares is replaced by fifteen zeros. Each totals block
    // is the currency code followed by the Pagado, Dispensado and Ingresado amounts and the coin
    // amount for that currency.
    String tmp = Dispensador.FTotalesSIA.IngresadoSoles;
    if (tmp.trim().equals("")) tmp = "000000000000000";
    Totales = SOLES + Dispensador.FTotalesSIA.PagadoSoles + Dispensador.FTotalesSIA.
      DispensadoSoles + tmp + Dispensador.FTotalesSIA.MonedasSoles;

    tmp = Dispensador.FTotalesSIA.IngresadoDolares;
    if (tmp.trim().equals("")) tmp = "000000000000000";
    Totales += DOLARES + Dispensador.FTotalesSIA.PagadoDolares + Dispensador.FTotalesSIA.
      DispensadoDolares + tmp + Dispensador.FTotalesSIA.MonedasDolares;
    salida += Totales;

    return salida;
  }

  /**
   * Returns true when the static Transaccion is one of the listed keys. For these keys getByte48
   * takes the batch from NumRemesaHost and setB37 takes the reference from NumTransaccionHost
   * instead of the regular counters. A key missing from the list falls back to those regular
   * counters.
   */
  public static boolean TransactionToHost()
  {
    return (Transaccion.equals("38190") ||
            Transaccion.equals("38212") ||
            Transaccion.equals("55293") ||
            Transaccion.equals("38109") ||
            Transaccion.equals("38200") ||
            Transaccion.equals("38201") ||
            Transaccion.equals("38202") ||
            Transaccion.equals("38203") ||
            Transaccion.equals("98298") ||
            Transaccion.equals("38209") ||
            Transaccion.equals("38210") ||
            Transaccion.equals("38208") ||
            Transaccion.equals("38211") ||
            Transaccion.equals("38205") ||
          Transaccion.equals("71000") ||
          Transaccion.equals("38176") ||
          Transaccion.equals("76191") ||
          Transaccion.equals("38199") ||
          Transaccion.equals("38215") ||
          Transaccion.equals("38216") ||
          Transaccion.equals("38111") ||
          Transaccion.equals("38110") ||
  	 	  Transaccion.equals("32101") ||
          Transaccion.equals("38101") ||
          Transaccion.equals("38178") ||
          Transaccion.equals("38179") ||
          Transaccion.equals("30179") ||
          Transaccion.equals("38180") ||
          Transaccion.equals("50178") ||
          Transaccion.equals("14179") ||
          Transaccion.equals("18180") ||
          Transaccion.equals("38108") ||
          Transaccion.equals("38118") ||
          Transaccion.equals("32198") ||
          Transaccion.equals("38198") ||
          Transaccion.equals("45100") ||
          Transaccion.equals("00189") ||
          Transaccion.equals("01189") ||
          Transaccion.equals("38188") ||
          Transaccion.equals("00188") ||
          Transaccion.equals("01188") ||
          Transaccion.equals("38288") ||
          Transaccion.equals("38289") ||
          Transaccion.equals("38000") ||
          Transaccion.equals("38301") ||
          Transaccion.equals("38306") ||
          Transaccion.equals("38305") ||
          Transaccion.equals("38112") ||
          Transaccion.equals("48100") ||
          Transaccion.equals("35101") ||
          Transaccion.equals("32103") ||
          Transaccion.equals("17103") ||
          Transaccion.equals("09103") ||
          Transaccion.equals("30182") ||
          Transaccion.equals("38182") ||
          Transaccion.equals("50182") ||
          Transaccion.equals("33800") ||
          Transaccion.equals("33801") ||
          Transaccion.equals("30310") ||
          Transaccion.equals("31310") ||
          Transaccion.equals("38310") ||
          Transaccion.equals("50310") ||
          Transaccion.equals("38290") ||
          Transaccion.equals("36802") ||//Voucher digital
          Transaccion.equals("30298") ||
          Transaccion.equals("38292") ||
          Transaccion.equals("38291") ||
          Transaccion.equals("16802") ||
          Transaccion.equals("38174") ||
          Transaccion.equals("38192") ||
          Transaccion.equals("30 ") ||//MIS PAGOS
          Transaccion.equals("32 ") ||
          Transaccion.equals("38312") ||
          Transaccion.equals("38312") ||
          Transaccion.equals("32400") ||
          Transaccion.equals("09400") ||
          Transaccion.equals("38320") ||
          Transaccion.equals("39321") ||
          Transaccion.equals("32310") ||
          Transaccion.equals("32799") ||
          Transaccion.equals("38799") ||
          Transaccion.equals("30798") ||
          Transaccion.equals("55293") ||
          Transaccion.equals("16900") ||//Registro LOG
          Transaccion.equals("38401")
      );
  }


  /**
   * These are the four administrative keys. validaCoherencia skips its PAN comparison for them,
   * since administrative requests never set field 2.
   */
  public static boolean TransactionAdmin()
  {
    return (Transaccion.equals("91380") ||
            Transaccion.equals("80800") ||
            Transaccion.equals("95380") ||
            Transaccion.equals("83800"));
  }
  /**
   * Returns true when Transaccion is one of the listed keys. Like the other predicates, it reads
   * only the static Transaccion field and ignores every other state.
   */
  public static boolean TransaccionDeProceso()
  {
    return Transaccion.equals("01100") ||
          Transaccion.equals("30000") ||
          Transaccion.equals("38185") ||
          Transaccion.equals("38183") ||
          Transaccion.equals("41100") ||
          Transaccion.equals("40100") ||
          Transaccion.equals("25000") ||
          Transaccion.equals("76191") ||
          Transaccion.equals("44100") ||
          Transaccion.equals("31000") ||
          Transaccion.equals("71000") ||
          Transaccion.equals("25181") ||
          Transaccion.equals("38216") ||
          Transaccion.equals("19100") ||
          Transaccion.equals("40101") ||
          Transaccion.equals("50178") ||
          Transaccion.equals("14179") ||
          Transaccion.equals("18180") ||
          Transaccion.equals("45000") ||
          Transaccion.equals("00188") ||
          Transaccion.equals("01188") ||
          Transaccion.equals("38306") ||
          Transaccion.equals("48100") ||
          Transaccion.equals("09103") ||
          Transaccion.equals("50182") ||
          Transaccion.equals("33801") ||
          Transaccion.equals("50310") ||
          Transaccion.equals("44100") ||
          Transaccion.equals("46100") ||
          Transaccion.equals("48 ") ||
          Transaccion.equals("40312") ||
          Transaccion.equals("40312") ||
          Transaccion.equals("09400") ||
          Transaccion.equals("50799")||
		   Transaccion.equals("01402");//DCC
  }

  /**
   * Copies the sent values, plus the reply's action code, into the *_Mon fields. B39_Mon comes
   * from B39_ActionCode, so call this after getB39. The field 3, 4, 12, 24, 37 and 49 copies stay
   * packed, as the *_Out fields hold them.
   */
  public static void setDatosMonitoreo()
  {
    B3_Mon = B3_Out;
    log.debug("Set B3_Mon: " + B3_Mon);
    B4_Mon = B4_Out;
    log.debug("Set B4_Mon: " + B4_Mon);
    B12_Mon = B12_Out;
    log.debug("Set B12_Mon: " + B12_Mon);
    B24_Mon = B24_Out;
    log.debug("Set B24_Mon: " + B24_Mon);
    B37_Mon = B37_Out;
    log.debug("Set B37_Mon: " + B37_Mon);
    B39_Mon = B39_ActionCode;
    log.debug("Set B39_Mon: " + B39_Mon);
    B49_Mon = B49_Out;
    log.debug("Set B49_Mon: " + B49_Mon);
    B102_Mon = B102_Out;
    log.debug("Set B102_Mon: " + B102_Mon);
    B103_Mon = B103_Out;
    log.debug("Set B103_Mon: " + B103_Mon);
  }

  // Retorna TRUE en el caso de que sea una transaccion de apoyo.
  public static boolean TransaccionDeApoyo(){
	   // Besides the three listed keys, extraerComision alone makes any transaction count as a
	   // support transaction. Support transactions keep the previous date in setB12 and the
	   // previous reference in setB37.
	   return  (Transaccion.equals("38320") || Transaccion.equals("39321") || extraerComision ||Transaccion.equals("16900"));
  }

  public static boolean TransaccionToServicio()
  {
    // "38183" counts as service-bound only while Global.envioConsultaSIA is set; the other listed
    // keys count unconditionally. setB37 asks this only after TransactionToHost has returned
    // false.
    log.debug("transaccion servicioOK1" + Global.envioConsultaSIA);
    if((Transaccion.equals("38183") && Global.envioConsultaSIA)
	||Transaccion.equals("48 ")|| Transaccion.equals("57503")
	|| Transaccion.equals("57504") || Transaccion.equals("50313")
	|| Transaccion.equals("48311") || Transaccion.equals("48500")
    )
    {
      log.debug("transaccion servicioOK" + Global.envioConsultaSIA);
      log.debug("Transaccion a servicio: " + Transaccion);
      return true;
    }
    return false;
  }
  
  public static boolean TransaccionToRegisto()
  {
    return (Transaccion.equals("48 "));
  }

  /**
   * Fills field 2 with the PAN read from the chip track when Global.OperacionEMV is set, and from
   * the magnetic track otherwise. It also stores the PAN in B2_Out, and the log shows it only
   * masked.
   */
  public static void setB2()
  {
    try
    {
      String[] Pan = new String[1];
      if (Global.OperacionEMV)
      {
        Pan[0] = EMV_Global.EMVTrack2_Pan;
      }
      else
      {
        Pan[0] = Tarjeta_Pista2.Pan;
      }

      // For IdOperacion 12 or 22 on key "32101", the card being paid,
      // Trans_PagoTarjeta.numTarjetaCredito, replaces the card in the reader.
      if((Global.IdOperacion == 12 || Global.IdOperacion == 22) && Transaccion.equals("32101")){
        Pan[0]=Trans_PagoTarjeta.numTarjetaCredito;
      }

      // Host_Envio.Visa_Resolutor is derived here from the PAN's first digit, then read by setB32
      // and by the "57503" block of getByte48, so setB2 must run before either. A null PAN throws
      // at this point, is swallowed, and leaves B2_Out empty and the flag unchanged.
      if (Pan[0].startsWith("4")){
        Host_Envio.Visa_Resolutor=true;
      }else{
        Host_Envio.Visa_Resolutor=false;
      }

      Vars.setOutputPAN(Pan);
      B2_Out = Pan[0];
      log.debug("B2:" + Tarjeta_Pista2.enmascararPan(Pan[0]));
    }
    catch (Exception e)
    {}
  }

  /**
   * Packs the three codes separately and joins them, so unPack(B3_Out) reads back as typeCode +
   * typeCode1 + typeCode2; "01", "10" and "00" give "011000". validaCoherencia and setB56 take the
   * type from characters 0 to 2, and getByte48 the first account type from characters 2 to 4.
   */
  public static void setB3(String typeCode, String typeCode1, String typeCode2)
  {
    try
    {
      String[] TCT = new String[1];
      TCT[0] = Util_Translator.pack(typeCode);
      Vars.setOutputTransactionTypeCode(TCT);
      String[] ATC1 = new String[1];
      ATC1[0] = Util_Translator.pack(typeCode1);
      Vars.setOutputAccountTypeCode1(ATC1);
      String[] ATC2 = new String[1];
      ATC2[0] = Util_Translator.pack(typeCode2);
      Vars.setOutputAccountTypeCode2(ATC2);
      B3_Out = TCT[0] + ATC1[0] + ATC2[0];
      log.debug("B3:" + Util_Translator.unPack(B3_Out));
    }
    catch (Exception e)
    {}
  }

  public static void setB4()
  {
    try
    {
       String[] Importe = new String[1];
      // Host_Envio.Importe is trimmed, and Long.valueOf drops its leading zeros; the result is
      // then left-padded to 15 digits, so "1500" becomes "000000000001500". A blank or non-numeric
      // Importe throws NumberFormatException, which is swallowed: field 4 is not set and B4_Out
      // stays empty.
      Importe[0] = Util_Translator.pack(Util_Translator.formatString(Long.valueOf(Host_Envio.Importe.trim()).toString(), '0', 15, 'L'));
      Vars.setOutputValueAmountTransaction(Importe);
      B4_Out = Importe[0];
      log.debug("B4:" + Util_Translator.unPack(Importe[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB12()
  {
    try
    {
      String[] DLT = new String[1];
      String[] TLT = new String[1];

      // When Global.altaSeguro is set, the date and time saved in Trans_Retiro are sent as they
      // are, without being repacked, so this request carries the same timestamp.
      if (Global.altaSeguro)
      {
        DLT[0] = Trans_Retiro.dateRetiro[0];
        TLT[0] = Trans_Retiro.timeRetiro[0];
      }
      else
      {
        // Support transactions skip the refresh and reuse Global.FechaTransaccion from the
        // previous request, so both requests carry the same date and time.
        if (!TransaccionDeApoyo()) {
          Peripheral.SystemService.getDate();

          // The java.util.Date constructor used here counts years from 1900 and months from 0,
          // hence the two corrections; a system month of 12 is passed as 11.
          Global.FechaTransaccion = new Date(Peripheral.SystemService.getYear() - 1900,
                                          Peripheral.SystemService.getMonth() - 1,
                                          Peripheral.SystemService.getDay(),
                                          Peripheral.SystemService.getHour(),
                                          Peripheral.SystemService.getMinutes(),
                                          Peripheral.SystemService.getSeconds());
        }

        DLT[0] = Util_Translator.pack(new JamValidatorDate().getString(Global.FechaTransaccion, "YYYYMMDD"));
        TLT[0] = Util_Translator.pack(new JamValidatorDate().getString(Global.FechaTransaccion, "hhmmss"));

      }

      log.debug("Fecha: " + Util_Translator.unPack(DLT[0]));
      Vars.setOutputDateLocalTransaction(DLT);
      log.debug("Hora: " + Util_Translator.unPack(TLT[0]));
      Vars.setOutputTimeLocalTransaction(TLT);
      B12_Out = DLT[0] + TLT[0];
      // For "01402", the unpacked date (8 characters) and time (6) are saved in
      // Trans_Ajenas.autB12. The later "57504" settlement block reads them through
      // parseDateToServiceLiq.
      if (Transaccion.equals("01402"))
      {
        Trans_Ajenas.autB12 = Util_Translator.unPack(DLT[0]) + Util_Translator.unPack(TLT[0]);
      }

    }
    catch (Exception e)
    {}
  }

  public static void setB18()
  {
    try
    {
      String[] TipoEntidadMerchant = new String[1];
      TipoEntidadMerchant[0] = Util_Translator.pack(TIPO_ATM);
      Vars.setOutputEntityTypeMerchant(TipoEntidadMerchant);
      log.debug("B18:" + Util_Translator.unPack(TipoEntidadMerchant[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB19()
  {
    try
    {
      String[] CountryCode = new String[1];
      CountryCode[0] = Util_Translator.pack(PAIS_PERU);
      Vars.setOutputCountryCode(CountryCode);
      log.debug("B19:" + Util_Translator.unPack(CountryCode[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB22()
  {
    try
    {
      String[] PoSData = new String[1];
      PoSData[0] = getPoSData();
      Vars.setOutputPoSData(PoSData);
      B22_Out = PoSData[0];
      log.debug("B22:" + PoSData[0]);
    }
    catch (Exception e)
    {}
  }

  public static void setB23()
  {
    try
    {
      String[] PSN = new String[1];
      // Field 23 comes from the EMV application's PAN sequence number. An empty value is sent as
      // two NUL characters; any other value is left-padded with NUL to two characters. No *_Out
      // copy is kept.
      log.debug("EMV PAN SEC NUMBER long : " + EMV_EMV.Application.ApplicationPANSecuenceNumber.length());
      if (EMV_EMV.Application.ApplicationPANSecuenceNumber.equals(""))
      {
        PSN[0] = "\0\0";
      }
      else
      {
        PSN[0] = Util_Translator.formatString(EMV_EMV.Application.ApplicationPANSecuenceNumber, '\0', 2, 'L');
        log.debug(" PSN[ 0]: " + PSN[0]);
      }
      Vars.setOutputCardSequenceNumber(PSN);
      log.debug("B23 long :" + PSN[0].length());
      log.debug("B23 :" + PSN);
    }
    catch (Exception e)
    {}
  }

  public static void setB24(String functionCode)
  {
    try
    {
      String[] FC = new String[1];
      // setB56 reads B24_Out to decide which original transaction data to send, so setB24 must run
      // before setB56.
      FC[0] = Util_Translator.pack(functionCode);
      Vars.setOutputFunctionCode(FC);
      B24_Out = FC[0];
      log.debug("B24:" + Util_Translator.unPack(FC[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB25()
  {
    try
    {
      String[] RC = new String[1];
      RC[0] = Util_Translator.pack(Global.FAnulacion.B25);
      Vars.setOutputMessageReasonCode(RC);
      log.debug("B25:" + Util_Translator.unPack(RC[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB28()
  {
    try
    {
      String[] ReenvioComision = new String[1];
      // Host_Recepcion.importeComision is packed as held, with no padding or reformatting, and
      // sent back in field 28.
      ReenvioComision[0] = Util_Translator.pack(Host_Recepcion.importeComision);
      Vars.setOutputValueAmountCardholderBillingFee(ReenvioComision);
      log.debug("B28:" + Util_Translator.unPack(ReenvioComision[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB32()
  {
    try
    {
      String[] AIIC = new String[1];
      AIIC[0] = ISO8583_Transacciones.BBVA_CONTINENTAL;

      // The second acquirer code is used only when Global.apagarBinDCCVisa is "0", TarjetaPropia
      // is 2 or 3, the key is "01100", "01402" or "30000", and Host_Envio.Visa_Resolutor is true.
      // Every such use also writes a journal line.
      if (Global.apagarBinDCCVisa.equals("0"))
      {
        if ((Global.TarjetaPropia == 2 || Global.TarjetaPropia == 3) &&
          (Transaccion.equals("01100") || Transaccion.equals("01402") || Transaccion.equals("30000")) && Host_Envio.Visa_Resolutor)
        {
          AIIC[0] = ISO8583_Transacciones.BBVA_VISA_DCC;
          Global.LineaADiario = "BIN VISA COMPENSACION DCC - ACTIVO";
          WallManejo_Diario_Imprimir.execute("General_ConFecha");
        }
      }

      Vars.setOutputAcquiringInstitutionIdentificationCode(AIIC);
      B32_Out = AIIC[0];
      log.debug("B32:" + AIIC[0]);
    }
    catch (Exception e)
    {}
  }

  public static void setB35()
  {
    try
    {
      String[] Track2 = new String[1];
      // The track source follows the same Global.OperacionEMV choice as setB2, so the PAN and the
      // track 2 come from the same read.
      if (Global.OperacionEMV)
        Track2[0] = EMV_Global.EMVTrack2;
      else
        Track2[0] = Tarjeta_Pista2.Buffer;

      Vars.setOutputTrack2Data(Track2);
      B35_Out = Track2[0];
      log.debug("B35:" + Tarjeta_Pista2.enmascararTrack2(Track2[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB37()
  {
    try
    {
      String[] RefNumber = new String[1];

      if (Global.altaSeguro)
      {
        RefNumber[0] = Trans_Retiro.refNumberRetiro[0];
      }
      else
      {
        // A regular request takes one of three counters, padded to 12 digits; NumTransaccionHost
        // 42 gives "000000000042". Host keys are checked before service keys, so the host counter
        // wins for a key on both lists.
        if (!TransaccionDeApoyo())
        {
          String NumTrans = Util_Translator.formatString(
            Long.valueOf(ISO8583_Comms.NumTransaccion).toString(), '0', 12, 'L');
          if (TransactionToHost())
          {
            NumTrans = Util_Translator.formatString(
              Long.valueOf(ISO8583_Comms.NumTransaccionHost).toString(), '0', 12, 'L');
          }
          else if (TransaccionToServicio())
          {
            NumTrans = Util_Translator.formatString(
                Long.valueOf(ISO8583_Comms.NumTransaccionServicio).toString(), '0', 12, 'L');
              log.debug("transaccion serviciobit" + NumTrans);
          }
          RefNumber[0] = Util_Translator.pack(NumTrans);
        }
        else
        {
          // A support transaction repeats the previous request's reference, taken from
          // Global.OperacionVoucher.
          RefNumber[0] = Util_Translator.pack(Global.OperacionVoucher);
        }
      }

      Vars.setOutputRetrievalReferenceNumber(RefNumber);
      B37_Out = RefNumber[0];
      // Every path writes the unpacked reference back to Global.OperacionVoucher, which the next
      // support transaction then reuses.
      Global.OperacionVoucher = Util_Translator.unPack(RefNumber[0]);

      // The unpacked reference is kept in Trans_Ajenas.autB37 for the "57504" settlement block of
      // getByte48.
      if (Transaccion.equals("01402"))
      {
        Trans_Ajenas.autB37 = Util_Translator.unPack(RefNumber[0]);
      }

      log.debug("B37:" + Util_Translator.unPack(RefNumber[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB39()
  {
    try
    {
      String[] ActionCode = new String[1];
      // The action code is always the packed literal "800", whatever state the transaction is in.
      ActionCode[0] = Util_Translator.pack("800");
      Vars.setOutputActionCode(ActionCode);
      log.debug("B39:" + Util_Translator.unPack(ActionCode[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB41()
  {
    try
    {
      String[] TerminalID = new String[1];
      // The terminal and office ids from Global.FGlobal are sent unpacked, and no *_Out copy is
      // kept for either.
      TerminalID[0] = Global.FGlobal.TerminalID;
      Vars.setOutputCardAcceptorTerminalIdentification(TerminalID);
        log.debug("B41:" + TerminalID[0]);
    }
    catch (Exception e)
    {}
  }

  public static void setB42()
  {
    try
    {
      String[] AccepterID = new String[1];
      AccepterID[0] = Global.FGlobal.Oficina;
      Vars.setOutputCardAcceptorIdentificationCode(AccepterID);
      log.debug("B42:" + AccepterID[0]);
    }
    catch (Exception e)
    {}
  }

  public static void setB48()
  {
    try
    {
      String[] Byte48Data = new String[1];
      // Transaccion must be set before this call. The key-dependent blocks also need B3_Out and
      // their Host_Envio and Trans_* data. Any exception inside getByte48 is swallowed here, and
      // field 48 is then not set for this request.
      Byte48Data[0] = getByte48(Transaccion);
      log.debug("B48 length:" + Byte48Data[0].length());
      Vars.setOutputField48Data(Byte48Data);
      log.debug("B48: enviado");
    }
    catch (Exception e)
    {}
  }

  public static void setB49()
  {
    try
    {
      String[] CurrencyCode = new String[1];
      CurrencyCode[0] = Util_Translator.pack(Host_Envio.CodMoneda);
      Vars.setOutputCurrencyCode(CurrencyCode);
      B49_Out = CurrencyCode[0];
      log.debug("B49:" + Util_Translator.unPack(CurrencyCode[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB52()
  {
    try
    {
      String[] Pinblock = new String[1];
      // The PIN block is packed and sent, but its value is never logged or copied into a static
      // field.
      Pinblock[0] = Util_Translator.pack(Host_Envio.PinBlock);
      Vars.setOutputPIN(Pinblock);
      log.debug("B52: enviado");
    }
    catch (Exception e)
    {}
  }

  public static void setB53()
  {
    try
    {
      String[] SecurityData = new String[1];
      SecurityData[0] = Util_Translator.pack(Util_Translator.formatString(getSecurityData(), '0', 16, 'R'));
      Vars.setOutputSecurityData(SecurityData);
      log.debug("B53:" + Util_Translator.unPack(SecurityData[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB55()
  {
    try
    {
      String[] Data = new String[1];
      log.debug("EMV long :" + Host_Envio.BloqueEMV.length());
      // The EMV block is sent exactly as Host_Envio.BloqueEMV holds it; it is unpacked only for
      // the log line.
      Data[0] = Host_Envio.BloqueEMV;
      Vars.setOutputEMVData(Data);
      log.debug("B55 long :" + Data[0].length());
      log.debug("B55 :" + Util_Translator.unPack(Data[0]));
    }
    catch (Exception e)
    {}
  }

  public static void setB56()
  {
    try
    {
      // Chooses the original-transaction data from B3_Out and B24_Out, so setB3 and setB24 must
      // run first. The default is the trimmed Global.FAnulacion.B56. Type "48" switches to
      // Global.FAnulacionSeguro.B56. Type "30" with a function code containing "298" or "798"
      // takes the Trans_DepositoEfectivo or Trans_PagoPrestamos original.
      String[] LastTransactionData = new String[1];
      LastTransactionData[0] = Global.FAnulacion.B56.trim();

      if (Util_Translator.unPack(B3_Out).startsWith("48"))
      {
        LastTransactionData[0] = Global.FAnulacionSeguro.B56.trim();
      }

      if(Util_Translator.unPack(B3_Out).startsWith("30") && Util_Translator.unPack(B24_Out).contains("298")){
        LastTransactionData[0] = Trans_DepositoEfectivo.TransaccionOriginal;
      }
      if(Util_Translator.unPack(B3_Out).startsWith("30") && Util_Translator.unPack(B24_Out).contains("798")){
        LastTransactionData[0] = Trans_PagoPrestamos.TransaccionOriginal;
        log.debug("setB56() - Trans_PagoPrestamos.TransaccionOriginal: "+Trans_PagoPrestamos.TransaccionOriginal);
      }

      Vars.setOutputOriginalTransactionData(LastTransactionData);
      log.debug("B56 Last transaction data:" + LastTransactionData[0]);
    }
    catch (Exception e)
    {}
  }

  public static void setB102()
  {
    try
    {
      String[] Account1 = new String[1];
      // Both account identification fields are right-padded with spaces to 28 characters and sent
      // unpacked; the copies go to B102_Out and B103_Out.
      Account1[0] = Util_Translator.formatString(Host_Envio.CuentaOrigen, ' ',28, 'R');
      Vars.setOutputAccountIdentification1(Account1);
      B102_Out = Account1[0];
      log.debug("B102:" + Account1[0]);
    }
    catch (Exception e)
    {}
  }

  public static void setB103()
  {
    try
    {
      String[] Account2 = new String[1];
      Account2[0] = Util_Translator.formatString(Host_Envio.CuentaDestino, ' ',28, 'R');
      Vars.setOutputAccountIdentification2(Account2);
      B103_Out = Account2[0];
      log.debug("B103:" + Account2[0]);
    }
    catch (Exception e)
    {}
  }

  public static void setB123(int tipo)
  {
    try
    {
      String[] Byte123Data = new String[1];
      Byte123Data[0] = getByte123(tipo);
      Vars.setOutputField123Data(Byte123Data);
      B123_Out = Byte123Data[0];
      log.debug("B123:" + Byte123Data[0]);
    }
    catch (Exception e)
    {}
  }

  /**
   * Fills field 128. Global.EsperarMAC is cleared first and becomes true only once MAC validation
   * is found to be enabled, so it tells whether a MAC was attempted for this request.
   */
  public static void setMAC()
  {
    Global.EsperarMAC = false;
    try
    {
      String[] Byte128Data = new String[1];

      if (Global.HabilitarValidacionMAC.equals("0"))
      {
        // With validation off (setting "0"), sixteen spaces are sent in place of a MAC.
        Byte128Data[0] = "                ";
        log.debug("Validacion MAC no habilitada");
      }
      else
      {
        log.debug("Validacion MAC habilitada");
        Global.EsperarMAC = true;

        // The PIN pad computes the MAC with the key named "TAK" over Global.getMACDataOutput(). An
        // 8-character result is padded with 8 spaces to the same 16-character width as the
        // disabled case.
        Byte128Data[0] = Peripheral.PinPad.encrypt3DesMac("TAK", null, null, null, 0, 0,Global.getMACDataOutput());

        if (Byte128Data[0].length() == 8)
          Byte128Data[0] += "        ";
      }

      Vars.setOutputMAC(Byte128Data);
      B128_MAC = Byte128Data[0];
      log.debug("B128_MAC [EsperaMAC: " + Global.EsperarMAC + "]:" + Byte128Data[0]);
    }
    catch (Exception e)
    {
      // On failure, field 128 is not set and the error goes to the journal and the log. EsperarMAC
      // keeps whatever value it had reached before the failure.
      Global.LineaADiario = "** ERROR DURANTE GENERACION DE MAC";
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      log.error("Exception: " + e);
    }
  }

  public static void getB2()
  {
    try
    {
      // Every getter skips the read when its bit is clear, leaving the value initReceivedData set.
      // Field 2 is bit 1 here because the primary bitmap is indexed from zero.
      if (MapaBits_Primario.getBitValue(1) > 0)
      {
        B2_Pan = Vars.getInputPAN(0);
        log.debug("B2_Pan = Vars.getInputPAN(0)=" + Tarjeta_Pista2.enmascararPan(B2_Pan));
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB3()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(2) > 0)
      {
        // The three parts of field 3 are read and unpacked separately. B3_TransactionType is the
        // part validaCoherencia compares with the request.
        B3_TransactionType = Util_Translator.unPack(Vars.getInputTransactionTypeCode(0));
        B3_Account1 = Util_Translator.unPack(Vars.getInputAccountTypeCode1(0));
        B3_Account2 = Util_Translator.unPack(Vars.getInputAccountTypeCode2(0));
        log.debug("B3_TransactionType = Vars.getInputTransactionTypeCode(0)=" + B3_TransactionType);
        log.debug("B3_Account1 = Vars.getInputAccountTypeCode1(0)=" + B3_Account1);
        log.debug("B3_Account2 = Vars.getInputAccountTypeCode2(0)=" + B3_Account2);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB4()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(3) > 0)
      {
        B4_Amount = Util_Translator.unPack(Vars.getInputValueAmountTransaction(0));
        log.debug("B4_Amount = Vars.getInputValueAmountTransaction(0)=" + B4_Amount);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB6()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(5) > 0)
      {
        B6_AmountAccount = Util_Translator.unPack(Vars.getInputValueAmountTransactionAccount(0));
        log.debug("B6_AmountAccount = Vars.getInputValueAmountTransactionAccount(0)=" +
                  B6_AmountAccount);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB10()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(9) > 0)
      {
        B10_ExchangeRate = Util_Translator.unPack(Vars.getInputCurrencyExchangeValue(0));
        log.debug("B10_ExchangeRate = Vars.getInputCurrencyExchangeValue(0)=" + B10_ExchangeRate);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB12()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(11) > 0)
      {
        B12_Date = Util_Translator.unPack(Vars.getInputDateLocalTransaction(0));
        B12_Time = Util_Translator.unPack(Vars.getInputTimeLocalTransaction(0));
        log.debug("B12_Date = Vars.getInputDateLocalTransaction(0)=" + B12_Date);
        log.debug("B12_Time = Vars.getInputTimeLocalTransaction(0)=" + B12_Time);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB18()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(17) > 0)
      {
        B18_EstablishmentCode = Util_Translator.unPack(Vars.getInputEntityTypeMerchant(0));
        log.debug("B18_EstablishmentCode = Vars.getInputEntityTypeMerchant(0)=" +
                  B18_EstablishmentCode);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB35()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(34) > 0)
      {
        B35_Track2 = Vars.getInputTrack2Data(0);
        log.debug("B35_Track2 = Vars.getInputTrack2(0)=" + Tarjeta_Pista2.enmascararTrack2(B35_Track2));
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB37()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(36) > 0)
      {
        B37_RefNumber = Util_Translator.unPack(Vars.getInputRetrievalReferenceNumber(0));
        log.debug("B37_RefNumber = Vars.getInputRetrievalReferenceNumber(0)=" + B37_RefNumber);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB38()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(37) > 0)
      {
        B38_ApprovalCode = Vars.getInputApprovalCode(0);
        log.debug("B38_ApprovalCode = Vars.getInputApprovalCode(0)=" + B38_ApprovalCode);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB39()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(38) > 0)
      {
        // B39_ActionCode stays empty when field 39 is absent, and validaAutorizada then reports a
        // denial.
        B39_ActionCode = Util_Translator.unPack(Vars.getInputActionCode(0));
        log.debug("B39_ActionCode = Vars.getInputActionCode(0)=" + B39_ActionCode);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB41()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(40) > 0)
      {
        // Terminal and branch ids are trimmed, so padding spaces in the reply do not affect
        // comparisons.
        B41_TerminalID = Vars.getInputCardAcceptorTerminalIdentification(0).trim();
        log.debug("B41_TerminalID = Vars.getInputCardAcceptorTerminalIdentification(0).trim()=" + B41_TerminalID);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB42()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(41) > 0)
      {
        B42_BranchID = Vars.getInputCardAcceptorIdentificationCode(0).trim();
        log.debug("B42_BranchID = Vars.getInputCardAcceptorIdentificationCode(0).trim()=" + B42_BranchID);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB44()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(43) > 0)
      {
        String P44Data = Vars.getInputField44Data(0);
        // Field 44 holds common data in characters 0 to 174, commission data in 175 to 208 (34
        // characters) and specific data from 209 on. A value shorter than 175 sets neither part;
        // one between 175 and 208 sets only the common data. The resulting exception is logged.
        B44_CommonData = P44Data.substring(0, 175);
        B44_CommissionData = P44Data.substring(175,209);
        log.debug("B44_CommonData = Vars.getInputField44CommonData(0)=" + B44_CommonData);
        log.debug("B44_CommissionData = Vars.getInputField44CommissionData(0)=" + B44_CommissionData);
        if (P44Data.length() > 209)
        {
          B44_SpecificData = P44Data.substring(209);
          log.debug("B44_SpecificData = Vars.getInputField44SpecificData(0)=" + Tarjeta_Pista2.enmascararPan(B44_SpecificData));
          // Commission and accounting-date extraction run only when specific data is present and
          // the transaction is not a support one.
          if(!TransaccionDeApoyo()){
            Host_Recepcion.extraerComisiones();

            Host_Recepcion.extraerFechaContable();
          }
        }
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB47()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(46) > 0)
      {
        B47_Data = Vars.getInputField47Data(0);
        log.debug("B47_Data = Vars.getInputField47Data(0)=" + B47_Data);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB48()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(47) > 0)
      {
        String P48Data = Vars.getInputField48Data(0);
        // The first 69 characters are the header, the same width getByte48 builds for requests. A
        // value shorter than 69 throws, is logged, and leaves both parts empty.
        B48_Header = P48Data.substring(0, 69);
        log.debug("B48_Header = Vars.getInputField48Data(0,69)=" + B48_Header);

        if (P48Data.length() > 69)
        {
          B48_SpecificData = P48Data.substring(69);
          log.debug("B48_SpecificData = Vars.getInputField48Data(69)=" + B48_SpecificData);
        }
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }


  public static void getB49()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(48) > 0)
      {
        B49_Currency = Util_Translator.unPack(Vars.getInputCurrencyCode(0));
        log.debug("B49_Currency = Vars.getInputCurrencyCode(0)=" + B49_Currency);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB55()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(54) > 0)
      {
        B55_EMVData = Vars.getInputEMVData(0);
        // The EMV reply is passed to EMV_EMV.fillCurrentData through EMV_Global.BufferRemain. An
        // empty field is only logged, and BufferRemain is still overwritten with the empty string.
        EMV_Global.BufferRemain = B55_EMVData;
        if (!EMV_Global.BufferRemain.equals(""))
        {
          EMV_EMV.fillCurrentData(EMV_Global.BufferRemain);
          log.debug("B55_EMVData =" + Util_Translator.unPack(B55_EMVData));
        }
        else
        {
          log.debug("B55_EMVData sin datos");
        }
      }
      else
      {
        log.debug("Respusta sin B55_EMVData ");
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB60()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(59) > 0)
      {
        String aux = Vars.getInputKeyTransport(0);
        // Key fields start with a two-digit KCV length. "06" gives kcvLength 6, so the KCV is
        // characters 2 to 7 and the key runs from character 8. A non-numeric prefix throws
        // NumberFormatException, which is logged; the previous KCV and key then remain, since
        // initReceivedData does not reset them.
        int kcvLength = Integer.parseInt(aux.substring(0, 2));
        B60_KCV = aux.substring(2, kcvLength + 2);
        B60_Key = aux.substring(2 + kcvLength);

        log.debug("B60_KCV lenght =" + kcvLength);
        log.debug("B60_KCV =" + B60_KCV);
        log.debug("B60_Key recibida");
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB61()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(60) > 0)
      {
        String aux = Vars.getInputKeyPIN(0);
        // This field has the same layout as field 60: a two-digit KCV length, then the KCV, then
        // the key.
        int kcvLength = Integer.parseInt(aux.substring(0, 2));
        B61_KCV = aux.substring(2, kcvLength + 2);
        B61_Key = aux.substring(2 + kcvLength);

        log.debug("B61_KCV lenght =" + kcvLength);
        log.debug("B61_KCV =" + B61_KCV);
        log.debug("B61_Key recibida");
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB63()
  {
    try
    {
      if (MapaBits_Primario.getBitValue(62) > 0)
      {
        String aux = Vars.getInputKeyMAC(0);
        // This field has the same layout as fields 60 and 61. The results go to B63_KCV and
        // B63_Key.
        int kcvLength = Integer.parseInt(aux.substring(0, 2));
        B63_KCV = aux.substring(2, kcvLength + 2);
        B63_Key = aux.substring(2 + kcvLength);

        log.debug("B63_KCV lenght =" + kcvLength);
        log.debug("B63_KCV =" + B63_KCV);
        log.debug("B63_Key recibida");
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB102()
  {
    try
    {
      // Secondary bitmap indexes are the field number minus 65, so field 102 is bit 37.
      if (MapaBits_Secundario.getBitValue(37) > 0)
      {
        B102_AccNumber1 = Vars.getInputAccountIdentification1(0);
        log.debug("B102_AccNumber1 = Vars.getInputAccountIdentification1(0)=" + B102_AccNumber1);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB123()
  {
    try
    {
      if (MapaBits_Secundario.getBitValue(58) > 0)
      {

        String B123 = Vars.getInputField123Data(0);
        // The field 123 reply is split at fixed offsets: 117 characters of bill-dispenser
        // counters, 117 of bill-acceptor counters, 234 of coin-dispenser counters, then the totals
        // from character 468 on. A shorter value throws at the first cut it cannot make, and the
        // exception is logged.
        B123_BillDispCounters = B123.substring(0, 117);
        B123_BillAcceptorCounters = B123.substring(117, 234);
        B123_CoinDispCounters = B123.substring(234, 468);
        B123_Totals = B123.substring(468);

        log.debug("B123_BillDispCounters = Vars.getInputField123DispenserData(0)=" +
                  B123_BillDispCounters);
        log.debug("B123_BillAcceptorCounters = Vars.getInputFiel123dBillAcceptorData(0)=" +
                  B123_BillAcceptorCounters);
        log.debug("B123_CoinDispCounters = Vars.getInputField123CoinsDispenserData(0)=" +
                  B123_CoinDispCounters);
        log.debug("B123_Totals = Vars.getInputField123TotalsData(0)=" + B123_Totals);
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }

  public static void getB128()
  {
    try
    {
      // Field 128 is bit 63 of the secondary map. Vars.InputMAC is checked before reading, so a
      // set bit with no MAC data is logged as an error and does not throw.
      if (MapaBits_Secundario.getBitValue(63) > 0)
      {
        log.debug("Si se recibio el bit activado");
        if (Vars.InputMAC != null)
        {
          B128_MAC = Vars.getInputMAC(0);
          log.debug("B128_MAC = Vars.getInputMAC(0)=" + B128_MAC);
        }
        else
        {
          log.error("InputMAC NULL");
        }
      }
      else
      {
        log.debug("No se recibio el bit activado");
      }
    }
    catch (Exception e)
    {
      log.debug("Exception: " + e.getMessage());
    }
  }
}
