/*
 * Logs a card entry in the journal with the cashier id, the system date and time, the journal line
 * and the card values from Tarjeta_Pista2, then prints them with the idioma form.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalTarjeta_Convenio_FalaBella extends JamMaskJournal {

	public void execute(JamServiceJournal journal, int idioma) {

		//Cabecera
		journal.addWosaField("X83Y-1",new JamValidatorPicture().getString(Global.IdCajero,"#[4]#"));

		//Cabecera
		journal.addWosaField("X-1Y23",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		journal.addWosaField("X107Y23",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));

		//Linea 3
		journal.addWosaField("X431Y23",new JamValidatorPicture().getString(Global.LineaADiario,"##########"));

		//PAN
		journal.addWosaField("X587Y23",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		journal.addWosaField("X731Y23",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

		// Only a default branch exists; idioma 3 gives
		// JamMaskJournalTarjeta_Convenio_FalaBella.3.frm.
		switch (idioma) {

			default: 
				journal.wosaForm("JamMaskJournalTarjeta_Convenio_FalaBella." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
		}

	}
}
