import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorENumber;

import org.apache.log4j.Logger;

public class Host_Envio {

	private static Logger log = LogUser.getLogger();	
	
	  public static String Importe = new String();
	    public static String PinBlock = new String();
	    public static String NewPinBlock = new String();
	    public static String CodMoneda = new String();
	    public static String TipoCuentaOrigen = new String();
	    public static String CuentaOrigen = new String();
	    public static String MonedaCuentaOrigen = new String();
	    public static String TipoCuentaDestino = new String();
	    public static String CuentaDestino = new String();
	    public static String BloqueEMV = new String();
	    public static int LongDatosEMV = 0;
	    public static int NumBloque;
	    public static int NumMovs;
	    public static String Operador = new String();
	    public static String NumTelefono = new String();
	    public static String Clave = new String();
	    public static String Afiliacion = new String();
	    public static String CodOperacion = new String();
	    public static String Alias = new String();
	    public static String AliasLargo = new String();
	    public static String IBAN = new String();
	    public static String Titular = new String();
	    public static String TarjetaTercero = new String();
	    public static String TipoTarjeta = new String();
	    public static String MonedaTarjeta = new String();
	    public static String CodigoAcceso = new String();
	    public static String Clase = new String();
	    public static String Arreglo = new String();
	    public static String CodEntidad = new String();
	    public static String Descripcion = new String();
	    public static String NumSuministro = new String();
	    public static String TipoServicio = new String();
	    public static String Localidad = new String();
	    public static String CodOperador = new String();
	    public static String NumCuotas = new String();
	    public static String ServicioAfilia = new String();
	    public static String Comercio = new String();
	    public static String FechaCompra = new String();
	    public static String NumCompra = new String();
	    public static String NumRecibo = new String();
	    public static String FechaEmision = new String();
	    public static String CodSeccion = new String();
	    public static String CodServicio = new String();
	    public static String CodCamp = "";
	    public static String CodCliente = "";
	    public static String Reaccion = "";
	    public static String CodAut = "";
	    public static String DatosAdicionales = "";
	    public static String TipoEnvio = "";
	    public static String Envio = "";
	    public static String ListaTelefonos = "";
	    public static String IndicadorOp = "";
	    public static String IndicadorAut = "";
	    public static String IndicadorAutN = "";
	    public static String CorreoActualizado = "";
	    public static boolean Visa_Resolutor = false;
	    public static String fechaPago = "";
	    public static String plazoSeleccion = "";
	    public static String correo = "";
	    public static String Glosa = "";
	    public static String TipoDocumento = "";
	    public static String Documento = "";
	    public static String Referencia = "";
	    public static String CodHMAC = "";
	    public static String Fecha = "";
	    public static String NumAleatorio = "";
	    public static String IndModCorreo = "";
	   
	public static void init() {
	        Importe = "0";
	        CodMoneda = "604";
	    }

