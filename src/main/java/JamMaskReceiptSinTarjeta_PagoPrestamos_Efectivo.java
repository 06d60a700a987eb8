/*
 * Builds a receipt from static fields of Trans_PagoPrestamos, Global, Global_CuentaVuelto and
 * Host_Recepcion. It has header rows, a column of amounts each paired with a currency sign, rows
 * for Titular, MontoVuelto and CuentaVuelto, a commission row and two closing lines. Each value is
 * formatted by a picture or number validator and stored under an X…Y… key. Once every field is
 * added, the paper is cut and the form for the language is sent.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo extends JamMaskReceipt
{
    public void execute (JamServiceReceipt service, int language)
    {

		// trim() removes any leading or trailing spaces from the grouped loan number before it is
		// stored.
		service.addWosaField("X273Y80",  new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado,"#### #### ##########").trim());		
		// This receipt reads MultiLineaARecibo entries 1 to 6 but never entry 0, so the array
		// needs at least seven elements or the indexing throws.
		service.addWosaField("X273Y107", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"####################"));
		service.addWosaField("X273Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"####################"));		
		service.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_PagoPrestamos.FechaVctoSeleccionada,"#[10]#"));
		// NumCuotaSeleccionada goes through JamValidatorANumber with picture 990, while the money
		// rows use JamValidatorFNumber with 999,990.00.
		service.addWosaField("X273Y188", new JamValidatorANumber().getString(Trans_PagoPrestamos.NumCuotaSeleccionada,"990"));
		// Each amount row puts SignoMoneda at X273 and the amount at X417 on the same Y. Rows step
		// by 27, so the next block starting at Y296 leaves Y242 and Y269 unused.
		service.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y215", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado,"999,990.00"));
		
		service.addWosaField("X273Y296", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y296", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoCapitalRetornoExito,"999,990.00"));		
		
		service.addWosaField("X273Y323", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y323", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoInteresRetornoExito,"999,990.00"));		

		service.addWosaField("X273Y350", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y350", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoComisionRetornoExito,"999,990.00"));		
		
		service.addWosaField("X273Y377", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y377", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito,"999,990.00"));		
		
		service.addWosaField("X273Y404", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y404", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito,"999,990.00"));		

		service.addWosaField("X273Y431", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y431", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito,"999,990.00"));		

		service.addWosaField("X273Y458", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y458", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito,"999,990.00"));		
		
		// Y485 is left empty here, so MontoTotalRetornoExito sits one extra step down at Y512 and
		// Importe follows at Y539.
		service.addWosaField("X273Y512", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y512", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito,"999,990.00"));		

		service.addWosaField("X273Y539", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y539", new JamValidatorFNumber().getString(Trans_PagoPrestamos.Importe,"999,990.00"));		

		// Entries 3 to 5 label rows Y593, Y620 and Y647 at X0. Entry 6 is placed at X244 on the
		// Titular and CuentaVuelto rows, but not on the MontoVuelto row.
		service.addWosaField("X0Y593", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[17]#"));
		service.addWosaField("X244Y593", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6],"#"));
		service.addWosaField("X273Y593", new JamValidatorPicture().getString(Global_CuentaVuelto.Titular,"#[20]#"));

		service.addWosaField("X0Y620", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[17]#"));		
		service.addWosaField("X273Y620", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y620", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoVueltoRetornoExito,"999,990.00"));		

		service.addWosaField("X0Y647", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5],"#[17]#"));
		service.addWosaField("X244Y647", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6],"#"));
		// CuentaVuelto gets the same grouping picture and trim as the loan number at the top.
		service.addWosaField("X273Y647", new JamValidatorPicture().getString(Global_CuentaVuelto.CuentaVuelto,"#### #### ##########").trim());		

		// The commission takes its currency from Global.MonedaComision and its amount from
		// Host_Recepcion.importeComision. It uses the shorter picture 9,990.00 and sits further
		// right at X345 and X446.
		service.addWosaField("X345Y701", new JamValidatorPicture().getString(Global.MonedaComision,"###"));		
		service.addWosaField("X446Y701", new JamValidatorFNumber().getString(Host_Recepcion.importeComision,"9,990.00"));
		
		// The two closing lines are 27 apart at Y755 and Y782, two steps below the commission row.
		service.addWosaField("X0Y755", new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
		service.addWosaField("X0Y782", new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

        // Case 0 and default share one block, so every language is handled alike. For example,
        // language 1 gives JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo.1.frm with the fixed
        // media file JamWosaMediaReceipt40_General.wmf.
        switch (language)
        {
        	case 0 :
            default:
            {
                service.cutPaper();
                service.wosaForm("JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo."+language+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
            }
        }
    }
}
