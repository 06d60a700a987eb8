/*
 * Writes only the first entry of Global.MultiLineaADiario as one #[80]# field, then renders it
 * with a form chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas1 extends JamMaskJournal
{
	@Override
	public void execute (final JamServiceJournal element, final int language)
	{
        // Indexing [0] requires the array to hold at least one entry.
        element.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[80]#"));

        switch (language)
		{
			default:
				element.wosaForm("JamMaskJournalGeneral_Lineas1." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
