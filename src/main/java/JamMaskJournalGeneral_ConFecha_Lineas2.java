/*
 * Writes two journal lines, each with its own date and time. Global.MultiLineaADiario[0] goes on
 * keys ending Y-1 and [1] on keys ending Y23. The element then renders all six fields with a form
 * chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_ConFecha_Lineas2 extends JamMaskJournal
{
	@Override
	public void execute (final JamServiceJournal element, final int language)
	{
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        // MultiLineaADiario needs at least two entries. With fewer, indexing [1] below throws
        // ArrayIndexOutOfBoundsException before wosaForm is reached.
        element.addWosaField("X215Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[64]#"));
        // The second row reuses the X numbers of the first; only the Y number changes, from -1 to
        // 23.
        element.addWosaField("X-1Y23", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y23", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        element.addWosaField("X215Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[64]#"));

        switch (language)
		{
			default:
				element.wosaForm("JamMaskJournalGeneral_ConFecha_Lineas2." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
