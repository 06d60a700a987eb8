/*
 * Adds the first five entries of Global.MultiLineaADiario as rows at Y-1, Y23, Y47, Y71 and Y95,
 * each formatted with picture "#[80]#". Once all five are on jsi, it issues
 * JamMaskJournalGeneral_Lineas5.<language>.frm with the general media file.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas5 extends JamMaskJournal {

	/**
	 * Global.MultiLineaADiario needs at least five elements; index 4 is the last one read.
	 */
	public void execute(JamServiceJournal jsi,int language) {
		jsi.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[80]#"));
		jsi.addWosaField("X-1Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[80]#"));
		jsi.addWosaField("X-1Y47", new JamValidatorPicture().getString(Global.MultiLineaADiario[2], "#[80]#"));
		jsi.addWosaField("X-1Y71", new JamValidatorPicture().getString(Global.MultiLineaADiario[3], "#[80]#"));
		// Fifth row: -1 + 24 * 4 = 95.
		jsi.addWosaField("X-1Y95", new JamValidatorPicture().getString(Global.MultiLineaADiario[4], "#[80]#"));
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalGeneral_Lineas5."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
