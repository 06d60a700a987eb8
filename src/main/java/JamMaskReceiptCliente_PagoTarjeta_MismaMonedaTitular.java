/*
 * Prints the JamMaskReceiptCliente_PagoTarjeta_MismaMoneda fields plus Trans_PagoTarjeta.titular
 * at Y161, then calls cutPaper and wosaForm with the language-specific form name.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoTarjeta_MismaMonedaTitular extends JamMaskReceipt
{
	/**
	 * Rellena los campos del recibo y lo imprime
	 */
	public void execute(JamServiceReceipt printer, int language)
	{
		printer.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		printer.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		printer.addWosaField("X331Y134", new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################"));
		printer.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_PagoTarjeta.titular, "#[20]#"));// Titular
		// The account moves from Y161 to Y215 and the amount from Y188 to Y242. That is 54 lower
		// than in JamMaskReceiptCliente_PagoTarjeta_MismaMoneda, and it leaves Y188 empty.
		printer.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
		printer.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###"));
		printer.addWosaField("X417Y242", new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00"));
		// The commission and farewell rows move only 27 lower (269 to 296, 323 to 350). As a
		// result, the gap above the commission shrinks from three steps of 27 to two.
		printer.addWosaField("X345Y296", new JamValidatorPicture().getString(Global.MonedaComision, "###"));// MonedaComision
		printer.addWosaField("X446Y296", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));// importe

		printer.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		printer.addWosaField("X0Y377", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		switch (language)
		{
		default:
			break;
		}
		printer.cutPaper();
		// With language 0 the form is JamMaskReceiptCliente_PagoTarjeta_MismaMonedaTitular.0.frm.
		printer.wosaForm("JamMaskReceiptCliente_PagoTarjeta_MismaMonedaTitular." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
	}
}
