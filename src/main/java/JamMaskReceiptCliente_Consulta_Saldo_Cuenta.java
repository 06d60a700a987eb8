import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Account balance receipt: slots 0 and 1 of Global.MultiLineaARecibo hold the currency and the
 * balance, not free text, so whoever fills the array must follow that order.
 */
public class JamMaskReceiptCliente_Consulta_Saldo_Cuenta extends JamMaskReceipt{

	/**
	 * The balance is trimmed after formatting so the padded 16-character field does not carry
	 * blanks into its slot at X331.
	 */
	public void execute(JamServiceReceipt printer,int language) {
		
	    //Numero de tarjeta ingresada - X:331; Y:80
	    printer.addWosaField("X331Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.PanMasked,"#[16]#"));

	    //Numero de la cuenta seleccionada - X:273; Y:134
	    printer.addWosaField("X273Y134",(new JamValidatorPicture()).getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########"));

	    //Número de CCI de la cuenta seleccionada - X:230; Y:161
	    printer.addWosaField("X230Y161",(new JamValidatorPicture()).getString(Trans_Cuentas.CuentaCCI,"### ### ############ ##"));

	    //Moneda de la cuenta seleccionada - X:273; Y:188
	    printer.addWosaField("X273Y188",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[0],"###"));

	    //Saldo de la cuenta seleccionada - X:331; Y:188
	    printer.addWosaField("X331Y188",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[1],"#[16]#").trim());

	    //Moneda de Comisión - X:359; Y:242
	    printer.addWosaField("X359Y242",(new JamValidatorPicture()).getString(Global.MonedaComision,"###"));

	    //Importe de Comisión - X:446; Y:242
	    printer.addWosaField("X446Y242",(new JamValidatorFNumber()).getString(Host_Recepcion.importeComision,"9,990.00"));

	    //Linea de despedida - X:0; Y:296
	    printer.addWosaField("X0Y296",(new JamValidatorPicture()).getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea de despedida - X:0; Y:323
	    printer.addWosaField("X0Y323",(new JamValidatorPicture()).getString(Global.LineaDespedida2,"#[40]#"));

		// Every language goes to default; the language number only picks the form file.
		switch(language) {
		default:
		    printer.cutPaper();
		    printer.wosaForm("JamMaskReceiptCliente_Consulta_Saldo_Cuenta." + language + ".frm","JamWosaMediaReceipt40_General.wmf");
		}
	}
}
