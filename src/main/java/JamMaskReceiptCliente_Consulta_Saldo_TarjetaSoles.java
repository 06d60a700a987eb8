import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Soles card balance prints slots 0 to 10 of Global.MultiLineaARecibo, eleven entries in all; a
 * shorter array throws at the highest index used.
 */
public class JamMaskReceiptCliente_Consulta_Saldo_TarjetaSoles extends JamMaskReceipt{

	/**
	 * Slots 0 to 7 print from Y134 to Y350, then one row (Y377) is skipped before slots 8 to 10.
	 * The commission currency sits at X345 rather than X359, as on the dollar receipt.
	 */
	public void execute(JamServiceReceipt printer,int language) {
		
	    //Numero de tarjeta ingresada - X:331; Y:80
	    printer.addWosaField("X331Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.PanMasked,"#[16]#"));

	    //Detalle de saldo - X:0; Y:134
	    printer.addWosaField("X0Y134",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[0],"#[40]#"));

	    //Detalle de saldo - X:0; Y:161
	    printer.addWosaField("X0Y161",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[1],"#[40]#"));

	    //Detalle de saldo - X:0; Y:188
	    printer.addWosaField("X0Y188",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[2],"#[40]#"));

	    //Detalle de saldo - X:0; Y:215
	    printer.addWosaField("X0Y215",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[3],"#[40]#"));

	    //Detalle de saldo - X:0; Y:269
	    printer.addWosaField("X0Y269",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[4],"#[40]#"));

	    //Detalle de saldo - X:0; Y:296
	    printer.addWosaField("X0Y296",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[5],"#[40]#"));

	    //Detalle de saldo - X:0; Y:323
	    printer.addWosaField("X0Y323",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[6],"#[40]#"));

	    //Detalle de saldo - X:0; Y:350
	    printer.addWosaField("X0Y350",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[7],"#[40]#"));

	    //Detalle de saldo - X:0; Y:404
	    printer.addWosaField("X0Y404",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[8],"#[40]#"));

	    //Detalle de saldo - X:0; Y:431
	    printer.addWosaField("X0Y431",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[9],"#[40]#"));

	    //Detalle de saldo - X:0; Y:458
	    printer.addWosaField("X0Y458",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[10],"#[40]#"));

	    //Moneda de Comisión - X:345; Y:512
	    printer.addWosaField("X345Y512",(new JamValidatorPicture()).getString(Global.MonedaComision,"###"));

	    //Importe de Comisión - X:446; Y:512
	    printer.addWosaField("X446Y512",(new JamValidatorFNumber()).getString(Host_Recepcion.importeComision,"9,990.00"));

	    //Linea de despedida - X:0; Y:566
	    printer.addWosaField("X0Y566",(new JamValidatorPicture()).getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea de despedida - X:0; Y:593
	    printer.addWosaField("X0Y593",(new JamValidatorPicture()).getString(Global.LineaDespedida2,"#[40]#"));

		// Every language goes to default; the language number only picks the form file.
		switch(language) {
		default:
		    printer.cutPaper();
		    printer.wosaForm("JamMaskReceiptCliente_Consulta_Saldo_TarjetaSoles." + language + ".frm","JamWosaMediaReceipt40_General.wmf");
		}
	}
}
