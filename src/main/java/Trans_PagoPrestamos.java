import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class Trans_PagoPrestamos {
	private static Logger log = LogUser.getLogger();

    /**
     * Payment modes stored in tipoPago: none chosen yet, paying from an own account, own loan in
     * cash, a third party's loan in cash. The message builders treat both cash modes the same way
     * for the processing code and field 123, and only the own-account mode adds field 102 to the
     * payment request.
     */
    public static final int TIPO_PAGO_NONE=0;
    public static final int TIPO_PAGO_PROPIA_CUENTA=1;
    public static final int TIPO_PAGO_PROPIA_EFECTIVO=2;
    public static final int TIPO_PAGO_TERCERO_EFECTIVO=3;

	/**
	 * Current payment mode, one of the TIPO_PAGO_* values; outputConsultaDeudaPrestamos and
	 * outputPagoCuotaPrestamos read it to choose message fields.
	 */
	public static int tipoPago = TIPO_PAGO_NONE;

	/**
	 * Numeric currency code of the operation, set together with CodIsoMoneda and SignoMoneda by
	 * setSoles or setDolares; setDatosPantallaConfirmacionMonto picks the S/ or US$ literal from
	 * it.
	 */
	public static String CodMoneda = new String("000");
	public static String CodIsoMoneda = new String("000");
	public static String SignoMoneda = new String("");
	/**
	 * Currency code taken by setPantallaPrestamos when at least one loan remains.
	 */
	public static String CodMonedaPrimerPrestamo = new String("");

	/**
	 * Texts and arrow images of up to two payment-method buttons, filled by
	 * setFormaPagoDisponible.
	 */
	public static String[] LiteralFormaPago = new String[2];
	public static String[] ImagenFormaPago 	= new String[2];

	/**
	 * Account numbers eligible for the charge, compacted to the front; only the first ContadorCtas
	 * entries belong to the current list, and there is room for six.
	 */
	public static String[] Cuentas = new String[6];
	/* Es el literal de la cuenta que se muestra al cliente */
	public static String[] CuentasLiteral = new String[6];
	/**
	 * For each entry of Cuentas, its index in the Trans_Cuentas arrays, so a pressed button can be
	 * traced back to the source account; -1 after limpiarCuentas.
	 */
	public static int CuentaIndex[] = new int[6];
	/**
	 * Number of valid entries in Cuentas, CuentasLiteral and CuentaIndex; every account paging and
	 * hiding method compares against it.
	 */
	public static int ContadorCtas = 0;
	/**
	 * Three button slots of the function-key account screen with their CuentaIndex values; "" and
	 * -1 mark an empty slot.
	 */
	public static String[] CuentaAPantallaFuncion = new String[3];
	public static int[] IndiceCuentaAPantallaFuncion = new int[3];
	/**
	 * Three button slots of the touch account screen, same empty-slot convention as the
	 * function-key slots.
	 */
	public static String[] CuentaAPantallaTactil = new String[3];
	public static int[] IndiceCuentaAPantallaTactil = new int[3];

	/**
	 * Loan slots per screen style: three for the function-key screen, six each for the touch and
	 * cash screens. Each Indice array holds the position in Prestamos, not in
	 * Host_Recepcion.ListaPrestamos, and -1 for an empty slot.
	 */
	public static String[] PrestamoAPantallaFuncion = new String[3];
	public static int[] IndicePrestamoAPantallaFuncion = new int[3];
	public static String[] PrestamoAPantallaTactil = new String[6];
	public static int[] IndicePrestamoAPantallaTactil = new int[6];
	public static String[] PrestamoAPantallaEfectivo = new String[6];
	public static int[] IndicePrestamoAPantallaEfectivo = new int[6];
	/**
	 * Filled in the order of Host_Recepcion.ListaPrestamos, skipping loans with no currency, so
	 * only the first CantidadPrestamos entries are valid.
	 */
	public static String[] Prestamos = new String[12];
	/**
	 * Contract number and currency code of the Prestamos entry at the same index, compacted the
	 * same way.
	 */
	public static String[] PrestamoContrato = new String[12];
	public static String[] PrestamoMoneda = new String[12];
	public static String NumPrestamoSeleccionado = "";
	
	/**
	 * Loan count, set outside this class and then reduced by setPantallaPrestamos to the loans
	 * that have a currency; all loan paging compares against it.
	 */
	public static int CantidadPrestamos 		= 0;
	/**
	 * Deposited amount as a digit string; setDatosMensajeSaldoCuotaExito parses it with
	 * Integer.parseInt, so it must hold a plain integer.
	 */
	public static String Importe = "";
	public static String tipoPagoPrestamo = new String("");

	/**
	 * Index into the installment arrays of the chosen installment; setPantallaCuotaPrestamo sets
	 * it to 0.
	 */
	public static int CuotaPrestamoSeleccionada = 0;
	public static String TitularPrestamo = new String("");

	public static String MonedaPrestamo = "";
	/**
	 * Number of installments returned by the host, set outside this class;
	 * setPantallaCuotaPrestamo reads that many entries of Host_Recepcion.ListaCuotaPrestamos and
	 * setOcultaMensajeCuotaPendienteExito checks whether it is exactly 1.
	 */
	public static int CantidaDeCuotas = 0;
	public static String MonedaSeguroCuota = "";
	/**
	 * Per-installment values for up to two installments. Amounts come from new
	 * Integer(...).toString(), so leading zeros sent by the host are dropped, e.g. "000150"
	 * becomes "150".
	 */
	public static String[] NumCuota       = new String[2];
	public static String[] FechaVcto      = new String[2];
	public static String[] MontoCapital   = new String[2];
	public static String[] MontoInteres   = new String[2];
	public static String[] MontoGastos    = new String[2];
	public static String[] MontoPortes    = new String[2];
	public static String[] MontoIntCompensat  = new String[2];
	public static String[] MontoIntMoratorio  = new String[2];
	public static String[] MontoComisionImpago  = new String[2];
	public static String[] MontoImporteTotal   = new String[2];
	public static String[] MontoItf       = new String[2];
	public static String[] MontoSeguro = new String[2];

	/**
	 * Copies of the chosen installment's values, filled by setPantallaCuotaPrestamo from index
	 * CuotaPrestamoSeleccionada.
	 */
	public static String  NumCuotaSeleccionada   = "";
	public static String  FechaVctoSeleccionada  = "";
	public static String  MontoCapitalSeleccionada  = "";
	public static String  MontoInteresSeleccionada  = "";
	public static String  MontoComisionSeleccionada = "";
	public static String  MontoPortesSeleccionada   = "";
	public static String  MontoIntCompensatSeleccionada  = "";
	public static String  MontoIntMoratorioSeleccionada  = "";
	public static String  MontoPenalidadSeleccionada   = "";
	public static String  MontoTotalSeleccionado = "";
	public static String  MontoItfSeleccionada   = "";
	public static String  MontoSeguroSeleccionado = "";
	
	/**
	 * Values for the result screen after payment, filled from Host_Recepcion.confirmacionPCP by
	 * setPantallaConfirmacionExito, or partly by setDatosReciboTimeOut on the timeout path.
	 */
	public static String NumCuotaRetornoExito = "";
	public static String FechaVctoRetornoExito = "";
	public static String MontoCapitalRetornoExito = "";
	public static String MontoInteresRetornoExito = "";
	public static String MontoGastosRetornoExito = "";
	public static String MontoComisionRetornoExito = "";
	public static String MontoIntCompensatRetornoExito = "";
	public static String MontoIntMoratorioRetornoExito = "";
	public static String MontoPenalidIncumRetornoExito = "";
	public static String MontoSeguroRetornoExito = "";
	public static String MontoTotalRetornoExito = "";
	public static String MontoVueltoRetornoExito = "";
	public static String MontoITFRetornoExito = "";
	
	/**
	 * True when the deposited Importe is below the chosen installment total, a partial payment;
	 * set by setDatosMensajeSaldoCuotaExito and read by both setOculta* methods.
	 */
	public static boolean HaySaldo = false;
	
	/**
	 * Index of the last line written to Global.MultiLineaAPantalla by
	 * setDatosPantallaConfirmacionMonto.
	 */
	private static int lineasPantalla=0;
	/**
	 * Maximum cash amount for the current currency and card mode, set by setSoles or setDolares;
	 * pantallaConfirmacionMonto compares the deposited amount with it.
	 */
	public static int Limite=0;
	/**
	 * Soles and dollars labels, each prefixed with its sign, rebuilt by inicializar from the
	 * string table in the current language.
	 */
	public static String[] LiteralMoneda = new String[2];
	public static int BilletesRechazados=0;
	public static int BilletesReconocidos=0;
	public static int ImporteIngresadoBilletes=0;
	public static boolean BilletesAceptadosTimeOut = false;
	/**
	 * Up to seven per-denomination deposit lines; setDatosPantallaConfirmacionMonto reads the
	 * count from characters 0-1 and the denomination from characters 3-5 and stops at the first
	 * empty entry.
	 */
	public static String[] IngresadoPorDenominacion = new String[7];

	public static String SignoMonedaSeguro  =  new String("");
	public static String CuentaSeleccionadaDestino = new String("");
	public static String TipoCuentaSeleccionadaDestino = new String("");
	public static String TipoMonedaSeleccionadaDestino = new String("");
	public static boolean HiceConsultaCuotaPrestamo = false;

	/**
	 * Result of DisponibilidadPagoEfectivo, computed once in each inicializar call.
	 */
	public static boolean PagoEfectivoDisponible = false;

	public static String TransaccionOriginal = "";
	public static boolean HayRespuestaExitoTimeOut = false;
	
	/**
	 * Resets the flow; initCabecera runs first, so every call also adds one more breadcrumb.
	 * CodIsoMoneda becomes "" and SignoMoneda three spaces, which differ from the field
	 * declarations. The screen slot arrays are reset through the limpiar* helpers, while Cuentas,
	 * Prestamos and their companion arrays keep their contents until the next fill overwrites
	 * them.
	 */
	public static void inicializar(){

		initCabecera();
		CodMoneda = "000";
		CodIsoMoneda = "";
		SignoMoneda = "   ";
        for (int i=0;i<LiteralFormaPago.length;i++) {
        	LiteralFormaPago[i]="";
        	ImagenFormaPago[i]="";
        }
        tipoPago = TIPO_PAGO_NONE;

        NumPrestamoSeleccionado="";
        CantidadPrestamos = 0;
        Importe="";

        CuotaPrestamoSeleccionada = 0;
        TitularPrestamo = "";

        MonedaPrestamo = "";
        CantidaDeCuotas = 0;
        MonedaSeguroCuota = "";

    	// Every per-installment array has the same length as NumCuota, two, so one loop clears
    	// them all.
    	for (int i=0;i<NumCuota.length;i++) {
            NumCuota[i]="";
            FechaVcto[i]="";
        	MontoCapital[i]="";
        	MontoInteres[i]="";
        	MontoGastos[i]="";
        	MontoPortes[i]="";
        	MontoIntCompensat[i]="";
        	MontoIntMoratorio[i]="";
        	MontoComisionImpago[i]="";
        	MontoImporteTotal[i]="";
        	MontoItf[i]="";
        	MontoSeguro[i]="";
        }
        NumCuotaSeleccionada   = "";
        FechaVctoSeleccionada  = "";
        MontoCapitalSeleccionada  = "";
        MontoInteresSeleccionada  = "";
        MontoComisionSeleccionada = "";
        MontoPortesSeleccionada   = "";
        MontoIntCompensatSeleccionada  = "";
        MontoIntMoratorioSeleccionada  = "";
        MontoPenalidadSeleccionada     = "";
        MontoTotalSeleccionado = "";
        MontoItfSeleccionada   = "";
        MontoSeguroSeleccionado= "";
        
        NumCuotaRetornoExito = "";
        FechaVctoRetornoExito = "";
        MontoCapitalRetornoExito = "";
        MontoInteresRetornoExito = "";
        MontoGastosRetornoExito = "";
        MontoComisionRetornoExito = "";
        MontoIntCompensatRetornoExito = "";
        MontoPenalidIncumRetornoExito = "";
        MontoSeguroRetornoExito = "";
        MontoTotalRetornoExito = "";
        MontoVueltoRetornoExito = "";
        MontoITFRetornoExito = "";

        tipoPagoPrestamo = "";
        HaySaldo = false;
		limpiarCuentasPantalla();
		limpiarPrestamosPantalla();
		// Labels are built from the current JamApplGlobal.Language, so a language change shows up
		// only after the next inicializar.
		LiteralMoneda[0]= "S/ "  + JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
		LiteralMoneda[1] = "US$ " + JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
		BilletesRechazados=0;
		BilletesReconocidos=0;
		ImporteIngresadoBilletes=0;
		Limite=0;
        // The bound of 7 matches the length of IngresadoPorDenominacion.
        for (int i=0;i<7;i++) {
        	IngresadoPorDenominacion[i]="";
        }
        BilletesAceptadosTimeOut = false;
        CuentaSeleccionadaDestino= "";
        TipoCuentaSeleccionadaDestino= "";
        TipoMonedaSeleccionadaDestino= "";
        HiceConsultaCuotaPrestamo = false;
        // Computed last so it reflects the acceptor state and the Global limits at the moment of
        // reset.
        PagoEfectivoDisponible = DisponibilidadPagoEfectivo();
		HayRespuestaExitoTimeOut = false;
	}

	/**
	 * Sets the shared header title, logo, header image and operation id in Global, then calls
	 * Global.addCrumb once.
	 */
	public static void initCabecera(){
		Global.Operacion   = JamStringTable.getText("PagoCuotaPrestamo_Titulo", JamApplGlobal.Language);
		Global.ImagenOperacion   =  "?Images/IC_E_PagoServiciosLogo.png";
		Global.IdOperacion = 	38;
		Global.ImagenOperacionCabecera = "?Images/IC_E_Cabecera_Prestamo.png";
		Global.addCrumb();
	}

	/**
	 * With no mode chosen, offers account in slot 0 and cash in slot 1; after an own-account
	 * payment, slot 0 becomes cash and slot 1 keeps its earlier text. Any other mode leaves both
	 * slots unchanged.
	 */
	public static void setFormaPagoDisponible(int tipoOperacion){
		if(tipoOperacion==TIPO_PAGO_NONE){
	        LiteralFormaPago[0] = JamStringTable.getText("Tecla_Cuenta", JamApplGlobal.Language);
	        ImagenFormaPago[0] = "?Images/IC_B_FlechaDerechaPequeña_Off.png";
	        LiteralFormaPago[1] = JamStringTable.getText("Tecla_Efectivo", JamApplGlobal.Language);
	        ImagenFormaPago[1] = "?Images/IC_B_FlechaDerechaPequeña_Off.png";
		} else if(tipoOperacion==TIPO_PAGO_PROPIA_CUENTA){
	        LiteralFormaPago[0] = JamStringTable.getText("Tecla_Efectivo", JamApplGlobal.Language);
	        ImagenFormaPago[0] = "?Images/IC_B_FlechaDerechaPequeña_Off.png";
		}
	}

	/**
	 * Copies eligible accounts from Trans_Cuentas into Cuentas, CuentasLiteral and CuentaIndex. An
	 * account is eligible when its label is non-empty, it is not a credit account unless
	 * MostrarCredito is set, and it is not a private debit (CTS) account unless MostrarCTS is set.
	 * Slots past the new count keep earlier contents, since nothing is cleared. Returns false only
	 * when an exception occurs, such as a seventh eligible account overflowing the six-slot
	 * arrays.
	 */
	public static boolean prepararCuentasCargo(){
		try {
			log.debug("NUM CUENTAS: "+Trans_Cuentas.CantidadCuentas);

			// The counter restarts so the list is rebuilt from the front on each call.
			ContadorCtas = 0;
			for(int i = 0;i<Trans_Cuentas.CantidadCuentas;i++){
				// Me aseguro que la cuenta no se encuentre vacía
				if(Trans_Cuentas.Cuentas[i]!=null 
						&& Trans_Cuentas.Cuentas[i].length()>0 
						&& (Trans_Cuentas.MostrarCredito ||  (!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))) //si no quiero mostrar las de credito, verifico que la cuenta sea diferente de Trans_Cuentas.TYPE_CUENTA_CREDITO, de lo d.c.
						&& (Trans_Cuentas.MostrarCTS ||  (!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))) ){ //si no quiero mostrar las de CTS , verifico que la cuenta sea diferente de Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA, de lo d.c.
					log.debug("Añado cuenta: " + Trans_Cuentas.NumCuentas[i] + " tipo:" + Trans_Cuentas.TipoCuentas[i]);
					CuentasLiteral[ContadorCtas] = Trans_Cuentas.Cuentas[i];
					Cuentas[ContadorCtas] = Trans_Cuentas.NumCuentas[i];
					// Keep the source index so a later screen can map a button back to the
					// Trans_Cuentas arrays.
					CuentaIndex[ContadorCtas] = i;
					log.debug("Literal a botón( " + ContadorCtas + ") : " + CuentasLiteral[ContadorCtas]);
					log.debug("Trans_PagoPrestamos.prepararCuentasCargo ==> CuentasLiteral["+ContadorCtas+"]: " + CuentasLiteral[ContadorCtas] + " - Cuentas["+ContadorCtas+"]: "+ Cuentas[ContadorCtas] + "CuentaIndex["+ContadorCtas+"]: "+ CuentaIndex[ContadorCtas]);
					ContadorCtas++;
				}
			}
			return true;
		} catch (Exception e) {
	    	return false;
	    }

	}
	/**
	 * Same filter as prepararCuentasCargo plus a currency match against the CodMoneda parameter,
	 * which shadows the static field of the same name. limpiarCuentas runs first, so unused slots
	 * are "" with index -1. Example: accounts in 604, 840 and 604 with CodMoneda "604" put source
	 * entries 0 and 2 in slots 0 and 1, and ContadorCtas becomes 2.
	 */
	public static boolean prepararCuentasCargoPorMonedaPrestamo(String CodMoneda){
	     limpiarCuentas();
	     try {
			log.debug("NUM CUENTAS: "+Trans_Cuentas.CantidadCuentas);
	
			for(int i = 0;i<Trans_Cuentas.CantidadCuentas;i++){
			// Me aseguro que la cuenta no se encuentre vacía
				if(Trans_Cuentas.Cuentas[i] != null 
						&& Trans_Cuentas.Cuentas[i].length()>0 
						&& (Trans_Cuentas.MostrarCredito ||  (!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))) //si no quiero mostrar las de credito, verifico que la cuenta sea diferente de Trans_Cuentas.TYPE_CUENTA_CREDITO, de lo d.c.
						&& (Trans_Cuentas.MostrarCTS ||  (!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))) //si no quiero mostrar las de CTS , verifico que la cuenta sea diferente de Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA, de lo d.c.
						&& (Trans_Cuentas.CodMoneda[i].equals(CodMoneda))){
					CuentasLiteral[ContadorCtas] = Trans_Cuentas.Cuentas[i];
					Cuentas[ContadorCtas] = Trans_Cuentas.NumCuentas[i];
					CuentaIndex[ContadorCtas] = i;
					ContadorCtas++;
				}
			}
			log.debug("ContadorCtas: "+ContadorCtas);
			return true;
	     } catch (Exception e) {
	    	 return false;
	     }
	}
	/**
	 * Empties all six account slots and sets their source index to -1, so a reader past
	 * ContadorCtas sees "" instead of older data.
	 */
	public static void limpiarCuentas(){
	 	ContadorCtas=0;
   		for (int i=0;i<Cuentas.length;i++) {
   			CuentasLiteral[i] = "";
   			Cuentas[i] = "";
   			CuentaIndex[i] = -1;
   		}
   }
	/**
	 * Called at the start of both account page builders, so slots the new page does not fill show
	 * as empty.
	 */
	public static void limpiarCuentasPantalla(){
		// si la cuenta fuera vacia, el codigo estará vacio;
		for (int i=0; i<CuentaAPantallaFuncion.length; i++){
			CuentaAPantallaFuncion[i] = "";
			IndiceCuentaAPantallaFuncion[i] = -1;
		}
		for (int i=0; i<CuentaAPantallaTactil.length; i++){
			CuentaAPantallaTactil[i] = "";
			IndiceCuentaAPantallaTactil[i] = -1;
		}
	}
	/**
	 * Fills the three function-key slots for page Pantalla. On pages after the first, Pantalla
	 * itself is the index of the account shown in slot 1, so each middle page advances by one
	 * account.
	 */
	public static void setCuentasAPantallaFuncion(int Pantalla){
		limpiarCuentasPantalla();
		// With more than three accounts slot 2 stays empty, because CuentasDisponiblesFuncion
		// hides that button on page 1; with three or fewer, entries 0-2 are copied whatever they
		// hold and the hiding method later hides the slots beyond ContadorCtas.
		if(Pantalla == 1){ //Estamos en la pagina 1 del carrusel
			if(ContadorCtas>3){
				CuentaAPantallaFuncion[0] = CuentasLiteral[0];
				IndiceCuentaAPantallaFuncion[0] = CuentaIndex[0];
				CuentaAPantallaFuncion[1] = CuentasLiteral[1];
				IndiceCuentaAPantallaFuncion[1] = CuentaIndex[1];
			}else{
				CuentaAPantallaFuncion[0] = CuentasLiteral[0];
				IndiceCuentaAPantallaFuncion[0] = CuentaIndex[0];
				CuentaAPantallaFuncion[1] = CuentasLiteral[1];
				IndiceCuentaAPantallaFuncion[1] = CuentaIndex[1];
				CuentaAPantallaFuncion[2] = CuentasLiteral[2];
				IndiceCuentaAPantallaFuncion[2] = CuentaIndex[2];
			}
		}else{
			// While more than Pantalla+2 accounts exist only slot 1 is used; otherwise slots 1 and
			// 2 take accounts Pantalla and Pantalla+1. Example with five accounts: page 2 shows
			// account 2 alone (5 > 4), page 3 shows accounts 3 and 4 (5 is not > 5).
			if(ContadorCtas > Pantalla+2){
				CuentaAPantallaFuncion[1] = CuentasLiteral[Pantalla];
				IndiceCuentaAPantallaFuncion[1] = CuentaIndex[Pantalla];
			}else{
				CuentaAPantallaFuncion[1] = CuentasLiteral[Pantalla];
				IndiceCuentaAPantallaFuncion[1] = CuentaIndex[Pantalla];
				CuentaAPantallaFuncion[2] = CuentasLiteral[Pantalla+1];
				IndiceCuentaAPantallaFuncion[2] = CuentaIndex[Pantalla+1];
			}
		}
	}
	/**
	 * Hides the function-key account buttons and keys that have nothing behind them, using only
	 * Pantalla and ContadorCtas, with the same page logic as setCuentasAPantallaFuncion.
	 */
	public static void CuentasDisponiblesFuncion(int Pantalla){
		log.debug("Ocultando botones sin cuentas");
		if(Pantalla == 1){ //Verificamos si es la primera pagina del carrusel
			// With more than three accounts the first page has no previous page and uses slot 2's
			// place for nothing, so the less button and slot 2 are hidden.
			if(ContadorCtas>3){ //Hay mas de 3 cuentas a la primera pagina
				Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
			}else{//Hay 3 cuentas o menos, y la primera pagina
				Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
				
				// Each missing account hides one more slot from the right and disables its key:
				// fewer than 3 hides slot 2 and F7, fewer than 2 also slot 1 and F6, none also
				// slot 0 and F5.
				if(ContadorCtas<3){
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
					Menus.deshabilitarTecla("F7");
					
					if(ContadorCtas<2){
						Peripheral.Screen.executeCommand("BotonCuenta1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoCuenta1", "Hide", null);
						Menus.deshabilitarTecla("F6");

						if(ContadorCtas<1){
							Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
							Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
							Menus.deshabilitarTecla("F5");					

						}
					}
				}
			}
		}else{//No estamos en la primera pagina del carrusel
			// While more accounts remain only slot 1 is used, so slots 0 and 2 are hidden; on the
			// last page the more button goes, and slot 2 with F7 goes too when ContadorCtas is at
			// most Pantalla+1, i.e. only account Pantalla is left.
			if(ContadorCtas>Pantalla+2){
				Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
				Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
			}else{
				Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);

				if(ContadorCtas<(Pantalla+2)){
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
					Menus.deshabilitarTecla("F7");
				}
			}
		}	
	}
	
	/**
	 * Fills the three touch slots with accounts (Pantalla-1)*3 to (Pantalla-1)*3+2. Example: page
	 * 2 with five accounts puts accounts 3 and 4 in slots 0 and 1, and slot 2 stays "" with index
	 * -1.
	 */
	public static void setCuentasAPantallaTactil(int Pantalla){
		int i = 0;
		int j = 0;
		limpiarCuentasPantalla();
		try{
			int auxInt = (Pantalla - 1) * 3;
			log.debug("Pantalla Cuenta: "+ Pantalla);
			for (i = auxInt; (i < (auxInt + 3)); i++){
				if (i < ContadorCtas){
					CuentaAPantallaTactil[j] = CuentasLiteral[i];
					IndiceCuentaAPantallaTactil[j] = CuentaIndex[i];
					log.debug("CuentasLiteral[ " + i + " ]: " + CuentasLiteral[i]);
					log.debug("CuentaAPantallaTactil[ " + j + " ]: " + CuentaAPantallaTactil[j]
							+ " = IndiceCuentaAPantallaTactil[ " + j + " ]: " + IndiceCuentaAPantallaTactil[j]);
				}
				// j advances even when i is past ContadorCtas, so such slots keep the "" and -1
				// left by limpiarCuentasPantalla.
				j++;
			}
		}catch(Exception e){
			log.debug("e ->: " + e.getMessage());
		}
	}
	/**
	 * Hides touch account controls. n is the count of accounts covered up to and including this
	 * page; once ContadorCtas fits, e.g. six accounts on page 2 (n 6), the more button and F3 are
	 * hidden. Page 1 also hides the less button and F1.
	 */
	public static void CuentasDisponiblesTactil(int Pantalla){
		int BotonesPantalla = 3;
		int n = Pantalla*BotonesPantalla;
		log.debug("Pantalla: " + Pantalla + " BotonesPantalla: " + BotonesPantalla + " n: " + n);
		log.debug("ContadorCtas: " + ContadorCtas);
		if (Pantalla == 1){
			Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
			Menus.deshabilitarTecla("F1");
			log.debug("Ocultando botón menos cuentas");
		}
		if (ContadorCtas <= n){
			Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
			Menus.deshabilitarTecla("F3");
			log.debug("Ocultando botón más cuentas");
		}
		// Ocultamos botones cuentas donde NO tengamos cuentas.
		log.debug("Ocultando botones sin cuentas");
		try{
			for (int i = 0; i < BotonesPantalla; i++){
				// Relies on setCuentasAPantallaTactil having run first: its limpiarCuentasPantalla
				// call leaves every slot non-null. The disabled key name is the slot digit
				// followed by F, e.g. "0F".
				if(CuentaAPantallaTactil[i].equals("")){
					Peripheral.Screen.executeCommand("BotonCuenta" + i, "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta" + i, "Hide", null);
					Menus.deshabilitarTecla(i + "F");
				}
			} 
		}catch (Exception e){
			log.error("Exception : " + e);
		}
	}

	/**
	 * Clears all three loan slot sets at once, so building one screen style also empties the other
	 * two.
	 */
	public static void limpiarPrestamosPantalla(){
		// si el prestamo fuera vacio, el codigo estará vacio;
		for (int i=0; i<PrestamoAPantallaFuncion.length; i++){
			PrestamoAPantallaFuncion[i] = "";
			IndicePrestamoAPantallaFuncion[i] = -1;
		}
		for (int i=0; i<PrestamoAPantallaTactil.length; i++){
			PrestamoAPantallaTactil[i] = "";
			IndicePrestamoAPantallaTactil[i] = -1;
		}
		for (int i=0; i<PrestamoAPantallaEfectivo.length; i++){
			PrestamoAPantallaEfectivo[i] = "";
			IndicePrestamoAPantallaEfectivo[i] = -1;
		}
	}

	/**
	 * Builds the button text for each loan. Loans without a currency are skipped and counted, and
	 * CantidadPrestamos is reduced by that count. Filled entries are compacted to the front, at
	 * index i minus the loans skipped so far. Returns true if any loan remains, and then takes the currency of list
	 * entry 0 as the first loan's currency.
	 */
	public static boolean setPantallaPrestamos(){
		boolean retorno = false;
		String descripcion = "";
		String signo = "";
		int tmp = 0;
		// tmp counts loans skipped so far. Example: with four loans where list entry 1 has no
		// currency, entries 0, 2 and 3 go to slots 0, 1 and 2, and CantidadPrestamos drops from 4
		// to 3.
		for(int i=0; i< CantidadPrestamos; i++){
			signo = "";
			if(Host_Recepcion.ListaPrestamos[i].CodMoneda.equals("")){
				tmp++;
			}else{
				signo = Global.getSignoMoneda(Host_Recepcion.ListaPrestamos[i].CodMoneda);
			}	
			if(!signo.equals("")){
				descripcion = Host_Recepcion.ListaPrestamos[i].DescProducto; 	
				if(descripcion.equals("")){
					// Without a description the button shows only the contract number, formatted
					// with a 4-4-2-8 digit picture mask.
					Prestamos[i-tmp] =  new JamValidatorPicture().getString(Host_Recepcion.ListaPrestamos[i].NumContrato, "####-####-##-########");
				}else{
					String temp = descripcion.toLowerCase();
					// Example: a lowercased description containing "no utilizar-v" yields 'v'
					// after the first '-', so the text becomes Vehicular; with no '-', indexOf
					// returns -1, index becomes 0 and the first letter is used; when '-' is the
					// last character the original description is kept.
					if(temp.contains("no utilizar")){// El tipo de préstamo se deduce de la letra tras el guion
						int index = temp.indexOf("-");
						index++;
						String tipoPrestamo = "";
						if (index < temp.length()){
							tipoPrestamo = temp.substring(index, (index + 1));
							if( tipoPrestamo.equals("h") ){
								descripcion = "Hipotecario";
							}else if( tipoPrestamo.equals("v") ){
								descripcion = "Vehicular";
							}else{//"c"
								descripcion = "Consumo";
							}
						}
					}	
					// Button text: capitalized description, currency sign, a newline, then the
					// formatted contract number.
					Prestamos[i-tmp] = Util_Translator.capitalizeString(descripcion) + " " + signo + "\n"  +  new JamValidatorPicture().getString(Host_Recepcion.ListaPrestamos[i].NumContrato, "####-####-##-########");
					
					
				}      
				PrestamoContrato[i-tmp] = Host_Recepcion.ListaPrestamos[i].NumContrato;
				PrestamoMoneda[i-tmp] = Host_Recepcion.ListaPrestamos[i].CodMoneda;
				log.debug("setPantallaPrestamos ==> Prestamos["+(i-tmp)+"]: "+ Prestamos[i-tmp]);
				log.debug("setPantallaPrestamos ==> PrestamoContrato["+(i-tmp)+"]: "+PrestamoContrato[i-tmp]);
				log.debug("setPantallaPrestamos ==> PrestamoMoneda["+(i-tmp)+"]: "+PrestamoMoneda[i-tmp]);		
			}
		}
		// Drop the skipped loans so paging counts only filled Prestamos entries.
		CantidadPrestamos = CantidadPrestamos - tmp;
		log.debug("tmp: "+tmp);
		if(CantidadPrestamos>0){
			retorno = true;
			CodMonedaPrimerPrestamo = Host_Recepcion.ListaPrestamos[0].CodMoneda;
		}
		return retorno;
	}
	/**
	 * Same three-slot paging as setCuentasAPantallaFuncion, but the stored indices are Prestamos
	 * positions: page 1 shows loans 0-1, or 0-2 when there are three or fewer; later pages show
	 * loan Pantalla in slot 1 and, on the last page, loan Pantalla+1 in slot 2.
	 */
	public static void setPrestamosAPantallaFuncion(int Pantalla){
		limpiarPrestamosPantalla();
		int cantidad = CantidadPrestamos;
		if(Pantalla == 1){
			if(cantidad>3){
				PrestamoAPantallaFuncion[0] = Prestamos[0];
				IndicePrestamoAPantallaFuncion[0] = 0;
				
				PrestamoAPantallaFuncion[1] = Prestamos[1];
				IndicePrestamoAPantallaFuncion[1] = 1;
			}else{
				PrestamoAPantallaFuncion[0] = Prestamos[0];
				IndicePrestamoAPantallaFuncion[0] = 0;
				
				PrestamoAPantallaFuncion[1] = Prestamos[1];
				IndicePrestamoAPantallaFuncion[1] = 1;
				
				PrestamoAPantallaFuncion[2] = Prestamos[2];
				IndicePrestamoAPantallaFuncion[2] = 2;				
			}
		}else{
			if(cantidad > Pantalla+2){
				PrestamoAPantallaFuncion[1] = Prestamos[Pantalla];
				IndicePrestamoAPantallaFuncion[1] = Pantalla;
			}else{
				PrestamoAPantallaFuncion[1] = Prestamos[Pantalla];
				IndicePrestamoAPantallaFuncion[1] = Pantalla;
				
				PrestamoAPantallaFuncion[2] = Prestamos[Pantalla+1];
				IndicePrestamoAPantallaFuncion[2] = Pantalla+1;
			}
		}	
	}

	/**
	 * Hiding counterpart of setPrestamosAPantallaFuncion based on CantidadPrestamos. Page 1 always
	 * hides the less button; with more than three loans slot 2 is hidden, otherwise the more
	 * button is hidden and slots 2 and 1 go, with keys F3 and F2, as the count drops below 3 and
	 * below 2. No branch hides slot 0.
	 */
	public static void PrestamosDisponiblesFuncion(int Pantalla){
		log.debug("Ocultando botones sin recibos");
		int cantidad = CantidadPrestamos;
		if(Pantalla == 1){
			Peripheral.Screen.executeCommand("BotonMenosPrestamos", "Hide", null);
			Peripheral.Screen.executeCommand("TextoMenosPrestamos", "Hide", null);
			Peripheral.Screen.executeCommand("IconoMenosPrestamos", "Hide", null);
			if(cantidad>3){
				// Hay mas de 3 prestamos
				Peripheral.Screen.executeCommand("BotonPrestamo2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoPrestamo2", "Hide", null);
			}else{
				// Hay 3 prestamos o menos
				Peripheral.Screen.executeCommand("BotonMasPrestamos", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasPrestamos", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasPrestamos", "Hide", null);
				
				if(cantidad<3){
					Peripheral.Screen.executeCommand("BotonPrestamo2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoPrestamo2", "Hide", null);
					Menus.deshabilitarTecla("F3");
					
					if(cantidad<2){
						Peripheral.Screen.executeCommand("BotonPrestamo1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoPrestamo1", "Hide", null);
						Menus.deshabilitarTecla("F2");
					}
				}
			}
		}else{
			// While more loans remain only slot 1 is used, so slots 0 and 2 are hidden; on the
			// last page the more button goes, and slot 2 with F3 too when only loan Pantalla is
			// left.
			if(cantidad>Pantalla+2){
				Peripheral.Screen.executeCommand("BotonPrestamo0", "Hide", null);
				Peripheral.Screen.executeCommand("TextoPrestamo0", "Hide", null);
				Peripheral.Screen.executeCommand("BotonPrestamo2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoPrestamo2", "Hide", null);
			}else{
				Peripheral.Screen.executeCommand("BotonMasPrestamos", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasPrestamos", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasPrestamos", "Hide", null);
				if(cantidad<(Pantalla+2)){
					Peripheral.Screen.executeCommand("BotonPrestamo2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoPrestamo2", "Hide", null);
					Menus.deshabilitarTecla("F3");
				}
			}
		}
	}

	/**
	 * Copies six loans per page: page p covers Prestamos indices (p-1)*6 to (p-1)*6+5. Example:
	 * with eight loans, page 2 fills slots 0 and 1 with loans 6 and 7, and slots 2-5 stay "" with
	 * index -1.
	 */
	public static void setPrestamosAPantallaEfectivo(int Pantalla){
		limpiarPrestamosPantalla();
		int i = 0;
		int j = 0;
		int botonesPantalla = 6;
		try{
			int auxInt = (Pantalla - 1) * botonesPantalla;
			for (i = auxInt; (i < (auxInt + botonesPantalla)); i++){
				// Keeps the slot "" when i is past CantidadPrestamos, matching the state
				// limpiarPrestamosPantalla already left.
				PrestamoAPantallaEfectivo[j] = "";
				if (i < CantidadPrestamos){
					PrestamoAPantallaEfectivo[j] = Prestamos[i];
					IndicePrestamoAPantallaEfectivo[j] = i;				
					log.debug("setPrestamosAPantallaEfectivo ==> PrestamoAPantallaEfectivo[ " + j + " ]: " +PrestamoAPantallaEfectivo[j] + " - IndicePrestamoAPantallaEfectivo[ " + j + " ]: " + IndicePrestamoAPantallaEfectivo[j]);
				}
				j++;
			}
		}catch (Exception e){
			log.debug("e ->: " + e.getMessage());
		}
	}
	
	/**
	 * Hides the more button and F8 once CantidadPrestamos fits in the pages shown so far, six per
	 * page, then hides each empty cash slot and its key.
	 */
	public static void PrestamosDisponiblesEfectivo(int Pantalla){
		log.debug("PrestamosDisponiblesEfectivo ==> Pantalla: " + Pantalla);
		String tecla="";
		if (CantidadPrestamos <= 6*Pantalla){
			Peripheral.Screen.executeCommand("BotonMasPrestamos", "Hide", null);
			Peripheral.Screen.executeCommand("TextoMasPrestamos", "Hide", null);
			Peripheral.Screen.executeCommand("IconoMasPrestamos", "Hide", null);
			Menus.deshabilitarTecla("F8");
			log.debug("Ocultando botón mas prestamos");
		}
		// Ocultamos botones de prestamo donde NO tengamos prestamos.
		// Como la lista 'PrestamoAPantallaEfectivo' tiene el mismo tamaño que la lista de los botones en la pantalla y esta vacía es porque no contiene informacion
		log.debug("PrestamosDisponiblesEfectivo ==> PrestamoAPantallaEfectivo.length: "+ PrestamoAPantallaEfectivo.length);
		try{
			for (int i = 0; i < PrestamoAPantallaEfectivo.length; i++){
				// Needs setPrestamosAPantallaEfectivo or limpiarPrestamosPantalla first, since
				// equals on a null slot would throw and end the loop in the catch.
				if(PrestamoAPantallaEfectivo[i].equals("")){
					Peripheral.Screen.executeCommand("BotonPrestamo" + i, "Hide", null);
					Peripheral.Screen.executeCommand("TextoPrestamo" + i, "Hide", null);
					// Key mapping: slots 0-2 use F1-F3 and slots 3-5 use F5-F7, skipping F4; e.g.
					// slot 4 maps to F6.
					if(i<3)
						tecla = "F" + (i + 1);
					else 
						tecla = "F" + (i + 2);	
					
					Menus.deshabilitarTecla(tecla);
					log.debug("Ocultando BotonPrestamo[ " + i + " ]");
				}
			} 
		}catch (Exception e){
			log.error("Exception : " + e);			
		}
		log.debug("Ocultando botones sin prestamo");
	}	

	/**
	 * Same six-per-page copy as setPrestamosAPantallaEfectivo, into the touch slot arrays.
	 */
	public static void setPrestamosAPantallaTactil(int Pantalla){
		limpiarPrestamosPantalla();
		int i = 0;
		int j = 0;
		int botonesPantalla = 6;
		try{
			int auxInt = (Pantalla - 1) * botonesPantalla;
			log.debug("Pantalla Cuenta: "+ Pantalla);
			for (i = auxInt; (i < (auxInt + botonesPantalla)); i++){
				if (i < CantidadPrestamos){
					PrestamoAPantallaTactil[j] = Prestamos[i];
					IndicePrestamoAPantallaTactil[j] = i;				
					log.debug("PrestamoAPantallaTactil[ " + j + " ]: " +PrestamoAPantallaTactil[j] + " - IndicePrestamoAPantallaTactil[ " + j + " ]: " + IndicePrestamoAPantallaTactil[j]);
				}
				j++;
			}
		}catch (Exception e){
			log.debug("e ->: " + e.getMessage());
		}
	}
	
	/**
	 * Hides touch loan controls: the less button and F5 on page 1, the more button and F7 once
	 * CantidadPrestamos is at most Pantalla*6, and then every empty touch slot.
	 */
	public static void PrestamosDisponiblesTactil(int Pantalla){
		int BotonesPantalla = 6;
		int n = Pantalla*BotonesPantalla;
		
		log.debug("Pantalla: "+Pantalla+ " BotonesPantalla: "+ BotonesPantalla + " n: "+n);
		log.debug("CantidadPrestamos: "+ CantidadPrestamos);
		
		if(Pantalla==1){
			Peripheral.Screen.executeCommand("BotonMenosPrestamos", "Hide", null);
			Menus.deshabilitarTecla("F5");
			log.debug("Ocultando botón menos prestamos");
		}
		if (CantidadPrestamos <= n){
			Peripheral.Screen.executeCommand("BotonMasPrestamos", "Hide", null);
			Menus.deshabilitarTecla("F7");
			log.debug("Ocultando botón más prestamos");
		}
		
		log.debug("Ocultando botones sin prestamo");
		try{
			for (int i = 0; i < BotonesPantalla; i++){
				if(PrestamoAPantallaTactil[i].equals("")){
					// 65 is the ASCII code of 'A', so slot 0 gives 'A' and slot 5 gives 'F'; the
					// disabled key name is then e.g. "LETRAAF" for slot 0.
					byte letra = Byte.parseByte(String.valueOf(65 + i));
					char ascii = (char)letra;
					Peripheral.Screen.executeCommand("BotonPrestamo" + i, "Hide", null);
					Peripheral.Screen.executeCommand("TextoPrestamo" + i, "Hide", null);
					Menus.deshabilitarTecla("LETRA" + ascii + "F");
					log.debug("Ocultando BotonConvenio[ " + i + " ]");
				}
			} 
		}catch (Exception e){
			log.error("Exception : " + e);			
		}
	}

	/**
	 * Converts the host's installment list into the per-installment string arrays, then preselects
	 * installment 0 into the *Seleccionada fields. Returns true exactly when CantidaDeCuotas is
	 * above 0, whether or not every entry parsed.
	 */
	public static boolean setPantallaCuotaPrestamo(){
		int tmp;
		if(CantidaDeCuotas>0){
				try{				
					for(int i=0; i< CantidaDeCuotas; i++){
						// An installment number of 0 marks an unused entry and is skipped, leaving
						// its strings as they were; a non-numeric number throws
						// NumberFormatException, which the catch logs and which ends the loop.
						tmp = Integer.parseInt(Host_Recepcion.ListaCuotaPrestamos[i].NumeroCuota);
						if(tmp != 0)
						{
							NumCuota[i]         = Host_Recepcion.ListaCuotaPrestamos[i].NumeroCuota ;
							// Reorders a due date given as YYYY-MM-DD (characters 0-3, 5-6 and 8
							// onward) into DD/MM/YYYY.
							FechaVcto[i]        = Host_Recepcion.ListaCuotaPrestamos[i].FechaVencimiento.substring(8)+ "/" +Host_Recepcion.ListaCuotaPrestamos[i].FechaVencimiento.substring(5,7) + "/" + Host_Recepcion.ListaCuotaPrestamos[i].FechaVencimiento.substring(0, 4);
		
							// Each amount is parsed and printed back, which drops leading zeros; a
							// blank or non-numeric amount throws and ends the loop.
							MontoCapital[i]    = new Integer(Host_Recepcion.ListaCuotaPrestamos[i].CapitalCuota).toString();
							MontoInteres[i]    = new Integer(Host_Recepcion.ListaCuotaPrestamos[i].InteresCuota).toString();
							MontoGastos[i]     = new Integer(Host_Recepcion.ListaCuotaPrestamos[i].GastosCuota).toString();
							MontoPortes[i]     = new Integer(Host_Recepcion.ListaCuotaPrestamos[i].PortesCuota).toString();
		
							MontoIntCompensat[i]    = new Integer(Host_Recepcion.ListaCuotaPrestamos[i].InteresCompensatorioCuota).toString();
							MontoIntMoratorio[i]   = new Integer(Host_Recepcion.ListaCuotaPrestamos[i].InteresMoratorioCuota).toString();
							MontoComisionImpago[i] = new Integer(Host_Recepcion.ListaCuotaPrestamos[i].ComisionImpagoCuota).toString();
		
							MontoImporteTotal[i]  = new Integer(Host_Recepcion.ListaCuotaPrestamos[i].ImporteTotalCuota).toString();
							MontoItf[i]      = new Integer(Host_Recepcion.ListaCuotaPrestamos[i].ItfCuota).toString();
							MontoSeguro[i]   = new Integer(Host_Recepcion.ListaCuotaPrestamos[i].SeguroCuota).toString();
						}
					}
				}catch(Exception e){
					log.debug("Excepcion: "+e.getMessage());
				}
				
		}
		// DATOS SELECCIONADO X DEFECTO: la primera cuota de la lista
		CuotaPrestamoSeleccionada = 0;
		// Runs even when CantidaDeCuotas is 0 or the loop failed, so the selection then copies
		// whatever entry 0 holds, "" after inicializar.
		NumCuotaSeleccionada        = NumCuota[CuotaPrestamoSeleccionada];
		FechaVctoSeleccionada       = FechaVcto[CuotaPrestamoSeleccionada];
		MontoCapitalSeleccionada    = MontoCapital[CuotaPrestamoSeleccionada];
		MontoInteresSeleccionada    = MontoInteres[CuotaPrestamoSeleccionada];
		// The commission field takes the expenses amount and, below, the penalty field takes the
		// unpaid-commission amount.
		MontoComisionSeleccionada   = MontoGastos[CuotaPrestamoSeleccionada]; 
		MontoPortesSeleccionada     = MontoPortes[CuotaPrestamoSeleccionada];
		MontoIntCompensatSeleccionada    = MontoIntCompensat[CuotaPrestamoSeleccionada];
		MontoIntMoratorioSeleccionada    = MontoIntMoratorio[CuotaPrestamoSeleccionada];
		MontoPenalidadSeleccionada       = MontoComisionImpago[CuotaPrestamoSeleccionada];
		MontoTotalSeleccionado   = MontoImporteTotal[CuotaPrestamoSeleccionada];
		MontoItfSeleccionada     = MontoItf[CuotaPrestamoSeleccionada];
		MontoSeguroSeleccionado  = MontoSeguro[CuotaPrestamoSeleccionada];

		log.debug("NumCuotaSeleccionada: "+NumCuotaSeleccionada);		
		log.debug("FechaVctoSeleccionada: "+FechaVctoSeleccionada);
		log.debug("MontoCapitalSeleccionada: "+MontoCapitalSeleccionada);		
		log.debug("MontoInteresSeleccionada: "+MontoInteresSeleccionada);
		log.debug("MontoSeguroSeleccionado: "+MontoSeguroSeleccionado);
		
		return (CantidaDeCuotas >0)?true:false;
	}

	/**
	 * Disables the ten digit keys and both clear keys, so the amount can be neither typed nor
	 * edited.
	 */
	public static void setInhabilitaIngresoImporte(){
		log.debug("Inhabilita Ingreso Importe");
		Menus.deshabilitarTecla("0");
		Menus.deshabilitarTecla("1");
		Menus.deshabilitarTecla("2");
		Menus.deshabilitarTecla("3");
		Menus.deshabilitarTecla("4");
		Menus.deshabilitarTecla("5");
		Menus.deshabilitarTecla("6");
		Menus.deshabilitarTecla("7");
		Menus.deshabilitarTecla("8");
		Menus.deshabilitarTecla("9");
		Menus.deshabilitarTecla("CLEAR");
		Menus.deshabilitarTecla("CLEARALL");
	}

	/**
	 * Only "604" selects soles; any other code, including "" or an unknown one, selects dollars. A
	 * null argument throws NullPointerException, since equals is called on it.
	 */
	public static void setMoneda(String codMoneda){
		
		if(codMoneda.equals("604")){
			setSoles();
		} else{
			setDolares();
		}
	}
	/**
	 * Sets ISO 4217 numeric code 604, alphabetic PEN and the S/ sign, then takes the cash limit
	 * for card-less or card sessions from Global.
	 */
	public static void setSoles(){
		try{
			Trans_PagoPrestamos.CodMoneda = "604";
			Trans_PagoPrestamos.CodIsoMoneda = "PEN";
			Trans_PagoPrestamos.SignoMoneda = "S/";
			if(Global.SinTarjeta){
				Trans_PagoPrestamos.Limite= Global.PagoPrestamoLimiteSolesST;				
			}else{
				Trans_PagoPrestamos.Limite= Global.PagoPrestamoLimiteSolesCT;
			}
		}catch(Exception e){
		}
	}
	/**
	 * Sets ISO 4217 numeric code 840, alphabetic USD and the US$ sign, then takes the dollar cash
	 * limit for the current card mode from Global.
	 */
	public static void setDolares(){
		try{
			Trans_PagoPrestamos.CodMoneda = "840";
			Trans_PagoPrestamos.CodIsoMoneda = "USD";
			Trans_PagoPrestamos.SignoMoneda = "US$";
			if(Global.SinTarjeta){
				Trans_PagoPrestamos.Limite= Global.PagoPrestamoLimiteDolaresST;
			}else{
				Trans_PagoPrestamos.Limite= Global.PagoPrestamoLimiteDolaresCT;				
			}				
		}catch(Exception e){
		}
	}
	/**
	 * Refreshes Global.ImprimirActivado from the printer state and checks the digital voucher.
	 * When printing is unavailable and ReciboDigitalEstado is nonzero, the print button is
	 * relabeled as finish, with the text key chosen by card mode, and given an arrow icon;
	 * otherwise the main-menu button is hidden and F4 disabled.
	 */
	public static void controlBotones(){
		 try{			 

			   Global.ImprimirActivado = Peripheral.Receipt.isOk();
			   Trans_VoucherDigital.comprobarEstadoVoucherDigital();
			   
			   if(!Global.ImprimirActivado && Trans_VoucherDigital.ReciboDigitalEstado!=0){
				   if(Global.SinTarjeta){
					   Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Boton_Finalizar", JamApplGlobal.Language));
				   }else{
					   Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Tecla_Finalizar", JamApplGlobal.Language));
				   }
				   Peripheral.Screen.executeCommand("IconoImprimir", "SetImageName", "IC_B_FlechaDerechaNuevo.png");
			   }else{
				   Peripheral.Screen.executeCommand("BotonMenuPrincipal", "Hide", null);
				   Peripheral.Screen.executeCommand("TextoMenuPrincipal", "Hide", null);
				   Peripheral.Screen.executeCommand("IconoMenuPrincipal", "Hide", null);
				   Peripheral.Screen.disableKeys("F4");
			   }
		 } catch(Exception e){
			 log.error("Exception : " + e);
		 }
	}

	public static void setDatosPantallaConfirmacionMonto() {
		// Esta funcion asigna los datos que se mostraran en la pantalla de confirmacion del monto depositado
		int j;
		String literal="";
		Global.initPantalla();
		lineasPantalla = 0;
		if(CodMoneda.equals("604")){
			literal="S/";
		}else if(CodMoneda.equals("840")){
			literal="US$";
		}	
		Global.MultiLineaAPantalla[lineasPantalla] = literal + " " + (new JamValidatorANumber().getString(ImporteIngresadoBilletes, "999,990")).trim();
		log.debug("Total a depositar: "+Global.MultiLineaAPantalla[lineasPantalla]);
		j=lineasPantalla;
		// j and lineasPantalla start at 0 and rise together, so entry j goes to line j+1. Example:
		// "05" in characters 0-1 and "100" in characters 3-5 give a line built from 05, billetes
		// de, the sign and 100. The loop ends at the first empty entry or after seven entries.
		while(j<7 && !IngresadoPorDenominacion[j].equals("")){ 
			Global.MultiLineaAPantalla[j+1] = new JamValidatorPicture().getString(IngresadoPorDenominacion[j].substring(0, 2), "##") + " billetes de " + literal + " " + (new JamValidatorPicture().getString(IngresadoPorDenominacion[j].substring(3, 6), "###")).trim();
			lineasPantalla++;
			log.debug("Linea " + (lineasPantalla) +" "+ Global.MultiLineaAPantalla[lineasPantalla]);
			j++;
		}
	}

	/**
	 * Adjusts the confirmation screen: with no recognized notes the continue option and F8 and
	 * ENTER are disabled, so an empty deposit cannot proceed.
	 */
	public static void pantallaConfirmacionMonto(){
		try{
			if(BilletesReconocidos==0){
				Peripheral.Screen.executeCommand("BotonContinuar", "Hide", null);
				Peripheral.Screen.executeCommand("TextoContinuar", "Hide", null);
				Peripheral.Screen.executeCommand("IconoContinuar", "Hide", null);
				Peripheral.Screen.disableKeys("F8");
				Peripheral.Screen.disableKeys("ENTER");
			}
			// Exact equality: only a deposit that reaches Limite exactly removes the more-notes
			// option and F4.
			if (ImporteIngresadoBilletes==Trans_PagoPrestamos.Limite) {
				Peripheral.Screen.executeCommand("BotonMasBilletes", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasBilletes", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasBilletes", "Hide", null);
				Peripheral.Screen.disableKeys("F4");
			}
		}catch(Exception e){
			log.error("Exception : " + e);
		}
	}

	/**
	 * Copies the chosen installment number and due date and the confirmed amounts from
	 * Host_Recepcion.confirmacionPCP into the *RetornoExito fields, normalized through Integer. An
	 * exception stops the copy, and later fields keep their earlier values.
	 */
	public static void setPantallaConfirmacionExito(){
		// Esta funcion asigna los datos que se mostraran en la pantalla de resultado del pago
		try {
			NumCuotaRetornoExito = NumCuotaSeleccionada;
			FechaVctoRetornoExito = FechaVctoSeleccionada;
			// Guardar datos retorno
			MontoCapitalRetornoExito = (new Integer(Host_Recepcion.confirmacionPCP.importeCapitalRecuperado)).toString();
			MontoInteresRetornoExito = (new Integer(Host_Recepcion.confirmacionPCP.importeInteresRecuperado)).toString();
			MontoComisionRetornoExito = (new Integer(Host_Recepcion.confirmacionPCP.importeGastosComisionRecup)).toString();
			MontoIntCompensatRetornoExito = (new Integer(Host_Recepcion.confirmacionPCP.importeCompensatRecuperado)).toString();
			MontoIntMoratorioRetornoExito = (new Integer(Host_Recepcion.confirmacionPCP.importeMora)).toString();
			MontoPenalidIncumRetornoExito = (new Integer(Host_Recepcion.confirmacionPCP.importePenalidad)).toString();
			MontoITFRetornoExito = (new Integer(Host_Recepcion.confirmacionPCP.importeITF)).toString();
			MontoTotalRetornoExito = (new Integer(Host_Recepcion.confirmacionPCP.importeTotalPagado)).toString();
			MontoVueltoRetornoExito = (new Integer(Host_Recepcion.confirmacionPCP.importeVuelto)).toString();
			MontoGastosRetornoExito = (new Integer(Host_Recepcion.confirmacionPCP.importeGastos)).toString();
			log.debug("MontoCapitalRetornoExito: " + MontoCapitalRetornoExito);
			log.debug("MontoInteresRetornoExito: " + MontoInteresRetornoExito);
			log.debug("MontoComisionRetornoExito: " + MontoComisionRetornoExito);
			log.debug("MontoIntCompensatRetornoExito: " + MontoIntCompensatRetornoExito);
			log.debug("MontoIntMoratorioRetornoExito: " + MontoIntMoratorioRetornoExito);
			log.debug("MontoPenalidIncumRetornoExito: " + MontoPenalidIncumRetornoExito);
			log.debug("MontoITFRetornoExito: " + MontoITFRetornoExito);
			log.debug("MontoTotalRetornoExito: " + MontoTotalRetornoExito);
			log.debug("MontoVueltoRetornoExito: " + MontoVueltoRetornoExito);
			log.debug("MontoGastosRetornoExito: " + MontoGastosRetornoExito);
			
			//Calculo Monto Seguro
			int importeSeguro01 = 0;
			// Blank insurance amounts count as 0. Example: "150" in entry 0 and "" in entry 1 give
			// MontoSeguroRetornoExito "150".
			if(!Host_Recepcion.confirmacionPCP.DatosSeguro[0].importeSeguro.equals("")){
				importeSeguro01 = Integer.parseInt(Host_Recepcion.confirmacionPCP.DatosSeguro[0].importeSeguro);
			}			
			int importeSeguro02 = 0;
			if(!Host_Recepcion.confirmacionPCP.DatosSeguro[1].importeSeguro.equals("")){
				importeSeguro02 = Integer.parseInt(Host_Recepcion.confirmacionPCP.DatosSeguro[1].importeSeguro);
			}
			
			MontoSeguroRetornoExito = Integer.toString(importeSeguro01 + importeSeguro02);
			log.debug("MontoSeguroRetornoExito: " + MontoSeguroRetornoExito);
		}catch(Exception e){
			log.debug("Excepcion: "+e.getMessage());
		}
	}
	
	
	/**
	 * Sets HaySaldo by comparing the deposited Importe with the chosen installment total as
	 * integers. Example: total 500 with Importe 300 gives HaySaldo true and tipoPagoPrestamo "P";
	 * Importe 500 or 600 gives false. If either string fails to parse, the exception is logged and
	 * both fields keep their earlier values.
	 */
	public static void setDatosMensajeSaldoCuotaExito(){
		//Compara el monto a pagar (Monto Total a abonar) con el monto depositado y asigna el mensaje de pago de cuota con saldo
		try{
			
			log.debug("setDatosMensajeSaldoCuotaExito ==> Cuota del Préstamo: "+ Trans_PagoPrestamos.MontoTotalSeleccionado);
			log.debug("setDatosMensajeSaldoCuotaExito ==> Importe depositado: "+ Trans_PagoPrestamos.Importe);
			log.debug("setDatosMensajeSaldoCuotaExito ==> Importe pagado: "+ Trans_PagoPrestamos.MontoTotalRetornoExito);
			log.debug("setDatosMensajeSaldoCuotaExito ==> Vuelto a cuenta: "+ Trans_PagoPrestamos.MontoVueltoRetornoExito);
			log.debug("setDatosMensajeSaldoCuotaExito ==> I.T.F.: "+ Trans_PagoPrestamos.MontoITFRetornoExito);
			
			int ValImporte = Integer.parseInt(Trans_PagoPrestamos.Importe);
			int ValMontoTotal = Integer.parseInt(Trans_PagoPrestamos.MontoTotalSeleccionado);
			
			if( ValMontoTotal == ValImporte ){
				HaySaldo = false;				
				log.debug("Los importes son iguales: PAGO TOTAL");
			}else if(ValMontoTotal < ValImporte){ 
				HaySaldo = false;				
				log.debug("Los importes son diferentes, pero pagaste mas de la deuda: PAGO TOTAL, con vuelto de: " + Trans_PagoPrestamos.MontoVueltoRetornoExito);
			}else{
				HaySaldo = true;				
				tipoPagoPrestamo = "P";
				
			}			
		}catch(Exception e){	
			log.error("Exception: " + e);
		}
	}
	
	/**
	 * Hides the remaining-balance message on a full payment; setDatosMensajeSaldoCuotaExito must
	 * already have set HaySaldo.
	 */
	public static void setOcultaMensajeSaldoCuotaExito(){
		try{
			if(!HaySaldo){
				Peripheral.Screen.executeCommand("IconoMensajeSaldo", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMensajeSaldo", "Hide", null);
			}
		}catch(Exception e){	
			log.error("Exception: " + e);
		}
	}
	
	/**
	 * On a partial payment the pending literal is hidden; on a full payment it stays visible
	 * unless CantidaDeCuotas is exactly 1.
	 */
	public static void setOcultaMensajeCuotaPendienteExito(){
		try{
			if(HaySaldo ){
				log.debug("Pago Parcial realizado");
				Peripheral.Screen.executeCommand("IconoLiteralPendiente", "Hide", null);
				Peripheral.Screen.executeCommand("TextoLiteralPendiente", "Hide", null);				
			}else{
				log.debug("Pago Total realizado");
				//Si hay mas de 1 cuota pendiente debemos de indicar que todavía hay saldo pendiente de pago.
				if(Trans_PagoPrestamos.CantidaDeCuotas == 1){ 
					Peripheral.Screen.executeCommand("IconoLiteralPendiente", "Hide", null);
					Peripheral.Screen.executeCommand("TextoLiteralPendiente", "Hide", null);
				}
			}
			
		}catch(Exception e){	
			log.error("Exception: " + e);
		}
	}
	
	/**
	 * Maps Host_Recepcion.monedaComision to the word shown for the fee currency: 840 to dólares,
	 * 604 to soles. Any other value leaves Global.LiteralPantallaMoneda unchanged, and a null
	 * value throws NullPointerException, which the catch absorbs.
	 */
	public static void prepararComision(){
		try{
			if (Host_Recepcion.monedaComision.equals("840"))
				Global.LiteralPantallaMoneda = "dólares";
			if (Host_Recepcion.monedaComision.equals("604"))
				Global.LiteralPantallaMoneda = "soles";
			
			log.debug("Trans_PagoPrestamos.prepararComision() ==> Global.LiteralPantallaMoneda: "+Global.LiteralPantallaMoneda);
	
		} catch(Exception e){
			// Si no tiene comision...continuar
		}
	}
	



	public static void setDatosRecibo(){
		try{
			// 0
			Global.MultiLineaARecibo[0] = new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########");
			// 1 + x (debido al titular)
			String[] tmp = TitularPrestamo.split(" ");
			int ind = 1;
			Global.MultiLineaARecibo[ind] = "";
			Global.MultiLineaARecibo[ind+1] = "";				
			for(int i=0; i < tmp.length; i++){
				if((Global.MultiLineaARecibo[ind].length() + tmp[i].length()) >= 20){
					ind++;
				}
				if(Global.MultiLineaARecibo[ind].length() != 0){
					tmp[i] = " " + tmp[i];
				}
				Global.MultiLineaARecibo[ind] +=  tmp[i]; 
			}
				
			log.debug("Global.MultiLineaARecibo[0]: "+Global.MultiLineaARecibo[0]);		
			log.debug("Global.MultiLineaARecibo[1]: "+Global.MultiLineaARecibo[1]);
			log.debug("Global.MultiLineaARecibo[2]: "+Global.MultiLineaARecibo[2]);

			Global.MultiLineaARecibo[3] = "";
			Global.MultiLineaARecibo[4] = "";
			Global.MultiLineaARecibo[5] = "";
			Global.MultiLineaARecibo[6] = "";			
			if(!MontoVueltoRetornoExito.equals("") && !MontoVueltoRetornoExito.equals("0") ){//si se recibio vuelto
				log.debug("SI SE OBTIENE VUELTO");
				Global.MultiLineaARecibo[3] = "TITULAR";
				Global.MultiLineaARecibo[4] = "VUELTO A CUENTA";
				Global.MultiLineaARecibo[5] = "CUENTA DE VUELTO";
				Global.MultiLineaARecibo[6] = ":";
			}else{ //si vuelto recibio vacio
				log.debug("EL VUELTO SE RECIBIO VACIO");
				Global.MultiLineaARecibo[4] = "VUELTO A CUENTA";				
			}
			
			log.debug("Global.MultiLineaARecibo[3]: "+Global.MultiLineaARecibo[3]);
			log.debug("Global.MultiLineaARecibo[4]: "+Global.MultiLineaARecibo[4]);
			log.debug("Global.MultiLineaARecibo[5]: "+Global.MultiLineaARecibo[5]);
			
	} catch(Exception e){
			log.error("Exception : " + e);
		}
	}
	
	/**
	 * Same account and name lines as setDatosRecibo, for the timeout path, without the change
	 * labels. The change, insurance and installment amounts are copied as the raw strings
	 * Host_Recepcion holds, without the Integer normalization of the normal path.
	 */
	public static void setDatosReciboTimeOut(){
		try{
			// 0
			Global.MultiLineaARecibo[0] = new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########");
			// 1 + x (debido al titular)
			String[] tmp = TitularPrestamo.split(" ");
			int ind = 1;
			Global.MultiLineaARecibo[ind] = "";
			Global.MultiLineaARecibo[ind+1] = "";				
			for(int i=0; i < tmp.length; i++){
				if((Global.MultiLineaARecibo[ind].length() + tmp[i].length()) >= 20){
					ind++;
				}
				if(Global.MultiLineaARecibo[ind].length() != 0){
					tmp[i] = " " + tmp[i];
				}
				Global.MultiLineaARecibo[ind] +=  tmp[i]; 
			}
				
			log.debug("Global.MultiLineaARecibo[0]: "+Global.MultiLineaARecibo[0]);		
			log.debug("Global.MultiLineaARecibo[1]: "+Global.MultiLineaARecibo[1]);
			log.debug("Global.MultiLineaARecibo[2]: "+Global.MultiLineaARecibo[2]);

			MontoVueltoRetornoExito = Host_Recepcion.montoVueltoAbonado;
			MontoSeguroRetornoExito = Host_Recepcion.montoPagadoSeguro;
			MontoTotalRetornoExito = Host_Recepcion.montoPagadoCuota;

	} catch(Exception e){
			log.error("Exception : " + e);
		}
	}

	/**
	 * Cash payment is offered only when the note acceptor can operate and at least one of the
	 * soles or dollars limits for the current card mode is nonzero; any exception counts as
	 * unavailable.
	 */
	public static boolean DisponibilidadPagoEfectivo(){
		try{
			if(!Dispositivos.disponibleParaOperarAceptadorBill()){
				return false;		
			}
			if(Global.SinTarjeta){
				if(Global.PagoPrestamoLimiteSolesST==0 && Global.PagoPrestamoLimiteDolaresST==0){
					return false;
				}
			}else{
				if(Global.PagoPrestamoLimiteSolesCT==0 && Global.PagoPrestamoLimiteDolaresCT==0){
					return false;
				}
			}
			return true;
		} catch(Exception e){
			return false;
		}
	}

	/**
	 * Builds the installment query request: common client fields, processing code 32 00 00 and
	 * field 24 fixed at 799 whatever the card mode. The message is built with packed header and
	 * packed variable lengths, then prefixed with its length, formatted by
	 * Util_Translator.formatString to four characters with '0' fill.
	 */
	public static String outputConsultaPagoCuotaPrestamos(){		
		String aux = "";
		try{
		    // A new Vars object per message, so fields set into the previous instance are not part
		    // of this one.
		    ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_PagoCuotaPrestamo_Consulta DataMsg = new JamBufferISO8583MessageOutput_PagoCuotaPrestamo_Consulta(); 
			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("32", "00", "00");
			ISO8583_Transacciones.setB24("799");			
			log.debug("Trans_PagoPrestamos ==> outputConsultaPagoCuotaPrestamos: " + Util_Translator.unPack(ISO8583_Transacciones.B3_Out) + "" + Util_Translator.unPack(ISO8583_Transacciones.B24_Out));
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			JamBufferISO8583MessageData Result;
			
			log.debug("Build Message Before init.");
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
			// A build error is only logged; aux is then replaced by the built message, which is
			// returned anyway.
			aux = Result.getError();
			if (aux.length() > 0){
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
			
			log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
			aux = Result.getMessage();
						
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),(char)'0',4,(char)'L');	
			aux = header + aux;
			log.debug("*** Mensaje="+ Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "+Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));			
			
		}catch(Exception e){	
		}
		// If a step throws, aux keeps its last value: "" before the first assignment, or the error
		// text or the unprefixed message when the failure comes later.
		return aux;
	}

	/**
	 * Parses the host reply to the installment query. Returns false only when extraction reports
	 * an error or a result other than OK; otherwise it stores the bitmaps, reads the common client
	 * fields and fee currency, and calls extraerDatosConsultaPagoCuotaPrestamo only if
	 * validaAutorizada holds, so true means parsed, not approved.
	 */
	public static boolean inputConsultaPagoCuotaPrestamos(final String Received){
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_PagoCuotaPrestamo_Consulta DataMsg = new JamBufferISO8583MessageInput_PagoCuotaPrestamo_Consulta();
		JamBufferISO8583MessageData ResultRet;
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		// RETORNO
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));			 
		// Drops the four-character length prefix that the output methods add, so extraction starts
		// at the ISO message itself.
		StringBuffer tramaRecibida11 = new StringBuffer().append( new String(Received.substring(4)));
		ResultRet = DataMsg.extract(tramaRecibida11.toString(), ISO8583_Transacciones.Vars,null,true);	
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));

		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");			 
		if((ResultRet.getError().length()<=0) && (ResultRet.getMessage().equals("OK"))) { 
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			// A reply without a secondary bitmap gets an empty one, so the getBitMapString calls
			// below never act on null.
			if(ISO8583_Transacciones.MapaBits_Secundario==null) {
				ISO8583_Transacciones.MapaBits_Secundario=new JamBufferISO8583BitMap();
			}			
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+ ". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+ ". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		}else{
			log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}
	
		// Common fields and fee currency are read before the authorization check, so they are
		// filled even for a declined reply.
		ISO8583_Transacciones.getDatosComunesCliente();
		prepararComision();
		if(ISO8583_Transacciones.validaAutorizada()){
			Host_Recepcion.extraerDatosConsultaPagoCuotaPrestamo();
		} 
		return true;		
	}


	/**
	 * Builds the loan debt query: processing code 38 with Trans_Cuentas.TYPE_EFECTIVO as account
	 * type for either cash mode and 01 otherwise, field 24 as 798 without card or 799 with card,
	 * and field 102 always. Framing and failure handling match outputConsultaPagoCuotaPrestamos.
	 */
	public static String outputConsultaDeudaPrestamos(){
		String aux = "";
		try{
		    ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_PagoCuotaPrestamo_ConsultaDeudaPrestamo DataMsg = new JamBufferISO8583MessageOutput_PagoCuotaPrestamo_ConsultaDeudaPrestamo(); 
			ISO8583_Transacciones.setDatosComunesCliente();
			if(tipoPago == TIPO_PAGO_PROPIA_EFECTIVO || tipoPago == TIPO_PAGO_TERCERO_EFECTIVO){
				ISO8583_Transacciones.setB3("38", Trans_Cuentas.TYPE_EFECTIVO, "00");
			}else{
				ISO8583_Transacciones.setB3("38", "01", "00");
			}

			if(Global.SinTarjeta){
				ISO8583_Transacciones.setB24("798"); //establece el 24 "sin tarjeta" como 798
			}else{
				ISO8583_Transacciones.setB24("799");
			}
			ISO8583_Transacciones.setB102();	//rellenamos el 102
			log.debug("Trans_PagoPrestamos ==> outputConsultaDeudaPrestamos: " + Util_Translator.unPack(ISO8583_Transacciones.B3_Out) + "" + Util_Translator.unPack(ISO8583_Transacciones.B24_Out));
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			JamBufferISO8583MessageData Result;
			
			log.debug("Build Message Before init.");
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
			aux = Result.getError();
			if (aux.length() > 0){
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
			
			log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
			aux = Result.getMessage();
						
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),(char)'0',4,(char)'L');	
			aux = header + aux;
			log.debug("*** Mensaje="+ Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "+Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));			
		}catch(Exception e){	
		}
		return aux;
	}
	
	/**
	 * Same parsing steps as inputConsultaPagoCuotaPrestamos; an authorized reply goes to
	 * Host_Recepcion.extraerDatosConsultaDeudaPrestamo, and true means only that the reply parsed.
	 */
	public static boolean inputConsultaDeudaPrestamos(final String Received){
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_PagoCuotaPrestamo_ConsultaDeudaPrestamo DataMsg = new JamBufferISO8583MessageInput_PagoCuotaPrestamo_ConsultaDeudaPrestamo();
		JamBufferISO8583MessageData ResultRet;
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		// RETORNO
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));			 
		StringBuffer tramaRecibida11 = new StringBuffer().append( new String(Received.substring(4)));
		ResultRet = DataMsg.extract(tramaRecibida11.toString(), ISO8583_Transacciones.Vars,null,true);	
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));

		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");			 
		if((ResultRet.getError().length()<=0) && (ResultRet.getMessage().equals("OK"))) { 
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			if(ISO8583_Transacciones.MapaBits_Secundario==null) {
				ISO8583_Transacciones.MapaBits_Secundario=new JamBufferISO8583BitMap();
			}			
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+ ". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+ ". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		}else{
			log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}
		ISO8583_Transacciones.getDatosComunesCliente();
		prepararComision();
		if(ISO8583_Transacciones.validaAutorizada()){
			Host_Recepcion.extraerDatosConsultaDeudaPrestamo();
		}
		 
		return true;		
	}
	
	/**
	 * Builds the payment request with processing code 50. The account type is TYPE_EFECTIVO for
	 * either cash mode and otherwise the selected origin account type; field 102 is added only for
	 * the own-account mode, field 103 always, and field 123 with argument 1 only for cash. Field
	 * 24 follows the card mode as in the debt query.
	 */
	public static String outputPagoCuotaPrestamos(){		
		String aux = "";
		try{
		    ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_PagoCuotaPrestamo_Confirmacion DataMsg = new JamBufferISO8583MessageOutput_PagoCuotaPrestamo_Confirmacion(); 
			ISO8583_Transacciones.setDatosComunesCliente();
			if(tipoPago == TIPO_PAGO_PROPIA_EFECTIVO || tipoPago == TIPO_PAGO_TERCERO_EFECTIVO){
				ISO8583_Transacciones.setB3("50", Trans_Cuentas.TYPE_EFECTIVO, "00");
			}else{
				ISO8583_Transacciones.setB3("50", Trans_Cuentas.TipoCuentaSeleccionadaOrigen, "00");
			}
			 
			if(Global.SinTarjeta){
				ISO8583_Transacciones.setB24("798"); //establece el 24 "sin tarjeta" como 798
			}else{
				ISO8583_Transacciones.setB24("799");
			}
			
			if(tipoPago == TIPO_PAGO_PROPIA_CUENTA){
				ISO8583_Transacciones.setB102(); //102
			}
			ISO8583_Transacciones.setB103(); //103
			if(tipoPago == TIPO_PAGO_PROPIA_EFECTIVO || tipoPago == TIPO_PAGO_TERCERO_EFECTIVO){
				ISO8583_Transacciones.setB123(1);
			}
			
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			JamBufferISO8583MessageData Result;
			
			log.debug("Build Message Before init.");
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
			aux = Result.getError();
			if (aux.length() > 0){
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
			
			log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
			aux = Result.getMessage();
						
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),(char)'0',4,(char)'L');	
			aux = header + aux;
			log.debug("*** Mensaje="+ Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "+Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));			
		}catch(Exception e){	
		}
		return aux;
	}	
	
	/**
	 * Same parsing steps as the other replies; an authorized payment reply goes to
	 * Host_Recepcion.extraerDatosPagoPrestamo, and false comes only from a failed extraction.
	 */
	public static boolean inputPagoCuotaPrestamos(final String Received){
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_PagoCuotaPrestamo_Confirmacion DataMsg = new JamBufferISO8583MessageInput_PagoCuotaPrestamo_Confirmacion();
		JamBufferISO8583MessageData ResultRet;
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		// RETORNO
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));			 
		StringBuffer tramaRecibida11 = new StringBuffer().append( new String(Received.substring(4)));
		ResultRet = DataMsg.extract(tramaRecibida11.toString(), ISO8583_Transacciones.Vars,null,true);	
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));

		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");			 
		if((ResultRet.getError().length()<=0) && (ResultRet.getMessage().equals("OK"))) { 
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			if(ISO8583_Transacciones.MapaBits_Secundario==null) {
				ISO8583_Transacciones.MapaBits_Secundario=new JamBufferISO8583BitMap();
			}			
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+ ". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+ ". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		}else{
			log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}
		ISO8583_Transacciones.getDatosComunesCliente();
		prepararComision();
		if(ISO8583_Transacciones.validaAutorizada()){
			Host_Recepcion.extraerDatosPagoPrestamo();
		}
		 
		return true;		
	}
	// funciones para armar y descifrar tramas relacionadas con la consulta PagoCuotaPrestamo en efectivo por TiempoOut
	
	public static String outputConsultaAutorizacionPCPefectivo(){
		// Builds the query sent after a cash payment timed out: processing code 30 98 00, fields
		// 4, 56, 103 and 123, and field 24 always 798, since this path is card-less.
		String aux = "";
		try{
		    ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_PagoCuotaPrestamo_ConsultaPagoRealizadoTO DataMsg = new JamBufferISO8583MessageOutput_PagoCuotaPrestamo_ConsultaPagoRealizadoTO(); 
			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("30", "98", "00");
			log.debug("Host_Envio.Importe: "+Host_Envio.Importe);
			
			ISO8583_Transacciones.setB4();
		

			ISO8583_Transacciones.setB24("798");
			ISO8583_Transacciones.setB56();
			
			ISO8583_Transacciones.setB103();

			
			
			ISO8583_Transacciones.setB123(1);

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			JamBufferISO8583MessageData Result;
			
			log.debug("Build Message Before init.");
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			// The built request's bitmaps are stored on ISO8583_Transacciones before setMAC runs,
			// and an absent secondary bitmap becomes an empty one.
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			if (ISO8583_Transacciones.MapaBits_Secundario == null){
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
			// Se incluye el MAC en la trama 	
			ISO8583_Transacciones.setMAC();
				
			aux = Result.getError();
			if (aux.length() > 0){
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
			log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
	
			// Unlike the other requests, this one appends B128_MAC after the built message, so the
			// length prefix counts the MAC too.
			aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
			
			
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),(char)'0',4,(char)'L');	
			aux = header + aux;
			log.debug("*** Mensaje="+ Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "+Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));			
		}catch(Exception e){	
		}
		return aux;
	}
	
	/**
	 * Parses the timeout query reply like the other input methods, then also reads fields 6, 10
	 * and 123 before the MAC and authorization steps.
	 */
	public static boolean inputConsultaAutorizacionPCPefectivo(final String Received){
		log.debug("Trans_PagoPrestamos.inputConsultaAutorizacionPCPefectivo ==> Entramos a la funcion");
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_PagoCuotaPrestamo_ConsultaPagoRealizadoTO DataMsg = new JamBufferISO8583MessageInput_PagoCuotaPrestamo_ConsultaPagoRealizadoTO();
		JamBufferISO8583MessageData ResultRet;
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		// RETORNO
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));			 
		StringBuffer tramaRecibida11 = new StringBuffer().append( new String(Received.substring(4)));
		ResultRet = DataMsg.extract(tramaRecibida11.toString(), ISO8583_Transacciones.Vars,null,true);	
		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		
			

		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");			 
		if((ResultRet.getError().length()<=0) && (ResultRet.getMessage().equals("OK"))) { 
			ISO8583_Transacciones.MapaBits_Primario=ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario=ResultRet.getBitMap2();
			if(ISO8583_Transacciones.MapaBits_Secundario==null) {
				ISO8583_Transacciones.MapaBits_Secundario=new JamBufferISO8583BitMap();
			}			
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+ ". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+ ". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

		}else{
			log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}
		ISO8583_Transacciones.getDatosComunesCliente();
		prepararComision();
		ISO8583_Transacciones.getB6();
		ISO8583_Transacciones.getB10();
		ISO8583_Transacciones.getB123();
		
		// With MAC validation set to "1", the last Global.LongitudMAC characters of the full
		// received frame are taken as the MAC before Global.controlarMAC runs; this method's
		// return value does not depend on that check.
		if(Global.HabilitarValidacionMAC.equals("1")) {
			ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
			Global.controlarMAC();				
		}
		
		// Only an authorized reply reaches extraerDatosConsultaPCPEfectivoRealizadoTO; true is
		// returned for any reply that parsed.
		if(ISO8583_Transacciones.validaAutorizada()){
			Host_Recepcion.extraerDatosConsultaPCPEfectivoRealizadoTO();
		}
		
		return true;		
	}


}
