import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

// Builds the voucher text templates for deposits, card payments and transfers,
// and for exchange-rate queries.
public class Trans_VoucherDigital {
	private static Logger log = LogUser.getLogger();
	
	/**
	 * Every field is closed by "|" and read by position. Adding, dropping or reordering one shifts
	 * every later field, so blank rows still write the same number of fields.
	 */
	public static String getPlantillaDepositoEFGL () {
		String msj ="";

		// The same line is formatted twice. Its first 18 characters become the label, and chars
		// 19-38 of the 39-character form become the value, with ":" as a field of its own between
		// them. substring throws if the formatted text is shorter than 39.
		msj+= Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[18]#"))+"|:|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#").substring(19, 39)+"|";

		msj+= new JamValidatorPicture().getString(Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "#### #### ##########") +"|";

		// Lines 1 and 2 are each written as a single 20-character field with no separator.
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")+"|";

		msj+= Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[17]#"))+"|:|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#").substring(18, 40)+"|";
		msj+= new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###")+"|"+
			new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00")+"|";

		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
			new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";

		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###")+"|"+
			new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";


		// An empty line gets a blank instead of the ":" separator
		if (!Global.MultiLineaARecibo[3].equals("")) {

			msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")+"|:|"+
					new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)+"|";

		} else {

			// Line 3 is empty in this branch, yet substring(18, 40) still runs on its formatted
			// form. The branch therefore depends on "#[40]#" yielding at least 40 characters even
			// for empty input.
			msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")+"| |"+
					new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)+"|";

		}

		msj+= new JamValidatorPicture().getString(Trans_DepositoEfectivo.Glosa, "#[40]#")+"|";

		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
			new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

		return msj;

	}

	public static String getPlantillaPagoTarjetaEFMM() {
		String msj ="";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################")+"|";

		if (Global.HabilitarConsultaTitular.equals("0")) {
			// The placeholder is 18 spaces, a blank separator and 20 spaces. It matches the three
			// fields and widths of the other branch (an 18-character "NOMBRE DEL TITULAR", ":" and
			// a 20-character name), so later fields keep their positions.
			msj+= "                  | |                    |";
		}else
		{
			msj+= "NOMBRE DEL TITULAR"+"|:|"+new JamValidatorPicture().getString(Trans_PagoTarjeta.titular, "#[20]#")+"|";
		}
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorANumber().getString(Trans_PagoTarjetaEfectivo.importeSinITF, "9,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";
		return msj;
	}

	public static String getPlantillaPagoTarjetaEFMC() {
		String msj ="";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################")+"|";

		if (Global.HabilitarConsultaTitular.equals("0")) {
			msj+= "                  | |                    |";
		}else
		{
			msj+= "NOMBRE DEL TITULAR"+"|:|"+new JamValidatorPicture().getString(Trans_PagoTarjeta.titular, "#[20]#")+"|";
		}
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorANumber().getString(Trans_PagoTarjetaEfectivo.importeSinITF, "9,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";
		// The MC variants insert line 1 as a label/value row before the charged-account amount. It
		// has the same 40-character requirement as the deposit rows.
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[17]#")+"|:|"+
				new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#").substring(18, 40)+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";
		return msj;
	}

	public static String getPlantillaPagoTarjetaCTAMM(){
		String msj ="";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################")+"|";

		// Here the name is hidden only when the flag is "0" and tipoPago is 3 or 4. Any other
		// payment type prints the name even with the flag at "0", unlike the EFMM and EFMC
		// templates.
		if (Global.HabilitarConsultaTitular.equals("0") && (Trans_PagoTarjeta.tipoPago == 3 || Trans_PagoTarjeta.tipoPago == 4)) {
			msj+= "                  | |                    |";
		}else
		{
			msj+= "NOMBRE DEL TITULAR"+"|:|"+new JamValidatorPicture().getString(Trans_PagoTarjeta.titular, "#[20]#")+"|";
		}
		msj+= new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";
		return msj;
	}

	public static String getPlantillaPagoTarjetaCTAMC(){
		String msj ="";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################")+"|";

		if (Global.HabilitarConsultaTitular.equals("0") && (Trans_PagoTarjeta.tipoPago == 3 || Trans_PagoTarjeta.tipoPago == 4)) {
			msj+= "                  | |                    |";
		}else
		{
			msj+= "NOMBRE DEL TITULAR"+"|:|"+new JamValidatorPicture().getString(Trans_PagoTarjeta.titular, "#[20]#")+"|";
		}
		msj+= new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00")+"|";
		// This is the same label/value row as in getPlantillaPagoTarjetaEFMC and depends on the
		// same 40-character formatted form.
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[17]#")+"|:|"+
				new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#").substring(18, 40)+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";
		return msj;
	}

	public static String getPlantillaTransferenciaPT(){

		String TipoCambio = "";
		String ValorTipoCambio = "";
		String NombreSaldoAbono = "";
		String MonedaSaldoAbono = "";
		String ImporteSaldoAbono = "";

		// Integer.parseInt throws NumberFormatException when tipoCambioCargo is null, empty or not
		// a whole number, so the host reply must always carry a numeric value here. Any value
		// above zero makes line 1 mandatory.
		if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0) {
			// These are raw substrings of the unformatted line, so line 1 must be at least 39
			// characters long. The label is chars 0-16 and the rate is chars 20-38; chars 17-19
			// are dropped.
			TipoCambio = Global.MultiLineaARecibo[1].substring(0, 17);
			ValorTipoCambio = Global.MultiLineaARecibo[1].substring(20, 39);
		}

		// Only a single space marks line 0 as absent. Any other value, including an empty string,
		// reaches substring(24, 39) and throws StringIndexOutOfBoundsException if it is shorter
		// than 39 characters.
		if (!Global.MultiLineaARecibo[0].equals(" ")) {

			// Fixed columns are name 0-17, currency 20-22 and amount 24-38; chars 18, 19 and 23
			// are dropped.
			NombreSaldoAbono = Global.MultiLineaARecibo[0].substring(0, 18);
			MonedaSaldoAbono = Global.MultiLineaARecibo[0].substring(20, 23);
			ImporteSaldoAbono = Global.MultiLineaARecibo[0].substring(24, 39);

		}

		String msj = "";
		msj+= new JamValidatorPicture().getString(Trans_Transferencia.nombreOperacion, "#[39]#")+"|";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Transferencia.cuentaSeleccionadaDestino, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[20]#")+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaAbono, "999,990.00")+"|";
		// With no exchange rate, TipoCambio stays empty and the separator field is written empty
		// instead of ":". The row keeps its three fields either way.
		msj+= new JamValidatorPicture().getString(TipoCambio, "#[18]#")+"|"+(TipoCambio.equals("")?"":":")+"|"+new JamValidatorPicture().getString(ValorTipoCambio, "#[21]#")+"|";
		msj+= new JamValidatorPicture().getString(Host_Envio.MonedaCuentaOrigen,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00")+"|";
		// The balance row follows the same rule: no ":" when line 0 was treated as absent, and
		// always four fields.
		msj+= new JamValidatorPicture().getString(NombreSaldoAbono, "#[18]#")+"|"+(NombreSaldoAbono.equals("")?"":":")+"|"+
				new JamValidatorPicture().getString(MonedaSaldoAbono, "#[4]#")+"|"+new JamValidatorPicture().getString(ImporteSaldoAbono, "#[17]#")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

		log.debug(msj);

		return msj;
	}

	/**
	 * The field layout is identical to getPlantillaTransferenciaPT; only the debug log of the
	 * finished text is absent.
	 */
	public static String getPlantillaTransferenciaPTCTS(){

		String TipoCambio = "";
		String ValorTipoCambio = "";
		String NombreSaldoAbono = "";
		String MonedaSaldoAbono = "";
		String ImporteSaldoAbono = "";

		// These use the same column rules and the same single-space test as
		// getPlantillaTransferenciaPT.
		if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0) {
			TipoCambio = Global.MultiLineaARecibo[1].substring(0, 17);
			ValorTipoCambio = Global.MultiLineaARecibo[1].substring(20, 39);
		}

		if (!Global.MultiLineaARecibo[0].equals(" ")) {

			NombreSaldoAbono = Global.MultiLineaARecibo[0].substring(0, 18);
			MonedaSaldoAbono = Global.MultiLineaARecibo[0].substring(20, 23);
			ImporteSaldoAbono = Global.MultiLineaARecibo[0].substring(24, 39);

		}

		String msj = "";
		msj+= new JamValidatorPicture().getString(Trans_Transferencia.nombreOperacion, "#[39]#")+"|";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Transferencia.cuentaSeleccionadaDestino, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[20]#")+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaAbono, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(TipoCambio, "#[18]#")+"|"+(TipoCambio.equals("")?"":":")+"|"+new JamValidatorPicture().getString(ValorTipoCambio, "#[21]#")+"|";
		msj+= new JamValidatorPicture().getString(Host_Envio.MonedaCuentaOrigen,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(NombreSaldoAbono, "#[18]#")+"|"+(NombreSaldoAbono.equals("")?"":":")+"|"+
				new JamValidatorPicture().getString(MonedaSaldoAbono, "#[4]#")+"|"+new JamValidatorPicture().getString(ImporteSaldoAbono, "#[17]#")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

		return msj;
	}

	public static String getPlantillaConsultaTC(){
		String Ventanilla = "";
		String VentanillaCompra = "";
		String VentanillaVenta = "";
		String Cajero = "";
		String CajeroCompra = "";
		String CajeroVenta = "";
		String CuentaVip = "";
		String CuentaVipCompra = "";
		String CuentaVipVenta = "";
		String CuentaLinea = "";
		String CuentaLineaCompra = "";
		String CuentaLineaVenta = "";
		String CuentaDeposito = "";
		String CuentaDepositoCompra = "";
		String CuentaDepositoVenta = "";

		// Each present line holds a label in chars 0-16, a buy rate in 20-28 and a sell rate in
		// 30-38, and must be at least 39 characters long. An empty line leaves its row blank but
		// still writes all three fields.
		if (!Global.MultiLineaARecibo[0].equals("")) {

			Cajero = Global.MultiLineaARecibo[0].substring(0, 17);
			CajeroCompra = Global.MultiLineaARecibo[0].substring(20, 29);
			CajeroVenta = Global.MultiLineaARecibo[0].substring(30, 39);

		}
		if (!Global.MultiLineaARecibo[1].equals("")) {

			Ventanilla = Global.MultiLineaARecibo[1].substring(0, 17);
			VentanillaCompra = Global.MultiLineaARecibo[1].substring(20, 29);
			VentanillaVenta = Global.MultiLineaARecibo[1].substring(30, 39);

		}
		if (!Global.MultiLineaARecibo[2].equals("")) {

			CuentaVip = Global.MultiLineaARecibo[2].substring(0, 17);
			CuentaVipCompra = Global.MultiLineaARecibo[2].substring(20, 29);
			CuentaVipVenta = Global.MultiLineaARecibo[2].substring(30, 39);

		}
		if (!Global.MultiLineaARecibo[3].equals("")) {

			CuentaLinea = Global.MultiLineaARecibo[3].substring(0, 17);
			CuentaLineaCompra = Global.MultiLineaARecibo[3].substring(20, 29);
			CuentaLineaVenta = Global.MultiLineaARecibo[3].substring(30, 39);

		}
		if (!Global.MultiLineaARecibo[4].equals("")) {

			CuentaDeposito = Global.MultiLineaARecibo[4].substring(0, 17);
			CuentaDepositoCompra = Global.MultiLineaARecibo[4].substring(20, 29);
			CuentaDepositoVenta = Global.MultiLineaARecibo[4].substring(30, 39);

		}
		String msj = "";
		// The masked card number is formatted to 17 characters here; the other templates use 16.
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[17]#")+"|";

		msj+= new JamValidatorPicture().getString(Cajero, "#[18]#")+"|"+
				new JamValidatorPicture().getString(CajeroCompra, "#[10]#")+"|"+
				new JamValidatorPicture().getString(CajeroVenta, "#[10]#")+"|";

		msj+= new JamValidatorPicture().getString(Ventanilla, "#[18]#")+"|"+
				new JamValidatorPicture().getString(VentanillaCompra, "#[10]#")+"|"+
				new JamValidatorPicture().getString(VentanillaVenta, "#[10]#")+"|";

		msj+= new JamValidatorPicture().getString(CuentaVip, "#[18]#")+"|"+
				new JamValidatorPicture().getString(CuentaVipCompra, "#[10]#")+"|"+
				new JamValidatorPicture().getString(CuentaVipVenta, "#[10]#")+"|";

		msj+= new JamValidatorPicture().getString(CuentaLinea, "#[18]#")+"|"+
				new JamValidatorPicture().getString(CuentaLineaCompra, "#[10]#")+"|"+
				new JamValidatorPicture().getString(CuentaLineaVenta, "#[10]#")+"|";

		msj+= new JamValidatorPicture().getString(CuentaDeposito, "#[18]#")+"|"+
				new JamValidatorPicture().getString(CuentaDepositoCompra, "#[10]#")+"|"+
				new JamValidatorPicture().getString(CuentaDepositoVenta, "#[10]#")+"|";

		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

		return msj;
	}
	
	
}
