/*
 * Adds values from Global as positioned fields: IdCajero and Oficina on row Y-1, then the version
 * fields and CausaReinicio on rows Y23 to Y95. Once all are added, it calls wosaForm with a
 * language-specific form name and the general journal media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalArranque2 extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// 1234567890123456789012345678901234567890123456789012345678901234567890

		printer.addWosaField("X215Y-1",new JamValidatorPicture().getString(Global.IdCajero, "#[16]#"));
		// IdCajero and Oficina share row Y-1, at X215 and X623.
		printer.addWosaField("X623Y-1",new JamValidatorPicture().getString(Global.Oficina, "#[15]#"));

		printer.addWosaField("X251Y23",new JamValidatorPicture().getString(Global.versionPublicidad, "#[40]#"));

		printer.addWosaField("X251Y47",new JamValidatorPicture().getString(Global.versionPlataforma, "#[40]#"));

		// validacionVersion uses a long plain run of # characters, while the two version fields
		// above it use the #[40]# picture form.
		printer.addWosaField("X251Y71",new JamValidatorPicture().getString(Global.validacionVersion, "####################################################"));

		printer.addWosaField("X251Y95",new JamValidatorPicture().getString(Global.CausaReinicio, "####################"));


		// Only a default branch exists, so any language value, e.g. 3, yields
		// JamMaskJournalArranque2.3.frm.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalArranque2."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
