/*
 * Writes Global.LineaADiario after the system time only, with no date, then renders it with a form
 * chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_ConHora extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
	{
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        // With no date field, the line starts at X107. It takes #[67]# instead of the #[64]# used
        // by the masks that also carry a date.
        element.addWosaField("X107Y-1", new JamValidatorPicture().getString(Global.LineaADiario, "#[67]#"));

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral_ConHora." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
