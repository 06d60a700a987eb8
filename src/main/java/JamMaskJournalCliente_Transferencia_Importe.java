/*
 * Journals a transfer amount. It adds the system date, the system time, the transfer's currency
 * sign and its amount as keyed fields on the journal element. It then asks the element to render
 * them with a form chosen by language and the general journal media file.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_Transferencia_Importe extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
    {
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        // The currency sign and the amount are both read from Trans_Transferencia, not from
        // Host_Recepcion.
        element.addWosaField("X491Y-1", new JamValidatorPicture().getString(Trans_Transferencia.signoMoneda, "###"));
        element.addWosaField("X539Y-1", new JamValidatorFNumber().getString(Trans_Transferencia.importe, "9,999,990.00"));

        // The switch has only a default branch, so every language value picks a form named after
        // the class. For example, 1 gives JamMaskJournalCliente_Transferencia_Importe.1.frm.
        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalCliente_Transferencia_Importe." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
