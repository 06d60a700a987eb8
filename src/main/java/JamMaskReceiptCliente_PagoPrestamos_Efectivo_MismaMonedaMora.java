/*
 * Fills the cash loan-payment receipt that also shows the Moratorio amount. It adds each value as
 * a named, masked field to the JamServiceReceipt, then cuts the paper and requests a form chosen
 * by language. Values are static members of Tarjeta_Pista2, Trans_PagoPrestamos, Global,
 * Global_CuentaVuelto and Host_Recepcion, read as they stand when execute runs. The layout
 * combines the full breakdown, including Moratorio, with the Importe row and the Titular,
 * MontoVueltoRetornoExito and CuentaVuelto block. Keys use the X<n>Y<n> pattern with rows 27
 * apart.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Because of the extra Moratorio row, every field from PenalidIncum onward sits 27 lower than in
 * JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMoneda. For example, Importe is at Y620
 * instead of Y593, and the closing lines are at Y836 and Y863 instead of Y809 and Y836.
 */
public class JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMonedaMora extends JamMaskReceipt {

    @Override
    public void execute(final JamServiceReceipt jsi, final int lang) {
        // Pan with the #[6]# picture and Pan4ultimos with #[4]# share row Y80.
        jsi.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        jsi.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        // The loan number is grouped 4, 4 and 10 with spaces, then trimmed so no whitespace is
        // left at either end.
        jsi.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado, "#### #### ##########").trim());
        jsi.addWosaField("X273Y161", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "####################"));
        jsi.addWosaField("X273Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "####################"));
        jsi.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_PagoPrestamos.FechaVctoSeleccionada, "#[10]#"));
        // This is the only JamValidatorANumber use, with mask 990. Amounts go through
        // JamValidatorFNumber.
        jsi.addWosaField("X273Y242", new JamValidatorANumber().getString(Trans_PagoPrestamos.NumCuotaSeleccionada, "990"));
        // Amount rows pair SignoMoneda (three-character picture, X273) with an amount (999,990.00,
        // X417). The breakdown begins at Y350, three rows below Y269.
        jsi.addWosaField("X273Y269", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y269", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado, "999,990.00"));
        jsi.addWosaField("X273Y350", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y350", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoCapitalRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y377", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y377", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoInteresRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y404", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y404", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoComisionRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y431", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y431", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y458", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        // Moratorio sits between IntCompensat and PenalidIncum, at Y458.
        jsi.addWosaField("X417Y458", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntMoratorioRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y485", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y485", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y512", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y512", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y539", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y539", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito, "999,990.00"));
        // The total comes one empty row after ITF (539 + 54 = 593), and Importe follows on the
        // next row at Y620.
        jsi.addWosaField("X273Y593", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y593", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y620", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y620", new JamValidatorFNumber().getString(Trans_PagoPrestamos.Importe, "999,990.00"));
        // Labels come from MultiLineaARecibo[3], [4] and [5] at X0 with #[17]#. The highest index
        // read is 6, so the array must have at least seven entries, or an
        // ArrayIndexOutOfBoundsException ends execute before the form is requested.
        jsi.addWosaField("X0Y674", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#"));
        // MultiLineaARecibo[6] uses a one-character # picture at X244. It is repeated on the
        // CuentaVuelto row at Y728 but not on the MontoVueltoRetornoExito row.
        jsi.addWosaField("X244Y674", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#"));
        jsi.addWosaField("X273Y674", new JamValidatorPicture().getString(Global_CuentaVuelto.Titular, "#[20]#"));
        jsi.addWosaField("X0Y701", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[17]#"));
        jsi.addWosaField("X273Y701", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        // MontoVueltoRetornoExito shares the SignoMoneda currency and the 999,990.00 mask with the
        // loan amounts.
        jsi.addWosaField("X417Y701", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoVueltoRetornoExito, "999,990.00"));
        jsi.addWosaField("X0Y728", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[17]#"));
        jsi.addWosaField("X244Y728", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#"));
        // CuentaVuelto reuses the loan number's 4-4-10 mask and trim.
        jsi.addWosaField("X273Y728", new JamValidatorPicture().getString(Global_CuentaVuelto.CuentaVuelto, "#### #### ##########").trim());
        // The commission sits one empty row below the account (728 + 54 = 782). Its currency is
        // Global.MonedaComision, and the amount uses the narrower 9,990.00 mask.
        jsi.addWosaField("X345Y782", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
        jsi.addWosaField("X446Y782", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
        // The closing lines use the #[40]# picture at X0, after another one-row gap.
        jsi.addWosaField("X0Y836", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        jsi.addWosaField("X0Y863", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

        // The named cases all fall through to default, so the language never changes the steps,
        // only the form name. lang 3 would give
        // JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMonedaMora.3.frm, printed with
        // JamWosaMediaReceipt40_General.wmf.
        switch (lang) {
            case INGLES:
            case ESPANIOL:
            case VIETNAMITA:
            case PORTUGESA:
            default:
                // The paper is cut first; wosaForm comes last, after every addWosaField call has
                // run.
                jsi.cutPaper();
                jsi.wosaForm("JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMonedaMora." + lang + ".frm", "JamWosaMediaReceipt40_General.wmf");
                break;
        }
    }

}
