/*
 * Writes Global.LineaADiarioComms as one #[80]# field and renders it with a form chosen by
 * language. It matches JamMaskJournalGeneral except for the source line and the form name.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Comms extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
	{
        element.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.LineaADiarioComms, "#[80]#"));

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral_Comms." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
