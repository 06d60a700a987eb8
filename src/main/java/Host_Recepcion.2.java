import org.apache.log4j.Logger;

/*
 * Static state and the parsers that read the host's response fields (specific
 * data of the reply, balances, recent movements, global positions and exchange
 * rates).
 */
public class Host_Recepcion {
	/**
	 * The parsers share this static state and overwrite it on each response, so callers must read
	 * the fields before the next parse.
	 */
	private static Logger log = LogUser.getLogger();
	public static String Signo = "", ImporteSaldo = "", MonedaSaldo = "";
	public static SaldosCuenta[] SaldoCuenta;
	public static int numSaldos;
	public static String TipoCambioLimites = "";
	public static UltimosMovs[] UltimosMovs;
	public static int NumMovsRecibidos, NumBloque;
	public static String IndicadorMasMovs;
	public static PosGlobal[] PosGlobal;
	public static String CodHMAC, Fecha, NumAleatorio;
	public static int NumTiposCambio;
	public static TipoCambio[] TipoCambio;
	public static String MonedaCtaCargo = "",
			ImporteCtaCargo = "";
	/**
	 * These and saldoCTS are only written in the Coronita flow and are never cleared here, so a
	 * value from an earlier response stays until a matching balance replaces it.
	 */
	public static String tarjetaCreditoSaldoSoles = "",
			tarjetaCreditoSignoSoles = "",
			tarjetaCreditoSaldoDolares = "",
			tarjetaCreditoSignoDolares = "";
	public static String saldoCTS = "";

