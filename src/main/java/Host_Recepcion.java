import java.util.ArrayList;

import org.apache.log4j.Logger;


/**
 * Holds the fields parsed from the last host reply as static state, so each extraer method
 * overwrites values left by earlier replies, and a failed parse leaves the previous reply's values
 * in place.
 */
public class Host_Recepcion {

    /**
     * One shared logger for every static parser method.
     */
    private static Logger log = LogUser.getLogger();

    public static String importeComision = "";
    public static String monedaComision = "";
    public static String tipoCambioCargo = "";

    public static String TipoCambioPref = "";
    /**
     * Boxed Long fields start as null; reading them before the matching extraer method has run
     * unboxes null and throws.
     */
    public static Long TipoCambioPrefAux;
    public static String MonedaDCC = "";
    public static String LiteralDCC = "";
    public static String TotalCargarDCC = "";

    public static String dolaresAsoles = "";
    public static String dolaresAsolesRecibo = "";
    public static String TotalCargarRecibo="";
    public static String SubTotal = "";
    public static String ComisionDCC = "";
    public static Long auxTotalRecibo;
    public static Long SubTotalRecibo;
    public static String ComisionConvertidoDCC = "";
    public static String ComisionReciboDCC = "";
    public static String TasaConversion = "";
    public static long auxTotalCargoConvertido;
    public static long totalCargoConvertido;
    public static String literalTotalCargoConvertido = "";
    public static String TotalConvertidoDCC = "";
    public static String CodigoCotizacion = "";
    public static Long auxComision;
    public static Long auxImporte;
    public static String auxFX;
    public static Long auxTotal;

    public static LimitesRecibidos limitesRecibidos;

    public static TasasRecibidas[] tasas;

    public static TasasRecibidas[] tasasBonificadas;

    public static TasasRecibidas tasasPublicas;

    public static boolean flagErrorSistema = false;
    public static boolean flagOtrosCanales = false;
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
    public static String voucherTEA = "";
    public static String voucherTCEA = "";
    public static String voucherITF = "";
    public static double cuotasTEA = 0;
    public static double cuotasTCEA = 0;
    public static double cuotasTEAant = 0;
    public static double cuotasTCEAant = 0;
    public static double cuotasITF = 0;
    public static boolean conBonificacion = false;


    /**
     * Three blanks here, where most text fields start empty; this one's width matches a
     * three-character currency code.
     */
    public static String MonedaTjtCredito = "   ";

    public static String TipoCuenta = "";
    public static String Signo = "";
    public static String ImporteSaldo = "";
    public static String MonedaSaldo = "";
    public static SaldosCuenta SaldoCuenta[];
    public static int numSaldos;

    public static String TipoCambioLimites = "";

    public static UltimosMovs[] UltimosMovs;
    public static int NumMovsRecibidos;
    public static int NumBloque;
    public static String IndicadorMasMovs;

    public static PosGlobal[] PosGlobal;

    public static String CodHMAC;
    public static String Fecha;
    public static String NumAleatorio;
    public static int NumTiposCambio;
    public static TipoCambio[] TipoCambio;

    public static String Ordenante = "";
    public static String Concepto = "";
    public static String Beneficiario = "";
    public static String Impuesto = "";
    public static String MonedaCtaAbono = "";
    public static String ImporteCtaAbono = "";
    public static String MonedaCtaCargo = "";
    public static String ImporteCtaCargo = "";
    public static String SignoCtaCargo = "";
    public static String SaldoCtaCargo = "";
    public static String SignoCtaAbono = "";
    public static String SaldoCtaAbono = "";
    public static String FechaValor = "";
    public static String NumMovimiento = "";

    public static String NumRetiroSoles = "";
    public static String NumRetiroDolares = "";
    public static String ImporteRetiroSoles = "";
    public static String ImporteRetiroDolares = "";
    public static String NumIngresoSoles = "";
    public static String NumIngresoDolares = "";
    public static String ImporteIngresoSoles = "";
    public static String ImporteIngresoDolares = "";
    public static String NumPagoSoles = "";
    public static String NumPagoDolares = "";
    public static String ImportePagoSoles = "";
    public static String ImportePagoDolares = "";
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
    public static String ImporteMonedaSoles = "";
    public static String ImporteMonedaDolares = "";
    public static String ImporteBilletesSoles = "";
    public static String ImporteBilletesDolares = "";
    public static String NumOperacionesSoles = "";
    public static String NumOperacionesDolares = "";
    public static String ImporteMonedaSolesAntRemesa = "";
    public static String ImporteMonedaDolaresAntRemesa = "";
    public static String ImporteBilletesSolesAntRemesa = "";
    public static String ImporteBilletesDolaresAntRemesa = "";
    public static String NumOperacionesSolesAntRemesa = "";
    public static String NumOperacionesDolaresAntRemesa = "";

