/*
 * Builds the salary advance receipt. Its values come mostly from Host_Recepcion: the card values,
 * the credit account, the advance currency and amount, the loan number, the instalment count, the
 * first due date and first instalment, the commission, the total and the TCEA. It also prints the
 * two farewell lines, then cuts the paper and sends the idioma form. Every value is read from a
 * static field, so the host reply must be stored there before execute runs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_AdelantoSueldo extends JamMaskReceipt {

	public void execute(JamServiceReceipt receipt, int idioma) {

		//PAN
		receipt.addWosaField("X315Y134",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		receipt.addWosaField("X503Y134",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

		//Numero de cuenta en la que se abona el Adelanto
		receipt.addWosaField("X272Y188",new JamValidatorPicture().getString(Host_Recepcion.CuentaAbono,"#### #### ##########"));

		//Importe del Adelanto
		//Moneda
		receipt.addWosaField("X272Y215",new JamValidatorPicture().getString(Host_Recepcion.MonedaAdelanto,"###"));
		//Importe 
		receipt.addWosaField("X359Y215",new JamValidatorFNumber().getString(Host_Recepcion.ImporteAdelanto,"999,999,990.00"));

		//Numero de prestamo
		receipt.addWosaField("X272Y242",new JamValidatorPicture().getString(Host_Recepcion.NumPrestamo,"#### #### ##########"));

		//Numero cuotas
		receipt.addWosaField("X516Y350",new JamValidatorPicture().getString(Host_Recepcion.NumCuotas,"###").trim());

		//Vencimiento de la 1a cuota
		receipt.addWosaField("X272Y377",new JamValidatorPicture().getString(Host_Recepcion.Vencimiento1Cuota,"#[20]#").trim());

		//1a cuota
		//Moneda
		receipt.addWosaField("X272Y404",new JamValidatorPicture().getString(Host_Recepcion.Moneda1Cuota,"###"));
		//Importe
		receipt.addWosaField("X359Y404",new JamValidatorFNumber().getString(Host_Recepcion.Monto1Cuota,"999,999,990.00"));

		//Comision
		//Moneda
		receipt.addWosaField("X272Y431",new JamValidatorPicture().getString(Global.MonedaComision,"###"));
		//Importe
		receipt.addWosaField("X444Y431",new JamValidatorFNumber().getString(Host_Recepcion.importeComision,"9,990.00"));

		//Monto total
		//Moneda
		receipt.addWosaField("X272Y458",new JamValidatorPicture().getString(Host_Recepcion.MonedaTotal,"###"));
		//Importe
		receipt.addWosaField("X359Y458",new JamValidatorFNumber().getString(Host_Recepcion.ImporteTotal,"999,999,990.00"));

		//TCEA
		receipt.addWosaField("X431Y485",new JamValidatorFNumber().getString(Host_Recepcion.TCEA,"990.00"));

		//Linea 1 despedida
		receipt.addWosaField("X0Y782",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));

		//Linea 2 despedida
		receipt.addWosaField("X0Y809",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

		// The only case is default, which cuts the paper and then sends the form.
		switch (idioma) {

			default: 
				receipt.cutPaper();
				receipt.wosaForm("JamMaskReceiptCliente_AdelantoSueldo." + idioma + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
