import com.dtg.util.JamTimer;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Logger;

public class Global {

    private static Logger log = LogUser.getLogger();

    public static String LineaADiario;
    private static JamTimer TimerInactividad = null;
    
    public static int  ErrorNumeroContadores = 0;
    
    public static boolean EsperarMAC = false;
    
    public static int Migracion = 0;

    
	 //-------------------------------------------------------
    // Funcion 	 :	expiredTimerInactividad
    // Proposito : Ver si ha pasado el tiempo de cierre de comunicaciones por inactividad
    //-------------------------------------------------------

    public synchronized static boolean expiredTimerInactividad() {
        boolean expirado = false;
        // A zero timeout disables inactivity closing entirely. A timer that has not been started
        // also counts as not expired.
        if(TimeOuts.CerrarCommsInactividad != 0) {
            if (TimerInactividad == null)
            {
                return expirado;
            }
            expirado = TimerInactividad.expired();
        }
        return expirado;
    }

    //metodo para leer el archivo BancosDestino.properties
    public static boolean leeUBancosConfig() throws IOException {
        FileInputStream nombreFichero = null;
        try{
            log.debug("Leyendo Fichero: .\\Config\\BancosDestino.properties");
            // The path is relative to the working directory and uses Windows separators. A missing
            // file returns false without touching the bank arrays.
            if (new File(".\\Config\\BancosDestino.properties").exists()) {
                nombreFichero = new FileInputStream(".\\Config\\BancosDestino.properties");
                FileDescriptor FDNombreFich=nombreFichero.getFD();
                GCProperties = new Util_OrderedProperties();
                GCProperties.load(nombreFichero);
                FDNombreFich.sync();

                // Iteration follows whatever order Util_OrderedProperties.keys() gives. That order
                // becomes the index order of the bank arrays.
                for (Enumeration e = GCProperties.keys(); e.hasMoreElements();) {
                    String keys = e.nextElement().toString();
                    log.debug("keys: " + keys + " Property: " + GCProperties.getProperty(keys));
                    
                    // Cuarto caracter de la clave a 1: banco destino de transferencia
                    if(keys.substring(3, 4).equals("1")){
                        // The counters are never reset here, so calling this method twice appends
                        // the banks again after the first load's entries.
                        Trans_Transferencia.CCI[Trans_Transferencia.contadorBancosDestino] = keys.substring(4, 7);
                        Trans_Transferencia.bancos[Trans_Transferencia.contadorBancosDestino] = GCProperties.getProperty(keys).trim();
                        Trans_Transferencia.contadorBancosDestino++;
                    }
                    
                    // Tercer caracter de la clave a 1: banco para pago de tarjeta
                    if(keys.substring(2, 3).equals("1")){
                        // For card payment the whole key is stored, while transfers keep only
                        // characters 5 to 7 of the key.
                        Trans_PagoTarjeta.CCI[Trans_PagoTarjeta.cantidadBancos] = keys;
                        Trans_PagoTarjeta.bancos[Trans_PagoTarjeta.cantidadBancos] = GCProperties.getProperty(keys).trim();
                        log.debug("Trans_PagoTarjeta.CCI[ "+ Trans_PagoTarjeta.cantidadBancos + " ]: " + Trans_PagoTarjeta.CCI[Trans_PagoTarjeta.cantidadBancos] + " Trans_PagoTarjeta.bancos[ "+ Trans_PagoTarjeta.cantidadBancos + " ]: " + Trans_PagoTarjeta.bancos[Trans_PagoTarjeta.cantidadBancos]);
                        Trans_PagoTarjeta.cantidadBancos++;
                    }
                }
                log.debug("Cantidad de bancos destino(Transferencia): " + Trans_Transferencia.contadorBancosDestino);
                log.debug("Cantidad de bancos destino(PagoTarjeta): " + Trans_PagoTarjeta.cantidadBancos);
                return true;
            } else {
                log.debug("No existe el fichero");
                return false;
            }
        } catch (IOException ex) {
            log.error("IOException en metodo leeUBancosConfig(): " + ex);
            return false;
        } catch (Exception e) {
            log.error("Exception en metodo leeUBancosConfig(): ", e);
            return false;
        }finally{
            if (nombreFichero != null) {
                nombreFichero.close();
            }
        }
    }
	
