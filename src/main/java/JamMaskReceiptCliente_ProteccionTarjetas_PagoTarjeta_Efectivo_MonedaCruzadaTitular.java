/*
 * Fills one card-protection receipt by copying values from the static holders Tarjeta_Pista2,
 * Trans_ProteccionTarjetas, Global and Host_Recepcion into the service receipt. Each value passes
 * through a validator mask and is stored under a key of the form X<number>Y<number>. The single
 * execute method works in three phases: it adds every field, cuts the paper, then names the form
 * file and media file. Values are read when execute runs, so the holders must already hold this
 * transaction's data. This variant prints the holder name, a currency-conversion block and a tax
 * line alongside the payment, commission and insurance figures.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Método: ProteccionTarjetas.PagoPorTarjeta-Efectivo.MonedaCruzada.ConTitular
 * Descripción: Recibo referente a ProteccionTarjetas.PagoTarjeta-Efectivo.MonedaCruzada.
 * Incluye el nombre del titular de la Tarjeta.
 */
public class JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_Efectivo_MonedaCruzadaTitular extends JamMaskReceipt{

	/**
	 * Apart from language, which only selects the form file name, nothing in the input changes the
	 * flow, so every call adds the same keys in the same order.
	 */
	public void execute(JamServiceReceipt serviceReceipt, int language){
		// Two sources share the Y80 row: Pan goes through mask "#[6]#" at X331 and Pan4ultimos
		// through "#[4]#" at X503.
		serviceReceipt.addWosaField("X331Y80" 	, new JamValidatorPicture().getString((Tarjeta_Pista2.Pan),"#[6]#"));
		serviceReceipt.addWosaField("X503Y80" 	, new JamValidatorPicture().getString((Tarjeta_Pista2.Pan4ultimos),"#[4]#"));

		serviceReceipt.addWosaField("X331Y134" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.NumTarjetaPagoTJ),"################"));

		serviceReceipt.addWosaField("X273Y161" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.TitularPagoTJ),"#[20]#"));

		// SignoMonedaPagoTJ is formatted again at Y242, so the payment amount row and the next
		// amount row carry the same currency sign.
		serviceReceipt.addWosaField("X273Y215" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMonedaPagoTJ),"###"));

		serviceReceipt.addWosaField("X417Y215" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImportePagoTJ),"999,990.00"));

		serviceReceipt.addWosaField("X273Y242" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMonedaPagoTJ),"###"));

		// Unlike the other amounts here, ImporteSinITFPagoTJ goes through JamValidatorANumber
		// instead of JamValidatorFNumber, with the same "999,990.00" mask.
		serviceReceipt.addWosaField("X417Y242" 	, new JamValidatorANumber().getString((Trans_ProteccionTarjetas.ImporteSinITFPagoTJ),"999,990.00"));

		// MonedaComisionPagoTJ labels the ImpuestoPagoTJ amount on this row and is read again at
		// Y377 for the commission amount.
		serviceReceipt.addWosaField("X273Y269" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.MonedaComisionPagoTJ),"###"));

		serviceReceipt.addWosaField("X417Y269" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImpuestoPagoTJ),"999,990.00"));

		// The exchange-rate literal starts at X0 and takes the full "#[40]#" mask, so it spans the
		// row instead of being paired with an amount.
		serviceReceipt.addWosaField("X0Y296" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ),"#[40]#"));

		serviceReceipt.addWosaField("X273Y323" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.MonedaCtaCargoPagoTJ),"###"));

		serviceReceipt.addWosaField("X417Y323" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteCtaCargoPagoTJ),"999,990.00"));

		serviceReceipt.addWosaField("X345Y377" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.MonedaComisionPagoTJ),"###"));

		serviceReceipt.addWosaField("X446Y377" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteComisionPagoTJ),"9,990.00"));

		// The same FechaAux value feeds the date at X0 and the time at X158, so both print from
		// one stored value.
		serviceReceipt.addWosaField("X0Y512" 	, new JamValidatorDate().getString((Trans_ProteccionTarjetas.FechaAux),"DD/MM/YYYY"));

		serviceReceipt.addWosaField("X158Y512" 	, new JamValidatorDate().getString((Trans_ProteccionTarjetas.FechaAux),"hh:mm:ss"));

		serviceReceipt.addWosaField("X302Y512" 	, new JamValidatorPicture().getString((Global.IdCajero),"####"));

		serviceReceipt.addWosaField("X388Y512" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.OpAux),"############"));

		// Only the first element of MultiLineaARecibo is read, and trim drops any leading or
		// trailing whitespace in the masked result.
		serviceReceipt.addWosaField("X273Y620" 	, new JamValidatorPicture().getString((Global.MultiLineaARecibo[0]),"#[20]#").trim());

		serviceReceipt.addWosaField("X273Y647" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMoneda),"###"));

		// Here the insurance amount uses mask "9,990.00", the same width as the commission
		// amounts, and is not trimmed.
		serviceReceipt.addWosaField("X446Y647" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteSeguro),"9,990.00"));

		serviceReceipt.addWosaField("X259Y674" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.NumCertificado),"#### #### ##########").trim());

		serviceReceipt.addWosaField("X345Y701" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.VoucherFrecuenciaPago),"#[15]#").trim());

		serviceReceipt.addWosaField("X345Y755" 	, new JamValidatorPicture().getString((Global.MonedaComision),"###"));

		serviceReceipt.addWosaField("X446Y755" 	, new JamValidatorFNumber().getString((Host_Recepcion.importeComision),"9,990.00"));

		serviceReceipt.addWosaField("X0Y890" 	, new JamValidatorPicture().getString((Global.LineaDespedida1),"#[40]#"));

		serviceReceipt.addWosaField("X0Y917" 	, new JamValidatorPicture().getString((Global.LineaDespedida2),"#[40]#"));

		// The switch has only a default branch, so every language value takes the same path.
		// Language is concatenated into the form name, so 2 gives "...MonedaCruzadaTitular.2.frm",
		// while the media file stays JamWosaMediaReceipt40_General.wmf.
		switch (language){
			default:
				serviceReceipt.cutPaper();
				//Aqui se Carga el archivo de configuración del JAE.
				serviceReceipt.wosaForm("JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_Efectivo_MonedaCruzadaTitular." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	}
}
