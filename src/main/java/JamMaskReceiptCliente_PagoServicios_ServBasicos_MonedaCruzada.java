import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Builds the cross-currency version of the basic-services payment receipt. The fields are the same
 * as the same-currency layout up to the amount row. An exchange rate and the currency and amount
 * charged to the account are then added at Y377 and Y404, which pushes the commission and closing
 * lines down. As in the other receipts, the paper cut and form output come last.
 */
public class JamMaskReceiptCliente_PagoServicios_ServBasicos_MonedaCruzada extends JamMaskReceipt
{
  public void execute (JamServiceReceipt receiptService, int language)
  {
	  
    receiptService.addWosaField ("X331Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan, "#[6]#"));
    receiptService.addWosaField ("X503Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

    // The two global entries and the receipt fields below are trimmed after formatting. The payer
    // name at Y188 is not trimmed.
    receiptService.addWosaField ("X287Y134", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[0], "###################").trim());
    
    receiptService.addWosaField ("X331Y161", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[1], "################").trim());
    
    receiptService.addWosaField ("X273Y188", new JamValidatorPicture ().getString(Host_Recepcion.NombreOrdenante, "####################"));
    
    receiptService.addWosaField ("X0Y215", new JamValidatorPicture ().getString(Trans_PagoServicios.literalRecibo, "#[16]#"));
        
    receiptService.addWosaField ("X331Y215", new JamValidatorPicture ().getString(Trans_PagoServicios.NumeroPantalla, "################").trim());
    
    receiptService.addWosaField ("X331Y242", new JamValidatorPicture ().getString(Trans_PagoServicios.NumRecibo, "################").trim());
    
    receiptService.addWosaField ("X331Y269", new JamValidatorPicture ().getString(Trans_PagoServicios.FechaEmision, "################").trim());
    
    receiptService.addWosaField ("X273Y323", new JamValidatorPicture ().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########").trim());
        
    receiptService.addWosaField ("X273Y350", new JamValidatorPicture ().getString(Trans_PagoServicios.SignoMoneda, "###"));
    receiptService.addWosaField ("X417Y350", new JamValidatorFNumber ().getString(Trans_PagoServicios.Importe, "999,990.00"));
    
    // The rate uses the five-decimal mask 9990.00000, and the charged amount below shares the X417
    // column and the 999,990.00 mask of the payment amount.
    receiptService.addWosaField ("X417Y377", new JamValidatorFNumber ().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"));
    receiptService.addWosaField ("X273Y404", new JamValidatorPicture ().getString(Host_Recepcion.MonedaCtaCargo, "###"));
    receiptService.addWosaField ("X417Y404", new JamValidatorFNumber ().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));
        
    // Inserting the rate and charged-amount rows moves the commission 54 lower than in the
    // same-currency layout, from Y404 to Y458. The closing lines move from Y458 and Y485 to Y512
    // and Y539.
    receiptService.addWosaField ("X345Y458", new JamValidatorPicture ().getString(Global.MonedaComision, "###"));
    // The commission is read from Trans_PagoServicios.importeComision, with the 9,990.00 mask
    // starting at X446.
    receiptService.addWosaField ("X446Y458", new JamValidatorFNumber ().getString(Trans_PagoServicios.importeComision, "9,990.00"));
    
    receiptService.addWosaField ("X0Y512", new JamValidatorPicture ().getString(Global.LineaDespedida1, "#[40]#"));
    receiptService.addWosaField ("X0Y539", new JamValidatorPicture ().getString(Global.LineaDespedida2, "#[40]#"));
        
    // With only a default branch, language just selects the form name, e.g. 2 gives
    // ...ServBasicos_MonedaCruzada.2.frm. The cut and the media file are the same for all values.
    switch (language)
      {
        default:
          receiptService.cutPaper ();
          receiptService.wosaForm ("JamMaskReceiptCliente_PagoServicios_ServBasicos_MonedaCruzada." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
      }
  }
}
