/*
 * Journals a converted commission across two sets of keys. Keys ending Y-1 hold the date, the
 * time, a literal and Host_Recepcion.SubTotal. Keys ending Y23 hold the date, the time,
 * Trans_Ajenas.reciboTipoCambio and Host_Recepcion.ComisionDCC. The element then renders every
 * field with a form chosen by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Comision_Convertido extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
    {
        element.addWosaField("X-1Y-1", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        element.addWosaField("X107Y-1", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        element.addWosaField("X539Y-1", new JamValidatorPicture().getString(Host_Recepcion.LiteralDCC, "###"));
        element.addWosaField("X539Y-1", new JamValidatorPicture().getString(Trans_Ajenas.literalTotalDCC, "#[18]#"));
        // SubTotal is formatted with 999,990.00, one digit group shorter than the transfer-amount
        // picture.
        element.addWosaField("X575Y-1", new JamValidatorFNumber().getString(Host_Recepcion.SubTotal, "999,990.00"));
        element.addWosaField("X-1Y23", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        element.addWosaField("X-1Y23", new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        // The Y23 keys repeat the date and time beside the second pair of values.
        element.addWosaField("X107Y23", new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
        element.addWosaField("X539Y23", new JamValidatorPicture().getString(Trans_Ajenas.reciboTipoCambio, "#[18]#"));
        // ComisionDCC takes the same 9,990.00 picture as the plain commission mask.
        element.addWosaField("X575Y23", new JamValidatorFNumber().getString(Host_Recepcion.ComisionDCC, "9,990.00"));

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral_Comision_Convertido." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
