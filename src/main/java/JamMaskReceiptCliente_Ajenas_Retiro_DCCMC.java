/*
 * Fills the DCC withdrawal receipt for a card read from Tarjeta_Pista2. The rows match the
 * Retiro_DCC layout, except that the exchange-rate field starts at X215 and uses the mask #[24]#.
 * Values are read from static state, masked by validators and queued by X/Y field name. The paper
 * is then cut and wosaForm prints the form chosen by language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_Retiro_DCCMC extends JamMaskReceipt {
	public void execute(JamServiceReceipt serviceEpson, int language) {
		serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		serviceEpson.addWosaField("X302Y107", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
		// The amount is trimmed. The commission on Y134 keeps the JamValidatorFNumber output
		// unchanged.
		serviceEpson.addWosaField("X446Y107", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00").trim());
		serviceEpson.addWosaField("X374Y134", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		serviceEpson.addWosaField("X446Y134", new JamValidatorFNumber().getString(Host_Recepcion.ComisionReciboDCC, "9,990.00"));
		// Starting at X215 leaves room for the 24-character mask on row Y161, between the
		// commission at Y134 and the total at Y188.
		serviceEpson.addWosaField("X215Y161", new JamValidatorPicture().getString(Trans_Ajenas.reciboTipoCambio, "#[24]#").trim());
		serviceEpson.addWosaField("X345Y188", new JamValidatorPicture().getString(Trans_Ajenas.reciboTotalDCC, "#[15]#").trim());
		serviceEpson.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		serviceEpson.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
		// Any language value takes the default branch. For example, 3 gives
		// "JamMaskReceiptCliente_Ajenas_Retiro_DCCMC.3.frm".
		switch(language) {
			default:
				serviceEpson.cutPaper();
				serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_Retiro_DCCMC."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	}
}
