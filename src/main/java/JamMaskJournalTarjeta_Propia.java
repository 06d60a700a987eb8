/*
 * Logs a card entry in the journal with the cashier id, the system date and time, the
 * ten-character journal line and the card values from Tarjeta_Pista2, then prints them with the
 * idioma form.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalTarjeta_Propia extends JamMaskJournal {

	public void execute(JamServiceJournal journal, int idioma) {

		//Cabecera
		journal.addWosaField("X83Y-1",new JamValidatorPicture().getString(Global.IdCajero,"#[4]#"));

		//Cabecera
		journal.addWosaField("X-1Y23",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		journal.addWosaField("X107Y23",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));

		//Linea 3
		journal.addWosaField("X395Y23",new JamValidatorPicture().getString(Global.LineaADiario,"##########"));

		//PAN
		journal.addWosaField("X551Y23",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		journal.addWosaField("X695Y23",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

		// Single default case, so idioma 1 yields JamMaskJournalTarjeta_Propia.1.frm.
		switch (idioma) {

			default: 
				journal.wosaForm("JamMaskJournalTarjeta_Propia." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
		}

	}
}
