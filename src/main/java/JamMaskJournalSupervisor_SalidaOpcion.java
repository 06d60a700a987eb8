/*
 * Writes the journal line from Global.LineaADiario and the system date and time to the journal,
 * then renders them with the form named after this class and idioma.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalSupervisor_SalidaOpcion extends JamMaskJournal {

	public void execute(JamServiceJournal journal, int idioma) {

		//Linea 1
		journal.addWosaField("X-1Y-1",new JamValidatorPicture().getString(Global.LineaADiario,"#[24]#"));

		//Cabecera
		journal.addWosaField("X299Y-1",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		journal.addWosaField("X407Y-1",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));

		// With only a default case, every idioma reaches wosaForm; idioma 0 gives
		// JamMaskJournalSupervisor_SalidaOpcion.0.frm.
		switch (idioma) {

			default: 
				journal.wosaForm("JamMaskJournalSupervisor_SalidaOpcion." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
		}

	}
}
