/*
 * Keeps the state of a transaction promotion (campaign) in static fields that every method shares.
 * leeConfig loads stored settings from a properties file. When validaVigenciaCampania reports that
 * today's data is missing, the host query is built by outputConsultaCampania and parsed by
 * inputConsultaCampania. getDatosConsulta then copies the host values into these fields, and
 * updateFile writes them back to the file. For each operation, initVarTxn clears per-transaction
 * state. The estaHabilitada checks decide whether the current operation qualifies, and
 * setMensajeOferta and the voucher-line methods prepare what the customer sees.
 * outputRegistroCampania and inputRegistroCampania build and parse the registration message.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

public class Trans_Campania {
	
	/**
	 * Relative path with backslash separators, resolved against the working directory; both
	 * leeConfig and updateFile use it, so they read and write the same file.
	 */
	public static final String FILE_CAMPANIA = ".\\Config\\Campania.properties";
	public static final String CONST_SI = "S";
	public static final String CONST_NO = "N";
	/**
	 * One of these labels is stored in DescripcionOperacion by estaHabilitadaPorFuncionalidad,
	 * depending on which branch matched.
	 */
	public static final String TRANS_TERCER = "TRANS TERCEROS";
	public static final String TRANS_INTERB = "TRANS INTERBANC";
	public static final String PAGOTJT_PROPIA = "PAGO TJT PROPIA";
	public static final String PAGOTJT_TERCER = "PAGO TJT TERCER";
	public static final String PAGOTJT_INTERB = "PAGO TJT INTERB";

	private static Logger log = LogUser.getLogger();
	/**
	 * Stays null until leeConfig finds the file; each successful load replaces it with a fresh
	 * Properties object.
	 */
	public static Properties GCProperties = null;

	public static String ImagenFondoCampania = ".\\Resources\\Publicidad\\ImagenModuloCampania.jpg";
	public static String FechaInicio = "";
	public static String FechaFin = "";
	/**
	 * Minimum amount kept as text; initVarDiarias sets it to "" and leeConfig and getDatosConsulta
	 * fall back to "0".
	 */
	public static String MontoMinimo = "0";
	/**
	 * The five activation flags are compared against exactly 1 in the eligibility checks, so any
	 * other value, such as 2, behaves as disabled.
	 */
	public static int ActivarTransferenciaTerceros = 0;
	public static int ActivarTransferenciaInter = 0;
	public static int ActivarPagoTarjetaPropias = 0;
	public static int ActivarPagoTarjetaTerceros = 0;
	public static int ActivarPagoTarjetaInter = 0;
	public static String VoucherLinea1 = "";
	public static String VoucherLinea2 = "";
	/**
	 * Host-level switch; estaHabilitadaPorHost treats any value above 0 as on, and
	 * getDatosConsulta only ever stores 0 or 1.
	 */
	public static int CampaniaActivaHost = 0;
	/**
	 * Holds the day the host data was taken, formatted DD/MM/YYYY, which validaVigenciaCampania
	 * compares against today.
	 */
	public static String FechaActualizacion = "";
	public static String CorreoNotificacion = "";
	/**
	 * AplicaCampania through EnviarNotificacion are per-transaction values that initVarTxn resets.
	 */
	public static boolean AplicaCampania = false;
	public static boolean RegistroCampaniaPos = false;
	public static String DescripcionOperacion = "";
	/**
	 * The [USER], [FECHAFIN] and [MONTOMINIMO] placeholders in these templates are replaced by
	 * setMensajeOferta. The ConMonto variants are chosen when the minimum amount is above zero.
	 */
	public static String OfertaTransfSinMonto = "[USER], por realizar esta Transferencia\n" +
												"participarás en el sorteo\n\n" +
												"Tienes plazo hasta el [FECHAFIN].";
	public static String OfertaTransfConMonto = "[USER], por realizar esta Transferencia, de un\n" +
												"monto mayor a [MONTOMINIMO] soles, participarás en el sorteo\n\n" +
												"Tienes plazo hasta el [FECHAFIN].";
	public static String OfertaPagoTjtaSinMonto = "[USER], por realizar este Pago de Tarjeta\n" +
												  "participarás en el sorteo\n\n" +
												  "Tienes plazo hasta el [FECHAFIN].";
	public static String OfertaPagoTjtaConMonto = "[USER], por realizar este Pago de Tarjeta, de un\n" +
												  "monto mayor a [MONTOMINIMO] soles, participarás en el sorteo\n\n" +
												  "Tienes plazo hasta el [FECHAFIN].";
	public static String OfertaMensaje = "";
	public static String VoucherData = "";
	public static String VoucherDataCabecera = "";
	public static boolean EnviarNotificacion = false;

	/**
	 * Clears the host-derived daily values so the next validaVigenciaCampania check fails until
	 * fresh data arrives. The activation flags and CorreoNotificacion are left as they were.
	 */
	public static void initVarDiarias() {
		FechaInicio = "";
		FechaFin = "";
		MontoMinimo = "";
		VoucherLinea1 = "";
		VoucherLinea2 = "";
		CampaniaActivaHost = 0;
		FechaActualizacion = "";
	}
	
	/**
	 * Without this reset, the previous operation's message, description and flags would carry into
	 * the next one.
	 */
	public static void initVarTxn() {
		OfertaMensaje = "";
		DescripcionOperacion = "";
		RegistroCampaniaPos = false;
		AplicaCampania = false;
		VoucherData = "";
		VoucherDataCabecera = "";
		EnviarNotificacion = false;
	}

    /**
     * Returns false when the file is absent or when any read or parse fails, for example a
     * non-integer flag value making Integer.parseInt throw. Fields assigned before the failing
     * line keep their new values, and later ones keep their old values.
     */
    public static boolean leeConfig() throws IOException	{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo Fichero: " + FILE_CAMPANIA);
			if(!new File(FILE_CAMPANIA).exists()) {
				log.debug("No existe el fichero");
				return false;
			}
			nombreFichero = new FileInputStream(FILE_CAMPANIA);
			// The descriptor is taken here so the stream can be synced after the values are read.
			FileDescriptor FDNombreFich = nombreFichero.getFD();
			GCProperties = new Properties();
			GCProperties.load(nombreFichero);

			// A missing key falls back to "0". An empty or non-numeric value throws and ends the
			// load through the generic catch.
			CampaniaActivaHost = Integer.parseInt(GCProperties.getProperty("CampaniaActivaHost", "0"));
			ActivarTransferenciaTerceros = Integer.parseInt(GCProperties.getProperty("ActivarTransferenciaTerceros", "0"));
			ActivarTransferenciaInter = Integer.parseInt(GCProperties.getProperty("ActivarTransferenciaInter", "0"));
			ActivarPagoTarjetaPropias = Integer.parseInt(GCProperties.getProperty("ActivarPagoTarjetaPropias", "0"));
			ActivarPagoTarjetaTerceros = Integer.parseInt(GCProperties.getProperty("ActivarPagoTarjetaTerceros", "0"));
			ActivarPagoTarjetaInter = Integer.parseInt(GCProperties.getProperty("ActivarPagoTarjetaInter", "0"));

			CorreoNotificacion = GCProperties.getProperty("CorreoNotificacion", "");
			
			FechaInicio = GCProperties.getProperty("FechaInicio", "");
			FechaFin = GCProperties.getProperty("FechaFin", "");
			FechaActualizacion = GCProperties.getProperty("FechaActualizacion", "");
			MontoMinimo = GCProperties.getProperty("MontoMinimo", "0");
			VoucherLinea1 = GCProperties.getProperty("VoucherLinea1", "");
			VoucherLinea2 = GCProperties.getProperty("VoucherLinea2", "");

			// A sync failure is only logged and does not change the method's result.
			try {
				FDNombreFich.sync();
			} catch (IOException exSync) {
				log.debug("No se pudo sincronizar el fichero: " + exSync);
			}

			log.debug("CampaniaActivaHost: " + CampaniaActivaHost
					+ ". ActivarTransferenciaTerceros: " + ActivarTransferenciaTerceros
					+ ". ActivarTransferenciaInter: " + ActivarTransferenciaInter
					+ ". ActivarPagoTarjetaPropias: " + ActivarPagoTarjetaPropias
					+ ". ActivarPagoTarjetaTerceros: " + ActivarPagoTarjetaTerceros
					+ ". ActivarPagoTarjetaInter: " + ActivarPagoTarjetaInter
					+ ". CorreoNotificacion: " + CorreoNotificacion
					+ ". FechaInicio: " + FechaInicio
					+ ". FechaFin: " + FechaFin
					+ ". FechaActualizacion: " + FechaActualizacion
					+ ". MontoMinimo: " + MontoMinimo
					+ ". VoucherLinea1: " + VoucherLinea1
					+ ". VoucherLinea2: " + VoucherLinea2);

			return true;
		} 
		catch (IOException ex) {
			log.error("IOException en metodo leeConfig(): " + ex);
			return false;
		}
		catch (Exception e)	{
			log.error("Exception en metodo leeConfig(): ",e);
			return false;
		}
		finally	{
			// Closing happens on every path; an IOException from close leaves the method through
			// its throws clause instead of returning a value.
			if(nombreFichero!=null) {
				nombreFichero.close();
			}
		}
	}

	public static boolean estaHabilitadaPorTransaccion() {
		boolean retorno = false;
		// Requires the exact string "1"; other text, including " 1", counts as disabled.
		if(Global.ActivarCampania.equals("1")) {
			retorno = true;
		}
		return retorno;
	}
	
	public static boolean estaHabilitadaPorHost() {
		boolean retorno = false;
		if(CampaniaActivaHost > 0) {
			retorno = true;
		}
		return retorno;
	}
	
	/**
	 * An empty FechaActualizacion, left by initVarDiarias or by a missing key, never equals the
	 * formatted date, so the result is false and the host data must be fetched again.
	 */
	public static boolean validaVigenciaCampania() {
		boolean retorno = false;
		String FechaHoy = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YYYY");
		if(FechaActualizacion.equals(FechaHoy)) {
			retorno = true;
		}
		return retorno;
	}
	
	public static void getDatosConsulta() {
		// Converts host dates from yyyy-MM-dd to dd/MM/yyyy, the form shown in the offer text and
		// saved to the file.
		FechaInicio = Util_Translator.cambiarFormato(Host_Recepcion_Soporte.FechaInicio, "yyyy-MM-dd", "dd/MM/yyyy");
		log.debug("FechaInicio: " + FechaInicio);
		FechaFin = Util_Translator.cambiarFormato(Host_Recepcion_Soporte.FechaFin, "yyyy-MM-dd", "dd/MM/yyyy");
		log.debug("FechaFin: " + FechaFin);
		// If the amount is blank after leading zeros are removed, it is stored as "0" so that
		// later numeric parsing succeeds.
		MontoMinimo = Util_Translator.deleteCerosLeft(Host_Recepcion_Soporte.MontoMinimo);
		if (MontoMinimo.trim().equals("")) {
			MontoMinimo = "0";
		}
		VoucherLinea1 = Host_Recepcion_Soporte.VoucherLinea1;
		VoucherLinea2 = Host_Recepcion_Soporte.VoucherLinea2;
		
		log.debug("CampaniaActivaHost: " + CampaniaActivaHost);
		log.debug("FlagCampania: " + Host_Recepcion_Soporte.FlagCampania.trim());
		try {
			// A flag of "N" or blank turns the campaign off for the host; any other non-blank
			// value turns it on.
			if(Host_Recepcion_Soporte.FlagCampania.trim().equals("N") ||
					Host_Recepcion_Soporte.FlagCampania.trim().equals("")) {
				CampaniaActivaHost = 0;
			}
			else {
				CampaniaActivaHost = 1;
			}
		} 		
		catch (Exception e) {
			log.error("ReturnException: " + e);
		}
		
		// Stamping today's date makes validaVigenciaCampania return true for the rest of the day,
		// so the query is not repeated.
		FechaActualizacion = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YYYY");
	}
	
	public static boolean updateFile() {
		Util_Properties CampaniaProp = null;
		try {
			// Each save call stores one key in FILE_CAMPANIA. The activation flags and
			// CorreoNotificacion are not written here, so the file keeps its own values for them.
			CampaniaProp = new Util_Properties(FILE_CAMPANIA, "Notes Accepted file. Northwind Systems.");
			CampaniaProp.saveInt("CampaniaActivaHost", CampaniaActivaHost);
			CampaniaProp.saveString("FechaInicio", FechaInicio);
			CampaniaProp.saveString("FechaFin", FechaFin);
			CampaniaProp.saveString("MontoMinimo", MontoMinimo);
			CampaniaProp.saveString("VoucherLinea1", VoucherLinea1);
			CampaniaProp.saveString("VoucherLinea2", VoucherLinea2);
			CampaniaProp.saveString("FechaActualizacion", FechaActualizacion);
		}
		catch (IOException ex) {
			log.error("IOException en metodo updateFile(): " + ex);
		}
		return true;
	}
	
	/**
	 * IdOperacion 6 is decided by tipoTransferencia, and 12 or 22 by tipoPago. On the payment
	 * side, the last branch catches every tipoPago that missed the earlier ones. For example,
	 * tipoPago 3 with ActivarPagoTarjetaTerceros 0 and ActivarPagoTarjetaPropias 1 returns true
	 * labelled PAGO TJT PROPIA.
	 */
	public static boolean estaHabilitadaPorFuncionalidad() {
		boolean retorno = false;
		if (Global.IdOperacion == 6) {
			if (Trans_Transferencia.tipoTransferencia == 2 && ActivarTransferenciaTerceros == 1) {
				DescripcionOperacion = TRANS_TERCER;
				retorno = true;
			} else if (Trans_Transferencia.tipoTransferencia == 3 && ActivarTransferenciaInter == 1) {
				DescripcionOperacion = TRANS_INTERB;
				retorno = true;
			}			
		} else if (Global.IdOperacion == 12 || Global.IdOperacion == 22) {
			log.debug("Pago Tarjeta");
			if((Trans_PagoTarjeta.tipoPago == 3 || Trans_PagoTarjeta.tipoPago == 4) && ActivarPagoTarjetaTerceros == 1) {
				DescripcionOperacion = PAGOTJT_TERCER;
				retorno = true;
			} else if (Trans_PagoTarjeta.tipoPago == 5 && ActivarPagoTarjetaInter == 1) {
	    		DescripcionOperacion = PAGOTJT_INTERB;
				retorno = true;
			} else if (ActivarPagoTarjetaPropias == 1) {
	    		DescripcionOperacion = PAGOTJT_PROPIA;
				retorno = true;
			}
		}
		return retorno;
	}
	
	/**
	 * Uses the same conditions as estaHabilitadaPorFuncionalidad, but the interbank branches yield
	 * false and DescripcionOperacion is not touched. A true result therefore comes only from
	 * third-party transfers, third-party card payments and the own-card fallback.
	 */
	public static boolean estaHabilitadaParaNotificacion() {
		boolean retorno = false;
		if (Global.IdOperacion == 6) {
			if (Trans_Transferencia.tipoTransferencia == 2 && ActivarTransferenciaTerceros == 1) {
				retorno = true;
			} else if (Trans_Transferencia.tipoTransferencia == 3 && ActivarTransferenciaInter == 1) {
				retorno = false;
			}			
		} else if (Global.IdOperacion == 12 || Global.IdOperacion == 22) {
			if((Trans_PagoTarjeta.tipoPago == 3 || Trans_PagoTarjeta.tipoPago == 4) && ActivarPagoTarjetaTerceros == 1) {
				retorno = true;
			} else if (Trans_PagoTarjeta.tipoPago == 5 && ActivarPagoTarjetaInter == 1) {
				retorno = false;
			} else if (ActivarPagoTarjetaPropias == 1) {
				retorno = true;
			}
		}
		return retorno;
	}
	
	/**
	 * True only when both the mask formatting and Double.parseDouble accept MontoMinimo. An empty
	 * string, for example, makes parseDouble throw, and the result is false.
	 */
	public static boolean validaDatosRecibidos() {
		boolean retorno = false;
		try {
			new JamValidatorFNumber().getString(MontoMinimo, "00000,00").trim();
			Double.parseDouble(MontoMinimo);
			retorno = true;
		}
		catch(Exception e) {
			log.error("Exception: " + e);
		}
		
		return retorno;
	}
	
	public static void setMensajeOferta() {
		// Importe picks the template, while sImporte is the text shown. For example, MontoMinimo
		// formatted with mask "00000.00" and then stripped of leading zeros gives the printed
		// amount.
		double Importe = Util_Translator.getImporte(MontoMinimo, 2);
		String sImporte = new JamValidatorFNumber().getString(MontoMinimo, "00000.00").trim();
		sImporte = Util_Translator.deleteCerosLeft(sImporte);
		log.debug("Importe: " + sImporte);

		// An operation other than 6, 12 or 22 leaves OfertaMensaje as it was, usually "" after
		// initVarTxn, so the replacements below change nothing.
		if (Global.IdOperacion == 6) {
			if (Importe > 0) {
				OfertaMensaje = OfertaTransfConMonto;
			} else {
				OfertaMensaje = OfertaTransfSinMonto;
			}
		} else if (Global.IdOperacion == 12 || Global.IdOperacion == 22) {
			if (Importe > 0) {
				OfertaMensaje = OfertaPagoTjtaConMonto;
			} else {
				OfertaMensaje = OfertaPagoTjtaSinMonto;
			}
		}
		// Only the text before the first space is used. A Titular that starts with a space, or is
		// empty, yields an empty name.
		String nombre = Host_Recepcion.Titular.split(" ")[0];
		OfertaMensaje = OfertaMensaje.replace("[USER]", nombre);
		OfertaMensaje = OfertaMensaje.replace("[FECHAFIN]", FechaFin);
		OfertaMensaje = OfertaMensaje.replace("[MONTOMINIMO]", "" + sImporte);
	}
	
	public static void ocultaCampaniaExito(boolean ocultar) {
		// Hides the two screen elements when the campaign does not apply to this transaction, or
		// whenever the caller forces it with ocultar.
		if (!AplicaCampania || ocultar ) {
			Peripheral.Screen.executeCommand("FondoCampRecuerda", "Hide", null);
			Peripheral.Screen.executeCommand("TextoCampRecuerda", "Hide", null);
		}
	}
	
	public static void saveVoucherData() {
		// Captures the current operation voucher text so it can accompany the campaign data.
		VoucherData = Trans_VoucherDigital.getVoucherOperaciones();
	}
	
	public static void enviarNotificacion() {
		VoucherData = Trans_VoucherDigital.getVoucherOperaciones();
	}
	
	public static void setLineaDespedida() {
		// Replaces the farewell lines with the campaign voucher lines. revertLineaDespedida
		// restores them from Global's backup fields, not from anything saved here.
		Global.LineaDespedida1 = VoucherLinea1;
		Global.LineaDespedida2 = VoucherLinea2;
		log.debug("Global.LineaDespedida1= " + Global.LineaDespedida1);
	}
	
	public static void revertLineaDespedida() {
		Global.LineaDespedida1 = Global.Voucher1Backup;
		Global.LineaDespedida2 = Global.Voucher2Backup;
		log.debug("Global.LineaDespedida1Backup= " + Global.LineaDespedida1);
	}
	
	public static String outputConsultaCampania() {
		String aux = "";
		try {
			// Starts from a fresh variable set, fills the shared client fields, then sets field 3
			// and field 24 before building the packed message.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_Campania_Consulta DataMsg = new JamBufferISO8583MessageOutput_Campania_Consulta();
			ISO8583_Transacciones.setDatosComunesCliente();		
			ISO8583_Transacciones.setB3("38", "00", "00");
			ISO8583_Transacciones.setB24("320");
			
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			
			// The secondary bitmap is defaulted below so that later readers of MapaBits_Secundario
			// do not get null.
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			// B128_MAC is read after setMAC has run, so the appended MAC reflects whatever that
			// call leaves in ISO8583_Transacciones.
			ISO8583_Transacciones.setMAC();
			
			aux = Result.getError();
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
			
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
			
			// Cabecera con la longitud del mensaje en 4 dígitos
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			// Prefixes the length of message plus MAC, left-padded with zeros to four digits; a
			// length of 87 gives "0087".
			aux = header + aux;
			
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} 
		catch (Exception e) {
		}
		
		return aux;
	}
	
	/**
	 * Expects the four-character length header that the output methods add. A reply shorter than
	 * four characters makes substring throw, and nothing here catches it. Success requires both an
	 * empty error and the message "OK".
	 */
	public static boolean inputConsultaCampania(String Received) {
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_Campania_Consulta DataMsg = new JamBufferISO8583MessageInput_Campania_Consulta();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

			
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		// Se descarta la cabecera de longitud
		Received = Received.substring(4);
			
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
			
			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
			
			if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK")) {
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
				
				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}
				
				log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				ISO8583_Transacciones.getDatosComunesCliente();

				// The MAC is taken from the last LongitudMAC characters of the body after the
				// header is removed.
				if (Global.HabilitarValidacionMAC.equals("1")) {
					ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);	
					Global.controlarMAC();
				}
				
				// Campaign data is extracted only for an authorized reply, yet true is returned
				// for any reply that parsed. A true result therefore means well-formed, not
				// approved.
				if(ISO8583_Transacciones.validaAutorizada()) {
					Host_Recepcion_Soporte.extraerDatosCampaniaConsulta();
				}
				return true;
			} else {
				log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
				return false;
			}
	}

	/**
	 * Builds the message the same way as outputConsultaCampania, with the same message class,
	 * header, MAC and length prefix. Only the values passed to setB3 and setB24 differ.
	 */
	public static String outputRegistroCampania() {
		String aux = "";
		try {
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_Campania_Consulta DataMsg = new JamBufferISO8583MessageOutput_Campania_Consulta();
			ISO8583_Transacciones.setDatosComunesCliente();		
			ISO8583_Transacciones.setB3("39", "00", "00");
			ISO8583_Transacciones.setB24("321");
			
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			ISO8583_Transacciones.setMAC();
			
			aux = Result.getError();
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
			
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
			
			// Cabecera con la longitud del mensaje en 4 dígitos
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			aux = header + aux;
			
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} 
		catch (Exception e) {
		}
		
		return aux;
	}
	
	/**
	 * Parses the reply the same way as inputConsultaCampania, but an authorized result is only
	 * logged. True again means the reply parsed, not that the registration was approved.
	 */
	public static boolean inputRegistroCampania(String Received) {
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_Campania_Consulta DataMsg = new JamBufferISO8583MessageInput_Campania_Consulta();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

			
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		// Se descarta la cabecera de longitud
		Received = Received.substring(4);
			
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
			
			log.debug("Extract Message Result : " + ResultRet.toString());
			log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
			
			if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK")) {
				ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
				ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
				
				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}
				
				log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
				ISO8583_Transacciones.getDatosComunesCliente();

				if (Global.HabilitarValidacionMAC.equals("1")) {
					ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);	
					Global.controlarMAC();
				}
				
				if(ISO8583_Transacciones.validaAutorizada()) {
					log.debug("Autorizada");
				}
				return true;
			} else {
				log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
				return false;
			}
	}


}
