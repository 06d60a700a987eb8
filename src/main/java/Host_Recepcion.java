/*
 * Parses the fixed-width host reply blocks kept as strings in ISO8583_Transacciones (the B44
 * common, commission and specific data, and B47) into public static fields of this class and of
 * screen classes such as Trans_PagoTarjeta. Each extraer method cuts one reply layout at fixed
 * character offsets, then trims, drops left zeros or parses numbers. Many first call
 * extraerCargoCuenta for the charged account, and the global-position parser cuts the shared B44
 * string before calling the balance parser. Where a parser catches exceptions, a short block
 * updates only the fields read before the failure. Every field is static, so the parser matching
 * the reply must run before screens read the results.
 */
import java.util.ArrayList;
import org.apache.log4j.Logger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;



/*
 * Static state and the parsers that read the host's response fields (specific
 * data of the reply, balances, recent movements, global positions and exchange
 * rates).
 */
/*
 * Static fields and methods that read and store the data returned by the host:
 * transfer details, cash deposit details, cash withdrawal and deposit totals,
 * and profile data.
 */
/*
 * Static state and parsers that read the response fields of host messages
 * (B44 and B47 data) and fill fee, rate, installment and insurance values.
 */
/**
 * Reads the fields of the host response block (P44) for operators, recharge
 * limits, receipt lines, loan inquiry, loan simulation, loan disbursement and
 * pending credit cards.
 */
public class Host_Recepcion {

	/*---------------------------------------------------------
							VARIABLES
	----------------------------------------------------------*/
   //..: Inicio de Recepcion de Datos del Host corresponidente al MessageTransactionType (carpeta P44)
    //=====================================================================================
    //Descripción: Clase encargada de recibir y procesar los datos a nivel de Bloques de la 
    //             respuesta de los diferentes Servicios a nivel de Operaciones
    //=====================================================================================
    private static Logger log = LogUser.getLogger();

    /**
     * Commission amount (left zeros dropped by Integer parsing), currency code and charge exchange
     * rate from the B44 commission data. extraerComisiones sets them only for an accepted reply
     * that passes its type checks. extraerDatosSimulacionCashAdvance overwrites importeComision
     * with the simulated fee, so the field holds whichever of the two ran last.
     */
    public static String importeComision = "";
    public static String monedaComision = "";
    public static String tipoCambioCargo = "";

    /**
     * Offered DCC exchange rate as a digit string padded with leading zeros to at least eight
     * characters, so a parsed rate of 372500 is stored as 00372500. The DCC quote also sets
     * MonedaDCC and TotalCargarDCC, and inicializarDCC blanks these before a commission query.
     */
    public static String TipoCambioPref = "";
    public static Long TipoCambioPrefAux;
    public static String MonedaDCC = "";
    public static String LiteralDCC = "";
    public static String TotalCargarDCC = "";

    /**
     * Converted amount from a DCC quote when Trans_Retiro.CodMoneda is 840, kept as the raw 17
     * characters; for any other currency it becomes fifteen zeros. dolaresAsolesRecibo is
     * refreshed only in the 840 case, through Util_Translator.deleteCerosLeft.
     */
    public static String dolaresAsoles = "";
    public static String dolaresAsolesRecibo = "";
    /**
     * Receipt total built by extraerDatosConsultaComisionAjenas. SubTotal receives the same
     * unparsed 11 characters as the offered rate in the DCC quote, and ComisionReciboDCC copies
     * importeComision at the moment the receipt total is built.
     */
    public static String TotalCargarRecibo="";
    public static String SubTotal = "";
    public static String ComisionDCC = "";
    public static Long auxTotalRecibo;
    public static Long SubTotalRecibo;
    public static String ComisionConvertidoDCC = "";
    public static String ComisionReciboDCC = "";
    /**
     * Conversion rate from characters 132 to 136 of the DCC quote, parsed as Integer so its left
     * zeros are gone. inicializarDCC blanks it, but the quote code and the converted amount are
     * not blanked there.
     */
    public static String TasaConversion = "";
    public static long auxTotalCargoConvertido;
    public static long totalCargoConvertido;
    public static String literalTotalCargoConvertido = "";
    public static String TotalConvertidoDCC = "";
    /**
     * Seven-character quote code from characters 76 to 82 of the DCC quote. No reset in this class
     * clears it, so it stays until the next accepted quote.
     */
    public static String CodigoCotizacion = "";
    public static Long auxComision;
    public static Long auxImporte;
    /**
     * Copy of TipoCambioPref taken after padding, so it carries the same zero-filled form.
     * auxTotal holds the 17-digit quote total parsed as Long before it is turned into
     * TotalCargarDCC.
     */
    public static String auxFX;
    public static Long auxTotal;

    /**
     * Limits from the last accepted cash-advance limits query, built anew for reply code 0000
     * only. When it is not null and Trans_Retiro.RetiroCuotas is set, the simulation builds the
     * due text from its period instead of a month name.
     */
    public static LimitesRecibidos limitesRecibidos;

    /**
     * Three ordinary rate entries from the cash-advance simulation. Index 0 feeds TEA, index 1
     * TCEA and index 2 the fee when no bonus rate is positive; the ordinary TEA and TCEA are also
     * copied into the ant fields when a bonus applies.
     */
    public static TasasRecibidas[] tasas;

    /**
     * Three bonus rate entries in the same order as tasas. They win when entry 0 or entry 1 has a
     * positive amount.
     */
    public static TasasRecibidas[] tasasBonificadas;

    /**
     * Single public tax entry read last from the rate table. Its amount becomes cuotasITF, and
     * that amount times 100, truncated to int, becomes Impuesto and voucherITF.
     */
    public static TasasRecibidas tasasPublicas;

    public static boolean flagErrorSistema = false;
    public static boolean flagOtrosCanales = false;
    /**
     * Cash-advance simulation results as read: currency codes and dates as raw substrings, amounts
     * after deleteCerosLeft. diaDePago and mesDePago are characters 6-7 and 4-5 of the
     * eight-character payment date. montoCuotaCliente is swapped for the bonus installment when a
     * bonus applies.
     */
    public static String periodoPagoCuotas = "";
    public static String montoCuotaCliente = "";
    public static String monedaCuotaCliente = "";
    public static String montoTotalAvanceCuotas = "";
    public static String monedaMontoTotal = "";
    public static String FechaOperacionCuotas = "";
    public static String diaDePago = "";
    public static String mesDePago = "";
    public static String montoCuotaBonificacion = "";
    public static String montoCuotaAnterior = "";
    public static String monedaCuotaBonificacion = "";
    public static String tipoCambioRevolvente = "";
    public static String montoConvertidoRevolvente = "";
    public static String monedaConversionRevolvente = "";
    public static String numeroTotalCuotas = "";
    public static String comisionSimulate = "";
    /**
     * Voucher rates in hundredths: each double percentage is multiplied by 100 and cast to int,
     * which truncates toward zero, so a TEA of 12.5 gives "1250". voucherITF is the same string as
     * Impuesto.
     */
    public static String voucherTEA = "";
    public static String voucherTCEA = "";
    public static String voucherITF = "";
    /**
     * Percentages taken straight from the rate entries. The ant pair receives the ordinary TEA and
     * TCEA only when the bonus rates replace them; otherwise it keeps the values from an earlier
     * simulation.
     */
    public static double cuotasTEA = 0;
    public static double cuotasTCEA = 0;
    public static double cuotasTEAant = 0;
    public static double cuotasTCEAant = 0;
    public static double cuotasITF = 0;
    /**
     * True only when a bonus TEA or TCEA is positive and the withdrawal is not the no-installment
     * kind; RetiroSinCuotasTC set while RetiroCuotas is not forces it back to false.
     */
    public static boolean conBonificacion = false;


    /**
     * Currency code of the credit-card account found in the profile, or three blanks.
     * extraerDatosPerfil resets it before scanning, and when several credit accounts appear the
     * last one read wins.
     */
    public static String MonedaTjtCredito = "   ";

    public static String TipoCuenta = "";
    /**
     * Last-movements header: Signo from convertirASigno, ImporteSaldo as the raw 12 characters and
     * MonedaSaldo as the three-character code. All three are overwritten on every block.
     */
    public static String Signo = "";
    public static String ImporteSaldo = "";
    public static String MonedaSaldo = "";
    /**
     * Balance records rebuilt with exactly numSaldos entries on each balance query. If a record
     * fails to parse, the catch leaves the later entries as empty objects.
     */
    public static SaldosCuenta SaldoCuenta[];
    public static int numSaldos;

    /**
     * Exchange rate read only for transaction 38111, from characters 145 to 153 of the balance
     * block. It is blanked after the records are read, so other transactions leave it empty.
     */
    public static String TipoCambioLimites = "";

    /**
     * Movement slots: block 1 creates 18 fresh objects, and any later block writes from index 10.
     * A later block therefore needs the array from an earlier block 1.
     */
    public static UltimosMovs[] UltimosMovs;
    /**
     * Values of the current movements header: the record count, the more-data indicator and the
     * block number. The block number decides whether the array is rebuilt or continued.
     */
    public static int NumMovsRecibidos;
    public static int NumBloque;
    public static String IndicadorMasMovs;

    /**
     * Five global-position records, rebuilt on each call of extraerDatosPosGlobal.
     */
    public static PosGlobal[] PosGlobal;

    /**
     * Security fields from the first 26 characters of the rate block: eight of code, twelve of
     * date and six random digits. extraerDatosHMAC reads the same offsets into Trans_HMAC instead.
     */
    public static String CodHMAC;
    public static String Fecha;
    public static String NumAleatorio;
    /**
     * Count and records of the exchange-rate reply. The array is sized by the count, so a count of
     * 00 leaves an empty array.
     */
    public static int NumTiposCambio;
    public static TipoCambio[] TipoCambio;
     //Moneda de la tarjeta de Credito

	//Transferencia
    public static String Ordenante = "";
    /**
     * Concepto is the 30 untrimmed characters of the transfer. Beneficiario is also written by the
     * deposit, frequent-operation, interbank, deposit-account and cardholder parsers, so it shows
     * the last one run.
     */
    public static String Concepto = "";
    public static String Beneficiario = "";
	
//	 Consulta compras del traslado de cuotas
    public static String Impuesto = "";
    /**
     * Charge and credit account summary. Moneda fields normally hold the sign from
     * Global.getSignoMoneda, but the card-payment 40101 path stores a single digit in
     * MonedaCtaAbono and extraerDatosRetiroCuotas stores a raw code in MonedaCtaCargo. Signo
     * fields hold - or +, and amounts hold digit strings or "0".
     */
    public static String MonedaCtaAbono = "";
    public static String ImporteCtaAbono = "";
    public static String MonedaCtaCargo = "";
    public static String ImporteCtaCargo = "";
    public static String SignoCtaCargo = "";
    public static String SaldoCtaCargo = "";
    public static String SignoCtaAbono = "";
    public static String SaldoCtaAbono = "";
	//Deposito en efectivo
    public static String FechaValor = "";
    /**
     * Movement number from characters 48 to 67 of the deposit block, or blank when the block is
     * not longer than 48 characters.
     */
    public static String NumMovimiento = "";
	//Carga de Maquina por Retiro
    public static String NumRetiroSoles = "";
    public static String NumRetiroDolares = "";
    public static String ImporteRetiroSoles = "";
    public static String ImporteRetiroDolares = "";
	//Carga de Maquina por Depósito Efectivo
    public static String NumIngresoSoles = "";
    public static String NumIngresoDolares = "";
    public static String ImporteIngresoSoles = "";
    public static String ImporteIngresoDolares = "";
	//Carga de Maquina por Pago de Tarjeta
    public static String NumPagoSoles = "";
    public static String NumPagoDolares = "";
    public static String ImportePagoSoles = "";
    public static String ImportePagoDolares = "";
	/*Carga de maquina de remesa anterior*/
    public static String NumRetiroSolesAntRemesa = "";
    public static String NumRetiroDolaresAntRemesa = "";
    public static String ImporteRetiroSolesAntRemesa = "";
    public static String ImporteRetiroDolaresAntRemesa = "";
    public static String NumIngresoSolesAntRemesa = "";
    public static String NumIngresoDolaresAntRemesa = "";
    public static String ImporteIngresoSolesAntRemesa = "";
    public static String ImporteIngresoDolaresAntRemesa = "";
    public static String NumPagoSolesAntRemesa = "";
    public static String NumPagoDolaresAntRemesa = "";
    public static String ImportePagoSolesAntRemesa = "";
    public static String ImportePagoDolaresAntRemesa = "";
	//Saldos de maquinas
    public static String ImporteMonedaSoles = "";
    public static String ImporteMonedaDolares = "";
    public static String ImporteBilletesSoles = "";
    public static String ImporteBilletesDolares = "";
    public static String NumOperacionesSoles = "";
    public static String NumOperacionesDolares = "";
	//Saldos de maquinas de remesa anterior
    public static String ImporteMonedaSolesAntRemesa = "";
    public static String ImporteMonedaDolaresAntRemesa = "";
    public static String ImporteBilletesSolesAntRemesa = "";
    public static String ImporteBilletesDolaresAntRemesa = "";
    public static String NumOperacionesSolesAntRemesa = "";
    public static String NumOperacionesDolaresAntRemesa = "";
	// CUENTAS DE DATOS DE PERFIL
    public static String[] CuentasPerfil = new String[8];
    /**
     * Three characters at offset 60 of the common data, set by both the profile parser and
     * extraerDatosConsultaCV3.
     */
    public static String CV3 = "";
	//INGRESOS DEL PERFIL PARA TRANSFERENCIAS
    public static String ImporteMinimo_Transfer = "";
	//12
    public static String ImporteMaximo_Transfer = "";
	//12
    public static String IdCliente_DM = "";
 //8 Cuando no hay, viene en blancos

	// LECTURA DE CUENTAS
    public static int NumCuentasPerfil = 0;

    /**
     * Up to twelve frequent operations packed to the front. Only the first NumOpsFrecuentes
     * entries hold data from the last reply.
     */
    public static DatosOpsFrecuentes[] OpsFrecuentes = new DatosOpsFrecuentes[12];
 //Contador de cuentas de perfil con datos

    public static DatosRetirosRapidos[] RetirosRapidos = new DatosRetirosRapidos[6];

    /**
     * Counts of filled entries. NumRetirosRapidos reaching six also sets
     * Global.NoMasRetirosRapidos.
     */
    public static int NumOpsFrecuentes = 0;
    public static int NumRetirosRapidos = 0;
 //Contador de retiros rapidos con datos

    public static String NumCel = "";
 //Numero celular del cliente
    public static String CorreoCliente = "";
 //Correo del cliente

    public static String IntentosPin = "";
	
	// Clave SMS
    public static String Afiliado = "";
    /**
     * Phone number shared by the SMS key parsers, the change-PIN parser and the frequent-operation
     * detail, so it holds whichever ran last. It is blanked when the customer is not affiliated.
     */
    public static String NumTelefono = "";
    /**
     * One-character service code at offset 15 of the SMS query, read only for an affiliated
     * customer.
     */
    public static String ServicioAfiliado = "";
	
	// Efectivo Movil - consulta
   //Variables Consuta Datos de Cliente

    public static String NombreOrdenante = "";
    /**
     * Amount: the raw 15 characters in the mobile-cash and wallet queries, but an Integer string
     * in the frequent-operation detail.
     */
    public static String Importe = "";
	/*Moneda para retiro a cuotas TDC*/
    public static String Moneda = "";
	
	// Consulta detalle de frecuentes
    public static String CodOperacion = "";
    /**
     * Frequent-operation detail fields, each cut from a fixed range of the detail block and
     * trimmed.
     */
    public static String AliasC = "";
    public static String CuentaCargo = "";
    public static String AliasLargo = "";
    public static String IBAN = "";
    public static String CuentaAbono = "";
    public static String TarjetaTercero = "";
    public static String TipoTarjeta = "";
    public static String MonedaTarjeta = "";
    public static String CodigoAcceso = "";
    public static String Clase = "";
    public static String Arreglo = "";
    public static String CodEntidad = "";
    public static String Descripcion = "";
    public static String NumSuministro = "";
    public static String TipoServicio = "";
    public static String Localidad = "";
    public static String CodOperador = "";

    /**
     * NumCuotas is written by the frequent detail, the installment withdrawal and the salary
     * advance parsers, each at its own offsets. The other fields in this group come from the
     * installment withdrawal and simulation replies.
     */
    public static String NumCuotas = "";
    public static String CtaCargo = "";
    public static String Vencimiento1Cuota = "";
    public static String Monto1Cuota = "";
    public static String MontoProxCuotas = "";
    public static String TAE = "";
    /**
     * One-character indicators: the PIN-change flag comes from character 919 of the profile block,
     * and the migrated-card flag from character 4 of its common data.
     */
    public static String IndicadorCambioPin = "";
    public static String TarjetaMigrada = "";
   //..: Fecha Contable
    public static String FechaContable = "";
    /**
     * Copy of the B55 chip data, updated only when that field is not empty.
     */
    public static String EMVData = "";

    /**
     * The two-character count, kept as text. TiposDisponibles always gets three entries whatever
     * the count says.
     */
    public static String NumTiposRetiroCuotas = "";
    public static TipoRetiroCuotas[] TiposDisponibles;
    /**
     * Installment withdrawal values kept as raw untrimmed substrings. They include the exchange
     * rate and tax ranges that extraerDatosRetiroCuotas skips.
     */
    public static String NumeroDeCuotas = "";
    public static String CuentaDelCargo = "";
    public static String MonedaDelCargo = "";
    public static String ImporteDelCargo = "";
    public static String TipoCambioDelCargo = "";
    public static String ImpuestoFinanciero = "";
    public static String FechaPrimeraCuota = "";
    public static String ImportePrimeraCuota = "";
    public static String ImporteProximasCuotas = "";
    public static String TasaAnual = "";

    /**
     * Own-installment withdrawal limits: the time-band limit and the available limit as Integer
     * strings, and the limit currency as trimmed text.
     */
    public static String LimiteFranjaC = "";
    public static String LimiteDispC = "";
    public static String MonedaLimiteC = "";
    /**
     * Purchase count parsed from the header. ComprasCuotas always gets 18 entries read from the
     * block, regardless of that count.
     */
    public static int NumCompras = 0;
    public static ComprasCuotas[] ComprasCuotas;
	
//	 CONSULTA ACTUALIZACION DE DATOS
    public static String CuotaMin = "";
    public static String CuotaMax = "";
    /**
     * Six balances of twelve characters each, after trimming and deleteCerosLeft.
     */
    public static String[] SaldoCuotas = new String[6];

    /**
     * Ten account entries from the MiBanco query; only type, currency and number are set here.
     */
    public static BloqueCuentas[] BloqueCuentas;

    /**
     * Salary advance query results, filled only for the three accepted response codes.
     */
    public static String ImporteAdelanto = "";
    public static String MonedaAdelanto = "";
    public static String ComisionAdelanto = "";
    public static String monedaComisionAdelanto = "";

    /**
     * CodigoRespuesta is read from characters 36 to 42 of the advance query before the code check,
     * so it is updated even when the rest is not.
     */
    public static String CodigoRespuesta = "";
    public static String MonedaAbono = "";
    public static String Correo = "";
    public static String Direccion = "";
    /**
     * Currency sign of the first installment. MonedaTotal falls back to it when the total's code
     * is neither 604 nor 840.
     */
    public static String Moneda1Cuota = "";
    public static String TCEA = "";

    /**
     * Loan fields of the salary advance: the number trimmed, the currency as a literal from
     * Global.getLiteralMoneda and the total as an Integer string.
     */
    public static String NumPrestamo = "";
    public static String MonPrestamo = "";
    public static String ImporteTotal = "";
    public static String MonedaTotal = "";
    /**
     * Two-character section code, also copied to Trans_PagoServicios.CodSeccion.
     */
    public static String CodSeccion = "";
	/*Objeto que alamcena los recibos obtenidos*/
    public static RecibosPendientes[] Recibos;

    /**
     * Vigencia is parsed as Integer from three characters, and Folio is the first fifteen
     * characters trimmed.
     */
    public static String Vigencia = "";
    public static String Folio = "";
  //Referencia
    public static String ClaveTjt = "";
  //CODIGO
    public static String ImporteReimpresion = "";
  //IMPORTE REIMPRESION
    public static String ImporteAdicional = "";
	
	// PUBLCIDAD INTERACTIVA
    public static String TipoPubli = "";
    /**
     * Publicity header values from the start of B47: the two-character type, the two-character
     * CnCodOut and the ten-character campaign code.
     */
    public static String CodCampania = "";
    public static String CnCodOut = "";
    /**
     * Five publicity lines. For types 03, 04 and 05, non-blank lines get the image folder path
     * prepended after they are counted.
     */
    public static String[] LineasPubli = new String[5];
    public static int NumLineasPubli = 0;
    /**
     * "S" when character 514 of B47 is S, otherwise "N".
     */
    public static String PedirCelular = "";
    public static String ReciboPubli = "";
    /**
     * Everything in B47 from character 619 to the end.
     */
    public static String DatosAdicionales = "";

    /**
     * Ten raw characters from offset 599 of B47.
     */
    public static String Monto = "";
	
	// CONSULTA PERFIL
    public static String Titular = "";
    /**
     * Twelve characters after the holder name in B47, trimmed.
     */
    public static String NumDocumento = "";

    /**
     * DireccionCliente is taken from B47 characters 314 to 413, the same range that holds the
     * fourth publicity line.
     */
    public static String DireccionCliente = "";
    /**
     * Customer update fields from the data-update query, trimmed.
     */
    public static String TelefonosAct = "";
    public static String CorreoAct = "";
    public static String NombresAct = "";
    public static String IndicadorPermiso = "";

    public static String MsgPS = new String();

    public static String indicadorSeguro = "";
	
	//Datos Seguro VISA
    public static int importePrima = 0;
    /**
     * Insurance premium currency, starting as "000". importePrima is parsed as int, so the
     * twelve-character premium must fit an int.
     */
    public static String monedaPrima = "000";
    public static String correoCliente = "";
    public static String tipoDocumento = "";
    public static String dni = "";
    public static String certificado = "";
   //..: Datos con los que se cuenta en estos momentos
    public static int numEmpresas = 0;
    /**
     * Trimmed operator names, sized by extraerOperadores to the count it reads.
     */
    public static String nombreEmpresa[];
//Convenios Servicios
    public static String tipoConvenio[];
    /**
     * tipoConvenio, codigoConvenio and claseConvenio are shared by extraerOperadores and
     * extraerDatosConveniosServicios. Each replaces them, sized to its own count, so they hold the
     * last list read.
     */
    public static String codigoConvenio[];
    public static String claseConvenio[];

    /**
     * Agreement counts: numeroConveniosS for service agreements, and numeroConveniosR for recaudos
     * agreements accumulated across pages.
     */
    public static int numeroConvenios = 0;
    public static int numeroConveniosS = 0;
    public static int numeroConveniosR = 0;
    public static String nombreConvenio[];
    /**
     * Forty-eight characters of text from the recharge limits reply, untrimmed.
     */
    public static String glosa = "";

    /**
     * Seven receipt lines of 71 characters each, trimmed.
     */
    public static String lineaARecibo[] = new String[7];
   //..: Datos con los que se cuenta para el prestamo
    public static String nomClientePrestamo = "";
    public static String correoClientePrestamo = "";
    /**
     * Loan query limits and currency as trimmed text.
     */
    public static String montoMinimoPrestamo = "";
    public static String montoMaximoPrestamo = "";
    public static String monedaPrestamo = "";
    public static String fecha = "";
    /**
     * Number of simulations read; PrestamoSimulacion is sized to it.
     */
    public static int nroCuotasSimulacion = 0;
    public static PrestamoSimulacion PrestamoSimulacion[];
   //..: Datos con los que se cuenta para la consulta de pago de Tarjetas
    public static String nomCliente = "";

    /**
     * Cards to pay. NumTarjetas counts the valid entries, and limpiarTarjetas blanks that many
     * before each query.
     */
    public static TarjetasCredito TarjetasCredito[];
    public static int NumTarjetas;

    /**
     * Recaudos agreements: 100 slots are created when a first page arrives, with accepted entries
     * packed from index 0.
     */
    public static Convenios Convenio[];

    public static int NumParametros = 0;
    /**
     * Parameters of a recaudos agreement, sized to the two-digit count.
     */
    public static Parametros Parametro[];

    public static int NumTasas = 0;
    /**
     * Fixed fees: 100 slots are created on a first page, and later pages are appended after
     * NumTasas.
     */
    public static Tasas Tasa[];
  //IMPORTE TOTAL COMERCIO
   
    public static Recibos RecibosPendientes[];


    /**
     * Donation entries, rebuilt on every query with only the complete ones.
     */
    public static ArrayList<Donacion> Donaciones;


    /**
     * Card-handling flags. They are reset before each read, so an empty reply leaves blanks and
     * zero hours.
     */
    public static String BloqueoTarjeta = "";
    public static String CapturaTarjeta = "";
    public static int HorasBloqueada = 0;
    public static String MostrarImprimir = "";

    /**
     * Card-protection insurance values; the STP fields come from both the query and the
     * confirmation.
     */
    public static String EstadoSPT = "";
    public static String CargoSPT = "";
    public static String CodMonedaSPT = "";
    public static String FrecuenciaPagoSTP = "";
    public static String NumCertificadoSTP = "";

    /**
     * Loans of the payment query, sized to the three-digit count.
     */
    public static PagoPrestamos ListaPrestamos[];
                  //Pagos de Prestamos

    public static PagoCuotaPrestamos ListaCuotaPrestamos[];
   //Pago de Prestamos - Consulta Principal
    public static ConfirmacionPagoCuotaPrestamo confirmacionPCP;
 //Fin de extraerDatosPagoPrestamo

    public static String montoCuotaOriginal = "";
    /**
     * PCP amounts parsed as Integer from 12-digit fields, so each must fit an int.
     */
    public static String montoPagadoSeguro = "";
    public static String montoVueltoAbonado = "";
    public static String montoPagadoCuota = "";
    public static String monedaMontoCuotaFijaCondicion = "";
    public static String montoCuotaFijaCondicionMin = "";
    public static String montoCuotaFijaCondicionMax = "";
    public static String numCuotaFijaCondicionMin = "";
    public static String numCuotaFijaCondicionMax = "";
    /**
     * Credit-card balances and signs per currency, and the private account balance. They are
     * written only in the coronita flow and are not cleared between queries.
     */
    public static String tarjetaCreditoSaldoSoles = "";
    public static String tarjetaCreditoSignoSoles = "";
    public static String tarjetaCreditoSaldoDolares = "";
    public static String tarjetaCreditoSignoDolares = "";
    public static String saldoCTS = "";

    public static final int ERROR_CABECERA = 0;
    public static final int OK_MSG = 1;
    public static final int MAS_DATOS = 2;

    public static final String SALTO_LINEA = "-------------------------------";
    public static final String CONST_TASANUMERO = "Tasa numero: ";
    public static final String CONST_TIPO = "Tipo: ";
    public static final String CONST_UNIDAD = "Unidad: ";
    public static final String CONST_MONTO = "Monto o %: ";
    public static final String CONST_DIVISA = "Divisa: ";