    public static String[] CuentasPerfil = new String[8];
    public static String CV3 = "";
    public static String ImporteMinimo_Transfer = "";
    public static String ImporteMaximo_Transfer = "";

    public static String IdCliente_DM = "";
    public static int NumCuentasPerfil = 0;

    public static DatosOpsFrecuentes[] OpsFrecuentes = new DatosOpsFrecuentes[12];

    public static DatosRetirosRapidos[] RetirosRapidos = new DatosRetirosRapidos[6];

    public static int NumOpsFrecuentes = 0;
    public static int NumRetirosRapidos = 0;


    public static String NumCel = "";

    public static String CorreoCliente = "";
    public static String IntentosPin = "";

    public static String Afiliado = "";
    public static String NumTelefono = "";
    public static String ServicioAfiliado = "";
    public static String NombreOrdenante = "";
    public static String Importe = "";
    public static String Moneda = "";
    public static String CodOperacion = "";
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

    public static String NumCuotas = "";
    public static String CtaCargo = "";
    public static String Vencimiento1Cuota = "";
    public static String Monto1Cuota = "";
    public static String MontoProxCuotas = "";
    public static String TAE = "";
    public static String IndicadorCambioPin = "";
    public static String TarjetaMigrada = "";
    public static String FechaContable = "";
    public static String EMVData = "";

    public static String NumTiposRetiroCuotas = "";
    public static TipoRetiroCuotas[] TiposDisponibles;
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

    public static String LimiteFranjaC = "";
    public static String LimiteDispC = "";
    public static String MonedaLimiteC = "";
    public static int NumCompras = 0;
    public static ComprasCuotas[] ComprasCuotas;
    public static String CuotaMin = "";
    public static String CuotaMax = "";
    public static String[] SaldoCuotas = new String[6];

    public static BloqueCuentas[] BloqueCuentas;

    public static String ImporteAdelanto = "";
    public static String MonedaAdelanto = "";
    public static String ComisionAdelanto = "";
    public static String monedaComisionAdelanto = "";

    public static String CodigoRespuesta = "";
    public static String MonedaAbono = "";
    public static String Correo = "";
    public static String Direccion = "";
    public static String Moneda1Cuota = "";
    public static String TCEA = "";

    public static String NumPrestamo = "";
    public static String MonPrestamo = "";
    public static String ImporteTotal = "";
    public static String MonedaTotal = "";
    public static String CodSeccion = "";
    public static RecibosPendientes[] Recibos;

    public static String Vigencia = "";
    public static String Folio = "";
    public static String ClaveTjt = "";
    public static String ImporteReimpresion = "";
    public static String ImporteAdicional = "";
    public static String TipoPubli = "";
    public static String CodCampania = "";
    public static String CnCodOut = "";
    public static String[] LineasPubli = new String[5];
    public static int NumLineasPubli = 0;
    public static String PedirCelular = "";
    public static String ReciboPubli = "";
    public static String DatosAdicionales = "";

    public static String Monto = "";
    public static String Titular = "";
    public static String NumDocumento = "";

    public static String DireccionCliente = "";
    public static String TelefonosAct = "";
    public static String CorreoAct = "";
    public static String NombresAct = "";
    public static String IndicadorPermiso = "";

    public static String MsgPS = new String();

    public static String indicadorSeguro = "";
    public static int importePrima = 0;
    public static String monedaPrima = "000";
    public static String correoCliente = "";
    public static String tipoDocumento = "";
    public static String dni = "";
    public static String certificado = "";

    public static int numEmpresas = 0;
    public static String nombreEmpresa[];
    public static String tipoConvenio[];
    public static String codigoConvenio[];
    public static String claseConvenio[];

    public static int numeroConvenios = 0;
    public static int numeroConveniosS = 0;
    public static int numeroConveniosR = 0;
    public static String nombreConvenio[];
    public static String glosa = "";

    public static String lineaARecibo[] = new String[7];
    public static String nomClientePrestamo = "";
    public static String correoClientePrestamo = "";
    public static String montoMinimoPrestamo = "";
    public static String montoMaximoPrestamo = "";
    public static String monedaPrestamo = "";
    public static String fecha = "";
    public static int nroCuotasSimulacion = 0;
    public static PrestamoSimulacion PrestamoSimulacion[];
    public static String nomCliente = "";

    public static TarjetasCredito TarjetasCredito[];
    public static int NumTarjetas;

    public static Convenios Convenio[];

    public static int NumParametros = 0;
    public static Parametros Parametro[];

    public static int NumTasas = 0;
    public static Tasas Tasa[];

    public static Recibos RecibosPendientes[];


    public static ArrayList<Donacion> Donaciones;


