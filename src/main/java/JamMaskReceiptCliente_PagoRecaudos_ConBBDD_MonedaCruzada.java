import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoRecaudos_ConBBDD_MonedaCruzada extends JamMaskReceipt
{
    /**
     * Requires Global.MultiLineaARecibo to have at least six elements, read as 0, 2, 3, 4, 5 and
     * then 1.
     */
    public void execute( JamServiceReceipt printer, int idioma )
    {
        printer.addWosaField("X331Y80", new JamValidatorPicture().getString (Tarjeta_Pista2.Pan,"#[6]#"));
        printer.addWosaField("X503Y80", new JamValidatorPicture().getString (Tarjeta_Pista2.Pan4ultimos,"#[4]#"));
        printer.addWosaField("X273Y134", new JamValidatorPicture().getString (Global.MultiLineaARecibo[0],"#[20]#"));
        printer.addWosaField("X273Y161", new JamValidatorPicture().getString (Global.MultiLineaARecibo[2],"#[20]#"));
        printer.addWosaField("X273Y188", new JamValidatorPicture().getString (Global.MultiLineaARecibo[3],"#[20]#"));
        printer.addWosaField("X273Y215", new JamValidatorPicture().getString (Host_Recepcion.NombreOrdenante,"#[20]#"));
        printer.addWosaField("X273Y242", new JamValidatorPicture().getString (Trans_PagoRecaudos.NroMov,"#[9]#"));
        printer.addWosaField("X273Y269", new JamValidatorPicture().getString (Global.MultiLineaARecibo[4],"#[20]#"));
        printer.addWosaField("X273Y296", new JamValidatorPicture().getString (Global.MultiLineaARecibo[5],"#[20]#"));
        // The due date is placed in the X417 column and trimmed, with no field at X273 on that
        // row.
        printer.addWosaField("X417Y323", new JamValidatorPicture().getString (Trans_PagoRecaudos.FechaVencimiento,"#[10]#").trim());
        printer.addWosaField("X273Y377", new JamValidatorPicture().getString (Global.MultiLineaARecibo[1],"#[20]#"));
        printer.addWosaField("X273Y404", new JamValidatorPicture().getString (Trans_PagoRecaudos.SignoMoneda,"###"));
        printer.addWosaField("X417Y404", new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe,"999,990.00" ));
        // The exchange rate has no currency field on its row and uses the five-decimal picture
        // "9990.00000" instead of the two-decimal money picture.
        printer.addWosaField("X417Y431", new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo,"9990.00000" ));
        // The currency and amount charged to the account come from Host_Recepcion, so they may
        // differ from SignoMoneda and Importe on row 404.
        printer.addWosaField("X273Y458", new JamValidatorPicture().getString (Host_Recepcion.MonedaCtaCargo,"###"));
        printer.addWosaField("X417Y458", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo,"999,990.00" ));
        // The commission row is at 512 here rather than 458, because of the two rows added above.
        printer.addWosaField("X345Y512", new JamValidatorPicture().getString (Global.MonedaComision,"###"));
        printer.addWosaField("X446Y512", new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"9,990.00" ));
        printer.addWosaField("X0Y566", new JamValidatorPicture().getString (Global.LineaDespedida1,"#[40]#"));
        printer.addWosaField("X0Y593", new JamValidatorPicture().getString (Global.LineaDespedida2,"#[40]#"));


        // Only a default branch exists, so idioma 2 prints
        // "JamMaskReceiptCliente_PagoRecaudos_ConBBDD_MonedaCruzada.2.frm" after the cut.
        switch (idioma) {
            default:
                printer.cutPaper();
                printer.wosaForm("JamMaskReceiptCliente_PagoRecaudos_ConBBDD_MonedaCruzada." + idioma+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
        }
    }
}
