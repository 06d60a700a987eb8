/*
 * Builds the customer receipt for a collection payment in one currency. It reads
 * Global.MultiLineaARecibo, Host_Recepcion.NombreOrdenante and fields of Trans_PagoRecaudos,
 * formats each with a picture, and adds it under an X…Y… key. Unlike the loan receipts, the
 * commission amount here comes from Trans_PagoRecaudos.importeComision. All fields are added
 * before the paper is cut and the form for idioma is printed.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoRecaudos_ConBBDD_MismaMoneda extends JamMaskReceipt
{
    /**
     * Requires Global.MultiLineaARecibo to have at least six elements. They are printed in the
     * order 0, 2, 3, 4 and 5, and then 1 at Y377.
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
        // The due date goes in the X417 column and is trimmed, and no X273 field is added on row
        // Y323.
        printer.addWosaField("X417Y323", new JamValidatorPicture().getString (Trans_PagoRecaudos.FechaVencimiento,"#[10]#").trim());
        printer.addWosaField("X273Y377", new JamValidatorPicture().getString (Global.MultiLineaARecibo[1],"#[20]#"));
        printer.addWosaField("X273Y404", new JamValidatorPicture().getString (Trans_PagoRecaudos.SignoMoneda,"###"));
        printer.addWosaField("X417Y404", new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe,"999,990.00" ));
        // The commission sign and amount use their own X345/X446 columns, with the shorter
        // "9,990.00" picture.
        printer.addWosaField("X345Y458", new JamValidatorPicture().getString (Global.MonedaComision,"###"));
        printer.addWosaField("X446Y458", new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"9,990.00" ));
        printer.addWosaField("X0Y512", new JamValidatorPicture().getString (Global.LineaDespedida1,"#[40]#"));
        printer.addWosaField("X0Y539", new JamValidatorPicture().getString (Global.LineaDespedida2,"#[40]#"));


        // With only a default branch, idioma just selects the form name, such as
        // "JamMaskReceiptCliente_PagoRecaudos_ConBBDD_MismaMoneda.1.frm".
        switch (idioma) {
            default:
                printer.cutPaper();
                printer.wosaForm("JamMaskReceiptCliente_PagoRecaudos_ConBBDD_MismaMoneda." + idioma+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
        }
    }
}
