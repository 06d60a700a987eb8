import org.apache.log4j.Logger;

public class Host_Recepcion {
	/*---------------------------------------------------------
							VARIABLES
	----------------------------------------------------------*/
	private static Logger log = LogUser.getLogger();

	public static LimitesRecibidos limitesRecibidos;

	public static String MonedaCtaAbono         = "";
	public static String ImporteCtaAbono        = "";
	public static String SignoCtaCargo               = "";
	public static String SaldoCtaCargo          = "";
	public static String SignoCtaAbono              = "";
	public static String NombreOrdenante        = "";
	/*Moneda para retiro a cuotas TDC*/
	public static String Moneda           = "";
	public static String NumCuotas              = "";
	public static String Vencimiento1Cuota      = "";
	public static String Monto1Cuota            = "";
	public static String TAE          = "";
	public static String NumTiposRetiroCuotas   = "";
	public static TipoRetiroCuotas TiposDisponibles[];
	public static String LimiteFranjaC          = "";
	public static String LimiteDispC            = "";
	public static String MonedaLimiteC          = "";

	public static String Moneda1Cuota  = "";
	public static String TCEA         = "";
	public static String NumPrestamo            = "";
	public static String MonPrestamo            = "";
	public static String MonedaTotal  = "";
	public static String ImporteTotal           = "";
	public static String CodSeccion             = "";

	/*Objeto que alamcena los recibos obtenidos*/
	public static RecibosPendientes Recibos[];

	public static String Vigencia                = "";
	public static String Folio                   = "";  //Referencia
	public static String ClaveTjt                = "";  //CODIGO
	public static String ImporteReimpresion      = "";  //IMPORTE REIMPRESION
	public static String ImporteAdicional        = "";  //IMPORTE TOTAL COMERCIO

	public static Recibos RecibosPendientes[];

	/*---------------------------------------------------------
					FUNCIONES DE EXTRACCION
	----------------------------------------------------------*/

	public static void extraerDatosAdelantoSueldo(){
		String tmp ="";
		try{
			// Every field in this method comes from fixed positions of B44_SpecificData; any field
			// that throws (short data or a non-numeric amount) stops the parsing, and the fields
			// after it keep their values from the previous message.
			NumCuotas = ISO8583_Transacciones.B44_SpecificData.substring(7, 10);
			log.debug(NumCuotas);

			// Parsing through Integer drops leading zeros, so "000000000012345" becomes "12345"; a
			// blank or non-numeric field throws and ends the parsing here.
			Monto1Cuota = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(10, 25).trim())).toString();
			log.debug(Monto1Cuota);

