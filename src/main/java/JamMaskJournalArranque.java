/*
 * Prints the Arranque journal entry. execute adds values from Global and Dispositivos to the
 * printer as fields, each pairing an X/Y position string with a value formatted by a validator
 * picture. It then calls wosaForm with a form chosen by language and the shared
 * JamWosaMediaJournalGeneral.wmf media, after every field has been added.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalArranque extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// 1234567890123456789012345678901234567890123456789012345678901234567890

		printer.addWosaField("X551Y23",new JamValidatorDate().getString(Global.FechaSistema, "DD-MM-YY"));
		// Date and time are two patterns over the same Global.FechaSistema value, placed on row
		// Y23 at X551 and X731.
		printer.addWosaField("X731Y23",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
		// Rows here are 24 apart in Y: 23, 47, 71, 95 and 119.
		printer.addWosaField("X215Y47",new JamValidatorPicture().getString(Global.IPAddressATM, "###############"));

		printer.addWosaField("X215Y71",new JamValidatorPicture().getString(Global.versionSW, "#############"));
		printer.addWosaField("X383Y71",new JamValidatorPicture().getString(Global.versionInstalada, "#####"));

		printer.addWosaField("X215Y95",new JamValidatorPicture().getString(Global.Fabricante, "##########"));
		printer.addWosaField("X623Y95",new JamValidatorPicture().getString(Global.Modelo, "##########"));

		printer.addWosaField("X215Y119",new JamValidatorPicture().getString(Global.Pantalla, "##########"));
		// The two Dispositivos sizes go through JamValidatorENumber with picture 00 instead of a #
		// picture, and share row Y119 with Pantalla.
		printer.addWosaField("X623Y119",new JamValidatorENumber().getString(Dispositivos.nFilas, "00"));
		printer.addWosaField("X659Y119",new JamValidatorENumber().getString(Dispositivos.nColumnas, "00"));
		
		// The switch has only a default branch, so every language takes it; language just becomes
		// part of the form name, e.g. 2 gives JamMaskJournalArranque.2.frm.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalArranque."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
