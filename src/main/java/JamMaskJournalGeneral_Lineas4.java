/*
 * Adds the first four entries of Global.MultiLineaADiario as rows spaced 24 units apart, from Y-1
 * to Y71, each formatted by a new JamValidatorPicture with picture "#[80]#". It then issues
 * JamMaskJournalGeneral_Lineas4.<language>.frm with the general media file.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas4 extends JamMaskJournal {

	/**
	 * Reads indexes 0 to 3, so the array must hold at least four elements.
	 */
	public void execute(JamServiceJournal jsi,int language) {
		jsi.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[80]#"));
		jsi.addWosaField("X-1Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[80]#"));
		jsi.addWosaField("X-1Y47", new JamValidatorPicture().getString(Global.MultiLineaADiario[2], "#[80]#"));
		jsi.addWosaField("X-1Y71", new JamValidatorPicture().getString(Global.MultiLineaADiario[3], "#[80]#"));
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalGeneral_Lineas4."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
