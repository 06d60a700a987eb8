/*
 * Adds the first seven entries of Global.MultiLineaADiario as rows from Y-1 to Y143, 24 units
 * apart, each formatted with picture "#[80]#". It then issues
 * JamMaskJournalGeneral_Lineas7.<language>.frm with the shared general media file once all seven
 * fields are on jsi.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas7 extends JamMaskJournal {

	/**
	 * Global.MultiLineaADiario must hold at least seven elements; a shorter array throws
	 * ArrayIndexOutOfBoundsException before the form call.
	 */
	public void execute(JamServiceJournal jsi,int language) {
		jsi.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[80]#"));
		jsi.addWosaField("X-1Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[80]#"));
		jsi.addWosaField("X-1Y47", new JamValidatorPicture().getString(Global.MultiLineaADiario[2], "#[80]#"));
		jsi.addWosaField("X-1Y71", new JamValidatorPicture().getString(Global.MultiLineaADiario[3], "#[80]#"));
		jsi.addWosaField("X-1Y95", new JamValidatorPicture().getString(Global.MultiLineaADiario[4], "#[80]#"));
		jsi.addWosaField("X-1Y119", new JamValidatorPicture().getString(Global.MultiLineaADiario[5], "#[80]#"));
		// Seventh row: -1 + 24 * 6 = 143.
		jsi.addWosaField("X-1Y143", new JamValidatorPicture().getString(Global.MultiLineaADiario[6], "#[80]#"));
		// The switch has only a default branch, so the language value is used only to build the
		// form file name.
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalGeneral_Lineas7."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
