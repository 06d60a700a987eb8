/*
 * Records the system date and time and three version strings from Global (versionSW,
 * versionPublicidad, versionPlataforma) in the journal, then prints them through the
 * idioma-specific form.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalSupervisor_Utilidades_Version extends JamMaskJournal {

	public void execute(JamServiceJournal journal, int idioma) {

		//Cabecera
		journal.addWosaField("X-1Y-1",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		journal.addWosaField("X107Y-1",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));

		// All three version fields use the same #[32]# picture, so a change to their width has to
		// be made on each of these lines.
		journal.addWosaField("X215Y23",new JamValidatorPicture().getString(Global.versionSW,"#[32]#"));
		journal.addWosaField("X239Y47",new JamValidatorPicture().getString(Global.versionPublicidad,"#[32]#"));
		journal.addWosaField("X239Y71",new JamValidatorPicture().getString(Global.versionPlataforma,"#[32]#"));

		// Every idioma falls to default, and the form name is built from the class name plus the
		// idioma number.
		switch (idioma) {

			default: 
				journal.wosaForm("JamMaskJournalSupervisor_Utilidades_Version." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
		}

	}
}
