/*
 * Fills the receipt for a cash card payment made without the card being inserted, placing values
 * at the positions in the layout comment. The card number and payment amounts come from
 * Trans_PagoTarjeta and Trans_PagoTarjetaEfectivo, and the tax and commission from Host_Recepcion.
 * Once every field is added, execute requests the paper cut and then names the form file by
 * language id.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/*
	* NroTarjeta...........: 331, 80
	* Moneda...............: 273, 107
	* ImporteDeposito......: 417, 107
	* Moneda...............: 273, 134
	* ImporteSinITF........: 417, 134
	* Moneda...............: 273, 161
	* Impuesto.............: 417, 161
	* Moneda...............: 345, 215
	* Comision............: 446, 215
	* ______TextoDespedida1______
	* ______TextoDespedida2______
*/
public class JamMaskReceiptSinTarjeta_PagoTarjeta_Efectivo extends JamMaskReceipt
{
	public JamMaskReceiptSinTarjeta_PagoTarjeta_Efectivo()
	{
		super();
	}
	public void execute(JamServiceReceipt maskReceipt, int LanguageId)
	{
		// The card number starts at x=331, further right than the other fields, and is not
		// trimmed.
		maskReceipt.addWosaField("X331Y80"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Trans_PagoTarjeta.numTarjetaPantalla	,"################"));
		maskReceipt.addWosaField("X273Y107"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Trans_PagoTarjeta.signoMoneda		,"###"));
		// The deposit amount and the amount without ITF (next row) both use
		// Trans_PagoTarjeta.signoMoneda. The tax and commission rows take their sign from
		// Global.MonedaComision instead.
		maskReceipt.addWosaField("X417Y107"	,( (JamValidatorFNumber ) (new JamValidatorFNumber())).getString(Trans_PagoTarjeta.importe			,"999,990.00"));
		maskReceipt.addWosaField("X273Y134"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Trans_PagoTarjeta.signoMoneda		,"###"));
		// This amount is formatted with JamValidatorANumber, whereas the other amounts in this
		// receipt use JamValidatorFNumber.
		maskReceipt.addWosaField("X417Y134"	,( (JamValidatorANumber ) (new JamValidatorANumber())).getString(Trans_PagoTarjetaEfectivo.importeSinITF		,"999,990.00"));
		maskReceipt.addWosaField("X273Y161"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Global.MonedaComision					,"###"));
		maskReceipt.addWosaField("X417Y161"	,( (JamValidatorFNumber ) (new JamValidatorFNumber())).getString(Host_Recepcion.Impuesto                ,"999,990.00"));
		// The commission row starts two rows below the tax row (161 + 54 = 215) and uses columns
		// 345 and 446.
		maskReceipt.addWosaField("X345Y215"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Global.MonedaComision					,"###"));
		maskReceipt.addWosaField("X446Y215"	,( (JamValidatorFNumber ) (new JamValidatorFNumber())).getString(Host_Recepcion.importeComision  		,"9,990.00"));
		// The closing lines are placed at 269 and 296, 54 and 81 units below the commission row.
		maskReceipt.addWosaField("X0Y269"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Global.LineaDespedida1												,"#[40]#"));		
		maskReceipt.addWosaField("X0Y296"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Global.LineaDespedida2												,"#[40]#"));		

		// Every LanguageId falls to the default branch; the id only selects the form file, for
		// example 1 gives JamMaskReceiptSinTarjeta_PagoTarjeta_Efectivo.1.frm.
		switch(LanguageId)
		{
			default:
				maskReceipt.cutPaper();
				maskReceipt.wosaForm("JamMaskReceiptSinTarjeta_PagoTarjeta_Efectivo." + LanguageId + ".frm","JamWosaMediaReceipt40_General.wmf");	
		}
	}

}
