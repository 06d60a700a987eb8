/*
 * Runs a loan flow in three host exchanges: a query for the offer, a simulation of repayment
 * options, and the disbursement. All state lives in public static fields that screen handlers and
 * message handlers share. Each output method builds an ISO 8583 request, and each input method
 * parses the reply into Host_Recepcion, but only when the reply is authorized. After that,
 * setDatosOferta, setDatosSimulacion, setResumenCronograma and setDatosDesembolsoExito turn those
 * reply fields into screen and receipt text. Each setter therefore must run after its matching
 * reply was parsed, and inicializar is meant to run before a new flow starts.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;

import org.apache.log4j.Logger;

/**
 * Never instantiated in the shown code: every member is static, so only one loan flow can be held
 * per process. Values survive from one screen to the next until inicializar clears them.
 */
public class Trans_PrestamoAlToque {
	private static Logger log = LogUser.getLogger();
	
	public static String nombreTitular = "";
	public static int monto = 0;
	public static String signoMoneda = ""; 
	public static String literalMoneda = "";
	public static String correoTitular = ""; 
	public static String plazoMaximo = "";
	public static	String cuotaMaxima = ""; 
	public static String tasaTEA = ""; 
	/**
	 * Arrays with two slots for the simulation options. Slot i mirrors
	 * Host_Recepcion.PrestamoSimulacion[i], so option 0 goes with key F5 and option 1 with key F6,
	 * matching the keys that setDatosSimulacion disables.
	 */
	public static String[]  literalCuota = new String[2];
	public static String[]  numCuotas = new String[2];
	public static String[] btnCuotas = new String[2];   
	public static int tea[] = new int [2];
	public static int tcea[] = new int [2];
	public static String[] literalTea = new String[2];
	public static String [] diaPago = new String [2];
	/**
	 * While this holds -1, setResumenCronograma leaves the schedule fields untouched, so the value
	 * must be set to 0 or 1 before the summary screen is built.
	 */
	public static int seleccionCuota = -1; // indica el índice de la cuota seleccionada.
	/**
	 * Six schedule rows for the selected option, copied or formatted from Host_Recepcion by
	 * setResumenCronograma. Money columns carry the signoMoneda prefix.
	 */
	public static int []numCuotaAPantalla = new int[6];
	public static String []fechaAPantalla = new String[6];
	public static String []amortizacionAPantalla = new String[6];
	public static String []interesAPantalla = new String[6];
	public static String [] cuotaTotalAPantalla = new String[6]; 	
	public static String []seguroAPantalla = new String[6]; 
	public static String []cuotaMesAPantalla = new String[6]; 
	public static String totalPagarAPantalla = new  String("");

	
	/**
	 * Eligible disbursement accounts, packed into slots 0 to contadorCtas-1 by
	 * prepararCuentasDesembolso. cuentas holds the account number and cuentasLiteral holds the
	 * display text; slot k matches the on-screen button BotonCuentak.
	 */
	public static String [] cuentas = new String[6]; 
	public static String [] cuentasLiteral =  new String[6];
	public static int [] cuentaIndex = new int[6]; //almacena por cada número de cuenta, cual es su correspondencia en el array de cuentas leido. 
	/**
	 * Count of filled account slots. setCtasAPantalla uses it to decide how many buttons to hide.
	 */
	public static int contadorCtas = 0; 
	public static String cuentaSeleccionada = "";
	public static String tipoCuentaSeleccionada = "";
	public static String tipoMonedaSeleccionada = "";
	
	//Datos para recibo
	public static int cuotasMensual = 0;
	public static String plazosAPantalla = "";
	public static String plazosARecibo = "";
	public static String fechaAPantallaConfirma= "";
	public static String fechaARecibo = "";
    public static String nroContrato = "";
    public static String nroOperacion = "";
	/**
	 * Stays at -1 until setDatosSimulacion copies the option count from the simulation reply.
	 */
	public static int nroCuotasRecibidas = -1; 
	
	//Para mostrar tea y tcea seleccionada
	public static int teaSeleccioanda = 0;
	public static int tceaSeleccioanda = 0;
	
	public static int gastosComisiones = 0 ;
	
	// Datos de Límites del Préstamo
	public static String literalMinimo = "";
	public static String literalMaximo = "";
	/**
	 * Whole currency units, derived by dividing the host values by 100. validarMontoPrestamo uses
	 * both as inclusive bounds for monto.
	 */
	public static int montoMinimo = 0;
	public static int montoMaximo = 0;
	