    public static String BloqueoTarjeta = "";
    public static String CapturaTarjeta = "";
    public static int HorasBloqueada = 0;
    public static String MostrarImprimir = "";

    public static String EstadoSPT = "";
    public static String CargoSPT = "";
    public static String CodMonedaSPT = "";
    public static String FrecuenciaPagoSTP = "";
    public static String NumCertificadoSTP = "";

    public static PagoPrestamos ListaPrestamos[];
    public static PagoCuotaPrestamos ListaCuotaPrestamos[];
    public static ConfirmacionPagoCuotaPrestamo confirmacionPCP;

    public static String montoCuotaOriginal = "";
    public static String montoPagadoSeguro = "";
    public static String montoVueltoAbonado = "";
    public static String montoPagadoCuota = "";
    public static String monedaMontoCuotaFijaCondicion = "";
    public static String montoCuotaFijaCondicionMin = "";
    public static String montoCuotaFijaCondicionMax = "";
    public static String numCuotaFijaCondicionMin = "";
    public static String numCuotaFijaCondicionMax = "";
    public static String tarjetaCreditoSaldoSoles = "";
    public static String tarjetaCreditoSignoSoles = "";
    public static String tarjetaCreditoSaldoDolares = "";
    public static String tarjetaCreditoSignoDolares = "";
    public static String saldoCTS = "";

    /**
     * Result codes for a received message: header error, message accepted, or more data to follow.
     */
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
     * Reads commission, its currency and the charge exchange rate from field 44. Transaction types
     * 48 and 57, function code 500 and any action code other than 0000 skip that part and keep the
     * previous values.
     */
    public static void extraerComisiones() {
        try {
            if (
                    !ISO8583_Transacciones.B3_TransactionType.equals("48") &&
                            !ISO8583_Transacciones.B3_TransactionType.equals("57") &&
                            !ISO8583_Transacciones.B24_FunctionCode.equals("500") &&
                            ISO8583_Transacciones.B39_ActionCode.equals("0000"))
            {
                // Parsing through Integer removes leading zeros, e.g. "000000000001250" becomes
                // "1250". A 15-digit value above Integer.MAX_VALUE throws, and the method stops
                // with all fields unchanged.
                importeComision = new Integer(
                        ISO8583_Transacciones.B44_CommissionData.substring(1, 16)).toString();
                // Characters 16 to 18 hold a three-character currency code, kept as received.
                monedaComision = ISO8583_Transacciones.B44_CommissionData.substring(16, 19);
                // Characters 19 and 20 are skipped; the rate comes from characters 21 to 29, with
                // leading zeros removed by the parse.
                tipoCambioCargo = new Integer(
                        ISO8583_Transacciones.B44_CommissionData.substring(21, 30)).toString();
            }
            log.debug("importeComision = " + importeComision + " - monedaComision = " + monedaComision);
            log.debug("Tipo cambio: " + tipoCambioCargo);

            // Runs for every transaction type and action code, but only if the commission parse
            // above did not throw.
            Impuesto = Util_Translator
                    .deleteCerosLeft(ISO8583_Transacciones.B44_CommonData.substring(52, 60));

        } catch (Exception e) {
        }
    }

