/*
 * Fills the DCC withdrawal receipt for a card read from Tarjeta_Pista2, with no operation-name
 * row. The card number comes first, then the amount, commission, exchange-rate text and DCC total,
 * then two farewell lines. Each value passes a validator mask and is queued under an X/Y field
 * name. wosaForm prints the language-specific form after the paper is cut.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_Retiro_DCC extends JamMaskReceipt {
	public void execute(JamServiceReceipt serviceEpson, int language) {
		serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		// The rows step by 27 from the card row: amount at Y107, commission at Y134, rate at Y161
		// and total at Y188.
		serviceEpson.addWosaField("X302Y107", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
		serviceEpson.addWosaField("X446Y107", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00").trim());
		serviceEpson.addWosaField("X374Y134", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		serviceEpson.addWosaField("X446Y134", new JamValidatorFNumber().getString(Host_Recepcion.ComisionReciboDCC, "9,990.00"));
		// The exchange-rate text starts at X302 and uses the mask #[18]#. Like the DCC total, it
		// is trimmed.
		serviceEpson.addWosaField("X302Y161", new JamValidatorPicture().getString(Trans_Ajenas.reciboTipoCambio, "#[18]#").trim());
		serviceEpson.addWosaField("X345Y188", new JamValidatorPicture().getString(Trans_Ajenas.reciboTotalDCC, "#[15]#").trim());
		serviceEpson.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		serviceEpson.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
		// Only a default branch exists. Language 1 selects
		// "JamMaskReceiptCliente_Ajenas_Retiro_DCC.1.frm".
		switch(language) {
		 default:
			 serviceEpson.cutPaper();
			 serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_Retiro_DCC."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
			 break;
		}
	}
}
