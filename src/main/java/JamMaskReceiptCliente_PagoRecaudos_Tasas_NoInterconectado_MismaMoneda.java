/*
 * Fills and prints a single-currency collection-payment receipt with a labelled parameter block
 * and three extra full-width lines after the commission. Values come from static fields of
 * Tarjeta_Pista2, Global and Trans_PagoRecaudos, which must be set before execute is called. Each
 * one is formatted through a picture or number validator and registered on the JamServiceReceipt
 * under an X/Y-named key. After the last field is added, the paper is cut and wosaForm prints the
 * form whose name includes lang.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoRecaudos_Tasas_NoInterconectado_MismaMoneda extends JamMaskReceipt {

    public void execute(JamServiceReceipt jsr, int lang) {

        jsr.addWosaField("X331Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
        jsr.addWosaField("X503Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        jsr.addWosaField("X273Y134",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[20]#"));
        jsr.addWosaField("X273Y161",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[20]#"));
        jsr.addWosaField("X273Y188",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[20]#"));
        
        jsr.addWosaField("X273Y215",   new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov,"#[9]#"));
        
        // ParametrosRecibo[0], [1], [3], [2] label the values MultiLineaARecibo[7], [8], [11], [9]
        // on rows Y242 to Y323. Note that [3] comes before [2], so reorder pairs, not single
        // fields.
        jsr.addWosaField("X0Y242",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0],"#[17]#"));
        jsr.addWosaField("X273Y242",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[7],"#[20]#"));        
        jsr.addWosaField("X0Y269",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1],"#[17]#"));
        jsr.addWosaField("X273Y269",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[8],"#[20]#"));
        jsr.addWosaField("X0Y296",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3],"#[17]#"));
        jsr.addWosaField("X273Y296",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[11],"#[20]#"));
        jsr.addWosaField("X0Y323",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2],"#[17]#"));
        jsr.addWosaField("X273Y323",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[9],"#[20]#"));        
        // MultiLineaARecibo[10] spans the row from X0 with picture "#[40]#".
        jsr.addWosaField("X0Y350",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[10],"#[40]#"));
        
        jsr.addWosaField("X273Y404",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[20]#"));
        
        // The amount row Y431 uses the transaction's SignoMoneda and Importe, formatted with "###"
        // and "999,990.00".
        jsr.addWosaField("X273Y431",   new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda,"###"));
        jsr.addWosaField("X417Y431",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe,"999,990.00"));
        
        // The commission is on Y485, with its currency taken from Global.MonedaComision.
        jsr.addWosaField("X345Y485",   new JamValidatorPicture().getString(Global.MonedaComision,"###"));
        jsr.addWosaField("X446Y485",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"9,990.00"));
        
        // MultiLineaARecibo[12], [13] and [14] fill rows Y539, Y566 and Y593 at full width, one
        // blank row below the commission. These three rows are not in the interconnected receipts.
        jsr.addWosaField("X0Y539",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[12],"#[40]#"));
        jsr.addWosaField("X0Y566",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[13],"#[40]#"));
        jsr.addWosaField("X0Y593",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[14],"#[40]#"));
        
        // The farewell lines sit at Y647 and Y674, 108 lower than the interconnected
        // single-currency receipt's Y539: three added rows plus one blank row, each 27.
        jsr.addWosaField("X0Y647",  new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
        jsr.addWosaField("X0Y674",  new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));
        // Every lang value takes the default branch; for example, lang 0 yields
        // "JamMaskReceiptCliente_PagoRecaudos_Tasas_NoInterconectado_MismaMoneda.0.frm".
        switch(lang)
        {

         default:
            {
            jsr.cutPaper();
            // Imprimir recibo en formato WOSA
            jsr.wosaForm("JamMaskReceiptCliente_PagoRecaudos_Tasas_NoInterconectado_MismaMoneda."+lang+".frm","JamWosaMediaReceipt40_General.wmf");
            }
            break;
         }
    }
    
}