    /**
     * Sets the charged account's currency sign and amount from characters 39 to 51 of the common
     * data in field 44.
     */
    public static void extraerCargoCuenta() {
        try {
            log.debug("BLOQUE 44 CAMPOS COMUNES CARGO: " + ISO8583_Transacciones.B44_CommonData.substring(39, 52));
            MonedaCtaCargo = Global.getSignoMoneda(ISO8583_Transacciones.B44_CommonData.substring(39, 42));
            // A blank amount field becomes "0" so the receipt never prints an empty amount.
            // Otherwise leading zeros are removed, e.g. "0000015000" becomes "15000".
            ImporteCtaCargo = ISO8583_Transacciones.B44_CommonData.substring(42, 52).trim().equals("") ? "0" :
                    new Integer(Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_CommonData.substring(42, 52))
                            .trim()).toString();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Clears only the quotation outputs. auxTotal, CodigoCotizacion, dolaresAsoles and the other
     * DCC fields keep their last values.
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
     * Resets the card payment amounts held in Trans_PagoTarjeta, not in this class.
     */
    public static void inicializarCuotaFija() {
        Trans_PagoTarjeta.cuotaFijaSoles = "";
        Trans_PagoTarjeta.deudaTotalSoles = "";
        Trans_PagoTarjeta.pagoTotalSoles = "";
        Trans_PagoTarjeta.pagoMinimoSoles = "";
        Trans_PagoTarjeta.deudaAtrasadaSoles = "";
    }

    /**
     * Parses a DCC quotation from the specific data in field 44. RetiroAjenaDCC ends true only
     * when every substring and parse succeeds. It is false when the action code is not 0000, when
     * the terminal has a coin dispenser, or when a parse fails.
     */
    public static void extraerDatosCotizacionDcc() {
        try {
            if (ISO8583_Transacciones.B39_ActionCode.equals("0000") && !Peripheral.HasCoinsDispenser) {
                log.debug(" B44 DATA ESPEC\u00cdFICA: " + ISO8583_Transacciones.B44_SpecificData);
                // Characters 0 to 16 hold the 17-digit total to charge; Long is used because 17
                // digits do not fit in an int.
                auxTotal = new Long(ISO8583_Transacciones.B44_SpecificData.substring(0, 17));
                MonedaDCC = ISO8583_Transacciones.B44_SpecificData.substring(17, 20);
                // Parsing drops leading zeros from the 11-character rate. The loop below adds them
                // back to a fixed width.
                TipoCambioPref = new Long(ISO8583_Transacciones.B44_SpecificData.substring(20, 31)).toString();
                // SubTotal keeps the same 11 characters unparsed, including their leading zeros.
                SubTotal = ISO8583_Transacciones.B44_SpecificData.substring(20, 31);
                log.debug("Tipo de cambio recibido es" + SubTotal);
                // Pad the exchange rate with leading zeros up to 8 digits
                while (TipoCambioPref.length() <= 7) {
                    // For example, "1234" takes four passes and becomes "00001234". The loop logs
                    // once per pass. A rate that is already 8 digits or longer is left as it is.
                    TipoCambioPref = "0" + TipoCambioPref;
                    log.debug("Tipo de cambio ofrecido al cliente menor a 1: " + TipoCambioPref);
                }
                log.debug("Tipo de cambio ofrecido al cliente: " + TipoCambioPref);
                log.debug(" Tiempo de duraci\u00f3n de la oferta en minutos: "
                        + ISO8583_Transacciones.B44_SpecificData.substring(101, 103));
                TotalCargarDCC = auxTotal.toString();
                log.debug(" B44 MONEDA DCC: " + MonedaDCC);
                // The quotation code comes from characters 76 to 82.
                CodigoCotizacion = ISO8583_Transacciones.B44_SpecificData.substring(76, 83);
                log.debug("Codigo de cotizacion: " + CodigoCotizacion);
                auxFX = TipoCambioPref;
                // Only a withdrawal in currency 840 reads the converted amount from characters 104
                // to 120. Other currencies get a zero placeholder, and dolaresAsolesRecibo keeps
                // its previous value.
                if (Trans_Retiro.CodMoneda.equals("840")) {
                    dolaresAsoles = ISO8583_Transacciones.B44_SpecificData.substring(104, 121);
                    dolaresAsolesRecibo = Util_Translator.deleteCerosLeft(dolaresAsoles);
                    log.debug("Retiro de dolares. Monto a retirar convertido a soles: " + dolaresAsoles);
                } else {
                    // The placeholder has 15 zeros, while the field read above has 17 characters.
                    dolaresAsoles = "000000000000000";
                    log.debug("No se requiere el monto convertido a soles. ");
                }
                // Characters 132 to 136 hold the conversion rate; parsing removes its leading
                // zeros.
                TasaConversion = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(132, 137)).toString();
                log.debug("Tasa de conversi\u00f3n: " + TasaConversion);
                log.debug("Montos convertidos: Monto a Retirar en moneda extranjera: " + SubTotal
                        + " Monto Total a Cargar en moneda Extranjera" + TotalCargarDCC);
                Global.RetiroAjenaDCC = true;
            } else {
                Global.RetiroAjenaDCC = false;
            }
        } catch (Exception e) {
            Global.RetiroAjenaDCC = false;
            log.debug("Error recepcionando mensaje: " + e);
        }
    }

    /**
     * Builds the receipt total for a withdrawal at another bank's terminal. It must run after
     * extraerComisiones, because ComisionReciboDCC copies importeComision as that method left it.
     */
    public static void extraerDatosConsultaComisionAjenas() {
        try {
            // Clearing first means the DCC fields stay empty if this reply carries no quotation.
            inicializarDCC();
            auxTotalRecibo = new Long(ISO8583_Transacciones.B44_CommissionData.substring(1, 16));
            // Importe is multiplied by 100 to put it in the same minor units as the commission.
            // For example, an Importe of 50 with a commission of "000000000000350" gives 5000 +
            // 350 = 5350.
            auxTotalRecibo = (Trans_Retiro.Importe * 100) + auxTotalRecibo;
            TotalCargarRecibo = auxTotalRecibo.toString();
            ComisionReciboDCC = importeComision;
        } catch (Exception e) {
            // On a parse failure, TotalCargarRecibo stays empty because inicializarDCC already
            // cleared it.
            log.debug(e);
        }
    }


}
