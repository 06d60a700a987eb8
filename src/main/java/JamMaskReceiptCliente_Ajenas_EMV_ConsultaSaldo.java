/*
 * Builds the customer balance-inquiry receipt for an EMV card. It follows the same read, mask and
 * queue pattern keyed by X/Y field names. The card's last part comes from EMV_Global instead of
 * Tarjeta_Pista2, and two extra rows carry the application name and the AID. After eleven fields
 * are queued, the paper is cut and wosaForm prints the form chosen by language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_EMV_ConsultaSaldo extends JamMaskReceipt {
    public void execute(JamServiceReceipt serviceEpson, int language) {
        serviceEpson.addWosaField("X14Y26", new JamValidatorPicture().getString(Trans_Ajenas.nombreOperacion, "#[39]#").trim());
        serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        // This value shares row Y80 with the Tarjeta_Pista2 value above, but it is read from EMV
        // track 2 data.
        serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(EMV_Global.EMVTrack2_Pan4Ultimos, "#[4]#"));
        serviceEpson.addWosaField("X331Y134", new JamValidatorPicture().getString(EMV_Global.AppName, "################").trim());
        // The AID starts at X100, further left than the other values at X331. This gives its
        // 32-character mask room on the row.
        serviceEpson.addWosaField("X100Y161", new JamValidatorPicture().getString(EMV_Global.AID, "################################").trim());
        // Below the EMV rows at Y134 and Y161, the balance and commission rows move to Y215 and
        // Y269. The farewell lines move to Y404 and Y431.
        serviceEpson.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_Ajenas.monedaSaldo, "###"));
        serviceEpson.addWosaField("X331Y215", new JamValidatorPicture().getString(Trans_Ajenas.saldoDisponible, "#[16]#").trim());
        serviceEpson.addWosaField("X374Y269", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
        serviceEpson.addWosaField("X446Y269", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
        serviceEpson.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        serviceEpson.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
        // Only a default branch exists, so any language value, for example 0, picks
        // "JamMaskReceiptCliente_Ajenas_EMV_ConsultaSaldo.0.frm".
        switch(language) {
         default:
             serviceEpson.cutPaper();
             serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_EMV_ConsultaSaldo."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
             break;
        }
    }
}
