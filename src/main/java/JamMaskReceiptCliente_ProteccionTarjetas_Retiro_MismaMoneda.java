/*
 * Builds a withdrawal receipt by reading static fields of Tarjeta_Pista2,
 * Trans_ProteccionTarjetas, Global and Host_Recepcion and formatting each through a fresh
 * validator. Each result is added to aService under an XnYm key, with Y rising by 27 per row. Once
 * all fields are added, the paper is cut and a form named after the language is requested. The
 * method prints whatever the shared fields hold at call time.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_ProteccionTarjetas_Retiro_MismaMoneda extends JamMaskReceipt
{
	public void execute(JamServiceReceipt aService, int aLanguage)
	{
		aService.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		aService.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		aService.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCuentaRetiro, "#[20]#").trim());
		aService.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaRetiro, "###"));
		// ImporteRetiro goes through JamValidatorANumber; every other amount here uses
		// JamValidatorFNumber.
		aService.addWosaField("X446Y161", new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteRetiro, "9,990.00"));
		
		// This receipt has no rate or charged-amount rows, so the ITF row follows the amount
		// directly at Y188. SignoComisionRetiro labels it, and labels the commission at Y269 as
		// well.
		aService.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###"));
		aService.addWosaField("X417Y188", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteITFRetiro, "999,990.00"));
		aService.addWosaField("X0Y215", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.LiteralSaldoRetiro, "#[18]#"));
		aService.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoSaldoRetiro, "###"));
		aService.addWosaField("X331Y215", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.ImporteSaldoRetiro, "#[16]#").trim());
		aService.addWosaField("X345Y269", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###"));
		aService.addWosaField("X446Y269", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionRetiro, "9,990.00"));
		// Both the date and the time on row Y404 come from the single FechaAux value, under two
		// masks.
		aService.addWosaField("X0Y404", new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY"));
		aService.addWosaField("X158Y404", new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss"));
		aService.addWosaField("X302Y404", new JamValidatorPicture().getString(Global.IdCajero, "####"));
		aService.addWosaField("X388Y404", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############"));

		// MultiLineaARecibo must be non-null with at least one element, or indexing it throws
		// before the rest of the receipt is filled.
		aService.addWosaField("X273Y512", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#").trim());
		aService.addWosaField("X273Y539", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###"));
		aService.addWosaField("X431Y539", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00").trim());
		aService.addWosaField("X259Y566", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########").trim());
		aService.addWosaField("X345Y593", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#").trim());
		aService.addWosaField("X345Y647", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		aService.addWosaField("X446Y647", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
		
		
		aService.addWosaField("X0Y782", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		aService.addWosaField("X0Y809", new JamValidatorPicture().getString(Global.LineaDespedida2,   "#[40]#"));
		// Every aLanguage value takes the default branch. With aLanguage 2, for example, the form
		// is JamMaskReceiptCliente_ProteccionTarjetas_Retiro_MismaMoneda.2.frm, used with
		// JamWosaMediaReceipt40_General.wmf.
		switch (aLanguage)
		{
		default:
			aService.cutPaper();
			aService.wosaForm("JamMaskReceiptCliente_ProteccionTarjetas_Retiro_MismaMoneda." + aLanguage + ".frm", "JamWosaMediaReceipt40_General.wmf");
			break;
		}
	}
}
