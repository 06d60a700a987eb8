import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Dollar installment balance prints only the odd slots 1, 3 and 5 of Host_Recepcion.SaldoCuotas,
 * so the array needs at least six entries.
 */
public class JamMaskReceiptCliente_Cuotas_Saldo_Dolares extends JamMaskReceipt{

	/**
	 * Balances use the wide mask "9,999,999,990.00", which always keeps a digit before the point,
	 * e.g. 0 prints as 0.00 and 1234.5 as 1,234.50.
	 */
	public void execute(JamServiceReceipt printer,int language) {
		
	    //Los 6 primeros dígitos de la tarjeta
	    printer.addWosaField("X331Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.Pan,"#[6]#"));

	    //Los 4 últimos dígitos de la tarjeta
	    printer.addWosaField("X503Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

	    //Saldo de Cuotas organizado por monedas
	    printer.addWosaField("X331Y134",(new JamValidatorFNumber()).getString(Host_Recepcion.SaldoCuotas[1],"9,999,999,990.00"));

	    //Saldo de Cuotas organizado por monedas
	    printer.addWosaField("X331Y161",(new JamValidatorFNumber()).getString(Host_Recepcion.SaldoCuotas[3],"9,999,999,990.00"));

	    //Saldo de Cuotas organizado por monedas
	    printer.addWosaField("X331Y188",(new JamValidatorFNumber()).getString(Host_Recepcion.SaldoCuotas[5],"9,999,999,990.00"));

	    //Moneda de Comisión
	    printer.addWosaField("X345Y242",(new JamValidatorPicture()).getString(Global.MonedaComision,"###"));

	    //Importe de Comisión
	    printer.addWosaField("X446Y242",(new JamValidatorFNumber()).getString(Host_Recepcion.importeComision,"9,990.00"));

	    //Linea de despedida
	    printer.addWosaField("X0Y296",(new JamValidatorPicture()).getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea de despedida
	    printer.addWosaField("X0Y323",(new JamValidatorPicture()).getString(Global.LineaDespedida2,"#[40]#"));

		// Every language goes to default; the language number only picks the form file.
		switch(language) {
		default:
		    printer.cutPaper();
		    printer.wosaForm("JamMaskReceiptCliente_Cuotas_Saldo_Dolares." + language + ".frm","JamWosaMediaReceipt40_General.wmf");
		}
	}
}
