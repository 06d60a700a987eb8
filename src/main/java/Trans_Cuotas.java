/*
 * Holds the shared state and the message builders for credit-card instalment operations: static
 * fields carry the amount, currency, instalment counts, purchase list and simulation type between
 * screens and host exchanges. The init methods put a title, logo and an IdOperacion (16 to 19)
 * into Global, and controlBotones, setDatosAPantalla and setDatosARecibo later branch on that id.
 * Each output method refills ISO8583_Transacciones.Vars with the common client data plus a setB3
 * triple and a setB24 code, builds a packed message and prefixes a four-digit length. Its matching
 * input method strips that prefix, extracts the reply, stores the bitmaps, reads the common fields
 * and, in most pairs, calls a Host_Recepcion extractor when validaAutorizada holds. All state is
 * static, so each run of a transaction overwrites the previous one.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class Trans_Cuotas {

   /**
    * Single logger shared by every static method here. Message logging passes the text through
    * Tarjeta_Pista2.enmascararTrack2 first.
    */
   private static Logger log = LogUser.getLogger();
   
   /**
    * Simulation type codes that TipoSimulacion is compared against. SIM_TRASLADO chooses a
    * different setB3 layout in outputConsultaRangoCuotas and outputSimulacion, and each of the
    * four codes picks its own receipt heading. outputMovs also reuses SIM_AVANCE as the middle
    * setB3 part.
    */
   public final static String SIM_TRASLADO = "00";
   public final static String SIM_AVANCE   = "38";
   public final static String SIM_CAMPANA  = "39";
   public final static String SIM_PLUS     = "37";
	
   /**
    * Kept as a string, and inicializar resets it to "0" rather than "", so code reading it always
    * gets a numeric-looking value after a reset.
    */
   public static String  Importe          = "0"; // picture contiene el importe sin formatear del traslado
   /**
    * Set together with CodIsoMoneda and SignoMoneda by setSoles and setDolares. initSaldo and
    * initMovs instead copy it from Host_Recepcion.MonedaTjtCredito, and whichever of these runs
    * last wins.
    */
   public static String  CodMoneda        = new String("000"); // Codigo de moneda: 604 (soles) o 840 (dolares)
   /**
    * The alphabetic counterpart of CodMoneda ("PEN" or "USD" after setSoles or setDolares). It
    * starts as "000" here, but inicializar sets it to "", so its value before and after the first
    * reset differs.
    */
   public static String CodIsoMoneda = new String("000");
   public static String  SignoMoneda      = new String(""); // S/ o US$
   
   /**
    * The chosen instalment count and its allowed range, kept as strings. Only inicializar touches
    * them in this class.
    */
   public static String  NumCuotas  = "";
   public static String  MinCuotas  = "";
   public static String  MaxCuotas  = "";
   
   public static String  Comercio   = "";
   public static String  NumCompra  = "";
   
   public static String  FechaCompra   = "";
   public static String  FechaCompraRecibida = "";
   public static String  Vencimiento   = "";
   /**
    * Display text for the purchases on the current page. Only indices 0 to 5 are written and read
    * here, one per on-screen purchase button. Entries start as null, so setDatosAPantallaCompras
    * must fill a page before hideKeysCompras calls equals on them.
    */
   public static String  []Compras     = new String [18];
   /**
    * Reset to 0 by inicializar. The paging here uses the pantalla argument instead of this field.
    */
   public static int     IndiceCompras = 0;
   
   public static String  TipoOperacion   = "";    
   public static String  TipoSimulacion = "";
   /**
    * A flag cleared by inicializar. It is not read anywhere in this class.
    */
   public static boolean RetrocederCuotas = false;
   
   /**
    * Comma-separated list of function keys to disable. setDatosAPantallaCompras builds it,
    * hideKeysCompras appends "F8" when needed and hands it to disableKeys.
    */
   public static String Teclas = "";

	/**
	 * Resets the per-transaction fields before a new operation. It leaves Compras and Teclas
	 * alone: old Compras strings stay until setDatosAPantallaCompras overwrites the six slots for
	 * a page.
	 */
	public static void inicializar() 
	{
		Importe           = "0"; // picture contiene el importe sin formatear del traslado
		CodMoneda         = "000";
		CodIsoMoneda	  = "";
		SignoMoneda       = ""; // S/ o US$
		
		NumCuotas  = ""; 
		MinCuotas  = "";
		MaxCuotas  = "";
		
		Comercio  = "";
		NumCompra = "";
		
		FechaCompra   = "";
		FechaCompraRecibida = "";
		
		IndiceCompras     = 0;
		Vencimiento   = "";
		
		TipoOperacion   = ""; 
		TipoSimulacion = "";
		RetrocederCuotas = false;
	}

	
	// Si Consulta Saldo, inicializar el cod moneda
	public static void initTraslado()
	{
		// Title text is looked up in the string table for the current language, so changing
		// JamApplGlobal.Language before this call changes the heading.
		Global.Operacion        = JamStringTable.getText("Cuotas_TrasladoTitulo", JamApplGlobal.Language);
		Global.ImagenOperacion  = "?Images/IC_E_SimulacionAvanceCuotasLogo.png";
		// Id 16 has no branch in the screen or receipt formatters here. 17 selects the simulation
		// receipt heading, 18 the balance screen, and 19 the movements screen, receipt and button
		// handling.
		Global.IdOperacion      = 16; // Codigo Servicio Recibido
	}
	
	public static void initSimulacion()
	{
		// Same logo as the other three operations. Only the title key and the id differ.
		Global.Operacion        = JamStringTable.getText("Cuotas_SimulacionTitulo", JamApplGlobal.Language);
		Global.ImagenOperacion  = "?Images/IC_E_SimulacionAvanceCuotasLogo.png";
		Global.IdOperacion      = 17; // Codigo Servicio Recibido
	}
	
	public static void initSaldo()
	{
		Global.Operacion        = JamStringTable.getText("Cuotas_SaldoTitulo", JamApplGlobal.Language);
		Global.ImagenOperacion  = "?Images/IC_E_SimulacionAvanceCuotasLogo.png";
		Global.IdOperacion      = 18; // Codigo Servicio Recibido
		
		// The balance query takes the card's currency from Host_Recepcion instead of a user
		// choice. A later setSoles or setDolares would replace CodMoneda but not this source.
		CodMoneda   = Host_Recepcion.MonedaTjtCredito;
	}
	
	public static void initMovs()
	{
		// Movements title and id 19. controlBotones, setDatosAPantalla and setDatosARecibo all
		// check for id 19.
		Global.Operacion        = JamStringTable.getText("Cuotas_MovsTitulo", JamApplGlobal.Language);
		Global.ImagenOperacion  = "?Images/IC_E_SimulacionAvanceCuotasLogo.png";
		Global.IdOperacion      = 19; // Codigo Servicio Recibido
		
		// As in initSaldo, CodMoneda follows the credit card's currency. CodIsoMoneda and
		// SignoMoneda are not updated here, so they keep their previous values.
		CodMoneda   = Host_Recepcion.MonedaTjtCredito;
	}

	// Operacion Soles
	public static void setSoles()
	{
		// All three currency fields are assigned together so the numeric code, ISO letters and
		// display sign stay consistent. The assignments cannot throw, so the catch never runs.
		try
		{
			CodMoneda   = "604";
			CodIsoMoneda = "PEN";
			SignoMoneda = "S/";
		}
		catch(Exception Ex) { }
	}
	
	// Operacion Dolares
	public static void setDolares()
	{
		try
		{
			// Dollar counterpart of setSoles: 840/USD/US$ are set as one group.
			CodMoneda   = "840";
			CodIsoMoneda = "USD";
			SignoMoneda = "US$";
		}
		catch(Exception Ex) { }
	}

	// Habilitar o Deshabilitar botones de la pantalla segun la impresora y el numero de movimientos recibidos.
	public static void controlBotones (boolean Frecuente)
	{
		// Frecuente is accepted but does not affect any branch. The printer state and, for id 19,
		// the movement count decide what is hidden.
		try
		{
			//Disponibilidad del Boton Imprimir 
			Global.ImprimirActivado = true;
			// ImprimirActivado is first set true, so every call re-evaluates the printer. When the
			// receipt printer is not ready, the print button, text and icon are hidden, F4 is
			// disabled and the flag drops to false.
			if (!Peripheral.Receipt.isOk())
			{
				Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
				Peripheral.Screen.disableKeys("F4");
				Global.ImprimirActivado = false;
			}
			// Only the movements screen (id 19) hides unused detail lines and headings.
			if (Global.IdOperacion == 19)
			{
				// Hides the slots from Linea9 down to the first one not filled. With 3 movements,
				// Linea3 to Linea9 are hidden and Linea0 to Linea2 stay. With 0, all ten are
				// hidden. With 10 or more, the loop body never runs.
				for (int i = 9; i>=Host_Recepcion.NumMovsRecibidos; i--)
				{
					Peripheral.Screen.executeCommand("Linea"+i, "Hide", null);
				}
				// With no movements the column heading and the first detail fields are hidden as
				// well, leaving only the no-movements message that setDatosAPantalla stores.
				if (Host_Recepcion.NumMovsRecibidos==0)
				{
					Peripheral.Screen.executeCommand("Cabecera1", "Hide", null);
					Peripheral.Screen.executeCommand("FechaMovs1", "Hide", null);
					Peripheral.Screen.executeCommand("ImporteMovs1", "Hide", null);
					Peripheral.Screen.executeCommand("DescripcionMovs1", "Hide", null);
				}
				// Repeats the printer test inside the id 19 branch, with the same hide-and-disable
				// effect as above.
				if (!Peripheral.Receipt.isOk())
				{
					Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
					Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
					Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
					Peripheral.Screen.disableKeys("F4");
					Global.ImprimirActivado = false;
				}
			}	
		}
		catch (Exception Ex)
		{
			// Any exception from the screen or printer calls is logged and swallowed. Commands
			// after the failing one are not sent, so the screen can be left partly adjusted.
			log.error("Exception : " + Ex);
		}		
	}
	
	// GENERACION COMPRAS A "CUOTEAR"
	public static void setDatosAPantallaCompras(int pantalla)
	{
		// Teclas is rebuilt for each page, so keys disabled for an earlier page are not carried
		// over.
		Teclas = "";
		int indice;
		// Page offset into Host_Recepcion.ComprasCuotas, six purchases per page. pantalla 0 covers
		// entries 0 to 5, pantalla 1 covers 6 to 11, and pantalla 2 covers 12 to 17.
		indice = pantalla*6;
		
		try
		{
			// Each slot is cleared before it is tested, so an empty slot on this page never shows
			// text left over from the previous page.
			for(int i=0;i<6;i++)
			{
				Compras[i] = ""; 
				// A purchase is shown only when its NumAutorizacion is non-null and non-empty. Any
				// other entry counts as empty and its key is added to Teclas.
				if(Host_Recepcion.ComprasCuotas[i+indice].NumAutorizacion!=null && Host_Recepcion.ComprasCuotas[i+indice].NumAutorizacion.length()!=0)
				{
					
					// Two-line button text. Line one is the merchant through picture "#[10]#",
					// capitalized, followed by characters 2–3 and 6–7 of FechaCompra joined by
					// "/". Line two is the currency sign and the amount in "9,999,990.00" form. A
					// FechaCompra shorter than eight characters, or a null entry, throws into the
					// catch below.
					Compras[i]  = Util_Translator.capitalize(new JamValidatorPicture().getString(Host_Recepcion.ComprasCuotas[i+indice].Comercio,"#[10]#"))+" "+
								  Host_Recepcion.ComprasCuotas[i+indice].FechaCompra.substring(2,4)+"/"+Host_Recepcion.ComprasCuotas[i+indice].FechaCompra.substring(6,8)+"\n"+
								  Global.getSignoMoneda(Host_Recepcion.ComprasCuotas[i+indice].MonedaCompra)+" "+
								  new JamValidatorFNumber().getString(Host_Recepcion.ComprasCuotas[i+indice].ImporteCompra,"9,999,990.00");
					// The built text is logged at debug level.
					log.debug(Compras[i]);													  
				}	
				else
				{
					// Las teclas de la segunda columna empiezan en F6
					if((i>=3)&&(i<=5))
					{
						// Keys are assigned so F4 is skipped, since controlBotones ties F4 to
						// printing. Slots 0, 1 and 2 map to F1, F2 and F3, and slots 3, 4 and 5
						// map to F5, F6 and F7. With slots 4 and 5 empty, Teclas becomes "F6,F7,".
						Teclas += "F"+(i+2)+",";
					}
					else
					{
						// First-column slots use F1 to F3, one above the slot index.
						Teclas += "F"+(i+1)+",";
					}
				}	
			}	
		}
		catch (Exception Ex)
		{	
			// On an exception the loop stops. The failing slot is already "", but later slots keep
			// the previous page's text and their keys are not added to Teclas.
			log.error("Exception : " + Ex);
		}
	}
	
	
	/**
	 * Must run after setDatosAPantallaCompras for the same pantalla, because it reads Compras and
	 * Teclas as that method left them.
	 */
	public static void hideKeysCompras(int pantalla)
	{
		
		// Each empty slot hides its button, text and icon, named with the slot index 0 to 5 to
		// match the Compras index.
		for(int i=0;i<6;i++)
		{
			if ( Compras[i].equals(""))
			{
				Peripheral.Screen.executeCommand("BotonTraslado"+i, "Hide", null);
				Peripheral.Screen.executeCommand("TextoTraslado"+i, "Hide", null);
				Peripheral.Screen.executeCommand("IconoTraslado"+i, "Hide", null);
			}
		}
		// The "more purchases" control is hidden when this page has any empty slot, or when it
		// ends exactly at NumCompras. For example, pantalla 1 with NumCompras 12 gives 6+6 == 12
		// and hides it, while NumCompras 13 leaves it visible.
		int indice = pantalla*6;
		if(!Teclas.equals("")||( indice+6 == Host_Recepcion.NumCompras ))
		{
			Peripheral.Screen.executeCommand("BotonMasCompras", "Hide", null);
			Peripheral.Screen.executeCommand("TextoMasCompras", "Hide", null);
			Peripheral.Screen.executeCommand("IconoMasCompras", "Hide", null);
			// F8 is appended when the control is hidden. Because each earlier key ends with a
			// comma, the result reads like "F6,F7,F8", or just "F8" on a full last page.
			Teclas = Teclas + "F8";
		}
		log.debug("TeclasDeshabilitadas: "+Teclas);
		// When neither condition holds, Teclas is "" and disableKeys receives an empty list.
		Peripheral.Screen.disableKeys(Teclas);
		
	}
	
	/**
	 * Fills Global.MultiLineaAPantalla for the balance (18) or movements (19) screens. Other ids
	 * only get Global.initPantalla. Unlike the other screen methods there is no try block, so
	 * formatting or index errors reach the caller.
	 */
	public static void setDatosAPantalla()
		{	
			
			// Global.initPantalla runs before any line is written. Lines not filled below keep
			// whatever it leaves.
			Global.initPantalla();
			
		    if (Global.IdOperacion == 18)
		    {
		    	// Each balance line is a string-table label passed through picture "#[20]#", four
		    	// spaces, then two amounts in "999,999,990.00" form. The three lines use the
		    	// SaldoCuotas pairs 0–1, 2–3 and 4–5, so the array needs at least six entries.
		    	Global.MultiLineaAPantalla[0] = (new JamValidatorPicture().getString(JamStringTable.getText("Cuotas_CreditoUtilizado",JamApplGlobal.Language),"#[20]#")+"    "+
		    									new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[0],"999,999,990.00")+" "+
		    									new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[1],"999,999,990.00")  	);
		    	// Second balance line, built from SaldoCuotas entries 2 and 3.
		    	Global.MultiLineaAPantalla[1] = (new JamValidatorPicture().getString(JamStringTable.getText("Cuotas_DeudaCobranza",JamApplGlobal.Language),"#[20]#")+"    "+
		    									new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[2],"999,999,990.00")+" "+
		    									new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[3],"999,999,990.00") );
		    	// Third balance line, built from SaldoCuotas entries 4 and 5.
		    	Global.MultiLineaAPantalla[2] = (new JamValidatorPicture().getString(JamStringTable.getText("Cuotas_CuotaMes",JamApplGlobal.Language),"#[20]#")+"    "+
		    									new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[4],"999,999,990.00")+" "+
		    									new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[5],"999,999,990.00") );
		    	 										
		 
			}
			
		    // Movements screen: the no-movements text is stored in Trans_Consultas.SinMovimientos
		    // instead of a MultiLineaAPantalla line.
		    if (Global.IdOperacion == 19)
			{
				if (Host_Recepcion.NumMovsRecibidos==0)
				{
					// Language-dependent text from the string table. controlBotones hides the
					// detail fields in this same zero case.
					Trans_Consultas.SinMovimientos = JamStringTable.getText("Movimientos_SinMovimientos",JamApplGlobal.Language);
				}
				else
				{
					// Cleared whenever movements exist, so the message from an earlier empty query
					// does not reappear.
					Trans_Consultas.SinMovimientos = "";
					// One line per received movement. More movements than MultiLineaAPantalla
					// holds would throw here, uncaught.
					for(int i=0;i<Host_Recepcion.NumMovsRecibidos;i++)
					{ 
						// Line layout: day+month through picture "##/##   ", the currency sign,
						// Signo joined to the trimmed amount ("999,990.00") and padded to 10
						// characters with formatString, then the trimmed Texto through "
						// ################".
						Global.MultiLineaAPantalla[i] = (new JamValidatorPicture().getString(Host_Recepcion.UltimosMovs[i].Dia+Host_Recepcion.UltimosMovs[i].Mes,"##/##   ")+
						Global.getSignoMoneda(Host_Recepcion.UltimosMovs[i].Moneda)+
						(Util_Translator.formatString((Host_Recepcion.UltimosMovs[i].Signo+new JamValidatorFNumber().getString(Host_Recepcion.UltimosMovs[i].Importe,"999,990.00").trim()),' ',10,'L'))+
						(new JamValidatorPicture().getString(Host_Recepcion.UltimosMovs[i].Texto.trim()," ################")));
						// Debug log of each formatted screen line.
						log.debug(" setDatosPantallaConsMovs().Global.MultiLineaAPantalla[i]: "+Global.MultiLineaAPantalla[i]);
					}
				}	
			}
		}

		/**
		 * Fills Global.MultiLineaARecibo for simulation (17) and movements (19). The balance id 18
		 * gets only Global.initRecibo here.
		 */
		public static void setDatosARecibo()
		{	
			
			// Runs before the lines are set, so lines not assigned keep what Global.initRecibo
			// leaves.
			Global.initRecibo();
			
			if (Global.IdOperacion == 17)
				{
					if (TipoSimulacion.equals(Trans_Cuotas.SIM_TRASLADO))
					{
						// Fixed uppercase text, not taken from the string table, so it does not
						// follow JamApplGlobal.Language.
						Global.MultiLineaARecibo[0] = "SIMULACION COMPRA CUOTAS";
					}
					if (TipoSimulacion.equals(Trans_Cuotas.SIM_AVANCE))
					{
						Global.MultiLineaARecibo[0] = "SIMULACION AVANCE CUOTAS";
					}
					if (TipoSimulacion.equals(Trans_Cuotas.SIM_CAMPANA))
					{
						Global.MultiLineaARecibo[0] = "SIMULACION CAMPAÑA CUOTAS";
					}
					if (TipoSimulacion.equals(Trans_Cuotas.SIM_PLUS))
					{
						Global.MultiLineaARecibo[0] = "SIMULACION EFECTIVO PLUS";
					}
				}
			
			// Same movement data as the screen, but the pictures differ (" ##/##  " and "
			// ################"), which shifts the receipt columns.
			if (Global.IdOperacion == 19)
			{
				if (Host_Recepcion.NumMovsRecibidos==0)
				{
					Global.MultiLineaARecibo[0] = JamStringTable.getText("Movimientos_SinMovimientos",JamApplGlobal.Language).toUpperCase();
				}
				else
				{
					// One receipt line per movement, again bounded only by NumMovsRecibidos.
					for(int i=0;i<Host_Recepcion.NumMovsRecibidos;i++)
					{ 
						
						
						// Same field order as the screen line: date, currency sign, signed amount
						// padded to 10 characters, description.
						Global.MultiLineaARecibo[i] = (new JamValidatorPicture().getString(Host_Recepcion.UltimosMovs[i].Dia+Host_Recepcion.UltimosMovs[i].Mes," ##/##  ")+
						Global.getSignoMoneda(Host_Recepcion.UltimosMovs[i].Moneda)+
						(Util_Translator.formatString((Host_Recepcion.UltimosMovs[i].Signo+new JamValidatorFNumber().getString(Host_Recepcion.UltimosMovs[i].Importe,"999,990.00").trim()),' ',10,'L'))+
						(new JamValidatorPicture().getString(Host_Recepcion.UltimosMovs[i].Texto.trim(),"   ################")));
						
 						// Debug log of each receipt line.
 						log.debug(" setDatosPantallaConsMovs().Global.MultiLineaARecibo[i]: "+Global.MultiLineaARecibo[i]);
				
					}
				}	
			}
		}
	
	/**
	 * Builds the request for the list of purchases that can be moved to instalments. It returns
	 * the framed message, or "" when building throws before the result is read.
	 */
	public static String outputConsultaComprasTraslado()
	{
		String aux = "";
		
		try
		{
			
			// A fresh Vars replaces the shared one, so values set for an earlier message are not
			// carried into this build.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			// The message layout class decides which Vars fields are packed.
			JamBufferISO8583MessageOutput_Cuotas_ConsultaCompras DataMsg = new JamBufferISO8583MessageOutput_Cuotas_ConsultaCompras();
	        
	        // Common client data goes into the new Vars before the operation-specific setB3 and
	        // setB24 values.
	        ISO8583_Transacciones.setDatosComunesCliente();
	        	        	        
	        // The middle part is the instalment credit account type from Trans_Cuentas, while the
	        // first part is "32".
	        ISO8583_Transacciones.setB3("32",Trans_Cuentas.TYPE_CUENTA_CREDITO_CUOTAS,"00");

	        // setB24 gets "198", the same value outputConsultaTraslado sends.
	        ISO8583_Transacciones.setB24("198");
	        
	        // Packed header and packed variable length are set on both the output and input
	        // classes, so the request and reply are coded the same way.
	        DataMsg.setPackedHeader       (true);
			DataMsg.setPackedVariableLength(true);
	        
	        // Debug trace before the build call.
	        log.debug("Build Message Before init.");
						
	        // Build the message.
	        JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	        
	        // The build result is logged only after track 2 masking.
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	        
	        // Gets the build error.
	        aux = Result.getError();
	        
	        // A build error is only logged. Execution continues and aux is overwritten with the
	        // message below, so the caller still gets a framed message.
	        if (aux.length() > 0)
	            {
	            	log.debug( "*** ERROR '"+aux+"' al construir mensaje de envío." );
	            }
	        // MAC input data is logged for tracing. Nothing here computes or checks a MAC.
	        log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	        
	        // Sets the length and the message.
	        aux = Result.getMessage();
	        // Length prefix: the message length in decimal, filled with '0' to four characters.
	        // For example, a 187-character message is sent as "0187" followed by the message.
	        String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L'); 
	        
	    	// The framed string is what callers send. The input methods drop exactly these four
	    	// characters with substring(4).
	    	aux = header+aux;
	    	
	    	// If getBitMap2 returned null, the NullPointerException here would fall into the empty
	    	// catch after aux already holds the framed message, so the return value is unchanged.
	    	log.debug( "*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false) );
			
		}
		catch (Exception e) 
		{
		}
		
		// The catch discards exceptions without logging. An empty result is the only sign that the
		// build failed early.
		return(aux);
	}
	
	/**
	 * Parses the reply to outputConsultaComprasTraslado. Received must include the four-character
	 * length prefix.
	 */
	public static boolean inputConsultaComprasTraslado(String Received)
	{
		// A new Vars receives the extracted reply fields, replacing the request values left by the
		// output method.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		// The input layout class mirrors the output class of the same name.
		JamBufferISO8583MessageInput_Cuotas_ConsultaCompras DataMsg = new JamBufferISO8583MessageInput_Cuotas_ConsultaCompras();
		
		// These flags must match the ones used when building, or extraction reads the fields
		// wrongly.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		// Logged before the prefix is removed. A Received shorter than four characters makes the
		// following substring throw, and nothing in this method catches it.
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		
		// Skip the length header.
		Received = Received.substring(4);
		
		// Extract message.   
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		// The extraction result is logged with track 2 masking.
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		// MAC data from the reply is logged only.
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		
		// Success requires an empty error text and a message of exactly "OK". Any other result
		// returns false before the bitmaps or Host_Recepcion are touched.
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
		{
			// Failure detail goes to the debug log only.
			log.debug( "*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError()+"' al extraer el mensaje recibido." );
			// false means the reply could not be parsed, as distinct from a parsed but declined
			// reply.
			return(false);
		}
		else
        {
			// Bitmaps are stored in shared fields of ISO8583_Transacciones for code that runs
			// after this method.
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			// The secondary bitmap may be absent in the reply.
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			
			// A null secondary bitmap is replaced with an empty one, so the logging below and any
			// later reader get an object instead of null.
			if ( ISO8583_Transacciones.MapaBits_Secundario == null )
		    	ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			// Bitmap strings are logged for tracing.
			log.debug( "*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Logs the same two bitmaps again under a "generado" label.
			log.debug( "*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Get common fields from the received message.
	    	ISO8583_Transacciones.getDatosComunesCliente();
	    	
	    	// Valida los datos recibidos.
	    	if ( ISO8583_Transacciones.validaAutorizada() )
	    		Host_Recepcion.extraerDatosConsultaComprasTrasladoCuotas();
	    		
	    	// true only means the reply parsed. When validaAutorizada fails, the purchase
	    	// extraction is skipped but true is still returned, so callers must check
	    	// authorization themselves.
	    	return(true);
		}
	}
	
	/**
	 * Same message class as outputTraslado. The two differ only in the first setB3 part ("38"
	 * here, "45" there) and the setB24 value ("198" here, "000" there).
	 */
	public static String outputConsultaTraslado()
	{
		String aux = "";
		
		try
		{
			
			// Fresh Vars for this request.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_Cuotas_Traslado DataMsg = new JamBufferISO8583MessageOutput_Cuotas_Traslado();
	        
	        // Common client fields first, then the operation values.
	        ISO8583_Transacciones.setDatosComunesCliente();
      
	        // First part "38" with "00" for the other two parts, the same triple used by
	        // outputConsultaSaldo and outputConsultaMovs.
	        ISO8583_Transacciones.setB3("38","00","00");
	        
	        // Same setB24 value as the purchase-list query.
	        ISO8583_Transacciones.setB24("198");
	        
	        // Packing flags shared with inputConsultaTraslado.
	        DataMsg.setPackedHeader       (true);
			DataMsg.setPackedVariableLength(true);
	        
	        // Debug trace before building.
	        log.debug("Build Message Before init.");
						
	        // Build the message.
	        JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	        
	        // Masked debug log of the build result.
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	        
	        // Gets the build error.
	        aux = Result.getError();
	        
	        

	        // Errors are logged but the message is still framed and returned.
	        if (aux.length() > 0)
	            {
	            	log.debug( "*** ERROR '"+aux+"' al construir mensaje de envío." );
	            }
	        // MAC data is logged only.
	        log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	        
	        // Sets the length and the message.
	        aux = Result.getMessage();
	        // Four-character zero-filled length prefix, as in every output method here.
	        String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L'); 
	        
	    	// Prefix joined to the message.
	    	aux = header+aux;
	    	
	    	// Bitmap logging. A failure here does not change aux.
	    	log.debug( "*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false) );
			
		}
		catch (Exception e) 
		{
			
		}
		
		// "" is returned only when the build failed before its result was read.
		return(aux);
	}
	
	/**
	 * Parses the reply to outputConsultaTraslado with the same input class inputTraslado uses.
	 */
	public static boolean inputConsultaTraslado(String Received)
	{
		// Reply fields land in a new Vars.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		// Input counterpart of the traslado output class.
		JamBufferISO8583MessageInput_Cuotas_Traslado DataMsg = new JamBufferISO8583MessageInput_Cuotas_Traslado();
		
		// Flags mirror the output side.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		// Masked log of the raw reply, prefix included.
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		
		// Skip the length header.
		Received = Received.substring(4);
		
		// Extract message.   
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		// Masked extraction result.
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		// MAC data is logged only.
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		
		// Same success test as every input method here: no error text and message "OK".
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
		{
			// Failure detail is logged.
			log.debug( "*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError()+"' al extraer el mensaje recibido." );
			// Parse failure: bitmaps and host data are left as they were.
			return(false);
		}
		else
        {
			// Shared bitmaps are updated from the reply.
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			// The secondary bitmap may be null.
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			
			// An empty bitmap stands in for a missing secondary bitmap.
			if ( ISO8583_Transacciones.MapaBits_Secundario == null )
		    	ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			// Bitmap logging.
			log.debug( "*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Repeat log under a "generado" label.
			log.debug( "*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Get common fields from the received message.
	    	ISO8583_Transacciones.getDatosComunesCliente();
	    	
			// An authorized reply runs the same extractor, extraerDatosTrasladoCuotas, as
			// inputTraslado, so the query and the final transfer fill the same host fields.
			if ( ISO8583_Transacciones.validaAutorizada() )
	    		Host_Recepcion.extraerDatosTrasladoCuotas();
	    		
	    	// Returns true even when the reply was not authorized.
	    	return(true);
		}
	}
	
	/**
	 * Builds the final transfer request: setB3 starts with "45" and setB24 gets "000".
	 */
	public static String outputTraslado()
	{
		String aux = "";
		
		try
		{	
			// A new Vars so nothing from the preceding query is reused.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			// Same output class as outputConsultaTraslado.
			JamBufferISO8583MessageOutput_Cuotas_Traslado DataMsg = new JamBufferISO8583MessageOutput_Cuotas_Traslado();
	        
	        // Common client fields are set first.
	        ISO8583_Transacciones.setDatosComunesCliente();
      
	        // Operation triple for the transfer itself.
	        ISO8583_Transacciones.setB3("45","00","00");
	        
	        // "000" is also the setB24 value in outputSaldo and outputMovs.
	        ISO8583_Transacciones.setB24("000");
	        
	        // Packing flags match inputTraslado.
	        DataMsg.setPackedHeader       (true);
			DataMsg.setPackedVariableLength(true);
	        
	        // Debug trace.
	        log.debug("Build Message Before init.");
						
	        // Build the message.
	        JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	        
	        // Masked build result.
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	        
	        // Gets the build error.
	        aux = Result.getError();
	        
	        
	        // A build error is logged, then framing continues.
	        if (aux.length() > 0)
	            {
	            	log.debug( "*** ERROR '"+aux+"' al construir mensaje de envío." );
	            }
	        // MAC data is logged only.
	        log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	        
	        // Sets the length and the message.
	        aux = Result.getMessage();
	        // Four-character length prefix.
	        String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L'); 
	    	
	        // The framed message is returned.
	        aux = header+aux;
	    	
	    	// Bitmap log.
	    	log.debug( "*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false) );
			
		}
		catch (Exception e) 
		{			
		}
		
		// "" means an early exception.
		return(aux);
	}
	
	/**
	 * Parses the transfer reply and, when authorized, fills transfer data through
	 * extraerDatosTrasladoCuotas.
	 */
	public static boolean inputTraslado(String Received)
	{
		// Fresh Vars for the reply.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		// Same input class as inputConsultaTraslado.
		JamBufferISO8583MessageInput_Cuotas_Traslado DataMsg = new JamBufferISO8583MessageInput_Cuotas_Traslado();
		
		// Flags must match the builder.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		// Raw reply log with masking.
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		
		// Skip the length header.
		Received = Received.substring(4);
		
		// Extract message.   
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		// Masked extraction result.
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		// MAC data is logged only.
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		
		// Parse check: empty error and message "OK".
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
		{
			// Logged detail on failure.
			log.debug( "*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError()+"' al extraer el mensaje recibido." );
			// false only when parsing fails.
			return(false);
		}
		else
        {
			// Bitmaps are stored for later use.
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			// May be null.
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			
			// Null is replaced by an empty bitmap.
			if ( ISO8583_Transacciones.MapaBits_Secundario == null )
		    	ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			// Bitmap log.
			log.debug( "*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Repeat log.
			log.debug( "*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Get common fields from the received message.
	    	ISO8583_Transacciones.getDatosComunesCliente();
	    	
	    	// Valida los datos recibidos.
			if ( ISO8583_Transacciones.validaAutorizada() )
	    		Host_Recepcion.extraerDatosTrasladoCuotas();
	    		
	    	// true whether or not validaAutorizada passed.
	    	return(true);
		}
	}
	
	/**
	 * Asks for the allowed instalment range for the simulation type in TipoSimulacion, which must
	 * be set before this call.
	 */
	public static String outputConsultaRangoCuotas()
	{
		String aux = "";
		
		try
		{	
			// New Vars for this request.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			// Range-query message class.
			JamBufferISO8583MessageOutput_Cuotas_ConsultaRangoSim DataMsg = new JamBufferISO8583MessageOutput_Cuotas_ConsultaRangoSim();
	        
	        // Common client fields.
	        ISO8583_Transacciones.setDatosComunesCliente();
	        
	        // The simulation type is logged because it selects the setB3 layout below.
	        log.debug("Tipo Simulacion "+TipoSimulacion);
	        // SIM_TRASLADO sends ("00", instalment credit account type, "00"). Any other value
	        // sends ("01", TipoSimulacion, "00"), so SIM_AVANCE gives ("01", "38", "00") and an
	        // empty TipoSimulacion gives ("01", "", "00").
	        if(TipoSimulacion.equals(SIM_TRASLADO))
	        {
	        	//si es compra de cuotas.
	        	ISO8583_Transacciones.setB3("00",Trans_Cuentas.TYPE_CUENTA_CREDITO_CUOTAS,"00");
	        }
	        else
	        {
	        	// The simulation code itself becomes the middle part.
	        	ISO8583_Transacciones.setB3("01",TipoSimulacion,"00");
	        }
	        
	        // "189" is sent only by this range query.
	        ISO8583_Transacciones.setB24("189");
	        
	        // Flags match inputConsultaRangoCuotas.
	        DataMsg.setPackedHeader       (true);
			DataMsg.setPackedVariableLength(true);
	        
	        // Debug trace.
	        log.debug("Build Message Before init.");
						
	        // Build the message.
	        JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	        
	        // Masked build result.
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	        
	        // Gets the build error.
	        aux = Result.getError();
	        
	        
	        // Error logged, not returned.
	        if (aux.length() > 0)
	            {
	            	log.debug( "*** ERROR '"+aux+"' al construir mensaje de envío." );
	            }
	        // MAC data is logged only.
	        log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	        
	        // Sets the length and the message.
	        aux = Result.getMessage();
	        // Length prefix.
	        String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L'); 
	    	
	        // Framed message.
	        aux = header+aux;
	    	
	    	// Bitmap log.
	    	log.debug( "*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false) );
			
		}
		catch (Exception e) 
		{			
		}
		
		// "" on an early exception.
		return(aux);
	}
	
	/**
	 * Parses the range reply and, when authorized, calls extraerDatosRangoCuotas.
	 */
	public static boolean inputConsultaRangoCuotas(String Received)
	{
		// Fresh Vars for the reply.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		// Input class paired with the range output class.
		JamBufferISO8583MessageInput_Cuotas_ConsultaRangoSim DataMsg = new JamBufferISO8583MessageInput_Cuotas_ConsultaRangoSim();
		
		// Flags mirror the output side.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		// Masked raw reply.
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		
		// Skip the length header.
		Received = Received.substring(4);
				
		// Extract message.   
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		// Masked extraction result.
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		// MAC data is logged only.
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		
		// Standard parse check.
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
		{
			// Logged failure detail.
			log.debug( "*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError()+"' al extraer el mensaje recibido." );
			// Parse failure return.
			return(false);
		}
		else
        {
			// Shared bitmaps updated.
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			// The secondary bitmap may be absent.
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			
			// Empty bitmap substitute.
			if ( ISO8583_Transacciones.MapaBits_Secundario == null )
		    	ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			// Bitmap log.
			log.debug( "*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Repeat log.
			log.debug( "*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Get common fields from the received message.
	    	ISO8583_Transacciones.getDatosComunesCliente();
	    	
	    	// Valida los datos recibidos.
	    	if ( ISO8583_Transacciones.validaAutorizada() )
	    	{
	    		// Runs only when validaAutorizada holds.
	    		Host_Recepcion.extraerDatosRangoCuotas();
	    	}
	    		
	    	// Parsed replies return true, authorized or not.
	    	return(true);
		}
	}
	
	/**
	 * Simulation pre-query. Unlike outputSimulacion it has no SIM_TRASLADO branch: it always sends
	 * ("38", TipoSimulacion, "00"), so SIM_TRASLADO gives ("38", "00", "00").
	 */
	public static String outputConsultaSimulacion()
	{
		String aux = "";
		
		try
		{	
			// Fresh Vars for this request.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			// Same message class as outputSimulacion.
			JamBufferISO8583MessageOutput_Cuotas_Simulacion DataMsg = new JamBufferISO8583MessageOutput_Cuotas_Simulacion();
	        
	        // Common client fields first.
	        ISO8583_Transacciones.setDatosComunesCliente();
	        
	        // The simulation type is placed as the middle setB3 part.
	        ISO8583_Transacciones.setB3("38",TipoSimulacion,"00");
	        
	        // "188" is shared with outputSimulacion.
	        ISO8583_Transacciones.setB24("188");
	        
	        // Flags match inputConsultaSimulacion.
	        DataMsg.setPackedHeader       (true);
			DataMsg.setPackedVariableLength(true);
	        
	        // Debug trace.
	        log.debug("Build Message Before init.");
						
	        // Build the message.
	        JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	        
	        // Masked build result.
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	        
	        // Gets the build error.
	        aux = Result.getError();
	        
	        
	        // Error logged, framing continues.
	        if (aux.length() > 0)
	            {
	            	log.debug( "*** ERROR '"+aux+"' al construir mensaje de envío." );
	            }
	        // MAC data is logged only.
	        log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	        
	        // Sets the length and the message.
	        aux = Result.getMessage();
	        // Length prefix.
	        String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L'); 
	    	
	        // Framed message.
	        aux = header+aux;
	    	
	    	// Bitmap log.
	    	log.debug( "*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false) );
			
		}
		catch (Exception e) 
		{				
		}
		
		// "" on an early exception.
		return(aux);
	}
	
	/**
	 * Parses the simulation pre-query reply. No Host_Recepcion extractor is called, so only the
	 * common client fields are taken from it.
	 */
	public static boolean inputConsultaSimulacion(String Received)
	{
		// Fresh Vars for the reply.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		// Simulation input class.
		JamBufferISO8583MessageInput_Cuotas_Simulacion DataMsg = new JamBufferISO8583MessageInput_Cuotas_Simulacion();
		
		// Flags mirror the builder.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		// Masked raw reply.
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
				
		// Skip the length header.
		Received = Received.substring(4);
		
		// Extract message.   
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		// Masked extraction result.
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		// MAC data is logged only.
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		
		// Standard parse check.
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
		{
			// Failure detail.
			log.debug( "*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError()+"' al extraer el mensaje recibido." );
			// Parse failure return.
			return(false);
		}
		else
        {
			// Bitmaps stored.
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			// The secondary bitmap may be null.
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			
			// Empty bitmap substitute.
			if ( ISO8583_Transacciones.MapaBits_Secundario == null )
		    	ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			// Bitmap log.
			log.debug( "*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Repeat log.
			log.debug( "*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Get common fields from the received message.
	    	ISO8583_Transacciones.getDatosComunesCliente();
	    		
	    	// true once parsed. validaAutorizada is not consulted in this method.
	    	return(true);
		}
	}
	
	/**
	 * Final simulation request: the setB3 branch matches outputConsultaRangoCuotas, while setB24
	 * gets "188" as in outputConsultaSimulacion.
	 */
	public static String outputSimulacion()
	{
		String aux = "";
		
		try
		{	
			// Fresh Vars for this request.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			// Simulation output class.
			JamBufferISO8583MessageOutput_Cuotas_Simulacion DataMsg = new JamBufferISO8583MessageOutput_Cuotas_Simulacion();
	        
	        // Common client fields.
	        ISO8583_Transacciones.setDatosComunesCliente();       
	      
	        // SIM_TRASLADO sends the instalment credit account type as the middle part, and other
	        // types send ("01", TipoSimulacion, "00").
	        if(TipoSimulacion.equals(SIM_TRASLADO))
	        {
	        	//si es compra de cuotas.
	        	ISO8583_Transacciones.setB3("00",Trans_Cuentas.TYPE_CUENTA_CREDITO_CUOTAS,"00");
	        }
	        else
	        {
	        	// For example, SIM_PLUS gives ("01", "37", "00").
	        	ISO8583_Transacciones.setB3("01",TipoSimulacion,"00");
	        }
     
	        // Same "188" as the pre-query.
	        ISO8583_Transacciones.setB24("188");
	        
	        // Flags match inputSimulacion.
	        DataMsg.setPackedHeader       (true);
			DataMsg.setPackedVariableLength(true);
	        
	        // Debug trace.
	        log.debug("Build Message Before init.");
						
	        // Build the message.
	        JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	        
	        // Masked build result.
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	        
	        // Gets the build error.
	        aux = Result.getError();
	        
	        
	        // Error logged only.
	        if (aux.length() > 0)
	            {
	            	log.debug( "*** ERROR '"+aux+"' al construir mensaje de envío." );
	            }
	        // MAC data is logged only.
	        log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	        
	        // Sets the length and the message.
	        aux = Result.getMessage();
	        // Length prefix.
	        String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L'); 
	    	
	        // Framed message.
	        aux = header+aux;
	    	
	    	// Bitmap log.
	    	log.debug( "*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false) );
			
		}
		catch (Exception e) 
		{				
		}
		
		// "" on an early exception.
		return(aux);
	}
	
	/**
	 * Parses the simulation reply and, when authorized, calls extraerDatosSimulacion.
	 */
	public static boolean inputSimulacion(String Received)
	{
		// Fresh Vars for the reply.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		// Simulation input class.
		JamBufferISO8583MessageInput_Cuotas_Simulacion DataMsg = new JamBufferISO8583MessageInput_Cuotas_Simulacion();
		
		// Flags mirror the builder.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		// Masked raw reply.
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
				
		// Skip the length header.
		Received = Received.substring(4);
		
		// Extract message.   
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		// Masked extraction result.
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		// MAC data is logged only.
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		
		// Standard parse check.
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
		{
			// Failure detail.
			log.debug( "*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError()+"' al extraer el mensaje recibido." );
			// Parse failure return.
			return(false);
		}
		else
        {
			// Bitmaps stored.
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			// May be null.
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			
			// Empty bitmap substitute.
			if ( ISO8583_Transacciones.MapaBits_Secundario == null )
		    	ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			// Bitmap log.
			log.debug( "*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Repeat log.
			log.debug( "*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Get common fields from the received message.
	    	ISO8583_Transacciones.getDatosComunesCliente();
	    	
	    	// Valida los datos recibidos.
	    	if ( ISO8583_Transacciones.validaAutorizada() )
	    		Host_Recepcion.extraerDatosSimulacion();
	    		
	    	// true for any parsed reply.
	    	return(true);
		}
	}
	
	/**
	 * Balance pre-query: ("38", "00", "00") with setB24 "288".
	 */
	public static String outputConsultaSaldo()
	{
		String aux = "";
		
		try
		{	
			// Fresh Vars for this request.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			// Balance message class, also used by outputSaldo.
			JamBufferISO8583MessageOutput_Cuotas_ConsultaSaldo DataMsg = new JamBufferISO8583MessageOutput_Cuotas_ConsultaSaldo();
	        
	        // Common client fields.
	        ISO8583_Transacciones.setDatosComunesCliente();
        
	        // Same triple as outputConsultaTraslado and outputConsultaMovs. Only the setB24 value
	        // tells them apart.
	        ISO8583_Transacciones.setB3("38","00","00");
	        
	        // "288" for the balance pre-query.
	        ISO8583_Transacciones.setB24("288");
	        
	        // Flags match inputConsultaSaldo.
	        DataMsg.setPackedHeader       (true);
			DataMsg.setPackedVariableLength(true);
	        
	        // Debug trace.
	        log.debug("Build Message Before init.");
						
	        // Build the message.
	        JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	        
	        // Masked build result.
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	        
	        // Gets the build error.
	        aux = Result.getError();
	        
	        
	        // Error logged only.
	        if (aux.length() > 0)
	            {
	            	log.debug( "*** ERROR '"+aux+"' al construir mensaje de envío." );
	            }
	        // MAC data is logged only.
	        log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	        
	        // Sets the length and the message.
	        aux = Result.getMessage();
	        // Length prefix.
	        String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L'); 
	    	
	        // Framed message.
	        aux = header+aux;
	    	
	    	// Bitmap log.
	    	log.debug( "*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false) );
			
		}
		catch (Exception e) 
		{				
		}
		
		// "" on an early exception.
		return(aux);
	}
	
	/**
	 * Parses the balance pre-query reply. Like inputConsultaSimulacion it calls no extractor and
	 * reads only common fields.
	 */
	public static boolean inputConsultaSaldo(String Received)
	{
		// Fresh Vars for the reply.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		// Balance input class.
		JamBufferISO8583MessageInput_Cuotas_ConsultaSaldo DataMsg = new JamBufferISO8583MessageInput_Cuotas_ConsultaSaldo();
		
		// Flags mirror the builder.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		// Masked raw reply.
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		
		// Skip the length header.
		Received = Received.substring(4);
		
		// Extract message.   
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		// Masked extraction result.
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		// MAC data is logged only.
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		
		// Standard parse check.
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
		{
			// Failure detail.
			log.debug( "*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError()+"' al extraer el mensaje recibido." );
			// Parse failure return.
			return(false);
		}
		else
        {
			// Bitmaps stored.
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			// May be null.
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			
			// Empty bitmap substitute.
			if ( ISO8583_Transacciones.MapaBits_Secundario == null )
		    	ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			// Bitmap log.
			log.debug( "*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Repeat log.
			log.debug( "*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Get common fields from the received message.
	    	ISO8583_Transacciones.getDatosComunesCliente();
	    		
	    	// true once parsed.
	    	return(true);
		}
	}
	
	/**
	 * Final balance request: ("38", "38", "00") with setB24 "000".
	 */
	public static String outputSaldo()
	{
		String aux = "";
		
		try
		{	
			// Fresh Vars for this request.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			// Same balance class as outputConsultaSaldo.
			JamBufferISO8583MessageOutput_Cuotas_ConsultaSaldo DataMsg = new JamBufferISO8583MessageOutput_Cuotas_ConsultaSaldo();
	        
	        // Common client fields.
	        ISO8583_Transacciones.setDatosComunesCliente();
        
	        // The middle part "38" has the same value as SIM_AVANCE, written as a literal here.
	        ISO8583_Transacciones.setB3("38","38","00");
	        
	        // "000" as in the other final requests.
	        ISO8583_Transacciones.setB24("000");
	        
	        // Flags match inputSaldo.
	        DataMsg.setPackedHeader       (true);
			DataMsg.setPackedVariableLength(true);
	        
	        // Debug trace.
	        log.debug("Build Message Before init.");
						
	        // Build the message.
	        JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	        
	        // Masked build result.
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	        
	        // Gets the build error.
	        aux = Result.getError();
	        
	        
	        // Error logged only.
	        if (aux.length() > 0)
	            {
	            	log.debug( "*** ERROR '"+aux+"' al construir mensaje de envío." );
	            }
	        // MAC data is logged only.
	        log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	        
	        // Sets the length and the message.
	        aux = Result.getMessage();
	        // Length prefix.
	        String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');         
	    	
	        // Framed message.
	        aux = header+aux;
	    	
	    	// Bitmap log.
	    	log.debug( "*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false) );
			
		}
		catch (Exception e) 
		{			
		}
		
		// "" on an early exception.
		return(aux);
	}
	
	/**
	 * Parses the balance reply. When authorized it calls extraerDatosSaldoCuotas, and the id 18
	 * screen then reads Host_Recepcion.SaldoCuotas.
	 */
	public static boolean inputSaldo(String Received)
	{
		// Fresh Vars for the reply.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		// Balance input class.
		JamBufferISO8583MessageInput_Cuotas_ConsultaSaldo DataMsg = new JamBufferISO8583MessageInput_Cuotas_ConsultaSaldo();
		
		// Flags mirror the builder.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		// Masked raw reply.
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
				
		// Skip the length header.
		Received = Received.substring(4);
		
		// Extract message.   
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		// Masked extraction result.
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		// MAC data is logged only.
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		
		// Standard parse check.
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
		{
			// Failure detail.
			log.debug( "*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError()+"' al extraer el mensaje recibido." );
			// Parse failure return.
			return(false);
		}
		else
        {
			// Bitmaps stored.
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			// May be null.
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			
			// Empty bitmap substitute.
			if ( ISO8583_Transacciones.MapaBits_Secundario == null )
		    	ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			// Bitmap log.
			log.debug( "*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Repeat log.
			log.debug( "*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Get common fields from the received message.
	    	ISO8583_Transacciones.getDatosComunesCliente();
	    	
	    	// Valida los datos recibidos.
	    	if ( ISO8583_Transacciones.validaAutorizada() )
	    							Host_Recepcion.extraerDatosSaldoCuotas();
	    		
	    	// true whether or not the balance was extracted.
	    	return(true);
		}
	}
	
	/**
	 * Movements pre-query: ("38", "00", "00") with setB24 "289".
	 */
	public static String outputConsultaMovs()
	{
		String aux = "";
		
		try
		{	
			// Fresh Vars for this request.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			// Movements message class, also used by outputMovs.
			JamBufferISO8583MessageOutput_Cuotas_ConsultaMovs DataMsg = new JamBufferISO8583MessageOutput_Cuotas_ConsultaMovs();
	        
	        // Common client fields.
	        ISO8583_Transacciones.setDatosComunesCliente();
        
	        // Same triple as the other pre-queries.
	        ISO8583_Transacciones.setB3("38","00","00");
	        
	        // "289" for the movements pre-query.
	        ISO8583_Transacciones.setB24("289");
	        
	        // Flags match inputConsultaMovs.
	        DataMsg.setPackedHeader       (true);
			DataMsg.setPackedVariableLength(true);
	        
	        // Debug trace.
	        log.debug("Build Message Before init.");
						
	        // Build the message.
	        JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	        
	        // Masked build result.
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	        
	        // Gets the build error.
	        aux = Result.getError();
	        
	        
	        // Error logged only.
	        if (aux.length() > 0)
	            {
	            	log.debug( "*** ERROR '"+aux+"' al construir mensaje de envío." );
	            }
	        // MAC data is logged only.
	        log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	        
	        // Sets the length and the message.
	        aux = Result.getMessage();
	        // Length prefix.
	        String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L'); 
	    	
	        // Framed message.
	        aux = header+aux;
	    	
	    	// Bitmap log.
	    	log.debug( "*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false) );
			
		}
		catch (Exception e) 
		{			
		}
		
		// "" on an early exception.
		return(aux);
	}
	
	/**
	 * Parses the movements pre-query reply, calling no extractor.
	 */
	public static boolean inputConsultaMovs(String Received)
	{
		// Fresh Vars for the reply.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		// Movements input class.
		JamBufferISO8583MessageInput_Cuotas_ConsultaMovs DataMsg = new JamBufferISO8583MessageInput_Cuotas_ConsultaMovs();
		
		// Flags mirror the builder.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		// Masked raw reply.
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		
		// Skip the length header.
		Received = Received.substring(4);
		
		// Extract message.   
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		// Masked extraction result.
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		// MAC data is logged only.
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		
		// Standard parse check.
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
		{
			// Failure detail.
			log.debug( "*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError()+"' al extraer el mensaje recibido." );
			// Parse failure return.
			return(false);
		}
		else
        {
			// Bitmaps stored.
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			// May be null.
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			
			// Empty bitmap substitute.
			if ( ISO8583_Transacciones.MapaBits_Secundario == null )
		    	ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			// Bitmap log.
			log.debug( "*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Repeat log.
			log.debug( "*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Get common fields from the received message.
	    	ISO8583_Transacciones.getDatosComunesCliente();
	    		
	    	// true once parsed.
	    	return(true);
		}
	}
	
	/**
	 * Final movements request: ("31", SIM_AVANCE, "00") with setB24 "000", so the middle part is
	 * "38".
	 */
	public static String outputMovs()
	{
		String aux = "";
		
		try
		{	
			// Fresh Vars for this request.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			// Same movements class as the pre-query.
			JamBufferISO8583MessageOutput_Cuotas_ConsultaMovs DataMsg = new JamBufferISO8583MessageOutput_Cuotas_ConsultaMovs();
	        
	        // Common client fields.
	        ISO8583_Transacciones.setDatosComunesCliente();
        
	        // Unlike the other requests, the first part is "31" and the middle part comes from the
	        // SIM_AVANCE constant.
	        ISO8583_Transacciones.setB3("31",Trans_Cuotas.SIM_AVANCE,"00");
	        
	        // "000" as in the other final requests.
	        ISO8583_Transacciones.setB24("000");
	        
	        // Flags match inputMovs.
	        DataMsg.setPackedHeader       (true);
			DataMsg.setPackedVariableLength(true);
	        
	        // Debug trace.
	        log.debug("Build Message Before init.");
						
	        // Build the message.
	        JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	        
	        // Masked build result.
	        log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	        
	        // Gets the build error.
	        aux = Result.getError();
	        
	        
	        // Error logged only.
	        if (aux.length() > 0)
	            {
	            	log.debug( "*** ERROR '"+aux+"' al construir mensaje de envío." );
	            }
	        // MAC data is logged only.
	        log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	        
	        // Sets the length and the message.
	        aux = Result.getMessage();
	        // Length prefix.
	        String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L'); 
	    	
	        // Framed message.
	        aux = header+aux;
	    	
	    	// Bitmap log.
	    	log.debug( "*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false) );
			
		}
		catch (Exception e) 
		{			
		}
		
		// "" on an early exception.
		return(aux);
	}
	
	/**
	 * Parses the movements reply. When authorized it calls extraerDatosUltimosMovs, and the screen
	 * and receipt formatters then loop over Host_Recepcion.NumMovsRecibidos and UltimosMovs.
	 */
	public static boolean inputMovs(String Received)
	{
		// Fresh Vars for the reply.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		// Movements input class.
		JamBufferISO8583MessageInput_Cuotas_ConsultaMovs DataMsg = new JamBufferISO8583MessageInput_Cuotas_ConsultaMovs();
		
		// Flags mirror the builder.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		// Masked raw reply.
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		
		// Skip the length header.
		Received = Received.substring(4);
		
		// Extract message.   
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		// Masked extraction result.
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		// MAC data is logged only.
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		
		// Standard parse check.
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
		{
			// Failure detail.
			log.debug( "*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError()+"' al extraer el mensaje recibido." );
			// Parse failure return.
			return(false);
		}
		else
        {
			// Bitmaps stored.
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			// May be null.
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			
			// Empty bitmap substitute.
			if ( ISO8583_Transacciones.MapaBits_Secundario == null )
		    	ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			
			// Bitmap log.
			log.debug( "*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Repeat log.
			log.debug( "*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Get common fields from the received message.
	    	ISO8583_Transacciones.getDatosComunesCliente();
	    	
	    	// Valida los datos recibidos.
	    	if ( ISO8583_Transacciones.validaAutorizada() )
	    			Host_Recepcion.extraerDatosUltimosMovs();
	    		
	    	// true for a parsed reply, even when the movements were not extracted.
	    	return(true);
		}
	}
	
}