	/*
	 * Transaccion 38111 
	 * Retiro de Efectivo ( con comision )
	 */
	 public static void setDatosRetiroComision()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "38111";
	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	            CodMoneda = Trans_Retiro.CodMoneda;
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	
	/**
	 * Transaccion 01100/01217 
	 * Retiro de Efectivo
	 */
	    public static void setDatosRetiro()
	    {
	        init();                
	        try
	        {                        
	            if(Global.TarjetaPropia == 4)
	            {
	                ISO8583_Transacciones.Transaccion = "01217";
	            }
	            else
	            {
	                ISO8583_Transacciones.Transaccion = "01100";
	            }
	            
	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	            CodMoneda = Trans_Retiro.CodMoneda;
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	

	   public static void setDatosConsultaCuotasDisponibles()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "38108";
	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	            CodMoneda = Trans_Retiro.CodMoneda;
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }

	   public static void setDatosConsultaConditionsCuotas()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "48311";
	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	            CodMoneda = Trans_Retiro.CodMoneda;
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	   public static void setDatosConsultaBonificacionCuotas()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "48500";
	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	            CodMoneda = Trans_Retiro.CodMoneda;
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	   
	/**
	 * Transaccion 38118/01100
	 * Retiro de Efectivo con Consumo y cuotas
	 */
	    
	    public static void setDatosRetiroCuotasPropias(boolean confirmacion)
	    {
	        init();
	       
	        try {
	            if (confirmacion == false) {
	            	 ISO8583_Transacciones.Transaccion = "38118";
	            } else {	            	
	            	 ISO8583_Transacciones.Transaccion = "01100";
	            }	           
	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	            CodMoneda = Trans_Retiro.CodMoneda;
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	            NumCuotas = Trans_Retiro.NumCuotas;
	            log.debug("NumCuotas: " + NumCuotas);
	        } catch (Exception e) {
	            e.toString();
	        }
	    }
	    public static void setDatosRetiroCuotas()
	    {
	        init();                
	        try
	        {                        
	           
	            ISO8583_Transacciones.Transaccion = "01100";

	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	            CodMoneda = Trans_Retiro.CodMoneda;
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	            
	            TipoCuentaOrigen = Trans_Cuentas.TYPE_CUENTA_CREDITO_CUOTAS;
	            CuentaOrigen = Tarjeta_Pista2.Pan;
	            NumCuotas = Trans_Retiro.NumCuotas;
	           
	            log.debug("TipoCuenta: " + TipoCuentaOrigen + " CuentaOrigen: " + Tarjeta_Pista2.enmascararPan(CuentaOrigen) + " NumCuotas: " + NumCuotas);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	/**
	 * Transaccion 30000/31000 
	 * Consulta de saldos/Ultimos movimientos
	 */
	    public static void setDatosConsultaCta()
	    {
	        init();                
	        try
	        {                        
	            if(Global.TarjetaPropia == 4)
	            {
	                ISO8583_Transacciones.Transaccion = "30217";
	            }
	            else
	            {
	                ISO8583_Transacciones.Transaccion = "30000";
	            }
	            
	            
	            CodMoneda = Trans_Cuentas.TipoMonedaSeleccionadaOrigen;
	            CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            log.debug("Cuenta Origen: " + CuentaOrigen + " Tipo Cuenta: " + TipoCuentaOrigen);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    public static void setDatosConsultaCts(int indCuentaCTS)
	    {
	        init();                
	        try
	        {                               
	            ISO8583_Transacciones.Transaccion = "30000";
	            CodMoneda = Trans_Cuentas.CodMoneda[indCuentaCTS];
	            CuentaOrigen = Trans_Cuentas.NumCuentas[indCuentaCTS];
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentas[indCuentaCTS];
	            log.debug("Cuenta Origen: " + CuentaOrigen + " Tipo Cuenta: " + TipoCuentaOrigen);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    public static void setDatosConsultaMovs()
	    {
	        log.debug("Preparando datos de mensaje de Consulta de Ultimos Movimientos");	        
	        init();                
	        try
	        {                        
	            if(Global.TarjetaPropia == 4)
	            {
	                ISO8583_Transacciones.Transaccion = "31217";
	            }
	            else
	            {
	                ISO8583_Transacciones.Transaccion = "31000";
	            }
	             
	            CodMoneda = Trans_Cuentas.TipoMonedaSeleccionadaOrigen;
	            CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            NumBloque = Trans_Consultas.NumBloque;
	            NumMovs = Trans_Consultas.NumMovimientos;
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    /**
	     * Transaccion 38185 
		 */
	    public static void setDatosPosGlobal()
	    {
	        init();                
	        try
	        {                        
	            if(Global.TarjetaPropia == 4)
	            {
	                ISO8583_Transacciones.Transaccion = "38217";
	            }
	            else
	            {
	                ISO8583_Transacciones.Transaccion = "38185";
	            }
	            CodMoneda = "604";
	            CuentaOrigen = "";
	            TipoCuentaOrigen = "00";
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    /**
	     * Transaccion 38183 
		 */
		public static void setDatosTipoCambio()
		{
			init();		        		        
        
			try
			{
				ISO8583_Transacciones.Transaccion = "38183";
				CodMoneda = "604";
				CuentaOrigen = "";
				TipoCuentaOrigen = "00";
				CodHMAC 	= Host_Recepcion.CodHMAC;
		        Fecha 		= Host_Recepcion.Fecha;
		        NumAleatorio= Host_Recepcion.NumAleatorio;
			}
			catch(Exception e)
			{
				e.toString();
			}
		}
		
		/**
	     * Transaccion 55293
		 */
		public static void setDatosHMACTipoCambio()
		{
			init();		        		        
        
			try
			{
				ISO8583_Transacciones.Transaccion = "55293";
				CodMoneda = "604";
				CuentaOrigen = "";
				TipoCuentaOrigen = "00";
			}
			catch(Exception e)
			{
				e.toString();
			}
		}

	    
	    
	    /**
	     * Transaccion 71000 
		 */
	    public static void setDatosCambioPin()
	    {
	        init();                
	        try
	        {                        
	            NewPinBlock = "";
	            
	            if(Global.TarjetaPropia == 4)
	            {
	                ISO8583_Transacciones.Transaccion = "71217";
	            }
	            else
	            {
	                ISO8583_Transacciones.Transaccion = "71000";
	            }
	            
	           
	            CodMoneda = "604";
	            CuentaOrigen = "";
	            TipoCuentaOrigen = "00";
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    
	    
	    public static void setDatosTransferencia(boolean confirmacion)
	    {
	        init();
	        try 
	        {
	        	switch (Trans_Transferencia.tipoTransferencia)
	        	{
	        		case 0:
	        			if(!confirmacion) 
	        			{
	        				ISO8583_Transacciones.Transaccion = "38";
	        			} 
	        			else 
	        			{
	        				ISO8583_Transacciones.Transaccion = "41";
	        			}
	        			break;
	        		case 1:
	        		case 2:
	        		case 3:
	        			if(!confirmacion) 
	        			{
	        				ISO8583_Transacciones.Transaccion = "38";
	        			} 
	        			else 
	        			{
	        				ISO8583_Transacciones.Transaccion = "40";
	        			}
	        			break;
	        	}
	        	
	            if(Trans_Transferencia.tipoTransferencia != 3)
	            {
		            if(!confirmacion) 
		            {
		                ISO8583_Transacciones.Transaccion += "109";
		            }
		            else
		            {
		            	ISO8583_Transacciones.Transaccion += "100";
		            	log.debug("Initial Autorizacion.Trans_Transferencia.importe:"+ Trans_Transferencia.importe);
		            }
	            } 
	            else 
	            {
	            	ISO8583_Transacciones.Transaccion += "312";
	            }
	            Importe = Trans_Transferencia.importe;
	            if(Trans_Transferencia.campania) 
	            {	            	
	            	if(Trans_Transferencia.cuentaSeleccionadaDestino.equals(Global.CuentaCampaniaSolesMask))
	            	{
	            		CuentaDestino = Global.CuentaCampaniaSoles;
	            	}
	            	else if(Trans_Transferencia.cuentaSeleccionadaDestino.equals(Global.CuentaCampaniaDolaresMask))
	            	{
	            		CuentaDestino = Global.CuentaCampaniaDolares;
	            	}
	            	
	                
	            } 
	            else 
	            {
	            	CuentaDestino = Trans_Transferencia.cuentaSeleccionadaDestino;
	            }
	            //globales
	            TipoCuentaDestino = Trans_Transferencia.tipoCuentaSeleccionadaDestino;
	            CodMoneda = Trans_Transferencia.codMoneda;
	            CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            MonedaCuentaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
	        } 
	        catch(Exception e) 
	        	{
	        		log.debug(e.toString());
	        	}
	    }
	    
	    /**
	     * Transaccion 38202/38203 - 25000/25181<br>
		 */
	    public static void setDatosDepositoEfectivo(boolean confirmacion)
	    {
	        init();                
	        try
	        {                        
	            if(confirmacion == false)
	            {
	                if(Global.SinTarjeta)
	                {
	                    ISO8583_Transacciones.Transaccion = "38203";
	                }
	                else
	                {
	                    ISO8583_Transacciones.Transaccion = "38202";
	                }
	            }
	            else
	            {
	                if(Global.SinTarjeta)
	                {
	                    ISO8583_Transacciones.Transaccion = "25181";
	                }
	                else
	                {
	                    ISO8583_Transacciones.Transaccion = "25000";
	                }
	                Glosa = Trans_DepositoEfectivo.Glosa;
	            }
	            
	            Importe = String.valueOf(Trans_DepositoEfectivo.ImporteIngresadoBilletes * 100);
	            CodMoneda = Trans_DepositoEfectivo.CodMoneda;  
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	            
	            TipoCuentaDestino = Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino;
	            if(Trans_DepositoEfectivo.Campania)
	            {             	            	
	            	if(Trans_DepositoEfectivo.CuentaSeleccionadaDestino.equals(Global.CuentaCampaniaSolesMask))
	            	{
	            		CuentaDestino = Global.CuentaCampaniaSoles;
	            	}
	            	else if(Trans_DepositoEfectivo.CuentaSeleccionadaDestino.equals(Global.CuentaCampaniaDolaresMask))
	            	{
	            		CuentaDestino = Global.CuentaCampaniaDolares;
	            	}
	            }
	            else
	            {
	                CuentaDestino = Trans_DepositoEfectivo.CuentaSeleccionadaDestino;
	            }                
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    /**
	     * Transaccion 30298<br>
		 */
	    public static void setDatosDepositoEfectivoConsulta(){
	    	init();
	    	try{
	    		Trans_DepositoEfectivo.TransaccionOriginal = "9100" + 
											Util_Translator.unPack(ISO8583_Transacciones.B37_Out) + 
											Util_Translator.unPack(ISO8583_Transacciones.B12_Out) + 
											new JamValidatorENumber().getString(ISO8583_Transacciones.B32_Out.length(), "00") + 
											ISO8583_Transacciones.B32_Out;
						
				log.debug("Trans_DepositoEfectivo.TransaccionOriginal: " + Trans_DepositoEfectivo.TransaccionOriginal);
				ISO8583_Transacciones.Transaccion="30298";	
	    	} catch(Exception e) {
	    		e.toString();
	    	}
	    }
	     
	    /**
	     * Transaccion 38176<br>
		 */
	    public static void setDatosClaveSMSComision()
	    {
	        init();
	        try
	        {                    
	            ISO8583_Transacciones.Transaccion = "38176";
	            Operador = Trans_ClaveSMS.operador;
	            NumTelefono = Trans_ClaveSMS.numTelefono;  
	            ServicioAfilia = Trans_ClaveSMS.servicioAfiliacion;
	            log.debug("Operador: " + Operador +  " Telefono: " + NumTelefono + " Mecanismo: " + ServicioAfilia);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }

	    /**
	     * Transaccion 76191<br>
		 */
	    public static void setDatosClaveSMS()
	    {
	        init();
	        try
	        {                    
	            ISO8583_Transacciones.Transaccion = "76191";
	            Operador = Trans_ClaveSMS.operador;
	            NumTelefono = Trans_ClaveSMS.numTelefono;  
	            ServicioAfilia = Trans_ClaveSMS.servicioAfiliacion;
	            log.debug("Operador: " + Operador +  " Telefono: " + NumTelefono + " Mecanismo: " + ServicioAfilia);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    /**
	     * Transaccion 38201<br>
		 */
	    public static void setDatosAjenasRetiroComision()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "38201";
	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	            CodMoneda = Trans_Retiro.CodMoneda;            
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            log.debug("Ajenas.Importe: " + Importe + " Codigo Moneda: " + CodMoneda + " Tipo Cuenta: " + TipoCuentaOrigen);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    public static void setDatosAjenasRetiroCotizacion()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "57503";
	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	            CodMoneda = Trans_Retiro.CodMoneda;            
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            log.debug("Ajenas.Importe: " + Importe + " Codigo Moneda: " + CodMoneda + " Tipo Cuenta: " + TipoCuentaOrigen);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    
	    
	    /**
	     * Transaccion 01100/01402<br>
		 */
	    
	    
	    public static void setDatosAjenasRetiro() {
	    	init();
	    	if(Global.RetiroAjenaDCC)
            {
            
	    		try {
	    			ISO8583_Transacciones.Transaccion = "01402";
    	            
    	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	    			CodMoneda = Trans_Retiro.CodMoneda;
	    			TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	    			log.debug("Ajenas.Importe: " + Importe + " Codigo Moneda: " + CodMoneda
	    					+ " Tipo Cuenta: " + TipoCuentaOrigen);
	    		} catch (Exception e) {
	    			e.toString();
	    		}
    	
            }
	    	else
	    	{
	    		try {
	    			ISO8583_Transacciones.Transaccion = "01100";

	    			Importe = String.valueOf(Trans_Retiro.Importe * 100);
	    			CodMoneda = Trans_Retiro.CodMoneda;

	    			TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	    			log.debug("Ajenas.Importe: " + Importe + " Codigo Moneda: " + CodMoneda
	    					+ " Tipo Cuenta: " + TipoCuentaOrigen);
	    		} catch (Exception e) {
	    			e.toString();
	    		}
            
    	
            }
	    	
	    }

	    public static void setDatosAjenasRetiroEnvio() {
	    	init();
	    	if(Global.RetiroAjenaDCC)
	    	{
	    		try {			 
	    		ISO8583_Transacciones.Transaccion = "57504";
	            Importe = String.valueOf(Trans_Retiro.Importe * 100);
	            CodMoneda = Trans_Retiro.CodMoneda;            
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            log.debug("Ajenas.Importe: " + Importe + " Codigo Moneda: " + CodMoneda + " Tipo Cuenta: " + TipoCuentaOrigen);
	    		} catch (Exception e) {
	    			e.toString();
    		}
	    	}
	    }
	    /**
	     * Transaccion 38200<br>
		 */
	    public static void setDatosAjenasConsultaComision()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "38200";
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            log.debug(" Tipo Cuenta: " + TipoCuentaOrigen);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	  /**
	     * Transaccion 30000<br>
		 */
	    public static void setDatosAjenasConsultaSaldo()
	    {
	        init();                
	        try
	        {                        
	        	ISO8583_Transacciones.Transaccion = "30000";
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            CodMoneda = Host_Recepcion.monedaComision;
	            log.debug(" Tipo Cuenta: " + TipoCuentaOrigen);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    /**
	     * Transaccion 30000 PERFILEMV PROPIAS
		 */
	    	    
	    public static void setDatosPropiasConsultaPerfilEMV()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "30000";
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            CodMoneda = Host_Recepcion.monedaComision;
	            log.debug(" Tipo Cuenta: " + TipoCuentaOrigen);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    /**
	     * Transaccion 38204/38205<br>
		 */
	    public static void setDatosEfectivoMovilConsulta()
	    {
	        init();                
	        try
	        {                        
	            if(Global.SinTarjeta)
	            {
	                ISO8583_Transacciones.Transaccion = "38205";
	            }
	            else
	            {
	                ISO8583_Transacciones.Transaccion = "38204";
	            }
	            NumTelefono = Trans_EfectivoMovil.NumTelefono;
	            log.debug("Telefono: " + NumTelefono);
	            Clave = Trans_EfectivoMovil.Clave;   
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    /**
	     * Transaccion 38204/38205<br>
		 */
	    public static void setDatosRetiroWalletConsulta()
	    {
	        init();                
	        try
	        {                        
	            if(Global.SinTarjeta)
	            {
	                ISO8583_Transacciones.Transaccion = "38205";
	            }
	            else
	            {
	                ISO8583_Transacciones.Transaccion = "38204";
	            }
	            NumTelefono = Trans_RetiroWallet.NumTelefono;
	            log.debug("Telefono: " + NumTelefono);
	            Clave = Trans_RetiroWallet.Clave;   
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    public static void setDatosEfectivoMovil()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "44100";
	            Importe = Trans_EfectivoMovil.Importe;
	            CodMoneda = Trans_EfectivoMovil.Moneda;
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    public static void setDatosRetiroWallet()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "44100";
	            Importe = Trans_RetiroWallet.Importe;
	            CodMoneda = Trans_RetiroWallet.Moneda;
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    
	    
	    public static void setDatosBajaFrecuente()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "38210";
	            
	            Afiliacion  = Trans_Frecuentes.Afiliacion;
	            CodOperacion= Trans_Frecuentes.CodOperacion; 
	            Alias       = Trans_Frecuentes.AliasCorto;
	            
	            log.debug("Afiliacion: " + Afiliacion + " CodOperacion : " + CodOperacion);                
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    public static void setDatosDetalleFrecuente()
	    {
	        init();                
	        try
	        {                        
	            ISO8583_Transacciones.Transaccion = "38208";
	            Afiliacion  = Trans_Frecuentes.Afiliacion;
	            CodOperacion= Trans_Frecuentes.CodOperacion;	            
	            Alias       = Trans_Frecuentes.AliasCorto;
	            log.debug("Afiliacion: " + Afiliacion + " CodOperacion : " + CodOperacion);
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    public static void setDatosAltaFrecuente()
		    {
		        init();
		        try
		        {
		            ISO8583_Transacciones.Transaccion = "38209";
		            
		            CodOperacion = Trans_Frecuentes.CodOperacion;
		            Alias = Util_Translator.formatString("", ' ', 10, 'R');
		            CuentaOrigen = Util_Translator.formatString(Trans_Frecuentes.CuentaOrigen, ' ', 30, 'R');
		            AliasLargo = Util_Translator.formatString("", ' ', 30, 'R');
		            IBAN = Util_Translator.formatString("", ' ', 4, 'R');
		            CuentaDestino = Util_Translator.formatString(Trans_Frecuentes.CuentaDestino, ' ', 30, 'R');
		            Titular = Util_Translator.formatString(Trans_Frecuentes.Titular, ' ', 40, 'R');
		            Importe = Util_Translator.formatString(Trans_Frecuentes.Importe, '0', 12, 'L');
		            CodMoneda = Trans_Frecuentes.CodMoneda;
		            TarjetaTercero = Util_Translator.formatString("", ' ', 22, 'R');
		            TipoTarjeta = Util_Translator.formatString("", ' ', 20, 'R');
		            MonedaTarjeta = Util_Translator.formatString("", ' ', 3,  'R');
		            CodigoAcceso = Trans_Frecuentes.CodigoAcceso;
		            Clase = Util_Translator.formatString("", ' ', 3,  'R');
		            Arreglo = Util_Translator.formatString("", ' ', 35, 'R');
		            CodEntidad = Util_Translator.formatString("", ' ', 7,  'R');
		            Descripcion = Util_Translator.formatString("", ' ', 35, 'R');
		            NumSuministro = Util_Translator.formatString("", ' ', 15, 'R');
		            TipoServicio = Util_Translator.formatString("", ' ', 2,  'R');
		            NumTelefono = Util_Translator.formatString("", ' ', 12, 'R');
		            Localidad = Util_Translator.formatString("", ' ', 1,  'R');
		            CodOperador = Util_Translator.formatString("", ' ', 2,  'R');
		            NumCuotas = Util_Translator.formatString("", ' ', 3,  'R');
		        }
		        catch(Exception e)
		        {
		            e.toString();
		        }
		   }
	    
	    /**
	     * Transaccion 38215<br>
		 */	    
	    public static void setDatosConsultaAdelanto(){
	    	init();
	    	try{
				ISO8583_Transacciones.Transaccion = "38215";
	    	} catch(Exception e) {
	    		log.debug(e.toString());
	    	}
	    }
	    
	    /**
	     * Transaccion 38216<br>
		 */	    
	    public static void setDatosAdelantoSueldo(){
	    	init();
	    	try{
				ISO8583_Transacciones.Transaccion = "38216";						
		    	TipoEnvio = Trans_AdelantoSueldo.tipoEnvio;
		    	Envio = Trans_AdelantoSueldo.envio;
	    	} catch(Exception e) {
	    		log.debug(e.toString());
	    	}
	    }
	    
	    /**
	     * Transaccion 38305<br>
		 */	    
	    public static void setDatosConsultaActualizacionDatos(){
	    	init();
	    	try{
				ISO8583_Transacciones.Transaccion = "38305";
	    	} catch(Exception e) {
	    		log.debug(e.toString());
	    	}
	    }
	    
	    /**
	     * Transaccion 38306<br>
		 */	    
	    public static void setDatosActualizacionDatos(){
	    	init();
	    	try{
				ISO8583_Transacciones.Transaccion = "38306";
				ListaTelefonos = "";
				CorreoActualizado = "";
				
				if(Trans_ActualizacionDatos.indicadorOp.equals("A")){
					if(Trans_ActualizacionDatos.esTelefonos){
						ListaTelefonos = Trans_ActualizacionDatos.telefonosActualizar;
					} else {
						CorreoActualizado = Trans_ActualizacionDatos.correoEditar;
						Host_Recepcion.CorreoCliente=CorreoActualizado;
					}
				}else{
					ListaTelefonos = Trans_ActualizacionDatos.telefonosActualizar;
					CorreoActualizado = Trans_ActualizacionDatos.correoEditar;
					Host_Recepcion.CorreoCliente=CorreoActualizado;
				}
						
			
				IndicadorOp  = Trans_ActualizacionDatos.indicadorOp;
				IndicadorAut  = Trans_ActualizacionDatos.indicadorAutOp;
				IndicadorAutN  = Trans_ActualizacionDatos.indicadorAutOpN;
						
	    	} catch(Exception e) {
	    		log.debug(e.toString());
	    	}
	    }
	    
	    /**
	     * Transaccion 38306<br>
		 */	    
	    public static void setDatosActualizacionDatosDirecto(){
	    	init();
	    	try{
				ISO8583_Transacciones.Transaccion = "38306";
				CorreoActualizado=Host_Recepcion.CorreoCliente;
	    	} catch(Exception e) {
	    		log.debug(e.toString());
	    	}
	    }
	    
	    /**
	     * Transaccion 38110<br>
		 */
	    public static void setDatosRecargaPrepago(boolean confirmacion)
	    {
	        init();                
	        try
	        {                        
	            if(confirmacion == false)
	            {
	                ISO8583_Transacciones.Transaccion = "38110";
	            }
	            else
	            {
	                ISO8583_Transacciones.Transaccion = "19100";
	            }
	            
	            Importe = Trans_RecargaPrepago.Importe;
	            CuentaOrigen   =   Trans_Cuentas.CuentaSeleccionadaOrigen;
	            CuentaDestino  =   Trans_RecargaPrepago.NumTarjetaPrepago;
	            CodMoneda      =   Trans_RecargaPrepago.CodMoneda;
	            TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	            MonedaCuentaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
	        }
	        catch(Exception e)
	        {
	            log.debug(e.toString());
	        }
	    }
	    
	    /**
	     * Transaccion 38101/38312<br>
		 */
	    public static void setDatosPagoTarjeta(boolean confirmacion)
	    {
	        init();                
	        try
	        {                        
	            if(confirmacion == false)
	            {
	            	if ( Trans_PagoTarjeta.tipoPago == 5 ){
	            		ISO8583_Transacciones.Transaccion = "38312";
	            	}else{
	            		ISO8583_Transacciones.Transaccion = "38101";
	            	}
	            }
	            else
	            {
	            	if ( Trans_PagoTarjeta.tipoPago == 5 ){
	            		ISO8583_Transacciones.Transaccion = "40312";
	            	}else{
	            		ISO8583_Transacciones.Transaccion = "40101";
	            	}
	            }
	            
	            Importe = Trans_PagoTarjeta.importe;
	            CuentaOrigen   =   Trans_Cuentas.CuentaSeleccionadaOrigen;
	            CuentaDestino  =   Trans_PagoTarjeta.numTarjetaCredito;
	            CodMoneda      =   Trans_PagoTarjeta.codMoneda;
	            if ( Trans_PagoTarjeta.tipoPago == 2 ||  Trans_PagoTarjeta.tipoPago == 4 ){
	            	
	            	TipoCuentaOrigen = Trans_Cuentas.TYPE_EFECTIVO;
		            MonedaCuentaOrigen = Global.getSignoMoneda(Trans_DepositoEfectivo.CodIsoMoneda);
	            } else{
	            	TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
		            MonedaCuentaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
	            }
	       
	            
	        }
	        catch(Exception e)
	        {
	            log.debug(e.toString());
	        }
	    }
	    
	    /**
	     * Transaccion 38178<br>
		 */
	    public static void setDatosConsultaRecibosPagoServicios()
	    {  
	        init();        
	        ISO8583_Transacciones.Transaccion = "38178";            
	        try {    
	            if(Trans_PagoServicios.Empresa.equals("Telef\u00f3nica"))
	            {
	                CodOperador    = "TE";
	            }
	            else if(Trans_PagoServicios.Empresa.equals("Claro"))
	            {
	                CodOperador    = "CL";
	            }
	            TipoServicio   =   Trans_PagoServicios.TipoServicio;
	            NumTelefono    =   Trans_PagoServicios.CodLocal + Trans_PagoServicios.Numero;
	        } 
	        
	        catch(Exception e) {
	            log.debug(e.toString());
	        }
	    }
	    
	    /**
	     * Transaccion 38178/50178<br>
		 */
	    public static void setDatosPagoServicios(boolean confirmacion)
	    {    
	        if ( confirmacion == false ) {
	            ISO8583_Transacciones.Transaccion = "38178";	            	
	        } else	{
	            ISO8583_Transacciones.Transaccion = "50178";                  
	        }   
	        if(Trans_PagoServicios.Empresa.equals("Telef\u00f3nica"))
            {
                CodOperador    = "TE";
            }
            else if(Trans_PagoServicios.Empresa.equals("Claro"))
            {
                CodOperador    = "CL";
            }
            TipoServicio   =   Trans_PagoServicios.TipoServicio;
            NumTelefono = Trans_PagoServicios.CodLocal + Trans_PagoServicios.Numero;
            NumRecibo      =   Trans_PagoServicios.NumRecibo;
            FechaEmision   =   Trans_PagoServicios.FechaEmisionRecibida;
            CodSeccion     =   Trans_PagoServicios.CodSeccion;  
	        
	        CuentaOrigen   =  Trans_Cuentas.CuentaSeleccionadaOrigen;
	        TipoCuentaOrigen =  Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	        MonedaCuentaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
	        
	        Importe = Trans_PagoServicios.Importe;
	        CodMoneda = Trans_PagoServicios.CodMoneda;	        
	    }
	    
	    /**
	     * Transaccion 38179 
	     */
	    public static void setDatosConsultaRecargaCelular() {
	    	init();	    	
	        ISO8583_Transacciones.Transaccion = "38179";        
	                            
	            if(Trans_PagoServicios.Empresa.equals("Movistar"))
	            {
	                CodOperador    = "TE";
	            }
	            else if(Trans_PagoServicios.Empresa.equals("Claro"))
	            {
	                CodOperador    = "CL";
	            }            
	            NumTelefono = Trans_PagoServicios.CodLocal + Trans_PagoServicios.Numero;            
	            Importe = Trans_PagoServicios.Importe;
		        CodMoneda = Trans_PagoServicios.CodMoneda;
		        CuentaOrigen   =  Trans_Cuentas.CuentaSeleccionadaOrigen;
		        TipoCuentaOrigen =  Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
		        MonedaCuentaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
	       
	    }
	    
	    /**
	     * Transaccion 38179/14179<br>
		 */
	    public static void setDatosRecargaCelular(boolean confirmacion) {
	    	init();
	        if ( confirmacion == false ) {
	            ISO8583_Transacciones.Transaccion = "38179";	            	
	        } else	{
	            ISO8583_Transacciones.Transaccion = "14179";                  
	        }   
	
	        if(Trans_PagoServicios.Empresa.equals("Movistar"))
            {
                CodOperador    = "TE";
            }
            else if(Trans_PagoServicios.Empresa.equals("Claro"))
            {
                CodOperador    = "CL";
            }            
            NumTelefono = Trans_PagoServicios.CodLocal + Trans_PagoServicios.Numero;            
            Importe = Trans_PagoServicios.Importe;
	        CodMoneda = Trans_PagoServicios.CodMoneda;
	        CuentaOrigen   =  Trans_Cuentas.CuentaSeleccionadaOrigen;
	        TipoCuentaOrigen =  Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	        MonedaCuentaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
	       
	    }
	    
	    /**
	     * Transaccion 38180/18180<br>
		 */    
	    public static void setDatosCompraTjtTelefonica(boolean confirmacion){
	    	init();    		        
	        if (confirmacion == false) {
	            ISO8583_Transacciones.Transaccion = "38180";	            	
	        } else	{
	            ISO8583_Transacciones.Transaccion = "18180";                  
	        }   
	        
	        TipoTarjeta = Trans_PagoServicios.TipoTarjeta;
	        CodServicio = Trans_PagoServicios.CodServicio;
	        Importe     = Trans_PagoServicios.Importe;
	        CodMoneda   = Trans_PagoServicios.CodMoneda;
	        CuentaOrigen   =  Trans_Cuentas.CuentaSeleccionadaOrigen;
	        TipoCuentaOrigen =  Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	        MonedaCuentaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
	    }
	    
	    /**
	     * Transaccion 32198<br>
		 */   
	    
	    public static void setDatosConsultaComprasTrasladables(){
	    	init();                
    		ISO8583_Transacciones.Transaccion = "32198";
	    }
	    
	    public static void setDatosTraslado(boolean confirmacion){
	    	init();
	    	if (confirmacion == false) {
	            ISO8583_Transacciones.Transaccion = "38198";	            	
	        } else	{
	            ISO8583_Transacciones.Transaccion = "45000";                  
	        }     
	    	
	    	NumCuotas  =   Trans_Cuotas.NumCuotas;
	        Comercio   =   Trans_Cuotas.Comercio;
	        NumCompra  =   Trans_Cuotas.NumCompra;
	        FechaCompra =  Trans_Cuotas.FechaCompraRecibida;
	        Importe    =   Trans_Cuotas.Importe;
	        CodMoneda  =   Trans_Cuotas.CodMoneda;
	    }
	    
	    /**
	     * Transaccion 00189/01189<br>
		 */
	    public static void setDatosRangoCuotasSimulacion()
	    {
	        init();                
	        log.debug("TipoSimulacion " + Trans_Cuotas.TipoSimulacion );     
	        if(Trans_Cuotas.TipoSimulacion.equals("00")) ISO8583_Transacciones.Transaccion = "00189";
	        else ISO8583_Transacciones.Transaccion = "01189";
	        
	        Importe = Trans_Cuotas.Importe;
            CodMoneda  = Trans_Cuotas.CodMoneda;	        	            	           

	    }
	    
	    /**
	     * Transaccion 38188/00188/01188<br>
		 */
	    public static void setDatosSimulacion(boolean confirmacion)
	    {
	        init();
	        if ( confirmacion == false ) {
	            ISO8583_Transacciones.Transaccion = "38188";	 
	            	           
	        }else{
	        	if (Trans_Cuotas.TipoSimulacion.equals("00")) ISO8583_Transacciones.Transaccion = "00188";
		        else ISO8583_Transacciones.Transaccion = "01188";
	        }  
	        
	        NumCuotas  = Trans_Cuotas.NumCuotas;
	        Importe    = Trans_Cuotas.Importe;
	        CodMoneda  = Trans_Cuotas.CodMoneda;
			 if (Trans_Cuentas.MonedaOrigenPantalla.equals("")){
		            Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda(CodMoneda);
		            log.debug("Trans_Cuentas.MonedaOrigenPantalla:-"+Trans_Cuentas.MonedaOrigenPantalla+"-"+"MonedaComision:"+CodMoneda);
		        }
	    }
	    
	    /**
	     * Transaccion 38288/38000<br>
		 */
	    public static void setDatosSaldoCuotas(boolean confirmacion)
	    {
	    	init();
	    	if ( confirmacion == false ) {
	            ISO8583_Transacciones.Transaccion = "38288";	            	
	        }else{
	        	ISO8583_Transacciones.Transaccion = "38000";
	        }   	            
	        
	        CodMoneda  = Trans_Cuotas.CodMoneda;
	        if (Trans_Cuentas.MonedaOrigenPantalla.equals("")){
	            Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda(CodMoneda);
	            log.debug("Trans_Cuentas.MonedaOrigenPantalla:-"+Trans_Cuentas.MonedaOrigenPantalla+"-"+"MonedaComision:"+CodMoneda);
	        }
	      
	    }
	    
	    /**
	     * Transaccion 38289/31000<br>
		 */
	    public static void setDatosMovsCuotas(boolean confirmacion)
	    {	    
	    	if ( confirmacion == false ) {
	            ISO8583_Transacciones.Transaccion = "38289";	  
	            	
	        }else{
	        	ISO8583_Transacciones.Transaccion = "31000";
	        }   
	           
	        
	        CodMoneda  = Trans_Cuotas.CodMoneda;	        	           
	        
	        if (Trans_Cuentas.MonedaOrigenPantalla.equals("")){
	            Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda(CodMoneda);
	            log.debug("Trans_Cuentas.MonedaOrigenPantalla:-"+Trans_Cuentas.MonedaOrigenPantalla+"-"+"MonedaComision:"+CodMoneda);
	        }
	      
	    }
	    
	    /**
	     * Transaccion 38301<br>
		 */    
	    public static void setDatosPublicidadInteractiva(){
	    	init();    		        
	       
            ISO8583_Transacciones.Transaccion = "38301";	     
	        
	        CodCamp   = Trans_PublicidadInteractiva.codCamp;
	        CodCliente= Trans_PublicidadInteractiva.codCliente;
	        Reaccion  = Trans_PublicidadInteractiva.reaccion;
	        CodAut    = Trans_PublicidadInteractiva.cnCodOut;
	        CodOperador = Trans_PublicidadInteractiva.codOperador;
	        Localidad = Trans_PublicidadInteractiva.codProvincia;
			if (Trans_PublicidadInteractiva.tipoPublicidad.equals("06")){
	    	 	NumTelefono = Util_Translator.formatString(Trans_PublicidadInteractiva.contrato, ' ', 12, 'R') + Trans_PublicidadInteractiva.monto; 
			}else{
				NumTelefono = Trans_PublicidadInteractiva.celular;                   
			}
			DatosAdicionales = Trans_PublicidadInteractiva.datosAdicionales;
	    }
	    
	    //Flujo de Transacciones de Prestamos
	    
	    /**
	     * Transaccion 32103<br>
		 */  
	    public static void setDatosConsultaPrestamo(){
	    	 ISO8583_Transacciones.Transaccion = "32103";
	    	 CodCliente = Host_Recepcion.IdCliente_DM;
	    	 Importe = "0";
	    }
	    
	    /**
	     * Transaccion 17103<br>
		 */  
	    public static void setDatosSimulacionPrestamo(){
	    	 ISO8583_Transacciones.Transaccion = "17103";
	    	 Importe = String.valueOf(Trans_PrestamoAlToque.monto * 100);
	    	 CodMoneda    = Host_Recepcion.monedaPrestamo;
	    	 fechaPago = new JamValidatorDate().getString(Global.FechaSistema,"DDMMYYYY");
	    }
	    
	    /**
	     * Transaccion 09103<br>
		 */  
	    public static void setDatosDesembolsoPrestamo(){
	    	 ISO8583_Transacciones.Transaccion = "09103";
	    	 plazoSeleccion = String.valueOf(Host_Recepcion.PrestamoSimulacion[Trans_PrestamoAlToque.seleccionCuota].nroCuotas);
	    	 log.debug("FechaSolicitud: " + Trans_PrestamoAlToque.fechaSolicitud);
	    	 fechaPago = Trans_PrestamoAlToque.fechaSolicitud.replaceAll("/","");
	    	 CuentaDestino = Trans_PrestamoAlToque.cuentaSeleccionada;
	    	 TipoCuentaDestino = Trans_PrestamoAlToque.tipoCuentaSeleccionada;
	    	 correo = Trans_PrestamoAlToque.correoTitular; 	                     
	    }
	    
	    /**
	     * Transaccion 30182<br>
		 */  
	    public static void setDatosConsultaConvenios(){
	    	 ISO8583_Transacciones.Transaccion = "30182";
	    	 if (Trans_PagoServicios.SeleccionMenuPpal.equals("F6")){
	    		 Trans_PagoServicios.codigoRubroServicio="AGUA SEDAPAL";
	    	 }
	    }
	   
	    
	    /**
	     * Transaccion 38182<br>
		 */  
	    public static void setDatosConsultaRecibosPagoServiciosBasicos(){
	    	 init();
	    	 ISO8583_Transacciones.Transaccion = "38182";
	    }
	    
	    /**
	     * Transaccion 38182/50182<br>
		 */  
	    public static void setDatosPagoServiciosBasicos(boolean confirmacion){
	    	if (confirmacion == false) {
	            ISO8583_Transacciones.Transaccion = "38182";	            	
	        } else {
	            ISO8583_Transacciones.Transaccion = "50182";                  
	        }
	    	log.debug("ISO8583_Transacciones.Transaccion: " + ISO8583_Transacciones.Transaccion);
	        CuentaOrigen   =   Trans_Cuentas.CuentaSeleccionadaOrigen;
	        TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	        MonedaCuentaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
	        Importe = Trans_PagoServicios.Importe;
	        CodMoneda = Trans_PagoServicios.CodMoneda;
	    }
	    
	    /**
	     * Transaccion 33800<br>
		 */  
	    public static void setDatosConsultaDatosCliente(){
	    	 ISO8583_Transacciones.Transaccion = "33800";
	    	 if (!Host_Recepcion.NumDocumento.equals("")){
	    		 TipoDocumento       = Host_Recepcion.NumDocumento.substring(0, 1);
	    	     Documento           = Host_Recepcion.NumDocumento.substring(1);
	         }
	    }
	    
	    public static void setDatosConsultaRecibosPagoRecaudos(){
	    	init();    		        	   
	       	Referencia     = "";	      	        
	        ISO8583_Transacciones.Transaccion = "38310";	
	        
	        
	        String temp = "";
	        char caracter = ' ';
	        int longitud = 0;
	        char side = 'R';
	        
	        for(int i=0; i<Trans_PagoRecaudos.CantidadParametros; i++){
	            temp     = Trans_PagoRecaudos.ParametrosIngresados[i].toUpperCase();
	            longitud = Trans_PagoRecaudos.LongParametro[i];
	            
	            if(Trans_PagoRecaudos.TipoParametro[i].equals("N")){
	            	caracter = '0';
	            	if(Trans_PagoRecaudos.AlineacionParametro[i].equals("D")){
	            		side = 'L';
	            	}else{
	            		side = 'R';
	            	}
	            }else{
	            	caracter = ' ';
	            	if(Trans_PagoRecaudos.AlineacionParametro[i].equals("I")){
	            		side = 'R';
	            	}else{
	            		side = 'L';
	            	}
	            }
	            
	            Referencia += Util_Translator.formatString(temp, caracter, longitud, side); 
	        }        
	    }
	    
	    /**
	     * Transaccion 38310/50310<br>
		 */  
	    public static void setDatosPagoRecaudos(boolean confirmacion){
	    	 if (confirmacion == false) {
	    		 ISO8583_Transacciones.Transaccion = "38310";	            	
		     } else	{
		    	 ISO8583_Transacciones.Transaccion = "50310";                  
		     }
	    	 CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
		     TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
		     MonedaCuentaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
		     Importe = Trans_PagoRecaudos.Importe;
		     CodMoneda = Trans_PagoRecaudos.CodMoneda;
		     Referencia     = "";
		     String temp = "";	        
		     char caracter = ' ';
		     int longitud = 0;
		     char side = 'R';
		     
		     for(int i=0; i<Trans_PagoRecaudos.CantidadParametros; i++){
		         temp     = Trans_PagoRecaudos.ParametrosIngresados[i].toUpperCase();
		         longitud = Trans_PagoRecaudos.LongParametro[i];
		         
		         if (temp.length() > longitud ) {
		            temp = temp.substring(0,longitud);
		          } 
		                        
		         if(Trans_PagoRecaudos.TipoParametro[i].equals("N")){
		         	caracter = '0';
		         	if(Trans_PagoRecaudos.AlineacionParametro[i].equals("D")){
		         		side = 'L';
		         	}else{
		         		side = 'R';
		         	}
		         }else{
		         	caracter = ' ';
		         	if(Trans_PagoRecaudos.AlineacionParametro[i].equals("I")){
		         		side = 'R';
		         	}else{
		         		side = 'L';
		         	}
		         }
		    
		         Referencia += Util_Translator.formatString(String.valueOf(longitud), '0', 2, 'L') + Util_Translator.formatString(temp, caracter, longitud, side); 
		     }     
		     Referencia = Trans_PagoRecaudos.CantidadParametros + Referencia;	
		     Referencia = Referencia + Trans_PagoRecaudos.NumRecibo;
		     Referencia = Referencia.trim();

	    }
	    
	    /**
	     * Transaccion 36802<br>
		 */  
	    public static void setDatosVoucherDigital(){
	    	init();
			try{
				ISO8583_Transacciones.Transaccion = "36802";
				
				if(Trans_VoucherDigital.TipoVoucher!=3){
					Trans_VoucherDigital.Destinatario = Host_Recepcion.CorreoCliente;	
				}								
				Trans_VoucherDigital.CanalReceptor	= "001";
				Trans_VoucherDigital.IdSesion 		= Util_Translator.formatString(Global.IdCajero, '0', 4, 'L') + Util_Translator.formatString(Global.OperacionVoucher,'0',12,'L');
				Trans_VoucherDigital.TipoDest  		= "PRI";
				Trans_VoucherDigital.CuerpoMsj		= Trans_VoucherDigital.getCuerpoMensaje();
			} catch(Exception e) {
				e.toString();    		
			}
	    }
	    
	    /**
	     * Transaccion 38290<br>
		 */  
	    public static void setDatosConsultaCuentaDeposito(){
	    	init();
			try{
				ISO8583_Transacciones.Transaccion = "38290";
				
				CodMoneda    = Trans_DepositoEfectivo.CodMoneda;
				
				TipoCuentaDestino = Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino;
				
				if(Trans_DepositoEfectivo.CuentaSeleccionadaDestino.startsWith("0011")){
					CuentaDestino = Trans_DepositoEfectivo.CuentaSeleccionadaDestino;
				} else {
					CuentaDestino = "0011" + Trans_DepositoEfectivo.CuentaSeleccionadaDestino;
				}
				
				
				log.debug("CodMoneda: " + CodMoneda);
				
								
			} catch(Exception e) {
				e.toString();    		
			}
	    }

    /**
     * Transaccion 38292<br>
     */  
    public static void setDatosConsultaTitular(){
        init();
        try{
            ISO8583_Transacciones.Transaccion = "38292";
            
            CodMoneda    = Trans_PagoTarjeta.codMoneda;
            
            CuentaDestino = Trans_PagoTarjeta.numTarjetaCredito;
            
            log.debug("Numero de Tarjeta: " + Tarjeta_Pista2.enmascararPan(CuentaDestino));
        } catch(Exception e) {
            e.toString();           
        }
    }
    
    /**
     * Transaccion 38291<br>
     */  
    public static void setDatosConsultaDonaciones(){
        init();
        try{
            ISO8583_Transacciones.Transaccion = "38291";
            
            log.debug("setDatosConsultaDonaciones");
        } catch(Exception e) {
            e.toString();           
        }
    }
        
	    /**
	     * Transaccion 16802<br>
		 */  
	    public static void setDatosSolicitudTCEnvio(){
			try{
				ISO8583_Transacciones.Transaccion = "16802";			
				
				if(!Host_Recepcion.NumDocumento.equals("")){
					TipoDocumento       = Host_Recepcion.NumDocumento.substring(0, 1);
			        Documento           = Host_Recepcion.NumDocumento.substring(1);
				}	        
				
			} catch(Exception e) {
				e.toString();    		
			}
	    }
	    
	    /**
	     * Transaccion 38174<br>
		 */  
	    public static void setDatosConsultaAfiliacion(){
	    	init();
			try{
				ISO8583_Transacciones.Transaccion = "38174";			
			} catch(Exception e) {
				e.toString();    		
			}
	    }
	    
	    /**
	     * Transaccion 46100<br>
		 */
	    public static void setDatosCashOut()
	    {
	        init();                
	        try
	        {                        
	             
	            ISO8583_Transacciones.Transaccion = "46100";
	            
	            Importe = Trans_CashOut.MontoRetiro;
	            CodMoneda = Trans_CashOut.Moneda;
	            log.debug("Importe: " + Importe + " Codigo Moneda: " + CodMoneda);
	            
	            NumTelefono = Trans_CashOut.NumTelefono;
	            log.debug("Telefono: " + NumTelefono);
	            Clave = Trans_CashOut.Clave;   
	           
	        }
	        catch(Exception e)
	        {
	            e.toString();
	        }
	    }
	    
	    /**
	     * Transaccion 38192<br>
		 */  
	    public static void setDatosTratamientoTarjetas(){
	    	init();
			try{
				ISO8583_Transacciones.Transaccion = "38192";			
			} catch(Exception e) {
				e.toString();    		
			}
	    }
	    
	    public static void setDatosConfirmacionMisPagos(){
	    	 init();
			try{
				ISO8583_Transacciones.Transaccion = "48 ";			
				 CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
			     TipoCuentaOrigen = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
			     MonedaCuentaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);	
			     log.debug("CuentaOrigen:"+ CuentaOrigen);
			     log.debug("MonedaCuentaOrigen:"+ MonedaCuentaOrigen);
				
			} catch(Exception e) {
				e.toString();    		
			}
	    }
	    /**
	     * Transaccion 36802<br>
		 */  
	    public static void setDatosNotificacion(){
	    	init();
			try{
				ISO8583_Transacciones.Transaccion = "36802";			
							
				Trans_VoucherDigital.Destinatario 	= Host_Recepcion.CorreoCliente;								
				Trans_VoucherDigital.CanalReceptor			= "001";
				Trans_VoucherDigital.IdSesion 	= Util_Translator.formatString(Global.IdCajero, '0', 4, 'L') + Util_Translator.formatString(Global.OperacionVoucher,'0',12,'L');
				Trans_VoucherDigital.TipoDest  				= "PRI";
				Trans_VoucherDigital.CuerpoMsj		= Trans_VoucherDigital.getNotificacion();
			} catch(Exception e) {
				e.toString();    		
			}
	    }

	    public  static void setDatosConfirmacionSPT() {
	        ISO8583_Transacciones.Transaccion = "09400";
	        Importe = String.valueOf(Trans_ProteccionTarjetas.ImporteSeguro);
	        log.debug("Importe: " + Importe);
	        CodMoneda = Host_Recepcion.CodMonedaSPT;
	        log.debug("CodMoneda: " + CodMoneda);
	        correo = Trans_ProteccionTarjetas.Correo;
	        log.debug("correo: " + correo);
	        IndModCorreo = Trans_ProteccionTarjetas.IndCorreoModificado;
	        log.debug("IndModCorreo: " + IndModCorreo);
	        CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
	        log.debug("CuentaOrigen: " + CuentaOrigen);
	        TipoCuentaOrigen= Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
	        log.debug("TipoCuentaOrigen: " + TipoCuentaOrigen);

	    }
	    
	    /**
	     * Transaccion 38320<br>
		 */  
	    public static void setDatosCampaniaConsulta(){
	    	ISO8583_Transacciones.Transaccion = "38320";
	    }
	    
	    /**
	     * Transaccion 39321<br>
		 */  
	    public static void setDatosCampaniaRegistro(){
	    	ISO8583_Transacciones.Transaccion = "39321";
	    	log.debug("CodCliente: " + CodCliente);
	    }	    
	    
	    /**
	     * Transaccion 38290<br>
		 */  
	    public static void setDatosConsultaCuentaTitular(String codMoneda, String TipoCta, String Cuenta){
	    	init();
			try{
				ISO8583_Transacciones.Transaccion = "38290";	
				
				CodMoneda    = codMoneda;
				TipoCuentaDestino = TipoCta;
				if(Cuenta.startsWith("0011")){
					CuentaDestino = Cuenta;
				} else {
					CuentaDestino = "0011" + Cuenta;
				}
				
				
				log.debug("CodMoneda: " + CodMoneda);
				
								
			} catch(Exception e) {
				e.toString();    		
			}
	    }
	    
	    /**
	     * Transaccion 32799<br>
	     */  
	    public static void setDatosConsultaPagoCuotaPrestamo(){
	    	ISO8583_Transacciones.Transaccion = "32799";
	    	log.debug("ISO8583_Transacciones.Transaccion: " + ISO8583_Transacciones.Transaccion);
	    }
	    	    
	   
	    /**
	     * Transaccion 38799<br>
	     */  
	    public static void setDatosConsultaDeudaPrestamo(){
	    	ISO8583_Transacciones.Transaccion = "38799";
	    	log.debug("ISO8583_Transacciones.Transaccion: " + ISO8583_Transacciones.Transaccion);
	    	Importe = "0"; 
	    	CodMoneda       = Trans_PagoPrestamos.CodMoneda;
	    	CuentaOrigen    = Trans_PagoPrestamos.NumPrestamoSeleccionado;
	    	log.debug("Host_Envio.setDatosConsultaDeudaPrestamo ==> Host_Envio.CuentaOrigen: " + CuentaOrigen);
	    }
	    
	    /**
	     * Transaccion 50799<br>
	     */  
	    public static void setDatosPagoPrestamo(){
	    	ISO8583_Transacciones.Transaccion = "50799";
	    	log.debug("ISO8583_Transacciones.Transaccion: " + ISO8583_Transacciones.Transaccion);
	    	Importe = Trans_PagoPrestamos.Importe;
	        CodMoneda = Trans_PagoPrestamos.CodMoneda;
	        CuentaOrigen   =   Trans_Cuentas.CuentaSeleccionadaOrigen;
	        CuentaDestino  =   Trans_PagoPrestamos.NumPrestamoSeleccionado;
	        log.debug("setDatosPagoPrestamo() ==> Host_Envio.Importe : " + Importe + " - Host_Envio.CodMoneda: " + CodMoneda);
	        log.debug("setDatosPagoPrestamo() ==> Host_Envio.CuentaOrigen : " + CuentaOrigen + " - Host_Envio.CuentaDestino: " + CuentaDestino);
	    	int ValImporteHost = Integer.parseInt(Trans_PagoPrestamos.Importe);
	    	int ValMontoTotalHost = Integer.parseInt(Trans_PagoPrestamos.MontoTotalSeleccionado);
	    	if ( ValMontoTotalHost== ValImporteHost ){
	    		Trans_PagoPrestamos.tipoPagoPrestamo = "T"; 
	    	}else if ( ValMontoTotalHost < ValImporteHost ){
	    		Trans_PagoPrestamos.tipoPagoPrestamo = "T";
	    	}else{
	    		Trans_PagoPrestamos.tipoPagoPrestamo = "P";
	    	}
	    	log.debug("Host_Envio.setDatosPagoPrestamo() ==> Trans_PagoPrestamos.tipoPagoPrestamo: " + Trans_PagoPrestamos.tipoPagoPrestamo);
	    }
	    
	    /**
	     * Transaccion 38290<br>
		 */  
	    public static void setDatosConsultaPCPCuentaVuelto(){
	    	init();
			try{
				ISO8583_Transacciones.Transaccion = "38290";				
				CodMoneda    = Trans_PagoPrestamos.CodMoneda;			
				TipoCuentaDestino = Trans_PagoPrestamos.TipoCuentaSeleccionadaDestino;
				if(Trans_PagoPrestamos.CuentaSeleccionadaDestino.startsWith("0011")){
					CuentaDestino = Trans_PagoPrestamos.CuentaSeleccionadaDestino;
				} else {
					CuentaDestino = "0011" + Trans_PagoPrestamos.CuentaSeleccionadaDestino;
				}
				log.debug("CodMoneda: " + CodMoneda);
			} catch(Exception e) {
				e.toString();    		
			}
	    }
	    
	    /**
	     * Transaccion 30798<br>
	     */  
	    public static void setDatosConsultaPagoRealizadoTO(){
	    	Trans_PagoPrestamos.TransaccionOriginal = "9100" + 
					Util_Translator.unPack(ISO8583_Transacciones.B37_Out) + 
					Util_Translator.unPack(ISO8583_Transacciones.B12_Out) + 
					new JamValidatorENumber().getString(ISO8583_Transacciones.B32_Out.length(), "00") + 
					ISO8583_Transacciones.B32_Out;
					
		log.debug("Trans_PagoPrestamos.TransaccionOriginal: " + Trans_PagoPrestamos.TransaccionOriginal);												
		ISO8583_Transacciones.Transaccion="30798";	
		log.debug("ISO8583_Transacciones.Transaccion: " + ISO8583_Transacciones.Transaccion);
	    }
	    
	    /**
	     * Transaccion 55293<br>
	     */ 
	    public static void setDatosHMAC(){
			init();		        		        
	        
			try
			{
				ISO8583_Transacciones.Transaccion = "55293";				
			}
			catch(Exception e)
			{
				e.toString();
			}
		}
	    
	    /** 
	     * Retiro de Efectivo EMV Ajenas
	     */
	    public static void setDatosEMVAjenasRetiro() {
	    	setDatosAjenasRetiro();  
	    	if(Visa_Resolutor){
	    		log.debug(" Formamos bloque EMV VISA ");
	    		formarBloqueEMV_VISA();
	    	} else{
	    		log.debug(" Formamos bloque EMV MASTERCARD ");
	    		formarBloqueEMV();
	    	}
	    }

	    /**
	     * Consulta de Saldos EMV Ajenas
	     */
	    public static void setDatosEMVAjenasConsultaSaldo() {
	    	setDatosAjenasConsultaSaldo();  
	    	if(Visa_Resolutor){
	    		log.debug(" Formamos bloque EMV VISA ");
	    		formarBloqueEMV_VISA();
	    	} else{
	    		log.debug(" Formamos bloque EMV MASTERCARD ");
	    		formarBloqueEMV();
	    	}
	    }
	    
	    /**
	     * Bloque EMV para tarjetas propias
	     */
	    
	    public static void setDatosEMVPropias() {
	    	log.debug(" PAN " + Tarjeta_Pista2.PanMasked);
	    	if(Tarjeta_Pista2.Pan.startsWith("4")){  
	    		log.debug(" Formamos bloque EMV VISA PARA PROPIAS");
	    		formarBloqueEMV_VISA();
	    	} else {
	    		log.debug(" Formamos bloque EMV MASTERCARD PARA PROPIAS");
	    		formarBloqueEMV();
	    	}
	    }
	    
	    /**
	     * Bloque EMV VISA
	     */
	    public static void formarBloqueEMV_VISA() {
	    	String AuxString = "";
	        
	        BloqueEMV = "";
	        if (EMV_EMV.Application.ApplicationPANSecuenceNumber.length() > 0)
	        {
	            BloqueEMV += "_4" + (char) EMV_EMV.Application.ApplicationPANSecuenceNumber.length() + EMV_EMV.Application.ApplicationPANSecuenceNumber;
	        }
	        BloqueEMV +=        "\u0082" + (char) EMV_EMV.Application.AIP.length()                       + EMV_EMV.Application.AIP +
	                            "\u009f\u0010" + (char) EMV_EMV.Application.IssuerApplicationData.length()        + EMV_EMV.Application.IssuerApplicationData;

	        if (EMV_EMV.Application.PINTryCounter.length() > 0) {
	           BloqueEMV +=      "\u009f\u0017" + (char) EMV_EMV.Application.PINTryCounter.length()
	                            + EMV_EMV.Application.PINTryCounter;
	        }
	        
	        BloqueEMV += "\u009f&" + (char) EMV_EMV.Application.ApplicationCryptogram.length() + EMV_EMV.Application.ApplicationCryptogram + "\u009f6" + (char) EMV_EMV.Application.ApplicationTransactionCounter.length() + EMV_EMV.Application.ApplicationTransactionCounter
	                + "_*" + (char) EMV_EMV.TransactionCurrencyCode.length() + EMV_EMV.TransactionCurrencyCode;

	        if ("\u0001".equals(EMV_EMV.Application.TransactionType) && Trans_Retiro.CodMoneda.equals("840")) {
	            BloqueEMV += "_*\u0003840"; 
	        }
	        
	        BloqueEMV += EMV_EMV.getCurrentApplicationData("\u0095");    
	        
	        BloqueEMV += "\u009a" + (char) EMV_EMV.Application.TransactionDate.length()        + EMV_EMV.Application.TransactionDate
	                            +"\u009c" + (char) EMV_EMV.Application.TransactionType.length()        + EMV_EMV.Application.TransactionType;        
	        
	        AuxString = EMV_Util.formatString(EMV_EMV.Application.AmountAuthorizedNumeric, 6, (char)0, 'L');	        	        
	        BloqueEMV += "\u009f\u0002" + (char) AuxString.length() + AuxString;
	        
	        if(Global.ValidarPropiaEMV){
	        	AuxString = EMV_Util.formatString(EMV_EMV.Application.OtherAmountNumeric, 6, (char)0, 'L');	    	        
	        	BloqueEMV += "\u009f\u0003" + (char) AuxString.length() + AuxString;
	        }
	        
	        BloqueEMV +=        "\u009f\u001a" + (char) EMV_EMV.TerminalCountryCode.length()        + EMV_EMV.TerminalCountryCode
	                            +"\u009f3"     + (char) EMV_EMV.TerminalCapabilities.length()     + EMV_EMV.TerminalCapabilities
	                            +"\u009f7"         + (char) EMV_EMV.Application.UnpredictableNumber.length()         + EMV_EMV.Application.UnpredictableNumber;
	       
	        
	        if(EMV_EMV.TransactionSequenceCounter.length() < 2){
	        	AuxString = EMV_Util.formatString(EMV_EMV.TransactionSequenceCounter, 2, (char)0, 'L');	    	
	        }
	        else{	
	        	AuxString = EMV_EMV.TransactionSequenceCounter;	    	
	        }
	               
	        if(BloqueEMV.length() > 256)LongDatosEMV = 256;
	        else if(BloqueEMV.length()>0)LongDatosEMV = BloqueEMV.length();
	        else LongDatosEMV =0;
	        log.debug("Bloque EMVFinal: ");
	        log.debug(Util_Translator.hexaToString(BloqueEMV, 0, LongDatosEMV));	         	
	        
	    }

	    /**
	     * Bloque EMV MASTERCARD
	     */
	    public static void formarBloqueEMV() {
	    	String AuxString= "";
	    	
	        BloqueEMV = "";
	        if(Global.ValidarPropiaEMV){
		        if (EMV_EMV.Application.ApplicationPANSecuenceNumber.length() > 0)
		        {
		            BloqueEMV += "_4" + (char) EMV_EMV.Application.ApplicationPANSecuenceNumber.length() + EMV_EMV.Application.ApplicationPANSecuenceNumber;
		        }
	        }
	        
	        BloqueEMV +=        "\u0082" + (char) EMV_EMV.Application.AIP.length()                   + EMV_EMV.Application.AIP +
	                            "\u009f\u0010" + (char) EMV_EMV.Application.IssuerApplicationData.length()    + EMV_EMV.Application.IssuerApplicationData;
	        
	        if (EMV_EMV.Application.PINTryCounter.length() > 0) {
	           BloqueEMV +=      "\u009f\u0017" + (char) EMV_EMV.Application.PINTryCounter.length()
	                            + EMV_EMV.Application.PINTryCounter;
	        }
	        
	        BloqueEMV +=    "\u009f&"   + (char) EMV_EMV.Application.ApplicationCryptogram.length()    + EMV_EMV.Application.ApplicationCryptogram;
	        if(!Global.ValidarPropiaEMV){
	        	BloqueEMV+=		"\u009f'"   + (char) EMV_EMV.Application.CryptogramInformationData.length() + EMV_EMV.Application.CryptogramInformationData;
	        }
	        BloqueEMV+=     "\u009f6"   + (char) EMV_EMV.Application.ApplicationTransactionCounter.length()    + EMV_EMV.Application.ApplicationTransactionCounter
	                        + "_*"      + (char) EMV_EMV.TransactionCurrencyCode.length()                  + EMV_EMV.TransactionCurrencyCode;

	        if ("\u0001".equals(EMV_EMV.Application.TransactionType) && Trans_Retiro.CodMoneda.equals("840")) {
	            BloqueEMV += "_*\u0003840"; 
	        }
	        
	        BloqueEMV += EMV_EMV.getCurrentApplicationData("\u0095");       
	    
	        BloqueEMV += "\u009a"       +(char)EMV_EMV.Application.TransactionDate.length()       + EMV_EMV.Application.TransactionDate
	                            +"\u009c"   +(char)EMV_EMV.Application.TransactionType.length()       + EMV_EMV.Application.TransactionType;        
	        
	        AuxString = EMV_Util.formatString(EMV_EMV.Application.AmountAuthorizedNumeric, 6, (char)0, 'L');	        	        
	        BloqueEMV += "\u009f\u0002" + (char) AuxString.length() + AuxString;
	        
	        if(Global.ValidarPropiaEMV){
		        AuxString = EMV_Util.formatString(EMV_EMV.Application.OtherAmountNumeric, 6, (char)0, 'L');	    	        
		        BloqueEMV += "\u009f\u0003" + (char) AuxString.length() + AuxString;
	        }
	        
	        BloqueEMV +=    "\u009f\u001a" + (char) EMV_EMV.TerminalCountryCode.length() + EMV_EMV.TerminalCountryCode;            
	                            
	        BloqueEMV +=       "\u009f3"   + (char) EMV_EMV.TerminalCapabilities.length() + EMV_EMV.TerminalCapabilities;
	        if(!Global.ValidarPropiaEMV){
	        	BloqueEMV += "\u009f4"   + (char) EMV_EMV.Application.CVMResults.length() + EMV_EMV.Application.CVMResults;
	        }
	       
	        BloqueEMV+=   "\u009f7"   + (char) EMV_EMV.Application.UnpredictableNumber.length() + EMV_EMV.Application.UnpredictableNumber;
	        
	        if(EMV_EMV.TransactionSequenceCounter.length() < 2){
	        	AuxString = EMV_Util.formatString(EMV_EMV.TransactionSequenceCounter, 2, (char)0, 'L');
	        }
	        else{	
	        	AuxString = EMV_EMV.TransactionSequenceCounter;
	        }
	  
	        if(BloqueEMV.length() > 256)LongDatosEMV = 256;
	        else if(BloqueEMV.length()>0)LongDatosEMV = BloqueEMV.length();
	        else LongDatosEMV =0;
	        
	        log.debug("Bloque EMVFinal: ");
	        log.debug(Util_Translator.hexaToString(BloqueEMV, 0, LongDatosEMV));
	}
}
