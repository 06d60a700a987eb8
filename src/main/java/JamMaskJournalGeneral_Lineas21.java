/*
 * Fills a journal form with the first twenty-one entries of Global.MultiLineaADiario, one per row,
 * then asks the journal service to render it with a language-specific form and the shared general
 * media file. Each entry is formatted by its own JamValidatorPicture with the picture "#[80]#". It
 * is stored on jsi under X-1Y<n>, where n = -1 + 24 * index, giving Y-1, Y23, Y47 and so on. The
 * fields are all added before wosaForm runs.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas21 extends JamMaskJournal {

	/**
	 * Global.MultiLineaADiario must have at least 21 elements because index 20 is read; with
	 * fewer, an ArrayIndexOutOfBoundsException stops the method before wosaForm.
	 */
	public void execute(JamServiceJournal jsi,int language) {
		jsi.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[ 0], "#[80]#"));
		jsi.addWosaField("X-1Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[ 1], "#[80]#"));
		jsi.addWosaField("X-1Y47", new JamValidatorPicture().getString(Global.MultiLineaADiario[ 2], "#[80]#"));
		jsi.addWosaField("X-1Y71", new JamValidatorPicture().getString(Global.MultiLineaADiario[ 3], "#[80]#"));
		jsi.addWosaField("X-1Y95", new JamValidatorPicture().getString(Global.MultiLineaADiario[ 4], "#[80]#"));
		jsi.addWosaField("X-1Y119", new JamValidatorPicture().getString(Global.MultiLineaADiario[ 5], "#[80]#"));
		jsi.addWosaField("X-1Y143", new JamValidatorPicture().getString(Global.MultiLineaADiario[ 6], "#[80]#"));
		jsi.addWosaField("X-1Y167", new JamValidatorPicture().getString(Global.MultiLineaADiario[ 7], "#[80]#"));
		jsi.addWosaField("X-1Y191", new JamValidatorPicture().getString(Global.MultiLineaADiario[ 8], "#[80]#"));
		jsi.addWosaField("X-1Y215", new JamValidatorPicture().getString(Global.MultiLineaADiario[ 9], "#[80]#"));
		jsi.addWosaField("X-1Y239", new JamValidatorPicture().getString(Global.MultiLineaADiario[10], "#[80]#"));
		jsi.addWosaField("X-1Y263", new JamValidatorPicture().getString(Global.MultiLineaADiario[11], "#[80]#"));
		jsi.addWosaField("X-1Y287", new JamValidatorPicture().getString(Global.MultiLineaADiario[12], "#[80]#"));
		jsi.addWosaField("X-1Y311", new JamValidatorPicture().getString(Global.MultiLineaADiario[13], "#[80]#"));
		jsi.addWosaField("X-1Y335", new JamValidatorPicture().getString(Global.MultiLineaADiario[14], "#[80]#"));
		jsi.addWosaField("X-1Y359", new JamValidatorPicture().getString(Global.MultiLineaADiario[15], "#[80]#"));
		jsi.addWosaField("X-1Y383", new JamValidatorPicture().getString(Global.MultiLineaADiario[16], "#[80]#"));
		jsi.addWosaField("X-1Y407", new JamValidatorPicture().getString(Global.MultiLineaADiario[17], "#[80]#"));
		jsi.addWosaField("X-1Y431", new JamValidatorPicture().getString(Global.MultiLineaADiario[18], "#[80]#"));
		jsi.addWosaField("X-1Y455", new JamValidatorPicture().getString(Global.MultiLineaADiario[19], "#[80]#"));
		// Final row: -1 + 24 * 20 = 479, the largest Y offset among these line masks.
		jsi.addWosaField("X-1Y479", new JamValidatorPicture().getString(Global.MultiLineaADiario[20], "#[80]#"));
		// The default-only switch sends every language value down one path; language 1 gives
		// JamMaskJournalGeneral_Lineas21.1.frm.
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalGeneral_Lineas21."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
