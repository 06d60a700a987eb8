/*
 * Builds the cross-currency card-protection receipt that also prints the holder name. execute
 * copies values from the static holders into the service receipt, each formatted by a picture,
 * number or date mask and keyed as X<number>Y<number>. It then cuts the paper and hands over the
 * form and media file names. No value changes which fields are added, and the holders are read at
 * call time, so they must already hold the transaction.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Método: ProteccionTarjetas.PagoPorTarjeta.MonedaCruzada.
 * Incluye el nombre del titular de la Tarjeta.
 */
public class JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_MonedaCruzadaTitular extends JamMaskReceipt{

	public void execute(JamServiceReceipt serviceReceipt, int language){
		// Row Y80 takes the card number from two fields: Pan with "#[6]#" at X331 and Pan4ultimos
		// with "#[4]#" at X503.
		serviceReceipt.addWosaField("X331Y80" 	, new JamValidatorPicture().getString((Tarjeta_Pista2.Pan),"#[6]#"));
		serviceReceipt.addWosaField("X503Y80" 	, new JamValidatorPicture().getString((Tarjeta_Pista2.Pan4ultimos),"#[4]#"));

		serviceReceipt.addWosaField("X331Y134" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.NumTarjetaPagoTJ),"################"));

		// The holder name at Y161 pushes the charged account to Y188 and the payment amount to
		// Y215.
		serviceReceipt.addWosaField("X273Y161" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.TitularPagoTJ),"#[20]#"));

		serviceReceipt.addWosaField("X273Y188" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.CtaCargoPagoTJ),"#### #### ##########"));

		serviceReceipt.addWosaField("X273Y215" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMonedaPagoTJ),"###"));

		serviceReceipt.addWosaField("X417Y215" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImportePagoTJ),"999,990.00"));

		// The exchange-rate literal uses X0 and a 40-position mask, placed between the payment
		// amount and the converted charged-account amount.
		serviceReceipt.addWosaField("X0Y242" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ),"#[40]#"));

		// The converted row uses the charged account's own currency, MonedaCtaCargoPagoTJ, rather
		// than SignoMonedaPagoTJ.
		serviceReceipt.addWosaField("X273Y269" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.MonedaCtaCargoPagoTJ),"###"));

		serviceReceipt.addWosaField("X417Y269" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteCtaCargoPagoTJ),"999,990.00"));

		serviceReceipt.addWosaField("X345Y323" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.MonedaComisionPagoTJ),"###"));

		serviceReceipt.addWosaField("X446Y323" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteComisionPagoTJ),"9,990.00"));

		// FechaAux feeds this date and the time at X158Y458, so both come from one value.
		serviceReceipt.addWosaField("X0Y458" 	, new JamValidatorDate().getString((Trans_ProteccionTarjetas.FechaAux),"DD/MM/YYYY"));

		serviceReceipt.addWosaField("X158Y458" 	, new JamValidatorDate().getString((Trans_ProteccionTarjetas.FechaAux),"hh:mm:ss"));

		serviceReceipt.addWosaField("X302Y458" 	, new JamValidatorPicture().getString((Global.IdCajero),"####"));

		serviceReceipt.addWosaField("X388Y458" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.OpAux),"############"));

		// Only the first element of MultiLineaARecibo is printed, with surrounding whitespace
		// trimmed.
		serviceReceipt.addWosaField("X273Y566" 	, new JamValidatorPicture().getString((Global.MultiLineaARecibo[0]),"#[20]#").trim());

		serviceReceipt.addWosaField("X273Y593" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMoneda),"###"));

		// ImporteSeguro is formatted with "990.00" and trimmed, unlike the untrimmed "9,990.00"
		// commission amounts.
		serviceReceipt.addWosaField("X431Y593" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteSeguro),"990.00").trim());

		serviceReceipt.addWosaField("X259Y620" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.NumCertificado),"#### #### ##########").trim());

		serviceReceipt.addWosaField("X345Y647" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.VoucherFrecuenciaPago),"#[15]#").trim());

		// The second commission row reads Global.MonedaComision and Host_Recepcion.importeComision
		// rather than the commission fields in Trans_ProteccionTarjetas.
		serviceReceipt.addWosaField("X345Y701" 	, new JamValidatorPicture().getString((Global.MonedaComision),"###"));

		serviceReceipt.addWosaField("X446Y701" 	, new JamValidatorFNumber().getString((Host_Recepcion.importeComision),"9,990.00"));

		serviceReceipt.addWosaField("X0Y836" 	, new JamValidatorPicture().getString((Global.LineaDespedida1),"#[40]#"));

		serviceReceipt.addWosaField("X0Y863" 	, new JamValidatorPicture().getString((Global.LineaDespedida2),"#[40]#"));

		// The only branch is default, so every language leads to cutPaper and then wosaForm.
		// Language 1 builds "...MonedaCruzadaTitular.1.frm" with media
		// JamWosaMediaReceipt40_General.wmf.
		switch (language){
			default:
				serviceReceipt.cutPaper();
				//Aqui se Carga el archivo de configuración del JAE.
				serviceReceipt.wosaForm("JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_MonedaCruzadaTitular." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	}
}
