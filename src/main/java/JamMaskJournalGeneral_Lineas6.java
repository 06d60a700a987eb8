/*
 * Adds the first six entries of Global.MultiLineaADiario as rows whose Y offset is -1 + 24 *
 * index, each formatted by its own JamValidatorPicture with picture "#[80]#". After all six are
 * registered, it issues JamMaskJournalGeneral_Lineas6.<language>.frm with the general media file.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas6 extends JamMaskJournal {

	/**
	 * Requires at least six elements in Global.MultiLineaADiario, since index 5 is read.
	 */
	public void execute(JamServiceJournal jsi,int language) {
		jsi.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[80]#"));
		jsi.addWosaField("X-1Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[80]#"));
		jsi.addWosaField("X-1Y47", new JamValidatorPicture().getString(Global.MultiLineaADiario[2], "#[80]#"));
		jsi.addWosaField("X-1Y71", new JamValidatorPicture().getString(Global.MultiLineaADiario[3], "#[80]#"));
		jsi.addWosaField("X-1Y95", new JamValidatorPicture().getString(Global.MultiLineaADiario[4], "#[80]#"));
		// Sixth row: -1 + 24 * 5 = 119.
		jsi.addWosaField("X-1Y119", new JamValidatorPicture().getString(Global.MultiLineaADiario[5], "#[80]#"));
		// Every language falls to the default branch; language 0 gives
		// JamMaskJournalGeneral_Lineas6.0.frm.
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalGeneral_Lineas6."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
