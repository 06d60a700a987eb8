/*
 * Formats values read from static fields of Tarjeta_Pista2, Trans_ProteccionTarjetas, Global and
 * Host_Recepcion, and adds each one to aService under an XnYm key. It then cuts the paper and
 * requests a form. Each value passes through a new validator with its own mask. The method keeps
 * no state of its own and prints whatever the shared fields hold when it is called. Rows run down
 * the page with Y rising in steps of 27.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_ProteccionTarjetas_Retiro_DistintaMoneda extends JamMaskReceipt
{
	public void execute(JamServiceReceipt aService, int aLanguage)
	{
		aService.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		aService.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		// trim() strips leading and trailing whitespace from the masked account number before it
		// is added, and the same is done for the balance at Y269.
		aService.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCuentaRetiro, "#[20]#").trim());
		aService.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaRetiro, "###"));
		aService.addWosaField("X446Y161", new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteRetiro, "9,990.00"));
		// Rows Y188 (TipoCambioRetiro) and Y215 (ImporteCargadoRetiro) hold the rate and the
		// charged amount. Every later row sits 54 lower, two steps of 27, than in the
		// same-currency withdrawal receipt; the ITF row, for example, is at Y242 here and Y188
		// there.
		aService.addWosaField("X417Y188", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.TipoCambioRetiro, "9990.00000"));
		aService.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoCargoRetiro, "###"));
		aService.addWosaField("X417Y215", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteCargadoRetiro, "999,990.00"));
		// SignoComisionRetiro is printed here ahead of the ITF amount, and again at Y323 ahead of
		// ImporteComisionRetiro.
		aService.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###"));
		aService.addWosaField("X417Y242", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteITFRetiro, "999,990.00"));
		aService.addWosaField("X0Y269", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.LiteralSaldoRetiro, "#[18]#"));
		aService.addWosaField("X273Y269", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoSaldoRetiro, "###"));
		aService.addWosaField("X331Y269", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.ImporteSaldoRetiro, "#[16]#").trim());
		aService.addWosaField("X345Y323", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###"));
		aService.addWosaField("X446Y323", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionRetiro, "9,990.00"));
		// FechaAux is read twice on row Y458, formatted as a date at X0 and as a time at X158.
		aService.addWosaField("X0Y458", new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY"));
		aService.addWosaField("X158Y458", new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss"));
		aService.addWosaField("X302Y458", new JamValidatorPicture().getString(Global.IdCajero, "####"));
		aService.addWosaField("X388Y458", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############"));


		// Indexing MultiLineaARecibo needs a non-null array with at least one element; otherwise
		// this line throws and no later field is added.
		aService.addWosaField("X273Y566", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#").trim());
		aService.addWosaField("X273Y593", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###"));
		aService.addWosaField("X431Y593", new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00").trim());
		aService.addWosaField("X259Y620", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########").trim());
		aService.addWosaField("X345Y647", new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#").trim());
		aService.addWosaField("X345Y701", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		aService.addWosaField("X446Y701", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
		
		
		aService.addWosaField("X0Y836", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		aService.addWosaField("X0Y863", new JamValidatorPicture().getString(Global.LineaDespedida2,   "#[40]#"));
		// Only a default branch exists, so every aLanguage value cuts the paper and then requests
		// the form. With aLanguage 1, for example, the name is
		// JamMaskReceiptCliente_ProteccionTarjetas_Retiro_DistintaMoneda.1.frm.
		switch (aLanguage)
		{
		default:
			aService.cutPaper();
			aService.wosaForm("JamMaskReceiptCliente_ProteccionTarjetas_Retiro_DistintaMoneda." + aLanguage + ".frm", "JamWosaMediaReceipt40_General.wmf");
			break;
		}
	}
}
