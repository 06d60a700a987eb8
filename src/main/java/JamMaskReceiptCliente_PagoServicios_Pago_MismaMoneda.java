/*
 * Builds one receipt page by masking static values from Tarjeta_Pista2, Global,
 * Trans_PagoServicios, Trans_Cuentas and Host_Recepcion. Each result is queued on the
 * JamServiceReceipt under an X/Y key. Because execute reads shared static state at call time,
 * those fields must be filled first. After the last field it requests a paper cut and calls
 * wosaForm with a form name built from pageno.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Pago_MismaMoneda extends JamMaskReceipt {

	public void execute(JamServiceReceipt receiptService, int pageno) {

        receiptService.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));

        receiptService.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        // Only indexes 0 and 1 of Global.MultiLineaARecibo are read here, so two entries are
        // enough.
        receiptService.addWosaField("X287Y134",new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"###################").trim() );

        receiptService.addWosaField("X331Y161",new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"################").trim() );

        receiptService.addWosaField("X331Y188",new JamValidatorPicture().getString(Trans_PagoServicios.NumeroPantalla, "################" ).trim());

        receiptService.addWosaField("X331Y215",new JamValidatorPicture().getString(Trans_PagoServicios.NumRecibo, "################" ).trim());

        receiptService.addWosaField("X331Y242",new JamValidatorPicture().getString(Trans_PagoServicios.FechaEmision, "################").trim() );

        // The account mask splits into three space-separated groups. The result is trimmed, so it
        // has no outer whitespace.
        receiptService.addWosaField("X273Y296", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########").trim());

        receiptService.addWosaField("X273Y323", new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));

        receiptService.addWosaField("X417Y323",new JamValidatorFNumber().getString(Trans_PagoServicios.Importe,"999,990.00"));

        receiptService.addWosaField("X345Y377",new JamValidatorPicture().getString(Global.MonedaComision, "###"));

        // The commission uses the narrower 9,990.00 mask at X446, while Importe uses 999,990.00 at
        // X417.
        receiptService.addWosaField("X446Y377",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));


        // The closing lines sit at Y431 and Y458. That is two 27-unit rows below the commission
        // row at Y377, leaving Y404 empty.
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

        // The cut is requested after every field is queued and before the form is sent.
        receiptService.cutPaper();
        // For pageno 0 the form name is
        // JamMaskReceiptCliente_PagoServicios_Pago_MismaMoneda.0.frm.
        receiptService.wosaForm("JamMaskReceiptCliente_"+ "PagoServicios"+ "_Pago_MismaMoneda."+ pageno+ ".frm", "JamWosaMediaReceipt40_General.wmf");
    }
}
