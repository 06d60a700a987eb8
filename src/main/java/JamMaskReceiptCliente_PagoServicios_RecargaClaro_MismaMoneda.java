/*
 * Builds one receipt page by formatting static values from Tarjeta_Pista2, Global,
 * Trans_PagoServicios, Trans_Cuentas and Host_Recepcion. Each formatted value is queued on the
 * JamServiceReceipt under an X/Y key. Two rows carry a fixed literal instead of transaction data.
 * The static fields must be set before execute runs, and the method ends by requesting a paper cut
 * and calling wosaForm with a form name that includes pageno.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_RecargaClaro_MismaMoneda  extends JamMaskReceipt {

	public void execute(JamServiceReceipt receiptService, int pageno) {

        receiptService.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));

        receiptService.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        // Only index 1 of Global.MultiLineaARecibo is read, but the array still needs two entries
        // for that index to exist.
        receiptService.addWosaField("X331Y134",new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"################").trim() );

        receiptService.addWosaField("X331Y161",new JamValidatorPicture().getString(Trans_PagoServicios.Numero, "################" ).trim());

        receiptService.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));

        receiptService.addWosaField("X417Y188",new JamValidatorFNumber().getString(Trans_PagoServicios.Importe,"999,990.00"));

        receiptService.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));

        // The same literal goes through the ### mask and is placed twice, at Y269 and Y296, both
        // at X215.
        receiptService.addWosaField("X215Y269", new JamValidatorPicture().getString("S/", "###"));

        receiptService.addWosaField("X215Y296", new JamValidatorPicture().getString("S/", "###"));

        // No fields are queued between Y296 and this commission row at Y458.
        receiptService.addWosaField("X345Y458",new JamValidatorPicture().getString(Global.MonedaComision, "###"));

        receiptService.addWosaField("X446Y458",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

        receiptService.addWosaField("X0Y512",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));

        receiptService.addWosaField("X0Y539",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

        // Both branches only break, so every pageno gets the same fields.
        switch (pageno) {
			case 0: {
				break;
			}
			default:
				break;
        }

        // The cut is requested after all fields and before the form.
        receiptService.cutPaper();
        // For pageno 0 the form name is
        // JamMaskReceiptCliente_PagoServicios_RecargaClaro_MismaMoneda.0.frm.
        receiptService.wosaForm("JamMaskReceiptCliente_"+ "PagoServicios"+ "_RecargaClaro_MismaMoneda."+ pageno+ ".frm","JamWosaMediaReceipt40_General.wmf");
    }


}
