import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;

import org.apache.log4j.Logger;

public class Host_Recepcion {

	private static Logger log = LogUser.getLogger();
	
	public static String Beneficiario="";
	public static String MonedaCtaCargo="";
	public static String ImporteCtaCargo="";
	
	public static String CV3					="";
	
	public static DatosOpsFrecuentes OpsFrecuentes[]	= new DatosOpsFrecuentes[12];
	public static int NumOpsFrecuentes			= 0;
	
	// Clave SMS
	public static String Afiliado				="";
	public static String NumTelefono			="";
	public static String ServicioAfiliado		="";
	
	// Efectivo Movil - consulta
	public static String NombreOrdenante		="";
	public static String Importe				="";
	public static String Moneda					="";
	
	// Consulta detalle de frecuentes
	public static String CodOperacion			="";
	public static String AliasC					="";
	public static String CuentaCargo			="";
	public static String AliasLargo				="";
	public static String IBAN					="";
	public static String CuentaAbono			="";
	public static String TarjetaTercero			="";
	public static String TipoTarjeta			="";
	public static String MonedaTarjeta			="";
	public static String CodigoAcceso			="";
	public static String Clase					="";
	public static String Arreglo				="";
	public static String CodEntidad				="";
	public static String Descripcion			="";
	public static String NumSuministro			="";
	public static String TipoServicio			="";
	public static String Localidad				="";
	public static String CodOperador			="";
	public static String NumCuotas				="";
	public static String CtaCargo				="";
	public static String Vencimiento1Cuota		="";
	public static String Monto1Cuota			="";
	public static String MontoProxCuotas		="";
	public static String TAE					="";
	
	public static String FechaContable			="";
	
	public static String EMVData				="";
	
	public static String NumeroDeCuotas			="";
	public static String CuentaDelCargo			="";
	public static String MonedaDelCargo			="";
	public static String ImporteDelCargo		="";
	public static String TipoCambioDelCargo		="";
	public static String ImpuestoFinanciero		="";
	public static String FechaPrimeraCuota		="";
	public static String ImportePrimeraCuota	="";
	public static String ImporteProximasCuotas	="";
	public static String TasaAnual				="";
	
	public static BloqueCuentas BloqueCuentas[]	;
	
	public static String ImporteAdelanto		="";
	public static String MonedaAdelanto			="";
	public static String ComisionAdelanto		="";
	public static String monedaComisionAdelanto	="";

	public static String CodigoRespuesta		="";
	public static String MonedaAbono			="";
	public static String Correo					="";
	public static String Direccion				="";
	
	// PUBLCIDAD INTERACTIVA
	public static String 	TipoPubli		= "";
	public static String 	CnCodOut  		= "";
	public static String 	CodCampania  	= "";
	public static String[]  LineasPubli  	= new String[5];
	public static int    	NumLineasPubli  = 0;
	public static String  	PedirCelular	= "";
	public static String  	ReciboPubli  	= "";
	public static String	DatosAdicionales= "";
	
	public static String	Monto			= "";
	
