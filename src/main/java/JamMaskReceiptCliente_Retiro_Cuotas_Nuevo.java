/*
 * Builds an instalment withdrawal receipt. It shows the amount and count of instalments, the
 * per-instalment amount, ITF, due date, two rates, the total and the commission. Most figures come
 * from Host_Recepcion, while the signs and the amount come from Trans_Retiro. Each value passes
 * through a new validator and is added to aService, and then the paper is cut and the form for the
 * language is requested.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_Cuotas_Nuevo extends JamMaskReceipt
{
	public void execute(JamServiceReceipt aService, int aLanguage)
	{
		aService.addWosaField("X28Y26",   new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion,   "#[36]#").trim());
		aService.addWosaField("X331Y80",  new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,      "#[6]#"));
		aService.addWosaField("X503Y80",  new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,    "#[4]#"));
		aService.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda,        "###"));
		aService.addWosaField("X446Y134", new JamValidatorANumber().getString(Trans_Retiro.Importe,            "9,990.00"));
		// The instalment count sits on row Y161, directly under the amount, formatted with mask 00
		// and trimmed.
		aService.addWosaField("X532Y161", new JamValidatorANumber().getString(Trans_Retiro.NumCuotas,           "00").trim());
		aService.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda,  "###"));
		// The per-instalment amount comes from Host_Recepcion.montoCuotaCliente, and the ITF on
		// the next row from Host_Recepcion.voucherITF.
		aService.addWosaField("X431Y188", new JamValidatorFNumber().getString(Host_Recepcion.montoCuotaCliente,    "99,990.00").trim());
		aService.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda,  "###"));
		aService.addWosaField("X417Y215", new JamValidatorFNumber().getString(Host_Recepcion.voucherITF,    "999,990.00"));
		aService.addWosaField("X331Y242", new JamValidatorPicture().getString(Trans_Retiro.Vencimiento,          "#[25]#").trim());
		// voucherTEA and voucherTCEA take rows Y269 and Y296 with no sign field, and both use the
		// mask 99990.00 and are trimmed.
		aService.addWosaField("X417Y269", new JamValidatorFNumber().getString(Host_Recepcion.voucherTEA,               "99990.00").trim());	
		aService.addWosaField("X417Y296", new JamValidatorFNumber().getString(Host_Recepcion.voucherTCEA,               "99990.00").trim());
		aService.addWosaField("X273Y323", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda,  "###"));
		// montoTotalAvanceCuotas uses the widest mask here and is trimmed before being placed at
		// X388.
		aService.addWosaField("X388Y323", new JamValidatorFNumber().getString(Host_Recepcion.montoTotalAvanceCuotas,    "9,999,990.00").trim());
		// The commission sign sits at X403 on row Y377.
		aService.addWosaField("X403Y377", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda,   "###"));
		aService.addWosaField("X446Y377", new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher,    "9,990.00"));
		aService.addWosaField("X0Y512",   new JamValidatorPicture().getString(Global.LineaDespedida1,          "#[40]#"));
		aService.addWosaField("X0Y539",   new JamValidatorPicture().getString(Global.LineaDespedida2,          "#[40]#"));
		// Only the default branch exists; aLanguage 3, for example, yields
		// JamMaskReceiptCliente_Retiro_Cuotas_Nuevo.3.frm, used with
		// JamWosaMediaReceipt40_General.wmf.
		switch (aLanguage)
		{
		default:
			aService.cutPaper();
			aService.wosaForm("JamMaskReceiptCliente_Retiro_Cuotas_Nuevo." + aLanguage + ".frm", "JamWosaMediaReceipt40_General.wmf");
			break;
		}
	}
}
