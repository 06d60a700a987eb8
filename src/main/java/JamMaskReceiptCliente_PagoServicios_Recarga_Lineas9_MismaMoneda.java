/*
 * Builds a customer receipt for a top-up service payment in the same currency. Each value is
 * formatted with a fixed mask and registered on the given JamServiceReceipt as a named field. The
 * receipt then gets a paper cut and is output through a form. Values are read when execute is
 * called, so the card, payment, account, host and global data must already hold the current
 * transaction.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas9_MismaMoneda extends JamMaskReceipt
{
  public void execute (JamServiceReceipt receiptService, int language)
  {

    // Field keys carry X and Y values, and Y moves in steps of 27 per row (134, 161, 188, 215). A
    // jump of 54, such as 215 to 269, leaves one row empty.
    receiptService.addWosaField ("X331Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan, "#[6]#"));
    receiptService.addWosaField ("X503Y80", new JamValidatorPicture ().getString (Tarjeta_Pista2.Pan4ultimos, "#[4]#"));

    // trim removes whitespace around the formatted text, so these two fields carry no padding. The
    // untrimmed currency field below keeps whatever the validator returns.
    receiptService.addWosaField ("X331Y134", new JamValidatorPicture ().getString(Trans_PagoServicios.EmpresaRecibo, "################").trim());
    receiptService.addWosaField ("X331Y161", new JamValidatorPicture ().getString(Trans_PagoServicios.Numero, "################").trim());
    receiptService.addWosaField ("X273Y188", new JamValidatorPicture ().getString(Trans_PagoServicios.SignoMoneda, "###"));

    receiptService.addWosaField ("X417Y188", new JamValidatorFNumber ().getString(Trans_PagoServicios.Importe, "999,990.00"));

    receiptService.addWosaField ("X273Y215", new JamValidatorPicture ().getString (Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
    
    
    // Indices 0 to 8 fill Y269 to Y485 in steps of 27. MultiLineaARecibo needs at least nine
    // elements, or index 8 throws ArrayIndexOutOfBoundsException.
    receiptService.addWosaField ("X0Y269", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[0],"#[40]#"));
    receiptService.addWosaField ("X0Y296", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[1],"#[40]#"));
    receiptService.addWosaField ("X0Y323", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[2],"#[40]#"));
    receiptService.addWosaField ("X0Y350", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[3],"#[40]#"));
    receiptService.addWosaField ("X0Y377", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[4],"#[40]#"));
    receiptService.addWosaField ("X0Y404", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[5],"#[40]#"));
    receiptService.addWosaField ("X0Y431", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[6],"#[40]#"));
    receiptService.addWosaField ("X0Y458", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[7],"#[40]#"));
    receiptService.addWosaField ("X0Y485", new JamValidatorPicture ().getString(Global.MultiLineaARecibo[8],"#[40]#"));
        
    receiptService.addWosaField ("X345Y539", new JamValidatorPicture ().getString(Global.MonedaComision, "###"));
    // The commission uses the shorter 9,990.00 mask and starts at X446, which is 29 further along
    // than the X417 used for the main amount.
    receiptService.addWosaField ("X446Y539", new JamValidatorFNumber ().getString(Host_Recepcion.importeComision, "9,990.00"));
    
    receiptService.addWosaField ("X0Y593", new JamValidatorPicture ().getString(Global.LineaDespedida1, "#[40]#"));
    receiptService.addWosaField ("X0Y620", new JamValidatorPicture ().getString(Global.LineaDespedida2, "#[40]#"));
    
        
    // The only branch is default, so every language value reaches both calls. The language only
    // changes the form name: 2 gives ...MismaMoneda.2.frm, while the media file is always the
    // same.
    switch (language)
      {
        default:
          receiptService.cutPaper ();
          receiptService.wosaForm ("JamMaskReceiptCliente_PagoServicios_Recarga_Lineas9_MismaMoneda." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
      }
  }
}
