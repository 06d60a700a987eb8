/*
 * Holds the process-wide static state of a cash withdrawal and the routines that drive it, from
 * menu set-up to the host messages. An initializer (inicializar, inicializarRetiroRapido,
 * inicializarAjenas or inicializarRetiroCuotas) resets the fields, then a currency setter
 * (setSoles, setDolares and their Ajena forms) loads the currency codes, ImporteMinimo,
 * MaximoDispensable and the suggested amounts. Host limits parsed by comprobarLimites or
 * comprobarCondiciones fill LimiteDisponible, LimiteFranja and RecibidosLimites. The
 * importesDisponibles* routines and validarImporte read those fields to grey out amount buttons
 * and to reject an entered Importe. Each output* method builds a length-prefixed ISO 8583 request
 * in ISO8583_Transacciones. Its input* partner parses the reply, checks the MAC when that is
 * enabled and hands authorized data to Host_Recepcion.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import java.util.Date;
import org.apache.log4j.Logger;
import java.util.Iterator;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;



/*
 * Static state for the cash withdrawal transaction and the routines that reset that
 * state for each withdrawal variant and set up the screen headers.
 */
/*
 * Static state and the menu, receipt, limit and screen-handling routines for
 * cash withdrawals.
 */
public class Trans_Retiro {

	//------------------------------------------------------------------------- VARIABLES PRINCIPAL ---
	private static Logger log = LogUser.getLogger();
	
	/**
	 * Same value as the literal cap of 40 in superaMaximoBilletes, which uses the number directly
	 * rather than this constant, so changing one does not change the other.
	 */
	public static final int MAX_NUM_BILLETES = 40;
	/**
	 * setPantallaTiposCuotas compares Host_Recepcion.TiposDisponibles[i].Tipo against these three
	 * codes, written out as literals there.
	 */
	public static final String AVANCE_CUOTAS = "AVCU";
	public static final String CAMPANA_CUOTAS = "CACU";
	public static final String EFECTIVO_PLUS = "EFPL";
	/**
	 * Match the literal arguments "consulta" and "seguro" that inputConsultaSeguro and inputSeguro
	 * pass to Host_Recepcion.extraerDatosSeguro.
	 */
	public static final String TIPO_CONSULTA = "consulta";
	public static final String TIPO_SEGURO = "seguro";
	/**
	 * Set by getDenominacionesPosibles to the smallest loaded denomination, or 0 when none is
	 * found. validarImporteMinimo can raise it for cards with TarjetaPropia 2 or 3, and the raised
	 * value stays until the next getDenominacionesPosibles call.
	 */
	public static int ImporteMinimo = 0;
 
	/**
	 * Filled only inside validarImporteMaximoAjenas, from the Global foreign-card maximum of the
	 * current currency.
	 */
	public static int ImporteMaximo = 0;
	/**
	 * Equal to the night-slot values LIM_NOCHE_PEN and LIM_NOCHE_USD further down.
	 */
	public static int ImporteMaximoSoles = 1900;
	public static int ImporteMaximoDolares = 540;
	public static final String MONTO_CUOTA_BONO = "";
	public static final String MONEDA_BONO = "";
	public static final String MONTO_CUOTA_ANT = "";
	public static final String MONEDA_ANT = "";
	public static final String BONO_TEA = ""; // TEA del monto de la
												// cuota bonificada
	public static final String ANTERIOR_TEA = "";
	public static final String BONO_TCEA = "";
	public static final String ANTERIOR_TCEA = "";
	public static final String MONTO_MINIMO = "";
 
    
    /**
     * Este atributo esta disponible para todos los metodos de la clase y
     * tiene el Importe introducido en cualquier moneda para realizar el retiro
     */
	public static int Importe = 0;
	public static int Comision = 0;
 
	/**
	 * Total loaded in the dispenser for the chosen currency, copied from Dispensador.TotalSoles or
	 * TotalDolares by the currency setters. validarImporteMaximoAjenas caps the foreign-card
	 * maximum with it. If no setter has run it is 0, and every positive amount fails that check.
	 */
	public static int MaximoDispensable = 0;
	
 
	/**
	 * True once host limits have been accepted. Every limit test in the importesDisponibles*
	 * routines and in validarImporteMaximoPropias is skipped while it is false, so amounts are
	 * then judged on dispensability alone.
	 */
	public static boolean RecibidosLimites = false;
	/**
	 * Limit for the current time slot in the withdrawal currency. comprobarLimites stores it in
	 * whole units, while comprobarCondiciones stores the raw digits without dividing by 100.
	 */
	public static int LimiteFranja = 0;
	/**
	 * Amount the customer may still withdraw, in whole units of the withdrawal currency after any
	 * exchange-rate conversion in comprobarLimites. A value of 0 disables the limit comparisons,
	 * because each of them also requires LimiteDisponible > 0.
	 */
	public static int LimiteDisponible = 0;
	/**
	 * Set by comprobarLimites when the limit currency differs from CodMoneda. The limit notices
	 * then mark the amount as converted and show the crossed-currency wording.
	 */
	public static boolean LimiteCruzado = false;
	public static String CodMoneda = "000";
 //604 soles 840 dolares
	public static String CodIsoMoneda = "000";
	public static String SignoMoneda = "";
	public static String SaldoCuentaOrigen = "";
	/**
	 * Text built by getDenominacionesPosibles: a localized prefix followed by each denomination,
	 * joined with the localized conjunction.
	 */
	public static String DenominacionesPosibles = "";
	public static boolean SolesDisponibles = false;
	public static boolean DolaresDisponibles = false;
	/**
	 * getDenominacionesPosibles only ever sets these to true. Only inicializar and
	 * inicializarAjenas clear them, so after a change of currency they can still reflect
	 * denominations of the previous currency.
	 */
	public static boolean HayDe10 = false;
	public static boolean HayDe20 = false;
	public static boolean HayDe50 = false;
	public static String NombreOperacion = "RETIRO DE EFECTIVO";
	public static int CantidadTipos = 0;
	public static String NumCuotas = "";
	public static String TipoRetiroCuotas = "";
	public static String MinCuotas = "";
	public static String MaxCuotas = "";
	public static String CodigoTipoCuotas = "";
	public static boolean RetrocesoCuotas = false;
	/**
	 * Selects the installment branch in comprobarLimites, setDatosARecibo, outputConsultaSeguro
	 * and outputSeguro.
	 */
	public static boolean RetiroCuotas = false;
	/**
	 * Together with HabilitarNuevoFlujoCuotas = "1", makes the insurance messages use
	 * Trans_Cuentas.TYPE_CUENTA_CREDITO in field 3.
	 */
	public static boolean RetiroSinCuotasTC = false;
	public static String Vencimiento = "";
   //Controla si se esta realizando un retiro clasico o un retiro de cuotas
	public static String TipoCambioVoucher = "";
	public static String MonedaCargoVoucher = "";
	public static String ImporteCargoVoucher = "";
	public static String MonedaComisionVoucher = "";
	public static String ImpuestoVoucher = "";
	public static String ImporteComisionVoucher = "";
	public static String MezclaReclamo = "";
	/**
	 * Currency sign shown before the premium. inputConsultaSeguro sets it to "S/" for monedaPrima
	 * "604" and to "US$" for any other value, and getLitCostoPrima reads it.
	 */
	public static String denominacionPrima = "S/";
	/**
	 * When true, outputRetiro and outputRetiroCuotasPropias copy the local date, time and
	 * retrieval reference of the outgoing message into dateRetiro, timeRetiro and refNumberRetiro.
	 */
	public static boolean aceptoSeguro = false;
	public static String documento = "";
	/**
	 * Stay null until a withdrawal with accepted insurance is built. They are then replaced by the
	 * arrays that ISO8583_Transacciones.Vars returns.
	 */
	public static String[] dateRetiro;
	public static String[] timeRetiro;
	public static String[] refNumberRetiro;
	public static String certificado = "";
	public static String saldoCuentaCliente = "";
	public static String monedaSaldoCuentaCliente = "";
	/**
	 * When true, the validation and limit messages go into Global.MultiLineaAPantalla instead of
	 * the single Global.LineaAPantalla.
	 */
	public static boolean RetiroTactil = false;
	/**
	 * Six suggested amounts, kept as strings. The initializers and currency setters overwrite them
	 * in place. importesDisponiblesTactil parses each with Integer.parseInt, so every entry must
	 * be a whole number.
	 */
	public static String[] Importes = { "20", "100", "160", "300", "500", "1000" };
	/**
	 * Index 0 holds the soles label and index 1 the dollars label, each rebuilt from the string
	 * table by the initializers.
	 */
	public static String[] LiteralMoneda = new String[2];
  //Incluye los sugeridos para otras monedas
	public static String[] LiteralImporte = new String[6];
	/**
	 * The initializers assign a Global coin-amount array to this field by reference, not a copy,
	 * so writing into ImportesMoneda afterwards writes into that Global array.
	 */
	public static String[] ImportesMoneda = { "5", "10", "25", "30", "35", "45" };
	/**
	 * Coin maximum per operation shown by setAvisoLimites. It is set from the own-card or
	 * foreign-card Global value by the matching initializer.
	 */
	public static int importeMonedaMaximoSoles = 0;
	public static String OpAux = "";
	public static Date FechaAux = null;

	/**
	 * Image path that the Coronita notices assign: an error card for limit failures and an
	 * information card in setAvisoLimites.
	 */
	public static String imagenLimiteMaximo = null;
	public static boolean cambiarCuenta = false;
	public static boolean cambiarMoneda = false;
	
	/**
	 * The time-slot and limit values below are repeated as literals in estaEnFranjaDia, limiteDia,
	 * limiteNoche and the notice builders. Editing a constant alone does not change what those
	 * methods compute.
	 */
	public static final String FRANJADIA_INI = "06:00";
	public static final String FRANJADIA_FIN = "09:59";
	public static final String FRANJANOCHE_INI = "10:00";
	public static final String FRANJANOCHE_FIN = "05:59";
	public static final int LIM_DIA_PEN = 3000;
	public static final int LIM_NOCHE_PEN = 1900;
	public static final int LIM_DIA_USD = 800;
	public static final int LIM_NOCHE_USD = 540;

	/**
	 * Three screen slots for account buttons. Each slot holds the account text and its index in
	 * Trans_Cuentas, with -1 meaning empty; setCuentasAPantallaFuncion fills them page by page.
	 */
	public static String CuentaAPantallaFuncion[] = new String[3];
	public static int IndiceCuentaAPantallaFuncion[] = new int[3];
	public static int IndPantallaCuentaFuncion = 1; // NO SON ARRAYS !!!
	public static int MaxPantallaCuentaFuncion = 1; // NO SON ARRAYS !!!
	/**
	 * Written by getLiteralBillDispo and getLiteralCoinsDispo, and reset to "" at the start of
	 * each.
	 */
	public static String LiteralBilletesDispo = "";
	public static String RetRapidoCuentaElegida = "";
	/**
	 * Result of the last retiroDisponible call. The menu routines read it right after calling
	 * retiroDisponible.
	 */
	public static boolean RetiroDisponible = false;
	public static int MaxMonedas = 0;
	public static int MonedasADispensar = 0;
	public static int MaxBilletes = 0;
	public static int BilletesADispensar = 0;
	/**
	 * superaMaximoBilletes only ever sets this to true. inicializar, inicializarRetiroRapido and
	 * inicializarAjenas clear it.
	 */
	public static boolean SuperaMaximoBilletesDispensar = false;
	public static boolean ResultadoMezclaBilletes = false;

	/**
	 * String-table keys and format pictures. The methods below mostly spell out the same strings
	 * as literals.
	 */
	public static final String MONTO_MAYOR = "ValidarImporte_MontoMayor";
	public static final String FORMATO_MONTO = "99,990.00";
	public static final String LIMITES_QUEDAN = "Retiro_LimitesQuedan";
	public static final String RETIRO_RETIRAR = "Retiro_ParaRetirar";
	public static final String MONTO990 = "990.00";

	/**
	 * Copies of the exchange rate and commission saved by guardarImpuestosRetiro and put back by
	 * getImpuestosRetiro.
	 */
	public static String tipoCambioTemp = "";
	public static String comisionTemp = "";

	//------------------------------------------------------------------------- VARIABLES PANTALLAS ---
	public static final String BT_FUNCIONPLOMO = "BT_FuncionPlomo.png";
	/**
	 * Control names, command names and image files passed to Peripheral.Screen.executeCommand by
	 * the screen routines. Many of those routines write the same strings as literals.
	 */
	public static final String SET_IMAGENAME = "SetImageName";
	public static final String SET_FOREGROUND = "SetForeground";
	public static final String BT_DERECHOPEQUENOPLOMO = "BT_Derecho_Pequeno_Plomo.png";
	public static final String BT_IZQUIERDOPEQUENOPLOMO = "BT_Izquierdo_Pequeno_Plomo.png";
	public static final String TEXTO300 = "Texto300";
	public static final String TEXTO1 = "Texto1";
	public static final String TEXTO2 = "Texto2";
	public static final String TEXTO3 = "Texto3";
	public static final String TEXTO4 = "Texto4";
	public static final String TEXTO20 = "Texto20";
	public static final String TEXTO100 = "Texto100";
	public static final String TEXTO160 = "Texto160";
	public static final String TEXTO500 = "Texto500";
	public static final String TEXTO1000 = "Texto1000";
	public static final String SIGNO1 = "Signo1";
	public static final String SIGNO2 = "Signo2";
	public static final String SIGNO3 = "Signo3";
	public static final String SIGNO4 = "Signo4";
	public static final String CAJAIMPORTE = "CajaImporte";
	public static final String BOTON1 = "Boton1";
	public static final String BOTON2 = "Boton2";
	public static final String BOTON3 = "Boton3";
	public static final String BOTON4 = "Boton4";
	public static final String BOTON20 = "Boton20";
	public static final String BOTON100 = "Boton100";
	public static final String BOTON160 = "Boton160";
	public static final String BOTON300 = "Boton300";
	public static final String BOTON500 = "Boton500";
	public static final String BOTON1000 = "Boton1000";
	public static final String CUADRO_PLOMOINGRESO = "CuadroPlomoIngreso";
	public static final String MONEDAINGRESO = "MonedaIngreso";
	public static final String MONTOINGRESO = "MontoIngreso";
	public static final String TEXTO_INGRESO1 = "TextoIngreso1";
	public static final String TEXTO_INGRESO2 = "TextoIngreso2";
	public static final String BOTON_IMPORTE0 = "BotonImporte0";
	public static final String TEXTO_IMPORTE = "TextoImporte";
	public static final String TEXTO_IMPORTE0 = "TextoImporte0";
	public static final String BOTON_IMPORTE1 = "BotonImporte1";
	public static final String TEXTO_IMPORTE1 = "TextoImporte1";
	public static final String BOTON_IMPORTE2 = "BotonImporte2";
	public static final String TEXTO_IMPORTE2 = "TextoImporte2";
	public static final String BOTON_IMPORTE3 = "BotonImporte3";
	public static final String TEXTO_IMPORTE3 = "TextoImporte3";
	public static final String TRANSRETIRO_IMPORTE = "Trans_Retiro.Importe";
	public static final String BOTON_IMPORTEOTRO = "BotonImporteOtro";
	public static final String TEXTO_SIGNOIMPORTE = "TextoSignoImporte";
	public static final String MONTO99_999 = "99,999";
	public static final String MONTO99_990 = "99,990";
	public static final String BOTON_RETIRO = "BotonRetiro";
	public static final String TEXTO_RETIRO = "TextoRetiro";
	public static final String ICONO_RETIRO = "IconoRetiro";
	public static final String BOTON_CUENTA = "BotonCuenta";
	public static final String TEXTO_CUENTA = "TextoCuenta";
	public static final String RETIRAR = "Retirar";
	/**
	 * Header images chosen by initCabeceraPantallas and the currency setters according to
	 * Global.HabilitarLookMenu.
	 */
	public static final String IMG_CABECERA_RETIRAR = "?Images/IC_E_Cabecera_Retirar.png";
	public static final String IMG_RETIRO_SOLES = "?Images/IC_E_RetiroEfectivoSolesLogo.png";


/**
 * Resets every per-withdrawal field to soles defaults and loads the own-card suggested amounts.
 * Currency setters called afterwards overwrite the currency fields, Importes and the labels. With
 * a coin dispenser the six coin amounts replace the note amounts.
 */
public static void inicializar() {
		Importe = 0;
		CodMoneda = "604";
		CodIsoMoneda = "PEN";
		SignoMoneda = "S/";	
		DenominacionesPosibles = "";
		SolesDisponibles = false;
		DolaresDisponibles = false;
		HayDe10 = false;
		HayDe20 = false;
		HayDe50 = false;
		NombreOperacion = "RETIRO DE EFECTIVO";
		CantidadTipos = 0;
		NumCuotas = "";
		TipoRetiroCuotas = "";
		MinCuotas = "";
		MaxCuotas = "";
		CodigoTipoCuotas = "";
		Vencimiento = "";
		RetrocesoCuotas = false;
		RetiroCuotas = false;
		RetiroSinCuotasTC = false;
		RecibidosLimites = false;
		LimiteFranja = 0;
		LimiteDisponible = 0;
		LimiteCruzado = false;
		MezclaReclamo = "";
		denominacionPrima = "S/";
		aceptoSeguro = false;
		documento = "";
		saldoCuentaCliente = "";
		monedaSaldoCuentaCliente = "";
		RetiroTactil = false;

		// SignoMoneda was set to "S/" just above, so it is the own-card soles list that is copied
		// here. That Global array needs at least six entries, because no exception is caught in
		// this method.
		if (SignoMoneda.equals("S/")) {
			Importes[0] = Global.ImportesSolesPropia[0];
			Importes[1] = Global.ImportesSolesPropia[1];
			Importes[2] = Global.ImportesSolesPropia[2];
			Importes[3] = Global.ImportesSolesPropia[3];
			Importes[4] = Global.ImportesSolesPropia[4];
			Importes[5] = Global.ImportesSolesPropia[5];
		} else {
			Importes[0] = Global.ImportesDolaresPropia[0];
			Importes[1] = Global.ImportesDolaresPropia[1];
			Importes[2] = Global.ImportesDolaresPropia[2];
			Importes[3] = Global.ImportesDolaresPropia[3];
			Importes[4] = Global.ImportesDolaresPropia[4];
			Importes[5] = Global.ImportesDolaresPropia[5];
		}

		// Both coin values are read on every call, with or without a coin dispenser.
		// ImportesMoneda ends up pointing at the Global array itself.
		ImportesMoneda = Global.ImportesMonedaSolesPropia;
		importeMonedaMaximoSoles = Global.RetiroMonedaMaximoSoles;
		
		// With a coin dispenser the buttons offer coin amounts, so all six note amounts are
		// overwritten before the labels are built below.
		if (Peripheral.HasCoinsDispenser)
		{
			for (int i=0;i<6;i++)
				Importes[i] = ImportesMoneda[i];
		}

		LiteralMoneda[0] 	= "S/ " + JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
		LiteralMoneda[1] 	= "US$ " + JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
		
		// The labels are built after the coin swap so that they show the values the buttons will
		// actually use, for example "S/ 20" or a coin amount.
		for (int i = 0; i < 6; i++)
			LiteralImporte[i] = SignoMoneda + " " + Importes[i];
		
		OpAux 				= "";
		FechaAux 			= null;
		MonedasADispensar 	= 0;
		MaxMonedas 			= 0;
		BilletesADispensar 	= 0;
		MaxBilletes 		= 0;
		SuperaMaximoBilletesDispensar 	= false;
		ResultadoMezclaBilletes 		= false;
		tipoCambioTemp = "";
		comisionTemp = "";
	}

