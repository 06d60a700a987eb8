/*
 * Adds a set of formatted values to a JamServiceReceipt under literal keys, then cuts the paper
 * and calls wosaForm with a language-specific form name and a fixed media file. Every value is
 * read from static members of Trans_Retiro, Tarjeta_Pista2, Host_Recepcion or Global. Each value
 * is converted by a new JamValidatorPicture, JamValidatorANumber or JamValidatorFNumber with a
 * mask literal. Nothing is stored on the object between calls.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_Cuotas_Seguro_Nuevo extends JamMaskReceipt {
    /**
     * The order of the addWosaField calls is the order the fields reach the receipt. All of them
     * precede cutPaper and wosaForm.
     */
    public void execute(JamServiceReceipt jsireceipt, int language) {
        // Some results are trimmed and others are not. The untrimmed ones keep any leading or
        // trailing spaces produced by getString.
        jsireceipt.addWosaField("X28Y26", new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion, "#[36]#").trim());
        jsireceipt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        jsireceipt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        jsireceipt.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jsireceipt.addWosaField("X446Y134", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00"));
        // SignoMoneda appears here, at X273Y242 and at X345Y350, beside different amounts.
        jsireceipt.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jsireceipt.addWosaField("X417Y161", new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher, "999,990.00"));
        jsireceipt.addWosaField("X532Y188", new JamValidatorANumber().getString(Trans_Retiro.NumCuotas, "00").trim());
        // Host_Recepcion.TAE and Host_Recepcion.Monto1Cuota are the only two Host_Recepcion reads
        // before the importePrima and dni values further down.
        jsireceipt.addWosaField("X446Y215", new JamValidatorFNumber().getString(Host_Recepcion.TAE, "990.00").trim());
        jsireceipt.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jsireceipt.addWosaField("X431Y242", new JamValidatorFNumber().getString(Host_Recepcion.Monto1Cuota, "99,990.00").trim());
        jsireceipt.addWosaField("X331Y269", new JamValidatorPicture().getString(Trans_Retiro.Vencimiento, "#[25]#").trim());
        // The amount at X388Y296 is labeled with MonedaCargoVoucher, not SignoMoneda.
        jsireceipt.addWosaField("X273Y296", new JamValidatorPicture().getString(Trans_Retiro.MonedaCargoVoucher, "###"));
        jsireceipt.addWosaField("X388Y296", new JamValidatorFNumber().getString(Trans_Retiro.SaldoCuentaOrigen, "9,999,990.00").trim());
        jsireceipt.addWosaField("X345Y350", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jsireceipt.addWosaField("X446Y350", new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher, "9,990.00"));
        jsireceipt.addWosaField("X259Y539", new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########").trim());
        jsireceipt.addWosaField("X273Y566", new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###"));
        jsireceipt.addWosaField("X475Y566", new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00").trim());
        jsireceipt.addWosaField("X0Y593", new JamValidatorPicture().getString(Trans_Retiro.documento, "###"));
        jsireceipt.addWosaField("X403Y593", new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#").trim());
        jsireceipt.addWosaField("X0Y1106", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        jsireceipt.addWosaField("X0Y1133", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
        // Any language value falls into default, since no case labels exist.
        switch (language) {
            default:
                jsireceipt.cutPaper();
                // Concatenation turns language into its decimal text, so language 1 yields
                // JamMaskReceiptCliente_Retiro_Cuotas_Seguro_Nuevo.1.frm.
                jsireceipt.wosaForm("JamMaskReceiptCliente_Retiro_Cuotas_Seguro_Nuevo" + "." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
                break;
        }
    }

    /**
     * Takes no arguments and sets nothing.
     */
    public JamMaskReceiptCliente_Retiro_Cuotas_Seguro_Nuevo() {
    }
}
