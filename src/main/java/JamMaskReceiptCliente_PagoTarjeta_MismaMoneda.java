/*
 * Prints card digits, the displayed card number, the Trans_Cuentas origin account, the payment
 * amount and the commission, followed by the two farewell lines. Unlike
 * JamMaskReceiptCliente_PagoTarjeta_MonedaCruzada, it reads neither Host_Recepcion.MonedaCtaCargo
 * and ImporteCtaCargo nor any MultiLineaARecibo line. Fields are added first, then cutPaper and
 * wosaForm are called.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoTarjeta_MismaMoneda extends JamMaskReceipt
{
	/**
	 * Rellena los campos del recibo y lo imprime
	 */
	public void execute(JamServiceReceipt printer, int language)
	{
		printer.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		printer.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		printer.addWosaField("X331Y134", new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################"));
		printer.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
		printer.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###"));
		printer.addWosaField("X417Y188", new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00"));
		// The commission jumps from Y188 to Y269, three steps of 27, which leaves Y215 and Y242
		// empty.
		printer.addWosaField("X345Y269", new JamValidatorPicture().getString(Global.MonedaComision, "###"));// MonedaComision
		// The commission pattern 9,990.00 is shorter than the 999,990.00 used for the payment
		// amount.
		printer.addWosaField("X446Y269", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));// importe

		printer.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		printer.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		switch (language)
		{
		default:
			break;
		}
		printer.cutPaper();
		printer.wosaForm("JamMaskReceiptCliente_PagoTarjeta_MismaMoneda." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
	}
}
