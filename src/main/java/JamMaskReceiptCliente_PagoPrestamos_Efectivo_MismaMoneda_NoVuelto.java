/*
 * Builds the customer receipt for a cash loan payment in one currency without a
 * moratorium-interest row. It copies static fields from Tarjeta_Pista2, Trans_PagoPrestamos,
 * Global and Host_Recepcion through validators and pictures into printer fields keyed X…Y…. The
 * amount section lists capital, interest, commission, compensatory interest, penalty, insurance
 * and ITF, then the two totals. The fields must be filled before execute runs, and the paper is
 * cut and the form printed only after all of them are added.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMoneda_NoVuelto extends JamMaskReceipt
{
    /**
     * Precondition: Global.MultiLineaARecibo needs at least three elements, because indices 1 and
     * 2 are read.
     */
    public void execute( JamServiceReceipt printer, int idioma )
    {
        // The card is shown as two fields on row Y80: Pan at X331 and Pan4ultimos at X503.
        printer.addWosaField("X331Y80", new JamValidatorPicture().getString (Tarjeta_Pista2.Pan,"#[6]#"));
        printer.addWosaField("X503Y80", new JamValidatorPicture().getString (Tarjeta_Pista2.Pan4ultimos,"#[4]#"));
        // The loan number's formatted text is trimmed before it is added, unlike the other picture
        // fields here.
        printer.addWosaField("X273Y134", new JamValidatorPicture().getString (Trans_PagoPrestamos.NumPrestamoSeleccionado,"#### #### ##########").trim());
        printer.addWosaField("X273Y161", new JamValidatorPicture().getString (Global.MultiLineaARecibo[1],"####################"));
        printer.addWosaField("X273Y188", new JamValidatorPicture().getString (Global.MultiLineaARecibo[2],"####################"));
        printer.addWosaField("X273Y215", new JamValidatorPicture().getString (Trans_PagoPrestamos.FechaVctoSeleccionada,"#[10]#"));
        // The instalment number uses JamValidatorANumber with picture "990"; all money values use
        // JamValidatorFNumber with "999,990.00".
        printer.addWosaField("X273Y242", new JamValidatorANumber().getString (Trans_PagoPrestamos.NumCuotaSeleccionada,"990"));
        // The sign at X273 and the amount at X417 share each Y. After 269 the rows resume at 350
        // and step by 27 through 512.
        printer.addWosaField("X273Y269", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y269", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado,"999,990.00" ));
        printer.addWosaField("X273Y350", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y350", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoCapitalRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y377", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y377", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoInteresRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y404", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y404", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoComisionRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y431", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y431", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y458", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y458", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y485", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y485", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y512", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y512", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito,"999,990.00" ));
        // Y539 is skipped, so the totals sit at 566 and 593, one row below the ITF row at 512.
        printer.addWosaField("X273Y566", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y566", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y593", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y593", new JamValidatorFNumber().getString(Trans_PagoPrestamos.Importe,"999,990.00" ));
        // The commission uses its own X345/X446 columns and Global.MonedaComision, with the amount
        // from Host_Recepcion in the shorter "9,990.00" picture.
        printer.addWosaField("X345Y647", new JamValidatorPicture().getString (Global.MonedaComision,"###"));
        printer.addWosaField("X446Y647", new JamValidatorFNumber().getString(Host_Recepcion.importeComision,"9,990.00" ));
        // The farewell lines start at X0 on rows 701 and 728, 54 below the commission row.
        printer.addWosaField("X0Y701", new JamValidatorPicture().getString (Global.LineaDespedida1,"#[40]#"));
        printer.addWosaField("X0Y728", new JamValidatorPicture().getString (Global.LineaDespedida2,"#[40]#"));


        // Only the default branch exists, so any idioma takes this path.
        switch (idioma) {
            default:
                // The cut comes before wosaForm. For idioma 3 the form is
                // "JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMoneda_NoVuelto.3.frm".
                printer.cutPaper();
                printer.wosaForm("JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMoneda_NoVuelto." + idioma+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
        }
    }
}
