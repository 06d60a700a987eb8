/*
 * Runs a cash deposit flow: it keeps the state of one deposit in static fields, shows or hides
 * menu and screen controls based on the note acceptor, the limits and the schedule, fills screen
 * and receipt lines, and builds and parses the ISO 8583 messages sent to the host. Every field and
 * method is static, so the class holds a single deposit at a time, and inicializar is the step
 * that clears amounts, currency and destination accounts before a new one. A typical path picks a
 * currency with setSoles or setDolares, which also fixes Limite. It then gathers destination
 * accounts with prepararCuentasDestino and shows them through the setCtasDestino methods.
 * Confirmation lines are then built from IngresadoPorDenominacion. Each output method returns a
 * message prefixed with its four-digit length, and each input method strips that prefix and
 * extracts fields into the shared ISO8583_Transacciones state.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class Trans_DepositoEfectivo 
{
     private static Logger log = LogUser.getLogger();

	public static final int TIPO_CUENTA_PROPIA = 0;
	public static final int TIPO_CUENTA_TERCERO = 1;
	
	// Comision cobrada
	public static int Comision = 0;
	
	/**
	 * Numeric currency code: "604" after setSoles, "840" after setDolares and "000" after
	 * inicializar. The confirmation screens choose their currency label by comparing against it.
	 */
	public static String CodMoneda = new String("000");

	/**
	 * Alphabetic currency code ("PEN" or "USD") set together with CodMoneda. inicializar resets it
	 * to an empty string, not to "000".
	 */
	public static String CodIsoMoneda = new String("000");

	/**
	 * Currency symbol placed in the limit text on the note-insertion screen; inicializar sets it
	 * to three spaces.
	 */
	public static String SignoMoneda = new String();

	public static String CuentaSeleccionadaDestino = new String("");

	public static String TipoCuentaSeleccionadaDestino = new String("");

	public static String TipoMonedaSeleccionadaDestino = new String("");

	public static String TipoLiteralMonedaSeleccionadaDestino = new String("");

	/**
	 * CuentasDestinoMoneda, CuentasDestino, CuentasDestinoLiteral and CuentaDestinoIndex are
	 * parallel six-slot arrays, so slot k in each describes the same eligible account. Only the
	 * first ContadorCtasDestino slots hold data.
	 */
	public static String[] CuentasDestinoMoneda = new String[6];
	
	public static String[] CuentasDestino = new String[6];
	
	public static String[] CuentasDestinoLiteral = new String[6];
	
	/**
	 * Position of each destination slot's account in the Trans_Cuentas arrays, so a chosen button
	 * can be mapped back to the full account data.
	 */
	public static int[] CuentaDestinoIndex = new int[6];
	
	/**
	 * Number of filled destination slots; the setCtasDestino methods decide which buttons and keys
	 * to hide from this count.
	 */
	public static int ContadorCtasDestino = 0;		

	public static int BilletesRechazados = 0;

	public static int BilletesReconocidos = 0;

	/**
	 * Total value of the accepted notes. The confirmation screens display it, and an exact match
	 * with Limite removes the option to insert more notes.
	 */
	public static int ImporteIngresadoBilletes = 0;

	/**
	 * Up to seven per-denomination entries, read by fixed character positions: 0-1 hold the note
	 * count, 3-5 the denomination, and from position 7 on the text used in the donation grid. The
	 * first empty entry ends the list, so entries must be packed from slot 0 with no gaps.
	 */
	public static String[] IngresadoPorDenominacion = new String[7];
	
	/**
	 * Index of the last screen line written by the confirmation fillers.
	 * pantallaConfirmacionDonaciones reads it to hide unused grid rows, so the matching setDatos
	 * method must run first.
	 */
	private static int lineasPantalla = 0;

	/**
	 * Deposit limit for the chosen currency, set by setSoles or setDolares. A value of 0 makes the
	 * insertion screen show the no-limit text instead of an amount.
	 */
	public static int Limite = 0;
	
	public static boolean Campania = false;
	
		
	public static boolean BilletesAceptadosTimeOut = false;

	public static String Glosa = new String("");
	/**
	 * Taken from Global.LongitudGlosa when the class loads; inicializar does not touch it.
	 */
	public static int LongitudRestanteGlosa = Global.LongitudGlosa;
	public static String MensajeReferencia = "";
	
	public static String TransaccionOriginal = "";
	
	public static boolean Donacion = false;
	public static int TipoDeposito = 0;
	/**
	 * Button labels for the two currencies, rebuilt in inicializar from the string table in the
	 * current language.
	 */
	public static String[] LiteralMoneda = new String[2];
	
	public static String dniError = "";
	public static String literalError = "";
	public static String guionesDni = "";
	public static boolean ErrorHW = false;
	
	public static int AvisoNuevo = 0;
	/**
	 * Only the first two slots of literalIngBilletes and imagenIngBilletes are written here, by
	 * setDatosPantallaIngBilletes: slot 0 of the texts is the limit line, slot 1 is the
	 * back-button label, and the images are the back button and its arrow icon.
	 */
	public static String[] literalIngBilletes = new String[5];
	public static String[] imagenIngBilletes = new String[5];
	/**
	 * Set true when confirmation data is prepared, so a later return to the note-insertion screen
	 * shows a back button and keeps F4 enabled.
	 */
	public static boolean vuelveDeConfirmar = false;

	/**
	 * Clears only the two error strings of the cardless identification step; the rest of the
	 * deposit state is left for inicializar.
	 */
	public static void inicializarIdentificacionDepositoST()
	{
		// inicializamos las variables
		Trans_DepositoEfectivo.dniError = "";
		Trans_DepositoEfectivo.literalError = "";
	}

	/**
	 * Resets the deposit to its starting state: no amount, no currency, no limit, no destination
	 * accounts and no per-denomination entries. It also clears Global.NoValidar and rebuilds the
	 * currency button labels. It does not reset vuelveDeConfirmar, Donacion, Glosa or the error
	 * strings.
	 */
	public static void inicializar()
	{
		// Inicializamos las variables
		ImporteIngresadoBilletes = 0;
		CodMoneda = "000";
		CodIsoMoneda = "";
		SignoMoneda = "   ";
		CuentaSeleccionadaDestino = "";
		TipoCuentaSeleccionadaDestino = "";
		TipoMonedaSeleccionadaDestino = "";
		TipoLiteralMonedaSeleccionadaDestino = "";
		BilletesRechazados = 0;
		BilletesReconocidos = 0;
		ImporteIngresadoBilletes = 0;
		ErrorHW = false;
		AvisoNuevo=0;
		Global.NoValidar = false;
		Limite = 0;
		
					
		// Seven matches the length of IngresadoPorDenominacion, so every entry becomes empty and
		// the confirmation loops stop at slot 0 until new data is stored.
		for (int i = 0; i < 7; i++)
			IngresadoPorDenominacion[i] = "";

		TipoDeposito = 0;
		LiteralMoneda[0] = "S/ " + JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
		LiteralMoneda[1] = "US$ " + JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
		
		// Inicializamos array de cuentas destino
		ContadorCtasDestino = 0;			
		// The bound is CuentasDestino.length, and the other three arrays also have six slots, so
		// all four are cleared in step.
		for(int i=0; i<CuentasDestino.length; i++)
		{
			CuentasDestino[i] = "";
			CuentasDestinoLiteral[i] = "";
			CuentaDestinoIndex[i] = 0;
			CuentasDestinoMoneda[i] = "";
		}						
	}

	// Mensaje cabecera de deposito
	
	public static void initCabeceraPantallas()
	{
		// Sets the header text and images shown on every deposit screen and clears any campaign
		// icon. It then marks the running operation before adding the navigation crumb.
		Global.Operacion = JamStringTable.getText("Cabecera_Depositar", JamApplGlobal.Language);
		Global.ImagenOperacion = "?Images/IC_E_IngresoEfectivoLogo.png";
		Global.ImagenOperacionCabecera = "?Images/" + "IC_E_Cabecera_Depositar.png";
		Global.IconoCampania = "";
		
		// marcar operacion en curso y añadir crumb
		Global.IdOperacion = 7;
		Global.addCrumb();
	}
		
	/**
	 * Copies every eligible account from Trans_Cuentas into the next free destination slot and
	 * keeps its original index. It returns true when the scan completes and false on any
	 * exception. Slots at or beyond the new count are not cleared here, so inicializar should run
	 * first to avoid leftover accounts. If a seventh account qualifies, the write to the array
	 * throws; the method then returns false with six slots filled.
	 */
	public static boolean prepararCuentasDestino()
	{
		try
		{
			log.debug("NUM CUENTAS: "+Trans_Cuentas.Cuentas.length);
			ContadorCtasDestino = 0;
			for(int i=0; i<Trans_Cuentas.Cuentas.length; i++)
			{											
				// An account qualifies when it has a non-empty display literal and a non-empty
				// number, and its type is neither credit nor private debit. A null NumCuentas or
				// TipoCuentas entry at a non-empty position throws, and the method then returns
				// false.
				if(Trans_Cuentas.Cuentas[i] != null && Trans_Cuentas.Cuentas[i].length() > 0 
						&& !Trans_Cuentas.NumCuentas[i].equals("")
						&& ! Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)
						&& ! Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
				{										
					log.debug("Añado cuenta: " + Trans_Cuentas.NumCuentas[i]+ " tipo:"+Trans_Cuentas.TipoCuentas[i]);
					CuentasDestinoLiteral[ContadorCtasDestino] = Trans_Cuentas.Cuentas[i];
					CuentasDestinoMoneda[ContadorCtasDestino] = Global.getSignoMoneda(Trans_Cuentas.CodMoneda[i]);
					log.debug("Moneda cuenta:"+CuentasDestinoMoneda[ContadorCtasDestino]);
					CuentasDestino[ContadorCtasDestino] = Trans_Cuentas.NumCuentas[i];
					// The original index is kept because the destination arrays are compacted:
					// with accounts at positions 0 and 2 eligible, slot 1 maps back to position 2.
					CuentaDestinoIndex[ContadorCtasDestino] = i;
					log.debug("Literal a botón( "+ContadorCtasDestino+") : "+CuentasDestinoLiteral[ContadorCtasDestino]);
					ContadorCtasDestino++;
				}
			}
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Sets up one page of the touch-screen account list, three buttons per page. n is the number
	 * of accounts covered up to and including this page, so when ContadorCtasDestino is not above
	 * n there is no further page and the more-accounts button and F3 are removed. Example: page 1
	 * gives n = 3, so three accounts hide the button and four keep it. Then each of the six slots
	 * with an empty literal has its button, text and icon hidden and its key ("0F", "1F", ...)
	 * disabled.
	 */
	public static void setCtasDestinoPantallaTactil(int pantalla)
	{
		final int BotonesPantalla = 3;
		int n = pantalla * BotonesPantalla;
	
		if(ContadorCtasDestino <= n)
	    {	
			Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);			
			Menus.deshabilitarTecla("F3");
	    }
			
		log.debug("Ocultando botones sin cuentas");
		try
		{
			for(int i=0;i<CuentasDestinoLiteral.length;i++)
			{
				if(CuentasDestinoLiteral[i] == null || CuentasDestinoLiteral[i].length()==0)
				
				{
					Peripheral.Screen.executeCommand("BotonCuenta" + i, "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta" + i, "Hide", null);
					Peripheral.Screen.executeCommand("IconoCuenta" + i, "Hide", null);
					Menus.deshabilitarTecla((i) + "F");
				}
			}
		}
		catch (Exception e)
		{
			log.error("Exception : " + e);
		}
	}
	
	/**
	 * Sets up the function-key account screen. Page 1 has two fixed account buttons plus a third
	 * position that holds either a third account or the more-accounts button. Page 2 holds the
	 * fourth account or the more-accounts button. The page 1 checks are not exclusive: a count of
	 * 0 passes the first three blocks and hides account 0, account 1, account 2 and the
	 * more-accounts controls.
	 */
	public static void setCtasDestinoPantallaFuncion(int pantalla)
	{		
		log.debug("Ocultando botones sin cuentas");
		try 
		{		
			if(pantalla == 1)
			{
				if(ContadorCtasDestino < 1) //ninguna cuenta
				{
					Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);	
					Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);			
					Menus.deshabilitarTecla("F2");
				}
				
				if(ContadorCtasDestino < 2) //una cuenta
				{
					Peripheral.Screen.executeCommand("BotonCuenta1", "Hide", null);	
					Peripheral.Screen.executeCommand("TextoCuenta1", "Hide", null);			
					Menus.deshabilitarTecla("F2");
				}
				
				// Two accounts or fewer: the third position is unused, so both account 2 and the
				// more-accounts controls go, and F3 is disabled.
				if(ContadorCtasDestino <= 2) //dos cuentas
				{
					Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);			
					Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);	
					Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);		
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);	
					Menus.deshabilitarTecla("F3");
				}
				
				// Exactly three accounts: the third button shows account 2 and no further page is
				// needed.
				if(ContadorCtasDestino == 3) // tres cuentas
				{
					Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);			
					Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);	
					Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
				}
				
				// Four or more accounts: account 2 is hidden so the more-accounts button takes
				// that position, and page 1 shows only two accounts.
				if(ContadorCtasDestino > 3)
				{
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);		
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);	
					Peripheral.Screen.executeCommand("TextoMoneda2", "Hide", null);	
				}
					
				}
			else if(pantalla == 2)
			{
				// Page 2: with exactly four accounts the fourth fits and no further page is
				// offered. With more than four, account 3 is hidden so the more-accounts button
				// can lead on.
				if(ContadorCtasDestino == 4) // cuatro cuentas
				{
					Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);			
					Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);	
					Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
				}
					if(ContadorCtasDestino > 4)
					{
						Peripheral.Screen.executeCommand("BotonCuenta3", "Hide", null);	
						Peripheral.Screen.executeCommand("TextoCuenta3", "Hide", null);
						Peripheral.Screen.executeCommand("TextoMoneda3", "Hide", null);	
					}
			}
		}
		catch (Exception e) 
		{
			log.error("Exception : "+e);
		}
	}
		
	/**
	 * Selects soles: sets numeric code, ISO code and symbol, and takes the limit from the cardless
	 * or the card setting depending on Global.SinTarjeta. Any exception is ignored, so fields set
	 * before it keep their new values.
	 */
	public static void setSoles()
	{
		try
		{
			CodMoneda = "604";
			CodIsoMoneda = "PEN";
			SignoMoneda = "S/";
			if(Global.SinTarjeta)
				Limite = Global.LimiteSolesST;
			else
				Limite = Global.LimiteSolesCT;
		}
		catch (Exception e)
		{
		}

	}

	/**
	 * Dollar counterpart of setSoles, with the same cardless-or-card choice of limit.
	 */
	public static void setDolares()
	{
		try
		{
			CodMoneda = "840";
			CodIsoMoneda = "USD";
			SignoMoneda = "US$";
			if(Global.SinTarjeta)
				Limite = Global.LimiteDolaresST;
			else
				Limite = Global.LimiteDolaresCT;
			
		}
		catch (Exception e)
		{
		}

	}
	
	/**
	 * Hides the deposit option and disables F1 when the note acceptor cannot operate, or when both
	 * card limits are zero. The schedule is not checked here, and the cardless limits are not
	 * consulted.
	 */
	public static void opcionesCampanias()
	{
		try
		{
			if (!Dispositivos.disponibleParaOperarAceptadorBill()
					|| (Global.LimiteSolesCT == 0 && Global.LimiteDolaresCT == 0))
			{
				log
						.debug("Deposito efectivo no es posible, no hay ingresador disponible");
				Peripheral.Screen.executeCommand("BotonDeposito", "Hide", null);		
				Peripheral.Screen.executeCommand("TextoDeposito", "Hide", null);			
				Menus.deshabilitarTecla("F1");
				
			}
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Disables the deposit entry of the main menu under the same acceptor and card-limit rules,
	 * plus the schedule check. Only when the schedule is the reason is the notice text shown.
	 */
	public static void opcionesMenuPropias()
	{
		try
		{

			// The argument 1 is passed unchanged to the shared schedule check; a true result means
			// deposits are switched off at this time.
			boolean DepositoOFFPorHora=Global.ApagarDepositoPorHorario(1);
			
			if(DepositoOFFPorHora
				|| !Dispositivos.disponibleParaOperarAceptadorBill()
					|| (Global.LimiteSolesCT == 0 && Global.LimiteDolaresCT == 0))
			{
				deshabilitarBotonMenu();
				
				if(DepositoOFFPorHora)
				{
					Peripheral.Screen.executeCommand("AvisoDepositoMenu", "SetText", Menus.AvisoDepositoMenu);
					Peripheral.Screen.executeCommand("AvisoDepositoMenu", "Show", null);
				}				
			}
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Touch-menu counterpart of opcionesMenuPropias, with the same three reasons and the same
	 * schedule notice. It disables the entry through deshabilitarBotonMenuTactil.
	 */
	public static void opcionesMenuPropiasTactil() {
		try {

			boolean DepositoOFFPorHora = Global.ApagarDepositoPorHorario(1);

			if (DepositoOFFPorHora
					|| !Dispositivos.disponibleParaOperarAceptadorBill()
					|| (Global.LimiteSolesCT == 0 && Global.LimiteDolaresCT == 0)) {
				log.debug("Deposito efectivo no es posible, no hay ingresador disponible");
				deshabilitarBotonMenuTactil();
				if(DepositoOFFPorHora){
					Peripheral.Screen.executeCommand("AvisoDepositoMenu", "SetText", Menus.AvisoDepositoMenu);
					Peripheral.Screen.executeCommand("AvisoDepositoMenu", "Show", null);
				}	
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Adjusts the final-screen buttons from the printer state and the digital receipt state. When
	 * the printer is not ready and ReciboDigitalEstado is non-zero, printing is impossible, so the
	 * print button and F8 go. In every other case the main-menu button and F4 go instead. When
	 * ReciboDigitalEstado is 0, the print button is relabelled to offer the voucher. Example:
	 * printer down and state 0 leads to the else branch, which keeps the relabelled print button.
	 */
	public static void controlBotones()
	{
		try
		{
			// Global.ImprimirActivado is refreshed from the receipt printer on each call, so later
			// screens see the current printer state.
			Global.ImprimirActivado = Peripheral.Receipt.isOk();

			if (!Global.ImprimirActivado && Trans_VoucherDigital.ReciboDigitalEstado != 0)
			{
				Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
				Peripheral.Screen.disableKeys("F8");				
			}
			else
			{
				Peripheral.Screen.executeCommand("BotonMenuPrincipal", "Hide", null);		
				Peripheral.Screen.executeCommand("TextoMenuPrincipal", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenuPrincipal", "Hide", null);
				Peripheral.Screen.disableKeys("F4");		
			}
				
			if (Trans_VoucherDigital.ReciboDigitalEstado == 0)
			{
				log.debug("Cambio literal de boton");
				Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));
			}	
		}
		catch (Exception e)
		{
			log.error("Exception : " + e);
		}
	}
	
	/**
	 * Donation variant with three cases. If the printer is ready and the digital state is
	 * non-zero, only the main-menu button goes. If the printer is down and the state is non-zero,
	 * print and finish go and F8 is disabled. Otherwise, which covers any call with a state of 0,
	 * main-menu and finish go and F8 is disabled, and the print text is then relabelled for the
	 * voucher.
	 */
	public static void controlBotonesDonaciones()
	{
		try
		{
			Global.ImprimirActivado = Peripheral.Receipt.isOk();

			if (Global.ImprimirActivado && Trans_VoucherDigital.ReciboDigitalEstado != 0)
			{
				Peripheral.Screen.executeCommand("BotonMenuPrincipal", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenuPrincipal", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenuPrincipal", "Hide", null);		
			}
			else if (!Global.ImprimirActivado && Trans_VoucherDigital.ReciboDigitalEstado != 0)
			{
				Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("BotonFinalizar", "Hide", null);
				Peripheral.Screen.executeCommand("TextoFinalizar", "Hide", null);
				Peripheral.Screen.executeCommand("IconoFinalizar", "Hide", null);
				Peripheral.Screen.disableKeys("F8");				
			}
			else 
			{
				Peripheral.Screen.executeCommand("BotonMenuPrincipal", "Hide", null);	
				Peripheral.Screen.executeCommand("TextoMenuPrincipal", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenuPrincipal", "Hide", null);
				Peripheral.Screen.executeCommand("BotonFinalizar", "Hide", null);	
				Peripheral.Screen.executeCommand("TextoFinalizar", "Hide", null);
				Peripheral.Screen.executeCommand("IconoFinalizar", "Hide", null);
				Peripheral.Screen.disableKeys("F8");	
			}
				
			if (Trans_VoucherDigital.ReciboDigitalEstado == 0)
			{
				log.debug("Cambio literal de boton");
				Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));
			}		
		}
		catch (Exception e)
		{
			log.error("Exception : " + e);
		}
	}

	public static void setDatosPantallaConfirmacion() 
	{
		
		vuelveDeConfirmar = true;
		
		String literal = "";						
		
	  	Global.initPantalla();
	  	lineasPantalla = 0;
	  	
		// For a currency code other than "604" or "840", such as the "000" left by inicializar,
		// the label stays empty and the lines start with a space.
		if (CodMoneda.equals("604"))
		{
			literal = "S/";
			
		} else if (CodMoneda.equals("840")) 
				{
					literal = "US$";
		
				}
		// The total is formatted with the "999,990" picture and trimmed before the symbol is
		// prepended.
		Global.MultiLineaAPantalla[lineasPantalla] = literal + " " + new JamValidatorANumber().getString(ImporteIngresadoBilletes,"999,990").trim();
		log.debug("Total a depositar: " + Global.MultiLineaAPantalla[lineasPantalla]);
		
		//Array para el popup de billetes reconocidos
		
		//Se recorre hasta encontrar un string vacío
	  	while(lineasPantalla<7 && !IngresadoPorDenominacion[lineasPantalla].equals(""))
	  	{
	  		// The first two characters hold the note count; the denomination is read from
	  		// positions 3 to 5.
	  		String ingresadoPorDeno = IngresadoPorDenominacion[lineasPantalla].substring(0,2);
	  		log.debug("contador de : " + ingresadoPorDeno);  		  		
	  		
	  		// The singular label is used only when the two count characters trim to "1", as in "
	  		// 1"; any other text, including "01", takes the plural label.
	  		if (ingresadoPorDeno.trim().equals("1"))
	  		{
	  			Global.MultiLineaAPantalla[lineasPantalla+1] = new JamValidatorPicture().getString(ingresadoPorDeno, "##") + " billete  de " + literal +" " + new JamValidatorPicture().getString(IngresadoPorDenominacion[lineasPantalla].substring(3,6), "###").trim();
	  		}
	  		else
	  		{
	  			Global.MultiLineaAPantalla[lineasPantalla+1] = new JamValidatorPicture().getString(ingresadoPorDeno, "##") + " billetes de " + literal +" " + new JamValidatorPicture().getString(IngresadoPorDenominacion[lineasPantalla].substring(3,6), "###").trim();
	  		}
	  		
	  		lineasPantalla++;
	  		// The counter has already been advanced, so this logs the line just written (entry k
	  		// at line k+1).
	  		log.debug("Linea " + lineasPantalla + " " + Global.MultiLineaAPantalla[lineasPantalla]);
	  	}
	}

	/**
	 * Builds the donation grid: one row per entry with denomination, padding, count, padding and
	 * the trailing text. One row is left blank, and the localized total follows. Example: two
	 * entries fill rows 0 and 1, the counter goes from 2 to 3, and the total lands on row 3.
	 */
	public static void setDatosPantallaConfirmacionDonaciones() 
	{
		String literal = "";					
		
	  	Global.initPantalla();
	  	lineasPantalla = 0;
	  	
		while(lineasPantalla < 7 && !IngresadoPorDenominacion[lineasPantalla].equals(""))
	  	{	  			  			  		
	  		// substring(7) needs each entry to be at least seven characters long, or the row is
	  		// not built.
	  		Global.MultiLineaAPantalla[lineasPantalla] = IngresadoPorDenominacion[lineasPantalla].substring(3,6)+"                     "+
	  														IngresadoPorDenominacion[lineasPantalla].substring(0,2)+"                     "+
	  														IngresadoPorDenominacion[lineasPantalla].substring(7);
	  		
	  		log.debug("Linea" + lineasPantalla + " " + Global.MultiLineaAPantalla[lineasPantalla]);
	  		lineasPantalla++;
	  	}
		
		// The extra increment leaves the blank row between the entries and the total.
		lineasPantalla++;
		
		if (CodMoneda.equals("604"))
		{
			literal = JamStringTable.getText("Deposito_TotalDepositoSoles", JamApplGlobal.Language);
			
		} else if (CodMoneda.equals("840")) 
				{
					literal = JamStringTable.getText("Deposito_TotalDepositoDolares", JamApplGlobal.Language);
		
				}
		// The total uses an "999.990" picture through JamValidatorENumber, unlike the "999,990"
		// picture of the non-donation screen.
		Global.MultiLineaAPantalla[lineasPantalla] = literal + new JamValidatorENumber().getString(ImporteIngresadoBilletes,"999.990");
		log.debug("Linea" + lineasPantalla + " " + Global.MultiLineaAPantalla[lineasPantalla]);
	}
	
	/**
	 * Adjusts the deposit confirmation screen. With no recognized notes there is nothing to
	 * deposit, so continue, F8 and ENTER go. When the total equals Limite exactly, more-notes and
	 * F4 go, since no more can be accepted. A total under the limit keeps them.
	 */
	public static void pantallaConfirmacion() 
	{

  		try 
		{						
			if (BilletesReconocidos == 0)
			{
				Peripheral.Screen.executeCommand("BotonContinuar", "Hide", null);		
				Peripheral.Screen.executeCommand("TextoContinuar", "Hide", null);
				Peripheral.Screen.executeCommand("IconoContinuar", "Hide", null);				
				Peripheral.Screen.disableKeys("F8");
				Peripheral.Screen.disableKeys("ENTER");	
			}
  		
  			if (ImporteIngresadoBilletes == Limite)
  			{
  				Peripheral.Screen.executeCommand("BotonMasBilletes", "Hide", null);		
  				Peripheral.Screen.executeCommand("TextoMasBilletes", "Hide", null);
  				Peripheral.Screen.executeCommand("IconoMasBilletes", "Hide", null);
  				Peripheral.Screen.disableKeys("F4");					
  			}	
		} 
		catch (Exception e) 
		{
			log.error("Exception : " + e);
		}
		
	}

	/**
	 * Donation counterpart of pantallaConfirmacion. It then hides grid rows from lineasPantalla+1
	 * to 8, which relies on the counter left by setDatosPantallaConfirmacionDonaciones. Example:
	 * with the total on row 3, rows 4 to 8 are hidden.
	 */
	public static void pantallaConfirmacionDonaciones() 
	{

  		try 
		{						
			if (BilletesReconocidos == 0)
			{
				Peripheral.Screen.executeCommand("BotonContinuar", "Hide", null);		
				Peripheral.Screen.executeCommand("TextoContinuar", "Hide", null);
				Peripheral.Screen.executeCommand("IconoContinuar", "Hide", null);				
				Peripheral.Screen.disableKeys("F8");
				Peripheral.Screen.disableKeys("ENTER");	
			}
  		
  			if (ImporteIngresadoBilletes == Limite)
  			{
  				Peripheral.Screen.executeCommand("BotonMasBilletes", "Hide", null);		
  				Peripheral.Screen.executeCommand("TextoMasBilletes", "Hide", null);
  				Peripheral.Screen.executeCommand("IconoMasBilletes", "Hide", null);
  				Peripheral.Screen.disableKeys("F4");					
  			}
  			
  			// Oculta las lineas de la grilla que no tienen datos
  			for(int i = lineasPantalla+1; i < 9; i++)
  			{
  				Peripheral.Screen.executeCommand("Grilla"+i, "Hide", null);
  				log.debug("Linea a ocultar: "+ i);
  			}
			
		} 
		catch (Exception e) 
		{
			log.error("Exception : " + e);
		}
		
	}
	
	public static void setDatosRecibo()
	{
		try
		{
			Global.initRecibo();
			
			if(Donacion)
				Global.MultiLineaARecibo[8] = Trans_Donaciones.nombreCampania+"!";
			
			// The card number shows six leading digits through the "#[6]#" picture, six asterisks
			// and the last four digits kept in Tarjeta_Pista2.Pan4ultimos.
			if(!Global.SinTarjeta)
				Global.MultiLineaARecibo[0] = "NÚMERO DE TARJETA :    "+ new JamValidatorPicture().getString( Tarjeta_Pista2.Pan, "#[6]#")+"******"+Tarjeta_Pista2.Pan4ultimos;
		
			if(Host_Recepcion.Beneficiario != null  && !Host_Recepcion.Beneficiario.equals("")){
				if(Host_Recepcion.Beneficiario.length()<20)
					Global.MultiLineaARecibo[1] = Host_Recepcion.Beneficiario;
				if(Host_Recepcion.Beneficiario.length()>=20){
					Global.MultiLineaARecibo[1] = Host_Recepcion.Beneficiario.substring(0, 20);
					Global.MultiLineaARecibo[2] = Host_Recepcion.Beneficiario.substring(20);
					}
				}
					
			// The rate string is parsed as an integer, so it must be digits only; the line appears
			// only when that value is above zero.
			if(Integer.parseInt(Host_Recepcion.tipoCambioCargo)>0)
				Global.MultiLineaARecibo[3] = "TIPO DE CAMBIO   :           "+ new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo,"9990.00000");

				
			// The movement number is padded with spaces to nine characters in formatString's 'L'
			// mode before the "#[9]#" picture is applied.
			if(!Host_Recepcion.NumMovimiento.equals(""))
				Global.MultiLineaARecibo[4] = "NÚMERO MOVIMIENTO:            "+ new JamValidatorPicture().getString(Util_Translator.formatString(Host_Recepcion.NumMovimiento, ' ', 9, 'L'), "#[9]#");
		}
		catch(Exception e)
		{}
	}
		
	/**
	 * Variant of opcionesMenuPropias for a dynamic menu, where the deposit entry is the button at
	 * idx. The schedule notice is shown only when the terminal also reports a notes-deposit
	 * device.
	 */
	public static void opcionesMenuPropiasDinamico(int idx)
	{
		try
		{	
			boolean DepositoOFFPorHora=Global.ApagarDepositoPorHorario(1);
			
			if(DepositoOFFPorHora
				|| !Dispositivos.disponibleParaOperarAceptadorBill()
					|| (Global.LimiteSolesCT == 0 && Global.LimiteDolaresCT == 0))
			{
			
				Menus.deshabilitarBotonDinamico(idx);
				
				if(DepositoOFFPorHora && Peripheral.HasNotesDeposit)
				{
					Peripheral.Screen.executeCommand("AvisoDepositoMenu", "SetText", Menus.AvisoDepositoMenu);
					Peripheral.Screen.executeCommand("AvisoDepositoMenu", "Show", null);
				}				
			}
		
		}
		catch (Exception e)
		{
			log.error("Exception: " + e.getMessage());
		}
	}

	/**
	 * Prepares the note-insertion screen text: a limit line of label, space, currency symbol,
	 * space and the limit formatted with "99,999,990", or the no-limit text when Limite is 0 or
	 * less. The back-button text and images are filled only when returning from confirmation, and
	 * are blank otherwise.
	 */
	public static void setDatosPantallaIngBilletes()
	{
		log.debug("setDatosPantallaIngBilletes-vuelveDeConfirmar"+vuelveDeConfirmar);
		if (Limite > 0)
		{
			literalIngBilletes[0] =  JamStringTable.getText("Deposito_Limite", JamApplGlobal.Language) + 
								" " +
								SignoMoneda + 
								" " +
								new JamValidatorFNumber().getString ( Limite , "99,999,990").trim() ;
			// Cardless deposits replace the limit label with their own, keeping the same amount
			// format.
			if (Global.SinTarjeta)
			{
				literalIngBilletes[0] =  JamStringTable.getText("Deposito_LimiteSinTarjeta", JamApplGlobal.Language) + 
				" " +
				SignoMoneda + 
				" " +
				new JamValidatorFNumber().getString ( Limite , "99,999,990").trim() ;
			}
		}
		else
		{
			literalIngBilletes[0] = JamStringTable.getText("Deposito_SinLimite", JamApplGlobal.Language);
		}
		literalIngBilletes[1] = "";
		imagenIngBilletes[0] = "";
		imagenIngBilletes[1] = "";
		if(vuelveDeConfirmar)
		{
			literalIngBilletes[1] = JamStringTable.getText("Boton_Volver", JamApplGlobal.Language);
			imagenIngBilletes[0] = "?Images/BT_FuncionAzul_On.png";
			imagenIngBilletes[1] = "?Images/IC_B_FlechaIzquierdaNuevo.png";
		}
	}
	
	/**
	 * Completes the note-insertion screen: F4 stays enabled only when returning from confirmation,
	 * which matches the back button prepared in setDatosPantallaIngBilletes.
	 */
	public static void pantallaIngBilletes()
	{
		log.debug("pantallaIngBilletes-vuelveDeConfirmar"+vuelveDeConfirmar);
		if (!vuelveDeConfirmar) //si no, no hay que ocultarlo
		{
			Peripheral.Screen.disableKeys("F4");
		}
	}
	
		// ===============================
		// ===		 OUTPUTS		 ===
		// ===============================		
		public static String outputConsultaDepEfectivo() 
		{			
			// Builds the deposit query message. It starts fresh variables, fills the common client
			// fields, field 3 with the destination account type, field 24 (cardless or card
			// value), fields 103 and 123, and then builds the packed message. After storing the
			// bitmaps and running setMAC, it appends B128_MAC and prefixes the total length as
			// four zero-padded digits. Example: a 150-character body plus MAC yields "0150"
			// followed by it. Any exception is swallowed, and the method returns whatever aux held
			// at that moment.
			String aux = "";
			
			try 
			{
				// A new variables object for each message means no field set for an earlier
				// exchange is carried into this one.
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				JamBufferISO8583MessageOutput_DepositoEfectivo_Consulta DataMsg = new JamBufferISO8583MessageOutput_DepositoEfectivo_Consulta();
				
				// Sin tarjeta se usa un PAN generico
				if (Global.SinTarjeta)
				{					
					// Cardless deposits write a fixed PAN and track buffer into the shared
					// Tarjeta_Pista2 fields before the common client data is set, so that data has
					// card values to read. The values stay in place after the call.
					Tarjeta_Pista2.Pan = "9900000000000002";					
					Tarjeta_Pista2.Buffer = "9900000000000002=00000000000000000000";
				}	

				ISO8583_Transacciones.setDatosComunesCliente();		
				ISO8583_Transacciones.setB3("38", "00", Host_Envio.TipoCuentaDestino);
				
				if (Global.SinTarjeta)
					ISO8583_Transacciones.setB24("203");			
				else				
					ISO8583_Transacciones.setB24("202");

				ISO8583_Transacciones.setB103();									
				ISO8583_Transacciones.setB123(1);
							
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				log.debug("Build Message Before init.");
				// The build uses the same packed header and packed variable-length settings that
				// the input methods use when extracting replies.
				JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
							
				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
				// An empty secondary bitmap is stored when the build returns none, so later
				// getBitMapString calls on the shared field have an object to use.
				if (ISO8583_Transacciones.MapaBits_Secundario == null)
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

				log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
				// setMAC runs after the build and before B128_MAC is read and appended below.
				ISO8583_Transacciones.setMAC();			
				
				aux = Result.getError();
				if (aux.length() > 0) log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");

				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");			
				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;		
				// The length prefix counts the message and MAC together, padded with zeros to four
				// digits.
				String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));					
			} catch (Exception e) {
			}
	
			return aux;
		}

		// ===============================
		// ===		 INPUTS			 ===
		// ===============================
		public static boolean inputConsultaDepEfectivo(String Received) 
		{			
			// Parses the host reply to the deposit query into fresh shared variables. It returns
			// false only when extraction reports an error or a message other than "OK". When
			// extraction succeeds it returns true whether or not the host authorised the
			// operation, so callers must check authorisation separately.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_DepositoEfectivo_Consulta DataMsg = new JamBufferISO8583MessageInput_DepositoEfectivo_Consulta();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));		
			// Drops the four-digit length prefix that the output methods add, so the extractor and
			// the MAC slice below work on the bare message.
			Received = Received.substring(4);			
			JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
			log.debug("Extract Message Result : " + ResultRet.toString());			
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");						

			// Success means no error text and a result message of exactly "OK"; any other
			// combination is logged and rejected.
			if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK"))
			{			
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();			
				if (ISO8583_Transacciones.MapaBits_Secundario == null)
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
																		
				log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+
					ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+
					"generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
					
				ISO8583_Transacciones.getDatosComunesCliente();
				ISO8583_Transacciones.getB6();				
				ISO8583_Transacciones.getB10();
				ISO8583_Transacciones.getB123();
				
				// When MAC validation is enabled with "1", the last LongitudMAC characters of the
				// reply are taken as its MAC before controlarMAC is called.
				if(Global.HabilitarValidacionMAC.equals("1")) 
				{
					ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
					Global.controlarMAC();
				}				
				
				// Deposit data is copied out of the reply only when validaAutorizada accepts the
				// response.
				if(ISO8583_Transacciones.validaAutorizada())
					Host_Recepcion.extraerDatosDepositoEfectivo();
			}
			else
			{				
				log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
				return false;
			}			
			
			return true;
		}

		// === CONFIRMACION ===
		// ===================================
		// ===		  OUTPUTS			 ===
		// ===================================		
		public static String outputConfirmacionDepEfectivo() 
		{			
			// Builds the deposit confirmation message. It follows the same steps as the query, but
			// with its own field 3 and field 24 values, and it does not set the fixed PAN itself.
			// In cardless mode it therefore uses whatever Tarjeta_Pista2 holds at the time of the
			// call. The return value is the length-prefixed message with MAC, or whatever aux held
			// if an exception occurred.
			String aux = "";
			
			try 
			{				
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				JamBufferISO8583MessageOutput_DepositoEfectivo_Confirmacion DataMsg = new JamBufferISO8583MessageOutput_DepositoEfectivo_Confirmacion();
				
				ISO8583_Transacciones.setDatosComunesCliente();				
				ISO8583_Transacciones.setB3("25","00", Host_Envio.TipoCuentaDestino);
	
				if (Global.SinTarjeta)
					ISO8583_Transacciones.setB24("181");											
				else
					ISO8583_Transacciones.setB24("100");		
	
				ISO8583_Transacciones.setB103();				
				ISO8583_Transacciones.setB123(1);
							
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
							
				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
				if (ISO8583_Transacciones.MapaBits_Secundario == null)
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

				log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
				ISO8583_Transacciones.setMAC();			
				
				aux = Result.getError();
				if (aux.length() > 0) log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");

				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");			
				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;		
				String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));					
			} catch (Exception e) {}
	
			return aux;
		}

		// ===================================
		// ===        INPUTS				 ===
		// ===================================
		public static boolean inputConfirmacionDepEfectivo(String Received) 
		{			
			// Parses the reply to the deposit confirmation in the same way as the query reply:
			// strip the length prefix, extract, and require no error and "OK". It then reads
			// common data and fields 6, 10 and 123, checks the MAC when enabled, and copies the
			// deposit data only if the reply is authorised. True means extraction succeeded, not
			// that the deposit was approved.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_DepositoEfectivo_Confirmacion DataMsg = new JamBufferISO8583MessageInput_DepositoEfectivo_Confirmacion();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));		
			Received = Received.substring(4);			
			JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
			log.debug("Extract Message Result : " + ResultRet.toString());			
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");						

			if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK"))
			{			
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();			
				if (ISO8583_Transacciones.MapaBits_Secundario == null)
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
																		
				log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+
					ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+
					"generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
					
				ISO8583_Transacciones.getDatosComunesCliente();
				ISO8583_Transacciones.getB6();				
				ISO8583_Transacciones.getB10();
				ISO8583_Transacciones.getB123();
				
				if(Global.HabilitarValidacionMAC.equals("1")) 
				{
					ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
					Global.controlarMAC();
				}				
				
				if(ISO8583_Transacciones.validaAutorizada())
					Host_Recepcion.extraerDatosDepositoEfectivo();
			}
			else
			{				
				log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
				return false;
			}			
			
			return true;
		}
		
	    // === CONSULTA TRX AUTORIZADA ===
		// ===============================
		// ===		 OUTPUTS		 ===
		// ===============================
		public static String outputConsultaAutDepEfectivo() 
		{			
			// Builds the message that asks about an already authorised deposit. Unlike the other
			// builders it uses fixed field 3 values with no account type, and it adds field 56.
			// Cardless mode substitutes the fixed PAN first, just as the deposit query does.
			String aux = "";
			
			try 
			{
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_DepositoEfectivo_Consulta_Aut DataMsg = new JamBufferISO8583MessageOutput_DepositoEfectivo_Consulta_Aut();
				
				if (Global.SinTarjeta)
				{					
					Tarjeta_Pista2.Pan = "9900000000000002";					
					Tarjeta_Pista2.Buffer = "9900000000000002=00000000000000000000";
				}	

				ISO8583_Transacciones.setDatosComunesCliente();		
			ISO8583_Transacciones.setB3("30", "98", "00");
			ISO8583_Transacciones.setB24("298");
				ISO8583_Transacciones.setB103();									
				ISO8583_Transacciones.setB123(1);
			ISO8583_Transacciones.setB56();
							
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
							
				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
				if (ISO8583_Transacciones.MapaBits_Secundario == null)
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

				log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
				ISO8583_Transacciones.setMAC();			
				
				aux = Result.getError();
				if (aux.length() > 0) log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");

				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");			
				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;		
				String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));					
			} catch (Exception e) {
			}
	
			return aux;
		}

		// ===============================
		// ===		 INPUTS			 ===
		// ===============================
		public static boolean inputConsultaAutDepEfectivo(String Received) 
		{			
			// Parses the reply about an authorised deposit. Its steps and its return rule match
			// the other deposit replies, and an authorised reply fills the same deposit data.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_DepositoEfectivo_Consulta_Aut DataMsg = new JamBufferISO8583MessageInput_DepositoEfectivo_Consulta_Aut();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));		
			Received = Received.substring(4);			
			JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
			log.debug("Extract Message Result : " + ResultRet.toString());			
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");						

			if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK"))
			{			
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();			
				if (ISO8583_Transacciones.MapaBits_Secundario == null)
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
																		
				log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+
					ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+
					"generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
					
				ISO8583_Transacciones.getDatosComunesCliente();
				ISO8583_Transacciones.getB6();				
				ISO8583_Transacciones.getB10();
				ISO8583_Transacciones.getB123();
				
				if(Global.HabilitarValidacionMAC.equals("1")) 
				{
					ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
					Global.controlarMAC();
				}				
				
				if(ISO8583_Transacciones.validaAutorizada())
					Host_Recepcion.extraerDatosDepositoEfectivo();
			}
			else
			{				
				log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
				return false;
			}			
			
			return true;
		}

		public static String outputConsultaCuenta() 
		{			
			// Builds the account query used for deposits, with fixed field 3 values and its own
			// field 24. No field 123 is set, unlike in the deposit messages. Cardless mode
			// substitutes the fixed PAN, and the result is length-prefixed like the others.
			String aux = "";
			
			try 
			{
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_DepositoEfectivo_ConsultaCuenta DataMsg = new JamBufferISO8583MessageOutput_DepositoEfectivo_ConsultaCuenta();
				
				if (Global.SinTarjeta)
				{					
					Tarjeta_Pista2.Pan = "9900000000000002";					
					Tarjeta_Pista2.Buffer = "9900000000000002=00000000000000000000";
				}	

				ISO8583_Transacciones.setDatosComunesCliente();		
				ISO8583_Transacciones.setB3("38", "00", "00");

			ISO8583_Transacciones.setB24("290");
				ISO8583_Transacciones.setB103();									
			
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);

				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
							
				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
				if (ISO8583_Transacciones.MapaBits_Secundario == null)
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

				log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
				ISO8583_Transacciones.setMAC();			
				
				aux = Result.getError();
				if (aux.length() > 0) log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");

				log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");			
				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;		
				String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
				aux = header + aux;

				log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));					
			} catch (Exception e) {
			}
	
			return aux;
		}

		// ===============================
		// ===		 INPUTS			 ===
		// ===============================
		public static boolean inputConsultaCuenta(String Received) 
		{			
			// Parses the account query reply. Only the common client data is read, without fields
			// 6, 10 and 123. An authorised reply fills the account query data rather than the
			// deposit data, and true again means only that extraction succeeded.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageInput_DepositoEfectivo_ConsultaCuenta DataMsg = new JamBufferISO8583MessageInput_DepositoEfectivo_ConsultaCuenta();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));		
			Received = Received.substring(4);			
			JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
			log.debug("Extract Message Result : " + ResultRet.toString());			
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");						

			if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK"))
			{			
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();			
				if (ISO8583_Transacciones.MapaBits_Secundario == null)
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
																		
				log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+
					ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+
					"generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
					
				ISO8583_Transacciones.getDatosComunesCliente();
				
				if(Global.HabilitarValidacionMAC.equals("1")) 
				{
					ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
					Global.controlarMAC();
				}				
				
				if(ISO8583_Transacciones.validaAutorizada())
					Host_Recepcion.extraerDatosConsultaCuentaDeposito();
			}
			else
			{				
				log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
				return false;
			}			
			
			return true;
		}

		/**
		 * Disables the deposit entry of the touch menu for whichever layout
		 * Global.HabilitarLookMenu selects. Layouts "1" and "2" hide the button and disable F5 or
		 * F3. Any other value keeps the button but greys it out with switched-off images and the
		 * hiding text colour, hides the campaign icon and disables the "LETRAFF" key.
		 */
		public static void deshabilitarBotonMenuTactil() {
			if (Global.HabilitarLookMenu.equals("1")) {

				Peripheral.Screen.executeCommand("BotonDepositar", "Hide", null);
				Peripheral.Screen.executeCommand("TextoDepositar", "Hide", null);
				Menus.deshabilitarTecla("F5");
			} else if (Global.HabilitarLookMenu.equals("2")) {
				Peripheral.Screen.executeCommand("BotonDepositar", "Hide", null);
				Peripheral.Screen.executeCommand("TextoDepositar", "Hide", null);
				Menus.deshabilitarTecla("F3");
			} else {
				Peripheral.Screen.executeCommand("BotonDeposito","SetImageName", "BT_CuadradoMenu.png");
				Peripheral.Screen.executeCommand("TextoDeposito","SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoDeposito","SetImageName","IC_B_Depositos_Off.png");
				Peripheral.Screen.executeCommand("IconoCampaniaD","Hide",null);
				Menus.deshabilitarTecla("LETRAFF");
			}
		}

		/**
		 * Non-touch counterpart of deshabilitarBotonMenuTactil. The logic is the same for layouts
		 * "1" and "2"; the default layout uses a different grey button image, disables F5 and
		 * leaves the campaign icon alone.
		 */
		public static void deshabilitarBotonMenu() {
			log.debug("Deposito efectivo no es posible, no hay ingresador disponible");
			if (Global.HabilitarLookMenu.equals("1")) {
				Peripheral.Screen.executeCommand("BotonDepositar", "Hide", null);
				Peripheral.Screen.executeCommand("TextoDepositar", "Hide", null);
				Menus.deshabilitarTecla("F5");
			} else if (Global.HabilitarLookMenu.equals("2")) {
				Peripheral.Screen.executeCommand("BotonDepositar", "Hide", null);
				Peripheral.Screen.executeCommand("TextoDepositar", "Hide", null);
				Menus.deshabilitarTecla("F3");
			} else {
				Peripheral.Screen.executeCommand("BotonDeposito","SetImageName", "BT_FuncionPlomo.png") ;
				Peripheral.Screen.executeCommand("TextoDeposito", "SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoDeposito","SetImageName", "IC_B_Depositos_Off.png");
				Menus.deshabilitarTecla("F5");
			}
		}

}
