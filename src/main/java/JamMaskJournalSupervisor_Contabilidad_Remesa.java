/*
 * Prints up to eight text lines from Global.MultiLineaADiario into a journal form as two groups of
 * four rows. Each line is cut to a short picture and trimmed.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
JamMaskJournalSupervisor_Contabilidad_Remesa.java<br>
Form to print the journal general.
*/
public class JamMaskJournalSupervisor_Contabilidad_Remesa extends JamMaskJournal {

	public JamMaskJournalSupervisor_Contabilidad_Remesa() {
		super();
	}

	public void execute(
			JamServiceJournal printer,
			int language) {
		// Each entry goes through the picture "#[20]#" and then trim(), so leading and trailing
		// spaces are removed before the field is added. Entries 0 to 3 fill rows Y143 to Y215, 24
		// apart.
		printer.addWosaField("X551Y143",new JamValidatorPicture().getString(Global.MultiLineaADiario[0],"#[20]#").trim());
		printer.addWosaField("X551Y167",new JamValidatorPicture().getString(Global.MultiLineaADiario[1],"#[20]#").trim());
		printer.addWosaField("X551Y191",new JamValidatorPicture().getString(Global.MultiLineaADiario[2],"#[20]#").trim());
		printer.addWosaField("X551Y215",new JamValidatorPicture().getString(Global.MultiLineaADiario[3],"#[20]#").trim());
		// Entries 4 to 7 start a second group at Y311, after a gap of three rows. The array must
		// hold at least eight entries.
		printer.addWosaField("X551Y311",new JamValidatorPicture().getString(Global.MultiLineaADiario[4],"#[20]#").trim());
		printer.addWosaField("X551Y335",new JamValidatorPicture().getString(Global.MultiLineaADiario[5],"#[20]#").trim());
		printer.addWosaField("X551Y359",new JamValidatorPicture().getString(Global.MultiLineaADiario[6],"#[20]#").trim());
		printer.addWosaField("X551Y383",new JamValidatorPicture().getString(Global.MultiLineaADiario[7],"#[20]#").trim());
		// Only the default branch exists, so every language value builds the form name from its
		// own number.
		switch(language) {
			default:
				printer.wosaForm("JamMaskJournalSupervisor_Contabilidad_Remesa."+language+".frm","JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
