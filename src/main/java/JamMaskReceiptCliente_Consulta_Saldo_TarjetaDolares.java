import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Dollar card balance reads slots 4 to 10 of Global.MultiLineaARecibo, so the array needs at least
 * eleven entries. Slots 0 to 3 are not printed here.
 */
public class JamMaskReceiptCliente_Consulta_Saldo_TarjetaDolares extends JamMaskReceipt{

	/**
	 * Rows skip Y242 between slots 7 and 8, leaving one blank line between the two groups of
	 * detail on the printed form.
	 */
	public void execute(JamServiceReceipt printer,int language) {
		
	    //Numero de tarjeta ingresada - X:331; Y:80
	    printer.addWosaField("X331Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.PanMasked,"#[16]#"));

	    //Detalle de saldo - X:0; Y:134
	    printer.addWosaField("X0Y134",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[4],"#[40]#"));

	    //Detalle de saldo - X:0; Y:161
	    printer.addWosaField("X0Y161",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[5],"#[40]#"));

	    //Detalle de saldo - X:0; Y:188
	    printer.addWosaField("X0Y188",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[6],"#[40]#"));

	    //Detalle de saldo - X:0; Y:215
	    printer.addWosaField("X0Y215",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[7],"#[40]#"));

	    //Detalle de saldo - X:0; Y:269
	    printer.addWosaField("X0Y269",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[8],"#[40]#"));

	    //Detalle de saldo - X:0; Y:296
	    printer.addWosaField("X0Y296",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[9],"#[40]#"));

	    //Detalle de saldo - X:0; Y:323
	    printer.addWosaField("X0Y323",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[10],"#[40]#"));

	    //Moneda de Comisión - X:345; Y:377
	    printer.addWosaField("X345Y377",(new JamValidatorPicture()).getString(Global.MonedaComision,"###"));

	    //Importe de Comisión - X:446; Y:377
	    printer.addWosaField("X446Y377",(new JamValidatorFNumber()).getString(Host_Recepcion.importeComision,"9,990.00"));

	    //Linea de despedida - X:0; Y:431
	    printer.addWosaField("X0Y431",(new JamValidatorPicture()).getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea de despedida - X:0; Y:458
	    printer.addWosaField("X0Y458",(new JamValidatorPicture()).getString(Global.LineaDespedida2,"#[40]#"));

		// Every language goes to default; the language number only picks the form file.
		switch(language) {
		default:
		    printer.cutPaper();
		    printer.wosaForm("JamMaskReceiptCliente_Consulta_Saldo_TarjetaDolares." + language + ".frm","JamWosaMediaReceipt40_General.wmf");
		}
	}
}
