/*
 * Builds the cross-currency card-protection receipt without the holder name. execute reads
 * payment, exchange-rate, charged-account, commission and insurance values from static holders,
 * formats each with a validator mask, and adds it to the service receipt under an
 * X<number>Y<number> key. After all fields it cuts the paper and loads the form chosen by
 * language. The order of calls is fixed and nothing depends on the data, so the holders must be
 * filled beforehand.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Método: ProteccionTarjetas.PagoPorTarjeta.MonedaCruzada
 * Descripción: Recibo referente a ProteccionTarjetas.PagoTarjeta.MonedaCruzada.
 * No incluye el nombre del titular de la Tarjeta.
 */
public class JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_MonedaCruzada extends JamMaskReceipt{

	public void execute(JamServiceReceipt serviceReceipt, int language){
		// Pan and Pan4ultimos share row Y80 at different X positions, with masks "#[6]#" and
		// "#[4]#".
		serviceReceipt.addWosaField("X331Y80" 	, new JamValidatorPicture().getString((Tarjeta_Pista2.Pan),"#[6]#"));
		serviceReceipt.addWosaField("X503Y80" 	, new JamValidatorPicture().getString((Tarjeta_Pista2.Pan4ultimos),"#[4]#"));

		serviceReceipt.addWosaField("X331Y134" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.NumTarjetaPagoTJ),"################"));

		// The charged account sits directly below the card number, because this class adds no
		// holder name.
		serviceReceipt.addWosaField("X273Y161" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.CtaCargoPagoTJ),"#### #### ##########"));

		serviceReceipt.addWosaField("X273Y188" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMonedaPagoTJ),"###"));

		serviceReceipt.addWosaField("X417Y188" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImportePagoTJ),"999,990.00"));

		// The exchange-rate literal starts at X0 with a 40-position mask, sitting between the paid
		// amount and the charged-account amount.
		serviceReceipt.addWosaField("X0Y215" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ),"#[40]#"));

		// MonedaCtaCargoPagoTJ and ImporteCtaCargoPagoTJ form the converted row, separate from
		// SignoMonedaPagoTJ and ImportePagoTJ at Y188.
		serviceReceipt.addWosaField("X273Y242" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.MonedaCtaCargoPagoTJ),"###"));

		serviceReceipt.addWosaField("X417Y242" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteCtaCargoPagoTJ),"999,990.00"));

		serviceReceipt.addWosaField("X345Y296" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.MonedaComisionPagoTJ),"###"));

		serviceReceipt.addWosaField("X446Y296" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteComisionPagoTJ),"9,990.00"));

		// The same FechaAux value gives the date here and the time at X158Y431.
		serviceReceipt.addWosaField("X0Y431" 	, new JamValidatorDate().getString((Trans_ProteccionTarjetas.FechaAux),"DD/MM/YYYY"));

		serviceReceipt.addWosaField("X158Y431" 	, new JamValidatorDate().getString((Trans_ProteccionTarjetas.FechaAux),"hh:mm:ss"));

		serviceReceipt.addWosaField("X302Y431" 	, new JamValidatorPicture().getString((Global.IdCajero),"####"));

		serviceReceipt.addWosaField("X388Y431" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.OpAux),"############"));

		// Only MultiLineaARecibo[0] is read, and the masked text is trimmed.
		serviceReceipt.addWosaField("X273Y539" 	, new JamValidatorPicture().getString((Global.MultiLineaARecibo[0]),"#[20]#").trim());

		serviceReceipt.addWosaField("X273Y566" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMoneda),"###"));

		// ImporteSeguro uses the "990.00" mask and is trimmed, while the commission amounts use
		// "9,990.00".
		serviceReceipt.addWosaField("X431Y566" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteSeguro),"990.00").trim());

		serviceReceipt.addWosaField("X259Y593" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.NumCertificado),"#### #### ##########").trim());

		serviceReceipt.addWosaField("X345Y620" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.VoucherFrecuenciaPago),"#[15]#").trim());

		serviceReceipt.addWosaField("X345Y674" 	, new JamValidatorPicture().getString((Global.MonedaComision),"###"));

		// The second commission amount comes from Host_Recepcion, with its currency from
		// Global.MonedaComision, not from Trans_ProteccionTarjetas.
		serviceReceipt.addWosaField("X446Y674" 	, new JamValidatorFNumber().getString((Host_Recepcion.importeComision),"9,990.00"));

		serviceReceipt.addWosaField("X0Y809" 	, new JamValidatorPicture().getString((Global.LineaDespedida1),"#[40]#"));

		serviceReceipt.addWosaField("X0Y836" 	, new JamValidatorPicture().getString((Global.LineaDespedida2),"#[40]#"));

		// Only a default branch exists, so language only changes the form name, for example 3
		// gives "...MonedaCruzada.3.frm", and the paper is cut before the form is loaded.
		switch (language){
			default:
				serviceReceipt.cutPaper();
				//Aqui se Carga el archivo de configuración del JAE.
				serviceReceipt.wosaForm("JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_MonedaCruzada." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	}
}
