/*
 * Logs only the cashier id and the system date and time to the journal, with no card fields, then
 * prints them through the form named after this class and idioma.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalTarjeta_SinTarjeta extends JamMaskJournal {

	public void execute(JamServiceJournal journal, int idioma) {

		//Cabecera
		journal.addWosaField("X83Y-1",new JamValidatorPicture().getString(Global.IdCajero,"#[4]#"));

		//Cabecera
		journal.addWosaField("X-1Y23",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		journal.addWosaField("X107Y23",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));

		// Default is the only branch, so every idioma value reaches wosaForm.
		switch (idioma) {

			default: 
				journal.wosaForm("JamMaskJournalTarjeta_SinTarjeta." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
		}

	}
}
