/*
 * Journals a commission together with the exchange rate applied to the charge. It adds the same
 * date, time, currency and amount fields as JamMaskJournalGeneral_Comision, plus
 * Host_Recepcion.tipoCambioCargo at key X659Y-1. The element then renders them with a form chosen
 * by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Comision_TipoCambio extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
    {
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        element.addWosaField("X407Y-1", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
        element.addWosaField("X455Y-1", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
        // The rate passes through JamValidatorPicture with picture #.#####, not through
        // JamValidatorFNumber like the amount above it.
        element.addWosaField("X659Y-1", new JamValidatorPicture().getString(Host_Recepcion.tipoCambioCargo, "#.#####"));

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral_Comision_TipoCambio." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
