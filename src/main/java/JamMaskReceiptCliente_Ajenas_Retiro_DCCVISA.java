/*
 * Fills the DCC withdrawal receipt for a card read from Tarjeta_Pista2 and adds a conversion-rate
 * row. The rows are the card number, amount, commission, exchange-rate text, conversion rate and
 * DCC total. The queued fields end at the DCC total on Y215. The paper is then cut and wosaForm
 * prints the language-specific form.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_Retiro_DCCVISA extends JamMaskReceipt {
	public void execute(JamServiceReceipt serviceEpson, int language) {
		serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		serviceEpson.addWosaField("X302Y107", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
		serviceEpson.addWosaField("X446Y107", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00").trim());
		serviceEpson.addWosaField("X374Y134", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		serviceEpson.addWosaField("X446Y134", new JamValidatorFNumber().getString(Host_Recepcion.ComisionReciboDCC, "9,990.00"));
		// The rate starts at X215 with the mask #[24]# on row Y161.
		serviceEpson.addWosaField("X215Y161", new JamValidatorPicture().getString(Trans_Ajenas.reciboTipoCambio, "#[24]#").trim());
		// The conversion rate is formatted by JamValidatorFNumber with "990.00%" and trimmed. It
		// occupies Y188, so the DCC total moves down one 27-unit step to Y215.
		serviceEpson.addWosaField("X460Y188", new JamValidatorFNumber().getString(Host_Recepcion.TasaConversion, "990.00%").trim());
		serviceEpson.addWosaField("X345Y215", new JamValidatorPicture().getString(Trans_Ajenas.reciboTotalDCC, "#[15]#").trim());
		// Every language value takes the default branch. Language 0 gives
		// "JamMaskReceiptCliente_Ajenas_Retiro_DCCVISA.0.frm".
		switch(language) {
         default:
             serviceEpson.cutPaper();
             serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_Retiro_DCCVISA."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
             break;
		}
	}
}
