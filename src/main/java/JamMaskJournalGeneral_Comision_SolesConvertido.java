/*
 * Journals a commission converted to another currency. The date, the time,
 * Host_Recepcion.LiteralDCC and Host_Recepcion.dolaresAsolesRecibo become fields on keys ending
 * Y-1. The element then renders them with a form chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Comision_SolesConvertido extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
    {
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        // LiteralDCC goes through picture S/ here rather than ###. The converted amount follows at
        // key X575Y-1 with picture 999,990.00.
        element.addWosaField("X539Y-1", new JamValidatorPicture().getString(Host_Recepcion.LiteralDCC, "S/"));
        element.addWosaField("X575Y-1", new JamValidatorFNumber().getString(Host_Recepcion.dolaresAsolesRecibo, "999,990.00"));

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral_Comision_SolesConvertido." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
