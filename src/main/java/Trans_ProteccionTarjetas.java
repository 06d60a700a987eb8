/*
 * Runs the card-protection insurance operation: it holds the operation's state in static fields,
 * fills screen and receipt values, and builds and parses the host query and confirmation messages.
 * inicializar resets most fields and loads the customer's email. The screen setters read values
 * that Host_Recepcion holds after a host reply. guardarDatosRetiro and guardarDatosPagoTJ copy the
 * results of a preceding withdrawal or card payment, so the protection sale can be chained with
 * them (see Concatena). The outputX methods return an ISO 8583 request prefixed by a
 * four-character length. The matching inputX methods strip that prefix, extract the reply into
 * ISO8583_Transacciones, and load reply data only when the reply is authorized.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import java.util.Date;

import org.apache.log4j.Logger;

public class Trans_ProteccionTarjetas
{

    private static Logger log = LogUser.getLogger();
    /**
     * Allowed values of Concatena: 0 for a standalone sale, 1 when chained with a withdrawal and 2
     * when chained with a card payment; the Retiro and PagoTJ field groups below hold the data of
     * those earlier operations.
     */
    public static final int DEFAULT = 0;
    public static final int CONCATENA_DE_RETIRO = 1;
    public static final int CONCATENA_DE_PAGOTJ = 2;
    
    public static String TipoOperacion = "";
    public static String ImagenInteractiva = new String("");
    public static String SignoMoneda = "";
    
    /**
     * Whole number parsed from Host_Recepcion.CargoSPT after trimming; a non-numeric charge makes
     * Integer.parseInt throw NumberFormatException in each setter that reads it.
     */
    public static int ImporteSeguro = 0;
    /**
     * Only ever set to "Mensual", and only when the host frequency code is "M"; for any other code
     * it keeps its previous value, which inicializar clears to "".
     */
    public static String FrecuenciaPago = "";
    
	//Frecuencia de pago para el voucher
	public static String VoucherFrecuenciaPago = "";
	
    /**
     * "N" when the email passed to EnvioCorreo equals the host's email exactly, "S" otherwise;
     * inicializar clears it to "".
     */
    public static String IndCorreoModificado = "";
    public static String Correo = "";
    public static String CorreoModificado = "";
    public static String PrimaMoneda = "";
    public static String NumCertificado = "";
    public static String EstadoProteccionTJ = "";
    
	// Concatenado con Retiro o Pago de Tarjeta
    public static int  Concatena=DEFAULT;     
    public static boolean EntregoVoucher= false; 
    
    public static String NumCuentaRetiro= ""; 
    public static String TipoCuentaRetiro= "";
    public static String SignoMonedaRetiro = "";
    public static int ImporteRetiro = 0; 
    public static String TipoCambioRetiro = ""; 
	
    public static String SignoCargoRetiro = ""; //En el 'signo' se almacenan los codigos de moneda.
    public static String ImporteCargadoRetiro = ""; 
    public static String SignoComisionRetiro = "";//En el 'signo' se almacenan los codigos de moneda.
    public static String ImporteITFRetiro = ""; 

	// Mantener el saldo de la cuenta
    public static String LiteralSaldoRetiro= ""; 
    public static String SignoSaldoRetiro= "";
    public static String ImporteSaldoRetiro= "";
	public static String ImporteComisionRetiro= "";
	
    public static String OpAux= ""; 
    public static Date FechaAux= null;

    public static String NumTarjetaPagoTJ = "";
    public static String TitularPagoTJ = "";
    public static String CtaCargoPagoTJ = "";
    public static String SignoMonedaPagoTJ = "";
    public static String ImportePagoTJ = "";
    public static double ImporteSinITFPagoTJ = 0;
    public static String MonedaComisionPagoTJ = "";
    public static String ImpuestoPagoTJ = "";
    public static String LiteralTipoCambioPagoTJ = "";
    public static String TipoCambioCargoPagoTJ = "";
    public static String MonedaCtaCargoPagoTJ = "";
    public static String ImporteCtaCargoPagoTJ = "";
    public static String ImporteComisionPagoTJ = "";
    
    /**
     * Sets the header text from the string table in the current language, adds a breadcrumb step
     * and sets the header image; the crumb added reflects the Global.Operacion value set just
     * before it.
     */
    public static void initCabeceraPantallas() 
	{
		Global.Operacion = JamStringTable.getText("Proteccion_Tarjeta", JamApplGlobal.Language);
		Global.addCrumb();
		Global.ImagenOperacionCabecera = "?Images/IC_E_Cabecera_ProteccionTarjetas.png";
	}
  
    /**
     * Resets the operation before a new sale, starting with Host_Envio.init. It leaves Concatena,
     * SignoMoneda, PrimaMoneda and VoucherFrecuenciaPago untouched, so they keep whatever an
     * earlier call set.
     */
    public static void inicializar()
    {
        Host_Envio.init();
        ImagenInteractiva = "?Images/IM_ProteccionTarjetas.jpg";
        // TipoOperacion copies Global.Operacion, so initCabeceraPantallas needs to run first for
        // this to hold the card-protection label.
        TipoOperacion = Global.Operacion;
        Global.IdOperacion = 30;

        ImporteSeguro = 0;
        FrecuenciaPago = "";
        IndCorreoModificado = "";
        NumCertificado = "";
        EstadoProteccionTJ = "";
        CorreoModificado = "";
		// Correo is trimmed here, while EnvioCorreo compares against the untrimmed host value.
		Correo=Host_Recepcion.CorreoCliente.trim();

        EntregoVoucher= false; 
        NumCuentaRetiro= "";
        TipoCuentaRetiro= "";
        SignoMonedaRetiro = "";
        ImporteRetiro = 0;    
        TipoCambioRetiro = ""; 
       
        SignoCargoRetiro = ""; 
        ImporteCargadoRetiro = ""; 
        SignoComisionRetiro = "";
        ImporteITFRetiro = ""; 

		LiteralSaldoRetiro= ""; 
		SignoSaldoRetiro= "";
		ImporteSaldoRetiro= "";
		ImporteComisionRetiro = "";
		
        OpAux= "";
        FechaAux= null;

        NumTarjetaPagoTJ = "";
        TitularPagoTJ = "";
        CtaCargoPagoTJ = "";
        SignoMonedaPagoTJ = "";
        ImportePagoTJ = "";
        ImporteSinITFPagoTJ = 0;
        MonedaComisionPagoTJ = "";
        ImpuestoPagoTJ = "";
        LiteralTipoCambioPagoTJ = "";
        TipoCambioCargoPagoTJ = "";
        ImporteComisionPagoTJ = "";
        MonedaCtaCargoPagoTJ = "";
        ImporteCtaCargoPagoTJ = "";
    }
    
    /**
     * Returns true when the email is acceptable, and writes one journal line in every branch. An
     * empty Correo passes only if touch functions are enabled; for example, "" with
     * checkFuncionalidadesTouch false gives false and "NO SE RECIBIO CORREO". A non-empty Correo
     * passes only if Util_Translator.ValidarCorreo accepts it.
     */
    public static boolean ValidacionCorreo()
    {
        boolean retorno = false;
        if( Correo.equals("") )
        {
            Global.LineaADiario = ("NO SE RECIBIO CORREO");
            if( Global.checkFuncionalidadesTouch() )
            {
                retorno = true;
            }
        }
        else if( Util_Translator.ValidarCorreo(Correo) )
        {
            // The journal gets a masked form of the host email, re-trimmed, rather than Correo
            // itself.
            Global.LineaADiario = ("CORREO: " + Global.enmascararCorreo(Host_Recepcion.CorreoCliente.trim()));
            retorno = true;
        }
        else{
			Global.LineaADiario = ("CORREO NO VALIDO");
		}
		
		return retorno;
    }
  
    public static void EnvioCorreo(String email)
    {
        if( email.equals(Host_Recepcion.CorreoCliente) )
            IndCorreoModificado = "N";
        else if( !email.equals(Host_Recepcion.CorreoCliente) )
            IndCorreoModificado = "S";
    }
    
    /**
     * Builds the offer text: the currency sign, a space, and the charge formatted with the
     * "990.00" numeric mask. It also overwrites the shared SignoMoneda.
     */
    public static void SetDatosPantallaOferta()
    {
        ImporteSeguro = Integer.parseInt(Host_Recepcion.CargoSPT.trim());
        SignoMoneda = Global.getSignoMoneda(Host_Recepcion.CodMonedaSPT);
        PrimaMoneda = SignoMoneda + " " + new JamValidatorFNumber().getString(String.valueOf(ImporteSeguro),"990.00").trim();
    }  

    /**
     * Reuses the account-selection screen of Trans_Cuentas, putting in the card-protection prompt
     * and a notice made of three string-table texts joined by newlines.
     */
    public static void SetDatosPantallaSeleccionaCtas()
	{
		Trans_Cuentas.LiteralSeleccionCtas = JamStringTable.getText("Seleccione_CuentaTarjetaCreditoCargo",JamApplGlobal.Language);
		Trans_Cuentas.ImagenTipoCambio = "?Images/IM_Recuerda_Oscuro.png";
		Trans_Cuentas.AvisoTipoCambio = JamStringTable.getText("Aviso",JamApplGlobal.Language);
		Trans_Cuentas.TextoTipoCambio = JamStringTable.getText("Proteccion_Tarjeta_Aviso1",JamApplGlobal.Language)+
		"\n" + JamStringTable.getText("Proteccion_Tarjeta_Aviso2",JamApplGlobal.Language)+"\n"+JamStringTable.getText("Proteccion_Tarjeta_Aviso3",JamApplGlobal.Language);
	}

    /**
     * Loads the insurance state, charge and currency from the latest reply. VoucherFrecuenciaPago
     * is set to "MENSUAL" whatever the host frequency code is, unlike FrecuenciaPago.
     */
    public static void setDatosPantallaConfirmacion()
	{
        EstadoProteccionTJ = Host_Recepcion.EstadoSPT.trim();
        ImporteSeguro = Integer.parseInt(Host_Recepcion.CargoSPT.trim());
        SignoMoneda = Global.getSignoMoneda(Host_Recepcion.CodMonedaSPT);
		if( Host_Recepcion.FrecuenciaPagoSTP.equals("M") )
			FrecuenciaPago = "Mensual"; 
		
		VoucherFrecuenciaPago = "MENSUAL";
	}  
  
    public static void setDatosPantallaExito()
    {
        ImporteSeguro = Integer.parseInt(Host_Recepcion.CargoSPT.trim());
        NumCertificado = Host_Recepcion.NumCertificadoSTP.trim();
       
	    SignoMoneda = Global.getSignoMoneda(Host_Recepcion.CodMonedaSPT);
		if( Host_Recepcion.FrecuenciaPagoSTP.equals("M") )
			FrecuenciaPago = "Mensual"; 

		if( Host_Envio.TipoCuentaOrigen.equals("30") )
			Global.MultiLineaARecibo[0] = Tarjeta_Pista2.PanMasked;
		else
			Global.MultiLineaARecibo[0] = new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########");
    }
    
    public static void guardarDatosRetiro()
    {
        NumCuentaRetiro = Global.MultiLineaARecibo[0];
        TipoCuentaRetiro = Host_Envio.TipoCuentaOrigen;
        SignoMonedaRetiro = Trans_Retiro.SignoMoneda; 
        ImporteRetiro = Trans_Retiro.Importe;
        TipoCambioRetiro = Trans_Retiro.TipoCambioVoucher;
        SignoCargoRetiro = Trans_Retiro.MonedaCargoVoucher;
        ImporteCargadoRetiro = Trans_Retiro.ImporteCargoVoucher;
        SignoComisionRetiro = Trans_Retiro.MonedaComisionVoucher;
        ImporteITFRetiro = Trans_Retiro.ImpuestoVoucher;

		LiteralSaldoRetiro= Global.MultiLineaARecibo[1];
		SignoSaldoRetiro= Global.MultiLineaARecibo[2];
		ImporteSaldoRetiro= Global.MultiLineaARecibo[3];
		ImporteComisionRetiro = Trans_Retiro.ImporteComisionVoucher;
    }
    
    public static void guardarDatosPagoTJ()
    {
        NumTarjetaPagoTJ = Trans_PagoTarjeta.numTarjetaPantalla;
        TitularPagoTJ = Trans_PagoTarjeta.titular;
        CtaCargoPagoTJ = Trans_Cuentas.CuentaSeleccionadaOrigen;
        SignoMonedaPagoTJ = Trans_PagoTarjeta.signoMoneda;
        ImportePagoTJ = Trans_PagoTarjeta.importe;
        ImporteSinITFPagoTJ = Trans_PagoTarjetaEfectivo.importeSinITF;
        ImpuestoPagoTJ = Host_Recepcion.Impuesto;
        LiteralTipoCambioPagoTJ = Global.MultiLineaARecibo[1];
        TipoCambioCargoPagoTJ = Host_Recepcion.tipoCambioCargo;
        MonedaCtaCargoPagoTJ = Host_Recepcion.MonedaCtaCargo;
        ImporteCtaCargoPagoTJ = Host_Recepcion.ImporteCtaCargo;
        MonedaComisionPagoTJ = Global.MonedaComision;
        ImporteComisionPagoTJ = Host_Recepcion.importeComision;
    }

    /**
     * Builds the insurance query request. A new Vars object is created first, so no field values
     * from an earlier message are carried into this one. It returns "" if the build throws before
     * any output is stored.
     */
    public static String outputConsultaProteccionTarjetas()
    {
        String aux="";
        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_ProteccionTarjetas_Consulta DataMsg = new JamBufferISO8583MessageOutput_ProteccionTarjetas_Consulta();
            
            ISO8583_Transacciones.setDatosComunesCliente();
            // The query uses the fixed processing code "32","00","00"; the confirmation instead
            // sends "09" with the selected account type.
            ISO8583_Transacciones.setB3("32", "00", "00");
            ISO8583_Transacciones.setB24("400");

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            aux = Result.getError();
            // A build error is only logged, and the method still goes on to return the built
            // message with its header.
            if( aux.length() > 0 )
            {
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // The message length, left-padded with '0' to four characters, becomes the prefix; for
            // a 187-character message the result is "0187" followed by the message. The input
            // methods strip exactly these four characters.
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // Anteponer la longitud como cabecera
            aux = header+aux;
         
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            log.debug(e.getMessage());
            log.debug(e.getStackTrace());
        }
        return aux;
    }
    
    /**
     * Parses the query reply. Received must include the four-character length prefix and be at
     * least 22 characters long; otherwise the substring calls for the bitmap log throw before
     * extraction begins. Characters 2 to 9 and 10 to 17 after the prefix are logged as the two
     * bitmaps.
     */
    public static boolean inputConsultaProteccionTarjetas(String Received)
    {
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_ProteccionTarjetas_Consulta DataMsg = new JamBufferISO8583MessageInput_ProteccionTarjetas_Consulta();
 
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
        // Quitar la cabecera de longitud (4 caracteres)
        Received = Received.substring(4);
        log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));
        log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: " + Util_Translator.unPack(Received.substring(2, 10)));
        log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: " + Util_Translator.unPack(Received.substring(10, 18)));
        // Extraer
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
        // False only when extraction fails. A reply that extracts cleanly returns true even when
        // the host declines, so callers must check the authorization themselves.
        if( ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK") )
        {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return false;
        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        // A reply without a secondary bitmap gets an empty one, so the log calls below and later
        // readers of MapaBits_Secundario never find null.
        if( ISO8583_Transacciones.MapaBits_Secundario == null )
        {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }
        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
            + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
             + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        // Common client data is read for declined and authorized replies alike. Only authorized
        // replies load the insurance data into Host_Recepcion, which setDatosPantallaOferta and
        // setDatosPantallaConfirmacion read afterwards.
        ISO8583_Transacciones.getDatosComunesCliente();

        if( ISO8583_Transacciones.validaAutorizada() )
        {
            Host_Recepcion.extraerDatosConsultaProteccionTarjetas();
        }
        return true;
    }

    /**
     * Builds the confirmation request in the same way as the query. It also requires
     * Host_Envio.TipoCuentaOrigen to be set, since that value goes into the processing code, and
     * it adds bit 102 through setB102.
     */
    public static String outputConfirmacionProteccionTarjetas()
    {
        String aux="";
        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_ProteccionTarjetas_Confirmacion DataMsg = new JamBufferISO8583MessageOutput_ProteccionTarjetas_Confirmacion();
            
            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("09", Host_Envio.TipoCuentaOrigen, "00");
            ISO8583_Transacciones.setB24("400");
            ISO8583_Transacciones.setB102();

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            aux = Result.getError();
            if( aux.length() > 0 )
            {
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // Anteponer la longitud como cabecera
            aux = header+aux;
         
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
            log.debug(e.getMessage());
            log.debug(e.getStackTrace());
        }
        return aux;
    }
    
    /**
     * Parses the confirmation reply with the same header stripping, extraction and bitmap handling
     * as the query. When the reply is authorized it loads the confirmation data that
     * setDatosPantallaExito reads, such as the certificate number.
     */
    public static boolean inputConfirmacionProteccionTarjetas(String Received)
    {
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_ProteccionTarjetas_Confirmacion DataMsg = new JamBufferISO8583MessageInput_ProteccionTarjetas_Confirmacion();
 
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
        // Quitar la cabecera de longitud (4 caracteres)
        Received = Received.substring(4);
        log.debug("Mensaje recibido tras eliminar longitud: " + Tarjeta_Pista2.enmascararTrack2(Received));
        log.debug("Mapa bits recibido1: " + Received.substring(2, 10) + ".Traducido: " + Util_Translator.unPack(Received.substring(2, 10)));
        log.debug("Mapa bits recibido2: " + Received.substring(10, 18) + ".Traducido: " + Util_Translator.unPack(Received.substring(10, 18)));
        // Extraer
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
        // As with the query, a false result here means only that extraction failed; a declined but
        // well-formed reply still returns true.
        if( ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK") )
        {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return false;
        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if( ISO8583_Transacciones.MapaBits_Secundario == null )
        {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }
        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
            + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
             + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        if( ISO8583_Transacciones.validaAutorizada() )
        {
            Host_Recepcion.extraerDatosConfirmacionProteccionTarjetas();
        }
        return true;
    }
}
