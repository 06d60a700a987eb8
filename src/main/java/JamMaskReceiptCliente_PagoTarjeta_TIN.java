/*
 * Prints card digits, the origin account, the Host_Recepcion currency and amount,
 * Host_Recepcion.Beneficiario, Trans_PagoTarjeta.bancoSeleccionado, the displayed card number, the
 * payment amount, three MultiLineaARecibo lines, Impuesto, comisionInterbancaria, the commission,
 * numCelular and email. All values are read from holders that must be filled before execute runs.
 * Fields are added first, then cutPaper and wosaForm are called.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoTarjeta_TIN extends JamMaskReceipt
{
	/**
	 * Rellena los campos del recibo y lo imprime
	 */
	public void execute(JamServiceReceipt printer, int language)
	{
		printer.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		printer.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		// Unlike the other card receipts here, this one puts the account at Y134, where the others
		// print the displayed card number. The card number appears further down at Y269.
		printer.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
		printer.addWosaField("X273Y161", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));// Moneda Cuenta cargo Ej: S/.
		printer.addWosaField("X417Y161", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));// Importe Cuenta cargo Ej: 32.00

		printer.addWosaField("X273Y215", new JamValidatorPicture().getString(Host_Recepcion.Beneficiario, "#[20]#"));// Beneficiario
		printer.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_PagoTarjeta.bancoSeleccionado, "#[20]#"));// Banco Beneficiario
		// The dashed pattern ####-####-####-#### differs from the undashed ################ that
		// the other receipts use for numTarjetaPantalla.
		printer.addWosaField("X273Y269", new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "####-####-####-####"));
		printer.addWosaField("X273Y296", new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###"));
		printer.addWosaField("X417Y296", new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00"));
		printer.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#")); //TAsa

		// Global.MonedaComision is the sign for Host_Recepcion.Impuesto here and again for the
		// commission at Y458. The interbank commission instead uses its own
		// Trans_PagoTarjeta.signoMonedaComision.
		printer.addWosaField("X273Y377", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		printer.addWosaField("X417Y377", new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00"));
		printer.addWosaField("X273Y404", new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMonedaComision, "###"));
		printer.addWosaField("X446Y404", new JamValidatorFNumber().getString(Trans_PagoTarjeta.comisionInterbancaria, "9,990.00"));
		printer.addWosaField("X345Y458", new JamValidatorPicture().getString(Global.MonedaComision, "###"));// MonedaComision
		printer.addWosaField("X446Y458", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));// importe

		printer.addWosaField("X129Y512", new JamValidatorPicture().getString(Trans_PagoTarjeta.numCelular, "### ### ###"));// Número celular
		printer.addWosaField("X129Y539", new JamValidatorPicture().getString(Trans_PagoTarjeta.email, "#[30]#"));// email

		// Indexes 1 to 3 are read, so MultiLineaARecibo needs at least four elements.
		printer.addWosaField("X0Y566", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#")); //Valor
		printer.addWosaField("X0Y593", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#")); //Concepto

		// The farewell lines start at Y647, two steps of 27 below the last MultiLineaARecibo line
		// at Y593.
		printer.addWosaField("X0Y647", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		printer.addWosaField("X0Y674", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		switch (language)
		{
		default:
			break;
		}
		printer.cutPaper();
		printer.wosaForm("JamMaskReceiptCliente_PagoTarjeta_TIN." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
	}
}