	// CONSULTA PERFIL
	public static String	Titular			= "";
	public static String	NumDocumento	= "";
	public static String	DireccionCliente= "";	
	public static String 	fecha			= "";
	
	
	/**
	 * Parses field 47 by fixed positions into the static advertising and profile fields. Layout:
	 * type(2), CnCodOut(2), campaign(10), then five 100-char lines. After those come
	 * PedirCelular(1), Titular(30) and NumDocumento(12), plus a few absolute offsets. There is no
	 * length check, so a short field throws mid-parse and leaves some statics updated and others
	 * stale. Null or empty input returns with nothing changed.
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
		
		CnCodOut = ISO8583_Transacciones.B47_Data.substring(j,j+2);
		log.debug("CnCodOut: " + CnCodOut);
		j += 2;	
		
		CodCampania = ISO8583_Transacciones.B47_Data.substring(j,j+10);
		log.debug("CodCampania: " + CodCampania);
		
		j += 10;
		
		// HASTA 5 LINEAS DE 100 CARACTERES; DE LA ULTIMA, 70 DE PUBLICIDAD + 30 PARA RECIBO
		String tmp="";
		// The array and the counter are reset on every call, so lines from an earlier response
		// never survive into this one.
		LineasPubli = new String[5];
		NumLineasPubli = 0;
		
		for (int i=0; i < 5; i++)
		{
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
				// Line 5 is split as 70 chars of advert text plus 30 chars for the receipt.
				ReciboPubli = ISO8583_Transacciones.B47_Data.substring(j+70,j+100).trim();
				
				log.debug("ReciboPubli: " + ReciboPubli);
				tmp = "";
				
				// The first character of line 5 is compared against the configured A/B marker. An
				// empty line leaves tmp as "" and so never matches.
				if (LineasPubli[i].length()>0)
					tmp = LineasPubli[i].substring(0,1);
				
				log.debug("extraerDatosPublicidadInteractiva: "+LineasPubli[i]+" - tmp: " + tmp + "-");
				
				// PUBLI CONFIGURABLE 
				if (!LineasPubli[i].trim().equals(""))
				{
					if (TipoPubli.equals("09"))
					{
						// The match flag is cleared before testing, so it is only true when a
						// non-empty marker equals that first character.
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
				
			// The cursor advances after the copy but before the path prefix below. The prefix
			// therefore lengthens the stored string and never shifts the parse offsets.
			j += 100; // CADA LINEA OCUPA 100 CARACTERES
			
			
			
			// COMPLETAR PUBLICIDAD DE CARPETA DE IMGAGENES SI CORRESPONDE
			if (TipoPubli.matches("03|04|05") && !LineasPubli[i].trim().equals("")){
				LineasPubli[i] = "C:\\Ficheros\\ImagenesPublicidad\\" + LineasPubli[i].trim();
			}
			
		}		
		
		// Absolute offsets 314..414, read from field 47 itself, not from the running cursor j.
		// With the 14-byte header and five 100-char lines, j is 514 when the loop ends, so this
		// range overlaps the text of lines 4 and 5. A shorter field throws StringIndexOutOfBounds
		// here.
		DireccionCliente = ISO8583_Transacciones.B47_Data.substring(314,414).trim();
		log.debug("DireccionCliente: " + DireccionCliente);
		
		PedirCelular=""; tmp="N";
		// Any value other than "S" maps to "N", so PedirCelular is always "S" or "N".
		if (ISO8583_Transacciones.B47_Data.substring(j,j+1).equals("S")) tmp = "S";
		PedirCelular = tmp;	
		j += 1;
		log.debug("PedirCelular: " + PedirCelular);
		
		// NOMBRE DEL TITULAR 
		Titular = ISO8583_Transacciones.B47_Data.substring(j,j+30); // OCUPA 30 CARACTERES
		log.debug("Titular: " + Titular);
		Titular = Titular.trim();		
		j += 30;
	
		// A blank holder name resets the Tarjeta_Pista1 data instead of leaving an earlier
		// holder's greeting in place.
		if (Titular.equals(""))
			Tarjeta_Pista1.inicializar();
			
		
		if (!Titular.equals("") && Titular.length() > 1 && Global.HabilitarMostrarNombrePerfil.equals("1"))
		{
			// Primer nombre; el titular completo si no trae espacio
			String primerNombre = Titular.indexOf(" ") > 0 ? Titular.substring(0,Titular.indexOf(" ")) : Titular;
			Tarjeta_Pista1.TitularPantalla = JamStringTable.getText("Bienvenida",JamApplGlobal.Language) + ": " + Util_Translator.capitalize(primerNombre);
			
			if(Global.HabilitarTransaccionesCoronita.equals("1"))
			{
				Tarjeta_Pista1.titularPantalla2 = "" + Util_Translator.capitalize(primerNombre).trim() + ",";
				Tarjeta_Pista1.titularCampania = "¡" + Tarjeta_Pista1.titularPantalla2;
			}
			
			log.debug("Literal bienvenida obtenida desde la consulta de perfil: " + Tarjeta_Pista1.TitularPantalla);
		}
		
		// NUMERO DE DOCUMENTO 
		NumDocumento = ISO8583_Transacciones.B47_Data.substring(j,j+12).trim(); // OCUPA 12 CARACTERES
		log.debug("NumDocumento: " + NumDocumento);		
		j += 12;
		
		// Absolute offsets 599..609, independent of j. After the header (14), lines (500),
		// PedirCelular (1), Titular (30) and NumDocumento (12), j ends at 557. Any field shorter
		// than 609 chars throws here.
		Monto = ISO8583_Transacciones.B47_Data.substring(599,609);
		log.debug("Monto: " + Monto);
		// Everything from offset 619 to the end of field 47 is kept as-is, untrimmed.
		// substring(619) needs at least 619 chars, otherwise it throws.
		DatosAdicionales = ISO8583_Transacciones.B47_Data.substring(619);
	}
	
	/**
	 * Maps a debit/credit indicator to a sign: D gives "-", C or H gives "+", anything else passes
	 * through unchanged. A null argument throws.
	 */
	public static String convertirASigno(String SignoH) {
        if (SignoH.equals("D"))
            return "-";
        else if (SignoH.equals("C") || SignoH.equals("H"))
            return "+";
        else return SignoH;
    }
	
