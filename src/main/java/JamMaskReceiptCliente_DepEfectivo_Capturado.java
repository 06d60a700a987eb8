/*
 * Prints a short receipt for a captured cash deposit. It shows IdCajero, OficinaVoucher, the
 * currency sign, the deposited amount and the count of recognised notes, read from Global and
 * Ingresador. It then cuts the paper and prints the language form.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_DepEfectivo_Capturado extends JamMaskReceipt
{ // {{{
	public void execute( JamServiceReceipt receiptJSI, int language )
	{ // {{{

		// IdCajero is trimmed after formatting, but OficinaVoucher is not.
		receiptJSI.addWosaField("X172Y80",new JamValidatorPicture().getString(Global.IdCajero, "####").trim());
		receiptJSI.addWosaField("X172Y107",new JamValidatorPicture().getString(Global.OficinaVoucher, "####"));
		
		receiptJSI.addWosaField("X172Y134",new JamValidatorPicture().getString(Ingresador.SignoMoneda, "###"));
		
		// Both the amount and the note count use JamValidatorANumber. Only the amount is trimmed.
		receiptJSI.addWosaField("X230Y134",new JamValidatorANumber().getString(Ingresador.ImporteIngresadoBilletes, "99,990.00").trim());
		
		receiptJSI.addWosaField("X172Y161",new JamValidatorANumber().getString(Ingresador.BilletesReconocidos, "990"));
		
		// Case 0 and default share one body for every language.
		switch ( language )
		{
			case 0:
			default:
				receiptJSI.cutPaper();
				receiptJSI.wosaForm("JamMaskReceiptCliente_DepEfectivo_Capturado." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
		
	} // }}}

} // }}}