	//-------------------------------------------------------
    // Funcion    :	executeBat
    // Proposito  :	Ejecuta un archivo .bat en una nueva consola
    //-------------------------------------------------------
    public static void executeBat(String archivoBat) {
        log.debug("Se ejecutará " + archivoBat);
        File file = new File(archivoBat);
        try {
            if(file.isFile()){
                // "/K start" opens the batch file in a separate console, and exec returns without
                // waiting for it to finish.
                String comando = "cmd.exe /K start "+archivoBat;
                Runtime.getRuntime().exec(comando);
                log.debug("Se ejecuto bat : " + archivoBat);
            }
            else
            {
                log.debug("Archivo no existe");
            }
        }
        catch (RuntimeException e) {
            log.debug("RuntimeException en executeBat: "+e);
        } catch (IOException ioe) {
            log.debug("IOException en executeBat: "+ioe);
        }
    }

    public static int IdOperacion = -1;
	
	public static int idOperacionPrincipal = -1;
	
	public static Properties GCProperties = null;
    
    public static String AccionCheckContadores = "0";
	
	//-------------------------------------------------------
    // Funcion    : esFlujoCoronita
    //------------------------------------------------------- 
	public static String HabilitarTransaccionesCoronita = "0";
	public static boolean consultaPerfil = false;
	public static boolean esFlujoCoronita(){
		boolean esFlujoCoronita = false;
		// Transactions 38190 and 38212 count as a profile query only while no operation is active
		// (IdOperacion == -1). The result is also kept in the static consultaPerfil.
		consultaPerfil = (ISO8583_Transacciones.Transaccion.equals("38190")
                        || ISO8583_Transacciones.Transaccion.equals("38212")) 
                        && IdOperacion == -1;
		// The flag "1" is required. After that, any of a main operation id of 0, a profile query,
		// or no active operation enables the flow. Because IdOperacion == -1 alone already passes,
		// consultaPerfil never changes the outcome here.
		esFlujoCoronita = HabilitarTransaccionesCoronita.equals("1") && ( idOperacionPrincipal == 0 || consultaPerfil  || IdOperacion == -1);
		log.debug("idOperacionPrincipal == RETIRO " + idOperacionPrincipal+ " esFlujoCoronita: " + esFlujoCoronita + "consultaPerfil: " + consultaPerfil + "IdOperacion: " + IdOperacion);
		return esFlujoCoronita;
    }
    
