/*
 * Fills the loan-payment receipt for the timeout case, with no card. The same loan header as the
 * other loan receipts is followed by a short summary of total, insurance, change and Importe
 * instead of an itemized breakdown. Values come from Trans_PagoPrestamos, Global and
 * Host_Recepcion, and each is formatted by a new validator and added under a key that encodes its
 * position. Once every field is added, execute requests the paper cut and then names the form file
 * by language id.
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
	* Monto Total.........: 273, 296
	* Seguro..............: 273, 323
	* Vuelto..............: 273, 350
	* Importe.............: 273, 404
	* Comision............: 345, 458
	* ______TextoDespedida1______
	* ______TextoDespedida2______
*/
public class JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo_TimeOut extends JamMaskReceipt
{
	/**
	 * No fields are declared here; execute reads all values when it is called.
	 */
	public JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo_TimeOut(){}
	
	/**
	 * Header rows step by 27 from y=80 to y=215. The sign column is at x=273 and the amount column
	 * at x=417.
	 */
	public void execute(JamServiceReceipt maskReceipt, int LanguageId)
	{
		// trim() removes the blanks around the formatted loan number so it starts at x=273.
		maskReceipt.addWosaField("X273Y80"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Trans_PagoPrestamos.NumPrestamoSeleccionado	,"#### #### ##########").trim());
		// Indexes 1 and 2 are read, so Global.MultiLineaARecibo needs at least three entries.
		// Otherwise ArrayIndexOutOfBoundsException stops the receipt before the remaining fields
		// are added.
		maskReceipt.addWosaField("X273Y107"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.MultiLineaARecibo[1]					,"####################"));	
		maskReceipt.addWosaField("X273Y134"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.MultiLineaARecibo[2]					,"####################"));	
		maskReceipt.addWosaField("X273Y161"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Trans_PagoPrestamos.FechaVctoSeleccionada	,"#[10]#"));	
		maskReceipt.addWosaField("X273Y188"	,( (JamValidatorANumber    ) (new JamValidatorANumber   ())).getString(Trans_PagoPrestamos.NumCuotaSeleccionada	    ,"990"));		
		maskReceipt.addWosaField("X273Y215"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Trans_PagoPrestamos.SignoMoneda					,"###"));	
		maskReceipt.addWosaField("X417Y215"	,( (JamValidatorFNumber    ) (new JamValidatorFNumber   ())).getString(Trans_PagoPrestamos.MontoTotalSeleccionado		,"999,990.00"));	
		
		// The summary begins at y=296, 81 units (three rows) below the total-to-pay row, with
		// MontoTotalRetornoExito as its first line.
		maskReceipt.addWosaField("X273Y296",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda								,"###"));      
		maskReceipt.addWosaField("X417Y296",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoTotalRetornoExito     			,"999,990.00"));

		maskReceipt.addWosaField("X273Y323",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda								,"###"));      
		maskReceipt.addWosaField("X417Y323",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoSeguroRetornoExito   				,"999,990.00"));		
		
		maskReceipt.addWosaField("X273Y350",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda								,"###"));      
		// The change amount, MontoVueltoRetornoExito, sits at y=350 on the row directly after
		// insurance.
		maskReceipt.addWosaField("X417Y350",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoVueltoRetornoExito   				,"999,990.00"));		
		
		// Importe skips one row (350 + 54 = 404). The same spacing then puts the commission at 458
		// and the closing lines at 512 and 539.
		maskReceipt.addWosaField("X273Y404",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda                	    		,"###"));      
		maskReceipt.addWosaField("X417Y404",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.Importe     							,"999,990.00"));
	
		// The commission sign comes from Global.MonedaComision rather than the loan's sign, and is
		// printed at x=345 with the amount at x=446.
		maskReceipt.addWosaField("X345Y458",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Global.MonedaComision                					,"###"));      
		maskReceipt.addWosaField("X446Y458",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Host_Recepcion.importeComision                        ,"9,990.00"));
		
		maskReceipt.addWosaField("X0Y512"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.LineaDespedida1,"#[40]#"));		
		maskReceipt.addWosaField("X0Y539"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.LineaDespedida2,"#[40]#"));

		// Only the default branch exists, so every LanguageId is handled the same way apart from
		// the form name.
		switch(LanguageId)
		{
			default:
				maskReceipt.cutPaper();
				// LanguageId 3, for example, selects
				// JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo_TimeOut.3.frm.
				maskReceipt.wosaForm("JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo_TimeOut." + LanguageId + ".frm","JamWosaMediaReceipt40_General.wmf");	
		}
	}

}
