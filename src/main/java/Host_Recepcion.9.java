import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Parses the P44 block (ISO8583_Transacciones.B44_SpecificData) of host replies into static
 * fields. All state is static and shared, so each extraer method overwrites or appends to what
 * earlier calls left behind.
 */
public class Host_Recepcion {
	
	private static Logger 	log = LogUser.getLogger();

	public static String 				NombreOrdenante = "";
	public static int 					numeroConveniosR=0;
	public static TasasRecibidas[] 		tasas;
	public static int					NumParametros = 0;
	public static Parametros[]			Parametro;
	public static int 					NumTasas = 0;
	public static Recibos[] 			RecibosPendientes;
	public static RecibosPendientes[] 	Recibos;
	public static Convenios[] 			Convenio;
	public static Tasas[] 				Tasa;
	
	public static ArrayList<Donacion> Donaciones;
	public static String Beneficiario = "";
	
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
				// The block starts with a 3-character header: 1 flag ("S" means the host has more
				// tasas to send) and 2 digits giving the count in this reply.
				Trans_PagoRecaudos.hayMasTasas = ISO8583_Transacciones.B44_SpecificData.substring(index++,index).equals("S") ? true : false;	
			
				datos = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=2).trim();
								
				if (datos.equals("") || datos == null) datosRecibidos = 0;
				else datosRecibidos = Integer.parseInt(datos);
				
				log.debug("Tasas Recibidos: " + datosRecibidos);
				
				if (datosRecibidos > 0)
				{
					// Records go after the existing ones, so paged replies accumulate. NumTasas is
					// raised before the records are read. If a record fails to parse, the count
					// already includes entries that were never filled.
					tmpNumTasas = NumTasas;
					NumTasas += datosRecibidos;
					
					// Each tasa is 102 fixed characters: codigo 12, nombre 20, concepto 60, estado
					// 1, importe 9. Record k of this reply starts at 3 + 102*k.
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
						
						// Parsing through Long drops leading zeros, so "000001500" is stored as
						// "1500". A blank or non-numeric importe throws and ends the whole
						// extraction.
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
	
	/**
	 * Layout: nombre ordenante 30, moneda comisión 3, importe comisión 8, cantidad 2. That is a
	 * 43-character header, followed by one 93-character record per recibo.
	 */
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
				
				// The array is sized to the count the host declares, before any record is checked.
				RecibosPendientes = new Recibos[Trans_PagoRecaudos.CantidadRecibos];
			
				for (int k=0; k<Trans_PagoRecaudos.CantidadRecibos; k++)
					RecibosPendientes[k] = new Recibos();
			
				for (int k=0 ; k < Trans_PagoRecaudos.CantidadRecibos ; k++) {
					// A record whose first 50 characters are "NO-HAY-REC" or blank ends parsing.
					// Later slots stay as freshly built, empty Recibos.
					if (ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+50).trim().equals("NO-HAY-REC") ||
						ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+50).trim().equals("")) {
						log.debug("No hay recibos");
						return;
					}
				
					// NumRecibo is not trimmed, so it keeps its full 50-character width, padding
					// included.
					RecibosPendientes[k].NumRecibo = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=50);
					log.debug("RecibosPendientes["+k+"].NumRecibo: "+ RecibosPendientes[k].NumRecibo);
					
					RecibosPendientes[k].FechaVencimiento = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=8).trim();
					log.debug("RecibosPendientes["+k+"].FechaVencimiento: "+ RecibosPendientes[k].FechaVencimiento);
					
					RecibosPendientes[k].Moneda =  ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=3).trim();	
					// SignoMoneda is overwritten on every record, so the last recibo read decides
					// it.
					Trans_PagoRecaudos.SignoMoneda = Global.getSignoMoneda(RecibosPendientes[k].Moneda);
					log.debug("RecibosPendientes["+k+"].Moneda: "+ RecibosPendientes[k].Moneda );
					
					// Long parsing strips leading zeros, as with the 12-character ImporteMax
					// below.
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
					
					// numConvenio advances only for admitted convenios, so those are packed with
					// no gaps. k only counts the records read in this reply.
					numConvenio = tmpNumConvenios;
									
					// Each convenio is 48 characters: nombre 30, then 18 characters of tipo 3,
					// código 7, clase 3 and five 1-character indicators.
					for (int k=tmpNumConvenios; k<tmpTotalConvenios; k++)
					{
						Convenio[numConvenio].Nombre = ISO8583_Transacciones.B44_SpecificData.substring(index,index+=30);
						
						// Asterisks become spaces before the name goes to leerConvenio. The lookup
						// therefore sees the cleaned name.
						if (Convenio[numConvenio].Nombre.contains("*")) Convenio[numConvenio].Nombre = Convenio[numConvenio].Nombre.replace('*', ' ');
						
						log.debug ("Convenio["+numConvenio+"].Nombre = " + Convenio[numConvenio].Nombre);
							
						// Only convenios accepted by leerConvenio are stored, and their trimmed
						// names are copied to Trans_PagoRecaudos.Convenios at the same index. The
						// stored Nombre itself stays untrimmed at 30 characters.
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
						
					// This counts admitted convenios only, not the total the host sent.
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
												
				// A non-numeric count throws here before Parametro is reassigned, so the previous
				// array stays in place.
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
	
	/**
	 * extraerCargoCuenta runs first and on its own, whatever the state of the P44 block.
	 */
	public static void extraerDatosPagoRecaudos() {
		extraerCargoCuenta();
		
		try {
			if (!ISO8583_Transacciones.B44_SpecificData.equals("") || (ISO8583_Transacciones.B44_SpecificData.length()>0))
			{
				// The first 9 characters are the movement number. Integer parsing drops leading
				// zeros, so "000012345" becomes "12345".
				Trans_PagoRecaudos.NroMov = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(0, 9).trim()).toString();
				log.debug("Trans_PagoRecaudos.NroMov: "+ Trans_PagoRecaudos.NroMov);

				// Character 10 is the schedule notice flag. "N" switches to the second
				// confirmation message. Any other value keeps the first.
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
				// The first 8 characters are skipped. The beneficiary name is the next 40,
				// positions 8 to 47.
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
				
				// Only the first 15 characters are read. Anything after them is ignored.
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
				// An empty block clears Beneficiario, so the name from an earlier query is not
				// shown again.
				Beneficiario = "";
			}
			else
			{			
				pos = 0;
				log.debug ("Bloque P44 Consulta Titular TC: " + ISO8583_Transacciones.B44_SpecificData);
				
				// Unlike the deposit account query, the name here starts at position 0.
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
    			// The list is replaced on every call. If parsing fails midway, it holds only the
    			// donations added before the error.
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
            		
    				// Prioridad is a single character, read with a post-increment instead of
    				// pos+=1.
    				tempDonacion.prioridad = ISO8583_Transacciones.B44_SpecificData.substring(pos++, pos).trim();
    				log.debug("Donaciones[i].Prioridad: "+ tempDonacion.prioridad);
            		
    				// A blank orden throws NumberFormatException and stops the loop. Records
    				// already added are kept.
    				tempDonacion.orden = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos+=2).trim());
    				log.debug("Donaciones[i].Orden: "+ tempDonacion.orden);	
    				
    				// A record is dropped if any text field is blank after trimming or orden is
    				// negative. Unused slots padded with spaces are skipped this way.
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
}
