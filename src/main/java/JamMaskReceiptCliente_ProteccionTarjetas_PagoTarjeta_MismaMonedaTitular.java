/*
 * Builds the same-currency card-protection receipt that also prints the holder name. execute reads
 * the static holders at call time and formats each value with a JamValidatorPicture,
 * JamValidatorFNumber or JamValidatorDate mask. It adds each result to the service receipt under
 * an X<number>Y<number> key, and after all fields it cuts the paper and passes the form and media
 * file names. No branch depends on the data, so every receipt gets the same keys.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Método: ProteccionTarjetas.PagoPorTarjeta.MismaMoneda.
 * Incluye el nombre del titular de la Tarjeta.
 */
public class JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_MismaMonedaTitular extends JamMaskReceipt{

	public void execute(JamServiceReceipt serviceReceipt, int language){
		serviceReceipt.addWosaField("X331Y80" 	, new JamValidatorPicture().getString((Tarjeta_Pista2.Pan),"#[6]#"));
		serviceReceipt.addWosaField("X503Y80" 	, new JamValidatorPicture().getString((Tarjeta_Pista2.Pan4ultimos),"#[4]#"));

		serviceReceipt.addWosaField("X331Y134" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.NumTarjetaPagoTJ),"################"));

		// The holder name, limited by the "#[20]#" mask, takes Y161 under the card number, and the
		// charged account follows at Y215.
		serviceReceipt.addWosaField("X273Y161" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.TitularPagoTJ),"#[20]#"));

		serviceReceipt.addWosaField("X273Y215" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.CtaCargoPagoTJ),"#### #### ##########"));

		serviceReceipt.addWosaField("X273Y242" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMonedaPagoTJ),"###"));

		// The payment amount mask "999,990.00" is wider than the "9,990.00" masks used for the
		// commission amounts below.
		serviceReceipt.addWosaField("X417Y242" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImportePagoTJ),"999,990.00"));

		serviceReceipt.addWosaField("X345Y296" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.MonedaComisionPagoTJ),"###"));

		serviceReceipt.addWosaField("X446Y296" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteComisionPagoTJ),"9,990.00"));

		// FechaAux supplies both the date here and the time at X158Y404.
		serviceReceipt.addWosaField("X0Y404" 	, new JamValidatorDate().getString((Trans_ProteccionTarjetas.FechaAux),"DD/MM/YYYY"));

		serviceReceipt.addWosaField("X158Y404" 	, new JamValidatorDate().getString((Trans_ProteccionTarjetas.FechaAux),"hh:mm:ss"));

		serviceReceipt.addWosaField("X302Y404" 	, new JamValidatorPicture().getString((Global.IdCajero),"####"));

		serviceReceipt.addWosaField("X388Y404" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.OpAux),"############"));

		// Only the first line of MultiLineaARecibo is printed, trimmed of surrounding whitespace.
		serviceReceipt.addWosaField("X273Y512" 	, new JamValidatorPicture().getString((Global.MultiLineaARecibo[0]),"#[20]#").trim());

		serviceReceipt.addWosaField("X273Y539" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMoneda),"###"));

		// ImporteSeguro is formatted with "990.00" and trimmed, unlike the amounts placed at X446.
		serviceReceipt.addWosaField("X431Y539" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteSeguro),"990.00").trim());

		serviceReceipt.addWosaField("X259Y566" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.NumCertificado),"#### #### ##########").trim());

		serviceReceipt.addWosaField("X345Y593" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.VoucherFrecuenciaPago),"#[15]#").trim());

		serviceReceipt.addWosaField("X345Y647" 	, new JamValidatorPicture().getString((Global.MonedaComision),"###"));

		// This amount comes from Host_Recepcion.importeComision and its currency from
		// Global.MonedaComision, both read when execute runs.
		serviceReceipt.addWosaField("X446Y647" 	, new JamValidatorFNumber().getString((Host_Recepcion.importeComision),"9,990.00"));

		serviceReceipt.addWosaField("X0Y782" 	, new JamValidatorPicture().getString((Global.LineaDespedida1),"#[40]#"));

		serviceReceipt.addWosaField("X0Y809" 	, new JamValidatorPicture().getString((Global.LineaDespedida2),"#[40]#"));

		// With only a default branch, language just picks the form file, so 1 gives
		// "...MismaMonedaTitular.1.frm". cutPaper is called before wosaForm on every path.
		switch (language){
			default:
				serviceReceipt.cutPaper();
				//Aqui se Carga el archivo de configuración del JAE.
				serviceReceipt.wosaForm("JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_MismaMonedaTitular." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	}
}
