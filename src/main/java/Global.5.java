import java.util.HashMap;

public class Global {
	/* NOTAS DIARIO */
	public static String[] MultiLineaADiario = new String[30];

	public static String directorioBackup = "C:\\Ficheros\\ImagenesBilletes\\";
	public static String habilitarCapturaImagenBilletes = "0";
	public static int diasBackupImagen = 180;

	public static int ResetContadorCard = 0;
	public static int ResetContadorCoinsDispenser = 0;
	public static int ResetContadorDispenser = 0;
	public static int ResetContadorNotesDeposit = 0;
	public static int ResetContadorReceipt = 0;
	public static int ResetATMNotesDeposit = 0;

	public static int LimiteSolesCT = 0;
	public static int LimiteSolesST = 0;
	public static int LimiteDolaresCT = 0;
	public static int LimiteDolaresST = 0;

	public static int LimiteMinimoSoles = 0;
	public static int LimiteMinimoDolares = 0;
	public static int LimiteMaximoSoles = 0;
	public static int LimiteMaximoDolares = 0;

	public static int PagoTjtLimiteSolesCT = 0;
	public static int PagoTjtLimiteSolesST = 0;
	public static int PagoTjtLimiteDolaresCT = 0;
	public static int PagoTjtLimiteDolaresST = 0;

	public static int RetiroAjenaMaximoSoles = 0;
	public static int RetiroAjenaMaximoDolares = 0;
	public static int RetiroAjenaMinimoSoles = 0;
	public static int RetiroAjenaMinimoDolares = 0;

	public static int RetiroMonedaMaximoSoles = 35;
	public static int RetiroAjenaMonedaMaximoSoles = 50;

	public static int RetiroBimMaximo = 0;
	public static int RetiroBimMaximoMonedero = 0;

	public static int PagoPrestamoLimiteSolesCT = 0;
	public static int PagoPrestamoLimiteSolesST = 0;
	public static int PagoPrestamoLimiteDolaresCT = 0;
	public static int PagoPrestamoLimiteDolaresST = 0;

	public static int ErrorNumeroContadores = 0;

	public static int LongitudGlosa = 30;

	public static boolean EsVersionInconsistente = false;

	public static int AlgoritmoMezcla = 0;
	public static String ImportesDinamicos = "0";

	public static int TLSEnabled = 1;
	public static String KeyStorePath = "";
	public static String KeyStorePassword = "";
	public static String SSLProtocol = "TLSv1.2";
	public static int CipherSuite = 0;

	public static int TransferenciaInterbancariaMaximoSoles = 0;
	public static int TransferenciaInterbancariaMaximoDolares = 0;

	public static int PagoDeTarjetaInterbancariaMaximoSoles = 0;
	public static int PagoDeTarjetaInterbancariaMaximoDolares = 0;

	/* Importes dinamicos */
	
	public static HashMap<String,String[]> PerfilImportes = new HashMap<String,String[]>();
	public static String PBPPEN = "";
	
	/* Contingencia KeyLoad */
	
	public static String pathAgenteMonitor = "C:\\Program Files\\Diebold\\RKL\\RtAgent\\RtAgentKeyLoadMonitorAppliance";
		
	/*CONFIGURACION DEL DEPOSITO*/
	
	public static String DepositoPorHora = "";
	public static String DepositoPropia = "";
	public static String DepositoSinTarjeta = "";
	
	/**
	 * One row per weekday, starting with Sunday at index 0, as read by imprimirDepositoConfig.
	 * Only column 0 is read in this class.
	 */
	public static String[][] DiaDeposito = new String[7][2];
	
	/*LIMITES DENOMINACION BILLETES DEPOSITOS*/
	
	public static String funcEnabled_noAceptarXDen="1";
	public static int nroMaximoBilletesXDen=5;
	/**
	 * The value is read when this class is initialised, so it depends on Ingresador.DenomSoles
	 * already having at least five entries at that point.
	 */
	public static int billProhibidoDen=Ingresador.DenomSoles[4];
	public static String billProhibidoMoneda="PEN";
	
