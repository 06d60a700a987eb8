/*
 * Builds a top-up receipt that shows two amounts, each with its own currency. One is the top-up
 * amount from Trans_RecargaPrepago; the other is the charged account amount from Host_Recepcion,
 * which is introduced by a second text line. The commission and closing lines follow. Every value
 * is formatted by a new validator and added to aService before the paper is cut and the form is
 * printed.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_RecargaPrepago_MonedaCruzada extends JamMaskReceipt
{
	public void execute(JamServiceReceipt aService, int aLanguage)
	{
		aService.addWosaField("X331Y80",  new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,           "#[6]#"));
		aService.addWosaField("X503Y80",  new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,   "#[4]#"));
		aService.addWosaField("X331Y134", new JamValidatorPicture().getString(Trans_RecargaPrepago.NumTarjetaPantalla,  "################"));
		aService.addWosaField("X0Y161",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],     "#[40]#"));
		
		aService.addWosaField("X287Y188",  new JamValidatorPicture().getString(Trans_RecargaPrepago.SignoMoneda,  "###"));
		aService.addWosaField("X417Y188",  new JamValidatorFNumber().getString(Trans_RecargaPrepago.Importe,  "999,990.00"));
		// Reading index 1 means MultiLineaARecibo must hold at least two elements, or this line
		// throws after the earlier fields were already added.
		aService.addWosaField("X0Y215",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],     "#[40]#"));
		// The charged currency and amount come from Host_Recepcion, not from Trans_RecargaPrepago
		// as the top-up amount does.
		aService.addWosaField("X287Y242",  new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,  "###"));
		aService.addWosaField("X417Y242",  new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo,  "999,990.00"));
		
		aService.addWosaField("X345Y323",  new JamValidatorPicture().getString(Global.MonedaComision,       "###"));
		aService.addWosaField("X446Y323",  new JamValidatorFNumber().getString(Host_Recepcion.importeComision,  "9,990.00"));
		aService.addWosaField("X0Y377",  new JamValidatorPicture().getString(Global.LineaDespedida1,   "#[40]#"));
		aService.addWosaField("X0Y404",  new JamValidatorPicture().getString(Global.LineaDespedida2,   "#[40]#"));
		// Every language value takes the default branch; aLanguage 0, for example, selects
		// JamMaskReceiptCliente_RecargaPrepago_MonedaCruzada.0.frm.
		switch (aLanguage)
		{
		default:
			aService.cutPaper();
			aService.wosaForm("JamMaskReceiptCliente_RecargaPrepago_MonedaCruzada." + aLanguage + ".frm", "JamWosaMediaReceipt40_General.wmf");
			break;
		}
	}
}
