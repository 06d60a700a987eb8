/*
 * Prints the same two Global fields as the plain error detail receipt, plus
 * Trans_DepositoEfectivo.dniError at #[12]#. It then cuts the paper and prints the language form.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_DepEfectivo_Error_Detalle_ST extends JamMaskReceipt
{ // {{{
	public void execute( JamServiceReceipt receiptJSI, int language )
	{ // {{{

		receiptJSI.addWosaField("X129Y107",new JamValidatorPicture().getString(Global.IdCajero, "####").trim());
		receiptJSI.addWosaField("X129Y134",new JamValidatorPicture().getString(Global.OficinaVoucher, "####"));
		
		//Pedimos el DNI //
		receiptJSI.addWosaField("X287Y161", new JamValidatorPicture().getString(Trans_DepositoEfectivo.dniError,"#[12]#"));

		// Every language value reaches this branch. Only the .frm name changes with it.
		switch ( language )
		{
			case 0:
			default:
				receiptJSI.cutPaper();
				receiptJSI.wosaForm("JamMaskReceiptCliente_DepEfectivo_Error_Detalle_ST." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	
	} // }}}

} // }}}
