/*
 * Prints a receipt header with the transaction date and time, the cashier id and the office number
 * from Global.OficinaVoucher, with no operation number, then sends the idioma form.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCabecera_ConOficina extends JamMaskReceipt {

	public void execute(JamServiceReceipt receipt, int idioma) {

		//Cabecera 
		receipt.addWosaField("X0Y134",new JamValidatorDate().getString(Global.FechaTransaccion,"DD/MM/YYYY"));
		receipt.addWosaField("X172Y134",new JamValidatorDate().getString(Global.FechaTransaccion,"hh:mm:ss"));

		//Cajero
		receipt.addWosaField("X331Y134",new JamValidatorPicture().getString(Global.IdCajero,"####"));

		//Oficina
		receipt.addWosaField("X460Y134",new JamValidatorPicture().getString(Global.OficinaVoucher,"####"));

		// Only default exists, so idioma 2 selects JamMaskReceiptCabecera_ConOficina.2.frm; the
		// paper is not cut.
		switch (idioma) {
	
			default: 
				receipt.wosaForm("JamMaskReceiptCabecera_ConOficina." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
