import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;

import org.apache.log4j.Logger;

public class Trans_Retiro
{
    private static Logger log = LogUser.getLogger();

    public static int Importe = 0;
    public static String SignoMoneda = "";
    public static boolean SolesDisponibles = false;
    public static boolean DolaresDisponibles = false;

    public static boolean RetiroCuotas = false;
    public static boolean RetiroSinCuotasTC = false;

    public static String denominacionPrima = "S/";
    public static String documento = "";
    public static String certificado = "";
    public static int[] IndiceCuentaAPantallaFuncion = new int[3];

    /**
     * Builds the insurance request message and returns it with its 4-digit length header, or a
     * partial or empty string on failure.
     */
    public static String outputSeguro() {

    	String aux="";
        String tipoCuenta = "";
        // Obtenemos el tipo de cuenta origen seleccionado
        ISO8583_Transacciones.getB3();
        tipoCuenta = ISO8583_Transacciones.B3_Account1;
        try{
        	// A new variable set for each message, so fields from an earlier transaction are not
        	// carried into this one.
        	ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        	JamBufferISO8583MessageOutput_Seguro_Alta DataMsg = new JamBufferISO8583MessageOutput_Seguro_Alta();
            ISO8583_Transacciones.setDatosComunesCliente();

            log.debug("sincuotas: "+RetiroSinCuotasTC);
            // The new installments flow applies only when HabilitarNuevoFlujoCuotas is "1"; with
            // installments, limit id 3 selects account type "39", any other limit selects "38".
            // Otherwise the account type chosen by the customer is sent.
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
            // Account type "30" goes without B102.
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
            aux = Result.getMessage();
            // Length prefix of the message body, left-padded with '0' to 4 characters; a
            // 123-character message gets "0123" in front.
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // Adicionamos la cabecera al mensaje
            aux = header + aux;
            log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1: "+Result.getBitMap1().getBitMapString(false)+". bitmap2: "+Result.getBitMap2().getBitMapString(false));
        } catch ( Exception e ) {
        	 log.debug("Exception e-> "+e.getMessage());
        }
    return aux;
    }

    /**
     * Parses the insurance reply, stores its bitmaps and fields in shared static state, writes the
     * annulment data and, when authorized, fills documento and certificado. Returns false only
     * when extraction fails.
     */
    public static boolean inputSeguro(String Received)
    {
        	ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // creamos el mensaje para inicializar las formas del mensaje y no poner uno a uno
            JamBufferISO8583MessageInput_Seguro_Alta DataMsg = new JamBufferISO8583MessageInput_Seguro_Alta();
            // indicamos como va la cabecera y la long. variable del mensaje
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

        log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
        // Drops the 4-character length prefix that outputSeguro adds in front of each message; a
        // reply shorter than 4 characters throws StringIndexOutOfBoundsException.
        Received = Received.substring(4); // deleting header

	    // Extrae los datos recibidos
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : "+ResultRet.toString());
            // Verificamos si hubo un error en la extracción del mensaje recibido (formato
	        // incorrecto del mensaje recibido)
	    log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
	    // Extraction counts as good only when there is no error and the message text is exactly
	    // "OK"; anything else returns false before any global state is touched.
	    if ((ResultRet.getError().length() > 0) || (!ResultRet.getMessage().equals("OK")))
	    {
	    	log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
	        return false;
	    }

	    ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
	    ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
	    // A reply without a secondary bitmap leaves it null; an empty bitmap is put in its place
	    // so the calls below can read it without a null check.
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
	    // Prefixes B48 with its own length as 3 digits: "61" plus 107 characters of B47 gives 109,
	    // so the value becomes "109" + "61..." (112 characters). B47_Data shorter than 107
	    // characters throws here.
	    Global.FAnulacionSeguro.B48 = Util_Translator.formatString(String.valueOf(Global.FAnulacionSeguro.B48.length()), '0', 3, 'L')+Global.FAnulacionSeguro.B48;
        log.debug("FileAnula 48: "+Global.FAnulacionSeguro.B48);
        // Actualiza archivo
	    Global.FAnulacionSeguro.update();
	    	if(ISO8583_Transacciones.validaAutorizada()){
	    		// Obtiene datos de mensaje host
	    		Host_Recepcion.extraerDatosSeguro("seguro");
	    		// "L" maps to DNI, "E" to CEE, and any other code to DOI.
	    		if(Host_Recepcion.tipoDocumento.equals("L")){
	    			documento="DNI";
	    		}else if(Host_Recepcion.tipoDocumento.equals("E")){
	    			documento="CEE";
	    		}else{
	    			documento="DOI";
	    		}
	    		// Keeps the first 8 characters and everything from index 10, dropping characters 8
	    		// and 9; a certificate shorter than 10 characters throws.
	    		certificado= Host_Recepcion.certificado.substring(0, 8)+Host_Recepcion.certificado.substring(10);
	    		log.debug("Certificado:: "+certificado);	    		
	    		log.debug("Prima: "+Host_Recepcion.importePrima+" Moneda: "+Host_Recepcion.monedaPrima+" "+documento+": "+Host_Recepcion.dni+" Certificado: "+Host_Recepcion.certificado);
	    	}
        return true;
    }


