/*
 * Builds the customer receipt for the soles credit global inquiry by adding named fields to lpt.
 * It writes the Tarjeta_Pista2 values Pan and Pan4ultimos and every Global.MultiLineaARecibo index
 * from 0 to 15. It then adds the commission currency and amount and two closing lines from Global,
 * and calls cutPaper and wosaForm with a form name built from idioma.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Consulta_Global_CreditoSoles extends JamMaskReceipt {

public void execute(final JamServiceReceipt lpt, int idioma) {

   lpt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));

   lpt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

   // Indices 0 to 15 are all read, so MultiLineaARecibo needs at least 16 elements. They fall into
   // four groups: 0–4, 5–8, 9–12 and 13–15. Within a group the Y part of the name rises by 27.
   // Between groups it rises by 54: from 296 to 350, from 431 to 485 and from 566 to 620.
   lpt.addWosaField("X0Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#"));

   lpt.addWosaField("X0Y215", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#"));

   lpt.addWosaField("X0Y242", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#"));

   lpt.addWosaField("X0Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#"));

   lpt.addWosaField("X0Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));

   // Indices 5 to 8 appear here; the dollar version of this receipt skips them.
   lpt.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#"));

   lpt.addWosaField("X0Y377", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#"));

   lpt.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[40]#"));

   lpt.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[40]#"));

   lpt.addWosaField("X0Y485", new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[40]#"));

   lpt.addWosaField("X0Y512", new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#"));

   lpt.addWosaField("X0Y539", new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[40]#"));

   lpt.addWosaField("X0Y566", new JamValidatorPicture().getString(Global.MultiLineaARecibo[12], "#[40]#"));

   lpt.addWosaField("X0Y620", new JamValidatorPicture().getString(Global.MultiLineaARecibo[13], "#[40]#"));

   lpt.addWosaField("X0Y647", new JamValidatorPicture().getString(Global.MultiLineaARecibo[14], "#[40]#"));

   lpt.addWosaField("X0Y674", new JamValidatorPicture().getString(Global.MultiLineaARecibo[15], "#[40]#"));

   // The commission currency sits at Y728, 54 below the last array line at Y674. The amount field
   // uses X431, where the dollar version uses X446.
   lpt.addWosaField("X345Y728", new JamValidatorPicture().getString(Global.MonedaComision, "###"));

   lpt.addWosaField("X431Y728", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

   // The two closing lines from Global follow at Y782 and Y809, 27 apart.
   lpt.addWosaField("X0Y782", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));

   lpt.addWosaField("X0Y809", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));


   switch(idioma){
   case 1:
   case 2:
      break;
   }

   lpt.cutPaper();
   lpt.wosaForm("JamMaskReceiptCliente_Consulta_Global_CreditoSoles." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
}
}
