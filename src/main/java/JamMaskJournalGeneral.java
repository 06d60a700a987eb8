/*
 * Writes the free-text line in Global.LineaADiario to the journal as a single field with picture
 * #[80]#, then renders it through a form chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
	{
        element.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.LineaADiario, "#[80]#"));

        // Only a default branch exists, so a language of 2 selects JamMaskJournalGeneral.2.frm.
        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
