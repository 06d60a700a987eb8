/*
 * Adds the fields of one receipt to the given JamServiceReceipt, then cuts the paper and asks
 * wosaForm to render the form. Values come from static members of Trans_Retiro, Tarjeta_Pista2,
 * Host_Recepcion and Global. Each value is formatted by a freshly built validator using a mask
 * literal. The class holds no fields, so the caller must fill those static members before invoking
 * execute. The language argument only selects the ".frm" file name.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_Cuotas_Seguro extends JamMaskReceipt {
    /**
     * Fields are added in a fixed order before the paper is cut. A new validator object formats
     * each value, so no validator instance is shared between fields.
     */
    public void execute(JamServiceReceipt jamServiceReceipt, int language) {
        jamServiceReceipt.addWosaField("X28Y26", new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion, "#[36]#").trim());
        jamServiceReceipt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        // Neither card value is trimmed, so any padding getString returns for them is kept.
        jamServiceReceipt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        // Trans_Retiro.SignoMoneda is reused under four keys in this method, each time with the
        // same "###" mask.
        jamServiceReceipt.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jamServiceReceipt.addWosaField("X446Y134", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00"));
        jamServiceReceipt.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jamServiceReceipt.addWosaField("X417Y161", new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher, "999,990.00"));
        // NumCuotas is the only JamValidatorANumber result here that is trimmed; Importe above
        // keeps its padding.
        jamServiceReceipt.addWosaField("X532Y188", new JamValidatorANumber().getString(Trans_Retiro.NumCuotas, "00").trim());
        jamServiceReceipt.addWosaField("X446Y215", new JamValidatorFNumber().getString(Host_Recepcion.TAE, "990.00").trim());
        jamServiceReceipt.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jamServiceReceipt.addWosaField("X431Y242", new JamValidatorFNumber().getString(Host_Recepcion.Monto1Cuota, "99,990.00").trim());
        jamServiceReceipt.addWosaField("X331Y269", new JamValidatorPicture().getString(Trans_Retiro.Vencimiento, "#[25]#").trim());
        // SaldoCuentaOrigen is paired with Trans_Retiro.MonedaCargoVoucher rather than
        // SignoMoneda.
        jamServiceReceipt.addWosaField("X273Y296", new JamValidatorPicture().getString(Trans_Retiro.MonedaCargoVoucher, "###"));
        jamServiceReceipt.addWosaField("X388Y296", new JamValidatorFNumber().getString(Trans_Retiro.SaldoCuentaOrigen, "9,999,990.00").trim());
        jamServiceReceipt.addWosaField("X345Y350", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jamServiceReceipt.addWosaField("X446Y350", new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher, "9,990.00"));
        // certificado, denominacionPrima, documento and dni come after the commission lines, under
        // keys from Y539 to Y593.
        jamServiceReceipt.addWosaField("X259Y539", new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########").trim());
        jamServiceReceipt.addWosaField("X273Y566", new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###"));
        jamServiceReceipt.addWosaField("X475Y566", new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00").trim());
        jamServiceReceipt.addWosaField("X0Y593", new JamValidatorPicture().getString(Trans_Retiro.documento, "###"));
        jamServiceReceipt.addWosaField("X403Y593", new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#").trim());
        jamServiceReceipt.addWosaField("X0Y1106", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        jamServiceReceipt.addWosaField("X0Y1133", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
        // default is the only branch, so every int language reaches cutPaper and wosaForm.
        switch (language) {
            default:
                jamServiceReceipt.cutPaper();
                // The nested StringBuffer calls produce the class name, ".", language in decimal,
                // "." and "frm". For example, language 0 yields
                // JamMaskReceiptCliente_Retiro_Cuotas_Seguro.0.frm.
                jamServiceReceipt.wosaForm(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("JamMaskReceiptCliente_Retiro_Cuotas_Seguro").append(".").toString()).append(language).toString()).append(".").toString()).append("frm").toString(), "JamWosaMediaReceipt40_General.wmf");
                // Returning here ends execute; nothing follows the switch.
                return;
        }
    }

    /**
     * Takes no arguments and does nothing beyond the implicit superclass constructor call.
     */
    public JamMaskReceiptCliente_Retiro_Cuotas_Seguro() {
    }
}
