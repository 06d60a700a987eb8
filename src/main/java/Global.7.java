import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Holds the transaction feature switches as strings that other code compares against. Each field
 * keeps its declared value until leeTransaccionesConfig loads the file successfully. Most flags
 * are "1" or "0", but IntentosLiquidacion and HabilitarAfiliacionToken default to other values
 * ("2" and "3"), so readers should not treat every field as a boolean.
 */
public class Global {

	/**
	 * Stays null until the file has been found and a load has started. After a load, it keeps the
	 * full parsed set, so keys with no field of their own can still be read from it.
	 */
	public static Properties GCProperties = null;		
	// Configuración desde Transacciones.properties
	public static String HabilitarCambioPin = "1";
	public static String HabilitarPagoTarjeta = "1";
	public static String HabilitarPagoTarjetaTerceros = "1";
	public static String HabilitarFrecuentes = "1";
	public static String HabilitarRetirosFrecuentes = "1";
	public static String HabilitarAjenas = "1";
	public static String HabilitarAjenasDCC = "1";
	public static String IntentosLiquidacion = "2";
	public static String apagarBinDCCVisa = "1";
	public static String HabilitarConvenioMB = "1";
	public static String HabilitarConvenioF = "1";
	public static String HabilitarAdelantoSueldo = "1";
	public static String HabilitarRecargaPrepago = "1";
	public static String HabilitarTelefoniaFija = "1";
	public static String HabilitarTelefoniaPublica = "1";
	public static String HabilitarTelefoniaMovil = "1";
	public static String HabilitarCableMagico = "1";
	public static String HabilitarTerra = "1";
	public static String HabilitarRecargaCelular = "1";
	public static String HabilitarCompraTarjetaTelf = "1";
	public static String HabilitarRetiroCuotas = "1"; //Cuotas
	public static String HabilitarServiciosRetiroCuotas = "1"; //Cuotas
	public static String HabilitarAvisoOtrosCanales = "1"; //Cuotas
	public static String HabilitarAvisoBxiCuotas = "1"; //Cuotas
	public static String HabilitarNuevoFlujoCuotas = "1"; //Cuotas
	public static String HabilitarTrasladoCuotas = "1"; //Cuotas
	public static String HabilitarSimulacionCuotas = "1"; //Cuotas
	public static String HabilitarSaldoCuotas = "1"; //Cuotas
	public static String HabilitarMovimientosCuotas = "1"; //Cuotas	
	public static String DesactivarCV3 = "0";
	public static String PonleCorazon = "0";
	public static String EscribirCV3Diario = "0";	
	public static String HabilitarPublicidadInteractiva = "1";
	public static String HabilitarActualizacionDatos = "1";
	public static String MostrarLimiteRetiro = "0";	
	public static String HabilitarOperadoresDinamicos = "0";
	public static String MostrarDeudaPagoTarjeta = "0";
	public static String HabilitarLogEstadistica = "0";
	public static String HabilitarPrestamoAlToque = "0";
	public static String HabilitarEfectivoMovil = "0";
	public static String MostrarListadoTarjetas = "0";
	public static String HabilitarGlosa = "0";
	public static String HabilitarReinicioPresentar = "0";
	public static String HabilitarExtornoPresentar = "0";
	public static String HabilitarServAgua = "0";
	public static String HabilitarClaveSMSBitel = "0";
	public static String HabilitarValidacionEMVPropias = "0";
	public static String HabilitarReciboDigital = "0";
	public static String HabilitarRetiroTouch = "0";
	public static String HabilitarRetiroWallet = "0";
	public static String HabilitarValidacionMAC = "0";
	public static String HabilitarRetiroCuotasTouch = "0";
	public static String HabilitarTransaccionesTouch = "0";
	public static String HabilitarSolicitudTC = "0";
	public static String HabilitarMenuTouch = "0";
	public static String HabilitarRecaudoBelleza = "0";
	public static String HabilitarRecaudoMunicipalidad = "0";
	public static String HabilitarConsultaCuenta = "0";
	public static String HabilitarMostrarNombrePerfil = "0";
	public static String HabilitarVisualizacionError = "0";
	public static String HabilitarImprimirVoucherError = "0";
	public static String HabilitarCapturaIngresadorParcial = "0";
	public static String HabilitarConsultaTitular = "0";
	public static String HabilitarDonaciones = "0";
	public static String RegistrarSolicitudTC = "0";
	/**
	 * Starts at "3", and the loader also falls back to "3". The value is not limited to "0" or
	 * "1".
	 */
	public static String HabilitarAfiliacionToken = "3";
	public static String HabilitarConsultaAfiliacion = "0";
	public static String HabilitarRecaudoUniversidad = "0";
	public static String HabilitarServElectricos = "0";
	public static String HabilitarServGas = "0";
	public static String HabilitarCashOut = "0";
	public static String ConsultaTratamientoTarjeta = "0";
	public static String HabilitarMisPagos = "0";
	public static String HabilitarEnvioNotificaciones = "0";
	public static String ValidarEfectivoMovil = "0"; 
	public static String ValidarRetiroWallet = "0";
	public static String HabilitarRecaudoColegio  = "0";
	public static String HabilitarRecaudoInstitutoAcademia = "0";
	public static String HabilitarRecaudoEmpresas = "0";
	public static String HabilitarTransferenciasInter = "0";
	public static String HabilitarPagoTarjetaInter = "0";
	public static String HabilitarBuscarRecaudo = "0";
	public static String HabilitarSeguroProteccionTJ = "0";
	public static String Digital_MostrarImprimirVoucher = "0";
	public static String ActivarCampania = "0";
	public static String HabilitarRetiroSeguroProteccionTJ = "0";
	public static String HabilitarPagoTjSeguroProteccionTJ = "0";
	public static String HabilitarPagoPrestamoCuenta = "0";

	
	private static Logger log = LogUser.getLogger();
	/**
	 * Returns true only when the file exists and every key was read. A missing file returns false,
	 * and all fields keep their current values, whether those are the declared defaults or the
	 * values from an earlier load. Any exception also returns false, but the fields assigned
	 * before the failure keep their new values, so the state can be a mix of old and new. The
	 * declared IOException can only come from close() in the finally block.
	 */
	public static boolean leeTransaccionesConfig() throws IOException{
		
		FileDescriptor FDNombreFich;
		FileInputStream NombreFich = null;
		try {
			log.debug("Leyendo Fichero: .\\Config\\Transacciones.properties");
			// The path is relative to the process working directory and uses backslash separators.
			// It resolves to the Config folder only when the program is started from its own
			// directory on Windows.
			File tmpDir = new File(".\\Config\\Transacciones.properties");
			boolean exists = tmpDir.exists();
			if (exists) {						
				NombreFich = new FileInputStream(".\\Config\\Transacciones.properties");			
				FDNombreFich = NombreFich.getFD();
				
				// A new Properties object replaces the old one before loading. If load fails,
				// GCProperties is left empty or partly filled, not at its previous contents.
				GCProperties = new Properties();
				GCProperties.load(NombreFich);
				
				// Every value is trimmed, so trailing spaces in the file do not change how a flag
				// compares. For example, "1 " becomes "1". A key with an empty value produces "",
				// not the default.
				HabilitarCambioPin = 				GCProperties.getProperty("HabilitarCambioPin", "1").trim();								
				HabilitarPagoTarjeta = 				GCProperties.getProperty("HabilitarPagoTarjeta", "1").trim();
				HabilitarPagoTarjetaTerceros = 		GCProperties.getProperty("HabilitarPagoTarjetaTerceros", "1").trim();
				HabilitarFrecuentes = 				GCProperties.getProperty("HabilitarFrecuentes", "1").trim();				
				HabilitarRetirosFrecuentes = 		GCProperties.getProperty("HabilitarRetirosFrecuentes", "1").trim();				
				HabilitarAjenas = 					GCProperties.getProperty("HabilitarAjenas", "1").trim();				
				HabilitarAjenasDCC = 				GCProperties.getProperty("HabilitarAjenasDCC", "1").trim();
				IntentosLiquidacion =				GCProperties.getProperty("IntentosLiquidacion", "2").trim();
				// The property key starts with a capital A ("ApagarBinDCCVisa"), while the field
				// starts with a lowercase a. The file must use the capitalised spelling.
				apagarBinDCCVisa =					GCProperties.getProperty("ApagarBinDCCVisa", "1").trim();
				HabilitarConvenioMB = 				GCProperties.getProperty("HabilitarConvenioMB", "1").trim();				
				HabilitarConvenioF = 				GCProperties.getProperty("HabilitarConvenioF", "1").trim();				
				HabilitarAdelantoSueldo = 			GCProperties.getProperty("HabilitarAdelantoSueldo", "1").trim();
				HabilitarRecargaPrepago = 			GCProperties.getProperty("HabilitarRecargaPrepago", "1").trim();				
				HabilitarTelefoniaFija = 			GCProperties.getProperty("HabilitarTelefoniaFija", "1").trim();
				HabilitarTelefoniaPublica = 		GCProperties.getProperty("HabilitarTelefoniaPublica", "1").trim();
				HabilitarTelefoniaMovil =			GCProperties.getProperty("HabilitarTelefoniaMovil", "1").trim();					
				HabilitarCableMagico = 				GCProperties.getProperty("HabilitarCableMagico", "1").trim();
				HabilitarTerra = 				GCProperties.getProperty("HabilitarTerra", "1").trim();
				HabilitarRecargaCelular =          GCProperties.getProperty("HabilitarRecargaCelular", "1").trim();
				HabilitarCompraTarjetaTelf =          GCProperties.getProperty("HabilitarCompraTarjetaTelf", "1").trim();
				//CUOTAS
				HabilitarRetiroCuotas =  GCProperties.getProperty("HabilitarRetiroCuotas", "1").trim();
				HabilitarServiciosRetiroCuotas =  GCProperties.getProperty("HabilitarServiciosRetiroCuotas", "1").trim();
				HabilitarAvisoOtrosCanales =  GCProperties.getProperty("HabilitarAvisoOtrosCanales", "1").trim();
				HabilitarNuevoFlujoCuotas =  GCProperties.getProperty("HabilitarNuevoFlujoCuotas", "1").trim();
				HabilitarAvisoBxiCuotas =  GCProperties.getProperty("HabilitarAvisoBxiCuotas", "1").trim();
				HabilitarTrasladoCuotas =  GCProperties.getProperty("HabilitarTrasladoCuotas", "1").trim();
				HabilitarSimulacionCuotas =  GCProperties.getProperty("HabilitarSimulacionCuotas", "1").trim();
				HabilitarSaldoCuotas =  GCProperties.getProperty("HabilitarSaldoCuotas", "1").trim();
				HabilitarMovimientosCuotas =  GCProperties.getProperty("HabilitarMovimientosCuotas", "1").trim();

				//PAN EMV
				CheckPanEMVPropias =  GCProperties.getProperty("CheckPanEMVPropias", "1").trim();
				CancelarPorErrorPowerOn = GCProperties.getProperty("CancelarPorErrorPowerOn", "1").trim();

				
				DesactivarCV3 =  GCProperties.getProperty("DesactivarCV3", "0").trim();
				PonleCorazon =  GCProperties.getProperty("PonleCorazon", "0").trim();
				EscribirCV3Diario =  GCProperties.getProperty("EscribirCV3Diario", "0").trim();
				HabilitarPublicidadInteractiva =  GCProperties.getProperty("HabilitarPublicidadInteractiva", "1").trim();
				HabilitarActualizacionDatos = GCProperties.getProperty("HabilitarActualizacionDatos", "1").trim();
				// The fallback here is "1", but the field is declared as "0". So when the file
				// exists but lacks this key, the flag turns on, and when the file is absent, it
				// stays off. The same split applies to HabilitarOperadoresDinamicos,
				// MostrarDeudaPagoTarjeta, HabilitarLogEstadistica, HabilitarEfectivoMovil,
				// MostrarListadoTarjetas and HabilitarGlosa.
				MostrarLimiteRetiro = GCProperties.getProperty("MostrarLimiteRetiro", "1").trim();
				HabilitarOperadoresDinamicos = GCProperties.getProperty("HabilitarOperadoresDinamicos", "1").trim();
				MostrarDeudaPagoTarjeta = GCProperties.getProperty("MostrarDeudaPagoTarjeta", "1").trim();
				HabilitarLogEstadistica = GCProperties.getProperty("HabilitarLogEstadistica", "1").trim();
				HabilitarPrestamoAlToque = GCProperties.getProperty("HabilitarPrestamoAlToque", "0").trim();
				
				HabilitarEfectivoMovil = GCProperties.getProperty("HabilitarEfectivoMovil", "1").trim(); 
				MostrarListadoTarjetas = GCProperties.getProperty("MostrarListadoTarjetas", "1").trim(); 
				
				HabilitarGlosa = GCProperties.getProperty("HabilitarGlosa", "1").trim();
				
				HabilitarReinicioPresentar = GCProperties.getProperty("HabilitarReinicioPresentar", "0").trim();
				
				HabilitarExtornoPresentar = GCProperties.getProperty("HabilitarExtornoPresentar", "0").trim();
				
				HabilitarServAgua = GCProperties.getProperty("HabilitarServAgua", "0").trim();
				
				HabilitarClaveSMSBitel = GCProperties.getProperty("HabilitarClaveSMSBitel", "0").trim(); 
				
				HabilitarValidacionEMVPropias =GCProperties.getProperty( "HabilitarValidacionEMVPropias", "0" ).trim();

				HabilitarReciboDigital = GCProperties.getProperty( "HabilitarReciboDigital", "0" ).trim();
				HabilitarRetiroTouch = GCProperties.getProperty( "HabilitarRetiroTouch", "0" ).trim();
				HabilitarRetiroWallet = GCProperties.getProperty( "HabilitarRetiroWallet", "0" ).trim();
				HabilitarValidacionMAC = GCProperties.getProperty("HabilitarValidacionMAC", "0").trim();
				HabilitarRetiroCuotasTouch = GCProperties.getProperty("HabilitarRetiroCuotasTouch", "0").trim();
				
				HabilitarTransaccionesTouch = GCProperties.getProperty("HabilitarTransaccionesTouch", "0").trim();
				HabilitarSolicitudTC = GCProperties.getProperty("HabilitarSolicitudTC", "0").trim();
				HabilitarMenuTouch = GCProperties.getProperty("HabilitarMenuTouch", "0").trim();

				HabilitarRecaudoBelleza = GCProperties.getProperty("HabilitarRecaudoBelleza", "0").trim();
				HabilitarRecaudoMunicipalidad = GCProperties.getProperty("HabilitarRecaudoMunicipalidad", "0").trim();				
				HabilitarConsultaCuenta = GCProperties.getProperty("HabilitarConsultaCuenta", "0").trim();
				
				HabilitarMostrarNombrePerfil = GCProperties.getProperty("HabilitarMostrarNombrePerfil", "0").trim();
				
				HabilitarVisualizacionError  = GCProperties.getProperty("HabilitarVisualizacionError", "0"). trim();
				HabilitarImprimirVoucherError  = GCProperties.getProperty("HabilitarImprimirVoucherError","0" ). trim();
				
				HabilitarCapturaIngresadorParcial = GCProperties.getProperty("HabilitarCapturaIngresadorParcial", "0").trim();
				
				HabilitarConsultaTitular = GCProperties.getProperty("HabilitarConsultaTitular", "0").trim();
				
				HabilitarDonaciones = GCProperties.getProperty("HabilitarDonaciones", "0").trim();
				
				RegistrarSolicitudTC = GCProperties.getProperty("RegistrarSolicitudTC", "0").trim();
				
				HabilitarAfiliacionToken =				GCProperties.getProperty("HabilitarAfiliacionToken", "3").trim();
				// Falls back to "3" when the key is missing, while the field is declared as "0".
				// Its value therefore depends on whether the file was loaded at all.
				HabilitarConsultaAfiliacion =				GCProperties.getProperty("HabilitarConsultaAfiliacion", "3").trim();

				HabilitarRecaudoUniversidad = GCProperties.getProperty("HabilitarRecaudoUniversidad", "0").trim();			
				HabilitarServElectricos = GCProperties.getProperty("HabilitarServElectricos", "0").trim();
				HabilitarServGas = GCProperties.getProperty("HabilitarServGas", "0").trim();
				HabilitarCashOut = GCProperties.getProperty("HabilitarCashOut", "0").trim();
				ConsultaTratamientoTarjeta = GCProperties.getProperty("ConsultaTratamientoTarjeta", "0").trim(); 
				HabilitarEnvioNotificaciones = GCProperties.getProperty("HabilitarEnvioNotificaciones", "0").trim();
				ValidarEfectivoMovil = GCProperties.getProperty("ValidarEfectivoMovil", "0").trim();
				ValidarRetiroWallet = GCProperties.getProperty("ValidarRetiroWallet", "0").trim();
				HabilitarMisPagos = GCProperties.getProperty("HabilitarMisPagos", "0").trim();  
				HabilitarRecaudoColegio = GCProperties.getProperty("HabilitarRecaudoColegio", "0").trim();
				HabilitarRecaudoInstitutoAcademia = GCProperties.getProperty("HabilitarRecaudoInstitutoAcademia", "0").trim();
				HabilitarRecaudoEmpresas = GCProperties.getProperty("HabilitarRecaudoEmpresas", "0").trim();
				
				HabilitarTransferenciasInter = GCProperties.getProperty("HabilitarTransferenciasInter", "0").trim();
				HabilitarPagoTarjetaInter = GCProperties.getProperty("HabilitarPagoTarjetaInter", "0").trim();
				
				HabilitarBuscarRecaudo  = GCProperties.getProperty("HabilitarBuscarRecaudo", "0").trim();  
				HabilitarSeguroProteccionTJ = GCProperties.getProperty("HabilitarSeguroProteccionTJ", "0").trim();
				
				
				// The property key has no underscore ("DigitalMostrarImprimirVoucher"), unlike the
				// field name.
				Digital_MostrarImprimirVoucher = GCProperties.getProperty("DigitalMostrarImprimirVoucher", "0").trim();
				ActivarCampania = GCProperties.getProperty("ActivarCampania", "0").trim();
				
				HabilitarRetiroSeguroProteccionTJ = GCProperties.getProperty("HabilitarRetiroSeguroProteccionTJ", "0").trim();
				HabilitarPagoTjSeguroProteccionTJ = GCProperties.getProperty("HabilitarPagoTjSeguroProteccionTJ", "0").trim();
				
				HabilitarPagoPrestamoCuenta = GCProperties.getProperty("HabilitarPagoPrestamoCuenta", "0").trim();
				HabilitarLookMenu = GCProperties.getProperty("HabilitarLookMenu","0").trim();
				
				HabilitarDatosRetiroBotonera = GCProperties.getProperty("HabilitarDatosRetiroBotonera", "0").trim();
				
				AccionCheckContadores = GCProperties.getProperty("AccionCheckContadores", "0").trim();
				HabilitarExtornoDeposito =GCProperties.getProperty("HabilitarExtornoDeposito","0").trim();
				HabilitarExtornoPagoTarjetaEfectivo =GCProperties.getProperty("HabilitarExtornoPagoTarjetaEfectivo","0").trim();
				HabilitarExtornoPagoPrestamoEfectivo =GCProperties.getProperty("HabilitarExtornoPagoPrestamoEfectivo","0").trim();
				HabilitarTransaccionesCoronita =GCProperties.getProperty("HabilitarTransaccionesCoronita","0").trim();

				
				
				// The values are joined with no separators, and in an order that differs from the
				// field list. For example, "1", "1" and "2" log as "112". Values cannot be told
				// apart unless each one is known to be a single character. Keep the order in step
				// with any tooling that splits this line by position.
				log.debug(	HabilitarCambioPin + HabilitarPagoTarjeta + HabilitarPagoTarjetaTerceros + HabilitarFrecuentes + HabilitarRetirosFrecuentes + HabilitarAjenas + IntentosLiquidacion + HabilitarAjenasDCC + apagarBinDCCVisa + HabilitarConvenioMB + HabilitarConvenioF + HabilitarAdelantoSueldo + HabilitarRecargaPrepago + HabilitarTelefoniaFija + HabilitarTelefoniaPublica + HabilitarTelefoniaMovil + HabilitarCableMagico + HabilitarTerra + HabilitarRecargaCelular + HabilitarCompraTarjetaTelf + HabilitarRetiroCuotas + HabilitarServiciosRetiroCuotas + HabilitarNuevoFlujoCuotas + HabilitarAvisoBxiCuotas +  HabilitarAvisoOtrosCanales + HabilitarTrasladoCuotas + HabilitarSimulacionCuotas + HabilitarSaldoCuotas + HabilitarMovimientosCuotas + CheckPanEMVPropias + CancelarPorErrorPowerOn + DesactivarCV3 + EscribirCV3Diario + HabilitarPublicidadInteractiva + HabilitarActualizacionDatos + MostrarLimiteRetiro + HabilitarOperadoresDinamicos + MostrarDeudaPagoTarjeta + HabilitarLogEstadistica + HabilitarPrestamoAlToque + HabilitarEfectivoMovil + MostrarListadoTarjetas + HabilitarGlosa + HabilitarReinicioPresentar + HabilitarExtornoPresentar + HabilitarServAgua + HabilitarClaveSMSBitel + HabilitarValidacionEMVPropias + HabilitarReciboDigital + HabilitarRetiroTouch + HabilitarRetiroWallet + HabilitarValidacionMAC + HabilitarRetiroCuotasTouch + HabilitarTransaccionesTouch + HabilitarSolicitudTC + HabilitarMenuTouch + HabilitarRecaudoBelleza + HabilitarRecaudoMunicipalidad + HabilitarConsultaCuenta + HabilitarMostrarNombrePerfil +HabilitarVisualizacionError+HabilitarImprimirVoucherError+HabilitarCapturaIngresadorParcial+HabilitarConsultaTitular+HabilitarDonaciones+RegistrarSolicitudTC+HabilitarAfiliacionToken+HabilitarConsultaAfiliacion+HabilitarRecaudoUniversidad+HabilitarServElectricos+HabilitarServGas + HabilitarCashOut + ConsultaTratamientoTarjeta + HabilitarEnvioNotificaciones + ValidarEfectivoMovil + ValidarRetiroWallet + HabilitarMisPagos + HabilitarRecaudoColegio + HabilitarRecaudoInstitutoAcademia + HabilitarRecaudoEmpresas + HabilitarTransferenciasInter + HabilitarPagoTarjetaInter + HabilitarBuscarRecaudo + HabilitarSeguroProteccionTJ + Digital_MostrarImprimirVoucher + ActivarCampania + HabilitarRetiroSeguroProteccionTJ + HabilitarPagoTjSeguroProteccionTJ + HabilitarLookMenu + HabilitarDatosRetiroBotonera + HabilitarPagoPrestamoCuenta + AccionCheckContadores + HabilitarTransaccionesCoronita +
				HabilitarExtornoDeposito +
				HabilitarExtornoPagoTarjetaEfectivo+
				HabilitarExtornoPagoPrestamoEfectivo);				
				
				
				// This runs after all fields have been assigned. If sync throws, the catch blocks
				// return false even though the new values are already in place.
				FDNombreFich.sync();			
				return true;
				
			} else {
				// Only logged at debug level, so an absent file goes unnoticed at higher log
				// levels while the defaults stay in force.
				log.debug("No existe el fichero");
				return false;
				}
		} catch (IOException ex) {
			log.error("IOException en metodo leeTransaccionesConfig(): " + ex);
			return false;
		} catch (Exception e) {
            // Catches runtime failures during the reads as well, so a caller never sees one. The
            // only signal is the false return.
            log.error("Exception en metodo leeTransaccionesConfig(): ", e);
	    	return false;
	    } finally {
			// NombreFich stays null when the file does not exist or the stream could not be
			// opened, so close() runs only on a stream that was actually opened.
			if(NombreFich != null)
				NombreFich.close();
		}
	}	
}
