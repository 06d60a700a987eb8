/**
 * Holds process-wide switches read and written as static fields; every value is a String code, not
 * a boolean, so options with more than two states fit the same field type.
 */
public class Global {
	/**
	 * Line buffer for the journal printout: slot 0 is the header and later slots are filled from
	 * index 1 upward, so all lines written in one call must fit in these 30 slots.
	 */
	public static String[] MultiLineaADiario = new String[30];

	/**
	 * Switches in this first group start at "1" and those in the second group mostly at "0"; these
	 * are only starting values and any code may overwrite them at run time.
	 */
	public static String HabilitarCambioPin = "1";
	public static String HabilitarPagoTarjeta = "1";
	public static String HabilitarPagoTarjetaTerceros = "1";
	public static String HabilitarFrecuentes = "1";
	public static String HabilitarRetirosFrecuentes = "1";
	public static String HabilitarAjenas = "1";
	/**
	 * Despite sitting among the switches, this holds a count ("2") rather than an on/off code, yet
	 * it passes through the same check as the flags below.
	 */
	public static String IntentosLiquidacion = "2";
	public static String HabilitarAjenasDCC = "1";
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
	public static String HabilitarRetiroCuotas = "1";
	public static String HabilitarServiciosRetiroCuotas = "1";
	public static String HabilitarAvisoOtrosCanales = "1";
	public static String HabilitarAvisoBxiCuotas = "1";
	public static String HabilitarNuevoFlujoCuotas = "1";
	public static String HabilitarTrasladoCuotas = "1";
	public static String HabilitarSimulacionCuotas = "1";
	public static String HabilitarSaldoCuotas = "1";
	public static String HabilitarMovimientosCuotas = "1";
	public static String DesactivarCV3 = "0";
	public static String PonleCorazon = "0";
	public static String EscribirCV3Diario = "0";
	
	public static String HabilitarPublicidadInteractiva = "1";
	public static String HabilitarActualizacionDatos = "1";
	public static String MostrarLimiteRetiro = "0";
	public static String HabilitarOperadoresDinamicos = "0";
	public static String HabilitarLogEstadistica = "0";
	public static String HabilitarEfectivoMovil = "0";
	public static String MostrarListadoTarjetas = "0";
	public static String ActivarCampania = "0";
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
	 * Starts at "3", unlike its neighbours, so it may take values other than "0" and "1".
	 */
	public static String HabilitarAfiliacionToken = "3";
	public static String HabilitarConsultaAfiliacion = "0";
	public static String HabilitarRecaudoUniversidad = "0";
	public static String HabilitarServElectricos = "0";
	public static String HabilitarServGas = "0";
	public static String HabilitarCashOut = "0";
	public static String ConsultaTratamientoTarjeta = "0";
	public static String HabilitarEnvioNotificaciones = "0";
	public static String ValidarEfectivoMovil = "0";
	public static String ValidarRetiroWallet = "0";
	public static String HabilitarMisPagos = "0";
	public static String HabilitarRecaudoColegio = "0";
	public static String HabilitarRecaudoInstitutoAcademia = "0";
	public static String HabilitarRecaudoEmpresas = "0";
	public static String HabilitarTransferenciasInter = "0";
	public static String HabilitarPagoTarjetaInter = "0";
	public static String HabilitarBuscarRecaudo = "0";
	public static String HabilitarSeguroProteccionTJ = "0";
	public static String Digital_MostrarImprimirVoucher = "0";
	public static String HabilitarRetiroSeguroProteccionTJ = "0";
	public static String HabilitarPagoTjSeguroProteccionTJ = "0";
	public static String HabilitarPagoPrestamoCuenta = "0";
	public static String HabilitarLookMenu = "0";
	
	public static String HabilitarPrestamoAlToque = "0";

	public static String MostrarDeudaPagoTarjeta="0";

	
	
