/*
 * Fills a journal form with the first nineteen entries of Global.MultiLineaADiario, one per row,
 * then asks the journal service to lay them out with a language-specific form file and the shared
 * general media file. Each entry goes through its own new JamValidatorPicture with the picture
 * "#[80]#". It is registered on jsi under a key X-1Y<n>, where n starts at -1 and grows by 24 per
 * entry. All nineteen fields are added to jsi before wosaForm is called.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas19 extends JamMaskJournal {

	/**
	 * Global.MultiLineaADiario must hold at least 19 elements; with a shorter array the read of
	 * the first missing index throws ArrayIndexOutOfBoundsException before wosaForm is reached.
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
		// Last row: Y is -1 + 24 * 18 = 431, keeping the 24-unit spacing that began at Y-1.
		jsi.addWosaField("X-1Y431", new JamValidatorPicture().getString(Global.MultiLineaADiario[18], "#[80]#"));
		// The switch has only a default branch, so every language value takes the same path; for
		// example language 3 gives the form name JamMaskJournalGeneral_Lineas19.3.frm.
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalGeneral_Lineas19."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