    /**
     * Reads the commission from the B44 commission data only when the reply is accepted (action
     * code 0000), the transaction type is neither 48 nor 57 and the function code is not 500;
     * otherwise the three commission fields keep their earlier values. It also refreshes Impuesto
     * unless one of the Integer parses has thrown, in which case the catch drops the exception
     * silently.
     */
    public static void extraerComisiones() {
        try {
            if (
                    !ISO8583_Transacciones.B3_TransactionType.equals("48") &&
                            !ISO8583_Transacciones.B3_TransactionType.equals("57") &&
                            !ISO8583_Transacciones.B24_FunctionCode.equals("500") &&
                            ISO8583_Transacciones.B39_ActionCode.equals("0000"))
            {
                // Characters 1 to 15 hold the amount. Integer parsing removes the left zeros, so
                // 000000000012345 becomes 12345; a value above 2147483647 throws and skips
                // everything after it.
                importeComision = new Integer(
                        ISO8583_Transacciones.B44_CommissionData.substring(1, 16)).toString();
                monedaComision = ISO8583_Transacciones.B44_CommissionData.substring(16, 19);
                // Characters 21 to 29 are the charge rate; characters 19 and 20 are not read.
                tipoCambioCargo = new Integer(
                        ISO8583_Transacciones.B44_CommissionData.substring(21, 30)).toString();
            }
            log.debug("importeComision = " + importeComision + " - monedaComision = " + monedaComision);
            log.debug("Tipo cambio: " + tipoCambioCargo);

            // The eight characters at offset 52 of the common data, passed through
            // deleteCerosLeft, are taken as the tax whether or not the commission was read.
            Impuesto = Util_Translator
                    .deleteCerosLeft(ISO8583_Transacciones.B44_CommonData.substring(52, 60));

        } catch (Exception e) {
        }
    }

    /**
     * Reads the charged account's currency and amount from the common data. Many operation parsers
     * call it first so their screens can show the charge.
     */
    public static void extraerCargoCuenta() {
        try {
            log.debug("BLOQUE 44 CAMPOS COMUNES CARGO: " + ISO8583_Transacciones.B44_CommonData.substring(39, 52));
            // Characters 39 to 41 are the currency code, turned into a sign for display.
            MonedaCtaCargo = Global.getSignoMoneda(ISO8583_Transacciones.B44_CommonData.substring(39, 42));
            // The ten characters at 42 are the amount. Blank gives "0"; otherwise the left zeros
            // are removed and the rest is reparsed as Integer. A failed parse leaves the previous
            // amount, since the catch discards the exception.
            ImporteCtaCargo = ISO8583_Transacciones.B44_CommonData.substring(42, 52).trim().equals("") ? "0" :
                    new Integer(Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_CommonData.substring(42, 52))
                            .trim()).toString();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Clears the DCC display fields before a commission query. TipoCambioPref, CodigoCotizacion
     * and dolaresAsoles are not included, so they keep the last quote.
     */
    public static void inicializarDCC() {
        MonedaDCC = "";
        LiteralDCC = "";
        TotalCargarDCC = "";
        TotalCargarRecibo = "";
        SubTotal = "";
        ComisionDCC = "";
        TasaConversion = "";
    }

    /**
     * Clears the five soles amounts of the fixed-installment reply. The dollar amounts are not in
     * this list, so the parser keeps dollar values from an earlier reply when a new record for
     * them is missing or negative.
     */
    public static void inicializarCuotaFija() {
        Trans_PagoTarjeta.cuotaFijaSoles = "";
        Trans_PagoTarjeta.deudaTotalSoles = "";
        Trans_PagoTarjeta.pagoTotalSoles = "";
        Trans_PagoTarjeta.pagoMinimoSoles = "";
        Trans_PagoTarjeta.deudaAtrasadaSoles = "";
    }

    /**
     * Reads a DCC quote from the B44 specific data when the reply is accepted and the machine has
     * no coin dispenser. It sets Global.RetiroAjenaDCC true only once every field has been read.
     * Any other reply, or any exception from a short block, sets the flag false, so callers can
     * test the flag instead of the fields.
     */
    public static void extraerDatosCotizacionDcc() {
        try {
            if (ISO8583_Transacciones.B39_ActionCode.equals("0000") && !Peripheral.HasCoinsDispenser) {
                log.debug(" B44 DATA ESPEC\u00cdFICA: " + ISO8583_Transacciones.B44_SpecificData);
                // Characters 0 to 16 are the total to charge; Long parsing drops the left zeros,
                // and a 17-digit value fits in a long.
                auxTotal = new Long(ISO8583_Transacciones.B44_SpecificData.substring(0, 17));
                MonedaDCC = ISO8583_Transacciones.B44_SpecificData.substring(17, 20);
                // Characters 20 to 30 are the offered rate. Parsing to Long and back removes its
                // left zeros, and the padding loop then puts back enough to reach eight digits.
                TipoCambioPref = new Long(ISO8583_Transacciones.B44_SpecificData.substring(20, 31)).toString();
                // SubTotal takes the same 11 characters as the rate, unparsed.
                SubTotal = ISO8583_Transacciones.B44_SpecificData.substring(20, 31);
                log.debug("Tipo de cambio recibido es" + SubTotal);
                // Pad the exchange rate with leading zeros up to 8 digits
                while (TipoCambioPref.length() <= 7) {
                    // The loop runs while the length is at most 7: a parsed rate of 3725 gets four
                    // zeros and becomes 00003725, and a rate of eight or more digits is left
                    // unchanged.
                    TipoCambioPref = "0" + TipoCambioPref;
                    log.debug("Tipo de cambio ofrecido al cliente menor a 1: " + TipoCambioPref);
                }
                log.debug("Tipo de cambio ofrecido al cliente: " + TipoCambioPref);
                // Characters 101 and 102 are only logged.
                log.debug(" Tiempo de duraci\u00f3n de la oferta en minutos: "
                        + ISO8583_Transacciones.B44_SpecificData.substring(101, 103));
                TotalCargarDCC = auxTotal.toString();
                log.debug(" B44 MONEDA DCC: " + MonedaDCC);
                // Quote code from characters 76 to 82.
                CodigoCotizacion = ISO8583_Transacciones.B44_SpecificData.substring(76, 83);
                log.debug("Codigo de cotizacion: " + CodigoCotizacion);
                auxFX = TipoCambioPref;
                // The code treats 840 as dollars; only then are characters 104 to 120 taken as the
                // converted amount.
                if (Trans_Retiro.CodMoneda.equals("840")) {
                    dolaresAsoles = ISO8583_Transacciones.B44_SpecificData.substring(104, 121);
                    dolaresAsolesRecibo = Util_Translator.deleteCerosLeft(dolaresAsoles);
                    log.debug("Retiro de dolares. Monto a retirar convertido a soles: " + dolaresAsoles);
                } else {
                    // For other currencies the converted amount is fifteen zeros.
                    dolaresAsoles = "000000000000000";
                    log.debug("No se requiere el monto convertido a soles. ");
                }
                // Characters 132 to 136, five digits parsed as Integer.
                TasaConversion = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(132, 137)).toString();
                log.debug("Tasa de conversi\u00f3n: " + TasaConversion);
                log.debug("Montos convertidos: Monto a Retirar en moneda extranjera: " + SubTotal
                        + " Monto Total a Cargar en moneda Extranjera" + TotalCargarDCC);
                // Set last, after every substring succeeded, so true means the whole quote was
                // read.
                Global.RetiroAjenaDCC = true;
            } else {
                Global.RetiroAjenaDCC = false;
            }
        } catch (Exception e) {
            // A short block or a non-numeric field lands here and marks the quote unusable.
            Global.RetiroAjenaDCC = false;
            log.debug("Error recepcionando mensaje: " + e);
        }
    }

    /**
     * Rebuilds the receipt total for a withdrawal with commission. It clears the DCC fields, then
     * adds the commission from characters 1 to 15 of the commission block to the withdrawal amount
     * scaled by 100.
     */
    public static void extraerDatosConsultaComisionAjenas() {
        try {
            inicializarDCC();
            auxTotalRecibo = new Long(ISO8583_Transacciones.B44_CommissionData.substring(1, 16));
            // With a Trans_Retiro.Importe of 200 and a commission field of 000000000000350, the
            // total is 20000 + 350 = 20350.
            auxTotalRecibo = (Trans_Retiro.Importe * 100) + auxTotalRecibo;
            TotalCargarRecibo = auxTotalRecibo.toString();
            // Copies importeComision as it stands, so extraerComisiones must have run on this
            // reply for the receipt to show this reply's fee.
            ComisionReciboDCC = importeComision;
        } catch (Exception e) {
            log.debug(e);
        }
    }

	/**
	 * Reads the card-debt options of a fixed-installment reply into Trans_PagoTarjeta. The
	 * specific data is a run of 17-character records: a type digit, a three-character currency and
	 * a 13-character amount. An accepted reply turns guided payment on; any other turns guided
	 * payment and the fixed installment off. There is no catch, so a record cut short raises to
	 * the caller.
	 */
	public static void extraerDatosCuotaFija() {
		// Cuota Fija
		// Especificar pagoGuiado al true o false dependiendo de B39()
		inicializarCuotaFija();
		// Reply code 0000 is the only accepted one; any other code goes to the branch that turns
		// guided payment off.
		if (ISO8583_Transacciones.B39_ActionCode.equals("0000")) {
			log.debug(" B44 DATA ESPECÍFICA: " + ISO8583_Transacciones.B44_SpecificData);
			int i = 0;
			// Guided payment is turned on before the records are read and stays on even if no
			// record matches.
			Global.pagoGuiado = true;
			String monto = "";
			String moneda = "";
			// Both flags start false. A type-5 record sets them true and a type-1 record sets them
			// false again, while types 2 to 4 leave them alone, so the result depends on record
			// order.
			Trans_PagoTarjeta.esS5 = false;
			Trans_PagoTarjeta.esCuotaFija = false;
			String literalMonto = "";
			// Each known record moves i by 17. A type character outside 1 to 5 moves it by one, so
			// the next character is then read as a type.
			while (i < ISO8583_Transacciones.B44_SpecificData.length()) {

				// Reads one character at i and moves i past it through the post-increment.
				Trans_PagoTarjeta.tipoPagoDeuda = ISO8583_Transacciones.B44_SpecificData.substring(i++, i);

				if (Trans_PagoTarjeta.tipoPagoDeuda.equals("5")) {
					// The code pairs 604 with soles. A type-5 record in any other currency skips
					// its 13 amount characters and leaves the fixed installment at "0".
					if (ISO8583_Transacciones.B44_SpecificData.substring(i, i += 3).equals("604")) {
						literalMonto = ISO8583_Transacciones.B44_SpecificData.substring(i, i += 13);
						log.debug("monto:" + literalMonto);
						// Amounts containing a minus sign are not stored, so the soles field stays
						// blank and then becomes "0".
						if (!literalMonto.contains("-")) {
							Trans_PagoTarjeta.cuotaFijaSoles = Util_Translator.deleteCerosLeft(literalMonto);
						}
					} else {
						i += 13;
					}
					// Because inicializarCuotaFija blanked this field, a missing or negative
					// amount shows as "0" rather than an old value.
					if (Trans_PagoTarjeta.cuotaFijaSoles.equals("")) {
						Trans_PagoTarjeta.cuotaFijaSoles = "0";
					}
					monto = Trans_PagoTarjeta.cuotaFijaSoles;
					moneda = "soles";
					Trans_PagoTarjeta.esS5 = true;
					Trans_PagoTarjeta.esCuotaFija = true;
				}
				// Type 1 is the minimum payment: in soles for 604, and in dollars for any other
				// code.
				if (Trans_PagoTarjeta.tipoPagoDeuda.equals("1")) {
					if (ISO8583_Transacciones.B44_SpecificData.substring(i, i += 3).equals("604")) {
						literalMonto = ISO8583_Transacciones.B44_SpecificData.substring(i, i += 13);
						log.debug("monto:" + literalMonto);
						if (!literalMonto.contains("-")) {
							Trans_PagoTarjeta.pagoMinimoSoles = Util_Translator.deleteCerosLeft(literalMonto);
						}
						if (Trans_PagoTarjeta.pagoMinimoSoles.equals("")) {
							Trans_PagoTarjeta.pagoMinimoSoles = "0";
						}
						monto = Trans_PagoTarjeta.pagoMinimoSoles;
						moneda = "soles";
					} else {
						// Non-604 amounts go to the dollar field, which inicializarCuotaFija does
						// not clear, so a negative value here leaves the dollar amount from an
						// earlier reply.
						literalMonto = ISO8583_Transacciones.B44_SpecificData.substring(i, i += 13);
						log.debug("monto:" + literalMonto);
						if (!literalMonto.contains("-")) {
							Trans_PagoTarjeta.pagoMinimoDolares = Util_Translator.deleteCerosLeft(literalMonto);
						}
						if (Trans_PagoTarjeta.pagoMinimoDolares.equals("")) {
							Trans_PagoTarjeta.pagoMinimoDolares = "0";
						}
						monto = Trans_PagoTarjeta.pagoMinimoDolares;
						moneda = "dolares";
					}
					Trans_PagoTarjeta.esS5 = false;
					Trans_PagoTarjeta.esCuotaFija = false;
				}
				// Type 4 fills the total debt in the same soles-or-dollars pattern, without
				// touching esS5 or esCuotaFija.
				if (Trans_PagoTarjeta.tipoPagoDeuda.equals("4")) {
					if (ISO8583_Transacciones.B44_SpecificData.substring(i, i += 3).equals("604")) {
						literalMonto = ISO8583_Transacciones.B44_SpecificData.substring(i, i += 13);
						log.debug("monto:" + literalMonto);
						if (!literalMonto.contains("-")) {
							Trans_PagoTarjeta.deudaTotalSoles = Util_Translator.deleteCerosLeft(literalMonto);
						}
						if (Trans_PagoTarjeta.deudaTotalSoles.equals("")) {
							Trans_PagoTarjeta.deudaTotalSoles = "0";
						}
						monto = Trans_PagoTarjeta.deudaTotalSoles;
						moneda = "soles";
					} else {
						literalMonto = ISO8583_Transacciones.B44_SpecificData.substring(i, i += 13);
						log.debug("monto:" + literalMonto);
						if (!literalMonto.contains("-")) {
							Trans_PagoTarjeta.deudaTotalDolares = Util_Translator.deleteCerosLeft(literalMonto);
						}
						if (Trans_PagoTarjeta.deudaTotalDolares.equals("")) {
							Trans_PagoTarjeta.deudaTotalDolares = "0";
						}
						monto = Trans_PagoTarjeta.deudaTotalDolares;
						moneda = "dolares";
					}
				}
				// Type 3 fills the overdue debt the same way.
				if (Trans_PagoTarjeta.tipoPagoDeuda.equals("3")) {
					if (ISO8583_Transacciones.B44_SpecificData.substring(i, i += 3).equals("604")) {
						literalMonto = ISO8583_Transacciones.B44_SpecificData.substring(i, i += 13);
						log.debug("monto:" + literalMonto);
						if (!literalMonto.contains("-")) {
							Trans_PagoTarjeta.deudaAtrasadaSoles = Util_Translator.deleteCerosLeft(literalMonto);
						}
						if (Trans_PagoTarjeta.deudaAtrasadaSoles.equals("")) {
							Trans_PagoTarjeta.deudaAtrasadaSoles = "0";
						}
						monto = Trans_PagoTarjeta.deudaAtrasadaSoles;
						moneda = "soles";
					} else {
						literalMonto = ISO8583_Transacciones.B44_SpecificData.substring(i, i += 13);
						log.debug("monto:" + literalMonto);
						if (!literalMonto.contains("-")) {
							Trans_PagoTarjeta.deudaAtrasadaDolares = Util_Translator.deleteCerosLeft(literalMonto);
						}
						if (Trans_PagoTarjeta.deudaAtrasadaDolares.equals("")) {
							Trans_PagoTarjeta.deudaAtrasadaDolares = "0";
						}
						monto = Trans_PagoTarjeta.deudaAtrasadaDolares;
						moneda = "dolares";
					}
				}
				// Type 2 fills the full payment the same way.
				if (Trans_PagoTarjeta.tipoPagoDeuda.equals("2")) {
					if (ISO8583_Transacciones.B44_SpecificData.substring(i, i += 3).equals("604")) {
						literalMonto = ISO8583_Transacciones.B44_SpecificData.substring(i, i += 13);
						log.debug("monto:" + literalMonto);
						if (!literalMonto.contains("-")) {
							Trans_PagoTarjeta.pagoTotalSoles = Util_Translator.deleteCerosLeft(literalMonto);
						}
						if (Trans_PagoTarjeta.pagoTotalSoles.equals("")) {
							Trans_PagoTarjeta.pagoTotalSoles = "0";
						}
						monto = Trans_PagoTarjeta.pagoTotalSoles;
						moneda = "soles";
					} else {
						literalMonto = ISO8583_Transacciones.B44_SpecificData.substring(i, i += 13);
						log.debug("monto:" + literalMonto);
						if (!literalMonto.contains("-")) {
							Trans_PagoTarjeta.pagoTotalDolares = Util_Translator.deleteCerosLeft(literalMonto);
						}
						if (Trans_PagoTarjeta.pagoTotalDolares.equals("")) {
							Trans_PagoTarjeta.pagoTotalDolares = "0";
						}
						monto = Trans_PagoTarjeta.pagoTotalDolares;
						moneda = "dolares";
					}
				}
				// monto and moneda only mirror the last record, for the log.
				log.debug("Pago deuda: " + Trans_PagoTarjeta.tipoPagoDeuda);
				log.debug("Monto: " + monto + " " + moneda);
			}
		} else {
			// Error B39
			Trans_PagoTarjeta.esCuotaFija = false;
			// On rejection, both the global and the Trans_PagoTarjeta guided-payment flags are
			// turned off, and so is the fixed-installment flag.
			Global.pagoGuiado = false;
			Trans_PagoTarjeta.pagoGuiado = false;
		}
	}

