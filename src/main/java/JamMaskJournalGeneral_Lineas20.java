/*
 * Fills a journal form with the first twenty entries of Global.MultiLineaADiario, one per row,
 * then has the journal service render it with a language-specific form and the shared general
 * media file. Each entry is formatted by a fresh JamValidatorPicture using the picture "#[80]#".
 * It is added to jsi under the key X-1Y<n>, with n = -1 + 24 * index. All fields are registered on
 * jsi before wosaForm is called.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas20 extends JamMaskJournal {

	/**
	 * Global.MultiLineaADiario needs at least 20 elements, since index 19 is read; a shorter array
	 * throws ArrayIndexOutOfBoundsException partway through, before the form call.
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
		// Twentieth row: -1 + 24 * 19 = 455, one step of 24 past the Y431 row above.
		jsi.addWosaField("X-1Y455", new JamValidatorPicture().getString(Global.MultiLineaADiario[19], "#[80]#"));
		// Only a default branch exists, so the language number goes straight into the file name;
		// language 2, for example, yields JamMaskJournalGeneral_Lineas20.2.frm.
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalGeneral_Lineas20."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
