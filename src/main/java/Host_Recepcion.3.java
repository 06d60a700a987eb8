import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

/*
 * Static fields and methods that read and store the data returned by the host:
 * transfer details, cash deposit details, cash withdrawal and deposit totals,
 * and profile data.
 */
public class Host_Recepcion {

	private static Logger log = LogUser.getLogger();

	public static String monedaComision             = "";
	public static String MonedaTjtCredito		    = "   ";     //Moneda de la tarjeta de Credito

	//Transferencia
	public static String Ordenante			        = "";
	public static String Concepto				    = "";
	public static String Beneficiario 		        = "";
	public static String MonedaCtaAbono             = "";
	public static String ImporteCtaAbono            = "";
	public static String SignoCtaCargo	            = "";
	public static String SaldoCtaCargo	            = "";
	public static String SignoCtaAbono	            = "";
	public static String SaldoCtaAbono	            = "";

	//Deposito en efectivo
	public static String FechaValor                 = "";
	public static String NumMovimiento              = "";

	//Carga de Maquina por Retiro
	public static String NumRetiroSoles             = "";
	public static String NumRetiroDolares           = "";
	public static String ImporteRetiroSoles         = "";
	public static String ImporteRetiroDolares       = "";

	//Carga de Maquina por Depósito Efectivo
	public static String NumIngresoSoles            = "";
	public static String NumIngresoDolares          = "";
	public static String ImporteIngresoSoles        = "";
	public static String ImporteIngresoDolares      = "";

	//Carga de Maquina por Pago de Tarjeta
	public static String NumPagoSoles               = "";
	public static String NumPagoDolares             = "";
	public static String ImportePagoSoles           = "";
	public static String ImportePagoDolares         = "";

	/*Carga de maquina de remesa anterior*/
	public static String NumRetiroSolesAntRemesa             = "";
	public static String NumRetiroDolaresAntRemesa           = "";
	public static String ImporteRetiroSolesAntRemesa         = "";
	public static String ImporteRetiroDolaresAntRemesa       = "";
	public static String NumIngresoSolesAntRemesa            = "";
	public static String NumIngresoDolaresAntRemesa          = "";
	public static String ImporteIngresoSolesAntRemesa        = "";
	public static String ImporteIngresoDolaresAntRemesa      = "";
	public static String NumPagoSolesAntRemesa               = "";
	public static String NumPagoDolaresAntRemesa             = "";
	public static String ImportePagoSolesAntRemesa           = "";
	public static String ImportePagoDolaresAntRemesa         = "";

	//Saldos de maquinas
	public static String ImporteMonedaSoles         = "";
	public static String ImporteMonedaDolares       = "";
	public static String ImporteBilletesSoles       = "";
	public static String ImporteBilletesDolares     = "";
	public static String NumOperacionesSoles        = "";
	public static String NumOperacionesDolares      = "";

	//Saldos de maquinas de remesa anterior
	public static String ImporteMonedaSolesAntRemesa       = "";
	public static String ImporteMonedaDolaresAntRemesa     = "";
	public static String ImporteBilletesSolesAntRemesa     = "";
	public static String ImporteBilletesDolaresAntRemesa   = "";
	public static String NumOperacionesSolesAntRemesa      = "";
	public static String NumOperacionesDolaresAntRemesa    = "";


	// CUENTAS DE DATOS DE PERFIL
	public static String[] CuentasPerfil = new String[8];
	public static String CV3 			 = "";

	//INGRESOS DEL PERFIL PARA TRANSFERENCIAS
	public static String ImporteMinimo_Transfer = "";	//12
	public static String ImporteMaximo_Transfer = "";	//12
	public static String IdCliente_DM			= ""; //8 Cuando no hay, viene en blancos

	// LECTURA DE CUENTAS
	public static int  NumCuentasPerfil = 0; //Contador de cuentas de perfil con datos

