/*
 * Logs a card entry in the journal: the cashier id, the system date and time, Tarjeta_Pista2.Pan
 * under a #[6]# picture and Tarjeta_Pista2.Pan4ultimos under a #[4]# picture. It then prints them
 * with the idioma form.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalTarjeta_Ajena extends JamMaskJournal {

	public void execute(JamServiceJournal journal, int idioma) {

		//Cabecera
		journal.addWosaField("X83Y-1",new JamValidatorPicture().getString(Global.IdCajero,"#[4]#"));

		//Cabecera
		journal.addWosaField("X-1Y23",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		journal.addWosaField("X107Y23",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));

		//PAN
		journal.addWosaField("X407Y23",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		journal.addWosaField("X551Y23",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

		// Single default branch, so idioma 1 yields JamMaskJournalTarjeta_Ajena.1.frm.
		switch (idioma) {

			default: 
				journal.wosaForm("JamMaskJournalTarjeta_Ajena." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
		}

	}
}
