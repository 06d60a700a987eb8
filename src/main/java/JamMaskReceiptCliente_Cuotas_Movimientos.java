import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Installment movements receipt: the card is split into its first 6 and last 4 digits, followed by
 * ten detail lines from slots 0 to 9 of Global.MultiLineaARecibo.
 */
public class JamMaskReceiptCliente_Cuotas_Movimientos extends JamMaskReceipt{

	/**
	 * Detail rows run from Y188 to Y431, 27 units apart. The commission is two rows lower at Y485
	 * and the closing lines at Y539 and Y566; a new detail row shifts all of them.
	 */
	public void execute(JamServiceReceipt printer,int language) {
		
	    //Los 6 primeros dígitos de la tarjeta
	    printer.addWosaField("X331Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.Pan,"#[6]#"));

	    //Los 4 últimos dígitos de la tarjeta
	    printer.addWosaField("X503Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

	    //Detalles de la operación - movimientos
	    printer.addWosaField("X0Y188",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[0],"#[40]#"));

	    //Detalles de la operación - movimientos
	    printer.addWosaField("X0Y215",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[1],"#[40]#"));

	    //Detalles de la operación - movimientos
	    printer.addWosaField("X0Y242",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[2],"#[40]#"));

	    //Detalles de la operación - movimientos
	    printer.addWosaField("X0Y269",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[3],"#[40]#"));

	    //Detalles de la operación - movimientos
	    printer.addWosaField("X0Y296",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[4],"#[40]#"));

	    //Detalles de la operación - movimientos
	    printer.addWosaField("X0Y323",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[5],"#[40]#"));

	    //Detalles de la operación - movimientos
	    printer.addWosaField("X0Y350",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[6],"#[40]#"));

	    //Detalles de la operación - movimientos
	    printer.addWosaField("X0Y377",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[7],"#[40]#"));

	    //Detalles de la operación - movimientos
	    printer.addWosaField("X0Y404",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[8],"#[40]#"));

	    //Detalles de la operación - movimientos
	    printer.addWosaField("X0Y431",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[9],"#[40]#"));

	    //Moneda de Comisión
	    printer.addWosaField("X359Y485",(new JamValidatorPicture()).getString(Global.MonedaComision,"###"));

	    //Importe de Comisión
	    printer.addWosaField("X446Y485",(new JamValidatorFNumber()).getString(Host_Recepcion.importeComision,"9,990.00"));

	    //Linea de despedida
	    printer.addWosaField("X0Y539",(new JamValidatorPicture()).getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea de despedida
	    printer.addWosaField("X0Y566",(new JamValidatorPicture()).getString(Global.LineaDespedida2,"#[40]#"));

		// Every language goes to default; the language number only picks the form file.
		switch(language) {
		default:
		    printer.cutPaper();
		    printer.wosaForm("JamMaskReceiptCliente_Cuotas_Movimientos." + language + ".frm","JamWosaMediaReceipt40_General.wmf");
		}
	}
}