	/**
	 * Reads B44 specific data as repeated 17-character records: a 1-character payment type, a
	 * 3-character currency code and a 13-character amount. Only action code "0000" turns guided
	 * payment on.
	 */
	public static void extraerDatosCuotaFija() {
		// Cuota Fija
		// Especificar pagoGuiado al true o false dependiendo de B39()
		inicializarCuotaFija();
		if (ISO8583_Transacciones.B39_ActionCode.equals("0000")) {
			log.debug(" B44 DATA ESPECÍFICA: " + ISO8583_Transacciones.B44_SpecificData);
			int i = 0;
			Global.pagoGuiado = true;
			String monto = "";
			String moneda = "";
			Trans_PagoTarjeta.esS5 = false;
			Trans_PagoTarjeta.esCuotaFija = false;
			String literalMonto = "";
			// Each record overwrites monto and moneda, so the log shows the last record's values.
			// A type other than 1 to 5 advances only one character, and the next read starts
			// inside that record.
			while (i < ISO8583_Transacciones.B44_SpecificData.length()) {

				Trans_PagoTarjeta.tipoPagoDeuda = ISO8583_Transacciones.B44_SpecificData.substring(i++, i);

				// Type 5 keeps only a 604 amount. Any other currency skips its 13 characters, so
				// the cursor stays on the record boundary.
				if (Trans_PagoTarjeta.tipoPagoDeuda.equals("5")) {
					if (ISO8583_Transacciones.B44_SpecificData.substring(i, i += 3).equals("604")) {
						literalMonto = ISO8583_Transacciones.B44_SpecificData.substring(i, i += 13);
						log.debug("monto:" + literalMonto);
						// An amount containing "-" is not stored, so the field keeps its earlier
						// value. If that value is empty, it becomes "0" below.
						if (!literalMonto.contains("-")) {
							Trans_PagoTarjeta.cuotaFijaSoles = Util_Translator.deleteCerosLeft(literalMonto);
						}
					} else {
						i += 13;
					}
					// An amount of all zeros, or no 604 amount at all, leaves the field empty. It
					// is then set to "0" so it is never blank.
					if (Trans_PagoTarjeta.cuotaFijaSoles.equals("")) {
						Trans_PagoTarjeta.cuotaFijaSoles = "0";
					}
					monto = Trans_PagoTarjeta.cuotaFijaSoles;
					moneda = "soles";
					Trans_PagoTarjeta.esS5 = true;
					Trans_PagoTarjeta.esCuotaFija = true;
				}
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
					// A type 1 record clears the flags set by type 5. When both appear, the one
					// that comes later wins.
					Trans_PagoTarjeta.esS5 = false;
					Trans_PagoTarjeta.esCuotaFija = false;
				}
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
				log.debug("Pago deuda: " + Trans_PagoTarjeta.tipoPagoDeuda);
				log.debug("Monto: " + monto + " " + moneda);
			}
		} else {
			// Error B39
			Trans_PagoTarjeta.esCuotaFija = false;
			Global.pagoGuiado = false;
			Trans_PagoTarjeta.pagoGuiado = false;
		}
	}

	/**
	 * The common data holds the charge account at offsets 39 to 52: a 3-character currency code,
	 * then a 10-character amount. Any exception ends parsing with no error, and entries read
	 * before the failure keep their values.
	 */
	public static void extraerDatosConsultaSaldo() {
		String Moneda = "";
		try {
			log.debug("BLOQUE 44 CAMPOS COMUNES CARGO: "
					+ ISO8583_Transacciones.B44_CommonData.substring(39, 52));
			MonedaCtaCargo = Global.getSignoMoneda(ISO8583_Transacciones.B44_CommonData.substring(39, 42));
			ImporteCtaCargo = Util_Translator
					.deleteCerosLeft(ISO8583_Transacciones.B44_CommonData.substring(42, 52));
			log.debug(" B44 CONSULTA SALDOS: " + ISO8583_Transacciones.B44_SpecificData);
			// A 2-digit count is followed by 20-character records: account type (2), balance type
			// (2), sign (1), balance (12) and ISO currency (3). For example, a count of 03 uses 2
			// + 3*20 = 62 characters.
			numSaldos = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(0, 2));
			log.debug(" B44 CONSULTA NUM SALDOS: " + numSaldos);
			SaldoCuenta = new SaldosCuenta[numSaldos];
			for (int i = 0; i < numSaldos; i++) {
				SaldoCuenta[i] = new SaldosCuenta();
			}

			int j = 2;
			for (int i = 0; i < numSaldos; i++) {
				log.debug(" B44 CONSULTA i: " + i);
				SaldoCuenta[i].TipoCuenta = ISO8583_Transacciones.B44_SpecificData.substring(j, j + 2);
				SaldoCuenta[i].TipoSaldo = ISO8583_Transacciones.B44_SpecificData.substring(j + 2, j + 4);
				SaldoCuenta[i].Literal = Trans_Consultas.getLiteralSaldo(SaldoCuenta[i].TipoSaldo);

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

				// Balance type 50 is split by currency code (604 and 840). Any other code leaves
				// both card balances as they were.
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
						saldoCTS = SaldoCuenta[i].Saldo;
					}
					log.debug("tarjetaCreditoSaldoSoles: " + tarjetaCreditoSignoSoles + " " + tarjetaCreditoSaldoSoles
							+ " tarjetaCreditoSaldoDolares: " + tarjetaCreditoSignoDolares + " "
							+ tarjetaCreditoSaldoDolares);
				}
			}

			// Obtener Tipo Cambio si TX es 38111
			TipoCambioLimites = "";
			if (ISO8583_Transacciones.Transaccion.equals("38111")) {
				// Reads the 9 characters at offset 145. Parsing them as a number drops leading
				// zeros, so "000003725" becomes "3725". Anything that is not a number makes the
				// method stop silently.
				TipoCambioLimites = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(145, 154)).toString();
				log.debug("TipoCambioLimites: " + TipoCambioLimites);
			}

		} catch (Exception e) {
		}
	}

	/**
	 * The 21-character header is: count (2), more-movements flag (1), block number (2), sign (1),
	 * balance (12) and currency (3). Each movement after it is 70 characters:
	 * 13+4+30+1+2+2+2+12+3+1.
	 */
	public static void extraerDatosUltimosMovs() {
		NumMovsRecibidos = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(0, 2));
		IndicadorMasMovs = ISO8583_Transacciones.B44_SpecificData.substring(2, 3);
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
		int j = 21;
		int Desplazamiento = 0;
		// Only block 1 creates the 18-slot array. A later block writes into that same array, so
		// block 1 must be parsed first.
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
		// For later blocks the index starts at 10 while the cursor still starts at 21. The block's
		// first movement therefore goes to slot 10, and nothing is read unless NumMovsRecibidos is
		// above 10.
		for (i = Desplazamiento; i < NumMovsRecibidos; i++) {
			UltimosMovs[i].NumRef = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 13);
			UltimosMovs[i].CodConcepto = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 4);
			UltimosMovs[i].Texto = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 30);
			UltimosMovs[i].Signo = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(j, j += 1));
			UltimosMovs[i].Anyo = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 2);
			UltimosMovs[i].Mes = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 2);
			UltimosMovs[i].Dia = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 2);
			UltimosMovs[i].Importe = Util_Translator
					.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(j, j += 12).trim());
			UltimosMovs[i].Moneda = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 3);
			UltimosMovs[i].IndMoneda = ISO8583_Transacciones.B44_SpecificData.substring(j, j += 1);

			log.debug("Movimiento " + i + ": " + UltimosMovs[i].Texto + " de " + UltimosMovs[i].Importe + " D/H: "
					+ UltimosMovs[i].Signo);
		}
	}

	/**
	 * Always reads exactly 5 records of 75 characters each (4+30+22+2+3+1+1+12), so the account
	 * balances start at offset 375.
	 */
	public static void extraerDatosPosGlobal() {

		PosGlobal = new PosGlobal[5];
		for (int i = 0; i < 5; i++) {
			PosGlobal[i] = new PosGlobal();
		}
		int j = 0;
		for (int i = 0; i < 5; i++) {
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
		extraerDatosConsultaSaldo();
	}

	/**
	 * Fixed layout of 26 characters: HMAC code (8), date (12) and random number (6).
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

	public static void extraerDatosTipoCambio() {

		// A 2-digit count is followed by 17-character records: operation (1), type (2), rate (8),
		// origin currency (3) and destination currency (3). For example, a count of 02 uses 2 + 34
		// = 36 characters.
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

}
