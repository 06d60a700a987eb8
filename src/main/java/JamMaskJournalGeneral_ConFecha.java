/*
 * Writes Global.LineaADiario after the system date and time, as three fields on keys ending Y-1,
 * then renders them with a form chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_ConFecha extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
	{
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        // The line starts at X215, after the date and time keys. It takes #[64]# rather than the
        // #[80]# of JamMaskJournalGeneral.
        element.addWosaField("X215Y-1", new JamValidatorPicture().getString(Global.LineaADiario, "#[64]#"));

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral_ConFecha." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
