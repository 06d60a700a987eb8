/*
 * Journals a commission. The system date and time, the commission currency from Global and the
 * commission amount from Host_Recepcion are added as fields. The element then renders them with a
 * form chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Comision extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
    {
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        element.addWosaField("X407Y-1", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
        // The picture 9,990.00 has fewer digit groups than the 9,999,990.00 picture used for
        // transfer amounts.
        element.addWosaField("X455Y-1", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral_Comision." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
