/*
 * Prints card digits, the displayed card number, the origin account, the payment amount, one
 * MultiLineaARecibo line, the Host_Recepcion currency and amount, and the commission, followed by
 * the farewell lines. Values are only read, so they must be set before execute is called. All
 * fields are added before cutPaper and wosaForm.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoTarjeta_MonedaCruzada extends JamMaskReceipt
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

		// Reading index 1 requires MultiLineaARecibo to hold at least two elements.
		printer.addWosaField("X0Y215", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#")); //TAsa

		// Trans_PagoTarjeta.importe and Host_Recepcion.ImporteCtaCargo are both formatted with
		// 999,990.00, and each has its own currency sign field.
		printer.addWosaField("X273Y242", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));// Moneda Cuenta cargo Ej: S/.
		printer.addWosaField("X417Y242", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));// Importe Cuenta cargo Ej: 32.00

		// The commission sits at Y323, three steps of 27 below Y242, which leaves Y269 and Y296
		// empty. This row and the farewell lines share their Y values with
		// JamMaskReceiptCliente_PagoTarjeta_Efectivo_MonedaCruzada.
		printer.addWosaField("X345Y323", new JamValidatorPicture().getString(Global.MonedaComision, "###"));// MonedaComision
		printer.addWosaField("X446Y323", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));// importe

		printer.addWosaField("X0Y377", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		printer.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		switch (language)
		{
		default:
			break;
		}
		printer.cutPaper();
		printer.wosaForm("JamMaskReceiptCliente_PagoTarjeta_MonedaCruzada." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
	}
}
