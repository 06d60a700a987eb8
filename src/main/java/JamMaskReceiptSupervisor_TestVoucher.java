/*
 * Builds a short supervisor test receipt. It adds the system date twice and the cashier id, using
 * a four-character picture, to the receipt context. Then, for every language, it cuts the paper
 * and issues the form named by the language number.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptSupervisor_TestVoucher extends JamMaskReceipt
{
	@Override
	public void execute(JamServiceReceipt ctxReceipt, int intLanguage)
	{

        ctxReceipt.addWosaField("",new JamValidatorDate().getString(Global.FechaSistema, ""));
        ctxReceipt.addWosaField("",new JamValidatorDate().getString(Global.FechaSistema, ""));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Global.IdCajero, "####"));

        switch (intLanguage)
		{
			default:
				ctxReceipt.cutPaper();
				ctxReceipt.wosaForm("" + intLanguage
					+ "", "");
				break;
		}
	}
}
