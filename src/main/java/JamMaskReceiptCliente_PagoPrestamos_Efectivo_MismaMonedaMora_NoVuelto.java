/*
 * Builds the customer receipt for a cash loan payment in one currency with a moratorium-interest
 * row. It reads values from static fields of Tarjeta_Pista2, Trans_PagoPrestamos, Global and
 * Host_Recepcion, formats each through a fresh validator with a picture string, and adds the
 * result to the printer under a key of the form X…Y…. Those fields must already hold the
 * transaction's data when execute runs, because nothing here checks or defaults them. Only after
 * every field is added does the code cut the paper and print the form chosen by idioma.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMonedaMora_NoVuelto extends JamMaskReceipt
{
    /**
     * Precondition: Global.MultiLineaARecibo must have at least three elements, because indices 1
     * and 2 are read; index 0 is not printed on this receipt.
     */
    public void execute( JamServiceReceipt printer, int idioma )
    {
        // The card is printed as two fields on the same row, X331 and X503 at Y80, taken from Pan
        // and Pan4ultimos, each with its own picture.
        printer.addWosaField("X331Y80", new JamValidatorPicture().getString (Tarjeta_Pista2.Pan,"#[6]#"));
        printer.addWosaField("X503Y80", new JamValidatorPicture().getString (Tarjeta_Pista2.Pan4ultimos,"#[4]#"));
        // The formatted loan number is trimmed, unlike most fields here, so blanks around the
        // picture output are dropped before the field is added.
        printer.addWosaField("X273Y134", new JamValidatorPicture().getString (Trans_PagoPrestamos.NumPrestamoSeleccionado,"#### #### ##########").trim());
        printer.addWosaField("X273Y161", new JamValidatorPicture().getString (Global.MultiLineaARecibo[1],"####################"));
        printer.addWosaField("X273Y188", new JamValidatorPicture().getString (Global.MultiLineaARecibo[2],"####################"));
        printer.addWosaField("X273Y215", new JamValidatorPicture().getString (Trans_PagoPrestamos.FechaVctoSeleccionada,"#[10]#"));
        // The instalment number goes through JamValidatorANumber with picture "990", while the
        // money amounts below use JamValidatorFNumber.
        printer.addWosaField("X273Y242", new JamValidatorANumber().getString (Trans_PagoPrestamos.NumCuotaSeleccionada,"990"));
        // Each amount row pairs the currency sign at X273 with the amount at X417 on the same Y.
        // Rows step by 27, so after 269 the next row is 350, and rows 296 and 323 get no field
        // from this method.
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
        // The moratorium-interest row sits at Y458, so every later row is 27 lower than on the
        // receipt without it. For example, ITF is at 539 rather than 512.
        printer.addWosaField("X417Y458", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntMoratorioRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y485", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y485", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y512", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y512", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y539", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y539", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito,"999,990.00" ));
        // Y566 is skipped, so the two totals at 593 and 620 are set one row apart from the ITF row
        // at 539.
        printer.addWosaField("X273Y593", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y593", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y620", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y620", new JamValidatorFNumber().getString(Trans_PagoPrestamos.Importe,"999,990.00" ));
        // The commission uses its own columns, X345 and X446, and its own currency,
        // Global.MonedaComision. Its amount comes from Host_Recepcion with the shorter picture
        // "9,990.00" instead of "999,990.00".
        printer.addWosaField("X345Y674", new JamValidatorPicture().getString (Global.MonedaComision,"###"));
        printer.addWosaField("X446Y674", new JamValidatorFNumber().getString(Host_Recepcion.importeComision,"9,990.00" ));
        // The two farewell lines start at X0 and are taken from Global with picture "#[40]#".
        printer.addWosaField("X0Y728"  , new JamValidatorPicture().getString (Global.LineaDespedida1,"#[40]#"));
        printer.addWosaField("X0Y755"  , new JamValidatorPicture().getString (Global.LineaDespedida2,"#[40]#"));


        // The switch has only a default branch, so every idioma value follows the same path.
        switch (idioma) {
            default:
                // The paper is cut before wosaForm. The form name is the class name, a dot, idioma
                // and ".frm", so idioma 2 gives
                // "JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMonedaMora_NoVuelto.2.frm"
                // with the shared media file.
                printer.cutPaper();
                printer.wosaForm("JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMonedaMora_NoVuelto." + idioma+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
        }
    }
}
