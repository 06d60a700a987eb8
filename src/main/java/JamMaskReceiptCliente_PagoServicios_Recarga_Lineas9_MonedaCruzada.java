/*
 * Builds the cross-currency version of the top-up payment receipt. It takes the same first rows as
 * the same-currency layout, then adds an exchange-rate row and a charged-account currency and
 * amount row before the nine free-text lines. It then adds commission and closing lines, cuts the
 * paper and outputs the form. All values come from transaction, host and global data that must
 * already be filled when execute runs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas9_MonedaCruzada extends JamMaskReceipt
{
  public void execute (JamServiceReceipt receiptService, int language)
  {

    receiptService.addWosaField ("X331Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan, "#[6]#"));
    receiptService.addWosaField ("X503Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

    // Both fields are trimmed after formatting, so their stripped length varies with the data
    // instead of keeping the mask's width.
    receiptService.addWosaField ("X331Y134", new JamValidatorPicture ().getString(Trans_PagoServicios.EmpresaRecibo, "################").trim());
    receiptService.addWosaField ("X331Y161", new JamValidatorPicture ().getString(Trans_PagoServicios.Numero, "################").trim());
    receiptService.addWosaField ("X273Y188", new JamValidatorPicture ().getString(Trans_PagoServicios.SignoMoneda, "###"));

    receiptService.addWosaField ("X417Y188", new JamValidatorFNumber ().getString(Trans_PagoServicios.Importe, "999,990.00"));

    receiptService.addWosaField ("X273Y215", new JamValidatorPicture ().getString (Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));

    // The rate mask 9990.00000 keeps five decimals, unlike the two-decimal money masks. Y242 and
    // Y269 fill the rows that the same-currency layout leaves empty.
    receiptService.addWosaField ("X417Y242", new JamValidatorFNumber ().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"));
    receiptService.addWosaField ("X273Y269", new JamValidatorPicture ().getString(Host_Recepcion.MonedaCtaCargo, "###"));
    // The amount on the charged account shares the 999,990.00 mask and the X417 column with the
    // payment amount at Y188, so the two line up.
    receiptService.addWosaField ("X417Y269", new JamValidatorFNumber ().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));

    
    receiptService.addWosaField ("X0Y323", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[0],"#[40]#"));
    receiptService.addWosaField ("X0Y350", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[1],"#[40]#"));
    receiptService.addWosaField ("X0Y377", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[2],"#[40]#"));
    receiptService.addWosaField ("X0Y404", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[3],"#[40]#"));
    receiptService.addWosaField ("X0Y431", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[4],"#[40]#"));
    receiptService.addWosaField ("X0Y458", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[5],"#[40]#"));
    receiptService.addWosaField ("X0Y485", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[6],"#[40]#"));
    receiptService.addWosaField ("X0Y512", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[7],"#[40]#"));
    receiptService.addWosaField ("X0Y539", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[8],"#[40]#"));
        
    receiptService.addWosaField ("X345Y593", new JamValidatorPicture ().getString(Global.MonedaComision, "###"));
    // Here the commission uses the wider 999,990.00 mask at X417, the same column as the other
    // amounts.
    receiptService.addWosaField ("X417Y593", new JamValidatorFNumber ().getString(Host_Recepcion.importeComision, "999,990.00"));
    
    receiptService.addWosaField ("X0Y647", new JamValidatorPicture ().getString(Global.LineaDespedida1, "#[40]#"));
    receiptService.addWosaField ("X0Y674", new JamValidatorPicture ().getString(Global.LineaDespedida2, "#[40]#"));
    
        
    // With only a default branch, every language takes this path, and language only enters the
    // form file name, e.g. 0 gives ...MonedaCruzada.0.frm.
    switch (language)
      {
        default:
          receiptService.cutPaper ();
          receiptService.wosaForm ("JamMaskReceiptCliente_PagoServicios_Recarga_Lineas9_MonedaCruzada." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
      }
  }
}
