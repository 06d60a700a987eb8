/*
 * Builds an instalment withdrawal receipt. It shows the amount, tax, number of instalments, a
 * rate, the instalment amount, due date, the source account balance and the commission. Values
 * come from Trans_Retiro, Tarjeta_Pista2, Host_Recepcion and Global, are formatted by validators
 * and are added to aService row by row, with Y stepping by 27. The paper is then cut and the form
 * for the language is requested.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_Cuotas extends JamMaskReceipt
{
	public void execute(JamServiceReceipt aService, int aLanguage)
	{
		aService.addWosaField("X28Y26",   new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion,   "#[36]#").trim());
		aService.addWosaField("X331Y80",  new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,      "#[6]#"));
		aService.addWosaField("X503Y80",  new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,    "#[4]#"));
		// Trans_Retiro.SignoMoneda is reused before the amount, the tax, the instalment amount and
		// the commission.
		aService.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda,        "###"));
		aService.addWosaField("X446Y134", new JamValidatorANumber().getString(Trans_Retiro.Importe,            "9,990.00"));
		aService.addWosaField("X273Y161", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda,        "###"));
		aService.addWosaField("X417Y161", new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher,    "999,990.00"));
		// NumCuotas is formatted by JamValidatorANumber with the mask 00, then trimmed, and placed
		// at X532.
		aService.addWosaField("X532Y188", new JamValidatorANumber().getString(Trans_Retiro.NumCuotas,           "00").trim());
		// Host_Recepcion.TAE is printed on its own row with no currency sign before it.
		aService.addWosaField("X446Y215", new JamValidatorFNumber().getString(Host_Recepcion.TAE,               "990.00").trim());
		aService.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda,        "###"));
		aService.addWosaField("X431Y242", new JamValidatorFNumber().getString(Host_Recepcion.Monto1Cuota,       "99,990.00").trim());
		aService.addWosaField("X331Y269", new JamValidatorPicture().getString(Trans_Retiro.Vencimiento,          "#[25]#").trim());
		// The balance row takes its sign from MonedaCargoVoucher rather than SignoMoneda, and its
		// value from SaldoCuentaOrigen under the widest mask in the method.
		aService.addWosaField("X273Y296", new JamValidatorPicture().getString(Trans_Retiro.MonedaCargoVoucher,   "###"));
		aService.addWosaField("X388Y296", new JamValidatorFNumber().getString(Trans_Retiro.SaldoCuentaOrigen,    "9,999,990.00").trim());
		aService.addWosaField("X345Y350", new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda,    	    "###"));
		aService.addWosaField("X446Y350", new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher,    "9,990.00"));
		aService.addWosaField("X0Y485",   new JamValidatorPicture().getString(Global.LineaDespedida1,          "#[40]#"));
		aService.addWosaField("X0Y512",   new JamValidatorPicture().getString(Global.LineaDespedida2,          "#[40]#"));
		// Every aLanguage value falls to default; aLanguage 1, for example, gives
		// JamMaskReceiptCliente_Retiro_Cuotas.1.frm.
		switch (aLanguage)
		{
		default:
			aService.cutPaper();
			aService.wosaForm("JamMaskReceiptCliente_Retiro_Cuotas." + aLanguage + ".frm", "JamWosaMediaReceipt40_General.wmf");
			break;
		}
	}
}