	/**
	 * Clears only the installment fields and the limits, plus the installment data held in
	 * Host_Recepcion. Importe, the currency and the suggested amounts are left unchanged.
	 * NumCuotas becomes "0" here, whereas the other initializers set it to "".
	 */
	public static void inicializarRetiroCuotas() {

		NumCuotas = "0";
		Vencimiento = "";
		RetiroCuotas = false;
		RetiroSinCuotasTC = false;
		RecibidosLimites = false;
		LimiteFranja = 0;
		LimiteDisponible = 0;

		// Limpia las variables de Host_Recepcion
		Host_Recepcion.flagErrorSistema = false;
		Host_Recepcion.flagOtrosCanales = false;

		//Datos particulares para Retiro de efectivo en cuotas
		Host_Recepcion.periodoPagoCuotas = "";
		Host_Recepcion.montoCuotaCliente = "";
		Host_Recepcion.monedaCuotaCliente = "";
		Host_Recepcion.montoTotalAvanceCuotas = "";
		Host_Recepcion.monedaMontoTotal = "";
		Host_Recepcion.FechaOperacionCuotas = "";
		Host_Recepcion.diaDePago = "";
		Host_Recepcion.mesDePago = "";	
		Host_Recepcion.montoCuotaBonificacion = "";
		Host_Recepcion.montoCuotaAnterior = "";	
		Host_Recepcion.monedaCuotaBonificacion = "";
		Host_Recepcion.tipoCambioRevolvente = "";
		Host_Recepcion.montoConvertidoRevolvente = "";
		Host_Recepcion.monedaConversionRevolvente = "";
		Host_Recepcion.numeroTotalCuotas = "";
		Host_Recepcion.comisionSimulate = "";
		Host_Recepcion.voucherTEA = "";
		Host_Recepcion.voucherTCEA = "";
		Host_Recepcion.voucherITF = "";
		Host_Recepcion.cuotasTEA = 0.0;
		Host_Recepcion.cuotasTCEA = 0.0;
		Host_Recepcion.cuotasTEAant = 0.0;
		Host_Recepcion.cuotasTCEAant = 0.0;
		Host_Recepcion.cuotasITF = 0.0;
		Host_Recepcion.conBonificacion = false;
		// With limitesRecibidos null, outputRetiroCuotasPropias falls back to CodigoTipoCuotas for
		// field 3. outputConsultaSeguro and outputSeguro call getLimiteId on it when RetiroCuotas
		// and the new installment flow are both set, but RetiroCuotas is false right after this
		// reset.
		Host_Recepcion.limitesRecibidos = null;
		Host_Recepcion.tasas = null;
		Host_Recepcion.tasasBonificadas = null;
		Host_Recepcion.tasasPublicas = null;
	}

	/**
	 * Quick-withdrawal reset. Unlike inicializar, it keeps the denomination flags,
	 * RecibidosLimites, LimiteFranja, LimiteDisponible, LimiteCruzado and the saved rate and
	 * commission, and it does not reload Importes.
	 */
	public static void inicializarRetiroRapido() {
		Importe = 0;
		CodMoneda = "604";
		CodIsoMoneda = "PEN";
		SignoMoneda = "S/";
		NombreOperacion = "RETIRO RAPIDO DE EFECTIVO";
		CantidadTipos = 0;
		NumCuotas = "";
		TipoRetiroCuotas = "";
		MinCuotas = "";
		MaxCuotas = "";
		CodigoTipoCuotas = "";
		Vencimiento = "";
		RetrocesoCuotas = false;
		RetiroCuotas = false;
		RetiroSinCuotasTC = false;
		MezclaReclamo = "";
		denominacionPrima = "S/";
		aceptoSeguro = false;
		documento = "";
		saldoCuentaCliente = "";
		monedaSaldoCuentaCliente = "";
		RetiroTactil = false;

		ImportesMoneda = Global.ImportesMonedaSolesPropia;
		importeMonedaMaximoSoles = Global.RetiroMonedaMaximoSoles;

		LiteralMoneda[0] 	= "S/ "+JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
		LiteralMoneda[1] 	= "US$ "+JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
		
		// Importes was not reloaded in this method, so these labels show whatever amounts the
		// previous initializer or currency setter left in the array.
		for (int i = 0; i < 6; i++)
			LiteralImporte[i] = SignoMoneda + " " + Importes[i];

		OpAux 				= "";
		FechaAux 			= null;
		MonedasADispensar 	= 0;
		MaxMonedas 			= 0;
		BilletesADispensar 	= 0;
		MaxBilletes 		= 0;
		SuperaMaximoBilletesDispensar 	= false;
		ResultadoMezclaBilletes 		= false;
	}

	/**
	 * Foreign-card reset. It clears the same fields as inicializar but takes the amounts and coin
	 * limits from the Ajena lists in Global.
	 */
	public static void inicializarAjenas() {
		Importe = 0;
		CodMoneda = "604";
		CodIsoMoneda = "PEN";
		SignoMoneda = "S/";
		DenominacionesPosibles = "";
		SolesDisponibles = false;
		DolaresDisponibles = false;
		HayDe10 = false;
		HayDe20 = false;
		HayDe50 = false;
		NombreOperacion = "RETIRO DE EFECTIVO";
		CantidadTipos = 0;
		NumCuotas = "";
		TipoRetiroCuotas = "";
		MinCuotas = "";
		MaxCuotas = "";
		CodigoTipoCuotas = "";
		Vencimiento = "";
		RetrocesoCuotas = false;
		RetiroCuotas = false;
		RetiroSinCuotasTC = false;
		RecibidosLimites = false;
		LimiteFranja = 0;
		LimiteDisponible = 0;
		LimiteCruzado = false;
		MezclaReclamo = "";
		denominacionPrima = "S/";
		aceptoSeguro = false;
		documento = "";
		saldoCuentaCliente = "";
		monedaSaldoCuentaCliente = "";
		RetiroTactil = false;

		// Only four suggested amounts exist for foreign cards. Importes[4] and Importes[5] keep
		// their previous values unless the coin branch below overwrites them.
		if (SignoMoneda.equals("S/")) {
			Importes[0] = Global.ImportesSolesAjena[0];
			Importes[1] = Global.ImportesSolesAjena[1];
			Importes[2] = Global.ImportesSolesAjena[2];
			Importes[3] = Global.ImportesSolesAjena[3];
		} else {
			Importes[0] = Global.ImportesDolaresAjena[0];
			Importes[1] = Global.ImportesDolaresAjena[1];
			Importes[2] = Global.ImportesDolaresAjena[2];
			Importes[3] = Global.ImportesDolaresAjena[3];
		}

		// This coin list must hold six entries when a coin dispenser is present, because all six
		// are copied into Importes below.
		ImportesMoneda = Global.importesMonedaSolesAjenas;
		importeMonedaMaximoSoles = Global.RetiroAjenaMonedaMaximoSoles;
		
		// Coin path: six coin amounts and six labels. Note path: only four labels are rebuilt, so
		// LiteralImporte[4] and [5] keep older text.
		if (Peripheral.HasCoinsDispenser) {
			for (int i=0;i<6;i++)
				Importes[i] = ImportesMoneda[i];
			
			LiteralMoneda[0] = "S/ "+JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
			LiteralMoneda[1] = "US$ "+JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
			
			for (int i = 0; i < 6; i++)
				LiteralImporte[i] = SignoMoneda + " " + Importes[i];
		
			OpAux = "";
			FechaAux = null;
		}
		else
		{
			LiteralMoneda[0] = "S/ "+JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
			LiteralMoneda[1] = "US$ "+JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
			for (int i =0;i<4;i++)
				LiteralImporte[i] = SignoMoneda + " " + Importes[i];
			
			OpAux = "";
			FechaAux = null;
		}
		
		// These counters and flags are reset on both paths, after the branch.
		MonedasADispensar 	= 0;
		MaxMonedas 			= 0;
		BilletesADispensar 	= 0;
		MaxBilletes 		= 0;
		SuperaMaximoBilletesDispensar 	= false;
		ResultadoMezclaBilletes 		= false;
	}

	/**
	 * limpia el Arreglo de cuentas A pantalla.
	 */
	public static void limpiarCuentasPantalla() {
		// Both arrays have three slots, and the loop relies on them having the same length.
		// CuentasDisponiblesFuncion treats -1 as an empty slot and skips it.
		for (int i = 0; i < CuentaAPantallaFuncion.length; i++) {
			CuentaAPantallaFuncion[i] = "";
			IndiceCuentaAPantallaFuncion[i] = -1;
		}
	}

	/**
	 * Metodo para inicializar Variables de la Cabecera de las pantallas segun
	 * el look configurado y la operacion que llama
	 */
	public static void initCabeceraPantallas(String operacion) {
		// Look "1" uses the localized Cabecera_Retirar header and records a breadcrumb for the
		// given operation. Look "2" uses the fixed literal "Retirar". Any other value uses the
		// localized "Retiro" text.
		if (Global.HabilitarLookMenu.equals("1")) {
			Global.Operacion = JamStringTable.getText("Cabecera_Retirar", JamApplGlobal.Language);
			Global.addCrumb(operacion);// si es el look nuevo se setea la
										// operacion
		} else if (Global.HabilitarLookMenu.equals("2"))
			Global.Operacion = RETIRAR;
		else
			Global.Operacion = JamStringTable.getText("Retiro", JamApplGlobal.Language);
		// Look "1" sets only the header image and every other look only the operation logo, so the
		// field not chosen keeps its previous value.
		if (Global.HabilitarLookMenu.equals("1"))
			Global.ImagenOperacionCabecera = IMG_CABECERA_RETIRAR;
		else
			Global.ImagenOperacion = IMG_RETIRO_SOLES;
		// Other code tests this id: deshabilitarBotonesCuentas hides dollar
		// TYPE_CUENTA_DEBITO_PRIVADA accounts on coin machines only when it is 0, and
		// controlBotones hides card protection when it is 100.
		Global.IdOperacion = 0;

	}

	/**
	 * Metodo para inicializar Variables de la Cabecera de las pantallas segun
	 * el look configurado
	 */
	public static void initCabeceraPantallas() {
		// Same choices as the overload above, except that addCrumb is called without an operation
		// name.
		if (Global.HabilitarLookMenu.equals("1")) {
			Global.Operacion = JamStringTable.getText("Cabecera_Retirar", JamApplGlobal.Language);
			Global.addCrumb(); // si es el look nuevo se setea la operacion
		} else if (Global.HabilitarLookMenu.equals("2"))
			Global.Operacion = RETIRAR;
		else
			Global.Operacion = JamStringTable.getText("Retiro", JamApplGlobal.Language);
		if (Global.HabilitarLookMenu.equals("1"))
			Global.ImagenOperacionCabecera = IMG_CABECERA_RETIRAR;
		else
			Global.ImagenOperacion = IMG_RETIRO_SOLES;
		Global.IdOperacion = 0;
	}

	/**
	 * Metodo para inicializar corona
	 */
	public static void initOperacionCoronita() {
		// Resets both operation ids and the change-account and change-currency flags used by the
		// Coronita flow.
		Global.IdOperacion = 0;
		Global.idOperacionPrincipal = 0;
		cambiarCuenta = false;
		cambiarMoneda = false;	
	}

    public static void setMonedasDisponibles()
    {
        try
        {
			// A currency counts as available when its hopper map (coin machine) or cassette map
			// (note machine) is non-empty. If an exception occurs it is logged, and the two flags
			// may keep their previous values.
			if (Peripheral.HasCoinsDispenser)
			{
                SolesDisponibles = !DispensadorMonedas.HoppersSoles.isEmpty();
                DolaresDisponibles = !DispensadorMonedas.HoppersDolares.isEmpty();
			}
			else
            {
                SolesDisponibles = !Dispensador.CajetinesSoles.isEmpty();
                DolaresDisponibles = !Dispensador.CajetinesDolares.isEmpty();
            }
            log.debug("SolesDisponibles = " + SolesDisponibles + " - DolaresDisponibles = " + DolaresDisponibles);
        }
        catch(Exception e)
        {
            log.error(e);
        }
    }

    public static void getDenominacionesPosibles(String moneda)
    {
        try
        {
            Integer Valor = 0;
            Iterator<Integer> Cajetines = null;
            int DemPosibles = 0;
            String LitMoneda = "";

            // The localized prefix is chosen first; the denomination list is appended to it below.
            if (Peripheral.HasCoinsDispenser)
                DenominacionesPosibles = JamStringTable.getText("DenominacionesMonedas_Posibles", JamApplGlobal.Language);
            else
                DenominacionesPosibles = JamStringTable.getText("Denominaciones_Posibles", JamApplGlobal.Language);

            // Any currency code other than "PEN" or "USD" leaves Cajetines null. The hasNext call
            // below then throws, the exception is logged, and only the prefix remains in
            // DenominacionesPosibles.
            if (moneda.equals("PEN"))
            {
                if (Peripheral.HasCoinsDispenser)
                {
                    Cajetines = DispensadorMonedas.HoppersSoles.keySet().iterator();
                    DemPosibles = DispensadorMonedas.HoppersSoles.size();
                }
                else
                {
                    Cajetines = Dispensador.CajetinesSoles.keySet().iterator();
                    DemPosibles = Dispensador.CajetinesSoles.size();
                }

                LitMoneda = "S/ ";

                // For soles on a coin machine the values carry no sign prefix; a capitalized
                // currency word is appended after each value instead.
                if (Peripheral.HasCoinsDispenser)
                    LitMoneda = "";

                DenominacionesPosibles += LitMoneda;
            }
            // For dollars the "US$ " prefix is kept even on a coin machine, and the currency word
            // is appended as well.
            if (moneda.equals("USD"))
            {
                if (Peripheral.HasCoinsDispenser)
                {
                    Cajetines = DispensadorMonedas.HoppersDolares.keySet().iterator();
                    DemPosibles = DispensadorMonedas.HoppersDolares.size();
                }
                else
                {
                    Cajetines = Dispensador.CajetinesDolares.keySet().iterator();
                    DemPosibles = Dispensador.CajetinesDolares.size();
                }

                LitMoneda = "US$ ";

                DenominacionesPosibles += LitMoneda;
            }
            // Worked trace for soles notes with keys 20, 50 and 100 in that iteration order: the
            // text becomes prefix + "S/ 20" + conjunction + "S/ 50" + conjunction + "S/ 100",
            // HayDe20 and HayDe50 become true, and ImporteMinimo becomes 20.
            int contador = 0;
            int valorMenor=0;
            int valorMenorNuevo=0;
            
            // Arma el texto de denominaciones y obtiene la menor de ellas
            while(Cajetines.hasNext())
            {
            	Valor = Cajetines.next();
            	// The first key seeds the minimum, so the search starts from a real denomination
            	// rather than from 0.
            	if(contador==0)
            	{
            		valorMenor=Valor;
            	}
            	// These flags are only raised, never lowered, so a denomination seen in an earlier
            	// call stays flagged until an initializer clears it.
            	if(Valor == 10)
        		{
        			HayDe10 = true;
        		}
        		if(Valor == 20)
        		{
        			HayDe20 = true;
        		}
        		if(Valor == 50)
        		{
        			HayDe50 = true;
        		}
            	// Every key after the first is preceded by the localized conjunction and the
            	// currency prefix, so no separator comes before the first value.
            	if (contador > 0)
            	{
            		DenominacionesPosibles += " " + JamStringTable.getText("Conjuncion", JamApplGlobal.Language) + " " + LitMoneda;
            	}                	
            	contador++;
            	DenominacionesPosibles += Valor;
            	log.debug("DENOM POSIBLE: " + Valor);
	        		// Standard running minimum: it is replaced whenever a smaller key appears, so
	        		// the result does not depend on the iteration order of the map.
	        		valorMenorNuevo=Valor;
	        	if(valorMenorNuevo<valorMenor)
	        	{
	        		valorMenor = Valor;
	        	}
            	if (Peripheral.HasCoinsDispenser)
                {
            		if (moneda.equals("PEN"))
            		{
            			DenominacionesPosibles += ""+" "+Util_Translator.capitalize("soles");
                    }
        			if (moneda.equals("USD"))
        			{
        				DenominacionesPosibles += ""+" "+Util_Translator.capitalize("dólares");
                    }
        				
        		}
            }
            
            // Overwritten on every call. With no cassettes or hoppers the loop never runs and
            // ImporteMinimo becomes 0, which leaves validarImporteCero as the only lower bound.
            ImporteMinimo=valorMenor;
            
            log.debug("DenominacionesPosibles: " + DenominacionesPosibles);
        }
        catch( Exception e)
        {
            log.error(e);
        }    	
    }

