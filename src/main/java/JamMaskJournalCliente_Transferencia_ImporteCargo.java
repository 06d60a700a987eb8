/*
 * Journals the amount charged to the debit account. It adds the system date, the system time, the
 * charge-account currency and the charged amount as keyed fields. The element then renders them
 * with a form chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_Transferencia_ImporteCargo extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
    {
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        // Currency and amount come from Host_Recepcion, whereas
        // JamMaskJournalCliente_Transferencia_Importe reads Trans_Transferencia.
        element.addWosaField("X563Y-1", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));
        // The amount uses the same 9,999,990.00 picture as the transfer amount.
        element.addWosaField("X611Y-1", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "9,999,990.00"));

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalCliente_Transferencia_ImporteCargo." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
