/*
 * Fills a short top-up receipt: card pieces, the card number entered, one text line, the amount
 * with its sign, the commission and two closing lines. All values come from shared static fields,
 * are formatted by validators and are added to aService before the paper is cut and the form is
 * requested.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_RecargaPrepago_MismaMoneda extends JamMaskReceipt
{
	public void execute(JamServiceReceipt aService, int aLanguage)
	{
		aService.addWosaField("X331Y80",  new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,           "#[6]#"));
		aService.addWosaField("X503Y80",  new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,   "#[4]#"));
		aService.addWosaField("X331Y134", new JamValidatorPicture().getString(Trans_RecargaPrepago.NumTarjetaPantalla,  "################"));
		// MultiLineaARecibo[0] is placed at X0 across the row and needs an array with at least one
		// element.
		aService.addWosaField("X0Y161",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],     "#[40]#"));
		aService.addWosaField("X287Y188",  new JamValidatorPicture().getString(Trans_RecargaPrepago.SignoMoneda,  "###"));
		aService.addWosaField("X417Y188",  new JamValidatorFNumber().getString(Trans_RecargaPrepago.Importe,  "999,990.00"));		
		aService.addWosaField("X345Y269",  new JamValidatorPicture().getString(Global.MonedaComision,       "###"));
		aService.addWosaField("X446Y269",  new JamValidatorFNumber().getString(Host_Recepcion.importeComision,  "9,990.00"));
		aService.addWosaField("X0Y323",  new JamValidatorPicture().getString(Global.LineaDespedida1,   "#[40]#"));
		aService.addWosaField("X0Y350",  new JamValidatorPicture().getString(Global.LineaDespedida2,   "#[40]#"));
		// The switch has only a default branch, so the language number only changes the .frm name.
		switch (aLanguage)
		{
		default:
			aService.cutPaper();
			aService.wosaForm("JamMaskReceiptCliente_RecargaPrepago_MismaMoneda." + aLanguage + ".frm", "JamWosaMediaReceipt40_General.wmf");
			break;
		}
	}
}
