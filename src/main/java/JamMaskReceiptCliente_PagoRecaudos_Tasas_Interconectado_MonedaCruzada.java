/*
 * Fills and prints the cross-currency collection-payment receipt with a labelled parameter block.
 * It places the card values, MultiLineaARecibo lines, NroMov, the ParametrosRecibo label/value
 * rows, the paid amount, then tipoCambioCargo, MonedaCtaCargo and ImporteCtaCargo from
 * Host_Recepcion, and finally commission and farewell lines. Every value is read from static
 * fields that must hold the current transaction before execute runs. Each value is formatted by a
 * picture or number validator and added under an X/Y-named key. cutPaper and wosaForm follow only
 * after all fields are in place.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoRecaudos_Tasas_Interconectado_MonedaCruzada extends JamMaskReceipt {

    public void execute(JamServiceReceipt jsr, int lang) {

        jsr.addWosaField("X331Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
        jsr.addWosaField("X503Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        jsr.addWosaField("X273Y134",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[20]#"));
        jsr.addWosaField("X273Y161",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[20]#"));
        jsr.addWosaField("X273Y188",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[20]#"));
        
        jsr.addWosaField("X273Y215",   new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov,"#[9]#"));
        
        // Label/value pairs match ParametrosRecibo[0], [1], [3], [2] with MultiLineaARecibo[7],
        // [8], [11], [9]. Because [3] precedes [2] in row order, keep each pair together when
        // changing the layout.
        jsr.addWosaField("X0Y242",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0],"#[17]#"));
        jsr.addWosaField("X273Y242",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[7],"#[20]#"));        
        jsr.addWosaField("X0Y269",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1],"#[17]#"));
        jsr.addWosaField("X273Y269",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[8],"#[20]#"));
        jsr.addWosaField("X0Y296",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3],"#[17]#"));
        jsr.addWosaField("X273Y296",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[11],"#[20]#"));
        jsr.addWosaField("X0Y323",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2],"#[17]#"));
        jsr.addWosaField("X273Y323",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[9],"#[20]#"));        
        // The full-width line uses MultiLineaARecibo[10] with picture "#[40]#" at X0.
        jsr.addWosaField("X0Y350",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[10],"#[40]#"));

        jsr.addWosaField("X273Y404",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[20]#"));
        
        // The paid amount sits on Y431, right after MultiLineaARecibo[1] at Y404, with row Y377
        // left blank.
        jsr.addWosaField("X273Y431",   new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda,"###"));
        jsr.addWosaField("X417Y431",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe,"999,990.00"));

        // The exchange rate takes the row directly under the amount (Y458) and uses picture
        // "9990.00000", with five decimals.
        jsr.addWosaField("X417Y458",   new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo,"9990.00000"));
        
        // The debit-account currency and amount share row Y485, mirroring SignoMoneda and Importe
        // two rows above.
        jsr.addWosaField("X273Y485",   new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###"));
        jsr.addWosaField("X417Y485",   new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo,"999,990.00"));
        
        // The commission moves to Y539, 54 lower than in the single-currency parameter receipt, to
        // make room for the two extra rows. The farewell lines follow at Y593 and Y620.
        jsr.addWosaField("X345Y539",   new JamValidatorPicture().getString(Global.MonedaComision,"###"));
        jsr.addWosaField("X446Y539",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"9,990.00"));
        jsr.addWosaField("X0Y593",  new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
        jsr.addWosaField("X0Y620",  new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));
        // Only the default branch exists; for example, lang 1 selects
        // "JamMaskReceiptCliente_PagoRecaudos_Tasas_Interconectado_MonedaCruzada.1.frm".
        switch(lang)
        {

         default:
            {
            jsr.cutPaper();
            // Imprimir recibo en formato WOSA
            jsr.wosaForm("JamMaskReceiptCliente_PagoRecaudos_Tasas_Interconectado_MonedaCruzada."+lang+".frm","JamWosaMediaReceipt40_General.wmf");
            }
            break;
         }
    }
    
}