    // Deshabilita los importes en monedas que el dispensador de monedas no puede entregar
    public static void importesDisponiblesMonedas()
    {
        // Only soles are checked here. For dollars the method changes nothing on screen.
        log.debug("importesDisponiblesMonedas");
        try
        {
            // Checks the first four coin amounts in order. Index 0 maps to F2, 1 to F3, 2 to F6
            // and 3 to F7, each with its Boton, Texto and Signo controls. A parse failure stops
            // the remaining checks; the exception is logged.
            if (CodMoneda.equals("604"))
            {
                // minimumNotes is asked whether the coin dispenser can pay the amount. If not, the
                // button switches to the plomo image, its text and sign take the hidden tactile
                // colour, and the key is passed to deshabilitarTecla.
                if(!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[0]), Global.getISOMoneda(CodMoneda)))
                {
                    Peripheral.Screen.executeCommand("Boton1", "SetImageName", "BT_FuncionPlomo.png");
                    Peripheral.Screen.executeCommand("Texto1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                    Peripheral.Screen.executeCommand("Signo1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);

                    Menus.deshabilitarTecla("F2");
                }
                
                if(!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[1]), Global.getISOMoneda(CodMoneda)))
                {
                    Peripheral.Screen.executeCommand("Boton2", "SetImageName", "BT_FuncionPlomo.png");
                    Peripheral.Screen.executeCommand("Texto2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                    Peripheral.Screen.executeCommand("Signo2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);

                    Menus.deshabilitarTecla("F3");
                }
                
                if(!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[2]), Global.getISOMoneda(CodMoneda)))
                {
                    Peripheral.Screen.executeCommand("Boton3", "SetImageName", "BT_FuncionPlomo.png");
                    Peripheral.Screen.executeCommand("Texto3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                    Peripheral.Screen.executeCommand("Signo3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);

                    Menus.deshabilitarTecla("F6");
                }
                
                if(!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[3]), Global.getISOMoneda(CodMoneda)))
                {
                    Peripheral.Screen.executeCommand("Boton4", "SetImageName", "BT_FuncionPlomo.png");
                    Peripheral.Screen.executeCommand("Texto4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                    Peripheral.Screen.executeCommand("Signo4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);

                    Menus.deshabilitarTecla("F7");
                }
            }
        }
        catch( Exception e)
        {
            log.error(e);
        }    	
    }

    // Deshabilita las denominaciones de retiro que no se pueden dispensar o que superan el límite disponible
    public static void importesDisponibles()
    {
        try
        {
            // An amount is disabled when the dispenser cannot denominate it, or when limits were
            // received and LimiteDisponible is positive but below the amount. For example, with
            // LimiteDisponible 150, the 20 and 100 buttons stay enabled, and 160 and every larger
            // amount are disabled.
            if (CodMoneda.equals("604"))
            {
                // Soles key mapping: 20 to F1, 100 to F2, 160 to F3, and then the three right-hand
                // buttons on F5, F6 and F7.
                if (!Dispensador.denominateCustom(Double.parseDouble("20"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 20)))
                {
                    Peripheral.Screen.executeCommand("Boton20", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto20", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F1");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("100"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 100)))
                {
                    Peripheral.Screen.executeCommand("Boton100", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto100", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F2");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("160"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 160)))
                {
                    Peripheral.Screen.executeCommand("Boton160", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto160", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F3");
                }
                // Only cards with TarjetaPropia below 2 get 300, 500 and 1000 with the limit test.
                // Other cards test 200, 300 and 400 for dispensability only, on the same Boton300,
                // Boton500 and Boton1000 controls.
                if(Global.TarjetaPropia<2)
                {
                    if (!Dispensador.denominateCustom(Double.parseDouble("300"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 300))) 
                    {
                        Peripheral.Screen.executeCommand("Boton300", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR);

                        Menus.deshabilitarTecla("F5");
                    }
                    
                    if (!Dispensador.denominateCustom(Double.parseDouble("500"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 500))) 
                    {
                        Peripheral.Screen.executeCommand("Boton500", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto500", "SetForeground", Menus.COLOR_OCULTAR);
    
                        Menus.deshabilitarTecla("F6");
                    }
                    
                    if (!Dispensador.denominateCustom(Double.parseDouble("1000"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 1000))) 
                    {
                        Peripheral.Screen.executeCommand("Boton1000", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto1000", "SetForeground", Menus.COLOR_OCULTAR);
    
                        Menus.deshabilitarTecla("F7");
                    }
                }
                else
                {
                    // This branch does not consult LimiteDisponible, so only dispensability can
                    // disable these three buttons.
                    if (!Dispensador.denominateCustom(Double.parseDouble("200"), Global.getISOMoneda(CodMoneda))) 
                    {
                        Peripheral.Screen.executeCommand("Boton300", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR);
    
                        Menus.deshabilitarTecla("F5");
                    }
                    
                    if (!Dispensador.denominateCustom(Double.parseDouble("300"), Global.getISOMoneda(CodMoneda))) 
                    {
                        Peripheral.Screen.executeCommand("Boton500", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto500", "SetForeground", Menus.COLOR_OCULTAR);
    
                        Menus.deshabilitarTecla("F6");
                    }
                    if (!Dispensador.denominateCustom(Double.parseDouble("400"), Global.getISOMoneda(CodMoneda))) 
                    {
                        Peripheral.Screen.executeCommand("Boton1000", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto1000", "SetForeground", Menus.COLOR_OCULTAR);
    
                        Menus.deshabilitarTecla("F7");
                    }
                }
            }
            
            
            // Dollar amounts 20, 60, 100, 200, 300 and 400 map to F1, F2, F3, F5, F6 and F7 under
            // the same dispense-or-limit rule.
            if (CodMoneda.equals("840"))
            {
                if (!Dispensador.denominateCustom(Double.parseDouble("20"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 20)))
                {
                    Peripheral.Screen.executeCommand("Boton20", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto20", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F1");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("60"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 60)))
                {
                    Peripheral.Screen.executeCommand("Boton60", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto60", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F2");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("100"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 100)))
                {
                    Peripheral.Screen.executeCommand("Boton100", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto100", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F3");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("200"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 200))) 
                {
                    Peripheral.Screen.executeCommand("Boton200", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto200", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F5");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("300"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 300))) 
                {
                    Peripheral.Screen.executeCommand("Boton300", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F6");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("400"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 400))) 
                {
                    Peripheral.Screen.executeCommand("Boton400", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto400", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F7");
                }
            }
        }
        catch( Exception e)
        {
            log.error(e);
        }
    }
	
	public static void importesDisponiblesAjena() {
		try {
			if (CodMoneda.equals("604")) {
				// On a coin machine six foreign-card amounts map to F1, F2, F3, F5, F6 and F7. On
				// a note machine only four map to F2, F3, F6 and F7, on the BotonImporte0 to
				// BotonImporte3 controls.
				if (Peripheral.HasCoinsDispenser) {
					// The limit test compares the int LimiteDisponible with the parsed double
					// amount. With LimiteDisponible 80 and an entry of "100", the button is
					// disabled; with LimiteDisponible 0 only dispensability counts.
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[0]), Global.getISOMoneda(CodMoneda)) ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[0])))
					{
						Peripheral.Screen.executeCommand("Boton1", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto20", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F1");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[1]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[1])))
					{
						Peripheral.Screen.executeCommand("Boton2", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto100", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F2");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[2]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[2])))
					{
						Peripheral.Screen.executeCommand("Boton3", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto160", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F3");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[3]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[3])))
					{
						Peripheral.Screen.executeCommand("Boton4", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F5");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[4]), Global.getISOMoneda(CodMoneda)) ||  
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[4])))
					{
						Peripheral.Screen.executeCommand("Boton5", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto5", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo5", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F6");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[5]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[5])))
					{
						Peripheral.Screen.executeCommand("Boton6", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto6", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo6", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F7");
					}
					// When free entry is switched off ("0") for soles on foreign cards, the
					// typed-amount box and its labels are hidden and the digit keys 0 to 9 are
					// passed to deshabilitarTecla. Only the suggested buttons remain.
					if (Global.IngresaImporteSolesAjena.equals("0")){
						Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("MonedaIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("MontoIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);    					
						Menus.deshabilitarTecla("0");
						Menus.deshabilitarTecla("1");
						Menus.deshabilitarTecla("2");
						Menus.deshabilitarTecla("3");
						Menus.deshabilitarTecla("4");
						Menus.deshabilitarTecla("5");
						Menus.deshabilitarTecla("6");
						Menus.deshabilitarTecla("7");
						Menus.deshabilitarTecla("8");
						Menus.deshabilitarTecla("9");
					}                      
				}
				else {
					// Note-machine path: only four foreign-card soles amounts are checked, mapped
					// to F2, F3, F6 and F7.
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[0]), Global.getISOMoneda(CodMoneda)) ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[0])))
					{
						Peripheral.Screen.executeCommand("BotonImporte0", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("TextoImporte0", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F2");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[1]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[1])))
					{
						Peripheral.Screen.executeCommand("BotonImporte1", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("TextoImporte1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F3");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[2]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[2])))
					{
						Peripheral.Screen.executeCommand("BotonImporte2", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("TextoImporte2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F6");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[3]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[3])))
					{
						Peripheral.Screen.executeCommand("BotonImporte3", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("TextoImporte3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F7");
					}
					if (Global.IngresaImporteSolesAjena.equals("0")){
						Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("MonedaIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("MontoIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);    					
						Menus.deshabilitarTecla("0");
						Menus.deshabilitarTecla("1");
						Menus.deshabilitarTecla("2");
						Menus.deshabilitarTecla("3");
						Menus.deshabilitarTecla("4");
						Menus.deshabilitarTecla("5");
						Menus.deshabilitarTecla("6");
						Menus.deshabilitarTecla("7");
						Menus.deshabilitarTecla("8");
						Menus.deshabilitarTecla("9");
					}                      
				}
			}
			// The dollar path has no coin-machine branch. Four amounts map to F2, F3, F6 and F7,
			// and Global.IngresaImporteDolaresAjena controls free entry.
			if (CodMoneda.equals("840")) {

				if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresAjena[0]), Global.getISOMoneda(CodMoneda)) ||
						(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesDolaresAjena[0])))
				{
					Peripheral.Screen.executeCommand("BotonImporte0", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("TextoImporte0", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand("Texto1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F2");
				}
				if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresAjena[1]), Global.getISOMoneda(CodMoneda)) ||
						(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesDolaresAjena[1])))
				{
					Peripheral.Screen.executeCommand("BotonImporte1", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("TextoImporte1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand("Texto2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F3");
				}
				if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresAjena[2]), Global.getISOMoneda(CodMoneda)) ||
						(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesDolaresAjena[2])))
				{
					Peripheral.Screen.executeCommand("BotonImporte2", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("TextoImporte2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand("Texto3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F6");
				}
				if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresAjena[3]), Global.getISOMoneda(CodMoneda)) ||
						(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesDolaresAjena[3])))
				{
					Peripheral.Screen.executeCommand("BotonImporte3", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("TextoImporte33", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand("Texto4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F7");
				}
				if (Global.IngresaImporteDolaresAjena.equals("0")){
					Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
					Peripheral.Screen.executeCommand("MonedaIngreso", "Hide", null);
					Peripheral.Screen.executeCommand("MontoIngreso", "Hide", null);
					Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
					Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);    					
					Menus.deshabilitarTecla("0");
					Menus.deshabilitarTecla("1");
					Menus.deshabilitarTecla("2");
					Menus.deshabilitarTecla("3");
					Menus.deshabilitarTecla("4");
					Menus.deshabilitarTecla("5");
					Menus.deshabilitarTecla("6");
					Menus.deshabilitarTecla("7");
					Menus.deshabilitarTecla("8");
					Menus.deshabilitarTecla("9");

				}                      
			}  
		}
		catch(Exception ex){
			log.error(ex);
		}
	}
 
   /**
    * Own-card version for the classic screens. It checks the first four own-card amounts of the
    * current currency on BotonImporte0 to BotonImporte3, mapped to F2, F3, F6 and F7.
    */
   public static void importesDisponiblesPropia()
   {
     try
     {
       if (CodMoneda.equals("604"))
       {
         // Disabled when the dispenser cannot denominate the amount, or when LimiteDisponible is
         // received, positive and below it.
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[0]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[0]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte0", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte0", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F2");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[1]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[1]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte1", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F3");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[2]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[2]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte2", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F6");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[3]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[3]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte3", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F7");
         }
         // With soles free entry off, the typed-amount controls, the other-amount button and the
         // sign are hidden, and the digit keys are disabled.
         if (Global.IngresaImporteSolesPropia.equals("0"))
         {
           Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("MonedaIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("MontoIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
           Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);
           Peripheral.Screen.executeCommand("Global.SIGNO_SOLES", "Hide", null);
           Peripheral.Screen.executeCommand("Trans_Retiro.Importe", "Hide", null);
           Peripheral.Screen.executeCommand("BotonImporteOtro", "Hide", null);
           Peripheral.Screen.executeCommand("TextoSignoImporte", "Hide", null);
 
           Menus.deshabilitarTecla("0");
           Menus.deshabilitarTecla("1");
           Menus.deshabilitarTecla("2");
           Menus.deshabilitarTecla("3");
           Menus.deshabilitarTecla("4");
           Menus.deshabilitarTecla("5");
           Menus.deshabilitarTecla("6");
           Menus.deshabilitarTecla("7");
           Menus.deshabilitarTecla("8");
           Menus.deshabilitarTecla("9");
         }
       }
       // The dollar path hides a shorter set of free-entry controls than the soles path.
       if (CodMoneda.equals("840"))
       {
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[0]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[0]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte0", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte0", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F2");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[1]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[1]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte1", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F3");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[2]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[2]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte2", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F6");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[3]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[3]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte3", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F7");
         }
         // Free entry for own-card dollars is governed by its own Global flag, separate from the
         // soles flag.
         if (Global.IngresaImporteDolaresPropia.equals("0"))
         {
           Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("MonedaIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("MontoIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
           Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);
 
           Peripheral.Screen.executeCommand("Trans_Retiro.Importe", "Hide", null);
           Peripheral.Screen.executeCommand("TextoSignoImporte", "Hide", null);
           Menus.deshabilitarTecla("0");
           Menus.deshabilitarTecla("1");
           Menus.deshabilitarTecla("2");
           Menus.deshabilitarTecla("3");
           Menus.deshabilitarTecla("4");
           Menus.deshabilitarTecla("5");
           Menus.deshabilitarTecla("6");
           Menus.deshabilitarTecla("7");
           Menus.deshabilitarTecla("8");
           Menus.deshabilitarTecla("9");
         }
       }
     }
     catch (Exception ErrorProcedure) {
       log.error(ErrorProcedure);
     }
   }
 
   /**
    * Coronita variant: it checks only the first three own-card amounts and maps them to F1, F2 and
    * F3 through deshabilitarBotonCoronita, under the same dispense-or-limit rule.
    */
   public static void importesDisponiblesPropiaCoronita()
   {
     try
     {
       if (CodMoneda.equals("604"))
       {
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[0]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[0]))))
         {
           Menus.deshabilitarBotonCoronita("F1", null);
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[1]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[1]))))
         {
           Menus.deshabilitarBotonCoronita("F2", null);
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[2]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[2]))))
         {
           Menus.deshabilitarBotonCoronita("F3", null);
         }
       }
       if (CodMoneda.equals("840"))
       {
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[0]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[0]))))
         {
           Menus.deshabilitarBotonCoronita("F1", null);
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[1]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[1]))))
         {
           Menus.deshabilitarBotonCoronita("F2", null);
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[2]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[2]))))
         {
           Menus.deshabilitarBotonCoronita("F3", null);
         }
       }
     }
     catch (Exception ErrorProcedure) {
       log.error(ErrorProcedure);
     }
   }
 
   /**
    * Coronita coin variant: it checks only the first three coin amounts, for soles, with
    * minimumNotes and no limit test.
    */
   public static void importesDisponiblesMonedasCoronita()
   {
     log.debug("importesDisponiblesMonedas");
     try
     {
       if (CodMoneda.equals("604"))
       {
         if (!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[0]), Global.getISOMoneda(CodMoneda)))
         {
           Menus.deshabilitarBotonCoronita("F1", null);
         }
         if (!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[1]), Global.getISOMoneda(CodMoneda)))
         {
           Menus.deshabilitarBotonCoronita("F2", null);
         }
         if (!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[2]), Global.getISOMoneda(CodMoneda)))
         {
           Menus.deshabilitarBotonCoronita("F3", null);
         }
       }
     }
     catch (Exception ErrorProcedure) {
       log.error(ErrorProcedure);
     }
   }
 
   /**
    * Fixed agreement amounts 40, 100, 160, 300, 500 and 1000 in the current currency, mapped to
    * F1, F2, F3, F5, F6 and F7. Dispensability is the only test.
    */
   public static void importesDisponiblesConvenio()
   {
     try
     {
       // Any exception, for example from the dispenser, ends the checks silently, because the
       // catch block below neither logs nor rethrows.
       if (!Dispensador.denominateCustom(Double.parseDouble("40"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton40", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto40", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F1");
       }
       if (!Dispensador.denominateCustom(Double.parseDouble("100"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton100", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto100", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F2");
       }
       if (!Dispensador.denominateCustom(Double.parseDouble("160"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton160", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto160", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F3");
       }
       if (!Dispensador.denominateCustom(Double.parseDouble("300"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton300", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F5");
       }
       if (!Dispensador.denominateCustom(Double.parseDouble("500"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton500", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto500", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F6");
       }
       if (!Dispensador.denominateCustom(Double.parseDouble("1000"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton1000", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto1000", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F7");
       }
     }
     catch (Exception Error)
     {
     }
   }
 
   // Returns 0 if invalid, 1 if valid, 2 over own-card limit, 3 over coin limit, 4 over time-slot limit
   public static int validarImporte()
   {
     try
     {
       // The screen lines are cleared first, so each sub-check writes its own message into empty
       // lines.
       Global.initPantalla();
       Global.LineaAPantalla = "";
       // The zero test comes before the minimum test because, when ImporteMinimo is 0,
       // validarImporteMinimo would let an Importe of 0 through.
       if (validarImporteCero()) return 0;
       if (validarImporteMinimo()) return 0;
       // The foreign-card maximum applies only when TarjetaPropia is 2 or 3, and it returns 0
       // rather than a dedicated code.
       if (((Global.TarjetaPropia == 2) || (Global.TarjetaPropia == 3)) && 
         (validarImporteMaximoAjenas())) {
         log.debug("Importe mayor al permitido en ajenas");
         return 0;
       }
 
       // For example, an own card (TarjetaPropia 0) with received limits, LimiteDisponible 500 and
       // Importe 600 returns 2.
       if (validarImporteMaximoPropias()) return 2;
       // With a coin dispenser, any Importe above Global.RetiroMonedaMaximoSoles returns 3,
       // whatever the card type.
       if (validarImporteMaximoMonedero()) return 3;
       // The time-slot test is always evaluated, but only the Coronita flow turns a failure into
       // 4. Elsewhere an amount over the slot limit still reaches the final return of 1.
       if (validarImporteLimiteHorario())
       {
         if (Global.esFlujoCoronita()) {
           return 4;
         }
       }
     }
     catch (Exception error) {
       // Any exception inside the checks produces the ValidarImporte_Erroneo text and code 0.
       Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_Erroneo", JamApplGlobal.Language);
       return 0;
     }
     log.debug("Importe correcto");
     return 1;
   }
 
   /**
    * Applies only to note machines; with a coin dispenser the result is always false. For example,
    * a soles withdrawal at 23:00 takes the night limit of 1900, so Importe 2000 returns true and
    * 1900 returns false.
    */
   public static boolean validarImporteLimiteHorario()
   {
     boolean result = false;
     if (!Peripheral.HasCoinsDispenser) {
       int limite = 0;
       if (estaEnFranjaDia())
         limite = limiteDia();
       else {
         limite = limiteNoche();
       }
       // Strictly greater than the limit, so an amount equal to the slot limit is accepted.
       if (Importe > limite) {
         result = true;
       }
     }
     return result;
   }
 
   /**
    * Any CodIsoMoneda other than "PEN" gets the dollar day limit of 800.
    */
   private static int limiteDia()
   {
     int limite = 0;
     if (CodIsoMoneda.equals("PEN"))
       limite = 3000;
     else
       limite = 800;
     return limite;
   }
 
   /**
    * Any CodIsoMoneda other than "PEN" gets the dollar night limit of 540.
    */
   private static int limiteNoche()
   {
     int limite = 0;
     if (CodIsoMoneda.equals("PEN"))
       limite = 1900;
     else {
       limite = 540;
     }
     return limite;
   }
 
   public static boolean validarImporteMaximoMonedero()
   {
     boolean result = false;
     // Reads the own-card Global coin maximum directly, rather than importeMonedaMaximoSoles.
     if ((Peripheral.HasCoinsDispenser) && (Importe > Global.RetiroMonedaMaximoSoles))
     {
       Global.LineaAPantalla = JamStringTable.getText("Monto_Supera_Limite", JamApplGlobal.Language);
       literalesLimiteMaximoRetiroCoronita();
       result = true;
     }
     return result;
   }
 
   private static void literalesLimiteMaximoRetiroCoronita()
   {
     if (Global.esFlujoCoronita())
     {
       Global.MultiLineaAPantalla[0] = "";
       Global.MultiLineaAPantalla[1] = "";
       Global.MultiLineaAPantalla[0] = JamStringTable.getText("AvisoError_MontoMaximo_Titulo", JamApplGlobal.Language);
       Global.MultiLineaAPantalla[1] = JamStringTable.getText("AvisoError_MontoMaximo_Cuerpo", JamApplGlobal.Language);
     }
   }
 
   public static boolean validarImporteMaximoAjenas()
   {
     boolean result = false;
     int maximo = 0;
     log.debug("Importe Maximo Ajenas");
     // On a coin machine only the foreign-card coin maximum is checked, with no currency split and
     // no cap by MaximoDispensable.
     if (Peripheral.HasCoinsDispenser)
     {
       if (Importe > Global.RetiroAjenaMonedaMaximoSoles)
       {
         Global.LineaAPantalla = JamStringTable.getText("Monto_Supera_Limite", JamApplGlobal.Language);
         result = true;
       }
     } else {
       log.debug("Tarjeta: " + Global.TarjetaPropia + " - ImporteMinimoSoles:" + Global.RetiroAjenaMinimoSoles + " - ImporteMaximoSoles:" + Global.RetiroAjenaMaximoSoles + " - ImporteMinimoDólares" + Global.RetiroAjenaMinimoDolares + " - ImporteMaximoDólares:" + Global.RetiroAjenaMaximoDolares);
       // The per-currency maximum is written into the static ImporteMaximo field, so it stays
       // readable after this call.
       if (CodIsoMoneda.equals("PEN"))
         ImporteMaximo = Global.RetiroAjenaMaximoSoles;
       else {
         ImporteMaximo = Global.RetiroAjenaMaximoDolares;
       }
       log.debug("ImporteMaximo: " + ImporteMaximo + "-ImporteMaximoSoles:" + Global.RetiroAjenaMaximoSoles + "-ImporteMaximoDolares: " + Global.RetiroAjenaMaximoDolares + "-MaximoDispensable: " + MaximoDispensable);
 
       // The allowed amount is the smaller of the card maximum and the cash loaded. For example, a
       // maximum of 700 with 400 loaded allows 400, so Importe 500 is rejected.
       maximo = MaximoDispensable > ImporteMaximo ? ImporteMaximo : MaximoDispensable;
       String maxStringSoles = Util_Translator.deleteCerosLeft(Integer.toString(Global.RetiroAjenaMaximoSoles));
 
       String maxStringDolares = Util_Translator.deleteCerosLeft(Integer.toString(Global.RetiroAjenaMaximoDolares));
 
       log.debug("Maximo que puede ser dispensado = " + maximo + " Cadena soles: " + maxStringSoles + " Cadena dolares: " + maxStringDolares + " Tarjeta propia: " + Global.TarjetaPropia);
       // Returns true directly here instead of going through result; the outcome is the same.
       if (Importe > maximo) {
         log.debug("Importe seleccionado es superior al máximo permitido. No válido");
 
         // The message lists both the soles and the dollar maximum, whichever currency is being
         // withdrawn. Each is stripped of leading zeros and formatted with the 99,999 picture,
         // joined by the localized disjunction word.
         Global.LineaAPantalla = new StringBuilder().append(JamStringTable.getText("ValidarImporte_Maximo", JamApplGlobal.Language)).append("\n").append("S/").append(new JamValidatorFNumber().getString(maxStringSoles, "99,999").trim()).append(" ").append(JamStringTable.getText("Disyuncion", JamApplGlobal.Language)).append(" ").append("US$").append(new JamValidatorFNumber().getString(maxStringDolares, "99,999").trim()).toString();
 
         log.debug("Linea a pantalla = " + Global.LineaAPantalla);
         return true;
       }
     }
     return result;
   }
 
   private static boolean validarImporteMaximoPropias() {
     boolean result = false;
     // Applies only to TarjetaPropia 0 after limits arrive. LimiteDisponible is already in the
     // withdrawal currency, because comprobarLimites converts it. Outside the Coronita flow no
     // message line is written here.
     if ((Global.TarjetaPropia == 0) && (RecibidosLimites) && (Importe > LimiteDisponible))
     {
       log.debug("Importe seleccionado es superior al limite dispensable recibido. No válido");
       literalesLimiteMaximoRetiroCoronita();
       result = true;
     }
     return result;
   }

	
	
	
	public static boolean validarImporteCero ()
	{
		if (Importe == 0)
		{				
			log.debug("Importe seleccionado es cero. No v\u00e1lido");
			// The minimum is shown unformatted, sign + space + ImporteMinimo, for example "S/ 20".
			if (RetiroTactil)
			{
				Global.MultiLineaAPantalla[0]  = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
					SignoMoneda + " " + ImporteMinimo;
			}
			else
			{
				// Look "1" or "2" with HabilitarDatosRetiroBotonera "1" and an own card writes to
				// the first multi-line slot; every other case uses the single-line slot.
				if (Global.HabilitarLookMenu.matches("1|2") && (Global.HabilitarDatosRetiroBotonera.matches("1")) && (Global.TarjetaPropia == 0))
					Global.MultiLineaAPantalla[0]  = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
					SignoMoneda + " " + ImporteMinimo;
				else
					Global.LineaAPantalla  = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
					    						  SignoMoneda + " " + ImporteMinimo;
			}
			
			return true;
		}
		
		return false;
	}
	
	public static boolean validarImporteMinimo ()
	{
		boolean result = false;
		// Only foreign cards (2 or 3) on note machines can raise ImporteMinimo, and only upward.
		// For example, a smallest note of 20 with a Global minimum of 50 gives a minimum of 50, so
		// Importe 40 is rejected.
		if ((Global.TarjetaPropia == 2 || Global.TarjetaPropia == 3) && !Peripheral.HasCoinsDispenser){
			if (CodMoneda.equals("604")) {
		    	if (Global.RetiroAjenaMinimoSoles > ImporteMinimo) {
		    		ImporteMinimo = Global.RetiroAjenaMinimoSoles;
		    	}
		   }
			else {
				if (Global.RetiroAjenaMinimoDolares > ImporteMinimo) {
					ImporteMinimo = Global.RetiroAjenaMinimoDolares;
				}
			}
		}
		
		// Strictly less, so an Importe equal to the minimum passes.
		if (Importe < ImporteMinimo) 
		{				
			log.debug("Importe seleccionado es inferior al m\u00ednimo permitido. No v\u00e1lido");
			// Leading zeros are stripped before the value goes through the 99,999 picture.
			String minString = Util_Translator.deleteCerosLeft(Integer.toString(ImporteMinimo));
			if (RetiroTactil)
			{
				Global.MultiLineaAPantalla[0]  = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
					SignoMoneda + " " + new JamValidatorFNumber().getString(minString,"99,999").trim();
			}
			else
			{				
				if (Global.HabilitarLookMenu.matches("1|2") && (Global.HabilitarDatosRetiroBotonera.matches("1")) && (Global.TarjetaPropia == 0))
					Global.MultiLineaAPantalla[0]  = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
					SignoMoneda + " " + new JamValidatorFNumber().getString(minString,"99,999").trim();
				else
				{  
					// In the Coronita flow a different two-line text is used, with
					// Global.contadorBilletes appended in place of the minimum.
					if (Global.esFlujoCoronita())
					{
					    Global.MultiLineaAPantalla[0] = JamStringTable.getText("Literal_MontoInvalido", JamApplGlobal.Language);						
						Global.MultiLineaAPantalla[1] = JamStringTable.getText("Literal_IntentaMontoMultiplo", JamApplGlobal.Language) + Global.contadorBilletes;
					}
					else
					Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
				    SignoMoneda + " " + new JamValidatorFNumber().getString(minString,"99,999").trim();
				}
			}
			result = true;
		}
		
		return result;
	}
	
	
	
	public static void setAvisoFranjaHoraria()
	{

		Global.initPantalla();
		
	   
		
		// The new installment flow with tactile or look-with-botonera screens, on a card with
		// TipoTarjetaPropia 1, reports LimiteFranja. Every other case reports LimiteDisponible.
		// The two branches also use different number validator classes.
		if((Global.HabilitarNuevoFlujoCuotas.equals("1")) && (RetiroTactil ||
				(Global.HabilitarLookMenu.matches("1|2") && (Global.HabilitarDatosRetiroBotonera.matches("1")))) &&
				Global.TipoTarjetaPropia == 1)
		{
			Global.MultiLineaAPantalla[2]  = "Te queda disponible por retirar hasta "+
			 SignoMoneda + " "  + 
			 new JamValidatorFNumber().getString(LimiteFranja,"99,990.00").trim() + " en este horario." ;
			log.debug("Linea a pantalla 2 = " + Global.MultiLineaAPantalla[2]);
		}
		else
		{
			Global.MultiLineaAPantalla[2]  = "Te queda disponible por retirar hasta "+
			 SignoMoneda + " "  + 
			 new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim() + " en este horario." ;	
			log.debug("Linea a pantalla 2 = " + Global.MultiLineaAPantalla[2]);
		}
			
	}
	
	public static void setAvisoLimiteSuperado()
	{
		Global.initPantalla();
		
		if (RetiroTactil || (Global.HabilitarLookMenu.matches("1|2") && (Global.HabilitarDatosRetiroBotonera.matches("1"))))
		{
		   if (LimiteCruzado)
		   {
			  Global.MultiLineaAPantalla[2]  = JamStringTable.getText("Retiro_LimitesQuedan", JamApplGlobal.Language);
			  Global.MultiLineaAPantalla[3]  =  SignoMoneda + " "  + 
												new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim() + "*";
			  Global.MultiLineaAPantalla[4]  =  Global.getLiteralMoneda(CodMoneda).toLowerCase() + " " + 
			  									JamStringTable.getText("Retiro_LimitesRetirar", JamApplGlobal.Language);
			  Global.MultiLineaAPantalla[6]  = JamStringTable.getText("Retiro_LimitesAvisoPie", JamApplGlobal.Language);
		   }
		   else
		   {
			  Global.MultiLineaAPantalla[2]  = JamStringTable.getText("Retiro_LimitesQuedan", JamApplGlobal.Language);
			  Global.MultiLineaAPantalla[3]  = SignoMoneda + " "  + 
			                                   new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim();
			  Global.MultiLineaAPantalla[4]  = Global.getLiteralMoneda(CodMoneda).toLowerCase() + " " + 
											   JamStringTable.getText("Retiro_LimitesRetirar", JamApplGlobal.Language) + " " + 
											   JamStringTable.getText("Retiro_LimitesMontoMaximo", JamApplGlobal.Language);
			  Global.MultiLineaAPantalla[5] = JamStringTable.getText("Retiro_LimitesEsteHorario", JamApplGlobal.Language) + 
			                                  SignoMoneda + " " + 
			                                  new JamValidatorANumber().getString(LimiteFranja,"99,990.00").trim();
		   }
		   
		   log.debug("Linea a pantalla 2 = " + Global.MultiLineaAPantalla[2]);
		   log.debug("Linea a pantalla 3 = " + Global.MultiLineaAPantalla[3]);
		   log.debug("Linea a pantalla 4 = " + Global.MultiLineaAPantalla[4]);
		   log.debug("Linea a pantalla 5 = " + Global.MultiLineaAPantalla[5]);
		   log.debug("Linea a pantalla 6 = " + Global.MultiLineaAPantalla[6]);
		}
		else
		{
			// The classic heading is chosen by whether any amount remains (LimiteDisponible > 0).
			if (LimiteDisponible >0)
			  Global.MultiLineaAPantalla[0]  = JamStringTable.getText("Retiro_LimitesMayorACero", JamApplGlobal.Language);
			else
			  Global.MultiLineaAPantalla[0]  = JamStringTable.getText("Retiro_LimitesIgualACero", JamApplGlobal.Language);
			
			// The crossed-currency version appends the Retiro_LimitesAviso text after a newline.
			if (LimiteCruzado)
			   Global.MultiLineaAPantalla[1]  = JamStringTable.getText("Retiro_LimitesQuedan", JamApplGlobal.Language) + SignoMoneda + " " + 
							 					new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim() + " " +
							 					Global.getLiteralMoneda(CodMoneda).toLowerCase() + " " + 
							 					JamStringTable.getText("Retiro_ParaRetirar", JamApplGlobal.Language) + "\n" +
							 					JamStringTable.getText("Retiro_LimitesAviso", JamApplGlobal.Language);			
			else
			   Global.MultiLineaAPantalla[1]  = JamStringTable.getText("LIMITES_QUEDAN", JamApplGlobal.Language) + SignoMoneda + " " + 
					                            new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim()  + " " +
					                            Global.getLiteralMoneda(CodMoneda).toLowerCase() +  " " + 
					                            JamStringTable.getText("Retiro_ParaRetirar", JamApplGlobal.Language);
			
			log.debug("Linea a pantalla 0 = " + Global.MultiLineaAPantalla[0]);
			log.debug("Linea a pantalla 1 = " + Global.MultiLineaAPantalla[1]);
				
		}
	}

	public static void setAvisoLimiteSuperadoCoronita()
	{
		Global.initPantalla();
		String aviso = "";
		// Crossed currencies get the referential-amount note. Otherwise the text names the current
		// time slot.
		if(LimiteCruzado){
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("Limite_SoloTeQueda", JamApplGlobal.Language) 
					+ SignoMoneda + " " 
					+ new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim() + " " 
					+ JamStringTable.getText("Limite_ParaRetirar",JamApplGlobal.Language) + "\n\n" 
					+ JamStringTable.getText("Limite_CruzadaMontoReferencial", JamApplGlobal.Language);		
		} else{
			
			// These labels use a 12-hour clock, while estaEnFranjaDia compares 24-hour HHMM
			// numbers; its day window ends at 2159, which this label writes as 09:59 p.m.
			String litFranjaDia = "06:00 a.m. a 09:59 p.m.";
	    	String litFranjaNoche = "10:00 p.m. a 05:59 a.m.";
	    	
	    	// The slot label is chosen by the same estaEnFranjaDia test that selects the limit in
	    	// validarImporteLimiteHorario.
	    	if(estaEnFranjaDia())
	    		aviso = litFranjaDia;
	    	else
	    		aviso = litFranjaNoche;	    	
			
			Global.MultiLineaAPantalla[0] 	= "\n" + JamStringTable.getText("Limite_SoloTeQueda", JamApplGlobal.Language) +
											  SignoMoneda + " " + 
											  new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim() + " " + 
											  JamStringTable.getText("Limite_RetirarHorario",JamApplGlobal.Language) + aviso;			
		}
		log.debug("MultiLineaAPantalla[0]: " + Global.MultiLineaAPantalla[0]);		
		// The Coronita error card and both icons are set on every call, after the text.
		imagenLimiteMaximo = "?Images/Img_CardRetiroAvisoErr.png";
		Menus.iconoPantalla[0] = "?Images/Img_IconoWarning_Coronita.png";
		Menus.iconoPantalla[1] = "?Images/Img_AvisoErrorImporte.png";
	}
	
	
	public static void setAvisoLimiteFranjaSuperado()
	{  
		imagenLimiteMaximo = "?Images/Img_CardRetiroAvisoErr.png";
		Menus.iconoPantalla[0] = "?Images/Img_IconoWarning_Coronita.png";
		Menus.iconoPantalla[1] = "?Images/Img_AvisoErrorImporte.png";
		// Shows the fixed slot maximum, not the host-returned remainder. For example, a soles
		// withdrawal at night shows 1900 through the 99,990 picture with the night label.
		String limite = "";
		String litFranjaDia = "06:00 a.m. a 09:59 p.m.";
    	String litFranjaNoche = "10:00 p.m. a 05:59 a.m.";
    	
    	String aviso = "";
    	if(estaEnFranjaDia())
    	{
    		aviso = litFranjaDia;
    		if(CodIsoMoneda.equals("PEN"))
    			limite = "S/ " + new JamValidatorANumber().getString(3000,"99,990").trim();
    		else
    			limite = "US$ " + new JamValidatorANumber().getString(800,"99,990").trim();
    	}
    	else
    	{
    		aviso = litFranjaNoche;
    		
    		if(CodIsoMoneda.equals("PEN"))
    			limite = "S/ " + new JamValidatorANumber().getString(1900,"99,990").trim();
    		else
    			limite = "US$ " + new JamValidatorANumber().getString(540,"99,990").trim();
    	}
    	
		// The message is built from Spanish literals, not from the string table.
		Global.MultiLineaAPantalla[0]  = "Ingresa otro monto." + "\n\n" +
				 "Puedes retirar hasta " + limite + " en el\nhorario de " + aviso;
		
		log.debug("MultiLineaAPantalla[0]: " + Global.MultiLineaAPantalla[0]);
	}
	
	public static void setAvisoLimites()
	{
		Menus.iconoPantalla[0] = "?Images/Img_IconoInfoMedium_Coronita.png";
		Menus.iconoPantalla[1] =  "?Images/Img_InputImporte.png";
		String mensajeAviso = "";
		// Coin machines show only the per-operation coin maximum; note machines show both the day
		// and the night maximum of the current currency.
		if (Peripheral.HasCoinsDispenser){
			mensajeAviso = "Monto máximo por operación" + "\n\n" + "S/ ";
			mensajeAviso += new JamValidatorANumber().getString(importeMonedaMaximoSoles,"990.00").trim();	
		}
		else{
			String limiteMaximoDia, limiteMaximoNoche;
			limiteMaximoDia = ""; limiteMaximoNoche = "";
			
			// Any currency other than "PEN" shows the dollar values 800 and 540.
			if(CodIsoMoneda.equals("PEN")) {
				limiteMaximoDia = "S/ " + new JamValidatorANumber().getString(3000,"99,990").trim();
				limiteMaximoNoche = "S/ " + new JamValidatorANumber().getString(1900,"99,990").trim();
			}
			else {
				limiteMaximoDia = "US$ " + new JamValidatorANumber().getString(800,"99,990").trim();
				limiteMaximoNoche = "US$ " + new JamValidatorANumber().getString(540,"99,990").trim();	
			}
			mensajeAviso = JamStringTable.getText("Retiro_LimitesMaximo", JamApplGlobal.Language) + "\n\n";
			mensajeAviso += JamStringTable.getText("Retiro_LimitesHorario1_Coronita", JamApplGlobal.Language);
			mensajeAviso += " " + limiteMaximoDia + "\n"; 
			mensajeAviso += JamStringTable.getText("Retiro_LimitesHorario2_Coronita", JamApplGlobal.Language);
			mensajeAviso += " " + limiteMaximoNoche;
		}			
		
		Global.MultiLineaAPantalla[0] = mensajeAviso;
		imagenLimiteMaximo = "?Images/Img_CardRetiroAvisoInfor.png";
	}
	
	
	public static boolean estaEnFranjaDia()
	{
		boolean franjaDia = false;
    	
    	// If the system date cannot be read, the method reports night, so the lower night limits
    	// apply.
    	if (Peripheral.SystemService.getDate())
    	{ 
	    	String sHoraActual = "";
	    	int hora = Peripheral.SystemService.getHour();
	    	int min = Peripheral.SystemService.getMinutes();
	    	// hora y minutos como HHMM, minutos siempre con dos cifras
	    	sHoraActual =  hora + (min < 10 ? "0" : "") + min;
	    	// The number is HHMM without padding the hour: 7:05 gives 705 and 22:30 gives 2230.
	    	int horaActual = Integer.parseInt(sHoraActual);
	    	int franjaDiaIni = Integer.parseInt("06:00".replace(":", ""));
	    	int franjaDiaFin = Integer.parseInt("09:59".replace(":", ""));
	    	// Adding 1200 turns 959 into 2159, so the day window runs up to 21:59 on this 24-hour
	    	// scale.
	    	franjaDiaFin += 1200;
	    	
	    	log.debug("horaActual: "+ sHoraActual + " franjaDiaIni: " + franjaDiaIni + " franjaDiaFin: " + franjaDiaFin);
	    	
	    	// Both ends are exclusive: 06:00 (600) and 21:59 (2159) count as night, and 06:01 to
	    	// 21:58 count as day.
	    	if (horaActual > franjaDiaIni && horaActual < franjaDiaFin)
	    		franjaDia = true;
	    	else
	    		franjaDia = false;
	    	}
    	return franjaDia;
    }
	
	
	/**
	 * Switches the withdrawal to soles. It refreshes DenominacionesPosibles and ImporteMinimo,
	 * sets MaximoDispensable and the header image, reloads the own-card amounts on note machines,
	 * and hides the free-entry controls when they are disabled. Any exception is swallowed, so a
	 * failure partway leaves the fields partly updated.
	 */
	public static void setSoles()
	{
		try
		{
		    CodMoneda      = "604";
			CodIsoMoneda   = "PEN";
			SignoMoneda    = "S/";
			// Runs after the currency fields are set, because it reads the cassettes of the
			// currency named here.
			getDenominacionesPosibles(CodIsoMoneda);
			MaximoDispensable = Dispensador.TotalSoles;
			log.debug("El maximo displensable es: " + MaximoDispensable);
			if (Global.HabilitarLookMenu.equals("1"))
			{
				Global.ImagenOperacion         = "?Images/IC_E_Cabecera_Retirar.png";
			}
			else
				Global.ImagenOperacion         = "?Images/IC_E_RetiroEfectivoSolesLogo.png";
			
			// On a coin machine the coin amounts set by the initializer are kept; only note
			// machines take the own-card soles list.
			if (!Peripheral.HasCoinsDispenser)
			{
				Importes[0]    = Global.ImportesSolesPropia[0];
			    Importes[1]    = Global.ImportesSolesPropia[1];
				Importes[2]    = Global.ImportesSolesPropia[2];
				Importes[3]    = Global.ImportesSolesPropia[3];
				Importes[4]    = Global.ImportesSolesPropia[4];
				Importes[5]    = Global.ImportesSolesPropia[5]; 
				for (int i = 0; i < 6; i++)
				    LiteralImporte[i] = SignoMoneda + " " + Importes[i];
			}
			
			// Hides free entry only on the classic look; looks "1" and "2" are left untouched.
			if (Global.IngresaImporteSolesPropia.equals("0") && (!Global.HabilitarLookMenu.matches("1|2")))
			{
				Peripheral.Screen.executeCommand("BotonImporteOtro","Hide",null);
				Peripheral.Screen.executeCommand("CajaImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoSignoImporte","Hide",null);
			}
		}
		catch (Exception e)
		{
			
		}

	}
	
	public static void setSolesAjena()
	{
		try
		{
		    CodMoneda      = "604";
			CodIsoMoneda   = "PEN";
			SignoMoneda    = "S/";
			getDenominacionesPosibles(CodIsoMoneda);
			MaximoDispensable = Dispensador.TotalSoles;
			log.debug("El maximo displensable es: " + MaximoDispensable);
			if (Global.HabilitarLookMenu.equals("1"))
			{
				Global.ImagenOperacion         = "?Images/IC_E_Cabecera_Retirar.png";
			}
			else
				Global.ImagenOperacion         = "?Images/IC_E_RetiroEfectivoSolesLogo.png";
			// Foreign-card soles: four amounts and four labels; slots 4 and 5 are not touched.
			if (!Peripheral.HasCoinsDispenser)
			{
				Importes[0]    = Global.ImportesSolesAjena[0];
			    Importes[1]    = Global.ImportesSolesAjena[1];
				Importes[2]    = Global.ImportesSolesAjena[2];
				Importes[3]    = Global.ImportesSolesAjena[3];
				for (int i = 0; i < 4; i++)
				    LiteralImporte[i] = SignoMoneda + " " + Importes[i];
			}
			// This check reads the own-card soles free-entry flag.
			if (Global.IngresaImporteSolesPropia.equals("0") && (!Global.HabilitarLookMenu.matches("1|2")))
			{
				Peripheral.Screen.executeCommand("BotonImporteOtro","Hide",null);
				Peripheral.Screen.executeCommand("CajaImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoSignoImporte","Hide",null);
			}
		}
		catch (Exception e)
		{
			
		}

	}
	
	
	public static void setDolares()
	{
		try
		{
			
			CodMoneda      = "840";
			CodIsoMoneda   = "USD";
			SignoMoneda    = "US$";
			// Same order as setSoles: the currency fields, then the denominations, then the
			// dispensable total taken from Dispensador.TotalDolares.
			getDenominacionesPosibles(CodIsoMoneda);
			MaximoDispensable = Dispensador.TotalDolares;
			if (Global.HabilitarLookMenu.equals("1"))
			{
				Global.ImagenOperacion         = "?Images/IC_E_Cabecera_Retirar.png";
			}
			else
				Global.ImagenOperacion         = "?Images/IC_E_RetiroEfectivodolaresLogo.png";
			// Unlike setSoles, the dollar amounts are loaded whether or not a coin dispenser is
			// present.
			Importes[0]    = Global.ImportesDolaresPropia[0];
		    Importes[1]    = Global.ImportesDolaresPropia[1];
			Importes[2]    = Global.ImportesDolaresPropia[2];
			Importes[3]    = Global.ImportesDolaresPropia[3];
			Importes[4]    = Global.ImportesDolaresPropia[4];
			Importes[5]    = Global.ImportesDolaresPropia[5]; 
			for (int i = 0; i < 6; i++)
			    LiteralImporte[i] = SignoMoneda + " " + Importes[i];
			
			// Hides free entry on the classic look when own-card dollar free entry is "0".
			if (Global.IngresaImporteDolaresPropia.equals("0")&& (!Global.HabilitarLookMenu.matches("1|2")))
			{
				Peripheral.Screen.executeCommand("BotonImporteOtro","Hide",null);
				Peripheral.Screen.executeCommand("CajaImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoSignoImporte","Hide",null);
			}
		}
		catch (Exception e)
		{
			
		}
	}

    public static void setDolaresAjena() {
        try {
            CodMoneda = "840";
            CodIsoMoneda = "USD";
            SignoMoneda = "US$";

            // Same order as setSoles: the currency fields, then the denominations, then the
            // dispensable total.
            getDenominacionesPosibles(CodIsoMoneda);
            MaximoDispensable   = Dispensador.TotalDolares;
           
			if (Global.HabilitarLookMenu.equals("1")){
				Global.ImagenOperacion = "?Images/IC_E_Cabecera_Retirar.png";
			}else{
			  Global.ImagenOperacion = "?Images/IC_E_RetiroEfectivodolaresLogo.png";
			}
            //Importes sugeridos para dolares con tarjeta ajena
            Importes[0] = Global.ImportesDolaresAjena[0];
            Importes[1] = Global.ImportesDolaresAjena[1];
            Importes[2] = Global.ImportesDolaresAjena[2];
            Importes[3] = Global.ImportesDolaresAjena[3];

            // Only four foreign-card dollar labels are built and logged; LiteralImporte[4] and [5]
            // keep older text.
            for(int i=0;i<4;i++){
                LiteralImporte[i]=SignoMoneda + " " + Importes[i];
                log.debug("Literal a Menú: " + LiteralImporte[i]);
            }

            if ((Global.IngresaImporteDolaresPropia.equals("0")) && (!Global.HabilitarLookMenu.matches("1|2"))) {
                //No se aplica para el look new
                Peripheral.Screen.executeCommand("BotonImporteOtro", "Hide", null);
                Peripheral.Screen.executeCommand("CajaImporte", "Hide", null);
                Peripheral.Screen.executeCommand("TextoImporte", "Hide", null);
                Peripheral.Screen.executeCommand("TextoSignoImporte", "Hide", null);
            }

		}catch (Exception e){
		//Toda la asignacion de Importes es opcional, si no va bien se
	    //mantienen los valores anteriores
		}
    }

    /**
     * Recomputes availability, then greys the withdrawal option on function-key menus when nothing
     * can be dispensed. Exceptions are swallowed.
     */
    public static void opcionesMenuPropias() {
        try {
            retiroDisponible();

            if (!RetiroDisponible) {
                // Lo deshabilitamos
                deshabilitarBotonRetiroFuncion();
            }
        } catch (Exception e) {}
    }

    /**
     * Same as opcionesMenuPropias but for the tactile menus.
     */
    public static void opcionesMenuPropiasTactil() {
        try {
            retiroDisponible();

            if (!RetiroDisponible) {
                // Lo deshabilitamos
                deshabilitarBotonRetiroTactil();
            }
        } catch (Exception e) {}
    }

    public static void retiroDisponible() {
        try {
            // Coin machines depend on the hoppers and the coin device, note machines on the
            // cassettes and the note device; both conditions must hold.
            if (Peripheral.HasCoinsDispenser) {
                RetiroDisponible    = (DispensadorMonedas.HoppersDisponiblesDispensar() && Dispositivos.disponibleDispensadorMonedas());
            }
            else {
                RetiroDisponible    = (Dispensador.CajetinesDisponiblesDispensar() && Dispositivos.disponibleDispensador());
            }
        } catch (Exception e) {
            // Any exception counts as unavailable.
            log.debug("Retiro no disponible: " + e.getMessage());
            RetiroDisponible = false;
         }
    }

    public static void controlBotones(boolean frecuente) {
        try {
            // Printing is marked active first; only the printer check below can turn it off.
            Global.ImprimirActivado = true;

            // The print option is hidden only when the receipt printer is not OK and digital
            // receipts are disabled ("0").
            if (!Peripheral.Receipt.isOk() && Global.HabilitarReciboDigital.equals("0")) {
                Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
                Menus.deshabilitarTecla("F4");
                Global.ImprimirActivado = false;
            }

            // The frequent-withdrawal controls and F2 go away when this is already a frequent
            // withdrawal, when more quick withdrawals are blocked, when the feature is off, for
            // account type "30", or for TarjetaPropia 4.
            if ((frecuente) || (Global.NoMasRetirosRapidos) || (Global.HabilitarRetirosFrecuentes.equals("0")) || (Host_Envio.TipoCuentaOrigen.equals("30"))
                 || (Global.TarjetaPropia == 4)){
                Peripheral.Screen.executeCommand("BotonFrecuente", "Hide", null);
                Peripheral.Screen.executeCommand("TextoFrecuente", "Hide", null);
                Peripheral.Screen.executeCommand("IconoFrecuente", "Hide", null);
                Peripheral.Screen.executeCommand("DialogoFrequente", "Hide", null);
                Peripheral.Screen.executeCommand("ToolTipFreq", "Hide", null);
                Peripheral.Screen.executeCommand("IconoCheck", "Hide", null);
                Peripheral.Screen.executeCommand("LiteralRapido1", "Hide", null);
                Peripheral.Screen.executeCommand("LiteralRapido2", "Hide", null);
                Peripheral.Screen.executeCommand("IndicadorRapido", "Hide", null);
                Peripheral.Screen.executeCommand("IndicadorFlechaRapido", "Hide", null);
                Menus.deshabilitarTecla("F2");
            }


            // Operation id 100 hides the card-protection option and F6.
            if (Global.IdOperacion == 100) {
                Peripheral.Screen.executeCommand("BotonProteccionTarjetas", "Hide", null);
                Peripheral.Screen.executeCommand("TextoProteccionTarjetas", "Hide", null);
                Peripheral.Screen.executeCommand("IconoProteccionTarjetas", "Hide", null);
                Menus.deshabilitarTecla("F6");
            }
        } catch(Exception e){
            log.error("Exception : " + e);
        }
    }

    public static boolean superaMaximoBilletes() {
                        
            // The limit is the smaller of 40 and the device maximum: a device maximum of 50 gives
            // 40, and 30 gives 30.
            MaxBilletes = Math.min(40, Peripheral.Dispenser.getMaxDispensedElements());              
            BilletesADispensar = 0;

                // Sums the dispense count that each cash unit holds at call time. There is no try
                // block, so device exceptions reach the caller.
                for (int i = 0; i < Peripheral.Dispenser.getNumberOfCashUnits(); i++){
                   BilletesADispensar += Peripheral.Dispenser.getCashUnit(i).getDispense();
                }
                
                // For example, MaxBilletes 40 with units dispensing 30 and 15 gives 45, so the
                // flag is set and the method returns true. With 20 and 15 it gives 35 and returns
                // false.
                int maximo = Math.max(MaxBilletes, BilletesADispensar);
                
                if(MaxBilletes<maximo){
                	log.debug("BilletesADispensar es " + BilletesADispensar + " y mayor que MaxBilletes de " + MaxBilletes);
                	SuperaMaximoBilletesDispensar = true;
                }
                
               
                log.debug("MaxBilletes: " + MaxBilletes + " - BilletesADispensar: " + BilletesADispensar + " - MAX entre los dos: " + maximo);
                if (BilletesADispensar > MaxBilletes){
                    return true;
                }else{
                    return false;
                }

    }

    public static boolean superaMaximoMonedas() {
        boolean ban = false;

            // Unlike superaMaximoBilletes, there is no cap of 40 and SuperaMaximoBilletesDispensar
            // is not touched.
            MaxMonedas = Peripheral.CoinsDispenser.getMaxDispensedElements();
            MonedasADispensar = 0;

            for (int i = 0; i < Peripheral.CoinsDispenser.getNumberOfCashUnits(); i++){
               MonedasADispensar += Peripheral.CoinsDispenser.getCashUnit(i).getDispense();
            }

            if (MonedasADispensar > MaxMonedas){
                ban = true;
            }

        return ban;
    }

    public static boolean setPantallaTiposCuotas() {
        int i=0;
        boolean CuotasDisp = false;
        boolean CampanaDisp = false;
        boolean EfectivoPlusDisp = false;
        String Teclas = "";

        // A non-numeric count throws NumberFormatException to the caller. TiposDisponibles must
        // hold at least that many entries, because the loop indexes it before checking its bounds.
        CantidadTipos       = Integer.parseInt(Host_Recepcion.NumTiposRetiroCuotas);
        log.debug("Num tipos de retiro: " + CantidadTipos);

        // The scan stops at the declared count or at the first entry with an empty Tipo, whichever
        // comes first.
        while((i<CantidadTipos) && !Host_Recepcion.TiposDisponibles[i].Tipo.equals("")){
            if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("AVCU")){
                CuotasDisp = true;
            }

            if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("CACU")){
                CampanaDisp = true;
            }

            if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("EFPL")){
                EfectivoPlusDisp = true;
            }

            i++;
        }

        log.debug("Num tipos de retiro: " + CuotasDisp + " " + CampanaDisp + " " + EfectivoPlusDisp);

        // Each missing type greys its button and adds its key to a comma-separated list. For
        // example, when only AVCU is offered the list is "F5, F2".
        if (!CuotasDisp){
            //Deshabilito el boton y las opciones teclas
            Peripheral.Screen.executeCommand("BotonAvance", "SetImageName", "BT_FuncionPlomo.png");
            Peripheral.Screen.executeCommand("TextoAvance", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
            Teclas += "F1, ";
        }

        if (!CampanaDisp){
            //Deshabilito el boton y las opciones teclas
            Peripheral.Screen.executeCommand("BotonCampana", "SetImageName", "BT_FuncionPlomo.png");
            Peripheral.Screen.executeCommand("TextoCampana", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
            Teclas += "F5, ";
        }

        if (!EfectivoPlusDisp){
            //Deshabilito el boton y las opciones teclas
            Peripheral.Screen.executeCommand("BotonPlus", "SetImageName", "BT_FuncionPlomo.png");
            Peripheral.Screen.executeCommand("TextoPlus", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
            Teclas += "F2";
        }

        log.debug("Teclas a deshabilitar " + Teclas);
        // All the keys collected above go to disableKeys in one call. An empty string is passed
        // when every type is offered.
        Peripheral.Screen.disableKeys(Teclas);

        log.debug("Num tipos de retiro: " + CantidadTipos);

        // True whenever the host reported at least one type, even if none of the three known codes
        // matched.
        return (CantidadTipos > 0);
    }


    public static void setDatosARecibo(){
        Global.initRecibo();

        log.debug("A cuotas?: " + RetiroCuotas);

        // Card type 4 takes its receipt data from Host_Recepcion.extraerDatosReciboMiBanco, and
        // none of the fields below are set.
        if (Global.TarjetaPropia != 4) {
            // Ordinary withdrawal: account line, then balances. The installment branch takes the
            // balance from the charge-account fields instead.
            if (!RetiroCuotas){
                // Account type "30" prints the masked card number; all others print the selected
                // account through the "#### #### ##########" picture.
                if (Host_Envio.TipoCuentaOrigen.equals("30")){
                    //Para tarjeta de prepago se usa el pan enmascarado
                    Global.MultiLineaARecibo[0] = Tarjeta_Pista2.PanMasked;
                }else{
                     //En el recibo no enmascaro la cuenta.
                    Global.MultiLineaARecibo[0] = (new JamValidatorPicture()).getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########");
                }

                // Only the first balance entries are inspected. Each branch breaks out after
                // writing its balance, so the first matching entry wins.
                for(int i=0;i<Host_Recepcion.numSaldos;i++){
                    if (Host_Envio.TipoCuentaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)){
                        if (i==0){
                            monedaSaldoCuentaCliente = Global.getSignoMoneda(Host_Recepcion.SaldoCuenta[0].Iso);
                            Global.MultiLineaARecibo[2] = monedaSaldoCuentaCliente;
                            Global.MultiLineaARecibo[3] = (new JamValidatorFNumber()).getString(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[0].Saldo), "9,999,999,990.00");
                            
                        }
                        // For entry 1 the loop ends after the balance is written, whether or not
                        // there are more entries.
                        if(i==1){
                     
                            Global.MultiLineaARecibo[4] = Global.getSignoMoneda(Host_Recepcion.SaldoCuenta[1].Iso);
                       
                            log.debug("Para retiro CTS comprobamos 1 pos saldo dispo. " + Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("8"));
                            // A leading "8" or "6" is read as a currency marker for 840 or 604 and
                            // removed from Host_Recepcion.SaldoCuenta[1].Saldo in place, so the
                            // stored value no longer carries it. For example, "8000000012345"
                            // yields the 840 sign and the saldo "000000012345".
                            if(Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("8")){
                               
                                Global.MultiLineaARecibo[4] = Global.getSignoMoneda("840");
                                Host_Recepcion.SaldoCuenta[1].Saldo = Host_Recepcion.SaldoCuenta[1].Saldo.substring(1);
                            }else if(Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("6")){
                               
                                Global.MultiLineaARecibo[4] = Global.getSignoMoneda("604");
                                Host_Recepcion.SaldoCuenta[1].Saldo = Host_Recepcion.SaldoCuenta[1].Saldo.substring(1);
                            }
                         
                            log.debug("Compruebo como queda el saldo dispo.: " + Host_Recepcion.SaldoCuenta[1].Saldo);
                            // Leading zeros are removed before the value goes through the
                            // 9,999,999,990.00 picture; the result also feeds the on-screen
                            // balance in controlVerSaldo.
                            saldoCuentaCliente = (new JamValidatorFNumber()).getString(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[1].Saldo), "9,999,999,990.00");

                            Global.MultiLineaARecibo[5] = saldoCuentaCliente;
                            
                            break;
                        }
                        
                        log.debug("Saldo: " + monedaSaldoCuentaCliente + " " + saldoCuentaCliente);
                    }else if ((Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals("01")) || (Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals("02"))){
                        //Para tarjeta de prepago se usa otro literal de saldo en el recibo
                        if (Host_Envio.TipoCuentaOrigen.equals("30")) {
                            // Balance types "01" and "02" qualify. Prepaid accounts (type "30")
                            // use literal "53" and all others "85", each passed through the #[17]#
                            // picture with a colon appended.
                            Global.MultiLineaARecibo[1] = (new JamValidatorPicture()).getString(Trans_Consultas.getLiteralSaldoRecibo("53"), "#[17]#") + ":";
                        }
                        else {
                            Global.MultiLineaARecibo[1] = (new JamValidatorPicture()).getString(Trans_Consultas.getLiteralSaldoRecibo("85"), "#[17]#") + ":";
                        }
                        monedaSaldoCuentaCliente = Global.getSignoMoneda(Host_Recepcion.SaldoCuenta[i].Iso);
                        Global.MultiLineaARecibo[2] = monedaSaldoCuentaCliente;
                        saldoCuentaCliente = (new JamValidatorFNumber()).getString(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[i].Saldo), "9,999,999,990.00");
                        Global.MultiLineaARecibo[3] = saldoCuentaCliente;
                        break;
                    }
                }
            }else{
                // Installment withdrawals take the balance and its currency from the
                // charge-account fields, and NombreOperacion is upper-cased for the receipt.
                SaldoCuentaOrigen = Host_Recepcion.SaldoCtaCargo;
                NombreOperacion = NombreOperacion.toUpperCase();
                monedaSaldoCuentaCliente = Host_Recepcion.MonedaCtaCargo;
                saldoCuentaCliente = (new JamValidatorFNumber()).getString(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCtaCargo), "9,999,999,990.00");
            }

            // The voucher fields are copied on both ordinary and installment paths, straight from
            // the last host response.
            TipoCambioVoucher = Host_Recepcion.tipoCambioCargo;
            MonedaCargoVoucher = Host_Recepcion.MonedaCtaCargo;
            ImporteCargoVoucher = Host_Recepcion.ImporteCtaCargo;
            MonedaComisionVoucher = Global.MonedaComision;
            ImpuestoVoucher = Host_Recepcion.Impuesto;
            ImporteComisionVoucher = Host_Recepcion.importeComision;

            log.debug("Saldo: " + monedaSaldoCuentaCliente + " " + saldoCuentaCliente);
        }
        else {
            Host_Recepcion.extraerDatosReciboMiBanco();
        }
    }


    public static void comprobarCondiciones(){  //Control con el mensaje de respuesta incorrecta del retiro por superacion del limite
        // Limits are marked received and LimiteDisponible is set to 0 before parsing, so a parse
        // failure leaves RecibidosLimites true with LimiteDisponible 0.
        RecibidosLimites       = true;
        LimiteDisponible       = 0;

        log.debug("obtenemos la data del error con el limite de la franja horaria: "+ISO8583_Transacciones.B44_SpecificData);
        String auxImporte   = ISO8583_Transacciones.B44_SpecificData;
        // Every non-digit is removed. For example, "LIM:0150000" becomes "0150000", and text with
        // no digits becomes "", which Integer.valueOf rejects; that exception is not caught here.
        auxImporte          = auxImporte.replaceAll("[^0-9]+","");
        log.debug("importe recibido para la franja horaria:"+auxImporte);
        
        // Divided by 100 with integer division: 150000 gives 1500.
        LimiteDisponible    = (int) (Integer.valueOf(auxImporte)/100);
        // Keeps the undivided value, so in the example LimiteFranja is 150000 while
        // LimiteDisponible is 1500.
        LimiteFranja        = Integer.valueOf(auxImporte);
    }


    public static void comprobarLimites(){
        String MonedaDisponible = "";
        float tipoCambio = 0;

        if (!RetiroCuotas){
            // Type "98" under account "00" gives the slot limit and type "99" the available limit
            // with its currency. If several entries match, the last one wins.
            for(int i=0;i<Host_Recepcion.numSaldos;i++){
                //Buscamos limite Franja (Tiene que venir un '98')
				if (Host_Recepcion.SaldoCuenta[i].TipoCuenta.equals("00") && Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals("98")) {
					// The amount is received in hundredths and divided with integer division:
					// "0000154099" gives 1540.
					LimiteFranja = Integer.parseInt(Host_Recepcion.SaldoCuenta[i].Saldo) / 100;
					log.debug("Limite 98: " + LimiteFranja);
				}

                //Buscamos limite Disponible (Tiene que venir un '99')
                if (Host_Recepcion.SaldoCuenta[i].TipoCuenta.equals("00") && Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals("99")){
                    // MonedaDisponible is later compared with CodMoneda, so a limit in the same
                    // currency must carry the same numeric code, for example "604".
                    LimiteDisponible    = Integer.parseInt(Host_Recepcion.SaldoCuenta[i].Saldo)/100;
                    MonedaDisponible    = Host_Recepcion.SaldoCuenta[i].Iso;
                    log.debug("Limite 99: " + LimiteDisponible + " Moneda: " + MonedaDisponible);
                }
            }
        }else{
            // Installment limits come from dedicated Host_Recepcion fields and are also divided by
            // 100. A non-numeric value throws to the caller.
            LimiteFranja        = Integer.parseInt(Host_Recepcion.LimiteFranjaC)/100;
            LimiteDisponible    = Integer.parseInt(Host_Recepcion.LimiteDispC)/100;
            MonedaDisponible    = Host_Recepcion.MonedaLimiteC;
            log.debug("Limite Franja: " + LimiteFranja + " Limite Disponible: " + LimiteDisponible + " Moneda: " + MonedaDisponible);
        }

        log.debug("Moneda Retiro: " + CodMoneda);

        //Ahora comprobamos moneda de origen con la del retiro, si son diferentes aplicamos tipo de cambio.
        if ((LimiteFranja > 0) && (LimiteDisponible > 0)){
            // Set only when both limits are positive. A zero limit leaves RecibidosLimites as it
            // was, because this method never clears it.
            RecibidosLimites = true;

            if (!MonedaDisponible.equals(CodMoneda)){

                // LimiteCruzado is set here but never cleared in this method; the initializers
                // clear it.
                LimiteCruzado = true;
                if (!RetiroCuotas){
                    // The rate arrives as digits scaled by 100000: "0000345000" becomes 3.45.
                    // Ordinary withdrawals read TipoCambioLimites and installments read
                    // tipoCambioCargo.
                    tipoCambio = (float) Float.parseFloat(Host_Recepcion.TipoCambioLimites)/100000;
                }else{
                    tipoCambio = (float) Float.parseFloat(Host_Recepcion.tipoCambioCargo)/100000;
                }

                //Convertimos los limites a la moneda del retiro
                if (CodMoneda.equals("604")) {
                   // Soles withdrawals multiply and any other currency divides, truncating to int.
                   // For example, a limit of 500 at rate 3.45 becomes 1725 soles, and 1725 soles
                   // at the same rate becomes 500 dollars.
                   LimiteFranja = (int)(LimiteFranja * tipoCambio);
                   LimiteDisponible = (int)(LimiteDisponible * tipoCambio);
                }else {
                   // A non-soles withdrawal divides by the rate; CodMoneda is not checked for
                   // "840" here.
                   LimiteFranja = (int)(LimiteFranja / tipoCambio);
                   LimiteDisponible = (int)(LimiteDisponible / tipoCambio);
                }
            }
        }
    }


    public static boolean comprobarLimitesRetiroSeguro(){
        boolean enLimite = false;
        int minimoPorMoneda = 0;
        int maximoPorMoneda = 0;

        if (CodMoneda.equals("604")){
            minimoPorMoneda = Global.LimiteMinimoSoles;
            maximoPorMoneda = Global.LimiteMaximoSoles;
        }else{
            minimoPorMoneda = Global.LimiteMinimoDolares;
            maximoPorMoneda = Global.LimiteMaximoDolares;
        }

        // No configured range (both 0) means insurance never applies.
        if ((minimoPorMoneda == 0) && (maximoPorMoneda ==0))
        {
            enLimite = false;
        }
        else
           if ((maximoPorMoneda > 0) && (maximoPorMoneda > minimoPorMoneda))
            {
                // A proper range with a positive maximum above the minimum is inclusive at both
                // ends: with 100 to 1000, both 100 and 1000 qualify and 1001 does not.
                if ((Importe >= minimoPorMoneda) && (Importe <= maximoPorMoneda)){
                    enLimite = true;
                }
            }
            else
                if (Importe >= minimoPorMoneda){
                    // With no usable maximum, for example 0 or not above the minimum, only the
                    // lower bound counts: a minimum of 100 accepts 150 and any larger Importe.
                    enLimite = true;
                }

        log.debug("Aplica retiro con seguro: " + enLimite);

        return enLimite;
    }

    public static void controlVerSaldo(String Mascara){
        Peripheral.Screen.executeCommand("BotonVerSaldo", "SetImageName", "BT_FuncionCeleste_On.png");
        Peripheral.Screen.executeCommand("TextoVerSaldo", "SetForeground", Menus.COLOR_BLANCO);
        Peripheral.Screen.executeCommand("LiteralSaldoDisponible", "Show", null);
        Peripheral.Screen.executeCommand("MonedaSaldoCliente", "Show", null);
        Peripheral.Screen.executeCommand("SaldoCuentaCliente", "Show", null);
        // F3 is disabled once the balance is shown.
        Peripheral.Screen.disableKeys("F3");

        // The balance grid is shown only for these four success masks; other masks show just the
        // balance line.
        if ((Mascara.equals("Cliente_Retiro_Exito"))
            || (Mascara.equals("Cliente_Retiro_Seguro_Exito"))
            || (Mascara.equals("Cliente_Retiro_Seguro_ExitoCruzada"))
            || (Mascara.equals("Cliente_Retiro_Cuotas_Exito_Seguro"))){
            Peripheral.Screen.executeCommand("GrillaVerSaldo", "Show", null);
        }

        // The receipt data is rebuilt first, because the two SetText calls below read
        // monedaSaldoCuentaCliente and saldoCuentaCliente, which setDatosARecibo fills.
        setDatosARecibo();

        Peripheral.Screen.executeCommand("LiteralSaldoDisponible", "SetText", JamStringTable.getText("Saldo_Disponible", JamApplGlobal.Language));
        Peripheral.Screen.executeCommand("MonedaSaldoCliente", "SetText", monedaSaldoCuentaCliente);
        Peripheral.Screen.executeCommand("SaldoCuentaCliente", "SetText", saldoCuentaCliente);
        log.debug("Mascara : " + Mascara);
    }

    /**
     * Hides the balance line and the grid that controlVerSaldo shows.
     */
    public static void ocultarLineaSaldo() {
        Peripheral.Screen.executeCommand("LiteralSaldoDisponible", "Hide", null);
        Peripheral.Screen.executeCommand("MonedaSaldoCliente", "Hide", null);
        Peripheral.Screen.executeCommand("SaldoCuentaCliente", "Hide", null);
        Peripheral.Screen.executeCommand("GrillaVerSaldo", "Hide", null);
    }

    public static void importesDisponiblesTactil() {

        try {
            int importe = 0;
            for (int i = 0; i < 6; i++) {
                // Integer.parseInt throws on a non-integer entry such as "20.5"; the exception is
                // logged and the remaining buttons are not checked.
                importe = Integer.parseInt(Importes[i]);

                // Se deshabilita el importe si no se puede dispensar o supera el límite disponible
                if (!Dispensador.denominateCustom(Double.parseDouble(Importes[i]),
                        Global.getISOMoneda(Trans_Retiro.CodMoneda)) || (RecibidosLimites && (LimiteDisponible > 0
                                && LimiteDisponible < importe)))
                {
                    // Controls are addressed by index, BotonImporte0 to BotonImporte5. The limit
                    // test is the same dispense-or-limit rule used by the other
                    // importesDisponibles routines.
                    Peripheral.Screen.executeCommand("BotonImporte" + i, "SetImageName", "BT_Central_Mediano_Off.png");
                    Peripheral.Screen.executeCommand("TextoSignoImporte" + i, "SetForeground", Menus.COLOR_OCULTAR);
                    Peripheral.Screen.executeCommand("TextoImporte" + i, "SetForeground", Menus.COLOR_OCULTAR);
                    // Indexes 0 to 4 map to LETRAAF to LETRAEF. Index 5 has no key case, so only
                    // its appearance changes.
                    switch (i) {
                        case 0:
                            Menus.deshabilitarTecla("LETRAAF");
                            break;
                        case 1:
                            Menus.deshabilitarTecla("LETRABF");
                            break;
                        case 2:
                            Menus.deshabilitarTecla("LETRACF");
                            break;
                        case 3:
                            Menus.deshabilitarTecla("LETRADF");
                            break;
                        case 4:
                            Menus.deshabilitarTecla("LETRAEF");
                            break;
                    }

                }

            }
        } catch (Exception e) {
            log.error(e);
        }

        log.debug("Literal 3 es:" + LiteralImporte[3]);
    }

    public static boolean prepararCuentasPantallaFuncion() {
        try {
            log.debug("NUM CUENTAS: " + Trans_Cuentas.CantidadCuentas);
            MaxPantallaCuentaFuncion = 1;

            // Page count: up to 3 accounts use one page; otherwise it is 2 + (n − 3 − 1) = n − 2,
            // so 4 accounts give 2 pages, 5 give 3 and 6 give 4.
            if (Trans_Cuentas.CantidadCuentas > 3) {
                MaxPantallaCuentaFuncion = 1 + 1;
                // This matches setCuentasAPantallaFuncion: page 1 shows two accounts, each middle
                // page one, and the last page two.
                MaxPantallaCuentaFuncion += (Trans_Cuentas.CantidadCuentas - 3) - 1;
            }
            log.debug("MaxPantallaCuentaFuncion: " + MaxPantallaCuentaFuncion);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static void setCuentasAPantallaFuncion(int Pantalla) {
        limpiarCuentasPantalla();
        int nroCuentas = Trans_Cuentas.CantidadCuentas;
        int indInicioCuentAPantalla = 0;
        int indInicioCuentas = 0;
        int indFinCuentas = 0;

        // A single page (at most three accounts) copies every account into slots 0 onward.
        if (Pantalla == 1 && Pantalla == MaxPantallaCuentaFuncion) {
            indInicioCuentAPantalla = 0;
            indInicioCuentas = 0;
            indFinCuentas = nroCuentas;
        } else {
            // First of several pages: accounts 0 and 1 go into slots 0 and 1.
            if (Pantalla == 1) {
                indInicioCuentAPantalla = 0;
                indInicioCuentas = 0;
                indFinCuentas = 2;
            } else if (Pantalla > 1 && Pantalla == MaxPantallaCuentaFuncion) {
                // Last page: from index MaxPantallaCuentaFuncion to the end, starting at slot 1.
                // With 5 accounts (3 pages), page 3 shows accounts 3 and 4 in slots 1 and 2.
                indInicioCuentAPantalla = 1;
                indInicioCuentas = MaxPantallaCuentaFuncion;
                indFinCuentas = nroCuentas;
            } else {
                // Middle page p shows only account p, in slot 1. With 5 accounts, page 2 shows
                // account 2.
                indInicioCuentAPantalla = 1;
                indInicioCuentas = Pantalla;
                indFinCuentas = indInicioCuentas + 1;
            }
        }

        // The slots are cleared first, so slots not written here keep "" and -1.
        for (int t = indInicioCuentas; t < indFinCuentas; t++) {
            CuentaAPantallaFuncion[indInicioCuentAPantalla] = Trans_Cuentas.Cuentas[t];
            IndiceCuentaAPantallaFuncion[indInicioCuentAPantalla] = t;
            log.debug("Pantalla " + Pantalla + "/" + MaxPantallaCuentaFuncion + " {indCuentas: " + t + " - Cuenta: "
                          + Trans_Cuentas.NumCuentas[t] + "-" + Trans_Cuentas.Cuentas[t] + "} - Screen : "
                          + (indInicioCuentAPantalla) + " -> "
                          + CuentaAPantallaFuncion[indInicioCuentAPantalla]);
            indInicioCuentAPantalla++;
        }

    }

    public static void getLiteralBillDispo() {
        String tempPEN = "";
        String tempUSD = "";
        int cantDenominacionesPEN = 0;
        int cantDenominacionesUSD = 0;
        // Global.DenomDispoPEN must hold at least five characters; position i is "1" when the i-th
        // entry of this table is available.
        String[] DenomDispoPEN = { "S/10", "S/20", "S/50", "S/100", "S/200" };
        String denOn = "";

        for (int i = 0; i < 5; i++) {

            // Each available note is put in front of the string built so far, so the list comes
            // out largest first. For example, "11101" gives "S/200-S/50-S/20-S/10".
            denOn = Global.DenomDispoPEN.substring(i, i + 1);
            if (denOn.equals("1")) {

                if (cantDenominacionesPEN > 0) {
                    tempPEN = "-" + tempPEN;
                }
                // A hyphen is inserted before prepending only when something is already there, so
                // no trailing hyphen appears.
                tempPEN = DenomDispoPEN[i] + tempPEN;
                cantDenominacionesPEN += 1;

            }
            log.debug("Denom On[" + i + "]: " + tempPEN);
        }

        log.debug("Denom On: " + tempPEN + " - cantDenominacionesPEN: " + cantDenominacionesPEN);

        // Only the exact string "0000100" yields a dollar entry ("$20"); any other value leaves no
        // dollars listed.
        switch (Global.DenomDispoUSD) {
            case "0000100": {
                tempUSD = "$20";
                cantDenominacionesUSD = 1;
                break;
            }
            default: {
                log.debug("Sin ninguna denominacion en dolares dispo");
                break;
            }
        }

        // Soles and dollars are joined with " - "; either may appear alone, and the result is ""
        // when neither is available.
        LiteralBilletesDispo = "";
        if (cantDenominacionesPEN > 0) {
            LiteralBilletesDispo = tempPEN;
            if (cantDenominacionesUSD > 0) {
                LiteralBilletesDispo = LiteralBilletesDispo + " - " + tempUSD;
            }
        } else if (cantDenominacionesUSD > 0) {
            LiteralBilletesDispo = tempUSD;
        }
    }

    public static void getLiteralCoinsDispo() {
        String tempPEN = "";
        int cantDenominacionesPEN = 0;

        /*
         * 0 Erronea
         * 1 5
         * 2 2
         * 3 2-5
         * 4 1 Erronea
         * 5 1-5
         * 6 1-2
         * 7 1-2-5
         */
        switch (Global.MonedasDispoPEN) {
            // Only these three exact strings produce text; any other value leaves
            // LiteralBilletesDispo empty.
            case "111": {
                tempPEN = "S/5 - S/2 - S/1";
                cantDenominacionesPEN = 3;
                break;
            }
            case "011": {
                tempPEN = "S/5 - S/2";
                cantDenominacionesPEN = 2;
                break;
            }
            case "001": {
                tempPEN = "S/5";
                cantDenominacionesPEN = 1;
                break;
            }
            default: {
                cantDenominacionesPEN = 0;
                log.debug("ninguna moneda en soles dispo");
                break;
            }
        }

        // Reset before the assignment, so a call with no match clears the text of any earlier
        // call.
        LiteralBilletesDispo = "";
        if (cantDenominacionesPEN > 0) {
            LiteralBilletesDispo = tempPEN;
        }
    }

    /**
     * Recomputes availability and, when nothing can be dispensed, disables the dynamic menu button
     * at position idx. Exceptions are logged.
     */
    public static void opcionesMenuPropiasDinamico(int idx) {
        try {
            Trans_Retiro.retiroDisponible();
            if (!RetiroDisponible) {
                Menus.deshabilitarBotonDinamico(idx);
            }
        } catch (Exception e) {
            log.error("Exception: " + e.getMessage());
        }
    }

    /**
     * Saves the current rate and commission from Host_Recepcion so getImpuestosRetiro can restore
     * them later.
     */
    public static void guardarImpuestosRetiro() {
        tipoCambioTemp = Host_Recepcion.tipoCambioCargo;
        comisionTemp = Host_Recepcion.importeComision;
        log.debug("tipoCambioTemp: " + tipoCambioTemp);
        log.debug("comisionTemp: " + comisionTemp);
    }

    /**
     * Writes back whatever guardarImpuestosRetiro last saved. Before any save after inicializar,
     * that is the empty strings inicializar set.
     */
    public static void getImpuestosRetiro() {
        Host_Recepcion.tipoCambioCargo = tipoCambioTemp;
        Host_Recepcion.importeComision = comisionTemp;
        log.debug("tipoCambioTemp: " + tipoCambioTemp);
        log.debug("comisionTemp: " + comisionTemp);
    }

    // Returns
    // 0: Error validaciones
    // 1: Escoger cuenta CTS
    // 2: Si tiene sol CTS saltar directo pantalla de importes
    // 3: Si tiene dolar CTS saltar directo pantalla de importes
    // 4: Mensaje de prueba de otra moneda
    public static int validarCTS(boolean validarPrincipio) {
        int resultado = 0;

        // Only TYPE_CUENTA_DEBITO_PRIVADA accounts are checked; any other account type returns 0.
        // The availability calls below run for their effect, and their results are not used.
        if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) {
            // Validar Denominaciones disponibles.
            if (Peripheral.HasCoinsDispenser) {
                DispensadorMonedas.HoppersDisponiblesDispensar();
            } else {
                Dispensador.CajetinesDisponiblesDispensar();
            }

            if (validarPrincipio) {
                // Validar dolares y soles dispo.
                resultado = solesDolaresDisonibles();
            } else {
                // Validar que se esté alineado con cuenta seleccionada.
                if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals(CodMoneda)) {
                    // Moneda seleccionada igual a dispensador
                    resultado = 1;
                } else {
                    // Moneda seleccionada NO igual a dispensador
                    resultado = 4;
                }
            }
        }

        // When validarPrincipio is false the result depends only on whether the selected account
        // currency equals CodMoneda: 1 when it does, 4 when it does not.
        return resultado;

    }

    // mostrar mensaje según moneda dispo
    // Returns
    // 0: Error general
    // 1: Escoger cuenta CTS
    // 2: Si tiene sol CTS saltar directo pantalla de importes
    // 3: Si tiene dolar CTS saltar directo pantalla de importes
    // 4: Mensaje de prueba de otra moneda
    // 5: Dispenser sin soles ni dolares
    private static int solesDolaresDisonibles() {
        int resultado = 0;

        // When both currencies are available the account currency does not matter and the result
        // is 1.
        if (SolesDisponibles && DolaresDisponibles) {

            // Validación de dispenser de billetes con dolares y soles diponibles. Retornar
            // código para mostrar todas las monedas validadas con CTS
            resultado = 1;

        } else {
            // A soles account with only dollars loaded gives 2, a dollar account with only soles
            // gives 3, and no cash at all gives 5. An account currency other than 604 or 840
            // returns 0.
            if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")) {

                // SOLES
                if (SolesDisponibles) {
                    // Soles Dispo
                    resultado = 1;
                } else if (DolaresDisponibles) {
                    // Solo dolares dispo
                    resultado = 2;
                } else {
                    // Ninguna dispo
                    resultado = 5;
                }
            } else if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840")) {
                // DOLARES
                if (DolaresDisponibles) {
                    // Dolares dispo
                    resultado = 1;
                } else if (SolesDisponibles) {
                    // Solo soles dispo
                    resultado = 3;
                } else {
                    // Ninguna dispo
                    resultado = 5;
                }
            }
        }
        return resultado;
    }

    public static String outputConsultaRetiro() {
        String aux = "";

        try {
            // A fresh Vars is created first, so no field from an earlier message leaks into this
            // request.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Retiro_Comision DataMsg = new JamBufferISO8583MessageOutput_Retiro_Comision();

            ISO8583_Transacciones.setDatosComunesCliente();
            // Field 3 is built from the three given parts, with the middle one taken from
            // Host_Envio.TipoCuentaOrigen. Field 24 is set to "111".
            ISO8583_Transacciones.setB3("38", Host_Envio.TipoCuentaOrigen, "00");
            ISO8583_Transacciones.setB24("111");
            // Field 102 is added for every account type except "30".
            if (!Host_Envio.TipoCuentaOrigen.equals("30")) {
                ISO8583_Transacciones.setB102();
            }

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            // The bitmaps are kept in ISO8583_Transacciones, and an empty secondary bitmap
            // replaces null so the log line below can call getBitMapString safely.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

            ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            }
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            // setMAC runs after the build, and B128_MAC is appended right after, so the MAC sent
            // is the one computed for this message.
            ISO8583_Transacciones.setMAC();
            aux = Result.getError();
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

            // The wire form is a 4-digit, zero-padded character count followed by the body and the
            // MAC. For example, 236 characters give the prefix "0236".
            aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "
                              + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                              + Result.getBitMap2().getBitMapString(false));

        } catch (Exception e) {
        }

        // Any exception is swallowed, so the result may be "", the build error text, or the
        // finished message, depending on where the failure happened.
        return aux;
    }

    public static boolean inputConsultaRetiro(String Received) {

        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Retiro_Comision DataMsg = new JamBufferISO8583MessageInput_Retiro_Comision();

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se descarta la cabecera de longitud
        Received = Received.substring(4);

        // The 4-character length prefix has been dropped above; a shorter reply throws to the
        // caller. The body is then parsed into a fresh Vars.
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,
                                                                true);
        log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
        // A parse error or a status other than "OK" returns false before any shared state is
        // updated.
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {

            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError()
                              + "' al extraer el mensaje recibido.");

            return false;

        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if (ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }
        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                          + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                          + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        // Las variables obtenidas por defecto.
        ISO8583_Transacciones.getDatosComunesCliente();
        // Beyond the common client data, fields 6, 10, 47 and 123 are read.
        ISO8583_Transacciones.getB6();
        ISO8583_Transacciones.getB10();
        ISO8583_Transacciones.getB47();
        ISO8583_Transacciones.getB123();

        // MAC original.
        if (Global.HabilitarValidacionMAC.equals("1")) {
            // When MAC checking is enabled, the received MAC is the last LongitudMAC characters of
            // the body, and controlarMAC is run.
            ISO8583_Transacciones.B128_MAC = Received.substring((Received.length()) - Global.LongitudMAC);
            Global.controlarMAC();
        }

        // Charge and balance data are extracted for an authorized reply or for action code "0703".
        if (ISO8583_Transacciones.validaAutorizada() || ISO8583_Transacciones.B39_ActionCode.equals("0703")) {
            Host_Recepcion.extraerCargoCuenta();
            // The origin currency label is set only when empty, from the charge-currency sign; a
            // sign other than "S/" or "US$" leaves it empty.
            if (Trans_Cuentas.MonedaOrigenPantalla.equals("")) {
                if (Host_Recepcion.MonedaCtaCargo.equals("S/")) {
                    Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
                }
                if (Host_Recepcion.MonedaCtaCargo.equals("US$")) {
                    Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840");
                }
            }
            // Card type 4 does not have balance data extracted.
            if (Global.TarjetaPropia != 4) {
                Host_Recepcion.extraerDatosConsultaSaldo();
            }
        }

        // Returns true even for a declined reply, so callers must check the authorization
        // themselves.
        return true;
    }

    public static boolean inputConsultaCuotasDisponibles(String Received) {

        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Retiro_ConsultaCuotasDisp DataMsg = new JamBufferISO8583MessageInput_Retiro_ConsultaCuotasDisp();

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se descarta la cabecera de longitud
        Received = Received.substring(4);

        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,
                                                                true);
        log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
        // Same parsing steps as inputConsultaRetiro, except that field 47 is not read.
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {

            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError()
                              + "' al extraer el mensaje recibido.");

            return false;

        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if (ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }
        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                          + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                          + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        // Las variables obtenidas por defecto.
        ISO8583_Transacciones.getDatosComunesCliente();
        ISO8583_Transacciones.getB6();
        ISO8583_Transacciones.getB10();
        ISO8583_Transacciones.getB123();

        // MAC original.
        if (Global.HabilitarValidacionMAC.equals("1")) {
            ISO8583_Transacciones.B128_MAC = Received.substring((Received.length()) - Global.LongitudMAC);
            Global.controlarMAC();
        }

        // Only an authorized reply is processed; action code "0703" is not accepted here, unlike
        // inputConsultaRetiro.
        if (ISO8583_Transacciones.validaAutorizada()) {
            Host_Recepcion.extraerCargoCuenta();
            if (Trans_Cuentas.MonedaOrigenPantalla.equals("")) {
                if (Host_Recepcion.MonedaCtaCargo.equals("S/")) {
                    Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
                }
                if (Host_Recepcion.MonedaCtaCargo.equals("US$")) {
                    Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840");
                }
            }
            // Authorized replies also carry the installment types, which this call hands to
            // Host_Recepcion.
            Host_Recepcion.extraerDatosConsultaTiposRetiroCuotas();
        }

        return true;
    }
	
	
	public static String outputRetiro(){
		String aux="";
		try{	
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_Retiro_Autorizacion DataMsg = 
					new JamBufferISO8583MessageOutput_Retiro_Autorizacion();
			
			ISO8583_Transacciones.setDatosComunesCliente();
			
			// Field 3 starts with "01"; field 24 is "217" for TarjetaPropia 4 and "100" for every
			// other card.
			ISO8583_Transacciones.setB3("01", Host_Envio.TipoCuentaOrigen, "00");
			if(Global.TarjetaPropia == 4){
				ISO8583_Transacciones.setB24("217");
			}else{
				ISO8583_Transacciones.setB24("100");
			}
			// Field 123 is set with argument 1 and field 102 is added unless the account type is
			// "30", before the build.
			ISO8583_Transacciones.setB123(1);
			if(!Host_Envio.TipoCuentaOrigen.equals("30")){
				ISO8583_Transacciones.setB102();
			}
			// The date, time and reference are read from Vars after setDatosComunesCliente has
			// filled it, so they match the values sent in this request.
			if(Trans_Retiro.aceptoSeguro){
				Trans_Retiro.dateRetiro	= new String[1];
				Trans_Retiro.timeRetiro	= new String[1];
				Trans_Retiro.refNumberRetiro	= new String[1];
				Trans_Retiro.dateRetiro		= ISO8583_Transacciones.Vars.getOutputDateLocalTransaction();
				Trans_Retiro.timeRetiro	= ISO8583_Transacciones.Vars.getOutputTimeLocalTransaction();
				Trans_Retiro.refNumberRetiro = ISO8583_Transacciones.Vars.getOutputRetrievalReferenceNumber();
				log.debug("Datos de Retiro guardados para el alta.");			
				log.debug("Fecha: "+Trans_Retiro.dateRetiro);
				log.debug("Hora: "+Trans_Retiro.timeRetiro);
				log.debug("Numero de Referencia: "+Trans_Retiro.refNumberRetiro);
			}
				
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}			
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
			ISO8583_Transacciones.setMAC();
			
			aux = Result.getError();
			if (aux.length()>0) {
				log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
			} 
			log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
			// Same wire format as outputConsultaRetiro: a zero-padded 4-digit length, then the
			// body and the MAC.
			aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;	   
			String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0', 4, 'L');		
			aux= header+aux;
			log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
		}catch(Exception ex){
			
		}
		// Exceptions are swallowed; the returned string may then be empty or partial.
		return aux;
	}
	
	public static boolean inputRetiro(String Received){
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		JamBufferISO8583MessageInput_Retiro_Autorizacion DataMsg = 
				new JamBufferISO8583MessageInput_Retiro_Autorizacion();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		// Drops the 4-character length prefix before parsing.
		Received = Received.substring(4);
		
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,true);
		log.debug("Extract Message Result : " + ResultRet.toString());
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		// A parse error or a status other than "OK" returns false before any shared state changes.
		if ((ResultRet.getError().length() > 0) || (!(ResultRet.getMessage().equals("OK")))) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		} else {
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();			
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			
			ISO8583_Transacciones.getDatosComunesCliente();
			ISO8583_Transacciones.getB6();
			ISO8583_Transacciones.getB10();
			ISO8583_Transacciones.getB123();
			// The MAC check, when enabled, runs before authorization is evaluated.
			if(Global.HabilitarValidacionMAC.equals("1")){
				ISO8583_Transacciones.B128_MAC=Received.substring(Received.length()-Global.LongitudMAC);
				Global.controlarMAC();
			}
			
			// Only authorized replies update the charge data, the origin currency label and,
			// except for card type 4, the balances.
			if(ISO8583_Transacciones.validaAutorizada()){
				Host_Recepcion.extraerCargoCuenta();
				if(Trans_Cuentas.MonedaOrigenPantalla.equals("")){
					if (Host_Recepcion.MonedaCtaCargo.equals("S/")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
					}
					if (Host_Recepcion.MonedaCtaCargo.equals("US$")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840");
					}
				}
				if(Global.TarjetaPropia != 4){
					Host_Recepcion.extraerDatosConsultaSaldo();
				}
			}
			// True means the reply was parsed, not that it was authorized.
			return true;
		}
		
	}
	
	public static String outputCuotas(){
		String aux="";
		try{			
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			JamBufferISO8583MessageOutput_Retiro_Autorizacion DataMsg = 
					new JamBufferISO8583MessageOutput_Retiro_Autorizacion();
			
			ISO8583_Transacciones.setDatosComunesCliente();
			
			// The installment request uses a fixed "38" as the account part of field 3, and field
			// 24 "100".
			ISO8583_Transacciones.setB3("01", "38", "00");
			ISO8583_Transacciones.setB24("100");
			ISO8583_Transacciones.setB123(1);
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			aux = Result.getError();
			
			if (aux.length()>0) {
				log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
			}
			log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
			// Unlike the other builders, this one neither calls setMAC nor appends a MAC; the
			// length prefix covers only the body.
			aux = Result.getMessage();	   
			String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0', 4, 'L');		
			aux= header+aux;
			log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
		}catch(Exception ex){
			
		}
		return aux;
	}
	public static boolean inputCuotas(String Received){
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_Retiro_Autorizacion DataMsg = new JamBufferISO8583MessageInput_Retiro_Autorizacion();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		Received = Received.substring(4);
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,true);
		
		log.debug("Extract Message Result : " + ResultRet.toString());
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		// Parse failures return false; otherwise the bitmaps and the common fields are stored.
		if ((ResultRet.getError().length() > 0) || (!(ResultRet.getMessage().equals("OK")))) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		} else {
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();			
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			
			ISO8583_Transacciones.getDatosComunesCliente();
			ISO8583_Transacciones.getB6();
			ISO8583_Transacciones.getB10();
			ISO8583_Transacciones.getB123();
			// No MAC check is made on this reply. Authorized replies get the charge data and the
			// installment withdrawal details.
			if(ISO8583_Transacciones.validaAutorizada()){
				Host_Recepcion.extraerCargoCuenta();
				if(Trans_Cuentas.MonedaOrigenPantalla.equals("")){
					if (Host_Recepcion.MonedaCtaCargo.equals("S/")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
					}
					if (Host_Recepcion.MonedaCtaCargo.equals("US$")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840");
					}
				}
				
				Host_Recepcion.extraerDatosRetiroACuotas();
			}
			return true;
		}
	}
	
	
	public static String outputConsultaCuotasDisponibles(){
		String aux="";
		
			try{
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				
				JamBufferISO8583MessageOutput_Retiro_ConsultaCuotasDisp DataMsg = new JamBufferISO8583MessageOutput_Retiro_ConsultaCuotasDisp();
				
				ISO8583_Transacciones.setDatosComunesCliente();
				// Field 3 carries Trans_Cuentas.TYPE_CUENTA_CREDITO_CUOTAS and field 24 is "108";
				// the MAC is appended like in the other builders.
				ISO8583_Transacciones.setB3("38", Trans_Cuentas.TYPE_CUENTA_CREDITO_CUOTAS, "00");
				ISO8583_Transacciones.setB24("108");
				
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);
				
				
				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
				
				
				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
				
				ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}
				
				log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
				
				ISO8583_Transacciones.setMAC();
				
				aux = Result.getError();
				if (aux.length()>0) {
					log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
				} 
				log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;	 
				String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0', 4, 'L');		
				aux= header+aux;
				log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
			
			}catch (Exception ex) {
			}
		return aux;
	}
	
	
	public static String outputConsultaComisionCuotas(){
		String aux="";
		
			try{
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				
				JamBufferISO8583MessageOutput_Retiro_Comision DataMsg = new JamBufferISO8583MessageOutput_Retiro_Comision();
				
				ISO8583_Transacciones.setDatosComunesCliente();
				// Field 3 takes CodigoTipoCuotas as its account part, and fields 24 and 123 are
				// set to "118" and 1.
				ISO8583_Transacciones.setB3("38", CodigoTipoCuotas, "00");
				ISO8583_Transacciones.setB24("118");
				ISO8583_Transacciones.setB123(1);
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);
				
				
				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
				
				
				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
				
				ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}
				
				log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
				
				ISO8583_Transacciones.setMAC();
				
				aux = Result.getError();
				if (aux.length()>0) {
					log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
				} 
				log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;	 
				String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0', 4, 'L');		
				aux= header+aux;
				log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
				
			}catch (Exception ex) {
			}
		return aux;
	}
	
	public static boolean inputConsultaComisionCuotas(String Received){
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		
		JamBufferISO8583MessageInput_Retiro_Comision DataMsg = new JamBufferISO8583MessageInput_Retiro_Comision();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		Received = Received.substring(4);
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,true);
		
		log.debug("Extract Message Result : " + ResultRet.toString());
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		if ((ResultRet.getError().length() > 0) || (!(ResultRet.getMessage().equals("OK")))) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		} else {
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();			
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			
			ISO8583_Transacciones.getDatosComunesCliente();
			ISO8583_Transacciones.getB6();
			ISO8583_Transacciones.getB10();
			ISO8583_Transacciones.getB123();
			if(Global.HabilitarValidacionMAC.equals("1")){
				ISO8583_Transacciones.B128_MAC=Received.substring(Received.length()-Global.LongitudMAC);
				Global.controlarMAC();
			}
			// Authorized replies and action code "0703" both get the charge data and the own-card
			// installment details.
			if(ISO8583_Transacciones.validaAutorizada() || 
					ISO8583_Transacciones.B39_ActionCode.equals("0703")){
				Host_Recepcion.extraerCargoCuenta();
				if(Trans_Cuentas.MonedaOrigenPantalla.equals("")){
					if (Host_Recepcion.MonedaCtaCargo.equals("S/")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
					}
					if (Host_Recepcion.MonedaCtaCargo.equals("US$")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840");
					}
				}
				Host_Recepcion.extraerDatosRetiroCuotasPropias();
			}
			return true;
		}
		
	}

	
		public static String outputRetiroCuotasPropias() {

			String aux = "";
			try { 
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				JamBufferISO8583MessageOutput_Retiro_Autorizacion DataMsg = new JamBufferISO8583MessageOutput_Retiro_Autorizacion();
				ISO8583_Transacciones.setDatosComunesCliente();

				
				// Field 3 account part: "39" when the received limits have id 3 under the new
				// installment flow, "38" when limits exist under that flow, and CodigoTipoCuotas
				// in every other case, including when limitesRecibidos is null.
				if (Host_Recepcion.limitesRecibidos != null
						&& Host_Recepcion.limitesRecibidos.getLimiteId() == 3 &&  Global.HabilitarNuevoFlujoCuotas.equals("1")) {
					ISO8583_Transacciones.setB3("01", "39", "00");	
				} else if (Host_Recepcion.limitesRecibidos != null && Global.HabilitarNuevoFlujoCuotas.equals("1")) {
					ISO8583_Transacciones.setB3("01", "38", "00");
				} else {
					ISO8583_Transacciones.setB3("01", CodigoTipoCuotas, "00");
				}

				
				ISO8583_Transacciones.setB24("100");
				ISO8583_Transacciones.setB123(1);

				// As in outputRetiro, the local date, time and reference of this request are kept
				// for the insurance registration that follows.
				if (aceptoSeguro) {
					dateRetiro = new String[1];
					timeRetiro = new String[1];
					refNumberRetiro = new String[1];
					
					dateRetiro = ISO8583_Transacciones.Vars.getOutputDateLocalTransaction();
					timeRetiro = ISO8583_Transacciones.Vars.getOutputTimeLocalTransaction();
					refNumberRetiro = ISO8583_Transacciones.Vars.getOutputRetrievalReferenceNumber();
					
					log.debug("Datos de Retiro guardados para el alta.");
					log.debug("Fecha: " + dateRetiro);
					log.debug("Hora: " + timeRetiro);
					log.debug("Numero de Referencia: " + refNumberRetiro);
					
				}

				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(
						ISO8583_Transacciones.Vars, false, true);

				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();

				ISO8583_Transacciones.MapaBits_Secundario = Result
						.getBitMap2();

				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}

				log.debug("Build Message Result : "
						+ Tarjeta_Pista2.enmascararTrack2(Result.toString()));
				ISO8583_Transacciones.setMAC();

				aux = Result.getError();

				if (aux.length() > 0) {
					log.debug("*** ERROR '" + aux
							+ "' al construir mensaje de envío.");
				}
				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

				String header = Util_Translator.formatString(Integer
						.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje="
						+ Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "
						+ Result.getBitMap1().getBitMapString(false)
						+ ". bitmap2"
						+ Result.getBitMap2().getBitMapString(false));

			} catch (Exception e) {
			}

			return aux;
		}

		public static boolean inputRetiroCuotasPropias(String Received) {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_Retiro_Autorizacion DataMsg = new JamBufferISO8583MessageInput_Retiro_Autorizacion();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			

			log.debug("Mensaje recibido: "
					+ Tarjeta_Pista2.enmascararTrack2(Received));
			Received = Received.substring(4);

			JamBufferISO8583MessageData ResultRet = DataMsg.extract(
					Received.toString(), ISO8583_Transacciones.Vars, null, true);

			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

			// Success is checked first here, the reverse of the other parsers; a failure logs and
			// falls through to return false.
			if (ResultRet.getError().length() <= 0
					&& ResultRet.getMessage().equals("OK")) {

				// Copia de los bitmap a las variables globales
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet
						.getBitMap2();

				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}

				log.debug("*** Mensaje recibido "
						+ "bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				log.debug("*** Mensaje recibido "
						+ "bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				
				ISO8583_Transacciones.getDatosComunesCliente();
				ISO8583_Transacciones.getB6();
				ISO8583_Transacciones.getB10();
				ISO8583_Transacciones.getB123();
			

				if (Global.HabilitarValidacionMAC.equals("1")) {
					ISO8583_Transacciones.B128_MAC = Received
							.substring(Received.length()
									- Global.LongitudMAC);
					Global.controlarMAC();
				}
				
				if (ISO8583_Transacciones.validaAutorizada()) {
					
					Host_Recepcion.extraerCargoCuenta();
					
					if (Trans_Cuentas.MonedaOrigenPantalla.equals("")) {

						if (Host_Recepcion.MonedaCtaCargo
								.equals("S/")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
						}
						if (Host_Recepcion.MonedaCtaCargo
								.equals("US$")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840"); 
						}
					}

				}

				// Returns true once parsed; an authorized reply only adds the charge data and the
				// origin currency label.
				return true;
			} else {
				log.debug("*** RESULT : " + ResultRet.getMessage()
						+ " ERROR '" + ResultRet.getError()
						+ "' al extraer el mensaje recibido.");
			}

			return false;
		}

		public static String outputConsultaConditiosCuotas() {
			String aux = "";
			try { 
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				JamBufferISO8583MessageOutput_Retiro_Consulta_CondCuotas DataMsg = new JamBufferISO8583MessageOutput_Retiro_Consulta_CondCuotas();
				ISO8583_Transacciones.setDatosComunesCliente();
				// Conditions query: field 3 parts "48", "00", "00" and field 24 "311". setMAC is
				// called before the logging, and the MAC is appended.
				ISO8583_Transacciones.setB3("48", "00", "00");
				ISO8583_Transacciones.setB24("311");
				
				
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(
						ISO8583_Transacciones.Vars, false, true);

				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}
				ISO8583_Transacciones.setMAC();

				log.debug("Build Message Result : "
						+ Tarjeta_Pista2.enmascararTrack2(Result.toString()));

				aux = Result.getError();

				if (aux.length() > 0) {
					log.debug("*** ERROR '" + aux
							+ "' al construir mensaje de envío.");
				}
				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

				String header = Util_Translator.formatString(Integer
						.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje="
						+ Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "
						+ Result.getBitMap1().getBitMapString(false)
						+ ". bitmap2"
						+ Result.getBitMap2().getBitMapString(false));

			} catch (Exception e) {
			}

			return aux;
		}

		public static boolean inputConsultaConditiosCuotas(String Received) {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_Retiro_Consulta_CondCuotas DataMsg = new JamBufferISO8583MessageInput_Retiro_Consulta_CondCuotas();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Mensaje recibido: "
					+ Tarjeta_Pista2.enmascararTrack2(Received));
			Received = Received.substring(4);

			JamBufferISO8583MessageData ResultRet = DataMsg.extract(
					Received.toString(), ISO8583_Transacciones.Vars, null, true);

			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

			if (ResultRet.getError().length() <= 0
					&& ResultRet.getMessage().equals("OK")) {

				// Copia de los bitmap a las variables globales
				ISO8583_Transacciones.MapaBits_Primario = ResultRet
						.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet
						.getBitMap2();

				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}

				log.debug("*** Mensaje recibido "
						+ "bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				log.debug("*** Mensaje recibido "
						+ "bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

				
				// Only the common client data is read. Fields 6, 10 and 123 are not read and no
				// MAC check is made.
				ISO8583_Transacciones.getDatosComunesCliente();
				
			

				if (ISO8583_Transacciones.validaAutorizada()) {
					
					Host_Recepcion.extraerCargoCuenta();
					
					if (Trans_Cuentas.MonedaOrigenPantalla.equals("")) {

						if (Host_Recepcion.MonedaCtaCargo
								.equals("S/")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
						}
						if (Host_Recepcion.MonedaCtaCargo
								.equals("US$")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840"); 
						}
					}
					
					// Authorized replies also carry the installment types with their limits, which
					// go to Host_Recepcion.
					Host_Recepcion.extraerDatosConsultaTiposRetiroCuotasLimites();
				}

				return true;
			} else {
				log.debug("*** RESULT : " + ResultRet.getMessage()
						+ " ERROR '" + ResultRet.getError()
						+ "' al extraer el mensaje recibido.");
			}
			return false;
		}

		public static String outputSimulacionCuotas() {
			String aux = "";
			try { 
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				JamBufferISO8583MessageOutput_Retiro_Consulta_SimulacionCuotas DataMsg = new JamBufferISO8583MessageOutput_Retiro_Consulta_SimulacionCuotas();
				ISO8583_Transacciones.setDatosComunesCliente();
				// CodigoTipoCuotas is only logged here; field 3 uses the fixed parts "48", "00",
				// "00".
				log.debug("CodigoTipoCuotas: " + CodigoTipoCuotas);

				// The simulation request uses field 24 "500".
				ISO8583_Transacciones.setB3("48", "00", "00");
								
				ISO8583_Transacciones.setB24("500");
				
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(
						ISO8583_Transacciones.Vars, false, true);

				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}
				ISO8583_Transacciones.setMAC();

				log.debug("Build Message Result : "
						+ Tarjeta_Pista2.enmascararTrack2(Result.toString()));

				aux = Result.getError();

				if (aux.length() > 0) {
					log.debug("*** ERROR '" + aux
							+ "' al construir mensaje de envío.");
				}
				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

				String header = Util_Translator.formatString(Integer
						.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje="
						+ Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "
						+ Result.getBitMap1().getBitMapString(false)
						+ ". bitmap2"
						+ Result.getBitMap2().getBitMapString(false));
			} catch (Exception e) {
			}
			return aux;
		}

		public static boolean inputSimulacionCuotas(String Received) {
			
			log.debug("inputkriss");
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_Retiro_Consulta_SimulacionCuotas DataMsg = new JamBufferISO8583MessageInput_Retiro_Consulta_SimulacionCuotas();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
			Received = Received.substring(4);

			JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,
					true);

			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

			if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK")) {
				
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}
				
				log.debug("*** Mensaje recibido " + "bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				
				log.debug("*** Mensaje recibido "
						+ "bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". " + "bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

				ISO8583_Transacciones.getDatosComunesCliente();
				// Authorized replies and action code "0703" are both accepted; no MAC check is
				// made on this reply.
				if (ISO8583_Transacciones.validaAutorizada() || ISO8583_Transacciones.B39_ActionCode.equals("0703")) {
					
					Host_Recepcion.extraerCargoCuenta();
					
					if (Trans_Cuentas.MonedaOrigenPantalla.equals("")) {

						if (Host_Recepcion.MonedaCtaCargo
								.equals("S/")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
						}
						if (Host_Recepcion.MonedaCtaCargo
								.equals("US$")) {
							Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840"); 
						}
					}
						
					 // The simulation results are extracted only after the charge data and the
					 // currency label are set.
					 Host_Recepcion.extraerDatosSimulacionCashAdvance();
					
				}
				
				return true;
			} else {
				log.debug("*** RESULT : " + ResultRet.getMessage()
						+ " ERROR '" + ResultRet.getError()
						+ "' al extraer el mensaje recibido.");
			}
			return false;
		}
		
		public static String outputConsultaSeguro() {

			log.debug("segurok: 38");

			String aux = "", tipoCuenta = "";
			
			// getB3 runs before Vars is replaced below, and B3_Account1 is captured into
			// tipoCuenta at that point.
			ISO8583_Transacciones.getB3();
			tipoCuenta = ISO8583_Transacciones.B3_Account1;
			
			try {
				
				// Everything from here on sits in a try block. An exception, such as calling
				// getLimiteId on a null limitesRecibidos, is logged and an empty or partial string
				// is returned.
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				JamBufferISO8583MessageOutput_Seguro_Consulta DataMsg = new JamBufferISO8583MessageOutput_Seguro_Consulta();

				ISO8583_Transacciones.setDatosComunesCliente();
				
				//b03
				if(RetiroCuotas && Global.HabilitarNuevoFlujoCuotas.equals("1")){
					// For installments under the new flow, limits with id 3 give the parts "38",
					// "39", "00"; other limits give "48", "38", "00".
					if (Host_Recepcion.limitesRecibidos.getLimiteId() == 3) {
						ISO8583_Transacciones.setB3("38","39", "00");
					} else {
						ISO8583_Transacciones.setB3("48", "38", "00");
					}
				}else if(RetiroSinCuotasTC && Global.HabilitarNuevoFlujoCuotas.equals("1")){
					// A credit-card withdrawal without installments uses TYPE_CUENTA_CREDITO.
					// Every other case reuses the account type captured before Vars was reset.
					ISO8583_Transacciones.setB3("38",Trans_Cuentas.TYPE_CUENTA_CREDITO,"00");
				}else{
					ISO8583_Transacciones.setB3("38",tipoCuenta,"00");
				}

				//b24
				ISO8583_Transacciones.setB24("112");

				// b102 solo si la cuenta de origen no es de tipo "30"
				if (!Host_Envio.TipoCuentaOrigen.equals("30")) {
					ISO8583_Transacciones.setB102();
				}
				
				

				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				// construcción del mensaje de salida
				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

				// salida del mensaje construido
				log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

				aux = Result.getError();

				if (aux.length() > 0) {
					log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
				}
				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

				// No MAC is appended to the insurance query; the length prefix covers only the
				// body.
				aux = Result.getMessage();

				// obtención de la longitud del mensaje
				String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1: "
						+ Result.getBitMap1().getBitMapString(false) + ". bitmap2: "
						+ Result.getBitMap2().getBitMapString(false));

			} catch (Exception e) {
				log.debug("Exception e-> "+e.getMessage());
			}
			return aux;
		}
		
		public static boolean inputConsultaSeguro(String Received) {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_Seguro_Consulta DataMsg = new JamBufferISO8583MessageInput_Seguro_Consulta();

			// set de la propiedad empaquetado longitud y cabecera
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			//salida del mensaje recibido
			log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
			
			// Extracción de la longitud del mensaje
			Received = Received.substring(4);

			// extracción de los datos de la trama de respuesta
			JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,true);

			//salida del mensaje extraído
			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

			if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK")) {
			
				// Copia de los bitmap a las clases
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}

				log.debug("*** Mensaje recibido bitmap1: " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". " 
						+ "bitmap2: "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				
				log.debug("*** Mensaje recibido bitmap1 generado: " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". " 
						+ "bitmap2 generado: "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

				ISO8583_Transacciones.getDatosComunesCliente();
				
				//b06
				ISO8583_Transacciones.getB6();
				
				//b10
				ISO8583_Transacciones.getB10();
				
				//b47
				ISO8583_Transacciones.getB47();
				 
				if (ISO8583_Transacciones.validaAutorizada()) {
					// Only authorized replies update the premium data; the premium sign is derived
					// right after.
					Host_Recepcion.extraerDatosSeguro("consulta");
					
					// Only "604" gives "S/"; any other premium currency, including an empty value,
					// gives "US$".
					if(Host_Recepcion.monedaPrima.equals("604")){
						denominacionPrima = "S/";
					} else {
						denominacionPrima = "US$";
					}
					
					log.debug("Prima: " + Host_Recepcion.importePrima + " Moneda: " + Host_Recepcion.monedaPrima + " Correo: " + Host_Recepcion.correoCliente);
				}
				
				return true;
			} else {
				log.debug("*** RESULT : " + ResultRet.getMessage()
						+ " ERROR '" + ResultRet.getError()
						+ "' al extraer el mensaje recibido.");
			}

			return false;
		}

    public static String outputSeguro() {

    	String aux="";
        String tipoCuenta = "";
        // Obtenemos el tipo de cuenta origen seleccionado
        ISO8583_Transacciones.getB3();
        tipoCuenta = ISO8583_Transacciones.B3_Account1;
        try{
        	ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        	JamBufferISO8583MessageOutput_Seguro_Alta DataMsg = new JamBufferISO8583MessageOutput_Seguro_Alta();
            ISO8583_Transacciones.setDatosComunesCliente();

            log.debug("sincuotas: "+RetiroSinCuotasTC);
            // The first part of field 3 is "48" on every branch; only the account part changes,
            // using the same rules as outputConsultaSeguro.
            if(RetiroCuotas && Global.HabilitarNuevoFlujoCuotas.equals("1")){
            	if(Host_Recepcion.limitesRecibidos.getLimiteId() == 3){
            		ISO8583_Transacciones.setB3("48","39","00");
   	             }else{
   	            	ISO8583_Transacciones.setB3("48","38","00");
   	             }
	        }
	        else if(RetiroSinCuotasTC && Global.HabilitarNuevoFlujoCuotas.equals("1")){
	        	ISO8583_Transacciones.setB3("48",Trans_Cuentas.TYPE_CUENTA_CREDITO,"00");
	        }
            else
            	// Seteamos el B3
                ISO8583_Transacciones.setB3("48",tipoCuenta,"00");
            // Monto
            ISO8583_Transacciones.setB24("100");
            if (!Host_Envio.TipoCuentaOrigen.equals("30")) // Seteamos el B102, < > "30"
	            ISO8583_Transacciones.setB102();
            // Construimos el mensaje
            DataMsg.setPackedHeader(true);
	        DataMsg.setPackedVariableLength(true);
	        log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            
            // Visualizamos datos del resultado
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            // Verificamos si hubo un error en el mensaje final generado
            if ((aux = Result.getError()).length() > 0)
            	log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
            log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
            // No MAC is appended; field 24 is "100" and field 102 follows the same type "30" rule
            // as the other builders.
            aux = Result.getMessage();
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // Adicionamos la cabecera al mensaje
            aux = header + aux;
            log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1: "+Result.getBitMap1().getBitMapString(false)+". bitmap2: "+Result.getBitMap2().getBitMapString(false));
        } catch ( Exception e ) {
        	 log.debug("Exception e-> "+e.getMessage());
        }
    return aux;
    }

    public static boolean inputSeguro(String Received)
    {
        	ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // creamos el mensaje para inicializar las formas del mensaje y no poner uno a uno
            JamBufferISO8583MessageInput_Seguro_Alta DataMsg = new JamBufferISO8583MessageInput_Seguro_Alta();
            // indicamos como va la cabecera y la long. variable del mensaje
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

        log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
        // Drops the 4-character length prefix before parsing.
        Received = Received.substring(4); // deleting header

	    // Extrae los datos recibidos
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : "+ResultRet.toString());
            // Verificamos si hubo un error en la extracción del mensaje recibido (formato
	        // incorrecto del mensaje recibido)
	    log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
	    // A parse error or a status other than "OK" returns false before the cancellation record
	    // is touched.
	    if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK")))
	    {
	    	log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
	        return false;
	    }

	    ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
	    ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
	    if(ISO8583_Transacciones.MapaBits_Secundario== null)
	    	ISO8583_Transacciones.MapaBits_Secundario= new JamBufferISO8583BitMap();
	    log.debug("*** Mensaje recibido bitmap1: "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2: "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
	    log.debug("*** Mensaje recibido bitmap1 generado: "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado: "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        
	    ISO8583_Transacciones.getDatosComunesCliente();
	    ISO8583_Transacciones.getB6();
	    ISO8583_Transacciones.getB10();
	    ISO8583_Transacciones.getB47();
	    // Escribe datos de archivos
	    Global.FAnulacionSeguro.B48 = "61"+ISO8583_Transacciones.B47_Data.substring(0,107);
	    // A 3-digit length is prefixed: "61" plus 107 characters is 109, giving "109" followed by
	    // those 109 characters.
	    Global.FAnulacionSeguro.B48 = Util_Translator.formatString(String.valueOf(Global.FAnulacionSeguro.B48.length()), '0', 3, 'L')+Global.FAnulacionSeguro.B48;
        log.debug("FileAnula 48: "+Global.FAnulacionSeguro.B48);
        // Actualiza archivo
	    Global.FAnulacionSeguro.update();
	    	// Only authorized replies fill the document type, certificate and premium data.
	    	if(ISO8583_Transacciones.validaAutorizada()){
	    		// Obtiene datos de mensaje host
	    		Host_Recepcion.extraerDatosSeguro("seguro");
	    		// "L" maps to "DNI" and "E" to "CEE"; every other code, including "", maps to
	    		// "DOI".
	    		if(Host_Recepcion.tipoDocumento.equals("L")){
	    			documento="DNI";
	    		}else if(Host_Recepcion.tipoDocumento.equals("E")){
	    			documento="CEE";
	    		}else{
	    			documento="DOI";
	    		}
	    		// The characters at positions 8 and 9 are dropped: "ABCDEFGHIJKL" becomes
	    		// "ABCDEFGHKL". The certificate needs at least ten characters.
	    		certificado= Host_Recepcion.certificado.substring(0, 8)+Host_Recepcion.certificado.substring(10);
	    		log.debug("Certificado:: "+certificado);	    		
	    		log.debug("Prima: "+Host_Recepcion.importePrima+" Moneda: "+Host_Recepcion.monedaPrima+" "+documento+": "+Host_Recepcion.dni+" Certificado: "+Host_Recepcion.certificado);
	    	}
        // True means the reply was parsed, whatever its authorization result.
        return true;
    }


    public static void deshabilitarBotonRetiroTactil()
    {
    	log.debug("Retiro No es posible porque no hay ningún cajetín de billetes disponible para dispensar o dispensador NOK");
    	// Look "2" hides the withdraw and quick-withdraw controls and disables F2. Look "1" hides
    	// the withdraw controls and disables F1. Other looks swap in the off images and disable
    	// LETRAAF.
    	if (Global.HabilitarLookMenu.equals("2"))
    	{
    		Peripheral.Screen.executeCommand("BotonRetirar", "Hide", null);
    		Peripheral.Screen.executeCommand("TextoRetirar", "Hide", null);
    		deshabilitarMenuRetiroRapido();
    		Menus.deshabilitarTecla("F2");
    	}else if(Global.HabilitarLookMenu.equals("1"))
    	{
    		Peripheral.Screen.executeCommand("BotonRetirar", "Hide", null);
			Peripheral.Screen.executeCommand("TextoRetirar", "Hide", null);
			Menus.deshabilitarTecla("F1");
    	}else
    	{
    		Peripheral.Screen.executeCommand("BotonRetiro", "SetImageName", "BT_CuadradoMenu.png");
        	Peripheral.Screen.executeCommand("TextoRetiro", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
        	Peripheral.Screen.executeCommand("IconoRetiro", "SetImageName", "IC_B_Retiros_Off.png");
        	Menus.deshabilitarTecla("LETRAAF");
    	}
    }
   
    public static void deshabilitarBotonRetiroFuncion(){
        // Card type 2 hides the withdraw controls and disables F1 and the digits on every look;
        // other cards get the same per-look handling as the tactile version.
        if (Global.TarjetaPropia == 2){
        	log.debug("Retiro No es posible porque no hay ningún cajetín de billetes disponible para dispensar o dispensador NOK");
        	Peripheral.Screen.executeCommand("BotonRetiro", "Hide", null);
        	Peripheral.Screen.executeCommand("IconoRetiro", "Hide", null);
        	Peripheral.Screen.executeCommand("TextoRetiro", "Hide", null);
            Menus.deshabilitarTecla("F1,0,1,2,3,4,5,6,7,8,9");
        }else{
        	if (Global.HabilitarLookMenu.equals("2"))
        	{
        		Peripheral.Screen.executeCommand("BotonRetirar", "Hide", null);
        		Peripheral.Screen.executeCommand("TextoRetirar", "Hide", null);
        		deshabilitarMenuRetiroRapido();
        		Menus.deshabilitarTecla("F2");
        	}else if(Global.HabilitarLookMenu.equals("1"))
        	{
        		Peripheral.Screen.executeCommand("BotonRetirar", "Hide", null);
    			Peripheral.Screen.executeCommand("TextoRetirar", "Hide", null);
    			Menus.deshabilitarTecla("F1");
        	}else
        	{
	        	Peripheral.Screen.executeCommand("BotonRetiro", "SetImageName", "BT_FuncionPlomo.png");
	        	Peripheral.Screen.executeCommand("TextoRetiro", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
	        	Peripheral.Screen.executeCommand("IconoRetiro", "SetImageName", "IC_B_Retiros_Off.png");
	            Menus.deshabilitarTecla("F1,0,1,2,3,4,5,6,7,8,9");
        	}
        }
    }

	public static void deshabilitarMenuRetiroRapido()
	{
		Peripheral.Screen.executeCommand("BotonRetiroRapido", "Hide", null);
		Peripheral.Screen.executeCommand("TextoRetiroRapido", "Hide", null);
		Peripheral.Screen.executeCommand("TextoTituloRetiroRapido", "Hide", null);
		Peripheral.Screen.executeCommand("TextoCuenta1", "Hide", null);
		Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
		Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
		Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);
		Peripheral.Screen.executeCommand("TextoSignoImporte", "Hide", null);
		Peripheral.Screen.executeCommand("Trans_Retiro.Importe", "Hide", null);
		Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
		Peripheral.Screen.executeCommand("TextoBilletesDisponibles1", "Hide", null);
		Peripheral.Screen.executeCommand("TextoBilletesDisponibles2", "Hide", null);
		Peripheral.Screen.executeCommand("LineaRetiroRapido", "Hide", null);
		// The Retirar label is reset while the quick-withdraw controls are hidden, and F5 and the
		// digit keys are passed to deshabilitarTecla.
		Peripheral.Screen.executeCommand("TextoRetirar", "SetText", "Retirar");
		Menus.deshabilitarTecla("F5,0,1,2,3,4,5,6,7,8,9");
	}

	public static void CuentasDisponiblesFuncion(int Pantalla)
	{
		log.debug("Ocultando botones sin cuentas");
		// Hides the account buttons that have nothing to show on the given page, then greys
		// TYPE_CUENTA_DEBITO_PRIVADA accounts whose currency has no cash. The slots must have been
		// filled by setCuentasAPantallaFuncion for the same page.
		int ContadorCtas = Trans_Cuentas.CantidadCuentas;
		//Aqui hay que ocultar los Botones de los indices mayor al contarcuentas, si esta en pagina 1 oculta el indice2 , si esta en la pagina dos el indice 0 hay que ocultar
		if(Pantalla == 1){
			
			// 4 o más
			if(ContadorCtas > 3){
				// Page 1 with four or more accounts hides the previous-page control and slot 2,
				// since only accounts 0 and 1 are shown there.
				Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);
				
				Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
			}else{
				// A single page hides both paging controls. Fewer than three accounts also hide
				// slot 2 and F3, and a single account also hides slot 1 and F2.
				Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);
				
				Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
				
				// 2 o 1
				if(ContadorCtas < 3){
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
					Menus.deshabilitarTecla("F3");
					// 1
					if(ContadorCtas < 2){
						Peripheral.Screen.executeCommand("BotonCuenta1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoCuenta1", "Hide", null);
						Menus.deshabilitarTecla("F2");
					}
				}
			}

		}else{
			// Quedan mas cuentas despues de esta pagina
			if(ContadorCtas > (Pantalla+2)){
				
				// More accounts remain when the count exceeds Pantalla + 2. For example, 5
				// accounts on page 2 show only slot 1.
				Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
					
				Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
			}
			// Ultima pagina: oculto el boton de mas cuentas y la cuenta 0
			else{
				
				// Last page: the next-page control and slot 0 are hidden. For example, 5 accounts
				// on page 3 show slots 1 and 2.
				Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
				
				Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
				
				// 2 cuentas
				if(ContadorCtas < (Pantalla+2)){
					// A last page holding only one account hides slot 2 and F3.
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
					Menus.deshabilitarTecla("F3");
				}
				}
			}
		
			// Verificamos las cuentas, por si alguna de las cuentas tienen solo monto soles o dólares
			for (int i = 0; i < 3; i++) {
				// Empty slots (index -1) are skipped; for the others, the currency flags from
				// setMonedasDisponibles decide.
				int ind = IndiceCuentaAPantallaFuncion[i];
				// Slot i maps to key F(i+1). A soles account with no soles loaded, or a dollar
				// account with no dollars, is greyed and its key disabled.
				if(ind >-1 && Trans_Cuentas.TipoCuentas[ind].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA) ){
					if(Trans_Cuentas.CodMoneda[ind].equals("604") && !SolesDisponibles) {
						Peripheral.Screen.executeCommand("BotonCuenta"+i, "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("TextoCuenta"+i , "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F"+(i+1));
						log.debug("Ocultando CTS Soles: Boton" + i);
					}
					if(Trans_Cuentas.CodMoneda[ind].equals("840") && !DolaresDisponibles) {
						Peripheral.Screen.executeCommand("BotonCuenta"+i, "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("TextoCuenta"+i , "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F"+(i+1));
						log.debug("Ocultando CTS Dolares: Boton" + i);
					}
				}

			}
	}
	
	public static void deshabilitarBotonesCuentas(int maxBotones,int nroCuentas,String indPantalla) {
		log.debug("maxBotones: "+maxBotones+" - nroCuentas: "+nroCuentas+" - indPantalla: "+indPantalla);
		// Slots map to F1, F2, F3, F5 and F6, so maxBotones can be at most 5.
		String[] teclasCuenta = {"F1","F2","F3","F5","F6"};
		int iniKeyDeshabilitar = maxBotones;
		// Page "2" starts disabling after the accounts left over from page 1. For example,
		// maxBotones 5 and 7 accounts leave 2, so F3, F5 and F6 are disabled. Page 2 needs at
		// least maxBotones accounts, or the start index is negative and the array lookup throws.
		if(indPantalla.equals("2")) {
			int nroCuentas2daPantalla = nroCuentas - maxBotones;
			iniKeyDeshabilitar = nroCuentas2daPantalla;
		}else {
			// Any other page starts after min(count, maxBotones). For example, 3 accounts with 5
			// buttons disable F5 and F6.
			int nroCuentas1raPantalla = (nroCuentas < maxBotones ? nroCuentas : maxBotones); 
			iniKeyDeshabilitar = nroCuentas1raPantalla;
		}
		for (int i = iniKeyDeshabilitar; i < maxBotones; i++) {
			Menus.deshabilitarTecla(teclasCuenta[i]);
        }
		log.debug("Teclas a deshabilitar "+Menus.Teclas);
		
		// Walks the whole Trans_Cuentas.Cuentas array and uses each index as the control suffix.
		for (int i = 0 ; i < Trans_Cuentas.Cuentas.length; i++) {

			// Null or empty entries are hidden. On coin machines, while IdOperacion is 0, dollar
			// TYPE_CUENTA_DEBITO_PRIVADA accounts are hidden as well.
			if ( Trans_Cuentas.Cuentas[i] == null || Trans_Cuentas.Cuentas[i].length() == 0 || ( Peripheral.HasCoinsDispenser && Global.IdOperacion==0 &&  Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA) && Trans_Cuentas.CodMoneda[i].equals("840") ) ){
				log.debug("Entro a menu cuentas"+i); 
				Peripheral.Screen.executeCommand("TextoCuenta"+i, "Hide", null); 
				Peripheral.Screen.executeCommand("TextoSaldoCuenta"+i, "Hide", null); 
				Peripheral.Screen.executeCommand("BotonCuenta"+i, "Hide", null);
				}
		}
	}
	
	/**
	 * The whole-unit Importe goes through the 999,990.00 picture after the sign.
	 */
	public static String getLitImporte() {
		String literal = SignoMoneda + " " + 
				new JamValidatorANumber().getString(Importe, "999,990.00").trim();
		return literal;
	}
	
	/**
	 * Uses the commission currency sign from Global and the commission amount from the last host
	 * reply.
	 */
	public static String getLitComision() {
		return Global.SignoMonedaComision + " " + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "990.00").trim();
	}
	
	/**
	 * The tax amount is shown in the charge-account currency, formatted with the 990.00 picture.
	 */
	public static String getLitITF() {
		return Host_Recepcion.MonedaCtaCargo + " " + new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "990.00").trim();
	}
	
	/**
	 * Amount charged to the account, with its currency, formatted with the 999,990.00 picture.
	 */
	public static String getLitMontoACargar() {
		return Host_Recepcion.MonedaCtaCargo + " " + new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00").trim();
	}
	
	/**
	 * The premium sign comes from denominacionPrima, which inputConsultaSeguro sets.
	 */
	public static String getLitCostoPrima() {
		return denominacionPrima+ " " + new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00").trim();
	}
}
