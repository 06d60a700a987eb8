/*
 * Builds the customer receipt for a cash-out by adding named fields to lpt. Most values come from
 * Trans_CashOut: the operation name, CelularMask, the movement number, the currency sign, the
 * withdrawal amount and the validation key. The commission amount comes from Host_Recepcion and
 * two closing lines from Global, and the method then calls cutPaper and wosaForm with a form name
 * built from idioma.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_CashOut extends JamMaskReceipt {

public void execute(final JamServiceReceipt lpt, int idioma) {

   // The trim call removes leading and trailing whitespace from the formatted operation name, and
   // the same is done for NroMovPDP and MontoRetiro. The other fields are passed on without
   // trimming.
   lpt.addWosaField("X0Y26", new JamValidatorPicture().getString(Trans_CashOut.NombreOperacion, "#[40]#").trim());

   lpt.addWosaField("X431Y80", new JamValidatorPicture().getString(Trans_CashOut.CelularMask, "#[9]#"));

   lpt.addWosaField("X345Y107", new JamValidatorPicture().getString(Trans_CashOut.NroMovPDP, "#[15]#").trim());

   lpt.addWosaField("X316Y134", new JamValidatorPicture().getString(Trans_CashOut.MonedaSigno, "###"));

   lpt.addWosaField("X446Y134", new JamValidatorFNumber().getString(Trans_CashOut.MontoRetiro, "9,990.00").trim());

   lpt.addWosaField("X143Y215", new JamValidatorPicture().getString(Trans_CashOut.ClaveValidacion, "#[30]#"));

   // Trans_CashOut.MonedaSigno is printed a second time, here beside the commission amount. The
   // other receipts use Global.MonedaComision for this field.
   lpt.addWosaField("X345Y269", new JamValidatorPicture().getString(Trans_CashOut.MonedaSigno, "###"));

   lpt.addWosaField("X446Y269", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

   lpt.addWosaField("X0Y404", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));

   lpt.addWosaField("X0Y431", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));


   switch(idioma){
   case 1:
   case 2:
      break;
   }

   lpt.cutPaper();
   lpt.wosaForm("JamMaskReceiptCliente_CashOut." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
}
}