    /**
     * Hides or greys out the withdrawal option according to the menu look; "2" also hides the
     * quick withdrawal panel and disables F2, "1" disables F1, and any other value greys the
     * button and disables LETRAAF.
     */
    public static void deshabilitarBotonRetiroTactil()
    {
    	log.debug("Retiro No es posible porque no hay ningún cajetín de billetes disponible para dispensar o dispensador NOK");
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
        // With TarjetaPropia equal to 2 the button is hidden whatever the menu look is.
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
		// The element name is "Trans_Retiro.Importe", written as a literal.
		Peripheral.Screen.executeCommand("Trans_Retiro.Importe", "Hide", null);
		Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
		Peripheral.Screen.executeCommand("TextoBilletesDisponibles1", "Hide", null);
		Peripheral.Screen.executeCommand("TextoBilletesDisponibles2", "Hide", null);
		Peripheral.Screen.executeCommand("LineaRetiroRapido", "Hide", null);
		Peripheral.Screen.executeCommand("TextoRetirar", "SetText", "Retirar");
		Menus.deshabilitarTecla("F5,0,1,2,3,4,5,6,7,8,9");
	}

	/**
	 * Pantalla 1 is the first page of up to 3 account buttons, indexes 0 to 2; the other pages are
	 * handled by comparing the account count with Pantalla+2.
	 */
	public static void CuentasDisponiblesFuncion(int Pantalla)
	{
		log.debug("Ocultando botones sin cuentas");
		int ContadorCtas = Trans_Cuentas.CantidadCuentas;
		//Aqui hay que ocultar los Botones de los indices mayor al contarcuentas, si esta en pagina 1 oculta el indice2 , si esta en la pagina dos el indice 0 hay que ocultar
		if(Pantalla == 1){
			
			// 4 o más
			if(ContadorCtas > 3){
				Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);
				
				Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
			}else{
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
				
				Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
					
				Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
			}
			// Ultima pagina: oculto el boton de mas cuentas y la cuenta 0
			else{
				
				Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
				
				Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
				
				// 2 cuentas
				if(ContadorCtas < (Pantalla+2)){
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
					Menus.deshabilitarTecla("F3");
				}
				}
			}
		
			// Verificamos las cuentas, por si alguna de las cuentas tienen solo monto soles o dólares
			for (int i = 0; i < 3; i++) {
				int ind = IndiceCuentaAPantallaFuncion[i];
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
	
	/**
	 * Disables the account keys from the first unused slot up to maxBotones. On page "2" the start
	 * is nroCuentas - maxBotones; with 7 accounts and 5 buttons, keys F3, F5 and F6 are disabled.
	 * maxBotones is limited to 5 by teclasCuenta.
	 */
	public static void deshabilitarBotonesCuentas(int maxBotones,int nroCuentas,String indPantalla) {
		log.debug("maxBotones: "+maxBotones+" - nroCuentas: "+nroCuentas+" - indPantalla: "+indPantalla);
		String[] teclasCuenta = {"F1","F2","F3","F5","F6"};
		int iniKeyDeshabilitar = maxBotones;
		if(indPantalla.equals("2")) {
			int nroCuentas2daPantalla = nroCuentas - maxBotones;
			iniKeyDeshabilitar = nroCuentas2daPantalla;
		}else {
			int nroCuentas1raPantalla = (nroCuentas < maxBotones ? nroCuentas : maxBotones); 
			iniKeyDeshabilitar = nroCuentas1raPantalla;
		}
		for (int i = iniKeyDeshabilitar; i < maxBotones; i++) {
			Menus.deshabilitarTecla(teclasCuenta[i]);
        }
		log.debug("Teclas a deshabilitar "+Menus.Teclas);
		
		for (int i = 0 ; i < Trans_Cuentas.Cuentas.length; i++) {

			// Empty slots are hidden, and so are private debit accounts in 840 when there is a
			// coin dispenser and IdOperacion is 0.
			if ( Trans_Cuentas.Cuentas[i] == null || Trans_Cuentas.Cuentas[i].length() == 0 || ( Peripheral.HasCoinsDispenser && Global.IdOperacion==0 &&  Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA) && Trans_Cuentas.CodMoneda[i].equals("840") ) ){
				log.debug("Entro a menu cuentas"+i); 
				Peripheral.Screen.executeCommand("TextoCuenta"+i, "Hide", null); 
				Peripheral.Screen.executeCommand("TextoSaldoCuenta"+i, "Hide", null); 
				Peripheral.Screen.executeCommand("BotonCuenta"+i, "Hide", null);
				}
		}
	}
	
	public static String getLitImporte() {
		String literal = SignoMoneda + " " + 
				new JamValidatorANumber().getString(Importe, "999,990.00").trim();
		return literal;
	}
	
	public static String getLitComision() {
		return Global.SignoMonedaComision + " " + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "990.00").trim();
	}
	
	public static String getLitITF() {
		return Host_Recepcion.MonedaCtaCargo + " " + new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "990.00").trim();
	}
	
	public static String getLitMontoACargar() {
		return Host_Recepcion.MonedaCtaCargo + " " + new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00").trim();
	}
	
	public static String getLitCostoPrima() {
		return denominacionPrima+ " " + new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00").trim();
	}

}
