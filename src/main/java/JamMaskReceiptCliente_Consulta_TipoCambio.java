import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Exchange rate receipt prints the card as two separate fields: the first 6 digits of the full PAN
 * at X331 and Pan4ultimos at X503. The form must supply whatever goes between them.
 */
public class JamMaskReceiptCliente_Consulta_TipoCambio extends JamMaskReceipt{

	/**
	 * Detail lines use a 39-character picture, one less than the 40 used on the other receipts,
	 * and only slots 0 to 4 of Global.MultiLineaARecibo are read.
	 */
	public void execute(JamServiceReceipt printer,int language) {
		
	    //Los 6 primeros dígitos de la tarjeta
	    printer.addWosaField("X331Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.Pan,"#[6]#"));

	    //Los 4 últimos dígitos de la tarjeta
	    printer.addWosaField("X503Y80",(new JamValidatorPicture()).getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

	    //Detalle de operación - Tipos de cambio
	    printer.addWosaField("X0Y188",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[0],"#[39]#"));

	    //Detalle de operación - Tipos de cambio
	    printer.addWosaField("X0Y215",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[1],"#[39]#"));

	    //Detalle de operación - Tipos de cambio
	    printer.addWosaField("X0Y242",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[2],"#[39]#"));

	    //Detalle de operación - Tipos de cambio
	    printer.addWosaField("X0Y269",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[3],"#[39]#"));

	    //Detalle de operación - Tipos de cambio
	    printer.addWosaField("X0Y296",(new JamValidatorPicture()).getString(Global.MultiLineaARecibo[4],"#[39]#"));

	    //Moneda de Comisión - X:359; Y:350
	    printer.addWosaField("X359Y350",(new JamValidatorPicture()).getString(Global.MonedaComision,"###"));

	    //Importe de Comisión - X:446; Y:350
	    printer.addWosaField("X446Y350",(new JamValidatorFNumber()).getString(Host_Recepcion.importeComision,"9,990.00"));

	    //Linea de despedida - X:0; Y:404
	    printer.addWosaField("X0Y404",(new JamValidatorPicture()).getString(Global.LineaDespedida1,"#[40]#"));

	    //Linea de despedida - X:0; Y:431
	    printer.addWosaField("X0Y431",(new JamValidatorPicture()).getString(Global.LineaDespedida2,"#[40]#"));

		// Every language goes to default; the language number only picks the form file.
		switch(language) {
		default:
		    printer.cutPaper();
		    printer.wosaForm("JamMaskReceiptCliente_Consulta_TipoCambio." + language + ".frm","JamWosaMediaReceipt40_General.wmf");
		}
	}
}
