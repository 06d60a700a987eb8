/*
 * Builds the loan-payment receipt that includes a MontoIntMoratorioRetornoExito row, from static
 * fields of Trans_PagoPrestamos, Global, Global_CuentaVuelto and Host_Recepcion. Each value is
 * formatted by a picture or number validator and stored under an X…Y… key. The layout matches
 * JamMaskReceiptSinTarjeta_PagoPrestamos_Efectivo down to Y377, and everything from Y404 on shifts
 * to make room for the extra row. After all fields are added, the paper is cut and the form for
 * the language is sent.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptSinTarjeta_PagoPrestamos_EfectivoMora extends JamMaskReceipt
{
    public void execute (JamServiceReceipt service, int language)
    {

		// trim() strips any leading or trailing spaces from the grouped loan number before it is
		// stored.
		service.addWosaField("X273Y80",  new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado,"#### #### ##########").trim());		
		// Entries 1 to 6 of MultiLineaARecibo are read here and below, and entry 0 is not, so the
		// array needs at least seven elements.
		service.addWosaField("X273Y107", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"####################"));		
		service.addWosaField("X273Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"####################"));		
		service.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_PagoPrestamos.FechaVctoSeleccionada,"#[10]#"));		
		// The installment number uses JamValidatorANumber with picture 990, unlike the money rows,
		// which use JamValidatorFNumber.
		service.addWosaField("X273Y188", new JamValidatorANumber().getString(Trans_PagoPrestamos.NumCuotaSeleccionada,"990"));
		// SignoMoneda is repeated at X273 on every amount row, with the amount itself at X417. The
		// rows are 27 apart.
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
		// MontoIntMoratorioRetornoExito takes Y404. From here down, each row sits 27 lower than in
		// the receipt without it: PenalidIncum moves to Y431, Seguro to Y458 and ITF to Y485.
		service.addWosaField("X417Y404", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntMoratorioRetornoExito,"999,990.00"));		

		service.addWosaField("X273Y431", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y431", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito,"999,990.00"));		

		service.addWosaField("X273Y458", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y458", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito,"999,990.00"));		

		service.addWosaField("X273Y485", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y485", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito,"999,990.00"));		
		
		// Y512 stays empty, so MontoTotalRetornoExito lands at Y539 and Importe at Y566, both one
		// step lower than in the other receipt.
		service.addWosaField("X273Y539", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y539", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito,"999,990.00"));		

		service.addWosaField("X273Y566", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y566", new JamValidatorFNumber().getString(Trans_PagoPrestamos.Importe,"999,990.00"));		

		// Entries 3 to 5 label rows Y620, Y647 and Y674 at X0. Entry 6 is printed at X244 beside
		// Titular and CuentaVuelto, but not beside MontoVuelto.
		service.addWosaField("X0Y620", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[17]#"));
		service.addWosaField("X244Y620", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6],"#"));
		service.addWosaField("X273Y620", new JamValidatorPicture().getString(Global_CuentaVuelto.Titular,"#[20]#"));

		service.addWosaField("X0Y647", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[17]#"));
		service.addWosaField("X273Y647", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda,"###"));		
		service.addWosaField("X417Y647", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoVueltoRetornoExito,"999,990.00"));		

		service.addWosaField("X0Y674", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5],"#[17]#"));
		service.addWosaField("X244Y674", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6],"#"));
		// CuentaVuelto uses the same grouping picture and trim as the loan number.
		service.addWosaField("X273Y674", new JamValidatorPicture().getString(Global_CuentaVuelto.CuentaVuelto,"#### #### ##########").trim());		
		
		// The commission uses Global.MonedaComision and Host_Recepcion.importeComision with the
		// shorter picture 9,990.00, placed at X345 and X446 and shifted to Y728.
		service.addWosaField("X345Y728", new JamValidatorPicture().getString(Global.MonedaComision,"###"));		
		service.addWosaField("X446Y728", new JamValidatorFNumber().getString(Host_Recepcion.importeComision,"9,990.00"));
		
		// The closing lines follow the same 27 shift, at Y782 and Y809.
		service.addWosaField("X0Y782", new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
		service.addWosaField("X0Y809", new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

        // Any language value runs the single branch. For example, language 0 gives
        // JamMaskReceiptSinTarjeta_PagoPrestamos_EfectivoMora.0.frm, sent after the paper is cut,
        // with JamWosaMediaReceipt40_General.wmf.
        switch (language)
        {
        	case 0 :
            default:
            {
                service.cutPaper();
                service.wosaForm("JamMaskReceiptSinTarjeta_PagoPrestamos_EfectivoMora."+language+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
            }
        }
    }
}
