/*
 * Fills a DCC withdrawal receipt for a card read from Tarjeta_Pista2. The fields, masks and
 * positions are the same as the Retiro_DCC layout: card number, amount, commission, exchange-rate
 * text at X302 with #[18]#, DCC total, and two farewell lines. Values are masked by validators and
 * queued under X/Y field names. wosaForm then prints this class's own form.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_Retiro_DCC_EN extends JamMaskReceipt {
	public void execute(JamServiceReceipt serviceEpson, int language) {
		serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		serviceEpson.addWosaField("X302Y107", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
		// The amount is trimmed after JamValidatorANumber formatting. The commission below is
		// passed as JamValidatorFNumber returns it.
		serviceEpson.addWosaField("X446Y107", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00").trim());
		serviceEpson.addWosaField("X374Y134", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		serviceEpson.addWosaField("X446Y134", new JamValidatorFNumber().getString(Host_Recepcion.ComisionReciboDCC, "9,990.00"));
		// The rows step by 27: amount at Y107, commission at Y134, rate at Y161 and total at Y188.
		serviceEpson.addWosaField("X302Y161", new JamValidatorPicture().getString(Trans_Ajenas.reciboTipoCambio, "#[18]#").trim());
		serviceEpson.addWosaField("X345Y188", new JamValidatorPicture().getString(Trans_Ajenas.reciboTotalDCC, "#[15]#").trim());
		serviceEpson.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		serviceEpson.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
		// The language still comes from the parameter, and only a default branch exists. Language
		// 2 yields "JamMaskReceiptCliente_Ajenas_Retiro_DCC_EN.2.frm".
		switch(language) {
			default:
				serviceEpson.cutPaper();
				serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_Retiro_DCC_EN."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	}
}
