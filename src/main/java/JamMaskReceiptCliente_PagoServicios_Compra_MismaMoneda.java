/*
 * Builds one receipt page from static fields of Tarjeta_Pista2, Global, Trans_PagoServicios and
 * Host_Recepcion. Each value goes through a JamValidatorPicture or JamValidatorFNumber mask and is
 * queued on the JamServiceReceipt under a key that pairs an X and a Y value. execute reads that
 * shared static state when it is called, so those fields must already hold the transaction's data.
 * Once every field is queued, it requests a paper cut and passes a form name built from pageno to
 * wosaForm.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Compra_MismaMoneda extends JamMaskReceipt {

	public void execute(JamServiceReceipt receiptService, int pageno) {

        // Rows on this form step by 27 on Y (80, then 134 two steps down, 161, 188, 215, 242 and
        // so on). Both card values share row Y80.
        receiptService.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));

        receiptService.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        // Indexes 0 to 5 of Global.MultiLineaARecibo are read across this method. A shorter array
        // throws ArrayIndexOutOfBoundsException before cutPaper and wosaForm run. trim removes any
        // leading and trailing whitespace left in the masked text.
        receiptService.addWosaField("X287Y134",new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"##################").trim() );

        receiptService.addWosaField("X331Y161",new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"################").trim() );

        receiptService.addWosaField("X302Y188",new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda,"###"));

        receiptService.addWosaField("X374Y188",new JamValidatorPicture().getString(Global.MultiLineaARecibo[5],"#[8]#").trim());

        receiptService.addWosaField("X0Y215",new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[40]#"));

        receiptService.addWosaField("X359Y242",new JamValidatorPicture().getString(Host_Recepcion.ClaveTjt, "#### #### ####"));

        receiptService.addWosaField("X86Y323",new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "####") );

        receiptService.addWosaField("X100Y404",new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "###") );

        receiptService.addWosaField("X114Y458",new JamValidatorPicture().getString(Host_Recepcion.Folio, "#[15]#") );

        receiptService.addWosaField("X345Y539",new JamValidatorPicture().getString(Global.MonedaComision, "###"));

        receiptService.addWosaField("X417Y539",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00"));

        receiptService.addWosaField("X0Y593",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));

        receiptService.addWosaField("X0Y620",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

        // Both branches only break, so every pageno gets the same fields.
        switch (pageno) {
			case 0: {
				break;
			}
			default:
				break;
        }

        // The cut is requested only after all fields are queued and before the form is sent.
        receiptService.cutPaper();
        // For pageno 0 the form name is
        // JamMaskReceiptCliente_PagoServicios_Compra_MismaMoneda.0.frm. The media file name does
        // not depend on pageno.
        receiptService.wosaForm("JamMaskReceiptCliente_"+ "PagoServicios"+ "_Compra_MismaMoneda."+ pageno+ ".frm","JamWosaMediaReceipt40_General.wmf");
    }


}