	//--------------------------------------------------
	// Funcion 	 :	getMACDataInput
	// Proposito : Crear los datos MAC para la validacion del input
	//-------------------------------------------------------
	public static String getMACDataInput(){
		String MACData = "";
		
		// Field order here sets the MAC input. Reordering or adding a field changes every
		// generated MAC. Each field is appended only when its bitmap bit is set, so absent fields
		// add nothing.
		if(ISO8583_Transacciones.MapaBits_Primario.getBitValue(2) > 0){
			MACData += ISO8583_Transacciones.Vars.getInputTransactionTypeCode(0);
			MACData += ISO8583_Transacciones.Vars.getInputAccountTypeCode1(0);
			MACData += ISO8583_Transacciones.Vars.getInputAccountTypeCode2(0);
		}
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(3) > 0? ISO8583_Transacciones.Vars.getInputValueAmountTransaction(0):"");
		if(ISO8583_Transacciones.MapaBits_Primario.getBitValue(11) > 0){
			MACData += ISO8583_Transacciones.Vars.getInputDateLocalTransaction(0);
			MACData += ISO8583_Transacciones.Vars.getInputTimeLocalTransaction(0);
		}
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(36) > 0? ISO8583_Transacciones.Vars.getInputRetrievalReferenceNumber(0):"");
		// Unlike the other fields, this one comes from the stored approval code rather than an
		// input getter. It has no counterpart in getMACDataOutput.
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(37) > 0? ISO8583_Transacciones.B38_ApprovalCode:"");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(38)>0? ISO8583_Transacciones.Vars.getInputActionCode(0): "");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(40)>0?ISO8583_Transacciones.Vars.getInputCardAcceptorTerminalIdentification(0): "");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(41)>0? ISO8583_Transacciones.Vars.getInputCardAcceptorIdentificationCode(0): "");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(48)>0? ISO8583_Transacciones.Vars.getInputCurrencyCode(0): "");
	
		return (Util_Translator.unPack(MACData));
	}
	
	//--------------------------------------------------
	// Funcion 	 :	getMACDataOutput
	// Proposito : Crear los datos MAC para la validacion del output
	//-------------------------------------------------------
	public static String getMACDataOutput(){
		String MACData = "";
		
		// This first field assigns instead of appending. That is equivalent only because MACData
		// is still empty at this point.
		if(ISO8583_Transacciones.MapaBits_Primario.getBitValue(2) > 0){
			MACData = ISO8583_Transacciones.Vars.OutputTransactionTypeCode[0]+
									ISO8583_Transacciones.Vars.OutputAccountTypeCode1[0]+
									ISO8583_Transacciones.Vars.OutputAccountTypeCode2[0];
		}
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(3) > 0? ISO8583_Transacciones.Vars.OutputValueAmountTransaction[0]:"");
		if(ISO8583_Transacciones.MapaBits_Primario.getBitValue(11) > 0){
			MACData += ISO8583_Transacciones.Vars.OutputDateLocalTransaction[0]+ISO8583_Transacciones.Vars.OutputTimeLocalTransaction[0];
		}
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(36) > 0? ISO8583_Transacciones.Vars.OutputRetrievalReferenceNumber[0]:"");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(40)>0?ISO8583_Transacciones.Vars.OutputCardAcceptorTerminalIdentification[0]: "");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(41)>0? ISO8583_Transacciones.Vars.OutputCardAcceptorIdentificationCode[0]: "");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(48)>0? ISO8583_Transacciones.Vars.OutputCurrencyCode[0]: "");
	
		return (Util_Translator.unPack(MACData));
	}
	 
	//-------------------------------------------------------
    // Funcion 	 :	validarMAC
    // Proposito : Función para validar el MAC del Host con el MAC del ATM
    //-------------------------------------------------------
	public static String MACGenerado = "";
	public static boolean validarMAC() {
		boolean MACValido = false;

		try {
			// When no MAC is expected, validation returns false. controlarMAC then still rewrites
			// the action code.
			if (EsperarMAC) {
				log.debug("Se envió MAC");
				// A blank received MAC is journaled as invalid and validation fails without
				// calling the pin pad.
				if (!ISO8583_Transacciones.B128_MAC.trim().equals("")) {
					// The MAC is computed with the "TAK" key over the input fields selected by the
					// primary bitmap. The host must have built its MAC from the same fields in the
					// same order.
					String MACGenerado = Peripheral.PinPad.encrypt3DesMac(
							"TAK", null, null,
							null, 0, 0, getMACDataInput());
					// A generated MAC of exactly 8 characters (after trimming) only needs to match
					// the start of the received MAC. Any other length must equal the received MAC
					// in full, so an 8-character prefix check never applies to longer values.
					if(MACGenerado.trim().length() == 8){
						if(ISO8583_Transacciones.B128_MAC.startsWith(MACGenerado)) {
							MACValido = true;
							log.debug("Validacion MAC 8 true");
						}
					}else if(MACGenerado.equals(ISO8583_Transacciones.B128_MAC)){
						MACValido = true;
					}
					if (MACValido) {
						LineaADiario = "*** VALIDACION MAC: OK";
					} else {
						LineaADiario = "*** VALIDACION MAC: ERROR VALIDACION - ATM";
						log.debug("Validacion MAC: Error - MAC Generado["
								+ MACGenerado + "] MAC Recibido[" + ISO8583_Transacciones.B128_MAC
								+ "]");
					}
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				} else {
					LineaADiario = "*** VALIDACION MAC: ERROR - MAC RECIBIDO INVALIDO ["
							+ ISO8583_Transacciones.B128_MAC + "]";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			} else {
				log.debug("No se envió MAC, no espera MAC");
			}
		} catch (Exception e) {
			log.error("Exception: " + e);
		}

		log.debug("MAC Valido: " + MACValido);
		return MACValido;
	}

    //-------------------------------------------------------
    // Funcion    :	controlarMAC
    // Proposito  : Realizar Controles de validacion MAC
    //-------------------------------------------------------
    public static void controlarMAC(){
        // The original response code is journaled before being replaced with "0916", so the
        // journal keeps the host's answer.
        if(!validarMAC()) {
            log.debug("Codigo Respuesta Original: " + ISO8583_Transacciones.B39_ActionCode);
			LineaADiario = "*** COD. RPTA. ORIGINAL: "+ISO8583_Transacciones.B39_ActionCode;
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
            ISO8583_Transacciones.B39_ActionCode = "0916";
            log.debug("Se cambiará el codigo de respuesta para mandar una anulacion.");
        }
    }
    
    //-------------------------------------------------------
    // Funcion    :	deboValidar
    // Proposito  : determina si es momento de validar los contadores
    //-------------------------------------------------------
    public static boolean deboValidar() {
        boolean deboValidar = true;
        
        // State 3, supervisor use, or a nonzero Migracion all skip validation. A withdrawal in
        // progress (IdOperacion >= 0) or a dispenser recovery test also skip it.
        if(EstadoAplicacion.getEstadoActual() != 3 && !Supervisor.EnUso && Migracion == 0) {
            if(IdOperacion >= 0) {
                log.debug("En transaccion de retiro de efectivo - NO VALIDAR");
                deboValidar = false;   
            } else if(Dispensador.TestRecuperacionDispensador) {
                log.debug("Realizando Test de Recuperacion - NO VALIDAR");
                deboValidar = false;
            } else {
                log.debug("No es ninguna transaccion de retiro - VALIDAR");
            }
        } else {
            log.debug("En supervisor - NO VALIDAR");
            deboValidar = false;      
        }
        log.debug("Realizar Validacion: " + deboValidar);
        
        return deboValidar;
    }
	
    //-------------------------------------------------------
    // Funcion    :	validarContadores
    // Proposito  : Comprueba si los contadores no han sido alterados
    //-------------------------------------------------------
    public static boolean validarContadores()
    {
        boolean Validacion = Dispensador.CompararContadores();
        
        log.debug("ValidarContadores: "+Validacion);
        
        return Validacion;
    }
    
    //-------------------------------------------------------
    // Funcion    :	realizarAccion
    // Proposito  :	Realiza otra accion segun el resultado de la comprobacion de los contadores
    //-------------------------------------------------------
    public static void realizarAccion(boolean EsCorrecto)
    {
        log.debug("Coinciden los contadores?: "+EsCorrecto);
        if(EsCorrecto)
        {         
            // With matching counters the same alarm property is sent with true, so the alarm can
            // be cleared.
            JamNM_Global.proccesAlarm("property.157", EsCorrecto);
            log.debug("Enviando Alarma Contadores iguales"+EsCorrecto);
        }
        else
        {
            // The alarm, journal lines and digital receipt are sent only for actions 1, 2 or 3.
            // Action "0" or any other value only skips to the error-count check.
            if(AccionCheckContadores.matches("1|2|3"))
            {
                JamNM_Global.proccesAlarm("property.157", EsCorrecto);
                log.debug("Enviando Alarma Contadores Incorrecto"+EsCorrecto);

                Diebold_Monitorizacion.enviarMonitoreo("AlarmaContadores");

                LineaADiario = "SE ENVIA ALARMA DE CONTADORES DE DISPENSADOR";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                LineaADiario = "CONT.INICIAL: "+Dispensador.ContadoresFichero;
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                LineaADiario = "CONT.ACTUAL: "+Dispensador.ContadoresDispensador;
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                log.debug("Se envia correo con la alarma");
                Trans_VoucherDigital.TipoAlarma = "NMCONT01";
                WallManejo_Recibo_Digital_Alarmas.execute();

            }
            // The restart or shutdown runs only once the dispenser error count exceeds the
            // configured limit. A limit of 0 disables these actions.
            if(Dispensador.NumErrorContadores > ErrorNumeroContadores && ErrorNumeroContadores > 0)
            {
                if(AccionCheckContadores.equals("2"))//Reiniciar Aplicativo con msj. de Alarma
                {
                    WallManejo_ReinicioCajero.execute("POR ALARMA DE CONTADORES");
                    WallSupervisor_ReinicioCajero.execute();
                }
                if(AccionCheckContadores.equals("3"))//Apagar Cajero con msj. de Alarma
                {
                    LineaADiario = "APAGAR CAJERO: POR ALARMA DE CONTADORES";
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");
                    
                    // The shutdown delay comes from TimeOuts.ContadoresEsperarParaAccion in
                    // seconds. For example, a value of 60 gives "shutdown /s /t 60".
                    String cmd = "shutdown /s /t "+TimeOuts.ContadoresEsperarParaAccion;
                    executeCommand(cmd);
                }
            }
        }
    }
    
}
