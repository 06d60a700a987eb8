/*
 * Fills the DCC withdrawal receipt for an EMV card without an operation-name row. First come the
 * card number, application name and AID, then the amount, commission, exchange-rate text and DCC
 * total, then two farewell lines. Every value passes through a validator mask before it is queued
 * under its X/Y field name. wosaForm is called only after all fields are queued and the paper is
 * cut.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_EMV_Retiro_DCC extends JamMaskReceipt {
	public void execute(JamServiceReceipt serviceEpson, int language) {
        /* Parte AID */
		serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		// The last part of the card number comes from EMV track 2 data, while the value beside it
		// on Y80 is read from Tarjeta_Pista2.
		serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(EMV_Global.EMVTrack2_Pan4Ultimos, "#[4]#"));
		serviceEpson.addWosaField("X331Y107", new JamValidatorPicture().getString(EMV_Global.AppName, "################").trim());
		serviceEpson.addWosaField("X100Y134", new JamValidatorPicture().getString(EMV_Global.AID, "################################").trim());
        /* Parte DCC */
		serviceEpson.addWosaField("X302Y188", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
		// The DCC rows step by 27: amount at Y188, commission at Y215, rate at Y242 and total at
		// Y269.
		serviceEpson.addWosaField("X446Y188", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00").trim());
		serviceEpson.addWosaField("X374Y215", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		serviceEpson.addWosaField("X446Y215", new JamValidatorFNumber().getString(Host_Recepcion.ComisionReciboDCC, "9,990.00"));
		// The exchange-rate text starts at X302 and uses the mask #[18]#. It is trimmed like the
		// DCC total below it.
		serviceEpson.addWosaField("X302Y242", new JamValidatorPicture().getString(Trans_Ajenas.reciboTipoCambio, "#[18]#").trim());
		serviceEpson.addWosaField("X345Y269", new JamValidatorPicture().getString(Trans_Ajenas.reciboTotalDCC, "#[15]#").trim());
        /* Parte final */
		serviceEpson.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		serviceEpson.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
		// Only a default branch exists. Language 1, for example, prints
		// "JamMaskReceiptCliente_Ajenas_EMV_Retiro_DCC.1.frm" on media
		// "JamWosaMediaReceipt40_General.wmf".
		switch(language) {
		 default:
			 serviceEpson.cutPaper();
			 serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_EMV_Retiro_DCC."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
			 break;
		}
	}
}
