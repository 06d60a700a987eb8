/*
 * Builds the customer receipt for the soles credit global inquiry when there are no accounts. It
 * adds the Tarjeta_Pista2 values Pan and Pan4ultimos and Global.MultiLineaARecibo indices 5 to 15
 * as named fields on lpt. It then adds the commission currency and amount and two closing lines,
 * and finishes with cutPaper and wosaForm using a form name built from idioma.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Consulta_Global_CreditoSolesSinCuentas extends JamMaskReceipt {

public void execute(final JamServiceReceipt lpt, int idioma) {

   lpt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));

   lpt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

   // Indices 5 to 15 are read, leaving out 0 to 4, and index 15 requires at least 16 elements in
   // MultiLineaARecibo. There are three groups: 5–8 from Y134 to Y215, 9–12 from Y269 to Y350, and
   // 13–15 from Y404 to Y458. Each group starts 54 below the end of the previous one.
   lpt.addWosaField("X0Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#"));

   lpt.addWosaField("X0Y161", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#"));

   lpt.addWosaField("X0Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[40]#"));

   lpt.addWosaField("X0Y215", new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[40]#"));

   lpt.addWosaField("X0Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[40]#"));

   lpt.addWosaField("X0Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#"));

   lpt.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[40]#"));

   lpt.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.MultiLineaARecibo[12], "#[40]#"));

   lpt.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[13], "#[40]#"));

   lpt.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.MultiLineaARecibo[14], "#[40]#"));

   lpt.addWosaField("X0Y458", new JamValidatorPicture().getString(Global.MultiLineaARecibo[15], "#[40]#"));

   // The commission fields share Y512, 54 below the last array line at Y458, and the amount uses
   // X431 like the account-based soles receipt.
   lpt.addWosaField("X345Y512", new JamValidatorPicture().getString(Global.MonedaComision, "###"));

   lpt.addWosaField("X431Y512", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

   // The closing lines from Global follow at Y566 and Y593.
   lpt.addWosaField("X0Y566", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));

   lpt.addWosaField("X0Y593", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));


   switch(idioma){
   case 1:
   case 2:
      break;
   }

   lpt.cutPaper();
   lpt.wosaForm("JamMaskReceiptCliente_Consulta_Global_CreditoSolesSinCuentas." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
}
}
