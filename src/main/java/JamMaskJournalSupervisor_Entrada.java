/*
 * Prints a journal heading with the cashier id, the current system date and time, and one line of
 * text, using the form for the language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
JamMaskJournalSupervisor_Entrada.java<br>
Form to print the journal general.
*/
public class JamMaskJournalSupervisor_Entrada extends JamMaskJournal {

	public JamMaskJournalSupervisor_Entrada() {
		super();
	}

	public void execute(
			JamServiceJournal printer,
			int language) {
		printer.addWosaField("X83Y-1",new JamValidatorPicture().getString(Global.IdCajero,"#[4]#"));
		// Global.FechaSistema is formatted twice, as DD/MM/YY here and as hh:mm:ss next, so the
		// date and the time come from one value.
		printer.addWosaField("X83Y23",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		printer.addWosaField("X275Y23",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));
		printer.addWosaField("X635Y23",new JamValidatorPicture().getString(Global.LineaADiario,"#[15]#"));
		switch(language) {
			default:
				printer.wosaForm("JamMaskJournalSupervisor_Entrada."+language+".frm","JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
