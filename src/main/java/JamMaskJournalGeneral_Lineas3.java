/*
 * Adds the first three entries of Global.MultiLineaADiario at rows Y-1, Y23 and Y47 (24 units
 * apart), each formatted with picture "#[80]#". It then issues
 * JamMaskJournalGeneral_Lineas3.<language>.frm with the general media file; the array needs at
 * least three elements.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas3 extends JamMaskJournal {

	public void execute(JamServiceJournal jsi,int language) {
		jsi.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[80]#"));
		jsi.addWosaField("X-1Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[80]#"));
		jsi.addWosaField("X-1Y47", new JamValidatorPicture().getString(Global.MultiLineaADiario[2], "#[80]#"));
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalGeneral_Lineas3."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
