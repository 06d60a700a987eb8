/*
 * Prints the cash card-payment and card-protection receipt with an extra cardholder row at Y161.
 * It shows the paid card, the holder, the payment, the amount without ITF, the tax and the
 * commission, a date/time/cashier/operation line at Y458, the protection details from Y566 to Y701
 * and closing lines at Y836 and Y863. The holder row pushes each later block 54 down in Y, which
 * is why the payment rows start at Y215. Values are read from Trans_ProteccionTarjetas,
 * Tarjeta_Pista2, Global and Host_Recepcion at call time. All fields are added before cutPaper and
 * wosaForm.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_Efectivo_MismaMonedaTitular extends JamMaskReceipt {

	public void execute(JamServiceReceipt Papel, int Idioma) {

		//BIN + 4 últimos
		Papel.addWosaField("X331Y80", new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,  "#[6]#") );
		Papel.addWosaField("X503Y80", new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,  "#[4]#") );
		Papel.addWosaField("X331Y134", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumTarjetaPagoTJ, "################"));

		// The holder is printed with a 20-position picture and no trim, so any padding the picture
		// produces reaches the field as is.
		Papel.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.TitularPagoTJ, "#[20]#"));
		// Mismo tipo de moneda de la TJ
		Papel.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ, "###"));
		Papel.addWosaField("X417Y215", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImportePagoTJ, "999,990.00"));
		Papel.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ, "###"));
		Papel.addWosaField("X417Y242", new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteSinITFPagoTJ, "999,990.00"));
		// The tax row and the commission row at Y323 both take their sign from
		// MonedaComisionPagoTJ.
		Papel.addWosaField("X273Y269", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ, "###"));
		Papel.addWosaField("X417Y269", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImpuestoPagoTJ, "999,990.00"));
		//Mismo tipo de moneda de la TJ
		Papel.addWosaField("X345Y323", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ, "###"));
		Papel.addWosaField("X446Y323", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionPagoTJ, "9,990.00"));

		//Impresion de T numerica
		Papel.addWosaField("X0Y458",new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY" ) );
		Papel.addWosaField("X158Y458", new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss" ));
		Papel.addWosaField("X302Y458", new JamValidatorPicture().getString(Global.IdCajero, "####" ));		//4
		Papel.addWosaField("X388Y458", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############" ));		//12

		// MultiLineaARecibo must be non-null and hold at least one element, or the [0] access
		// throws before any later field is added.
		Papel.addWosaField("X273Y566", new JamValidatorPicture( ).getString( Global.MultiLineaARecibo[ 0 ], "#[20]#" ).trim( ) );
		Papel.addWosaField("X273Y593",new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda,"###"));
		Papel.addWosaField("X446Y593", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "9,990.00"));
		Papel.addWosaField("X259Y620",new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado,"#### #### ##########").trim());
		Papel.addWosaField("X345Y647",new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago,"#[15]#").trim());
		// The commission currency and amount here come from Global and Host_Recepcion, separate
		// from the PagoTJ commission at Y323.
		Papel.addWosaField("X345Y701",new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		Papel.addWosaField("X446Y701",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
		//despedida
		Papel.addWosaField("X0Y836", new JamValidatorPicture().getString( Global.LineaDespedida1,  "#[40]#"  ) );
		Papel.addWosaField("X0Y863",  new JamValidatorPicture().getString( Global.LineaDespedida2,  "#[40]#"  ) );
		// Enviamos la impresion a la Impresora y cargamos el formulario al mismo tiempo
		switch (Idioma) {
			// With default as the only case, Idioma affects just the form file name, so 3 gives
			// "JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_Efectivo_MismaMonedaTitular.3.frm".
			default:
				Papel.cutPaper();
				Papel.wosaForm("JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_Efectivo_MismaMonedaTitular."+Idioma+".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}

	}
	
}
