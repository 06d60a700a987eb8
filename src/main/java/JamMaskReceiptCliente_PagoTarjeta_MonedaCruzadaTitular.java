/*
 * Prints the JamMaskReceiptCliente_PagoTarjeta_MonedaCruzada fields with Trans_PagoTarjeta.titular
 * inserted at Y161, so each later row is exactly 27 lower. The account moves from Y161 to Y188,
 * the MultiLineaARecibo line from Y215 to Y242, the commission from Y323 to Y350, and the farewell
 * lines from Y377 and Y404 to Y404 and Y431. The source values must be set before execute runs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoTarjeta_MonedaCruzadaTitular extends JamMaskReceipt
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
		printer.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
		printer.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###"));
		printer.addWosaField("X417Y215", new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00"));

		// Index 1 of MultiLineaARecibo is read, so the array needs at least two elements.
		printer.addWosaField("X0Y242", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#")); //TAsa

		printer.addWosaField("X273Y269", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));// Moneda Cuenta cargo Ej: S/.
		printer.addWosaField("X417Y269", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));// Importe Cuenta cargo Ej: 32.00

		// Y296 and Y323 stay empty between the Host_Recepcion amount at Y269 and this commission
		// row.
		printer.addWosaField("X345Y350", new JamValidatorPicture().getString(Global.MonedaComision, "###"));// MonedaComision
		printer.addWosaField("X446Y350", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));// importe

		printer.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		printer.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		switch (language)
		{
		default:
			break;
		}
		printer.cutPaper();
		// The name is split over two lines but is built the same way as in the other receipts; for
		// example, language 1 gives JamMaskReceiptCliente_PagoTarjeta_MonedaCruzadaTitular.1.frm.
		printer.wosaForm("JamMaskReceiptCliente_PagoTarjeta_MonedaCruzadaTitular."
				+ language + ".frm", "JamWosaMediaReceipt40_General.wmf");
	}
}