	public static void extraerDatosClaveSMSConsulta()
	{
		log.debug("   CLAVE SMS   ");

		log.debug("BLOQUE 44 CAMPOS COMUNES CLAVE SMS CONSULTA: " + ISO8583_Transacciones.B44_CommonData);
		
		ServicioAfiliado="";
		
		Afiliado		=ISO8583_Transacciones.B44_SpecificData.substring(0,1);
		if (Afiliado.equals("A"))
		{
			NumTelefono		=ISO8583_Transacciones.B44_SpecificData.substring(1,12);
			// Older responses can end before offset 16. In that case the service code is left
			// empty instead of throwing.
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
	
	public static void extraerDatosClaveSMS()
	{
		log.debug("   CLAVE SMS   ");

		log.debug("BLOQUE 44 CAMPOS COMUNES CLAVE SMS AUTORIZ: " + ISO8583_Transacciones.B44_CommonData); 
		
		Afiliado		=ISO8583_Transacciones.B44_SpecificData.substring(0,1);
		NumTelefono		=ISO8583_Transacciones.B44_SpecificData.substring(1,12);
	
		log.debug("Afiliado:" + Afiliado + "-NumTelefono:" + NumTelefono + "-");		
	}
	
	public static void extraerDatosConsultaAfiliacion()
	{
		log.debug("   CLAVE SMS   ");

		log.debug("BLOQUE 44 CAMPOS COMUNES CONSULTA AFILIACION: " + ISO8583_Transacciones.B44_CommonData); 
		
		Afiliado		=ISO8583_Transacciones.B44_SpecificData.substring(0,1);
		if (Afiliado.equals("A"))
		{
			NumTelefono		=ISO8583_Transacciones.B44_SpecificData.substring(1,12);
			// Unlike the consultation variant, this has no length guard: data shorter than 16
			// chars throws here.
			ServicioAfiliado=ISO8583_Transacciones.B44_SpecificData.substring(15,16);
		}
		else
		{
			NumTelefono		="";
			ServicioAfiliado="";
		}
		log.debug("Afiliado:" + Afiliado + "-NumTelefono:" + NumTelefono + "-ServicioAfiliado:" + ServicioAfiliado);		
	}
	
	public static void extraerDatosEfectivoMovilConsulta()
	{
		log.debug("   EFECTIVO MOVIL   ");

		log.debug("BLOQUE 44 CAMPOS COMUNES EFECTIVO MOVIL CONSULTA: " + ISO8583_Transacciones.B44_CommonData); 
		
		NombreOrdenante	=ISO8583_Transacciones.B44_SpecificData.substring(169,199).trim();
		Importe			=ISO8583_Transacciones.B44_SpecificData.substring(53,68);
		Moneda			=ISO8583_Transacciones.B44_SpecificData.substring(80,83);
			
		log.debug("Nombre Ordenante:" + NombreOrdenante + "-Importe:" + Importe + "-Moneda: " + Moneda);		
	}
	
	public static void extraerDatosRetiroWalletConsulta()
	{
		log.debug("   RETIRO WALLET   ");

		log.debug("BLOQUE 44 CAMPOS COMUNES RETIRO WALLET CONSULTA: " + ISO8583_Transacciones.B44_CommonData); 
		
		NombreOrdenante	=ISO8583_Transacciones.B44_SpecificData.substring(169,199).trim();
		Importe			=ISO8583_Transacciones.B44_SpecificData.substring(53,68);
		Moneda			=ISO8583_Transacciones.B44_SpecificData.substring(80,83);
			
		log.debug("Nombre Ordenante:" + NombreOrdenante + "-Importe:" + Importe + "-Moneda: " + Moneda);		
	}
	
	public static void extraerDatosConsultaFrecuentes()
	{
		// A fresh array of 12 is made on each call. Only the first NumOpsFrecuentes slots hold
		// valid entries, packed at the front; the rest are empty objects.
		OpsFrecuentes = new DatosOpsFrecuentes[12]; // RECIBO HASTA 12 OPERACIONES FRECUENTES	
		NumOpsFrecuentes=0;

		int j = 0;    
		
		for (int i=0;i<12;i++)
		{
			OpsFrecuentes[i] = new DatosOpsFrecuentes();
			
			// VERIFICAR QUE DEBE TENER UN CODIGO DE OPERACION VALIDO  DE LO CONTRARIO NO CORRESPONDE
			if (ISO8583_Transacciones.B44_SpecificData.substring(j+6,j+10).trim().equals("P013")||
				ISO8583_Transacciones.B44_SpecificData.substring(j+6,j+10).trim().equals("P001")){

        		OpsFrecuentes[NumOpsFrecuentes].Afiliacion 		= ISO8583_Transacciones.B44_SpecificData.substring(j,j+6).trim();
        		OpsFrecuentes[NumOpsFrecuentes].CodOperacion 	= ISO8583_Transacciones.B44_SpecificData.substring(j+6,j+10).trim();
        		OpsFrecuentes[NumOpsFrecuentes].Alias 			= ISO8583_Transacciones.B44_SpecificData.substring(j+10,j+20).trim();
        		NumOpsFrecuentes+=1;
			}
			j=j+20;
		}	
		
		log.debug("Ops frecuentes recibidas validas: " + NumOpsFrecuentes);
	}

	public static void extraerDetalleFrecuente()
	{
		CodOperacion	= ISO8583_Transacciones.B44_SpecificData.substring(0,4).trim();
		AliasC			= ISO8583_Transacciones.B44_SpecificData.substring(4,14).trim();
		CuentaCargo		= ISO8583_Transacciones.B44_SpecificData.substring(14,44).trim();
		AliasLargo		= ISO8583_Transacciones.B44_SpecificData.substring(44,74).trim();
		IBAN			= ISO8583_Transacciones.B44_SpecificData.substring(74,78).trim();
		CuentaAbono		= ISO8583_Transacciones.B44_SpecificData.substring(78,108).trim();
		Beneficiario	= ISO8583_Transacciones.B44_SpecificData.substring(108,148).trim();
		// The amount goes through Integer to drop leading zeros, for example "000000012500"
		// becomes "12500". Non-numeric text, or blank text that trims to "", throws
		// NumberFormatException. Values above Integer.MAX_VALUE also throw.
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

	public static void extraerDatosRetiroCuotas()
	{
		NumCuotas				= ISO8583_Transacciones.B44_SpecificData.substring(0,3).trim();
		CtaCargo				= ISO8583_Transacciones.B44_SpecificData.substring(3,23).trim();
		MonedaCtaCargo			= ISO8583_Transacciones.B44_SpecificData.substring(23,26).trim();
		ImporteCtaCargo			= ISO8583_Transacciones.B44_SpecificData.substring(26,38).trim();
		// Offsets 38..58 are not read here.
		Vencimiento1Cuota		= ISO8583_Transacciones.B44_SpecificData.substring(58,66).trim();
		Monto1Cuota				= ISO8583_Transacciones.B44_SpecificData.substring(66,78).trim();
		MontoProxCuotas			= ISO8583_Transacciones.B44_SpecificData.substring(78,80).trim();
		TAE					    = ISO8583_Transacciones.B44_SpecificData.substring(3,23).trim();
	}	
	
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
	
	public static void extraerDatosConsultaCV3()
	{
		CV3 = ISO8583_Transacciones.B44_CommonData.substring(60,63);
		log.debug("CV3: " + CV3);
	}
	
	public static void extraerFechaContable()
	{
		try
		{
			String fecha = ISO8583_Transacciones.B44_CommonData.substring(63,69);
			
			// Six blanks mean the host sent no date. FechaContable then keeps its previous value.
			if (!fecha.equals("      "))
				FechaContable = fecha;
			
			log.debug("Fecha Contable: " + FechaContable);
		}
		catch(Exception e)
		{
			
		}
	}
	
	public static void extraerDatosEMV()
	{
		try
		{
			if (!ISO8583_Transacciones.B55_EMVData.equals(""))
			{
				EMVData = ISO8583_Transacciones.B55_EMVData;
				// EMVData only changes when field 55 is non-empty. Any exception during the update
				// is swallowed silently.
				EMV_EMV.fillCurrentData(EMVData);
			}
		}
		catch(Exception e){}
	}
	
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
	
	public static void extraerDatosConsultaCuentasMiBanco()
	{
		// All 10 slots are created before parsing, so unfilled slots stay as default objects. The
		// count in positions 0 to 2 is not used to bound the loop.
		BloqueCuentas = new BloqueCuentas[10]; // recibo hasta 10 cuentas
		for(int i=0; i<10; i++)
			BloqueCuentas[i] = new BloqueCuentas();			
		
		int j = 3; //pos 0,1,2 trae cantidad de cuentas		
		try
		{
			for(int i=0;i<10;i++)
			{
				// Each account record is 23 chars: type(3), skip 1, currency(2), skip 1, account
				// number(14), skip 2. Parsing stops quietly at the first record that runs past the
				// end of the data.
				BloqueCuentas[i].TipoCuenta		= convertirTipoCuentaMiBanco(ISO8583_Transacciones.B44_SpecificData.substring(j, j+3));										
				// Currency "$ " maps to 840; every other value, including blanks, maps to 604.
				BloqueCuentas[i].Moneda				= ISO8583_Transacciones.B44_SpecificData.substring(j+4, j+6).equals("$ ") ? "840" : "604";
				BloqueCuentas[i].NumCuenta		= ISO8583_Transacciones.B44_SpecificData.substring(j+7, j+21);
				j=j+23;
			
				log.debug("extraerDatosConsultaCuentasMiBanco()");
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
	
	public static void extraerDatosReciboMiBanco()
	{		
		// A ';'-separated list. Entries beyond the capacity of MultiLineaARecibo are dropped.
		// NumLineasRecibo is only written when at least one entry is copied, and old lines past
		// the new count are not cleared.
		String[] datosRecibo=ISO8583_Transacciones.B44_SpecificData.split(";");
		
		for(int i=0;i<datosRecibo.length && i<Global.MultiLineaARecibo.length;i++)
		{
			log.debug(datosRecibo[i]);
			Global.MultiLineaARecibo[i]=datosRecibo[i]; 
			Global.NumLineasRecibo=i+1;
		}
		
		log.debug("Lineas a recibo MiBanco: " + Global.NumLineasRecibo);

	}
	
	public static void extraerDatosConsultaAdelanto()
	{
		try
		{
			CodigoRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(36,43).trim();
			
			log.debug(CodigoRespuesta);
			// The remaining fields are parsed only for these three response codes. Otherwise they
			// keep the values from the previous call.
			if(CodigoRespuesta.matches("UGE2741|MSG0001|MSG0000"))
			{
				// Leading zeros are stripped through Integer. Blank or overflowing text throws, is
				// logged, and skips every field after it.
				ImporteAdelanto = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(0,15).trim()).toString();
				log.debug(ImporteAdelanto);
				
				MonedaAdelanto = Global.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(15,18));
				log.debug(MonedaAdelanto);
				
				ComisionAdelanto = ISO8583_Transacciones.B44_SpecificData.substring(18,33).trim();
				log.debug(ComisionAdelanto);
				
				monedaComisionAdelanto = ISO8583_Transacciones.B44_SpecificData.substring(33,36);
				log.debug(monedaComisionAdelanto);
				
				CuentaAbono = ISO8583_Transacciones.B44_SpecificData.substring(43,73).trim();
				MonedaAbono = ISO8583_Transacciones.B44_SpecificData.substring(73,76);
				
				Correo = ISO8583_Transacciones.B44_SpecificData.substring(111,171).trim();
				Direccion = ISO8583_Transacciones.B44_SpecificData.substring(171,271).trim();
				
				log.debug(Correo  + " "+Direccion);
			}
		}
		catch (Exception e){log.debug(e.toString());}
		
	}
}
