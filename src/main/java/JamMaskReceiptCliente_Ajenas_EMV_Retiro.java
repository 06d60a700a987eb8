/*
 * Fills the customer cash-withdrawal receipt for an EMV card. Card, application and AID rows come
 * first, then the withdrawal amount and commission, then two farewell lines. Each value is masked
 * through a validator and queued under an X/Y field name. The form is printed by wosaForm after
 * the cut.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_EMV_Retiro extends JamMaskReceipt {
	public void execute(JamServiceReceipt serviceEpson, int language) {
		serviceEpson.addWosaField("X14Y26", new JamValidatorPicture().getString(Trans_Ajenas.nombreOperacion, "#[39]#").trim());
		serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(EMV_Global.EMVTrack2_Pan4Ultimos, "#[4]#"));
		serviceEpson.addWosaField("X331Y134", new JamValidatorPicture().getString(EMV_Global.AppName, "################").trim());
		serviceEpson.addWosaField("X100Y161", new JamValidatorPicture().getString(EMV_Global.AID, "################################").trim());
		// The currency sign at X302 and the amount at X446 share row Y215, 54 below the
		// application row at Y134.
		serviceEpson.addWosaField("X302Y215", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
		// The amount uses JamValidatorANumber and is trimmed. The commission on the next row uses
		// JamValidatorFNumber untrimmed. Both use the mask "9,990.00".
		serviceEpson.addWosaField("X446Y215", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00").trim());
		serviceEpson.addWosaField("X374Y269", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		// The commission is read from Host_Recepcion.ComisionReciboDCC, not from the
		// importeComision field used on balance receipts.
		serviceEpson.addWosaField("X446Y269", new JamValidatorFNumber().getString(Host_Recepcion.ComisionReciboDCC, "9,990.00"));
		serviceEpson.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		serviceEpson.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
		// Every language value reaches the single default branch. Language 2 gives
		// "JamMaskReceiptCliente_Ajenas_EMV_Retiro.2.frm".
		switch(language) {
		 default:
			 serviceEpson.cutPaper();
			 serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_EMV_Retiro."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
			 break;
		}
	}
}
