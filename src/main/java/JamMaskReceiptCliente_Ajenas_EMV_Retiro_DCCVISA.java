/*
 * Fills the DCC withdrawal receipt for an EMV card and adds a conversion-rate row from
 * Host_Recepcion.TasaConversion. Card, application and AID rows come first, then the amount,
 * commission, exchange-rate text, conversion rate and DCC total. The queued fields end at the DCC
 * total on Y296. The paper is then cut and wosaForm prints the form chosen by language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_EMV_Retiro_DCCVISA extends JamMaskReceipt {
	public void execute(JamServiceReceipt serviceEpson, int language) {
        /* Parte AID */
		serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		// This value comes from EMV_Global, while the value beside it on Y80 comes from
		// Tarjeta_Pista2.
		serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(EMV_Global.EMVTrack2_Pan4Ultimos, "#[4]#"));
		serviceEpson.addWosaField("X331Y107", new JamValidatorPicture().getString(EMV_Global.AppName, "################").trim());
		serviceEpson.addWosaField("X100Y134", new JamValidatorPicture().getString(EMV_Global.AID, "################################").trim());
        /* Parte DCC */
		serviceEpson.addWosaField("X302Y188", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
		serviceEpson.addWosaField("X446Y188", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00").trim());
		serviceEpson.addWosaField("X374Y215", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		serviceEpson.addWosaField("X446Y215", new JamValidatorFNumber().getString(Host_Recepcion.ComisionReciboDCC, "9,990.00"));
		serviceEpson.addWosaField("X215Y242", new JamValidatorPicture().getString(Trans_Ajenas.reciboTipoCambio, "#[24]#").trim());
		// The conversion rate is formatted with JamValidatorFNumber and the mask "990.00%", then
		// trimmed. It takes row Y269, which pushes the DCC total down one 27-unit step to Y296.
		serviceEpson.addWosaField("X460Y269", new JamValidatorFNumber().getString(Host_Recepcion.TasaConversion, "990.00%").trim());
		serviceEpson.addWosaField("X345Y296", new JamValidatorPicture().getString(Trans_Ajenas.reciboTotalDCC, "#[15]#").trim());
		// Only a default branch exists. Language 0 gives
		// "JamMaskReceiptCliente_Ajenas_EMV_Retiro_DCCVISA.0.frm".
		switch(language) {
         default:
             serviceEpson.cutPaper();
             serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_EMV_Retiro_DCCVISA."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
             break;
		}
	}
}