	public static String marcasCajeros = "";
	/**
	 * imprimirLimitesDenIngresoBill reads exactly the first three elements, so the array must keep
	 * at least three.
	 */
	public static int[] aplicaFuncionalidades={7,22,38};
	
	/******************************************************************************************************/

	public static void imprimirTimeOut() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: TIMEOUT";
		String string = "PantallaInfo";
		String valorString = String.valueOf(TimeOuts.PantallaInfo) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PantallaInfoExtendida";
		valorString = String.valueOf(TimeOuts.PantallaInfoExtendida) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PantallaInfoError";
		valorString = String.valueOf(TimeOuts.PantallaInfoError) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetirarMedia";
		valorString = String.valueOf(TimeOuts.RetirarMedia) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "TecleoPin";
		valorString = String.valueOf(TimeOuts.TecleoPin) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PantallaMenu";
		valorString = String.valueOf(TimeOuts.PantallaMenu) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "Suspendido";
		valorString = String.valueOf(TimeOuts.Suspendido) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RecepcionGeneral";
		valorString = String.valueOf(TimeOuts.RecepcionGeneral) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RecepcionPerfil";
		valorString = String.valueOf(TimeOuts.RecepcionPerfil) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RecepcionSupervisor";
		valorString = String.valueOf(TimeOuts.RecepcionSupervisor) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PuestaServicio";
		valorString = String.valueOf(TimeOuts.PuestaServicio) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CapturarBilletesIngresador";
		valorString = String.valueOf(TimeOuts.CapturarBilletesIngresador) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PantallaPublicidadInteractiva";
		valorString = String.valueOf(TimeOuts.PantallaPublicidadInteractiva) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CapturarBilletesDispensador";
		valorString = String.valueOf(TimeOuts.CapturarBilletesDispensador) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CerrarCommsInactividad";
		valorString = String.valueOf(TimeOuts.CerrarCommsInactividad) + "m";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CheckContador";
		valorString = String.valueOf(TimeOuts.CheckContador) + "m";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "ContadoresEsperarParaAccion";
		valorString = String.valueOf(TimeOuts.ContadoresEsperarParaAccion) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		// Turns the last used index into a line count for the mask. Example: entries ending on
		// line 3 give "General_Lineas4", which prints lines 0 to 3.
		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		// Clears every slot that was written, so the next report starts from empty lines.
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}

	public static void imprimirLimites() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: LIMITES";
		String string = "IngresoConTarjetaSoles";
		String valorString = String.valueOf(LimiteSolesCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "IngresoSinTarjetaSoles";
		valorString = String.valueOf(LimiteSolesST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "IngresoConTarjetaDolares";
		valorString = String.valueOf(LimiteDolaresCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "IngresoSinTarjetaDolares";
		valorString = String.valueOf(LimiteDolaresST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroSeguroMinimoSoles";
		valorString = String.valueOf(LimiteMinimoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroSeguroMinimoDolares";
		valorString = String.valueOf(LimiteMinimoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroSeguroMaximoSoles";
		valorString = String.valueOf(LimiteMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroSeguroMaximoDolares";
		valorString = String.valueOf(LimiteMaximoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaSolesConTarjeta";
		valorString = String.valueOf(PagoTjtLimiteSolesCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaSolesSinTarjeta";
		valorString = String.valueOf(PagoTjtLimiteSolesST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaDolaresConTarjeta";
		valorString = String.valueOf(PagoTjtLimiteDolaresCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaDolaresSinTarjeta";
		valorString = String.valueOf(PagoTjtLimiteDolaresST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "LongitudGlosa";
		valorString = String.valueOf(LongitudGlosa);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroAjenaMinimoSoles";
		valorString = String.valueOf(RetiroAjenaMinimoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroAjenaMaximoSoles";
		valorString = String.valueOf(RetiroAjenaMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroAjenaMinimoDolares";
		valorString = String.valueOf(RetiroAjenaMinimoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroAjenaMaximoDolares";
		valorString = String.valueOf(RetiroAjenaMaximoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroMonedaMaximoSoles";
		valorString = String.valueOf(RetiroMonedaMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroAjenaMonedaMaximoSoles";
		valorString = String.valueOf(RetiroAjenaMonedaMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroBimMaximo";
		valorString = String.valueOf(RetiroBimMaximo);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroBimMaximoMonedero";
		valorString = String.valueOf(RetiroBimMaximoMonedero);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "TransferenciaInterbancariaMaximoSoles";
		valorString = String.valueOf(TransferenciaInterbancariaMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "TransferenciaInterbancariaMaximoDolares";
		valorString = String.valueOf(TransferenciaInterbancariaMaximoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaInterbancariaMaximoSoles";
		valorString = String.valueOf(PagoDeTarjetaInterbancariaMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaInterbancariaMaximoDolares";
		valorString = String.valueOf(PagoDeTarjetaInterbancariaMaximoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoPrestamoLimiteSolesCT";
		valorString = String.valueOf(PagoPrestamoLimiteSolesCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoPrestamoLimiteSolesST";
		valorString = String.valueOf(PagoPrestamoLimiteSolesST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoPrestamoLimiteDolaresCT";
		valorString = String.valueOf(PagoPrestamoLimiteDolaresCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoPrestamoLimiteDolaresST";
		valorString = String.valueOf(PagoPrestamoLimiteDolaresST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "ErrorNumeroContadores";
		valorString = String.valueOf(ErrorNumeroContadores);
		ind = concatenarTransacciones(ind, string, valorString);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}

	public static void imprimirComunicacion() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: COMUNICACION";

		String string = "Enabled";
		String valorString = String.valueOf(TLSEnabled);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "KeyStorePath";
		valorString = String.valueOf(KeyStorePath);
		ind = concatenarTransacciones(ind, string, valorString);

		// The password itself is never written to the journal
		string = "KeyStorePassword";
		// An empty or null password is printed as it is, so the journal shows whether one is
		// configured without revealing its value.
		valorString = (KeyStorePassword == null || KeyStorePassword.isEmpty()) ? String.valueOf(KeyStorePassword) : "********";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "SSLProtocol";
		valorString = String.valueOf(SSLProtocol);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CipherSuite";
		valorString = String.valueOf(CipherSuite);
		ind = concatenarTransacciones(ind, string, valorString);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}

	public static void imprimirImportesMenu() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: IMPORTES MENU";

		String string = "AlgoritmoMezcla";
		ind = concatenarTransacciones(ind, string, "" + AlgoritmoMezcla);

		string = "ImportesDinamicos";
		ind = concatenarTransacciones(ind, string, "" + ImportesDinamicos);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}
	
	public static void imprimirImportesDinamicosMenu() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: IMPORTES MENU DINAMICO";

		String string = "PBPEN1";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "PBPEN2";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "PBPEN3";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "PBPEN4";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));

		string = "PBPEN5";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "PBPEN6";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "PBPEN7";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "Perfil";
		ind = concatenarTransacciones(ind, string, PBPPEN);

		
		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}
	
	public static void imprimirRecuperarDispositivos() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: RECUPERAR DISPOSITIVOS";
		String string = "Card";
		String valorString = String.valueOf(ResetContadorCard);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CoinsDispenser";
		valorString = String.valueOf(ResetContadorCoinsDispenser);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "Dispenser";
		valorString = String.valueOf(ResetContadorDispenser);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "NotesDeposit";
		valorString = String.valueOf(ResetContadorNotesDeposit);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "Receipt";
		valorString = String.valueOf(ResetContadorReceipt);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "ResetNotesDeposit";
		valorString = String.valueOf(ResetATMNotesDeposit);
		ind = concatenarTransacciones(ind, string, valorString);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}
	
	public static void imprimirAgentePath() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: PATH AGENTE MONITOR RKL";
		String string = "PathAgenteMonitor";
		// The name goes in with an empty value, and the path is added as a separate entry below
		// it. A long path therefore tends to start a new line rather than share one with the name.
		String valorString = "";
		ind = concatenarTransacciones(ind, string, valorString);

		// The path is printed with forward slashes in place of backslashes.
		String tempopra = pathAgenteMonitor.replace("\\","/");
		// The empty name produces an entry of the form " = path".
		ind = concatenarTransacciones(ind, "", tempopra);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}
	
	public static void imprimirDepositoConfig() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: CONFIGURACION DEPOSITO";
		String string = "DepositoPorHora";
		String valorString = String.valueOf(DepositoPorHora);
		ind = concatenarTransacciones(ind, string, valorString);
		string = "DepositoPropia";
		valorString = String.valueOf(DepositoPropia);
		ind = concatenarTransacciones(ind, string, valorString);
		string = "DepositoSinTarjeta";
		valorString = String.valueOf(DepositoSinTarjeta);
		ind = concatenarTransacciones(ind, string, valorString);

		// DiaDeposito rows follow a week that starts on Sunday, at index 0. Only column 0 of each
		// day is printed here.
		string = "DOM";
		valorString = String.valueOf(DiaDeposito[0][0]);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "LUN";
		valorString = String.valueOf(DiaDeposito[1][0]);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "MAR";
		valorString = String.valueOf(DiaDeposito[2][0]);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "MIE";
		valorString = String.valueOf(DiaDeposito[3][0]);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "JUE";
		valorString = String.valueOf(DiaDeposito[4][0]);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "VIE";
		valorString = String.valueOf(DiaDeposito[5][0]);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "SAB";
		valorString = String.valueOf(DiaDeposito[6][0]);
		ind = concatenarTransacciones(ind, string, valorString);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
		
	}
	
	public static void imprimirLimitesDenIngresoBill() {
		int ind = 1;
		String mascara = "General_Lineas";
		
		MultiLineaADiario[0] = "***     FICHERO: LIMITES DENOMINACION BILLETES DEPOSITOS";
		
		String string = "funcEnabled_noAceptarXDen";
		String valorString = String.valueOf(funcEnabled_noAceptarXDen);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "nroMaximoBilletesXDen";
		valorString = String.valueOf(nroMaximoBilletesXDen);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "billProhibidoDen";
		valorString = String.valueOf(billProhibidoDen);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "billProhibidoMoneda";
		valorString = String.valueOf(billProhibidoMoneda);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "aplicaFuncionalidades";
		// Assumes aplicaFuncionalidades has at least three elements. Elements after the third are
		// not printed.
		valorString = String.valueOf(aplicaFuncionalidades[0]+"," + aplicaFuncionalidades[1]+","+aplicaFuncionalidades[2]);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "marcasCajeros";
		valorString = String.valueOf(marcasCajeros);
		ind = concatenarTransacciones(ind, string, valorString);
		
		ind++;
		mascara += ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}
	
	public static void imprimirIngresadorConfiguration() {
		int ind = 1;
		String mascara = "General_Lineas";
		
		MultiLineaADiario[0] = "***     FICHERO: INGRESADOR CONFIGURATION";
		
		String string = "HabilitarCapturaImagenBilletes";
		String valorString = String.valueOf(habilitarCapturaImagenBilletes);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "DirectorioBackup";
		// The path is printed with forward slashes in place of backslashes.
		String tempopra = directorioBackup.replace("\\","/");
		valorString = String.valueOf(tempopra);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "DiasBackupImagen";
		valorString = String.valueOf(diasBackupImagen);
		ind = concatenarTransacciones(ind, string, valorString);
		
		ind++;
		mascara += ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}

	public static boolean comprobarHabilitada(String transaccion) {
		boolean habilitada = false;
		// Only the exact string "1" counts as enabled. A null argument throws.
		if (transaccion.equals("1")) {
			habilitada = true;
		}
		return habilitada;
	}

	public static boolean comprobarHabilitada(String transaccion, String valores) {
		boolean habilitada = false;
		// valores is a regular expression that must match the whole string, for example "1|2".
		// Like the single-argument version, a null transaccion throws.
		if (transaccion.matches(valores)) {
			habilitada = true;
		}
		return habilitada;
	}

	/**
	 * Appends "name = value" to the journal line MultiLineaADiario[ind] and returns the index of
	 * the line it was written to. A line is treated as full when its current length plus the new
	 * entry reaches 79 characters. Callers must pass back the returned index on the next call, or
	 * entries land on the wrong line.
	 */
	public static int concatenarTransacciones(int ind, String string, String valorString) {
		// Highest line index used before the block is flushed. The array holds 30 entries, so
		// index 21, reached after the increment in the flush branch, is still within bounds.
		int tope = 20;

		String tmp = string + " = " + valorString;
		// Line full: move to the next one, or flush the block once the last line is reached
		if (MultiLineaADiario[ind].length() + tmp.length() >= 79) {
			// On the last line the block is printed with the mask "General_Lineas21" and filling
			// restarts at line 0. The header written at index 0 by the caller does not appear
			// again after this flush.
			if (ind == tope) {
				ind++;
				WallManejo_Diario_Imprimir.execute("General_Lineas" + ind);
				ind = 0;
				// Clears the lines after the flush. Without this, the next entries would be
				// appended to text that was already printed.
				initVarsDiario();
			} else {
				ind++;
			}
		}
		// Entries that share a line are separated by one space. The first entry on an empty line
		// gets no leading space. This assumes every slot holds a non-null string; a null slot
		// would throw here.
		if (MultiLineaADiario[ind].length() != 0) {
			tmp = " " + tmp;
		}
		MultiLineaADiario[ind] += tmp;
		return ind;
	}

	/**
	 * Keeps the leading digits and the tail of the PAN visible and replaces the middle with '*'.
	 * formatString appears to pad the kept prefix with '*' on the right up to the given width. The
	 * remaining characters of PAN are then appended from that width on. Example: a 16-digit PAN
	 * keeps 6 digits, is padded to 12 characters, and ends with the last 4 digits, giving
	 * "123456******3456". For 10 digits or fewer, 2 digits are kept and 3 are shown at the end. A
	 * PAN shorter than 2 characters throws in substring.
	 */
	public static String enmascararPAN(String PAN) {

		String PANMasked = PAN;
		int longPAN = PAN.length();

		if (longPAN <= 10) {
			PANMasked = PAN.substring(0, 2);
			PANMasked = Util_Translator.formatString(PANMasked, '*', longPAN - 3, 'R');
		} else {
			PANMasked = PAN.substring(0, 6);

			PANMasked = Util_Translator.formatString(PANMasked, '*', longPAN - 4, 'R');
		}

		PANMasked += PAN.substring(PANMasked.length());
		return PANMasked;
	}

	/**
	 * @param correo
	 * @return String correo enmascarado
	 */
	public static String enmascararCorreo(String correo) {

		int index = correo.indexOf("@");
		String correoEnmascarado = correo;

		if (index > 3) {
			index = index - 3;
			correoEnmascarado = "";

			for (int i = 0; i < index; i++) {
				correoEnmascarado += "*";
			}
			correoEnmascarado += correo.substring(index);
		}

		return correoEnmascarado;
	}

	/**
	 * @param celular
	 * @return String celular enmascarado
	 */
	public static String enmascararCelular(String celular) {

		// Masks the first five characters, so "987654321" becomes "*****4321". Input shorter than
		// 5 characters throws.
		return "*****" + celular.substring(5);
	}

	public static boolean esVersionInconsistente() {
		return EsVersionInconsistente;
	}

	public static void setVersionInconsistente(boolean valor) {
		EsVersionInconsistente = valor;
	}

	/**
	 * Hides the withdrawal animation and its text elements on the screen.
	 */
	public static void ocultaGifRetiro() {
		Peripheral.Screen.executeCommand("giftarjeta", "Hide", null);
		Peripheral.Screen.executeCommand("txtretira", "Hide", null);
		Peripheral.Screen.executeCommand("txtlinea", "Hide", null);
		Peripheral.Screen.executeCommand("txtporfavor", "Hide", null);
	}
		
	/**
	 * Joins the first six amounts stored under the key, separated by '-'. A key that is not in
	 * PerfilImportes gives null and throws here, as does an array with fewer than six entries.
	 */
	public static String getStringFromArray(String ind) {

		String[] ArrayTemp = PerfilImportes.get(ind);
		// Only indexes 0 to 5 are printed; any further elements are ignored.
		String MontosPerfil = ArrayTemp[0] + "-" + ArrayTemp[1] + "-" + ArrayTemp[2] + "-" + ArrayTemp[3] + "-"
				+ ArrayTemp[4] + "-" + ArrayTemp[5];

		return MontosPerfil;
	}
	
}
