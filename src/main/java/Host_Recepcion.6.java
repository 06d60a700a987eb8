import org.apache.log4j.Logger;

/*
 * Static state and parsers that read the response fields of host messages
 * (B44 and B47 data) and fill fee, rate, installment and insurance values.
 */
public class Host_Recepcion {

	private static Logger log = LogUser.getLogger();
	
	public static String importeComision = "";
	public static String monedaComision = "";
	public static LimitesRecibidos  limitesRecibidos;
	
        
	public static TasasRecibidas[] tasas;
	public static TasasRecibidas[] tasasBonificadas;
	public static TasasRecibidas tasasPublicas;
    
    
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
	
	public static double cuotasTEA = 0d;
	public static double cuotasTCEA = 0d; 
	public static double cuotasTEAant = 0d; 
	public static double cuotasTCEAant = 0d;
	public static double cuotasITF = 0d;
	
	public static boolean conBonificacion = false;
	
//	 Consulta compras del traslado de cuotas
	public static String Impuesto = "";
	public static String CorreoCliente = "";
	public static String Afiliado = "";
	public static String NumTelefono = "";
	public static String Moneda = "";
	public static String CodOperador = "";
	public static String Vencimiento1Cuota = "";
	public static String Monto1Cuota = "";
	public static String MontoProxCuotas = "";
	public static String TAE = "";
	public static int NumCompras = 0;
	public static ComprasCuotas[] ComprasCuotas;
	
//	 CONSULTA ACTUALIZACION DE DATOS
	public static String CuotaMin = "";
	public static String CuotaMax = "";
	public static String[] SaldoCuotas = new String[6];
	public static String TCEA = "";	
	public static String TelefonosAct = "";
	public static String CorreoAct = "";
	public static String NombresAct = "";
	public static String IndicadorPermiso = "";
	
	//Datos Seguro VISA
	public static int importePrima = 0;
	public static String monedaPrima = "000";
	public static String correoCliente = "";
	public static String tipoDocumento = "";
	public static String dni = "";
	public static String certificado = "";
	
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
			// Payment date is 8 chars read as YYYYMMDD: chars 6-8 give the day and 4-6 the month.
			diaDePago = ISO8583_Transacciones.B44_SpecificData.substring(46,54).substring(6, 8);
			mesDePago =  ISO8583_Transacciones.B44_SpecificData.substring(46,54).substring(4, 6);
			montoCuotaBonificacion =  Util_Translator.deleteCerosLeft(
			    ISO8583_Transacciones.B44_SpecificData.substring(54,67));
			conBonificacion = false;
			monedaCuotaBonificacion = ISO8583_Transacciones.B44_SpecificData.substring(67,70);
			tipoCambioRevolvente = ISO8583_Transacciones.B44_SpecificData.substring(70,83);
			// Only 3 chars are taken here for the converted amount, whereas the other amounts in
			// this block are 13 chars wide.
			montoConvertidoRevolvente = Util_Translator.deleteCerosLeft(
			    ISO8583_Transacciones.B44_SpecificData.substring(83,86));
			monedaConversionRevolvente = ISO8583_Transacciones.B44_SpecificData.substring(86,89);				
			numeroTotalCuotas = ISO8583_Transacciones.B44_SpecificData.substring(89,91);								
			periodoPagoCuotas = ISO8583_Transacciones.B44_SpecificData.substring(91,101);

            // In an installment withdrawal with limits loaded the due text is the day plus the
            // cuota period; otherwise it is the day plus the Spanish month name.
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
			// Tail after offset 101 is split into seven equal slots; e.g. a 189-char tail gives
			// bloque 27, matching the 27-char rate record (10 type + 1 unit + 13 amount + 3
			// currency).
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
				