	/**
	 * Reads the balance query: the charged account from the common data, then a two-digit count
	 * and that many 20-character records from the specific data. Each record is 2 characters of
	 * account type, 2 of balance type, 1 sign, 12 of balance and 3 of currency. Any exception is
	 * discarded, leaving the fields read before it.
	 */
	public static void extraerDatosConsultaSaldo() {
		String Moneda = "";
		try {
			log.debug("BLOQUE 44 CAMPOS COMUNES CARGO: "
					+ ISO8583_Transacciones.B44_CommonData.substring(39, 52));
			// Same currency and amount ranges as extraerCargoCuenta, but the amount only goes
			// through deleteCerosLeft, with no blank check or Integer reparse.
			MonedaCtaCargo = Global.getSignoMoneda(ISO8583_Transacciones.B44_CommonData.substring(39, 42));
			ImporteCtaCargo = Util_Translator
					.deleteCerosLeft(ISO8583_Transacciones.B44_CommonData.substring(42, 52));
			log.debug(" B44 CONSULTA SALDOS: " + ISO8583_Transacciones.B44_SpecificData);
			// Two-digit count: 03 gives records at offsets 2, 22 and 42, ending at 62.
			numSaldos = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(0, 2));
			log.debug(" B44 CONSULTA NUM SALDOS: " + numSaldos);
			// The entries are created before parsing, so a failure midway leaves non-null objects.
			SaldoCuenta = new SaldosCuenta[numSaldos];
			for (int i = 0; i < numSaldos; i++) {
				SaldoCuenta[i] = new SaldosCuenta();
			}

			int j = 2;
			for (int i = 0; i < numSaldos; i++) {
				log.debug(" B44 CONSULTA i: " + i);
				// j points at the start of the current 20-character record.
				SaldoCuenta[i].TipoCuenta = ISO8583_Transacciones.B44_SpecificData.substring(j, j + 2);
				SaldoCuenta[i].TipoSaldo = ISO8583_Transacciones.B44_SpecificData.substring(j + 2, j + 4);
				SaldoCuenta[i].Literal = Trans_Consultas.getLiteralSaldo(SaldoCuenta[i].TipoSaldo);

				// D becomes "-", C or H becomes "+", and anything else is kept as is.
				SaldoCuenta[i].Signo = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(j + 4, j + 5));
				SaldoCuenta[i].Saldo = ISO8583_Transacciones.B44_SpecificData.substring(j + 5, j + 17);
				SaldoCuenta[i].Iso = ISO8583_Transacciones.B44_SpecificData.substring(j + 17, j + 20);
				j += 20;

				log.debug(" B44 CONSULTA TipoCuenta: " + SaldoCuenta[i].TipoCuenta);
				log.debug(" B44 CONSULTA TipoSaldo\t: " + SaldoCuenta[i].TipoSaldo);
				log.debug(" B44 CONSULTA Literal\t: " + SaldoCuenta[i].Literal);
				log.debug(" B44 CONSULTA Signo\t\t: " + SaldoCuenta[i].Signo);
				log.debug(" B44 CONSULTA Saldo\t\t: " + SaldoCuenta[i].Saldo);
				log.debug(" B44 CONSULTA Iso\t\t: " + SaldoCuenta[i].Iso);

				// Card balances and the private account balance are copied to their own fields
				// only in the coronita flow; outside it those fields keep their earlier values.
				if (Global.esFlujoCoronita()) {
					// Saldos de tarjeta de credito (tipo 50) por moneda
					if (SaldoCuenta[i].TipoSaldo.equals("50")) {
						if (SaldoCuenta[i].Iso.equals("604")) {
							tarjetaCreditoSaldoSoles = SaldoCuenta[i].Saldo;
							tarjetaCreditoSignoSoles = SaldoCuenta[i].Signo;
						}
						else if (SaldoCuenta[i].Iso.equals("840")) {
							tarjetaCreditoSaldoDolares = SaldoCuenta[i].Saldo;
							tarjetaCreditoSignoDolares = SaldoCuenta[i].Signo;
						}
					} else if (
							SaldoCuenta[i].TipoCuenta.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)
							&& SaldoCuenta[i].TipoSaldo.equals("01") // solo el saldo tipo 01 de la cuenta privada
					) {
						// Only balance type 01 of the private debit account is kept; the other
						// balance types of that account are ignored.
						saldoCTS = SaldoCuenta[i].Saldo;
					}
					log.debug("tarjetaCreditoSaldoSoles: " + tarjetaCreditoSignoSoles + " " + tarjetaCreditoSaldoSoles
							+ " tarjetaCreditoSaldoDolares: " + tarjetaCreditoSignoDolares + " "
							+ tarjetaCreditoSaldoDolares);
				}
			}

			// Obtener Tipo Cambio si TX es 38111
			TipoCambioLimites = "";
			// This rate sits at a fixed offset, 145 to 153, not after the records. After
			// extraerDatosPosGlobal has cut the block, the offset counts from the cut.
			if (ISO8583_Transacciones.Transaccion.equals("38111")) {
				TipoCambioLimites = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(145, 154)).toString();
				log.debug("TipoCambioLimites: " + TipoCambioLimites);
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Reads one block of last movements. The header holds a two-digit count, a more-data flag, a
	 * two-digit block number, a sign, a 12-character balance and a currency code, 21 characters
	 * before the 70-character movement records. There is no catch: a short block, or a later block
	 * without an earlier block 1, raises to the caller.
	 */
	public static void extraerDatosUltimosMovs() {
		// Two-digit count. For a later block it acts as the upper slot index, not as the number of
		// records in the block.
		NumMovsRecibidos = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(0, 2));
		IndicadorMasMovs = ISO8583_Transacciones.B44_SpecificData.substring(2, 3);
		// Block number 01 rebuilds the array; any other value continues it.
		NumBloque = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(3, 5));
		Signo = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(5, 6));
		ImporteSaldo = ISO8583_Transacciones.B44_SpecificData.substring(6, 18);
		MonedaSaldo = ISO8583_Transacciones.B44_SpecificData.substring(18, 21);
		log.debug("Movs recibidos: " + NumMovsRecibidos);
		log.debug("Mas Movs?: " + IndicadorMasMovs);
		log.debug("NumBloque: " + NumBloque);
		log.debug("Saldo: " + ImporteSaldo);
		log.debug("Moneda: " + MonedaSaldo);
		int i;
		// Movement records start after the 21-character header.
		int j = 21;
		int Desplazamiento = 0;
		// Eighteen slots are created on block 1 whatever the count, so a later block can write
		// into slots 10 to 17.
		if (NumBloque == 1) {
			// Inicializar el array
			UltimosMovs = new UltimosMovs[18];
			for (i = 0; i < 18; i++) // Se pondra el maximo tambien por las dudas
				UltimosMovs[i] = new UltimosMovs();
			log.debug("Init de UltimosMovs");
		} else {
			// Corresponde al segundo bloque y se debe desplazar 10 lugares
			Desplazamiento = 10;
		}
		// A later block starts at slot 10 but still reads from offset 21: a count of 15 writes
		// five records into slots 10 to 14, and a count of 10 or less writes none.
		for (i = Desplazamiento; i < NumMovsRecibidos; i++) {
			// Record layout: 13 reference, 4 concept, 30 text, 1 sign, 2 year, 2 month, 2 day, 12
			// amount, 3 currency and 1 currency indicator, 70 characters in all.
			UltimosMovs[i].NumRef = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 13);
			UltimosMovs[i].CodConcepto = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 4);
			UltimosMovs[i].Texto = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 30);
			UltimosMovs[i].Signo = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(j, j += 1));
			UltimosMovs[i].Anyo = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 2);
			UltimosMovs[i].Mes = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 2);
			UltimosMovs[i].Dia = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 2);
			// The amount is trimmed and its left zeros removed, while the other fields stay raw.
			UltimosMovs[i].Importe = Util_Translator
					.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(j, j += 12).trim());
			UltimosMovs[i].Moneda = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 3);
			UltimosMovs[i].IndMoneda = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 1);

			log.debug("Movimiento " + i + ": " + UltimosMovs[i].Texto + " de " + UltimosMovs[i].Importe + " D/H: "
					+ UltimosMovs[i].Signo);
		}
	}

	/**
	 * Reads five fixed 75-character global-position records, then cuts them off the shared B44
	 * specific data and hands the rest to extraerDatosConsultaSaldo. Because the shared string is
	 * replaced, any later parser of the same reply sees only the balance part. There is no catch,
	 * so a block shorter than 375 characters raises to the caller.
	 */
	public static void extraerDatosPosGlobal() {

		PosGlobal = new PosGlobal[5];
		for (int i = 0; i < 5; i++) {
			PosGlobal[i] = new PosGlobal();
		}
		int j = 0;
		for (int i = 0; i < 5; i++) {
			// Record layout: 4 IBAN, 30 account, 22 PAN, 2 type, 3 currency, 1 indicator, 1 sign
			// and 12 balance.
			PosGlobal[i].IBAN = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 4);
			PosGlobal[i].NumCuenta = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 30);
			PosGlobal[i].PAN = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 22);
			PosGlobal[i].TipoCuenta = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 2);
			PosGlobal[i].Moneda = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 3);
			PosGlobal[i].IndCuenta = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 1);
			PosGlobal[i].Signo = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(j, j += 1));
			PosGlobal[i].SaldoDisp = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 12);
			log.debug(
					"Saldo " + i + " de cuenta " + PosGlobal[i].TipoCuenta + ": " + PosGlobal[i].Signo + PosGlobal[i].SaldoDisp);
		}

		// Guardo el resto en el mismo B44 para usar esta consulta
		ISO8583_Transacciones.B44_SpecificData = ISO8583_Transacciones.B44_SpecificData.substring(j);
		// Reads the balance section from what is left; it also reads the charged account from the
		// common data, which is not cut.
		extraerDatosConsultaSaldo();
	}

	/**
	 * Reads the security fields at the start of the rate block into this class's fields. There is
	 * no length check, so a block under 26 characters raises.
	 */
	public static void extraerDatosHMACTipoCambio() {
		// HMAC, fecha y numero aleatorio
		CodHMAC = ISO8583_Transacciones.B44_SpecificData.substring(0, 8);
		Fecha = ISO8583_Transacciones.B44_SpecificData.substring(8, 20);
		NumAleatorio = ISO8583_Transacciones.B44_SpecificData.substring(20, 26);
		log.debug("CodHMAC:" + CodHMAC);
		log.debug("Fecha:" + Fecha);
		log.debug("NumAleatorio:" + NumAleatorio);
	}

	/**
	 * Reads the two-digit count of exchange rates and that many 17-character records: 1 operation,
	 * 2 type, 8 rate, 3 source and 3 target currency. Records start at offset 2, so a count of 02
	 * uses offsets 2 and 19 and ends at 36. There is no catch, so a short block raises.
	 */
	public static void extraerDatosTipoCambio() {

		NumTiposCambio = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(0, 2));
		TipoCambio = new TipoCambio[NumTiposCambio];
		for (int i = 0; i < NumTiposCambio; i++) {
			TipoCambio[i] = new TipoCambio();
		}
		int j = 2;
		for (int i = 0; i < NumTiposCambio; i++) {
			TipoCambio[i].OpCambio = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 1);
			TipoCambio[i].Tipo = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 2);
			TipoCambio[i].TasaCambio = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 8);
			TipoCambio[i].MonedaOrigen = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 3);
			TipoCambio[i].MonedaDestino = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 3);
		}

	}


	/**
	 * Reads a transfer reply: the charged account via extraerCargoCuenta, the originator,
	 * description and beneficiary, and the signs, balances and amount of both accounts. For
	 * transaction 38109 it also sets the transfer type from character 116. Any exception is logged
	 * and stops the read, leaving the later fields unchanged.
	 */
	public static void extraerDatosTransferencia(){
		try{
			extraerCargoCuenta();

			log.debug("BLOQUE 44 DE LA TRANSFERENCIA: "+ISO8583_Transacciones.B44_SpecificData);

			// The originator and the description are the first two 30-character ranges, kept
			// untrimmed.
			Ordenante  = ISO8583_Transacciones.B44_SpecificData.substring(0,30);
			log.debug("Ordenante: "+Ordenante);
			Concepto   = ISO8583_Transacciones.B44_SpecificData.substring(30,60);
			log.debug("Concepto: "+Concepto);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(60, 100): "+ISO8583_Transacciones.B44_SpecificData.substring(60, 100));
			// Characters 60 to 99 replace Beneficiario only when they are not blank, so a blank
			// range keeps the name from an earlier reply.
			if(!ISO8583_Transacciones.B44_SpecificData.substring(60, 100).trim().equals("")){ //beneficiario
				Beneficiario   = ISO8583_Transacciones.B44_SpecificData.substring(60,100);
				log.debug("Beneficiario: "+Beneficiario +" "+stringToHex(Beneficiario));
				log.debug("Beneficiario: "+Concepto);
			}

			// FORMA DE TRANSFERENCIA NUEVA LINEA DE CREDITO
			if(ISO8583_Transacciones.Transaccion.equals("38109")){
				// T sets type 2 and a blank sets type 0; any other character leaves the transfer
				// type as it was.
				log.debug("Tipo cuenta abono: "+ISO8583_Transacciones.B44_SpecificData.substring(116, 117));

				if(ISO8583_Transacciones.B44_SpecificData.substring(116, 117).equals("T"))
					Trans_Transferencia.tipoTransferencia = 2;
				else
					if(ISO8583_Transacciones.B44_SpecificData.substring(116, 117).equals(" "))
						Trans_Transferencia.tipoTransferencia = 0;
			}

			//SI NO HAY CUENTAS EN EL PERFIL
			//LA MONEDA DE LA OPERACION SERA LA MISMA QUE LA COMISION
			log.debug("Trans_Cuentas.MonedaOrigenPantalla:-"+Trans_Cuentas.MonedaOrigenPantalla+"-monedaComision:"+monedaComision);
			// Depends on extraerComisiones having set monedaComision for this reply: with no
			// profile accounts, the origin currency falls back to the commission currency.
			if(Trans_Cuentas.MonedaOrigenPantalla.equals(""))
				Trans_Cuentas.MonedaOrigenPantalla   = Global.getLiteralMoneda(monedaComision);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(117, 118): "+ISO8583_Transacciones.B44_SpecificData.substring(117, 118));
			// Character 117 is the charged account's sign.
			SignoCtaCargo   = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(117,118));
			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(154, 157): "+ISO8583_Transacciones.B44_SpecificData.substring(154, 157));
			// Characters 154 to 156 are the credited account's currency, used both as a sign and
			// as the destination literal.
			MonedaCtaAbono  = Global.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(154,157));
			log.debug("SignoCtaCargo: "+SignoCtaCargo+"MonedaCtaAbono: "+MonedaCtaAbono);

			Trans_Cuentas.MonedaDestinoPantalla  = Global.getLiteralMoneda(ISO8583_Transacciones.B44_SpecificData.substring(154,157));
			log.debug("Trans_Cuentas.MonedaDestinoPantalla: "+Trans_Cuentas.MonedaDestinoPantalla);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(118, 130): "+ISO8583_Transacciones.B44_SpecificData.substring(118, 130));
			// Characters 118 to 129 are the charged balance. Blank or all zeros give "0";
			// otherwise it is trimmed, stripped of left zeros and parsed as Long.
			if(ISO8583_Transacciones.B44_SpecificData.substring(118, 130).trim().equals("")  ||
					ISO8583_Transacciones.B44_SpecificData.substring(118, 130).trim().equals("000000000000"))
				SaldoCtaCargo = "0";
			else
				SaldoCtaCargo = new Long(Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(118,130).trim())).toString();

			log.debug("SaldoCtaCargo: "+SaldoCtaCargo);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(157, 167): "+ISO8583_Transacciones.B44_SpecificData.substring(157, 167));
			// Characters 157 to 166 are the credited amount, parsed as Integer, so the value must
			// fit an int.
			if(ISO8583_Transacciones.B44_SpecificData.substring(157,167).trim().equals("") ||
					ISO8583_Transacciones.B44_SpecificData.substring(157,167).trim().equals("0000000000"))
				ImporteCtaAbono = "0";
			else
				ImporteCtaAbono = new Integer(Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(157,167).trim())).toString();

			log.debug("ImporteCtaAbono: "+ImporteCtaAbono);

			SignoCtaAbono   = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(167,168));
			log.debug("SignoCtaAbono: "+SignoCtaAbono);

			// Characters 168 to 179 are the credited balance, read like the charged one; character
			// 167 is its sign.
			if(ISO8583_Transacciones.B44_SpecificData.substring(168,180).trim().equals("")||
					ISO8583_Transacciones.B44_SpecificData.substring(168,180).trim().equals("000000000000"))
				SaldoCtaAbono = "0";
			else
				SaldoCtaAbono = new Long(Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(168,180).trim())).toString();
			log.debug("SaldoCtaAbono: "+SaldoCtaAbono);
		}catch(Exception e){
			log.debug(e.toString());
			}
	 }


	 /**
	  * Reads a cash deposit reply: the charged account, the value date, the beneficiary, an
	  * optional movement number and the destination currency. For transaction 30298 it also copies
	  * the operation number and date of the original transaction for the authorization voucher.
	  * Only the date parse is guarded, so a block shorter than 48 characters raises to the caller.
	  */
	 public static void extraerDatosDepositoEfectivo(){

		extraerCargoCuenta();

		log.debug("BLOQUE 44 DEL DEPOSITO EFECTIVO: "+ISO8583_Transacciones.B44_SpecificData);
		// The first eight characters, with left zeros removed.
		FechaValor      = Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(0,8));

		// Characters 8 to 47, trimmed.
		Beneficiario = ISO8583_Transacciones.B44_SpecificData.substring(8,48).trim();
		log.debug("Beneficiario: "+Beneficiario+" "+stringToHex(Beneficiario));

			// The movement number is optional: a block of 48 characters or less blanks it, and a
			// longer one needs at least 68 characters.
			if(ISO8583_Transacciones.B44_SpecificData.length()>48)
			{
				NumMovimiento = ISO8583_Transacciones.B44_SpecificData.substring(48,68).trim();
				log.debug("NumMovimiento: "+NumMovimiento);
			}else
			{
				NumMovimiento   = "";
				log.debug("No se ha recibido numero movimiento");
			}
		//El B44_CommonData viene con el numero de moneda (3 posiciones a partir de la posicion 39)
		Trans_Cuentas.MonedaDestinoPantalla   = Global.getLiteralMoneda(ISO8583_Transacciones.B44_CommonData.substring(39,42));

		// Trans_DepositoEfectivo.TransaccionOriginal must be at least 30 characters: characters 4
		// to 15 give the operation and 16 to 29 the date.
		if(ISO8583_Transacciones.Transaccion.equals("30298")){
			// Se toma la transaccion original y se completa la fecha para consultar autorizacion.
			Global.OperacionVoucher = Trans_DepositoEfectivo.TransaccionOriginal.substring(4,16);
			String hora             = Trans_DepositoEfectivo.TransaccionOriginal.substring(16,30);
			try{
				// Fourteen characters in the yyyyMMddHHmmss pattern. A parse failure is logged,
				// and Global.FechaTransaccion keeps its previous value.
				DateFormat formato  = new SimpleDateFormat("yyyyMMddHHmmss");
				Global.FechaTransaccion = formato.parse(hora);
			}
			catch(Exception e){
				log.error("Exception: "+e);
			}
			log.debug("Actualizacion de fecha voucher para consulta autorizacion deposito");
		}

	 }

	 /**
	  * Reads the machine load reply into the totals fields as raw substrings. The block has a
	  * soles section and a dollar section with the same layout, each dollar field 223 characters
	  * after its soles twin (soles withdrawals at 35, dollar withdrawals at 258). The block must
	  * reach 478 characters; there is no catch.
	  */
	 public static void extraerDatosCarga(){
		// Current remittance in soles: withdrawals, deposits and card payments, each a 4-character
		// count (at 35, 54 and 73) followed by a 15-character amount, ending at 92.
		NumRetiroSoles           = ISO8583_Transacciones.B44_SpecificData.substring(35,39);
		NumRetiroDolares         = ISO8583_Transacciones.B44_SpecificData.substring(258,262);
		ImporteRetiroSoles       = ISO8583_Transacciones.B44_SpecificData.substring(39,54);
		ImporteRetiroDolares     = ISO8583_Transacciones.B44_SpecificData.substring(262,277);
		NumIngresoSoles          = ISO8583_Transacciones.B44_SpecificData.substring(54,58);
		NumIngresoDolares        = ISO8583_Transacciones.B44_SpecificData.substring(277,281);
		ImporteIngresoSoles      = ISO8583_Transacciones.B44_SpecificData.substring(58,73);
		ImporteIngresoDolares    = ISO8583_Transacciones.B44_SpecificData.substring(281,296);
		NumPagoSoles             = ISO8583_Transacciones.B44_SpecificData.substring(73,77);
		NumPagoDolares           = ISO8583_Transacciones.B44_SpecificData.substring(296,300);
		ImportePagoSoles         = ISO8583_Transacciones.B44_SpecificData.substring(77,92);
		ImportePagoDolares       = ISO8583_Transacciones.B44_SpecificData.substring(300,315);

		log.debug("NumRetiroSoles:"+NumRetiroSoles+".NumRetiroDolares:"+NumRetiroDolares+".ImporteRetiroSoles:"+ImporteRetiroSoles+".ImporteRetiroDolares:"+ImporteRetiroDolares);
		log.debug("NumIngresoSoles:"+NumIngresoSoles+".NumIngresoDolares:"+NumIngresoDolares+".ImporteIngresoSoles:"+ImporteIngresoSoles+".ImporteIngresoDolares:"+ImporteIngresoDolares);
		log.debug("NumPagoSoles:"+NumPagoSoles+".NumPagoDolares:"+NumPagoDolares+".ImportePagoSoles:"+ImportePagoSoles+".ImportePagoDolares:"+ImportePagoDolares);

		// Previous remittance: the same six values per currency, from 111 to 167 in soles.
		// Characters 92 to 110 are not read.
		NumRetiroSolesAntRemesa           = ISO8583_Transacciones.B44_SpecificData.substring(111,115);
		NumRetiroDolaresAntRemesa         = ISO8583_Transacciones.B44_SpecificData.substring(334,338);
		ImporteRetiroSolesAntRemesa       = ISO8583_Transacciones.B44_SpecificData.substring(115,130);
		ImporteRetiroDolaresAntRemesa     = ISO8583_Transacciones.B44_SpecificData.substring(338,353);
		NumIngresoSolesAntRemesa          = ISO8583_Transacciones.B44_SpecificData.substring(130,134);
		NumIngresoDolaresAntRemesa        = ISO8583_Transacciones.B44_SpecificData.substring(353,357);
		ImporteIngresoSolesAntRemesa      = ISO8583_Transacciones.B44_SpecificData.substring(134,149);
		ImporteIngresoDolaresAntRemesa    = ISO8583_Transacciones.B44_SpecificData.substring(357,372);
		NumPagoSolesAntRemesa             = ISO8583_Transacciones.B44_SpecificData.substring(149,153);
		NumPagoDolaresAntRemesa           = ISO8583_Transacciones.B44_SpecificData.substring(372,376);
		ImportePagoSolesAntRemesa         = ISO8583_Transacciones.B44_SpecificData.substring(153,168);
		ImportePagoDolaresAntRemesa       = ISO8583_Transacciones.B44_SpecificData.substring(376,391);

		log.debug("NumRetiroSolesAntRemesa:"+NumRetiroSolesAntRemesa+".NumRetiroDolaresAntRemesa:"+NumRetiroDolaresAntRemesa+".ImporteRetiroSolesAntRemesa:"+ImporteRetiroSolesAntRemesa+".ImporteRetiroDolaresAntRemesa:"+ImporteRetiroDolaresAntRemesa);
		log.debug("NumIngresoSolesAntRemesa:"+NumIngresoSolesAntRemesa+".NumIngresoDolaresAntRemesa:"+NumIngresoDolaresAntRemesa+".ImporteIngresoSolesAntRemesa:"+ImporteIngresoSolesAntRemesa+".ImporteIngresoDolaresAntRemesa:"+ImporteIngresoDolaresAntRemesa);
		log.debug("NumPagoSolesAntRemesa:"+NumPagoSolesAntRemesa+".NumPagoDolaresAntRemesa:"+NumPagoDolaresAntRemesa+".ImportePagoSolesAntRemesa:"+ImportePagoSolesAntRemesa+".ImportePagoDolaresAntRemesa:"+ImportePagoDolaresAntRemesa);


		// Coin amount, note amount and operation count, from 187 to 220 in soles. Characters 168
		// to 186 are not read.
		ImporteMonedaSoles       = ISO8583_Transacciones.B44_SpecificData.substring(187,202);
		ImporteMonedaDolares     = ISO8583_Transacciones.B44_SpecificData.substring(410,425);
		ImporteBilletesSoles     = ISO8583_Transacciones.B44_SpecificData.substring(202,217);
		ImporteBilletesDolares   = ISO8583_Transacciones.B44_SpecificData.substring(425,440);
		NumOperacionesSoles      = ISO8583_Transacciones.B44_SpecificData.substring(217,221);
		NumOperacionesDolares    = ISO8583_Transacciones.B44_SpecificData.substring(440,444);

		log.debug("ImporteMonedaSoles:"+ImporteMonedaSoles+".ImporteMonedaDolares:"+ImporteMonedaDolares+".ImporteBilletesSoles:"+ImporteBilletesSoles+".ImporteBilletesDolares:"+ImporteBilletesDolares);
		log.debug("NumOperacionesSoles:"+NumOperacionesSoles+".NumOperacionesDolares:"+NumOperacionesDolares);

		// Previous-remittance coin, note and count values, from 221 to 254 in soles.
		ImporteMonedaSolesAntRemesa       = ISO8583_Transacciones.B44_SpecificData.substring(221,236);
		ImporteMonedaDolaresAntRemesa     = ISO8583_Transacciones.B44_SpecificData.substring(444,459);
		ImporteBilletesSolesAntRemesa     = ISO8583_Transacciones.B44_SpecificData.substring(236,251);
		ImporteBilletesDolaresAntRemesa   = ISO8583_Transacciones.B44_SpecificData.substring(459,474);
		NumOperacionesSolesAntRemesa      = ISO8583_Transacciones.B44_SpecificData.substring(251,255);
		NumOperacionesDolaresAntRemesa    = ISO8583_Transacciones.B44_SpecificData.substring(474,478);

		log.debug("ImporteMonedaSolesAntRemesa:"+ImporteMonedaSolesAntRemesa+".ImporteMonedaDolaresAntRemesa:"+ImporteMonedaDolaresAntRemesa+".ImporteBilletesSolesAntRemesa:"+ImporteBilletesSolesAntRemesa+".ImporteBilletesDolares:"+ImporteBilletesDolaresAntRemesa);
		log.debug("NumOperacionesSolesAntRemesa:"+NumOperacionesSolesAntRemesa+".NumOperacionesDolaresAntRemesa:"+NumOperacionesDolaresAntRemesa);

	 }



	/**
	 * Reads the profile reply. When Global.Encadenar is false it resets the HMAC state and
	 * counters, reads eight accounts, the transfer limits, the exchange rate, the client id and
	 * six quick withdrawals, optionally reads the interactive publicity, journals the
	 * migrated-card flag, and reads phone and mail to set the digital receipt state. When
	 * Encadenar is set it only refreshes the PIN indicators and CV3, keeping the customer's
	 * accounts. There is no catch, so a short block raises to the caller.
	 */
	public static void extraerDatosPerfil(){
		     // SI ES ENCADENAR, NO HAY CAMBIAR LAS CUENTAS DEL CLIENTE
			if(!Global.Encadenar)	{
				// Trans_HMAC is cleared so that a new profile does not reuse security data from
				// the previous card.
				Trans_HMAC.inicializar();

				int j=0;
				NumCuentasPerfil = 0;
				NumRetirosRapidos = 0;
				MonedaTjtCredito  = "   "; //Se inicializa en blancos. Por si hubiera un cambio de tarjeta
				// A new array, so quick withdrawals of a previous card do not remain.
				RetirosRapidos = new DatosRetirosRapidos[6];
				//extrayendo cuentas: numero (30), tipo (2) y moneda (3) de cada registro de 62 posiciones
				for(int i=0;i<8;i++){
					CuentasPerfil[i]= ISO8583_Transacciones.B44_SpecificData.substring(j+ 4,j+34)+
					ISO8583_Transacciones.B44_SpecificData.substring(j+56,j+58)+
					ISO8583_Transacciones.B44_SpecificData.substring(j+58,j+61);
					// Accounts are 62 characters apart, starting at 0; the eight records end at
					// 496, where the transfer limits begin.
					j+=62;
					log.debug(Tarjeta_Pista2.enmascararPan(CuentasPerfil[i]));
					// Only accounts whose 35-character entry is not blank are counted; blank ones
					// stay in place.
					if(CuentasPerfil[i]!=null && CuentasPerfil[i].trim().length()>0){
						NumCuentasPerfil++;

						log.debug(CuentasPerfil[i].substring(30,32));
						log.debug(CuentasPerfil[i].substring(32,35));
						// The account type at positions 30 to 31 of the combined entry is compared
						// with Trans_Cuentas.TYPE_CUENTA_CREDITO to find the card currency.
						if(CuentasPerfil[i].substring(30,32).equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)){ //CTA TJT CREDITO
							MonedaTjtCredito = CuentasPerfil[i].substring(32,35); //Si la moneda pertenece a la tjt credito
						}
					}
				}

				log.debug("Moneda Tjt Credito: "+MonedaTjtCredito);

				// INGRESOS DEL PERFIL ****************************************************
				ImporteMinimo_Transfer = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(496,508).trim()).toString();
				ImporteMaximo_Transfer = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(508,520).trim()).toString();
				// The exchange rate comes from characters 21 to 29 of the commission data: 0 when
				// blank, otherwise converted by Util_Translator.getImporte with 5.
				Trans_Transferencia.tasaCambio = (ISO8583_Transacciones.B44_CommissionData.substring(21,30).trim()).equals("")?0:Util_Translator.getImporte(ISO8583_Transacciones.B44_CommissionData.substring(21,30),5);
				log.debug("Tipo cambio perfil: "+Trans_Transferencia.tasaCambio);
				// Eight characters at 520, kept as is.
				IdCliente_DM = ISO8583_Transacciones.B44_SpecificData.substring(520,528);
				log.debug("Minimo: "+ImporteMinimo_Transfer+" Maximo: "+ImporteMaximo_Transfer+ " IdCliente: "+IdCliente_DM);
				// FIN INGRESOS DEL PERFIL ****************************************************/

				//Retiros Rápidos **********************************************************

				j = 720; //posicion inicial

				for(int i=0;i<6;i++){
					RetirosRapidos[i] = new DatosRetirosRapidos(); //Se instancia el objeto DatosRetirosRapidos

					log.debug("Retiro rapido con afiliacion: "+ISO8583_Transacciones.B44_SpecificData.substring(j,j+6));

					//Datos
					RetirosRapidos[i].Afiliacion = ISO8583_Transacciones.B44_SpecificData.substring(j,j+6).trim();

					// A slot is filled only when its affiliation is not blank and not 000000;
					// otherwise the slot keeps only its affiliation text.
					if(RetirosRapidos[i].Afiliacion!=null && RetirosRapidos[i].Afiliacion.trim().length()>0 && !RetirosRapidos[i].Afiliacion.trim().equals("000000")){
						// Each quick withdrawal is 33 characters from offset 720: 6 affiliation, 4
						// amount parsed as Integer, 3 currency, 2 account type and 18 account
						// number.
						RetirosRapidos[i].Importe = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(j+6,j+10).trim()).toString();
						RetirosRapidos[i].Moneda	 = ISO8583_Transacciones.B44_SpecificData.substring(j+10,j+13).trim();
						RetirosRapidos[i].TipoCuenta = ISO8583_Transacciones.B44_SpecificData.substring(j+13,j+15).trim();
						RetirosRapidos[i].NumCuenta  = ISO8583_Transacciones.B44_SpecificData.substring(j+15,j+33).trim();
					}
					//Incremento
					j+=33;

					// Counted with the same test as the fill, so NumRetirosRapidos equals the
					// number of filled slots.
					if(RetirosRapidos[i].Afiliacion!=null && RetirosRapidos[i].Afiliacion.trim().length()>0 && !RetirosRapidos[i].Afiliacion.trim().equals("000000"))
						NumRetirosRapidos++; //Incremento de contador de retiros rapidos
				}
			log.debug("Num Retiros Recibidos: "+NumRetirosRapidos);
			// When all six slots are filled, no more quick withdrawals can be added.
			if(NumRetirosRapidos==RetirosRapidos.length)
				Global.NoMasRetirosRapidos = true;
			else
				Global.NoMasRetirosRapidos = false;

			// Publicity is read from B47 only when Global.HabilitarPublicidadInteractiva equals
			// "1".
			if(Global.HabilitarPublicidadInteractiva.equals("1"))
				extraerDatosPublicidadInteractiva();

				// The migrated-card flag is written to the journal with a date through
				// WallManejo_Diario_Imprimir.
				TarjetaMigrada = ISO8583_Transacciones.B44_CommonData.substring(4,5);
				log.debug("indicador Tarjeta Migrada: "+TarjetaMigrada);
				Global.LineaADiario = "INDICADOR TARJETA RECIBIDO: "+TarjetaMigrada;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
		    }// FIN IF ENCADENAR

			// Read even when Encadenar is set, like IntentosPin from character 918 further down.
			IndicadorCambioPin = ISO8583_Transacciones.B44_SpecificData.substring(919,920);
			log.debug("indicador Cambio Pin: "+IndicadorCambioPin);

		    // Refreshed on every profile reply, whether Encadenar is set or not.
		    CV3 = ISO8583_Transacciones.B44_CommonData.substring(60,63); //Extrayendo el CV3

		    // Phone at 111 to 119 and mail at 120 to 169 of the common data, read only when
		    // Encadenar is false.
		    if(!Global.Encadenar){
			    NumCel = ISO8583_Transacciones.B44_CommonData.substring(111,120).trim();
			    log.debug("NumCel: "+NumCel);

		        CorreoCliente = ISO8583_Transacciones.B44_CommonData.substring(120,170).trim();
		        log.debug("CorreoCliente: "+CorreoCliente);
		        // State 2 when digital receipts are disabled; when they are enabled, 0 if
		        // Trans_VoucherDigital.validarDatosEnvio accepts the contact data and 1 if not.
		        if(Global.HabilitarReciboDigital.equals("1")){
			        //Si no hay datos para el envio del recibo digital entonces se deshabilita la opcion
		        	if(Trans_VoucherDigital.validarDatosEnvio())
		        		Trans_VoucherDigital.ReciboDigitalEstado = 0;
		        	else
		        		Trans_VoucherDigital.ReciboDigitalEstado = 1;
		        }
		        else
		        	Trans_VoucherDigital.ReciboDigitalEstado = 2;

			    log.debug("Trans_VoucherDigital.ReciboDigitalEstado: "+Trans_VoucherDigital.ReciboDigitalEstado);
		    } //FIN IF NO TRANSACCION ENCADENADA

			//Intentos Pin
			IntentosPin = ISO8583_Transacciones.B44_SpecificData.substring(918,919);
			log.debug("intentos Pin: "+IntentosPin);

	}
	
	
	/**
	 * Reads interactive publicity from B47: the type, CnCodOut and campaign code, five
	 * 100-character lines, then the ask-for-phone flag, holder name, document number, an amount
	 * and extra data. It also builds the welcome texts from the holder's first name. A null or
	 * empty B47 returns at once; there is no catch, so a B47 shorter than 619 characters raises to
	 * the caller.
	 */
	public static void extraerDatosPublicidadInteractiva()
	{
		if ((ISO8583_Transacciones.B47_Data == null) || ISO8583_Transacciones.B47_Data.equals("")) return;
		
		int j = 0;
		
		log.debug("Field 47 Data: " + ISO8583_Transacciones.B47_Data);
		
		// TIPO PUBLICIDAD 
		TipoPubli = ISO8583_Transacciones.B47_Data.substring(j,j+2);
		log.debug("Tipo publicidad: " + TipoPubli);
		j += 2;	
		
		// Characters 2 and 3.
		CnCodOut = ISO8583_Transacciones.B47_Data.substring(j,j+2);
		log.debug("CnCodOut: " + CnCodOut);
		j += 2;	
		
		// Characters 4 to 13; the lines start at 14.
		CodCampania = ISO8583_Transacciones.B47_Data.substring(j,j+10);
		log.debug("CodCampania: " + CodCampania);
		
		j += 10;
		
		// HASTA 5 LINEAS DE 100 CARACTERES; DE LA ULTIMA, 70 DE PUBLICIDAD + 30 PARA RECIBO
		String tmp="";
		// A new array, so lines from an earlier reply do not remain.
		LineasPubli = new String[5];
		NumLineasPubli = 0;
		
		for (int i=0; i < 5; i++)
		{
			// The first four lines (indexes 0 to 3) are 100 characters each. For type 06, indexes
			// 1 to 3 keep their padding, while index 0 is always trimmed.
			if (i < 4){
				// LINEAS 1 2 3 Y 4 DE PUBLICIDAD ASIGANADA HASTA 100 CARACTERES
				if (TipoPubli.equals("06") && (i > 0))					
					LineasPubli[i] = ISO8583_Transacciones.B47_Data.substring(j,j+100);
				else				
					LineasPubli[i] = ISO8583_Transacciones.B47_Data.substring(j,j+100).trim();
			}
			else{ 
				// LINEA 5 100 CARACTERES.  DE ESTOS 100, LOS PRIMEROS 70 CORRESPONDEN A LA PUBLI Y 30 RESTANTES A LINEA DE CELULAR PARA RECIBO 
				LineasPubli[i] =  ISO8583_Transacciones.B47_Data.substring(j,j+70).trim();
				// The last 30 characters of the fifth line go to the receipt.
				ReciboPubli = ISO8583_Transacciones.B47_Data.substring(j+70,j+100).trim();
				
				log.debug("ReciboPubli: " + ReciboPubli);
				tmp = "";
				
				// tmp is the first character of the trimmed fifth line, compared below with the
				// configured A/B test value.
				if (LineasPubli[i].length()>0)
					tmp = LineasPubli[i].substring(0,1);
				
				log.debug("extraerDatosPublicidadInteractiva: "+LineasPubli[i]+" - tmp: " + tmp + "-");
				
				// PUBLI CONFIGURABLE 
				if (!LineasPubli[i].trim().equals(""))
				{
					// For types 09 and 10, MatchABPubli is true only when a test value is
					// configured and equals tmp. The line is then passed to
					// Trans_PublicidadInteractiva.setDatosPubliConfigurable with 9 or 10.
					if (TipoPubli.equals("09"))
					{
						Global.MatchABPubli = false;
						if (Global.ABTestPubli.length() > 0)
						{
							if (tmp.equals(Global.ABTestPubli))
								Global.MatchABPubli = true;
						}						
						
						// OBTENER DATOS DE LA PUBLI
						Trans_PublicidadInteractiva.setDatosPubliConfigurable(LineasPubli[i],9);						
					}					
					else if (TipoPubli.equals("10"))
					{
						// Type 10 compares with Global.ABTestPublicidad instead of
						// Global.ABTestPubli.
						Global.MatchABPubli = false;
						if (Global.ABTestPublicidad.length() > 0)
						{
							if (tmp.equals(Global.ABTestPublicidad))
								Global.MatchABPubli = true;
						}						
						Trans_PublicidadInteractiva.setDatosPubliConfigurable(LineasPubli[i],10);
					}
			
				} // no es vacia
				else
				{
					Global.MatchABPubli = false;				
					log.debug("Línea 5 vacía");
				}
				
				log.debug("Global.MatchABPubli: " + Global.MatchABPubli + " Global.MatchABMenuPpal: " + Global.MatchABMenuPpal);
				
			}
			
			log.debug("LineasPubli[" + i + "] " + LineasPubli[i]);
			
			
			// contabilizar las lineas que llegan != ""
			
			
			if (!LineasPubli[i].trim().equals(""))
					NumLineasPubli++;
				
			// After the five lines, j is 14 + 500 = 514.
			j += 100; // CADA LINEA OCUPA 100 CARACTERES
			
			
			
			// COMPLETAR PUBLICIDAD DE CARPETA DE IMGAGENES SI CORRESPONDE
			if (TipoPubli.matches("03|04|05") && !LineasPubli[i].trim().equals("")){
				// The path is added after counting, so NumLineasPubli counts non-blank lines
				// regardless of type.
				LineasPubli[i] = "C:\\Ficheros\\ImagenesPublicidad\\" + LineasPubli[i].trim();
			}
			
		}		
		
		// A fixed range that falls on the fourth publicity line, which starts at 14 + 300 = 314.
		DireccionCliente = ISO8583_Transacciones.B47_Data.substring(314,414).trim();
		log.debug("DireccionCliente: " + DireccionCliente);
		
		// Character 514: S gives "S", anything else "N".
		PedirCelular=""; tmp="N";
		if (ISO8583_Transacciones.B47_Data.substring(j,j+1).equals("S")) tmp = "S";
		PedirCelular = tmp;	
		j += 1;
		log.debug("PedirCelular: " + PedirCelular);
		
		// NOMBRE DEL TITULAR 
		Titular = ISO8583_Transacciones.B47_Data.substring(j,j+30); // OCUPA 30 CARACTERES
		// Characters 515 to 544, trimmed after logging.
		log.debug("Titular: " + Titular);
		Titular = Titular.trim();		
		j += 30;
	
		// A blank holder resets Tarjeta_Pista1.
		if (Titular.equals(""))
			Tarjeta_Pista1.inicializar();
			
		
		// The welcome text needs a holder of at least two characters and
		// Global.HabilitarMostrarNombrePerfil equal to "1".
		if (!Titular.equals("") && Titular.length() > 1 && Global.HabilitarMostrarNombrePerfil.equals("1"))
		{
			// Primer nombre; el titular completo si no trae espacio
			String primerNombre = Titular.indexOf(" ") > 0 ? Titular.substring(0,Titular.indexOf(" ")) : Titular;
			// primerNombre is the text before the first blank, or the whole holder when it has
			// none; "NOMBRE APELLIDO" gives "NOMBRE" before capitalization.
			Tarjeta_Pista1.TitularPantalla = JamStringTable.getText("Bienvenida",JamApplGlobal.Language) + ": " + Util_Translator.capitalize(primerNombre);
			
			// In the coronita flow, the first name also feeds the campaign greeting, followed by a
			// comma.
			if(Global.HabilitarTransaccionesCoronita.equals("1"))
			{
				Tarjeta_Pista1.titularPantalla2 = "" + Util_Translator.capitalize(primerNombre).trim() + ",";
				Tarjeta_Pista1.titularCampania = "¡" + Tarjeta_Pista1.titularPantalla2;
			}
			
			log.debug("Literal bienvenida obtenida desde la consulta de perfil: " + Tarjeta_Pista1.TitularPantalla);
		}
		
		// NUMERO DE DOCUMENTO 
		NumDocumento = ISO8583_Transacciones.B47_Data.substring(j,j+12).trim(); // OCUPA 12 CARACTERES
		// Document number from 545 to 556.
		log.debug("NumDocumento: " + NumDocumento);		
		j += 12;
		
		// Fixed range 599 to 608, independent of j.
		Monto = ISO8583_Transacciones.B47_Data.substring(599,609);
		log.debug("Monto: " + Monto);
		// Everything from 619 onward. Characters 557 to 598 and 609 to 618 are not read.
		DatosAdicionales = ISO8583_Transacciones.B47_Data.substring(619);
	}
	
	/**
	 * Maps the host sign letters: D gives "-", C or H gives "+", and any other text, such as a
	 * blank, is returned as is. A null argument raises NullPointerException.
	 */
	public static String convertirASigno(String SignoH) {
        if (SignoH.equals("D"))
            return "-";
        else if (SignoH.equals("C") || SignoH.equals("H"))
            return "+";
        else return SignoH;
    }
	
	/**
	 * Reads the SMS key affiliation. Character 0 is the flag; for an A it reads the
	 * eleven-character phone and, when the block has at least 16 characters, the service code at
	 * 15. A customer who is not affiliated gets a blank phone and service.
	 */
	public static void extraerDatosClaveSMSConsulta()
	{
		log.debug("   CLAVE SMS   ");

		log.debug("BLOQUE 44 CAMPOS COMUNES CLAVE SMS CONSULTA: " + ISO8583_Transacciones.B44_CommonData);
		
		// Cleared first, so a reply without the service code does not keep an old one.
		ServicioAfiliado="";
		
		Afiliado		=ISO8583_Transacciones.B44_SpecificData.substring(0,1);
		// Only an A reads the phone and service; any other flag blanks the phone, and the service
		// stays blank from the reset above.
		if (Afiliado.equals("A"))
		{
			NumTelefono		=ISO8583_Transacciones.B44_SpecificData.substring(1,12);
			// Length 16 is the least that still holds character 15.
			if(ISO8583_Transacciones.B44_SpecificData.length()>=16)
				ServicioAfiliado=ISO8583_Transacciones.B44_SpecificData.substring(15,16);
			else{
				ServicioAfiliado="";
        		log.debug("Host no devuelve dato del servicio al que esta afiliado.");
			}
		}
		else
			NumTelefono		="";
		
		log.debug("Afiliado:" + Afiliado + "-NumTelefono:" + NumTelefono + "- Serv. Afiliado:" + ServicioAfiliado);		
	}
	
	/**
	 * Reads the flag and the phone without checking affiliation, so a block under 12 characters
	 * raises to the caller.
	 */
	public static void extraerDatosClaveSMS()
	{
		log.debug("   CLAVE SMS   ");

		log.debug("BLOQUE 44 CAMPOS COMUNES CLAVE SMS AUTORIZ: " + ISO8583_Transacciones.B44_CommonData); 
		
		Afiliado		=ISO8583_Transacciones.B44_SpecificData.substring(0,1);
		NumTelefono		=ISO8583_Transacciones.B44_SpecificData.substring(1,12);
	
		log.debug("Afiliado:" + Afiliado + "-NumTelefono:" + NumTelefono + "-");		
	}
	
	/**
	 * Same layout as extraerDatosClaveSMSConsulta, but for an affiliated customer the service code
	 * is read without a length check.
	 */
	public static void extraerDatosConsultaAfiliacion()
	{
		log.debug("   CLAVE SMS   ");

		log.debug("BLOQUE 44 CAMPOS COMUNES CONSULTA AFILIACION: " + ISO8583_Transacciones.B44_CommonData); 
		
		Afiliado		=ISO8583_Transacciones.B44_SpecificData.substring(0,1);
		if (Afiliado.equals("A"))
		{
			NumTelefono		=ISO8583_Transacciones.B44_SpecificData.substring(1,12);
			ServicioAfiliado=ISO8583_Transacciones.B44_SpecificData.substring(15,16);
		}
		else
		{
			NumTelefono		="";
			ServicioAfiliado="";
		}
		log.debug("Afiliado:" + Afiliado + "-NumTelefono:" + NumTelefono + "-ServicioAfiliado:" + ServicioAfiliado);		
	}
	
	/**
	 * Mobile cash query: the payer name at 169 to 198 (trimmed), the amount at 53 to 67 and the
	 * currency at 80 to 82, both raw. Same layout as the wallet withdrawal query; there is no
	 * catch.
	 */
	public static void extraerDatosEfectivoMovilConsulta()
	{
		log.debug("   EFECTIVO MOVIL   ");

		log.debug("BLOQUE 44 CAMPOS COMUNES EFECTIVO MOVIL CONSULTA: " + ISO8583_Transacciones.B44_CommonData); 
		
		NombreOrdenante	=ISO8583_Transacciones.B44_SpecificData.substring(169,199).trim();
		Importe			=ISO8583_Transacciones.B44_SpecificData.substring(53,68);
		Moneda			=ISO8583_Transacciones.B44_SpecificData.substring(80,83);
			
		log.debug("Nombre Ordenante:" + NombreOrdenante + "-Importe:" + Importe + "-Moneda: " + Moneda);		
	}
	
	/**
	 * Same offsets as the mobile cash query, filling the same shared fields.
	 */
	public static void extraerDatosRetiroWalletConsulta()
	{
		log.debug("   RETIRO WALLET   ");

		log.debug("BLOQUE 44 CAMPOS COMUNES RETIRO WALLET CONSULTA: " + ISO8583_Transacciones.B44_CommonData); 
		
		NombreOrdenante	=ISO8583_Transacciones.B44_SpecificData.substring(169,199).trim();
		Importe			=ISO8583_Transacciones.B44_SpecificData.substring(53,68);
		Moneda			=ISO8583_Transacciones.B44_SpecificData.substring(80,83);
			
		log.debug("Nombre Ordenante:" + NombreOrdenante + "-Importe:" + Importe + "-Moneda: " + Moneda);		
	}
	
	/**
	 * Reads twelve frequent-operation records of 20 characters (6 affiliation, 4 operation code,
	 * 10 alias) and keeps only those with code P013 or P001, packed to the front. With valid
	 * records at positions 0 and 2, they land in slots 0 and 1 and NumOpsFrecuentes is 2. The
	 * records reach 240 characters; there is no catch.
	 */
	public static void extraerDatosConsultaFrecuentes()
	{
		// Every slot is created, so the slots after the kept ones hold empty objects.
		OpsFrecuentes = new DatosOpsFrecuentes[12]; // RECIBO HASTA 12 OPERACIONES FRECUENTES	
		NumOpsFrecuentes=0;

		int j = 0;    
		
		for (int i=0;i<12;i++)
		{
			OpsFrecuentes[i] = new DatosOpsFrecuentes();
			
			// VERIFICAR QUE DEBE TENER UN CODIGO DE OPERACION VALIDO  DE LO CONTRARIO NO CORRESPONDE
			if (ISO8583_Transacciones.B44_SpecificData.substring(j+6,j+10).trim().equals("P013")||
				ISO8583_Transacciones.B44_SpecificData.substring(j+6,j+10).trim().equals("P001")){

        		// NumOpsFrecuentes is never greater than i, so the target slot has already been
        		// created in this pass.
        		OpsFrecuentes[NumOpsFrecuentes].Afiliacion 		= ISO8583_Transacciones.B44_SpecificData.substring(j,j+6).trim();
        		OpsFrecuentes[NumOpsFrecuentes].CodOperacion 	= ISO8583_Transacciones.B44_SpecificData.substring(j+6,j+10).trim();
        		OpsFrecuentes[NumOpsFrecuentes].Alias 			= ISO8583_Transacciones.B44_SpecificData.substring(j+10,j+20).trim();
        		NumOpsFrecuentes+=1;
			}
			j=j+20;
		}	
		
		log.debug("Ops frecuentes recibidas validas: " + NumOpsFrecuentes);
	}

	/**
	 * Reads the detail of one frequent operation, 343 characters at fixed offsets, each trimmed.
	 * The amount at 148 to 159 is parsed as Integer, so a blank amount raises
	 * NumberFormatException, which is not caught here.
	 */
	public static void extraerDetalleFrecuente()
	{
		CodOperacion	= ISO8583_Transacciones.B44_SpecificData.substring(0,4).trim();
		AliasC			= ISO8583_Transacciones.B44_SpecificData.substring(4,14).trim();
		CuentaCargo		= ISO8583_Transacciones.B44_SpecificData.substring(14,44).trim();
		AliasLargo		= ISO8583_Transacciones.B44_SpecificData.substring(44,74).trim();
		IBAN			= ISO8583_Transacciones.B44_SpecificData.substring(74,78).trim();
		CuentaAbono		= ISO8583_Transacciones.B44_SpecificData.substring(78,108).trim();
		Beneficiario	= ISO8583_Transacciones.B44_SpecificData.substring(108,148).trim();
		Importe			= new Integer(ISO8583_Transacciones.B44_SpecificData.substring(148,160).trim()).toString();
		Moneda			= ISO8583_Transacciones.B44_SpecificData.substring(160,163).trim();
		TarjetaTercero	= ISO8583_Transacciones.B44_SpecificData.substring(163,185).trim();
		TipoTarjeta		= ISO8583_Transacciones.B44_SpecificData.substring(185,205).trim();	
		MonedaTarjeta	= ISO8583_Transacciones.B44_SpecificData.substring(205,208).trim();
		CodigoAcceso	= ISO8583_Transacciones.B44_SpecificData.substring(208,228).trim();
		Clase			= ISO8583_Transacciones.B44_SpecificData.substring(228,231).trim();
		Arreglo			= ISO8583_Transacciones.B44_SpecificData.substring(231,266).trim();
		CodEntidad		= ISO8583_Transacciones.B44_SpecificData.substring(266,273).trim();
		Descripcion		= ISO8583_Transacciones.B44_SpecificData.substring(273,308).trim();
		NumSuministro	= ISO8583_Transacciones.B44_SpecificData.substring(308,323).trim();
		TipoServicio	= ISO8583_Transacciones.B44_SpecificData.substring(323,325).trim();
		NumTelefono		= ISO8583_Transacciones.B44_SpecificData.substring(325,337).trim();
		Localidad		= ISO8583_Transacciones.B44_SpecificData.substring(337,338).trim();	
		CodOperador		= ISO8583_Transacciones.B44_SpecificData.substring(338,340).trim();
		NumCuotas		= ISO8583_Transacciones.B44_SpecificData.substring(340,343).trim();
	}

	/**
	 * Reads an installment withdrawal reply as trimmed text: the count, charged account, currency,
	 * amount, first due date, first and next installment amounts and TAE. Characters 38 to 57 are
	 * skipped.
	 */
	public static void extraerDatosRetiroCuotas()
	{
		NumCuotas				= ISO8583_Transacciones.B44_SpecificData.substring(0,3).trim();
		CtaCargo				= ISO8583_Transacciones.B44_SpecificData.substring(3,23).trim();
		MonedaCtaCargo			= ISO8583_Transacciones.B44_SpecificData.substring(23,26).trim();
		ImporteCtaCargo			= ISO8583_Transacciones.B44_SpecificData.substring(26,38).trim();
		Vencimiento1Cuota		= ISO8583_Transacciones.B44_SpecificData.substring(58,66).trim();
		Monto1Cuota				= ISO8583_Transacciones.B44_SpecificData.substring(66,78).trim();
		MontoProxCuotas			= ISO8583_Transacciones.B44_SpecificData.substring(78,90).trim();
		TAE					    = ISO8583_Transacciones.B44_SpecificData.substring(90,95).trim();
	}	
	
	/**
	 * Returns the hex code of each character, with no padding or separator: "A B" becomes
	 * "412042", and a character under 0x10 adds only one digit, so the output cannot be split back
	 * by fixed width. In this class it is used only in logs. A null argument is caught and gives
	 * an empty string.
	 */
	public static String stringToHex(String base) {
		try{
		    char[] chars = base.toCharArray();
		        StringBuffer hex = new StringBuffer();
		        for(int i=0; i<chars.length; i++)
		            hex.append(Integer.toHexString(chars[i]));
		        return hex.toString();
		}
		catch(Exception e){
		        log.debug("Excepcion convirtiendo a hexadecimal: " + e.toString());
		}
		
		return new String();
	}
	
	/**
	 * The same three characters at 60 to 62 that extraerDatosPerfil reads, for replies that carry
	 * only this value.
	 */
	public static void extraerDatosConsultaCV3()
	{
		CV3 = ISO8583_Transacciones.B44_CommonData.substring(60,63);
		log.debug("CV3: " + CV3);
	}
	
	/**
	 * Six characters at 63 of the common data. Six blanks keep the previous accounting date, and a
	 * short block is ignored.
	 */
	public static void extraerFechaContable()
	{
		try
		{
			String fecha = ISO8583_Transacciones.B44_CommonData.substring(63,69);
			
			if (!fecha.equals("      "))
				FechaContable = fecha;
			
			log.debug("Fecha Contable: " + FechaContable);
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Stores the B55 chip data and passes it to EMV_EMV.fillCurrentData when it is not empty. Any
	 * exception, including one from a null B55, is dropped.
	 */
	public static void extraerDatosEMV()
	{
		try
		{
			if (!ISO8583_Transacciones.B55_EMVData.equals(""))
			{
				EMVData = ISO8583_Transacciones.B55_EMVData;
				EMV_EMV.fillCurrentData(EMVData);
			}
		}
		catch(Exception e){}
	}
	
	/**
	 * Same layout as extraerDatosRetiroCuotas but untrimmed, and it also reads the exchange rate
	 * (38 to 45) and the tax (46 to 57). A short block leaves the later fields unchanged.
	 */
	public static void extraerDatosRetiroACuotas()
	{
		try
		{
			NumeroDeCuotas				= ISO8583_Transacciones.B44_SpecificData.substring(0,3);
			CuentaDelCargo				= ISO8583_Transacciones.B44_SpecificData.substring(3,23);
			MonedaDelCargo				= ISO8583_Transacciones.B44_SpecificData.substring(23,26);
			ImporteDelCargo				= ISO8583_Transacciones.B44_SpecificData.substring(26,38);
			TipoCambioDelCargo			= ISO8583_Transacciones.B44_SpecificData.substring(38,46);
			ImpuestoFinanciero			= ISO8583_Transacciones.B44_SpecificData.substring(46,58);
			FechaPrimeraCuota			= ISO8583_Transacciones.B44_SpecificData.substring(58,66);
			ImportePrimeraCuota			= ISO8583_Transacciones.B44_SpecificData.substring(66,78);
			ImporteProximasCuotas		= ISO8583_Transacciones.B44_SpecificData.substring(78,90);
			TasaAnual					= ISO8583_Transacciones.B44_SpecificData.substring(90,95);
		}catch (Exception e){}
	}
	
	/**
	 * Reads ten MiBanco account records from offset 3, ignoring the count at 0 to 2. Each record
	 * is 23 characters: a 3-character type mapped by convertirTipoCuentaMiBanco, a currency mark
	 * at 4 to 5 and a 14-character number at 7 to 20. A block with fewer records ends in the
	 * catch, leaving the later slots as new empty objects.
	 */
	public static void extraerDatosConsultaCuentasMiBanco()
	{
		BloqueCuentas = new BloqueCuentas[10]; // recibo hasta 10 cuentas
		for(int i=0; i<10; i++)
			BloqueCuentas[i] = new BloqueCuentas();			
		
		int j = 3; //pos 0,1,2 trae cantidad de cuentas		
		try
		{
			for(int i=0;i<10;i++)
			{
				BloqueCuentas[i].TipoCuenta		= convertirTipoCuentaMiBanco(ISO8583_Transacciones.B44_SpecificData.substring(j, j+3));										
				// A mark of "$ " gives 840; anything else, even a blank, gives 604.
				BloqueCuentas[i].Moneda				= ISO8583_Transacciones.B44_SpecificData.substring(j+4, j+6).equals("$ ") ? "840" : "604";
				BloqueCuentas[i].NumCuenta		= ISO8583_Transacciones.B44_SpecificData.substring(j+7, j+21);
				// Characters 3, 6, 21 and 22 of each record are not read.
				j=j+23;
			
				log.debug("extraerDatosConsultaCuentasMiBanco()");
				// IBAN, PAN, IndCuenta and SaldoDisp are logged but not set by this parser.
				log.debug("IBAN\t\t: " + BloqueCuentas[i].IBAN);
				log.debug("NumCuenta\t: " + BloqueCuentas[i].NumCuenta);
				log.debug("PAN\t\t\t: " + BloqueCuentas[i].PAN);
				log.debug("TipoCuenta\t: " + BloqueCuentas[i].TipoCuenta);
				log.debug("Moneda\t\t: " + BloqueCuentas[i].Moneda);
				log.debug("IndCuenta\t: " + BloqueCuentas[i].IndCuenta);
				log.debug("SaldoDisp\t: " + BloqueCuentas[i].SaldoDisp);
			}
		}catch (Exception e){}
	}
	
	/**
	 * Maps the MiBanco text types: AHO to 10, "CC " (with a trailing blank) to 20, CTS to 18, TCR
	 * to 30 and CRE to 40. Null, empty or any other text gives 00.
	 */
	private static String convertirTipoCuentaMiBanco(String tipoCuenta)
	{
		if (tipoCuenta == null || tipoCuenta.equals(""))
			return "00";
		
		if (tipoCuenta.equals("AHO"))
			return "10";
		else if (tipoCuenta.equals("CC "))
			return "20";
		else if (tipoCuenta.equals("CTS"))
			return "18";
		else if (tipoCuenta.equals("TCR"))
			return "30";
		else if (tipoCuenta.equals("CRE"))
			return "40";	
		else
			return "00";			
	}
	
	/**
	 * Splits the receipt text on semicolons into Global.MultiLineaARecibo, up to that array's
	 * length, and sets Global.NumLineasRecibo to the number copied. String.split drops trailing
	 * empty pieces, so text made only of semicolons copies nothing and leaves the previous count
	 * and lines.
	 */
	public static void extraerDatosReciboMiBanco()
	{		
		String[] datosRecibo=ISO8583_Transacciones.B44_SpecificData.split(";");
		
		for(int i=0;i<datosRecibo.length && i<Global.MultiLineaARecibo.length;i++)
		{
			log.debug(datosRecibo[i]);
			Global.MultiLineaARecibo[i]=datosRecibo[i]; 
			Global.NumLineasRecibo=i+1;
		}
		
		log.debug("Lineas a recibo MiBanco: " + Global.NumLineasRecibo);

	}
	
	/**
	 * Reads the salary advance query. The response code at 36 to 42 comes first; the amount,
	 * currency sign, commission, its currency, credit account and currency, mail and address are
	 * read only for codes UGE2741, MSG0001 or MSG0000. Any exception is logged and stops the read.
	 */
	public static void extraerDatosConsultaAdelanto()
	{
		try
		{
			CodigoRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(36,43).trim();
			
			log.debug(CodigoRespuesta);
			// Any other code leaves every field except CodigoRespuesta as an earlier query left
			// it.
			if(CodigoRespuesta.matches("UGE2741|MSG0001|MSG0000"))
			{
				// Characters 0 to 14 parsed as Integer, so the amount must fit an int.
				ImporteAdelanto = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(0,15).trim()).toString();
				log.debug(ImporteAdelanto);
				
				MonedaAdelanto = Global.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(15,18));
				log.debug(MonedaAdelanto);
				
				ComisionAdelanto = ISO8583_Transacciones.B44_SpecificData.substring(18,33).trim();
				log.debug(ComisionAdelanto);
				
				monedaComisionAdelanto = ISO8583_Transacciones.B44_SpecificData.substring(33,36);
				log.debug(monedaComisionAdelanto);
				
				// Credit account at 43 to 72 and its currency at 73 to 75; characters 76 to 110
				// are not read.
				CuentaAbono = ISO8583_Transacciones.B44_SpecificData.substring(43,73).trim();
				MonedaAbono = ISO8583_Transacciones.B44_SpecificData.substring(73,76);
				
				// Mail at 111 to 170 and address at 171 to 270, both trimmed.
				Correo = ISO8583_Transacciones.B44_SpecificData.substring(111,171).trim();
				Direccion = ISO8583_Transacciones.B44_SpecificData.substring(171,271).trim();
				
				log.debug(Correo  + " "+Direccion);
			}
		}
		catch (Exception e){log.debug(e.toString());}
		
	}

	/*---------------------------------------------------------
					FUNCIONES DE EXTRACCION
	----------------------------------------------------------*/

	public static void extraerDatosAdelantoSueldo(){
		// Reads the salary advance confirmation: the installment count, first installment amount
		// and currency, TCEA, due date, loan number and currency, total and its currency code.
		// Amounts are parsed as Integer. The total currency is resolved after the catch, so it is
		// set even when the read fails: codes 604 and 840 give their sign, anything else the first
		// installment's sign.
		String tmp ="";
		try{
			// Characters 0 to 6 are not read; the count is three raw characters.
			NumCuotas = ISO8583_Transacciones.B44_SpecificData.substring(7, 10);
			log.debug(NumCuotas);

			Monto1Cuota = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(10, 25).trim())).toString();
			log.debug(Monto1Cuota);

			Moneda1Cuota  = Global.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(25, 28));
			log.debug(Moneda1Cuota);

			TCEA          = ISO8583_Transacciones.B44_SpecificData.substring(28, 33).trim();
			log.debug(TCEA);

			// Twenty raw characters, untrimmed.
			Vencimiento1Cuota = ISO8583_Transacciones.B44_SpecificData.substring(33, 53);
			log.debug(Vencimiento1Cuota);

			NumPrestamo   = ISO8583_Transacciones.B44_SpecificData.substring(53, 83).trim();
			log.debug(NumPrestamo);

			MonPrestamo = Global.getLiteralMoneda(ISO8583_Transacciones.B44_SpecificData.substring(83, 86).trim());
			log.debug(MonPrestamo);

			ImporteTotal = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(86, 101).trim())).toString();
			log.debug(ImporteTotal);

			// Three characters at 101, held in tmp. If any earlier step threw, tmp is still blank
			// and the fallback applies.
			tmp = ISO8583_Transacciones.B44_SpecificData.substring(101, 104);
			log.debug(MonedaTotal);
		}
		catch(Exception e){
			log.debug(e.toString());
		}
		// Runs outside the try, so it is applied even after a failed read.
		if(tmp.equals("604") || tmp.equals("840")) {
			MonedaTotal = Global.getSignoMoneda(tmp);
		} else {
			MonedaTotal = Moneda1Cuota;
		}
	}

	public static void extraerDatosRecargaPrepago(){
		try{
			extraerCargoCuenta();

			log.debug("BLOQUE 44 DE LA RECARGA PREPAGO: " + ISO8583_Transacciones.B44_SpecificData);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(117, 118): " + ISO8583_Transacciones.B44_SpecificData.substring(117, 118));
			SignoCtaCargo = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(117, 118));

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(154, 157): " + ISO8583_Transacciones.B44_SpecificData.substring(154, 157));
			MonedaCtaAbono = Global.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(154, 157));
			log.debug("SignoCtaCargo: " + SignoCtaCargo + "MonedaCtaAbono: " + MonedaCtaAbono);

			Trans_Cuentas.MonedaDestinoPantalla = Global.getLiteralMoneda(ISO8583_Transacciones.B44_SpecificData.substring(154, 157));
			log.debug("Trans_Cuentas.MonedaDestinoPantalla: " + Trans_Cuentas.MonedaDestinoPantalla);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(157, 167): " + ISO8583_Transacciones.B44_SpecificData.substring(157, 167));
			if (ISO8583_Transacciones.B44_SpecificData.substring(157, 167).trim().equals("") ||
					ISO8583_Transacciones.B44_SpecificData.substring(157, 167).trim().equals("0000000000")){
				ImporteCtaAbono = "0";
			}
			else {
				ImporteCtaAbono = (new Integer(Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(157, 167).trim()))).toString();
			}
			log.debug("ImporteCtaAbono: " + ImporteCtaAbono);

			SignoCtaAbono = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(167, 168));
			log.debug("SignoCtaAbono: " + SignoCtaAbono);
		}
		catch(Exception e){
			log.debug(e.toString());
		}
	}

	public static void extraerDatosPagoTarjeta(){
		try{
			extraerCargoCuenta();

			log.debug("BLOQUE 44 DEL PAGO TARJETA: " + ISO8583_Transacciones.B44_SpecificData);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(117, 118): " + ISO8583_Transacciones.B44_SpecificData.substring(117, 118));
			SignoCtaCargo = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(117, 118));

			if(ISO8583_Transacciones.Transaccion.equals("40101")){
				log.debug("ISO8583_Transacciones.B44_SpecificData.substring(168, 169): " + ISO8583_Transacciones.B44_SpecificData.substring(168, 169));
				MonedaCtaAbono = (ISO8583_Transacciones.B44_SpecificData.substring(168, 169));

				if (MonedaCtaAbono.equals("6")){ Trans_Cuentas.MonedaDestinoPantalla = Global.getLiteralMoneda("604"); }
				else if (MonedaCtaAbono.equals("8")){ Trans_Cuentas.MonedaDestinoPantalla = Global.getLiteralMoneda("840"); }
			}
			else if(ISO8583_Transacciones.Transaccion.equals("38101")){
				log.debug("ISO8583_Transacciones.B44_SpecificData.substring(154, 157): " + ISO8583_Transacciones.B44_SpecificData.substring(154, 157));
				MonedaCtaAbono = Global.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(154, 157));

				Trans_Cuentas.MonedaDestinoPantalla = Global.getLiteralMoneda(ISO8583_Transacciones.B44_SpecificData.substring(154, 157));
			}

			log.debug("SignoCtaCargo: " + SignoCtaCargo + "MonedaCtaAbono: " + MonedaCtaAbono);
			log.debug("Trans_Cuentas.MonedaDestinoPantalla: " + Trans_Cuentas.MonedaDestinoPantalla);

			if (ISO8583_Transacciones.B44_SpecificData.substring(157, 167).trim().equals("") ||
					ISO8583_Transacciones.B44_SpecificData.substring(157, 167).trim().equals("0000000000")){
				ImporteCtaAbono = "0";
			}
			else {
				ImporteCtaAbono = (new Integer(Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(157, 167).trim()))).toString();
			}
			log.debug("ImporteCtaAbono: " + ImporteCtaAbono);

			SignoCtaAbono = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(167, 168));
			log.debug("SignoCtaAbono: " + SignoCtaAbono);
		}
		catch(Exception e){
			log.debug(e.toString());
		}
	}

	public static void extraerDatosPagoServiciosRecibos(){
		try{
			log.debug("Bloque P44 Consulta recibos:"+ISO8583_Transacciones.B44_SpecificData);

			NombreOrdenante = ISO8583_Transacciones.B44_SpecificData.substring(0,20).trim();
			CodSeccion      = ISO8583_Transacciones.B44_SpecificData.substring(20,22);
			Trans_PagoServicios.CodSeccion = CodSeccion;

			int j  = 0;
			Recibos          = new RecibosPendientes[ 4 ];
			for(int i=0; i< 4; i++) Recibos[i]	= new RecibosPendientes();

			for( int i = 0; i< 4; i++){
				log.debug("Bucle");
				if ( ISO8583_Transacciones.B44_SpecificData.substring(j+22,j+32).trim().equals("NO-HAY-REC") ||
					 ISO8583_Transacciones.B44_SpecificData.substring(j+22,j+32).trim().equals("") ){
					log.debug("No hay recibos");
					break;
				}
				Recibos[i].NumRecibo = ISO8583_Transacciones.B44_SpecificData.substring(j+22,j+32).trim();
				log.debug(Recibos[i].NumRecibo);
				Recibos[i].FechaEmision= ISO8583_Transacciones.B44_SpecificData.substring(j+32,j+40).trim();
				log.debug(Recibos[i].FechaEmision);
				Recibos[i].Moneda= ISO8583_Transacciones.B44_SpecificData.substring(j+40,j+43).trim();
				log.debug(Recibos[i].Moneda);
				Recibos[i].Importe= (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(j+43,j+55).trim())).toString();
				log.debug(Recibos[i].Importe);
				j+=33;
			}
		}
		catch(Exception e){
			log.debug(e.toString());
		}
	}

	public static void extraerDatosPagoServicios(){
		try{
			extraerCargoCuenta();

			log.debug("Bloque P44 pago servicios:"+ISO8583_Transacciones.B44_SpecificData);

			Folio = ISO8583_Transacciones.B44_SpecificData.substring(0,15).trim();
			log.debug("Folio: "+Folio);

			Vigencia = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(53,56).trim())).toString();
			log.debug("Vigencia: "+Vigencia);

			ImporteReimpresion = (new Integer(ISO8583_Transacciones.B4_Amount.substring(0, ISO8583_Transacciones.B4_Amount.length() - 2).trim())).toString();
			log.debug("ImporteReimpresion: "+ImporteReimpresion);

			ImporteAdicional = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(68,78).trim())).toString();
			log.debug("ImporteAdicional: "+ImporteAdicional);

			ClaveTjt = ISO8583_Transacciones.B44_SpecificData.substring(80,92).trim();
			log.debug("Clave: "+ClaveTjt);
		}
		catch(Exception e){
			log.debug(e.toString());
		}
	}

	public static void extraerDatosConsultaTiposRetiroCuotas(){
		log.debug("Bloque P44 consulta tipos retiro a cuotas:"+ISO8583_Transacciones.B44_SpecificData);
		TiposDisponibles = new TipoRetiroCuotas[3];
		int j=0;
		for(int i=0;i< 3;i++) TiposDisponibles[i] = new TipoRetiroCuotas();
		NumTiposRetiroCuotas = ISO8583_Transacciones.B44_SpecificData.substring(0,2).trim();
		for(int i=0;i< 3;i++){
			TiposDisponibles[i].Tipo     = ISO8583_Transacciones.B44_SpecificData.substring(j+2,j+6).trim();
			TiposDisponibles[i].CuotaMin = ISO8583_Transacciones.B44_SpecificData.substring(j+6,j+8).trim();
			TiposDisponibles[i].CuotaMax = ISO8583_Transacciones.B44_SpecificData.substring(j+8,j+10).trim();
			j+=8;
		}
	}

	public static void extraerDatosConsultaTiposRetiroCuotasLimites(){
		try {
			log.debug("Bloque P44 consulta tipos retiro a cuotas limites:" + ISO8583_Transacciones.B44_SpecificData);

			String id, maximo, minimo, monedaMax, monedaMin, cuotaMin, cuotaMax, periodo;
			if (ISO8583_Transacciones.B39_ActionCode.equals("0000")) {
				id = Util_Translator.EliminarEspacios(ISO8583_Transacciones.B44_SpecificData.substring(0, 10));

				maximo = ISO8583_Transacciones.B44_SpecificData.substring(10, 23);

				monedaMax = ISO8583_Transacciones.B44_SpecificData.substring(23, 26);

				minimo = ISO8583_Transacciones.B44_SpecificData.substring(26, 39);

				monedaMin = ISO8583_Transacciones.B44_SpecificData.substring(39, 42);

				cuotaMin = ISO8583_Transacciones.B44_SpecificData.substring(42, 45);

				cuotaMax = ISO8583_Transacciones.B44_SpecificData.substring(45, 48);

				periodo = Util_Translator.EliminarEspacios(ISO8583_Transacciones.B44_SpecificData.substring(48, 58));

				limitesRecibidos = new LimitesRecibidos();
				limitesRecibidos.setLimiteId(id);
				limitesRecibidos.setLimiteMaximo(maximo);
				limitesRecibidos.setMonedaMaximo(monedaMax);
				limitesRecibidos.setLimiteMinimo(minimo);
				limitesRecibidos.setMonedaMinimo(monedaMin);
				limitesRecibidos.setCuotaMinima(cuotaMin);
				limitesRecibidos.setCuotaMaxima(cuotaMax);
				limitesRecibidos.setPeriodoCuota(periodo);

				log.debug("Limite recibido (3 campaña - 2 avance: " + limitesRecibidos.getLimiteId());
				log.debug("Limite minimo que el cliente puede solicitar: " + limitesRecibidos.getLimiteMinimo());
				log.debug("Moneda del liminte minimo: " + limitesRecibidos.getMonedaMinima());
				log.debug("Limite maximo que el cliente puede solicitar: " + limitesRecibidos.getLimiteMaximo());
				log.debug("Moneda del limite maximo: " + limitesRecibidos.getMonedaMaximo());
				log.debug("La Cuota minima para cubrir el efectivo: " + limitesRecibidos.getCuotaMinima());
				log.debug("La cuota maxima para cubrir el efectivo: " + limitesRecibidos.getCuotaMaxima());
				log.debug("El periodo de cobro de la cuota" + limitesRecibidos.getPeriodoCuota());
			}
			else if (ISO8583_Transacciones.B39_ActionCode.equals("0703")){
				log.debug("error de limites franja horaria");
			}
		}
		catch (Exception e){
			log.debug(e.toString());
		}
	}

	public static void extraerDatosRetiroCuotasPropias(){
		try{
			log.debug("Bloque P44 retiro cuotas:"+ISO8583_Transacciones.B44_SpecificData);

			Vencimiento1Cuota = ISO8583_Transacciones.B44_SpecificData.substring(22, 30).trim();
			log.debug("Vencimiento: "+Vencimiento1Cuota);
			Trans_Retiro.Vencimiento = Vencimiento1Cuota.substring(0, 2) + " /Mes";

			Monto1Cuota = Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(83, 95).trim());
			log.debug("Monto Cuota: "+Monto1Cuota);

			TAE = Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(95, 100).trim());
			log.debug("TAE: "+TAE);

			Moneda = ISO8583_Transacciones.B44_SpecificData.substring(100, 103).trim();
			log.debug("Moneda: "+Moneda);

			if(Moneda.equals("604")) Trans_Retiro.SignoMoneda = "S/";
			else if(Moneda.equals("840")) Trans_Retiro.SignoMoneda = "US$";

			if(ISO8583_Transacciones.Transaccion.equals("01100")){
				SaldoCtaCargo = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(106, 118).trim())).toString();
				log.debug("Saldo: "+SaldoCtaCargo);
			}
			else{
				LimiteDispC = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(106, 118).trim())).toString();
				log.debug("LimiteDisp Cuotas: "+LimiteDispC);
			}

			LimiteFranjaC = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(61, 70).trim())).toString();
			log.debug("LimiteFranja Cuotas: " + LimiteFranjaC);

			MonedaLimiteC = "";
			MonedaLimiteC = (ISO8583_Transacciones.B44_SpecificData.substring(118, 121).trim());
			log.debug("MonedaLimite Cuotas: " + MonedaLimiteC);
		}
		catch(Exception e){
			log.debug(e.toString());
		}
	}
	
	public static void extraerDatosSimulacionCashAdvance()
	{
		try	
		{	
			
			log.debug("Bloque P44 retiro cuotas - comisiones:" + ISO8583_Transacciones.B44_SpecificData);				
			montoCuotaCliente = Util_Translator.deleteCerosLeft(
			    ISO8583_Transacciones.B44_SpecificData.substring(0,13));
			monedaCuotaCliente = ISO8583_Transacciones.B44_SpecificData.substring(13,16);
			montoTotalAvanceCuotas = Util_Translator.deleteCerosLeft(
			    ISO8583_Transacciones.B44_SpecificData.substring(16,29));
			monedaMontoTotal = ISO8583_Transacciones.B44_SpecificData.substring(29,32);
			FechaOperacionCuotas = ISO8583_Transacciones.B44_SpecificData.substring(32,46);
			diaDePago = ISO8583_Transacciones.B44_SpecificData.substring(46,54).substring(6, 8);
			mesDePago =  ISO8583_Transacciones.B44_SpecificData.substring(46,54).substring(4, 6);
			montoCuotaBonificacion =  Util_Translator.deleteCerosLeft(
			    ISO8583_Transacciones.B44_SpecificData.substring(54,67));
			conBonificacion = false;
			monedaCuotaBonificacion = ISO8583_Transacciones.B44_SpecificData.substring(67,70);
			tipoCambioRevolvente = ISO8583_Transacciones.B44_SpecificData.substring(70,83);
			montoConvertidoRevolvente = Util_Translator.deleteCerosLeft(
			    ISO8583_Transacciones.B44_SpecificData.substring(83,86));
			monedaConversionRevolvente = ISO8583_Transacciones.B44_SpecificData.substring(86,89);				
			numeroTotalCuotas = ISO8583_Transacciones.B44_SpecificData.substring(89,91);								
			periodoPagoCuotas = ISO8583_Transacciones.B44_SpecificData.substring(91,101);

            if(limitesRecibidos!=null&& Trans_Retiro.RetiroCuotas )
			{
				Trans_Retiro.Vencimiento=  diaDePago+limitesRecibidos.getPeriodoCuota(); 
			}
			else
				Trans_Retiro.Vencimiento=  diaDePago+" de "+obtenerMes(mesDePago);
			
			log.debug("Monto de la cuota asociada con lo terminos solicitados para el avance en efectivo: " + montoCuotaCliente);
			log.debug("Moneda relacionada con la cuota: " + monedaCuotaCliente);
			log.debug("Monto total del avance en efectivo a pagar considerando cuotas, tasas e impuestos: " +montoTotalAvanceCuotas);
			log.debug("Moneda relacionada al monto total del avance: " + monedaMontoTotal);
			log.debug("Fecha de operación: " + FechaOperacionCuotas);
			log.debug("Fecha de pago: " + diaDePago);
			log.debug("Monto de la cuota asociada a la simulación con bonificación: " + montoCuotaBonificacion);
			log.debug("Moneda del monto de la cuota asociada a la simulación con bonificación: " + monedaCuotaBonificacion); 
			log.debug("Tipo de cambio por el abono a una cuenta con diferente moneda a la de la tarjeta: " + tipoCambioRevolvente);
			log.debug("Importe total convertido de la operación es decir lo que se abona a la cuenta: " + montoConvertidoRevolvente);
			log.debug("Divisa importe total convertido: " + monedaConversionRevolvente);
			log.debug("Número total de cuotas: " + numeroTotalCuotas);
			log.debug("Periodo de pago de las cuotas: " + periodoPagoCuotas);
			
			int numTasas =7; // Cantidad de tasas en el resto del bloque
			
			String	resto=ISO8583_Transacciones.B44_SpecificData.substring(101,ISO8583_Transacciones.B44_SpecificData.length());
			int bloque= resto.length()/numTasas;
			
			//CUOTAS:
			tasas = new TasasRecibidas[3];
			for(int i=0;i<3;i++)
				{
				tasas[i]=new TasasRecibidas();
				tasas[i].setTipoTasa(Util_Translator.EliminarEspacios( 
				    ISO8583_Transacciones.B44_SpecificData.substring(101 + i * bloque, i * bloque + 111)));
				tasas[i].setTipoUnidad(ISO8583_Transacciones.B44_SpecificData.substring(i * bloque + 111, i * bloque + 112));
				tasas[i].setMontoPorcentaje( Util_Translator.deleteCerosLeft(
				    ISO8583_Transacciones.B44_SpecificData.substring(i * bloque + 112, i * bloque + 125)));
				tasas[i].setDivisaTasa(ISO8583_Transacciones.B44_SpecificData.substring(i * bloque + 125, i * bloque + 128));
				}
			
			tasasBonificadas= new TasasRecibidas[3];
			for(int i=0;i<3; i++)
			{
				tasasBonificadas[i]=new TasasRecibidas();
				tasasBonificadas[i].setTipoTasa(Util_Translator.EliminarEspacios(
				    ISO8583_Transacciones.B44_SpecificData.substring(128 + 2 * bloque + i * bloque, 
				    i * bloque + 2 * bloque + 138)));
				
				tasasBonificadas[i].setTipoUnidad(ISO8583_Transacciones.B44_SpecificData.substring(
				    i * bloque + 2 * bloque + 138, i * bloque + 2 * bloque + 139));
				
				tasasBonificadas[i].setMontoPorcentaje(
				    Util_Translator.deleteCerosLeft(
				        ISO8583_Transacciones.B44_SpecificData.substring(
				            i * bloque + 2 * bloque + 139, i * bloque + 2 * bloque + 152)));
				
				tasasBonificadas[i].setDivisaTasa(
				    ISO8583_Transacciones.B44_SpecificData.substring(
				        i * bloque + 2 * bloque + 152, i * bloque + 2 * bloque + 155));				
			}
			
			tasasPublicas= new TasasRecibidas();
			
				tasasPublicas.setTipoTasa(
				    Util_Translator.EliminarEspacios(
				        ISO8583_Transacciones.B44_SpecificData.substring(155 + 4 * bloque, 165 + 4 * bloque)));
				tasasPublicas.setTipoUnidad(
				    ISO8583_Transacciones.B44_SpecificData.substring(165 + 4 * bloque, 166 + 4 * bloque));
				tasasPublicas.setMontoPorcentaje(Util_Translator.deleteCerosLeft(
				    ISO8583_Transacciones.B44_SpecificData.substring(166 + 4 * bloque, 179 + 4 * bloque)));
				tasasPublicas.setDivisaTasa(
				    ISO8583_Transacciones.B44_SpecificData.substring(179 + 4 * bloque, 182 + 4 * bloque));
				
				
//				USO VOUCHER RETIRO			
				
				int aux =0; 
				cuotasITF = tasasPublicas.getMontoPorcentaje();
				aux =(int) (cuotasITF * 100d);
				Impuesto = aux + "";
				
				if(tasasBonificadas[0].getMontoPorcentaje() >0 || tasasBonificadas[1].getMontoPorcentaje() >0)
				{
				    // The fee is scaled to cents and rounded, so 12.75 becomes 1275, keeping two
				    // decimals like TEA, TCEA and ITF below.
				    aux = (int) Math.round(tasasBonificadas[2].getMontoPorcentaje() * 100d); 
				    comisionSimulate = aux + "";
				    importeComision = aux + "";
				    
				    cuotasTEA = tasasBonificadas[0].getMontoPorcentaje() ;
				    cuotasTCEA = tasasBonificadas[1].getMontoPorcentaje();
				    cuotasTEAant = tasas[0].getMontoPorcentaje();
				    cuotasTCEAant =  tasas[1].getMontoPorcentaje();
				    montoCuotaAnterior = montoCuotaCliente;
				    montoCuotaCliente = montoCuotaBonificacion;
				    conBonificacion = true;
				}
				else{
				      cuotasTEA = tasas[0].getMontoPorcentaje() ;
				      cuotasTCEA = tasas[1].getMontoPorcentaje();
				      aux = (int) Math.round(tasas[2].getMontoPorcentaje() * 100d); 
				      comisionSimulate = aux + "";
				      importeComision = aux + "";
				      conBonificacion = false;
				    }
				
				aux =(int) (cuotasTEA * 100d);
				voucherTEA = aux + ""; 
				aux =(int) (cuotasTCEA * 100d);
				voucherTCEA = aux + "";
				voucherITF = Impuesto;
				
				
											
				log.debug(voucherTEA + " " + voucherTCEA + " " + voucherITF);
				
				if((Trans_Retiro.RetiroSinCuotasTC)&& !Trans_Retiro.RetiroCuotas)
				{
					conBonificacion = false;
				}
							
			log.debug("***************TABLA DE TASAS********************");
			for(int i=0;i<3; i++)
				{
				log.debug("-------------------------------");
				log.debug("Tasa numero: " + i);
				log.debug("-------------------------------");
				log.debug("Tipo: " + tasas[i].getTipoTasa());
				log.debug("Unidad: " + tasas[i].getTipoUnidad());
				log.debug("Monto o %: " + tasas[i].getMontoPorcentaje());
					
				log.debug("Divisa: " + tasas[i].getDivisaTasa());
				log.debug("-------------------------------");
				}
			log.debug("***************TABLA DE TASAS BONIFICADAS********************");
			for(int i=0;i<3; i++)
			{
				log.debug("-------------------------------");
				log.debug("Tasa numero: " + i);
				log.debug("-------------------------------");
				log.debug("Tipo: " + tasasBonificadas[i].getTipoTasa());
				log.debug("Unidad: " + tasasBonificadas[i].getTipoUnidad());
				log.debug("Monto o %: " + tasasBonificadas[i].getMontoPorcentaje());
					
				log.debug("Divisa: " + tasasBonificadas[i].getDivisaTasa());
				log.debug("-------------------------------");
			}
			log.debug("***************IMPUESTO PUBLICO I.T.F.********************");
			
			
			log.debug("-------------------------------");
			log.debug("Impuesto: I.T.F");
			log.debug("-------------------------------");
			log.debug("Tipo: " + tasasPublicas.getTipoTasa());
			log.debug("Unidad: " + tasasPublicas.getTipoUnidad());
			log.debug("Monto o %: " + tasasPublicas.getMontoPorcentaje());
				
			log.debug("Divisa: " + tasasPublicas.getDivisaTasa());
			log.debug("-------------------------------");
		}
		catch(Exception e)
	    {    	
			log.debug(e.toString());
		}
	}

    private static String obtenerMes(String mesDePago) 
	{
    	String monthString = "";

    	switch ( mesDePago ) {
    	case "01":  monthString = "Enero";
    			break;
    	case "02":  monthString = "Febrero";
    			break;
    	case "03":  monthString = "Marzo";
    			break;
    	case "04":  monthString = "Abril";
    			break;
    	case "05":  monthString = "Mayo";
    			break;
    	case "06":  monthString = "Junio";
    			break;
    	case "07":  monthString = "Julio";
    			break;
    	case "08":  monthString = "Agosto";
    			break;
    	case "09":  monthString = "Setiembre";
    			break;
    	case "10": monthString = "Octubre";
    			break;
    	case "11": monthString = "Noviembre";
    			break;
    	case "12": monthString = "Diciembre";
    			break;
    	default:monthString = "este mes";
    			break;
    	}
    	return monthString;
	}

	public static void extraerDatosConsultaComprasTrasladoCuotas()
	{
		try
		{
			log.debug("Bloque P44 consulta compras cuotas:" + ISO8583_Transacciones.B44_SpecificData);
			
			ComprasCuotas = new ComprasCuotas[18];
			int j = 0;
			
			for ( int i = 0 ; i < 18 ; i++ ) {
				ComprasCuotas[i] = new ComprasCuotas(); 
			}
			CuotaMin = ISO8583_Transacciones.B44_SpecificData.substring(0, 2).trim();
			log.debug("cuota Min: " + CuotaMin);
			CuotaMax = ISO8583_Transacciones.B44_SpecificData.substring(2, 4).trim();
			log.debug("cuota Max: " + CuotaMax);
			NumCompras =Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(4, 6).trim());
			log.debug("Num compras: " + NumCompras);
			
			for ( int i = 0 ; i < 18 ; i++ ) 
			{
				ComprasCuotas[i].Comercio = ISO8583_Transacciones.B44_SpecificData.substring((j+6), (j+26)).trim();
				log.debug("Comercio: " + ComprasCuotas[i].Comercio );
				ComprasCuotas[i].FechaCompra = ISO8583_Transacciones.B44_SpecificData.substring((j+26), (j+34)).trim();
				log.debug("FechaCompra: " + ComprasCuotas[i].FechaCompra );
				ComprasCuotas[i].ImporteCompra = Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring((j+34), (j+46)).trim());
				log.debug("ImporteCompra: " + ComprasCuotas[i].ImporteCompra );
				ComprasCuotas[i].MonedaCompra = ISO8583_Transacciones.B44_SpecificData.substring((j+46), (j+49)).trim();
				log.debug("MonedaCompra: " + ComprasCuotas[i].MonedaCompra );
				ComprasCuotas[i].NumAutorizacion = ISO8583_Transacciones.B44_SpecificData.substring((j+49), (j+55)).trim();
				log.debug("Num Auto: " + ComprasCuotas[i].NumAutorizacion );
				j = j + 49;
			}
		}
		catch(Exception e)
	    {
			e.toString();
		}
	}
	
	public static void extraerDatosTrasladoCuotas()
	{

		log.debug("Bloque P44 traslado cuotas:" + ISO8583_Transacciones.B44_SpecificData);
			

// 		Vencimiento1Cuota (8 caracteres)
// 		Divisa ó moneda (3 caracteres)
// 		MontoProxCuotas (12 caracteres)
// 		TAE (5 caracteres) 
// 		TCEA (6 carácteres)
// 		Monto1Cuota (12 caracteres)
			
		
			Vencimiento1Cuota = ISO8583_Transacciones.B44_SpecificData.substring(3, 11).trim();
			log.debug("Vencimiento: " + Vencimiento1Cuota);
			Trans_Cuotas.Vencimiento=Vencimiento1Cuota.substring(0, 2)+" /Mes";
			Moneda = ISO8583_Transacciones.B44_SpecificData.substring(11, 14).trim();
			log.debug("Moneda: " + Moneda);
			MontoProxCuotas =Util_Translator.deleteCerosLeft( ISO8583_Transacciones.B44_SpecificData.substring(14, 26).trim());
			log.debug("Monto Cuota: " + MontoProxCuotas);
			TAE = Util_Translator.deleteCerosLeft( ISO8583_Transacciones.B44_SpecificData.substring(26, 31).trim());
			log.debug("TAE: " + TAE);
			TCEA =Util_Translator.deleteCerosLeft( ISO8583_Transacciones.B44_SpecificData.substring(31, 37).trim());
			log.debug("TCEA: " + TCEA);
			Monto1Cuota=Util_Translator.deleteCerosLeft( ISO8583_Transacciones.B44_SpecificData.substring(37, 49).trim());
			log.debug("Monto 1 Cuota: " + Monto1Cuota);
	}

	
	public static void extraerDatosRangoCuotas()
	{
		log.debug("Bloque P44 consulta rango cuotas:" + ISO8583_Transacciones.B44_SpecificData);
		
		CuotaMin = ISO8583_Transacciones.B44_SpecificData.substring(1, 3);
		log.debug("cuota min: " + CuotaMin);
		CuotaMax = ISO8583_Transacciones.B44_SpecificData.substring(4, 6);
		log.debug("cuota max: " + CuotaMax);
	}
	
	public static void extraerDatosSimulacion()
	{

		log.debug("Bloque P44 simulacion:" + ISO8583_Transacciones.B44_SpecificData);
			

// 		Vencimiento1Cuota (8 caracteres)
// 		Divisa ó moneda (3 caracteres)
// 		MontoProxCuotas (12 caracteres)
// 		TAE (5 caracteres) 
// 		TCEA (6 carácteres)
// 		Monto1Cuota (12 caracteres)
			
		
			Vencimiento1Cuota = ISO8583_Transacciones.B44_SpecificData.substring(3, 11).trim();
			Trans_Cuotas.Vencimiento=Vencimiento1Cuota.substring(0, 2)+" /Mes";
			log.debug("Vencimiento: " + Vencimiento1Cuota);
			Moneda = ISO8583_Transacciones.B44_SpecificData.substring(11, 14).trim();
			log.debug("Moneda: " + Moneda);
			MontoProxCuotas =Util_Translator.deleteCerosLeft( ISO8583_Transacciones.B44_SpecificData.substring(14, 26).trim());
			log.debug("Monto Cuota: " + MontoProxCuotas);
			TAE = Util_Translator.deleteCerosLeft( ISO8583_Transacciones.B44_SpecificData.substring(26, 31).trim());
			log.debug("TAE: " + TAE);
			TCEA =Util_Translator.deleteCerosLeft( ISO8583_Transacciones.B44_SpecificData.substring(31, 37).trim());
			log.debug("TCEA: " + TCEA);
			Monto1Cuota=Util_Translator.deleteCerosLeft( ISO8583_Transacciones.B44_SpecificData.substring(37, 49).trim());
			log.debug("Monto 1 Cuota: " + Monto1Cuota);
			
		if(Trans_Cuentas.MonedaOrigenPantalla.equals(""))
		{
			Trans_Cuentas.MonedaOrigenPantalla=Global.getLiteralMoneda(monedaComision);
			log.debug("Trans_Cuentas.MonedaOrigenPantalla:-"+Trans_Cuentas.MonedaOrigenPantalla+"-monedaComision:"+monedaComision);
		}
	}
	
	public static void extraerDatosSaldoCuotas()
	{
		log.debug("Bloque P44 saldo cuotas:" + ISO8583_Transacciones.B44_SpecificData);
		
		int j = 0;
		
		for ( int i = 0 ; i < 6 ; i++ ) 
		{
			SaldoCuotas[i] = Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(j, (j+12)).trim());
			log.debug("Saldo" + i + ": " +  SaldoCuotas[i] );
			j = j + 12;
		}
		if(Trans_Cuentas.MonedaOrigenPantalla.equals(""))
		{
			Trans_Cuentas.MonedaOrigenPantalla=Global.getLiteralMoneda(monedaComision);
			log.debug("Trans_Cuentas.MonedaOrigenPantalla:-"+Trans_Cuentas.MonedaOrigenPantalla+"-monedaComision:"+monedaComision);
		}
	}

	public static void extraerDatosConsultaActDatos()
	{
		try
		{
			NombresAct = ISO8583_Transacciones.B44_SpecificData.substring(13, 60).trim();
			TelefonosAct = ISO8583_Transacciones.B44_SpecificData.substring(160, 220).trim();
			CorreoAct = ISO8583_Transacciones.B44_SpecificData.substring(220, 270).trim();
			IndicadorPermiso = ISO8583_Transacciones.B44_SpecificData.substring(270, 271).trim();
		}
    	catch(Exception e)
		{	
    	log.debug(e.toString());
		}	
	}

	public static void extraerDatosCambioPin()
	{
		try
		{
			Afiliado = "";
			NumTelefono = "";
			CodOperador = "";
			extraerDatosClaveSMSConsulta();
			CodOperador = ISO8583_Transacciones.B44_SpecificData.substring(12, 14);
		}
    	catch(Exception e)
		{	
    	log.debug(e.toString());
		}	
	}
	
	public static void extraerDatosSeguro(String tipo)
	{
		try
		{
			if(!ISO8583_Transacciones.B47_Data.equals("") || ISO8583_Transacciones.B47_Data.length() > 0 ){
				
				if(tipo.equals("consulta")){
					importePrima = Integer.parseInt(ISO8583_Transacciones.B47_Data.substring(0, 12).trim());
					monedaPrima = ISO8583_Transacciones.B47_Data.substring(12, 15).trim();
					correoCliente = ISO8583_Transacciones.B47_Data.substring(15).trim();
				}else if(tipo.equals("seguro")){					
					importePrima = Integer.parseInt(ISO8583_Transacciones.B47_Data.substring(0, 12).trim());
					monedaPrima = ISO8583_Transacciones.B47_Data.substring(12, 15).trim();
					correoCliente = ISO8583_Transacciones.B47_Data.substring(15, 75).trim();
					tipoDocumento = ISO8583_Transacciones.B47_Data.substring(75, 76);
					dni = ISO8583_Transacciones.B47_Data.substring(76, 87).trim();
					certificado = ISO8583_Transacciones.B47_Data.substring(87).trim();
				}
				
				if(correoCliente.trim().equals(""))
					correoCliente = CorreoCliente;
				
				log.debug("Datos de Seguro obtenidos...");
			}
							
		}	    	
		catch(Exception e)
		{				
			log.debug("Excepcion al extraer los datos del Seguro. e-> " +e.getMessage());			
		}
	}

   //..: Operadores
   public static void extraerOperadores()
   {
      try
      {
         if (!ISO8583_Transacciones.B44_SpecificData.equals("") || 
             ISO8583_Transacciones.B44_SpecificData.length() > 0)
         {
            int inicio = 0;
            int fin = inicio + 2;
            numEmpresas = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(inicio, fin));
            nombreEmpresa = new String[numEmpresas];
            tipoConvenio = new String[numEmpresas];
            codigoConvenio = new String[numEmpresas];
            claseConvenio = new String[numEmpresas];
            for (int i = 0; i < numEmpresas; i++)
            {
               inicio = fin;
               fin += 20;
               nombreEmpresa[i] = ISO8583_Transacciones.B44_SpecificData.substring(inicio, fin);
               nombreEmpresa[i] = nombreEmpresa[i].trim();
               Trans_PagoServicios.operador[i] = nombreEmpresa[i].substring(0, 1).toUpperCase() + 
                                                 nombreEmpresa[i].substring(1, nombreEmpresa[i].length()).toLowerCase();
               log.debug("nombreEmpresa[" + i + "] = " + nombreEmpresa[i]);
               inicio = fin;
               fin += 3;
               tipoConvenio[i] = ISO8583_Transacciones.B44_SpecificData.substring(inicio, fin);
               log.debug("tipoConvenio[" + i + "] = " + tipoConvenio[i]);
               inicio = fin;
               fin += 7;
               codigoConvenio[i] = ISO8583_Transacciones.B44_SpecificData.substring(inicio, fin);
               log.debug("codigoConvenio[" + i + "] = " + codigoConvenio[i]);
               inicio = fin;
               fin += 3;
               claseConvenio[i] = ISO8583_Transacciones.B44_SpecificData.substring(inicio, fin);
               log.debug("claseConvenio[" + i + "] = " + claseConvenio[i]);
            }
         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer los operadores. e-> " + e.getMessage());
      }
   } //..: Fin Operadores

   //..: Limites de Operacion
   public static void extraerDatosConsultaRecarga()
   {
      String maximo = "";
      String minimo = "";
      try
      {
         if (!ISO8583_Transacciones.B44_SpecificData.equals("") || 
             ISO8583_Transacciones.B44_SpecificData.length() > 0)
         {            
            minimo = ISO8583_Transacciones.B44_SpecificData.substring(0, 12);
            maximo = ISO8583_Transacciones.B44_SpecificData.substring(12, 24);
            Trans_PagoServicios.recargaMinima = Integer.parseInt(minimo) / 100;
            Trans_PagoServicios.recargaMaxima = Integer.parseInt(maximo) / 100;
            glosa = ISO8583_Transacciones.B44_SpecificData.substring(24, 72);
            Trans_PagoServicios.referencia = ISO8583_Transacciones.B44_SpecificData.substring(72, 102);

         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer los limites. e-> " + e.getMessage());
      }
   } //..: Fin Limites de Operacion

   //..: Lineas de Recibo
   public static void extraerLineasARecibo()
   {
      int inicio = 0;
      try
      {
         inicio = 100;
         for (int i = 0; i < 7; i++)
         {
            lineaARecibo[i] = ISO8583_Transacciones.B44_SpecificData.substring(inicio, inicio += 71).trim();
            log.debug("Linea[" + (i + 1) + "] :" + lineaARecibo[i]);
         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer las lineas para el recibo. e-> " + e.getMessage());
      }
   } //..: Fin Lineas del Recibo

   public static void extraerDatosConsultaPrestamo()
   {
      try
      {
         log.debug("Bloque P44 Consulta de Pr\u00e9stamo:" + ISO8583_Transacciones.B44_SpecificData);
         if (!ISO8583_Transacciones.B44_SpecificData.equals("") || 
             ISO8583_Transacciones.B44_SpecificData.length() > 0)
         {
            //..: Datos con los que se cuenta al hacer la consulta de Prestamo
            nomClientePrestamo = ISO8583_Transacciones.B44_SpecificData.substring(0, 30).trim();
            correoClientePrestamo = ISO8583_Transacciones.B44_SpecificData.substring(30, 130).trim();
            montoMinimoPrestamo = ISO8583_Transacciones.B44_SpecificData.substring(130, 142).trim();
            montoMaximoPrestamo = ISO8583_Transacciones.B44_SpecificData.substring(142, 154).trim();
            monedaPrestamo = ISO8583_Transacciones.B44_SpecificData.substring(154, 157).trim();
            Trans_PrestamoAlToque.plazoMaximo = ISO8583_Transacciones.B44_SpecificData.substring(157, 160);
            Trans_PrestamoAlToque.cuotaMaxima = ISO8583_Transacciones.B44_SpecificData.substring(160, 168);
            log.debug("Fecha Contable= " + FechaContable);
         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer los datos de Pr\u00e9stamo. e-> " + e.getMessage());
      }
   }

   public static void extraerDatosSimulacionPrestamo()
   {
      int pos = 0;
      try
      {
         String fechaTemp = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YYYY");
         log.debug("Bloque P44 Simulaci\u00f3n de Pr\u00e9stamo:" + ISO8583_Transacciones.B44_SpecificData);
         if (!ISO8583_Transacciones.B44_SpecificData.equals("") || 
             ISO8583_Transacciones.B44_SpecificData.length() > 0)
         {
            nroCuotasSimulacion = Integer.parseInt(ISO8583_Transacciones.
                    B44_SpecificData.substring(pos, pos += 3).trim());
            PrestamoSimulacion = new PrestamoSimulacion[nroCuotasSimulacion];
            for (int k = 0; k < nroCuotasSimulacion; k++)
            {
               PrestamoSimulacion[k] = new PrestamoSimulacion();
            }
            for (int k = 0; k < nroCuotasSimulacion; k++)
            {
               PrestamoSimulacion[k].DiaPago = Integer.parseInt(fechaTemp.substring(0, 2));
               PrestamoSimulacion[k].FechaSolicitud = fechaTemp;
               //..: Se obtienen los datos de la simulacion                  
               PrestamoSimulacion[k].nroCuotas = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3).trim();
               log.debug("nroCuotas [" + k + "]: " + PrestamoSimulacion[k].nroCuotas);
               PrestamoSimulacion[k].tea = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 10).trim();
               log.debug("tea [" + k + "]: " + PrestamoSimulacion[k].tea);
               PrestamoSimulacion[k].tcea = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 8).trim();
               log.debug("tcea [" + k + "]: " + PrestamoSimulacion[k].tcea);
               PrestamoSimulacion[k].desvagramen = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 10).trim();
               log.debug("desvagramen [" + k + "]: " + PrestamoSimulacion[k].desvagramen);
               PrestamoSimulacion[k].cuota = Integer.parseInt(ISO8583_Transacciones.
                       B44_SpecificData.substring(pos, pos += 8).trim());
               log.debug("cuota [" + k + "]: " + PrestamoSimulacion[k].cuota);
               PrestamoSimulacion[k].totalPagar = Integer.parseInt(ISO8583_Transacciones.
                       B44_SpecificData.substring(pos, pos += 12).trim());
               log.debug("totalPagar [" + k + "]: " + PrestamoSimulacion[k].totalPagar);
               PrestamoSimulacion[k].moneda = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3).trim();
               log.debug("moneda [" + k + "]: " + PrestamoSimulacion[k].moneda);
               for (int j = 0; j < 6; j++)
               {
                  //..: Se obtienen los datos de las seis etiquetas Fijas en el host 
                  PrestamoSimulacion[k].nroCuota[j] = Integer.
                                                      parseInt(ISO8583_Transacciones.B44_SpecificData.
                                                               substring(pos, pos += 3).trim());
                  log.debug("nroCuota [" + j + "]: " + PrestamoSimulacion[k].nroCuota[j]);
                  PrestamoSimulacion[k].amortizacion[j] = Integer.parseInt(ISO8583_Transacciones.
                          B44_SpecificData.substring(pos, pos += 8).trim());
                  log.debug("amortizacion [" + j + "]: " + PrestamoSimulacion[k].amortizacion[j]);
                  PrestamoSimulacion[k].montoInteres[j] = Integer.
                                                          parseInt(ISO8583_Transacciones.
                                                                   B44_SpecificData.substring(pos, pos += 8).trim());
                  log.debug("montoInteres [" + j + "]: " + PrestamoSimulacion[k].montoInteres[j]);
                  PrestamoSimulacion[k].comisionDesgrav[j] = Integer.
                                                             parseInt(ISO8583_Transacciones.B44_SpecificData.
                                                                      substring(pos, pos += 8).trim());
                  log.debug("comisionDesgrav [" + j + "]: " + PrestamoSimulacion[k].comisionDesgrav[j]);
                  PrestamoSimulacion[k].fechaVcto[j] = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 10).
                                                       trim();
                  log
                  .debug("fechaVcto [" + j + "]: " + PrestamoSimulacion[k].fechaVcto
                        [j]);
                  PrestamoSimulacion[k].totalCuota[j] = Integer.
                                                        parseInt(ISO8583_Transacciones.B44_SpecificData.
                                                                 substring(pos, pos += 12).trim());
                  log.debug("totalCuota [" + j + "]: " + PrestamoSimulacion[k].totalCuota[j]);
               }
               //..: Se obtiene la fecha de pago retornada por el host
               int tempCont = pos;
               String diaTemp = ISO8583_Transacciones.B44_SpecificData.substring(tempCont, tempCont += 2);
               String fechaTem = ISO8583_Transacciones.B44_SpecificData.substring(tempCont, tempCont += 10);
               if (Util_Translator.ValidarFecha(fechaTem) || fechaTem.trim().length() == 0 || 
                   fechaTem.equals("0000000000"))
               {
                  if (Util_Translator.ValidarFecha(fechaTem))
                  {
                     PrestamoSimulacion[k].FechaSolicitud = fechaTem;
                     log.debug("Fecha de Pago: " + fechaTem);
                     if ((diaTemp.trim().length() > 0) && (!diaTemp.equals("00")))
                     {
                        PrestamoSimulacion[k].DiaPago = Integer.parseInt(diaTemp);
                        log.debug("Dia de Pago: " + diaTemp);
                     }
                  }
                  //..: Solo se avanza sobre el dia y la fecha si el bloque los trae
                  pos = tempCont;
               }
               log.debug("PrestamoSimulacion[i].DiaPago: " + PrestamoSimulacion[k].DiaPago);
               log.debug("PrestamoSimulacion[i].FechaSolicitud: " + PrestamoSimulacion[k].FechaSolicitud);
            }
         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer los datos de la simulaci\u00f3n de Pr\u00e9stamo. e-> " + 
                           e.getMessage());
      }
   }

   public static void extraerDatosDesembolsoPrestamo()
   {
      try
      {
         log.debug("Bloque P44 Desembolso de Pr\u00e9stamo:" + ISO8583_Transacciones.B44_SpecificData);
         String fechaTemp = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YYYY");
         String diaTemp = fechaTemp.substring(0, 2);
         if (!ISO8583_Transacciones.B44_SpecificData.equals("") || 
             ISO8583_Transacciones.B44_SpecificData.length() > 0)
         {
            //..: Datos con los que se cuenta al hacer el desembolso de Prestamo
            Trans_PrestamoAlToque.nroContrato = ISO8583_Transacciones.B44_SpecificData.substring(0, 18).trim();
            Trans_PrestamoAlToque.nroOperacion = ISO8583_Transacciones.B44_SpecificData.substring(18, 28).trim();
            //..: Se actualiza la fecha y dia de pago segun informacion del host
            Trans_PrestamoAlToque.diaPagoDesemb = Integer.parseInt(diaTemp);
            Trans_PrestamoAlToque.fechaFormal = fechaTemp;
            String diaT = ISO8583_Transacciones.B44_SpecificData.substring(58, 60).trim();
            String fechaT = ISO8583_Transacciones.B44_SpecificData.substring(60, 70).trim();
            log.debug(diaT);
            log.debug(fechaT);
            if ((!diaT.trim().equals("")) && (!diaT.equals("00")))
            {
               Trans_PrestamoAlToque.diaPagoDesemb = Integer.parseInt(diaT);
            }
            if ((!fechaT.trim().equals("")) && (!fechaT.equals("0000000000")))
            {
               Trans_PrestamoAlToque.fechaFormal = fechaT;
            }
            log.debug("Trans_PrestamoAlToque.diaPagoDesemb: " + Trans_PrestamoAlToque.diaPagoDesemb);
            log.debug("Trans_PrestamoAlToque.fechaFormal: " + Trans_PrestamoAlToque.fechaFormal);
            //..: Se hereda el valor del saldo resultante segun el host
            String saldo = ISO8583_Transacciones.B44_SpecificData.substring(70, 82).trim();
            Trans_PrestamoAlToque.haySaldo = false;
            if (!saldo.equals(""))
            {
               Trans_PrestamoAlToque.montoSaldo = Integer.parseInt(saldo);
               Trans_PrestamoAlToque.haySaldo = true;
            }
            log.debug("Trans_PrestamoAlToque.montoSaldo:" + Trans_PrestamoAlToque.montoSaldo + " - Trans_PrestamoAlToque.haySaldo: " + 
              Trans_PrestamoAlToque.haySaldo);
         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer los datos del desembolso de Pr\u00e9stamo. e-> " + 
                           e.getMessage());
      }
   } //..: Fin de Desembolso de prestamo

   public static void extraerDatosConsultaTarjetasPagar()
   {
      int pos = 0, 
          t = 0;
      try
      {
         nomCliente = "";
         limpiarTarjetas();
         if ((!ISO8583_Transacciones.B44_SpecificData.equals("")) || (
           ISO8583_Transacciones.B44_SpecificData.length() > 0))
         {
            log.debug("Bloque P44 Consulta Tarjetas a Pagar:" + ISO8583_Transacciones.B44_SpecificData);
            nomCliente = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 30).trim();
            log.debug("nomCliente: " + nomCliente);
            NumTarjetas = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 2));
            log.debug("NumTarjetas: " + NumTarjetas);
            if (NumTarjetas > 0)
            {               
               TarjetasCredito = new TarjetasCredito[NumTarjetas];
               for (t =0;t<NumTarjetas;t++)
               {
                  TarjetasCredito[t] = new TarjetasCredito();
               }               
               for (t = 0; t < NumTarjetas; t++)
               {
                  TarjetasCredito[t].Contrato = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 30).trim();                  
                  log.debug("Contrato " + t + ": " + TarjetasCredito[t].Contrato);
                  TarjetasCredito[t].tarjeta = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 22).trim();
                  log.debug("Tarjeta " + t + ": " + TarjetasCredito[t].tarjeta);                  
                  TarjetasCredito[t].descTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(pos, 
                          pos += 20).trim();
                  log.debug("descTarjeta " + t + ": " + TarjetasCredito[t].descTarjeta);
                  TarjetasCredito[t].monedaTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(pos, 
                          pos += 3).trim();
                  log.debug("monedaTarjeta " + t + ": " + TarjetasCredito[t].monedaTarjeta);
                  TarjetasCredito[t].IndicadorTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(
                          pos++, pos).trim();
                  log.debug("IndicadorTarjeta " + t + ": " + TarjetasCredito[t].IndicadorTarjeta);
               }               
               log.debug("Datos de Consulta de tarjetas a pagar obtenidos...");
            }
         }
      } catch (Exception e)
      {
         log.debug("Excepcion al extraer los datos de la consulta de tarjetas a pagar. e-> " + e.getMessage());
         Global.EstadoFuncion = 1;
      }
   }
   
   public static void limpiarTarjetas()
{  
	int i = 0;
   for (i = 0; i < NumTarjetas; i++)
   {
      TarjetasCredito[i].Contrato = "";
      TarjetasCredito[i].tarjeta = "";
      TarjetasCredito[i].descTarjeta = "";
      TarjetasCredito[i].monedaTarjeta = "";
      TarjetasCredito[i].IndicadorTarjeta = "";
      nomCliente = "";       
   }
   NumTarjetas = 0;
}


   public static void extraerDatosConveniosServicios (){
       // This blanks the previous entries using the old count, before the count is reset. It
       // stops at the current length of the shared arrays, which the operators query may have
       // resized.
       for (int k = 0; k < numeroConveniosS && k < tipoConvenio.length; k++){
           nombreConvenio[k] = "";
           tipoConvenio[k] = "";
           codigoConvenio[k] = "";
           claseConvenio[k] = "";
       }

       numeroConveniosS = 0;
       try{
          if (ISO8583_Transacciones.B44_SpecificData.equals("")){
              log.debug("B44_SpecificData - Nula o vacia");
           }else {
                 int pi = 0;
                 numeroConveniosS = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(pi,pi+2));

                 pi += 2;
               if ( numeroConveniosS > 0){
                    nombreConvenio = new String[numeroConveniosS];
                    tipoConvenio = new String[numeroConveniosS];
                    codigoConvenio = new String[numeroConveniosS];
                    claseConvenio = new String[numeroConveniosS];

                    for ( int k = 0; k < numeroConveniosS; k++){
                         nombreConvenio[k] = ISO8583_Transacciones.B44_SpecificData.substring(pi,pi+20);

                         if (nombreConvenio[k].contains("*"))
                           nombreConvenio[k] = nombreConvenio[k].replace('*',' ');
                         //Capitalizar texto
                         nombreConvenio[k] = nombreConvenio[k].substring(0, 1).toUpperCase() + nombreConvenio[k].substring(1).toLowerCase();
                         
                         Trans_PagoServicios.convenio[k] = nombreConvenio[k].trim();
                         
                         log.debug("nombreConvenio["+k+"] = " + nombreConvenio[k]);

                         pi = pi + 20;
                         tipoConvenio [k] = ISO8583_Transacciones.B44_SpecificData.substring(pi,pi+3);

                         log.debug("tipoConvenio["+k+"] = " + tipoConvenio[k]);
                         pi = pi + 3;
                         codigoConvenio [k] = ISO8583_Transacciones.B44_SpecificData.substring(pi,pi+7);

                         log.debug("codigoConvenio["+k+"] = " + codigoConvenio[k]);
                         pi = pi + 7;
                         claseConvenio[k] = ISO8583_Transacciones.B44_SpecificData.substring (pi, pi+3);

                         log.debug("claseConvenio["+k+"] = " + claseConvenio[k]);
                         pi = pi + 3;
                    }
                 }else
                      log.debug("Valor de Convenio recibido no valido");

           }
       } catch (Exception e){
           log.debug("Excepción al extraer los operadores. e-> " + e.getMessage());
       }
    }

   public static void extraerDatosPagoServiciosBasicosRecibos(){
        try {
            int p = 0;
            log.debug("Bloque P44 Consulta recibos: " + ISO8583_Transacciones.B44_SpecificData);
            NombreOrdenante = ISO8583_Transacciones.B44_SpecificData.substring(p, p+30).trim();
            log.debug("NombreOrdenante: " + NombreOrdenante);
            p = p+30;
            Trans_PagoServicios.monedaComision = Global.getLiteralMoneda(ISO8583_Transacciones.B44_SpecificData.substring(p, p+3));
            log.debug("Trans_PagoServicios.monedaComision: " + Trans_PagoServicios.monedaComision);
            p = p+3;
            Trans_PagoServicios.importeComision = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(p, p+8).trim());
            log.debug("Trans_PagoServicios.importeComision: " + Trans_PagoServicios.importeComision);
            p = p + 8;
            Recibos = new RecibosPendientes[4];
            for (int n = 0; n < 4; n++) {
                Recibos[n] = new RecibosPendientes();
            }
            int c = 0;
            while (c < 4) {
                log.debug("Bucle");
                if (ISO8583_Transacciones.B44_SpecificData.substring(p, p+50).trim().equals("NO-HAY-REC") || ISO8583_Transacciones.B44_SpecificData.substring(p, p+50).trim().equals("")) {
                log.debug("No hay recibos");
                return;
                }
                Recibos[c].NumRecibo = ISO8583_Transacciones.B44_SpecificData.substring(p, p+50).trim();
                log.debug("Recibos["+c+"].NumRecibo: " + Recibos[c].NumRecibo);
                p = p+50;
                Recibos[c].FechaEmision = ISO8583_Transacciones.B44_SpecificData.substring(p, p+8).trim();
                log.debug("Recibos["+c+"].FechaEmision: " + Recibos[c].FechaEmision);
                p = p + 8;
                Recibos[c].Moneda  = ISO8583_Transacciones.B44_SpecificData.substring(p, p+3).trim();
                log.debug("Recibos["+c+"].Moneda: " + Recibos[c].Moneda);
                p = p+3;
                Recibos[c].Importe = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(p, p+12).trim()).toString();
                log.debug("Recibos["+c+"].Importe: " + Recibos[c].Importe);
                p = p + 12;
                log.debug("Mora: " + ISO8583_Transacciones.B44_SpecificData.substring(p, p+8).trim());
                p = p + 8;
                
                c++;
            }
        } catch (Exception ex) {
            log.debug(ex.toString());
        }
    }
   
   public static void extraerDatosConsultaDatosCliente(){
       try {
           if (ISO8583_Transacciones.B44_SpecificData.equals("")){
                 log.debug("B44_SpecificData - Nula o vacia");
           }else {
                int p = 0;
                log.debug("Bloque P44 Consulta cliente: " + ISO8583_Transacciones.B44_SpecificData);
                Trans_SolicitudTC.Nombres = ISO8583_Transacciones.B44_SpecificData.substring(p, p+50).trim();
                log.debug("Trans_SolicitudTC.Nombres: " + Trans_SolicitudTC.Nombres);
                p = p + 50;
                Trans_SolicitudTC.Apellidos = ISO8583_Transacciones.B44_SpecificData.substring(p, p+50).trim();
                log.debug("Trans_SolicitudTC.Apellidos: " + Trans_SolicitudTC.Apellidos);
                p = p + 50;
                Trans_SolicitudTC.Correo = ISO8583_Transacciones.B44_SpecificData.substring(p, p+100).trim();
                log.debug("Trans_SolicitudTC.Correo: " + Trans_SolicitudTC.Correo);
                p = p + 100;
                Trans_SolicitudTC.Telefono = ISO8583_Transacciones.B44_SpecificData.substring(p, p+15).trim();
                log.debug("Trans_SolicitudTC.Telefono: " + Trans_SolicitudTC.Telefono);
                p = p + 15;
                Trans_SolicitudTC.Tipo = ISO8583_Transacciones.B44_SpecificData.substring(p, p+3).trim();
                log.debug("Trans_SolicitudTC.Tipo: " + Trans_SolicitudTC.Tipo);
                p = p + 3;
                Trans_SolicitudTC.Correlativo = ISO8583_Transacciones.B44_SpecificData.substring(p, p+22).trim();
                log.debug("Trans_SolicitudTC.Correlativo: " + Trans_SolicitudTC.Correlativo);
                p = p + 22;
                Trans_SolicitudTC.CodigoProd = ISO8583_Transacciones.B44_SpecificData.substring(p, p+2).trim();
                log.debug("Trans_SolicitudTC.CodigoProd: " + Trans_SolicitudTC.CodigoProd);
                p = p + 2;
                Trans_SolicitudTC.DescripcionProd = ISO8583_Transacciones.B44_SpecificData.substring(p, p+20).trim();
                log.debug("Trans_SolicitudTC.DescripcionProd: " + Trans_SolicitudTC.DescripcionProd);
                p = p + 20;
                Trans_SolicitudTC.DescripcionSubProd = ISO8583_Transacciones.B44_SpecificData.substring(p, p+30).trim();
                log.debug("Trans_SolicitudTC.DescripcionSubProd: " + Trans_SolicitudTC.DescripcionSubProd);
                p = p + 30;
                Trans_SolicitudTC.MonedaTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(p, p+3).trim();
                log.debug("Trans_SolicitudTC.MonedaTarjeta: " + Trans_SolicitudTC.MonedaTarjeta);
                p = p+3;
                Trans_SolicitudTC.LineaCredito = ISO8583_Transacciones.B44_SpecificData.substring(p, p+8).trim();
                log.debug("Trans_SolicitudTC.LineaCredito: " + Trans_SolicitudTC.LineaCredito);               
                p = p + 8;
                Trans_SolicitudTC.TEA = ISO8583_Transacciones.B44_SpecificData.substring(p, p+6).trim();
                log.debug("Trans_SolicitudTC.TEA: " + Trans_SolicitudTC.TEA);
                p = p + 6;
                Trans_SolicitudTC.DiasParaEntrega = ISO8583_Transacciones.B44_SpecificData.substring(p, p+2).trim();
                log.debug("Trans_SolicitudTC.DiasParaEntrega: " + Trans_SolicitudTC.DiasParaEntrega);
                p = p+2;
                Trans_SolicitudTC.CantidadProgramas = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(p, p+2));
                log.debug("Trans_SolicitudTC.CantidadProgramas: " + Trans_SolicitudTC.CantidadProgramas);
                p = p + 2;
                for (int n = 0; n < Trans_SolicitudTC.CantidadProgramas; n++) {
                    if (n < Trans_SolicitudTC.CodigoPrograma.length) {
                        Trans_SolicitudTC.CodigoPrograma[n] = ISO8583_Transacciones.B44_SpecificData.substring(p, p+2).trim();
                        log.debug("Trans_SolicitudTC.CodigoPrograma["+n+"]: " + Trans_SolicitudTC.CodigoPrograma[n]);
                    }else{
                        log.debug("ISO8583_Transacciones.B44_SpecificData.substring("+p+", "+ (p + 2) + "): " + ISO8583_Transacciones.B44_SpecificData.substring(p, p+2));}
                    p = p + 2;
                }
                Trans_SolicitudTC.CantidadFechasPago = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(p, p+2));
                log.debug("Trans_SolicitudTC.CantidadFechasPago: " + Trans_SolicitudTC.CantidadFechasPago);
                p = p+2;
                for (int z = 0; z < Trans_SolicitudTC.CantidadFechasPago; z++) {
                    if (z < Trans_SolicitudTC.FechaPago.length) {
                        Trans_SolicitudTC.FechaPago[z] = ISO8583_Transacciones.B44_SpecificData.substring(p, p+2).trim();
                        log.debug("Trans_SolicitudTC.FechaPago["+z+"]: " + Trans_SolicitudTC.FechaPago[z]);
                    }else{
                         log.debug("ISO8583_Transacciones.B44_SpecificData.substring("+p+", "+(p + 2)+"): " + ISO8583_Transacciones.B44_SpecificData.substring(p, p+2));}
                    p = p + 2;
                }
                Trans_SolicitudTC.CantidadNombresPlastico = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(p, p+2));
                log.debug("Trans_SolicitudTC.CantidadNombresPlastico: " + Trans_SolicitudTC.CantidadNombresPlastico);
                p = p + 2;
                for (int y = 0; y < Trans_SolicitudTC.CantidadNombresPlastico; y++) {
                    if (y < Trans_SolicitudTC.NombresPlastico.length) {
                        Trans_SolicitudTC.NombresPlastico[y] = ISO8583_Transacciones.B44_SpecificData.substring(p, p+22).trim();
                        log.debug("Trans_SolicitudTC.NombresPlastico["+y+"]: " + Trans_SolicitudTC.NombresPlastico[y]);
                    }else {
                        log.debug("ISO8583_Transacciones.B44_SpecificData.substring("+p+", "+(p + 22)+"): " + ISO8583_Transacciones.B44_SpecificData.substring(p, p+22));}
                    p = p + 22;
                }

                Trans_SolicitudTC.CodigoRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(p, p+4);
                log.debug("Trans_SolicitudTC.CodigoRespuesta: " + Trans_SolicitudTC.CodigoRespuesta);
                p = p+4;
                Trans_SolicitudTC.DescripcionRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(p, p+15).trim();
                log.debug("Trans_SolicitudTC.DescripcionRespuesta: " + Trans_SolicitudTC.DescripcionRespuesta);
         }
       } catch (Exception e) {
           log.debug(e.toString());
       }
   }

   // Función para extraer los datos de la trama que recibimos en el bloque 44
    public static void extraerDatosConsultaDatosClienteError(){
       try {
           if (ISO8583_Transacciones.B44_SpecificData.equals("")){
                 log.debug("B44_SpecificData - Nula o vacia");
           }else {
                int p = 317;
                log.debug("Bloque P44 Consulta cliente: " + ISO8583_Transacciones.B44_SpecificData);
                Trans_SolicitudTC.CodigoRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(p, p+4);
                log.debug("Trans_SolicitudTC.CodigoRespuesta: " + Trans_SolicitudTC.CodigoRespuesta);
                p = p+4;
                Trans_SolicitudTC.DescripcionRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(p, p+15).trim();
                log.debug("Trans_SolicitudTC.DescripcionRespuesta: " + Trans_SolicitudTC.DescripcionRespuesta);

              }

          } catch (Exception e) {
          log.debug(e.toString());
       }
   }
    public static void extraerDatosConfirmacionSolicitud(){
       try{
           if (ISO8583_Transacciones.B44_SpecificData.equals("")){
                 log.debug("B44_SpecificData - Nula o vacia");
           }else {
              log.debug("Bloque P44 Confirmación Solicitud: " + ISO8583_Transacciones.B44_SpecificData);
              Trans_SolicitudTC.CodigoRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(0, 4) ;
              log.debug("Trans_SolicitudTC.CodigoRespuesta: " + Trans_SolicitudTC.CodigoRespuesta);
              Trans_SolicitudTC.DescripcionRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(4, 19).trim() ;
              log.debug("Trans_SolicitudTC.DescripcionRespuesta: " + Trans_SolicitudTC.DescripcionRespuesta);
            }
           }
       catch (Exception e) {

          log.debug(e.toString());
       }
   }
	
	/**
	 * Extrae datos de las tasas fijas del bloque P44.
	 */
	public static void extraerDatosTasasRecaudos()
	{
		int index, tmpNumTasas, datosRecibidos;
		String datos;
		
		if (Trans_PagoRecaudos.IndicadorGrupoTasas==1)
		{
			Trans_PagoRecaudos.limpiarTasasPantalla();
			NumTasas = 0;
			Tasa = new Tasas[100];
		
			for (int i=0; i<Tasa.length; i++)
				Tasa[i] = new Tasas();
		}
		
		try
		{	
			datosRecibidos = 0;	
			
			index = 0;

			if (ISO8583_Transacciones.B44_SpecificData.equals("") && (ISO8583_Transacciones.B44_SpecificData.length()<=0)) log.debug("B44_SpecificData - Nula o vacia");
			else
			{
				Trans_PagoRecaudos.hayMasTasas = ISO8583_Transacciones.B44_SpecificData.substring(index++,index).equals("S") ? true : false;	
			
				datos = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=2).trim();
								
				if (datos.equals("") || datos == null) datosRecibidos = 0;
				else datosRecibidos = Integer.parseInt(datos);
				
				log.debug("Tasas Recibidos: " + datosRecibidos);
				
				if (datosRecibidos > 0)
				{
					tmpNumTasas = NumTasas;
					NumTasas += datosRecibidos;
					
					for (int k=tmpNumTasas; k<NumTasas; k++)
					{
						Tasa[k].Codigo = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=12).trim();
						log.debug ("Tasa["+k+"].Codigo = " + Tasa[k].Codigo);
						
						Tasa[k].NombreTributo = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=20).trim();
						log.debug ("Tasa["+k+"].NombreTributo = " + Tasa[k].NombreTributo);
						
						Tasa[k].Concepto = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=60).trim();
						log.debug ("Tasa["+k+"].Concepto = " + Tasa[k].Concepto);
						
						Tasa[k].Estado = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=1).trim();
						log.debug ("Tasa["+k+"].Estado = " + Tasa[k].Estado);
						
						Tasa[k].Importe = new Long(ISO8583_Transacciones.B44_SpecificData.substring(index,index+=9).trim()).toString();
						log.debug ("Tasa["+k+"].Importe = " + Tasa[k].Importe);
					}
					
					log.debug("Numero total de tasas: " + NumTasas);
				}
			}
		}
		catch (Exception e)
		{
			log.debug("Excepción al extraer las tasas fijas. e-> " + e.getMessage());
		}		
	}
	
	public static void extraerDatosPagoRecaudosRecibos() {
		int pos;
		
		try {
			pos = 0;
			if (!ISO8583_Transacciones.B44_SpecificData.equals("") || (ISO8583_Transacciones.B44_SpecificData.length()>0)) {
				log.debug ("Bloque P44 Consulta recibos: " + ISO8583_Transacciones.B44_SpecificData);
			
				NombreOrdenante = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=30).trim();
				log.debug("NombreOrdenante: "+ NombreOrdenante);
				
				Trans_PagoRecaudos.monedaComision = Global.getLiteralMoneda(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=3));
				log.debug("Trans_PagoRecaudos.monedaComision: "+ Trans_PagoRecaudos.monedaComision );
				
				Trans_PagoRecaudos.importeComision = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=8).trim());
				log.debug("Trans_PagoRecaudos.importeComision: "+ Trans_PagoRecaudos.importeComision );
				
				Trans_PagoRecaudos.CantidadRecibos = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=2).trim());
				log.debug("Trans_PagoRecaudos.CantidadRecibos: "+ Trans_PagoRecaudos.CantidadRecibos);
				
				RecibosPendientes = new Recibos[Trans_PagoRecaudos.CantidadRecibos];
			
				for (int k=0; k<Trans_PagoRecaudos.CantidadRecibos; k++)
					RecibosPendientes[k] = new Recibos();
			
				for (int k=0 ; k < Trans_PagoRecaudos.CantidadRecibos ; k++) {
					if (ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+50).trim().equals("NO-HAY-REC") ||
						ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+50).trim().equals("")) {
						log.debug("No hay recibos");
						return;
					}
				
					RecibosPendientes[k].NumRecibo = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=50);
					log.debug("RecibosPendientes["+k+"].NumRecibo: "+ RecibosPendientes[k].NumRecibo);
					
					RecibosPendientes[k].FechaVencimiento = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=8).trim();
					log.debug("RecibosPendientes["+k+"].FechaVencimiento: "+ RecibosPendientes[k].FechaVencimiento);
					
					RecibosPendientes[k].Moneda =  ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=3).trim();	
					Trans_PagoRecaudos.SignoMoneda = Global.getSignoMoneda(RecibosPendientes[k].Moneda);
					log.debug("RecibosPendientes["+k+"].Moneda: "+ RecibosPendientes[k].Moneda );
					
					RecibosPendientes[k].ImporteMin = new Long(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=12).trim()).toString();
					log.debug("RecibosPendientes["+k+"].ImporteMin: "+ RecibosPendientes[k].ImporteMin );
					
					RecibosPendientes[k].ImporteMax = new Long(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=12).trim()).toString();
					log.debug("RecibosPendientes["+k+"].ImporteMax: "+ RecibosPendientes[k].ImporteMax);
					
					RecibosPendientes[k].Mora = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=8).trim();
					log.debug("RecibosPendientes["+k+"].Mora: "+ RecibosPendientes[k].Mora );
				} 
			}
		}
		catch (Exception e)
		{			
			log.debug (e.toString());
		}
	}
	
	/**
	 * Extrae los convenios de recaudos del bloque P44.
	 */
	public static void extraerDatosConveniosRecaudos()
	{
		int index, tmpNumConvenios, tmpTotalConvenios, datosRecibidos, numConvenio;
		String datos;
		Boolean etiquetado;
		
		if (Trans_PagoRecaudos.IndicadorGrupo==1)
		{
			Trans_PagoRecaudos.limpiarConveniosPantalla();
			numeroConveniosR = 0;
			Convenio = new Convenios[100];
		
			for (int i=0; i<Convenio.length; i++)
				Convenio[i] = new Convenios();
		}
		
		try
		{	
			datosRecibidos = 0;		
			
			index = 0;

			if (ISO8583_Transacciones.B44_SpecificData.equals("") && (ISO8583_Transacciones.B44_SpecificData.length()<=0)) log.debug("B44_SpecificData - Nula o vacia");
			else
			{
				etiquetado = true;
				
				Trans_PagoRecaudos.hayMasConvenios = ISO8583_Transacciones.B44_SpecificData.substring(index++,index).equals("S") ? true : false;	
			
				datos = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=2).trim();
								
				if (datos.equals("") || datos == null) datosRecibidos = 0;
				else datosRecibidos = Integer.parseInt(datos);
				
				log.debug("Convenios Recibidos: " + datosRecibidos);
				
				if (datosRecibidos > 0)
				{
					tmpNumConvenios = numeroConveniosR;
					
					tmpTotalConvenios = tmpNumConvenios;
					tmpTotalConvenios += datosRecibidos;
					
					numConvenio = tmpNumConvenios;
									
					for (int k=tmpNumConvenios; k<tmpTotalConvenios; k++)
					{
						Convenio[numConvenio].Nombre = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=30);
						
						if (Convenio[numConvenio].Nombre.contains("*")) Convenio[numConvenio].Nombre = Convenio[numConvenio].Nombre.replace('*', ' ');
						
						log.debug ("Convenio["+numConvenio+"].Nombre = " + Convenio[numConvenio].Nombre);
							
						if (Trans_PagoRecaudos.leerConvenio(Convenio[numConvenio].Nombre))
						{
							Trans_PagoRecaudos.Convenios[numConvenio] = Convenio[numConvenio].Nombre.trim();
						
							Convenio[numConvenio].Tipo = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=3);
							log.debug ("Convenio["+numConvenio+"].Tipo = " + Convenio[numConvenio].Tipo);
							
							Convenio[numConvenio].Codigo = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=7);
							log.debug ("Convenio["+numConvenio+"].Codigo = " + Convenio[numConvenio].Codigo);
							
							Convenio[numConvenio].Clase = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=3);
							log.debug ("Convenio["+numConvenio+"].Clase = " + Convenio[numConvenio].Clase);
							
							Convenio[numConvenio].IndicadorDeudaAntigua = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=1);
							log.debug ("Convenio["+numConvenio+"].IndicadorDeudaAntigua = " + Convenio[numConvenio].IndicadorDeudaAntigua);
							
							Convenio[numConvenio].IndicadorFormaPago = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=1);
							log.debug ("Convenio["+numConvenio+"].IndicadorFormaPago = " + Convenio[numConvenio].IndicadorFormaPago);
							
							Convenio[numConvenio].CodMonedaConvenio = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=1);
							log.debug ("Convenio["+numConvenio+"].CodMonedaConvenio = " + Convenio[numConvenio].CodMonedaConvenio);

							Convenio[numConvenio].ValidacionBBDD = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=1);
							log.debug ("Convenio["+numConvenio+"].ValidacionBBDD = " + Convenio[numConvenio].ValidacionBBDD);

							Convenio[numConvenio].BBDDImporte = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=1);
							log.debug ("Convenio["+numConvenio+"].BBDDImporte = " + Convenio[numConvenio].BBDDImporte);

							numConvenio++;
						}
						// Salta los 18 caracteres restantes del convenio no admitido
						else index += 18;
					}
					
					log.debug("Numero de convenios encontrados: " + numConvenio);	
						
					numeroConveniosR = numConvenio;
					
					log.debug("Numero total de convenios: " + numeroConveniosR);
				}
				else log.debug("Valor de Convenios de recaudos recibido no valido");
			}
		}
		catch (Exception e)
		{
			log.debug("Excepción al extraer los convenios. e-> " + e.getMessage());
		}		
	}
	
	/**
	 * Extrae los parámetros de recaudos del bloque P44.
	 */
	public static void extraerDatosParametrosRecaudos()
	{
		int index;
		String datos;
		
		Trans_PagoRecaudos.limpiarParametrosPantalla();
		
		try
		{		
			index = 0;

			if (ISO8583_Transacciones.B44_SpecificData.equals("") && (ISO8583_Transacciones.B44_SpecificData.length()<=0)) log.debug("B44_SpecificData - Nula o vacia");
			else
			{
				datos = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=2);
												
				NumParametros = Integer.parseInt(datos);
				Parametro = new Parametros[NumParametros];
				
				for (int k=0; k<NumParametros; k++)
					Parametro[k] = new Parametros();
					
				for (int k=0; k<NumParametros; k++)
				{
					Parametro[k].Descripcion = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=30);
					log.debug ("Parametro["+k+"].Descripcion = " + Parametro[k].Descripcion);
					
					Parametro[k].Tipo = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=1);
					log.debug ("Parametro["+k+"].Tipo = " + Parametro[k].Tipo);
					
					Parametro[k].Longitud = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=2);
					log.debug ("Parametro["+k+"].Longitud = " + Parametro[k].Longitud);
					
					Parametro[k].Alineacion = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=1);
					log.debug ("Parametro["+k+"].Alineacion = " + Parametro[k].Alineacion);
					
					Parametro[k].Obligatoriedad = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=1);
					log.debug ("Parametro["+k+"].Obligatoriedad = " + Parametro[k].Obligatoriedad);
				}					
			}
		}
		catch (Exception e)
		{
			log.debug("Excepción al extraer los parámetros. e-> " + e.getMessage());
		}		
	}
	
	public static void extraerDatosPagoRecaudos() {
		extraerCargoCuenta();
		
		try {
			if (!ISO8583_Transacciones.B44_SpecificData.equals("") || (ISO8583_Transacciones.B44_SpecificData.length()>0))
			{
				Trans_PagoRecaudos.NroMov = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(0, 9).trim()).toString();
				log.debug("Trans_PagoRecaudos.NroMov: "+ Trans_PagoRecaudos.NroMov);

				Trans_PagoRecaudos.AvisoHorario = ISO8583_Transacciones.B44_SpecificData.substring(9, 10).trim();
				log.debug("Trans_PagoRecaudos.AvisoHorario: "+ Trans_PagoRecaudos.AvisoHorario);

				Trans_PagoRecaudos.LiteralConfirmacion = JamStringTable.getText("PagoRecaudos_MensajePieConfirmacion1", JamApplGlobal.Language);
				if (Trans_PagoRecaudos.AvisoHorario.equals("N")) {
					Trans_PagoRecaudos.LiteralConfirmacion = JamStringTable.getText("PagoRecaudos_MensajePieConfirmacion2", JamApplGlobal.Language);
				}
			}
		}
		catch (Exception e) {
			log.debug("Error al extraer datos de autorización: " + e.getMessage());
		}
	}
	
	/**
	 * Extrae los datos a guardar de la trama para la consulta de número de cuenta de depósito.
	 */
	public static void extraerDatosConsultaCuentaDeposito() {
		int pos;
		
		try {
			if (ISO8583_Transacciones.B44_SpecificData.equals("") && (ISO8583_Transacciones.B44_SpecificData.length()<=0))
			{
				Beneficiario = "";
			}
			else
			{			
				pos = 8;
				log.debug ("Bloque P44 Consulta Cuenta Deposito: " + ISO8583_Transacciones.B44_SpecificData);
				
				Beneficiario = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=40).trim();
			}
		}
		catch (Exception e)
		{			
			log.debug (e.toString());
		}
	}

	public static void extraerDatosVoucherDigital() {
		int pos;
		
		try {
			pos = 0;
			if (!ISO8583_Transacciones.B44_SpecificData.equals("") || (ISO8583_Transacciones.B44_SpecificData.length()>0)) {
				log.debug("Bloque P44 Consulta Voucher Digital " + ISO8583_Transacciones.B44_SpecificData);
				
				Trans_VoucherDigital.DescripcionRpta = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=15).trim(); // 0 - 15
			}
		}
		catch (Exception e) {			
			log.debug (e.toString());
		}
	}
	
	/**
	 * Extrae los datos a guardar de la trama para la consulta de titular de tarjeta de crédito.
	 */
	public static void extraerDatosConsultaTitularTC()
	{
		int pos;
		
		try
		{
			if (ISO8583_Transacciones.B44_SpecificData.equals("") && (ISO8583_Transacciones.B44_SpecificData.length()<=0))
			{
				Beneficiario = "";
			}
			else
			{			
				pos = 0;
				log.debug ("Bloque P44 Consulta Titular TC: " + ISO8583_Transacciones.B44_SpecificData);
				
				Beneficiario = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=40).trim();
			}
		}
		catch (Exception e)
		{			
			log.debug (e.toString());
		}
	}
	
    public static void extraerDatosConsultaDonaciones() {
        try {
        	if (ISO8583_Transacciones.B44_SpecificData.equals("") == false || ISO8583_Transacciones.B44_SpecificData.length() > 0) {
    			log.debug ("Bloque P44 Consulta Donaciones: " + ISO8583_Transacciones.B44_SpecificData);
    			
    			int pos = 0;
    			Donaciones = new ArrayList<Donacion>();
    			
    			//aqui viene fijo
    			for(int i=0; i<9; i++) {
    				Donacion tempDonacion = new Donacion();
    				
    				tempDonacion.nombre = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=20).trim();
    				log.debug("Donaciones[i].Nombre: "+ tempDonacion.nombre);
            		
    				tempDonacion.cuentaSoles = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=18).trim();
    				log.debug("Donaciones[i].CuentaSoles: "+ tempDonacion.cuentaSoles);
            		
    				tempDonacion.cuentaSolesMasked = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=18).trim();
    				log.debug("Donaciones[i].CuentaSolesMasked: "+ tempDonacion.cuentaSolesMasked);
            		
    				tempDonacion.cuentaDolares = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=18).trim();
    				log.debug("Donaciones[i].CuentaDolares: "+ tempDonacion.cuentaDolares);
            		
    				tempDonacion.cuentaDolaresMasked = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=18).trim();
    				log.debug("Donaciones[i].CuentaDolaresMasked: "+ tempDonacion.cuentaDolaresMasked);
            		
    				tempDonacion.prioridad = ISO8583_Transacciones.B44_SpecificData.substring(pos++, pos).trim();
    				log.debug("Donaciones[i].Prioridad: "+ tempDonacion.prioridad);
            		
    				tempDonacion.orden = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=2).trim());
    				log.debug("Donaciones[i].Orden: "+ tempDonacion.orden);	
    				
    				if (tempDonacion.nombre.length() > 0 &&
    						tempDonacion.cuentaSoles.length() > 0 &&
    						tempDonacion.cuentaSolesMasked.length() > 0 &&
    						tempDonacion.cuentaDolares.length() > 0 &&
    						tempDonacion.cuentaDolaresMasked.length() > 0 &&
    						tempDonacion.prioridad.length() > 0 &&
    						tempDonacion.orden >= 0) {
    					Donaciones.add(tempDonacion);	
    				}
    			}
    		}
        } catch (Exception e) {			
			log.debug (e.toString());
		}
    }

	/**
	 * Método que permite extraer los datos específicos del bloque B44_SpecificData para el retiro
	 * BIM
	 */
	public static void extraerDatosRetiroBIM() {
		try {
			// retiro bim
			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {
				extraerCargoCuenta();
				log.debug("   CASH OUT   ");
				log.debug("Bloque P44 Retiro BIM: " + ISO8583_Transacciones.B44_SpecificData);
				// PDP
				Trans_CashOut.NroMovPDP = ISO8583_Transacciones.B44_SpecificData.substring(21, 41);
				log.debug("Trans_CashOut.NroMovPDP:" + Trans_CashOut.NroMovPDP);
			}

		} catch (Exception e) {
			log.debug("e-> " + e.getMessage());
		}
	}

	/**
	 * Método que permite extraer los datos específicos del bloque B44_SpecificData para la consulta
	 * de rubros
	 */
	public static void extraerDatosMisPagosRubros() {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {
				int pos = 0;

				log.debug("Bloque P44 Consulta rubros: " + ISO8583_Transacciones.B44_SpecificData);

				Trans_MisPagos.NumRubros =
						new Integer(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 2));

				if (Trans_MisPagos.NumRubros > 0) {
					for (int i = 0; i < Trans_MisPagos.NumRubros; i++) {
						Trans_MisPagos.Rubros[i] = ISO8583_Transacciones.B44_SpecificData
								.substring(pos, pos += 2).trim();
						Trans_MisPagos.DescripcionRubro[i] = ISO8583_Transacciones.B44_SpecificData
								.substring(pos, pos += 20).trim();
						log.debug("Código[" + i + "] = " + Trans_MisPagos.Rubros[i]
								+ " Trans_MisPagos.DescripcionRubro[]: " + Trans_MisPagos.DescripcionRubro[i]);
					}
				}

			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los rubros. e-> " + e.getMessage());
		}
	}

	/**
	 * Método que permite extraer los datos específicos del bloque B44_SpecificData para la consulta
	 * de convenios
	 */
	public static void extraerDatosMisPagosConvenios() {
		try {
			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {
				int pos = 0;

				log.debug("Bloque P44 Consulta convenios: " + ISO8583_Transacciones.B44_SpecificData);

				Trans_MisPagos.NumConvenios =
						new Integer(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 2));

				if (Trans_MisPagos.NumConvenios > 0) {
					for (int i = 0; i < Trans_MisPagos.NumConvenios; i++) {

						Trans_MisPagos.Convenios[i] =
								ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 7)
										.trim();
						log.debug("Trans_MisPagos.Convenios[" + i + "] = "
								+ Trans_MisPagos.Convenios[i]);

						Trans_MisPagos.DescripcionConvenio[i] =
								ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 20)
										.trim();
						log.debug("Trans_MisPagos.DescripcionConvenio[" + i + "] = "
								+ Trans_MisPagos.DescripcionConvenio[i]);

						Trans_MisPagos.ParametroConvenio[i] =
								ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 48)
										.trim();
						log.debug("Trans_MisPagos.ParametroConvenio[" + i + "] = "
								+ Trans_MisPagos.ParametroConvenio[i]);

						Trans_MisPagos.LongParametro[i] = new Integer(
								ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 2)
										.trim());
						log.debug("Trans_MisPagos.LongParametro[" + i + "] = "
								+ Trans_MisPagos.LongParametro[i]);
					}
				}

			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los convenios. e-> " + e.getMessage());
		}
	}

	/**
	 * Método que permite extraer los datos específicos del bloque B44_SpecificData para la
	 * confirmación de mis pagos
	 */
	public static void extraerDatosConfirmacionMisPagos() {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {

				log.debug("Bloque P44 Consulta: " + ISO8583_Transacciones.B44_SpecificData);
				Trans_MisPagos.CodResuesta = ISO8583_Transacciones.B44_SpecificData.substring(0, 7);

				// Linea 1:
				String[] mensaje = ISO8583_Transacciones.B44_SpecificData.substring(7, 27).trim().split(" ");
				String temp = "";
				boolean esPrimero = true;
				for (String cad : mensaje) {
					cad = cad.toLowerCase();
					if (esPrimero) {
						cad = Util_Translator.capitalize(cad);
						esPrimero = false;
					}

					temp += cad + " ";
				}

				// Linea 2:
				Trans_MisPagos.MsgResuesta = temp + "\n"
						+ ISO8583_Transacciones.B44_SpecificData.substring(27, 47).trim().toLowerCase();


			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los convenios. e-> " + e.getMessage());
		}
	}

	/**
	 * Método que permite extraer los datos específicos del bloque B44_SpecificData para el
	 * Tratamiento tarjetas
	 */
	public static void extraerDatosTratamientoTarjeta() {
		BloqueoTarjeta = "";
		CapturaTarjeta = "";
		HorasBloqueada = 0;
		MostrarImprimir = "";

		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {

				log.debug("Bloque P44 Tratamiento Tarjeta: " + ISO8583_Transacciones.B44_SpecificData);
				BloqueoTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(0, 1);
				CapturaTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(1, 2);
				HorasBloqueada = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(2, 5));
				MostrarImprimir = ISO8583_Transacciones.B44_SpecificData.substring(5, 6);
			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los datos. e-> " + e.getMessage());
		}
	}

	public static void extraerDatosIntentoPIN() {

		try {

			if (ISO8583_Transacciones.Transaccion.equals("38212") && CorreoCliente.trim().length() == 0) {
				CorreoCliente = ISO8583_Transacciones.B44_CommonData.substring(120, 170).trim();
				log.debug("CorreoCliente: " + CorreoCliente);

				if (Global.HabilitarReciboDigital.equals("1")) {
					if (Trans_VoucherDigital.validarDatosEnvio()) {
						Trans_VoucherDigital.ReciboDigitalEstado = 0;
					} else {
						Trans_VoucherDigital.ReciboDigitalEstado = 1;
					}
				} else {
					Trans_VoucherDigital.ReciboDigitalEstado = 2;
				}
			}

			if (!ISO8583_Transacciones.B44_SpecificData.equals("")
					|| ISO8583_Transacciones.B44_SpecificData.length() > 0) {

				IntentosPin = ISO8583_Transacciones.B44_SpecificData.substring(918, 919);
				log.debug("intentos Pin: " + IntentosPin);

				if (ISO8583_Transacciones.Transaccion.equals("38212")) {

					if (CorreoCliente.trim().length() == 0) {
						CorreoCliente = ISO8583_Transacciones.B44_CommonData.substring(120, 170).trim();
						log.debug("CorreoCliente: " + CorreoCliente);

						if (Global.HabilitarReciboDigital.equals("1")) {
							if (Trans_VoucherDigital.validarDatosEnvio()) {
								Trans_VoucherDigital.ReciboDigitalEstado = 0;
							} else {
								Trans_VoucherDigital.ReciboDigitalEstado = 1;
							}
						} else {
							Trans_VoucherDigital.ReciboDigitalEstado = 2;
						}
					}
				} else {
					CorreoCliente = ISO8583_Transacciones.B44_CommonData.substring(120, 170).trim();
					log.debug("CorreoCliente: " + CorreoCliente);
				}

			}
			//Para obtener Nombre de Perfil
			if(ISO8583_Transacciones.B47_Data!=null && !ISO8583_Transacciones.B47_Data.equals("")){
				Titular = ISO8583_Transacciones.B47_Data.substring(515, 545);
				log.debug("Titular: "+Titular);
				if (!Titular.equals("")&&Titular.length()>1&&Global.HabilitarMostrarNombrePerfil.equals("1")){
					Tarjeta_Pista1.TitularPantalla=JamStringTable.getText("Bienvenida", JamApplGlobal.Language)+": "+Util_Translator.capitalize(Titular.substring(0,Titular.indexOf(" ")));
					log.debug("Literal bienvenida obtenida desde la consulta de perfil: "+Tarjeta_Pista1.TitularPantalla);
				}
			}

		} catch (Exception e) {
			log.error("Exception: " + e);
		}
	}

	public static void extraerDatosTransferenciaInterbancaria(boolean confirmacion) {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {

				extraerCargoCuenta();

				log.debug("Bloque P44 Transferencias interbancarias: " + ISO8583_Transacciones.B44_SpecificData);
				int pos = 0;
				if (!confirmacion) {
					// Nombre beneficiario
					Beneficiario = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 50).trim();
					log.debug("Beneficiario: " + Beneficiario);

					// Banco Destino
					Trans_Transferencia.bancoDestino =
							ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 40).trim();
					log.debug("Trans_Transferencia.bancoDestino: " + Trans_Transferencia.bancoDestino);

					// Signo moneda comision
					Trans_Transferencia.signoMonedaComision = Global
							.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3));
					log.debug("Trans_Transferencia.signoMonedaComision: "
							+ Trans_Transferencia.signoMonedaComision);

					// comision banco
					Trans_Transferencia.comisionBanco =
							new Integer(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 13).trim()).toString();
					log.debug("Trans_Transferencia.comisionBanco: " + Trans_Transferencia.comisionBanco);

					// comision interbancaria
					Trans_Transferencia.comisionInterbancaria = new Integer(
							ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 13).trim()).toString();
					log.debug("Trans_Transferencia.comisionInterbancaria: "
							+ Trans_Transferencia.comisionInterbancaria);

					// id simulacion
					Trans_Transferencia.idSimulacion = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 6);
					log.debug("Trans_Transferencia.idSimulacion: " + Trans_Transferencia.idSimulacion);
				} else {
					// estado de la operacion
					Trans_Transferencia.estado = ISO8583_Transacciones.B44_SpecificData.substring(167, 168);
					log.debug("Trans_Transferencia.estado: " + Trans_Transferencia.estado);

					Trans_Transferencia.motivoRechazo =
							ISO8583_Transacciones.B44_SpecificData.substring(180, 230).trim();
					log.debug("Trans_Transferencia.motivoRechazo: " + Trans_Transferencia.motivoRechazo);
				}
			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los datos de transferencia. e-> " + e.getMessage());
		}
	}

	public static void extraerDatosPagoTarjetaInterbancario(boolean confirmacion) {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {
				extraerCargoCuenta();

				int pos = 0;

				log.debug("Bloque P44 Pago de Tarjetas interbancarias: "
						+ ISO8583_Transacciones.B44_SpecificData);

				if (!confirmacion) {
					// Nombre beneficiario
					Beneficiario = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 50).trim();
					log.debug("Beneficiario: " + Beneficiario);

					// Banco seleccionado
					Trans_PagoTarjeta.bancoSeleccionado =
							ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 40).trim();
					log.debug(
							"Trans_PagoTarjeta.bancoSeleccionado: " + Trans_PagoTarjeta.bancoSeleccionado);

					// Signo moneda comision
					Trans_PagoTarjeta.signoMonedaComision = Global
							.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3));
					log.debug("Trans_PagoTarjeta.signoMonedaComision: "
							+ Trans_PagoTarjeta.signoMonedaComision);

					// comision banco
					Trans_PagoTarjeta.comisionBanco = new Integer(
							ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 13).trim()).toString();
					log.debug("Trans_PagoTarjeta.comisionBanco: " + Trans_PagoTarjeta.comisionBanco);

					// comision interbancaria
					Trans_PagoTarjeta.comisionInterbancaria = new Integer(
							ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 13).trim()).toString();
					log.debug("Trans_PagoTarjeta.comisionInterbancaria: "
							+ Trans_PagoTarjeta.comisionInterbancaria);

					// id simulacion
					Trans_PagoTarjeta.idSimulacion = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 6);
					log.debug("Trans_PagoTarjeta.idSimulacion: " + Trans_PagoTarjeta.idSimulacion);
				} else {
					// estado de la operacion
					Trans_PagoTarjeta.estadoOpe = ISO8583_Transacciones.B44_SpecificData.substring(167, 168);
					log.debug("Trans_PagoTarjeta.estadoOpe: " + Trans_PagoTarjeta.estadoOpe);

					Trans_PagoTarjeta.motivoRechazo =
							ISO8583_Transacciones.B44_SpecificData.substring(180, 230).trim();
					log.debug("Trans_PagoTarjeta.motivoRechazo: " + Trans_PagoTarjeta.motivoRechazo);
				}
			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los datos del pago. e-> " + e.getMessage());
		}
	}

	public static void extraerDatosConsultaProteccionTarjetas() {
		try {

			int pos = 0;
			log.debug("Bloque P44 Consulta de Proteccion tarjetas:" + ISO8583_Transacciones.B44_SpecificData);

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {
				EstadoSPT = ISO8583_Transacciones.B44_SpecificData.substring(pos, ++pos).trim();
				log.debug("EstadoSPT: " + EstadoSPT);

				CargoSPT = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 12).trim();
				log.debug("CargoSPT: " + CargoSPT);

				CodMonedaSPT = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3).trim();
				log.debug("CodMonedaSPT: " + CodMonedaSPT);

				FrecuenciaPagoSTP = ISO8583_Transacciones.B44_SpecificData.substring(pos, ++pos).trim();
				log.debug("FrecuenciaPagoSTP: " + FrecuenciaPagoSTP);
			}

		} catch (Exception e) {
			log.debug("Excepción al obtener datos de Seguro proteccion de tarjetas. e-> " + e.getMessage());
		}
	}

	public static void extraerDatosConfirmacionProteccionTarjetas() {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {

				log.debug("Bloque P44 Consulta: " + ISO8583_Transacciones.B44_SpecificData);
				int pos = 0;


				CargoSPT = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 12).trim();
				log.debug("CargoSPT: " + CargoSPT);

				CodMonedaSPT = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3).trim();
				log.debug("CodMonedaSPT: " + CodMonedaSPT);

				FrecuenciaPagoSTP = ISO8583_Transacciones.B44_SpecificData.substring(pos, ++pos).trim();
				log.debug("FrecuenciaPagoSTP: " + FrecuenciaPagoSTP);

				NumCertificadoSTP = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 20).trim();
				log.debug("NumCertificadoSTP: " + NumCertificadoSTP);

			}
		} catch (Exception e) {
			log.debug("Excepción al obtener datos de Seguro proteccion de tarjetas. e-> " + e.getMessage());
		}
	}

	public static void extraerDatosConsultaPagoCuotaPrestamo() {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
				return;
			}

			int pos = 0;
			Trans_PagoPrestamos.CantidadPrestamos = Integer
					.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3).trim());
			log.debug("CantidadPrestamos: " + Trans_PagoPrestamos.CantidadPrestamos);

			ListaPrestamos = new PagoPrestamos[Trans_PagoPrestamos.CantidadPrestamos];

			for (int cont = 0; cont < Trans_PagoPrestamos.CantidadPrestamos; cont++)
				ListaPrestamos[cont] = new PagoPrestamos();

			for (int cont = 0; cont < Trans_PagoPrestamos.CantidadPrestamos; cont++) {
				if (Trans_PagoPrestamos.CantidadPrestamos > 0) {
					ListaPrestamos[cont].NumContrato = ISO8583_Transacciones.B44_SpecificData
							.substring(pos, pos += 20).trim();
					log.debug("ListaPrestamos[" + cont + "].NumContrato :"
							+ ListaPrestamos[cont].NumContrato);

					ListaPrestamos[cont].EstadoContrato = ISO8583_Transacciones.B44_SpecificData
							.substring(pos, ++pos).trim();
					log.debug("ListaPrestamos[" + cont + "].EstadoContrato :"
							+ ListaPrestamos[cont].EstadoContrato);

					ListaPrestamos[cont].DescProducto = ISO8583_Transacciones.B44_SpecificData
							.substring(pos, pos += 20).trim();
					log.debug("ListaPrestamos[" + cont + "].DescProducto :"
							+ ListaPrestamos[cont].DescProducto);

					ListaPrestamos[cont].CodMoneda = ISO8583_Transacciones.B44_SpecificData
							.substring(pos, pos += 3).trim();
					log.debug("ListaPrestamos[" + cont + "].CodMoneda :" + ListaPrestamos[cont].CodMoneda);

				} else {
					log.debug("B44_SpecificData - Nula o vacia");
					log.debug("No hay préstamos");
					return;
				}
			}



		} catch (Exception e) {
			log.debug("Excepción al obtener datos de Consulta de prestamos. e-> " + e.getMessage());
		}
	}


    //Método que genera la ListaCuotaPrestamos de la respuesta de consulta principal de pagos de Prestamos
    public static void extraerDatosConsultaDeudaPrestamo() {
        try{
            String dato="";
            int posMSG=0;

            if((ISO8583_Transacciones.B44_SpecificData).equals("") && (ISO8583_Transacciones.B44_SpecificData).length()<=0){
                log.debug("B44_SpecificData - Nula o vacia");
            }else{

                Trans_PagoPrestamos.TitularPrestamo=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=50).trim();

                //El resto es opcional
                dato = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=3).trim();
                if(!dato.equals("")){
                    Trans_PagoPrestamos.MonedaPrestamo=dato;
                }

                Trans_PagoPrestamos.CantidaDeCuotas=2;

                Trans_PagoPrestamos.setMoneda(Trans_PagoPrestamos.MonedaPrestamo);

                log.debug("TitularPrestamo:"+Trans_PagoPrestamos.TitularPrestamo);
                log.debug("MonedaPrestamo:"+Trans_PagoPrestamos.MonedaPrestamo);
                log.debug("CantidaDeCuotas:"+Trans_PagoPrestamos.CantidaDeCuotas);

                //Instanciar la lista de Clases de Cuota de Prestamos
                ListaCuotaPrestamos=new PagoCuotaPrestamos[Trans_PagoPrestamos.CantidaDeCuotas];
                for(int i=0;i<Trans_PagoPrestamos.CantidaDeCuotas;i++){
                    ListaCuotaPrestamos[i] = new PagoCuotaPrestamos();
                }

                //=====================================================================================================
                //Campos opcionales (DINAMICOS)
                for ( int j=0;j<ListaCuotaPrestamos.length;j++ ){
                     
                    ListaCuotaPrestamos[j].NumeroCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=3).trim();
                    ListaCuotaPrestamos[j].FechaVencimiento=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=10).trim();
                    ListaCuotaPrestamos[j].CapitalCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].InteresCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].GastosCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].PortesCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].InteresCompensatorioCuota= (ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].InteresMoratorioCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].ComisionImpagoCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();

                    ListaCuotaPrestamos[j].ImporteTotalCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].ItfCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=6).trim();

                    ListaCuotaPrestamos[j].SeguroCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();

                    //Una cuota sin fecha de vencimiento no cuenta como cuota
                    if(ListaCuotaPrestamos[j].FechaVencimiento.equals("") ){
                        // CantidaDeCuotas starts at 2 and drops by one for each slot whose due
                        // date is blank, so it can end at 0, 1 or 2. The array keeps both entries
                        // either way, so a reader must not treat CantidaDeCuotas as the array
                        // length. The loop is bounded by the array length, so both slots are
                        // always parsed and MonedaSeguroCuota is read after slot 1.
                        Trans_PagoPrestamos.CantidaDeCuotas--;
                    }

                    log.debug("ListaCuotaPrestamos[" + j + "].NumeroCuota: " + ListaCuotaPrestamos[j].NumeroCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].FechaVencimiento: " + ListaCuotaPrestamos[j].FechaVencimiento);
                    log.debug("ListaCuotaPrestamos[" + j + "].CapitalCuota: " + ListaCuotaPrestamos[j].CapitalCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].InteresCuota: " + ListaCuotaPrestamos[j].InteresCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].GastosCuota: " + ListaCuotaPrestamos[j].GastosCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].PortesCuota:" + ListaCuotaPrestamos[j].PortesCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].InteresCompensatorioCuota: " + ListaCuotaPrestamos[j].InteresCompensatorioCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].InteresMoratorioCuota: " + ListaCuotaPrestamos[j].InteresMoratorioCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].ComisionImpagoCuota: " + ListaCuotaPrestamos[j].ComisionImpagoCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].ImporteTotalCuota: " + ListaCuotaPrestamos[j].ImporteTotalCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].ItfCuota: " + ListaCuotaPrestamos[j].ItfCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].SeguroCuota: " + ListaCuotaPrestamos[j].SeguroCuota);

                }

                //Moneda del Seguro de Cuota
                Trans_PagoPrestamos.MonedaSeguroCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=3).trim();
                log.debug("MonedaSeguroCuota: " + Trans_PagoPrestamos.MonedaSeguroCuota);

                log.debug("HostRecepcion: extraerDatosConsultaDeudaPrestamo ==> Trans_PagoPrestamos.CantidaDeCuotas: " + Trans_PagoPrestamos.CantidaDeCuotas);


            }//Fin else

        }catch(Exception e){
            log.debug("Excepción al obtener datos de Seguro proteccion de tarjetas. e-> " + e.getMessage());
        }
    } //Fin de extraerDatosConsultaDeudaPrestamo

    //Método que extrae la informacion del bloque 44 de la respuesta de pago de cuota prestamos
    public static void extraerDatosPagoPrestamo() {

        try {

            int posMSG = 0;

            if ((ISO8583_Transacciones.B44_SpecificData).equals("")
                    && (ISO8583_Transacciones.B44_SpecificData).length() <= 0) {
                log.debug("B44_SpecificData - Nula o vacia");
            } else {

                confirmacionPCP = new ConfirmacionPagoCuotaPrestamo();

                DetalleSeguroPrestamo seguro;
                for (int i = 0; i < 2; i++)
                    confirmacionPCP.DatosSeguro[i] = new DetalleSeguroPrestamo();

                confirmacionPCP.diasMora = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 5).trim();

                confirmacionPCP.descripcionTCEA = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 36).trim();


                confirmacionPCP.TCEA = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();


                confirmacionPCP.importeITF = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.tasaEfectiva = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();


                confirmacionPCP.tasaMoratorio = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 8).trim();

                log.debug("confirmacionPCP.diasMora\t\t\t\t       :" + confirmacionPCP.diasMora);
                log.debug("confirmacionPCP.descripcionTCEA\t\t\t   :" + confirmacionPCP.descripcionTCEA);
                log.debug("confirmacionPCP.TCEA                        :" + confirmacionPCP.TCEA);
                log.debug("confirmacionPCP.importeITF                  :" + confirmacionPCP.importeITF);
                log.debug("confirmacionPCP.tasaEfectiva                :" + confirmacionPCP.tasaEfectiva);
                log.debug("confirmacionPCP.tasaMoratorio               :" + confirmacionPCP.tasaMoratorio);

                confirmacionPCP.importeCapitalRecuperado = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeInteresRecuperado = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeGastosComisionRecup = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeCompensatRecuperado = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeMora = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeGastos = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importePenalidad = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeTotal = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();
                confirmacionPCP.filler = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 60).trim();


                confirmacionPCP.importeTotalPagado = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                log.debug("confirmacionPCP.importeCapitalRecuperado :" + confirmacionPCP.importeCapitalRecuperado);
                log.debug("confirmacionPCP.importeInteresRecuperado :" + confirmacionPCP.importeInteresRecuperado);
                log.debug("confirmacionPCP.importeGastosComisionRecup:" + confirmacionPCP.importeGastosComisionRecup);
                log.debug("confirmacionPCP.importeCompensatRecuperado:" + confirmacionPCP.importeCompensatRecuperado);
                log.debug("confirmacionPCP.importeMora    \t\t\t:" + confirmacionPCP.importeMora);
                log.debug("confirmacionPCP.importeGastos       \t\t:" + confirmacionPCP.importeGastos);
                log.debug("confirmacionPCP.importePenalidad   \t\t:" + confirmacionPCP.importePenalidad);
                log.debug("confirmacionPCP.importeTotal      \t\t:" + confirmacionPCP.importeTotal);
                log.debug("confirmacionPCP.filler      \t\t\t\t:" + confirmacionPCP.filler);
                log.debug("confirmacionPCP.importeTotalPagado      \t:" + confirmacionPCP.importeTotalPagado);


                //Primer seguro
                confirmacionPCP.DatosSeguro[0].tipoSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG++, posMSG).trim();
                seguro = confirmacionPCP.DatosSeguro[0];
                seguro.fechaInicioCobertura = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();
                seguro = confirmacionPCP.DatosSeguro[0];
                seguro.fechaFinCobertura = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();
                seguro = confirmacionPCP.DatosSeguro[0];
                seguro.importeSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();
                seguro = confirmacionPCP.DatosSeguro[0];
                seguro.monedaSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 3).trim();

                log.debug("confirmacionPCP.DatosSeguro[0].importeSeguro:" + confirmacionPCP.DatosSeguro[0].importeSeguro);


                //Segundo seguro
                confirmacionPCP.DatosSeguro[1].tipoSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG++, posMSG).trim();
                seguro = confirmacionPCP.DatosSeguro[1];
                seguro.fechaInicioCobertura = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();
                seguro = confirmacionPCP.DatosSeguro[1];
                seguro.fechaFinCobertura = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();
                seguro = confirmacionPCP.DatosSeguro[1];
                seguro.importeSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();
                seguro = confirmacionPCP.DatosSeguro[1];
                seguro.monedaSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 3).trim();

                log.debug("confirmacionPCP.DatosSeguro[1].importeSeguro:" + confirmacionPCP.DatosSeguro[1].importeSeguro);


                confirmacionPCP.importeVuelto = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 6).trim();
                log.debug("confirmacionPCP.importeVuelto      \t\t:" + confirmacionPCP.importeVuelto);

            }//Fin del Else de Bloque44
        } catch (Exception e) {
            log.debug("Excepción al obtener datos de Pago de Prestamos. e-> " + e.getMessage());
        }
    }

    //Método que extrae la informacion del bloque 44 de la respuesta de consulta pcp efectivo realizado t.o.
    public static void extraerDatosConsultaPCPEfectivoRealizadoTO() {

        try {
            if ((ISO8583_Transacciones.B44_SpecificData).equals("")
                    && (ISO8583_Transacciones.B44_SpecificData).length() <= 0) {
                log.debug("B44_SpecificData - Nula o vacia");
            } else {
                log.debug("BLOQUE 44 DE LA CONSULTA PCP REALIZADO T.O.: " + ISO8583_Transacciones.B44_SpecificData);

                montoCuotaOriginal = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(0, 12)).toString();
                montoPagadoSeguro = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(12, 24)).toString();
                montoVueltoAbonado = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(24, 36)).toString();
                montoPagadoCuota = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(36, 48)).toString();

                log.debug("extraerDatosConsultaPCPEfectivoRealizadoTO ==> montoCuotaOriginal: " + montoCuotaOriginal);
                log.debug("extraerDatosConsultaPCPEfectivoRealizadoTO ==> montoPagadoSeguro: " + montoPagadoSeguro);
                log.debug("extraerDatosConsultaPCPEfectivoRealizadoTO ==> montoVueltoAbonado: " + montoVueltoAbonado);
                log.debug("extraerDatosConsultaPCPEfectivoRealizadoTO ==> montoPagadoCuota: " + montoPagadoCuota);

            }
        } catch (Exception e) {
            log.debug("Excepción al obtener datos de Seguro proteccion de tarjetas. e-> " + e.getMessage());
        }
    } //Fin de extraerDatosConsultaPCPEfectivoRealizadoTO

    //Método que extrae los datos del HMAC
    public static void extraerDatosHMAC() {

        try {
            int posMSG = 0;

            if ((ISO8583_Transacciones.B44_SpecificData).equals("")
                    && (ISO8583_Transacciones.B44_SpecificData).length() <= 0) {
                log.debug("B44_SpecificData - Nula o vacia");
            } else {


                //1. Zona Seguridad
                // Response Security Area
                Trans_HMAC.CodHMAC = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG + 8);
                Trans_HMAC.Fecha = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG + 8, posMSG + 20);
                Trans_HMAC.NumAleatorio = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG + 20, posMSG + 26);


                log.debug("Trans_HMAC.CodHMAC: " + Trans_HMAC.CodHMAC);
                log.debug("Trans_HMAC.Fecha: " + Trans_HMAC.Fecha);
                log.debug("Trans_HMAC.NumAleatorio: " + Trans_HMAC.NumAleatorio);
            }
        } catch (Exception e) {
            log.debug("Excepción al obtener datos del HMAC. e-> " + e.getMessage());
        }
    } //Fin de extraerDatosHMAC


}
