/*
 * Fills and prints a collection-payment receipt that adds a block of labelled parameters. Four
 * rows pair a ParametrosRecibo label at X0 with a MultiLineaARecibo value at X273, followed by one
 * full-width MultiLineaARecibo line. Card data, NroMov, amount and commission come from static
 * fields of Tarjeta_Pista2, Global and Trans_PagoRecaudos, which must be set before execute. Each
 * value is formatted through a validator and registered under an X/Y-named key. Once all fields
 * are added, the paper is cut and wosaForm prints the form chosen by lang.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoRecaudos_Tasas_Interconectado_MismaMoneda extends JamMaskReceipt {

    public void execute(JamServiceReceipt jsr, int lang) {

        jsr.addWosaField("X331Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
        jsr.addWosaField("X503Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

        jsr.addWosaField("X273Y134",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[20]#"));
        jsr.addWosaField("X273Y161",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[20]#"));
        jsr.addWosaField("X273Y188",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[20]#"));
        
        jsr.addWosaField("X273Y215",   new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov,"#[9]#"));
        
        // Rows pair ParametrosRecibo[0], [1], [3], [2] with MultiLineaARecibo[7], [8], [11], [9],
        // in that order. Index 3 comes before 2, so moving a row means moving its label and value
        // together. Labels use "#[17]#" and values use "#[20]#".
        jsr.addWosaField("X0Y242",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0],"#[17]#"));
        jsr.addWosaField("X273Y242",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[7],"#[20]#"));        
        jsr.addWosaField("X0Y269",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1],"#[17]#"));
        jsr.addWosaField("X273Y269",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[8],"#[20]#"));
        jsr.addWosaField("X0Y296",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3],"#[17]#"));
        jsr.addWosaField("X273Y296",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[11],"#[20]#"));
        jsr.addWosaField("X0Y323",  new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2],"#[17]#"));
        jsr.addWosaField("X273Y323",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[9],"#[20]#"));
        // MultiLineaARecibo[10] starts at X0 with picture "#[40]#", the same picture as the
        // farewell lines, instead of sitting in the X273 column.
        jsr.addWosaField("X0Y350",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[10],"#[40]#"));
        
        // Y377 is left empty, so this block starts at Y404, 54 below the last parameter row at
        // Y350.
        jsr.addWosaField("X273Y404",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[20]#"));
        
        jsr.addWosaField("X273Y431",   new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda,"###"));
        jsr.addWosaField("X417Y431",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe,"999,990.00"));
        
        // The commission currency comes from Global.MonedaComision, not
        // Trans_PagoRecaudos.SignoMoneda, and its amount uses the narrower picture "9,990.00".
        jsr.addWosaField("X345Y485",   new JamValidatorPicture().getString(Global.MonedaComision,"###"));
        jsr.addWosaField("X446Y485",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"9,990.00"));
        jsr.addWosaField("X0Y539",  new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
        jsr.addWosaField("X0Y566",  new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));
        // Every lang value falls into the default branch. For example, lang 0 loads
        // "JamMaskReceiptCliente_PagoRecaudos_Tasas_Interconectado_MismaMoneda.0.frm" with the
        // same media file, JamWosaMediaReceipt40_General.wmf.
        switch(lang)
        {

         default:
            {
            jsr.cutPaper();
            // Imprimir recibo en formato WOSA
            jsr.wosaForm("JamMaskReceiptCliente_PagoRecaudos_Tasas_Interconectado_MismaMoneda."+lang+".frm","JamWosaMediaReceipt40_General.wmf");
            }
            break;
         }
    }
    
}
