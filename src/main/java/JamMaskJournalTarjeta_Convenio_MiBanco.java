/*
 * Logs a card entry in the journal with the cashier id, the system date and time, the journal line
 * and the card values from Tarjeta_Pista2, then prints them through the idioma form.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalTarjeta_Convenio_MiBanco extends JamMaskJournal {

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

		// Every idioma takes default and selects the form named after this class.
		switch (idioma) {

			default: 
				journal.wosaForm("JamMaskJournalTarjeta_Convenio_MiBanco." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
		}

	}
}
