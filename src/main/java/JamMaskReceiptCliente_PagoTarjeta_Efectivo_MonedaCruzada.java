/*
 * Fills one customer receipt: each value is read from Tarjeta_Pista2, Trans_PagoTarjeta,
 * Trans_PagoTarjetaEfectivo, Host_Recepcion or Global, formatted with a validator pattern and
 * added to the JamServiceReceipt under an X/Y key. All fields are added first, then cutPaper is
 * called and the form is named last. execute only reads those values, so they must already hold
 * the current transaction's data.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoTarjeta_Efectivo_MonedaCruzada extends JamMaskReceipt
{
	/**
	 * Rellena los campos del recibo y lo imprime
	 */
	public void execute(JamServiceReceipt printer, int language)
	{
		printer.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		printer.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		printer.addWosaField("X331Y134", new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################"));
		// signoMoneda is printed on this row and again on the next one (Y161 and Y188), one sign
		// for each amount.
		printer.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###"));
		printer.addWosaField("X417Y161", new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00"));

		printer.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###"));
		// Of the amounts, only importeSinITF goes through JamValidatorANumber; the rest use
		// JamValidatorFNumber with the same pattern.
		printer.addWosaField("X417Y188", new JamValidatorANumber().getString(Trans_PagoTarjetaEfectivo.importeSinITF, "999,990.00"));
		printer.addWosaField("X273Y215", new JamValidatorPicture().getString(Global.MonedaComision, "###"));// signoMoneda
		printer.addWosaField("X417Y215", new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00"));// impuesto
		// Reading index 1 requires MultiLineaARecibo to have at least two elements, otherwise
		// ArrayIndexOutOfBoundsException is thrown.
		printer.addWosaField("X0Y242", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#")); //TAsa

		printer.addWosaField("X273Y269", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));// Moneda Cuenta cargo Ej: S/.
		printer.addWosaField("X417Y269", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));// Importe Cuenta cargo Ej: 32.00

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
		printer.wosaForm("JamMaskReceiptCliente_PagoTarjeta_Efectivo_MonedaCruzada." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
	}
}
