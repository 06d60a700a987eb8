/*
 * Journals the conversion rate: the date and time plus Host_Recepcion.TasaConversion, formatted
 * with a percentage picture. The element then renders them with a form chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Comision_TasaConversion extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
    {
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        // trim() removes leading and trailing whitespace from the formatted rate, so no padding
        // around the 990.09% result is stored. This is the only numeric field in these masks that
        // is trimmed.
        element.addWosaField("X527Y-1", new JamValidatorFNumber().getString(Host_Recepcion.TasaConversion, "990.09%").trim());

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral_Comision_TasaConversion." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
