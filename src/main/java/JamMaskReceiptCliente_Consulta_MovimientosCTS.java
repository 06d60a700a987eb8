/*
 * Builds the customer receipt for the CTS movements inquiry by adding named fields to lpt. It
 * writes Tarjeta_Pista2.PanMasked, the selected origin account from Trans_Cuentas and
 * Global.MultiLineaARecibo indices 0 to 9. It then adds Global.LineaAPantalla, the commission
 * currency and amount, and two closing lines, then calls cutPaper and wosaForm with a form name
 * built from idioma.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Consulta_MovimientosCTS extends JamMaskReceipt {

public void execute(final JamServiceReceipt lpt, int idioma) {

   // Unlike the other receipts, which split the card between Pan and Pan4ultimos, this one prints
   // the single value PanMasked with the #[16]# picture.
   lpt.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#"));

   // The account picture has groups of 4, 4 and 10 # characters separated by spaces, 18 in all.
   lpt.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));

   // Indices 0 to 9 are read, so MultiLineaARecibo needs at least ten elements. The fields run
   // without gaps, 27 apart, from Y242 to Y485.
   lpt.addWosaField("X0Y242", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#"));

   lpt.addWosaField("X0Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#"));

   lpt.addWosaField("X0Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#"));

   lpt.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#"));

   lpt.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));

   lpt.addWosaField("X0Y377", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#"));

   lpt.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#"));

   lpt.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[40]#"));

   lpt.addWosaField("X0Y458", new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[40]#"));

   lpt.addWosaField("X0Y485", new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[40]#"));

   // LineaAPantalla uses a narrower #[20]# picture and sits at Y539, 54 below the last movement
   // line.
   lpt.addWosaField("X273Y539", new JamValidatorPicture().getString(Global.LineaAPantalla, "#[20]#"));

   // The commission fields share Y620, and the two closing lines follow at Y674 and Y701.
   lpt.addWosaField("X359Y620", new JamValidatorPicture().getString(Global.MonedaComision, "###"));

   lpt.addWosaField("X446Y620", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

   lpt.addWosaField("X0Y674", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));

   lpt.addWosaField("X0Y701", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));


   switch(idioma){
   case 1:
   case 2:
      break;
   }

   lpt.cutPaper();
   lpt.wosaForm("JamMaskReceiptCliente_Consulta_MovimientosCTS." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
}
}
