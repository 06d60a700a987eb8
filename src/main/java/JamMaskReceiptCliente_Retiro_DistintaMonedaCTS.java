/*
 * Adds card, amount, exchange, charge and commission values to a receipt, then cuts the paper and
 * renders the form for the given language. Values are read from static Trans_Retiro,
 * Tarjeta_Pista2 and Global members. Global.MultiLineaARecibo is read at indexes 0, 2, 3, 5 and 6
 * only, so it needs at least seven elements or the read throws. The object stores nothing between
 * calls.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_DistintaMonedaCTS extends JamMaskReceipt {
    /**
     * Each addWosaField call formats its value with a newly created validator; the field calls run
     * in source order before cutPaper.
     */
    public void execute(JamServiceReceipt jamServiceReceipt, int language) {
        jamServiceReceipt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        jamServiceReceipt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        // Entry 0 is trimmed, as are entries 3 and 6 below; entries 2 and 5 are not.
        jamServiceReceipt.addWosaField("X273Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#").trim());
        jamServiceReceipt.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jamServiceReceipt.addWosaField("X446Y161", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00"));
        // The exchange value TipoCambioVoucher goes through JamValidatorFNumber with its own mask.
        jamServiceReceipt.addWosaField("X417Y188", new JamValidatorFNumber().getString(Trans_Retiro.TipoCambioVoucher, "9990.00000"));
        jamServiceReceipt.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_Retiro.MonedaCargoVoucher, "###"));
        jamServiceReceipt.addWosaField("X417Y215", new JamValidatorFNumber().getString(Trans_Retiro.ImporteCargoVoucher, "999,990.00"));
        jamServiceReceipt.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###"));
        jamServiceReceipt.addWosaField("X417Y242", new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher, "999,990.00"));
        // Entries 2 and 3 share Y269, and entries 5 and 6 share Y296. Entries 1 and 4 of
        // MultiLineaARecibo are not read in this method.
        jamServiceReceipt.addWosaField("X273Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "###"));
        jamServiceReceipt.addWosaField("X331Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[16]#").trim());
        jamServiceReceipt.addWosaField("X273Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "###"));
        jamServiceReceipt.addWosaField("X331Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[16]#").trim());
        // The commission currency and amount sit at Y404. That leaves a gap after Y296 with no
        // fields added between them.
        jamServiceReceipt.addWosaField("X345Y404", new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###"));
        jamServiceReceipt.addWosaField("X446Y404", new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher, "9,990.00"));
        jamServiceReceipt.addWosaField("X0Y458", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        jamServiceReceipt.addWosaField("X0Y485", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
        // Every language value takes the default branch.
        switch (language) {
            default:
                jamServiceReceipt.cutPaper();
                // Produces, for example, JamMaskReceiptCliente_Retiro_DistintaMonedaCTS.0.frm when
                // language is 0.
                jamServiceReceipt.wosaForm(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("JamMaskReceiptCliente_Retiro_DistintaMonedaCTS").append(".").toString()).append(language).toString()).append(".").toString()).append("frm").toString(), "JamWosaMediaReceipt40_General.wmf");
                return;
        }
    }

    /**
     * Takes no arguments and sets nothing.
     */
    public JamMaskReceiptCliente_Retiro_DistintaMonedaCTS() {
    }
}
