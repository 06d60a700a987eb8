/*
 * Logs a card entry in the journal: the cashier id, the system date and time, the journal line and
 * the two card values from Tarjeta_Pista2. It then prints them through the form named after this
 * class and idioma.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalTarjeta_Convenio extends JamMaskJournal {

	public void execute(JamServiceJournal journal, int idioma) {

		//Cabecera
		journal.addWosaField("X83Y-1",new JamValidatorPicture().getString(Global.IdCajero,"#[4]#"));

		//Cabecera
		journal.addWosaField("X-1Y23",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		journal.addWosaField("X107Y23",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));

		//Linea 3
		journal.addWosaField("X419Y23",new JamValidatorPicture().getString(Global.LineaADiario,"##########"));

		//PAN
		journal.addWosaField("X575Y23",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		journal.addWosaField("X719Y23",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

		// Default is the only case, so every idioma value builds its form name the same way.
		switch (idioma) {

			default: 
				journal.wosaForm("JamMaskJournalTarjeta_Convenio." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
		}

	}
}
