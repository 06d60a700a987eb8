/*
 * Builds the customer receipt for CambioPin by adding named fields to lpt: the Tarjeta_Pista2
 * values Pan and Pan4ultimos, the Global commission currency, the Host_Recepcion commission amount
 * and two closing lines from Global. It then calls cutPaper and wosaForm, so every value printed
 * is whatever those sources hold when execute runs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_CambioPin extends JamMaskReceipt {

public void execute(final JamServiceReceipt lpt, int idioma) {

   lpt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));

   lpt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

   lpt.addWosaField("X374Y188", new JamValidatorPicture().getString(Global.MonedaComision, "###"));

   // The commission amount goes through JamValidatorFNumber with the 9,990.00 picture, while the
   // text fields go through JamValidatorPicture.
   lpt.addWosaField("X446Y188", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

   lpt.addWosaField("X0Y242", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));

   lpt.addWosaField("X0Y269", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));


   switch(idioma){
   case 1:
   case 2:
      break;
   }

   lpt.cutPaper();
   // The form file name embeds idioma, so idioma 1 gives JamMaskReceiptCliente_CambioPin.1.frm,
   // paired with the JamWosaMediaReceipt40_General.wmf media file.
   lpt.wosaForm("JamMaskReceiptCliente_CambioPin." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
}
}
