/*
 * Builds the customer receipt for a cash loan payment in the timeout case. It reads static fields
 * of Tarjeta_Pista2, Trans_PagoPrestamos, Global and Host_Recepcion, formats each with a validator
 * and picture, and adds it to the printer under an X…Y… key. The header rows are the same as on
 * the other loan receipts, but the amount section has four rows: MontoTotalRetornoExito,
 * MontoSeguroRetornoExito, MontoVueltoRetornoExito and Importe. After all fields are added, the
 * paper is cut and the form for idioma is printed.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMonedaTimeOut extends JamMaskReceipt
{
    /**
     * Requires Global.MultiLineaARecibo to have at least three elements, since indices 1 and 2 are
     * read.
     */
    public void execute( JamServiceReceipt printer, int idioma )
    {
        printer.addWosaField("X331Y80", new JamValidatorPicture().getString (Tarjeta_Pista2.Pan,"#[6]#"));
        printer.addWosaField("X503Y80", new JamValidatorPicture().getString (Tarjeta_Pista2.Pan4ultimos,"#[4]#"));
        // Trimming removes blanks left around the picture output of the loan number.
        printer.addWosaField("X273Y134", new JamValidatorPicture().getString (Trans_PagoPrestamos.NumPrestamoSeleccionado,"#### #### ##########").trim());
        printer.addWosaField("X273Y161", new JamValidatorPicture().getString (Global.MultiLineaARecibo[1],"####################"));
        printer.addWosaField("X273Y188", new JamValidatorPicture().getString (Global.MultiLineaARecibo[2],"####################"));
        printer.addWosaField("X273Y215", new JamValidatorPicture().getString (Trans_PagoPrestamos.FechaVctoSeleccionada,"#[10]#"));
        printer.addWosaField("X273Y242", new JamValidatorANumber().getString (Trans_PagoPrestamos.NumCuotaSeleccionada,"990"));
        printer.addWosaField("X273Y269", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y269", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado,"999,990.00" ));
        // Each amount row puts the currency sign at X273 and the value at X417. Rows go 350, 377,
        // 404, then skip 431, so Importe lands at 458.
        printer.addWosaField("X273Y350", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y350", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y377", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y377", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y404", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y404", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoVueltoRetornoExito,"999,990.00" ));
        printer.addWosaField("X273Y458", new JamValidatorPicture().getString (Trans_PagoPrestamos.SignoMoneda,"###"));
        printer.addWosaField("X417Y458", new JamValidatorFNumber().getString(Trans_PagoPrestamos.Importe,"999,990.00" ));
        // The commission has its own columns and currency, Global.MonedaComision, and a shorter
        // "9,990.00" picture; it sits at 512, with the farewell lines at 566 and 593.
        printer.addWosaField("X345Y512", new JamValidatorPicture().getString (Global.MonedaComision,"###"));
        printer.addWosaField("X446Y512", new JamValidatorFNumber().getString(Host_Recepcion.importeComision,"9,990.00" ));
        printer.addWosaField("X0Y566", new JamValidatorPicture().getString (Global.LineaDespedida1,"#[40]#"));
        printer.addWosaField("X0Y593", new JamValidatorPicture().getString (Global.LineaDespedida2,"#[40]#"));


        // With only a default branch, every idioma prints, for example,
        // "JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMonedaTimeOut.1.frm" for idioma 1,
        // after the paper is cut.
        switch (idioma) {
            default:
                printer.cutPaper();
                printer.wosaForm("JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMonedaTimeOut." + idioma+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
        }
    }
}
