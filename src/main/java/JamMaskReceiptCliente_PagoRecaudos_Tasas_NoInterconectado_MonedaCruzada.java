/*
 * Fills and prints the cross-currency collection-payment receipt with a labelled parameter block
 * and three extra full-width lines. Its layout runs top to bottom: card values, MultiLineaARecibo
 * lines and NroMov, the ParametrosRecibo label/value rows, the paid amount, then tipoCambioCargo,
 * MonedaCtaCargo and ImporteCtaCargo from Host_Recepcion, the commission, MultiLineaARecibo[12] to
 * [14], and the farewell lines. All data comes from static fields that must hold the current
 * transaction before execute runs. Each value is formatted by a validator and added under an
 * X/Y-named key before cutPaper and wosaForm are called.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoRecaudos_Tasas_NoInterconectado_MonedaCruzada extends JamMaskReceipt {

    public void execute(JamServiceReceipt jsr, int lang) {

        jsr.addWosaField("X331Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
        jsr.addWosaField("X503Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        jsr.addWosaField("X273Y134",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[20]#"));
        jsr.addWosaField("X273Y161",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[20]#"));
        jsr.addWosaField("X273Y188",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[20]#"));
        
        jsr.addWosaField("X273Y215",   new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov,"#[9]#"));
        
        // The pairs use ParametrosRecibo[0], [1], [3], [2] against MultiLineaARecibo[7], [8],
        // [11], [9]. The [3]-before-[2] order means a label and its value must be moved as a unit.
        jsr.addWosaField("X0Y242",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0],"#[17]#"));
        jsr.addWosaField("X273Y242",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[7],"#[20]#"));        
        jsr.addWosaField("X0Y269",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1],"#[17]#"));
        jsr.addWosaField("X273Y269",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[8],"#[20]#"));
        jsr.addWosaField("X0Y296",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3],"#[17]#"));
        jsr.addWosaField("X273Y296",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[11],"#[20]#"));
        jsr.addWosaField("X0Y323",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2],"#[17]#"));
        jsr.addWosaField("X273Y323",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[9],"#[20]#"));        
        // This single line at X0 uses MultiLineaARecibo[10] with picture "#[40]#", closing the
        // parameter block at Y350.
        jsr.addWosaField("X0Y350",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[10],"#[40]#"));
        
        jsr.addWosaField("X273Y404",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[20]#"));
        
        jsr.addWosaField("X273Y431",   new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda,"###"));
        // The paid amount is formatted with "999,990.00", like ImporteCtaCargo two rows below.
        jsr.addWosaField("X417Y431",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe,"999,990.00"));
        
        // The exchange rate goes on Y458 with picture "9990.00000", which keeps five decimals.
        jsr.addWosaField("X417Y458",   new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo,"9990.00000"));
        
        // The debit-account currency and amount share row Y485.
        jsr.addWosaField("X273Y485",   new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###"));
        jsr.addWosaField("X417Y485",   new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo,"999,990.00"));
        
        // The commission sits at Y539, two rows of 27 lower than in the single-currency
        // non-interconnected receipt, because of the exchange-rate and debit rows.
        jsr.addWosaField("X345Y539",   new JamValidatorPicture().getString(Global.MonedaComision,"###"));
        jsr.addWosaField("X446Y539",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"9,990.00"));
        
        // MultiLineaARecibo[12], [13] and [14] occupy Y593, Y620 and Y647, one blank row after the
        // commission, each at full width with "#[40]#".
        jsr.addWosaField("X0Y593",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[12],"#[40]#"));
        jsr.addWosaField("X0Y620",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[13],"#[40]#"));
        jsr.addWosaField("X0Y647",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[14],"#[40]#"));
        
        // The farewell lines start at Y701, 54 below the last extra line at Y647, leaving one
        // empty row between them.
        jsr.addWosaField("X0Y701",  new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
        jsr.addWosaField("X0Y728",  new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));
        // The switch has no case labels besides default, so lang only changes the form name; for
        // example, lang 2 gives
        // "JamMaskReceiptCliente_PagoRecaudos_Tasas_NoInterconectado_MonedaCruzada.2.frm".
        switch(lang)
        {

         default:
            {
            jsr.cutPaper();
            // Imprimir recibo en formato WOSA
            jsr.wosaForm("JamMaskReceiptCliente_PagoRecaudos_Tasas_NoInterconectado_MonedaCruzada."+lang+".frm","JamWosaMediaReceipt40_General.wmf");
            }
            break;
         }
    }
    
}
