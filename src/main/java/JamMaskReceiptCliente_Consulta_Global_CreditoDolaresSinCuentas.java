/*
 * Builds the customer receipt for the dollar credit global inquiry when there are no accounts. It
 * adds the Tarjeta_Pista2 values Pan and Pan4ultimos and Global.MultiLineaARecibo indices 9 to 15
 * as named fields on lpt. It then adds the commission currency and amount and two closing lines,
 * and finishes with cutPaper and wosaForm using a form name built from idioma.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Consulta_Global_CreditoDolaresSinCuentas extends JamMaskReceipt {

public void execute(final JamServiceReceipt lpt, int idioma) {

   lpt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));

   lpt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

   // Only indices 9 to 15 are read; indices 0 to 4, which the account-based dollar receipt prints,
   // are left out. Index 15 still requires MultiLineaARecibo to have at least 16 elements.
   lpt.addWosaField("X0Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[40]#"));

   lpt.addWosaField("X0Y161", new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#"));

   lpt.addWosaField("X0Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[40]#"));

   lpt.addWosaField("X0Y215", new JamValidatorPicture().getString(Global.MultiLineaARecibo[12], "#[40]#"));

   // The name jumps from Y215 to Y269, a step of 54 instead of 27, between indices 12 and 13.
   lpt.addWosaField("X0Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[13], "#[40]#"));

   lpt.addWosaField("X0Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[14], "#[40]#"));

   lpt.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.MultiLineaARecibo[15], "#[40]#"));

   // The commission fields share Y377, 54 below the last array line at Y323.
   lpt.addWosaField("X345Y377", new JamValidatorPicture().getString(Global.MonedaComision, "###"));

   lpt.addWosaField("X446Y377", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

   lpt.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));

   lpt.addWosaField("X0Y458", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));


   switch(idioma){
   case 1:
   case 2:
      break;
   }

   lpt.cutPaper();
   lpt.wosaForm("JamMaskReceiptCliente_Consulta_Global_CreditoDolaresSinCuentas." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
}
}
