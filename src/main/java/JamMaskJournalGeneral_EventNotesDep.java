/*
 * Writes Global.LineaADiarioEventNotesDeposit after the system date and time, then renders the
 * three fields with a form chosen by language. The layout is the same as
 * JamMaskJournalGeneral_ConFecha.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_EventNotesDep extends JamMaskJournal
{
	@Override
	public void execute (final JamServiceJournal element, final int language)
	{
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        // Same X215Y-1 key and #[64]# picture as the other dated single-line masks.
        element.addWosaField("X215Y-1", new JamValidatorPicture().getString(Global.LineaADiarioEventNotesDeposit, "#[64]#"));

        switch (language)
		{
			default:
				element.wosaForm("JamMaskJournalGeneral_EventNotesDep." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
