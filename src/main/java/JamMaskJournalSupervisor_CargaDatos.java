/*
 * Formats six text lines from the shared Global.MultiLineaADiario array and prints them through
 * the journal service. The form used is picked by the language number.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
JamMaskJournalSupervisor_CargaDatos.java<br>
Form to print the journal general.
*/
public class JamMaskJournalSupervisor_CargaDatos extends JamMaskJournal {

	public JamMaskJournalSupervisor_CargaDatos() {
		super();
	}

	public void execute(
			JamServiceJournal printer,
			int language) {
		// Entries 0 to 5 each pass through the picture "#[60]#". The field names step by 24 in Y,
		// from Y47 to Y167, so the array must hold at least six entries or an
		// ArrayIndexOutOfBoundsException is thrown.
		printer.addWosaField("X35Y47",new JamValidatorPicture().getString(Global.MultiLineaADiario[0],"#[60]#"));
		printer.addWosaField("X35Y71",new JamValidatorPicture().getString(Global.MultiLineaADiario[1],"#[60]#"));
		printer.addWosaField("X35Y95",new JamValidatorPicture().getString(Global.MultiLineaADiario[2],"#[60]#"));
		printer.addWosaField("X35Y119",new JamValidatorPicture().getString(Global.MultiLineaADiario[3],"#[60]#"));
		printer.addWosaField("X35Y143",new JamValidatorPicture().getString(Global.MultiLineaADiario[4],"#[60]#"));
		printer.addWosaField("X35Y167",new JamValidatorPicture().getString(Global.MultiLineaADiario[5],"#[60]#"));
		// There is only a default branch, so any language number, for example 2, selects
		// JamMaskJournalSupervisor_CargaDatos.2.frm.
		switch(language) {
			default:
				printer.wosaForm("JamMaskJournalSupervisor_CargaDatos."+language+".frm","JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
