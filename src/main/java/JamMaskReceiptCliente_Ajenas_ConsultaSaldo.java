/*
 * Builds the customer receipt for a balance inquiry. Each line reads one value from shared static
 * state (Trans_Ajenas, Tarjeta_Pista2, Global, Host_Recepcion), formats it with a validator's
 * getString and a mask, and queues it on the receipt service under a field name that spells out X
 * and Y values. After all nine fields are queued, the paper is cut, and wosaForm is called last
 * with a form file chosen by language and a shared media file.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Ajenas_ConsultaSaldo extends JamMaskReceipt {
    public void execute(JamServiceReceipt serviceEpson, int language) {
        serviceEpson.addWosaField("X14Y26", new JamValidatorPicture().getString(Trans_Ajenas.nombreOperacion, "#[39]#").trim());
        // The card number is printed from two separate Tarjeta_Pista2 fields on the same row, Y80,
        // with masks #[6]# and #[4]#.
        serviceEpson.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        serviceEpson.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        serviceEpson.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_Ajenas.monedaSaldo, "###"));
        // The balance is trimmed after masking. The commission amount further down is passed on
        // exactly as JamValidatorFNumber returns it.
        serviceEpson.addWosaField("X331Y134", new JamValidatorPicture().getString(Trans_Ajenas.saldoDisponible, "#[16]#").trim());
        serviceEpson.addWosaField("X374Y188", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
        serviceEpson.addWosaField("X446Y188", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
        serviceEpson.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        serviceEpson.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
        // The switch has only a default branch, so every language value takes it. For example,
        // language 3 selects "JamMaskReceiptCliente_Ajenas_ConsultaSaldo.3.frm".
        switch(language) {
         default:
             serviceEpson.cutPaper();
             serviceEpson.wosaForm("JamMaskReceiptCliente_Ajenas_ConsultaSaldo."+language+".frm", "JamWosaMediaReceipt40_General.wmf");
             break;
        }
    }
}