			Moneda1Cuota  = Global.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(25, 28));
			log.debug(Moneda1Cuota);

			TCEA          = ISO8583_Transacciones.B44_SpecificData.substring(28, 33).trim();
			log.debug(TCEA);

			Vencimiento1Cuota = ISO8583_Transacciones.B44_SpecificData.substring(33, 53);
			log.debug(Vencimiento1Cuota);

			NumPrestamo   = ISO8583_Transacciones.B44_SpecificData.substring(53, 83).trim();
			log.debug(NumPrestamo);

			MonPrestamo = Global.getLiteralMoneda(ISO8583_Transacciones.B44_SpecificData.substring(83, 86).trim());
			log.debug(MonPrestamo);

			ImporteTotal = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(86, 101).trim())).toString();
			log.debug(ImporteTotal);

			tmp = ISO8583_Transacciones.B44_SpecificData.substring(101, 104);
			// This logs the value MonedaTotal had before this call, not the code just read into
			// tmp, which is assigned only after the try block.
			log.debug(MonedaTotal);
		}
		catch(Exception e){
			log.debug(e.toString());
		}
		// The currency check runs after the try block, so it still happens when any earlier field
		// fails to parse; tmp then stays "" and the total falls back to the single-installment
		// currency.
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
			// An empty or all-zero amount is stored as "0" without going through deleteCerosLeft
			// and Integer.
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
				// Only for transaction 40101 is the credit currency taken as a single character at
				// offset 168, compared against "6" and "8", and stored raw rather than as a sign;
				// 38101 reads the three-digit code at 154.
				MonedaCtaAbono = (ISO8583_Transacciones.B44_SpecificData.substring(168, 169));

				// Any other character leaves MonedaDestinoPantalla with the value it already had.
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
			// The array is always rebuilt with four empty entries, so slots after the first blank
			// or "NO-HAY-REC" number stay as fresh objects rather than holding receipts from an
			// earlier query.
			Recibos          = new RecibosPendientes[ 4 ];
			for(int i=0; i< 4; i++) Recibos[i]	= new RecibosPendientes();

			// Each receipt takes 33 characters starting at offset 22: number 10, issue date 8,
			// currency 3, amount 12, plus one more character that is skipped. For i = 1 the number
			// is at 55..65.
			for( int i = 0; i< 4; i++){
				log.debug("Bucle");
				// A missing or "NO-HAY-REC" receipt number ends the list, so receipts are only
				// read up to the first gap.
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

			// The last two characters of B4_Amount are dropped, so "000000012550" gives "125"
			// after Integer parsing.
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
		// This method has no try block, so short B44 data throws out to the caller. It always
		// fills three entries of 8 characters each from offset 2, whatever NumTiposRetiroCuotas
		// says.
		TiposDisponibles = new TipoRetiroCuotas[3];
		int j=0;
		for(int i=0;i< 3;i++) TiposDisponibles[i] = new TipoRetiroCuotas();
		// The count is kept as the trimmed string; it does not limit the loop below.
		NumTiposRetiroCuotas = ISO8583_Transacciones.B44_SpecificData.substring(0,2).trim();
		for(int i=0;i< 3;i++){
			TiposDisponibles[i].Tipo     = ISO8583_Transacciones.B44_SpecificData.substring(j+2,j+6).trim();
			TiposDisponibles[i].CuotaMin = ISO8583_Transacciones.B44_SpecificData.substring(j+6,j+8).trim();
			TiposDisponibles[i].CuotaMax = ISO8583_Transacciones.B44_SpecificData.substring(j+8,j+10).trim();
			// Entry i starts at offset 2 + 8*i: type 4, minimum installment 2, maximum installment
			// 2.
			j+=8;
		}
	}

	public static void extraerDatosConsultaTiposRetiroCuotasLimites(){
		try {
			log.debug("Bloque P44 consulta tipos retiro a cuotas limites:" + ISO8583_Transacciones.B44_SpecificData);

			String id, maximo, minimo, monedaMax, monedaMin, cuotaMin, cuotaMax, periodo;
			// Limits are parsed only on action code "0000"; on "0703" or any other code
			// limitesRecibidos keeps whatever object it held before.
			if (ISO8583_Transacciones.B39_ActionCode.equals("0000")) {
				id = Util_Translator.EliminarEspacios(ISO8583_Transacciones.B44_SpecificData.substring(0, 10));

				// The amounts, currency codes and installment counts are stored as raw fixed-width
				// text, without trimming or number parsing.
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
			// The first two characters of the due date are shown followed by " /Mes"; a due field
			// shorter than two characters throws here and stops the remaining fields.
			Trans_Retiro.Vencimiento = Vencimiento1Cuota.substring(0, 2) + " /Mes";

			Monto1Cuota = Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(83, 95).trim());
			log.debug("Monto Cuota: "+Monto1Cuota);

			TAE = Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(95, 100).trim());
			log.debug("TAE: "+TAE);

			Moneda = ISO8583_Transacciones.B44_SpecificData.substring(100, 103).trim();
			log.debug("Moneda: "+Moneda);

			// Only 604 and 840 set a sign; any other code leaves Trans_Retiro.SignoMoneda
			// unchanged.
			if(Moneda.equals("604")) Trans_Retiro.SignoMoneda = "S/";
			else if(Moneda.equals("840")) Trans_Retiro.SignoMoneda = "US$";

			// The same positions 106..118 are stored as the debit balance for transaction 01100
			// and as the available installment limit for every other transaction.
			if(ISO8583_Transacciones.Transaccion.equals("01100")){
				SaldoCtaCargo = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(106, 118).trim())).toString();
				log.debug("Saldo: "+SaldoCtaCargo);
			}
			else{
				LimiteDispC = (new Integer(ISO8583_Transacciones.B44_SpecificData.substring(106, 118).trim())).toString();
				log.debug("LimiteDisp Cuotas: "+LimiteDispC);
			}

			// The band limit is read from 61..70, which lies before the amounts above, so the
			// order of the reads follows the code rather than the layout.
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

}
