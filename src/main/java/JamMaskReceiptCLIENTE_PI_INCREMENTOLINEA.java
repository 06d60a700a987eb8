/*
 * Builds a receipt showing the first multi-line message entry, the card type from
 * Trans_PublicidadInteractiva, the increase amount and the new line amount, each amount with a
 * literal S/ beside it, and the two farewell lines. It then cuts the paper and prints with the
 * idioma form.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCLIENTE_PI_INCREMENTOLINEA extends JamMaskReceipt {

    public void execute(JamServiceReceipt receipt, int idioma) {
    
    	//Linea mensaje multi linea a recibo
		receipt.addWosaField("X0Y80",new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[39]#"));   
    
		
		//Tipo de tarjeta
		receipt.addWosaField("X287Y161",new JamValidatorPicture().getString(Trans_PublicidadInteractiva.tipoTarjeta,"#[19]#").trim());   
		
		// The label is the fixed string S/ put through a three-character picture, not a currency
		// taken from transaction data.
		receipt.addWosaField("X287Y188",new JamValidatorPicture().getString("S/","###"));   
		
		// The amount is formatted with the 999,999 number pattern and then trimmed of surrounding
		// blanks.
		receipt.addWosaField("X460Y188",new JamValidatorFNumber().getString(Trans_PublicidadInteractiva.nImporteIncremento,"999,999").trim());

		receipt.addWosaField("X287Y215",new JamValidatorPicture().getString("S/","###"));   
		
		// Uses the same S/ label and 999,999 pattern as the increase amount, on the next row key
		// (Y215).
		receipt.addWosaField("X460Y215",new JamValidatorFNumber().getString(Trans_PublicidadInteractiva.nImporteNuevaLinea,"999,999").trim());


	    //Linea 1 despedida
		receipt.addWosaField("X0Y269",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea 2 despedida
		receipt.addWosaField("X0Y296",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));
  
		// The only case is default: the paper is cut, then the form is sent.
		switch (idioma) {
	
			default: 
				receipt.cutPaper();
				receipt.wosaForm("JamMaskReceiptCLIENTE_PI_INCREMENTOLINEA." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
  
    }
}
