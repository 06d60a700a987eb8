/*
 * Fills only the IdCajero and OficinaVoucher fields of a cash deposit error receipt, trimming only
 * IdCajero. It then cuts the paper and prints the form whose name carries the language number, so
 * language 0 loads JamMaskReceiptCliente_DepEfectivo_Error_Detalle.0.frm.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_DepEfectivo_Error_Detalle extends JamMaskReceipt
{ // {{{
	public void execute( JamServiceReceipt receiptJSI, int language )
	{ // {{{

		receiptJSI.addWosaField("X129Y107",new JamValidatorPicture().getString(Global.IdCajero, "####").trim());
		receiptJSI.addWosaField("X129Y134",new JamValidatorPicture().getString(Global.OficinaVoucher, "####"));
		
		switch ( language )
		{
			case 0:
			default:
				receiptJSI.cutPaper();
				receiptJSI.wosaForm("JamMaskReceiptCliente_DepEfectivo_Error_Detalle." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
		
	} // }}}

} // }}}
