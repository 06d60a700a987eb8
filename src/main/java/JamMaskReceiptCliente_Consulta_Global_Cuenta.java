/*
 * Builds the customer receipt for an account global inquiry by adding named fields to lpt. It
 * writes the Tarjeta_Pista2 values Pan and Pan4ultimos and Global.MultiLineaARecibo indices 0 to
 * 4. It then adds the commission currency and amount and two closing lines, calls cutPaper, and
 * calls wosaForm with a form name built from idioma.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Consulta_Global_Cuenta extends JamMaskReceipt {

public void execute(final JamServiceReceipt lpt, int idioma) {

   lpt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));

   lpt.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

   // Indices 0 to 4 are read, so MultiLineaARecibo needs at least five elements. Their fields step
   // by 27, from Y188 to Y296.
   lpt.addWosaField("X0Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#"));

   lpt.addWosaField("X0Y215", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#"));

   lpt.addWosaField("X0Y242", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#"));

   lpt.addWosaField("X0Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#"));

   lpt.addWosaField("X0Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));

   // The commission fields share Y350, 54 below the last array line, and the closing lines follow
   // at Y404 and Y431.
   lpt.addWosaField("X345Y350", new JamValidatorPicture().getString(Global.MonedaComision, "###"));

   lpt.addWosaField("X446Y350", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

   lpt.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));

   lpt.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));


   switch(idioma){
   case 1:
   case 2:
      break;
   }

   lpt.cutPaper();
   lpt.wosaForm("JamMaskReceiptCliente_Consulta_Global_Cuenta." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
}
}
