/*
 * Builds a reprint receipt for a service payment. Much of its content is taken from entries of
 * Global.MultiLineaARecibo instead of the payment fields. Card digits, currency, card key, folio,
 * commission and closing lines are added as named fields before the paper cut and form output.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Reimpresion extends JamMaskReceipt
{
  public void execute (JamServiceReceipt receiptService, int language)
  {
    
    receiptService.addWosaField ("X331Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan, "#[6]#"));
    receiptService.addWosaField ("X503Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
    
    // Entries are read out of order: 0, 1, 5, 2 and then 3, with index 4 unused. The array must
    // have at least six elements or index 5 throws ArrayIndexOutOfBoundsException.
    receiptService.addWosaField ("X273Y134", new JamValidatorPicture ().getString (Global.MultiLineaARecibo[0],"##################").trim ());
    
    receiptService.addWosaField ("X331Y161", new JamValidatorPicture ().getString (Global.MultiLineaARecibo[1],"################").trim ());
    
    receiptService.addWosaField ("X302Y188", new JamValidatorPicture ().getString(Trans_PagoServicios.SignoMoneda, "###"));
    // Entry 5 is formatted with an 8-position picture and trimmed. It is placed at X374 on the
    // same Y188 row as the currency sign at X302.
    receiptService.addWosaField ("X374Y188", new JamValidatorPicture ().getString (Global.MultiLineaARecibo[5],"#[8]#").trim ());
    
    receiptService.addWosaField ("X359Y215", new JamValidatorPicture ().getString (Host_Recepcion.ClaveTjt, "#### #### ####"));
    
    // Entries 2 and 3 use short pictures and no trim, so any padding the validator adds is kept.
    receiptService.addWosaField ("X86Y296", new JamValidatorPicture ().getString (Global.MultiLineaARecibo[2],"####"));

    receiptService.addWosaField ("X100Y377", new JamValidatorPicture ().getString (Global.MultiLineaARecibo[3],"###"));
    
    receiptService.addWosaField ("X114Y431", new JamValidatorPicture ().getString (Host_Recepcion.Folio, "#[15]#"));
    
    receiptService.addWosaField ("X345Y512", new JamValidatorPicture ().getString(Global.MonedaComision, "###"));
    receiptService.addWosaField ("X417Y512", new JamValidatorFNumber ().getString(Host_Recepcion.importeComision, "999,990.00"));
    
    receiptService.addWosaField ("X0Y566", new JamValidatorPicture ().getString (Global.LineaDespedida1, "#[40]#"));
    receiptService.addWosaField ("X0Y593", new JamValidatorPicture ().getString (Global.LineaDespedida2, "#[40]#"));
        
    // The only branch is default, so every language gets the same cut and form. Language only sets
    // the form name, e.g. 1 gives ...Reimpresion.1.frm.
    switch (language)
      {
        default:
          receiptService.cutPaper ();
          receiptService.wosaForm ("JamMaskReceiptCliente_PagoServicios_Reimpresion." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
      }
  }
}
