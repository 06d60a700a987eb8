/*
 * Fills the DCC withdrawal receipt for an EMV card with the same rows as the general DCC layout.
 * The difference is the exchange-rate field, which starts further left at X215 and uses the wider
 * mask #[24]#. Values are read from static state, masked by validators and queued by X/Y field
 * name. The paper is then cut and wosaForm prints the language-specific form.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_EMV_Retiro_DCCMC extends JamMaskReceipt {
	public void execute(JamServiceReceipt serviceEpson, int language) {
        /* Parte AID */
		serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		// This value is read from EMV_Global track 2 data, while its neighbour on Y80 comes from
		// Tarjeta_Pista2.
		serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(EMV_Global.EMVTrack2_Pan4Ultimos, "#[4]#"));
		serviceEpson.addWosaField("X331Y107", new JamValidatorPicture().getString(EMV_Global.AppName, "################").trim());
		serviceEpson.addWosaField("X100Y134", new JamValidatorPicture().getString(EMV_Global.AID, "################################").trim());
        /* Parte DCC */
		serviceEpson.addWosaField("X302Y188", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
		// The amount is trimmed after JamValidatorANumber formatting. The commission, at Y215,
		// keeps whatever JamValidatorFNumber returns.
		serviceEpson.addWosaField("X446Y188", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00").trim());
		serviceEpson.addWosaField("X374Y215", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		serviceEpson.addWosaField("X446Y215", new JamValidatorFNumber().getString(Host_Recepcion.ComisionReciboDCC, "9,990.00"));
		// The rate moves left to X215 so that its 24-character mask fits on row Y242, which sits
		// between the commission at Y215 and the total at Y269.
		serviceEpson.addWosaField("X215Y242", new JamValidatorPicture().getString(Trans_Ajenas.reciboTipoCambio, "#[24]#").trim());
		serviceEpson.addWosaField("X345Y269", new JamValidatorPicture().getString(Trans_Ajenas.reciboTotalDCC, "#[15]#").trim());
        /* Parte final */
		serviceEpson.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		serviceEpson.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
		// Every language value takes the default branch. Language 4 selects
		// "JamMaskReceiptCliente_Ajenas_EMV_Retiro_DCCMC.4.frm".
		switch(language) {
		 default:
			 serviceEpson.cutPaper();
			 serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_EMV_Retiro_DCCMC."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
			 break;
		}
	}
}
