/*
 * Fills the receipt for a cash loan payment made without a card and with no change given: the loan
 * header rows, an itemized breakdown and a commission row. Values come from Trans_PagoPrestamos,
 * Global and Host_Recepcion. Each value is formatted by a new validator and added under a key that
 * encodes its x and y position, as in the layout comment. Once every field is added, execute
 * requests the paper cut and then names the form file for the given language id.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/*
	* NroPrestamo..........: 273, 80
	* TipoCuenta...........: 273, 107
	* NroTarjeta...........: 273, 134
	* Fecha................: 273, 161
	* Cuota................: 273, 188
	* MontoTotalACancelar..: 273, 215
	* MontoCapital.........: 273, 296
	* MontoInteres........: 273, 323
	* Comision............: 273, 350
	* Int.Compensatorio...: 273, 377
	* Penalidad...........: 273, 404
	* Seguro..............: 273, 431
	* ITF.................: 273, 458
	* Monto Total.........: 273, 512
	* Importe.............: 273, 539
  
	* Comision............: 345, 593
	* ______TextoDespedida1______
	* ______TextoDespedida2______
*/
public class JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo_NoVuelto extends JamMaskReceipt
{
	/**
	 * No fields are declared here, so every value printed is the one current when execute is
	 * called.
	 */
	public JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo_NoVuelto(){}
	
	/**
	 * Header rows run from y=80 to y=215 in steps of 27. In each amount row the currency sign goes
	 * at x=273 and the amount at x=417, so both halves of the row share one y value in their keys.
	 */
	public void execute(JamServiceReceipt maskReceipt, int LanguageId)
	{
		// The trimmed loan number starts flush at x=273. The account and card rows that follow are
		// not trimmed.
		maskReceipt.addWosaField("X273Y80"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Trans_PagoPrestamos.NumPrestamoSeleccionado	,"#### #### ##########").trim());
		// Reading indexes 1 and 2 requires Global.MultiLineaARecibo to have at least three
		// entries. Otherwise Java throws ArrayIndexOutOfBoundsException and no later field is
		// added.
		maskReceipt.addWosaField("X273Y107"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.MultiLineaARecibo[1]					,"####################"));	
		maskReceipt.addWosaField("X273Y134"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.MultiLineaARecibo[2]					,"####################"));	
		maskReceipt.addWosaField("X273Y161"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Trans_PagoPrestamos.FechaVctoSeleccionada	,"#[10]#"));	
		maskReceipt.addWosaField("X273Y188"	,( (JamValidatorANumber    ) (new JamValidatorANumber   ())).getString(Trans_PagoPrestamos.NumCuotaSeleccionada	    ,"990"));		
		maskReceipt.addWosaField("X273Y215"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Trans_PagoPrestamos.SignoMoneda					,"###"));	
		maskReceipt.addWosaField("X417Y215"	,( (JamValidatorFNumber    ) (new JamValidatorFNumber   ())).getString(Trans_PagoPrestamos.MontoTotalSeleccionado		,"999,990.00"));	
		
		// The breakdown starts 81 units (three rows) below the total-to-pay row at 215.
		maskReceipt.addWosaField("X273Y296",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda								,"###"));      
		maskReceipt.addWosaField("X417Y296",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoCapitalRetornoExito     			,"999,990.00"));

		maskReceipt.addWosaField("X273Y323",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda								,"###"));      
		maskReceipt.addWosaField("X417Y323",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoInteresRetornoExito   			,"999,990.00"));		
		
		maskReceipt.addWosaField("X273Y350",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda								,"###"));      
		maskReceipt.addWosaField("X417Y350",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoComisionRetornoExito   			,"999,990.00"));		
		
		maskReceipt.addWosaField("X273Y377",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda                	    		,"###"));      
		maskReceipt.addWosaField("X417Y377",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito     	,"999,990.00"));
	
		// Penalty directly follows compensatory interest at y=404 because this layout has no
		// moratorium interest row. Insurance and ITF follow at 431 and 458.
		maskReceipt.addWosaField("X273Y404",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda                			,"###"));      
		maskReceipt.addWosaField("X417Y404",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito		,"999,990.00"));
		
		maskReceipt.addWosaField("X273Y431",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda    							,"###"));      
		maskReceipt.addWosaField("X417Y431",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoSeguroRetornoExito              ,"999,990.00"));

		maskReceipt.addWosaField("X273Y458",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda						 		,"###"));      
		maskReceipt.addWosaField("X417Y458",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoITFRetornoExito  				,"999,990.00"));
		
		// The total is two rows below ITF (458 + 54 = 512), leaving one blank row; Importe is on
		// the next row at 539.
		maskReceipt.addWosaField("X273Y512",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda                 			,"###"));      
		maskReceipt.addWosaField("X417Y512",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoTotalRetornoExito     			,"999,990.00"));
		
		maskReceipt.addWosaField("X273Y539",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda    								,"###"));      
		maskReceipt.addWosaField("X417Y539",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.Importe     									,"999,990.00"));

		// The commission row is offset to x=345 and x=446, and its currency sign comes from
		// Global.MonedaComision. Its picture, "9,990.00", is narrower than the one used for the
		// loan amounts.
		maskReceipt.addWosaField("X345Y593",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Global.MonedaComision                					,"###"));      
		maskReceipt.addWosaField("X446Y593",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Host_Recepcion.importeComision                        ,"9,990.00"));
		
		// The closing lines follow the commission row at 647 and 674.
		maskReceipt.addWosaField("X0Y647"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.LineaDespedida1,"#[40]#"));		
		maskReceipt.addWosaField("X0Y674"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.LineaDespedida2,"#[40]#"));

		// With only a default branch, every language id leads to the same paper cut and form call.
		switch(LanguageId)
		{
			default:
				maskReceipt.cutPaper();
				// The form name is the class name, the id and ".frm", so LanguageId 1 selects
				// JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo_NoVuelto.1.frm.
				maskReceipt.wosaForm("JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo_NoVuelto." + LanguageId + ".frm","JamWosaMediaReceipt40_General.wmf");	
		}
	}

}
