import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;

import java.util.Date;

import org.apache.log4j.Logger;

/*
 * Static state for the cash withdrawal transaction and the routines that reset that
 * state for each withdrawal variant and set up the screen headers.
 */
public class Trans_Retiro {

	//------------------------------------------------------------------------- VARIABLES PRINCIPAL ---
	private static Logger log = LogUser.getLogger();
	
	public static final int MAX_NUM_BILLETES = 40;
	public static final String AVANCE_CUOTAS = "AVCU";
	public static final String CAMPANA_CUOTAS = "CACU";
	public static final String EFECTIVO_PLUS = "EFPL";
	public static final String TIPO_CONSULTA = "consulta";
	public static final String TIPO_SEGURO = "seguro";
	public static int ImporteMinimo = 0;
	public static int ImporteMaximo = 0;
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
	public static int Importe = 0;
	public static int Comision = 0;
	public static int MaximoDispensable = 0;
	public static boolean RecibidosLimites = false;
	public static int LimiteFranja = 0;
	public static int LimiteDisponible = 0;
	public static boolean LimiteCruzado = false;
	public static String CodMoneda = "000";
	public static String CodIsoMoneda = "000";
	public static String SignoMoneda = "";
	public static String SaldoCuentaOrigen = "";
	public static String DenominacionesPosibles = "";
	public static boolean SolesDisponibles = false;
	public static boolean DolaresDisponibles = false;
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
	public static boolean RetiroCuotas = false;
	public static boolean RetiroSinCuotasTC = false;
	public static String Vencimiento = "";
	public static String TipoCambioVoucher = "";
	public static String MonedaCargoVoucher = "";
	public static String ImporteCargoVoucher = "";
	public static String MonedaComisionVoucher = "";
	public static String ImpuestoVoucher = "";
	public static String ImporteComisionVoucher = "";
	public static String MezclaReclamo = "";
	public static String denominacionPrima = "S/";
	public static boolean aceptoSeguro = false;
	public static String documento = "";
	public static String[] dateRetiro;
	public static String[] timeRetiro;
	public static String[] refNumberRetiro;
	public static String certificado = "";
	public static String saldoCuentaCliente = "";
	public static String monedaSaldoCuentaCliente = "";
	public static boolean RetiroTactil = false;
	/**
	 * These defaults are replaced during initialisation. Index positions match the LiteralImporte
	 * slots and the TEXTO/BOTON screen names.
	 */
	public static String[] Importes = { "20", "100", "160", "300", "500", "1000" };
	/**
	 * Index 0 is the soles label and index 1 is the dollar label.
	 */
	public static String[] LiteralMoneda = new String[2];
	public static String[] LiteralImporte = new String[6];
	public static String[] ImportesMoneda = { "5", "10", "25", "30", "35", "45" };
	public static int importeMonedaMaximoSoles = 0;
	public static String OpAux = "";
	public static Date FechaAux = null;

	public static String imagenLimiteMaximo = null;
	public static boolean cambiarCuenta = false;
	public static boolean cambiarMoneda = false;
	
	public static final String FRANJADIA_INI = "06:00";
	public static final String FRANJADIA_FIN = "09:59";
	public static final String FRANJANOCHE_INI = "10:00";
	/**
	 * The night band crosses midnight, since its end time is earlier than its start time. A plain
	 * start <= now <= end test on these strings will never match it.
	 */
	public static final String FRANJANOCHE_FIN = "05:59";
	/**
	 * The day and night limits per currency. LIM_NOCHE_PEN and LIM_NOCHE_USD have the same values
	 * as ImporteMaximoSoles and ImporteMaximoDolares.
	 */
	public static final int LIM_DIA_PEN = 3000;
	public static final int LIM_NOCHE_PEN = 1900;
	public static final int LIM_DIA_USD = 800;
	public static final int LIM_NOCHE_USD = 540;

	public static String CuentaAPantallaFuncion[] = new String[3];
	public static int IndiceCuentaAPantallaFuncion[] = new int[3];
	/**
	 * These are plain counters for paging through the account screen, not arrays like the two
	 * fields above.
	 */
	public static int IndPantallaCuentaFuncion = 1; // NO SON ARRAYS !!!
	public static int MaxPantallaCuentaFuncion = 1; // NO SON ARRAYS !!!
	public static String LiteralBilletesDispo = "";
	public static String RetRapidoCuentaElegida = "";
	public static boolean RetiroDisponible = false;
	public static int MaxMonedas = 0;
	public static int MonedasADispensar = 0;
	public static int MaxBilletes = 0;
	public static int BilletesADispensar = 0;
	public static boolean SuperaMaximoBilletesDispensar = false;
	public static boolean ResultadoMezclaBilletes = false;

	public static final String MONTO_MAYOR = "ValidarImporte_MontoMayor";
	public static final String FORMATO_MONTO = "99,990.00";
	public static final String LIMITES_QUEDAN = "Retiro_LimitesQuedan";
	public static final String RETIRO_RETIRAR = "Retiro_ParaRetirar";
	public static final String MONTO990 = "990.00";

	public static String tipoCambioTemp = "";
	public static String comisionTemp = "";

	//------------------------------------------------------------------------- VARIABLES PANTALLAS ---
	public static final String BT_FUNCIONPLOMO = "BT_FuncionPlomo.png";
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
	public static final String IMG_CABECERA_RETIRAR = "?Images/IC_E_Cabecera_Retirar.png";
	public static final String IMG_RETIRO_SOLES = "?Images/IC_E_RetiroEfectivoSolesLogo.png";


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

