/*
 * Builds a customer receipt for a card payment in cash in one currency. Card digits, the paid card
 * number, three amount rows, a commission row and closing lines are added to the
 * JamServiceReceipt, followed by a paper cut and the form output. Values are read at call time
 * from the payment, host and global data.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoTarjeta_Efectivo_MismaMoneda extends JamMaskReceipt
{
  public void execute (JamServiceReceipt receiptService, int language)
  {
    receiptService.addWosaField ("X331Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan, "#[6]#"));
    receiptService.addWosaField ("X503Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
    receiptService.addWosaField ("X331Y134", new JamValidatorPicture ().getString (Trans_PagoTarjeta.numTarjetaPantalla, "################"));
    receiptService.addWosaField ("X273Y161", new JamValidatorPicture ().getString (Trans_PagoTarjeta.signoMoneda, "###"));
    receiptService.addWosaField ("X417Y161", new JamValidatorFNumber ().getString (Trans_PagoTarjeta.importe, "999,990.00"));
    // signoMoneda is added twice, at Y161 and Y188, so both amount rows show the same currency
    // sign.
    receiptService.addWosaField ("X273Y188", new JamValidatorPicture ().getString (Trans_PagoTarjeta.signoMoneda, "###"));
    // The amount without ITF is formatted by JamValidatorANumber, not JamValidatorFNumber, though
    // it uses the same 999,990.00 mask.
    receiptService.addWosaField ("X417Y188", new JamValidatorANumber ().getString (Trans_PagoTarjetaEfectivo.importeSinITF, "999,990.00"));
    // Global.MonedaComision is used both for the Impuesto row at Y215 and for the commission row
    // at Y269. Y269 follows after an empty row.
    receiptService.addWosaField ("X273Y215", new JamValidatorPicture ().getString (Global.MonedaComision, "###"));
    receiptService.addWosaField ("X417Y215", new JamValidatorFNumber ().getString (Host_Recepcion.Impuesto, "999,990.00"));
    receiptService.addWosaField ("X345Y269", new JamValidatorPicture ().getString (Global.MonedaComision, "###"));
    receiptService.addWosaField ("X446Y269", new JamValidatorFNumber ().getString (Host_Recepcion.importeComision, "9,990.00"));
    receiptService.addWosaField ("X0Y323", new JamValidatorPicture ().getString (Global.LineaDespedida1, "#[40]#"));
    receiptService.addWosaField ("X0Y350", new JamValidatorPicture ().getString (Global.LineaDespedida2, "#[40]#"));
    
    // The only branch is default, so every language reaches the cut and form output. Language only
    // enters the form name, e.g. 1 gives ...Efectivo_MismaMoneda.1.frm.
    switch (language)
      {
        default:
          receiptService.cutPaper ();
          receiptService.wosaForm ("JamMaskReceiptCliente_PagoTarjeta_Efectivo_MismaMoneda." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
      }
  }
}