	//Para mostrar la fecha de solicitud.
	public static String fechaSolicitud = "";
	/**
	 * Day of month used by setDatosDesembolsoExito. Nothing in this class assigns it except
	 * inicializar, which sets it to 0.
	 */
	public static int diaPagoDesemb =0;
	public static String fechaFormal = "";
	
	
	//Para pantallas de Desembolso.
	public static String literalLimites = "";
	public static String literalMonto = "";
	public static String tituloCuotas = "";
	
	// Para pantallal mensaje de desembolso con saldo
	public static int montoSaldo = 0;	
	public static String literalSaldo="";
	/**
	 * haySaldo tells whether the disbursement returned a balance at all. montoSaldo is that
	 * balance. Together they choose between the formatted balance, the fixed message and hiding
	 * the balance widgets.
	 */
	public static boolean haySaldo = false;
	
	//##################
	//## Inicializar  ##
	//##################	
	public static void inicializar()
	{
		// Clears the flow state and marks the current operation in Global, so screens from a
		// previous loan do not show stale names, amounts, options or accounts.
		nombreTitular="";
		monto = 0;
		signoMoneda = ""; 
		literalMoneda = "";
		correoTitular = ""; 
		String plazoMaximo="";
	
		cuotaMaxima=""; 
		tasaTEA =""; 
		
		// Clears both simulation option slots, so an option that the next reply leaves out shows
		// empty text instead of old values.
		for (int i = 0; i < 2; i++) {
			literalCuota[i] ="";
			numCuotas[i]="";
			btnCuotas[i]="";   
			tea[i] = 0;
			tcea[i] = 0;
			literalTea[i]="";
		}		
		
		seleccionCuota = -1; // indica el índice de la cuota selccionada.
		
		for (int i = 0; i < 2; i++) {
			numCuotaAPantalla[i] = 0;
			fechaAPantalla[i] ="";
			amortizacionAPantalla[i] = "";
			interesAPantalla[i] = "";
			cuotaTotalAPantalla[i] ="";
			seguroAPantalla[i] ="";
			cuotaMesAPantalla[i] = ""; 
		}
	
		totalPagarAPantalla="";
		
		cuentaSeleccionada = "";
		tipoCuentaSeleccionada = "";
		tipoMonedaSeleccionada = "";
		
		//Datos para recibo
		cuotasMensual = 0;
		plazosAPantalla = "";
		plazosARecibo = "";
		fechaAPantallaConfirma = "";
		fechaARecibo = "";
		nroContrato = "";
		nroOperacion = "";
		nroCuotasRecibidas = -1;
		
		//Para mostrar tea y tcea seleccionada
		teaSeleccioanda = 0;
		tceaSeleccioanda = 0;
		
		//Inicializar la operación actual.
		Global.Operacion = JamStringTable.getText("PrestamoAlToque", JamApplGlobal.Language);
		Global.ImagenOperacion = "?Images/IC_E_PrestamoAlToqueLogo.png";
		Global.IdOperacion = 23;
		
		// Datos de Límites del Préstamo			
		literalMinimo = ""; 
		literalMaximo = "";
		montoMinimo = 0;
		montoMaximo = 0;
		
		//Para mostrar la fecha de solicitud.
		fechaSolicitud = "";
		diaPagoDesemb = 0;
		fechaFormal = "";
		
		//Para pantallas de Desembolso.
		literalLimites = "";
		literalMonto = "";
		tituloCuotas = "";
		
		//para prestamo
		contadorCtas = 0;
		
		// Clears all six account slots. A cuentaIndex of -1 marks a slot that has no source
		// account.
		for (int i = 0; i < cuentas.length; i++) {			
			cuentasLiteral[i] = "";			
			cuentas[i] = "";
			cuentaIndex[i] = -1;			
		}
		// Para pantallal mensaje de desembolso con saldo
		montoSaldo = 0;	
		literalSaldo="";	
		haySaldo = false;
	}
	
