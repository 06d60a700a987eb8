/*
 * Builds and parses the ISO 8583 request and reply strings for the query operations (customer
 * profile, global position, exchange rates, balance, last movements, CV3 and convenio accounts),
 * and turns the parsed host data into screen and receipt lines. A query runs in this order. An
 * inicializar method sets the operation header, crumb and Global.IdOperacion. An output method
 * fills ISO8583_Transacciones.Vars, builds the message and prefixes a four-character length. An
 * input method strips that prefix, extracts the reply, stores its bitmaps and hands approved data
 * to Host_Recepcion. A setDatosPantalla method formats Host_Recepcion data into Global's
 * MultiLinea arrays and this class's own arrays, and a ...Disponibles method hides unused widgets
 * through Peripheral.Screen. Every member is static, so the Vars bag, the bitmaps, the line
 * arrays, the maps and the counters are shared across operations, and each step reads what the
 * previous one left.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

public class Trans_Consultas
{

	private static Logger log = LogUser.getLogger();
	
	/**
	 * Reset to 0 by inicializarSaldo; no other method in this class reads or writes it.
	 */
	public static int SaldoCuenta = 0;			

    // Signo del saldo tal como se imprime
    public static String SignoSaldo = "";

	public static String IsoCuenta = "";
	
	public static String Comision = "";
	
	/**
	 * Debit balance-type codes, compared with the TipoSaldo and TipoCuenta strings the host sends;
	 * getLiteralSaldo and getLiteralSaldoRecibo map each code to a label. They are compared as
	 * exact strings, so 05 and 5 are different codes.
	 */
	public static final String TYPE_DISP_CTA_DEBITO = "01";
	public static final String TYPE_SALDO_CTA_DEBITO = "02";
	public static final String TYPE_DISPDIARIO_TARJETADEB_CAJERO = "04";
	public static final String TYPE_DISPDIARIO_TARJETADEB = "05";
	public static final String TYPE_SALDO_TARJETA_PREPAGO = "07";
	
	/**
	 * Credit-side codes that key SaldosCredito. On receipts, 50, 53 and 84 get one row in the
	 * card's currency, while the others get a soles row and a dollars row four rows apart.
	 */
	public static final String TYPE_DISP_CTA_CREDITO = "50";
	public static final String TYPE_DISP_REVOLVENTE = "51";
	public static final String TYPE_DISPDIARIO_TARJETA = "52";
	public static final String TYPE_DISPDIARIO_TARJETA_CAJERO = "53";
	public static final String TYPE_DISP_COMPRA_ENCUOTAS = "54";
	public static final String TYPE_DEUDA_VENCIDA = "80";
	public static final String TYPE_PAGO_MINIMO = "81";
	/**
	 * Used here only to pick the label that replaces the minimum-payment label when
	 * Trans_PagoTarjeta.esCuotaFija is set; procesarSaldosCredito stores the fixed instalment
	 * amount under TYPE_PAGO_MINIMO, not under this code.
	 */
	public static final String TYPE_CUOTA_FIJA = "5";
	public static final String TYPE_PAGO_TOTAL = "82";
	public static final String TYPE_CREDITO_UTILIZADO = "83";
	public static final String TYPE_CREDITO_POR_PROCESAR = "84";
	public static final String TYPE_SALDO_TOTAL = "85";
	
	/**
	 * inicializarMovimientos resets NumBloque to 1; NumMovimientos starts at 10 and this class
	 * never changes it.
	 */
	public static int NumBloque = 1;
	public static int NumMovimientos = 10;

	/**
	 * Values of Host_Recepcion.TipoCambio[i].OpCambio: a C rate is spliced in ahead of an existing
	 * rate in a line, and a V rate is appended after it.
	 */
	public static final String TYPE_OP_COMPRA = "C";
	public static final String TYPE_OP_VENTA = "V";

	/**
	 * Exchange-rate type codes; getLiteralTipoCambio maps each to a Literal_TipoCambio text and
	 * any other value to an empty label.
	 */
	public static final String TYPE_CAMBIO_VENTANILLA = "00";
	public static final String TYPE_CAMBIO_CAJERO = "01";
	public static final String TYPE_CAMBIO_CUENTAVIP = "02";
	public static final String TYPE_CAMBIO_CUENTALINEA = "03";
	public static final String TYPE_CAMBIO_CUENTADEP = "04";

	public static int NumCuentasVble = 0;						// Numero de lineas de salida en pantalla
	public static int NumLineasRecibo = 0;						// Numero total de lineas en el recibo
    /**
     * Rebuilt by the setDatosPantallaTipoCambio methods. The key is the host Tipo code and the
     * value is the whole display line with its rates; cambiosDisponibles uses its size to decide
     * how many rows to hide. Hashtable enumeration follows hash order, not the order the host
     * sent.
     */
    public static Hashtable<String, String> TipoCambio = new Hashtable<String, String>();		// Tipo y tasa
    /**
     * Rebuilt by procesarSaldosCredito. The key is the TipoSaldo code, in first-seen order; the
     * value is [soles text, dollars text]. Either slot can be null until a screen method puts a
     * formatted zero there.
     */
    public static LinkedHashMap<String, String []> SaldosCredito = new LinkedHashMap<String, String []>();		// Saldos (posibles)
    public static String Grilla = "?Images/IM_Grilla1.png";
    /**
     * Credit balance lines for the screen, written from index 0 in SaldosCredito order by
     * setDatosPantallaConsGlobal and setDatosPantallaSaldoInsuf; initPantalla does not clear this
     * array.
     */
    public static String [] SaldosAPantalla = new String [30];
    /**
     * Set to the string-table no-movements text when the movements reply has zero entries, and to
     * the empty string otherwise.
     */
    public static String SinMovimientos = "";

	public static boolean CV3ErrorEnLecturaPista = false;

    public static int IntentosPIN = 0;

    /**
     * checkTCtoShow compares this count with NumTiposCambioWBS to decide whether to restore the
     * SIA lines or rebuild them.
     */
    public static int NumTiposCambioSIA = 0;

    public static int NumTiposCambioWBS = 0;

    /**
     * Per-account screen columns indexed by PosGlobal position, written for indexes 0 to 4.
     * initPantalla clears them to empty, and MostrarSaldos shifts them left to drop the selected
     * account; all three must keep the same length.
     */
    public static String [] NumeroCuentaAPantalla = new String [30];
	public static String [] TipoCuentaAPantalla = new String [30];
	public static String [] SaldosDisponibleAPantalla = new String [30];

	/**
	 * Texts for the account that matches Trans_Cuentas.CuentaSeleccionadaOrigen in
	 * setDatosPantallaSaldoInsuf, with its PosGlobal index in indiceSeleccion. The three strings
	 * are cleared at the start of that method; indiceSeleccion is not.
	 */
	public static String numeroCuenta 		= "";
	public static String tipoCuenta 		= "";
	public static String saldosDisponible 	= "";
	public static int indiceSeleccion		= 0;

	// Mensaje Boton Volver
    public static boolean volverDeSaldoInsuficiente = false;

    /**
     * Read by ocultaTexto to choose between the see-all-accounts control and the see-balance
     * control.
     */
    public static int cantidadCuentas = 0;

    //cuentas por separado
    public static String saldoPorCuenta;
    /**
     * Eight slots that initPantalla clears to empty; no other method here writes them.
     */
    public static String[] saldosCuentas = new String[8];

    /**
     * Fixed fragments for log lines, shared by the output and input methods so their log entries
     * look alike.
     */
    public static final String MENSAJE_BUILD = "Build Message Before init.";
    public static final String MENSAJE_RESULT = "Build Message Result : ";
    public static final String TIPO_CUENTA = " TipoCuenta: ";
    public static final String ERROR = "*** ERROR '";
    public static final String MENSAJE_ENVIO = "' al construir mensaje de env\u00edo.";
    public static final String MAC = "*** DATOS PARA EL MAC=";
    public static final String MENSAJE = "*** Mensaje=";
    public static final String BITMAP1 = ". bitmap1 ";
    public static final String BITMAP2 = ". bitmap2 ";
    public static final String MENSAJE_RECIBIDO = "Mensaje recibido: ";
    public static final String MENSAJE_RECIBIDO_ELIMINAR = "Mensaje recibido tras eliminar longitud: ";
    public static final String MAPA_BITS1 = "Mapa bits recibido1: ";
    public static final String TRADUCIDO = ".Traducido: ";
    public static final String MAPA_BITS2 = "Mapa bits recibido2: ";
    public static final String ERRORSIN = " ERROR '";
    public static final String EXTRAER_MENSAJE = "' al extraer el mensaje recibido.";
    public static final String MENSAJE_BITMAP1 = "*** Mensaje recibido bitmap1 ";
    public static final String MENSAJE_BITMAP1_GENERADO = "*** Mensaje recibido bitmap1 generado";
    public static final String BITMAP2_GENERADO = ". bitmap2 generado ";
    /**
     * Number pictures for JamValidatorFNumber. The nine-digit one is used for credit map values
     * and per-account balances; the ten-digit one is used for single-account balances and the
     * movements total.
     */
    public static final String TEXTO_999999990 = "999,999,990.00";
    public static final String TEXTO_9999999990 = "9,999,999,990.00";
    /**
     * Pictures for JamValidatorPicture: #[3]# for the currency symbol, #[18]# and #[20]# for
     * balance labels.
     */
    public static final String TEXTO3 = "#[3]#";
    public static final String TEXTO18 = "#[18]#";
    public static final String TEXTOVACIO = "      ";
    public static final String TEXTO20 = "#[20]#";
    public static final String EXCEPTION = "Exception: ";
    /**
     * Widget names of the second screen block, which the ...Disponibles methods hide together when
     * pos ends at 5 or below.
     */
    public static final String CABECERA2 = "Cabecera2";
    public static final String DESCRIPCION2 = "Descripcion2";
    public static final String SOLES2 = "Soles2";
    public static final String DOLARES2 = "Dolares2";
    public static final String MENSAJE_EXTRACT = "Extract Message Result : ";
    public static final String RESULT = "*** RESULT : ";
    /**
     * Picture applied to every exchange rate in the tipo de cambio lines.
     */
    public static final String TEXTO_90 = "90.00000";

	
	/**
	 * Clears the per-account screen arrays and saldosCuentas to empty strings so a new query
	 * doesn't show an earlier account. Each array is walked by its own length, so resizing one
	 * does not affect the loops for the others; an exception is only logged.
	 */
	public static void initPantalla ()
	{
		try
		{
			int n = NumeroCuentaAPantalla.length;
			for(int i=0;i<n;i++)
			{
				NumeroCuentaAPantalla[i] = "";
			}
			n = TipoCuentaAPantalla.length;
			for(int i=0;i<n;i++)
			{
				TipoCuentaAPantalla[i] = "";
			}
			n = SaldosDisponibleAPantalla.length;
			for(int i=0;i<n;i++)
			{
				SaldosDisponibleAPantalla[i] = "";
			}

            //cuentas por separado
            n = saldosCuentas.length;
            for(int i=0;i<n;i++)
            {
                saldosCuentas[i] = "";
            }
		}
		catch (Exception e)
		{
			log.error(EXCEPTION + e);
		}
	}
	
	/**
	 * Sets the consult header text from the string table in the current language, pushes a crumb
	 * after Operacion is assigned, and sets the header image path.
	 */
	public static void initCabeceraPantallas ()
	{
		Global.Operacion = JamStringTable.getText("Cabecera_Consultar", JamApplGlobal.Language);
		Global.addCrumb();
		Global.ImagenOperacionCabecera = "?Images/IC_E_Cabecera_Consultar.png";
	}

    /**
     * Returns the screen label for a balance-type code. The Literal_Saldo0 text is loaded before
     * the switch, so an unknown code (the default branch) or a null code (the switch throws and
     * the catch logs) still gives that text. Example: 81 gives Literal_Saldo12 and 5 gives
     * Literal_Saldo17; the string-table key numbers don't follow the order of the codes.
     */
    public static String getLiteralSaldo(String TipoSaldo)
    {
        String Literal = "";
        try
        {
            Literal = JamStringTable.getText("Literal_Saldo0", JamApplGlobal.Language);
            // A switch on a String compares with equals, so two spaces, a padded code or a
            // different case all fall through to the default branch.
            switch (TipoSaldo)
            {
                case TYPE_DISP_CTA_DEBITO:
                	Literal = JamStringTable.getText("Literal_Saldo1", JamApplGlobal.Language);
                    break;
                case TYPE_SALDO_CTA_DEBITO:
                	Literal = JamStringTable.getText("Literal_Saldo2", JamApplGlobal.Language);
                    break;
                case TYPE_DISPDIARIO_TARJETADEB_CAJERO:
                	Literal = JamStringTable.getText("Literal_Saldo3", JamApplGlobal.Language);
                    break;
                case TYPE_DISPDIARIO_TARJETADEB:
                	Literal = JamStringTable.getText("Literal_Saldo4", JamApplGlobal.Language);
                    break;
                case TYPE_SALDO_TARJETA_PREPAGO:
                	Literal = JamStringTable.getText("Literal_Saldo5", JamApplGlobal.Language);
                    break;
                case TYPE_DISP_CTA_CREDITO:
                	Literal = JamStringTable.getText("Literal_Saldo6", JamApplGlobal.Language);
                    break;
                case TYPE_DISP_REVOLVENTE:
                	Literal = JamStringTable.getText("Literal_Saldo7", JamApplGlobal.Language);
                    break;
                case TYPE_DISPDIARIO_TARJETA:
                	Literal = JamStringTable.getText("Literal_Saldo8", JamApplGlobal.Language);
                    break;
                case TYPE_DISPDIARIO_TARJETA_CAJERO:
                	Literal = JamStringTable.getText("Literal_Saldo9", JamApplGlobal.Language);
                    break;
                case TYPE_DISP_COMPRA_ENCUOTAS:
                	Literal = JamStringTable.getText("Literal_Saldo10", JamApplGlobal.Language);
                    break;
                case TYPE_DEUDA_VENCIDA:
                	Literal = JamStringTable.getText("Literal_Saldo11", JamApplGlobal.Language);
                    break;
                case TYPE_PAGO_MINIMO:
                	Literal = JamStringTable.getText("Literal_Saldo12", JamApplGlobal.Language);
                    break;
                case TYPE_CUOTA_FIJA:
                	Literal = JamStringTable.getText("Literal_Saldo17", JamApplGlobal.Language);
                	break;
                case TYPE_PAGO_TOTAL:
                	Literal = JamStringTable.getText("Literal_Saldo13", JamApplGlobal.Language);
                    break;
                case TYPE_CREDITO_UTILIZADO:
                	Literal = JamStringTable.getText("Literal_Saldo14", JamApplGlobal.Language);
                    break;
                case TYPE_CREDITO_POR_PROCESAR:
                	Literal = JamStringTable.getText("Literal_Saldo15", JamApplGlobal.Language);
                    break;
                case TYPE_SALDO_TOTAL:
                	Literal = JamStringTable.getText("Literal_Saldo16", JamApplGlobal.Language);
                    break;
                default:
                	log.debug("DEFAULT");
                	break;
            }
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Literal;
    }
    
    /**
     * Receipt label for a balance-type code, using fixed Spanish text instead of the string table,
     * so it does not follow JamApplGlobal.Language. SALDO DISPONIBLE is loaded first and is also
     * the text for 85, so unknown and null codes get it as well. Most labels are padded to 17
     * characters, and callers pad them again through the #[20]# picture.
     */
    public static String getLiteralSaldoRecibo(String TipoSaldo) 	// Recuerda ajustar para el Recibo Digital !
    {
        String Literal = "";
        try
        {
            Literal = "SALDO DISPONIBLE ";
            switch (TipoSaldo)
            {
                case TYPE_DISP_CTA_DEBITO:
                    Literal = "DISP.CTA.DÉBITO  ";
                    break;
                case TYPE_SALDO_CTA_DEBITO:
                    Literal = "SALDO CTA.DÉBITO ";
                    break;
                case TYPE_DISPDIARIO_TARJETADEB_CAJERO:
                    Literal = "DISP.TJA.DEB.CAJ ";
                    break;
                case TYPE_DISPDIARIO_TARJETADEB:
                    Literal = "DISP.TJA.DÉBITO  ";
                    break;
                case TYPE_SALDO_TARJETA_PREPAGO:
                    Literal = "SALDO TJA.PREPAGO";
                    break;
                case TYPE_DISP_CTA_CREDITO:
                    Literal = "CRED.DISPONIBLE  ";
                    break;
                case TYPE_DISP_REVOLVENTE:
                    Literal = "DISP. REVOLVENTE ";
                    break;
                case TYPE_DISPDIARIO_TARJETA:
                    Literal = "DISP.DIARIO TJA  ";
                    break;
                case TYPE_DISPDIARIO_TARJETA_CAJERO:
                    Literal = "DISPONIBLE RETIRO";
                    break;
                case TYPE_DISP_COMPRA_ENCUOTAS:
                    Literal = "DISP.COMPRA CUOT.";
                    break;
                case TYPE_DEUDA_VENCIDA:
                    Literal = "DEUDA VENCIDA";
                    break;
                case TYPE_PAGO_MINIMO:
                    Literal = "PAGO MÍNIMO";
                    break;
                case TYPE_CUOTA_FIJA:
                	Literal = "CUOTA FIJA";
                	break;
                case TYPE_PAGO_TOTAL:
                    Literal = "PAGO TOTAL";
                    break;
                case TYPE_CREDITO_UTILIZADO:
                    Literal = "CRÉDITO UTILIZADO";
                    break;
                case TYPE_CREDITO_POR_PROCESAR:
                    Literal = "CRED.POR PROCESAR";
                    break;
                case TYPE_SALDO_TOTAL:
                    Literal = "SALDO DISPONIBLE ";
                    break;
                default:
                	log.debug("DEFAULT");
                	break;
            }
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Literal;
    }

    /**
     * Label for an exchange-rate type code. The five ifs are independent, but the codes all
     * differ, so at most one assigns: 01 gives Literal_TipoCambio1. An unknown code returns the
     * empty string, and a null one throws into the catch and returns the same.
     */
    public static String getLiteralTipoCambio(String TipoCambio)
    {
        String Literal = "";
        try
        {
            if (TipoCambio.equals(TYPE_CAMBIO_VENTANILLA))
            	Literal = JamStringTable.getText("Literal_TipoCambio0", JamApplGlobal.Language);
            if (TipoCambio.equals(TYPE_CAMBIO_CAJERO))
            	Literal = JamStringTable.getText("Literal_TipoCambio1", JamApplGlobal.Language);
            if (TipoCambio.equals(TYPE_CAMBIO_CUENTAVIP))
            	Literal = JamStringTable.getText("Literal_TipoCambio2", JamApplGlobal.Language);
            if (TipoCambio.equals(TYPE_CAMBIO_CUENTALINEA))
            	Literal = JamStringTable.getText("Literal_TipoCambio3", JamApplGlobal.Language);
            if (TipoCambio.equals(TYPE_CAMBIO_CUENTADEP))
            	Literal = JamStringTable.getText("Literal_TipoCambio4", JamApplGlobal.Language);
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Literal;
    }

    /**
     * Label for an operation code: Compra for C and Venta for V. Any other value, or a null caught
     * by the catch, gives the empty string.
     */
    public static String getLiteralOpCambio(String OpCambio)
    {
        String Literal = "";
        try
        {
            if (OpCambio.equals(TYPE_OP_COMPRA))
            	Literal = JamStringTable.getText("Compra", JamApplGlobal.Language);
            if (OpCambio.equals(TYPE_OP_VENTA))
            	Literal = JamStringTable.getText("Venta", JamApplGlobal.Language);
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Literal;
    }

    /**
     * Groups the host balance entries by type into SaldosCredito, one [soles, dollars] pair per
     * TipoSaldo in first-seen order. Each entry's Iso code picks the slot: 604 goes to index 0 and
     * 840 to index 1, both formatted after leading zeros are stripped, and any other code is not
     * stored. Example: entries (50, 604, 000000012345) and (50, 840, 000000000500) leave one key
     * 50 whose pair holds both formatted amounts. A later entry with the same type and currency
     * overwrites the earlier text.
     */
    public static void procesarSaldosCredito()
    {
        String [] DataAux;
        int i;
        
        // A new map on every call, so types from an earlier reply do not remain.
        SaldosCredito =  new LinkedHashMap<String, String []>();

        DataAux = new String [2];
        for (i = 0; i < Host_Recepcion.numSaldos; i++)
        {
        	log.debug(TIPO_CUENTA + Host_Recepcion.SaldoCuenta[i].TipoCuenta);
        	log.debug(" TipoSaldo\t: " + Host_Recepcion.SaldoCuenta[i].TipoSaldo);
        	log.debug(" Literal\t: " + Host_Recepcion.SaldoCuenta[i].Literal);
        	log.debug(" Signo\t\t: " + Host_Recepcion.SaldoCuenta[i].Signo);
        	log.debug(" Saldo\t\t: " + Host_Recepcion.SaldoCuenta[i].Saldo);
        	log.debug(" Iso\t\t: " + Host_Recepcion.SaldoCuenta[i].Iso);

            // Reusing the stored array lets the second currency of a type fill the other slot of
            // the same pair instead of replacing the pair.
            if (SaldosCredito.containsKey(Host_Recepcion.SaldoCuenta[i].TipoSaldo))
            {
                DataAux = SaldosCredito.get(Host_Recepcion.SaldoCuenta[i].TipoSaldo);
            }
            else
            {
                DataAux = new String [2];
            }
            // The currency codes are compared as exact strings; an entry whose Iso is neither
            // value is skipped and its fresh array is never put in the map.
            if (Host_Recepcion.SaldoCuenta[i].Iso.equals("604"))
            {
                DataAux [0] = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[i].Saldo), TEXTO_999999990);
                SaldosCredito.put(Host_Recepcion.SaldoCuenta[i].TipoSaldo, DataAux);
            }
            else
            if (Host_Recepcion.SaldoCuenta[i].Iso.equals("840"))
            {
                DataAux [1] = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[i].Saldo), TEXTO_999999990);
                SaldosCredito.put(Host_Recepcion.SaldoCuenta[i].TipoSaldo, DataAux);
            }
        }
        
        // La cuota fija reemplaza al pago minimo
        if (Trans_PagoTarjeta.esCuotaFija)
        {
        	// With a fixed instalment, the 81 pair is taken from the map and edited in place:
        	// soles gets Trans_PagoTarjeta.cuotaFijaSoles and dollars gets a formatted zero. The
        	// put stores the same array again, so the key keeps its original position in the
        	// iteration order.
        	DataAux = SaldosCredito.get(TYPE_PAGO_MINIMO);
            
            DataAux [0] = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(Trans_PagoTarjeta.cuotaFijaSoles), TEXTO_999999990);
            DataAux [1] = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft("0000000000000"), TEXTO_999999990);
            SaldosCredito.put(TYPE_PAGO_MINIMO, DataAux);
        }

        // Para coronita, saldo disponible de la cuenta de credito
		if ( Global.esFlujoCoronita() ) {
			// In the esFlujoCoronita flow, saldoPorCuenta gets the symbol from
			// Global.getSignoMoneda for the entry's Signo, plus the formatted Saldo of the 50
			// entry. The loop does not stop at a match, so with several 50 entries the last one
			// wins, and with none saldoPorCuenta keeps its previous value.
			for (i = 0; i < Host_Recepcion.numSaldos; i++)
			if(Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals(TYPE_DISP_CTA_CREDITO))
			{
				saldoPorCuenta = new JamValidatorPicture().getString(Global.getSignoMoneda(Host_Recepcion.SaldoCuenta[i].Signo), TEXTO3) + new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuenta[i].Saldo ,TEXTO_9999999990);
			}
		}
    }

    // **************************************************************************
    // Consulta de Perfil del Cliente
    // **************************************************************************

    public static String outputConsultaPerfil()
    {
        // Builds the profile request string, length header included. The order is Host_Envio.init,
        // a fresh Vars, the shared client fields, B3, B4, B23 and B24, then B28 and B55 with the
        // EMV message class when Global.ValidarPropiaEMV is set. build runs after that, then
        // setMAC, and the MAC is appended to the built message before the length is counted.
        // Exceptions are only logged, and Aux is returned as it stood at that moment.
        String Aux = "";
        try
        {

        	// Host_Envio.init runs here and in the CV3 and convenio builders only; the other
        	// builders use whatever Host_Envio already holds, such as TipoCuentaOrigen.
        	Host_Envio.init();

        	// A new Vars instance before the set calls and before build means this message starts
        	// from an empty variable set instead of the previous transaction's.
        	ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Consulta_Perfil DataMsg = null;
            JamBufferISO8583MessageOutput_Consulta_PerfilEMV DataMsgEMV = null;
            
            // Exactly one of DataMsg and DataMsgEMV is created, chosen by ValidarPropiaEMV, and
            // the later branches test the same flag to pick the non-null one.
            if (Global.ValidarPropiaEMV)
            	DataMsgEMV = new JamBufferISO8583MessageOutput_Consulta_PerfilEMV();
            else
            	DataMsg = new JamBufferISO8583MessageOutput_Consulta_Perfil();

            ISO8583_Transacciones.setDatosComunesCliente();
            // B3 is passed as three two-character parts; this query uses the fixed values 38, 00
            // and 00 instead of the origin account type.
            ISO8583_Transacciones.setB3("38", "00", "00");
            ISO8583_Transacciones.setB4();
            ISO8583_Transacciones.setB23();

            //cuentas por separado
            if (Global.Encadenar) {
                // The B24 value depends on Global.Encadenar: 212 when it is set, 190 otherwise.
                ISO8583_Transacciones.setB24("212");
            } else {
                ISO8583_Transacciones.setB24("190");
            }

            if (Global.ValidarPropiaEMV)
            {
                // The EMV variant also carries B28 and B55. Both message classes use a packed
                // header and packed variable lengths, the same settings the reply parsers apply
                // before extract.
                ISO8583_Transacciones.setB28();
                ISO8583_Transacciones.setB55();
                if (DataMsgEMV != null)
                {
                    DataMsgEMV.setPackedHeader(true);
                    DataMsgEMV.setPackedVariableLength(true);
                }
            }
            else
            {
                if (DataMsg != null)
                {
                    DataMsg.setPackedHeader(true);
                    DataMsg.setPackedVariableLength(true);
                }
            }

            log.debug(MENSAJE_BUILD + " Validacion EMV[" + Global.ValidarPropiaEMV + "]");
            JamBufferISO8583MessageData Result = null;
            if (Global.ValidarPropiaEMV)
            {
                if (DataMsgEMV != null)
                {
                    Result = DataMsgEMV.build(ISO8583_Transacciones.Vars, false, true);
                }
            }
            else
            {
                if (DataMsg != null)
                {
                    Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
                }
            }

            // The built bitmaps are stored in ISO8583_Transacciones, and a missing secondary map
            // is replaced by an empty JamBufferISO8583BitMap so later getBitMapString calls have
            // an object to call.
            if (Result != null)
            {
                ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
                ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
            }

            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            if (Result != null)
            {
            	log.debug(MENSAJE_RESULT + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            }            

            // setMAC runs after build. Its B128_MAC is appended to Result.getMessage() below, so
            // the length header counts the MAC characters too.
            ISO8583_Transacciones.setMAC();

            if (Result != null)
            {
                Aux = Result.getError();
            }
            // A build error is only logged; the message is still assembled and returned.
            if (Aux.length() > 0)
            {
            	log.debug(ERROR + Aux + MENSAJE_ENVIO);
            }
            if (Result != null)
            {
            	log.debug(MAC + Result.getMACData() + ".");
            }
            if (Result != null)
            {
                Aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
            }

            // The length prefix is the message length as text, padded with '0' to four characters.
            // Example: a 187-character message gets a prefix made from 187 and the result is 191
            // characters long. Every input method removes exactly these four characters before
            // extract.
            String Header = Util_Translator.formatString(Integer.toString(Aux.length()), '0', 4, 'L');
            Aux = Header + Aux;

            if (Result != null)
            {
            	log.debug(MENSAJE + Tarjeta_Pista2.enmascararTrack2(Aux) + BITMAP1 + Result.getBitMap1().getBitMapString(false) + BITMAP2 + Result.getBitMap2().getBitMapString(false));
            }
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Aux;
    }

    public static boolean inputConsultaPerfil(String Received)
    {
        // Parses the profile reply. It returns false only when extract reports an error or a
        // message other than OK; approved and declined replies both return true, so the result
        // means the reply was read, not that it was approved. Nothing is caught here, so an
        // exception from the substring calls or from extract goes to the caller.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Consulta_Perfil DataMsg = new JamBufferISO8583MessageInput_Consulta_Perfil();
        JamBufferISO8583MessageData ResultRet = null;

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        log.debug(MENSAJE_RECIBIDO + Tarjeta_Pista2.enmascararTrack2(Received));
        // Eliminamos la longitud
        Received = Received.substring(4);
        log.debug(MENSAJE_RECIBIDO_ELIMINAR + Tarjeta_Pista2.enmascararTrack2(Received));
        // The logged substrings need at least 18 characters after the prefix is removed: positions
        // 2 to 10 and 10 to 18 are logged raw and unpacked.
        log.debug(MAPA_BITS1 + Received.substring(2, 10) + TRADUCIDO + Util_Translator.unPack(Received.substring(2, 10)));
        log.debug(MAPA_BITS2 + Received.substring(10, 18) + TRADUCIDO + Util_Translator.unPack(Received.substring(10, 18)));

        // extract fills the fresh Vars from the reply; every input method in this class passes
        // null and true in the same way.
        ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        log.debug(MENSAJE_EXTRACT + ResultRet.toString());
        log.debug(MAC + ResultRet.getMACData() + ".");
        // On failure the method returns before any bitmap or field is read, so
        // ISO8583_Transacciones keeps the bitmaps of the previous message.
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
        	log.debug(RESULT + ResultRet.getMessage() + ERRORSIN + ResultRet.getError() + EXTRAER_MENSAJE);
            return false;
        }

        // The reply's bitmaps replace the request's in ISO8583_Transacciones, again defaulting a
        // missing secondary map to an empty one.
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug(MENSAJE_BITMAP1 + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2 + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug(MENSAJE_BITMAP1_GENERADO + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2_GENERADO + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        // The common client fields and B47 are read after extract and before validaAutorizada,
        // which decides what Host_Recepcion copies.
        ISO8583_Transacciones.getDatosComunesCliente();
        ISO8583_Transacciones.getB47();  

        //cuentas por separado
        if ( Global.HabilitarValidacionMAC.equals("1") ) {
        	// When HabilitarValidacionMAC is 1, the last Global.LongitudMAC characters of the
        	// reply, counted after the prefix is removed, become B128_MAC and are checked by
        	// Global.controlarMAC. Example: with LongitudMAC 16 and 300 characters, the MAC is
        	// substring(284). Nothing here reads a result from controlarMAC.
        	ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
        	Global.controlarMAC();
        }
        
        // An approved reply fills the profile data. Otherwise an action code of exactly 0117, 0206
        // or 0201 fills the PIN-attempt data, because String.matches needs the whole string to
        // match one alternative. Any other code copies nothing.
        if (ISO8583_Transacciones.validaAutorizada())
        {
            Host_Recepcion.extraerDatosPerfil();
        }
        else
        if (ISO8583_Transacciones.B39_ActionCode.matches("0117|0206|0201"))
        {
            Host_Recepcion.extraerDatosIntentoPIN();
        }

        log.debug("Host_Recepcion.IntentosPin: " + Host_Recepcion.IntentosPin);

        return true;
    }

    // ******************************************************************************************
    // Consulta de Posicion Global
    // ******************************************************************************************

    public static void inicializarConsGlobal()
    {
        // In the esFlujoCoronita flow the header and crumb are left unchanged; NumLineasRecibo and
        // IdOperacion are reset in both flows.
        if ( !Global.esFlujoCoronita() ) {
        	Global.Operacion = JamStringTable.getText("Consulta_PosGlobal", JamApplGlobal.Language);
        	Global.addCrumb();
        }
        NumLineasRecibo = 0;

        // Para el menu principal
        Global.IdOperacion = 3;
    }
    
    /**
     * Builds the global-position request. Unlike the profile request it puts
     * Host_Envio.TipoCuentaOrigen in the middle of B3, appends no MAC and does not store the built
     * bitmaps. B24 is 217 when Global.TarjetaPropia is 4 and 185 otherwise.
     */
    public static String outputConsultaPosGlobal()
    {
        String Aux = "";
        try
        {
        	ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Consulta_PosGlobal DataMsg = new JamBufferISO8583MessageOutput_Consulta_PosGlobal();

            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("38", Host_Envio.TipoCuentaOrigen, "00");
            ISO8583_Transacciones.setB4();
            if (Global.TarjetaPropia == 4) { 
                ISO8583_Transacciones.setB24("217");
            } else {
            	ISO8583_Transacciones.setB24("185");
            }
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
                
            log.debug(MENSAJE_BUILD);
            // build is used without a null check. An exception from any step goes to the catch,
            // which logs it, and Aux is returned as it stood.
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug(MENSAJE_RESULT + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            Aux = Result.getError();
            if (Aux.length() > 0)
            {
            	log.debug(ERROR + Aux + MENSAJE_ENVIO);
            }
            log.debug(MAC + Result.getMACData() + ".");
            Aux = Result.getMessage();

            String Header = Util_Translator.formatString(Integer.toString(Aux.length()), '0', 4, 'L');
            Aux = Header + Aux;

            log.debug(MENSAJE + Tarjeta_Pista2.enmascararTrack2(Aux) + BITMAP1 + Result.getBitMap1().getBitMapString(false) + BITMAP2 + Result.getBitMap2().getBitMapString(false));
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Aux;
    }

    public static boolean inputConsultaPosGlobal(String Received)
    {
        
        // Parses the global-position reply. It logs no bitmap substrings and does no MAC check, so
        // only the four-character prefix is required before extract. Account data is copied only
        // when the reply is approved and Global.TarjetaPropia is not 4; for 4 the method still
        // returns true and leaves Host_Recepcion untouched.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Consulta_PosGlobal DataMsg = new JamBufferISO8583MessageInput_Consulta_PosGlobal();
        JamBufferISO8583MessageData ResultRet = null;

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        
        log.debug(MENSAJE_RECIBIDO + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);

        ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        log.debug(MENSAJE_EXTRACT + ResultRet.toString());
        log.debug(MAC + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
        	log.debug(RESULT + ResultRet.getMessage() + ERRORSIN + ResultRet.getError() + EXTRAER_MENSAJE);
            return false;
        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug(MENSAJE_BITMAP1 + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2 + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug(MENSAJE_BITMAP1_GENERADO + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2_GENERADO + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();
        if (ISO8583_Transacciones.validaAutorizada() && (Global.TarjetaPropia != 4))
        {
            Host_Recepcion.extraerDatosPosGlobal();          
        }
        return true;
    }
    
    public static void setDatosPantallaConsGlobal()
    {
        // Turns the global-position data into screen and receipt lines. Up to five PosGlobal
        // accounts fill the screen arrays at their own index and the receipts at a packed index;
        // for card types 1 and 2 the credit pairs then fill SaldosAPantalla and receipt rows 5
        // onward. Example: account types 01, blank, 02, blank, blank fill screen rows 0 and 2 and
        // receipt rows 0 and 1, leaving NumCuentasVble at 2 and NumLineasRecibo at 1.
        String             LiteralTipo   = ""; 
        String             Moneda        = "";
        String             SaldoAux      = "";
        int			  LineaPantalla = 0;
        int			  LineaRecibo   = 0;
        int               i = 0, j = 0, k = 0;
        String             Key           = "";
        String []          DataAux;
        
        try
        {
            // The Global screens and receipts and this class's screen arrays are cleared before
            // filling, so rows that are not written stay as those init methods leave them.
            Global.initRecibo();
            Global.initPantalla();
            initPantalla();
            NumCuentasVble = 0;
            DataAux = new String [2];
            
            log.debug("setDatosPantallaConsGlobal().Host_Recepcion.numSaldos: " + Host_Recepcion.numSaldos);
   
                // Thanks to the inner try, a bad account entry stops only the account loop; the
                // credit block and NumLineasRecibo still run.
                try
                {
            
                    // The bound is fixed at five. Each of the five entries needs a NumCuenta of at
                    // least 10 characters for the log line below, blank or not, and a shown entry
                    // needs 18 characters for the account text. A shorter value throws into the
                    // inner catch and skips the remaining entries.
                    for (i = 0; i < 5; i++)  //Multilinea
                    {
                       
                        // LiteralTipo is only used in the log line below.
                        LiteralTipo = getLiteralSaldo(Host_Recepcion.PosGlobal[i].TipoCuenta);
                        
                        log.debug("setDatosPantallaConsGlobal.LiteralTipo: " + LiteralTipo + " TipoCuenta: " + Host_Recepcion.PosGlobal[i].TipoCuenta + "-Long: " + Host_Recepcion.PosGlobal[i].TipoCuenta.length());
                        log.debug(" Cuenta: " + Host_Recepcion.PosGlobal[i].NumCuenta + " (4, 8):" + Host_Recepcion.PosGlobal[i].NumCuenta.substring(4, 8) + " (8, 18):" + Host_Recepcion.PosGlobal[i].NumCuenta.substring(8, 10));
                        // Two spaces mark an empty account slot: it adds no line, and its screen
                        // index keeps the cleared value.
                        if (Host_Recepcion.PosGlobal[i].TipoCuenta.equals("  "))
                        {
                            continue;
                        }
                        else
                        {
	                        // 840 is shown as US$; any other code, including an empty one, is
	                        // shown as S/.
	                        if (Host_Recepcion.PosGlobal[i].Moneda.equals("840"))
	                        {
	                            Moneda = "US$";
	                            
	                        }
	                        else
	                        {
	                            Moneda = "S/";
	                        }
	    
	                        // Leading zeros are stripped before the 99,999,990.00 picture is
	                        // applied.
	                        SaldoAux = Util_Translator.deleteCerosLeft(Host_Recepcion.PosGlobal[i].SaldoDisp);
	                        log.debug("setDatosPantallaConsGlobal.SaldoAux: " + SaldoAux);
	                        
	                        // LineaPantalla counts the accounts shown, so after each pass it
	                        // equals LineaRecibo.
	                        LineaPantalla++;
	                        
	                        // Screen line: characters 4 to 7 of NumCuenta, a dash, characters 8 to
	                        // 17, the account alias, the currency symbol and the balance. The
	                        // three per-account arrays below hold the same parts separately.
	                        Global.MultiLineaAPantalla[i] = new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(4, 8), "#[4]#")+ "-"
	                                + new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(8,18), "#[10]#") + "         " +
	                                new JamValidatorPicture().getString(Trans_Cuentas.getAliasCuenta(Host_Recepcion.PosGlobal[i].TipoCuenta), "###") + "     " + new JamValidatorPicture().getString(Moneda, TEXTO3) + " " + new JamValidatorFNumber().getString(SaldoAux, "99,999,990.00");
	                        
	                        NumeroCuentaAPantalla[i] =  new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(4, 8), "#[4]#")+ "-"
	                                    + new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(8,18), "#[10]#");
	                        TipoCuentaAPantalla[i] = new JamValidatorPicture().getString(Trans_Cuentas.getAliasCuenta(Host_Recepcion.PosGlobal[i].TipoCuenta), "###");
	                        SaldosDisponibleAPantalla[i] = new JamValidatorPicture().getString(Moneda, TEXTO3) + " " + new JamValidatorFNumber().getString(SaldoAux, "99,999,990.00");
	                        
	                        // Receipt rows are packed: LineaRecibo advances only for shown
	                        // accounts, so blank slots leave no gap here, unlike the screen
	                        // arrays.
	                        Global.MultiLineaARecibo[LineaRecibo++] = new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(4), "#### ##########  ") +
	                                                                  Trans_Cuentas.getAliasCuenta(Host_Recepcion.PosGlobal[i].TipoCuenta) + "  " +
	                                                             	  new JamValidatorPicture().getString(Moneda, TEXTO3) + ' ' +
	                                                                  Util_Translator.formatString(new JamValidatorFNumber().getString(SaldoAux, "99,999,990.00").trim(), ' ', 13, 'L');
	
	                        // The digital receipt row uses the same index as the printed one
	                        // (LineaRecibo minus 1 after the increment) and holds the same values
	                        // separated by '|'.
	                        Global.MultiLineaAReciboDig[LineaRecibo-1] = new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(4), "#### ##########  ") +
					                                                     "|" + Trans_Cuentas.getAliasCuenta(Host_Recepcion.PosGlobal[i].TipoCuenta) + "|" +
					                                                     new JamValidatorPicture().getString(Moneda, TEXTO3) + "|" +
					                                                     Util_Translator.formatString(new JamValidatorFNumber().getString(SaldoAux, "99,999,990.00").trim(), ' ', 13, 'L');
	                        
	                        log.debug("Linea a imprimir: " + LineaPantalla + ":" + Global.MultiLineaARecibo[LineaPantalla-1]);
	                        
	                        NumCuentasVble = LineaPantalla;
                        }
                    }
                }
                catch (Exception e)
                {
                    log.error(EXCEPTION + e);
                }
            
            log.debug("NumCuentasVble: " + NumCuentasVble + "-i: " + i);
           
            // Credit balances are added only for card types 1 and 2, and procesarSaldosCredito
            // rebuilds the map from the current Host_Recepcion data first.
            if (Global.TipoTarjetaPropia == 1 || Global.TipoTarjetaPropia == 2)
            {
            	procesarSaldosCredito();
            	// Three cursors walk the credit pairs. j numbers SaldosAPantalla from 0; i numbers
            	// two-currency receipt rows from 5, with the dollar row at i+4; k numbers
            	// single-currency rows from 13. i advances for every key, including the ones
            	// written at k. Example: keys 50, 80, 81 put 50 at row 13, 80 at rows 6 and 10,
            	// and 81 at rows 7 and 11.
            	Iterator keys = SaldosCredito.keySet().iterator();
                j = 0;
                i = 5;
                k = 13;
                while (keys.hasNext()) 
                {
                	Key = keys.next().toString();
                    
                	DataAux = SaldosCredito.get(Key);
                    
                    // A missing currency slot gets a formatted zero, written back into the map's
                    // own array, so later readers of SaldosCredito see the zero instead of null.
                    if (DataAux[0] == null) DataAux [0] = new JamValidatorFNumber().getString("0", TEXTO_999999990);
                    if (DataAux[1] == null) DataAux [1] = new JamValidatorFNumber().getString("0", TEXTO_999999990);
                    // Screen line: the label through #[18]#, six spaces, then the soles text and
                    // the dollars text.
                    SaldosAPantalla[j] = new JamValidatorPicture().getString(getLiteralSaldo(Key), TEXTO18) + "      " + DataAux [0] + " " + DataAux [1];
                    //En caso sea cuota fija
                    if (Trans_PagoTarjeta.esCuotaFija && Key.equals(TYPE_PAGO_MINIMO))
                    	SaldosAPantalla[j] = new JamValidatorPicture().getString(getLiteralSaldo(TYPE_CUOTA_FIJA), TEXTO18) + "      " + DataAux [0] + " " + DataAux [1];
                    
                    log.debug(Global.MultiLineaAPantalla[j]);
                    
                    // Types 84, 50 and 53 print one row in the card's currency, chosen by
                    // Host_Recepcion.MonedaTjtCredito: 840 takes the dollar slot and any other
                    // value takes the soles slot.
                    if ((Key.equals(TYPE_CREDITO_POR_PROCESAR)) || (Key.equals(TYPE_DISP_CTA_CREDITO)) || (Key.equals(TYPE_DISPDIARIO_TARJETA_CAJERO)))
                    {
	                         if (Host_Recepcion.MonedaTjtCredito.equals("840"))
	                         {
	                             Global.MultiLineaARecibo[k] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
	                                                            "US$"  + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');

	                             if (Trans_PagoTarjeta.esCuotaFija && Key.equals(TYPE_PAGO_MINIMO))
	                            	 Global.MultiLineaARecibo[k] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(TYPE_CUOTA_FIJA), TEXTO20) + ": " +
		                                                            "US$"  + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
	                             
	                             // The digital row keeps only the symbol and the padded amount,
	                             // without the label.
	                             Global.MultiLineaAReciboDig[k] =  "US$" + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
	                             
	                             log.debug("nomu" + Global.MultiLineaAReciboDig[k]);
	                             k++;
	                         }
	                         else
	                         {
	                             Global.MultiLineaARecibo[k] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
	                                                            "S/"  + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
	                             
	                             if (Trans_PagoTarjeta.esCuotaFija && Key.equals(TYPE_PAGO_MINIMO))
	                            	 Global.MultiLineaARecibo[k] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(TYPE_CUOTA_FIJA), TEXTO20) + ": " +
                                                                    "S/"  + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
	                             
	                             Global.MultiLineaAReciboDig[k] =  "S/" + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
	                             
	                             log.debug("nomu" + Global.MultiLineaAReciboDig[k]);
	                             k++;
	                         }
                     }
                     else
                     {
	                         // All other types print both currencies: soles at row i and dollars
	                         // four rows below at i+4, in both the printed and the digital
	                         // receipt.
	                         Global.MultiLineaARecibo[i] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
	                                                        "S/"  + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');

                            // With a fixed instalment, the 81 row gets the label of code 5, while
                            // the amounts stay the pair procesarSaldosCredito stored.
                            if (Trans_PagoTarjeta.esCuotaFija && Key.equals(TYPE_PAGO_MINIMO))
                            	 Global.MultiLineaARecibo[i] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(TYPE_CUOTA_FIJA), TEXTO20) + ": " +
	                                                            "S/"  + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
                            
	                         Global.MultiLineaARecibo[i+4] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
	                                                          "US$" + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
                             
	                         if (Trans_PagoTarjeta.esCuotaFija && Key.equals(TYPE_PAGO_MINIMO))
	                           Global.MultiLineaARecibo[i+4] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(TYPE_CUOTA_FIJA), TEXTO20) + ": " +
                                                          "US$" + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
	                         
	                         Global.MultiLineaAReciboDig[i] =  "S/" + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
	                         Global.MultiLineaAReciboDig[i+4] =  "US$" + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
	                         
	                         log.debug("fisico: " + Global.MultiLineaARecibo[i] + Global.MultiLineaARecibo[i+4]);
	                         log.debug("digital: " + Global.MultiLineaAReciboDig[i] + Global.MultiLineaAReciboDig[i+4]);
                     }
                     j   ++;
                     i++;
                 }
            }

            // NumLineasRecibo is the index of the last account row, not a count: two accounts give
            // 1 and none gives -1.
            NumLineasRecibo = LineaRecibo - 1;
        }
        catch (Exception e)
        {
        	// Errors outside the inner try are logged at debug level and leave the arrays partly
        	// filled.
        	log.debug(EXCEPTION + e.toString());
        }
    }

    public static void saldosGlobalDisponibles(int limite)
    {
    	try
    	{
	    	// Hides the global-position widgets that the data does not fill and sets up the print
	    	// button. Account rows: with NumCuentasVble 2, conta runs 5, 4, 3 and hides Grilla4,
	    	// Grilla3 and Grilla2. Credit rows, for card types other than 0: pos starts at limite
	    	// and drops by one per hide, while conta drops by two until it falls below numSaldos.
	    	// With limite 10 and numSaldos 5, conta takes 10, 8 and 6, hiding Grilla9, Grilla8 and
	    	// Grilla7 and leaving pos at 7.
	    	int pos, conta;
	    	
	    	log.debug("saldosDisponibles.numSaldos: " + Host_Recepcion.numSaldos +" NumCuentasVble: "+NumCuentasVble);
	    	if (NumCuentasVble < 5)
	    	{
	    		for (conta = 5; conta > NumCuentasVble; conta--)
	    		{
	                log.debug("saldosDisponibles.Grilla " + (conta-1));
	                Peripheral.Screen.executeCommand("Grilla" + (conta-1), "Hide", null);
	    		}
	    	}
	
	    	// Fewer than ten balances hide the text, button and icon of the more-balances control.
	    	if (Host_Recepcion.numSaldos < 10)
	    	{
	            Peripheral.Screen.executeCommand("TextoMasSaldos", "Hide", null);
	            Peripheral.Screen.executeCommand("BotonMasSaldos", "Hide", null);
	            Peripheral.Screen.executeCommand("IconoMasSaldos", "Hide", null);
	        }
	    	
	    	if (Global.TipoTarjetaPropia != 0)
	    	{
	    		pos = limite;
	    		for (conta = limite; conta >= Host_Recepcion.numSaldos; conta=conta-2)
	    		{
	                Peripheral.Screen.executeCommand("Grilla" + (pos-1), "Hide", null);
	    			pos--;
	    		}
	            log.debug("saldosDisponibles.pos: " + pos);
	    		
	    		// When pos ends at 5 or below, the second block's header and its description,
	    		// soles and dollars columns are hidden too.
	    		if (pos <= 5)
	    		{
	                Peripheral.Screen.executeCommand(CABECERA2, "Hide", null);
	                Peripheral.Screen.executeCommand(DESCRIPCION2, "Hide", null);
	                Peripheral.Screen.executeCommand(SOLES2, "Hide", null);
	                Peripheral.Screen.executeCommand(DOLARES2, "Hide", null);
	    		}
	    	}
	
	        // The print controls are hidden and F4 disabled only when the printer is not ready and
	        // ReciboDigitalEstado is not 0. With ReciboDigitalEstado 0 the button stays and its
	        // text becomes the voucher request, even though ImprimirActivado may be false.
	        Global.ImprimirActivado = Peripheral.Receipt.isOk();
	        if (!Global.ImprimirActivado)
	        {
	
	        	if (Trans_VoucherDigital.ReciboDigitalEstado!=0)
	        	{
		            Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
		            Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
		            Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
		            Peripheral.Screen.disableKeys("F4");
	        	}
	        }            	
	        
	        if (Trans_VoucherDigital.ReciboDigitalEstado==0)
	        {
	        	Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));
	        	log.debug(":"+JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));
	        	log.debug("jb"+JamApplGlobal.Language);
	        }
    	
    	}
    	catch(Exception e)
    	{
    		log.error(EXCEPTION + e);
    	}

    }
    
    // **********************************************************
    // Consulta de Tipo de Cambio Consulta_TipoCambio
    // **********************************************************

    public static void inicializarConsTipoCambio()
    {
    	// Sets the exchange-rate header and crumb, and IdOperacion 4.
    	Global.Operacion = JamStringTable.getText("Consulta_TipoCambio", JamApplGlobal.Language);
    	Global.addCrumb();
		
		// Para el menu principal
		Global.IdOperacion = 4;
    }

    public static String outputConsultaHMACTipoCambio()
    {
        String Aux = "";
        try
        {
            // Same build sequence as the other query requests, using the _HMAC message class, B3
            // parts 55, origin account type and 00, and B24 293. No MAC is appended and the
            // bitmaps are not stored.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Consulta_TipoCambio_HMAC DataMsg = new JamBufferISO8583MessageOutput_Consulta_TipoCambio_HMAC();

            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("55", Host_Envio.TipoCuentaOrigen, "00");
            ISO8583_Transacciones.setB4();
            ISO8583_Transacciones.setB24("293");
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug(MENSAJE_BUILD);
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug(MENSAJE_RESULT + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            Aux = Result.getError();
            if (Aux.length() > 0)
            {
            	log.debug(ERROR + Aux + MENSAJE_ENVIO);
            }
            log.debug(MAC + Result.getMACData() + ".");
            Aux = Result.getMessage();

            String Header = Util_Translator.formatString(Integer.toString(Aux.length()), '0', 4, 'L');
            Aux = Header + Aux;

            log.debug(MENSAJE + Tarjeta_Pista2.enmascararTrack2(Aux) + BITMAP1 + Result.getBitMap1().getBitMapString(false) + BITMAP2 + Result.getBitMap2().getBitMapString(false));
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Aux;
    }

    public static boolean inputConsultaHMACTipoCambio(String Received)
    {
        
        // Reads the _HMAC reply and, when it is approved, lets
        // Host_Recepcion.extraerDatosHMACTipoCambio copy its data; as in the other parsers, true
        // only means the reply could be read.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Consulta_TipoCambio_HMAC DataMsg = new JamBufferISO8583MessageInput_Consulta_TipoCambio_HMAC();
        JamBufferISO8583MessageData ResultRet = null;

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        
        log.debug(MENSAJE_RECIBIDO + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);

        ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        log.debug(MENSAJE_EXTRACT + ResultRet.toString());
        log.debug(MAC + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
        	log.debug(RESULT + ResultRet.getMessage() + ERRORSIN + ResultRet.getError() + EXTRAER_MENSAJE);
            return false;
        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug(MENSAJE_BITMAP1 + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2 + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug(MENSAJE_BITMAP1_GENERADO + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2_GENERADO + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();
        if (ISO8583_Transacciones.validaAutorizada())
        {
            Host_Recepcion.extraerDatosHMACTipoCambio();
        }
        return true;
    }

    public static String outputHMACConsultaTipoCambio()
    {
        String Aux = "";
        try
        {
            // Despite the similar name, this builds with the TipoCambioHM class and the same B3
            // (38, origin account type, 00) and B24 (183) as outputConsultaTipoCambio; the two
            // methods differ only in message class.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Consulta_TipoCambioHM DataMsg = new JamBufferISO8583MessageOutput_Consulta_TipoCambioHM();

            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("38", Host_Envio.TipoCuentaOrigen, "00");
            ISO8583_Transacciones.setB4();
            ISO8583_Transacciones.setB24("183");
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug(MENSAJE_BUILD);
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug(MENSAJE_RESULT + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            Aux = Result.getError();
            if (Aux.length() > 0)
            {
            	log.debug(ERROR + Aux + MENSAJE_ENVIO);
            }
            log.debug(MAC + Result.getMACData() + ".");
            Aux = Result.getMessage();

            String Header = Util_Translator.formatString(Integer.toString(Aux.length()), '0', 4, 'L');
            Aux = Header + Aux;

            log.debug(MENSAJE + Tarjeta_Pista2.enmascararTrack2(Aux) + BITMAP1 + Result.getBitMap1().getBitMapString(false) + BITMAP2 + Result.getBitMap2().getBitMapString(false));
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Aux;
    }

    public static String outputConsultaTipoCambio()
    {
        String Aux = "";
        try
        {
            // Plain exchange-rate request: B3 38 with the origin account type, B24 183, no MAC and
            // no stored bitmaps.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Consulta_TipoCambio DataMsg = new JamBufferISO8583MessageOutput_Consulta_TipoCambio();

            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("38", Host_Envio.TipoCuentaOrigen, "00");
            ISO8583_Transacciones.setB4();
            ISO8583_Transacciones.setB24("183");
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug(MENSAJE_BUILD);
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug(MENSAJE_RESULT + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            Aux = Result.getError();
            if (Aux.length() > 0)
            {
            	log.debug(ERROR + Aux + MENSAJE_ENVIO);
            }
            log.debug(MAC + Result.getMACData() + ".");
            Aux = Result.getMessage();

            String Header = Util_Translator.formatString(Integer.toString(Aux.length()), '0', 4, 'L');
            Aux = Header + Aux;

            log.debug(MENSAJE + Tarjeta_Pista2.enmascararTrack2(Aux) + BITMAP1 + Result.getBitMap1().getBitMapString(false) + BITMAP2 + Result.getBitMap2().getBitMapString(false));
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Aux;
    }

    public static boolean inputConsultaTipoCambio(String Received)
    {

        // Parses the plain exchange-rate reply; when it is approved,
        // Host_Recepcion.extraerDatosTipoCambio copies the rates.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Consulta_TipoCambio DataMsg = new JamBufferISO8583MessageInput_Consulta_TipoCambio();
        JamBufferISO8583MessageData ResultRet = null;

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        log.debug(MENSAJE_RECIBIDO + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);

        ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        log.debug(MENSAJE_EXTRACT + ResultRet.toString());
        log.debug(MAC + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
        	log.debug(RESULT + ResultRet.getMessage() + ERRORSIN + ResultRet.getError() + EXTRAER_MENSAJE);
            return false;
        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug(MENSAJE_BITMAP1 + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2 + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug(MENSAJE_BITMAP1_GENERADO + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2_GENERADO + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();
        if (ISO8583_Transacciones.validaAutorizada())
        {
            Host_Recepcion.extraerDatosTipoCambio();
        }
        return true;
    }

    public static boolean inputHMACConsultaTipoCambio(String Received)
    {

        // Parses with the TipoCambioHM input class but passes the approved reply to the same
        // extractor as inputConsultaTipoCambio, extraerDatosTipoCambio.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Consulta_TipoCambioHM DataMsg = new JamBufferISO8583MessageInput_Consulta_TipoCambioHM();
        JamBufferISO8583MessageData ResultRet = null;

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        log.debug(MENSAJE_RECIBIDO + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);

        ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        log.debug(MENSAJE_EXTRACT + ResultRet.toString());
        log.debug(MAC + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
        	log.debug(RESULT + ResultRet.getMessage() + ERRORSIN + ResultRet.getError() + EXTRAER_MENSAJE);
            return false;
        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug(MENSAJE_BITMAP1 + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2 + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug(MENSAJE_BITMAP1_GENERADO + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2_GENERADO + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();
        if (ISO8583_Transacciones.validaAutorizada())
        {
            Host_Recepcion.extraerDatosTipoCambio();
        }
        return true;
    }

    public static void setDatosPantallaTipoCambio()
    {
        // Builds one line per exchange-rate type from Host_Recepcion.TipoCambio, skipping zero
        // rates, and copies the lines into the Global screen and receipt arrays. The first rate of
        // a type creates the line: label through #[18]#, three spaces, then the rate through
        // 90.00000. A later C rate is spliced in just before the first two-space run, and a later
        // V rate is appended after two spaces. Example: a line label, spaces, v followed by a C
        // becomes the text up to the first two spaces, then c, then the rest from those spaces.
        String             LiteralTipo = "";
        String             LiteralOp   = "";
        String             TasaAux   = "";
        String             DataAux   = "";
        String             Key         = "";
        int               i           = 0;
        
        try
        {
            Global.initRecibo();
            Global.initPantalla();
            Global.initRecibo();
            Global.initPantalla();
            
            // A new Hashtable on each call, so types from an earlier reply drop out;
            // cambiosDisponibles later reads its size.
            TipoCambio = new Hashtable<String, String>();

            for (i = 0; i < Host_Recepcion.NumTiposCambio; i++)
            {
                // The type's label is looked up for every entry, even zero rates, but it is used
                // only when a new line is created.
                LiteralTipo = getLiteralTipoCambio(Host_Recepcion.TipoCambio[i].Tipo);
                
                log.debug("setDatosPantallaTipoCambio.LiteralTipo: " + LiteralTipo + " Tasa Cambio:" + Host_Recepcion.TipoCambio[i].TasaCambio);
                LiteralOp = Host_Recepcion.TipoCambio[i].OpCambio;
                // No se muestran los tipos de cambio que sean 0.00
                log.debug("Tasa Cambio:" + Host_Recepcion.TipoCambio[i].TasaCambio);
                // Integer.parseInt needs a plain integer string: 0000375000 parses to 375000 and
                // is kept, while 0 or less skips the entry. A non-numeric value, or one above the
                // int range, throws into the outer catch, which leaves the remaining entries
                // unprocessed and no lines copied.
                if (Integer.parseInt(Host_Recepcion.TipoCambio[i].TasaCambio) > 0)
                {
                    TasaAux = Util_Translator.deleteCerosLeft(Host_Recepcion.TipoCambio[i].TasaCambio);
                    log.debug("Tasa Aux:" + TasaAux);
                    // Only the first entry of a type builds the label; later entries for the same
                    // type change the rates in the existing line.
                    if (TipoCambio.containsKey(Host_Recepcion.TipoCambio[i].Tipo))
                    {
                        DataAux = TipoCambio.get(Host_Recepcion.TipoCambio[i].Tipo);

                        // An op code other than C or V leaves an existing line unchanged.
                        if (LiteralOp.equals(TYPE_OP_COMPRA))
                        {
                            TipoCambio.put(Host_Recepcion.TipoCambio[i].Tipo, DataAux.substring(0, DataAux.indexOf("  ")) + new JamValidatorFNumber().getString(TasaAux, TEXTO_90) + DataAux.substring(DataAux.indexOf("  ")));
                            log.debug("Meto compra antes que venta");
                        }
                        else
                        if (LiteralOp.equals(TYPE_OP_VENTA))
                        {
                            TipoCambio.put(Host_Recepcion.TipoCambio[i].Tipo, DataAux + "  " + new JamValidatorFNumber().getString(TasaAux, TEXTO_90));
                            log.debug("Meto venta despues de compra");
                        }
                    }
                    else
                    {
                    	TipoCambio.put(Host_Recepcion.TipoCambio[i].Tipo , new JamValidatorPicture().getString(LiteralTipo, TEXTO18) + "   " + new JamValidatorFNumber().getString(TasaAux, TEXTO_90));
                    }
                }
            }
            
            // Hashtable.keys has no fixed order, so the lines need not follow the host's order. i
            // numbers screen and receipt rows from 0, and the receipt copy is upper-cased.
            Enumeration keys = TipoCambio.keys();
            i = 0;
            while (keys.hasMoreElements()) 
            {
                Key = keys.nextElement().toString();
                log.debug(TipoCambio.get(Key));
                
                Global.MultiLineaAPantalla[i] = TipoCambio.get(Key);
                Global.MultiLineaARecibo[i] = TipoCambio.get(Key).toUpperCase();
                i ++;
            }
        }
        catch (Exception e)
        {
        	log.debug(EXCEPTION + e.toString());
        }
    }
    
    // cuentas por separado
    public static void setDatosPantallaTipoCambioSIA()
    {
        // Same grouping as setDatosPantallaTipoCambio, and it also saves each line in
        // MultiLineaAPantallaSIA and MultiLineaAReciboSIA, which checkTCtoShow copies back when
        // the SIA set is larger. It does not change NumTiposCambioSIA.
        String LiteralTipo = "";
        String LiteralOp = "";
        String TasaAux = "";
        String DataAux = "";
        String Key = "";
        int i = 0;
        
        try
        {
            Global.initRecibo();
            Global.initPantalla();
            Global.initRecibo();
            Global.initPantalla();
            
            TipoCambio = new Hashtable<String, String>();
            
            for (i = 0; i < Host_Recepcion.NumTiposCambio; i++)
            {
                LiteralTipo = getLiteralTipoCambio(Host_Recepcion.TipoCambio[i].Tipo);
                
                log.debug("setDatosPantallaTipoCambio.LiteralTipo: " + LiteralTipo + " Tasa Cambio:" + Host_Recepcion.TipoCambio[i].TasaCambio);
                LiteralOp = Host_Recepcion.TipoCambio[i].OpCambio;
                log.debug("Tasa Cambio:" + Host_Recepcion.TipoCambio[i].TasaCambio);
                // Same integer rule as the other builder: zero rates are skipped, and a
                // non-numeric value ends the loop through the outer catch.
                if (Integer.parseInt(Host_Recepcion.TipoCambio[i].TasaCambio) > 0)
                {
                    TasaAux = Util_Translator.deleteCerosLeft(Host_Recepcion.TipoCambio[i].TasaCambio);
                    log.debug("Tasa Aux:" + TasaAux);
                    if (TipoCambio.containsKey(Host_Recepcion.TipoCambio[i].Tipo))
                    {
                        DataAux = TipoCambio.get(Host_Recepcion.TipoCambio[i].Tipo);
                        
                        if (LiteralOp.equals(TYPE_OP_COMPRA))
                        {
                            TipoCambio.put(Host_Recepcion.TipoCambio[i].Tipo, DataAux.substring(0, DataAux.indexOf("  ")) + new JamValidatorFNumber().getString(TasaAux, TEXTO_90) + DataAux.substring(DataAux.indexOf("  ")));
                            log.debug("Meto compra antes que venta");
                        }
                        else
                        if (LiteralOp.equals(TYPE_OP_VENTA))
                        {
                            TipoCambio.put(Host_Recepcion.TipoCambio[i].Tipo, DataAux + "  " + new JamValidatorFNumber().getString(TasaAux, TEXTO_90));
                            log.debug("Meto venta despues de compra");
                        }
                    }
                    else
                    {
                        TipoCambio.put(Host_Recepcion.TipoCambio[i].Tipo, new JamValidatorPicture().getString(LiteralTipo, TEXTO18) + "   " + new JamValidatorFNumber().getString(TasaAux, TEXTO_90));
                    }
                }
            }
            
            Enumeration keys = TipoCambio.keys();
            i = 0;
            while (keys.hasMoreElements())
            {
                Key = keys.nextElement().toString();
                log.debug(TipoCambio.get(Key).toString());
                
                Global.MultiLineaAPantalla[i] = TipoCambio.get(Key).toString();
                Global.MultiLineaARecibo[i] = TipoCambio.get(Key).toString().toUpperCase();
                // The SIA copies are taken for the same row i, after the receipt line is
                // upper-cased.
                Global.MultiLineaAReciboSIA[i] = Global.MultiLineaARecibo[i];
                Global.MultiLineaAPantallaSIA[i] = Global.MultiLineaAPantalla[i];
                
                i++;
            }
        }
        catch (Exception e)
        {
            log.debug(EXCEPTION + e.toString());
        }
    }
    
    public static void cambiosDisponibles()
    {
    	try
    	{
	    	// Hides the Linea rows from 4 down to the number of types in TipoCambio: two types
	    	// hide Linea4, Linea3 and Linea2, and five or more hide none. Printing is enabled
	    	// whenever HabilitarReciboDigital is not 0; only with 0 does the printer state decide,
	    	// hiding the print controls and disabling F4 when it is not ready.
	    	for(int i = 4; i >= TipoCambio.size() ; i--) Peripheral.Screen.executeCommand("Linea" + i, "Hide", null);
	    	if (!Global.HabilitarReciboDigital.equals("0"))
	    	{
	    		Global.ImprimirActivado = true;
	    		
	    	}
	        else
	        {
	        	Global.ImprimirActivado = Peripheral.Receipt.isOk();
	            if (!Global.ImprimirActivado)
	            {
			            Global.ImprimirActivado = false;
			            Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
			            Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
			            Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
			            Peripheral.Screen.disableKeys("F4");
	            }

	        }
            
        // Only the value 1 relabels the print text; other non-zero values enable printing without
        // changing the label.
        if (Global.HabilitarReciboDigital.equals("1"))
            Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));

    	}
    	catch(Exception e)
    	{
    		log.error(EXCEPTION + e);
    	}

    }
    
    // cuentas por separado
    public static void checkTCtoShow()
    {
    	// Chooses which exchange-rate set to show. When the SIA count is larger, the first
    	// NumTiposCambioSIA SIA lines are copied over the Global arrays; otherwise the lines are
    	// rebuilt from the current Host_Recepcion data with setDatosPantallaTipoCambio. Example:
    	// SIA 3 and WBS 2 copy rows 0 to 2, while equal counts rebuild.
    	int i = 0;
    	log.debug("NumTiposCambioSIA" + NumTiposCambioSIA); 
    	log.debug("NumTiposCambioWBS" + NumTiposCambioWBS);
    	
        if (NumTiposCambioSIA > NumTiposCambioWBS)
        {
            for (i = 0; i < NumTiposCambioSIA; i++)
            {
                Global.MultiLineaARecibo[i] = Global.MultiLineaAReciboSIA[i];
                Global.MultiLineaAPantalla[i] = Global.MultiLineaAPantallaSIA[i]; 
            }
        }
        else setDatosPantallaTipoCambio();
    }
    
    // **********************************************************
    // Consulta de Saldo Consultar/Tarjeta
    // **********************************************************

    public static void inicializarSaldo()
    {
    	// Clears SaldoCuenta. The header and crumb are set only outside the esFlujoCoronita flow,
    	// while IdOperacion is set in both.
    	SaldoCuenta = 0;
    	if ( !Global.esFlujoCoronita() ) {
    		
            Global.Operacion = JamStringTable.getText("Consulta_Tarjeta", JamApplGlobal.Language);
            Global.addCrumb();
        }

		// Para el menu principal
		Global.IdOperacion = 1;
    }


    public static String outputConsultaSaldo()
    {
    	
        String Aux = "";
        try
        {
        	// Balance request: B3 30 with the origin account type, B24 217 for TarjetaPropia 4 and
        	// 000 otherwise, and B102 for any origin account type other than 30. No MAC is
        	// appended and the bitmaps are not stored.
        	ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Consulta_Saldo DataMsg = new JamBufferISO8583MessageOutput_Consulta_Saldo();

            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("30", Host_Envio.TipoCuentaOrigen, "00");
            ISO8583_Transacciones.setB4();
            if (Global.TarjetaPropia == 4)
            {            	
                ISO8583_Transacciones.setB24("217");
            }
            else
            {
            	ISO8583_Transacciones.setB24("000");
            }

            if (!Host_Envio.TipoCuentaOrigen.equals("30"))
            {
            	log.debug("Monto bit 102");
                ISO8583_Transacciones.setB102();
            }
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug(MENSAJE_BUILD);
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug(MENSAJE_RESULT + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            Aux = Result.getError();
            if (Aux.length() > 0)
            {
            	// Here the error text passes through Tarjeta_Pista2.enmascararTrack2 before it is
            	// logged.
            	log.debug(ERROR + Tarjeta_Pista2.enmascararTrack2(Aux) + MENSAJE_ENVIO);
            }
            log.debug(MAC + Result.getMACData() + ".");
            Aux = Result.getMessage();

            String Header = Util_Translator.formatString(Integer.toString(Aux.length()), '0', 4, 'L');
            Aux = Header + Aux;

            log.debug(MENSAJE + Tarjeta_Pista2.enmascararTrack2(Aux) + BITMAP1 + Result.getBitMap1().getBitMapString(false) + BITMAP2 + Result.getBitMap2().getBitMapString(false));
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Aux;
    }

    public static boolean inputConsultaSaldo(String Received)
    {
        
        // Parses the balance reply, with the same 18-character minimum for the logged bitmap
        // substrings. Balances reach Host_Recepcion only when the reply is approved and
        // TarjetaPropia is not 4.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Consulta_Saldo DataMsg = new JamBufferISO8583MessageInput_Consulta_Saldo();
        JamBufferISO8583MessageData ResultRet = null;

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        
        log.debug(MENSAJE_RECIBIDO + Tarjeta_Pista2.enmascararTrack2(Received));
        // Eliminamos la longitud
        Received = Received.substring(4);
        log.debug(MENSAJE_RECIBIDO_ELIMINAR + Tarjeta_Pista2.enmascararTrack2(Received));
        log.debug(MAPA_BITS1 + Received.substring(2, 10) + TRADUCIDO + Util_Translator.unPack(Received.substring(2, 10)));
        log.debug(MAPA_BITS2 + Received.substring(10, 18) + TRADUCIDO + Util_Translator.unPack(Received.substring(10, 18)));

        ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        log.debug(MENSAJE_EXTRACT + ResultRet.toString());
        log.debug(MAC + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
        	log.debug(RESULT + ResultRet.getMessage() + ERRORSIN + ResultRet.getError() + EXTRAER_MENSAJE);
            return false;
        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug(MENSAJE_BITMAP1 + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2 + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug(MENSAJE_BITMAP1_GENERADO + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2_GENERADO + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();
        if (ISO8583_Transacciones.validaAutorizada() && (Global.TarjetaPropia != 4))
        {
            Host_Recepcion.extraerDatosConsultaSaldo();          
        }
        return true;
    }

    public static void setDatosPantallaConsSaldo()
    {
        // Formats the balance reply for the selected origin account type. Debit types write an
        // account-type line and the balances; the credit type (Trans_Cuentas.TYPE_CUENTA_CREDITO)
        // goes through procesarSaldosCredito and the SaldosCredito loop below instead.
        String             Moneda      = "";
        String             Key         = "";
        String []          DataAux;
        int	               i           = 0;
        int				   j           = 0;
                    
        try
        {
            Global.initRecibo();
            Global.initPantalla();

            // For every non-credit type, screen row 0 holds the account-type literal.
            if (!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
            {
                Global.MultiLineaAPantalla[0] = Trans_Cuentas.getLiteralCuenta(Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
                for (i = 0; i < Host_Recepcion.numSaldos; i++)
                {
                	log.debug(" setDatosPantallaConsSaldo");
                	log.debug(TIPO_CUENTA + Host_Recepcion.SaldoCuenta[i].TipoCuenta);
                	log.debug(" TipoSaldo\t: " + Host_Recepcion.SaldoCuenta[i].TipoSaldo);
                	log.debug(" Literal\t: " + Host_Recepcion.SaldoCuenta[i].Literal);
                	log.debug(" Signo\t\t: " + Host_Recepcion.SaldoCuenta[i].Signo);
                	log.debug(" Saldo\t\t: " + Host_Recepcion.SaldoCuenta[i].Saldo);
                	log.debug(" Iso\t\t: " + Host_Recepcion.SaldoCuenta[i].Iso);
                	
                    // TYPE_CUENTA_DEBITO_PRIVADA shows the first two entries. Entry i goes to
                    // screen row i+1 and receipt rows i*2 (symbol) and i*2+1 (amount), so entry 1
                    // fills screen row 2 and receipt rows 2 and 3; the loop breaks after entry 1.
                    if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
                    {
                        if (Host_Recepcion.SaldoCuenta[i].Iso.equals("840"))
                        {
                            Moneda = "US$";
                        }
                        else
                        {
                        	Moneda = "S/";
                        }
                        
                        // Para CTS: el primer digito del saldo indica la moneda
                        if (i == 1) 
                        {
                        	// For entry 1, a leading 8 selects US$ and a leading 6 selects S/, and
                        	// that digit is removed from Host_Recepcion.SaldoCuenta[1].Saldo
                        	// itself; any other first digit keeps the Iso-based currency and the
                        	// full string. Example: 8000000150000 becomes US$ with 000000150000.
                        	// The shortened value is stored back, so a second call, or
                        	// setDatosPantallaConsSaldoRetiro, on the same reply reads it without
                        	// that digit.
                        	log.debug("Para CTS comprobamos 1 pos saldo dispo. " + Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("8"));
                        	if (Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("8"))
                        	{
                        		Moneda = "US$";
                        		Host_Recepcion.SaldoCuenta[1].Saldo = Host_Recepcion.SaldoCuenta[1].Saldo.substring(1);
                        	}
	                    	else
	                    	{
		                    	if (Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("6"))
		                    	{
		                    		Moneda = "S/";
		                    		Host_Recepcion.SaldoCuenta[1].Saldo = Host_Recepcion.SaldoCuenta[1].Saldo.substring(1);
		                    	}
	                    	}
                        	log.debug("Compruebo como queda el saldo dispo.: " + Host_Recepcion.SaldoCuenta[1].Saldo);    	
                        }

                        String SaldoAux = Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[i].Saldo);
                        Global.MultiLineaAPantalla[i+1] = new JamValidatorPicture().getString(Moneda, TEXTO3) + " " + new JamValidatorFNumber().getString(SaldoAux, TEXTO_9999999990);
                        Global.MultiLineaARecibo[i*2] = new JamValidatorPicture().getString(Moneda, TEXTO3);
                        Global.MultiLineaARecibo[i*2 + 1] = new JamValidatorFNumber().getString(SaldoAux, TEXTO_9999999990);
                        log.debug("i");
                        
                        if (i == 1)
                        	break;
                    }
                    else if (Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals(TYPE_DISP_CTA_DEBITO))
                    {
                        // Other debit types use the first entry whose type is 01: its symbol and
                        // amount go to Global.LineaAPantalla and receipt rows 0 and 1, then the
                        // loop stops. With no 01 entry, only the account-type row is written.
                        if (Host_Recepcion.SaldoCuenta[i].Iso.equals("840"))
                        {
                            Moneda = "US$";
                        }
                        else
                        {
                        	Moneda = "S/";
                        }
    
                        String SaldoAux = Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[i].Saldo);
                        Global.LineaAPantalla = new JamValidatorPicture().getString(Moneda, TEXTO3) + " " + new JamValidatorFNumber().getString(SaldoAux, TEXTO_9999999990);
                        Global.MultiLineaARecibo[0] = new JamValidatorPicture().getString(Moneda, TEXTO3);
                        Global.MultiLineaARecibo[1] = new JamValidatorFNumber().getString(SaldoAux, TEXTO_9999999990);
                        break;
                    }
                }
            }
            else
            {
                procesarSaldosCredito();
            }

            // The credit layout differs from the global view. Screen lines use #[20]# and four
            // spaces from row 0; types 50, 53 and 84 go to receipt rows from 8 in the currency
            // given by Trans_Cuentas.TipoMonedaSeleccionadaOrigen; the other types go to row i
            // (soles) and i+4 (dollars), with i advancing for every key.
            if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
            {
                    Iterator keys = SaldosCredito.keySet().iterator();
                    i = 0;
                    j = 8;
                    Moneda = Trans_Cuentas.TipoMonedaSeleccionadaOrigen;
                    while (keys.hasNext()) 
                    {
                        Key = keys.next().toString();
                        DataAux = SaldosCredito.get(Key);
                        
                        // Null slots become a formatted zero in the map's array, as in the global
                        // view.
                        if (DataAux[0] == null) DataAux [0] = new JamValidatorFNumber().getString("0", TEXTO_999999990);
                        if (DataAux[1] == null) DataAux [1] = new JamValidatorFNumber().getString("0", TEXTO_999999990);
                        
                        Global.MultiLineaAPantalla[i] = new JamValidatorPicture().getString(getLiteralSaldo(Key), TEXTO20) + "    " + DataAux [0] + " " + DataAux [1];
                        log.debug(Global.MultiLineaAPantalla[i]);
                        
                        if ((Key.equals(TYPE_CREDITO_POR_PROCESAR)) || (Key.equals(TYPE_DISP_CTA_CREDITO)) || (Key.equals(TYPE_DISPDIARIO_TARJETA_CAJERO)))
                        {
                            // 840 selects the dollar slot and the US$ symbol; any other selected
                            // currency prints the soles slot.
                            if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840"))
                             {
                                 Global.MultiLineaARecibo[j] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
                                                                "US$"  + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
                             }
                             else
                             {
                                 Global.MultiLineaARecibo[j] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
                                                                "S/"  + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
                             }
                             log.debug(Global.MultiLineaARecibo[j]);
                             j   ++;
                         }
                         else
                         {
                             Global.MultiLineaARecibo[i] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
                                                            "S/"  + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
                             Global.MultiLineaARecibo[i+4] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
                                                              "US$" + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
                             log.debug(Global.MultiLineaARecibo[i] + " " + Global.MultiLineaARecibo[i+4]);
                         }
                         i   ++;
                     }
            }
        }
        catch (Exception e)
        {
    		log.debug(EXCEPTION + e.toString());
        }
    }

    public static void setDatosPantallaConsSaldoRetiro()
    {
        // Computes a single balance text, saldoPorCuenta, for the selected origin account instead
        // of screen rows. It is cleared first, so it stays empty when no entry matches. For the
        // credit type it is set only by procesarSaldosCredito, in the esFlujoCoronita flow.
        String             Moneda      = "";
        String             Key         = "";
        String cuentaSaldo  = Trans_Cuentas.TipoCuentaSeleccionadaOrigen;
        saldoPorCuenta = "";
        String []          DataAux;
        int	               i           = 0;
        int				   j           = 0;
                    
        try
        {            
            Global.initRecibo();
            Global.initPantalla();
            
            log.debug("Saldos: " + Host_Recepcion.numSaldos);
            
            if (!cuentaSaldo.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
            {
            	Global.MultiLineaAPantalla[0] = Trans_Cuentas.getLiteralCuenta(cuentaSaldo);
                for (i = 0; i < Host_Recepcion.numSaldos; i++)
                {
                	log.debug("ES CTS: " + cuentaSaldo.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA));
                    // For TYPE_CUENTA_DEBITO_PRIVADA the text is computed for entries 0 and 1, and
                    // the loop breaks after 1, so the result holds entry 1 when there are two
                    // entries and entry 0 when there is one.
                    if (cuentaSaldo.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
                    {
                        if (Host_Recepcion.SaldoCuenta[i].Iso.equals("840"))
                        {
                            Moneda = "US$";
                        }
                        else
                        {
                        	Moneda = "S/";
                        }
                        
                        // Para CTS: el primer digito del saldo indica la moneda
                        if (i == 1) 
                        {
                        	// Same leading-digit rule as setDatosPantallaConsSaldo, and it also
                        	// stores the shortened Saldo back into Host_Recepcion.
                        	log.debug("Para CTS comprobamos 1 pos saldo dispo. " + Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("8"));
                        	if (Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("8"))
                        	{
                        		Moneda = "US$";
                        		Host_Recepcion.SaldoCuenta[1].Saldo = Host_Recepcion.SaldoCuenta[1].Saldo.substring(1);
                        	}
	                    	else
	                    	{
		                    	if (Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("6"))
		                    	{
		                    		Moneda = "S/";
		                    		Host_Recepcion.SaldoCuenta[1].Saldo = Host_Recepcion.SaldoCuenta[1].Saldo.substring(1);
		                    	}
	                    	}
                        	log.debug("Compruebo como queda el saldo dispo.: " + Host_Recepcion.SaldoCuenta[1].Saldo);    	
                        }


                        String SaldoAux = Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[i].Saldo);
                        // The formatted amount is trimmed before it is joined to the symbol with
                        // one space.
                        saldoPorCuenta = new JamValidatorPicture().getString(Moneda, TEXTO3) + ' ' + new JamValidatorFNumber().getString(SaldoAux, TEXTO_9999999990).trim();
                        log.debug("i - SaldoAux:" + saldoPorCuenta);
                        
                        if (i == 1)
                        	break;
                    }
                    else if (Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals(TYPE_DISP_CTA_DEBITO))
                    {
                        if (Host_Recepcion.SaldoCuenta[i].Iso.equals("840"))
                        {
                            Moneda = "US$";
                        }
                        else
                        {
                        	Moneda = "S/";
                        }
    
                        String SaldoAux = Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[i].Saldo);
                        saldoPorCuenta = new JamValidatorPicture().getString(Moneda, TEXTO3) + ' ' + new JamValidatorFNumber().getString(SaldoAux, TEXTO_9999999990).trim();
                        log.debug("saldoPorCuenta: " + saldoPorCuenta);
                        break;
                    }
                }
            }
            else
            {
                procesarSaldosCredito();
            }
        }
        catch (Exception e)
        {
    		log.debug(EXCEPTION + e.toString());
        }
    }


    public static void saldosDisponibles()
    {
        // Sets ImprimirActivado from the printer state and hides each of Linea0 to Linea6 whose
        // screen text is empty. It calls equals on MultiLineaAPantalla entries 0 to 6, so none of
        // them may be null.
        Global.ImprimirActivado = true;
        if (!Peripheral.Receipt.isOk())
        {
            Global.ImprimirActivado = false;
        }
        int i = 0;
        
        for (i = 0; i < 7; i++)
        {
        	if(Global.MultiLineaAPantalla[i].equals(""))
        	{
        		Peripheral.Screen.executeCommand("Linea" + i, "Hide", null);	
            }
        }
        if (i < 4)
        {
            Peripheral.Screen.executeCommand(CABECERA2, "Hide", null);
            Peripheral.Screen.executeCommand(DESCRIPCION2, "Hide", null);
            Peripheral.Screen.executeCommand(SOLES2, "Hide", null);
            Peripheral.Screen.executeCommand(DOLARES2, "Hide", null);
        }
    }
    //Cuentas por separado saldos
    public static void setSaldosCuenta()
    {
    	// Fills Trans_Cuentas.saldoCuenta from the global-position reply. In the first pass, each
    	// non-blank PosGlobal entry i writes slot i with the symbol for Trans_Cuentas.CodMoneda[i]
    	// and the trimmed balance, so PosGlobal and the Trans_Cuentas arrays must share the same
    	// index order. In the second pass, every credit account among the first CantidadCuentas
    	// gets the credit card balance in its own currency, overwriting the first-pass text.
    	try
        {
    		String LiteralTipo = "";
    		String Moneda = "";
    		String SaldoAux = "";
        	log.debug("setDatosPantallaConsGlobal().Host_Recepcion.numSaldos: " + Host_Recepcion.numSaldos);
    		try
        	{
        		for (int i = 0; i < 5; i++)  //Multilinea
                {
                   
                    LiteralTipo = getLiteralSaldo(Host_Recepcion.PosGlobal[i].TipoCuenta);
                   
                    // As in the global view, each of the five entries needs a NumCuenta of at
                    // least 10 characters for this log line, and a shown one 18 or more for the
                    // later substrings; otherwise the inner catch ends the first pass.
                    log.debug(" Cuenta: " + Host_Recepcion.PosGlobal[i].NumCuenta + " (4, 8):" + Host_Recepcion.PosGlobal[i].NumCuenta.substring(4, 8) + " (8, 18):" + Host_Recepcion.PosGlobal[i].NumCuenta.substring(8, 10));
                    if (Host_Recepcion.PosGlobal[i].TipoCuenta.equals("  "))
                    {
                        continue;
                    }
                    else
                    {
                        if (Host_Recepcion.PosGlobal[i].Moneda.equals("840"))
                        {
                            Moneda = "US$";
                        }
                        else
                        {
                            Moneda = "S/";
                        }
    
                        SaldoAux = Util_Translator.deleteCerosLeft(Host_Recepcion.PosGlobal[i].SaldoDisp);
                                                
                        Trans_Cuentas.saldoCuenta[i] = new JamValidatorPicture().getString(Global.getSignoMoneda(Trans_Cuentas.CodMoneda[i]), TEXTO3) + ' ' + new JamValidatorFNumber().getString(SaldoAux, TEXTO_999999990).trim();
                        log.debug("Cuenta [" + Trans_Cuentas.NumCuentas[i] + "] saldoCuenta[" + Trans_Cuentas.saldoCuenta[i] + "]");
                    }
                }
        	}
        	catch (Exception e)
        	{
        		log.error(EXCEPTION + e);
        	}
    		String tempSoles = "";
    		String tempDolares = "";
    		// A null soles or dollars amount leaves an empty amount after the symbol instead of a
    		// zero.
    		if(Host_Recepcion.tarjetaCreditoSaldoSoles!= null) tempSoles = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(Host_Recepcion.tarjetaCreditoSaldoSoles), TEXTO_999999990).trim();
            else tempSoles = "";
            if(Host_Recepcion.tarjetaCreditoSaldoDolares!= null) tempDolares  = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(Host_Recepcion.tarjetaCreditoSaldoDolares), TEXTO_999999990).trim();
            else tempDolares = "";

            for (int i = 0; i < Trans_Cuentas.CantidadCuentas; i++)
            {              
            	
            	// Only credit accounts coded 604 or 840 are rewritten; a credit account with any
            	// other code keeps its first-pass text.
            	if (Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
                { 
            		
            		if(Trans_Cuentas.CodMoneda[i].equals("604")) Trans_Cuentas.saldoCuenta[i] = new JamValidatorPicture().getString(Global.getSignoMoneda(Trans_Cuentas.CodMoneda[i]), TEXTO3) + ' ' +  tempSoles;
                    else if(Trans_Cuentas.CodMoneda[i].equals("840")) Trans_Cuentas.saldoCuenta[i] = new JamValidatorPicture().getString(Global.getSignoMoneda(Trans_Cuentas.CodMoneda[i]), TEXTO3) + ' ' + tempDolares;
                }
            }
            
            log.debug("Saldo Soles " + tempSoles + " Saldo Dolares " + tempDolares);
    		           
        }
        catch (Exception e)
        {
            log.debug(EXCEPTION + e.toString());
        }
    }
    
	public static void setSaldosCuenta(int ind, String saldo)
	{
		// Rewrites one slot: strip the leading zeros, apply the nine-digit picture, trim, and join
		// the result to the symbol for CodMoneda[ind] with one space. ind must be a valid index in
		// both Trans_Cuentas.saldoCuenta and CodMoneda, and no exception is caught here.
		String tempSaldo = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(saldo), TEXTO_999999990);
        Trans_Cuentas.saldoCuenta[ind] = new JamValidatorPicture().getString(Global.getSignoMoneda(Trans_Cuentas.CodMoneda[ind]), TEXTO3) + ' ' +  tempSaldo.trim();
	}
    // **********************************************************
    // Consulta de Movimientos
    // **********************************************************

    public static void inicializarMovimientos()
    {
        
        // Restarts paging at block 1 and sets the movements header, crumb and IdOperacion 2.
        Global.Operacion = JamStringTable.getText("Consulta_Movimientos", JamApplGlobal.Language);
        Global.addCrumb();
        NumBloque = 1;
        

		// Para el menu principal
		Global.IdOperacion = 2;
    }
    
    public static String outputConsultaMovs()
    {
        
        String Aux = "";
        try
        {
        	// Movements request: B3 31 with the origin account type, and B24 217 or 000 and B102
        	// as in the balance request. Unlike that request, it stores the built bitmaps before
        	// calling setMAC and appends B128_MAC, so the four-character length covers the MAC.
        	ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Consulta_UltimosMovs DataMsg = new JamBufferISO8583MessageOutput_Consulta_UltimosMovs();

            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("31", Host_Envio.TipoCuentaOrigen, "00");
            ISO8583_Transacciones.setB4();
            if (Global.TarjetaPropia == 4)
            {
                ISO8583_Transacciones.setB24("217"); 
            }
            else
            {
            	ISO8583_Transacciones.setB24("000"); 
            }

            if (!Host_Envio.TipoCuentaOrigen.equals("30"))
            {
            	log.debug("Monto bit 102");
                ISO8583_Transacciones.setB102();
            }
            
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug(MENSAJE_BUILD);
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            // The bitmaps are stored before setMAC runs, with the secondary one defaulting to an
            // empty map.
            ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            log.debug(MENSAJE_RESULT + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            ISO8583_Transacciones.setMAC();
            Aux = Result.getError();
            if (Aux.length() > 0)
            {
            	log.debug(ERROR + Aux + MENSAJE_ENVIO);
            }
            
            log.debug(MAC + Result.getMACData() + ".");
            Aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

            String Header = Util_Translator.formatString(Integer.toString(Aux.length()), '0', 4, 'L');
            Aux = Header + Aux;

            log.debug(MENSAJE + Tarjeta_Pista2.enmascararTrack2(Aux) + BITMAP1 + Result.getBitMap1().getBitMapString(false) + BITMAP2 + Result.getBitMap2().getBitMapString(false));
        }
        catch (Exception e)
        {
        	log.error(EXCEPTION + e);
        }
        return Aux;
    }

    public static boolean inputConsultaMovs(String Received)
    {
        // Parses the movements reply with the same MAC handling as the profile reply: when
        // HabilitarValidacionMAC is 1, Global.controlarMAC checks the last Global.LongitudMAC
        // characters. Movements are copied only when the reply is approved and TarjetaPropia is
        // not 4.
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Consulta_UltimosMovs DataMsg = new JamBufferISO8583MessageInput_Consulta_UltimosMovs();
        JamBufferISO8583MessageData ResultRet = null;

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        log.debug(MENSAJE_RECIBIDO + Tarjeta_Pista2.enmascararTrack2(Received));
        // Eliminamos la longitud
        Received = Received.substring(4);
        log.debug(MENSAJE_RECIBIDO_ELIMINAR + Tarjeta_Pista2.enmascararTrack2(Received));
        log.debug(MAPA_BITS1 + Received.substring(2, 10) + TRADUCIDO + Util_Translator.unPack(Received.substring(2, 10)));
        log.debug(MAPA_BITS2 + Received.substring(10, 18) + TRADUCIDO + Util_Translator.unPack(Received.substring(10, 18)));
        
        ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        log.debug(MENSAJE_EXTRACT + ResultRet.toString());
        log.debug(MAC + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
        	log.debug(RESULT + ResultRet.getMessage() + ERRORSIN + ResultRet.getError() + EXTRAER_MENSAJE);
            return false;
        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug(MENSAJE_BITMAP1 + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2 + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug(MENSAJE_BITMAP1_GENERADO + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2_GENERADO + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();
        if (Global.HabilitarValidacionMAC.equals("1"))
        {
            ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);            
            // Log de la informacion del MAC recibida
            log.debug("inf:" + ISO8583_Transacciones.B128_MAC);
            Global.controlarMAC();
        }
        //cuentas por separado
        if (ISO8583_Transacciones.validaAutorizada() && (Global.TarjetaPropia != 4))
        {
            Host_Recepcion.extraerDatosUltimosMovs();
        }
        return true;
    }

    public static void setDatosPantallaConsMovs()
    {
	    // Builds the balance line and one line per movement. Global.LineaAPantalla gets the
	    // currency symbol (US$ for 840, S/ otherwise) followed by the amount padded to 16. The
	    // digital copy puts a '|' between symbol and amount and is stored in
	    // MultiLineaAReciboDig[29], whether or not there are movements.
	    String Aux_Importe = new String("");
	    String Aux_SaldoDisponible = new String("");

        try
        {
            // initPantalla runs before the symbol is appended, so LineaAPantalla ends up as
            // whatever that call leaves plus the new text.
            Global.initPantalla();
            Global.initRecibo();
            if (Host_Recepcion.MonedaSaldo.equals("840"))
            {
            	Global.LineaAPantalla = Global.LineaAPantalla + "US$ ";
            }
            else
            {
            	Global.LineaAPantalla = Global.LineaAPantalla + "S/ ";
            }

            Aux_Importe = Util_Translator.deleteCerosLeft(Host_Recepcion.ImporteSaldo);
            Aux_SaldoDisponible = Global.LineaAPantalla + '|' + Util_Translator.formatString(new JamValidatorFNumber().getString(Aux_Importe, TEXTO_9999999990).trim(), ' ', 16, 'L');
            Global.LineaAPantalla = Global.LineaAPantalla + Util_Translator.formatString(new JamValidatorFNumber().getString(Aux_Importe, TEXTO_9999999990).trim(), ' ', 16, 'L');
            log.debug(" setDatosPantallaConsMovs().Global.LineaAPantalla: " + Global.LineaAPantalla);
            
            // With zero movements, the no-movements text goes to SinMovimientos and, upper-cased,
            // to receipt row 0 and its digital copy.
            if (Host_Recepcion.NumMovsRecibidos == 0)
            {
            	SinMovimientos = JamStringTable.getText("Movimientos_SinMovimientos", JamApplGlobal.Language);
            	Global.MultiLineaARecibo[0] = JamStringTable.getText("Movimientos_SinMovimientos", JamApplGlobal.Language).toUpperCase();
                Global.MultiLineaAReciboDig[0] = Global.MultiLineaARecibo[0];
            }
            else
            {
            	SinMovimientos = "";
            	String Fecha = "";
	            log.debug("Trans_Cuentas.TipoMonedaSeleccionadaOrigen: " + Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
	            for (int i = 0; i < Host_Recepcion.NumMovsRecibidos; i++)
	            {
	                Aux_Importe = Util_Translator.deleteCerosLeft(Host_Recepcion.UltimosMovs[i].Importe);
	                // Fecha is Dia followed by Mes, so Dia 15 and Mes 03 give 1503 for the ##/##
	                // picture.
	                Fecha = Host_Recepcion.UltimosMovs[i].Dia + Host_Recepcion.UltimosMovs[i].Mes;
	                	// The screen line pads the signed amount to 9 characters and the printed
	                	// receipt line pads it to 10, each followed by the trimmed description.
	                	Global.MultiLineaAPantalla[i] = new JamValidatorPicture().getString(Fecha, "##/##   ") + Global.getSignoMoneda(Host_Recepcion.UltimosMovs[i].Moneda) + Util_Translator.formatString(Host_Recepcion.UltimosMovs[i].Signo + new JamValidatorFNumber().getString(Aux_Importe, "999,990.00").trim(), ' ', 9, 'L') + new JamValidatorPicture().getString(Host_Recepcion.UltimosMovs[i].Texto.trim(), "   ###################");
	                    Global.MultiLineaARecibo[i] = new JamValidatorPicture().getString(Fecha, " ##/##  ") + Global.getSignoMoneda(Host_Recepcion.UltimosMovs[i].Moneda) + Util_Translator.formatString(Host_Recepcion.UltimosMovs[i].Signo + new JamValidatorFNumber().getString(Aux_Importe, "999,990.00").trim(), ' ', 10, 'L') + new JamValidatorPicture().getString(Host_Recepcion.UltimosMovs[i].Texto.trim(), "   #################");
	                	// Origin account type 30 gives four '|'-separated fields (date, symbol,
	                	// amount, text); other types join the symbol and an 11-wide amount with
	                	// two spaces, giving three fields.
	                	if(Host_Envio.TipoCuentaOrigen.equals("30")){
	                		Global.MultiLineaAReciboDig[i] = new JamValidatorPicture().getString(Fecha, " ##/##  ") + '|' + Global.getSignoMoneda(Host_Recepcion.UltimosMovs[i].Moneda) + '|' + Util_Translator.formatString(Host_Recepcion.UltimosMovs[i].Signo + new JamValidatorFNumber().getString(Aux_Importe, "999,990.00").trim(), ' ', 10, 'L') + '|' + new JamValidatorPicture().getString(Host_Recepcion.UltimosMovs[i].Texto.trim(), "   #################");
	                	}	
	                	else{
	                		Global.MultiLineaAReciboDig[i] = new JamValidatorPicture().getString(Fecha, " ##/##  ") + '|' + Global.getSignoMoneda(Host_Recepcion.UltimosMovs[i].Moneda) + "  " + Util_Translator.formatString(Host_Recepcion.UltimosMovs[i].Signo + new JamValidatorFNumber().getString(Aux_Importe, "999,990.00").trim(), ' ', 11, 'L') + '|' + new JamValidatorPicture().getString(Host_Recepcion.UltimosMovs[i].Texto.trim(), "   #################");	                		
	                	}
	                log.debug(" setDatosPantallaConsMovs().Global.MultiLineaAPantalla[i]: " + Global.MultiLineaAPantalla[i]);
	                
	                log.debug(" setDatosPantallaConsMovs().Global.MultiLineaARecibo[i]: " + Global.MultiLineaARecibo[i]);
	                
	                log.debug(" setDatosPantallaConsMovs().Global.MultiLineaAReciboDig[i]: " + Global.MultiLineaAReciboDig[i]);
	            }
            }
            Global.MultiLineaAReciboDig[29] = Aux_SaldoDisponible;
        }
        catch (Exception e)
        {
            // Errors are logged with their message only, and lines built before the failure stay
            // in place.
            log.error("Excepción fijando datos de movimientos: " + e.getMessage());
        }
    }

    public static void movsDisponibles()
    {
    	try
    	{
	    	// Hides rows from Linea9 down to the number received: 3 movements hide Linea9 to
	    	// Linea3, and 10 or more hide none. With no movements the list header and column
	    	// titles are hidden too. The print controls then follow the same rule as
	    	// saldosGlobalDisponibles.
	    	for(int i = 9;i >= Host_Recepcion.NumMovsRecibidos ; i--)
	        {
	            Peripheral.Screen.executeCommand("Linea" + i, "Hide", null);
	        }
	    	
	        if (Host_Recepcion.NumMovsRecibidos == 0)
	        {
	            Peripheral.Screen.executeCommand("Cabecera1", "Hide", null);
	            Peripheral.Screen.executeCommand("FechaMovs1", "Hide", null);
	            Peripheral.Screen.executeCommand("ImporteMovs1", "Hide", null);
	            Peripheral.Screen.executeCommand("DescripcionMovs1", "Hide", null);
	    	}
	
	    	Global.ImprimirActivado = Peripheral.Receipt.isOk();
	        if (!Global.ImprimirActivado)
	        {
	        	if (Trans_VoucherDigital.ReciboDigitalEstado!=0)
	        	{
	        		Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
		            Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
		            Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
		            Peripheral.Screen.disableKeys("F4");
	        	}
	        }            	
	        
	        if (Trans_VoucherDigital.ReciboDigitalEstado==0)
	        	Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));
    	}
    	catch(Exception e)
    	{
    		log.error(EXCEPTION + e);
    	}
    }
    
    //******************************************************
    //***** Consulta de CV3
    //******************************************************
    public static String outputConsultaCV3()
    {
    	String Aux = "";
    	try
    	{
    		// CV3 request: Host_Envio.init first, then B3 38, 00, 00 and B24 199; no MAC and no
    		// stored bitmaps.
    		Host_Envio.init();
    		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Consulta_GrabarCV3 DataMsg = new JamBufferISO8583MessageOutput_Consulta_GrabarCV3();
            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("38", "00", "00");
            ISO8583_Transacciones.setB4();
            ISO8583_Transacciones.setB24("199");
            
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug(MENSAJE_BUILD);
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug(MENSAJE_RESULT + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            Aux = Result.getError();
            if (Aux.length() > 0)
            {
            	log.debug(ERROR + Aux + MENSAJE_ENVIO);
            }
            log.debug(MAC + Result.getMACData() + ".");
            Aux = Result.getMessage();

            String Header = Util_Translator.formatString(Integer.toString(Aux.length()), '0', 4, 'L');
            Aux = Header + Aux;

            log.debug(MENSAJE + Tarjeta_Pista2.enmascararTrack2(Aux) + BITMAP1 + Result.getBitMap1().getBitMapString(false) + BITMAP2 + Result.getBitMap2().getBitMapString(false));

    	}
    	catch(Exception e)
    	{
    		log.error(EXCEPTION + e);
    	}

    	return Aux;
    }

    public static boolean inputConsultaCV3(String Received)
    {
    	// Parses the CV3 reply with the same 18-character minimum for the logged substrings and no
    	// MAC check; extraerDatosConsultaCV3 runs only when the reply is approved.
    	ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Consulta_GrabarCV3 DataMsg = new JamBufferISO8583MessageInput_Consulta_GrabarCV3();
        JamBufferISO8583MessageData ResultRet = null;
        
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        
        
        log.debug(MENSAJE_RECIBIDO + Tarjeta_Pista2.enmascararTrack2(Received));
        // Eliminamos la longitud
        Received = Received.substring(4);
        log.debug(MENSAJE_RECIBIDO_ELIMINAR + Tarjeta_Pista2.enmascararTrack2(Received));
        log.debug(MAPA_BITS1 + Received.substring(2, 10) + TRADUCIDO + Util_Translator.unPack(Received.substring(2, 10)));
        log.debug(MAPA_BITS2 + Received.substring(10, 18) + TRADUCIDO + Util_Translator.unPack(Received.substring(10, 18)));

        ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        
        
        log.debug(MENSAJE_EXTRACT + ResultRet.toString());
        log.debug(MAC + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
        	log.debug(RESULT + ResultRet.getMessage() + ERRORSIN + ResultRet.getError() + EXTRAER_MENSAJE);
            return false;
        }
        
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug(MENSAJE_BITMAP1 + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2 + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug(MENSAJE_BITMAP1_GENERADO + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2_GENERADO + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();
        
        if (ISO8583_Transacciones.validaAutorizada())
        {
        	Host_Recepcion.extraerDatosConsultaCV3();
        }
        
    	return true;
    }
    
    
    //******************************************************
    //***** Consulta Cuentas a Convenio
    //******************************************************
    public static String outputConsultaCuentasConvenio()
    {
    	String Aux = "";
    	try
    	{
    		// Convenio-account request: Host_Envio.init first, B3 32, 00, 00, and B24 217 when
    		// TarjetaPropia is 4 or 000 otherwise; no MAC is appended.
    		Host_Envio.init();
    		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Consulta_CuentasConvenio DataMsg = new JamBufferISO8583MessageOutput_Consulta_CuentasConvenio();
            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("32", "00", "00");
            ISO8583_Transacciones.setB4();
            
            if (Global.TarjetaPropia == 4)
            {
                ISO8583_Transacciones.setB24("217");
            }
            else
            {
            	ISO8583_Transacciones.setB24("000");
            }
            
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug(MENSAJE_BUILD);
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug(MENSAJE_RESULT + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            Aux = Result.getError();
            if (Aux.length() > 0)
            {
            	log.debug(ERROR + Aux + MENSAJE_ENVIO);
            }
            log.debug(MAC + Result.getMACData() + ".");
            Aux = Result.getMessage();

            String Header = Util_Translator.formatString(Integer.toString(Aux.length()), '0', 4, 'L');
            Aux = Header + Aux;

            log.debug(MENSAJE + Tarjeta_Pista2.enmascararTrack2(Aux) + BITMAP1 + Result.getBitMap1().getBitMapString(false) + BITMAP2 + Result.getBitMap2().getBitMapString(false));
    	}
    	catch(Exception e)
    	{
    		log.error(EXCEPTION + e);
    	}

    	return Aux;
    }

    public static boolean inputConsultaCuentasConvenio(String Received)
    {
    	// Parses the convenio-account reply. When it is approved, the Host_Recepcion extractor for
    	// these accounts copies them, whatever the value of TarjetaPropia.
    	ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Consulta_CuentasConvenio DataMsg = new JamBufferISO8583MessageInput_Consulta_CuentasConvenio();
        JamBufferISO8583MessageData ResultRet = null;
        
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        
        
        log.debug(MENSAJE_RECIBIDO + Tarjeta_Pista2.enmascararTrack2(Received));
        // Eliminamos la longitud
        Received = Received.substring(4);
        log.debug(MENSAJE_RECIBIDO_ELIMINAR + Tarjeta_Pista2.enmascararTrack2(Received));
        log.debug(MAPA_BITS1 + Received.substring(2, 10) + TRADUCIDO + Util_Translator.unPack(Received.substring(2, 10)));
        log.debug(MAPA_BITS2 + Received.substring(10, 18) + TRADUCIDO + Util_Translator.unPack(Received.substring(10, 18)));

        ResultRet = DataMsg.extract(Received, ISO8583_Transacciones.Vars, null, true);
        
        
        log.debug(MENSAJE_EXTRACT + ResultRet.toString());
        log.debug(MAC + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
        	log.debug(RESULT + ResultRet.getMessage() + ERRORSIN + ResultRet.getError() + EXTRAER_MENSAJE);
            return false;
        }
        
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if (ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug(MENSAJE_BITMAP1 + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2 + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug(MENSAJE_BITMAP1_GENERADO + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + BITMAP2_GENERADO + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();
        
        if (ISO8583_Transacciones.validaAutorizada())
        {
        	Host_Recepcion.extraerDatosConsultaCuentasMiBanco();
        }
        
    	return true;
    }
    
    
    public static void setDatosPantallaSaldoInsuf()
    {
        // Repeats the global-position layout of setDatosPantallaConsGlobal and also finds the
        // account the customer chose. A shown account whose NumCuenta contains
        // Trans_Cuentas.CuentaSeleccionadaOrigen sets indiceSeleccion and the numeroCuenta,
        // tipoCuenta and saldosDisponible texts; with several matches the last one wins. When a
        // selection exists, MostrarSaldos then removes that account from the per-account screen
        // arrays.
        String             LiteralTipo = ""; 
        String             Moneda      = "";
        String             SaldoAux    = "";
        int			       LineaPantalla = 0;
        int			       LineaRecibo   = 0;
        int                i = 0, j = 0, k = 0;
        String             Key         = "";
        String []          DataAux;
        
        try
        {
            Global.initRecibo();
            Global.initPantalla();
            initPantalla();
            // The selected-account texts are cleared here, but indiceSeleccion keeps its previous
            // value until a match sets it.
            numeroCuenta = "";
			tipoCuenta = "";
			saldosDisponible = "";
            NumCuentasVble = 0;
            DataAux = new String [2];
            
            log.debug("setDatosPantallaConsGlobal().Host_Recepcion.numSaldos: " + Host_Recepcion.numSaldos);
            
                try
                {
                    // Unlike setDatosPantallaConsGlobal, nothing reads NumCuenta before the blank
                    // check, so blank slots have no length rule here; shown slots still need 18
                    // characters.
                    for (i = 0; i < 5; i++)  //Multilinea
                    {
                        LiteralTipo = getLiteralSaldo(Host_Recepcion.PosGlobal[i].TipoCuenta);
                        
                        if (!Host_Recepcion.PosGlobal[i].TipoCuenta.equals("  "))
                        {
	                        if (Host_Recepcion.PosGlobal[i].Moneda.equals("840"))
	                        {
	                            Moneda = "US$";
	                        }
	                        else
	                        {
	                            Moneda = "S/";
	                        }
	    
	                        SaldoAux = Util_Translator.deleteCerosLeft(Host_Recepcion.PosGlobal[i].SaldoDisp);
	                        log.debug("setDatosPantallaConsGlobal.SaldoAux: " + SaldoAux);
	                        
	                        LineaPantalla++;
	                        
	                        Global.MultiLineaAPantalla[i] = new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(4, 8), "#[4]#")+ "-"
	                                + new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(8,18), "#[10]#") + "         " +
	                                new JamValidatorPicture().getString(Trans_Cuentas.getAliasCuenta(Host_Recepcion.PosGlobal[i].TipoCuenta), "###") + "     " + new JamValidatorPicture().getString(Moneda, TEXTO3) + " " + new JamValidatorFNumber().getString(SaldoAux, "99,999,990.00");
	                        
	                        NumeroCuentaAPantalla[i] =  new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(4, 8), "#[4]#")+ "-"
	                                    + new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(8,18), "#[10]#");
	                        TipoCuentaAPantalla[i] = new JamValidatorPicture().getString(Trans_Cuentas.getAliasCuenta(Host_Recepcion.PosGlobal[i].TipoCuenta), "###");
	                        SaldosDisponibleAPantalla[i] = new JamValidatorPicture().getString(Moneda, TEXTO3) + " " + new JamValidatorFNumber().getString(SaldoAux, "99,999,990.00");
	                        
	                        Global.MultiLineaARecibo[LineaRecibo++] = new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(4), "#### ##########  ") +
	                                                                  Trans_Cuentas.getAliasCuenta(Host_Recepcion.PosGlobal[i].TipoCuenta) + "  " +
	                                                             	  new JamValidatorPicture().getString(Moneda, TEXTO3) + ' ' +
	                                                                  Util_Translator.formatString(new JamValidatorFNumber().getString(SaldoAux, "99,999,990.00").trim(), ' ', 13, 'L');
	
	                        Global.MultiLineaAReciboDig[LineaRecibo-1] = new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(4), "#### ##########  ") +
					                                                     "|" + Trans_Cuentas.getAliasCuenta(Host_Recepcion.PosGlobal[i].TipoCuenta) + "|" +
					                                                     new JamValidatorPicture().getString(Moneda, TEXTO3) + "|" +
					                                                     Util_Translator.formatString(new JamValidatorFNumber().getString(SaldoAux, "99,999,990.00").trim(), ' ', 13, 'L');
	                        
	                        log.debug("Linea a imprimir: " + LineaPantalla + ":" + Global.MultiLineaARecibo[LineaPantalla-1]);
	                        
	                        NumCuentasVble = LineaPantalla;
	                        
	                        log.debug("Host_Recepcion.NumCuenta:"+Host_Recepcion.PosGlobal[i].NumCuenta+ "Cuenta seleccionada: " +Trans_Cuentas.CuentaSeleccionadaOrigen);
		                    // contains is a substring test, so an empty selection matches every
		                    // shown account. MostrarSaldos is then skipped, because the selection
		                    // is empty.
		                    if (Host_Recepcion.PosGlobal[i].NumCuenta.contains(Trans_Cuentas.CuentaSeleccionadaOrigen))
		                    {
		                    	indiceSeleccion = i;
		                    	
		                    	numeroCuenta = new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(4, 8), "#[4]#")+ "-"
	                                    + new JamValidatorPicture().getString(Host_Recepcion.PosGlobal[i].NumCuenta.substring(8,18), "#[10]#");
		                    	tipoCuenta = new JamValidatorPicture().getString(Trans_Cuentas.getAliasCuenta(Host_Recepcion.PosGlobal[i].TipoCuenta), "###");
			                    saldosDisponible = new JamValidatorPicture().getString(Moneda, TEXTO3) + " " + new JamValidatorFNumber().getString(SaldoAux, "99,999,990.00");
		                    }
                        }
                    }
                }
                catch (Exception e)
                {
                	log.error(EXCEPTION + e);
                }
            
            log.debug("NumCuentasVble: " + NumCuentasVble + "-i: " + i);
           
            // Same credit layout as setDatosPantallaConsGlobal: SaldosAPantalla from 0,
            // two-currency receipt rows from 5 with dollars four rows below, and single-currency
            // rows from 13.
            if (Global.TipoTarjetaPropia == 1 || Global.TipoTarjetaPropia == 2)
            {
                procesarSaldosCredito();
                Iterator keys = SaldosCredito.keySet().iterator();
                j = 0;
                i = 5;
                k = 13;
                while (keys.hasNext()) 
                {
                    Key = keys.next().toString();
                    
                    DataAux = SaldosCredito.get(Key);
                    
                    if (DataAux[0] == null) DataAux [0] = new JamValidatorFNumber().getString("0", TEXTO_999999990);
                    if (DataAux[1] == null) DataAux [1] = new JamValidatorFNumber().getString("0", TEXTO_999999990);
                    SaldosAPantalla[j] = new JamValidatorPicture().getString(getLiteralSaldo(Key), TEXTO18) + "      " + DataAux [0] + " " + DataAux [1];
                    //En caso sea cuota fija
                    if (Trans_PagoTarjeta.esCuotaFija && Key.equals(TYPE_PAGO_MINIMO))
                    	SaldosAPantalla[j] = new JamValidatorPicture().getString(getLiteralSaldo(TYPE_CUOTA_FIJA), TEXTO18) + "      " + DataAux [0] + " " + DataAux [1];
                    
                    log.debug(Global.MultiLineaAPantalla[j]);
                    
                    if ((Key.equals(TYPE_CREDITO_POR_PROCESAR)) || (Key.equals(TYPE_DISP_CTA_CREDITO)) || (Key.equals(TYPE_DISPDIARIO_TARJETA_CAJERO)))
                    {
	                         if (Host_Recepcion.MonedaTjtCredito.equals("840"))
	                         {
	                             Global.MultiLineaARecibo[k] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
	                                                            "US$"  + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');

	                             if (Trans_PagoTarjeta.esCuotaFija && Key.equals(TYPE_PAGO_MINIMO))
	                            	 Global.MultiLineaARecibo[k] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(TYPE_CUOTA_FIJA), TEXTO20) + ": " +
		                                                            "US$"  + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
	                             
	                             Global.MultiLineaAReciboDig[k] =  "US$" + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
	                             
	                             log.debug("nomu" + Global.MultiLineaAReciboDig[k]);
	                             k++;
	                         }
	                         else
	                         {
	                             Global.MultiLineaARecibo[k] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
	                                                            "S/"  + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
	                             
	                             if (Trans_PagoTarjeta.esCuotaFija && Key.equals(TYPE_PAGO_MINIMO))
	                            	 Global.MultiLineaARecibo[k] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(TYPE_CUOTA_FIJA), TEXTO20) + ": " +
                                                                    "S/"  + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
	                             
	                             Global.MultiLineaAReciboDig[k] =  "S/" + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
	                             
	                             log.debug("nomu" + Global.MultiLineaAReciboDig[k]);
	                             k++;
	                         }
                     }
                     else
                     {
	                         Global.MultiLineaARecibo[i] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
	                                                        "S/"  + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');

                            if (Trans_PagoTarjeta.esCuotaFija && Key.equals(TYPE_PAGO_MINIMO))
                            	 Global.MultiLineaARecibo[i] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(TYPE_CUOTA_FIJA), TEXTO20) + ": " +
	                                                            "S/"  + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
                            
	                         Global.MultiLineaARecibo[i+4] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(Key), TEXTO20) + ": " +
	                                                          "US$" + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
                             
	                         if (Trans_PagoTarjeta.esCuotaFija && Key.equals(TYPE_PAGO_MINIMO))
	                           Global.MultiLineaARecibo[i+4] =  new JamValidatorPicture().getString(getLiteralSaldoRecibo(TYPE_CUOTA_FIJA), TEXTO20) + ": " +
                                                          "US$" + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
	                         
	                         Global.MultiLineaAReciboDig[i] =  "S/" + Util_Translator.formatString(DataAux [0], ' ', 14, 'L');
	                         Global.MultiLineaAReciboDig[i+4] =  "US$" + Util_Translator.formatString(DataAux [1], ' ', 14, 'L');
	                         
	                         log.debug("fisico: " + Global.MultiLineaARecibo[i] + Global.MultiLineaARecibo[i+4]);
	                         log.debug("digital: " + Global.MultiLineaAReciboDig[i] + Global.MultiLineaAReciboDig[i+4]);
                     }
                     j   ++;
                     i++;
                 }
            }

            // As in the global view, NumLineasRecibo is the index of the last account receipt row.
            NumLineasRecibo = LineaRecibo - 1;
            
            // MostrarSaldos is called only with a non-empty selection, after the account loop has
            // had the chance to set indiceSeleccion.
            if(!Trans_Cuentas.CuentaSeleccionadaOrigen.equals(""))
            {
            	MostrarSaldos();
            }
            
        }
        catch (Exception e)
        {
        	log.debug(EXCEPTION + e.toString());
        }
    }

	// Quita de las listas de pantalla la cuenta seleccionada desplazando las siguientes
	public static void MostrarSaldos()
	{
		// Moves every entry after indiceSeleccion one place left in the three per-account screen
		// arrays, dropping the selected account. The last slot is not cleared, so its value
		// appears twice after the shift. Example: rows A, B, C with indiceSeleccion 1 become A, C,
		// followed by the later rows moved up. The Global screen and receipt arrays are not
		// touched.
		try
    	{
			int n = NumeroCuentaAPantalla.length;
    		// All three arrays are shifted using the length of NumeroCuentaAPantalla, so they must
    		// keep equal lengths.
    		for (int z = indiceSeleccion; z < n - 1 ; z++)
    		{
    			NumeroCuentaAPantalla[z] = NumeroCuentaAPantalla[z+1];
        		TipoCuentaAPantalla[z] = TipoCuentaAPantalla[z+1];
        		SaldosDisponibleAPantalla[z] = SaldosDisponibleAPantalla[z+1];
    		}
	
	    }
	    catch (Exception e)
		{
			log.error(EXCEPTION + e);
		}
	}

	public static void verSaldoPantalla(int limite)
	{
		try
    	{
	    	// Same hiding rules as saldosGlobalDisponibles, without the print setup, after one row
	    	// is taken off for the selected account. The decrement changes the static
	    	// NumCuentasVble itself, so each extra call on the same data hides one more row.
	    	// Example: 3 accounts with a selection give 2, which hides Grilla4, Grilla3 and
	    	// Grilla2.
	    	int pos, conta;
	    	
	    	log.debug("saldosDisponibles.numSaldos: " + Host_Recepcion.numSaldos +" NumCuentasVble: "+NumCuentasVble);
	    	
	    	if(!Trans_Cuentas.CuentaSeleccionadaOrigen.equals("")) NumCuentasVble--;
	    	if (NumCuentasVble < 5)
	    	{
	    		for (conta = 5; conta > NumCuentasVble; conta--)
	    		{
	                log.debug("saldosDisponibles.Grilla " + (conta-1));
	                Peripheral.Screen.executeCommand("Grilla" + (conta-1), "Hide", null);
	    		}
	    	}
	
	    	if (Host_Recepcion.numSaldos < 10)
	    	{
	            Peripheral.Screen.executeCommand("TextoMasSaldos", "Hide", null);
	            Peripheral.Screen.executeCommand("BotonMasSaldos", "Hide", null);
	            Peripheral.Screen.executeCommand("IconoMasSaldos", "Hide", null);
	        }
	    	
	    	if (Global.TipoTarjetaPropia != 0)
	    	{
	    		pos = limite;
	    		for (conta = limite; conta >= Host_Recepcion.numSaldos; conta=conta-2)
	    		{
	                Peripheral.Screen.executeCommand("Grilla" + (pos-1), "Hide", null);
	    			pos--;
	    		}
	            log.debug("saldosDisponibles.pos: " + pos);
	    		
	    		if (pos <= 5)
	    		{
	                Peripheral.Screen.executeCommand(CABECERA2, "Hide", null);
	                Peripheral.Screen.executeCommand(DESCRIPCION2, "Hide", null);
	                Peripheral.Screen.executeCommand(SOLES2, "Hide", null);
	                Peripheral.Screen.executeCommand(DOLARES2, "Hide", null);
	    		}
	    	}
    	}
	    catch (Exception e)
		{
			log.error(EXCEPTION + e);
		}
	}

	public static void ocultaTexto()
	{
		// Shows the see-all-accounts control only when Trans_Cuentas.hayCuentasOrigen is true and
		// cantidadCuentas is above 1. Every other case, including zero accounts, shows the
		// see-balance control instead.
		boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();

		if(hayCtasAsoc && cantidadCuentas > 1)
    	{
			Peripheral.Screen.executeCommand("VerSaldo", "Hide", null);
			Peripheral.Screen.executeCommand("VertodasCuentas", "Show", null);
		}
		else if(hayCtasAsoc && cantidadCuentas == 1)
		{
			Peripheral.Screen.executeCommand("VertodasCuentas", "Hide", null);
			Peripheral.Screen.executeCommand("VerSaldo", "Show", null);
		}
		else
		{
			Peripheral.Screen.executeCommand("VertodasCuentas", "Hide", null);
			Peripheral.Screen.executeCommand("VerSaldo", "Show", null);
		}
		
		log.debug("Hay hayCtasAsoc ?" + hayCtasAsoc + " cantidadCuentas deb: " + cantidadCuentas);
    }
}