		// SignoMoneda was set to "S/" a few lines above, so this test always takes the soles
		// branch here; the dollar branch only matters if that assignment changes.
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

		// ImportesMoneda now refers to the Global array itself, not a copy, so writing into
		// ImportesMoneda here would change the shared configuration for later withdrawals.
		ImportesMoneda = Global.ImportesMonedaSolesPropia;
		importeMonedaMaximoSoles = Global.RetiroMonedaMaximoSoles;
		
		// With a coin dispenser the six quick amounts are replaced by the coin amount table, so
		// the soles or dollar values copied just above are discarded. ImportesMoneda must hold at
		// least six entries or this loop fails.
		if (Peripheral.HasCoinsDispenser)
		{
			for (int i=0;i<6;i++)
				Importes[i] = ImportesMoneda[i];
		}

		LiteralMoneda[0] 	= "S/ " + JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
		LiteralMoneda[1] 	= "US$ " + JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
		
		// The labels are built after Importes is final, so they show the coin amounts when a coin
		// dispenser is present. Example: sign "S/" and amount "100" give "S/ 100".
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
	 * Resets only the instalment state and the instalment data received from the host. Amount,
	 * currency and denominations are left as they are, so this can run in the middle of a
	 * withdrawal without losing the chosen amount.
	 */
	public static void inicializarRetiroCuotas() {

		// NumCuotas becomes "0" here, while the other initialisers set it to "". Code that tests
		// for an empty string will not see this value as empty.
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
		// The received limits and the rate tables are set to null rather than emptied, so readers
		// must check for null before using them after this reset.
		Host_Recepcion.limitesRecibidos = null;
		Host_Recepcion.tasas = null;
		Host_Recepcion.tasasBonificadas = null;
		Host_Recepcion.tasasPublicas = null;
	}

	/**
	 * Unlike inicializar, this leaves Importes unchanged and does not clear
	 * DenominacionesPosibles, the note flags or the limit fields. Labels are therefore built from
	 * whatever amounts were loaded last.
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
		
		// Importes is not reloaded in this method, so these labels repeat the amounts from the
		// previous initialisation and only the currency sign is refreshed.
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
	 * The variant for cards of other banks. Only four quick amounts are loaded from the Ajena
	 * tables, and the coin and maximum coin values come from their Ajena settings.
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

		// As in inicializar, the sign was just set to "S/", so the soles table is the one used.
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

		ImportesMoneda = Global.importesMonedaSolesAjenas;
		importeMonedaMaximoSoles = Global.RetiroAjenaMonedaMaximoSoles;
		
		// With a coin dispenser all six slots are overwritten with coin amounts and six labels are
		// built. Without one, only four labels are rebuilt, so LiteralImporte[4] and [5] keep
		// their earlier text.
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
			// The bound of four matches the four amounts copied above. Slots 4 and 5 of Importes
			// are not touched in this path.
			for (int i =0;i<4;i++)
				LiteralImporte[i] = SignoMoneda + " " + Importes[i];
			
			OpAux = "";
			FechaAux = null;
		}
		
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
		// Each index is set to -1 so that no slot points at a real account; slot 0 would be a
		// valid account position.
		for (int i = 0; i < CuentaAPantallaFuncion.length; i++) {
			CuentaAPantallaFuncion[i] = "";
			// IndiceCuentaAPantallaFuncion is indexed with the length of CuentaAPantallaFuncion,
			// so the two arrays must stay the same size, currently 3.
			IndiceCuentaAPantallaFuncion[i] = -1;
		}
	}

	/**
	 * Metodo para inicializar Variables de la Cabecera de las pantallas segun
	 * el look configurado y la operacion que llama
	 */
	public static void initCabeceraPantallas(String operacion) {
		// Look "1" uses the localised header text and adds a breadcrumb. Look "2" uses the fixed
		// key "Retirar". Any other value falls back to the localised "Retiro" text.
		if (Global.HabilitarLookMenu.equals("1")) {
			Global.Operacion = JamStringTable.getText("Cabecera_Retirar", JamApplGlobal.Language);
			Global.addCrumb(operacion);// si es el look nuevo se setea la
										// operacion
		} else if (Global.HabilitarLookMenu.equals("2"))
			Global.Operacion = RETIRAR;
		else
			Global.Operacion = JamStringTable.getText("Retiro", JamApplGlobal.Language);
		// Only look "1" sets the header image. Every other look, "2" included, sets
		// ImagenOperacion instead, so each look relies on a different Global field.
		if (Global.HabilitarLookMenu.equals("1"))
			Global.ImagenOperacionCabecera = IMG_CABECERA_RETIRAR;
		else
			Global.ImagenOperacion = IMG_RETIRO_SOLES;
		Global.IdOperacion = 0;

	}

	/**
	 * Metodo para inicializar Variables de la Cabecera de las pantallas segun
	 * el look configurado
	 */
	public static void initCabeceraPantallas() {
		if (Global.HabilitarLookMenu.equals("1")) {
			Global.Operacion = JamStringTable.getText("Cabecera_Retirar", JamApplGlobal.Language);
			// Same as the overload above, except that the breadcrumb is added without naming the
			// calling operation.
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
		// Clears both the operation id and the main operation id, along with the account and
		// currency change flags, so the next operation starts without a pending change.
		Global.IdOperacion = 0;
		Global.idOperacionPrincipal = 0;
		cambiarCuenta = false;
		cambiarMoneda = false;	
	}
}
