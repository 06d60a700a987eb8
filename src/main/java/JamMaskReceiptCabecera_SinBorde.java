/*
 * Prints a receipt header whose field keys and pictures are identical to JamMaskReceiptCabecera;
 * only the form name built from idioma differs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCabecera_SinBorde extends JamMaskReceipt {

	public void execute(JamServiceReceipt receipt, int idioma) {

		//Cabecera 
		receipt.addWosaField("X0Y134",new JamValidatorDate().getString(Global.FechaTransaccion,"DD/MM/YYYY"));
		receipt.addWosaField("X158Y134",new JamValidatorDate().getString(Global.FechaTransaccion,"hh:mm:ss"));

		//Cajero
		receipt.addWosaField("X302Y134",new JamValidatorPicture().getString(Global.IdCajero,"####"));

		//Operacion
		receipt.addWosaField("X388Y134",new JamValidatorPicture().getString(Global.OperacionVoucher,"############"));

		// Default is the only branch, so every idioma value prints this form without a paper cut.
		switch (idioma) {
	
			default: 
				receipt.wosaForm("JamMaskReceiptCabecera_SinBorde." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
