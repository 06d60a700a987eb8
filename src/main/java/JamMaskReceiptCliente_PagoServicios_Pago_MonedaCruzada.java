/*
 * Builds one receipt page with the same fields as the same-currency Pago receipt, plus a rate row
 * and a second currency-and-amount row taken from Host_Recepcion. Each value is read from static
 * fields, formatted through a picture or number mask, and queued on the JamServiceReceipt under an
 * X/Y key. Those static fields must hold the transaction's data before execute is called. After
 * queuing it requests a paper cut and then calls wosaForm with a pageno-specific form name.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Pago_MonedaCruzada extends JamMaskReceipt {

	public void execute(JamServiceReceipt receiptService, int pageno) {

        receiptService.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));

        receiptService.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        // Only indexes 0 and 1 of Global.MultiLineaARecibo are read, so the array needs at least
        // two entries.
        receiptService.addWosaField("X287Y134",new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"###################").trim() );

        receiptService.addWosaField("X331Y161",new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"################").trim() );

        receiptService.addWosaField("X331Y188",new JamValidatorPicture().getString(Trans_PagoServicios.NumeroPantalla, "################" ).trim());

        receiptService.addWosaField("X331Y215",new JamValidatorPicture().getString(Trans_PagoServicios.NumRecibo, "################" ).trim());

        receiptService.addWosaField("X331Y242",new JamValidatorPicture().getString(Trans_PagoServicios.FechaEmision, "################").trim() );

        // This account value is not trimmed, so it reaches the field exactly as the mask returns
        // it.
        receiptService.addWosaField("X273Y296", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));

        receiptService.addWosaField("X273Y323", new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));

        receiptService.addWosaField("X417Y323",new JamValidatorFNumber().getString(Trans_PagoServicios.Importe,"999,990.00"));

        // The rate mask keeps five decimals. This row and Y377 are inserted after the amount at
        // Y323. As a result the commission moves from Y377 to Y431 and the closing lines from
        // Y431/Y458 to Y485/Y512, each 54 lower than in the same-currency Pago layout.
        receiptService.addWosaField("X417Y350",new JamValidatorFNumber().getString( Host_Recepcion.tipoCambioCargo,"9990.00000"));

        // The second currency goes at X273 and its amount at X417 on the same row, matching the
        // currency/amount pair at Y323.
        receiptService.addWosaField("X273Y377", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));

        receiptService.addWosaField("X417Y377",new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));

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
        // For pageno 2 the form name is
        // JamMaskReceiptCliente_PagoServicios_Pago_MonedaCruzada.2.frm.
        receiptService.wosaForm("JamMaskReceiptCliente_"+ "PagoServicios"+ "_Pago_MonedaCruzada."+ pageno+ ".frm", "JamWosaMediaReceipt40_General.wmf");
    }
}
