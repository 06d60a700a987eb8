/*
 * Builds a customer receipt for a basic-services payment in one currency. It adds card digits, two
 * global text lines, the payer name, receipt data, source account, amount, commission and closing
 * lines to the JamServiceReceipt, then cuts the paper and outputs the form. Values are read from
 * the transaction, host and global data at call time.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_ServBasicos_MismaMoneda extends JamMaskReceipt
{
  public void execute (JamServiceReceipt receiptService, int language)
  {
	  
    receiptService.addWosaField ("X331Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan, "#[6]#"));
    receiptService.addWosaField ("X503Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

    receiptService.addWosaField ("X287Y134", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[0], "###################").trim());
    
    receiptService.addWosaField ("X331Y161", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[1], "################").trim());
    
    receiptService.addWosaField ("X273Y188", new JamValidatorPicture ().getString(Host_Recepcion.NombreOrdenante, "####################"));
    
    // literalRecibo sits at X0 and the screen number at X331, both at Y215, so the label and value
    // share one row.
    receiptService.addWosaField ("X0Y215", new JamValidatorPicture ().getString(Trans_PagoServicios.literalRecibo, "#[16]#"));
        
    receiptService.addWosaField ("X331Y215", new JamValidatorPicture ().getString(Trans_PagoServicios.NumeroPantalla, "################").trim());
    
    receiptService.addWosaField ("X331Y242", new JamValidatorPicture ().getString(Trans_PagoServicios.NumRecibo, "################").trim());
    
    receiptService.addWosaField ("X331Y269", new JamValidatorPicture ().getString(Trans_PagoServicios.FechaEmision, "################").trim());
    
    // The account is trimmed after formatting, which removes edge whitespace but keeps the inner
    // spaces of the grouped picture. Y jumps from 269 to 323, leaving one row empty.
    receiptService.addWosaField ("X273Y323", new JamValidatorPicture ().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########").trim());
    
    receiptService.addWosaField ("X273Y350", new JamValidatorPicture ().getString(Trans_PagoServicios.SignoMoneda, "###"));
    receiptService.addWosaField ("X417Y350", new JamValidatorFNumber ().getString(Trans_PagoServicios.Importe, "999,990.00"));
    
    receiptService.addWosaField ("X345Y404", new JamValidatorPicture ().getString(Global.MonedaComision, "###"));
    // The commission amount comes from Trans_PagoServicios.importeComision, not the Host_Recepcion
    // value used by the top-up receipts. It is formatted with the 9,990.00 mask at X446.
    receiptService.addWosaField ("X446Y404", new JamValidatorFNumber ().getString(Trans_PagoServicios.importeComision, "9,990.00"));
    
    receiptService.addWosaField ("X0Y458", new JamValidatorPicture ().getString(Global.LineaDespedida1, "#[40]#"));
    receiptService.addWosaField ("X0Y485", new JamValidatorPicture ().getString(Global.LineaDespedida2, "#[40]#"));
        
    // Every language value falls to default, and it only changes the form name, e.g. 3 gives
    // ...ServBasicos_MismaMoneda.3.frm.
    switch (language)
      {
        default:
          receiptService.cutPaper ();
          receiptService.wosaForm ("JamMaskReceiptCliente_PagoServicios_ServBasicos_MismaMoneda." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
      }
  }
}
