/*
 * Prints the same values as JamMaskReceiptCliente_PagoTarjeta_Efectivo_MonedaCruzada, plus
 * Trans_PagoTarjeta.titular at Y161. Every row from the first amount down sits 54 lower than in
 * that class. For example, importeSinITF moves from Y188 to Y242, and the farewell lines move from
 * Y377 and Y404 to Y431 and Y458. As in that class, all fields are added before cutPaper and
 * wosaForm, and the source values must be set before execute runs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoTarjeta_Efectivo_MonedaCruzadaTitular extends JamMaskReceipt
{
	/**
	 * Rellena los campos del recibo y lo imprime
	 */
	public void execute(JamServiceReceipt printer, int language)
	{
		printer.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		printer.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		printer.addWosaField("X331Y134", new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################"));
		// Y188 stays empty between this holder row and the amount row at Y215, which is two steps
		// of 27 below.
		printer.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_PagoTarjeta.titular, "#[20]#"));// Titular
		printer.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###"));
		printer.addWosaField("X417Y215", new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00"));

		printer.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###"));
		// importeSinITF is the one amount formatted by JamValidatorANumber instead of
		// JamValidatorFNumber.
		printer.addWosaField("X417Y242", new JamValidatorANumber().getString(Trans_PagoTarjetaEfectivo.importeSinITF, "999,990.00"));

		printer.addWosaField("X273Y269", new JamValidatorPicture().getString(Global.MonedaComision, "###"));// signoMoneda
		printer.addWosaField("X417Y269", new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00"));// impuesto
		// MultiLineaARecibo must have at least two elements for index 1 to be read.
		printer.addWosaField("X0Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#")); //TAsa

		printer.addWosaField("X273Y323", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));// Moneda Cuenta cargo Ej: S/.
		printer.addWosaField("X417Y323", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));// Importe Cuenta cargo Ej: 32.00

		printer.addWosaField("X345Y377", new JamValidatorPicture().getString(Global.MonedaComision, "###"));// MonedaComision
		printer.addWosaField("X446Y377", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));// importe

		printer.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		printer.addWosaField("X0Y458", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		switch (language)
		{
		default:
			break;
		}
		printer.cutPaper();
		// For language 2 this names
		// JamMaskReceiptCliente_PagoTarjeta_Efectivo_MonedaCruzadaTitular.2.frm, with the same
		// media file as every other receipt here.
		printer.wosaForm("JamMaskReceiptCliente_PagoTarjeta_Efectivo_MonedaCruzadaTitular." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
	}
}
