/*
 * Adds the first two entries of Global.MultiLineaADiario at rows Y-1 and Y23, formatted with
 * picture "#[80]#". It then issues the form JamMaskJournalGeneral_Lineas2.<language>.frm with the
 * shared general media file.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas2 extends JamMaskJournal {

	public void execute(JamServiceJournal jsi,int language) {
		jsi.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[80]#"));
		jsi.addWosaField("X-1Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[80]#"));
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalGeneral_Lineas2."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
