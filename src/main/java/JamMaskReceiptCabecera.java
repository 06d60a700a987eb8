/*
 * Prints a receipt header with the transaction date (four-digit year) and time, the cashier id and
 * the operation number from Global, using the idioma form and without cutting the paper.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCabecera extends JamMaskReceipt {

	public void execute(JamServiceReceipt receipt, int idioma) {

		//Cabecera 
		receipt.addWosaField("X0Y134",new JamValidatorDate().getString(Global.FechaTransaccion,"DD/MM/YYYY"));
		receipt.addWosaField("X158Y134",new JamValidatorDate().getString(Global.FechaTransaccion,"hh:mm:ss"));

		//Cajero
		receipt.addWosaField("X302Y134",new JamValidatorPicture().getString(Global.IdCajero,"####"));

		//Operacion
		receipt.addWosaField("X388Y134",new JamValidatorPicture().getString(Global.OperacionVoucher,"############"));

		// No cutPaper here, unlike the customer receipt masks; every idioma only sends the form.
		switch (idioma) {
	
			default: 
				receipt.wosaForm("JamMaskReceiptCabecera." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
