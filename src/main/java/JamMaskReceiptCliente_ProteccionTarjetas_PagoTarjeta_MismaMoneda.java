/*
 * Builds the same-currency card-protection receipt without the holder name. execute copies values
 * from static holders into the service receipt under X<number>Y<number> keys, passing each through
 * a validator mask. It then cuts the paper and names the form and media files. Nothing branches on
 * data, so the receipt always has the same fields in the same order, and the holders must be
 * filled before execute is called.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Método: ProteccionTarjetas.PagoPorTarjeta.MismaMoneda.SinTitular
 * Descripción: Recibo referente a ProteccionTarjetas.PagoTarjeta.MismaMoneda.
 * No incluye el nombre del titular de la Tarjeta.
 */
public class JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_MismaMoneda extends JamMaskReceipt{

	public void execute(JamServiceReceipt serviceReceipt, int language){
		// The card row is split between two keys on Y80: Pan with mask "#[6]#" and Pan4ultimos
		// with "#[4]#".
		serviceReceipt.addWosaField("X331Y80" 	, new JamValidatorPicture().getString((Tarjeta_Pista2.Pan),"#[6]#"));
		serviceReceipt.addWosaField("X503Y80" 	, new JamValidatorPicture().getString((Tarjeta_Pista2.Pan4ultimos),"#[4]#"));

		serviceReceipt.addWosaField("X331Y134" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.NumTarjetaPagoTJ),"################"));

		// CtaCargoPagoTJ takes the row right below the card number, since no holder name is added
		// by this class. Its grouped mask is the one NumCertificado uses at Y539.
		serviceReceipt.addWosaField("X273Y161" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.CtaCargoPagoTJ),"#### #### ##########"));

		serviceReceipt.addWosaField("X273Y188" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMonedaPagoTJ),"###"));

		serviceReceipt.addWosaField("X417Y188" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImportePagoTJ),"999,990.00"));

		serviceReceipt.addWosaField("X345Y242" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.MonedaComisionPagoTJ),"###"));

		serviceReceipt.addWosaField("X446Y242" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteComisionPagoTJ),"9,990.00"));

		// Date and time both come from FechaAux, formatted once with a date mask and once with a
		// time mask.
		serviceReceipt.addWosaField("X0Y377" 	, new JamValidatorDate().getString((Trans_ProteccionTarjetas.FechaAux),"DD/MM/YYYY"));

		serviceReceipt.addWosaField("X158Y377" 	, new JamValidatorDate().getString((Trans_ProteccionTarjetas.FechaAux),"hh:mm:ss"));

		serviceReceipt.addWosaField("X302Y377" 	, new JamValidatorPicture().getString((Global.IdCajero),"####"));

		serviceReceipt.addWosaField("X388Y377" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.OpAux),"############"));

		// Only MultiLineaARecibo[0] is used, and trim removes surrounding whitespace from the
		// masked result.
		serviceReceipt.addWosaField("X273Y485" 	, new JamValidatorPicture().getString((Global.MultiLineaARecibo[0]),"#[20]#").trim());

		serviceReceipt.addWosaField("X273Y512" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.SignoMoneda),"###"));

		// ImporteSeguro uses the shorter "990.00" mask and is trimmed, while the commission
		// amounts keep "9,990.00" untrimmed.
		serviceReceipt.addWosaField("X431Y512" 	, new JamValidatorFNumber().getString((Trans_ProteccionTarjetas.ImporteSeguro),"990.00").trim());

		serviceReceipt.addWosaField("X259Y539" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.NumCertificado),"#### #### ##########").trim());

		serviceReceipt.addWosaField("X345Y566" 	, new JamValidatorPicture().getString((Trans_ProteccionTarjetas.VoucherFrecuenciaPago),"#[15]#").trim());

		serviceReceipt.addWosaField("X345Y620" 	, new JamValidatorPicture().getString((Global.MonedaComision),"###"));

		// The second commission row takes its currency from Global.MonedaComision and its amount
		// from Host_Recepcion. The first commission row at Y242 reads both from
		// Trans_ProteccionTarjetas.
		serviceReceipt.addWosaField("X446Y620" 	, new JamValidatorFNumber().getString((Host_Recepcion.importeComision),"9,990.00"));

		serviceReceipt.addWosaField("X0Y755" 	, new JamValidatorPicture().getString((Global.LineaDespedida1),"#[40]#"));

		serviceReceipt.addWosaField("X0Y782" 	, new JamValidatorPicture().getString((Global.LineaDespedida2),"#[40]#"));

		// Only a default branch exists, so any language value ends in the same cut and form load.
		// Language 0 yields
		// "JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_MismaMoneda.0.frm".
		switch (language){
			default:
				serviceReceipt.cutPaper();
				//Aqui se Carga el archivo de configuración del JAE.
				serviceReceipt.wosaForm("JamMaskReceiptCliente_ProteccionTarjetas_PagoTarjeta_MismaMoneda." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	}
}