	//#############################
	//## Iniicializar datos Host ##
	//#############################	

	
	public static void setDatosOferta()
	{
		// Global.initPantalla runs first. The fields below then fill Global.MultiLineaAPantalla,
		// and the reset must not wipe them.
		Global.initPantalla();
		
		// Recuperar datos de la respuesta
		nombreTitular = Host_Recepcion.nomClientePrestamo.trim(); 
		// The host sends amounts in hundredths, and integer division drops the fraction: "150050"
		// becomes 1500. A non-numeric value throws NumberFormatException, which is not caught
		// here.
		montoMinimo = Integer.parseInt (Host_Recepcion.montoMinimoPrestamo.trim()) / 100;
		montoMaximo = Integer.parseInt (Host_Recepcion.montoMaximoPrestamo.trim()) / 100;
		// The offer starts at the largest amount. Later screens may lower monto within the limits.
		monto = montoMaximo; //dar por defecto el monto máximo!!!!
		signoMoneda = Global.getSignoMoneda(Host_Recepcion.monedaPrestamo.trim());
		// Writes the minimum and the maximum to the journal as two separate lines, each printed
		// with the "General_ConFecha" layout right after Global.LineaADiario is set.
		Global.LineaADiario = "PRESTAMO MÍNIMO: " + signoMoneda + " " + new JamValidatorFNumber().getString(montoMinimo, "999,990").trim();
	    WallManejo_Diario_Imprimir.execute("General_ConFecha");
	    
	    Global.LineaADiario = "PRESTAMO MÁXIMO: " + signoMoneda + " " + new JamValidatorFNumber().getString(montoMaximo, "999,990").trim();
	    WallManejo_Diario_Imprimir.execute("General_ConFecha");
	    
		correoTitular = Host_Recepcion.correoClientePrestamo.trim();		
		
		log.debug("Nombre: " + nombreTitular + " signoMoneda: " +  signoMoneda + " Monto: " + monto);
		Global.MultiLineaAPantalla[0] = JamStringTable.getText("Incremento_Felicitaciones", JamApplGlobal.Language ) + ", " + nombreTitular + "!"; 
		Global.MultiLineaAPantalla[1] =  signoMoneda + " " + new JamValidatorFNumber().getString(monto, "999,990").trim();
		
		//Mostrar monto, mínino y máximo de préstamo
		 literalMinimo =  JamStringTable.getText("Prestamo_Minimo", JamApplGlobal.Language ) + " " + signoMoneda + " " + new JamValidatorFNumber().getString(montoMinimo, "999,990").trim();
		 literalMaximo =  JamStringTable.getText("Prestamo_Maximo", JamApplGlobal.Language ) + " " + signoMoneda + " " + new JamValidatorFNumber().getString(montoMaximo, "999,990").trim();
		 literalLimites =  JamStringTable.getText("Prestamo_MontoPuede", JamApplGlobal.Language ) + " " + signoMoneda + " " + new JamValidatorFNumber().getString(montoMinimo, "999,990").trim() + " " + JamStringTable.getText("Retiro_LimitesHasta", JamApplGlobal.Language ) + " " + signoMoneda + " " + new JamValidatorFNumber().getString(montoMaximo, "999,990").trim();		 
	}
	
	/**
	 * Builds the option buttons from the simulation reply and disables the keys of missing
	 * options. It depends on signoMoneda and monto from setDatosOferta.
	 */
	public static void setDatosSimulacion()
	{
		int cuotaTemp = 0;
		int numCuotasTemp = 0;
		
		//1. Instanciar cuotas posibles.
		//2. Si solo hay una cuota ocultar los botones.
		//3. Si hay mas de una cuota, tomar los datos de la simulación.
		Global.MultiLineaAPantalla[2] = JamStringTable.getText("Prestamo_Opciones1", JamApplGlobal.Language ) + signoMoneda + " " + new JamValidatorFNumber().getString(monto, "999,990").trim() + "!";
		
		
		// Comes straight from the reply. The loop below uses it as the number of entries to read
		// from PrestamoSimulacion.
		nroCuotasRecibidas = Host_Recepcion.nroCuotasSimulacion;
		
		// With two or more options the title shows only the amount. With 0 or 1 option it keeps
		// the Prestamo_Opciones1 sentence built above.
		if(nroCuotasRecibidas > 1){
			//con varias opciones, el título muestra solo el monto
			Global.MultiLineaAPantalla[2] = signoMoneda + " " + new JamValidatorFNumber().getString(monto, "999,990").trim(); 
		}			
			
		//titulo para las cuotas.
		tituloCuotas =  JamStringTable.getText("Prestamo_SeleccionaCuotaOpcion", JamApplGlobal.Language ) + " " + signoMoneda + " " + new JamValidatorFNumber().getString(monto, "999,990").trim();
		
		// Options with an empty nroCuotas are skipped, and their slots keep whatever they held
		// before.
		for (int i = 0; i < nroCuotasRecibidas; i++) {
			if (!Host_Recepcion.PrestamoSimulacion[i].nroCuotas.equals("")){
				/* Recupero cuota, número de cuotas para los botones 
				 * Guardando todo en arrays globales, pues esos son los datos de los botones.
				 * Cada array recibe el índice de la opción de simulación correspondiente,
				 * de forma que en el resumen de cuotas se recupere todos los datos asociados a la cuota seleccionada.
				*/
				cuotaTemp = Host_Recepcion.PrestamoSimulacion[i].cuota;
				literalCuota[i] = signoMoneda + new JamValidatorFNumber().getString(cuotaTemp, "999,990.99").trim();
				// The month count comes from text and is parsed here, so a non-numeric nroCuotas
				// throws before the rest of the slot is filled.
				numCuotasTemp =  Integer.parseInt (Host_Recepcion.PrestamoSimulacion[i].nroCuotas);
				numCuotas[i] = JamStringTable.getText("Prestamo_PlazoCuota", JamApplGlobal.Language )+ " " + numCuotasTemp + " MESES"; 
				btnCuotas[i] ="Cuotas a " + numCuotas[i];
				// The two rates use different scales: tea is divided by 10000 and tcea by 100,
				// with integer truncation. For example "125000" gives tea 12 but tcea 1250.
				tea[i] = Integer.parseInt (Host_Recepcion.PrestamoSimulacion[i].tea) / 10000;
				tcea[i] = Integer.parseInt (Host_Recepcion.PrestamoSimulacion[i].tcea) / 100;
				literalTea[i] = "TEA " + new JamValidatorFNumber().getString(tea[i], "999 .99").trim() + "% / " + "TCEA " + new JamValidatorFNumber().getString(tcea[i], "999 .99").trim() + "%";
				// The payment-day label is upper-cased, followed by the day sent in the reply and
				// an asterisk.
				diaPago[i] = JamStringTable.getText("Prestamo_FechaPago", JamApplGlobal.Language ).toUpperCase() + " " + Host_Recepcion.PrestamoSimulacion[i].DiaPago + "*"; 
			}
		}	
		
		//Para móstrar u ocultar los botones.
		String teclas = "";
		// Key choice by option count: 0 disables "F5,F6", 1 disables "F6", and 2 or more passes an
		// empty string, so no key is disabled.
		if (nroCuotasRecibidas < 2)
		{
			if (nroCuotasRecibidas < 1){
			teclas = "F5,F6";}
			else
				{teclas = "F6";}
		}
		Peripheral.Screen.disableKeys(teclas);
	}
	