	public static DatosRetirosRapidos RetirosRapidos[]	= new DatosRetirosRapidos[6];
	public static int NumRetirosRapidos  = 0; //Contador de retiros rapidos con datos

	public static String NumCel				= ""; //Numero celular del cliente
	public static String CorreoCliente		= ""; //Correo del cliente

	public static String IntentosPin		= "";
	public static String IndicadorCambioPin	= "";

	public static String TarjetaMigrada	= "";


	/**
	 * Reads the host's transfer reply from the fixed positions of B44_SpecificData, after taking
	 * the charge account data through extraerCargoCuenta. Any exception is only logged at debug
	 * level. The fields not yet reached keep the values from the previous operation, because these
	 * are static fields.
	 */
	public static void extraerDatosTransferencia(){
		try{
			extraerCargoCuenta();

			log.debug("BLOQUE 44 DE LA TRANSFERENCIA: "+ISO8583_Transacciones.B44_SpecificData);

			Ordenante  = ISO8583_Transacciones.B44_SpecificData.substring(0,30);
			log.debug("Ordenante: "+Ordenante);
			Concepto   = ISO8583_Transacciones.B44_SpecificData.substring(30,60);
			log.debug("Concepto: "+Concepto);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(60, 100): "+ISO8583_Transacciones.B44_SpecificData.substring(60, 100));
			// The beneficiary is only overwritten when positions 60-100 are not blank. With a
			// blank block, Beneficiario keeps whatever an earlier operation left in it.
			if(!ISO8583_Transacciones.B44_SpecificData.substring(60, 100).trim().equals("")){ //beneficiario
				Beneficiario   = ISO8583_Transacciones.B44_SpecificData.substring(60,100);
				log.debug("Beneficiario: "+Beneficiario +" "+stringToHex(Beneficiario));
				log.debug("Beneficiario: "+Concepto);
			}

			// FORMA DE TRANSFERENCIA NUEVA LINEA DE CREDITO
			if(ISO8583_Transacciones.Transaccion.equals("38109")){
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
			// With no profile accounts the origin currency is empty. In that case it falls back to
			// the commission currency, so it must be set before this point.
			if(Trans_Cuentas.MonedaOrigenPantalla.equals(""))
				Trans_Cuentas.MonedaOrigenPantalla   = Global.getLiteralMoneda(monedaComision);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(117, 118): "+ISO8583_Transacciones.B44_SpecificData.substring(117, 118));
			SignoCtaCargo   = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(117,118));
			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(154, 157): "+ISO8583_Transacciones.B44_SpecificData.substring(154, 157));
			MonedaCtaAbono  = Global.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(154,157));
			log.debug("SignoCtaCargo: "+SignoCtaCargo+"MonedaCtaAbono: "+MonedaCtaAbono);

			Trans_Cuentas.MonedaDestinoPantalla  = Global.getLiteralMoneda(ISO8583_Transacciones.B44_SpecificData.substring(154,157));
			log.debug("Trans_Cuentas.MonedaDestinoPantalla: "+Trans_Cuentas.MonedaDestinoPantalla);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(118, 130): "+ISO8583_Transacciones.B44_SpecificData.substring(118, 130));
			// The charge balance is 12 digits. It is parsed as Long so that all 12 fit. For
			// example, "000000012345" becomes "12345", and blank or all zeros gives "0".
			if(ISO8583_Transacciones.B44_SpecificData.substring(118, 130).trim().equals("")  ||
					ISO8583_Transacciones.B44_SpecificData.substring(118, 130).trim().equals("000000000000"))
				SaldoCtaCargo = "0";
			else
				SaldoCtaCargo = new Long(Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(118,130).trim())).toString();

			log.debug("SaldoCtaCargo: "+SaldoCtaCargo);

