/*
 * Prints a receipt header with the same four values as JamMaskReceiptCabecera_ConOficina. Its keys
 * use row Y80 instead of Y134, and the date key is X-1 instead of X0.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCabecera_Error extends JamMaskReceipt {

	public void execute(JamServiceReceipt receipt, int idioma) {

		//Cabecera 
		receipt.addWosaField("X-1Y80",new JamValidatorDate().getString(Global.FechaTransaccion,"DD/MM/YYYY"));
		receipt.addWosaField("X172Y80",new JamValidatorDate().getString(Global.FechaTransaccion,"hh:mm:ss"));

		//Cajero
		receipt.addWosaField("X331Y80",new JamValidatorPicture().getString(Global.IdCajero,"####"));

		//Oficina
		receipt.addWosaField("X460Y80",new JamValidatorPicture().getString(Global.OficinaVoucher,"####"));

		// Every idioma takes default and sends the form without cutting the paper.
		switch (idioma) {
	
			default: 
				receipt.wosaForm("JamMaskReceiptCabecera_Error." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
