/*
 * Prints a journal entry holding only the current date and time from Global.FechaSistema: DD/MM/YY
 * at X71 and hh:mm:ss at X239 on row Y23. The form used is picked by the language number.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceJournal;

/**
JamMaskJournalSupervisor_Reinicio.java<br>
Form to print the journal general.
*/
public class JamMaskJournalSupervisor_Reinicio extends JamMaskJournal {

	public JamMaskJournalSupervisor_Reinicio() {
		super();
	}

	public void execute(
			JamServiceJournal printer,
			int language) {
		printer.addWosaField("X71Y23",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		printer.addWosaField("X239Y23",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));
		switch(language) {
			default:
				printer.wosaForm("JamMaskJournalSupervisor_Reinicio."+language+".frm","JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
