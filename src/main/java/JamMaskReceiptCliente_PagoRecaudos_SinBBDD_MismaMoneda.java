/*
 * Builds and prints a single-currency collection-payment receipt. execute reads static fields of
 * Tarjeta_Pista2, Global and Trans_PagoRecaudos, formats each one through a picture or number
 * validator, and registers it on the JamServiceReceipt under a key that names an X and Y position.
 * After all fields are added, it cuts the paper and calls wosaForm. The static fields must already
 * hold the current transaction's values when execute runs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoRecaudos_SinBBDD_MismaMoneda extends JamMaskReceipt {

    public void execute(JamServiceReceipt jsr, int lang) {

		// The two card values share row Y80: Pan uses picture "#[6]#" and Pan4ultimos uses
		// "#[4]#".
		jsr.addWosaField("X331Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		jsr.addWosaField("X503Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

		jsr.addWosaField("X273Y134",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[20]#"));
        jsr.addWosaField("X273Y161",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[20]#"));
        jsr.addWosaField("X273Y188",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[20]#"));
		
		jsr.addWosaField("X273Y215",   new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov,"#[9]#"));
        
        // Rows step down by 27 in Y. MultiLineaARecibo[1] goes at Y269, so row Y242 below NroMov
        // (Y215) stays empty.
        jsr.addWosaField("X273Y269",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[20]#"));
        
        jsr.addWosaField("X273Y296",   new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda,"###"));
		jsr.addWosaField("X417Y296",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe,"999,990.00"));
        
        jsr.addWosaField("X345Y350",   new JamValidatorPicture().getString(Global.MonedaComision,"###"));
        jsr.addWosaField("X446Y350",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"9,990.00"));
        jsr.addWosaField("X0Y404",  new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
        jsr.addWosaField("X0Y431",  new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));
        // The switch has only a default branch, so every lang value prints the same way. lang only
        // picks the form file; for example, lang 1 gives
        // "JamMaskReceiptCliente_PagoRecaudos_SinBBDD_MismaMoneda.1.frm".
        switch(lang)
        {

         default:
            {
            jsr.cutPaper();
            // Imprimir recibo en formato WOSA
            jsr.wosaForm("JamMaskReceiptCliente_PagoRecaudos_SinBBDD_MismaMoneda."+lang+".frm","JamWosaMediaReceipt40_General.wmf");
            }
            break;
         }
    }
    
}
