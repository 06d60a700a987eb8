import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * CTS balance receipt shows two currency and balance pairs taken from slots 0 to 3 of
 * Global.MultiLineaARecibo in the order currency, balance, currency, balance.
 */
public class JamMaskReceiptCliente_Consulta_Saldo_CuentaCTS extends JamMaskReceipt{

	/**
	 * The second pair sits one row below the first (Y188 to Y215, 27 units). The commission moves
	 * to Y323, leaving a gap the form file has to match.
	 */
	public void execute(JamServiceReceipt printer,int language) {
		
	    //Numero de tarjeta ingresada - X:331; Y:80
	    printer.addWosaField("X331Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.PanMasked,"#[16]#"));

	    //Numero de la cuenta seleccionada - X:273; Y:134
	    printer.addWosaField("X273Y134",(new JamValidatorPicture()).getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########"));

	    //Número de CCI de la cuenta seleccionada - X:230; Y:161
	    printer.addWosaField("X230Y161",(new JamValidatorPicture()).getString(Trans_Cuentas.CuentaCCI,"### ### ############ ##"));

	    //Moneda del primer saldo - X:273; Y:188
	    printer.addWosaField("X273Y188",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[0],"###"));

	    //Primer saldo - X:331; Y:188
	    printer.addWosaField("X331Y188",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[1],"#[16]#").trim());

	    //Moneda del segundo saldo - X:273; Y:215
	    printer.addWosaField("X273Y215",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[2],"###"));

	    //Segundo saldo - X:331; Y:215
	    printer.addWosaField("X331Y215",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[3],"#[16]#").trim());

	    //Moneda de Comisión - X:359; Y:323
	    printer.addWosaField("X359Y323",(new JamValidatorPicture()).getString(Global.MonedaComision,"###"));

	    //Importe de Comisión - X:446; Y:323
	    printer.addWosaField("X446Y323",(new JamValidatorFNumber()).getString(Host_Recepcion.importeComision,"9,990.00"));

	    //Linea de despedida - X:0; Y:377
	    printer.addWosaField("X0Y377",(new JamValidatorPicture()).getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea de despedida - X:0; Y:404
	    printer.addWosaField("X0Y404",(new JamValidatorPicture()).getString(Global.LineaDespedida2,"#[40]#"));

		// Every language goes to default; the language number only picks the form file.
		switch(language) {
		default:
		    printer.cutPaper();
		    printer.wosaForm("JamMaskReceiptCliente_Consulta_Saldo_CuentaCTS." + language + ".frm","JamWosaMediaReceipt40_General.wmf");
		}
	}
}
