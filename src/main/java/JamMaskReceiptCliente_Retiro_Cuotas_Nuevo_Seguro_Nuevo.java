/*
 * Builds one receipt from values held in static members of Trans_Retiro, Tarjeta_Pista2,
 * Host_Recepcion and Global. Each value is turned into a string by a JamValidatorPicture,
 * JamValidatorANumber or JamValidatorFNumber call with a mask literal and added under a literal
 * key. The method then cuts the paper and passes wosaForm a form name built from the language and
 * a fixed media file name. The class declares no fields, so every value it uses must already be
 * set in those static members before execute is called.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_Cuotas_Nuevo_Seguro_Nuevo extends JamMaskReceipt {
    /**
     * A new validator object is created for every field, so no validator instance is shared
     * between fields. The field calls all come before cutPaper and wosaForm.
     */
    public void execute(JamServiceReceipt jsireceipt, int language) {
        // Results passed through trim lose leading and trailing whitespace. Results left
        // untrimmed, such as the two Tarjeta_Pista2 values below, keep whatever padding getString
        // returns.
        jsireceipt.addWosaField("X28Y26", new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion, "#[36]#").trim());
        jsireceipt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        jsireceipt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        // Trans_Retiro.SignoMoneda is added here and under four more keys, so the same value
        // appears five times on this receipt.
        jsireceipt.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        // Importe and NumCuotas go through JamValidatorANumber. The Host_Recepcion amounts and
        // ImporteComisionVoucher use JamValidatorFNumber.
        jsireceipt.addWosaField("X446Y134", new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00"));
        jsireceipt.addWosaField("X532Y161", new JamValidatorANumber().getString(Trans_Retiro.NumCuotas, "00").trim());
        jsireceipt.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jsireceipt.addWosaField("X431Y188", new JamValidatorFNumber().getString(Host_Recepcion.montoCuotaCliente, "99,990.00").trim());
        jsireceipt.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jsireceipt.addWosaField("X417Y215", new JamValidatorFNumber().getString(Host_Recepcion.voucherITF, "999,990.00"));
        jsireceipt.addWosaField("X331Y242", new JamValidatorPicture().getString(Trans_Retiro.Vencimiento, "#[25]#").trim());
        jsireceipt.addWosaField("X417Y269", new JamValidatorFNumber().getString(Host_Recepcion.voucherTEA, "99990.00").trim());
        jsireceipt.addWosaField("X417Y296", new JamValidatorFNumber().getString(Host_Recepcion.voucherTCEA, "99990.00").trim());
        jsireceipt.addWosaField("X273Y323", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jsireceipt.addWosaField("X388Y323", new JamValidatorFNumber().getString(Host_Recepcion.montoTotalAvanceCuotas, "9,999,990.00").trim());
        jsireceipt.addWosaField("X403Y377", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
        jsireceipt.addWosaField("X446Y377", new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher, "9,990.00"));
        jsireceipt.addWosaField("X259Y566", new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########").trim());
        jsireceipt.addWosaField("X273Y593", new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###"));
        jsireceipt.addWosaField("X475Y593", new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00").trim());
        jsireceipt.addWosaField("X0Y620", new JamValidatorPicture().getString(Trans_Retiro.documento, "###"));
        jsireceipt.addWosaField("X403Y620", new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#").trim());
        // Both Global.LineaDespedida values go last and untrimmed, under the keys with the highest
        // Y numbers in this method.
        jsireceipt.addWosaField("X0Y1133", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        jsireceipt.addWosaField("X0Y1160", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
        // The switch has only a default branch, so every language value, negative ones included,
        // takes the same path. The language only changes the form file name.
        switch (language) {
            default:
                jsireceipt.cutPaper();
                // The form name is the class name, a dot, the decimal language and ".frm", so
                // language 2 gives JamMaskReceiptCliente_Retiro_Cuotas_Nuevo_Seguro_Nuevo.2.frm.
                // The literal does not follow a rename of the class.
                jsireceipt.wosaForm("JamMaskReceiptCliente_Retiro_Cuotas_Nuevo_Seguro_Nuevo" + "." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
                break;
        }
    }

    /**
     * Takes no arguments and sets nothing; all input reaches the object through execute and the
     * static members it reads.
     */
    public JamMaskReceiptCliente_Retiro_Cuotas_Nuevo_Seguro_Nuevo() {
    }
}