			log.debug("ISO8583_Transacciones.B44_SpecificData.substring(157, 167): "+ISO8583_Transacciones.B44_SpecificData.substring(157, 167));
			// The credit amount is 10 digits but parsed as Integer. A value above 2147483647
			// throws, and the catch then leaves SignoCtaAbono and SaldoCtaAbono unset.
			if(ISO8583_Transacciones.B44_SpecificData.substring(157,167).trim().equals("") ||
					ISO8583_Transacciones.B44_SpecificData.substring(157,167).trim().equals("0000000000"))
				ImporteCtaAbono = "0";
			else
				ImporteCtaAbono = new Integer(Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(157,167).trim())).toString();

			log.debug("ImporteCtaAbono: "+ImporteCtaAbono);

			SignoCtaAbono   = convertirASigno(ISO8583_Transacciones.B44_SpecificData.substring(167,168));
			log.debug("SignoCtaAbono: "+SignoCtaAbono);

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
	  * This method has no try/catch. A B44_SpecificData shorter than 48 characters, or a
	  * B44_CommonData shorter than 42, throws to the caller.
	  */
	 public static void extraerDatosDepositoEfectivo(){

		extraerCargoCuenta();

		log.debug("BLOQUE 44 DEL DEPOSITO EFECTIVO: "+ISO8583_Transacciones.B44_SpecificData);
		FechaValor      = Util_Translator.deleteCerosLeft(ISO8583_Transacciones.B44_SpecificData.substring(0,8));

		Beneficiario = ISO8583_Transacciones.B44_SpecificData.substring(8,48).trim();
		log.debug("Beneficiario: "+Beneficiario+" "+stringToHex(Beneficiario));

			// The movement number is optional. When the data ends at 48 characters it is cleared,
			// so a number from an earlier deposit is never shown.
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

		// For transaction 30298, TransaccionOriginal is read as operation number at 4-16 and
		// timestamp at 16-30. The timestamp is 14 characters, matching yyyyMMddHHmmss exactly.
		if(ISO8583_Transacciones.Transaccion.equals("30298")){
			// Se toma la transaccion original y se completa la fecha para consultar autorizacion.
			Global.OperacionVoucher = Trans_DepositoEfectivo.TransaccionOriginal.substring(4,16);
			String hora             = Trans_DepositoEfectivo.TransaccionOriginal.substring(16,30);
			try{
				DateFormat formato  = new SimpleDateFormat("yyyyMMddHHmmss");
				Global.FechaTransaccion = formato.parse(hora);
			}
			catch(Exception e){
				// If the timestamp does not parse, Global.FechaTransaccion keeps its previous
				// value.
				log.error("Exception: "+e);
			}
			log.debug("Actualizacion de fecha voucher para consulta autorizacion deposito");
		}

	 }

	 /**
	  * Each dollar field sits 223 positions after its soles counterpart, for example 35 to 258 and
	  * 92 to 315. Counters are 4 characters and amounts 15. The values are stored raw, with their
	  * padding, and the data must be at least 478 characters long.
	  */
	 public static void extraerDatosCarga(){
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

		// This is the previous remittance block. It uses the same layout and the same 223-position
		// offset between soles and dollars.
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


		// These are the machine balances: coins and notes are 15-character amounts and operation
		// counts are 4 characters.
		ImporteMonedaSoles       = ISO8583_Transacciones.B44_SpecificData.substring(187,202);
		ImporteMonedaDolares     = ISO8583_Transacciones.B44_SpecificData.substring(410,425);
		ImporteBilletesSoles     = ISO8583_Transacciones.B44_SpecificData.substring(202,217);
		ImporteBilletesDolares   = ISO8583_Transacciones.B44_SpecificData.substring(425,440);
		NumOperacionesSoles      = ISO8583_Transacciones.B44_SpecificData.substring(217,221);
		NumOperacionesDolares    = ISO8583_Transacciones.B44_SpecificData.substring(440,444);

		log.debug("ImporteMonedaSoles:"+ImporteMonedaSoles+".ImporteMonedaDolares:"+ImporteMonedaDolares+".ImporteBilletesSoles:"+ImporteBilletesSoles+".ImporteBilletesDolares:"+ImporteBilletesDolares);
		log.debug("NumOperacionesSoles:"+NumOperacionesSoles+".NumOperacionesDolares:"+NumOperacionesDolares);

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
	 * On a chained operation (Global.Encadenar) the client's accounts, quick withdrawals, phone
	 * and email stay as they were. Only the PIN change indicator, CV3 and PIN attempts are
	 * refreshed every time.
	 */
	public static void extraerDatosPerfil(){
		     // SI ES ENCADENAR, NO HAY CAMBIAR LAS CUENTAS DEL CLIENTE
			if(!Global.Encadenar)	{
				Trans_HMAC.inicializar();

				int j=0;
				NumCuentasPerfil = 0;
				NumRetirosRapidos = 0;
				// This is reset to blanks so that a credit card currency from a previous card
				// cannot carry over when no credit account arrives.
				MonedaTjtCredito  = "   "; //Se inicializa en blancos. Por si hubiera un cambio de tarjeta
				RetirosRapidos = new DatosRetirosRapidos[6];
				//extrayendo cuentas: numero (30), tipo (2) y moneda (3) de cada registro de 62 posiciones
				for(int i=0;i<8;i++){
					// There are 8 records of 62 positions starting at 0, so the accounts occupy
					// 0-496. Each stored entry is 35 characters: a 30-character number, a
					// 2-character type at 30-32 and a 3-character currency at 32-35.
					CuentasPerfil[i]= ISO8583_Transacciones.B44_SpecificData.substring(j+ 4,j+34)+
					ISO8583_Transacciones.B44_SpecificData.substring(j+56,j+58)+
					ISO8583_Transacciones.B44_SpecificData.substring(j+58,j+61);
					j+=62;
					log.debug(Tarjeta_Pista2.enmascararPan(CuentasPerfil[i]));
					// A blank record is still stored but is not counted. NumCuentasPerfil
					// therefore counts non-blank slots, and those slots are not necessarily the
					// first ones.
					if(CuentasPerfil[i]!=null && CuentasPerfil[i].trim().length()>0){
						NumCuentasPerfil++;

						log.debug(CuentasPerfil[i].substring(30,32));
						log.debug(CuentasPerfil[i].substring(32,35));
						// If several credit accounts come back, the currency of the last one wins.
						if(CuentasPerfil[i].substring(30,32).equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)){ //CTA TJT CREDITO
							MonedaTjtCredito = CuentasPerfil[i].substring(32,35); //Si la moneda pertenece a la tjt credito
						}
					}
				}

				log.debug("Moneda Tjt Credito: "+MonedaTjtCredito);

				// INGRESOS DEL PERFIL ****************************************************
				ImporteMinimo_Transfer = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(496,508).trim()).toString();
				ImporteMaximo_Transfer = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(508,520).trim()).toString();
				// A blank rate field at CommissionData 21-30 gives a rate of 0 instead of being
				// parsed.
				Trans_Transferencia.tasaCambio = (ISO8583_Transacciones.B44_CommissionData.substring(21,30).trim()).equals("")?0:Util_Translator.getImporte(ISO8583_Transacciones.B44_CommissionData.substring(21,30),5);
				log.debug("Tipo cambio perfil: "+Trans_Transferencia.tasaCambio);
				IdCliente_DM = ISO8583_Transacciones.B44_SpecificData.substring(520,528);
				log.debug("Minimo: "+ImporteMinimo_Transfer+" Maximo: "+ImporteMaximo_Transfer+ " IdCliente: "+IdCliente_DM);
				// FIN INGRESOS DEL PERFIL ****************************************************/

				//Retiros Rápidos **********************************************************

				j = 720; //posicion inicial

				// There are 6 quick-withdrawal records of 33 positions starting at 720, ending at
				// 918. Each record holds a 6-character affiliation, a 4-character amount, a
				// 3-character currency, a 2-character account type and an 18-character account
				// number.
				for(int i=0;i<6;i++){
					// Every slot gets an object, even an empty one, so RetirosRapidos never holds
					// null after this loop.
					RetirosRapidos[i] = new DatosRetirosRapidos(); //Se instancia el objeto DatosRetirosRapidos

					log.debug("Retiro rapido con afiliacion: "+ISO8583_Transacciones.B44_SpecificData.substring(j,j+6));

					//Datos
					RetirosRapidos[i].Afiliacion = ISO8583_Transacciones.B44_SpecificData.substring(j,j+6).trim();

					// A blank or "000000" affiliation marks an empty slot. Its other fields are
					// not read and the slot is not counted.
					if(RetirosRapidos[i].Afiliacion!=null && RetirosRapidos[i].Afiliacion.trim().length()>0 && !RetirosRapidos[i].Afiliacion.trim().equals("000000")){
						RetirosRapidos[i].Importe = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(j+6,j+10).trim()).toString();
						RetirosRapidos[i].Moneda	 = ISO8583_Transacciones.B44_SpecificData.substring(j+10,j+13).trim();
						RetirosRapidos[i].TipoCuenta = ISO8583_Transacciones.B44_SpecificData.substring(j+13,j+15).trim();
						RetirosRapidos[i].NumCuenta  = ISO8583_Transacciones.B44_SpecificData.substring(j+15,j+33).trim();
					}
					//Incremento
					j+=33;

					if(RetirosRapidos[i].Afiliacion!=null && RetirosRapidos[i].Afiliacion.trim().length()>0 && !RetirosRapidos[i].Afiliacion.trim().equals("000000"))
						NumRetirosRapidos++; //Incremento de contador de retiros rapidos
				}
			log.debug("Num Retiros Recibidos: "+NumRetirosRapidos);
			// When all 6 slots are used, no further quick withdrawal can be added.
			if(NumRetirosRapidos==RetirosRapidos.length)
				Global.NoMasRetirosRapidos = true;
			else
				Global.NoMasRetirosRapidos = false;

			if(Global.HabilitarPublicidadInteractiva.equals("1"))
				extraerDatosPublicidadInteractiva();

				// Position 4 of the common data is the migrated card indicator, and it is written
				// to the journal.
				TarjetaMigrada = ISO8583_Transacciones.B44_CommonData.substring(4,5);
				log.debug("indicador Tarjeta Migrada: "+TarjetaMigrada);
				Global.LineaADiario = "INDICADOR TARJETA RECIBIDO: "+TarjetaMigrada;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
		    }// FIN IF ENCADENAR

			// The PIN attempts at 918 and the PIN change indicator at 919 follow right after the
			// last quick-withdrawal record, which ends at 918.
			IndicadorCambioPin = ISO8583_Transacciones.B44_SpecificData.substring(919,920);
			log.debug("indicador Cambio Pin: "+IndicadorCambioPin);

		    CV3 = ISO8583_Transacciones.B44_CommonData.substring(60,63); //Extrayendo el CV3

		    if(!Global.Encadenar){
			    // The phone number is 9 positions at 111-120 and the email is 50 positions at
			    // 120-170. Both are trimmed.
			    NumCel = ISO8583_Transacciones.B44_CommonData.substring(111,120).trim();
			    log.debug("NumCel: "+NumCel);

		        CorreoCliente = ISO8583_Transacciones.B44_CommonData.substring(120,170).trim();
		        log.debug("CorreoCliente: "+CorreoCliente);
		        // ReciboDigitalEstado is 0 when digital receipts are enabled and validarDatosEnvio
		        // passes, 1 when they are enabled but it fails, and 2 when they are disabled.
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
}
