/*
 * Writes a journal entry with the system date and time, the journal line from Global.LineaADiario
 * and the cashier id from Global.IdCajero, then prints them through the form chosen by idioma.
 * Every value is read from a static global, so each one must be set before execute runs.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalSupervisor_Salida extends JamMaskJournal {

	public void execute(JamServiceJournal journal, int idioma) {

		//Cabecera
		journal.addWosaField("X83Y-1",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		journal.addWosaField("X275Y-1",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));

		//Linea 1
		journal.addWosaField("X635Y-1",new JamValidatorPicture().getString(Global.LineaADiario,"#[15]#"));
		
		//Linea op supervisor
		journal.addWosaField("X83Y23",new JamValidatorPicture().getString(Global.IdCajero,"#[4]#"));

		// Default is the only branch, so every idioma value takes it; for idioma 2 the form name
		// becomes JamMaskJournalSupervisor_Salida.2.frm.
		switch (idioma) {

			default: 
				journal.wosaForm("JamMaskJournalSupervisor_Salida." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
		}

	}
}
