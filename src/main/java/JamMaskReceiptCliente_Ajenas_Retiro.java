/*
 * Fills the customer cash-withdrawal receipt when the card is read from Tarjeta_Pista2 only. It
 * prints the operation name, card number, currency sign and amount, commission and two farewell
 * lines. Each value is masked by a validator's getString and queued under an X/Y field name. The
 * paper is then cut and wosaForm prints the form chosen by language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_Retiro extends JamMaskReceipt {
	public void execute(JamServiceReceipt serviceEpson, int language) {
		serviceEpson.addWosaField("X14Y26", new JamValidatorPicture().getString(Trans_Ajenas.nombreOperacion, "#[39]#").trim());
		serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		// Both card-number parts on row Y80 come from Tarjeta_Pista2, using the masks #[6]# and
		// #[4]#.
		serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		serviceEpson.addWosaField("X302Y134", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
		// The amount is trimmed after JamValidatorANumber formatting. The commission below comes
		// from ComisionReciboDCC and is left as JamValidatorFNumber returns it.
		serviceEpson.addWosaField("X446Y134", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00").trim());
		serviceEpson.addWosaField("X374Y188", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		serviceEpson.addWosaField("X446Y188", new JamValidatorFNumber().getString(Host_Recepcion.ComisionReciboDCC, "9,990.00"));
		serviceEpson.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		serviceEpson.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
		// Every language value takes the default branch. Language 2 gives
		// "JamMaskReceiptCliente_Ajenas_Retiro.2.frm".
		switch(language) {
		 default:
			 serviceEpson.cutPaper();
			 serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_Retiro."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
			 break;
		}
	}
}
