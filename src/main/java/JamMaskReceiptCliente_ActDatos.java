/*
 * Builds a receipt showing the card values from Tarjeta_Pista2, the presented phone number, the
 * commission currency and amount taken from Trans_Retiro, and the two farewell lines. It then cuts
 * the paper and prints with the idioma form.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_ActDatos extends JamMaskReceipt {
	
	public void execute(JamServiceReceipt receipt, int idioma) {
		
		//PAN
		receipt.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		receipt.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

		//Telefono presentado
		receipt.addWosaField("X273Y134",new JamValidatorPicture().getString(Trans_ActualizacionDatos.telefonoPresentado, "#[20]#").trim());
		

		//Comision
		//Moneda
		receipt.addWosaField("X345Y269",new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher,"###"));
		//Importe
		receipt.addWosaField("X446Y269",new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher,"9,990.00"));

		
		//Linea 1 despedida
		receipt.addWosaField("X0Y323",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));

		//Linea 2 despedida
		receipt.addWosaField("X0Y350",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

		// Every idioma reaches default, where cutPaper runs before wosaForm.
		switch (idioma) {
	
			default: 
				receipt.cutPaper();
				receipt.wosaForm("JamMaskReceiptCliente_ActDatos." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
