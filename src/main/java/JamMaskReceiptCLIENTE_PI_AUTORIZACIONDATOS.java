/*
 * Builds a receipt from the first multi-line message entry and the two farewell lines in Global,
 * then cuts the paper and sends the idioma form.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCLIENTE_PI_AUTORIZACIONDATOS extends JamMaskReceipt {

    public void execute(JamServiceReceipt receipt, int idioma) {
    
    	//Linea mensaje multi linea a recibo
		receipt.addWosaField("X0Y80",new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[39]#"));   
    
	    //Linea 1 despedida
		receipt.addWosaField("X0Y323",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea 2 despedida
		receipt.addWosaField("X0Y350",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));
  
		// Every idioma falls to default, where cutPaper is called before wosaForm.
		switch (idioma) {
	
			default: 
				receipt.cutPaper();
				receipt.wosaForm("JamMaskReceiptCLIENTE_PI_AUTORIZACIONDATOS." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
  
    }
}
