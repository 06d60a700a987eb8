/*
 * Builds the customer receipt for the ClavesSMS operation by adding named fields to lpt. It writes
 * the trimmed operation name and phone number from Trans_ClaveSMS, the Tarjeta_Pista2 values Pan
 * and Pan4ultimos, and five trimmed lines from Global.MultiLineaARecibo. It then adds the
 * commission currency and amount and two closing lines, calls cutPaper, and calls wosaForm with a
 * form name built from idioma.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_ClavesSMS extends JamMaskReceipt {

public void execute(final JamServiceReceipt lpt, int idioma) {

   lpt.addWosaField("X14Y26", new JamValidatorPicture().getString(Trans_ClaveSMS.nombreOperacion, "#[39]#").trim());

   lpt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));

   lpt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

   lpt.addWosaField("X331Y134", new JamValidatorPicture().getString(Trans_ClaveSMS.numTelefono, "#[9]#"));

   // Indices 0 to 4 are read, so MultiLineaARecibo needs at least five elements or an
   // ArrayIndexOutOfBoundsException is thrown. The Y part of the names rises by 27 per line,
   // except for a step from Y242 to Y296 between indices 2 and 3.
   lpt.addWosaField("X0Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#").trim());

   lpt.addWosaField("X0Y215", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#").trim());

   lpt.addWosaField("X0Y242", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#").trim());

   lpt.addWosaField("X0Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").trim());

   lpt.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#").trim());

   lpt.addWosaField("X331Y377", new JamValidatorPicture().getString(Global.MonedaComision, "###"));

   // The commission amount field is named X388Y377 here, while most of the other receipts in this
   // group use X446 for the amount.
   lpt.addWosaField("X388Y377", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

   lpt.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));

   lpt.addWosaField("X0Y458", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));


   switch(idioma){
   case 1:
   case 2:
      break;
   }

   lpt.cutPaper();
   lpt.wosaForm("JamMaskReceiptCliente_ClavesSMS." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
}
}
