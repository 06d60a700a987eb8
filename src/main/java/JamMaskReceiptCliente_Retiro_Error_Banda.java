/*
 * Adds card parts, the Trans_Retiro amount and a commission to a receipt, then cuts the paper and
 * renders the language form. The commission currency comes from Global.MonedaComision and its
 * amount from Host_Recepcion.importeComision, both static members that must be set beforehand.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_Error_Banda extends JamMaskReceipt {
    /**
     * A new validator formats each value; nothing here is trimmed.
     */
    public void execute(JamServiceReceipt jamServiceReceipt, int language) {
        jamServiceReceipt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        jamServiceReceipt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        jamServiceReceipt.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jamServiceReceipt.addWosaField("X446Y134", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00"));
        // The commission pair reads Global and Host_Recepcion members instead of the Trans_Retiro
        // ones.
        jamServiceReceipt.addWosaField("X345Y188", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
        jamServiceReceipt.addWosaField("X446Y188", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
        jamServiceReceipt.addWosaField("X0Y242", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        jamServiceReceipt.addWosaField("X0Y269", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
        // Every language value falls into default.
        switch (language) {
            default:
                jamServiceReceipt.cutPaper();
                // Language 1 yields JamMaskReceiptCliente_Retiro_Error_Banda.1.frm.
                jamServiceReceipt.wosaForm(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("JamMaskReceiptCliente_Retiro_Error_Banda").append(".").toString()).append(language).toString()).append(".").toString()).append("frm").toString(), "JamWosaMediaReceipt40_General.wmf");
                return;
        }
    }

    /**
     * Takes no arguments and sets nothing.
     */
    public JamMaskReceiptCliente_Retiro_Error_Banda() {
    }
}
