/*
 * Builds one receipt page like the same-currency RecargaClaro receipt, adding a rate row and a
 * second currency-and-amount row from Host_Recepcion. Each value is read from static fields,
 * formatted through a picture or number mask, and queued on the JamServiceReceipt under an X/Y
 * key. Those fields must already be filled when execute is called. After queuing it requests a
 * paper cut, then calls wosaForm with a form name built from pageno.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_RecargaClaro_MonedaCruzada  extends JamMaskReceipt {

	public void execute(JamServiceReceipt receiptService, int pageno) {

        receiptService.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));

        receiptService.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        // Only index 1 of Global.MultiLineaARecibo is read, so the array needs at least two
        // entries.
        receiptService.addWosaField("X331Y134",new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"################").trim() );

        receiptService.addWosaField("X331Y161",new JamValidatorPicture().getString(Trans_PagoServicios.Numero, "################" ).trim());

        receiptService.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));

        receiptService.addWosaField("X417Y188",new JamValidatorFNumber().getString(Trans_PagoServicios.Importe,"999,990.00"));

        receiptService.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));

        // The rate mask keeps five decimals. This row and Y269 push the two literal rows from
        // Y269/Y296 to Y323/Y350 and the commission from Y458 to Y512, each 54 lower.
        receiptService.addWosaField("X417Y242",new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"));

        receiptService.addWosaField("X273Y269", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));

        receiptService.addWosaField("X417Y269",new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));

        // A fixed literal, not a transaction value, is masked with ### and placed on two rows.
        receiptService.addWosaField("X215Y323", new JamValidatorPicture().getString("S/", "###"));

        receiptService.addWosaField("X215Y350", new JamValidatorPicture().getString("S/", "###"));

        receiptService.addWosaField("X345Y512",new JamValidatorPicture().getString(Global.MonedaComision, "###"));

        // The commission here uses 999,990.00 at X417, while the same-currency layout uses
        // 9,990.00 at X446.
        receiptService.addWosaField("X417Y512",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00"));

        receiptService.addWosaField("X0Y566",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));

        receiptService.addWosaField("X0Y593",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

        // Both branches only break, so pageno affects only the form name.
        switch (pageno) {
			case 0: {
				break;
			}
			default:
				break;
        }

        // The cut is requested after the fields are queued and before wosaForm.
        receiptService.cutPaper();
        // For pageno 0 the form name is
        // JamMaskReceiptCliente_PagoServicios_RecargaClaro_MonedaCruzada.0.frm.
        receiptService.wosaForm("JamMaskReceiptCliente_"+ "PagoServicios"+ "_RecargaClaro_MonedaCruzada."+ pageno+ ".frm","JamWosaMediaReceipt40_General.wmf");
    }


}
