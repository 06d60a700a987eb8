import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

import org.apache.log4j.Logger;

public class Trans_VoucherDigital {

	private static Logger log = LogUser.getLogger();

	public  static String IdPlantilla      = "";
	public  static String Asunto           = Util_Translator.reemplazarCaracterHtml("Banco Demo - Constancia de Operación - Cajero Automático");

	/**
	 * Set by comprobarEstadoVoucherDigital: -1 for a no-card session, 0 when the delivery data
	 * validates, 1 when it does not, and 2 when digital receipts are disabled.
	 */
	public  static int ReciboDigitalEstado = -1 ;

	//Retorna el voucher de la operacion realizada
	public static String getVoucherOperaciones()
	{
		// Operation ids 0 and 100 both use the withdrawal templates.
		if(Global.IdOperacion==0 | Global.IdOperacion==100) //Retiro
		{
			Trans_Retiro.setDatosARecibo();

			IdPlantilla = "RETMM001";
			if (Trans_Retiro.aceptoSeguro) IdPlantilla = "RETMM003";
			// Later assignments win. A private debit account selects RETMM002 over both the
			// exchange-rate and the insurance variants.
			if (!Trans_Retiro.RetiroCuotas && !Trans_Retiro.RetiroSinCuotasTC)
			{
				if(!Trans_Retiro.TipoCambioVoucher.equals("0"))
				{
					IdPlantilla = "RETMC001";
					if (Trans_Retiro.aceptoSeguro) IdPlantilla = "RETMC002";
				}
				if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
				{
					IdPlantilla = "RETMM002";
				}
			}
			else
			{
				// Reaching this branch means RetiroCuotas or RetiroSinCuotasTC is true. The two
				// ifs below override the choice made here, and if both flags are set, the RETSC
				// ids win because they are checked last.
				if (Global.HabilitarNuevoFlujoCuotas.equals("1"))
				{
					if (!Trans_Retiro.RetiroSinCuotasTC)
						IdPlantilla = "RETCC001"; //Envio Voucher Digital Retiro Cuotas TC
					else
						IdPlantilla = "RETSC001"; //Envio Voucher Digital Retiro Sin Cuotas TC

					if (Trans_Retiro.RetiroCuotas)
					{
						IdPlantilla = "RETCC001"; //Envio Voucher Digital Retiro Cuotas TC
						if (Trans_Retiro.aceptoSeguro) IdPlantilla = "RETCC002"; //Con seguro aceptado
					}
					if (Trans_Retiro.RetiroSinCuotasTC)
					{
						IdPlantilla = "RETSC001"; //Envio Voucher Digital Retiro Sin Cuotas TC
						if (Trans_Retiro.aceptoSeguro) IdPlantilla = "RETSC002"; //Con seguro aceptado
					}
				}
				else
				{
					IdPlantilla = "RETCT001"; //Envio Voucher Digital Retiro Cuotas
					if (Trans_Retiro.aceptoSeguro) IdPlantilla = "RETCT002";
				}
			}
		}
		else if (Global.IdOperacion==7) //Deposito EF
		{
			Trans_DepositoEfectivo.setDatosRecibo();

			IdPlantilla = "DEPEF001";
			if (Trans_DepositoEfectivo.Donacion) IdPlantilla = "DDEPEF01";
			// A non-empty Glosa selects the *02 ids, and Donacion selects the D-prefixed ids. Both
			// flags together give DDEPEF02.
			if (!Trans_DepositoEfectivo.Glosa.equals(""))
			{
				IdPlantilla = "DEPEF002";
				if (Trans_DepositoEfectivo.Donacion) IdPlantilla = "DDEPEF02";
			}
		}
		else if (Global.IdOperacion==22) //Pago Tarjeta con EF
		{
			Trans_PagoTarjetaEfectivo.setDatosRecibo();

			IdPlantilla = "PAGTA001";
			// Integer.parseInt throws NumberFormatException when tipoCambioCargo is empty or
			// non-numeric. The same applies to the parse of claseConvenio and to the
			// Double.parseDouble of MontoIntMoratorioSeleccionada.
			if (Integer.parseInt(Host_Recepcion.tipoCambioCargo)>0) IdPlantilla = "PAGTA002";
		}
		else if (Global.IdOperacion==12) //Pago Tarjeta con Cargo a Cuenta
		{
			Trans_PagoTarjeta.setDatosRecibo();

			IdPlantilla = "PAGTA003";
			if (Integer.parseInt(Host_Recepcion.tipoCambioCargo)>0) IdPlantilla = "PAGTA004";
		}
		else if (Global.IdOperacion==6) //Transferencias
		{
			Trans_Transferencia.setDatosRecibo();

			IdPlantilla = "TRAPT001";
			if (Trans_Transferencia.esDonacion) IdPlantilla = "DTRAPT01";
			// A private debit account takes precedence and selects the *02 ids, keeping the
			// donation distinction.
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
			{
				IdPlantilla = "TRAPT002";
				if (Trans_Transferencia.esDonacion) IdPlantilla = "DTRAPT02";
			}
		}
		else if (Global.IdOperacion==4)//Consulta TIPO CAMBIO
		{
			Trans_Consultas.checkTCtoShow();
			IdPlantilla = "CONTC001";
		}
		else if (Global.IdOperacion==1)//Consulta Saldo
		{
			Trans_Consultas.setDatosPantallaConsSaldo();

			IdPlantilla = "CONSA001";
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
			{
				IdPlantilla = "CONSA002";
			}
			else if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
			{
				// Currency code "840" selects the USD template. Every other code gets the PEN one.
				if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840"))
					IdPlantilla = "CONSA003";
				else
					IdPlantilla = "CONSA004";
			}
		}
		else if (Global.IdOperacion==2)//Consulta Movimientos Cuenta
		{
			IdPlantilla = "CONMO003";
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
			{
				IdPlantilla = "CONMO001";
			}
			else if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
			{
				IdPlantilla = "CONMO002";
			}
		}
		else if (Global.IdOperacion==30) // Protección Tarjetas
		{
			IdPlantilla = "SEGPRO01";

			// Any other Concatena value keeps SEGPRO01. So does Concatena 2 with imprimirVoucher
			// false or a tipoPago outside 1 to 4.
			if (Trans_ProteccionTarjetas.Concatena == 1) // Retiro EF
			{
				IdPlantilla = "SRETMM01";
				if (!Trans_ProteccionTarjetas.TipoCambioRetiro.equals("0")) IdPlantilla = "SRETMC01";
			}
			else if (Trans_ProteccionTarjetas.Concatena == 2 && Trans_PagoTarjeta.imprimirVoucher)
			{
				if (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4)
				{
					IdPlantilla = "SPEFMM01";
					if (!Trans_ProteccionTarjetas.TipoCambioCargoPagoTJ.equals("0")) IdPlantilla = "SPEFMC01";
				}
				if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3)
				{
					IdPlantilla = "SPCTMM01";
					if (!Trans_ProteccionTarjetas.TipoCambioCargoPagoTJ.equals("0")) IdPlantilla = "SPCTMC01";
				}
			}
		}
		else if (Global.IdOperacion==3)
		{
			IdPlantilla = "CONGLO01";

			// For any other TipoTarjetaPropia the account template CONGLO01 stays.
			if (Global.TipoTarjetaPropia == 1 || Global.TipoTarjetaPropia == 2)
			{
				if (Host_Recepcion.MonedaTjtCredito.equals("840"))
					IdPlantilla = "CONGLO02";
				else
					IdPlantilla = "CONGLO03";

				// With no accounts, the SC variants replace the currency choice made just above.
				if (Trans_Consultas.NumCuentasVble == 0)
				{
					if (Host_Recepcion.MonedaTjtCredito.equals("840"))
						IdPlantilla = "CONGLO04";
					else
						IdPlantilla = "CONGLO05";
				}
			}
		}
		else if (Global.IdOperacion==27) //Pago Recaudos
		{
			if (Trans_PagoRecaudos.TipoConvenio == 1)
			{
				int tempInt = Integer.parseInt(Trans_PagoRecaudos.claseConvenio);
				// Here only the exact string "0" counts as no exchange rate, whereas the card
				// payments parse the same field and test for > 0.
				if (Host_Recepcion.tipoCambioCargo.equals("0"))
				{
					// A claseConvenio of 11 selects the RECTFI templates, and any other value
					// selects RECTFN.
					if (tempInt == 11)
						IdPlantilla = "RECTFI01";
					else
						IdPlantilla = "RECTFN01";
				}
				else
				{
					if (tempInt == 11)
						IdPlantilla = "RECTFI02";
					else
						IdPlantilla = "RECTFN02";
				}
			}
			else
			{
				if (Host_Recepcion.tipoCambioCargo.equals("0"))
				{
					if (Trans_PagoRecaudos.ValBBDD)
						IdPlantilla = "RECBD003"; //Envio Voucher Digital Recaudo con BD
					else
						IdPlantilla = "RECSBD03"; //Envio Voucher Digital Recaudo SIN BD
				}
				else
				{
					if (Trans_PagoRecaudos.ValBBDD)
						IdPlantilla = "RECBD004"; //Envio Voucher Digital Recaudo con BD
					else
						IdPlantilla = "RECSBD04"; //Envio Voucher Digital Recaudo SIN BD
				}
			}
		}
		else if (Global.IdOperacion==23) //Prestamo al Toque
		{
			IdPlantilla = "PATNOR01";
			if (Trans_PrestamoAlToque.montoSaldo > 0)
				IdPlantilla = "PATSIM01";
		}
		else if (Global.IdOperacion==38) //Pago de Prestamos
		{
			double tmpDouble = Double.parseDouble(Trans_PagoPrestamos.MontoIntMoratorioSeleccionada);
			if (tmpDouble > 0)
			{
				IdPlantilla = "PAGPRC02";
				// tipoPago 2 or 3 selects the PAGPRE (cash/TC) ids, and any other value keeps the
				// PAGPRC (account debit) ids.
				if (Trans_PagoPrestamos.tipoPago == 2 || Trans_PagoPrestamos.tipoPago == 3)
					IdPlantilla = "PAGPRE02";
			}
			else
			{
				IdPlantilla = "PAGPRC01";
				if (Trans_PagoPrestamos.tipoPago == 2 || Trans_PagoPrestamos.tipoPago == 3)
					IdPlantilla = "PAGPRE01";
			}
		}

