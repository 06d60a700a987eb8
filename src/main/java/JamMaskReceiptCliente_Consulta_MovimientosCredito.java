import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Builds the customer receipt for a credit movements query: card, up to ten detail lines, date and
 * time, commission and two closing lines. Every field is placed by a key of the form X<col>Y<row>,
 * which must match a field in the form file chosen at the end.
 */
public class JamMaskReceiptCliente_Consulta_MovimientosCredito extends JamMaskReceipt{

	/**
	 * Reads shared state only, so Tarjeta_Pista2, Global and Host_Recepcion must already hold this
	 * transaction's values. Global.MultiLineaARecibo needs at least ten entries or indexing 9
	 * throws.
	 */
	public void execute(JamServiceReceipt printer,int language) {
		
	    //Numero de tarjeta ingresada - X:331; Y:80
	    printer.addWosaField("X331Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.PanMasked,"#[16]#"));

	    //Detalle de Movimientos - X:0; Y:188
	    printer.addWosaField("X0Y188",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[0],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:215
	    printer.addWosaField("X0Y215",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[1],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:242
	    printer.addWosaField("X0Y242",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[2],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:269
	    printer.addWosaField("X0Y269",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[3],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:296
	    printer.addWosaField("X0Y296",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[4],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:323
	    printer.addWosaField("X0Y323",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[5],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:350
	    printer.addWosaField("X0Y350",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[6],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:377
	    printer.addWosaField("X0Y377",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[7],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:404
	    printer.addWosaField("X0Y404",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[8],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:431
	    printer.addWosaField("X0Y431",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[9],"#[40]#"));

	    //Fecha, Hora Transaccion - X:273; Y:485
	    printer.addWosaField("X273Y485",(new JamValidatorPicture()).getString(Global.LineaAPantalla,"#[20]#"));

	    //Moneda de Comisión - X:359; Y:566
	    printer.addWosaField("X359Y566",(new JamValidatorPicture()).getString(Global.MonedaComision,"###"));

	    //Importe de Comisión - X:446; Y:566
	    printer.addWosaField("X446Y566",(new JamValidatorFNumber()).getString(Host_Recepcion.importeComision,"9,990.00"));

	    //Linea de despedida - X:0; Y:620
	    printer.addWosaField("X0Y620",(new JamValidatorPicture()).getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea de despedida - X:0; Y:647
	    printer.addWosaField("X0Y647",(new JamValidatorPicture()).getString(Global.LineaDespedida2,"#[40]#"));

		// Every language value falls to default, so the form file name is the only thing that
		// varies by language. A new case must still cut paper and call wosaForm, or nothing
		// prints.
		switch(language) {
		default:
		    printer.cutPaper();
		    // The form name is the class name plus the language number, e.g. language 1 gives
		    // "JamMaskReceiptCliente_Consulta_MovimientosCredito.1.frm". Renaming the class needs
		    // the form file renamed too.
		    printer.wosaForm("JamMaskReceiptCliente_Consulta_MovimientosCredito." + language + ".frm","JamWosaMediaReceipt40_General.wmf");
		}
	}
}
