/*
 * Builds and prints the cross-currency collection-payment receipt. Besides the card values,
 * MultiLineaARecibo lines, NroMov and paid amount, it places tipoCambioCargo, MonedaCtaCargo and
 * ImporteCtaCargo from Host_Recepcion. Each value is formatted by a validator and stored on the
 * JamServiceReceipt under an X/Y-named key. Only after every field is added are cutPaper and
 * wosaForm called. Every value comes from a static field that must be set before execute runs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoRecaudos_SinBBDD_MonedaCruzada extends JamMaskReceipt {

    public void execute(JamServiceReceipt jsr, int lang) {

		jsr.addWosaField("X331Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		jsr.addWosaField("X503Y80",   new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

		jsr.addWosaField("X273Y134",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[20]#"));
        jsr.addWosaField("X273Y161",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[20]#"));
        jsr.addWosaField("X273Y188",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[20]#"));
		
		jsr.addWosaField("X273Y215",   new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov,"#[9]#"));
        
        jsr.addWosaField("X273Y269",    new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[20]#"));
        
        jsr.addWosaField("X273Y296",   new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda,"###"));
		jsr.addWosaField("X417Y296",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe,"999,990.00"));

		// tipoCambioCargo uses the picture "9990.00000", with five decimals, while the amount
		// pictures use two.
		jsr.addWosaField("X417Y323",   new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo,"9990.00000"));
        
		// The debit-account currency and amount share row Y350, laid out like SignoMoneda and
		// Importe on row Y296.
		jsr.addWosaField("X273Y350",   new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###"));
		jsr.addWosaField("X417Y350",   new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo,"999,990.00"));
        
        // Rows Y323 and Y350 are taken by the debit values. This pushes the commission to Y404 and
        // the farewell lines to Y458 and Y485, which is 54 (two rows of 27) lower than in the
        // single-currency receipt.
        jsr.addWosaField("X345Y404",   new JamValidatorPicture().getString(Global.MonedaComision,"###"));
        jsr.addWosaField("X446Y404",   new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"9,990.00"));
        jsr.addWosaField("X0Y458",  new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
        jsr.addWosaField("X0Y485",  new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));
        // With only a default branch, lang just becomes part of the form name; for example, lang 2
        // gives "JamMaskReceiptCliente_PagoRecaudos_SinBBDD_MonedaCruzada.2.frm".
        switch(lang)
        {

         default:
            {
            jsr.cutPaper();
            // Imprimir recibo en formato WOSA
            jsr.wosaForm("JamMaskReceiptCliente_PagoRecaudos_SinBBDD_MonedaCruzada."+lang+".frm","JamWosaMediaReceipt40_General.wmf");
            }
            break;
         }
    }
    
}
