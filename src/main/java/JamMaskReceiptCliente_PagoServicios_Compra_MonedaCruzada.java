/*
 * Builds one receipt page in the same way as the same-currency Compra receipt, reading static
 * fields of Tarjeta_Pista2, Global, Trans_PagoServicios and Host_Recepcion. Each value is masked
 * and queued on the JamServiceReceipt under an X/Y key. This layout adds two rows of
 * Host_Recepcion values, a rate plus a second currency and amount, and moves every later row down.
 * Those static fields must be set before execute runs. After the fields are queued it requests a
 * paper cut and then calls wosaForm with a form name that ends in pageno.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Compra_MonedaCruzada extends JamMaskReceipt {

	public void execute(JamServiceReceipt receiptService, int pageno) {

        receiptService.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));

        receiptService.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        receiptService.addWosaField("X273Y134",new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"##################").trim() );

        receiptService.addWosaField("X331Y161",new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"################").trim() );

        receiptService.addWosaField("X302Y188",new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda,"###"));

        // Indexes 0 to 5 of Global.MultiLineaARecibo are read in total, so the array needs at
        // least six entries or execute throws before printing is requested.
        receiptService.addWosaField("X374Y188",new JamValidatorPicture().getString(Global.MultiLineaARecibo[5],"#[8]#").trim());

        receiptService.addWosaField("X0Y215",new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[40]#"));

        // The 9990.00000 mask keeps five digits after the point, against two in the 999,990.00
        // amount masks. This row and Y269 take the slots that hold ClaveTjt in the same-currency
        // Compra layout, so every later field sits 54 lower, two 27-unit rows. For example,
        // ClaveTjt moves from Y242 to Y296 and Folio from Y458 to Y512.
        receiptService.addWosaField("X417Y242",new JamValidatorFNumber().getString( Host_Recepcion.tipoCambioCargo,"9990.00000"));

        // The currency and the amount share row Y269, at X302 and X417.
        receiptService.addWosaField("X302Y269",new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));

        receiptService.addWosaField("X417Y269",new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));

        receiptService.addWosaField("X359Y296",new JamValidatorPicture().getString(Host_Recepcion.ClaveTjt, "#### #### ####"));

        receiptService.addWosaField("X86Y377",new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "####") );

        receiptService.addWosaField("X100Y458",new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "###") );

        receiptService.addWosaField("X114Y512",new JamValidatorPicture().getString(Host_Recepcion.Folio, "#[15]#") );

        receiptService.addWosaField("X345Y593",new JamValidatorPicture().getString(Global.MonedaComision, "###"));

        receiptService.addWosaField("X417Y593",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00"));

        receiptService.addWosaField("X0Y647",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));

        receiptService.addWosaField("X0Y674",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

        // Both branches only break, so pageno changes nothing but the form name.
        switch (pageno) {
			case 0: {
				break;
			}
			default:
				break;
        }

        // The cut is requested after all fields are queued and before wosaForm.
        receiptService.cutPaper();
        // For pageno 1 the form name is
        // JamMaskReceiptCliente_PagoServicios_Compra_MonedaCruzada.1.frm, paired with the shared
        // media file.
        receiptService.wosaForm("JamMaskReceiptCliente_"+ "PagoServicios"+ "_Compra_MonedaCruzada."+ pageno+ ".frm","JamWosaMediaReceipt40_General.wmf");
    }


}
