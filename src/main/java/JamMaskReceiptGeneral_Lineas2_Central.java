import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**<pre>
 * JamMaskReceiptGeneral_Lineas2_Central ISO8859_1: { $Header$ }
 *
 * $Log$
 *
 * This Object is used to print a @@RECPULGADA receipt with a centered header in a paper @@ANCHOROLL wide
 */
public class JamMaskReceiptGeneral_Lineas2_Central extends JamMaskReceipt
{
	/**
	 * Prints entries 0 and 1, each trimmed so that picture padding does not offset centring. The
	 * array needs at least 2 entries.
	 */
	@Override
    public void execute(JamServiceReceipt printer, int language)
 	{
		printer.addWosaField("X-1Y22", new JamValidatorPicture().
				getString(Global.MultiLineaARecibo[0],"#[40]#").trim());
		printer.addWosaField("X-1Y44", new JamValidatorPicture().
				getString(Global.MultiLineaARecibo[1],"#[40]#").trim());
		// Only a default case. As in the one-line centred mask, no paper cut is issued.
		switch ( language )
		{
		default:
			printer.wosaForm("JamMaskReceiptGeneral_Lineas2_Central."+
					language+".frm","JamWosaMediaReceipt40_General.wmf" );
			break;
		}
	}
}
