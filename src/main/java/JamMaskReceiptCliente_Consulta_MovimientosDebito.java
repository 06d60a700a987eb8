import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Same layout as the credit movements receipt plus the debit account line at Y134, which pushes
 * every later field 54 units lower: detail starts at Y242 instead of Y188.
 */
public class JamMaskReceiptCliente_Consulta_MovimientosDebito extends JamMaskReceipt{

	/**
	 * Rows are 27 units apart, e.g. detail line 0 at Y242 and line 9 at Y242 + 9*27 = 485. Moving
	 * one field means shifting all fields below it and the form file together.
	 */
	public void execute(JamServiceReceipt printer,int language) {
		
	    //Numero de tarjeta ingresada - X:331; Y:80
	    printer.addWosaField("X331Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.PanMasked,"#[16]#"));

	    //Numero de cuenta de débito - X:273; Y:134
	    printer.addWosaField("X273Y134",(new JamValidatorPicture()).getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########"));

	    //Detalle de Movimientos - X:0; Y:242
	    printer.addWosaField("X0Y242",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[0],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:269
	    printer.addWosaField("X0Y269",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[1],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:296
	    printer.addWosaField("X0Y296",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[2],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:323
	    printer.addWosaField("X0Y323",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[3],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:350
	    printer.addWosaField("X0Y350",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[4],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:377
	    printer.addWosaField("X0Y377",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[5],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:404
	    printer.addWosaField("X0Y404",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[6],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:431
	    printer.addWosaField("X0Y431",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[7],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:458
	    printer.addWosaField("X0Y458",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[8],"#[40]#"));

	    //Detalle de Movimientos - X:0; Y:485
	    printer.addWosaField("X0Y485",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[9],"#[40]#"));

	    //Fecha, Hora Transaccion - X:273; Y:539
	    printer.addWosaField("X273Y539",(new JamValidatorPicture()).getString(Global.LineaAPantalla,"#[20]#"));

	    //Moneda de Comisión - X:359; Y:620
	    printer.addWosaField("X359Y620",(new JamValidatorPicture()).getString(Global.MonedaComision,"###"));

	    //Importe de Comisión - X:446; Y:620
	    printer.addWosaField("X446Y620",(new JamValidatorFNumber()).getString(Host_Recepcion.importeComision,"9,990.00"));

	    //Linea de despedida - X:0; Y:674
	    printer.addWosaField("X0Y674",(new JamValidatorPicture()).getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea de despedida - X:0; Y:701
	    printer.addWosaField("X0Y701",(new JamValidatorPicture()).getString(Global.LineaDespedida2,"#[40]#"));

		// Every language goes to default; only the form file name differs by language.
		switch(language) {
		default:
		    printer.cutPaper();
		    // Paper is cut before the form is sent, as in the other receipts; keep this order
		    // unless the printer service behaves differently.
		    printer.wosaForm("JamMaskReceiptCliente_Consulta_MovimientosDebito." + language + ".frm","JamWosaMediaReceipt40_General.wmf");
		}
	}
}
