/*
 * Writes the system date, the system time and Global.LineaADiario on keys ending Y23, at X83, X299
 * and X407. The other dated masks use keys ending Y-1. The element then renders the fields with a
 * form chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_FechaCabecera extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
	{
        element.addWosaField("X83Y23", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X299Y23", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        // The line takes #[45]#, the smallest line picture among these masks.
        element.addWosaField("X407Y23", new JamValidatorPicture().getString(Global.LineaADiario, "#[45]#"));

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral_FechaCabecera." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
