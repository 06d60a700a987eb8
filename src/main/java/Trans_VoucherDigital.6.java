import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

// Builds the pipe-separated text templates for digital vouchers: the masked card number, account
// lines, amounts, rates and dates for several transaction types.
public class Trans_VoucherDigital {
	private static Logger log = LogUser.getLogger();

	/**
	 * Builds the credit voucher with movements: PAN, an optional header, ten movement lines, the
	 * operation number and the commission. Fields are positional, so reordering or dropping one
	 * shifts every later field.
	 */
	public static String getPlantillaConMovimientoCRED() {
		String msj = "";
		msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|"; // m_PAN

		// With no movements received, slot 0 is emitted on its own as a header field and then
		// cleared, so m_linea1 below falls back to the placeholder. This mutates shared state: a
		// second call in this state emits an empty header field. Otherwise an empty field keeps
		// the field count the same.
		if (Host_Recepcion.NumMovsRecibidos == 0) {
			msj += trimCampos(Global.MultiLineaAReciboDig[0] + "|");
			Global.MultiLineaAReciboDig[0] = "";
		} else
			msj += "|";

		// Each of slots 0 to 9 must be non-null, or equals throws. A blank slot is replaced by a
		// placeholder that itself holds three separators, so it still yields a row of empty
		// fields; the CTS template uses a two-separator placeholder instead.
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[0].equals("")?"| | |" :Global.MultiLineaAReciboDig[0], "#[40]#") + "|"); // m_linea1

		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[1].equals("")?"| | |" :Global.MultiLineaAReciboDig[1], "#[40]#") + "|"); // m_linea2
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[2].equals("")?"| | |" :Global.MultiLineaAReciboDig[2], "#[40]#") + "|"); // m_linea3
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[3].equals("")?"| | |" :Global.MultiLineaAReciboDig[3], "#[40]#") + "|"); // m_linea4
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[4].equals("")?"| | |" :Global.MultiLineaAReciboDig[4], "#[40]#") + "|"); // m_linea5
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[5].equals("")?"| | |" :Global.MultiLineaAReciboDig[5], "#[40]#") + "|"); // m_linea6
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[6].equals("")?"| | |" :Global.MultiLineaAReciboDig[6], "#[40]#") + "|"); // m_linea7
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[7].equals("")?"| | |" :Global.MultiLineaAReciboDig[7], "#[40]#") + "|"); // m_linea8
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[8].equals("")?"| | |" :Global.MultiLineaAReciboDig[8], "#[40]#") + "|"); // m_linea9
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[9].equals("")?"| | |" :Global.MultiLineaAReciboDig[9], "#[40]#") + "|"); // m_linea10

		// The operation number comes from slot 29 of the same array, and it is never cleared here.
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[29], "#[20]#") + "|"); // m_nroOperacion

		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_SignoMoneda
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|"; // m_importeCOmision
		return msj;
	}

	/**
	 * Same layout as the credit voucher, with the selected origin account added after the PAN.
	 * Blank lines use a two-separator placeholder.
	 */
	public static String getPlantillaConMovimientoCTS() {
		String msj = "";
		msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|"; // m_PAN
		msj += new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#[20]#") + "|"; // m_Cuenta

		// Same header handling as the credit voucher: slot 0 is moved into its own field and
		// cleared, so m_linea1 then takes the placeholder.
		if (Host_Recepcion.NumMovsRecibidos == 0) {
			msj += trimCampos(Global.MultiLineaAReciboDig[0] + "|");
			Global.MultiLineaAReciboDig[0] = "";
		} else
			msj += "|";
		
		// Slots 0 to 9 must be non-null. A blank slot becomes "| |", one separator fewer than in
		// the credit template.
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[0].equals("")?"| |" :Global.MultiLineaAReciboDig[0], "#[40]#") + "|"); // m_linea1

		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[1].equals("")?"| |" :Global.MultiLineaAReciboDig[1], "#[40]#") + "|"); // m_linea2
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[2].equals("")?"| |" :Global.MultiLineaAReciboDig[2], "#[40]#") + "|"); // m_linea3
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[3].equals("")?"| |" :Global.MultiLineaAReciboDig[3], "#[40]#") + "|"); // m_linea4
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[4].equals("")?"| |" :Global.MultiLineaAReciboDig[4], "#[40]#") + "|"); // m_linea5
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[5].equals("")?"| |" :Global.MultiLineaAReciboDig[5], "#[40]#") + "|"); // m_linea6
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[6].equals("")?"| |" :Global.MultiLineaAReciboDig[6], "#[40]#") + "|"); // m_linea7
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[7].equals("")?"| |" :Global.MultiLineaAReciboDig[7], "#[40]#") + "|"); // m_linea8
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[8].equals("")?"| |" :Global.MultiLineaAReciboDig[8], "#[40]#") + "|"); // m_linea9
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[9].equals("")?"| |" :Global.MultiLineaAReciboDig[9], "#[40]#") + "|"); // m_linea10

		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[29], "#[20]#") + "|"); // m_nroOperacion

		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_SignoMoneda
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|"; // m_importeCOmision

		return msj;
	}

	/**
	 * Builds the card-protection insurance voucher: PAN, charge account or card, premium,
	 * certificate number, payment frequency and commission.
	 */
	public static String getPlantillaSegProteccTjs() {
		String msj = "";
		msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
		log.debug("PAN : " + msj);

		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
		log.debug("Cuenta o Tarjeta : " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") + "|";
		// The premium uses the short mask "990.00", unlike the "9,990.00" used for commissions.
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00") + "|";
		log.debug("Prima : " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########") + "|";
		log.debug("Certificado de Seguro : " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#") + "|";
		log.debug("recuencia de Pago : " + msj);

		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_SignoMoneda
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|"; // m_importeCOmision

		return msj;
	}
	
	/**
	 * Builds the card-protection voucher that follows a withdrawal: the withdrawal block, then the
	 * header, then the insurance block from getPlantillaSegProteccTjs, then the commission.
	 */
	public static String getPlantillaSegProteccTjsDeRetiroMM(){
		String NombreSaldoDisponible = "";
		if (NombreSaldoDisponible.length() >= 17)
			NombreSaldoDisponible = Trans_ProteccionTarjetas.LiteralSaldoRetiro.substring(0, 17);
		else
			NombreSaldoDisponible = Trans_ProteccionTarjetas.LiteralSaldoRetiro;
		
		String msj = "";
		msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
		log.debug("PAN: " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCuentaRetiro, "#[20]#") + "|";
		log.debug("Cuenta o Tarjeta de retiro: " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaRetiro, "###") + "|";
		// The withdrawal amount goes through JamValidatorANumber, while the other amounts here use
		// JamValidatorFNumber.
		msj += new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteRetiro, "9,990.00") + "|";
		log.debug("Importe Retiro: " + msj);

		// The sign for ITF also comes from SignoComisionRetiro, as it does for the withdrawal
		// charge further down.
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteITFRetiro, "999,990.00") + "|";
		log.debug("ITF: " + msj);
		
		// "|:|" adds a literal colon as a field of its own, between the balance label and its
		// currency sign.
		msj += new JamValidatorPicture().getString(NombreSaldoDisponible, "#[17]#") + "|:|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoSaldoRetiro, "###")+"|";
		// The balance is laid out as text with a 16-character picture, not through a number mask.
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.ImporteSaldoRetiro, "#[16]#")+"|";
		log.debug("Saldo: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionRetiro, "9,990.00") + "|";
		log.debug("Cargo retiro: " + msj);
		
		// FechaAux is formatted twice, date first and then time, giving two separate fields.
		msj += new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") + "|";
		msj += new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss") + "|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
		log.debug("Cabecera SPT: " + msj);
		
		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
		log.debug("Cuenta o Tarjeta de cargo: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00") + "|";
		log.debug("Importe y divisa de prima: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########") + "|";
		log.debug("Certificado de Seguro: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#") + "|";
		log.debug("Frecuencia de Pago: " + msj);
		
		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|";
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
		
		return msj;
	}

	
	/**
	 * Same layout as the withdrawal voucher above, with two extra fields after the withdrawal
	 * amount: the exchange rate and the amount charged with its sign.
	 */
	public static String getPlantillaSegProteccTjsDeRetiroMC(){
		String NombreSaldoDisponible = "";
		if (NombreSaldoDisponible.length() >= 17)
			NombreSaldoDisponible = Trans_ProteccionTarjetas.LiteralSaldoRetiro.substring(0, 17);
		else
			NombreSaldoDisponible = Trans_ProteccionTarjetas.LiteralSaldoRetiro;
		
		String msj = "";
		msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
		log.debug("PAN: " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCuentaRetiro, "#[20]#") + "|";
		log.debug("Cuenta o Tarjeta de retiro: " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaRetiro, "###") + "|";
		msj += new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteRetiro, "9,990.00") + "|";
		log.debug("Importe Retiro: " + msj);
		
		// The exchange rate keeps five decimals ("9990.00000"), while the amounts keep two.
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.TipoCambioRetiro, "9990.00000") + "|";
		log.debug("Tipo de Cambio: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoCargoRetiro, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteCargadoRetiro, "999,990.00") + "|";
		log.debug("Importe Retiro: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteITFRetiro, "999,990.00") + "|";
		log.debug("ITF: " + msj);
		
		msj += new JamValidatorPicture().getString(NombreSaldoDisponible, "#[17]#") + "|:|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoSaldoRetiro, "###")+"|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.ImporteSaldoRetiro, "#[16]#")+"|";
		log.debug("Saldo: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionRetiro, "9,990.00") + "|";
		log.debug("Cargo retiro: " + msj);
		
		msj += new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") + "|";
		msj += new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss") + "|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
		log.debug("Cabecera SPT: " + msj);
		
		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
		log.debug("Cuenta o Tarjeta de cargo: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00") + "|";
		log.debug("Importe y divisa de prima: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########") + "|";
		log.debug("Certificado de Seguro: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#") + "|";
		log.debug("Frecuencia de Pago: " + msj);
		
		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|";
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
		
		return msj;
	}
	
	/**
	 * Builds the loan voucher: account, amount, monthly instalment, TEA and TCEA rates, contract,
	 * operation, terms, date and commission.
	 */
	public static String getPlantillaPatNormalPEN() {
		String msj = "";
		msj += new JamValidatorPicture().getString( Tarjeta_Pista2.PanMasked, "#[16]#") + "|"; // m_PAN
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.cuentaSeleccionada, "#### #### ##########") + "|"; // m_cuentaSeleccionada
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###") + "|"; // m_signoMones
		msj += new JamValidatorANumber().getString(Trans_PrestamoAlToque.monto, "999,990.00") + "|"; // m_monto
		// The currency sign is repeated on purpose, once before the amount and once before the
		// instalment.
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###") + "|"; // m_signoMones
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.cuotasMensual, "999,990.00") + "|"; // m_cuotasMensual
		// The " %" suffix is written inside the rate field, before the separator.
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.teaSeleccioanda, "990.00") + " %|"; // m_teaSeleccionada
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.tceaSeleccioanda, "990.00") + " %|"; // m_tceaSeleccionada
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroContrato, "#### #### ##########") + "|"; // m_nroContrato
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroOperacion, "#[10]#") + "|"; // m_numOperacion
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.plazosARecibo, "#[15]#") + "|"; // m_plazosARecibo
		// The loan type is always the literal "SIMPLE", in this template and in the simultaneous
		// one.
		msj += "SIMPLE|"; // m_tipoPrestamo
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.fechaARecibo, "#[15]#") + "|"; // m_fechaARecibo
		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_SignoMoneda
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|"; // m_importeCOmision
		return msj;
	}
	
	/**
	 * Same fields in the same order as getPlantillaPatNormalPEN, with the currency and the balance
	 * amount appended after the commission.
	 */
	public static String getPlantillaPatSimultaneoPEN() {
		String msj = "";
		msj += new JamValidatorPicture().getString( Tarjeta_Pista2.PanMasked, "#[16]#") + "|"; // m_PAN
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.cuentaSeleccionada, "#### #### ##########") + "|"; // m_cuentaSeleccionada
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###") + "|"; // m_signoMones
		msj += new JamValidatorANumber().getString(Trans_PrestamoAlToque.monto, "999,990.00") + "|"; // m_monto
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###") + "|"; // m_signoMones
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.cuotasMensual, "999,990.00") + "|"; // m_cuotasMensual
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.teaSeleccioanda, "990.00") + " %|"; // m_teaSeleccionada
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.tceaSeleccioanda, "990.00") + " %|"; // m_tceaSeleccionada
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroContrato, "#### #### ##########") + "|"; // m_nroContrato
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroOperacion, "#[10]#") + "|"; // m_numOperacion
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.plazosARecibo, "#[15]#") + "|"; // m_plazosARecibo
		msj += "SIMPLE|"; // m_tipoPrestamo
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.fechaARecibo, "#[15]#") + "|"; // m_fechaARecibo
		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_SignoMoneda
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|"; // m_importeCOmision
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###") + "|"; // m_siglasMoneda
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.montoSaldo, "999,990.00") + "|"; // m_importeSaldo
		return msj;
	}
	
	/**
	 * Builds the collection-payment voucher. The slots of MultiLineaARecibo are emitted in the
	 * order 0, 2, 3, then the movement number, then 1.
	 */
	public static String getPlantillaRecaudoSinBDMM(){
		String msj="";
		msj+=new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+ "|"; 
		msj+=new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#")+ "|"; 
		msj+=new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")+ "|"; 
		msj+=new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#")+ "|"; 
		// The movement number uses a 9-character picture, unlike the 20-character pictures used
		// for the lines around it.
		msj+=new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#")+ "|";
		msj+=new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")+ "|"; 
		msj+=new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###")+ "|"; 
		msj+=new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe,"999,990.00")+"|";
		msj+=new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_Sigl3MonedaOperacion
		// Unlike the other templates, the commission amount here comes from Trans_PagoRecaudos
		// rather than Host_Recepcion. The currency sign is still Global.MonedaComision.
		msj+=new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"9,990.00")+"|"; // m_ImporteComision

		return msj;
	}
}
