/*
 * Builds one receipt page by formatting static values from Tarjeta_Pista2, Global,
 * Trans_PagoServicios, Trans_Cuentas and Host_Recepcion and queuing each on the JamServiceReceipt
 * under an X/Y key. execute reads that shared static state when called, so it must be filled
 * first. After the last field it requests a paper cut and calls wosaForm with a pageno-based form
 * name.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_RecargaTelefonica_MismaMoneda  extends JamMaskReceipt {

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

        // Vigencia gets the two-character ## mask at Y269, and row Y242 gets no field from this
        // method.
        receiptService.addWosaField("X273Y269", new JamValidatorPicture().getString(Host_Recepcion.Vigencia, "##"));

        receiptService.addWosaField("X345Y377",new JamValidatorPicture().getString(Global.MonedaComision, "###"));

        // The commission uses the narrower 9,990.00 mask at X446, while Importe uses 999,990.00 at
        // X417.
        receiptService.addWosaField("X446Y377",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

        receiptService.addWosaField("X0Y431",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));

        receiptService.addWosaField("X0Y458",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

        // Both branches only break, so every pageno gets the same fields.
        switch (pageno) {
			case 0: {
				break;
			}
			default:
				break;
        }

        // The cut is requested after every field is queued and before the form.
        receiptService.cutPaper();
        // For pageno 0 the form name is
        // JamMaskReceiptCliente_PagoServicios_RecargaTelefonica_MismaMoneda.0.frm.
        receiptService.wosaForm("JamMaskReceiptCliente_"+ "PagoServicios"+ "_RecargaTelefonica_MismaMoneda."+ pageno+ ".frm","JamWosaMediaReceipt40_General.wmf");
    }


}
