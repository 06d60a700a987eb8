/*
 * Fills a receipt with card, amount, exchange, charge and commission values, then cuts the paper
 * and renders a language-specific form. Most values come from static Trans_Retiro and
 * Tarjeta_Pista2 members. Four lines come from Global.MultiLineaARecibo entries 0 to 3, which must
 * therefore hold at least four elements. Otherwise the array read throws
 * ArrayIndexOutOfBoundsException, or NullPointerException if the array is null. No state is kept
 * on the object.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_DistintaMoneda extends JamMaskReceipt {
    /**
     * Each field gets its own new validator, and all fields are added before cutPaper and
     * wosaForm.
     */
    public void execute(JamServiceReceipt jamServiceReceipt, int language) {
        jamServiceReceipt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        jamServiceReceipt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        // Only entry 0 of MultiLineaARecibo is trimmed. Entries 1 and 2 keep their padding, and
        // entry 3 is trimmed.
        jamServiceReceipt.addWosaField("X273Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#").trim());
        jamServiceReceipt.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jamServiceReceipt.addWosaField("X446Y161", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00"));
        // TipoCambioVoucher uses a mask unlike the currency amount masks in this method.
        jamServiceReceipt.addWosaField("X417Y188", new JamValidatorFNumber().getString(Trans_Retiro.TipoCambioVoucher, "9990.00000"));
        jamServiceReceipt.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_Retiro.MonedaCargoVoucher, "###"));
        jamServiceReceipt.addWosaField("X417Y215", new JamValidatorFNumber().getString(Trans_Retiro.ImporteCargoVoucher, "999,990.00"));
        // MonedaComisionVoucher labels both ImpuestoVoucher here and ImporteComisionVoucher
        // further down.
        jamServiceReceipt.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###"));
        jamServiceReceipt.addWosaField("X417Y242", new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher, "999,990.00"));
        // Entries 1, 2 and 3 share the Y269 part of their keys.
        jamServiceReceipt.addWosaField("X0Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[18]#"));
        jamServiceReceipt.addWosaField("X273Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "###"));
        jamServiceReceipt.addWosaField("X331Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[16]#").trim());
        jamServiceReceipt.addWosaField("X345Y323", new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###"));
        jamServiceReceipt.addWosaField("X446Y323", new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher, "9,990.00"));
        jamServiceReceipt.addWosaField("X0Y377", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        jamServiceReceipt.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
        // The single default branch sends every language value to the same steps.
        switch (language) {
            default:
                jamServiceReceipt.cutPaper();
                // The StringBuffer chain gives class name, ".", language, "." and "frm", for
                // example JamMaskReceiptCliente_Retiro_DistintaMoneda.3.frm for language 3.
                jamServiceReceipt.wosaForm(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("JamMaskReceiptCliente_Retiro_DistintaMoneda").append(".").toString()).append(language).toString()).append(".").toString()).append("frm").toString(), "JamWosaMediaReceipt40_General.wmf");
                return;
        }
    }

    /**
     * Takes no arguments and does nothing.
     */
    public JamMaskReceiptCliente_Retiro_DistintaMoneda() {
    }
}