	/**
	 * Writes the header plus the switches that pass their check into MultiLineaADiario, prints
	 * them through the "General_Lineas" mask, then blanks the slots used so the next call starts
	 * clean.
	 */
	public static void imprimirTransacciones() {

		// Next free slot in MultiLineaADiario; starts at 1 because slot 0 is taken by the header
		// below.
		int ind=1;
		// Base mask name; the line count is appended before printing.
		String mascara = "General_Lineas";
		// Always written, so the printout has at least the header even when no switch passes.
		MultiLineaADiario[0] = "***     FICHERO: TRANSACCIONES";
		// Each check-and-append keeps this pattern: the returned value replaces ind, so the next
		// append continues where the last one stopped. The order of these checks is the order of
		// the lines in the printout.
		if (comprobarHabilitada(HabilitarCambioPin))
			ind = concatenarTransacciones(ind, "HabilitarCambioPin",HabilitarCambioPin);
		if (comprobarHabilitada(HabilitarTelefoniaFija))
			ind = concatenarTransacciones(ind, "HabilitarTelefoniaFija",HabilitarTelefoniaFija);
		if (comprobarHabilitada(HabilitarTelefoniaPublica))
			ind = concatenarTransacciones(ind, "HabilitarTelefoniaPublica",HabilitarTelefoniaPublica);
		if (comprobarHabilitada(HabilitarTelefoniaMovil))
			ind = concatenarTransacciones(ind, "HabilitarTelefoniaMovil",HabilitarTelefoniaMovil);
		if (comprobarHabilitada(HabilitarCableMagico))
			ind = concatenarTransacciones(ind, "HabilitarCableMagico",HabilitarCableMagico);
		if (comprobarHabilitada(HabilitarTerra))
			ind = concatenarTransacciones(ind, "HabilitarTerra",HabilitarTerra);
		if (comprobarHabilitada(HabilitarRecargaCelular))
			ind = concatenarTransacciones(ind, "HabilitarRecargaCelular",HabilitarRecargaCelular);
		if (comprobarHabilitada(HabilitarCompraTarjetaTelf))
			ind = concatenarTransacciones(ind, "HabilitarCompraTarjetaTelf",HabilitarCompraTarjetaTelf);
		if (comprobarHabilitada(HabilitarPagoTarjeta))
			ind = concatenarTransacciones(ind, "HabilitarPagoTarjeta",HabilitarPagoTarjeta);
		if (comprobarHabilitada(HabilitarPagoTarjetaTerceros))
			ind = concatenarTransacciones(ind, "HabilitarPagoTarjetaTerceros",HabilitarPagoTarjetaTerceros);
		if (comprobarHabilitada(HabilitarAjenas))
			ind = concatenarTransacciones(ind, "HabilitarAjenas",HabilitarAjenas);
		if (comprobarHabilitada(HabilitarAjenasDCC))
			ind = concatenarTransacciones(ind, "HabilitarAjenasDCC",HabilitarAjenasDCC);
		if (comprobarHabilitada(IntentosLiquidacion))
			ind = concatenarTransacciones(ind, "IntentosLiquidacion",IntentosLiquidacion);
		// The label is written with a capital "A" while the field name starts lowercase; the
		// printed text comes from the literal, not the field name.
		if (comprobarHabilitada(apagarBinDCCVisa))
			ind = concatenarTransacciones(ind, "ApagarBinDCCVisa",apagarBinDCCVisa);
		if (comprobarHabilitada(HabilitarFrecuentes))
			ind = concatenarTransacciones(ind, "HabilitarFrecuentes",HabilitarFrecuentes);
		if (comprobarHabilitada(HabilitarRetirosFrecuentes))
			ind = concatenarTransacciones(ind, "HabilitarRetirosFrecuentes",HabilitarRetirosFrecuentes);
		if (comprobarHabilitada(CheckPanEMVPropias))
			ind = concatenarTransacciones(ind, "CheckPanEMVPropias",CheckPanEMVPropias);
		if (comprobarHabilitada(CancelarPorErrorPowerOn))
			ind = concatenarTransacciones(ind, "CancelarPorErrorPowerOn",CancelarPorErrorPowerOn);
		if (comprobarHabilitada(HabilitarConvenioMB))
			ind = concatenarTransacciones(ind, "HabilitarConvenioMB",HabilitarConvenioMB);
		if (comprobarHabilitada(HabilitarConvenioF))
			ind = concatenarTransacciones(ind, "HabilitarConvenioF",HabilitarConvenioF);
		if (comprobarHabilitada(HabilitarAdelantoSueldo))
			ind = concatenarTransacciones(ind, "HabilitarAdelantoSueldo",HabilitarAdelantoSueldo);
		if (comprobarHabilitada(HabilitarRecargaPrepago))
			ind = concatenarTransacciones(ind, "HabilitarRecargaPrepago",HabilitarRecargaPrepago);
		if (comprobarHabilitada(HabilitarRetiroCuotas))
			ind = concatenarTransacciones(ind, "HabilitarRetiroCuotas",HabilitarRetiroCuotas);
		if (comprobarHabilitada(HabilitarServiciosRetiroCuotas))
			ind = concatenarTransacciones(ind, "HabilitarServiciosRetiroCuotas",HabilitarServiciosRetiroCuotas);
		if (comprobarHabilitada(HabilitarAvisoOtrosCanales))
			ind = concatenarTransacciones(ind, "HabilitarAvisoOtrosCanales",HabilitarAvisoOtrosCanales);
		if (comprobarHabilitada(HabilitarNuevoFlujoCuotas))
			ind = concatenarTransacciones(ind, "HabilitarNuevoFlujoCuotas",HabilitarNuevoFlujoCuotas);
		if (comprobarHabilitada(HabilitarAvisoBxiCuotas))
			ind = concatenarTransacciones(ind, "HabilitarAvisoBxiCuotas",HabilitarAvisoBxiCuotas);
		if (comprobarHabilitada(HabilitarTrasladoCuotas))
			ind = concatenarTransacciones(ind, "HabilitarTrasladoCuotas",HabilitarTrasladoCuotas);
		if (comprobarHabilitada(HabilitarSimulacionCuotas))
			ind = concatenarTransacciones(ind, "HabilitarSimulacionCuotas",HabilitarSimulacionCuotas);
		if (comprobarHabilitada(HabilitarSaldoCuotas))
			ind = concatenarTransacciones(ind, "HabilitarSaldoCuotas",HabilitarSaldoCuotas);
		if (comprobarHabilitada(HabilitarMovimientosCuotas))
			ind = concatenarTransacciones(ind, "HabilitarMovimientosCuotas",HabilitarMovimientosCuotas);
		if (comprobarHabilitada(DesactivarCV3))
			ind = concatenarTransacciones(ind, "DesactivarCV3",DesactivarCV3);
		if (comprobarHabilitada(PonleCorazon))
			ind = concatenarTransacciones(ind, "PonleCorazon",PonleCorazon);
		if (comprobarHabilitada(EscribirCV3Diario))
			ind = concatenarTransacciones(ind, "EscribirCV3Diario",EscribirCV3Diario);
		if (comprobarHabilitada(HabilitarPublicidadInteractiva))
			ind = concatenarTransacciones(ind, "HabilitarPublicidadInteractiva",HabilitarPublicidadInteractiva);
		if (comprobarHabilitada(HabilitarActualizacionDatos))
			ind = concatenarTransacciones(ind, "HabilitarActualizacionDatos",HabilitarActualizacionDatos);
		if (comprobarHabilitada(MostrarLimiteRetiro))
			ind = concatenarTransacciones(ind, "MostrarLimiteRetiro",MostrarLimiteRetiro);
		if (comprobarHabilitada(HabilitarOperadoresDinamicos))
			ind = concatenarTransacciones(ind, "HabilitarOperadoresDinamicos",HabilitarOperadoresDinamicos);
		if (comprobarHabilitada(MostrarDeudaPagoTarjeta))
			ind = concatenarTransacciones(ind, "MostrarDeudaPagoTarjeta",MostrarDeudaPagoTarjeta);
		if (comprobarHabilitada(HabilitarLogEstadistica))
			ind = concatenarTransacciones(ind, "HabilitarLogEstadistica",HabilitarLogEstadistica);
		if (comprobarHabilitada(HabilitarPrestamoAlToque))
			ind = concatenarTransacciones(ind, "HabilitarPrestamoAlToque",HabilitarPrestamoAlToque);
		if (comprobarHabilitada(HabilitarEfectivoMovil))
			ind = concatenarTransacciones(ind, "HabilitarEfectivoMovil",HabilitarEfectivoMovil);
		if (comprobarHabilitada(MostrarListadoTarjetas))
			ind = concatenarTransacciones(ind, "MostrarListadoTarjetas",MostrarListadoTarjetas);
		if (comprobarHabilitada(HabilitarGlosa))
			ind = concatenarTransacciones(ind, "HabilitarGlosa",HabilitarGlosa);
		if (comprobarHabilitada(HabilitarReinicioPresentar))
			ind = concatenarTransacciones(ind, "HabilitarReinicioPresentar",HabilitarReinicioPresentar);
		if (comprobarHabilitada(HabilitarExtornoPresentar))
			ind = concatenarTransacciones(ind, "HabilitarExtornoPresentar",HabilitarExtornoPresentar);
		if (comprobarHabilitada(HabilitarServAgua))
			ind = concatenarTransacciones(ind, "HabilitarServAgua",HabilitarServAgua);
		if (comprobarHabilitada(HabilitarClaveSMSBitel))
			ind = concatenarTransacciones(ind, "HabilitarClaveSMSBitel",HabilitarClaveSMSBitel);
		// Uses an explicit list of accepted values, so codes "1", "2" and "5" all count as enabled
		// here.
		if (comprobarHabilitada(HabilitarValidacionEMVPropias, "1|2|5"))
			ind = concatenarTransacciones(ind, "HabilitarValidacionEMVPropias",HabilitarValidacionEMVPropias);
		if (comprobarHabilitada(HabilitarReciboDigital))
			ind = concatenarTransacciones(ind, "HabilitarReciboDigital",HabilitarReciboDigital);
		if (comprobarHabilitada(HabilitarRetiroTouch))
			ind = concatenarTransacciones(ind, "HabilitarRetiroTouch",HabilitarRetiroTouch);
		if (comprobarHabilitada(HabilitarRetiroWallet))
			ind = concatenarTransacciones(ind, "HabilitarRetiroWallet",HabilitarRetiroWallet);
		if (comprobarHabilitada(HabilitarValidacionMAC))
			ind = concatenarTransacciones(ind, "HabilitarValidacionMAC",HabilitarValidacionMAC);
		if (comprobarHabilitada(HabilitarRetiroCuotasTouch))
			ind = concatenarTransacciones(ind, "HabilitarRetiroCuotasTouch",HabilitarRetiroCuotasTouch);
		if (comprobarHabilitada(HabilitarTransaccionesTouch))
			ind = concatenarTransacciones(ind, "HabilitarTransaccionesTouch",HabilitarTransaccionesTouch);
		if (comprobarHabilitada(HabilitarSolicitudTC))
			ind = concatenarTransacciones(ind, "HabilitarSolicitudTC",HabilitarSolicitudTC);
		if (comprobarHabilitada(HabilitarMenuTouch))
			ind = concatenarTransacciones(ind, "HabilitarMenuTouch",HabilitarMenuTouch);
		if (comprobarHabilitada(HabilitarRecaudoBelleza))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoBelleza",HabilitarRecaudoBelleza);
		if (comprobarHabilitada(HabilitarRecaudoMunicipalidad))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoMunicipalidad",HabilitarRecaudoMunicipalidad);
		if (comprobarHabilitada(HabilitarConsultaCuenta))
			ind = concatenarTransacciones(ind, "HabilitarConsultaCuenta",HabilitarConsultaCuenta);
		if (comprobarHabilitada(HabilitarMostrarNombrePerfil))
			ind = concatenarTransacciones(ind, "HabilitarMostrarNombrePerfil",HabilitarMostrarNombrePerfil);
		if (comprobarHabilitada(HabilitarVisualizacionError))
			ind = concatenarTransacciones(ind, "HabilitarVisualizacionError",HabilitarVisualizacionError);
		if (comprobarHabilitada(HabilitarImprimirVoucherError))
			ind = concatenarTransacciones(ind, "HabilitarImprimirVoucherError",HabilitarImprimirVoucherError);
		if (comprobarHabilitada(HabilitarCapturaIngresadorParcial))
			ind = concatenarTransacciones(ind, "HabilitarCapturaIngresadorParcial",HabilitarCapturaIngresadorParcial);
		if (comprobarHabilitada(HabilitarConsultaTitular))
			ind = concatenarTransacciones(ind, "HabilitarConsultaTitular",HabilitarConsultaTitular);
		if (comprobarHabilitada(HabilitarDonaciones))
			ind = concatenarTransacciones(ind, "HabilitarDonaciones",HabilitarDonaciones);
		if (comprobarHabilitada(RegistrarSolicitudTC))
			ind = concatenarTransacciones(ind, "RegistrarSolicitudTC",RegistrarSolicitudTC);
		if (comprobarHabilitada(HabilitarAfiliacionToken))
			ind = concatenarTransacciones(ind, "HabilitarAfiliacionToken",HabilitarAfiliacionToken);
		if (comprobarHabilitada(HabilitarConsultaAfiliacion))
			ind = concatenarTransacciones(ind, "HabilitarConsultaAfiliacion",HabilitarConsultaAfiliacion);
		if (comprobarHabilitada(HabilitarRecaudoUniversidad))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoUniversidad",HabilitarRecaudoUniversidad);
		if (comprobarHabilitada(HabilitarServElectricos))
			ind = concatenarTransacciones(ind, "HabilitarServElectricos",HabilitarServElectricos);
		if (comprobarHabilitada(HabilitarServGas))
			ind = concatenarTransacciones(ind, "HabilitarServGas",HabilitarServGas);
		if (comprobarHabilitada(HabilitarCashOut))
			ind = concatenarTransacciones(ind, "HabilitarCashOut",HabilitarCashOut);
		if (comprobarHabilitada(ConsultaTratamientoTarjeta))
			ind = concatenarTransacciones(ind, "ConsultaTratamientoTarjeta",ConsultaTratamientoTarjeta);
		if (comprobarHabilitada(HabilitarEnvioNotificaciones))
			ind = concatenarTransacciones(ind, "HabilitarEnvioNotificaciones",HabilitarEnvioNotificaciones);
		if (comprobarHabilitada(ValidarEfectivoMovil))
			ind = concatenarTransacciones(ind, "ValidarEfectivoMovil",ValidarEfectivoMovil);
		if (comprobarHabilitada(ValidarRetiroWallet))
			ind = concatenarTransacciones(ind, "ValidarRetiroWallet",ValidarRetiroWallet);
		if (comprobarHabilitada(HabilitarMisPagos))
			ind = concatenarTransacciones(ind, "HabilitarMisPagos",HabilitarMisPagos);
		if (comprobarHabilitada(HabilitarRecaudoColegio))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoColegio",HabilitarRecaudoColegio);
		if (comprobarHabilitada(HabilitarRecaudoInstitutoAcademia))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoInstitutoAcademia",HabilitarRecaudoInstitutoAcademia);
		if (comprobarHabilitada(HabilitarRecaudoEmpresas))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoEmpresas",HabilitarRecaudoEmpresas);
		if (comprobarHabilitada(HabilitarTransferenciasInter))
			ind = concatenarTransacciones(ind, "HabilitarTransferenciasInter",HabilitarTransferenciasInter);
		if (comprobarHabilitada(HabilitarPagoTarjetaInter))
			ind = concatenarTransacciones(ind, "HabilitarPagoTarjetaInter",HabilitarPagoTarjetaInter);
		if (comprobarHabilitada(HabilitarBuscarRecaudo))
			ind = concatenarTransacciones(ind, "HabilitarBuscarRecaudo",HabilitarBuscarRecaudo);
		if (comprobarHabilitada(HabilitarSeguroProteccionTJ))
			ind = concatenarTransacciones(ind, "HabilitarSeguroProteccionTJ",HabilitarSeguroProteccionTJ);
		// The printed label has no underscore although the field name does.
		if (comprobarHabilitada(Digital_MostrarImprimirVoucher))
			ind = concatenarTransacciones(ind, "DigitalMostrarImprimirVoucher",Digital_MostrarImprimirVoucher);
		if (comprobarHabilitada(ActivarCampania))
			ind = concatenarTransacciones(ind, "ActivarCampania",ActivarCampania);
		if (comprobarHabilitada(HabilitarRetiroSeguroProteccionTJ))
			ind = concatenarTransacciones(ind, "HabilitarRetiroSeguroProteccionTJ",HabilitarRetiroSeguroProteccionTJ);
		if (comprobarHabilitada(HabilitarPagoTjSeguroProteccionTJ))
			ind = concatenarTransacciones(ind, "HabilitarPagoTjSeguroProteccionTJ",HabilitarPagoTjSeguroProteccionTJ);
		if (comprobarHabilitada(HabilitarPagoPrestamoCuenta))
			ind = concatenarTransacciones(ind, "HabilitarPagoPrestamoCuenta",HabilitarPagoPrestamoCuenta);
		// Both "1" and "2" count as enabled for this switch.
		if (comprobarHabilitada(HabilitarLookMenu, "1|2"))
			ind = concatenarTransacciones(ind, "HabilitarLookMenu",HabilitarLookMenu);

		// The accepted set is spelled out as "1" only.
		if(comprobarHabilitada(HabilitarDatosRetiroBotonera, "1"))
			ind = concatenarTransacciones(ind, "HabilitarDatosRetiroBotonera", HabilitarDatosRetiroBotonera);

		// Three codes count as enabled here; a value outside "1", "2" or "3" is left out of the
		// printout.
		if(comprobarHabilitada(AccionCheckContadores, "1|2|3"))
			ind = concatenarTransacciones(ind, "AccionCheckContadores", AccionCheckContadores);
		if(comprobarHabilitada(HabilitarExtornoDeposito))
			ind = concatenarTransacciones(ind, "HabilitarExtornoDeposito", HabilitarExtornoDeposito);
		if(comprobarHabilitada(HabilitarExtornoPagoTarjetaEfectivo))
			ind = concatenarTransacciones(ind, "HabilitarExtornoPagoTarjetaEfectivo", HabilitarExtornoPagoTarjetaEfectivo);
		if(comprobarHabilitada(HabilitarExtornoPagoPrestamoEfectivo))
			ind = concatenarTransacciones(ind, "HabilitarExtornoPagoPrestamoEfectivo", HabilitarExtornoPagoPrestamoEfectivo);
		if(comprobarHabilitada(HabilitarTransaccionesCoronita))
			ind = concatenarTransacciones(ind, "HabilitarTransaccionesCoronita", HabilitarTransaccionesCoronita);
		
		// ind already points one past the last written slot, and the increment adds one more.
		// Example: with only the header written, ind stays 1, becomes 2 here, and the mask is
		// "General_Lineas2"; with three switch lines written, ind is 4, becomes 5, and the mask is
		// "General_Lineas5".
		ind++;
		mascara = mascara + ind;
		// The mask name is the only value passed, so the print call must read the lines straight
		// from the shared MultiLineaADiario array; filling the array before this call is required.
		WallManejo_Diario_Imprimir.execute(mascara);
		// Blanks every slot from 0 up to ind - 1, covering the header and each written line, and
		// leaves later slots as they were. Running this after the print call keeps stale lines out
		// of the next printout.
		for(int i=0; i < ind; i++){
			MultiLineaADiario[i]="";
		}
	}
}