	/**
	 * Fills the summary screen from Host_Recepcion.PrestamoSimulacion[seleccionCuota]. It does
	 * nothing until an option has been selected.
	 */
	public static void setResumenCronograma()
	{
   		// Setear los datos de las cuotas y totales.
		if(seleccionCuota != -1){
			log.debug("seleccionCuota: " + seleccionCuota);
			// The total uses the currency of the selected option's own moneda field, while the
			// schedule rows below use signoMoneda from the offer.
			totalPagarAPantalla = Global.getSignoMoneda(Host_Recepcion.PrestamoSimulacion[seleccionCuota].moneda) + " " + new JamValidatorFNumber().getString(Host_Recepcion.PrestamoSimulacion[seleccionCuota].totalPagar, "999,999.00").trim(); 			   			
			log.debug("totalPagarAPantalla: " + totalPagarAPantalla);
			
			// Always reads six rows, so each array in the selected simulation entry must have at
			// least six elements.
			for (int i = 0; i < 6; i++) {
				numCuotaAPantalla[i] = Host_Recepcion.PrestamoSimulacion[seleccionCuota].nroCuota[i]; 			
				log.debug("numCuotaAPantalla[ " + i + "]: " + numCuotaAPantalla[i]);
					
				fechaAPantalla[i] = Host_Recepcion.PrestamoSimulacion[seleccionCuota].fechaVcto[i]; 			
				log.debug("fechaAPantalla[ " + i + "]: " + fechaAPantalla[i]);
			
				amortizacionAPantalla[i] = signoMoneda + " " +  new JamValidatorFNumber().getString(Host_Recepcion.PrestamoSimulacion[seleccionCuota].amortizacion[i], "999.00").trim(); 			
				log.debug("amortizacionAPantalla[ " + i + "]: " + amortizacionAPantalla[i]);
			
				interesAPantalla[i]  = signoMoneda + " " + new JamValidatorFNumber().getString(Host_Recepcion.PrestamoSimulacion[seleccionCuota].montoInteres[i], "990.00").trim();
				log.debug("interesAPantalla[ " + i + "]: " + interesAPantalla[i]);
			
				seguroAPantalla[i] = signoMoneda + " " + new JamValidatorFNumber().getString(Host_Recepcion.PrestamoSimulacion[seleccionCuota].comisionDesgrav[i], "90.00").trim(); 			
				log.debug("seguroAPantalla[ " + i + "]: " + seguroAPantalla[i]);
				
				cuotaMesAPantalla[i] = signoMoneda + " " + new JamValidatorFNumber().getString(Host_Recepcion.PrestamoSimulacion[seleccionCuota].totalCuota[i], "999,999.00").trim();
				log.debug("cuotaMesAPantalla[ " + i + "]: " + cuotaMesAPantalla[i]);					
			}
			
			fechaAPantallaConfirma = Host_Recepcion.PrestamoSimulacion[seleccionCuota].DiaPago + " de cada mes";
			// Keeps only the first 10 characters of the request date. A shorter value throws
			// StringIndexOutOfBoundsException, which is not caught here.
			fechaSolicitud = Host_Recepcion.PrestamoSimulacion[seleccionCuota].FechaSolicitud.substring(0,10);
		}		     
	}
	
	

