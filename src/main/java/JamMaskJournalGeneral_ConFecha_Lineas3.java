/*
 * Writes three journal lines, each with its own date and time. MultiLineaADiario[0], [1] and [2]
 * go on keys ending Y-1, Y23 and Y47, so the Y number rises by 24 per row. The element then
 * renders all nine fields with a form chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_ConFecha_Lineas3 extends JamMaskJournal
{
	@Override
	public void execute (final JamServiceJournal element, final int language)
	{
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        // MultiLineaADiario needs at least three entries. With fewer, indexing [2] below throws
        // ArrayIndexOutOfBoundsException and wosaForm is never called.
        element.addWosaField("X215Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[64]#"));
        element.addWosaField("X-1Y23", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y23", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        element.addWosaField("X215Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[64]#"));
        // The third row repeats X-1, X107 and X215 with Y number 47.
        element.addWosaField("X-1Y47", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y47", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        element.addWosaField("X215Y47", new JamValidatorPicture().getString(Global.MultiLineaADiario[2], "#[64]#"));

        switch (language)
		{
			default:
				element.wosaForm("JamMaskJournalGeneral_ConFecha_Lineas3." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
