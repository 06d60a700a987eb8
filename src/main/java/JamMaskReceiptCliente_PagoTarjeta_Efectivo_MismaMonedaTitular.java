/*
 * Builds the cash card-payment receipt that also prints the cardholder. It adds the same fields as
 * the layout without the holder name, plus Trans_PagoTarjeta.titular. It then cuts the paper and
 * outputs the form. All values must be set before execute runs, because they are read at call
 * time.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoTarjeta_Efectivo_MismaMonedaTitular extends JamMaskReceipt
{
  public void execute (JamServiceReceipt receiptService, int language)
  {
    receiptService.addWosaField ("X331Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan, "#[6]#"));
    receiptService.addWosaField ("X503Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
    receiptService.addWosaField ("X331Y134", new JamValidatorPicture ().getString (Trans_PagoTarjeta.numTarjetaPantalla, "################"));
    // The holder name goes to Y161, and Y188 is left empty. This moves the three amount rows 54
    // lower than in the layout without it, from Y161 to Y215 through Y215 to Y269.
    receiptService.addWosaField ("X273Y161", new JamValidatorPicture ().getString (Trans_PagoTarjeta.titular, "#[20]#"));
    receiptService.addWosaField ("X273Y215", new JamValidatorPicture ().getString (Trans_PagoTarjeta.signoMoneda, "###"));
    receiptService.addWosaField ("X417Y215", new JamValidatorFNumber ().getString (Trans_PagoTarjeta.importe, "999,990.00"));
    // signoMoneda appears twice, on the amount row and the amount-without-ITF row. The latter is
    // formatted by JamValidatorANumber with the 999,990.00 mask.
    receiptService.addWosaField ("X273Y242", new JamValidatorPicture ().getString (Trans_PagoTarjeta.signoMoneda, "###"));
    receiptService.addWosaField ("X417Y242", new JamValidatorANumber ().getString (Trans_PagoTarjetaEfectivo.importeSinITF, "999,990.00"));
    receiptService.addWosaField ("X273Y269", new JamValidatorPicture ().getString (Global.MonedaComision, "###"));
    receiptService.addWosaField ("X417Y269", new JamValidatorFNumber ().getString (Host_Recepcion.Impuesto, "999,990.00"));
    // The commission row and closing lines also sit 54 lower, at Y323, Y377 and Y404.
    // Global.MonedaComision is used again on the Impuesto row above them.
    receiptService.addWosaField ("X345Y323", new JamValidatorPicture ().getString (Global.MonedaComision, "###"));
    receiptService.addWosaField ("X446Y323", new JamValidatorFNumber ().getString (Host_Recepcion.importeComision, "9,990.00"));
    receiptService.addWosaField ("X0Y377", new JamValidatorPicture ().getString (Global.LineaDespedida1, "#[40]#"));
    receiptService.addWosaField ("X0Y404", new JamValidatorPicture ().getString (Global.LineaDespedida2, "#[40]#"));
    
    // Every language value falls to default, and it only changes the form name, e.g. 0 gives
    // ...Efectivo_MismaMonedaTitular.0.frm.
    switch (language)
      {
        default:
          receiptService.cutPaper ();
          receiptService.wosaForm ("JamMaskReceiptCliente_PagoTarjeta_Efectivo_MismaMonedaTitular." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
      }
  }
}
