/*
 * Adds a short set of values to a receipt: card parts, one Global.MultiLineaARecibo entry, the
 * Trans_Retiro amount and its commission. It then cuts the paper and renders the language form.
 * Global.MultiLineaARecibo must hold at least one element, since index 0 is read unchecked.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_Error extends JamMaskReceipt {
    /**
     * Each value gets a new validator, and all fields precede cutPaper.
     */
    public void execute(JamServiceReceipt jamServiceReceipt, int language) {
        jamServiceReceipt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        jamServiceReceipt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        // Entry 0 is trimmed before being added; the card values above are not.
        jamServiceReceipt.addWosaField("X273Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#").trim());
        jamServiceReceipt.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jamServiceReceipt.addWosaField("X446Y161", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00"));
        // The commission is labeled with Trans_Retiro.MonedaComisionVoucher, while the amount line
        // uses SignoMoneda.
        jamServiceReceipt.addWosaField("X345Y215", new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###"));
        jamServiceReceipt.addWosaField("X446Y215", new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher, "9,990.00"));
        jamServiceReceipt.addWosaField("X0Y269", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        jamServiceReceipt.addWosaField("X0Y296", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
        // default is the only branch, so language only affects the file name.
        switch (language) {
            default:
                jamServiceReceipt.cutPaper();
                // Language 0 yields JamMaskReceiptCliente_Retiro_Error.0.frm.
                jamServiceReceipt.wosaForm(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("JamMaskReceiptCliente_Retiro_Error").append(".").toString()).append(language).toString()).append(".").toString()).append("frm").toString(), "JamWosaMediaReceipt40_General.wmf");
                return;
        }
    }

    /**
     * Takes no arguments and does nothing.
     */
    public JamMaskReceiptCliente_Retiro_Error() {
    }
}
