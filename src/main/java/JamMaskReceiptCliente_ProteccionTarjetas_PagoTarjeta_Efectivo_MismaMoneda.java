/*
 * Prints a combined receipt for paying a card in cash and for card protection. The upper block
 * lists the paid card, the payment amount, the amount without ITF, the tax and the commission. A
 * date, time, cashier and operation line follows at Y404, then the protection block from Y512 to
 * Y647 and two closing lines. All values are read from Trans_ProteccionTarjetas, Tarjeta_Pista2,
 * Global and Host_Recepcion when execute runs, and fields are added before the paper is cut and
 * the form is loaded.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_Efectivo_MismaMoneda extends JamMaskReceipt {

	public void execute(JamServiceReceipt Papel, int Idioma) {

		//BIN + 4 últimos
		Papel.addWosaField("X331Y80", new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,  "#[6]#") );
		Papel.addWosaField("X503Y80", new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,  "#[4]#") );
		// The picture has 16 positions with no grouping, so the paid card number prints as one
		// unbroken run, unlike the masked BIN and last four at Y80.
		Papel.addWosaField("X331Y134", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumTarjetaPagoTJ, "################"));
		// Mismo tipo de moneda de la TJ
		Papel.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ, "###"));
		Papel.addWosaField("X417Y161", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImportePagoTJ, "999,990.00"));
		Papel.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ, "###"));
		Papel.addWosaField("X417Y188", new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteSinITFPagoTJ, "999,990.00"));
		// MonedaComisionPagoTJ labels both the tax row here and the commission row at Y269, so a
		// single currency serves both.
		Papel.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ, "###"));
		Papel.addWosaField("X417Y215", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImpuestoPagoTJ, "999,990.00"));
		//Mismo tipo de moneda de la TJ
		Papel.addWosaField("X345Y269", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ, "###"));
		Papel.addWosaField("X446Y269", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionPagoTJ, "9,990.00"));

		//Impresion de T numerica
		Papel.addWosaField("X0Y404", new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY"));
		Papel.addWosaField("X158Y404", new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss"));
		Papel.addWosaField("X302Y404", new JamValidatorPicture().getString(Global.IdCajero, "####"));		//4
		Papel.addWosaField("X388Y404", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############"));		//12

		// Indexing [0] throws if MultiLineaARecibo is null or has no elements.
		Papel.addWosaField("X273Y512", new JamValidatorPicture( ).getString(Global.MultiLineaARecibo[ 0 ], "#[20]#" ).trim( ) );
		Papel.addWosaField("X273Y539", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda,"###"));
		Papel.addWosaField("X446Y539", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "9,990.00"));

		Papel.addWosaField("X259Y566",new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado,"#### #### ##########").trim());

		Papel.addWosaField("X345Y593",new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago,"#[15]#").trim());

		// This second commission reads Global and Host_Recepcion rather than the PagoTJ fields
		// used at Y269.
		Papel.addWosaField("X345Y647",new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		Papel.addWosaField("X446Y647",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
		//despedida
		Papel.addWosaField("X0Y782", new JamValidatorPicture().getString( Global.LineaDespedida1,  "#[40]#"  ) );
		Papel.addWosaField("X0Y809",  new JamValidatorPicture().getString( Global.LineaDespedida2,  "#[40]#"  ) );
		// Enviamos la impresion a la Impresora y cargamos el formulario al mismo tiempo
		switch (Idioma) {
			// Idioma only alters the .frm name, so 1 loads
			// "JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_Efectivo_MismaMoneda.1.frm",
			// and every value reaches this default branch.
			default:
				Papel.cutPaper();
				Papel.wosaForm("JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_Efectivo_MismaMoneda."+Idioma+".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}

	}
	
}
