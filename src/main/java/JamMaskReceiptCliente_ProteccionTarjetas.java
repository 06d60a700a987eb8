/*
 * Prints a card-protection receipt. It shows the card's leading and trailing digits, the first
 * line of Global.MultiLineaARecibo, the insurance sign and amount, the certificate number, the
 * payment frequency and a commission. It then adds two closing lines, cuts the paper and loads the
 * form named after Idioma.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_ProteccionTarjetas extends JamMaskReceipt {

	public void execute(JamServiceReceipt Papel, int Idioma) {

		// BIN + 4 últimos
		Papel.addWosaField("X331Y80", new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,  "#[6]#") );
		Papel.addWosaField("X503Y80", new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,  "#[4]#") );
		// Indexing [0] throws if MultiLineaARecibo is null or empty, so at least one line must be
		// present before execute runs.
		Papel.addWosaField("X273Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#").trim()  );

		Papel.addWosaField("X273Y161",new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda,"###"));
		Papel.addWosaField("X431Y161",new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro,"990.00").trim());

		Papel.addWosaField("X259Y188",new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado,"#### #### ##########").trim());

		Papel.addWosaField("X345Y215",new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago,"#[15]#").trim());

		// The commission mixes sources: its currency comes from Global.MonedaComision, but its
		// amount comes from Host_Recepcion.importeComision.
		Papel.addWosaField("X345Y269",new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		Papel.addWosaField("X446Y269",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
		//despedida
		Papel.addWosaField("X0Y404", new JamValidatorPicture().getString( Global.LineaDespedida1,  "#[40]#"  ) );
		Papel.addWosaField("X0Y431", new JamValidatorPicture().getString( Global.LineaDespedida2,  "#[40]#"  ) );
		// Enviamos la impresion a la Impresora y cargamos el formulario al mismo tiempo
		switch (Idioma) {
			// Every Idioma takes this one branch. The value only changes the .frm name, for
			// example 0 gives "JamMaskReceiptCliente_ProteccionTarjetas.0.frm".
			default:
				Papel.cutPaper();
				Papel.wosaForm("JamMaskReceiptCliente_ProteccionTarjetas."+Idioma+".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}

	}
	
}
