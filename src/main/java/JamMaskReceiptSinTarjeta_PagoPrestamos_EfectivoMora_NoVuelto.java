/*
 * Fills the receipt for a cash loan payment made without a card, with no change given, placing
 * each value at the coordinates listed in the layout comment. execute reads loan data from
 * Trans_PagoPrestamos, row labels from Global.MultiLineaARecibo, the commission from
 * Host_Recepcion and the closing text from Global. Each value is formatted by a new validator and
 * added under a key of the form X<x>Y<y>. Only after every field is added does it request the
 * paper cut and pass the fields to a form file chosen by language id.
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
	* Int.Moratorio.......: 273, 404
	* Penalidad...........: 273, 431
	* Seguro..............: 273, 458
	* ITF.................: 273, 485
	* Monto Total.........: 273, 539
	* Importe.............: 273, 566
  
	* Comision............: 345, 620
	* ______TextoDespedida1______
	* ______TextoDespedida2______
*/
public class JamMaskReceiptSinTarjeta_PagoPrestamos_EfectivoMora_NoVuelto extends JamMaskReceipt
{
	/**
	 * This class adds no fields of its own, so execute reads every printed value at call time
	 * rather than at construction.
	 */
	public JamMaskReceiptSinTarjeta_PagoPrestamos_EfectivoMora_NoVuelto(){}
	
	/**
	 * The key digits are the field position, so X417Y215 prints at 417, 215. Rows sit 27 units
	 * apart (80, 107, 134, ...), with currency signs at x=273 and amounts at x=417. A new
	 * validator is built for each field, so no formatting state passes from one field to the next.
	 */
	public void execute(JamServiceReceipt maskReceipt, int LanguageId)
	{
		// trim() strips surrounding blanks from the formatted loan number so that it starts
		// exactly at x=273. The other fields are added without trimming.
		maskReceipt.addWosaField("X273Y80"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Trans_PagoPrestamos.NumPrestamoSeleccionado	,"#### #### ##########").trim());
		// Indexes 1 and 2 are read, so Global.MultiLineaARecibo must hold at least three entries.
		// A shorter array throws ArrayIndexOutOfBoundsException before any later field is added.
		maskReceipt.addWosaField("X273Y107"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.MultiLineaARecibo[1]					,"####################"));	
		maskReceipt.addWosaField("X273Y134"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.MultiLineaARecibo[2]					,"####################"));	
		maskReceipt.addWosaField("X273Y161"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Trans_PagoPrestamos.FechaVctoSeleccionada	,"#[10]#"));	
		maskReceipt.addWosaField("X273Y188"	,( (JamValidatorANumber    ) (new JamValidatorANumber   ())).getString(Trans_PagoPrestamos.NumCuotaSeleccionada	    ,"990"));		
		maskReceipt.addWosaField("X273Y215"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Trans_PagoPrestamos.SignoMoneda					,"###"));	
		maskReceipt.addWosaField("X417Y215"	,( (JamValidatorFNumber    ) (new JamValidatorFNumber   ())).getString(Trans_PagoPrestamos.MontoTotalSeleccionado		,"999,990.00"));	
		
		// The breakdown starts at y=296, 81 units (three rows) below the total-to-pay row. Each
		// breakdown row repeats the loan's currency sign beside its own amount.
		maskReceipt.addWosaField("X273Y296",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda								,"###"));      
		maskReceipt.addWosaField("X417Y296",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoCapitalRetornoExito     			,"999,990.00"));

		maskReceipt.addWosaField("X273Y323",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda								,"###"));      
		maskReceipt.addWosaField("X417Y323",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoInteresRetornoExito   			,"999,990.00"));		
		
		maskReceipt.addWosaField("X273Y350",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda								,"###"));      
		maskReceipt.addWosaField("X417Y350",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoComisionRetornoExito   			,"999,990.00"));		
		
		maskReceipt.addWosaField("X273Y377",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda                	    		,"###"));      
		maskReceipt.addWosaField("X417Y377",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito     	,"999,990.00"));
	
		// This layout puts moratorium interest at y=404. Every row after it (penalty 431,
		// insurance 458, ITF 485) therefore sits one row lower than in the cash receipt that lacks
		// this row.
		maskReceipt.addWosaField("X273Y404",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda                			,"###"));      
		maskReceipt.addWosaField("X417Y404",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoIntMoratorioRetornoExito      ,"999,990.00"));

		maskReceipt.addWosaField("X273Y431",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda						    	,"###"));      
		maskReceipt.addWosaField("X417Y431",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito		,"999,990.00"));
		
		maskReceipt.addWosaField("X273Y458",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda    							,"###"));      
		maskReceipt.addWosaField("X417Y458",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoSeguroRetornoExito              ,"999,990.00"));

		maskReceipt.addWosaField("X273Y485",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda						 		,"###"));      
		maskReceipt.addWosaField("X417Y485",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoITFRetornoExito  				,"999,990.00"));
		
		// The total is placed 54 units (two rows) below ITF, leaving one blank row; Importe
		// follows on the next row at 566.
		maskReceipt.addWosaField("X273Y539",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda                 			,"###"));      
		maskReceipt.addWosaField("X417Y539",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.MontoTotalRetornoExito     			,"999,990.00"));
		
		maskReceipt.addWosaField("X273Y566",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Trans_PagoPrestamos.SignoMoneda    								,"###"));      
		maskReceipt.addWosaField("X417Y566",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Trans_PagoPrestamos.Importe     									,"999,990.00"));

		// The commission row uses its own columns, 345 and 446. Its currency sign comes from
		// Global.MonedaComision rather than the loan's sign, and its picture has room for only
		// four integer digits.
		maskReceipt.addWosaField("X345Y620",( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Global.MonedaComision                					,"###"));      
		maskReceipt.addWosaField("X446Y620",( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Host_Recepcion.importeComision                        ,"9,990.00"));
		
		// The closing lines start at the left edge, 54 and 81 units below the commission row.
		maskReceipt.addWosaField("X0Y674"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.LineaDespedida1,"#[40]#"));		
		maskReceipt.addWosaField("X0Y701"	,( (JamValidatorPicture    ) (new JamValidatorPicture   ())).getString(Global.LineaDespedida2,"#[40]#"));

		// The switch has only a default branch, so every LanguageId, known or unknown, takes the
		// same path. The id changes only the form file name.
		switch(LanguageId)
		{
			default:
				maskReceipt.cutPaper();
				// LanguageId 2 gives
				// JamMaskReceiptSinTarjeta_PagoPrestamos_EfectivoMora_NoVuelto.2.frm, which is
				// paired with the shared JamWosaMediaReceipt40_General.wmf. The name is a literal,
				// so renaming the class does not rename the form.
				maskReceipt.wosaForm("JamMaskReceiptSinTarjeta_PagoPrestamos_EfectivoMora_NoVuelto." + LanguageId + ".frm","JamWosaMediaReceipt40_General.wmf");	
		}
	}

}
