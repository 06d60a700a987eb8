/*
 * Fills the receipt for a cash card payment made without a card that also prints the card holder's
 * name. The values are the same as in the plain cash card receipt, from Trans_PagoTarjeta,
 * Trans_PagoTarjetaEfectivo, Global and Host_Recepcion, but every row below the name is shifted
 * down. Each value is formatted by a new validator and added under a key that encodes its
 * position. Once every field is added, execute requests the paper cut and then names the form file
 * by language id.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/*
	* NroTarjeta...........: 331, 80
	* Titular..............: 273, 107
	* Moneda...............: 273, 161
	* ImporteDeposito......: 417, 161
	* Moneda...............: 273, 188
	* ImporteSinITF........: 417, 188
	* Moneda...............: 273, 215
	* Impuesto.............: 417, 215
	* Moneda...............: 345, 269
	* Comision............: 446, 269
	* ______TextoDespedida1______
	* ______TextoDespedida2______
*/
public class JamMaskReceiptSinTarjeta_PagoTarjeta_EfectivoTitular extends JamMaskReceipt
{
	public JamMaskReceiptSinTarjeta_PagoTarjeta_EfectivoTitular()
	{
		super();
	}
	public void execute(JamServiceReceipt maskReceipt, int LanguageId)
	{
		maskReceipt.addWosaField("X331Y80"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Trans_PagoTarjeta.numTarjetaPantalla	,"################"));
		// The holder's name goes on the row at y=107 and is trimmed so it starts at x=273. The
		// amount rows that follow begin at 161, leaving row 134 blank and placing each row 54
		// units lower than in the receipt without a name.
		maskReceipt.addWosaField("X273Y107"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Trans_PagoTarjeta.titular		,"#[20]#").trim());
		// The deposit amount and the amount without ITF both use the card payment's own currency
		// sign.
		maskReceipt.addWosaField("X273Y161"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Trans_PagoTarjeta.signoMoneda		,"###"));
		maskReceipt.addWosaField("X417Y161"	,( (JamValidatorFNumber ) (new JamValidatorFNumber())).getString(Trans_PagoTarjeta.importe			,"999,990.00"));
		maskReceipt.addWosaField("X273Y188"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Trans_PagoTarjeta.signoMoneda		,"###"));
		// The amount without ITF goes through JamValidatorANumber; the neighbouring amounts use
		// JamValidatorFNumber.
		maskReceipt.addWosaField("X417Y188"	,( (JamValidatorANumber ) (new JamValidatorANumber())).getString(Trans_PagoTarjetaEfectivo.importeSinITF		,"999,990.00"));
		// The tax and commission rows take their sign from Global.MonedaComision rather than
		// Trans_PagoTarjeta.signoMoneda.
		maskReceipt.addWosaField("X273Y215"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Global.MonedaComision					,"###"));
		maskReceipt.addWosaField("X417Y215"	,( (JamValidatorFNumber ) (new JamValidatorFNumber())).getString(Host_Recepcion.Impuesto                ,"999,990.00"));
		// The commission is two rows below the tax row (215 + 54 = 269), at columns 345 and 446.
		maskReceipt.addWosaField("X345Y269"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Global.MonedaComision					,"###"));
		maskReceipt.addWosaField("X446Y269"	,( (JamValidatorFNumber ) (new JamValidatorFNumber())).getString(Host_Recepcion.importeComision  		,"9,990.00"));
		// The closing lines follow the commission row at 323 and 350.
		maskReceipt.addWosaField("X0Y323"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Global.LineaDespedida1												,"#[40]#"));		
		maskReceipt.addWosaField("X0Y350"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Global.LineaDespedida2												,"#[40]#"));		
		
		// With only a default branch, every id takes the same path; LanguageId 2 selects
		// JamMaskReceiptSinTarjeta_PagoTarjeta_EfectivoTitular.2.frm.
		switch(LanguageId)
		{
			default:
				maskReceipt.cutPaper();
				maskReceipt.wosaForm("JamMaskReceiptSinTarjeta_PagoTarjeta_EfectivoTitular." + LanguageId + ".frm","JamWosaMediaReceipt40_General.wmf");	
		}
	}
}