	/**
	 * Loads the customer's accounts through Trans_Cuentas, then packs the eligible ones into the
	 * six button slots. It returns false if anything throws, including a seventh eligible account,
	 * which has no slot. In that case contadorCtas keeps the partial count.
	 */
	public static boolean prepararCuentasDesembolso() {		
		
		try {
			Trans_Cuentas.hayCuentas();
			log.debug("NUM CUENTAS: " + Trans_Cuentas.CantidadCuentas);																											
			int i;								
			int t = 0;
			// The counter is reset so that calling this again rebuilds the list instead of
			// appending to it.
			contadorCtas = 0;
																														
			for (i = t; i < Trans_Cuentas.CantidadCuentas; i++) {								
				
				log.debug("Cuenta a Comparar = " + Trans_Cuentas.NumCuentas[i]);
				
					// Entries with no display text are skipped because they would give empty
					// buttons.
					if ((Trans_Cuentas.Cuentas[i] != null) && (Trans_Cuentas.Cuentas[i].length() > 0))
					{																	
													
						// Credit accounts and TYPE_CUENTA_DEBITO_PRIVADA accounts cannot receive
						// the loan. For example, if index 0 is eligible, index 1 is credit and
						// index 2 is eligible, slots 0 and 1 are filled and cuentaIndex becomes
						// {0, 2}.
						if (!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO) && !Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)){													
							log.debug("Añado cuenta: " + Trans_Cuentas.NumCuentas[i]);
							cuentasLiteral[contadorCtas] = Trans_Cuentas.Cuentas[i];
							cuentas[contadorCtas] = Trans_Cuentas.NumCuentas[i];
							cuentaIndex[contadorCtas] = i; //almacenar el índice temporal donde recupero los datos de cuenta.
							
							log.debug("Literal a botón( " + contadorCtas + ") : " + cuentasLiteral[contadorCtas] );																												
							contadorCtas++;												
						}
					}														
			}	
			return true;
		}
		catch(Exception e){
			return false;		
		}
	}
	
	/**
	 * Builds the success screen and receipt texts. A diaPagoDesemb of 15 gives "15 de cada mes" on
	 * screen and "15 DE CADA MES" on the receipt.
	 */
	public static void setDatosDesembolsoExito(){
	
		try{
			//Mostrar Fecha... fecha de venccimiento de la cuota.
			fechaAPantallaConfirma = diaPagoDesemb + " de cada mes";
			fechaARecibo= fechaAPantallaConfirma.toUpperCase();	
			//Mostrar el saldo.
			if(haySaldo){
				// When a balance was returned but is zero, literalSaldo keeps its previous value.
				// setOcultaMensajeSaldoExito hides the balance widgets in that case.
				if (montoSaldo > 0) {
					//Mostrar Mensaje indicando el saldo y literal correspondiente.
					literalSaldo = signoMoneda + " " + new JamValidatorFNumber().getString(montoSaldo, "999,990.00").trim();				
				}			
			}else{
			//	Mostrar Mensaje indicando que no se pudo obtener el saldo.	
				literalSaldo =  "Ups, no retorno el saldo";
			}
						
		}catch(Exception e){
			log.error("Exception: " + e);
		}
	}	
	
	
	/**
	 * Hides the balance box and both of its texts when no balance was returned or when it is zero.
	 * The widgets stay visible only when haySaldo is true and montoSaldo is non-zero.
	 */
	public static void setOcultaMensajeSaldoExito(){
		
		try{
			if (haySaldo) {
				if (montoSaldo == 0) {					
					//OCULTAR las 3 imagenes de mensjae...
					Peripheral.Screen.executeCommand("ImagenCajaSaldo", "Hide", null);
					Peripheral.Screen.executeCommand("TextoMensajeSaldo","Hide", null);
					Peripheral.Screen.executeCommand("TextoLiteralSaldo","Hide", null);
				}} else {
				//OCULTAR las 3 imagenes de mensjae...
				Peripheral.Screen.executeCommand("ImagenCajaSaldo",	"Hide", null);
				Peripheral.Screen.executeCommand("TextoMensajeSaldo","Hide", null);
				Peripheral.Screen.executeCommand("TextoLiteralSaldo","Hide", null);
				}
			
		}catch (Exception e) {
			log.error("Exception: " + e);
		}
		
	}
	
	/**
	 * Hides account widgets from slot 5 downward, one slot per missing account, and collects their
	 * keys. Slot 5 maps to F7, 4 to F6, 3 to F5, 2 to F3, 1 to F2 and 0 to F1.
	 */
	public static boolean setCtasAPantalla () {		
		
		try{
			// si hay menos de 6 cuentas, deshabilitar los botones y radio buttons
			String teclasDeshabilitadas =  new String("");
			
			log.debug("contadorCtas: " + contadorCtas);
			// The conditions are nested, so a count of 3 hides slots 5, 4 and 3 and disables
			// "F7,F6,F5,", with the trailing comma. A count of 6 or more hides nothing and passes
			// an empty string.
			if (contadorCtas < 6) {	
							
				Peripheral.Screen.executeCommand("BotonCuenta5", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta5", "Hide", null);
				Peripheral.Screen.executeCommand("RadioButonCuenta5", "Hide", null);				
				teclasDeshabilitadas = teclasDeshabilitadas + "F7,";
				
				if(contadorCtas < 5){	
					
					Peripheral.Screen.executeCommand("BotonCuenta4", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta4", "Hide", null);
					Peripheral.Screen.executeCommand("RadioButonCuenta4", "Hide", null);				
					teclasDeshabilitadas = teclasDeshabilitadas + "F6,";
					
					if(contadorCtas < 4){
						
						Peripheral.Screen.executeCommand("BotonCuenta3", "Hide", null);
						Peripheral.Screen.executeCommand("TextoCuenta3", "Hide", null);
						Peripheral.Screen.executeCommand("RadioButonCuenta3", "Hide", null);				
						teclasDeshabilitadas = teclasDeshabilitadas + "F5,";
						
						if(contadorCtas < 3){							
							
							Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
							Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
							Peripheral.Screen.executeCommand("RadioButonCuenta2", "Hide", null);				
							teclasDeshabilitadas = teclasDeshabilitadas + "F3,";
							
							if(contadorCtas < 2){
								
								Peripheral.Screen.executeCommand("BotonCuenta1", "Hide", null);		
								Peripheral.Screen.executeCommand("TextoCuenta1", "Hide", null);
								Peripheral.Screen.executeCommand("RadioButonCuenta1", "Hide", null);				
								teclasDeshabilitadas = teclasDeshabilitadas + "F2,";
								
								if(contadorCtas == 0){
									
									Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
									Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
									Peripheral.Screen.executeCommand("RadioButonCuenta0", "Hide", null);				
									teclasDeshabilitadas = teclasDeshabilitadas + "F1,";
								}
							}
						}
					}
				}
			}
			 log.debug("teclasDeshabilitadas: " + teclasDeshabilitadas);
			 Menus.deshabilitarTecla(teclasDeshabilitadas);	 
			 return true;
		}catch(Exception e){
			return false;
		}
				
	}

	/**
	 * Inclusive bounds check on the whole-unit values from setDatosOferta. With limits 500 and
	 * 3000, an amount of 500 or 3000 passes, and 499 or 3001 fails.
	 */
	public static boolean validarMontoPrestamo (){		
		
		boolean resultado = false;
	
		if (monto < montoMinimo || monto > montoMaximo){			
			resultado = false;
		}else{
			resultado = true;
		}			
		return resultado;
	}
	
	
	
	//######################################################
	//## Preles/Recepción de mensajes Host Consulta Préstamo
	//######################################################	
	public static String outputConsultaPrestamo() {	
		// Builds the loan query request. If an exception is thrown before the message is produced,
		// this returns an empty string, so callers should treat an empty result as not sent.
		String aux = "";
		try
		{
		
		// A fresh variable set for each message, so fields from an earlier request cannot leak in.
		// The ISO8583_Transacciones setters below write into this shared object, so it must be
		// created first.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		
		// --- Build Message ---
		JamBufferISO8583MessageOutput_Prestamo_Consulta DataMsg = new JamBufferISO8583MessageOutput_Prestamo_Consulta();
		//Calculo el bitmap y rellleno los campos
		
		//Datos comunes del cliente
		ISO8583_Transacciones.setDatosComunesCliente();
		
		
		//Datos específicos de la Operación
		ISO8583_Transacciones.setB3("32", "00", "00"); 
		// setB3 and setB24 take fixed codes here. These are what set this query apart from the
		// simulation request, which uses "17" as the first part.
		ISO8583_Transacciones.setB24("103");
		
		//Llamar al generador de mensajes.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Build Message Before init.");
		JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars,false, true);
	
		log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		aux = Result.getError();
			 
		// Build errors are only logged. The method still prefixes and returns whatever message was
		// produced.
		if (aux.length() >0){
			log.debug("*** ERROR " + "'" + Tarjeta_Pista2.enmascararTrack2(aux) + "'" + " al construir mensaje de envío." );
			}
		
		log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
		
		aux = Result.getMessage();
		// Prefixes the message with its length as four digits, left-padded with zeros: an
		// 87-character message gets "0087". Each input method strips these four characters.
		String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4,'L');
		aux = header + aux;
			 
		log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		}
		catch (Exception e)
		{
		log.debug(e.getMessage());
		log.debug(e.getStackTrace());
		}
		return aux;
	}
	

	/**
	 * Parses the query reply. It returns false only when extraction reports an error or a message
	 * other than "OK". It returns true even when the host declined, so callers must check
	 * authorization before reading Host_Recepcion.
	 */
	public static boolean inputConsultaPrestamo(String Received) {		
		
		
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();	
			
		JamBufferISO8583MessageInput_Prestamo_Consulta DataMsg = new JamBufferISO8583MessageInput_Prestamo_Consulta();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
				
		///Eliminar, la longitud, para que obtenga el mensaje.
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		// Drops the four-character length prefix. The bitmap logging below then reads up to index
		// 18, so a reply shorter than 22 characters throws StringIndexOutOfBoundsException, which
		// is not caught.
		Received = Received.substring(4); ///eliminar la long para que obtenga lo correcto.
		log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));
		log.debug("Mapa bits recibido1: " + Received.substring(2,10) + ".Traducido: " + Util_Translator.unPack(Received.substring(2,10)));
		log.debug("Mapa bits recibido2: " + Received.substring(10,18) + ".Traducido: " +Util_Translator.unPack(Received.substring(10,18)));
	
		
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);		
		log.debug("Extract Message Result : " + ResultRet.toString()); 
		
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
				 
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")){
			
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR " + "'" + ResultRet.getError() + "'"  + " al extraer el mensaje recibido." );
			return false;
		}else{
					
			
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			
			// Replaces a missing secondary bitmap with an empty one, so later code and the logging
			// below can call methods on it without a null check.
			if(ISO8583_Transacciones.MapaBits_Secundario == null) {
				
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			}
			
			log.debug("*** Mensaje recibido bitmap1 "+ ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado"+ ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			ISO8583_Transacciones.getDatosComunesCliente();
			
				// Offer fields are copied into Host_Recepcion only for an authorized reply.
				// Otherwise they keep their old values.
				if(ISO8583_Transacciones.validaAutorizada())
				Host_Recepcion.extraerDatosConsultaPrestamo();	
			
			return true;				
		}		
	}
	
	
	//######################################################
	//## Preles/Recepción de mensajes Host Simulación Préstamo
	//######################################################		
	public static String outputSimulacionPrestamo() {
		// Builds the simulation request with the same steps as the query. Only the first part of
		// B3 differs, "17" instead of "32".
		String aux = "";
		try
		{
		
	    ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		
		// --- Build Message ---
		JamBufferISO8583MessageOutput_Prestamo_Simulacion DataMsg = new JamBufferISO8583MessageOutput_Prestamo_Simulacion();
		//Calculo el bitmap y rellleno los campos
		
		//Datos comunes del cliente
		ISO8583_Transacciones.setDatosComunesCliente();
		
		//Datos específicos de la Operación
		ISO8583_Transacciones.setB3("17", "00", "00"); 
		ISO8583_Transacciones.setB24("103");
		
		//Llamar al generador de mensajes.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Build Message Before init.");
		JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars,false, true);
	
		log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		aux = Result.getError();
			 
		if (aux.length() >0){
			log.debug("*** ERROR " + "'" + Tarjeta_Pista2.enmascararTrack2(aux) + "'" + " al construir mensaje de envío." );
			}
		
		log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
		
		aux = Result.getMessage();
		String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4,'L');
		aux = header + aux;
			 
		log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		}
		catch (Exception e)
		{
		log.debug(e.getMessage());
		log.debug(e.getStackTrace());
		}

		return aux;
	}
	
	
	/**
	 * Parses the simulation reply. On authorization it fills Host_Recepcion.nroCuotasSimulacion
	 * and PrestamoSimulacion, which setDatosSimulacion and setResumenCronograma read. The return
	 * value follows the same rules as inputConsultaPrestamo.
	 */
	public static boolean inputSimulacionPrestamo(String Received) {
		
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		
		JamBufferISO8583MessageInput_Prestamo_Simulacion DataMsg = new JamBufferISO8583MessageInput_Prestamo_Simulacion();
		
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
				
		///Eliminar, la longitud, para que obtenga el mensaje.
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		// Removes the length prefix added by the sender. The same 22-character minimum applies
		// because of the bitmap logging that follows.
		Received = Received.substring(4); 
		log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));
		log.debug("Mapa bits recibido1: " + Received.substring(2,10) + ".Traducido: " + Util_Translator.unPack(Received.substring(2,10)));
		log.debug("Mapa bits recibido2: " + Received.substring(10,18) + ".Traducido: " +Util_Translator.unPack(Received.substring(10,18)));
	
		
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);		
		log.debug("Extract Message Result : " + ResultRet.toString()); 
		
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
				 
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")){
			
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR " + "'" + ResultRet.getError() + "'"  + " al extraer el mensaje recibido." );
			return false;
		}else{					
			
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			
			if(ISO8583_Transacciones.MapaBits_Secundario == null) {
				
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			}
			
			log.debug("*** Mensaje recibido bitmap1 "+ ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado"+ ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			ISO8583_Transacciones.getDatosComunesCliente();
			
				// Simulation data is extracted only when the reply is authorized, yet the method
				// still returns true for a declined reply.
				if(ISO8583_Transacciones.validaAutorizada())
				Host_Recepcion.extraerDatosSimulacionPrestamo();	
			
			return true;				
		}
	}

	//####################################################
	//## Preles/Recepción de mensajes Host Desembolso Préstamo
	//####################################################	

	public static String outputDesembolsoPrestamo() {
		// Builds the disbursement request. Unlike the other two requests, its B3 third part comes
		// from Host_Envio.TipoCuentaDestino, and it adds field 103, so the destination account
		// data must be set before this call.
		String aux = "";
		try
		{
		
	    ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		
		// --- Build Message ---
		JamBufferISO8583MessageOutput_Prestamo_Desembolso DataMsg = new JamBufferISO8583MessageOutput_Prestamo_Desembolso();
		//Calculo el bitmap y rellleno los campos
		
		//Datos comunes del cliente
		ISO8583_Transacciones.setDatosComunesCliente();
		
		//Datos específicos de la Operación
		ISO8583_Transacciones.setB3("09", "00", Host_Envio.TipoCuentaDestino);
		ISO8583_Transacciones.setB24("103");
		// Field 103 is set only for the disbursement. The query and simulation requests do not
		// carry it.
		ISO8583_Transacciones.setB103();
		
		//Llamar al generador de mensajes.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Build Message Before init.");
		JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars,false, true);
	
		
		log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		aux = Result.getError();
			 
		if (aux.length() >0){
			log.debug("*** ERROR " + "'" + Tarjeta_Pista2.enmascararTrack2(aux) + "'" + " al construir mensaje de envío." );
			}
		
		log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
		
		aux = Result.getMessage();
		String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4,'L');
		aux = header + aux;
			 
		log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
	}
	catch (Exception e)
	{
	log.debug(e.getMessage());
	log.debug(e.getStackTrace());
	}

	return aux;
	}
	
	/**
	 * Parses the disbursement reply with the same framing, bitmap handling and return rules as the
	 * other input methods. On authorization it hands the reply to
	 * Host_Recepcion.extraerDatosDesembolsoPrestamo.
	 */
	public static boolean inputDesembolsoPrestamo(String Received) {
	
		
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();	
			
		JamBufferISO8583MessageInput_Prestamo_Desembolso DataMsg = new JamBufferISO8583MessageInput_Prestamo_Desembolso();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
				
		///Eliminar, la longitud, para que obtenga el mensaje.
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		// The four-character length prefix must be removed before extraction, because the message
		// class expects the reply to start at the header.
		Received = Received.substring(4); ///eliminar la long para que obtenga lo correcto.
		log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));
		log.debug("Mapa bits recibido1: " + Received.substring(2,10) + ".Traducido: " + Util_Translator.unPack(Received.substring(2,10)));
		log.debug("Mapa bits recibido2: " + Received.substring(10,18) + ".Traducido: " +Util_Translator.unPack(Received.substring(10,18)));
	
		
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);		
		log.debug("Extract Message Result : " + ResultRet.toString()); 
		
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
				 
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")){
			
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR " + "'" + ResultRet.getError() + "'"  + " al extraer el mensaje recibido." );
			return false;
		}else{
					
			
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			
			if(ISO8583_Transacciones.MapaBits_Secundario == null) {
				
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			}
			
			log.debug("*** Mensaje recibido bitmap1 "+ ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado"+ ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			ISO8583_Transacciones.getDatosComunesCliente();
			
				// Disbursement data is extracted only for an authorized reply. Declined replies
				// still return true after the common client data has been read.
				if(ISO8583_Transacciones.validaAutorizada())
				 Host_Recepcion.extraerDatosDesembolsoPrestamo();	
			
			return true;				
		}		
	}
}
