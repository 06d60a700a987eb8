/*
 * Adds the first nine entries of Global.MultiLineaADiario as rows from Y-1 to Y191, spaced 24
 * units apart. Each entry is formatted by its own JamValidatorPicture with picture "#[80]#". After
 * all nine fields are registered on jsi, it issues JamMaskJournalGeneral_Lineas9.<language>.frm
 * with the shared general media file.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas9 extends JamMaskJournal {

	/**
	 * Global.MultiLineaADiario needs at least nine elements because index 8 is read; with fewer,
	 * the method throws before wosaForm.
	 */
	public void execute(JamServiceJournal jsi,int language) {
		jsi.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[80]#"));
		jsi.addWosaField("X-1Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[80]#"));
		jsi.addWosaField("X-1Y47", new JamValidatorPicture().getString(Global.MultiLineaADiario[2], "#[80]#"));
		jsi.addWosaField("X-1Y71", new JamValidatorPicture().getString(Global.MultiLineaADiario[3], "#[80]#"));
		jsi.addWosaField("X-1Y95", new JamValidatorPicture().getString(Global.MultiLineaADiario[4], "#[80]#"));
		jsi.addWosaField("X-1Y119", new JamValidatorPicture().getString(Global.MultiLineaADiario[5], "#[80]#"));
		jsi.addWosaField("X-1Y143", new JamValidatorPicture().getString(Global.MultiLineaADiario[6], "#[80]#"));
		jsi.addWosaField("X-1Y167", new JamValidatorPicture().getString(Global.MultiLineaADiario[7], "#[80]#"));
		// Ninth row: -1 + 24 * 8 = 191.
		jsi.addWosaField("X-1Y191", new JamValidatorPicture().getString(Global.MultiLineaADiario[8], "#[80]#"));
		// The default-only switch means every language takes the same path; language 2 gives
		// JamMaskJournalGeneral_Lineas9.2.frm.
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalGeneral_Lineas9."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
