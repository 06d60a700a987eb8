/*
 * Builds the customer receipt for the dollar credit global inquiry by adding named fields to lpt.
 * The fields are the Tarjeta_Pista2 values Pan and Pan4ultimos, twelve lines from
 * Global.MultiLineaARecibo, the commission currency and amount, and two closing lines. After that
 * it calls cutPaper and then wosaForm with a form name built from idioma.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Consulta_Global_CreditoDolares extends JamMaskReceipt {

public void execute(final JamServiceReceipt lpt, int idioma) {

   lpt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));

   lpt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

   // Indices 0 to 4 go in consecutive fields from Y188 to Y296, each 27 higher than the last.
   lpt.addWosaField("X0Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#"));

   lpt.addWosaField("X0Y215", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#"));

   lpt.addWosaField("X0Y242", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#"));

   lpt.addWosaField("X0Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#"));

   lpt.addWosaField("X0Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));

   // The next line read is index 9, so indices 5 to 8 never appear on this receipt. Because the
   // highest index read is 15, MultiLineaARecibo must hold at least 16 elements. The name jumps
   // from Y296 to Y350, a step of 54 instead of 27.
   lpt.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[40]#"));

   lpt.addWosaField("X0Y377", new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#"));

   lpt.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[40]#"));

   lpt.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.MultiLineaARecibo[12], "#[40]#"));

   // Indices 13 to 15 form a further group, with the name again jumping by 54, from Y431 to Y485.
   lpt.addWosaField("X0Y485", new JamValidatorPicture().getString(Global.MultiLineaARecibo[13], "#[40]#"));

   lpt.addWosaField("X0Y512", new JamValidatorPicture().getString(Global.MultiLineaARecibo[14], "#[40]#"));

   lpt.addWosaField("X0Y539", new JamValidatorPicture().getString(Global.MultiLineaARecibo[15], "#[40]#"));

   // The commission currency and amount share the Y593 part of their names, 54 below the last
   // array line.
   lpt.addWosaField("X345Y593", new JamValidatorPicture().getString(Global.MonedaComision, "###"));

   lpt.addWosaField("X446Y593", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

   lpt.addWosaField("X0Y647", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));

   lpt.addWosaField("X0Y674", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));


   switch(idioma){
   case 1:
   case 2:
      break;
   }

   lpt.cutPaper();
   lpt.wosaForm("JamMaskReceiptCliente_Consulta_Global_CreditoDolares." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
}
}