				// Bonus values win when either bonus TEA or bonus TCEA is above zero; the third
				// bonus entry then supplies the fee instead of the normal one.
				if(tasasBonificadas[0].getMontoPorcentaje() >0 || tasasBonificadas[1].getMontoPorcentaje() >0)
				{
				    // The fee is truncated to an int before scaling, so 12.75 becomes 1200, while
				    // TEA, TCEA and ITF below keep two decimals (12.75 -> 1275).
				    aux = tasasBonificadas[2].getMontoPorcentaje().intValue() * 100; 
				    comisionSimulate = aux + "";
				    importeComision = aux + "";
				    
				    cuotasTEA = tasasBonificadas[0].getMontoPorcentaje() ;
				    cuotasTCEA = tasasBonificadas[1].getMontoPorcentaje();
				    cuotasTEAant = tasas[0].getMontoPorcentaje();
				    cuotasTCEAant =  tasas[1].getMontoPorcentaje();
				    // Order matters: the normal installment is saved before being replaced by the
				    // bonus amount, so both are available for the voucher.
				    montoCuotaAnterior = montoCuotaCliente;
				    montoCuotaCliente = montoCuotaBonificacion;
				    conBonificacion = true;
				}
				else{
				      cuotasTEA = tasas[0].getMontoPorcentaje() ;
				      cuotasTCEA = tasas[1].getMontoPorcentaje();
				      aux =  tasas[2].getMontoPorcentaje().intValue() * 100; 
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
				
				// A withdrawal flagged without installments on a card never reports a bonus, even
				// if the host sent bonus rates; the TEA, TCEA and fee already chosen stay as set.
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

    /**
     * Maps a two-digit month "01".."12" to its Spanish name; anything else, including "1" without
     * the leading zero, yields "este mes".
     */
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
			
			// Always builds 18 purchase slots regardless of NumCompras, so entries past the real
			// count hold whatever text the block carries at those offsets.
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
				// Each purchase record is read as 49 chars after a 6-char header (min, max,
				// count), but fields run to j+55, so the authorization number overlaps the next
				// record's first 6 chars.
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
		
		// Min and max are each read from 2 chars at offsets 1 and 4, skipping a char before each.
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
			
		// Only fills the screen currency when still blank, using monedaComision from an earlier
		// step; an already set value is kept.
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
		
		// Six balances of 12 chars each, read back to back from offset 0, so the block must have
		// at least 72 chars.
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
			// Name, phones, email and permission flag sit at fixed offsets; chars 60-160 are
			// skipped, and a block under 271 chars throws and leaves the remaining fields
			// unchanged.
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
			// Fields are cleared first so a failure in the SMS-key parse does not leave values
			// from a previous call.
			Afiliado = "";
			NumTelefono = "";
			CodOperador = "";
			extraerDatosClaveSMSConsulta();
			// Operator code is read after the shared SMS-key parse, overriding anything it set for
			// CodOperador.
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
			// Proceeds only when B47 data is non-empty; otherwise every insurance field keeps its
			// previous value.
			if(!ISO8583_Transacciones.B47_Data.equals("") || ISO8583_Transacciones.B47_Data.length() > 0 ){
				
				if(tipo.equals("consulta")){
					// Premium is the first 12 chars parsed as int; a non-numeric or empty field
					// throws and stops the remaining fields.
					importePrima = Integer.parseInt(ISO8583_Transacciones.B47_Data.substring(0, 12).trim());
					monedaPrima = ISO8583_Transacciones.B47_Data.substring(12, 15).trim();
					// For "consulta" everything after the currency is the email; "seguro" bounds
					// the email to 60 chars and then reads document type, an 11-char id and the
					// certificate.
					correoCliente = ISO8583_Transacciones.B47_Data.substring(15).trim();
				}else if(tipo.equals("seguro")){					
					importePrima = Integer.parseInt(ISO8583_Transacciones.B47_Data.substring(0, 12).trim());
					monedaPrima = ISO8583_Transacciones.B47_Data.substring(12, 15).trim();
					correoCliente = ISO8583_Transacciones.B47_Data.substring(15, 75).trim();
					tipoDocumento = ISO8583_Transacciones.B47_Data.substring(75, 76);
					dni = ISO8583_Transacciones.B47_Data.substring(76, 87).trim();
					certificado = ISO8583_Transacciones.B47_Data.substring(87).trim();
				}
				
				// A blank email from the host falls back to the customer email stored by another
				// step.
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
}
