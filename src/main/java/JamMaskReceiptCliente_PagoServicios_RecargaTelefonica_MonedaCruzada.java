/*
 * Builds one receipt page like the same-currency RecargaTelefonica receipt, plus a rate row and a
 * second currency-and-amount row from Host_Recepcion. Each value comes from static fields, goes
 * through a picture or number mask, and is queued on the JamServiceReceipt under an X/Y key. The
 * static fields must hold the transaction's data before execute runs. It ends by requesting a
 * paper cut and calling wosaForm with a form name that includes pageno.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_RecargaTelefonica_MonedaCruzada  extends JamMaskReceipt {

	public void execute(JamServiceReceipt receiptService, int pageno) {

        receiptService.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));

        receiptService.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        // Only index 1 of Global.MultiLineaARecibo is read, so two entries are enough.
        receiptService.addWosaField("X331Y134",new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"################").trim() );

        receiptService.addWosaField("X331Y161",new JamValidatorPicture().getString(Trans_PagoServicios.Numero, "################" ).trim());

        receiptService.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));

        receiptService.addWosaField("X417Y188",new JamValidatorFNumber().getString(Trans_PagoServicios.Importe,"999,990.00"));

        receiptService.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));

        // The rate mask keeps five decimals. This row and Y269 move Vigencia from Y269 to Y323,
        // the commission from Y377 to Y431 and the closing lines from Y431/Y458 to Y485/Y512, each
        // 54 lower than in the same-currency layout.
        receiptService.addWosaField("X417Y242",new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"));

        // The second currency goes at X273 and its amount at X417 on row Y269.
        receiptService.addWosaField("X273Y269", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));

        receiptService.addWosaField("X417Y269",new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));

        receiptService.addWosaField("X273Y323", new JamValidatorPicture().getString(Host_Recepcion.Vigencia, "##"));

        receiptService.addWosaField("X345Y431",new JamValidatorPicture().getString(Global.MonedaComision, "###"));

        receiptService.addWosaField("X446Y431",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

        receiptService.addWosaField("X0Y485",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));

        receiptService.addWosaField("X0Y512",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

        // Both branches only break, so pageno affects only the form name.
        switch (pageno) {
			case 0: {
				break;
			}
			default:
				break;
        }

        // The cut is requested after all fields are queued and before wosaForm.
        receiptService.cutPaper();
        // For pageno 0 the form name is
        // JamMaskReceiptCliente_PagoServicios_RecargaTelefonica_MonedaCruzada.0.frm.
        receiptService.wosaForm("JamMaskReceiptCliente_"+ "PagoServicios"+ "_RecargaTelefonica_MonedaCruzada."+ pageno+ ".frm","JamWosaMediaReceipt40_General.wmf");
    }


}