		// IdPlantilla is static and is never reset here, so an IdOperacion that matches no branch
		// reuses the template id from the previous call.
		log.debug("IdPlantilla: "+IdPlantilla);
		// Esto da el voucher
		String msj = getVoucher(IdPlantilla);
		return msj;
	}

	/**
	 * The no-card check runs first, so for a no-card session HabilitarReciboDigital and the
	 * delivery data are never consulted.
	 */
	public static void comprobarEstadoVoucherDigital ()
	{
		if (!Global.SinTarjeta)
		{
			if (Global.HabilitarReciboDigital.equals("1"))
			{
				if (validarDatosEnvio()) ReciboDigitalEstado = 0;
				else ReciboDigitalEstado = 1;
			}
			else ReciboDigitalEstado = 2;
		}
		else ReciboDigitalEstado = -1;
	}

	//Envia al host la solicitud de envio de recibo digital
	public static String outputVoucher()
	{
		String aux = "";
		try
		{
			// A new Vars is created before anything is set, so the message is not built from
			// variables left by an earlier transaction.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_VoucherDigital DataMsg = new JamBufferISO8583MessageOutput_VoucherDigital();

			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("36", "00", "00");
			ISO8583_Transacciones.setB24("802");

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");

			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

			log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			aux = Result.getError();

			if (aux.length() > 0)
			{
				log.debug("*** ERROR '"+ Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}

			log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");

			aux = Result.getMessage();

			// aqui construyo los 4 digitos que indican el lenght del mensaje
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			aux = header+aux;

			log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". "
						+ "bitmap1 "+Result.getBitMap1().getBitMapString(false)
						+ ". bitmap2"+Result.getBitMap2().getBitMapString(false));
		}
		catch(Exception e)
		{
		}
		return aux;
	}


	// Procesa respuesta del host para imprimir recibo digital
	public static boolean inputVoucher(String Received)
	{
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_VoucherDigital DataMsg = new JamBufferISO8583MessageInput_VoucherDigital();

		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		/// quito los 4 primeros digitos que indican el lenght del mensaje
		Received = Received.substring(4);

		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

		log.debug("Extract Message Result : "+ResultRet.toString());
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");

		// Success requires both an empty error and the literal result message "OK".
		if (ResultRet.getError().length() <=0 && ResultRet.getMessage().equals("OK"))
		{
			ISO8583_Transacciones.MapaBits_Primario   = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			// The secondary bitmap can come back null. An empty bitmap is put in its place so the
			// getBitMapString calls in the logs below do not throw.
			if(ISO8583_Transacciones.MapaBits_Secundario==null){
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			ISO8583_Transacciones.getDatosComunesCliente();

			// Returning true means only that the reply was parsed and answered "OK". Voucher data
			// is extracted only when the host authorized it.
			if (ISO8583_Transacciones.validaAutorizada()) Host_Recepcion.extraerDatosVoucherDigital();
			return true;
		}
		else
		{
			log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
		}
		return false;
	}


	public static String getVoucher(String Tipo)
	{
		String msj = "";
		// The subject is reset on every call because the campaign branch below may overwrite it.
		// Without the reset, an earlier campaign error subject would carry over to later vouchers.
		Asunto = Util_Translator.reemplazarCaracterHtml("Banco Demo - Constancia de Operación - Cajero Automático");
		msj += getCabecera();
		switch (Tipo)
		{
			case "RETMM001":
				msj += getPlantillaRetiroMM();
			break;
			case "RETMC001":
				msj += getPlantillaRetiroMC();
			break;
			case "RETMM002":
				msj += getPlantillaRetiroMMCTS();
				break;
			case "RETCT001":
				msj += getPlantillaRetiroCT();
			break;
			case "RETSC001":
				msj += getPlantillaRetiroSC();
			break;
			case "RETCC001":
				msj += getPlantillaRetiroCC();
			break;
			case "RETMM003":
				msj += getPlantillaRetiroMMSEG();
				break;
			case "RETMC002":
				msj += getPlantillaRetiroMCSEG();
				break;
			case "RETCT002":
				msj += getPlantillaRetiroCTSEG();
				break;
			case "RETSC002":
				msj += getPlantillaRetiroSCSEG();
			break;
			case "RETCC002":
				msj += getPlantillaRetiroCCSEG();
			break;
			case "DEPEF001":
				msj += getPlantillaDepositoEF();
				break;
			case "DEPEF002":
				msj += getPlantillaDepositoEFGL();
				break;
			case "PAGTA001":
				// When EnviarNotificacion is set, the campaign VoucherData saved by an earlier
				// call replaces the normal template body.
				if (Trans_Campania.EnviarNotificacion)
					msj += Trans_Campania.VoucherData;
				else
					msj += getPlantillaPagoTarjetaEFMM();
			break;
			case "PAGTA002":
				if (Trans_Campania.EnviarNotificacion)
					msj += Trans_Campania.VoucherData;
				else
					msj += getPlantillaPagoTarjetaEFMC();
			break;
			case "PAGTA003":
				if (Trans_Campania.EnviarNotificacion)
					msj += Trans_Campania.VoucherData;
				else
					msj += getPlantillaPagoTarjetaCTAMM();
			break;
			case "PAGTA004":
				if (Trans_Campania.EnviarNotificacion)
					msj += Trans_Campania.VoucherData;
				else
					msj += getPlantillaPagoTarjetaCTAMC();
			break;
			case "TRAPT001":
				if (Trans_Campania.EnviarNotificacion)
					msj += Trans_Campania.VoucherData;
				else
					msj += getPlantillaTransferenciaPT();
			break;
			case "TRAPT002":
				msj += getPlantillaTransferenciaPTCTS();
			break;
			case "RETER001":
				msj += getPlantillaRetiroError();
			break;
			case "RETER002":
				msj += getPlantillaRetiroErrorBAN();
			break;
			case "RETER003":
				msj += getPlantillaRetiroErrorEMV();
			break;
			case "CONTC001":
				msj += getPlantillaConsultaTC();
			break;
			case "DTRAPT01":
				msj += getPlantillaDonaTransferenciaPT();
			break;
			case "DTRAPT02":
				msj += getPlantillaDonaTransferenciaPTCTS();
			break;
			case "DDEPEF01":
				msj += getPlantillaDonaDepositoEF();
				break;
			case "DDEPEF02":
				msj += getPlantillaDonaDepositoEFGL();
				break;
			case "CONSA001":
				msj += getPlantillaConSaldoCta();
				break;
			case "CONSA002":
				msj += getPlantillaConSaldoCtaCTS();
				break;
			case "CONSA003":
				msj += getPlantillaConSaldoTjtaUSD();
				break;
			case "CONSA004":
				msj += getPlantillaConSaldoTjtaPEN();
				break;
			case "CONMO003":
				msj += getPlantillaConMovimientoDEB();
				break;
			case "CONMO001":
				msj += getPlantillaConMovimientoCRED();
				break;
			case "CONMO002":
				msj += getPlantillaConMovimientoCTS();
				break;
			case "SEGPRO01":
				msj += getPlantillaSegProteccTjs();
			break;
			case "SRETMM01":// Protección Tarjetas con Retiro
				msj += getPlantillaSegProteccTjsDeRetiroMM();
			break;
			case "SRETMC01":// Protección Tarjetas con Retiro
				msj += getPlantillaSegProteccTjsDeRetiroMC();
			break;
			case "SPEFMM01":// Protección Tarjetas con Pago Tarjeta en efectivo
				msj += getPlantillaSegProteccTjsPagoTJEFEMM();
			break;
			case "SPEFMC01":// Protección Tarjetas con Pago Tarjeta en efectivo
				msj += getPlantillaSegProteccTjsPagoTJEFEMC();
			break;
			case "SPCTMM01":// Protección Tarjetas con Pago Tarjeta con cargo a cuenta
				msj += getPlantillaSegProteccTjsPagoTJCTAMM();
			break;
			case "SPCTMC01":// Protección Tarjetas con Pago Tarjeta con cargo a cuenta
				msj += getPlantillaSegProteccTjsPagoTJCTAMC();
			break;
			case "PATNOR01":// Prestamo al Toque en Soles
				msj += getPlantillaPatNormalPEN();
			break;
			case "PATSIM01":// Prestamo al Toque en Soles
				msj += getPlantillaPatSimultaneoPEN();
			break;
			case "RECBD003":// Recaudo con BD
				msj += getPlantillaRecaudoBDMM();
			break;
			case "RECSBD03":// Recaudo sin BD
				msj += getPlantillaRecaudoSinBDMM();
			break;
			case "RECBD004":// Recaudo con BD
				msj += getPlantillaRecaudoBDMC();
			break;
			case "RECSBD04":// Recaudo sin BD
				msj += getPlantillaRecaudoSinBDMC();
			break;
			case "RECTFI01":// Recaudo tasa fija: sin tipo de cambio
				msj += getPlantillaRecaudoTasaFijaInterMM();
			break;
			case "RECTFI02":// Recaudo tasa fija: con tipo de cambio
				msj += getPlantillaRecaudoTasaFijaInterMC();
			break;
			case "RECTFN01":// Recaudo tasa fija: sin tipo de cambio
				msj += getPlantillaRecaudoTasaFijaNoInterMM();
			break;
			case "RECTFN02":// Recaudo tasa fija: con tipo de cambio
				msj += getPlantillaRecaudoTasaFijaNoInterMC();
			break;
			case "CONGLO02":// Consulta de Tarjeta
				msj += getPlantillaConGlobalCredDol();
			break;
			case "CONGLO04":// Consulta de Tarjeta
				msj += getPlantillaConGlobalCredDolSC();
			break;
			case "CONGLO03":// Consulta de Tarjeta : Solo tarjeta de propia
				msj += getPlantillaConGlobalCredSol();
			break;
			case "CONGLO05":// Consulta de Tarjeta : Solo tarjeta de propia sin cuentas
				msj += getPlantillaConGlobalCredSolSC();
			break;
			case "CONGLO01":// Consulta de Cuenta
				msj += getPlantillaConGlobalCuenta();
			break;
			// Both ids render the same template, so the late interest only changes the template
			// id.
			case "PAGPRC01":// Pago de prestamo con cargo a cuenta
			case "PAGPRC02": // Pago de prestamo con cargo a cuenta, con interes moratorio
				msj += getPlantillaPagoCuotaPrestamo();
			break;
			case "PAGPRE01":// Pago de prestamo en efectivo/TC
			case "PAGPRE02":// Pago de prestamo en efectivo/TC, con interes moratorio
				msj += getPlantillaPagoCuotaPrestamoEfectivo();
				break;
			default:
				// This also discards the header already appended. An unknown template id therefore
				// yields only the footer, never an empty string.
				msj = "";
				break;
		}

		// When a campaign registration is pending, the header plus body (without footer) is kept
		// in VoucherData for the next PAGTA/TRAPT001 voucher, and the subject is switched.
		if (Trans_Campania.AplicaCampania)
			if (Trans_Campania.RegistroCampaniaPos)
			{
				Trans_Campania.VoucherData = msj;
				Asunto = Util_Translator.reemplazarCaracterHtml("ERROR EN REGISTRAR SIGUIENTE OPERACIÓN EN CAMPAÑA");
			}
		msj +=getPie();
		log.debug("Mensaje voucher: " + msj);
		return msj;
	}
}
